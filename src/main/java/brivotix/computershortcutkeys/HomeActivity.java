/*
 * Start screen with two ways into the category grid: all shortcuts, or only favourites. The
 * favourites grid opens only when at least one category has saved favourites; otherwise a toast
 * says there are none.
 */
package brivotix.computershortcutkeys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class HomeActivity extends AppCompatActivity {
    LinearLayout shortcutkeys,fav;
    ImageView Iv_back_creation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        Iv_back_creation=findViewById(R.id.Iv_back_creation);
        Iv_back_creation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

        shortcutkeys = findViewById(R.id.shortcutkeys);
        shortcutkeys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(HomeActivity.this, Keys_Activity.class);
                // Keys_Activity reads "from" to choose its adapter and header, so every launch
                // must set it.
                i.putExtra("from", "all");
                startActivity(i);
            }
        });

        fav = findViewById(R.id.fav);
        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on each tap, not cached, so favourites saved or removed on other screens
                // take effect when the user comes back here.
                if(checkFav()){
                    Intent i = new Intent(HomeActivity.this, Keys_Activity.class);
                    i.putExtra("from", "fav");
                    startActivity(i);
                }else{
                    Toast.makeText(HomeActivity.this, "Sorry You Can't Select any Favourite", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same test as FavoriteDescription.checkFav: true only when Favorite lists at least one saved
     * category.
     */
    public boolean checkFav(){

        boolean isFav = false;

        Favorite favClass=new Favorite(this);

        ArrayList<String> arrayList=favClass.getListOfCategory();

        if(arrayList.size()>0){
            isFav=true;
        }

        return isFav;
    }

    /**
     * finish closes the home screen, and then super runs the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}

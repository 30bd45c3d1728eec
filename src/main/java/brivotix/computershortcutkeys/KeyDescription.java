/*
 * Lists the shortcuts of one category from the full grid, marks those already saved as favourites,
 * and saves the user's choices when leaving. The category comes from the "id" extra. That value is
 * the index into R.array.categorys for the name that favourites are stored under, and it is also
 * the position handed to AdapterForList.
 */
package brivotix.computershortcutkeys;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import brivotix.computershortcutkeys.Adapter.AdapterForList;

public class KeyDescription extends AppCompatActivity {
    AdapterForList adapterForList;
    ListView desc_list;
    Favorite favClass;
    String[] titles;
    /**
     * Grid position from the intent, defaulting to 0; it must be a valid index into
     * R.array.categorys.
     */
    int position;
    ArrayList<Integer> al_fav = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_description);

        back2=findViewById(R.id.back2);
        back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        desc_list = findViewById(R.id.desc_list);
        favClass = new Favorite(KeyDescription.this);

        position = getIntent().getIntExtra("id", 0);
        titles = getResources().getStringArray(R.array.categorys);
        al_fav = favClass.getListofFav(titles[position]);
        adapterForList = new AdapterForList(KeyDescription.this, position, al_fav);
        desc_list.setAdapter(adapterForList);
    }

    public void onBackPressed() {
        // The adapter's current favourites replace the list loaded in onCreate.
        al_fav = adapterForList.getList();
        Log.e("size of al_fav", "al_fav >> " + al_fav.size());
        // A category stays saved only while it has items; otherwise it is removed, so it no longer
        // counts for the home screen's favourites check.
        if (al_fav.size() > 0) {
            try {
                favClass.saveCategory(titles[position]);
                favClass.saveFav(titles[position], al_fav);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                favClass.removefav(titles[position]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Starts a fresh "all" grid in place of the previous instance, which CLEAR_TOP closes.
        Intent intent = new Intent(KeyDescription.this, Keys_Activity.class);
        intent.putExtra("from", "all");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
    ImageView back2;
}

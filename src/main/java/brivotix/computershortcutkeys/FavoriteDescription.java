/*
 * Shows the saved favourite shortcuts of one category and writes the user's edits back when
 * leaving. The incoming "id" is a position in the saved category list from Favorite, not in the
 * full category array. So onCreate maps that saved name back to its index in R.array.categorys
 * before building the adapter. On back, the adapter's current list is saved, or the category is
 * removed if the list is empty, and checkFav then decides where to go.
 */
package brivotix.computershortcutkeys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import brivotix.computershortcutkeys.Adapter.AdapterForFavoritelist;

public class FavoriteDescription extends AppCompatActivity {
    /**
     * Position in the saved-category list, read from the intent; it defaults to 0 when the extra
     * is absent.
     */
    int id;

    ListView fav_desc_list;
    AdapterForFavoritelist favoritelist;
    String[] title;
    ArrayList<String> al_titles;
    ImageView back3;
    Favorite favClass;
    ArrayList<Integer> al_fav;
    ArrayList<String> al_cat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favorite_description);

        back3 = findViewById(R.id.back3);
        back3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        favClass = new Favorite(FavoriteDescription.this);
        al_fav = new ArrayList<>();
        al_cat = new ArrayList<>();
        al_titles = new ArrayList<>();
        fav_desc_list = findViewById(R.id.fav_desc_list);

        title = getResources().getStringArray(R.array.categorys);
        for (String categoryTitle : title) {
            al_titles.add(categoryTitle);
        }
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);

        al_cat = favClass.getListOfCategory();
        al_fav = favClass.getListofFav(al_cat.get(id));

        // indexOf turns the saved name into its position in the full category array. For example,
        // with saved categories ["B", "D"] and id 1, the adapter receives the index of "D" in
        // R.array.categorys, or -1 if that name is not in it.
        favoritelist = new AdapterForFavoritelist(this, al_titles.indexOf(al_cat.get(id)), al_fav);
        fav_desc_list.setAdapter(favoritelist);
    }

    /**
     * True when Favorite reports at least one saved category; a new Favorite is built on each
     * call, so it sees the saves made just before.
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

    public void onBackPressed() {
        al_fav = favoritelist.getList();

        // A non-empty list saves the category name again along with its items; an emptied list
        // drops the category so it leaves the favourites grid. Exceptions are only printed, and
        // navigation still follows.
        if (al_fav.size() > 0) {
            try {
                favClass.saveCategory(al_cat.get(id));
                favClass.saveFav(al_cat.get(id), al_fav);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                favClass.removefav(al_cat.get(id));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Reopens the favourites grid in place of the old one, so it is rebuilt from the updated
        // saved lists. With no saved category left, it goes home and closes the emptied grid.
        if(checkFav()) {
            Intent intent = new Intent(FavoriteDescription.this, Keys_Activity.class);
            intent.putExtra("from", "fav");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(FavoriteDescription.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
    }
}

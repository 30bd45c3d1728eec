/*
 * Shows the user's favorite categories as a grid, one cell per category name that
 * Favorite.getListOfCategory() returns. The constructor loads the full category title array and
 * the favorite names once; getView then finds each favorite's index in the full title list and
 * uses that index for both the cell text and the Glob.images entry.
 */
package brivotix.computershortcutkeys.Adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import brivotix.computershortcutkeys.Favorite;
import brivotix.computershortcutkeys.Glob;
import brivotix.computershortcutkeys.R;

public class AdapterForFavoriteGrid extends BaseAdapter {

    Activity activity;
    ArrayList<String> al_cat = new ArrayList<>();
    ArrayList<String> al_titles = new ArrayList<>();

    String[] ia_title;
    Favorite favClass;

    public AdapterForFavoriteGrid(Activity activity) {
        this.activity = activity;
        ia_title = activity.getResources().getStringArray(R.array.categorys);
        for (String categoryTitle : ia_title) {
            al_titles.add(categoryTitle);
        }
        favClass = new Favorite(activity);
        al_cat = favClass.getListOfCategory();
    }

    @Override
    public int getCount() {
        return al_cat.size();
    }

    @Override
    public Object getItem(int i) {
        return al_cat.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = activity.getLayoutInflater().inflate(R.layout.image_view_for_grid, null);
        TextView txt = view.findViewById(R.id.griad_txt);
        ImageView img = view.findViewById(R.id.grid_img);
        // Every favorite name must appear among the category titles, or indexOf yields -1 and the
        // array lookups below fail. Example: a favorite list holding only the third title maps
        // grid position 0 to index 2, so both title and image come from entry 2.
        int indexOf = al_titles.indexOf(al_cat.get(i));
        txt.setText(ia_title[indexOf]);
        Glide.with(activity)
                .load(Glob.images[indexOf])
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_launcher)
                .into(img);
        return view;

    }

}

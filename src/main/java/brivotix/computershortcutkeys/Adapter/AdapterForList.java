/*
 * Lists every shortcut key and description of the category chosen by n, with a star on each row
 * that toggles whether that row is a favorite. Favorites are kept as row indices in the list the
 * caller passed in, and star clicks edit that list directly. The caller therefore sees the changes
 * even without calling getList(), which returns that same list.
 */
package brivotix.computershortcutkeys.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import brivotix.computershortcutkeys.Glob;
import brivotix.computershortcutkeys.R;

public class AdapterForList extends BaseAdapter {

    Activity activity;
    String key[], desc[];
    ArrayList<Integer> al_fav;


    public AdapterForList(Activity a, int n, ArrayList<Integer> al) {
        activity = a;
        key = activity.getResources().getStringArray(Glob.keys[n]);
        desc = activity.getResources().getStringArray(Glob.desc[n]);
        al_fav = al;
    }

    @Override
    public int getCount() {
        return key.length;
    }

    @Override
    public Object getItem(int i) {
        return key[i];
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        view = activity.getLayoutInflater().inflate(R.layout.view_for_lv, null);

        final TextView txt_key = view.findViewById(R.id.txt_key);
        final TextView txt_desc = view.findViewById(R.id.txt_desc);
        final ImageView img_star = view.findViewById(R.id.img_star);

        txt_key.setText(key[position] + " :-");
        txt_desc.setText(desc[position]);
        // Only favorite rows get the filled star here; other rows keep the image that the inflated
        // layout provides.
        if (al_fav.contains(position)) {
            setStar1(img_star);
        }
        img_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (al_fav.contains(position)) {
                    // The Integer cast makes this remove the value equal to position rather than
                    // the element at index position; for example, with al_fav [7, 0], clicking row
                    // 0 removes the 0 and leaves [7].
                    al_fav.remove((Integer) position);
                    setStar0(img_star);
                    Toast.makeText(activity, "Favorite has been Removed", Toast.LENGTH_SHORT).show();
                } else {
                    setStar1(img_star);
                    // Adding the row index keeps the contains() checks above true for this row on
                    // later clicks and redraws.
                    al_fav.add(position);
                    Toast.makeText(activity, "Favorite has been set", Toast.LENGTH_SHORT).show();
                }

            }
        });
        return view;
    }


    public void setStar0(ImageView img_star) {
        Drawable dr = activity.getResources().getDrawable(R.drawable.star0);
        img_star.setImageDrawable(dr);
    }

    public void setStar1(ImageView img_star) {
        Drawable dr = activity.getResources().getDrawable(R.drawable.star1);
        img_star.setImageDrawable(dr);
    }

    public ArrayList<Integer> getList() {
        return al_fav;
    }
}

/*
 * Lists the shortcut keys of one category that are marked as favorites, and lets the user unstar
 * and restar them. The caller's list of favorite row indices decides what is shown and is not
 * changed here. The constructor copies it twice: al_favCopy keeps the original values, and al_int
 * holds the working state that star clicks edit. When the user is done, getList() returns al_int
 * with the removed entries dropped.
 */
package brivotix.computershortcutkeys.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;

import brivotix.computershortcutkeys.Glob;
import brivotix.computershortcutkeys.R;

public class AdapterForFavoritelist extends BaseAdapter {

    private Activity activity;
    /**
     * Key and description arrays for the category chosen by n; entries at the same index describe
     * the same shortcut.
     */
    private String key[], desc[];
    private ArrayList<Integer> al_fav;
    /**
     * Snapshot of the starting favorites, used to restore a value when a star is clicked again.
     */
    private ArrayList<Integer> al_favCopy = new ArrayList<>();
    private ArrayList<Integer> al_int = new ArrayList<>();


    public AdapterForFavoritelist(Activity a, int n, ArrayList<Integer> al) {
        activity = a;
        key = activity.getResources().getStringArray(Glob.keys[n]);
        desc = activity.getResources().getStringArray(Glob.desc[n]);
        al_fav = al;
        for (int i = 0; i < al.size(); i++) {
            al_favCopy.add(al.get(i));

            al_int.add(al.get(i));
        }

    }

    @Override
    public int getCount() {
        return al_fav.size();
    }

    @Override
    public Object getItem(int i) {
        return al_fav.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint({"SetTextI18n", "ViewHolder"})
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        view = activity.getLayoutInflater().inflate(R.layout.view_for_lv, null);

        final TextView txt_key = view.findViewById(R.id.txt_key);
        final TextView txt_desc = view.findViewById(R.id.txt_desc);
        final ImageView img_star = view.findViewById(R.id.img_star);
        setStar1(img_star);

        // Each row shows the shortcut whose index is stored at this position, not the shortcut at
        // the row's own index; for example, al_fav [4, 9] puts key[9] in row 1.
        txt_key.setText(key[al_fav.get(position)] + " :-");
        txt_desc.setText(desc[al_fav.get(position)]);
        img_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = al_favCopy.get(position);
                Log.e("AFFFL", "value of i from favCopy = " + i);
                // A row counts as a favorite while its original value is still somewhere in
                // al_int. Unstarring overwrites the slot at the same position, so positions in
                // al_int and al_favCopy stay aligned until getList() compacts the list.
                if (al_int.contains(i)) {
                    // 999 marks a removed entry until getList() drops it
                    al_int.set(position, 999);

                    setStar0(img_star);
                    Toast.makeText(activity, "Favorite has been Removed", Toast.LENGTH_SHORT).show();
                } else {
                    setStar1(img_star);
                    al_int.set(position, al_favCopy.get(position));
                    Toast.makeText(activity, "Favorite has been set", Toast.LENGTH_SHORT).show();
                }

            }
        });
        return view;
    }

    private void setStar0(ImageView img_star) {
        Drawable dr = activity.getResources().getDrawable(R.drawable.star0);
        img_star.setImageDrawable(dr);
    }

    private void setStar1(ImageView img_star) {
        Drawable dr = activity.getResources().getDrawable(R.drawable.star1);
        img_star.setImageDrawable(dr);
    }

    public ArrayList<Integer> getList() {
        al_int.removeAll(Collections.singleton(999));
        return al_int;
    }


}

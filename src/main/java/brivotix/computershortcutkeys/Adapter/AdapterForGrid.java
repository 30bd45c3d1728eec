/*
 * Shows every category as a grid cell with its title and picture; the cell at position i uses
 * entry i of both the categorys string array and Glob.images.
 */
package brivotix.computershortcutkeys.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import brivotix.computershortcutkeys.Glob;
import brivotix.computershortcutkeys.R;

public class AdapterForGrid extends BaseAdapter {

    Activity activity;
    String[] ia_title;


    public AdapterForGrid(Activity activity) {
        this.activity = activity;
        ia_title = activity.getResources().getStringArray(R.array.categorys);

    }

    @Override
    public int getCount() {
        return ia_title.length;
    }

    @Override
    public Object getItem(int i) {
        return ia_title[i];
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = activity.getLayoutInflater().inflate(R.layout.image_view_for_grid, null);
        TextView txt = view.findViewById(R.id.griad_txt);
        ImageView img = view.findViewById(R.id.grid_img);

        txt.setText(ia_title[i]);
        // Glob.images must have at least as many entries as the title array, since the same index
        // is used for both; the launcher icon shows until Glide finishes loading.
        Glide.with(activity).
                load(Glob.images[i])
                .placeholder(R.mipmap.ic_launcher)
                .into(img);

        return view;

    }

}

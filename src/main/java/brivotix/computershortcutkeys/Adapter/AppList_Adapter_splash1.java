/*
 * Feeds a RecyclerView of apps; each row shows a name and an icon and opens a link when tapped.
 * The three constructor lists are parallel: position p reads dLink, dName and dIcon at p. The item
 * count comes from dLink, so dName and dIcon must be at least as long. The holder only caches the
 * two views, and all data is set in onBindViewHolder.
 */
package brivotix.computershortcutkeys.Adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import brivotix.computershortcutkeys.R;

public class AppList_Adapter_splash1 extends RecyclerView.Adapter<AppList_Adapter_splash1.MyViewHolder> {

    ArrayList<String> dLink = new ArrayList<>();
    ArrayList<String> dName = new ArrayList<>();
    ArrayList<String> dIcon = new ArrayList<>();
    private static LayoutInflater inflater = null;
    private Activity activity;
    SparseBooleanArray mSparseBooleanArray;
    int width;

    public AppList_Adapter_splash1(Activity a, ArrayList<String> link, ArrayList<String> icon, ArrayList<String> name) {
        activity = a;
        dLink = link;
        dName = name;
        dIcon = icon;
        mSparseBooleanArray = new SparseBooleanArray(dLink.size());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row layout parameters
        // from the parent and leaves attaching the row to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_appstore_splash, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.txtname.setText(dName.get(position));
        // If the layout sets the name to marquee, selecting the view is what starts long names
        // scrolling.
        holder.txtname.setSelected(true);

        Glide.with(activity).load(dIcon.get(position))
                .placeholder(R.mipmap.ic_launcher)
                .crossFade()
                .into(holder.imgIcon);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The link is read at the position captured when the row was bound and opened with
                // ACTION_VIEW. If no installed app can handle the URI, startActivity throws
                // ActivityNotFoundException and the user sees a toast instead of a crash.
                Uri uri = Uri.parse(dLink.get(position));
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    activity.startActivity(i);
                } catch (final ActivityNotFoundException e) {
                    Toast.makeText(activity, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });

        System.gc();

    }

    @Override
    public int getItemCount() {
        return dLink.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgIcon;
        public TextView txtname;
        public int position = getAdapterPosition();

        public MyViewHolder(View view) {
            super(view);
            imgIcon = view.findViewById(R.id.imglogo);
            txtname = view.findViewById(R.id.txtname);

        }
    }
}

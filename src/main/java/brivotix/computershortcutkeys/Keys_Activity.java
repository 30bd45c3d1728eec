/*
 * Shows a grid of categories, either all of them or only those with favourites, chosen by the
 * "from" extra, and opens the matching detail screen for a tapped cell. An interstitial ad is
 * created and loaded when the screen opens. The ad is shown after a detail opens from the
 * all-categories grid, but only once it has loaded, and it is loaded again each time one is
 * closed.
 */
package brivotix.computershortcutkeys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import brivotix.computershortcutkeys.Adapter.AdapterForFavoriteGrid;
import brivotix.computershortcutkeys.Adapter.AdapterForGrid;

public class Keys_Activity extends AppCompatActivity {
    GridView grid;
    AdapterForGrid adapterForGrid;
    TextView header_text;
    /**
     * Either "all" or another value, which callers set to "fav", that selects the favourites grid.
     * It is compared case-insensitively and must not be null, since equalsIgnoreCase is called on
     * it.
     */
    String from;
    ImageView back1;
    private InterstitialAd mInterstitialAdMob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keys_);

        // The ad object must exist before loadAdmobAd, which calls loadAd on it.
        mInterstitialAdMob = createAdmobFullAd();
        loadAdmobAd();

        grid = findViewById(R.id.grid);
        header_text = findViewById(R.id.header_text);
        back1=findViewById(R.id.back1);
        back1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        from = getIntent().getStringExtra("from");
        if (from.equalsIgnoreCase("all")) {
            adapterForGrid = new AdapterForGrid(Keys_Activity.this);
            grid.setAdapter(adapterForGrid);
            header_text.setText(getResources().getString(R.string.shortcuts));
        } else {
            grid.setAdapter(new AdapterForFavoriteGrid(Keys_Activity.this));
            header_text.setText(getResources().getString(R.string.fav));
        }

        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (from.equalsIgnoreCase("all")) {
                    Intent intent = new Intent(Keys_Activity.this, KeyDescription.class);
                    intent.putExtra("from", "all");
                    // The tapped position becomes the category index that KeyDescription uses.
                    intent.putExtra("id", position);
                    startActivity(intent);
                    // Called after startActivity, so a ready ad is shown over the newly opened
                    // list; if no ad has loaded yet, nothing is shown.
                    showAdmobInterstitial();
                } else {
                    Intent intent = new Intent(Keys_Activity.this, FavoriteDescription.class);
                    intent.putExtra("from", "fav");
                    // Here the position indexes the favourites grid, which FavoriteDescription
                    // resolves through the saved category list.
                    intent.putExtra("id", position);
                    startActivity(intent);
                }
            }
        });
    }

    private InterstitialAd createAdmobFullAd(){
        InterstitialAd interstitialAd = new InterstitialAd(Keys_Activity.this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                // Preload the next interstitial once this one is dismissed
                loadAdmobAd();

            }
        });

        return interstitialAd;
    }

    private void loadAdmobAd() {
        AdRequest adreq = new AdRequest.Builder().build();
        mInterstitialAdMob.loadAd(adreq);
    }

    /**
     * Skips silently while the ad is still loading or has failed to load, so a tap never waits on
     * the network.
     */
    private void showAdmobInterstitial() {
        if (mInterstitialAdMob != null && mInterstitialAdMob.isLoaded()) {
            mInterstitialAdMob.show();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}

/*
 * Drives the app as a user would: each test opens HomeActivity from the package's launcher intent,
 * clicks views, and follows every screen change with next, which builds the started activity from
 * the very intent the previous one sent, so extras such as "from" reach it as in the app. Saved
 * favourites live in app files and carry across the activities of one test, and the tests assume
 * each starts with none saved. Expected rows come from the same string arrays the app reads.
 */
package brivotix.computershortcutkeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import brivotix.computershortcutkeys.Adapter.AppList_Adapter_splash1;

/**
 * One test a flow of the app, each started as the app itself starts its screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppFlowsTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();
    /**
     * Index i here is grid position i and also the index into Glob.keys and Glob.desc, as the
     * tests below rely on.
     */
    private final String[] titles = res.getStringArray(R.array.categorys);

    private static HomeActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("brivotix.computershortcutkeys");
        // Fails if the manifest's launcher entry stops pointing at HomeActivity.
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    /** Starts the activity that {@code from} sent last, after checking its class and "from". */
    private static <T extends Activity> T next(Activity from, Class<T> type, String fromExtra) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(fromExtra, intent.getStringExtra("from"));
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work posted to the main looper, such as list layout, before the test reads any
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View row(Activity activity, int listId, int position) {
        AdapterView<?> list = activity.findViewById(listId);
        // getChildAt counts only laid-out rows, so the adapter position is shifted by the first
        // visible one; with the list at its top, position 3 is child 3.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int star(View row) {
        ImageView star = row.findViewById(R.id.img_star);
        // Compares the resource the star image was made from, R.drawable.star1 for starred and
        // star0 for not.
        return shadowOf(star.getDrawable()).getCreatedFromResId();
    }

    private static Keys_Activity grid(String from) {
        HomeActivity home = launch();
        // Only "all" takes the all-categories button; any other value takes the favourites button,
        // and next then checks the grid got that same value as "from".
        home.findViewById("all".equals(from) ? R.id.shortcutkeys : R.id.fav).performClick();
        return next(home, Keys_Activity.class, from);
    }

    private static <T extends Activity> T pick(Keys_Activity grid, int position, Class<T> type) {
        AdapterView<?> tiles = grid.findViewById(R.id.grid);
        tiles.performItemClick(row(grid, R.id.grid, position), position, 0);
        // The grid passes its own mode on, so a grid opened as "all" sends "all" and any other
        // sends "fav".
        return next(grid, type, "all".equals(grid.from) ? "all" : "fav");
    }

    @Test
    public void launcherOpensHomeAndBackFinishesIt() {
        HomeActivity home = launch();
        home.findViewById(R.id.Iv_back_creation).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void allCategoriesGridShowsEveryTitle() {
        Keys_Activity grid = grid("all");
        assertEquals(res.getString(R.string.shortcuts), ((TextView) grid.findViewById(R.id.header_text)).getText());
        AdapterView<?> tiles = grid.findViewById(R.id.grid);
        assertEquals(26, tiles.getCount());
        for (int i = 0; i < tiles.getCount(); i++) {
            // getView with no view to reuse inflates a fresh row, so all 26 are checked even if
            // the grid shows fewer.
            assertEquals(titles[i], text(tiles.getAdapter().getView(i, null, tiles), R.id.griad_txt));
        }
    }

    @Test
    public void pickingACategoryListsItsKeysAndCyclesTheAd() throws Exception {
        Keys_Activity grid = grid("all");
        KeyDescription keys = pick(grid, 3, KeyDescription.class);
        String[] key = res.getStringArray(Glob.keys[3]);
        String[] desc = res.getStringArray(Glob.desc[3]);
        AdapterView<?> list = keys.findViewById(R.id.desc_list);
        assertEquals(key.length, list.getCount());
        for (int i = 0; i < key.length; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(key[i] + " :-", text(row, R.id.txt_key));
            assertEquals(desc[i], text(row, R.id.txt_desc));
        }
        Field ad = Keys_Activity.class.getDeclaredField("mInterstitialAdMob");
        ad.setAccessible(true);
        // shown and closed on the pick; Keys_Activity's own listener loads the next one
        assertTrue(((InterstitialAd) ad.get(grid)).isLoaded());
    }

    @Test
    public void starringKeysSavesThemOnBack() {
        KeyDescription keys = pick(grid("all"), 2, KeyDescription.class);
        // Row 1 is starred and unstarred, then rows 3 and 0 are starred, so the saved list follows
        // starring order, [3, 0], not row order.
        View first = row(keys, R.id.desc_list, 1);
        first.findViewById(R.id.img_star).performClick();
        assertEquals("Favorite has been set", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.star1, star(first));
        first.findViewById(R.id.img_star).performClick();
        assertEquals("Favorite has been Removed", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.star0, star(first));
        row(keys, R.id.desc_list, 3).findViewById(R.id.img_star).performClick();
        row(keys, R.id.desc_list, 0).findViewById(R.id.img_star).performClick();
        keys.onBackPressed();
        next(keys, Keys_Activity.class, "all");
        Favorite saved = new Favorite(keys);
        assertEquals(Arrays.asList(titles[2]), saved.getListOfCategory());
        assertEquals(Arrays.asList(3, 0), saved.getListofFav(titles[2]));

        keys = pick(grid("all"), 2, KeyDescription.class);
        // The reopened list shows the saved star; unstarring both saved rows leaves no favourites,
        // and back then drops the category as well.
        assertEquals(R.drawable.star1, star(row(keys, R.id.desc_list, 3)));
        row(keys, R.id.desc_list, 3).findViewById(R.id.img_star).performClick();
        row(keys, R.id.desc_list, 0).findViewById(R.id.img_star).performClick();
        keys.onBackPressed();
        assertTrue(new Favorite(keys).getListOfCategory().isEmpty());
    }

    @Test
    public void favouritesEntryNeedsASavedCategory() throws Exception {
        HomeActivity home = launch();
        home.findViewById(R.id.fav).performClick();
        // With no saved category the favourites button only shows a toast and opens nothing.
        assertEquals("Sorry You Can't Select any Favourite", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        Favorite favorite = new Favorite(home);
        // Writes both the category list and its index line, as the star flow left them in the test
        // above.
        favorite.saveCategory(titles[24]);
        favorite.saveFav(titles[24], new ArrayList<>(Arrays.asList(2)));
        Keys_Activity grid = grid("fav");
        assertEquals(res.getString(R.string.fav), ((TextView) grid.findViewById(R.id.header_text)).getText());
        // Only saved categories become tiles, so there is one.
        assertEquals(1, ((AdapterView<?>) grid.findViewById(R.id.grid)).getCount());
        assertEquals(titles[24], text(row(grid, R.id.grid, 0), R.id.griad_txt));
    }

    @Test
    public void editingFavouritesSavesTheRestAndReopensTheGrid() throws Exception {
        Favorite favorite = new Favorite(RuntimeEnvironment.getApplication());
        // Both categories get [3, 1]; titles[5] is saved first, so in the favourites grid
        // titles[9] sits at position 1.
        for (int category : new int[]{5, 9}) {
            favorite.saveCategory(titles[category]);
            favorite.saveFav(titles[category], new ArrayList<>(Arrays.asList(3, 1)));
        }
        FavoriteDescription edit = pick(grid("fav"), 1, FavoriteDescription.class);
        String[] key = res.getStringArray(Glob.keys[9]);
        assertEquals(2, ((AdapterView<?>) edit.findViewById(R.id.fav_desc_list)).getCount());
        // Rows follow the saved order, index 3 before index 1.
        assertEquals(key[3] + " :-", text(row(edit, R.id.fav_desc_list, 0), R.id.txt_key));
        assertEquals(key[1] + " :-", text(row(edit, R.id.fav_desc_list, 1), R.id.txt_key));
        // Unstarring row 0, index 3, leaves [1] for titles[9] on back, while titles[5] keeps [3,
        // 1].
        row(edit, R.id.fav_desc_list, 0).findViewById(R.id.img_star).performClick();
        edit.onBackPressed();
        next(edit, Keys_Activity.class, "fav");
        assertEquals(Arrays.asList(1), favorite.getListofFav(titles[9]));
        assertEquals(Arrays.asList(3, 1), favorite.getListofFav(titles[5]));

        // emptying the last saved category: back leaves for home and closes the emptied grid
        favorite.removefav(titles[5]);
        // With titles[5] removed, titles[9] with its one entry is the only tile, so unstarring
        // that entry leaves no favourites.
        edit = pick(grid("fav"), 0, FavoriteDescription.class);
        row(edit, R.id.fav_desc_list, 0).findViewById(R.id.img_star).performClick();
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
        Intent home = shadowOf(edit).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The mask checks that CLEAR_TOP is set whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void appListShowsNamesAndOpensLinks() {
        HomeActivity home = launch();
        RecyclerView apps = new RecyclerView(home);
        apps.setLayoutManager(new LinearLayoutManager(home));
        // The list is attached under the favourites button's parent so it is laid out with the
        // screen; the idle call below then lets it bind its rows.
        apps.setAdapter(new AppList_Adapter_splash1(home,
                new ArrayList<>(Arrays.asList(Glob.app_link, Glob.acc_link)),
                new ArrayList<>(Arrays.asList("", "")),
                new ArrayList<>(Arrays.asList("First app", "Second app"))));
        ((LinearLayout) home.findViewById(R.id.fav).getParent()).addView(apps);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Second app", text(apps.getChildAt(1), R.id.txtname));

        apps.getChildAt(1).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Tapping a row opens its link with ACTION_VIEW.
        assertEquals(Uri.parse(Glob.acc_link), view.getData());

        // From here Robolectric fails any intent that no activity resolves, so startActivity
        // throws ActivityNotFoundException and the adapter shows its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        apps.getChildAt(0).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }
}

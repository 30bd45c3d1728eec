/*
 * Checks, with the app's real classes and files, the storage rules the flow tests depend on: how
 * Favorite keeps and replaces categories and indexes, how FileClass treats blank data and missing
 * files, and which entries the favourites editor's adapter reports as kept.
 */
package brivotix.computershortcutkeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import brivotix.computershortcutkeys.Adapter.AdapterForFavoritelist;

/**
 * The rules that the app flows rest on: saved favourites, the files behind them, and the
 * favourites editor's list.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void favouritesAreKeptPerCategoryAndReadBackByANewFavorite() throws Exception {
        Favorite favorite = new Favorite(context);
        assertTrue(favorite.getListOfCategory().isEmpty());
        // With nothing saved yet, both reads give empty lists.
        assertTrue(favorite.getListofFav("Photoshop (Mac)").isEmpty());

        favorite.saveCategory("Photoshop (Mac)");
        favorite.saveFav("Photoshop (Mac)", new ArrayList<>(Arrays.asList(5, 2)));
        favorite.saveCategory("Internet Explorer");
        favorite.saveFav("Internet Explorer", new ArrayList<>(Arrays.asList(0)));
        // Saving "Photoshop (Mac)" again neither duplicates nor moves it, and its second saveFav
        // replaces [5, 2] with [2].
        favorite.saveCategory("Photoshop (Mac)");
        favorite.saveFav("Photoshop (Mac)", new ArrayList<>(Arrays.asList(2)));

        // A new Favorite reads only the files, so these checks show what was written.
        Favorite reread = new Favorite(context);
        assertEquals(Arrays.asList("Photoshop (Mac)", "Internet Explorer"), reread.getListOfCategory());
        assertEquals(Arrays.asList(2), reread.getListofFav("Photoshop (Mac)"));
        assertEquals(Arrays.asList(0), reread.getListofFav("Internet Explorer"));

        reread.removefav("Photoshop (Mac)");
        assertEquals(Arrays.asList("Internet Explorer"), favorite.getListOfCategory());
        assertTrue(favorite.getListofFav("Photoshop (Mac)").isEmpty());
        assertEquals(Arrays.asList(0), favorite.getListofFav("Internet Explorer"));
    }

    @Test
    public void blankDataDeletesTheFileAndAMissingFileReadsAsNull() throws Exception {
        FileClass.saveFile(context, Glob.catFile, "Chat");
        assertEquals("Chat", FileClass.getFile(context, Glob.catFile));
        FileClass.saveFile(context, Glob.catFile, " \n ");
        // Blank data, even spaces and a newline, deletes the file instead of writing it, and the
        // missing file then reads as null.
        assertFalse(new File(context.getFilesDir(), Glob.catFile).exists());
        assertNull(FileClass.getFile(context, Glob.catFile));
    }

    @Test
    public void favouriteEditorKeepsRestarredEntriesAndDropsTheRest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdapterForFavoritelist adapter = new AdapterForFavoritelist(activity, 0, new ArrayList<>(Arrays.asList(4, 1, 3)));
        ListView list = new ListView(activity);
        // Position 0 is clicked twice, unstarring then restarring entry 4, and position 1 once,
        // unstarring entry 1.
        for (int position : new int[]{0, 0, 1}) {
            // A fresh row on each call shows the star state is kept in the adapter, not in a
            // reused view.
            adapter.getView(position, null, list).findViewById(R.id.img_star).performClick();
        }
        assertEquals(3, adapter.getCount());
        // Rows stay in the list, hence the count of 3; getList returns only starred entries, and
        // entry 4 keeps its first place after restarring.
        assertEquals(Arrays.asList(4, 3), adapter.getList());
    }
}

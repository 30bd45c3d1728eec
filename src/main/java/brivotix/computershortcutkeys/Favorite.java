/*
 * Reads a whole file through readLines, edits the lines in memory and rewrites the whole file
 * through writeLines on every call, so nothing is cached and two Favorite objects on one context
 * see each other's writes. The category list and the index lines are saved apart: a caller saving
 * favourites uses both saveCategory and saveFav, while removefav rewrites both files.
 */
package brivotix.computershortcutkeys;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Saved favourites, kept through FileClass. Glob.catFile holds the titles of the categories that
 * have favourites, one a line, in the order first saved. Glob.favFile holds one line a category:
 * its title, a tab, then its entry indexes separated by commas.
 */
public class Favorite {

    Context context;

    public Favorite(Context context) {
        this.context = context;
    }

    public ArrayList<String> getListOfCategory() {
        return readLines(Glob.catFile);
    }

    public ArrayList<Integer> getListofFav(String title) {
        ArrayList<Integer> al_fav = new ArrayList<>();
        try {
            for (String line : readLines(Glob.favFile)) {
                String[] parts = line.split("\t");
                // A line needs text after its tab: saveFav with an empty list writes "title\t",
                // which split cuts to one part, so it reads back as no favourites.
                if (parts.length > 1 && parts[0].equals(title)) {
                    for (String index : parts[1].split(",")) {
                        // A part that is not a number ends the read, keeping the indexes parsed
                        // before it.
                        al_fav.add(Integer.parseInt(index));
                    }
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return al_fav;
    }

    public void saveCategory(String title) throws Exception {
        ArrayList<String> al_cat = getListOfCategory();
        // A title saved again is not added twice and keeps its first place.
        if (!al_cat.contains(title)) {
            al_cat.add(title);
            writeLines(Glob.catFile, al_cat);
        }
    }

    public void saveFav(String title, ArrayList<Integer> list) throws Exception {
        ArrayList<String> lines = otherCategories(title);
        // The new line always goes last: lines "A\t5,2" and "B\t0" with saveFav("A", [2]) become
        // "B\t0" then "A\t2".
        lines.add(title + "\t" + TextUtils.join(",", list));
        writeLines(Glob.favFile, lines);
    }

    public void removefav(String title) throws Exception {
        ArrayList<String> al_cat = getListOfCategory();
        al_cat.remove(title);
        writeLines(Glob.catFile, al_cat);
        writeLines(Glob.favFile, otherCategories(title));
    }

    private ArrayList<String> otherCategories(String title) {
        ArrayList<String> lines = new ArrayList<>();
        for (String line : readLines(Glob.favFile)) {
            // Matching on the title plus a tab keeps "Chat" from removing a "Chat 2" line.
            if (!line.startsWith(title + "\t")) {
                lines.add(line);
            }
        }
        return lines;
    }

    private ArrayList<String> readLines(String filename) {
        ArrayList<String> lines = new ArrayList<>();
        try {
            String data = FileClass.getFile(context, filename);
            if (data != null) {
                for (String line : data.split("\n")) {
                    if (!line.isEmpty()) {
                        lines.add(line);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lines;
    }

    private void writeLines(String filename, ArrayList<String> lines) throws Exception {
        FileClass.saveFile(context, filename, TextUtils.join("\n", lines));
    }
}

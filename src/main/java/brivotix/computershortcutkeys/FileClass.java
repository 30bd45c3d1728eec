/*
 * Stores and reads whole text files by bare name in the app's private files directory.
 */
package brivotix.computershortcutkeys;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.ArrayList;

public class FileClass {

    ArrayList<Integer> al_int;

    /**
     * Overwrites the named file with data, or deletes it when data is empty or only whitespace, so
     * an empty save leaves no file behind. Write errors are thrown to the caller.
     */
    public static void saveFile(Context context, String filename, String data) throws Exception {

        data.replace("-", "").replace(" ", "");

        if (data.equalsIgnoreCase("") || data == null || data.trim().length() == 0) {
            File file = new File(context.getFilesDir().getPath() + "/" + filename);
            file.delete();
            Log.e("FileClass.saveFile", "data >>> " + data);
            Log.e("FileClass.saveFile", ">> file has bean deleted " + filename);
        } else {
            FileWriter fw = new FileWriter(context.getFilesDir().getPath() + "/" + filename);
            fw.write(data);
            fw.flush();
            fw.close();
            Log.e("FileClass.saveFile", "data >>> " + data);
            Log.e("FileClass.saveFile", ">> file has bean saved " + filename);
        }
    }

    /**
     * Returns null when the file does not exist; otherwise it returns the whole contents, decoded
     * with the platform default charset.
     */
    public static String getFile(Context context, String filename) throws Exception {
        File file = new File(context.getFilesDir().getPath() + "/" + filename);
        if (!file.exists()) {
            return null;
        }
        FileInputStream fis = new FileInputStream(file);
        byte[] data = new byte[fis.available()];
        fis.read(data);
        fis.close();
        return new String(data);
    }
}

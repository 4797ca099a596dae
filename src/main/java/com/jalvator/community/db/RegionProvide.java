/*
 * Stores a list of Region objects as a Gson JSON string in a file named region inside a directory
 * that BaseApplication.storage supplies. saveRegion writes the file, getRegion reads it back and
 * converts it to a list, and hsaLocalRegion reports only whether the file exists.
 */
package com.jalvator.community.db;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvator.community.entity.Region;
import com.jalvator.community.ui.base.BaseApplication;
import com.jalvator.library.utils.FileSystemUtils;

import java.io.File;
import java.util.List;

public class RegionProvide {

    private static final String FILE_NAME = "region";

    public static void saveRegion(List<Region> list) {
        Gson gson = new Gson();
        String text = gson.toJson(list);
        File target = getTargetFile();
        FileSystemUtils.saveToFile(text, target);
    }

    @Nullable
    public static List<Region> getRegion(){
        File file = getTargetFile();
        String text = FileSystemUtils.getFromFile(file);
        // Returns null when FileSystemUtils yields no text, for example when saveRegion has not
        // yet written the file.
        if(text == null){
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the List<Region> element type, so Gson builds Region
        // objects rather than generic maps.
        return gson.fromJson(text,new TypeToken<List<Region>>(){}.getType());
    }

    public static boolean hsaLocalRegion(){
        File file = getTargetFile();
        return file.exists();
    }

    private static File getTargetFile(){
        File dir = BaseApplication.storage.getDir(2, 2);
        return new File(dir.getAbsolutePath(), FILE_NAME);
    }
}

/*
 * Keeps a most-recently-used list of file paths per label in the material table. saveMaterial
 * stamps the current time on an existing label-and-path row, or inserts a new row.
 * getMaterialsByLabel returns the rows for one label ordered by that time, and clearMaterials
 * empties the table. Each call gets the database through DbOpenHelper's shared instance and closes
 * it before returning.
 */
package com.jalvator.community.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvator.community.db.DbOpenHelper;
import com.jalvator.community.entity.CacheMaterial;

import java.util.ArrayList;
import java.util.List;

/**
 * Materials the user picked lately, per material label, in the material table of app.db.
 */
public class MaterialDao {

    /**
     * Newest first.
     */
    public static List<CacheMaterial> getMaterialsByLabel(Context context, String label) {
        List<CacheMaterial> list = new ArrayList<>();
        // If the database is not open, the method returns an empty list rather than null.
        SQLiteDatabase db = DbOpenHelper.getInstance(context).getReadableDatabase();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from material where label=? order by time desc", new String[]{label});
            while (cursor.moveToNext()) {
                CacheMaterial material = new CacheMaterial();
                // Only label and path are copied out. The time column is used for ordering and is
                // not returned.
                material.label = cursor.getString(cursor.getColumnIndex("label"));
                material.path = cursor.getString(cursor.getColumnIndex("path"));
                list.add(material);
            }
            cursor.close();
            db.close();
        }
        return list;
    }

    /**
     * A path already saved under the label only moves to the top.
     */
    public static void saveMaterial(Context context, String label, String path) {
        SQLiteDatabase db = DbOpenHelper.getInstance(context).getWritableDatabase();
        if (db.isOpen()) {
            String[] whereArgs = {label, path};
            ContentValues values = new ContentValues();
            values.put("time", System.currentTimeMillis());
            // Updating first keeps each label-and-path pair to one row: the insert runs only when
            // no row matched. For example, saving the same path twice leaves one row holding the
            // newer time.
            if (db.update("material", values, "label=? and path=?", whereArgs) == 0) {
                // The values already hold the time, so the new row gets it along with the label
                // and path.
                values.put("label", label);
                values.put("path", path);
                db.insert("material", null, values);
            }
            db.close();
        }
    }

    public static void clearMaterials(Context context) {
        SQLiteDatabase db = DbOpenHelper.getInstance(context).getWritableDatabase();
        if (db.isOpen()) {
            // A null where clause deletes every row, across all labels.
            db.delete("material", null, null);
            db.close();
        }
    }
}

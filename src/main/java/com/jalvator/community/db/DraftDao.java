/*
 * Saves, lists and deletes publishing drafts in the draft table. A draft's config object is stored
 * as a Gson JSON string and turned back into a TopicGameConfig when read. Each method opens the
 * database through DbOpenHelper, does its work, and closes it before returning.
 */
package com.jalvator.community.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.jalvator.community.entity.PublishGameRequest;
import com.jalvator.community.entity.TopicGameConfig;

import java.util.ArrayList;
import java.util.List;

public class DraftDao {


    public static List<PublishGameRequest> getList(Context context) {
        List<PublishGameRequest> list = new ArrayList<>();
        DbOpenHelper dbHelper = DbOpenHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        if (db.isOpen()) {
            // Sorts newest first by time, which addDraft refreshes on every save, so the most
            // recently edited draft comes first.
            Cursor cursor = db.rawQuery("select * from draft order by time desc", null);
            while (cursor.moveToNext()) {
                PublishGameRequest request = new PublishGameRequest();
                request.id = cursor.getLong(cursor.getColumnIndex("id"));
                request.topicId = cursor.getString(cursor.getColumnIndex("topicId"));
                request.videoPath = cursor.getString(cursor.getColumnIndex("videoPath"));
                request.audioPath = cursor.getString(cursor.getColumnIndex("audioPath"));
                request.content = cursor.getString(cursor.getColumnIndex("content"));
                String config = cursor.getString(cursor.getColumnIndex("config"));
                Gson gson = new Gson();
                // A null config column gives a null config on the returned request.
                request.config = gson.fromJson(config, TopicGameConfig.class);
                list.add(request);
            }
            cursor.close();
            db.close();
        }
        return list;
    }

    /**
     * Treats entity.id as the draft key, with 0 meaning not yet saved. If a row with that id
     * exists, only content, videoPath and time are updated; topicId, audioPath and config keep
     * their stored values. Otherwise a new row is inserted.
     */
    public static void addDraft(Context context, PublishGameRequest entity) {
        DbOpenHelper dbHelper = DbOpenHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            boolean hasCache = false;
            String[] whereArgs = null;
            if (entity.id != 0) {
                whereArgs = new String[]{String.valueOf(entity.id)};
                Cursor cursor = db.rawQuery("select * from draft where id=?", whereArgs);
                hasCache = cursor.moveToNext();
                cursor.close();
            }
            Gson gson = new Gson();
            String config = gson.toJson(entity.config);
            if (hasCache) {
                ContentValues values = new ContentValues();
                values.put("content", entity.content);
                values.put("videoPath", entity.videoPath);
                values.put("time", System.currentTimeMillis());
                db.update("draft", values, "id=?", whereArgs);
            } else {
                // The insert time in milliseconds becomes both id and time, and is written back to
                // entity, so saving the same object again takes the update branch. A nonzero id
                // with no matching row also lands here and gets a new id.
                long id = System.currentTimeMillis();
                entity.id = id;
                ContentValues values = new ContentValues();
                values.put("id", entity.id);
                values.put("topicId", entity.topicId);
                values.put("content", entity.content);
                values.put("videoPath", entity.videoPath);
                values.put("audioPath", entity.audioPath);
                values.put("config", config);
                values.put("time", id);
                db.insert("draft", null, values);
            }
            db.close();
        }
    }

    public static void removeDraft(Context context, List<PublishGameRequest> list) {
        DbOpenHelper dbHelper = DbOpenHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // All deletes are committed together; an empty list commits nothing, and ids with no
            // row delete nothing.
            db.beginTransaction();
            for(PublishGameRequest request : list){
                String[] whereArgs = {String.valueOf(request.id)};
                db.delete("draft", "id=?", whereArgs);
            }
            db.setTransactionSuccessful();
            db.endTransaction();
            db.close();
        }
    }
    public static void removeDraft(Context context, PublishGameRequest request) {
        DbOpenHelper dbHelper = DbOpenHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            String[] whereArgs = {String.valueOf(request.id)};
            db.delete("draft", "id=?", whereArgs);
            db.close();
        }
    }
}

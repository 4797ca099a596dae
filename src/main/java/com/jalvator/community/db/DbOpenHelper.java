/*
 * Creates and opens the app.db SQLite file, defining the user, draft and material tables the first
 * time the database is created. The DAOs call getInstance and then take a readable or writable
 * database from it.
 */
package com.jalvator.community.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One process-wide helper for app.db; the DAO classes (db and storage) go through it for every read and write.
 */
public class DbOpenHelper extends SQLiteOpenHelper {

    private final String TAG = DbOpenHelper.class.getSimpleName();

    static private DbOpenHelper instance;

    static private final String NAME = "app.db";
    /**
     * When VERSION is raised, SQLiteOpenHelper calls onUpgrade rather than onCreate for an
     * existing file.
     */
    static private final int VERSION = 1;

    /**
     * No table declares a primary key or unique column; the DAOs look up rows by account, userId
     * or id themselves before inserting.
     */
    static private final String TABLE_USER
            = "CREATE TABLE user" +
            "(account TEXT," +
            "userId TEXT," +
            "token TEXT," +
            "time NUMBER)";

    static private final String TABLE_DRAFT
            = "CREATE TABLE draft" +
            "(id NUMBER," +
            "config TEXT," +
            "videoPath TEXT," +
            "audioPath TEXT," +
            "content TEXT," +
            "topicId TEXT," +
            "time NUMBER)";

    static private final String TABLE_MATERIAL
            = "CREATE TABLE material" +
            "(label TEXT," +
            "path TEXT," +
            "time NUMBER)";

    private DbOpenHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    /**
     * Stores the application context rather than the caller's context, so an activity passed in is
     * not kept alive by the static instance.
     */
    public static DbOpenHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DbOpenHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(TABLE_USER);
        db.execSQL(TABLE_DRAFT);
        db.execSQL(TABLE_MATERIAL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}

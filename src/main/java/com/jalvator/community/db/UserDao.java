/*
 * Keeps locally signed-in accounts in the user table, one row per account name, with the openid as
 * userId and the login token. Every write stamps the row with the current time. Both read methods
 * sort by that time, so the account written most recently counts as the current one.
 */
package com.jalvator.community.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.annotation.Nullable;

import com.jalvator.community.entity.LocalUser;
import com.jalvator.community.entity.User;

import java.util.ArrayList;
import java.util.List;

public class UserDao {


    /**
     * Returns every stored account, newest first, or an empty list when the table is empty; the
     * time column is used only for ordering.
     */
    public static List<LocalUser> getUser(Context context) {
        List<LocalUser> list = new ArrayList<>();
        DbOpenHelper dbHelper = DbOpenHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from user order by time desc", null);
            while (cursor.moveToNext()) {
                LocalUser user = new LocalUser();
                user.account = cursor.getString(cursor.getColumnIndex("account"));
                user.token = cursor.getString(cursor.getColumnIndex("token"));
                user.userId = cursor.getString(cursor.getColumnIndex("userId"));
                list.add(user);
            }
            cursor.close();
            db.close();
        }
        return list;
    }

    @Nullable
    public static LocalUser getTopUser(Context context) {
        LocalUser user = null;
        DbOpenHelper dbHelper = DbOpenHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        if (db.isOpen()) {
            Cursor cursor = db.rawQuery("select * from user order by time desc", null);
            if (cursor.moveToNext()) {
                user = new LocalUser();
                user.account = cursor.getString(cursor.getColumnIndex("account"));
                user.token = cursor.getString(cursor.getColumnIndex("token"));
                user.userId = cursor.getString(cursor.getColumnIndex("userId"));
            }
            cursor.close();
            db.close();
        }
        return user;
    }

    /**
     * Matches rows by account name. A known account gets its token and time refreshed while its
     * stored userId stays unchanged. A new account is inserted with entity.openid as userId.
     * Checking before inserting keeps one row per account, because the table has no unique column.
     */
    public static void addUser(Context context, String user, User entity) {
        DbOpenHelper dbHelper = DbOpenHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            String[] whereArgs = {user};
            Cursor cursor = db.rawQuery("select * from user where account=?", whereArgs);
            boolean hasCache = cursor.moveToNext();
            cursor.close();
            if (hasCache) {
                ContentValues values = new ContentValues();
                values.put("token", entity.login_token);
                values.put("time", System.currentTimeMillis());
                db.update("user", values, "account=?", whereArgs);
            } else {
                ContentValues values = new ContentValues();
                values.put("account", user);
                values.put("userId", entity.openid);
                values.put("token", entity.login_token);
                values.put("time", System.currentTimeMillis());
                db.insert("user", null, values);
            }
            db.close();
        }
    }

    /**
     * Matches on userId rather than account, so every row with this openid gets the new token and
     * moves to the top of getTopUser.
     */
    public static void updateUser(Context context, User entity) {
        DbOpenHelper dbHelper = DbOpenHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            String[] whereArgs = {entity.openid};
            ContentValues values = new ContentValues();
            values.put("token", entity.login_token);
            values.put("time", System.currentTimeMillis());
            db.update("user", values, "userId=?", whereArgs);
            db.close();
        }
    }

    /**
     * Deletes by account name; an unknown account deletes nothing.
     */
    public static void removeUser(Context context, String user) {
        DbOpenHelper dbHelper = DbOpenHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            String[] whereArgs = {user};
            db.delete("user", "account=?", whereArgs);
            db.close();
        }
    }
}

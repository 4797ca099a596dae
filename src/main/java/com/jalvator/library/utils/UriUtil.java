/*
 * Turns a Uri into a file path. File Uris give their path directly, and media-document Uris are
 * rewritten into a MediaStore Uri. That Uri, like any other content Uri, is then looked up in the
 * provider's data column by queryPath.
 */
package com.jalvator.library.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * Finds the file path behind a picked media Uri.
 */
public class UriUtil {

	/**
	 * Handles file Uris, MediaStore content Uris and the media-document Uris of the system
	 * picker; returns null when no path is known.
	 */
	public static String getMediaPath(Context context, Uri uri) {
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}
		// This runs before the plain content case, because these document Uris are content Uris
		// too, but the query has to go through the MediaStore Uri built here.
		if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(context, uri)
				&& "com.android.providers.media.documents".equals(uri.getAuthority())) {
			// The document id is "<type>:<media id>".
			String[] split = DocumentsContract.getDocumentId(uri).split(":");
			Uri base;
			if ("image".equals(split[0])) {
				base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			} else if ("video".equals(split[0])) {
				base = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
			} else {
				// Any type other than image or video is looked up in the audio table.
				base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
			}
			// split[1] must be a decimal id. parseLong and the array index are outside queryPath's
			// catch, so their exceptions reach the caller.
			return queryPath(context, ContentUris.withAppendedId(base, Long.parseLong(split[1])));
		}
		if ("content".equalsIgnoreCase(uri.getScheme())) {
			return queryPath(context, uri);
		}
		return null;
	}

	private static String queryPath(Context context, Uri uri) {
		String[] projection = {MediaStore.MediaColumns.DATA};
		// try-with-resources closes the cursor on every path and skips the close when the query
		// returns null.
		try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
			if (cursor != null && cursor.moveToFirst()) {
				String path = cursor.getString(0);
				return TextUtils.isEmpty(path) ? null : path;
			}
		} catch (RuntimeException e) {
			// A provider without a data column has no file path to give.
		}
		return null;
	}
}

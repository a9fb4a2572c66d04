package com.galvetix.stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the device's media store (authority "media"), a part of the host that Robolectric
 * has no provider for, so that MediaStore.Images.Media.insertImage saves the screens' images. It
 * keeps each inserted row and the bytes written to it in a file of its own. The tests and the start register it with
 * Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
 */
public class MediaStoreProvider extends ContentProvider {
	private final Map<Uri, ContentValues> rows = new HashMap<Uri, ContentValues>();

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		Uri row = ContentUris.withAppendedId(uri, rows.size() + 1);
		rows.put(row, new ContentValues(values));
		return row;
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		if (!rows.containsKey(uri)) {
			throw new FileNotFoundException(uri.toString());
		}
		File file = new File(getContext().getCacheDir(), "media-" + ContentUris.parseId(uri));
		return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		if (!rows.containsKey(uri)) {
			return 0;
		}
		rows.get(uri).putAll(values);
		return 1;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return rows.remove(uri) == null ? 0 : 1;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		return null;
	}

	@Override
	public String getType(Uri uri) {
		return rows.containsKey(uri) ? rows.get(uri).getAsString("mime_type") : null;
	}
}

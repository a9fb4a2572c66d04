package com.galvetix.quotes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.galvetix.quotes.classes.DatabaseHandler;

import java.util.ArrayList;
import java.util.List;

/** Writes and reads the app's tables as the tests set them up. */
final class TestData {

	/** Adds a WebQuotes row like the import writes: every quote column "" but the given pairs. */
	static void webQuote(Context context, String... columnsAndValues) {
		SQLiteDatabase db = new DatabaseHandler(context).getWritableDatabase();
		Cursor columns = db.query("WebQuotes", null, null, null, null, null, null);
		ContentValues row = new ContentValues();
		for (String column : columns.getColumnNames()) {
			row.put(column, "");
		}
		columns.close();
		row.remove(DatabaseHandler.ID);
		for (int i = 0; i < columnsAndValues.length; i += 2) {
			row.put(columnsAndValues[i], columnsAndValues[i + 1]);
		}
		db.insert("WebQuotes", null, row);
		db.close();
	}

	static void favourites(Context context, String... quotes) {
		SQLiteDatabase db = new DatabaseHandler(context).getWritableDatabase();
		for (String quote : quotes) {
			ContentValues row = new ContentValues();
			row.put(DatabaseHandler.NAME, quote);
			db.insert("Favorites", null, row);
		}
		db.close();
	}

	/** One column of a table, in row order. */
	static List<String> column(Context context, String table, String column) {
		SQLiteDatabase db = new DatabaseHandler(context).getReadableDatabase();
		Cursor cursor = db.query(table, new String[] { column }, null, null, null, null, DatabaseHandler.ID);
		List<String> values = new ArrayList<String>();
		while (cursor.moveToNext()) {
			values.add(cursor.getString(0));
		}
		cursor.close();
		db.close();
		return values;
	}

	private TestData() {
	}
}

package com.galvetix.quotes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galvetix.quotes.classes.DatabaseHandler;

import java.util.ArrayList;
import java.util.List;

/** Writes and reads the app's tables, and works the screens' lists, as a user would. */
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

	/** Row k of a screen's list, built as the list builds it. */
	static View row(Activity screen, int k) {
		ListView list = (ListView) screen.findViewById(R.id.list_daylist);
		return list.getAdapter().getView(k, null, list);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String rowTitle(Activity screen, int k) {
		return ((TextView) row(screen, k).findViewById(R.id.title)).getText().toString();
	}

	static int rows(Activity screen) {
		return ((ListView) screen.findViewById(R.id.list_daylist)).getAdapter().getCount();
	}

	static void tapRow(Activity screen, int k) {
		ListView list = (ListView) screen.findViewById(R.id.list_daylist);
		list.performItemClick(row(screen, k), k, k);
	}

	/** The text that row k's share icon sends. */
	static String sharedFromRow(Activity screen, int k) {
		row(screen, k).findViewById(R.id.imageView_Share).performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		return send.getAction() + " " + send.getStringExtra(Intent.EXTRA_TEXT);
	}

	/** A finger moving across the view from fromX to toX. */
	static void swipe(View view, float fromX, float toX) {
		long start = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(start, start + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_UP, toX, 100, 0));
	}

	static int background(Activity screen, int id) {
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/** The class of the screen started next, or null. */
	static String next(Activity screen) {
		Intent intent = shadowOf(screen).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	private TestData() {
	}
}

/*
 * Shows the quotes for one special day and lets the user open or share each one. onCreate sets the
 * heading from ShowNotif.dayName, attaches an adapter over the static list, then matches the
 * static ShowNotif.day and ShowNotif.month against a fixed table of dates. A match runs one query
 * that reads a single column of the WebQuotes table, and getDataFromDatabase appends its non-empty
 * values to list. Tapping a row opens MonthQuotesNotif with that position and the whole list, and
 * each row's share icon sends its text through a chooser. The database handle kept in db is closed
 * in onDestroy.
 */
package com.galvetix.service;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvetix.quotes.MainClassActivity;
import com.galvetix.quotes.R;
import com.galvetix.quotes.classes.DatabaseHandler;

import java.util.ArrayList;
import java.util.List;

public class SecondActivity extends MainClassActivity {
	/**
	 * Position of the last tapped row; it is written just before MonthQuotesNotif starts, so it is
	 * static to let other classes read it.
	 */
	public static int detailPos;
	private ListView lv;
	private DatabaseHandler handler;
	/**
	 * Integers read from the same column as list, added in step with it, so index i in both refers
	 * to the same row.
	 */
	private ArrayList<Integer> list_id;
	/**
	 * Handle from the most recent query method; it stays null when the date matches none of the
	 * days below, which onDestroy checks.
	 */
	private SQLiteDatabase db;
	/**
	 * Static so MonthQuotesNotif and other classes see the same quotes; onCreate replaces it with
	 * a fresh empty list on each creation, dropping any earlier screen's contents.
	 */
	public static ArrayList<String> list;
	/**
	 * Row views set by the adapter's getView, not by onCreate; after the list is drawn they hold
	 * the last inflated row's views.
	 */
	TextView tvday, tvDate, tvHeading;
	ImageView imgShare;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maindaylist);
		tvHeading = (TextView) findViewById(R.id.textView_Heading);
		tvHeading.setText(ShowNotif.dayName);
		// The font is loaded from assets on every creation; a missing asset file makes
		// createFromAsset throw.
		final Typeface t = Typeface.createFromAsset(getAssets(),
				"MTCORSVA.TTF");
		tvHeading.setTypeface(t);
		lv = (ListView) findViewById(R.id.list_daylist);
		list = new ArrayList<String>();
		list_id = new ArrayList<Integer>();
		handler = new DatabaseHandler(this);
		// The adapter is attached before any data loads, so the list shows empty when no date
		// matches below.
		prepareList();

		// Exactly one branch runs, picking the query by exact day and month; for example day 14
		// with month 2 runs Valentine(), which reads the VALENTINEDAY column. A date not listed
		// runs no query, leaving the list empty.
		if ((ShowNotif.day == 1) && (ShowNotif.month == 1)) {
			getDataFromDatabase(Newyear());
		} else if ((ShowNotif.day == 10) && (ShowNotif.month == 1)) {
			getDataFromDatabase(Laughing());
		} else if ((ShowNotif.day == 4) && (ShowNotif.month == 2)) {
			getDataFromDatabase(getDatacanser());
		} else if ((ShowNotif.day == 7) && (ShowNotif.month == 2)) {
			getDataFromDatabase(getDatarose());
		} else if ((ShowNotif.day == 8) && (ShowNotif.month == 2)) {
			getDataFromDatabase(propose());
		} else if ((ShowNotif.day == 9) && (ShowNotif.month == 2)) {
			getDataFromDatabase(Choclate());
		} else if ((ShowNotif.day == 10) && (ShowNotif.month == 2)) {
			getDataFromDatabase(Teddy());
		} else if ((ShowNotif.day == 11) && (ShowNotif.month == 2)) {
			getDataFromDatabase(Promise());
		} else if ((ShowNotif.day == 12) && (ShowNotif.month == 2)) {
			getDataFromDatabase(Kiss());
		} else if ((ShowNotif.day == 13) && (ShowNotif.month == 2)) {
			getDataFromDatabase(Hug());
		} else if ((ShowNotif.day == 14) && (ShowNotif.month == 2)) {
			getDataFromDatabase(Valentine());
		} else if ((ShowNotif.day == 8) && (ShowNotif.month == 3)) {
			getDataFromDatabase(WomenDay());
		} else if ((ShowNotif.day == 20) && (ShowNotif.month == 3)) {
			getDataFromDatabase(Forest());
		} else if ((ShowNotif.day == 21) && (ShowNotif.month == 3)) {
			getDataFromDatabase(Earth());
		} else if ((ShowNotif.day == 22) && (ShowNotif.month == 3)) {
			getDataFromDatabase(Waterday());
		} else if ((ShowNotif.day == 1) && (ShowNotif.month == 4)) {
			getDataFromDatabase(AprilFool());
		} else if ((ShowNotif.day == 7) && (ShowNotif.month == 4)) {
			getDataFromDatabase(Healthday());
		} else if ((ShowNotif.day == 15) && (ShowNotif.month == 4)) {
			getDataFromDatabase(Silence());
		} else if ((ShowNotif.day == 17) && (ShowNotif.month == 5)) {
			getDataFromDatabase(Tellcomm());
		} else if ((ShowNotif.day == 31) && (ShowNotif.month == 5)) {
			getDataFromDatabase(NOTobacco());
		} else if ((ShowNotif.day == 5) && (ShowNotif.month == 6)) {
			getDataFromDatabase(Environment());
		} else if ((ShowNotif.day == 14) && (ShowNotif.month == 6)) {
			getDataFromDatabase(Bloodday());
		} else if ((ShowNotif.day == 11) && (ShowNotif.month == 7)) {
			getDataFromDatabase(Populationday());
		} else if ((ShowNotif.day == 16) && (ShowNotif.month == 7)) {
			getDataFromDatabase(Funnyday());
		} else if ((ShowNotif.day == 12) && (ShowNotif.month == 8)) {
			getDataFromDatabase(Youthday());
		} else if ((ShowNotif.day == 19) && (ShowNotif.month == 8)) {
			getDataFromDatabase(Photographyday());
		} else if ((ShowNotif.day == 25) && (ShowNotif.month == 8)) {
			getDataFromDatabase(Doctorday());
		} else if ((ShowNotif.day == 15) && (ShowNotif.month == 9)) {
			getDataFromDatabase(EngineerDay());
		} else if ((ShowNotif.day == 21) && (ShowNotif.month == 9)) {
			getDataFromDatabase(Peaceday());
		} else if ((ShowNotif.day == 27) && (ShowNotif.month == 9)) {
			getDataFromDatabase(Tourisamday());
		} else if ((ShowNotif.day == 5) && (ShowNotif.month == 10)) {
			getDataFromDatabase(Teacherday());
		} else if ((ShowNotif.day == 13) && (ShowNotif.month == 11)) {
			getDataFromDatabase(kindnessday());
		} else if ((ShowNotif.day == 14) && (ShowNotif.month == 11)) {
			getDataFromDatabase(Diabetesday());
		} else if ((ShowNotif.day == 19) && (ShowNotif.month == 11)) {
			getDataFromDatabase(Mensday());
		} else if ((ShowNotif.day == 22) && (ShowNotif.month == 11)) {
			getDataFromDatabase(Childrenday());
		} else if ((ShowNotif.day == 1) && (ShowNotif.month == 12)) {
			getDataFromDatabase(Aidsday());
		} else if ((ShowNotif.day == 25) && (ShowNotif.month == 12)) {
			getDataFromDatabase(Christmasday());
		}

		// arg2 is the tapped row's position within list, which is also the index MonthQuotesNotif
		// receives.
		AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent i = new Intent(SecondActivity.this,
						MonthQuotesNotif.class);
				// Set before startActivity so the static value is ready by the time the next
				// screen reads it.
				detailPos = arg2;
				i.putExtra("product", arg2);
				// The extra carries the whole list, so the next screen can move between quotes
				// without querying again.
				i.putStringArrayListExtra("list", list);
				startActivity(i);
			}
		};
		lv.setOnItemClickListener(listener);
	}

	/**
	 * Builds a new adapter over the same list object on each call; the call after loading makes
	 * the appended rows appear.
	 */
	private void prepareList() {
		lv.setAdapter(new CustomQuotesList(SecondActivity.this, list));
	}

	/**
	 * Walks every row of cur; index 0 is the only column the query methods project, so the quote
	 * text and the integer both come from it. Values equal to "" in any case are skipped, so list
	 * and list_id only ever grow together.
	 */
	private void getDataFromDatabase(Cursor cur) {
		while (cur.moveToNext()) {
			int x = cur.getInt(0);
			String name = cur.getString(0);
			if (!name.equalsIgnoreCase("")) {
				list.add(name);
				list_id.add(x);
			}
		}
		// Rebinds the adapter once all rows are in, instead of notifying the old one after each
		// add.
		prepareList();
	}

	/**
	 * Chosen for day 1, month 1. Every query method follows this pattern: open a readable database
	 * and keep it in db, query WebQuotes for one column with no selection, grouping or order, so
	 * every row comes back in storage order. startManagingCursor ties the cursor's deactivation
	 * and closing to this activity's lifecycle, so callers never close it themselves.
	 */
	Cursor Newyear() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.NEWYEAR }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Chosen for day 10, month 1.
	 */
	Cursor Laughing() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.LAUGHING }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Chosen for day 4, month 2; reads the CANSER column.
	 */
	Cursor getDatacanser() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.CANSER }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Chosen for day 7, month 2; reads the ROSEDAY column.
	 */
	Cursor getDatarose() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.ROSEDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor propose() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.PROPOSE }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Choclate() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.CHOCLATE }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Reads the PIZZAPIEDAY column; no date in onCreate selects it.
	 */
	Cursor Pizzapie() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.PIZZAPIEDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Chosen for day 10, month 2.
	 */
	Cursor Teddy() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.TEDDY }, null, null, null, null,
				null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Promise() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.PROMISE }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Kiss() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.KISS }, null, null, null, null,
				null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Hug() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.HUG }, null, null, null, null,
				null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Chosen for day 14, month 2.
	 */
	Cursor Valentine() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.VALENTINEDAY }, null, null,
				null, null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Chosen for day 8, month 3; reads the INTERNATIONALWOMEN column.
	 */
	Cursor WomenDay() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.INTERNATIONALWOMEN }, null,
				null, null, null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Forest() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.WORLDFORRESTDAY }, null, null,
				null, null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Earth() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.EARTHDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Reads the POETRYDAY column; no date in onCreate selects it.
	 */
	Cursor Poetry() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.POETRYDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Waterday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.WATERDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor AprilFool() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.APRILFOOLDAY }, null, null,
				null, null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Healthday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.HEALTHDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Silence() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.DAYOFSILENCE }, null, null,
				null, null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Reads the MOTHERDAY column; no date in onCreate selects it.
	 */
	Cursor Motherday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.MOTHERDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Chosen for day 17, month 5; reads the TELLCOMMUNICATINDAY column.
	 */
	Cursor Tellcomm() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.TELLCOMMUNICATINDAY }, null,
				null, null, null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor NOTobacco() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.NOTOBACCODAY }, null, null,
				null, null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Environment() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.ENVIRONMENTDAY }, null, null,
				null, null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Bloodday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.BLOODDONARDAY }, null, null,
				null, null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Reads the FATHERDAY column; no date in onCreate selects it.
	 */
	Cursor Fatherday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.FATHERDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Populationday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.POPULATIONDAY }, null, null,
				null, null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Funnyday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.FUNNYDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Reads the FRIENDSHIPDAY column; no date in onCreate selects it.
	 */
	Cursor Friendshipday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.FRIENDSHIPDAY }, null, null,
				null, null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Youthday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.YOUTHDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Photographyday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.PHOTOGRAPHYDAY }, null, null,
				null, null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Chosen for day 25, month 8; reads the DOCTORATESDAY column.
	 */
	Cursor Doctorday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.DOCTORATESDAY }, null, null,
				null, null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor EngineerDay() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.ENGINEERDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Chosen for day 21, month 9; reads the DAYOFPEACE column.
	 */
	Cursor Peaceday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.DAYOFPEACE }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Tourisamday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.TOURISMDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Teacherday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.TEACHERDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor kindnessday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.KINDNESSDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Chosen for day 14, month 11; reads the DIEBETESDAY column.
	 */
	Cursor Diabetesday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.DIEBETESDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Mensday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.MENSDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Chosen for day 22, month 11; reads the CHILDREANDAY column.
	 */
	Cursor Childrenday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.CHILDREANDAY }, null, null,
				null, null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	Cursor Aidsday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.AIDSDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	/**
	 * Chosen for day 25, month 12; reads the CHRISMASDAY column.
	 */
	Cursor Christmasday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.CHRISMASDAY }, null, null, null,
				null, null);
		startManagingCursor(cursor);

		return cursor;
	}

	@Override
	protected void onDestroy() {
		// db is only opened when the current day has a quote list
		if (db != null) {
			db.close();
		}

		// The database is closed first, while the activity is still alive, and only then is
		// teardown passed to the parent class.
		super.onDestroy();
	}

	/**
	 * Inner class rather than static, so getView can write the outer row-view fields and the click
	 * handler can call the activity's startActivity. It holds the list reference it was given,
	 * which here is always the static list, so later appends show through it.
	 */
	public class CustomQuotesList extends ArrayAdapter<String> {
		private final Context context;
		private final List<String> list;

		public CustomQuotesList(Context context, List<String> list) {
			super(context, R.layout.categories, list);
			this.context = context;
			this.list = list;
		}

		@Override
		public View getView(final int position, View convertView,
				final ViewGroup parent) {

			// A new row is inflated on every call and convertView is never reused, so each scroll
			// step builds fresh views.
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View rowView = inflater.inflate(R.layout.categories, parent, false);
			// These write the activity's fields, not locals; each call overwrites what the
			// previous row stored.
			tvday = (TextView) rowView.findViewById(R.id.title);
			imgShare = (ImageView) rowView.findViewById(R.id.imageView_Share);
			tvDate = (TextView) rowView.findViewById(R.id.textview_date);
			// Both fonts are created from assets again for every row drawn.
			Typeface t = Typeface.createFromAsset(rowView.getContext()
					.getAssets(), "MTCORSVA.TTF");
			Typeface t2 = Typeface.createFromAsset(rowView.getContext()
					.getAssets(), "century_gothic.ttf");
			tvday.setTypeface(t);
			tvDate.setTypeface(t2);
			// The row text is read by position, so list must still hold that many entries when the
			// row is drawn.
			tvday.setText(list.get(position));
			// Forced visible here, whatever the layout sets as the icon's default.
			imgShare.setVisibility(View.VISIBLE);

			// The handler captures this row's position and reads list at click time, so it shares
			// whatever text sits at that index then.
			imgShare.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// A plain-text send lets any app that accepts text/plain receive the quote.
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_TEXT,
							list.get(position));
					// The chooser makes the system show its app picker with this title each time.
					startActivity(Intent.createChooser(intent, "Share Using..."));
				}
			});

			return rowView;
		}
	}

}

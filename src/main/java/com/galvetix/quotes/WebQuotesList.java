/*
 * Shows the quotes stored for one special day, picked on earlier screens, as a scrolling list with
 * a share button on each row. onCreate reads the static selections categories.monthPos and
 * DayList.dayPos and calls exactly one query method. That method returns every row of one column
 * of the "WebQuotes" table. getDataFromDatabase copies the non-empty values into the static list
 * and sets the adapter again so the rows appear. Tapping a row records its position in detailPos
 * and opens MonthQuotes with that position and the whole list. The share icon sends the row text
 * through a chooser, Back opens DayList, and onDestroy closes the database handle left by the last
 * query.
 */
package com.galvetix.quotes;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvetix.quotes.classes.DatabaseHandler;

import java.util.ArrayList;
import java.util.List;

public class WebQuotesList extends MainClassActivity {

	private DatabaseHandler handler;
	/**
	 * Each query method reassigns this to a fresh readable database from handler, so it holds
	 * whichever handle the single query in onCreate opened, and onDestroy closes that one.
	 */
	private SQLiteDatabase db;
	private ListView lv;
	/**
	 * Public and static, and replaced with a new empty list in every onCreate. It is also the
	 * exact object handed to the adapter, so rows added later show up once the adapter is set
	 * again.
	 */
	public static ArrayList<String> list;
	/**
	 * Filled in step with list by getDataFromDatabase, one int per kept row, read from the same
	 * single query column.
	 */
	private ArrayList<Integer> list_id;
	/**
	 * tvday, tvDate and imgShare are reassigned on every getView call, so after layout they refer
	 * only to the most recently built row.
	 */
	TextView tvday, tvDate;
	ImageView imgShare;
	RelativeLayout rlforteam;
	/**
	 * Static copy of the last tapped row index, set just before MonthQuotes is started.
	 */
	public static int detailPos;
	TextView tvHeading;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maindaylist);

		rlforteam = (RelativeLayout) this.findViewById(R.id.layout_simple);

		tvHeading = (TextView) findViewById(R.id.textView_Heading);
		// The heading text comes from the static DayList.dayname, so it reflects whatever was last
		// stored there before this screen opened.
		tvHeading.setText(DayList.dayname);
		// The font is loaded from the app's assets folder by file name; the same file is loaded
		// again for each row in getView.
		Typeface t = Typeface.createFromAsset(this.getAssets(), "MTCORSVA.TTF");
		tvHeading.setTypeface(t);

		lv = (ListView) findViewById(R.id.list_daylist);

		// Both lists must exist before prepareList, because the adapter keeps a reference to list
		// and would otherwise be built over null.
		list = new ArrayList<String>();
		list_id = new ArrayList<Integer>();
		handler = new DatabaseHandler(this);
		// The first call binds an empty list; the list is filled and the adapter set again by
		// getDataFromDatabase below.
		prepareList();
		// Load the quotes column matching the selected month and day
		if (categories.monthPos==0&&DayList.dayPos == 0) {
			// Each branch pairs a month index with a day index, for example monthPos 1 with dayPos
			// 9 runs Valentine(). Only the pair decides the column; no range check is done on
			// either value.
			getDataFromDatabase(Newyear());

		} else if (categories.monthPos==0&&DayList.dayPos == 1) {
			getDataFromDatabase(Laughing());

		} else if (categories.monthPos == 1 && DayList.dayPos == 0) {
			getDataFromDatabase(getDatacanser());

		} else if (categories.monthPos == 1 && DayList.dayPos == 1) {

			getDataFromDatabase(getDatarose());
		} else if (categories.monthPos == 1 && DayList.dayPos == 2) {
			getDataFromDatabase(propose());

		} else if (categories.monthPos == 1 && DayList.dayPos == 3) {
			getDataFromDatabase(Choclate());

		} else if (categories.monthPos == 1 && DayList.dayPos == 4) {
			getDataFromDatabase(Pizzapie());

		} else if (categories.monthPos == 1 && DayList.dayPos == 5) {
			getDataFromDatabase(Teddy());

		} else if (categories.monthPos == 1 && DayList.dayPos == 6) {
			getDataFromDatabase(Promise());

		} else if (categories.monthPos == 1 && DayList.dayPos == 7) {
			getDataFromDatabase(Kiss());

		} else if (categories.monthPos == 1 && DayList.dayPos == 8) {
			getDataFromDatabase(Hug());

		} else if (categories.monthPos == 1 && DayList.dayPos == 9) {
			getDataFromDatabase(Valentine());

		} else if (categories.monthPos == 2 && DayList.dayPos == 0) {
			getDataFromDatabase(WomenDay());

		} else if (categories.monthPos == 2 && DayList.dayPos == 1) {
			getDataFromDatabase(Forest());

		} else if (categories.monthPos == 2 && DayList.dayPos == 2) {
			getDataFromDatabase(Earth());

		} else if (categories.monthPos == 2 && DayList.dayPos == 3) {
			getDataFromDatabase(Poetry());

		} else if (categories.monthPos == 2 && DayList.dayPos == 4) {
			getDataFromDatabase(Waterday());

		} else if (categories.monthPos == 3 && DayList.dayPos == 0) {
			getDataFromDatabase(AprilFool());
		} else if (categories.monthPos == 3 && DayList.dayPos == 1) {
			getDataFromDatabase(Healthday());
		} else if (categories.monthPos == 3 && DayList.dayPos == 2) {
			getDataFromDatabase(Silence());
		} else if (categories.monthPos == 4 && DayList.dayPos == 0) {
			getDataFromDatabase(Motherday());
		} else if (categories.monthPos == 4 && DayList.dayPos == 1) {
			getDataFromDatabase(Tellcomm());
		} else if (categories.monthPos == 4 && DayList.dayPos == 2) {
			getDataFromDatabase(NOTobacco());
		} else if (categories.monthPos == 5 && DayList.dayPos == 0) {
			getDataFromDatabase(Environment());
		} else if (categories.monthPos == 5 && DayList.dayPos == 1) {
			getDataFromDatabase(Bloodday());
		} else if (categories.monthPos == 5 && DayList.dayPos == 2) {
			getDataFromDatabase(Fatherday());
		} else if (categories.monthPos == 6 && DayList.dayPos == 0) {
			getDataFromDatabase(Populationday());
		} else if (categories.monthPos == 6 && DayList.dayPos == 1) {
			getDataFromDatabase(Funnyday());
		} else if (categories.monthPos == 7 && DayList.dayPos == 0) {
			getDataFromDatabase(Friendshipday());
		} else if (categories.monthPos == 7 && DayList.dayPos == 1) {
			getDataFromDatabase(Youthday());
		} else if (categories.monthPos == 7 && DayList.dayPos == 2) {
			getDataFromDatabase(Photographyday());
		} else if (categories.monthPos == 7 && DayList.dayPos == 3) {
			getDataFromDatabase(Doctorday());
		} else if (categories.monthPos == 8 && DayList.dayPos == 0) {
			getDataFromDatabase(EngineerDay());
		} else if (categories.monthPos == 8 && DayList.dayPos == 1) {
			getDataFromDatabase(Peaceday());
		} else if (categories.monthPos == 8 && DayList.dayPos == 2) {
			getDataFromDatabase(Tourisamday());
		} else if (categories.monthPos == 9 && DayList.dayPos == 0) {
			getDataFromDatabase(Teacherday());
		} else if (categories.monthPos == 10 && DayList.dayPos == 0) {
			getDataFromDatabase(kindnessday());
		} else if (categories.monthPos == 10 && DayList.dayPos == 1) {
			getDataFromDatabase(Diabetesday());
		} else if (categories.monthPos == 10 && DayList.dayPos == 2) {
			getDataFromDatabase(Mensday());
		} else if (categories.monthPos == 10 && DayList.dayPos == 3) {
			getDataFromDatabase(Childrenday());
		} else if (categories.monthPos == 11 && DayList.dayPos == 0) {
			// Any pair not matched above falls into the final else and loads Christmasday. That
			// covers monthPos 11 with dayPos 1, and also out-of-range values such as monthPos 12
			// or dayPos 5 with monthPos 0.
			getDataFromDatabase(Aidsday());
		} else
			getDataFromDatabase(Christmasday());

		// Clicks open the detail screen for the tapped quote; the position is an index into list,
		// not into the cursor.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				Intent i = new Intent(WebQuotesList.this, MonthQuotes.class);
				detailPos = position;
				i.putExtra("product", position);
				// The list goes into the Intent as an extra, so MonthQuotes gets the quotes in the
				// same order, with the same indexes as detailPos.
				i.putStringArrayListExtra("list", list);
				startActivity(i);
				
				}
		});

	}

	/**
	 * Each call builds a new adapter over the same list object. Setting it again after loading is
	 * what makes the new rows appear.
	 */
	private void prepareList() {
		lv.setAdapter(new CustomQuotesList(this, list));
	}

	/**
	 * Walks the cursor from before its first row; moveToNext returns false after the last row, so
	 * an empty result adds nothing. The cursor is not closed here, because startManagingCursor
	 * ties its lifetime to the activity.
	 */
	private void getDataFromDatabase(Cursor cur) {

		while (cur.moveToNext()) {

			// Both reads use column 0, the only column the query methods request.
			int x = cur.getInt(0);
			String name = cur.getString(0);
			// Rows whose text is the empty string are dropped. List positions can therefore differ
			// from cursor positions: cursor rows "A", "", "B" become list ["A", "B"], and tapping
			// position 1 opens "B".
			if (!(name.equalsIgnoreCase(""))) {
				list.add(name);
				list_id.add(x);
			}
		}
		// Rebinding after the loop lets the ListView pick up every row added above.
		prepareList();
	}

	/**
	 * Each query method works the same way: open a readable database, store it in db, and query
	 * one column of "WebQuotes" named by a handler constant. With no WHERE, GROUP BY or ORDER BY,
	 * every row of the table comes back, including rows that are empty in that column. The
	 * returned cursor is registered with the activity before being handed to getDataFromDatabase.
	 */
	Cursor Newyear() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { handler.NEWYEAR }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}

	/**
	 * Reached for monthPos 0 with dayPos 1; reads the LAUGHING column.
	 */
	Cursor Laughing() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { handler.LAUGHING }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}

	/**
	 * Reached for monthPos 1 with dayPos 0, the first day of that month's group; reads the CANSER
	 * column.
	 */
	Cursor getDatacanser() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { handler.CANSER }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}

	Cursor getDatarose() {
		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes", new String[] { handler.ROSEDAY },
						null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}

	Cursor propose() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { handler.PROPOSE }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}

	Cursor Choclate() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { handler.CHOCLATE }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}

	Cursor Pizzapie() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { handler.PIZZAPIEDAY }, null, null, null, null,
				null);
		startManagingCursor(cursor);
		return cursor;

	}

	Cursor Teddy() {

		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { handler.TEDDY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}

	Cursor Promise() {

		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { handler.PROMISE }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}

	Cursor Kiss() {

		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { handler.KISS }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}

	Cursor Hug() {

		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { handler.HUG }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}

	/**
	 * Reached for monthPos 1 with dayPos 9, the last branch for that month.
	 */
	Cursor Valentine() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.VALENTINEDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	/**
	 * Reached for monthPos 2 with dayPos 0; reads the INTERNATIONALWOMEN column.
	 */
	Cursor WomenDay() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.INTERNATIONALWOMEN }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Forest() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.WORLDFORRESTDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Earth() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.EARTHDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Poetry() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.POETRYDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Waterday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.WATERDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	/**
	 * Reached for monthPos 3 with dayPos 0; reads the APRILFOOLDAY column.
	 */
	Cursor AprilFool() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.APRILFOOLDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Healthday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.HEALTHDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Silence() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.DAYOFSILENCE }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Motherday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.MOTHERDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Tellcomm() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.TELLCOMMUNICATINDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor NOTobacco() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.NOTOBACCODAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Environment() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.ENVIRONMENTDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Bloodday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.BLOODDONARDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Fatherday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.FATHERDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	/**
	 * Reached for monthPos 6 with dayPos 0; reads the POPULATIONDAY column.
	 */
	Cursor Populationday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.POPULATIONDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Funnyday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.FUNNYDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Friendshipday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.FRIENDSHIPDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Youthday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.YOUTHDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Photographyday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.PHOTOGRAPHYDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Doctorday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.DOCTORATESDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor EngineerDay() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.ENGINEERDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Peaceday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.DAYOFPEACE }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Tourisamday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.TOURISMDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	/**
	 * Reached for monthPos 9 with dayPos 0, the only day handled for that month.
	 */
	Cursor Teacherday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.TEACHERDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor kindnessday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.KINDNESSDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Diabetesday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.DIEBETESDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Mensday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.MENSDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	Cursor Childrenday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.CHILDREANDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	/**
	 * Reached for monthPos 11 with dayPos 0, the only explicit branch for that month.
	 */
	Cursor Aidsday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.AIDSDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}
	
	/**
	 * Used by the final else in onCreate, so it runs for every month and day pair without its own
	 * branch, not only for one pair.
	 */
	Cursor Christmasday() {

		db = handler.getReadableDatabase();
		Cursor cursor = db
				.query("WebQuotes",
						new String[] { handler.CHRISMASDAY }, null, null,
						null, null, null);
		startManagingCursor(cursor);
		return cursor;

	}

	/**
	 * An inner, non-static class so that getView can assign the activity's view fields and call
	 * startActivity for sharing. Its list field is the same object as the activity's list, passed
	 * in by prepareList.
	 */
	public class CustomQuotesList extends ArrayAdapter<String> {
		private final Context context;
		private final List<String> list;

		public CustomQuotesList(Context context, List<String> items) {
			super(context, R.layout.categories, items);
			this.context = context;
			this.list = items;

		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// convertView is not reused, so every call inflates a fresh row view and loads both
			// fonts again.
			View rowView = inflater.inflate(R.layout.categories, parent, false);
			tvday = (TextView) rowView.findViewById(R.id.title);
			imgShare = (ImageView) rowView.findViewById(R.id.imageView_Share);
			Typeface t = Typeface.createFromAsset(rowView.getContext()
					.getAssets(), "MTCORSVA.TTF");
			tvDate = (TextView) rowView.findViewById(R.id.textview_date);
			tvday.setTypeface(t);

			Typeface ts = Typeface.createFromAsset(rowView.getContext()
					.getAssets(), "century_gothic.ttf");
			tvDate.setTypeface(ts);
			// The row text is the quote at this position in the shared list, matching the index
			// the item click sends to MonthQuotes.
			tvday.setText(list.get(position));
			imgShare.setVisibility(View.VISIBLE);
			// The listener captures the final position, so each share button sends its own row's
			// quote even though the activity fields are overwritten by later rows.
			imgShare.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					// The shared text is the quote followed by two spaces and a fixed suffix
					// string.
					intent.putExtra(Intent.EXTRA_TEXT,
							list.get(position) + "  http://goo.gl/WL9MB");
					// createChooser shows the user a list of apps that accept plain-text
					// ACTION_SEND, with the given title.
					startActivity(Intent.createChooser(intent, "Share Using..."));
				}
			});

			return rowView;

		}
	}

	/**
	 * Starts a new DayList activity and then lets the default handling finish this one, so Back
	 * always lands on DayList.
	 */
	@Override
	public void onBackPressed() {
		Intent i=new Intent(getApplication(),DayList.class);
		startActivity(i);
		super.onBackPressed();

	}

	@Override
	protected void onDestroy() {
		// Closes the handle stored by the query that onCreate ran, before the base class finishes
		// its own teardown.
		db.close();
		super.onDestroy();
	}
}

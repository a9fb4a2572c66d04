/*
 * Lists the non-empty values of the TOPRATED column of the WebQuotes table and opens MonthQuotes
 * at the tapped row. onCreate queries that single column through getData; getDataFromDatabase
 * skips empty strings and fills list and list_id together, then attaches the adapter. A tap stores
 * the position in detailPos and passes it with a "Set" marker and the whole list to MonthQuotes,
 * and this screen stays open. The database stays open until onDestroy closes it.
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
import com.galvetix.quotes.classes.MainDashboard;

import java.util.ArrayList;
import java.util.List;

public class TopRated extends MainClassActivity {

	private ListView lv;
	/**
	 * Overwritten by getView with each row's text, so it holds the text of the last row built.
	 */
	String result = "";
	TextView tvday;
	RelativeLayout rlforteam;
	TextView tvHeading;
	/**
	 * Public and static, so every TopRated instance shares it; it is sent whole to MonthQuotes.
	 */
	public static ArrayList<String> list;
	private DatabaseHandler handler;
	private ArrayList<Integer> list_id;
	private SQLiteDatabase db;
	/**
	 * Position of the last tapped row.
	 */
	public static int detailPos;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maindaylist);
		rlforteam = (RelativeLayout) findViewById(R.id.layout_simple);
		lv = (ListView) findViewById(R.id.list_daylist);
		list = new ArrayList<String>();
		list_id = new ArrayList<Integer>();
		// Attaches an adapter over the empty list; getDataFromDatabase attaches a new one after
		// loading.
		prepareList();
		handler = new DatabaseHandler(TopRated.this);
		Cursor c = getData();
		getDataFromDatabase(c);
		tvHeading = (TextView) findViewById(R.id.textView_Heading);
		tvHeading.setText("TopRated Quotes");
		Typeface t = Typeface.createFromAsset(getAssets(), "MTCORSVA.TTF");
		tvHeading.setTypeface(t);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent i = new Intent(TopRated.this, MonthQuotes.class);
				detailPos = arg2;
				// MonthQuotes receives the position as "product" and the "Set" extra, with key and
				// value equal.
				i.putExtra("product", arg2);
				i.putExtra("Set", "Set");
				i.putStringArrayListExtra("list", list);
				startActivity(i);

			}

		});

	}

	private void prepareList() {
		lv.setAdapter(new CustomQuotesList(this, list));
	}

	/**
	 * Builds each row from the shared list; its share icon sends only that row's text as plain
	 * text through a chooser.
	 */
	public class CustomQuotesList extends ArrayAdapter<String> {
		private final Context context;
		private final List<String> list;

		public CustomQuotesList(Context context, List<String> sp) {
			super(context, R.layout.categories, sp);
			this.context = context;
			this.list = sp;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call and convertView is never reused.
			View rowView = inflater.inflate(R.layout.categories, parent, false);
			// tvday is an activity field overwritten per row, so it ends up pointing at the last
			// row built.
			tvday = (TextView) rowView.findViewById(R.id.title);
			ImageView imageview = (ImageView) rowView
					.findViewById(R.id.imageView_Share);
			TextView tvDate = (TextView) rowView.findViewById(R.id.textview_date);
			tvday.setTypeface(Typeface.createFromAsset(rowView.getContext()
					.getAssets(), "MTCORSVA.TTF"));
			tvDate.setTypeface(Typeface.createFromAsset(rowView.getContext()
					.getAssets(), "century_gothic.ttf"));
			result = list.get(position);
			tvday.setText(list.get(position));
			imageview.setVisibility(View.VISIBLE);
			imageview.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_TEXT, list.get(position));
					startActivity(Intent.createChooser(intent, "Share using..."));
				}
			});
			return rowView;
		}
	}

	private void getDataFromDatabase(Cursor cur) {
		while (cur.moveToNext()) {
			// The projection holds only the TOPRATED column, so index 0 is the only column and
			// both x and name read it.
			int x = cur.getInt(0);
			String name = cur.getString(0);
			// Rows whose value is the empty string are skipped, and the list and list_id entries
			// are added together so their indexes stay matched.
			if (!name.equalsIgnoreCase("")) {
				list.add(name);
				list_id.add(x);
			}
		}
		prepareList();
	}

	private Cursor getData() {
		db = handler.getReadableDatabase();
		// Selects just the TOPRATED column from every row of WebQuotes.
		Cursor cursor = db.query("WebQuotes", new String[] { DatabaseHandler.TOPRATED}, null, null, null,
				null, null);
		startManagingCursor(cursor);
		return cursor;
	}

	@Override
	public void onBackPressed() {
		// Starts the dashboard, then finishes this screen through the normal back step.
		Intent i = new Intent(getApplication(), MainDashboard.class);
		startActivity(i);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Closes the database opened in getData.
		db.close();
		super.onDestroy();
	}
}

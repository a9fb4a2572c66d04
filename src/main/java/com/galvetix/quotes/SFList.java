/*
 * Shows every row of the Favorites table as a scrollable list and hands a tapped row to SFText.
 * onCreate reads the table through getData and getDataFromDatabase, which fill the text list and
 * the id list at matching indexes and then attach the adapter. A tap records the position in
 * detailPos and the row's id in DatabaseHandler.uid, passes the list and position in the intent,
 * and closes this screen. The database opened in getData stays open until onDestroy closes it.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvetix.quotes.classes.DatabaseHandler;
import com.galvetix.quotes.classes.MainDashboard;

import java.util.ArrayList;
import java.util.List;

public class SFList extends MainClassActivity {
	private ListView lv;
	TextView Title;
	RelativeLayout rlforteam;
	ImageView imgShare;
	TextView tvHeading;
	ImageButton imgClear;
	/**
	 * Public and static, so one instance is shared by every SFList and is readable from other
	 * classes; index i holds the text of the row whose id is list_id at index i.
	 */
	public static ArrayList<String> list;
	private DatabaseHandler handler;
	/**
	 * Filled in step with list, so each index pairs a row's id with its text.
	 */
	private ArrayList<Integer> list_id;
	private SQLiteDatabase db;
	/**
	 * Position of the last tapped row; SFText reads it to start its displayed counter.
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
		// The adapter is attached over the still-empty list here, before the handler exists;
		// getDataFromDatabase fills the list and attaches a new adapter.
		prepareList();
		handler = new DatabaseHandler(SFList.this);
		Cursor c = getData();
		getDataFromDatabase(c);
		tvHeading = (TextView) findViewById(R.id.textView_Heading);
		tvHeading.setText("Favorites List");
		Typeface t = Typeface.createFromAsset(getAssets(), "MTCORSVA.TTF");
		tvHeading.setTypeface(t);
		// Checked only after loading, so the toast appears only when the Favorites table returned
		// no rows.
		if (list.size() == 0) {
			ToastDisplay("Favourites List Is Empty");
		}
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				detailPos = arg2;
				// list_id uses the same index as the tapped row, so uid receives the id of the
				// quote the user chose.
				DatabaseHandler.uid = list_id.get(detailPos);
				Intent i = new Intent(SFList.this, SFText.class);
				i.putExtra("listfav", list);
				i.putExtra("inthand", arg2);
				startActivity(i);
				// This screen is finished; SFText's back and delete paths start a new SFList,
				// which reads the table again.
				finish();

			}

		});

	}

	private void prepareList() {
		lv.setAdapter(new CustomFavorites(this, list));
	}

	/**
	 * Builds each row from the shared list; its share icon sends that row's text plus a fixed
	 * suffix as plain text through a chooser.
	 */
	public class CustomFavorites extends ArrayAdapter<String> {
		private final Context context;
		private final List<String> list;

		public CustomFavorites(Context context, List<String> sp) {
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
			// Title and imgShare are activity fields overwritten for each row, so afterwards they
			// refer only to the last row built.
			Title = (TextView) rowView.findViewById(R.id.title);
			imgShare = (ImageView) rowView.findViewById(R.id.imageView_Share);
			Title.setTypeface(Typeface.createFromAsset(rowView.getContext()
					.getAssets(), "MTCORSVA.TTF"));
			Title.setText(list.get(position));
			imgShare.setVisibility(View.VISIBLE);
			imgShare.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					// position is final and captured, so each icon shares its own row's text, not
					// the last row's.
					intent.putExtra(Intent.EXTRA_TEXT, list.get(position) + "  http://goo.gl/WL9MB");
					startActivity(Intent.createChooser(intent, "Share Using..."));
				}
			});
			return rowView;
		}
	}

	private void getDataFromDatabase(Cursor cur) {
		// The query selects all columns, so column 0 is read as the id and column 1 as the text,
		// by the table's column order.
		while (cur.moveToNext()) {
			int x = cur.getInt(0);
			String name = cur.getString(1);
			list_id.add(x);
			list.add(name);
		}
		prepareList();
	}

	private Cursor getData() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("Favorites", null, null, null, null, null,
				null);
		// The activity manages the cursor, so the cursor follows the activity's lifecycle.
		startManagingCursor(cursor);
		return cursor;
	}

	@Override
	public void onBackPressed() {

		// When MainDashboard.flag is 1 the flag is cleared and the dashboard is started before the
		// normal back step; otherwise this screen just finishes.
		if (MainDashboard.flag == 1) {
			MainDashboard.flag = 0;
			Intent i = new Intent(getApplicationContext(), MainDashboard.class);
			startActivity(i);
			super.onBackPressed();
		} else {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// Closes the database opened in getData.
		db.close();
		super.onDestroy();
	}

}

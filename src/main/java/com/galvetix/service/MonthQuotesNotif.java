/*
 * Shows one quote at a time from the string list passed in the launching intent, starting at the
 * index given as product. The user moves with Previous/Next buttons or horizontal swipes, and can
 * share the shown text or toggle it as a favorite. Favorites live in the Favorites table and are
 * re-read into two parallel lists before each step or toggle, so the star icon matches the stored
 * rows. getData must be followed by getDataFromDatabase, which reads and closes the cursor.
 */
package com.galvetix.service;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvetix.quotes.MainClassActivity;
import com.galvetix.quotes.MostLiked;
import com.galvetix.quotes.R;
import com.galvetix.quotes.SFList;
import com.galvetix.quotes.TopRated;
import com.galvetix.quotes.classes.DatabaseHandler;

import java.util.ArrayList;

public class MonthQuotesNotif extends MainClassActivity {

	private DatabaseHandler handler;
	private SQLiteDatabase db;
	/**
	 * list and list_id are parallel: entry i of each comes from the same Favorites row, its text
	 * and its _Id. list1 holds the quotes being browsed.
	 */
	private ArrayList<String> list, list1;
	/**
	 * Index into list1 of the quote on screen; the navigation guards keep it between 0 and
	 * list1.size() - 1.
	 */
	public int count = 0;
	public boolean isPressed = false;
	Intent i;
	TextView TvSecondCount;
	TextView TvFirstCount;
	/**
	 * Counter shown as position of total. Firstcnt moves in step with count but starts from the
	 * launching screen's position, and ViewChange adds 1, so a detailPos of 4 with ten quotes
	 * shows 5 and 10.
	 */
	public int Firstcnt, Secondcnt;
	TextView tvQuotes;
	RelativeLayout rl;
	Button btShare, btNext, btPrevious, btFavorites, btMoreApp, btShowFav;
	TextView TvQuoteHeading;
	private static final int SWIPE_MIN_DISTANCE = 80;
	private ArrayList<Integer> list_id;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.monthquotes);
		// The extra must be present, because later code calls size() and get() on list1 without a
		// null check.
		list1 = getIntent().getStringArrayListExtra("list");
		list = new ArrayList<String>();
		list_id = new ArrayList<Integer>();
		count = getIntent().getIntExtra("product", 0);
		handler = new DatabaseHandler(MonthQuotesNotif.this);
		// Favorites are read before the first ViewChange so the star shows the stored state.
		Cursor c = getData();
		getDataFromDatabase(c);
		Log.i("LLLLLLLLLLLLLL", "" + list.size());
		GestureDetector gdt = new GestureDetector(new GestureListener());
		tvQuotes = (TextView) findViewById(R.id.textView_quotes);
		TvFirstCount = (TextView) findViewById(R.id.textView_firstcount);
		TvSecondCount = (TextView) findViewById(R.id.textView_secondcount);
		btShare = (Button) findViewById(R.id.button_share);
		btNext = (Button) findViewById(R.id.button_next);
		btPrevious = (Button) findViewById(R.id.button_prev);
		btMoreApp = (Button) findViewById(R.id.button_more);
		btFavorites = (Button) findViewById(R.id.button_fav);
		btShowFav = (Button) findViewById(R.id.button_ShowFavorites);
		btPrevious.setVisibility(View.INVISIBLE);
		TvQuoteHeading = (TextView) findViewById(R.id.textView_mntqutheading);
		rl = (RelativeLayout) findViewById(R.id.relativeLayout1);
		Intent ip = getIntent();
		// Whichever extra is present sets the heading and the start of Firstcnt. Set is checked
		// first; with neither extra, the notification day name and the SecondActivity position are
		// used.
		if (ip.getStringExtra("Set") != null) {
			TvQuoteHeading.setText("Top Rated");
			Secondcnt = list1.size();
			Firstcnt = TopRated.detailPos;
		} else if (ip.getStringExtra("Most") != null) {
			TvQuoteHeading.setText("Most Liked");
			Secondcnt = list1.size();
			Firstcnt = MostLiked.detailPos;
		} else {
			TvQuoteHeading.setText(ShowNotif.dayName);
			Secondcnt = list1.size();
			Firstcnt = SecondActivity.detailPos;
		}
		Typeface bt = Typeface.createFromAsset(getAssets(), "MTCORSVA.TTF");
		tvQuotes.setTypeface(bt);
		TvQuoteHeading.setTypeface(bt);
		// Returning true consumes ACTION_DOWN, which the view needs in order to keep receiving the
		// rest of the gesture for the detector.
		rl.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				gdt.onTouchEvent(event);
				return true;
			}
		});
		btShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, tvQuotes.getText()
						+ "  http://goo.gl/WL9MB");
				startActivity(Intent.createChooser(intent, "Share Using..."));
			}
		});
		btFavorites.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The displayed text is the key. An exact match against a stored Name deletes that
				// row; otherwise the text is inserted as a new favorite. Because of the break,
				// only the first of any duplicate rows is removed.
				String name = tvQuotes.getText().toString();
				Log.i("DDDDDDD", name);
				// Reloaded here so that index i in list maps to the right id in list_id from the
				// same read.
				Cursor c = getData();
				getDataFromDatabase(c);
				boolean flag = false;
				for (int i = 0; i < list.size(); i++) {
					Log.i("Called", "DELETE Page");
					String match = list.get(i);
					if (match.equals(name)) {
						flag = true;
						deleteQuote(i);
						break;
					}
				}
				if (flag) {
					btFavorites.setBackgroundResource(R.drawable.btnfavoraite);
					ToastDisplay("Quote Deleted.");
				} else {
					handler.close();
					handler = new DatabaseHandler(MonthQuotesNotif.this);
					db = handler.getWritableDatabase();
					ContentValues cv = new ContentValues();
					cv.put(DatabaseHandler.NAME, name);
					db.insert(DatabaseHandler.TABLE_FAVOURITE, null, cv);
					btFavorites
							.setBackgroundResource(R.drawable.btnfavoraiteselector);
					ToastDisplay("Quote Added to Favourite.");
				}
				db.close();
			}
		});
		btShowFav.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(MonthQuotesNotif.this, SFList.class);
				startActivity(i);
			}
		});
		btPrevious.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Cursor c = getData();
				getDataFromDatabase(c);
				if (count > 0) {
					count--;
					Firstcnt--;
					ViewChange();
				}
				// Checked after ViewChange, which makes both buttons visible, so this hide is not
				// undone.
				if (count == 0) {
					btPrevious.setVisibility(View.INVISIBLE);
				}
				String name = tvQuotes.getText().toString();
				Log.i("Previous", name);
				Log.i("LLLLLLLLLLLLLL", "" + list.size());
				Log.i("NewList", "" + list.toString());
				if (list.contains(name)) {
					Log.i("hhhhhhh", "Called");
					btFavorites
							.setBackgroundResource(R.drawable.btnfavoraiteselector);
				} else {
					Log.i("hhhhhhh", "Else");
					btFavorites.setBackgroundResource(R.drawable.btnfavoraite);
				}
			}
		});
		btNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Cursor c = getData();
				getDataFromDatabase(c);
				if (count < list1.size() - 1) {
					count++;
					Firstcnt++;
					ViewChange();
				}
				if (count == list1.size() - 1) {
					btNext.setVisibility(View.INVISIBLE);
				}
				String name = tvQuotes.getText().toString();
				Log.i("Next", name);
				Log.i("LLLLLLLLLLLLLL", "" + list.size());
				Log.i("NewList", "" + list.toString());
				if (list.contains(name)) {
					Log.i("hhhhhhh", "Called");
					btFavorites
							.setBackgroundResource(R.drawable.btnfavoraiteselector);
				} else {
					Log.i("hhhhhhh", "Else");
					btFavorites.setBackgroundResource(R.drawable.btnfavoraite);
				}
			}
		});
		// Renders first and then sets the buttons, since ViewChange shows both. With a single
		// quote, count is 0, so the first branch hides only Previous, and the size check below
		// also hides Next.
		ViewChange();
		if (count == 0) {
			btPrevious.setVisibility(View.INVISIBLE);
		} else if (count == (list1.size() - 1)) {
			btNext.setVisibility(View.INVISIBLE);
		} else {
			btPrevious.setVisibility(View.VISIBLE);
			btNext.setVisibility(View.VISIBLE);
		}
		if ((list1.size() == 1)) {
			btPrevious.setVisibility(View.INVISIBLE);
			btNext.setVisibility(View.INVISIBLE);
		}
	}

	// ////// For Delete Quote
	private void deleteQuote(int position) {
		Log.i("Position", String.valueOf(position));
		Log.i("Position Indexes", String.valueOf(list_id.size()));
		int n = list_id.get(position).intValue();
		db = handler.getWritableDatabase();
		db.delete(DatabaseHandler.TABLE_FAVOURITE, "_Id=" + n, null);
	}

	/**
	 * Shows list1[count] and the counters, and resets both arrows to visible for callers to hide.
	 * It sets the star from list, which callers must refresh beforehand.
	 */
	private void ViewChange() {
		Typeface cnt = Typeface.createFromAsset(getAssets(), "Rupakara-Bold.ttf");
		btNext.setVisibility(Button.VISIBLE);
		btPrevious.setVisibility(Button.VISIBLE);
		tvQuotes.setText(list1.get(count));
		TvSecondCount.setText("" + Secondcnt);
		TvFirstCount.setText("" + (Firstcnt + 1));
		TvFirstCount.setTypeface(cnt);
		TvSecondCount.setTypeface(cnt);
		String name = tvQuotes.getText().toString();
		if (list.contains(name)) {
			btFavorites.setBackgroundResource(R.drawable.btnfavoraiteselector);
		} else {
			btFavorites.setBackgroundResource(R.drawable.btnfavoraite);
		}
	}

	private class GestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			getDataFromDatabase(getData());
			// A leftward fling advances and a rightward one goes back. For example, a start x of
			// 300 and an end x of 200 gives 100, which is over 80, so the next quote shows.
			// Shorter or vertical flings change nothing but still reload the favorites.
			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE) {
				if (count < list1.size() - 1) {
					count++;
					Firstcnt++;
					ViewChange();
				}
				if (count == (list1.size() - 1)) {
					btNext.setVisibility(Button.INVISIBLE);
				}
			} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE) {
				if (count > 0) {
					count--;
					Firstcnt--;
					ViewChange();
				}
				if (count == 0) {
					btPrevious.setVisibility(Button.INVISIBLE);
				}
			}
			return true;
		}
	}

	/**
	 * Replaces both lists with new ones read from the cursor, taking _Id and Name from positions 0
	 * and 1, so it depends on the Favorites column order. It stops managing the cursor before
	 * closing it, because getData started managing it.
	 */
	private void getDataFromDatabase(Cursor cur) {
		list = new ArrayList<String>();
		list_id = new ArrayList<Integer>();
		while (cur.moveToNext()) {
			int x = cur.getInt(0);
			String name = cur.getString(1);
			list_id.add(x);
			list.add(name);
		}
		stopManagingCursor(cur);
		cur.close();
	}

	/**
	 * Queries every row and column of Favorites with no ordering requested.
	 */
	private Cursor getData() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query(DatabaseHandler.TABLE_FAVOURITE, null, null, null, null, null,
				null);
		// The activity manages the cursor until getDataFromDatabase has read and closed it.
		startManagingCursor(cursor);
		return cursor;
	}

	@Override
	protected void onDestroy() {
		db.close();
		super.onDestroy();
	}
}

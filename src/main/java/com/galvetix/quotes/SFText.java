/*
 * Shows one favorite quote at a time, with previous and next buttons and horizontal swipes, and
 * lets the user share the quote area as an image or delete the quote. onCreate reloads the whole
 * Favorites table into list and list_id and starts at the index passed as "inthand". Two counters
 * move together: count indexes list, and Firstcnt, which starts from SFList.detailPos, drives the
 * shown 1-based position. ViewChange redraws the text and counters and makes both buttons visible,
 * so every navigation path hides the edge button afterwards. Delete removes the shown row by its
 * id and reopens a fresh SFList.
 */
package com.galvetix.quotes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvetix.quotes.classes.DatabaseHandler;

import java.util.ArrayList;

public class SFText extends MainClassActivity {

	TextView TvFirstCount, TvSecondCount, txtName;
	Button btnDelete, btnShare, btnFavNext, btnFavPrevious;
	public int Firstcnt, Secondcnt;
	/**
	 * Static, so every instance shares it; onCreate always resets it from the intent.
	 */
	public static int count = 0;
	private ArrayList<String> list;
	private DatabaseHandler handler;
	private ArrayList<Integer> list_id;
	private SQLiteDatabase db;
	public static int i;
	public int position;
	public static int position1;
	int length;
	RelativeLayout r2;
	RelativeLayout rlforteam;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showfavtext);

		// Falls back to 0 when the intent carries no "inthand" extra.
		count = getIntent().getIntExtra("inthand", 0);
		// Gesture Detection
		final GestureDetector gdt = new GestureDetector(
				new GestureListener());
		// r2 passes every touch to the gesture detector and returns true, so r2 consumes all
		// touches itself.
		r2 = (RelativeLayout) findViewById(R.id.relativeLayout_12);
		TvFirstCount = (TextView) findViewById(R.id.textView_firstcount);
		TvSecondCount = (TextView) findViewById(R.id.textView_secondcount);
		btnShare = (Button) findViewById(R.id.button_favShare);
		list = new ArrayList<String>();
		list_id = new ArrayList<Integer>();
		// Must run before the listeners and ViewChange, because it binds btnDelete, btnFavNext,
		// btnFavPrevious and txtName, which are used below.
		setUpView();
		handler = new DatabaseHandler(SFText.this);
		Cursor c = getData();
		getDataFromDatabase(c);
		// The total number of favorites, shown as the second counter.
		Secondcnt = list.size();
		// Starts from SFList.detailPos, not from count; when SFList opened this screen, both hold
		// the tapped position.
		Firstcnt = SFList.detailPos;
		r2.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View view, MotionEvent event) {
				gdt.onTouchEvent(event);
				return true;
			}
		});
		btnShare.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The drawing cache turns r2 as drawn into a bitmap, which insertImage saves to
				// the media store, returning a URI string.
				r2.setDrawingCacheEnabled(true);
				Bitmap b = r2.getDrawingCache();
				try {

					String path = MediaStore.Images.Media.insertImage(getContentResolver(),
							b, "title", null);
					Uri screenshotUri = Uri.parse(path);

					final Intent emailIntent1 = new Intent(
							android.content.Intent.ACTION_SEND);
					emailIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					emailIntent1.putExtra(Intent.EXTRA_STREAM, screenshotUri);
					emailIntent1.putExtra(android.content.Intent.EXTRA_TEXT,
							txtName.getText() + "  http://goo.gl/WL9MB");
					emailIntent1.setType("image/png");
					startActivity(Intent.createChooser(emailIntent1,
							"Share Using..."));
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(),
							"Some Problem in Sharing.", Toast.LENGTH_LONG)
							.show();
				}
			}
		});

		btnFavPrevious.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Example: with count 2 and Firstcnt 2, a press moves to index 1 and shows "2"; at
				// index 0 nothing moves.
				if (count > 0) {
					count--;
					Firstcnt--;
					ViewChange();
				}

				// Checked after ViewChange, because ViewChange makes both buttons visible again.
				if (count == 0) {
					btnFavPrevious.setVisibility(View.INVISIBLE);
				}

			}
		});

		btnFavNext.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Example: with 5 quotes and count 3, a press moves to index 4, then the check
				// below hides Next.
				if (count < list.size() - 1) {
					count++;
					Firstcnt++;
					ViewChange();
				}
				if (count == list.size() - 1) {
					btnFavNext.setVisibility(View.INVISIBLE);
				}
			}
		});
		ViewChange();

		// Sets the edge buttons for the starting index, after ViewChange has made both visible.
		if (count == 0) {
			btnFavPrevious.setVisibility(View.INVISIBLE);
		} else if (count == list.size() - 1) {
			btnFavNext.setVisibility(View.INVISIBLE);
		} else {
			btnFavPrevious.setVisibility(View.VISIBLE);
			btnFavNext.setVisibility(View.VISIBLE);
		}

		// With a single quote, count 0 takes the first branch above and hides only Previous, so
		// this hides both.
		if (list.size() == 1) {
			btnFavPrevious.setVisibility(View.INVISIBLE);
			btnFavNext.setVisibility(View.INVISIBLE);
		}
		btnDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(SFText.this)
						.setTitle("Delete Dialog")
						.setMessage("Are You Sure, You Want To Delete Quote ?")
						.setPositiveButton("Yes",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface arg0,
											int arg1) {
										// Deletes the quote now shown, found by count.
										deleteQuote(count);
										txtName.setText("");
										Intent i = new Intent(
												getApplicationContext(),
												SFList.class);
										// The new SFList reads the table again, so the deleted row
										// no longer appears.
										startActivity(i);
										finish();
									}
								})
						.setNegativeButton("No",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface arg0,
											int arg1) {
									}
								}).show();

			}
		});
	}

	/**
	 * list.get(count) needs 0 <= count < list.size(); the first counter adds 1 before
	 * concatenation, so Firstcnt 0 shows "1".
	 */
	private void ViewChange() {
		btnFavNext.setVisibility(View.VISIBLE);
		btnFavPrevious.setVisibility(View.VISIBLE);
		txtName.setText(list.get(count));
		TvFirstCount.setText(Firstcnt + 1 + "");
		TvSecondCount.setText(Secondcnt + "");
		Typeface t = Typeface.createFromAsset(getAssets(), "Rupakara-Bold.ttf");
		TvFirstCount.setTypeface(t);
		TvSecondCount.setTypeface(t);
	}

	/**
	 * Binds the views used by ViewChange and hides Previous until the starting index is known.
	 */
	protected void setUpView() {
		btnDelete = (Button) findViewById(R.id.button_removefav);
		txtName = (TextView) findViewById(R.id.textView_finalquotes);
		btnFavNext = (Button) findViewById(R.id.button_favNext);
		btnFavPrevious = (Button) findViewById(R.id.button_favPrevious);
		btnFavPrevious.setVisibility(View.INVISIBLE);
		Typeface t = Typeface.createFromAsset(getAssets(), "MTCORSVA.TTF");
		txtName.setTypeface(t);
	}

	// Getting List of Favorite Quote from database
	private Cursor getData() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("Favorites", null, null, null, null, null,
				null);
		startManagingCursor(cursor);
		return cursor;
	}

	private void getDataFromDatabase(Cursor cur) {
		while (cur.moveToNext()) {
			int x = cur.getInt(0);
			String name = cur.getString(1);
			list_id.add(x);
			list.add(name);
		}
	}

	// Remove Favorite Quote from database
	private void deleteQuote(int position) {
		// Maps the list index to the row id, then deletes the row whose _Id equals it, with the
		// number concatenated into the where clause.
		int n = list_id.get(position);
		// db now refers to the writable database, and that is the one onDestroy closes.
		db = handler.getWritableDatabase();
		db.delete("Favorites", "_Id=" + n, null);
		ToastDisplay("Favorite Quote Deleted");
	}

	/**
	 * Looks only at horizontal distance: a move left by more than SWIPE_MIN_DISTANCE goes to the
	 * next quote, a move right goes back, and shorter flings change nothing but are still reported
	 * as handled.
	 */
	private class GestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			if ((e1.getX() - e2.getX()) > SWIPE_MIN_DISTANCE) // left
			{
				if (count < list.size() - 1) {
					count++;
					Firstcnt++;
					ViewChange();
				}

				if (count == list.size() - 1) {
					btnFavNext.setVisibility(View.INVISIBLE);
				}
			} else if ((e2.getX() - e1.getX()) > SWIPE_MIN_DISTANCE)// right
			{
				if (count > 0) {
					count--;
					Firstcnt--;
					ViewChange();
				}
				if (count == 0) {
					btnFavPrevious.setVisibility(View.INVISIBLE);
				}
			}
			return true;
		}
	}

	/**
	 * Minimum horizontal travel, in pixels, for a fling to count as a swipe.
	 */
	private static final int SWIPE_MIN_DISTANCE = 80;

	@Override
	public void onBackPressed() {
		// Starts a fresh SFList, so the list reflects any change, then finishes this screen
		// through the normal back step.
		Intent i = new Intent(getApplication(), SFList.class);
		startActivity(i);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Closes the database db last referred to.
		db.close();
		super.onDestroy();
	}
}

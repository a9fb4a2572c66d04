/*
 * Shows one quote at a time from a string list passed in the launching Intent. The user moves
 * through it with next and previous buttons or horizontal swipes, sees an "n of total" counter,
 * can share a screenshot, and can add the quote to the "Favorites" table. Before each navigation,
 * favorites are reloaded through getData and then getDataFromDatabase into the parallel lists list
 * (text) and list_id (row id). ViewChange shows the entry at count and highlights the favorite
 * button when that text is already in list. Every navigation path moves count and Firstcnt
 * together.
 */
package com.galvetix.quotes;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvetix.quotes.classes.DatabaseHandler;

import java.util.ArrayList;

public class MonthQuotes extends MainClassActivity {
	
	TextView tvQuotes,TvFirstCount,TvSecondCount;
	TextView TvQuoteHeading;
	Button btShare, btNext, btPrevious, btFavorites,btMoreApp,btShowFav;
	RelativeLayout rl;
	RelativeLayout rlforteam;
	/**
	 * count indexes list1; Firstcnt + 1 is the displayed position; Secondcnt is the displayed
	 * total.
	 */
	public int count = 0,Firstcnt,Secondcnt;
	/**
	 * Minimum horizontal travel, in pixels, for a fling to count as a swipe.
	 */
	private static final int SWIPE_MIN_DISTANCE = 80;
	public boolean isPressed = false;
	Intent i;

	private DatabaseHandler handler;
	private SQLiteDatabase db;
	/**
	 * list1 holds the quotes being browsed; list holds the favorite texts loaded from the
	 * database.
	 */
	private ArrayList<String> list,list1;	
	/**
	 * Row ids of favorites, index-aligned with list.
	 */
	private ArrayList<Integer> list_id;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.monthquotes);

		rlforteam = (RelativeLayout) findViewById(R.id.relativeLayout1);

		list1 = getIntent().getStringArrayListExtra("list");		
	    list = new ArrayList<String>();
		list_id = new ArrayList<Integer>();
		
		// Start index into list1, defaulting to 0 when the extra is absent.
		count= getIntent().getIntExtra("product",0);
		
		handler = new DatabaseHandler(MonthQuotes.this);		
		// Favorites must be loaded before ViewChange runs below, because it checks the shown quote
		// against list.
		Cursor c = getData();
		getDataFromDatabase(c);
		
		Log.i("LLLLLLLLLLLLLL", list.size()+"");
		
		final GestureDetector gdt = new GestureDetector(new GestureListener());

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
		// The heading and start position depend on which extra is present: "Set" selects Top Rated
		// with TopRated.detailPos, "Most" selects Most Liked with MostLiked.detailPos, and
		// otherwise the day name with WebQuotesList.detailPos. The total is always list1's size.
		if (ip.getStringExtra("Set") != null) 
		{
			TvQuoteHeading.setText("Top Rated");
			Secondcnt = list1.size();
			Firstcnt = TopRated.detailPos;
		} 
		else if (ip.getStringExtra("Most") != null) 
		{
			TvQuoteHeading.setText("Most Liked");
			Secondcnt = list1.size();
			Firstcnt = MostLiked.detailPos;
		}
		else
		{
			TvQuoteHeading.setText(DayList.dayname);
			Secondcnt = list1.size();
			Firstcnt = WebQuotesList.detailPos;
			}
			
		Typeface bt = Typeface.createFromAsset(getAssets(), "MTCORSVA.TTF");
		tvQuotes.setTypeface(bt);
		TvQuoteHeading.setTypeface(bt);
		// swipe left/right for next and previous quotes
		rl.setOnTouchListener(new View.OnTouchListener() 
		{
			@Override
			public boolean onTouch(View v, MotionEvent event) 
			{
				gdt.onTouchEvent(event);
				// Returning true consumes the down event, so the layout keeps receiving the rest
				// of the gesture, which the detector needs in order to report a fling.
				return true;
			}
		});

		// share quotes button
		btShare.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Snapshots the layout through its drawing cache; the bitmap becomes the shared
				// image.
				rlforteam.setDrawingCacheEnabled(true);
				Bitmap b = rlforteam.getDrawingCache();

				try {
					// insertImage stores the bitmap in the shared image store and returns its URI
					// as a string. Any exception from here to startActivity shows the toast
					// instead.
					String path = MediaStore.Images.Media.insertImage(getContentResolver(),b, "title", null);
					Uri screenshotUri = Uri.parse(path);

					Intent emailIntent1 = new Intent(
							Intent.ACTION_SEND);
					emailIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					emailIntent1.putExtra(Intent.EXTRA_STREAM,screenshotUri);
					emailIntent1.putExtra(Intent.EXTRA_TEXT, tvQuotes.getText() + "  http://goo.gl/WL9MB");
					emailIntent1.setType("image/png");

					startActivity(Intent.createChooser(emailIntent1,"Share Using..."));

				} catch (Exception e) {
					Toast.makeText(getApplicationContext(),
							"Some Problem in Sharing.",
							Toast.LENGTH_LONG).show();
				}
			}
		});

		// favorites button
		btFavorites.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				String name = tvQuotes.getText().toString();
				Log.i("DDDDDDD", name);

				// Reloads favorites so the duplicate check sees rows inserted by earlier clicks.
				Cursor c = getData();
				getDataFromDatabase(c);
				boolean flag=false;

				for(int i1=0;i1<list.size();i1++)
				{
					Log.i("Called", "DELETE Page");
					String match=list.get(i1);
					// Uses an exact text match, so the same quote is never stored twice through
					// this button.
					if(match.equals(name))
					{
						flag=true;
						break;
					}
				}
						
				if(flag)
				{
					ToastDisplay("Quote is already added.");					
				}
				else
				{
					// Closes the helper and opens a fresh writable one for the insert; db now
					// points at that database.
					handler.close();
					handler = new DatabaseHandler(MonthQuotes.this);
					db = handler.getWritableDatabase();
					ContentValues cv=new ContentValues();
					cv.put(DatabaseHandler.NAME, name);
					db.insert("Favorites", null, cv);
					btFavorites.setBackgroundResource(R.drawable.btnfavoraiteselector);
					ToastDisplay("Quote Added to Favourite.");
				}
				// Closes whichever database db currently holds: the readable one from getData when
				// the quote was a duplicate, otherwise the writable one.
				db.close();
			}
		});	
		
		// ShowFavorites button
		btShowFav.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Intent i= new Intent(MonthQuotes.this, SFList.class);
				startActivity(i);			
			}
		});
		
		// previous arrow
		btPrevious.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Reloads favorites so the highlight check below uses current rows.
				Cursor c = getData();
				getDataFromDatabase(c);

				// Stops at index 0; count and Firstcnt stay unchanged if already there.
				if (count > 0) 
				{
					count--;
					Firstcnt--;

					ViewChange();
				}

				if (count == 0) 
				{
					btPrevious.setVisibility(View.INVISIBLE);
				}

				String name = tvQuotes.getText().toString();
				Log.i("Previous", name);				
				
				Log.i("LLLLLLLLLLLLLL", list.size()+"");
				Log.i("NewList",list.toString());
				// Repeats the favorite check because ViewChange runs only when the position
				// actually changed.
				if(list.contains(name))
				{
					Log.i("hhhhhhh", "Called");
					btFavorites.setBackgroundResource(R.drawable.btnfavoraiteselector);
				}
				else
				{
					Log.i("hhhhhhh", "Else");
					btFavorites.setBackgroundResource(R.drawable.btnfavoraite);
				}
			}
		});

		// next arrow
		btNext.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				Cursor c = getData();
				getDataFromDatabase(c);

				// Stops at the last index; with 5 quotes, count can reach at most 4.
				if (count < list1.size() - 1) 
				{
					count++;
					Firstcnt++;

					ViewChange();
				}

				if (count == list1.size() - 1) 
				{
					btNext.setVisibility(View.INVISIBLE);
				}

				String name = tvQuotes.getText().toString();
				Log.i("Next", name);				
								
				Log.i("LLLLLLLLLLLLLL", list.size()+"");
				Log.i("NewList",list.toString());
				
				if(list.contains(name))
				{
					Log.i("hhhhhhh", "Called");
					btFavorites.setBackgroundResource(R.drawable.btnfavoraiteselector);
				}
				else
				{
					Log.i("hhhhhhh", "Else");
					btFavorites.setBackgroundResource(R.drawable.btnfavoraite);
				}
			}
		});
		
		// First render at the start index; the visibility checks that follow adjust what
		// ViewChange made visible.
		ViewChange();

		// Example: with 5 quotes, a start count of 0 hides Previous, 4 hides Next, and 2 shows
		// both.
		if (count == 0) 
		{
			btPrevious.setVisibility(View.INVISIBLE);
		} else if (count == list1.size() - 1) 
		{
			btNext.setVisibility(View.INVISIBLE);
		} else 
		{
			btPrevious.setVisibility(View.VISIBLE);
			btNext.setVisibility(View.VISIBLE);
		}

		// With a single quote, count is 0 and the first branch hides only Previous, so both
		// buttons are hidden here.
		if (list1.size() == 1) 
		{
			btPrevious.setVisibility(View.INVISIBLE);
			btNext.setVisibility(View.INVISIBLE);
		}
	}
	
	private void deleteQuote(int position) 
	{					
		Log.i("Position", position+"");
		Log.i("Position Indexes", list_id.size()+"");
		
		int n=list_id.get(position);	
		db=handler.getWritableDatabase();
		db.delete("Favorites","_Id="+n, null);		
	}

	/**
	 * Makes both arrows visible before rendering; callers hide an arrow afterwards when count
	 * reaches an end. Example: Firstcnt 2 and Secondcnt 10 show "3" and "10".
	 */
	private void ViewChange() {		
		Typeface cnt = Typeface.createFromAsset(getAssets(), "Rupakara-Bold.ttf");
		btNext.setVisibility(View.VISIBLE);
		btPrevious.setVisibility(View.VISIBLE);				
		
		tvQuotes.setText(list1.get(count));
		TvSecondCount.setText(Secondcnt + "");		
		TvFirstCount.setText((Firstcnt+1) + "");
		TvFirstCount.setTypeface(cnt);
		TvSecondCount.setTypeface(cnt);		

		String name = tvQuotes.getText().toString();		
		
		if(list.contains(name))
		{
			btFavorites.setBackgroundResource(R.drawable.btnfavoraiteselector);
		}
		else
		{
			btFavorites.setBackgroundResource(R.drawable.btnfavoraite);
		}
	}
	
	/**
	 * Replaces both lists with fresh ones on every call. Column 0 is read as the row id and column
	 * 1 as the text, in table column order, because getData queries all columns.
	 */
	private void getDataFromDatabase(Cursor cur) 
	{
		list= new ArrayList<String>();	
		list_id = new ArrayList<Integer>();
		
		while(cur.moveToNext())
		{				
			int x=cur.getInt(0);
			String name=cur.getString(1);
				list_id.add(x);
				list.add(name);
		}	
		// Stops activity management before closing, so the activity no longer tracks the closed
		// cursor.
		stopManagingCursor(cur);
		cur.close();
	}

	private Cursor getData() 
	{		
		// Stores the readable database in db, which the favorite click and onDestroy later close.
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("Favorites", null, null, null, null, null, null);
		
		// The activity manages this cursor until getDataFromDatabase has read and closed it.
		startManagingCursor(cursor);
		return cursor;
	}
	
	private class GestureListener extends GestureDetector.SimpleOnGestureListener 
	{	
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY)
		{
			// Reloads favorites first, so ViewChange highlights from fresh data.
			getDataFromDatabase(getData());
			if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE) 
			{
				if (count < list1.size() - 1) 
				{
					count++;
					Firstcnt++;					

					ViewChange();
				}

				if (count == list1.size() - 1) 
				{
					btNext.setVisibility(View.INVISIBLE);
				}				
			} 
			else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE)
			{
				if (count > 0) 
				{
					count--;
					Firstcnt--;
					ViewChange();
				}

				if (count == 0) 
				{
					btPrevious.setVisibility(View.INVISIBLE);
				}
			}
			return true;
		}
	}

	@Override
	protected void onDestroy() {
		// Closes the database most recently assigned to db, by getData or by a favorite insert.
		db.close();
		super.onDestroy();
	}	
}

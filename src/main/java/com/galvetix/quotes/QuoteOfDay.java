/*
 * Shows one quote per day, kept in shared preferences, then moves on to the dashboard after a
 * delay. onCreate loads every non-empty QUOTE_OF_THEDAY value from WebQuotes and builds today's
 * key in date1. getPref then reads the stored quote and key; when the stored key differs, setPref
 * saves a new quote under today's key. The More button, a back press and onDestroy set flagCheck
 * to 1, which stops the background task from opening the dashboard after its 15-second wait.
 */
package com.galvetix.quotes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvetix.quotes.classes.DatabaseHandler;
import com.galvetix.quotes.classes.MainDashboard;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class QuoteOfDay extends MainClassActivity {
	TextView txtQuoteofday;
	Button btnMore;
	TextView TvHeading;
	private SQLiteDatabase db;
	DatabaseHandler handler;
	/**
	 * Candidate quotes for setPref, filled once in onCreate from non-empty rows only.
	 */
	private ArrayList<String> ListQuoteOfTheDay;
	private ArrayList<Integer> list_id;
	RelativeLayout rlforteam;
	Button Share;
	
	SharedPreferences sp1;
	/**
	 * Day key read by getPref; "DEFAULT" means none is stored yet, which setPref treats as the
	 * first run.
	 */
	String currentDate="";
	String strQuote;
	/**
	 * 0 while the timed move to the dashboard is still pending; setting it to 1 cancels that move.
	 */
	int flagCheck=0;
	
	String date1;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quoteofday);
	
		rlforteam=(RelativeLayout)findViewById(R.id.relativeLayout1);
		sp1=getSharedPreferences("myPrefs", MODE_PRIVATE);
		
		handler = new DatabaseHandler(QuoteOfDay.this);
		db = handler.getWritableDatabase();
		ListQuoteOfTheDay = new ArrayList<String>();
		list_id = new ArrayList<Integer>();

		Cursor c = getData();

		getDataFromDatabase(c);
		// The rows are already copied into the list and the cursor is closed, so the database can
		// close here.
		db.close();
		
		Date d = new Date();
		
		SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
		try 
		{
		    // Round-trips Date.toString, whose names are always English, to build a day key; for
		    // example, day 5 of month 3 becomes "05-03-" followed by the year. If parsing fails,
		    // date1 stays null and the check below always calls setPref.
		    date1 = format.format(new SimpleDateFormat("EEE MMM d HH:mm:ss Z yyyy", Locale.US).parse(d.toString()));
		} 
		catch (ParseException e)
		{
		    e.printStackTrace();
		}
		txtQuoteofday = (TextView) findViewById(R.id.textView_quoteofday);
		TvHeading = (TextView) findViewById(R.id.textView_QuotesHeading);
		btnMore = (Button) findViewById(R.id.button_more);
		Share = (Button)findViewById(R.id.Quoteoftheday_share);

		Typeface t = Typeface.createFromAsset(getAssets(), "MTCORSVA.TTF");
		txtQuoteofday.setTypeface(t);
		TvHeading.setTypeface(t);
		
		
		getPref();
		// On first launch currentDate is "DEFAULT", which never equals date1, so setPref runs. A
		// later launch on the same day finds the keys equal and shows the stored quote unchanged;
		// on the next day they differ and a new quote is drawn.
		if (!currentDate.equals(date1)) 
		{			
			setPref();
		} 		
		txtQuoteofday.setText(strQuote);
		
		btnMore.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// Set before leaving so the pending task does not start the dashboard a second
				// time.
				flagCheck = 1;
				Intent i = new Intent(QuoteOfDay.this, MainDashboard.class);
				startActivity(i);				
				finish();
			}
		});

		Share.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View v) 
	        {
	            // The drawing cache gives a bitmap of the layout as drawn, quote text included.
	            rlforteam.setDrawingCacheEnabled(true);
	            Bitmap b = rlforteam.getDrawingCache();
            try
            {
                // insert into android media store
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), b, "title", null);
                Uri screenshotUri = Uri.parse(path);
                Intent emailIntent1 = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                emailIntent1.putExtra(android.content.Intent.EXTRA_STREAM, screenshotUri);
                emailIntent1.putExtra(android.content.Intent.EXTRA_TEXT,txtQuoteofday.getText() +"  http://goo.gl/WL9MB");
                emailIntent1.setType("image/png");
                startActivity(Intent.createChooser(emailIntent1, "Share Using..."));
            }
            catch(Exception e)
            {
                // Any exception while saving or sending the picture ends here instead of crashing
                // the click.
                Toast.makeText(getApplicationContext(), "Some Problem in Sharing.", Toast.LENGTH_LONG).show();
            }
		
			}
		});

		
	      
		// The check comes after setup, so an EXIT launch still loads the data, and the task below
		// still starts, before the activity finishes.
		if (getIntent().getBooleanExtra("EXIT", false))
			finish();
		
		
		db.close();
	      
			  // after 15 seconds on this screen, move on to the dashboard
			  new AsyncTask<Void, Void, Void>()
				{
					
					@Override
					protected Void doInBackground(Void... params) 
					{
						try
						{
							// flagCheck is read once, before sleeping; a later change does not cut
							// the wait short, which is why onPostExecute checks again.
							if(flagCheck==0)
							{
								Thread.sleep(15000);
								Log.i("Activity", "Thread");
							}
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
						
						return null;
					}

					@Override
					protected void onPostExecute(Void result) 
					{
						super.onPostExecute(result);
						
						// Runs on the main thread after the wait; if More, back or onDestroy set
						// the flag meanwhile, no dashboard is opened from here.
						if(flagCheck != 1)
						{			
							Intent i = new Intent(QuoteOfDay.this, MainDashboard.class);
							startActivity(i);				
							finish();
						}
						
					}
					
				}.execute();
	}
	
	private void getDataFromDatabase(Cursor c) {
		while (c.moveToNext()) {
			int x = c.getInt(0);
			String name = c.getString(0);

			if (!name.equalsIgnoreCase("")) {
				ListQuoteOfTheDay.add(name);
				list_id.add(x);

			}
		}
		// The activity stops managing the cursor before closing it, so it no longer tracks a
		// closed cursor.
		stopManagingCursor(c);
		c.close();
	}

	private Cursor getData() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",
				new String[] { DatabaseHandler.QUOTE_OF_THEDAY },
				null, null, null, null, null);
		// getDataFromDatabase closes it once read, before db is closed.
		startManagingCursor(cursor);

		return cursor;
	}

	@Override
	public void onBackPressed() 
	{
		// Starts this activity again with CLEAR_TOP and EXIT true, so the instance created
		// finishes at the EXIT check in onCreate.
		Intent intent = new Intent(getApplicationContext(), QuoteOfDay.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("EXIT", true);
		startActivity(intent);
	
		super.onBackPressed();
		flagCheck=1;
	}
	
	@Override
	protected void onDestroy() 
	{
		db.close();
		super.onDestroy();
		flagCheck=1;
	}
	
	
	private void getPref()
	{
		try
		{
			
			// A missing quote comes back as the "default" sentinel and is replaced by the fixed
			// opening quote.
			strQuote = sp1.getString("prefquote", "default");
			if(strQuote.equals("default"))
			{
				strQuote = "Sometimes the questions are complicated and the answers are simple.";
			}
			
			
			currentDate=sp1.getString("prefdate", "DEFAULT");
			Log.i("date", date1);
			Log.i("CurDate", "sgfsg"+currentDate);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}
	protected void setPref()
	{
		SharedPreferences.Editor prefsEditor=sp1.edit();
		
		prefsEditor.putString("id", "hellsdh");
		Log.i("currentDate", currentDate);
		// First run: store the fixed quote with today's key instead of drawing one at random.
		if(currentDate.equals("DEFAULT"))
		{
			strQuote = "Sometimes the questions are complicated and the answers are simple.";
			prefsEditor.putString("prefquote", strQuote);
			prefsEditor.putString("prefdate", date1);
			Log.i("Quote", sp1.getString("prefdate", "date"));
			Log.i("Activity", "IF");
			
		}
		else
		{
			String[] quotes = ListQuoteOfTheDay.toArray(new String[ListQuoteOfTheDay.size()]);
			
			Random r = new Random();
			// nextInt needs a positive bound. If there are no non-empty rows, the stored quote stays.
			strQuote = quotes.length == 0 ? strQuote : quotes[r.nextInt(quotes.length)];
			prefsEditor.putString("prefquote", strQuote);
			prefsEditor.putString("prefdate", date1);
			
			Log.i("Quote", strQuote);
			Log.i("Activity", "ELSE");
		}
		// commit writes the edits synchronously; until then neither the quote nor the day key is
		// saved.
		prefsEditor.commit();

	}

}

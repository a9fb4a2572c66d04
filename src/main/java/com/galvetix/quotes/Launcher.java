/*
 * Runs as the startup screen. On first launch it downloads a JSON quote list over HTTP on a
 * background task, stores it in the "WebQuotes" table and schedules a daily alarm that starts the
 * ShowNotif service. First launch is tracked by the integer "length" in the "mypref" preferences;
 * when it is non-zero the activity goes straight to QuoteOfDay. In the task, doInBackground
 * fetches with readQuotesJson, inserts the rows and bumps the counter through setpreference.
 * onPostExecute then sets the alarm and calls changeActivity, which starts QuoteOfDay and finishes
 * this activity.
 */
package com.galvetix.quotes;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.AnimationDrawable;
import android.net.ParseException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.widget.ImageView;

import com.galvetix.quotes.classes.DatabaseHandler;
import com.galvetix.service.ShowNotif;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class Launcher extends Activity {
	
	/**
	 * Public static strings: Quote holds a default text, DATE receives the list's "date" value and
	 * date1 receives today's date as dd-MM-yyyy, both set in the background task.
	 */
	public static String 
	Quote = "Sometimes the questions are complicated and the answers are simple.",DATE,date1;
	ImageView imgAnimation;
	/**
	 * Mirrors the "length" preference; zero selects the download path in onCreate.
	 */
	int length=0;
	DatabaseHandler handler;
	private SQLiteDatabase db;
	int username=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);			
		setContentView(R.layout.lanchr);	
		
		getLen();
		
		if(length==0)
		{
			try
			{
				// Removes any existing database named "Quotes" before refilling; a failure is only
				// logged and setup continues.
				getApplication().deleteDatabase("Quotes");
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			
			final ProgressDialog pd = new ProgressDialog(this);
			new AsyncTask<Void, Void, Void>() 
			{			
				@Override
				protected void onPreExecute() {
					super.onPreExecute();
					// The splash image gets the frame animation as its background;
					// onWindowFocusChanged starts and stops it.
					imgAnimation = (ImageView)findViewById(R.id.imgAnimate);
				    imgAnimation.setBackgroundResource(R.drawable.animation);
				}
				@Override
				protected Void doInBackground(Void... params) {
					// The database is opened on the background thread, so the disk work stays off
					// the UI thread.
					handler = new DatabaseHandler(Launcher.this);
					db = handler.getWritableDatabase();				
					ContentValues cv1 = new ContentValues();
					
					// readQuotesJson returns an empty string on any failure; the JSONObject
					// constructor then throws, the catch below closes the database, no rows are
					// inserted, and setpreference still runs.
					String quotesJson=readQuotesJson();
					Log.i("String",quotesJson);
					
					Date d = new Date();
					
					try
					{
						// Reformats today's date by parsing Date.toString() with a US-locale
						// pattern matching its output and formatting the result as two-digit day,
						// two-digit month and four-digit year; both ParseException types are only
						// logged.
						date1  = new SimpleDateFormat("dd-MM-yyyy").format(new SimpleDateFormat("EEE MMM d HH:mm:ss Z yyyy", Locale.US)
					                    .parse(d.toString()));
					} catch (ParseException e) {
						  e.printStackTrace();
					}
					catch(java.text.ParseException e) 
					{
						  e.printStackTrace();
					}
							
					Log.i("Date",date1);
									
					try {
						// "days" holds keys "1" to "45", each an array of quote strings; DATE is
						// read from the same JSON text, parsed a second time.
						JSONObject jsonObject = new JSONObject(quotesJson).getJSONObject("quote_list").getJSONObject("quotes").getJSONObject("days");
						DATE = new JSONObject(quotesJson).getJSONObject("quote_list").getString("date");
						
						Log.i("Dateeeeeee", DATE);
						
						// len starts at 1 and grows to the longest day array, so one row is
						// inserted per index. Example: if day "1" has 3 quotes and all others 2, k
						// runs 0, 1, 2; at k=2 the two-quote days throw in getString and keep "".
						for (int k = 0, len = 1; k < len; k++) {
							// Rebuilt for every row, so a day missing at this index stores an
							// empty string rather than the previous row's quote.
							String[] quotes = { "", "", "", "", "", "", "",
									"", "", "", "", "", "", "", "", "", "",
									"", "", "", "", "", "", "", "", "", "",
									"", "", "", "", "", "", "", "", "", "",
									"", "", "", "", "", "", "", "", "" };
							
							for (int c = 1; c <= 45; ++c) {
								JSONArray js;
								try
								{
									// getJSONArray throws when the key is absent and getString
									// when k is past the array's end.
									js = jsonObject.getJSONArray(c + "");
									quotes[c - 1] = js.getString(k);
									if (len < js.length()) {
										len = js.length();
									}
								}
								catch(Exception e)
								{
									// a missing day keeps an empty quote
								}
							}
							
							// Fixed mapping: day key c goes to quotes[c-1] and then to one column,
							// with keys 43 to 45 filling the quote-of-the-day, top-rated and
							// most-liked columns. cv1 is reused across rows, but every key is
							// overwritten on each pass.
							cv1.put(DatabaseHandler.NEWYEAR, quotes[0]);
							cv1.put(DatabaseHandler.LAUGHING, quotes[1]);
							cv1.put(DatabaseHandler.CANSER, quotes[2]);
							cv1.put(DatabaseHandler.ROSEDAY, quotes[3]);
							cv1.put(DatabaseHandler.PROPOSE, quotes[4]);
							cv1.put(DatabaseHandler.CHOCLATE, quotes[5]);
							cv1.put(DatabaseHandler.PIZZAPIEDAY, quotes[6]);
							cv1.put(DatabaseHandler.TEDDY, quotes[7]);
							cv1.put(DatabaseHandler.PROMISE, quotes[8]);
							cv1.put(DatabaseHandler.KISS, quotes[9]);
							cv1.put(DatabaseHandler.HUG, quotes[10]);
							cv1.put(DatabaseHandler.VALENTINEDAY, quotes[11]);
							cv1.put(DatabaseHandler.INTERNATIONALWOMEN, quotes[12]);
							cv1.put(DatabaseHandler.WORLDFORRESTDAY, quotes[13]);
							cv1.put(DatabaseHandler.EARTHDAY, quotes[14]);
							cv1.put(DatabaseHandler.POETRYDAY, quotes[15]);
							cv1.put(DatabaseHandler.WATERDAY, quotes[16]);
							cv1.put(DatabaseHandler.APRILFOOLDAY, quotes[17]);
							cv1.put(DatabaseHandler.HEALTHDAY, quotes[18]);
							cv1.put(DatabaseHandler.DAYOFSILENCE, quotes[19]);
							cv1.put(DatabaseHandler.MOTHERDAY, quotes[20]);
							cv1.put(DatabaseHandler.TELLCOMMUNICATINDAY,quotes[21]);
							cv1.put(DatabaseHandler.NOTOBACCODAY, quotes[22]);
							cv1.put(DatabaseHandler.ENVIRONMENTDAY, quotes[23]);
							cv1.put(DatabaseHandler.BLOODDONARDAY, quotes[24]);
							cv1.put(DatabaseHandler.FATHERDAY, quotes[25]);
							cv1.put(DatabaseHandler.POPULATIONDAY, quotes[26]);
							cv1.put(DatabaseHandler.FUNNYDAY, quotes[27]);
							cv1.put(DatabaseHandler.FRIENDSHIPDAY, quotes[28]);
							cv1.put(DatabaseHandler.YOUTHDAY, quotes[29]);
							cv1.put(DatabaseHandler.PHOTOGRAPHYDAY, quotes[30]);
							cv1.put(DatabaseHandler.DOCTORATESDAY, quotes[31]);
							cv1.put(DatabaseHandler.ENGINEERDAY, quotes[32]);
							cv1.put(DatabaseHandler.DAYOFPEACE, quotes[33]);
							cv1.put(DatabaseHandler.TOURISMDAY, quotes[34]);
							cv1.put(DatabaseHandler.TEACHERDAY, quotes[35]);
							cv1.put(DatabaseHandler.KINDNESSDAY, quotes[36]);
							cv1.put(DatabaseHandler.DIEBETESDAY, quotes[37]);
							cv1.put(DatabaseHandler.MENSDAY, quotes[38]);
							cv1.put(DatabaseHandler.CHILDREANDAY, quotes[39]);
							cv1.put(DatabaseHandler.AIDSDAY, quotes[40]);
							cv1.put(DatabaseHandler.CHRISMASDAY, quotes[41]);
							cv1.put(DatabaseHandler.QUOTE_OF_THEDAY,quotes[42]);
							cv1.put(DatabaseHandler.TOPRATED, quotes[43]);
							cv1.put(DatabaseHandler.MOSTLIKED, quotes[44]);
							cv1.put(DatabaseHandler.DATE,DATE);
							// Inserts one row per index k, each row carrying the same DATE.
							db.insert("WebQuotes", null, cv1);
						}				
						
						db.close();
					}
					catch(Exception e)
					{
						e.printStackTrace();
						db.close();
					}				
					// Runs after both a successful import and a caught failure, so the counter
					// becomes non-zero either way.
					setpreference();
					
					return null;
				}
					
				// Sends one GET and joins the body lines with no separators. A non-200 status is
				// logged and yields an empty string. Protocol and I/O exceptions are printed and
				// return whatever was read so far. The connection manager is shut down on every
				// call.
				public String readQuotesJson() {
				    StringBuilder builder = new StringBuilder();
				    HttpClient client = new DefaultHttpClient();
				    HttpGet httpGet = new HttpGet("http://quotes-service.example/demo/web-service/json_api.php?quote=true");
				    try 
				    {
				      HttpResponse response = client.execute(httpGet);

				      StatusLine statusLine = response.getStatusLine();
				      int statusCode = statusLine.getStatusCode();
				      if (statusCode == 200) {
				        HttpEntity entity = response.getEntity();
				        InputStream content = entity.getContent();
				        BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				        String line;
				        while ((line = reader.readLine()) != null) {
				          builder.append(line);
				        }
				        reader.close();
				      } 
				      else 
				      {
				        Log.e(Launcher.class.toString(), "Failed To Download File");
				      }
				    } catch (ClientProtocolException e) {
				      e.printStackTrace();
				    } catch (IOException e) {
				      e.printStackTrace();
				    }
				    client.getConnectionManager().shutdown();
				    return builder.toString();
				  }	
				
				@Override
				protected void onPostExecute(Void result) {
					super.onPostExecute(result);					
					try {					
						pd.dismiss();						

							// The alarm's start time is built here: today at 00:00 with the current
							// second and millisecond.
							Calendar cur_cal = new GregorianCalendar();
							cur_cal.setTimeInMillis(System.currentTimeMillis());
							
							Calendar cal = new GregorianCalendar();
							cal.set(cal.HOUR_OF_DAY,0);
							cal.set(cal.MINUTE,0);
							cal.set(cal.SECOND,cur_cal.get(Calendar.SECOND));
							cal.set(cal.MILLISECOND,cur_cal.get(Calendar.MILLISECOND));
							cal.set(cal.DATE,cur_cal.get(Calendar.DATE)); 
							cal.set(cal.MONTH,cur_cal.get(Calendar.MONTH));
							
							// Daily alarm that starts the notification service
							Intent intent = new Intent(Launcher.this, ShowNotif.class);
							intent.putExtra(ShowNotif.INTENT_NOTIFY, true);
							// Request code 0 and no flags: the same Intent target yields the same
							// PendingIntent for the alarm.
							PendingIntent pintent = PendingIntent.getService(Launcher.this, 0, intent, 0);
							 
							
							AlarmManager alarm=(AlarmManager)Launcher.this.getSystemService(Launcher.this.ALARM_SERVICE);
							// RTC_WAKEUP uses wall-clock time. It repeats every 24 hours, and a start
							// time already past fires right away.
							alarm.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),DateUtils.DAY_IN_MILLIS, pintent);
							// String resources are looked up by name at runtime; their values are
							// only written to the log.
							int rid = getResources().getIdentifier("setup", "string", getPackageName());
							String setup = getString(rid);
							
							int rid_det = getResources().getIdentifier("setup_detail", "string", getPackageName());
							String setup_detail = getString(rid_det);
							
							Log.d(""+setup,""+setup_detail);
					} 
					catch (Exception e) {
						e.printStackTrace();
					}
					// Called outside the try, so the app moves on to QuoteOfDay even if scheduling
					// the alarm throws.
					changeActivity();
				}
			}.execute();
		}
		else
		{
			changeActivity();
		}
	}
	/**
	 * finish() removes the splash from the back stack, so Back from QuoteOfDay does not return to
	 * it.
	 */
	private void changeActivity()
	{
		Intent intent= new Intent(Launcher.this, QuoteOfDay.class);
		startActivity(intent);
		
		finish();
	}

	/**
	 * A missing key yields the default 0, which onCreate treats as a first launch.
	 */
	private void getLen()
	{
		try
		{
			SharedPreferences get_sp=getSharedPreferences("mypref", MODE_PRIVATE);
			length=get_sp.getInt("length", 0);
			Log.i("Length", length+"");
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Re-reads the stored value before incrementing, so the write is stored + 1 (stored 0 gives
	 * 1). commit() writes synchronously, which is acceptable here because this runs from
	 * doInBackground.
	 */
	protected void setpreference() 
	{	
		SharedPreferences sp=getSharedPreferences("mypref", MODE_PRIVATE);					
		SharedPreferences.Editor peditor= sp.edit();
		getLen();
		length+=1;
		peditor.putInt("length", length);
		peditor.commit();
	}	
    /**
     * Plays the splash frame animation only while the window has focus and stops it when focus is
     * lost.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) 
    {
    	super.onWindowFocusChanged(hasFocus);    	    	 
    	AnimationDrawable frameAnimation = (AnimationDrawable) imgAnimation.getBackground();
    	
	    if (hasFocus)
	    	frameAnimation.start();
	    else     	   	
	    	frameAnimation.stop();
	  }
}

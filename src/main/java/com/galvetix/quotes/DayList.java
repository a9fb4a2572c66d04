/*
 * Shows the days of one month as a list, each row giving the day's name, its date and, in
 * brackets, how many non-empty quotes the WebQuotes table holds for that day. checkCat picks the
 * name and date arrays from Public by the month name in Public.MonthName. As each row is drawn,
 * the adapter calls checkvalue, which picks a query method by categories.monthPos and the row
 * position and counts the returned rows through getDataFromDatabase. A tap stores the chosen
 * position and name in static fields, opens WebQuotesList and closes this list.
 */
package com.galvetix.quotes;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galvetix.quotes.classes.DatabaseHandler;
import com.galvetix.quotes.classes.Public;

import java.util.Arrays;
import java.util.List;

public class DayList extends MainClassActivity {
	ListView lvDaylist;
	TextView tvDate;
	TextView tvHeading;
	/**
	 * View of the day-name array chosen by checkCat; the adapter and the click listener both index
	 * it by row position.
	 */
	private List<String> listday;
	public String days;
	/**
	 * Position of the last tapped row, set just before WebQuotesList is started; being static, it
	 * outlives this activity.
	 */
	public static int dayPos;
	/**
	 * Name of the last tapped day; it stays empty until the first tap.
	 */
	public static String dayname = "";
	String list;
	private DatabaseHandler handler;
	/**
	 * Reassigned by every query method to the database the handler returns, and closed in
	 * onDestroy.
	 */
	private SQLiteDatabase db;
	String[] Date;
	/**
	 * Static, so the arrays chosen by checkCat are shared by every instance and stay set after
	 * this activity ends.
	 */
	static String[] day;
	static String[] MonthDate;
	/**
	 * Dates shown beside each day, read by the adapter at the same index as listday, so it must be
	 * at least as long as listday.
	 */
	private List<String> Listdate;
	/**
	 * Bound to the title view of whichever row getView inflated last.
	 */
	public TextView tvday;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maindaylist);
		lvDaylist = (ListView) findViewById(R.id.list_daylist);
		// Created before the adapter is set, because drawing the first row calls checkvalue, which
		// queries through this handler.
		handler = new DatabaseHandler(this);
		// Must run before setAdapter below, since it fills listday, which is null until then.
		checkCat();
		tvHeading = (TextView) findViewById(R.id.textView_Heading);
		tvHeading.setText("Day List");
		Typeface t = Typeface
				.createFromAsset(getAssets(), "MTCORSVA.TTF");
		// The same asset font is used for the heading and for the text of every row.
		tvHeading.setTypeface(t);
		lvDaylist.setAdapter(new CustomDayList(this, listday));
		lvDaylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent i = new Intent(DayList.this, WebQuotesList.class);
				// The position and name go into static fields before the next activity starts, so
				// other classes can read the choice from DayList without an intent extra.
				dayPos = arg2;
				dayname = listday.get(arg2);
				startActivity(i);
				// Closing this screen keeps it off the back stack under WebQuotesList.
				finish();
			}
		});

	}

	/**
	 * Chooses the day-name and date arrays for Public.MonthName with case-sensitive equals; any
	 * name not matched by the first eleven tests, including an unknown one, gets the December
	 * arrays. Example: "March" selects Public.March and Public.MarchDate.
	 */
	private void checkCat() {
		if (Public.MonthName.equals("January")){
			day = Public.January;
			MonthDate = Public.JanuaryDate;
		}
		else if (Public.MonthName.equals("February")) {
			day = Public.February;
			MonthDate = Public.FebruaryDate;
		}
		else if (Public.MonthName.equals("March")) {
			day = Public.March;
			MonthDate = Public.MarchDate;
		}
		else if (Public.MonthName.equals("April")){
			day = Public.April;
			MonthDate = Public.AprilDate;
		}
		else if (Public.MonthName.equals("May")){
			day = Public.May;
		MonthDate = Public.MayDate;
			}
		else if (Public.MonthName.equals("June")){
			day = Public.June;
			MonthDate = Public.JuneDate;
		}
		else if (Public.MonthName.equals("July")) {
			day = Public.July;
			MonthDate = Public.JulyDate;
		}
		else if (Public.MonthName.equals("August")){ 
			day = Public.August;
			MonthDate= Public.AugustDate;
		}
		else if (Public.MonthName.equals("September")){
			day = Public.September;
			MonthDate = Public.SepetemberDate;
				}
		else if (Public.MonthName.equals("October")){
			day = Public.October;
			MonthDate = Public.OctoberDate;
		}
		else if (Public.MonthName.equals("November")) {
			day = Public.November;
			MonthDate = Public.NovemberDate;
		}else{
			day = Public.December;
			MonthDate = Public.DecemberDate;
		}
		// Arrays.asList wraps the arrays without copying, so both lists are fixed-size views of
		// the arrays in Public, and a later change to those arrays shows through.
		listday = Arrays.asList(day);
		Listdate = Arrays.asList(MonthDate);

	}

	// Number of non-empty quotes stored for the day at the given position of the current month
	public int checkvalue(int pos) {
		// The column is chosen by categories.monthPos, not by Public.MonthName as in checkCat, so
		// the two must name the same month, and pos must follow the order of that month's name
		// array for each count to match its row. Example: monthPos 1 with pos 3 counts the
		// CHOCLATE column.
		int i;
		if (categories.monthPos == 0 && pos == 0) {
			i = getDataFromDatabase(Newyear());
			Log.i("1111111", i + "");
		} else if (categories.monthPos == 0 && pos == 1) {
			i = getDataFromDatabase(Laughing());
			Log.i("22222222", i + "");
		} else if (categories.monthPos == 1 && pos == 0) {
			i = getDataFromDatabase(getDatacanser());
		} else if (categories.monthPos == 1 && pos == 1) {
			i = getDataFromDatabase(getDatarose());
		} else if (categories.monthPos == 1 && pos == 2) {
			i = getDataFromDatabase(propose());
		} else if (categories.monthPos == 1 && pos == 3) {
			i = getDataFromDatabase(Choclate());
		} else if (categories.monthPos == 1 && pos == 4) {
			i = getDataFromDatabase(Pizzapie());
		} else if (categories.monthPos == 1 && pos == 5) {
			i = getDataFromDatabase(Teddy());
		} else if (categories.monthPos == 1 && pos == 6) {
			i = getDataFromDatabase(Promise());
		} else if (categories.monthPos == 1 && pos == 7) {
			i = getDataFromDatabase(Kiss());
		} else if (categories.monthPos == 1 && pos == 8) {
			i = getDataFromDatabase(Hug());
		} else if (categories.monthPos == 1 && pos == 9) {
			i = getDataFromDatabase(Valentine());
		} else if(categories.monthPos==2 && pos==0){
			 i=getDataFromDatabase(WomenDay());
		}else if(categories.monthPos==2 && pos==1){
			 i=getDataFromDatabase(Forest());
		}else if(categories.monthPos==2 && pos==2){
			 i=getDataFromDatabase(Earth());
		}else if(categories.monthPos==2 && pos==3){
			 i=getDataFromDatabase(Poetry());
		}else if(categories.monthPos==2 && pos==4){
			 i=getDataFromDatabase(Waterday());
		}else if (categories.monthPos==3 && pos == 0){
    		 i=getDataFromDatabase(AprilFool());
		}else if (categories.monthPos==3 && pos == 1){
    		 i=getDataFromDatabase(Healthday());
    	}else if (categories.monthPos==3 && pos == 2){
   		 i=getDataFromDatabase(Silence());
		}else if (categories.monthPos==4 && pos == 0){
   		 i=getDataFromDatabase(Motherday());
		}else if (categories.monthPos==4 && pos == 1){
    		 i=getDataFromDatabase(Tellcomm());
		}
		else if (categories.monthPos==4 && pos == 2){
   		 i=getDataFromDatabase(NOTobacco());
		}
		else if (categories.monthPos==5 && pos == 0){
   		 i=getDataFromDatabase(Environment());
		}
		else if (categories.monthPos==5 && pos == 1){
    		 i=getDataFromDatabase(Bloodday());
		}
		else if (categories.monthPos==5 && pos == 2){
    		 i=getDataFromDatabase(Fatherday());
		}
		else if (categories.monthPos==6 && pos == 0){
    		 i=getDataFromDatabase(Populationday());
		}
		else if (categories.monthPos==6 && pos == 1){
    		 i=getDataFromDatabase(Funnyday());
		}
		else if (categories.monthPos==7 && pos == 0){
    		 i=getDataFromDatabase(Friendshipday());
		}
		else if (categories.monthPos==7 && pos == 1){
    		 i=getDataFromDatabase(Youthday());
		}
		else if (categories.monthPos==7 && pos == 2){
    		 i=getDataFromDatabase(Photographyday());
		}
		else if (categories.monthPos==7 && pos == 3){
    		 i=getDataFromDatabase(Doctorday());
		}
		else if (categories.monthPos==8 && pos == 0){
    		 i=getDataFromDatabase(EngineerDay());
		}
		else if (categories.monthPos==8 && pos == 1){
    		 i=getDataFromDatabase(Peaceday());
		}
		else if (categories.monthPos==8 && pos == 2){
    		 i=getDataFromDatabase(Tourisamday());
		}
		else if (categories.monthPos==9 && pos == 0){
    		 i=getDataFromDatabase(Teacherday());
		}
		else if (categories.monthPos==10 && pos == 0){
    		 i=getDataFromDatabase(kindnessday());
		}
		else if (categories.monthPos==10 && pos == 1){
    		 i=getDataFromDatabase(Diabetesday());
		}
		else if (categories.monthPos==10 && pos == 2){
    		 i=getDataFromDatabase(Mensday());
		}
		else if (categories.monthPos==10 && pos == 3){
    		 i=getDataFromDatabase(Childrenday());
		}
		else if (categories.monthPos==11 && pos == 0){
    		 i=getDataFromDatabase(Aidsday());
		}
		else {
			 i=getDataFromDatabase(Christmasday());
		}
	return i;
}

	@Override
	protected void onDestroy() {
		// Closes the database last assigned by a query method; the cursors that checkvalue counted
		// have already been closed by getDataFromDatabase.
		db.close();
		super.onDestroy();
	}

	/**
	 * Walks the cursor from before the first row to past the last, so the cursor cannot be read
	 * again. For column values "a", "" and "b" the result is 2. The cursor is then closed, and the
	 * activity stops managing it.
	 */
	private int getDataFromDatabase(Cursor cur) {
		int count = 0;
		while (cur.moveToNext()) {
			// Comparing against "" without case is an exact emptiness test, so a value made only
			// of spaces is still counted.
			if (!cur.getString(0).equalsIgnoreCase("")) {
				count++;
			}
		}
		// Removing the cursor from the activity's managed set before closing it keeps the activity
		// from requerying or closing it again later in its lifecycle.
		stopManagingCursor(cur);
		cur.close();
		return count;
}
	/**
	 * Each query method below follows this pattern: it reads one named column from every row of
	 * the WebQuotes table, with no filter or ordering, and registers the cursor with the activity
	 * before getDataFromDatabase counts and closes it. This one serves monthPos 0, pos 0, and
	 * Laughing serves pos 1.
	 */
	Cursor Newyear() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] { DatabaseHandler.NEWYEAR}, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor Laughing() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.LAUGHING}, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	/**
	 * Serves monthPos 1, pos 0; the methods from getDatarose down to Valentine cover pos 1 to 9 in
	 * that order.
	 */
	Cursor getDatacanser() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.CANSER}, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor getDatarose() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.ROSEDAY}, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor propose() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] { DatabaseHandler.PROPOSE}, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor Choclate() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.CHOCLATE  }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor Pizzapie() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.PIZZAPIEDAY }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor Teddy() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.TEDDY }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor Promise() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.PROMISE}, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor Kiss() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.KISS }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor Hug() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.HUG  }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor Valentine() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.VALENTINEDAY  }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	/**
	 * From here through Waterday, the methods serve monthPos 2, pos 0 to 4.
	 */
	Cursor WomenDay() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.INTERNATIONALWOMEN  }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	Cursor Forest() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.WORLDFORRESTDAY }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor Earth() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.EARTHDAY   }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor Poetry() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.POETRYDAY   }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor Waterday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.WATERDAY    }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	/**
	 * AprilFool, Healthday and Silence serve monthPos 3, pos 0 to 2.
	 */
	Cursor AprilFool() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.APRILFOOLDAY    }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor Healthday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.HEALTHDAY    }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor Silence() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.DAYOFSILENCE    }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	/**
	 * Motherday, Tellcomm and NOTobacco serve monthPos 4, pos 0 to 2.
	 */
	Cursor Motherday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] { DatabaseHandler.MOTHERDAY     }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor Tellcomm() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {   DatabaseHandler.TELLCOMMUNICATINDAY    }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	Cursor NOTobacco() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.NOTOBACCODAY }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}
	/**
	 * Environment, Bloodday and Fatherday serve monthPos 5, pos 0 to 2.
	 */
	Cursor Environment() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.ENVIRONMENTDAY }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	
	}Cursor Bloodday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.BLOODDONARDAY }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	Cursor Fatherday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.FATHERDAY  }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	/**
	 * Populationday and Funnyday serve monthPos 6, pos 0 and 1.
	 */
	Cursor Populationday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.POPULATIONDAY   }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	Cursor Funnyday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {  DatabaseHandler.FUNNYDAY  }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	/**
	 * Friendshipday through Doctorday serve monthPos 7, pos 0 to 3.
	 */
	Cursor Friendshipday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] { DatabaseHandler.FRIENDSHIPDAY }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	Cursor Youthday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {  DatabaseHandler.YOUTHDAY }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	Cursor Photographyday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] { DatabaseHandler.PHOTOGRAPHYDAY  }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	Cursor Doctorday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.DOCTORATESDAY }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	/**
	 * EngineerDay, Peaceday and Tourisamday serve monthPos 8, pos 0 to 2.
	 */
	Cursor EngineerDay() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.ENGINEERDAY }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	Cursor Peaceday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] { DatabaseHandler.DAYOFPEACE}, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	Cursor Tourisamday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] { DatabaseHandler.TOURISMDAY }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}Cursor Teacherday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {  DatabaseHandler.TEACHERDAY   }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	/**
	 * kindnessday through Childrenday serve monthPos 10, pos 0 to 3.
	 */
	Cursor kindnessday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] { DatabaseHandler.KINDNESSDAY   }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	Cursor Diabetesday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] { DatabaseHandler.DIEBETESDAY   }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	Cursor Mensday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] { DatabaseHandler.MENSDAY   }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}Cursor Childrenday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] { DatabaseHandler.CHILDREANDAY   }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}Cursor Aidsday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] { DatabaseHandler.AIDSDAY  }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}Cursor Christmasday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[] {DatabaseHandler.CHRISMASDAY  }, null,
				null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	public void onBackPressed() {
		// Starts the categories screen first, then super finishes this one, so Back leads to a new
		// categories activity rather than to whatever lies below in the stack.
		Intent i = new Intent(getApplication(), categories.class);
		startActivity(i);
		super.onBackPressed();
	}
	/**
	 * An inner class, not a static one, so each row can call the outer checkvalue and read the
	 * outer Listdate.
	 */
	public class CustomDayList extends ArrayAdapter<String> {
		private final Context context;
		private final List<String> listday;

		public CustomDayList(Context context, List<String> listday) {
			super(context, R.layout.categories, listday);
			this.context = context;
			this.listday = listday;

		}

		/**
		 * Inflates a new row on each call without using convertView, so each time a row scrolls
		 * into view its fonts are loaded again and checkvalue runs another count query.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			View rowView = inflater.inflate(R.layout.categories, parent, false);
			tvday = (TextView) rowView.findViewById(R.id.title);
			TextView tvDate = (TextView) rowView.findViewById(R.id.textview_date);
			tvday.setTypeface(Typeface.createFromAsset(rowView.getContext().getAssets(),"MTCORSVA.TTF"));
			tvDate.setTypeface(Typeface.createFromAsset(rowView.getContext().getAssets(),"MTCORSVA.TTF"));
			// Example: a day named "Name" whose column holds four non-empty values is shown as
			// Name[4].
			tvday.setText(listday.get(position)+"["+checkvalue(position)+"]");
			Log.i("possssssss",position+"");
			tvDate.setText(Listdate.get(position));
			return rowView;
		}
	}
}

/*
 * Shows the twelve months in a list, each labelled with how many day columns it groups and how
 * many non-empty quotes those columns hold in the WebQuotes table. onCreate sets up the list with
 * CustomMonthList, then countQuotesPerDay runs one single-column query per day helper, counts
 * non-empty rows with getDataFromDatabase and stores each count in the static Public.N1 to N42
 * fields. Those counts are summed into per-month totals, turned into strings in ListTotalCount,
 * and read by the adapter by row position alongside the month names and Number, so all three lists
 * must share one length and order. Tapping a month records its name and index in static fields and
 * opens DayList, while Back opens MainDashboard.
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
import com.galvetix.quotes.classes.MainDashboard;
import com.galvetix.quotes.classes.Public;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class categories extends MainClassActivity {
	ListView lvcategories;
	/**
	 * Static and public, so it keeps the index of the last tapped month after this activity
	 * finishes and can be read without an instance. It is only written in the click listener.
	 */
	public  static int monthPos;
	final String categories[] = { "January", "February", "March", "April","May","June","July","August","September","October","November","December" };
	/**
	 * Day columns per month, in the same order as categories; the values add up to 42, one for
	 * each of Public.N1 to N42 filled in countQuotesPerDay.
	 */
	String Number[]={"2","10","5","3","3","3","2","4","3","1","4","2" };
	private List<String> Categorieslist;
	private List<String> ListNumber;
	/**
	 * One total per month as a string, appended in month order in onCreate; getView reads it by
	 * list position, so it must end up with exactly twelve entries.
	 */
	private List<String> ListTotalCount;
	
	TextView tvDate,tvHeading;
	TextView tvMonth;
	private DatabaseHandler handler;
	/**
	 * Overwritten by every query helper with the handler's readable database; only the latest
	 * value is kept.
	 */
	private SQLiteDatabase db;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maindaylist);
		handler=new DatabaseHandler(this);
		lvcategories = (ListView) findViewById(R.id.list_daylist);
		ListTotalCount=new ArrayList<String>();
		
		// Arrays.asList returns fixed-size lists backed by the arrays, so the adapter sees the
		// same twelve names and counts that the arrays hold.
		this.Categorieslist = Arrays.asList(categories);
		this.ListNumber = Arrays.asList(Number);
	
		tvHeading=(TextView)findViewById(R.id.textView_Heading);
		tvHeading.setText("Month List");
		// The font is loaded from the assets folder by file name; a missing file makes
		// createFromAsset fail, so the name must match the bundled asset.
		Typeface t = Typeface.createFromAsset(getAssets(),"MTCORSVA.TTF");
		tvHeading.setTypeface(t);
		// Setting the adapter before ListTotalCount is filled still works, because rows are built
		// when the list is laid out after onCreate returns, and by then all twelve totals have
		// been added.
		lvcategories.setAdapter(new CustomMonthList(this,Categorieslist));
		
	//Add your Table Result in Your Public Class 
		countQuotesPerDay();
		// This must run after countQuotesPerDay(), which fills Public.N1 to N42. The groups must
		// stay in step with Number and with the column order in countQuotesPerDay(). For example,
		// January is N1 + N2, which is two columns, matching Number[0] = "2".
		Public.jan=Public.N1+Public.N2;
		Public.feb=Public.N3+Public.N4+Public.N5+Public.N6+Public.N7+Public.N8+Public.N9+Public.N10+Public.N11+Public.N12;
		Public.march=Public.N13+Public.N14+Public.N15+Public.N16+Public.N17;
		Public.april=Public.N18+Public.N19+Public.N20;
		Public.may=Public.N21+Public.N22+Public.N23;
		Public.june=Public.N24+Public.N25+Public.N26;
		Public.july=Public.N27+Public.N28;
		Public.augst=Public.N29+Public.N30+Public.N31+Public.N32;
		Public.september=Public.N33+Public.N34+Public.N35;
		Public.oct=Public.N36;
		Public.nov=Public.N37+Public.N38+Public.N39+Public.N40;
		Public.dec=Public.N41+Public.N42;
		
		// The add order must follow the categories array, because getView pairs row position n
		// with entry n here.
		ListTotalCount.add(Public.jan+"");
		ListTotalCount.add(Public.feb+"");
		ListTotalCount.add(Public.march+"");
		ListTotalCount.add(Public.april+"");
		ListTotalCount.add(Public.may+"");
		ListTotalCount.add(Public.june+"");
		ListTotalCount.add(Public.july+"");
		ListTotalCount.add(Public.augst+"");
		ListTotalCount.add(Public.september+"");
		ListTotalCount.add(Public.oct+"");
		ListTotalCount.add(Public.nov+"");
		ListTotalCount.add(Public.dec+"");
		
		Log.i("Total",Public.jan+"");

		lvcategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			// arg2 is the tapped row position, which indexes the categories array directly since
			// the adapter shows those names in the same order.
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				Intent i = new Intent(categories.this,DayList.class);
				// Both static values are set before startActivity, so they already hold the choice
				// when DayList is created.
				Public.MonthName=categories[arg2];
				monthPos=arg2;
				startActivity(i);
				// finish() takes this screen off the back stack, so returning from DayList does
				// not come back here.
				finish();
			}
		});

	}
	

	/**
	 * Inner class, so getView can read the outer activity's ListNumber and ListTotalCount by the
	 * same position as the month name.
	 */
	public class CustomMonthList extends ArrayAdapter<String> {
		private final Context context;
		private final List<String> categorieslist;

		public CustomMonthList(Context context, List<String> list) {
		super(context, R.layout.categories, list);
		this.context = context;
		this.categorieslist = list;
		}

		/**
		 * Inflates a fresh row for each call without reusing convertView, and builds the label
		 * from three lists at one index. For example, if January's total were 7, row 0 would read
		 * "January [2Days][7Quotes]".
		 */
		@Override

		public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.categories, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.title);
		Typeface t = Typeface.createFromAsset(rowView.getContext().getAssets(),"MTCORSVA.TTF");
		textView.setTypeface(t);
		// The text has no space between a number and "Days" or "Quotes", so the label looks
		// exactly as the concatenation builds it.
		textView.setText(categorieslist.get(position)+" "+"["+ListNumber.get(position)+"Days"+"]"+"["+ListTotalCount.get(position)+"Quotes"+"]");

		return rowView;
		}
	}
	
	
	/**
	 * Each line runs one single-column query and stores its count in one Public field. The field
	 * numbers follow month order, and onCreate sums them in the groups set out in Number, so
	 * adding, removing or moving a day means changing Number, this list and the sums together.
	 */
	private void countQuotesPerDay(){
		
		  //First
		 
			Public.N1 = getDataFromDatabase(Newyear());
			Public.N2 = getDataFromDatabase(Laughing());
		
		  //Second
			
			Public.N3 = getDataFromDatabase(getDatacanser());
			Public.N4 = getDataFromDatabase(getDatarose());
			Public.N5 = getDataFromDatabase(propose());
			Public.N6 = getDataFromDatabase(Choclate());
			Public.N7 = getDataFromDatabase(Pizzapie());
			Public.N8 = getDataFromDatabase(Teddy());
			Public.N9 = getDataFromDatabase(Promise());
			Public.N10 = getDataFromDatabase(Kiss());
			Public.N11 = getDataFromDatabase(Hug());
			Public.N12 = getDataFromDatabase(Valentine());
			
		  //Third
			Public.N13 = getDataFromDatabase(WomenDay());
			Public.N14 = getDataFromDatabase(Forest());
			Public.N15 = getDataFromDatabase(Earth());
			Public.N16 = getDataFromDatabase(Poetry());
			Public.N17 = getDataFromDatabase(Waterday());
			
		   //Forth
			Public.N18 = getDataFromDatabase(AprilFool());
			Public.N19 = getDataFromDatabase(Healthday());
			Public.N20 = getDataFromDatabase(Silence());
			
			 //May
			Public.N21 = getDataFromDatabase(Motherday());
			Public.N22 = getDataFromDatabase(Tellcomm());
			Public.N23 = getDataFromDatabase(NOTobacco());
			
			//June
			Public.N24 = getDataFromDatabase(Environment());
			Public.N25 = getDataFromDatabase(Bloodday());
			Public.N26 = getDataFromDatabase(Fatherday());
			
			//July
			
			Public.N27 = getDataFromDatabase(Populationday());
			Public.N28 = getDataFromDatabase(Funnyday());
			
			//AugSt
			
			Public.N29 = getDataFromDatabase(Friendshipday());
			Public.N30 = getDataFromDatabase(Youthday());
			Public.N31 = getDataFromDatabase(Photographyday());
			Public.N32 = getDataFromDatabase(Doctorday());
			
			//September
			
			Public.N33 = getDataFromDatabase(EngineerDay());
			Public.N34 = getDataFromDatabase(Peaceday());
			Public.N35 = getDataFromDatabase(Tourisamday());
			
			//Oct
			
			Public.N36 = getDataFromDatabase(Teacherday());
			
			//Nov
			
			Public.N37 = getDataFromDatabase(kindnessday());
			Public.N38 = getDataFromDatabase(Diabetesday());
			Public.N39 = getDataFromDatabase(Mensday());
			Public.N40 = getDataFromDatabase(Childrenday());
			
			//dec
			Public.N41 = getDataFromDatabase(Aidsday());
			Public.N42 = getDataFromDatabase(Christmasday());
			
	}

	/**
	 * Walks the cursor from its start to its end and counts rows whose first column is not an
	 * empty string. For example, rows "a", "", "b" give 2, and a cursor with no rows gives 0.
	 */
	private int getDataFromDatabase(Cursor cur) {
		int count = 0;
			// moveToNext from the initial position before the first row visits every row once, so
			// a fresh cursor is needed; a cursor already at its end would return 0.
			while (cur.moveToNext()) {
				// equalsIgnoreCase against "" only tests for an empty string; letter case plays no
				// part here.
				if(!cur.getString(0).equalsIgnoreCase("")){
				count ++;
			}
		}
		return count;
	}
	
	//First
	Cursor Newyear(){
		// Every query helper below has the same shape and differs only in the column read.
		db=handler.getReadableDatabase();
		// Selects one column from every row of WebQuotes with no filter, grouping or ordering, so
		// the count depends only on which rows hold text in that column.
		Cursor cursor=db.query("WebQuotes", new String[]{handler.NEWYEAR}, null, null, null, null, null);
	     // startManagingCursor hands the cursor to the activity's lifecycle, which deactivates and
	     // closes it with the activity; it is not closed here after counting.
	     startManagingCursor(cursor);
		return cursor;
	}
	Cursor Laughing(){
		db=handler.getReadableDatabase();
		Cursor cursor=db.query("WebQuotes", new String[]{handler.LAUGHING}, null, null, null, null, null);
	     startManagingCursor(cursor);
		return cursor;
	}
	
	//Second
	Cursor getDatacanser() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.CANSER }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor getDatarose() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.ROSEDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor propose() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.PROPOSE }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Choclate() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.CHOCLATE }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Pizzapie() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.PIZZAPIEDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Teddy() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.TEDDY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	
	Cursor Promise() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.PROMISE }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Kiss() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.KISS }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Hug() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.HUG }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Valentine() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.VALENTINEDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	//Third
	Cursor WomenDay() {
		db = handler.getReadableDatabase();
		// Feeds Public.N13, the first of March's five columns.
		Cursor cursor = db.query("WebQuotes",new String[] { handler.INTERNATIONALWOMEN }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Forest() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.WORLDFORRESTDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Earth() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.EARTHDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Poetry() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.POETRYDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Waterday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.WATERDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	//Fourth
	
	Cursor AprilFool() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.APRILFOOLDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Healthday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.HEALTHDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Silence() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.DAYOFSILENCE }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	//May
	
	Cursor Motherday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.MOTHERDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Tellcomm() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.TELLCOMMUNICATINDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor NOTobacco() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.NOTOBACCODAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	//June
	
	Cursor Environment() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.ENVIRONMENTDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Bloodday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.BLOODDONARDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Fatherday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.FATHERDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	//JulyDay
	
	Cursor Populationday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.POPULATIONDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Funnyday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.FUNNYDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
 //AugUST
	
	Cursor Friendshipday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.FRIENDSHIPDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Youthday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.YOUTHDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Photographyday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.PHOTOGRAPHYDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Doctorday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.DOCTORATESDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	
	 //September
	
	Cursor EngineerDay() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.ENGINEERDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Peaceday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.DAYOFPEACE }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Tourisamday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.TOURISMDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	//October
	
	Cursor Teacherday() {
		db = handler.getReadableDatabase();
		// Feeds Public.N36, the only column for October, which matches Number[9] = "1".
		Cursor cursor = db.query("WebQuotes",new String[] { handler.TEACHERDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	//November
	Cursor kindnessday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.KINDNESSDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	
	Cursor Diabetesday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.DIEBETESDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Mensday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.MENSDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	Cursor Childrenday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.CHILDREANDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	
	//dec
	Cursor Aidsday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.AIDSDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}
	
	/**
	 * Last query in countQuotesPerDay; it fills Public.N42, the second of December's two columns.
	 */
	Cursor Christmasday() {
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes",new String[] { handler.CHRISMASDAY }, null, null, null, null, null);
		startManagingCursor(cursor);
		return cursor;
	}

	/**
	 * Opens MainDashboard first, then lets the default handling finish this activity, so Back
	 * always lands on the dashboard rather than whatever screen came before.
	 */
	@Override
	public void onBackPressed()
	{
		Intent i = new Intent(getApplication(),MainDashboard.class);
		startActivity(i);
	super.onBackPressed();
	}

}

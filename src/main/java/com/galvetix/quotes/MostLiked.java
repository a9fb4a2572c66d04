/*
 * Lists the non-empty values of the MOSTLIKED column from the WebQuotes table and lets the user
 * open or share each one. onCreate first sets an empty adapter, then queries through
 * DatabaseHandler, fills list from the cursor and sets a fresh adapter so the rows appear. Tapping
 * a row starts MonthQuotes with the tapped index, the whole list and a "Most" marker. The database
 * opened in getData stays open until onDestroy.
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

public class MostLiked extends MainClassActivity{
	
	private ArrayList<String> list;
	/**
	 * The same column read as an int, kept index-aligned with list because both get exactly one
	 * entry per non-empty row.
	 */
	private ArrayList<Integer> list_id;
	private ListView lv;
	RelativeLayout rlforteam;

	private DatabaseHandler handler;
	private SQLiteDatabase db;
	TextView tvday;
	/**
	 * getView overwrites this with the text of the last row it bound; tvday likewise holds the
	 * last bound row's title view.
	 */
	String result = "";
	TextView tvHeading;
	/**
	 * Static, so it still holds the last tapped index after this activity is gone.
	 */
	public static int detailPos;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maindaylist);
		
		rlforteam = (RelativeLayout)findViewById(R.id.layout_simple);
		lv = (ListView)findViewById(R.id.list_daylist);
		
		list = new ArrayList<String>();
		list_id = new ArrayList<Integer>();
		
		// Runs before any rows are read, so the ListView starts with an empty adapter.
		prepareList();
		
		handler = new DatabaseHandler(MostLiked.this);
		Cursor c = getData();
		
		getDataFromDatabase(c);
		
		
		tvHeading = (TextView)findViewById(R.id.textView_Heading);
		tvHeading.setText("MostLiked Quotes");
		Typeface t = Typeface.createFromAsset(getAssets(),"MTCORSVA.TTF");
		tvHeading.setTypeface(t);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) 
			{
				Intent i = new Intent(MostLiked.this, MonthQuotes.class);
				detailPos = arg2;
				// product is an index into list: tapping the third row sends 2.
				i.putExtra("product", arg2);
				i.putStringArrayListExtra("list", list);
				i.putExtra("Most", "Most");
				startActivity(i);
			}

			
		});
	}
	
	private void prepareList()
	{
		lv.setAdapter(new CustomQuotesList(MostLiked.this, list));
	}

	private void getDataFromDatabase(Cursor c) 
	{
		while (c.moveToNext()) 
		{
			int x = c.getInt(0);
			String name = c.getString(0);

			// Empty strings are skipped, so positions in list count only non-empty rows, not
			// cursor rows.
			if (!name.equalsIgnoreCase("")) 
			{
				list.add(name);
				list_id.add(x);
			}
		}
		// A new adapter over the filled list makes the ListView redraw with the loaded rows.
		prepareList();
	}
	
	private Cursor getData() 
	{
		db = handler.getReadableDatabase();
		Cursor cursor = db.query("WebQuotes", new String[]
				{DatabaseHandler.MOSTLIKED }, null,
				null, null, null, null);
		// The activity takes over the cursor's lifecycle; it is not closed here.
		startManagingCursor(cursor);

		return cursor;
	}
	public class CustomQuotesList extends ArrayAdapter<String> 
	{
		private final Context context;
		private final List<String> list;

		public CustomQuotesList(Context context, List<String> props) 
		{
			super(context, R.layout.categories, props);
			this.context = context;
			this.list = props;
		}
		
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) 
		{
			LayoutInflater inflater = (LayoutInflater) context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// convertView is not reused, so every bound row inflates a new layout and loads the
			// font asset again.
			View rowView = inflater.inflate(R.layout.categories, parent, false);

			tvday = (TextView) rowView.findViewById(R.id.title);
			ImageView imageview = (ImageView) rowView.findViewById(R.id.imageView_Share);
			TextView tvDate = (TextView) rowView.findViewById(R.id.textview_date);
			
			Typeface t = Typeface.createFromAsset(rowView.getContext().getAssets(),"MTCORSVA.TTF");
			tvday.setTypeface(t);
			tvDate.setTypeface(t);
			
			result = list.get(position);
			tvday.setText(list.get(position));
			
			imageview.setVisibility(View.VISIBLE);
			imageview.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					
					Intent intent = new Intent(android.content.Intent.ACTION_SEND);
					intent.setType("text/plain");
					// position is final and captured, so each icon shares the quote of its own
					// row.
					intent.putExtra(android.content.Intent.EXTRA_TEXT,list.get(position));
					startActivity(Intent.createChooser(intent, "Share using..."));
				}
			});
			return rowView;
		}
	}

	@Override
	public void onBackPressed() 
	{
		Intent i = new Intent(getApplication(), MainDashboard.class);
		startActivity(i);
		super.onBackPressed();
		
	}
	
	@Override
	protected void onDestroy() 
	{
		// db is the readable database opened by getData during onCreate.
		db.close();
		super.onDestroy();
	}
}

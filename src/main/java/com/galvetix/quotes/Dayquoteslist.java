/*
 * Shows the static Quotelist array as a list, so other code must set Quotelist before this
 * activity is created; checkCat wraps it without copying. A tap records the index in quotePos and
 * WebQuotesList.detailPos, then opens MonthQuotes with the index as the "product" extra and the
 * quotes as the "list" extra. This activity stays open under MonthQuotes.
 */
package com.galvetix.quotes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the strings in the static Quotelist. A tap opens MonthQuotes on the tapped quote, with
 * the whole list to page through.
 */
public class Dayquoteslist extends MainClassActivity {
	ListView lvDayQuoteslist;
	private List<String> list;
	static String[] Quotelist;
	public static int quotePos;
	TextView textView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maindaylist);
		lvDayQuoteslist = (ListView) findViewById(R.id.list_daylist);
		checkCat();
		lvDayQuoteslist.setAdapter(new CustomQuotesList(this, list));
		lvDayQuoteslist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3) {
				Intent i = new Intent(Dayquoteslist.this, MonthQuotes.class);
				quotePos = arg2;
				i.putExtra("product", arg2);
				// putStringArrayListExtra needs an ArrayList, and the list from Arrays.asList is
				// not one, so it is copied here.
				i.putStringArrayListExtra("list", new ArrayList<String>(list));
				WebQuotesList.detailPos = arg2;
				startActivity(i);
			}
		});
	}

	private void checkCat() {
		list = Arrays.asList(Quotelist);

	}

	public class CustomQuotesList extends ArrayAdapter<String> {
		private final Context context;
		private final List<String> list;

		public CustomQuotesList(Context context, List<String> list) {
			super(context, R.layout.categories, list);
			this.context = context;
			this.list = list;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// A new row is inflated on each call, and the title font is loaded from assets for
			// every row.
			View rowView = inflater.inflate(R.layout.categories, parent, false);
			textView = (TextView) rowView.findViewById(R.id.title);
			textView.setTypeface(Typeface.createFromAsset(rowView.getContext().getAssets(),
					"BradhITC.TTF"));
			textView.setText(list.get(position));

			return rowView;
		}
	}
}

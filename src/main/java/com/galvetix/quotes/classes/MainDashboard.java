/*
 * Home screen with four buttons that open the top-rated, most-liked, categories or saved-list
 * screen. Each click starts the target activity and then finishes this one, so backing out of the
 * target does not return here. The favorites button also sets the static flag before it launches
 * the list. The back key is intercepted with a confirmation dialog.
 */
package com.galvetix.quotes.classes;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.galvetix.quotes.MainClassActivity;
import com.galvetix.quotes.MostLiked;
import com.galvetix.quotes.R;
import com.galvetix.quotes.SFList;
import com.galvetix.quotes.TopRated;
import com.galvetix.quotes.categories;

public class MainDashboard extends MainClassActivity {
	/**
	 * Static, so it is shared across activities; this class sets it only to 1, just before it
	 * opens the saved list, and never resets it.
	 */
	public static int flag = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard);
		Button btn_TopRated = (Button) findViewById(R.id.btn_dashToprated);
		Button btn_MostLiked = (Button) findViewById(R.id.btn_dashMostliked);
		Button btn_Categories = (Button) findViewById(R.id.btn_dashCategories);
		Button btn_Dashfavorites = (Button) findViewById(R.id.btn_dashFavorites);
		// Loads one typeface from the assets and reuses it for all four buttons.
		Typeface t = Typeface.createFromAsset(getAssets(), "MTCORSVA.TTF");
		btn_Categories.setTypeface(t);
		btn_Dashfavorites.setTypeface(t);
		btn_MostLiked.setTypeface(t);
		btn_TopRated.setTypeface(t);

		btn_TopRated.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(getApplicationContext(), TopRated.class);
				startActivity(i);
				finish();
			}
		});
		btn_MostLiked.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), MostLiked.class);
				startActivity(i);
				finish();
			}
		});
		btn_Categories.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(), categories.class);
				startActivity(i);
				finish();
			}
		});
		btn_Dashfavorites.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Set before startActivity, so the list screen already sees 1 when it is created.
				flag = 1;
				Intent i = new Intent(getApplicationContext(), SFList.class);

				startActivity(i);
				finish();
			}
		});

	}

	@Override
	public void onBackPressed() {
		// The default back action is never called, so the activity closes only when Yes is chosen;
		// No just lets the dialog dismiss.
		new AlertDialog.Builder(this)
				.setTitle("Exit Dialog")
				.setMessage("Are You Sure you Want To Exit ?")
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface arg0, int arg1) {
								finish();
							}
						})
				.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface arg0, int arg1) {
							}
						}).show();
	}
}

/*
 * Shows a contact screen and wires its three buttons. The heading, both phone lines and the email
 * text share one font loaded from the app's assets. Two buttons open a web profile in a viewing
 * activity, but only after checking that an active network exists and is both available and
 * connected; otherwise they call ToastDisplay with a message. The third button opens a translucent
 * dialog with its own layout and does no network check.
 */
package com.galvetix.quotes;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class Contactus extends MainClassActivity {

	Button btnTwitter, btnFacebook, btnSkype;
	TextView tvPhone, tvPhone2, tvEmail, TvHeading;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById lookups below, or they return null and
		// the setTypeface calls fail.
		setContentView(R.layout.contact_us);

		btnTwitter = (Button) findViewById(R.id.btnTwitter);
		btnFacebook = (Button) findViewById(R.id.btnFacebook);
		btnSkype = (Button) findViewById(R.id.btnSkype);
		tvPhone = (TextView) findViewById(R.id.txtPhone1);
		tvPhone2 = (TextView) findViewById(R.id.txtPhone2);
		tvEmail = (TextView) findViewById(R.id.txtEmail);
		TvHeading = (TextView) findViewById(R.id.txtContactUsHead);

		// The font is loaded once and shared by all four text views.
		Typeface t = Typeface.createFromAsset(getAssets(), "MTCORSVA.TTF");
		tvPhone.setTypeface(t);
		tvPhone2.setTypeface(t);
		tvEmail.setTypeface(t);
		TvHeading.setTypeface(t);

		btnTwitter.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				// The null test must come first, since getActiveNetworkInfo returns null when no
				// network is active.
				if (conMgr.getActiveNetworkInfo() != null
						&& conMgr.getActiveNetworkInfo().isAvailable()
						&& conMgr.getActiveNetworkInfo().isConnected()) {
					Intent viewTwitter = new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://www.twitter.com/examplestudio"));
					startActivity(viewTwitter);
				} else {
					ToastDisplay("We can't work without Internet connection.");
				}
			}
		});

		btnFacebook.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				ConnectivityManager conMgrFB = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
				if (conMgrFB.getActiveNetworkInfo() != null
						&& conMgrFB.getActiveNetworkInfo().isAvailable()
						&& conMgrFB.getActiveNetworkInfo().isConnected()) {
					Intent viewFacebook = new Intent(Intent.ACTION_VIEW, Uri
							.parse("http://www.facebook.com/examplestudio"));
					startActivity(viewFacebook);
				} else {
					ToastDisplay("We can't work without Internet connection.");
				}

			}
		});

		btnSkype.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Dialog dialog = new Dialog(Contactus.this,
						android.R.style.Theme_Translucent_NoTitleBar);
				// requestWindowFeature has to run before setContentView, or Android throws an
				// exception.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.skype_dialog);
				// Being cancelable lets the back key dismiss the dialog.
				dialog.setCancelable(true);
				dialog.show();

			}
		});

	}
}

/*
 * Gives every screen that extends it a long toast helper and one shared options menu, inflated
 * from the help menu resource. Each of the three handled items starts another screen, and any
 * other item is passed to the framework default.
 */
package com.galvetix.quotes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

/**
 * Base of the app's screens: shows the help menu and gives them ToastDisplay.
 */
public class MainClassActivity extends Activity {

	public void ToastDisplay(String message) {
		Toast.makeText(this, message, Toast.LENGTH_LONG).show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.help_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.contact_us:
			startActivity(new Intent(this, Contactus.class));
			return true;
		case R.id.OtherApp:
			startActivity(new Intent(this, MoreApp.class));
			return true;
		case R.id.rate:
			// The store link is built from the running package name rather than from a fixed id.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}

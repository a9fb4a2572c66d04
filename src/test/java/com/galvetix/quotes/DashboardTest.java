/*
 * Checks the dashboard. Each of its four buttons starts one screen and closes the dashboard, and
 * back asks for confirmation in an exit dialog. The help menu it inherits from MainClassActivity
 * starts the contact, more-apps and store screens.
 */
package com.galvetix.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import com.galvetix.quotes.classes.MainDashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

	private MainDashboard open() {
		return Robolectric.buildActivity(MainDashboard.class).setup().get();
	}

	@Test
	public void eachButtonOpensItsScreen() {
		int[] buttons = { R.id.btn_dashToprated, R.id.btn_dashMostliked, R.id.btn_dashCategories,
				R.id.btn_dashFavorites };
		Class<?>[] screens = { TopRated.class, MostLiked.class, categories.class, SFList.class };
		for (int k = 0; k < buttons.length; k++) {
			// A new dashboard is built on each pass because every click finishes the one it is on.
			MainDashboard dashboard = open();
			dashboard.findViewById(buttons[k]).performClick();
			assertEquals(screens[k].getName(),
					shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
			assertTrue(dashboard.isFinishing());
		}
		// The flag is 1 after the run; SFList's back press in FavouritesTest reads this flag to
		// decide whether to restart the dashboard.
		assertEquals(1, MainDashboard.flag);
	}

	@Test
	public void backAsksBeforeClosing() {
		MainDashboard dashboard = open();
		dashboard.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit Dialog", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper lets the dialog's click handler run before finishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		// The negative button leaves the dashboard open; the positive one below finishes it.
		assertFalse(dashboard.isFinishing());

		dashboard.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(dashboard.isFinishing());
	}

	@Test
	public void helpMenuOpensContactMoreAppsAndStorePage() {
		MainDashboard dashboard = open();
		// A RoboMenu lets the test inflate the menu directly and count its entries.
		Menu menu = new RoboMenu(dashboard);
		dashboard.onCreateOptionsMenu(menu);
		assertEquals("Contact Us", menu.findItem(R.id.contact_us).getTitle().toString());
		// Three entries, one for each case handled in onOptionsItemSelected.
		assertEquals(3, menu.size());

		shadowOf(dashboard).clickMenuItem(R.id.contact_us);
		assertEquals(Contactus.class.getName(),
				shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
		shadowOf(dashboard).clickMenuItem(R.id.OtherApp);
		assertEquals(MoreApp.class.getName(),
				shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
		shadowOf(dashboard).clickMenuItem(R.id.rate);
		Intent rate = shadowOf(dashboard).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// The store link carries the app's own package name.
		assertEquals(Uri.parse("market://details?id=com.galvetix.quotes"), rate.getData());
	}
}

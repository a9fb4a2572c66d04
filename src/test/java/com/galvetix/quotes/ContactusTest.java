/*
 * Checks the contact screen's buttons, with the network state faked through the
 * ConnectivityManager shadow, and the web page of the more-apps screen. The fake network is
 * installed after setup, so these tests rely on Contactus checking connectivity when a button is
 * clicked, not when it is created.
 */
package com.galvetix.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactusTest {

	private Contactus open(boolean connected) {
		Contactus contact = Robolectric.buildActivity(Contactus.class).setup().get();
		ConnectivityManager manager = (ConnectivityManager) contact.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network stands for being offline; the connected case is a Wi-Fi network in
		// the CONNECTED state.
		shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.CONNECTED) : null);
		return contact;
	}

	@Test
	public void connectedButtonsOpenTheirPages() {
		Contactus contact = open(true);
		contact.findViewById(R.id.btnTwitter).performClick();
		// Each started intent is taken off the shadow's queue in order, so the second check reads
		// the second button's intent.
		Intent twitter = shadowOf(contact).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, twitter.getAction());
		assertEquals(Uri.parse("http://www.twitter.com/examplestudio"), twitter.getData());
		contact.findViewById(R.id.btnFacebook).performClick();
		assertEquals(Uri.parse("http://www.facebook.com/examplestudio"),
				shadowOf(contact).getNextStartedActivity().getData());
	}

	@Test
	public void withoutNetworkItToastsAndOpensNothing() {
		Contactus contact = open(false);
		contact.findViewById(R.id.btnTwitter).performClick();
		assertEquals("We can't work without Internet connection.", ShadowToast.getTextOfLatestToast());
		// Resetting clears the first toast, so the next assertion proves the other button raised
		// its own.
		ShadowToast.reset();
		contact.findViewById(R.id.btnFacebook).performClick();
		assertEquals("We can't work without Internet connection.", ShadowToast.getTextOfLatestToast());
		// Neither offline click queued any activity.
		assertNull(shadowOf(contact).getNextStartedActivity());
	}

	@Test
	public void skypeShowsItsDialog() {
		Contactus contact = open(true);
		contact.findViewById(R.id.btnSkype).performClick();
		// The third contact button opens a dialog that is showing at once.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void moreAppLoadsTheStorePage() {
		MoreApp more = Robolectric.buildActivity(MoreApp.class).setup().get();
		WebView web = (WebView) more.findViewById(R.id.webView_moreapp);
		// The more-apps screen loads one fixed store URL into its WebView on creation.
		assertEquals("https://play.google.com/store/apps/developer?id=example-studio#?t=W251bGwsbnVsbCxudWxsLDEsImNvbS5sZXRzbnVydHVyZS5uYXZyYXRyaWRoYW1hbCJd",
				shadowOf(web).getLastLoadedUrl());
	}
}

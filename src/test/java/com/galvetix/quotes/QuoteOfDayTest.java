/*
 * Tests the daily-quote screen under Robolectric through what it shows and what it stores in the
 * "myPrefs" preferences: "prefdate" holds the day a quote was chosen and "prefquote" holds that
 * quote. Each test seeds the WebQuotes table or the preferences, opens the screen through its full
 * start-up, and reads the quote's TextView. The background task that moves the screen on is held
 * back before each test, so only the last test sees that hand-off.
 */
package com.galvetix.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.galvetix.quotes.classes.DatabaseHandler;
import com.galvetix.quotes.classes.MainDashboard;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class QuoteOfDayTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = context.getSharedPreferences("myPrefs", 0);
	/**
	 * Formatted once per test instance in the default locale, with the same pattern the screen's
	 * stored date is compared against.
	 */
	private final String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

	@Before
	public void holdTheFifteenSecondTimer() {
		// An executor that drops its task keeps the AsyncTask's background work from ever running,
		// so the screen stays put and the later next-activity checks see only what a click or back
		// press starts.
		ShadowPausedAsyncTask.overrideExecutor(task -> {
		});
	}

	private QuoteOfDay open() {
		// setup() takes the activity through create, start, resume and visible, so layout and the
		// quote choice have both run.
		return Robolectric.buildActivity(QuoteOfDay.class).setup().get();
	}

	private static String shown(QuoteOfDay screen) {
		return ((TextView) screen.findViewById(R.id.textView_quoteofday)).getText().toString();
	}

	@Test
	public void firstDayShowsTheBuiltInQuoteAndStoresToday() {
		// A quote is imported, yet the fixed built-in one is expected, so with no stored date the
		// imported rows are not read.
		TestData.webQuote(context, DatabaseHandler.QUOTE_OF_THEDAY, "Imported quote");
		assertEquals("Sometimes the questions are complicated and the answers are simple.", shown(open()));
		assertEquals(today, prefs.getString("prefdate", null));
	}

	@Test
	public void laterDayPicksANonEmptyQuoteAndKeepsItThatDay() {
		// The two empty rows around the one real quote mean that any pick other than the non-empty
		// row would fail the first assertion.
		TestData.webQuote(context, DatabaseHandler.QUOTE_OF_THEDAY, "");
		TestData.webQuote(context, DatabaseHandler.QUOTE_OF_THEDAY, "The only quote");
		TestData.webQuote(context, DatabaseHandler.QUOTE_OF_THEDAY, "");
		// A stored date in the past makes the screen choose again rather than reuse "Old quote".
		prefs.edit().putString("prefdate", "01-01-2000").putString("prefquote", "Old quote").commit();

		assertEquals("The only quote", shown(open()));
		assertEquals("The only quote", prefs.getString("prefquote", null));
		assertEquals(today, prefs.getString("prefdate", null));

		// "prefdate" now equals today, so reopening must show this stored text instead of choosing
		// a new quote.
		prefs.edit().putString("prefquote", "Kept today").commit();
		assertEquals("Kept today", shown(open()));
		// Reopening under another default locale checks that the stored date still matches today.
		Locale.setDefault(Locale.FRANCE);
		assertEquals("Kept today", shown(open()));
	}

	@Test
	public void laterDayWithNoQuotesImportedKeepsTheStoredQuote() {
		// With no rows imported, the stale stored quote is still shown rather than replaced by
		// nothing.
		prefs.edit().putString("prefdate", "01-01-2000").putString("prefquote", "Old quote").commit();
		assertEquals("Old quote", shown(open()));
	}

	@Test
	public void moreOpensTheDashboard() {
		QuoteOfDay screen = open();
		screen.findViewById(R.id.button_more).performClick();
		assertEquals(MainDashboard.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}

	@Test
	public void backLeaves() {
		QuoteOfDay screen = open();
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
		Intent relaunch = shadowOf(screen).getNextStartedActivity();
		// The back press starts a relaunch carrying EXIT=true, and a screen created from that
		// intent finishes during create() alone.
		assertTrue(relaunch.getBooleanExtra("EXIT", false));
		assertTrue(Robolectric.buildActivity(QuoteOfDay.class, relaunch).create().get().isFinishing());
	}

	@Test
	public void afterFifteenSecondsItOpensTheDashboard() {
		// Running the task inline and then idling the main looper lets its completion run and
		// start the dashboard.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		QuoteOfDay screen = open();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MainDashboard.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}

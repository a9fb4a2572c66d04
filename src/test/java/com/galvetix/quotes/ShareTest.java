/*
 * Checks that each sharing screen saves an image of itself to the media store and offers it
 * through a chooser. The chooser wraps a PNG send intent that carries the quote on show, followed
 * by two spaces and a fixed address. MediaStoreProvider stands in for the media store; because it
 * numbers rows from its size plus one, the first saved image in each test gets id 1. The timer
 * task is held back as on the daily-quote screen, so the chooser is the next activity started.
 */
package com.galvetix.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galvetix.stubs.MediaStoreProvider;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void holdTheFifteenSecondTimer() {
		ShadowPausedAsyncTask.overrideExecutor(task -> {
		});
	}

	/** Clicks Share and checks the chooser holds the saved image and the given text. */
	private void sharesImageAndText(Activity screen, int share, String text) throws Exception {
		// Registered before the click so the image insert has a provider to write to; with no rows
		// yet, rows.size() + 1 = 1 gives the media/1 Uri expected below.
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		screen.findViewById(share).performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(Uri.parse("content://media/external/images/media/1"), image);
		// Reading one byte proves bytes were written to the file behind the returned Uri, not only
		// that a row was added.
		assertTrue(context.getContentResolver().openInputStream(image).read() >= 0);
		assertEquals(text + "  http://goo.gl/WL9MB", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void quoteOfDaySharesItsQuote() throws Exception {
		QuoteOfDay screen = Robolectric.buildActivity(QuoteOfDay.class).setup().get();
		sharesImageAndText(screen, R.id.Quoteoftheday_share,
				"Sometimes the questions are complicated and the answers are simple.");
	}

	@Test
	public void monthQuotesSharesTheQuoteShown() throws Exception {
		// The static day name is set before the screen is built.
		DayList.dayname = "Rose Day";
		Intent open = new Intent(context, MonthQuotes.class)
				.putStringArrayListExtra("list", new ArrayList<String>(Arrays.asList("First", "Second")))
				.putExtra("product", 1);
		MonthQuotes screen = Robolectric.buildActivity(MonthQuotes.class, open).setup().get();
		sharesImageAndText(screen, R.id.button_share, "Second");
	}

	@Test
	public void favouriteViewerSharesTheFavouriteShown() throws Exception {
		TestData.favourites(context, "Fav one", "Fav two");
		// "inthand" 1 selects the second stored favourite, which is "Fav two".
		Intent open = new Intent(context, SFText.class).putExtra("inthand", 1);
		SFText screen = Robolectric.buildActivity(SFText.class, open).setup().get();
		sharesImageAndText(screen, R.id.button_favShare, "Fav two");
	}

	@Test
	public void aScreenNotYetDrawnCannotBeSaved() {
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		// Only create() runs, so no layout pass has given the views a size. Saving the image
		// fails, so no chooser starts and the error toast appears instead.
		QuoteOfDay screen = Robolectric.buildActivity(QuoteOfDay.class).create().get();
		screen.findViewById(R.id.Quoteoftheday_share).performClick();
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertEquals("Some Problem in Sharing.", ShadowToast.getTextOfLatestToast());
	}
}

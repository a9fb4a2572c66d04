/*
 * Exercises the favourites flow. The MonthQuotes pager moves with buttons and swipes and saves its
 * current quote to the Favorites table. SFList lists and shares the saved quotes, and SFText pages
 * through them and deletes one after confirmation. Screens hand positions on through statics such
 * as WebQuotesList.detailPos, SFList.detailPos and MainDashboard.flag as well as through intent
 * extras, so the tests set both before building a screen.
 */
package com.galvetix.quotes;

import static com.galvetix.quotes.TestData.background;
import static com.galvetix.quotes.TestData.next;
import static com.galvetix.quotes.TestData.rowTitle;
import static com.galvetix.quotes.TestData.rows;
import static com.galvetix.quotes.TestData.sharedFromRow;
import static com.galvetix.quotes.TestData.swipe;
import static com.galvetix.quotes.TestData.tapRow;
import static com.galvetix.quotes.TestData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.galvetix.quotes.classes.DatabaseHandler;
import com.galvetix.quotes.classes.MainDashboard;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The quote pager, where favourites are added, and the favourites' list and viewer. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
	private final Context context = RuntimeEnvironment.getApplication();

	private static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
	}

	@Test
	public void pagerMovesHidesAtTheEndsAndAddsFavourites() {
		DayList.dayname = "Rose Day";
		// The start index arrives twice, as this static and as the product extra, both 1, so the
		// pager opens on Beta, the second quote.
		WebQuotesList.detailPos = 1;
		Intent open = new Intent(context, MonthQuotes.class).putExtra("product", 1)
				.putStringArrayListExtra("list", new ArrayList<String>(Arrays.asList("Alpha", "Beta", "Gamma")));
		MonthQuotes pager = Robolectric.buildActivity(MonthQuotes.class, open).setup().get();
		assertEquals("Rose Day", text(pager, R.id.textView_mntqutheading));
		assertEquals("Beta", text(pager, R.id.textView_quotes));
		assertEquals("2", text(pager, R.id.textView_firstcount));
		assertEquals("3", text(pager, R.id.textView_secondcount));

		click(pager, R.id.button_next);
		assertEquals("Gamma", text(pager, R.id.textView_quotes));
		assertEquals("3", text(pager, R.id.textView_firstcount));
		// At the last quote the next button is hidden, and at the first quote the previous button
		// is hidden.
		assertFalse(pager.findViewById(R.id.button_next).isShown());
		click(pager, R.id.button_prev);
		click(pager, R.id.button_prev);
		assertEquals("Alpha", text(pager, R.id.textView_quotes));
		assertFalse(pager.findViewById(R.id.button_prev).isShown());
		View page = pager.findViewById(R.id.relativeLayout1);
		// Moving from x 300 to x 100 advances one quote, and the reverse swipe below steps back
		// one.
		swipe(page, 300, 100);
		assertEquals("Beta", text(pager, R.id.textView_quotes));
		swipe(page, 100, 300);
		assertEquals("Alpha", text(pager, R.id.textView_quotes));
		assertEquals("1", text(pager, R.id.textView_firstcount));

		// The favourite button shows the plain drawable for an unsaved quote and the selector
		// drawable once the quote is saved; each page change redraws it for the quote now shown.
		assertEquals(R.drawable.btnfavoraite, background(pager, R.id.button_fav));
		click(pager, R.id.button_fav);
		assertEquals("Quote Added to Favourite.", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.btnfavoraiteselector, background(pager, R.id.button_fav));
		swipe(page, 300, 100);
		assertEquals(R.drawable.btnfavoraite, background(pager, R.id.button_fav));
		swipe(page, 100, 300);
		assertEquals(R.drawable.btnfavoraiteselector, background(pager, R.id.button_fav));
		click(pager, R.id.button_fav);
		// A second add is refused, so the table holds Alpha only once.
		assertEquals("Quote is already added.", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("Alpha"), TestData.column(context, "Favorites", DatabaseHandler.NAME));

		click(pager, R.id.button_ShowFavorites);
		assertEquals(SFList.class.getName(), next(pager));
	}

	@Test
	public void favouritesListSharesAndOpensTheViewer() {
		TestData.favourites(context, "Fav one", "Fav two");
		SFList list = Robolectric.buildActivity(SFList.class).setup().get();
		assertEquals(2, rows(list));
		assertEquals("Fav two", rowTitle(list, 1));
		// Shares from the favourites list carry the quote followed by a fixed link.
		assertEquals(Intent.ACTION_SEND + " Fav two  http://goo.gl/WL9MB", sharedFromRow(list, 1));

		tapRow(list, 1);
		Intent viewer = shadowOf(list).getNextStartedActivity();
		assertEquals(SFText.class.getName(), viewer.getComponent().getClassName());
		// The tapped row index goes to SFText in the inthand extra, and the list finishes itself.
		assertEquals(1, viewer.getIntExtra("inthand", -1));
		assertTrue(list.isFinishing());
	}

	@Test
	public void emptyFavouritesSayItAndBackFollowsWhereTheListWasOpened() {
		SFList list = Robolectric.buildActivity(SFList.class).setup().get();
		// With no rows, the list shows this toast.
		assertEquals("Favourites List Is Empty", ShadowToast.getTextOfLatestToast());

		// A flag of 1 means the list was reached from the dashboard, so back restarts the
		// dashboard and clears the flag. With the flag at 0, as in the second run, back only
		// finishes the list.
		MainDashboard.flag = 1;
		list.onBackPressed();
		assertEquals(MainDashboard.class.getName(), next(list));
		assertEquals(0, MainDashboard.flag);

		list = Robolectric.buildActivity(SFList.class).setup().get();
		list.onBackPressed();
		assertNull(next(list));
		assertTrue(list.isFinishing());
	}

	@Test
	public void viewerPagesAndDeletesOnlyWhenAskedYes() {
		TestData.favourites(context, "Fav one", "Fav two", "Fav three");
		// The static and the inthand extra both point at the second favourite, Fav two.
		SFList.detailPos = 1;
		Intent open = new Intent(context, SFText.class).putExtra("inthand", 1);
		SFText viewer = Robolectric.buildActivity(SFText.class, open).setup().get();
		assertEquals("Fav two", text(viewer, R.id.textView_finalquotes));
		assertEquals("2", text(viewer, R.id.textView_firstcount));
		assertEquals("3", text(viewer, R.id.textView_secondcount));
		click(viewer, R.id.button_favNext);
		assertEquals("Fav three", text(viewer, R.id.textView_finalquotes));
		// At the third of three favourites, the next button is hidden.
		assertFalse(viewer.findViewById(R.id.button_favNext).isShown());

		click(viewer, R.id.button_removefav);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Answering no leaves all three rows in place.
		assertEquals(3, TestData.column(context, "Favorites", DatabaseHandler.NAME).size());

		click(viewer, R.id.button_removefav);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Answering yes deletes the favourite on screen, Fav three, then returns to SFList and
		// finishes the viewer.
		assertEquals(Arrays.asList("Fav one", "Fav two"), TestData.column(context, "Favorites", DatabaseHandler.NAME));
		assertEquals("Favorite Quote Deleted", ShadowToast.getTextOfLatestToast());
		assertEquals(SFList.class.getName(), next(viewer));
		assertTrue(viewer.isFinishing());

		viewer = Robolectric.buildActivity(SFText.class, open).setup().get();
		// Back from the viewer also returns to SFList.
		viewer.onBackPressed();
		assertEquals(SFList.class.getName(), next(viewer));
	}
}

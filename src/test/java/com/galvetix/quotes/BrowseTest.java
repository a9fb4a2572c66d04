/*
 * Drives the browse path with Robolectric: the month list leads to a month's day list, then to
 * that day's quotes, and a tapped quote opens the MonthQuotes pager. Rows are seeded through
 * TestData into the quotes database. The screens pass their selection on through statics
 * (Public.MonthName, categories.monthPos, DayList.dayPos, DayList.dayname), so each test sets
 * those before building the screen that reads them. The top-rated, most-liked and caller-supplied
 * lists are checked against the same pager.
 */
package com.galvetix.quotes;

import static com.galvetix.quotes.TestData.next;
import static com.galvetix.quotes.TestData.rowTitle;
import static com.galvetix.quotes.TestData.rows;
import static com.galvetix.quotes.TestData.sharedFromRow;
import static com.galvetix.quotes.TestData.tapRow;
import static com.galvetix.quotes.TestData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.galvetix.quotes.classes.DatabaseHandler;
import com.galvetix.quotes.classes.MainDashboard;
import com.galvetix.quotes.classes.Public;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Builds the activity through create, start and resume, and returns the live instance.
	 */
	private static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	private static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	@Test
	public void monthListCountsTheNonEmptyQuotesOfEachMonth() {
		TestData.webQuote(context, DatabaseHandler.NEWYEAR, "New one", DatabaseHandler.LAUGHING, "Laugh one",
				DatabaseHandler.VALENTINEDAY, "Love one");
		TestData.webQuote(context, DatabaseHandler.NEWYEAR, "New two", DatabaseHandler.CHRISMASDAY, "Bells");
		// A value in a non-month column, so it must add to no month's count.
		TestData.webQuote(context, DatabaseHandler.TOPRATED, "Not a month");
		categories months = open(categories.class);

		assertEquals(12, rows(months));
		// The day count is fixed per month, while the quote count comes from the data: January's
		// three are the two NEWYEAR values plus the LAUGHING one.
		assertEquals("January [2Days][3Quotes]", rowTitle(months, 0));
		assertEquals("February [10Days][1Quotes]", rowTitle(months, 1));
		// June has no seeded values yet still gets a row, so months without quotes are listed too.
		assertEquals("June [3Days][0Quotes]", rowTitle(months, 5));
		assertEquals("December [2Days][1Quotes]", rowTitle(months, 11));

		tapRow(months, 1);
		assertEquals(DayList.class.getName(), next(months));
		assertEquals("February", Public.MonthName);
		assertEquals(1, categories.monthPos);

		months = open(categories.class);
		months.onBackPressed();
		assertEquals(MainDashboard.class.getName(), next(months));
	}

	@Test
	public void dayListShowsTheMonthsDaysWithDatesAndCounts() {
		TestData.webQuote(context, DatabaseHandler.NEWYEAR, "New one");
		// An empty value is stored but must be neither counted nor listed.
		TestData.webQuote(context, DatabaseHandler.NEWYEAR, "");
		TestData.webQuote(context, DatabaseHandler.NEWYEAR, "New two", DatabaseHandler.LAUGHING, "Laugh");
		Public.MonthName = "January";
		categories.monthPos = 0;
		DayList days = open(DayList.class);

		assertEquals(2, rows(days));
		// Two of the three NEWYEAR values are non-empty, hence [2].
		assertEquals("New Year Day[2]", rowTitle(days, 0));
		assertEquals("Laughing day[1]", rowTitle(days, 1));
		assertEquals("10 January",
				((TextView) TestData.row(days, 1).findViewById(R.id.textview_date)).getText().toString());

		// The tapped index and day name become the statics WebQuotesList reads next.
		tapRow(days, 1);
		assertEquals(WebQuotesList.class.getName(), next(days));
		assertEquals(1, DayList.dayPos);
		assertEquals("Laughing day", DayList.dayname);

		days = open(DayList.class);
		days.onBackPressed();
		assertEquals(categories.class.getName(), next(days));
	}

	@Test
	public void daysQuotesListTheNonEmptyOnesAndOpenThePager() {
		TestData.webQuote(context, DatabaseHandler.VALENTINEDAY, "Love one");
		TestData.webQuote(context, DatabaseHandler.VALENTINEDAY, "");
		TestData.webQuote(context, DatabaseHandler.VALENTINEDAY, "Love two", DatabaseHandler.HUG, "Hug");
		// Month index 1 with day index 9 picks February's tenth day, matching its [10Days] above;
		// dayname supplies the heading.
		categories.monthPos = 1;
		DayList.dayPos = 9;
		DayList.dayname = "Valentines Day";
		WebQuotesList quotes = open(WebQuotesList.class);

		assertEquals("Valentines Day", text(quotes, R.id.textView_Heading));
		assertEquals(2, rows(quotes));
		assertEquals("Love two", rowTitle(quotes, 1));
		// Sharing from this list sends the quote followed by a fixed link.
		assertEquals(Intent.ACTION_SEND + " Love two  http://goo.gl/WL9MB", sharedFromRow(quotes, 1));

		tapRow(quotes, 1);
		Intent pager = shadowOf(quotes).getNextStartedActivity();
		assertEquals(MonthQuotes.class.getName(), pager.getComponent().getClassName());
		MonthQuotes shown = open(MonthQuotes.class, pager);
		assertEquals("Valentines Day", text(shown, R.id.textView_mntqutheading));
		assertEquals("Love two", text(shown, R.id.textView_quotes));
		// The first counter is the 1-based position of the tapped quote and the second is the
		// total: row 1 of 2 shows 2 and 2.
		assertEquals("2", text(shown, R.id.textView_firstcount));
		assertEquals("2", text(shown, R.id.textView_secondcount));

		quotes.onBackPressed();
		assertEquals(DayList.class.getName(), next(quotes));
	}

	@Test
	public void topRatedAndMostLikedOpenThePagerUnderTheirHeading() {
		TestData.webQuote(context, DatabaseHandler.TOPRATED, "Top one", DatabaseHandler.MOSTLIKED, "Liked one");
		TestData.webQuote(context, DatabaseHandler.TOPRATED, "");
		TestData.webQuote(context, DatabaseHandler.TOPRATED, "Top two");
		Class<?>[] screens = { TopRated.class, MostLiked.class };
		String[] headings = { "Top Rated", "Most Liked" };
		String[] lastQuotes = { "Top two", "Liked one" };
		for (int k = 0; k < 2; k++) {
			Activity list = open(screens[k].asSubclass(Activity.class));
			int last = rows(list) - 1;
			// Top Rated keeps two of its three values once the empty one is dropped, and Most
			// Liked has one, so the row count falls by one per pass.
			assertEquals(2 - k, rows(list));
			// Unlike the per-day list, these lists share the bare quote with no link appended.
			assertEquals(Intent.ACTION_SEND + " " + lastQuotes[k], sharedFromRow(list, last));

			tapRow(list, last);
			MonthQuotes shown = open(MonthQuotes.class, shadowOf(list).getNextStartedActivity());
			assertEquals(headings[k], text(shown, R.id.textView_mntqutheading));
			assertEquals(lastQuotes[k], text(shown, R.id.textView_quotes));
			// The pager's position counter is one more than the tapped row index.
			assertEquals((last + 1) + "", text(shown, R.id.textView_firstcount));

			list.onBackPressed();
			assertEquals(MainDashboard.class.getName(), next(list));
		}
	}

	@Test
	public void aCallersQuoteListOpensThePagerOnTheTappedQuote() {
		// Dayquoteslist lists the array its caller stores in this static.
		Dayquoteslist.Quotelist = new String[] { "First", "Second", "Third" };
		DayList.dayname = "Kiss Day";
		Dayquoteslist list = open(Dayquoteslist.class);
		assertEquals("Second", rowTitle(list, 1));

		tapRow(list, 1);
		Intent pager = shadowOf(list).getNextStartedActivity();
		// The whole list travels to the pager as a string-list extra, so the pager can move beyond
		// the tapped quote.
		assertEquals(Arrays.asList("First", "Second", "Third"), pager.getStringArrayListExtra("list"));
		MonthQuotes shown = open(MonthQuotes.class, pager);
		assertEquals("Second", text(shown, R.id.textView_quotes));
		assertEquals("2", text(shown, R.id.textView_firstcount));
		assertEquals("3", text(shown, R.id.textView_secondcount));
		// Position 2 of 3 is not the end, so the next button stays visible.
		assertTrue(shown.findViewById(R.id.button_next).isShown());
	}
}

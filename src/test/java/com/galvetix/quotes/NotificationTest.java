/*
 * Tests the daily-notification flow. ShowNotif posts a notification on observance dates, and
 * StartupReceiver and NotifDemoActivity schedule the alarms that start it. SecondActivity lists
 * the quotes for the date, and MonthQuotesNotif pages them and toggles favourites. The tests
 * supply the date through the statics ShowNotif.day, ShowNotif.month and ShowNotif.dayName, and
 * set them before the service or screen runs.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galvetix.quotes.classes.DatabaseHandler;
import com.galvetix.service.MonthQuotesNotif;
import com.galvetix.service.NotifDemoActivity;
import com.galvetix.service.SecondActivity;
import com.galvetix.service.ShowNotif;
import com.galvetix.service.StartupReceiver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

/** The daily notification, the alarms that start it and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final NotificationManager notifications =
			(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

	/** Starts ShowNotif as its alarm would, on the given date. */
	private ShowNotif startShowNotif(int day, int month, boolean notify) {
		// The alarm's intent carries the notify flag; without it nothing is posted, as
		// otherDatesOrNoFlagPostNothing shows.
		Intent alarm = new Intent(context, ShowNotif.class).putExtra(ShowNotif.INTENT_NOTIFY, notify);
		ServiceController<ShowNotif> service = Robolectric.buildService(ShowNotif.class, alarm).create();
		// Setting the date between create() and startCommand() makes the command read this date,
		// whatever values the statics held before.
		ShowNotif.day = day;
		ShowNotif.month = month;
		service.startCommand(0, 1);
		return service.get();
	}

	/** Checks the alarm set last: first today at the hour, then every interval, ShowNotif flagged. */
	private void alarmStartsShowNotif(int hour, long interval) {
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		assertEquals(interval, alarm.getIntervalMs());
		Intent started = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(ShowNotif.class.getName(), started.getComponent().getClassName());
		assertTrue(started.getBooleanExtra(ShowNotif.INTENT_NOTIFY, false));
		Calendar first = Calendar.getInstance();
		first.setTimeInMillis(alarm.getTriggerAtMs());
		Calendar now = Calendar.getInstance();
		assertEquals(now.get(Calendar.YEAR), first.get(Calendar.YEAR));
		assertEquals(now.get(Calendar.DAY_OF_YEAR), first.get(Calendar.DAY_OF_YEAR));
		// The first trigger must be today at the given hour with the minutes at zero, for example
		// 10:00 for the boot alarm.
		assertEquals(hour, first.get(Calendar.HOUR_OF_DAY));
		assertEquals(0, first.get(Calendar.MINUTE));
	}

	@Test
	public void observanceDatePostsANotificationThatOpensTodaysQuotes() {
		startShowNotif(14, 2, true);
		// Day 14 of month 2 maps to Valentine's Day and posts one notification whose tap opens
		// SecondActivity.
		assertEquals(1, shadowOf(notifications).size());
		Notification posted = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals("Today is Valentine's Day. For today's quotes please click me.",
				posted.tickerText.toString());
		assertEquals(SecondActivity.class.getName(),
				shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
		// Moving one day earlier names Hug Day in the ticker instead.
		startShowNotif(13, 2, true);
		assertEquals("Today is Hug Day. For today's quotes please click me.",
				shadowOf(notifications).getAllNotifications().get(0).tickerText.toString());
	}

	@Test
	public void otherDatesOrNoFlagPostNothing() {
		// A date with no observance makes the service stop itself.
		assertTrue(shadowOf(startShowNotif(16, 12, true)).isStoppedBySelf());
		ShowNotif service = startShowNotif(1, 1, false);
		// Without the flag the day name is still resolved, here New Year's Day for day 1 of month
		// 1, but nothing is posted.
		assertEquals("New Year's Day", ShowNotif.dayName);
		ShowNotif.day = 14;
		ShowNotif.month = 2;
		// Even on an observance date, a restart with a null intent posts nothing.
		service.onStartCommand(null, 0, 2);
		assertEquals(0, shadowOf(notifications).size());
	}

	@Test
	public void bootSetsADailyAlarmAtTen() {
		// A boot broadcast schedules a daily alarm that first fires at 10:00.
		new StartupReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
		alarmStartsShowNotif(10, AlarmManager.INTERVAL_DAY);
	}

	@Test
	public void todaysQuotesListThatDatesColumn() {
		// The notification list reads the column for ShowNotif's date: day 14 of month 2 gives
		// VALENTINEDAY, and day 31 of month 5 gives NOTOBACCODAY.
		TestData.webQuote(context, DatabaseHandler.VALENTINEDAY, "Love one", DatabaseHandler.NOTOBACCODAY, "No smoke");
		TestData.webQuote(context, DatabaseHandler.VALENTINEDAY, "");
		TestData.webQuote(context, DatabaseHandler.VALENTINEDAY, "Love two");
		ShowNotif.dayName = "Valentine's Day";
		ShowNotif.day = 14;
		ShowNotif.month = 2;
		SecondActivity today = Robolectric.buildActivity(SecondActivity.class).setup().get();
		assertEquals("Valentine's Day", text(today, R.id.textView_Heading));
		assertEquals(2, rows(today));
		// Shares from this list carry just the quote, with no link.
		assertEquals(Intent.ACTION_SEND + " Love two", sharedFromRow(today, 1));
		tapRow(today, 1);
		Intent pager = shadowOf(today).getNextStartedActivity();
		assertEquals(MonthQuotesNotif.class.getName(), pager.getComponent().getClassName());
		// The pager gets the tapped index as product and only the non-empty quotes as its list.
		assertEquals(1, pager.getIntExtra("product", -1));
		assertEquals(Arrays.asList("Love one", "Love two"), pager.getStringArrayListExtra("list"));

		ShowNotif.day = 31;
		ShowNotif.month = 5;
		today = Robolectric.buildActivity(SecondActivity.class).setup().get();
		assertEquals("No smoke", rowTitle(today, 0));

		ShowNotif.day = 16;
		ShowNotif.month = 12;
		// A date without a matching column yields an empty list.
		assertEquals(0, rows(Robolectric.buildActivity(SecondActivity.class).setup().get()));
	}

	@Test
	public void notificationPagerAddsOrRemovesTheFavouriteAndShares() {
		DayList.dayname = "Kiss Day";
		ShowNotif.dayName = "Hug Day";
		SecondActivity.detailPos = 0;
		Intent open = new Intent(context, MonthQuotesNotif.class).putExtra("product", 0)
				.putStringArrayListExtra("list", new ArrayList<String>(Arrays.asList("One", "Two")));
		MonthQuotesNotif pager = Robolectric.buildActivity(MonthQuotesNotif.class, open).setup().get();
		// The heading comes from ShowNotif.dayName, not from the DayList.dayname set above.
		assertEquals("Hug Day", text(pager, R.id.textView_mntqutheading));
		assertEquals("One", text(pager, R.id.textView_quotes));
		assertEquals("1", text(pager, R.id.textView_firstcount));
		pager.findViewById(R.id.button_next).performClick();
		assertEquals("Two", text(pager, R.id.textView_quotes));
		assertEquals("2", text(pager, R.id.textView_firstcount));

		// Here the favourite button toggles: the first press saves Two, and the second press below
		// deletes it.
		pager.findViewById(R.id.button_fav).performClick();
		assertEquals("Quote Added to Favourite.", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("Two"), TestData.column(context, "Favorites", DatabaseHandler.NAME));
		View page = pager.findViewById(R.id.relativeLayout1);
		swipe(page, 100, 300);
		swipe(page, 300, 100);
		// After swiping away and back, the saved quote still shows the selected drawable.
		assertEquals(R.drawable.btnfavoraiteselector, background(pager, R.id.button_fav));
		pager.findViewById(R.id.button_fav).performClick();
		assertEquals("Quote Deleted.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, TestData.column(context, "Favorites", DatabaseHandler.NAME).size());

		pager.findViewById(R.id.button_share).performClick();
		// Share starts a chooser, so the send intent is unwrapped from its EXTRA_INTENT extra; its
		// text is the quote, two spaces and a link.
		Intent send = shadowOf(pager).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Two  http://goo.gl/WL9MB", send.getStringExtra(Intent.EXTRA_TEXT));
		pager.findViewById(R.id.button_ShowFavorites).performClick();
		assertEquals(SFList.class.getName(), next(pager));
	}

	@Test
	public void alarmScreenRepeatsEveryThirtySeconds() {
		ShowNotif.day = 5;
		ShowNotif.month = 10;
		Robolectric.buildActivity(NotifDemoActivity.class).setup();
		// The demo screen's alarm starts today at 9:00 and repeats every 30 seconds, and its toast
		// echoes ShowNotif's day and month.
		alarmStartsShowNotif(9, 30000L);
		assertEquals("Alarm On Date: 5 Month: 10", ShadowToast.getTextOfLatestToast());
	}
}

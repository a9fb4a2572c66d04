/*
 * Covers the launcher screen. On a first launch it fetches quotes from the local QuotesService
 * stub, fills the WebQuotes table, records today's date, schedules a daily ShowNotif alarm and
 * opens QuoteOfDay. A launch with the length preference already set goes straight to QuoteOfDay.
 * The import runs as an AsyncTask, so the tests force it inline before reading the database; the
 * database handler's upgrade path is checked here too.
 */
package com.galvetix.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.format.DateUtils;

import com.galvetix.quotes.classes.DatabaseHandler;
import com.galvetix.service.ShowNotif;
import com.galvetix.stubs.QuotesService;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Runs Launcher on a first launch, its import done in place, and returns it. */
	private Launcher firstLaunch() {
		// Running AsyncTasks inline and then idling the main looper makes the import and its
		// follow-up finish inside this call.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// The length preference becomes 1 after a first launch whether or not the import found
		// data, as both callers show.
		assertEquals(1, context.getSharedPreferences("mypref", 0).getInt("length", 0));
		assertEquals(QuoteOfDay.class.getName(),
				shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		return launcher;
	}

	@Test
	public void firstLaunchImportsEveryDaySetsTheAlarmAndOpensQuoteOfDay() throws Exception {
		File data = folder.newFile("quotes.txt");
		// Each line is a column number followed by a quote; 1, 2, 12 and 43 land in the NEWYEAR,
		// LAUGHING, VALENTINEDAY and QUOTE_OF_THEDAY columns.
		Files.write(data.toPath(), Arrays.asList("1 New one", "1 New two", "1 New three",
				"2 Laugh one", "2 Laugh two", "2 Laugh three", "2 Laugh four", "2 Laugh five",
				"12 Love one", "12 Love two", "43 Daily one"));
		QuotesService service = new QuotesService(data.toPath());
		try {
			firstLaunch();
		} finally {
			// Stopping the stub in finally keeps it from outliving a failed launch.
			service.stop();
		}

		// The table gets five rows here, the length of the longest column (LAUGHING), and shorter
		// columns are padded with empty strings.
		assertEquals(Arrays.asList("New one", "New two", "New three", "", ""),
				TestData.column(context, "WebQuotes", DatabaseHandler.NEWYEAR));
		assertEquals(Arrays.asList("Laugh one", "Laugh two", "Laugh three", "Laugh four", "Laugh five"),
				TestData.column(context, "WebQuotes", DatabaseHandler.LAUGHING));
		assertEquals(Arrays.asList("Love one", "Love two", "", "", ""),
				TestData.column(context, "WebQuotes", DatabaseHandler.VALENTINEDAY));
		assertEquals(Arrays.asList("Daily one", "", "", "", ""),
				TestData.column(context, "WebQuotes", DatabaseHandler.QUOTE_OF_THEDAY));
		assertEquals(Collections.nCopies(5, ""),
				TestData.column(context, "WebQuotes", DatabaseHandler.CHRISMASDAY));
		// Every row's DATE holds today in dd-MM-yyyy form.
		assertEquals(Collections.nCopies(5, new SimpleDateFormat("dd-MM-yyyy").format(new Date())),
				TestData.column(context, "WebQuotes", DatabaseHandler.DATE));

		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		// The alarm repeats once a day and first fires today.
		assertEquals(DateUtils.DAY_IN_MILLIS, alarm.getIntervalMs());
		Calendar first = Calendar.getInstance();
		first.setTimeInMillis(alarm.getTriggerAtMs());
		assertEquals(Calendar.getInstance().get(Calendar.YEAR), first.get(Calendar.YEAR));
		assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), first.get(Calendar.DAY_OF_YEAR));
		Intent notify = shadowOf(alarm.operation).getSavedIntent();
		assertEquals(ShowNotif.class.getName(), notify.getComponent().getClassName());
		assertTrue(notify.getBooleanExtra(ShowNotif.INTENT_NOTIFY, false));
	}

	@Test
	@Config(qualifiers = "fr-rFR")
	public void firstLaunchWithTheServiceDownStillOpensQuoteOfDay() {
		// Clearing date1 first makes the later assertion prove that the launcher set it even
		// though nothing was imported.
		Launcher.date1 = null;
		firstLaunch();
		// With no service answering, no rows are written.
		assertEquals(0, TestData.column(context, "WebQuotes", DatabaseHandler.NEWYEAR).size());
		assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()), Launcher.date1);
	}

	@Test
	public void upgradeStartsBothTablesAfresh() {
		TestData.webQuote(context, DatabaseHandler.NEWYEAR, "Old");
		TestData.favourites(context, "Old favourite");
		DatabaseHandler handler = new DatabaseHandler(context);
		// An upgrade from version 1 to 2 must leave both tables empty.
		handler.onUpgrade(handler.getWritableDatabase(), 1, 2);
		handler.close();
		assertEquals(0, TestData.column(context, "WebQuotes", DatabaseHandler.NEWYEAR).size());
		assertEquals(0, TestData.column(context, "Favorites", DatabaseHandler.NAME).size());
	}

	@Test
	public void laterLaunchOpensQuoteOfDayWithoutImport() {
		// A stored length of 3 marks this as a later launch.
		context.getSharedPreferences("mypref", 0).edit().putInt("length", 3).commit();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The package's launch intent resolves to Launcher, so this is the entry screen.
		assertEquals(Launcher.class.getName(), launch.getComponent().getClassName());

		Launcher launcher = Robolectric.buildActivity(Launcher.class, launch).setup().get();

		assertEquals(QuoteOfDay.class.getName(),
				shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		assertTrue(launcher.isFinishing());
		// No database file is created, and the stored length is left as it was.
		assertFalse(context.getDatabasePath("Quotes").exists());
		assertEquals(3, context.getSharedPreferences("mypref", 0).getInt("length", 0));
	}
}

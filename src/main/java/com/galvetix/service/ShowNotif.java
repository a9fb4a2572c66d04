/*
 * Posts a daily notification naming the observance for the current date, which opens
 * SecondActivity when tapped. The constructor captures today's day and month into static fields,
 * and onCreate fetches the notification manager. onStartCommand matches the date against a fixed
 * table and stores the name in dayName. It builds and posts the notification only when the start
 * intent carries INTENT_NOTIFY set to true. The service stops itself after each start, so the next
 * alarm-driven start runs on a fresh instance that reads a fresh date, and dates not in the table
 * post nothing.
 */
package com.galvetix.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.galvetix.quotes.R;

import java.util.Calendar;

/**
 * Started service whose state is the static date fields plus the notification manager. That
 * manager is obtained in onCreate, and showNotification needs it, so onCreate must run before any
 * posting start.
 */
public class ShowNotif extends Service {

	private NotificationManager mNM;

	// Identifier of the notification.
	private static final int NOTIFICATION = 123;
	/**
	 * Day of month, 1 to 31, as read when the most recent instance was constructed. Because it is
	 * static, every instance sees the value from the latest construction.
	 */
	public static int day;
	/**
	 * Month numbered 1 to 12, matching the literal months in the date table of onStartCommand.
	 */
	public static int month;
	/**
	 * The observance name that showNotification reads for its text. It is static and never
	 * cleared, so on a date with no match it keeps what an earlier start set, or stays null if
	 * none did.
	 */
	public static String dayName = null, d2, d3;
	// Extra flag that asks the service to show the notification
	public static final String INTENT_NOTIFY = "com.andr.demo.notifdemo.INTENT_NOTIFY";

	/**
	 * Binder that gives clients access to this service.
	 */
	public class ServiceBinder extends Binder {
		// Return this instance of ShowNotif so clients can call public
		// methods
		ShowNotif getService() {
			return ShowNotif.this;
		}
	}

	/**
	 * The date is read once here, not on each start, so an instance keeps its creation date; the
	 * stopSelf in onStartCommand keeps instances short-lived.
	 */
	public ShowNotif() {
		super();
		final Calendar c = Calendar.getInstance();
		day = c.get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH counts January as 0, so 1 is added; for example, 14 February gives MONTH
		// 1 and month 2, which hits the Valentine's Day branch.
		month = c.get(Calendar.MONTH) + 1;
		mBinder = new ServiceBinder();
	}

	@Override
	public void onCreate() {

		// Kept for showNotification; onCreate runs before onStartCommand, so the manager is ready
		// by the time a notification is posted.
		mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		Log.i("Alex Doe", "Received start id " + startId + ": " + intent);
		// A sticky restart brings no intent, so nothing is posted then.
		if (intent == null)
			intent = new Intent();

		// String resources are looked up by name at run time. getIdentifier returns 0 when no such
		// resource exists, and getString then throws, which ends the start before the date check.
		int id = getResources().getIdentifier("setup", "string",
				getPackageName());

		String setup = getString(id);

		int id2 = getResources().getIdentifier("setup_detail", "string",
				getPackageName());

		String setup_detail = getString(id2);

		// The two strings are only logged; nothing else in this method uses them.
		Log.d("" + setup, "" + setup_detail);

		// Getting and displaying today's seasonable day
		
		if (day == 1 && month == 1) {
			// Every branch follows one pattern: set dayName first, since showNotification reads
			// it, then post only if the intent asks. The chain is exclusive, so a date matches at
			// most one branch.
			dayName = "New Year's Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		}

		else if (day == 10 && month == 1) {
			dayName = "Laughing Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 4 && month == 2) {
			dayName = "World Cancer Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 7 && month == 2) {
			dayName = "Rose Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 8 && month == 2) {
			dayName = "Propose Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 9 && month == 2) {
			dayName = "Chocolate Day";
			// This date and 21 March also fill d2 and d3, but the notification text includes only
			// dayName.
			d2 = "Pizza Pie Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 10 && month == 2) {
			dayName = "Teddy Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 11 && month == 2) {
			dayName = "Promise Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 12 && month == 2) {
			dayName = "Kiss Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 13 && month == 2) {
			dayName = "Hug Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 14 && month == 2) {
			dayName = "Valentine's Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 8 && month == 3) {
			dayName = "International Women's Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 20 && month == 3) {
			dayName = "World Forest Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 21 && month == 3) {
			dayName = "Earth Day";
			d2 = "World Poetry Day";
			d3 = "World Forest Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 22 && month == 3) {
			dayName = "World Day of Water";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 1 && month == 4) {
			dayName = "April Fool's Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 7 && month == 4) {
			dayName = "World Health Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 15 && month == 4) {
			dayName = "Day of Silence";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 17 && month == 5) {
			dayName = "Telecommunication's Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 31 && month == 5) {
			dayName = "World No Tobacco Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 5 && month == 6) {
			dayName = "World Environment Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 14 && month == 6) {
			dayName = "World Blood Donor's Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 11 && month == 7) {
			dayName = "World Population Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 16 && month == 7) {
			dayName = "World Funny Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 12 && month == 8) {
			dayName = "Youth Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 19 && month == 8) {
			dayName = "International Photography Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 25 && month == 8) {
			dayName = "World Doctorates Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 15 && month == 9) {
			dayName = "Engineer's Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 21 && month == 9) {
			dayName = "International Day of Peace";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 27 && month == 9) {
			dayName = "World Tourism Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 5 && month == 10) {
			dayName = "World Teacher's Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 13 && month == 11) {
			dayName = "Kindness Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 14 && month == 11) {
			dayName = "Diabetes Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 19 && month == 11) {
			dayName = "International Men's Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 22 && month == 11) {
			dayName = "International Children's Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 1 && month == 12) {
			dayName = "World AIDS Day";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		} else if (day == 25 && month == 12) {
			dayName = "Merry Christmas";
			if (intent.getBooleanExtra(INTENT_NOTIFY, false))
				showNotification();
		}
		
		// Every start stops the service, so the next alarm builds a new instance, whose
		// constructor reads the date again.
		stopSelf();
		// START_STICKY lets the system recreate a killed service with a null intent, which the
		// check above turns into an empty intent that posts nothing.
		return START_STICKY;
	}

	/**
	 * This is the object that receives interactions from clients.
	 */
	private final IBinder mBinder;

	@Override
	public IBinder onBind(Intent intent) {
		// Returns the binder built in the constructor; its getService hands bound clients this
		// same instance.
		return mBinder;
	}

	/**
	 * Reads the static dayName at call time, so it must follow the assignment in onStartCommand.
	 * Posting under the fixed NOTIFICATION id replaces any earlier notification from this service
	 * instead of adding another.
	 */
	private void showNotification() {

		// Set the icon, scrolling text and timestamp
		CharSequence title = "Seasonable Quotes";
		int icon = R.drawable.icon;
		// For 25 December this gives "Today is Merry Christmas. For today's quotes please click
		// me."
		CharSequence text = "Today is " + dayName
				+ ". For today's quotes please click me.";
		long when = System.currentTimeMillis();

		// The icon, ticker text and time go in here; the title, text and tap action are attached
		// separately below.
		Notification notification = new Notification(icon, text, when);

		// The PendingIntent to launch our activity if the user selects this
		// notification
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				new Intent(this, SecondActivity.class), 0);

		// Set the info for the views that show in the notification panel.
		notification.setLatestEventInfo(this, title, text, contentIntent);

		// Dismiss the notification when the user clicks it
		notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;

		// Send the notification.
		mNM.notify(NOTIFICATION, notification);
	}
}

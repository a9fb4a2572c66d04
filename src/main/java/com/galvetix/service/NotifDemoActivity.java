/*
 * Schedules a repeating wake-up alarm that starts the ShowNotif service with its INTENT_NOTIFY
 * extra set, first firing today at 9:00, then shows a toast.
 */
package com.galvetix.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.galvetix.quotes.MainClassActivity;
import com.galvetix.quotes.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class NotifDemoActivity extends MainClassActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.notification);

		Calendar cur_cal = new GregorianCalendar();
		cur_cal.setTimeInMillis(System.currentTimeMillis());

		// Only hour and minute change from the current time; a run at 14:32:45.120 gives today at
		// 09:00:45.120.
		Calendar cal = new GregorianCalendar();
		cal.set(Calendar.HOUR_OF_DAY, 9);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, cur_cal.get(Calendar.SECOND));
		cal.set(Calendar.MILLISECOND, cur_cal.get(Calendar.MILLISECOND));
		cal.set(Calendar.DATE, cur_cal.get(Calendar.DATE));
		cal.set(Calendar.MONTH, cur_cal.get(Calendar.MONTH));

		Intent intent = new Intent(NotifDemoActivity.this, ShowNotif.class);
		intent.putExtra(ShowNotif.INTENT_NOTIFY, true);
		// An alarm set for an equal PendingIntent replaces the earlier one, so reopening this
		// screen reschedules rather than duplicates.
		PendingIntent pintent = PendingIntent.getService(NotifDemoActivity.this,
				0, intent, 0);
		AlarmManager alarm = (AlarmManager) getSystemService(ALARM_SERVICE);
		// Repeat every 30 seconds
		alarm.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),
				30000L, pintent);
		// Shows ShowNotif's static day and month as they stand now, not the date held in cal.
		ToastDisplay("Alarm On Date: "+ShowNotif.day+" Month: "+ShowNotif.month);
		}

}

/*
 * On receipt of a broadcast, schedules a repeating wake-up alarm that starts ShowNotif with
 * INTENT_NOTIFY set at 10:00 each day, then logs two string resources looked up by name.
 */
package com.galvetix.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class StartupReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent)
    {
    /*
     * Set the alarm here.
     */
    	Calendar cal = new GregorianCalendar();
       	cal.setTimeInMillis(System.currentTimeMillis());
       	
    	// c already holds the current time, so after the hour and minute change it points to today
    	// at 10:00, keeping the current seconds and milliseconds.
    	Calendar c = new GregorianCalendar();
        // Set the notification to start at 10 a.m.
        c.set(Calendar.HOUR_OF_DAY, 10);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, cal.get(Calendar.SECOND));
        c.set(Calendar.MILLISECOND, cal.get(Calendar.MILLISECOND));
        // set day and month
        c.set(Calendar.DAY_OF_MONTH,cal.get(Calendar.DAY_OF_MONTH));
        c.set(Calendar.MONTH,cal.get(Calendar.MONTH));
    
        // Schedule the notification service
        Intent broadcast = new Intent(context, ShowNotif.class);
        // Without this flag the service sets dayName but posts nothing.
        broadcast.putExtra(ShowNotif.INTENT_NOTIFY,true);
        // Request code 0 and flags 0 give the same PendingIntent on each receipt, and setRepeating
        // replaces an alarm already set for it, so repeated broadcasts do not stack alarms. A
        // receipt after 10:00 sets a past trigger time, so the alarm fires at once and then every
        // 24 hours.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, broadcast, 0);
        
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        
        // Repeat the notification every 24h
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, c.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
   
      int id = context.getResources().getIdentifier("setup", "string",
    		  context.getPackageName());

      String setup= context.getString(id);
      
      int id2 = context.getResources().getIdentifier("setup_detail", "string",
    		  context.getPackageName());

      String setup_detail= context.getString(id2);
      
      Log.d(""+setup, ""+setup_detail);
    }
}

package com.galvetix.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void laterLaunchOpensQuoteOfDayWithoutImport() {
		context.getSharedPreferences("mypref", 0).edit().putInt("length", 3).commit();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Launcher.class.getName(), launch.getComponent().getClassName());

		Launcher launcher = Robolectric.buildActivity(Launcher.class, launch).setup().get();

		assertEquals(QuoteOfDay.class.getName(),
				shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
		assertTrue(launcher.isFinishing());
		assertFalse(context.getDatabasePath("Quotes").exists());
		assertEquals(3, context.getSharedPreferences("mypref", 0).getInt("length", 0));
	}
}

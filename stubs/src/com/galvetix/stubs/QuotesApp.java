package com.galvetix.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the host (the phone) for the app under Robolectric. It brings up the quotes
 * service stand-in on stubs/quotes.txt and the media store stand-in, opens the activity that the
 * manifest names for MAIN/LAUNCHER as on a first launch, waits for it to move on, opens the screen
 * it starts and prints what that screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class QuotesApp {

	@Test
	public void start() throws Exception {
		QuotesService service = new QuotesService(Paths.get("stubs/quotes.txt"));
		Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
		try {
			Context context = RuntimeEnvironment.getApplication();
			Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			Activity launcher = open(launch);
			Intent next = null;
			for (int waited = 0; next == null && waited < 300; waited++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
				next = shadowOf(launcher).getNextStartedActivity();
			}
			Activity screen = open(next);
			System.out.println("== " + screen.getClass().getSimpleName() + " ==");
			print(screen.getWindow().getDecorView());
		} finally {
			service.stop();
		}
	}

	private static Activity open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println((view instanceof Button ? "[" + ((TextView) view).getText() + "]"
					: ((TextView) view).getText()));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}

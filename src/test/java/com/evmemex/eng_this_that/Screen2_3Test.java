/*
 * Runs Screen2_3 under Robolectric. One test finds the launcher activity through the package
 * manager and checks that it is Screen2_3. The other traces a line, clears it and presses Next.
 * The Screens helpers compare single pixels, not whole images.
 */
package com.evmemex.eng_this_that;

import static com.evmemex.eng_this_that.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Screen2_3Test {
	// The start: the manifest's launcher activity opens with its image and its Next button.
	@Test
	public void startsFromTheLauncher() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launch intent names the activity only by its class name, so the class is loaded by
		// reflection. asSubclass throws ClassCastException if that class is not an Activity.
		Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity a = Robolectric.buildActivity(start, launch).setup().get();

		assertTrue(a instanceof Screen2_3);
		assertEquals(colour(R.drawable.eng5), centre(a.findViewById(R.id.drawningTarget)));
		assertEquals(View.VISIBLE, a.findViewById(R.id.next).getVisibility());
	}

	@Test
	public void traceClearAndNext() throws Exception {
		Screen2_3 a = Robolectric.buildActivity(Screen2_3.class).setup().get();
		View target = a.drawningTarget;
		// The stroke spans the width at mid-height, so it passes through the centre pixel read
		// next.
		stroke(target, 10, target.getHeight() / 2, target.getWidth() - 10);
		assertEquals(Color.RED, centre(target));

		a.clear.performClick();
		assertEquals(colour(R.drawable.eng5), centre(target));
		assertEquals(View.INVISIBLE, a.back.getVisibility());

		a.Next.performClick();
		assertEquals(Static_page3.class, started(a));
		assertTrue(a.isFinishing());
	}
}

/*
 * Checks that FinalActivity shows the eng8 picture at the centre of its drawing area and hides
 * Back, Clear and Next, so nothing leads on from it.
 */
package com.evmemex.eng_this_that;

import static com.evmemex.eng_this_that.Screens.*;
import static org.junit.Assert.*;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FinalActivityTest {
	@Test
	public void showsEng8WithoutButtons() {
		FinalActivity a = Robolectric.buildActivity(FinalActivity.class).setup().get();
		assertEquals(colour(R.drawable.eng8), centre(a.drawningTarget));
		assertEquals(View.INVISIBLE, a.back.getVisibility());
		assertEquals(View.INVISIBLE, a.clear.getVisibility());
		assertEquals(View.INVISIBLE, a.Next.getVisibility());
	}
}

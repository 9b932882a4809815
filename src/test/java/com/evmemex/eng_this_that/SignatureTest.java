/*
 * Draws a red line from x = 10 to the centre of Screen2_3's drawing area. It then checks that
 * changeBrush turns that existing line blue and that clear removes it.
 */
package com.evmemex.eng_this_that;

import static com.evmemex.eng_this_that.Screens.*;
import static org.junit.Assert.*;

import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignatureTest {
	@Test
	public void drawsRecoloursAndClears() {
		Screen2_3 a = Robolectric.buildActivity(Screen2_3.class).setup().get();
		View target = a.drawningTarget;
		int y = target.getHeight() / 2;
		stroke(target, 10, y, target.getWidth() / 2);
		assertEquals(Color.RED, centre(target));
		// The round cap reaches only 3 pixels past the line's end, so a point 20 pixels further on
		// stays unpainted.
		assertNotEquals(Color.RED, pixel(target, target.getWidth() / 2 + 20, y));

		a.sign.changeBrush(Color.BLUE);
		assertEquals(Color.BLUE, centre(target));

		a.sign.clear();
		assertNotEquals(Color.BLUE, centre(target));
	}
}

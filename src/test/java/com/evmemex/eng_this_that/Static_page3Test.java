/*
 * Checks the image pager that Static_page3 and its subclasses share. The controls stay hidden
 * until the last page, swipes move between pages, and the red Signature draws and clears there.
 * Next and Back must start the expected screens. open builds a screen and jumps to a page, and
 * pagesThrough repeats these checks with each subclass's images and targets.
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Static_page3Test {
	static Static_page3 open(Class<? extends Static_page3> screen, int page) {
		Static_page3 a = Robolectric.buildActivity(screen).setup().get();
		// Passing false skips the smooth scroll, so the page becomes current at once with no
		// animation to wait for.
		a.vpager.setCurrentItem(page, false);
		return a;
	}

	@Test
	public void controlsShowOnTheLastPage() {
		Static_page3 a = open(Static_page3.class, 0);
		assertEquals(3, a.vpager.getAdapter().getCount());
		assertEquals(View.INVISIBLE, a.next.getVisibility());
		assertEquals(View.INVISIBLE, a.back.getVisibility());
		assertEquals(View.INVISIBLE, a.clear.getVisibility());

		a.vpager.setCurrentItem(2, false);
		assertEquals(colour(R.drawable.s2), centre(a.vpager));
		assertEquals(View.VISIBLE, a.next.getVisibility());
		assertEquals(View.VISIBLE, a.back.getVisibility());
		assertEquals(View.VISIBLE, a.clear.getVisibility());
		assertSame(a.sign, a.drawningTarget.getChildAt(0));

		// A finger swipes back to the middle picture, then on to the last again
		View screen = a.findViewById(android.R.id.content);
		int y = a.vpager.getHeight() / 2, right = screen.getWidth() - 10;
		// A left-to-right swipe from x = 10 to near the right edge goes back one page, from 2 to
		// 1. The reverse swipe below returns to 2.
		stroke(screen, 10, y, right);
		assertEquals(1, a.vpager.getCurrentItem());
		assertEquals(View.INVISIBLE, a.next.getVisibility());
		stroke(screen, right, y, 10);
		assertEquals(2, a.vpager.getCurrentItem());
		assertEquals(View.VISIBLE, a.next.getVisibility());
		assertEquals(View.VISIBLE, a.back.getVisibility());
		assertEquals(View.VISIBLE, a.clear.getVisibility());

		stroke(a.drawningTarget, 10, a.drawningTarget.getHeight() / 2, a.drawningTarget.getWidth() - 10);
		assertEquals(Color.RED, centre(a.drawningTarget));
		a.clear.performClick();
		assertNotEquals(Color.RED, centre(a.drawningTarget));
	}

	@Test
	public void nextAndBack() throws Exception {
		Static_page3 a = open(Static_page3.class, 2);
		a.next.performClick();
		assertEquals("NEXT", ShadowToast.getTextOfLatestToast());
		assertEquals(Static_page4.class, started(a));

		a.back.performClick();
		assertEquals(View.INVISIBLE, a.next.getVisibility());
		// An index of -1 shows that Back took the Signature out of the drawing area as well as
		// hiding Next.
		assertEquals(-1, a.drawningTarget.indexOfChild(a.sign));
		assertEquals(Screen2_3.class, started(a));
	}

	// Pages through the screen's own images, then checks where Next and Back lead.
	static void pagesThrough(Class<? extends Static_page3> screen, Class<?> back, Class<?> next, int... images)
			throws Exception {
		Static_page3 a = open(screen, 0);
		for (int page = 0; page < images.length; page++) {
			a.vpager.setCurrentItem(page, false);
			// Each page is compared only at the pager's centre, against the centre pixel of the
			// decoded drawable.
			assertEquals(colour(images[page]), centre(a.vpager));
		}
		a.next.performClick();
		assertEquals(next, started(a));
		a.back.performClick();
		assertEquals(back, started(a));
	}

	@Test
	public void staticPage4() throws Exception {
		pagesThrough(Static_page4.class, Static_page3.class, Static_page5.class, R.drawable.eng7, R.drawable.s3);
	}

	@Test
	public void staticPage5() throws Exception {
		pagesThrough(Static_page5.class, Static_page4.class, Sketch.class,
				R.drawable.s1_1, R.drawable.s1_2, R.drawable.s1_3);
	}
}

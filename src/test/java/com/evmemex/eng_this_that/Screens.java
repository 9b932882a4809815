/*
 * Gives the screen tests a simulated finger, a way to read one pixel of what a view draws, the
 * expected colour of a drawable, and the class of the activity a screen started. Each helper first
 * runs the main looper's pending work, because Robolectric queues layout, redraws and pager
 * scrolls there.
 */
package com.evmemex.eng_this_that;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;

/** What the screen tests share: a finger, the pixels a view shows, the screen it starts. */
class Screens {
	// A finger drawing a line, or swiping, from (x1, y) to (x2, y) over the view.
	static void stroke(View v, float x1, float y, float x2) {
		shadowOf(Looper.getMainLooper()).idle();
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x1, y, 0));
		// In steps, so that a pager under the finger takes it as a swipe
		for (int step = 1; step <= 10; step++)
			v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 10, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x2, y, 0));
		// A second on, two frames: in these a pager ends its scroll
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// Each pixel call idles the looper and draws the view once, which gives the two frames.
		pixel(v, 0, 0);
		pixel(v, 0, 0);
	}

	static int pixel(View v, int x, int y) {
		shadowOf(Looper.getMainLooper()).idle();
		// createBitmap throws on a zero width or height, so the view must already be laid out.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(b);
		// As its parent would, so that a pager shows its current page
		canvas.translate(-v.getScrollX(), -v.getScrollY());
		v.draw(canvas);
		return b.getPixel(x, y);
	}

	static int centre(View v) {
		return pixel(v, v.getWidth() / 2, v.getHeight() / 2);
	}

	// The colour at the centre of a placeholder picture
	static int colour(int drawable) {
		Bitmap b = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable);
		return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
	}

	static Class<?> started(Activity a) throws ClassNotFoundException {
		return Class.forName(shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}

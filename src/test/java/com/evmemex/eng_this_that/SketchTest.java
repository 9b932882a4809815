/*
 * Runs Sketch under Robolectric, building a fresh activity for each test, and samples pixels down
 * the paint area's middle column. The tests cover coloured layers with Clear and Erase, saving to
 * a PNG and restoring it, a save that fails, and where Next and Back lead.
 */
package com.evmemex.eng_this_that;

import static com.evmemex.eng_this_that.Screens.*;
import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SketchTest {
	Sketch a;
	int x;

	@Before
	public void open() {
		a = Robolectric.buildActivity(Sketch.class).setup().get();
		x = a.paintTarget.getWidth() / 2;
	}

	void draw(int y) {
		stroke(a.paintTarget, 10, y, a.paintTarget.getWidth() - 10);
	}

	int at(int y) {
		return pixel(a.paintTarget, x, y);
	}

	@Test
	public void layersClearAndErase() {
		draw(20);
		a.green.performClick();
		// After one press of green the paint area holds two children, and the next line, at y =
		// 40, comes out green while the one at y = 20 stays red.
		assertEquals(2, a.paintTarget.getChildCount());
		draw(40);
		assertEquals(Color.RED, at(20));
		assertEquals(Color.GREEN, at(40));
		a.green.performClick();

		a.clear.performClick();
		assertEquals(Color.WHITE, at(20));
		assertEquals(Color.WHITE, at(40));

		draw(60);
		a.erase.performClick();
		draw(60);
		// After erase, drawing again over the line at y = 60 leaves white, the colour the area
		// shows once cleared.
		assertEquals(Color.WHITE, at(60));
	}

	@Test
	public void saveAndRestore() {
		draw(20);
		a.save.performClick();
		Bitmap png = BitmapFactory.decodeFile(Sketch.strpath + "/letter_I/this_that1.png");
		assertEquals(Color.RED, png.getPixel(x, 20));
		assertEquals(Color.WHITE, png.getPixel(x, 60));

		a.clear.performClick();
		a.restore.performClick();
		assertTrue(a.paintTarget.getBackground() instanceof BitmapDrawable);
		assertEquals(Color.RED, at(20));
	}

	@Test
	public void saveFailsWhereTheFileCannotBeWritten() {
		File png = new File(Sketch.strpath + "/letter_I/this_that1.png");
		// A directory at the PNG's path stops the file from being opened for writing, so save must
		// not report success.
		png.mkdirs();
		a.save.performClick();
		// The directory is empty, so delete removes it and the path is free for other tests that
		// write there.
		png.delete();
		assertNotEquals("Image saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void nextAndBack() throws Exception {
		a.Next.performClick();
		assertEquals(FinalActivity.class, started(a));
		a.Back.performClick();
		assertEquals(Static_page5.class, started(a));
	}
}

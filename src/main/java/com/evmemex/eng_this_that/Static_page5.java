/*
 * Shows three images and leads on to Sketch. Its fields are set when the object is built, ahead of
 * onCreate.
 */
package com.evmemex.eng_this_that;

/**
 * Static_page3's pager on its own images, between Static_page4 and Sketch.
 */
public class Static_page5 extends Static_page3 {
	{
		inputImages = new int[] { R.drawable.s1_1, R.drawable.s1_2, R.drawable.s1_3 };
		backScreen = Static_page4.class;
		nextScreen = Sketch.class;
	}
}

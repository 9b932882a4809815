/*
 * Sets the inherited fields in an instance initialiser, which runs when the object is built and so
 * before onCreate.
 */
package com.evmemex.eng_this_that;

/**
 * Static_page3's pager on its own images, between Static_page3 and Static_page5.
 */
public class Static_page4 extends Static_page3 {
	{
		inputImages = new int[] { R.drawable.eng7, R.drawable.s3 };
		backScreen = Static_page3.class;
		nextScreen = Static_page5.class;
	}
}

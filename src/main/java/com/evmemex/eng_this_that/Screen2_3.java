/*
 * Opens the first lesson screen. The layout's drawing area shows the eng5 picture with a red
 * Signature laid over it. Clear wipes the traced lines, and Next moves on to Static_page3.
 */
package com.evmemex.eng_this_that;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.evmemex.eng_sign.Signature;

/**
 * The first screen: a lesson image to trace with a red Signature over it.
 */
public class Screen2_3 extends Activity {
	protected RelativeLayout drawningTarget;
	protected Button back, Next, clear;
	protected Signature sign;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		drawningTarget = (RelativeLayout)findViewById(R.id.drawningTarget);
		drawningTarget.setBackgroundResource(R.drawable.eng5);
		// The Signature is added on top of the background, so strokes appear over the picture.
		// Clearing removes only the path and leaves the picture as it was.
		sign = new Signature(this, null, Color.RED);
		drawningTarget.addView(sign);

		// No screen stands before this one.
		back = (Button)findViewById(R.id.back);
		back.setVisibility(View.INVISIBLE);

		clear = (Button)findViewById(R.id.clear);
		clear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sign.clear();
			}
		});

		Next = (Button)findViewById(R.id.next);
		Next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Screen2_3.this, Static_page3.class);
				startActivity(i);
				// finish takes this screen off the back stack, so the system Back key on
				// Static_page3 does not return here.
				finish();
			}
		});
	}
}

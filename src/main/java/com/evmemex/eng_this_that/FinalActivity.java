package com.evmemex.eng_this_that;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public class FinalActivity extends Activity	{
	protected RelativeLayout drawningTarget;
	protected Button back, Next, clear;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		drawningTarget = (RelativeLayout)findViewById(R.id.drawningTarget);
		drawningTarget.setBackgroundResource(R.drawable.eng8);

		back = (Button)findViewById(R.id.back);
		clear = (Button)findViewById(R.id.clear);
		// The shared main layout's buttons keep their space but are hidden,
		// so this screen offers no navigation.
		clear.setVisibility(View.INVISIBLE);
		back.setVisibility(View.INVISIBLE);
		Next = (Button)findViewById(R.id.next);
		Next.setVisibility(View.INVISIBLE);
	}
}

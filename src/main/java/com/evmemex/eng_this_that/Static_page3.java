package com.evmemex.eng_this_that;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.evmemex.eng_sign.Signature;

/**
 * Pages through inputImages; the buttons and drawing view show only when the last page is built,
 * and the buttons again whenever that page comes back on screen.
 */
public class Static_page3 extends Activity{
	protected ViewPager vpager;
	protected Button next, back , clear;
	protected Signature sign;
	protected RelativeLayout drawningTarget;
	protected Context cxt;
	/**
	 * s2 appears twice; the page count of three comes from this array's length.
	 */
	protected int[] inputImages = { R.drawable.eng6, R.drawable.s2, R.drawable.s2 };
	protected int pos;
	// The screens that Back and Next start; subclasses give their own, as they do inputImages.
	protected Class<?> backScreen = Screen2_3.class, nextScreen = Static_page4.class;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.static_page);
		cxt = this;
		 
		 // initializing all the items
		 initiateItems();
		 
		 // Setting on click listeners for back button
		 back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				hide();
				vpager.setCurrentItem(0);
				vpager.getAdapter().notifyDataSetChanged();
				Intent i = new Intent(Static_page3.this,
						backScreen);
				startActivity(i);
				finish();
			}
		});
		 
		// Setting on click listeners for next button
		 next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Toast.makeText(Static_page3.this,
							"NEXT", Toast.LENGTH_SHORT).show();
				Intent i = new Intent(Static_page3.this,
						nextScreen);
				startActivity(i);
				finish();
			}
		});
		 
		// Setting on click listeners for clear button
		 clear.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					sign.clear();
				}
			});
		 
		 // Setting adapter for View pager
		 vpager.setAdapter(new PagerAdapter() {

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// Pages are the RelativeLayout roots inflated from R.layout.item in
				// instantiateItem.
				return view == object;
			}

			@Override
			public int getCount() {
				return inputImages.length;
			}
			
			@Override
			public void destroyItem(ViewGroup container, int position,
					Object object) {
				container.removeView((View) object);
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				View layout = ((LayoutInflater) cxt
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.item, null);
				ImageView iv = (ImageView) layout.findViewById(R.id.iv);
				iv.setImageResource(inputImages[position]);
				Log.v("Pos", position + "");
				// ViewPager builds one page ahead of the visible one by default, so controls can
				// appear while the second-to-last page is on screen.
				if ((position + 1) == inputImages.length) {
					// A rebuild of the last page keeps its Signature and drawing.
					if (sign == null) {
						sign = new Signature(Static_page3.this, null,Color.RED);
						drawningTarget.addView(sign);
					}
					next.setVisibility(View.VISIBLE);
					clear.setVisibility(View.VISIBLE);
					back.setVisibility(View.VISIBLE);
				} else {
					next.setVisibility(View.INVISIBLE);
					clear.setVisibility(View.INVISIBLE);
					back.setVisibility(View.INVISIBLE);
				}

				container.addView(layout, 0);
				return layout;
			}

			@Override
			public void setPrimaryItem(ViewGroup container, int position, Object object) {
				// A cached last page comes back on screen unbuilt, after an earlier page's build
				// hid the controls.
				if ((position + 1) == inputImages.length) {
					next.setVisibility(View.VISIBLE);
					clear.setVisibility(View.VISIBLE);
					back.setVisibility(View.VISIBLE);
				}
			}

		});
	}
 
	// initializing all the views
	 private void initiateItems() {
		 drawningTarget = (RelativeLayout) findViewById(R.id.drawningTarget);
		 vpager = (ViewPager) findViewById(R.id.vpager);
		 back = (Button) findViewById(R.id.back);
		 next = (Button) findViewById(R.id.next);
		 clear=(Button)findViewById(R.id.clear);		 
	}
	 
	 // This function hides back button, next button, clear button and signature view
		protected void hide() {
			next.setVisibility(View.INVISIBLE);
			clear.setVisibility(View.INVISIBLE);
			back.setVisibility(View.INVISIBLE);
			drawningTarget.removeView(sign);
		}
}

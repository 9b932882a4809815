/*
 * Provides a finger-drawing screen where the drawing is a stack of Signature layers inside
 * paintTarget. Each colour button, and the eraser, adds a new full-size layer on top, so earlier
 * strokes stay visible beneath the newer ones. Save flattens the background and every layer into
 * one PNG under strpath/dirName, and Restore loads that same file back as the background. Next
 * opens FinalActivity and Back opens Static_page5, and both finish this activity.
 */
package com.evmemex.eng_this_that;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.evmemex.eng_sign.Signature;

import java.io.File;
import java.io.FileOutputStream;

public class Sketch extends Activity {

	protected RelativeLayout paintTarget;
	/**
	 * sign is the layer created in onCreate and replaced by each eraser press; changeBrush acts
	 * only on it.
	 */
	protected Signature sign, redSign, greenSign, brownSign, orangeSign;
	protected Button red, brown, green, orange, clear, Next, Back, save, erase,
			restore;
	/**
	 * Shared by every save and reassigned each time, so it only holds the stream of the latest
	 * attempt.
	 */
	protected FileOutputStream outStream;
	/**
	 * Read once when the class loads, so every save and restore in the process uses the same
	 * storage root.
	 */
	public static String strpath = Environment.getExternalStorageDirectory()
			.toString();
	public static String dirName = "letter_I";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sketch);

		paintTarget = (RelativeLayout) findViewById(R.id.rl);
		sign = new Signature(this, null, Color.RED);
		paintTarget.addView(sign);

		// initButtons must run first, because initClickListeners uses the fields it fills.
		initButtons();
		initClickListeners();

		Next = (Button) findViewById(R.id.next);
		Next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Sketch.this, FinalActivity.class);
				startActivity(i);
				finish();
			}
		});
		Back = (Button) findViewById(R.id.back);
		Back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Sketch.this, Static_page5.class);
				startActivity(i);
				finish();
			}
		});
	}

	private void initClickListeners() {
		red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				toast();
				// Only the newest layer of each colour is kept in a field; Clear goes through
				// every layer in paintTarget.
				redSign = new Signature(Sketch.this, null,
						Color.parseColor("#FF0000"));
				paintTarget.addView(redSign);
			}
		});

		brown.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				toast();
				brownSign = new Signature(Sketch.this, null,
						Color.parseColor("#A8581E"));
				paintTarget.addView(brownSign);
			}
		});

		green.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				toast();
				greenSign = new Signature(Sketch.this, null,
						Color.parseColor("#00FF00"));
				paintTarget.addView(greenSign);
			}
		});

		orange.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				toast();
				orangeSign = new Signature(Sketch.this, null,
						Color.parseColor("#FFA500"));
				paintTarget.addView(orangeSign);
			}
		});

		clear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The cast assumes every child of paintTarget is a Signature, which holds while
				// this class adds only Signature layers to it.
				for (int i = 0; i < paintTarget.getChildCount(); i++)
					((Signature) paintTarget.getChildAt(i)).clear();
			}
		});
		erase.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Toast.makeText(Sketch.this, "Eraser selected", Toast.LENGTH_SHORT).show();
				// White strokes hide lower layers rather than removing them, so a saved image
				// keeps the white marks.
				changeExistedBrush(Color.parseColor("#ffffff"));
			}
		});

		save.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				paintTarget.setDrawingCacheEnabled(true);

				// The bitmap takes the view's current on-screen size, so the image matches what is
				// displayed.
				Bitmap returnedBitmap = Bitmap.createBitmap(
						paintTarget.getWidth(), paintTarget.getHeight(),
						Bitmap.Config.ARGB_8888);

				Canvas canvas = new Canvas(returnedBitmap);
				Drawable bgDrawable = paintTarget.getBackground();
				// The background is painted first, then paintTarget.draw paints its layers over
				// it; without a background the image starts as plain white.
				if (bgDrawable != null) {
					bgDrawable.draw(canvas);
				} else {
					canvas.drawColor(Color.WHITE);
				}
				paintTarget.draw(canvas);
				
				// saveImage runs inside this expression, and the toast reports its boolean result.
				Toast.makeText(Sketch.this, saveImage(returnedBitmap) ? "Image saved"
						: "Image not saved", Toast.LENGTH_SHORT).show();
				paintTarget.setDrawingCacheEnabled(false);
			}
		});

		// Restore is looked up here rather than in initButtons, but before it gets its listener.
		restore = (Button) findViewById(R.id.restore);
		restore.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				getImage();
			}
		});
	}

	/**
	 * Replaces sign with a new layer in the given colour; the earlier layers stay in paintTarget.
	 */
	protected void changeExistedBrush(int color) {
		sign = new Signature(this, null, color);
		paintTarget.addView(sign);

	}

	protected void getImage() {
		

		// The path is built the same way as in saveImage, so restore shows the last saved
		// this_that1.png.
		Drawable myDrawable = new BitmapDrawable(getResources(), strpath + "/"
				+ dirName +"/" + "this_that1.png");
		paintTarget.setBackgroundDrawable(myDrawable);
	}

	protected boolean saveImage(Bitmap bm) {
		File makeDirectory = new File(strpath + "/" + dirName);
		// mkdir creates only the last directory level and its result is ignored; if the folder is
		// missing, the stream below throws and the save returns false.
		makeDirectory.mkdir();

		String filename = "this_that1.png";
		String dirpath = (strpath + "/" + dirName + "/");
		File storagePath = new File(dirpath);
		File myImage = new File(storagePath, filename);
		try {
			// Every save overwrites this_that1.png. A failure returns false, for the caller's
			// toast.
			outStream = new FileOutputStream(myImage);
			// Quality 100 has no effect on size for PNG, which is lossless.
			boolean saved = bm.compress(Bitmap.CompressFormat.PNG, 100, outStream);
			outStream.close();
			return saved;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	protected void changeBrush(int color) {
		// Recolours the current sign layer in place instead of adding a new layer.
		sign.changeBrush(color);
	}

	protected void toast() {
		Toast.makeText(this, "Colour brush selected", Toast.LENGTH_SHORT)
				.show();
	}

	private void initButtons() {
		red = (Button) findViewById(R.id.red);
		brown = (Button) findViewById(R.id.brown);
		green = (Button) findViewById(R.id.green);
		orange = (Button) findViewById(R.id.orange);
		clear = (Button) findViewById(R.id.clear);
		erase = (Button) findViewById(R.id.erase);
		save = (Button) findViewById(R.id.save);
	}
}

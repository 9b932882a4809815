/*
 * Collects finger movements into one Path and draws it with a round, 6-pixel stroke over a
 * transparent background. Touches extend the path, and clear and changeBrush redraw it. Every line
 * shares the one Paint, so a colour change recolours the lines already drawn as well as new ones.
 */
package com.evmemex.eng_sign;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A transparent view that draws the finger's strokes in its brush colour.
 */
public class Signature extends View {
	private Paint paint = new Paint();
	private Path path = new Path();

	public Signature(Context context, AttributeSet attrs, int color) {
		super(context, attrs);
		paint.setAntiAlias(true);
		paint.setColor(color);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(6f);
	}

	// Wipes every stroke drawn in this view
	public void clear() {
		path.reset();
		invalidate();
	}

	public void changeBrush(int color) {
		paint.setColor(color);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawPath(path, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// ACTION_DOWN starts a new sub-path so separate strokes are not joined; ACTION_UP and
		// other actions add no point but still trigger a redraw.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			path.moveTo(event.getX(), event.getY());
		} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			path.lineTo(event.getX(), event.getY());
		}
		invalidate();
		return true;
	}
}

/*
 * Spin speed is tied to elapsed time, not to frames. While spinning, each onDraw requests the next
 * one.
 */
package com.pro.selfie_photo_developer.selfie.celebrityphoto.MaterialProgressView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws an arc of progress (0 to 1) of a full circle in the bar colour; after spin() the arc keeps
 * turning at spinSpeed full turns a second.
 */
public class ProgressWheel extends View {
    private Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();
    private float spinSpeed, progress, angle;
    /**
     * -1 means not spinning; spin() sets it to the current uptime, and onDraw moves it forward on
     * each frame.
     */
    private long lastDrawTime = -1;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setSpinSpeed(float spinSpeed) {
        this.spinSpeed = spinSpeed;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public void spin() {
        lastDrawTime = SystemClock.uptimeMillis();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = barPaint.getStrokeWidth();
        // Insetting by the full stroke width keeps the stroke, which is centred on the oval's
        // edge, inside the view.
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (lastDrawTime >= 0) {
            long now = SystemClock.uptimeMillis();
            // Degrees gained = ms × turns per second × 360 / 1000. At 0.333 turns a second, 1500
            // ms adds about 179.8°, and the result is kept in 0–360.
            angle = (angle + (now - lastDrawTime) * spinSpeed * 360 / 1000) % 360;
            lastDrawTime = now;
            invalidate();
        }
        // Minus 90 puts angle 0 at the top; a progress of 0.25 sweeps 90° clockwise.
        canvas.drawArc(oval, angle - 90, progress * 360, false, barPaint);
    }
}

/*
 * Clips an image view's drawing to a circle centred in the view, with a diameter equal to its
 * shorter side. Padding and scale type are still applied by the parent's onDraw, inside that clip.
 */
package com.dalralin.eye.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn round (the member's and fans' head images).
 */
public class RadiusImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // Rebuilt on every draw, so a size change takes effect at once. For example, 100x60 gives
        // a circle of radius 30 centred at (50, 30).
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // save and restore limit the clip to the image, so anything drawn after onDraw is not cut
        // to the circle.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}

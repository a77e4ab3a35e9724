/*
 * Clips the ordinary ImageView drawing to a circle on every draw, and works the circle out again
 * from the current size so it follows any resizing.
 */
package com.dorromex.taifushop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn inside the largest circle that fits it (avatars).
 */
public class CircleImageView extends ImageView {
    private final Path circle = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        circle.reset();
        // The circle is centred and its radius is half the shorter side. A 200x100 view gets
        // radius 50 at (100, 50), so the left and right ends are cut off.
        circle.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // The clip has to be set before super.onDraw, so the picture is drawn only inside it.
        canvas.clipPath(circle);
        super.onDraw(canvas);
    }
}

/*
 * FrameLayout that draws its background and children into an offscreen bitmap, draws a precomputed
 * alpha mask over that bitmap with a CLEAR transfer mode, and then copies the result onto the real
 * canvas. init converts a 40dp radius to pixels and prepares both paints. draw allocates a new
 * ARGB bitmap on every frame but reuses the mask until the canvas size changes.
 */
package com.quatelio.aovcolorstatusbar.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class RoundedLayoutCircle extends FrameLayout {

    private Bitmap maskBitmap;
    private Paint paint, maskPaint;
    /**
     * Corner radius in pixels, derived from CORNER_RADIUS in dp; for example, at a display density
     * of 2.0 it is 80px.
     */
    private float cornerRadius;

    private static final float CORNER_RADIUS = 40.0f;

    public RoundedLayoutCircle(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundedLayoutCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedLayoutCircle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                CORNER_RADIUS,
                context.getResources().getDisplayMetrics()
        );

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Without this flag a view group can be skipped for its own drawing and go straight to
        // dispatchDraw, and the draw override below would then not run.
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        // The bitmap is sized from the canvas, not the view, and a zero width or height makes
        // createBitmap throw.
        Bitmap offscreenBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(offscreenBitmap);

        // Background and children land in the offscreen bitmap, not the real canvas, so the mask
        // can act on them before anything is shown.
        super.draw(offscreenCanvas);

        // The mask is built from the first frame's size and rebuilt whenever that size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth()
                || maskBitmap.getHeight() != canvas.getHeight()) {
            maskBitmap = createMask(canvas.getWidth(), canvas.getHeight());
        }

        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);

        canvas.drawBitmap(offscreenBitmap, 0f, 0f, paint);
    }

    private Bitmap createMask(int width, int height) {
        // ALPHA_8 stores only alpha, so the white fill below only sets every pixel's alpha to 255.
        Bitmap mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
        Canvas maskCanvas = new Canvas(mask);
        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.WHITE);
        maskCanvas.drawRect(0f, 0f, width, height, maskPaint);

        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        RectF rect = new RectF(0f, 0f, width, height);
        // Alpha is zeroed inside a rounded rectangle that spans the whole mask, so only the corner
        // areas stay opaque; for example, at 400x200 with radius 80, only the parts of each 80x80
        // corner square outside the arc keep alpha 255.
        maskCanvas.drawRoundRect(rect, cornerRadius, cornerRadius, maskPaint);

        return mask;
    }
}

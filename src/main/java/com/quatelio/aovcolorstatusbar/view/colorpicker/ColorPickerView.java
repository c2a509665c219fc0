package com.quatelio.aovcolorstatusbar.view.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour palette: hue runs from left to right; from the top to the middle the colour goes from
 * white to full, from the middle to the bottom from full to black. A touch picks the colour under
 * it and tells the listener.
 */
public class ColorPickerView extends View {
    private OnColorChangedListener listener;
    private int color = Color.WHITE;
    /**
     * The selected point, in pixels.
     */
    protected float selectedX, selectedY;
    private final Paint huePaint = new Paint();
    private final Paint whitePaint = new Paint();
    private final Paint blackPaint = new Paint();
    private final Paint selectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        selectorPaint.setStyle(Paint.Style.STROKE);
        selectorPaint.setStrokeWidth(2 * density);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        return color;
    }

    /**
     * Moves the selector to the colour's place; with callback the listener is told the colour.
     */
    public void setColor(int color, boolean callback) {
        this.color = color;
        placeSelector();
        invalidate();
        if (callback && listener != null) {
            listener.onColorChanged(color);
        }
    }

    /**
     * Picks the colour at (x, y), clamped into the view, and tells the listener.
     */
    protected void pick(float x, float y) {
        int width = getWidth(), height = getHeight();
        if (width <= 0 || height <= 0) return;
        selectedX = Math.max(0, Math.min(x, width));
        selectedY = Math.max(0, Math.min(y, height));
        float half = height / 2f;
        float hue = Math.min(360f * selectedX / width, 359.9f);
        float saturation = selectedY < half ? selectedY / half : 1f;
        float value = selectedY < half ? 1f : 1f - (selectedY - half) / half;
        color = Color.HSVToColor(new float[]{hue, saturation, value});
        invalidate();
        if (listener != null) {
            listener.onColorChanged(color);
        }
    }

    private void placeSelector() {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        float half = getHeight() / 2f;
        selectedX = hsv[0] / 360f * getWidth();
        // Light colours (full value) sit in the upper half, dark ones in the lower.
        selectedY = hsv[2] >= 1f ? hsv[1] * half : half + (1f - hsv[2]) * half;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (300 * density), widthMeasureSpec),
                resolveSize((int) (200 * density), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        huePaint.setShader(new LinearGradient(0, 0, w, 0, new int[]{Color.RED, Color.YELLOW, Color.GREEN,
                Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED}, null, Shader.TileMode.CLAMP));
        whitePaint.setShader(new LinearGradient(0, 0, 0, h / 2f, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP));
        blackPaint.setShader(new LinearGradient(0, h / 2f, 0, h, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        placeSelector();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        canvas.drawRect(0, 0, w, h, huePaint);
        canvas.drawRect(0, 0, w, h / 2f, whitePaint);
        canvas.drawRect(0, h / 2f, w, h, blackPaint);
        selectorPaint.setColor(Color.BLACK);
        canvas.drawCircle(selectedX, selectedY, 8 * density, selectorPaint);
        selectorPaint.setColor(Color.WHITE);
        canvas.drawCircle(selectedX, selectedY, 6 * density, selectorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                pick(event.getX(), event.getY());
                return true;
        }
        return super.onTouchEvent(event);
    }
}

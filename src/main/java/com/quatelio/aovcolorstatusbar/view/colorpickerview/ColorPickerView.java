package com.quatelio.aovcolorstatusbar.view.colorpickerview;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;

import com.quatelio.aovcolorstatusbar.view.colorpicker.OnColorChangedListener;

/**
 * The palette of view.colorpicker, with a selector point that can be read and set and the colour
 * as RRGGBB hex.
 */
public class ColorPickerView extends com.quatelio.aovcolorstatusbar.view.colorpicker.ColorPickerView {

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The new listener is told the current colour at once, then each pick.
     */
    public void setColorListener(final ColorListener colorListener) {
        setOnColorChangedListener(new OnColorChangedListener() {
            @Override
            public void onColorChanged(int color) {
                colorListener.onColorSelected(color);
            }
        });
        colorListener.onColorSelected(getColor());
    }

    public Point getSelectedPoint() {
        return new Point(Math.round(selectedX), Math.round(selectedY));
    }

    public void setSelectorPoint(int x, int y) {
        pick(x, y);
    }

    public String getColorHtml() {
        return String.format("%06X", 0xFFFFFF & getColor());
    }
}

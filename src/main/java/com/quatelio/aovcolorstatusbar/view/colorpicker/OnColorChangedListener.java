package com.quatelio.aovcolorstatusbar.view.colorpicker;

/**
 * Told each colour that a picker reports.
 */
public interface OnColorChangedListener {
    void onColorChanged(int color);
}

/*
 * Receives the colour that colorpickerview.ColorPickerView reports: once when the listener is set,
 * then after each pick.
 */
package com.quatelio.aovcolorstatusbar.view.colorpickerview;

import androidx.annotation.ColorInt;

public interface ColorListener {
    void onColorSelected(@ColorInt int color);
}

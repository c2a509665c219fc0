/*
 * Holds a color int with an opacity; both constructors take the opacity from
 * PrefManager.opacityDefault, differing only in whether the color is supplied or fixed to
 * Color.RED.
 */
package com.quatelio.aovcolorstatusbar.model;

import android.graphics.Color;

import com.quatelio.aovcolorstatusbar.common.PrefManager;

public class ColorDto {
    public int color;
    public int opacity;

    public ColorDto(int color) {
        this.color = color;
        this.opacity = PrefManager.opacityDefault;
    }

    public ColorDto() {
        // Default is opaque red.
        this.color = Color.RED;
        this.opacity = PrefManager.opacityDefault;
    }
}

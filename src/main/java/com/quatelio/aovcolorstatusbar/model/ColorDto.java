package com.quatelio.aovcolorstatusbar.model;

import com.quatelio.aovcolorstatusbar.common.PrefManager;

public class ColorDto {
    public int color;
    public int opacity;

    public ColorDto(int color) {
        this.color = color;
        this.opacity = PrefManager.opacityDefault;
    }

    public ColorDto() {
        // Default is opaque red in ARGB form: alpha 0xff, red 0xff, green and blue 0.
        this.color = 0xffff0000;
        this.opacity = PrefManager.opacityDefault;
    }
}

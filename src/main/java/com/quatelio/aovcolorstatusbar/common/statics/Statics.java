package com.quatelio.aovcolorstatusbar.common.statics;

public class Statics {
    /**
     * Alpha prefixes for Utils.getColor, indexed by an opacity seek bar's progress: transparent
     * first, opaque (no prefix) last.
     */
    public static String[] opacityValue = {
            "00", "1A", "33", "4D", "66", "80", "99", "B3", "CC", "E6", ""
    };
}

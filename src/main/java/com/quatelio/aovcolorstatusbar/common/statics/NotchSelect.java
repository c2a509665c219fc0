/*
 * No-argument callback fired on a notch selection, carrying no data.
 */
package com.quatelio.aovcolorstatusbar.common.statics;

public interface NotchSelect {
    void onSelect();
}

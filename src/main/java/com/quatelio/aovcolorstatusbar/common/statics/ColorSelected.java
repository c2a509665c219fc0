/*
 * Callback that hands one chosen ColorDto to whoever implements it.
 */
package com.quatelio.aovcolorstatusbar.common.statics;

import com.quatelio.aovcolorstatusbar.model.ColorDto;

public interface ColorSelected {
    void onSelect(ColorDto model);
}

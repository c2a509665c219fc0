/*
 * Single-method callback that passes a colour along as a String value.
 */
package com.quatelio.aovcolorstatusbar.common.statics;

public interface ColorToolsCallBack {
    void onColor(String color);
}

/*
 * No-argument callback that signals a selection happened, with no data passed.
 */
package com.quatelio.aovcolorstatusbar.common.statics;

public interface ListenerCallBack {
    void onSelected();
}

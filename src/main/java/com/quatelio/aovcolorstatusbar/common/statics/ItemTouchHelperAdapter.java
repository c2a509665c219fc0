/*
 * Callback pair for removing the item at a position and for moving an item from one position to
 * another.
 */
package com.quatelio.aovcolorstatusbar.common.statics;

public interface ItemTouchHelperAdapter {

    void onItemDismiss(int position);
    void onItemMove(int fromPosition, int toPosition);

}

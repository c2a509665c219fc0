/*
 * Base binding type for one menu entry, holding its clickable LinearLayout itemClick and its label
 * TextView itemText. MainMenuItemBinding holds seven instances of this type, one per entry.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MenuItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemClick;

  @NonNull
  public final TextView itemText;

  protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemClick, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemClick = itemClick;
    this.itemText = itemText;
  }
}

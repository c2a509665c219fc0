/*
 * Base binding type exposing an ads LinearLayout and the nested MainMenuItemBinding of an included
 * layout. Callers reach the menu's views through mainMenuItem.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ads;

  @NonNull
  public final MainMenuItemBinding mainMenuItem;

  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ads, MainMenuItemBinding mainMenuItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ads = ads;
    this.mainMenuItem = mainMenuItem;
  }
}

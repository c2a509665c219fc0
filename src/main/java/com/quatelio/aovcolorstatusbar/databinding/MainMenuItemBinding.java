/*
 * Base binding type for a menu made of seven included menu items. Each item is exposed as its own
 * MenuItemBinding field, so callers can reach that item's itemClick and itemText views. The
 * subclass builds all seven child bindings and passes them to the constructor in alphabetical
 * parameter order, from gradient to single.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final MenuItemBinding gradient;

  @NonNull
  public final MenuItemBinding image;

  @NonNull
  public final MenuItemBinding info;

  @NonNull
  public final MenuItemBinding multi;

  @NonNull
  public final MenuItemBinding notch;

  @NonNull
  public final MenuItemBinding settings;

  @NonNull
  public final MenuItemBinding single;

  protected MainMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MenuItemBinding gradient, MenuItemBinding image, MenuItemBinding info, MenuItemBinding multi, MenuItemBinding notch, MenuItemBinding settings, MenuItemBinding single) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradient = gradient;
    this.image = image;
    this.info = info;
    this.multi = multi;
    this.notch = notch;
    this.settings = settings;
    this.single = single;
  }
}

/*
 * Base binding type that exposes two radio buttons and an image list. A subclass locates the views
 * and passes them to the constructor, which stores them in public final fields that callers use
 * directly.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton center;

  @NonNull
  public final RadioButton leftRight;

  @NonNull
  public final RecyclerView listImg;

  protected ImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton center, RadioButton leftRight, RecyclerView listImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.leftRight = leftRight;
    this.listImg = listImg;
  }
}

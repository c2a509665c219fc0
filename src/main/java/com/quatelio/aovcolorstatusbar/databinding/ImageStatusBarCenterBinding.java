/*
 * Has the same two ImageView fields, iv and ivRight, as ImageStatusBarBinding, but is a distinct
 * type, so neither binding can stand in for the other.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageStatusBarCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivRight;

  protected ImageStatusBarCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, ImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivRight = ivRight;
  }
}

/*
 * Base binding that exposes the ads container, a colour container FrameLayout and a
 * RoundedLayoutCircle preview. It also holds the nested OpacityValuesBinding of the included
 * opacity layout, so callers reach that layout's seek bar as opacityValues.seekBar.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.quatelio.aovcolorstatusbar.view.RoundedLayoutCircle;

public abstract class SingleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ads;

  @NonNull
  public final FrameLayout colorContainer;

  @NonNull
  public final OpacityValuesBinding opacityValues;

  @NonNull
  public final RoundedLayoutCircle preViewLayout;

  protected SingleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ads, FrameLayout colorContainer, OpacityValuesBinding opacityValues, RoundedLayoutCircle preViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ads = ads;
    this.colorContainer = colorContainer;
    this.opacityValues = opacityValues;
    this.preViewLayout = preViewLayout;
  }
}

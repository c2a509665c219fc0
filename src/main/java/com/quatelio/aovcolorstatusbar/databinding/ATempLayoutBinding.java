/*
 * Base type for a layout with no variables and no views by id, so it exposes nothing beyond
 * ViewDataBinding's root.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ATempLayoutBinding extends ViewDataBinding {
  protected ATempLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

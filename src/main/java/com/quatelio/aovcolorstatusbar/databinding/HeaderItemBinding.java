/*
 * Base binding type with no view fields; it only forwards the component, the root and the
 * observed-field count to ViewDataBinding.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderItemBinding extends ViewDataBinding {
  protected HeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

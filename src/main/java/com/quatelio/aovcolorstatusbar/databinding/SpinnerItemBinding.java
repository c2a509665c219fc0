/*
 * Base binding for one spinner row, holding only its name TextView, which the subclass finds in
 * the layout and passes in once.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  protected SpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }
}

/*
 * Base binding type holding one RecyclerView, notchList, as a public final field. The subclass
 * fills it from the inflated view tree.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notchList;

  protected NotchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView notchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notchList = notchList;
  }
}

/*
 * Base binding for an ad row whose root is a LinearLayout and which declares one CommonModel
 * variable, viewModel. The concrete class implements setViewModel, storing the model in mViewModel
 * and scheduling a rebind.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.quatelio.aovcolorstatusbar.model.CommonModel;

public abstract class AdsItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @Bindable
  protected CommonModel mViewModel;

  protected AdsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setViewModel(@Nullable CommonModel viewModel);
}

/*
 * Base binding for a row whose msg TextView shows a CommonModel's title. The model is kept in
 * mViewModel, and the subclass's setViewModel schedules the text update.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.quatelio.aovcolorstatusbar.model.CommonModel;

public abstract class TitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView msg;

  @Bindable
  protected CommonModel mViewModel;

  protected TitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView msg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msg = msg;
  }

  public abstract void setViewModel(@Nullable CommonModel viewModel);
}

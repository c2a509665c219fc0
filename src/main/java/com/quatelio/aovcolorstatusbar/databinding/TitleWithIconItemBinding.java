/*
 * Base binding for a row with an icon. It exposes the ImageView iv, the msg TextView and the row's
 * root LinearLayout as root, plus the CommonModel whose title the subclass writes into msg.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.quatelio.aovcolorstatusbar.model.CommonModel;

public abstract class TitleWithIconItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView msg;

  @NonNull
  public final LinearLayout root;

  /**
   * Set through setViewModel, which also marks it dirty; writing the field directly would not
   * refresh msg.
   */
  @Bindable
  protected CommonModel mViewModel;

  protected TitleWithIconItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv, TextView msg, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.msg = msg;
    this.root = root;
  }

  public abstract void setViewModel(@Nullable CommonModel viewModel);
}

/*
 * Follows the same model-to-text flow as the plain title row, with the root LinearLayout exposed
 * as a field. setViewModel sets bit 0 and requests a rebind, and executeBindings writes the
 * model's title into msg when bit 0 or the invalidate bit 1 is set. The icon iv is only located
 * here, never written.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quatelio.aovcolorstatusbar.BR;
import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.model.CommonModel;

public class TitleWithIconItemBindingImpl extends TitleWithIconItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only iv needs an id entry; the root (slot 0) and msg (slot 1) carry binding tags, which the
    // constructor clears.
    sViewsWithIds.put(R.id.iv, 2);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public TitleWithIconItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private TitleWithIconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root view itself, passed in as the root field, so this class keeps no separate
    // mboundView0.
    super(bindingComponent, root, 0,
        (ImageView) bindings[2],
        (TextView) bindings[1],
        (LinearLayout) bindings[0]);
    this.root.setTag(null);
    this.msg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((CommonModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable CommonModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.viewModel are told before the rebind is queued; the text itself changes only
    // when executeBindings runs.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommonModel viewModel = mViewModel;
    String viewModelTitle = null;
    // Mask 0x3 covers both the model bit and the full-invalidate bit, so the initial pass also
    // sets msg, to null when no model has been set yet.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        viewModelTitle = viewModel.title;
      }
      TextViewBindingAdapter.setText(this.msg, viewModelTitle);
    }
  }
}

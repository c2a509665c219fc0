/*
 * Binding whose layout includes opacity_values. mapBindings fills a five-slot array and binds the
 * include in slot 2 as its own OpacityValuesBinding. invalidateAll, hasPendingBindings and
 * executeBindings each also act on that child, so the included views stay in step with this outer
 * binding.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.view.RoundedLayoutCircle;

public class SingleFragmentBindingImpl extends SingleFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(5);
    // The include sits under view 0, the root, and takes slot 2 with layout
    // R.layout.opacity_values; slot 2 is left out of sViewsWithIds because the include fills it.
    sIncludes.setIncludes(0,
        new String[] {"opacity_values"},
        new int[] {2},
        new int[] {R.layout.opacity_values});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preViewLayout, 1);
    sViewsWithIds.put(R.id.colorContainer, 3);
    sViewsWithIds.put(R.id.ads, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SingleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SingleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[4],
        (FrameLayout) bindings[3],
        (OpacityValuesBinding) bindings[2],
        (RoundedLayoutCircle) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks opacityValues as contained in this binding, so that its rebind requests go through
    // this outer binding.
    setContainedBinding(this.opacityValues);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated too, so a full refresh also reaches the included views.
    opacityValues.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here as well, even when this binding's
    // own flags are 0.
    if (opacityValues.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pass after this binding's own flags have been cleared.
    executeBindingsOn(opacityValues);
  }
}

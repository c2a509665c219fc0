/*
 * Binds a layout whose root is a LinearLayout to six child views found by id, and exposes them
 * through the inherited fields; it declares no variables or expressions. The public constructor
 * has mapBindings walk the view tree into a seven-slot array, and the private constructor casts
 * those slots into the parent's fields. The dirty-flag long is shared by invalidateAll,
 * hasPendingBindings and executeBindings, and each of them touches it only under this object's
 * lock.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.view.RoundedLayoutCircle;

public class GradientFragmentBindingImpl extends GradientFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers are indexes into the array that mapBindings fills. Slot 0 is kept for the root,
    // so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.preViewLayout, 1);
    sViewsWithIds.put(R.id.btnAdd, 2);
    sViewsWithIds.put(R.id.btnWatch, 3);
    sViewsWithIds.put(R.id.notes, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.ads, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public GradientFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private GradientFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, ads sits in
    // slot 6 but is passed first, and preViewLayout sits in slot 1 but is passed fifth.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[6],
        (Button) bindings[2],
        (Button) bindings[3],
        (TextView) bindings[4],
        (RoundedLayoutCircle) bindings[1],
        (RecyclerView) bindings[5]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 marks a full rebind, and requestRebind then schedules executeBindings.
      mDirtyFlags = 0x1L;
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
  }
}

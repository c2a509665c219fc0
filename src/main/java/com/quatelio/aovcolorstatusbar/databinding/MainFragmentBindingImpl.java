/*
 * Binds a LinearLayout-rooted layout that includes a main_menu_item layout and holds an ads view,
 * with no variables of its own. mapBindings builds the included MainMenuItemBinding into slot 1
 * and puts the ads view in slot 2. The constructor registers the child with setContainedBinding.
 * After handling its own dirty flags, each of invalidateAll, hasPendingBindings and
 * executeBindings passes the call on to the child.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quatelio.aovcolorstatusbar.R;

public class MainFragmentBindingImpl extends MainFragmentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three slots: the root at 0, the include at 1 and ads at 2. The include is declared
    // on slot 0, the root, and its binding lands in slot 1.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"main_menu_item"},
        new int[] {1},
        new int[] {R.layout.main_menu_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ads, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[2],
        (MainMenuItemBinding) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Once the child is registered, any rebind the child requests is passed up to this binding.
    setContainedBinding(this.mainMenuItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    mainMenuItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mainMenuItem.hasPendingBindings()) {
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
    executeBindingsOn(mainMenuItem);
  }
}

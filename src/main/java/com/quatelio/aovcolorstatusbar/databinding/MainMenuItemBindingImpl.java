/*
 * Binds a LinearLayout-rooted menu that includes the menu_item layout seven times, giving one
 * MenuItemBinding per entry and no variables of its own. mapBindings builds the seven child
 * bindings into slots 1 to 7. The private constructor casts them into the parent's fields and
 * registers each one with setContainedBinding. Every later call fans out to all seven children:
 * invalidateAll marks each one dirty, hasPendingBindings returns true if any child is pending, and
 * executeBindings runs each child in turn after clearing its own flags.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quatelio.aovcolorstatusbar.R;

public class MainMenuItemBindingImpl extends MainMenuItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  static {
    // There are eight slots: the root at 0 and the seven includes at 1 to 7, all declared on the
    // root.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(0,
        new String[] {"menu_item", "menu_item", "menu_item", "menu_item", "menu_item", "menu_item", "menu_item"},
        new int[] {1, 2, 3, 4, 5, 6, 7},
        new int[] {R.layout.menu_item, R.layout.menu_item, R.layout.menu_item, R.layout.menu_item, R.layout.menu_item, R.layout.menu_item, R.layout.menu_item});
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MainMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MainMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the order single 1, multi 2, notch 3, image 4, gradient 5, info 6, settings 7.
    // Arguments follow the parameter order instead, so gradient from slot 5 comes first and single
    // from slot 1 comes last.
    super(bindingComponent, root, 0,
        (MenuItemBinding) bindings[5],
        (MenuItemBinding) bindings[4],
        (MenuItemBinding) bindings[6],
        (MenuItemBinding) bindings[2],
        (MenuItemBinding) bindings[3],
        (MenuItemBinding) bindings[7],
        (MenuItemBinding) bindings[1]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.single);
    setContainedBinding(this.multi);
    setContainedBinding(this.notch);
    setContainedBinding(this.image);
    setContainedBinding(this.gradient);
    setContainedBinding(this.info);
    setContainedBinding(this.settings);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    single.invalidateAll();
    multi.invalidateAll();
    notch.invalidateAll();
    image.invalidateAll();
    gradient.invalidateAll();
    info.invalidateAll();
    settings.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Stops at the first pending child. For example, if only notch is dirty, single and multi are
    // checked and return false, notch returns true, and the remaining children are skipped.
    if (single.hasPendingBindings()) {
      return true;
    }
    if (multi.hasPendingBindings()) {
      return true;
    }
    if (notch.hasPendingBindings()) {
      return true;
    }
    if (image.hasPendingBindings()) {
      return true;
    }
    if (gradient.hasPendingBindings()) {
      return true;
    }
    if (info.hasPendingBindings()) {
      return true;
    }
    if (settings.hasPendingBindings()) {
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
    executeBindingsOn(single);
    executeBindingsOn(multi);
    executeBindingsOn(notch);
    executeBindingsOn(image);
    executeBindingsOn(gradient);
    executeBindingsOn(info);
    executeBindingsOn(settings);
  }
}

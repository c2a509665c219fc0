/*
 * Base binding type for a screen with a RoundedLayoutCircle preview, add and watch buttons, a
 * notes TextView, a RecyclerView and an ads LinearLayout, each stored in a public final field. The
 * constructor's parameters run alphabetically, from ads first to recyclerView last. A subclass
 * must therefore pass its located views in that order rather than in their slot order.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quatelio.aovcolorstatusbar.view.RoundedLayoutCircle;

public abstract class MultiFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ads;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnWatch;

  @NonNull
  public final TextView notes;

  @NonNull
  public final RoundedLayoutCircle preViewLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected MultiFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ads, Button btnAdd, Button btnWatch, TextView notes, RoundedLayoutCircle preViewLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ads = ads;
    this.btnAdd = btnAdd;
    this.btnWatch = btnWatch;
    this.notes = notes;
    this.preViewLayout = preViewLayout;
    this.recyclerView = recyclerView;
  }
}

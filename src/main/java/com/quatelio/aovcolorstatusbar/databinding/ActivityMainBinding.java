/*
 * Holds the five views of activity_main that MainActivity uses: the back arrow, the title text,
 * the Setup and Stop buttons and the fragment container. The concrete subclass passes them in
 * already found, and because the fields are final they point at those views for the binding's
 * whole life.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button setup;

  @NonNull
  public final Button stop;

  @NonNull
  public final TextView title;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, FrameLayout container, Button setup, Button stop, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.setup = setup;
    this.stop = stop;
    this.title = title;
  }
}

/*
 * Base binding for the settings screen, exposing the ads container, a Spinner and a TextView named
 * textFont; the subclass looks them up and passes them to the constructor, after which the fields
 * never change.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ads;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textFont;

  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ads, Spinner spinner, TextView textFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ads = ads;
    this.spinner = spinner;
    this.textFont = textFont;
  }
}

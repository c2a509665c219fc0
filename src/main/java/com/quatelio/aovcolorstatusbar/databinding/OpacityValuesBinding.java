/*
 * Base binding for the opacity_values layout. It holds a SeekBar and a title TextView, which a
 * subclass constructor finds in the inflated view tree and passes in once; neither field changes
 * afterwards.
 */
package com.quatelio.aovcolorstatusbar.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OpacityValuesBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView title;

  protected OpacityValuesBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar seekBar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.title = title;
  }
}

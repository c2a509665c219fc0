/*
 * Fragment that inflates color_fragment, registers itself as the listener of its ColorPickerView,
 * seeds the picker with myColor and logs each changed color before passing it on to the callback
 * given at construction.
 */
package com.quatelio.aovcolorstatusbar.view.colorpicker;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quatelio.aovcolorstatusbar.R;

public class ColorPickerFragment extends Fragment implements OnColorChangedListener {


    private String TAG = "ColorPickerFragment";
    private OnColorChangedListener callBack;
    /**
     * Opaque white, the color used when the no-arg constructor runs.
     */
    private int myColor = Color.WHITE;

    public ColorPickerFragment(int myColor, OnColorChangedListener callBack) {
        this.myColor = myColor;
        this.callBack = callBack;
    }

    public ColorPickerFragment() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.color_fragment, container, false);
        initView(view, myColor);
        return view;
    }

    private ColorPickerView mColorPicker;

    /**
     * Called from onCreateView with myColor; the listener is attached before setColor, so any
     * change event that setColor raises already reaches onColorChanged.
     */
    public void initView(View view, int color) {
        mColorPicker = view.findViewById(R.id.color_picker_view);
        mColorPicker.setOnColorChangedListener(this);
        mColorPicker.setColor(color, true);
    }


    @Override
    public void onColorChanged(int color) {
        Log.d(TAG, "onColorChanged:" + color);
        // callBack is null when the no-arg constructor was used, as when the system recreates the
        // fragment, and then changes are only logged.
        if (callBack != null) {
            callBack.onColorChanged(color);
        }
    }
}

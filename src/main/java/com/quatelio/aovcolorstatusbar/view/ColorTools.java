/*
 * Compound view that inflates color_tools_layout, shows the current color string both as text and
 * as the background of an inner layout, and hosts a ColorPickerView. The constructor stores the
 * starting string, then init inflates and paints it. Later picker selections rebuild the string as
 * "#" plus the picker's HTML hex, repaint both views and pass the string to the callback. The very
 * first selection event is ignored, and getPoint and setPoint read and move the picker's selector
 * position.
 */
package com.quatelio.aovcolorstatusbar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.quatelio.aovcolorstatusbar.R;
import com.quatelio.aovcolorstatusbar.common.statics.ColorToolsCallBack;
import com.quatelio.aovcolorstatusbar.view.colorpickerview.ColorListener;
import com.quatelio.aovcolorstatusbar.view.colorpickerview.ColorPickerView;

public class ColorTools extends LinearLayout {

    private String TAG = "ColorTools";

    private Context context;

    private String colorString;

    private TextView textView;

    private LinearLayout linearLayout;

    private ColorPickerView colorPickerView;

    /**
     * Flipped to true at the end of the first onColorSelected call, so that first event never
     * replaces the color given to the constructor or reaches the callback.
     */
    private boolean firstColorSkipped = false;

    private ColorToolsCallBack callBack;

    public ColorTools(Context context,  String colorString ,ColorToolsCallBack callBack) {
        super(context);
        this.context = context;
        this.colorString = colorString;
        this.callBack = callBack;
        init(context);
    }


    public Point getPoint() {
        return this.colorPickerView.getSelectedPoint();
    }


    public void setPoint(int x, int y) {
        if (colorPickerView == null) return;
        this.colorPickerView.setSelectorPoint(x, y);
    }


    private void init(Context context) {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.color_tools_layout, this, true);

        this.textView = findViewById(R.id.textView);
        this.linearLayout = findViewById(R.id.linearLayout);
        // Must follow the two findViewById calls above; colorString must be something
        // Color.parseColor accepts, such as "#FF0000", or it throws IllegalArgumentException
        // during construction.
        setColorLayout();

        colorPickerView = findViewById(R.id.colorPickerView);
        colorPickerView.setColorListener(new ColorListener() {
            @Override
            public void onColorSelected(@ColorInt int color) {

                if (firstColorSkipped) {
                    Log.d(TAG, "onColorSelected");
                    // The picker's HTML value has no leading "#", so it is added here to keep the
                    // string parseable by setColorLayout.
                    colorString = "#" + colorPickerView.getColorHtml();
                    setColorLayout();
                    if (callBack!=null){
                        callBack.onColor(colorString);
                    }
                }
                firstColorSkipped = true;
            }
        });

    }




    private void setColorLayout() {
        textView.setText(colorString);
        linearLayout.setBackgroundColor(Color.parseColor(colorString));
    }


}

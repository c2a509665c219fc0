/*
 * Builds an AlertDialog around a new ColorPickerView preset to initialColor without notifying
 * anyone. Only the OK button reads the view's colour and passes it to the listener; Cancel closes
 * the dialog with no callback.
 */
package com.quatelio.aovcolorstatusbar.view.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A palette that starts at the given colour; OK reports the colour picked on it.
 */
public class ColorPickerDialog extends AlertDialog.Builder {

    public ColorPickerDialog(Context context, int initialColor, OnColorChangedListener listener) {
        super(context);
        final ColorPickerView colorPickerView = new ColorPickerView(context);
        // false skips the view's own listener callback; none is set on this view, and the dialog
        // reports only on OK.
        colorPickerView.setColor(initialColor, false);
        setView(colorPickerView);
        setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onColorChanged(colorPickerView.getColor());
            }
        });
        setNegativeButton(android.R.string.cancel, null);
    }
}

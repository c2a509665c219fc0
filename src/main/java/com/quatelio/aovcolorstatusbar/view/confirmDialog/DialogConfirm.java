/*
 * Sets up an AlertDialog builder with a title, a message and two buttons that report clicks to a
 * ConfirmDialog callback. The constructor does not show anything, so the caller must still create
 * and show the dialog.
 */
package com.quatelio.aovcolorstatusbar.view.confirmDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogConfirm extends AlertDialog.Builder {

    public DialogConfirm(Context context, String title, String message, String textPositive, String textNegative, ConfirmDialog callBack) {
        super(context);
        setTitle(title);
        setMessage(message);

        setPositiveButton(textPositive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // callBack must be non-null, because it is only dereferenced when a button is
                // clicked.
                callBack.onConfirm();
            }
        });

        setNegativeButton(textNegative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the negative button calls onCancel, so closing the dialog with Back or an
                // outside tap does not reach it.
                callBack.onCancel();
            }
        });

    }
}

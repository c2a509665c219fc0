/*
 * Sets up an AlertDialog builder as a one-button notice with a title and a message, which the
 * caller still creates and shows.
 */
package com.quatelio.aovcolorstatusbar.view.confirmDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogNotification extends AlertDialog.Builder {

    public DialogNotification(Context context, String title, String message, String textPositive) {
        super(context);
        setTitle(title);
        setMessage(message);

        // AlertDialog dismisses itself after a button click, so the button only needs to close the
        // notice.
        setPositiveButton(textPositive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              //Do nothing
            }
        });


    }
}

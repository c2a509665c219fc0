/*
 * Callback contract for DialogConfirm's two buttons: one hook for confirm, one for cancel.
 */
package com.quatelio.aovcolorstatusbar.view.confirmDialog;

public interface ConfirmDialog {
    void onConfirm();
    void onCancel();
}

/*
 * Shows the app's common dialogs through static helpers. A single loading dialog is tracked in a
 * static field so it can be dismissed from anywhere. The acknowledge-once variant keeps a shared
 * builder plus a flag, so a second message is dropped while the first dialog is still open. Only
 * that dialog's dismiss listener clears the flag.
 */
package com.valrerel.haoniudust.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.valrerel.haoniudust.R;

public class DialogUtil {
    /**
     * The most recently shown loading dialog; it is replaced on each showLoadingDialog call and
     * never set back to null.
     */
    private static Dialog loadingDialog;
    private static AlertDialog.Builder singleDialogBuilder;
    /**
     * True from the moment the once-dialog is shown until its dismiss listener runs.
     */
    private static boolean singleDialogShowing;

    /** Close the global loading dialog */
    public static void dismissLoadingDialog() {
        try {
            // Checking isShowing makes repeat calls harmless when the dialog is already gone.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Show a two-button AlertDialog (Cancel + Confirm) */
    public static void showConfirmDialog(Context context, String message, String cancelText, String confirmText,
                                         DialogInterface.OnClickListener cancelListener,
                                         DialogInterface.OnClickListener confirmListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setNegativeButton(cancelText, cancelListener);
        builder.setPositiveButton(confirmText, confirmListener);
        builder.show();
    }

    /** Show a cancelable dialog with Cancel + Confirm buttons */
    public static void showCancelableDialog(Context context, DialogInterface.OnClickListener okListener, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        // The listener does nothing because clicking an AlertDialog button already dismisses the
        // dialog.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("确定", okListener);
        builder.show();
    }

    /** Show the global loading dialog */
    public static void showLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loading);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // The previous loading dialog is dismissed before the field is overwritten; otherwise it
        // would stay on screen with no reference left to close it.
        dismissLoadingDialog();
        loadingDialog = dialog;
        dialog.show();
    }

    /** Show acknowledge dialog — dismissible by "我已知晓" */
    public static void showAcknowledgeDialog(Context context, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setPositiveButton("我已知晓", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.show();
    }

    /** Show acknowledge dialog with this message, unless one is already visible */
    public static void showAcknowledgeDialogOnce(Context context, String message) {
        // The builder and its listeners are recreated only while no once-dialog is open, so the
        // context passed to a later call is ignored until the current dialog is dismissed.
        if (!singleDialogShowing) {
            singleDialogBuilder = new AlertDialog.Builder(context);
            singleDialogBuilder.setPositiveButton("我已知晓", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            singleDialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    singleDialogShowing = false;
                }
            });
        }

        if (!singleDialogShowing) {
            // Calls made while a dialog is showing skip this block, so their message is lost
            // rather than queued.
            singleDialogBuilder.setMessage(message);
            singleDialogBuilder.show();
            singleDialogShowing = true;
        }
    }
}

/*
 * Checks DialogUtil's static helpers under Robolectric by reading back the latest dialog through
 * its shadows and clicking its buttons. The loading dialog must show a ProgressBar and close on
 * dismissLoadingDialog(). The confirm and cancelable dialogs must call only the listener tied to
 * the clicked button. The once-only acknowledge dialog must be reused while it is open, and opened
 * anew for another Context after it is closed.
 */
package com.valrerel.haoniudust.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static AlertDialog latest() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * AlertDialog buttons deliver the click and the dismissal as messages on the main looper.
     * Idling the looper runs them before any count or isShowing is checked.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void loadingDialogShowsAndIsDismissed() {
        DialogUtil.showLoadingDialog(context);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar);
        DialogUtil.dismissLoadingDialog();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmAndCancelableDialogsCallTheirListeners() {
        // The three slots count the confirm dialog's cancel listener, its confirm listener and the
        // cancelable dialog's single listener.
        int[] clicks = new int[3];
        DialogInterface.OnClickListener cancel = (d, w) -> clicks[0]++;
        DialogInterface.OnClickListener confirm = (d, w) -> clicks[1]++;
        DialogUtil.showConfirmDialog(context, "删除设备?", "取消", "确定", cancel, confirm);
        assertEquals("删除设备?", message(latest()));
        // A fresh dialog is shown for each button because the first click closes the dialog.
        click(latest(), DialogInterface.BUTTON_NEGATIVE);
        DialogUtil.showConfirmDialog(context, "删除设备?", "取消", "确定", cancel, confirm);
        click(latest(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, clicks[0]);
        assertEquals(1, clicks[1]);

        // The cancelable dialog takes one listener and, per these asserts, ties it to the positive
        // button only: the negative click leaves clicks[2] at 0.
        DialogUtil.showCancelableDialog(context, (d, w) -> clicks[2]++, "确认解绑?");
        click(latest(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, clicks[2]);
        DialogUtil.showCancelableDialog(context, (d, w) -> clicks[2]++, "确认解绑?");
        click(latest(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, clicks[2]);
    }

    @Test
    public void acknowledgeDialogsShowTheirOwnMessageAndOnlyOneAtATime() {
        DialogUtil.showAcknowledgeDialog(context, "设备已离线");
        assertEquals("设备已离线", message(latest()));

        DialogUtil.showAcknowledgeDialogOnce(context, "第一条");
        AlertDialog first = latest();
        // Asking again while the first one is open shows nothing new: the latest dialog is still
        // the first, with its own message.
        DialogUtil.showAcknowledgeDialogOnce(context, "第二条");
        assertSame(first, latest());
        assertEquals("第一条", message(first));
        click(first, DialogInterface.BUTTON_POSITIVE);
        assertFalse(first.isShowing());

        // A fresh ContextWrapper acts as another screen. AlertDialog wraps the context it is given
        // in its own theme wrapper, so getBaseContext() is where the passed wrapper must show.
        Context screen = new ContextWrapper(context);
        DialogUtil.showAcknowledgeDialogOnce(screen, "第三条");
        assertNotSame(first, latest());
        assertEquals("第三条", message(latest()));
        assertSame(screen, ((ContextWrapper) latest().getContext()).getBaseContext());
    }
}

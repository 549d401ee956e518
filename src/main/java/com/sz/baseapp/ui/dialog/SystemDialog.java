/*
 * Confirm and alert dialogs built from one layout with a title, a message, an optional left button
 * and a right button. The static helpers create a SystemDialog, fill its texts and listeners,
 * store it in the static dialog field and show it. A dismiss listener clears that field, and
 * dismissDialog closes the dialog only for the activity that owns it. Tapping either button first
 * dismisses the dialog and then calls the matching listener with the dialog.
 */
package com.sz.baseapp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavavo.aolai.R;

public class SystemDialog extends Dialog implements View.OnClickListener {
    private TextView tv_title, tv_msg, tv_left, tv_right, tv_hint;
    /**
     * Set to GONE when the dialog is built as an alert.
     */
    public View vHeight;
    private OnRightListener mOnRightListener;
    private OnLeftListener mOnLeftListener;

    /**
     * Centered, not cancelable, no hint line.
     */
    public static void showDialog(Activity mActivity, String title, String context, String msgLeft, String msgRight, OnLeftListener leftListener, OnRightListener rightListener) {
        showDialog(mActivity, title, context, msgLeft, msgRight, leftListener, rightListener, Gravity.CENTER);
    }

    /**
     * Same as showDialog, but the hint line is shown; still not cancelable.
     */
    public static void searchDialog(Activity mActivity, String title, String context, String msgLeft, String msgRight, OnLeftListener leftListener, OnRightListener rightListener) {
        showDialog(mActivity, title, context, msgLeft, msgRight, leftListener, rightListener, Gravity.CENTER, false, true);
    }

    public static void showDialog(Activity mActivity, String title, String context, String msgLeft, String msgRight, OnLeftListener leftListener, OnRightListener rightListener, int dialogGravity) {
        showDialog(mActivity, title, context, msgLeft, msgRight, leftListener, rightListener, dialogGravity, false, false);
    }

    /**
     * The cancelable flag governs both back-press and outside-touch dismissal. Each call replaces
     * the static dialog reference with the new instance.
     */
    public static void showDialog(Activity mActivity, String title, String context, String msgLeft, String msgRight, OnLeftListener leftListener, OnRightListener rightListener, int dialogGravity, boolean cancelable, boolean showHint) {
        dialog = new SystemDialog(mActivity, false, showHint);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setContext(title, context, msgLeft, msgRight, dialogGravity);
        dialog.setRightListener(rightListener);
        dialog.setLeftListener(leftListener);
        dialog.setOwnerActivity(mActivity);
        dialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clears the shared reference once this dialog goes away, whether by button, back
                // press or dismissDialog.
                SystemDialog.dialog = null;
            }
        });
        dialog.show();
    }

    /**
     * Alert variant: built with isAlert and with no left button because msgLeft is null. It is
     * never cancelable, so only the right button closes it; with a null rightListener that button
     * still dismisses.
     */
    public static void showAlert(Activity mActivity, String title, String context, String msgRight, OnRightListener rightListener) {
        dialog = new SystemDialog(mActivity, true, false);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContext(title, context, null, msgRight, Gravity.NO_GRAVITY);
        if (rightListener != null) {
            dialog.setRightListener(rightListener);
        }
        dialog.setOwnerActivity(mActivity);
        dialog.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemDialog.dialog = null;
            }
        });
        dialog.show();
    }

    /**
     * Closes the current dialog only when it is showing and its owner activity's toString equals
     * the given activity's, so a call from another activity leaves it open.
     */
    public static void dismissDialog(Activity mActivity) {
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() != null
                && dialog.getOwnerActivity().toString().equals(mActivity.toString())) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static SystemDialog dialog;

    /**
     * Inflates the confirm layout, wires both buttons to onClick, shows the hint only when asked,
     * and sets the window to 84% of the display width: on a 1080-pixel display, 1080 * 0.84 =
     * 907.2, cast to 907.
     */
    public SystemDialog(Context context, boolean isAlert, boolean showHint) {
        super(context, R.style.utils_circle_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confim_system, null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        tv_left = (TextView) view.findViewById(R.id.tv_left);
        tv_right = (TextView) view.findViewById(R.id.tv_right);
        tv_hint = (TextView) view.findViewById(R.id.tv_hint);
        vHeight = view.findViewById(R.id.vHeight);
        tv_hint.setVisibility(showHint ? View.VISIBLE : View.GONE);
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        if (isAlert) {
            vHeight.setVisibility(View.GONE);
        }
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        double widthPixels = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        lp.width = (int) (widthPixels * 0.84);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Variant for a caller-chosen layout, which must contain the title, message, button and
     * vHeight ids used here. Width is scaleWidth times the display width, so 0.9 on 1000 pixels
     * gives 900. No hint view is looked up here.
     */
    public SystemDialog(Context context, int layoutID, float scaleWidth) {
        super(context, R.style.utils_circle_dialog);
        View view = LayoutInflater.from(context).inflate(layoutID, null);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        tv_left = (TextView) view.findViewById(R.id.tv_left);
        tv_right = (TextView) view.findViewById(R.id.tv_right);
        vHeight = view.findViewById(R.id.vHeight);
        tv_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        setContentView(view);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        double widthPixels = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        lp.width = (int) (widthPixels * scaleWidth);
        dialogWindow.setAttributes(lp);
    }

    public void setContext(String title, String context, String msgLeft, String msgRigth, int gravity) {
        tv_msg.setText(context);
        // A null msgLeft hides the left button; any other value shows it with that text.
        if (msgLeft == null) {
            tv_left.setVisibility(View.GONE);
        } else {
            tv_left.setVisibility(View.VISIBLE);
            tv_left.setText(msgLeft);
        }
        tv_right.setText(msgRigth);
        tv_title.setText(title);
    }

    @Override
    public void onClick(View v) {
        // Dismisses for either button, then calls the listener of the tapped button, skipping it
        // when none is set.
        dismiss();
        if (v.getId() == R.id.tv_right) {
            if (mOnRightListener != null) {
                mOnRightListener.onClick(this);
            }
        }
        if (v.getId() == R.id.tv_left) {
            if (mOnLeftListener != null) {
                mOnLeftListener.onClick(this);
            }
        }
    }

    public void setRightListener(OnRightListener listener) {
        mOnRightListener = listener;
    }

    public void setLeftListener(OnLeftListener listener) {
        mOnLeftListener = listener;
    }

    public interface OnRightListener {
        void onClick(SystemDialog dialog);
    }

    public interface OnLeftListener {
        void onClick(SystemDialog dialog);
    }
}

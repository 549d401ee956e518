// Stands in for Android-PickerView's com.bigkoo.pickerview.view.BasePickerView (not served here):
// a bottom Dialog with a 取消 / 确定 bar above a row of WheelViews.
// How a test picks: find the dialog (e.g. ShadowDialog.getLatestDialog() or getDialog()), look up
// the views by tag on dialog.getWindow().getDecorView(): the wheels by the tags the subclasses give
// them, the confirm button by "btnSubmit" (cancel: "btnCancel"); call
// WheelView.setCurrentItem(index) on the wheels, then performClick() on the confirm button, which
// calls the listener and dismisses the dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final Context context;
    private final Dialog dialog;
    private final LinearLayout wheelRow;

    protected BasePickerView(Context context, boolean outSideCancelable) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(button("取消", "btnCancel", v -> dismiss()));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(button("确定", "btnSubmit", v -> {
            onSubmit();
            dismiss();
        }));
        wheelRow = new LinearLayout(context);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView button(String text, String tag, View.OnClickListener click) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTag(tag);
        b.setTextSize(16);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        b.setOnClickListener(click);
        return b;
    }

    protected WheelView addWheel(String tag) {
        WheelView wheel = new WheelView(context);
        wheel.setTag(tag);
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** The confirm button was pressed: report the selection. */
    protected abstract void onSubmit();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }
}

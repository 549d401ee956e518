/*
 * Centered, undimmed loading popup that shows a text message. setMsg may be called before or after
 * the dialog is created. Before creation, the text waits in mText and initView applies it. After
 * creation, setMsg writes to the view directly.
 */
package com.sz.baseapp.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quavavo.aolai.R;
import com.quavavo.aolai.databinding.LoadingDialogBinding;

public class LoadingDialog extends BaseDialog {

    /**
     * Null until getRootView runs inside onCreate.
     */
    private LoadingDialogBinding binding;
    private String mText;


    public LoadingDialog setMsg(String msg) {
        this.mText = msg;
        // Skips the view update before creation; initView picks up mText later.
        if (binding != null) binding.tvText.setText(mText);
        return this;
    }

    /**
     * Returns a new dialog on every call; nothing is cached.
     */
    public static LoadingDialog getInstance(Context context) {
        return new LoadingDialog(context);
    }

    public LoadingDialog(Context context) {
        super(context, R.style.loading_dialog_transparent);
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        binding = LoadingDialogBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(false); // 用户不能通过点击对话框之外的地方取消对话框。
        Window window = getWindow();
        // Replaces the bottom, full-width placement set by BaseDialog with a centered window sized
        // to its content.
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Zero dim plus clearing FLAG_DIM_BEHIND leaves the screen behind undarkened.
        window.setDimAmount(0f);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        binding.tvText.setText(mText);
    }


}

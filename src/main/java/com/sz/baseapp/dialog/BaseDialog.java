/*
 * Base for app dialogs whose subclasses supply the content view and a setup hook. onCreate
 * inflates the view through getRootView and sets it as content. It then anchors the window at
 * getGravity, which is bottom by default, stretched to screen width, and finally calls initView.
 * Any exception in that sequence is printed and swallowed, so the dialog may show partly set up.
 * Small helpers start an activity from the dialog's context and look up views by id.
 */
package com.sz.baseapp.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.quavavo.aolai.R;

public abstract class BaseDialog extends AppCompatDialog {

    /**
     * Uses the bottom-sheet theme; the second constructor lets subclasses pick another style.
     */
    public BaseDialog(@NonNull Context context) {
        super(context, R.style.BottomDialogStyle);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Called once from onCreate, before initView, so views bound here are ready when initView
     * runs.
     */
    protected abstract View getRootView(LayoutInflater inflater);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(getRootView(LayoutInflater.from(getContext())));
            Window window = getWindow();
            // 设置居底部显示
            window.setGravity(getGravity());
            //设置为和屏幕等宽
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Runs after the default gravity and width are applied, so window settings made here
            // override them.
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subclasses override this to move the window; it is read only inside onCreate.
     */
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    protected abstract void initView();

    public <T> void gotoActivity(Class<T> cls) {
        Intent intent = new Intent(getContext(), cls);
        getContext().startActivity(intent);
    }


    /**
     * The return type is inferred at the call site; a mismatched view class fails with a
     * ClassCastException where the result is assigned.
     */
    public <T extends View> T $(int id) {
        return findViewById(id);
    }

}

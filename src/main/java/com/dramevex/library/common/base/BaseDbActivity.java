package com.dramevex.library.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dramevex.library.common.ext.LoadingExt;
import com.dramevex.library.net.entity.base.LoadStatusEntity;
import com.dramevex.library.widget.toolbar.CustomToolBar;
import com.quavavo.aolai.databinding.LayoutToolbarBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity base: creates the view model (1st type argument, scoped to this activity) and the data
 * binding (2nd type argument, through its generated static inflate) and shows the binding's root
 * under a title bar ({@link #mToolbar}). Then it calls {@link #initView}, {@link #onBindViewClick}
 * and {@link #onRequestSuccess} (where subclasses observe their data), and routes the view model's
 * request states to a loading dialog and to {@link #onRequestError}.
 */
public abstract class BaseDbActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity {
    public VM mViewModel;
    public DB mDataBind;
    public CustomToolBar mToolbar;
    public AppCompatActivity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.inflate(getLayoutInflater(), root, false);
        toolbarBinding.vTop.setVisibility(View.GONE);
        mToolbar = toolbarBinding.baseToolBar;
        if (!showToolBar()) toolbarBinding.getRoot().setVisibility(View.GONE);
        root.addView(toolbarBinding.getRoot());
        Class<?>[] types = typeArguments(getClass());
        mDataBind = inflateBinding(types[1], getLayoutInflater());
        mDataBind.setLifecycleOwner(this);
        root.addView(mDataBind.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        //noinspection unchecked
        mViewModel = (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) types[0]);
        initView(savedInstanceState);
        mViewModel.getLoadingChange().getLoading().observeEvent(this, loading -> {
            if (loading.getLoadingType() == 1) {
                if (loading.isShow()) LoadingExt.showLoadingExt(this, loading.getLoadingMessage());
                else LoadingExt.dismissLoadingExt(this);
            } else if (loading.getLoadingType() == 2 && loading.isShow()) {
                showLoadingUi();
            }
        });
        mViewModel.getLoadingChange().getShowError().observeEvent(this, this::onRequestError);
        onBindViewClick();
        onRequestSuccess();
    }

    public abstract void initView(@Nullable Bundle savedInstanceState);

    /** Where subclasses start observing their view model's data. */
    public void onRequestSuccess() {
    }

    public void onBindViewClick() {
    }

    /** A request of the view model failed; the default shows its message. */
    public void onRequestError(LoadStatusEntity loadStatus) {
        showMsg(loadStatus.getErrorMessage());
    }

    public void onLoadRetry() {
    }

    public void showLoadingUi() {
    }

    /** Whether the title bar above the content is shown. */
    public boolean showToolBar() {
        return true;
    }

    public void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void gotoActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void gotoActivity(Class<?> cls, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
        if (isFinish) finish();
    }

    /** The class arguments given to the nearest generic superclass, e.g. {LoginVM, ActivityLoginBinding}. */
    static Class<?>[] typeArguments(Class<?> cls) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) t).getActualTypeArguments();
                if (args.length == 2 && args[0] instanceof Class && args[1] instanceof Class) {
                    return new Class<?>[]{(Class<?>) args[0], (Class<?>) args[1]};
                }
            }
        }
        throw new IllegalStateException(cls + " names no view model and binding");
    }

    @SuppressWarnings("unchecked")
    static <B> B inflateBinding(Class<?> bindingClass, LayoutInflater inflater) {
        try {
            return (B) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass, e);
        }
    }
}

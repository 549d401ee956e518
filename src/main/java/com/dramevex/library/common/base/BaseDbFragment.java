package com.dramevex.library.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dramevex.library.common.ext.LoadingExt;
import com.dramevex.library.net.entity.base.LoadStatusEntity;

/**
 * Fragment base: creates the view model (1st type argument, scoped to this fragment) and the data
 * binding (2nd type argument) as its view, then calls {@link #initView}, {@link #onBindViewClick}
 * and {@link #onRequestSuccess}, and routes the view model's request states to the activity's
 * loading dialog and to {@link #onRequestError}.
 */
public abstract class BaseDbFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends Fragment {
    public VM mViewModel;
    public DB mDataBind;
    public AppCompatActivity mActivity;

    public DB getMDataBind() {
        return mDataBind;
    }

    public AppCompatActivity getMActivity() {
        return mActivity;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> vmClass = BaseDbActivity.typeArguments(getClass())[0];
        mViewModel = (VM) new ViewModelProvider(this).get((Class<BaseViewModel>) vmClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Class<?> bindingClass = BaseDbActivity.typeArguments(getClass())[1];
        try {
            mDataBind = (DB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass, e);
        }
        return mDataBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mDataBind.setLifecycleOwner(getViewLifecycleOwner());
        initView(savedInstanceState);
        mViewModel.getLoadingChange().getLoading().observeEvent(getViewLifecycleOwner(), loading -> {
            if (loading.getLoadingType() != 1) return;
            if (loading.isShow()) LoadingExt.showLoadingExt(mActivity, loading.getLoadingMessage());
            else LoadingExt.dismissLoadingExt(mActivity);
        });
        mViewModel.getLoadingChange().getShowError().observeEvent(getViewLifecycleOwner(), this::onRequestError);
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

    public void showMsg(String msg) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public <T> void gotoActivity(Class<T> className) {
        startActivity(new Intent(getActivity(), className));
    }

    public void gotoActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}

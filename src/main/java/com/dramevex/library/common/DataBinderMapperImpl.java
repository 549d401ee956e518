package com.dramevex.library.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding mapper of this library module, as the data-binding compiler writes it: the
 * library has no data-binding layouts of its own, so it maps none; its BR ids are in {@link BR}.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        switch (localId) {
            case BR._all: return "_all";
            case BR.click: return "click";
            case BR.inputType: return "inputType";
            case BR.item: return "item";
            case BR.view: return "view";
            case BR.viewModel: return "viewModel";
            default: return null;
        }
    }
}

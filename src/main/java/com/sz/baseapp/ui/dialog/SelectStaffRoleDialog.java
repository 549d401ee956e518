/*
 * Shows a single-column picker over caller-supplied names and reports the picked entry as a
 * SelectCityBean carrying that name and the id at the same index. The two lists are kept as given,
 * so they must be the same length and in matching order. A picked row with no matching id throws
 * inside the callback, where the exception is caught and printed.
 */
package com.sz.baseapp.ui.dialog;

import android.app.Activity;
import android.view.WindowManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sz.baseapp.entity.SelectCityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择角色 dialog
 */
public class SelectStaffRoleDialog {

    private OptionsPickerView pvOptions;

    /**
     * This empty list is replaced by the caller's name list in the constructor.
     */
    private List<String> mListOne = new ArrayList<>();
    private List<Integer> mListOneId;

    public SelectStaffRoleDialog(Activity activity, List<String> name, List<Integer> id, OnClick click) {

        // Both lists are stored by reference, so the callback sees their contents as they are when
        // a row is picked.
        mListOne = name;
        mListOneId = id;

        pvOptions = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            try {
                SelectCityBean selectCityBean = new SelectCityBean();
                selectCityBean.setProvice(mListOne.get(options1));
                selectCityBean.setProviceId(mListOneId.get(options1));

                if (click != null)
                    click.onClick(selectCityBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        })
                .setOutSideCancelable(false)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(2.7f)
                .build();

        setData();
    }

    private void setData() {


        pvOptions.setPicker(mListOne);
        // Opens on the first name.
        pvOptions.setSelectOptions(0, 0, 0);
    }

    public void show() {
        if (pvOptions == null)
            return;
        pvOptions.show();
        if (pvOptions.getDialog() != null) {
            pvOptions.getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public interface OnClick {
        void onClick(SelectCityBean bean);
    }
}

/*
 * Shows a single-column picker of MoneyRule names with a leading 无 entry meaning none, and reports
 * the choice as a SelectRoleBean. The constructor builds the name and id lists and creates the
 * picker, whose callback reads those lists back by index. setData then loads the names and selects
 * the first row.
 */
package com.sz.baseapp.ui.dialog;

import android.app.Activity;
import android.view.WindowManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sz.baseapp.entity.SelectRoleBean;
import com.sz.jiliaolai.uimain.viewmodel.model.money.MoneyRule;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择角色 dialog
 */
public class SelectRoleDialog {

    private OptionsPickerView pvOptions;

    /**
     * Row 0 is the fixed 无 entry with id 0; row k+1 holds rule k.
     */
    private List<String> mListOne = new ArrayList<>();
    private List<Long> mListOneId = new ArrayList<>();

    private List<MoneyRule> mListBean;

    public SelectRoleDialog(Activity activity, OnClick click, List<MoneyRule> bean, int index) {

        mListOne.add("无");
        mListOneId.add(0l);
        // Kept by reference so the callback can read remark and group name from the same rules.
        mListBean = bean;
        for (int i = 0; i < bean.size(); i++) {
            mListOne.add(bean.get(i).getName());
            mListOneId.add(bean.get(i).getId());
        }

        pvOptions = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            try {
                SelectRoleBean roleBean = new SelectRoleBean();
                roleBean.setName(mListOne.get(options1));
                roleBean.setId(mListOneId.get(options1));
                // Row 0 has no backing rule, so remark and group name are set only for later rows,
                // shifted by one: options1=2 reads bean.get(1).
                if (options1 != 0){
                    roleBean.setRemake(mListBean.get(options1-1).getRemark());
                    roleBean.setGroupName(mListBean.get(options1-1).getGroupName());
                }
                // The index given to the constructor is returned unchanged with every choice.
                roleBean.setIndex(index);

                if (click != null)
                    click.onClick(roleBean);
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
        // Opens on the 无 row.
        pvOptions.setSelectOptions(0);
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
        void onClick(SelectRoleBean bean);
    }
}

/*
 * Shows a single-column picker of UserDetailTag names and reports the picked tag through a
 * SelectCityBean, whose province name and id fields carry the tag's name and id. The picker is
 * built first and setData fills the lists afterwards. The callback reads the lists only when a
 * choice is made, by which time they are filled.
 */
package com.sz.baseapp.ui.dialog;

import android.app.Activity;
import android.view.WindowManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.sz.baseapp.entity.SelectCityBean;
import com.sz.jiliaolai.uimain.viewmodel.model.social.UserDetailTag;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择标签 dialog
 */
public class SelectServiceDialog {

    private OptionsPickerView pvOptions;

    /**
     * Created in setData; index i holds the name and id of tag i.
     */
    private List<String> mListOne;
    private List<Integer> mListOneId;

    public SelectServiceDialog(Activity activity, List<UserDetailTag> tag, OnClick click) {
        // options1 indexes both lists; a failing lookup is caught and printed, and then the caller
        // is not called.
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
        setData(tag);
    }

    /**
     * Replaces both lists with new ones built from the tags in order, then loads the names into
     * the picker; an empty tag list gives an empty picker.
     */
    private void setData(List<UserDetailTag> list) {
        mListOne = new ArrayList<>();
        mListOneId = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            mListOne.add(list.get(i).getName());
            mListOneId.add(list.get(i).getId());
        }
        pvOptions.setPicker(mListOne);
        // Selects the first row; the extra zeros are for columns this picker does not set.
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

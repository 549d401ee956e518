/*
 * Builds a province, city and district picker from a JSON list of regions cached in shared
 * preferences. The constructor parses the cached JSON with fromJsonList, creates the picker and
 * its selection callback, then calls setData. setData groups the regions by depth and parent id
 * into index-aligned name and id lists. The callback later reads those same lists with the
 * picker's column indexes and hands a SelectCityBean to the caller. When the cache is empty or
 * parses to nothing, a toast is shown and pvOptions stays null, so show() does nothing.
 */
package com.sz.baseapp.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.WindowManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sz.baseapp.entity.CityListBean;
import com.sz.baseapp.entity.SelectCityBean;
import com.sz.baseapp.util.SharedPreferencesUtils;
import com.sz.baseapp.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 省市区 选择dialog
 */
public class SelectNewCityDialog {

    private OptionsPickerView pvOptions;

    /**
     * Parallel lists filled by setData: index i of mListOne and mListOneId is one province.
     * mListTwo.get(i) and mListTwoId.get(i) hold its cities, and mListThree.get(i).get(j) with
     * mListThreeId hold the districts of city j; names and ids share every index.
     */
    private List<String> mListOne = new ArrayList<>();
    private List<Integer> mListOneId = new ArrayList<>();
    private List<List<String>> mListTwo = new ArrayList<>();
    private List<List<Integer>> mListTwoId = new ArrayList<>();
    private List<List<List<String>>> mListThree = new ArrayList<>();
    private List<List<List<Integer>>> mListThreeId = new ArrayList<>();
    private List<List<List<Integer>>> mListAdCode = new ArrayList<>();

    /**
     * All regions parsed from the cache, of every depth, in cache order.
     */
    private List<CityListBean> mListBean;

    public SelectNewCityDialog(Activity activity, SelectCityDialog.OnClick click, boolean isDistrict) {
        // Reads the region list stored as a JSON array string; an absent value comes back as the
        // empty default, which takes the early return below.
        String sp = (String) SharedPreferencesUtils.getSp("select_area_city_list0.0.4", "");
        if (TextUtils.isEmpty(sp)) {
            ToastUtils.showToast("数据加载异常，请稍后再试...");
            if (this.pvOptions != null)
                this.pvOptions.dismiss();
            return;
        }
        // A partly malformed array still yields the elements parsed before the failure, so a
        // non-empty result does not prove the region list is complete.
        mListBean = fromJsonList(sp, CityListBean.class);
        if (mListBean == null || mListBean.size() <= 0) {
            ToastUtils.showToast("数据加载异常，请稍后再试...");
            if (this.pvOptions != null)
                this.pvOptions.dismiss();
            return;
        }
        // The picker reports one index per column, and each is looked up in the lists filled by
        // setData, so options1=0, options2=1 gives the first province and its second city. Any
        // lookup failure is caught and printed, and then the caller is not notified.
        pvOptions = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            try {
                SelectCityBean selectCityBean = new SelectCityBean();
                selectCityBean.setProvice(mListOne.get(options1));
                selectCityBean.setProviceId(mListOneId.get(options1));
                selectCityBean.setCity(mListTwo.get(options1).get(options2));
                selectCityBean.setCityId(mListTwoId.get(options1).get(options2));
                // Without districts the bean's district fields are left unset and options3 is
                // ignored.
                if (isDistrict) {
                    selectCityBean.setDistrict((mListThree.get(options1).get(options2).get(options3)));
                    selectCityBean.setDistrictId(mListThreeId.get(options1).get(options2).get(options3));
                }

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

        // Must run after the builder, because setData feeds the lists into pvOptions.
        setData(isDistrict);
    }

    /**
     * Splits regions by depth (1 province, 2 city, 3 district; other depths are dropped) and
     * groups cities and districts under their parent id. It then walks provinces in cache order to
     * build the aligned lists, and children keep the order in which they appear in the cache.
     * Called once, from the constructor; a second call would append to the same member lists.
     */
    private void setData(boolean isDistrict) {

        List<CityListBean> listProvince = new ArrayList<>();
        List<CityListBean> listCity = new ArrayList<>();
        List<CityListBean> listDistrict = new ArrayList<>();

        for (int i = 0; i < mListBean.size(); i++) {
            CityListBean bean = mListBean.get(i);
            if (bean.getDeep() == 1) {
                listProvince.add(bean);
            } else if (bean.getDeep() == 2) {
                listCity.add(bean);
            } else if (bean.getDeep() == 3) {
                listDistrict.add(bean);
            }
        }

        /*****************************区***********************************/
        Map<Integer, List<String>> mapDistrict = new HashMap<>();
        Map<Integer, List<Integer>> mapDistrictId = new HashMap<>();
        // Districts are grouped only when the third column is wanted; otherwise both district maps
        // stay empty.
        if (isDistrict) {
            for (int i = 0; i < listDistrict.size(); i++) {
                CityListBean bean = listDistrict.get(i);
                // The name map and id map are created and filled together, so a list found in one
                // has its partner in the other at the same positions. For example, districts
                // 110101 then 110102 with parent 1101 give mapDistrict 1101 -> [name1, name2] and
                // mapDistrictId 1101 -> [110101, 110102].
                if (mapDistrict.get(bean.getParentId()) != null) {
                    Objects.requireNonNull(mapDistrict.get(bean.getParentId())).add(bean.getName());
                    Objects.requireNonNull(mapDistrictId.get(bean.getParentId())).add(bean.getId());
                } else {
                    List<String> listDistrictName = new ArrayList<>();
                    listDistrictName.add(bean.getName());
                    mapDistrict.put(bean.getParentId(), listDistrictName);

                    List<Integer> listDistrictId = new ArrayList<>();
                    listDistrictId.add(bean.getId());
                    mapDistrictId.put(bean.getParentId(), listDistrictId);
                }
            }
        }

        /*********************************市********************************/
        Map<Integer, List<String>> mapCity = new HashMap<>();
        Map<Integer, List<Integer>> mapCityId = new HashMap<>();
        for (int i = 0; i < listCity.size(); i++) {
            CityListBean bean = listCity.get(i);
            if (mapCity.get(bean.getParentId()) != null) {
                Objects.requireNonNull(mapCity.get(bean.getParentId())).add(bean.getName());
                Objects.requireNonNull(mapCityId.get(bean.getParentId())).add(bean.getId());
            } else {
                List<String> listCityName = new ArrayList<>();
                listCityName.add(bean.getName());
                mapCity.put(bean.getParentId(), listCityName);

                List<Integer> listCityId = new ArrayList<>();
                listCityId.add(bean.getId());
                mapCityId.put(bean.getParentId(), listCityId);
            }

        }

        /*******************************省**********************************/
        for (int i = 0; i < listProvince.size(); i++) {
            CityListBean bean = listProvince.get(i);
            mListOne.add(bean.getName());
            mListOneId.add(bean.getId());
            // A province's cities are looked up by the province's own id, since city parent ids
            // point to province ids; the map gives null for a province that no city points to.
            mListTwo.add(mapCity.get(bean.getId()));
            mListTwoId.add(mapCityId.get(bean.getId()));
            if (isDistrict) {
                List<Integer> cityId = mapCityId.get(bean.getId());
                List<List<String>> listAreaName = new ArrayList<>();
                List<List<Integer>> listAreaId = new ArrayList<>();
                // Districts are looked up per city in the province's city order, so
                // listAreaName.get(j) lines up with mListTwo.get(i).get(j).
                for (int j = 0; j < cityId.size(); j++) {
                    listAreaName.add(mapDistrict.get(cityId.get(j)));
                    listAreaId.add(mapDistrictId.get(cityId.get(j)));
                }
                mListThree.add(listAreaName);
                mListThreeId.add(listAreaId);
            }
        }

        // Three columns when districts are built, else two; the column data is the same nested
        // lists the callback reads back.
        if (isDistrict) {
            pvOptions.setPicker(mListOne, mListTwo, mListThree);
        } else {
            pvOptions.setPicker(mListOne, mListTwo);
        }
        // Starts on the first province, its first city and its first district.
        pvOptions.setSelectOptions(0, 0, 0);
    }

    /**
     * Does nothing when the constructor returned early without building the picker. The
     * translucent-status flag is set on the picker's dialog window after show, and only when the
     * picker has a dialog.
     */
    public void show() {
        if (pvOptions == null)
            return;
        pvOptions.show();
        if (pvOptions.getDialog() != null) {
            pvOptions.getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * json 数组解析为 List
     */
    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        // Parses each array element separately with Gson into clazz. If the text is not a JSON
        // array, parsing throws before anything is added and an empty list is returned; if element
        // three of five fails, the first two are returned.
        List<T> list = new ArrayList<T>();
        try {
            JsonParser parser = new JsonParser();
            JsonArray array = parser.parse(json).getAsJsonArray();
            for (JsonElement elem : array) {
                list.add(new Gson().fromJson(elem, clazz));
            }
        } catch (Exception e) {
            // 解析失败时保留已解析的元素
        }
        return list;
    }

    /**
     * Receives the chosen region as a SelectCityBean.
     */
    public interface OnClick {
        void onClick(SelectCityBean bean);
    }
}

/*
 * Holds the string key names for locally cached data and one-time flags. The two area-list keys
 * include VERSION, so changing it makes them read and write new keys and leaves the old entries
 * unread.
 */
package com.sz.baseapp.global

object SpKeys {

    //最新的数据文件
    const val VERSION = "0.0.4"
    //地址数据
    const val CITY_AREA_LIST = "new_area_city_list${VERSION}"
    //选中城市地址数据
    const val SELECT_CITY_LIST = "select_area_city_list${VERSION}"
   //主页数据缓存
   const val HOME_CACHE_DATA = "sp_key_home_cache_data"
    //是否同意接受游客消息接受、电话消息接受
    const val SETTING_AGREE_CALL = "sp_key_setting_agree_call"
    //是否第一次发消息
    const val IS_FIRST_MESSAGE = "sp_key_first_msg"
    //用户账号信息
    const val ACCOUNT_INFO = "sp_key_account_info"
    //保理美Token信息
    const val BAOLIMEI_PERMISSION = "sp_key_baixu_permission"
    //认证类型数据
    const val CERTIFICATETYPE_INFO = "sp_key_certificate_type_info"
    //产品类型数据
    const val PRODUCTCATEGORY_INFO = "sp_key_ProductCategory_type_info"
    //搜索历史数据
    const val SEARCHHISTORY_INFO = "sp_key_SearchHistory_type_info"
   //首页引导
    const val GUIDE_HOME_PERMISSION = "sp_key_guide_home_permission"
    //我的页面引导
    const val GUIDE_MINE_PERMISSION = "sp_key_guide_mine_permission"
    //任务页面引导
    const val GUIDE_TASK_PERMISSION = "sp_key_guide_task_permission"

    /**
     * Like the other sp_key_ keys, this one doesn't include VERSION, so it stays the same when
     * VERSION changes.
     */
    const val HY_JPUSH = "sp_key_hy_jpush"

}

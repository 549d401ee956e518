/*
 * A process-wide singleton holds session state: the logged-in account, location, search history,
 * the home-screen cache and a few flags. initData fills the account, the call-agreement flag and
 * the home cache from SharedPreferences. reloadAccount, logoutAccount, reloadSearchHistory and
 * saveCacheData each change the in-memory value and write it under the same key it is read from.
 * The user-id, shop and login helpers all read accountData.value, so they reflect whatever was set
 * last. The JvmName annotations give properties distinct JVM accessor names, so they don't clash
 * with the explicit get/set functions that have the same signatures.
 */
package com.sz.baseapp.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.jpush.im.android.api.JMessageClient
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.core.databinding.BooleanObservableField
import com.sz.baseapp.util.SharedPreferencesUtils
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleUser
import com.wz.location.map.model.LatLng

object GlobalData : BaseViewModel() {
  @get:JvmName("currentLocaitonValue")
  val currentLocaiton = MutableLiveData<LatLng>()
  @get:JvmName("accountDataValue")
  val accountData = MutableLiveData<LJUser?>()
  /**
   * Defaults to true until initData reads the stored setting.
   */
  private val isAgreeCall = BooleanObservableField(true)
  private val searchHistory = MutableLiveData<ArrayList<String>>()
  var cityId = 0
  var locationCity = ""
  @get:JvmName("currentIndexValue") @set:JvmName("currentIndexAssign")
  var currentIndex = 0
  var isSend = false
  var isOffsite = false
  var homeCacheData: HomeCacheData? = null

  // Callers read these in both the property and the getter/setter form.
  fun getCurrentLocaiton() = currentLocaiton
  fun getAccountData() = accountData
  fun getCurrentIndex() = currentIndex
  fun setCurrentIndex(index: Int) { currentIndex = index }
  val userId @JvmName("userIdValue") get() = getUserId()
  val myShopId @JvmName("myShopIdValue") get() = getMyShopId()
  val myShopIds @JvmName("myShopIdsValue") get() = getMyShopIds()
  val isNotLogin @JvmName("isNotLoginValue") get() = isNotLogin()
  var offsite
    get() = isOffsite
    @JvmName("offsiteAssign") set(value) { isOffsite = value }

  fun initData() {
    try {
      // The three reads share one try, so an exception here leaves the flag and the home cache at
      // their defaults.
      accountData.value = SharedPreferencesUtils.getObject("sp_key_account_info", LJUser::class.java)
      isAgreeCall.set(SharedPreferencesUtils.getSp("sp_key_setting_agree_call", true) as Boolean)
      homeCacheData = SharedPreferencesUtils.getObject("sp_key_home_cache_data", HomeCacheData::class.java)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun isLogin(): Boolean {
    return accountData.value != null
  }

  fun getUserId(): Int {
    return accountData.value?.id ?: 0
  }

  fun getMyShopId(): Long? {
    try {
      // With no account, this test is false and the next line throws; the catch then turns that
      // into a null result.
      if (accountData.value?.shops?.size == 0) return null
      // Only the first shop counts as the account's own shop id.
      return accountData.value?.shops?.get(0)?.id!!
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return null
  }

  // Comma-separated ids of all shops of the current account
  fun getMyShopIds(): String {
    var mShops = ""
    try {
      // An empty shop list gives "". A missing account or shop list throws on the next line, which
      // is caught, and the result is also "".
      if (accountData.value?.shops?.size == 0) return mShops
      for (index in accountData.value?.shops?.indices!!) {
        // Each id gets a trailing comma, for example ids 3 and 7 build "3,7,".
        mShops = "$mShops${accountData.value?.shops!![index].id},"
      }
      if (mShops.endsWith(",")) {
        // Drops the final comma, so "3,7," becomes "3,7".
        return mShops.substring(0, mShops.length - 1)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return mShops
  }

  fun isNotLogin(): Boolean {
    return !isLogin()
  }

  fun reloadAccount(value: LJUser?) {
    accountData.value = value
    SharedPreferencesUtils.saveObject("sp_key_account_info", value)
  }

  fun logoutAccount() {
    if (accountData.value != null) {
      accountData.value = null
      // Stores an empty string under the account key instead of a serialized object.
      SharedPreferencesUtils.saveSp("sp_key_account_info", "")
    }
    // Runs even when no account was loaded.
    JMessageClient.logout()
  }

  fun isSearchHistory(): Boolean {
    return searchHistory.value != null
  }

  fun isNotSearchHistory(): Boolean {
    return !isSearchHistory()
  }

  fun reloadSearchHistory(value: ArrayList<String>) {
    searchHistory.value = value
    SharedPreferencesUtils.saveObject("sp_key_SearchHistory_type_info", value)
  }

  // Only complete and changed cache data is stored
  fun saveCacheData(cache: HomeCacheData?) {
    if (cache != null && cache.homeH5Data != null && cache.homeBannerData != null && cache.homeCatData != null && cache.userCircleData != null) {
      // The data-class equality compares the four lists element by element, so an equal cache
      // skips the write.
      if (cache == homeCacheData) return
      homeCacheData = cache
      SharedPreferencesUtils.saveObject("sp_key_home_cache_data", homeCacheData)
    }
  }

  // Returns the only circle user whose holder role (roleId 401) matches isHolder, otherwise null
  fun getGroup(isHolder: Boolean):CircleUser? {
    // Equality is left-associative, so a user is kept when (roleId == 401) equals isHolder.
    val list = homeCacheData?.userCircleData?.filter { it.roleId == 401 == isHolder }
    return if(list  ==  null || list.size != 1) null else list[0];
  }
}

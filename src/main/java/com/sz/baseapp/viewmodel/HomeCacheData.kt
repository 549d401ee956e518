/*
 * Holds the four optional home-screen lists, and GlobalData persists it as the cached home data.
 * writeToParcel and Creator.createFromParcel must keep the same layout. Each list, in a fixed
 * order, is written as an int 0 for null, or as 1, then the size, then the items. For example, two
 * H5 items with the other lists null give 1, 2, item, item, 0, 0, 0. Advertising items go through
 * writeParcelable/readParcelable, while circle users are written inline and read back through
 * CircleUser.CREATOR, so each pair must change together.
 */
package com.sz.baseapp.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.jiliaolai.uimain.viewmodel.model.social.CircleUser

data class HomeCacheData(
    var homeH5Data: ArrayList<LJAdvertising>? = null,
    var homeBannerData: ArrayList<LJAdvertising>? = null,
    var homeCatData: ArrayList<LJAdvertising>? = null,
    var userCircleData: ArrayList<CircleUser>? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (homeH5Data == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The size is written before the items so the reader knows how many to read.
      parcel.writeInt(homeH5Data?.size!!)
      for (item in homeH5Data!!) {
        parcel.writeParcelable(item, flags)
      }
    }
    if (homeBannerData == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(homeBannerData?.size!!)
      for (item in homeBannerData!!) {
        parcel.writeParcelable(item, flags)
      }
    }
    if (homeCatData == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(homeCatData?.size!!)
      for (item in homeCatData!!) {
        parcel.writeParcelable(item, flags)
      }
    }
    if (userCircleData == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(userCircleData?.size!!)
      for (item in userCircleData!!) {
        // The item is written without a class header, which is why reading must call
        // CircleUser.CREATOR directly rather than readParcelable.
        item.writeToParcel(parcel, flags)
      }
    }
  }

  /**
   * 0 means the parcel carries no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<HomeCacheData> {
    override fun createFromParcel(parcel: Parcel): HomeCacheData {
      // The reads follow the write order exactly: H5, banner, category, then circle users.
      val data1 = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        val list = ArrayList<LJAdvertising>(size)
        for (index in 0 until size) {
          // The class loader of this class is used to resolve the stored item class, and the read
          // expects a non-null item.
          list.add(parcel.readParcelable(HomeCacheData::class.java.classLoader)!!)
        }
        list
      }
      val data2 = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        val list = ArrayList<LJAdvertising>(size)
        for (index in 0 until size) {
          list.add(parcel.readParcelable(HomeCacheData::class.java.classLoader)!!)
        }
        list
      }
      val data3 = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        val list = ArrayList<LJAdvertising>(size)
        for (index in 0 until size) {
          list.add(parcel.readParcelable(HomeCacheData::class.java.classLoader)!!)
        }
        list
      }
      val data4 = if (parcel.readInt() == 0) {
        null
      } else {
        val size = parcel.readInt()
        val list = ArrayList<CircleUser>(size)
        for (index in 0 until size) {
          // This reads the inline form written by item.writeToParcel.
          list.add(CircleUser.CREATOR.createFromParcel(parcel))
        }
        list
      }
      return HomeCacheData(data1, data2, data3, data4)
    }

    /**
     * This is used by Android to allocate typed arrays when unparceling.
     */
    override fun newArray(size: Int): Array<HomeCacheData?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<HomeCacheData> = Creator()
  }
}

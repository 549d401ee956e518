/*
 * Describes an article that serves both as a request and as its own result type. The info and list
 * calls send a GET whose query parameters come from this object's current fields, so fields should
 * be set before the call. Instances also travel between Android components as a Parcelable.
 */
package com.sz.jiliaolai.uimain.viewmodel.model.base

import android.os.Parcel
import android.os.Parcelable
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.net.parser.ResponseParser
import com.sz.baseapp.util.MapUtil
import com.sz.baseapp.viewmodel.model.base.BasicalReq
import java.io.Serializable
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 文章信息
 */
data class Article(
  var id: Int = 0,
  var title: String = "",
  var content: String = "",
  var remark: String = ""
) : BasicalReq<Article>(), Parcelable, Serializable {

  override fun getModelName(): String {
    return "article"
  }

  /**
   * The URL is built from the host and the "article" model name, and the reply is parsed back into
   * a new Article.
   */
  override suspend fun info(): Article {
    return RxHttp.get(NetUrl.urlInfo(getHostName(), getModelName()))
      .addAll(MapUtil.objectToMap(true, this))
      .toParser(object : ResponseParser<Article>() {}).await()
  }

  /**
   * The page number goes into the URL, while the filter parameters come from this object's fields.
   */
  override suspend fun list(page: Int): ApiPagerResponse<Article> {
    return RxHttp.get(NetUrl.urlList(getHostName(), getModelName(), page))
      .addAll(MapUtil.objectToMap(true, this))
      .toParser(object : ResponseParser<ApiPagerResponse<Article>>() {})
      .await()
  }

  override suspend fun delete(): Article? {
    TODO("Not yet implemented")
  }

  override suspend fun update(): Article? {
    TODO("Not yet implemented")
  }

  override suspend fun add(): Article? {
    TODO("Not yet implemented")
  }

  /**
   * Fields are written as id, title, content, remark, and createFromParcel must read them back in
   * exactly that order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(title)
    parcel.writeString(content)
    parcel.writeString(remark)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
   * when unparcelling.
   */
  companion object CREATOR : Parcelable.Creator<Article> {
    override fun createFromParcel(parcel: Parcel): Article {
      // The !! holds because the non-null String fields never write a null.
      return Article(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<Article?> {
      return arrayOfNulls(size)
    }
  }
}

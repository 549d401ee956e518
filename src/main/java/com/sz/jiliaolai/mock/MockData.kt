/*
 * Supplies fixed placeholder data shaped like paged server responses, so screens can be filled
 * without a network call. Two accessors decode embedded JSON strings through JsonUtil. They pass a
 * Gson TypeToken so the generic element type survives erasure. One accessor builds its list in
 * code from local image resources. The JSON strings are object properties initialized when
 * MockData is first accessed, so they are ready before any accessor runs.
 */
package com.sz.jiliaolai.mock

import com.google.gson.reflect.TypeToken
import com.quavavo.aolai.R
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.sz.baseapp.viewmodel.model.base.LJAdvertising
import com.sz.jiliaolai.uimain.viewmodel.model.base.Notify

/**
 * 占位数据工具类
 */
object MockData {


    /**
     * Decodes tabMineAdvData into a paged list of LJAdvertising. The !! turns a null parse result
     * into a NullPointerException, so unlike getMsgList this never returns null.
     */
    fun getTabMineAdv(): ApiPagerResponse<LJAdvertising> {
        // The anonymous TypeToken subclass keeps the full ApiPagerResponse<LJAdvertising> type at
        // runtime. With a plain class literal Gson could not know the records are LJAdvertising.
        val result = JsonUtil.json2object<ApiPagerResponse<LJAdvertising>>(tabMineAdvData, object : TypeToken<ApiPagerResponse<LJAdvertising>>() {}.type)
        return result!!
    }

    /**
     * Builds five category entries in code instead of parsing JSON, using R.mipmap drawable ids as
     * the banner, so those images must be packaged with the app. The four numbers after the list
     * go to the ApiPagerResponse constructor by position, so their order must follow its parameter
     * order.
     */
    fun getHomeCat(): ApiPagerResponse<LJAdvertising> {
        val records = mutableListOf<LJAdvertising>()
        records.add(LJAdvertising(name = "房车出游", banner = R.mipmap.home_icon_cat1))
        records.add(LJAdvertising(name = "包车旅行", banner = R.mipmap.home_icon_cat2))
        records.add(LJAdvertising(name = "特价租车", banner = R.mipmap.home_icon_cat3))
        records.add(LJAdvertising(name = "最快拿车", banner = R.mipmap.home_icon_cat4))
        records.add(LJAdvertising(name = "低价豪车", banner = R.mipmap.home_icon_cat5))
        return ApiPagerResponse(records, 0, 1, 5, 5)
    }

    /**
     * Paged JSON object with a single entry under records. Its other keys (total, size, current,
     * pages and the query flags) fill ApiPagerResponse only where it declares fields of the same
     * names.
     */
    val tabMineAdvData = "{\n" +
            "    \"records\": [\n" +
            "      {\n" +
            "        \"id\": 55,\n" +
            "        \"name\": \"赚钱\",\n" +
            "        \"type\": 4,\n" +
            "        \"objectType\": 0,\n" +
            "        \"objectId\": 325,\n" +
            "        \"imageUrl\": \"advertise_8c4f6a6f-6c16-4840-966b-f7ea644b3233.jpg\",\n" +
            "        \"content\": \"\",\n" +
            "        \"sortId\": 0,\n" +
            "        \"createTime\": 1631239234,\n" +
            "        \"updateTime\": 1631515333\n" +
            "      }\n" +
            "    ],\n" +
            "    \"total\": 2,\n" +
            "    \"size\": 10,\n" +
            "    \"current\": 1,\n" +
            "    \"orders\": [],\n" +
            "    \"optimizeCountSql\": true,\n" +
            "    \"hitCount\": false,\n" +
            "    \"searchCount\": true,\n" +
            "    \"pages\": 1\n" +
            "  }"

    /**
     * Three notification records on one compact line. The first two are identical, both with id
     * 2204. The third has no objectId key, so that field is not set from JSON for it.
     */
    val tabMsgListData =
            "{\"records\":[{\"id\":2204,\"userId\":1101,\"type\":10,\"objectId\":1498,\"name\":\"订单消息\",\"remark\":\"有新的订单来了，快去接单吧\",\"readed\":true,\"createTime\":1639113293,\"updateTime\":1639126002},{\"id\":2204,\"userId\":1101,\"type\":10,\"objectId\":1498,\"name\":\"订单消息\",\"remark\":\"有新的订单来了，快去接单吧\",\"readed\":true,\"createTime\":1639113293,\"updateTime\":1639126002},{\"id\":1535,\"userId\":1101,\"type\":1,\"name\":\"新版本发布\",\"remark\":\"新版本发布，更精美的界面，更完善的功能，请及时更新。\",\"readed\":true,\"createTime\":1632910991,\"updateTime\":1636963914}],\"total\":9,\"size\":10,\"current\":1,\"orders\":[{\"column\":\"create_time\",\"asc\":false}],\"optimizeCountSql\":true,\"hitCount\":false,\"searchCount\":true,\"pages\":1}"

    /**
     * Returns the parse result as it is, so callers must handle a null response.
     */
    fun getMsgList(): ApiPagerResponse<Notify>? {
        val result = JsonUtil.json2object<ApiPagerResponse<Notify>>(tabMsgListData, object : TypeToken<ApiPagerResponse<Notify>>() {}.type)
        return result
    }

    /**
     * A top-level JSON array rather than a paged object, so decoding it needs a list TypeToken.
     * Its three categories all carry id 84 and each holds items. Each item's resources entries use
     * the same keys as the Resource model: id, type, objectKey, length, resourceUrl and the two
     * times.
     */
    val carCatData =
            "[{\"id\":84,\"parentId\":0,\"name\":\"舒适型\",\"icon\":\"product_f818953f-e272-4f06-91f7-6837d9f7a93f.jpg\",\"sort\":0,\"createTime\":1621840785,\"updateTime\":1629278655,\"items\":[{\"id\":119,\"parentId\":84,\"name\":\"租车\",\"icon\":\"product_400660a7-fca0-4f59-9b55-fdc894051820.jpg\",\"sort\":0,\"createTime\":1621842598,\"updateTime\":1629278701,\"resources\":[{\"id\":1643,\"type\":1,\"objectKey\":\"1\",\"length\":0.0,\"resourceUrl\":\"product_bbc4709f-a966-48c0-88ba-5459baf2f6b8.jpg\",\"createTime\":1631005112,\"updateTime\":1631005112}]},{\"id\":122,\"parentId\":84,\"name\":\"租车\",\"icon\":\"product_511db024-c73a-4e16-aad0-64f618162551.jpg\",\"sort\":0,\"createTime\":1621842629,\"updateTime\":1629278684,\"resources\":[{\"id\":1649,\"type\":1,\"objectKey\":\"1\",\"length\":0.0,\"resourceUrl\":\"product_150f7b4f-ad04-42c5-be88-5d9afd65aaac.jpg\",\"createTime\":1631005144,\"updateTime\":1631005144}]},{\"id\":123,\"parentId\":84,\"name\":\"租车\",\"icon\":\"product_a3b21d1a-01b9-43c2-9eb9-81e3c8a88cc3.jpg\",\"sort\":0,\"createTime\":1621842638,\"updateTime\":1629278677,\"resources\":[{\"id\":1651,\"type\":1,\"objectKey\":\"1\",\"length\":0.0,\"resourceUrl\":\"product_105be08c-7ed4-4a3e-bf2b-f6978be13092.jpg\",\"createTime\":1631005156,\"updateTime\":1631005156}]}]},{\"id\":84,\"parentId\":0,\"name\":\"豪华型\",\"icon\":\"product_f818953f-e272-4f06-91f7-6837d9f7a93f.jpg\",\"sort\":0,\"createTime\":1621840785,\"updateTime\":1629278655,\"items\":[{\"id\":119,\"parentId\":84,\"name\":\"租车\",\"icon\":\"product_400660a7-fca0-4f59-9b55-fdc894051820.jpg\",\"sort\":0,\"createTime\":1621842598,\"updateTime\":1629278701,\"resources\":[{\"id\":1643,\"type\":1,\"objectKey\":\"1\",\"length\":0.0,\"resourceUrl\":\"product_bbc4709f-a966-48c0-88ba-5459baf2f6b8.jpg\",\"createTime\":1631005112,\"updateTime\":1631005112}]},{\"id\":122,\"parentId\":84,\"name\":\"租车\",\"icon\":\"product_511db024-c73a-4e16-aad0-64f618162551.jpg\",\"sort\":0,\"createTime\":1621842629,\"updateTime\":1629278684,\"resources\":[{\"id\":1649,\"type\":1,\"objectKey\":\"1\",\"length\":0.0,\"resourceUrl\":\"product_150f7b4f-ad04-42c5-be88-5d9afd65aaac.jpg\",\"createTime\":1631005144,\"updateTime\":1631005144}]}]},{\"id\":84,\"parentId\":0,\"name\":\"房车\",\"icon\":\"product_f818953f-e272-4f06-91f7-6837d9f7a93f.jpg\",\"sort\":0,\"createTime\":1621840785,\"updateTime\":1629278655,\"items\":[{\"id\":122,\"parentId\":84,\"name\":\"租车\",\"icon\":\"product_511db024-c73a-4e16-aad0-64f618162551.jpg\",\"sort\":0,\"createTime\":1621842629,\"updateTime\":1629278684,\"resources\":[{\"id\":1649,\"type\":1,\"objectKey\":\"1\",\"length\":0.0,\"resourceUrl\":\"product_150f7b4f-ad04-42c5-be88-5d9afd65aaac.jpg\",\"createTime\":1631005144,\"updateTime\":1631005144}]},{\"id\":123,\"parentId\":84,\"name\":\"租车\",\"icon\":\"product_a3b21d1a-01b9-43c2-9eb9-81e3c8a88cc3.jpg\",\"sort\":0,\"createTime\":1621842638,\"updateTime\":1629278677,\"resources\":[{\"id\":1651,\"type\":1,\"objectKey\":\"1\",\"length\":0.0,\"resourceUrl\":\"product_105be08c-7ed4-4a3e-bf2b-f6978be13092.jpg\",\"createTime\":1631005156,\"updateTime\":1631005156}]}]}]"


}

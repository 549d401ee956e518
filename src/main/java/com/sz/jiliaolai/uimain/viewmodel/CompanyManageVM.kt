/*
 * Builds permission cards for the service levels of the current user's companies. getStatistics
 * stores the type filter, fetches the first page of companies, and passes the records to
 * processCompanyData. processCompanyData counts companies per card type and posts only the cards
 * whose count is above zero. An empty or missing page posts hasPermission false and leaves
 * serviceLevelCards untouched.
 */
package com.sz.jiliaolai.uimain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dramevex.library.common.base.BaseViewModel
import com.sz.baseapp.viewmodel.GlobalData
import com.sz.baseapp.viewmodel.model.ups.LJUser
import com.sz.baseapp.viewmodel.request.rxHttpRequest
import com.sz.jiliaolai.uimain.viewmodel.model.base.Company

class CompanyManageVM : BaseViewModel() {

    // 服务等级卡片列表（全部）
    val serviceLevelCards = MutableLiveData<List<ServiceLevelCard>>()

    // 是否有权限（有任何服务等级为true）
    val hasPermission = MutableLiveData<Boolean>()

    /**
     * getStatistics writes this value, and the request block reads it back when it processes the
     * response.
     */
    private var currentTypes = ""

    /**
     * 获取统计数据
     * @param types 类型集合，逗号分隔，如 "20,19,18"，空字符串表示全部
     *
     * [10] = 服务商
     * [20] = 区域服务商
     * [19] = 城市服务商
     * [18] = 省级服务商
     * [11] = 市场部
     * [12] = 子公司
     * [100] = 服务商+
     * [101] = 区域服务商+
     * [102] = 城市服务商+
     * [103] = 省级服务商+
     * [104] = 市场部+
     */
    fun getStatistics(types: String = "") {
        // 保存当前 types 用于后续过滤
        currentTypes = types
        rxHttpRequest {
            onRequest = {
                // 获取当前用户信息
                val user = GlobalData.accountData.value as LJUser?
                val userId = user?.id ?: 0

                // 分页获取公司列表
                val page = Company().apply {
                    this.userId = userId
                }.list(1)

                processCompanyData(page?.records, currentTypes)
            }
            loadingType = 1
        }
    }

    /**
     * 处理公司列表数据，更新各个服务等级卡片的状态
     */
    private fun processCompanyData(companyList: ArrayList<Company>?, types: String) {
        if (companyList.isNullOrEmpty()) {
            hasPermission.postValue(false)
            return
        }

        // 解析类型集合
        val typeIds = types.split(",").mapNotNull { it.trim().toIntOrNull() }
        
        // 过滤符合类型的数据
        val filteredList = if (typeIds.isNotEmpty()) {
            companyList.filter { company ->
                company.type in typeIds
            }
        } else {
            companyList // 不限制类型
        }

        // 初始化所有卡片
        val allCards = initServiceLevelCards()

        // 遍历公司列表，更新对应卡片的状态
        allCards.forEach { card ->
            val companiesOfType = filteredList.filter { it.type == card.type }
            card.count = companiesOfType.size
            if (companiesOfType.isNotEmpty()) {
                card.item = companiesOfType[0] // 关联第一个公司实体
            }
        }

        // 只返回有权限的卡片
        val permittedCards = allCards.filter { it.count > 0 }
        
        serviceLevelCards.postValue(permittedCards)
        // This uses the same condition as permittedCards, so it is true exactly when the posted
        // card list is non-empty.
        hasPermission.postValue(allCards.any { it.count > 0 })
    }

    /**
     * 初始化服务等级卡片列表
     */
    private fun initServiceLevelCards(): List<ServiceLevelCard> {
        // The cards are created fresh on every call, so counts from an earlier response never
        // carry over. Their order here is kept in the posted list.
        return listOf(
            ServiceLevelCard(10, "服务商", "pic_server_lv1", 0),
            ServiceLevelCard(20, "区域服务商", "pic_server_lv4", 0),
            ServiceLevelCard(19, "城市服务商", "pic_server_lv3", 0),
            ServiceLevelCard(18, "省级服务商", "pic_server_lv2", 0),
            ServiceLevelCard(11, "市场部", "pic_server_market", 0),
            ServiceLevelCard(12, "子公司", "pic_server_sub", 0),
            ServiceLevelCard(100, "服务商+", "pic_server_lv1_plus", 0),
            ServiceLevelCard(101, "区域服务商+", "pic_server_lv2_plus", 0),
            ServiceLevelCard(102, "城市服务商+", "pic_server_lv3_plus", 0),
            ServiceLevelCard(103, "省级服务商+", "pic_server_lv4_plus", 0),
            ServiceLevelCard(104, "市场部+", "pic_server_market_plus", 0)
        )
    }

}

package com.sz.jiliaolai.global

object ShopTypeUtils {
    
    /**
     * 根据店铺类型值获取对应的中文描述
     * @param type 店铺类型值
     * @return 店铺类型的中文描述
     */
    fun getShopTypeName(type: Int): String {
        // Any value without an enum entry, such as 1, gives 未知类型, so the result is never null.
        return ShopTypeEnum.fromValue(type)?.description ?: "未知类型"
    }
}

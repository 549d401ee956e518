package com.sz.jiliaolai.uimain.viewmodel.model.base

import java.io.Serializable

/**
 * 排序条件：列表请求的 sortJson 是它的 JSON 数组，如 [{"column":"id","direction":"DESC"}]
 */
data class OrderBy(
    var column: String = "",
    var direction: String = ""//ASC / DESC
) : Serializable

package com.dramevex.library.net.parser

import java.io.Serializable

/** The WeChat account data that WeChat's OAuth answers with (access_token, then userinfo). */
class WechatAuthInfo : Serializable {
    var access_token: String = ""
    var openid: String = ""
    var unionid: String = ""
    var nickname: String = ""
    var headimgurl: String = ""
}

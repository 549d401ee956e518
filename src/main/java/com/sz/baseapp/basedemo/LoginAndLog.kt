/*
 * Starts the list request for page 0 and the login request together in the caller's scope, then
 * waits for both and logs the username with the list's hasMore flag.
 */
package com.sz.baseapp.basedemo

import com.dramevex.library.common.ext.logA
import com.sz.baseapp.viewmodel.model.UserRepository
import kotlinx.coroutines.CoroutineScope
import rxhttp.async

suspend fun CoroutineScope.loginAndLog(phoneNumber: String, password: String){
    //使用ktx对 kotlin协程的方法扩展
    val listDeferred = UserRepository.getList(0).async(this)
    val userDeferred = UserRepository.login(phoneNumber, password).async(this)
    // Both requests were started above before either await, so they run concurrently and the total
    // wait is roughly the slower of the two.
    val user = userDeferred.await()
    val list= listDeferred.await()
    logA(user.username + list.hasMore())
}

package com.quavavo.aolai.wxapi

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app-wide notice board: screens register with [addObserver] (and leave with
 * [removeObserver]), and [notifyObservers] hands a notice code and its payload to each of them
 * (e.g. 20210429 with the WeChat sign-in code, 20210430 with the mini-program payment result).
 */
class NoticeObserver private constructor() {

    interface Observer {
        fun <T> update(what: Int, t: T)
    }

    private val observers = CopyOnWriteArrayList<Observer>()

    fun addObserver(observer: Observer) {
        observers.addIfAbsent(observer)
    }

    fun removeObserver(observer: Observer) {
        observers.remove(observer)
    }

    fun <T> notifyObservers(what: Int, t: T) {
        for (observer in observers) {
            observer.update(what, t)
        }
    }

    companion object {
        private val instance = NoticeObserver()

        @JvmStatic
        fun getInstance(): NoticeObserver = instance
    }
}

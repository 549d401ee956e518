package com.dramevex.library.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * Base of every view model. Requests started through rxHttpRequest report here what the screen
 * must show: a loading state while they run and a failure when they fail; BaseDbActivity and
 * BaseDbFragment observe [loadingChange].
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    class UiLoadingChange {
        /** A request with loadingType 1 or 2 started (show = true) or ended (show = false). */
        val loading = EventLiveData<LoadingEntity>()

        /** A request failed and has no onError of its own. */
        val showError = EventLiveData<LoadStatusEntity>()
    }
}

/** The loading state of one request: its type (1 dialog, 2 in the page), message and code. */
data class LoadingEntity(
    val loadingType: Int,
    val loadingMessage: String,
    val isShow: Boolean,
    val requestCode: String
)

/** LiveData whose values each reach an observer once, so events are not replayed on re-subscribe. */
class EventLiveData<T> : LiveData<EventLiveData.Event<T>>() {
    class Event<T>(val content: T) {
        internal val seenBy = HashSet<Observer<T>>()
    }

    fun post(value: T) = setValue(Event(value))

    fun observeEvent(owner: LifecycleOwner, observer: Observer<T>) {
        val stale = value?.takeIf { it.seenBy.isNotEmpty() }
        observe(owner) { event -> if (event !== stale && event.seenBy.add(observer)) observer.onChanged(event.content) }
    }
}

/*
 * Delivers values by string key to registered observers on the main thread. Two key-to-set
 * registries hold lifecycle-bound and forever observers. Both post variants go through dispatch,
 * which runs inline on the main thread or queues onto the main-looper handler. Removal matches
 * wrappers by observer identity.
 */
package com.solvezo.base.bus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

object EventBus {
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Each registration adds a new wrapper, so the same observer added twice is notified twice per
     * value. The copy-on-write sets let callbacks remove observers during iteration without
     * failing.
     */
    private val observers = ConcurrentHashMap<String, CopyOnWriteArraySet<ObserverWrapper<*>>>()
    private val foreverObservers = ConcurrentHashMap<String, CopyOnWriteArraySet<ObserverWrapper<*>>>()

    fun <T> post(key: String, value: T) {
        dispatch(key, value)
    }

    // Dispatches the same way as post; the value is not retained for later observers.
    fun <T> postSticky(key: String, value: T) {
        dispatch(key, value)
    }

    // Stays registered until removeObserver is called.
    fun <T> observe(key: String, observer: Observer<T>) {
        val wrapper = ObserverWrapper(observer)
        foreverObservers.getOrPut(key) { CopyOnWriteArraySet() }.add(wrapper)
    }

    // Removed automatically when the owner is destroyed.
    fun <T> observe(owner: LifecycleOwner, key: String, observer: Observer<T>) {
        val wrapper = ObserverWrapper(observer)
        observers.getOrPut(key) { CopyOnWriteArraySet() }.add(wrapper)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                observers[key]?.remove(wrapper)
            }
        })
    }

    fun <T> removeObserver(key: String, observer: Observer<T>) {
        // Identity matching drops every wrapper holding this observer under the key, in both
        // registries.
        observers[key]?.removeIf { it.observer === observer }
        foreverObservers[key]?.removeIf { it.observer === observer }
    }

    private fun <T> dispatch(key: String, value: T) {
        // The maps are read when the action runs, so a queued post also reaches observers
        // registered before it fires. Lifecycle-bound observers are called first.
        val action = {
            observers[key]?.forEach { wrapper ->
                @Suppress("UNCHECKED_CAST")
                (wrapper.observer as Observer<T>).onChanged(value)
            }
            foreverObservers[key]?.forEach { wrapper ->
                @Suppress("UNCHECKED_CAST")
                (wrapper.observer as Observer<T>).onChanged(value)
            }
        }
        // Observers are always notified on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            mainHandler.post { action() }
        }
    }

    private class ObserverWrapper<T>(val observer: Observer<T>)
}

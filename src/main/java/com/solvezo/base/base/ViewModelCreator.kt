/*
 * Extension helpers that fetch a ViewModel from the owner's store, using the given factory when
 * one is passed and the default provider otherwise; repeated calls on one owner return the same
 * stored instance.
 */
package com.solvezo.base.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

inline fun <reified VM : ViewModel> ViewModelStoreOwner.createViewModel(
    factory: ViewModelProvider.Factory? = null
): VM {
    return if (factory != null) {
        ViewModelProvider(this, factory).get(VM::class.java)
    } else {
        ViewModelProvider(this).get(VM::class.java)
    }
}

fun <VM : ViewModel> ViewModelStoreOwner.createViewModel(
    clazz: Class<VM>,
    factory: ViewModelProvider.Factory? = null
): VM {
    return if (factory != null) {
        ViewModelProvider(this, factory).get(clazz)
    } else {
        ViewModelProvider(this).get(clazz)
    }
}

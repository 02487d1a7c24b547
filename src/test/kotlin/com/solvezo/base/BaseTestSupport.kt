package com.solvezo.base

import android.app.Application
import com.solvezo.base.db.paper.PaperManager
import com.solvezo.base.utils.CommonHelper
import org.robolectric.RuntimeEnvironment

/** Sets up what BaseApplication would: the key-value store and the global context. */
fun initBase(): Application {
    val app = RuntimeEnvironment.getApplication()
    PaperManager.init(app)
    CommonHelper.setContext(app)
    return app
}

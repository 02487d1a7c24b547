/*
 * Provides click helpers that drop repeated clicks, and a back-to-top button for a RecyclerView.
 * lastClickTime and lastId are top-level state shared by every view that uses clickNoRepeat, so
 * only the last accepted click is remembered for the whole process. setOnExClickListener funnels
 * each view through clickNoRepeat with its default interval.
 */
package com.solvezo.base.extension

import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * 防止快速点击用
 */
var lastClickTime: Long = 0
/**
 * Views with the same id, including views that all have no id, count as the same view here.
 */
var lastId = 0

/**
 * 将view设置点击事件
 */
fun setOnExClickListener(vararg v: View?, action: (v: View) -> Unit) {
    // Null entries are skipped, and each non-null view gets the 500 ms default interval.
    v.forEach {
        it?.clickNoRepeat {
            action.invoke(it)
        }
    }
}

/**
 * 将view设置点击事件并防重复点击
 * @param interval 时间
 */
fun View.clickNoRepeat(interval: Long = 500, action: (v: View) -> Unit) {
    setOnClickListener {
        val curClickTime = System.currentTimeMillis()
        // A click is dropped only when it has the same id as the last accepted click and falls
        // inside the interval. With last = 1000 and interval 500, a click at 1300 on that id is
        // dropped, while a different id passes. Dropped clicks do not update the timestamp, so the
        // window runs from the last accepted click.
        if (!(it.id == lastId && lastClickTime != 0L && (curClickTime - lastClickTime) < interval)) {
            lastClickTime = curClickTime
            lastId = it.id
            action.invoke(it)
        }
    }
}

/**
 * 設置RecyclerView的回到頂部Button
 */
fun androidx.recyclerview.widget.RecyclerView.initFloatBtn(floatBtn: FloatingActionButton) {
    addOnScrollListener(object :
        androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Hidden at the top of the list, shown again once it scrolls away from it.
            floatBtn.visibility = if (!this@initFloatBtn.canScrollVertically(-1)) View.INVISIBLE else View.VISIBLE
        }
    })
    floatBtn.setOnClickListener {
        // The cast requires a LinearLayoutManager (or a subclass); any other layout manager throws
        // ClassCastException here.
        val position =
            (layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findLastVisibleItemPosition()
        // From position 40 onward the list jumps to the top without animation; nearer the top it
        // scrolls smoothly.
        if (position >= 40) {
            scrollToPosition(0)
        } else {
            smoothScrollToPosition(0)
        }
    }

}

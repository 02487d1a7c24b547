/*
 * Horizontal tab bar that builds one equal-width BottomBarItem per entity and tracks the selected
 * index. initData rebuilds the children from scratch. A tap goes to the listener, and its Boolean
 * result decides whether the selection moves. setSelect moves the selection from code without
 * asking the listener.
 */
package com.solvezo.gold.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.solvezo.gold.data.entity.BottomBarEntity

class BottomBar : LinearLayout {
    private val mContext: Context
    private val mBottomBarItemList = ArrayList<BottomBarItem>()
    private var mListener: OnBottomBarItemClickListener? = null
    /**
     * Stays -1 until a tap is accepted or setSelect runs. initData leaves it as it was.
     */
    var currentPosition = -1

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        mContext = context
        initViews()
    }

    private fun initViews() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun initData(bottomBarEntities: List<BottomBarEntity>) {
        // Clearing the views and the list together keeps each list index equal to its child index,
        // which the selection loops depend on.
        removeAllViews()
        mBottomBarItemList.clear()
        for ((index, entity) in bottomBarEntities.withIndex()) {
            addItem(index, entity)
        }
    }

    private fun addItem(index: Int, entity: BottomBarEntity) {
        val item = BottomBarItem(mContext)
        item.setEntity(entity)
        mBottomBarItemList.add(item)
        // Each item captures its own index. With no listener set, taps do nothing. A false return
        // leaves both the highlight and currentPosition unchanged.
        item.setOnClickListener {
            if (mListener != null) {
                if (mListener!!.onBottomBarItemClick(index)) {
                    mBottomBarItemList.forEachIndexed { i, barItem ->
                        barItem.setSelect(i == index)
                    }
                    currentPosition = index
                }
            }
        }
        addView(item)
        val itemLp = item.layoutParams as LayoutParams
        itemLp.weight = 1f
        // With weight 1 on each item, three items on a 300px-wide bar get 100px each.
        itemLp.width = 0 // 需注意此处，不设置宽度，item的宽度由权重分配决定
        itemLp.height = LayoutParams.MATCH_PARENT
        item.layoutParams = itemLp
    }

    /**
     * A position outside the list deselects every item but is still stored in currentPosition.
     */
    fun setSelect(position: Int) {
        mBottomBarItemList.forEachIndexed { i, item ->
            item.setSelect(i == position)
        }
        currentPosition = position
    }

    interface OnBottomBarItemClickListener {
        fun onBottomBarItemClick(position: Int): Boolean
    }

    fun setOnBottomBarItemClickListener(listener: OnBottomBarItemClickListener?) {
        mListener = listener
    }
}

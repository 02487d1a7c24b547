/*
 * Vertical tab cell that inflates a data-bound icon-and-title layout into itself and swaps between
 * two drawable resource IDs on selection. setEntity copies the entity's resources before applying
 * its initial selection, so setSelect shows the right icons only after setEntity has run.
 */
package com.solvezo.gold.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.solvezo.gold.R
import com.solvezo.gold.data.entity.BottomBarEntity
import com.solvezo.gold.databinding.BottomBarItemBinding

class BottomBarItem : LinearLayout {
    lateinit var mViewBinding: BottomBarItemBinding
    /**
     * These hold 0 until setEntity copies the IDs from an entity.
     */
    private var mLocalNormalRes = 0
    private var mLocalSelectRes = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // Passing this with attach set to true makes the inflated layout a child of this item, so
        // no addView call is needed.
        mViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.bottom_bar_item,
            this,
            true
        )
        initViews()
    }

    private fun initViews() {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun setEntity(entity: BottomBarEntity?) {
        // A null entity leaves the title, the icons and the selection untouched.
        if (entity != null) {
            mViewBinding.tv.text = entity.title
            mLocalNormalRes = entity.localNormalRes
            mLocalSelectRes = entity.localSelectRes
            setSelect(entity.isSelect)
        }
    }

    private fun setPicRes(isSelect: Boolean) {
        mViewBinding.iv.setImageResource(if (isSelect) mLocalSelectRes else mLocalNormalRes)
    }

    fun setSelect(isSelect: Boolean) {
        // Marking the title as selected lets a state-list color, such as one passed to setColor,
        // change along with the icon.
        mViewBinding.tv.isSelected = isSelect
        setPicRes(isSelect)
    }

    fun setColor(color: ColorStateList?) {
        mViewBinding.tv.setTextColor(color)
    }
}

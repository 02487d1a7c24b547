/*
 * Bottom-anchored dialog that shows two lines of explanatory text, picked by a "pos" argument, and
 * closes when the confirm button is tapped. show() puts pos into the arguments bundle, and init
 * reads it back. pos 1 and pos 2 each set their own pair of strings. Any other value, including
 * the default 0, leaves the text the layout already has.
 */
package com.solvezo.gold.ui.home

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.solvezo.base.base.dialog.BaseDialogFragment
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.gold.R
import com.solvezo.gold.databinding.DialogHomePremiumBinding

/**
 * 首页 - 溢价说明弹框
 */
class HomePremiumDialog : BaseDialogFragment<HomeViewModel, DialogHomePremiumBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_home_premium

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM

        // getInt is reached only through arguments?, so pos is null when there are no arguments,
        // and null matches neither branch.
        val pos = arguments?.getInt("pos")
        if (pos == 1) {
            binding.tv1.text = getString(R.string.home_premium_desc_3)
            binding.tv2.text = getString(R.string.home_premium_desc_4)
        } else if (pos == 2) {
            binding.tv1.text = getString(R.string.home_premium_desc_5)
            binding.tv2.text = getString(R.string.home_premium_desc_6)
        }


        binding.btnConfirm.clickNoRepeat {
            dismiss()
        }
    }

    companion object {
        private const val TAG = "HomePremiumDialog"

        fun show(fragmentManager: FragmentManager, pos: Int = 0) {
            // Returns early when a fragment with this tag is already in the manager, so repeated
            // calls do not stack copies.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            val dialog = HomePremiumDialog()
            val bundle = Bundle()
            bundle.putInt("pos", pos)
            dialog.arguments = bundle
            dialog.show(fragmentManager, TAG)
        }
    }
}

/*
 * Shows a bottom dialog explaining one metal's market, chosen by an integer position that show
 * derives from HomeMetalMarketType and stores in the arguments. init reads that position, and
 * bindContent swaps the title, question and description strings to match it. The confirm button
 * only dismisses the dialog.
 */
package com.solvezo.gold.ui.home

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.solvezo.base.base.dialog.BaseDialogFragment
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.gold.R
import com.solvezo.gold.databinding.DialogHomeIntlDarkGoldBinding
import com.solvezo.gold.ui.home.model.HomeMetalMarketType

class HomeIntlDarkGoldDialog : BaseDialogFragment<HomeViewModel, DialogHomeIntlDarkGoldBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_home_intl_dark_gold

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        // A missing arguments bundle or key falls back to 0, which selects the gold text.
        bindContent(arguments?.getInt(ARG_POS, 0) ?: 0)
        binding.btnConfirm.clickNoRepeat { dismiss() }
    }

    private fun bindContent(pos: Int) {
        // Positions match the mapping in show, with 1 for silver and 2 for platinum. Position 0
        // and any other value get the gold strings.
        when (pos) {
            1 -> {
                binding.tvTitle.setText(R.string.home_intl_dark_silver_title)
                binding.tvQuestion.setText(R.string.home_intl_dark_silver_question)
                binding.tvDesc.setText(R.string.home_intl_dark_silver_desc)
            }
            2 -> {
                binding.tvTitle.setText(R.string.home_intl_dark_platinum_title)
                binding.tvQuestion.setText(R.string.home_intl_dark_platinum_question)
                binding.tvDesc.setText(R.string.home_intl_dark_platinum_desc)
            }
            else -> {
                binding.tvTitle.setText(R.string.home_intl_dark_gold_title)
                binding.tvQuestion.setText(R.string.home_intl_dark_gold_question)
                binding.tvDesc.setText(R.string.home_intl_dark_gold_desc)
            }
        }
    }

    companion object {
        private const val TAG = "HomeIntlDarkGoldDialog"
        private const val ARG_POS = "pos"

        fun show(fragmentManager: FragmentManager, marketType: HomeMetalMarketType) {
            // A second request while a fragment with this tag is present is ignored.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            // The when is exhaustive over HomeMetalMarketType, so each market type must map to a
            // position that bindContent handles.
            val pos = when (marketType) {
                HomeMetalMarketType.SILVER -> 1
                HomeMetalMarketType.PLATINUM -> 2
                HomeMetalMarketType.GOLD -> 0
            }
            val dialog = HomeIntlDarkGoldDialog()
            dialog.arguments = Bundle().apply { putInt(ARG_POS, pos) }
            dialog.show(fragmentManager, TAG)
        }
    }
}

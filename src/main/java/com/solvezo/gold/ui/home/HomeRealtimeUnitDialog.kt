/*
 * Bottom-anchored dialog for choosing between the CNY and USD units. show() passes the current
 * unit through the arguments and sets the selection callback directly on the instance. init
 * normalizes that unit, paints the highlight, then wires both rows. Choosing a different unit
 * repaints, invokes the callback and dismisses. Choosing the unit that is already selected only
 * dismisses.
 */
package com.solvezo.gold.ui.home

import androidx.core.content.ContextCompat
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import com.solvezo.base.base.dialog.BaseDialogFragment
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.gold.R
import com.solvezo.gold.databinding.DialogHomeRealtimeUnitBinding

class HomeRealtimeUnitDialog : BaseDialogFragment<HomeViewModel, DialogHomeRealtimeUnitBinding>() {

    /**
     * Holds CNY until init replaces it with the unit from the arguments.
     */
    private var selectedUnit: String = HomeUnitPreference.CNY
    /**
     * show() assigns this on the instance rather than in the bundle, so it can be null, which is
     * why invoke is guarded.
     */
    private var onUnitSelected: ((String) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_home_realtime_unit

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        // Anything other than USD falls back to CNY, including null or an unknown string such as
        // "EUR", the same rule HomeUnitPreference.get applies.
        selectedUnit = when (arguments?.getString(ARG_SELECTED)) {
            HomeUnitPreference.USD -> HomeUnitPreference.USD
            else -> HomeUnitPreference.CNY
        }
        updateSelectionUi(selectedUnit)

        binding.layoutDomestic.clickNoRepeat {
            selectUnit(HomeUnitPreference.CNY)
        }

        binding.layoutInternational.clickNoRepeat {
            selectUnit(HomeUnitPreference.USD)
        }
    }

    private fun selectUnit(unit: String) {
        // Tapping the row that is already selected closes the dialog without a callback, so
        // callers hear only real changes.
        if (selectedUnit == unit) {
            dismiss()
            return
        }

        selectedUnit = unit
        updateSelectionUi(unit)
        onUnitSelected?.invoke(unit)
        dismiss()
    }

    /**
     * Colors the two rows as opposites: one gets the selected background and stroke, the other
     * gets the surface background and normal stroke. Only CNY is tested, so any other unit
     * highlights the international row.
     */
    private fun updateSelectionUi(unit: String) {
        val context = requireContext()
        val isDomesticSelected = unit == HomeUnitPreference.CNY

        binding.layoutDomestic.apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isDomesticSelected) com.solvezo.base.R.color.base_realtime_unit_selected_bg else com.solvezo.base.R.color.base_surface
                )
            )
            setStrokeColor(
                ContextCompat.getColor(
                    context,
                    if (isDomesticSelected) com.solvezo.base.R.color.base_realtime_unit_selected_stroke else com.solvezo.base.R.color.base_realtime_unit_normal_stroke
                )
            )
        }

        binding.layoutInternational.apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isDomesticSelected) com.solvezo.base.R.color.base_surface else com.solvezo.base.R.color.base_realtime_unit_selected_bg
                )
            )
            setStrokeColor(
                ContextCompat.getColor(
                    context,
                    if (isDomesticSelected) com.solvezo.base.R.color.base_realtime_unit_normal_stroke else com.solvezo.base.R.color.base_realtime_unit_selected_stroke
                )
            )
        }
    }

    companion object {
        private const val TAG = "HomeRealtimeUnitDialog"
        private const val ARG_SELECTED = "arg_selected"

        fun show(
            fragmentManager: FragmentManager,
            selectedUnit: String = HomeUnitPreference.CNY,
            onUnitSelected: (String) -> Unit
        ) {
            // Returns early when a dialog with this tag already exists, so the unit picker is not
            // shown twice.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            HomeRealtimeUnitDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_SELECTED, selectedUnit)
                }
                this.onUnitSelected = onUnitSelected
            }.show(fragmentManager, TAG)
        }
    }
}

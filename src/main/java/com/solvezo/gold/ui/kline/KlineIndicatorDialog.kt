/*
 * Presents a bottom-anchored dialog where the user picks one main-chart indicator and one
 * sub-chart indicator, and toggles volume, then returns the three choices through a callback. The
 * companion show puts the enum names and the volume flag into arguments and sets the callback
 * directly on the new instance. init parses the arguments into three selection fields, paints
 * every chip from them and wires the clicks. Each click changes one field and repaints only its
 * own group, so chip styling always follows those fields. The done button reads them, invokes the
 * callback and dismisses.
 */
package com.solvezo.gold.ui.kline

import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.solvezo.base.base.dialog.BaseDialogFragment
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.gold.R
import com.solvezo.gold.databinding.DialogKlineIndicatorBinding
import com.solvezo.kline.GoldMainIndicator
import com.solvezo.kline.GoldSubIndicator
import com.solvezo.kline.isChartSupported
import net.csdn.roundview.RoundTextView

/**
 * Kline 指标选择弹窗（底部半屏）：
 * 主图 = MA/BOLL；副图 = MACD/KDJ/RSI/WR；主图、副图各单选一个，成交量可单独开关。
 * 选中态 = 选中底色 + 选中描边 + 粗体；未选 = 普通底色 + 普通描边 + 常规字体。
 * 点击「完成」回传所选结果并关闭。
 */
class KlineIndicatorDialog : BaseDialogFragment<KlineViewModel, DialogKlineIndicatorBinding>() {

    companion object {
        private const val TAG = "KlineIndicatorDialog"
        private const val ARG_MAIN = "arg_main"
        private const val ARG_SUB = "arg_sub"
        private const val ARG_SHOW_VOL = "arg_show_vol"

        fun show(
            fragmentManager: FragmentManager,
            main: GoldMainIndicator,
            sub: GoldSubIndicator,
            showVol: Boolean = false,
            onConfirm: (GoldMainIndicator, GoldSubIndicator, Boolean) -> Unit,
        ) {
            // A second call while a fragment tagged TAG is still attached does nothing, so rapid
            // taps cannot stack two dialogs.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            KlineIndicatorDialog().apply {
                // Indicators travel as enum name strings and are turned back into enums with
                // valueOf in init.
                arguments = bundleOf(
                    ARG_MAIN to main.name,
                    ARG_SUB to sub.name,
                    ARG_SHOW_VOL to showVol,
                )
                this.onConfirm = onConfirm
            }.show(fragmentManager, TAG)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_kline_indicator

    /**
     * Stays null unless show set it; the done click uses a safe call, so with no callback it only
     * dismisses.
     */
    private var onConfirm: ((GoldMainIndicator, GoldSubIndicator, Boolean) -> Unit)? = null

    // 缺省为 MA/MACD；参数无效或图表不支持时回落到缺省值
    private var selectedMain: GoldMainIndicator = GoldMainIndicator.MA
    private var selectedSub: GoldSubIndicator = GoldSubIndicator.MACD
    // 成交量开关（打开弹窗时读参数，提交时回传）
    private var showVol: Boolean = false

    /**
     * Lazy because binding can only be read once the view exists; each pair ties a chip to the
     * indicator it selects, shared by click wiring and repainting.
     */
    private val mainViews by lazy {
        listOf<Pair<RoundTextView, GoldMainIndicator>>(
            binding.tvMainMa to GoldMainIndicator.MA,
            binding.tvMainBoll to GoldMainIndicator.BOLL,
        )
    }
    private val subViews by lazy {
        listOf<Pair<RoundTextView, GoldSubIndicator>>(
            binding.tvSubMacd to GoldSubIndicator.MACD,
            binding.tvSubKdj to GoldSubIndicator.KDJ,
            binding.tvSubRsi to GoldSubIndicator.RSI,
            binding.tvSubWr to GoldSubIndicator.WR,
        )
    }

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        // Example: "BOLL" parses and, if isChartSupported() passes, becomes the selection; an
        // unknown string makes valueOf throw, runCatching yields null and MA is used; NONE is
        // rejected too, so one main indicator is always selected.
        selectedMain = arguments?.getString(ARG_MAIN)
            ?.let { runCatching { GoldMainIndicator.valueOf(it) }.getOrNull() }
            ?.takeIf { it.isChartSupported() && it != GoldMainIndicator.NONE }
            ?: GoldMainIndicator.MA
        // Same parsing as the main indicator, with MACD as the fallback for missing, unknown,
        // unsupported or NONE values.
        selectedSub = arguments?.getString(ARG_SUB)
            ?.let { runCatching { GoldSubIndicator.valueOf(it) }.getOrNull() }
            ?.takeIf { it.isChartSupported() && it != GoldSubIndicator.NONE }
            ?: GoldSubIndicator.MACD
        // A missing key reads as false.
        showVol = arguments?.getBoolean(ARG_SHOW_VOL, false) ?: false
        // Chips are painted from the parsed arguments before any click is wired, so the first
        // frame shows the incoming state.
        bindMainSelection()
        bindSubSelection()
        bindVolSelection()
        mainViews.forEach { (view, indicator) ->
            view.clickNoRepeat {
                // Tapping the already selected chip just repaints the same state; a group can
                // never end up with nothing selected.
                selectedMain = indicator
                bindMainSelection()
            }
        }
        subViews.forEach { (view, indicator) ->
            view.clickNoRepeat {
                selectedSub = indicator
                bindSubSelection()
            }
        }
        binding.tvVol.clickNoRepeat {
            // Volume is independent of both groups and flips on every tap.
            showVol = !showVol
            bindVolSelection()
        }
        binding.btnDone.clickNoRepeat {
            // The callback receives the current fields before the dialog is dismissed.
            onConfirm?.invoke(selectedMain, selectedSub, showVol)
            dismiss()
        }
    }

    /**
     * A chip gets the selected style exactly when its indicator equals the field, so only one chip
     * per group looks selected.
     */
    private fun bindMainSelection() = mainViews.forEach { (view, indicator) ->
        view.applyChipStyle(indicator == selectedMain)
    }

    private fun bindSubSelection() = subViews.forEach { (view, indicator) ->
        view.applyChipStyle(indicator == selectedSub)
    }

    private fun bindVolSelection() = binding.tvVol.applyChipStyle(showVol)

    // 按选中态设置 chip 的底色、描边色和字体
    private fun RoundTextView.applyChipStyle(selected: Boolean) {
        // requireContext throws if detached; this runs only from init and click handlers, while
        // the fragment is attached.
        val context = requireContext()
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (selected) com.solvezo.base.R.color.base_indicator_chip_selected_bg else com.solvezo.base.R.color.base_surface,
            )
        )
        setStrokeColor(
            ContextCompat.getColor(
                context,
                if (selected) com.solvezo.base.R.color.base_realtime_unit_selected_stroke else com.solvezo.base.R.color.base_realtime_unit_normal_stroke,
            )
        )
        typeface = ResourcesCompat.getFont(
            context,
            if (selected) com.solvezo.base.R.font.harmony_bold else com.solvezo.base.R.font.harmony_regular,
        )
    }
}

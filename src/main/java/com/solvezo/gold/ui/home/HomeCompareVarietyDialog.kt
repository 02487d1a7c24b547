/*
 * Lets the user tick which varieties to compare and returns the chosen symbols through a callback.
 * show packs the variety list as JSON and the current selection as a string list into the
 * arguments, and init unpacks them, seeds selectedSet and builds the rows. Each tap toggles one
 * symbol and rebuilds every row, and saving hands back a copy of selectedSet.
 */
package com.solvezo.gold.ui.home

import android.os.Bundle
import android.view.Gravity
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvezo.base.base.dialog.BaseDialogFragment
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.gold.R
import com.solvezo.gold.data.entity.TrendSymbolEntity
import com.solvezo.gold.databinding.DialogHomeCompareVarietyBinding
import com.solvezo.gold.ui.home.adapter.HomeCompareVarietyAdapter
import com.solvezo.gold.ui.home.model.HomeCompareVarietyItem

/**
 * 「对比品种」选择弹窗：列表 + 复选，保存回调当前选中的品种 symbol 集合。
 */
class HomeCompareVarietyDialog :
    BaseDialogFragment<HomeViewModel, DialogHomeCompareVarietyBinding>() {

    private var varietyList: List<TrendSymbolEntity> = emptyList()
    /**
     * The set keeps insertion order, and the copy passed to onSaved preserves that order.
     */
    private val selectedSet: MutableSet<String> = linkedSetOf()
    private lateinit var adapter: HomeCompareVarietyAdapter
    /**
     * Assigned only in show and not saved in the arguments, so while it is null, saving only
     * dismisses.
     */
    private var onSaved: ((Set<String>) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_home_compare_variety

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM

        val varietyJson = arguments?.getString(ARG_VARIETIES).orEmpty()
        val type = object : TypeToken<List<TrendSymbolEntity>>() {}.type
        // Malformed JSON gives an empty list instead of an exception, and a JSON null also becomes
        // empty.
        varietyList = runCatching {
            Gson().fromJson<List<TrendSymbolEntity>>(varietyJson, type).orEmpty()
        }.getOrDefault(emptyList())

        val initialSelected = arguments?.getStringArrayList(ARG_SELECTED).orEmpty().toSet()
        selectedSet.clear()
        // With no prior selection, every variety starts selected. Otherwise, symbols absent from
        // varietyList are dropped, and it falls back to all varieties if none remain. For example,
        // varieties A, B, C with selected {B, X} give {B}, and with selected {X} they give {A, B,
        // C}.
        if (initialSelected.isEmpty()) {
            selectedSet.addAll(varietyList.map { it.symbol })
        } else {
            selectedSet.addAll(initialSelected.filter { sym -> varietyList.any { it.symbol == sym } })
            if (selectedSet.isEmpty()) {
                selectedSet.addAll(varietyList.map { it.symbol })
            }
        }

        adapter = HomeCompareVarietyAdapter()
        binding.rvVariety.layoutManager = LinearLayoutManager(requireContext())
        binding.rvVariety.adapter = adapter
        binding.rvVariety.itemAnimator = null
        refreshList()

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data.getOrNull(position) ?: return@setOnItemClickListener
            toggle(item.symbol)
        }

        binding.btnSave.clickNoRepeat {
            // At least one variety must stay selected, so saving with none shows a toast and keeps
            // the dialog open.
            if (selectedSet.isEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.home_compare_variety_min_one), Toast.LENGTH_SHORT).show()
                return@clickNoRepeat
            }
            onSaved?.invoke(selectedSet.toSet())
            dismiss()
        }
    }

    private fun toggle(symbol: String) {
        if (selectedSet.contains(symbol)) selectedSet.remove(symbol) else selectedSet.add(symbol)
        refreshList()
    }

    private fun refreshList() {
        // Rows follow varietyList's order, and a blank name shows the symbol instead.
        val items = varietyList.map { e ->
            HomeCompareVarietyItem(
                symbol = e.symbol,
                name = e.name.ifBlank { e.symbol },
                selected = e.symbol in selectedSet,
            )
        }
        adapter.setList(items)
    }

    companion object {
        private const val TAG = "HomeCompareVarietyDialog"
        private const val ARG_VARIETIES = "arg_varieties"
        private const val ARG_SELECTED = "arg_selected"

        fun show(
            fragmentManager: FragmentManager,
            varieties: List<TrendSymbolEntity>,
            selected: Set<String>,
            onSaved: (Set<String>) -> Unit,
        ) {
            // Does nothing if a fragment with this tag is already present or there are no
            // varieties to pick.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            if (varieties.isEmpty()) return
            val dialog = HomeCompareVarietyDialog()
            dialog.arguments = Bundle().apply {
                putStringArrayList(ARG_SELECTED, ArrayList(selected))
                putString(ARG_VARIETIES, Gson().toJson(varieties))
            }
            dialog.onSaved = onSaved
            dialog.show(fragmentManager, TAG)
        }
    }
}

/*
 * Shows the profile page: a guest name and a menu list whose clicks open an activity or show a
 * toast. MineViewModel.menuItems supplies the list, and handleMenuClick routes each item's
 * MineMenuType to its target. The status bar color switches to the page gradient in onResume and
 * back to the base color in onPause, so the two calls must stay paired.
 */
package com.solvezo.gold.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvezo.base.base.fragment.BaseFragment
import com.solvezo.gold.R
import com.solvezo.gold.databinding.FragmentMineBinding
import com.solvezo.gold.ui.mine.about.AboutActivity
import com.solvezo.gold.ui.mine.about.CheckUpdateActivity
import com.solvezo.gold.ui.mine.adapter.MineMenuAdapter
import com.solvezo.gold.ui.mine.legal.PrivacyPolicyActivity
import com.solvezo.gold.ui.mine.legal.UserAgreementActivity
import com.solvezo.gold.ui.mine.model.MineMenuType
import com.solvezo.gold.ui.mine.preference.ColorPreferenceActivity
import com.solvezo.gold.ui.mine.security.SecurityCenterActivity
import com.solvezo.gold.ui.mine.share.ShareAppActivity

class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * Assigned in setupMenuList. onResume checks isInitialized so it never touches the adapter
     * before that assignment.
     */
    private lateinit var menuAdapter: MineMenuAdapter

    override fun getViewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding =
        FragmentMineBinding.inflate(inflater, container, false)

    override fun initView() {
        setupProfileSection()
        setupMenuList()
        // Reads the stored name, or creates and stores one, so the same name appears every time
        // the view is rebuilt.
        binding.tvUserName.text = GuestNamePreference.getOrCreate()
    }

    private fun setupProfileSection() {
    }

    private fun setupMenuList() {
        menuAdapter = MineMenuAdapter()
        binding.rvMenuList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = menuAdapter
            // With no item animator, the full refresh in onResume redraws rows without change
            // animations.
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        // The app name is resolved from fragment resources and handed to the view model as a plain
        // string.
        menuAdapter.setList(viewModel.menuItems(getString(R.string.app_name)))
        // getItem reads the adapter's current list at the clicked position, so the type always
        // matches the tapped row.
        menuAdapter.setOnItemClickListener { _, _, position ->
            handleMenuClick(menuAdapter.getItem(position).type)
        }
    }

    private fun handleMenuClick(type: MineMenuType) {
        // PROFILE only shows its own title as a toast. Any type not listed falls to a "coming
        // soon" toast.
        when (type) {
            MineMenuType.SECURITY -> startActivity(Intent(requireContext(), SecurityCenterActivity::class.java))
            MineMenuType.PREFERENCE -> startActivity(Intent(requireContext(), ColorPreferenceActivity::class.java))
            MineMenuType.SHARE -> startActivity(Intent(requireContext(), ShareAppActivity::class.java))
            MineMenuType.PRIVACY -> startActivity(Intent(requireContext(), PrivacyPolicyActivity::class.java))
            MineMenuType.AGREEMENT -> startActivity(Intent(requireContext(), UserAgreementActivity::class.java))
            MineMenuType.ABOUT -> startActivity(Intent(requireContext(), AboutActivity::class.java))
            MineMenuType.CHECK_UPDATE -> startActivity(Intent(requireContext(), CheckUpdateActivity::class.java))
            MineMenuType.PROFILE -> Toast.makeText(
                requireContext(),
                getString(R.string.mine_profile),
                Toast.LENGTH_SHORT
            ).show()
            else -> Toast.makeText(
                requireContext(),
                getString(R.string.page_coming_soon),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onResume() {
        super.onResume()
        changeImmersionBar(com.solvezo.base.R.color.base_gold_page_gradient_top)
        if (::menuAdapter.isInitialized) {
            // Rebinds every row whenever the page returns to the foreground, so each row shows
            // what its binding reads at that moment.
            menuAdapter.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        // Undoes the color set in onResume when the page leaves the foreground.
        changeImmersionBar(com.solvezo.base.R.color.base_status_bar)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

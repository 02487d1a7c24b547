/*
 * Shows an about screen with a toolbar whose back button finishes the activity, the installed
 * version name supplied by the view model, and a text view that opens a fixed web address. The
 * address is opened with a plain view intent, so whichever app handles that intent shows it.
 */
package com.solvezo.gold.ui.mine.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.solvezo.base.base.activity.BaseActivity
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.gold.R
import com.solvezo.gold.databinding.ActivityAboutBinding

/**
 * @title: AboutActivity
 */
class AboutActivity : BaseActivity<ActivityAboutBinding, AboutViewModel>() {

    override fun getViewModelClass(): Class<AboutViewModel> = AboutViewModel::class.java

    override fun createBinding(): ActivityAboutBinding =
        ActivityAboutBinding.inflate(layoutInflater)

    override fun statusBarColorRes(): Int = com.solvezo.base.R.color.base_surface

    override fun initView() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.mine_about)
        binding.toolbar.ivBack.clickNoRepeat { finish() }

        // The version shown is the installed package's, read by the view model.
        binding.tvVersion.text = getString(R.string.about_version_format, viewModel.versionName)

        binding.tvCode.clickNoRepeat {
            openBrowser(this, Uri.parse("https://beian.miit.gov.cn/"))
        }
    }

    /**
     * A null uri does nothing. Any exception from startActivity is caught and ignored, such as
     * when no app can handle the view intent, so the tap simply has no visible effect.
     */
    fun openBrowser(context: Context, uri: Uri?) {
        if (uri != null) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.data = uri
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }
}

/*
 * Shows the current version, then compares the server's versionCode with the installed one when
 * the view model's appVersionData emits, and picks between an up-to-date view and an update offer.
 * An offered update can be taken in two ways: the icon opens the download URL in a browser, and
 * the in-app button asks the view model to download the APK, which is installed when downloadedApk
 * emits. If install permission is missing, the user is sent to settings and the URL is kept in
 * pendingDownloadUrl. onResume retries that download and also refetches version data every time
 * the screen returns.
 */
package com.solvezo.gold.ui.mine.about

import android.view.View
import android.widget.Toast
import com.solvezo.base.base.activity.BaseActivity
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.base.utils.UIUtils
import com.solvezo.gold.R
import com.solvezo.gold.data.entity.AppVersionData
import com.solvezo.gold.databinding.ActivityCheckUpdateBinding
import java.io.File

/**
 * @title: CheckUpdateActivity
 */
class CheckUpdateActivity : BaseActivity<ActivityCheckUpdateBinding, CheckUpdateViewModel>() {

    /**
     * Null until the first version response arrives. Until then, handleUpdateClick requests one
     * and handleInAppDownloadClick does nothing.
     */
    private var appVersionData: AppVersionData? = null
    /**
     * Download URL waiting for install permission. It is set when permission is missing and
     * cleared by onResume once permission is granted.
     */
    private var pendingDownloadUrl: String? = null
    /**
     * Set when the icon is tapped before version data exists, so the observer opens the browser on
     * arrival. It stays set while responses show no newer version.
     */
    private var pendingBrowserOpen = false

    override fun getViewModelClass(): Class<CheckUpdateViewModel> = CheckUpdateViewModel::class.java

    override fun createBinding(): ActivityCheckUpdateBinding =
        ActivityCheckUpdateBinding.inflate(layoutInflater)

    override fun statusBarColorRes(): Int = com.solvezo.base.R.color.base_surface

    override fun initView() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.mine_check_update)
        binding.toolbar.ivBack.clickNoRepeat { finish() }

        val versionText = getString(R.string.check_update_version_format, viewModel.versionName)
        binding.tvUpdateDesc.text = getString(R.string.check_update_latest_desc, versionText)
        binding.tvCurrentVersion.text = versionText
        binding.tvPackageSize.text = viewModel.packageSizeText(this)

        binding.ivUpdate.clickNoRepeat { handleUpdateClick() }
        binding.btnInAppDownload.clickNoRepeat { handleInAppDownloadClick() }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.appVersionData.observe(this) {
            appVersionData = it
            bindVersionInfo(it)
            if (pendingBrowserOpen && it.hasNew) {
                pendingBrowserOpen = false
                openBrowserDownload(it.downloadUrl)
            }
        }

        viewModel.downloadedApk.observe(this) {
            installDownloadedApk(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from install-permission settings, so the
        // shown version data is refreshed each time.
        viewModel.getAppVersion()

        // The URL is only consumed once permission is granted; otherwise it stays parked for the
        // next resume.
        pendingDownloadUrl?.let { downloadUrl ->
            if (ApkUpdateHelper.canInstallPackages(this)) {
                pendingDownloadUrl = null
                viewModel.downloadApk(this, downloadUrl)
            }
        }
    }

    private fun handleUpdateClick() {
        val versionData = appVersionData
        if (versionData == null) {
            pendingBrowserOpen = true
            viewModel.getAppVersion()
            return
        }
        // hasNew is written by bindVersionInfo, so it reflects the installed version only after
        // the observer has run.
        if (!versionData.hasNew) return

        openBrowserDownload(versionData.downloadUrl)
    }

    private fun handleInAppDownloadClick() {
        val versionData = appVersionData ?: return
        if (!versionData.hasNew) return

        startApkDownload(versionData.downloadUrl)
    }

    private fun openBrowserDownload(downloadUrl: String) {
        if (downloadUrl.isBlank()) {
            Toast.makeText(this, getString(R.string.check_update_download_url_empty), Toast.LENGTH_SHORT).show()
            return
        }

        if (!ApkUpdateHelper.openInBrowser(this, downloadUrl)) {
            Toast.makeText(this, getString(R.string.check_update_open_browser_failed), Toast.LENGTH_SHORT).show()
        }
    }

    private fun startApkDownload(downloadUrl: String) {
        if (downloadUrl.isBlank()) {
            Toast.makeText(this, getString(R.string.check_update_download_url_empty), Toast.LENGTH_SHORT).show()
            return
        }

        if (!ApkUpdateHelper.canInstallPackages(this)) {
            pendingDownloadUrl = downloadUrl
            ApkUpdateHelper.openInstallPermissionSettings(this)
            Toast.makeText(this, getString(R.string.check_update_install_permission), Toast.LENGTH_SHORT).show()
            return
        }

        viewModel.downloadApk(this, downloadUrl)
    }

    private fun installDownloadedApk(file: File) {
        if (!ApkUpdateHelper.canInstallPackages(this)) {
            // The downloaded file is not kept. After permission is granted, onResume downloads
            // again from the same URL.
            pendingDownloadUrl = appVersionData?.downloadUrl
            ApkUpdateHelper.openInstallPermissionSettings(this)
            return
        }

        ApkUpdateHelper.installApk(this, file)
    }

    private fun bindVersionInfo(data: AppVersionData) {
        // For example, a server versionCode of 12 against an installed 11 gives true and shows the
        // download button, while 11 against 11 hides it.
        val hasNewVersion = data.versionCode > UIUtils.getVersionCode(this)
        // Written back into the shared data object so the click handlers and the observer read the
        // same flag.
        data.hasNew = hasNewVersion
        binding.btnInAppDownload.visibility = if (hasNewVersion) View.VISIBLE else View.GONE

        if (!hasNewVersion) {
            binding.ivUpdate.setImageDrawable(getDrawable(R.mipmap.icon_version_now))
            binding.tvUpdate.text = getString(R.string.check_update_latest_title)
            binding.tvUpdateDesc.text = getString(
                R.string.check_update_latest_desc,
                getString(R.string.check_update_version_format, viewModel.versionName)
            )
        } else {
            binding.ivUpdate.setImageDrawable(getDrawable(R.mipmap.ic_check_update))
            binding.tvUpdate.text = getString(R.string.check_update_latest_title_2, "V${data.versionName}")
            binding.tvUpdateDesc.text = data.updateDesc
        }

        binding.tvLatestVersion.text = getString(R.string.check_update_version_format, data.versionName)
        binding.tvReleaseDate.text = data.releaseDate
    }
}

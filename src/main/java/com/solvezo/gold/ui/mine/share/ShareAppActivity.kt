/*
 * Shows the app's download link and lets the user share it through WeChat or copy it to the
 * clipboard. initView sets up the toolbar, the link text and three click targets. Both copy
 * targets call the same helper. The share, copy and display paths all read the link from one
 * string resource, so changing that resource changes all three.
 */
package com.solvezo.gold.ui.mine.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.solvezo.base.base.activity.BaseActivity
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.gold.R
import com.solvezo.gold.databinding.ActivityShareAppBinding

class ShareAppActivity : BaseActivity<ActivityShareAppBinding, ShareAppViewModel>() {

    companion object {
        /**
         * Package name used to send the share intent straight to WeChat instead of through a
         * chooser.
         */
        private const val WECHAT_PACKAGE = "com.tencent.mm"
    }

    override fun getViewModelClass() = ShareAppViewModel::class.java

    override fun createBinding() = ActivityShareAppBinding.inflate(layoutInflater)

    override fun statusBarColorRes(): Int = com.solvezo.base.R.color.base_surface

    override fun initView() {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.mine_share_app)
        binding.toolbar.ivBack.clickNoRepeat { finish() }

        // 显示下载链接
        binding.tvShareUrl.text = getString(R.string.share_app_download_url)

        // 分享到微信
        binding.layoutShareWechat.clickNoRepeat { shareToWechat() }

        // 复制链接
        binding.layoutShareCopyLink.clickNoRepeat { copyDownloadUrl() }
        binding.btnCopyUrl.clickNoRepeat { copyDownloadUrl() }
    }

    /**
     * 分享下载链接到微信
     */
    private fun shareToWechat() {
        val downloadUrl = getString(R.string.share_app_download_url)
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, downloadUrl)
            // Because the intent is tied to one package, no chooser appears, and startActivity
            // throws if no activity in that package accepts the intent.
            setPackage(WECHAT_PACKAGE)
        }
        try {
            startActivity(shareIntent)
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.share_app_wechat_not_installed), Toast.LENGTH_SHORT).show()
        }
    }

    private fun copyDownloadUrl() {
        val downloadUrl = getString(R.string.share_app_download_url)
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label describes the clip. The text that is pasted is the link itself.
        clipboard.setPrimaryClip(ClipData.newPlainText("download_url", downloadUrl))
        Toast.makeText(this, getString(R.string.share_app_copy_success), Toast.LENGTH_SHORT).show()
    }
}

/*
 * Backs the check-update screen. The installed version name is read once when the view model is
 * built. getAppVersion asks AppRepository for the latest version and publishes the result through
 * appVersionData. downloadApk fetches the APK through ApkUpdateHelper and posts the file to
 * downloadedApk. The isDownloading flag blocks overlapping downloads, and packageSizeText builds a
 * size label from the installed package's own files.
 */
package com.solvezo.gold.ui.mine.about

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.solvezo.base.BaseModule
import com.solvezo.base.base.vm.BaseViewModel
import com.solvezo.base.base.vm.RequestCallbacks
import com.solvezo.base.utils.UIUtils
import com.solvezo.gold.R
import com.solvezo.gold.data.entity.AppVersionData
import com.solvezo.gold.data.repository.AppRepository

import java.io.File
import java.util.Locale

import kotlin.math.roundToInt

/**
 * 检查更新页 ViewModel。
 *
 * @property versionName 当前版本号。
 * @property appVersionData 最新版本信息 LiveData。
 * @property isDownloading 当前是否正在下载，防止重复下载。
 * @property downloadedApk 下载完成的 APK 文件。
 *
 * @see AppRepository
 */
class CheckUpdateViewModel : BaseViewModel() {
    /**
     * This is read once from the package manager when the view model is constructed, and a null
     * versionName becomes an empty string.
     */
    val versionName: String = UIUtils.getContext().let { it.packageManager.getPackageInfo(it.packageName, 0).versionName.orEmpty() }

    internal val appVersionData = MutableLiveData<AppVersionData>()
    val downloadedApk = MutableLiveData<File>()
    private var isDownloading = false

    /**
     * 安装包大小文案。
     */
    fun packageSizeText(context: Context): String = resolveApkSizeBytes(context)?.let { formatPackageSize(it) } ?: "--"

    /**
     * 拉取服务端最新版本信息。
     */
    fun getAppVersion() {
        launchRequest(
            appVersionData,
            false,
            RequestCallbacks(
                {},
                { showToast(getString(R.string.check_update_fetch_failed)) }
            )
        ) {
            AppRepository.getAppVersion()
        }
    }

    /**
     * 下载 APK，成功后通过 [downloadedApk] 通知页面。
     */
    fun downloadApk(context: Context, downloadUrl: String) {
        // The flag is set before the coroutine starts and cleared in finally, so a failed download
        // still allows a later retry.
        if (isDownloading) return
        if (downloadUrl.isBlank()) {
            showToast(getString(R.string.check_update_download_url_empty))
            return
        }
        isDownloading = true
        launch(true) {
            try {
                // The application context is passed so the download does not keep a reference to
                // the caller's context.
                val file = ApkUpdateHelper.downloadApk(context.applicationContext, downloadUrl)
                downloadedApk.postValue(file)
            } catch (e: Exception) {
                showToast(getString(R.string.check_update_download_failed))
            } finally {
                isDownloading = false
            }
        }
    }

    /**
     * The size is the base APK plus every split APK. A total of zero, or any exception, gives
     * null, which packageSizeText shows as "--".
     */
    private fun resolveApkSizeBytes(context: Context): Long? {
        return try {
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
            val baseSize = File(appInfo.sourceDir).length()
            val splitSize = appInfo.splitSourceDirs?.sumOf { path -> File(path).length() } ?: 0L
            (baseSize + splitSize).takeIf { it > 0L }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * At or above 10 MB the size is rounded to whole megabytes, for example 15,728,640 bytes gives
     * "15 MB". Below that, one decimal is kept, for example 5,242,880 bytes gives "5.0 MB".
     * Locale.US keeps the dot as the decimal separator.
     */
    private fun formatPackageSize(bytes: Long): String {
        val mb = bytes.toDouble() / (1024.0 * 1024.0)
        return if (mb >= 10.0) {
            String.format(Locale.US, "%d MB", mb.roundToInt())
        } else {
            String.format(Locale.US, "%.1f MB", mb)
        }
    }

    private fun getString(resId: Int): String =
        BaseModule.application.getString(resId)
}

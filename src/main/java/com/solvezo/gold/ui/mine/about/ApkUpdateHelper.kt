/*
 * Offers two update paths: hand the download URL to any app that can view it, or fetch the APK
 * in-app and pass it to the system installer. The in-app path runs canInstallPackages first, then
 * openInstallPermissionSettings when that returns false, then downloadApk on a coroutine, then
 * installApk with the file it returns.
 */
package com.solvezo.gold.ui.mine.about

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import com.solvezo.base.network.RetrofitClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * 版本更新：浏览器下载、安装权限、应用内下载与安装 APK。
 */
object ApkUpdateHelper {

    private const val APK_DIR = "apk"
    private const val APK_NAME = "update.apk"
    private const val APK_MIME = "application/vnd.android.package-archive"

    /** 用浏览器打开下载地址，没有可处理的应用时返回 false。 */
    fun openInBrowser(context: Context, url: String): Boolean {
        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            true
        } catch (e: Exception) {
            // Any exception, such as no activity able to handle the intent, becomes false, so
            // callers can fall back to the in-app path.
            false
        }
    }

    /** Android 8.0 起需要「安装未知应用」权限。 */
    fun canInstallPackages(context: Context): Boolean {
        // Below API 26 there is no per-app install permission to check, so true is returned
        // without asking the package manager.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
            context.packageManager.canRequestPackageInstalls()
    }

    /** 打开本应用的「安装未知应用」设置页。 */
    fun openInstallPermissionSettings(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val intent = Intent(
            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
            Uri.parse("package:${activity.packageName}")
        )
        activity.startActivity(intent)
    }

    /** 下载 APK 到应用私有目录 files/apk/，失败时抛出异常。 */
    suspend fun downloadApk(context: Context, downloadUrl: String): File = withContext(Dispatchers.IO) {
        // mkdirs does nothing harmful when the directory exists, and every download overwrites the
        // same update.apk, so only one copy is ever kept.
        val dir = File(context.filesDir, APK_DIR).apply { mkdirs() }
        val file = File(dir, APK_NAME)
        val request = Request.Builder().url(downloadUrl).build()
        // The blocking execute runs on the IO dispatcher with the shared webSocketClient, and use
        // closes the response on every path, including both throws below.
        RetrofitClient.webSocketClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("下载失败：${response.code}")
            val body = response.body ?: throw IOException("下载内容为空")
            file.outputStream().use { out -> body.byteStream().use { it.copyTo(out) } }
        }
        file
    }

    /** 通过 FileProvider 交给系统安装器安装。 */
    fun installApk(context: Context, file: File) {
        // The authority must match a FileProvider registered as packageName plus .fileprovider
        // with a path covering files/apk, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, APK_MIME)
            // Read permission lets the installer open the content URI, and NEW_TASK allows
            // starting it from a non-Activity context.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}

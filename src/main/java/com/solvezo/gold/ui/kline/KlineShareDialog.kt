/*
 * Shows a bottom dialog with a preview bitmap passed in through show, and saves a snapshot of the
 * info layout as a PNG into the shared MediaStore image collection. show stores the bitmap on the
 * new instance, and init puts it into the preview view and wires the close, save and link buttons.
 * Saving renders layoutInfo into a fresh bitmap, inserts a MediaStore row and streams the PNG into
 * it; on Android Q and later it then clears the pending flag. A failure at any step deletes the
 * inserted row and shows the failure toast. onDestroyView drops both references to the preview.
 */
package com.solvezo.gold.ui.kline

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.solvezo.base.base.dialog.BaseDialogFragment
import com.solvezo.base.extension.clickNoRepeat
import com.solvezo.gold.R
import com.solvezo.gold.databinding.DialogKlineShareBinding

/**
 * K线分享弹窗
 *
 * 展示传入的预览图；「保存图片」写入相册（MediaStore）；「分享链接」暂为 TODO（toast）。
 */
class KlineShareDialog : BaseDialogFragment<KlineViewModel, DialogKlineShareBinding>() {

    companion object {
        private const val TAG = "KlineShareDialog"

        fun show(fragmentManager: FragmentManager, preview: Bitmap) {
            // Ignored while a fragment with this tag is attached, so repeated taps open only one
            // dialog.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            KlineShareDialog().apply {
                previewBitmap = preview
            }.show(fragmentManager, TAG)
        }
    }

    /**
     * Set only by show before the dialog is displayed; when null, init leaves the preview view as
     * the layout defines it.
     */
    private var previewBitmap: Bitmap? = null

    override fun getLayoutId(): Int = R.layout.dialog_kline_share

    override fun init(savedInstanceState: Bundle?) {
        mGravity = Gravity.BOTTOM
        mDimAmount = 0.5f
        previewBitmap?.let { binding.ivPreview.setImageBitmap(it) }
        binding.ivClose.clickNoRepeat { dismiss() }
        binding.layoutSaveImage.clickNoRepeat { saveImageToGallery() }
        // TODO: 分享链接尚未实现，目前仅提示
        binding.layoutShareLink.clickNoRepeat {
            Toast.makeText(requireContext(), R.string.kline_share_link_todo, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 保存图片到相册。对信息区截屏保存；截屏失败则提示保存失败。
     */
    private fun saveImageToGallery() {
        val bitmap = getSaveBitmap()
        // The image written is the info layout snapshot, not previewBitmap; a null snapshot shows
        // the failure toast before any MediaStore row exists.
        if (bitmap == null || bitmap.isRecycled) {
            Toast.makeText(requireContext(), R.string.kline_share_save_failed, Toast.LENGTH_SHORT).show()
            return
        }
        // Any throw inside, including from insert or compress, becomes false, and an inserted row
        // is then deleted.
        var uri: Uri? = null
        val ok = runCatching {
            val resolver = requireContext().contentResolver
            val values = ContentValues().apply {
                // A millisecond timestamp keeps file names distinct between saves.
                put(MediaStore.Images.Media.DISPLAY_NAME, "kline_${System.currentTimeMillis()}.png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                // On Q and later, IS_PENDING 1 keeps the item hidden from other apps until the
                // write completes, and RELATIVE_PATH places it under Pictures; older versions put
                // neither column.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/168Gold")
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
            }
            // A null insert returns false before uri is set, so there is nothing to delete.
            val inserted = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: return@runCatching false
            // Recorded right away so the cleanup after runCatching can remove a half-written row
            // if a later step fails.
            uri = inserted
            // A null stream or a false compress both give false; use closes the stream either way,
            // and PNG ignores the quality value of 100.
            resolver.openOutputStream(inserted)?.use { stream ->
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) return@runCatching false
            } ?: return@runCatching false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Cleared so the update only changes IS_PENDING.
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(inserted, values, null, null)
            }
            true
        }.getOrDefault(false)
        // The delete is wrapped so a cleanup failure cannot throw, and the toast below still
        // appears.
        if (!ok) uri?.let { runCatching { requireContext().contentResolver.delete(it, null, null) } }
        Toast.makeText(
            requireContext(),
            if (ok) R.string.kline_share_save_success else R.string.kline_share_save_failed,
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * 把信息区 `layoutInfo` 按当前尺寸画进 ARGB_8888 位图。
     * 尺寸不可用或绘制失败返回 null。
     */
    private fun getSaveBitmap(): Bitmap? {
        val layoutInfo = binding.layoutInfo
        // A zero size, such as before layout, returns null before createBitmap, which does not
        // accept zero dimensions.
        if (layoutInfo.width <= 0 || layoutInfo.height <= 0) return null
        // Any throw from bitmap allocation or drawing, including out-of-memory, becomes null.
        return runCatching {
            Bitmap
                .createBitmap(layoutInfo.width, layoutInfo.height, Bitmap.Config.ARGB_8888)
                .also { layoutInfo.draw(Canvas(it)) }
        }.getOrNull()
    }

    override fun onDestroyView() {
        // The view drops the bitmap before super.onDestroyView runs, and the field is cleared too,
        // so neither keeps the preview.
        binding.ivPreview.setImageDrawable(null)
        previewBitmap = null
        super.onDestroyView()
    }
}

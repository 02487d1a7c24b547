/*
 * Wraps Glide so one call loads any image source into an ImageView. Each load method starts a
 * request on the view's context, adds its own options (circle crop, or placeholder and error
 * drawables) and targets the view. clear empties Glide's memory cache.
 */
package com.solvezo.base.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

/**
 * Glide 图片加载封装。
 *
 * 使用方式：
 * ```
 * GlideEngine.load(imageView, "https://example.com/img.jpg")
 * GlideEngine.loadCircle(imageView, avatarUrl)
 * ```
 */
object GlideEngine {

    fun load(imageView: ImageView, url: Any?) {
        Glide.with(imageView.context)
            .load(url)
            .into(imageView)
    }

    fun loadCircle(imageView: ImageView, url: Any?) {
        Glide.with(imageView.context)
            .load(url)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(imageView)
    }

    /**
     * errorRes defaults to placeholderRes, so one drawable is shown both while loading and on
     * failure.
     */
    fun loadWithPlaceholder(
        imageView: ImageView,
        url: Any?,
        placeholderRes: Int,
        errorRes: Int = placeholderRes,
    ) {
        Glide.with(imageView.context)
            .load(url)
            .placeholder(placeholderRes)
            .error(errorRes)
            .into(imageView)
    }

    fun clear(context: Context) {
        Glide.get(context).clearMemory()
    }
}

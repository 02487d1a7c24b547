/*
 * Shows a modal loading dialog with a spinning image over an Activity, optionally moved to a
 * vertical position. setPos must be called before show for the offset to apply. show inflates a
 * fresh layout and Dialog each time unless the last one is still showing. cancel stops the spin
 * and dismisses the last dialog.
 */
package com.solvezo.base.view

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.solvezo.base.R
import com.solvezo.base.extension.screenHeight

class LoadingMainDialog(
    private val mContext: Activity,

    ) {
    private var ivImage: ImageView? = null

    private val rotateAnimation: Animation by lazy {
        AnimationUtils.loadAnimation(mContext, R.anim.dialog_load_main)
    }

    private var mLoadingDialog: Dialog? = null

    /**
     * Only values above zero move the window; the default -1 keeps the style's placement.
     */
    var showY: Int = -1

    fun show(cancelable: Boolean) {
        val curDialog = mLoadingDialog
        // A second show while the dialog is visible is ignored, so repeated calls do not stack
        // dialogs.
        if (curDialog != null && curDialog.isShowing) return

        val view = View.inflate(mContext, R.layout.layout_base_module_loading, null)

        ivImage = view.findViewById<View>(R.id.iv_loading) as ImageView

        val loadingDialog = Dialog(mContext, R.style.CustomDialog).also {
            mLoadingDialog = it
            it.setCancelable(cancelable)
            it.setCanceledOnTouchOutside(cancelable)
            it.setContentView(view)

            ivImage?.startAnimation(rotateAnimation)
            if (showY > 0) {
                val window = it.window!!
                val layoutParams = window.attributes
                layoutParams.x = 0
                // Half the screen height is subtracted from the absolute position: screenHeight
                // 2000 and showY 600 give y = -400.
                layoutParams.y = showY - (screenHeight() / 2)

                window.setAttributes(layoutParams)
            }
        }
        // The dialog is skipped on a finishing Activity, but it is still kept in mLoadingDialog,
        // so cancel can dismiss it.
        if (!mContext.isFinishing) {
            loadingDialog.show()
        }
    }


    fun cancel() {
        ivImage?.clearAnimation()
        mLoadingDialog?.dismiss()
    }

    fun setPos(y: Int) {
        showY = y
    }
}

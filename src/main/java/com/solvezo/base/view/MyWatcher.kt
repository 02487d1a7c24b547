/*
 * Filters a numeric text field as the user types. It adds a 0 before a leading dot and drops a
 * redundant leading zero. It also caps integer digits at beforeDot and fraction digits at
 * afterDot, where -1 means no cap. Each pass removes at most one character and returns. Editing
 * the Editable fires afterTextChanged again, which trims further.
 */
package com.solvezo.base.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

open class MyWatcher(private val beforeDot: Int = -1, private val afterDot: Int? = -1) : TextWatcher {
    override fun afterTextChanged(s: Editable) {
        judge(s)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    private fun judge(s: Editable) {
        val text = s.toString()

        if (TextUtils.isEmpty(text)) return

        val dotIndex = text.indexOf(".")
        if (dotIndex == 0) {
            // ".5" becomes "0.5".
            s.insert(0, "0")
            return
        }

        // With neither limit set, only the leading-dot rule applies.
        if ((beforeDot == -1 && afterDot == -1)) {
            return
        }

        if (text == "00") {
            s.delete(1, 2)
            return
        }

        // "05" becomes "5", while "0.5" is kept because its dot sits at index 1.
        if (text.startsWith("0") && text.length > 1 && (dotIndex == -1 || dotIndex > 1)) {
            s.delete(0, 1)
            return
        }

        // With beforeDot 3, "1234" loses index 3 and becomes "123".
        if (dotIndex < 0 && beforeDot != -1 && text.length > beforeDot) {
            s.delete(beforeDot, beforeDot + 1)
            return
        }

        // With afterDot 0, the newest character after a dot is removed, so "5." becomes "5".
        if (dotIndex >= 0 && afterDot == 0) {
            s.delete(text.length - 1, text.length)
            return
        }

        if (dotIndex >= 0) {
            val count = text.length - dotIndex - 1
            // With afterDot 2, "1.234" has dotIndex 1 and count 3, so index 4 is removed, giving
            // "1.23".
            if (count > afterDot!! && afterDot != -1) {
                // 超过的直接截掉
                s.delete(afterDot + dotIndex + 1, afterDot + dotIndex + 2)
            }
        }
    }
}

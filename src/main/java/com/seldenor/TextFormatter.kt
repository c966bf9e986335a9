package com.seldenor

import android.widget.TextView
import com.seldenor.common.Constants
import com.seldenor.model.api.RetroConnectNew
import retrofit2.Call

class TextFormatter {
    companion object {
        fun trackCall(
            viewCallIntance: RetroConnectNew.Companion,
            viewID: Call<*>?,
            callType: Call<*>
        ) {
            val callList = viewCallIntance.INSTANCE.mCallList
            // Throws NullPointerException when viewID is null, so the call is not added to the
            // list.
            viewID!!
            callList.add(callType)
        }

        @JvmStatic
        fun appendAndSetText(sb : StringBuilder,mLocalMemberId : String?,function: String,htmlText : TextView) {
            // Appends to the caller's builder, so earlier contents are rendered too and the
            // builder stays changed.
            sb.append(mLocalMemberId)
            sb.append(function)
            htmlText.text = Constants.fromAppHtml(sb.toString())
        }

        // The same prefix + value + suffix HTML text, under the names the screens call it by.
        @JvmStatic
        fun appendAndSetHtml(sb: StringBuilder, value: String?, suffix: String, view: TextView) = appendAndSetText(sb, value, suffix, view)

        @JvmStatic
        fun appendWrapped(sb: StringBuilder, value: String?, suffix: String, view: TextView) = appendAndSetText(sb, value, suffix, view)

        @JvmStatic
        fun setFormattedText(sb: StringBuilder, value: String?, suffix: String, view: TextView) = appendAndSetText(sb, value, suffix, view)

        @JvmStatic
        fun setCombinedText(prefix: String, value: String?, suffix: String, view: TextView) = appendAndSetText(StringBuilder(prefix), value, suffix, view)
    }
}

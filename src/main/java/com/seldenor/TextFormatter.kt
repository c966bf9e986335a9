/*
 * Two static helpers. One adds a Retrofit call to the shared RetroConnectNew call list. The other
 * appends text to a builder and shows the result as HTML in a TextView.
 */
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
            // Throws NullPointerException when viewID is null, before anything is added.
            viewID!!
            callList.add(callType)
        }

        @JvmStatic
        fun appendAndSetText(sb : StringBuilder,mLocalMemberId : String?,function: String,htmlText : TextView) {
            // A null id is appended as the text "null"; the caller's builder keeps these appends.
            sb.append(mLocalMemberId)
            sb.append(function)
            htmlText.text = Constants.fromAppHtml(sb.toString())
        }
    }
}

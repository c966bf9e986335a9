/*
 * A clickable span that, when tapped, replaces the held TextView's text with the stored HTML
 * rendered through Constants.fromAppHtml.
 */
package com.seldenor.view.viewProfile

import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.seldenor.common.Constants

class ConstructPPViewClickableSpan(private val value: TextView, private val html: String) : ClickableSpan() {

    override fun onClick(widget: View) {

        value.text = Constants.fromAppHtml(html)
    }

}

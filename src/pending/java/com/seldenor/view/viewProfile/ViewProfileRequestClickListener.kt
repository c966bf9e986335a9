/*
 * Forwards a view click, together with all the state captured in its constructor, to
 * ViewProfileUtilNew.handleRequestClick.
 */
package com.seldenor.view.viewProfile

import android.app.Activity
import android.content.Intent
import android.view.View
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.VPRequestListener
import kotlin.jvm.internal.Ref

class ViewProfileRequestClickListener(
    val stateRef: Ref.ObjectRef<*>,
    val position: Int,
    val viewProfileUtil: ViewProfileUtilNew,
    val activity: Activity,
    val requestListener: VPRequestListener,
    val intent: Intent,
    val valueRef: Ref.IntRef,
    val parser: ViewprofileParserNew,
    val profileKey: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Passes the Ref holders themselves, so element changes made by the handler are seen by
        // every other holder of them.
        ViewProfileUtilNew.handleRequestClick(
            stateRef, position,
            viewProfileUtil,
            activity, requestListener, intent, valueRef, parser, profileKey, v
        )
    }

}

/*
 * Forwards clicks to a handler picked by kind: kinds 0 and 1 pass the view to static gallery and
 * mailbox-adapter handlers. Any other kind removes the activity's disclaimer container from the
 * view group held by a shared reference.
 */
package com.seldenor.trustbadge

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.seldenor.view.mailbox.MailBoxItemAdapter
import com.truecaller.android.sdk.a
import com.truecaller.android.sdk.d

// Routes clicks by kind: 0 gallery, 1 mailbox adapter, otherwise removes the disclaimer view of the activity.
class ClickRouter(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each kind casts target to a single type, so a kind paired with a target of another type
        // throws ClassCastException.
        when (kind) {
            0 -> TrustBadgeGallery.onBackClick(target as TrustBadgeGallery, view)
            1 -> MailBoxItemAdapter.onOpenPopupHighlightClick(target as MailBoxItemAdapter, view)
            else -> {
                val activity = target as Activity
                val container = activity.findViewById<View>(a.textDisclaimerContainer)
                // Removal is skipped when the container, the reference or the object it holds is
                // null.
                if (container != null) {
                    val ref = d.a_4
                    if (ref != null) {
                        val actType = ref.get() as ViewGroup?
                        actType?.removeView(container)
                    }
                }
            }
        }
    }
}

/*
 * A Glide target whose loaded drawable becomes the background of the promo holder's
 * paymentPromoContainer. A null view fails the !! on construction, and failed or cleared loads
 * leave the background unchanged.
 */
package com.seldenor.view.matches

import android.graphics.drawable.Drawable

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class PaymentPromoContainerBackgroundTarget(private val holder: MatchesAdapter.ViewHolderPaymentPromo, view: ConstraintLayout?) : CustomViewTarget<ConstraintLayout?, Drawable?>(view!!) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
        holder.paymentPromoContainer.background = resource
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {}

    override fun onResourceCleared(placeholder: Drawable?) {}
}

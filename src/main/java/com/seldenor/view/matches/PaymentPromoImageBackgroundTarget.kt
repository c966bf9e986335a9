/*
 * A Glide target whose loaded drawable becomes the background, not the image content, of the promo
 * holder's otherImage. A null view fails the !! on construction, and failed or cleared loads
 * change nothing.
 */
package com.seldenor.view.matches

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class PaymentPromoImageBackgroundTarget(private val holder: MatchesAdapter.ViewHolderPaymentPromo, view: ImageView?) : CustomViewTarget<ImageView?, Drawable?>(view!!) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
        holder.otherImage.background = resource
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {}

    override fun onResourceCleared(placeholder: Drawable?) {}
}

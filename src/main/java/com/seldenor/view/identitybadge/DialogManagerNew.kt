/*
 * Shows an identity-certificate picker dialog from one lazily created shared instance, offering
 * driving licence, PAN and passport choices. chooseCertificate closes an earlier picker that is
 * still showing, builds a new one, makes it full width, wires each choice and shows it. Each
 * choice logs an analytics event, dismisses the dialog and then reports a document type and side
 * to the caller's SelectCertificate callback.
 */
package com.seldenor.view.identitybadge

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.seldenor.common.AnalyticsManager
import com.seldenor.databinding.PopupSelectIdentityCertificateBinding

class DialogManagerNew {

    companion object {
        /**
         * Resolves on first access to the single instance held by DialogClass, so all callers
         * share one dialog field.
         */
        val INSTANCE: DialogManagerNew by lazy { DialogClass.INSTANCE }
    }

    object DialogClass {
        val INSTANCE = DialogManagerNew()
    }

    /**
     * Picker last built by chooseCertificate, reset to null once its window detaches.
     */
    private var mSelectCertificateDialog: Dialog? = null

    private fun getDialog(context: Context, contentView: Int): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog.setContentView(contentView)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    fun chooseCertificate(context: Context, selectTypeCallback: SelectCertificate) {

        // Keeps an earlier picker from staying open beneath the new one.
        alertDismiss(mSelectCertificateDialog)

        var binding = PopupSelectIdentityCertificateBinding.inflate(LayoutInflater.from(context));
        mSelectCertificateDialog = Dialog(context)
        mSelectCertificateDialog!!.setContentView(binding.root)
        val shownDialog = mSelectCertificateDialog!!
        // The field is cleared only if it still points at this dialog, so an older dialog's detach
        // cannot null out a newer one created since.
        shownDialog.window?.decorView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                if (mSelectCertificateDialog === shownDialog) mSelectCertificateDialog = null
            }
        })
        // Starts from the window's current attributes, then sets full width, wrapped height and
        // centre gravity; skipped when the dialog has no window.
        val layoutParams = WindowManager.LayoutParams()
        val window = mSelectCertificateDialog?.window
        if (window != null) {
            layoutParams.copyFrom(window.attributes)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
        }

        // The text and arrow views of each row do the same thing. For example, licence reports
        // ("licence", "front"), passport reports ("passport", "front") and PAN reports an empty
        // side.
        binding.drivingLicenseTxt.setOnClickListener {

            AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "drivinglicense-cardclick")

            mSelectCertificateDialog?.dismiss()

            selectTypeCallback.clickAction("licence", "front")

        }

        binding.licenceArrow.setOnClickListener {

            AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "drivinglicense-cardclick")

            mSelectCertificateDialog?.dismiss()
            selectTypeCallback.clickAction("licence", "front")

        }

        binding.panCardTxt.setOnClickListener {

            AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "PAN-cardclick")

            mSelectCertificateDialog?.dismiss()
            selectTypeCallback.clickAction("pan", "")

        }

        binding.panArrow.setOnClickListener {

            AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "PAN-cardclick")

            mSelectCertificateDialog?.dismiss()
            selectTypeCallback.clickAction("pan", "")

        }

        binding.passportTxt.setOnClickListener {

            AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "passport-cardclick")

            mSelectCertificateDialog?.dismiss()
            selectTypeCallback.clickAction("passport", "front")

        }

        binding.passportArrow.setOnClickListener {

            AnalyticsManager.sendEvent("TrustBadgePromo", "identity badge promo upload", "passport-cardclick")

            mSelectCertificateDialog?.dismiss()
            selectTypeCallback.clickAction("passport", "front")

        }

        // Back or an outside tap closes the picker without any callback; the detach listener then
        // only clears the field.
        mSelectCertificateDialog?.setCanceledOnTouchOutside(true)
        mSelectCertificateDialog?.setCancelable(true)
        alertShowing(mSelectCertificateDialog)
    }

    /**
     * Dismisses only a non-null dialog that is showing and still attached to a window; otherwise
     * it does nothing.
     */
    private fun alertDismiss(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing && dialog.window?.decorView?.isAttachedToWindow == true) dialog.dismiss()
    }

    /**
     * Shows the dialog unless it is null or already showing.
     */
    private fun alertShowing(dialog: Dialog?) {
        if (dialog != null && !dialog.isShowing) dialog.show()
    }
}

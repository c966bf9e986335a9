/*
 * Asks the user to confirm blocking, ignoring or unblocking a profile id, and on "yes" sends the
 * matching API request. All three dialogs are built the same way: an HTML message, a dialog that
 * can't be cancelled, and button colours applied once the dialog is shown. Tapping yes posts work
 * to a Handler. That work builds parameters with UrlparserNew and creates a Retrofit call from
 * this instance's retrofitApiCall. RetroConnectNew then enqueues the call, so the result reaches
 * the caller's NetRequestListenerNew tagged with the matching RequestTypeNew. Tapping no only
 * dismisses, except that the block dialog also clears AppState's chat_block flag.
 */
package com.seldenor.view.viewProfile

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AppInfoHelper
import com.seldenor.common.Constants
import com.seldenor.common.ConstantsNew
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.RequestTypeNew
import com.seldenor.model.api.NetRequestListenerNew
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.UrlparserNew
import com.seldenor.model.api.entity.ApiInterface
import retrofit2.Call

class ShowCommonAlertDialog {

    /**
     * Created once per instance. If retrofit() returns null, this stays null, every yes tap builds
     * no call, and nothing is enqueued.
     */
    private var retrofitApiCall = RetroConnectNew.INSTANCE.retrofit()?.create(ApiInterface::class.java)


    fun setBlockAlert(
        activity: Activity,
        text: String,
        req_receiver: NetRequestListenerNew,
        BlockMatriId: String
    ) {
        val alertDialog = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        val spanned = Constants.fromAppHtml(text)
        alertDialog.setMessage(spanned)

        alertDialog.setCancelable(false)
        alertDialog.setNegativeButton(
            activity.resources.getString(R.string.no),
            DialogInterface.OnClickListener { dialog, which -> clearChatBlockAndDismiss(dialog, which) }
        )

        // Passes this instance to the companion function because that function has no other way to
        // reach retrofitApiCall. Handler().post runs the request on a later pass of the current
        // thread's looper, after the click handling returns.
        alertDialog.setPositiveButton(
            activity.resources.getString(R.string.yes)
        ) { dialog, which -> Handler().post { sendBlockRequest(BlockMatriId, this, req_receiver) } }
        val alertDialogp = alertDialog.create()

        try {
            // Button colours are set in the show listener because AlertDialog creates its buttons
            // only when shown, so getButton before show() would return null.
            alertDialogp.setOnShowListener { dialog ->
                alertDialogp.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(
                        activity.applicationContext, R.color.theme_orange
                    )
                )
                AppInfoHelper.setButtonTextColor(
                    activity,
                    R.color.mat_font_subtitle,
                    alertDialogp.getButton(DialogInterface.BUTTON_NEGATIVE)
                )
            }
            alertDialogp.show()

        } catch (e: Exception) {
            // Any exception from setting up or showing the dialog is logged and swallowed, so the
            // caller carries on with no dialog shown.
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }


    fun setIgnoreAlert(
        activity: Activity,
        text: String,
        req_receiver: NetRequestListenerNew,
        IgnoreMatriId: String,type: Int
    ) {
        val alertDialog = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        val spann = Constants.fromAppHtml(text)
        alertDialog.setMessage(spann)
        alertDialog.setCancelable(false)
        alertDialog.setNegativeButton(
            activity.getString(R.string.no),
            DialogInterface.OnClickListener { dialog, which -> dismissIgnoreDialog(dialog, which) }
        )

        alertDialog.setPositiveButton(
            activity.getString(R.string.yes)
        ) { dialog, which ->
            Handler().post {
                var call: Call<*>? = null
                // A type of 1 sends the multiple-delete ignore request. Any other value sends the
                // single ignore-profile request, and both use the same id.
                if (type == 1) {
                    var bundle = Bundle()
                    bundle.putString("urlConstant", "IGNORE_MULTIPLE_DELETE")
                    bundle.putString("MultipleDeleteMatriId", IgnoreMatriId)
                    val param = UrlparserNew().getAPIParam(
                        RequestTypeNew.IGNORE_MULTIPLE_DELETE, arrayOf(IgnoreMatriId)
                    )
                    // The first argument joins the member id and app version code with "~". For
                    // example, member id "A12" and version 40 give "A12~40". The same form is used
                    // for every request in this class.
                    call = retrofitApiCall?.appdeleteignore(
                        ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, param
                    )
                    // The call is null when retrofitApiCall is null. In that case the tap does
                    // nothing beyond the dialog's own dismissal.
                    if (call != null)
                        RetroConnectNew.INSTANCE.addToEnqueue(call, req_receiver, RequestTypeNew.IGNORE_MULTIPLE_DELETE)
                }else{
                    // Unlike block and unblock, the ignore requests pass only the id, with no
                    // leading label, to getAPIParam.
                    val param = UrlparserNew().getAPIParam(
                        RequestTypeNew.IGNORE_PROFILE, arrayOf(IgnoreMatriId)
                    )
                    call = retrofitApiCall?.getIgnoreProfileAPI(
                        ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, param
                    )
                    if (call != null)
                        RetroConnectNew.INSTANCE.addToEnqueue(call, req_receiver, RequestTypeNew.IGNORE_PROFILE)
                }

            }
        }
        val validatealert = alertDialog.create()
        try {
            validatealert.setOnShowListener { dialog ->
                validatealert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(activity.applicationContext, R.color.theme_orange)
                )
                AppInfoHelper.setButtonTextColor(
                    activity,
                    R.color.mat_font_subtitle,
                    validatealert.getButton(DialogInterface.BUTTON_NEGATIVE)
                )
            }
            validatealert.show()
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    fun setUnBlockAlert(
        activity: Activity,
        text: String,
        req_receiver: NetRequestListenerNew,
        UnBlockMatriId: String
    ) {
        val alertDialog = AlertDialog.Builder(activity, R.style.MyAlertDialogStyle)
        val spanned = Constants.fromAppHtml(text)
        alertDialog.setMessage(spanned)

        alertDialog.setCancelable(false)
        // These button labels are fixed literals, while the block and ignore dialogs read theirs
        // from string resources.
        alertDialog.setNegativeButton(
            "No",
            DialogInterface.OnClickListener { dialog, which -> dismissUnblockDialog(dialog, which) }
        )

        alertDialog.setPositiveButton(
            "Yes"
        ) { dialog, which ->
            Handler().post {
                // The label "unblock_profile" goes before the id, matching how the block request
                // passes "blocked_profile".
                val param = UrlparserNew().getAPIParam(
                    RequestTypeNew.UNBLOCK_PROFILE, arrayOf("unblock_profile", UnBlockMatriId)
                )
                val call = retrofitApiCall?.unblockfromVP(
                    ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, param
                )
                if (call != null)
                    RetroConnectNew.INSTANCE.addToEnqueue(call, req_receiver, RequestTypeNew.UNBLOCK_PROFILE)
            }
        }
        val unblock = alertDialog.create()

        try {
            unblock.setOnShowListener { dialog ->
                unblock.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(activity.applicationContext, R.color.theme_orange)
                )
                AppInfoHelper.setButtonTextColor(
                    activity,
                    R.color.mat_font_subtitle,
                    unblock.getButton(DialogInterface.BUTTON_NEGATIVE)
                )
            }
            unblock.show()

        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }

    }

    companion object {

        /**
         * Returns a new instance on every call, so each caller gets its own retrofitApiCall.
         */
        fun instanceOf(): ShowCommonAlertDialog {
            return ShowCommonAlertDialog()
        }

        private fun sendBlockRequest(
            blockMatriId: String,
            showCommonAlertDialog: ShowCommonAlertDialog,
            reqReceiver: NetRequestListenerNew
        ) {
            // Builds the block parameters from the label "blocked_profile" and the id. The request
            // is then enqueued under BLOCK_PROFILE so the listener can tell its response apart
            // from the others.
            val param = UrlparserNew().getAPIParam(
                RequestTypeNew.BLOCK_PROFILE, arrayOf("blocked_profile", blockMatriId)
            )
            val call = showCommonAlertDialog.retrofitApiCall?.appblock(
                ConstantsNew.memberMatriId + "~" + Constants.APPVERSIONCODE, param
            )
            if (call != null)
                RetroConnectNew.INSTANCE.addToEnqueue(call, reqReceiver, RequestTypeNew.BLOCK_PROFILE)
        }

        @JvmStatic
        fun dismissUnblockDialog(dialog: DialogInterface, index: Int) {
            dialog.dismiss()
        }

        @JvmStatic
        fun clearChatBlockAndDismiss(dialog: DialogInterface, index: Int) {
            // The flag is reset only when set. Either way the dialog is dismissed, and the button
            // index is ignored.
            if (AppState.getInstance().chat_block) {
                AppState.getInstance().chat_block = false
            }
            dialog.dismiss()
        }

        @JvmStatic
        fun dismissIgnoreDialog(dialog: DialogInterface, index: Int) {
            dialog.dismiss()
        }
    }
}

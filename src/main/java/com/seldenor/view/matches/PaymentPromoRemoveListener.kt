/*
 * Handles the server reply to removing a payment promo row. It shows the reply's MESSAGE, drops
 * the row at the position fixed at construction, clears the app-wide promo list and marks the
 * banner as removed.
 */
package com.seldenor.view.matches

import android.widget.Toast

import com.seldenor.AppState
import com.seldenor.common.Constants

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener

import parser.SimpleMessageResponse

import retrofit2.Response

class PaymentPromoRemoveListener(private val adapter: MatchesAdapter, private val position: Int) : ApiResponseListener {
    override fun onReceiveResult(requestCode: Int, response: Response<*>?, apiUrl: String) {
        try {
            val updateResponseDao = ApiClient.parseResponseBody(response as Response<SimpleMessageResponse?>?, SimpleMessageResponse::class.java)
            // Both branches make the same changes and differ only in when the toast appears, so
            // the row is removed even when the codes don't signal success.
            if (updateResponseDao.RESPONSECODE == 1 && updateResponseDao.ERRORCODE == 0) {
                Toast.makeText(adapter.mActivity, Constants.fromAppHtml(updateResponseDao.MESSAGE), Toast.LENGTH_SHORT).show()
                // If the list has shrunk since this listener was made, removeAt throws
                // IndexOutOfBoundsException, which the catch below prints.
                adapter.mMatchesList.removeAt(position)
                adapter.notifyItemRemoved(position)
                AppState.getInstance().clearPromoList()
                AppState.getInstance().is_banner_removed = true
            } else {
                adapter.mMatchesList.removeAt(position)
                adapter.notifyItemRemoved(position)
                AppState.getInstance().clearPromoList()
                AppState.getInstance().is_banner_removed = true
                Toast.makeText(adapter.mActivity, Constants.fromAppHtml(updateResponseDao.MESSAGE), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Errors are ignored, leaving the row and promo state untouched.
     */
    override fun onReceiveError(requestCode: Int, errorMsg: String) {}
}

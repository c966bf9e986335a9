/*
 * Lets the user collect photo paths into a list held in AppState, shows them in a grid, uploads
 * them one at a time, then opens a web page carrying the last upload response. Photos come in
 * through onActivityResult, and each addition redraws the grid through imageRecyc. The upload
 * button shows a non-cancelable dialog and starts uploadImage at index 0, which registers the
 * receiver and starts TrustImageUploadService. Each broadcast on the upload action unregisters the
 * receiver and advances currentPosition. It then either uploads the next path or calls
 * movePreviewPage and dismisses the dialog. Skip clears the list and opens the page with no PHOTO
 * value.
 */
package com.seldenor.home

import Util.LoadingDialog
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.adapter.DeleteProfileAdapter
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityDeleteProfileBinding
import com.seldenor.trustbadge.TrustBadgeGallery
import com.seldenor.trustbadge.TrustImageUploadService
import com.seldenor.view.webapps.WebAppsActivity
import com.google.gson.Gson
import java.util.ArrayList
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import webservice.ApiUrlBuilder

class DeleteProfileActivity : AppCompatActivity() {

    private var mBinding: ActivityDeleteProfileBinding? = null
    /**
     * Request code used by both gallery launches and matched in onActivityResult.
     */
    private val GALLERY_REQUEST_CODE = 111
    /**
     * Index into AppState photopaths of the upload in flight; the receiver advances it, and
     * onResume resets it while no dialog shows.
     */
    private var currentPosition: Int = 0
    /**
     * Sent as UPDATEFIRSTPHOTO: the upload button sets 1 for the path at index 0, and the receiver
     * sets 0 before each later path.
     */
    private var firstPHOTO: Int = 0
    private lateinit var loadingDialog: LoadingDialog
    /**
     * The same AlertDialog as loadingDialog.dialog; onResume uses its isShowing state to tell
     * whether an upload chain is running.
     */
    private lateinit var mProgressDialog: AlertDialog

    /**
     * One broadcast per photo drives the chain; with three paths currentPosition goes 0→1→2→3, and
     * at 3 the size is no longer greater, so the preview opens with the third response.
     */
    private val registerUploadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                println("inside broadcast")
                // A broadcast without the extra yields an empty string, and only the response of
                // the final broadcast reaches movePreviewPage.
                var photoResponse =if (intent.hasExtra("response")) intent.getStringExtra("response").toString()else ""
                // Unregistering before the next uploadImage registers again keeps the receiver
                // from being registered twice at once.
                unregisterReceiver()
                currentPosition += 1
                Log.d("TAG", "onReceive: delete photo url else $currentPosition")
                // upload the next queued photo, or open the preview once all are uploaded
                if (AppState.getInstance().photopaths.size > currentPosition) {
                    firstPHOTO = 0
                    uploadImage(AppState.getInstance().photopaths[currentPosition])
                } else {
                    movePreviewPage(true, photoResponse)
                    unregisterReceiver()
                    mProgressDialog.dismiss()
                }
            } catch (uploadException: JSONException) {
                println("uploadException = ${uploadException.printStackTrace()}")
                uploadException.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_delete_profile)
        // The dialog is built from the inflated loading layout, and its message view goes to
        // LoadingDialog so the upload button can set the text.
        val view: View =  LayoutInflater.from(this).inflate(R.layout.dialog_loading, null)
        val progressBar: ProgressBar = view.findViewById(R.id.progress_bar)
        val messageTextView: TextView = view.findViewById(R.id.message_text_view)

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        builder.setView(view)

        val dialog: AlertDialog = builder.create()
        loadingDialog = LoadingDialog(dialog, messageTextView)
       mProgressDialog=loadingDialog.dialog
        mBinding!!.ivUploadPicture.setOnClickListener {
            startActivityForResult(Intent(this, TrustBadgeGallery::class.java), GALLERY_REQUEST_CODE)
        }
        mBinding!!.ivAdd.setOnClickListener {
            startActivityForResult(Intent(this, TrustBadgeGallery::class.java), GALLERY_REQUEST_CODE)
        }
        mBinding!!.btUpload.setOnClickListener{
            // Uploading starts only when at least one path is queued; otherwise a toast asks for
            // photos.
            if (AppState.getInstance().photopaths != null && !AppState.getInstance().photopaths.isEmpty()) {
                loadingDialog.messageView.setText("Processing")
                mProgressDialog!!.setCancelable(false)
                mProgressDialog!!.show()
                // Flags only the first upload of the chain; the receiver clears it for the rest.
                firstPHOTO = 1
                uploadImage(AppState.getInstance().photopaths[0])
            } else {
                Toast.makeText(this, "Add Photos To Upload", Toast.LENGTH_LONG).show()
            }
        }
        mBinding!!.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Skip empties the shared list, opens the page without PHOTO, then redraws the grid after
        // 1000 ms to show the empty state.
        mBinding!!.skip.setOnClickListener {
            if (AppState.getInstance().photopaths != null) {
                AppState.getInstance().photopaths.clear()
            }
            movePreviewPage(false, "")
            Handler().postDelayed({
                imageRecyc(AppState.getInstance().photopaths)
            }, 1000L)
        }


        // Guarantees a list exists before the grid is drawn and before onActivityResult adds to
        // it.
        if (AppState.getInstance().photopaths == null) {
            AppState.getInstance().photopaths = ArrayList()
        }
        if (AppState.getInstance().photopaths != null) {
            imageRecyc(AppState.getInstance().photopaths)
        }
    }

    override fun onResume() {
        super.onResume()
        // A resume with no upload in progress, including a return from the gallery, restarts the
        // upload index at the first path.
        if (!mProgressDialog.isShowing) {
            currentPosition = 0
        }
    }

    /**
     * A non-empty list shows the grid and add button and hides the large picture button; an empty
     * list shows only the large picture button.
     */
    private fun imageRecyc(imageList: ArrayList<String>) {
        Log.d("TAG", "imageRecyc: " + imageList)
        if(imageList!=null&&imageList!!.size!=0) {
            mBinding!!.ivUploadPicture.visibility = View.GONE
            mBinding!!.rvUplpadCoupleList.visibility = View.VISIBLE
            mBinding!!.ivAdd.visibility = View.VISIBLE
            // At exactly 4 paths the add button is hidden.
            if (imageList.size == 4) {
                mBinding!!.ivAdd.visibility = View.GONE
            }
            // Span count 4 with horizontal orientation gives four rows that scroll sideways.
            val linearLayoutManager = GridLayoutManager(this, 4, RecyclerView.HORIZONTAL, false)
            mBinding!!.rvUplpadCoupleList.layoutManager = linearLayoutManager
            // A new adapter over the same shared list is attached on every redraw.
            mBinding!!.rvUplpadCoupleList.adapter = DeleteProfileAdapter(this, imageList)
        }else{
            mBinding!!.ivUploadPicture.visibility = View.VISIBLE
            mBinding!!.rvUplpadCoupleList.visibility = View.GONE
            mBinding!!.ivAdd.visibility = View.GONE
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            GALLERY_REQUEST_CODE -> {
                Log.d("TAG", "onResume: "+registerUploadReceiver.resultData)
                // The gallery result's path comes from extras; the check on the next lines skips a
                // blank path for both branches below.
                if (data != null && data.extras != null) {
                    val result = data.extras!!
                        .getString(Constants.KEY_PHOTO_PATH, "")
                    val isAlreadyCopied = data.extras!!
                        .getBoolean(Constants.KEY_ALREADY_COPIED, false)
                    if(result != null && result.trim()!="")
                    // A path marked as already copied is stored as is; otherwise it is parsed as a
                    // Uri and the value returned by the copy helper is stored.
                    if (isAlreadyCopied) {
                        AppState.getInstance().photopaths.add(result)
                         imageRecyc(AppState.getInstance().photopaths)
                    } else {
                        AppState.getInstance().photopaths.add(
                            Constants.copyGalleryImageoInternalStorage(
                                this,
                                Uri.parse(result)
                            )
                        )
                        imageRecyc(AppState.getInstance().photopaths)
                    }
                }
            }
            // This branch reads AppState PhotoUri instead of extras and acts only on RESULT_OK.
            1080 -> if (resultCode == Activity.RESULT_OK) {
                AppState.getInstance().photopaths
                    .add(
                        Constants.copyGalleryImageoInternalStorage(
                            this,
                            AppState.getInstance().PhotoUri
                        )
                    )
                imageRecyc(AppState.getInstance().photopaths)
            }
        }
    }

    /**
     * Builds the member's form fields (ID and mid both carry the member id, ENCID its encrypted
     * form) and posts to an https endpoint on AppState's photo domain.
     */
    private fun uploadImage(filePath: String) {
        val photoDomain = "https://" + AppState.getInstance().photoDomain
        val params: HashMap<String, String> = HashMap()
        params["ID"] = AppState.getInstance().getMemberMatriID()
        params["mid"] = AppState.getInstance().getMemberMatriID()
        params["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID())
        params["TOKENID"] = AppState.getInstance().getMemberTokenID()
        params["OUTPUTTYPE"] = "2"
        params["APPTYPE"] = Constants.APPTYPE.toString()
        params["APPVERSION"] = Constants.APPVERSION.toString()
        params["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        params["story"] = "0"
        params["DOCNAME"] = ""
        params["UPDATEFIRSTPHOTO"] = firstPHOTO.toString()

        Log.d("TAG", "uploadImage: params "+ Gson().toJson(params))
        // register a broadcast receiver to receive status of photoUpload service
        val intentFilter = IntentFilter(Constants.ID_BADGE_UPLOAD_ACTION)
        LocalBroadcastManager.getInstance(this).registerReceiver(registerUploadReceiver, intentFilter)
        // The action given to the service matches the filter above, which is what lets the
        // receiver see the result.
        TrustImageUploadService.start(
            this,
            photoDomain + "/appphotos/successstory_photo_upload.php",
            "succphoto",
            filePath,
            params,
            Constants.ID_BADGE_UPLOAD_ACTION
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver()
    }

    /**
     * Called from the receiver after each broadcast and from onDestroy.
     */
    fun unregisterReceiver() {
        if (registerUploadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(registerUploadReceiver)
        }
    }

    /**
     * Navigates only when the network is available and the base URL is non-empty; otherwise
     * nothing happens. With status false the JSON is {"InApp":1}; with true it also carries PHOTO.
     */
    fun movePreviewPage(status: Boolean, photoResponse: String) {
        if (Config.getInstance().isNetworkAvailable()) {
            var webAppsBaseUrl = AppState.getInstance().getWebAppsBaseUrl()
            if (webAppsBaseUrl != "") {
                val jsonObject = JSONObject()
                jsonObject.put("InApp", 1)
                if (status) {
                    jsonObject.put("PHOTO", photoResponse)
                }
                val intent = Intent(this, WebAppsActivity::class.java)
                // The URL is the base, then "/34/", then the encoded JSON, then a trailing slash.
                val url = webAppsBaseUrl + "/34/" + Config.getInstance().bmUrlEncode(jsonObject.toString()) + "/"
                intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, url)
                intent.putExtra(
                    Constants.KEY_WEBAPPS_PAGE_VIEW,
                    Constants.KEY_WEBAPPS_PAGE_MAILBOX
                )
                Log.d("TAG", "onReceive: Delete Photo Url " + url)
                startActivity(intent)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
    companion object {
        // The click routers' handlers run the screen's own listener of that button.
        @JvmStatic
        fun onAddPhotoClick(activity: DeleteProfileActivity, view: View) = activity.mBinding!!.ivAdd.performClick()

        @JvmStatic
        fun onGalleryClick(activity: DeleteProfileActivity, view: View) = activity.mBinding!!.ivUploadPicture.performClick()

        @JvmStatic
        fun clearPhotosOnClick(activity: DeleteProfileActivity, view: View) = activity.mBinding!!.skip.performClick()
    }
}

/*
 * Shows the salary-slip trust badge screen and lets the user supply a photo of the slip from the
 * camera or a gallery screen, then upload it. onActivityCreated reads a BadgeOrder from the
 * arguments and sets the button texts, and initView picks which sections are visible from its
 * verification status. The camera button checks permissions and calls invokeCamera, which saves
 * the target URI in AppState. The gallery button opens TrustBadgeGallery, and onActivityResult
 * sends each successful result to uploadImage. uploadImage registers a local broadcast receiver,
 * starts TrustImageUploadService and shows progress. When the service broadcasts completion, the
 * receiver stores a preference flag, reopens TrustBadgeTabsActivity on this badge's tab and
 * finishes the host activity.
 */
package com.seldenor.trustbadge

import Util.LinearlayoutManager

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.FragmentSalaryBadgeBinding
import com.seldenor.model.api.entity.BadgeOrder
import com.seldenor.model.api.entity.NextSet

import java.io.File
import java.io.IOException
import java.util.Observable
import java.util.Observer

import storage.PreferenceStore
import webservice.ApiUrlBuilder

class SalaryBadgeFragment : Fragment(), Observer, LifecycleOwner,
    NextSetBadgeAdapter.OnNextSetItemClickListener {

    /**
     * Created in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    lateinit var mBinding: FragmentSalaryBadgeBinding
    /**
     * Set in onActivityCreated; initView, the upload receiver, openGallery and onNextSetClick all
     * read it afterwards.
     */
    lateinit var badgeData: BadgeOrder
    /**
     * Assigned only when the status is "1" or "4" and the next-set list is non-empty, so it stays
     * uninitialised for the other statuses.
     */
    lateinit var mNextSetAdapter: NextSetBadgeAdapter
    /**
     * Holds the temp file most recently created by createUriForCameraIntent, from which the shared
     * URI is made.
     */
    private lateinit var mCameraFile: File
    /**
     * Created lazily by registerUploadReceiver; null means nothing is registered, which
     * unregisterUploadReceiver checks before unregistering.
     */
    var uploadReceiver: BroadcastReceiver? = null
    /**
     * The three request codes tell results apart in onActivityResult; openGallery also starts its
     * screen with the gallery code.
     */
    val GALLERY_REQUEST_CODE = 141
    val CAMERA_REQUEST_CODE = 142
    /**
     * Its result carries KEY_PROCEED_PHOTO, which decides between uploading the shown photo and
     * retaking it.
     */
    val FULL_IMAGE_REQUEST_CODE = 143

    @SuppressLint("ResourceType")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated without attaching to the container and with no binding component, then cast to
        // the generated binding for this layout.
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_salary_badge,
            container,
            false,
            null
        ) as FragmentSalaryBadgeBinding
        try {
            // Tints the indeterminate loader with the badge colour; any exception is swallowed, so
            // the view is still returned.
            mBinding.cnslProgressView.pbLoader.indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(
                    BmAppstate.getInstance().context,
                    R.color.trust_badge_progress
                ), PorterDuff.Mode.SRC_IN
            )
        } catch (e: Exception) {
        }
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Precondition: the arguments must hold a BadgeOrder under "BadgeData", otherwise the !!
        // throws before any view is set up.
        badgeData = arguments?.getParcelable<BadgeOrder>("BadgeData")!!
        mBinding.tvGallery.setText(Constants.fromAppHtml(badgeData.CTATXT1))
        mBinding.tvTakePic.setText(Constants.fromAppHtml(badgeData.CTATXT2))
        // Runs after badgeData is assigned because every branch in initView reads it.
        initView()


        mBinding.tvTakePic.setOnClickListener {

            // Runtime permissions exist only from API 23, so older devices open the camera
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val status = Constants.checkPermissions(activity, "PHOTO", true)
                if (status == 1) {
                    // Permission Already Granted
                    invokeCamera()
                } else {
                    // The shared permission list is cleared before the second check so it starts
                    // empty; onRequestPermissionsResult opens the camera if every permission is
                    // granted.
                    Constants.permissionsList.clear()
                    Constants.checkPermissions(activity, "PHOTO", false)
                }
            } else {
                invokeCamera()
            }
        }

        // The fragment passes itself because openGallery is static and needs its badge data and
        // request code.
        mBinding.tvGallery.setOnClickListener { view -> openGallery(this, view) }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK, such as a cancelled capture, are ignored for all three
        // request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {


                // The capture is written to the URI saved in AppState by invokeCamera, not
                // returned in data, so that URI must still be set; any failure while copying it to
                // internal storage is logged and shown as a toast.
                try {
                    val pdfFilePath =
                        Constants.copyPDFToInternalStorage(
                            activity,
                            AppState.getInstance().PhotoUri
                        )
                    uploadImage(pdfFilePath)
                } catch (e: Exception) {
                    Log.e("SalaryBadgeFragment", "Unable to prepare captured photo", e)
                    Config.getInstance().showToast(
                        requireActivity(),
                        "Unable to upload photo"
                    )
                }

            } else if (requestCode == GALLERY_REQUEST_CODE) {

                // The gallery screen returns its choice under KEY_PHOTO_PATH; a missing, empty or
                // blank path ends here without uploading.
                if (data != null && data.extras != null) {

                    Log.d(
                        "ImageUrlllls-Salary",
                        data.extras!!.getString(Constants.KEY_PHOTO_PATH, "no")
                    )

                    var imageFilePath = data.extras!!.getString(Constants.KEY_PHOTO_PATH, "")
                    val isCopied = data.extras!!.getBoolean(Constants.KEY_ALREADY_COPIED, false)
                    if (imageFilePath != null && imageFilePath.trim() != "") {
                        // KEY_ALREADY_COPIED true means the path is already a local file;
                        // otherwise it is parsed as a Uri and copied into internal storage first.
                        if (isCopied)
                            uploadImage(imageFilePath)
                        else {
                            imageFilePath = Constants.copyGalleryImageoInternalStorage(
                                activity,
                                Uri.parse(imageFilePath)
                            )
                            uploadImage(imageFilePath)
                        }
                    }
                }


            }
            else if (requestCode == FULL_IMAGE_REQUEST_CODE) {

                // The proceed key must be present: true uploads the returned path, false reopens
                // the camera, and a missing key does nothing.
                if (data != null && data.extras != null && data.extras!!.containsKey(Constants.KEY_PROCEED_PHOTO)) {
                    if (data.extras!!.getBoolean(Constants.KEY_PROCEED_PHOTO, false)) {
                        val path = data.extras!!.getString(Constants.KEY_PHOTO_PATH, "")
                        uploadImage(path!!)
                    } else {
                        invokeCamera()
                    }
                }
            }

        }
    }

    /**
     * Method to initialize view based on the upload status
     */
    private fun initView() {
        // Every section is hidden first so that only the chosen branch's sections show; a status
        // other than "0", "1", "2" or "4" leaves all of them hidden.
        mBinding.cnslSalary.visibility = View.GONE
        mBinding.cnslProgressView.root.visibility = View.GONE
        mBinding.pendingView.root.visibility = View.GONE
        mBinding.verifiedView.root.visibility = View.GONE
        mBinding.rejectedView.root.visibility = View.GONE
        mBinding.cnslNextBadges.root.visibility = View.GONE
        // For example, "2" shows the rejected message together with the upload card again, with
        // the card's top margin raised to 17sdp.
        when (badgeData.VERIFIEDSTATUS) {
            "0" -> {
                mBinding.cnslSalary.visibility = View.VISIBLE
                mBinding.tvBadgeContent.setText(
                    Constants.fromAppHtml(
                        badgeData.PROMOTIONTXT
                    )
                )
            }
            "1" -> {
                mBinding.verifiedView.root.visibility = View.VISIBLE
                mBinding.verifiedView.tvVerifiedContent.setText(
                    Constants.fromAppHtml(
                        badgeData.CONTENT
                    )
                )

                // The next-set list appears only when NEXTSETPROMOTIONS is non-null and non-empty,
                // and a new adapter is built on every call.
                if (badgeData.NEXTSETPROMOTIONS != null && badgeData.NEXTSETPROMOTIONS!!.size > 0) {
                    mBinding.cnslNextBadges.root.visibility = View.VISIBLE
                    mBinding.cnslNextBadges.tvNextTitle.setText(
                        Constants.fromAppHtml(
                            badgeData.NEXTSTEPCONTENT
                        )
                    )
                    mNextSetAdapter = NextSetBadgeAdapter(badgeData.NEXTSETPROMOTIONS!!)
                    mNextSetAdapter.setOnNextSetItemClickListener(this)
                    // A horizontal layout manager makes the next-set badges scroll sideways.
                    mBinding.cnslNextBadges.rvNextSet.layoutManager = LinearlayoutManager(
                        activity,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    mBinding.cnslNextBadges.rvNextSet.adapter = mNextSetAdapter
                }
            }
            "2" -> {
                mBinding.rejectedView.root.visibility = View.VISIBLE
                mBinding.rejectedView.tvRejectedContent.setText(
                    Constants.fromAppHtml(
                        badgeData.CONTENT
                    )
                )

                mBinding.cnslSalary.visibility = View.VISIBLE
                mBinding.tvBadgeContent.setText(
                    Constants.fromAppHtml(
                        badgeData.PROMOTIONTXT
                    )
                )
                // The cast works only if cnslSalary sits in a LinearLayout; if it fails, the
                // exception is swallowed and the margin stays as it was.
                try {
                    val layoutParams =
                        mBinding.cnslSalary.layoutParams as LinearLayout.LayoutParams
                    layoutParams.topMargin =
                        resources.getDimension(R.dimen._17sdp).toInt()
                    mBinding.cnslSalary.layoutParams = layoutParams
                } catch (e: Exception) {
                }
            }
            "4" -> {
                mBinding.pendingView.root.visibility = View.VISIBLE
                mBinding.pendingView.tvPendingContent.setText(
                    Constants.fromAppHtml(
                        badgeData.CONTENT
                    )
                )
                if (badgeData.NEXTSETPROMOTIONS != null && badgeData.NEXTSETPROMOTIONS!!.size > 0) {
                    mBinding.cnslNextBadges.root.visibility = View.VISIBLE
                    mBinding.cnslNextBadges.tvNextTitle.setText(
                        Constants.fromAppHtml(
                            badgeData.NEXTSTEPCONTENT
                        )
                    )
                    mNextSetAdapter = NextSetBadgeAdapter(badgeData.NEXTSETPROMOTIONS!!)
                    mNextSetAdapter.setOnNextSetItemClickListener(this)
                    mBinding.cnslNextBadges.rvNextSet.layoutManager = LinearlayoutManager(
                        activity,
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    mBinding.cnslNextBadges.rvNextSet.adapter = mNextSetAdapter
                }
            }
        }
    }

    /**
     * Launch the camera to capture the image into a temporary file
     * */
    private fun invokeCamera() {
        // resolveActivity returns null when no installed app handles image capture; the user gets
        // a toast and no file is created.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) == null) {
            Config.getInstance().showToast(
                requireActivity(),
                "Unable to access camera"
            )
            return
        }
        try {
            // Creating the temp file can throw IOException; that path only prints the stack trace
            // and shows no toast.
            val photoURI = createUriForCameraIntent(requireActivity())
            if (photoURI != null) {
                // onActivityResult reads this URI back later, so it is stored in AppState before
                // the camera activity starts.
                AppState.getInstance().PhotoUri = photoURI
                AppState.getInstance().fromCamera = true

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                takePictureIntent.putExtra("return-data", true)
                startActivityForResult(takePictureIntent, CAMERA_REQUEST_CODE)
                // The click is recorded only after the capture activity has been launched.
                AnalyticsManager.sendEvent(
                    "TrustBadge",
                    "prof badge upload",
                    "salslip-cardclick"
                )
            } else {
                Config.getInstance().showToast(
                    requireActivity(),
                    "Unable to access camera"
                )
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    /**
     * Register the upload receiver to get broadcast status from TrustImageUploadService
     * when the image upload process is completed
     */
    private fun registerUploadReceiver() {
        // The null guard means repeated uploads register just one receiver, which lives until
        // onDestroy.
        if (uploadReceiver == null) {
            uploadReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // The broadcast must carry extras; a false or missing ImageUploadStatus takes
                    // the failure branch.
                    val message = intent.extras!!
                    val status = message.getBoolean("ImageUploadStatus", false)
                    val result = message.getString("ImageUploadMessage", "")
                    if (status) {
                        // Both branches reopen the tabs activity on this badge's tab with the
                        // uploaded page-from value and then finish the host. Only the stored flag
                        // ("1" or "0") and the success analytics event differ.
                        PreferenceStore.getInstance()
                        PreferenceStore.putValue("SalaryBadgeVerified", "1")
                        AnalyticsManager.sendEvent(
                            "TrustBadge",
                            "prof badge upload",
                            "salslip-upload"
                        )
                        val intent = Intent(activity, TrustBadgeTabsActivity::class.java)
                        intent.putExtra(
                            Constants.KEY_TRUST_BADGE_PAGE_FROM,
                            Constants.TRUST_BADGE_UPLOADED
                        )
                        intent.putExtra(
                            Constants.KEY_TRUST_BADGE_SELECTED_TAB,
                            badgeData.BADGEID
                        )
                        startActivity(intent)
                        activity?.finish()
                    } else {
                        PreferenceStore.getInstance()
                        PreferenceStore.putValue("SalaryBadgeVerified", "0")
                        val intent = Intent(activity, TrustBadgeTabsActivity::class.java)
                        intent.putExtra(
                            Constants.KEY_TRUST_BADGE_PAGE_FROM,
                            Constants.TRUST_BADGE_UPLOADED
                        )
                        intent.putExtra(Constants.KEY_TRUST_BADGE_SELECTED_TAB, badgeData.BADGEID)
                        startActivity(intent)
                        activity?.finish()

                    }
                }
            }
            // The filter uses the same action that uploadImage passes to
            // TrustImageUploadService.start, so only this upload's broadcasts arrive.
            val filter = IntentFilter(Constants.SALARY_BADGE_UPLOAD_ACTION)
            LocalBroadcastManager.getInstance(
                context!!
            ).registerReceiver(uploadReceiver!!, filter)
        }
    }

    /**
     * Method to show progress view when uploading in progress
     * */
    private fun showProgressView() {
        // Only the rejected message and upload card are hidden; the verified, pending and next-set
        // sections keep their state.
        mBinding.cnslProgressView.root.visibility = View.VISIBLE
        mBinding.rejectedView.root.visibility = View.GONE
        mBinding.cnslSalary.visibility = View.GONE
    }

    /**
     * Unregister broadcast receiver when fragment destroys
     */
    override fun onDestroy() {
        super.onDestroy()
        // The receiver is unregistered in onDestroy, not when the view is destroyed, so a
        // broadcast between the two still reaches it.
        unregisterUploadReceiver()
    }

    /**
     * Unregister upload receiver if it is not null
     */
    private fun unregisterUploadReceiver() {
        // The context!! needs the fragment to still be attached when this runs.
        if (uploadReceiver != null)
            LocalBroadcastManager.getInstance(
                context!!
            ).unregisterReceiver(uploadReceiver!!)
    }

    /**
     * Start the upload process with image file path
     */
    private fun uploadImage(filePath: String) {
        Log.d("uploadUrlddddd", "kkkk")
        // The upload host comes from AppState.photoDomain, and only the path is fixed.
        val url = "https://" + AppState.getInstance().photoDomain + "/appphotos/addtrustbadge.php"
        Log.d("uploadUrl", url)
         PreferenceStore.getInstance()
        // The stored value is cast to String, so a missing or non-String value throws before the
        // request is built.
        val PI_country_key = PreferenceStore.getValue("", "PI_country_key") as String
        val param = HashMap<String, String>()
        val mMatriId = AppState.getInstance().memberMatriID
        // The member ID must be non-null; the same ID is also sent through ApiUrlBuilder.encrypt
        // as ENCID.
        param["ID"] = mMatriId!!
        param["ENCID"] = ApiUrlBuilder.encrypt(AppState.getInstance().memberMatriID)
        param["TOKENID"] = AppState.getInstance().memberTokenID
        param["OUTPUTTYPE"] = "2"
        param["APPTYPE"] = Constants.APPTYPE.toString()
        param["APPVERSION"] = Constants.APPVERSION.toString()
        param["APPVERSIONCODE"] = Constants.APPVERSIONCODE.toString()
        param["DOCNAME"] = "salaryslip"
        param["DOCPAGE"] = ""
        param["COUNTRY"] = PI_country_key //Getting this from shared prefs
        param["TRUSTBADGEVERSION"] = "1"
        // When hosted by TrustBadgeTabsActivity, INVOID comes from its parser's flag; any other
        // host sends "0".
        if (activity is TrustBadgeTabsActivity) {
          var parentActivity = activity as TrustBadgeTabsActivity
            param["INVOID"] = parentActivity.mBadgeParser.INVOIDFLAG.toString()
        }else{
            param["INVOID"] = "0"
        }
        param["LOCATION"] = ""
        // Only the keys are logged, the values hold the member's token
        Log.d("params", param.keys.toString())


        // The receiver is registered before the service starts, so it is in place before any
        // completion broadcast.
        registerUploadReceiver()
        TrustImageUploadService.start(
            context!!, url,
            "UPLOADPHOTO", filePath, param, Constants.SALARY_BADGE_UPLOAD_ACTION
        )
        // Progress is shown after the upload starts, replacing the rejected message and upload
        // card.
        showProgressView()
    }

    @Throws(IOException::class)
    fun createUriForCameraIntent(context: Context): Uri? {
        // getExternalFilesDir can return null, in which case File.createTempFile falls back to the
        // system temp directory.
        val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val timeStamp: String = System.currentTimeMillis().toString()
        // For example, a clock value of 1234 gives the prefix "BM_IMG_1234"; createTempFile adds
        // generated characters and the ".jpg" suffix, so names do not collide.
        val imageFileName = "BM_IMG_$timeStamp"
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        mCameraFile = image
        // FileProvider turns the file into a content URI that the camera app can write to; the
        // authority must match a provider declared for the app.
        return FileProvider.getUriForFile(
            requireActivity(), "com.keralamatrimony.provider",
            mCameraFile
        )
    }


    /**
     * As an Observer this callback only logs, and nothing on screen changes.
     */
    override fun update(o: Observable?, arg: Any?) {
        Log.d("badgeresponse", "salary")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 124 is handled; an empty grant array means the request was cancelled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            124 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isEmpty()) return
                // One denied permission shows the settings popup and skips the camera; the camera
                // opens only when all are granted.
                for (i in permissions.indices) {
                    // Any permission not granted shows the settings-path popup and stops here.
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        Constants.showPermissionpathpopup(activity, "PHOTO")
                        return
                    }
                }
                invokeCamera()
                // The shared permission list is cleared after the camera starts, ready for the
                // next check.
                Constants.permissionsList.clear()
            }
        }
    }

    /**
     * Implementation method to know the next set badge click and move to the respective tab
     */
    override fun onNextSetClick(position: Int) {
        (activity as TrustBadgeTabsActivity).moveTab(badgeData.NEXTSETPROMOTIONS!!.get(position).BADGEID)
    }

    /**
     * openGallery is kept static and takes the fragment explicitly, reading its arguments, badge
     * data and request code.
     */
    companion object {
        @JvmStatic
        fun openGallery(fragment: SalaryBadgeFragment, view: View) {
            // Sends the badge ID and name, plus PDFflag from the arguments; that extra is null
            // when there are no arguments.
            val intent = Intent(fragment.activity, TrustBadgeGallery::class.java)
            intent.putExtra(
                Constants.KEY_DOCUMENT_ID,
                fragment.badgeData.BADGEID.toString()
            )
            intent.putExtra(
                Constants.KEY_DOCUMENT_NAME,
                fragment.badgeData.BADGENAME
            )
            intent.putExtra(
                "PDFflag",
                fragment.arguments?.getInt("PDFflag")
            )
            // Started from the fragment, so the gallery result returns to this fragment's
            // onActivityResult under GALLERY_REQUEST_CODE.
            fragment.startActivityForResult(intent, fragment.GALLERY_REQUEST_CODE)
            AnalyticsManager.sendEvent(
                "TrustBadge",
                "prof badge upload",
                "salslip-cardclick"
            )
        }

    }
}

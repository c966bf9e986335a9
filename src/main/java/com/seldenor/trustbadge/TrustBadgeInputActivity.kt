/*
 * Collects proof for one identity document, either its number typed in or an image or PDF of it,
 * and hands that back to the caller through setResult. The document id, the name and PDFflag come
 * in with the launching intent. The id decides whether the number gets a format check, and the
 * flag decides whether the PDF option is shown. The camera, gallery and PDF choices each start
 * another activity under their own request code, and onActivityResult turns each reply into a
 * result intent. Every result carries a KEY_USER_INPUT_FROM code from the companion object, which
 * tells the caller whether KEY_USER_INPUT_DATA or KEY_PHOTO_PATH holds the answer.
 */
package com.seldenor.trustbadge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityTrustBadgeInputBinding
import com.seldenor.home.BaseActivityNew
import java.io.File
import java.io.IOException
import java.util.regex.Pattern

class TrustBadgeInputActivity : BaseActivityNew(){

    /**
     * Temp file the camera writes into; the camera reply is later read back through the URI kept
     * in AppState.
     */
    private var mCameraFile: File? = null
    lateinit var mBinding : ActivityTrustBadgeInputBinding
    val UPLOAD_PDF_REQUEST_CODE = 301
    val GALLERY_REQUEST_CODE = 302
    val CAMERA_REQUEST_CODE = 303
    val FILE_UPLOAD_REQUEST_CODE = 304
    /**
     * Only the id 1 gets the PAN format check in handleSubmitClick.
     */
    var docId = "0"
    var docName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trust_badge_input)

        statusbartransparentBase()

        // The defaults apply when the key is missing from the extras.
        docId  = intent?.extras?.getString(Constants.KEY_DOCUMENT_ID, "0")!!
        docName = intent?.extras?.getString(Constants.KEY_DOCUMENT_NAME, "")!!

        mBinding.tvDocTitle.text = "Verify with $docName"
        mBinding.txtInIdNumber.hint = "Enter $docName Number"

        // Both spellings are removed because ignoreCase is false. For example, Voter Card becomes
        // Voter followed by a space before it is put into the sentence.
        var docWithoutCardDriving = docName.replace("Card","", false)
        docWithoutCardDriving = docWithoutCardDriving.replace("card","", false)
        val idContent = "Don't remember $docWithoutCardDriving number? Upload or take a photo of your $docName instead"

        mBinding.tvIdContent.text = idContent

        if(intent != null && intent.extras != null ){
            // The PDF option stays visible only when PDFflag is nonzero, and the same flag is
            // passed on to the gallery screen.
            if(intent.extras!!.getInt("PDFflag", 0) == 0) {
                mBinding.rlUploadPdf.visibility = View.GONE
            }
        }

        mBinding.tvVerify.setOnClickListener { handleSubmitClick(it) }
        mBinding.rlTakePhoto.setOnClickListener { handleCameraClick(it) }
        mBinding.rlGallery.setOnClickListener { handleGalleryClick(it) }
        mBinding.ibBack.setOnClickListener { handleFinishClick(it) }
        mBinding.rlUploadPdf.setOnClickListener { handlePdfClick(it) }
    }

    private fun handleFinishClick(view: View) {
        finish()
    }

    private fun handleSubmitClick(view: View) {
        val docNumber = mBinding.etIdNumber.text?.toString()?.trim()
        // Blank or whitespace-only input stops here with a toast.
        if(docNumber == ""){
            Toast.makeText(this@TrustBadgeInputActivity,"Enter document number",Toast.LENGTH_SHORT).show()
            return
        }

        if(docId == "1"){
            // The pattern is five capitals, four digits and one capital: ABCDE1234F matches, but
            // abcde1234f and ABCD1234F do not.
            val panNumPattern: Pattern = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}")
            val matchPanNum = panNumPattern.matcher(docNumber)

            if(!matchPanNum.matches()){
                Toast.makeText(this@TrustBadgeInputActivity,"Enter valid PAN number",Toast.LENGTH_SHORT).show()
                return
            }
        }

        val intent = Intent()
        intent.putExtra(Constants.KEY_USER_INPUT_FROM, UPLOAD_FROM_TEXT)
        // The field is read again and trimmed, which gives the same text as docNumber.
        intent.putExtra(Constants.KEY_USER_INPUT_DATA, "${mBinding.etIdNumber.text}".trim())
        setResult(Activity.RESULT_OK,intent)
        finish()
    }

    private fun handleCameraClick(view: View) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Constants.permissionsList.clear()
            // The shared permissionsList is emptied first. A return of 1 opens the camera at once,
            // and any other value leaves it closed here.
            if(Constants.checkPermissions(this@TrustBadgeInputActivity,"PHOTO",false) == 1)
                invokeCamera()
        }
        else
            invokeCamera()
    }

    private fun invokeCamera() {

        val cameraIntent =  Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // If no installed activity can handle image capture, a toast is shown instead.
        if (cameraIntent.resolveActivity(packageManager) != null) {

            try {
                //Create a file to store the result
                val uriForCameraIntent = createUriForCameraIntent(this)

                if(uriForCameraIntent != null) {

                    // onActivityResult copies the photo from this stored URI rather than from the
                    // reply's data, because the camera writes to EXTRA_OUTPUT.
                    AppState.getInstance().PhotoUri = uriForCameraIntent
                    AppState.getInstance().fromCamera = true
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriForCameraIntent)
                    cameraIntent.putExtra("return-data", true)

                    startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE)
                }
                else
                    Config.getInstance().showToast(applicationContext, "Unable to access camera")

            } catch (e: IOException) {
                e.printStackTrace()
            }

        }else{
            Config.getInstance().showToast(applicationContext,"Unable to access camera")
        }
    }

    private fun handleGalleryClick(view: View) {
        val galleryIntent = Intent(this, TrustBadgeGallery::class.java)
        galleryIntent.putExtra(Constants.KEY_DOCUMENT_ID, "$docId")
        galleryIntent.putExtra(Constants.KEY_DOCUMENT_NAME, docName)
        galleryIntent.putExtra("PDFflag", intent?.extras?.getInt("PDFflag", 0)!!)
        startActivityForResult(galleryIntent, GALLERY_REQUEST_CODE)
    }


    fun createUriForCameraIntent(context: Context): Uri? {
        val mediaStorageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds its own random part after the prefix, so two calls in the same
        // millisecond still get different names.
        mCameraFile = File.createTempFile("BM_IMG_" + System.currentTimeMillis(), ".jpg", mediaStorageDir)

        // FileProvider gives the camera app a content URI it can write to, in place of a raw file
        // path.
        return FileProvider.getUriForFile(this, "com.keralamatrimony.provider", mCameraFile!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed replies are ignored, and this screen stays open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAMERA_REQUEST_CODE) {

                val intent = Intent()
                intent.putExtra(Constants.KEY_USER_INPUT_FROM, UPLOAD_FROM_CAMERA)

                // The image is copied from the URI saved in invokeCamera, and the path of the copy
                // is returned.
                val photoPath = Constants.copyCameraImageoInternalStorage(this, AppState.getInstance().PhotoUri)
                intent.putExtra(Constants.KEY_PHOTO_PATH, photoPath)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
            else if (requestCode == GALLERY_REQUEST_CODE){
                if(data != null && data.extras != null) {
                    val galleryPath = data.extras!!.getString(Constants.KEY_PHOTO_PATH, "")

                    val alreadyCopied = data.extras!!.getBoolean(Constants.KEY_ALREADY_COPIED, false)

                    // An empty path returns with no result, so the screen stays open.
                    if(galleryPath == null || galleryPath.trim() == "")
                        return
                    val intent = Intent()
                    intent.putExtra(Constants.KEY_USER_INPUT_FROM, UPLOAD_FROM_GALLERY)
                    // The gallery screen may already have copied the image. If not, the path is
                    // parsed as a URI and copied here.
                    if(alreadyCopied){
                        intent.putExtra(Constants.KEY_PHOTO_PATH, galleryPath)
                    }else {
                        val photoPath = Constants.copyGalleryImageoInternalStorage(this, Uri.parse(galleryPath))
                        intent.putExtra(Constants.KEY_PHOTO_PATH, photoPath)
                    }
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                }
            } else if (requestCode == FILE_UPLOAD_REQUEST_CODE && data != null) {
                try {
                    var filePath = ""
                    // A Filepath extra is used first; otherwise a content URI in data is copied.
                    // If neither is present, filePath stays empty and is still returned.
                    if (data.getStringExtra("Filepath") != null)
                        filePath = data.getStringExtra("Filepath")!!
                    else if (data.data != null)
                        filePath =
                            Constants.copyPDFToInternalStorage(this, data.data)

                    Log.d("filePath", filePath)

                    val intent = Intent()
                    intent.putExtra(Constants.KEY_USER_INPUT_FROM, UPLOAD_FROM_FILES)
                    intent.putExtra(Constants.KEY_PHOTO_PATH, filePath)
                    setResult(Activity.RESULT_OK,intent)
                    finish()
                } catch (exception: java.lang.Exception) {
                    exception.printStackTrace()
                    Config.getInstance().showToast(applicationContext, "Unable to read the selected file")
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == 124){
            // A cancelled request gives empty arrays; the camera is not opened then.
            if (grantResults.isEmpty()) return
            // A single denied permission is enough to show the permission popup and skip the
            // camera.
            for(index in permissions.indices)
            {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED)
                {
                    Constants.showPermissionpathpopup(this@TrustBadgeInputActivity, "PHOTO")
                    return
                }
            }
            invokeCamera()
            // The list is cleared after the camera starts, so the next check begins empty.
            Constants.permissionsList.clear()
        }
    }

    private fun handlePdfClick(view: View) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When storage is granted, the PDF picker opens. Otherwise the list is cleared and the
            // check runs again with false, which does not open the picker.
            if(Constants.checkPermissions(this@TrustBadgeInputActivity,"STORAGE") == 1) {
                startActivityForResult(Intent(this, PdfActivity::class.java), FILE_UPLOAD_REQUEST_CODE)
            }
            else {
                Constants.permissionsList.clear()
                Constants.checkPermissions(this@TrustBadgeInputActivity,"STORAGE",false)
            }
        }
        else
            startActivityForResult(Intent(this, PdfActivity::class.java), FILE_UPLOAD_REQUEST_CODE)
    }

    companion object {
        /**
         * These are the values for KEY_USER_INPUT_FROM: 1 means a typed number in
         * KEY_USER_INPUT_DATA, and the others mean a file path in KEY_PHOTO_PATH.
         */
        const val UPLOAD_FROM_TEXT = 1
        const val UPLOAD_FROM_CAMERA = 2
        const val UPLOAD_FROM_GALLERY = 3
        const val UPLOAD_FROM_FILES = 4

        /**
         * These static wrappers let callers outside the class reach the private click handlers,
         * with the activity passed in explicitly.
         */
        @JvmStatic fun finishOnClick(activity: TrustBadgeInputActivity, view: View) = activity.handleFinishClick(view)
        @JvmStatic fun submitDocumentNumber(activity: TrustBadgeInputActivity, view: View) = activity.handleSubmitClick(view)
        @JvmStatic fun openCameraWithPermission(activity: TrustBadgeInputActivity, view: View) = activity.handleCameraClick(view)
        @JvmStatic fun openGalleryPicker(activity: TrustBadgeInputActivity, view: View) = activity.handleGalleryClick(view)
        @JvmStatic fun openPdfPicker(activity: TrustBadgeInputActivity, view: View) = activity.handlePdfClick(view)
    }

}

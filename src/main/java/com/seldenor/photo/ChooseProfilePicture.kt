/*
 * Lets the user pick images, either from a media-store album query or from the system photo
 * picker. It then does one of three things with them: returns them to the caller, passes them to a
 * multi-image upload screen, or shows them on the second ViewFlipper page so one can be chosen as
 * the profile picture. uploadImage is the hub. While the FromGallery extra is set it routes
 * through onNextClickEvent. Otherwise it measures the first selected image and either starts
 * cropping or starts a background upload. The upload runs on a MyCropHandlerThread and posts back
 * to the main-thread handler, which either waits for a broadcast result behind the progress dialog
 * or shows the success layout at once. Upload counters, credentials and photo flags are shared
 * through the AppState and PreferenceStore singletons.
 */
package com.seldenor.photo

import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.PickMultipleVisualMedia
import androidx.activity.result.contract.PickVisualMedia
import androidx.appcompat.widget.Toolbar

import com.seldenor.AppState
import com.seldenor.BmAppstate
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.cropper.Crop
import com.seldenor.home.BaseActivityNew
import com.seldenor.home.BulkAcceptActivity
import com.seldenor.view.webapps.WebAppsActivity
import com.seldenor.view.webapps.WebAppsFragment

import storage.PreferenceStore

import java.io.BufferedInputStream
import java.io.FileInputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class ChooseProfilePicture : BaseActivityNew() {
    /**
     * Backs the album grid on the first flipper page. init replaces it, and checkImageStatus and
     * onNextClickEvent read its items and selection.
     */
    private var adapter: GalleryAdapter? = null
    private var mGridView: GridView? = null
    private var imgNoMedia: ImageView? = null
    private var uploadTxt: RelativeLayout? = null
    private var mViewFliper: ViewFlipper? = null
    /**
     * Backs the profile-picture grid on the second page. It is always built with 1 and true as its
     * last two arguments, and uploadImage reads the chosen picture from it.
     */
    private var mAdapter: GalleryAdapter? = null
    private var mTitle: TextView? = null
    private var toolbar: Toolbar? = null
    /**
     * Uris to crop or upload. setforChoosepic and uploadImage assign it, and the upload runnable
     * in startImageUpload passes it to CallProgress_ServiceAPI.
     */
    private var allPath: ArrayList<Uri>? = null
    private var temp_image: ImageView? = null
    private lateinit var mProgressDialog: AlertDialog
    private val detectFaceFlag = PreferenceStore.getValue(0, "DETECTFACEFLAG")  as Int
    private var messagetxt : LinearLayout? = null
    var successLayout : LinearLayout? = null
    var close : ImageView? = null
    var view:View? = null
    var ctatxt : TextView? = null
    private var handler : Handler? = null
    /**
     * Stays empty unless the launching intent has a non-empty primeintermediate extra. It is
     * forwarded to the upload screen, to the crop and to the back navigation.
     */
    var primeIntermediateModule : String? = ""
    /**
     * Worker thread for the upload task. A new one is created on every startImageUpload, and
     * onStop quits the latest one.
     */
    private var myUploadHandler: MyCropHandlerThread? = null
    /**
     * At most one is registered at a time: startImageUpload unregisters the previous receiver
     * before registering a new one, and onDestroy unregisters whatever is left.
     */
    private var myReceiver: MultiplePhotoUploadReceiver? = null
    /**
     * Loading dialog shown when cropping begins. onDestroy dismisses it if it is still showing.
     */
    private var cropDialog: AlertDialog? = null
    private var croploadingDialog: Util.LoadingDialog? = null
    private var  pageSource: String? = null
    /**
     * Label last applied to the Next menu item. onPrepareOptionsMenu reapplies it every time the
     * menu is invalidated.
     */
    var count : String = ""
    private var  nextpage : MenuItem? = null
    private val exe_track = ExceptionTrack.getInstance()
    /**
     * Shows the empty-album image when the adapter has no items and hides it otherwise. It relies
     * on init having set both adapter and imgNoMedia.
     */
    fun checkImageStatus() {
        if (this.adapter!!.isEmpty) {
            this.imgNoMedia!!.visibility = View.VISIBLE
        } else {
            this.imgNoMedia!!.visibility = View.GONE
        }
    }

    /**
     * Builds one CustomGallery per image on external storage. The image's content Uri is made by
     * appending its _ID to the external images Uri, so id 57 becomes that Uri plus /57. A failure
     * is printed and returns whatever was gathered up to that point. The finally block dismisses
     * the progress dialog on every path.
     */
    fun getGalleryPhotos(): ArrayList<CustomGallery> {
        val galleryList = ArrayList<CustomGallery>()
        try {
            val columns = arrayOf(MediaStore.Images.Media._ID)
            // newest images first
            val imagecursor: Cursor? = this.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null,
                null, MediaStore.Images.Media._ID + " DESC"
            )

            if (imagecursor != null) {
                if (imagecursor.count > 0) {

                    while (imagecursor.moveToNext()) {
                        val item = CustomGallery()

                        val dataColumnIndex = imagecursor
                            .getColumnIndex(MediaStore.Images.Media._ID)

                        val uriString = imagecursor.getString(dataColumnIndex)
                        val imgUri = Uri.withAppendedPath(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            uriString + ""
                        )

                        item.sdcardPath = imgUri

                        galleryList.add(item)
                    }
                }
                imagecursor.close()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (mProgressDialog.isShowing) {
                mProgressDialog.dismiss()
            }
        }

        return galleryList
    }

    /**
     * Rebuilds the album grid for galleryList, which may be null. The adapter's second argument is
     * the member's total photo count plus the PHOTO_COUNT extra when ADD_MORE is present; for
     * example 2 existing photos and 3 passed give 5. The old adapter is cleared before it is
     * replaced. Exceptions are caught and ignored.
     */
    fun init(galleryList : ArrayList<CustomGallery>?) {
        try {
            val imagegrid = findViewById<GridView>(R.id.gridGallery)
            imagegrid.isFastScrollEnabled = true

            val member_photo_count = AppState.getInstance().total_photo_count
            var from_add_til_gallery_photo = 0
            if((intent.getStringExtra("ADD_MORE"))!=null){
                from_add_til_gallery_photo = intent.getIntExtra("PHOTO_COUNT",0)
            }
            if (adapter != null) {
                adapter!!.clear()
            }

            adapter = GalleryAdapter(this@ChooseProfilePicture, (member_photo_count+from_add_til_gallery_photo), galleryList, false)
            imagegrid.adapter = adapter
            imgNoMedia = findViewById(R.id.imgNoMedia)
            uploadTxt = findViewById(R.id.uploadTxt)
            // The upload button runs uploadImage, which goes through onNextClickEvent for as long
            // as FromGallery is still set.
            uploadTxt!!.setOnClickListener { uploadImage() }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns without doing anything when there is no network. Otherwise it collects the selected
     * Uris in adapter order and takes one of three routes. With ADD_MORE it returns them to the
     * caller as all_path and finishes. For a member who skipped mobile verification, or whose
     * PHOTOAVAILABLE is not Y, it stays here on the profile-picture page. In all other cases it
     * opens MultipleImageUploadActivity. With nothing selected it only shows a toast.
     */
    private fun onNextClickEvent(){

        if (!Config.getInstance().isNetworkAvailable()) {
            return
        }
        if (this.adapter!!.selected.size > 0) {

            val selected = this.adapter!!.getSelected()

            val allPath = ArrayList<Uri>()

            for (i in selected.indices) {
                allPath.add(selected[i].sdcardPath)
            }


            if((intent.getStringExtra("ADD_MORE"))!=null) {
                val returnIntent = Intent().putExtra("all_path",allPath)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }else {

                // A null memberStats takes this branch only when frommobverifyskip is 1.
                if (AppState.getInstance().frommobverifyskip == 1||(AppState.getInstance().memberStats!=null
                    &&AppState.getInstance().memberStats["PHOTOAVAILABLE"]!="Y") ){
                    // Removing FromGallery here makes the next uploadImage call skip this method
                    // and go straight to crop or upload.
                    intent.removeExtra("FromGallery")
                    mViewFliper!!.showNext()
                    makeuploadvisible()
                    // showCrop 1 lets setforChoosepic call uploadImage immediately when exactly
                    // one image was chosen.
                    setforChoosepic(allPath,1)
                }else {

                    val intent = Intent(this@ChooseProfilePicture, MultipleImageUploadActivity::class.java)
                    intent.putExtra("all_path", allPath)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("AddPhotoPageSource", pageSource)
                    intent.putExtra("FromGallery", getIntent().getBooleanExtra("FromGallery", false))
                    intent.putExtra("primeintermediate", primeIntermediateModule)
                    startActivity(intent)
                }

            }
        } else {
            Config.getInstance().showToast(this@ChooseProfilePicture, "Please select a picture !")
        }
    }

    /**
     * Fills the profile-picture page with the Choose photo title, a placeholder avatar picked by
     * gender, and a grid of allPath in which only the first image starts selected. With showCrop 0
     * it only builds the page and waits for the upload button.
     */
    private fun setforChoosepic(allPath: ArrayList<Uri>?, showCrop: Int){
        mTitle!!.text = resources.getString(R.string.choose_photo)

        this.allPath = allPath

        // memberGender is compared to M ignoring case; any other value gets the female avatar.
        var tempdrawable = if (AppState.getInstance().memberGender.equals("M",true)){
            androidx.core.content.ContextCompat.getDrawable(
                applicationContext,
                R.drawable.add_photo_m_75x75_avatar
            )
        }else{
            androidx.core.content.ContextCompat.getDrawable(
                applicationContext,
                R.drawable.add_photo_f_75x75_avatar
            )
        }

        temp_image!!.setImageDrawable(tempdrawable)

        mGridView = findViewById(R.id.choose_prof_pic)

        val galleryListCrop = ArrayList<CustomGallery>()
        if (this.allPath != null) {
            if (this.allPath!!.size > 0) {
                for (i in this.allPath!!.indices) {
                    val item = CustomGallery()
                    item.sdcardPath = this.allPath!![i]
                    item.isSeleted = i == 0

                    galleryListCrop.add(item)
                }
            }
        }

        mAdapter = GalleryAdapter(this@ChooseProfilePicture, 1, galleryListCrop, true)
        mGridView!!.adapter = mAdapter

        if(showCrop ==1 && this.allPath!!.size == 1){
            messagetxt!!.visibility = View.GONE
            uploadImage()
        }

    }

    /**
     * Opens BulkAcceptActivity and resets the shared upload counters and the file list in
     * AppState. It then makes sure UserName, Password and DeviceDetail are non-null and runs the
     * upload on a new worker thread. The runnable calls CallProgress_ServiceAPI with allPath,
     * posts the UI follow-up to the main handler, and then calls uploadImage with 100 and UPLOAD.
     */
    private fun startImageUpload() {
        val upload_intent : Intent
        val reqdet : String

        upload_intent = Intent(this, BulkAcceptActivity::class.java)
        reqdet = "48"
        upload_intent.putExtra("reqType","photo")
        upload_intent.putExtra("reqDetail",reqdet)
        upload_intent.putExtra("FromSource","Add Photo")
		
        startActivityForResult(upload_intent, -1)
        // These resets happen on the main thread before the worker is started below, so the upload
        // begins with zeroed counts and an empty file list.
        AppState.getInstance().push_photo_upload_total_count = 0
        AppState.getInstance().push_photo_upload_count = 0
        AppState.getInstance().push_photo_failed_count = 0
        AppState.getInstance().push_photo_removed_count = 0
        if(AppState.getInstance().photo_upload_files != null && AppState.getInstance().photo_upload_files.size > 0)
            AppState.getInstance().photo_upload_files.clear()
        val constant = Constants.MATCHES
        if(AppState.getInstance().UserName == null || AppState.getInstance().Password == null){
            AppState.getInstance().UserName = "USERNAME_PLACEHOLDER"
            AppState.getInstance().Password = "PASSWORD_PLACEHOLDER"
        }
        if(AppState.getInstance().DeviceDetail == null || AppState.getInstance().DeviceDetail == ""){
            // A null or empty DeviceDetail becomes the URL-encoded device id.
            AppState.getInstance().DeviceDetail = Config.getInstance().bmUrlEncode(Config.getInstance().getDeviceId(BmAppstate.getInstance().context).toString())
        }
        myUploadHandler = MyCropHandlerThread("myUploadHandler")
        val uploadTask = Runnable {
            ImageUploaUtil.getInstance(this).CallProgress_ServiceAPI(allPath, this)
            // handler was created on the main looper in onCreate, so receiver registration and
            // dialog work run on the UI thread while the worker goes on to uploadImage.
            handler!!.post {
                // When uploadMandatory is set, the screen waits for MULTIPLE_PHOTOUPLOAD_ACTION
                // with the progress dialog up. Otherwise the success layout can appear before the
                // uploadImage call below has finished.
                if(AppState.getInstance().uploadMandatory) {
                    try {
                        //Register receiver -----|
                        if (myReceiver != null) {
                            unregisterReceiver(myReceiver!!)
                            myReceiver = null
                        }
                        myReceiver = MultiplePhotoUploadReceiver(this)
                        val intentFilter = IntentFilter()
                        intentFilter.addAction("MULTIPLE_PHOTOUPLOAD_ACTION")
                        // From Android O registration goes through Util.ExportedReceiverRegistrar;
                        // older versions use the plain registerReceiver.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Util.ExportedReceiverRegistrar.registerReceiver(this, myReceiver, intentFilter)
                        } else {
                            registerReceiver(myReceiver, intentFilter)
                        }
                    } catch (e: Exception) {
                        exe_track.TrackLog(e)
                    }

                    if (!mProgressDialog.isShowing) {
                        mProgressDialog.show()
                    }
                } else {
                    visiblesuccesspopup()
                }
            }
            ImageUploaUtil.getInstance(this).uploadImage(100, this, "UPLOAD")
        }
        // The order matters. start must come first so the thread's looper exists when
        // prepareHandler builds the Handler, and postTask needs that Handler.
        myUploadHandler!!.start()
        myUploadHandler!!.prepareHandler()
        myUploadHandler!!.postTask(uploadTask)
    }

   private fun uploadImage() {
       // When the activity opened as a gallery, the flag is removed once the Next flow moves on to
       // the profile picture page. A later call then skips the Next flow and goes straight to crop or
       // upload; a tap with nothing selected only shows the toast and keeps the flag.
       if(intent.getBooleanExtra("FromGallery",false)){
           onNextClickEvent()
       }else{
           // The profile-picture page's selection wins when its adapter exists. Otherwise the grid
           // is rebuilt from the all_path extra with the first item selected, and the selection is
           // read back from it.
           if (mAdapter != null) {
               this.allPath = mAdapter!!.getProfilePictureSelection()
           } else {
               this.allPath = intent.getParcelableArrayListExtra("all_path")
               val galleryListCrop = ArrayList<CustomGallery>()
               if (this.allPath != null && this.allPath!!.size > 0) {
                   for (i in this.allPath!!.indices) {
                       val item = CustomGallery()
                       item.sdcardPath = this.allPath!![i]
                       item.isSeleted = i == 0
                       galleryListCrop.add(item)
                   }
               }
               mAdapter = GalleryAdapter(this@ChooseProfilePicture, 1, galleryListCrop, true)
               mGridView!!.adapter = mAdapter
               this.allPath = mAdapter!!.getProfilePictureSelection()
           }
           val bmOptions = BitmapFactory.Options()
           try {
               // With inJustDecodeBounds only width and height are decoded into bmOptions and no
               // pixels are allocated. If opening or decoding fails, the product below stays under
               // the threshold, so the direct-upload branch runs.
               bmOptions.inJustDecodeBounds = true
               var fis: java.io.InputStream? = null;
               // This opens the first selected Uri through the content resolver. The bounds are read
               // from that image alone, whichever way allPath was filled above.
               fis = contentResolver.openInputStream(this.allPath!![0])!!
               val bufferStream = BufferedInputStream(fis);
               BitmapFactory.decodeStream(bufferStream, null, bmOptions)
               fis.close();
           } catch (e: java.lang.Exception) {
               e.printStackTrace()
           }

           // Megapixels are width times height divided by 1,000,000. For example, 800×600 gives
           // 0.48 and goes to crop, while 600×600 gives 0.36 and uploads directly.
           val mMega = bmOptions.outWidth * bmOptions.outHeight
           val mMegaPixel = mMega.toFloat() / 1000000
           if (mMegaPixel >= 0.4){
               var mBuilder: AlertDialog.Builder? = null
               val mInflater = LayoutInflater.from(this)
               val mView = mInflater.inflate(R.layout.dialog_loading, null)
               val progressBar = mView.findViewById<ProgressBar>(R.id.progress_bar)
               val mSetTitle = mView.findViewById<TextView>(R.id.message_text_view)

               mBuilder = AlertDialog.Builder(this)
               mBuilder.setView(mView);
               val dialog = mBuilder.create()
               croploadingDialog = Util.LoadingDialog(dialog, mSetTitle)
               this.cropDialog = dialog;
               mSetTitle.text = getString(R.string.app_loading);
               cropDialog!!.show()
               // beginCrop receives every selected Uri, the first one's path, this activity, the
               // FromAddPhotoRegis flag and the prime module. cropDialog stays up until something
               // dismisses it or onDestroy does.
               Crop.beginCrop(this.allPath!!,this.allPath!![0].path,this,intent.getBooleanExtra("FromAddPhotoRegis",false),primeIntermediateModule)
           } else {

               // Marks a photo as available in preferences before uploading. The Dashboard
               // analytics event fires only when DASHBOARD is Y, ignoring case.
               PreferenceStore.putValue("Dash_Photo_available", "Y")
               if (PreferenceStore.getValue("DASHBOARD") != null && (PreferenceStore.getValue("DASHBOARD") as String).equals("Y", true)) {
                   AnalyticsManager.sendEvent("Dashboard", "Photo", "Add photo")
               }
               startImageUpload()
               // With a non-empty primeintermediate extra, a web-apps page opens alongside the
               // upload. Its URL is the stored base URL, then /10/, then the URL-encoded JSON with
               // InApp 1, FROM_MODULE and ADDED PHOTO.
               if(intent.getStringExtra("primeintermediate") != null&&intent.getStringExtra("primeintermediate") !="") {
                   try {
                       val jsonObj = JSONObject()
                       jsonObj.put("InApp", 1)
                       jsonObj.put("FROM_MODULE",intent.getStringExtra("primeintermediate"))
                       jsonObj.put("ADDED","PHOTO")
                       val url: String =
                           PreferenceStore.getValue("", Constants.KEY_WEBAPPS_BASE_URL) as String + "/10/" + Config.getInstance()
                               .bmUrlEncode(jsonObj.toString()) + "/"
                       val intent = Intent(this, WebAppsActivity::class.java)
                       intent.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, url)
                       startActivity(intent)
                   } catch (j: JSONException) {
                   }
               }
           }
       }
    }

    fun makeuploadvisible(){
        uploadTxt!!.visibility = View.VISIBLE
    }


   /**
    * Sets up the toolbar and views, then picks the starting page. With FromGallery it shows the
    * progress dialog and then either launches the system photo picker for the External Library
    * album or, after a one-second delay, loads all pictures or one album. Without FromGallery it
    * flips to the profile-picture page using the all_path extra.
    */
   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Constants.disableScreenshot(this)
        setContentView(R.layout.activity_choose_profile_picture)
        toolbar = findViewById(R.id.toolbar)
       // The companion field is set to this instance; close finishes through it.
       activity = this
        setSupportActionBar(toolbar)

        val back = resources.getDrawable(R.drawable.abc_ic_ab_back_material)
        // Tints the back arrow black so it shows on the white toolbar.
        back.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP)
        supportActionBar!!.setHomeAsUpIndicator(back)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar!!.setBackgroundColor(androidx.core.content.ContextCompat.getColor(applicationContext, R.color.white))
        supportActionBar!!.setTitle(null)

        mTitle = toolbar!!.findViewById(R.id.toolbar_title)
        mTitle!!.setTextColor(resources.getColor(R.color.black))
        mViewFliper = findViewById(R.id.mviewfliper)
        temp_image = findViewById(R.id.temp_image)
        messagetxt = findViewById(R.id.messagetxt)
        successLayout = findViewById(R.id.successLayout)
        ctatxt = findViewById(R.id.ctatxt)
       view   = findViewById(R.id.view)
       close = findViewById(R.id.close)
       // Handler bound to the main looper; the upload worker posts its UI follow-up here.
       handler = Handler()

        // get all the store image uri into list and set to adapter

        val intent = intent
        if (intent.getBooleanExtra("FromGallery",false)) {
            // mProgressDialog is lateinit and is assigned on both paths. getGalleryPhotos,
            // initPhotoImages, the mandatory upload and the receiver read it, so they must only
            // run after this assignment.
            mProgressDialog = setupProgressDialog(this)
            mProgressDialog.show()
            mTitle!!.text = resources.getString(R.string.album)
            if(intent.getStringExtra("AlbumName").equals("External Library",true)){
                // The lazy delegate is forced by the launch call below while still inside
                // onCreate, so registration happens before the activity reaches STARTED, as the
                // Activity Result API requires. The picker allows up to 10 images.
                val pickMultipleMedia by lazy {
                    registerForActivityResult(PickMultipleVisualMedia(10)) { uris ->
                        // Callback is invoked after the user selects media items or closes the
                        // photo picker.
                        if (uris.isNotEmpty() ) {
                            // Each picked Uri becomes a preselected item. uploadImage then runs at
                            // once, and because FromGallery is still set it goes through
                            // onNextClickEvent. Closing the picker with nothing picked finishes
                            // the activity.
                            val galleryList = ArrayList<CustomGallery>()
                            for (uri in uris) {
                                val item = CustomGallery()
                                item.isSeleted = true
                                item.sdcardPath = uri
                                galleryList.add(item)
                            }
                            init(galleryList)
                            if (mProgressDialog.isShowing) {
                                mProgressDialog.dismiss()
                            }
                            checkImageStatus()
                            uploadImage()
                        }else{
                            finish()
                        }
                    }
                }
                pickMultipleMedia.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            }else{
                // Both the delay and the media query that follows run on the main dispatcher, so
                // the query executes on the UI thread while the progress dialog is up.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(1000)
                    // All Pictures, ignoring case, lists every image; any other name is used as an
                    // album-name filter.
                    if(intent?.getStringExtra("AlbumName").equals("All Pictures",true)){
                        init(getGalleryPhotos())
                        checkImageStatus()
                    }else{
                        init(initPhotoImages(intent.getStringExtra("AlbumName")))
                        checkImageStatus()
                    }
                }
            }
        }else{
            mProgressDialog = setupProgressDialog(this)
            mViewFliper!!.showNext()
            setforChoosepic(intent.getParcelableArrayListExtra("all_path"),0)
        }
        // A non-empty AlbumName replaces the title set above and is stored as the gallery folder
        // name in AppState.
        if(intent.getStringExtra("AlbumName")!= null && intent.getStringExtra("AlbumName")!!.isNotEmpty()){
            mTitle!!.text = intent.getStringExtra("AlbumName")
            AppState.getInstance().gal_foldername = intent.getStringExtra("AlbumName")
        }
        pageSource = getIntent().getStringExtra("AddPhotoPageSource")
       if(getIntent().getStringExtra("primeintermediate") != null&&getIntent().getStringExtra("primeintermediate") !=""){
           primeIntermediateModule = getIntent().getStringExtra("primeintermediate")
       }
    }

    /**
     * Like getGalleryPhotos but restricted to one album. The album name is matched exactly through
     * a bound argument, and results are ordered by date taken, newest first. A null value becomes
     * the text null, which matches only an album with that name. Any failure closes the cursor and
     * returns null, and init passes that null on to GalleryAdapter.
     */
    fun initPhotoImages(value:String?):ArrayList<CustomGallery>? {
        val galleryList = ArrayList<CustomGallery>()
        var imagecursor: Cursor? = null
        try {
            imagecursor = this.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?",
                arrayOf(value.toString()), "datetaken DESC"
            )

            if (imagecursor != null) {
                if (imagecursor.count > 0) {

                    while (imagecursor!!.moveToNext()) {
                        val item = CustomGallery()

                        var dataColumnIndex = imagecursor!!
                            .getColumnIndexOrThrow(MediaStore.Images.Media._ID)

                        val uriString = imagecursor!!
                            .getLong(dataColumnIndex)
                        val imgUri = Uri.withAppendedPath(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            uriString.toString()
                        )

                        item.sdcardPath = imgUri
                        galleryList.add(item)
                    }
                }
                imagecursor.close()
            }

        } catch (e1: Exception) {
            if (imagecursor != null) {
                imagecursor!!.close()
            }
            return null
        } finally {
            if (mProgressDialog.isShowing) {
                mProgressDialog.dismiss()
            }
        }
       return  galleryList
    }

    /**
     * Inflates the gallery menu. The Next item's visibility and label are set in
     * onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        val inflater = menuInflater
        inflater.inflate(R.menu.gallery_menus, menu)
        menu.findItem(R.id.gallery_upload)
        return super.onCreateOptionsMenu(menu)
    }


   /**
    * Back opens AddPhotoScreen with this page as its source, or AddPhotoAfterRegistration when
    * FromAddPhotoRegis is set, and then finishes. Returning true stops the default back handling.
    */
   override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (!intent.getBooleanExtra("FromAddPhotoRegis", false)){
                   val intent = Intent(this, AddPhotoScreen::class.java)
                   intent.putExtra("AddPhotoPageSource", "ChooseProfilePicture")
                   intent.putExtra("primeintermediate",primeIntermediateModule)
                   startActivity(intent)
               } else {
                   startActivity(
                       Intent(
                           this@ChooseProfilePicture,
                           AddPhotoAfterRegistration::class.java
                       )
                   )
               }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The toolbar arrow opens AddPhotoScreen only outside the registration flow. Inside that flow
     * it just finishes, and unlike the back key it opens nothing.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == android.R.id.home) {
            if(!intent.getBooleanExtra("FromAddPhotoRegis",false)){
                val intent = Intent(this, AddPhotoScreen::class.java)
                intent.putExtra("AddPhotoPageSource", "ChooseProfilePicture")
                intent.putExtra("primeintermediate",primeIntermediateModule)
                startActivity(intent)
            }
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Builds a non-cancellable loading dialog from dialog_loading with a Please wait title and a
     * loading message. The LoadingDialog wrapper is used only to set the message text; the plain
     * AlertDialog is what gets returned.
     */
    fun setupProgressDialog(context: Context): AlertDialog {
        val mInflater = LayoutInflater.from(this)
        val mView = mInflater.inflate(R.layout.dialog_loading, null)
        val progressBar = mView.findViewById<ProgressBar>(R.id.progress_bar)
        val mSetTitle = mView.findViewById<TextView>(R.id.message_text_view)

        var mBuilder: AlertDialog.Builder? = null
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setView(mView);
        val dialog = mBuilder.create()
        var progressDialog = Util.LoadingDialog(dialog, mSetTitle)
        dialog.setCancelable(false)
        dialog.setTitle(context.getString(R.string.pleaseWait))
        val msg: String = context.getString(R.string.loading)
        progressDialog.messageView.text = msg
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * quit stops the worker's looper. A task that is already running continues, while queued tasks
     * are dropped.
     */
    override fun onStop() {
        super.onStop()
        myUploadHandler?.quit()
    }
    /**
     * Shows the Next item with count as its label, coloured black by a span covering the whole
     * text.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {

        nextpage = menu.findItem(R.id.gallery_upload)
        nextpage!!.isVisible = true
        nextpage!!.title = count
                //Change menu item color to black -----|
        val title = nextpage!!.title
        val s = SpannableString(title)
        s.setSpan(ForegroundColorSpan(resources.getColor(R.color.black)), 0, s.length, 0)
        nextpage!!.title = s

        return super.onPrepareOptionsMenu(menu)
    }
    /**
     * A count_visibility of 0 hides the upload button and the Next item. Any other value shows the
     * button, stores count and invalidates the menu so that onPrepareOptionsMenu redraws the item.
     */
    fun selectedPhotoCount(count: String, count_visibility: Int) {

        if(count_visibility == 0)
        {
            uploadTxt!!.visibility = View.GONE
            this@ChooseProfilePicture.nextpage!!.isVisible = false
            this@ChooseProfilePicture.nextpage!!.title=count
        }else
        {
            uploadTxt!!.visibility = View.VISIBLE
            nextpage!!.title=count
            this.count = count
            supportInvalidateOptionsMenu()
        }
    }

    /**
     * A HandlerThread paired with its own Handler. Call start, then prepareHandler, then postTask;
     * calling postTask before prepareHandler fails on the null handler.
     */
    class MyCropHandlerThread(name: String?) : HandlerThread(name) {
        private var handler: Handler? = null

        fun postTask(task: Runnable?) {
            handler!!.post(task!!)
        }

        fun prepareHandler() {
            handler = Handler(looper)
        }
    }

    /**
     * Unregisters the upload receiver and dismisses the crop dialog, so neither outlives the
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (myReceiver != null) {
            unregisterReceiver(myReceiver!!)
            myReceiver = null
        }
        if (cropDialog != null) {
            if (cropDialog!!.isShowing) {
                cropDialog!!.dismiss()
            }
        }
    }

    /**
     * Records Photo_avail as Y and shows the overlay view and the success layout. Both the close
     * icon and the call-to-action text run close.
     */
    fun visiblesuccesspopup() {
        PreferenceStore.putValue("Photo_avail", "Y")
        try {
            view!!.visibility= View.VISIBLE
            successLayout!!.visibility= View.VISIBLE
            close!!.setOnClickListener {
                close()
            }
            ctatxt!!.setOnClickListener {
                close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Hides the success layout, then tries to finish several screens, each in its own try so one
     * failure does not stop the rest. It finishes the web-apps activity unless the fragment source
     * is FMSAddPhoto, then the post-registration add-photo screen, then the companion activity if
     * it is an AddPhotoScreen. Finally it finishes the activity held in the companion field.
     */
    fun close() {
        successLayout!!.visibility = View.GONE
        view!!.visibility=View.GONE
        try {
            if(!WebAppsFragment.source.equals("FMSAddPhoto"))
                WebAppsActivity.webAppsActivity.finish()
        }catch (e:Exception){

        }
        try {
            AddPhotoAfterRegistration.AddPhotoAfterRegactivity.finish()
        }catch (e: java.lang.Exception){

        }
        try {
            (activity as AddPhotoScreen).finish()
        }catch (e: java.lang.Exception){

        }
        activity!!.finish()
    }

    /**
     * Holds the activity it reports to. It dismisses the progress dialog, then shows the success
     * layout when isPhotoUploaded is true; a false or missing extra runs close instead. Any
     * exception is passed to the activity's tracker.
     */
    class MultiplePhotoUploadReceiver(private val outerClassInstance: ChooseProfilePicture) : BroadcastReceiver() {
        /**
         * Receives the result broadcast of the photo upload
         */
        override fun onReceive(arg0: Context, intent: Intent) {
            try {
                val success = intent.getBooleanExtra("isPhotoUploaded", false)
                if (outerClassInstance.mProgressDialog.isShowing) outerClassInstance.mProgressDialog.dismiss()
                if (success) {
                    outerClassInstance.visiblesuccesspopup()
                }else{
                    outerClassInstance.close()
                }
            } catch (e: Exception) {
                outerClassInstance.exe_track.TrackLog(e)
            }

        }

    }

    companion object {
        @JvmField
        var activity: Activity? = null
    }

}

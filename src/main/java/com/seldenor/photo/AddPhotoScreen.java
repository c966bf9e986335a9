/*
 * Lets the user add a photo in one of two ways: pick it from the device gallery, shown as a
 * GalleryFolder fragment in page_container, or take a picture with the system camera app. Each way
 * first checks its runtime permission through Constants. A refusal shows an in-page permission
 * panel whose button retries, and three or more recorded refusals switch to a popup that leads to
 * system settings. A capture is written to a temp file exposed through FileProvider, and the file
 * and its URI are kept in a field, in AppState and in the saved instance state, so the result
 * callback can still find them after the activity is recreated. A usable capture goes to the
 * multi-image upload screen or the cropper, while a cancelled, tiny or failed capture restarts
 * this screen on the gallery flow.
 */
package com.seldenor.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.cropper.Crop;
import com.seldenor.home.BaseActivityNew;
import Util.AppHelper;
import storage.PreferenceStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Registers itself as the click listener for the tab, permission button and popup views, and
 * onClick dispatches by view id; the labels of enable_camera and ctatxt double as state telling
 * onClick which permission flow to run.
 */
public class AddPhotoScreen extends BaseActivityNew implements OnClickListener{
    private LinearLayout mGallery,mCamera;
    private TextView gallery_txt,camera_txt,permission_content;
    private LinearLayout camera_error_page;
    RelativeLayout takephotolay;
    /**
     * Static, so one value is shared by every instance; onCreate reads it from the Source extra,
     * uses it to pick the starting flow, then resets it to an empty string.
     */
    public static String Source;
    private AppState mAppState;
    private Toolbar toolbar;
    /**
     * Set by createUriForCameraIntent and restored from the saved state, so the result callback
     * can read the capture's size and path even after the activity is recreated.
     */
    private File mCameraFile;
    private Button enable_camera;
    /**
     * Registered in onCreate, because registration has to happen before the activity reaches
     * STARTED; it cannot be moved into a click handler.
     */
    private ActivityResultLauncher<Intent> cameraActivityResultLauncher;
    View view;
    LinearLayout allowLayout;
    ImageView close;
    TextView contenttxt,ctatxt,notnwtxt;

    /**
     * Read from the primeintermediate extra and passed on to the gallery fragment, the upload
     * screen and the cropper.
     */
    public String primeIntermediateModule;

    /**
     * A storage grant in onRequestPermissionsResult opens the gallery fragment only while this is
     * false; the gallery click sets it to false.
     */
    private boolean whichPagetoSelect = false;
    /**
     * Read from the AddPhotoPageSource extra after the try block in onCreate, and used only by the
     * camera result callback.
     */
    public String pageSource;

    /**
     * The camera is launched only when some activity can handle ACTION_IMAGE_CAPTURE. An
     * IOException while creating the file is printed and shows the same "Unable to access camera"
     * toast.
     */
    private void InvokeCamera(){
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app can handle the capture intent, which
        // leads to the final toast.
        if (i.resolveActivity(getPackageManager()) != null) {
            Uri photoUri;
            try {
                // Also assigns mCameraFile as a side effect, and the result callback depends on
                // that.
                photoUri = createUriForCameraIntent(AddPhotoScreen.this);
                if (photoUri != null) {
                    // Stored in the shared AppState as well, so that onSaveInstanceState and the
                    // result callback can reach it.
                    mAppState.PhotoUri = photoUri;
                    mAppState.fromCamera = true;
                    // With EXTRA_OUTPUT the camera app writes the full image into this content
                    // URI, so the result callback reads the image from the file rather than from
                    // the returned intent.
                    i.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    i.putExtra("return-data", true);
                    // The outcome arrives in the lambda registered in onCreate.
                    cameraActivityResultLauncher.launch(i);
                } else {
                    Config.getInstance().showToast(getApplicationContext(), "Unable to access camera");
                }
            } catch (IOException pEx) {
                pEx.printStackTrace();
                Config.getInstance().showToast(getApplicationContext(), "Unable to access camera");
            }
        }else{
            Config.getInstance().showToast(getApplicationContext(), "Unable to access camera");
        }
    }

    /**
     * Replaces whatever sits in page_container with a new GalleryFolder. The primeintermediate
     * argument is added only when the module string is non-null and non-empty, so otherwise the
     * fragment receives no such key.
     */
    private void addGalleryFolderFragment(){
        Bundle extras = new Bundle();

        if(primeIntermediateModule != null && !primeIntermediateModule.equals("")){
            extras.putString("primeintermediate",primeIntermediateModule);
        }
        Fragment mpersonalInfoFragment = new GalleryFolder();
        mpersonalInfoFragment.setArguments(extras);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentray = AppHelper.createTransaction(fragmentManager, fragmentManager);
        mFragmentray.replace(R.id.page_container, mpersonalInfoFragment, null);
        // commit() only schedules the transaction, so the fragment is attached asynchronously
        // after this method returns.
        mFragmentray.commit();
    }

    /**
     * Creates an empty JPEG in the app-specific external Pictures directory and returns a content
     * URI for it. createTempFile adds a generated part between the BM_IMG_<millis> prefix and
     * .jpg, so two calls in the same millisecond still get distinct files. If getExternalFilesDir
     * returns null, createTempFile falls back to the system temp directory.
     */
    private Uri createUriForCameraIntent(Context context) throws IOException {
        File photoFile;
        Uri photoURI = null;
        File photoDir =  context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String time = String.valueOf(System.currentTimeMillis());
        photoFile =  File.createTempFile("BM_IMG_" + time, ".jpg", photoDir);
        mCameraFile = photoFile;
        photoURI = FileProvider.getUriForFile(this, "com.keralamatrimony.provider", photoFile);

        return photoURI;
    }

    private void selectTab(int tab) {
        switch (tab) {
            case 1:
                mGallery.setBackgroundColor(ContextCompat.getColor(this,R.color.themegreen_txt));
                gallery_txt.setTextColor(ContextCompat.getColor(this, R.color.themegreen_txt));
                gallery_txt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.gallery_active), null, null, null);
                selectTab(3);
                try {
                    selectTab(5);
                } catch (Throwable pE) {
                    throw pE;

                }
                break;
            case 2:
                mGallery.setBackgroundColor(ContextCompat.getColor(this, R.color.bm_dark_gray));
                gallery_txt.setTextColor(ContextCompat.getColor(this, R.color.semi_black));
                gallery_txt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.gallery_inactive), null, null, null);
                break;
            case 3:
                camera_txt.setTextColor(ContextCompat.getColor(this, R.color.semi_black));
                camera_txt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.camera_inactive), null, null, null);
                break;
            case 4:
                mCamera.setBackgroundColor(ContextCompat.getColor(this,R.color.themegreen_txt));
                camera_txt.setTextColor(ContextCompat.getColor(this, R.color.themegreen_txt));
                camera_txt.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.camera_active), null, null, null);
                selectTab(2);
                selectTab(5);
                break;
            case 6:
                selectTab(2);
                selectTab(3);
        }
    }

    /**
     * Only the name STORAGE, in any case, has an effect. It shows the storage variant of the
     * permission page and replaces enable_camera's listener with an anonymous one, so afterwards
     * that button runs only the storage retry and no longer reaches onClick.
     */
    public void makeperemissionpagevisible(String name){
        if (name.equalsIgnoreCase("STORAGE")) {
            camera_error_page.setVisibility(View.VISIBLE);
            permission_content.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getApplicationContext(), R.drawable.storage_permission), null, null);
            permission_content.setText("You haven't given us permission to \n use your phone storage.\n Please enable the permission.");
            enable_camera.setText(getResources().getString(R.string.enable_storage));

            enable_camera.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list is cleared so the check starts empty. A result of 0 with three or
                    // more recorded Storage denials opens the settings popup, and a result of 1
                    // resets StorageCount and opens the gallery; other outcomes do nothing in this
                    // handler.
                    Constants.permissionsList.clear();
                    int Permission_request = Constants.checkPermissions(AddPhotoScreen.this, "STORAGE");

                    if (Permission_request == 0 && Constants.getpermissiondenycount("Storage") >= 3)
                        AddPhotoScreen.this.showsettingspopup(AddPhotoScreen.this.getResources().getString(R.string.allow_gallery_set_content), "Gallery");
                    else if (Permission_request == 1) {
                        PreferenceStore.putValue("StorageCount", 0);
                        AddPhotoScreen.this.camera_error_page.setVisibility(View.GONE);
                        AddPhotoScreen.this.addGalleryFolderFragment();
                    }
                }
            });
        }
    }
    @Override
    public void onClick(View view) {
        // An exception thrown in any branch is printed and swallowed, so a failure ends that
        // click's handling without closing the screen.
        try {
            switch (view.getId()) {
                case R.id.gallery_page:
                    AnalyticsManager.sendScreenViewFA(this, "Gallery/AddPhoto");
                    GAVariables.AddPhoto_GA = "Gallery";
                    // Cleared so that a storage grant later delivered to
                    // onRequestPermissionsResult opens the gallery fragment.
                    whichPagetoSelect = false;
                    int Permission_request;
                    // Runtime permissions exist only from API 23; older devices hold them from
                    // install, so the gallery opens directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A result of 1 resets the StorageCount counter and opens the gallery; any
                        // other value shows the storage permission page instead.
                        Permission_request = Constants.checkPermissions(this, "STORAGE", true);
                        if (Permission_request == 1) {
                            PreferenceStore.putValue("StorageCount", 0);
                            addGalleryFolderFragment();
                        } else {
                            // The enable_storage label set here is what the enable_camera branch
                            // later checks to choose the storage flow.
                            camera_error_page.setVisibility(View.VISIBLE);
                            permission_content.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getApplicationContext(), R.drawable.storage_permission), null, null);
                            permission_content.setText("You haven't given us permission to \n use your phone storage.\n Please enable the permission.");
                            enable_camera.setText(getResources().getString(R.string.enable_storage));
                        }
                    } else {
                        addGalleryFolderFragment();
                    }
                    break;
                case R.id.takephotolay:
                    AnalyticsManager.sendScreenViewFA(this, "Camera/AddPhoto");
                    GAVariables.AddPhoto_GA = "Camera";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Permission_request = Constants.checkPermissions(this, "PHOTO", true);
                        // On a result of 1 the permission page is hidden and the camera launches
                        // at once.
                        if (Permission_request == 1) {
                            camera_error_page.setVisibility(View.GONE);
                            InvokeCamera();
                        } else {
                            // Removes the gallery fragment from page_container, so the container
                            // is empty behind the camera permission page.
                            if (getSupportFragmentManager().findFragmentById(R.id.page_container) != null) {
                                FragmentManager mpersonalInfoFragment = getSupportFragmentManager();
                                FragmentTransaction mFragmentray = mpersonalInfoFragment.beginTransaction();
                                mFragmentray.remove(getSupportFragmentManager().findFragmentById(R.id.page_container));
                                mFragmentray.commit();
                            }

                            camera_error_page.setVisibility(View.VISIBLE);
                            enable_camera.setText(getResources().getString(R.string.enable_camera_caps));
                            permission_content.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(getApplicationContext(), R.drawable.camera_permission), null, null);
                            permission_content.setText("You haven't given us permission to \n use camera, please enable the permission.");
                        }
                    } else {
                        InvokeCamera();
                    }
                    break;
                case R.id.enable_camera:
                    // The button's label is the only record of which permission page is showing:
                    // the enable_storage text runs the storage flow, and any other text runs the
                    // camera flow.
                    if (enable_camera.getText().toString().equalsIgnoreCase(getResources().getString(R.string.enable_storage))) {
                        Constants.permissionsList.clear();
                        Permission_request = Constants.checkPermissions(this, "STORAGE");
                        // Example: a result of 0 with a stored Storage denial count of 3 shows the
                        // settings popup, while with a count of 2 neither branch runs.
                        if (Permission_request == 0 && Constants.getpermissiondenycount("Storage") >= 3) {
                            showsettingspopup(getResources().getString(R.string.allow_gallery_set_content), "Gallery");
                        } else if (Permission_request == 1) {
                            PreferenceStore.putValue("StorageCount", 0);
                            camera_error_page.setVisibility(View.GONE);
                            addGalleryFolderFragment();
                        }
                    } else {
                        Constants.permissionsList.clear();
                        // Same pattern for the camera: three or more Camera denials lead to the
                        // settings popup, and a result of 1 resets CameraCount and launches the
                        // camera.
                        Permission_request = Constants.checkPermissions(this, "PHOTO");
                        if (Permission_request == 0 && Constants.getpermissiondenycount("Camera") >= 3) {
                            showsettingspopup(getResources().getString(R.string.allow_cam_set_content), "Camera");
                        } else if (Permission_request == 1) {
                            PreferenceStore.putValue("CameraCount", 0);
                            camera_error_page.setVisibility(View.GONE);
                            InvokeCamera();
                        }
                    }
                    break;

                case R.id.ctatxt:
                    // The CTA text that showpopup or showsettingspopup set decides the action:
                    // request storage again, request the camera again, or open settings.
                    if (ctatxt.getText().toString().equalsIgnoreCase(getResources().getString(R.string.allow_gallery_access))) {
                        Constants.checkPermissions(this, "STORAGE");
                    } else if (ctatxt.getText().toString().equalsIgnoreCase(getResources().getString(R.string.allow_cam_access))) {
                        Constants.checkPermissions(this, "PHOTO");
                    } else if (ctatxt.getText().toString().equalsIgnoreCase(getResources().getString(R.string.action_settings))) {
                        Constants.settngsRedirection(this);
                    }
                    // The popup is hidden whatever the text matched, including when nothing
                    // matched.
                    allowLayout.setVisibility(View.GONE);
                    this.view.setVisibility(View.GONE);

                    break;
                case R.id.notnwtxt:
                case R.id.close:
                    // Not now and close only dismiss the popup; they request no permission.
                    allowLayout.setVisibility(View.GONE);
                    this.view.setVisibility(View.GONE);
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Constants.disableScreenshot(this);
            setContentView(R.layout.activity_add_photo_screen);

            this.toolbar = findViewById(R.id.toolbar);

            // RESULT_OK with a file of at least 1 KB moves on to upload or crop. A cancel, a
            // smaller file or any exception finishes this screen and restarts it.
            cameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    try {
                        ArrayList<Uri> all_path = new ArrayList<>();
                        all_path.add(0, mAppState.PhotoUri);
                        File picture = new File(mCameraFile.getAbsolutePath());
                        // Integer division: an 800-byte file gives 800 / 1024 = 0 and is treated
                        // as empty, while 1024 bytes gives 1 and passes.
                        if (picture.length() / 1024 > 0) {
                            // The upload screen is chosen when member stats are absent, when
                            // PHOTOAVAILABLE is Y, or when Frompage is AddPhotoOnBoarding; in
                            // every other case the capture goes to the cropper.
                            if ((mAppState.getMemberStats() == null || mAppState.getMemberStats().get("PHOTOAVAILABLE").equals("Y")) || (AppState.getInstance().Frompage.equals("AddPhotoOnBoarding") || AppState.getInstance().Frompage == "AddPhotoOnBoarding")) {
                                Log.d("Imagecheck", "onActivityResult:2 ");
                                ArrayList<Uri> mylist = new ArrayList<>();
                                mylist.add(0, Uri.fromFile(new File(mCameraFile.getPath())));
                                Intent intent = new Intent(getApplicationContext(), MultipleImageUploadActivity.class);
                                intent.putExtra("all_path", mylist);
                                // Example: a pageSource of Profile is forwarded as
                                // Profile_AddPhotoScreen.
                                intent.putExtra("AddPhotoPageSource", pageSource + "_AddPhotoScreen");
                                intent.putExtra("primeintermediate", primeIntermediateModule);
                                startActivity(intent);
                            } else {
                                Log.d("Imagecheck", "onActivityResult:1 " + AppState.getInstance().Frompage);
                                Crop.beginCrop(all_path, picture.getAbsolutePath(), AddPhotoScreen.this, false,primeIntermediateModule);
                            }

                        // This screen closes once the capture has been handed to either next
                        // screen.
                        finish();

                        }else{

                            // Restarts with the same intent and no transition animation. Because
                            // onCreate removed the Source extra, the new instance starts on the
                            // gallery flow and does not relaunch the camera.
                            finish();
                            overridePendingTransition(0, 0);
                            startActivity(getIntent());
                            overridePendingTransition(0, 0);
                            // Also runs the gallery click handling on this finishing instance.
                            mGallery.performClick();
                        }
                    } catch (Exception e) {

                            finish();
                            overridePendingTransition(0, 0);
                            startActivity(getIntent());
                            overridePendingTransition(0, 0);
                            mGallery.performClick();
                    }
                } else {
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(getIntent());
                    overridePendingTransition(0, 0);
                    mGallery.performClick();
                }
            });
            if (this.toolbar != null) {
                setSupportActionBar((Toolbar) this.toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            }
            this.toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white));

            // The default back arrow is tinted black so it shows against the white toolbar.
            Drawable upArrow = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
            upArrow.setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            getSupportActionBar().setTitle(null);

            TextView title = this.toolbar.findViewById(R.id.toolbar_title);
            title.setText(getResources().getString(R.string.Addphoto));
            title.setTextColor(getResources().getColor(R.color.black));
            AnalyticsManager.sendScreenViewFA(this, "Gallery/AddPhoto");
            GAVariables.AddPhoto_GA = "Gallery";

            // Holds Popup while this screen exists; onDestroy resets it to an empty string.
            AppState.getInstance().Source = "Popup";
            // mAppState must be assigned before the restore below, because the restore writes the
            // saved URI into it.
            mAppState = AppState.getInstance();
            // Restores the temp file and URI saved by onSaveInstanceState, which matters when the
            // activity was recreated while the camera app was in front.
            if (savedInstanceState != null) {
                String cameraPath = savedInstanceState.getString("cameraFilePath");
                if (cameraPath != null) {
                    mCameraFile = new File(cameraPath);
                }
                Uri savedPhotoUri = savedInstanceState.getParcelable("cameraPhotoUri");
                if (savedPhotoUri != null) {
                    mAppState.PhotoUri = savedPhotoUri;
                }
            }

            mGallery = findViewById(R.id.gallery_page);

            takephotolay = findViewById(R.id.takephotolay);

            camera_error_page = findViewById(R.id.camera_error_page);
            gallery_txt = findViewById(R.id.gallery_txt);
            camera_txt = findViewById(R.id.camera_txt);

            enable_camera = findViewById(R.id.enable_camera);

            view = findViewById(R.id.view);
            allowLayout = findViewById(R.id.allowLayout);
            contenttxt = findViewById(R.id.contenttxt);
            ctatxt = findViewById(R.id.ctatxt);
            notnwtxt = findViewById(R.id.notnwtxt);
            close = findViewById(R.id.close);

            enable_camera.setOnClickListener(this);

            mGallery.setOnClickListener(this);
            takephotolay.setOnClickListener(this);
            ctatxt.setOnClickListener(this);
            notnwtxt.setOnClickListener(this);
            close.setOnClickListener(this);


            permission_content = findViewById(R.id.permission_content);

            primeIntermediateModule = getIntent().getStringExtra("primeintermediate");
            Source = getIntent().getStringExtra("Source");

            // Frompage is overwritten only when the extra is present; otherwise the earlier
            // AppState value stays, and the camera callback still reads it.
            if(getIntent().getStringExtra("Frompage") != null){
                AppState.getInstance().Frompage = getIntent().getStringExtra("Frompage");
            }

            // A Source of Camera, in any case, starts the camera flow; null or any other value
            // starts the gallery flow.
            if(Source != null && Source.equalsIgnoreCase("Camera")){
                takephotolay.performClick();
            }else {
                mGallery.performClick();
            }
            // Clearing both the static field and the intent extra stops a later restart through
            // getIntent() from reopening the camera.
            AddPhotoScreen.Source = "";
            getIntent().removeExtra("Source");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Assigned outside the try, so both limits are set even if screen setup threw.
        Constants.maxWidth = 2160;
        Constants.maxHeight = 3840;
        pageSource = getIntent().getStringExtra("AddPhotoPageSource");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCameraFile != null) {
            outState.putString("cameraFilePath", mCameraFile.getAbsolutePath());
        }
        if (mAppState != null && mAppState.PhotoUri != null) {
            outState.putParcelable("cameraPhotoUri", mAppState.PhotoUri);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the Popup value that onCreate stored in the shared AppState.
        AppState.getInstance().Source = "";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's back button stores Photo_avail as R unless the stored value is Y, in any
        // case; if reading or comparing throws, R is stored as well. The screen then finishes, and
        // super's result is still returned.
        if (item.getItemId() == android.R.id.home) {
            try{
                String photo_Avail = (String) PreferenceStore.getValue(null, "Photo_avail");
                if (!photo_Avail.equalsIgnoreCase("Y") || photo_Avail.equalsIgnoreCase("N")) {
                    PreferenceStore.putValue("Photo_avail", "R");
                }
            }catch (Exception e){
                PreferenceStore.putValue("Photo_avail", "R");
            }
            finish();
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Camera permission request
        if (requestCode == 124) {
            // An empty result array means the request was interrupted, so nothing is recorded.
            if (grantResults.length == 0) return;
            boolean deny = false;
            // Stops at the first denied permission, and each granted one before it sends an ALLOW
            // event. Example: granted then denied sends one ALLOW and one DENY and adds one Camera
            // denial.
            for (int i = 0; i < permissions.length; i++) {
                int grantResult = grantResults[i];
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    deny = true;
                    AnalyticsManager.sendEvent("OS-Permissions", "CAMERA", "DENY");
                    Constants.savepermissiondenycount("Camera");
                    break;
                }
                AnalyticsManager.sendEvent("OS-Permissions", "CAMERA", "ALLOW");
            }
            // With fewer than three recorded denials the rationale popup shows again. At three or
            // more nothing is shown here, and the enable button's retry leads to the settings
            // popup instead.
            if (deny && Constants.getpermissiondenycount("Camera") < 3) {
                showpopup("Camera");
            } else if (!deny) {
                PreferenceStore.putValue("CameraCount", 0);
                camera_error_page.setVisibility(View.GONE);
                try {
                    InvokeCamera();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Constants.permissionsList.clear();
            }
        }
        // Storage permission request
        else if (requestCode == 129) {
            // There is no empty-array check here: with empty arrays the loop never runs, deny
            // stays false and the granted path is taken.
            boolean deny = false;
            for (int i = 0; i < permissions.length; i++) {
                int grantResult = grantResults[i];
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    // Below API 34 any denied entry counts as a refusal. From API 34 a denied
                    // entry counts only when it is READ_MEDIA_IMAGES and access to user-selected
                    // media is not held either, so granting only selected photos still opens the
                    // gallery.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        Constants.savepermissiondenycount("Storage");
                        deny = true;
                        break;
                    }
                    // Handling of partial permission from API 34
                    if (permissions[i].equals(Manifest.permission.READ_MEDIA_IMAGES) && !Constants.checkPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
                        deny = true;
                        Constants.savepermissiondenycount("Storage");
                        break;
                    }
                }
            }
            // Same threshold as the camera: fewer than three Storage denials show the rationale
            // popup again.
            if (deny && Constants.getpermissiondenycount("Storage") < 3) {
                showpopup("Gallery");
            } else if (!deny) {
                PreferenceStore.putValue("StorageCount", 0);
                camera_error_page.setVisibility(View.GONE);
                if (!whichPagetoSelect){
                    addGalleryFolderFragment();
                }
                Constants.permissionsList.clear();
            }
        }
    }
    public void showpopup(String type) {
        ((ImageView) findViewById(R.id.image)).setImageDrawable(null);
        // Shows the rationale card with Not now hidden, so only the CTA or close dismisses it; the
        // CTA text set below is what onClick matches in order to request the permission again.
        view.setVisibility(View.VISIBLE);
        allowLayout.setVisibility(View.VISIBLE);
        notnwtxt.setVisibility(View.GONE);
        if (type.equalsIgnoreCase("Camera")) {
            contenttxt.setText(getResources().getString(R.string.allow_cam_content));
            ctatxt.setText(getResources().getString(R.string.allow_cam_access));
            ((ImageView) findViewById(R.id.image)).setImageDrawable(getResources().getDrawable(R.drawable.ic_photo_camera));

        } else {
            contenttxt.setText(getResources().getString(R.string.allow_gallery_content));
            ctatxt.setText(getResources().getString(R.string.allow_gallery_access));
            ((ImageView) findViewById(R.id.image)).setImageDrawable(getResources().getDrawable(R.drawable.ic_gal_img));

        }
    }

    /**
     * Settings variant of the card: the CTA text becomes action_settings, which onClick maps to
     * the settings redirection, and Not now is shown. The icon is the camera one for Camera and
     * the gallery one for any other type.
     */
    public void showsettingspopup(String content, String type) {
        ((ImageView) findViewById(R.id.image)).setImageDrawable(null);
        view.setVisibility(View.VISIBLE);
        allowLayout.setVisibility(View.VISIBLE);
        notnwtxt.setVisibility(View.VISIBLE);
        ctatxt.setText(getResources().getString(R.string.action_settings));
        contenttxt.setText(content);
        if (type.equalsIgnoreCase("Camera")) {
            ((ImageView) findViewById(R.id.image)).setImageDrawable(getResources().getDrawable(R.drawable.ic_photo_camera));
        } else {
            ((ImageView) findViewById(R.id.image)).setImageDrawable(getResources().getDrawable(R.drawable.ic_gal_img));
        }

    }
}

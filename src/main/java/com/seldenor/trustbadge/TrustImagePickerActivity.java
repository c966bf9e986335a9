/*
 * Runs a document or selfie capture screen that shows a camera preview, a draggable bottom sheet
 * of gallery images and a full-screen gallery grid, then hands the chosen or captured image to
 * TrustFullScreenImageActivity. onCreate reads the extras and sets the title by document type.
 * Once camera and storage permission are held, it places the camera fragment and wires the sheet.
 * setBottomSheetView asks the view model to load images, and the view model calls back
 * onGalleryLoaded to build the adapters. Gallery taps lead to moveToFullImageScreen, whose result
 * is forwarded to the caller through onUploadResult. When permissions are granted only after a
 * request, the screen relaunches itself and forwards that instance's result.
 */
package com.seldenor.trustbadge;

import Util.LinearlayoutManager;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.ActivityImagePickBinding;
import com.seldenor.home.BaseActivityNew;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

public class TrustImagePickerActivity extends BaseActivityNew implements TrustGalleryHorizontalAdapter.OnHorizontalItemClickListener, TrustGalleryGridAdapter.OnGridItemClickListener, TrustImagePickerViewModel.TrustImagePickerCallback {

    /**
     * Intent extra keys shared with the caller and TrustFullScreenImageActivity; the DOCUMENT_
     * constants are the values onCreate and the result handlers compare mDocType and mDocPageType
     * against.
     */
    public static final String KEY_DOCUMENT_TYPE = "DocumentType";
    public static final String KEY_DOCUMENT_PAGE_TYPE = "DocumentPageType";
    public static final String KEY_IMAGE_FILE_PATH = "ImageFilePath";
    public static final String KEY_UPLOAD_TITLE = "title";
    public static final String KEY_SELFIE_LOCATION = "selfie_location";
    public static final String DOCUMENT_TYPE_PAN = "pan";
    public static final String DOCUMENT_TYPE_LICENCE = "licence";
    public static final String DOCUMENT_TYPE_EDUCATION = "education";
    public static final String DOCUMENT_TYPE_SALARY_SLIP = "salaryslip";
    public static final String DOCUMENT_TYPE_PASSPORT = "passport";
    public static final String DOCUMENT_TYPE_SELFIE = "selfie";
    public static final String DOCUMENT_PAGE_FRONT = "front";
    public static final String DOCUMENT_PAGE_BACK = "back";
    private static final int REQUEST_CODE = 100;
    /**
     * Both must be granted before the camera is set up; onRequestPermissionsResult rechecks them
     * one by one to choose between relaunching, gallery-only mode and a popup.
     */
    private final String[] neededPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private TrustImagePickerViewModel viewModel;
    private ActivityImagePickBinding mBinding;
    private String mDocType;
    private String mDocPageType;
    private String mLocationStr;
    private String mFromPage;
    private boolean isSlideNotified = false;    //  SET WHILE SLIDING, RESET WHEN THE SHEET SETTLES
    private BottomSheetBehavior bottomSheetBehavior;    //  TO GET THE BEHAVIOUR OF BOTTOM SHEET
    private TrustGalleryHorizontalAdapter mHorizontalAdapter;
    private TrustGalleryGridAdapter mGridAdapter;
    private View cameraView;
    /**
     * Registered as field initializers so the launchers exist before the activity is started,
     * which registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> imageUploadActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onUploadResult);

    private ActivityResultLauncher<Intent> restartActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onFinishResult);

    /**
     * Returns true below API 23, where permissions are granted at install, or when each needed
     * permission is already held. Otherwise it requests only the missing ones and returns false,
     * so onCreate skips camera setup and the flow continues in onRequestPermissionsResult.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            List<String> listPermissionsNeeded = new ArrayList<>();

            for (String p : neededPermissions) {
                int result = ContextCompat.checkSelfPermission(this, p);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(p);
                }
            }

            if (!listPermissionsNeeded.isEmpty()) {
                requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]));
                return false;
            }
        }
        return true;
    }

    /**
     * Passes the result of the relaunched picker back and finishes.
     */
    private void onFinishResult(ActivityResult result) {
        // Only a RESULT_OK that carries extras is forwarded; any other result leaves this instance
        // open.
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            Bundle bundle = (data != null) ? data.getExtras() : null;
            if (bundle != null) {
                // setResult comes before finish so the relaunched instance's result reaches this
                // activity's own caller.
                setResult(result.getResultCode(), data);
                finish();
            }
        }
    }

    /**
     * Passes the upload result back; finishes when uploaded or for a selfie.
     */
    private void onUploadResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            Bundle bundle = (data != null) ? data.getExtras() : null;
            if (bundle != null) {
                // Defaults to false when the extra is absent.
                boolean uploadStatus = data.getBooleanExtra("ImageUploadStatus", false);
                // The result is stored even when the picker stays open, so a later finish still
                // returns the last upload data.
                setResult(RESULT_OK, data);
                if (uploadStatus) {
                    finish();
                } else {
                    // For a failed upload, a selfie closes the picker anyway, while other document
                    // types stay open so another image can be picked.
                    if (mDocType.equals(DOCUMENT_TYPE_SELFIE)) {
                        finish();
                    }
                }
            }
        }
    }

    private void requestPermissions(String[] permissionsToRequest) {
        ActivityCompat.requestPermissions(this, permissionsToRequest, REQUEST_CODE);
    }

    private void setBottomSheetView(boolean b) {
        // Loads the gallery first; the load calls onGalleryLoaded before returning, so the
        // adapters are in place before either layout below is shown.
        viewModel.getGalleryPhotos();
        if (b) {
            // BottomSheetBehavior.from throws if the bottom layout root does not carry a
            // BottomSheetBehavior in its layout params.
            bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomLayout.getRoot());
            bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Only the two settled states change the layout; dragging, settling and hidden
                    // fall through with no effect.
                    switch (newState) {
                        // Fully expanded swaps the camera and both sheet lists for the full-screen
                        // storage grid and makes the action bar opaque.
                        case BottomSheetBehavior.STATE_EXPANDED:
                            mBinding.rvStorageGallery.setVisibility(View.VISIBLE);
                            cameraView.setVisibility(View.GONE);
                            mBinding.bottomLayout.rvHorizontalGallery.setVisibility(View.GONE);
                            mBinding.bottomLayout.rvGridGallery.setVisibility(View.GONE);
                            mBinding.tvTakePic.setVisibility(View.GONE);
                            mBinding.bottomLayout.ibUpBottom.setVisibility(View.GONE);
                            mBinding.bottomLayout.rvGridGallery.setAlpha(1.0f);
                            mBinding.actionbarBg.setAlpha(1.0f);
                            isSlideNotified = false;
                            break;
                        // Collapsed restores the camera preview with the horizontal strip and
                        // capture button, and dims the action bar to half opacity.
                        case BottomSheetBehavior.STATE_COLLAPSED:
                            cameraView.setVisibility(View.VISIBLE);
                            mBinding.rvStorageGallery.setVisibility(View.GONE);
                            mBinding.bottomLayout.rvGridGallery.setVisibility(View.GONE);
                            mBinding.bottomLayout.rvHorizontalGallery.setVisibility(View.VISIBLE);
                            mBinding.tvTakePic.setVisibility(View.VISIBLE);
                            mBinding.bottomLayout.ibUpBottom.setVisibility(View.VISIBLE);
                            // The last onSlide call may leave the strip partly faded, so it is set
                            // back to fully opaque here.
                            if (mBinding.bottomLayout.rvHorizontalGallery.getAlpha() < 1.0f) {
                                mBinding.bottomLayout.rvHorizontalGallery.setAlpha(1.0f);
                            }
                            mBinding.actionbarBg.setAlpha(0.5f);
                            isSlideNotified = false;
                            break;
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    // slideOffset runs from 0 when collapsed to 1 when expanded, so the strip
                    // fades out as the in-sheet grid fades in: at 0.25 the grid is at 0.25 alpha
                    // and the strip at 0.75. At offset 1 alpha is 0, nothing changes here, and the
                    // STATE_EXPANDED branch sets the final layout.
                    float alpha = 1.0f - slideOffset;
                    if (alpha > 0) {
                        // cameraView must be set through setCameraContainer before the sheet
                        // moves, since both this handler and onStateChanged dereference it.
                        cameraView.setVisibility(View.VISIBLE);
                        mBinding.rvStorageGallery.setVisibility(View.GONE);
                        mBinding.bottomLayout.rvGridGallery.setVisibility(View.VISIBLE);
                        mBinding.bottomLayout.rvHorizontalGallery.setVisibility(View.VISIBLE);
                        mBinding.bottomLayout.rvGridGallery.setAlpha(slideOffset);
                        mBinding.bottomLayout.rvHorizontalGallery.setAlpha(alpha);
                        if (!isSlideNotified) {
                            isSlideNotified = true;
                        }
                        mBinding.actionbarBg.setAlpha(0.5f);
                    }
                }
            });
            mBinding.bottomLayout.ibUpBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The arrow only opens a collapsed sheet; taps in other states are ignored.
                    if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
            });

        } else {
            // Gallery-only mode for a denied camera: the sheet is hidden, bottomSheetBehavior
            // stays null, and the full list is shown in a three-column grid whose taps open the
            // image.
            mBinding.bottomLayout.getRoot().setVisibility(View.GONE);
            mBinding.rvStorageGallery.setVisibility(View.VISIBLE);
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 3);
            mBinding.rvStorageGallery.setLayoutManager(mLayoutManager);
            // Replaces the adapter that onGalleryLoaded has just set on rvStorageGallery, using
            // the same list and listener.
            mGridAdapter = new TrustGalleryGridAdapter(this, viewModel.horizontalImagesList);
            mGridAdapter.setOnGridItemClickListener(this);
            mBinding.rvStorageGallery.setAdapter(mGridAdapter);
            mBinding.actionbarBg.setAlpha(1.0f);
        }
        mBinding.bottomLayout.ibUpBottom.setVisibility(View.VISIBLE);
    }


    private void setupSurfaceHolder() {
        // The fragment receives the document type through its arguments; replace swaps out any
        // camera fragment already in the container.
        CameraV21Fragment fragment = new CameraV21Fragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DOCUMENT_TYPE, mDocType);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.flCameraContainer, fragment).commit();
        mBinding.tvTakePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Capture is delegated to the fragment instance created above.
                fragment.takePicture();
            }
        });
    }

    /**
     * Packs the document type, page, location, image path and the title currently on screen so the
     * full-screen activity can label the upload; its result comes back in onUploadResult.
     */
    public void moveToFullImageScreen(String path) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_DOCUMENT_TYPE, mDocType);
        bundle.putString(KEY_DOCUMENT_PAGE_TYPE, mDocPageType);
        bundle.putString(KEY_SELFIE_LOCATION, mLocationStr);
        bundle.putString(KEY_IMAGE_FILE_PATH, path);
        bundle.putString(KEY_UPLOAD_TITLE, mBinding.cameraTitle.getText().toString());
        Intent redirectIntent = new Intent(TrustImagePickerActivity.this, TrustFullScreenImageActivity.class);
        redirectIntent.putExtras(bundle);
        redirectIntent.putExtra("from", mFromPage);
        imageUploadActivityResultLauncher.launch(redirectIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Constants.disableScreenshot(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_image_pick);
        // The callback is registered before any gallery load, because getGalleryPhotos calls it
        // directly.
        viewModel = new TrustImagePickerViewModel(this);
        viewModel.setTrustImagePickerCallback(this);
        mBinding.setViewModel(viewModel);
        mDocType = getIntent().getStringExtra(KEY_DOCUMENT_TYPE);
        // Page type, location and origin default to empty strings, so later equals calls and the
        // forwarded extras never see null.
        mDocPageType = getIntent().getStringExtra(KEY_DOCUMENT_PAGE_TYPE) == null ? "" : getIntent().getStringExtra(KEY_DOCUMENT_PAGE_TYPE);
        mLocationStr = getIntent().getStringExtra(KEY_SELFIE_LOCATION) == null ? "" : getIntent().getStringExtra(KEY_SELFIE_LOCATION);
        mFromPage = (getIntent().getStringExtra("from") != null ? getIntent().getStringExtra("from") : "");

        // mDocType must be non-null here, because a switch on a null String throws
        // NullPointerException; an unmatched type leaves the title set by the layout.
        switch (mDocType) {
            case DOCUMENT_TYPE_PAN:
                mBinding.cameraTitle.setText(getString(R.string.upload_pan));
                break;
            case DOCUMENT_TYPE_EDUCATION:
                mBinding.cameraTitle.setText(getString(R.string.upload_edu_certifi));
                break;
            case DOCUMENT_TYPE_SALARY_SLIP: {
                mBinding.cameraTitle.setText(getString(R.string.upload_salary_certifi));
                break;
            }
            case DOCUMENT_TYPE_LICENCE: {
                // Any page value other than front, including the empty default, gets the back-page
                // title.
                if (mDocPageType.equals(DOCUMENT_PAGE_FRONT)) {
                    mBinding.cameraTitle.setText(getString(R.string.upload_license_front));
                } else {
                    mBinding.cameraTitle.setText(getString(R.string.upload_license_back));
                }
                break;
            }
            case DOCUMENT_TYPE_PASSPORT: {
                if (mDocPageType.equals(DOCUMENT_PAGE_FRONT)) {
                    mBinding.cameraTitle.setText(getString(R.string.upload_pass_front));
                } else {
                    mBinding.cameraTitle.setText(getString(R.string.upload_pass_back));
                }
                break;
            }
            case DOCUMENT_TYPE_SELFIE:
                mBinding.cameraTitle.setText(getString(R.string.copy_gesture));
                break;
        }


        mBinding.backClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //  HIDE THE BOTTOM SHEET ON BACK PRESSED
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    if (mBinding.rvStorageGallery.getVisibility() == View.VISIBLE) {
                        if (bottomSheetBehavior != null) {
                            mBinding.rvStorageGallery.setVisibility(View.GONE);
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            return;
                        }
                    }
                }
                onBackPressed();

            }
        });

        // Selfies hide the gallery sheet, though setBottomSheetView below still attaches its
        // behavior and loads images.
        if (mDocType != null && mDocType.equals(DOCUMENT_TYPE_SELFIE)) {
            mBinding.bottomLayout.getRoot().setVisibility(View.GONE);
        }

        // Without both permissions, setup waits for onRequestPermissionsResult.
        if (checkPermission()) {
            setupSurfaceHolder();
            setBottomSheetView(true);
        }

    }

    @Override
    public void onGalleryLoaded() {
        // Skips binding when the activity is already closing.
        if (!isFinishing()) {
            // Three views get adapters: the horizontal strip over the full list, the in-sheet grid
            // over at most the first 30 images, and the full-screen grid over the full list.
            mBinding.bottomLayout.rvHorizontalGallery.setLayoutManager(new LinearlayoutManager(this, RecyclerView.HORIZONTAL, false));
            mHorizontalAdapter = new TrustGalleryHorizontalAdapter(this, viewModel.horizontalImagesList);
            mHorizontalAdapter.setOnHorizontalItemClickListener(this);
            mBinding.bottomLayout.rvHorizontalGallery.setAdapter(mHorizontalAdapter);

            mBinding.bottomLayout.rvGridGallery.setLayoutManager(new GridLayoutManager(this, 3));
            // Nested scrolling is turned off so the grid's scrolls are not passed on as nested
            // scrolls to the sheet.
            mBinding.bottomLayout.rvGridGallery.setNestedScrollingEnabled(false);
            TrustGalleryGridAdapter adapter = new TrustGalleryGridAdapter(this, viewModel.gridImagesList);
            mBinding.bottomLayout.rvGridGallery.setAdapter(adapter);


            mBinding.rvStorageGallery.setLayoutManager(new GridLayoutManager(this, 3));
            mGridAdapter = new TrustGalleryGridAdapter(this, viewModel.horizontalImagesList);
            mGridAdapter.setOnGridItemClickListener(this);
            mBinding.rvStorageGallery.setAdapter(mGridAdapter);
        }
    }

    @Override
    public void onGridItemClick(View view, int position) {
        // Both the strip and the full-screen grid are backed by horizontalImagesList, so the
        // position maps back to the same image; the content URI is passed on as text.
        moveToFullImageScreen(viewModel.horizontalImagesList.get(position).sdcardPath.toString());
    }

    @Override
    public void onHorizontalItemClick(View view, int position) {
        moveToFullImageScreen(viewModel.horizontalImagesList.get(position).sdcardPath.toString());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Both permissions are rechecked instead of read from grantResults, which covers one
            // granted before this request and so not listed in it.
            boolean isStorageGranted = ContextCompat.checkSelfPermission(TrustImagePickerActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean isCameraGranted = ContextCompat.checkSelfPermission(TrustImagePickerActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

            // The same intent starts a new instance that passes checkPermission; onFinishResult
            // forwards that instance's result and closes this one.
            if (isStorageGranted && isCameraGranted) {
                // BOTH PERMISSIONS GRANTED, RELAUNCH THE PICKER
                restartActivityResultLauncher.launch(getIntent());

            } else {
                // For a selfie, any denial shows the popup, with each denied permission added to
                // the shared list first.
                if (mDocType.equals(DOCUMENT_TYPE_SELFIE)) {
                    if (!isCameraGranted) {
                        Constants.permissionsList.add(Manifest.permission.CAMERA);
                    }
                    if (!isStorageGranted) {
                        Constants.permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                    String title = "PHOTO";
                    Constants.showPermissionpathpopup(TrustImagePickerActivity.this, title);

                } else if (!isCameraGranted && isStorageGranted) {
                    //RUNS IF CAMERA PERMISSION IS DENIED
                    setBottomSheetView(false);
                } else {
                    // Reached when storage is denied, whether or not the camera is granted; only
                    // storage is listed.
                    Constants.permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    String title = "STORAGE";
                    Constants.showPermissionpathpopup(TrustImagePickerActivity.this, title);
                }
            }
            // Cleared after each result so entries do not carry over to the next request.
            Constants.permissionsList.clear();
        }
    }

    /**
     * Stores the camera view that the bottom-sheet handlers show and hide.
     */
    public void setCameraContainer(View cameraView) {
        this.cameraView = cameraView;
    }
}

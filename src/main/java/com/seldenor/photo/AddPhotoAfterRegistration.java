/*
 * Lets a newly registered user pick or take a profile photo. onCreate wires the views and fills a
 * horizontal list with up to 30 of the newest images from the device's Camera album. It then
 * immediately opens a WebAppsActivity page on top, with a URL carrying session data, and records
 * an incomplete-registration flag and timestamp in PreferenceStore. A selected photo goes to
 * ChooseProfilePicture, and Other folders swaps the main container for a GalleryFolder fragment.
 * Take picture checks permission, has the camera write to a FileProvider file, and hands the
 * result to Crop; the URI travels through AppState and the file through mCameraFile between
 * InvokeCamera and onCameraResult.
 */
package com.seldenor.photo;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.cropper.Crop;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.view.webapps.WebAppsActivity;

import storage.PreferenceStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AddPhotoAfterRegistration extends BaseActivityNew implements View.OnClickListener {

	private Toolbar mtoolbar;
	private AddPhotoRegeistrationAdapter mAdapter;
	private RecyclerView photo_recycler_view;
	private TextView upload_selected_pic , see_all_photos;
	private TextView other_folderst, take_picturet;
	private LinearLayout add_photo_page_container, showfolders;
	private ImageView other_folders,take_picture,iv_femalesafety;
	private MenuItem skip_page;
	/**
	 * Temp file the camera writes into. createUriForCameraIntent sets it and onCameraResult reads
	 * it back, so it has to be set before the launcher fires.
	 */
	private File mCameraFile;
	/**
	 * Registered in onCreate because AndroidX requires result launchers to be registered before
	 * the activity is started; it cannot be created on demand inside InvokeCamera.
	 */
	private ActivityResultLauncher<Intent> cameraActivityResultLauncher;
	/**
	 * Static handle to the live instance, set in onCreate and cleared in onDestroy.
	 */
	public static Activity AddPhotoAfterRegactivity;

	/**
	 * Static entry point that only forwards a camera ActivityResult to the given instance.
	 */
	public static void handleCameraResult(final AddPhotoAfterRegistration activity, final ActivityResult result) {
		activity.onCameraResult(result);
	}

	/**
	 * Launches the camera only when some app can handle ACTION_IMAGE_CAPTURE. When no app can, or
	 * no file URI could be made, a toast is shown instead. An IOException from creating the temp
	 * file is printed and nothing is launched.
	 */
	private void InvokeCamera() {
		Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
		if (cameraIntent.resolveActivity(getPackageManager()) != null) {
			try {
				// Create the File where the photo should go
				Uri cameraImageUri = createUriForCameraIntent(AddPhotoAfterRegistration.this);

				// Continue only if the File was successfully created
				if (cameraImageUri != null){
					// Stored in AppState because onCameraResult reads the URI back from there
					// rather than from the returned result.
					AppState.getInstance().PhotoUri = cameraImageUri;
					AppState.getInstance().fromCamera = true;
					cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
					cameraIntent.putExtra("return-data", true);
					cameraActivityResultLauncher.launch(cameraIntent);
				}
				else{
					Config.getInstance().showToast(getApplicationContext(), "Unable to access camera");
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		else{
			Config.getInstance().showToast(getApplicationContext(), "Unable to access camera");
		}
	}

	/**
	 * Creates an empty .jpg in the app's external Pictures directory, named from the current time
	 * in milliseconds plus the random suffix createTempFile adds. It wraps the file in a
	 * FileProvider content URI so the camera app can write to it. The authority string must match
	 * a provider declared in the app's manifest.
	 */
	private Uri createUriForCameraIntent(Context context) throws IOException {
		File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		mCameraFile = File.createTempFile("BM_IMG_" + System.currentTimeMillis(), ".jpg", storageDir);
		return FileProvider.getUriForFile(AddPhotoAfterRegistration.this, "com.keralamatrimony.provider",mCameraFile);
	}

	/**
	 * Getting the latest images of an album
	 * @param albumname bucket display name of the album
	 * @return ArrayList with photos path
	 */
	private ArrayList<CustomGallery> initPhotoImages( final String albumname ) {
		ArrayList<CustomGallery> photo_image = new ArrayList<>();
		Cursor cursor = null;
		try {
			// Filters on the album's bucket display name and sorts by DATE_ADDED descending, so
			// the newest images come first.
			String selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?";
			String[] selectionArgs = {albumname};
			cursor = getContentResolver()
					.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, selectionArgs, MediaStore.MediaColumns.DATE_ADDED+" DESC");
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					int count = 0;
					int max_count = 30;//no need to show more images
					// Stops after 30 rows, so an album of 45 images yields its 30 newest.
					// moveToNext is tested first, which ends the loop at once on an empty cursor.
					while (cursor.moveToNext() && count < max_count) {
						count++;
						CustomGallery item = new CustomGallery();
						int column_index_data_image =  cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
						Long id = cursor.getLong(column_index_data_image);
						if(!id.toString().isEmpty()) {
							Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
							// Builds a content URI from the row id: id 42 becomes
							// EXTERNAL_CONTENT_URI followed by /42. sdcardPath therefore holds a
							// content URI, not a file path.
							item.sdcardPath = Uri.withAppendedPath(contentUri, "" + id);
						}
						photo_image.add(item);
					}
				}
				cursor.close();
			}
			return photo_image;
		} catch (Exception e) {
			if (cursor != null)
				cursor.close();
			return new ArrayList<>();
		}
	}

	/**
	 * Only RESULT_OK is handled; a cancelled capture leaves the page as it is. The file size is
	 * taken in whole kilobytes, so a file under 1024 bytes (800 bytes gives 0) counts as no photo
	 * and cropping does not start. Otherwise Crop.beginCrop receives the single URI from AppState
	 * and the file path, and this page finishes.
	 */
	private void onCameraResult( final ActivityResult result ) {
		if (result.getResultCode() == Activity.RESULT_OK) {
			try {
				ArrayList<Uri> uris_list = new ArrayList<>();
				uris_list.add(0, AppState.getInstance().PhotoUri);

				File file = new File(mCameraFile.getAbsolutePath());
				long file_length_kb = file.length() / 1024;
				if (file_length_kb > 0) {
					String eventlabel = "";
					Crop.beginCrop(uris_list, file.getAbsolutePath(), AddPhotoAfterRegistration.this, true, eventlabel);
					finish();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	private void setListAdapter() {
		// Only the album named Camera is listed on this page; other albums are reached through
		// GalleryFolder.
		ArrayList<CustomGallery> photo_image = initPhotoImages("Camera");
		mAdapter = new AddPhotoRegeistrationAdapter(photo_image, this);
		LinearlayoutManager layoutManager = new LinearlayoutManager(AddPhotoAfterRegistration.this, LinearLayoutManager.HORIZONTAL, false);
		photo_recycler_view.setLayoutManager(layoutManager);
		photo_recycler_view.setAdapter(mAdapter);
	}

	/**
	 * Puts the upload button in its inactive state: no click listener and a grey background, while
	 * the folder and camera tiles turn orange with black labels. setUploadPhotoView is its exact
	 * reverse.
	 */
	public void disableuploadselect_photo(){
		upload_selected_pic.setOnClickListener(null);
		upload_selected_pic.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.gray_button_bckg));
		upload_selected_pic.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.gray_button_bckg));
		other_folders.setBackgroundResource(R.drawable.add_photo_folder_orange);
		take_picture.setBackgroundResource(R.drawable.add_photo_folder_orange);
		other_folderst.setTextColor(ContextCompat.getColor(AddPhotoAfterRegistration.this, R.color.bm_black));
		take_picturet.setTextColor(ContextCompat.getColor(AddPhotoAfterRegistration.this, R.color.bm_black));
	}
	public void setUploadPhotoView(){
		upload_selected_pic.setOnClickListener(this);
		upload_selected_pic.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.bm_commonbutton_small));
		other_folders.setBackgroundResource(R.drawable.add_photo_folder_grey);
		take_picture.setBackgroundResource(R.drawable.add_photo_folder_grey);
		other_folderst.setTextColor(ContextCompat.getColor(AddPhotoAfterRegistration.this, R.color.uploadphoto_bck_grey));
		take_picturet.setTextColor(ContextCompat.getColor(AddPhotoAfterRegistration.this, R.color.uploadphoto_bck_grey));
	}
	@Override
	public void onClick( View view ){
		switch(view.getId()){
			case R.id.upload_selected_pic:
				AnalyticsManager.sendEvent("AddPhotosEngagement", "RegAddPhoto", "UploadPhotos-Submit");
				Intent intent = new Intent(AddPhotoAfterRegistration.this, ChooseProfilePicture.class);
				intent.putExtra("FromGallery", false);
				// Passes whatever the adapter reports as selected. This case is reachable only
				// after setUploadPhotoView has restored the click listener.
				intent.putExtra("all_path", mAdapter.getSelectedImages());
				intent.putExtra("FromAddPhotoRegis", true);
				intent.putExtra("AddPhotoPageSource","AddPhotoAfterRegistration");
				startActivity(intent);
				finish();
				break;
			case R.id.other_folders:
				showfolders.setVisibility(View.VISIBLE);
				add_photo_page_container.setVisibility(View.GONE);
				// The fragment replaces the contents of showfolders, which is made visible while
				// the main container is hidden. Back and the home arrow both undo this swap.
				GalleryFolder galleryFolder = GalleryFolder.newInstance("FromRegistration", "Camera");
				FragmentManager supportFragmentManager = getSupportFragmentManager();
				androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
				transaction.replace(R.id.showfolders, galleryFolder, null);
				transaction.commit();
				AnalyticsManager.sendEvent("AddPhotosEngagement", "RegAddPhoto", "OtherFolders-click");
				break;
			case R.id.take_picture:
				// Runtime permissions exist from API 23, so older versions launch the camera
				// directly. A checkPermissions result of 1 lets the camera open. Any other result
				// clears the shared permissionsList and calls checkPermissions again with false.
				// The analytics event is sent in every branch.
				if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					if ( Constants.checkPermissions( AddPhotoAfterRegistration.this, "PHOTO", true ) == 1 ) {
						InvokeCamera();
					} else {
						Constants.permissionsList.clear();
						Constants.checkPermissions( AddPhotoAfterRegistration.this, "PHOTO", false );
					}
				}else{
					InvokeCamera();
				}
				AnalyticsManager.sendEvent("AddPhotosEngagement", "RegAddPhoto", "TakePhoto-Click");
				break;
			case R.id.see_all_photos:
				AnalyticsManager.sendEvent("AddPhotosEngagement", "RegAddPhoto", "SeeAllPhotos-Click");
				intent = new Intent(getApplicationContext(), ChooseProfilePicture.class);
				intent.putExtra("FromGallery", true);
				intent.putExtra("FromAddPhotoRegis", true);
				intent.putExtra("AlbumName", "Camera");
				intent.putExtra("AddPhotoPageSource","AddPhotoAfterRegistration");
				startActivity(intent);
				finish();
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Constants.disableScreenshot(this);
		setContentView(R.layout.addphoto_afterregistration);
		AddPhotoAfterRegactivity = this;
		cameraActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);
		photo_recycler_view = findViewById(R.id.photo_recycler_view);
		mtoolbar = findViewById(R.id.addphototoolbar);
		other_folders = findViewById(R.id.other_folders);
		other_folderst = findViewById(R.id.other_folderst);
		take_picture = findViewById(R.id.take_picture);
		take_picturet = findViewById(R.id.take_picturet);
		add_photo_page_container = findViewById(R.id.add_photo_page_container);
		showfolders = findViewById(R.id.showfolders);
		upload_selected_pic = findViewById(R.id.upload_selected_pic);
		see_all_photos = findViewById(R.id.see_all_photos);
		iv_femalesafety = findViewById(R.id.iv_femalesafety);

		//Disable the upload_selected_pic
		disableuploadselect_photo();
		see_all_photos.setOnClickListener(this);

		//Setting the visibilty
		showfolders.setVisibility(View.GONE);
		add_photo_page_container.setVisibility(View.VISIBLE);

		//setting the onclick
		other_folders.setOnClickListener(this);
		take_picture.setOnClickListener(this);

		if (mtoolbar != null) {
			setSupportActionBar(mtoolbar);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		mtoolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.themegreen));
		getSupportActionBar().setTitle(null);
		TextView toolbar_title = mtoolbar.findViewById(R.id.toolbar_title);
		toolbar_title.setText(getResources().getString(R.string.add_photo));
		setListAdapter();

		// The JSON is URL-encoded with bmUrlEncode and appended to the base URL after the fixed
		// page segment, so the web page receives InApp, FromRegistration and the session id in its
		// path.
		JSONObject obj = new JSONObject();
		try {
			obj.put("InApp", 1);
			obj.put("FromRegistration", 1);
			obj.put("SESSIONID", AppState.getInstance().getSessionId());
		} catch (JSONException e) {
            throw new RuntimeException(e);
        }

		String postURL = AppState.getInstance().getWebAppsBaseUrl();
		String mailBOxPageID = "/23/";
		String toURL = postURL + mailBOxPageID +  Config.getInstance().bmUrlEncode( obj.toString() );
		Intent mailbox = new Intent(AddPhotoAfterRegistration.this, WebAppsActivity.class);
		mailbox.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, toURL);
		mailbox.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX);
		// Started from onCreate, so the web page opens on top of this screen right away; this page
		// shows when the user returns from it.
		startActivity(mailbox);

		// Marks registration as stopped at the photo step, with a timestamp in whole seconds. The
		// Skip menu item resets both values to 0.
		PreferenceStore.putValue("REG_INCOMPLETE_ADDPHOTO","1");
		Long reg_incomplete_time = System.currentTimeMillis() / 1000;
		PreferenceStore.putValue("REG_INCOMPLETE_TIME",reg_incomplete_time.toString());

		// The optional image appears only when AppState holds a non-null, non-empty value.
		if (AppState.getInstance().addphotoImage!=null && !AppState.getInstance().addphotoImage.equals("")) {
			iv_femalesafety.setVisibility(View.VISIBLE);
			Constants.loadGlideImage(this, AppState.getInstance().addphotoImage, iv_femalesafety, -1, -1, 1);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The gallery_upload item from the shared menu is reused here as a Skip action, with
		// LightCustomFont applied over its whole title.
		getMenuInflater().inflate(R.menu.gallery_menus, menu);
		skip_page = menu.findItem(R.id.gallery_upload);
		skip_page.setVisible(true);
		SpannableString skiptitle = new SpannableString(getResources().getString(R.string.Skip_txt));
		skiptitle.setSpan(new TextAppearanceSpan(AddPhotoAfterRegistration.this, R.style.LightCustomFont), 0, skiptitle.length(), 0);
		skip_page.setTitle(skiptitle);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes the folder view if it is open, otherwise it finishes. Returning true
		// keeps the default back handling from also running.
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			if(showfolders.getVisibility() == View.VISIBLE){
				showfolders.setVisibility(View.GONE);
				add_photo_page_container.setVisibility(View.VISIBLE);
			}
			else{
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				if(showfolders.getVisibility() == View.VISIBLE){
					showfolders.setVisibility(View.GONE);
					add_photo_page_container.setVisibility(View.VISIBLE);
				}
				else{
					finish();
				}
				break;
			// Skip: closes the page and clears the incomplete-registration flag and time that
			// onCreate set.
			case R.id.gallery_upload:
				finish();
				PreferenceStore.putValue("REG_INCOMPLETE_ADDPHOTO","0");
				PreferenceStore.putValue("REG_INCOMPLETE_TIME", "0");

				AnalyticsManager.sendEvent("AddPhotosEngagement", "RegAddPhoto", "Skip");
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onRequestPermissionsResult( int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults ) {
		super.onRequestPermissionsResult( requestCode, permissions, grantResults );
		switch (requestCode) {
			// Request code of the photo permission request. Any single denial shows the settings
			// popup and stops. When all are granted, the permission check runs again before the
			// camera opens.
			case 124:
				for ( int i = 0; i < permissions.length; i++ ) {
					if ( grantResults[ i ] != PackageManager.PERMISSION_GRANTED ) {
						Constants.showPermissionpathpopup( AddPhotoAfterRegistration.this, "PHOTO" );
						return;
					}
				}
				if ( Constants.checkPermissions( AddPhotoAfterRegistration.this, "PHOTO", true ) == 1 ) {
					InvokeCamera();
				} else {
					Constants.permissionsList.clear();
					Constants.checkPermissions( AddPhotoAfterRegistration.this, "PHOTO", false );
				}
				break;
		}
	}
	@Override
	public void onResume() {
		super.onResume();
		AnalyticsManager.sendScreenViewFA(AddPhotoAfterRegistration.this, "RegAddphoto");
	}

	@Override
	protected void onDestroy() {
		// Cleared only if it still points to this instance, so a newer instance created before
		// this one is destroyed keeps its reference.
		if (AddPhotoAfterRegactivity == this) {
			AddPhotoAfterRegactivity = null;
		}
		super.onDestroy();
	}
}

/*
 * Hosts the success-story photo album screen. It sets up a green toolbar titled with the photo
 * album string, reads an optional frompage extra, and places a SuccessStoriesFragment in
 * page_container, either at once or after storage permission request 129 is answered. The
 * fragment's album taps start a picture chooser with request code 12. onActivityResult copies that
 * chooser's three result fields into this activity's own result and finishes. The back key and
 * toolbar home both finish without those fields, so the caller sees RESULT_CANCELED.
 */
package com.seldenor.uploadsuccessstoriesphotos;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivityNew;

public class AddPhotoForSuccessStories extends BaseActivityNew {

    private Toolbar toolbar;
    /**
     * Gate for adding the album fragment in onRequestPermissionsResult, which adds it only while
     * this is false; onCreate sets it false on API 23 and later.
     */
    private boolean whichPagetoSelect = false;
    /**
     * Forwarded to the fragment as its frompage argument, and from there to the picture chooser;
     * it stays empty when the launching intent has no such extra.
     */
    private String frompage  = "";
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 12 is the code SuccessStoriesFragment uses when it starts
        // ChooseSuccessStoriesPicture through this activity, so only a successful result from that
        // chooser is relayed. Each extra goes through String.valueOf, so a missing key arrives as
        // the text "null" rather than as an absent extra.
        if( requestCode == 12 && resultCode == RESULT_OK) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("RESPONSECODE", String.valueOf(data.getExtras().get("RESPONSECODE")));
            returnIntent.putExtra("ERRCODE", String.valueOf(data.getExtras().get("ERRCODE")));
            returnIntent.putExtra("MESSAGE", String.valueOf(data.getExtras().get("MESSAGE")));
            setResult(RESULT_OK, returnIntent);
            finish();

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Constants.disableScreenshot(this);
            setContentView(R.layout.activity_add_photo_for_success_stories);
            toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            toolbar.setBackgroundColor(ContextCompat.getColor(getApplicationContext(),R.color.themegreen));
            getSupportActionBar().setTitle(null);
            TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
            toolbarTitle.setText(getResources().getString(R.string.photo_album));

            // frompage keeps its empty default unless the extra exists and is non-null.
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().getString("frompage") != null)
                    frompage = getIntent().getExtras().getString("frompage");
            }

            // From API 23, the fragment is added here only when Constants.checkPermissions returns
            // 1 for STORAGE. Any other value leaves the container empty for now, and
            // onRequestPermissionsResult adds the fragment once request 129 comes back without a
            // blocking denial. Older versions get the fragment straight away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int permission = Constants.checkPermissions(AddPhotoForSuccessStories.this, "STORAGE");
                whichPagetoSelect = false;
                if(permission == 1) {
                    Fragment albumFragment = new SuccessStoriesFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("frompage", frompage);
                    albumFragment.setArguments(bundle);
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    transaction.add(R.id.page_container, albumFragment, null);
                    transaction.commit();
                }
            }
            else {
                Fragment albumFragment = new SuccessStoriesFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("frompage", frompage);
                albumFragment.setArguments(bundle);
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(R.id.page_container, albumFragment, null);
                transaction.commit();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Finishing without setting a result means the caller gets RESULT_CANCELED unless a result
        // was set earlier; returning true stops the default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent resultIntent = new Intent();
            // The result is RESULT_CANCELED.
            setResult(RESULT_CANCELED, resultIntent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 129 is handled here. Because && binds tighter than ||, any denial below API
        // 34 shows the settings popup and returns. From API 34, only a denied READ_MEDIA_IMAGES
        // without READ_MEDIA_VISUAL_USER_SELECTED does so. For example, on API 34 with
        // READ_MEDIA_IMAGES denied but user-selected access granted, the loop finishes and the
        // fragment is still added.
        if (requestCode == 129) {
            //check permissions
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    //if denied for permissions; on Android 14+ partial media access still counts as granted
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                            || permissions[i].equals(Manifest.permission.READ_MEDIA_IMAGES)
                            && !Constants.checkPermission(AddPhotoForSuccessStories.this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
                        Constants.showPermissionpathpopup(AddPhotoForSuccessStories.this, "STORAGE");
                        return;
                    }
                }
            }
            if(!whichPagetoSelect) {
                Fragment albumFragment = new SuccessStoriesFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("frompage", frompage);
                albumFragment.setArguments(bundle);
                FragmentManager manager = getSupportFragmentManager();
                // commitAllowingStateLoss lets the add go through even if the activity's state was
                // already saved by the time the permission result arrives.
                FragmentTransaction transaction = Util.AppHelper.createTransaction(manager, manager);
                transaction.add(R.id.page_container, albumFragment, null);
                transaction.commitAllowingStateLoss();
            }
            // The shared Constants.permissionsList is emptied once the request is handled, even
            // when the fragment is skipped; the early return on a denial leaves the list as it is.
            Constants.permissionsList.clear();
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}

/*
 * Picks at most one profile-completion prompt when the screen opens, fills a no-title screen with
 * its texts, or closes at once when nothing qualifies. The UPDATEFORFIELD extra selects the
 * rotation: FAMILY chooses among family, horoscope and identity prompts from a stored per-member
 * counter taken modulo 3, and HOBBIES chooses among lifestyle, hobbies, photo and identity prompts
 * from a counter taken modulo 4. The chosen prompt is written to a shared static in Constants, its
 * shown-count preference is bumped, and its analytics action name is kept for the opened and
 * clicked events. Tapping the button sets shared flags and closes the screen.
 */
package com.seldenor;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import Util.MemberPreferenceKey;
import Util.PreferenceKeySuffix;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import storage.PreferenceStore;

public class PCScontextualpromo extends AppCompatActivity implements View.OnClickListener {
    /**
     * PCSContent is the heading, PCSContent2 the body line formatted with the member name, and
     * submit the call-to-action that also closes the screen.
     */
    private TextView  PCSContent, PCSContent2, submit;
    /**
     * Analytics action for the chosen prompt, set in onCreate and reused by onClick so both events
     * carry the same action; it keeps its empty default when no branch assigns it.
     */
    private String  GA_ACTION ="";
    /**
     * Stays empty unless the IDENTITY extra is present, so the equalsIgnoreCase("0") checks below
     * are false and no identity prompt is offered when the extra is missing.
     */
    private String  mBadgeVerify= "";

    @Override
    public void onClick(View v) {
        // Only the call-to-action is wired to this listener; the flags are set before finish() so
        // they are in place when the screen underneath resumes.
        if (v.getId() == R.id.submit) {
            Constants.clicked = true;
            Constants.clickedFromPhoto = true;
            AnalyticsManager.sendEvent("ProfileCompletePromoPopup", GA_ACTION, "Clicked");
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      // Must run before super.onCreate and setContentView, because a window feature cannot be
      // requested once content has been added.
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_pcscontextualpromo);
      PCSContent = findViewById(R.id.PCSContent);
      PCSContent2 = findViewById(R.id.PCSContent2);
      submit = findViewById(R.id.submit);
      submit.setOnClickListener(this);
      String mUserName = getIntent().getStringExtra("Member_Name");
      // Both choices are cleared on every launch so a value left from an earlier popup cannot
      // reach the empty check that decides whether this screen closes.
      Constants.show_parent_pcs = "";
      Constants.show_self_pcs = "";
        if (getIntent().getStringExtra("IDENTITY") != null)
            mBadgeVerify = getIntent().getStringExtra("IDENTITY");

      // The null check guards equalsIgnoreCase against a missing extra; if the value is neither
      // FAMILY nor HOBBIES, no prompt is chosen and the screen finishes.
      if (getIntent().getStringExtra("UPDATEFORFIELD")!=null && getIntent().getStringExtra("UPDATEFORFIELD").equalsIgnoreCase("FAMILY")) {
          String EI_PARENT = PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "_EI_PARENT");
          // Each counter is read with a default of 0 and cast to int; every prompt's own count
          // must stay below 3, and it is incremented whenever that prompt is chosen here, so this
          // screen offers each prompt at most three times.
          int parent_count= (int)PreferenceStore.getValue(0,EI_PARENT);
          String EI_FAMILY = PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "_EI_FAMILY");
          int family_count= (int) PreferenceStore.getValue(0,EI_FAMILY);
          String EI_HORO = PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "_EI_HORO");
          int horo_count= (int)PreferenceStore.getValue(0,EI_HORO);
          String EI_IDENTITY = PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "_EI_IDENTITY");
          int identity_count= (int)PreferenceStore.getValue(0,EI_IDENTITY);
          // The first matching branch wins, and the order of prompts depends on parent_count % 3.
          // Example: parent_count 6 tries family, then horo, then identity; 5 tries horo,
          // identity, family; 4 tries identity, family, horo. parent_count 1 also gets family
          // first through this branch, because its remainder would otherwise try identity first.
          if ((parent_count == 1 || parent_count % 3 == 0) && getIntent().getIntExtra("FAMILYVAL", 0) == 1 && family_count < 3) { // 6,9,12,15
              Constants.show_parent_pcs = "family"; // show family
          } else if ((parent_count % 3 == 0) && getIntent().getIntExtra("HOROVAL", 0) == 1 && horo_count < 3) { // 3 ,15,21,27
              Constants.show_parent_pcs = "horo"; // show horo
          } else if ((parent_count % 3 == 0) && mBadgeVerify.equalsIgnoreCase("0") && identity_count < 3) { // 6,9,12,15
              Constants.show_parent_pcs = "identity"; // show identity
          } else if ((parent_count % 3 == 2) && getIntent().getIntExtra("HOROVAL", 0) == 1 && horo_count < 3) { // 14,17,20
              Constants.show_parent_pcs = "horo"; // show horo
          } else if ((parent_count % 3 == 2) && mBadgeVerify.equalsIgnoreCase("0") && identity_count < 3) {
              Constants.show_parent_pcs = "identity"; // show identity
          } else if ((parent_count % 3 == 2) && getIntent().getIntExtra("FAMILYVAL", 0) == 1 && family_count < 3) { // 5,8,11,17
              Constants.show_parent_pcs = "family"; // show family
          } else if ((parent_count % 3 == 1) && mBadgeVerify.equalsIgnoreCase("0") && identity_count < 3) {
              Constants.show_parent_pcs = "identity"; // show identity
          } else if ((parent_count % 3 == 1) && getIntent().getIntExtra("FAMILYVAL", 0) == 1 && family_count < 3) { // 4, 7
              Constants.show_parent_pcs = "family"; // show family
          } else if ((parent_count % 3 == 1) && getIntent().getIntExtra("HOROVAL", 0) == 1 && horo_count < 3) {
              Constants.show_parent_pcs = "horo"; // show horo
          }
          // A single value is set by the chain above, so at most one of these blocks runs;
          // identity leaves GA_ACTION at its current value.
          if (Constants.show_parent_pcs.equalsIgnoreCase("family")) {
              PCSContent.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL));
              PCSContent2.setText(String.format(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL2), mUserName));
              submit.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL_CTA1));
              GA_ACTION = "AddFamilyDetails";
              PreferenceStore.putValue(PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "_EI_FAMILY"), family_count + 1);
          } else if (Constants.show_parent_pcs.equalsIgnoreCase("horo")) {
              PCSContent.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL1));
              PCSContent2.setText(String.format(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL2), mUserName));
              submit.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL_CTA2));
              PreferenceStore.getInstance();
              PreferenceStore.putValue(PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "_EI_HORO"), horo_count + 1);
              GA_ACTION = "AddHoro";
          } else if (Constants.show_parent_pcs.equalsIgnoreCase("identity")) {
              PCSContent.setText(getString(R.string.dash_slot2_identity_title));
              PCSContent2.setText(String.format(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAIDENTITY2), mUserName));
              submit.setText(getString(R.string.verify_profile));
              PreferenceStore.getInstance();
              PreferenceStore.putValue(PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "_EI_IDENTITY"), identity_count + 1);
          }
      }
      else if (getIntent().getStringExtra("UPDATEFORFIELD")!=null && getIntent().getStringExtra("UPDATEFORFIELD").equalsIgnoreCase("HOBBIES")) {
          // Only the top padding is enlarged in this branch, and the heading text is set only for
          // lifestyle, hobbies, photo and identity.
          PCSContent.setPadding((int) getResources().getDimension(R.dimen._5sdp), (int) getResources().getDimension(R.dimen._35sdp), (int) getResources().getDimension(R.dimen._5sdp), 0);
          PCSContent2.setText(String.format(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL3), mUserName));
          PreferenceStore.getInstance();
          String EI_SELF = PreferenceKeySuffix.endWith(new StringBuilder(), "_EI_SELF");
          int self_count = (int) PreferenceStore.getValue(0, EI_SELF);
          PreferenceStore.getInstance();
          // Defaults are "N" for hobbies and "0" for photo, and the photo checks below compare
          // against "N".
          String mEduHobbies = (String) PreferenceStore.getValue("N", "HOBBIESINTEREST");
          PreferenceStore.getInstance();
          String mPhotoAvailab = (String) PreferenceStore.getValue("0", "Photo_available");
          // LIFESTYLE must be exactly 1 to make the lifestyle prompt eligible; a missing extra
          // reads as 0.
          int mLifeStyle = getIntent().getIntExtra("LIFESTYLE", 0);
          PreferenceStore.getInstance();
          String EI_LIFE = PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "_EI_LIFE");  int lifestyle_count = (int) PreferenceStore.getValue(0, EI_LIFE);
          String EI_HOBBIE = PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "_EI_HOBBIES");  int hobbies_count = (int) PreferenceStore.getValue(0, EI_HOBBIE);
          String EI_PHOTO = PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "_EI_PHOTO");  int photo_count = (int) PreferenceStore.getValue(0, EI_PHOTO);
          String EI_IDENTITY = PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "_EI_IDENTITY");
          int identity_count= (int) PreferenceStore.getValue(0,EI_IDENTITY);

          // Same first-match scheme, keyed on self_count % 4. Example: 8 tries lifestyle, hobbies,
          // photo, identity; 9 tries hobbies, photo, identity, lifestyle; 10 tries photo,
          // identity, lifestyle, hobbies; 11 tries identity, lifestyle, hobbies, photo. self_count
          // 2 gets lifestyle first through this branch instead of photo.
          if ((self_count == 2 || self_count % 4 == 0) && mLifeStyle == 1 && lifestyle_count < 3) { // 4 8 12 16
              Constants.show_self_pcs = "lifestyle"; // show lifestyle
          } else if ((self_count % 4 == 0) && mEduHobbies.equalsIgnoreCase("N") && hobbies_count < 3) { // 4 8 12 16
              Constants.show_self_pcs = "hobbies"; // show hobbies
          } else if ((self_count % 4 == 0) && mPhotoAvailab.equalsIgnoreCase("N") && photo_count < 3) { // 4 8 12 16
              Constants.show_self_pcs = "photo"; // show photo
          } else if ((self_count % 4 == 0) && mBadgeVerify.equals("0") && identity_count < 3) {
              Constants.show_self_pcs = "identity"; // show identity
          } else if ((self_count % 4 == 1) && mEduHobbies.equalsIgnoreCase("N") && hobbies_count < 3) { // 5,9,13,17
              Constants.show_self_pcs = "hobbies"; // show hobbies
          } else if ((self_count % 4 == 1) && mPhotoAvailab.equalsIgnoreCase("N") && photo_count < 3) { // 5,9,13,17
              Constants.show_self_pcs = "photo"; // show photo
          } else if ((self_count % 4 == 1) && mBadgeVerify.equals("0") && identity_count < 3) {
              Constants.show_self_pcs = "identity"; // show identity
          } else if ((self_count % 4 == 1) && mLifeStyle == 1 && lifestyle_count < 3) {
              Constants.show_self_pcs = "lifestyle"; // show lifestyle
          } else if ((self_count % 4 == 2) && mPhotoAvailab.equalsIgnoreCase("N") && photo_count < 3) { // 6,10,14 18
              Constants.show_self_pcs = "photo"; // show photo
          } else if ((self_count % 4 == 2) && mBadgeVerify.equals("0") && identity_count < 3) {
              Constants.show_self_pcs = "identity"; // show identity
          } else if ((self_count % 4 == 2) && mLifeStyle == 1 && lifestyle_count < 3) {
              Constants.show_self_pcs = "lifestyle"; // show lifestyle
          } else if ((self_count % 4 == 2) && mEduHobbies.equalsIgnoreCase("N") && hobbies_count < 3) { // 6,10,14 18
              Constants.show_self_pcs = "hobbies"; // show hobbies
          } else if ((self_count % 4 == 3) && mBadgeVerify.equals("0") && identity_count < 3) {
              Constants.show_self_pcs = "identity"; // show identity
          } else if ((self_count % 4 == 3) && mLifeStyle == 1 && lifestyle_count < 3) {
              Constants.show_self_pcs = "lifestyle"; // show lifestyle
          } else if ((self_count % 4 == 3) && mEduHobbies.equalsIgnoreCase("N") && hobbies_count < 3) {
              Constants.show_self_pcs = "hobbies"; // show hobbies
          } else if ((self_count % 4 == 3) && mPhotoAvailab.equalsIgnoreCase("N") && photo_count < 3) {
              Constants.show_self_pcs = "photo"; // show photo
          }

          // These are separate ifs, but show_self_pcs holds one value, so only one block applies.
          if (Constants.show_self_pcs.equalsIgnoreCase("lifestyle")) {
              submit.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL_CTA3));
              PCSContent.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL_LIFESTYLE));
              GA_ACTION = "AddLifestyle";
              PreferenceStore.putValue(PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "_EI_LIFE"), lifestyle_count + 1);
          }
           if (Constants.show_self_pcs.equalsIgnoreCase("hobbies")) {
              submit.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL_CTA4));
              PCSContent.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL_LIFESTYLE2));
              GA_ACTION = "AddHobbiesInt";
              // This writes to "_EI_HOBBIES", the same key the count was read from, so this
              // increment feeds the hobbies_count read above.
              PreferenceStore.putValue(PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "_EI_HOBBIES"), hobbies_count + 1);
          }
           if (Constants.show_self_pcs.equalsIgnoreCase("photo")) {
              submit.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL_CTA5));
              PCSContent.setText(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAL_LIFESTYLE3));
              GA_ACTION = "AddPhoto";
              PreferenceStore.putValue(PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "_EI_PHOTO"), photo_count + 1);
          } if (Constants.show_self_pcs.equalsIgnoreCase("identity")) {
              PCSContent.setText(getString(R.string.dash_slot2_identity_title));
              PCSContent2.setText(String.format(getApplicationContext().getResources().getString(R.string.PCS_CONTEXTUAIDENTITY3), mUserName));
              submit.setText(getString(R.string.verify_profile));
              PreferenceStore.getInstance();
              PreferenceStore.putValue(PreferenceKeySuffix.endWith(MemberPreferenceKey.startWithMemberId(), "_EI_IDENTITY"), identity_count + 1);
          }
      }

      // The interest held for this promo is left to the screen underneath, which sends it on resume,
      // whether or not a prompt shows. EISENT_ID is left unchanged when MatriId is absent or empty.
      if (getIntent().getStringExtra("MatriId") != null && !getIntent().getStringExtra("MatriId").isEmpty())
          Constants.EISENT_ID = getIntent().getStringExtra("MatriId");
      // With no prompt chosen, the screen closes without sending the opened event, so the opened
      // count only covers popups that were actually shown.
      if (Constants.show_parent_pcs.isEmpty() && Constants.show_self_pcs.isEmpty())
      {
          finish();
      }
      else {
          AnalyticsManager.sendEvent("ProfileCompletePromoPopup", GA_ACTION, "PopupOpened");
      }
    }

	/**
	 * Adds nothing beyond the base class teardown.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}

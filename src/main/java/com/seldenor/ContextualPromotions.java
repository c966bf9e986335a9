/*
 * Shows a promotion popup whose icon, images, texts and button depend on the PROMO_TYPE intent
 * extra, and leads to the upgrade screen. onCreate reads the extras, chooses which icon and frame
 * views are visible, loads and then clears the image strings stored for this promo and member, and
 * calls constructPage. constructPage picks pronoun strings and a fallback avatar, builds one
 * ContextualData for the promo type, binds it, and records an analytics label and a source code.
 * openPayment is reached from the bound button and reuses the bitmap, member name and source to
 * start UpgradeMain, then closes the popup.
 */
package com.seldenor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.GAVariables;
import com.seldenor.databinding.ContextualPromoPopupBinding;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.upgrade.UpgradeMain;

import storage.PreferenceStore;

import java.io.ByteArrayOutputStream;

/**
 * After the first layout pass the window is resized to the content's measured height, so the
 * screen only takes the space its layout needs.
 */
public class ContextualPromotions extends BaseExtendActivity {

    /**
     * icn_others is the single icon for promo types outside the two-image group; icn_one and
     * icn_two are shown only for SHORT4.
     */
    private ImageView icn_others,icn_one,icn_two;
    /**
     * Holds the two-image layout and is visible only for WVMYPEI, RCNTVW and SHORT4.
     */
    private LinearLayout icn_double;
    /**
     * view_double is shown for SHORT4, view_double1 for WVMYPEI and RCNTVW, and view_others for
     * every other promo type.
     */
    private FrameLayout view_double,view_double1,view_others;

    /**
     * bmpold, bmpold1 and bmpold2 hold image strings read from preferences and stay null unless
     * the stored value is non-empty; bmpold1 and bmpold2 are only filled for SHORT4. Gender and
     * heShe hold the object and subject pronoun strings picked in constructPage, and source is the
     * code forwarded to the upgrade screen.
     */
    private String PromoType, MemberName,bmpold,bmpold1,bmpold2,MemberPhone,Gender,source,heShe;
    /**
     * Comes from the imagebitmap extra, or from a decoded avatar in constructPage when the extra
     * is absent; openPayment compresses it for the next screen.
     */
    private Bitmap bmp;
    /**
     * Receives this activity as the action handler and the ContextualData built in constructPage.
     */
    private ContextualPromoPopupBinding binding;
    @Override
    public void onBackPressed() {
        // Finishing with the slide pair replaces the default back transition.
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this runs ahead of
        // setContentView and also ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.contextual_promo_popup);
        // Exposes this activity to the layout so the action button can call openPayment.
        binding.setAction(this);
        final Intent intent = getIntent();
        PromoType = intent.getStringExtra("PROMO_TYPE");
        MemberName = intent.getStringExtra("MEMBER_NAME");
        // getExtras() is used without a check, so the activity must be started with an extras
        // bundle.
        bmp = ((Bitmap) this.getIntent().getExtras().getParcelable("imagebitmap"));
        MemberPhone = intent.getStringExtra("MEMBER_MOBILE");
        // A missing or empty phone falls back to a fixed number string, which EVERYEIREMIND puts
        // into its bottom text.
        if(MemberPhone == null || MemberPhone.equals("")) {
            MemberPhone = "+91 9876XXXXXX";
        }

        icn_others = findViewById(R.id.icn_others);
        icn_one = findViewById(R.id.icn_mem3);
        icn_two = findViewById(R.id.icn_mem4);
        icn_double = findViewById(R.id.two_images);
        view_double = findViewById(R.id.recent_wvmp_view);
        view_double1 = findViewById(R.id.recent_wvmp_view1);
        view_others = findViewById(R.id.other_view);

        // In the two-image group the single icon and its frame are hidden; SHORT4 then shows both
        // member icons inside view_double, while WVMYPEI and RCNTVW use view_double1 without them.
        if (PromoType.equals("WVMYPEI") || PromoType.equals("RCNTVW") || PromoType.equals("SHORT4")) {
            icn_others.setVisibility(View.GONE);
            icn_double.setVisibility(View.VISIBLE);
            view_others.setVisibility(View.GONE);
            if(PromoType.equals("SHORT4")){
                icn_one.setVisibility(View.VISIBLE);
                icn_two.setVisibility(View.VISIBLE);
                view_double.setVisibility(View.VISIBLE);
                view_double1.setVisibility(View.GONE);
            }
            else{
                icn_one.setVisibility(View.GONE);
                icn_two.setVisibility(View.GONE);
                view_double.setVisibility(View.GONE);
                view_double1.setVisibility(View.VISIBLE);
            }
            // Keys combine the promo type, a slot suffix and the member id, e.g. SHORT4 +
            // _OLDIMAGE_ + id. Each promo and member pair therefore gets its own three slots. The
            // value is cast to String before being compared with the empty string.
            String promopreviousimage = (String) PreferenceStore.getValue("",PromoType +"_OLDIMAGE_"+ AppState.getInstance().getMemberMatriID());
            if(PromoType.equals("SHORT4")){
                String promopreviousimage1 = (String) PreferenceStore.getValue("",PromoType +"_OLDIMAGE1_"+ AppState.getInstance().getMemberMatriID());
                String promopreviousimage2 = (String) PreferenceStore.getValue("",PromoType +"_OLDIMAGE2_"+ AppState.getInstance().getMemberMatriID());

                // An empty stored value leaves the field null, so ContextualData receives null for
                // a slot with no old image.
                if(!promopreviousimage1.equals("")){
                    bmpold1 = promopreviousimage1;
                }
                if(!promopreviousimage2.equals("")){
                    bmpold2 = promopreviousimage2;
                }
            } else {
                // Only SHORT4 uses the extra slots, so the other two promos in this group pass
                // just bmpold.
                bmpold1 = null;
                bmpold2 = null;
            }
            if(!promopreviousimage.equals("")){
                bmpold = promopreviousimage;
            }
        } else {
            // Any other promo type uses the single-icon layout and gets no old images at all.
            icn_others.setVisibility(View.VISIBLE);
            icn_double.setVisibility(View.GONE);
            view_double.setVisibility(View.GONE);
            view_double1.setVisibility(View.GONE);
            view_others.setVisibility(View.VISIBLE);
            icn_one.setVisibility(View.GONE);
            icn_two.setVisibility(View.GONE);
            bmpold = null;
            bmpold1 = null;
            bmpold2 = null;
        }

        // All three slots for this promo and member are reset to empty after being read, so a
        // stored image is shown at most once. A later launch of the same promo finds empty values
        // and keeps the old-image fields null.
        PreferenceStore.putValue(PromoType +"_OLDIMAGE_"+ AppState.getInstance().getMemberMatriID(), "");
        PreferenceStore.getInstance();
        PreferenceStore.putValue(PromoType +"_OLDIMAGE1_"+ AppState.getInstance().getMemberMatriID(), "");
        PreferenceStore.getInstance();
        PreferenceStore.putValue(PromoType +"_OLDIMAGE2_"+ AppState.getInstance().getMemberMatriID(), "");

        // Must follow the preference reads, because every ContextualData built there takes the
        // old-image fields.
        constructPage();

        // Posting defers the work until after layout, when the root view has a measured height.
        // Copying that height into the window attributes sizes the window to fit the content. Any
        // exception is swallowed and leaves the window at its default size.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                try {
                    int contextpopupheight = binding.getRoot().getMeasuredHeight();
                    WindowManager.LayoutParams params = getWindow().getAttributes();

                    params.height = contextpopupheight;
                    getWindow().setAttributes(params);

                } catch (Exception e) {

                }
            }
        });
    }


    private void constructPage() {
        // When the M check passes, the her and she strings are used, otherwise him and he. Several
        // bottom texts fill their format placeholders from these two fields.
        if (MemberGenderUtil.isMemberGender( "M")) {
            Gender = getResources().getString(R.string.her);
            heShe = getResources().getString(R.string.she);
        } else {
            Gender = getResources().getString(R.string.him);
            heShe = getResources().getString(R.string.he);
        }
        try {
            // With no bitmap from the intent, the _f avatar resource is decoded for a member whose
            // AppState gender is M and the _m one otherwise. A failed decode is printed and bmp
            // stays null.
            if(bmp == null)
            {
                if(AppState.getInstance().getMemberGender().equals("M")){
                    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.add_photo_f_75x75_avatar);
                }
                else{
                    bmp = BitmapFactory.decodeResource(getResources(), R.drawable.add_photo_m_75x75_avatar);
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Each case builds a ContextualData from an icon resource, the current and old images, a
        // top text, a bottom text and a button label. It then binds the data and sets the
        // analytics label and source code. SHORT4 is the only case that passes all three old
        // images. A promo type that matches no case binds nothing and leaves source null.
        ContextualData contextualData;
        switch (PromoType){
            case "SHORT4" :
                contextualData = new ContextualData(R.drawable.contextual_like,
                                        bmp,bmpold,bmpold1,bmpold2,
                                        getResources().getString(R.string.contextual_shortlisttop),
                                        getResources().getString(R.string.contextual_shortlist),
                                        getResources().getString(R.string.contextual_contact_btn));
                binding.setContextual(contextualData);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-4thSHTList";
                source = "58";
                break;
            case "EVERYEIREMIND" :
                // MemberName fills the top reminder text. The bottom text takes the object pronoun
                // and MemberPhone, which may be the fallback number set in onCreate.
                contextualData = new ContextualData(R.drawable.contextual_waiting_response,
                                        bmp,bmpold,
                                        String.format(getResources().getString(R.string.contextual_sendreminder), MemberName),
                                        String.format(getResources().getString(R.string.contextual_sendreminderbottom), Gender, MemberPhone),
                                        getResources().getString(R.string.contextual_viewphone_btn));
                binding.setContextual(contextualData);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-EIRem";
                source = "59";
                break;
            case  "REQUEST2":
                contextualData = new ContextualData(R.drawable.contextual_multiple_request,
                                        bmp,bmpold,
                                        getResources().getString(R.string.contextual_tworeqtop),
                                        String.format(getResources().getString(R.string.contextual_request), Gender),
                                        getResources().getString(R.string.contextual_contact_btn));
                binding.setContextual(contextualData);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-2ndReq";
                source = "60";
                break;
            case  "WSMEI":
                contextualData = new ContextualData(R.drawable.contextual_like,
                                        bmp,bmpold,
                                        String.format(getResources().getString(R.string.contextual_wsmeitop), MemberName),
                                        getResources().getString(R.string.contextual_wsmeibottom),
                                        getResources().getString(R.string.contextual_contactnw_btn));
                binding.setContextual(contextualData);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-EIFromSHTList";
                source = "61";
                break;
            case  "IDEI":
                contextualData = new ContextualData(R.drawable.contextual_double_tick,
                                        bmp,bmpold,
                                        String.format(getResources().getString(R.string.contextual_ideitop), MemberName),
                                        getResources().getString(R.string.contextual_idshortlistbottom),
                                        getResources().getString(R.string.contextual_contactnw_btn));
                binding.setContextual(contextualData);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-EI-ID-Search";
                source = "64";
                break;
            case  "IDEI_SHORT":
                contextualData = new ContextualData(R.drawable.contextual_double_tick,
                                        bmp,bmpold,
                                        String.format(getResources().getString(R.string.contextual_idshortlisttop), MemberName),
                                        getResources().getString(R.string.contextual_idshortlistbottom),
                                        getResources().getString(R.string.contextual_contactnw_btn));
                binding.setContextual(contextualData);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-SHLT-ID-Search";
                source = "65";
                break;

            case  "SHORTLIST":
                // With vpEIExpFlag equal to 1, a non-blank contextualEIShortlist text is used
                // after its ##NAME## marker is replaced, e.g. 'Contact ##NAME##' with MemberName
                // 'Member A' gives 'Contact Member A'. A blank text falls back to
                // contextual_smconsidertop, and any other flag value uses contextual_smeitop. All
                // three branches share the icon, the bottom text and the button label.
                if(AppState.getInstance().vpEIExpFlag==1) {
                    if(AppState.getInstance().contextualEIShortlist != null && !AppState.getInstance().contextualEIShortlist.trim().equals("")) {
                        contextualData = new ContextualData(R.drawable.contextual_shortlist_star,
                            bmp, bmpold,
                            AppState.getInstance().contextualEIShortlist.replace("##NAME##", MemberName),
                            String.format(getResources().getString(R.string.contextual_smeibottom), heShe, Gender),
                            getResources().getString(R.string.contextual_contactnw_btn));
                    } else {
                        contextualData = new ContextualData(R.drawable.contextual_shortlist_star,
                            bmp, bmpold,
                            String.format(getResources().getString(R.string.contextual_smconsidertop), MemberName),
                            String.format(getResources().getString(R.string.contextual_smeibottom), heShe, Gender),
                            getResources().getString(R.string.contextual_contactnw_btn));
                    }
                } else {
                    contextualData = new ContextualData(R.drawable.contextual_shortlist_star,
                        bmp, bmpold,
                        String.format(getResources().getString(R.string.contextual_smeitop), MemberName),
                        String.format(getResources().getString(R.string.contextual_smeibottom), heShe, Gender),
                        getResources().getString(R.string.contextual_contactnw_btn));
                }
                binding.setContextual(contextualData);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-EI-Shortlist";
                source = "66";
                break;

            case  "SHARE_CONTEXT":
                contextualData = new ContextualData(R.drawable.contextual_share,
                                        bmp,bmpold,
                                        String.format(getResources().getString(R.string.contextual_sharetop), MemberName),
                                        String.format(getResources().getString(R.string.contextual_request_share), heShe),
                                        getResources().getString(R.string.contextual_contact_btn));
                binding.setContextual(contextualData);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-SharedProf-EI";
                source = "67";
                break;

            case "WVMYPEI":
                contextualData = new ContextualData(R.drawable.contextual_double_tick,
                                        bmp,bmpold,
                                        getResources().getString(R.string.contextual_wvmpeitop),
                                        getResources().getString(R.string.contextual_wvmpeibottom),
                                        getResources().getString(R.string.contextual_contact_btn));
                binding.setContextual(contextualData);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo4-WVMP";
                source = "62";
                break;

            case "RCNTVW":
                contextualData = new ContextualData(R.drawable.contextual_double_tick,
                                        bmp,bmpold,
                                        getResources().getString(R.string.contextual_recenteitop),
                                        getResources().getString(R.string.contextual_recenteibottom),
                                        getResources().getString(R.string.contextual_contact_btn));
                binding.setContextual(contextualData);
                GAVariables.EVENT_CONTEXTUAL = "Contextpromo-RecentlyViewedEI";
                source = "63";
                break;
        }
        // EVENT_CONTEXTUAL is a static field, so this event carries whatever label it holds at
        // this point; openPayment later reads the same field for the Clicked event.
        AnalyticsManager.sendEvent("ContextInApp",GAVariables.EVENT_CONTEXTUAL,"Opened");
    }

    /**
     * Reached through the layout's action variable; only a click on contextual_action starts the
     * upgrade flow, and any other view does nothing.
     */
    public void openPayment(View view) {
        if(view.getId() == R.id.contextual_action){
            Intent upgradeIntent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);

            // The bitmap travels to the next screen as PNG bytes rather than as a Bitmap. PNG is
            // lossless, so the quality value of 100 has no effect on the output.
            ByteArrayOutputStream bs = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, bs);

            // The upgrade screen receives IntermediateCall 1, the member name, the image bytes, an
            // empty search URL and the source code chosen in constructPage.
            upgradeIntent.putExtra("IntermediateCall",1);
            upgradeIntent.putExtra("Member_Name",MemberName);
            upgradeIntent.putExtra("imagebitmap", bs.toByteArray());
            upgradeIntent.putExtra("fromsrchURL", "");
            upgradeIntent.putExtra("source", source);
            startActivity(upgradeIntent);
            overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
            AnalyticsManager.sendEvent("ContextInApp",GAVariables.EVENT_CONTEXTUAL,"Clicked");
            // Finishing after the start removes the popup from the back stack, so leaving the
            // upgrade screen doesn't return here.
            finish();
        }
    }
}

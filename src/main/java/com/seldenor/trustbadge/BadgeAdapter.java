/*
 * Binds a RecyclerView list of trust badges to one shared row layout, showing each badge's
 * verification state through a title, a description, status lines with tick or error icons, a
 * bordered background, a verified seal and action buttons. onBindViewHolder first resets every
 * view that a recycled row may have changed, then switches on BADGETYPE to one of five bind
 * methods, which read the string status codes "0" to "5" from the row's TrustBadgePojo. Button
 * taps go out through BadgeItemClickListener as a document key and a side, or open a certificate
 * chooser dialog whose choice is forwarded the same way. The profession and profile bind methods
 * also read user values from PreferenceStore, and the identity badge's change-id link edits the
 * shared list and redraws every row.
 */
package com.seldenor.trustbadge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.databinding.TrustBadgeNotVerifiedLayBinding;
import com.seldenor.view.identitybadge.DialogManagerNew;
import com.seldenor.view.identitybadge.SelectCertificate;
import storage.PreferenceStore;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps no per-row state of its own: everything a row shows comes from its list item and a few
 * PreferenceStore values at bind time, so rebinding after a list change rebuilds the row from
 * scratch.
 */
public class BadgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Stored as passed in, not copied, so the caller and the change-id link in
     * bindIdentityBadgeValues work on the same list; getItemCount and onBindViewHolder read it
     * directly.
     */
    private final ArrayList<TrustBadgePojo> badgesList;
    private final BadgeItemClickListener mBadgeItemClickListener;

    /**
     * Status codes as they appear in the pojo's ...VERIFIED string fields. Because each is a final
     * String with a literal initializer, it is a compile-time constant and can be used as a switch
     * case label. "2" is the rejected state, drawn with the error icon and rejected border. "3"
     * and "5" are matched only by the identity badge.
     */
    private final String BADGE_NOT_VERIFIED = "0";
    private final String BADGE_VERIFIED = "1";
    private final String BADGE_VERIFIED_ERROR = "2";
    private final String BADGE_SINGLE_PAGE_VERIFIED = "3";
    private final String BADGE_WAITING_FOR_VERIFY = "4";
    private final String BADGE_SINGLE_PAGE_WAITING_FOR_VERIFY = "5";

    /**
     * No argument is checked here. mContext resolves strings, dimensions and drawables and is also
     * passed to the certificate chooser dialog; mBadgeItemClickListener receives every button
     * action from every row.
     */
    public BadgeAdapter(Context mContext, ArrayList<TrustBadgePojo> badgesList, BadgeItemClickListener mBadgeItemClickListener) {
        this.mContext = mContext;
        this.badgesList = badgesList;
        this.mBadgeItemClickListener = mBadgeItemClickListener;
    }

    @Override
    public int getItemCount() {
        // The row count is simply the list size, so any change to badgesList has to be followed by
        // a RecyclerView notify call before the list is drawn again.
        return badgesList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates VhTrustBadge.
        VhTrustBadge vh = (VhTrustBadge) holder;
        // Holders are recycled, so each view that some bind method shows, restyles, moves or wires
        // up is first put back to its default: content lines, icons, buttons, info text and seal
        // hidden, and the description visible. Without this, a row could keep icons, buttons or
        // texts from whatever badge it showed before.
        vh.binding.tvContent1.setVisibility(View.GONE);
        vh.binding.tvContent2.setVisibility(View.GONE);
        vh.binding.tvContentImg1.setVisibility(View.GONE);
        vh.binding.tvContentImg2.setVisibility(View.GONE);
        vh.binding.tvDoc1.setVisibility(View.GONE);
        vh.binding.tvDoc2.setVisibility(View.GONE);
        vh.binding.tvDoc3.setVisibility(View.GONE);
        vh.binding.tvInfoText.setVisibility(View.GONE);
        vh.binding.ivVerified.setVisibility(View.GONE);
        vh.binding.titleDesc.setVisibility(View.VISIBLE);

        // Undoes the light typeface and 12sp size that the profile badge's not-verified branches
        // apply to these two lines.
        vh.binding.tvContent1.setTypeface(Typeface.create("sans-serif-regular", Typeface.NORMAL));
        vh.binding.tvContent2.setTypeface(Typeface.create("sans-serif-regular", Typeface.NORMAL));
        vh.binding.tvContent1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._14sp));
        vh.binding.tvContent2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._14sp));

        // setMargins takes pixels, so the top margins 20 and 7 here are raw pixels. The button
        // margins use _3sdp, which getDimension converts to pixels and the int cast truncates. The
        // bind methods later change these same LayoutParams objects in place, which is why the
        // base margins are restored on every bind.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
        params.setMargins(0, 20, 0, 0);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) vh.binding.tvContent2Parent.getLayoutParams();
        params2.setMargins(0, 7, 0, 0);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) vh.binding.tvDoc1.getLayoutParams();
        params3.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._3sdp), 0, 0);

        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) vh.binding.tvDoc2.getLayoutParams();
        params4.setMargins((int) mContext.getResources().getDimension(R.dimen._3sdp),(int) mContext.getResources().getDimension(R.dimen._3sdp), 0,0);

        // Setting the params back on each view makes it request a layout, so the changed margins
        // take effect.
        vh.binding.tvContent1Parent.setLayoutParams(params);
        vh.binding.tvContent2Parent.setLayoutParams(params2);
        vh.binding.tvDoc1.setLayoutParams(params3);
        vh.binding.tvDoc2.setLayoutParams(params4);

        vh.binding.badgeRowParent.setBackgroundColor(Color.TRANSPARENT);

        // Clears listeners left over from an earlier bind. Any branch below that needs a button
        // sets its own listener again.
        vh.binding.tvDoc1.setOnClickListener(null);
        vh.binding.tvDoc2.setOnClickListener(null);
        vh.binding.tvDoc3.setOnClickListener(null);
        vh.binding.tvContent2.setOnClickListener(null);

        // tvDoc2 becomes a single-line marquee. setSelected(true) is needed because a TextView
        // only scrolls its marquee while it is selected or focused. The repeat limit of 3 stops
        // the scrolling after three passes.
        vh.binding.tvDoc2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        vh.binding.tvDoc2.setSingleLine(true);
        vh.binding.tvDoc2.setMarqueeRepeatLimit(3);
        vh.binding.tvDoc2.setSelected(true);

        TrustBadgePojo rowData = badgesList.get(position);

        // BADGETYPE picks the bind method: 1 identity, 2 profile, 3 profession, 4 social, 5
        // mobile. Any other value leaves the row with only the reset above and whatever titleBadge
        // text the holder already had.
        switch (rowData.BADGETYPE) {
            case 4:
                bindSocialBadgeValues(vh, rowData, position);
                break;
            case 2:
                bindProfileBadgeValues(vh, rowData);
                break;
            case 1:
                bindIdentityBadgeValues(vh, rowData, position);
                break;
            case 3:
                bindProfessionBadgeValues(vh, rowData);
                break;
            case 5:
                bindMobileBadgeValues(vh, rowData, position);
                break;
        }
    }

    /**
     * Identity badge. When IDENTITYVERIFIED is null, empty or "0", the row asks the user to choose
     * a document; any other code picks the look in the switch. Two local flags record what the
     * switch decided so the buttons are wired once afterwards. isBackCertificateNeeded adds a
     * back-side upload button for single-page documents, and isChooseDocumentNeeded adds the
     * chooser button for the not-verified and rejected states.
     */
    private void bindIdentityBadgeValues(VhTrustBadge vh, TrustBadgePojo rowData, final int position){
        boolean isBackCertificateNeeded = false;
        boolean isChooseDocumentNeeded = false;
        String singlePageCertiUploadText = "";
        vh.binding.titleBadge.setText(mContext.getString(R.string.identity_badge_title));
        vh.binding.titleDesc.setText(mContext.getString(R.string.identity_badge_text));

        if (rowData.IDENTITYVERIFIED != null && !rowData.IDENTITYVERIFIED.equals("") && !rowData.IDENTITYVERIFIED.equals(BADGE_NOT_VERIFIED)) {
            vh.binding.tvContent1.setVisibility(View.VISIBLE);
            String docType = "";
            // Maps "licence", "pan" and "passport" (case-insensitive) to display names. Any other
            // or null document leaves docType empty, so the single-page verified case would then
            // label its button with an empty string.
            if (rowData.IDENTITYDOCUMENT != null && rowData.IDENTITYDOCUMENT.equalsIgnoreCase("licence")) {
                docType = mContext.getString(R.string.driving_license);
            } else if (rowData.IDENTITYDOCUMENT != null && rowData.IDENTITYDOCUMENT.equalsIgnoreCase("pan")) {
                docType = mContext.getString(R.string.pan_card);
            } else if (rowData.IDENTITYDOCUMENT != null && rowData.IDENTITYDOCUMENT.equalsIgnoreCase("passport")) {
                docType = mContext.getString(R.string.passport);
            }
            vh.binding.tvContentImg1.setVisibility(View.VISIBLE);

            switch (rowData.IDENTITYVERIFIED){
                // Verified: the status line moves down to a 16sdp top margin and the verified seal
                // shows. Neither flag is set, so the row gets no button.
                case BADGE_VERIFIED:{
                    vh.binding.titleDesc.setText(mContext.getString(R.string.identity_badge_doc_verified_desc));
                    vh.binding.tvContent1.setText(rowData.IDENTITYSTATUS);
                    vh.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                    vh.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
                    vh.binding.ivVerified.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
                    params6.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._16sdp), 0, 0);
                    vh.binding.tvContent1Parent.setLayoutParams(params6);
                    break;
                }
                // Rejected: the three document names are filled into tvDoc1 to tvDoc3. Because
                // isChooseDocumentNeeded is also set, the block after the outer if then hides
                // tvDoc2 and tvDoc3 and relabels tvDoc1 to choose_document. The row therefore ends
                // with one chooser button beside the error icon and rejected border.
                case BADGE_VERIFIED_ERROR:
                    vh.binding.tvContent1.setText(rowData.IDENTITYSTATUS);
                    vh.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_error);
                    vh.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_rejected_border);
                    vh.binding.tvDoc1.setVisibility(View.VISIBLE);
                    vh.binding.tvDoc2.setVisibility(View.VISIBLE);
                    vh.binding.tvDoc3.setVisibility(View.VISIBLE);
                    vh.binding.tvDoc1.setText(mContext.getString(R.string.driving_license));
                    vh.binding.tvDoc2.setText(mContext.getString(R.string.pan_card));
                    vh.binding.tvDoc3.setText(mContext.getString(R.string.passport));
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
                    params.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._16sdp), 0, 0);
                    vh.binding.tvContent1Parent.setLayoutParams(params);
                    isChooseDocumentNeeded = true;
                    break;
                // Single page verified: the border is left transparent, and the back-side button
                // is labelled with the document name resolved above. For example, IDENTITYDOCUMENT
                // "Passport" gives the passport string.
                case BADGE_SINGLE_PAGE_VERIFIED:
                    vh.binding.titleDesc.setText(mContext.getString(R.string.identity_badge_doc_verified_desc));
                    vh.binding.tvContent1.setText(rowData.IDENTITYSTATUS);
                    vh.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                    isBackCertificateNeeded = true;
                    singlePageCertiUploadText = docType;
                    break;
                // Waiting for verification: tick icon and verified border but no seal, with a
                // 17sdp top margin. Neither flag is set, so the row gets no button.
                case BADGE_WAITING_FOR_VERIFY:{
                    vh.binding.titleDesc.setText(mContext.getString(R.string.identity_badge_doc_wait_desc));
                    vh.binding.tvContent1.setText(rowData.IDENTITYSTATUS);
                    vh.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                    vh.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
                    LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
                    params6.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._17sdp), 0, 0);
                    vh.binding.tvContent1Parent.setLayoutParams(params6);
                    break;
                }
                // Single page waiting: adds a back-side button with a fixed label, plus an info
                // line whose "Change Id" part is a link that sends the badge back to the
                // not-verified state.
                case BADGE_SINGLE_PAGE_WAITING_FOR_VERIFY:
                    vh.binding.tvContent1.setText(rowData.IDENTITYSTATUS);
                    vh.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                    isBackCertificateNeeded = true;
                    singlePageCertiUploadText = "Upload Back Side";
                    vh.binding.tvInfoText.setVisibility(View.VISIBLE);
                    //To show clickable text - change id
                    String textChange = mContext.getString(R.string.badge_doc_not_single_page_text) + " - Change Id";
                    // The span starts 3 characters past the base text, which skips the " - "
                    // separator, and runs to the end, so only "Change Id" is clickable. With a
                    // 10-character base string, the full text has 22 characters and the span
                    // covers offsets 13 to 22.
                    final int changeIdText = mContext.getString(R.string.badge_doc_not_single_page_text).length() + 3;
                    SpannableString fqaWholeTxt = new SpannableString(textChange);
                    fqaWholeTxt.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            //change badgesList here to enable choose id option
                            TrustBadgePojo changedBadgePojo = badgesList.get(position);
                            // Setting the code to "0" and blanking the document and status makes
                            // the next bind take the not-verified branch, which shows the info
                            // text and the choose-document button. position is the index captured
                            // when this row was bound.
                            changedBadgePojo.IDENTITYDOCUMENT = "";
                            changedBadgePojo.IDENTITYVERIFIED = "0";
                            changedBadgePojo.IDENTITYSTATUS = "";
                            badgesList.set(position, changedBadgePojo);
                            // Redraws every row, not just this one. Nothing here tells
                            // mBadgeItemClickListener about the change.
                            notifyDataSetChanged();
                        }
                    }, changeIdText, textChange.length(), 0);
                    // LinkMovementMethod is what sends taps on the TextView to the ClickableSpan;
                    // without it the link is drawn but never fires. BufferType.SPANNABLE stores
                    // the text as a Spannable, so the span stays attached.
                    vh.binding.tvInfoText.setMovementMethod(LinkMovementMethod.getInstance());
                    vh.binding.tvInfoText.setText(fqaWholeTxt, TextView.BufferType.SPANNABLE);

                    // The back-side button sits 12sdp below the info text, and the status line
                    // sits 18sdp below the description.
                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) vh.binding.tvDoc1.getLayoutParams();
                    params2.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._12sdp), 0, 0);
                    vh.binding.tvDoc1.setLayoutParams(params2);
                    LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
                    params3.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._18sdp), 0, 0);
                    vh.binding.tvContent1Parent.setLayoutParams(params3);
                    break;
            }
            // Back-side button: a tap sends the document type with "back" for licence and
            // passport; for pan or any other document the tap does nothing. rowData is read when
            // the tap happens, so it sees any later change made to that same pojo.
            if (isBackCertificateNeeded) {
                vh.binding.tvDoc1.setVisibility(View.VISIBLE);
                vh.binding.tvDoc1.setText(singlePageCertiUploadText);
                vh.binding.tvDoc1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rowData.IDENTITYDOCUMENT != null && rowData.IDENTITYDOCUMENT.equalsIgnoreCase("licence")) {
                            mBadgeItemClickListener.onBadgeItemClick("licence","back");
                        } else if (rowData.IDENTITYDOCUMENT != null && rowData.IDENTITYDOCUMENT.equalsIgnoreCase("passport")) {
                            mBadgeItemClickListener.onBadgeItemClick("passport","back");
                        }
                    }
                });
            }
        } else {
            // Reached when IDENTITYVERIFIED is null, empty or "0".
            vh.binding.tvInfoText.setVisibility(View.VISIBLE);
            vh.binding.tvInfoText.setText(mContext.getString(R.string.badge_doc_not_verify_text));
            isChooseDocumentNeeded = true;
        }
        // Runs for the not-verified branch and for the rejected code "2". The chooser dialog
        // reports the picked document type and side through SelectCertificate, and both are passed
        // to onBadgeItemClick unchanged.
        if (isChooseDocumentNeeded) {
            vh.binding.tvDoc1.setVisibility(View.VISIBLE);
            vh.binding.tvDoc2.setVisibility(View.GONE);
            vh.binding.tvDoc3.setVisibility(View.GONE);
            vh.binding.tvDoc1.setText(mContext.getString(R.string.choose_document));
            vh.binding.tvDoc1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogManagerNew.Companion.getINSTANCE().chooseCertificate(mContext, new SelectCertificate() {
                        @Override
                        public void clickAction(@NotNull String docType, @NotNull String side) {
                            mBadgeItemClickListener.onBadgeItemClick(docType, side);
                        }
                    });
                }
            });
        }
    }

    /**
     * Professional badge built from two documents: the education certificate, always, and the
     * salary slip only when the stored occupation counts as working. The education switch runs
     * first and sets texts, icons and salarySlipUploadText. The salary switch may then overwrite
     * the description and info text. A final check on the pair of codes replaces the layout when
     * both are waiting or both are verified.
     */
    private void bindProfessionBadgeValues(VhTrustBadge vh , TrustBadgePojo rowData){
        vh.binding.titleBadge.setText(mContext.getString(R.string.professional_badge_title));
        // Defaults to the salary_slip label. It becomes upload_salary_certifi when education is
        // verified or waiting and the occupation is working, and only the salary slip's
        // not-verified case reads it.
        String salarySlipUploadText = mContext.getString(R.string.salary_slip);
        PreferenceStore.getInstance();
        // Reads Occupationid with "" as the default. The cast requires the stored value to be a
        // String.
        String occupation = (String) PreferenceStore.getValue("","Occupationid");
        //whether Occupation is working or not
        boolean isOccupationWorking = !(occupation.equals("67") || occupation.equals("72") || occupation.equals("102"));
        vh.binding.titleDesc.setText(isOccupationWorking ? mContext.getString(R.string.professional_badge_desc) : mContext.getString(R.string.professional_badge_desc_not_working));
        // A 22sdp top margin on the info text applies to every professional state.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vh.binding.tvInfoText.getLayoutParams();
        params.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._22sdp), 0, 0);
        vh.binding.tvInfoText.setLayoutParams(params);

        //Show education certificate first to upload
        switch (rowData.EDUCATIONVERIFIED) {
            // Education not verified ("" or "0"): shows the education upload button. The info text
            // is the initial prompt only when the salary slip is also "0"; otherwise it is the
            // education upload hint.
            case "":
            case BADGE_NOT_VERIFIED:
                vh.binding.tvDoc1.setVisibility(View.VISIBLE);
                vh.binding.tvDoc1.setText(mContext.getString(R.string.edu_certificate));
                vh.binding.tvInfoText.setVisibility(View.VISIBLE);
                vh.binding.tvInfoText.setText(rowData.SALARYSLIPVERIFIED.equals(BADGE_NOT_VERIFIED) ?
                        mContext.getString(R.string.professional_info_initial) : mContext.getString(R.string.professional_edu_info_upload_text));
                vh.binding.tvDoc1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBadgeItemClickListener.onBadgeItemClick("education","");
                    }
                });
                break;
            // Education verified: shows a tick status line. For a working occupation the badge
            // still needs the salary slip, so the salary hint shows and the later salary button is
            // labelled upload_salary_certifi.
            case BADGE_VERIFIED:
                vh.binding.titleDesc.setText(mContext.getString(R.string.professional_badge_after_verify_edu_desc));
                vh.binding.tvContent1.setVisibility(View.VISIBLE);
                vh.binding.tvContent1.setText(rowData.EDUCATIONSTATUS);
                vh.binding.tvContentImg1.setVisibility(View.VISIBLE);
                vh.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                //If Occupation is not working, the verified education completes the badge
                if (!isOccupationWorking) {
                    vh.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
                    vh.binding.ivVerified.setVisibility(View.VISIBLE);
                } else {
                    vh.binding.tvInfoText.setVisibility(View.VISIBLE);
                    vh.binding.tvInfoText.setText(mContext.getString(R.string.professional_salary_info_upload_text));
                    salarySlipUploadText = mContext.getString(R.string.upload_salary_certifi);
                }
                LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
                params6.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._20sdp), 0, 0);
                vh.binding.tvContent1Parent.setLayoutParams(params6);
                break;
            // Education rejected: error icon and rejected border, and tvDoc1 offers the
            // certificate again. The listener set at the end of this method makes that button send
            // "education".
            case BADGE_VERIFIED_ERROR:
                vh.binding.tvContent1.setVisibility(View.VISIBLE);
                vh.binding.tvContent1.setText(rowData.EDUCATIONSTATUS);
                vh.binding.tvContentImg1.setVisibility(View.VISIBLE);
                vh.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_error);
                vh.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_rejected_border);
                vh.binding.tvDoc1.setVisibility(View.VISIBLE);
                vh.binding.tvDoc1.setText(mContext.getString(R.string.edu_certificate));

                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
                params2.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._20sdp), 0, 0);
                vh.binding.tvContent1Parent.setLayoutParams(params2);
                break;
            // Education waiting: shows a tick status line. A non-working occupation gets the
            // verified border but no seal; a working one gets the salary hint and label, and
            // tvDoc2 moves to a 12sdp top margin.
            case BADGE_WAITING_FOR_VERIFY:
                vh.binding.titleDesc.setText(mContext.getString(R.string.professional_badge_after_upload_edu_desc));
                vh.binding.tvContent1.setVisibility(View.VISIBLE);
                vh.binding.tvContent1.setText(rowData.EDUCATIONSTATUS);
                vh.binding.tvContentImg1.setVisibility(View.VISIBLE);
                vh.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                if (!isOccupationWorking) {
                    vh.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
                } else {
                    vh.binding.tvInfoText.setVisibility(View.VISIBLE);
                    vh.binding.tvInfoText.setText(mContext.getString(R.string.professional_salary_info_upload_text));
                    salarySlipUploadText = mContext.getString(R.string.upload_salary_certifi);
                }
                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
                params3.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._20sdp), 0, 0);
                vh.binding.tvContent1Parent.setLayoutParams(params3);

                LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) vh.binding.tvDoc2.getLayoutParams();
                params5.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._12sdp), 0, 0);
                vh.binding.tvDoc2.setLayoutParams(params5);
                break;
        }

        //If Occupation is working then show salary slip upload option also
        if (isOccupationWorking) {
            // Runs after the education switch, so wherever both apply, the description and info
            // text set here replace the ones set above.
            switch (rowData.SALARYSLIPVERIFIED) {
                // Salary not verified: shows the salary button. For example, with education "1" on
                // a working occupation, the education case set the label to upload_salary_certifi;
                // here the description goes back to professional_badge_desc, and the info text
                // becomes the salary hint because education is neither "0" nor empty.
                case "":
                case BADGE_NOT_VERIFIED:
                    vh.binding.titleDesc.setText(mContext.getString(R.string.professional_badge_desc));
                    vh.binding.tvDoc2.setVisibility(View.VISIBLE);
                    vh.binding.tvDoc2.setText(salarySlipUploadText);
                    vh.binding.tvInfoText.setVisibility(View.VISIBLE);
                    vh.binding.tvInfoText.setText(!rowData.EDUCATIONVERIFIED.equals(BADGE_NOT_VERIFIED) && !rowData.EDUCATIONVERIFIED.isEmpty() ?
                            mContext.getString(R.string.professional_salary_info_upload_text) : mContext.getString(R.string.professional_info_initial));
                    break;
                // Salary verified: if education is also verified the description changes. If
                // education is "0", tvDoc1 is relabelled upload_edu_certifi. Education "" matches
                // neither test, so tvDoc1 keeps the edu_certificate label from above.
                case BADGE_VERIFIED:
                    if (rowData.EDUCATIONVERIFIED.equals(BADGE_VERIFIED)) {
                        vh.binding.titleDesc.setText(mContext.getString(R.string.professional_badge_after_verify_salary_desc));
                    } else if (rowData.EDUCATIONVERIFIED.equals(BADGE_NOT_VERIFIED)) {
                        vh.binding.tvDoc1.setVisibility(View.VISIBLE);
                        vh.binding.tvInfoText.setVisibility(View.VISIBLE);
                        vh.binding.tvDoc1.setText(mContext.getString(R.string.upload_edu_certifi));
                        vh.binding.tvInfoText.setText(mContext.getString(R.string.professional_edu_info_upload_text));
                    }
                    vh.binding.tvContent2.setVisibility(View.VISIBLE);
                    vh.binding.tvContent2.setText(rowData.SALARYSLIPSTATUS);
                    vh.binding.tvContentImg2.setVisibility(View.VISIBLE);
                    vh.binding.tvContentImg2.setImageResource(R.drawable.trust_badge_tick);
                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) vh.binding.tvContent2Parent.getLayoutParams();
                    params2.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._20sdp), 0, 0);
                    vh.binding.tvContent2Parent.setLayoutParams(params2);
                    break;
                // Salary rejected: error icon on the second line, and the rejected border replaces
                // whatever border education set. The button reads upload_salary_certifi when
                // education is waiting or verified, and salary_slip otherwise.
                case BADGE_VERIFIED_ERROR:
                    vh.binding.titleDesc.setText(mContext.getString(R.string.professional_badge_desc));
                    vh.binding.tvContent2.setVisibility(View.VISIBLE);
                    vh.binding.tvContent2.setText(rowData.SALARYSLIPSTATUS);
                    vh.binding.tvContentImg2.setVisibility(View.VISIBLE);
                    vh.binding.tvContentImg2.setImageResource(R.drawable.trust_badge_error);
                    vh.binding.tvDoc2.setVisibility(View.VISIBLE);
                    vh.binding.tvDoc2.setText(rowData.EDUCATIONVERIFIED.equals(BADGE_WAITING_FOR_VERIFY) ||
                            rowData.EDUCATIONVERIFIED.equals(BADGE_VERIFIED) ? mContext.getString(R.string.upload_salary_certifi) :
                            mContext.getString(R.string.salary_slip));
                    vh.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_rejected_border);
                    LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) vh.binding.tvContent2Parent.getLayoutParams();
                    params3.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._20sdp), 0, 0);
                    vh.binding.tvContent2Parent.setLayoutParams(params3);
                    break;
                // Salary waiting: same handling of the education button and description as the
                // verified case, with a tick on the second line. tvDoc1 moves to a 12sdp top
                // margin.
                case BADGE_WAITING_FOR_VERIFY:
                    if (rowData.EDUCATIONVERIFIED.equals(BADGE_VERIFIED)) {
                        vh.binding.titleDesc.setText(mContext.getString(R.string.professional_badge_after_upload_salary_desc));
                    } else if (rowData.EDUCATIONVERIFIED.equals(BADGE_NOT_VERIFIED)) {
                        vh.binding.tvDoc1.setVisibility(View.VISIBLE);
                        vh.binding.tvInfoText.setVisibility(View.VISIBLE);
                        vh.binding.tvInfoText.setText(mContext.getString(R.string.professional_edu_info_upload_text));
                        vh.binding.tvDoc1.setText(mContext.getString(R.string.upload_edu_certifi));
                    }
                    vh.binding.tvContent2.setVisibility(View.VISIBLE);
                    vh.binding.tvContent2.setText(rowData.SALARYSLIPSTATUS);
                    vh.binding.tvContentImg2.setVisibility(View.VISIBLE);
                    vh.binding.tvContentImg2.setImageResource(R.drawable.trust_badge_tick);

                    LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) vh.binding.tvContent2Parent.getLayoutParams();
                    params4.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._20sdp), 0, 0);
                    vh.binding.tvContent2Parent.setLayoutParams(params4);

                    LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) vh.binding.tvDoc1.getLayoutParams();
                    params5.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._12sdp), 0, 0);
                    vh.binding.tvDoc1.setLayoutParams(params5);
                    break;
            }

            // Both documents waiting: uses the combined description, both tick lines and the
            // verified border, and hides the info text. Status lines sit at 18sdp and 12sdp.
            if (rowData.SALARYSLIPVERIFIED.equals(BADGE_WAITING_FOR_VERIFY) && rowData.EDUCATIONVERIFIED.equals(BADGE_WAITING_FOR_VERIFY)) {
                vh.binding.titleDesc.setText(mContext.getString(R.string.professional_badge_both_upload_desc));
                vh.binding.tvInfoText.setVisibility(View.VISIBLE);
                vh.binding.tvInfoText.setVisibility(View.GONE);
                vh.binding.tvContent1.setText(rowData.EDUCATIONSTATUS);
                vh.binding.tvContent2.setText(rowData.SALARYSLIPSTATUS);
                vh.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                vh.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
                vh.binding.tvContent1.setVisibility(View.VISIBLE);
                vh.binding.tvContentImg1.setVisibility(View.VISIBLE);
                vh.binding.tvContent2.setVisibility(View.VISIBLE);
                vh.binding.tvContentImg2.setVisibility(View.VISIBLE);
                vh.binding.tvInfoText.setVisibility(View.GONE);
                LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
                params8.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._18sdp), 0, 0);
                vh.binding.tvContent1Parent.setLayoutParams(params8);

                LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams) vh.binding.tvContent2Parent.getLayoutParams();
                params7.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._12sdp), 0, 0);
                vh.binding.tvContent2Parent.setLayoutParams(params7);
            } else if (rowData.SALARYSLIPVERIFIED.equals(BADGE_VERIFIED) && rowData.EDUCATIONVERIFIED.equals(BADGE_VERIFIED)) {
                vh.binding.titleDesc.setText(mContext.getString(R.string.professional_badge_after_upload_verified_desc));
                vh.binding.tvInfoText.setVisibility(View.GONE);
                vh.binding.tvContent1.setVisibility(View.VISIBLE);
                vh.binding.tvContent1.setText(rowData.EDUCATIONSTATUS);
                vh.binding.tvContent2.setText(rowData.SALARYSLIPSTATUS);
                vh.binding.tvContent2.setVisibility(View.VISIBLE);
                vh.binding.tvContent2.setText(rowData.SALARYSLIPSTATUS);
                vh.binding.tvContentImg1.setVisibility(View.VISIBLE);
                vh.binding.tvContentImg2.setVisibility(View.VISIBLE);
                vh.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                vh.binding.tvContentImg2.setImageResource(R.drawable.trust_badge_tick);
                vh.binding.ivVerified.setVisibility(View.VISIBLE);
                vh.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
                LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
                params8.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._16sdp), 0, 0);
                vh.binding.tvContent1Parent.setLayoutParams(params8);

                LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams) vh.binding.tvContent2Parent.getLayoutParams();
                params7.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._12sdp), 0, 0);
                vh.binding.tvContent2Parent.setLayoutParams(params7);
            }
        }
        // Wired for every state, including the ones where the buttons stay hidden. The tvDoc1
        // listener replaces the one set in the education not-verified case; tvDoc2 always sends
        // "salaryslip".
        vh.binding.tvDoc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBadgeItemClickListener.onBadgeItemClick("education","");
            }
        });
        vh.binding.tvDoc2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBadgeItemClickListener.onBadgeItemClick("salaryslip","");
            }
        });
    }

    /**
     * Social badge based only on the Facebook fields. FACEBOOKVERIFIED "1" shows the linked status
     * with tick, verified border and seal. Any other value, including null, shows the not-verified
     * text and a button labelled facebook.
     */
    private void bindSocialBadgeValues(VhTrustBadge vh, TrustBadgePojo rowData, int position){
        vh.binding.titleBadge.setText(mContext.getString(R.string.social_badge_title));
        if (rowData.FACEBOOKVERIFIED != null && rowData.FACEBOOKVERIFIED.equals(BADGE_VERIFIED)) {
            vh.binding.tvDoc1.setVisibility(View.GONE);
            vh.binding.titleDesc.setText(mContext.getString(R.string.social_linked));
            vh.binding.tvContentImg1.setVisibility(View.VISIBLE);
            vh.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
            vh.binding.tvContent1.setVisibility(View.VISIBLE);
            vh.binding.tvContent1.setText(rowData.FACEBOOKSTATUS);
            vh.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
            vh.binding.ivVerified.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
            params.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._16sdp), 0, 0);
            vh.binding.tvContent1Parent.setLayoutParams(params);
        } else {
            vh.binding.titleDesc.setText(mContext.getString(R.string.social_badge_desc));
            vh.binding.tvContent1.setText(mContext.getString(R.string.social_badge_not_verified_text));
            vh.binding.tvContent1.setVisibility(View.VISIBLE);
            vh.binding.tvDoc1.setVisibility(View.VISIBLE);
            vh.binding.tvDoc1.setText(mContext.getString(R.string.facebook));
        }
    }

    /**
     * Profile badge. A photo must be available first: the Photo_available preference is read with
     * a null default, and null, empty or "N" shows the add-photo prompt. With a photo,
     * PROFILEVERIFIED picks the verified, rejected or waiting layout; null, empty or "0" shows a
     * not-verified prompt that differs for NRI users. tvDoc3 starts visible as the action button.
     */
    private void bindProfileBadgeValues(VhTrustBadge vh,TrustBadgePojo rowData){
        vh.binding.tvDoc3.setVisibility(View.VISIBLE);
        vh.binding.titleBadge.setText(mContext.getString(R.string.profile_badge_title));
        // para is Photo_available
        PreferenceStore.getInstance();
        String photo = (String) PreferenceStore.getValue(null,"Photo_available");
        if (photo != null && !photo.equals("") && !photo.equalsIgnoreCase("N")) {
            // true for NRI, i.e. country key other than 98
            PreferenceStore.getInstance();
            // True when PI_country_key is anything other than "98", including the empty default.
            // The cast requires the stored value to be a String.
            boolean isNri = !((String) PreferenceStore.getValue("","PI_country_key")).equalsIgnoreCase("98");
            if (rowData.PROFILEVERIFIED != null && (!rowData.PROFILEVERIFIED.equals("")) && (!rowData.PROFILEVERIFIED.equals(BADGE_NOT_VERIFIED))) {
                vh.binding.tvContent1.setVisibility(View.VISIBLE);
                // Codes are mapped to rowType 0, 1 or 2. Codes such as "3" or "5" stay at -1, and
                // the default case below returns with tvContent1 and tvDoc3 visible and no tvDoc3
                // listener set by this method.
                int rowType = -1;
                switch (rowData.PROFILEVERIFIED){
                    case BADGE_VERIFIED:
                        rowType = 0;
                        break;
                    case BADGE_VERIFIED_ERROR:
                        rowType = 1;
                        break;
                    case BADGE_WAITING_FOR_VERIFY:
                        rowType = 2;
                        break;
                }

                // Cases 0 and 2 return early, so they skip the selfie listener below; both hide
                // tvDoc3. Case 1 breaks, so the rejected row gets a working take-a-selfie button.
                switch (rowType) {
                    case 0:
                        vh.binding.tvDoc3.setVisibility(View.GONE);
                        vh.binding.titleDesc.setText(isNri ? mContext.getString(R.string.profile_badge_verified_desc_nri) : mContext.getString(R.string.profile_badge_verified_desc));
                        vh.binding.tvContent1.setText(rowData.PROFILESTATUS);
                        vh.binding.tvContentImg1.setVisibility(View.VISIBLE);
                        vh.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                        vh.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
                        vh.binding.ivVerified.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
                        params.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._20sdp), 0, 0);
                        vh.binding.tvContent1Parent.setLayoutParams(params);

                        // location Status
                        if (!rowData.LOCATIONSTATUS.isEmpty()) {
                            // A second tick line showing LOCATIONSTATUS appears only when that
                            // value is non-empty.
                            vh.binding.tvContent2.setVisibility(View.VISIBLE);
                            vh.binding.tvContent2.setText(rowData.LOCATIONSTATUS);
                            vh.binding.tvContentImg2.setVisibility(View.VISIBLE);
                            vh.binding.tvContentImg2.setImageResource(R.drawable.trust_badge_tick);
                            LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) vh.binding.tvContent2Parent.getLayoutParams();
                            params6.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._12sdp), 0, 0);
                            vh.binding.tvContent2Parent.setLayoutParams(params6);
                        }
                        return;
                    case 1:
                        vh.binding.titleDesc.setText(isNri ? mContext.getString(R.string.profile_badge_desc_nri) : mContext.getString(R.string.profile_badge_desc));
                        vh.binding.tvContent1.setText(rowData.PROFILESTATUS);
                        vh.binding.tvDoc3.setText(mContext.getString(R.string.profile_badge_take_a_selfie));
                        vh.binding.tvContentImg1.setVisibility(View.VISIBLE);
                        vh.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_error);
                        vh.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_rejected_border);
                        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
                        params2.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._18sdp), 0, 0);
                        vh.binding.tvContent1Parent.setLayoutParams(params2);
                        break;
                    case 2:
                        vh.binding.tvDoc3.setVisibility(View.GONE);
                        vh.binding.titleDesc.setText(isNri ? mContext.getString(R.string.profile_badge_desc_nri) : mContext.getString(R.string.profile_badge_desc));
                        vh.binding.tvContent1.setText(rowData.PROFILESTATUS);
                        vh.binding.tvContentImg1.setVisibility(View.VISIBLE);
                        vh.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
                        vh.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);
                        LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
                        params5.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._17sdp), 0, 0);
                        vh.binding.tvContent1Parent.setLayoutParams(params5);
                        return;
                    default:
                        return;
                }
            } else {
                // NRI not verified: the first line names the selected country, and the second line
                // is a tappable edit-country link with an arrow icon. Both lines use a light
                // typeface, restored to regular by the reset on the next bind.
                if (isNri) {
                    PreferenceStore.getInstance();
                    // CountrySelected is read with "" as the default and formatted into both
                    // strings.
                    String country = (String) PreferenceStore.getValue("","CountrySelected");
                    vh.binding.titleDesc.setText(mContext.getString(R.string.profile_badge_desc_nri));
                    vh.binding.tvContent1.setVisibility(View.VISIBLE);
                    vh.binding.tvContent2.setVisibility(View.VISIBLE);
                    vh.binding.tvContent1.setText(mContext.getString(R.string.profile_badge_not_verified_nri, country));
                    vh.binding.tvContent1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._12sp));
                    vh.binding.tvContent1.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                    vh.binding.tvContent2.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                    vh.binding.tvDoc3.setText(mContext.getString(R.string.profile_badge_take_a_selfie));

                    LinearLayout.LayoutParams params2_param = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
                    params2_param.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._18sdp), 0, 0);

                    LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) vh.binding.tvContent2Parent.getLayoutParams();
                    params4.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._9sdp), 0, 0);

                    vh.binding.tvContent1Parent.setLayoutParams(params2_param);
                    vh.binding.tvContent2Parent.setLayoutParams(params4);

                    // The second line acts as the edit-location button and calls
                    // onEditLocationClick.
                    vh.binding.tvContent2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBadgeItemClickListener.onEditLocationClick();
                        }
                    });

                    String sStringWithIcon = mContext.getString(R.string.profile_badge_edit_country_nri, country);
                    // The formatted string must contain the "[icon]" placeholder, because indexOf
                    // returns -1 when it is absent.
                    final int positionStart = sStringWithIcon.indexOf("[icon]"); // position of the [icon] placeholder

                    //creating span to add right Icon into string
                    SpannableString spanString = new SpannableString(sStringWithIcon);
                    Drawable drawable = mContext.getResources().getDrawable(R.drawable.arrow_right_gray);
                    // Bounds must be set because ImageSpan draws the drawable within its bounds,
                    // and empty bounds would draw nothing.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    // Replaces the six characters of "[icon]" with the arrow. For example, with
                    // the placeholder at index 20, the span covers 20 to 26.
                    spanString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), positionStart, positionStart + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    vh.binding.tvContent2.setText(spanString);
                    vh.binding.tvContent2.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._12sp));
                } else {
                    // Non-NRI not verified: a single 12sp light prompt line at an 18sdp margin,
                    // with the take-a-selfie button.
                    vh.binding.tvContent1.setVisibility(View.VISIBLE);
                    vh.binding.titleDesc.setText(mContext.getString(R.string.profile_badge_desc));
                    vh.binding.tvContent1.setText(mContext.getString(R.string.profile_badge_not_verified_text));
                    vh.binding.tvContent1.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen._12sp));
                    vh.binding.tvDoc3.setText(mContext.getString(R.string.profile_badge_take_a_selfie));
                    vh.binding.tvContent1.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));

                    LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
                    params7.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._18sdp), 0, 0);
                    vh.binding.tvContent1Parent.setLayoutParams(params7);
                }
            }
            // Reached by the rejected case and by both not-verified branches; the tap sends
            // "selfie" with an empty side.
            vh.binding.tvDoc3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBadgeItemClickListener.onBadgeItemClick("selfie", "");
                }
            });
        } else {
            // No photo available: the button asks for a profile picture and calls onAddPhotoClick
            // instead of starting verification.
            vh.binding.tvContent1.setVisibility(View.VISIBLE);
            vh.binding.titleDesc.setText(mContext.getString(R.string.profile_badge_desc));
            vh.binding.tvContent1.setText(mContext.getString(R.string.profile_badge_add_photo_text));
            vh.binding.tvDoc3.setText(mContext.getString(R.string.profile_badge_add_profile_pic));
            vh.binding.tvDoc3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBadgeItemClickListener.onAddPhotoClick();
                }
            });
        }
    }

    /**
     * Mobile badge, always drawn as verified with the tick, verified border and seal; no status
     * code is read.
     */
    private void bindMobileBadgeValues(VhTrustBadge vh , TrustBadgePojo rowData, int position){
        vh.binding.titleBadge.setText(mContext.getString(R.string.mobile_badge_title));
        // titleDesc is hidden here and the reset in onBindViewHolder makes it visible again.
        vh.binding.titleDesc.setVisibility(View.GONE);
        vh.binding.tvInfoText.setVisibility(View.GONE);
        vh.binding.tvContent1.setVisibility(View.VISIBLE);
        // An empty MOBILESTATUS is replaced by mobile_badge_verified_content. MOBILESTATUS must
        // not be null, since isEmpty is called on it.
        String mobileStatus = rowData.MOBILESTATUS.isEmpty() ? mContext.getString(R.string.mobile_badge_verified_content) : rowData.MOBILESTATUS;
        vh.binding.tvContent1.setText(mobileStatus);
        vh.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
        vh.binding.badgeRowParent.setBackgroundResource(R.drawable.trust_badge_verified_border);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vh.binding.tvContent1Parent.getLayoutParams();
        params.setMargins(0, (int) mContext.getResources().getDimension(R.dimen._17sdp), 0, 0);
        vh.binding.tvContent1Parent.setLayoutParams(params);

        vh.binding.tvContentImg1.setVisibility(View.VISIBLE);
        vh.binding.tvContentImg1.setImageResource(R.drawable.trust_badge_tick);
        vh.binding.ivVerified.setVisibility(View.VISIBLE);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same layout whatever the view type argument, which is why
        // onBindViewHolder can always cast to VhTrustBadge and uses BADGETYPE instead of view
        // types to choose the content.
        TrustBadgeNotVerifiedLayBinding binding = (TrustBadgeNotVerifiedLayBinding) Util.BindingInflater.inflate(viewGroup, R.layout.trust_badge_not_verified_lay, viewGroup, false, null);
        return new VhTrustBadge(binding);
    }

    /**
     * Wraps the generated binding for the row layout. The adapter reads the private binding field
     * directly, which Java allows because the holder class is nested inside the adapter.
     */
    public class VhTrustBadge extends RecyclerView.ViewHolder {
        private final TrustBadgeNotVerifiedLayBinding binding;

        public VhTrustBadge(@NonNull TrustBadgeNotVerifiedLayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Row actions sent to the host. onBadgeItemClick receives a document key and a side: "licence"
     * or "passport" with "back"; "education", "salaryslip" or "selfie" with an empty side; or
     * whatever docType and side the certificate chooser reports.
     */
    public interface BadgeItemClickListener {
        void onBadgeItemClick(String item, String value);

        /**
         * Called only from the profile badge when no photo is available.
         */
        void onAddPhotoClick();

        /**
         * Called only from the NRI edit-country line of the profile badge.
         */
        void onEditLocationClick();
    }
}

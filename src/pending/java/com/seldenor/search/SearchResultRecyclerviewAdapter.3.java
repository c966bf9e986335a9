package com.seldenor.search;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;
import renlenor.renlenor.MemberTypeChecker;
import parser.ProfileSummary2;

public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    private final boolean displayType;
    private final int ReqType;
    private final int mail_to_message;

    private Fragment fragment;
    /**
     * Index into AppState's Acceptedpromolist for the entry shown by setEIBanner. The click
     * handler reads it when tapped, not when bound, so if it changes in between, the tap reports a
     * different entry than the one on screen.
     */
    private int acceptpromoshowedcount=0;
    /**
     * Pending-banner counterpart of acceptpromoshowedcount: the index into AppState's
     * Pendingpromolist that setEIpendingBanner shows and its click handler reads. Nothing shown
     * here changes it, so the banner stays on entry 0 unless other code advances it.
     */
    private int pendingpromoshowedcount=0;
    private String membertype="";

    public class ViewHolderListEIpromo extends RecyclerView.ViewHolder {
        LinearLayout eipromo;
        TextView call_now;
        TextView eipromotext_view2;
        TextView eipromotext_view;
        TextView eipromo_name;
        ImageView eipromoimg;

        public ViewHolderListEIpromo(View itemView) {
            super(itemView);

            call_now = (TextView) itemView
                    .findViewById(R.id.call_now);
            eipromotext_view2 = (TextView) itemView
                    .findViewById(R.id.eipromotext_view2);
            eipromotext_view = (TextView) itemView
                    .findViewById(R.id.eipromotext_view);
            eipromo_name = (TextView)  itemView
                    .findViewById(R.id.eipromo_name);
            eipromoimg = (ImageView)  itemView
                    .findViewById(R.id.eipromoimg);
            eipromo = (LinearLayout)  itemView
                    .findViewById(R.id.eipromo);
        }
    }


    private void setEIBanner(SearchResultRecyclerviewAdapter.ViewHolderListEIpromo holder, int position) {
        try {

            membertype= AppState.getInstance().getMemberType();

            holder.eipromo.setVisibility(View.VISIBLE);



            // Every list access below goes through acceptpromoshowedcount; an empty list or a
            // stale index throws here, and the catch at the end leaves the banner visible with
            // whatever text the recycled holder last had.
            if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME.length() > 12) {
                // Names over 12 characters are cut to the first 12 plus "..", so a 20-character
                // name shows as 14 characters. Only this branch goes through fromAppHtml, so
                // entities in short names are shown raw.
                holder.eipromo_name.setText(Constants.fromAppHtml(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME.subSequence(0, 12)
                        + ".."));
            } else {
                holder.eipromo_name.setText(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME);
            }
            // Gender must be exactly "M" or "F"; any other value, or a COMTYPE other than "13" or
            // "14", leaves both text views holding the recycled holder's previous text.
            if (AppState.getInstance().getMemberGender().equals("M")) {
                    if(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("13")) {
                        holder.eipromotext_view
                                .setText(activity.getResources().getString(R.string.you_accepted_her));
                        holder.eipromotext_view2.setText(Constants.fromAppHtml(
                                "<b> It's your turn to contact her on<br>" + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                    }else  if(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("14")){
                        holder.eipromotext_view
                                .setText(activity.getResources().getString(R.string.she_accepted_you));
                        holder.eipromotext_view2.setText(Constants.fromAppHtml(
                                "<b> It's your turn to contact her on<br>" + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                    }


            } else if (AppState.getInstance().getMemberGender().equals("F")) {
                if(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("13")) {
                    holder.eipromotext_view
                            .setText(activity.getResources().getString(R.string.you_accepted_him));
                    holder.eipromotext_view2.setText(Constants.fromAppHtml(
                            "<b> It's your turn to contact him on<br>" + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                }else if(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("14")){
                    holder.eipromotext_view
                            .setText(activity.getResources().getString(R.string.he_accepted_you));
                    holder.eipromotext_view2.setText(Constants.fromAppHtml(
                            "<b> It's your turn to contact him on<br>" + AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                }
            }

            // A null PHOTO skips the first branch and then throws on equalsIgnoreCase in the next
            // condition, which ends the method before call_now and the click listener are set.
            if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO != null
                    && !AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equals("")) {
                Constants.loadGlideImage(activity.getApplicationContext(),AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO, holder.eipromoimg, -1, -1, 1);
            } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO
                    .equalsIgnoreCase("")
                    && AppState.getInstance().getMemberGender().equals("M")) {
                // The placeholder avatar is of the opposite gender to the member: male viewers get
                // the female avatar and female viewers the male one.
                holder.eipromoimg.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.add_photo_f_75x75_avatar));
            } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO
                    .equalsIgnoreCase("")
                    && AppState.getInstance().getMemberGender().equals("F")) {
                holder.eipromoimg.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.add_photo_m_75x75_avatar));
            }

            holder.call_now.setText(activity.getResources().getString(R.string.call_nowtxt));

            // The banner's position is passed to SearchAdapterClick, but the handler below reads
            // the list through acceptpromoshowedcount, not through that position.
            holder.eipromo.setOnClickListener(new SearchResultRecyclerviewAdapter.SearchAdapterClick(position) {
                @Override
                    public void onClick(View v) {
                        // The onClick already runs on the UI thread, so this only posts the
                        // Runnable to run later on the same thread.
                        activity.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {

                                // This lowers the priority of the thread the Runnable runs on,
                                // which here is the UI thread, and the change persists after the
                                // Runnable returns.
                                android.os.Process
                                        .setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

                                // membertype is read at click time, so it holds the value from the
                                // most recent bind of either banner. The fragment cast throws
                                // ClassCastException if the adapter is hosted by anything other
                                // than SearchResultFragment, and a null fragment throws
                                // NullPointerException.
                                if(membertype.equals("F")&&!SearchResultFragment.IsLongPressListener) {
                                    ((SearchResultFragment) fragment).AcceptPromo(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME,
                                            AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO, 1);
                                }


                            }
                        });
                    }
                });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Same flow as setEIBanner but for Pendingpromolist, with no COMTYPE check. It shares the
     * 12-character name cut, the opposite-gender avatar rule and the crash on a null PHOTO.
     */
    private void setEIpendingBanner(SearchResultRecyclerviewAdapter.ViewHolderListpendingtpromo holder, int position) {
        try {

            membertype= AppState.getInstance().getMemberType();

            holder.eipendingpromo.setVisibility(View.VISIBLE);

            if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME.length() > 12) {
                holder.eipendingpromo_name.setText(Constants.fromAppHtml(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME.subSequence(0, 12)
                        + ".."));
            } else {
                holder.eipendingpromo_name.setText(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME);
            }
            if (AppState.getInstance().getMemberGender().equals("M")) {
                holder.eipendingpromotext_view
                        .setText(activity.getResources().getString(R.string.why_wait_for_her_reply));
                holder.eipendingpromotext_view2.setText(Constants.fromAppHtml(
                        "<b> Contact her directly on<br>" + AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHONENO + "</b>"));
            } else if (AppState.getInstance().getMemberGender().equals("F")) {
                holder.eipendingpromotext_view.setText(activity.getResources().getString(R.string.why_wait_for_him_reply));
                holder.eipendingpromotext_view2.setText(Constants.fromAppHtml(
                        "<b> Contact him directly on<br>" + AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHONENO + "</b>"));
            }

            if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO != null
                    && !AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equals("")) {
                Constants.loadGlideImage(activity.getApplicationContext(),AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO, holder.eipendingpromoimg, -1, -1, 1);
            } else if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO
                    .equalsIgnoreCase("")
                    && AppState.getInstance().getMemberGender().equals("M")) {
                holder.eipendingpromoimg.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.add_photo_f_75x75_avatar));
            } else if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO
                    .equalsIgnoreCase("")
                    && AppState.getInstance().getMemberGender().equals("F")) {
                holder.eipendingpromoimg.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.add_photo_m_75x75_avatar));
            }

            holder.pending_view_phone_num.setText(activity.getResources().getString(R.string.view_phno_small));


            holder.eipendingpromo.setOnClickListener(new SearchResultRecyclerviewAdapter.SearchAdapterClick(position) {
                @Override
                public void onClick(View v) {
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {

                            android.os.Process
                                    .setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

                            // Unlike the accepted banner, this tap does not check
                            // SearchResultFragment.IsLongPressListener.
                            if(membertype.equals("F")) {
                                ((SearchResultFragment) fragment).AcceptPromo(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME,
                                        AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO, 2);
                            }


                        }
                    });
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }
    /**
     * Binds one profile card. The action button depends first on ReqType: 1263 shows unblock, 1311
     * hides the whole action row, and any other value chooses from item.EIPMDET.
     */
    private void setListViewAction(final ProfileSummary2 item, SearchResultRecyclerviewAdapter.ViewHolderCardView holder, final int position) {

        // The two checks below both end with the row visible; the 1311 case later is the only
        // thing that hides it. Because recycled holders are reset here, the row comes back after a
        // 1311 bind.
        if(!displayType) {
            holder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
        }
        if(displayType){
            holder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
        }

        if(!displayType){
            holder.MatriID.setText(Constants.fromAppHtml(item.MATRIID));
        } else {
            holder.MatriID.setText("("+item.MATRIID+")");
        }

        // This sets the full name, and the length check below may replace it. Names over 20
        // characters are cut to 19 characters plus "...", so a 25-character name shows as 22.
        holder.IDName.setText(Constants.setNameWithBlurEffect(Constants.fromAppHtml(item.NAME).toString(), "",1));

        // Setting to view
        if (item.NAME.length() > 20) {
            holder.IDName.setText(Constants.setNameWithBlurEffect(Constants.fromAppHtml(item.NAME.subSequence(0, 19)+"...").toString(),"",1));
        }

        holder.Name.setText(Constants.fromAppHtml(item.BasicDetails));


        //Chat
        holder.Online.setOnClickListener(new SearchAdapterClick(position, (item), holder.image));

        String isOnline = item.ONLINESTATUS;
        if( isOnline != null && isOnline.equals("Y") ) {
            // The filter is cleared before being set again in the online branch only. Either way
            // the same drawable is given a new tint, so both colour states are fully rebound.
            holder.Online.setColorFilter(null);
            holder.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            holder.Online.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
            holder.Online_txt.setText(activity.getResources().getString(R.string.chat_now));
        } else {
            holder.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            holder.Online.setColorFilter(ContextCompat.getColor(activity,R.color.mat_text_field_bg), PorterDuff.Mode.SRC_ATOP);
            // When offline, the label shows LASTLOGIN as it stands, and it may be null.
            holder.Online_txt.setText(item.LASTLOGIN);
        }

        //ShortList
        if (item.PROFILESHORTLISTED.equals("Y")) {
            holder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
            holder.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.bm_orange), PorterDuff.Mode.SRC_ATOP);
            holder.shrt_txt.setText(R.string.srch_basic_shortlisted);
        } else {
            holder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
            holder.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.grey), PorterDuff.Mode.SRC_ATOP);
            holder.shrt_txt.setText(R.string.srch_basic_shortlist);
        }
        holder.shrt.setOnClickListener(new SearchAdapterClick(position, holder.image, 0));

        //Action Button
        if (ReqType == 1263) {
            // Only valid when the host activity is BlockListActivity; the click casts to it.
            holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icn_unlock), null, null, null);
            holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
            holder.exp.setText(R.string.srch_basic_blocked);
            holder.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BlockListActivity) activity).callAPIUnblock(item.MATRIID,item.NAME, position);
                }
            });
        } else if (ReqType == 1311) {
            holder.srch_basicview_action_linear.setVisibility(View.GONE);
        }else {
            // EIPMDET 2, 3, 5 and 6 show a state that already exists, and tapping opens the
            // profile through ViewProfileCall(position, 0). The two branches after those set the
            // button up to send.
            if (item.EIPMDET == 2) {
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_sent), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                holder.exp.setText(R.string.interestSent);
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                    }
                });
            }else if (item.EIPMDET == 3) {
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_recd), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                holder.exp.setText(R.string.interestrecv);
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                    }
                });
            }else if (item.EIPMDET == 5) {
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_sent), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                // mail_to_message set to 1 switches the label wording from mail to message, here
                // and in the other mail branches.
                if(mail_to_message==1) {
                    holder.exp.setText(R.string.mail_to_message_text_sent);
                }else{
                    holder.exp.setText(R.string.srch_basic_mail_sent);
                }
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                    }
                });
            }else if (item.EIPMDET == 6) {
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_recd), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                if(mail_to_message==1) {
                    holder.exp.setText(R.string.srch_basic_message_recv);
                }else{
                    holder.exp.setText(R.string.srch_basic_mail_recv);
                }
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                    }
                });
            }else if (item.EIPMDET == 1 || MemberTypeChecker.isMemberType("F"))
            {
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.send_interest), null, null, null);
                holder.exp.setText(R.string.interest);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                holder.exp.setBackgroundResource(R.drawable.interest_drawable);
                holder.exp.setOnClickListener(new SearchResultRecyclerviewAdapter.SearchAdapterClick(position, holder.image));
            }else if (item.EIPMDET == 4 || MemberTypeChecker.isMemberType("P")) {
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.send_mail), null, null, null);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                holder.exp.setBackgroundResource(R.drawable.interest_drawable);
                if(mail_to_message==1) {
                    holder.exp.setText(R.string.mail_to_message_text);
                }else{
                    holder.exp.setText(R.string.srch_basic_mail);
                }
                holder.exp.setOnClickListener(new SearchResultRecyclerviewAdapter.SearchAdapterClick(position, holder.image));
            }
        }
    }
}

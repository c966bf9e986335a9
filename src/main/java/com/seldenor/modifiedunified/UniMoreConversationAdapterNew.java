/*
 * Binds a list of communication records to rows of a RecyclerView shown by
 * UniMoreConversationActivity. Each row shows an action tag, a heading, a date, an optional "seen"
 * marker, the message text (cut at 150 characters with a read-more tap) and up to two action
 * buttons. A tap on a button goes through setPrimarySecondaryAction into threadedViewAction, which
 * picks the next step from the numeric action ID and calls either activity methods or MailboxUtil.
 * Some state is handed on through fields rather than arguments: the static mRecord and mActionID
 * for action 40, the activity's setresult_foract flag and static actionTaken, and memPhotoUrl and
 * blur_value, which Confirm_EI_popup_PhotoURL fills just before the confirmation popup reads them.
 */
package com.seldenor.modifiedunified;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import Util.MemberGender;

import com.seldenor.AppState;
import com.seldenor.ColorViewHelper;
import renlenor.renlenor.MemberTypeChecker;
import com.seldenor.MailboxUtil;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.Constants;

import java.util.ArrayList;

import parser.CommunicationHistoryResponse.CommunicationRecord;
import storage.PreferenceStore;

/**
 * The list passed to the constructor is stored as it is, not copied, so rows show later changes to
 * it only after RecyclerView rebinds them.
 */
public class UniMoreConversationAdapterNew extends RecyclerView.Adapter<UniMoreConversationAdapterNew.ViewHolder> {

    /**
     * Row source. The index in this list is the adapter position, and bind-time positions are
     * captured in click listeners and used to read it back later.
     */
    private final ArrayList<CommunicationRecord> DataSet ;
    /**
     * This refers to the same object as instance. Callers cast it back to
     * UniMoreConversationActivity to reach members such as setresult_foract, THUMBANAME and
     * threaded_img.
     */
    private final Activity mactivity;
    private final UniMoreConversationActivity instance;
    /**
     * This MatriID from the constructor goes to deleteThreadedView, callEditProfile,
     * particularfrag and firstTimePMAccept. Most other calls use instance.MatriId instead.
     */
    private final String MatriID;
    /**
     * Only read in action 13, where it is passed on to viewCallDisplay.
     */
    private final int prime;
    /**
     * Static, so it outlives this adapter. Action 40 sets it just before firstTimePMAccept so that
     * code running later can find the record.
     */
    public static CommunicationRecord mRecord;
    /**
     * Set to 2 by action 40, not to 40, together with mRecord.
     */
    public static int mActionID;
    /**
     * Filled by Confirm_EI_popup_PhotoURL and read straight afterwards by openConfirmEIpoup in
     * action 17.
     */
    private String blur_value;
    /**
     * Reset to "" at the start of each Confirm_EI_popup_PhotoURL call, then set to the photo URL
     * when the photo is available.
     */
    private String memPhotoUrl;


    /**
     * Click listener that asks the activity to delete a threaded entry, using the adapter's
     * MatriID and the position captured when the listener was built.
     */
    public class DeleteThreadedView implements View.OnClickListener {

        /**
         * Fixed at construction and not looked up again at click time.
         */
        final int position;

        public DeleteThreadedView(int Position) {
            position = Position;
        }

        @Override
        public void onClick(View view) {
            ((UniMoreConversationActivity)mactivity).deleteThreadedView(MatriID,position);
        }
    }
    /**
     * One instance is created per button per bind. It ties a single action ID to the record and
     * position of that row, so a tap runs exactly the action shown on that button.
     */
    public class setPrimarySecondaryAction implements View.OnClickListener {

        final int actionID;
        final CommunicationRecord record;
        final int position;
        public setPrimarySecondaryAction(int ActionID, CommunicationRecord Record, int Position){
            actionID = ActionID;
            record = Record;
            position = Position;
        }

        @Override
        public void onClick(View view) {
            // Routes by the id of the clicked view. Only the three button ids below do anything;
            // any other view that carries this listener is ignored.
            switch (view.getId())
            {
                // A primary tap runs the action directly and leaves setresult_foract untouched.
                case R.id.unified_primary_action:
                    threadedViewAction(actionID,record,position);
                    break;
                case R.id.unified_secondary_action:
                // Both secondary buttons take this path. setresult_foract becomes true only when
                // the action ID equals the activity's primary_id or secondary_id, and it is set
                // before the action runs so the activity can read it during that action.
                case R.id.unified_secondary_action_no:
                    ((UniMoreConversationActivity)mactivity).setresult_foract = actionID == ((UniMoreConversationActivity) mactivity).primary_id || actionID == ((UniMoreConversationActivity) mactivity).secondary_id;
                    threadedViewAction(actionID,record,position);
                    break;
            }
        }
    }

    /**
     * The activity is passed once but stored in two fields: mactivity as an Activity and instance
     * with its own type.
     */
    public UniMoreConversationAdapterNew(ArrayList<CommunicationRecord> data, UniMoreConversationActivity instance , String MatriID, int prime) {
        this.DataSet = data;
        this.mactivity = instance;
        this.instance = instance;
        this.MatriID = MatriID;
        this.prime = prime;
    }

    @Override
    public int getItemCount() {
        // DataSet must not be null, since the size is read on every layout pass.
        return DataSet.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, because RecyclerView attaches the holder's
        // view itself.
        View view = ViewInflater.inflateView(parent, R.layout.unified_basic_threadview_new, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Every view below is set on each bind, in both branches, so a recycled holder never keeps
        // text, visibility or listeners from an earlier record.
        final CommunicationRecord profile =  DataSet.get(position);

        // The spacer view shows only above the first row, for example position 0 shows it and
        // position 1 hides it.
        holder.emptyView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // The date is shown with a "- " prefix, so "12 Jan" is displayed as "- 12 Jan".
        holder.unifiedbasic_sent_rec_time.setText("- "+profile.COMDATETIME);

        // Tag and heading are trimmed and parsed as app HTML. A null value clears the text instead
        // of leaving the text of a recycled row.
        if(profile.COMACTIONTAG != null) {
            holder.unifiedbasic_sent_rec.setText(Constants.fromAppHtml(profile.COMACTIONTAG.trim()));
        } else {
            holder.unifiedbasic_sent_rec.setText("");
        }
        if(profile.COMACTIONHEADING != null) {
            holder.unifiedbasic_sent_rec_txt.setText(Constants.fromAppHtml(profile.COMACTIONHEADING.trim()));
        } else {
            holder.unifiedbasic_sent_rec_txt.setText("");
        }
        //Seen
        if(AppState.getInstance().COMTYPE.contains(String.valueOf(profile.COMTYPE)) && profile.COMSTATUS == 2)
        {
            // The wording follows the member's gender. For gender "M" the other party is called
            // "her"; for any other value, "him".
            if(MemberGender.isMemberGender("M"))
                holder.unifiedbasic_sent.setText("Seen by her");
            else
                holder.unifiedbasic_sent.setText("Seen by him");

            holder.unifiedbasic_sent_rec_div.setVisibility(View.VISIBLE);
            holder.unifiedbasic_sent.setVisibility(View.VISIBLE);
            holder.unifiedbasic_sent_tickImg.setVisibility(View.VISIBLE);
        }
        else
            {
            // Divider, label and tick image are hidden together, so the marker never shows only in
            // part.
            holder.unifiedbasic_sent_rec_div.setVisibility(View.GONE);
            holder.unifiedbasic_sent.setVisibility(View.GONE);
            holder.unifiedbasic_sent_tickImg.setVisibility(View.GONE);
        }

            // Without a COMMUNICATIONACTION the whole button bar is hidden. Otherwise the bar
            // stays visible and each button decides its own visibility.
            if(profile.COMMUNICATIONACTION != null) {
                holder.primary_secondary_action_layout.setVisibility(View.VISIBLE);
                // The primary button shows only for a non-null action with an ID above 0 and a
                // label that is not blank after trimming. Failing that, it becomes INVISIBLE, so
                // it keeps its space in the layout.
                if(profile.COMMUNICATIONACTION.PRIMARYACTION != null && profile.COMMUNICATIONACTION.PRIMARYACTION.ID > 0 && !profile.COMMUNICATIONACTION.PRIMARYACTION.LABEL.trim().isEmpty()) {
                    holder.unified_primary_action.setVisibility(View.VISIBLE);
                    // The text colour is set to white on every bind, since recycled holders may
                    // have been styled another way.
                    ColorViewHelper.setTextColorFromResource(mactivity, R.color.white, holder.unified_primary_action);
                    holder.unified_primary_action.setText(Constants.fromAppHtml(profile.COMMUNICATIONACTION.PRIMARYACTION.LABEL));
                    // The listener carries the primary ID, so a tap runs threadedViewAction with
                    // that ID.
                    holder.unified_primary_action.setOnClickListener(new setPrimarySecondaryAction(profile.COMMUNICATIONACTION.PRIMARYACTION.ID, profile, position));
                }
                else {
                    holder.unified_primary_action.setVisibility(View.INVISIBLE);
                }
                // Only the first element of SECONDARYACTION is used. An empty list or a blank
                // first label hides both secondary buttons.
                if(profile.COMMUNICATIONACTION.SECONDARYACTION != null && profile.COMMUNICATIONACTION.SECONDARYACTION.size() > 0 && !profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL.trim().isEmpty()) {

                    // A label equal to "No", in any case, uses the separate "no" button and hides
                    // the normal secondary button, so exactly one of the two shows.
                    if (profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL.equalsIgnoreCase("No")) {
                        holder.unified_secondary_action_no.setText(Constants.fromAppHtml(profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL));
                        holder.unified_secondary_action_no.setVisibility(View.VISIBLE);
                        holder.unified_secondary_action.setVisibility(View.GONE);
                    } else {
                        //Secondary
                        if (profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID == 13 || profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID == 18 || profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID == 30) {
                            ColorViewHelper.setTextColorFromResource(mactivity, R.color.bm_orange, holder.unified_secondary_action);
                            holder.unified_secondary_action.setBackgroundResource(R.drawable.mb_secondary_btn_orange_bg);
                        } else {
                            holder.unified_secondary_action.setBackgroundResource(R.drawable.mb_secondary_btn_bg);
                            ColorViewHelper.setTextColorFromResource(mactivity, R.color.mat_font_subtitle, holder.unified_secondary_action);
                        }

                        holder.unified_secondary_action.setText(Constants.fromAppHtml(profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL));
                        holder.unified_secondary_action.setVisibility(View.VISIBLE);
                        holder.unified_secondary_action_no.setVisibility(View.GONE);
                    }
                    // Both secondary buttons get the same listener with the first secondary ID,
                    // even though only one of them is visible at a time.
                    holder.unified_secondary_action.setOnClickListener(new setPrimarySecondaryAction(profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID, profile, position));
                    holder.unified_secondary_action_no.setOnClickListener(new setPrimarySecondaryAction(profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID, profile, position));
                }
                else {
                    // INVISIBLE, not GONE, so the bar keeps its layout when there is no usable
                    // secondary action.
                    holder.unified_secondary_action.setVisibility(View.INVISIBLE);
                    holder.unified_secondary_action_no.setVisibility(View.INVISIBLE);
                }
            }
            else {
                holder.primary_secondary_action_layout.setVisibility(View.GONE);
            }
        // Message text shows only when the tag contains one of these message phrases, matched as a
        // substring of the raw tag. Any other tag, or a null tag, hides it.
        if(profile.COMACTIONTAG != null && (profile.COMACTIONTAG.contains("Personalised Message") || profile.COMACTIONTAG.contains("Message Reply") || profile.COMACTIONTAG.contains("Message Received") || profile.COMACTIONTAG.contains("Message Sent") || profile.COMACTIONTAG.contains("Message Replied") || profile.COMACTIONTAG.contains("Message Reply\n"))) {
            if (profile.COMACTIONCONTENT != null && profile.COMACTIONCONTENT.length() > 0) {
                // Lets links inside the parsed HTML content respond to taps.
                holder.unified_threaded_content_txt.setMovementMethod(LinkMovementMethod.getInstance());
                // The cut-off is 150 characters. Content of 149 characters is shown whole in
                // quotes with no click handler, while content of 150 or more is cut to its first
                // 150 characters and followed by the read-more string.
                if (profile.COMACTIONCONTENT.length() < 150) {
                    holder.unified_threaded_content_txt.setText("\"" + Constants.fromAppHtml(profile.COMACTIONCONTENT) + "\"");
                    holder.unified_threaded_content_txt.setOnClickListener(null);
                } else {
                    // The quotes and the read-more string are joined before parsing, so the
                    // read-more resource text is parsed as app HTML along with the content.
                    holder.unified_threaded_content_txt.setText(Constants.fromAppHtml("\"" + profile.COMACTIONCONTENT.substring(0, 150) + "\"" + mactivity.getResources().getString(R.string.inbox_more_read)));
                    // A tap on the cut text opens the read-more screen with the full, uncut
                    // COMACTIONCONTENT.
                    holder.unified_threaded_content_txt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((UniMoreConversationActivity) mactivity).callReadMoreActivity(profile.COMACTIONCONTENT);
                        }
                    });
                    holder.unified_threaded_content_txt.setVisibility(View.VISIBLE);
                }
                // Reached in both length branches, so non-empty message content is always visible.
                holder.unified_threaded_content_txt.setVisibility(View.VISIBLE);
            } else {
                // Empty or null content hides the view rather than showing empty quotes.
                holder.unified_threaded_content_txt.setVisibility(View.GONE);
            }
        }
        else {
            holder.unified_threaded_content_txt.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the row's views, looked up once per inflated row and reused on every later bind of
     * that holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView unifiedbasic_sent_rec;
        TextView unifiedbasic_sent_rec_time;
        TextView unifiedbasic_sent_rec_txt;
        TextView unified_threaded_content_txt;
        TextView unified_primary_action;
        TextView unified_secondary_action;
        TextView unified_secondary_action_no;
        View unifiedbasic_sent_rec_div;
        View emptyView;
        TextView unifiedbasic_sent;
        AppCompatImageView unifiedbasic_sent_tickImg;
        ConstraintLayout primary_secondary_action_layout;

        /**
         * Each id is looked up in unified_basic_threadview_new. A view missing from that layout
         * would leave its field null, and the bind would fail when it reaches that field.
         */
        public ViewHolder(final View itemview){
            super(itemview);
            this.unifiedbasic_sent_rec = itemview.findViewById(R.id.unifiedbasic_sent_rec);
            this.unifiedbasic_sent_rec_time = itemview.findViewById(R.id.unifiedbasic_sent_rec_time);
            this.unifiedbasic_sent_rec_txt = itemview.findViewById(R.id.unifiedbasic_sent_rec_txt);
            this.unified_secondary_action = itemview.findViewById(R.id.unified_secondary_action);
            this.unified_primary_action = itemview.findViewById(R.id.unified_primary_action);
            this.primary_secondary_action_layout = itemview.findViewById(R.id.primary_secondary_action_layout);
            this.unified_threaded_content_txt = itemview.findViewById(R.id.unified_threaded_content_txt);
            this.unifiedbasic_sent_rec_div = itemview.findViewById(R.id.unifiedbasic_sent_rec_div);
            this.unifiedbasic_sent       = itemview.findViewById(R.id.unifiedbasic_sent);
            this.unified_secondary_action_no = itemview.findViewById(R.id.unified_secondary_action_no);
            this.unifiedbasic_sent_tickImg  = itemview.findViewById(R.id.unifiedbasic_sent_tickImg);
            this.emptyView = itemview.findViewById(R.id.emptyView);

        }
    }

    /**
     * Puts an action-specific icon on the left side of a button. action_id picks the icon family;
     * view_state 1 picks the inbox variant and view_state 2 the orange or coloured variant. For
     * several IDs, status "YES" in state 1 replaces the icon with a tick. Any ID without a case
     * hides the button.
     */
    private void setPrimarySecondaryView(int action_id, String status, CommunicationRecord record, TextView pri_sec_view_btn, int view_state)
    {
            // The button is made visible first, so every ID that has a case ends up visible and
            // only the default branch hides it.
            pri_sec_view_btn.setVisibility(View.VISIBLE);
            switch (action_id) {

                case 1: // Reminder
                    pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.reminder_orange), null, null, null);
                    break;
                case 2: // Reply
                    // Example for ID 2: state 1 with status "yes" gives the tick, state 1 with
                    // "no" gives reply_inbox, and any state other than 1 gives reply_orange.
                    if (view_state == 1) {
                        // status is only compared when view_state is 1, and there it must not be
                        // null, because equalsIgnoreCase is called on it.
                        if (status.equalsIgnoreCase("YES")) {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                        } else {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.reply_inbox), null, null, null);
                        }
                    } else {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.reply_orange), null, null, null);
                    }
                    break;
                case 4:
                    pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                    break;
                // IDs 5 and 35 share one icon set. Here any state other than 1 falls to the orange
                // variant.
                case 5: // View Matching Profile
                case 35:
                    if (view_state == 1) {
                        if (status.equalsIgnoreCase("YES")) {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                        } else {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.matches_inbox), null, null, null);
                        }
                    } else {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.matches_orange), null, null, null);
                    }
                    break;
                case 6: // Reminder
                    pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.reminder_inbox), null, null, null);
                    break;
                case 7:
                    pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    break;
                case 11:
                    pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                    break;
                case 13:
                    // For 13 and the IDs below that test 1 and 2 separately, a view_state outside
                    // 1 and 2 sets no icon and leaves whatever drawable the button already had.
                    if (view_state == 1) {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.phone_inbox), null, null, null);
                    } else if (view_state == 2) {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.phone_orange), null, null, null);
                    }
                    break;
                case 17: // Send Interest
                    if (view_state == 1) {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_interest_inbox), null, null, null);
                    } else if (view_state == 2) {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_interest_orange), null, null, null);
                    }
                    break;
                case 18: // Send paid message
                    if (view_state == 1) {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_paid_inbox), null, null, null);
                    } else if (view_state == 2) {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_paid_orange), null, null, null);
                    }
                    break;
                // Add Photo follows the same tick, inbox or orange pattern as Reply, with photo
                // icons.
                case 20:  // Add Photo
                    if (view_state == 1) {
                        if (status.equalsIgnoreCase("YES")) {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                        } else {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.add_photo_inbox), null, null, null);
                        }
                    } else {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.add_photo_orange), null, null, null);
                    }
                    break;
                case 29:
                    if (view_state == 1) {
                        if (status.equalsIgnoreCase("YES")) {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                        } else {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.view_reference_inbox), null, null, null);
                        }
                    } else {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.view_reference_orange), null, null, null);
                    }
                    break;
                // The Password, Horoscope and request cases below repeat that three-way pattern,
                // each with its own inbox and non-inbox icons.
                case 22: // View Password
                    if (view_state == 1) {
                        if (status.equalsIgnoreCase("YES")) {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                        } else {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.photo_password_inbox), null, null, null);
                        }
                    } else {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.photo_password), null, null, null);
                    }
                    break;
                case 23: // Accept Horoscope
                    if (view_state == 1) {
                        if (status.equalsIgnoreCase("YES")) {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                        } else {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.add_horoscope_inbox), null, null, null);
                        }
                    } else {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.accept_horoscope_orange), null, null, null);
                    }

                    break;
                case 24: // View Horoscope
                    if (view_state == 1) {
                        if (status.equalsIgnoreCase("YES")) {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                        } else {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.horoscope_vp_inbox), null, null, null);
                        }
                    } else {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.horoscope_vp), null, null, null);
                    }
                    break;
                case 25:  // Approve Horoscope
                    if (view_state == 1) {
                        if (status.equalsIgnoreCase("YES")) {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                        } else {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.approve_horoscope_inbox), null, null, null);
                        }
                    } else {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.approve_horoscope_green), null, null, null);
                    }
                    break;
                case 30: // Send mail
                    if (view_state == 1) {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_mail_inbox), null, null, null);
                    } else if (view_state == 2) {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_orange), null, null, null);
                    }
                    break;
                case 31:
                    pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_mail_inbox), null, null, null);
                    break;
                case 32:
                    pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                    break;
                case 33:
                    pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                    break;
                case 34:
                    pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_mail_inbox), null, null, null);
                    break;
                // IDs 7, 40 and 58 always get the tick, whatever the state or status.
                case 40: // Confirm PM
                    pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    break;
                case 58:
                    pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    break;
                case 60:
                case 61:
                case 62:
                case 63:
                case 64:
                case 65:
                case 66:
                case 67:
                case 68:
                case 69:
                case 70:
                case 71:
                case 72:
                case 73:
                case 74:
                case 75:
                case 76:
                    // IDs 60 to 76 show the tick in state 1 and accepted_orange in state 2.
                    if (view_state == 1) {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else if (view_state == 2) {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.accepted_orange), null, null, null);
                    }
                    break;
                case 36: //Editor Request
                case 37:
                    if (view_state == 1) {
                        if (status.equalsIgnoreCase("YES")) {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                        } else {
                            pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_editrequst_inbox), null, null, null);
                        }
                    } else {
                        pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_editrequst), null, null, null);
                    }
                    break;
                // IDs 41 to 57, 59 and 77 to 93 always get the cross icon, as do 4, 11, 32 and 33.
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                case 48:
                case 49:
                case 50:
                case 51:
                case 52:
                case 53:
                case 54:
                case 55:
                case 56:
                case 57:
                case 59:
                case 77:
                case 78:
                case 79:
                case 80:
                case 81:
                case 82:
                case 83:
                case 84:
                case 85:
                case 86:
                case 87:
                case 88:
                case 89:
                case 90:
                case 91:
                case 92:
                case 93:
                    pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                    break;
                case 100: //Unlock
                    pri_sec_view_btn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.icn_unlock), null, null, null);
                    break;
                // An unknown ID hides the button, so no icon-less action is shown.
                default:
                    pri_sec_view_btn.setVisibility(View.GONE);
            }

    }
    /**
     * Carries out the action chosen on a row, picking the next step from actionID. The record and
     * position come from the listener built at bind time.
     */
    private void threadedViewAction(int actionID, CommunicationRecord record, int position)
    {
        // The static flag is set before the switch, so it becomes true even for an ID without a
        // case. For example, ID 99 only sets the flag.
        UniMoreConversationActivity.actionTaken = true;
        switch (actionID)
        {
            // Both matching-profile IDs open the same screen.
            case 5: // View Matching Profile
            case 35: // View Matching Profile
                instance.ViewMatchingProfiles();
                break;
            case 18: // Send paid message
                instance.InvokePaidPromoDialog("");
                break;
            case 17: // Send Interest
                // The stored confirm flag defaults to 0 and the photo-protected status defaults to
                // null when missing. The popup is shown when the flag is 1 or the status is
                // exactly "Y"; otherwise the message is sent at once through callExpressSendMail.
                int Confirm_EI_flag = (int) PreferenceStore.getValue(0, "confirm_EI_falg");
                PreferenceStore.getInstance();
                String Mem_photo_Status = (String) PreferenceStore.getValue(null, "Mem_Photo_protected");

                if (Confirm_EI_flag == 1 || (Mem_photo_Status != null && Mem_photo_Status.equals("Y"))) {
                    // Builds the popup's detail line from the location, height and age fields of
                    // the activity.
                    String basicDetails = Constants.Confirm_EI_popup_BasicDetails(instance.county, instance.state, instance.city, instance.height, instance.age);
                    // Must run before openConfirmEIpoup, because it sets memPhotoUrl and
                    // blur_value, which are passed on the next line.
                    Confirm_EI_popup_PhotoURL(instance.photo_available, instance.Photo_url, instance.photoProtected);
                    Constants.openConfirmEIpoup(mactivity, null, instance.MatriId, instance.MatriName, basicDetails, memPhotoUrl, blur_value);
                } else {
                    instance.callExpressSendMail();
                }
                break;
            // Reply and ID 10 both open the reply screen with mode 2, the record, the action ID
            // and the activity's threaded_img.
            case 2: // Reply
            case 10:
                MailboxUtil.getInstance().callReplyActivity(2, instance, null, record, actionID, instance.MatriId, instance.MatriName, (((UniMoreConversationActivity) mactivity).threaded_img));
                break;
            // 21, 37 and 29 (below) all open the profile of instance.MatriId.
            case 21:
            case 37:
                MailboxUtil.getInstance().ViewProfileCall(instance, null, instance.MatriId, instance.MatriName);
                break;
            // These IDs open the communication dialog with a third argument of 0. The IDs 41 to 93
            // further down pass 1 instead.
            case 1:
            case 7:
            case 6:
            case 32:
            case 33:
            case 4:
            case 11:
            case 22:
            case 25:
                instance.viewCommunicationDialogActivity(record, actionID, 0,position);
                break;
            case 20:// Add Photo
                MailboxUtil.getInstance().AddPhotoDialog(instance, instance.MatriId);
                break;
            case 29:
                MailboxUtil.getInstance().ViewProfileCall(instance, null, instance.MatriId, instance.MatriName);
                break;
            case 23: // Add Horoscope
                // Unlike most calls here, this passes the adapter's MatriID and a fixed 2.
                MailboxUtil.getInstance().callEditProfile(null, instance, MatriID, 2);
                break;
            case 24: // View Horoscope
                instance.callViewHoroscope();
                break;
            case 30: // Send mail
                // THUMBANAME is first turned from null into "", then replaced by Photo_url when
                // that is non-empty. Example: THUMBANAME null and Photo_url "" give "", while
                // Photo_url "a.jpg" gives "a.jpg", which is passed to callSendmailActivity.
                if (((UniMoreConversationActivity) mactivity).THUMBANAME == null || ((UniMoreConversationActivity) mactivity).THUMBANAME.equals("")) {
                    ((UniMoreConversationActivity) mactivity).THUMBANAME = "";
                }
                if (((UniMoreConversationActivity) mactivity).Photo_url != null && !((UniMoreConversationActivity) mactivity).Photo_url.equals("")) {
                    ((UniMoreConversationActivity) mactivity).THUMBANAME = ((UniMoreConversationActivity) mactivity).Photo_url;
                }
                MailboxUtil.getInstance().callSendmailActivity(2, instance, null, record, actionID, instance.MatriId, instance.MatriName, ((UniMoreConversationActivity) mactivity).THUMBANAME);
                break;
            case 36: //Editor Request
                // Reads COMTYPE from DataSet at the captured position, not from record, and stores
                // it in AppState as a string along with MatriID before particularfrag runs.
                AppState.getInstance().UNIFIED_COMTYPE_ADD = String.valueOf(DataSet.get(position).COMTYPE);
                AppState.getInstance().UNIFIED_ADD_INFO_MATRIID = MatriID;
                MailboxUtil.getInstance().particularfrag(null, instance, DataSet.get(position).COMTYPE, MatriID, false);
                break;
            case 13:
                // A member of type "F" goes to the call display, with "95" and prime, unless
                // viewphonecomstatus is 1 or 3. Example: status 2 shows the call display, while
                // status 3, or a member of another type, opens the profile.
                if (MemberTypeChecker.isMemberType("F") && !(instance.viewphonecomstatus == 1 || instance.viewphonecomstatus == 3)) {
                    MailboxUtil.getInstance().viewCallDisplay(instance, null, instance.MatriName, instance.threaded_img, "95", instance.phone_protected, instance.MatriId, prime);
                } else {
                    MailboxUtil.getInstance().ViewProfileCall(instance, null, instance.MatriId, instance.MatriName);
                }
                break;
            case 40: // Confirm PM
                // The record and the fixed action 2 are stored in the static fields before
                // firstTimePMAccept, so later steps can pick them up.
                mActionID = 2;
                mRecord = record;
                instance.firstTimePMAccept(MatriID);
                break;
            // Same dialog as the earlier group, but with a third argument of 1. These IDs match
            // the ones setPrimarySecondaryView marks with the cross icon.
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 59:
            case 77:
            case 78:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
            case 85:
            case 86:
            case 87:
            case 88:
            case 89:
            case 90:
            case 91:
            case 92:
            case 93:
                instance.viewCommunicationDialogActivity(record, actionID, 1,position);
                break;
            // 58 and 60 to 76 use the dialog with 0, matching the IDs that setPrimarySecondaryView
            // marks with the tick.
            case 58:
            case 60:
            case 61:
            case 62:
            case 63:
            case 64:
            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
            case 71:
            case 72:
            case 73:
            case 74:
            case 75:
            case 76:
                instance.viewCommunicationDialogActivity(record, actionID, 0,position);
                break;
        }
    }
    /**
     * Works out which photo URL and blur flag the confirmation popup receives, from the
     * availability and protection flags ("Y", "N", "C"). Results are stored in memPhotoUrl and
     * blur_value rather than returned.
     */
    private void Confirm_EI_popup_PhotoURL(String Photo_available,String photo_url,String photo_protected) {
        // Starts from "", so a call with a null availability flag, or any value other than "Y",
        // leaves no URL.
        memPhotoUrl="";

        // An unprotected available photo gives its URL without touching blur. photo_protected must
        // not be null when the photo is available with a URL, since it is compared without a null
        // check.
        if (Photo_available != null && Photo_available.equals("Y") && photo_url != null && photo_protected.equalsIgnoreCase("N")) {
            memPhotoUrl = photo_url;
        }
        else if (Photo_available != null && Photo_available.equals("N")) {
            memPhotoUrl = "";
        }
        // A protected photo ("Y" or "C", in any case) still passes its URL but sets blur to "1".
        // Example: available "Y", a URL and protection "c" give that URL with blur "1".
        if (Photo_available != null && Photo_available.equals("Y") && photo_url != null &&
                (photo_protected.equalsIgnoreCase("Y") || photo_protected.equalsIgnoreCase("C"))) {
            memPhotoUrl = photo_url;
            blur_value = "1";
        }
        // A null blur_value becomes "0", so the popup always gets a value; for example, an
        // unprotected photo on the first call gets blur "0".
        if (blur_value == null)
            blur_value = "0";
    }
}

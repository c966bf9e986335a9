/*
 * Binds a list of communication records to the rows of a RecyclerView in a conversation screen.
 * Each row shows a date, a direction arrow, a tag with a delivery or read icon, a heading, up to
 * two action buttons and, for message tags, a body cut at 150 characters. onBindViewHolder sets
 * each row's views and hands each action button to setPrimarySecondaryView, which picks the
 * button's icon from the action ID and its slot, or hides it. A tap goes through
 * setPrimarySecondaryAction to threadedViewAction, which dispatches on the action ID to the host
 * UniMoreConversationActivity or to MailboxUtil. State is shared through the host's public fields,
 * AppState and the activity's static actionTaken flag.
 */
package com.seldenor.modifiedunified;

import android.app.Activity;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.ColorViewHelper;
import com.seldenor.MailboxUtil;
import com.seldenor.R;
import renlenor.renlenor.MemberTypeChecker;
import com.seldenor.ViewInflater;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import storage.PreferenceStore;
import parser.CommunicationHistoryResponse.CommunicationRecord;

import java.util.ArrayList;

public class UniMoreConversationAdapter extends RecyclerView.Adapter<UniMoreConversationAdapter.ViewHolder> {
    /**
     * Records shown by the list, kept by reference as the constructor received them. The adapter
     * reads this list directly for the count, the bind and action 36, so whoever changes it must
     * tell the adapter through RecyclerView's notify calls.
     */
    private final ArrayList<CommunicationRecord> DataSet;
    /**
     * Passed to the activity on delete, to firstTimePMAccept, to callEditProfile and to the action
     * 36 AppState fields. The other actions use the activity's own MatriId field instead.
     */
    private final String MatriID;
    /**
     * The same object as instance. This field holds it as an Activity for resources and context,
     * and code casts it back to UniMoreConversationActivity before calling its methods.
     */
    private final Activity mactivity;
    /**
     * The host typed as UniMoreConversationActivity, so its public fields (MatriId, MatriName,
     * Photo_url, threaded_img and others) can be read and written without a cast.
     */
    private final UniMoreConversationActivity instance;
    /**
     * Static, so a value set by action 40 is shared by every adapter instance and outlives this
     * one. Here it is only ever set to 2.
     */
    private static int mActionID;
    /**
     * Static holder for the record whose action 40 was tapped, set just before firstTimePMAccept
     * is called.
     */
    private static CommunicationRecord mRecord;
    /**
     * Has no assignment in this class, so action 30 hands null as its fragment argument.
     */
    private Fragment fragment;
    /**
     * Filled by Confirm_EI_popup_PhotoURL and read right after it by openConfirmEIpoup in action
     * 17. As fields they keep their values between taps: blur_value is set only when it is null or
     * when the photo is protected.
     */
    private String memPhotoUrl, blur_value;

    /**
     * Both activity fields receive the same argument, and the list is stored without a copy.
     */
    public UniMoreConversationAdapter(ArrayList<CommunicationRecord> data, UniMoreConversationActivity applicationContext, String MatriID) {
        this.DataSet = data;
        this.mactivity = applicationContext;
        this.instance = applicationContext;
        this.MatriID = MatriID;
    }

    @Override
    public int getItemCount() {
        // One row for each record; nothing is added for a header or a footer.
        return DataSet.size();
    }

    @Override
    @NonNull
    public UniMoreConversationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, whatever viewType says.
        View v = ViewInflater.inflateView(parent, R.layout.unified_basic_threadview, parent, false);

        return new UniMoreConversationAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull UniMoreConversationAdapter.ViewHolder holder, int position) {
        // Rows are recycled, so every view that one record sets has to be reset for the next.
        // Where a branch sets nothing, the old row's value stays: the arrow for an unknown
        // COMACTIONTYPE.
        final CommunicationRecord profile = DataSet.get(position);
        // The listener captures the position this row had at bind time. The activity's
        // deleteThreadedView receives that number together with MatriID.
        holder.unifiedThread_Delete.setOnClickListener(new DeleteThreadedView(position));
        // If COMACTIONTAG or COMACTIONHEADING is null, the matching text is cleared.
        holder.unifiedbasic_sent_rec_time.setText(Constants.fromAppHtml(Config.getInstance().getDate(profile.COMDATE)));
        // The date line above comes from Config's getDate run through the app's HTML conversion.
        // The tag and heading below are trimmed before conversion.
        if (profile.COMACTIONTAG != null) {
            holder.unifiedbasic_sent_rec.setText(Constants.fromAppHtml(profile.COMACTIONTAG.trim()));
        } else {
            holder.unifiedbasic_sent_rec.setText("");
        }
        if (profile.COMACTIONHEADING != null) {
            holder.unifiedbasic_sent_rec_txt.setText(Constants.fromAppHtml(profile.COMACTIONHEADING.trim()));
        } else {
            holder.unifiedbasic_sent_rec_txt.setText("");
        }
        // The arrow sits on the left of the time text at its own size: 1 gives arrow_received, 2
        // up_arrow_green, 3 up_arrow_red and 4 down_arrow_red.
        if (profile.COMACTIONTYPE == 1) {
            holder.unifiedbasic_sent_rec_time.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mactivity.getResources(), R.drawable.arrow_received, null), null, null, null);
        } else if (profile.COMACTIONTYPE == 2) {
            holder.unifiedbasic_sent_rec_time.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mactivity.getResources(), R.drawable.up_arrow_green, null), null, null, null);
        } else if (profile.COMACTIONTYPE == 3) {
            holder.unifiedbasic_sent_rec_time.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mactivity.getResources(), R.drawable.up_arrow_red, null), null, null, null);
        } else if (profile.COMACTIONTYPE == 4) {
            holder.unifiedbasic_sent_rec_time.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mactivity.getResources(), R.drawable.down_arrow_red, null), null, null, null);
        }

        // The int COMTYPE is boxed and turned into its decimal text, so a COMTYPE of 5 is looked
        // up as "5" with contains on AppState's COMTYPE.
        if (AppState.getInstance().COMTYPE.contains(((Integer) profile.COMTYPE).toString())) {
            // Inside a listed COMTYPE, COMSTATUS 1 shows the delivered icon and 2 shows the read
            // icon. Any other status shows no icon.
            if (profile.COMSTATUS == 1) {
                holder.unifiedbasic_sent_rec.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mactivity.getResources(), R.drawable.icn_delivered, null), null, null, null);
            } else if (profile.COMSTATUS == 2) {
                holder.unifiedbasic_sent_rec.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(mactivity.getResources(), R.drawable.icn_read, null), null, null, null);
            } else {
                holder.unifiedbasic_sent_rec.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            // Unlisted types get no icon at all, which also clears an icon left on a recycled row.
            holder.unifiedbasic_sent_rec.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The action area appears only when the record carries a COMMUNICATIONACTION object. Each
        // button inside is then shown or hidden on its own.
        if (profile.COMMUNICATIONACTION != null) {
            holder.primary_secondary_action_layout.setVisibility(View.VISIBLE);
            // A primary action needs a positive ID, so an ID of 0 or less hides the button just as
            // a missing action does.
            if (profile.COMMUNICATIONACTION.PRIMARYACTION != null && profile.COMMUNICATIONACTION.PRIMARYACTION.ID > 0) {
                holder.unified_primary_action.setVisibility(View.VISIBLE);
                // The white text color is reapplied on every bind because rows are reused between
                // records.
                ColorViewHelper.setTextColorFromResource(mactivity, R.color.white, holder.unified_primary_action);
                holder.unified_primary_action.setText(Constants.fromAppHtml(profile.COMMUNICATIONACTION.PRIMARYACTION.LABEL));
                // This call can undo the VISIBLE set just above. An ID with no case in
                // setPrimarySecondaryView, such as 3, 10 or 21, sets the button to GONE.
                setPrimarySecondaryView(profile.COMMUNICATIONACTION.PRIMARYACTION.ID, profile.COMMUNICATIONACTION.PRIMARYACTION.LABEL, profile, holder.unified_primary_action, 1);
                // A new listener is made on each bind, holding this record, the action ID and the
                // bind-time position.
                holder.unified_primary_action.setOnClickListener(new setPrimarySecondaryAction(profile.COMMUNICATIONACTION.PRIMARYACTION.ID, profile, position));
            } else {
                holder.unified_primary_action.setVisibility(View.GONE);
            }
            // Only the first entry of SECONDARYACTION is used; any further entries are not shown.
            if (profile.COMMUNICATIONACTION.SECONDARYACTION != null && profile.COMMUNICATIONACTION.SECONDARYACTION.size() > 0) {
                holder.unified_secondary_action.setVisibility(View.VISIBLE);
                holder.unified_secondary_action.setText(Constants.fromAppHtml(profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL));
                // Slot 2 makes setPrimarySecondaryView choose the secondary-style icon, for
                // example reply_orange instead of reply_inbox for ID 2.
                setPrimarySecondaryView(profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID, profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).LABEL, profile, holder.unified_secondary_action, 2);
                holder.unified_secondary_action.setOnClickListener(new setPrimarySecondaryAction(profile.COMMUNICATIONACTION.SECONDARYACTION.get(0).ID, profile, position));
            } else {
                holder.unified_secondary_action.setVisibility(View.GONE);
            }
        } else {
            // The layout is hidden here and shown again when a record with actions is bound.
            holder.primary_secondary_action_layout.setVisibility(View.GONE);
        }

        // A body is shown only when the tag contains one of these phrases. Because the match is by
        // substring, a tag such as "New Message Received" also qualifies.
        if (profile.COMACTIONTAG != null && (profile.COMACTIONTAG.contains("Personalised Message") || profile.COMACTIONTAG.contains("Message Reply") || profile.COMACTIONTAG.contains("Message Received") || profile.COMACTIONTAG.contains("Message Sent") || profile.COMACTIONTAG.contains("Message Replied") || profile.COMACTIONTAG.contains("Message Reply\n"))) {
            if (profile.COMACTIONCONTENT != null && profile.COMACTIONCONTENT.length() > 0) {
                // LinkMovementMethod lets links inside the converted HTML take taps.
                holder.unified_threaded_content_txt.setMovementMethod(LinkMovementMethod.getInstance());
                // The cut is at 150 characters of raw content. A 149-character body shows whole,
                // while a 200-character body shows characters 0 to 149 followed by the
                // inbox_more_read string.
                if (profile.COMACTIONCONTENT.length() < 150) {
                    holder.unified_threaded_content_txt.setText(Constants.fromAppHtml(profile.COMACTIONCONTENT));
                    // A short body gets no click handler, so a listener left by a long body on a
                    // recycled row is removed.
                    holder.unified_threaded_content_txt.setOnClickListener(null);
                } else {
                    // The full, uncut content is what callReadMoreActivity receives when this text
                    // is tapped.
                    holder.unified_threaded_content_txt.setText(Constants.fromAppHtml(profile.COMACTIONCONTENT.substring(0, 150) + mactivity.getResources().getString(R.string.inbox_more_read)));
                    holder.unified_threaded_content_txt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((UniMoreConversationActivity) mactivity).callReadMoreActivity(profile.COMACTIONCONTENT);
                        }
                    });
                    holder.unified_threaded_content_txt.setVisibility(View.VISIBLE);
                }
                // Reached after both length branches, so a non-empty body is always made visible.
                holder.unified_threaded_content_txt.setVisibility(View.VISIBLE);
            } else {
                holder.unified_threaded_content_txt.setVisibility(View.GONE);
            }
        } else {
            holder.unified_threaded_content_txt.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the row's views once when the row is created, so binding does not search the layout
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView unified_threaded_content_txt, unifiedbasic_sent_rec_time, unified_primary_action, unified_secondary_action, unifiedbasic_sent_rec_txt;
        ImageView unifiedThread_Delete;
        FrameLayout primary_secondary_action_layout;
        TextView unifiedbasic_sent_rec;

        public ViewHolder(View view) {
            super(view);
            unifiedThread_Delete = view.findViewById(R.id.unifiedThread_Delete);
            unifiedbasic_sent_rec = view.findViewById(R.id.unifiedbasic_sent_rec);
            unifiedbasic_sent_rec_time = view.findViewById(R.id.unifiedbasic_sent_rec_time);
            unifiedbasic_sent_rec_txt = view.findViewById(R.id.unifiedbasic_sent_rec_txt);
            unified_secondary_action = view.findViewById(R.id.unified_secondary_action);
            unified_primary_action = view.findViewById(R.id.unified_primary_action);
            primary_secondary_action_layout = view.findViewById(R.id.primary_secondary_action_layout);
            unified_threaded_content_txt = view.findViewById(R.id.unified_threaded_content_txt);
        }
    }

    /**
     * An inner class, so it reaches the adapter's mactivity and MatriID. It carries only the
     * position fixed at bind time.
     */
    public class DeleteThreadedView implements View.OnClickListener {
        final int position;

        public DeleteThreadedView(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            ((UniMoreConversationActivity) mactivity).deleteThreadedView(MatriID, position);
        }
    }

    /**
     * One listener class serves both action buttons. Its ID, record and position are fixed when
     * the row is bound.
     */
    public class setPrimarySecondaryAction implements View.OnClickListener {
        final int actionID;
        final CommunicationRecord record;
        final int position;

        public setPrimarySecondaryAction(int action, CommunicationRecord record, int position) {
            this.actionID = action;
            this.record = record;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // The branch is chosen by the tapped view's resource ID. A view with any other ID does
            // nothing, and threadedViewAction is not called.
            switch (v.getId()) {
                case R.id.unified_primary_action:
                    threadedViewAction(actionID, record, position);
                    break;
                // A secondary tap first sets the activity's setresult_foract. It becomes true when
                // actionID equals the activity's primary_id or secondary_id, and false otherwise.
                // The tap then goes to the same dispatch as a primary tap.
                case R.id.unified_secondary_action:
                    ((UniMoreConversationActivity) mactivity).setresult_foract = actionID == ((UniMoreConversationActivity) mactivity).primary_id || actionID == ((UniMoreConversationActivity) mactivity).secondary_id;
                    threadedViewAction(actionID, record, position);
                    break;
            }
        }
    }

    /**
     * Chooses the left icon of an action button from actionID, where type 1 means the primary slot
     * and 2 the secondary. The button is made visible first, and the default case hides it again,
     * so only IDs listed here show a button.
     */
    private void setPrimarySecondaryView(int actionID, String labelName, CommunicationRecord record, TextView textView, int type) {
        textView.setVisibility(View.VISIBLE);
        switch (actionID) {
            case 1:
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.reminder_orange), null, null, null);
                break;
            case 2:
                // Here and in several cases below, a primary button whose label equals "YES" in
                // any letter case shows the tick. For ID 2, a label of "yes" gives
                // unified_inbox_tick, "Reply" gives reply_inbox, and any secondary gives
                // reply_orange.
                if (type == 1)
                    if (labelName.equalsIgnoreCase("YES")) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    } else
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.reply_inbox), null, null, null);
                else
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.reply_orange), null, null, null);
                break;
            case 4:
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            // IDs 5 and 35 share one icon set, and threadedViewAction also sends both to the same
            // call.
            case 5:
            case 35:
                if (type == 1)
                    if (labelName.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.matches_inbox), null, null, null);
                else
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.matches_orange), null, null, null);
                break;
            case 6:
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.reminder_inbox), null, null, null);
                break;
            case 7:
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                break;
            case 11:
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            // For this case and cases 17, 18, 30 and 60 to 76, a type other than 1 or 2 leaves the
            // current icon in place. In the shown code the method is called only with 1 or 2.
            case 13:
                if (type == 1)
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.phone_inbox), null, null, null);
                else if (type == 2)
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.phone_orange), null, null, null);
                break;
            case 17:
                if (type == 1)
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_interest_inbox), null, null, null);
                else if (type == 2)
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_interest_orange), null, null, null);
                break;
            case 18:
                if (type == 1)
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_paid_inbox), null, null, null);
                else if (type == 2)
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_paid_orange), null, null, null);
                break;
            // For example, ID 20 as primary with label "Yes" shows the tick and with label "Add"
            // shows add_photo_inbox. As secondary it shows add_photo_orange whatever the label
            // says.
            case 20:
                if (type == 1)
                    if (labelName.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.add_photo_inbox), null, null, null);
                else
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.add_photo_orange), null, null, null);
                break;
            case 22:
                if (type == 1)
                    if (labelName.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.photo_password_inbox), null, null, null);
                else
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.photo_password), null, null, null);
                break;
            case 23:
                if (type == 1)
                    if (labelName.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.add_horoscope_inbox), null, null, null);
                else
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.accept_horoscope_orange), null, null, null);
                break;
            case 24:
                if (type == 1)
                    if (labelName.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.horoscope_vp_inbox), null, null, null);
                else
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.horoscope_vp), null, null, null);
                break;
            case 25:
                if (type == 1)
                    if (labelName.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.approve_horoscope_inbox), null, null, null);
                else
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.approve_horoscope_green), null, null, null);
                break;
            case 29:
                if (type == 1)
                    if (labelName.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.view_reference_inbox), null, null, null);
                else
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.view_reference_orange), null, null, null);
                break;
            // ID 100 gets an unlock icon here, but threadedViewAction has no case for it. A tap on
            // it only sets actionTaken.
            case 100:
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.icn_unlock), null, null, null);
                break;
            case 30:
                if (type == 1)
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_mail_inbox), null, null, null);
                else if (type == 2)
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_orange), null, null, null);
                break;
            case 31:
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_mail_inbox), null, null, null);
                break;
            case 32:
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            case 33:
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            // ID 34 shows the mail icon, but its tap case in threadedViewAction does nothing
            // beyond setting actionTaken.
            case 34:
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.send_mail_inbox), null, null, null);
                break;
            case 36:
                if (type == 1)
                    if (labelName.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_editrequst_inbox), null, null, null);
                else
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_editrequst), null, null, null);
                break;
            case 37:
                if (type == 1)
                    if (labelName.equalsIgnoreCase("YES"))
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                    else
                        textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_editrequst_inbox), null, null, null);
                else
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_editrequst), null, null, null);
                break;
            case 40:
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                break;
            // This range and 77 to 93 all show the cross. threadedViewAction sends the same IDs to
            // viewCommunicationDialogActivity with 1 as its third argument.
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
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_cross), null, null, null);
                break;
            // ID 58 shows the tick in both slots, while its neighbours 60 to 76 switch to
            // accepted_orange in the secondary slot.
            case 58:
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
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
                if (type == 1)
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.unified_inbox_tick), null, null, null);
                else if (type == 2)
                    textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mactivity.getApplicationContext(), R.drawable.accepted_orange), null, null, null);
                break;
            // Unlisted IDs hide the button, so no listener can be tapped for them.
            default:
                textView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Runs the work for a tapped action ID, mostly by handing the record, the ID and the row
     * position to the host activity or to MailboxUtil.
     */
    private void threadedViewAction(int actionId, CommunicationRecord record, int position) {
        // The static flag is set before the switch, so it becomes true for every ID, including
        // ones with no case.
        UniMoreConversationActivity.actionTaken = true;
        switch (actionId) {
            case 1:
            case 4:
                ((UniMoreConversationActivity) mactivity).viewCommunicationDialogActivity(record, actionId, 0,position);
                break;
            case 2:
            case 10:
                // Reply uses the activity's own MatriId, MatriName and threaded_img rather than
                // the adapter's MatriID field.
                MailboxUtil.getInstance().callReplyActivity(2, instance, null, record, actionId, instance.MatriId, instance.MatriName, ((UniMoreConversationActivity) mactivity).threaded_img);
                break;
            case 5:
            case 35:
                ((UniMoreConversationActivity) mactivity).ViewMatchingProfiles();
                break;
            case 6:
            case 7:
            case 11:
            case 32:
            case 33:
            case 22:
            case 25:
                ((UniMoreConversationActivity) mactivity).viewCommunicationDialogActivity(record, actionId, 0,position);
                break;
            case 13:
                // For member type "F", a viewphonecomstatus of 1 or 3 opens ViewProfileCall and
                // any other value opens viewCallDisplay. Every other member type goes straight to
                // ViewProfileCall.
                if (MemberTypeChecker.isMemberType("F"))
                    if (instance.viewphonecomstatus == 1 || instance.viewphonecomstatus == 3)
                        MailboxUtil.getInstance().ViewProfileCall(instance, null, instance.MatriId, instance.MatriName);
                    else
                        MailboxUtil.getInstance().viewCallDisplay(instance, null, instance.MatriName, instance.threaded_img, "95", instance.photoProtected, instance.MatriId, 0);
                else
                    MailboxUtil.getInstance().ViewProfileCall(instance, null, instance.MatriId, instance.MatriName);
                break;
            case 17:
                // Both preference reads pass a default first: 0 for the flag and null for the
                // photo-protected value. The flag is cast to Integer, so it must be stored as one.
                int confirm_EI_falg = (Integer) PreferenceStore.getValue(0, "confirm_EI_falg");
                PreferenceStore.getInstance();
                String Mem_Photo_protected = (String) PreferenceStore.getValue(null, "Mem_Photo_protected");

                // The popup opens when the flag is 1 or the stored value is exactly "Y". For
                // example, a flag of 0 with "N" skips the popup and calls callExpressSendMail
                // directly.
                if (confirm_EI_falg == 1 || (Mem_Photo_protected != null && Mem_Photo_protected.equals("Y"))) {
                    String basicdetails = Constants.Confirm_EI_popup_BasicDetails(instance.county, instance.state, instance.city, instance.height, instance.age);
                    // This call has to come before openConfirmEIpoup, because it fills memPhotoUrl
                    // and blur_value, which are passed on the next line.
                    Confirm_EI_popup_PhotoURL(instance.photo_available, instance.Photo_url, instance.photoProtected);
                    Constants.openConfirmEIpoup(mactivity, null, instance.MatriId, instance.MatriName, basicdetails, memPhotoUrl, blur_value);
                } else {
                    instance.callExpressSendMail();
                }

                break;
            case 18:
                ((UniMoreConversationActivity) mactivity).InvokePaidPromoDialog("");

                break;
            case 20:
                MailboxUtil.getInstance().AddPhotoDialog(instance, instance.MatriId);
                break;
            case 23:
                MailboxUtil.getInstance().callEditProfile(null, instance, MatriID, 2);
                break;
            case 24:
                ((UniMoreConversationActivity) mactivity).callViewHoroscope();
                break;
            case 30:
                // Makes sure THUMBANAME is not null, then replaces it with Photo_url when that is
                // non-empty. The result is written back to the activity field. For example, null
                // with an empty Photo_url leaves "".
                if (instance.THUMBANAME == null || instance.THUMBANAME.equals(""))
                    instance.THUMBANAME = "";
                if (instance.Photo_url != null && !instance.Photo_url.equals(""))
                    instance.THUMBANAME = instance.Photo_url;
                MailboxUtil.getInstance().callSendmailActivity(2, instance, fragment, record, actionId, instance.MatriId, instance.MatriName, instance.THUMBANAME);
                break;
            case 40:
                // The action code and the record are stored in the static fields before the
                // activity starts its first-time accept flow with MatriID.
                mActionID = 2;
                mRecord = record;
                ((UniMoreConversationActivity) mactivity).firstTimePMAccept(MatriID);
                break;
            case 29:
            case 21:
            case 37:
                MailboxUtil.getInstance().ViewProfileCall(instance, null, instance.MatriId, instance.MatriName);
                break;

            // Reads the record again from DataSet by the bind-time position at tap time. Its
            // COMTYPE, as text, and MatriID are written to AppState before particularfrag opens.
            case 36:
                AppState.getInstance().UNIFIED_COMTYPE_ADD = String.valueOf(DataSet.get(position).COMTYPE);
                AppState.getInstance().UNIFIED_ADD_INFO_MATRIID = MatriID;
                MailboxUtil.getInstance().particularfrag(null, instance, DataSet.get(position).COMTYPE, MatriID, false);
                break;

            case 34:
                break;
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
                ((UniMoreConversationActivity) mactivity).viewCommunicationDialogActivity(record, actionId, 1,position);
                break;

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
                ((UniMoreConversationActivity) mactivity).viewCommunicationDialogActivity(record, actionId, 0,position);
                break;
            default:
                break;
        }
    }

    /**
     * Derives the photo URL and blur flag for the confirm popup. memPhotoUrl is reset on each
     * call. With availability "Y" and a non-null URL, protection "N" gives the URL with blur
     * unchanged, while "Y" or "C" gives the URL with blur "1". Availability "N" gives an empty
     * URL.
     */
    private void Confirm_EI_popup_PhotoURL(String photo_available, String photoUrl, String photoProtected) {
        memPhotoUrl = "";
        if (photo_available != null && photo_available.equals("Y") && photoUrl != null && (photoProtected.equalsIgnoreCase("N"))) {
            memPhotoUrl = photoUrl;
        } else if (photo_available != null && photo_available.equals("N")) {
            memPhotoUrl = "";
        }
        // Example: available "Y", URL present and protection "c" gives that URL with blur_value
        // "1", because the protection letter is compared ignoring case.
        if (photo_available != null && photo_available.equals("Y") && photoUrl != null && (photoProtected.equalsIgnoreCase("Y") || photoProtected.equalsIgnoreCase("C"))) {
            memPhotoUrl = photoUrl;
            blur_value = "1";
        }
        // "0" is applied only when no earlier call has set blur_value. A "1" set by a protected
        // photo therefore stays for later calls.
        if (blur_value == null) {
            blur_value = "0";
        }
    }
}

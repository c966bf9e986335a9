/*
 * Binds the save_notes_dialog layout, rooted at a FrameLayout, and exposes its text views, edit
 * field, layouts, image and an included progress-bar section as typed final fields. Both inflate
 * overloads go through bind, the only caller of the private constructor, which looks up each
 * required id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. The vp_ProgressBar_notes entry is stored not as a view but as a ProgressBarBinding built
 * from the view found under that id. The root is cast to FrameLayout only after every lookup has
 * succeeded.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SaveNotesDialogBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView editNotesTextView;
    @NonNull
    public final EditText editTextNotes;
    @NonNull
    public final TextView errminimumtxt;
    @NonNull
    public final TextView minimumtxt;
    @NonNull
    public final TextView notesBtnCancel;
    @NonNull
    public final TextView notesBtnSubmit;
    @NonNull
    public final CircleImageView notesCommImage;
    @NonNull
    public final LinearLayout notesComposeLayout;
    @NonNull
    public final TextView notesEditBtn;
    @NonNull
    public final LinearLayout notesEditLayout;
    @NonNull
    public final TextView notesSendCommBtn;
    @NonNull
    public final LinearLayout notesTopLayout;
    @NonNull
    public final LinearLayout notesTopLayoutnew;
    @NonNull
    public final TextView notesVpName;
    @NonNull
    public final TextView notesVpText;
    @NonNull
    public final TextView tvNotesInfo;
    /**
     * Holds a nested binding rather than a view: bind finds the view under vp_ProgressBar_notes
     * and passes it to ProgressBarBinding.bind, storing the result here.
     */
    @NonNull
    public final ProgressBarBinding vpProgressBarNotes;

    /**
     * Reached only from bind once every lookup has returned non-null, so each field is set; the
     * references are copied without further checks.
     */
    private SaveNotesDialogBinding(@NonNull FrameLayout rootView,
            @NonNull TextView editNotesTextView, @NonNull EditText editTextNotes,
            @NonNull TextView errminimumtxt, @NonNull TextView minimumtxt,
            @NonNull TextView notesBtnCancel, @NonNull TextView notesBtnSubmit,
            @NonNull CircleImageView notesCommImage, @NonNull LinearLayout notesComposeLayout,
            @NonNull TextView notesEditBtn, @NonNull LinearLayout notesEditLayout,
            @NonNull TextView notesSendCommBtn, @NonNull LinearLayout notesTopLayout,
            @NonNull LinearLayout notesTopLayoutnew, @NonNull TextView notesVpName,
            @NonNull TextView notesVpText, @NonNull TextView tvNotesInfo,
            @NonNull ProgressBarBinding vpProgressBarNotes) {
        this.rootView = rootView;
        this.editNotesTextView = editNotesTextView;
        this.editTextNotes = editTextNotes;
        this.errminimumtxt = errminimumtxt;
        this.minimumtxt = minimumtxt;
        this.notesBtnCancel = notesBtnCancel;
        this.notesBtnSubmit = notesBtnSubmit;
        this.notesCommImage = notesCommImage;
        this.notesComposeLayout = notesComposeLayout;
        this.notesEditBtn = notesEditBtn;
        this.notesEditLayout = notesEditLayout;
        this.notesSendCommBtn = notesSendCommBtn;
        this.notesTopLayout = notesTopLayout;
        this.notesTopLayoutnew = notesTopLayoutnew;
        this.notesVpName = notesVpName;
        this.notesVpText = notesVpText;
        this.tvNotesInfo = tvNotesInfo;
        this.vpProgressBarNotes = vpProgressBarNotes;
    }

    @NonNull
    public View getRoot() {
        // Delegates so both accessors return the same root, here typed as View.
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SaveNotesDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout params on the XML root have no container to
        // resolve against; the three-argument overload takes a parent for that.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaveNotesDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the call returns the layout's own root; when
        // attachToParent is true the root is added to parent below, which must then be non-null.
        View root = inflater.inflate(R.layout.save_notes_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException naming the first missing id, or ClassCastException if a found
     * view or the root is not of the declared type; the root must be a FrameLayout.
     */
    @NonNull
    public static SaveNotesDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Successful binding returns from inside this block; any break skips to the throw after
        // it, carrying the id that was just looked up.
        missingId: {
            // Assigning id before each lookup keeps it pointing at the view that failed when the
            // check below breaks.
            id = R.id.edit_notes_textView;
            TextView editNotesTextView = ViewBindings.findChildViewById(rootView, R.id.edit_notes_textView);
            if (editNotesTextView == null) {
                break missingId;
            }

            id = R.id.editText_notes;
            // The lookup's generic result is cast to EditText on assignment, so a different widget
            // under this id would fail here rather than later.
            EditText editTextNotes = ViewBindings.findChildViewById(rootView, R.id.editText_notes);
            if (editTextNotes == null) {
                break missingId;
            }

            id = R.id.errminimumtxt;
            TextView errminimumtxt = ViewBindings.findChildViewById(rootView, R.id.errminimumtxt);
            if (errminimumtxt == null) {
                break missingId;
            }

            id = R.id.minimumtxt;
            TextView minimumtxt = ViewBindings.findChildViewById(rootView, R.id.minimumtxt);
            if (minimumtxt == null) {
                break missingId;
            }

            id = R.id.notes_btn_cancel;
            TextView notesBtnCancel = ViewBindings.findChildViewById(rootView, R.id.notes_btn_cancel);
            if (notesBtnCancel == null) {
                break missingId;
            }

            id = R.id.notes_btn_submit;
            TextView notesBtnSubmit = ViewBindings.findChildViewById(rootView, R.id.notes_btn_submit);
            if (notesBtnSubmit == null) {
                break missingId;
            }

            id = R.id.notes_comm_image;
            CircleImageView notesCommImage = ViewBindings.findChildViewById(rootView, R.id.notes_comm_image);
            if (notesCommImage == null) {
                break missingId;
            }

            id = R.id.notes_compose_layout;
            LinearLayout notesComposeLayout = ViewBindings.findChildViewById(rootView, R.id.notes_compose_layout);
            if (notesComposeLayout == null) {
                break missingId;
            }

            id = R.id.notes_edit_btn;
            TextView notesEditBtn = ViewBindings.findChildViewById(rootView, R.id.notes_edit_btn);
            if (notesEditBtn == null) {
                break missingId;
            }

            id = R.id.notes_edit_layout;
            LinearLayout notesEditLayout = ViewBindings.findChildViewById(rootView, R.id.notes_edit_layout);
            if (notesEditLayout == null) {
                break missingId;
            }

            id = R.id.notes_send_comm_btn;
            TextView notesSendCommBtn = ViewBindings.findChildViewById(rootView, R.id.notes_send_comm_btn);
            if (notesSendCommBtn == null) {
                break missingId;
            }

            id = R.id.notes_top_layout;
            LinearLayout notesTopLayout = ViewBindings.findChildViewById(rootView, R.id.notes_top_layout);
            if (notesTopLayout == null) {
                break missingId;
            }

            id = R.id.notes_top_layoutnew;
            LinearLayout notesTopLayoutnew = ViewBindings.findChildViewById(rootView, R.id.notes_top_layoutnew);
            if (notesTopLayoutnew == null) {
                break missingId;
            }

            id = R.id.notes_vp_name;
            TextView notesVpName = ViewBindings.findChildViewById(rootView, R.id.notes_vp_name);
            if (notesVpName == null) {
                break missingId;
            }

            id = R.id.notes_vp_text;
            TextView notesVpText = ViewBindings.findChildViewById(rootView, R.id.notes_vp_text);
            if (notesVpText == null) {
                break missingId;
            }

            id = R.id.tvNotesInfo;
            TextView tvNotesInfo = ViewBindings.findChildViewById(rootView, R.id.tvNotesInfo);
            if (tvNotesInfo == null) {
                break missingId;
            }

            // This is the last required id, so a missing progress-bar section is reported only
            // when every earlier view was found.
            id = R.id.vp_ProgressBar_notes;
            // Looked up as a plain View because the fields below it are reached through the nested
            // binding, not through this class.
            View vpProgressBarNotes = ViewBindings.findChildViewById(rootView, R.id.vp_ProgressBar_notes);
            if (vpProgressBarNotes == null) {
                break missingId;
            }
            // The nested bind runs on the found view itself, so its own lookups are scoped to the
            // included section rather than to the whole dialog.
            ProgressBarBinding binding_vpProgressBarNotes = ProgressBarBinding.bind(vpProgressBarNotes);

            // The FrameLayout cast happens here, after all lookups, so a wrong root type surfaces
            // only when every child exists.
            return new SaveNotesDialogBinding((FrameLayout) rootView, editNotesTextView,
                    editTextNotes, errminimumtxt, minimumtxt, notesBtnCancel, notesBtnSubmit,
                    notesCommImage, notesComposeLayout, notesEditBtn, notesEditLayout,
                    notesSendCommBtn, notesTopLayout, notesTopLayoutnew, notesVpName, notesVpText,
                    tvNotesInfo, binding_vpProgressBarNotes);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a dialog lacking notes_btn_submit yields the fixed prefix followed by a
        // name ending in id/notes_btn_submit, provided every earlier id was found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Concrete binding for adapter_notes_item that copies fields of a NotesFromAPI note into four of
 * the row's views. Setting the note marks dirty bit 0x1 and requests a rebind. executeBindings
 * then copies and clears the dirty bits under a lock, reads profile status, name, comments and
 * thumbnail name from the note, and writes them to the views. Setting the view model only stores
 * it. The methods read and write mDirtyFlags only inside synchronized(this) blocks.
 */
package com.seldenor.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.common.ConstantsNew;

public class AdapterNotesItemBindingImpl extends AdapterNotesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts the views found by these ids at indexes 5 and 6 of the bindings array,
        // and the private constructor reads them back from there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_info_container, 5);
        sViewsWithIds.put(R.id.other_info_container, 6);
    }
    /**
     * Comments view at index 3; the base class has no public field for it, and it receives the
     * comments rendered from HTML.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public AdapterNotesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array. Indexes 0 to 6 line up with the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterNotesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (Util.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // The bound views' tags are cleared after lookup, and setRootTag records this binding on
        // the root view.
        this.mboundView3.setTag(null);
        this.nameContainer.setTag(null);
        this.notesArrow.setTag(null);
        this.notesItemCont.setTag(null);
        this.notesProfile.setTag(null);
        setRootTag(root);
        // Because of this call, the first executeBindings fills every view even if no note has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. executeBindings tests the mask 0x5, so either
                // this bit or the note bit 0x1 refreshes the views. Assigning instead of OR-ing
                // replaces any earlier bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. 18 is also the id passed to notifyPropertyChanged when the
        // note changes.
        boolean variableSet = true;
        // 18: noteresult, 33: viewmodel
        if (18 == variableId) {
            setNoteresult((com.seldenor.model.api.entity.NotesFromAPI) variable);
        }
        else if (33 == variableId) {
            setViewmodel((com.seldenor.viewmodel.notes.NotesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoteresult(@Nullable com.seldenor.model.api.entity.NotesFromAPI Noteresult) {
        // The note is stored before the dirty bit is set, so a bind that sees bit 0x1 reads the
        // new note.
        this.mNoteresult = Noteresult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for variable 18 are told first; requestRebind then schedules executeBindings.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.seldenor.viewmodel.notes.NotesItemViewModel Viewmodel) {
        // Only the field is updated: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mViewmodel.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a set that arrives during this pass marks new
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the note once into a local keeps every view in this pass tied to the same
        // object.
        com.seldenor.model.api.entity.NotesFromAPI noteresult = mNoteresult;
        java.lang.String comments = null;
        java.lang.String thumbname = null;
        java.lang.String name = null;
        boolean profilestatusJavaLangObjectNullBoolean = false;
        android.text.Spanned commentsAndroidTextHtmlFromHtmlNoteresultCommentsToString = null;
        int VISIBLEViewGONEInt = 0;
        int idprofilestatus = 0;
        java.lang.String commentsNameContainerNameimagePathNoteresultJavaLangStringAndroidDatabindi = null;
        boolean thumbnameJavaLangObjectNullBoolean = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // If the note is null, the strings stay null and the status stays 0. The arrow
                // then shows, both text views get null, and setImage gets an empty path.
                if (noteresult != null) {
                    // read noteresult.pROFILESTATUS
                    idprofilestatus = noteresult.getPROFILESTATUS();
                    // read noteresult.nAME
                    name = noteresult.getNAME();
                    // read noteresult.cOMMENTS
                    comments = noteresult.getCOMMENTS();
                    // read noteresult.tHUMBNAME
                    thumbname = noteresult.getTHUMBNAME();
                }

                // read noteresult.pROFILESTATUS != 0
                profilestatusJavaLangObjectNullBoolean = (idprofilestatus) != (0);
                // read Html.fromHtml(noteresult.cOMMENTS)
                commentsAndroidTextHtmlFromHtmlNoteresultCommentsToString = (comments != null) ? Html.fromHtml(comments) : null;
                // read noteresult.tHUMBNAME != null
                thumbnameJavaLangObjectNullBoolean = (thumbname) != (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(profilestatusJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(thumbnameJavaLangObjectNullBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

            // read noteresult.pROFILESTATUS != 0 ? View.GONE : View.VISIBLE
            VISIBLEViewGONEInt = ((profilestatusJavaLangObjectNullBoolean) ? (View.GONE) : (View.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
                // read noteresult.tHUMBNAME != null ? noteresult.tHUMBNAME : ""
                commentsNameContainerNameimagePathNoteresultJavaLangStringAndroidDatabindi = (thumbnameJavaLangObjectNullBoolean) ? (thumbname) : ("");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Comments are parsed as HTML, so "<b>Hi</b>" shows a bold "Hi"; null comments pass
            // null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentsAndroidTextHtmlFromHtmlNoteresultCommentsToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameContainer, name);
                this.notesArrow.setVisibility(VISIBLEViewGONEInt);
            // ConstantsNew.setImage gets the profile view and the thumbnail name or "".
            ConstantsNew.setImage(this.notesProfile, commentsNameContainerNameimagePathNoteresultJavaLangStringAndroidDatabindi);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

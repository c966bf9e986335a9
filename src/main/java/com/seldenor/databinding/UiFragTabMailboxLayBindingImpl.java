/*
 * Binds the mailbox tab layout's views to one fragment that handles seven clickable views. The
 * constructor maps the inflated tree into a 26-slot array and passes the views to the superclass.
 * It then builds one click listener per clickable view and calls invalidateAll, which schedules
 * the first bind pass. executeBindings takes and clears the dirty flags under a lock, and attaches
 * the listeners when bit 0x2 is set. Each click comes back through _internalCallbackOnClick, which
 * forwards it to the fragment stored by setClickAction, if one is set. mDirtyFlags is shared
 * between the setters and the bind pass, and it is only touched inside synchronized(this).
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;

public class UiFragTabMailboxLayBindingImpl extends UiFragTabMailboxLayBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view that has only an id to its slot in the array that mapBindings fills.
        // These slots run from 8 to 25. Slots 0 to 7 are not listed here and are found through the
        // layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mbTopLay, 8);
        sViewsWithIds.put(R.id.ivPrimeBg, 9);
        sViewsWithIds.put(R.id.rlRegPrime, 10);
        sViewsWithIds.put(R.id.rlRegularSelected, 11);
        sViewsWithIds.put(R.id.tvPrimeUnselect, 12);
        sViewsWithIds.put(R.id.tvRegularSelected, 13);
        sViewsWithIds.put(R.id.ivPrimeUnSelect, 14);
        sViewsWithIds.put(R.id.rlPrimeSelected, 15);
        sViewsWithIds.put(R.id.tvRegularUnSelect, 16);
        sViewsWithIds.put(R.id.ivRegUnSelect, 17);
        sViewsWithIds.put(R.id.tvPrimeSelected, 18);
        sViewsWithIds.put(R.id.mbToolBarIconLay, 19);
        sViewsWithIds.put(R.id.tvMailTitle, 20);
        sViewsWithIds.put(R.id.mbChatDotIcon, 21);
        sViewsWithIds.put(R.id.mbButtonHorizontalLay, 22);
        sViewsWithIds.put(R.id.mbEmptyView, 23);
        sViewsWithIds.put(R.id.llFrameContainer, 24);
        sViewsWithIds.put(R.id.mbContainerLay, 25);
    }

    // listeners
    @NonNull
    private final View.OnClickListener sentCardTxtCallback;
    /**
     * Each listener field is final and built once in the constructor with its own source id, so
     * every bind pass attaches the same objects.
     */
    @NonNull
    private final View.OnClickListener acceptedCardTxtCallback;
    @NonNull
    private final View.OnClickListener mbChatIconCallback;
    @NonNull
    private final View.OnClickListener pendingCardTxtCallback;
    @NonNull
    private final View.OnClickListener filterCardTxtCallback;
    @NonNull
    private final View.OnClickListener declineCardTxtCallback;
    @NonNull
    private final View.OnClickListener mbSearchIconCallback;

    public UiFragTabMailboxLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 covers slots 0 to 25, and 25 is the highest slot in sViewsWithIds. A smaller
        // size would leave views out of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private UiFragTabMailboxLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing observable is tracked, which is why
        // onFieldChange always returns false. Views are taken from the array by slot and cast to
        // their widget types, so a layout with a different widget type at a slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.HorizontalScrollView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[25]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Clears the tags that marked these eight views for binding lookup, now that the array
        // already holds them.
        this.acceptedCardTxt.setTag(null);
        this.declineCardTxt.setTag(null);
        this.filterCardTxt.setTag(null);
        this.mbChatIcon.setTag(null);
        this.mbSearchIcon.setTag(null);
        this.mbTabParent.setTag(null);
        this.pendingCardTxt.setTag(null);
        this.sentCardTxt.setTag(null);
        // Links this binding to the root view so it can be found again from the root.
        setRootTag(root);
        // listeners
        sentCardTxtCallback = new OnClickListener(this, 6);
        acceptedCardTxtCallback = new OnClickListener(this, 4);
        mbChatIconCallback = new OnClickListener(this, 2);
        pendingCardTxtCallback = new OnClickListener(this, 3);
        filterCardTxtCallback = new OnClickListener(this, 7);
        declineCardTxtCallback = new OnClickListener(this, 5);
        mbSearchIconCallback = new OnClickListener(this, 1);
        // Must come after the listeners exist, because the bind pass it schedules attaches them
        // when bit 0x2 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2, the bit that makes
                // executeBindings attach every click listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending work, even though executeBindings acts
            // only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the id this class uses for ClickAction, the same id passed to
        // notifyPropertyChanged below. A value of another type makes the cast throw. Any other id
        // returns false and stores nothing.
        if (4 == variableId) {
            setClickAction((com.seldenor.view.mailbox.MailBoxTabFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickAction(@Nullable com.seldenor.view.mailbox.MailBoxTabFragment ClickAction) {
        // Stored before the flag is raised. The click cases read this field at click time, so a
        // new fragment takes effect on the next tap without attaching the listeners again.
        this.mClickAction = ClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules a bind pass. With only bit 0x1 set, executeBindings clears the flags and
        // changes no view.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven cases do the same work and differ only in which view fired. An id outside 1 to
        // 7 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.seldenor.view.mailbox.MailBoxTabFragment clickAction = mClickAction;
                // clickAction != null
                boolean clickActionJavaLangObjectNull = false;



                // If setClickAction was never called, or was given null, the click is dropped
                // without error.
                clickActionJavaLangObjectNull = (clickAction) != (null);
                if (clickActionJavaLangObjectNull) {




                    clickAction.onClick(callbackArg_0);
                }
                break;
            }
            // Same as case 1, for source id 2.
            case 2: {
                // localize variables for thread safety
                com.seldenor.view.mailbox.MailBoxTabFragment clickAction = mClickAction;
                // clickAction != null
                boolean clickActionJavaLangObjectNull = false;



                clickActionJavaLangObjectNull = (clickAction) != (null);
                if (clickActionJavaLangObjectNull) {




                    clickAction.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.seldenor.view.mailbox.MailBoxTabFragment clickAction = mClickAction;
                // clickAction != null
                boolean clickActionJavaLangObjectNull = false;



                clickActionJavaLangObjectNull = (clickAction) != (null);
                if (clickActionJavaLangObjectNull) {




                    clickAction.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.seldenor.view.mailbox.MailBoxTabFragment clickAction = mClickAction;
                // clickAction != null
                boolean clickActionJavaLangObjectNull = false;



                clickActionJavaLangObjectNull = (clickAction) != (null);
                if (clickActionJavaLangObjectNull) {




                    clickAction.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.seldenor.view.mailbox.MailBoxTabFragment clickAction = mClickAction;
                // clickAction != null
                boolean clickActionJavaLangObjectNull = false;



                clickActionJavaLangObjectNull = (clickAction) != (null);
                if (clickActionJavaLangObjectNull) {




                    clickAction.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.seldenor.view.mailbox.MailBoxTabFragment clickAction = mClickAction;
                // clickAction != null
                boolean clickActionJavaLangObjectNull = false;



                clickActionJavaLangObjectNull = (clickAction) != (null);
                if (clickActionJavaLangObjectNull) {




                    clickAction.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.seldenor.view.mailbox.MailBoxTabFragment clickAction = mClickAction;
                // clickAction != null
                boolean clickActionJavaLangObjectNull = false;



                clickActionJavaLangObjectNull = (clickAction) != (null);
                if (clickActionJavaLangObjectNull) {




                    clickAction.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the same lock the setters use. A flag raised during
        // the bind pass stays set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll or from the all-ones starting value of mDirtyFlags. For
        // example, after setClickAction alone the snapshot is 0x1, this test fails and no listener
        // is touched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.acceptedCardTxt.setOnClickListener(this.acceptedCardTxtCallback);
            this.declineCardTxt.setOnClickListener(this.declineCardTxtCallback);
            this.filterCardTxt.setOnClickListener(this.filterCardTxtCallback);
            this.mbChatIcon.setOnClickListener(this.mbChatIconCallback);
            this.mbSearchIcon.setOnClickListener(this.mbSearchIconCallback);
            this.pendingCardTxt.setOnClickListener(this.pendingCardTxtCallback);
            this.sentCardTxt.setOnClickListener(this.sentCardTxtCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickAction
        flag 1 (0x2L): null
    flag mapping end*/
}

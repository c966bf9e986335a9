/*
 * Binds one notification row. It copies the photo URL, type, read status and two call-to-action
 * codes from the viewmodel into view state, and routes four click sources to the click handler.
 * Setting either variable stores it, sets its dirty bit and requests a rebind. executeBindings
 * later takes the flags under a lock and updates views only when the viewmodel bit or the
 * full-rebind bit is set. Click listeners are created once and attached on a full rebind; they
 * read mHandle at click time, so swapping the handler needs no new listeners.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.notification.NotificationUtil;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reachable only by id get binding slots 6 to 9, and slots 0 to 5 are views tagged
        // in the layout; the constructor casts all ten in the order its base class expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prof_picbg, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.msg_time, 8);
        sViewsWithIds.put(R.id.default_cta, 9);
    }
    /**
     * mCallback88 (source 1) goes on the row, 89 (source 2) on the profile image, 90 (source 3) on
     * the secondary action and 91 (source 4) on the primary action, as wired in executeBindings.
     */
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback91;

    // dirty flags: 0x1 handle, 0x2 viewmodel, 0x4 full rebind
    private long mDirtyFlags = -1L;
    public FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[4]
            );
        // Clears the binding tags on the six views that were found by tag rather than by id.
        this.ctaAction.setTag(null);
        this.itemView.setTag(null);
        this.notifyPic.setTag(null);
        this.prefProfImg.setTag(null);
        this.primaryAction.setTag(null);
        this.secondaryAction.setTag(null);
        setRootTag(root);
        mCallback89 = new OnClickListener(this, 2);
        mCallback90 = new OnClickListener(this, 3);
        mCallback88 = new OnClickListener(this, 1);
        mCallback91 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment: the full-rebind bit covers both variables, so earlier single bits
            // are no longer needed.
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than these two leaves the binding unchanged and returns false, so the
        // caller knows the value was not applied.
        if (14 == variableId) {
            setHandle((NotificationUtil.ItemClickHandler) variable);
        }
        else if (33 == variableId) {
            setViewmodel((NotificationUtil.NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandle(NotificationUtil.ItemClickHandler Handle) {
        this.mHandle = Handle;
        synchronized(this) {
            // A handler change alone sets 0x1, which executeBindings never tests, so no views are
            // touched; the new handler is used at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(NotificationUtil.NotificationItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        // notifyPropertyChanged lets anyone observing this binding react to the new viewmodel; the
        // views themselves update on the scheduled rebind.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handle
        NotificationUtil.ItemClickHandler handle = mHandle;
        // Every source passes the clicked view to the same onItemClick, whichever view it came
        // from, so the handler must tell the four views apart by that argument.
        switch(sourceId) {
            case 1: {
                // handle != null
                boolean handleJavaLangObjectNull = false;
                // With no handler set, the click is dropped.
                if (handle != null) {
                    handleJavaLangObjectNull = true;
                }
                if (handleJavaLangObjectNull) {
                    handle.onItemClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // handle != null
                boolean handleJavaLangObjectNull = false;
                if (handle != null) {
                    handleJavaLangObjectNull = true;
                }
                if (handleJavaLangObjectNull) {
                    handle.onItemClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // handle != null
                boolean handleJavaLangObjectNull = false;
                if (handle != null) {
                    handleJavaLangObjectNull = true;
                }
                if (handleJavaLangObjectNull) {
                    handle.onItemClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // handle != null
                boolean handleJavaLangObjectNull = false;
                if (handle != null) {
                    handleJavaLangObjectNull = true;
                }
                if (handleJavaLangObjectNull) {
                    handle.onItemClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during binding sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel
        NotificationUtil.NotificationItem viewmodel = mViewmodel;
        // viewmodel.PHOTOURL
        String viewmodelPHOTOURL = null;
        // viewmodel.TYPE
        int viewmodelTYPE = 0;
        // viewmodel.READSTATUS
        int viewmodelREADSTATUS = 0;
        // viewmodel.READSTATUS == 0
        boolean viewmodelREADSTATUS0JavaLangObjectNullViewmodelREADSTATUS = false;
        // viewmodel.SECONDARY_CTA
        int viewmodelSECONDARYCTA = 0;
        // viewmodel.PRIMARY_CTA
        int viewmodelPRIMARYCTA = 0;
        // viewmodel.SECONDARY_CTA != 0
        boolean viewmodelSECONDARYCTA0 = false;
        // viewmodel.PRIMARY_CTA != 0
        boolean viewmodelPRIMARYCTA0 = false;
        // unread items get a highlighted background
        int itemViewBackgroundColor = 0;
        int ctaActionVisibility = 0;
        int primaryActionVisibility = 0;
        int secondaryActionVisibility = 0;


        // Mask 0x6 is true when the viewmodel changed (0x2) or a full rebind is pending (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null viewmodel every value keeps its default: null URL, type 0, read
                // status 0 and both CTA codes 0. The row then shows the mailbox_unread color and
                // no action icons.
                if (viewmodel != null) {
                    // read viewmodel.PHOTOURL
                    viewmodelPHOTOURL = viewmodel.PHOTOURL;
                    // read viewmodel.TYPE
                    viewmodelTYPE = viewmodel.TYPE;
                    // read viewmodel.READSTATUS
                    viewmodelREADSTATUS = viewmodel.READSTATUS;
                    // read viewmodel.SECONDARY_CTA
                    viewmodelSECONDARYCTA = viewmodel.SECONDARY_CTA;
                    // read viewmodel.PRIMARY_CTA
                    viewmodelPRIMARYCTA = viewmodel.PRIMARY_CTA;
                }


                // read viewmodel.READSTATUS == 0
                viewmodelREADSTATUS0JavaLangObjectNullViewmodelREADSTATUS = (viewmodelREADSTATUS) == (0);
                // read viewmodel.SECONDARY_CTA != 0
                viewmodelSECONDARYCTA0 = (viewmodelSECONDARYCTA) != (0);
                // read viewmodel.PRIMARY_CTA != 0
                viewmodelPRIMARYCTA0 = (viewmodelPRIMARYCTA) != (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelREADSTATUS0JavaLangObjectNullViewmodelREADSTATUS) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelSECONDARYCTA0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewmodelPRIMARYCTA0) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }


                // Read status 0 picks mailbox_unread and anything else picks white; for example,
                // READSTATUS 1 gives a white row.
                itemViewBackgroundColor = viewmodelREADSTATUS0JavaLangObjectNullViewmodelREADSTATUS ? getColorFromResource(itemView, R.color.mailbox_unread) : getColorFromResource(itemView, R.color.white);
                // Example: PRIMARY_CTA 2 and SECONDARY_CTA 0 make the primary icon VISIBLE and the
                // secondary icon GONE.
                secondaryActionVisibility = viewmodelSECONDARYCTA0 ? View.VISIBLE : View.GONE;
                primaryActionVisibility = viewmodelPRIMARYCTA0 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // the CTA row is shown when either action is present
            boolean hasCtaAction = viewmodelPRIMARYCTA0 || viewmodelSECONDARYCTA0;
            if (hasCtaAction) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            // In the example above the action row stays VISIBLE because one code is nonzero; with
            // both codes zero it is GONE and takes no space.
            ctaActionVisibility = hasCtaAction ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.ctaAction.setVisibility(ctaActionVisibility);
            // A new ColorDrawable is built on every pass, replacing whatever background the layout
            // set.
            this.itemView.setBackground(new ColorDrawable(itemViewBackgroundColor));
            // Choosing icons from the type, photo URL and CTA codes is left to
            // NotificationUtil.CustomSetter, which receives the raw values, including the defaults
            // when the viewmodel is null.
            NotificationUtil.CustomSetter.setNotifyimg(this.notifyPic, viewmodelTYPE, viewmodelPRIMARYCTA);
            NotificationUtil.CustomSetter.setImgSrc(this.prefProfImg, viewmodelPHOTOURL, viewmodelTYPE);
            this.primaryAction.setVisibility(primaryActionVisibility);
            NotificationUtil.CustomSetter.setPrimaryimg(this.primaryAction, viewmodelPRIMARYCTA);
            this.secondaryAction.setVisibility(secondaryActionVisibility);
            NotificationUtil.CustomSetter.setsecondaryimg(this.secondaryAction, viewmodelSECONDARYCTA);
        }
        // Listeners are attached only on a full rebind, normally the first pass after
        // construction; later viewmodel changes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemView.setOnClickListener(mCallback88);
            this.prefProfImg.setOnClickListener(mCallback89);
            this.primaryAction.setOnClickListener(mCallback91);
            this.secondaryAction.setOnClickListener(mCallback90);
        }
    }
}

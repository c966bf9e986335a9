package com.seldenor.view.mailbox

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.RequestTypeNew
import com.seldenor.dashboard.FrameEventRelay
import com.seldenor.databinding.AdapMailboxIdentityBadgeBinding
import com.seldenor.databinding.AdapMailboxRowBinding
import com.seldenor.databinding.AdapMbPendingHeaderBinding
import com.seldenor.databinding.AwreplyAddphotoBinding
import com.seldenor.databinding.CbsBannerLayoutBinding
import com.seldenor.databinding.FemaleSafetyBannerLayoutBinding
import com.seldenor.databinding.HeaderListItemBinding
import com.seldenor.databinding.InboxDeclinedAssistPromoBinding
import com.seldenor.databinding.InboxDeclinedPromoBinding
import com.seldenor.databinding.LoadMoreFooterBinding
import com.seldenor.databinding.VhMailEndOfResultsBinding
import com.seldenor.model.api.entity.MailBoxRecord
import com.seldenor.revamplogin.PlayerStateCreator
import storage.PreferenceStore

import java.util.ArrayList

/**
 * Adapter for mailbox rows; the view type int picks the holder, and TYPE_HEADER shares the value 0
 * with TYPE_ITEM unless it is reassigned.
 */
class MailBoxItemAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: FragmentActivity? = null
    private lateinit var dataList: ArrayList<MailBoxRecord>
    private lateinit var mListener: OnItemClickListener
    private val TYPE_ITEM = 0
    private val TYPE_IDENTITY_BANNER = 1
    private val TYPE_FOOTER = 2
    private val TYPE_BANNER = 3
    private val TYPE_END_OF_RESULTS_BANNER = 4
    private val TYPE_CBS_BANNER = 5
    /**
     * Starts at 0, equal to TYPE_ITEM, so the TYPE_ITEM branch in onCreateViewHolder matches first
     * and the header branch is reached only for a different value.
     */
    private var TYPE_HEADER = 0
    /**
     * Read when a header holder is created, so setTabType must run before the header view type is
     * first bound.
     */
    private var TABTYPE = 0
    private var mTotalCount = 0
    private var mMutualSelected = false
    private lateinit var mIdentityBadge: String
    private var mHeaderList: ArrayList<String>? = null
    var mRobotoBold: Typeface? = null
    var mRobotoRegular: Typeface? = null


    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_ITEM -> {
                ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adap_mailbox_row, parent, false, null))
            }
            TYPE_FOOTER -> {
                LoadMoreHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.load_more_footer, parent, false, null))
            }
            TYPE_IDENTITY_BANNER -> {
                IdentityBadgeHolder(DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.adap_mailbox_identity_badge, parent, false, null))
            }
            TYPE_BANNER -> FemalesafetyBanner(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.female_safety_banner_layout, parent, false, null))
            TYPE_END_OF_RESULTS_BANNER -> VhEndOfResults(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vh_mail_end_of_results, parent, false, null))
            TYPE_CBS_BANNER -> {
                CBSBanner(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cbs_banner_layout,  parent, false, null))
            }
            // The tab type chooses which header layout is inflated; any tab not listed here gets
            // the free member promo header.
            TYPE_HEADER -> {
                if (TABTYPE == RequestTypeNew.PENDING_UNIFIED) PendingHeader(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(context),
                        R.layout.adap_mb_pending_header, parent, false, null
                    )
                ) else if (TABTYPE == RequestTypeNew.DECLINED_UNIFIED) {
                    // These casts assume the stored values are Int; a value stored under another
                    // type throws ClassCastException here.
                    val profileAnalyzer = PreferenceStore.getInstance().getValue(0, AppState.getInstance().memberMatriID + "_Profile_Analyzer") as Int
                    val declineAssitedCount = PreferenceStore.getInstance().getValue(0, AppState.getInstance().memberMatriID + "_Assist_decline_promo") as Int
                    val horoscopAvailable = PreferenceStore.getInstance().getValue(0, "Horoscope_available") as Int
                    // The cast to String fails if the stored value is not a String, so the default
                    // of "" keeps the empty case safe.
                    val star: String = PlayerStateCreator.getStored("Star", "", "null cannot be cast to non-null type kotlin.String") as String
                    // The declined promo header alternates with each mailbox visit
                    if (AppState.getInstance().MAILBOX_VISIT_COUNT % 2 == 0) {
                        // The && binds before the ||, so a missing horoscope or an empty or "0"
                        // star is enough on its own to reach the declined promo, even when
                        // profileAnalyzer is not 0.
                        if (profileAnalyzer == 0 && (AppState.getInstance()
                                .getMemberStats() != null && AppState.getInstance().getMemberStats()
                                .get("PHOTOAVAILABLE") != "Y" || horoscopAvailable == 0 || star.equals(
                                ""
                            ) || star.equals("0"))
                        ) {
                            DeclinedHeader(
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(context),
                                    R.layout.inbox_declined_promo, parent, false, null
                                )
                            )
                        } else {
                            DeclinedAssitedHeader(
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(context),
                                    R.layout.inbox_declined_assist_promo, parent, false, null
                                )
                            )
                        }
                    } else if (declineAssitedCount == 0) {
                        DeclinedAssitedHeader(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(
                                    context
                                ), R.layout.inbox_declined_assist_promo, parent, false, null
                            )
                        )
                    } else {
                        DeclinedHeader(
                            DataBindingUtil.inflate(
                                LayoutInflater.from(context),
                                R.layout.inbox_declined_promo, parent, false, null
                            )
                        )
                    }
                } else if (TABTYPE == RequestTypeNew.SENT_UNIFIED) {
                    // The holder built inside this check is discarded, so the sent tab always
                    // returns the add photo header below, whatever the visit count or photo.
                    if (AppState.getInstance().MAILBOX_VISIT_COUNT % 2 == 0) {
                        if (FrameEventRelay.getMemberStat("PHOTOTHUMB") == null) {
                            AWPhotoHeader(
                                DataBindingUtil.inflate(
                                    LayoutInflater.from(context),
                                    R.layout.awreply_addphoto, parent, false, null
                                )
                            )
                        }
                    }
                    AWPhotoHeader(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.awreply_addphoto, parent, false, null
                        )
                    )
                } else {
                    FreeMemberPromoHeader(
                        DataBindingUtil.inflate(
                            LayoutInflater.from(context),
                            R.layout.header_list_item, parent, false, null
                        )
                    )
                }
            }
            else -> {
                // Unknown view types fall back to a normal mail row instead of failing.
                ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.adap_mailbox_row, parent, false, null))
            }
        }
    }

    /**
     * The new ArrayList is not kept; the reference passed in, which may be null, is stored as
     * given.
     */
    fun setHeaderList(mHeaderList: ArrayList<String>?) {
        ArrayList<String>()
        this.mHeaderList = mHeaderList
    }

    fun setMutualChip(mMutualSelected: Boolean) {
        this.mMutualSelected = mMutualSelected
    }

    fun setTabType(tabType: Int) {
        TABTYPE = tabType
    }

    fun setTotalCount(mTotalCount: Int) {
        this.mTotalCount = mTotalCount
    }

    /**
     * The binding is typed nullable, but the constructor dereferences it with !!, so a null
     * binding throws before bind is ever reached.
     */
    class ItemHolder(val binding: AdapMailboxRowBinding?): RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: MailBoxRecord) {
            binding?.let {
            it.itemBinding = item
            }
        }
    }

    class IdentityBadgeHolder(val binding: AdapMailboxIdentityBadgeBinding?): RecyclerView.ViewHolder(binding!!.root) {
        fun bind(item: MailBoxRecord) {
            binding?.let {
                it.rowData = item
            }
        }
    }

    /**
     * Footer holder with no bind step; its layout is shown as inflated.
     */
    class LoadMoreHolder(val binding: LoadMoreFooterBinding?): RecyclerView.ViewHolder(binding!!.root)

    class CBSBanner(val binding: CbsBannerLayoutBinding?): RecyclerView.ViewHolder(binding!!.root) {
    fun bind(item: MailBoxRecord) {
        binding?.let {
            it.rowCBSData = item
        }
    }
    }

    /**
     * Banner holders keep their binding only so that callers can reach its views; nothing is bound
     * to it here.
     */
    class FemalesafetyBanner(binding: FemaleSafetyBannerLayoutBinding?): RecyclerView.ViewHolder(binding!!.root) {
        val binding: FemaleSafetyBannerLayoutBinding?;

        init {
            this.binding = binding
        }
    }

    class VhEndOfResults(binding: VhMailEndOfResultsBinding?): RecyclerView.ViewHolder(binding!!.root) {
        val binding: VhMailEndOfResultsBinding?;

        init {
            this.binding = binding
        }
    }

    class DeclinedHeader(binding: InboxDeclinedPromoBinding?): RecyclerView.ViewHolder(binding!!.root) {
        val binding: InboxDeclinedPromoBinding?;

        init {
            this.binding = binding

        }
    }

    class AWPhotoHeader(binding: AwreplyAddphotoBinding?): RecyclerView.ViewHolder(binding!!.root) {
        val binding: AwreplyAddphotoBinding?;

        init {
            this.binding = binding

        }
    }

    class PendingHeader(binding: AdapMbPendingHeaderBinding?): RecyclerView.ViewHolder(binding!!.root) {
        val binding: AdapMbPendingHeaderBinding?;

        init {
            this.binding = binding
        }
    }

    class DeclinedAssitedHeader(binding: InboxDeclinedAssistPromoBinding?): RecyclerView.ViewHolder(binding!!.root) {
        val binding: InboxDeclinedAssistPromoBinding?;

        init {
            this.binding = binding
        }
    }

    class FreeMemberPromoHeader(binding: HeaderListItemBinding?): RecyclerView.ViewHolder(binding!!.root) {
        val binding: HeaderListItemBinding?;

        init {
            this.binding = binding
        }
    }

    /**
     * Callbacks raised by row and banner views; the owner of the adapter supplies them through the
     * secondary constructor.
     */
    interface OnItemClickListener {
        /**
         * mExpressionImg is passed so that the receiver can change the row's expression icon
         * directly.
         */
        fun onAdapItemClick(
            view: View,
            position: Int,
            data: MailBoxRecord,
            type: Int,
            mExpressionImg: ImageView
        )

        fun onEndOfResultClick()
        fun onLongClick(view: View, pos: Int)
        fun openPopupHighlight()
        fun unBlockProfile(position: Int)
        fun assistSerVice()
        fun identityBannerReadTrack(position: Int)
    }

    /**
     * This is the only constructor that sets the lateinit fields; an adapter built with the no-arg
     * constructor throws on first access to dataList or mListener.
     */
    constructor(
        context: FragmentActivity?,
        dataList: ArrayList<MailBoxRecord>,
        listener: OnItemClickListener
    ) : this() {
        this.context = context
        // The list is stored by reference, so changes the caller makes to it show here and need a
        // matching notify call.
        this.dataList = dataList
        // Read once when the adapter is built; a later change to the stored badge is not picked up
        // by this adapter.
        mIdentityBadge = PlayerStateCreator.getStored("IdentityBadgeVerified", "", "null cannot be cast to non-null type kotlin.String") as String
        mListener = listener
        // A null context fails here with the !!; the second font load relies on that check. The
        // field names say Roboto, but the fonts loaded are lato_bold and lato.
        mRobotoBold = ResourcesCompat.getFont(context!!, R.font.lato_bold)
        mRobotoRegular = ResourcesCompat.getFont(context, R.font.lato)
    }

}

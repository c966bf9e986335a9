/*
 * Shows the suggestion list kept on AppState as rows of name, age-height text, photo and one
 * action button, and routes row taps to a single registered callback. Row count and row data are
 * both read from that shared list on every call, so the adapter holds no copy of its own.
 * setSimilarProfileCallback must be called, and the adapter attached to its RecyclerView, before
 * any tap, because both fields are lateinit and are read inside the click handlers. The button's
 * visibility, text and enabled state come from the member type, the eiExpFlag given at
 * construction and a preference read once when the adapter is built.
 */
package com.seldenor.view.matches

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.AppState
import com.seldenor.FeatureFlags
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.VhSimilarProfilesBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class SimilarProfilesAdapter(val mContext: Context, val eiExpFlag: Int) : RecyclerView.Adapter<SimilarProfilesAdapter.VhSimilarProfiles>() {
    private lateinit var mCallback: SimilarProfileCallback
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Read once per adapter instance. The value 1 gives "P" members the mail_to_message strings,
     * and any other value gives them the srch_basic_mail strings, so a later change to the
     * preference shows only in a newly built adapter.
     */
    private var mail_to_message: Int = Util.RequiredPreference.getRequired(0, "MAILTOMESSAGE", "null cannot be cast to non-null type kotlin.Int") as Int

    private fun onActionClick(holder: VhSimilarProfiles, view: View) {
        // getAdapterPosition is -1 (NO_POSITION) while the row is being removed or before layout
        // catches up, and the tap is dropped then. Reading it at tap time rather than at bind time
        // keeps the index right after rows are inserted above this one.
        if (holder.getAdapterPosition() > -1) {
            val v = holder.binding.root
            // For an action tap, the second view passed is the row's root. Name and photo taps
            // pass the RecyclerView instead.
            mCallback.onSimilarProfileActionClick(view, v, holder.getAdapterPosition())
        }
    }

    override fun getItemCount(): Int {
        if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST != null) {
            return AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size
        } else
            return 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }


    interface SimilarProfileCallback {
        fun onSimilarProfileClick(view: View, v: View, adapterPosition: Int)
        fun onSimilarProfileActionClick(view: View, v: View, adapterPosition: Int)
    }


    fun setSimilarProfileCallback(callback: SimilarProfileCallback) {
        mCallback = callback
    }

    override fun onBindViewHolder(holder: VhSimilarProfiles, position: Int) {
        val c = AppState.getInstance().POST_EI_SUGGESTIONS_LIST[position]
        holder.binding.tvName.setText(c.NAME)
        if (c.AGEHEIGHT != null) {
            holder.binding.tvAgeHeight.setText(c.AGEHEIGHT)
        } else {
            holder.binding.tvAgeHeight.setText("")
        }
        // Only the exact value "Y" loads the remote photo, and that case needs at least one URL in
        // PHOTOURL. Otherwise a placeholder is drawn with corners rounded by the _15sdp dimension,
        // truncated to whole pixels.
        if (c.PHOTOAVAILABLE == "Y") {
            Constants.loadGlideImage(mContext, c.PHOTOURL[0], holder.binding.ivProfilePic, -1, R.drawable.list_photo_bg, 5)
        } else {
            // Gender "M" picks the _f_ avatar, and any other value picks the _m_ one.
            val defaultimg = if (AppState.getInstance().memberGender == "M") R.drawable.add_photo_f_75x75_avatar else R.drawable.add_photo_m_75x75_avatar

            val options = RequestOptions()
                    .transform(RoundedCorners(mContext.resources.getDimension(R.dimen._15sdp).toInt()))
            Glide.with(mContext).load(defaultimg).apply(options).into(holder.binding.ivProfilePic)
        }


        if (FeatureFlags.isMemberType("F")) {
            // For "F" members, eiExpFlag 0 shows the button and any other value hides it.
            // INTERESETSENT 1 then disables it and shows the sent text.
            if (eiExpFlag == 0) {
                holder.binding.tvSendInterest.setVisibility(View.VISIBLE)
            } else {
                holder.binding.tvSendInterest.setVisibility(View.GONE)
            }
            if (c.INTERESETSENT == 1) {
                holder.binding.tvSendInterest.setText(R.string.interestSent)
                holder.binding.tvSendInterest.setEnabled(false)
            } else {
                holder.binding.tvSendInterest.setText(R.string.interest)
                holder.binding.tvSendInterest.setEnabled(true)
            }
        } else if (FeatureFlags.isMemberType("P")) {
            holder.binding.tvSendInterest.setVisibility(View.VISIBLE)
            if (mail_to_message == 1) {
                if (c.INTERESETSENT == 1) {
                    holder.binding.tvSendInterest.setText(R.string.mail_to_message_text_sent)
                    holder.binding.tvSendInterest.setEnabled(false)
                } else {
                    holder.binding.tvSendInterest.setText(R.string.mail_to_message_text)
                    holder.binding.tvSendInterest.setEnabled(true)
                }
            } else {
                if (c.INTERESETSENT == 1) {
                    holder.binding.tvSendInterest.setText(R.string.srch_basic_mail_sent)
                    holder.binding.tvSendInterest.setEnabled(false)
                } else {
                    holder.binding.tvSendInterest.setText(R.string.srch_basic_mail)
                    holder.binding.tvSendInterest.setEnabled(true)
                }
            }
        }

        // Listeners are replaced on every bind, so a recycled holder carries only the current one.
        holder.binding.tvName.setOnClickListener(View.OnClickListener { view ->
            if (holder.getAdapterPosition() > -1) {
                mCallback.onSimilarProfileClick(view, mRecyclerView, holder.getAdapterPosition())
            }
        })

        holder.binding.ivProfilePic.setOnClickListener(View.OnClickListener { view ->
            if (holder.getAdapterPosition() > -1) {
                mCallback.onSimilarProfileClick(view, mRecyclerView, holder.getAdapterPosition())
            }
        })


        holder.binding.tvSendInterest.setOnClickListener(View.OnClickListener { view -> onActionClick(holder, view) })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VhSimilarProfiles {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<VhSimilarProfilesBinding>(
                LayoutInflater.from(parent.getContext()),
                R.layout.vh_similar_profiles, parent, false
        )
        return VhSimilarProfiles(binding!!)
    }

    class VhSimilarProfiles(val binding: VhSimilarProfilesBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The companion is inside the class, so it can reach the private onActionClick. Outside
     * callers therefore get the same position check as the row's own button.
     */
    companion object {
        /** The click router's handler: the row's send-interest action. */
        @JvmStatic
        fun handleItemClick(holder: VhSimilarProfiles, adapter: SimilarProfilesAdapter, view: View) = adapter.onActionClick(holder, view)
    }

}

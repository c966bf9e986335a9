/*
 * Renders IdProof items for a spinner, inflating a fresh row on every call and ignoring
 * convertView. A selected item shows its DISPLAYNAME in the bold view, and any other item shows it
 * in the plain view. Drop-down rows (mode 1) show a divider, and the closed spinner view (mode 2)
 * hides it. Taps on a row report its position to an optional listener.
 */
package com.seldenor.trustbadge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.seldenor.R
import com.seldenor.databinding.RowIdProofBinding
import com.seldenor.model.api.entity.IdProof

class BadgeSpinnerAdapter(var mContext: Context, resource: Int, idProofsList: ArrayList<IdProof>) :
    ArrayAdapter<IdProof>(mContext, resource, idProofsList) {

    /**
     * This holds the same list reference given to ArrayAdapter, so flipping an item's isSelected
     * changes how the next inflated row for it is drawn.
     */
    var mDataList = idProofsList
    /**
     * The listener is optional, and clicks arriving before setOnSpinnerClickListener is called are
     * dropped by the isInitialized check.
     */
    lateinit var mListener: OnSpinnerClickListener

    fun setOnSpinnerClickListener(listener: OnSpinnerClickListener) {
        mListener = listener
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent,2)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent,1)
    }

    // mode 1 shows the divider (drop-down rows), any other mode hides it
    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup,mode :Int): View {
        // No view recycling happens here, since each getView and getDropDownView call builds a new
        // binding.
        val mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_id_proof, parent, false) as RowIdProofBinding
        val idProof = mDataList[position]
        if (idProof.isSelected) {
            mBinding.tvIdProofBold.visibility = View.VISIBLE
            mBinding.tvIdProof.visibility = View.GONE
            mBinding.tvIdProofBold.text = idProof.DISPLAYNAME
        } else {
            mBinding.tvIdProofBold.visibility = View.GONE
            mBinding.tvIdProof.visibility = View.VISIBLE
            mBinding.tvIdProof.text = idProof.DISPLAYNAME
        }
        if (mode == 1)
            mBinding.divider.visibility = View.VISIBLE
        else
            mBinding.divider.visibility = View.GONE
        // The row captures its position when it is inflated, so the listener indexes into
        // mDataList with that value.
        mBinding.root.setOnClickListener {
            if (::mListener.isInitialized)
                mListener.onBadgeSpinClick(position)
        }
        return mBinding.root
    }

    interface OnSpinnerClickListener {
        fun onBadgeSpinClick(position: Int)
    }

}

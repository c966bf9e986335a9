/*
 * Shows a bottom sheet that loads the account's devices, lists them as radio buttons and sends the
 * chosen one as an update. onCreateView asks a fragment-scoped view model for the list and
 * observes both the list and the update reply. The list handler builds one radio button per
 * device, tagged with "regId,appType". The checked-change listener copies that tag into mRegId and
 * mAppType, and the update tap sends them. A reply with RESPONSECODE 1 stores the device name in
 * an activity-scoped view model and closes the sheet; the companion's static functions forward to
 * these same handlers.
 */
package com.seldenor.ui.videocallhistory

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.databinding.ReceiveVideoCallEditLayoutBinding
import com.seldenor.ui.callhistory.CallHistoryViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import parser.CommonResponse
import parser.DeviceListResponse

class EditReceiveVideoCallLogFragment : BottomSheetDialogFragment() {

    private lateinit var mBinding: ReceiveVideoCallEditLayoutBinding
    /**
     * Fragment-scoped model that sends the list and update requests; mSharedViewModel is the
     * activity-scoped instance of the same class, so a selection stored there outlives this sheet.
     */
    private var mViewModel: CallHistoryViewModel? = null
    private var mSharedViewModel: CallHistoryViewModel? = null
    /**
     * Filled only by the checked-change listener, so an update sent before any button is checked
     * passes these empty strings.
     */
    private var mRegId = ""
    private var mAppType = ""
    /**
     * Stays -1 when no device has SELECTED "1"; getChildAt(-1) then returns null and no button is
     * pre-checked.
     */
    private var mSelectedIndex = -1
    private var mSelectedDevice = ""

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.receive_video_call_edit_layout, container, false)

        // With the sheet non-cancelable, Back would not close it by itself, so the key listener
        // below dismisses on Back explicitly.
        isCancelable = false
        mViewModel = ViewModelProvider(this).get(CallHistoryViewModel::class.java)
        mSharedViewModel = ViewModelProvider(activity!!).get(CallHistoryViewModel::class.java)

        // The loader is hidden only when a list reply with code 1 arrives; any other reply leaves
        // it showing.
        mBinding.deviceListLoader.visibility= View.VISIBLE
        mBinding.vcScrollView.isScrollbarFadingEnabled= false
        mViewModel?.getDeviceListRequest()


        mViewModel?.deviceList?.observe(viewLifecycleOwner) { onDeviceListLoaded(this, it) }
        mViewModel?.getDeviceUpdateResponse()?.observe(viewLifecycleOwner) { handleUpdateResponse(this, it) }

        // checkedId equals the device's list position because each button's id is set to its
        // index, so findViewById finds it. Example tag "r7,2" gives mRegId "r7" and mAppType "2".
        mBinding.deviceListRG.setOnCheckedChangeListener { _, checkedId ->
            val rb: RadioButton = mBinding.root.findViewById(checkedId)
            mSelectedDevice = rb.text.toString()
            val clickedTag = rb.tag.toString().split(",")
            mRegId = clickedTag[0].toString()
            mAppType = clickedTag[1].toString()
        }


        mBinding.editReceiveVideoCallCloseIv.setOnClickListener { onCloseClick(this, it) }

        // Tapping this holder sends the update with whatever device is currently checked.
        mBinding.deviceSelectionBgHolder.setOnClickListener { onUpdateClick(this, it) }

        dialog!!.setOnKeyListener { dialog, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                true
            } else {
                false
            }
        }

        return mBinding.root
    }

    companion object {
        @JvmStatic
        fun onDeviceListResult(fragment: EditReceiveVideoCallLogFragment, deviceList: DeviceListResponse?) {
            onDeviceListLoaded(fragment, deviceList)
        }

        @JvmStatic
        fun onCommonResponse(fragment: EditReceiveVideoCallLogFragment, updateResponse: CommonResponse?) {
            handleUpdateResponse(fragment, updateResponse)
        }

        @JvmStatic
        fun onViewClick(fragment: EditReceiveVideoCallLogFragment, view: View) {
            // Any view other than the close icon counts as an update tap.
            if (view.id == R.id.edit_receive_video_call_close_iv) onCloseClick(fragment, view) else onUpdateClick(fragment, view)
        }

        @JvmStatic
        fun onSaveClick(fragment: EditReceiveVideoCallLogFragment, view: View) = onUpdateClick(fragment, view)

        /* On a successful update, store the chosen device in the shared view model,
        show the server message and close the sheet */
        private fun handleUpdateResponse(fragment: EditReceiveVideoCallLogFragment, updateResponse: CommonResponse?) {
            // Only RESPONSECODE 1 acts; a null or any other code leaves the sheet open with no
            // message.
            if (updateResponse != null){
                if (updateResponse.RESPONSECODE == 1) {

                    fragment.mSharedViewModel?.setSelectedDevice(fragment.mSelectedDevice)
                    Toast.makeText(fragment.activity, "" + updateResponse.MESSAGE, Toast.LENGTH_SHORT).show()
                    fragment.dismiss()
                    // Clears the stored update result after closing; if that null reaches this
                    // handler, the null check above skips it.
                    fragment.mViewModel?.updateDevice?.value = null
                }
            }
        }

        private fun onUpdateClick(fragment: EditReceiveVideoCallLogFragment, view: View) {

            fragment.mViewModel?.updateDevice(fragment.mRegId, fragment.mAppType)
        }
        private fun onCloseClick(fragment: EditReceiveVideoCallLogFragment, view: View) {
            fragment.dismiss()
        }

        private fun onDeviceListLoaded(fragment: EditReceiveVideoCallLogFragment, deviceList: DeviceListResponse?) {

            if (deviceList != null){
                if (deviceList.RESPONSECODE == 1) {
                    fragment.mBinding.deviceListLoader.visibility= View.GONE
                    fragment.mBinding.deviceListMasterLayout.visibility= View.VISIBLE
                    // Buttons are added to the group in list order, so a button's child index, its
                    // id and its list position all match; an empty list adds nothing.
                    val actualCurrentBtn = arrayOfNulls<RadioButton>(deviceList.DEVICEINFOLIST.size)

                    for(position in deviceList.DEVICEINFOLIST.indices) {
                        actualCurrentBtn[position] = RadioButton(fragment.activity)
                        actualCurrentBtn[position]!!.id = position
                        // The device whose REGID matches this install's regId gets the
                        // current-device label appended to its name.
                        if(deviceList.DEVICEINFOLIST[position].REGID == AppState.getInstance().regId){
                            actualCurrentBtn[position]?.text = deviceList.DEVICEINFOLIST[position].DEVICENAMENAME + fragment.getString( R.string.vc_current_device)
                        }else{
                            actualCurrentBtn[position]?.text = deviceList.DEVICEINFOLIST[position].DEVICENAMENAME
                        }

                        // Tag holds "regId,appType", read back when the selection changes
                        actualCurrentBtn[position]!!.tag = deviceList.DEVICEINFOLIST[position].REGID+","+deviceList.DEVICEINFOLIST[position].APPTYPE
                        // If several entries have SELECTED "1", the last one wins.
                        if (deviceList.DEVICEINFOLIST[position].SELECTED == "1"){
                            fragment.mSelectedIndex = position
                        }
                        val typeface = ResourcesCompat.getFont(fragment.context!!, R.font.lato)
                        actualCurrentBtn[position]!!.typeface = typeface
                        val params = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.WRAP_CONTENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                        )

                        // 25 px gap under each button, since setMargins takes pixels.
                        params.setMargins(0, 0, 0, 25)

                        actualCurrentBtn[position]!!.layoutParams = params
                        fragment.mBinding.deviceListRG.addView(actualCurrentBtn[position])

                    }

                    // check() fires the checked-change listener, so a pre-selected device also
                    // fills mRegId, mAppType and mSelectedDevice without a tap.
                    fragment.mBinding.deviceListRG.getChildAt(fragment.mSelectedIndex)?.let {
                        fragment.mBinding.deviceListRG.check(it.id)
                    }
                }
            }
        }
    }
}

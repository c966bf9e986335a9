/*
 * Shows a screen listing video-call benefits. On create it asks the view model for content keyed
 * by the FROMPAGE extra, and the view model answers through update with either a clicked View or a
 * CommonResult carrying the server reply. A successful reply fills the heading, subtitle, button
 * label and benefit list, while a null or unsuccessful reply closes the screen. A network error
 * arrives instead through updateOnreceiveError, which fills the same views from string resources.
 * The nested adapter renders each benefit line and turns a privacy placeholder into a tappable,
 * coloured link.
 */
package com.seldenor.view.videoCall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.common.RequestTypeNew
import com.seldenor.databinding.ActivityVideoCallNotificationBinding
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.seldenor.ui.myChats.MyChatActivity
import com.seldenor.upgrade.UpgradeMain
import com.seldenor.util.URLSpanNoUnderline
import com.seldenor.view.privacy.PrivacyTab
import com.seldenor.viewmodel.videoCall.VideoCallNotificationViewModel
import java.util.Observable
import java.util.Observer
import parser.VideoChatBenefits

/**
 * Acts as both the Observer and the error callback of its own view model, so clicks, results and
 * errors all come back to this instance.
 */
class VideoCallNotification : AppCompatActivity(), Observer, LifecycleOwner, VideoCallNotificationViewModel.OnReceiveErrorUpdate {



    var activity: Activity = this
    private lateinit var videoCallImtermedaiteBinding : ActivityVideoCallNotificationBinding

    lateinit var videoCallViewModel : VideoCallNotificationViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Constants.disableScreenshot(this)

        // The binding is lateinit, so it must be assigned here, before the view model is created
        // and before any callback reads it.
        videoCallImtermedaiteBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_call_notification) as ActivityVideoCallNotificationBinding

        videoCallViewModel = VideoCallNotificationViewModel(this)

        videoCallImtermedaiteBinding.videoviewmodel = videoCallViewModel
        lifecycle.addObserver(videoCallViewModel)

        // Both registrations happen before the content request below, so the reply always has a
        // receiver.
        videoCallViewModel.addObserver(this)
        videoCallViewModel.setCallback(this)

        Constants.transparentStatusbar(this)

        // A missing or empty FROMPAGE extra falls back to "1". The !! on the next line holds
        // because it reads the same extra this check just tested.
        if(!intent.getStringExtra("FROMPAGE").isNullOrEmpty()){
            val fromPage = intent.getStringExtra("FROMPAGE")!!
            videoCallViewModel.getInterMediateVideoContent(fromPage)
        }else{
            videoCallViewModel.getInterMediateVideoContent("1")
        }

    }


    /**
     * Tells the two kinds of notification apart by the runtime type of arg. Any other type is
     * ignored.
     */
    override fun update(observable: Observable?, arg: Any?) {

        if (arg is View) {
            val id = arg.id
            when (id) {
                R.id.closeBtn -> finish()

                R.id.SubmitBtn -> {

                    val text = videoCallImtermedaiteBinding.SubmitBtn.text
                    // The target depends on the button's current label, set either from the server
                    // CTA text or in updateOnreceiveError. A label such as "Upgrade now" opens
                    // UpgradeMain, and any label without the case-sensitive word "Upgrade" opens
                    // MyChatActivity.
                    if (text.contains("Upgrade")) {
                        startActivity(Intent(applicationContext, UpgradeMain::class.java))
                    }
                    else {
                        startActivity(Intent(activity, MyChatActivity::class.java))

                    }

                    // Runs for both targets, so back navigation from the next screen skips this
                    // one.
                    finish()
                }
            }
        }

        else if (arg is CommonResult) {
            val commonResult = arg
            // A null response closes the screen before the request type is checked. Request types
            // other than the one below are ignored.
            if (commonResult.response != null) {
                when (commonResult.reqType) {
                    RequestTypeNew.VIDEO_INTER_MEDIATE_NOTIFICATION -> {
                        // The progress dialog is dismissed before parsing, so it goes away
                        // whatever the outcome.
                        videoCallViewModel.progressPM.dismiss()
                        val buffer = commonResult.response
                        val responseData =
                            buffer?.let {
                                // responseData stays null when the buffer is null, which leads to
                                // finish below.
                                RetroConnectNew.INSTANCE.dataConverter(
                                        it,
                                VideoChatBenefits::class.java)
                            }

                        // Content appears only when RESPONSECODE is 1 and ERRCODE is 0. For
                        // example, RESPONSECODE 1 with ERRCODE 2 closes the screen.
                        if(responseData != null && responseData.RESPONSECODE==1&&responseData.ERRCODE==0)
                        {
                            videoCallImtermedaiteBinding.videoIntermediateLayout.visibility= View.VISIBLE

                            videoCallImtermedaiteBinding.videocallheader.text=Constants.fromAppHtml(responseData.VIDEOCHATHEADING)
                            videoCallImtermedaiteBinding.videocallsubtitle.text=Constants.fromAppHtml(responseData.VIDEOCHATSUBTITLE)
                            videoCallImtermedaiteBinding.SubmitBtn.text=Constants.fromAppHtml(responseData.CTACONTENT)

                            // The server's privacy text is handed over to replace the placeholder
                            // in benefit lines.
                            val adapter = VideoIntermediateAdapter(this@VideoCallNotification, responseData.BENIFITSLIST, responseData.PRIVACYSETTINGS)
                            videoCallImtermedaiteBinding.benifitsRecycleView.layoutManager= LinearLayoutManager(this@VideoCallNotification)
                            videoCallImtermedaiteBinding.benifitsRecycleView.setAdapter(adapter)
                        }else{
                            finish()
                        }
                    }

                }
            } else {
                finish()
            }


        }
    }

    /**
     * Binds one TextView per benefit string. A line containing the privacy placeholder gets
     * clickable, coloured text, and every other line is rendered as HTML.
     */
    class VideoIntermediateAdapter(private val mContext: Context,private val mModelList: List<String>?,  private val PRIVACYSETTINGS: String?): RecyclerView.Adapter<VideoIntermediateAdapter.MyViewHolder>() {

        private var mListener : AdapterOnclickListener?=null

        override fun getItemCount() : Int {
            // A null list gives zero rows, so onBindViewHolder and its !! are never reached with a
            // null list.
            return mModelList?.size ?: 0
        }
        fun setOnclickListener(listener : AdapterOnclickListener){
            mListener = listener
        }
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            if (mModelList!![position].contains("##PRIVACYSETTINGS##")) {
                // The index is taken before replacing, but the text ahead of the placeholder is
                // unchanged, so it marks where the inserted privacy text begins. For example, "See
                // ##PRIVACYSETTINGS##" with "Privacy Settings" gives index 4 and spans from 4 to
                // 20. All spans run to the end of the string, so text after the placeholder is
                // covered too.
                val `val` = mModelList[position].indexOf("##PRIVACYSETTINGS##")
                // Every occurrence is replaced. A null PRIVACYSETTINGS is inserted as the text
                // "null".
                val privacyPN = mModelList[position].replace("##PRIVACYSETTINGS##", PRIVACYSETTINGS.toString(), false)


                val spannableString = SpannableString(privacyPN)
                spannableString.setSpan(object : ClickableSpan() {

                    override fun onClick(textView: View) {

                        // Starts PrivacyTab from the adapter's context with a "From" extra naming
                        // this screen.
                        val intent = Intent(mContext, PrivacyTab::class.java)
                        intent.putExtra("From", "VideoIntermediate")
                        mContext.startActivity(intent)
                    }
                }, `val`, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val span1 = URLSpanNoUnderline(spannableString.toString())
                spannableString.setSpan(span1, `val`, spannableString.length, 0)
                // The colour starts where the placeholder was.
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.bm_orange)), `val`, spannableString.length, 0)

                // Without a LinkMovementMethod the TextView would not deliver taps to the
                // ClickableSpan.
                holder.benifitsText.movementMethod = LinkMovementMethod.getInstance()
                holder.benifitsText.setText(spannableString, TextView.BufferType.SPANNABLE)
            } else {
                // Lines without the placeholder get no link handling.
                holder.benifitsText.setText(Constants.fromAppHtml(mModelList!![position]))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_intermediate_item, parent, false)
            return MyViewHolder(view)
        }

        inner class MyViewHolder(view : View) : RecyclerView.ViewHolder(view) {

            val benifitsText: TextView
            init {
                // The lookup runs once per holder, and the reference is reused each time the
                // holder is rebound.
                benifitsText = view.findViewById(R.id.benifitsText)
            }
        }
    }

    /**
     * Fallback when the content request fails. Unlike a null response, it keeps the screen open
     * and shows three fixed benefit strings, with "Privacy Settings" as the placeholder text.
     */
    override fun updateOnreceiveError(subCode: Int, error: String, apiurl: String) {

        videoCallViewModel.progressPM.dismiss()
        videoCallImtermedaiteBinding.videoIntermediateLayout.visibility= View.VISIBLE

        videoCallImtermedaiteBinding.videocallheader.text=getString(R.string.video_intermediate_heading)
        videoCallImtermedaiteBinding.videocallsubtitle.text=getString(R.string.video_benifits_heading)

        val imList = arrayListOf<String>()
        imList.add(getString(R.string.video_benifits1))
        imList.add(getString(R.string.video_benifits2))
        imList.add(getString(R.string.video_benifits3))

        val adapter = VideoIntermediateAdapter(this@VideoCallNotification, imList, "Privacy Settings")
        videoCallImtermedaiteBinding.benifitsRecycleView.layoutManager= LinearLayoutManager(this@VideoCallNotification)
        videoCallImtermedaiteBinding.benifitsRecycleView.setAdapter(adapter)

        // Members whose memberType is "P" get the start-calling label, and everyone else gets the
        // upgrade label. Because update reads this label, it also decides which screen the button
        // opens.
        if (AppState.getInstance().memberType =="P"){

            videoCallImtermedaiteBinding.SubmitBtn.text=getString(R.string.Start_video_calling)
        }
        else{
            videoCallImtermedaiteBinding.SubmitBtn.text=getString(R.string.upgrade_now_to_video_call_matches)
        }

    }
}

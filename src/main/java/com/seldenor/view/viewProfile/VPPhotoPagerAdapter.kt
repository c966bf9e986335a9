/*
 * Builds one ViewPager page per image string in items, showing either a blurred preview with an
 * add-photo prompt or the full photo, with a gender-based avatar if loading fails. instantiateItem
 * inflates the page, sets its status label through setMemPhotoStatus, picks a branch from two
 * PreferenceStore values plus the constructor flags, then adds the page to the container.
 * destroyItem removes that same view, and isViewFromObject matches on it. Taps on the details area
 * go to the listener from setOnClickListener, with the page index or -1.
 */
package com.seldenor.view.viewProfile

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.Constants
import com.seldenor.photo.AddPhotoScreen
import com.seldenor.photo.BlurTransformation
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

import storage.PreferenceStore

/**
 * status is both label text and a switch: any non-empty status turns off the blurred branch.
 * RESTRICTEDPHOTOPOS is the first page index that can be blurred.
 */
class VPPhotoPagerAdapter(
    private val mcontext: Activity,
    private val items: List<String>,
    private val PhotoProtected: String,
    private val fromownprofile: Boolean,
    private val isSameGender: Boolean,
    var status: String,
    var PHOTOTIGHTNCONTENT: String?,
    var RESTRICTEDPHOTOPOS: Int,
    var PHOTOTIGHTNLABEL: String?
) : PagerAdapter() {

    /**
     * Stays null until setOnClickListener is called, so taps before then are ignored.
     */
    private var mOnclickListener : AdapterOnclickListener?=null

    override fun getCount(): Int {
        // return the number of images
        return items.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val imageLayout = inflater.inflate(R.layout.vp_photo_item, container, false)

        val imageView = imageLayout.findViewById<ImageView>(R.id.vpprofImg)
        val vpDefaultImg = imageLayout.findViewById<ImageView>(R.id.vpDefaultImg)
        val viewRequest = imageLayout.findViewById<TextView>(R.id.vpRequestPhoto)
        val layout = imageLayout.findViewById<ConstraintLayout>(R.id.vpFullProfDetails)
        val photoviewerContainer = imageLayout.findViewById<LinearLayout>(R.id.photoviewer_container)
        val upgradeBtn = imageLayout.findViewById<TextView>(R.id.upgrade_btn)
        val mem_img = imageLayout.findViewById<ImageView>(R.id.member_image)
        val genderContent = imageLayout.findViewById<TextView>(R.id.gender_content)
        val subContent = imageLayout.findViewById<TextView>(R.id.subContent)

        // Sends the page index; setMemPhotoStatus may replace this listener with one that sends
        // -1.
        layout.setOnClickListener {
            mOnclickListener?.onClick(position)
        }
        // The label is decided from the first image string on every page, so all pages get the
        // same status.
        setMemPhotoStatus(viewRequest, items[0],layout)

        PreferenceStore.getInstance()
        var RESTRICTIONCREATEDDAYS = PreferenceStore.getValue("","RESTRICTIONCREATEDDAYS").toString()
        PreferenceStore.getInstance()
        // The cast throws if the stored value is null or not a String.
        var photo_available = PreferenceStore.getValue("","Photo_available") as String
        // Blur only when restriction days are "2" or "0", the page is at or past
        // RESTRICTEDPHOTOPOS, Photo_available is "N", the photo is neither "Y" nor "C" protected,
        // and status is empty. With RESTRICTEDPHOTOPOS = 1 and three images, page 0 shows normally
        // and pages 1 and 2 are blurred.
        if ((RESTRICTIONCREATEDDAYS=="2" || RESTRICTIONCREATEDDAYS=="0") && position >= RESTRICTEDPHOTOPOS && photo_available.equals("N",true) && !PhotoProtected.equals("Y",true) && !PhotoProtected.equals("C",true) &&
                status.isEmpty()) {
            photoviewerContainer.visibility = View.VISIBLE
            // The button keeps its layout text unless a non-empty label was passed in.
            if (PHOTOTIGHTNLABEL!=null && !PHOTOTIGHTNLABEL.equals("", false)) {
                upgradeBtn.text = Constants.fromAppHtml(PHOTOTIGHTNLABEL)
            }
            // For a female member subContent is shown even when the content has no second part.
            if (AppState.getInstance().memberGender == "F") {
                subContent.visibility = View.VISIBLE
            }
            if (PHOTOTIGHTNCONTENT != null && !PHOTOTIGHTNCONTENT.equals("", false)) {
                // A "~" splits the content. "A~B" puts A in genderContent and B in subContent, and
                // parts after the second are dropped. Without "~", the whole string goes to
                // genderContent.
                if(PHOTOTIGHTNCONTENT.toString().split("~").size > 1){
                    genderContent.text = Constants.fromAppHtml(PHOTOTIGHTNCONTENT.toString().split("~")[0])
                    subContent.text = Constants.fromAppHtml(PHOTOTIGHTNCONTENT.toString().split("~")[1])
                    subContent.visibility = View.VISIBLE
                }else{
                    genderContent.text = Constants.fromAppHtml(PHOTOTIGHTNCONTENT)
                }
            }
            // The blurred copy goes into member_image inside the prompt, not into the main
            // imageView.
            Glide.with(mcontext).load(items[position]).apply(RequestOptions.bitmapTransform(
                BlurTransformation(25,6))).into(mem_img)
        } else {
            photoviewerContainer.visibility = View.GONE
            // Uses the application context, so the load is not tied to the activity.
            // skipMemoryCache forces the image to be loaded again rather than read from memory.
            Glide.with(mcontext.applicationContext)
                .load(items[position])
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide still place the drawable into imageView.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: com.bumptech.glide.request.target.Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        imageView.visibility = View.VISIBLE
                        vpDefaultImg.visibility = View.GONE
                        return false
                    }

                    // Returning false leaves normal failure handling to Glide, while the avatar is
                    // swapped in here.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        vpDefaultImg.visibility = View.VISIBLE
                        imageView.visibility = View.GONE
                        // Male member: own profile or same gender gives the male avatar, otherwise
                        // the female one. Any other gender value gives the reverse.
                        if (AppState.getInstance().memberGender == "M") {
                            if (fromownprofile || isSameGender)
                                vpDefaultImg.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        mcontext,
                                        R.drawable.ic_male_avatarvc
                                    )
                                )
                            else
                                vpDefaultImg.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        mcontext,
                                        R.drawable.ic_female_avatarvc
                                    )
                                )
                        } else {
                            if (fromownprofile || isSameGender)
                                vpDefaultImg.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        mcontext,
                                        R.drawable.ic_female_avatarvc
                                    )
                                )
                            else
                                vpDefaultImg.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        mcontext,
                                        R.drawable.ic_male_avatarvc
                                    )
                                )
                        }
                        return false
                    }

                })
                .apply(
                    RequestOptions().skipMemoryCache(true).dontAnimate()
                )
                .into(imageView)
        }

        // Bound on every page, although the button can only be reached while photoviewerContainer
        // is visible.
        upgradeBtn.setOnClickListener {
            val intent = Intent(mcontext, AddPhotoScreen::class.java)
            // The analytics event is sent before the add-photo screen starts.
            AnalyticsManager.sendEvent("Add photo", "AddPhotoToViewPhoto", AppState.screenname+"-Add photo-Click")
            intent.putExtra("AddPhotoPageSource", "EnlargePhoto")
            mcontext.startActivity(intent)
        }
        // The ViewPager needs the page attached here. The same view is returned as the page key.
        container.addView(imageLayout)

        return imageLayout

    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {

        // Removes the view that instantiateItem returned as the key.
        container.removeView(view as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // A page matches only the exact view instance returned for it.
        return view == `object`

    }


    /**
     * An empty image with a non-empty status shows the status. Otherwise only "C" or "Y"
     * protection changes the label, and any other case leaves it as inflated.
     */
    fun setMemPhotoStatus(status_txt: TextView, image: String, vpFullProfDetails: ConstraintLayout) {
        if (image.length == 0 && status.length > 0) {
            status_txt.text = status
            status_txt.visibility = View.VISIBLE
        } else if (PhotoProtected.equals("C", true) || PhotoProtected.equals("Y", true)) {
            status_txt.visibility = View.VISIBLE
            if (PhotoProtected.equals("C", true)) {
                status_txt.text = "VISIBLE ON ACCEPTANCE"
                // The colour string has a 0x23 alpha, which gives a faint translucent black.
                status_txt.setBackgroundColor(Color.parseColor("#23000000"))
            } else if (PhotoProtected.equals("Y", true)) {
                // If the status equals the sent-request string it is shown as is; any other status
                // gets the request-to-view text.
                if (status.equals(mcontext.resources?.getString(R.string.sent_request_vp))) {
                    status_txt.text = status
                } else
                    status_txt.text = mcontext.resources.getString(R.string.request_to_view_photo)
                // On the owner's own profile the protect text wins, and the click listener is
                // replaced so taps report -1 instead of the page index.
                if (fromownprofile) {
                    status_txt.text = mcontext.resources.getString(R.string.photo_protect)
                    status_txt.setBackgroundColor(Color.parseColor("#23000000"))
                    vpFullProfDetails.setOnClickListener { onMemPhotoStatusClick(this, it) }
                }

            }
        }

    }

    /**
     * The listener is read only when a tap happens, so it can be set after pages already exist.
     */
    fun setOnClickListener(mOnclickListener: AdapterOnclickListener?) {
        this.mOnclickListener = mOnclickListener
    }

    companion object {
        @JvmStatic
        fun onMemPhotoStatusClick(adapter: VPPhotoPagerAdapter, view: View) {
            adapter.mOnclickListener?.onClick(-1)
        }
    }
}

/*
 * Shows a photo full screen from the path passed in the launching intent and returns the user's
 * choice to the caller. Back closes without setting a result. Retake returns RESULT_OK with the
 * proceed flag false. Upload returns RESULT_OK with the flag true plus the same path.
 */
package com.seldenor.trustbadge

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.databinding.ActivityBadgeFullScreenImageBinding
import com.seldenor.home.BaseActivityNew
import com.bumptech.glide.Glide

class BadgeFullScreenImageActivity : BaseActivityNew() {

    lateinit var mBinding: ActivityBadgeFullScreenImageBinding
    var imagePath = "";

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_badge_full_screen_image)
        // The path extra is required here, because a missing value throws before any image is
        // loaded.
        imagePath = intent.getStringExtra(Constants.KEY_PHOTO_PATH)!!
        Glide.with(this).load(imagePath).into(mBinding.ivPhoto)

        mBinding.ibBack.setOnClickListener {
            finish()
        }

        mBinding.tvTakePic.setOnClickListener {
            val intent = Intent()
            intent.putExtra(Constants.KEY_PROCEED_PHOTO, false)
            setResult(RESULT_OK, intent)
            finish()
        }

        // The path received is sent back, so the result alone identifies which image to upload.
        mBinding.tvUpload.setOnClickListener {
            val intent = Intent()
            intent.putExtra(Constants.KEY_PROCEED_PHOTO, true)
            intent.putExtra(Constants.KEY_PHOTO_PATH, imagePath)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}

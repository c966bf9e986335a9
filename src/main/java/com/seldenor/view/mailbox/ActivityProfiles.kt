package com.seldenor.view.mailbox

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.seldenor.common.Constants
import com.seldenor.newviewprofile.ViewProfileIntentData

/** Opens the profile of the loaded entry of ProfileToBeShown.DATALIST. */
class ActivityProfiles : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val profile = ProfileToBeShown.DATALIST?.getOrNull(ProfileToBeShown.PROFILE_LOADEDPOS)
        if (profile?.contactId != null) {
            val data = ViewProfileIntentData.ViewProfileIntentOf()
            data.MatriId = profile.contactId
            Constants.callViewProfile(this, data, false, 0)
        }
        finish()
    }
}

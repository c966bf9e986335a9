package com.seldenor.model.api

import android.content.Intent

/**
 * A screen to open, as a view model hands it to its observer, with the request code to open it with.
 */
class IntentResult(val intent: Intent, val requestCode: Int)

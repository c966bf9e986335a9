/*
 * Starts the liveness flow from a host activity. The factory methods capture the activity, auth
 * key and language choice, and start() first records the language in private shared preferences
 * and then launches the helper activity for a result. The host receives that result in its own
 * onActivityResult under LIVENESS_HELPER_REQ_CODE.
 */
package co.quarofen.livenesscheck

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Entry point of the liveness check flow.
 * It handles following
 *  - Stores the selected language for the flow's screens
 *  - Launches [LivenessHelperActivity] for a result.
 */
class LivenessHelper private constructor(
    private val activity: Activity,
    private val authKey: String?,
    private val selectedLang: Int = LANGUAGE_SYSTEM_DEFAULT
) {
    /**
     * Saves the selected language and starts [LivenessHelperActivity] with [LIVENESS_HELPER_REQ_CODE].
     *
     */
    fun start() {
        val sharedPref = (activity.applicationContext).getSharedPreferences(
            "invoid_lang_shared_pref",
            Context.MODE_PRIVATE
        )
        with(sharedPref.edit()) {
            // A value outside the three language constants matches no branch, so apply() commits
            // nothing and any previously saved language stays in effect.
            when (selectedLang) {
                LANGUAGE_ENGLISH -> {
                    putString("lang_code", "en")
                }
                LANGUAGE_HINDI -> {
                    putString("lang_code", "hi")
                }
                LANGUAGE_SYSTEM_DEFAULT -> {
                    // Clears the whole preference file, removing lang_code so no fixed language is
                    // stored.
                    clear()
                }
            }
            apply()
        }
        val intent = Intent(activity, LivenessHelperActivity::class.java)
        intent.putExtra(AUTH_KEY, authKey)
        activity.startActivityForResult(
            intent,
            LIVENESS_HELPER_REQ_CODE
        )
    }

    companion object {

        /**
         * UNAUTHORIZED and ERROR are the values placed under AUTHORIZATION_RESULT and returned
         * with result code AUTHORIZATION_RESULT_CODE.
         */
        const val UNAUTHORIZED = 1
        const val ERROR = 3
        const val LANGUAGE_ENGLISH = 1
        const val LANGUAGE_HINDI = 2
        const val LANGUAGE_SYSTEM_DEFAULT = 3

        internal const val AUTH_KEY = "a_key"

        const val LIVENESS_HELPER_REQ_CODE = 666

        const val RESULT = "liveness_result"

        const val AUTHORIZATION_RESULT = "authorization_result"
        const val AUTHORIZATION_RESULT_CODE = 113
        @JvmStatic
        fun with(activity: Activity, authKey: String?): LivenessHelper =
            LivenessHelper(activity, authKey)

        @JvmStatic
        fun with(activity: Activity, authKey: String?, selectedLang: Int): LivenessHelper =
            LivenessHelper(activity, authKey,selectedLang)
    }
}

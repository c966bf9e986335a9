/*
 * Drives the first registration screen: it collects who the profile is for, name, gender, date of
 * birth, religion, mother tongue, country code, mobile, email and password, checks them, and posts
 * them as the first registration request. Field text lives in the RegisterController bound to the
 * layout, while chosen keys and the date of birth are mirrored into the shared
 * RegistrationFirstStepValues and RegistrationRequestValues objects that later steps read. Picker
 * fields set AppState.loadType and open a list fragment through RegistrationActivity, and the
 * chosen item returns through FillSelectedVal_reg1. Gender changes rebuild the day, month and year
 * spinners because the allowed birth years depend on gender. validateFirstRegistration stops at
 * the first problem while the user moves between fields but reports everything on submit, and a
 * passing submit enqueues request 1186, whose answer in onReceiveResult moves the activity to page
 * 2.
 */
package com.seldenor.registration

import RetrofitBase.ApiClient
import RetrofitBase.ApiResponseListener
import Util.UiUtils
import android.app.Activity
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TextKeyListener
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.appsflyer.AppsFlyerLib
import com.seldenor.AppState
import com.seldenor.ListAdapter
import com.seldenor.R
import com.seldenor.WebViewActivity
import com.seldenor.common.AnalyticsManager
import com.seldenor.common.ArrayClass
import com.seldenor.common.Config
import com.seldenor.common.Constants
import com.seldenor.common.ExceptionTrack
import com.seldenor.common.GAVariables
import com.seldenor.common.LogBuilder
import com.seldenor.databinding.RegistrationFirstBinding
import com.seldenor.editprof.ProfileComplete
import com.seldenor.home.FeedBack
import com.seldenor.revamplogin.SplashScreenActivity
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.TaskExecutors
import parser.BaseResponse
import parser.CountryCodeListResponse
import parser.CountryCodeResponse
import parser.PhoneRegistration
import parser.ProfileDetailsResponse
import retrofit2.Call
import retrofit2.Response
import storage.PreferenceStore
import webservice.ApiUrlBuilder
import webservice.RequestParamsBuilder
import java.io.InputStreamReader
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The fragment is its own ApiResponseListener. Every request it queues passes mListener and a
 * request id, and onReceiveResult dispatches on that id: 1186 is the submit and 1358 the IP
 * country lookup, while the 1356 tracking calls have no branch there. The layout reaches
 * RegOneActions and GenderCheck through the binding's action variable set in onViewCreated, and
 * the host activity is cast to RegistrationActivity throughout, so the fragment needs that
 * activity as its host.
 */
class RegistrationFirstfrag : Fragment(), ApiResponseListener {
    private val REQUEST_EMAIL = 100
    private val REQUEST_MOBILE = 101
    /**
     * Result code on which emailHintLauncher clears the saved name and email, empties both fields
     * and makes the name field editable again.
     */
    private val EMAIL_NON = 1001
    /**
     * Result code on which phoneNumberHintLauncher clears the saved and shown mobile number and
     * makes the mobile field editable and focusable again.
     */
    private val MOBILE_NON = 1001
    /**
     * Key-to-domain pairs loaded from LocalData type 13 in loadRightPanelvalues.
     * FillSelectedVal_reg1 looks up the chosen mother tongue key here, and the value it finds must
     * parse as an integer to become RegistrationProfileDetails.language.
     */
    private var DomainMapArray: MutableList<ArrayClass>? = null
    /**
     * Raw spinner selections. SEL_DAY and SEL_YEAR hold the parsed item text, while SEL_MONTH
     * holds the month spinner position. calculateAge computes an age only when all three are set,
     * and leapYearOrNot reads SEL_MONTH, SEL_YEAR and SEL_DAY to size the day list and decide
     * whether the day spinner must be rebuilt.
     */
    private var SEL_DAY = 0
    private var SEL_MONTH = 0
    private var SEL_YEAR = 0
    /**
     * Login time string taken from AppState. When it is non-empty and contains no "null",
     * DOBYear_array and calculateAge take today's date from it instead of the device clock, so
     * birth years and ages follow that time rather than the phone's setting.
     */
    private var Servertime1 = ""
    private var about_txt: String? = null
    private lateinit var activity: Activity
    private var countrycodeArray: MutableList<ArrayClass>? = null
    private var countrycodeFrequentArray: LinkedHashMap<String, String>? = null
    private lateinit var date_adapter: ArrayAdapter<String>
    private lateinit var exceptiontrack: ExceptionTrack
    private var is_female = false
    private var is_male = false
    private var mobile_no_subint = 0
    /**
     * Month number 1..12 derived from the month abbreviation in mydate1 by DOBYear_array.
     * calculateAge uses it as today's month whenever Servertime1 is usable.
     */
    private var monthInt1 = 0
    private var mothertongueArray: MutableList<ArrayClass>? = null
    private var mothertongueFrequentArray: LinkedHashMap<String, String>? = null
    /**
     * Today's date split from Servertime1 as day, month abbreviation and year. DOBYear_array fills
     * it and calculateAge reads it, so a year adapter must have been built before any age is
     * computed from the login time.
     */
    private var mydate1: Array<String> = arrayOf()
    private lateinit var parser: ProfileDetailsResponse
    private var profile_for: ArrayList<ArrayClass>? = null
    private var progress: ProgressDialog? = null
    private lateinit var regController: RegisterController
    private lateinit var registeration_obj: RegistrationActivity
    private lateinit var regonebinding: RegistrationFirstBinding
    private var religionArray: MutableList<ArrayClass>? = null
    private var title_reg: String? = null
    private var warn_msg: String? = null
    private val handler = Handler()
    private var RegiFrmIncmp: String? = null
    /**
     * True while the password is masked; the regShowPass branch flips it together with the
     * transformation method and the eye icon.
     */
    private var showPassword = true
    /**
     * Set only when the IP country lookup, request 1358, returns a usable code. Together with
     * country key 98 it allows the phone number hint on the first tap of the mobile field.
     */
    private var fetch_user_mobile = false
    /**
     * True only while a submit from RegOneActions is validating. validateFirstRegistration then
     * keeps going past failures so every bad field is marked, and reportError may scroll to the
     * top. Every field handler sets it back to false before validating, so its value from a
     * previous submit never leaks into a field check.
     */
    private var finalvalidate = false
    /**
     * Name of the field the user just worked on, such as "gender", "dob", "religion",
     * "mothertongue", "countrycode", "mobile" or "email". In the interactive mode validation
     * returns false right after that field's own check passes, so fields further down are not
     * flagged before the user reaches them. It is cleared when consumed and on submit.
     */
    private var choosedField = ""
    private var gender_err = ""
    /**
     * loadingRegisterStart is taken inside the delayed submit runnable, so the 500 ms posting
     * delay is not counted. onReceiveResult subtracts it from the current time and reports the
     * difference as the page one to two loading time.
     */
    private var loadingRegisterSecs: Long = 0
    private var loadingRegisterStart: Long = 0
    private val mListener: ApiResponseListener = this
    private var spinnerTouched = false
    /**
     * Current list behind the day spinner, "Day" followed by 1..N as strings. leapYearOrNot
     * replaces it with a freshly built list whenever the year or month changes, and dayAdapter
     * builds a new adapter over whatever list it holds at that moment.
     */
    private var date_array: ArrayList<String> = ArrayList()
    var notiFlags = 0
    /**
     * Limits the phone number hint to a single launch per fragment instance, checked in the
     * regEtMobileno branch of RegOneActions.
     */
    private var phoneHintShown = false
    /**
     * Created as a property initializer because registerForActivityResult must be called before
     * the fragment reaches the created state. On RESULT_OK the activity's signInClient reads the
     * number from the returned intent; every "+91" is removed before it fills the mobile field and
     * is saved as "reg_user_mobile", so "+91" followed by ten digits leaves just the ten digits.
     */
    private val phoneNumberHintLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val data = activityResult.data
                if (data != null) {

                    try {
                        val phoneNumber = (activity as RegistrationActivity).signInClient.getPhoneNumberFromIntent(data)
                        regController.MemMobile.set(phoneNumber.replace("+91", ""))
                        PreferenceStore.getInstance()
                        PreferenceStore.putValue("reg_user_mobile", phoneNumber.replace("+91", ""))
                    } catch (e: ApiException) {
                        throw RuntimeException(e)
                    }
                }
            }
            // On the MOBILE_NON result the saved and shown number are emptied and the mobile field
            // is made focusable and enabled, so the user can type a number by hand instead.
            if (activityResult.resultCode == MOBILE_NON) {
                PreferenceStore.getInstance()
                PreferenceStore.putValue("reg_user_mobile", "")
                regController.MemMobile.set("")
                regonebinding.regEtMobileno.isFocusable = true;
                regonebinding.regEtMobileno.isFocusableInTouchMode = true;
                regonebinding.regEtMobileno.isEnabled = true;
            }
        }

    /**
     * Builds the birth-year list, "Year" first and then years from newest to oldest. The newest
     * year is today's year minus 18 for "F" or an unset gender and minus 21 for "M"; the oldest is
     * minus 70. For example, with a year of 2024 and gender "M" the list runs from 2003 down to
     * 1954, 50 years after the placeholder. As a side effect it refreshes Servertime1, mydate1 and
     * monthInt1, which calculateAge reads.
     */
    private fun DOBYear_array(): ArrayList<String> {
        val year_array = ArrayList<String>()
        year_array.add("Year")
        var min_year: Int
        val max_year: Int
        var cal: Calendar = Calendar.getInstance()
        var y = cal.get(Calendar.YEAR)
        Servertime1 = AppState.getInstance().login_time().toString()

        if (!Servertime1.contains("null") && Servertime1.isNotEmpty()) {
            // The part after the first comma, up to its first space, is split on ':' into day,
            // month and year. For example "x,05:Mar:2024 10:00" gives the parts "05", "Mar" and
            // "2024", a year of 2024 and, below, a monthInt1 of 3. The string must have a comma
            // followed by at least three colon-separated parts, or the indexing here throws.
            mydate1 = Servertime1.split(",")[1].split(" ")[0].split(":").toTypedArray()
            y = mydate1[2].toInt()
            var m = mydate1[1]
            // The abbreviation is parsed in the device locale. If parsing fails, cal keeps the
            // current time, so monthInt1 ends up as the device's current month instead of the
            // login month.
            val dateFormat = SimpleDateFormat("MMM", Locale.getDefault())
            try {
                cal.time = dateFormat.parse(m)
            } catch (e: ParseException) {
            }

            // Formatting the parsed date as "MM" turns the month name into a two-digit number, for
            // example "Mar" to "03", which toInt then makes 3.
            val sdf = SimpleDateFormat("MM")
            m = sdf.format(cal.time)
            monthInt1 = m.toInt()
        } else if (Servertime1.contains("null") || Servertime1.length == 0) {
            cal = Calendar.getInstance()
            y = cal.get(Calendar.YEAR)

        }
        // oldest selectable year
        max_year = y - 70
        // The year list depends on RegistrationFirstStepValues.gender, so every path that changes RegistrationFirstStepValues.gender rebuilds the year adapter
        // after it.
        if (RegistrationFirstStepValues.gender == "F") {

            min_year = y - 18

            while (min_year >= max_year) {
                year_array.add("" + min_year--)
            }
        } else if (RegistrationFirstStepValues.gender == "M") {

            min_year = y - 21

            while (min_year >= max_year) {
                year_array.add("" + min_year--)
            }
        } else {

            min_year = y - 18

            while (min_year >= max_year) {
                year_array.add("" + min_year--)
            }
        }
        return year_array
    }

    /**
     * Called with the item picked in the list fragment that RegOneActions opened.
     * AppState.loadType, set just before that fragment was shown, tells which field it belongs to:
     * 1 religion, 2 mother tongue, 7 country code and 190 profile for; any other value does
     * nothing. finalvalidate is reset so the validation run by the religion and mother tongue
     * branches is the interactive kind.
     */
    fun FillSelectedVal_reg1(ac: ArrayClass) {
        finalvalidate = false
        when (AppState.getInstance().loadType) {
            1 -> {
                RegistrationFirstStepValues.religion = ac.key
                // Labels may carry HTML, so fromAppHtml is applied before the text is stored in
                // RegistrationFirstStepValues and shown in the field.
                RegistrationFirstStepValues.religionText = Constants.fromAppHtml(ac.value).toString()
                RegistrationStepChoices.religion = RegistrationRequestValues.religion
                regController.MemReligion.set(Constants.fromAppHtml(ac.value).toString())
                (activity as RegistrationActivity).clearError(regonebinding.regEtReligion, regonebinding.errreligiontxt)
                validateFirstRegistration()
            }
            2 -> {
                RegistrationFirstStepValues.motherTongue = ac.key
                try {
                    // The domain value for the chosen mother tongue must parse as an integer. If
                    // the lookup or the parse fails, the exception is logged and the rest of this
                    // branch still runs, leaving RegistrationProfileDetails.language and the
                    // AppState mother tongue unchanged.
                    val str =
                            registeration_obj.FindKeyinArray(DomainMapArray, RegistrationFirstStepValues.motherTongue)
                    RegistrationProfileDetails.language  = str.toInt()
                    AppState.getInstance().setMOTHERTONGUE(RegistrationFirstStepValues.motherTongue)
                    Log.d("Mymotherdomin", "$str~" + RegistrationFirstStepValues.motherTongue)
                } catch (e: Exception) {
                    e.printStackTrace()
                    exceptiontrack.TrackLog(e)
                }

                RegistrationFirstStepValues.motherTongueText = Constants.fromAppHtml(ac.value).toString()
                ProfileComplete.Mothertongue = RegistrationFirstStepValues.motherTongue
                RegistrationStepChoices.motherTongue = RegistrationRequestValues.motherTongue
                regController.MemMotherTongue.set(Constants.fromAppHtml(ac.value).toString())
                (activity as RegistrationActivity).clearError(regonebinding.regEtMtongue, regonebinding.errMtongueTxt)
                validateFirstRegistration()
            }
            7 -> {
                // Only the shown text and the country key change here and no validation runs, so a
                // number already typed is checked against the new code only when the mobile key
                // handler or the submit validates again.
                regController.MemCcode.set(ac.value)
                RegistrationRequestValues.mobileCountryCode = ac.key
                (activity as RegistrationActivity).clearError(regonebinding.regEtCcode, regonebinding.errCcode)
            }
            190 -> {
                // The profile-for key decides the title, the about text, the name hint and the
                // name warning that validateFirstRegistration shows for an empty name. Keys 8 and
                // 10 force male and 9 and 11 female through maleclick(false) and
                // femaleclick(false), which also clear the date of birth, while keys 1, 4 and 5
                // clear the gender so the user chooses it. The label is also saved as
                // "PROFILECREATEDFOR".
                RegistrationFirstStepValues.profileFor = ac.key
                regController.MemProfileFor.set(ac.value)
                (activity as RegistrationActivity).clearError(regonebinding.regEtProfilefor, regonebinding.errbywhomTxt)

                PreferenceStore.getInstance()
                PreferenceStore.putValue("PROFILECREATEDFOR", ac.value)

                var temptwo = ""

                // Both radios are re-enabled first because an earlier forced choice disabled the
                // opposite one; maleclick or femaleclick below disables it again when the new key
                // needs it.
                regonebinding.regEtName.isCursorVisible = true
                regonebinding.regGenderMale.isEnabled = true
                regonebinding.regGenderFemale.isEnabled = true

                // Key 1 asks for an account email hint that can fill name and email. Keys 4, 5, 8,
                // 9, 10 and 11 instead wipe the name and email, including values saved from an
                // earlier hint. A key not listed here leaves temptwo empty, so the name hint below
                // is set to an empty string and the earlier texts stay.
                when (ac.key){
                    1 -> {
                        title_reg = resources.getString(R.string.reglabel_title_reg_you)
                        temptwo = resources.getString(R.string.reglabel_name_hint_name)
                        cleargender()
                        about_txt = resources.getString(R.string.registeration_frm_tv_text_description_new)
                        warn_msg = resources.getString(R.string.name_length_msg)
                        requestHintEmail()
                    }
                    4 -> {
                        temptwo = resources.getString(R.string.reglabel_name_hint_name)
                        title_reg = resources.getString(R.string.reglabel_title_reg_rel)
                        cleargender()
                        about_txt = resources.getString(R.string.registeration_frm_tv_about_relative_title)
                        warn_msg = resources.getString(R.string.name_relative_msg)
                        clear_name_eamil_values()
                    }
                    5 -> {
                        temptwo = resources.getString(R.string.reglabel_name_hint_name)
                        cleargender()
                        title_reg = resources.getString(R.string.reglabel_title_reg_fri)
                        about_txt = resources.getString(R.string.registeration_frm_tv_about_friend_title)
                        warn_msg = resources.getString(R.string.name_friend_msg)
                        clear_name_eamil_values()
                    }
                    8 -> {
                        title_reg = resources.getString(R.string.reglabel_title_reg_son)
                        temptwo = resources.getString(R.string.reglabel_name_hint_son)
                        maleclick(false)
                        about_txt = resources.getString(R.string.registeration_frm_tv_about_son_title)
                        warn_msg = resources.getString(R.string.name_son_msg)
                        clear_name_eamil_values()
                    }
                    9 -> {
                        title_reg = resources.getString(R.string.reglabel_title_reg_dau)
                        temptwo = resources.getString(R.string.reglabel_name_hint_dau)
                        femaleclick(false)
                        about_txt = resources.getString(R.string.registeration_frm_tv_about_daughter_title)
                        warn_msg = resources.getString(R.string.name_daughter_msg)
                        clear_name_eamil_values()
                    }
                    10 -> {
                        title_reg = resources.getString(R.string.reglabel_title_reg_bro)
                        temptwo = resources.getString(R.string.reglabel_name_hint_groom)
                        about_txt = resources.getString(R.string.registeration_frm_tv_about_brother_title)
                        maleclick(false)
                        warn_msg = resources.getString(R.string.name_brother_msg)
                        clear_name_eamil_values()
                    }
                    11 -> {
                        temptwo = resources.getString(R.string.reglabel_name_hint_bride)
                        title_reg = resources.getString(R.string.reglabel_title_reg_sis)
                        femaleclick(false)
                        about_txt = resources.getString(R.string.registeration_frm_tv_about_sister_title)
                        warn_msg = resources.getString(R.string.name_sister_msg)
                        clear_name_eamil_values()
                    }
                }

                regController.setRegNameHint(temptwo)


            }
        }
    }

    /**
     * Empties the name and email fields and the saved "reg_user_name" and "reg_user_mail" values,
     * so RegistrationOneInitView does not restore them the next time the screen opens.
     */
    private fun clear_name_eamil_values(){
        regController.MemName.set("")
        regController.MemEmail.set("")
        PreferenceStore.getInstance()
        PreferenceStore.putValue("reg_user_name", "")
        PreferenceStore.getInstance()
        PreferenceStore.putValue("reg_user_mail", "")
    }

    /**
     * This clears the gender choice and re-enables both radios. The date adapters are then
     * rebuilt, because the year range depends on the now empty RegistrationFirstStepValues.gender.
     */
    private fun cleargender() {
        is_male = false
            is_female = false
        // clearCheck unchecks the group. is_male and is_female are reset as well, so GenderCheck
        // treats the next tap on either radio as a change and does its full update.
        regonebinding.regGender.clearCheck()
        regonebinding.regGenderMale.isEnabled=true
        regonebinding.regGenderFemale.isEnabled=true

            (activity as RegistrationActivity).clearRadioError(regonebinding.errGenderTxt)
            RegistrationFirstStepValues.gender = ""
            regonebinding.regGenderMale.background = ContextCompat.getDrawable(activity, R.drawable.reg_radio_normal)
            regonebinding.regGenderFemale.background = ContextCompat.getDrawable(activity, R.drawable.reg_radio_normal)

            dayAdapter()
            monthAdapter()
            yearAdapter()
        }

    /**
     * Returns "Day" followed by the numbers 1..days as strings, so position N holds day N. A days
     * value of 0 gives only the placeholder.
     */
    private fun constructDayArray(days:Int): ArrayList<String> {
        val day_array = ArrayList<String>()
        day_array.add("Day")
        for(i in 1 .. days){
            day_array.add(i.toString())
        }
        return day_array
    }

    /**
     * Replaces the day spinner's adapter with a new one over date_array. Position 0 is the
     * placeholder: it is drawn grey without a check mark and isEnabled returns false so it cannot
     * be chosen from the dropdown. The selection is restored from
     * RegistrationFirstStepValues.dobDay by looking up its text, not by using it as a position.
     */
    private fun dayAdapter() {
        val screenWidth = getScreenWidth(activity)
        // For example a 1080-pixel-wide screen gives 928, since the fraction of 928.8 is dropped
        // by toInt.
        val w = (screenWidth * 0.86).toInt() // dropdown item width in pixels
        date_adapter =
                object : ArrayAdapter<String>(activity, R.layout.simple_spinner_item, date_array) {
                    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                        val v = super.getDropDownView(position, convertView, parent)
                        val ctvText = v.findViewById<CheckedTextView>(R.id.Checkedtext1)!!

                        val params = ctvText.layoutParams
                        params.width = w
                        ctvText.layoutParams = params

                        // setTint gives each row a radio-style check mark, grey when unchecked and
                        // theme green when checked. It runs for every row because dropdown rows
                        // are reused and the placeholder row below removes the check mark, which a
                        // reused row would otherwise keep.
                        setTint(ctvText, (resources.getColor(R.color.themegreen)))
                        if (position == 0) {
                            ctvText.setTextColor(Color.GRAY)
                            ctvText.checkMarkDrawable = null
                        } else {
                            ctvText.setTextColor(Color.BLACK)
                        }
                        return v
                    }

                    override fun isEnabled(position: Int): Boolean {
                        return position != 0

                    }

                }
        date_adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        regonebinding.dobDate.adapter = date_adapter
        // dobDay is a number and the list holds strings, so its text is searched; 0 means no day
        // chosen and selects the placeholder.
        if (RegistrationFirstStepValues.dobDay != 0) {
            regonebinding.dobDate.setSelection(date_array.indexOf(RegistrationFirstStepValues.dobDay.toString()))
        }else
        {
            regonebinding.dobDate.setSelection(0)
        }
    }

    /**
     * Forces the female choice: checks it, disables the male radio so the user cannot switch,
     * updates the backgrounds and RegistrationFirstStepValues.gender, then rebuilds the date
     * spinners for the female year range. With flag true the stored date of birth is kept, which
     * setPrefillData needs; with false it is cleared, because the earlier date may fall outside
     * the new range.
     */
    private fun femaleclick(flag: Boolean) {
        is_female = true
        is_male = false
        regonebinding.regGenderMale.isChecked = false
        regonebinding.regGenderFemale.isChecked = true
        regonebinding.regGenderMale.isEnabled=false
        RegistrationFirstStepValues.gender = "F"
        (activity as RegistrationActivity).clearRadioError(regonebinding.errGenderTxt)
        regonebinding.regGenderMale.background = ContextCompat.getDrawable(activity , R.drawable.reg_radio_normal)
        regonebinding.regGenderFemale.background = ContextCompat.getDrawable(activity , R.drawable.reg_radio_selected)
        if (!flag){   reset_dob()}
        dayAdapter()
        monthAdapter()
        yearAdapter()
    }

    /**
     * Mirror of femaleclick for "M": the female radio is disabled, and the year list rebuilt by
     * yearAdapter starts 21 years back instead of 18.
     */
    private fun maleclick(flag: Boolean) {
        is_female = false
        is_male = true
        regonebinding.regGenderMale.isChecked = true
        regonebinding.regGenderFemale.isChecked = false
        regonebinding.regGenderFemale.isEnabled=false
        RegistrationFirstStepValues.gender = "M"
        (activity as RegistrationActivity).clearRadioError(regonebinding.errGenderTxt)
        regonebinding.regGenderMale.background = ContextCompat.getDrawable(activity, R.drawable.reg_radio_selected)
        regonebinding.regGenderFemale.background = ContextCompat.getDrawable(activity, R.drawable.reg_radio_normal)
        if (!flag){  reset_dob()}
        dayAdapter()
        monthAdapter()
        yearAdapter()
        }

    /**
     * Builds the month spinner from the month string array with the same placeholder rules as the
     * day spinner. The stored dobMonth is used directly as a position, which relies on the array
     * holding the placeholder at 0 and month N at position N; the month listener in onViewCreated
     * reads positions the same way.
     */
    private fun monthAdapter() {
        val screenWidth = getScreenWidth(activity)
        val w = (screenWidth * 0.86).toInt() // dropdown item width in pixels
        val month_array = ArrayList(
            Arrays.asList(*getResources().getStringArray(R.array.month))
        )
        val month_adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(activity, R.layout.simple_spinner_item, month_array) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v = super.getDropDownView(position, convertView, parent)
                val ctvText = v.findViewById<CheckedTextView>(R.id.Checkedtext1)!!

                val params = ctvText.layoutParams
                params.width = w
                ctvText.layoutParams = params

                setTint(ctvText, (resources.getColor(R.color.themegreen)))
                if (position == 0) {
                    ctvText.setTextColor(Color.GRAY)
                    ctvText.checkMarkDrawable = null
                } else {
                    ctvText.setTextColor(Color.BLACK)
                }
                return v
            }

            override fun isEnabled(position: Int): Boolean {
                return position != 0

            }

        }
        month_adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item )
        regonebinding.dobMonth.adapter = month_adapter
        if (RegistrationFirstStepValues.dobMonth != 0) {
            regonebinding.dobMonth.setSelection(RegistrationFirstStepValues.dobMonth)
        }else
        {
            regonebinding.dobMonth.setSelection(0)
        }
    }

    /**
     * Marks edit with the error background and shows err_txt, replacing its text only when msg is
     * non-empty, then moves focus to the error text. When msg_cond is true during a submit, a
     * scroll to the top is posted so it runs after the current layout work. Callers pass true only
     * for profile for, name and the date of birth checks, the fields near the top.
     */
    private fun reportError(msg_cond: Boolean, edit: EditText, msg: String, err_txt: TextView) {
        edit.background = ContextCompat.getDrawable(activity, R.drawable.reg_edittext_error)
        err_txt.visibility = View.VISIBLE
        if (!msg.equals("", ignoreCase = true))
            err_txt.text = msg
        err_txt.requestFocus()
        if (msg_cond && finalvalidate) {
            handler.post(object : Runnable {
                override fun run() {
                    regonebinding.regOneScroll.fullScroll(View.FOCUS_UP)
                }
            })
        }
    }

    /**
     * Gender has no edit field to colour, so only the error text is made visible and, when msg is
     * non-empty, replaced.
     */
    private fun reportGenderError(msg: String, err_txt: TextView) {
        err_txt.visibility = View.VISIBLE
        if (!msg.equals("", ignoreCase = true))
            err_txt.text = msg
    }

    /**
     * Click handler for the gender radios. Only a change of choice does work: is_female and
     * is_male ignore a repeat tap, which would otherwise clear an already picked date of birth. A
     * change stores the gender, swaps the backgrounds, clears the date of birth and rebuilds the
     * three date spinners, since the valid years differ. Validation then runs in the interactive
     * mode with choosedField "gender", so it stops right after the gender check.
     */
    fun GenderCheck(v: View) {
        val checked: Boolean = (v as RadioButton).isChecked
        finalvalidate = false
        choosedField = "gender"
        Config.getInstance().hideSoftKeyboard(activity)
            when (v.getId()) {
                R.id.regGenderFemale ->
                    if (checked) {
                        if (!is_female) {
                            is_male = false
                            is_female = true
                            RegistrationFirstStepValues.gender = "F"
                            regonebinding.regGenderMale.background = ContextCompat.getDrawable(activity , R.drawable.reg_radio_normal)
                            regonebinding.regGenderFemale.background = ContextCompat.getDrawable(activity , R.drawable.reg_radio_selected)
                            (activity as RegistrationActivity).clearRadioError(regonebinding.errGenderTxt)
                            reset_dob()
                            dayAdapter()
                            monthAdapter()
                            yearAdapter()
                        }
                    }
                R.id.regGenderMale ->

                    if (checked) {
                        if (!is_male) {
                            is_female = false
                            is_male = true
                            RegistrationFirstStepValues.gender = "M"
                            regonebinding.regGenderMale.background = ContextCompat.getDrawable(activity , R.drawable.reg_radio_selected)
                            regonebinding.regGenderFemale.background = ContextCompat.getDrawable(activity , R.drawable.reg_radio_normal)
                            (activity as RegistrationActivity).clearRadioError(regonebinding.errGenderTxt)
                            reset_dob()
                            dayAdapter()
                            monthAdapter()
                            yearAdapter()
                        }
                    }

                else -> RegistrationFirstStepValues.gender = ""
            }
        validateFirstRegistration()
    }

    /**
     * Zeroes the stored date of birth and age, so the adapters rebuilt right after it select their
     * placeholders and validation sees no date chosen.
     */
    private fun reset_dob() {
        RegistrationFirstStepValues.dobMonth = 0
        RegistrationFirstStepValues.dobDay = 0
        RegistrationFirstStepValues.dobYear = 0
        RegistrationFirstStepValues.age = 0
    }

    /**
     * Fills the lists behind the picker fields: religion from LocalData type 1, mother tongue from
     * type 2, the domain map from type 13, country codes from the COUNTRYCODE.json asset and the
     * profile-for list. It ends by applying the "RegiFrmIncmp" argument, which needs all of these
     * lists for its key-to-text lookups. One try covers everything, so an exception leaves later
     * lists unset; a null profile_for then makes RegOneActions show a toast instead of the picker.
     */
    private fun loadRightPanelvalues() {
        try {

            religionArray = ArrayList()
            val religionEntries = LocalData.getDynamicArray(activity.applicationContext, 1, null, true)
            if (religionEntries != null) {
                // Keys arrive as strings and must parse as integers; a non-numeric key throws and
                // ends the whole load through the catch below.
                for (entry in religionEntries as Set<Map.Entry<String, Any?>>) {
                    religionArray?.add(ArrayClass(entry.key.toInt(), entry.value.toString()))
                }
            }
            // mother tongue list, grouped by section
            val iter = LocalData.getDynamicArray(activity.applicationContext, 2, null, true).iterator()

            mothertongueArray = ArrayList()
            mothertongueFrequentArray  = LinkedHashMap()
            // Each section name is added first with the fixed key 505050, then its entries sorted
            // by value. Entries of the "FREQUENTLY SELECTED OPTIONS" section are remembered and
            // merged into the "MORE OPTIONS" section before it is sorted, so they appear in both;
            // this only works when the frequent section comes first in iteration order. For
            // example, a frequent section of A and B and a more section of C give a header, A, B,
            // a header, then A, B and C in value order.
            while (iter.hasNext() ) {
                val entry2 = iter.next() as Map.Entry<String, LinkedHashMap<String, String>>
                val direction = entry2.key
                val dirRows = entry2.value
                mothertongueArray!!.add(ArrayClass(505050, direction));

                if (direction.equals("MORE OPTIONS", ignoreCase = true)){
                    dirRows.putAll(mothertongueFrequentArray!!)
                }

                for ((key, value) in Constants.sortHashMapByValues(dirRows)) {
                    mothertongueArray!!.add(ArrayClass(key.toInt(), value));
                    if(direction.equals("FREQUENTLY SELECTED OPTIONS", ignoreCase = true)) {
                        mothertongueFrequentArray!!.put(key, value)
                    }
                }
            }

            DomainMapArray = ArrayList()
            val domainObj = LocalData.getDynamicArray(activity.applicationContext, 13, null, true)
            Log.d("ssssssssss", "$domainObj" + "ggg")
            if ((domainObj != null)) {
                for (entry in domainObj as Set<Map.Entry<String, Any?>>) {
                    DomainMapArray!!.add(ArrayClass(entry.key.toInt(), entry.value.toString()))
                }
                Log.d("ssssssssshhhhs", "${DomainMapArray!!.size}" + "ggg")
            }

            // country code list, grouped by section
            countrycodeArray?.clear()
            countrycodeArray  = ArrayList()
            countrycodeFrequentArray  = LinkedHashMap()

            // A device locale of "ta" selects the COUNTRYCODEREGTM map from the asset; any other
            // locale uses COUNTRYCODEREG.
            val nameoflang = Constants.getcurrentlocaleofdevice(1)

            // The reader is closed by use once Gson has parsed the asset.
            val reader = InputStreamReader(requireActivity().applicationContext.getAssets().open("COUNTRYCODE.json"))
            val response = reader.use { ApiClient.buildGson().fromJson(it, CountryCodeListResponse::class.java) }

            val servjsonObj = if(nameoflang == "ta") response.COUNTRYCODEREGTM else  response.COUNTRYCODEREG
            // Same section layout as the mother tongue list, except that only the "MORE OPTIONS"
            // section is sorted by value; the other sections keep the order of the asset. Merging
            // the remembered frequent entries into a LinkedHashMap replaces the value of a key it
            // already has, so each code appears once inside that section.
            for((key, value) in servjsonObj){
                var direction = key
                var dirRows: LinkedHashMap<String, String> = value
                countrycodeArray!!.add(ArrayClass(505050, direction));

                if (direction.equals("MORE OPTIONS", ignoreCase = true)){
                    dirRows.putAll(countrycodeFrequentArray!!)
                    dirRows = Constants.sortHashMapByValues(dirRows)
                }

                for ((key, value) in dirRows) {
                    countrycodeArray!!.add(ArrayClass(key.toInt(), value));
                    if(direction.equals("FREQUENTLY SELECTED OPTIONS", ignoreCase = true)) {
                        countrycodeFrequentArray!!.put(key,value)
                    }
                }
            }

            // The profile-for list is assigned last among the lists, after the country codes, so
            // any earlier failure leaves it null.
            profile_for = ArrayList()
            profile_for = Constants.getproflist(getActivity())

            // When the "RegiFrmIncmp" argument is given, it is JSON that setPrefillData parses
            // into the form, overwriting the defaults RegistrationOneInitView set.
            if ((arguments != null) && (requireArguments().getString("RegiFrmIncmp") != null)) {
                RegiFrmIncmp = requireArguments().getString("RegiFrmIncmp")
                setPrefillData(RegiFrmIncmp!!)
            }
        }catch (e: Exception){
            exceptiontrack.TrackLog(e)
        }
    }

    /**
     * Checks fields in screen order: mobile prefix cleanup, profile for, name, gender, date of
     * birth and age limits, religion, mother tongue, country code, mobile rules, email and
     * password. With finalvalidate true every failing field is marked and the result is true only
     * if all pass. With finalvalidate false it returns false at the first failure, and also as
     * soon as the check for choosedField passes, so in that mode the result only means stop. Any
     * exception ends the run with false.
     */
    private fun validateFirstRegistration(): Boolean {
        var finalflag = true
        try {
            // Age must be refreshed first, because the date-of-birth checks below read RegistrationFirstStepValues.age.
            calculateAge()
            var temp = regController.MemMobile.get()
            // The mobile text is normalised before any early return, so that
            // RegistrationRequestValues.mobileNo below always receives the stripped number.
            if (temp != null && temp.isNotEmpty()) {
                (activity as RegistrationActivity).clearError(regonebinding.regEtMobileno, regonebinding.errMobileTxt)
                val code = regController.MemCcode.get()
                if(code != null && code != "" && temp != null  && temp != "") {
                    // The country code text is expected to carry the dialling prefix in
                    // parentheses. If the typed number starts with that prefix, it is stripped once.
                    // For example, with "(91)" and the input "9198xxxxxxxx", only the leading "91"
                    // is removed. Text without both parentheses
                    // throws and is caught below, which fails validation.
                    val list = code.substring(code.indexOf("(") + 1, code.indexOf(")"))
                    if (temp.startsWith(list)) {
                        val temp_no = temp.removePrefix(list)
                        regController.MemMobile.set(temp_no)
                    }
                }

                temp = regController.MemMobile.get()
                // The first character feeds the leading-digit rule for key 98 further down, and a
                // non-digit is reported here. If stripping the prefix left an empty string, for
                // example "91" typed with a code text of "(91)", substring throws and the method
                // returns false through the catch.
                val st = regController.MemMobile.get()!!.substring(0, 1)
                if (TextUtils.isDigitsOnly(st)) {
                    mobile_no_subint = st.toInt()
                } else {
                    reportError(
                            false,
                            regonebinding.regEtMobileno,
                            resources.getString(R.string.enter_valid_mobile_no),
                            regonebinding.errMobileTxt
                    )
                    finalflag = false
                }
            }
            // Copied before any early return, so the request values hold the number as the user
            // last left it even when validation stops early.
            RegistrationRequestValues.mobileNo = regController.MemMobile.get()
            if (regController.MemProfileFor.get() == null || regController.MemProfileFor.get() == "") {
                finalflag = false
                reportError(
                        true, regonebinding.regEtProfilefor, resources.getString(R.string.errbywhom), regonebinding.errbywhomTxt
                )
                if (!finalvalidate) {
                    return false
                }
            }
            if (regController.MemName.get() == null || regController.MemName.get() == "") {
                finalflag = false
                reportError(true, regonebinding.regEtName, warn_msg!!, regonebinding.errNameTxt)
                if (!finalvalidate) {
                    return false
                }
            }

            // In the interactive mode this check is reached only after profile for and name pass,
            // so tapping a gender with an empty name shows the name error instead of finishing the
            // gender check.
            if (RegistrationFirstStepValues.gender == null || RegistrationFirstStepValues.gender == "" || RegistrationFirstStepValues.gender.length == 0) {
                finalflag = false
                reportGenderError(resources.getString(R.string.errGender), regonebinding.errGenderTxt)
                if (!finalvalidate) {
                    return false
                }
            } else if (choosedField.equals("gender", ignoreCase = true)) {
                choosedField = ""
                return false
            }
            // RegistrationFirstStepValues.age stays 0 until calculateAge has all three date parts, so 0 means "no date of
            // birth chosen", not age zero.
            if (RegistrationFirstStepValues.age == 0) {
                finalflag = false
                reportError(true, regonebinding.regEtDob, resources.getString(R.string.min_age_msg), regonebinding.errDobTxt)
                if (!finalvalidate) return false

            }else if (choosedField.equals("dob", ignoreCase = true)) {
                choosedField = ""
                return false
            }
            // The minimum age is 18 when RegistrationFirstStepValues.gender is "F" and 21 when it is "M". The maximum is 70 for
            // both. These match the bounds used to build the year list.
            if (RegistrationFirstStepValues.age != 0 && 18 > RegistrationFirstStepValues.age && RegistrationFirstStepValues.gender == "F") {
                finalflag = false
                reportError(true, regonebinding.regEtDob, resources.getString(R.string.min_age_for_female_msg), regonebinding.errDobTxt)
                if (!finalvalidate) return false
            }
            else if (choosedField.equals("dob", ignoreCase = true)) {
                choosedField = ""
                return false
            }
            // Once the age is non-zero, the else branch of the zero check above already ends a
            // "dob" run, so these age-range checks only take effect on submit or when another
            // field is being validated. For example, an age of 20 with gender "M" fails 21 > 20
            // and shows min_age_for_male_msg, while 75 with "F" shows max_age_for_female_msg.
            if (RegistrationFirstStepValues.age != 0 && 21 > RegistrationFirstStepValues.age && RegistrationFirstStepValues.gender == "M") {
                finalflag = false
                reportError(true, regonebinding.regEtDob, resources.getString(R.string.min_age_for_male_msg), regonebinding.errDobTxt)
                if (!finalvalidate) return false
            }
            else if (choosedField.equals("dob", ignoreCase = true)) {
                choosedField = ""
                return false
            }
            if (RegistrationFirstStepValues.age != 0 && 70 < RegistrationFirstStepValues.age && RegistrationFirstStepValues.gender == "M") {
                finalflag = false
                reportError(true, regonebinding.regEtDob, resources.getString(R.string.max_age_for_male_msg), regonebinding.errDobTxt)
                if (!finalvalidate) return false
            }
            else if (choosedField.equals("dob", ignoreCase = true)) {
                choosedField = ""
                return false
            }
            if (RegistrationFirstStepValues.age != 0 && 70 < RegistrationFirstStepValues.age && RegistrationFirstStepValues.gender == "F") {
                finalflag = false
                reportError(true, regonebinding.regEtDob, resources.getString(R.string.max_age_for_female_msg), regonebinding.errDobTxt)
                if (!finalvalidate) return false
            }
            else if (choosedField.equals("dob", ignoreCase = true)) {
                choosedField = ""
                return false
            }

            // Religion and mother tongue are stored as keys, so 0 or a negative value means none
            // chosen. gender_err picks wording from the gender: empty gives the bride-or-groom
            // string, "M" ignoring case the groom string, and anything else the bride string;
            // mother_tongue_msg takes it as its format argument.
            if (RegistrationFirstStepValues.religion <= 0) {
                gender_err = if (RegistrationFirstStepValues.gender == "") {
                    resources.getString(R.string.reg_page_bride_groom)
                } else if (RegistrationFirstStepValues.gender.equals("M", ignoreCase = true)) {
                    resources.getString(R.string.reg_page_groom)
                } else {
                    resources.getString(R.string.reg_page_bride)
                }
                finalflag = false
                reportError(
                    false,
                    regonebinding.regEtReligion,
                    resources.getString(R.string.religion_msg),
                    regonebinding.errreligiontxt
                )
                if (!finalvalidate) return false
            } else if (choosedField.equals("Religion", ignoreCase = true)) {
                choosedField = ""
                return false
            }
            if (RegistrationFirstStepValues.motherTongue <= 0) {
                gender_err = if (RegistrationFirstStepValues.gender == "") {
                    resources.getString(R.string.reg_page_bride_groom)
                } else if (RegistrationFirstStepValues.gender.equals("M", ignoreCase = true)) {
                    resources.getString(R.string.reg_page_groom)
                } else {
                    resources.getString(R.string.reg_page_bride)
                }
                finalflag = false
                reportError(
                    false,
                    regonebinding.regEtMtongue,
                    resources.getString(R.string.mother_tongue_msg, gender_err),
                    regonebinding.errMtongueTxt
                )
                if (!finalvalidate) return false
            } else if (choosedField.equals("mothertongue", ignoreCase = true)) {
                choosedField = ""
                return false
            }

            if (regController.MemCcode.get() == null || regController.MemCcode.get().equals("", ignoreCase = true)) {
                finalflag = false
                reportError(
                        false,
                        regonebinding.regEtCcode,
                        resources.getString(R.string.errCcode),
                        regonebinding.errCcode
                )
                if (!finalvalidate) {
                    return false
                }
            } else if (choosedField.equals("countrycode", ignoreCase = true)) {
                choosedField = ""
                return false
            }
            // temp was read after the prefix stripping at the top, so all the mobile rules that
            // follow apply to the stripped number.
            if (temp == null || temp.isEmpty()) {
                finalflag = false
                reportError(
                        false,
                        regonebinding.regEtMobileno,
                        resources.getString(R.string.mobile_no_msg),
                        regonebinding.errMobileTxt
                )
                if (!finalvalidate) {
                    return false
                }
            } else if (choosedField.equals("mobile", ignoreCase = true)) {
                choosedField = ""
                return false
            }
            // For every key except 98, a number of 1 to 3 characters or more than 13 is rejected;
            // for example "123" fails and "1234" passes this rule. An empty number is left to the
            // check above.
            if (RegistrationRequestValues.mobileCountryCode != 98 && ((temp != null && temp.length > 0 && temp.length < 4 || (temp != null && temp.length > 0 && temp.length > 13)))
            ) {
                finalflag = false
                reportError(
                        false,
                        regonebinding.regEtMobileno,
                        resources.getString(R.string.enter_valid_mobile_no),
                        regonebinding.errMobileTxt
                )
                if (!finalvalidate) {
                    return false
                }
            } else if (choosedField.equals("mobile", ignoreCase = true)) {
                choosedField = ""
                return false
            }
            // A true result from checkMobileNoFormat counts as a failure and shows
            // mobile_number_length.
            if (temp != null && !temp.isEmpty() && Config.getInstance().checkMobileNoFormat(temp)) {
                finalflag = false
                reportError(
                        false,
                        regonebinding.regEtMobileno,
                        resources.getString(R.string.mobile_number_length),
                        regonebinding.errMobileTxt
                )
                if (!finalvalidate) {
                    return false
                }
            } else if (choosedField.equals("mobile", ignoreCase = true)) {
                choosedField = ""
                return false
            }
            // Keys 220, 13 and 129 need at least 9 characters, and keys 189 and 221 in the next
            // two rules at least 8.
            if ((RegistrationRequestValues.mobileCountryCode == 220 || RegistrationRequestValues.mobileCountryCode == 13 || RegistrationRequestValues.mobileCountryCode == 129) && temp != null && temp.length < 9) {
                finalflag = false
                reportError(
                        false,
                        regonebinding.regEtMobileno,
                        resources.getString(R.string.enter_valid_mobile_no),
                        regonebinding.errMobileTxt
                )
            } else if (choosedField.equals("mobile", ignoreCase = true)) {
                choosedField = ""
                return false
            }
            if (RegistrationRequestValues.mobileCountryCode == 189 && temp != null && temp.length < 8) {
                finalflag = false
                reportError(
                        false,
                        regonebinding.regEtMobileno,
                        resources.getString(R.string.enter_valid_mobile_no),
                        regonebinding.errMobileTxt
                )
                if (!finalvalidate) {
                    return false
                }
            } else if (choosedField.equals("mobile", ignoreCase = true)) {
                choosedField = ""
                return false
            }
            if (RegistrationRequestValues.mobileCountryCode == 221 && temp != null && temp.length < 8) {
                finalflag = false
                reportError(
                        false,
                        regonebinding.regEtMobileno,
                        resources.getString(R.string.enter_valid_mobile_no),
                        regonebinding.errMobileTxt
                )
                if (!finalvalidate) {
                    return false
                }
            } else if (choosedField.equals("mobile", ignoreCase = true)) {
                choosedField = ""
                return false
            }
            // mobile_no_subint holds the first digit set above or by the submit handler, which
            // stores 3 for a non-digit. With key 98 a number must start with 6, 7, 8 or 9 and, in
            // the next rule, be exactly 10 characters long; keys 222 and 39 share the 10-character
            // rule. For example "5123456789" fails the first rule and "98765" the second.
            val bylov = mobile_no_subint
            if (RegistrationRequestValues.mobileCountryCode == 98 && temp != null && temp.length > 0 && bylov != 6 && bylov != 7 && bylov != 8 && bylov != 9) {
                finalflag = false
                reportError(
                        false,
                        regonebinding.regEtMobileno,
                        resources.getString(R.string.enter_valid_mobile_no),
                        regonebinding.errMobileTxt
                )
                if (!finalvalidate) {
                    return false
                }
            } else if (choosedField.equals("mobile", ignoreCase = true)) {
                choosedField = ""
                return false
            }
            if ((RegistrationRequestValues.mobileCountryCode == 98 || RegistrationRequestValues.mobileCountryCode == 222 || RegistrationRequestValues.mobileCountryCode == 39) && temp != null && temp.length > 0 && temp.length != 10) {
                finalflag = false
                reportError(
                        false,
                        regonebinding.regEtMobileno,
                        resources.getString(R.string.reg_phone_india),
                        regonebinding.errMobileTxt
                )
                if (!finalvalidate) {
                    return false
                }
            } else if (choosedField.equals("mobile", ignoreCase = true)) {
                choosedField = ""
                return false
            }
            // An empty email shows reg_email, while a non-empty one that ValidEmailId rejects
            // shows reg_email_invalid.
            if (regController.MemEmail.get() == null || regController.MemEmail.get() == "" || !Config.getInstance().ValidEmailId(regController.MemEmail.get())) {
                finalflag = false
                val msg =
                    if (regController.MemEmail.get() == null || regController.MemEmail.get() == "") resources.getString(R.string.reg_email) else resources.getString(
                        R.string.reg_email_invalid
                    )
                reportError(false, regonebinding.regEtEmail, msg, regonebinding.errEmailTxt)
                if (!finalvalidate) {
                    return false
                }
            } else if (choosedField.equals("email", ignoreCase = true)) {
                choosedField = ""
                return false
            }
            // Password rules use the text trimmed of spaces and control characters: it must not be
            // empty, must have at least 6 characters, and must differ from the name text. For
            // example "  abc12 " trims to 5 characters and fails the length rule, and if the name
            // field holds "abcdef" the same password is rejected even though it is long enough.
            if (regController.MemPassword.get() == null) {
                finalflag = false
                reportError(
                        false,
                        regonebinding.regEtPassword,
                        resources.getString(R.string.password_msg),
                        regonebinding.errPasswordTxt
                )
            } else {
                if (regController.MemPassword.get()!!.trim { it <= ' ' }.length == 0) {
                    finalflag = false
                    reportError(
                            false,
                            regonebinding.regEtPassword,
                            resources.getString(R.string.password_msg),
                            regonebinding.errPasswordTxt
                    )
                    if (!finalvalidate) {
                        return false
                    }
                } else if (regController.MemPassword.get()!!.trim { it <= ' ' }.length < 6) {
                    finalflag = false
                    reportError(
                            false,
                            regonebinding.regEtPassword,
                            resources.getString(R.string.password_length_msg),
                            regonebinding.errPasswordTxt
                    )
                    if (!finalvalidate) {
                        return false
                    }
                } else if (regController.MemPassword.get()!!
                        .trim { it <= ' ' } == regController.MemName.get()
                ) {
                    finalflag = false
                    reportError(
                            false,
                            regonebinding.regEtPassword,
                            resources.getString(R.string.name_password_check),
                            regonebinding.errPasswordTxt
                    )
                    if (!finalvalidate) {
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            finalflag = false
        }

        return finalflag
    }

    /**
     * Click handler for the form, reached through the layout's action variable. Picker fields put
     * an adapter over the matching list into AppState.Search_Array_List_Adpter, set loadType and
     * ask RegistrationActivity to show the list fragment; the pick comes back through
     * FillSelectedVal_reg1. The submit branch copies the form into RegistrationRequestValues,
     * validates everything and enqueues the registration request.
     */
    fun RegOneActions(view: View) {
        when (view.id) {
            // The date picker needs a gender first. choosedField "dob" makes the next interactive
            // validation stop right after the date checks.
            R.id.regEtDob -> {
                Config.getInstance().hideSoftKeyboard(activity)
                choosedField = "dob"
                showDatePickerDialog()
                regonebinding.regEtName.isCursorVisible = false
            }

            R.id.regEtMobileno -> {
                // The phone number hint is offered once, only after the IP lookup set
                // fetch_user_mobile, and only while country key 98 is selected; otherwise the tap
                // just focuses the field.
                if(fetch_user_mobile && RegistrationRequestValues.mobileCountryCode == 98) {
                    if(!phoneHintShown) {
                        requestHint_phone()
                        phoneHintShown = true
                    }
                }
            }

            R.id.regEtMtongue -> {
                regonebinding.regEtName.isCursorVisible = false
                Config.getInstance().hideSoftKeyboard(activity)
                choosedField = "mothertongue"
                AppState.getInstance().Search_Array_List_Adpter = ListAdapter(activity, mothertongueArray, -99, 99)
                AppState.getInstance().loadType = 2
                (activity as RegistrationActivity).LoadRightFragment(1)
            }

            R.id.regEtReligion -> {
                regonebinding.regEtName.isCursorVisible = false
                AppState.getInstance().Search_Array_List_Adpter = ListAdapter(activity, religionArray, -99, 99)
                AppState.getInstance().loadType = 1
                choosedField = "religion"
                (activity as RegistrationActivity).LoadRightFragment(1)
            }

            // Before leaving for login, a tracking call with request id 1356 is sent when
            // REGISTERTRACKFLAG is 1, REGTRACK_LOGOUT is 0 and registration_track returns
            // non-empty text. Both stored values are read with 0 as the default and cast to Int.
            R.id.login_new -> {
                PreferenceStore.getInstance()
                val registertrackflag =
                    PreferenceStore.getValue(0, "REGISTERTRACKFLAG") as Int

                PreferenceStore.getInstance()
                val regTrackLogout =
                    PreferenceStore.getValue(0, "REGTRACK_LOGOUT") as Int

                if (registertrackflag == 1 && regTrackLogout == 0) {
                    var enctxt: String? = null
                    enctxt = Constants.registration_track(1, 1)
                    if (enctxt != null && enctxt != "") {
                        val bmApiInterface =
                            (activity as RegistrationActivity).RetroApiCall
                        val builder = StringBuilder()
                        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
                        val call: Call<BaseResponse> =
                            bmApiInterface.Registrationtracking(
                                builder.append(Constants.APPVERSIONCODE).toString(),
                                Constants.constructApiUrlMap(
                                    ApiUrlBuilder().buildUrl(1356, enctxt)
                                )
                            )
                        ApiClient.pendingCalls.add(call)
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1356)
                    }
                }
                RegistrationActivity.login_tap = true
                RegistrationActivity.from_incomplete = false


                // With loginFlag set, login opens in the registration web flow. Otherwise
                // SplashScreenActivity is started with the "homescreen" argument passed on and the
                // "Register" origin extras, and the hosting activity is finished.
                if(AppState.getInstance().loginFlag){
                    UiUtils.launchRegistrationWeb(requireActivity() , "login" , "")

                }else{
                    val Login_In: Intent = Intent(activity.getApplicationContext(), SplashScreenActivity::class.java)
                    Login_In.putExtra("homescreen", requireArguments().getBoolean("homescreen", false))
                    Login_In.putExtra("FROMPAGE", "Register")
                    Login_In.putExtra("From", "register_top")
                    activity.startActivity(Login_In)
                    requireActivity().finish()
                }
            }

            R.id.regSubmitOne ->
            {
                regonebinding.regEtName.isCursorVisible = false
                // The name is stored trimmed; an empty field leaves the earlier
                // RegistrationFirstStepValues.name in place.
                if (regController.MemName.get() != "") {
                    RegistrationFirstStepValues.name = regController.MemName.get()!!.trim { it <= ' ' }
                }

                RegistrationRequestValues.email = regController.MemEmail.get()
                RegistrationRequestValues.mobileNo = regController.MemMobile.get()
                val temp = regController.MemMobile.get()!!

                // The first character is recorded so the leading-digit rule can run. A non-digit
                // stores 3, which then fails the 6-to-9 check for key 98; for example "+9" at the
                // start yields 3.
                if (temp.isNotEmpty()) {
                    val sl = temp.substring(0, 1)
                    mobile_no_subint = if (sl.trim { it <= ' ' }.matches("[0-9]+".toRegex())) {
                        sl.toInt()
                    } else {
                        3
                    }
                }

                // The age is computed from the spinner selections before the date values are
                // copied into RegistrationRequestValues below.
                calculateAge()

                RegistrationRequestValues.password = regController.MemPassword.get()!!.trim { it <= ' ' }
                RegistrationFirstStepValues.profileForText = regController.MemProfileFor.get()

                RegistrationFirstStepValues.motherTongueText = regController.MemMotherTongue.get()
                Config.getInstance().hideSoftKeyboard(activity)

                RegistrationRequestValues.byWhom = RegistrationFirstStepValues.profileFor
                RegistrationRequestValues.name = RegistrationFirstStepValues.name
                RegistrationRequestValues.age = RegistrationFirstStepValues.age
                RegistrationRequestValues.dobDay = RegistrationFirstStepValues.dobDay
                RegistrationRequestValues.dobMonth = RegistrationFirstStepValues.dobMonth
                RegistrationRequestValues.dobYear = RegistrationFirstStepValues.dobYear
                RegistrationRequestValues.gender = RegistrationFirstStepValues.gender
                RegistrationRequestValues.religion = RegistrationFirstStepValues.religion
                RegistrationRequestValues.motherTongue = RegistrationFirstStepValues.motherTongue
                // The mother tongue key and the profile-for key are saved in preferences before
                // validation, so they are stored even when the submit is rejected.
                PreferenceStore.getInstance()
                PreferenceStore.putValue("REG_USER_MOTNG", RegistrationFirstStepValues.motherTongue)

                PreferenceStore.getInstance()
                PreferenceStore.putValue("REG_USER_CREATEDFOR", RegistrationFirstStepValues.profileFor)

                // Full mode: every invalid field is marked, and the request is sent only when all
                // checks pass.
                finalvalidate = true
                choosedField = ""
                if (validateFirstRegistration()) {
                    if (Config.getInstance().isNetworkAvailable) {
                        // The progress dialog stays up until onReceiveResult or onReceiveError
                        // cancels it.
                        progress = ProgressDialog.show(
                                activity,
                                "",
                                resources.getString(R.string.app_loading),
                                true
                        )
                        progress!!.setContentView(R.layout.custom_progress_bar)
                        // The request is posted 500 ms later, after the progress dialog is on
                        // screen. The network class and operator name are best effort: any failure
                        // is logged and an empty carrier is sent. The answer arrives in
                        // onReceiveResult under request id 1186.
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                loadingRegisterStart = System.currentTimeMillis()
                                var net_class = ""
                                var carrier = ""
                                try {
                                    net_class = FeedBack.getNetworkClass(getActivity());
                                    val tele_man = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                                    carrier = if (tele_man.networkOperatorName != "") tele_man.networkOperatorName else ""
                                } catch (e: Exception) {
                                    exceptiontrack.TrackLog(e)
                                    carrier = ""
                                }
                                val call: Call<PhoneRegistration> =
                                        (activity as RegistrationActivity).RetroApiCall.getRegistrationfirstAPI(
                                                net_class,
                                                carrier,
                                                "1",
                                                Constants.APPTYPE,
                                                "" + Constants.APPVERSIONCODE,
                                                RequestParamsBuilder().buildRequestParams("RegistrationFirst")
                                        )

                                ApiClient.getInstance().enqueueRequest(call, mListener, 1186)
                                ApiClient.pendingCalls.add(call)
                            }
                        }, 500)
                    } else {
                        (activity as RegistrationActivity).showCommonWarn(resources.getString(R.string.no_internet), 1)
                    }
                }
            }

            // Toggles between plain and masked password text. The cursor is moved back to the end
            // of the text after each change of transformation method, and the eye icon is swapped
            // to match.
            R.id.regShowPass ->
                if (showPassword) {
                    regonebinding.regEtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    regonebinding.regEtPassword.setSelection(regonebinding.regEtPassword.getText().length)
                    regonebinding.regEtPassword.setCompoundDrawablesWithIntrinsicBounds(
                            null, null, ContextCompat.getDrawable(activity, R.drawable.icn_eye_1), null
                    )
                    showPassword = false
                } else {
                    regonebinding.regEtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    regonebinding.regEtPassword.setSelection(regonebinding.regEtPassword.getText().length)
                    showPassword = true
                    regonebinding.regEtPassword.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(activity, R.drawable.icn_eye),
                            null
                    )
                }

            // Opens the country code list; the pick returns to FillSelectedVal_reg1 under loadType
            // 7.
            R.id.regEtCcode -> {
                AppState.getInstance().Search_Array_List_Adpter = ListAdapter(activity, countrycodeArray, -99, 99)
                choosedField = "countrycode"
                AppState.getInstance().loadType = 7
                (activity as RegistrationActivity).LoadRightFragment(1)
            }

            // profile_for stays null when loadRightPanelvalues failed before building it, and a
            // toast is shown instead of an empty picker.
            R.id.regEtProfilefor -> {
                if (profile_for != null) {
                    AppState.getInstance().Search_Array_List_Adpter = ListAdapter(
                            activity, profile_for, -99, 99
                    )
                    AppState.getInstance().loadType = 190
                    (activity as RegistrationActivity).LoadRightFragment(1)
                } else {
                    Toast.makeText(activity, getString(R.string.edit_un_to_load), Toast.LENGTH_SHORT).show()
                }
            }

            R.id.regMobHint -> {
                var xToast: Toast? = null
                val mob_num_sms = """
                    Your privacy is important to us. After registration, you will have an option to hide your mobile number.
                    """.trimIndent()
                xToast = Toast.makeText(activity, mob_num_sms, Toast.LENGTH_LONG)
                xToast.show()
            }
        }
    }

    // ----------------- Birthday Selection -------------- //
    private fun calculateAge() {
        // Sets RegistrationFirstStepValues.age and the date of birth from SEL_DAY, SEL_MONTH and
        // SEL_YEAR, measured against today's date from mydate1 and monthInt1 when Servertime1 is
        // usable, or else the device calendar. The age is the year difference, reduced by one if
        // this year's birthday has not come yet. For example, on 5 March 2024 a birth date of 10
        // March 2000 gives 24, then 23 because the month matches and 5 is before 10. It always
        // updates ProfileComplete.Gender.
        val day: Int
        val month: Int
        val year: Int
        if (!Servertime1.contains("null") && Servertime1.isNotEmpty()) {
            day = mydate1[0].toInt()
            month = monthInt1
            year = mydate1[2].toInt()
        } else {
            val sdfDate = SimpleDateFormat("MM")
            val cal = Calendar.getInstance()

            day = cal.get(Calendar.DAY_OF_MONTH)
            val monthstr = sdfDate.format(cal.time)
            month = monthstr.toInt()

            year = cal.get(Calendar.YEAR)
        }
        /**
         * Only when day, month and year are all selected is the age computed
         */
        if (SEL_DAY != 0 && SEL_MONTH > 0 && SEL_YEAR > 0) {

            var dob_day = SEL_DAY
            var dob_month = SEL_MONTH
            var dob_year = SEL_YEAR
            var age = year - dob_year
            if (month < dob_month) {
                age -= 1
            }
            if (month == dob_month && day < dob_day) {
                age -= 1
            }
            // The date of birth is written only when all three parts are set, so a partly chosen
            // date keeps the earlier stored values and age.
            RegistrationFirstStepValues.age = age
            RegistrationFirstStepValues.dobDay = dob_day
            RegistrationFirstStepValues.dobMonth = dob_month
            RegistrationFirstStepValues.dobYear = dob_year

            (activity as RegistrationActivity).clearError(regonebinding.regEtDob, regonebinding.errDobTxt)

            ProfileComplete.DOBDay = RegistrationFirstStepValues.dobDay
            ProfileComplete.DOBMonth = RegistrationFirstStepValues.dobMonth
            ProfileComplete.DOBYear = RegistrationFirstStepValues.dobYear
        }
        ProfileComplete.Gender = RegistrationFirstStepValues.gender
    }

    // ----------------- DOB Picker ----------------------------//
    private fun showDatePickerDialog() {

        // Opens DOBDataPicker only for gender "F" or "M", handing it the controller, the binding
        // and the current MemDob text. With no gender it only makes the gender error text visible,
        // keeping whatever text it already has.
        val year1 = regController.MemDob.get()
        if (RegistrationFirstStepValues.gender != null && (RegistrationFirstStepValues.gender == "F" || RegistrationFirstStepValues.gender == "M")){
            DOBDataPicker(getActivity(),
                                RegistrationFirstStepValues.gender, regController, regonebinding , year1).show()
        }else if (RegistrationFirstStepValues.gender == null || RegistrationFirstStepValues.gender == ""){
            regonebinding.errGenderTxt.visibility = View.VISIBLE
        }
    }

    // ----------------- DOB Picker ----------------------------//

    private fun setPrefillData(data: String) {
        // Parses the argument JSON into ProfileDetailsResponse, keeps it in parser for
        // setAboutText, and writes each PROFILEDET value into both RegistrationRequestValues and
        // RegistrationFirstStepValues. The shown texts are looked up by key in the lists built by
        // loadRightPanelvalues. maleclick(true) and femaleclick(true) keep the prefilled date of
        // birth, and the three adapters are rebuilt afterwards so the stored day, month and year
        // are selected. Any exception is logged and skips the remaining steps.
        try {
            val response =
                ApiClient.buildGson().fromJson(data, ProfileDetailsResponse::class.java)
            parser = response
            val cPRE_BYWHOM = parser.PROFILEDET.BYWHOM
            val cPRE_NAME = parser.PROFILEDET.NAME
            val cPRE_AGE = parser.PROFILEDET.AGE
            val cPRE_DOBDAY = parser.PROFILEDET.DOBDAY
            val cPRE_DOBMONTH = parser.PROFILEDET.DOBMONTH
            val cPRE_DOBYEAR = parser.PROFILEDET.DOBYEAR
            val CPRE_GENDER = parser.PROFILEDET.GENDER
            val CPRE_RELIGION = parser.PROFILEDET.RELIGION
            val CPRE_MOTHERTONGUE = parser.PROFILEDET.MOTHERTONGUE
            val CPRE_M_COUNTRYCODE = parser.PROFILEDET.M_COUNTRYCODE

            RegistrationRequestValues.byWhom = cPRE_BYWHOM
            RegistrationRequestValues.name = cPRE_NAME
            RegistrationRequestValues.age = cPRE_AGE
            RegistrationRequestValues.dobDay = cPRE_DOBDAY
            RegistrationRequestValues.dobMonth = cPRE_DOBMONTH
            RegistrationRequestValues.dobYear = cPRE_DOBYEAR
            RegistrationRequestValues.gender = CPRE_GENDER
            RegistrationRequestValues.religion = CPRE_RELIGION
            RegistrationRequestValues.motherTongue = CPRE_MOTHERTONGUE
            RegistrationRequestValues.mobileCountryCode = CPRE_M_COUNTRYCODE
            RegistrationRequestValues.email = parser.PROFILEDET.EMAIL
            RegistrationRequestValues.mobileNo = parser.PROFILEDET.MOBILENO

            RegistrationFirstStepValues.profileFor = cPRE_BYWHOM
            RegistrationFirstStepValues.name = cPRE_NAME
            RegistrationFirstStepValues.age = cPRE_AGE
            RegistrationFirstStepValues.dobDay = cPRE_DOBDAY
            RegistrationFirstStepValues.dobMonth = cPRE_DOBMONTH
            RegistrationFirstStepValues.dobYear = cPRE_DOBYEAR
            RegistrationFirstStepValues.gender = CPRE_GENDER
            RegistrationFirstStepValues.religion = CPRE_RELIGION
            RegistrationFirstStepValues.motherTongue = CPRE_MOTHERTONGUE

            AppState.getInstance().setMOTHERTONGUE(RegistrationFirstStepValues.motherTongue)
            regController.MemProfileFor.set(registeration_obj.FindKeyinArray(profile_for, RegistrationRequestValues.byWhom))
            regController.MemName.set(RegistrationRequestValues.name)
            // A gender other than "M" or "F" checks no radio and leaves the date spinners as they
            // were until the rebuild at the end.
            if (RegistrationRequestValues.gender == "M") maleclick(true) else if (RegistrationRequestValues.gender == "F") femaleclick(true)
            regController.MemReligion.set(Constants.fromAppHtml(
                    registeration_obj.FindKeyinArray(
                            religionArray, RegistrationRequestValues.religion
                    )
            ).toString())
            regController.MemMotherTongue.set(Constants.fromAppHtml(
                    registeration_obj.FindKeyinArray(
                            mothertongueArray, RegistrationRequestValues.motherTongue
                    )
            ).toString())
            regController.MemCcode.set(
                registeration_obj.FindKeyinArray(countrycodeArray, RegistrationRequestValues.mobileCountryCode))
            regController.MemMobile.set(RegistrationRequestValues.mobileNo)
            regController.MemEmail.set(RegistrationRequestValues.email)
            setAboutText()
            monthAdapter()
            yearAdapter()
            dayAdapter()
        } catch (e: Exception) {
            exceptiontrack.TrackLog(e)
        }
    }

    /**
     * Uses the same title, about text and name warning as FillSelectedVal_reg1 for each
     * profile-for key, without touching gender or the name hint. It reads parser, so it only works
     * after setPrefillData has assigned it; unlisted keys leave the texts as they were.
     */
    private fun setAboutText() {
        when (parser.PROFILEDET.BYWHOM) {
            1 -> {
                title_reg = resources.getString(R.string.reglabel_title_reg_you)
                about_txt = resources.getString(R.string.registeration_frm_tv_text_description_new)
                warn_msg = resources.getString(R.string.name_length_msg)
            }
            4 -> {
                title_reg = resources.getString(R.string.reglabel_title_reg_rel)
                about_txt = resources.getString(R.string.registeration_frm_tv_about_relative_title)
                warn_msg = resources.getString(R.string.name_relative_msg)
            }
            5 -> {
                title_reg = resources.getString(R.string.reglabel_title_reg_fri)
                about_txt = resources.getString(R.string.registeration_frm_tv_about_friend_title)
                warn_msg = resources.getString(R.string.name_friend_msg)
            }
            8 -> {
                title_reg = resources.getString(R.string.reglabel_title_reg_son)
                about_txt = resources.getString(R.string.registeration_frm_tv_about_son_title)
                warn_msg = resources.getString(R.string.name_son_msg)
            }
            9 -> {
                title_reg = resources.getString(R.string.reglabel_title_reg_dau)
                about_txt = resources.getString(R.string.registeration_frm_tv_about_daughter_title)
                warn_msg = resources.getString(R.string.name_daughter_msg)
            }
            10 -> {
                title_reg = resources.getString(R.string.reglabel_title_reg_bro)
                about_txt = resources.getString(R.string.registeration_frm_tv_about_brother_title)
                warn_msg = resources.getString(R.string.name_brother_msg)
            }
            11 -> {
                title_reg = resources.getString(R.string.reglabel_title_reg_sis)
                about_txt = resources.getString(R.string.registeration_frm_tv_about_sister_title)
                warn_msg = resources.getString(R.string.name_sister_msg)
            }
        }
    }

    /**
     * Sends one analytics event per field after a successful submit. Only null is tested, so a
     * field holding an empty string still sends its "Filled" event.
     */
    private fun trackRegGA() {
        if (regController.MemProfileFor.get() != null)
            AnalyticsManager.sendEvent(
                GAVariables.EVENT_CATEGORY,
                GAVariables.EVENT_ACTION,
                "ProfileCreated-Filled"
            )

            if (regController.MemName.get() != null)
                AnalyticsManager.sendEvent(
                    GAVariables.EVENT_CATEGORY,
                    GAVariables.EVENT_ACTION,
                    "Name-Filled"
                )

            if (RegistrationFirstStepValues.gender != null)
                AnalyticsManager.sendEvent(
                    GAVariables.EVENT_CATEGORY,
                    GAVariables.EVENT_ACTION,
                    "Gender-Filled"
                )
            if (regController.MemReligion.get() != null)
                AnalyticsManager.sendEvent(
                    GAVariables.EVENT_CATEGORY,
                    GAVariables.EVENT_ACTION,
                    "Religion-Filled"
                )
            if (regController.MemMotherTongue.get() != null)
                AnalyticsManager.sendEvent(
                    GAVariables.EVENT_CATEGORY,
                    GAVariables.EVENT_ACTION,
                    "MotherTongue-Filled"
                )
            if (regController.MemMobile.get() != null)
                AnalyticsManager.sendEvent(
                    GAVariables.EVENT_CATEGORY,
                    GAVariables.EVENT_ACTION,
                    "Mobile-Filled"
                )
            if (regController.MemEmail.get() != null)
                AnalyticsManager.sendEvent(
                    GAVariables.EVENT_CATEGORY,
                    GAVariables.EVENT_ACTION,
                    "Email-Filled"
                )
            if (regController.MemPassword.get() != null)
                AnalyticsManager.sendEvent(
                    GAVariables.EVENT_CATEGORY,
                    GAVariables.EVENT_ACTION,
                    "Password-Filled"
                )

    }

    /**
     * Makes two parts of the acceptance text clickable: characters 42 to 61 open the terms page
     * and 65 to the end open the privacy page, both in WebViewActivity. From character 42 on, the
     * text is bold and, while attached, coloured. The offsets are fixed, so the string in every
     * locale must place the links there and be at least 65 characters long. LinkMovementMethod is
     * what lets the spans receive taps.
     */
    private fun setTermsPolicyClicks() {
        val policy = SpannableString(getString(R.string.registration_frm_txt_click_accept_condition))


        val termsClick: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The first character of the locale code is dropped before it is appended to the
                // terms page address.
                val lang = Constants.getcurrentlocaleofdevice(0).substring(1)
                val mIntent = Intent(activity.applicationContext, WebViewActivity::class.java)
                mIntent.putExtra("HoroType", 0)
                mIntent.putExtra("HoroUrlData", "https://profile.regsite.example/register/addtermspage.shtml?$lang")
                mIntent.putExtra("WebViewTymlivepe", 1119)
                activity.startActivity(mIntent)
            }
        }

        val class_private_policy =object : ClickableSpan() {
            override fun onClick(widget: View) {
                val mIntent = Intent(getActivity(), WebViewActivity::class.java)
                mIntent.putExtra("HoroType", 0)
                mIntent.putExtra("HoroUrlData", "https://www." + Constants.PACKAGE_NAME + ".com/privacy.php?COUNTRYCODE=" +
                        AppState.getInstance().CN + "&APPTYPE=" + Constants.APPTYPE)
                mIntent.putExtra("WebViewTymlivepe", 1120)
                startActivity(mIntent)
            }
        }

        val boldSpan = StyleSpan(Typeface.BOLD)
        policy.setSpan(termsClick, 42, 62, 0)
        policy.setSpan(class_private_policy, 65, policy.length, 0)
        policy.setSpan(boldSpan, 42, policy.length, 0)
        if (getActivity() != null) {
            policy.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.bm_black)), 42, policy.length, 0);
        }


        regonebinding.regTermscond.movementMethod = LinkMovementMethod.getInstance()
        regonebinding.regTermscond.setText(policy, TextView.BufferType.SPANNABLE)

    }

    /**
     * The host is kept as an Activity and cast to RegistrationActivity in many places, so the
     * fragment only works inside that activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = (context as Activity)
    }

    // inflate the XML layout
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the binding, hides the action bar, records the screen-open time and sends the
        // opening analytics; the form itself is set up in onViewCreated.
        regonebinding = DataBindingUtil.inflate(
                inflater, R.layout.registration_first, container, false, null
        )

        val view: View = regonebinding.getRoot()

        // activity is normally set in onAttach; this fills it from the host only when onAttach has
        // not run yet.
        if (!::activity.isInitialized) getActivity()?.let { activity = it }
        (getActivity() as AppCompatActivity).supportActionBar!!.hide()

        // Read here as well as in DOBYear_array, so the login time is known before any adapter is
        // built.
        Servertime1 = AppState.getInstance().login_time().toString()


        PreferenceStore.getInstance()
        PreferenceStore.remove("CurrentTime")
        // The time the screen was opened is stored in "ddMMyyyyHHmmss" form, with a 24-hour clock
        // like the SMS time it is compared with, replacing the earlier value.
        val date = SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault()).format(Date())
        PreferenceStore.getInstance()

        PreferenceStore.putValue("CurrentTime", date)

        GAVariables.EVENT_ACTION = "Registration Screen One"
        GAVariables.EVENT_CATEGORY = "Registration"
        AnalyticsManager.sendEvent(
            GAVariables.EVENT_CATEGORY,
            GAVariables.EVENT_ACTION,
            "Opened"
        )

        PreferenceStore.getInstance()
        val registertrackflag =
                PreferenceStore.getValue(0, "REGISTERTRACKFLAG") as Int
        // With REGISTERTRACKFLAG set to 1, any earlier registration id and matriId are cleared,
        // and a tracking call with request id 1356 is built and enqueued from a new thread when
        // registration_track returns text.
        if (registertrackflag == 1) {
            RegistrationProfileDetails.registrationUniqueId  = ""
            RegisteredMember.matriId = ""
            val enctxt = Constants.registration_track(2, 2)
            if (enctxt != null && enctxt != "") {
                val runnablea: Runnable = object : Runnable {
                    override fun run() {
                        val bmApiInterface =
                                (activity as RegistrationActivity).RetroApiCall
                        val builder = StringBuilder()
                        RetrofitBase.AnalyticsConsumer.appendMatriId(builder, "~")
                        val call: Call<BaseResponse> =
                                bmApiInterface.Registrationtracking(
                                        builder.append(Constants.APPVERSIONCODE).toString(),
                                        Constants.constructApiUrlMap(
                                                ApiUrlBuilder().buildUrl(
                                                        1356,
                                                        enctxt
                                                )
                                        )
                                )
                        ApiClient.pendingCalls.add(call)
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1356)
                    }
                }
                val thread = Thread(runnablea)
                thread.start()
            }
        }



        setTermsPolicyClicks()



        regonebinding.textOnImage.text = getString(R.string.Reg_heading_L)

        return view;
    }

    /**
     * Every call this fragment queues is also added to ApiClient.pendingCalls, and
     * ApiClient.cancelAll is called when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ApiClient.cancelAll()
    }

    /**
     * Only dismisses the progress dialog; the form stays as it was and can be submitted again.
     */
    override fun onReceiveError(requestId: Int, errorMessage: String?) {
        if (progress != null) progress!!.cancel()
    }

    /**
     * Dispatches on the request id given when the call was queued; a null response is ignored.
     */
    override fun onReceiveResult(requestId: Int, response: Response<*>?, body: String?) {
        if (response != null)

            when (requestId) {

                // Submit answer. The progress dialog is cancelled after parsing, and the
                // fraud-phone value is copied with anything at or below 0 stored as 0. The
                // registration id is stored whatever the response code. RESPONSECODE 1 with
                // ERRCODE 0 sends analytics, sets the AppsFlyer customer id to the device's
                // ANDROID_ID and loads page 2 with the title, about text and country key;
                // RESPONSECODE 2 shows the server's error text.
                1186 -> try {
                    loadingRegisterSecs = System.currentTimeMillis() - loadingRegisterStart
                    AnalyticsManager.sendTiming(
                            "Loading Time",
                            loadingRegisterSecs,
                            "Reg Page one to two"
                    )
                    val flCDetail =
                        ApiClient.parseResponseBody(
                            response,
                            PhoneRegistration::class.java
                        ) as PhoneRegistration
                    progress!!.cancel()

                    val FRUADPHONE = flCDetail.FRUADPHONE
                    if (FRUADPHONE > 0)
                    {
                        RegistrationRequestValues.fraudPhone = FRUADPHONE
                    } else {
                        RegistrationRequestValues.fraudPhone = 0
                    }

                    RegistrationProfileDetails.registrationUniqueId  = flCDetail.REGID
                    PreferenceStore.getInstance()
                    PreferenceStore.putValue("REG_UNIQUEID", flCDetail.REGID)

                    if (flCDetail.RESPONSECODE == 1 && flCDetail.ERRCODE == 0) {
                        trackRegGA()
                        val eventValues =
                                HashMap<String, Any>()
                        eventValues["REGID"] = flCDetail.REGID
                        if (getActivity() != null && requireActivity().getApplicationContext() != null) {
                            AppsFlyerLib.getInstance().logEvent(
                                    requireActivity().getApplicationContext(),
                                    "Registration First Screen",
                                    eventValues
                            )

                            val android_id = Settings.Secure.getString(
                                    requireActivity().getApplicationContext()
                                            .getContentResolver(), Settings.Secure.ANDROID_ID
                            )

                            // Setting the customer id
                            AppsFlyerLib.getInstance()
                                .setCustomerUserId(android_id)
                        }
                        AnalyticsManager.sendEvent(
                            GAVariables.EVENT_CATEGORY,
                            GAVariables.EVENT_ACTION,
                            "Submit"
                        )

                        val bundleAvailable = Bundle()
                        bundleAvailable.putString("title_reg", title_reg)
                        bundleAvailable.putString("about_txt", about_txt)
                        bundleAvailable.putInt("Country", RegistrationRequestValues.mobileCountryCode)

                        (activity as RegistrationActivity).LoadRegPage(2, bundleAvailable)
                        // The SMS receiver is started only on API level 23 and above.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            Config.getInstance().startSmsReceiver(getActivity())
                        }
                    } else if (flCDetail.RESPONSECODE == 2) {
                        AnalyticsManager.sendErrorCode(flCDetail.ERRCODE, Constants.str_ExURL, TAG)
                        (activity as RegistrationActivity).showCommonWarn(
                                Config.getInstance()
                                        .DisplayError(activity, flCDetail.ERRCODE, ""), 1
                        )
                    }
                } catch (e: Exception) {
                    exceptiontrack.TrackLog(e)
                }

                // IP country answer. It stores the country code and its display text in
                // preferences and AppState.CN. When both are non-empty and COUNTRYCODE is
                // positive, the country code field is preset and fetch_user_mobile enables the
                // phone hint; this request is only sent when from_incomplete is false, so it does
                // not overwrite prefilled values.
                1358 -> {
                    try {
                        val flCountrydetail =
                                ApiClient.parseResponseBody(
                                        response,
                                        CountryCodeResponse::class.java
                                ) as CountryCodeResponse
                        if (flCountrydetail.RESPONSECODE == 1 && flCountrydetail.ERRCODE == 0) {

                            if (flCountrydetail.IPCOUNTRYCODE != null) {
                                PreferenceStore.getInstance()
                                PreferenceStore.putValue("ipcountryname", flCountrydetail.IPCOUNTRYCODE)

                                PreferenceStore.getInstance()
                                PreferenceStore.putValue(
                                        "ipcountry_code",
                                        flCountrydetail.COUNTRYNAMEWITHCODE
                                )
                                AppState.getInstance().CN = flCountrydetail.IPCOUNTRYCODE
                            }
                            if ((flCountrydetail.IPCOUNTRYCODE != null) && (flCountrydetail.IPCOUNTRYCODE != "")) {
                                if ((flCountrydetail.COUNTRYNAMEWITHCODE != null) && (flCountrydetail.COUNTRYNAMEWITHCODE != "")
                                        && (flCountrydetail.COUNTRYCODE > 0)
                                ) {
                                    regController.MemCcode.set(
                                            flCountrydetail.COUNTRYNAMEWITHCODE)
                                    RegistrationRequestValues.mobileCountryCode = flCountrydetail.COUNTRYCODE
                                    fetch_user_mobile = true
                                }
                            }
                        }
                    } catch (e: Exception) {
                        exceptiontrack.TrackLog(e)
                    }
                }

            }
    }

    /**
     * Setup order matters: the binding gets this fragment and a new RegisterController before
     * RegistrationOneInitView reads and writes the controller, and loadRightPanelvalues runs after
     * it so a prefill from the arguments overwrites the defaults set there. registeration_obj is
     * used only for its FindKeyinArray lookups.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        registeration_obj = (RegistrationActivity())
        regonebinding.setAction(this)
        regController = RegisterController()
        regonebinding.setController(regController)

        exceptiontrack = ExceptionTrack.getInstance()

        regController.MemEmail.set("")
        regController.setRegNameHint(requireContext().resources.getString(R.string.reglabel_name_hint_name))
        RegistrationOneInitView()
        loadRightPanelvalues()
        AnalyticsManager.sendScreenViewFA(activity, "Registration Screen One")

        if (Constants.getcurrentlocaleofdevice(1) != "en") regonebinding.regEtName.keyListener = TextKeyListener.getInstance()

        regonebinding.regGenderMale.setButtonDrawable(android.R.color.transparent)
        regonebinding.regGenderFemale.setButtonDrawable(android.R.color.transparent)
        // Each text watcher clears its field's error as soon as the text is about to change, so a
        // stale message disappears with the first keystroke.
        regonebinding.regEtName.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                (activity as RegistrationActivity).clearError(
                        regonebinding.regEtName, regonebinding.errNameTxt
                )
            }

            override fun afterTextChanged(s: Editable) {}

        })

        regonebinding.regEtMobileno.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                (activity as RegistrationActivity).clearError(
                    regonebinding.regEtMobileno, regonebinding.errMobileTxt
                )
            }

            override fun afterTextChanged(s: Editable) {}

        })

        regonebinding.regEtEmail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                (activity as RegistrationActivity).clearError(
                    regonebinding.regEtEmail, regonebinding.errEmailTxt
                )
            }

            override fun afterTextChanged(s: Editable) {}

        })      

        regonebinding.regEtPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                (activity as RegistrationActivity).clearError(
                    regonebinding.regEtPassword, regonebinding.errPasswordTxt
                )
            }

            override fun afterTextChanged(s: Editable) {}

        })

        PreferenceStore.getInstance()
        val show_lang_options =
                PreferenceStore.getValue("0", "ShowLanguageoptions") as String?


        regonebinding.chooseLangLay.visibility = View.GONE

        // The year and month listeners resize the day list through leapYearOrNot; the day listener
        // only records the day.
        regonebinding.dobYear.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The three date spinners refuse a choice until RegistrationFirstStepValues.gender is set. They snap back to the
                // placeholder and show the gender error instead.
                if (regonebinding.dobYear.getSelectedItemPosition() > 0 && (RegistrationFirstStepValues.gender == null || RegistrationFirstStepValues.gender == "" || RegistrationFirstStepValues.gender.length == 0)) {
                    reportGenderError(resources.getString(R.string.errGender), regonebinding.errGenderTxt)
                    regonebinding.dobYear.setSelection(0)
                    return
                }
                if (regonebinding.dobYear.getSelectedItemPosition() != 0) {
                    // The year is read from the item text, not the position, because the list runs
                    // newest first and starts at a gender-dependent year.
                    SEL_YEAR = regonebinding.dobYear.getSelectedItem().toString().toInt()
                    (activity as RegistrationActivity).clearError(regonebinding.regEtDob, regonebinding.errDobTxt)
                }
                leapYearOrNot()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        regonebinding.dobMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (regonebinding.dobMonth.getSelectedItemPosition() > 0 && (RegistrationFirstStepValues.gender == null || RegistrationFirstStepValues.gender == "" || RegistrationFirstStepValues.gender.length == 0)) {
                    reportGenderError(resources.getString(R.string.errGender), regonebinding.errGenderTxt)
                    regonebinding.dobMonth.setSelection(0)
                    return
                }
                if (regonebinding.dobMonth.getSelectedItemPosition() != 0) {
                    // The month is the position itself, so position N must hold month N for
                    // calculateAge to be right.
                    SEL_MONTH = regonebinding.dobMonth.getSelectedItemPosition()
                    (activity as RegistrationActivity).clearError(regonebinding.regEtDob, regonebinding.errDobTxt)
                }
                leapYearOrNot()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        regonebinding.dobDate.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (regonebinding.dobDate.getSelectedItemPosition() > 0 && (RegistrationFirstStepValues.gender == null || RegistrationFirstStepValues.gender == "" || RegistrationFirstStepValues.gender.length == 0)) {
                    reportGenderError(resources.getString(R.string.errGender), regonebinding.errGenderTxt)
                    regonebinding.dobDate.setSelection(0)
                    return
                }
                // Picking the placeholder sets SEL_DAY back to 0, which stops calculateAge from
                // producing an age.
                if (regonebinding.dobDate.selectedItemPosition != 0) {
                    SEL_DAY = regonebinding.dobDate.selectedItem.toString().toInt()
                    (activity as RegistrationActivity).clearError(regonebinding.regEtDob, regonebinding.errDobTxt)
                } else SEL_DAY = 0
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    /**
     * Rebuilds the day list for SEL_MONTH and SEL_YEAR with the Gregorian leap rule, divisible by
     * 4 and not by 100, or divisible by 400; 2000 is a leap year and 1900 is not. February gets 29
     * days only in a leap year with a year chosen, months 4, 6, 9 and 11 get 30, and the rest 31,
     * including when no month is chosen. With no year, SEL_YEAR is 0, which passes the leap test
     * through 0 % 400, so the inner check sends February to 28 days.
     */
    private fun leapYearOrNot() {
        if (SEL_YEAR % 4 == 0 && SEL_YEAR % 100 != 0 || SEL_YEAR % 400 == 0) {
            if(SEL_MONTH == 2 && SEL_YEAR != 0) {
                date_array = constructDayArray(29)
                if (SEL_DAY != 0) {
                    // If the chosen day no longer exists in the new month, dayAdapter rebuilds and
                    // reselects from RegistrationFirstStepValues.dobDay instead of only swapping the items.
                    if (SEL_DAY > 29){
                        dayAdapter()
                    }else{
                        updateAdapter(date_array)
                    }
                }else{
                    updateAdapter(date_array)
                }

            }else{
                if(SEL_MONTH == 2){
                    date_array = constructDayArray(28)
                    if (SEL_DAY != 0) {
                        if (SEL_DAY > 28){
                            dayAdapter()
                        }else{
                            updateAdapter(date_array)
                        }
                    }else{
                        updateAdapter(date_array)
                    }
                }else if (SEL_MONTH == 4 || SEL_MONTH == 6 || SEL_MONTH == 9 || SEL_MONTH == 11) {
                    date_array = constructDayArray(30)
                    if (SEL_DAY != 0){
                        if (SEL_DAY > 30){
                            dayAdapter()
                        }else{
                            updateAdapter(date_array)
                        }

                    }else{
                        updateAdapter(date_array)
                    }

                } else {
                    date_array = constructDayArray(31)
                    updateAdapter(date_array)
                }
            }

        } else { //not a leap year
            if(SEL_MONTH == 2){
                date_array = constructDayArray(28)
                if (SEL_DAY != 0) {
                    if (SEL_DAY > 28){
                        dayAdapter()
                    }else{
                        updateAdapter(date_array)
                    }
                }else{
                    updateAdapter(date_array)
                }
            }else if (SEL_MONTH == 4 || SEL_MONTH == 6 || SEL_MONTH == 9 || SEL_MONTH == 11) {
                date_array = constructDayArray(30)
                if (SEL_DAY != 0){
                    if (SEL_DAY > 30){
                        dayAdapter()
                    }else{
                        updateAdapter(date_array)
                    }
                }else{
                    updateAdapter(date_array)
                }

            } else {
                date_array = constructDayArray(31)
                updateAdapter(date_array)
            }
        }
    }

    /**
     * ArrayAdapter keeps the list it was built with as its backing list, so clear empties that
     * list before addAll. Passing the adapter's own backing list would therefore add nothing;
     * leapYearOrNot always passes a freshly built list.
     */
    private fun updateAdapter(date_array: ArrayList<String>) {


        date_adapter.clear()
        date_adapter.addAll(date_array)
        date_adapter.notifyDataSetChanged()
    }

    /**
     * Resets the form to its start state and wires its listeners. Gender and date of birth are
     * cleared, and name, email and mobile come back from preferences; a saved email also presets
     * profile for to key 1 with "Myself". The religion field is left empty, while the mother
     * tongue is preset. It ends by building a 31-day list and all three date adapters, replacing
     * the ones cleargender built from the still empty date_array.
     */
    private fun RegistrationOneInitView(){
        cleargender()
        title_reg = ""
        about_txt = resources.getString(R.string.registeration_frm_tv_text_description_new)
        warn_msg = resources.getString(R.string.name_length_msg)

        PreferenceStore.getInstance()
        // The name and email are decrypted because emailHintLauncher saves them with
        // getEncryptText; the mobile number is saved and read as plain text.
        val username = Constants.getDecryptText(PreferenceStore.getValue("", "reg_user_name") as String?)

        PreferenceStore.getInstance()
        val user_mail = Constants.getDecryptText(PreferenceStore.getValue("", "reg_user_mail") as String?)
        PreferenceStore.getInstance()
        val user_mobile = PreferenceStore.getValue("", "reg_user_mobile") as String?

        if (user_mobile != null && user_mobile != "") {
            regController.MemMobile.set(user_mobile)
        }

        if (username != null && username != "") {
            regController.MemName.set(username)
        }
        if (user_mail != null && user_mail != "") {
            regController.MemEmail.set(user_mail)
            regController.MemProfileFor.set("Myself")
            RegistrationFirstStepValues.profileForText = "Myself"
            RegistrationFirstStepValues.profileFor = 1


        }
        RegistrationFirstStepValues.profileForText?.let{
            regController.MemProfileFor.set(RegistrationFirstStepValues.profileForText)
        }


        RegistrationFirstStepValues.gender = ""
        RegistrationFirstStepValues.dobMonth = 0
        RegistrationFirstStepValues.dobYear = 0
        RegistrationFirstStepValues.dobDay = 0

        RegistrationFirstStepValues.religionText?.let{
            regController.MemReligion.set(RegistrationFirstStepValues.religionText)
        }
        regController.MemReligion.set("")
        // The mother tongue starts preset: the key, RegistrationProfileDetails.language, the shown
        // text and the AppState value are set together, so validation passes the mother tongue
        // check without a pick.
        RegistrationFirstStepValues.motherTongue = 31
        RegistrationProfileDetails.language = 3
        RegistrationFirstStepValues.motherTongueText = "Malayalam"

        regController.MemMotherTongue.set("")

        AppState.getInstance().setMOTHERTONGUE(RegistrationFirstStepValues.motherTongue)

        RegistrationFirstStepValues.motherTongueText?.let{
            regController.MemMotherTongue.set(RegistrationFirstStepValues.motherTongueText)
        }
        regonebinding.regEtName.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                regonebinding.regEtName.isCursorVisible = true
                return false

            }

        })



        // The IP country lookup, request 1358, is sent only when
        // RegistrationActivity.from_incomplete is false; its answer may preset the country code
        // and enable the phone hint.
        if(!RegistrationActivity.from_incomplete) {
            val retroApiCall = (activity as RegistrationActivity).RetroApiCall
            val countryCodefromdb: retrofit2.Call<CountryCodeResponse> = retroApiCall.getCountryCodefromdb(
                Constants.APPTYPE.toString(),
                Constants.constructApiUrlMap(ApiUrlBuilder().buildUrl(1358))
            )
            ApiClient.getInstance().enqueueRequest(countryCodefromdb, mListener, 1358)
            ApiClient.pendingCalls.add(countryCodefromdb)
        }

        // Scroll to the bottom and keep focus on the mobile field when it is touched
        regonebinding.regEtMobileno.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Both steps are posted so they run after the touch and the keyboard have been
                // handled: first a scroll to the bottom, then focus on the mobile field.
                handler.post(object : Runnable {
                    override fun run() {
                        regonebinding.regOneScroll.fullScroll(View.FOCUS_DOWN)
                    }
                })
                handler.post(object : Runnable {
                    override fun run() {
                        regonebinding.regEtMobileno.requestFocus()
                    }
                })
                return false
            }
        })

        // KEYCODE_UNKNOWN or ENTER on the mobile field runs validate_mobileno for its own
        // messages, then the interactive validation up to the mobile checks with choosedField
        // "mobile", then scrolls down and moves focus to the email field.
        regonebinding.regEtMobileno.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if ((keyCode == KeyEvent.KEYCODE_UNKNOWN || keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if(regController.MemMobile.get() != null && regController.MemMobile.get()!!.length > 0)
                        (activity as RegistrationActivity).clearError(regonebinding.regEtMobileno,
                                                                      regonebinding.errMobileTxt)
                    validate_mobileno()
                    finalvalidate = false
                    choosedField = "mobile"
                    validateFirstRegistration()
                    handler.post(object : Runnable {
                        override fun run() {
                                regonebinding.regOneScroll.fullScroll(
                                    View.FOCUS_DOWN
                                )
                        }
                    })
                    handler.post(object : Runnable {
                        override fun run() {
                            regonebinding.regEtEmail.requestFocus()
                        }
                    })
                }
                return false
            }
        })

        regonebinding.regEtEmail.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {

                // The same keys on the email field validate up to the email check and leave focus
                // where it is.
                if ((keyCode == KeyEvent.KEYCODE_UNKNOWN || keyCode == KeyEvent.KEYCODE_ENTER)) {
                    finalvalidate = false
                    choosedField = "email"
                    validateFirstRegistration()
                }
                return false
            }
        })

        // The keyboard's Done action on the password field acts as a tap on the submit button,
        // running the full validation.
        regonebinding.regEtPassword.setOnEditorActionListener { v, actionId, event ->

            if(actionId == EditorInfo.IME_ACTION_DONE){
                regonebinding.regSubmitOne.performClick()
                true
            }else
                false
        }

        date_array = constructDayArray(31)

        dayAdapter()
        monthAdapter()
        yearAdapter()
    }

    /**
     * Builds the year spinner with the same placeholder rules as the other two. DOBYear_array is
     * called twice, once for the items and once to find the stored dobYear, so Servertime1,
     * mydate1 and monthInt1 are refreshed as a side effect.
     */
    private fun yearAdapter() {
        val screenWidth = getScreenWidth(activity)
        val w = (screenWidth * 0.86).toInt() // dropdown item width in pixels

        val year_adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(activity, R.layout.simple_spinner_item, DOBYear_array()) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val v = super.getDropDownView(position, convertView, parent)
                val ctvText = v.findViewById<CheckedTextView>(R.id.Checkedtext1)!!

                val params = ctvText.layoutParams
                params.width = w
                ctvText.layoutParams = params

                setTint(ctvText,(resources.getColor(R.color.themegreen)))
                if (position == 0) {
                    ctvText.setTextColor(Color.GRAY)
                    ctvText.checkMarkDrawable = null
                } else {
                    ctvText.setTextColor(Color.BLACK)
                }
                return v
            }

            override fun isEnabled(position: Int): Boolean {
                return position != 0

            }

        }
        year_adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item )
        regonebinding.dobYear.adapter = year_adapter
        if (RegistrationFirstStepValues.dobYear != 0) {
            regonebinding.dobYear.setSelection(DOBYear_array().indexOf(RegistrationFirstStepValues.dobYear.toString()))
        }else{
            regonebinding.dobYear.setSelection(0)
        }
    }

/**
 * Writes mobile errors in this order: a non-digit first character, an empty number, a true result
 * from checkMobileNoFormat, then for key 98 a length other than 10 or a first digit outside 6 to
 * 9. It strips the country prefix the same way as validateFirstRegistration and stores the result
 * in RegistrationRequestValues.mobileNo. It returns nothing and swallows any exception, so only
 * the shown messages change; a later message replaces the text of an earlier one.
 */
private fun validate_mobileno(){
    try{
        val mobileNo = regController.MemMobile.get()
        val temp = mobileNo
        if(mobileNo != null && mobileNo.length > 0){
            val selected_code = regController.MemCcode.get()
            if (selected_code != null && selected_code != "" && temp != null  && temp != "") {
                val list = selected_code.substring(selected_code.indexOf("(") + 1, selected_code.indexOf(")"))
                if (temp.startsWith(list)) {
                    val temp_no = temp.removePrefix(list)
                    regController.MemMobile.set(temp_no)
                }
            }



            val st = regController.MemMobile.get()!!.substring(0, 1)
            if (TextUtils.isDigitsOnly(st)) {
                mobile_no_subint = st.toInt()
            } else {
                reportError(
                        false,
                        regonebinding.regEtMobileno,
                        resources.getString(R.string.enter_valid_mobile_no),
                        regonebinding.errMobileTxt
                )
            }
        }
        RegistrationRequestValues.mobileNo = regController.MemMobile.get()
        val temp_no = RegistrationRequestValues.mobileNo
        if (temp_no == null || temp_no.length == 0) {
            reportError(
                    false,
                    regonebinding.regEtMobileno,
                    resources.getString(R.string.mobile_no_msg),
                    regonebinding.errMobileTxt
            )

        } else {
            if (RegistrationRequestValues.mobileNo.length < 8 && RegistrationRequestValues.mobileNo.length > 10 ) {
                reportError(
                        false,
                        regonebinding.regEtMobileno,
                        resources.getString(R.string.enter_valid_mobile_no),
                        regonebinding.errMobileTxt
                )

            } else {
                if (Config.getInstance().checkMobileNoFormat(RegistrationRequestValues.mobileNo)) {
                    reportError(
                            false,
                            regonebinding.regEtMobileno,
                            resources.getString(R.string.mobile_number_length),
                            regonebinding.errMobileTxt
                    )
                } else {
                    val mobile_No = regController.MemMobile.get()

                    if (mobile_No != null && RegistrationRequestValues.mobileCountryCode == 98 && mobile_No.length != 10) {
                        reportError(
                                false,
                                regonebinding.regEtMobileno,
                                resources.getString(R.string.reg_phone_india),
                                regonebinding.errMobileTxt
                        )
                    } else if (RegistrationRequestValues.mobileCountryCode == 98) {
                        val bylov = mobile_no_subint
                        if (bylov != 6 && bylov != 7 && bylov != 8 && bylov != 9) {
                            reportError(
                                    false,
                                    regonebinding.regEtMobileno,
                                    resources.getString(R.string.enter_valid_mobile_no),
                                    regonebinding.errMobileTxt
                            )

                        }
                    }
                }
            }
        }
    }catch (e:Exception){
    }
}

    /**
     * Asks the activity's sign-in client for a phone number hint intent. On success the
     * PendingIntent is launched on the main thread through phoneNumberHintLauncher, and a failure
     * is only printed.
     */
    private fun requestHint(request: GetPhoneNumberHintIntentRequest) {
        val task = (activity as RegistrationActivity).signInClient.getPhoneNumberHintIntent(request)
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { pendingIntent -> launchPhoneHint(pendingIntent) }
        task.addOnFailureListener { e -> e.printStackTrace() }
    }

    private fun requestHint_phone()
    {
        requestHint(GetPhoneNumberHintIntentRequest.builder().build())
    }

    /**
     * Starts a Google sign-in request for an ID token with the web client id from resources.
     * setFilterByAuthorizedAccounts(false) offers every account on the device, not only ones
     * already used with the app. A success launches the returned intent through emailHintLauncher,
     * with the listener tied to the activity's lifecycle; a failure is only printed.
     */
    private fun requestHintEmail(){
        val hintRequest = BeginSignInRequest.builder()
                .setGoogleIdTokenRequestOptions(
                        BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                                .setSupported(true)
                                .setServerClientId(getString(R.string.default_web_client_id))
                                .setFilterByAuthorizedAccounts(false)
                                .build()
                )
                .build()
        val task = (activity as RegistrationActivity).signInClient.beginSignIn(hintRequest)
        task.addOnSuccessListener(requireActivity()) { result -> launchEmailHint(result) }
        task.addOnFailureListener { e -> e.printStackTrace() }

    }

    /**
     * Wraps the hint PendingIntent in an IntentSenderRequest for the launcher; a launch failure is
     * printed and leaves the field for manual entry.
     */
    fun launchPhoneHint(pendingIntent: PendingIntent) {
        try {
            val request = IntentSenderRequest.Builder(pendingIntent).build()
            phoneNumberHintLauncher.launch(request)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun launchEmailHint(result: BeginSignInResult) {
        val request = IntentSenderRequest.Builder(result.pendingIntent).build()
        emailHintLauncher.launch(request)
    }

    /**
     * Registered at construction, like the phone launcher. On RESULT_OK the sign-in credential
     * gives the email, its id, and the display name; both fill the form and are stored encrypted
     * so RegistrationOneInitView can restore them, and focus moves to the name field. If reading
     * the credential fails, both fields and the stored values are cleared and the name field is
     * made editable.
     */
    private val emailHintLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    try {
                        val email: String? = Identity.getSignInClient(requireContext())
                                .getSignInCredentialFromIntent(data).id

                        val mName: String? = Identity.getSignInClient(requireContext())
                                .getSignInCredentialFromIntent(data).displayName
                        val mDname: String? = Identity.getSignInClient(requireContext())
                                .getSignInCredentialFromIntent(data).givenName
                        Log.d(TAG, ": name " + mName);
                        Log.d(TAG, ": dname " + mDname);

                        regController.MemEmail.set(email)
                        regController.MemName.set(mName)

                        PreferenceStore.getInstance()
                        PreferenceStore.putValue("reg_user_name", Constants.getEncryptText(mName))

                        PreferenceStore.getInstance()
                        PreferenceStore.putValue("reg_user_mail", Constants.getEncryptText(email))

                        regonebinding.regEtName.setFocusable(true);
                        regonebinding.regEtName.setFocusableInTouchMode(true);
                        regonebinding.regEtName.requestFocus();

                    } catch (e: Exception) {

                        PreferenceStore.getInstance()
                        PreferenceStore.putValue("reg_user_name", "")

                        PreferenceStore.getInstance()
                        PreferenceStore.putValue("reg_user_mail", "")

                        regController.MemEmail.set("")
                        regController.MemName.set("")

                        regonebinding.regEtName.setFocusable(true)
                        regonebinding.regEtName.setFocusableInTouchMode(true)
                        regonebinding.regEtName.setEnabled(true);
                    }
                }
            }

            // The EMAIL_NON result clears the same stored values and fields and makes the name
            // field editable.
            if (result.resultCode == EMAIL_NON) {
                PreferenceStore.getInstance()
                PreferenceStore.putValue("reg_user_name", "")

                PreferenceStore.getInstance()
                PreferenceStore.putValue("reg_user_mail", "")

                regController.MemEmail.set("")
                regController.MemName.set("")


                regonebinding.regEtName.setFocusable(true);
                regonebinding.regEtName.setFocusableInTouchMode(true);
                regonebinding.regEtName.setEnabled(true);
            }

        }

    companion object {
        /**
         * Width of the default display in pixels, used to size the dropdown rows at 86 percent.
         */
        private fun getScreenWidth(activity: Activity): Int {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

            return displayMetrics.widthPixels
        }

        /**
         * Builds a check mark from the radio drawable, tinted bm_grey when unchecked and color
         * when checked. State lists match their entries in order, so the unchecked entry is listed
         * first. DrawableCompat.wrap makes the drawable tintable on older API levels before the
         * tint list is applied.
         */
        fun setTint(ctv: CheckedTextView, color: Int) {
            val states = ColorStateList(
                    arrayOf(
                            intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
                    ), intArrayOf(
                    ContextCompat.getColor(ctv.context, R.color.bm_grey),
                    color
            )
            )


            val srcImg: Drawable = ContextCompat.getDrawable(ctv.context, R.drawable.abc_btn_radio_material)!!
            val newImg: Drawable = DrawableCompat.wrap(srcImg)
            DrawableCompat.setTintList(newImg, states)

            ctv.setCheckMarkDrawable(newImg)
        }


        private val TAG = LogBuilder.makeLogTag("RegistrationFirstfrag")
    }
}

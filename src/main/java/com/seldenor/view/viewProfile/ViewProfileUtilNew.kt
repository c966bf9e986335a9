/*
 * Builds the rows of a member's profile screen inside a TableLayout, one section at a time: basic
 * details, family, hobbies, horoscope, partner preferences, professional and religious details.
 * Each public construct method checks which parser fields hold usable values and hands each one,
 * with a numeric view code and an icon, to a row builder. constructView is the common builder;
 * hobbies and partner preferences use their own two-row layouts. The view code decides padding,
 * width and whether a missing value turns into an orange Request or Add link that opens a request
 * dialog or the add-request screen. State is shared across calls through one instance:
 * constructBasicView sets the gender and preview flags that later rows read, constructView records
 * the parser that the request-label helpers look up, and the hobbies counter decides where that
 * list is cut off.
 */
package com.seldenor.view.viewProfile

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.seldenor.AppState
import renlenor.renlenor.MemberTypeChecker
import com.seldenor.R
import com.seldenor.common.Constants
import com.seldenor.daily6.Daily6ViewprofileActivity
import com.seldenor.editprof.AddRequestPopup
import com.seldenor.editprof.OwnProfileEdit
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.revamplogin.PlayerStateCreator
import com.seldenor.util.URLSpanNoUnderline

import java.util.Locale

import org.jetbrains.annotations.NotNull

import storage.PreferenceStore

/**
 * Used as one shared instance through getInstance, so flags and the hobbies counter carry over
 * from one profile to the next unless a construct method resets them. Of the methods here, only
 * constructBasicView sets isSamegender and checkGender, and only constructHobbies resets count.
 */
class ViewProfileUtilNew {

    /**
     * Set by constructView on every row to the parser it was given. The request-label helpers and
     * the click paths read request flags and labels from it, so it always holds the most recently
     * built profile.
     */
    var vpNewObj: ViewprofileParserNew? = null
    /**
     * Confirmation text handed to VPRequestListener.InvokeRequestDialog; it is written in the same
     * branch as requestType, just before a dialog call.
     */
    private var SendRequestContent: String? = null
    /**
     * Request-type code sent with the dialog call, for example "1" for eating habits, "5" for star
     * or "9" for annual income, as mapped in handleRequestClickBody.
     */
    private var requestType: String? = null
    /**
     * Copied from OwnProfileEdit.frompreview in constructBasicView; while it is true,
     * constructView turns no field into a Request or Add link.
     */
    internal var from_preview = false
    /**
     * True only when the parser's SAMEGENDER equals 1. Set in constructBasicView and read by
     * constructView and handleRequestClick to suppress request links.
     */
    var isSamegender = false
    /**
     * First character of the profile's GENDER, or "" when personal info or gender is missing.
     */
    @NotNull
    var checkGender = ""


    companion object {
        /**
         * Lazily created shared instance, null until the first getInstance call.
         */
        private var instance: ViewProfileUtilNew? = null

        /**
         * Synchronized, so two threads calling at the same moment still create one instance; later
         * calls return the same object.
         */
        @Synchronized
        fun getInstance(): ViewProfileUtilNew {
            if (instance == null)
                instance = ViewProfileUtilNew()
            // The cast cannot fail because the field was set just above; it turns the nullable
            // field into the non-null return type.
            return instance as ViewProfileUtilNew
        }


        /**
         * Runs when the user taps an Add link that constructView built for a habit field. It acts
         * only if the link text contains "add" in any case, or contains "Request". For codes 2001,
         * 2002, 2003 and 6002 it reads a stored preference. When that preference matches, it
         * prepares the request text and type in util; otherwise it puts an ADDREQUEST number into
         * the intent. It then adds the text to show and the source page to the intent, gives the
         * hosting activity the tapped TextView, and starts AddRequestPopup with request code 111
         * only when the text holds "add".
         */
        fun handleRequestClick(
            textview: TextView,
            fromPg: Int,
            util: ViewProfileUtilNew,
            activity: Activity,
            listener: VPRequestListener,
            intent: Intent,
            sendReqOAPI: Int,
            vp_obj: ViewprofileParserNew,
            actual_text: String?,
            v: View
        ){
            // Only the "add" test ignores case, so "Add" and "ADD" both match; the "Request" and
            // "Requested" tests are case-sensitive.
            if (textview.text.toString().lowercase(Locale.getDefault()).contains("add") ||
                    textview.text.toString().contains("Request") ||
                    textview.text.toString().contains("Requested")) {
                // Each code maps to its own ADDREQUEST number when the preference does not match:
                // 2001 gives 3, 2002 gives 2, 2003 gives 1 and 6002 gives 6. Any other code adds
                // no extra.
                when (fromPg) {
                    2001 -> {
                         PreferenceStore.getInstance()
                         // Only this branch opens the request dialog at once, passing the
                         // eating-habits text, type "1" and the tapped TextView to the listener.
                         if (PreferenceStore.getValue("1", "Eating").equals("1")) {
                             util.SendRequestContent =activity.getResources().getString(R.string.vp_profile_eating_req)
                             util.requestType = "1"
                             listener.InvokeRequestDialog(util.SendRequestContent, util.requestType, textview)
                         }else{
                             intent.putExtra("ADDREQUEST", 3)
                         }
                    }
                    2002 -> {
                        PreferenceStore.getInstance()
                        if (PreferenceStore.getValue("1", "Drinking").equals("1")) {
                            util.SendRequestContent = activity.getResources().getString(R.string.vp_profile_drinking_req)
                            util.requestType = "2"
                        }else{
                            intent.putExtra("ADDREQUEST", 2)
                        }
                    }
                    2003 -> {
                            PreferenceStore.getInstance()
                            if (PreferenceStore.getValue("", "Smoking").equals("1")) {
                                util.SendRequestContent = activity.getResources().getString(R.string.vp_profile_smoking_req)
                                util.requestType = "3"
                            }else{
                                intent.putExtra("ADDREQUEST", 1)
                            }

                    }
                    6002 -> {
                            PreferenceStore.getInstance()
                            // Unlike the habit branches, this comparison is against "Y" rather
                            // than "1"; a match sets the ancestral-origin text and type "10".
                            if (PreferenceStore.getValue("Y", "AncestralOrigin").equals("Y")) {
                                util.SendRequestContent = activity.getResources().getString(R.string.vp_profile_ancesorigin_req)
                                util.requestType = "10"
                            }else{
                                intent.putExtra("ADDREQUEST", 6)
                            }
                    }
                }
                // Chooses the text the add screen receives. The request label from
                // setRequsetDetailget is used when the viewer is not same-gender, sendReqOAPI is
                // 0, the code is one of those listed and the profile carries REQUESTINFO. In every
                // other case the row's original value is sent.
                if (!util.isSamegender && (sendReqOAPI == 0) && (fromPg == 3004
                            || fromPg == 3006
                            || fromPg == 3009
                            || fromPg == 6002
                            || fromPg == 6004
                            || fromPg == 5007
                            || fromPg == 2002
                            || fromPg == 2003
                            || fromPg == 2001)
                ) {
                    // REQUESTINFO is read from util.vpNewObj, the parser constructView stored
                    // last, while setRequsetDetailget takes the label text from vp_obj.
                    val profDet = util.vpNewObj?.PROFILEDET
                    if (profDet?.REQUESTINFO != null) {
                        intent.putExtra("ActualTextValue", util.setRequsetDetailget(fromPg, textview, vp_obj))
                    } else {
                        intent.putExtra("ActualTextValue", actual_text)
                    }
                } else {
                    intent.putExtra("ActualTextValue", actual_text)
                }
                // Source-page tag added to every launch from this method.
                intent.putExtra("FromPage", "ViewProfile")
                // Each of the three known host activity types receives the tapped TextView through
                // setTextView; any other Activity subclass is given none.
                if (activity is ViewProfilePagerActivity) {
                    activity.setTextView(textview)
                } else if (activity is ViewProfileActivity) {
                    activity.setTextView(textview)
                } else if (activity is Daily6ViewprofileActivity) {
                    activity.setTextView(textview)
                }
                // Text that contains "Request" but not "add" gets its extras prepared but starts
                // no screen; AddRequestPopup opens only for "add" text.
                if (textview.text.toString().lowercase(Locale.getDefault()).contains("add"))
                    activity.startActivityForResult(intent, 111)
            }
        }

    }


    /**
     * Builds the basic-details section. It first sets the gender flags and the preview flag that
     * constructView reads, so it must run before the other construct methods for their rows to
     * follow the current profile. With logged_Cond 1 it adds personal, location and habit rows in
     * a fixed order. With 1007 it adds the two contact rows; any other value adds nothing.
     */
    fun constructBasicView(@NotNull activity: Activity,
                           logged_Cond : Int,
                           @NotNull vp_obj:ViewprofileParserNew,
                           @NotNull viewprofile: TableLayout,
                           @NotNull mVPListener: VPRequestListener) {

        if ((vp_obj.PROFILEDET?.PERSONALINFO != null) && (vp_obj.PROFILEDET.PERSONALINFO.GENDER != null)) {
            // substring(0,1) needs a non-empty GENDER; an empty string here throws
            // StringIndexOutOfBoundsException.
            checkGender = vp_obj.PROFILEDET.PERSONALINFO.GENDER!!.substring(0,1)
            // A null SAMEGENDER counts as not same gender; only the value 1 sets the flag.
            isSamegender = vp_obj.PROFILEDET.PERSONALINFO.SAMEGENDER != null && vp_obj.PROFILEDET.PERSONALINFO.SAMEGENDER == 1
        } else {
            isSamegender = false
            checkGender = ""
        }
        // Read from a static field of OwnProfileEdit on each call, so the flag follows whatever
        // that screen last set.
        from_preview = OwnProfileEdit.frompreview


        //region constructView - Fields
              if (logged_Cond == 1) {

                  // Text fields are skipped when they are null, blank after trimming, or a lone
                  // "-". Fields such as AGEHEIGHT and LIVESIN are only null-checked, and
                  // constructView still drops any row whose final text is empty. Rows are
                  // appended, so this call order is the order on screen.
                  if ((vp_obj.PROFILEDET?.PERSONALINFO?.VIEWEDID != null) && (vp_obj.PROFILEDET.PERSONALINFO.VIEWEDID.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.PERSONALINFO.VIEWEDID.trim().toString() != "-")) {
                      constructView(
                          activity,
                          viewprofile,
                          1010,
                          R.drawable.ic_resume_1,
                          vp_obj.PROFILEDET.PERSONALINFO.PROFILECREATEDFOR.toString(),
                          vp_obj, mVPListener
                      )
                  }
                  // Long about-me text is cut by constructView after 150 characters and followed
                  // by a View More link.
                  if ((vp_obj.PROFILEDET?.PERSONALINFO?.ABOUTME != null) && (vp_obj.PROFILEDET.PERSONALINFO.ABOUTME.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.PERSONALINFO.ABOUTME.trim().toString() != "-")) {
                      constructView(
                          activity,
                          viewprofile,
                          1001,
                          R.drawable.ic_aboutme_vec,
                          vp_obj.PROFILEDET.PERSONALINFO.ABOUTME,
                          vp_obj, mVPListener
                      )
                  }
                  if (vp_obj.PROFILEDET?.PERSONALINFO?.AGEHEIGHT != null) {
                      constructView(
                          activity,
                          viewprofile,
                          1002,
                          R.drawable.ic_age_vec,
                          vp_obj.PROFILEDET.PERSONALINFO.AGEHEIGHT,
                          vp_obj, mVPListener
                      )
                  }
                  // Codes 1003 and 1004, like 2003, get the larger _16sdp top padding inside
                  // constructView.
                  if ((vp_obj.PROFILEDET?.PERSONALINFO?.PERSONALITY != null) && (vp_obj.PROFILEDET.PERSONALINFO.PERSONALITY.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.PERSONALINFO.PERSONALITY.trim().toString() != "-")) {
                      constructView(
                          activity,
                          viewprofile,
                          1003,
                          R.drawable.ic_weight_vec,
                          vp_obj.PROFILEDET.PERSONALINFO.PERSONALITY,
                          vp_obj, mVPListener
                      )
                  }
                  if ((vp_obj.PROFILEDET?.PERSONALINFO?.MARITALLIFE != null) && (vp_obj.PROFILEDET.PERSONALINFO.MARITALLIFE.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.PERSONALINFO.MARITALLIFE.trim().toString() != "-")) {
                      constructView(
                          activity,
                          viewprofile,
                          1004,
                          R.drawable.ic_marital,
                          vp_obj.PROFILEDET.PERSONALINFO.MARITALLIFE,
                          vp_obj, mVPListener
                      )
                  }
                  // Mother tongue uses code 1009 and the age icon; constructView gives this code
                  // no special layout or request handling.
                  if ((vp_obj.PROFILEDET?.PERSONALINFO?.MOTHERTONGUE != null) && (vp_obj.PROFILEDET.PERSONALINFO.MOTHERTONGUE.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.PERSONALINFO.MOTHERTONGUE.trim().toString() != "-")) {
                      constructView(
                          activity,
                          viewprofile,
                          1009,
                          R.drawable.ic_age_vec,
                          vp_obj.PROFILEDET.PERSONALINFO.MOTHERTONGUE,
                          vp_obj, mVPListener
                      )
                  }
                  if (vp_obj.PROFILEDET?.LOCATIONINFO?.LIVESIN != null) {
                      constructView(
                          activity,
                          viewprofile,
                          1005,
                          R.drawable.ic_loc_vec,
                          vp_obj.PROFILEDET.LOCATIONINFO.LIVESIN,
                          vp_obj, mVPListener
                      )
                  }
                  // Citizenship uses code 1006, which has default layout and no request handling
                  // in constructView.
                  if ((vp_obj.PROFILEDET?.LOCATIONINFO?.CITIZENSHIP != null) && (vp_obj.PROFILEDET.LOCATIONINFO.CITIZENSHIP.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.LOCATIONINFO.CITIZENSHIP.trim().toString() != "-")) {
                      constructView(
                          activity,
                          viewprofile,
                          1006,
                          R.drawable.ic_flag_vec,
                          vp_obj.PROFILEDET.LOCATIONINFO.CITIZENSHIP,
                          vp_obj, mVPListener
                      )
                  }

                  //region constructView - HabitsView
                  val eatihabit = PlayerStateCreator.getStoredOrThrow("0", "Eating", "null cannot be cast to non-null type kotlin.String") as String
                  // The three stored habit values are read once for the whole section and passed
                  // as the second vararg. constructView treats "0", an empty string or the
                  // not-specified text there as the cue to show an Add link in place of a present
                  // value.
                  val drinkihabit = PlayerStateCreator.getStoredOrThrow("0", "Drinking", "null cannot be cast to non-null type kotlin.String") as String
                  val smokihabit = PlayerStateCreator.getStoredOrThrow("0", "Smoking", "null cannot be cast to non-null type kotlin.String") as String
                  // Habit rows appear only when LIFESTYLEINFO exists. Each row passes exactly two
                  // varargs, which is the only case in which constructView reads the stored value.
                  if (vp_obj.PROFILEDET?.LIFESTYLEINFO != null) {

                      // Eating habits use code 2001. It is a request code in constructView, so an
                      // empty value can show the eating-habits Request label.
                      if (vp_obj.PROFILEDET.LIFESTYLEINFO.EATINGHABITS != null) {
                          constructView(activity, viewprofile, 2001, R.drawable.ic_nv_vec,
                              vp_obj.PROFILEDET.LIFESTYLEINFO.EATINGHABITS, vp_obj, mVPListener, "0", eatihabit)
                      }
                      if (vp_obj.PROFILEDET.LIFESTYLEINFO.DRINKINGHABITS != null) {
                          constructView(activity, viewprofile, 2002, R.drawable.ic_drink_vec,
                              vp_obj.PROFILEDET.LIFESTYLEINFO.DRINKINGHABITS, vp_obj, mVPListener, "0", drinkihabit)
                      }

                      if (vp_obj.PROFILEDET.LIFESTYLEINFO.SMOKINGHABITS != null) {
                          constructView(activity, viewprofile, 2003, R.drawable.ic_smoke_vec,
                              vp_obj.PROFILEDET.LIFESTYLEINFO.SMOKINGHABITS, vp_obj, mVPListener, "0", smokihabit)
                      }

                  }
                  //endregion constructView - HabitsView

              }


            //region constructView - Contact Info
            if (logged_Cond == 1007) {
                // Both contact rows use code 1007, so constructView splits each "label:value"
                // string across two lines. Only the personal number is null-checked before both
                // rows are built.
                if (vp_obj.PROFILEDET?.CONTACTINFO?.PERSONALCONTACTNO != null) {
                    constructView(
                        activity,
                        viewprofile,
                        logged_Cond,
                        R.drawable.ic_vp_phone,
                        vp_obj.PROFILEDET.CONTACTINFO.PERSONALCONTACTNO,
                        vp_obj, mVPListener
                    )
                    constructView(
                        activity,
                        viewprofile,
                        logged_Cond,
                        R.drawable.ic_vp_phone,
                        vp_obj.PROFILEDET.CONTACTINFO.PARENTCONTACTNO,
                        vp_obj, mVPListener
                    )
                }
            }
        //endregion constructView - ContactInfo


    }


    /**
     * Adds the family-section rows in order. Parents, brothers and sisters share code 6003, which
     * constructView lays out like a default row. Ancestral origin (6002) and about family (6004)
     * are codes that can become a Request or Add link when the value is empty.
     */
    fun constructFamilyView(
        @NotNull activity: Activity, logged_Cond:Int,
        @NotNull vp_obj:ViewprofileParserNew,
        @NotNull viewprofile: TableLayout,
        @NotNull mVPListener : VPRequestListener
    ) {
        if (vp_obj.PROFILEDET?.FAMILYINFO?.FAMILY != null) {
            constructView(activity, viewprofile, 6001, R.drawable.ic_family_vector,
                vp_obj.PROFILEDET.FAMILYINFO.FAMILY, vp_obj,mVPListener)
        }

        // Parent, brother and sister details are skipped when null, blank or "-"; the other family
        // fields here are only null-checked.
        if ((vp_obj.PROFILEDET?.FAMILYINFO?.PARENTS != null) && (vp_obj.PROFILEDET.FAMILYINFO.PARENTS.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.FAMILYINFO.PARENTS.trim().toString() != "-") ) {
            constructView(activity, viewprofile, 6003, R.drawable.ic_parents,
                vp_obj.PROFILEDET.FAMILYINFO.PARENTS, vp_obj,mVPListener)
        }
        if ((vp_obj.PROFILEDET?.FAMILYINFO?.BROTHERSDETAILS != null) && (vp_obj.PROFILEDET.FAMILYINFO.BROTHERSDETAILS.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.FAMILYINFO.BROTHERSDETAILS.trim().toString() != "-") ) {
            constructView(activity, viewprofile, 6003, R.drawable.ic_brothersdetails,
                vp_obj.PROFILEDET.FAMILYINFO.BROTHERSDETAILS, vp_obj,mVPListener)
        }
        if ((vp_obj.PROFILEDET?.FAMILYINFO?.SISTERSDETAILS != null) && (vp_obj.PROFILEDET.FAMILYINFO.SISTERSDETAILS.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.FAMILYINFO.SISTERSDETAILS.trim().toString() != "-") ) {
            constructView(activity, viewprofile, 6003, R.drawable.ic_sisters,
                vp_obj.PROFILEDET.FAMILYINFO.SISTERSDETAILS, vp_obj,mVPListener)
        }

        // Only null is checked here, so an empty ANCESTRALORIGIN still reaches constructView,
        // where code 6002 may become a request link.
        if (vp_obj.PROFILEDET?.FAMILYINFO?.ANCESTRALORIGIN != null ) {
            constructView(activity, viewprofile, 6002, R.drawable.ic_loc_vec,
                vp_obj.PROFILEDET.FAMILYINFO.ANCESTRALORIGIN, vp_obj,mVPListener)
        }


        // About family uses code 6004. An empty value can show the about-family Request label when
        // the profile carries REQUESTINFO.
        if (vp_obj.PROFILEDET?.FAMILYINFO?.ABOUTFAMILY != null) {
            constructView(activity, viewprofile, 6004, R.drawable.ic_aboutme_vec,
                vp_obj.PROFILEDET.FAMILYINFO.ABOUTFAMILY, vp_obj, mVPListener)
        }


    }

    /**
     * Number of hobby fields processed in the current pass, including those not added to the
     * table. constructHobbies resets it, and the end of ConstructHobbiesField increments it.
     */
    var count : Int = 0
    /**
     * True only while a View More tap rebuilds the hobbies list; while it is set, the five-entry
     * cut-off does not apply.
     */
    var is_hobbies_more = false
    /**
     * Adds up to nine hobby categories in a fixed order, each only when its VALUE is non-blank and
     * not "-". count is reset here and increases once per category that passes these checks, so
     * the cut-off counts only categories that will be shown. Example: with seven filled
     * categories, the first four show label and value, the fifth shows only a View More label, and
     * the last two are added only after the link is tapped.
     */
    fun constructHobbies(@NotNull activity: Activity , logged_Cond: Int,
                         @NotNull vp_obj:ViewprofileParserNew,
                         @NotNull viewprofile: TableLayout,
                         @NotNull mVPListener: VPRequestListener
     ) {
        // Reset on every call, including the rebuild started by the View More tap, so each pass
        // starts counting from the first category.
        count = 0

        if (vp_obj.PROFILEDET?.HOBBIESINFO != null) {


            // The expression reads as (length ?: 0) > 0, because the elvis operator binds tighter
            // than the comparison, so a null VALUE counts as empty.
            if (vp_obj.PROFILEDET.HOBBIESINFO.HOBBIES != null && (vp_obj.PROFILEDET.HOBBIESINFO.HOBBIES.VALUE?.trim()?.length ?: 0 > 0) && (vp_obj.PROFILEDET.HOBBIESINFO.HOBBIES.VALUE != "-")) {
                ConstructHobbiesField(activity, viewprofile, 11001, R.drawable.ic_hobbiess,
                        vp_obj.PROFILEDET.HOBBIESINFO.HOBBIES.LABEL, vp_obj.PROFILEDET.HOBBIESINFO.HOBBIES.VALUE,
                        vp_obj, mVPListener)
            }

            if (vp_obj.PROFILEDET.HOBBIESINFO.INTERESTS != null && (vp_obj.PROFILEDET.HOBBIESINFO.INTERESTS.VALUE?.trim()?.length ?: 0 > 0) && (vp_obj.PROFILEDET.HOBBIESINFO.INTERESTS.VALUE != "-")) {
                ConstructHobbiesField(activity, viewprofile, 11002, R.drawable.equality_3,
                        vp_obj.PROFILEDET.HOBBIESINFO.INTERESTS.LABEL, vp_obj.PROFILEDET.HOBBIESINFO.INTERESTS.VALUE,
                        vp_obj, mVPListener)
            }

            if (vp_obj.PROFILEDET.HOBBIESINFO.MUSIC != null && (vp_obj.PROFILEDET.HOBBIESINFO.MUSIC.VALUE?.trim()?.length ?: 0 > 0) && (vp_obj.PROFILEDET.HOBBIESINFO.MUSIC.VALUE != "-")) {
                ConstructHobbiesField(activity, viewprofile, 11003, R.drawable.music,
                        vp_obj.PROFILEDET.HOBBIESINFO.MUSIC.LABEL, vp_obj.PROFILEDET.HOBBIESINFO.MUSIC.VALUE,
                        vp_obj, mVPListener)
            }
            if (vp_obj.PROFILEDET.HOBBIESINFO.READS != null && (vp_obj.PROFILEDET.HOBBIESINFO.READS.VALUE?.trim()?.length ?: 0 > 0) &&
                    (vp_obj.PROFILEDET.HOBBIESINFO.READS.VALUE != "-")) {
                ConstructHobbiesField(activity, viewprofile, 11004, R.drawable.ic_readss,
                        vp_obj.PROFILEDET.HOBBIESINFO.READS.LABEL, vp_obj.PROFILEDET.HOBBIESINFO.READS.VALUE,
                        vp_obj, mVPListener)
            }

            if (vp_obj.PROFILEDET.HOBBIESINFO.MOVIES != null && (vp_obj.PROFILEDET.HOBBIESINFO.MOVIES.VALUE?.trim()?.length ?: 0 > 0) &&
                    (vp_obj.PROFILEDET.HOBBIESINFO.MOVIES.VALUE != "-")) {
                ConstructHobbiesField(activity, viewprofile, 11005, R.drawable.vp_movie,
                        vp_obj.PROFILEDET.HOBBIESINFO.MOVIES.LABEL, vp_obj.PROFILEDET.HOBBIESINFO.MOVIES.VALUE,
                        vp_obj, mVPListener)
            }

            if (vp_obj.PROFILEDET.HOBBIESINFO.SPORTS != null && (vp_obj.PROFILEDET.HOBBIESINFO.SPORTS.VALUE?.trim()?.length ?: 0 > 0) &&
                    (vp_obj.PROFILEDET.HOBBIESINFO.SPORTS.VALUE != "-")) {
                ConstructHobbiesField(activity, viewprofile, 11006, R.drawable.vp_sports,
                        vp_obj.PROFILEDET.HOBBIESINFO.SPORTS.LABEL, vp_obj.PROFILEDET.HOBBIESINFO.SPORTS.VALUE,
                        vp_obj, mVPListener)
            }

            if (vp_obj.PROFILEDET.HOBBIESINFO.CUISINE != null && (vp_obj.PROFILEDET.HOBBIESINFO.CUISINE.VALUE?.trim()?.length ?: 0 > 0) &&
                    (vp_obj.PROFILEDET.HOBBIESINFO.CUISINE.VALUE != "-")) {
                ConstructHobbiesField(activity, viewprofile, 11007, R.drawable.vp_habits,
                        vp_obj.PROFILEDET.HOBBIESINFO.CUISINE.LABEL, vp_obj.PROFILEDET.HOBBIESINFO.CUISINE.VALUE,
                        vp_obj, mVPListener)
            }

            if (vp_obj.PROFILEDET.HOBBIESINFO.DRESSSTYLE != null && (vp_obj.PROFILEDET.HOBBIESINFO.DRESSSTYLE.VALUE?.trim()?.length ?: 0 > 0) &&
                    (vp_obj.PROFILEDET.HOBBIESINFO.DRESSSTYLE.VALUE != "-")) {
                ConstructHobbiesField(activity, viewprofile, 11008, R.drawable.vp_dress_style,
                        vp_obj.PROFILEDET.HOBBIESINFO.DRESSSTYLE.LABEL, vp_obj.PROFILEDET.HOBBIESINFO.DRESSSTYLE.VALUE,
                        vp_obj, mVPListener)
            }

            if (vp_obj.PROFILEDET.HOBBIESINFO.LANGUAGES != null && (vp_obj.PROFILEDET.HOBBIESINFO.LANGUAGES.VALUE?.trim()?.length ?: 0 > 0) &&
                    (vp_obj.PROFILEDET.HOBBIESINFO.LANGUAGES.VALUE != "-")) {
                ConstructHobbiesField(activity, viewprofile, 11009, R.drawable.vp_language,
                        vp_obj.PROFILEDET.HOBBIESINFO.LANGUAGES.LABEL, vp_obj.PROFILEDET.HOBBIESINFO.LANGUAGES.VALUE,
                        vp_obj, mVPListener)
            }

        }
    }

    /**
     * Builds one hobby as two TableRows, an icon-and-label row followed by a value row, and
     * appends them according to count and is_hobbies_more. With count 0 to 3, both rows are added.
     * With count 4 and the list not expanded, only the label row is added, turned into an orange
     * View More link with a hidden icon. With count 5 and above, the rows are built but not added.
     * In an expanded pass, every row is added.
     */
    private fun ConstructHobbiesField(activity: Activity, viewprofile: TableLayout, index: Int, drawable: Int,
                                      label: String?, value: String?, vpn: ViewprofileParserNew
                                      , listener: VPRequestListener) {
        val thr = TableRow(activity)
        val tmp_thr = TableRow(activity)
        // FILL_PARENT is the older name for MATCH_PARENT, so each row spans the table's width.
        val params1 = TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.WRAP_CONTENT)

        thr.layoutParams = params1
        tmp_thr.layoutParams = params1

        thr.gravity = Gravity.START
        tmp_thr.gravity = Gravity.START

        val ivIcon = AppCompatImageView(activity, null)
        val tvTvTitle = TextView(activity)
        val tvTvValue = TextView(activity)
        // Icon and label share the first row by weights 0.1 and 0.6. The value sits alone in the
        // second row, so its weight takes that row's width.
        val icon_params = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f)
        val head_Params = TableRow.LayoutParams(8, TableRow.LayoutParams.WRAP_CONTENT, 0.6f)
        val value_Params = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.8f)
        ivIcon.layoutParams = icon_params
        tvTvTitle.layoutParams = head_Params
        tvTvValue.layoutParams = value_Params

        // Sizes come from dimension resources that are already in pixels, hence COMPLEX_UNIT_PX;
        // passing them as sp would scale them a second time.
        tvTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen._12sp))
        tvTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen._14sp))
        // typeface
        tvTvTitle.typeface = ResourcesCompat.getFont(activity, R.font.lato)
        tvTvValue.typeface = ResourcesCompat.getFont(activity, R.font.lato)
        //letterspace
        tvTvTitle.letterSpacing = (0.03).toFloat()
        tvTvValue.letterSpacing = (0.03).toFloat()
        tvTvTitle.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.Printout_Text))
        tvTvValue.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.Printout_Text))



        // Newlines in the server label are removed, so they do not force extra breaks in the
        // title.
        tvTvTitle.text = label?.replace("\n", "")// No I18N
        tvTvValue.text = value


        // the fifth entry becomes a "View More" link until the full list is shown
        if (count == 4 && !is_hobbies_more) {
            // This category's real label is replaced here; it appears again only in the expanded
            // pass, where this branch is skipped.
            tvTvTitle.text = "View More"
            tvTvTitle.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.menu_orange_color))
        }

        // Padding is computed from screen density. With density 3.0, the label's left padding is
        // 45 px and the value's is 120 - 6 = 114 px; the catch path uses dimension resources
        // instead.
        try {
            val left_icon1 = activity.resources.displayMetrics.density * 15
            val left_title1 = activity.resources.displayMetrics.density * 40

            tvTvTitle.setPadding(
               left_icon1.toInt(), activity.resources.getDimension(R.dimen._20sdp).toInt(),
                0, 0
            )
            ivIcon.setPadding(0, activity.resources.getDimension(R.dimen._16sdp).toInt(), 0, 0)
            tvTvValue.setPadding(left_title1.toInt() - 6, 0, 0, 0)
        } catch (e: Exception) {
            tvTvTitle.setPadding(
                activity.resources.getDimension(R.dimen._20ssp).toInt(),
                activity.resources.getDimension(R.dimen._20sdp).toInt(),
                activity.resources.getDimension(R.dimen._7ssp).toInt(), 0
            )
            ivIcon.setPadding(0, activity.resources.getDimension(R.dimen._16sdp).toInt(), activity.resources.getDimension(R.dimen._7ssp).toInt(), 0)
            tvTvValue.setPadding(activity.resources.getDimension(R.dimen._20ssp).toInt(), 0, activity.resources.getDimension(R.dimen._1ssp).toInt(), 0)
        }

        ivIcon.setImageResource(drawable)
        ivIcon.visibility = View.VISIBLE


        if (count == 4 && !is_hobbies_more) {
            // INVISIBLE keeps the icon's space in the row, so the View More text stays aligned
            // with the labels above it.
            ivIcon.visibility = View.INVISIBLE
            // A tap on the link expands the list. The table is cleared and the whole section
            // rebuilt; is_hobbies_more is true during that pass, so every entry is added, and is
            // then cleared so the next profile starts with the cut-off again.
            // The constant 11 passed as logged_Cond is not used by constructHobbies.
            tvTvTitle.setOnClickListener {
            is_hobbies_more = true
              viewprofile.removeAllViews()
              // The rebuild resets count to 0 and walks every category again with the cut-off
              // lifted. The table must hold only this section, because removeAllViews clears all
              // of it.
              constructHobbies(activity, 11, vpn, viewprofile, listener)
              is_hobbies_more = false}
        }

        // The value goes into its own row, so it appears on the line below the icon and label.
        thr.addView(ivIcon)
        thr.addView(tvTvTitle)
        tmp_thr.addView(tvTvValue)
        thr.postInvalidate()
        tmp_thr.postInvalidate()
        // Worked cases without expansion: count 3 adds both rows, count 4 adds only thr (the View
        // More link), and count 6 adds neither.
        if (count < 5 || is_hobbies_more){
            viewprofile.addView(thr)
            if (count < 4 || is_hobbies_more)
            viewprofile.addView(tmp_thr)
        }

         // Counted whether or not rows were added, so every later category stays past the cut-off.
         count++
    }

    /**
     * Adds a single horoscope row from an already prepared value using code 3007, the same code
     * constructReligiousView uses for the manglik row. In constructView, 3007 has no special
     * padding or request handling.
     */
    fun constructHoroscope(@NotNull activity: Activity, @NotNull value: String,
                           @NotNull vp_obj:ViewprofileParserNew,
                           @NotNull viewprofile: TableLayout,
                           @NotNull mVPListener: VPRequestListener) {
        constructView(activity, viewprofile, 3007, R.drawable.ic_horoscope, value, vp_obj,mVPListener)
    }

    /**
     * Adds one partner-preference section chosen by logged_Cond: 1 basic, 2 religious, 3
     * professional, 4 location, 5 the looking-for text; any other value adds nothing. Each present
     * preference goes to ConstructPPView with its label, its value and the matching PARTPREFMATCH
     * entry. Match icons are hidden when the profile is the user's own or SAMEGENDER is 1; this is
     * signalled to ConstructPPView as 1 rather than 0.
     */
    fun constructPPView(
        @NotNull activity: Activity,
        logged_Cond: Int, @NotNull vp_obj:ViewprofileParserNew,
        @NotNull viewprofile: TableLayout,
        @NotNull mVPListener : VPRequestListener) {

        var is_Same_gender = false
        // && binds tighter than ||, so this reads as: own profile, or SAMEGENDER equal to 1.
        if ( (vp_obj.PROFILEDET?.PERSONALINFO?.OWNPROFILE != null && vp_obj.PROFILEDET?.PERSONALINFO?.OWNPROFILE == 1) ||
            vp_obj.PROFILEDET?.PERSONALINFO?.SAMEGENDER != null &&
            vp_obj.PROFILEDET.PERSONALINFO.SAMEGENDER == 1 ) {
            is_Same_gender = true
        }

        //region BASICPREF
        if (logged_Cond == 1) {
            // A row is added when the preference object exists. Its LABEL and VALUE may still be
            // null, and a missing PARTPREFMATCH leaves the cross icon.
            if (vp_obj.PROFILEDET?.MEMBERPREF?.BASICPREF?.AGE != null) {
                ConstructPPView(activity, viewprofile, 6001, vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.AGE.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.AGE.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.AGE, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.BASICPREF?.HEIGHT != null) {
                ConstructPPView(activity, viewprofile, 6002, vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.HEIGHT.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.HEIGHT.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.HEIGHT, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.BASICPREF?.MARITALSTATUS != null) {
                ConstructPPView(activity, viewprofile, 6003,
                    vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.MARITALSTATUS.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.MARITALSTATUS.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.MARITALSTATUS, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.BASICPREF?.HAVECHILD != null) {
                ConstructPPView(activity, viewprofile, 6003,
                    vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.HAVECHILD.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.HAVECHILD.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.HAVECHILD, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.BASICPREF?.MOTHERTONGUE != null) {
                ConstructPPView(activity, viewprofile, 6004,
                    vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.MOTHERTONGUE.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.MOTHERTONGUE.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.MOTHERTONGUE, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.BASICPREF?.PHYSICALSTATUS != null) {
                ConstructPPView(activity, viewprofile, 6005,
                    vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.PHYSICALSTATUS.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.PHYSICALSTATUS.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.PHYSICALSTATUS, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.BASICPREF?.EATINGHABITS != null) {
                ConstructPPView(activity, viewprofile, 6006,
                    vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.EATINGHABITS.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.EATINGHABITS.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.EATINGHABITS, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.BASICPREF?.DRINKINGHABITS != null) {
                ConstructPPView(activity, viewprofile, 6007,
                    vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.DRINKINGHABITS.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.DRINKINGHABITS.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.DRINKINGHABITS, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.BASICPREF?.SMOKINGHABITS != null) {
                ConstructPPView(activity, viewprofile, 6008,
                    vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.SMOKINGHABITS.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.BASICPREF.SMOKINGHABITS.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.SMOKINGHABITS, if (is_Same_gender) 1 else 0, mVPListener)
            }
        }
        //endregion BASICPREF

        //region RELIGIOUS
        if (logged_Cond == 2) {
            // Religious preferences follow the same pattern, each checked against its own field in
            // PARTPREFMATCH.
            if (vp_obj.PROFILEDET?.MEMBERPREF?.RELIGIOUS?.RELIGION != null) {
                ConstructPPView(activity, viewprofile, 7001,
                    vp_obj.PROFILEDET.MEMBERPREF.RELIGIOUS.RELIGION.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.RELIGIOUS.RELIGION.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.RELIGION, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.RELIGIOUS?.CASTE != null) {
                ConstructPPView(activity, viewprofile, 7002,
                    vp_obj.PROFILEDET.MEMBERPREF.RELIGIOUS.CASTE.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.RELIGIOUS.CASTE.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.CASTE, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.RELIGIOUS?.SUBCASTE != null) {
                ConstructPPView(activity, viewprofile, 7003,
                    vp_obj.PROFILEDET.MEMBERPREF.RELIGIOUS.SUBCASTE.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.RELIGIOUS.SUBCASTE.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.SUBCASTE, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.RELIGIOUS?.GOTHRA != null) {
                ConstructPPView(activity, viewprofile, 7004,
                    vp_obj.PROFILEDET.MEMBERPREF.RELIGIOUS.GOTHRA.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.RELIGIOUS.GOTHRA.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.GOTHRA, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.RELIGIOUS?.STAR != null) {
                ConstructPPView(activity, viewprofile, 7005,
                    vp_obj.PROFILEDET.MEMBERPREF.RELIGIOUS.STAR.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.RELIGIOUS.STAR.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.STAR, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.RELIGIOUS?.MANGLIK != null) {
                ConstructPPView(activity, viewprofile, 7006,
                    vp_obj.PROFILEDET.MEMBERPREF.RELIGIOUS.MANGLIK.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.RELIGIOUS.MANGLIK.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.MANGLIK, if (is_Same_gender) 1 else 0, mVPListener)
            }
        }
        //endregion RELIGIOUS

        //region PROFESSIONAL
        if (logged_Cond == 3) {
            // Professional preferences follow the same pattern; education, employed-in, occupation
            // and income each take their match entry by the same name.
            if (vp_obj.PROFILEDET?.MEMBERPREF?.PROFESSIONAL?.EDUCATION != null) {
                ConstructPPView(activity, viewprofile, 8001,
                    vp_obj.PROFILEDET.MEMBERPREF.PROFESSIONAL.EDUCATION.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.PROFESSIONAL.EDUCATION.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.EDUCATION, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.PROFESSIONAL?.EMPLOYEDIN != null) {
                ConstructPPView(activity, viewprofile, 8004,
                    vp_obj.PROFILEDET.MEMBERPREF.PROFESSIONAL.EMPLOYEDIN.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.PROFESSIONAL.EMPLOYEDIN.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.EMPLOYEDIN, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.PROFESSIONAL?.OCCUPATION != null) {
                ConstructPPView(activity, viewprofile, 8002,
                    vp_obj.PROFILEDET.MEMBERPREF.PROFESSIONAL.OCCUPATION.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.PROFESSIONAL.OCCUPATION.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.OCCUPATION, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.PROFESSIONAL?.ANNUALINCOME != null) {
                ConstructPPView(activity, viewprofile, 8003,
                    vp_obj.PROFILEDET.MEMBERPREF.PROFESSIONAL.ANNUALINCOME.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.PROFESSIONAL.ANNUALINCOME.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.ANNUALINCOME, if (is_Same_gender) 1 else 0, mVPListener)
            }
        }
        //endregion PROFESSIONAL

        //region LOCATION
        if (logged_Cond == 4) {
            // Location preferences follow the same pattern for country, state, city and
            // citizenship.
            if (vp_obj.PROFILEDET?.MEMBERPREF?.LOCATION?.COUNTRY != null) {
                ConstructPPView(activity, viewprofile, 9001,
                    vp_obj.PROFILEDET.MEMBERPREF.LOCATION.COUNTRY.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.LOCATION.COUNTRY.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.COUNTRY, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.LOCATION?.STATE != null) {
                ConstructPPView(activity, viewprofile, 9003,
                    vp_obj.PROFILEDET.MEMBERPREF.LOCATION.STATE.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.LOCATION.STATE.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.STATE, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.LOCATION?.CITY != null) {
                ConstructPPView(activity, viewprofile, 9002,
                    vp_obj.PROFILEDET.MEMBERPREF.LOCATION.CITY.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.LOCATION.CITY.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.CITY, if (is_Same_gender) 1 else 0, mVPListener)
            }

            if (vp_obj.PROFILEDET?.MEMBERPREF?.LOCATION?.CITIZENSHIP != null) {
                ConstructPPView(activity, viewprofile, 9004,
                    vp_obj.PROFILEDET.MEMBERPREF.LOCATION.CITIZENSHIP.LABEL,
                    vp_obj.PROFILEDET.MEMBERPREF.LOCATION.CITIZENSHIP.VALUE,
                    vp_obj.PROFILEDET.PARTPREFMATCH?.CITIZENSHIP, if (is_Same_gender) 1 else 0, mVPListener)
            }
        }
        //endregion LOCATION

        //region OTHERS
        if (logged_Cond == 5) {
            // The looking-for text goes through the general row builder with code 10001, not the
            // two-row preference layout. It is therefore truncated at 150 characters rather than
            // 50 and has no match icon.
            val value: String? = vp_obj.PROFILEDET?.MEMBERPREF?.LOOKINGFOR?.VALUE
            constructView(activity, viewprofile, 10001, R.drawable.ic_aboutme_vec, value, vp_obj, mVPListener)
        }
        //endregion OTHERS

    }

    /**
     * Builds one preference as a label row and a value row. When isSameGender is 0, the label row
     * starts with a match icon and both texts are indented by density-based padding. The icon is a
     * tick when vp_value is the string "true", and ic_no_copy otherwise. When isSameGender is 1,
     * the icon is left out and the left padding stays 0. Values longer than 50 characters after
     * HTML conversion are cut, with a View More link that restores the full text in place.
     */
    private fun ConstructPPView(activity: Activity, viewprofile: TableLayout, view_name: Int,
                                label: String?, value: String?, vp_value: String?, isSameGender: Int?,
                                listener: VPRequestListener) {
        val thr = TableRow(activity)
        val tmp_thr = TableRow(activity)
        val params1 = TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.WRAP_CONTENT)

        thr.layoutParams = params1
        tmp_thr.layoutParams = params1

        thr.gravity = Gravity.START
        tmp_thr.gravity = Gravity.START

        val ivIcon = ImageView(activity)
        val tvTvTitle = TextView(activity)
        val tvTvValue = TextView(activity)
        val icon_params = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f)
        val head_Params = TableRow.LayoutParams(8, TableRow.LayoutParams.WRAP_CONTENT, 0.6f)
        val value_Params = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.8f)
        ivIcon.layoutParams = icon_params
        tvTvTitle.layoutParams = head_Params
        tvTvValue.layoutParams = value_Params

        tvTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen._10ssp))
        tvTvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen._12ssp))
        //letterspace
        tvTvTitle.letterSpacing = (0.03).toFloat()
        tvTvValue.letterSpacing = (0.03).toFloat()
        tvTvTitle.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.Printout_Text))
        tvTvValue.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.Printout_Text))
        // typeface
        tvTvTitle.typeface = ResourcesCompat.getFont(activity, R.font.lato)
        tvTvValue.typeface = ResourcesCompat.getFont(activity, R.font.lato)

        tvTvTitle.text =label?.replace("\n", "")
        tvTvValue.text = value

        var left_icon = 0
        var left_title = 0

        if (isSameGender == 0) {
            try {
                // With density 2.0, this gives 30 px for the label and 80 - 6 = 74 px for the
                // value.
                val left_icon1 = activity.resources.displayMetrics.density * 15
                val left_title1 = activity.resources.displayMetrics.density * 40
                left_icon = left_icon1.toInt()
                left_title = left_title1.toInt() - 6
            } catch (e: Exception) {
                left_icon = activity.resources.getDimension(R.dimen._20ssp).toInt()
                left_title = activity.resources.getDimension(R.dimen._25ssp).toInt()
            }
            // Set first as the default, then replaced only when the match entry is exactly "true";
            // null or any other string keeps the cross.
            ivIcon.setImageResource(R.drawable.ic_no_copy)
            //To set Icon as Tick Mark
            if (vp_value == "true")
                ivIcon.setImageResource(R.drawable.ic_yes)
        }

        ivIcon.setPadding(0, activity.resources.getDimension(R.dimen._14sdp).toInt(), 0, 0)

        tvTvTitle.setPadding(
            left_icon, activity.resources.getDimension(R.dimen._14sdp).toInt(),
            activity.resources.getDimension(R.dimen._7ssp).toInt(), 0
        )
        tvTvValue.setPadding(
            left_title, activity.resources.getDimension(R.dimen._4sdp).toInt(), activity.resources
                .getDimension(R.dimen._1ssp).toInt(), 0
        )

        // long values are cut to 50 characters and followed by a "View More" link
        if (Constants.fromAppHtml(value).length > 50) {
            val text = Constants.fromAppHtml(value).subSequence(0, 50).toString() + "...." + "View More"// No I18N, No I18N
            val vpSpan = SpannableString(text)
            // 50 kept characters plus four dots put "View More" at index 54. A 120-character value
            // gives a 63-character string whose link spans run from 54 to 63.
            val idx = 54
            vpSpan.setSpan(
                AbsoluteSizeSpan(activity.resources.getDimension(R.dimen._10ssp).toInt(), false),
                idx,
                vpSpan.length,
                0
            )
            // The tap swaps in the full converted text, which carries none of these spans, so the
            // link disappears after one use.
            vpSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    tvTvValue.text = Constants.fromAppHtml(value)
                }
            }, idx, vpSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            var linkString : String? = vpSpan.toString()
            vpSpan.setSpan(URLSpanNoUnderline(linkString), idx, vpSpan.length, 0)
            vpSpan.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(activity, R.color.menu_orange_color)),
                idx, vpSpan.length,
                0
            )
            tvTvValue.text = vpSpan
            // LinkMovementMethod lets the TextView deliver taps on the text to the clickable span.
            tvTvValue.movementMethod = LinkMovementMethod.getInstance()
        }
        // Without the icon, the label becomes the first cell of its row.
        if (isSameGender == 0)
            thr.addView(ivIcon)

        thr.addView(tvTvTitle)
        tmp_thr.addView(tvTvValue)

        thr.postInvalidate()
        tmp_thr.postInvalidate()
        // The label row goes in before the value row, so each preference takes two table rows.
        viewprofile.addView(thr)
        viewprofile.addView(tmp_thr)

    }

    /**
     * Adds professional rows for the section picked by logged_Cond. 4 adds the main block of
     * employed-in, earnings, institution and organisation; 5 adds only the institution, with code
     * 4005; 6 adds only the organisation, with code 4006. Codes 4005 and 4006 get the narrower
     * 0.2-weight text container and their own padding in constructView.
     */
    fun constructProfessionalView(@NotNull activity: Activity, logged_Cond: Int,
                                  @NotNull vp_obj:ViewprofileParserNew,
                                  @NotNull viewprofile: TableLayout,
                                  @NotNull mVPListener: VPRequestListener) {
        if (logged_Cond == 4) {
            if (vp_obj.PROFILEDET?.PROFESSIONALINFO?.EMPLOYEDIN != null && (vp_obj.PROFILEDET.PROFESSIONALINFO.EMPLOYEDIN.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.PROFESSIONALINFO.EMPLOYEDIN.trim().toString() != "-") ) {
                constructView(activity, viewprofile, 4001, R.drawable.ic_employed,
                    vp_obj.PROFILEDET.PROFESSIONALINFO.EMPLOYEDIN, vp_obj, mVPListener)
            }

            // When EARNS is missing and WORK is anything other than "Not working", "Student" or
            // the not-specified text, an empty earnings row with code 4002 is still built. There
            // it can carry the annual-income Request label. If constructView sets no label, the
            // empty text keeps the row out.
            if (vp_obj.PROFILEDET?.PROFESSIONALINFO?.EARNS != null) {
                constructView(activity, viewprofile, 4002, R.drawable.ic_earn,
                    vp_obj.PROFILEDET.PROFESSIONALINFO.EARNS,
                    vp_obj, mVPListener)
            } else if (vp_obj.PROFILEDET?.PROFESSIONALINFO?.WORK != null) {
                // trim { it <= ' ' } strips spaces and control characters from both ends. The
                // first test ignores case; the "Student" and not-specified tests do not.
                if (!vp_obj.PROFILEDET.PROFESSIONALINFO.WORK.trim { it <= ' ' }.equals("Not working", true)) {
                    if (vp_obj.PROFILEDET.PROFESSIONALINFO.WORK.trim { it <= ' ' } != "Student") {
                        if (vp_obj.PROFILEDET.PROFESSIONALINFO.WORK.trim { it <= ' ' } !=
                            activity.resources.getString(R.string.tv_vp_not_specified)) {
                            constructView(activity, viewprofile, 4002, R.drawable.ic_earn,
                                "", vp_obj, mVPListener)
                        }
                    }
                }
            }
            // The institution is shown when INSTITUTIONFLAG is 0, or whenever MemberTypeChecker
            // reports member type "P", whatever the flag holds.
            if ((vp_obj.PROFILEDET?.PROFESSIONALINFO != null && vp_obj.PROFILEDET.PROFESSIONALINFO.INSTITUTIONFLAG != null && vp_obj.PROFILEDET.PROFESSIONALINFO.INSTITUTIONFLAG == 0) || MemberTypeChecker.isMemberType("P")) {
                if ((vp_obj.PROFILEDET?.PROFESSIONALINFO?.STUDIEDINSTITU != null) && (vp_obj.PROFILEDET.PROFESSIONALINFO.STUDIEDINSTITU.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.PROFESSIONALINFO.STUDIEDINSTITU.trim().toString() != "-")  ) {
                    constructView(activity, viewprofile, 4003, R.drawable.ic_edu,
                        vp_obj.PROFILEDET.PROFESSIONALINFO.STUDIEDINSTITU, vp_obj, mVPListener)
                }
            }

            // The same flag-or-member-type rule decides whether the work organisation is shown.
            if ((vp_obj.PROFILEDET?.PROFESSIONALINFO != null && vp_obj.PROFILEDET.PROFESSIONALINFO.ORGANISATIONFLAG != null && vp_obj.PROFILEDET.PROFESSIONALINFO.ORGANISATIONFLAG == 0) || MemberTypeChecker.isMemberType("P")) {
                if ((vp_obj.PROFILEDET?.PROFESSIONALINFO?.WORKORGANISATION != null) && (vp_obj.PROFILEDET.PROFESSIONALINFO.WORKORGANISATION.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.PROFESSIONALINFO.WORKORGANISATION.trim().toString() != "-") ) {
                    constructView(activity, viewprofile, 4004, R.drawable.ic_occ,
                        vp_obj.PROFILEDET.PROFESSIONALINFO.WORKORGANISATION, vp_obj, mVPListener)
                }
            }
        }

        if (logged_Cond == 5) {
            // Code 4005 gives this row the narrow container and extra left and icon padding in
            // constructView.
            if ((vp_obj.PROFILEDET?.PROFESSIONALINFO?.STUDIEDINSTITU != null) && (vp_obj.PROFILEDET.PROFESSIONALINFO.STUDIEDINSTITU.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.PROFESSIONALINFO.STUDIEDINSTITU.trim().toString() != "-")  ) {
                constructView(activity, viewprofile, 4005, R.drawable.ic_edu,
                    vp_obj.PROFILEDET.PROFESSIONALINFO.STUDIEDINSTITU, vp_obj, mVPListener)
            }
        }

        if (logged_Cond == 6){
            if ((vp_obj.PROFILEDET?.PROFESSIONALINFO?.WORKORGANISATION != null) && (vp_obj.PROFILEDET.PROFESSIONALINFO.WORKORGANISATION.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.PROFESSIONALINFO.WORKORGANISATION.trim().toString() != "-") ) {
                constructView(activity, viewprofile, 4006, R.drawable.ic_occ,
                    vp_obj.PROFILEDET.PROFESSIONALINFO.WORKORGANISATION, vp_obj, mVPListener)
            }
        }
    }

    /**
     * Adds the religious rows in order: religion, caste, gothra, star, zodiac and manglik, then an
     * empty horoscope row when gothraReq is "N" or "NA". Gothra (3004), star (3006) and horoscope
     * (3009) are request codes in constructView. When their value is empty, they can show a
     * Request label taken from the parser.
     */
    fun constructReligiousView(@NotNull activity: Activity, gothraReq: String?,
                               @NotNull vp_obj:ViewprofileParserNew,
                               @NotNull viewprofile: TableLayout,
                               @NotNull mVPListener: VPRequestListener) {
        if ((vp_obj.PROFILEDET?.RELIGIOUSINFO?.RELIGION != null) && (vp_obj.PROFILEDET.RELIGIOUSINFO.RELIGION.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.RELIGIOUSINFO.RELIGION.trim().toString() != "-") ) {
            constructView(activity, viewprofile, 3001, R.drawable.ic_aboutfamily,
                vp_obj.PROFILEDET.RELIGIOUSINFO.RELIGION,
                vp_obj, mVPListener)
        }
        if ((vp_obj.PROFILEDET?.RELIGIOUSINFO?.CASTESUBCASTE != null) && (vp_obj.PROFILEDET.RELIGIOUSINFO.CASTESUBCASTE.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.RELIGIOUSINFO.CASTESUBCASTE.trim().toString() != "-") ) {
            constructView(activity, viewprofile, 3002, R.drawable.ic_religion,
                vp_obj.PROFILEDET.RELIGIOUSINFO.CASTESUBCASTE,
                vp_obj, mVPListener)
        }
        // Gothra and star are only null-checked, so an empty value reaches constructView, where
        // codes 3004 and 3006 can turn it into a Request link.
        if (vp_obj.PROFILEDET?.RELIGIOUSINFO?.GOTHRA != null) {
            constructView(activity, viewprofile, 3004, R.drawable.ic_caste,
                vp_obj.PROFILEDET.RELIGIOUSINFO.GOTHRA,
                vp_obj, mVPListener)
        }
        if (vp_obj.PROFILEDET?.RELIGIOUSINFO?.STARRAASI != null) {
            constructView(activity, viewprofile, 3006, R.drawable.ic_star,
                vp_obj.PROFILEDET.RELIGIOUSINFO.STARRAASI,
                vp_obj, mVPListener)
        }
        if ((vp_obj.PROFILEDET?.RELIGIOUSINFO?.ZODIAC != null) && (vp_obj.PROFILEDET.RELIGIOUSINFO.ZODIAC.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.RELIGIOUSINFO.ZODIAC.trim().toString() != "-") ) {
            constructView(activity, viewprofile, 3005, R.drawable.ic_zodiac,
                vp_obj.PROFILEDET.RELIGIOUSINFO.ZODIAC, vp_obj,mVPListener)
        }
        if ((vp_obj.PROFILEDET?.RELIGIOUSINFO?.MANGLIK != null) && (vp_obj.PROFILEDET.RELIGIOUSINFO.MANGLIK.trim().toString().isNotEmpty()) && (vp_obj.PROFILEDET.RELIGIOUSINFO.MANGLIK.trim().toString() != "-") ) {
            constructView(activity, viewprofile, 3007, R.drawable.ic_dosam,
                vp_obj.PROFILEDET.RELIGIOUSINFO.MANGLIK, vp_obj,mVPListener)
        }
        // The empty value makes constructView treat this row as missing data. It appears only when
        // the request-label path fills its text, which never happens for same-gender or preview
        // viewing.
        if ((gothraReq != null) && (gothraReq == "N") || (gothraReq == "NA"))
            constructView(activity, viewprofile, 3009, R.drawable.ic_horoscope,
                "", vp_obj, mVPListener)
    }

    /**
     * Builds one icon-and-text row and appends it to the table only when its final text is
     * non-empty. The text comes from value through Constants.fromAppHtml, or for code 1007 from a
     * "label:value" split. Values over 150 characters are cut with a View More link, and padding
     * depends on the code. For a viewer who is not same-gender and not previewing, a present value
     * with an unset stored habit flag becomes an orange Add link, and a missing value with a
     * request code becomes an orange Request link. An exception while building or truncating the
     * text, or in the fallback padding, returns with no row added.
     */
    private fun constructView(activity: Activity, viewprofile: TableLayout, view_name: Int, drawable: Int, value: String?, vpn: ViewprofileParserNew,
                              listener: VPRequestListener, vararg hobbies: String) {
        // Becomes 1 only when the converted value is non-empty and not the not-specified text.
        // This separates present values, which can take the Add path, from missing ones, which can
        // take the Request path.
        var sendReqOAPI = 0
        // Recorded before anything else, so the label helpers called below read this profile's
        // REQUESTINFO and COMMONLABEL.
        vpNewObj = vpn

        val thr: TableRow
        val ivIcon: AppCompatImageView
        val tvTextView: TextView
        val checkRL: RelativeLayout
        try {
            thr = TableRow(activity)
            val params1 = TableLayout.LayoutParams(TableLayout.LayoutParams.FILL_PARENT, TableLayout.LayoutParams.WRAP_CONTENT)
            thr.layoutParams = params1
            thr.gravity = Gravity.START

            ivIcon = AppCompatImageView(activity, null)
            tvTextView = TextView(activity)
            tvTextView.layoutParams = TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT)
            checkRL = RelativeLayout(activity)
            val icon_params = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.1f)
            val value_Params = TableRow.LayoutParams(8, TableRow.LayoutParams.WRAP_CONTENT, 0.6f)
            // Codes 1007, 4005 and 4006 give the text container width 1 and weight 0.2 instead of
            // width 8 and weight 0.6.
            if (view_name == 1007 || view_name == 4005 || view_name == 4006) {
                val hor_params = TableRow.LayoutParams(1, TableRow.LayoutParams.WRAP_CONTENT, 0.2f)
                checkRL.layoutParams = hor_params
            } else
                checkRL.layoutParams = value_Params
            ivIcon.layoutParams = icon_params
            tvTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen._12ssp))
            tvTextView.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.Printout_Text))
            tvTextView.typeface = ResourcesCompat.getFont(activity, R.font.lato)
            tvTextView.letterSpacing = (0.03).toFloat()
            if (view_name == 1007 && !value.isNullOrEmpty()) {
                // "label:value" is shown on two lines with a smaller label
                try {
                    // Example: "A:B" becomes "A.\nB", with the smaller size span from 0 to 1. A
                    // value without ':' makes get(1) throw IndexOutOfBoundsException, and the
                    // catch below falls back to the plain converted value.
                    val new_hor = StringBuilder()
                    new_hor.append(value?.split(":")?.get(0)).append(".\n")// No I18N, No I18N
                    new_hor.append(value?.split(":")?.get(1))
                    val vpSpan = SpannableString(new_hor.toString())
                    value?.split(":")?.get(0)?.length?.let {
                        vpSpan.setSpan(
                            AbsoluteSizeSpan(activity.resources.getDimension(R.dimen._10ssp).toInt(), false),
                            0,
                            it,
                            0
                        )
                    }
                    value?.split(":")?.get(0)?.length?.plus(1)?.let {
                        vpSpan.setSpan(
                            AbsoluteSizeSpan(activity.resources.getDimension(R.dimen._12ssp).toInt(), false),
                            it,
                            value.length,
                            0
                        )
                    }
                    tvTextView.text = vpSpan
                } catch (e: Exception) {
                    tvTextView.text = Constants.fromAppHtml(value)
                }

            } else
                tvTextView.text = Constants.fromAppHtml(value)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // long values are cut to 150 characters and followed by a "View More" link
        try {
            if (Constants.fromAppHtml(value).length > 150) {

                // 150 kept characters plus four dots put " View More", leading space included, at
                // index 154. A 300-character value yields 164 characters, with the link spans
                // running from 154 to 164.
                val text = Constants.fromAppHtml(value).subSequence(0, 150).toString() + "...." + " View More"// No I18N, No I18N

                val vpSpan = SpannableString(text)
                val idx = 154

                vpSpan.setSpan(
                    AbsoluteSizeSpan(activity.resources.getDimension(R.dimen._10ssp).toInt(), false),
                    idx,
                    vpSpan.length,
                    0
                )
                // The tap restores the full converted text, which has no link spans, so the row
                // expands once.
                vpSpan.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        tvTextView.text = Constants.fromAppHtml(value)
                    }
                }, idx, vpSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                vpSpan.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(activity, R.color.menu_orange_color)),
                    idx, vpSpan.length,
                    0
                )
                val linkString = vpSpan.toString()
                vpSpan.setSpan(URLSpanNoUnderline(linkString), idx, vpSpan.length, 0)
                vpSpan.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(activity, R.color.menu_orange_color)),
                    idx, vpSpan.length,
                    0
                )
                tvTextView.text = vpSpan
                // Needed so taps on the View More part reach the clickable span.
                tvTextView.movementMethod = LinkMovementMethod.getInstance()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {
            // The base left padding is 15 dp in pixels. With density 2.5, idx is 37, so codes 4005
            // and 4006 use 27 and code 1007 uses 36.
            val left_icon1 = activity.resources.displayMetrics.density * 15
            val idx = left_icon1.toInt()
            checkRL.setPadding(
                idx, activity.resources.getDimension(R.dimen._14sdp).toInt(),
                0, 0
            )

            // Later setPadding calls replace earlier ones, so for each code the last matching
            // branch decides the padding.
            if (view_name == 1003 || view_name == 1004 || view_name == 2003) {

                checkRL.setPadding(
                    idx, activity.resources.getDimension(R.dimen._16sdp).toInt(),
                    0, 0
                )
            }

            ivIcon.setPadding(0, activity.resources.getDimension(R.dimen._14sdp).toInt(), 0, 0)

            if (view_name == 4005 ||
                view_name == 4006
            )
                checkRL.setPadding(
                    idx - 10, activity.resources.getDimension(R.dimen._16sdp).toInt(),
                    0, 0
                )

            if (view_name == 4005 ||
                view_name == 4006
            )
                ivIcon.setPadding(
                    0, activity.resources
                        .getDimension(R.dimen._18sdp).toInt(),
                    activity.resources.getDimension(R.dimen._3sdp).toInt(), 0
                )


            if (view_name == 1007) {
                checkRL.setPadding(
                    idx - 1, activity.resources.getDimension(R.dimen._14sdp).toInt(),
                    0, 0
                )
                ivIcon.setPadding(
                    0,
                    activity.resources.getDimension(R.dimen._18sdp).toInt(),
                    0, 0
                )
            }
        } catch (e: Exception) {
            // Fallback that uses dimension resources for the same cases; if this also fails, the
            // row is dropped.
            try {
                checkRL.setPadding(
                    activity.resources.getDimension(R.dimen._20sdp).toInt(), activity.resources.getDimension(R.dimen._14sdp).toInt(),
                    0, 0
                )

                if (view_name == 1003 || view_name == 1004 || view_name == 2003) {

                    checkRL.setPadding(
                        activity
                            .resources.getDimension(R.dimen._20sdp)
                            .toInt(), activity.resources
                            .getDimension(R.dimen._16sdp).toInt(), 0, 0
                    )
                }

                ivIcon
                    .setPadding(0, activity.resources.getDimension(R.dimen._14sdp).toInt(), 0, 0)


                if (view_name == 1007) {
                    checkRL.setPadding(
                        activity
                            .resources.getDimension(R.dimen._19sdp)
                            .toInt(), activity.resources
                            .getDimension(R.dimen._14sdp).toInt(), 0, 0
                    )
                    ivIcon
                        .setPadding(0, activity.resources.getDimension(R.dimen._18sdp).toInt(), 0, 0)
                }
            } catch (e2: Exception) {
                e2.printStackTrace()
                return
            }
        }

        try {
            // The icon is set before the request checks; it is shown only if the row is added at
            // the end.
            ivIcon.setImageResource(drawable)

            // Request and Add links are offered only when neither flag is set; otherwise the row
            // shows its value as given.
            if (!isSamegender && !from_preview) {

                if (Constants.fromAppHtml(value).toString().isNotEmpty() && Constants.fromAppHtml(value).toString()
                        != activity.resources.getString(R.string.tv_vp_not_specified))
                    sendReqOAPI = 1

                // In these methods, only the habit rows pass two varargs, so only they can take
                // the Add path; req_recv is then the stored habit value from constructBasicView.
                val req_recv = if (hobbies.isNotEmpty() && sendReqOAPI == 1 && !isSamegender && !from_preview && hobbies.size == 2) hobbies[1] else null

                // Example: eating habits with stored value "0" turn orange and take the
                // ADDEATINGHABITS label when REQUESTINFO exists. A tap then goes to
                // handleRequestClick, which may open AddRequestPopup.
                if (req_recv != null && (req_recv == "0" || req_recv.equals("", ignoreCase = true) ||
                            req_recv.equals(activity.resources.getString(R.string.tv_vp_not_specified), ignoreCase = true))
                ) {
                    tvTextView.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.menu_orange_color))
                    setRequsetDetailnew(view_name, tvTextView, vpn, activity)
                    // The intent targets AddRequestPopup; handleRequestClick adds its extras at
                    // tap time.
                    val intent = Intent(activity, AddRequestPopup::class.java)
                    tvTextView.setOnClickListener { v ->
                        handleRequestClick(tvTextView, view_name, this, activity, listener, intent, sendReqOAPI, vpn, value, v)
                    }
                } else if (!isSamegender && sendReqOAPI == 0 && (view_name == 3004 || view_name == 3006 || view_name == 3009
                    || view_name == 4002 || view_name == 6002 || view_name == 6004
                    || view_name == 5007 || view_name == 2002
                    || view_name == 2003 || view_name == 2001)
                ) {
                    // fields whose hidden value can be requested from the member
                    if (vpNewObj?.PROFILEDET?.REQUESTINFO != null) {
                        // Without REQUESTINFO nothing changes here, so an empty value keeps empty
                        // text and the row is skipped below.
                        tvTextView.setTextColor(ContextCompat.getColor(activity.applicationContext, R.color.menu_orange_color))
                        setRequsetDetail(view_name, tvTextView, vpn)

                        // handleRequestClickBody checks the text again at tap time, so once the
                        // label reads as requested, a tap does nothing.
                        tvTextView.setOnClickListener({
                                handleRequestClickBody(
                                    tvTextView,
                                    activity,
                                    view_name,
                                    this,
                                    listener
                                )
                        })


                    }
                }
            }
            // This check hides fields with nothing to show, including request codes whose label
            // was not set.
            if (tvTextView.text != null && tvTextView.text.length != 0) {

                thr.addView(ivIcon)
                checkRL.addView(tvTextView)
                thr.addView(checkRL)

                thr.postInvalidate()

                // Rows are appended, so the table shows fields in call order.
                viewprofile.addView(thr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Opens the request dialog for a Request link. It acts only when the current text contains the
     * request string and not the requested string. It then picks the dialog text and request type
     * for the row's code and passes them, with the TextView, to InvokeRequestDialog. Example: code
     * 3006 sends the star request text with type "5".
     */
    private fun handleRequestClickBody(
        tvTextView: TextView,
        activity: Activity,
        view_name: Int,
        util: ViewProfileUtilNew,
        listener: VPRequestListener
    ) {
        val textClicked = tvTextView.text.toString()

        when {
            textClicked.contains(activity.resources.getString(R.string.request)) && !textClicked.contains(activity.resources.getString(R.string.requested))-> {

                    when (view_name) {
                        4002 -> {
                            util.SendRequestContent = activity.resources.getString(R.string.vp_profile_annual_req)
                            util.requestType = "9"
                        }
                        6002 -> {
                            util.SendRequestContent =  activity.resources.getString(R.string.vp_profile_ancesorigin_req)
                            util.requestType = "10"
                        }
                        3006 -> {
                            util.SendRequestContent = activity.resources.getString(R.string.vp_profile_star_req)
                            util.requestType = "5"
                        }
                        3004 -> {
                            util.SendRequestContent = activity.resources.getString(R.string.vp_profile_gothram_req)
                            util.requestType = "4"
                        }
                        3009 -> {
                            util.SendRequestContent = activity.resources.getString(R.string.vp_profile_horoscope_req)
                            util.requestType = "19"
                        }
                        2002 -> {
                            util.SendRequestContent = activity.resources.getString(R.string.vp_profile_drinking_req)
                            util.requestType = "2"
                        }
                        2003 -> {
                            util.SendRequestContent = activity.resources.getString(R.string.vp_profile_smoking_req)
                            util.requestType = "3"
                        }
                        2001 -> {
                            util.SendRequestContent = activity.resources.getString(R.string.vp_profile_eating_req)
                            util.requestType = "1"
                        }
                        6004 -> {
                            util.SendRequestContent = activity.resources.getString(R.string.family_request_sent)
                            util.requestType = "11"
                        }
                    }
                    listener.InvokeRequestDialog(util.SendRequestContent, util.requestType, tvTextView)

            }
        }
    }


    /**
     * Returns the label for a request row as a String: the REQUEST label, or the REQUESTED label
     * when this profile's REQUESTINFO flag for the field is "1". For 3009, HOROSCOPEREQCOMSTATUS
     * equal to 1 decides instead. It returns "" when vpNewObj has no REQUESTINFO or the code is
     * not listed. A missing label becomes the text "null" through toString(). Flags come from
     * vpNewObj, while labels come from vp_obj.
     */
    fun setRequsetDetailget(view_name: Int, value: TextView, vp_obj:ViewprofileParserNew): String {
        var reqget: String = ""
        if (vpNewObj?.PROFILEDET?.REQUESTINFO != null) {
            when (view_name) {
                2001 -> {
                    reqget = vp_obj.PROFILEDET?.COMMONLABEL?.EATINGHABITSREQUEST.toString()
                    if (vpNewObj?.PROFILEDET?.REQUESTINFO?.EATINGHABITSREQUEST == "1")
                        reqget =vp_obj.PROFILEDET?.COMMONLABEL?.EATINGHABITSREQUESTED.toString()

                }
                2002 -> {
                    reqget = vp_obj.PROFILEDET?.COMMONLABEL?.DRINKINGHABITSREQUEST.toString()
                    if (vpNewObj?.PROFILEDET?.REQUESTINFO?.DRINKINGHABITSREQUEST == "1")
                        reqget =vp_obj.PROFILEDET?.COMMONLABEL?.DRINKINGHABITSREQUESTED.toString()
                }
                2003 -> {
                    reqget = vp_obj.PROFILEDET?.COMMONLABEL?.SMOKINGHABITSREQUEST.toString()
                    if (vpNewObj?.PROFILEDET?.REQUESTINFO?.SMOKINGHABITSREQUEST == "1")
                        reqget =vp_obj.PROFILEDET?.COMMONLABEL?.SMOKINGHABITSREQUESTED.toString()

                }
                3009 -> {
                    reqget =vp_obj.PROFILEDET?.COMMONLABEL?.HOROREQUEST.toString()
                    // The horoscope state comes from OTHERINFO.SKIPPRIVACY as an integer, not from
                    // REQUESTINFO.
                    if (vpNewObj?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.HOROSCOPEREQCOMSTATUS == 1)
                        reqget =vp_obj.PROFILEDET?.COMMONLABEL?.HOROREQUESTED.toString()

                }
                4002 -> {
                    reqget = vp_obj.PROFILEDET?.COMMONLABEL?.ANNUALINCOMEREQUEST.toString()
                    if (vpNewObj?.PROFILEDET?.REQUESTINFO?.ANNUALINCOMEREQUEST == "1")
                        reqget =vp_obj.PROFILEDET?.COMMONLABEL?.ANNUALINCOMEREQUESTED.toString()

                }
                6002 -> {
                    reqget = vp_obj.PROFILEDET?.COMMONLABEL?.ANCESTRALORIGINREQUEST.toString()
                    if (vpNewObj?.PROFILEDET?.REQUESTINFO?.ANCESTRALORIGINREQUEST =="1")
                        reqget =vp_obj.PROFILEDET?.COMMONLABEL?.ANCESTRALORIGINREQUESTED.toString()

                }
                6004 -> {
                    reqget = vp_obj.PROFILEDET?.COMMONLABEL?.ABOUTFAMILYREQUEST.toString()
                    if (vpNewObj?.PROFILEDET?.REQUESTINFO?.ABOUTFAMILYREQUEST == "1")
                        reqget =vp_obj.PROFILEDET?.COMMONLABEL?.ABOUTFAMILYREQUESTED.toString()

                }
            }
        }
        return reqget
    }

    /**
     * Returns the her string when the logged-in member's gender is "M", and the his string for any
     * other value, including null.
     */
    fun getGenderText(@NotNull activity: Activity): Any {
        return if(AppState.getInstance().getMemberGender() == "M")activity.resources.getString(R.string.her) else activity.resources.getString(R.string.his)
    }

    /**
     * Writes the request label straight into the TextView, using the same flag rules as
     * setRequsetDetailget and also covering gothra (3004) and star (3006). A missing label sets
     * null, which TextView shows as empty text, so constructView then leaves the row out.
     */
    fun setRequsetDetail(view_name: Int, value: TextView, vp_obj:ViewprofileParserNew) {
        if (vpNewObj?.PROFILEDET?.REQUESTINFO != null) {
            when (view_name) {
                2001 -> {
                    value.text = vp_obj.PROFILEDET?.COMMONLABEL?.EATINGHABITSREQUEST
                    if (vpNewObj?.PROFILEDET?.REQUESTINFO?.EATINGHABITSREQUEST == "1")
                        value.text =vp_obj.PROFILEDET?.COMMONLABEL?.EATINGHABITSREQUESTED

                }
                2002 -> {
                    value.text = vp_obj.PROFILEDET?.COMMONLABEL?.DRINKINGHABITSREQUEST
                    if (vpNewObj?.PROFILEDET?.REQUESTINFO?.DRINKINGHABITSREQUEST == "1")
                        value.text = vp_obj.PROFILEDET?.COMMONLABEL?.DRINKINGHABITSREQUESTED
                }
                2003 -> {
                    value.text = vp_obj.PROFILEDET?.COMMONLABEL?.SMOKINGHABITSREQUEST
                    if (vpNewObj?.PROFILEDET?.REQUESTINFO?.SMOKINGHABITSREQUEST == "1")
                        value.text = vp_obj.PROFILEDET?.COMMONLABEL?.SMOKINGHABITSREQUESTED

                }
                3004 -> {
                    value.text = vp_obj.PROFILEDET?.COMMONLABEL?.GOTHRAREQUEST
                    if (vpNewObj?.PROFILEDET?.REQUESTINFO?.GOTHRAREQUEST == "1")
                        value.text = vp_obj.PROFILEDET?.COMMONLABEL?.GOTHRAREQUESTED
                }
                3006 -> {
                    value.text = vp_obj.PROFILEDET?.COMMONLABEL?.STARRAASIREQUEST
                    if (vpNewObj?.PROFILEDET?.REQUESTINFO?.STARRAASIREQUEST == "1")
                        value.text = vp_obj.PROFILEDET?.COMMONLABEL?.STARRAASIREQUESTED
                }
                3009 -> {
                    // Unlike the other codes, toString() here turns a missing horoscope label into
                    // the text "null" rather than empty text.
                    value.text = vp_obj.PROFILEDET?.COMMONLABEL?.HOROREQUEST.toString()
                    if (vpNewObj?.PROFILEDET?.OTHERINFO?.SKIPPRIVACY?.HOROSCOPEREQCOMSTATUS == 1)
                        value.text = vp_obj.PROFILEDET?.COMMONLABEL?.HOROREQUESTED.toString()

                }
                4002 -> {
                    value.text = vp_obj.PROFILEDET?.COMMONLABEL?.ANNUALINCOMEREQUEST
                    if (vpNewObj?.PROFILEDET?.REQUESTINFO?.ANNUALINCOMEREQUEST == "1")
                        value.text = vp_obj.PROFILEDET?.COMMONLABEL?.ANNUALINCOMEREQUESTED

                }
                6002 -> {
                    value.text = vp_obj.PROFILEDET?.COMMONLABEL?.ANCESTRALORIGINREQUEST
                    if (vpNewObj?.PROFILEDET?.REQUESTINFO?.ANCESTRALORIGINREQUEST == "1")
                        value.text = vp_obj.PROFILEDET?.COMMONLABEL?.ANCESTRALORIGINREQUESTED

                }
                6004 -> {
                    value.text = vp_obj.PROFILEDET?.COMMONLABEL?.ABOUTFAMILYREQUEST
                    if (vpNewObj?.PROFILEDET?.REQUESTINFO?.ABOUTFAMILYREQUEST == "1")
                        value.text = vp_obj.PROFILEDET?.COMMONLABEL?.ABOUTFAMILYREQUESTED

                }
            }
        }
    }

    /**
     * Replaces the text of an Add row with the matching ADD label from vpNewObj for codes 2001 to
     * 2003, 3009, 6002 and 6004. Other codes, or a missing REQUESTINFO, leave the text as it was.
     * constructView sets vpNewObj to vp_obj first, so during row construction both refer to the
     * same parser.
     */
    fun setRequsetDetailnew(view_name: Int, value: TextView, vp_obj:ViewprofileParserNew,activity: Activity) {
        if (vpNewObj?.PROFILEDET?.REQUESTINFO != null) {
            when (view_name) {
                2001 -> {
                    value.text = vpNewObj?.PROFILEDET?.COMMONLABEL?.ADDEATINGHABITS

                }
                2002 -> {
                    value.text = vpNewObj?.PROFILEDET?.COMMONLABEL?.ADDDRINKINGHABITS

                }
                2003 -> {
                    value.text = vpNewObj?.PROFILEDET?.COMMONLABEL?.ADDSMOKINGHABITS

                }
                3009 -> {
                    value.text = vpNewObj?.PROFILEDET?.COMMONLABEL?.ADDHOROSCOPE

                }
                6002 -> {
                    value.text = vpNewObj?.PROFILEDET?.COMMONLABEL?.ADDANCESTRALORIGIN

                }
                6004 -> {
                    value.text = vpNewObj?.PROFILEDET?.COMMONLABEL?.ADDABOUTFAMILY

                }
            }
        }
    }

}

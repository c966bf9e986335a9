/*
 * Shows one member's profile and acts on its controls, with ViewProfileViewModel sending the
 * requests and holding the page state that both sides read and write (Block_Check, profileName,
 * vp_shortlist_check, vpParser). onCreateView copies the arguments into the view model, registers
 * the fragment as its observer and starts the load, so the observer is in place before any answer
 * arrives; onDestroyView removes it. Each notification goes through update, and each answer with a
 * body goes on to onResult by its request type. A profile that loads goes through showProfile,
 * which fills the page and then asks for the similar and also-viewed lists.
 */
package com.seldenor.view.viewProfile

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.seldenor.AppState
import com.seldenor.R
import com.seldenor.common.RequestTypeNew
import com.seldenor.common.Config
import com.seldenor.databinding.FragmentViewprofileBinding
import com.seldenor.databinding.SaveNotesDialogBinding
import com.seldenor.databinding.VpEqualityItemBinding
import com.seldenor.home.OnAppDestroy
import com.seldenor.model.api.CommonResult
import com.seldenor.model.api.IntentResult
import com.seldenor.model.api.RetroConnectNew
import com.seldenor.model.api.entity.TRUSTBADGEITEM
import com.seldenor.model.api.entity.ViewprofileParserNew
import com.seldenor.newviewprofile.ViewProfileActivity
import com.seldenor.newviewprofile.ViewProfilePagerActivity
import com.seldenor.newviewprofile.VPRequestListener
import com.seldenor.ui.listeners.AdapterOnclickListener
import com.seldenor.newviewprofile.ViewProfileIntentData
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel
import parser.CommonResponse
import parser.EventTriggerResponse
import parser.NotesResponse
import parser.ProfileMatchesResponse
import parser.SimilarProfilesResponse
import java.util.Observable
import java.util.Observer

/**
 * One member's profile page. It loads the profile through ViewProfileViewModel, shows it in
 * fragment_viewprofile, and acts on the view model's notifications: a View is a click of the
 * layout, an IntentResult a screen to open for a result, a CommonResult a request's answer.
 * Arguments: MatriId, Member_Name, Status (blocked "Y"), position, page_type, FROMPAGE.
 */
class ViewProfileNewFragment : Fragment(), Observer {

    /** Implemented by the activities that host this page. */
    interface OnFragmentInteractionListener

    /**
     * Both lateinit fields are set in onCreateView, so the click handlers, onResult and the
     * companion's reload helpers need the view to have been created first.
     */
    lateinit var vpbinding: FragmentViewprofileBinding
    lateinit var viewModel: ViewProfileViewModel
    /**
     * Stays null until an answer with PROFILEDET arrives, and is then handed to the horoscope and
     * also-viewed calls.
     */
    private var vpParser: ViewprofileParserNew? = null
    /**
     * Binding of the notes dialog while it is open; the dismiss listener resets it to null, so a
     * late 1364 answer only fills a box that is still showing.
     */
    private var notes: SaveNotesDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vpbinding = FragmentViewprofileBinding.inflate(inflater, container, false)
        viewModel = ViewProfileViewModel(requireActivity())
        viewModel.marguments = arguments
        // A missing MatriId becomes an empty string rather than null, and profileMatriId starts as
        // the same value.
        viewModel.MatriId = arguments?.getString("MatriId") ?: ""
        viewModel.profileMatriId = viewModel.MatriId
        viewModel.profileName = arguments?.getString("Member_Name")
        // The page's place in the list it pages over: a block takes that entry out and moves on to the next.
        viewModel.searchlist_position = arguments?.getInt("position") ?: 0
        // Bundle.getInt already gives 0 for a missing key, so the elvis default only covers a
        // fragment created without arguments.
        viewModel.page_type = arguments?.getInt("page_type") ?: 0
        viewModel.is_next()
        viewModel.addObserver(this)
        // The undo handler runs on the main looper, so undoInterest can remove from it a runnable
        // that was posted on the same handler.
        viewModel.eiunHandler = Handler(Looper.getMainLooper())
        vpbinding.setViewModel(viewModel)
        vpbinding.vpHeaderLayout.vpNameTxt.text = arguments?.getString("Member_Name")
        vpbinding.vpHeaderLayout.vpIdTxt.text = viewModel.MatriId
        vpbinding.vpHeaderLayout.shortlistedHolder.setOnClickListener { viewModel.shortlist(vpbinding) }
        vpbinding.vpHeaderLayout.callHolder.setOnClickListener { viewModel.callViewPhone("", vpbinding) }
        // The label and the action both follow Block_Check: "Y" in any case opens the unblock
        // confirmation and any other value opens the block confirmation. The safe call skips this
        // when the layout has no vp_block view.
        vpbinding.root.findViewById<View>(R.id.vp_block)?.setOnClickListener { if (viewModel.Block_Check.equals("Y", true)) unblockProfile() else blockProfile() }
        vpbinding.root.findViewById<View>(R.id.vp_notes)?.setOnClickListener { showNotes() }
        vpbinding.vpPhotoLayout.root.setOnClickListener { viewModel.callEnlargePhoto(vpbinding, 0) }
        // onResult hides this again when any answer with a body arrives, whatever its request
        // type.
        vpbinding.vpProgressBar.ProgressBar.visibility = View.VISIBLE
        viewModel.getViewedMemDetail()
        return vpbinding.root
    }

    override fun onDestroyView() {
        // Without this, the view model could still notify a fragment whose views are gone.
        viewModel.deleteObserver(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // An interest held while the profile-completion promo showed goes now with its undo bar, as on the enlarged photo.
        if (com.seldenor.common.Constants.EISENT_ID == viewModel.profileMatriId) {
            // The id is cleared only when clicked is false, so with clicked true the same match
            // holds on the next resume and the undo shows again.
            if (!com.seldenor.common.Constants.clicked) com.seldenor.common.Constants.EISENT_ID = ""
            viewModel.showEIUndo(1, vpbinding)
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // Notification types other than these three are ignored, and a CommonResult without a body
        // does not reach onResult.
        when (arg) {
            is IntentResult -> startActivityForResult(arg.intent, arg.requestCode)
            is View -> onClick(arg)
            is CommonResult -> if (arg.response != null) onResult(arg.reqType, arg)
        }
    }

    /**
     * The `!!` in each branch holds because update only passes on results whose response is
     * non-null; a request type not listed here is ignored.
     */
    private fun onResult(reqType: Int, result: CommonResult) {
        vpbinding.vpProgressBar.ProgressBar.visibility = View.GONE
        when (reqType) {
            RequestTypeNew.VIEW_PROFILE -> {
                val parser = RetroConnectNew.INSTANCE.dataConverter(result.response!!, ViewprofileParserNew::class.java)
                // A non-null PROFILEDET is what counts as a profile found; ERRMSG is shown only
                // when it is null.
                if (parser.PROFILEDET == null) {
                    // A profile not found: its message alone, without the profile's empty sections and its actions.
                    for (part in intArrayOf(R.id.vp_profile_sections, R.id.vp_profile_actions)) vpbinding.root.findViewById<View>(part).visibility = View.GONE
                    vpbinding.vpErrorScreen.visibility = View.VISIBLE
                    vpbinding.vpErrMsg.text = parser.ERRMSG
                    return
                }
                showProfile(parser)
            }
            RequestTypeNew.VIEW_SIMILAR_PROFILES -> viewModel.callSimilarProfile(activity, RetroConnectNew.INSTANCE.dataConverter(result.response!!, SimilarProfilesResponse::class.java), vpbinding, this)
            RequestTypeNew.PEOPLE_ALSO_VIEWED -> viewModel.callMemberAlsoViewed(activity, RetroConnectNew.INSTANCE.dataConverter(result.response!!, ProfileMatchesResponse::class.java), vpbinding, this)
            // `also` runs after the view model has handled the answer, so the option is relabelled
            // from Block_Check as that handling left it. The unblock branch below does the same.
            RequestTypeNew.BLOCK_PROFILE -> viewModel.blockProfile(RetroConnectNew.INSTANCE.dataConverter(result.response!!, CommonResponse::class.java), vpbinding).also { showBlockOption() }
            RequestTypeNew.UNBLOCK_PROFILE -> viewModel.UnblockProfile(RetroConnectNew.INSTANCE.dataConverter(result.response!!, EventTriggerResponse::class.java), vpbinding).also { showBlockOption() }
            // The progress dialog is dismissed first, and then the whole profile is loaded again.
            RequestTypeNew.UNIFIED_INBOX_PMACCEPT -> viewModel.progressPM.dismiss().also { viewModel.getViewedMemDetail() }
            17 -> viewModel.setEIUndo(RetroConnectNew.INSTANCE.dataConverter(result.response!!, parser.ActionResponse::class.java), this, vpbinding)
            // Stores TOTALRESULTS under DASH_NOTES_COUNT, then shows the answer's MESSAGE as a
            // toast.
            1363 -> RetroConnectNew.INSTANCE.dataConverter(result.response!!, NotesResponse::class.java).let { storage.PreferenceStore.putValue("DASH_NOTES_COUNT", it.TOTALRESULTS); Config.getInstance().showToast(activity, it.MESSAGE) }
            // Only the first note's COMMENTS is used; an empty or null list, or a closed dialog,
            // leaves the box as it is.
            1364 -> RetroConnectNew.INSTANCE.dataConverter(result.response!!, NotesResponse::class.java).NOTESLIST?.firstOrNull()?.COMMENTS?.let { notes?.editTextNotes?.setText(it) }
            1032, 1021 -> {
                val response = RetroConnectNew.INSTANCE.dataConverter(result.response!!, CommonResponse::class.java)
                // A 1032 answer marks the profile shortlisted and a 1021 answer unmarks it, but
                // only when RESPONSECODE is 1; any other code leaves the label unchanged.
                if (response.RESPONSECODE == 1) setShortlisted(reqType == 1032)
            }
        }
    }

    /** Shows the loaded profile: header, shortlist state and the interest / message controls. */
    private fun showProfile(parser: ViewprofileParserNew) {
        vpParser = parser
        // The same parser is kept on both sides, because the view model's horoscope, photo and
        // interest calls read it from there.
        viewModel.vpParser = parser
        val personal = parser.PROFILEDET?.PERSONALINFO
        vpbinding.vpErrorScreen.visibility = View.GONE
        // This undoes the hiding done for a profile that was not found, so a later reload that
        // succeeds shows the sections again.
        for (part in intArrayOf(R.id.vp_profile_sections, R.id.vp_profile_actions)) vpbinding.root.findViewById<View>(part).visibility = View.VISIBLE
        vpbinding.vpHeaderLayout.vpNameTxt.text = personal?.NAME
        viewModel.profileName = personal?.NAME
        vpbinding.vpHeaderLayout.vpIdTxt.text = viewModel.MatriId
        // Kotlin's nullable equals gives false for a null flag, so a missing PROFILESHORTLISTED
        // reads as not shortlisted.
        setShortlisted(parser.PROFILEDET?.OTHERINFO?.PROFILESHORTLISTED.equals("Y", true))
        // A member this member blocked: the page offers the unblock in place of the interest and message.
        viewModel.Block_Check = parser.PROFILEDET?.OTHERINFO?.BLOCKED ?: "N"
        viewModel.blocked_profile = viewModel.Block_Check
        showBlockOption()
        val horoscope = parser.PROFILEDET?.HORODET
        // Only "1" counts as available; any other value, or no horoscope details at all, gives
        // "N", which constructReligiousView receives below.
        viewModel.Horo_Check = if (horoscope?.HOROSCOPEAVAILABLE == "1") "Y" else "N"
        viewModel.Horo_Protected = horoscope?.HOROSCOPEPROTECTED
        val photo = parser.PROFILEDET?.PHOTOINFO
        // Missing photo details mean no photo, a count of 0 and protection "N".
        viewModel.photoavail = photo?.PHOTOAVAILABLE == "Y"
        viewModel.photocount = photo?.PHOTOCOUNT ?: 0
        viewModel.PhotoProtected = photo?.PHOTOPROTECTED ?: "N"
        viewModel.photo_view_type = RequestTypeNew.ENLARGE_PHOTO
        // The member's photos in the page's header pager (as the view model sets it after a photo request).
        photo?.PHOTOURL?.let {
            // With no PHOTOURL list, no new adapter is set, and the pager keeps whatever it
            // already showed.
            viewModel.vpPhotoPagerAdapter = VPPhotoPagerAdapter(requireActivity(), it, viewModel.PhotoProtected, false, false, getString(R.string.sent_request_vp), "", -1, "")
            viewModel.vpPhotoPagerAdapter.setOnClickListener(object : AdapterOnclickListener {
                // A negative position is clamped to the first photo, for example -1 opens photo 0.
                override fun onClick(position: Int) = viewModel.callEnlargePhoto(vpbinding, maxOf(position, 0))
            })
            vpbinding.vpPhotoLayout.pager.adapter = viewModel.vpPhotoPagerAdapter
        }
        viewModel.setEIPMdetails(vpbinding)
        showDetails(parser)
        viewModel.setVpDiscoverList(requireActivity(), this, vpbinding)
        // These two run last because the also-viewed request takes vpParser, which is set at the
        // top of this method.
        viewSimilarRequest()
        peopleAlsoViewedRequest()
    }

    /** The profile's details and partner preference, each section's rows into its table (emptied first, as a reload builds them again). */
    private fun showDetails(parser: ViewprofileParserNew) {
        val util = ViewProfileUtilNew.getInstance()
        val activity = requireActivity()
        // A request link opens the app's request dialog (PaidPromoDialogActivity), whose Yes sends it (apprequestinfosend.php).
        val requests = VPRequestListener { title, requestType, _ -> viewModel.callIntentForResult(3, viewModel.profileMatriId, viewModel.profileName, vpbinding.vpPPinfo.vpPPheaderLayout.vpPPImg, title, requestType, 1, 0, true) }
        val pi = vpbinding.vpPIinfo
        val pp = vpbinding.vpPPinfo
        // Without this emptying, each reload would add the rows a second time to tables that
        // already hold them.
        for (table in listOf(pi.vpPIBasicTable, pi.vpPIReligiousTable, pi.vpPIProfessionalTable, pp.vpPPBasicTable, pp.vpPPReligiousTable,
                pp.vpPPProfessionalTable, pp.vpPPLocationTable, pp.vpPPLookingTable, pi.vpPIFamilyTable, pi.vpPIHobbiesTable)) table.removeAllViews()
        util.constructBasicView(activity, 1, parser, pi.vpPIBasicTable, requests)
        util.constructReligiousView(activity, viewModel.Horo_Check, parser, pi.vpPIReligiousTable, requests)
        util.constructProfessionalView(activity, 4, parser, pi.vpPIProfessionalTable, requests)
        util.constructPPView(activity, 1, parser, pp.vpPPBasicTable, requests)
        util.constructPPView(activity, 2, parser, pp.vpPPReligiousTable, requests)
        util.constructPPView(activity, 3, parser, pp.vpPPProfessionalTable, requests)
        util.constructPPView(activity, 4, parser, pp.vpPPLocationTable, requests)
        util.constructPPView(activity, 5, parser, pp.vpPPLookingTable, requests)
        util.constructFamilyView(activity, 6, parser, pi.vpPIFamilyTable, requests)
        util.constructHobbies(activity, 11, parser, pi.vpPIHobbiesTable, requests)
        // The badges the member has, each with its status beside its picture; a tap on one does nothing more.
        val badge = parser.PROFILEDET?.TRUSTBADGE
        // Each badge is paired with its picture and a (LABEL, VALUE) pair, and mapNotNull drops
        // any badge whose status is missing. For example, with only IDENTITYSTATUS and
        // MOBILESTATUS present, the list has two items in that order.
        val badges = listOf(R.drawable.img_identity_badge to badge?.IDENTITYSTATUS?.let { it.LABEL to it.VALUE }, R.drawable.ic_trust_badge_add_photo to badge?.PROFILESTATUS?.let { it.LABEL to it.VALUE },
                R.drawable.profession to badge?.PROFESSIONALSTATUS?.let { it.LABEL to it.VALUE }, R.drawable.ic_vp_phone to badge?.MOBILESTATUS?.let { it.LABEL to it.VALUE })
                .mapNotNull { (image, status) -> status?.let { TRUSTBADGEITEM(image, it.first, it.second) } }.toMutableList()
        pi.vpTrustBageRecycleView.adapter = TrustBadgeAdapter(this, badges).apply { setOnItemClickListener(object : TrustBadgeAdapter.OnItemClickListener {
            override fun onLongClick(view: View, position: Int) {}
            override fun onClick(view: View, position: Int) {} }) }
        // The member's answers to the equality survey, one row each.
        val opinions = parser.PROFILEDET?.EQUALITY?.CHOSENOPINIONS.orEmpty()
        pi.vpEqualityRecycleView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = opinions.size
            // Holders are inflated through VpEqualityItemBinding, which is why getBinding on the
            // item view finds a binding in onBindViewHolder.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(VpEqualityItemBinding.inflate(layoutInflater, parent, false).root) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = DataBindingUtil.getBinding<VpEqualityItemBinding>(holder.itemView)!!.setEqualityResult(opinions[position])
        }
        // A section the member has left empty shows no heading.
        for ((title, rows) in listOf(pi.vpPIFamilyTitleTxt to pi.vpPIFamilyTable.childCount, pi.vpPIHobbiesTitleTxt to pi.vpPIHobbiesTable.childCount,
                pi.vpTrustBadgeTitleTxt to badges.size, pi.vpEqualityTitleTxt to opinions.size, pp.vpPPLookingTitleTxt to pp.vpPPLookingTable.childCount)) title.visibility = if (rows > 0) View.VISIBLE else View.GONE
    }

    /** The block option reads Unblock while this member has the profile blocked (as a block option's title turns in the code's menus). */
    private fun showBlockOption() {
        // Block_Check "Y" or "y" gives the unblock label; any other value, including null, gives
        // the block label.
        vpbinding.root.findViewById<android.widget.TextView>(R.id.vp_block)?.setText(if (viewModel.Block_Check.equals("Y", true)) R.string.vp_unblock_member else R.string.vp_block_member)
    }

    private fun setShortlisted(shortlisted: Boolean) {
        // The label and vp_shortlist_check are always set together, so they cannot drift apart.
        vpbinding.vpHeaderLayout.vpTxtShortlist.text = getString(if (shortlisted) R.string.srch_basic_shortlisted else R.string.srch_basic_shortlist)
        viewModel.vp_shortlist_check = if (shortlisted) "Y" else "N"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // These two result codes set the label the same way as the 1032 and 1021 answers in
        // onResult.
        if (resultCode == 1032 || resultCode == 1021) setShortlisted(resultCode == 1032)
        // The data goes to the view model unless it is null, the screen was cancelled, or the
        // result code is EI_SEND_UNDO.
        if (data != null && resultCode != Activity.RESULT_CANCELED && resultCode != RequestTypeNew.EI_SEND_UNDO) viewModel.callforactivityresult(data, requestCode, this, vpbinding)
        // The strip's accept or decline went (its dialog answers with its id): the page reloads, so the strip reads as the stand-in now tells it.
        if (requestCode in intArrayOf(7, 11, 4) && resultCode != Activity.RESULT_CANCELED) viewModel.getViewedMemDetail()
    }

    /** Clicks of the profile layout, as the view model hands them on. */
    fun onClick(view: View) {
        // Ids not listed here do nothing.
        when (view.id) {
            R.id.singleclick, R.id.action_singleclick, R.id.vpYesBtn -> sendinterestOrsendmail()
            R.id.action_compose, R.id.tv_vp_innerlay_int_mail_sub -> viewModel.callExpressSendMail()
            R.id.tvVpInnerlayIntUnblockSub -> unblockProfile()
            R.id.vpViewHoroscope -> viewModel.callViewHoroscope(requireActivity(), vpParser, vpbinding)
            R.id.call_now -> viewModel.callViewPhone("", vpbinding)
            R.id.my_ei_undo -> undoInterest()
            R.id.vpNoBtn -> passOver()
        }
    }

    /** No: the next member in the pager, as a swipe does; with none, the prompt hides. */
    private fun passOver() {
        // A next page exists only when the host is ViewProfilePagerActivity. For example, at item
        // 1 of 3 the pager moves to item 2; at item 2, since 3 < 3 is false, the prompt is hidden.
        val pager = (activity as? ViewProfilePagerActivity)?.vpViewPager
        if (pager != null && pager.currentItem + 1 < (pager.adapter?.count ?: 0)) pager.currentItem = pager.currentItem + 1
        else vpbinding.vpsupeimpLayout.vpSubiconsContainer.visibility = View.GONE
    }

    /** Undo within the interest's undo window: the interest is not sent. */
    private fun undoInterest() {
        // Removing the pending runnable stops it from firing after the undo.
        viewModel.eiunRunnable?.let { viewModel.eiunHandler?.removeCallbacks(it) }
        vpbinding.vpToastLayout.eiAcceptUndo.tag = null
        vpbinding.vpToastLayout.eiAcceptUndo.visibility = View.GONE
        // The member is taken out of EISentMatriids and EISENT_ID is cleared, so onResume no
        // longer links the undo to this id.
        OnAppDestroy.EISentMatriids.remove(viewModel.profileMatriId)
        com.seldenor.common.Constants.EISENT_ID = ""
    }

    /** The private note on this member: the saved one is loaded into the box, Save keeps what is typed. */
    fun showNotes() {
        // A new binding and dialog are built on each call.
        val notesBinding = SaveNotesDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(requireActivity())
        dialog.setContentView(notesBinding.root)
        notesBinding.notesVpName.text = viewModel.profileName
        notesBinding.notesBtnCancel.setOnClickListener { dialog.dismiss() }
        notesBinding.notesBtnSubmit.setOnClickListener {
            val text = notesBinding.editTextNotes.text.toString().trim()
            // The text is trimmed first, so input made only of spaces counts as empty; the dialog
            // stays open and shows the error.
            if (text.isEmpty()) {
                notesBinding.errminimumtxt.visibility = View.VISIBLE
            } else {
                viewModel.updateSavedNotes(text)
                dialog.dismiss()
            }
        }
        // Set before show and before the request, so the answer for the saved note finds the box.
        notes = notesBinding
        dialog.setOnDismissListener { notes = null }
        dialog.show()
        viewModel.callgetSavedNotes_ContentAPI()
    }

    fun sendinterestOrsendmail() {
        viewModel.sendinterestOrsendmail(vpbinding, requireActivity(), this)
    }

    fun blockProfile() {
        // The question is the block confirmation string followed by the member's name and "?"; the
        // view model and MatriId go to the dialog.
        ShowCommonAlertDialog.instanceOf().setBlockAlert(requireActivity(), getString(R.string.block_confirm_txt) + " " + viewModel.profileName + "?", viewModel, viewModel.MatriId)
    }

    fun unblockProfile() {
        // The text is built from the unblock string, the member's name and the trailing string.
        ShowCommonAlertDialog.instanceOf().setUnBlockAlert(requireActivity(), getString(R.string.unblk_mem_confrm) + " " + viewModel.profileName + getString(R.string.unblk_mem_confrm_lang), viewModel, viewModel.MatriId)
    }

    fun peopleAlsoViewedRequest() {
        viewModel.peopleAlsoViewedRequest(vpParser)
    }

    fun viewSimilarRequest() {
        viewModel.viewSimilarRequest(activity, this)
    }

    fun openViewProfileFromSimilar(position: Int) {
        // A null list or a position out of range opens nothing.
        viewModel.viewSimilarProfileList?.getOrNull(position)?.let { openProfile(it.ID, it.NAME) }
    }

    fun openViewProfileFromSimilar_ViewPager(position: Int) = openViewProfileFromSimilar(position)

    fun openViewProfileFromMemberAlsoViewed(position: Int) {
        viewModel.memberAlsoViewedProfileList?.getOrNull(position)?.let { openProfile(it.ID, it.NAME) }
    }

    fun openViewProfileFromMemberAlsoViewed_ViewPager(position: Int) = openViewProfileFromMemberAlsoViewed(position)

    fun openViewProfileFromDiscover(position: Int) {
        // selectdiscoverlist picks one of the five lists in this order, for example 2 gives
        // DiscoverCompatibleStar, so it has to be within 0 to 4.
        val list = AppState.getInstance().run { listOf(DiscoverPreferredLocation, DiscoverPreferredProf, DiscoverCompatibleStar, DiscoverPreferredEduc, DiscoverFeaturedProfiles)[viewModel.selectdiscoverlist] }
        list.getOrNull(position)?.let { openProfile(it.MATRIID, it.NAME) }
    }

    fun openViewProfileFromDiscover_ViewPager(position: Int) = openViewProfileFromDiscover(position)

    /** Opens another member's profile on its own screen. */
    private fun openProfile(matriId: String?, name: String?) {
        val data = ViewProfileIntentData.ViewProfileIntentOf()
        data.MatriId = matriId
        data.Member_Name = name
        val bundle = Bundle()
        bundle.putParcelable("parcelVpData", data)
        // The ids travel as a parcel under "parcelVpData" inside the "vpdetails" bundle, and the
        // result comes back with request code 1030.
        startActivityForResult(Intent(activity, ViewProfileActivity::class.java).putExtra("vpdetails", bundle), 1030)
    }

    companion object {
        const val TAG = "ViewProfileNewFragment"

        /** The intent to replay once a blocked profile has been unblocked. */
        @JvmField
        var unblock_intent: Intent? = null

        @JvmField
        var de_block = false

        @JvmField
        var msgtype = 0

        var checkDaily6 = false

        var req_promo_two_view = false

        private var fromviewprofile = false

        @JvmStatic
        fun newInstance(args: Bundle): ViewProfileNewFragment {
            val fragment = ViewProfileNewFragment()
            // These arguments are what onCreateView reads into the view model.
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun setFromviewprofileflag(flag: Boolean) {
            fromviewprofile = flag
        }

        // Click routers of the layout's views all land on the page's click handling.
        @JvmStatic fun onViewClick(fragment: ViewProfileNewFragment, view: View) = fragment.onClick(view)
        @JvmStatic fun onBannerClick(fragment: ViewProfileNewFragment, view: View) = fragment.onClick(view)
        @JvmStatic fun onLayoutClick(fragment: ViewProfileNewFragment, view: View) = fragment.onClick(view)
        @JvmStatic fun onIconClick(fragment: ViewProfileNewFragment, view: View) = fragment.onClick(view)
        @JvmStatic fun onButtonClick(fragment: ViewProfileNewFragment, view: View) = fragment.onClick(view)
        @JvmStatic fun onTextClick(fragment: ViewProfileNewFragment, view: View) = fragment.onClick(view)
        @JvmStatic fun onItemClick(fragment: ViewProfileNewFragment, view: View) = fragment.onClick(view)
        @JvmStatic fun onCardClick(fragment: ViewProfileNewFragment, view: View) = fragment.onClick(view)
        @JvmStatic fun handleClick(fragment: ViewProfileNewFragment, view: View) = fragment.onClick(view)

        @JvmStatic
        fun onDialogViewClick(dialog: Dialog, fragment: ViewProfileNewFragment, view: View) {
            // The dialog is dismissed before the click is handled.
            dialog.dismiss()
            fragment.onClick(view)
        }

        @JvmStatic
        fun onDialogCancel(dialog: Dialog, fragment: ViewProfileNewFragment, dialogInterface: DialogInterface) {
            // Cancelling only closes the dialog; no click handling runs.
            dialog.dismiss()
        }

        /** Reloads the profile (after an unblock or a change made elsewhere). */
        @JvmStatic
        fun runPendingTask(fragment: ViewProfileNewFragment) = fragment.viewModel.getViewedMemDetail()

        /**
         * This performs the same reload as runPendingTask.
         */
        @JvmStatic
        fun runQueuedTask(fragment: ViewProfileNewFragment) = fragment.viewModel.getViewedMemDetail()
    }
}

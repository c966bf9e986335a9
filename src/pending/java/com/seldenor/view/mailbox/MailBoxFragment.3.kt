package com.seldenor.view.mailbox

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import com.seldenor.viewmodel.mailbox.MailBoxViewModel

class MailBoxFragment : Fragment(), MailBoxItemAdapter.OnItemClickListener,
        ChipAdapter.OnItemClickListener, MailBoxTabFragment.ResetSelection {

    private lateinit var mMailBoxViewModel: MailBoxViewModel

    // Wires the live data of the mailbox view model to the handlers that react to each result.
    @SuppressLint("SetTextI18n")
    private fun handleLiveData() {
        // Observers are bound to viewLifecycleOwner rather than the fragment, so they are removed
        // when the view is destroyed and a recreated view never stacks duplicate observers.
        // LiveData also replays its current value to each new active observer.
        mMailBoxViewModel.mailBoxList.observe(viewLifecycleOwner, ::onMailBoxListResponse)
        mMailBoxViewModel.mInboxAcceptData.observe(viewLifecycleOwner, ::onInboxActionResult)
        mMailBoxViewModel.mGrantPhotoAcceptData.observe(viewLifecycleOwner, ::onGrantPhotoResult)

        // These handlers take the fragment as an explicit first argument, so they are wrapped in
        // lambdas instead of passed as method references.
        mMailBoxViewModel.mMailBoxDelete.observe(
            viewLifecycleOwner,
            { result ->
                onMailBoxDeleteResult(
                    this@MailBoxFragment,
                    result
                )
            })
        mMailBoxViewModel.mIdentityReadStatus.observe(
            viewLifecycleOwner,
            { result ->
                onIdentityReadStatusResult(
                    this@MailBoxFragment,
                    result
                )
            })
        mMailBoxViewModel.mUnBlockProfileData.observe(
            viewLifecycleOwner,
            { result ->
                onUnBlockProfileResult(
                    this@MailBoxFragment,
                    result
                )
            })
        mMailBoxViewModel.mMarkAsReadData.observe(viewLifecycleOwner, ::onMarkAsReadResult)
        mMailBoxViewModel.mCbsBanner.observe(viewLifecycleOwner, ::onCbsBannerResult)
        mMailBoxViewModel.error.observe(viewLifecycleOwner, ::onError)
    }

}

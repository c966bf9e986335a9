package com.seldenor.newviewprofile;

/** What the profile dialog's pages are told by their host (ViewProfileDialogActivity.fragmentCommunicator). */
public interface FragmentCommunicator {
}

package com.seldenor.trustbadge;

/**
 * The document camera of TrustImagePickerActivity: preview and capture through the camera of
 * CameraV19Fragment.
 */
public class CameraV21Fragment extends CameraV19Fragment {
}

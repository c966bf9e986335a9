/*
 * Receives the result of allowing or declining a photo request for a list position.
 */
package com.seldenor.common;

import parser.ActionResponse;

public interface AllowPhotoListener {
    void onPhotoAllow(ActionResponse actionResponse, String allowedRid, int position);

    void onPhotoDecline(ActionResponse actionResponse, int position);
}

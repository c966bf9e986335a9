/*
 * Holds message strings, an int photo path id and a PHOTO list.
 */
package parser;

import java.util.ArrayList;

public final class MessagePhotoResponse extends BaseResponse {
    public int PHOTOPATHID;

    public String MSG, MESSAGETEXT, MESSAGE;
    /**
     * PHOTO is a raw ArrayList, so its elements come out as Object and need a cast.
     */
    public ArrayList PHOTO;

}

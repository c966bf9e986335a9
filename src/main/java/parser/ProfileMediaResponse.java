/*
 * Holds photo and video lists, a video banner and profile status fields. Photos and videos are
 * both reached through PHOTODET's two lists, and VIDEODET holds separate female and male banner
 * URLs.
 */
package parser;

import java.util.ArrayList;

public final class ProfileMediaResponse extends BaseResponse {
    public PhotoVideoList PHOTODET;
    public VideoBanner VIDEODET;
    public int TOTALPHOTOS;
    /**
     * Starts at 1 rather than the int default of 0, so an unset value reads as 1.
     */
    public int RESTRICTEDPHOTOPOS = 1;
    public String NAME;
    public String PHONEVERIFIED;
    public String PROFILEVERIFIED;
    public String LASTCOMMUNICATION;
    public String SENTSTATUS;
    public int HIDEPHOTO;
    public String LASTLOGIN;
    public String ONLINESTATUS;
    public String HIGHLIGHTTYPE;
    public String PROFILECREATEDFOR;
    public String BLOCKED;
    public String RESTRICTIONPROMOCONTENT;
    public String RESTRICTIONEXPIRYCONTENT;
    public String RESTRICTIONLABEL;
    public int EIEXPFLAG;
    public String DELETEPHOTO_PRIMECONTENT;
    /**
     * LIKELABEL and UNDOEITEXT start as empty strings, while UNDOEICANCELTEXT and the other
     * Strings start null.
     */
    public String LIKELABEL = "";
    public String UNDOEITEXT = "";
    public String UNDOEICANCELTEXT;

    public static final class PhotoVideoList {
        public ArrayList<PhotoItem> PHOTO;
        public ArrayList<VideoItem> VIDEO;
    }

    /**
     * PhotoItem keeps PHOTOSTATUS and PHOTOID as ints, while VideoItem keeps VIDEOSTATUS as a
     * String.
     */
    public static final class PhotoItem {
        public int PHOTOSTATUS;
        public String PHOTOTHUMB;
        public int PHOTOID;
        public String PHOTOURL;
    }

    public static final class VideoBanner {
        public String VIDEOBANNERFEMALEURL;
        public String VIDEOBANNERMALEURL;
    }

    public static final class VideoItem {
        public String VIDEOSTATUS;
        public String VIDEOTHUMB;
        public String VIDEOCAPTION;
        public String VIDEOURL;
    }
}

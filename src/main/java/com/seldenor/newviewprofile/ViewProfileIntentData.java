/*
 * Carries the parameters for opening a profile view as a Parcelable, so they can be put in a
 * Bundle and read back on the other side, as ViewProfileDialogActivity does with "parcelVpData".
 * Both constructors are private, so callers get a blank instance from ViewProfileIntentOf and set
 * its public fields. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order and type; a mismatch shifts every later value.
 */
package com.seldenor.newviewprofile;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ViewProfileIntentData implements Parcelable {
    public String MatriId, Member_Name, inbox_photoviewer, PHOTOURL, toolbarcheck;
    public static  ViewProfileIntentData ViewProfileIntentOf(){
        return new ViewProfileIntentData();
    }
    public int notes_position, position, page_type, messagetype, InterestPromo, CommunicationId,
            IntermediateCall, fromWhichActivity, block, screenview,chatUnreadCount, CardPosition;
    public String FromPage;
    public boolean DONT_BLOCK = false, from_search_byid = false, from_refine_search = false, MailerFlag = false;
    private Bundle compressImage;
    public String page_data, page_from_VP, mailboxParam;

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.MatriId);
        dest.writeString(this.Member_Name);
        dest.writeString(this.inbox_photoviewer);
        dest.writeString(this.PHOTOURL);
        dest.writeString(this.toolbarcheck);
        dest.writeInt(notes_position);
        dest.writeInt(this.position);
        dest.writeInt(this.page_type);
        dest.writeInt(this.messagetype);
        dest.writeInt(InterestPromo);
        dest.writeInt(this.CommunicationId);
        dest.writeInt(this.IntermediateCall);
        dest.writeInt(this.fromWhichActivity);
        dest.writeInt(this.block);
        dest.writeInt(this.screenview);
        // Booleans go out as one byte, 1 or 0, and are read back as true for any nonzero byte.
        dest.writeByte((byte) (this.DONT_BLOCK ? 1 : 0));
        dest.writeByte((byte) (this.from_search_byid ? 1 : 0));
        dest.writeByte((byte) (this.from_refine_search ? 1 : 0));
        dest.writeByte((byte) (this.MailerFlag ? 1 : 0));
        dest.writeInt(this.chatUnreadCount);
        dest.writeInt(this.CardPosition);
        dest.writeString(this.FromPage);
        // A null bundle is written as a marker that readBundle turns back into null.
        dest.writeBundle(this.compressImage);
        dest.writeString(this.page_data);
        dest.writeString(this.page_from_VP);
        dest.writeString(this.mailboxParam);
    }

    private ViewProfileIntentData(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    private ViewProfileIntentData(Parcel in) {
        this.MatriId = in.readString();
        this.Member_Name = in.readString();
        this.inbox_photoviewer = in.readString();
        this.PHOTOURL = in.readString();
        this.toolbarcheck = in.readString();
        this.notes_position = in.readInt();
        this.position = in.readInt();
        this.page_type = in.readInt();
        this.messagetype = in.readInt();
        this.InterestPromo = in.readInt();
        this.CommunicationId = in.readInt();
        this.IntermediateCall = in.readInt();
        this.fromWhichActivity = in.readInt();
        this.block = in.readInt();
        this.screenview = in.readInt();
        this.DONT_BLOCK = in.readByte() != 0;
        this.from_search_byid = in.readByte() != 0;
        this.from_refine_search = in.readByte() != 0;
        this.MailerFlag = in.readByte() != 0;
        this.chatUnreadCount = in.readInt();
        this.CardPosition = in.readInt();
        this.FromPage = in.readString();
        // The class loader lets readBundle rebuild any custom objects stored in the bundle.
        ClassLoader classLoader = ViewProfileIntentData.ViewProfileIntentOf().getClass().getClassLoader();
        this.compressImage = in.readBundle(classLoader);
        this.page_data = in.readString();
        this.page_from_VP = in.readString();
        this.mailboxParam = in.readString();
    }

    /**
     * Android looks up this CREATOR field to rebuild instances and arrays of them from a Parcel.
     */
    public static final Parcelable.Creator<ViewProfileIntentData> CREATOR = new Parcelable.Creator<ViewProfileIntentData>() {
        public ViewProfileIntentData createFromParcel(Parcel source) {
            return new ViewProfileIntentData(source);
        }

        public ViewProfileIntentData[] newArray(int size) {
            return new ViewProfileIntentData[size];
        }
    };

}

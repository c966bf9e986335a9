/*
 * Holds one chat buddy row: name, id, photo url, online state, formatted summary, and the MU value
 * that picks the web or phone status icon. It is a Parcelable, written and read field by field in
 * the same order.
 */
package com.seldenor.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatChildClass implements Parcelable {

    final String name;
    final String mId;
    String url;
    String state;
    String BasicView;
    int MU;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeString(this.mId);
        out.writeString(this.url);
        out.writeString(this.state);
        out.writeString(this.BasicView);
        out.writeInt(this.MU);
    }

    public ChatChildClass(String name, String mId, String url, String state, String BasicView, int deviceType) {
        this.name = name;
        this.mId = mId;
        this.url = url;
        this.state = state;
        this.BasicView = BasicView;
        this.MU = deviceType;
    }


    /**
     * Builds a row with only a name. The id is empty, url, state and BasicView stay null, and MU
     * is 0.
     */
    public ChatChildClass(String uName) {
        this.name = uName;
        this.mId = "";
    }
    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other would shift every later value.
     */
    private ChatChildClass(Parcel in) {
        name = in.readString();
        mId = in.readString();
        url = in.readString();
        state = in.readString();
        BasicView = in.readString();
        MU = in.readInt();

    }

    public static final Parcelable.Creator<ChatChildClass> CREATOR = new Parcelable.Creator<ChatChildClass>() {
        public ChatChildClass createFromParcel(Parcel in) {
            return new ChatChildClass(in);
        }

        public ChatChildClass[] newArray(int size) {
            return new ChatChildClass[size];
        }
    };


}

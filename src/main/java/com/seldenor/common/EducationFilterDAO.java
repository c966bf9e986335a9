package com.seldenor.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the education filter list: key 0/555/666 are the "any" rows, keys from 505050 the
 * degree headers, the rest branches. viewType is 1 for a group title, 2 for a degree, 3 for a
 * branch or an "any" row. Parcelable, as the whole list goes back to the caller in the result.
 */
public class EducationFilterDAO implements Parcelable {
    public int key;
    public String name;
    public boolean isChecked;
    public int viewType;
    public boolean isExpanded;
    public boolean isChildOpened;
    public int checkedCount;

    public EducationFilterDAO(int key, String name, boolean isChecked, int viewType) {
        this.key = key;
        this.name = name;
        this.isChecked = isChecked;
        this.viewType = viewType;
    }

    protected EducationFilterDAO(Parcel in) {
        this(in.readInt(), in.readString(), in.readInt() == 1, in.readInt());
        isExpanded = in.readInt() == 1;
        isChildOpened = in.readInt() == 1;
        checkedCount = in.readInt();
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeString(name);
        dest.writeInt(isChecked ? 1 : 0);
        dest.writeInt(viewType);
        dest.writeInt(isExpanded ? 1 : 0);
        dest.writeInt(isChildOpened ? 1 : 0);
        dest.writeInt(checkedCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EducationFilterDAO> CREATOR = new Creator<EducationFilterDAO>() {
        @Override
        public EducationFilterDAO createFromParcel(Parcel in) {
            return new EducationFilterDAO(in);
        }

        @Override
        public EducationFilterDAO[] newArray(int size) {
            return new EducationFilterDAO[size];
        }
    };
}

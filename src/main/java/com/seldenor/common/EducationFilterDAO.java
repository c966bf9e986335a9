package com.seldenor.common;

/**
 * One row of the education filter list: key 0/555/666 are the "any" rows, keys from 505050 the
 * degree headers, the rest branches. viewType is 1 for a group title, 2 for a degree, 3 for a
 * branch or an "any" row.
 */
public class EducationFilterDAO {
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

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}

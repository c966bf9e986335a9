/*
 * Mutable entry for a checkbox list that holds header or content rows, tracks checked and expanded
 * state, and sorts checked entries ahead of unchecked ones.
 */
package com.seldenor.common;

import androidx.annotation.NonNull;

public class ChkBoxArrayClass implements Comparable<ChkBoxArrayClass> {
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_CONTENT = 2;
    public final String Value;
    public int key;
    public boolean isExpanded;
    public boolean isChecked;

    public boolean isChildOpened;
    public boolean is_anyone_checked;
    public String headerValue;
    public String ValueWithTitle;
    public int viewType;
    public int matchesCount = 0;

    public ChkBoxArrayClass(int key, String answer, boolean title, int... viewtype) {
        this.key = key;
        this.Value = answer;
        // The boolean parameter named title sets the checked state.
        this.isChecked = title;
        isChildOpened = false;
        is_anyone_checked = false;

        // Only the first view type is read: a header or any other non-content type starts
        // expanded, and a content row starts collapsed. With no view type, the row is content and
        // isExpanded keeps its default of false.
        if (viewtype.length > 0) {
            this.viewType = viewtype[0];
            isExpanded = viewType != VIEW_TYPE_CONTENT;
        } else {
            this.viewType = VIEW_TYPE_CONTENT;
        }
    }


    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setValueWithTitle(String valueWithTitle) {
        ValueWithTitle = valueWithTitle;
    }

    @Override
    public int compareTo(@NonNull ChkBoxArrayClass another) {
        // Returns -1 only when this entry is checked and the other is not, and 1 otherwise, so two
        // entries never compare as equal.
        return isChecked && !another.isChecked ? -1 : 1;
    }
}

/*
 * A row value is built once by the constructor, and only newProfileCount changes afterwards. The
 * nine list getters all return the same stored list, so the getter a caller picks changes nothing
 * here, and the element type depends on listType alone.
 */
package com.seldenor.dashboard;

import java.util.ArrayList;
import java.util.List;

/**
 * One dashboard row: its slot, layout gravity, title, request type and the list it shows. The list
 * type (1 matches, 2 tiles, 3 mailbox, 4 daily recommendations, 5 suggestions, 6 promos, 7 counts,
 * 8 free members, 9 explore) says which getter the row adapter reads.
 */
public class Snap {
    private final String slot;
    private final int gravity;
    private final String text;
    private final int requestType;
    private final int listType;
    /**
     * Raw List; nothing here checks its elements against listType.
     */
    private final List list;
    private final int totalResults;
    private final boolean titleClickable;
    /**
     * Stays 0 until setNewProfileCount is called.
     */
    private int newProfileCount;

    public Snap(String slot, int gravity, String text, int requestType, int listType, List list, int totalResults, boolean titleClickable) {
        this.slot = slot;
        this.gravity = gravity;
        this.text = text;
        this.requestType = requestType;
        this.listType = listType;
        // A null list becomes an empty ArrayList, so every list getter returns non-null; a given
        // list is kept by reference, not copied.
        this.list = list != null ? list : new ArrayList();
        this.totalResults = totalResults;
        this.titleClickable = titleClickable;
    }

    public String getSlot() { return slot; }
    public int getGravity() { return gravity; }
    public String getText() { return text; }
    public int getRequestType() { return requestType; }
    public int getListType() { return listType; }
    public int getTotalResults() { return totalResults; }
    public boolean isTitleClickable() { return titleClickable; }
    public int getNewProfileCount() { return newProfileCount; }
    public void setNewProfileCount(int count) { newProfileCount = count; }
    /**
     * For example, getPromoList on a row built with matches returns those matches.
     */
    public List getMatchesList() { return list; }
    public List getApps() { return list; }
    public List getMailboxList() { return list; }
    public List getDailyRecomList() { return list; }
    public List getsuggestmatchesList() { return list; }
    public List getPromoList() { return list; }
    public List getMatchCountList() { return list; }
    public List getFreeMember() { return list; }
    public List getExplore() { return list; }
}

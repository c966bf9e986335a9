package com.seldenor.home;

/**
 * One saved search in a list: its name, its id and its index in the server's ITEMS.
 */
public class SaveSrchChild {
    public final String childMenuName;
    public final String searchId;
    public final int position;

    public SaveSrchChild(String childMenuName, int searchId, int position) {
        this.childMenuName = childMenuName;
        this.searchId = String.valueOf(searchId);
        this.position = position;
    }
}

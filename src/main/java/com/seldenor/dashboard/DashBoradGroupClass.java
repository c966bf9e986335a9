package com.seldenor.dashboard;

import java.util.ArrayList;

/**
 * model class for Dashboard Menu item
 */

public class DashBoradGroupClass {
    /**
     * menuName is a string resource id; both adapters compare it against R.string values to pick
     * behaviour.
     */
    public final int menuName;
    public int menuImgId;
    private final int type;
    public boolean divider; //flag for showing the submenu items
    public ArrayList<DashBoradGroupClass> subgroupList; //list holding submenu items


    /**
     * Sub-menu form: menuImgId stays 0 and subgroupList stays null, so such an item must not be
     * bound with divider true by the top-level adapter.
     */
    public DashBoradGroupClass(int menuName, int type, boolean divider) {
        this.menuName = menuName;
        this.type = type;
        this.divider = divider;
    }

    public DashBoradGroupClass(int menuName, int menuImgId, int type, ArrayList<DashBoradGroupClass> subgroupList, boolean divider) {
        this.menuName = menuName;
        this.menuImgId = menuImgId;
        this.type = type;
        this.divider = divider;
        this.subgroupList = subgroupList;
    }

}

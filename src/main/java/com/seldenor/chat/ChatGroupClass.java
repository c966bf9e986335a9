/*
 * Pairs a group name with an int type, which are read back through getString and gettype.
 */
package com.seldenor.chat;

class ChatGroupClass {

    private final int type;
    final String groupName;

    public ChatGroupClass(String uName, int type) {
        this.groupName = uName;
        this.type = type;
    }

    public String getString() {
        return groupName;
    }

    public int gettype() {
        return type;
    }


}

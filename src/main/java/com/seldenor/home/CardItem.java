/*
 * Holds the data for one card: an image resource id, its text, a button label, a hint value and an
 * int button action.
 */
package com.seldenor.home;

public class CardItem {

    int photo;
    String text;
    String but_name;
    int button_action;
    String texthint_value;


    /**
     * The constructor takes texthint_value before button_action, which differs from the field
     * order.
     */
    public CardItem(int photo, String text, String but_name,String texthint_value, int button_action) {
        this.photo = photo;
        this.text = text;
        this.but_name = but_name;
        this.button_action = button_action;
        this.texthint_value = texthint_value;
    }

    public int getPhoto() {
        return photo;
    }

    public String getText() {
        return text;
    }
    public String getBut_name() {
        return but_name;
    }
    public int getButton_action() {
        return button_action;
    }

}

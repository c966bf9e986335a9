/*
 * Compares a text view's current text, turned into a string, with the given string; the match is
 * exact, so case and spaces count.
 */
package com.seldenor.editprof;

import android.widget.TextView;

/**
 * Text comparisons on form fields.
 */
public class EditProfileGravityResolver {
    public static boolean textEquals(TextView view, String text) {
        return view.getText().toString().equals(text);
    }
}

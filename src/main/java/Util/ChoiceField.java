package Util;

import android.widget.TextView;
import com.seldenor.common.ArrayClass;

/**
 * Choices shown in form fields.
 */
public final class ChoiceField {
    /** Shows the chosen value in the field and returns its key. */
    public static int showChoice(ArrayClass choice, TextView field) {
        field.setText(choice.getValue());
        return choice.getKey();
    }
}

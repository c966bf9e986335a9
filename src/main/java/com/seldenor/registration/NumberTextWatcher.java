/*
 * Reformats the numeric text of an EditText after each edit, grouping the digits and keeping the
 * cursor near where it was. onTextChanged records whether a decimal separator is present.
 * afterTextChanged then formats with df when a separator is present and with dfnd when it is not.
 */
package com.seldenor.registration;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.seldenor.common.ExceptionTrack;

import java.text.DecimalFormat;
import java.text.ParseException;

class NumberTextWatcher implements TextWatcher
{
     private final DecimalFormat df;
    private final DecimalFormat dfnd;
    private final EditText et;
    private boolean hasFractionalPart;

    private final  ExceptionTrack exceptionTrack = ExceptionTrack.getInstance();
    private static final String TAG = "NumberTextWatcher";

    public NumberTextWatcher(EditText et)
    {
        // With the decimal separator always shown, text such as "12." keeps its separator after
        // formatting.
        df = new DecimalFormat("#,###");
        df.setDecimalSeparatorAlwaysShown(true);
        dfnd = new DecimalFormat("##,##,###");
        this.et = et;
        hasFractionalPart = false;
    }


    @Override
    public void afterTextChanged(Editable s) {
        // The listener is detached while setText runs, so the reformatting does not call this
        // method again; it is attached again after the try block.
        this.et.removeTextChangedListener(this);

        try {

            int prevLength = this.et.getText().length();
            // Grouping separators are removed before parsing, e.g. "1,234" becomes "1234".
            String number = s.toString().replace(String.valueOf(df.getDecimalFormatSymbols().getGroupingSeparator()), "");

            if(!number.equals("")) {
                Number n = df.parse(number);
                int cp = this.et.getSelectionStart();
                if (hasFractionalPart) {
                    this.et.setText(df.format(n));
                } else {
                    this.et.setText(dfnd.format(n));
                }
                // Shifts the cursor by the change in length, e.g. "1234" with the cursor at 4
                // becomes "1,234", giving 5 - 4 + 4 = 5.
                int newLength = this.et.getText().length() - prevLength + cp;
                if (newLength > 0 && newLength <= this.et.getText().length())
                    this.et.setSelection(newLength);
                else
                    this.et.setSelection(this.et.getText().length() - 1);
            }

        } catch (NumberFormatException e) {
            exceptionTrack.TrackLog(e);

        } catch (ParseException e) {
            exceptionTrack.TrackLog(e);
        }

        this.et.addTextChangedListener(this);

    }

    public void beforeTextChanged(CharSequence s, int start, int count,  int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // This runs before afterTextChanged, so the formatter choice follows the latest text.
        hasFractionalPart = s.toString().contains(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator()));
    }
}

/*
 * Spinner adapter over a list of strings. Dropdown rows come from spinner_row with plain text,
 * while the closed spinner shows the selected string in bold in an action-bar item layout.
 */
package com.seldenor.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;
import com.seldenor.TextFormatter;

import java.util.ArrayList;

public class CustomSpinnerAdapter extends ArrayAdapter<String> {

    private final Context context;
    private final ArrayList<String> data;

    private final LayoutInflater inflater;

    public CustomSpinnerAdapter(Context context, ArrayList<String> data, ArrayList<String> iconResId) {
        super(context, R.layout.spinner_row, data);

        this.context = context;
        this.data = data;

        inflater = (LayoutInflater) context.getSystemService(
                Activity.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Inflates a fresh spinner_row on each call, without reusing convertView, and fills tvCategory
     * with the string at that position.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {

        View row = inflater.inflate(R.layout.spinner_row, parent, false);

        TextView label = row.findViewById(R.id.tvCategory);

        label.setText(data.get(position));

        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        // Only a view tagged NON_DROPDOWN is reused, so a dropdown row is never shown as the
        // closed spinner; each newly inflated view gets that tag.
        if (convertView == null || !convertView.getTag().toString().equals("NON_DROPDOWN")) {
            convertView = inflater.inflate(R.layout.toolbar_spinner_item_actionbar, parent, false);
            convertView.setTag("NON_DROPDOWN");
        }
        TextView textView = convertView.findViewById(android.R.id.text1);
        // Wraps the text in <b> and </b> before it is set on text1.
        TextFormatter.appendAndSetText(new StringBuilder("<b>"), data.get(position), "</b>", textView);
        return convertView;
    }
}

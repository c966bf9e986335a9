/*
 * Binds saved-search rows into a RecyclerView with prefix filtering, a single radio selection and
 * a per-row delete button. values is what is shown, while dumvalues is the list given at
 * construction, and checkedstate, the delete callbacks and the selection all use indices into it,
 * found by indexOf from the shown item. getFilter swaps values and redraws; SelectSearch rewrites
 * checkedstate and redraws. A row tap goes to the listener set through setListner, and a delete
 * tap goes to the fragment with the full-list index.
 */
package com.seldenor.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.search.SavedSearchFarg;

import java.util.ArrayList;
import java.util.List;

public class SaveSrchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    private final SavedSearchFarg fragment;
    private final Context context;
    private final List<SaveSrchChild> dumvalues;
    /**
     * One flag per item of the constructor's list, sized once; the first item starts checked and
     * SelectSearch keeps exactly one true.
     */
    private final boolean[] checkedstate;
    /**
     * Full-list index of the selected row, 0 until a row is picked.
     */
    public int selected_position;
    private OnItemClickListner mlistner;
    /**
     * Starts as the same list as dumvalues and is replaced by each filter result.
     */
    private List<SaveSrchChild> values;


    public SaveSrchAdapter(SavedSearchFarg fragment, Context cxt, List<SaveSrchChild> values) {
        this.fragment = fragment;
        this.context = cxt;
        this.values = values;
        this.dumvalues = values;
        checkedstate = new boolean[values.size()];
        if (checkedstate.length > 0) checkedstate[0] = true;
        for (int m = 1; m < values.size(); m++) {
            checkedstate[m] = false;
        }
        selected_position = 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public void publishResults(CharSequence constraint, Filter.FilterResults results) {
                values = (List<SaveSrchChild>) results.values;
                notifyDataSetChanged();
            }

            @Override
            public Filter.FilterResults performFiltering(CharSequence constraint) {
                Filter.FilterResults results = new Filter.FilterResults();
                ArrayList<SaveSrchChild> filterList = new ArrayList<SaveSrchChild>();
                if (constraint != null) {
                    String coupTxt = constraint.toString();
                    int count = coupTxt.length();
                    for (int l = 0; l < dumvalues.size(); l++) {
                        SaveSrchChild filterable = dumvalues.get(l);
                        String iTag = filterable.childMenuName;
                        if ((count <= iTag.length()) && (iTag.substring(0, count).equalsIgnoreCase(coupTxt))) {
                            filterList.add(filterable);
                        }
                    }
                    results.values = filterList;
                } else {
                    results.values = dumvalues;
                }
                return results;
            }
        };
    }


    @Override
    public int getItemCount() {
        return values.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.txt.setText(values.get(position).childMenuName);
        // The delete handler reports the row's index in the full list, which the fragment reads.
        viewHolder.delete.setOnClickListener(new DeleteClick(dumvalues.indexOf(values.get(position))));
        viewHolder.txt.setTypeface(null, Typeface.NORMAL);
        // Maps the shown row back to its full-list index, e.g. when filtering leaves only the full
        // list's fourth item, row 0 maps to 3, and that flag and index are used.
        int fullPosition = dumvalues.indexOf(values.get(position));
        viewHolder.searchselect.setChecked(checkedstate[fullPosition]);
        viewHolder.select_search.setOnClickListener(new SelectSearch(fullPosition));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view_root = ViewInflater.inflateView(parent, R.layout.save_search_view, parent, false);
        final ViewHolder item = new ViewHolder(view_root);
        view_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it is the row's current place in values;
                // the listener must have been set before any tap.
                mlistner.onItemClick(item.getBindingAdapterPosition());
            }
        });
        return item;
    }


    public void setListner(OnItemClickListner onItemClickListner) {
        mlistner = onItemClickListner;
    }
    public interface OnItemClickListner {
        void onItemClick(int positon);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt;
        ImageView delete;
        RadioButton searchselect;
        RelativeLayout select_search;


        public ViewHolder(View view) {
            super(view);
            txt = view.findViewById(R.id.save_search_txt);
            delete = view.findViewById(R.id.saved_srch_delete);
            searchselect = view.findViewById(R.id.searchselect);
            select_search = view.findViewById(R.id.select_search);
            // A transparent drawable hides the radio button's own circle.
            searchselect.setButtonDrawable(android.R.color.transparent);
        }
    }

    public class DeleteClick implements View.OnClickListener {
        final int position;

        public DeleteClick(final int position) {
            this.position = position;
        }

        @Override
        public void onClick(View fav) {
            fragment.InvokeSavedSearchDelete(this.position);
        }
    }

    public class SelectSearch implements View.OnClickListener {
        int pos;

        public SelectSearch(final int position) {
            pos = position;
        }

        @Override
        public void onClick(View view) {
            // Clears every flag, sets the chosen one, then redraws all rows so only that radio
            // shows checked.
            selected_position = pos;
            for (int k = 0; k < checkedstate.length; k++) {
                checkedstate[k] = false;
            }
            checkedstate[pos] = true;
            notifyDataSetChanged();

        }
    }


}

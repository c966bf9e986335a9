/*
 * Shows key/value items as one-line rows and narrows them by typed text. Each search runs over the
 * full list kept in dumvalues and puts its result into values. Binding, the item count and the
 * positions given to the click listener therefore all refer to the filtered list. Rows whose key
 * is in selectedKeys are drawn bold.
 */
package com.seldenor;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.common.ArrayClass;
import com.seldenor.common.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice list that can be narrowed by typed text. The keys given after the list are the
 * ones already chosen; their rows are shown in bold. A tap reports the row's position in the
 * current (possibly filtered) values.
 */
public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> implements Filterable {
    /**
     * The list currently shown. Because it is public, a caller can use it to turn a reported
     * position into its item.
     */
    public List<ArrayClass> values;
    private final List<ArrayClass> dumvalues;
    private final Activity activity;
    private final int[] selectedKeys;
    private OnItemCLiCk onItemCLiCk;

    public ListAdapter(Activity activity, List<ArrayClass> values, int... selectedKeys) {
        this.activity = activity;
        this.values = values;
        // Both fields start as the same list object. Only values is replaced by filter results, so
        // dumvalues stays the source for every search.
        this.dumvalues = values;
        this.selectedKeys = selectedKeys;
    }

    public void setonitmclick(OnItemCLiCk onItemCLiCk) {
        this.onItemCLiCk = onItemCLiCk;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint restores the full list. A blank one has the same effect, since
                // a zero-length regionMatches succeeds for every word.
                if (constraint == null) {
                    results.values = dumvalues;
                    return results;
                }
                String search = constraint.toString().trim();
                List<ArrayClass> listData = new ArrayList<>();
                for (ArrayClass item : dumvalues) {
                    // An item matches when the whole value, or any word of it split on whitespace,
                    // hyphens and slashes, begins with the search, ignoring case. For example,
                    // "new" matches "Papua New Guinea" through its second word. The break adds
                    // each item only once, even when several words match.
                    for (String word : item.getValue().split("\\s+|-|/")) {
                        if (word.regionMatches(true, 0, search, 0, search.length())
                                || item.getValue().regionMatches(true, 0, search, 0, search.length())) {
                            listData.add(item);
                            break;
                        }
                    }
                }
                results.values = listData;
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread after the background search, so swapping values and
                // refreshing the rows happen together.
                values = (List<ArrayClass>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ArrayClass item = values.get(position);
        holder.txt.setText(Constants.fromAppHtml(item.getValue()));
        boolean selected = false;
        for (int key : selectedKeys) {
            if (key == item.getKey()) selected = true;
        }
        holder.txt.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it stays correct after later filtering. It
                // is RecyclerView.NO_POSITION when the row is no longer bound.
                if (onItemCLiCk != null) onItemCLiCk.onitemclick(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return values != null ? values.size() : 0;
    }

    public interface OnItemCLiCk {
        void onitemclick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView txt;

        ViewHolder(View itemView) {
            super(itemView);
            txt = itemView.findViewById(android.R.id.text1);
        }
    }
}

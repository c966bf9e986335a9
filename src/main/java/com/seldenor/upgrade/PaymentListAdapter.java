package com.seldenor.upgrade;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.ColorViewHelper;
import com.seldenor.ViewInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * This class Extends the List Generate Adapter
 */
public class PaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements Filterable {
    /**
     * RecyclerView adapter that lists payment values and narrows them by a case-insensitive prefix
     * match.
     */
    private OnItemClickListner mlistner;
    private final Activity activity;
    /**
     * The list currently shown; the filter replaces it and PaymentSearchSelectList reads items
     * from it by position.
     */
    public List<PaymentArrayClass> values;
    private final List<PaymentArrayClass> dumvalues;

    public interface OnItemClickListner{
        void onitemclick(int position);
    }
    public PaymentListAdapter(Activity activity, List<PaymentArrayClass> values){
        this.values = values;
        // Same reference as values, not a copy: the full list that every filter starts from, since
        // values is swapped out by filtering.
        this.dumvalues = values;
        this.activity = activity;
    }

    public class ViewHolderpymt extends RecyclerView.ViewHolder {

        TextView txt;

        public ViewHolderpymt(View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.MultipleMatriId);

        }
    }

    public void setOnclicklistner(OnItemClickListner listner){
        mlistner = listner;
    }
    /**
     * This method binds the value of the given position to its row
     * @param holder is the view holder of the row
     * @param position get the view position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolderpymt viewholder =  (ViewHolderpymt) holder;
        viewholder.txt.setText(values.get(position).getValue());
        ColorViewHelper.setTextColorFromResource(activity,R.color.mat_font_subtitle,viewholder.txt);

    }

    /**
     * This method is makes the view group to report the view and its position
     * @param parent is parent for the view group
     * @param viewType is view type for view group
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflateView(parent, R.layout.matriidview, parent, false);
        final ViewHolderpymt item = new ViewHolderpymt(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throws if no listener was set before the first click. The position may be
                // NO_POSITION (-1) while the data is changing.
                mlistner.onitemclick(item.getBindingAdapterPosition());
            }
        });
        return item;
    }

    @Override
    public Filter getFilter() {
        /*** This class shortcut to get the user given value and the filter the text-Start ***/
        return new Filter() {

            /**
             * This method is used to get the value user offered
             * @param constraint is charsequence to get the input from users
             * @return it return the filtered result
             */
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                List<PaymentArrayClass> filteredlist = new ArrayList<PaymentArrayClass>();
                // A null constraint restores the full list. An empty string matches every item,
                // since every string starts with "".
                if (constraint != null) {
                    String filterString = constraint.toString();
                    int length = filterString.length();
                    for (PaymentArrayClass pay_array_class: dumvalues) {
                        String filterableString = pay_array_class.getValue();
                        // Skips values shorter than the typed text, so substring cannot go out of
                        // range; "Kar" matches "Karnataka" but not "Ka".
                        if (length <= filterableString.length()) {
                            if ((filterableString.substring(0, length)).equalsIgnoreCase(filterString)) {
                                filteredlist.add(pay_array_class);
                            }
                        }

                    }
                    filterResults.values = filteredlist;
                }
                else{
                    filterResults.values = dumvalues;
                }
                return filterResults;
            }

            /**
             * This method is update the user input to the corresponding listview
             * @param constraint is charsequence to get the input from users
             * @param results is to get the filter results to contain results
             */
            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                values = (List<PaymentArrayClass>) results.values;
                // The activity must contain a no_found_view, or this throws; the view is shown
                // only when no item matches.
                if(activity != null && values != null){
                    View no_found_view = activity.findViewById(R.id.no_found_view);
                    no_found_view.setVisibility(View.GONE);
                    if(values.size() == 0){
                        activity.findViewById(R.id.no_found_view).setVisibility(View.VISIBLE);
                    }
                }

                notifyDataSetChanged();
            }

        };
        /*** This class shortcut to get the user given value and the filter the text-End ***/

    }

    /**
     * This method is to check for the list's Size
     * @return count of list
     */

    @Override
    public int getItemCount() {
        return values.size();
    }
}

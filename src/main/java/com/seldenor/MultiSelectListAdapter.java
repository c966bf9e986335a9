/*
 * Shows a RecyclerView list of ChkBoxArrayClass items with check boxes, and filters it by word
 * prefix. The load type in AppState picks one of two modes. For types 11, 91, 113, 114 and 4 it
 * draws data-bound occupation rows with header and child entries, where expanded items are content
 * rows and collapsed ones are empty slots. For other types it draws a simple text-and-checkbox row
 * styled by key and by pageFrom. getFilter searches dumvalues and swaps the matches into values
 * before refreshing, and row clicks go to the listener set through setOnclicklistner with the
 * row's current adapter position.
 */
package com.seldenor;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.databinding.DashEmptySlotBinding;
import com.seldenor.databinding.VhOccupationMultiSelectBinding;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Receives every row click; it stays null until setOnclicklistner is called, so it must be set
     * before any row can be tapped.
     */
    private onItemClickListner mlistner;
    /**
     * Set from the optional last constructor argument; the value 99 gives the simple rows black
     * text, bold for keys at or above 505050.
     */
    private int pageFrom = 0;
    /**
     * Rows currently shown; each published filter result replaces it, so it may be a subset of
     * dumvalues.
     */
    public List<ChkBoxArrayClass> values;
    /**
     * Full list that every filter pass searches; it is the same list object first passed in as
     * values.
     */
    public final List<ChkBoxArrayClass> dumvalues;
    private final int CONTENT_ROW=1;
    private final int EMPTY_ROW=2;
    private final Activity activity;
    /**
     * Set during filtering in occupation mode when the query is non-blank; it switches child rows
     * to ValueWithTitle text and the smaller start margin, and hides every edit button.
     */
    private boolean isFiltered=false;
    /**
     * Pixel sizes read from resources on the first occupation bind, then reused for later binds.
     */
    private int defaultMarginStart, filterMarginStart, marginEnd;

    /**
     * Only the first pageFrom value is used; with none given, pageFrom stays 0.
     */
    public MultiSelectListAdapter(Activity activity, List<ChkBoxArrayClass> values, int... pageFrom) {

        this.values = values;
        this.dumvalues=values;
        this.activity=activity;
        if(pageFrom.length> 0) {
            this.pageFrom = pageFrom[0];
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() { //Filters the data for us
            @SuppressWarnings("unchecked")
            @Override
            public FilterResults performFiltering(CharSequence constraint) {
                // A null constraint returns the whole dumvalues list; otherwise a new list is
                // built from dumvalues, keeping its order.
                FilterResults results = new FilterResults();
                List<ChkBoxArrayClass> listData = new ArrayList<ChkBoxArrayClass>();
                if (constraint != null) {
                    String searchString = constraint.toString().trim();
                    int searchsize = searchString.length();
                    for (ChkBoxArrayClass name : dumvalues) {
                        String value = name.Value;
                        // In occupation mode a query also changes item state, so that matches are
                        // drawn as content rows rather than empty slots: a non-blank query expands
                        // every item, and for key 0 or keys at or above 505050 it also opens the
                        // children.
                        if(AppState.getInstance().loadType == 11 || AppState.getInstance().loadType == 91 || AppState.getInstance().loadType == 113 || AppState.getInstance().loadType == 114 || AppState.getInstance().loadType == 4) {
                            if(constraint.toString().trim().length() > 0) {
                                if(name.key!=0 && name.key<505050) {
                                    name.isExpanded=true;
                                } else {
                                    name.isChildOpened = true;
                                    name.isExpanded=true;
                                }
                                isFiltered=true;
                            } else {

                                if(AppState.getInstance().loadType == 91 && AppState.getInstance().loadType == 11) {
                                    if(name.key!=0 && name.key<505050) {
                                        name.isExpanded=false;
                                    } else {
                                        name.isChildOpened = false;
                                        name.isExpanded=true;
                                    }
                                } else {
                                    name.isExpanded=true;
                                }
                                // On a blank query each item ends with isChildOpened set, whatever
                                // the branch above chose, and isFiltered is cleared, so rows
                                // return to unfiltered text and margins.
                                name.isChildOpened = true;
                                isFiltered = false;
                            }
                        }
                        // The value is split on whitespace, '-' and '/' and each token is compared
                        // as a case-insensitive prefix; for example, "Software Engineer/Developer"
                        // gives three tokens, and the query "eng" matches "Engineer".
                        String[] spaceSplitArray = value.split("\\s+|-|/");
                        for(String nameArray : spaceSplitArray) {
                            // A token shorter than the query falls back to a prefix test on the
                            // whole value, so "software eng" (12 chars) fails against the token
                            // "Software" (8 chars) but matches the start of "Software Engineer".
                            if (searchsize <= nameArray.length()) {
                                if (nameArray.substring(0, searchsize).equalsIgnoreCase(searchString)) {
                                    // Breaking after the first hit adds each item at most once.
                                    listData.add(name);
                                    break;
                                }
                            } else {
                                if (searchsize <= value.length()) {
                                    if (value.substring(0, searchsize).equalsIgnoreCase(searchString)) {
                                        listData.add(name);
                                        break;
                                    }
                                }

                            }
                        }

                    }
                    results.values = listData;
                } else {
                    results.values = dumvalues;
                }
                return results;
            }
            @SuppressWarnings("unchecked")
            @Override
            public void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread, so replacing values and notifying here keeps the list
                // and the item count in step.
                values = (List<ChkBoxArrayClass>) results.values;
                if(activity!=null && values!=null) {
                    // The empty-result message is looked up in the hosting activity; it is shown
                    // only when no item matched, and it is skipped if that view is absent.
                    TextView tv = activity.findViewById(R.id.no_multi_found_view);
                    if(tv!=null) {
                        tv.setVisibility(View.GONE);
                        if (values.size() == 0)
                            tv.setVisibility(View.VISIBLE);
                    }
                }
                notifyDataSetChanged();
            }

        };
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return values!=null?values.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // The same five load types are checked in getItemViewType, onBindViewHolder and
        // onCreateViewHolder; they must stay in step, because the bind step casts each holder to
        // the class that the create step made for that mode.
        if(AppState.getInstance().loadType == 11 || AppState.getInstance().loadType == 91 || AppState.getInstance().loadType == 113 || AppState.getInstance().loadType == 114 || AppState.getInstance().loadType == 4) {
            ChkBoxArrayClass chkBoxArrayClass = values.get(position);
            // Collapsed items stay in the list but take EMPTY_ROW, which inflates an empty slot
            // layout that is never bound.
            return chkBoxArrayClass.isExpanded ? CONTENT_ROW : EMPTY_ROW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if(AppState.getInstance().loadType == 11 || AppState.getInstance().loadType == 91 || AppState.getInstance().loadType == 113 || AppState.getInstance().loadType == 114 || AppState.getInstance().loadType == 4) {

            // Only expanded items are bound; an EMPTY_ROW holder has nothing to fill.
            if(values.get(position).isExpanded) {
                bindOccupationValues((VhOccupationMultiSelect) holder, position);
            }

        } else {

            final ViewHolder itemHolder = (ViewHolder) holder;
            // Keys at or above 505050 are styled as group rows, and their checkbox shows only in
            // load types 90 and 91.
            if (values.get(position).key >= 505050) {
                if (pageFrom == 99) {
                    ColorViewHelper.setTextColorFromResource(activity,R.color.bm_black,itemHolder.txt);
                    // Resetting to null first makes the style call start from the default
                    // typeface, not from the one a recycled view still carries.
                    itemHolder.txt.setTypeface(null);
                    itemHolder.txt.setTypeface(itemHolder.txt.getTypeface(), Typeface.BOLD);
                } else {
                    itemHolder.txt.setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
                    ColorViewHelper.setTextColorFromResource(activity,R.color.mat_font_title,itemHolder.txt);
                }

                if (AppState.getInstance().loadType == 90 || AppState.getInstance().loadType == 91) {
                    itemHolder.cb.setVisibility(View.VISIBLE);
                    itemHolder.cb.setChecked(values.get(position).isChecked);
                } else
                    itemHolder.cb.setVisibility(View.GONE);

            } else {
                if (pageFrom == 99) {
                    ColorViewHelper.setTextColorFromResource(activity,R.color.bm_black,itemHolder.txt);
                    itemHolder.txt.setTypeface(null);
                    itemHolder.txt.setTypeface(itemHolder.txt.getTypeface(), Typeface.NORMAL);
                } else {
                    ColorViewHelper.setTextColorFromResource(activity,R.color.mat_font_title,itemHolder.txt);
                    itemHolder.txt.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                }
                // Items below 505050 always show their checkbox with the stored isChecked state.
                itemHolder.cb.setVisibility(View.VISIBLE);
                itemHolder.cb.setChecked(values.get(position).isChecked);
            }
            // When Constants.filtersearch is set, group rows, and in load type 90 also keys 555
            // and 666, lose their text; their checkbox is hidden only in load types 90, 91 and 11.
            if ((values.get(position).key >= 505050 && Constants.filtersearch)
                    || (Constants.filtersearch && AppState.getInstance().loadType == 90 && (values.get(position).key == 555 || values.get(position).key == 666))
            ) {
                if (AppState.getInstance().loadType == 90 || AppState.getInstance().loadType == 91 || AppState.getInstance().loadType == 11)
                    itemHolder.cb.setVisibility(View.GONE);
                itemHolder.txt.setVisibility(View.GONE);
            } else {
                if (AppState.getInstance().loadType == 8 || AppState.getInstance().loadType == 81) {
                    // Only load types 8 and 81 highlight rows, and only keys 1001 to 1006; for
                    // example, key 1003 gets the cluster_bck colour and key 1007 stays
                    // transparent.
                    if (values.get(position).key > 1000 && values.get(position).key < 1007)
                        itemHolder.layout.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.cluster_bck));
                    else
                        itemHolder.layout.setBackgroundColor(Color.TRANSPARENT);
                } else
                    itemHolder.layout.setBackgroundColor(Color.TRANSPARENT);

                // The stored Value goes through Constants.fromAppHtml before display, not as raw
                // text.
                itemHolder.txt.setText(Constants.fromAppHtml(values.get(position).Value));
                itemHolder.txt.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills one expanded occupation row. Items with viewType 1 become headers with a checkbox,
     * edit button and divider; every other item becomes a child checkbox row with an optional
     * match count. Both kinds then get a start margin that depends on isFiltered.
     */
    private void bindOccupationValues(VhOccupationMultiSelect holder, int position) {
        ChkBoxArrayClass cbac = values.get(position);
        holder.binding.cbOccuName.setButtonDrawable(R.drawable.occu_check_box);

        if (cbac.viewType == 1) {
            // The header in the first position gets no divider or edit button.
            if (position == 0) {
                holder.binding.divider.setVisibility(View.GONE);
                holder.binding.ibEdit.setVisibility(View.GONE);
            } else {
                holder.binding.ibEdit.setVisibility(View.VISIBLE);
                holder.binding.divider.setVisibility(View.VISIBLE);
            }
            holder.binding.tvMatchesCount.setVisibility(View.GONE);
            holder.binding.cbOccuName.setVisibility(View.GONE);
            holder.binding.cbOccuHeaderText.setVisibility(View.VISIBLE);
            // An item with some but not all of its children checked shows the indeterminate
            // drawable instead of the normal check box.
            if (cbac.is_anyone_checked) {
                holder.binding.cbOccuHeaderText.setButtonDrawable(R.drawable.ic_indeterminate);
            } else {
                holder.binding.cbOccuHeaderText.setButtonDrawable(R.drawable.occu_check_box);
            }
            holder.binding.cbOccuHeaderText.setChecked(cbac.isChecked);
            holder.binding.cbOccuHeaderText.setText(cbac.Value);

            if (cbac.isChildOpened) {
                holder.binding.ibEdit.setImageResource(R.drawable.ic_occu_up_arrow);
            }
            else {
                holder.binding.ibEdit.setImageResource(R.drawable.ic_occu_edit);
                // A closed header shows the edit icon, which is hidden unless the load type is 113
                // or the header or any of its children is checked.
                if (AppState.getInstance().loadType != 113 && !cbac.is_anyone_checked && !cbac.isChecked) {
                    holder.binding.ibEdit.setVisibility(View.GONE);
                }
            }
            // These cases override everything above and hide the edit button, including on every
            // header while a filter is active.
            if (AppState.getInstance().loadType == 114 || AppState.getInstance().loadType == 4
                    || (AppState.getInstance().loadType == 113 && cbac.key < 505050) || isFiltered) {
                holder.binding.ibEdit.setVisibility(View.GONE);
            }

            // The edit button and the header checkbox report to the same listener; the receiver
            // tells them apart by the View passed. The position is read at click time, so it
            // follows any filtering done since the bind.
            holder.binding.ibEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mlistner.onItemClick(v, holder.getBindingAdapterPosition());
                }
            });

            holder.binding.cbOccuHeaderText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mlistner.onItemClick(v, holder.getBindingAdapterPosition());
                }
            });

        } else {

            holder.binding.ibEdit.setVisibility(View.GONE);
            holder.binding.cbOccuHeaderText.setVisibility(View.GONE);
            holder.binding.divider.setVisibility(View.GONE);
            holder.binding.cbOccuName.setVisibility(View.VISIBLE);
            holder.binding.cbOccuName.setChecked(cbac.isChecked);

            if (isFiltered) {
                holder.binding.cbOccuName.setText(cbac.ValueWithTitle);
            } else {
                holder.binding.cbOccuName.setText(cbac.Value);
            }

            // In load types 113, 114 and 4 a filtered child shows its header in brackets when one
            // is set; for example, Value "Nurse" with headerValue "Health" shows "Nurse (Health)"
            // and replaces ValueWithTitle.
            if (((AppState.getInstance().loadType == 113
                    || AppState.getInstance().loadType == 114 || AppState.getInstance().loadType == 4) && isFiltered)) {
                if (cbac.headerValue != null && !cbac.headerValue.isEmpty()) {
                    holder.binding.cbOccuName.setText(cbac.Value + " (" + cbac.headerValue + ")");
                }
            }

            if (AppState.getInstance().loadType == 11 || AppState.getInstance().loadType == 4) {

                if(cbac.matchesCount > 0) {

                    String matchesCount;
                    // The label takes the singular form for a count of 1 ("1 Match") and the
                    // plural for others ("3 Matches").
                    if (cbac.matchesCount == 1)
                        matchesCount = cbac.matchesCount + " Match";
                    else
                        matchesCount = cbac.matchesCount + " Matches";

                    holder.binding.tvMatchesCount.setText(matchesCount);
                    holder.binding.tvMatchesCount.setVisibility(View.VISIBLE);
                }
                else {
                    // INVISIBLE, unlike GONE, keeps the count's space, so the row layout does not
                    // shift.
                    holder.binding.tvMatchesCount.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.binding.tvMatchesCount.setVisibility(View.INVISIBLE);
            }

            // A tap anywhere on a child row goes to the listener with the row's current position.
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mlistner.onItemClick(v, holder.getBindingAdapterPosition());
                }
            });
        }

        try {

            // A zero value forces all three dimensions to be read again, so they are read once
            // unless one of them comes out as 0 px.
            if (defaultMarginStart == 0 || filterMarginStart == 0 || marginEnd == 0) {
                defaultMarginStart = (int) activity.getResources().getDimension(R.dimen._35sdp);
                filterMarginStart = (int) activity.getResources().getDimension(R.dimen._16sdp);
                marginEnd = (int) activity.getResources().getDimension(R.dimen._5sdp);
            }
            // The cast expects cbOccuName to sit in a RelativeLayout; any exception in this block
            // is caught and the margins stay as they were.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.binding.cbOccuName.getLayoutParams();

            if (isFiltered) {
                params.setMargins(filterMarginStart, 0, marginEnd, 0);
                // Setting the start margin as well as the left one makes the indent follow the
                // layout direction.
                params.setMarginStart(filterMarginStart);
            } else {
                params.setMargins(defaultMarginStart, 0, marginEnd, 0);
                params.setMarginStart(defaultMarginStart);
            }

            holder.binding.cbOccuName.setLayoutParams(params);

        } catch (Exception e) { }
    }

    //This interface is used to get events from adapter and it should be Implemented in
    //the UI class where the Adapter is defined

    public interface onItemClickListner{
        /**
         * pos comes from getBindingAdapterPosition at click time, so it can be
         * RecyclerView.NO_POSITION if the row is no longer bound.
         */
        void onItemClick(View v, Integer pos);
    }

    /**
     * Holder for the simple rows; its three views are looked up once, when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt;
        CheckBox cb;
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);

            txt = itemView
                    .findViewById(R.id.multi_select_list_txt);
            cb = itemView.findViewById(R.id.multi_check_box);
            layout = itemView.findViewById(R.id.layout_listitem);
        }

    }

    /**
     * Holder for occupation content rows; it keeps the generated binding so that
     * bindOccupationValues can reach each view.
     */
    public class VhOccupationMultiSelect extends RecyclerView.ViewHolder {

        VhOccupationMultiSelectBinding binding;
        public VhOccupationMultiSelect(@NonNull VhOccupationMultiSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * Holder for collapsed occupation items; it only carries the empty slot layout.
     */
    public class VhEmptyRow extends RecyclerView.ViewHolder {
        public VhEmptyRow(DashEmptySlotBinding binding) {
            super(binding.getRoot());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if(AppState.getInstance().loadType == 11 || AppState.getInstance().loadType == 91 || AppState.getInstance().loadType == 113 || AppState.getInstance().loadType == 114 || AppState.getInstance().loadType == 4) {

            // CONTENT_ROW gets the occupation row layout, and any other type gets the empty slot.
            if (viewType == CONTENT_ROW) {
                VhOccupationMultiSelectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.vh_occupation_multi_select, parent, false);
                return new VhOccupationMultiSelect(binding);

            } else {
                DashEmptySlotBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.dash_empty_slot, parent, false);
                return new VhEmptyRow(binding);
            }

        } else {

            View itemLayoutView = ViewInflater.inflateView(parent, R.layout.multi_select_single_view, parent, false);

            final ViewHolder item = new ViewHolder(itemLayoutView);

            // In simple mode the click listener is attached once per holder and reads the position
            // at click time, so it stays correct after the holder is reused.
            itemLayoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mlistner.onItemClick(v, item.getBindingAdapterPosition());
                }
            });

            return item;
        }

    }

    /**
     * Replaces the listener; rows already on screen use the new one on their next click, because
     * they read this field when tapped.
     */
    public void setOnclicklistner(onItemClickListner mlistner){
        this.mlistner=mlistner;
    }
}

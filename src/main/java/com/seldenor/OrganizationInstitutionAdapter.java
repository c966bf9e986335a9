/*
 * Lists organization or institution search results by name and reports which row was tapped. The
 * adapter keeps the caller's list by reference and reads its size and NAME fields on each bind, so
 * changes the caller makes to that list appear once it notifies the adapter. Each tap passes the
 * listener an index into that list.
 */
package com.seldenor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import parser.OrganizationInstitutionSearchResponse;

public class OrganizationInstitutionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final  Context mContext;
    private final ArrayList<OrganizationInstitutionSearchResponse.SearchResult> searchList;
    private final ItemClickListener onItemClickListener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public OrganizationInstitutionAdapter(Context mContext, ArrayList<OrganizationInstitutionSearchResponse.SearchResult> searchList, ItemClickListener onItemClickListener) {
        this.mContext = mContext;
        this.searchList = searchList;
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return searchList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos) {
        ItemHolder holder = (ItemHolder) viewHolder;
        holder.searchNameTxt.setText(searchList.get(pos).NAME);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos is the position captured at bind time, and it stays as bound until the row
                // is bound again.
                onItemClickListener.onItemClick(pos);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup  parent, int viewType) {
        View itemLayoutView = ViewInflater.inflateView(parent, R.layout.adap_organization_name, parent, false);
        return new ItemHolder(itemLayoutView);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView searchNameTxt;
        private ItemHolder( @NonNull View itemView) {
            super(itemView);
            // The name view is looked up once per holder and reused on every bind.
            searchNameTxt = itemView.findViewById(R.id.search_name_txt);
        }
    }
}

/*
 * Binds a list of maps to RecyclerView rows, each row a bare TextView with 30px padding whose text
 * comes from the RowText callback. The list is held by reference, so the owner changes it in place
 * and calls notifyDataSetChanged for the rows to follow.
 */
package com.by.yuquan.app.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Shows each item of a list as one plain text row; RowText makes the row's text from the item.
 */
public class TextRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<HashMap> items;
    private final RowText rowText;

    public interface RowText {
        /**
         * Called on every bind, so it runs each time a row scrolls into view; the returned text is
         * set as it is.
         */
        CharSequence of(HashMap item);
    }

    public TextRowAdapter(List<HashMap> items, RowText rowText) {
        this.items = items;
        this.rowText = rowText;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView item = new TextView(parent.getContext());
        item.setPadding(30, 30, 30, 30);
        // An anonymous subclass because RecyclerView.ViewHolder is abstract; the TextView itself
        // is all a row needs.
        return new RecyclerView.ViewHolder(item) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(rowText.of(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

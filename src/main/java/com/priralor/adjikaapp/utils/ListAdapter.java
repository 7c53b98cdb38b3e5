/*
 * Adapts a list of ListModel rows to a RecyclerView. It inflates one row layout per item and fills
 * it with a 1-based number, the item's text and an optional image. Each view holder gets its
 * fields bound by ButterKnife when it is constructed.
 */
package com.priralor.adjikaapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.priralor.adjikaapp.R;
import com.priralor.adjikaapp.model.ListModel;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ItemViewHolder> {


    private List<ListModel> mListModels;
    private Context context;


    public ListAdapter(Context context, List<ListModel> mListModels) {
        this.context = context;
        this.mListModels = mListModels;

    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ddc, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // position starts at 0, and the int addition happens before string concatenation. For the
        // first row, 0 + 1 gives 1, so the row reads "1. " followed by its text.
        holder.itemText.setText(position + 1 + ". " + mListModels.get(position).getmText());
        // an image id of 0 means the item has no picture
        if (mListModels.get(position).getImgRes() == 0) {
            holder.imageItem.setVisibility(View.GONE);
        } else {
            // Visibility is never set back to VISIBLE. The per-position view types below mean a
            // holder hidden by the branch above only ever comes back to the same row.
            holder.imageItem.setImageResource(mListModels.get(position).getImgRes());
        }
    }

    @Override
    public int getItemCount() {
        return mListModels.size();
    }


    // every position is its own view type, so holders are never shared between rows
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * The fields are package-private because the generated ListAdapter$ItemViewHolder_ViewBinding
     * class assigns them directly.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ftv1)
        TextView itemText;

        @BindView(R.id.imageItem)
        ImageView imageItem;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

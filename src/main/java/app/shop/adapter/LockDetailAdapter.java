/*
 * Lists lock details as rows of name and code, one row per LockDetailModel in the list given to
 * the constructor. Each row is inflated from lock_detail_item, and the nested holder looks up its
 * three views once.
 */
package app.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import online.cyvevan.general.LockDetailModel;

public class LockDetailAdapter extends RecyclerView.Adapter<LockDetailAdapter.LockDetailViewHolder> {

    private List<LockDetailModel> lockDetails;

    public LockDetailAdapter(List<LockDetailModel> lockDetails) {
        this.lockDetails = lockDetails;
    }

    @NonNull
    @Override
    public LockDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lock_detail_item, parent, false);
        return new LockDetailViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull LockDetailViewHolder holder, int position) {

        LockDetailModel lock = lockDetails.get(position);
        holder.nameText.setText(lock.getName());
        holder.codeText.setText(lock.getCode());
        // The divider is made visible whenever the list has more than one entry, on every row
        // including the last.
        if (lockDetails.size() > 1) holder.dividerView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {

        return lockDetails.size();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter; it caches the
     * name text, the code text and the divider view.
     */
    public class LockDetailViewHolder extends RecyclerView.ViewHolder {

        MaterialTextView nameText, codeText;
        View dividerView;

        public LockDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.lock_detail_item_name_txt);
            codeText = itemView.findViewById(R.id.lock_detail_item_code_txt);
            dividerView = itemView.findViewById(R.id.lock_detail_item_divider_view);
        }
    }
}

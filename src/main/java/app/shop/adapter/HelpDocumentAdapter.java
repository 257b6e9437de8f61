/*
 * Lists help documents by name. When a row is tapped, it passes the listener a help address built
 * from that document. The caller's list and listener are kept as public fields, and the list is
 * read by position. The address reaches the listener as a String typed as Object, so the listener
 * has to cast it or use toString.
 */
package app.shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import listener.ItemListener;
import online.cyvevan.HelpDocumentModel;

public class HelpDocumentAdapter extends RecyclerView.Adapter<HelpTitleViewHolder> {

    public List<HelpDocumentModel> helpDocuments;
    public ItemListener listener;

    public HelpDocumentAdapter(List<HelpDocumentModel> helpDocuments, ItemListener listener) {
        new ArrayList<>();
        this.listener = listener;
        this.helpDocuments = helpDocuments;
    }

    private void onHelpClick(HelpDocumentModel helpDocumentModel, View view) {
        listener.onItemSelected(buildHelpUrl(helpDocumentModel));
    }

    /**
     * Appends, after a fixed base address, the help type, the segment "android", the subject code,
     * the item code and the name, separated by slashes. A null part turns into the text "null" in
     * the path.
     */
    private Object buildHelpUrl(HelpDocumentModel helpDocumentModel) {
        String url = "";

        url +=
                "https://help.example/support/"
                        + helpDocumentModel.getHelpType()
                        + "/android/"
                        + helpDocumentModel.getSubjectCode()
                        + "/"
                        + helpDocumentModel.getCodeItem()
                        + "/"
                        + helpDocumentModel.getName();
        return url;
    }

    @Override
    public void onBindViewHolder(@NonNull HelpTitleViewHolder holder, int position) {
        HelpDocumentModel helpDocumentModel = helpDocuments.get(position);
        holder.titleView.setText(helpDocumentModel.getName());
        holder.itemView.setOnClickListener(v -> onHelpClick(helpDocumentModel, v));
    }

    @NonNull
    @Override
    public HelpTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.help_title_item, parent, false);
        return new HelpTitleViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return helpDocuments.size();
    }

}

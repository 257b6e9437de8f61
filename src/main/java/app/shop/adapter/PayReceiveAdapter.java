/*
 * Lists payment and receipt documents in a RecyclerView built on MainListHolder rows, colouring
 * each row by its operation name. A tap on a row passes the item to itemListener. The more icon
 * opens a popup whose show entry does the same and whose delete entry opens a confirmation dialog.
 * Confirming sends the item's code, with both callbacks, to the view model's deleteTrsDocuments;
 * the adapter never calls those callbacks itself. The Context used for dialogs, popups and colours
 * is set in onCreateViewHolder, so these paths work only after a row has been created.
 */
package app.shop.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listener.ItemListener;
import listener.PayReceiveCallback;

import com.cyridex.shop.R;

import java.util.ArrayList;
import java.util.List;

import online.cyvevan.PayReceiveDetailsModel;
import online.renmeto.Common;
import online.dorreria.PayReceiveTrsViewModel;

import app.util.ViewUtils;
import app.util.ConvertUtils;
import androidx.core.content.ContextCompat;
import dialog.AlertDialogBuilder;

public class PayReceiveAdapter extends RecyclerView.Adapter<MainListHolder> {

	private List<PayReceiveDetailsModel> payReceives;
	private Context context;
	private ItemListener itemListener;
	private PayReceiveTrsViewModel viewModel;
	private PayReceiveCallback deleteCallback;
	private ItemListener confirmCallback;

	public PayReceiveAdapter(PayReceiveTrsViewModel viewModel, List<PayReceiveDetailsModel> payReceives,
							 ItemListener itemListener, PayReceiveCallback deleteCallback, ItemListener confirmCallback) {
		this.payReceives = payReceives;
		this.viewModel = viewModel;
		this.itemListener = itemListener;
		this.deleteCallback = deleteCallback;
		this.confirmCallback = confirmCallback;
	}

	private void showDeleteDialog(PayReceiveDetailsModel selected) {
		// deleteTrsDocuments takes a list of codes, so the single selected document is wrapped in
		// a one-element list.
		List<Long> groupIds = new ArrayList<>();
		groupIds.add(selected.getCode());
		new AlertDialogBuilder(context)
				.setTitle(context.getString(R.string.delete_trs_document))
				.setMessage(context.getString(R.string.confirm_delete_trs_document))
				.setPositiveButton(context.getString(R.string.confirm), (dialog, which) -> deleteDocuments(groupIds, dialog, which))
				.setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> ignoreCancel(dialog, which))
				.create().show();
	}

	/**
	 * The dialog and button arguments are unused; they are there to match the button listener's
	 * parameters.
	 */
	private void deleteDocuments(List<Long> groupIds, DialogInterface dialog, int which) {
		viewModel.deleteTrsDocuments(groupIds, deleteCallback, confirmCallback);
	}

	/**
	 * Cancel does nothing here, so no delete request is made.
	 */
	private static void ignoreCancel(DialogInterface dialog, int which) {
	}

	private void onPopupActionSelected(PayReceiveDetailsModel sml, Object itemId) {
		// Cases follow the order in which showActionPopup adds its entries: 0 is show and 1 is
		// delete. Any other Integer does nothing, and a value that is not an Integer throws
		// ClassCastException on this cast.
		switch ((Integer) itemId) {
			case 0:
				itemListener.onItemSelected(sml);
				break;
			case 1:
				showDeleteDialog(sml);
				break;
		}
	}

	private void onRowClicked(PayReceiveDetailsModel item, View view) {
		itemListener.onItemSelected(item);
	}

	private void onMoreClicked(PayReceiveDetailsModel sml, View anchor) {
		showActionPopup(anchor, sml);
	}

	private void showActionPopup(View anchor, PayReceiveDetailsModel sml) {
		List<String> popUpMenu = new ArrayList<>();
		popUpMenu.add(context.getString(R.string.show));
		popUpMenu.add(context.getString(R.string.delete));
		// The popup hands back the chosen entry as an Object, which onPopupActionSelected casts to
		// Integer.
		Common.get().popUpItemCreate(anchor, popUpMenu, o -> onPopupActionSelected(sml, o));
	}

	@Override
	public void onBindViewHolder(@NonNull MainListHolder holder, int position) {
		int idImg;
		final PayReceiveDetailsModel sml = payReceives.get(position);

		// Every bind sets all texts, colours and the icon again, so a recycled row keeps nothing
		// from its previous item.
		holder.personNameView.setText(sml.getFrom());
		holder.stateView.setText(sml.getTo());
		holder.documentNumberView.setText(String.valueOf(sml.getAccReferenceCode()));
		holder.amountView.setText(ConvertUtils.getInstance().formatNumber(sml.getPrice()));
		holder.dateView.setText(sml.getRegDateLocal());

		// Calling equals on the literal avoids a NullPointerException when the operation name is
		// null. A null or unmatched name falls to the blue branch.
		if ("پرداخت".equals(sml.getTrsOperationName())) {
			holder.amountView.setTextColor(context.getResources().getColor(R.color.md_red_700));
			holder.dateImage.setColorFilter(context.getResources().getColor(R.color.md_red_700));
			idImg = R.drawable.pay;
			holder.iconImage.setImageDrawable(ContextCompat.getDrawable(context, idImg));
			holder.linearLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.md_red_700)));
		} else if ("دریافت".equals(sml.getTrsOperationName())) {
			holder.amountView.setTextColor(context.getResources().getColor(R.color.md_teal_700));
			idImg = R.drawable.received;
			holder.iconImage.setImageDrawable(ContextCompat.getDrawable(context, idImg));
			holder.linearLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.md_teal_700)));
			holder.dateImage.setColorFilter(context.getResources().getColor(R.color.md_teal_700));
			ViewUtils.getInstance().setUniformPadding(holder.iconImage, false);
		} else {
			holder.amountView.setTextColor(context.getResources().getColor(R.color.md_blue_700));
			idImg = R.drawable.more_horizontal;
			holder.iconImage.setImageDrawable(ContextCompat.getDrawable(context, idImg));
			holder.linearLayout.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.md_blue_700)));
			holder.dateImage.setColorFilter(context.getResources().getColor(R.color.md_blue_700));
		}

		// Runs after the icon is set, whichever branch was taken.
		ViewUtils.getInstance().setUniformPadding(holder.iconImage, false);

		holder.itemView.setOnClickListener(view -> onRowClicked(sml, view));
		// The row's model is also stored as the more icon's tag.
		holder.moreImage.setTag(sml);
		holder.moreImage.setOnClickListener(view -> onMoreClicked(sml, view));
	}

	@NonNull
	@Override
	public MainListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		context = parent.getContext();
		ViewGroup view = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.main_list_template, parent, false);
		return new MainListHolder(view);
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the adapter can be built before its data arrives.
		return payReceives == null ? 0 : payReceives.size();
	}


}

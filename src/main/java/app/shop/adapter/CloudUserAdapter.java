/*
 * Lists cloud users as rows with a radio button, name, lock serial, company name and a credit date
 * coloured by expiry, and lets one be picked. Tapping a row reports the user to the
 * CloudUserListener. It then clears every user's preferred flag, sets the flag on the tapped user
 * and rebinds all rows, so each radio button follows the flag stored in its model. The Context is
 * taken in onCreateViewHolder, which RecyclerView runs before any bind that uses it.
 */
package app.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import java.util.List;

import online.cyvevan.CloudUser;

import listener.CloudUserListener;

public class CloudUserAdapter extends RecyclerView.Adapter<LockViewHolder> {

	private final List<CloudUser> users;
	private Context context;
	private final CloudUserListener selectionListener;

	public CloudUserAdapter(List<CloudUser> users, CloudUserListener selectionListener) {
		this.users = users;
		this.selectionListener = selectionListener;
	}

	/**
	 * The listener is called before the flags change, so at that moment the models still hold the
	 * old selection. notifyDataSetChanged then rebinds every row, which unchecks the radio button
	 * that was checked before.
	 */
	private void onUserSelected(CloudUser user, int position, View v) {
		selectionListener.onUserSelected(user);
		for (int i = 0; i < users.size(); i++) {
			users.get(i).setPrefChose(false);
		}
		users.get(position).setPrefChose(true);
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(@NonNull LockViewHolder holder, int position) {
		CloudUser user = users.get(position);
		// The radio button takes no clicks itself, so taps reach the row listener and its checked
		// state comes only from isPrefChose.
		holder.radioButton.setClickable(false);
		if (user.isExpiredDate())
			holder.creditDateText.setTextColor(context.getResources().getColor(R.color.red_punch));
		else
			holder.creditDateText.setTextColor(context.getResources().getColor(R.color.cyridex_green));
		// The label string and the date are joined directly, with no separator added here.
		String creditText = context.getResources().getString(R.string.validate_date) + user.getEtebarTa();
		holder.nameText.setText(user.getNameTarafH());
		holder.lockSerialText.setText(user.getLockSerial());
		holder.creditDateText.setText(creditText);
		holder.radioButton.setChecked(user.isPrefChose());

		holder.itemView.setOnClickListener(v -> onUserSelected(user, position, v));

		// A null company name shows the company_name_info text; an empty string is shown as it is.
		if (user.getCompanyName() != null)
			holder.lockCompanyText.setText(user.getCompanyName());
		else
			holder.lockCompanyText.setText(context.getString(R.string.company_name_info));
	}

	@NonNull
	@Override
	public LockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		context = parent.getContext();
		View view = LayoutInflater.from(context).inflate(R.layout.item_combo_database, parent, false);
		return new LockViewHolder(view);
	}

	@Override
	public int getItemCount() {
		return users.size();
	}

}

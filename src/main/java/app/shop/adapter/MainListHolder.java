/*
 * Holds the views of one row of the main list template. PayReceiveAdapter sets the texts, tints,
 * icon and click listeners on these fields during binding. The constructor takes a ViewGroup, so
 * the adapter casts the inflated root before building the holder.
 */
package app.shop.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class MainListHolder extends RecyclerView.ViewHolder {

	ImageView moreImage;
	AppCompatImageView dateImage;
	LinearLayoutCompat linearLayout;
	MaterialTextView personNameView;
	MaterialTextView stateView;
	MaterialTextView amountView;
	MaterialTextView documentNumberView;
	MaterialTextView dateView;
	MaterialTextView timeView;
	ImageView iconImage;

	public MainListHolder(@NonNull ViewGroup view) {
		super(view);
		// Each lookup runs once per created row. A missing id leaves its field null, and the
		// adapter's first use of that field would then throw.
		moreImage = view.findViewById(R.id.activity_main_list_template_imgMore);
		personNameView = view.findViewById(R.id.activity_main_list_template_txt_person_name);
		amountView = view.findViewById(R.id.activity_main_list_template_txtAmount);
		stateView = view.findViewById(R.id.activity_main_list_template_txtState);
		iconImage = view.findViewById(R.id.activity_main_list_template_imgIcon);
		linearLayout = view.findViewById(R.id.activity_main_list_template_lin);
		documentNumberView = view.findViewById(R.id.activity_main_list_template_document_number);
		dateImage = view.findViewById(R.id.activity_main_list_template_img_date);
		timeView = view.findViewById(R.id.activity_main_list_template_txt_time);
		dateView = view.findViewById(R.id.activity_main_list_template_txt_date);
	}
}

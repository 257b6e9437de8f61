/*
 * Holds the title text and icon image of one report row, looked up once when the row is created.
 */
package app.shop.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

class ReportHolder extends RecyclerView.ViewHolder {
	MaterialTextView titleText;
	AppCompatImageView iconImage;

	ReportHolder(@NonNull View itemView) {
		super(itemView);
		titleText = itemView.findViewById(R.id.report_first_line);
		// The icon is searched for inside the report_icon child, so icon_img is resolved within
		// that subview, and report_icon must exist or this line throws.
		iconImage = itemView.findViewById(R.id.report_icon).findViewById(R.id.icon_img);
	}
}

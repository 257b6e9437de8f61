/*
 * Collects the twelve required children of the filter_factor layout into final fields; eight of
 * them are text inputs covering customer, factor number and type, a from/to date range, a min/max
 * price range and product. inflate delegates to inflateWithParent with no parent, which inflates
 * the layout and passes its root to bind. bind returns a complete instance or throws at the first
 * missing id. Nothing here reads or writes the inputs; they are only exposed through the public
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FilterFactorBinding{

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final TextInputEditText customerInput;

	@NonNull
	public final TextInputEditText factorNumberInput;

	@NonNull
	public final TextInputEditText factorTypeInput;

	@NonNull
	public final TextInputEditText fromDateInput;

	@NonNull
	public final TextInputEditText priceMaxInput;

	@NonNull
	public final TextInputEditText priceMinInput;

	@NonNull
	public final TextInputEditText productInput;

	@NonNull
	public final TextInputEditText toDateInput;

	@NonNull
	public final MaterialTextView factorViewTitle;

	@NonNull
	public final AppCompatImageView cancelImage;

	@NonNull
	public final RelativeLayout toolbar;

	@NonNull
	public final MaterialTextView showText;

	/**
	 * Parameters are positional and eight share the type TextInputEditText, so bind's call must
	 * list them in this exact order. Swapping priceMax and priceMin, for example, would still
	 * compile and quietly cross the two fields.
	 */
	private FilterFactorBinding(
			@NonNull RelativeLayout rootView,
			@NonNull TextInputEditText customerInput,
			@NonNull TextInputEditText factorNumberInput,
			@NonNull TextInputEditText factorTypeInput,
			@NonNull TextInputEditText fromDateInput,
			@NonNull TextInputEditText priceMaxInput,
			@NonNull TextInputEditText priceMinInput,
			@NonNull TextInputEditText productInput,
			@NonNull TextInputEditText toDateInput,
			@NonNull MaterialTextView factorViewTitle,
			@NonNull AppCompatImageView cancelImage,
			@NonNull RelativeLayout toolbar,
			@NonNull MaterialTextView showText){
		this.rootView = rootView;
		this.customerInput = customerInput;
		this.factorNumberInput = factorNumberInput;
		this.factorTypeInput = factorTypeInput;
		this.fromDateInput = fromDateInput;
		this.priceMaxInput = priceMaxInput;
		this.priceMinInput = priceMinInput;
		this.productInput = productInput;
		this.toDateInput = toDateInput;
		this.factorViewTitle = factorViewTitle;
		this.cancelImage = cancelImage;
		this.toolbar = toolbar;
		this.showText = showText;
	}

	@NonNull
	public RelativeLayout getRoot(){
		return rootView;
	}

	/**
	 * Lookups stop at the first null, so only one missing view is ever reported. If a layout
	 * lacked both edt_product and img_cancel, the exception would name edt_product, because
	 * img_cancel is searched later and never reached. A view of the wrong class under an id fails
	 * its cast with ClassCastException rather than this message.
	 */
	public static @NonNull FilterFactorBinding bind(@NonNull View view){
		int id;
		missingId:
		{
			id = R.id.edt_customer;
			TextInputEditText edtCustomer = (TextInputEditText) ViewBindings.findChildViewById(view, id);
			if(edtCustomer == null) break missingId;

			id = R.id.edt_factor_number;
			TextInputEditText edtFactorNumber = (TextInputEditText) ViewBindings.findChildViewById(view, id);
			if(edtFactorNumber == null) break missingId;

			id = R.id.edt_factor_type;
			TextInputEditText edtFactorType = (TextInputEditText) ViewBindings.findChildViewById(view, id);
			if(edtFactorType == null) break missingId;

			id = R.id.edt_from_date;
			TextInputEditText edtFromDate = (TextInputEditText) ViewBindings.findChildViewById(view, id);
			if(edtFromDate == null) break missingId;

			id = R.id.edt_price_max;
			TextInputEditText edtPriceMax = (TextInputEditText) ViewBindings.findChildViewById(view, id);
			if(edtPriceMax == null) break missingId;

			id = R.id.edt_price_min;
			TextInputEditText edtPriceMin = (TextInputEditText) ViewBindings.findChildViewById(view, id);
			if(edtPriceMin == null) break missingId;

			id = R.id.edt_product;
			TextInputEditText edtProduct = (TextInputEditText) ViewBindings.findChildViewById(view, id);
			if(edtProduct == null) break missingId;

			id = R.id.edt_to_date;
			TextInputEditText edtToDate = (TextInputEditText) ViewBindings.findChildViewById(view, id);
			if(edtToDate == null) break missingId;

			// The same factor_view_title_txt id is used by the dashboard layout. The search only
			// covers the subtree of the view passed in, so it returns the title inside this
			// layout.
			id = R.id.factor_view_title_txt;
			MaterialTextView factorViewTitleTxt = (MaterialTextView) ViewBindings.findChildViewById(view, id);
			if(factorViewTitleTxt == null) break missingId;

			id = R.id.img_cancel;
			AppCompatImageView imgCancel = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
			if(imgCancel == null) break missingId;

			id = R.id.toolbar;
			RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(view, id);
			if(toolbar == null) break missingId;

			id = R.id.txt_show;
			MaterialTextView txtShow = (MaterialTextView) ViewBindings.findChildViewById(view, id);
			if(txtShow == null) break missingId;

			// The root cast comes after all twelve lookups, so a root that is not a RelativeLayout
			// throws ClassCastException only once every child was found.
			return new FilterFactorBinding(
					(RelativeLayout) view,
					edtCustomer,
					edtFactorNumber,
					edtFactorType,
					edtFromDate,
					edtPriceMax,
					edtPriceMin,
					edtProduct,
					edtToDate,
					factorViewTitleTxt,
					imgCancel,
					toolbar,
					txtShow);
		}
		// Reached only through a break. getResourceName turns the numeric id left in id into its
		// full package:type/entry name for the message.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static @NonNull FilterFactorBinding inflate(@NonNull LayoutInflater inflater){
		// With no parent the inflater has nothing to generate layout params from, so the root's
		// layout_ attributes are dropped and the view stays detached.
		return inflateWithParent(inflater, /* parent= */null, /* attachToParent= */false);
	}

	public static @NonNull FilterFactorBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
																 boolean attachToParent){
		// A parent, if given, only supplies layout params here. The add happens by hand on the
		// next lines, so parent must be non-null whenever attachToParent is true.
		View root = inflater.inflate(R.layout.filter_factor, parent, false);
		if(attachToParent){
			parent.addView(root);
		}
		return bind(root);
	}

}

/*
 * Collects six required children into final fields: two buttons, two images, a toolbar and a text
 * view. inflate passes no parent to inflateWithParent, which inflates the layout and hands its
 * root to bind. bind resolves each child by id in a fixed order, and returns a complete instance
 * or throws NullPointerException naming the first id it cannot find. The binding keeps only these
 * references and sets no listeners, text or images itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Typed view references for the online_activity_restore_cyridex_shop_help layout, whose root must
 * be a RelativeLayout.
 */
public final class RestoreHelpBinding{

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final MaterialButton cancelButton;

	@NonNull
	public final MaterialButton continueButton;

	@NonNull
	public final AppCompatImageView closeImage;

	@NonNull
	public final LinearLayoutCompat helpToolbar;

	@NonNull
	public final AppCompatImageView pictureImage;

	@NonNull
	public final MaterialTextView pictureLineOneText;

	/**
	 * Arguments are positional, and cancelButton and continueButton share a type, as do closeImage
	 * and pictureImage. A swapped argument in bind would therefore compile and mislabel the views.
	 */
	private RestoreHelpBinding(
			@NonNull RelativeLayout rootView,
			@NonNull MaterialButton cancelButton,
			@NonNull MaterialButton continueButton,
			@NonNull AppCompatImageView closeImage,
			@NonNull LinearLayoutCompat helpToolbar,
			@NonNull AppCompatImageView pictureImage,
			@NonNull MaterialTextView pictureLineOneText){
		this.rootView = rootView;
		this.cancelButton = cancelButton;
		this.continueButton = continueButton;
		this.closeImage = closeImage;
		this.helpToolbar = helpToolbar;
		this.pictureImage = pictureImage;
		this.pictureLineOneText = pictureLineOneText;
	}

	@NonNull
	public RelativeLayout getRoot(){
		return rootView;
	}

	/**
	 * Lookups stop at the first null. If both btn_continue and img_close were absent, only
	 * btn_continue would be reported, since img_close is never searched.
	 */
	public static @NonNull RestoreHelpBinding bind(@NonNull View view){
		int id;
		missingId:
		{
			id = R.id.btn_cancel;
			MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(view, id);
			if(btnCancel == null) break missingId;

			id = R.id.btn_continue;
			MaterialButton btnContinue = (MaterialButton) ViewBindings.findChildViewById(view, id);
			if(btnContinue == null) break missingId;

			id = R.id.img_close;
			AppCompatImageView imgClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
			if(imgClose == null) break missingId;

			// The toolbar must be a LinearLayoutCompat or a subclass. Any other class under this
			// id fails the cast with ClassCastException rather than the missing-view error.
			id = R.id.restore_help_toolbar;
			LinearLayoutCompat restoreHelpToolbar = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
			if(restoreHelpToolbar == null) break missingId;

			id = R.id.restore_picture_img;
			AppCompatImageView restorePictureImg = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
			if(restorePictureImg == null) break missingId;

			id = R.id.restore_picture_line_one_view;
			MaterialTextView restorePictureLineOneView = (MaterialTextView) ViewBindings.findChildViewById(view, id);
			if(restorePictureLineOneView == null) break missingId;

			return new RestoreHelpBinding(
					(RelativeLayout) view,
					btnCancel,
					btnContinue,
					imgClose,
					restoreHelpToolbar,
					restorePictureImg,
					restorePictureLineOneView);
		}
		// id still holds the id of the failed lookup. getResourceName renders it as
		// package:type/entry, so the message names the view by its layout id rather than a bare
		// number.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static @NonNull RestoreHelpBinding inflate(@NonNull LayoutInflater inflater){
		// A null parent means the root's layout_ attributes get no layout params and are not
		// applied until a caller adds the view to a container.
		return inflateWithParent(inflater, /* parent= */null, /* attachToParent= */false);
	}

	public static @NonNull RestoreHelpBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
																boolean attachToParent){
		// The parent is used only to build layout params; it is attached by hand below. parent
		// must be non-null whenever attachToParent is true.
		View root = inflater.inflate(R.layout.online_activity_restore_cyridex_shop_help, parent, false);
		if(attachToParent){
			parent.addView(root);
		}
		return bind(root);
	}

}

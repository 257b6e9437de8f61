/*
 * Collects twenty-seven required children of the online_shop_main_fragment layout into final
 * fields. They include two RecyclerViews, a week CalendarView, a floating add button, several
 * toolbar images and many text views and linear layouts. inflate builds the layout and passes its
 * root to bind. bind resolves the children by id one at a time, then returns a complete instance
 * or throws NullPointerException naming the first id it cannot find. The binding sets no
 * visibility, text, listener or adapter itself; it only holds references for its callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import online.ellalix.weekView.CalendarView;

public final class ShopMainFragmentBinding {

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final LinearLayoutCompat mainLinear;

	/**
	 * Typed as plain View because bind assigns it without a cast. Any view class under
	 * activity_main_shop_view is accepted, so callers get only the View API here.
	 */
	@NonNull
	public final View shopView;

	@NonNull
	public final LinearLayout shopWeekLinear;

	@NonNull
	public final MaterialTextView addFactorTypeText;

	@NonNull
	public final MaterialTextView emptyDescription1;

	/**
	 * Declared as TextView, so the layout may place a TextView or any subclass under this id. Its
	 * sibling emptyDescription1 must instead be a MaterialTextView.
	 */
	@NonNull
	public final TextView emptyDescription2;

	@NonNull
	public final LinearLayout transactSetting;

	@NonNull
	public final FloatingActionButton addFactorButton;

	@NonNull
	public final AppCompatImageView addFactorImage;

	@NonNull
	public final AppCompatImageView backImage;

	@NonNull
	public final AppCompatImageView helpImage;

	@NonNull
	public final LinearLayoutCompat changeYearLayout;

	@NonNull
	public final LinearLayout emptyMessageLayout;

	/**
	 * Only a CalendarView or subclass under lin_week passes the cast in bind. Any other view type
	 * there throws ClassCastException.
	 */
	@NonNull
	public final CalendarView weekCalendar;

	/**
	 * This and transactRecycler are separate lists. bind attaches no adapter or layout manager, so
	 * both show nothing until a caller sets them.
	 */
	@NonNull
	public final RecyclerView factorTypeRecycler;

	@NonNull
	public final RecyclerView transactRecycler;

	@NonNull
	public final LinearLayout emptyLinear;

	@NonNull
	public final AppCompatImageView toolbarMoreImage;

	@NonNull
	public final MaterialTextView toolbarTitle;

	@NonNull
	public final MaterialTextView emptyTitle;

	@NonNull
	public final MaterialTextView factorListTitle;

	@NonNull
	public final MaterialTextView factorNumber;

	@NonNull
	public final MaterialTextView factorNumberTitle;

	@NonNull
	public final MaterialTextView factorType;

	@NonNull
	public final MaterialTextView factorTypeHelp;

	@NonNull
	public final MaterialTextView showAllFactor;

	@NonNull
	public final MaterialTextView yearText;

	/**
	 * Twenty-eight positional parameters, eleven of them MaterialTextView, so bind's call must
	 * follow this exact order. Swapping two text views there would compile and leave each field
	 * pointing at the other view.
	 */
	private ShopMainFragmentBinding(
			@NonNull RelativeLayout rootView,
			@NonNull LinearLayoutCompat mainLinear,
			@NonNull View shopView,
			@NonNull LinearLayout shopWeekLinear,
			@NonNull MaterialTextView addFactorTypeText,
			@NonNull MaterialTextView emptyDescription1,
			@NonNull TextView emptyDescription2,
			@NonNull LinearLayout transactSetting,
			@NonNull FloatingActionButton addFactorButton,
			@NonNull AppCompatImageView addFactorImage,
			@NonNull AppCompatImageView backImage,
			@NonNull AppCompatImageView helpImage,
			@NonNull LinearLayoutCompat changeYearLayout,
			@NonNull LinearLayout emptyMessageLayout,
			@NonNull CalendarView weekCalendar,
			@NonNull RecyclerView factorTypeRecycler,
			@NonNull RecyclerView transactRecycler,
			@NonNull LinearLayout emptyLinear,
			@NonNull AppCompatImageView toolbarMoreImage,
			@NonNull MaterialTextView toolbarTitle,
			@NonNull MaterialTextView emptyTitle,
			@NonNull MaterialTextView factorListTitle,
			@NonNull MaterialTextView factorNumber,
			@NonNull MaterialTextView factorNumberTitle,
			@NonNull MaterialTextView factorType,
			@NonNull MaterialTextView factorTypeHelp,
			@NonNull MaterialTextView showAllFactor,
			@NonNull MaterialTextView yearText){
		this.rootView = rootView;
		this.mainLinear = mainLinear;
		this.shopView = shopView;
		this.shopWeekLinear = shopWeekLinear;
		this.addFactorTypeText = addFactorTypeText;
		this.emptyDescription1 = emptyDescription1;
		this.emptyDescription2 = emptyDescription2;
		this.transactSetting = transactSetting;
		this.addFactorButton = addFactorButton;
		this.addFactorImage = addFactorImage;
		this.backImage = backImage;
		this.helpImage = helpImage;
		this.changeYearLayout = changeYearLayout;
		this.emptyMessageLayout = emptyMessageLayout;
		this.weekCalendar = weekCalendar;
		this.factorTypeRecycler = factorTypeRecycler;
		this.transactRecycler = transactRecycler;
		this.emptyLinear = emptyLinear;
		this.toolbarMoreImage = toolbarMoreImage;
		this.toolbarTitle = toolbarTitle;
		this.emptyTitle = emptyTitle;
		this.factorListTitle = factorListTitle;
		this.factorNumber = factorNumber;
		this.factorNumberTitle = factorNumberTitle;
		this.factorType = factorType;
		this.factorTypeHelp = factorTypeHelp;
		this.showAllFactor = showAllFactor;
		this.yearText = yearText;
	}

	@NonNull
	public RelativeLayout getRoot(){
		return rootView;
	}

	/**
	 * Each step stores its id before searching, so after a break id names the missing view. The
	 * order decides which one is reported: with both img_help and txt_year absent, the message
	 * names img_help and txt_year is never searched. Results are cast before the null check, so a
	 * view of the wrong class throws ClassCastException instead of this message.
	 */
	public static @NonNull ShopMainFragmentBinding bind(@NonNull View view){
		int id;
		missingId:
		{
			// mainLinear must be a LinearLayoutCompat, while shopWeekLinear below must be a plain
			// LinearLayout or subclass. The casts hold the layout to exactly these classes.
			id = R.id.activity_main_main_lin;
			LinearLayoutCompat mainLinear = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
			if(mainLinear == null) break missingId;

			id = R.id.activity_main_shop_view;
			// No cast is applied, so only an absent view can fail this step.
			View shopView = ViewBindings.findChildViewById(view, id);
			if(shopView == null) break missingId;

			id = R.id.activity_main_shop_weekLinear;
			LinearLayout shopWeekLinear = (LinearLayout) ViewBindings.findChildViewById(view, id);
			if(shopWeekLinear == null) break missingId;

			id = R.id.activity_main_transact_add_factor_type_txt;
			MaterialTextView addFactorTypeText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
			if(addFactorTypeText == null) break missingId;

			id = R.id.activity_main_transact_empty_description1;
			MaterialTextView emptyDescription1 = (MaterialTextView) ViewBindings.findChildViewById(view, id);
			if(emptyDescription1 == null) break missingId;

			id = R.id.activity_main_transact_empty_description2;
			TextView emptyDescription2 = (TextView) ViewBindings.findChildViewById(view, id);
			if(emptyDescription2 == null) break missingId;

			id = R.id.activity_main_transact_setting;
			LinearLayout transactSetting = (LinearLayout) ViewBindings.findChildViewById(view, id);
			if(transactSetting == null) break missingId;

			id = R.id.btn_add_factor;
			FloatingActionButton addFactorButton = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
			if(addFactorButton == null) break missingId;

			id = R.id.image_add_factor;
			AppCompatImageView addFactorImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
			if(addFactorImage == null) break missingId;

			id = R.id.img_back;
			AppCompatImageView backImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
			if(backImage == null) break missingId;

			id = R.id.img_help;
			AppCompatImageView helpImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
			if(helpImage == null) break missingId;

			id = R.id.lin_change_year;
			LinearLayoutCompat changeYearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
			if(changeYearLayout == null) break missingId;

			id = R.id.lin_empty_message;
			LinearLayout emptyMessageLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
			if(emptyMessageLayout == null) break missingId;

			id = R.id.lin_week;
			CalendarView weekCalendar = (CalendarView) ViewBindings.findChildViewById(view, id);
			if(weekCalendar == null) break missingId;

			id = R.id.recycler_factor_type;
			RecyclerView factorTypeRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
			if(factorTypeRecycler == null) break missingId;

			id = R.id.recycler_transact;
			RecyclerView transactRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
			if(transactRecycler == null) break missingId;

			id = R.id.shop_main_fragment_empty_linear;
			LinearLayout emptyLinear = (LinearLayout) ViewBindings.findChildViewById(view, id);
			if(emptyLinear == null) break missingId;

			id = R.id.shop_main_toolbar_more;
			AppCompatImageView toolbarMoreImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
			if(toolbarMoreImage == null) break missingId;

			id = R.id.toolbar_title_view;
			MaterialTextView toolbarTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id);
			if(toolbarTitle == null) break missingId;

			id = R.id.txt_empty_title;
			MaterialTextView emptyTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id);
			if(emptyTitle == null) break missingId;

			id = R.id.txt_factor_list_title;
			MaterialTextView factorListTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id);
			if(factorListTitle == null) break missingId;

			id = R.id.txt_factor_number;
			MaterialTextView factorNumber = (MaterialTextView) ViewBindings.findChildViewById(view, id);
			if(factorNumber == null) break missingId;

			id = R.id.txt_factor_number_title;
			MaterialTextView factorNumberTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id);
			if(factorNumberTitle == null) break missingId;

			id = R.id.txt_factor_type;
			MaterialTextView factorType = (MaterialTextView) ViewBindings.findChildViewById(view, id);
			if(factorType == null) break missingId;

			id = R.id.txt_factor_type_help;
			MaterialTextView factorTypeHelp = (MaterialTextView) ViewBindings.findChildViewById(view, id);
			if(factorTypeHelp == null) break missingId;

			id = R.id.txt_show_all_factor;
			MaterialTextView showAllFactor = (MaterialTextView) ViewBindings.findChildViewById(view, id);
			if(showAllFactor == null) break missingId;

			id = R.id.txt_year;
			MaterialTextView yearText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
			if(yearText == null) break missingId;

			// The root cast is the last check. A root that is not a RelativeLayout throws
			// ClassCastException only after all twenty-seven children were found.
			return new ShopMainFragmentBinding(
					(RelativeLayout) view,
					mainLinear,
					shopView,
					shopWeekLinear,
					addFactorTypeText,
					emptyDescription1,
					emptyDescription2,
					transactSetting,
					addFactorButton,
					addFactorImage,
					backImage,
					helpImage,
					changeYearLayout,
					emptyMessageLayout,
					weekCalendar,
					factorTypeRecycler,
					transactRecycler,
					emptyLinear,
					toolbarMoreImage,
					toolbarTitle,
					emptyTitle,
					factorListTitle,
					factorNumber,
					factorNumberTitle,
					factorType,
					factorTypeHelp,
					showAllFactor,
					yearText);
		}
		// Reached only through a break. getResourceName turns the id left in id into its
		// package:type/entry name, for example one ending in id/img_help when the help image is
		// missing.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static @NonNull ShopMainFragmentBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
		// The parent, if any, only supplies layout params here because attach is passed as false.
		// The add is done by hand next, so parent must be non-null whenever attachToParent is
		// true, and bind always runs on the detached root.
		View root = inflater.inflate(R.layout.online_shop_main_fragment, parent, false);
		if(attachToParent){
			parent.addView(root);
		}
		return bind(root);
	}

}

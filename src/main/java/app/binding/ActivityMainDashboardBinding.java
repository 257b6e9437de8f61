/*
 * Collects the views of the activity_main_dashboard layout into typed, non-null fields so callers
 * need no repeated id lookups or casts. inflate builds the layout and hands its root to bind. bind
 * looks up each required child by id in a fixed order, then either returns a fully populated
 * instance or throws, naming the first id it could not find. The instance holds no other state,
 * and getRoot returns the inflated view itself cast to LinearLayoutCompat.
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
import androidx.viewpager.widget.ViewPager;

import com.cyridex.shop.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainDashboardBinding {

	@NonNull
	private final LinearLayoutCompat rootView;

	@NonNull
	public final MaterialTextView factorViewTitle;

	@NonNull
	public final RelativeLayout yearRelative;

	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final RelativeLayout toolbar;

	@NonNull
	public final AppCompatImageView toolbarYearImage;

	@NonNull
	public final MaterialTextView yearText;

	@NonNull
	public final ViewPager viewPager;

	private ActivityMainDashboardBinding(
			@NonNull LinearLayoutCompat rootView,
			@NonNull MaterialTextView factorViewTitle,
			@NonNull RelativeLayout yearRelative,
			@NonNull TabLayout tabLayout,
			@NonNull RelativeLayout toolbar,
			@NonNull AppCompatImageView toolbarYearImage,
			@NonNull MaterialTextView yearText,
			@NonNull ViewPager viewPager){
		this.rootView = rootView;
		this.factorViewTitle = factorViewTitle;
		this.yearRelative = yearRelative;
		this.tabLayout = tabLayout;
		this.toolbar = toolbar;
		this.toolbarYearImage = toolbarYearImage;
		this.yearText = yearText;
		this.viewPager = viewPager;
	}

	@NonNull
	public LinearLayoutCompat getRoot(){
		return rootView;
	}

	/**
	 * Each step stores its id before searching. When a break leaves the labeled block, id still
	 * holds the id of the missing view, so the message can name it. Each result is cast before its
	 * null check, so a view of the wrong class under a known id throws ClassCastException instead.
	 */
	public static @NonNull ActivityMainDashboardBinding bind(@NonNull View view){
		int id;
		missingId:
		{
			id = R.id.factor_view_title_txt;
			MaterialTextView factorViewTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id);
			if(factorViewTitle == null) break missingId;

			id = R.id.rel_year_;
			RelativeLayout yearRelative = (RelativeLayout) ViewBindings.findChildViewById(view, id);
			if(yearRelative == null) break missingId;

			id = R.id.tab_layout;
			TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
			if(tabLayout == null) break missingId;

			id = R.id.toolbar;
			RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(view, id);
			if(toolbar == null) break missingId;

			id = R.id.toolbar_year;
			AppCompatImageView toolbarYearImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
			if(toolbarYearImage == null) break missingId;

			id = R.id.txt_year;
			MaterialTextView yearText = (MaterialTextView) ViewBindings.findChildViewById(view, id);
			if(yearText == null) break missingId;

			id = R.id.view_pager;
			ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
			if(viewPager == null) break missingId;

			// The root is cast last, so a root that is not a LinearLayoutCompat fails only after
			// every child was found.
			return new ActivityMainDashboardBinding(
					(LinearLayoutCompat) view,
					factorViewTitle,
					yearRelative,
					tabLayout,
					toolbar,
					toolbarYearImage,
					yearText,
					viewPager);
		}
		// The String may reuse the label's name because Java keeps labels and variables in
		// separate namespaces. getResourceName gives the package:type/entry form, so a failed tab
		// lookup yields a name ending in id/tab_layout.
		String missingId = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	public static @NonNull ActivityMainDashboardBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
		// The parent is passed with attach set to false so the inflater can build the root's
		// layout params from it without adding the view. The add is then done by hand, so parent
		// must be non-null whenever attachToParent is true.
		View root = inflater.inflate(R.layout.activity_main_dashboard, parent, false);
		if(attachToParent){
			parent.addView(root);
		}
		return bind(root);
	}

}

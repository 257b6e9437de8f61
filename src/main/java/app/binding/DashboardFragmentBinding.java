/*
 * Wraps an inflated dashboard layout and gives typed references to its views, so callers reach
 * each one through a final field instead of looking it up themselves. inflate builds the view tree
 * and passes its root to bind. bind runs one lookup per required id in a fixed order and builds
 * the instance only when every lookup succeeds. The first failed lookup ends the search and throws
 * a NullPointerException naming the id that was not found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

public final class DashboardFragmentBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to RelativeLayout only after all
   * ten lookups pass, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText factorTypeInput;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final AppCompatImageView previousButton;

  @NonNull
  public final LinearLayoutCompat monthLayout;

  @NonNull
  public final RecyclerView factorRecycler;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView dayText;

  @NonNull
  public final MaterialTextView monthText;

  @NonNull
  public final MaterialTextView yearText;

  private DashboardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText factorTypeInput, @NonNull AppCompatImageView nextButton,
      @NonNull AppCompatImageView previousButton, @NonNull LinearLayoutCompat monthLayout,
      @NonNull RecyclerView factorRecycler, @NonNull RelativeLayout loadingLayout,
      @NonNull MaterialTextView dateText, @NonNull MaterialTextView dayText,
      @NonNull MaterialTextView monthText, @NonNull MaterialTextView yearText) {
    this.rootView = rootView;
    this.factorTypeInput = factorTypeInput;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.monthLayout = monthLayout;
    this.factorRecycler = factorRecycler;
    this.loadingLayout = loadingLayout;
    this.dateText = dateText;
    this.dayText = dayText;
    this.monthText = monthText;
    this.yearText = yearText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the call returns the layout's own root
    // rather than the parent. The parent still supplies layout parameters, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_main_frag_dashboard, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edt_factor_type;
      // If a view of another class sits under this id, the cast throws ClassCastException rather
      // than leading to the missing-view error below.
      TextInputEditText factorTypeInput = (TextInputEditText) ViewLookup.findChildViewById(rootView, id);
      if (factorTypeInput == null) {
        break missingId;
      }

      id = R.id.img_next;
      AppCompatImageView nextButton = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.img_previous;
      AppCompatImageView previousButton = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.lin_change_month;
      LinearLayoutCompat monthLayout = (LinearLayoutCompat) ViewLookup.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.recycler_factor;
      RecyclerView factorRecycler = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (factorRecycler == null) {
        break missingId;
      }

      id = R.id.rel_loading;
      RelativeLayout loadingLayout = (RelativeLayout) ViewLookup.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.txt_date;
      MaterialTextView dateText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.txt_day;
      MaterialTextView dayText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.txt_month;
      MaterialTextView monthText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.txt_year;
      MaterialTextView yearText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Arguments are matched by position. dateText, dayText, monthText and yearText share one
      // type, so swapping two of them still compiles but binds the wrong views.
      return new DashboardFragmentBinding((RelativeLayout) rootView, factorTypeInput, nextButton,
          previousButton, monthLayout, factorRecycler, loadingLayout, dateText, dayText, monthText,
          yearText);
    }
    // Only a break leads here, and id then holds the failed lookup. For example, if txt_day is
    // absent, the message names txt_day, and txt_month and txt_year are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

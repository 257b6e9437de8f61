/*
 * Wraps the activity_main_reports layout in a holder whose final fields give typed access to its
 * toolbar, back image, factors layout and factor title and description texts. Callers either call
 * inflate, which builds the view tree and passes it to bind, or hand an existing tree to bind
 * directly. bind checks each required child in a fixed order, so it either returns a holder with
 * every field set or throws.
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
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class ActivityMainReportsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final LinearLayoutCompat factorsLayout;

  @NonNull
  public final MaterialTextView factorDescriptionText;

  @NonNull
  public final MaterialTextView factorTitleText;

  private ActivityMainReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolbar, @NonNull AppCompatImageView backImage,
      @NonNull LinearLayoutCompat factorsLayout,
      @NonNull MaterialTextView factorDescriptionText, @NonNull MaterialTextView factorTitleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.backImage = backImage;
    this.factorsLayout = factorsLayout;
    this.factorDescriptionText = factorDescriptionText;
    this.factorTitleText = factorTitleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the inflater take layout params from parent
    // without adding the view; the add happens below only when asked. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainReportsBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so the exception can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw below and skips the return. The
    // first missing id in check order is the one reported: with img_back and lin_factors both
    // absent, the message names img_back.
    missingId: {
      id = R.id.activity_report_main_toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView backImage = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.lin_factors;
      LinearLayoutCompat factorsLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (factorsLayout == null) {
        break missingId;
      }

      id = R.id.reports_factor_description;
      MaterialTextView factorDescriptionText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (factorDescriptionText == null) {
        break missingId;
      }

      id = R.id.reports_factor_title;
      MaterialTextView factorTitleText = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (factorTitleText == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other root type fails here with
      // ClassCastException, not the missing-view exception.
      return new ActivityMainReportsBinding((RelativeLayout) rootView, toolbar, backImage,
          factorsLayout, factorDescriptionText, factorTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the tree of R.layout.online_activity_setting_restore_progress, rooted at a RelativeLayout,
 * to eight typed child fields: two LinearProgressIndicators, a LottieAnimationView and five
 * MaterialTextViews. Both inflate overloads inflate the layout detached, attach it to parent only
 * on request and pass it to bind. The bind method resolves each child in a fixed order and builds
 * the binding only when all eight exist; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.cyridex.shop.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class SettingRestoreProgressBinding {
  /**
   * Private and returned as is by getRoot; the other fields are its descendants found by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearProgressIndicator indicatorProgress;

  @NonNull
  public final LinearProgressIndicator indicatorProgressDetails;

  @NonNull
  public final LottieAnimationView lottieProgress;

  @NonNull
  public final MaterialTextView txtProgress;

  @NonNull
  public final MaterialTextView txtProgressDetails;

  @NonNull
  public final MaterialTextView txtProgressDetailsPercent;

  @NonNull
  public final MaterialTextView txtProgressDetailsTitle;

  @NonNull
  public final MaterialTextView txtProgressPercent;

  /**
   * Private, so a binding can only come from bind with all eight views present.
   */
  private SettingRestoreProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearProgressIndicator indicatorProgress,
      @NonNull LinearProgressIndicator indicatorProgressDetails,
      @NonNull LottieAnimationView lottieProgress, @NonNull MaterialTextView txtProgress,
      @NonNull MaterialTextView txtProgressDetails,
      @NonNull MaterialTextView txtProgressDetailsPercent,
      @NonNull MaterialTextView txtProgressDetailsTitle,
      @NonNull MaterialTextView txtProgressPercent) {
    this.rootView = rootView;
    this.indicatorProgress = indicatorProgress;
    this.indicatorProgressDetails = indicatorProgressDetails;
    this.lottieProgress = lottieProgress;
    this.txtProgress = txtProgress;
    this.txtProgressDetails = txtProgressDetails;
    this.txtProgressDetailsPercent = txtProgressDetailsPercent;
    this.txtProgressDetailsTitle = txtProgressDetailsTitle;
    this.txtProgressPercent = txtProgressPercent;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRestoreProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not turned into layout
    // params and the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRestoreProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the RelativeLayout root of this layout rather than the
    // parent, which bind relies on.
    View root = inflater.inflate(R.layout.online_activity_setting_restore_progress, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRestoreProgressBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups search only rootView's descendants and leave the block at the first null result;
    // later ids are not checked once one is missing.
    missingId: {
      id = R.id.indicator_progress;
      LinearProgressIndicator indicatorProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicatorProgress == null) {
        break missingId;
      }

      id = R.id.indicator_progress_details;
      // Both indicators must be LinearProgressIndicator instances; a different widget under either
      // id throws a ClassCastException rather than the missing-view error.
      LinearProgressIndicator indicatorProgressDetails =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicatorProgressDetails == null) {
        break missingId;
      }

      id = R.id.lottie_progress;
      // The view under lottie_progress must be a LottieAnimationView from the Lottie library for
      // this cast to succeed.
      LottieAnimationView lottieProgress = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieProgress == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      MaterialTextView txtProgress = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txt_progress_details;
      MaterialTextView txtProgressDetails = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProgressDetails == null) {
        break missingId;
      }

      id = R.id.txt_progress_details_percent;
      MaterialTextView txtProgressDetailsPercent = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProgressDetailsPercent == null) {
        break missingId;
      }

      id = R.id.txt_progress_details_title;
      MaterialTextView txtProgressDetailsTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProgressDetailsTitle == null) {
        break missingId;
      }

      id = R.id.txt_progress_percent;
      MaterialTextView txtProgressPercent = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProgressPercent == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a RelativeLayout.
      return new SettingRestoreProgressBinding((RelativeLayout) rootView, indicatorProgress,
          indicatorProgressDetails, lottieProgress, txtProgress, txtProgressDetails,
          txtProgressDetailsPercent, txtProgressDetailsTitle, txtProgressPercent);
    }
    // Example: if txt_progress_details_percent and txt_progress_percent are both missing, id holds
    // R.id.txt_progress_details_percent, the earlier of the two lookups, and only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

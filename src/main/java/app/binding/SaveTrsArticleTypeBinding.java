/*
 * Binds one list-item layout to typed view references. inflate builds item_save_trs_article_type
 * without attaching it, adds it to the parent by hand if asked, and hands the root to bind. bind
 * looks up each required child by id, in a fixed order, and stops at the first one it cannot find.
 * That failure is reported as a NullPointerException naming the missing resource. On success, one
 * immutable holder is returned whose root is also exposed as linearRoot.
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
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every field is final and set once by the private constructor, so instances come only from
 * inflate or bind, and each reference is non-null once built.
 */
public final class SaveTrsArticleTypeBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView documentArticleSummeryTitle;

  @NonNull
  public final MaterialTextView documentArticleToTitle;

  @NonNull
  public final AppCompatImageView coinImage;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final LinearLayoutCompat commissionLayout;

  @NonNull
  public final LinearLayoutCompat linearRoot;

  @NonNull
  public final LinearLayoutCompat moreDetailLayout;

  @NonNull
  public final RelativeLayout reportCardView;

  @NonNull
  public final MaterialTextView accountNameText;

  @NonNull
  public final MaterialTextView articleToText;

  @NonNull
  public final MaterialTextView commissionText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView dateTitleText;

  @NonNull
  public final MaterialTextView moreDetailText;

  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView summaryText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatImageView viewDivider;

  /**
   * Stores the references exactly as given, with no checks of its own; it relies on bind having
   * already rejected every missing view.
   */
  private SaveTrsArticleTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView documentArticleSummeryTitle,
      @NonNull MaterialTextView documentArticleToTitle, @NonNull AppCompatImageView coinImage,
      @NonNull AppCompatImageView moreImage, @NonNull LinearLayoutCompat commissionLayout,
      @NonNull LinearLayoutCompat linearRoot, @NonNull LinearLayoutCompat moreDetailLayout,
      @NonNull RelativeLayout reportCardView, @NonNull MaterialTextView accountNameText,
      @NonNull MaterialTextView articleToText, @NonNull MaterialTextView commissionText,
      @NonNull MaterialTextView dateText, @NonNull MaterialTextView dateTitleText,
      @NonNull MaterialTextView moreDetailText, @NonNull MaterialTextView priceText,
      @NonNull MaterialTextView summaryText, @NonNull MaterialTextView titleText,
      @NonNull AppCompatImageView viewDivider) {
    this.rootView = rootView;
    this.documentArticleSummeryTitle = documentArticleSummeryTitle;
    this.documentArticleToTitle = documentArticleToTitle;
    this.coinImage = coinImage;
    this.moreImage = moreImage;
    this.commissionLayout = commissionLayout;
    this.linearRoot = linearRoot;
    this.moreDetailLayout = moreDetailLayout;
    this.reportCardView = reportCardView;
    this.accountNameText = accountNameText;
    this.articleToText = articleToText;
    this.commissionText = commissionText;
    this.dateText = dateText;
    this.dateTitleText = dateTitleText;
    this.moreDetailText = moreDetailText;
    this.priceText = priceText;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same object that is stored in linearRoot, because bind passes the cast root view
   * for both.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveTrsArticleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view yet. When attachToParent is true, parent must be non-null,
    // because the next line calls addView on it.
    View root = inflater.inflate(R.layout.item_save_trs_article_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are only looked up after any attach, so a missing child still throws even though the
    // root may already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static SaveTrsArticleTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any break leaves this block, skips the return and falls through to the throw. At that point
    // id still holds the lookup that failed. For example, if img_coin is absent, id is
    // R.id.img_coin and the message names that resource. Later lookups never run, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.document_article_summery_txt_title;
      MaterialTextView documentArticleSummeryTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentArticleSummeryTitle == null) {
        break missingId;
      }

      id = R.id.document_article_to_txt_title;
      MaterialTextView documentArticleToTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentArticleToTitle == null) {
        break missingId;
      }

      id = R.id.img_coin;
      AppCompatImageView coinImage = ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.img_more;
      AppCompatImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.lin_commission;
      LinearLayoutCompat commissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (commissionLayout == null) {
        break missingId;
      }

      // The root itself is used here and no lookup is made, so id stays on the previous value. A
      // root that is not a LinearLayoutCompat fails with a ClassCastException, not with the
      // missing-view message.
      LinearLayoutCompat linearRoot = (LinearLayoutCompat) rootView;

      id = R.id.lin_more_detail;
      LinearLayoutCompat moreDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailLayout == null) {
        break missingId;
      }

      // A RelativeLayout is expected here; the resource name is used exactly as the layout defines
      // it.
      id = R.id.report_rizsanad_cardview;
      RelativeLayout reportCardView = ViewBindings.findChildViewById(rootView, id);
      if (reportCardView == null) {
        break missingId;
      }

      id = R.id.txt_account_name;
      MaterialTextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.txt_article_to;
      MaterialTextView articleToText = ViewBindings.findChildViewById(rootView, id);
      if (articleToText == null) {
        break missingId;
      }

      id = R.id.txt_commission;
      MaterialTextView commissionText = ViewBindings.findChildViewById(rootView, id);
      if (commissionText == null) {
        break missingId;
      }

      id = R.id.txt_date;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.txt_date_title;
      MaterialTextView dateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleText == null) {
        break missingId;
      }

      id = R.id.txt_more_detail;
      MaterialTextView moreDetailText = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailText == null) {
        break missingId;
      }

      id = R.id.txt_price;
      MaterialTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.txt_summery;
      MaterialTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      AppCompatImageView viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so getRoot and linearRoot refer to
      // one object.
      return new SaveTrsArticleTypeBinding((LinearLayoutCompat) rootView,
          documentArticleSummeryTitle, documentArticleToTitle, coinImage, moreImage,
          commissionLayout, linearRoot, moreDetailLayout, reportCardView, accountNameText,
          articleToText, commissionText, dateText, dateTitleText, moreDetailText, priceText,
          summaryText, titleText, viewDivider);
    }
    // This line runs only after a break, when id names a view that was not found. getResourceName
    // turns the numeric id into its full resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

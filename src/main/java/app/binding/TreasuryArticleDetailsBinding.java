/*
 * Holds direct references to 32 child views of a treasury article detail layout whose root is a
 * LinearLayoutCompat. The views cover a detail card with a title, close, more and more-detail
 * icons, and document type, code, date, price, currency, from, exporter and description texts with
 * their icons. There are also four cards for cash, cheque, income and pos, each paired by name
 * with a RecyclerView and a title text. Only the three-argument inflate exists, so callers always
 * supply a parent, which may be null, and an attach flag. It inflates the layout and then calls
 * bind, which can also be used on an existing root. bind resolves each view once in a fixed order
 * and throws at the first absent one, so any returned binding has every field filled.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Construction is private, so an instance exists only after bind has found all 32 views. The
 * fields are final, so those references never change afterwards.
 */
public final class TreasuryArticleDetailsBinding {
  /**
   * Exposed only through getRoot; bind casts the root to this type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView detailCard;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The cash, cheque, income and pos cards share a naming scheme with the four RecyclerViews and
   * four detail-title texts below. This class keeps them as separate fields and sets no link,
   * visibility or content among them.
   */
  @NonNull
  public final CardView cashCard;

  @NonNull
  public final CardView chequeCard;

  @NonNull
  public final CardView incomeCard;

  @NonNull
  public final CardView posCard;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView coinImage;

  @NonNull
  public final AppCompatImageView dateImage;

  @NonNull
  public final AppCompatImageView documentTypeImage;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final AppCompatImageView moreDetailImage;

  @NonNull
  public final LinearLayoutCompat docTypeBackLayout;

  @NonNull
  public final LinearLayoutCompat moreDetailLayout;

  /**
   * Nothing here sets an adapter or layout manager on the four RecyclerViews, and a RecyclerView
   * shows no items until an adapter is attached.
   */
  @NonNull
  public final RecyclerView cashPaymentRecycler;

  @NonNull
  public final RecyclerView chequePaymentRecycler;

  @NonNull
  public final RecyclerView incomeRecycler;

  @NonNull
  public final RecyclerView posPaymentRecycler;

  @NonNull
  public final MaterialTextView cashDetailTitle;

  @NonNull
  public final MaterialTextView chequeDetailTitle;

  @NonNull
  public final MaterialTextView currencyTypeText;

  @NonNull
  public final MaterialTextView docDividerText;

  @NonNull
  public final MaterialTextView docTitleText;

  @NonNull
  public final MaterialTextView documentCodeText;

  @NonNull
  public final MaterialTextView documentDateText;

  @NonNull
  public final MaterialTextView documentDescText;

  @NonNull
  public final MaterialTextView documentExporterText;

  @NonNull
  public final MaterialTextView documentFromText;

  @NonNull
  public final MaterialTextView documentPriceText;

  @NonNull
  public final MaterialTextView documentTypeText;

  @NonNull
  public final MaterialTextView incomeDetailTitle;

  @NonNull
  public final MaterialTextView posDetailTitle;

  /**
   * Takes the views in exactly bind's lookup order and only stores them. Long runs of parameters
   * share a type, such as the MaterialTextViews, so a reordering would still compile while wiring
   * fields to the wrong views.
   */
  private TreasuryArticleDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView detailCard, @NonNull MaterialTextView titleText, @NonNull CardView cashCard,
      @NonNull CardView chequeCard, @NonNull CardView incomeCard, @NonNull CardView posCard,
      @NonNull AppCompatImageView closeImage, @NonNull AppCompatImageView coinImage,
      @NonNull AppCompatImageView dateImage, @NonNull AppCompatImageView documentTypeImage,
      @NonNull AppCompatImageView moreImage, @NonNull AppCompatImageView moreDetailImage,
      @NonNull LinearLayoutCompat docTypeBackLayout,
      @NonNull LinearLayoutCompat moreDetailLayout, @NonNull RecyclerView cashPaymentRecycler,
      @NonNull RecyclerView chequePaymentRecycler, @NonNull RecyclerView incomeRecycler,
      @NonNull RecyclerView posPaymentRecycler, @NonNull MaterialTextView cashDetailTitle,
      @NonNull MaterialTextView chequeDetailTitle, @NonNull MaterialTextView currencyTypeText,
      @NonNull MaterialTextView docDividerText, @NonNull MaterialTextView docTitleText,
      @NonNull MaterialTextView documentCodeText, @NonNull MaterialTextView documentDateText,
      @NonNull MaterialTextView documentDescText, @NonNull MaterialTextView documentExporterText,
      @NonNull MaterialTextView documentFromText, @NonNull MaterialTextView documentPriceText,
      @NonNull MaterialTextView documentTypeText, @NonNull MaterialTextView incomeDetailTitle,
      @NonNull MaterialTextView posDetailTitle) {
    this.rootView = rootView;
    this.detailCard = detailCard;
    this.titleText = titleText;
    this.cashCard = cashCard;
    this.chequeCard = chequeCard;
    this.incomeCard = incomeCard;
    this.posCard = posCard;
    this.closeImage = closeImage;
    this.coinImage = coinImage;
    this.dateImage = dateImage;
    this.documentTypeImage = documentTypeImage;
    this.moreImage = moreImage;
    this.moreDetailImage = moreDetailImage;
    this.docTypeBackLayout = docTypeBackLayout;
    this.moreDetailLayout = moreDetailLayout;
    this.cashPaymentRecycler = cashPaymentRecycler;
    this.chequePaymentRecycler = chequePaymentRecycler;
    this.incomeRecycler = incomeRecycler;
    this.posPaymentRecycler = posPaymentRecycler;
    this.cashDetailTitle = cashDetailTitle;
    this.chequeDetailTitle = chequeDetailTitle;
    this.currencyTypeText = currencyTypeText;
    this.docDividerText = docDividerText;
    this.docTitleText = docTitleText;
    this.documentCodeText = documentCodeText;
    this.documentDateText = documentDateText;
    this.documentDescText = documentDescText;
    this.documentExporterText = documentExporterText;
    this.documentFromText = documentFromText;
    this.documentPriceText = documentPriceText;
    this.documentTypeText = documentTypeText;
    this.incomeDetailTitle = incomeDetailTitle;
    this.posDetailTitle = posDetailTitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists in this class, so every caller states the parent and the
   * attach flag explicitly.
   */
  @NonNull
  public static TreasuryArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. A non-null
    // parent still supplies layout parameters for it, while a null one leaves layout_ attributes
    // on the root unapplied.
    View root = inflater.inflate(R.layout.online_fragment_treasury_trs_article_details, parent, false);
    // Attachment is done by hand. attachToParent true with a null parent makes addView throw
    // NullPointerException, and a later failure in bind leaves the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreasuryArticleDetailsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends the lookup.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the view that came back null and
    // the code after the block reports it. Example: if img_coin is absent, the seven lookups
    // before it succeed: detail card, title text, four cards and close icon. id is then
    // R.id.img_coin at the break, and the message names that id.
    missingId: {
      id = R.id.activity_pay_receive_detail_card;
      CardView detailCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (detailCard == null) {
        break missingId;
      }

      id = R.id.activity_pay_receive_detail_txt_tile;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.card_cash_detail;
      CardView cashCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cashCard == null) {
        break missingId;
      }

      id = R.id.card_cheque_detail;
      CardView chequeCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (chequeCard == null) {
        break missingId;
      }

      id = R.id.card_income_detail;
      CardView incomeCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (incomeCard == null) {
        break missingId;
      }

      id = R.id.card_pos_detail;
      CardView posCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (posCard == null) {
        break missingId;
      }

      // img_close, like recycler_cash_payment further down, is an id name also used in other
      // layouts. Each search is limited to this rootView, so it returns this layout's own view.
      id = R.id.img_close;
      AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_coin;
      AppCompatImageView coinImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.img_date;
      AppCompatImageView dateImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateImage == null) {
        break missingId;
      }

      id = R.id.img_document_type;
      AppCompatImageView documentTypeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (documentTypeImage == null) {
        break missingId;
      }

      id = R.id.img_more;
      AppCompatImageView moreImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.img_more_detail;
      AppCompatImageView moreDetailImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moreDetailImage == null) {
        break missingId;
      }

      // Cast to LinearLayoutCompat, which does not extend the platform LinearLayout, so the layout
      // element must be a LinearLayoutCompat or a subclass for the cast to pass.
      id = R.id.lin_doc_type_back_detail;
      LinearLayoutCompat docTypeBackLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (docTypeBackLayout == null) {
        break missingId;
      }

      id = R.id.lin_more_detail;
      LinearLayoutCompat moreDetailLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (moreDetailLayout == null) {
        break missingId;
      }

      id = R.id.recycler_cash_payment;
      RecyclerView cashPaymentRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cashPaymentRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_cheque_payment;
      RecyclerView chequePaymentRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chequePaymentRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_income;
      RecyclerView incomeRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (incomeRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_pos_payment;
      RecyclerView posPaymentRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (posPaymentRecycler == null) {
        break missingId;
      }

      id = R.id.txt_cash_detail_title;
      MaterialTextView cashDetailTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (cashDetailTitle == null) {
        break missingId;
      }

      id = R.id.txt_cheque_detail_title;
      MaterialTextView chequeDetailTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (chequeDetailTitle == null) {
        break missingId;
      }

      id = R.id.txt_currency_type;
      MaterialTextView currencyTypeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (currencyTypeText == null) {
        break missingId;
      }

      // The divider is looked up as a MaterialTextView, so the layout must declare it as that type
      // or a subclass. A plain View there would throw ClassCastException.
      id = R.id.txt_doc_divider;
      MaterialTextView docDividerText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (docDividerText == null) {
        break missingId;
      }

      id = R.id.txt_doc_title;
      MaterialTextView docTitleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (docTitleText == null) {
        break missingId;
      }

      id = R.id.txt_document_code;
      MaterialTextView documentCodeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (documentCodeText == null) {
        break missingId;
      }

      id = R.id.txt_document_date;
      MaterialTextView documentDateText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (documentDateText == null) {
        break missingId;
      }

      id = R.id.txt_document_desc;
      MaterialTextView documentDescText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (documentDescText == null) {
        break missingId;
      }

      id = R.id.txt_document_exporter;
      MaterialTextView documentExporterText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (documentExporterText == null) {
        break missingId;
      }

      id = R.id.txt_document_from;
      MaterialTextView documentFromText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (documentFromText == null) {
        break missingId;
      }

      id = R.id.txt_document_price;
      MaterialTextView documentPriceText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (documentPriceText == null) {
        break missingId;
      }

      id = R.id.txt_document_type;
      MaterialTextView documentTypeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (documentTypeText == null) {
        break missingId;
      }

      id = R.id.txt_income_detail_title;
      MaterialTextView incomeDetailTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (incomeDetailTitle == null) {
        break missingId;
      }

      // Last of the 32 lookups; only when it succeeds does control reach the constructor call
      // below.
      id = R.id.txt_pos_detail_title;
      MaterialTextView posDetailTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (posDetailTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat; any other type
      // throws ClassCastException rather than the missing-view error.
      return new TreasuryArticleDetailsBinding((LinearLayoutCompat) rootView, detailCard, titleText,
          cashCard, chequeCard, incomeCard, posCard, closeImage, coinImage, dateImage,
          documentTypeImage, moreImage, moreDetailImage, docTypeBackLayout, moreDetailLayout,
          cashPaymentRecycler, chequePaymentRecycler, incomeRecycler, posPaymentRecycler,
          cashDetailTitle, chequeDetailTitle, currencyTypeText, docDividerText, docTitleText,
          documentCodeText, documentDateText, documentDescText, documentExporterText,
          documentFromText, documentPriceText, documentTypeText, incomeDetailTitle, posDetailTitle);
    }
    // Reached only through a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised at bind time, so a layout lacking any of the 32 views yields no binding
    // at all, rather than one with a null field that fails later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

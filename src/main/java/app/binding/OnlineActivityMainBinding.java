/*
 * Binds the layout inflated from online_activity_main, a LinearLayoutCompat root with many
 * children, to typed references so callers read fields instead of searching the tree. Either
 * inflate overload passes the new root to bind, which checks every required child in one fixed
 * order and then either builds an instance or throws a NullPointerException naming the first
 * missing id. Because the constructor is private and runs only after all checks pass, each child
 * field of an instance is non-null. The class holds no state beyond these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import views.ViewFinder;

public final class OnlineActivityMainBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayoutCompat only when building the
   * instance, so a root of another type throws ClassCastException after all children were found.
   */
  private final LinearLayoutCompat root;

  /**
   * Child view fields are public and final, set once by the constructor and never reassigned; each
   * was non-null when bind created the instance.
   */
  public final AppCompatImageView noteDetailDropDownImg;

  public final LinearLayoutCompat todayDateLin;

  public final LinearLayoutCompat appsCyridexHeaderLinear;

  public final AppCompatImageView appsCyridexLogoImg;

  public final AppCompatImageView appsCyridexNoticeImg;

  public final MaterialButton btnCreditExtending;

  public final CardView cardViewCreditExtending;

  public final LinearLayoutCompat dateHejryLin;

  public final GridView gridView;

  public final AppCompatImageView imgAddNotes;

  public final AppCompatImageView imgDivider;

  public final AppCompatImageView imgFlagNotice;

  public final AppCompatImageView imgMore;

  public final AppCompatImageView imgUserPicture;

  public final LinearLayoutCompat linNote;

  public final LinearLayoutCompat linUserScore;

  public final RelativeLayout relNotification;

  public final MaterialTextView txtChristDate;

  public final MaterialTextView txtCreditTitle;

  public final MaterialTextView txtDay;

  public final MaterialTextView txtDayWeek;

  public final MaterialTextView txtMonth;

  public final MaterialTextView txtUserName;

  public final MaterialTextView txtUserPoint;

  public final MaterialTextView txtYear;

  /**
   * Only copies its arguments and checks nothing, so it is private and reached only from bind
   * after every argument has been tested for null.
   */
  private OnlineActivityMainBinding(LinearLayoutCompat rootView,
      AppCompatImageView noteDetailDropDownImg,
      LinearLayoutCompat todayDateLin,
      LinearLayoutCompat appsCyridexHeaderLinear,
      AppCompatImageView appsCyridexLogoImg,
      AppCompatImageView appsCyridexNoticeImg, MaterialButton btnCreditExtending,
      CardView cardViewCreditExtending, LinearLayoutCompat dateHejryLin,
      GridView gridView, AppCompatImageView imgAddNotes,
      AppCompatImageView imgDivider, AppCompatImageView imgFlagNotice,
      AppCompatImageView imgMore, AppCompatImageView imgUserPicture,
      LinearLayoutCompat linNote, LinearLayoutCompat linUserScore,
      RelativeLayout relNotification, MaterialTextView txtChristDate,
      MaterialTextView txtCreditTitle, MaterialTextView txtDay,
      MaterialTextView txtDayWeek, MaterialTextView txtMonth,
      MaterialTextView txtUserName, MaterialTextView txtUserPoint,
      MaterialTextView txtYear) {
    this.root = rootView;
    this.noteDetailDropDownImg = noteDetailDropDownImg;
    this.todayDateLin = todayDateLin;
    this.appsCyridexHeaderLinear = appsCyridexHeaderLinear;
    this.appsCyridexLogoImg = appsCyridexLogoImg;
    this.appsCyridexNoticeImg = appsCyridexNoticeImg;
    this.btnCreditExtending = btnCreditExtending;
    this.cardViewCreditExtending = cardViewCreditExtending;
    this.dateHejryLin = dateHejryLin;
    this.gridView = gridView;
    this.imgAddNotes = imgAddNotes;
    this.imgDivider = imgDivider;
    this.imgFlagNotice = imgFlagNotice;
    this.imgMore = imgMore;
    this.imgUserPicture = imgUserPicture;
    this.linNote = linNote;
    this.linUserScore = linUserScore;
    this.relNotification = relNotification;
    this.txtChristDate = txtChristDate;
    this.txtCreditTitle = txtCreditTitle;
    this.txtDay = txtDay;
    this.txtDayWeek = txtDayWeek;
    this.txtMonth = txtMonth;
    this.txtUserName = txtUserName;
    this.txtUserPoint = txtUserPoint;
    this.txtYear = txtYear;
  }

  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, leaving the root unattached and without layout params built from a
   * container; the caller must add it to a hierarchy or set it as content.
   */
  public static OnlineActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets layout params matched to parent,
   * then attaches it with addView only when asked. Passing true for attachToParent with a null
   * parent throws NullPointerException from addView.
   */
  public static OnlineActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: a root that has every id except img_more and txt_day stops at img_more, the
   * thirteenth check, and the message names only img_more; txt_day, further down, is never
   * reached. Once img_more is present, the next call reports txt_day.
   */
  public static OnlineActivityMainBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break exits this labeled block with id still holding the id that just failed, which the
    // lines after the block read. Every break follows an assignment to id, which is also what lets
    // the compiler treat id as definitely assigned there; a lookup that did not set id first would
    // report the previous view's id.
    missingId: {
      // Lookup order decides which id is reported when several are missing; reordering these steps
      // changes the message but never whether bind succeeds.
      id = R.id.activity_main_note_detail_drop_down_img;
      AppCompatImageView noteDetailDropDownImg = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (noteDetailDropDownImg == null) {
        break missingId;
      }

      id = R.id.activity_main_today_date_lin;
      LinearLayoutCompat todayDateLin = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (todayDateLin == null) {
        break missingId;
      }

      id = R.id.apps_cyridex_header_linear;
      LinearLayoutCompat appsCyridexHeaderLinear = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (appsCyridexHeaderLinear == null) {
        break missingId;
      }

      id = R.id.apps_cyridex_logo_img;
      AppCompatImageView appsCyridexLogoImg = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (appsCyridexLogoImg == null) {
        break missingId;
      }

      id = R.id.apps_cyridex_notice_img;
      AppCompatImageView appsCyridexNoticeImg = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (appsCyridexNoticeImg == null) {
        break missingId;
      }

      id = R.id.btn_credit_extending;
      MaterialButton btnCreditExtending = (MaterialButton) ViewFinder.findChildViewById(rootView, id);
      if (btnCreditExtending == null) {
        break missingId;
      }

      id = R.id.card_view_credit_extending;
      CardView cardViewCreditExtending = (CardView) ViewFinder.findChildViewById(rootView, id);
      if (cardViewCreditExtending == null) {
        break missingId;
      }

      id = R.id.date_hejry_lin;
      LinearLayoutCompat dateHejryLin = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (dateHejryLin == null) {
        break missingId;
      }

      // Only null is tested, so a view found under grid_view that is some other type throws
      // ClassCastException from this cast instead of the missing-view exception. The same holds
      // for every lookup here.
      id = R.id.grid_view;
      GridView gridView = (GridView) ViewFinder.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.imgAddNotes;
      AppCompatImageView imgAddNotes = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgAddNotes == null) {
        break missingId;
      }

      id = R.id.img_divider;
      AppCompatImageView imgDivider = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgDivider == null) {
        break missingId;
      }

      id = R.id.img_flag_notice;
      AppCompatImageView imgFlagNotice = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgFlagNotice == null) {
        break missingId;
      }

      id = R.id.img_more;
      AppCompatImageView imgMore = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_user_picture;
      AppCompatImageView imgUserPicture = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (imgUserPicture == null) {
        break missingId;
      }

      id = R.id.lin_note;
      LinearLayoutCompat linNote = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (linNote == null) {
        break missingId;
      }

      id = R.id.lin_user_score;
      LinearLayoutCompat linUserScore = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (linUserScore == null) {
        break missingId;
      }

      id = R.id.rel_notification;
      RelativeLayout relNotification = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (relNotification == null) {
        break missingId;
      }

      id = R.id.txt_christ_date;
      MaterialTextView txtChristDate = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtChristDate == null) {
        break missingId;
      }

      id = R.id.txt_credit_title;
      MaterialTextView txtCreditTitle = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtCreditTitle == null) {
        break missingId;
      }

      id = R.id.txt_day;
      MaterialTextView txtDay = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_day_week;
      MaterialTextView txtDayWeek = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtDayWeek == null) {
        break missingId;
      }

      id = R.id.txt_month;
      MaterialTextView txtMonth = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      MaterialTextView txtUserName = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_point;
      MaterialTextView txtUserPoint = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtUserPoint == null) {
        break missingId;
      }

      // Last check; passing it means all the looked-up children are non-null.
      id = R.id.txt_year;
      MaterialTextView txtYear = (MaterialTextView) ViewFinder.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many parameters share a
      // type, such as the image views and the text views, so a swapped pair still compiles and
      // binds the wrong view to a field.
      return new OnlineActivityMainBinding((LinearLayoutCompat) rootView, noteDetailDropDownImg,
          todayDateLin, appsCyridexHeaderLinear, appsCyridexLogoImg, appsCyridexNoticeImg,
          btnCreditExtending, cardViewCreditExtending, dateHejryLin, gridView, imgAddNotes,
          imgDivider, imgFlagNotice, imgMore, imgUserPicture, linNote, linUserScore, relNotification,
          txtChristDate, txtCreditTitle, txtDay, txtDayWeek, txtMonth, txtUserName, txtUserPoint,
          txtYear);
    }
    // Converts the failing numeric id to its package:type/entry resource name, so the message
    // ends, for example, in id/img_more for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

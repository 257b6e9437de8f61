/*
 * Binds the transaction screen layout. Its views include date and week labels, navigation images,
 * empty-state views, two recyclers, a floating action button and several container layouts.
 * inflate produces the view tree detached from the parent, attaches it only when asked, and gives
 * its root to bind. bind searches thirty-two ids in a fixed order and keeps each result in a
 * local. It calls the constructor once all are non-null, and the first missing id stops the search
 * and raises a NullPointerException naming it. The fields are final and public, so callers read
 * views directly and cannot replace them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import offline.controls.linear.LinearTouch;
import views.ViewLookup;

public final class TransactFragmentBinding {
  /**
   * Private root, returned by getRoot. bind casts it to RelativeLayout only after every child
   * lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView emptyDescription1;

  @NonNull
  public final MaterialTextView emptyDescription2;

  @NonNull
  public final LinearLayoutCompat monthLayout;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final AppCompatImageView todayIcon;

  /**
   * Typed as a plain View, the only field with no specific view class, so the layout may use any
   * view class under this id.
   */
  @NonNull
  public final View transactView;

  /**
   * week1Text through week7Text are separate fields of one type. They are bound to the ids ending
   * week1 to week7 in that order, and code that walks them must name each one.
   */
  @NonNull
  public final MaterialTextView week1Text;

  @NonNull
  public final MaterialTextView week2Text;

  @NonNull
  public final MaterialTextView week3Text;

  @NonNull
  public final MaterialTextView week4Text;

  @NonNull
  public final MaterialTextView week5Text;

  @NonNull
  public final MaterialTextView week6Text;

  @NonNull
  public final MaterialTextView week7Text;

  @NonNull
  public final FloatingActionButton fabMenu;

  @NonNull
  public final MaterialTextView factorTitleText;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final AppCompatImageView nextImage;

  @NonNull
  public final AppCompatImageView previousImage;

  @NonNull
  public final AppCompatImageView upgradeImage;

  @NonNull
  public final LinearLayoutCompat emptyLayout;

  @NonNull
  public final LinearLayoutCompat emptyTouchLayout;

  /**
   * Typed as LinearTouch, so the element under lin_Week_view must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearTouch weekViewTouch;

  @NonNull
  public final RecyclerView factorRecycler;

  @NonNull
  public final RecyclerView factorTypeRecycler;

  @NonNull
  public final RelativeLayout currentDayLayout;

  @NonNull
  public final RelativeLayout yearLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final AppCompatImageView toolbarYearImage;

  @NonNull
  public final MaterialTextView currentDayText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView emptyTitleText;

  @NonNull
  public final MaterialTextView yearText;

  /**
   * Private and only copies its arguments, so bind is the sole way to get an instance, and every
   * argument has been checked non-null before it runs.
   */
  private TransactFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView emptyDescription1, @NonNull MaterialTextView emptyDescription2,
      @NonNull LinearLayoutCompat monthLayout, @NonNull LinearLayout settingLayout,
      @NonNull AppCompatImageView todayIcon, @NonNull View transactView,
      @NonNull MaterialTextView week1Text, @NonNull MaterialTextView week2Text,
      @NonNull MaterialTextView week3Text, @NonNull MaterialTextView week4Text,
      @NonNull MaterialTextView week5Text, @NonNull MaterialTextView week6Text,
      @NonNull MaterialTextView week7Text, @NonNull FloatingActionButton fabMenu,
      @NonNull MaterialTextView factorTitleText, @NonNull AppCompatImageView moreImage,
      @NonNull AppCompatImageView nextImage, @NonNull AppCompatImageView previousImage,
      @NonNull AppCompatImageView upgradeImage, @NonNull LinearLayoutCompat emptyLayout,
      @NonNull LinearLayoutCompat emptyTouchLayout, @NonNull LinearTouch weekViewTouch,
      @NonNull RecyclerView factorRecycler, @NonNull RecyclerView factorTypeRecycler,
      @NonNull RelativeLayout currentDayLayout, @NonNull RelativeLayout yearLayout,
      @NonNull RelativeLayout toolbarLayout, @NonNull AppCompatImageView toolbarYearImage,
      @NonNull MaterialTextView currentDayText, @NonNull MaterialTextView dateText,
      @NonNull MaterialTextView emptyTitleText, @NonNull MaterialTextView yearText) {
    this.rootView = rootView;
    this.emptyDescription1 = emptyDescription1;
    this.emptyDescription2 = emptyDescription2;
    this.monthLayout = monthLayout;
    this.settingLayout = settingLayout;
    this.todayIcon = todayIcon;
    this.transactView = transactView;
    this.week1Text = week1Text;
    this.week2Text = week2Text;
    this.week3Text = week3Text;
    this.week4Text = week4Text;
    this.week5Text = week5Text;
    this.week6Text = week6Text;
    this.week7Text = week7Text;
    this.fabMenu = fabMenu;
    this.factorTitleText = factorTitleText;
    this.moreImage = moreImage;
    this.nextImage = nextImage;
    this.previousImage = previousImage;
    this.upgradeImage = upgradeImage;
    this.emptyLayout = emptyLayout;
    this.emptyTouchLayout = emptyTouchLayout;
    this.weekViewTouch = weekViewTouch;
    this.factorRecycler = factorRecycler;
    this.factorTypeRecycler = factorTypeRecycler;
    this.currentDayLayout = currentDayLayout;
    this.yearLayout = yearLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarYearImage = toolbarYearImage;
    this.currentDayText = currentDayText;
    this.dateText = dateText;
    this.emptyTitleText = emptyTitleText;
    this.yearText = yearText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the call returns the layout's own root
    // rather than the parent, while the parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.fragment_main_transact, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_main_transact_empty_description1;
      // Lookups run in the same order as the fields and constructor parameters. The first missing
      // id in this sequence is the only one reported, even if later ones are absent too.
      MaterialTextView emptyDescription1 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (emptyDescription1 == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_empty_description2;
      MaterialTextView emptyDescription2 = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (emptyDescription2 == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_linearMonth;
      LinearLayoutCompat monthLayout = (LinearLayoutCompat) ViewLookup.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_setting;
      LinearLayout settingLayout = (LinearLayout) ViewLookup.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_today_icon;
      AppCompatImageView todayIcon = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (todayIcon == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_view;
      // There is no cast here, so any view class under activity_main_transact_view is accepted,
      // and this lookup can fail only by returning null.
      View transactView = ViewLookup.findChildViewById(rootView, id);
      if (transactView == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_week1;
      // Each of the seven week labels has its own lookup. A layout that drops one label fails
      // binding on that label even though the others exist.
      MaterialTextView week1Text = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (week1Text == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_week2;
      MaterialTextView week2Text = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (week2Text == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_week3;
      MaterialTextView week3Text = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (week3Text == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_week4;
      MaterialTextView week4Text = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (week4Text == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_week5;
      MaterialTextView week5Text = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (week5Text == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_week6;
      MaterialTextView week6Text = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (week6Text == null) {
        break missingId;
      }

      id = R.id.activity_main_transact_week7;
      MaterialTextView week7Text = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (week7Text == null) {
        break missingId;
      }

      id = R.id.fab_menu;
      // A view of another class under fab_menu makes the cast throw ClassCastException, so the
      // null check below never sees it.
      FloatingActionButton fabMenu = (FloatingActionButton) ViewLookup.findChildViewById(rootView, id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.factor_view_title_txt;
      MaterialTextView factorTitleText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (factorTitleText == null) {
        break missingId;
      }

      id = R.id.img_more;
      AppCompatImageView moreImage = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      // img_next, img_previous, txt_date and txt_year are the same id names the dashboard binding
      // uses. Here they are looked up under this layout's root.
      id = R.id.img_next;
      AppCompatImageView nextImage = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.img_previous;
      AppCompatImageView previousImage = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (previousImage == null) {
        break missingId;
      }

      id = R.id.img_upgrade;
      AppCompatImageView upgradeImage = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (upgradeImage == null) {
        break missingId;
      }

      id = R.id.lin_empty;
      LinearLayoutCompat emptyLayout = (LinearLayoutCompat) ViewLookup.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.lin_empty_linear_touch;
      LinearLayoutCompat emptyTouchLayout = (LinearLayoutCompat) ViewLookup.findChildViewById(rootView, id);
      if (emptyTouchLayout == null) {
        break missingId;
      }

      id = R.id.lin_Week_view;
      LinearTouch weekViewTouch = (LinearTouch) ViewLookup.findChildViewById(rootView, id);
      if (weekViewTouch == null) {
        break missingId;
      }

      id = R.id.recycle_factor;
      RecyclerView factorRecycler = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (factorRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_factor_type;
      RecyclerView factorTypeRecycler = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (factorTypeRecycler == null) {
        break missingId;
      }

      id = R.id.rel_current_day;
      RelativeLayout currentDayLayout = (RelativeLayout) ViewLookup.findChildViewById(rootView, id);
      if (currentDayLayout == null) {
        break missingId;
      }

      id = R.id.rel_year_;
      RelativeLayout yearLayout = (RelativeLayout) ViewLookup.findChildViewById(rootView, id);
      if (yearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The id toolbar is bound as a RelativeLayout, not a toolbar widget class, so the element
      // under this id must be a RelativeLayout or a subclass.
      RelativeLayout toolbarLayout = (RelativeLayout) ViewLookup.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_year;
      AppCompatImageView toolbarYearImage = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (toolbarYearImage == null) {
        break missingId;
      }

      id = R.id.txt_current_day;
      MaterialTextView currentDayText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (currentDayText == null) {
        break missingId;
      }

      id = R.id.txt_date;
      MaterialTextView dateText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.txt_empty_title;
      MaterialTextView emptyTitleText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      id = R.id.txt_year;
      MaterialTextView yearText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups returned non-null. Parameters are positional and
      // many share a type: fourteen are MaterialTextView and six are AppCompatImageView. Swapping
      // two of the same type compiles but binds the wrong views.
      return new TransactFragmentBinding((RelativeLayout) rootView, emptyDescription1,
          emptyDescription2, monthLayout, settingLayout, todayIcon, transactView, week1Text,
          week2Text, week3Text, week4Text, week5Text, week6Text, week7Text, fabMenu,
          factorTitleText, moreImage, nextImage, previousImage, upgradeImage, emptyLayout,
          emptyTouchLayout, weekViewTouch, factorRecycler, factorTypeRecycler, currentDayLayout,
          yearLayout, toolbarLayout, toolbarYearImage, currentDayText, dateText, emptyTitleText,
          yearText);
    }
    // On failure, id holds the last id assigned, which is the one whose lookup returned null. For
    // example, if rel_current_day is missing, the message carries its resource name, and rel_year_
    // through txt_year are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

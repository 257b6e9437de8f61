/*
 * Groups the views of the activity_alarm_main layout into one immutable object, so callers reach
 * the tab strip, the two images and the pager through fields instead of repeated lookups. Either
 * inflate builds the view tree and passes its root to bind, or a caller passes an existing tree to
 * bind directly. The private constructor runs only after bind has found every required child.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyridex.shop.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAlarmMainBinding {
  /**
   * Kept private and exposed through getRoot. Because bind casts the root to LinearLayoutCompat, a
   * layout whose root is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout alarmTabs;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView helpImage;

  @NonNull
  public final ViewPager2 pager;

  private ActivityAlarmMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout alarmTabs, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatImageView helpImage, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.alarmTabs = alarmTabs;
    this.closeImage = closeImage;
    this.helpImage = helpImage;
    this.pager = pager;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params for the root
    // without adding it. The addView below adds it only on request, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alarm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each check sets id before its search, so when a search returns null and the block is left,
    // id holds that view's id. For example, a tree with alarm_tab and img_close but no img_help
    // exits at the third check and reports img_help.
    missingId: {
      id = R.id.alarm_tab;
      TabLayout alarmTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (alarmTabs == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView helpImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityAlarmMainBinding((LinearLayoutCompat) rootView, alarmTabs, closeImage,
          helpImage, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

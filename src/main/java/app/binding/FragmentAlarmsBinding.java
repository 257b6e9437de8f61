/*
 * Wraps the fragment_alarms layout, whose root is a LinearLayoutCompat holding three CardView,
 * three RecyclerView and three MaterialTextView children. inflate creates the tree and passes its
 * root to bind. bind looks up each child by id in a fixed order and builds the binding only when
 * all nine are present. The fields are final and non-null after construction, and getRoot returns
 * the root for the caller to place.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentAlarmsBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardAlarm;

  @NonNull
  public final CardView cardNotification;

  @NonNull
  public final CardView cardOrderPoint;

  @NonNull
  public final RecyclerView recyclerAlarm;

  @NonNull
  public final RecyclerView recyclerNotification;

  @NonNull
  public final RecyclerView recyclerOrderPoint;

  @NonNull
  public final MaterialTextView txtAlarmTitle;

  @NonNull
  public final MaterialTextView txtNotificationTitle;

  @NonNull
  public final MaterialTextView txtOrderPointTitle;

  /**
   * Parameters follow the order in which bind passes them; views of the same type sit next to each
   * other, so swapped arguments would still compile.
   */
  private FragmentAlarmsBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cardAlarm,
      @NonNull CardView cardNotification, @NonNull CardView cardOrderPoint,
      @NonNull RecyclerView recyclerAlarm, @NonNull RecyclerView recyclerNotification,
      @NonNull RecyclerView recyclerOrderPoint, @NonNull MaterialTextView txtAlarmTitle,
      @NonNull MaterialTextView txtNotificationTitle,
      @NonNull MaterialTextView txtOrderPointTitle) {
    this.rootView = rootView;
    this.cardAlarm = cardAlarm;
    this.cardNotification = cardNotification;
    this.cardOrderPoint = cardOrderPoint;
    this.recyclerAlarm = recyclerAlarm;
    this.recyclerNotification = recyclerNotification;
    this.recyclerOrderPoint = recyclerOrderPoint;
    this.txtAlarmTitle = txtAlarmTitle;
    this.txtNotificationTitle = txtNotificationTitle;
    this.txtOrderPointTitle = txtOrderPointTitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; a given parent only lends layout
    // params, and addView below does any attach.
    View root = inflater.inflate(R.layout.fragment_alarms, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmsBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // id holds the current lookup's id, so a break reports the one that failed; for example, a
    // missing recycler_notification stops the chain after the three cards and recycler_alarm are
    // found, and the message names recycler_notification.
    missingId: {
      id = R.id.card_alarm;
      CardView cardAlarm = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAlarm == null) {
        break missingId;
      }

      id = R.id.card_notification;
      CardView cardNotification = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      id = R.id.card_order_point;
      CardView cardOrderPoint = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardOrderPoint == null) {
        break missingId;
      }

      id = R.id.recycler_alarm;
      RecyclerView recyclerAlarm = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlarm == null) {
        break missingId;
      }

      id = R.id.recycler_notification;
      RecyclerView recyclerNotification = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotification == null) {
        break missingId;
      }

      id = R.id.recycler_order_point;
      RecyclerView recyclerOrderPoint = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerOrderPoint == null) {
        break missingId;
      }

      id = R.id.txt_alarm_title;
      MaterialTextView txtAlarmTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAlarmTitle == null) {
        break missingId;
      }

      id = R.id.txt_notification_title;
      MaterialTextView txtNotificationTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationTitle == null) {
        break missingId;
      }

      id = R.id.txt_order_point_title;
      MaterialTextView txtOrderPointTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOrderPointTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // nine lookups pass.
      return new FragmentAlarmsBinding((LinearLayoutCompat) rootView, cardAlarm, cardNotification,
          cardOrderPoint, recyclerAlarm, recyclerNotification, recyclerOrderPoint, txtAlarmTitle,
          txtNotificationTitle, txtOrderPointTitle);
    }
    // Converts the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

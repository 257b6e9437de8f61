/*
 * Binds the fragment_received_cheque_alarm layout to its FrameLayout root, a RecyclerView and a
 * LinearLayoutCompat, so both children are fields rather than lookups. inflate hands the new tree
 * to bind, which builds the object only when both ids are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import androidx.viewbinding.ViewBindings;

public final class ReceivedChequeAlarmBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyListLin;

  @NonNull
  public final RecyclerView recyclerView;

  private ReceivedChequeAlarmBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat emptyListLin, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyListLin = emptyListLin;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate here takes a parent; pass null and false when no container is at hand, and
   * never true with null, which throws at addView.
   */
  @NonNull
  public static ReceivedChequeAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_received_cheque_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivedChequeAlarmBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // lin_empty_list is checked first, so if both views are missing the exception names it rather
    // than recycler_view.
    missingId: {
      id = R.id.lin_empty_list;
      LinearLayoutCompat emptyListLin = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLin == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a root of another class throws
      // ClassCastException instead of the missing-view message.
      return new ReceivedChequeAlarmBinding((FrameLayout) rootView, emptyListLin, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

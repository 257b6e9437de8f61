/*
 * Binds the tree of R.layout.fragment_payment_cheque_alarm to typed fields for a
 * LinearLayoutCompat root, an empty-state LinearLayoutCompat and a RecyclerView. The inflate
 * method always inflates detached, attaches to parent only when asked and then calls bind, which
 * resolves both children before building the binding. A missing child ends bind with a
 * NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentChequeAlarmBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat linEmptyList;

  @NonNull
  public final RecyclerView recycler;

  private PaymentChequeAlarmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linEmptyList, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.linEmptyList = linEmptyList;
    this.recycler = recycler;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentChequeAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind
    // expects; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_cheque_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentChequeAlarmBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.lin_empty_list;
      // A view with this id that is not a LinearLayoutCompat throws a ClassCastException here
      // rather than the missing-view error.
      LinearLayoutCompat linEmptyList = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linEmptyList == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new PaymentChequeAlarmBinding((LinearLayoutCompat) rootView, linEmptyList, recycler);
    }
    // Only reached by a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

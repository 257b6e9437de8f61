/*
 * Wraps the fragment_notice layout, whose only required child is a fragment container, in a
 * holder. inflate builds the tree and passes it to bind, which either returns a holder with that
 * container set or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;

import com.cyridex.shop.R;

import views.ViewFinder;

public final class FragmentNoticeBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView alarmContainer;

  private FragmentNoticeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView alarmContainer) {
    this.rootView = rootView;
    this.alarmContainer = alarmContainer;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so the exception can name the missing view.
    int id;
    missingId: {
      id = R.id.alarm_container;
      FragmentContainerView alarmContainer = (FragmentContainerView) ViewFinder.findChildViewById(rootView, id);
      if (alarmContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException instead of
      // the missing-view exception.
      return new FragmentNoticeBinding((LinearLayoutCompat) rootView, alarmContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

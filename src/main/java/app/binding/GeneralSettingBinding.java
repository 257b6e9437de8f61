/*
 * Binds the general settings layout. inflate builds the view tree without attaching it, and bind
 * then looks up the back button, the help button and the recycler in that order and returns an
 * instance holding all three. The first lookup that returns null stops the rest and leads to a
 * NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.shop.R;

import views.ViewLookup;

public final class GeneralSettingBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView helpButton;

  @NonNull
  public final RecyclerView generalRecycler;

  private GeneralSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView helpButton,
      @NonNull RecyclerView generalRecycler) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.helpButton = helpButton;
    this.generalRecycler = generalRecycler;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is attached nowhere and the caller must add
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_activity_setting_general, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_back;
      AppCompatImageView backButton = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView helpButton = (AppCompatImageView) ViewLookup.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.recycler_general;
      RecyclerView generalRecycler = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (generalRecycler == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, after the three lookups have passed.
      return new GeneralSettingBinding((LinearLayoutCompat) rootView, backButton, helpButton,
          generalRecycler);
    }
    // id still holds the id of the lookup that broke out. If img_help is missing, the message
    // names img_help and recycler_general is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

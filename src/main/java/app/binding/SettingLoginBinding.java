/*
 * Binds the setting login layout to six typed fields: two image views, two LinearLayout rows, and
 * a text field with its TextInputLayout, all under a LinearLayout root. inflate creates the view
 * without attaching it, adds it to the parent only when asked, and then delegates to bind. bind
 * looks up the six ids in order and either builds the instance with every field non-null or throws
 * a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SettingLoginBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final LinearLayout layChangeCompany;

  @NonNull
  public final LinearLayout layChangeUrl;

  @NonNull
  public final TextInputEditText selectedLocalDatabase;

  @NonNull
  public final TextInputLayout selectedLocalDatabaseLayout;

  private SettingLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgHelp,
      @NonNull LinearLayout layChangeCompany, @NonNull LinearLayout layChangeUrl,
      @NonNull TextInputEditText selectedLocalDatabase,
      @NonNull TextInputLayout selectedLocalDatabaseLayout) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgHelp = imgHelp;
    this.layChangeCompany = layChangeCompany;
    this.layChangeUrl = layChangeUrl;
    this.selectedLocalDatabase = selectedLocalDatabase;
    this.selectedLocalDatabaseLayout = selectedLocalDatabaseLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The explicit addView keeps the returned root, and
    // so bind's input, the layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.activity_setting_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLoginBinding bind(@NonNull View rootView) {
    int id;
    // Failure exit for the lookups, which run in the order imgClose, img_help, lay_change_company,
    // lay_change_url, then the two database views. The first one missing breaks here, and id still
    // holds its value.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.lay_change_company;
      LinearLayout layChangeCompany = ViewBindings.findChildViewById(rootView, id);
      if (layChangeCompany == null) {
        break missingId;
      }

      id = R.id.lay_change_url;
      LinearLayout layChangeUrl = ViewBindings.findChildViewById(rootView, id);
      if (layChangeUrl == null) {
        break missingId;
      }

      id = R.id.selected_local_database;
      TextInputEditText selectedLocalDatabase = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocalDatabase == null) {
        break missingId;
      }

      id = R.id.selected_local_database_layout;
      TextInputLayout selectedLocalDatabaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocalDatabaseLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all six
      // lookups have passed.
      return new SettingLoginBinding((LinearLayout) rootView, imgClose, imgHelp, layChangeCompany,
          layChangeUrl, selectedLocalDatabase, selectedLocalDatabaseLayout);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // view's resources, so the intended message then never appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

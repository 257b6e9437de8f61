/*
 * View binding for fragment_register_phone. inflate builds the layout and passes its root to bind,
 * which finds each required child by ID and returns a holder of typed references. bind checks the
 * children in a fixed order, and the first one missing ends the labeled block. The code after the
 * block throws a NullPointerException naming that resource. The constructor is private, so
 * instances come only from inflate or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of fragment_register_phone: the mobile number field and the send, next and skip
 * buttons.
 */
public final class RegisterPhoneBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText mobileInput;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final MaterialButton skipButton;

  private RegisterPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText mobileInput, @NonNull TextInputLayout mobileLayout,
      @NonNull MaterialButton nextButton, @NonNull MaterialButton sendButton,
      @NonNull MaterialButton skipButton) {
    this.rootView = rootView;
    this.mobileInput = mobileInput;
    this.mobileLayout = mobileLayout;
    this.nextButton = nextButton;
    this.sendButton = sendButton;
    this.skipButton = skipButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when asked. That way the returned root
    // is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.fragment_register_phone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterPhoneBinding bind(@NonNull View rootView) {
    // This holds the ID being checked, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block and skips the return, reaching the throw below.
    missingId: {
      id = R.id.register_phone_mobile_input;
      TextInputEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }
      id = R.id.register_phone_mobile_layout;
      TextInputLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }
      id = R.id.register_phone_next_btn;
      MaterialButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }
      id = R.id.register_phone_send_btn;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }
      id = R.id.register_phone_skip_btn;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException.
      return new RegisterPhoneBinding((LinearLayout) rootView, mobileInput, mobileLayout,
          nextButton, sendButton, skipButton);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

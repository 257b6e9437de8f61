/*
 * Collects the views of the screen that shows a character's details into typed final fields: its
 * text values, its price list and type entries, and its action icons. inflate turns the layout
 * resource into a view tree and passes it to bind. bind walks the required IDs in a fixed order
 * and wraps the included sub-layouts in their own binding objects. It builds an instance only when
 * every lookup succeeds; otherwise it throws with the name of the first missing ID. Callers then
 * fill and read the views through the fields and place the tree through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.cyridex.shop.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout file
 * {@code R.layout.activity_general_show_character}
 * <ul>
 * <li>{@linkplain GeneralShowCharacterBinding#getRoot()} contains a reference to the root view
 * at index 0 in the hierarchy.</li>
 * </ul>
 */
public final class GeneralShowCharacterBinding {
  /**
   * Private root, reachable only through getRoot; bind fixes its type by casting the view it was
   * given.
   */
  private final @NonNull LinearLayoutCompat root;

  /**
   * The seven price list entries are held as nested binding objects, not as raw views, because
   * each ID points at a sub-layout whose own children are resolved by
   * GeneralShowCheckboxBinding.bind.
   */
  public final @NonNull GeneralShowCheckboxBinding priceListView1;

  public final @NonNull GeneralShowCheckboxBinding priceListView2;

  public final @NonNull GeneralShowCheckboxBinding priceListView3;

  public final @NonNull GeneralShowCheckboxBinding priceListView4;

  public final @NonNull GeneralShowCheckboxBinding priceListView5;

  public final @NonNull GeneralShowCheckboxBinding priceListView6;

  public final @NonNull GeneralShowCheckboxBinding priceListView7;

  /**
   * The two group containers are found directly by their own IDs, independent of the entries that
   * follow in the field list.
   */
  public final @NonNull LinearLayoutCompat priceListLayout;

  public final @NonNull LinearLayoutCompat typeListLayout;

  /**
   * Like the price list entries, the four type entries wrap sub-layouts, here bound through
   * CheckableItemBinding.
   */
  public final @NonNull CheckableItemBinding typeView1;

  public final @NonNull CheckableItemBinding typeView2;

  public final @NonNull CheckableItemBinding typeView3;

  public final @NonNull CheckableItemBinding typeView4;

  /**
   * The picture and the action icons; bind only locates them, so any click handling has to be set
   * up by the caller.
   */
  public final @NonNull AppCompatImageView characterImage;

  public final @NonNull AppCompatImageView closeImage;

  public final @NonNull AppCompatImageView deleteImage;

  public final @NonNull AppCompatImageView editImage;

  public final @NonNull AppCompatImageView emailImage;

  public final @NonNull AppCompatImageView helpImage;

  public final @NonNull AppCompatImageView mobileCallImage;

  public final @NonNull AppCompatImageView phoneCallImage;

  public final @NonNull AppCompatImageView skypeImage;

  public final @NonNull AppCompatImageView whatsAppImage;

  /**
   * Container of the call-related icons, found by its own ID in the same way as the icons
   * themselves.
   */
  public final @NonNull LinearLayoutCompat allCallLayout;

  /**
   * Text views for the displayed values; bind sets no text, so each one shows whatever the layout
   * gives it until the caller fills it.
   */
  public final @NonNull MaterialTextView accountNumberText;

  public final @NonNull MaterialTextView addressText;

  public final @NonNull MaterialTextView characterGroupText;

  public final @NonNull MaterialTextView characterNameText;

  public final @NonNull MaterialTextView cityText;

  public final @NonNull MaterialTextView detailedGroupText;

  public final @NonNull MaterialTextView detailedNameText;

  public final @NonNull MaterialTextView economicCodeText;

  public final @NonNull MaterialTextView emailText;

  public final @NonNull MaterialTextView idText;

  public final @NonNull MaterialTextView maxDebtText;

  public final @NonNull MaterialTextView mobileText;

  public final @NonNull MaterialTextView nationalCodeText;

  public final @NonNull MaterialTextView phoneText;

  public final @NonNull MaterialTextView postalCodeText;

  /**
   * The remaining-price value and its title are separate views, so each can be set or hidden on
   * its own.
   */
  public final @NonNull MaterialTextView remainPriceText;

  public final @NonNull MaterialTextView remainPriceTitleText;

  public final @NonNull MaterialTextView stateText;

  public final @NonNull MaterialTextView summeryText;

  public final @NonNull MaterialTextView typeText;

  /**
   * Private so that the only way to get an instance is bind, which guarantees every argument was
   * found and is non-null. Many adjacent parameters share a type, so a swapped argument in bind's
   * call would still compile. The parameter order must therefore be kept in step with that call by
   * hand.
   */
  private GeneralShowCharacterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GeneralShowCheckboxBinding priceListView1,
      @NonNull GeneralShowCheckboxBinding priceListView2,
      @NonNull GeneralShowCheckboxBinding priceListView3,
      @NonNull GeneralShowCheckboxBinding priceListView4,
      @NonNull GeneralShowCheckboxBinding priceListView5,
      @NonNull GeneralShowCheckboxBinding priceListView6,
      @NonNull GeneralShowCheckboxBinding priceListView7,
      @NonNull LinearLayoutCompat priceListLayout, @NonNull LinearLayoutCompat typeListLayout,
      @NonNull CheckableItemBinding typeView1, @NonNull CheckableItemBinding typeView2,
      @NonNull CheckableItemBinding typeView3, @NonNull CheckableItemBinding typeView4,
      @NonNull AppCompatImageView characterImage, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatImageView deleteImage, @NonNull AppCompatImageView editImage,
      @NonNull AppCompatImageView emailImage, @NonNull AppCompatImageView helpImage,
      @NonNull AppCompatImageView mobileCallImage, @NonNull AppCompatImageView phoneCallImage,
      @NonNull AppCompatImageView skypeImage, @NonNull AppCompatImageView whatsAppImage,
      @NonNull LinearLayoutCompat allCallLayout, @NonNull MaterialTextView accountNumberText,
      @NonNull MaterialTextView addressText, @NonNull MaterialTextView characterGroupText,
      @NonNull MaterialTextView characterNameText, @NonNull MaterialTextView cityText,
      @NonNull MaterialTextView detailedGroupText, @NonNull MaterialTextView detailedNameText,
      @NonNull MaterialTextView economicCodeText, @NonNull MaterialTextView emailText,
      @NonNull MaterialTextView idText, @NonNull MaterialTextView maxDebtText,
      @NonNull MaterialTextView mobileText, @NonNull MaterialTextView nationalCodeText,
      @NonNull MaterialTextView phoneText, @NonNull MaterialTextView postalCodeText,
      @NonNull MaterialTextView remainPriceText, @NonNull MaterialTextView remainPriceTitleText,
      @NonNull MaterialTextView stateText, @NonNull MaterialTextView summeryText,
      @NonNull MaterialTextView typeText) {
    // Every field is assigned once here and is final, so the references stay fixed for the life of
    // the binding.
    this.root = rootView;
    this.priceListView1 = priceListView1;
    this.priceListView2 = priceListView2;
    this.priceListView3 = priceListView3;
    this.priceListView4 = priceListView4;
    this.priceListView5 = priceListView5;
    this.priceListView6 = priceListView6;
    this.priceListView7 = priceListView7;
    this.priceListLayout = priceListLayout;
    this.typeListLayout = typeListLayout;
    this.typeView1 = typeView1;
    this.typeView2 = typeView2;
    this.typeView3 = typeView3;
    this.typeView4 = typeView4;
    this.characterImage = characterImage;
    this.closeImage = closeImage;
    this.deleteImage = deleteImage;
    this.editImage = editImage;
    this.emailImage = emailImage;
    this.helpImage = helpImage;
    this.mobileCallImage = mobileCallImage;
    this.phoneCallImage = phoneCallImage;
    this.skypeImage = skypeImage;
    this.whatsAppImage = whatsAppImage;
    this.allCallLayout = allCallLayout;
    this.accountNumberText = accountNumberText;
    this.addressText = addressText;
    this.characterGroupText = characterGroupText;
    this.characterNameText = characterNameText;
    this.cityText = cityText;
    this.detailedGroupText = detailedGroupText;
    this.detailedNameText = detailedNameText;
    this.economicCodeText = economicCodeText;
    this.emailText = emailText;
    this.idText = idText;
    this.maxDebtText = maxDebtText;
    this.mobileText = mobileText;
    this.nationalCodeText = nationalCodeText;
    this.phoneText = phoneText;
    this.postalCodeText = postalCodeText;
    this.remainPriceText = remainPriceText;
    this.remainPriceTitleText = remainPriceTitleText;
    this.stateText = stateText;
    this.summeryText = summeryText;
    this.typeText = typeText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns exactly the view that bind received, already cast to LinearLayoutCompat.
    return root;
  }

  @NonNull
  public static GeneralShowCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root gets no layout params from a container,
    // and the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralShowCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false here, so a given parent only supplies layout params and the add happens
    // below only when requested. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_general_show_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. A missing view therefore throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static GeneralShowCharacterBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress. The labeled block lets any failed check
    // jump straight to the error code after it with that value intact.
    int id;
    missingId: {
      id = R.id.general_definition_character_price_list_view_1;
      // An included entry is first found as a plain View, so the null check happens before the
      // view is handed to the nested binder.
      View priceListView1 = ViewBindings.findChildViewById(rootView, id);
      if (priceListView1 == null) {
        break missingId;
      }
      // The nested bind resolves the children of the sub-layout. Any exception it throws is not
      // caught here and leaves this method directly, not through the missingId path.
      GeneralShowCheckboxBinding priceListView1Binding = GeneralShowCheckboxBinding.bind(priceListView1);

      id = R.id.general_definition_character_price_list_view_2;
      View priceListView2 = ViewBindings.findChildViewById(rootView, id);
      if (priceListView2 == null) {
        break missingId;
      }
      GeneralShowCheckboxBinding priceListView2Binding = GeneralShowCheckboxBinding.bind(priceListView2);

      id = R.id.general_definition_character_price_list_view_3;
      View priceListView3 = ViewBindings.findChildViewById(rootView, id);
      if (priceListView3 == null) {
        break missingId;
      }
      GeneralShowCheckboxBinding priceListView3Binding = GeneralShowCheckboxBinding.bind(priceListView3);

      id = R.id.general_definition_character_price_list_view_4;
      View priceListView4 = ViewBindings.findChildViewById(rootView, id);
      if (priceListView4 == null) {
        break missingId;
      }
      GeneralShowCheckboxBinding priceListView4Binding = GeneralShowCheckboxBinding.bind(priceListView4);

      id = R.id.general_definition_character_price_list_view_5;
      View priceListView5 = ViewBindings.findChildViewById(rootView, id);
      if (priceListView5 == null) {
        break missingId;
      }
      GeneralShowCheckboxBinding priceListView5Binding = GeneralShowCheckboxBinding.bind(priceListView5);

      id = R.id.general_definition_character_price_list_view_6;
      View priceListView6 = ViewBindings.findChildViewById(rootView, id);
      if (priceListView6 == null) {
        break missingId;
      }
      GeneralShowCheckboxBinding priceListView6Binding = GeneralShowCheckboxBinding.bind(priceListView6);

      id = R.id.general_definition_character_price_list_view_7;
      View priceListView7 = ViewBindings.findChildViewById(rootView, id);
      if (priceListView7 == null) {
        break missingId;
      }
      GeneralShowCheckboxBinding priceListView7Binding = GeneralShowCheckboxBinding.bind(priceListView7);

      // The containers are checked after all seven price list entries. If both a container and an
      // entry are missing, the error names the entry.
      id = R.id.general_show_character_price_list_layout;
      LinearLayoutCompat priceListLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceListLayout == null) {
        break missingId;
      }

      id = R.id.general_show_character_type_list_layout;
      LinearLayoutCompat typeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeListLayout == null) {
        break missingId;
      }

      // Same pattern as the price list entries, but the found views are wrapped with
      // CheckableItemBinding.
      id = R.id.general_show_character_type_view_1;
      View typeView1 = ViewBindings.findChildViewById(rootView, id);
      if (typeView1 == null) {
        break missingId;
      }
      CheckableItemBinding typeView1Binding = CheckableItemBinding.bind(typeView1);

      id = R.id.general_show_character_type_view_2;
      View typeView2 = ViewBindings.findChildViewById(rootView, id);
      if (typeView2 == null) {
        break missingId;
      }
      CheckableItemBinding typeView2Binding = CheckableItemBinding.bind(typeView2);

      id = R.id.general_show_character_type_view_3;
      View typeView3 = ViewBindings.findChildViewById(rootView, id);
      if (typeView3 == null) {
        break missingId;
      }
      CheckableItemBinding typeView3Binding = CheckableItemBinding.bind(typeView3);

      id = R.id.general_show_character_type_view_4;
      View typeView4 = ViewBindings.findChildViewById(rootView, id);
      if (typeView4 == null) {
        break missingId;
      }
      CheckableItemBinding typeView4Binding = CheckableItemBinding.bind(typeView4);

      // From here on each child is a single widget, found by ID and stored as it is, with no
      // nested binding.
      id = R.id.img_character;
      AppCompatImageView characterImage = ViewBindings.findChildViewById(rootView, id);
      if (characterImage == null) {
        break missingId;
      }

      // R.id.img_close and R.id.img_help are also used by AddProductUnitBinding. Each lookup
      // searches only the tree under rootView, so the same ID can appear in both layouts.
      id = R.id.img_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_delete;
      AppCompatImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.img_edit;
      AppCompatImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.img_email;
      AppCompatImageView emailImage = ViewBindings.findChildViewById(rootView, id);
      if (emailImage == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.img_mobile_call;
      AppCompatImageView mobileCallImage = ViewBindings.findChildViewById(rootView, id);
      if (mobileCallImage == null) {
        break missingId;
      }

      id = R.id.img_phone_call;
      AppCompatImageView phoneCallImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallImage == null) {
        break missingId;
      }

      id = R.id.img_skype;
      AppCompatImageView skypeImage = ViewBindings.findChildViewById(rootView, id);
      if (skypeImage == null) {
        break missingId;
      }

      id = R.id.img_whats_app;
      AppCompatImageView whatsAppImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppImage == null) {
        break missingId;
      }

      // The call container is checked after its icons, so a missing icon is reported before a
      // missing container.
      id = R.id.lin_all_call;
      LinearLayoutCompat allCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (allCallLayout == null) {
        break missingId;
      }

      // The text views are checked in the order below; the first absent one ends the search and is
      // the one reported.
      id = R.id.txt_account_number;
      MaterialTextView accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.txt_address;
      MaterialTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.txt_character_group;
      MaterialTextView characterGroupText = ViewBindings.findChildViewById(rootView, id);
      if (characterGroupText == null) {
        break missingId;
      }

      id = R.id.txt_character_name;
      MaterialTextView characterNameText = ViewBindings.findChildViewById(rootView, id);
      if (characterNameText == null) {
        break missingId;
      }

      id = R.id.txt_city;
      MaterialTextView cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = R.id.txt_detailed_group;
      MaterialTextView detailedGroupText = ViewBindings.findChildViewById(rootView, id);
      if (detailedGroupText == null) {
        break missingId;
      }

      id = R.id.txt_detailed_name;
      MaterialTextView detailedNameText = ViewBindings.findChildViewById(rootView, id);
      if (detailedNameText == null) {
        break missingId;
      }

      id = R.id.txt_economic_code;
      MaterialTextView economicCodeText = ViewBindings.findChildViewById(rootView, id);
      if (economicCodeText == null) {
        break missingId;
      }

      id = R.id.txt_email;
      MaterialTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.txt_id;
      MaterialTextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.txt_max_debt;
      MaterialTextView maxDebtText = ViewBindings.findChildViewById(rootView, id);
      if (maxDebtText == null) {
        break missingId;
      }

      id = R.id.txt_mobile;
      MaterialTextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.txt_national_code;
      MaterialTextView nationalCodeText = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeText == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      MaterialTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.txt_postal_code;
      MaterialTextView postalCodeText = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeText == null) {
        break missingId;
      }

      id = R.id.txt_remain_price;
      MaterialTextView remainPriceText = ViewBindings.findChildViewById(rootView, id);
      if (remainPriceText == null) {
        break missingId;
      }

      id = R.id.txt_remain_price_title;
      MaterialTextView remainPriceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (remainPriceTitleText == null) {
        break missingId;
      }

      id = R.id.txt_state;
      MaterialTextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.txt_summery;
      MaterialTextView summeryText = ViewBindings.findChildViewById(rootView, id);
      if (summeryText == null) {
        break missingId;
      }

      id = R.id.txt_type;
      MaterialTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat, and it runs only after all lookups have succeeded.
      return new GeneralShowCharacterBinding((LinearLayoutCompat) rootView, priceListView1Binding,
          priceListView2Binding, priceListView3Binding, priceListView4Binding,
          priceListView5Binding, priceListView6Binding, priceListView7Binding, priceListLayout,
          typeListLayout, typeView1Binding, typeView2Binding, typeView3Binding, typeView4Binding,
          characterImage, closeImage, deleteImage, editImage, emailImage, helpImage, mobileCallImage,
          phoneCallImage, skypeImage, whatsAppImage, allCallLayout, accountNumberText, addressText,
          characterGroupText, characterNameText, cityText, detailedGroupText, detailedNameText,
          economicCodeText, emailText, idText, maxDebtText, mobileText, nationalCodeText, phoneText,
          postalCodeText, remainPriceText, remainPriceTitleText, stateText, summeryText, typeText);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // message. Throwing keeps the @NonNull return: a caller never receives a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

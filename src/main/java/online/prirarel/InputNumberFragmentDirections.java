/*
 * Navigation directions from the number-entry screen to the verify-code screen. The static factory
 * builds an action object that holds two non-null strings in a map. The navigation component reads
 * getActionId for the action to run and getArguments for a Bundle whose keys match the ones
 * VerificationCodeFragmentArgs.fromBundle reads on the receiving side. equals, hashCode and
 * toString all use both strings plus the action id.
 */
package online.prirarel;

import android.os.Bundle;

import com.cyridex.shop.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class InputNumberFragmentDirections {
  public static ActionInputNumberFragmentToVerifyCodeFragment actionInputNumberFragmentToVerifyCodeFragment(
      String randomNumber, String phoneNumber) {
    return new ActionInputNumberFragmentToVerifyCodeFragment(randomNumber, phoneNumber);
  }

  public static class ActionInputNumberFragmentToVerifyCodeFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor stores both keys, so every containsKey test
     * below is true for instances built by the factory.
     */
    private final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionInputNumberFragmentToVerifyCodeFragment(String randomNumber,
        String phoneNumber) {
      // Nulls are rejected at construction, so the getters never return null for objects made by
      // the factory.
      if (randomNumber == null) {
        throw new IllegalArgumentException("Argument \"random_number\" is marked as non-null but was passed a null value.");
      }
      this.values.put("random_number", randomNumber);
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
      }
      this.values.put("phone_number", phoneNumber);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each stored key becomes a String extra under the same name, which is the name fromBundle
      // looks for on the receiving side.
      if (values.containsKey("random_number")) {
        String randomNumber = (String) values.get("random_number");
        __result.putString("random_number", randomNumber);
      }
      if (values.containsKey("phone_number")) {
        String phoneNumber = (String) values.get("phone_number");
        __result.putString("phone_number", phoneNumber);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_inputNumberFragment_to_verifyCodeFragment;
    }

    @SuppressWarnings("unchecked")
    public String getRandomNumber() {
      return (String) values.get("random_number");
    }

    @SuppressWarnings("unchecked")
    public String getPhoneNumber() {
      return (String) values.get("phone_number");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInputNumberFragmentToVerifyCodeFragment that = (ActionInputNumberFragmentToVerifyCodeFragment) object;
      // Presence is compared before value, so a missing key and a key mapped to null count as
      // different.
      if (values.containsKey("random_number") != that.values.containsKey("random_number")) {
        return false;
      }
      if (getRandomNumber() != null ? !getRandomNumber().equals(that.getRandomNumber()) : that.getRandomNumber() != null) {
        return false;
      }
      if (values.containsKey("phone_number") != that.values.containsKey("phone_number")) {
        return false;
      }
      if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Ignoring int overflow, the result is 29791 + 961·h(random) + 31·h(phone) + actionId, with
      // h = 0 for null. For example, two null strings give 29791 + actionId.
      result = 31 * result + (getRandomNumber() != null ? getRandomNumber().hashCode() : 0);
      result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInputNumberFragmentToVerifyCodeFragment(actionId=" + getActionId() + "){"
          + "randomNumber=" + getRandomNumber()
          + ", phoneNumber=" + getPhoneNumber()
          + "}";
    }
  }
}

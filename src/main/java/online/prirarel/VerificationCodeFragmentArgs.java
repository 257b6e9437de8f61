/*
 * Reads the verify-code screen's arguments from a Bundle into a map and exposes them as strings.
 * fromBundle is the only way to get an instance. random_number falls back to a fixed default when
 * the key is absent, phone_number is required, and either key present but mapped to null throws.
 * equals and hashCode compare the two strings only.
 */
package online.prirarel;

import android.os.Bundle;

import java.util.HashMap;

public class VerificationCodeFragmentArgs {
  private final HashMap values = new HashMap();

  private VerificationCodeFragmentArgs() {
  }

  public static VerificationCodeFragmentArgs fromBundle(Bundle bundle) {
    VerificationCodeFragmentArgs __result = new VerificationCodeFragmentArgs();
    // Sets the class loader before reading, so the bundle unparcels with this app's classes.
    bundle.setClassLoader(VerificationCodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("random_number")) {
      String randomNumber = bundle.getString("random_number");
      if (randomNumber == null) {
        throw new IllegalArgumentException("Argument \"random_number\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("random_number", randomNumber);
    } else {
      // A missing random_number is not an error; a built-in default string is stored instead.
      __result.values.put("random_number", "0912123456789");
    }
    if (bundle.containsKey("phone_number")) {
      String phoneNumber;
      phoneNumber = bundle.getString("phone_number");
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phone_number\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("phone_number", phoneNumber);
    } else {
      // phone_number has no default, so a Bundle without it fails here. For example, an empty
      // Bundle gets the random_number default and then throws at this point.
      throw new IllegalArgumentException("Required argument \"phone_number\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getPhoneNumber() {
    return (String) values.get("phone_number");
  }

  public String getRandomNumber() {
    return (String) values.get("random_number");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VerificationCodeFragmentArgs that = (VerificationCodeFragmentArgs) object;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Ignoring int overflow, the result is 961 + 31·h(random) + h(phone), with h = 0 for null.
    result = 31 * result + (getRandomNumber() != null ? getRandomNumber().hashCode() : 0);
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VerificationCodeFragmentArgs{"
        + "randomNumber=" + getRandomNumber()
        + ", phoneNumber=" + getPhoneNumber()
        + "}";
  }
}

/*
 * Builds the navigation actions that leave the first registration screen. One static factory
 * returns a plain ActionOnlyNavDirections with no arguments. The other returns an action object
 * that carries a required prevScreenName string. That object stores the string in a private map
 * and rejects null both when built and in its setter. It turns the string into a Bundle entry
 * whenever the navigation component asks for arguments, and its equals and hashCode combine that
 * string with the fixed action id.
 */
package think.hudson.ui.login_screen.registration_screen.registration_screen_1;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import think.hudson.R;

public class RegistrationScreenOneFragmentDirections {
  /**
   * The private constructor leaves this class as a holder of static factories, and nothing here
   * instantiates it.
   */
  private RegistrationScreenOneFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegistrationFragmentScreenToRegistrationScreenTwoFragment() {
    // No arguments travel with this action, so the target screen gets an empty argument set.
    return new ActionOnlyNavDirections(R.id.action_registrationFragmentScreen_to_registrationScreenTwoFragment);
  }

  @NonNull
  public static ActionRegistrationFragmentScreenToSucceedProcessFragment actionRegistrationFragmentScreenToSucceedProcessFragment(
      @NonNull String prevScreenName) {
    return new ActionRegistrationFragmentScreenToSucceedProcessFragment(prevScreenName);
  }

  @SuppressWarnings("unchecked")
  public static class ActionRegistrationFragmentScreenToSucceedProcessFragment implements NavDirections {
    /**
     * Holds only the prevScreenName entry; reading, bundling and comparing all use that exact key
     * string.
     */
    private final HashMap arguments = new HashMap();

    private ActionRegistrationFragmentScreenToSucceedProcessFragment(@NonNull String prevScreenName) {
      // The null check runs at runtime because the annotation alone does not stop a Java caller
      // from passing null.
      if (prevScreenName == null) {
        throw new IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("prevScreenName", prevScreenName);
    }

    @NonNull
    public ActionRegistrationFragmentScreenToSucceedProcessFragment setPrevScreenName(
        @NonNull String prevScreenName) {
      if (prevScreenName == null) {
        throw new IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("prevScreenName", prevScreenName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always stores the key and the map never loses it, so the bundle always
      // contains prevScreenName; the key must match the one SucceedProcessFragmentArgs.fromBundle
      // requires, or that method throws.
      if (arguments.containsKey("prevScreenName")) {
        String prevScreenName = (String) arguments.get("prevScreenName");
        __outBundle.putString("prevScreenName", prevScreenName);
      }
      return __outBundle;
    }

    @NonNull
    public String getPrevScreenName() {
      return (String) arguments.get("prevScreenName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRegistrationFragmentScreenToSucceedProcessFragment that = (ActionRegistrationFragmentScreenToSucceedProcessFragment) object;
      if (arguments.containsKey("prevScreenName") != that.arguments.containsKey("prevScreenName")) {
        return false;
      }
      // Compares the strings by value and treats two nulls as equal.
      if (getPrevScreenName() != null ? !getPrevScreenName().equals(that.getPrevScreenName()) : that.getPrevScreenName() != null) {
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
      // With prevScreenName "a" (hash 97) the result is 31 * 1 + 97 = 128 here, then 31 * 128 +
      // action id, that is 3968 + action id.
      result = 31 * result + (getPrevScreenName() != null ? getPrevScreenName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegistrationFragmentScreenToSucceedProcessFragment(actionId=" + getActionId() + "){"
          + "prevScreenName=" + getPrevScreenName()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_registrationFragmentScreen_to_succeedProcessFragment;
    }
  }
}

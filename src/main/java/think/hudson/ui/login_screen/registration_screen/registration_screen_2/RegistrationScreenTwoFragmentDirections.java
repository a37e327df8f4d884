/*
 * Supplies the single navigation action out of the second registration screen, and that action
 * needs a non-null prevScreenName. The factory hands the string to a private constructor, which
 * checks it and stores it in a map. getArguments later copies the map into a Bundle for the
 * destination, and setPrevScreenName can replace the value and return the same object for
 * chaining.
 */
package think.hudson.ui.login_screen.registration_screen.registration_screen_2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import think.hudson.R;

public class RegistrationScreenTwoFragmentDirections {
  private RegistrationScreenTwoFragmentDirections() {
  }

  @NonNull
  public static ActionRegistrationScreenTwoFragmentToSucceedProcessFragment actionRegistrationScreenTwoFragmentToSucceedProcessFragment(
      @NonNull String prevScreenName) {
    return new ActionRegistrationScreenTwoFragmentToSucceedProcessFragment(prevScreenName);
  }

  @SuppressWarnings("unchecked")
  public static class ActionRegistrationScreenTwoFragmentToSucceedProcessFragment implements NavDirections {
    /**
     * Raw map keyed by "prevScreenName"; the setter and constructor are its only writers, and each
     * of them refuses null.
     */
    private final HashMap arguments = new HashMap();

    private ActionRegistrationScreenTwoFragmentToSucceedProcessFragment(
        @NonNull String prevScreenName) {
      // Fails fast at construction instead of letting a null reach the destination's argument
      // parsing.
      if (prevScreenName == null) {
        throw new IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("prevScreenName", prevScreenName);
    }

    @NonNull
    public ActionRegistrationScreenTwoFragmentToSucceedProcessFragment setPrevScreenName(
        @NonNull String prevScreenName) {
      if (prevScreenName == null) {
        throw new IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("prevScreenName", prevScreenName);
      // Returns this same instance, so the setter mutates the action rather than copying it.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is always set, so the resulting Bundle holds one string entry under
      // prevScreenName, which is the name the receiving args reader looks for.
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
      ActionRegistrationScreenTwoFragmentToSucceedProcessFragment that = (ActionRegistrationScreenTwoFragmentToSucceedProcessFragment) object;
      // Two actions differ if only one of them holds the key, even before their values are
      // compared.
      if (arguments.containsKey("prevScreenName") != that.arguments.containsKey("prevScreenName")) {
        return false;
      }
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
      // Same hash recipe as equals: the string's hash folded first, then the action id, so equal
      // actions hash alike.
      result = 31 * result + (getPrevScreenName() != null ? getPrevScreenName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRegistrationScreenTwoFragmentToSucceedProcessFragment(actionId=" + getActionId() + "){"
          + "prevScreenName=" + getPrevScreenName()
          + "}";
    }

    @Override
    public int getActionId() {
      // The fixed resource id tells the navigation component which graph action to run.
      return R.id.action_registrationScreenTwoFragment_to_succeedProcessFragment;
    }
  }
}

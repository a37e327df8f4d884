/*
 * Creates every navigation action the sign-in screen can start. Three of the actions carry no data
 * and just wrap an action id in ActionOnlyNavDirections. The fourth, toward the succeed-process
 * screen, must carry a non-null prevScreenName. Its action class keeps that value in a map, turns
 * it into a Bundle entry for the destination, and bases equality and hashing on the value and the
 * action id together.
 */
package think.hudson.ui.login_screen.sign_in_screen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import think.hudson.R;

public class SignInFragmentDirections {
  private SignInFragmentDirections() {
  }

  /**
   * Each argument-free factory returns a new ActionOnlyNavDirections that holds just its resource
   * id.
   */
  @NonNull
  public static NavDirections actionSignInFragmentToRegistrationFragmentScreen() {
    return new ActionOnlyNavDirections(R.id.action_signInFragment_to_registrationFragmentScreen);
  }

  @NonNull
  public static NavDirections actionSignInFragmentToForgotPassFragment3() {
    return new ActionOnlyNavDirections(R.id.action_signInFragment_to_forgotPassFragment3);
  }

  @NonNull
  public static NavDirections actionSignInFragmentToTrilogyFragment() {
    return new ActionOnlyNavDirections(R.id.action_signInFragment_to_trilogyFragment);
  }

  @NonNull
  public static ActionSignInFragmentToSucceedProcessFragment actionSignInFragmentToSucceedProcessFragment(
      @NonNull String prevScreenName) {
    return new ActionSignInFragmentToSucceedProcessFragment(prevScreenName);
  }

  @SuppressWarnings("unchecked")
  public static class ActionSignInFragmentToSucceedProcessFragment implements NavDirections {
    /**
     * Single-entry map; because the only writers put non-null strings, getPrevScreenName never
     * returns null once the object exists.
     */
    private final HashMap arguments = new HashMap();

    private ActionSignInFragmentToSucceedProcessFragment(@NonNull String prevScreenName) {
      if (prevScreenName == null) {
        throw new IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("prevScreenName", prevScreenName);
    }

    @NonNull
    public ActionSignInFragmentToSucceedProcessFragment setPrevScreenName(
        @NonNull String prevScreenName) {
      // The setter repeats the constructor's null check, so the non-null rule still holds after
      // the value is changed.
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
      // The Bundle is rebuilt on every call, so a change made through setPrevScreenName shows up
      // in the next getArguments result.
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
      // The earlier getClass check means this cast cannot fail.
      ActionSignInFragmentToSucceedProcessFragment that = (ActionSignInFragmentToSucceedProcessFragment) object;
      if (arguments.containsKey("prevScreenName") != that.arguments.containsKey("prevScreenName")) {
        return false;
      }
      // A value mismatch ends the comparison before the action ids are checked.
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
      // Example: prevScreenName "a" gives 31 + 97 = 128, then 3968 plus the id returned by
      // getActionId.
      result = 31 * result + (getPrevScreenName() != null ? getPrevScreenName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSignInFragmentToSucceedProcessFragment(actionId=" + getActionId() + "){"
          + "prevScreenName=" + getPrevScreenName()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed per class, so two instances can differ only in prevScreenName.
      return R.id.action_signInFragment_to_succeedProcessFragment;
    }
  }
}

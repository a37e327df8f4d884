/*
 * Builds argument-free navigation directions for two action ids; each static call returns a new
 * ActionOnlyNavDirections holding only its id, and the private constructor keeps the class from
 * being instantiated.
 */
package think.hudson.ui.login_screen.welcome_screen;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.hudson.R;

public class WelcomeFragmentDirections {
  private WelcomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWelcomeFragmentToRegistrationFragmentScreen() {
    return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_registrationFragmentScreen);
  }

  @NonNull
  public static NavDirections actionWelcomeFragmentToSignInFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcomeFragment_to_signInFragment);
  }
}

/*
 * Provides the two argument-free navigation actions that leave the succeed-process screen, one
 * toward the welcome screen and one toward sign-in. Each factory only wraps its action id.
 */
package think.hudson.ui.login_screen.succeed_process_screen;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.hudson.R;

public class SucceedProcessFragmentDirections {
  private SucceedProcessFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSucceedProcessFragmentToWelcomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_succeedProcessFragment_to_welcomeFragment);
  }

  @NonNull
  public static NavDirections actionSucceedProcessFragmentToSignInFragment() {
    return new ActionOnlyNavDirections(R.id.action_succeedProcessFragment_to_signInFragment);
  }
}

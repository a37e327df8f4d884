/*
 * Offers one static factory that returns an ActionOnlyNavDirections for a single action id, so
 * navigation through it sends no arguments; the private constructor blocks instances.
 */
package think.hudson.ui.main_activity.screen_benefits;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.hudson.R;

public class BenefitsScreenFragmentDirections {
  private BenefitsScreenFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBenefitsScreenFragmentToBenefitBrandDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_benefitsScreenFragment_to_benefitBrandDetailsFragment);
  }
}

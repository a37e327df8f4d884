/*
 * Offers one static factory that returns argument-free navigation directions for a single action
 * id; the private constructor blocks instances.
 */
package think.hudson.ui.main_activity.screen_donations;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.hudson.R;

public class DonationsFragmentDirections {
  private DonationsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDonationsFragmentToDonationSuccessFragment() {
    return new ActionOnlyNavDirections(R.id.action_donationsFragment_to_donationSuccessFragment);
  }
}

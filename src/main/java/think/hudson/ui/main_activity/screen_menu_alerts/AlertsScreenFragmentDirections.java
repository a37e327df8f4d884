/*
 * Offers the single navigation action out of the alerts screen, to its details screen. The
 * returned ActionOnlyNavDirections carries only the action's resource id and no arguments.
 */
package think.hudson.ui.main_activity.screen_menu_alerts;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.hudson.R;

public class AlertsScreenFragmentDirections {
  private AlertsScreenFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAlertsScreenFragmentToAlertsDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_alertsScreenFragment_to_alertsDetailsFragment);
  }
}

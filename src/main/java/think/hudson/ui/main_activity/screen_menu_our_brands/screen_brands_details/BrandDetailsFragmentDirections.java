package think.hudson.ui.main_activity.screen_menu_our_brands.screen_brands_details;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import think.hudson.R;

/**
 * The action to the map passes no arguments: the map reads the selected brand and outlet from
 * the repository and keeps its own default schemeId.
 */
public class BrandDetailsFragmentDirections {
  private BrandDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionBrandDetailsFragmentToMapScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_brandDetailsFragment_to_mapScreenFragment);
  }
}

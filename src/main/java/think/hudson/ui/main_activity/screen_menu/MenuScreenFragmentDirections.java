/*
 * Provides the navigation actions that leave the menu screen, with one static factory per
 * destination. All but one return an ActionOnlyNavDirections carrying just the action's resource
 * id and no arguments. The alerts action instead returns a nested NavDirections that also carries
 * a schemeId string. Its getArguments packs that string into a Bundle under the same "schemeId"
 * key that AlertsScreenFragmentArgs reads.
 */
package think.hudson.ui.main_activity.screen_menu;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import think.hudson.R;

public class MenuScreenFragmentDirections {
  /**
   * The private constructor leaves the static factories as the class's only entry points; nothing
   * here creates an instance.
   */
  private MenuScreenFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMenuScreenFragmentToMyProfileFragment() {
    // Each call returns a new object. When that object is handed to a NavController, the id is
    // resolved against the current destination's actions in the navigation graph.
    return new ActionOnlyNavDirections(R.id.action_menuScreenFragment_to_myProfileFragment);
  }

  @NonNull
  public static NavDirections actionMenuScreenFragmentToInviteFriendFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuScreenFragment_to_inviteFriendFragment);
  }

  @NonNull
  public static NavDirections actionMenuScreenFragmentToCodeScannerFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuScreenFragment_to_codeScannerFragment);
  }

  @NonNull
  public static NavDirections actionMenuScreenFragmentToStatementFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuScreenFragment_to_statementFragment);
  }

  @NonNull
  public static NavDirections actionMenuScreenFragmentToOurBrandsFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuScreenFragment_to_ourBrandsFragment);
  }

  @NonNull
  public static NavDirections actionMenuScreenFragmentToAboutUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuScreenFragment_to_aboutUsFragment);
  }

  @NonNull
  public static NavDirections actionMenuScreenFragmentToContactUsFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuScreenFragment_to_contactUsFragment);
  }

  @NonNull
  public static NavDirections actionMenuScreenFragmentToNewsFragment2() {
    return new ActionOnlyNavDirections(R.id.action_menuScreenFragment_to_newsFragment2);
  }

  @NonNull
  public static ActionMenuScreenFragmentToAlertsScreenFragment actionMenuScreenFragmentToAlertsScreenFragment(
      @NonNull String schemeId) {
    return new ActionMenuScreenFragmentToAlertsScreenFragment(schemeId);
  }

  @NonNull
  public static NavDirections actionMenuScreenFragmentToBenefitsScreenFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuScreenFragment_to_benefitsScreenFragment);
  }

  @NonNull
  public static NavDirections actionMenuScreenFragmentToTermsFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuScreenFragment_to_termsFragment);
  }

  @NonNull
  public static NavDirections actionMenuScreenFragmentToFaqFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuScreenFragment_to_faqFragment);
  }

  @NonNull
  public static NavDirections actionMenuScreenFragmentToDonationsFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuScreenFragment_to_donationsFragment);
  }

  @NonNull
  public static NavDirections actionMenuScreenFragmentToPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_menuScreenFragment_to_policyFragment);
  }

  public static class ActionMenuScreenFragmentToAlertsScreenFragment implements NavDirections {
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionMenuScreenFragmentToAlertsScreenFragment(@NonNull String schemeId) {
      this.arguments.put("schemeId", schemeId);
    }

    @NonNull
    public ActionMenuScreenFragmentToAlertsScreenFragment setSchemeId(@NonNull String schemeId) {
      // Overwrites the value on this same instance and returns it for chaining. Any holder of this
      // object therefore sees the new id.
      this.arguments.put("schemeId", schemeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call from the map's current value.
      Bundle __result = new Bundle();
      if (arguments.containsKey("schemeId")) {
        String schemeId = (String) arguments.get("schemeId");
        __result.putString("schemeId", schemeId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_menuScreenFragment_to_alertsScreenFragment;
    }

    @NonNull
    public String getSchemeId() {
      return (String) arguments.get("schemeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMenuScreenFragmentToAlertsScreenFragment that = (ActionMenuScreenFragmentToAlertsScreenFragment) object;
      if (arguments.containsKey("schemeId") != that.arguments.containsKey("schemeId")) {
        return false;
      }
      if (getSchemeId() != null ? !getSchemeId().equals(that.getSchemeId()) : that.getSchemeId() != null) {
        return false;
      }
      // The action id takes part in equality, although every instance of this class returns the
      // same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSchemeId() != null ? getSchemeId().hashCode() : 0);
      // Folds the action id in after schemeId: for schemeId "a" (hashCode 97) the result is 31 *
      // (31 + 97) + actionId, which is 3968 plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the numeric resource id, not its name.
      return "ActionMenuScreenFragmentToAlertsScreenFragment(actionId=" + getActionId() + "){"
          + "schemeId=" + getSchemeId()
          + "}";
    }
  }
}

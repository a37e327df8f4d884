/*
 * Collects the navigation directions that can start from one destination, each reached through a
 * static factory. Actions that carry no data return an ActionOnlyNavDirections; the others return
 * a nested NavDirections class that keeps its values in a raw HashMap, copies them into a new
 * Bundle in getArguments(), and reports a fixed resource id from getActionId(). A caller gets one
 * from the factory, may change it through the chainable setter, and passes it to
 * NavController.navigate, which reads the id and the bundle. Strings go into the bundle with
 * putString, while the barcode and policy objects go in as Parcelable or Serializable depending on
 * what their declared classes implement.
 */
package think.hudson.ui.main_activity.screen_home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import mt.think.loyalebasicapp.repository.models.api_models.ApiSchemeLatestPolicy;

import think.hudson.R;
import think.hudson.ui.main_activity.screen_home.barcode_bottom_sheet.UiBarcodeDataModel;

public class HomeScreenFragmentDirections {
  private HomeScreenFragmentDirections() {
  }

  @NonNull
  public static ActionHomeScreenFragmentToAlertsScreenFragment actionHomeScreenFragmentToAlertsScreenFragment(
      @NonNull String schemeId) {
    return new ActionHomeScreenFragmentToAlertsScreenFragment(schemeId);
  }

  /**
   * Takes no schemeId; when setSchemeId is never called, getArguments still sends a fixed default
   * string under that key.
   */
  @NonNull
  public static ActionHomeScreenFragmentToMapScreenFragment actionHomeScreenFragmentToMapScreenFragment(
      ) {
    return new ActionHomeScreenFragmentToMapScreenFragment();
  }

  @NonNull
  public static ActionHomeScreenFragmentToCouponScreenFragment actionHomeScreenFragmentToCouponScreenFragment(
      @NonNull String schemeId) {
    return new ActionHomeScreenFragmentToCouponScreenFragment(schemeId);
  }

  /**
   * Stores the given object reference itself; it is turned into a bundle entry only when
   * getArguments runs.
   */
  @NonNull
  public static ActionHomeScreenFragmentToBarcodeBottomSheetFragment actionHomeScreenFragmentToBarcodeBottomSheetFragment(
      @NonNull UiBarcodeDataModel barcodeData) {
    return new ActionHomeScreenFragmentToBarcodeBottomSheetFragment(barcodeData);
  }

  /**
   * This action carries no data, so a plain ActionOnlyNavDirections with only the action id is
   * returned.
   */
  @NonNull
  public static NavDirections actionHomeScreenFragmentToAlertsDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeScreenFragment_to_alertsDetailsFragment);
  }

  @NonNull
  public static ActionHomeScreenFragmentToTransactionsScreenFragment actionHomeScreenFragmentToTransactionsScreenFragment(
      @NonNull String schemeId) {
    return new ActionHomeScreenFragmentToTransactionsScreenFragment(schemeId);
  }

  /**
   * Like the barcode factory, keeps the object reference and converts it only when the bundle is
   * built.
   */
  @NonNull
  public static ActionHomeScreenFragmentToPolicyUpdateScreenFragment actionHomeScreenFragmentToPolicyUpdateScreenFragment(
      @NonNull ApiSchemeLatestPolicy policyInfo) {
    return new ActionHomeScreenFragmentToPolicyUpdateScreenFragment(policyInfo);
  }

  public static class ActionHomeScreenFragmentToAlertsScreenFragment implements NavDirections {
    /**
     * Argument values by name; the getter, getArguments, equals and hashCode all read this map, so
     * a setter call changes what the next navigation sends.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeScreenFragmentToAlertsScreenFragment(@NonNull String schemeId) {
      arguments.put("schemeId", schemeId);
    }

    /**
     * Replaces the value given to the factory and returns this so calls can be chained.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeScreenFragmentToAlertsScreenFragment setSchemeId(@NonNull String schemeId) {
      arguments.put("schemeId", schemeId);
      return this;
    }

    /**
     * Builds a new Bundle on each call, so a setter call made after one call shows up in the next.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("schemeId")) {
        String schemeId = (String) arguments.get("schemeId");
        __result.putString("schemeId", schemeId);
      }
      return __result;
    }

    /**
     * The same resource id for every instance of this class; NavController uses it to pick the
     * action.
     */
    @Override
    @IdRes
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_homeScreenFragment_to_alertsScreenFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSchemeId() {
      return (String) arguments.get("schemeId");
    }

    /**
     * Checks exact class, then that both maps hold schemeId, then the values with null equal only
     * to null, then the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeScreenFragmentToAlertsScreenFragment that = (ActionHomeScreenFragmentToAlertsScreenFragment) object;
      if (arguments.containsKey("schemeId") != that.arguments.containsKey("schemeId")) {
        return false;
      }
      if (getSchemeId() != null ? !getSchemeId().equals(that.getSchemeId()) : that.getSchemeId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Mirrors equals; with schemeId null the result is 31 * 31 + actionId, that is 961 + actionId.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSchemeId() != null ? getSchemeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionHomeScreenFragmentToAlertsScreenFragment(actionId=" + getActionId() + "){"
          + "schemeId=" + getSchemeId()
          + "}";
    }
  }

  public static class ActionHomeScreenFragmentToMapScreenFragment implements NavDirections {
    /**
     * Starts empty, because the factory for this action takes no values.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionHomeScreenFragmentToMapScreenFragment() {
    }

    /**
     * Rejects null at runtime; once a value is set, getArguments sends it in place of the default
     * string.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeScreenFragmentToMapScreenFragment setSchemeId(@NonNull String schemeId) {
      if (schemeId == null) {
        throw new IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("schemeId", schemeId);
      return this;
    }

    /**
     * The bundle always gets a schemeId entry: the stored value after setSchemeId, otherwise the
     * fixed string in the else branch.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("schemeId")) {
        String schemeId = (String) arguments.get("schemeId");
        __result.putString("schemeId", schemeId);
      } else {
        __result.putString("schemeId", "SCHEME_ID_PLACEHOLDER");
      }
      return __result;
    }

    @Override
    @IdRes
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_homeScreenFragment_to_mapScreenFragment;
    }

    /**
     * Reads only the map, so it returns null until setSchemeId is called even though getArguments
     * sends the default string in that case.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getSchemeId() {
      return (String) arguments.get("schemeId");
    }

    /**
     * Two instances with no setter call compare equal, since neither map holds the key and both
     * getters return null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeScreenFragmentToMapScreenFragment that = (ActionHomeScreenFragmentToMapScreenFragment) object;
      if (arguments.containsKey("schemeId") != that.arguments.containsKey("schemeId")) {
        return false;
      }
      if (getSchemeId() != null ? !getSchemeId().equals(that.getSchemeId()) : that.getSchemeId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Without a stored schemeId the first term is 0, so the hash is 961 plus the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSchemeId() != null ? getSchemeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionHomeScreenFragmentToMapScreenFragment(actionId=" + getActionId() + "){"
          + "schemeId=" + getSchemeId()
          + "}";
    }
  }

  public static class ActionHomeScreenFragmentToCouponScreenFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The null check runs before the map is touched, so a failed call leaves nothing stored.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeScreenFragmentToCouponScreenFragment(@NonNull String schemeId) {
      if (schemeId == null) {
        throw new IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("schemeId", schemeId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeScreenFragmentToCouponScreenFragment setSchemeId(@NonNull String schemeId) {
      if (schemeId == null) {
        throw new IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("schemeId", schemeId);
      return this;
    }

    /**
     * The key is always present here, because the constructor and the setter both store a non-null
     * value, so the bundle always carries schemeId.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("schemeId")) {
        String schemeId = (String) arguments.get("schemeId");
        __result.putString("schemeId", schemeId);
      }
      return __result;
    }

    @Override
    @IdRes
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_homeScreenFragment_to_couponScreenFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSchemeId() {
      return (String) arguments.get("schemeId");
    }

    /**
     * Same comparison order as the other string-carrying classes: class, key presence, value,
     * action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeScreenFragmentToCouponScreenFragment that = (ActionHomeScreenFragmentToCouponScreenFragment) object;
      if (arguments.containsKey("schemeId") != that.arguments.containsKey("schemeId")) {
        return false;
      }
      if (getSchemeId() != null ? !getSchemeId().equals(that.getSchemeId()) : that.getSchemeId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * For schemeId "abc" the result is 31 * (31 + 96354) + actionId, that is 2987935 + actionId.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSchemeId() != null ? getSchemeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionHomeScreenFragmentToCouponScreenFragment(actionId=" + getActionId() + "){"
          + "schemeId=" + getSchemeId()
          + "}";
    }
  }

  public static class ActionHomeScreenFragmentToBarcodeBottomSheetFragment implements NavDirections {
    /**
     * Holds one entry, "barcodeData", with the caller's UiBarcodeDataModel object.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null at runtime, so getBarcodeData returns the stored object for every instance.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeScreenFragmentToBarcodeBottomSheetFragment(
        @NonNull UiBarcodeDataModel barcodeData) {
      if (barcodeData == null) {
        throw new IllegalArgumentException("Argument \"barcodeData\" is marked as non-null but was passed a null value.");
      }
      arguments.put("barcodeData", barcodeData);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeScreenFragmentToBarcodeBottomSheetFragment setBarcodeData(
        @NonNull UiBarcodeDataModel barcodeData) {
      if (barcodeData == null) {
        throw new IllegalArgumentException("Argument \"barcodeData\" is marked as non-null but was passed a null value.");
      }
      arguments.put("barcodeData", barcodeData);
      return this;
    }

    /**
     * Chooses the bundle method from the declared class, not from the value: putParcelable if
     * UiBarcodeDataModel implements Parcelable, otherwise putSerializable if it implements
     * Serializable, otherwise an UnsupportedOperationException when the bundle is built.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("barcodeData")) {
        UiBarcodeDataModel barcodeData = (UiBarcodeDataModel) arguments.get("barcodeData");
        // A null value also takes the Parcelable branch, because Class.cast accepts null for any
        // type and so needs no knowledge of what the class implements.
        if (Parcelable.class.isAssignableFrom(UiBarcodeDataModel.class) || barcodeData == null) {
          __result.putParcelable("barcodeData", (Parcelable) Parcelable.class.cast(barcodeData));
        } else if (Serializable.class.isAssignableFrom(UiBarcodeDataModel.class)) {
          __result.putSerializable("barcodeData", (Serializable) Serializable.class.cast(barcodeData));
        } else {
          // The check depends only on the type, so if this branch is reached it is reached for
          // every value of that type.
          throw new UnsupportedOperationException(UiBarcodeDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_homeScreenFragment_to_barcodeBottomSheetFragment;
    }

    /**
     * Returns the same reference that the constructor or setter stored.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public UiBarcodeDataModel getBarcodeData() {
      return (UiBarcodeDataModel) arguments.get("barcodeData");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeScreenFragmentToBarcodeBottomSheetFragment that = (ActionHomeScreenFragmentToBarcodeBottomSheetFragment) object;
      if (arguments.containsKey("barcodeData") != that.arguments.containsKey("barcodeData")) {
        return false;
      }
      // Relies on UiBarcodeDataModel.equals, so whether two of these directions match depends on
      // how that class defines equality.
      if (getBarcodeData() != null ? !getBarcodeData().equals(that.getBarcodeData()) : that.getBarcodeData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Uses UiBarcodeDataModel.hashCode so that objects equal under the comparison above get
      // equal hashes.
      result = 31 * result + (getBarcodeData() != null ? getBarcodeData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionHomeScreenFragmentToBarcodeBottomSheetFragment(actionId=" + getActionId() + "){"
          + "barcodeData=" + getBarcodeData()
          + "}";
    }
  }

  public static class ActionHomeScreenFragmentToTransactionsScreenFragment implements NavDirections {
    /**
     * Holds one string entry, "schemeId", set by the constructor and replaceable through
     * setSchemeId.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, so the bundle built in getArguments always carries a non-null
     * schemeId.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeScreenFragmentToTransactionsScreenFragment(@NonNull String schemeId) {
      if (schemeId == null) {
        throw new IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("schemeId", schemeId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeScreenFragmentToTransactionsScreenFragment setSchemeId(@NonNull String schemeId) {
      if (schemeId == null) {
        throw new IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("schemeId", schemeId);
      return this;
    }

    /**
     * The containsKey test always passes here, since the constructor always stores the key.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("schemeId")) {
        String schemeId = (String) arguments.get("schemeId");
        __result.putString("schemeId", schemeId);
      }
      return __result;
    }

    @Override
    @IdRes
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_homeScreenFragment_to_transactionsScreenFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSchemeId() {
      return (String) arguments.get("schemeId");
    }

    /**
     * Compares class, key presence, the schemeId strings and finally the action id.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeScreenFragmentToTransactionsScreenFragment that = (ActionHomeScreenFragmentToTransactionsScreenFragment) object;
      if (arguments.containsKey("schemeId") != that.arguments.containsKey("schemeId")) {
        return false;
      }
      if (getSchemeId() != null ? !getSchemeId().equals(that.getSchemeId()) : that.getSchemeId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Same formula as the other string-carrying classes, so equal objects give equal hashes.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSchemeId() != null ? getSchemeId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionHomeScreenFragmentToTransactionsScreenFragment(actionId=" + getActionId() + "){"
          + "schemeId=" + getSchemeId()
          + "}";
    }
  }

  public static class ActionHomeScreenFragmentToPolicyUpdateScreenFragment implements NavDirections {
    /**
     * Holds one entry, "policyInfo", with the caller's ApiSchemeLatestPolicy object.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null at runtime, so the key is present and non-null in every instance.
     */
    @SuppressWarnings("unchecked")
    private ActionHomeScreenFragmentToPolicyUpdateScreenFragment(
        @NonNull ApiSchemeLatestPolicy policyInfo) {
      if (policyInfo == null) {
        throw new IllegalArgumentException("Argument \"policyInfo\" is marked as non-null but was passed a null value.");
      }
      arguments.put("policyInfo", policyInfo);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionHomeScreenFragmentToPolicyUpdateScreenFragment setPolicyInfo(
        @NonNull ApiSchemeLatestPolicy policyInfo) {
      if (policyInfo == null) {
        throw new IllegalArgumentException("Argument \"policyInfo\" is marked as non-null but was passed a null value.");
      }
      arguments.put("policyInfo", policyInfo);
      return this;
    }

    /**
     * Uses the same type-based choice as the barcode class: putParcelable if ApiSchemeLatestPolicy
     * implements Parcelable, otherwise putSerializable if it implements Serializable, otherwise
     * the call throws.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("policyInfo")) {
        ApiSchemeLatestPolicy policyInfo = (ApiSchemeLatestPolicy) arguments.get("policyInfo");
        // Since the constructor and setter reject null, only the type check decides the branch for
        // values stored through them.
        if (Parcelable.class.isAssignableFrom(ApiSchemeLatestPolicy.class) || policyInfo == null) {
          __result.putParcelable("policyInfo", (Parcelable) Parcelable.class.cast(policyInfo));
        } else if (Serializable.class.isAssignableFrom(ApiSchemeLatestPolicy.class)) {
          __result.putSerializable("policyInfo", (Serializable) Serializable.class.cast(policyInfo));
        } else {
          throw new UnsupportedOperationException(ApiSchemeLatestPolicy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_homeScreenFragment_to_policyUpdateScreenFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ApiSchemeLatestPolicy getPolicyInfo() {
      return (ApiSchemeLatestPolicy) arguments.get("policyInfo");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeScreenFragmentToPolicyUpdateScreenFragment that = (ActionHomeScreenFragmentToPolicyUpdateScreenFragment) object;
      if (arguments.containsKey("policyInfo") != that.arguments.containsKey("policyInfo")) {
        return false;
      }
      // Depends on ApiSchemeLatestPolicy.equals to decide whether two policy objects match.
      if (getPolicyInfo() != null ? !getPolicyInfo().equals(that.getPolicyInfo()) : that.getPolicyInfo() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Uses ApiSchemeLatestPolicy.hashCode, keeping the hash consistent with the comparison in
      // equals.
      result = 31 * result + (getPolicyInfo() != null ? getPolicyInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Includes the policy object's own toString output, so the text depends on how that class
      // renders itself.
      return "ActionHomeScreenFragmentToPolicyUpdateScreenFragment(actionId=" + getActionId() + "){"
          + "policyInfo=" + getPolicyInfo()
          + "}";
    }
  }
}

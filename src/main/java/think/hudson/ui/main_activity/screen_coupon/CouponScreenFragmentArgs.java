/*
 * Holds the one required string argument schemeId for a destination and converts it to and from a
 * Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when the key is absent or its value is null, so every instance they
 * return holds a non-null schemeId. toBundle and toSavedStateHandle write the value back under the
 * same key, so the two directions round-trip. The nested Builder either copies an existing
 * instance's map or starts from a checked schemeId, and build() copies that map again into the new
 * instance.
 */
package think.hudson.ui.main_activity.screen_coupon;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CouponScreenFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; "schemeId" is the only key used, and the getter, converters,
   * equals and hashCode all read from it.
   */
  private final HashMap arguments = new HashMap();

  private CouponScreenFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so later changes to a Builder do not
   * reach an instance it already built.
   */
  @SuppressWarnings("unchecked")
  private CouponScreenFragmentArgs(@NonNull HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  /**
   * Reads schemeId from a navigation argument bundle; a bundle with schemeId "abc" gives an
   * instance whose getSchemeId() returns "abc", while a missing key or a null string throws.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static CouponScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CouponScreenFragmentArgs __result = new CouponScreenFragmentArgs();
    // Sets the class loader before any read so the bundle can unmarshal values that use this app's
    // classes.
    bundle.setClassLoader(CouponScreenFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("schemeId")) {
      String schemeId;
      schemeId = bundle.getString("schemeId");
      if (schemeId == null) {
        throw new IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("schemeId", schemeId);
    } else {
      throw new IllegalArgumentException("Required argument \"schemeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Applies the same checks as fromBundle to a SavedStateHandle; a key that is present but stored
   * as null still throws, because contains() is true and get() returns null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static CouponScreenFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CouponScreenFragmentArgs __result = new CouponScreenFragmentArgs();
    if (savedStateHandle.contains("schemeId")) {
      String schemeId;
      schemeId = savedStateHandle.get("schemeId");
      if (schemeId == null) {
        throw new IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("schemeId", schemeId);
    } else {
      throw new IllegalArgumentException("Required argument \"schemeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Not null on any instance from this class's factories or Builder, since each path that stores
   * the key rejects null first.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getSchemeId() {
    return (String) arguments.get("schemeId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("schemeId")) {
      String schemeId = (String) arguments.get("schemeId");
      __result.putString("schemeId", schemeId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("schemeId")) {
      String schemeId = (String) arguments.get("schemeId");
      __result.set("schemeId", schemeId);
    }
    return __result;
  }

  /**
   * Checks exact class, then that both maps hold the key, then compares the strings with null
   * equal only to null.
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
    CouponScreenFragmentArgs that = (CouponScreenFragmentArgs) object;
    if (arguments.containsKey("schemeId") != that.arguments.containsKey("schemeId")) {
      return false;
    }
    if (getSchemeId() != null ? !getSchemeId().equals(that.getSchemeId()) : that.getSchemeId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Matches equals: for schemeId "abc" the result is 31 * 1 + 96354, which is 96385.
    int result = 1;
    result = 31 * result + (getSchemeId() != null ? getSchemeId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "CouponScreenFragmentArgs{"
        + "schemeId=" + getSchemeId()
        + "}";
  }

  /**
   * Mutable builder that starts from an existing instance or from a schemeId and produces new
   * instances through build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setSchemeId on this builder leaves the original instance
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull CouponScreenFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String schemeId) {
      if (schemeId == null) {
        throw new IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("schemeId", schemeId);
    }

    @NonNull
    public CouponScreenFragmentArgs build() {
      // The constructor copies the map, so this builder can be changed and built again without
      // altering earlier results.
      CouponScreenFragmentArgs result = new CouponScreenFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSchemeId(@NonNull String schemeId) {
      if (schemeId == null) {
        throw new IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("schemeId", schemeId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSchemeId() {
      return (String) arguments.get("schemeId");
    }
  }
}

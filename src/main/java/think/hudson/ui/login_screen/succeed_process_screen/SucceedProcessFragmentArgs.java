/*
 * Reads and writes the argument set of the succeed-process screen, which consists of one required
 * string, prevScreenName. fromBundle and fromSavedStateHandle build an instance and throw if the
 * key is absent or its value is null. toBundle and toSavedStateHandle write the value back out
 * under the same key. The Builder starts either from a string or from an existing instance's map,
 * and build copies its entries into a new instance.
 */
package think.hudson.ui.login_screen.succeed_process_screen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SucceedProcessFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SucceedProcessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SucceedProcessFragmentArgs(@NonNull HashMap argumentsMap) {
    // putAll copies the entries, so later setter calls on the Builder that supplied the map do not
    // alter this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SucceedProcessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SucceedProcessFragmentArgs retVal = new SucceedProcessFragmentArgs();
    // The class loader is set before any value is read, so the bundle unpacks its contents with
    // this class's loader.
    bundle.setClassLoader(SucceedProcessFragmentArgs.class.getClassLoader());
    // No default exists, so a missing key and a null value both throw, though with different
    // messages.
    if (bundle.containsKey("prevScreenName")) {
      String prevScreenName;
      prevScreenName = bundle.getString("prevScreenName");
      if (prevScreenName == null) {
        throw new IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.");
      }
      retVal.arguments.put("prevScreenName", prevScreenName);
    } else {
      throw new IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue");
    }
    return retVal;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SucceedProcessFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SucceedProcessFragmentArgs retVal = new SucceedProcessFragmentArgs();
    // Mirrors fromBundle for arguments restored through a SavedStateHandle, with the same two
    // failure cases.
    if (savedStateHandle.contains("prevScreenName")) {
      String prevScreenName;
      prevScreenName = savedStateHandle.get("prevScreenName");
      if (prevScreenName == null) {
        throw new IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.");
      }
      retVal.arguments.put("prevScreenName", prevScreenName);
    } else {
      throw new IllegalArgumentException("Required argument \"prevScreenName\" is missing and does not have an android:defaultValue");
    }
    return retVal;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getPrevScreenName() {
    return (String) arguments.get("prevScreenName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // The guard only matters for an empty map, and the factories and Builder never produce one.
    if (arguments.containsKey("prevScreenName")) {
      String prevScreenName = (String) arguments.get("prevScreenName");
      __outBundle.putString("prevScreenName", prevScreenName);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("prevScreenName")) {
      String prevScreenName = (String) arguments.get("prevScreenName");
      // Produces a fresh handle each call; the caller owns it, and changes to it do not flow back
      // into this object.
      __outSavedStateHandle.set("prevScreenName", prevScreenName);
    }
    return __outSavedStateHandle;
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
    SucceedProcessFragmentArgs that = (SucceedProcessFragmentArgs) object;
    if (arguments.containsKey("prevScreenName") != that.arguments.containsKey("prevScreenName")) {
      return false;
    }
    // Compares by value with null-safe handling; this class has no action id, so the string alone
    // decides equality.
    if (getPrevScreenName() != null ? !getPrevScreenName().equals(that.getPrevScreenName()) : that.getPrevScreenName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For "a" (hash 97) the result is 31 * 1 + 97 = 128.
    result = 31 * result + (getPrevScreenName() != null ? getPrevScreenName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SucceedProcessFragmentArgs{"
        + "prevScreenName=" + getPrevScreenName()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SucceedProcessFragmentArgs original) {
      // Copies the original's entries so that editing the Builder leaves the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String prevScreenName) {
      if (prevScreenName == null) {
        throw new IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.");
      }
      // Seeds the only required argument, so build always yields an instance that holds
      // prevScreenName.
      this.arguments.put("prevScreenName", prevScreenName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SucceedProcessFragmentArgs build() {
      // Each call creates an independent instance from the Builder's current entries.
      SucceedProcessFragmentArgs result = new SucceedProcessFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPrevScreenName(@NonNull String prevScreenName) {
      if (prevScreenName == null) {
        throw new IllegalArgumentException("Argument \"prevScreenName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("prevScreenName", prevScreenName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPrevScreenName() {
      return (String) arguments.get("prevScreenName");
    }
  }
}

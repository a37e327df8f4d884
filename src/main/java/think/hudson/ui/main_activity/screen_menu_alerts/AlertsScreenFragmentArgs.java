/*
 * Reads and writes the alerts screen's one navigation argument, schemeId. There is no default:
 * fromBundle and fromSavedStateHandle both throw IllegalArgumentException when the key is missing.
 * The Builder's first constructor also requires the value up front. A key that is present but null
 * is stored without a check, so getSchemeId can return null.
 */
package think.hudson.ui.main_activity.screen_menu_alerts;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AlertsScreenFragmentArgs implements NavArgs {
    @NonNull
    private final HashMap arguments = new HashMap();

    private AlertsScreenFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private AlertsScreenFragmentArgs(@NonNull HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static AlertsScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AlertsScreenFragmentArgs __result = new AlertsScreenFragmentArgs();
        // Sets this class's loader on the bundle before reading from it.
        bundle.setClassLoader(AlertsScreenFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("schemeId")) {
            String schemeId;
            schemeId = bundle.getString("schemeId");
            // A key mapped to null is kept as null rather than rejected.
            __result.arguments.put("schemeId", schemeId);
        } else {
            // Fails at once instead of supplying a value, so callers navigating here must pass
            // schemeId, as the menu screen's alerts action does.
            throw new IllegalArgumentException("Required argument \"schemeId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @NonNull
    public static AlertsScreenFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        AlertsScreenFragmentArgs __result = new AlertsScreenFragmentArgs();
        if (savedStateHandle.contains("schemeId")) {
            String schemeId;
            schemeId = savedStateHandle.get("schemeId");
            __result.arguments.put("schemeId", schemeId);
        } else {
            throw new IllegalArgumentException("Required argument \"schemeId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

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
            // putString accepts null, so a null schemeId comes back through fromBundle as a
            // present key with a null value.
            __result.putString("schemeId", schemeId);
        }
        return __result;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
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

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AlertsScreenFragmentArgs that = (AlertsScreenFragmentArgs) object;
        if (arguments.containsKey("schemeId") != that.arguments.containsKey("schemeId")) {
            return false;
        }
        // The comparison is null-aware because the stored id may be null.
        if (getSchemeId() != null ? !getSchemeId().equals(that.getSchemeId()) : that.getSchemeId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For schemeId "a" (hashCode 97) this gives 31 + 97 = 128; a null id gives 31.
        result = 31 * result + (getSchemeId() != null ? getSchemeId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AlertsScreenFragmentArgs{"
                + "schemeId=" + getSchemeId()
                + "}";
    }

    public static final class Builder {
        @NonNull
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull String schemeId) {
            // The required value is taken here, so build() never yields an instance without the
            // key.
            arguments.put("schemeId", schemeId);
        }

        public Builder(@NonNull AlertsScreenFragmentArgs original) {
            // Copies the source's entries, so later setSchemeId calls leave the original
            // untouched.
            arguments.putAll(original.arguments);
        }

        @NonNull
        public AlertsScreenFragmentArgs build() {
            AlertsScreenFragmentArgs result = new AlertsScreenFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setSchemeId(@NonNull String schemeId) {
            arguments.put("schemeId", schemeId);
            return this;
        }

        @NonNull
        public String getSchemeId() {
            return (String) arguments.get("schemeId");
        }
    }
}

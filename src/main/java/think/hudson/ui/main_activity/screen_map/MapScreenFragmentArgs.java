/*
 * Holds the map screen's single navigation argument, schemeId, reading it from a Bundle or
 * SavedStateHandle and writing it back to either. When the incoming container lacks the key, the
 * factories store a fixed default id. When the key is present but null, they throw
 * IllegalArgumentException. The Builder fills or copies the same string-keyed map and hands it to
 * the private map constructor. equals, hashCode and toString all read the value through
 * getSchemeId.
 */
package think.hudson.ui.main_activity.screen_map;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MapScreenFragmentArgs implements NavArgs {
    @NonNull
    private final HashMap arguments = new HashMap();

    private MapScreenFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private MapScreenFragmentArgs(@NonNull HashMap argumentsMap) {
        // Copies the entries, so later puts into the Builder's map do not reach this instance.
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static MapScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MapScreenFragmentArgs __result = new MapScreenFragmentArgs();
        // Gives the bundle this class's loader before any value is read from it.
        bundle.setClassLoader(MapScreenFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("schemeId")) {
            String schemeId;
            schemeId = bundle.getString("schemeId");
            if (schemeId == null) {
                throw new IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("schemeId", schemeId);
        } else {
            // A missing key falls back to the fixed default id. The same literal appears in
            // fromSavedStateHandle, toBundle and toSavedStateHandle, so all four must be changed
            // together.
            __result.arguments.put("schemeId", "d76f55fe-a5de-4af8-ac15-1309ca771150");
        }
        return __result;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @NonNull
    public static MapScreenFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        MapScreenFragmentArgs __result = new MapScreenFragmentArgs();
        if (savedStateHandle.contains("schemeId")) {
            String schemeId;
            schemeId = savedStateHandle.get("schemeId");
            if (schemeId == null) {
                throw new IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("schemeId", schemeId);
        } else {
            __result.arguments.put("schemeId", "d76f55fe-a5de-4af8-ac15-1309ca771150");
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
            __result.putString("schemeId", schemeId);
        } else {
            __result.putString("schemeId", "d76f55fe-a5de-4af8-ac15-1309ca771150");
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
        } else {
            __result.set("schemeId", "d76f55fe-a5de-4af8-ac15-1309ca771150");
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
        MapScreenFragmentArgs that = (MapScreenFragmentArgs) object;
        // Presence of the key is compared first. So an instance with no schemeId differs from one
        // holding the default, even though toBundle writes the same value for both.
        if (arguments.containsKey("schemeId") != that.arguments.containsKey("schemeId")) {
            return false;
        }
        if (getSchemeId() != null ? !getSchemeId().equals(that.getSchemeId()) : that.getSchemeId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Only the value counts: for schemeId "a" (hashCode 97) the result is 31 * 1 + 97 = 128,
        // and an absent id gives 31.
        result = 31 * result + (getSchemeId() != null ? getSchemeId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MapScreenFragmentArgs{"
                + "schemeId=" + getSchemeId()
                + "}";
    }

    public static final class Builder {
        @NonNull
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(@NonNull MapScreenFragmentArgs original) {
            // Starts from a copy of the source's entries, so setSchemeId here leaves the original
            // unchanged.
            arguments.putAll(original.arguments);
        }

        @NonNull
        public MapScreenFragmentArgs build() {
            MapScreenFragmentArgs result = new MapScreenFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setSchemeId(@NonNull String schemeId) {
            // Rejects null at runtime as well as by annotation, matching the non-null rule the
            // factories enforce.
            if (schemeId == null) {
                throw new IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.");
            }
            arguments.put("schemeId", schemeId);
            return this;
        }

        @NonNull
        public String getSchemeId() {
            return (String) arguments.get("schemeId");
        }
    }
}

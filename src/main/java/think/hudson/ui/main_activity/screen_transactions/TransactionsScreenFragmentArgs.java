/*
 * Carries the single required string argument, schemeId, between a Bundle and typed access.
 * fromBundle checks the value and copies it into a private map, getSchemeId reads it back, and
 * toBundle writes it into a new Bundle.
 */
package think.hudson.ui.main_activity.screen_transactions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/** Arguments for the transactions screen: the required "schemeId". */
public class TransactionsScreenFragmentArgs implements NavArgs {
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so fromBundle is the only way to create an instance, and every
     * instance holds a non-null schemeId.
     */
    private TransactionsScreenFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static TransactionsScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TransactionsScreenFragmentArgs __result = new TransactionsScreenFragmentArgs();
        bundle.setClassLoader(TransactionsScreenFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("schemeId")) {
            String schemeId;
            schemeId = bundle.getString("schemeId");
            // A key that is present but holds null is rejected, just like a missing key. For
            // example, a bundle holding schemeId "s1" gives getSchemeId() == "s1".
            if (schemeId == null) {
                throw new IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.");
            }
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

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // This check always passes for instances from fromBundle, so the new bundle repeats the
        // value that was read.
        if (arguments.containsKey("schemeId")) {
            __result.putString("schemeId", (String) arguments.get("schemeId"));
        }
        return __result;
    }
}

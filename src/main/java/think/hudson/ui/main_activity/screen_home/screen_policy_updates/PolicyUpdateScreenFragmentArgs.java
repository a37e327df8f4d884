/*
 * Wraps one required ApiSchemeLatestPolicy, stored under the key "policyInfo", as NavArgs for the
 * policy update screen. Values come in through Builder, fromBundle or fromSavedStateHandle; each
 * of them refuses a missing or null policy with IllegalArgumentException. toBundle and
 * toSavedStateHandle write the policy back under the same key. Everything is kept in one private
 * map, and the getter, equals, hashCode and toString all read from it.
 */
package think.hudson.ui.main_activity.screen_home.screen_policy_updates;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import mt.think.loyalebasicapp.repository.models.api_models.ApiSchemeLatestPolicy;

public class PolicyUpdateScreenFragmentArgs implements NavArgs {
    /**
     * Argument name to value. Each public creation path leaves a non-null "policyInfo" entry here
     * or throws.
     */
    private final HashMap arguments;

    public static final class Builder {
        /**
         * Working copy held by the builder; build() hands it to a constructor that copies it
         * again.
         */
        private final HashMap arguments;

        public Builder(@NonNull ApiSchemeLatestPolicy apiSchemeLatestPolicy) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // The null check runs at run time because @NonNull does not enforce anything.
            if (apiSchemeLatestPolicy != null) {
                hashMap.put("policyInfo", apiSchemeLatestPolicy);
                return;
            }
            throw new IllegalArgumentException("Argument \"policyInfo\" is marked as non-null but was passed a null value.");
        }

        public Builder(PolicyUpdateScreenFragmentArgs policyUpdateScreenFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Seeds this builder from an existing instance without sharing its map, so changes
            // here do not reach that instance.
            hashMap.putAll(policyUpdateScreenFragmentArgs.arguments);
        }

        @NonNull
        public PolicyUpdateScreenFragmentArgs build() {
            // Each call yields a separate instance, because the private constructor copies this
            // map.
            return new PolicyUpdateScreenFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setPolicyInfo(@NonNull ApiSchemeLatestPolicy apiSchemeLatestPolicy) {
            if (apiSchemeLatestPolicy != null) {
                // Overwrites any previous policy and returns this builder for chaining.
                this.arguments.put("policyInfo", apiSchemeLatestPolicy);
                return this;
            }
            throw new IllegalArgumentException("Argument \"policyInfo\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ApiSchemeLatestPolicy getPolicyInfo() {
            // Returns what the next build() would carry.
            return (ApiSchemeLatestPolicy) this.arguments.get("policyInfo");
        }
    }

    private PolicyUpdateScreenFragmentArgs() {
        // Empty map that only the two static factories fill.
        this.arguments = new HashMap();
    }

    private PolicyUpdateScreenFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        // A defensive copy, so the builder's map and this instance stay independent.
        hashMap2.putAll(hashMap);
    }

    @NonNull
    public static PolicyUpdateScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PolicyUpdateScreenFragmentArgs policyUpdateScreenFragmentArgs = new PolicyUpdateScreenFragmentArgs();
        // The class loader is set first so the Bundle can rebuild ApiSchemeLatestPolicy from app
        // classes when reading.
        bundle.setClassLoader(PolicyUpdateScreenFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("policyInfo")) {
            // Type capability test on the class alone, giving the same answer on every call.
            if (Parcelable.class.isAssignableFrom(ApiSchemeLatestPolicy.class) || Serializable.class.isAssignableFrom(ApiSchemeLatestPolicy.class)) {
                // A value of a different type under this key would throw ClassCastException here.
                ApiSchemeLatestPolicy apiSchemeLatestPolicy = (ApiSchemeLatestPolicy) bundle.get("policyInfo");
                if (apiSchemeLatestPolicy != null) {
                    policyUpdateScreenFragmentArgs.arguments.put("policyInfo", apiSchemeLatestPolicy);
                } else {
                    throw new IllegalArgumentException("Argument \"policyInfo\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ApiSchemeLatestPolicy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A Bundle without the key fails here, since the argument has no default to fall back
            // on.
            throw new IllegalArgumentException("Required argument \"policyInfo\" is missing and does not have an android:defaultValue");
        }
        return policyUpdateScreenFragmentArgs;
    }

    @NonNull
    public static PolicyUpdateScreenFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        PolicyUpdateScreenFragmentArgs policyUpdateScreenFragmentArgs = new PolicyUpdateScreenFragmentArgs();
        // Same rules as fromBundle: an absent key and a stored null both throw.
        if (savedStateHandle.contains("policyInfo")) {
            ApiSchemeLatestPolicy apiSchemeLatestPolicy = (ApiSchemeLatestPolicy) savedStateHandle.get("policyInfo");
            if (apiSchemeLatestPolicy != null) {
                policyUpdateScreenFragmentArgs.arguments.put("policyInfo", apiSchemeLatestPolicy);
            } else {
                throw new IllegalArgumentException("Argument \"policyInfo\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"policyInfo\" is missing and does not have an android:defaultValue");
        }
        return policyUpdateScreenFragmentArgs;
    }

    @NonNull
    public ApiSchemeLatestPolicy getPolicyInfo() {
        // Non-null for instances made through the public paths, since each path refuses null.
        return (ApiSchemeLatestPolicy) this.arguments.get("policyInfo");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // With the key absent the result is an empty Bundle rather than an exception.
        if (this.arguments.containsKey("policyInfo")) {
            ApiSchemeLatestPolicy apiSchemeLatestPolicy = (ApiSchemeLatestPolicy) this.arguments.get("policyInfo");
            // Parcelable comes first. A null value is also routed here, where the cast of null
            // always succeeds.
            if (Parcelable.class.isAssignableFrom(ApiSchemeLatestPolicy.class) || apiSchemeLatestPolicy == null) {
                bundle.putParcelable("policyInfo", (Parcelable) Parcelable.class.cast(apiSchemeLatestPolicy));
            } else if (Serializable.class.isAssignableFrom(ApiSchemeLatestPolicy.class)) {
                bundle.putSerializable("policyInfo", (Serializable) Serializable.class.cast(apiSchemeLatestPolicy));
            } else {
                // Reached only when ApiSchemeLatestPolicy is neither Parcelable nor Serializable
                // and the value is non-null.
                throw new UnsupportedOperationException(ApiSchemeLatestPolicy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("policyInfo")) {
            ApiSchemeLatestPolicy apiSchemeLatestPolicy = (ApiSchemeLatestPolicy) this.arguments.get("policyInfo");
            // Same type choice as toBundle, so a value put into a Bundle and one put into a
            // SavedStateHandle are stored the same way.
            if (Parcelable.class.isAssignableFrom(ApiSchemeLatestPolicy.class) || apiSchemeLatestPolicy == null) {
                savedStateHandle.set("policyInfo", (Parcelable) Parcelable.class.cast(apiSchemeLatestPolicy));
            } else if (Serializable.class.isAssignableFrom(ApiSchemeLatestPolicy.class)) {
                savedStateHandle.set("policyInfo", (Serializable) Serializable.class.cast(apiSchemeLatestPolicy));
            } else {
                throw new UnsupportedOperationException(ApiSchemeLatestPolicy.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PolicyUpdateScreenFragmentArgs policyUpdateScreenFragmentArgs = (PolicyUpdateScreenFragmentArgs) obj;
        // Presence of the key is compared first: one side with it and one without means unequal.
        if (this.arguments.containsKey("policyInfo") != policyUpdateScreenFragmentArgs.arguments.containsKey("policyInfo")) {
            return false;
        }
        // With both keys present the values decide: both null, or this value's equals accepts the
        // other.
        if (getPolicyInfo() != null) {
            return getPolicyInfo().equals(policyUpdateScreenFragmentArgs.getPolicyInfo());
        }
        return policyUpdateScreenFragmentArgs.getPolicyInfo() == null;
    }

    public int hashCode() {
        // 31 plus the policy's hash, or 31 alone for null, so instances that are equal also hash
        // the same.
        return 31 + (getPolicyInfo() != null ? getPolicyInfo().hashCode() : 0);
    }

    public String toString() {
        // Prints the policy through its own toString, or "null" when none is set.
        return "PolicyUpdateScreenFragmentArgs{policyInfo=" + getPolicyInfo() + "}";
    }
}

/*
 * Carries one required argument, a UiBarcodeDataModel stored under the key "barcodeData", to the
 * barcode bottom sheet through the Navigation NavArgs contract. An instance is made through
 * Builder, or rebuilt from a Bundle or SavedStateHandle by fromBundle or fromSavedStateHandle;
 * these reject a missing key or a null value. toBundle and toSavedStateHandle write the value back
 * under the same key. All state sits in one private map, which equals, hashCode and toString read
 * through getBarcodeData.
 */
package think.hudson.ui.main_activity.screen_home.barcode_bottom_sheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class BarcodeBottomSheetFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value, so every read casts. Each public way of creating an
     * instance either leaves one non-null "barcodeData" entry here or throws.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts empty; only fromBundle and fromSavedStateHandle use it, and they fill the map before
     * returning.
     */
    private BarcodeBottomSheetFragmentArgs() {
    }

    private BarcodeBottomSheetFragmentArgs(HashMap hashMap) {
        // Copies the builder's map, so later setBarcodeData calls on that Builder do not reach an
        // instance already built.
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static BarcodeBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BarcodeBottomSheetFragmentArgs barcodeBottomSheetFragmentArgs = new BarcodeBottomSheetFragmentArgs();
        // The class loader is set before any read so that the Bundle can rebuild
        // UiBarcodeDataModel from this app's classes.
        bundle.setClassLoader(BarcodeBottomSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("barcodeData")) {
            // Depends only on the class, so the result is the same on every call; it fails only if
            // UiBarcodeDataModel is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(UiBarcodeDataModel.class) || Serializable.class.isAssignableFrom(UiBarcodeDataModel.class)) {
                // A stored value of another type would fail this cast with ClassCastException
                // rather than with the checks below.
                UiBarcodeDataModel uiBarcodeDataModel = (UiBarcodeDataModel) bundle.get("barcodeData");
                if (uiBarcodeDataModel != null) {
                    barcodeBottomSheetFragmentArgs.arguments.put("barcodeData", uiBarcodeDataModel);
                } else {
                    throw new IllegalArgumentException("Argument \"barcodeData\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(UiBarcodeDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"barcodeData\" is missing and does not have an android:defaultValue");
        }
        return barcodeBottomSheetFragmentArgs;
    }

    @NonNull
    public static BarcodeBottomSheetFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        BarcodeBottomSheetFragmentArgs barcodeBottomSheetFragmentArgs = new BarcodeBottomSheetFragmentArgs();
        // Same rules as fromBundle: an absent key or a null value throws IllegalArgumentException,
        // so a returned instance always holds a non-null value.
        if (savedStateHandle.contains("barcodeData")) {
            UiBarcodeDataModel uiBarcodeDataModel = (UiBarcodeDataModel) savedStateHandle.get("barcodeData");
            if (uiBarcodeDataModel != null) {
                barcodeBottomSheetFragmentArgs.arguments.put("barcodeData", uiBarcodeDataModel);
            } else {
                throw new IllegalArgumentException("Argument \"barcodeData\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"barcodeData\" is missing and does not have an android:defaultValue");
        }
        return barcodeBottomSheetFragmentArgs;
    }

    @NonNull
    public UiBarcodeDataModel getBarcodeData() {
        // Not null for any instance made through the public paths, since each of them refuses
        // null.
        return (UiBarcodeDataModel) this.arguments.get("barcodeData");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // When the key is absent the Bundle comes back empty instead of throwing.
        if (this.arguments.containsKey("barcodeData")) {
            UiBarcodeDataModel uiBarcodeDataModel = (UiBarcodeDataModel) this.arguments.get("barcodeData");
            // Parcelable is tried first. The null test also sends a null value down this branch,
            // because casting null always succeeds, so the Serializable branch only ever sees
            // non-null values.
            if (Parcelable.class.isAssignableFrom(UiBarcodeDataModel.class) || uiBarcodeDataModel == null) {
                bundle.putParcelable("barcodeData", (Parcelable) Parcelable.class.cast(uiBarcodeDataModel));
            } else if (Serializable.class.isAssignableFrom(UiBarcodeDataModel.class)) {
                bundle.putSerializable("barcodeData", (Serializable) Serializable.class.cast(uiBarcodeDataModel));
            } else {
                throw new UnsupportedOperationException(UiBarcodeDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("barcodeData")) {
            UiBarcodeDataModel uiBarcodeDataModel = (UiBarcodeDataModel) this.arguments.get("barcodeData");
            // Uses the same type choice as toBundle, so both forms store the value under the same
            // key and in the same kind.
            if (Parcelable.class.isAssignableFrom(UiBarcodeDataModel.class) || uiBarcodeDataModel == null) {
                savedStateHandle.set("barcodeData", (Parcelable) Parcelable.class.cast(uiBarcodeDataModel));
            } else if (Serializable.class.isAssignableFrom(UiBarcodeDataModel.class)) {
                savedStateHandle.set("barcodeData", (Serializable) Serializable.class.cast(uiBarcodeDataModel));
            } else {
                throw new UnsupportedOperationException(UiBarcodeDataModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
        BarcodeBottomSheetFragmentArgs barcodeBottomSheetFragmentArgs = (BarcodeBottomSheetFragmentArgs) obj;
        // If only one side has the key, the two are unequal before any value is compared.
        if (this.arguments.containsKey("barcodeData") != barcodeBottomSheetFragmentArgs.arguments.containsKey("barcodeData")) {
            return false;
        }
        // Null-safe comparison: equal when both values are null, or when this value's equals
        // accepts the other.
        if (getBarcodeData() != null) {
            return getBarcodeData().equals(barcodeBottomSheetFragmentArgs.getBarcodeData());
        }
        return barcodeBottomSheetFragmentArgs.getBarcodeData() == null;
    }

    public int hashCode() {
        // A value whose hashCode is 5 gives 31 + 5 = 36, and a null value gives 31. Equal values
        // give equal hashes, which matches equals.
        return 31 + (getBarcodeData() != null ? getBarcodeData().hashCode() : 0);
    }

    public String toString() {
        return "BarcodeBottomSheetFragmentArgs{barcodeData=" + getBarcodeData() + "}";
    }

    public static final class Builder {
        /**
         * The builder's own map, separate from any instance it was seeded from.
         */
        private final HashMap arguments;

        public Builder(BarcodeBottomSheetFragmentArgs barcodeBottomSheetFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Copies the entries of the given instance, so edits made through this builder leave
            // that instance unchanged.
            hashMap.putAll(barcodeBottomSheetFragmentArgs.arguments);
        }

        public Builder(@NonNull UiBarcodeDataModel uiBarcodeDataModel) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // @NonNull is only an annotation and does not block a null argument at run time, so
            // the check is made here.
            if (uiBarcodeDataModel != null) {
                hashMap.put("barcodeData", uiBarcodeDataModel);
                return;
            }
            throw new IllegalArgumentException("Argument \"barcodeData\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public BarcodeBottomSheetFragmentArgs build() {
            // The constructor copies this map, so one builder can produce several independent
            // instances.
            return new BarcodeBottomSheetFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setBarcodeData(@NonNull UiBarcodeDataModel uiBarcodeDataModel) {
            if (uiBarcodeDataModel != null) {
                // Replaces any earlier value and returns this builder so that calls can be
                // chained.
                this.arguments.put("barcodeData", uiBarcodeDataModel);
                return this;
            }
            throw new IllegalArgumentException("Argument \"barcodeData\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public UiBarcodeDataModel getBarcodeData() {
            // Reads the value that the next build() would use.
            return (UiBarcodeDataModel) this.arguments.get("barcodeData");
        }
    }
}

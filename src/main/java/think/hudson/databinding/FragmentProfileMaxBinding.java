/*
 * Binds the fragment_profile_max layout, which exposes no child views: the object holds only the
 * root ConstraintLayout. Both inflate overloads end in bind, which checks only that the root is
 * non-null and a ConstraintLayout.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import think.hudson.R;

public final class FragmentProfileMaxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentProfileMaxBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileMaxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileMaxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind gets the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_profile_max, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileMaxBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null root is caught here and fails with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no children to look up, the cast is the only other check: a root of another class
        // throws ClassCastException.
        return new FragmentProfileMaxBinding((ConstraintLayout) rootView);
    }
}

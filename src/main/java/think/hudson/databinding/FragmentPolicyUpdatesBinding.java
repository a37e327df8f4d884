/*
 * Binds the fragment_policy_updates layout: the object holds its root ConstraintLayout, an
 * ImageView, two Buttons and a WebView as final fields. Both inflate overloads inflate the layout
 * and pass the root to bind, which can also take a root inflated elsewhere. bind checks the four
 * children in a fixed order and throws a NullPointerException naming the first ID it cannot find,
 * so an instance only exists when every view is present.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentPolicyUpdatesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The ID looked up for this field is fragment_about_us_logo, and bind requires it to exist in
     * this layout.
     */
    @NonNull
    public final ImageView fragmentAboutUsLogo;

    @NonNull
    public final Button fragmentPolicyUpdatesAcceptButton;

    @NonNull
    public final Button fragmentPolicyUpdatesRejectButton;

    /**
     * Typed as WebView: bind casts the lookup for fragment_policy_updates_text to WebView, so the
     * layout must declare a WebView under that ID.
     */
    @NonNull
    public final WebView fragmentPolicyUpdatesText;

    private FragmentPolicyUpdatesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView fragmentAboutUsLogo, @NonNull Button fragmentPolicyUpdatesAcceptButton,
            @NonNull Button fragmentPolicyUpdatesRejectButton, @NonNull WebView fragmentPolicyUpdatesText) {
        this.rootView = rootView;
        this.fragmentAboutUsLogo = fragmentAboutUsLogo;
        this.fragmentPolicyUpdatesAcceptButton = fragmentPolicyUpdatesAcceptButton;
        this.fragmentPolicyUpdatesRejectButton = fragmentPolicyUpdatesRejectButton;
        this.fragmentPolicyUpdatesText = fragmentPolicyUpdatesText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPolicyUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPolicyUpdatesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, comes back and goes to bind;
        // the parent only provides layout parameters, and attaching is done by hand when asked.
        View root = inflater.inflate(R.layout.fragment_policy_updates, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPolicyUpdatesBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Any failed lookup breaks out with id holding the ID that failed; the code after the
        // block reports it.
        missingId: {
            id = R.id.fragment_about_us_logo;
            ImageView fragmentAboutUsLogo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentAboutUsLogo == null) {
                break missingId;
            }
            id = R.id.fragment_policy_updates_accept_button;
            Button fragmentPolicyUpdatesAcceptButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPolicyUpdatesAcceptButton == null) {
                break missingId;
            }
            id = R.id.fragment_policy_updates_reject_button;
            Button fragmentPolicyUpdatesRejectButton = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPolicyUpdatesRejectButton == null) {
                break missingId;
            }
            id = R.id.fragment_policy_updates_text;
            // The cast to WebView happens on assignment, so a view of another class under this ID
            // throws ClassCastException.
            WebView fragmentPolicyUpdatesText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentPolicyUpdatesText == null) {
                break missingId;
            }
            // Reached only when all four lookups returned non-null views.
            return new FragmentPolicyUpdatesBinding((ConstraintLayout) rootView, fragmentAboutUsLogo,
                    fragmentPolicyUpdatesAcceptButton, fragmentPolicyUpdatesRejectButton,
                    fragmentPolicyUpdatesText);
        }
        // For example, if the reject button is the first missing view, the message ends with the
        // resource name of fragment_policy_updates_reject_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_our_brands layout: one object holds the root ConstraintLayout and six child
 * views, among them a RecyclerView, as final fields. Both inflate overloads inflate the layout and
 * pass its root to bind, which can also be used on a root inflated elsewhere. bind resolves the
 * children one at a time in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find. The constructor therefore only ever receives non-null views.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentOurBrandsBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; it is the view that bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView fragmentOurBrandsBack;

    @NonNull
    public final ImageView fragmentOurBrandsLogo;

    /**
     * Only the reference is held: this class sets no adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView fragmentOurBrandsRecycler;

    @NonNull
    public final TextView fragmentOurBrandsSubtitle;

    @NonNull
    public final TextView fragmentOurBrandsTitle;

    /**
     * An ImageView under the ID separator1, required like every other child.
     */
    @NonNull
    public final ImageView separator1;

    private FragmentOurBrandsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView fragmentOurBrandsBack, @NonNull ImageView fragmentOurBrandsLogo,
            @NonNull RecyclerView fragmentOurBrandsRecycler, @NonNull TextView fragmentOurBrandsSubtitle,
            @NonNull TextView fragmentOurBrandsTitle, @NonNull ImageView separator1) {
        this.rootView = rootView;
        this.fragmentOurBrandsBack = fragmentOurBrandsBack;
        this.fragmentOurBrandsLogo = fragmentOurBrandsLogo;
        this.fragmentOurBrandsRecycler = fragmentOurBrandsRecycler;
        this.fragmentOurBrandsSubtitle = fragmentOurBrandsSubtitle;
        this.fragmentOurBrandsTitle = fragmentOurBrandsTitle;
        this.separator1 = separator1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOurBrandsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOurBrandsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind needs, not
        // the parent; the parent only supplies layout parameters here.
        View root = inflater.inflate(R.layout.fragment_our_brands, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it;
            // the root is added as its last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOurBrandsBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // The order of the lookups decides which ID is reported: if both the logo and the title
        // are missing, the logo's ID is reported because it is checked first.
        missingId: {
            id = R.id.fragment_our_brands_back;
            ImageView fragmentOurBrandsBack = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOurBrandsBack == null) {
                break missingId;
            }
            id = R.id.fragment_our_brands_logo;
            ImageView fragmentOurBrandsLogo = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOurBrandsLogo == null) {
                break missingId;
            }
            id = R.id.fragment_our_brands_recycler;
            // The generic lookup result is cast to RecyclerView on assignment, so a view of
            // another class under this ID throws ClassCastException.
            RecyclerView fragmentOurBrandsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOurBrandsRecycler == null) {
                break missingId;
            }
            id = R.id.fragment_our_brands_subtitle;
            TextView fragmentOurBrandsSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOurBrandsSubtitle == null) {
                break missingId;
            }
            id = R.id.fragment_our_brands_title;
            TextView fragmentOurBrandsTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentOurBrandsTitle == null) {
                break missingId;
            }
            id = R.id.separator1;
            ImageView separator1 = ViewBindings.findChildViewById(rootView, id);
            if (separator1 == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded; the cast requires the root to be a
            // ConstraintLayout.
            return new FragmentOurBrandsBinding((ConstraintLayout) rootView, fragmentOurBrandsBack,
                    fragmentOurBrandsLogo, fragmentOurBrandsRecycler, fragmentOurBrandsSubtitle,
                    fragmentOurBrandsTitle, separator1);
        }
        // id still holds the ID of the lookup that failed, and its resource name makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

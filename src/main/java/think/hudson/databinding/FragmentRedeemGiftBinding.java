/*
 * Binds the fragment_redeem_gift layout, whose root is a MotionLayout, and holds it with seven
 * child views as final fields: four TextViews, a plain View, a LinearLayout and a RecyclerView.
 * Both inflate overloads inflate the layout and pass its root to bind, which can also take a root
 * inflated elsewhere. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Only when all seven are found does it
 * call the private constructor, so no field is ever null.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentRedeemGiftBinding implements ViewBinding {
    /**
     * Root of the layout, held as a MotionLayout; bind casts the passed view to that class, so any
     * other root class fails with ClassCastException.
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final TextView fragmentRedeemGiftCurrentlyHave;

    @NonNull
    public final View fragmentRedeemGiftHeaderBg;

    @NonNull
    public final TextView fragmentRedeemGiftLablePts;

    /**
     * A TextView, separate from fragmentRedeemGiftPointsHolderLayout below, which is the
     * LinearLayout; the two are distinct required lookups.
     */
    @NonNull
    public final TextView fragmentRedeemGiftPointsHolder;

    @NonNull
    public final LinearLayout fragmentRedeemGiftPointsHolderLayout;

    @NonNull
    public final RecyclerView fragmentRedeemGiftRecycler;

    @NonNull
    public final TextView fragmentRedeemGiftScreeTitle;

    /**
     * Private: instances come only from bind, after every child has been found.
     */
    private FragmentRedeemGiftBinding(@NonNull MotionLayout rootView,
            @NonNull TextView fragmentRedeemGiftCurrentlyHave, @NonNull View fragmentRedeemGiftHeaderBg,
            @NonNull TextView fragmentRedeemGiftLablePts, @NonNull TextView fragmentRedeemGiftPointsHolder,
            @NonNull LinearLayout fragmentRedeemGiftPointsHolderLayout,
            @NonNull RecyclerView fragmentRedeemGiftRecycler, @NonNull TextView fragmentRedeemGiftScreeTitle) {
        this.rootView = rootView;
        this.fragmentRedeemGiftCurrentlyHave = fragmentRedeemGiftCurrentlyHave;
        this.fragmentRedeemGiftHeaderBg = fragmentRedeemGiftHeaderBg;
        this.fragmentRedeemGiftLablePts = fragmentRedeemGiftLablePts;
        this.fragmentRedeemGiftPointsHolder = fragmentRedeemGiftPointsHolder;
        this.fragmentRedeemGiftPointsHolderLayout = fragmentRedeemGiftPointsHolderLayout;
        this.fragmentRedeemGiftRecycler = fragmentRedeemGiftRecycler;
        this.fragmentRedeemGiftScreeTitle = fragmentRedeemGiftScreeTitle;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRedeemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given a container's
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRedeemGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the MotionLayout root that bind needs;
        // with true it would return the parent.
        View root = inflater.inflate(R.layout.fragment_redeem_gift, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRedeemGiftBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Labelled block: a failed lookup breaks out with id set to the ID that failed, and the
        // code after the block builds the error from it.
        missingId: {
            id = R.id.fragment_redeem_gift_currently_have;
            TextView fragmentRedeemGiftCurrentlyHave = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRedeemGiftCurrentlyHave == null) {
                break missingId;
            }
            id = R.id.fragment_redeem_gift_header_bg;
            View fragmentRedeemGiftHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRedeemGiftHeaderBg == null) {
                break missingId;
            }
            id = R.id.fragment_redeem_gift_lable_pts;
            TextView fragmentRedeemGiftLablePts = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRedeemGiftLablePts == null) {
                break missingId;
            }
            id = R.id.fragment_redeem_gift_points_holder;
            TextView fragmentRedeemGiftPointsHolder = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRedeemGiftPointsHolder == null) {
                break missingId;
            }
            id = R.id.fragment_redeem_gift_points_holder_layout;
            // The generic result is cast to LinearLayout on assignment, so a view of another class
            // under this ID throws ClassCastException rather than returning null.
            LinearLayout fragmentRedeemGiftPointsHolderLayout = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRedeemGiftPointsHolderLayout == null) {
                break missingId;
            }
            id = R.id.fragment_redeem_gift_recycler;
            RecyclerView fragmentRedeemGiftRecycler = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRedeemGiftRecycler == null) {
                break missingId;
            }
            id = R.id.fragment_redeem_gift_scree_title;
            TextView fragmentRedeemGiftScreeTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRedeemGiftScreeTitle == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; the root is cast to MotionLayout
            // here.
            return new FragmentRedeemGiftBinding((MotionLayout) rootView, fragmentRedeemGiftCurrentlyHave,
                    fragmentRedeemGiftHeaderBg, fragmentRedeemGiftLablePts, fragmentRedeemGiftPointsHolder,
                    fragmentRedeemGiftPointsHolderLayout, fragmentRedeemGiftRecycler,
                    fragmentRedeemGiftScreeTitle);
        }
        // If, say, the recycler is the first view missing, id holds fragment_redeem_gift_recycler
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_redeem_gift_details layout: the object holds its root ConstraintLayout and
 * ten child views as final fields, namely two ImageViews, a Button, a plain View and six
 * TextViews. Both inflate overloads inflate the layout and pass the root to bind, and bind can
 * also be called directly on a root inflated elsewhere. bind resolves the ten children in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * ID. The private constructor is reached only after every lookup succeeds, so none of the fields
 * is ever null.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentRedeemGiftDetailsBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the passed view to ConstraintLayout, so
     * a root of any other class throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView fragmentRedeemGiftDetailsBack;

    /**
     * Typed as Button: bind casts the lookup for fragment_redeem_gift_details_checkout_btn to
     * Button, so the layout must hold a Button or a subclass under that ID.
     */
    @NonNull
    public final Button fragmentRedeemGiftDetailsCheckoutBtn;

    /**
     * Declared as plain View, so any view class under fragment_redeem_gift_details_header_bg
     * passes the lookup.
     */
    @NonNull
    public final View fragmentRedeemGiftDetailsHeaderBg;

    @NonNull
    public final ImageView fragmentRedeemGiftDetailsImage;

    @NonNull
    public final TextView fragmentRedeemGiftDetailsPts;

    @NonNull
    public final TextView fragmentRedeemGiftDetailsSubtitle;

    @NonNull
    public final TextView fragmentRedeemGiftDetailsTerms;

    @NonNull
    public final TextView fragmentRedeemGiftDetailsText;

    @NonNull
    public final TextView fragmentRedeemGiftDetailsTitle;

    /**
     * Looked up by the ID textView6 and required like the named views; if it is absent, bind
     * throws.
     */
    @NonNull
    public final TextView textView6;

    /**
     * Private, so instances only come from bind after all ten children are found.
     */
    private FragmentRedeemGiftDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView fragmentRedeemGiftDetailsBack,
            @NonNull Button fragmentRedeemGiftDetailsCheckoutBtn,
            @NonNull View fragmentRedeemGiftDetailsHeaderBg,
            @NonNull ImageView fragmentRedeemGiftDetailsImage, @NonNull TextView fragmentRedeemGiftDetailsPts,
            @NonNull TextView fragmentRedeemGiftDetailsSubtitle,
            @NonNull TextView fragmentRedeemGiftDetailsTerms, @NonNull TextView fragmentRedeemGiftDetailsText,
            @NonNull TextView fragmentRedeemGiftDetailsTitle, @NonNull TextView textView6) {
        this.rootView = rootView;
        this.fragmentRedeemGiftDetailsBack = fragmentRedeemGiftDetailsBack;
        this.fragmentRedeemGiftDetailsCheckoutBtn = fragmentRedeemGiftDetailsCheckoutBtn;
        this.fragmentRedeemGiftDetailsHeaderBg = fragmentRedeemGiftDetailsHeaderBg;
        this.fragmentRedeemGiftDetailsImage = fragmentRedeemGiftDetailsImage;
        this.fragmentRedeemGiftDetailsPts = fragmentRedeemGiftDetailsPts;
        this.fragmentRedeemGiftDetailsSubtitle = fragmentRedeemGiftDetailsSubtitle;
        this.fragmentRedeemGiftDetailsTerms = fragmentRedeemGiftDetailsTerms;
        this.fragmentRedeemGiftDetailsText = fragmentRedeemGiftDetailsText;
        this.fragmentRedeemGiftDetailsTitle = fragmentRedeemGiftDetailsTitle;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRedeemGiftDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root is not attached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRedeemGiftDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind needs rather
        // than the parent; the parent, when given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_redeem_gift_details, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, because addView is called on
            // it; the root is added as its last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRedeemGiftDetailsBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Labelled block: each failed lookup breaks out with id still holding the ID that failed,
        // and the code after the block reports it. Lookup order decides which ID is reported when
        // several are missing: if both the terms and the title are missing, the terms ID is
        // reported because it is checked first.
        missingId: {
            id = R.id.fragment_redeem_gift_details_back;
            ImageView fragmentRedeemGiftDetailsBack = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRedeemGiftDetailsBack == null) {
                break missingId;
            }
            id = R.id.fragment_redeem_gift_details_checkout_btn;
            // The generic result is cast to Button on assignment, so a view of another class under
            // this ID throws ClassCastException instead of giving null.
            Button fragmentRedeemGiftDetailsCheckoutBtn = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRedeemGiftDetailsCheckoutBtn == null) {
                break missingId;
            }
            id = R.id.fragment_redeem_gift_details_header_bg;
            // No cast beyond View is needed here, so only a missing ID can fail this lookup.
            View fragmentRedeemGiftDetailsHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRedeemGiftDetailsHeaderBg == null) {
                break missingId;
            }
            id = R.id.fragment_redeem_gift_details_image;
            ImageView fragmentRedeemGiftDetailsImage = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRedeemGiftDetailsImage == null) {
                break missingId;
            }
            id = R.id.fragment_redeem_gift_details_pts;
            TextView fragmentRedeemGiftDetailsPts = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRedeemGiftDetailsPts == null) {
                break missingId;
            }
            id = R.id.fragment_redeem_gift_details_subtitle;
            TextView fragmentRedeemGiftDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRedeemGiftDetailsSubtitle == null) {
                break missingId;
            }
            id = R.id.fragment_redeem_gift_details_terms;
            TextView fragmentRedeemGiftDetailsTerms = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRedeemGiftDetailsTerms == null) {
                break missingId;
            }
            id = R.id.fragment_redeem_gift_details_text;
            TextView fragmentRedeemGiftDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRedeemGiftDetailsText == null) {
                break missingId;
            }
            id = R.id.fragment_redeem_gift_details_title;
            TextView fragmentRedeemGiftDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentRedeemGiftDetailsTitle == null) {
                break missingId;
            }
            // textView6 is the last lookup, so reaching the constructor means all ten views are
            // present.
            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }
            // The cast to ConstraintLayout happens only after every child is found, so a root of
            // the wrong class is detected last.
            return new FragmentRedeemGiftDetailsBinding((ConstraintLayout) rootView,
                    fragmentRedeemGiftDetailsBack, fragmentRedeemGiftDetailsCheckoutBtn,
                    fragmentRedeemGiftDetailsHeaderBg, fragmentRedeemGiftDetailsImage,
                    fragmentRedeemGiftDetailsPts, fragmentRedeemGiftDetailsSubtitle,
                    fragmentRedeemGiftDetailsTerms, fragmentRedeemGiftDetailsText,
                    fragmentRedeemGiftDetailsTitle, textView6);
        }
        // id holds the ID of the first failed lookup; for example, a missing price text gives a
        // message ending in the resource name of fragment_redeem_gift_details_pts.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

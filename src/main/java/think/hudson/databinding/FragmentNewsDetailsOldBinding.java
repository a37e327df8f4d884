/*
 * Wraps the inflated fragment_news_details_old layout in one object that holds its root
 * ConstraintLayout and seven child views as final fields, so callers reach each view without
 * looking it up again. Both inflate overloads inflate the layout and then call bind, and bind can
 * also be called directly on a root inflated elsewhere. bind looks up the children in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * ID. The private constructor runs only after all seven lookups succeed, so a returned object
 * never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentNewsDetailsOldBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and returned by getRoot; bind casts the passed view to
     * ConstraintLayout, so a root of any other class fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is assigned exactly once, by the constructor, and bind only ever
     * passes it lookups that were checked for null.
     */
    @NonNull
    public final ImageView fragmentNewsDetailsBack;

    @NonNull
    public final View fragmentNewsDetailsHeaderBg;

    @NonNull
    public final ImageView fragmentNewsDetailsImage;

    @NonNull
    public final TextView fragmentNewsDetailsSubtitle;

    @NonNull
    public final TextView fragmentNewsDetailsText;

    @NonNull
    public final TextView fragmentNewsDetailsTitle;

    /**
     * Looked up by the ID textView6 and required just like the named views: if it is absent, bind
     * throws.
     */
    @NonNull
    public final TextView textView6;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * child.
     */
    private FragmentNewsDetailsOldBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView fragmentNewsDetailsBack, @NonNull View fragmentNewsDetailsHeaderBg,
            @NonNull ImageView fragmentNewsDetailsImage, @NonNull TextView fragmentNewsDetailsSubtitle,
            @NonNull TextView fragmentNewsDetailsText, @NonNull TextView fragmentNewsDetailsTitle,
            @NonNull TextView textView6) {
        this.rootView = rootView;
        this.fragmentNewsDetailsBack = fragmentNewsDetailsBack;
        this.fragmentNewsDetailsHeaderBg = fragmentNewsDetailsHeaderBg;
        this.fragmentNewsDetailsImage = fragmentNewsDetailsImage;
        this.fragmentNewsDetailsSubtitle = fragmentNewsDetailsSubtitle;
        this.fragmentNewsDetailsText = fragmentNewsDetailsText;
        this.fragmentNewsDetailsTitle = fragmentNewsDetailsTitle;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsDetailsOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsDetailsOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, LayoutInflater would return the parent
        // instead of the layout's own root, and bind needs that root. The parent is still passed
        // so the root gets layout parameters that suit it, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_news_details_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsDetailsOldBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its ID.
        int id;
        // Labelled block: each failed lookup breaks out with id still holding the ID that failed,
        // and the code after the block turns it into the error. The success path returns from
        // inside, so control only reaches the code after the block through a break.
        missingId: {
            id = R.id.fragment_news_details_back;
            // findChildViewById is generic, so assigning its result to ImageView casts it; a view
            // of another class under this ID throws ClassCastException rather than yielding null.
            ImageView fragmentNewsDetailsBack = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewsDetailsBack == null) {
                break missingId;
            }
            id = R.id.fragment_news_details_header_bg;
            View fragmentNewsDetailsHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewsDetailsHeaderBg == null) {
                break missingId;
            }
            id = R.id.fragment_news_details_image;
            ImageView fragmentNewsDetailsImage = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewsDetailsImage == null) {
                break missingId;
            }
            id = R.id.fragment_news_details_subtitle;
            TextView fragmentNewsDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewsDetailsSubtitle == null) {
                break missingId;
            }
            id = R.id.fragment_news_details_text;
            TextView fragmentNewsDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewsDetailsText == null) {
                break missingId;
            }
            id = R.id.fragment_news_details_title;
            TextView fragmentNewsDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentNewsDetailsTitle == null) {
                break missingId;
            }
            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }
            // Reached only when all seven lookups returned non-null views.
            return new FragmentNewsDetailsOldBinding((ConstraintLayout) rootView, fragmentNewsDetailsBack,
                    fragmentNewsDetailsHeaderBg, fragmentNewsDetailsImage, fragmentNewsDetailsSubtitle,
                    fragmentNewsDetailsText, fragmentNewsDetailsTitle, textView6);
        }
        // Turns the integer ID into its resource name, of the form
        // package:id/fragment_news_details_header_bg when the header background was the first view
        // not found, so the message names the layout ID and not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the fragment_map_screen layout as an object holding typed references to its root
 * ConstraintLayout and five child views: two FrameLayouts, an ImageView, a RecyclerView and a
 * Spinner. Both inflate methods build the view tree from the layout resource and pass it to bind.
 * Bind looks up each child by id and calls the private constructor only after all five are found,
 * so every instance has every field set. A missing child stops construction with a
 * NullPointerException that names the view's id.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentMapScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentLocationMapHolder;

  @NonNull
  public final ImageView fragmentMapBack;

  @NonNull
  public final FrameLayout fragmentMapOutletsLayout;

  @NonNull
  public final RecyclerView fragmentMapOutletsRv;

  @NonNull
  public final Spinner fragmentMapSearch;

  private FragmentMapScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentLocationMapHolder, @NonNull ImageView fragmentMapBack,
      @NonNull FrameLayout fragmentMapOutletsLayout, @NonNull RecyclerView fragmentMapOutletsRv,
      @NonNull Spinner fragmentMapSearch) {
    this.rootView = rootView;
    this.fragmentLocationMapHolder = fragmentLocationMapHolder;
    this.fragmentMapBack = fragmentMapBack;
    this.fragmentMapOutletsLayout = fragmentMapOutletsLayout;
    this.fragmentMapOutletsRv = fragmentMapOutletsRv;
    this.fragmentMapSearch = fragmentMapSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while still returning the layout's own root, which bind must receive; attaching is then done
    // by hand. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_map_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any break jumps past the return to the throw below, with id still holding the lookup that
    // failed; for example, if fragment_map_outlets_layout is absent, the holder and back views
    // found earlier are dropped and the last two ids are never looked up.
    missingId: {
      id = R.id.fragment_location_map_holder;
      FrameLayout fragmentLocationMapHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLocationMapHolder == null) {
        break missingId;
      }

      id = R.id.fragment_map_back;
      ImageView fragmentMapBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapBack == null) {
        break missingId;
      }

      id = R.id.fragment_map_outlets_layout;
      FrameLayout fragmentMapOutletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapOutletsLayout == null) {
        break missingId;
      }

      id = R.id.fragment_map_outlets_rv;
      RecyclerView fragmentMapOutletsRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapOutletsRv == null) {
        break missingId;
      }

      id = R.id.fragment_map_search;
      Spinner fragmentMapSearch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMapSearch == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMapScreenBinding((ConstraintLayout) rootView, fragmentLocationMapHolder,
          fragmentMapBack, fragmentMapOutletsLayout, fragmentMapOutletsRv, fragmentMapSearch);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: think.hudson:id/fragment_map_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

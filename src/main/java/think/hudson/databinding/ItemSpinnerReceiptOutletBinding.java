/*
 * Binds the item_spinner_receipt_outlet layout, whose root is itself a single TextView, so the
 * root and outletText refer to the same view object. inflate creates that view and bind wraps it
 * without any id lookup.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import think.hudson.R;

public final class ItemSpinnerReceiptOutletBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView outletText;

  private ItemSpinnerReceiptOutletBinding(@NonNull TextView rootView,
      @NonNull TextView outletText) {
    this.rootView = rootView;
    this.outletText = outletText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerReceiptOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerReceiptOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_receipt_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerReceiptOutletBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the annotation, so a null argument fails here with the
    // message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is needed; a root that is not a TextView throws ClassCastException.
    TextView outletText = (TextView) rootView;

    return new ItemSpinnerReceiptOutletBinding((TextView) rootView, outletText);
  }
}

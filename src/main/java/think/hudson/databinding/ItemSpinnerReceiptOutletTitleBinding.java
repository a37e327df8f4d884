/*
 * Wraps the item_spinner_receipt_outlet_title layout, which consists of one TextView; that view
 * serves both as the root returned by getRoot and as outletText. bind therefore only checks for
 * null and casts, with no lookup of children by id.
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

public final class ItemSpinnerReceiptOutletTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView outletText;

  private ItemSpinnerReceiptOutletTitleBinding(@NonNull TextView rootView,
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
  public static ItemSpinnerReceiptOutletTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerReceiptOutletTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the TextView itself; attachToParent true
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_spinner_receipt_outlet_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerReceiptOutletTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Aliases the root: setting text through outletText changes the same view getRoot returns.
    TextView outletText = (TextView) rootView;

    return new ItemSpinnerReceiptOutletTitleBinding((TextView) rootView, outletText);
  }
}

/*
 * Binds the statement layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_statement, optionally attaches it to a parent and hands it to bind. bind looks
 * up six required child views by id and stores them, with the root, in one immutable instance.
 * Every creation path ends in bind, so an instance exists only when all six views are present
 * under a ConstraintLayout root. Otherwise creation fails with an exception that names the first
 * missing id.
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

public final class FragmentStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentStatementBack;

  @NonNull
  public final View fragmentStatementHeaderBg;

  @NonNull
  public final ConstraintLayout fragmentStatementNoTransactions;

  @NonNull
  public final TextView fragmentStatementNoTransactionsText;

  @NonNull
  public final RecyclerView fragmentStatementRecycler;

  @NonNull
  public final TextView textView6;

  private FragmentStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentStatementBack, @NonNull View fragmentStatementHeaderBg,
      @NonNull ConstraintLayout fragmentStatementNoTransactions,
      @NonNull TextView fragmentStatementNoTransactionsText,
      @NonNull RecyclerView fragmentStatementRecycler, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.fragmentStatementBack = fragmentStatementBack;
    this.fragmentStatementHeaderBg = fragmentStatementHeaderBg;
    this.fragmentStatementNoTransactions = fragmentStatementNoTransactions;
    this.fragmentStatementNoTransactionsText = fragmentStatementNoTransactionsText;
    this.fragmentStatementRecycler = fragmentStatementRecycler;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always left false here and done by addView below, so passing true with a null
    // parent fails at parent.addView.
    View root = inflater.inflate(R.layout.fragment_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatementBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup returns null, the break leaves id set
    // to that view's id, and the code after the block turns it into a resource name for the error.
    int id;
    // The lookups run in the order written, and the first one that returns null breaks out. For
    // example, if both the back image and the recycler are missing, only the back image's id is
    // reported.
    missingId: {
      id = R.id.fragment_statement_back;
      ImageView fragmentStatementBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatementBack == null) {
        break missingId;
      }

      id = R.id.fragment_statement_header_bg;
      View fragmentStatementHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatementHeaderBg == null) {
        break missingId;
      }

      id = R.id.fragment_statement_no_transactions;
      ConstraintLayout fragmentStatementNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatementNoTransactions == null) {
        break missingId;
      }

      id = R.id.fragment_statement_no_transactions_text;
      TextView fragmentStatementNoTransactionsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatementNoTransactionsText == null) {
        break missingId;
      }

      id = R.id.fragment_statement_recycler;
      RecyclerView fragmentStatementRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStatementRecycler == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentStatementBinding((ConstraintLayout) rootView, fragmentStatementBack,
          fragmentStatementHeaderBg, fragmentStatementNoTransactions,
          fragmentStatementNoTransactionsText, fragmentStatementRecycler, textView6);
    }
    // Runs only after a break, with id set to the view that was not found. For example, a layout
    // lacking the recycler yields a message ending in the resource name of
    // fragment_statement_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

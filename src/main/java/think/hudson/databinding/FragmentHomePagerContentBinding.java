/*
 * Binds eight views of the fragment_home_pager_content layout under a ConstraintLayout root: a
 * card typed only as View, four text views, two ConstraintLayouts and a RecyclerView. inflate
 * builds the tree and hands its root to bind. bind looks up all eight IDs in a fixed order and
 * builds the object, or throws naming the first one missing. The binding only finds views and sets
 * no adapter, text or visibility, so those are left to the caller.
 */
package think.hudson.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import think.hudson.R;

public final class FragmentHomePagerContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fragmentHomePagerContentCard;

  @NonNull
  public final TextView fragmentHomePagerContentCardSchemeName;

  @NonNull
  public final TextView fragmentHomePagerContentCardSchemeValue;

  /**
   * Must really be a ConstraintLayout in the layout; bind's typed lookup fails with
   * ClassCastException otherwise.
   */
  @NonNull
  public final ConstraintLayout fragmentHomePagerContentNoTransactions;

  @NonNull
  public final TextView fragmentHomePagerContentNoTransactionsText;

  /**
   * Handed out as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView fragmentHomePagerContentStatement;

  @NonNull
  public final TextView fragmentHomePagerContentTopStatementText;

  @NonNull
  public final ConstraintLayout fragmentHomePagerContentTopView;

  private FragmentHomePagerContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fragmentHomePagerContentCard,
      @NonNull TextView fragmentHomePagerContentCardSchemeName,
      @NonNull TextView fragmentHomePagerContentCardSchemeValue,
      @NonNull ConstraintLayout fragmentHomePagerContentNoTransactions,
      @NonNull TextView fragmentHomePagerContentNoTransactionsText,
      @NonNull RecyclerView fragmentHomePagerContentStatement,
      @NonNull TextView fragmentHomePagerContentTopStatementText,
      @NonNull ConstraintLayout fragmentHomePagerContentTopView) {
    this.rootView = rootView;
    this.fragmentHomePagerContentCard = fragmentHomePagerContentCard;
    this.fragmentHomePagerContentCardSchemeName = fragmentHomePagerContentCardSchemeName;
    this.fragmentHomePagerContentCardSchemeValue = fragmentHomePagerContentCardSchemeValue;
    this.fragmentHomePagerContentNoTransactions = fragmentHomePagerContentNoTransactions;
    this.fragmentHomePagerContentNoTransactionsText = fragmentHomePagerContentNoTransactionsText;
    this.fragmentHomePagerContentStatement = fragmentHomePagerContentStatement;
    this.fragmentHomePagerContentTopStatementText = fragmentHomePagerContentTopStatementText;
    this.fragmentHomePagerContentTopView = fragmentHomePagerContentTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off so the returned view is the layout root that bind expects. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_home_pager_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePagerContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // A null lookup breaks out with id naming the missing view; only when all eight are found does
    // the return inside the block run.
    missingId: {
      id = R.id.fragment_home_pager_content_card;
      // Only presence is checked here, because the variable is a plain View and any class passes.
      View fragmentHomePagerContentCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePagerContentCard == null) {
        break missingId;
      }

      id = R.id.fragment_home_pager_content_card_scheme_name;
      TextView fragmentHomePagerContentCardSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePagerContentCardSchemeName == null) {
        break missingId;
      }

      id = R.id.fragment_home_pager_content_card_scheme_value;
      TextView fragmentHomePagerContentCardSchemeValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePagerContentCardSchemeValue == null) {
        break missingId;
      }

      id = R.id.fragment_home_pager_content_no_transactions;
      // Java casts the generic result to ConstraintLayout, so a view of another class under this
      // ID throws ClassCastException rather than breaking out.
      ConstraintLayout fragmentHomePagerContentNoTransactions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePagerContentNoTransactions == null) {
        break missingId;
      }

      id = R.id.fragment_home_pager_content_no_transactions_text;
      TextView fragmentHomePagerContentNoTransactionsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePagerContentNoTransactionsText == null) {
        break missingId;
      }

      id = R.id.fragment_home_pager_content_statement;
      RecyclerView fragmentHomePagerContentStatement = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePagerContentStatement == null) {
        break missingId;
      }

      id = R.id.fragment_home_pager_content_top_statement_text;
      TextView fragmentHomePagerContentTopStatementText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePagerContentTopStatementText == null) {
        break missingId;
      }

      id = R.id.fragment_home_pager_content_top_view;
      ConstraintLayout fragmentHomePagerContentTopView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomePagerContentTopView == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout, which getRoot then returns.
      return new FragmentHomePagerContentBinding((ConstraintLayout) rootView,
          fragmentHomePagerContentCard, fragmentHomePagerContentCardSchemeName,
          fragmentHomePagerContentCardSchemeValue, fragmentHomePagerContentNoTransactions,
          fragmentHomePagerContentNoTransactionsText, fragmentHomePagerContentStatement,
          fragmentHomePagerContentTopStatementText, fragmentHomePagerContentTopView);
    }
    // Order decides the message. If the RecyclerView is absent but the first five views are found,
    // the message names fragment_home_pager_content_statement and the last two IDs are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

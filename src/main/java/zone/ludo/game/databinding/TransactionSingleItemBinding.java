/*
 * Binds a transaction list item: inflate reads R.layout.transaction_single_item and bind finds
 * seven children by id, a rounded image, an image, an inner LinearLayout and four TextViews for
 * amount, date, details and type, under a LinearLayout root. The binding is built only when every
 * lookup returns a view; the first that returns null ends in a NullPointerException naming its
 * resource.
 */
package zone.ludo.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import zone.ludo.game.R;

public final class TransactionSingleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView friendImageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionDetails;

  @NonNull
  public final TextView transactionType;

  /**
   * Assigns the views as given without checks; bind is the path that makes sure each is non-null.
   */
  public TransactionSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView friendImageView, @NonNull ImageView imageView4,
      @NonNull LinearLayout linearLayout, @NonNull TextView transactionAmount,
      @NonNull TextView transactionDate, @NonNull TextView transactionDetails,
      @NonNull TextView transactionType) {
    this.rootView = rootView;
    this.friendImageView = friendImageView;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.transactionAmount = transactionAmount;
    this.transactionDate = transactionDate;
    this.transactionDetails = transactionDetails;
    this.transactionType = transactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape the root's layout params without adding it; addView
    // below attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.transaction_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order from friendImageView to transactionType; id is set before each so
    // a break leaves it at the failing view, so a missing transactionDate is named while
    // transactionDetails and transactionType are never searched.
    missingId: {
      id = R.id.friendImageView;
      RoundedImageView friendImageView = rootView.findViewById(id);
      if (friendImageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // This inner LinearLayout is found by id, unlike rootView, which comes from the cast below.
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.transactionAmount;
      TextView transactionAmount = rootView.findViewById(id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = rootView.findViewById(id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionDetails;
      TextView transactionDetails = rootView.findViewById(id);
      if (transactionDetails == null) {
        break missingId;
      }

      id = R.id.transactionType;
      TextView transactionType = rootView.findViewById(id);
      if (transactionType == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new TransactionSingleItemBinding((LinearLayout) rootView, friendImageView, imageView4,
          linearLayout, transactionAmount, transactionDate, transactionDetails, transactionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

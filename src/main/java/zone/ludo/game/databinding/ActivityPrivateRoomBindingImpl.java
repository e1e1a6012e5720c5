/*
 * Implements the private-room binding for a layout with no binding expressions. sViewsWithIds
 * gives each view id a slot number. mapBindings walks the view tree into an array of 12 slots:
 * slot 0 is the root and slots 1 to 11 are the views with ids. The constructor hands those slots
 * to the parent class. The dirty-flag methods follow the library's rebind cycle, but
 * executeBindings only clears the flags because there is nothing to evaluate.
 */
package zone.ludo.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zone.ludo.game.R;

public class ActivityPrivateRoomBindingImpl extends ActivityPrivateRoomBinding {

    /**
     * Built once when the class loads and shared by all instances. Each key is a view id and each
     * value is that view's index in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_background, 1);
        sViewsWithIds.put(R.id.titleLL, 2);
        sViewsWithIds.put(R.id.top_title, 3);
        sViewsWithIds.put(R.id.tableIDTV, 4);
        sViewsWithIds.put(R.id.animationView, 5);
        sViewsWithIds.put(R.id.sPlayerOnePP1, 6);
        sViewsWithIds.put(R.id.sPlayerFourPP1, 7);
        sViewsWithIds.put(R.id.sPlayerThreePP1, 8);
        sViewsWithIds.put(R.id.sPlayerTwoPP1, 9);
        sViewsWithIds.put(R.id.startTableButton, 10);
        sViewsWithIds.put(R.id.getFriendsButton, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityPrivateRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 12 to hold the root in slot 0 plus the 11 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityPrivateRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // animationView comes first but reads slot 5, and dialogBackground reads slot 1.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, which has no entry in sViewsWithIds.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as the root view's tag, so the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, which replaces the all-ones starting
        // value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's lock, because requestRebind may lead
        // to executeBindings running on another pass.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The flags only return to zero in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since there are no expressions to apply to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

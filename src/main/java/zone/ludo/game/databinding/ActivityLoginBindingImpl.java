/*
 * Generated binding that links LoginViewModel to activity_login: email and password text flow both
 * ways and the login button calls loginOnClick. One dirty-flag word holds the state: 0x1 and 0x2
 * for the observed fields, 0x4 for a new view model and 0x8 for a full invalidation. Setters and
 * field listeners set bits under the binding's lock and request a rebind; executeBindings takes
 * and clears them, then pushes the model's text into the EditTexts.
 */
package zone.ludo.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import zone.ludo.game.BR;
import zone.ludo.game.R;
import zone.ludo.game.generated.callback.OnClickListener;
import zone.ludo.game.viewmodel.LoginViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    /**
     * Ids with no binding expression, each mapped to its slot in the bindings array; slot 0 is the
     * root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_background, 1);
        sViewsWithIds.put(R.id.fbButton, 2);
        sViewsWithIds.put(R.id.googleButton, 3);
        sViewsWithIds.put(R.id.loginButton, 4);
        sViewsWithIds.put(R.id.signUpTV, 5);
        sViewsWithIds.put(R.id.userEmailET, 6);
        sViewsWithIds.put(R.id.userPasswordET, 7);
    }
    // views
    @NonNull
    public final android.view.ViewGroup mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Two-way text: each edit of a field's EditText goes back into the view model's field.
    public final InverseBindingListener userEmailETandroidTextAttrChanged = () -> {
        if (mViewmodel != null) {
            mViewmodel.getEmail().set(TextViewBindingAdapter.getTextString(userEmailET));
        }
    };
    public final InverseBindingListener userPasswordETandroidTextAttrChanged = () -> {
        if (mViewmodel != null) {
            mViewmodel.getPassword().set(TextViewBindingAdapter.getTextString(userPasswordET));
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Slots follow sViewsWithIds, so loginButton is bindings[4] because R.id.loginButton maps to
     * 4.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0 and 1 are the view model's email and password.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the constructor's call replaces the field's all-ones
                // starting value, leaving only 0x8, which makes executeBindings install the click
                // and text listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a LoginViewModel throws
        // ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Setting 0x4 makes the next executeBindings register the new model's fields, which
            // replaces the old model's registrations.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Flag 0x1 is the email field and 0x2 the password field.
        synchronized(this) {
            // Always asks for a rebind: a password change arrives with localFieldId 1 and sets 1L
            // << 1 = 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change during binding sets fresh flags
            // and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewmodelEmail = mViewmodel == null ? null : mViewmodel.getEmail();
        ObservableField<String> viewmodelPassword = mViewmodel == null ? null : mViewmodel.getPassword();
        // Both fields are re-registered and their text set on every pass, whatever the flags; a
        // null model passes null, which drops the listeners and blanks the fields.
        updateRegistration(0, viewmodelEmail);
        updateRegistration(1, viewmodelPassword);
        // TextViewBindingAdapter.setText leaves a field alone when its text already matches, so
        // text the watchers just wrote back does not reset the cursor.
        TextViewBindingAdapter.setText(this.userEmailET, viewmodelEmail == null ? null : viewmodelEmail.get());
        TextViewBindingAdapter.setText(this.userPasswordET, viewmodelPassword == null ? null : viewmodelPassword.get());
        if ((dirtyFlags & 0x8L) != 0) {
            // The click and the text watchers are set once, on the first binding.
            this.loginButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.userEmailET, userEmailETandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.userPasswordET, userPasswordETandroidTextAttrChanged);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The only click source, so sourceId is not checked; with no view model the click does
        // nothing.
        if (mViewmodel != null) {
            mViewmodel.loginOnClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

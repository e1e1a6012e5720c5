/*
 * Generated binding that links RegistrationViewModel to activity_registration: email, password,
 * username and referral code text flow both ways and the registration button calls
 * registerOnClick. One dirty-flag word holds the state: 0x1 to 0x8 for the observed fields, 0x10
 * for a new view model and 0x20 for a full invalidation. Setters and field listeners set bits
 * under the binding's lock and request a rebind; executeBindings takes and clears them, then
 * pushes the model's text into the four EditTexts.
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
import zone.ludo.game.viewmodel.RegistrationViewModel;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids with no binding expression, each mapped to its slot in the bindings array; slot 0 is
        // the root. dialog_background and titleLL are only exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_background, 1);
        sViewsWithIds.put(R.id.referralET, 2);
        sViewsWithIds.put(R.id.registrationButton, 3);
        sViewsWithIds.put(R.id.titleLL, 4);
        sViewsWithIds.put(R.id.userEmailET, 5);
        sViewsWithIds.put(R.id.userPasswordET, 6);
        sViewsWithIds.put(R.id.usernameET, 7);
    }
    // views
    @NonNull
    public final android.view.ViewGroup mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Two-way text: each edit of a field's EditText goes back into the view model's field.
    public final InverseBindingListener userEmailETandroidTextAttrChanged = () -> {
        // With no view model set, the edit is not stored anywhere.
        if (mViewmodel != null) {
            mViewmodel.getEmail().set(TextViewBindingAdapter.getTextString(userEmailET));
        }
    };
    public final InverseBindingListener userPasswordETandroidTextAttrChanged = () -> {
        if (mViewmodel != null) {
            mViewmodel.getPassword().set(TextViewBindingAdapter.getTextString(userPasswordET));
        }
    };
    public final InverseBindingListener usernameETandroidTextAttrChanged = () -> {
        if (mViewmodel != null) {
            mViewmodel.getUsername().set(TextViewBindingAdapter.getTextString(usernameET));
        }
    };
    public final InverseBindingListener referralETandroidTextAttrChanged = () -> {
        if (mViewmodel != null) {
            mViewmodel.getReferralCode().set(TextViewBindingAdapter.getTextString(referralET));
        }
    };

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Slots follow sViewsWithIds: registrationButton is bindings[3] because
     * R.id.registrationButton maps to 3, and usernameET is bindings[7].
     */
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0 to 3 are the view model's email, password, username and referralCode.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's tag, then setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the constructor's call replaces the field's all-ones
                // starting value, leaving only 0x20, which makes executeBindings install the click
                // and the four text listeners.
                mDirtyFlags = 0x20L;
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
        // Any other id returns false; a value that is not a RegistrationViewModel throws
        // ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable RegistrationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Setting 0x10 makes the next executeBindings register the new model's four fields,
            // replacing the old model's registrations.
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Flags 0x1 to 0x8 are the email, password, username and referralCode fields.
        synchronized(this) {
            // Always asks for a rebind: a referral code change arrives with localFieldId 3 and
            // sets 1L << 3 = 0x8.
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
        ObservableField<String> viewmodelUsername = mViewmodel == null ? null : mViewmodel.getUsername();
        ObservableField<String> viewmodelReferralCode = mViewmodel == null ? null : mViewmodel.getReferralCode();
        // Slot numbers here are the local field ids that onFieldChange turns into flags. All four
        // are re-registered and their text set on every pass, whatever the flags; a null model
        // passes null, which drops the listeners and blanks the fields.
        updateRegistration(0, viewmodelEmail);
        updateRegistration(1, viewmodelPassword);
        updateRegistration(2, viewmodelUsername);
        updateRegistration(3, viewmodelReferralCode);
        // TextViewBindingAdapter.setText leaves a field alone when its text already matches, so
        // text the watchers just wrote back does not reset the cursor.
        TextViewBindingAdapter.setText(this.userEmailET, viewmodelEmail == null ? null : viewmodelEmail.get());
        TextViewBindingAdapter.setText(this.userPasswordET, viewmodelPassword == null ? null : viewmodelPassword.get());
        TextViewBindingAdapter.setText(this.usernameET, viewmodelUsername == null ? null : viewmodelUsername.get());
        TextViewBindingAdapter.setText(this.referralET, viewmodelReferralCode == null ? null : viewmodelReferralCode.get());
        if ((dirtyFlags & 0x20L) != 0) {
            // The click and the text watchers are set once, on the first binding.
            this.registrationButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.userEmailET, userEmailETandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.userPasswordET, userPasswordETandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.usernameET, usernameETandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.referralET, referralETandroidTextAttrChanged);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The only click source, so sourceId is not checked; with no view model the click does
        // nothing.
        if (mViewmodel != null) {
            mViewmodel.registerOnClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

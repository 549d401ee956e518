// Stands in for the class the data-binding compiler generates from res/layout/activity_withdraw_bindalipay.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_withdraw_bindalipay.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import com.dramevex.library.common.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Keeps three EditTexts and three observable string fields of the view model in sync both ways,
 * and forwards btnLogin clicks to the view model's bind(). mDirtyFlags drives the flow:
 * setViewModel, field notifications and invalidateAll each set bits, and requestRebind schedules
 * executeBindings, which reads and clears them and refreshes only the views whose mask matches.
 * Edits flow back through the three InverseBindingListeners, which are attached as text watchers
 * on any pass that carries flag 0x10.
 */
@SuppressWarnings("unchecked")
public class ActivityWithdrawBindalipayBindingImpl extends ActivityWithdrawBindalipayBinding implements com.quavavo.aolai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings fills slots 1 to 4 from the views' binding tags rather
        // than from view ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtActualNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the watcher sees edtActualName's text change and copies that text into
        // viewModel.bindUserName. If the view model or the field is null it does nothing, so text
        // typed before setViewModel is shown but not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.bindUserName.get()
            //         is viewModel.bindUserName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtActualName);
            // localize variables for thread safety
            // viewModel
            com.sz.baseapp.viewmodel.BindAlipayVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bindUserName
            com.dramevex.library.common.core.databinding.StringObservableField viewModelBindUserName = null;
            // viewModel.bindUserName != null
            boolean viewModelBindUserNameJavaLangObjectNull = false;



            // The null check is made on the local copy of mViewModel, so the reference that is
            // checked is the one that is used, even if setViewModel replaces the field meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBindUserName = viewModel.getBindUserName();

                viewModelBindUserNameJavaLangObjectNull = (viewModelBindUserName) != (null);
                if (viewModelBindUserNameJavaLangObjectNull) {




                    // A change notification from this field comes back through onFieldChange slot
                    // 0 as flag 0x1. The next pass then writes the text back with
                    // TextViewBindingAdapter.setText, which leaves the view alone when its text
                    // already matches, so typing does not loop.
                    viewModelBindUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as the listener above, for edtOpenBank and viewModel.bindOpenBank (field
     * slot 1, flag 0x2).
     */
    private androidx.databinding.InverseBindingListener edtOpenBankandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bindOpenBank.get()
            //         is viewModel.bindOpenBank.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOpenBank);
            // localize variables for thread safety
            // viewModel
            com.sz.baseapp.viewmodel.BindAlipayVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bindOpenBank
            com.dramevex.library.common.core.databinding.StringObservableField viewModelBindOpenBank = null;
            // viewModel.bindOpenBank != null
            boolean viewModelBindOpenBankJavaLangObjectNull = false;



            // If either the view model or bindOpenBank is null, the edit is dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBindOpenBank = viewModel.getBindOpenBank();

                viewModelBindOpenBankJavaLangObjectNull = (viewModelBindOpenBank) != (null);
                if (viewModelBindOpenBankJavaLangObjectNull) {




                    viewModelBindOpenBank.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the EditText in slot 3 and viewModel.bindBankAccount (field slot 2, flag
     * 0x4).
     */
    private androidx.databinding.InverseBindingListener edtAlipayAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bindBankAccount.get()
            //         is viewModel.bindBankAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAlipayAccount);
            // localize variables for thread safety
            // viewModel
            com.sz.baseapp.viewmodel.BindAlipayVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bindBankAccount
            com.dramevex.library.common.core.databinding.StringObservableField viewModelBindBankAccount = null;
            // viewModel.bindBankAccount != null
            boolean viewModelBindBankAccountJavaLangObjectNull = false;



            // Both null checks must pass before the text is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBindBankAccount = viewModel.getBindBankAccount();

                viewModelBindBankAccountJavaLangObjectNull = (viewModelBindBankAccount) != (null);
                if (viewModelBindBankAccountJavaLangObjectNull) {




                    viewModelBindBankAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityWithdrawBindalipayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root in slot 0 and the four tagged views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindalipayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of tracked observable fields, matching registration slots 0 to 2 in
        // executeBindings and onFieldChange. The base constructor takes its views in name order,
        // so the casts map bindings[4] to btnLogin, [1] to edtActualName, [3] to edtAlipayAccount
        // and [2] to edtOpenBank.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each mapped view's tag is cleared once mapBindings has used it to find the view.
        this.edtActualName.setTag(null);
        this.edtOpenBank.setTag(null);
        this.edtAlipayAccount.setTag(null);
        this.btnLogin.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is built, because the pass it schedules carries flag 0x10 and
        // attaches mCallback1 to btnLogin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh flag. Every mask in executeBindings includes it, so all
                // three texts are reloaded and the click listener and text watchers are attached
                // again.
                mDirtyFlags = 0x10L;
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
        // Only id 5 is accepted and passed to setViewModel; the unchecked cast throws
        // ClassCastException for any other type. Any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((com.sz.baseapp.viewmodel.BindAlipayVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sz.baseapp.viewmodel.BindAlipayVM ViewModel) {
        // The new reference is stored before the flag is set, so the next pass reads it. The old
        // view model's fields stay registered until executeBindings calls updateRegistration with
        // the new ones.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is in all three masks (0x19, 0x1a, 0x1c), so a new view model refreshes
            // every text.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that viewModel changed, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for bindUserName, 1 for
        // bindOpenBank and 2 for bindBankAccount. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBindUserName((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBindOpenBank((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBindBankAccount((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBindUserName(com.dramevex.library.common.core.databinding.StringObservableField ViewModelBindUserName, int fieldId) {
        // Only a whole-object change (BR._all) counts; a change reported with a specific property
        // id returns false and schedules nothing. Returning true marks flag 0x1 and makes the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindOpenBank(com.dramevex.library.common.core.databinding.StringObservableField ViewModelBindOpenBank, int fieldId) {
        // Same rule for bindOpenBank, marking flag 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindBankAccount(com.dramevex.library.common.core.databinding.StringObservableField ViewModelBindBankAccount, int fieldId) {
        // Same rule for bindBankAccount, marking flag 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a change arriving mid-pass sets new bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBindUserNameGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelBindUserName = null;
        java.lang.String viewModelBindOpenBankGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelBindOpenBank = null;
        java.lang.String viewModelBindBankAccountGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelBindBankAccount = null;
        // Read once, so every block below uses the same view model even if setViewModel runs
        // concurrently.
        com.sz.baseapp.viewmodel.BindAlipayVM viewModel = mViewModel;

        // 0x19 = 0x10 | 0x8 | 0x1, so this block runs on a full refresh, a new view model or a
        // bindUserName change. For example, after typing in edtActualName only 0x1 is set: 0x1 &
        // 0x19 is nonzero, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only this text is reread.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.bindUserName
                    viewModelBindUserName = viewModel.getBindUserName();
                }
                // Moves the slot-0 listener onto the current field. If the view model or the field
                // is null, the slot ends up unregistered, and notifications from the previous
                // field are no longer received.
                updateRegistration(0, viewModelBindUserName);


                // If either reference is null, the string stays null and the EditText is cleared
                // further down.
                if (viewModelBindUserName != null) {
                    // read viewModel.bindUserName.get()
                    viewModelBindUserNameGet = viewModelBindUserName.get();
                }
        }
        // 0x1a = 0x10 | 0x8 | 0x2, the same logic for bindOpenBank in slot 1.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bindOpenBank
                    viewModelBindOpenBank = viewModel.getBindOpenBank();
                }
                updateRegistration(1, viewModelBindOpenBank);


                if (viewModelBindOpenBank != null) {
                    // read viewModel.bindOpenBank.get()
                    viewModelBindOpenBankGet = viewModelBindOpenBank.get();
                }
        }
        // 0x1c = 0x10 | 0x8 | 0x4, the same logic for bindBankAccount in slot 2.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.bindBankAccount
                    viewModelBindBankAccount = viewModel.getBindBankAccount();
                }
                updateRegistration(2, viewModelBindBankAccount);


                if (viewModelBindBankAccount != null) {
                    // read viewModel.bindBankAccount.get()
                    viewModelBindBankAccountGet = viewModelBindBankAccount.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.btnLogin.setOnClickListener(mCallback1);
            // This group runs only under flag 0x10, which is set by invalidateAll and by the
            // all-ones initial flags. The last argument is the listener that copies text back into
            // the view model, and the three null callbacks add no other hooks. setTextWatcher
            // removes the watcher it attached before, so repeated full refreshes do not stack
            // watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtActualName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtActualNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOpenBank, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOpenBankandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAlipayAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAlipayAccountandroidTextAttrChanged);
        }
        // Texts are written after the watchers are attached, and the adapter skips any view that
        // already shows the string.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtActualName, viewModelBindUserNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOpenBank, viewModelBindOpenBankGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAlipayAccount, viewModelBindBankAccountGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.sz.baseapp.viewmodel.BindAlipayVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted, and the click is dropped when no view model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The button's only action is to hand the click to the view model's bind().
            viewModel.bind();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bindUserName
        flag 1 (0x2L): viewModel.bindOpenBank
        flag 2 (0x4L): viewModel.bindBankAccount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}

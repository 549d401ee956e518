// Stands in for the class the data-binding compiler generates from res/layout/activity_verification_phone.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_verification_phone.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import com.dramevex.library.common.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Keeps the phone and code EditTexts in two-way sync with the view model's userName and code
 * fields, and routes clicks on the ImageView and the login button to the click proxy. Each change
 * is recorded as a bit in mDirtyFlags (the mapping is listed at the end of the class) and applied
 * later in executeBindings, where each block runs only when one of its bits is set.
 */
@SuppressWarnings("unchecked")
public class ActivityVerificationPhoneBindingImpl extends ActivityVerificationPhoneBinding implements com.quavavo.aolai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvGetCode is looked up by id and lands at index 5 of the bindings array; the other
        // views reach indices 0 to 4 through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGetCode, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtPhone's text changes (the watcher is attached in executeBindings) and
        // pushes the typed text into viewModel.userName; with no view model or no userName field
        // the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // viewModel
            com.sz.baseapp.viewmodel.VerificationPhoneVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            com.dramevex.library.common.core.databinding.StringObservableField viewModelUserName = null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;



            // mViewModel was read once into a local, so the null check and the later call act on
            // the same object even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // Setting the field notifies its observers; this binding observes it at slot
                    // 0, so the change marks flag 0x1 and schedules a pass that sets edtPhone's
                    // text from the field again.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the phone listener, carrying edtCode's text into viewModel.code.
     */
    private androidx.databinding.InverseBindingListener edtCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
            // localize variables for thread safety
            // viewModel
            com.sz.baseapp.viewmodel.VerificationPhoneVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            com.dramevex.library.common.core.databinding.StringObservableField viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityVerificationPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root LinearLayout, 1 ImageView, 2 edtPhone, 3 edtCode, 4 btnLogin, 5
        // tvGetCode, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field slots 0 and 1 for viewModel.userName and viewModel.code, the
        // ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.sz.baseapp.view.SendCodeButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // tvGetCode is not cleared here; it is mapped by id and nothing in executeBindings writes
        // to it.
        this.edtPhone.setTag(null);
        this.edtCode.setTag(null);
        this.btnLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 1);
        // mCallback1 carries id 1 and mCallback2 id 2; those ids select the branch in
        // _internalCallbackOnClick.
        mCallback2 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 2);
        // Sets flag 0x10, which both the 0x15 and 0x16 masks include, so the first pass attaches
        // listeners, reads both fields and sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, since 0x10 alone already selects every block
                // of executeBindings.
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
        // Any id other than these two leaves variableSet false, telling the caller the variable
        // does not belong to this layout.
        if (5 == variableId) {
            setViewModel((com.sz.baseapp.viewmodel.VerificationPhoneVM) variable);
        }
        else if (1 == variableId) {
            setClick((com.sz.baseapp.ui.activity.VerificationPhoneActivity.LoginClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sz.baseapp.viewmodel.VerificationPhoneVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is in both 0x15 and 0x16, so a new view model rereads userName and code,
            // moves the field registrations to its fields and resets both texts; the click
            // listeners are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it, so several setter calls in a row are
        // applied together in one pass.
        super.requestRebind();
    }
    public void setClick(@Nullable com.sz.baseapp.ui.activity.VerificationPhoneActivity.LoginClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x8 appears in no mask in executeBindings: the click branches read mClick at
            // tap time, so swapping the proxy needs no rebinding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for userName, 1 for code.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelCode((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(com.dramevex.library.common.core.databinding.StringObservableField ViewModelUserName, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty and returns true; any other
        // field id returns false, so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(com.dramevex.library.common.core.databinding.StringObservableField ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means changes arriving while the pass runs set
        // fresh bits and are picked up by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelUserName = null;
        java.lang.String viewModelCodeGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelCode = null;
        // Both variables are read once, so the whole pass works with one view model and one click
        // proxy.
        com.sz.baseapp.viewmodel.VerificationPhoneVM viewModel = mViewModel;
        com.sz.baseapp.ui.activity.VerificationPhoneActivity.LoginClickProxy click = mClick;

        // 0x15 = 0x10 | 0x4 | 0x1: runs after invalidateAll, a new view model, or a userName
        // change. Example: after only userName.set("a") the flags are 0x1, so this block and the
        // edtPhone setText run while the 0x16 and 0x10 blocks are skipped.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Registering a null field drops the observer on the previous view model's
                // userName, so that field's changes stop reaching this binding.
                updateRegistration(0, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        // 0x16 = 0x10 | 0x4 | 0x2: the same rule for code, so a code change alone (0x2) refreshes
        // only edtCode.
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateRegistration(1, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // Listeners and text watchers are attached only on passes that carry 0x10; they read
            // mClick and mViewModel when fired, so later variable changes need not reattach them.
            this.btnLogin.setOnClickListener(mCallback2);
            // The last argument is the inverse listener that feeds edits back; the three null
            // arguments mean no before, on or after text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCodeandroidTextAttrChanged);
        }
        // viewModelUserNameGet stays null when the view model or its field is missing, and the
        // adapter is still called with that null.
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, viewModelCodeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to mCallback1 (1, the ImageView) or mCallback2 (2, btnLogin);
        // any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.VerificationPhoneActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // With no click proxy set the tap is ignored, and the login branch below follows
                // the same rule.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.VerificationPhoneActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onclickLoginBtn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}

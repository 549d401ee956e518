// Stands in for the class the data-binding compiler generates from res/layout/activity_login.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_login.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import com.dramevex.library.common.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Binds the login layout to a LoginVM and a LoginActivity.LoginClickProxy. The phone and password
 * EditTexts stay in sync with the view model's userName and password fields in both directions.
 * Nine clickable views forward their clicks to methods on the click proxy. Changes are recorded as
 * bits in mDirtyFlags and applied together in executeBindings.
 */
@SuppressWarnings("unchecked")
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.quavavo.aolai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12–20 of the bindings array that mapBindings fills. Slots 0–11 hold
     * the views that carry binding tags in the layout. The constructor reads both groups back by
     * slot number, so a slot here must match the index it is read from below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.layoutLoginPwd, 13);
        sViewsWithIds.put(R.id.llInputCode, 14);
        sViewsWithIds.put(R.id.edtCode, 15);
        sViewsWithIds.put(R.id.tvGetCode, 16);
        sViewsWithIds.put(R.id.layoutTips, 17);
        sViewsWithIds.put(R.id.layoutRegisterTip, 18);
        sViewsWithIds.put(R.id.layoutProtocal, 19);
        sViewsWithIds.put(R.id.cbChooseProtocol, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Root of callback 1, so a click on it calls click.goBack().
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Uses callback 6, which calls click.forgotPwd(). Callback 8 on mboundView10 calls
     * clickProtocol, and callback 9 on mboundView11 calls clickPrivacy.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 to mCallback9 each wrap this binding with source id 1 to 9. A click on the view
     * holding one calls _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPhone's text changes. It copies the current text into viewModel.userName,
        // which is the reverse direction of the setText in executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            com.sz.baseapp.viewmodel.LoginVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            com.dramevex.library.common.core.databinding.StringObservableField viewModelUserName = null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;



            // If there is no view model, or it has no userName field, the typed text is dropped
            // and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    // Writing the field can mark flag 0x1 through onChangeViewModelUserName, which
                    // leads to a rebind. That rebind pushes the same string back into etPhone,
                    // where TextViewBindingAdapter.setText leaves the text alone because it is
                    // unchanged.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the etPhone listener, but copies etPwd's text into viewModel.password; nothing is
     * written when the view model or its field is null.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel
            com.sz.baseapp.viewmodel.LoginVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            com.dramevex.library.common.core.databinding.StringObservableField viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree of root into a 21-slot array, indices 0 to 20. It uses the
     * view tags together with sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 for userName and id 1 for password.
        // These ids are the ones used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.sz.baseapp.view.SendCodeButton) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the view keeps the view from being
        // matched again as a binding target.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRegister.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.ivViewHidden.setTag(null);
        this.btnLogin.setTag(null);
        this.tvSwitchLogin.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.layoutWechatLogin.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 1);
        // The callbacks hold this binding and must exist before invalidateAll, because the first
        // executeBindings attaches them to their views.
        mCallback2 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 9);
        // Marks everything dirty so the first binding pass installs the listeners and text
        // watchers and loads the text fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: flag 0x10 alone is enough. Both text masks (0x15 and
                // 0x16) and the listener block include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; reading under the same lock used by
        // writers keeps the check consistent.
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
        // Id 5 is cast to LoginVM and id 1 to the click proxy. Any other id returns false without
        // storing anything. A value of the wrong type fails with ClassCastException.
        if (5 == variableId) {
            setViewModel((com.sz.baseapp.viewmodel.LoginVM) variable);
        }
        else if (1 == variableId) {
            setClick((com.sz.baseapp.ui.activity.LoginActivity.LoginClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sz.baseapp.viewmodel.LoginVM ViewModel) {
        // The field is assigned before the flag is set. A rebind that sees flag 0x4 therefore
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 is part of both masks 0x15 and 0x16. A new view model therefore makes
            // executeBindings re-read both fields and move the observations to the new ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setClick(@Nullable com.sz.baseapp.ui.activity.LoginActivity.LoginClickProxy Click) {
        // Flag 0x8 is set below, but no mask in executeBindings tests it. Clicks still reach the
        // new proxy, because _internalCallbackOnClick reads mClick at the moment of each click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the userName observation and 1 the password observation, as registered
        // in executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(com.dramevex.library.common.core.databinding.StringObservableField ViewModelUserName, int fieldId) {
        // Only a BR._all notification marks userName dirty (flag 0x1). Any other property id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(com.dramevex.library.common.core.databinding.StringObservableField ViewModelPassword, int fieldId) {
        // Same rule as for userName, marking flag 0x2 for password.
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelUserName = null;
        java.lang.String viewModelPasswordGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelPassword = null;
        com.sz.baseapp.viewmodel.LoginVM viewModel = mViewModel;
        com.sz.baseapp.ui.activity.LoginActivity.LoginClickProxy click = mClick;

        // 0x15 is 0x1 + 0x4 + 0x10, so the code runs on a userName change, a new view model, or a
        // full invalidate. Example: setViewModel leaves 0x4, and 0x4 & 0x15 is non-zero.
        if ((dirtyFlags & 0x15L) != 0) {



                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                }
                // Moves observation id 0 to the current userName field. When there is no view
                // model, null is passed and the old field stops being observed.
                updateRegistration(0, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
        }
        // 0x16 is 0x2 + 0x4 + 0x10: a password change, a new view model, or a full invalidate.
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(1, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // This block only runs when flag 0x10 is set, that is after invalidateAll. Listeners
            // and watchers are attached once and are not replaced on later view model or proxy
            // changes.
            this.tvRegister.setOnClickListener(mCallback2);
            this.ivViewHidden.setOnClickListener(mCallback3);
            this.btnLogin.setOnClickListener(mCallback4);
            this.tvSwitchLogin.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
            this.layoutWechatLogin.setOnClickListener(mCallback7);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback9);
            // Only the final afterTextChanged-style listener is supplied. That listener is the
            // inverse binding, which copies typed text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelPasswordGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each generated OnClickListener in the constructor. For
        // example, the login button holds callback 4, so its click arrives here with 4 and calls
        // onclickLoginBtn.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is copied into a local first, so the null check and the call use the same
                // reference. A click made before setClick, or after a null proxy is set, does
                // nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.switchLogin2Register();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.switchViewHidden();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onclickLoginBtn();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.switchLogin();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.forgotPwd();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.loginWechat();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickProtocol();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.LoginActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // Any sourceId outside 1 to 9 matches no case and is ignored.
                    click.clickPrivacy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}

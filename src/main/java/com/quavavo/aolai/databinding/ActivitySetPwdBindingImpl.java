// Stands in for the class the data-binding compiler generates from res/layout/activity_set_pwd.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_set_pwd.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import com.dramevex.library.common.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Binds the set-password form in both directions. Three EditTexts show the LoginVM fields
 * password, passwordConfirm and inviteCode and write typed text back into them, while four views
 * forward clicks to the LoginClickProxy. Six dirty bits, listed in the flag mapping, decide which
 * pieces executeBindings refreshes. Registered observables, setViewModel, setClick and
 * invalidateAll all set bits and request a rebind.
 */
@SuppressWarnings("unchecked")
public class ActivitySetPwdBindingImpl extends ActivitySetPwdBinding implements com.quavavo.aolai.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: every view used here is reached through its binding tag, which the
        // constructor then clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView6 are bound views with no public field. Slot 1 takes the click
     * routed to goBack, and slot 6 is the invite code EditText.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView6;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click wrappers 1 to 4 are built once in the constructor. Each carries the sourceId that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPwd's text changes, through the watcher set in executeBindings, and copies
        // the text into viewModel.password. mViewModel is read once into a local; a null view
        // model or null field silently drops the edit.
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




                    // For example, typing in etPwd lands here. If the field then reports a BR._all
                    // change, local field 0 sets 0x1, the next pass matches 0x29, and setText
                    // receives the same text back.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etConfirmPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same write-back as above, for etConfirmPwd into viewModel.passwordConfirm (local
        // field 1).
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm.get()
            //         is viewModel.passwordConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPwd);
            // localize variables for thread safety
            // viewModel
            com.sz.baseapp.viewmodel.LoginVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordConfirm
            com.dramevex.library.common.core.databinding.StringObservableField viewModelPasswordConfirm = null;
            // viewModel.passwordConfirm != null
            boolean viewModelPasswordConfirmJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordConfirm = viewModel.getPasswordConfirm();

                viewModelPasswordConfirmJavaLangObjectNull = (viewModelPasswordConfirm) != (null);
                if (viewModelPasswordConfirmJavaLangObjectNull) {




                    viewModelPasswordConfirm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same write-back for the invite code EditText in slot 6, into viewModel.inviteCode
        // (local field 2).
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteCode.get()
            //         is viewModel.inviteCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.sz.baseapp.viewmodel.LoginVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inviteCode
            com.dramevex.library.common.core.databinding.StringObservableField viewModelInviteCode = null;
            // viewModel.inviteCode != null
            boolean viewModelInviteCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInviteCode = viewModel.getInviteCode();

                viewModelInviteCodeJavaLangObjectNull = (viewModelInviteCode) != (null);
                if (viewModelInviteCodeJavaLangObjectNull) {




                    viewModelInviteCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivitySetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7: the root LinearLayout, the two unnamed views in slots 1 and 6, and
        // the five named views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observable string registered in executeBindings: 0 password,
        // 1 passwordConfirm, 2 inviteCode. The switch in onFieldChange uses the same ids.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Each bound view's binding tag is cleared once the view has been captured.
        this.etPwd.setTag(null);
        this.ivViewHidden1.setTag(null);
        this.etConfirmPwd.setTag(null);
        this.ivViewHidden2.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.btnLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 4);
        // Sets 0x20, so the first pass installs all listeners and fills all three text fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It is part of each of the masks 0x29, 0x2a and
                // 0x2c, and it alone opens the listener block.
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
        // 5 selects viewModel and 1 selects click; any other id returns false and changes nothing.
        if (5 == variableId) {
            setViewModel((com.sz.baseapp.viewmodel.LoginVM) variable);
        }
        else if (1 == variableId) {
            setClick((com.sz.baseapp.ui.activity.RegisterPwdActivity.LoginClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sz.baseapp.viewmodel.LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of all three text masks, so a new view model re-reads and re-registers
            // every field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setClick(@Nullable com.sz.baseapp.ui.activity.RegisterPwdActivity.LoginClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Nothing in executeBindings tests 0x10. Clicks read mClick when they happen, so a new
            // proxy applies to the next click even before the rebind runs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Any other id returns false, leaving
        // the binding clean.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassword((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordConfirm((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelInviteCode((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassword(com.dramevex.library.common.core.databinding.StringObservableField ViewModelPassword, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true, which makes the base
        // class request a rebind. Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(com.dramevex.library.common.core.databinding.StringObservableField ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteCode(com.dramevex.library.common.core.databinding.StringObservableField ViewModelInviteCode, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while this pass runs are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start null, so a missing view model or field ends up as null text in setText.
        java.lang.String viewModelPasswordGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelPassword = null;
        java.lang.String viewModelPasswordConfirmGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelPasswordConfirm = null;
        java.lang.String viewModelInviteCodeGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelInviteCode = null;
        com.sz.baseapp.viewmodel.LoginVM viewModel = mViewModel;
        com.sz.baseapp.ui.activity.RegisterPwdActivity.LoginClickProxy click = mClick;

        // 0x29 means full rebind, viewModel or password. For example, a change to passwordConfirm
        // alone sets 0x2, so only the 0x2a block and its setText run. setViewModel (0x8) runs all
        // three blocks.
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                // Called even when viewModelPassword is null. It moves the listener for local
                // field 0 onto the current field object, or drops it when there is none, so a
                // replaced view model's old field no longer marks this binding dirty.
                updateRegistration(0, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        // The same pattern for passwordConfirm: full rebind, viewModel or bit 0x2, registered as
        // local field 1.
        if ((dirtyFlags & 0x2aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.passwordConfirm
                    viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                }
                updateRegistration(1, viewModelPasswordConfirm);


                if (viewModelPasswordConfirm != null) {
                    // read viewModel.passwordConfirm.get()
                    viewModelPasswordConfirmGet = viewModelPasswordConfirm.get();
                }
        }
        // And for inviteCode: bit 0x4, registered as local field 2.
        if ((dirtyFlags & 0x2cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.inviteCode
                    viewModelInviteCode = viewModel.getInviteCode();
                }
                updateRegistration(2, viewModelInviteCode);


                if (viewModelInviteCode != null) {
                    // read viewModel.inviteCode.get()
                    viewModelInviteCodeGet = viewModelInviteCode.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // The click and text listeners in this block are set only on the 0x20 pass from
            // invalidateAll. Passes from setViewModel or field changes leave them attached as they
            // are.
            this.ivViewHidden1.setOnClickListener(mCallback2);
            this.ivViewHidden2.setOnClickListener(mCallback3);
            this.btnLogin.setOnClickListener(mCallback4);
            // Hooks etPwdandroidTextAttrChanged to the field's text changes, so each edit flows
            // back into viewModel.password.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged, which stops the
        // watcher round trip from repeating.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPwd, viewModelPasswordConfirmGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelInviteCodeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each wrapper got in the constructor. 1 calls goBack from
        // mboundView1, 2 and 3 call switchViewHidden1 and switchViewHidden2 from the two
        // ImageViews, and 4 calls login from btnLogin.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.RegisterPwdActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is read once into a local; with no proxy set, the click does nothing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.goBack();
                }
                break;
            }
            // The same null-guarded dispatch applies in each remaining case.
            case 2: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.RegisterPwdActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.switchViewHidden1();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.RegisterPwdActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.switchViewHidden2();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.RegisterPwdActivity.LoginClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.login();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.password
        flag 1 (0x2L): viewModel.passwordConfirm
        flag 2 (0x4L): viewModel.inviteCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}

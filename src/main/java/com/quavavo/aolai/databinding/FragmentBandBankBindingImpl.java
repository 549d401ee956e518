/*
 * Keeps four text views of a bank-binding form in two-way sync with StringObservableField
 * properties of a BindAlipayNewVM, and sends clicks on the confirm view to the click proxy. Data
 * flows out in executeBindings, which reads the fields chosen by the dirty-flag bits and pushes
 * their strings into the views. Data flows back through four InverseBindingListener objects that
 * copy edited text into the same fields. Field changes reach onFieldChange through the
 * registrations made by updateRegistration; each sets a bit in mDirtyFlags and triggers another
 * pass. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package com.quavavo.aolai.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavavo.aolai.R;
import com.quavavo.aolai.generated.callback.OnClickListener;
import com.dramevex.library.common.core.databinding.StringObservableField;
import com.sz.baseapp.view.SendCodeButton;
import com.sz.jiliaolai.uimain.fragment.washcar.BindBankFragment;
import com.sz.jiliaolai.uimain.viewmodel.BindAlipayNewVM;

public class FragmentBandBankBindingImpl extends FragmentBandBankBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with no binding expressions are mapped by id; slots 0 to 7 are found by their
        // binding tags.
        sViewsWithIds.put(R.id.llVerifyCode, 8);
        sViewsWithIds.put(R.id.viewVerifyCode, 9);
        sViewsWithIds.put(R.id.tvBandAliPay, 10);
    }
    /**
     * Bit layout: 0x1 smsCode, 0x2 bindBankAccount, 0x4 phone, 0x8 bindRealName, 0x10 click, 0x20
     * viewModel, and 0x40 full refresh including listener setup. All bits start set, so the
     * binding is pending until the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @Nullable
    private final LayoutToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Built once in the constructor and attached to btnConfirm only on the full-refresh pass.
     */
    @Nullable
    private final View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAliPayNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bindRealName.get()
            //         is viewModel.bindRealName.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAliPayName);
            // localize variables for thread safety
            // viewModel
            BindAlipayNewVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bindRealName != null
            boolean viewModelBindRealNameJavaLangObjectNull = false;
            // viewModel.bindRealName
            StringObservableField viewModelBindRealName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBindRealName = viewModel.getBindRealName();

                viewModelBindRealNameJavaLangObjectNull = (viewModelBindRealName) != (null);
                if (viewModelBindRealNameJavaLangObjectNull) {

                    // Setting the field triggers registration 3, so onFieldChange sets bit 0x8 and
                    // a rebind writes the same text back. TextViewBindingAdapter.setText leaves
                    // the view alone when the text is unchanged, so typing is not interrupted.
                    viewModelBindRealName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for etAlipayAccount into viewModel.bindBankAccount, whose change comes back
     * as bit 0x2.
     */
    private InverseBindingListener etAlipayAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bindBankAccount.get()
            //         is viewModel.bindBankAccount.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAlipayAccount);
            // localize variables for thread safety
            // viewModel.bindBankAccount != null
            boolean viewModelBindBankAccountJavaLangObjectNull = false;
            // viewModel
            BindAlipayNewVM viewModel = mViewModel;
            // viewModel.bindBankAccount
            StringObservableField viewModelBindBankAccount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBindBankAccount = viewModel.getBindBankAccount();

                viewModelBindBankAccountJavaLangObjectNull = (viewModelBindBankAccount) != (null);
                if (viewModelBindBankAccountJavaLangObjectNull) {

                    viewModelBindBankAccount.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for etUserPhone into viewModel.phone; through bit 0x4, each edit also
     * re-evaluates whether tvGetCode is enabled.
     */
    private InverseBindingListener etUserPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etUserPhone);
            // localize variables for thread safety
            // viewModel.phone
            StringObservableField viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            BindAlipayNewVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for etVerifyCode into viewModel.smsCode, which comes back as bit 0x1.
     */
    private InverseBindingListener etVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etVerifyCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BindAlipayNewVM viewModel = mViewModel;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel.smsCode
            StringObservableField viewModelSmsCode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {

                    viewModelSmsCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentBandBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 is the root LinearLayout, 1 to 6 are the bound views, 7 is the included
        // toolbar and 8 to 10 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBandBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed as local field count reserves registration slots 0 to 3 for the four
        // observable fields watched in executeBindings.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (TextView) bindings[1]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (SendCodeButton) bindings[3]
            , (TextView) bindings[9]
            );
        this.btnConfirm.setTag(null);
        this.etAliPayName.setTag(null);
        this.etAlipayAccount.setTag(null);
        this.etUserPhone.setTag(null);
        this.etVerifyCode.setTag(null);
        // Slot 7 is the included toolbar layout; it is wrapped only when a view is present there.
        this.mboundView0 = bindings[7] != null ? LayoutToolbarBinding.bind((View) bindings[7]) : null;
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvGetCode.setTag(null);
        // Records this binding on the root view so bind on the same view finds it again.
        setRootTag(root);
        // listeners
        mCallback41 = new OnClickListener(this, 1);
        // Schedules the first pass, which attaches the listeners and copies the view-model values
        // into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone stands for everything, because each section mask (0x61, 0x62, 0x64,
                // 0x68, 0x40) includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from setClick, which no section reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false, so the caller can tell the variable does not
        // belong to this layout.
        if (1 == variableId) {
            setClick((BindBankFragment.ClickProxy) variable);
        }
        else if (5 == variableId) {
            setViewModel((BindAlipayNewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable BindBankFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x10 only marks the binding pending; the proxy is read at click time, so no view
            // needs updating.
            mDirtyFlags |= 0x10L;
        }
        // Tells anything observing this binding's bindable properties that click has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BindAlipayNewVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in the masks of all four field sections, so a new view model re-reads
            // and re-registers every field; the 0x40 listener section does not run again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration: 0 smsCode, 1
        // bindBankAccount, 2 phone, 3 bindRealName. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsCode((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBindBankAccount((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelBindRealName((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(StringObservableField ViewModelSmsCode, int fieldId) {
        // fieldId 0 means the whole object changed; any other property id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindBankAccount(StringObservableField ViewModelBindBankAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(StringObservableField ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindRealName(StringObservableField ViewModelBindRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then cleared under the lock, so a change that arrives during
        // this pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSmsCodeGet = null;
        boolean lengthViewModelPhoneGet13 = false;
        StringObservableField viewModelSmsCode = null;
        int viewModelPhoneGetLength = 0;
        BindBankFragment.ClickProxy click = mClick;
        String viewModelBindBankAccountGet = null;
        StringObservableField viewModelBindBankAccount = null;
        String viewModelPhoneGet = null;
        String viewModelBindRealNameGet = null;
        BindAlipayNewVM viewModel = mViewModel;
        StringObservableField viewModelPhone = null;
        StringObservableField viewModelBindRealName = null;

        // Runs when smsCode changed (0x1), the view model was replaced (0x20) or on full refresh
        // (0x40), since 0x61 = 0x40 | 0x20 | 0x1. For example, a phone edit sets only 0x4, so this
        // block is skipped.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.smsCode
                    viewModelSmsCode = viewModel.getSmsCode();
                }
                // Re-registering moves listening from any earlier field object to the current one;
                // a null view model passes null and drops the registration.
                updateRegistration(0, viewModelSmsCode);

                if (viewModelSmsCode != null) {
                    // read viewModel.smsCode.get()
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bindBankAccount
                    viewModelBindBankAccount = viewModel.getBindBankAccount();
                }
                updateRegistration(1, viewModelBindBankAccount);

                if (viewModelBindBankAccount != null) {
                    // read viewModel.bindBankAccount.get()
                    viewModelBindBankAccountGet = viewModelBindBankAccount.get();
                }
        }
        // Besides the text, this block decides whether tvGetCode is enabled. Exactly 13 characters
        // enables it, so a 12- or 14-character phone disables it, and a null phone counts as
        // length 0.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(2, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }

                // read (viewModel.phone.get()).length()
                viewModelPhoneGetLength = ((viewModelPhoneGet) != null) ? (viewModelPhoneGet.length()) : (0);

                // read (viewModel.phone.get()).length() == 13
                lengthViewModelPhoneGet13 = (viewModelPhoneGetLength) == (13);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bindRealName
                    viewModelBindRealName = viewModel.getBindRealName();
                }
                updateRegistration(3, viewModelBindRealName);

                if (viewModelBindRealName != null) {
                    // read viewModel.bindRealName.get()
                    viewModelBindRealNameGet = viewModelBindRealName.get();
                }
        }
        // Listener wiring runs only on full refresh; the watchers survive a view-model change
        // because they read mViewModel each time they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback41);
            TextViewBindingAdapter.setTextWatcher(this.etAliPayName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAliPayNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAlipayAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAlipayAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUserPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUserPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeandroidTextAttrChanged);
        }
        // Each view is written only when its own field section ran, so unrelated changes leave the
        // other views and their cursors alone.
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.etAliPayName, viewModelBindRealNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.etAlipayAccount, viewModelBindBankAccountGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.etUserPhone, viewModelPhoneGet);
            // Set in the same block as the phone text, so the button state always matches the
            // phone value just shown.
            this.tvGetCode.setEnabled(lengthViewModelPhoneGet13);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.etVerifyCode, viewModelSmsCodeGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        BindBankFragment.ClickProxy click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        // With no click proxy set, a click on btnConfirm does nothing.
        if (clickJavaLangObjectNull) {

            click.onSubmit();
        }
    }
}

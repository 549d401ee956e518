// Stands in for the class the data-binding compiler generates from res/layout/activity_setting.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_setting.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import com.dramevex.library.common.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Binds the main settings layout: it takes the NestedScrollView root, nine clickable LinearLayout
 * rows, the notification Switch and two TextViews from the inflated tree. Each of the twelve
 * clickable views gets one numbered listener, and each click is routed by that number to a method
 * on the ClickProxy held in mClick.
 */
@SuppressWarnings("unchecked")
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.quavavo.aolai.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so mapBindings finds every view in the 13 slots by its binding
        // tag, including the Switch.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * There is no mboundView6 field, because slot 6 is the Switch, which the base class keeps as
     * switchNotify.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * The TextViews in slots 11 and 12 are used as click targets, like the rows.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 slots, 0 to 12: slot 0 is the scroll root, slot 6 the Switch, 1 to 5
        // and 7 to 10 the rows, and 11 and 12 the TextViews. The count must be larger than every
        // index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed to the base class as switchNotify. A local field count of 0 means
        // nothing observable is tracked, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view; every bound view below is
        // treated the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // switchNotify was already assigned by the base constructor, so only its tag is cleared
        // here.
        this.switchNotify.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that root returns
        // this instance instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 1);
        // Listener n holds this binding and the number n, which selects the case in
        // _internalCallbackOnClick. Numbers 1 to 5 go to rows 1 to 5, 6 to the Switch, 7 to 10 to
        // rows 7 to 10, and 11 and 12 to the two TextViews.
        mCallback2 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 12);
        // The field initializer has already set every bit of mDirtyFlags; this call replaces them
        // with only 0x4, so the first pass attaches all twelve listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any pending 0x1 or 0x2 bit is dropped. This is
                // harmless because executeBindings reads only 0x4.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings; until that pass clears the flags, hasPendingBindings returns
        // true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. After setViewModel or setClick this returns true even though the
            // coming pass changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 1 select the view model and the click proxy. Any other id changes nothing and
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (5 == variableId) {
            setViewModel((com.sz.baseapp.viewmodel.SettingVM) variable);
        }
        else if (1 == variableId) {
            setClick((com.sz.baseapp.ui.activity.SettingActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sz.baseapp.viewmodel.SettingVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model. executeBindings never tests it, so a new view model
            // leaves every view as it was.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks before the rebind is requested, so they
        // learn of the change even though no view here depends on it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setClick(@Nullable com.sz.baseapp.ui.activity.SettingActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the click proxy. Callbacks read mClick at click time, so a proxy set
            // at any point receives later clicks without a listener being attached again. Null
            // makes all twelve views ignore clicks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the setters' lock. A setter that runs mid-pass sets
            // new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sz.baseapp.viewmodel.SettingVM viewModel = mViewModel;
        com.sz.baseapp.ui.activity.SettingActivity.ClickProxy click = mClick;

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // The listeners are attached in number order, matching the case numbers below. This
            // happens only when bit 0x4 is set, that is after invalidateAll; passes started by the
            // setters alone attach nothing.
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            // Switch is a CompoundButton, so performClick toggles its checked state before the
            // click listener runs; clickNotify therefore sees the new state. A call to setChecked
            // in code fires no click listener.
            this.switchNotify.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            // The two plain TextViews get listeners 11 and 12.
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the listener was built with; a value outside 1 to 12 matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is copied to a local first, so the test and the call use one reference
                // even if setClick runs in between. With no proxy set, the click is dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickInformation();
                }
                break;
            }
            // Source 2, row mboundView2.
            case 2: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickAddress();
                }
                break;
            }
            // Source 3, row mboundView3.
            case 3: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickBindAlipay();
                }
                break;
            }
            // Source 4, row mboundView4.
            case 4: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickBindWx();
                }
                break;
            }
            // Source 5, row mboundView5.
            case 5: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickBindBank();
                }
                break;
            }
            // Source 6, the Switch switchNotify, already toggled when this runs.
            case 6: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickNotify();
                }
                break;
            }
            // Source 7, row mboundView7, the first row after the Switch.
            case 7: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.callPhone();
                }
                break;
            }
            // Source 8, row mboundView8.
            case 8: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.sellerApply();
                }
                break;
            }
            // Source 9, row mboundView9.
            case 9: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickFeedback();
                }
                break;
            }
            // Source 10, row mboundView10.
            case 10: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickAbout();
                }
                break;
            }
            // Source 11, the TextView mboundView11.
            case 11: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickLogout();
                }
                break;
            }
            // Source 12, the TextView mboundView12, the highest listener number this binding
            // creates.
            case 12: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickDeleteAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

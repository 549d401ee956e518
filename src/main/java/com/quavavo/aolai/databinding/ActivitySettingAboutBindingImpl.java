// Stands in for the class the data-binding compiler generates from res/layout/activity_setting_about.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_setting_about.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import com.dramevex.library.common.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Binds the about-settings layout: it takes the root LinearLayout and six clickable LinearLayout
 * rows from the inflated tree and gives each row one numbered listener. Each click is routed by
 * that number to a method on the ClickProxy held in mClick.
 */
@SuppressWarnings("unchecked")
public class ActivitySettingAboutBindingImpl extends ActivitySettingAboutBinding implements com.quavavo.aolai.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no include table to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that are reached by id rather than by a
     * binding tag; mapBindings uses it to place those views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvAppVersionName goes to slot 7 and tvVersionStatus to slot 8. These numbers must match
        // the bindings[7] and bindings[8] casts handed to the base constructor, or the wrong view
        // (or null) ends up in those fields.
        sViewsWithIds.put(R.id.tvAppVersionName, 7);
        sViewsWithIds.put(R.id.tvVersionStatus, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    @NonNull
    private final android.widget.LinearLayout mboundView6;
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
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySettingAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 9 slots: slots 0 to 6 hold the tagged root
        // and rows, and slots 7 and 8 hold the id-mapped TextViews. The count must be larger than
        // every index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is tracked, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free again; each
        // bound view below is treated the same way.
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
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that root returns
        // this instance instead of mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 1);
        // Each listener holds this binding and a number from 1 to 6. _internalCallbackOnClick
        // switches on that number, so listener n must be the one attached to mboundViewn in
        // executeBindings.
        mCallback2 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.quavavo.aolai.generated.callback.OnClickListener(this, 6);
        // The field initializer has already set every bit of mDirtyFlags; this call replaces them
        // with only 0x4, so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops bits 0x1 and 0x2. This costs nothing
                // because executeBindings acts only on 0x4, the bit tied to no variable.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it now; hasPendingBindings stays true
        // until that pass clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 or 0x2 left by the setters, even though a pass for
            // only those bits updates no view.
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
        // returns false, so the caller can tell this layout lacks that variable. A value of the
        // wrong type fails the cast with ClassCastException.
        if (5 == variableId) {
            setViewModel((com.sz.baseapp.viewmodel.SettingAboutVM) variable);
        }
        else if (1 == variableId) {
            setClick((com.sz.baseapp.ui.activity.SettingAboutActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.sz.baseapp.viewmodel.SettingAboutVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model; executeBindings never tests it, so setting a view
            // model changes no view in this layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setClick(@Nullable com.sz.baseapp.ui.activity.SettingAboutActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks the click proxy. Clicks need no rebind to see it, because each
            // callback reads mClick at click time, so a proxy set after the first pass still gets
            // clicks. Setting null makes every row ignore clicks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no observable change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock the setters use. A setter that runs
            // during this pass sets fresh bits and schedules another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sz.baseapp.viewmodel.SettingAboutVM viewModel = mViewModel;
        com.sz.baseapp.ui.activity.SettingAboutActivity.ClickProxy click = mClick;

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // Row n gets listener n: 1 checkUpdate, 2 clickComment, 3 clickProtocol, 4
            // clickPrivacy, 5 clickEmployee, 6 clickDepartment. This runs only on a pass that
            // follows invalidateAll; passes started by the setters alone skip it.
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the listener was built with; a number outside 1 to 6 matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingAboutActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // mClick is copied to a local first, so the null test and the call use the same
                // reference even if setClick runs in between. With no proxy set, the click is
                // dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.checkUpdate();
                }
                break;
            }
            // Source 2, row mboundView2.
            case 2: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingAboutActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickComment();
                }
                break;
            }
            // Source 3, row mboundView3.
            case 3: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingAboutActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickProtocol();
                }
                break;
            }
            // Source 4, row mboundView4.
            case 4: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingAboutActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickPrivacy();
                }
                break;
            }
            // Source 5, row mboundView5.
            case 5: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingAboutActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickEmployee();
                }
                break;
            }
            // Source 6, row mboundView6, the last listener number this binding creates.
            case 6: {
                // localize variables for thread safety
                // click
                com.sz.baseapp.ui.activity.SettingAboutActivity.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickDepartment();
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

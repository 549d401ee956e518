// Stands in for the class the data-binding compiler generates from res/layout/activity_personal_information.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_personal_information.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import com.dramevex.library.common.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Binds the personal information screen. The constructor takes 19 id'd views and the
 * NestedScrollView root out of the inflated tree and gives the id'd ones to the parent, and
 * setViewModel stores an EditUserInfoVM. executeBindings reads no view-model values, so a pass
 * only clears the two dirty bits.
 */
@SuppressWarnings("unchecked")
public class ActivityPersonalInformationBindingImpl extends ActivityPersonalInformationBinding {

    /**
     * No included layouts, so no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot. Slot 0 is the root, so the 19 ids take 1 to 19; for example,
        // R.id.ivHead maps to 3 and reaches the parent as bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEditHead, 1);
        sViewsWithIds.put(R.id.gifIvLoading, 2);
        sViewsWithIds.put(R.id.ivHead, 3);
        sViewsWithIds.put(R.id.llEditNickname, 4);
        sViewsWithIds.put(R.id.tvNickName, 5);
        sViewsWithIds.put(R.id.llChangeRealName, 6);
        sViewsWithIds.put(R.id.tvPersonalRealName, 7);
        sViewsWithIds.put(R.id.tvAccountId, 8);
        sViewsWithIds.put(R.id.llChangePhone, 9);
        sViewsWithIds.put(R.id.tvPersonalUserPhone, 10);
        sViewsWithIds.put(R.id.llChangePwd, 11);
        sViewsWithIds.put(R.id.llWechatBind, 12);
        sViewsWithIds.put(R.id.tvBindWechat, 13);
        sViewsWithIds.put(R.id.tvGoBind, 14);
        sViewsWithIds.put(R.id.llMyHometown, 15);
        sViewsWithIds.put(R.id.tvMyHometown, 16);
        sViewsWithIds.put(R.id.tvShopName, 17);
        sViewsWithIds.put(R.id.llMyInfoCode, 18);
        sViewsWithIds.put(R.id.tvRegistrationId, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus ids 1 to 19. This count must grow with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. The casts follow the parent constructor's parameter
        // order, not slot order: bindings[2] (gifIvLoading) comes first and bindings[17]
        // (tvShopName) last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root, a NestedScrollView here; a different root type would fail this cast.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is 0x2 here, because 0x1 belongs to viewModel. The
                // assignment replaces the all-ones starting value.
                mDirtyFlags = 0x2L;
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
        // Id 5 is the only variable this class accepts; the same number selects viewModel in
        // ActivitySetPwdBindingImpl.
        if (5 == variableId) {
            setViewModel((com.sz.baseapp.viewmodel.EditUserInfoVM) variable);
        }
        else {
            // Any other id returns false and leaves mViewModel unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model (null included), marks 0x1, notifies observers of this binding about
     * BR.viewModel, then schedules a pass.
     */
    public void setViewModel(@Nullable com.sz.baseapp.viewmodel.EditUserInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. No view depends on the view model, so after
            // setViewModel the pass changes no view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sz.baseapp.viewmodel.EditUserInfoVM viewModel = mViewModel;

        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

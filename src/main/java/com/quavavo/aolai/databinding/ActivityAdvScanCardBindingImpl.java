// Stands in for the class the data-binding compiler generates from res/layout/activity_adv_scan_card.xml
// (written by /work/tools/bindgen from /work/tools/bindspecs/activity_adv_scan_card.json).
package com.quavavo.aolai.databinding;
import com.quavavo.aolai.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Binding for R.layout.activity_adv_scan_card. It locates the layout's twelve views that carry ids
 * and passes them to the superclass fields. It holds no variables or expressions, so each rebind
 * only clears the dirty flag.
 */
@SuppressWarnings("unchecked")
public class ActivityAdvScanCardBindingImpl extends ActivityAdvScanCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so the ids take slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.capture_preview, 1);
        sViewsWithIds.put(R.id.capture_container, 2);
        sViewsWithIds.put(R.id.capture_crop_view, 3);
        sViewsWithIds.put(R.id.capture_scan_line, 4);
        sViewsWithIds.put(R.id.commonTitleTVCenter, 5);
        sViewsWithIds.put(R.id.scanHint, 6);
        sViewsWithIds.put(R.id.scanImage, 7);
        sViewsWithIds.put(R.id.iv_light, 8);
        sViewsWithIds.put(R.id.qrcode_g_gallery, 9);
        sViewsWithIds.put(R.id.titleBar, 10);
        sViewsWithIds.put(R.id.authorize_return, 11);
        sViewsWithIds.put(R.id.tvScanTitle, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityAdvScanCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are the root plus twelve ids; for example, R.id.capture_preview lands in
        // bindings[1], which becomes capturePreview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAdvScanCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so authorizeReturn
        // comes first from bindings[11]; a wrong index passes the wrong view or fails its cast
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.SurfaceView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout placed on the root RelativeLayout once mapBindings has used it
        // to find the views.
        this.mboundView0.setTag(null);
        // Stores this binding on root, which is how DataBindingUtil.getBinding(root) later returns
        // it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 makes hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run on a later frame rather than running it now.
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
        // There are no variables, so any id is accepted and its value ignored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and reset under the same lock that invalidateAll uses, so a request
        // made during this step is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

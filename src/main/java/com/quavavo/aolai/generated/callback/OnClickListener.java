/*
 * Adapts a View click into a call on a shared Listener, tagged with the source id given at
 * construction. One listener can then serve many views and tell them apart by that id.
 */
package com.quavavo.aolai.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.quavavo.aolai.generated.callback.OnClickListener.Listener mListener;
    /**
     * Passed unchanged with every click so the listener can branch on which view fired.
     */
    final int mSourceId;
    public OnClickListener(com.quavavo.aolai.generated.callback.OnClickListener.Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.mListener._internalCallbackOnClick(mSourceId, arg0);
    }
}

/*
 * Binds the fragment_event_chat layout: it finds every view once by id, then keeps the
 * RelativeLayout in slot 7 shown or hidden to match isFetching. Pending work is tracked in
 * mDirtyFlags. setIsFetching sets bit 0x1, invalidateAll sets bit 0x2, and both then request a
 * rebind. executeBindings later takes and clears the bits and touches the views only if one of
 * those two bits was set. Every access to the flags happens while holding the lock on this object,
 * because setters and the rebind pass can interleave.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.BR;
import com.zalrevia.hooley.R;

public class FragmentEventChatBindingImpl extends FragmentEventChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 and
        // 7 are absent because those two views have no id entry here and are reached through their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.tvToolbarTitle, 2);
        sViewsWithIds.put(R.id.llChat, 3);
        sViewsWithIds.put(R.id.tvItem1, 4);
        sViewsWithIds.put(R.id.llSocial, 5);
        sViewsWithIds.put(R.id.tvItem2, 6);
        sViewsWithIds.put(R.id.rvChat, 8);
        sViewsWithIds.put(R.id.wvFeed, 9);
        sViewsWithIds.put(R.id.wvBg, 10);
        sViewsWithIds.put(R.id.tvNoData, 11);
        sViewsWithIds.put(R.id.rlBottom, 12);
        sViewsWithIds.put(R.id.rlRound, 13);
        sViewsWithIds.put(R.id.edtComments, 14);
        sViewsWithIds.put(R.id.btnPostComment, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    public FragmentEventChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, covering slots 0 through 15. It must exceed the
        // largest slot used, which is 15 for btnPostComment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentEventChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[15]
                , (android.widget.EditText) bindings[14]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[10]
                , (android.webkit.WebView) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        // Clears the binding tags on the root and on slot 7 once they have been resolved, so a
        // later bind call does not treat them as unmapped bound views.
        this.mboundView0.setTag(null);
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the slot 7 view reflects a null isFetching (hidden or
        // shown according to showHide with false) before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them. Bit 0x2 alone is enough, because
            // executeBindings tests 0x3, so a full invalidation and an isFetching change take the
            // same path.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.isFetching is the only variable this binding accepts. The variable must be a Boolean
        // or null, or the cast throws ClassCastException.
        if (BR.isFetching == variableId) {
            setIsFetching((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so a caller looping over several bindings can see
            // that this one ignored the variable.
            return variableSet;
    }

    @Override
    public void setIsFetching(@Nullable java.lang.Boolean IsFetching) {
        // The field is written before the flag is set. A rebind that sees bit 0x1 therefore always
        // reads the new value.
        this.mIsFetching = IsFetching;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before the rebind is queued. They see the change even though
        // the view has not yet been updated.
        notifyPropertyChanged(BR.isFetching);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A setIsFetching that lands while this
        // pass runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field after the snapshot, so a value set between the two reads is applied now
        // and simply causes one extra, harmless pass.
        java.lang.Boolean isFetching = mIsFetching;

        // Example: after setIsFetching(true) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // showHide receives true. After invalidateAll, 0x2 & 0x3 also qualifies. safeUnbox turns a
        // null isFetching into false.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter.showHide(this.mboundView7, androidx.databinding.ViewDataBinding.safeUnbox(isFetching));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

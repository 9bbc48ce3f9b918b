/*
 * Implements the invite-friends binding. mapBindings walks the root and fills a 13-slot array,
 * using sViewsWithIds to find views by id. The private constructor then casts each slot to the
 * field that the superclass stores. The mDirtyFlags bitmask, guarded by synchronized(this),
 * carries state between calls: setIsFetch sets 0x1 and invalidateAll sets 0x2. executeBindings
 * clears the mask, and if either bit was set it unboxes isFetch and calls
 * CustomBindingAdapter.showHide on rlFetching.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter;

public class FragmentInviteHooleyFriendsBindingImpl extends FragmentInviteHooleyFriendsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only slots 2 to 12 are keyed by id. Slot 0, the root, and slot 1, rlFetching, carry a bound
    // expression and are found through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v1, 2);
    sViewsWithIds.put(R.id.ivSearch, 3);
    sViewsWithIds.put(R.id.edtSearch, 4);
    sViewsWithIds.put(R.id.ivAdd, 5);
    sViewsWithIds.put(R.id.rlTabs, 6);
    sViewsWithIds.put(R.id.tvItem1, 7);
    sViewsWithIds.put(R.id.tvItem2, 8);
    sViewsWithIds.put(R.id.tvItem3, 9);
    sViewsWithIds.put(R.id.tvItem4, 10);
    sViewsWithIds.put(R.id.rvFriends, 11);
    sViewsWithIds.put(R.id.tvNoData, 12);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentInviteHooleyFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the length of the bindings array, covering slots 0 through 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentInviteHooleyFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing observable is tracked. Slot order differs from
    // parameter order: for example, edtSearch comes from slot 4 while ivSearch comes from slot 3.
    super(bindingComponent, root, 0
        , (EditText) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[6]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (View) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the binding tags that mapBindings used to locate the root and rlFetching, once those
    // views are captured.
    this.mboundView0.setTag(null);
    this.rlFetching.setTag(null);
    setRootTag(root);
    // Sets flag 0x2, so the first pass applies showHide to rlFetching even if isFetch was never
    // set; a null value unboxes to false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Any pending 0x1 is still covered because executeBindings tests
        // the combined mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means some change has not been applied yet. The initial all-ones value also
        // counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the id of the isFetch variable
    if (9 == variableId) {
      setIsFetch((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsFetch(@Nullable Boolean IsFetch) {
    // The field is written before the flag is set, and executeBindings reads mIsFetch only after
    // copying the flags, so the pass sees the new value.
    this.mIsFetch = IsFetch;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 9, then requestRebind schedules executeBindings to apply the
    // change.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears under the lock. A change that arrives during the pass therefore sets fresh
    // bits and causes another rebind rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isFetch = mIsFetch;
    boolean isFetchJavaLangBooleanFalse = false;

    if ((dirtyFlags & 0x3L) != 0) {
			// read isFetch.booleanValue()
			isFetchJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isFetch);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      CustomBindingAdapter.showHide(this.rlFetching, isFetchJavaLangBooleanFalse);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the binding observes no fields (local field count 0).
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isFetch
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for fragment_login. Its constructor maps the layout into a 28-slot array,
 * passes 27 slots to the superclass fields and keeps slot 0, the root ScrollView, in its own
 * field. No variables or observable fields are declared, so a bind pass has no data to apply and
 * only clears the dirty flags.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids to slots 1 through 27. Slot 0 is not listed because the root is found by its binding
   * tag.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rlTop, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.llTitle, 3);
    sViewsWithIds.put(R.id.tvv, 4);
    sViewsWithIds.put(R.id.rlEmail, 5);
    sViewsWithIds.put(R.id.rlEt, 6);
    sViewsWithIds.put(R.id.rlNField, 7);
    sViewsWithIds.put(R.id.edEmail, 8);
    sViewsWithIds.put(R.id.ivEmail, 9);
    sViewsWithIds.put(R.id.rlPass, 10);
    sViewsWithIds.put(R.id.rlPassEt, 11);
    sViewsWithIds.put(R.id.rlPField, 12);
    sViewsWithIds.put(R.id.edPass, 13);
    sViewsWithIds.put(R.id.ivPass, 14);
    sViewsWithIds.put(R.id.cbViewPass, 15);
    sViewsWithIds.put(R.id.rlSignIn, 16);
    sViewsWithIds.put(R.id.tvSignIn, 17);
    sViewsWithIds.put(R.id.tvForgetPass, 18);
    sViewsWithIds.put(R.id.llMid, 19);
    sViewsWithIds.put(R.id.ivFacialThumb, 20);
    sViewsWithIds.put(R.id.tvOr, 21);
    sViewsWithIds.put(R.id.llSocialSign, 22);
    sViewsWithIds.put(R.id.rlSignInApple, 23);
    sViewsWithIds.put(R.id.rlSignInFacebook, 24);
    sViewsWithIds.put(R.id.rlSignInGoogle, 25);
    sViewsWithIds.put(R.id.rlSignInGuest, 26);
    sViewsWithIds.put(R.id.tvSignUp, 27);
  }

  @NonNull
  private final android.widget.ScrollView mboundView0;
  /**
   * The initial -1 sets every bit, so bindings count as pending until the constructor's
   * invalidateAll narrows them to 1 and the first pass clears them.
   */
  private long mDirtyFlags = -1L;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 slots, indices 0 through 27, one for each mapped view plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the superclass's alphabetical parameters. For example, slot 15,
    // the entry for R.id.cbViewPass, comes first, followed by slots 8 and 13 for the two text
    // inputs.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[15]
        , (TypeFaceEditText) bindings[8]
        , (TypeFaceEditText) bindings[13]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[26]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[4]
        );
    // The root must be a ScrollView, or this cast throws. Clearing its tag removes the marker
    // mapBindings used to find it.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // There is a single dirty bit, since the layout has nothing to observe.
      mDirtyFlags = 1;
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
    // The value is ignored and every id reports success.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Only the flags are reset, which makes hasPendingBindings return false until the next
    // invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Builds the profile setup binding from an inflated tree. A static table gives each identified
 * view a slot index. mapBindings walks the tree once and fills an array by those slots, and the
 * constructor casts each slot into the field the abstract parent expects. executeBindings sets no
 * view values, so the dirty flag only records whether a rebind is pending: construction marks it,
 * requestRebind schedules the pass, and executeBindings clears it. Every method that reads or
 * writes mDirtyFlags does so inside synchronized(this), so hasPendingBindings sees a consistent
 * value across threads.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentProfileSetupBindingImpl extends FragmentProfileSetupBinding  {

  /**
   * No included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps a view id to its slot in the bindings array. Slot 0 is reserved for the root, so these
   * entries use 1 to 39. Each must stay unique, or two fields would receive the same view.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // For example, R.id.ccp is stored as 13, so bindings[13] later becomes the ccp field.
    sViewsWithIds.put(R.id.rlTop, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvNext, 3);
    sViewsWithIds.put(R.id.llTitle, 4);
    sViewsWithIds.put(R.id.tvv, 5);
    sViewsWithIds.put(R.id.rlPic, 6);
    sViewsWithIds.put(R.id.ivAvatar, 7);
    sViewsWithIds.put(R.id.ivPlaceHolder, 8);
    sViewsWithIds.put(R.id.rlDOB, 9);
    sViewsWithIds.put(R.id.tvDOB, 10);
    sViewsWithIds.put(R.id.rlPhone, 11);
    sViewsWithIds.put(R.id.rlCCode, 12);
    sViewsWithIds.put(R.id.ccp, 13);
    sViewsWithIds.put(R.id.edtPhone, 14);
    sViewsWithIds.put(R.id.rlCountry, 15);
    sViewsWithIds.put(R.id.rlCountrySelect, 16);
    sViewsWithIds.put(R.id.tvCountry, 17);
    sViewsWithIds.put(R.id.pbCountries, 18);
    sViewsWithIds.put(R.id.rlCountryDrop, 19);
    sViewsWithIds.put(R.id.ivCountryDrop, 20);
    sViewsWithIds.put(R.id.rlPass, 21);
    sViewsWithIds.put(R.id.rlStateSelect, 22);
    sViewsWithIds.put(R.id.tvState, 23);
    sViewsWithIds.put(R.id.pbStates, 24);
    sViewsWithIds.put(R.id.rlStateDrop, 25);
    sViewsWithIds.put(R.id.ivStateDrop, 26);
    sViewsWithIds.put(R.id.rlCPass, 27);
    sViewsWithIds.put(R.id.rlCitySelect, 28);
    sViewsWithIds.put(R.id.tvCity, 29);
    sViewsWithIds.put(R.id.pbCity, 30);
    sViewsWithIds.put(R.id.rlCityDrop, 31);
    sViewsWithIds.put(R.id.ivCity, 32);
    sViewsWithIds.put(R.id.rlGender, 33);
    sViewsWithIds.put(R.id.rlGenderSelect, 34);
    sViewsWithIds.put(R.id.tvGender, 35);
    sViewsWithIds.put(R.id.rlGenderDrop, 36);
    sViewsWithIds.put(R.id.ivGender, 37);
    sViewsWithIds.put(R.id.rlDone, 38);
    sViewsWithIds.put(R.id.tvDone, 39);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  /**
   * The array size 40 is the root slot 0 plus the 39 table slots; any table index of 40 or more
   * would not fit the array.
   */
  public FragmentProfileSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the parent's parameter order, not slot order, so the index beside each cast
   * is what links a parameter to its view. The first view argument, ccp, reads slot 13, and the
   * last, tvv, reads slot 5. A cast that disagrees with the view's real class throws
   * ClassCastException here.
   */
  private FragmentProfileSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are registered, which is why
    // onFieldChange can return false.
    super(bindingComponent, root, 0
        , (com.rilixtech.CountryCodePicker) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.ImageView) bindings[32]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[37]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[30]
        , (android.widget.ProgressBar) bindings[18]
        , (android.widget.ProgressBar) bindings[24]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[27]
        , (android.widget.RelativeLayout) bindings[31]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[38]
        , (android.widget.RelativeLayout) bindings[33]
        , (android.widget.RelativeLayout) bindings[36]
        , (android.widget.RelativeLayout) bindings[34]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[5]
        );
    // Slot 0 is the layout root, a ScrollView; it has no entry in the id table, so it is kept only
    // in this private field.
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Drops the tag that mapBindings matched on while locating this view; the field now holds the
    // view directly.
    this.mboundView0.setTag(null);
    // Records this binding on the root view, so a later lookup from that view returns this
    // instance.
    setRootTag(root);
    // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings reports true until
    // the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, so 0x1 means a rebind is due; it replaces the all-ones start value
        // during construction.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value counts as pending, including the all-ones initial value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind: no view is written, so views keep whatever app code
      // set on them.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

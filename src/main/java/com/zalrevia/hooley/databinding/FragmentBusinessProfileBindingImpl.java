/*
 * Concrete binding for the business-profile layout. It resolves 58 id-bearing views once into the
 * final fields of FragmentBusinessProfileBinding, and after that it only tracks whether a rebind
 * is pending. The public constructor runs mapBindings with the static id table, and the private
 * constructor casts each slot to the exact view class the parent expects. The remaining methods
 * share the mDirtyFlags word under synchronized(this). Because nothing is bound from data, all
 * content shown in these views is set by whatever code holds the binding.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentBusinessProfileBindingImpl extends FragmentBusinessProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 58 follow the layout's id order, and slot 0 is the root FrameLayout. If a
        // view is added, both this table and the mapBindings size must grow, or mapBindings would
        // have no slot for it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llNoBusinessProfile, 1);
        sViewsWithIds.put(R.id.btnCreateBusinessAccount, 2);
        sViewsWithIds.put(R.id.llProfileView, 3);
        sViewsWithIds.put(R.id.llNoPhoto, 4);
        sViewsWithIds.put(R.id.ivProfilePic, 5);
        sViewsWithIds.put(R.id.rlAddPic, 6);
        sViewsWithIds.put(R.id.cam, 7);
        sViewsWithIds.put(R.id.tvBusinessName, 8);
        sViewsWithIds.put(R.id.llSocialTop, 9);
        sViewsWithIds.put(R.id.ivFBTop, 10);
        sViewsWithIds.put(R.id.ivTwitTop, 11);
        sViewsWithIds.put(R.id.ivLinkInTop, 12);
        sViewsWithIds.put(R.id.ivInstaTop, 13);
        sViewsWithIds.put(R.id.ivFlickTop, 14);
        sViewsWithIds.put(R.id.rlAboutMe, 15);
        sViewsWithIds.put(R.id.rlEditAbout, 16);
        sViewsWithIds.put(R.id.rlAbout, 17);
        sViewsWithIds.put(R.id.tvAbout, 18);
        sViewsWithIds.put(R.id.rlNoAboutMe, 19);
        sViewsWithIds.put(R.id.llNoInfo, 20);
        sViewsWithIds.put(R.id.tv2, 21);
        sViewsWithIds.put(R.id.llAbout, 22);
        sViewsWithIds.put(R.id.rlBasicInfo, 23);
        sViewsWithIds.put(R.id.rlContactInfo, 24);
        sViewsWithIds.put(R.id.tvBName, 25);
        sViewsWithIds.put(R.id.tvPhone, 26);
        sViewsWithIds.put(R.id.tvEmail, 27);
        sViewsWithIds.put(R.id.tvUrl, 28);
        sViewsWithIds.put(R.id.tvContactName, 29);
        sViewsWithIds.put(R.id.rlNoContactInfo, 30);
        sViewsWithIds.put(R.id.llNoContactInfo, 31);
        sViewsWithIds.put(R.id.llBasicInfo, 32);
        sViewsWithIds.put(R.id.rlEditContactInfo, 33);
        sViewsWithIds.put(R.id.rlPInfoMain, 34);
        sViewsWithIds.put(R.id.llPersonalInfo, 35);
        sViewsWithIds.put(R.id.tvCompanyType, 36);
        sViewsWithIds.put(R.id.tvIndustry, 37);
        sViewsWithIds.put(R.id.tvAddress, 38);
        sViewsWithIds.put(R.id.rlNoPersonalInfo, 39);
        sViewsWithIds.put(R.id.llNoPersonalInfo, 40);
        sViewsWithIds.put(R.id.llBusinessInfo, 41);
        sViewsWithIds.put(R.id.rlEditBusinessInfo, 42);
        sViewsWithIds.put(R.id.rlSocial, 43);
        sViewsWithIds.put(R.id.llSocialPresent, 44);
        sViewsWithIds.put(R.id.llFB, 45);
        sViewsWithIds.put(R.id.tvFbLink, 46);
        sViewsWithIds.put(R.id.llTwit, 47);
        sViewsWithIds.put(R.id.tvTwitterLink, 48);
        sViewsWithIds.put(R.id.llLink, 49);
        sViewsWithIds.put(R.id.tvLinkedInLink, 50);
        sViewsWithIds.put(R.id.llInsta, 51);
        sViewsWithIds.put(R.id.tvInstaLink, 52);
        sViewsWithIds.put(R.id.llFlick, 53);
        sViewsWithIds.put(R.id.tvFlickerLink, 54);
        sViewsWithIds.put(R.id.rlNoSocial, 55);
        sViewsWithIds.put(R.id.llNoSocial, 56);
        sViewsWithIds.put(R.id.llSocial, 57);
        sViewsWithIds.put(R.id.rlEditSocial, 58);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBusinessProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 covers slots 0 through 58. The array length must be one more than the highest slot
        // number here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    private FragmentBusinessProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, which differs from slot order. The
        // first is bindings[2], btnCreateBusinessAccount, and the last is bindings[28], tvUrl. The
        // types are cast at run time and must match each view's class in the layout, or
        // ClassCastException is thrown during construction. For example, slots 22, 32, 41 and 57
        // are cast to ShadowLayout, slot 24 to LinearLayout, and slot 7 to ImageView. Reordering
        // this list without changing the parent constructor would put views into the wrong fields
        // whenever the types happen to agree.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[11]
                , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[22]
                , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[32]
                , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[3]
                , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[42]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[58]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.RelativeLayout) bindings[55]
                , (android.widget.RelativeLayout) bindings[34]
                , (android.widget.RelativeLayout) bindings[43]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[28]
        );
        // Slot 0 is always the root itself, cast here to the FrameLayout type it must have.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag the root carried during mapping is dropped, and setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Constructing the binding leaves it pending, so one executeBindings pass is scheduled
        // even though there are no expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single set bit is enough. hasPendingBindings only tests for nonzero, and
            // executeBindings resets the whole word.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from inside the synchronized block, so the read and the decision see
            // the same value that writers set under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the reset happen together under the lock, so a request made during this
            // call is either consumed here or leaves the flags set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

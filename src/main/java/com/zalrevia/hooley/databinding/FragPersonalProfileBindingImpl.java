/*
 * Builds the concrete binding for frag_personal_profile. A static table maps each identified view
 * id to a slot number, mapBindings walks the inflated tree and fills a 70-slot array, and the
 * private constructor hands the slots to the parent's fields in the parent's parameter order. Slot
 * 0 holds the root ScrollView, which is kept only privately. The layout declares no variables or
 * observable fields, so the rebind cycle only tracks a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without touching any view, and hasPendingBindings
 * reports whether it is set.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

/**
 * Fills every parent field and keeps the rebind state in mDirtyFlags.
 */
public class FragPersonalProfileBindingImpl extends FragPersonalProfileBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slots 1 through 69 are each used once, and
     * slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the private constructor reads. For example,
        // llNoPhoto gets slot 1, and bindings[1] is the argument passed in the llNoPhoto position.
        sViewsWithIds.put(R.id.llNoPhoto, 1);
        sViewsWithIds.put(R.id.ivProfilePic, 2);
        sViewsWithIds.put(R.id.rlAddPic, 3);
        sViewsWithIds.put(R.id.cam, 4);
        sViewsWithIds.put(R.id.tvFullName, 5);
        sViewsWithIds.put(R.id.llSocialTop, 6);
        sViewsWithIds.put(R.id.ivFBTop, 7);
        sViewsWithIds.put(R.id.ivTwitTop, 8);
        sViewsWithIds.put(R.id.ivLinkInTop, 9);
        sViewsWithIds.put(R.id.ivInstaTop, 10);
        sViewsWithIds.put(R.id.ivFlickTop, 11);
        sViewsWithIds.put(R.id.rlAboutMe, 12);
        sViewsWithIds.put(R.id.rlEditAbout, 13);
        sViewsWithIds.put(R.id.rlAbout, 14);
        sViewsWithIds.put(R.id.tvAbout, 15);
        sViewsWithIds.put(R.id.rlNoAboutMe, 16);
        sViewsWithIds.put(R.id.llNoInfo, 17);
        sViewsWithIds.put(R.id.tv2, 18);
        sViewsWithIds.put(R.id.llAbout, 19);
        sViewsWithIds.put(R.id.rlBasicInfo, 20);
        sViewsWithIds.put(R.id.tvEmail, 21);
        sViewsWithIds.put(R.id.tvGender, 22);
        sViewsWithIds.put(R.id.tvBirthday, 23);
        sViewsWithIds.put(R.id.tvCity, 24);
        sViewsWithIds.put(R.id.rlUpdatePhone, 25);
        sViewsWithIds.put(R.id.tvPhone, 26);
        sViewsWithIds.put(R.id.ivChangePhone, 27);
        sViewsWithIds.put(R.id.rlUpdatePass, 28);
        sViewsWithIds.put(R.id.ivChangePass, 29);
        sViewsWithIds.put(R.id.llBasicInfo, 30);
        sViewsWithIds.put(R.id.rlEditBasicInfo, 31);
        sViewsWithIds.put(R.id.rlPInfoMain, 32);
        sViewsWithIds.put(R.id.llPersonalInfo, 33);
        sViewsWithIds.put(R.id.tvSign, 34);
        sViewsWithIds.put(R.id.tvHomeTown, 35);
        sViewsWithIds.put(R.id.tvHighSchool, 36);
        sViewsWithIds.put(R.id.tvCollege, 37);
        sViewsWithIds.put(R.id.tvCollegeMajor, 38);
        sViewsWithIds.put(R.id.tvStatus, 39);
        sViewsWithIds.put(R.id.tvOccupation, 40);
        sViewsWithIds.put(R.id.tvEmployer, 41);
        sViewsWithIds.put(R.id.tvOrganization, 42);
        sViewsWithIds.put(R.id.tvPoliticalView, 43);
        sViewsWithIds.put(R.id.tvReligion, 44);
        sViewsWithIds.put(R.id.tvLanguages, 45);
        sViewsWithIds.put(R.id.tvNationality, 46);
        sViewsWithIds.put(R.id.rlNoPersonalInfo, 47);
        sViewsWithIds.put(R.id.llNoPersonalInfo, 48);
        sViewsWithIds.put(R.id.llPInfo, 49);
        sViewsWithIds.put(R.id.rlEditPersonalInfo, 50);
        sViewsWithIds.put(R.id.rlInterest, 51);
        sViewsWithIds.put(R.id.rlInterestContent, 52);
        sViewsWithIds.put(R.id.tvInterest, 53);
        sViewsWithIds.put(R.id.rlNoInterests, 54);
        sViewsWithIds.put(R.id.llNoInterest, 55);
        sViewsWithIds.put(R.id.llInterest, 56);
        sViewsWithIds.put(R.id.rlEditInterest, 57);
        sViewsWithIds.put(R.id.rlSocial, 58);
        sViewsWithIds.put(R.id.ivFb, 59);
        // Worked trace: btnFbConnect maps to 60, mapBindings stores that Button at bindings[60],
        // and the constructor passes bindings[60] as its first view argument, which becomes
        // btnFbConnect.
        sViewsWithIds.put(R.id.btnFbConnect, 60);
        sViewsWithIds.put(R.id.ivTwitt, 61);
        sViewsWithIds.put(R.id.btnTwitConnect, 62);
        sViewsWithIds.put(R.id.ivLinked, 63);
        sViewsWithIds.put(R.id.btnLinkConnect, 64);
        sViewsWithIds.put(R.id.ivInsta, 65);
        sViewsWithIds.put(R.id.btnInstaConnect, 66);
        sViewsWithIds.put(R.id.ivFlick, 67);
        sViewsWithIds.put(R.id.btnFlickConnect, 68);
        // The highest slot is 69, so the array size given to mapBindings is 70. A new identified
        // view would need slot 70, a size of 71 and a matching constructor argument.
        sViewsWithIds.put(R.id.llSocial, 69);
    }
    /**
     * The root ScrollView from slot 0; it has no id entry and no public field.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings fills the 70-slot array from root before the private constructor distributes it.
     */
    public FragPersonalProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no observables are tracked. Each cast turns one slot into its
     * declared type, so a slot holding a different widget type throws ClassCastException here,
     * during construction.
     */
    private FragPersonalProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[60]
            , (android.widget.Button) bindings[68]
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[62]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Switch) bindings[59]
            , (android.widget.Switch) bindings[67]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.Switch) bindings[65]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Switch) bindings[63]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Switch) bindings[61]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[19]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[30]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[33]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            );
        // Assigned after the super call, because Java requires the superclass constructor to run
        // first.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag before setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field already holds its view before a rebind is requested; it also
        // replaces the all-ones initial flags with 1.
        invalidateAll();
    }

    /**
     * Sets the flag under the object lock so it cannot interleave with executeBindings clearing
     * it; requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from any invalidateAll until executeBindings resets the flags to 0; there are no child
     * bindings to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variable id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: with a local field count of 0, no observable is registered that could change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock; no view is updated, so a requested rebind simply ends
     * the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. Field initializers run after super returns and before the rest of
     * the constructor, so invalidateAll then sets it to 1. Every read and write goes through
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the views of one fragment layout, rooted in a ScrollView, to the view fields of
 * FragmentViewOtherProfileBinding. A static table gives each view id a slot number. The public
 * constructor has mapBindings fill a 94-slot array from the root view, and the private constructor
 * casts each slot to its view type and passes it to the base class. No variables are bound and no
 * fields are observed, so the rebind cycle only moves a dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentViewOtherProfileBindingImpl extends FragmentViewOtherProfileBinding {

    /**
     * Null means the layout maps no included layouts, so mapBindings builds no nested bindings for
     * this root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once when the class loads and only read afterwards, by each constructor call through
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are indices into the bindings array. The values run from 1
        // to 93 with no gaps or repeats. Slot 0 has no entry because the private constructor reads
        // it as the root ScrollView. For example, R.id.ivUserProfile maps to 3, so the view
        // carrying that id lands in bindings[3] and reaches the base constructor from there.
        sViewsWithIds = new SparseIntArray();
        // Adding a view needs a new unused index here, a count passed to mapBindings one above the
        // highest index, and a matching cast in the super call. If any of the three is left out, a
        // view is lost or an index falls outside the array.
        sViewsWithIds.put(R.id.rlImages, 1);
        sViewsWithIds.put(R.id.rlPersonalImage, 2);
        sViewsWithIds.put(R.id.ivUserProfile, 3);
        sViewsWithIds.put(R.id.rlNoPersonalImage, 4);
        sViewsWithIds.put(R.id.llNoPhoto, 5);
        sViewsWithIds.put(R.id.rlBusinessImage, 6);
        sViewsWithIds.put(R.id.ivBusinessProfile, 7);
        sViewsWithIds.put(R.id.rlNoBusinessPic, 8);
        sViewsWithIds.put(R.id.llCancel, 9);
        sViewsWithIds.put(R.id.cvSelection, 10);
        sViewsWithIds.put(R.id.llMulti, 11);
        sViewsWithIds.put(R.id.rlPersonalProfile, 12);
        sViewsWithIds.put(R.id.tvPersonal, 13);
        sViewsWithIds.put(R.id.rlBusinessProfile, 14);
        sViewsWithIds.put(R.id.tvBusiness, 15);
        sViewsWithIds.put(R.id.llSingle, 16);
        sViewsWithIds.put(R.id.rlPersonalHead, 17);
        sViewsWithIds.put(R.id.tvUserName, 18);
        sViewsWithIds.put(R.id.tvCityState, 19);
        sViewsWithIds.put(R.id.rlBusinessHead, 20);
        sViewsWithIds.put(R.id.tvBusinessName, 21);
        sViewsWithIds.put(R.id.tvBusinessCityState, 22);
        sViewsWithIds.put(R.id.rlRequested, 23);
        sViewsWithIds.put(R.id.rlUnFriend, 24);
        sViewsWithIds.put(R.id.rlAddFriend, 25);
        sViewsWithIds.put(R.id.llAcceptIgnore, 26);
        sViewsWithIds.put(R.id.rlIgnore, 27);
        sViewsWithIds.put(R.id.rlAccept, 28);
        sViewsWithIds.put(R.id.vSocialP, 29);
        sViewsWithIds.put(R.id.vSocialB, 30);
        sViewsWithIds.put(R.id.llSocialPersonal, 31);
        sViewsWithIds.put(R.id.ivFB, 32);
        sViewsWithIds.put(R.id.ivTwit, 33);
        sViewsWithIds.put(R.id.ivLinkIn, 34);
        sViewsWithIds.put(R.id.ivFlicker, 35);
        sViewsWithIds.put(R.id.ivInsta, 36);
        sViewsWithIds.put(R.id.llSocialBusiness, 37);
        sViewsWithIds.put(R.id.ivFB1, 38);
        sViewsWithIds.put(R.id.ivTwit1, 39);
        sViewsWithIds.put(R.id.ivLinkIn1, 40);
        sViewsWithIds.put(R.id.ivFlicker1, 41);
        sViewsWithIds.put(R.id.ivInsta1, 42);
        sViewsWithIds.put(R.id.ivMore, 43);
        sViewsWithIds.put(R.id.ivMsg, 44);
        sViewsWithIds.put(R.id.rlPersonalMain, 45);
        sViewsWithIds.put(R.id.rlAboutMain, 46);
        sViewsWithIds.put(R.id.tvAboutMe, 47);
        sViewsWithIds.put(R.id.llAbout, 48);
        sViewsWithIds.put(R.id.rlCInfoMain, 49);
        sViewsWithIds.put(R.id.llVisibleInfo, 50);
        sViewsWithIds.put(R.id.tvPersonalNumber, 51);
        sViewsWithIds.put(R.id.tvPersonalEmail, 52);
        sViewsWithIds.put(R.id.tvPersonalURL, 53);
        sViewsWithIds.put(R.id.rlPrivateInfo, 54);
        sViewsWithIds.put(R.id.ivPrivate, 55);
        sViewsWithIds.put(R.id.llBasicInfo, 56);
        sViewsWithIds.put(R.id.rlPInfoMain, 57);
        sViewsWithIds.put(R.id.llPersonalVisible, 58);
        sViewsWithIds.put(R.id.tvGender, 59);
        sViewsWithIds.put(R.id.tvAgeGroup, 60);
        sViewsWithIds.put(R.id.tvSign, 61);
        sViewsWithIds.put(R.id.tvCity, 62);
        sViewsWithIds.put(R.id.tvHomeTown, 63);
        sViewsWithIds.put(R.id.tvCollege, 64);
        sViewsWithIds.put(R.id.tvCollegeMajor, 65);
        sViewsWithIds.put(R.id.tvHighSchool, 66);
        sViewsWithIds.put(R.id.tvStatus, 67);
        sViewsWithIds.put(R.id.tvOccupation, 68);
        sViewsWithIds.put(R.id.tvEmployer, 69);
        sViewsWithIds.put(R.id.tvOrganization, 70);
        sViewsWithIds.put(R.id.tvPoliticalView, 71);
        sViewsWithIds.put(R.id.tvReligion, 72);
        sViewsWithIds.put(R.id.tvLanguages, 73);
        sViewsWithIds.put(R.id.tvNationality, 74);
        sViewsWithIds.put(R.id.tvInterests, 75);
        sViewsWithIds.put(R.id.rlPrivateContactInfo, 76);
        sViewsWithIds.put(R.id.ivContactPrivate, 77);
        sViewsWithIds.put(R.id.llPInfo, 78);
        sViewsWithIds.put(R.id.rlBusinessMain, 79);
        sViewsWithIds.put(R.id.rlAboutBusiness, 80);
        sViewsWithIds.put(R.id.tvBusinessAbout, 81);
        sViewsWithIds.put(R.id.llAboutBusiness, 82);
        sViewsWithIds.put(R.id.rlCBInfoMain, 83);
        sViewsWithIds.put(R.id.tvBusinessNumber, 84);
        sViewsWithIds.put(R.id.tvBusinessEmail, 85);
        sViewsWithIds.put(R.id.tvBusinessURL, 86);
        sViewsWithIds.put(R.id.tvBusinessContact, 87);
        sViewsWithIds.put(R.id.llCBInfo, 88);
        sViewsWithIds.put(R.id.rlCBussInfoMain, 89);
        sViewsWithIds.put(R.id.tvCompanyType, 90);
        sViewsWithIds.put(R.id.tvIndustry, 91);
        sViewsWithIds.put(R.id.tvBusinessAddress, 92);
        sViewsWithIds.put(R.id.llCBuzzInfo, 93);
    }

    /**
     * Starts with every bit set, so the binding reads as pending before its constructor finishes.
     * The constructor's invalidateAll then narrows it to 0x1, the only bit this class ever sets.
     */
    private long mDirtyFlags = -1;
    /**
     * Holds the root from slot 0, the one slot with no entry in the id table.
     */
    private final ScrollView mboundView0;

    /**
     * 94 is one more than the highest index in sViewsWithIds (93), which leaves room for slot 0 as
     * well.
     */
    public FragmentViewOtherProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 94, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled. A slot stays null if the inflated tree has no
     * view with that slot's id.
     */
    private FragmentViewOtherProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The first view
        // argument is bindings[10], and bindings[3] is the seventeenth. Each cast must match the
        // real class of the view in that slot, or construction throws ClassCastException. The 0
        // passed before the views is the local field count, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[3]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[48]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[26]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[56]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[88]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[29]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the root carried while it was being mapped. The next line then replaces
        // it with the link to this binding.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup from the same root can find the
        // existing binding.
        setRootTag(root);
        // Marks the new binding dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes happen under the lock on this, so this store cannot interleave with
        // executeBindings resetting the flag to 0.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduled pass can take the same lock in
        // executeBindings without waiting on this method.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment invalidateAll sets the flag until executeBindings resets
            // it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, because the class has no variable fields. The method returns true for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero local fields, so there is no observed field whose change
        // could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the binding pass consists only of this reset. After
            // it, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

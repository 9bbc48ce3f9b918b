/*
 * Binds fragment_create_event: finds each view of the inflated tree, hands the views to the parent
 * constructor, and keeps two views in step with the isPrivate value. A static table maps view ids
 * to slots in the array that mapBindings fills. The constructor reads views from those slots,
 * clears the tags on the root and the two bound views, and calls invalidateAll so that a first
 * pass runs. setIsPrivate and invalidateAll record what changed in mDirtyFlags while holding this
 * object's lock, then call requestRebind. executeBindings later takes and clears the flags, and if
 * either bit is set it passes the unboxed value to CustomBindingAdapter.showHide for rlSepSearch
 * and rlShowSearch.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrevia.hooley.R;

public class FragmentCreateEventBindingImpl extends FragmentCreateEventBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 have no entry here
     * because they hold the root and the two views with expressions, which mapBindings finds by
     * their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries run from 3 to 88, so with slots 0 to 2 the array needs 89 places, the count the
        // public constructor passes to mapBindings. Mapping a new id to slot 89 or higher would
        // require raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 3);
        sViewsWithIds.put(R.id.llBack, 4);
        sViewsWithIds.put(R.id.llHome, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvPreview, 7);
        sViewsWithIds.put(R.id.vpCard, 8);
        sViewsWithIds.put(R.id.vpWallPaper, 9);
        sViewsWithIds.put(R.id.tabEventWallpaper, 10);
        sViewsWithIds.put(R.id.ivDelete, 11);
        sViewsWithIds.put(R.id.ivAddNew, 12);
        // The id here is img_cvr while the field is imgCvr; slot 13 links the two, not the name.
        sViewsWithIds.put(R.id.img_cvr, 13);
        sViewsWithIds.put(R.id.rlAddCover, 14);
        sViewsWithIds.put(R.id.cam, 15);
        sViewsWithIds.put(R.id.tvTitles, 16);
        sViewsWithIds.put(R.id.noe, 17);
        sViewsWithIds.put(R.id.edEventName, 18);
        sViewsWithIds.put(R.id.v1, 19);
        sViewsWithIds.put(R.id.de, 20);
        sViewsWithIds.put(R.id.edEventDetails, 21);
        sViewsWithIds.put(R.id.v2, 22);
        sViewsWithIds.put(R.id.rlTime, 23);
        sViewsWithIds.put(R.id.esd, 24);
        sViewsWithIds.put(R.id.esdCalender, 25);
        sViewsWithIds.put(R.id.tvEventStartDate, 26);
        sViewsWithIds.put(R.id.v3, 27);
        sViewsWithIds.put(R.id.lleedCalender, 28);
        sViewsWithIds.put(R.id.eed, 29);
        sViewsWithIds.put(R.id.eedCalender, 30);
        sViewsWithIds.put(R.id.tvEventEndDate, 31);
        sViewsWithIds.put(R.id.v4, 32);
        sViewsWithIds.put(R.id.lleht, 33);
        sViewsWithIds.put(R.id.eht, 34);
        sViewsWithIds.put(R.id.edEventHashes, 35);
        sViewsWithIds.put(R.id.v5, 36);
        sViewsWithIds.put(R.id.tvAge, 37);
        sViewsWithIds.put(R.id.llAgeBtns, 38);
        sViewsWithIds.put(R.id.llAge1, 39);
        sViewsWithIds.put(R.id.llAge2, 40);
        sViewsWithIds.put(R.id.llAge3, 41);
        sViewsWithIds.put(R.id.llAge4, 42);
        sViewsWithIds.put(R.id.vAge, 43);
        sViewsWithIds.put(R.id.llEventVisibility, 44);
        sViewsWithIds.put(R.id.tvEV, 45);
        sViewsWithIds.put(R.id.llEVBtns, 46);
        sViewsWithIds.put(R.id.llPublic, 47);
        sViewsWithIds.put(R.id.tvPublic, 48);
        sViewsWithIds.put(R.id.llPrivate, 49);
        sViewsWithIds.put(R.id.tvPrivate, 50);
        sViewsWithIds.put(R.id.vVisibility, 51);
        sViewsWithIds.put(R.id.tbSearch, 52);
        sViewsWithIds.put(R.id.rlEventCategory, 53);
        sViewsWithIds.put(R.id.rlETitles, 54);
        sViewsWithIds.put(R.id.tvETitles, 55);
        sViewsWithIds.put(R.id.ivEventCat, 56);
        sViewsWithIds.put(R.id.llETypes, 57);
        sViewsWithIds.put(R.id.tvEventTypes, 58);
        sViewsWithIds.put(R.id.rlLocationContent, 59);
        sViewsWithIds.put(R.id.rlLocation, 60);
        sViewsWithIds.put(R.id.tvLTitles, 61);
        sViewsWithIds.put(R.id.ivLocation, 62);
        sViewsWithIds.put(R.id.llLocation, 63);
        sViewsWithIds.put(R.id.tvLocationName, 64);
        sViewsWithIds.put(R.id.rlAddVenue, 65);
        sViewsWithIds.put(R.id.rlVenue, 66);
        sViewsWithIds.put(R.id.tvVenue, 67);
        sViewsWithIds.put(R.id.ivVenue, 68);
        sViewsWithIds.put(R.id.rlItemVenue, 69);
        sViewsWithIds.put(R.id.edEventVenue, 70);
        sViewsWithIds.put(R.id.ivAddVenue, 71);
        sViewsWithIds.put(R.id.rvVenue, 72);
        sViewsWithIds.put(R.id.vVenue, 73);
        sViewsWithIds.put(R.id.rlAddCoHost, 74);
        sViewsWithIds.put(R.id.rlCohost, 75);
        sViewsWithIds.put(R.id.tvCohost, 76);
        sViewsWithIds.put(R.id.ivCoHost, 77);
        sViewsWithIds.put(R.id.rlItem, 78);
        sViewsWithIds.put(R.id.ivAddCohost, 79);
        sViewsWithIds.put(R.id.rvCohosts, 80);
        sViewsWithIds.put(R.id.vCoHost, 81);
        sViewsWithIds.put(R.id.rlAddSponsor, 82);
        sViewsWithIds.put(R.id.rlSponsor, 83);
        sViewsWithIds.put(R.id.tvSponsor, 84);
        sViewsWithIds.put(R.id.ivSponsor, 85);
        sViewsWithIds.put(R.id.rlItemSponsor, 86);
        sViewsWithIds.put(R.id.ivAddSponsor, 87);
        sViewsWithIds.put(R.id.rvSponsor, 88);
    }
    /**
     * The root RelativeLayout from slot 0. It is used here only so its tag can be cleared, because
     * the parent class has no field for the root as a RelativeLayout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the root's tree once and returns an 89-slot array, which the private
     * constructor unpacks. A view absent from the tree leaves its slot null, and casting null
     * succeeds.
     */
    public FragmentCreateEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 89, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is one array slot cast to the type the parent declares, in the parent's
     * parameter order. For example, slot 15 becomes cam and slot 9 becomes vpWallPaper. The
     * leading 0 means no observable fields are tracked.
     */
    private FragmentCreateEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[70]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[85]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[80]
            , (androidx.recyclerview.widget.RecyclerView) bindings[88]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.ToggleButton) bindings[52]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[67]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[73]
            , (android.view.View) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tags used during mapping from the root and the two bound views, so the
        // tags do not stay on those views once the lookup is done.
        this.mboundView0.setTag(null);
        this.rlSepSearch.setTag(null);
        this.rlShowSearch.setTag(null);
        // Records this binding on the root view, so the library's bind and getBinding can find it
        // again for the same view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with a pending full rebind, so the
        // views get their first values even if setIsPrivate is never called. Since mIsPrivate is
        // still null, that first pass hands false to showHide.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending bit 0 is dropped. That does no
                // harm, because the 0x3 mask in executeBindings treats bit 1 on its own as enough
                // to update both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Once executeBindings clears the flags, this returns
            // false until the next setIsPrivate or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the same id this class passes to notifyPropertyChanged for isPrivate. Any other id
        // is ignored and reported with false. A non-null value that is not a Boolean makes the
        // cast throw ClassCastException, while null passes through.
        if (12 == variableId) {
            setIsPrivate((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPrivate(@Nullable java.lang.Boolean IsPrivate) {
        // The field is written before the flag is set, so the pass requested below reads the new
        // value.
        this.mIsPrivate = IsPrivate;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit. For example, after construction the flags
            // are 0x2, and this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for this property on the binding, then requests a rebind
        // that runs executeBindings later rather than immediately.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (the parent received a count
        // of 0), so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setIsPrivate arriving
            // during the rest of this pass sets fresh bits and causes another pass, instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPrivateUnboxed = false;
        // Read once into a local, so both views get the same value in this pass.
        java.lang.Boolean isPrivate = mIsPrivate;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so both setIsPrivate(null) and the initial
                // state hand false to showHide, while Boolean.TRUE gives true.
                isPrivateUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isPrivate);
        }

        // Uses the same 0x3 mask as the step above. A pass caused only by invalidateAll (0x2),
        // only by setIsPrivate (0x1) or by both (0x3) updates both views, while flags of 0 skip
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
                com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter.showHide(this.rlSepSearch, isPrivateUnboxed);
                com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter.showHide(this.rlShowSearch, isPrivateUnboxed);
        }
    }
    // bit 0: isPrivate changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

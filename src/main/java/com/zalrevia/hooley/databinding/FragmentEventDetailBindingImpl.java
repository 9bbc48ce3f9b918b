/*
 * Wraps an inflated event-detail layout so code can reach its many views through typed fields
 * instead of repeated lookups. The public constructor has mapBindings walk the view tree once and
 * fill an array whose slots come from the id map built in the static block. The private
 * constructor then casts chosen slots into the superclass's view fields, tags the root and marks
 * the binding dirty. The dirty flags are the only changing state: invalidateAll sets them,
 * hasPendingBindings reads them and executeBindings resets them, each under the instance lock,
 * while assigning objectResponse leaves them untouched.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

/**
 * Binding for a layout whose root is a ScrollView and which declares one variable
 * (objectResponse, only held: no view reads it) and no observable fields. The only dirty flag is 0x1, so a binding pass only clears that flag and
 * writes nothing to any view. All the work is done in the constructor, which resolves the views
 * once by index.
 */
public class FragmentEventDetailBindingImpl extends FragmentEventDetailBinding {

    /**
     * No included layouts are handed to mapBindings, so no child bindings are created and
     * hasPendingBindings only has to check this object's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once when the class loads and shared by every instance; after the static block the
     * shown code only passes it to mapBindings, which looks up each view id in it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    // Maps each view id to its index in the bindings array
    static {
        sIncludes = null;

        // Keys are view ids and values are slots in the bindings array, from 1 to 136. Slot 0 is
        // taken by the root ScrollView. Each value must be unique and below the array size given
        // to mapBindings. It must also be the index that the constructor casts for that view, or a
        // field ends up holding the wrong view.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 goes to rlParent, which the constructor passes on as a LinearLayout; the order of
        // these put calls does not matter, only the slot values do.
        sViewsWithIds.put(R.id.rlParent, 1);
        sViewsWithIds.put(R.id.tvEventName, 2);
        sViewsWithIds.put(R.id.cvMainContent, 3);
        sViewsWithIds.put(R.id.cvEventCover, 4);
        sViewsWithIds.put(R.id.rvCovers, 5);
        sViewsWithIds.put(R.id.llTabs, 6);
        sViewsWithIds.put(R.id.tb1, 7);
        sViewsWithIds.put(R.id.tb2, 8);
        sViewsWithIds.put(R.id.tb3, 9);
        sViewsWithIds.put(R.id.tb4, 10);
        sViewsWithIds.put(R.id.ivCover, 11);
        sViewsWithIds.put(R.id.ivImgCvr, 12);
        sViewsWithIds.put(R.id.rlLive, 13);
        sViewsWithIds.put(R.id.ivLive, 14);
        sViewsWithIds.put(R.id.tvLive, 15);
        sViewsWithIds.put(R.id.tvLiveTimer, 16);
        sViewsWithIds.put(R.id.rlBookMark, 17);
        sViewsWithIds.put(R.id.ivBookmark, 18);
        sViewsWithIds.put(R.id.pbBookMark, 19);
        sViewsWithIds.put(R.id.ivMore, 20);
        sViewsWithIds.put(R.id.pbBuffering, 21);
        sViewsWithIds.put(R.id.llInteraction, 22);
        sViewsWithIds.put(R.id.llLike, 23);
        sViewsWithIds.put(R.id.rlLikeE, 24);
        sViewsWithIds.put(R.id.ivLike, 25);
        sViewsWithIds.put(R.id.pbLike, 26);
        sViewsWithIds.put(R.id.rlLikeLoading, 27);
        sViewsWithIds.put(R.id.llShare, 28);
        sViewsWithIds.put(R.id.ivShare, 29);
        sViewsWithIds.put(R.id.llFollow, 30);
        sViewsWithIds.put(R.id.rlFollowE, 31);
        sViewsWithIds.put(R.id.ivFollow, 32);
        sViewsWithIds.put(R.id.pbFollow, 33);
        sViewsWithIds.put(R.id.rlFollowLoading, 34);
        sViewsWithIds.put(R.id.llAttend, 35);
        sViewsWithIds.put(R.id.rlAttendE, 36);
        sViewsWithIds.put(R.id.ivAttend, 37);
        sViewsWithIds.put(R.id.pbAttend, 38);
        sViewsWithIds.put(R.id.rlAttendLoading, 39);
        sViewsWithIds.put(R.id.cvEventDetail, 40);
        sViewsWithIds.put(R.id.rlEventDetailHead, 41);
        sViewsWithIds.put(R.id.ivEventDetail, 42);
        sViewsWithIds.put(R.id.tvEventDetails, 43);
        sViewsWithIds.put(R.id.cvHost, 44);
        sViewsWithIds.put(R.id.rlHost, 45);
        sViewsWithIds.put(R.id.ivHostPic, 46);
        sViewsWithIds.put(R.id.tvHostName, 47);
        sViewsWithIds.put(R.id.tvHostLocation, 48);
        sViewsWithIds.put(R.id.llStaff, 49);
        sViewsWithIds.put(R.id.tvStaffText, 50);
        sViewsWithIds.put(R.id.btnScanTicket, 51);
        sViewsWithIds.put(R.id.llSponsorCohost, 52);
        sViewsWithIds.put(R.id.tvSponsorCohost, 53);
        sViewsWithIds.put(R.id.llAcceptDecline, 54);
        sViewsWithIds.put(R.id.btnAccept, 55);
        sViewsWithIds.put(R.id.btnDecline, 56);
        sViewsWithIds.put(R.id.cvEventInfo, 57);
        sViewsWithIds.put(R.id.rlEventInfoHead, 58);
        sViewsWithIds.put(R.id.ivEventInfo, 59);
        sViewsWithIds.put(R.id.llEventInfoBottom, 60);
        sViewsWithIds.put(R.id.llEventDate, 61);
        sViewsWithIds.put(R.id.tvEventDate, 62);
        sViewsWithIds.put(R.id.tvEventTimeZone, 63);
        sViewsWithIds.put(R.id.llEventPin, 64);
        sViewsWithIds.put(R.id.tvEventPin, 65);
        sViewsWithIds.put(R.id.llEventLocation, 66);
        sViewsWithIds.put(R.id.ivLocation, 67);
        sViewsWithIds.put(R.id.tvEventLocation, 68);
        sViewsWithIds.put(R.id.btnBookDriver, 69);
        sViewsWithIds.put(R.id.llEventPaid, 70);
        sViewsWithIds.put(R.id.ivEventType, 71);
        sViewsWithIds.put(R.id.tvEventPaid, 72);
        sViewsWithIds.put(R.id.llCharity, 73);
        sViewsWithIds.put(R.id.ivCharity, 74);
        sViewsWithIds.put(R.id.tvCharity, 75);
        sViewsWithIds.put(R.id.btnDonate, 76);
        sViewsWithIds.put(R.id.llTickets, 77);
        sViewsWithIds.put(R.id.llMyTickets, 78);
        sViewsWithIds.put(R.id.ivTicket, 79);
        sViewsWithIds.put(R.id.tvTicket, 80);
        sViewsWithIds.put(R.id.btnBuyTicket, 81);
        sViewsWithIds.put(R.id.llPPV, 82);
        sViewsWithIds.put(R.id.ivPPV, 83);
        sViewsWithIds.put(R.id.tvPPV, 84);
        sViewsWithIds.put(R.id.btnBuyPPV, 85);
        sViewsWithIds.put(R.id.llPublic, 86);
        sViewsWithIds.put(R.id.ivEventCat, 87);
        sViewsWithIds.put(R.id.tvPublic, 88);
        sViewsWithIds.put(R.id.llMinAge, 89);
        sViewsWithIds.put(R.id.tvMinAge, 90);
        sViewsWithIds.put(R.id.llCategory, 91);
        sViewsWithIds.put(R.id.tvCategory, 92);
        sViewsWithIds.put(R.id.llHash, 93);
        sViewsWithIds.put(R.id.tvHashes, 94);
        sViewsWithIds.put(R.id.cvCoHosted, 95);
        sViewsWithIds.put(R.id.rlCoHostHead, 96);
        sViewsWithIds.put(R.id.ivCoHost, 97);
        sViewsWithIds.put(R.id.llCoHosts, 98);
        sViewsWithIds.put(R.id.cvSponsors, 99);
        sViewsWithIds.put(R.id.rlSponsor, 100);
        sViewsWithIds.put(R.id.llSponsors, 101);
        sViewsWithIds.put(R.id.cvGuestList, 102);
        sViewsWithIds.put(R.id.rlGuestListHead, 103);
        sViewsWithIds.put(R.id.ivGuestList, 104);
        sViewsWithIds.put(R.id.llGuestListContent, 105);
        sViewsWithIds.put(R.id.llInvited, 106);
        sViewsWithIds.put(R.id.tvInvited, 107);
        sViewsWithIds.put(R.id.llFollowing, 108);
        sViewsWithIds.put(R.id.tvFollow, 109);
        sViewsWithIds.put(R.id.llAttendEvent, 110);
        sViewsWithIds.put(R.id.tvAttend, 111);
        sViewsWithIds.put(R.id.llInterested, 112);
        sViewsWithIds.put(R.id.tvInterested, 113);
        sViewsWithIds.put(R.id.llEventLikes, 114);
        sViewsWithIds.put(R.id.tvLikeCount, 115);
        sViewsWithIds.put(R.id.llEventShares, 116);
        sViewsWithIds.put(R.id.tvShareCount, 117);
        sViewsWithIds.put(R.id.llEventViews, 118);
        sViewsWithIds.put(R.id.tvEventViews, 119);
        sViewsWithIds.put(R.id.llInterestedPeople, 120);
        sViewsWithIds.put(R.id.tvInterestedPeople, 121);
        sViewsWithIds.put(R.id.llCustomGuestListHead, 122);
        sViewsWithIds.put(R.id.llCustomGuestList, 123);
        sViewsWithIds.put(R.id.cvAnouncements, 124);
        sViewsWithIds.put(R.id.rlAnnouncement, 125);
        sViewsWithIds.put(R.id.tvAnnouncement, 126);
        sViewsWithIds.put(R.id.tvAnnouncementCount, 127);
        sViewsWithIds.put(R.id.ivAnnouncement, 128);
        sViewsWithIds.put(R.id.cvManageEvent, 129);
        sViewsWithIds.put(R.id.rlManageEvent, 130);
        sViewsWithIds.put(R.id.ivManage, 131);
        sViewsWithIds.put(R.id.cvAttention, 132);
        sViewsWithIds.put(R.id.tvAttention, 133);
        sViewsWithIds.put(R.id.cvReason, 134);
        sViewsWithIds.put(R.id.tvCancelReason, 135);
        // 136 is the highest slot in the map, which is why the constructor asks mapBindings for an
        // array of 137.
        sViewsWithIds.put(R.id.tvCohostCount, 136);
    }

    /**
     * Starts with every bit set, so until invalidateAll narrows it to the single bit 0x1 the
     * binding already counts as pending.
     */
    private long mDirtyFlags = -1L;

    /**
     * 137 is the size of the bindings array: slots 0 to 136, the root plus the 136 mapped ids. It
     * has to grow with any new id put into sViewsWithIds.
     */
    public FragmentEventDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before any field of this class is set and returns an Object array of
        // length 137. Slot 0 holds the root, each slot named in sViewsWithIds holds the view
        // carrying that id, and a slot whose id is not found in the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 137, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast below assumes the view at that slot has the stated class. A view of another class
     * makes the cast throw ClassCastException and construction fails, while a null slot passes
     * through as null.
     */
    private FragmentEventDetailBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to act on. Views are passed in the order of the superclass
        // constructor's parameters, not in slot order: the first is slot 55, which the map gives
        // to R.id.btnAccept, and the second is slot 69, R.id.btnBookDriver.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[55]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[81]
            , (android.widget.Button) bindings[56]
            , (android.widget.TextView) bindings[76]
            , (android.widget.Button) bindings[51]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[124]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[132]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[95]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[102]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[129]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[134]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[99]
            , (android.widget.ImageView) bindings[128]
            , (android.widget.Switch) bindings[37]
            , (android.widget.Switch) bindings[18]
            , (android.widget.ImageView) bindings[74]
            , (android.widget.Switch) bindings[97]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.Switch) bindings[42]
            , (android.widget.Switch) bindings[59]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.Switch) bindings[32]
            , (android.widget.Switch) bindings[104]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[46]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Switch) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[131]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[120]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.RelativeLayout) bindings[125]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[96]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[103]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[130]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[100]
            , (com.zalrevia.hooley.utilities.helper.views.TypeFaceRecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[135]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[80]
            );
        // Slot 0 holds the root that mapBindings was given, here a ScrollView, so this field and
        // root refer to the same view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag that marked the root for mapBindings, since it has no use once the
        // slot is filled.
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so that a later lookup from the view, such as
        // DataBindingUtil.getBinding, returns this object.
        setRootTag(root);
        // Runs last so that the pass it requests sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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

    /**
     * Only stores the model. No dirty bit is set and no rebind is requested, so assigning it, even
     * to null, leaves every view as it is.
     */
    public void setObjectResponse(@Nullable com.zalrevia.hooley.data.model.responsemodel.EventDetailModel ObjectResponse) {
        this.mObjectResponse = ObjectResponse;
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
            mDirtyFlags = 0;
        }
    }
}

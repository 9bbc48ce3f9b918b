/*
 * Implements the friends-screen binding. The static table gives 29 view ids the slots 12 to 40;
 * slots 0 to 11 are the root and the eleven other views that executeBindings writes to, and the
 * constructor clears the tags of all twelve. Setting selectedTab or isFetch, directly or through
 * setVariable with ids 15 or 9, stores the value, ORs dirty bit 0x1 or 0x2 and requests a rebind;
 * invalidateAll sets 0x4. executeBindings takes and clears the flags under the lock, recomputes
 * tab visibility and tab text colours when 0x1 or 0x4 is set, and shows or hides the fetching
 * panel when 0x2 or 0x4 is set.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter;
import com.zalrevia.hooley.utilities.enums.ProfileTabSelect;

public class FragmentFriendsBindingImpl extends FragmentFriendsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // View id to bindings slot; the highest slot here, 40, fixes the array size of 41 used
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvTop, 12);
        sViewsWithIds.put(R.id.rlSearchShort, 13);
        sViewsWithIds.put(R.id.ivSearch, 14);
        sViewsWithIds.put(R.id.tvSearch, 15);
        sViewsWithIds.put(R.id.rlMale, 16);
        sViewsWithIds.put(R.id.ivMale, 17);
        sViewsWithIds.put(R.id.rlFemale, 18);
        sViewsWithIds.put(R.id.ivFemale, 19);
        sViewsWithIds.put(R.id.rlOther, 20);
        sViewsWithIds.put(R.id.ivOther, 21);
        sViewsWithIds.put(R.id.rlMore, 22);
        sViewsWithIds.put(R.id.rlSearchLarge, 23);
        sViewsWithIds.put(R.id.ivSearchMain, 24);
        sViewsWithIds.put(R.id.etSearch, 25);
        sViewsWithIds.put(R.id.rlCross, 26);
        sViewsWithIds.put(R.id.ivCross, 27);
        sViewsWithIds.put(R.id.rlBottom, 28);
        sViewsWithIds.put(R.id.tvPeopleCount, 29);
        sViewsWithIds.put(R.id.tvNoData, 30);
        sViewsWithIds.put(R.id.pbLoading, 31);
        sViewsWithIds.put(R.id.llRetry, 32);
        sViewsWithIds.put(R.id.tvNoResponse, 33);
        sViewsWithIds.put(R.id.btnRetry, 34);
        sViewsWithIds.put(R.id.rlAddFriendHooley, 35);
        sViewsWithIds.put(R.id.ivHooley, 36);
        sViewsWithIds.put(R.id.rlContactBook, 37);
        sViewsWithIds.put(R.id.ivContact, 38);
        sViewsWithIds.put(R.id.rlPast, 39);
        sViewsWithIds.put(R.id.ivPast, 40);
    }

    public FragmentFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 covers slots 0 to 40: twelve views placed by tag plus 29 from this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FragmentFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, so slot numbers jump, e.g. btnRetry comes
        // from slot 34 and rlParent from slot 0.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[34]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText) bindings[25]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.Switch) bindings[19]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.Switch) bindings[17]
                , (android.widget.Switch) bindings[21]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.ProgressBar) bindings[31]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[15]
        );
        // These twelve views fill slots 0 to 11; their layout tags are cleared once mapBindings
        // has placed them.
        this.rlAddFriendContent.setTag(null);
        this.rlFetching.setTag(null);
        this.rlParent.setTag(null);
        this.rlRecyclerContent.setTag(null);
        this.rlTop.setTag(null);
        this.rvBlocked.setTag(null);
        this.rvFriends.setTag(null);
        this.rvRequests.setTag(null);
        this.tvAddFriends.setTag(null);
        this.tvBlocked.setTag(null);
        this.tvFriends.setTag(null);
        this.tvRequests.setTag(null);
        // Stores this binding on the root view so later bind calls can find it.
        setRootTag(root);
        // Sets bit 0x4 so the first pass applies both the tab branch and the fetch branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than ORing it; dropping pending 0x1 or 0x2 is harmless because
            // both masks used in executeBindings, 0x5 and 0x6, include 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 and 9 are the variable ids for selectedTab and isFetch; a value of another type fails
        // the cast with ClassCastException, and any other id returns false.
        if (15 == variableId) {
            setSelectedTab((java.lang.Integer) variable);
        } else if (9 == variableId) {
            setIsFetch((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedTab(@Nullable java.lang.Integer SelectedTab) {
        // The field is written before the flag; executeBindings reads fields only after it clears
        // the flags, so the value is applied in the current pass or, if set during a pass, in the
        // next.
        this.mSelectedTab = SelectedTab;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding about id 15; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setIsFetch(@Nullable java.lang.Boolean IsFetch) {
        this.mIsFetch = IsFetch;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Same pattern as setSelectedTab, with bit 0x2 and property id 9.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks the binding dirty for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedTab = mSelectedTab;
        java.lang.Boolean isFetch = mIsFetch;

        boolean selectedTabIntEqualsFriendsTab = false;
        boolean selectedTabIntEqualsBlockedTab = false;
        boolean selectedTabIntEqualsAddFriendTab = false;
        boolean selectedTabIntEqualsRequestsTab = false;
        boolean rlRecyclerContentToVisible = false;
        boolean rlTopToVisible = false;
        boolean safeUnboxIsFetch = false;
        int tvAddFriendsAndroidColorOrangeTvAddFriendsAndroidColorParagraphCustom = 0;
        int tvBlockedAndroidColorOrangeTvBlockedAndroidColorParagraphCustom = 0;
        int tvFriendsAndroidColorOrangeTvFriendsAndroidColorParagraphCustom = 0;
        int tvRequestsAndroidColorOrangeTvRequestsAndroidColorParagraphCustom = 0;

        // Mask 0x5 matches the selectedTab bit 0x1 or the invalidate bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            int friendsTabValue = ProfileTabSelect.FRIENDS.getValue();
            int blockedTabValue = ProfileTabSelect.BLOCKED.getValue();
            int addFriendTabValue = ProfileTabSelect.ADD_FRIEND.getValue();
            int requestsTabValue = ProfileTabSelect.FRIEND_REQUEST.getValue();
            // A null tab unboxes to 0 and is compared as 0.
            int selectedTabInt = ViewDataBinding.safeUnbox(selectedTab);

            // The recycler area shows on every tab except add friend, and the add-friend content
            // only on that tab; e.g. with the friends value, rvFriends and rlTop show, the
            // add-friend content hides and only tvFriends turns orange.
            rlRecyclerContentToVisible = selectedTabInt != addFriendTabValue;
            selectedTabIntEqualsAddFriendTab = selectedTabInt == addFriendTabValue;
            selectedTabIntEqualsBlockedTab = selectedTabInt == blockedTabValue;
            selectedTabIntEqualsFriendsTab = selectedTabInt == friendsTabValue;
            selectedTabIntEqualsRequestsTab = selectedTabInt == requestsTabValue;

            if ((dirtyFlags & 0x5L) != 0) {
                if (rlRecyclerContentToVisible) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedTabIntEqualsAddFriendTab) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedTabIntEqualsBlockedTab) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedTabIntEqualsFriendsTab) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedTabIntEqualsRequestsTab) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
            }

            // Each tab title is orange when its tab is selected, otherwise paragraph_custom; a
            // value that matches none of the four leaves all four titles paragraph_custom.
            tvAddFriendsAndroidColorOrangeTvAddFriendsAndroidColorParagraphCustom = selectedTabIntEqualsAddFriendTab ? getColorFromResource(this.tvAddFriends, R.color.orange) : getColorFromResource(this.tvAddFriends, R.color.paragraph_custom);

            tvBlockedAndroidColorOrangeTvBlockedAndroidColorParagraphCustom = selectedTabIntEqualsBlockedTab ? getColorFromResource(this.tvBlocked, R.color.orange) : getColorFromResource(this.tvBlocked, R.color.paragraph_custom);

            tvFriendsAndroidColorOrangeTvFriendsAndroidColorParagraphCustom = selectedTabIntEqualsFriendsTab ? getColorFromResource(this.tvFriends, R.color.orange) : getColorFromResource(this.tvFriends, R.color.paragraph_custom);

            tvRequestsAndroidColorOrangeTvRequestsAndroidColorParagraphCustom = selectedTabIntEqualsRequestsTab ? getColorFromResource(this.tvRequests, R.color.orange) : getColorFromResource(this.tvRequests, R.color.paragraph_custom);

            // the top bar is shown on the friends and the requests tab
            rlTopToVisible = selectedTabIntEqualsFriendsTab || selectedTabIntEqualsRequestsTab;
            if ((dirtyFlags & 0x5L) != 0) {
                if (rlTopToVisible) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null isFetch unboxes to false, which hides the fetching panel.
            safeUnboxIsFetch = ViewDataBinding.safeUnbox(isFetch);
        }
        // Each view gets its computed flag through CustomBindingAdapter.showHide, and each tab
        // title gets its colour; this runs only when the tab or invalidate bit is set.
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapter.showHide(this.rlAddFriendContent, selectedTabIntEqualsAddFriendTab);
            CustomBindingAdapter.showHide(this.rlRecyclerContent, rlRecyclerContentToVisible);
            CustomBindingAdapter.showHide(this.rlTop, rlTopToVisible);
            CustomBindingAdapter.showHide(this.rvBlocked, selectedTabIntEqualsBlockedTab);
            CustomBindingAdapter.showHide(this.rvFriends, selectedTabIntEqualsFriendsTab);
            CustomBindingAdapter.showHide(this.rvRequests, selectedTabIntEqualsRequestsTab);
            this.tvAddFriends.setTextColor(tvAddFriendsAndroidColorOrangeTvAddFriendsAndroidColorParagraphCustom);
            this.tvBlocked.setTextColor(tvBlockedAndroidColorOrangeTvBlockedAndroidColorParagraphCustom);
            this.tvFriends.setTextColor(tvFriendsAndroidColorOrangeTvFriendsAndroidColorParagraphCustom);
            this.tvRequests.setTextColor(tvRequestsAndroidColorOrangeTvRequestsAndroidColorParagraphCustom);
        }
        // Kept apart from the tab branch, so a change to isFetch alone touches only rlFetching.
        if ((dirtyFlags & 0x6L) != 0) {
            CustomBindingAdapter.showHide(this.rlFetching, safeUnboxIsFetch);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

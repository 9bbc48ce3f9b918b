/*
 * Concrete FragmentEventGalleryBinding: the public constructor collects the views of an inflated
 * gallery layout into a 37-slot array with mapBindings, and the private constructor casts each
 * slot into the parent's parameter order. Slot 0 is the root LinearLayout, stored as rlParent, and
 * ids fill slots 1 to 36. No variables are bound, so the dirty flag only records that a rebind is
 * pending, and executeBindings just clears it.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentEventGalleryBindingImpl extends FragmentEventGalleryBinding {

	/**
	 * Null because the layout binds no included layouts.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Each id maps to a fixed slot that the private constructor reads back; changing a slot
		// here means changing its cast too, for example btnBuyNow at slot 36, which is the first
		// argument.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.top, 1);
		sViewsWithIds.put(R.id.rlSearchBottom, 2);
		sViewsWithIds.put(R.id.llFollowing, 3);
		sViewsWithIds.put(R.id.tvItem1, 4);
		sViewsWithIds.put(R.id.llExplore, 5);
		sViewsWithIds.put(R.id.tvItem2, 6);
		sViewsWithIds.put(R.id.llFriends, 7);
		sViewsWithIds.put(R.id.tvItem3, 8);
		sViewsWithIds.put(R.id.rlTop, 9);
		sViewsWithIds.put(R.id.rlback, 10);
		sViewsWithIds.put(R.id.rlSearchShort, 11);
		sViewsWithIds.put(R.id.ivSearch, 12);
		sViewsWithIds.put(R.id.tvSearch, 13);
		sViewsWithIds.put(R.id.rlEmpty, 14);
		sViewsWithIds.put(R.id.rlList, 15);
		sViewsWithIds.put(R.id.ivList, 16);
		sViewsWithIds.put(R.id.rlGrid, 17);
		sViewsWithIds.put(R.id.ivGrid, 18);
		sViewsWithIds.put(R.id.rlMore, 19);
		sViewsWithIds.put(R.id.rlSearchLarge, 20);
		sViewsWithIds.put(R.id.ivSearchMain, 21);
		sViewsWithIds.put(R.id.rlCross, 22);
		sViewsWithIds.put(R.id.ivCross, 23);
		sViewsWithIds.put(R.id.etSearch, 24);
		sViewsWithIds.put(R.id.pbAll, 25);
		sViewsWithIds.put(R.id.rvAll, 26);
		sViewsWithIds.put(R.id.rvTrending, 27);
		sViewsWithIds.put(R.id.rvFriends, 28);
		sViewsWithIds.put(R.id.tvNoData, 29);
		sViewsWithIds.put(R.id.rlFetching, 30);
		sViewsWithIds.put(R.id.llppvView, 31);
		sViewsWithIds.put(R.id.ivPrivate, 32);
		sViewsWithIds.put(R.id.tvEventName, 33);
		sViewsWithIds.put(R.id.tvEventDescription, 34);
		sViewsWithIds.put(R.id.tvEventPrice, 35);
		sViewsWithIds.put(R.id.btnBuyNow, 36);
	}

	// dirty flag
	private long mDirtyFlags = -1L;

	public FragmentEventGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 37 is the highest slot, 36, plus one for the root; a smaller count would leave no room
		// for btnBuyNow.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
	}

	private FragmentEventGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable fields, which is why onFieldChange below never reacts.
		super(bindingComponent, root, 0
				, (android.widget.Button) bindings[36]
				, (com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText) bindings[24]
				, (android.widget.ImageView) bindings[23]
				, (android.widget.Switch) bindings[18]
				, (android.widget.Switch) bindings[16]
				, (android.widget.ImageView) bindings[32]
				, (android.widget.ImageView) bindings[12]
				, (android.widget.ImageView) bindings[21]
				, (android.widget.LinearLayout) bindings[5]
				, (android.widget.LinearLayout) bindings[3]
				, (android.widget.LinearLayout) bindings[7]
				, (android.widget.LinearLayout) bindings[31]
				, (android.widget.ProgressBar) bindings[25]
				, (android.widget.RelativeLayout) bindings[22]
				, (android.widget.RelativeLayout) bindings[14]
				, (android.widget.RelativeLayout) bindings[30]
				, (android.widget.RelativeLayout) bindings[17]
				, (android.widget.RelativeLayout) bindings[15]
				, (android.widget.RelativeLayout) bindings[19]
				, (android.widget.LinearLayout) bindings[0]
				, (android.widget.RelativeLayout) bindings[2]
				, (android.widget.RelativeLayout) bindings[20]
				, (android.widget.RelativeLayout) bindings[11]
				, (android.widget.RelativeLayout) bindings[9]
				, (android.widget.LinearLayout) bindings[10]
				, (androidx.recyclerview.widget.RecyclerView) bindings[26]
				, (androidx.recyclerview.widget.RecyclerView) bindings[28]
				, (com.felipecsl.asymmetricgridview.AsymmetricRecyclerView) bindings[27]
				, (android.widget.RelativeLayout) bindings[1]
				, (android.widget.TextView) bindings[34]
				, (android.widget.TextView) bindings[33]
				, (android.widget.TextView) bindings[35]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[8]
				, (android.widget.TextView) bindings[29]
				, (android.widget.TextView) bindings[13]
		);
		// The root here is rlParent, so its tag is cleared through that field; setRootTag then
		// ties this binding to root.
		this.rlParent.setTag(null);
		setRootTag(root);
		// Leaves the flag at 0x1 and schedules executeBindings.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The lock is shared with hasPendingBindings and executeBindings, which read and clear
			// the same flag.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// True from construction, because the flag starts at -1, and stays true until
		// executeBindings runs.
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
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Only resets the flag; no expression updates any view.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}

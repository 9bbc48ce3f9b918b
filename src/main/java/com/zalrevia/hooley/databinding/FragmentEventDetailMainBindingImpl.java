/*
 * Concrete binding that collects the ids of 28 views plus the root RelativeLayout from an inflated
 * layout and hands them to FragmentEventDetailMainBinding. The public constructor walks the view
 * tree with mapBindings into a 29-slot array, and the private constructor casts each slot into the
 * parent's constructor. No variables or expressions are bound, so the dirty flag only records that
 * a rebind is pending: invalidateAll sets one bit and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentEventDetailMainBindingImpl extends FragmentEventDetailMainBinding {

	/**
	 * Null because this layout binds no included layouts.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Maps each view id to a fixed slot in the bindings array; slot 0 is reserved for the
		// root, so ids start at 1 and the highest slot, 28, must stay below the 29 passed to
		// mapBindings.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rlHeader, 1);
		sViewsWithIds.put(R.id.llBack, 2);
		sViewsWithIds.put(R.id.llHome, 3);
		sViewsWithIds.put(R.id.tvToolbarTitle, 4);
		sViewsWithIds.put(R.id.llSearch, 5);
		sViewsWithIds.put(R.id.llNotification, 6);
		sViewsWithIds.put(R.id.ivNotification, 7);
		sViewsWithIds.put(R.id.cardView, 8);
		sViewsWithIds.put(R.id.llDetails, 9);
		sViewsWithIds.put(R.id.ivDetail, 10);
		sViewsWithIds.put(R.id.tvDetail, 11);
		sViewsWithIds.put(R.id.llWhosHere, 12);
		sViewsWithIds.put(R.id.ivWhosHere, 13);
		sViewsWithIds.put(R.id.ivWhosHereLiveCircle, 14);
		sViewsWithIds.put(R.id.tvWhosHere, 15);
		sViewsWithIds.put(R.id.llCamera, 16);
		sViewsWithIds.put(R.id.ivCamera, 17);
		sViewsWithIds.put(R.id.tvCamera, 18);
		sViewsWithIds.put(R.id.llGallery, 19);
		sViewsWithIds.put(R.id.ivGallery, 20);
		sViewsWithIds.put(R.id.ivGalleryLiveCircle, 21);
		sViewsWithIds.put(R.id.tvGallery, 22);
		sViewsWithIds.put(R.id.llChat, 23);
		sViewsWithIds.put(R.id.ivChat, 24);
		sViewsWithIds.put(R.id.ivChatStreamLiveCircle, 25);
		sViewsWithIds.put(R.id.tvChat, 26);
		sViewsWithIds.put(R.id.llSlider, 27);
		sViewsWithIds.put(R.id.vpEvents, 28);
	}

	// views
	@NonNull
	private final RelativeLayout rootLayout;
	// dirty flag
	private long mDirtyFlags = -1L;

	public FragmentEventDetailMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The 29 must be the highest slot plus one; adding a view means a new id entry, a larger
		// count and a new cast below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
	}

	private FragmentEventDetailMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order: cardView comes first from
		// slot 8, then ivCamera from slot 17.
		super(bindingComponent, root, 0
				, (androidx.cardview.widget.CardView) bindings[8]
				, (android.widget.ImageView) bindings[17]
				, (android.widget.ImageView) bindings[24]
				, (android.widget.ImageView) bindings[25]
				, (android.widget.ImageView) bindings[10]
				, (android.widget.ImageView) bindings[20]
				, (android.widget.ImageView) bindings[21]
				, (android.widget.ImageView) bindings[7]
				, (android.widget.ImageView) bindings[13]
				, (android.widget.ImageView) bindings[14]
				, (android.widget.LinearLayout) bindings[2]
				, (android.widget.LinearLayout) bindings[16]
				, (android.widget.LinearLayout) bindings[23]
				, (android.widget.LinearLayout) bindings[9]
				, (android.widget.LinearLayout) bindings[19]
				, (android.widget.LinearLayout) bindings[3]
				, (android.widget.RelativeLayout) bindings[6]
				, (android.widget.LinearLayout) bindings[5]
				, (android.widget.LinearLayout) bindings[27]
				, (android.widget.LinearLayout) bindings[12]
				, (android.widget.LinearLayout) bindings[1]
				, (android.widget.TextView) bindings[18]
				, (android.widget.TextView) bindings[26]
				, (android.widget.TextView) bindings[11]
				, (android.widget.TextView) bindings[22]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[15]
				, (com.zalrevia.hooley.utilities.helper.views.NonSwipeableViewPager) bindings[28]
		);
		// Slot 0 holds the layout root itself rather than a view found by id.
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		// Clears the plain tag that mapBindings used to find the root; setRootTag then records
		// this binding on the root view.
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Starts with a rebind pending, so executeBindings runs once after construction.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The lock is shared with hasPendingBindings and executeBindings, which read and reset the
		// same flag.
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	/**
	 * True from construction, because the flag starts at -1, until the first executeBindings sets
	 * it to 0.
	 */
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
		boolean variableSet = true;
		return variableSet;
	}

	/**
	 * Always false because the parent is built with zero observable fields, so there is nothing to
	 * react to.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}

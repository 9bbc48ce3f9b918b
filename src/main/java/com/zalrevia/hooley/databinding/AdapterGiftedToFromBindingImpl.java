/*
 * Fills the user row of adapter_gifted_to_from from a TicketDetailsResponseModel.User. setModel,
 * or setVariable with id 13, stores the model, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2 instead. When the rebind runs, executeBindings takes and clears the
 * flags under the lock, reads the url, full name and count from the model, and writes the image
 * and both texts whenever either bit was set.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel;
import com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterGiftedToFromBindingImpl extends AdapterGiftedToFromBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rlHooleyUser is found by id, at slot 4. Slots 1 to 3 have no entry here because
        // mapBindings finds those views through their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.rlHooleyUser, 4);
    }

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; the initial -1 sets both, so the
     * first executeBindings writes every view.
     */
    private long mDirtyFlags = -1L;

    public AdapterGiftedToFromBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the three tagged views at 1 to 3, and rlHooleyUser at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterGiftedToFromBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Removes the tags that mapBindings used to locate these views; setRootTag then stores
        // this binding on the root.
        this.civProfilePic.setTag(null);
        this.rlParent.setTag(null);
        this.tvTicketCount.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id that setModel passes to notifyPropertyChanged; any other id returns
        // false and leaves the model unchanged.
        if (13 == variableId) {
            setModel((TicketDetailsResponseModel.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable TicketDetailsResponseModel.User Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is scheduled, and the views keep their
        // old values until executeBindings runs.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one synchronized block means a setModel that arrives later in
            // this method sets a fresh bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelGetUrl = null;
        // Reads the field once so that all three values below come from the same model object.
        TicketDetailsResponseModel.User model = mModel;
        String modelTicketCountTickets = null;
        String modelFullName = null;
        int modelTicketCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, the url and name stay null and the count stays 0, so the ticket
                // text becomes 0 Tickets.
                if (model != null) {
                    // read model.url
                    modelGetUrl = model.getUrl();
                    // read model.fullName
                    modelFullName = model.getFullName();
                    // read model.count
                    modelTicketCount = model.getCount();
                }


                // read model.count + " Tickets"
                modelTicketCountTickets = (modelTicketCount) + (" Tickets");
        }
        // For example, a user with count 3 shows 3 Tickets in tvTicketCount and its full name in
        // tvUserName.
        if ((dirtyFlags & 0x3L) != 0) {

            // setImage receives null when there is no model.
            CustomBindingAdapter.setImage(this.civProfilePic, modelGetUrl);
            TextViewBindingAdapter.setText(this.tvTicketCount, modelTicketCountTickets);
            TextViewBindingAdapter.setText(this.tvUserName, modelFullName);
        }
    }
}

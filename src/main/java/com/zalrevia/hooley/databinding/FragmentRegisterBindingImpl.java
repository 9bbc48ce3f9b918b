/*
 * Connects the fragment_register view tree, rooted in a ScrollView, to the 44 typed fields of
 * FragmentRegisterBinding. The public constructor calls mapBindings with a 45-slot array driven by
 * the id table. The private constructor casts each slot and passes the views in field order to the
 * superclass, then clears the root's tag, stores itself on the root and requests a first rebind.
 * With no variables or observed fields, the dirty flag is the only state. invalidateAll sets it to
 * 1, executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvNext, 3);
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.tvv, 5);
        sViewsWithIds.put(R.id.rlField1, 6);
        sViewsWithIds.put(R.id.rlFName, 7);
        sViewsWithIds.put(R.id.rlFNField, 8);
        sViewsWithIds.put(R.id.edFname, 9);
        sViewsWithIds.put(R.id.ivFName, 10);
        sViewsWithIds.put(R.id.rlField2, 11);
        sViewsWithIds.put(R.id.rlLName, 12);
        sViewsWithIds.put(R.id.rlLNField, 13);
        sViewsWithIds.put(R.id.edLname, 14);
        sViewsWithIds.put(R.id.ivLName, 15);
        sViewsWithIds.put(R.id.rlField3, 16);
        sViewsWithIds.put(R.id.rlEmail, 17);
        sViewsWithIds.put(R.id.rlEField, 18);
        sViewsWithIds.put(R.id.edEmail, 19);
        sViewsWithIds.put(R.id.ivEmail, 20);
        sViewsWithIds.put(R.id.rlField4, 21);
        sViewsWithIds.put(R.id.rlPass, 22);
        sViewsWithIds.put(R.id.rlPField, 23);
        sViewsWithIds.put(R.id.edPass, 24);
        sViewsWithIds.put(R.id.ivPass, 25);
        sViewsWithIds.put(R.id.cbViewPass, 26);
        sViewsWithIds.put(R.id.rlField5, 27);
        sViewsWithIds.put(R.id.rlCPass, 28);
        sViewsWithIds.put(R.id.rlCPField, 29);
        sViewsWithIds.put(R.id.edCPass, 30);
        sViewsWithIds.put(R.id.ivCPass, 31);
        sViewsWithIds.put(R.id.cbViewPass1, 32);
        sViewsWithIds.put(R.id.text, 33);
        sViewsWithIds.put(R.id.rlNext, 34);
        sViewsWithIds.put(R.id.tvSignUp, 35);
        sViewsWithIds.put(R.id.tvText, 36);
        sViewsWithIds.put(R.id.llTerms, 37);
        sViewsWithIds.put(R.id.tvTerms, 38);
        sViewsWithIds.put(R.id.tvPrivacy, 39);
        sViewsWithIds.put(R.id.llSocialSign, 40);
        sViewsWithIds.put(R.id.rlSignInApple, 41);
        sViewsWithIds.put(R.id.rlSignInFacebook, 42);
        sViewsWithIds.put(R.id.rlSignInGoogle, 43);
        // Entries cover slots 1 to 44 in the order their views appear. Adding a view id means
        // adding an entry here, growing the size passed to mapBindings past the new highest slot,
        // and adding a cast and superclass argument in field order.
        sViewsWithIds.put(R.id.tvSignIn, 44);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 45 because the highest slot is 44 and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.edEmail maps to 19, so bindings[19] is cast to TypeFaceEditText and
        // passed as the edEmail argument. Because of field order, bindings[26] (cbViewPass) comes
        // first and bindings[5] (tvv) last. Slot 2 arrives as the LinearLayout ivBack and slot 3
        // as the TextView tvNext.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText) bindings[30]
            , (com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText) bindings[19]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[14]
            , (com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root. The cast raises ClassCastException if the layout's top element stops
        // being a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag drops the layout marker used during inflation. setRootTag then records
        // this binding on the root, so bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for later rather than running it now. executePendingBindings
        // forces it at once.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted, no value is kept and the
        // result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed field to report a change, so nothing
        // here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions write into views, so a rebind only clears the flag and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds typed references to every id-bearing view of the fragment_register layout. These are three
 * TypeFaceEditText and two EditText inputs, their icons and RelativeLayout containers, several
 * TextViews, and three sign-in containers grouped in a LinearLayout. The protected constructor
 * assigns all 44 public final fields once, from views the implementation extracts, and they never
 * change afterwards. The inflate overloads build the tree from R.layout.fragment_register through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing root of that layout.
 * Overloads lacking a component substitute DataBindingUtil.getDefaultComponent().
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * This is an ImageView even though its prefix suggests a check box. Code that toggles it must
   * manage its own state rather than read a checked flag.
   */
  @NonNull
  public final ImageView cbViewPass;

  @NonNull
  public final ImageView cbViewPass1;

  /**
   * edCPass, edEmail and edPass use TypeFaceEditText, while edFname and edLname are plain
   * EditText. Changing any of them in the layout means changing both this field type and the
   * implementation's cast, or the cast fails at runtime.
   */
  @NonNull
  public final TypeFaceEditText edCPass;

  @NonNull
  public final TypeFaceEditText edEmail;

  @NonNull
  public final EditText edFname;

  @NonNull
  public final EditText edLname;

  @NonNull
  public final TypeFaceEditText edPass;

  /**
   * ivBack is a LinearLayout container, not an ImageView, despite its prefix. Listener and cast
   * code must treat it as a layout.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivCPass;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFName;

  @NonNull
  public final ImageView ivLName;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final LinearLayout llSocialSign;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlCPField;

  @NonNull
  public final RelativeLayout rlCPass;

  @NonNull
  public final RelativeLayout rlEField;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlFNField;

  @NonNull
  public final RelativeLayout rlFName;

  /**
   * rlField1 to rlField5 are separate containers from the rlFName, rlLName, rlEmail, rlPass and
   * rlCPass layouts. Each sits at its own slot in the implementation's id table, so the two sets
   * are not interchangeable.
   */
  @NonNull
  public final RelativeLayout rlField1;

  @NonNull
  public final RelativeLayout rlField2;

  @NonNull
  public final RelativeLayout rlField3;

  @NonNull
  public final RelativeLayout rlField4;

  @NonNull
  public final RelativeLayout rlField5;

  @NonNull
  public final RelativeLayout rlLNField;

  @NonNull
  public final RelativeLayout rlLName;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlPField;

  @NonNull
  public final RelativeLayout rlPass;

  @NonNull
  public final RelativeLayout rlSignInApple;

  @NonNull
  public final RelativeLayout rlSignInFacebook;

  @NonNull
  public final RelativeLayout rlSignInGoogle;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The field name is simply text and maps to R.id.text, so a search for that id finds this view.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvv;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, and each
   * argument must match the field of the same name. Many arguments share a type, for example
   * twenty RelativeLayouts. A misordered pair would compile and silently bind the wrong view.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbViewPass, ImageView cbViewPass1, TypeFaceEditText edCPass,
      TypeFaceEditText edEmail, EditText edFname, EditText edLname, TypeFaceEditText edPass,
      LinearLayout ivBack, ImageView ivCPass, ImageView ivEmail, ImageView ivFName,
      ImageView ivLName, ImageView ivPass, LinearLayout llSocialSign, LinearLayout llTerms,
      LinearLayout llTitle, RelativeLayout rlCPField, RelativeLayout rlCPass,
      RelativeLayout rlEField, RelativeLayout rlEmail, RelativeLayout rlFNField,
      RelativeLayout rlFName, RelativeLayout rlField1, RelativeLayout rlField2,
      RelativeLayout rlField3, RelativeLayout rlField4, RelativeLayout rlField5,
      RelativeLayout rlLNField, RelativeLayout rlLName, RelativeLayout rlNext,
      RelativeLayout rlPField, RelativeLayout rlPass, RelativeLayout rlSignInApple,
      RelativeLayout rlSignInFacebook, RelativeLayout rlSignInGoogle, RelativeLayout rlTop,
      TextView text, TextView tvNext, TextView tvPrivacy, TextView tvSignIn, TextView tvSignUp,
      TextView tvTerms, TextView tvText, TextView tvv) {
    // Base binding state is set up before any field is assigned. _localFieldCount is the count of
    // observable fields, 0 in the implementation.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbViewPass = cbViewPass;
    this.cbViewPass1 = cbViewPass1;
    this.edCPass = edCPass;
    this.edEmail = edEmail;
    this.edFname = edFname;
    this.edLname = edLname;
    this.edPass = edPass;
    this.ivBack = ivBack;
    this.ivCPass = ivCPass;
    this.ivEmail = ivEmail;
    this.ivFName = ivFName;
    this.ivLName = ivLName;
    this.ivPass = ivPass;
    this.llSocialSign = llSocialSign;
    this.llTerms = llTerms;
    this.llTitle = llTitle;
    this.rlCPField = rlCPField;
    this.rlCPass = rlCPass;
    this.rlEField = rlEField;
    this.rlEmail = rlEmail;
    this.rlFNField = rlFNField;
    this.rlFName = rlFName;
    this.rlField1 = rlField1;
    this.rlField2 = rlField2;
    this.rlField3 = rlField3;
    this.rlField4 = rlField4;
    this.rlField5 = rlField5;
    this.rlLNField = rlLNField;
    this.rlLName = rlLName;
    this.rlNext = rlNext;
    this.rlPField = rlPField;
    this.rlPass = rlPass;
    this.rlSignInApple = rlSignInApple;
    this.rlSignInFacebook = rlSignInFacebook;
    this.rlSignInGoogle = rlSignInGoogle;
    this.rlTop = rlTop;
    this.text = text;
    this.tvNext = tvNext;
    this.tvPrivacy = tvPrivacy;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
    this.tvTerms = tvTerms;
    this.tvText = tvText;
    this.tvv = tvv;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component keeps binding adapters from any globally set DataBindingComponent in
    // effect for this screen.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is also added to root. With false,
    // root only provides layout params.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root view carries no parent layout params until
    // the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false makes this the detached variant of the four-argument
    // inflate.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_register layout. The downcast raises
    // ClassCastException if the lookup yields a binding of any other type.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}

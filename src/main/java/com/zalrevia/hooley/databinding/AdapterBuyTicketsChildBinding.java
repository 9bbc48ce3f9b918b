/*
 * Gives typed, non-null access to the views of the adapter_buy_tickets_child layout: buttons, a
 * donation input, counter and amount labels, and the containers around them. Instances come only
 * from the static inflate and bind helpers, which look the layout up through ViewDataBinding with
 * either a passed component or DataBindingUtil.getDefaultComponent. A subclass finds each view and
 * hands it to the protected constructor, which fills the final fields once. The class sets no text
 * and holds no state beyond those references.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class AdapterBuyTicketsChildBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuyPPV;

  @NonNull
  public final Button btnDonate;

  @NonNull
  public final CardView cvSelection;

  /**
   * EditText, the one field typed for user input; getText returns an Editable rather than a
   * String.
   */
  @NonNull
  public final EditText etDonation;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLeftLabels;

  @NonNull
  public final RelativeLayout rlBuyContainer;

  @NonNull
  public final RelativeLayout rlBuyTickets;

  @NonNull
  public final RelativeLayout rlCharitySelection;

  /**
   * LinearLayout despite the rl prefix, like rlTopContent. The subclass cast must use the same
   * type, or construction throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlFee;

  @NonNull
  public final RelativeLayout rlInfoHead;

  @NonNull
  public final RelativeLayout rlMinus;

  @NonNull
  public final RelativeLayout rlPPVBottomContent;

  @NonNull
  public final RelativeLayout rlPlus;

  @NonNull
  public final RelativeLayout rlSelection;

  @NonNull
  public final RelativeLayout rlTicketBottomContent;

  @NonNull
  public final LinearLayout rlTopContent;

  @NonNull
  public final TextView tvAbsorbedFee;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableCount;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCharityCollectedAmount;

  @NonNull
  public final TextView tvCharityTargetAmount;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvPPVPriceWithFee;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Typed as plain View, so only generic View methods such as setVisibility are available without
   * a cast; vTicket is the same.
   */
  @NonNull
  public final View vMain;

  @NonNull
  public final View vTicket;

  /**
   * Copies each argument into the same-named field. The list is positional, with many TextViews
   * and RelativeLayouts in a row, so a reordered subclass call compiles yet binds the wrong views.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected AdapterBuyTicketsChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBuyPPV, Button btnDonate, CardView cvSelection,
      EditText etDonation, LinearLayout llInfo, LinearLayout llLeftLabels,
      RelativeLayout rlBuyContainer, RelativeLayout rlBuyTickets,
      RelativeLayout rlCharitySelection, LinearLayout rlFee, RelativeLayout rlInfoHead,
      RelativeLayout rlMinus, RelativeLayout rlPPVBottomContent, RelativeLayout rlPlus,
      RelativeLayout rlSelection, RelativeLayout rlTicketBottomContent, LinearLayout rlTopContent,
      TextView tvAbsorbedFee, TextView tvAmount, TextView tvAvailable, TextView tvAvailableCount,
      TextView tvCategory, TextView tvCharityCollectedAmount, TextView tvCharityTargetAmount,
      TextView tvCounter, TextView tvFee, TextView tvPPVPriceWithFee, TextView tvSubTotal,
      TextView tvTotalAmount, View vMain, View vTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyPPV = btnBuyPPV;
    this.btnDonate = btnDonate;
    this.cvSelection = cvSelection;
    this.etDonation = etDonation;
    this.llInfo = llInfo;
    this.llLeftLabels = llLeftLabels;
    this.rlBuyContainer = rlBuyContainer;
    this.rlBuyTickets = rlBuyTickets;
    this.rlCharitySelection = rlCharitySelection;
    this.rlFee = rlFee;
    this.rlInfoHead = rlInfoHead;
    this.rlMinus = rlMinus;
    this.rlPPVBottomContent = rlPPVBottomContent;
    this.rlPlus = rlPlus;
    this.rlSelection = rlSelection;
    this.rlTicketBottomContent = rlTicketBottomContent;
    this.rlTopContent = rlTopContent;
    this.tvAbsorbedFee = tvAbsorbedFee;
    this.tvAmount = tvAmount;
    this.tvAvailable = tvAvailable;
    this.tvAvailableCount = tvAvailableCount;
    this.tvCategory = tvCategory;
    this.tvCharityCollectedAmount = tvCharityCollectedAmount;
    this.tvCharityTargetAmount = tvCharityTargetAmount;
    this.tvCounter = tvCounter;
    this.tvFee = tvFee;
    this.tvPPVPriceWithFee = tvPPVPriceWithFee;
    this.tvSubTotal = tvSubTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.vMain = vMain;
    this.vTicket = vTicket;
  }

  /**
   * With attachToRoot false, the view comes back unattached but sized by root's layout parameters;
   * true adds it to root at once.
   */
  @NonNull
  public static AdapterBuyTicketsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.adapter_buy_tickets_child through the base class and returns the binding
   * made for it with the given component.
   */
  @Deprecated
  @NonNull
  public static AdapterBuyTicketsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBuyTicketsChildBinding>inflateInternal(inflater, R.layout.adapter_buy_tickets_child, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view carries no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static AdapterBuyTicketsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBuyTicketsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBuyTicketsChildBinding>inflateInternal(inflater, R.layout.adapter_buy_tickets_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_buy_tickets_child, using the default component.
   */
  public static AdapterBuyTicketsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBuyTicketsChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, hence the cast back to this type.
    return (AdapterBuyTicketsChildBinding)bind(component, view, R.layout.adapter_buy_tickets_child);
  }
}

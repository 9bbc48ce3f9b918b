/*
 * Collects a cardholder name, card number, expiry and CVC, reformats the number and date while
 * they are typed, and adds the card to the account through Stripe and the backend. Tapping Add
 * checks the fields and builds a Stripe Card, then asks the server about the stored phone number
 * (request code 11). If the number is verified, processPayment tokenizes the card and addCard
 * sends the token (request code 1). Otherwise PaymentVerificationCodeFragment is pushed, and its
 * RESULT_OK comes back through onActivityResult to processPayment. The companion flags set by
 * newInstance decide how a successful add is reported back.
 */
package com.zalrevia.hooley.view.ui.main.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.AddCardRequest
import com.zalrevia.hooley.data.model.requestmodel.VerifyNumberRequestModel
import com.zalrevia.hooley.data.model.requestmodel.VerifyPhoneNumberModel
import com.zalrevia.hooley.data.model.responsemodel.AddCardResponse
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentSetupCardBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.stripe.android.Stripe
import com.stripe.android.TokenCallback
import com.stripe.android.model.Card
import com.stripe.android.model.Token

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response

class SetupCardFragment : BaseFragment(), View.OnTouchListener, View.OnFocusChangeListener, ResponseHandler {

    /**
     * Set by the card-number watcher when the leading digits match a prefix pattern, and read by
     * onFocusChange to reject a number before the date or CVC field can be used.
     */
    private var found: Boolean = false
    /**
     * Length of etDate captured in beforeTextChanged. It lets afterTextChanged tell typing from
     * deletion, so backspacing "12/" to "12" (old length 3) does not append "/" again.
     */
    var oldLength: Int = 0
    lateinit var paymentVerificationFragment: PaymentVerificationCodeFragment

    /**
     * Reused to carry cardId and the other result extras to the target fragment in onSuccess.
     */
    private var intent = Intent()
    private var stripeToken = ""
    /**
     * Country code and phone number are read once, when the fragment is constructed, and are sent
     * in the verification request.
     */
    private var cc = ZalreVia.db.getString("country_code")
    private var phoneNumberText = ZalreVia.db.getString("user_phone_number")

    /**
     * Request code given to the verification fragment and matched in onActivityResult.
     */
    private val PAYMENT_CODE = 1111
    private val CARD_NUMBER_TOTAL_SYMBOLS = 19 // size of pattern 0000 0000 0000 0000
    private val CARD_NUMBER_TOTAL_DIGITS = 16 // max numbers of digits in pattern: 0000 x 4
    /**
     * Used by isInputCorrect: every 0-based index i with (i + 1) % 5 == 0 (4, 9, 14) must hold the
     * divider.
     */
    private val CARD_NUMBER_DIVIDER_MODULO = 5 // means divider position is every 5th symbol beginning with 1
    /**
     * Used by concatString: a divider goes after digit slots 3, 7 and 11, giving "dddd dddd dddd
     * dddd" for 16 digits, which is 19 symbols.
     */
    private val CARD_NUMBER_DIVIDER_POSITION = CARD_NUMBER_DIVIDER_MODULO - 1 // means divider position is every 4th symbol beginning with 0
    private val CARD_NUMBER_DIVIDER = ' '

    private val CARD_DATE_TOTAL_SYMBOLS = 5 // size of pattern MM/YY
    private val CARD_DATE_TOTAL_DIGITS = 4 // max numbers of digits in pattern: MM + YY
    private val CARD_DATE_DIVIDER_MODULO = 3 // means divider position is every 3rd symbol beginning with 1
    private val CARD_DATE_DIVIDER_POSITION = CARD_DATE_DIVIDER_MODULO - 1 // means divider position is every 2nd symbol
    // beginning with 0
    private val CARD_DATE_DIVIDER = '/'

    lateinit var binding: FragmentSetupCardBinding
    lateinit var card:Card

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_setup_card, container, false)
        settingMethods()
        return binding.root
    }

    private fun settingMethods() {
        binding.llBack.setOnClickListener { BaseActivity.activity.onBackPressed() }

        binding.etCard.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                if (binding.etCard.text!!.isNotEmpty()){
                    if (!isInputCorrect(s, CARD_NUMBER_TOTAL_SYMBOLS, CARD_NUMBER_DIVIDER_MODULO, CARD_NUMBER_DIVIDER)) {
                        // Keeps at most 16 digits and regroups them, e.g. "41111" becomes "4111
                        // 1". The replace re-enters this watcher, but the regrouped text passes
                        // isInputCorrect, so the second pass changes nothing.
                        s.replace(0, s.length, concatString(getDigitArray(s, CARD_NUMBER_TOTAL_DIGITS),
                            CARD_NUMBER_DIVIDER_POSITION, CARD_NUMBER_DIVIDER))
                    }
                    // The patterns are anchored with ^ and $, so they are tried against the first
                    // two to four digits of the field, e.g. "41" or "6011". Once set,
                    // found stays true as more digits are typed and is cleared only when the field
                    // is emptied.
                    for (i in listOfPattern().indices) {
                        if ((2..4).any { n -> binding.etCard.text!!.filter { it.isDigit() }.take(n).matches(listOfPattern()[i].toRegex()) }) {
                            found = true
                            return
                        }
                    }
                }else{
                    found = false
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int,
                                           count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
            }
        })


        binding.etDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                oldLength = binding.etDate.text!!.length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // A first digit of 2-9 cannot start a two-digit month, so a zero is put in front
                // ("5" becomes "05") so that it can pass the 01-12 month check below.
                if (s.length == 1 && (binding.etDate.text!! as CharSequence).matches("[2-9]".toRegex())) {
                    binding.etDate.setText(s.insert(0, "0"))
                    binding.etDate.text!!.append("")
                    binding.etDate.setSelection(binding.etDate.text!!.length)
                }
                // When typing reaches two characters they must form a month 01-12; a valid month
                // gets "/" appended to give "MM/", anything else clears the field.
                if (s.length == 2 && s.length > oldLength) {
                    if ((binding.etDate.text!! as CharSequence).matches("^(1[0-2]|0[1-9])$".toRegex())) {
                        binding.etDate.text!!.append("")
                        binding.etDate.text!!.append("/")
                        binding.etDate.setSelection(binding.etDate.text!!.length)
                    } else {
                        binding.etDate.setText("")
                    }
                }
            }
        })

        binding.etCard.setOnTouchListener(this)
        binding.etDate.setOnTouchListener(this)
        binding.etCVC.setOnTouchListener(this)

        binding.etCard.onFocusChangeListener = this
        binding.etDate.onFocusChangeListener = this
        binding.etCVC.onFocusChangeListener = this

        binding.rlAddCard.setOnClickListener {
            hideKeyboard(binding.root)

            if (validateCard()) {
                // Reaching this point means validateCard found every field non-empty; the month is
                // the text before "/".
                val month = Integer.parseInt(binding.etDate.text.toString().split("/")[0])
                // Text such as "05/" has no year after the slash, so the toast is shown and
                // nothing is sent. For "05/27" the month is 5 and the year is 27.
                val year = binding.etDate.text.toString().split("/").getOrNull(1)?.toIntOrNull() ?: run {
                    showToastMessage(BaseActivity.activity, "Please enter valid card")
                    return@setOnClickListener
                }
                val cvs = binding.etCVC.text.toString()
                val number = binding.etCard.text.toString()

                // Kept in a field because tokenizing happens later in processPayment, possibly
                // only after the verification fragment returns.
                card = Card(number, month, year, cvs)
                card.name = binding.etName.text.toString()
                // Stripe's own check of number, expiry and CVC; only a card that passes it starts
                // the phone verification.
                if (card.validateCard())
                    sendVerificationCode()
                else
                    showToastMessage(BaseActivity.activity, "Please enter valid card")
            } else {
                showToastMessage(BaseActivity.activity, "Please fill all fields")
            }
        }
    }

    private fun concatString(digits: CharArray, dividerPosition: Int, divider: Char): String {
        val formatted = StringBuilder()

        for (i in digits.indices) {
            if (digits[i].toInt() != 0) {
                formatted.append(digits[i])
                if (i > 0 && i < digits.size - 1 && (i + 1) % dividerPosition == 0) {
                    formatted.append(divider)
                }
            }
        }

        return formatted.toString()
    }

    private fun sendVerificationCode() {
        showLoader(BaseActivity.activity)
        // The same value is computed again when the verification fragment is created, so the
        // server request and the fragment get matching numbers.
        val x = if (isFromSideMenu) 5 else 4
        val requestModel =
            VerifyNumberRequestModel(ZalreVia.db.getString("user_auth_id"), phoneNumberText,
                cc, cc + phoneNumberText, x)
        // Request code 11 sends the reply to the 11 branches of onSuccess, onFailure and
        // onApiCrash.
        RestCaller<VerifyPhoneNumberModel>(this, ZalreVia.restClient.verifyPhoneNumber(requestModel),
            11)
    }


    /**
     * The loader shown here stays up through a successful tokenization, which chains straight into
     * addCard; the code 1 callbacks dismiss it. A tokenization error dismisses it here and shows
     * the error message.
     */
    private fun processPayment() {
        showLoader(BaseActivity.activity)
        val stripe = Stripe(BaseActivity.activity, BaseActivity.activity.getString(R.string.stripe_publish_key))

        stripe.createToken(
            card,
            object : TokenCallback {
                override fun onSuccess(token: Token) {
                    stripeToken = token.id
                    addCard(stripeToken)
                }

                override fun onError(error: Exception) {
                    error.printStackTrace()
                    dismissLoader(BaseActivity.activity)
                    showToastMessage(BaseActivity.activity, error.message!!)
                }
            }
        )
    }

    /**
     * Text is correct when it is no longer than size and has the divider at every (i + 1) %
     * dividerPosition == 0 index and digits everywhere else. For example "4111 1111" is true,
     * "41111" is false (index 4 is not a space) and empty text is true.
     */
    private fun isInputCorrect(s: Editable, size: Int, dividerPosition: Int, divider: Char): Boolean {
        var isCorrect = s.length <= size
        for (i in 0 until s.length) {
            isCorrect = isCorrect and
                    if (i > 0 && (i + 1) % dividerPosition == 0) {
                        divider == s[i]
                    } else {
                        Character.isDigit(s[i])
                    }
        }
        return isCorrect
    }

    private fun buildCorrectString(digits: CharArray, dividerPosition: Int, divider: Char): String {
        val formatted = StringBuilder()

        for (i in digits.indices) {
            if (digits[i].toInt() != 0) {
                formatted.append(digits[i])
                if (i > 0 && i < digits.size - 1 && (i + 1) % dividerPosition == 0) {
                    formatted.append(divider)
                }
            }
        }

        return formatted.toString()
    }

    private fun getDigitArray(s: Editable, size: Int): CharArray {
        val digits = CharArray(size)
        var index = 0
        var i = 0
        while (i < s.length && index < size) {
            val current = s[i]
            if (Character.isDigit(current)) {
                digits[index] = current
                index++
            }
            i++
        }
        return digits
    }

    /**
     * Request code 1 routes the reply to the add-card branches of the callbacks.
     */
    private fun addCard(stripeToken: String?) {
        RestCaller<AddCardResponse>(this, ZalreVia.restClient.addCard(AddCardRequest(
            ZalreVia.db.getString("user_auth_id"),
            stripeToken!!)), 1)
    }

    /**
     * Only checks that the fields are non-empty; number and expiry format are checked by Stripe's
     * card check after this.
     */
    private fun validateCard(): Boolean {
        return binding.etName.text!!.isNotEmpty() && binding.etCard.text!!.isNotEmpty() &&
                binding.etDate.text!!.isNotEmpty() && binding.etCVC.text!!.isNotEmpty()
    }

    /**
     * Returns false so the touch is still handled normally (focus, cursor, keyboard); it only
     * re-attaches this fragment as the focus listener on TypeFaceEditText fields.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v is TypeFaceEditText) {
            v.onFocusChangeListener = this
        }
        return false
    }


    /**
     * Builds a new list on each call, and the card watcher calls it once per pattern on every
     * change. Each pattern matches a whole 2-4 digit prefix.
     */
    fun listOfPattern(): ArrayList<String> {
        val ptVisaPrefixList = ArrayList<String>()
        ptVisaPrefixList.add("^3[47]$")                                 //American Express 34,37
        ptVisaPrefixList.add("^3(?:0[0-5]|[68][0-9])[0-9]$")                //Diners Club 300-305,36,38-39
        ptVisaPrefixList.add("^6(?:011|5[0-9]{2})$")                        //Discover 6011,65
        ptVisaPrefixList.add("^3[5]$")                                  //JCB 35
        ptVisaPrefixList.add("^5[0-5]$")                                //MasterCard 51-55
        ptVisaPrefixList.add("^6(?:2|8)$")                              //UnionPay 62,68
        ptVisaPrefixList.add("^4[0-9]$")                                //Visa 4

        return ptVisaPrefixList
    }

    /**
     * Enforces filling the fields in order: focusing card, date or CVC with an empty name sends
     * focus back to the name field. Focusing date or CVC also checks the card number first.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (view.id) {
            R.id.etCVC -> if (hasFocus) {
                if (binding.etName.text!!.isEmpty()) {
                    binding.etName.requestFocus()
                    binding.etName.performClick()
                    showToastMessage(BaseActivity.activity, "Please enter your Name")
                } else {
                    // Sixteen characters after trim means the digits are not grouped, so spaces
                    // are added after each group of four that another digit follows
                    // ("4111111111111111" becomes "4111 1111 1111 1111"). This branch skips the
                    // prefix and length checks.
                    if (binding.etCard.text!!.trim().length == 16) {
                        binding.etCard.setText((binding.etCard.text!!.toString() as CharSequence).replace("(\\d{4})(?=\\d)".toRegex(), "$1 "))
                    } else if (binding.etCard.text!!.isEmpty()) {
                        binding.etCard.requestFocus()
                        showToastMessage(BaseActivity.activity, "Card required")
                    } else if (!found) {
                        binding.etCard.requestFocus()
                        showToastMessage(BaseActivity.activity, "Invalid Card")
                    } else if (binding.etCard.text!!.length < 15) {
                        binding.etCard.requestFocus()
                        showToastMessage(BaseActivity.activity, "Invalid Card")
                    }
                }
            }
            R.id.etCard -> if (hasFocus) {
                if (binding.etName.text!!.isEmpty()) {
                    binding.etName.requestFocus()
                    binding.etName.performClick()
                    showToastMessage(BaseActivity.activity, "Please enter your Name")
                }
            }
            R.id.etDate -> if (hasFocus) {
                if (binding.etName.text!!.isEmpty()) {
                    binding.etName.requestFocus()
                    binding.etName.performClick()
                    showToastMessage(BaseActivity.activity, "Please enter your Name")
                } else {
                    if (binding.etCard.text!!.trim().length == 16) {
                        binding.etCard.setText((binding.etCard.text!!.toString() as CharSequence).replace("(\\d{4})(?=\\d)".toRegex(), "$1 "))
                    } else if (binding.etCard.text!!.isEmpty()) {
                        binding.etCard.requestFocus()
                        binding.etCard.performClick()
                        showToastMessage(BaseActivity.activity, "Card required")
                    } else if (!found) {
                        binding.etCard.requestFocus()
                        binding.etCard.performClick()
                        showToastMessage(BaseActivity.activity, "Invalid Card")
                    } else if (binding.etCard.text!!.length < 15) {
                        binding.etCard.requestFocus()
                        binding.etCard.performClick()
                        showToastMessage(BaseActivity.activity, "Invalid Card")
                    }
                }
            }
        }
    }

    /**
     * Code 1: on success every branch marks the wallet as set up and pops this fragment. A
     * replacement card returns cardId; a purchase flow (not from the side menu) also returns the
     * ticket count. The back stack is popped before the result is delivered to the target
     * fragment. When success is false only the loader is dismissed.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, requestCode: Int) {
        when (requestCode) {
            1 -> {
                dismissLoader(BaseActivity.activity)
                val data = response?.body() as AddCardResponse
                if (data.success) {
                    if (isAnotherCard) {
                        ZalreVia.db.putBoolean("IS_WALLET_SETUP", true)
                        intent.putExtra("stripeToken", "")
                        intent.putExtra("cardId", data.cardId)
                        showToastMessage(HooleyMain.mActivity, "Card Added Successfully")
                        BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
                        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                    }  else if (!isFromSideMenu) {
                        ZalreVia.db.putBoolean("IS_WALLET_SETUP", true)
                        intent.putExtra("stripeToken", "")
                        intent.putExtra("cardId", data.cardId)
                        intent.putExtra("tickets", totalTickets)
                        showToastMessage(HooleyMain.mActivity, "Card Added Successfully")
                        BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
                        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                    } else {
                        ZalreVia.db.putBoolean("IS_WALLET_SETUP", true)
                        showToastMessage(HooleyMain.mActivity, "Card Added Successfully")
                        BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
                    }
                }
            }
            // Code 11: a verified number goes straight to tokenizing. Otherwise the verification
            // fragment is pushed with this fragment as its target, and its result re-enters
            // through onActivityResult.
            11 -> {
                dismissLoader(BaseActivity.activity)
                val verifyPhoneNumberModel = response!!.body() as VerifyPhoneNumberModel
                if (verifyPhoneNumberModel.success) {
                    if (verifyPhoneNumberModel.isVerified) {
                        processPayment()
                    } else {
                        val x = if (isFromSideMenu) 5 else 4
                        paymentVerificationFragment = PaymentVerificationCodeFragment.newInstance(x, verifyPhoneNumberModel.apiMessageId!!)
                        paymentVerificationFragment.setTargetFragment(this@SetupCardFragment, PAYMENT_CODE)
                        addFragment(R.id.container, paymentVerificationFragment, "paymentVerificationFragment")
                    }
                } else {
                    showToastMessage(BaseActivity.activity, verifyPhoneNumberModel.exception!!)
                }
            }
        }
    }

    /**
     * Both request codes handle a failure the same way: the loader that was started for the call
     * is dismissed and the server message is shown.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, requestCode: Int) {
        when (requestCode) {
            1 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, error!!.msg)
            }
            11 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, error!!.msg)
            }
        }
    }

    /**
     * The same handling as onFailure, but with the thrown exception's message.
     */
    override fun onApiCrash(call: Call<*>?, throwable: Throwable?, requestCode: Int) {
        when (requestCode) {
            1 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, throwable!!.message.toString())
            }
            11 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, throwable!!.message.toString())
            }
        }
    }

    /**
     * An expired session logs the user out instead of showing an error.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    /**
     * These values are shared by every instance and hold whatever the latest newInstance call set.
     * isFromSideMenu and isAnotherCard choose the success branch in onSuccess, and totalTickets is
     * returned with the result.
     */
    companion object {
        var isFromSideMenu: Boolean = false
        var isAnotherCard: Boolean = false
        lateinit var instance: SetupCardFragment
        var totalTickets: Int = 0

        fun newInstance(isSide: Boolean, anotherCard: Boolean, totalTickets_: Int): SetupCardFragment {
            instance = SetupCardFragment()
            isAnotherCard = anotherCard
            isFromSideMenu = isSide
            totalTickets = totalTickets_
            return instance
        }
    }

    /**
     * Only an OK result under PAYMENT_CODE, from the verification fragment, continues to tokenize
     * the card saved by the Add button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PAYMENT_CODE) {
                processPayment()
            }
        }
    }
}

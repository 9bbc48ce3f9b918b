// Stand-in for com.rilixtech.CountryCodePicker of the rilixtech CountryCodePicker library (not served).
package com.rilixtech;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * A view that shows the selected country's dial code ("+1 US") and, when tapped, lists the
 * countries to pick from. It starts on the device's country (the United States if the device's
 * country has no dial code) and tells its OnCountryChangeListener of each pick. Dial codes come
 * from libphonenumber.
 */
public class CountryCodePicker extends RelativeLayout {
    /** Told of the country the user picks. */
    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    /** Told whether the phone number typed in a registered number field is valid. */
    public interface PhoneNumberInputValidityListener {
        void onFinish(CountryCodePicker ccp, boolean isValid);
    }

    private final TextView mTextView;
    private final Country mDefaultCountry;
    private Country mSelectedCountry;
    private OnCountryChangeListener mOnCountryChangeListener;
    private PhoneNumberInputValidityListener mPhoneNumberInputValidityListener;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        // Only RelativeLayout reads attrs here, so the picker's own XML attributes, such as a
        // default country code, are ignored, while the library applies them.
        super(context, attrs);
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        addView(mTextView, params);
        Country device = countryFor(Locale.getDefault().getCountry());
        mDefaultCountry = device != null ? device : countryFor("US");
        setSelected(mDefaultCountry);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker();
            }
        });
    }

    /** The country for an ISO code in either case, or null if it has no dial code. */
    private static Country countryFor(String iso) {
        if (iso == null || iso.isEmpty()) {
            return null;
        }
        String region = iso.toUpperCase(Locale.ROOT);
        int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(region);
        if (code == 0) {
            return null;
        }
        String name = new Locale("", region).getDisplayCountry();
        return new Country(region.toLowerCase(Locale.ROOT), String.valueOf(code), name);
    }

    private void setSelected(Country country) {
        mSelectedCountry = country;
        mTextView.setText("+" + country.getPhoneCode() + " " + country.getIso().toUpperCase(Locale.ROOT));
    }

    private void showPicker() {
        final List<Country> countries = new ArrayList<>();
        for (String region : PhoneNumberUtil.getInstance().getSupportedRegions()) {
            Country country = countryFor(region);
            if (country != null) {
                countries.add(country);
            }
        }
        Collections.sort(countries, new Comparator<Country>() {
            @Override
            public int compare(Country a, Country b) {
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        CharSequence[] labels = new CharSequence[countries.size()];
        for (int i = 0; i < countries.size(); i++) {
            labels[i] = countries.get(i).getName() + " (+" + countries.get(i).getPhoneCode() + ")";
        }
        // A plain list dialog, where the library's dialog shows flags and a search field.
        new AlertDialog.Builder(getContext())
                .setItems(labels, (dialog, which) -> pick(countries.get(which)))
                .show();
    }

    private void pick(Country country) {
        setSelected(country);
        if (mOnCountryChangeListener != null) {
            mOnCountryChangeListener.onCountrySelected(country);
        }
    }

    /** The dial code, without "+", of the country the picker started on. */
    public String getDefaultCountryCode() {
        return mDefaultCountry.getPhoneCode();
    }

    /** Selects the country with this ISO code; an unknown code leaves the selection as it is. */
    public void setCountryForNameCode(String countryNameCode) {
        Country country = countryFor(countryNameCode);
        if (country != null) {
            setSelected(country);
        }
    }

    public void setOnCountryChangeListener(OnCountryChangeListener onCountryChangeListener) {
        mOnCountryChangeListener = onCountryChangeListener;
    }

    /** Kept for a registered number field; no number field is registered, so it is not called. */
    public void setPhoneNumberInputValidityListener(PhoneNumberInputValidityListener listener) {
        mPhoneNumberInputValidityListener = listener;
    }
}

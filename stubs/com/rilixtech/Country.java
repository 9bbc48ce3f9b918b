// Stand-in for com.rilixtech.Country of the rilixtech CountryCodePicker library (not served).
package com.rilixtech;

/** A country: its lower-case ISO 3166 code, its dial code without "+", and its name. */
public class Country {
    private final String iso;
    private final String phoneCode;
    private final String name;

    public Country(String iso, String phoneCode, String name) {
        this.iso = iso;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    public String getIso() {
        return iso;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }
}

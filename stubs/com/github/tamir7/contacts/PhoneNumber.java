// Stand-in for com.github.tamir7.contacts.PhoneNumber of the tamir7 contacts library (not served).
package com.github.tamir7.contacts;

/** A phone number as typed, and in E.164 form when the provider has one (else null). */
public final class PhoneNumber {
    /**
     * Lacks the type and label the library's PhoneNumber carries.
     */
    private final String number;
    private final String normalizedNumber;

    PhoneNumber(String number, String normalizedNumber) {
        this.number = number;
        this.normalizedNumber = normalizedNumber;
    }

    public String getNumber() {
        return number;
    }

    public String getNormalizedNumber() {
        return normalizedNumber;
    }
}

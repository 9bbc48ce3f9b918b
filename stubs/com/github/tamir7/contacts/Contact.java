// Stand-in for com.github.tamir7.contacts.Contact of the tamir7 contacts library (not served).
package com.github.tamir7.contacts;

import java.util.ArrayList;
import java.util.List;

/** One contact: its id, display name and phone numbers. */
public final class Contact {
    /**
     * Keeps only the id, name and numbers; the library's Contact also has emails.
     */
    private final Long id;
    private final String displayName;
    private final List<PhoneNumber> phoneNumbers = new ArrayList<>();

    Contact(Long id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    void addPhoneNumber(PhoneNumber phoneNumber) {
        phoneNumbers.add(phoneNumber);
    }

    public Long getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }
}

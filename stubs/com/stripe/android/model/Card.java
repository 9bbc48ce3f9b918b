// Stand-in for com.stripe.android.model.Card (the payment service can't be reached here).
package com.stripe.android.model;

import java.util.Calendar;

/**
 * A card as typed: the number (spaces and dashes dropped), expiry month and year (two digits mean
 * this century) and CVC. validateCard checks them on the device: the number by length for its
 * brand and the Luhn sum, the expiry not past, the CVC's length (4 for American Express, else 3).
 */
public class Card {
    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;
    private String name;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number == null ? null : number.replaceAll("[\\s-]", "");
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc == null ? null : cvc.trim();
    }

    public String getNumber() {
        return number;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

    public String getLast4() {
        return number == null || number.length() < 4 ? null : number.substring(number.length() - 4);
    }

    /** The card's brand by its number's first digits, named as the service names it. */
    public String getBrand() {
        if (number == null) {
            return "Unknown";
        }
        return isAmex() ? "American Express" : number.matches("3(0[0-5]|[68]).*") ? "Diners Club"
                : number.startsWith("35") ? "JCB" : number.matches("(6011|65|64[4-9]).*") ? "Discover"
                : number.startsWith("62") ? "UnionPay" : number.matches("(5[1-5]|2[2-7]).*") ? "MasterCard"
                : number.startsWith("4") ? "Visa" : "Unknown";
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean validateCard() {
        return validateNumber() && validateExpiryDate() && validateCVC();
    }

    private boolean isAmex() {
        return number.startsWith("34") || number.startsWith("37");
    }

    private boolean validateNumber() {
        if (number == null || !number.matches("\\d+")) {
            return false;
        }
        int length = isAmex() ? 15 : number.matches("3(0[0-5]|[68]).*") ? 14 : 16;
        if (number.length() != length) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private boolean validateExpiryDate() {
        if (expMonth == null || expYear == null || expMonth < 1 || expMonth > 12 || expYear < 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int year = expYear < 100 ? now.get(Calendar.YEAR) / 100 * 100 + expYear : expYear;
        int thisYear = now.get(Calendar.YEAR);
        return year > thisYear || (year == thisYear && expMonth >= now.get(Calendar.MONTH) + 1);
    }

    private boolean validateCVC() {
        return cvc != null && cvc.matches("\\d+") && cvc.length() == (isAmex() ? 4 : 3);
    }
}

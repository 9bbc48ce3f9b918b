// Stand-in for com.lyft.deeplink.DeepLinkParams of the Lyft SDK (not served).
package com.lyft.deeplink;

/** What a Lyft deep link asks for: ride type, pickup, dropoff, client id and promo code. */
public class DeepLinkParams {
    private final String clientId;
    private final String rideType;
    private final Double pickupLat;
    private final Double pickupLng;
    private final String pickupAddr;
    private final Double dropoffLat;
    private final Double dropoffLng;
    private final String dropoffAddr;
    private final String promoCode;

    private DeepLinkParams(Builder b) {
        clientId = b.clientId;
        rideType = b.rideType;
        pickupLat = b.pickupLat;
        pickupLng = b.pickupLng;
        pickupAddr = b.pickupAddr;
        dropoffLat = b.dropoffLat;
        dropoffLng = b.dropoffLng;
        dropoffAddr = b.dropoffAddr;
        promoCode = b.promoCode;
    }

    public String getClientId() {
        return clientId;
    }

    public String getPickupAddr() {
        return pickupAddr;
    }

    public String getDropoffAddr() {
        return dropoffAddr;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public boolean isPickupLatLngSet() {
        return pickupLat != null && pickupLng != null;
    }

    public boolean isPickupAddressSet() {
        return pickupAddr != null;
    }

    public boolean isDropoffLatLngSet() {
        return dropoffLat != null && dropoffLng != null;
    }

    public boolean isDropoffAddressSet() {
        return dropoffAddr != null;
    }

    /** Builds the parameters. */
    public static class Builder {
        private String clientId;
        private String rideType;
        private Double pickupLat;
        private Double pickupLng;
        private String pickupAddr;
        private Double dropoffLat;
        private Double dropoffLng;
        private String dropoffAddr;
        private String promoCode;

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setRideType(String rideType) {
            this.rideType = rideType;
            return this;
        }

        public Builder setPickupLocation(double latitude, double longitude) {
            this.pickupLat = latitude;
            this.pickupLng = longitude;
            return this;
        }

        public Builder setDropoffLocation(double latitude, double longitude) {
            this.dropoffLat = latitude;
            this.dropoffLng = longitude;
            return this;
        }

        /**
         * The builder has no setters for the addresses or the promo code, unlike the real one, so
         * here those stay null and isPickupAddressSet and isDropoffAddressSet always give false.
         */
        public DeepLinkParams build() {
            return new DeepLinkParams(this);
        }
    }
}

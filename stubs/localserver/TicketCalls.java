// Stands in for the app's backend server: tickets, payments, ticket sales and an event's manage settings.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * getTicketByEvent, buyTicket, getEditTicket, editTicket, enableDisablePPV, viewTicketSales,
 * getManageEvent, addUpdateManageEvents, updatesearchable, and an event's promotion
 * (getEventPromote, saveEventPromotion, eventPromotionStats). Ticket kinds come from the ticket
 * setup that SaveEvent carries ({@link #saveSetup}). A card is charged only while
 * {@link #setPaymentsAccepted} says so; otherwise buyTicket answers that the payment still needs
 * its code (unverified) and nothing is bought.
 */
public final class TicketCalls {

    /** The budget a promotion may have, in dollars. */
    static final int PROMOTION_MIN = 10;
    static final int PROMOTION_MAX = 1000;

    /** The server's fee on each ticket or pass: 5% of its price, rounded to cents. */
    static final double FEE_RATE = 0.05;

    private static volatile boolean paymentsAccepted;

    private final Store store;

    TicketCalls(Store store) {
        this.store = store;
    }

    /** Whether the payment provider charges cards from now on (false when the server starts). */
    public static void setPaymentsAccepted(boolean accepted) {
        paymentsAccepted = accepted;
    }

    /** One kind of ticket of an event. */
    static final class Kind {
        int id;
        String name = "";
        int quantity;
        double price;
    }

    /** An event's ticket setup. */
    static final class Setup {
        final List<Kind> kinds = new ArrayList<>();
        double ppvPrice;
        boolean ppvEnabled;
        double charityTarget;
        int minCount;
        int maxCount;
    }

    void register(Api api) {
        api.get("hooley/getTicketByEvent", this::tickets);
        api.post("hooley/buyTicket", this::buy);
        api.get("hooley/getEditTicket", this::editData);
        api.post("hooley/editTicket", this::edit);
        api.post("hooley/enableDisablePPV", this::enablePpv);
        api.get("hooley/viewTicketSales", this::sales);
        api.get("hooley/getManageEvent", this::manageData);
        api.post("hooley/addUpdateManageEvents", this::manage);
        api.post("hooley/updatesearchable", this::searchable);
        api.get("hooley/getEventPromote", this::promotionLimits);
        api.post("hooley/saveEventPromotion", this::promote);
        api.get("hooley/eventPromotionStats", this::promotionStats);
    }

    static double fee(double price) {
        return Math.round(price * FEE_RATE * 100) / 100.0;
    }

    /** Keeps the ticket setup of SaveTicketRequestModel.TicketObj on the event. */
    static void saveSetup(Store store, Event e, JsonObject t) {
        Setup setup = new Setup();
        JsonArray info = Json.array(t, "ticketInfo");
        if (info != null) {
            for (JsonElement item : info) {
                JsonObject o = item.getAsJsonObject();
                Kind k = new Kind();
                k.id = store.nextId();
                k.name = Json.require(o, "ticketName");
                k.quantity = Json.number(o, "quantity");
                k.price = number(o, "price");
                if (k.quantity <= 0 || k.price < 0) {
                    throw new ApiException(400, "Ticket " + k.name + " needs a quantity and a price");
                }
                setup.kinds.add(k);
            }
        }
        setup.ppvPrice = number(t, "payPerViewPrice");
        setup.ppvEnabled = setup.ppvPrice > 0;
        setup.charityTarget = number(t, "charityTarget");
        setup.minCount = Json.number(t, "minCount");
        setup.maxCount = Json.number(t, "maxCount");
        e.ticketSetup = !setup.kinds.isEmpty();
        e.ppvSetup = setup.ppvEnabled;
        e.charitySetup = setup.charityTarget > 0;
        e.absorbedFee = Json.flag(t, "absorbedFee");
        e.ppvPrice = setup.ppvPrice;
        e.fee = fee(setup.ppvPrice);
        store.ticketSetups.put(e.id, setup);
    }

    private static double number(JsonObject o, String key) {
        String value = Json.text(o, key);
        try {
            return value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException ex) {
            throw new ApiException(400, key + " must be a number");
        }
    }

    private Event event(String id) {
        Event e = store.events.get(Store.parseId(id));
        if (e == null) {
            throw new ApiException(404, "No such event");
        }
        return e;
    }

    private Setup setup(Event e) {
        return store.ticketSetups.computeIfAbsent(e.id, k -> new Setup());
    }

    private Event own(Store.User user, String eventId) {
        Event e = event(eventId);
        if (e.hostId != user.id && !e.coHosts.contains(user.id)) {
            throw new ApiException(403, "Only the host can change this event");
        }
        return e;
    }

    /** Paid purchases of the event, optionally of one type ("general", "ppv", "charity"). */
    private List<JsonObject> purchases(Event e, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : store.purchases) {
            if (Json.number(p, "eventId") == e.id && (type == null || type.equals(Json.text(p, "type")))) {
                list.add(p);
            }
        }
        return list;
    }

    private int sold(Event e, Kind k) {
        int n = 0;
        for (JsonObject p : purchases(e, "general")) {
            if (Json.number(p, "ticketId") == k.id) {
                n += Json.number(p, "count");
            }
        }
        return n;
    }

    private double donations(Event e) {
        double sum = 0;
        for (JsonObject p : purchases(e, "charity")) {
            sum += p.get("amount").getAsDouble();
        }
        return sum;
    }

    /** GetTicketByEventModel: each kind with what is left, pay per view and the charity. */
    private Reply tickets(Call call) {
        store.authorize(call, call.requireQuery("userId"));
        Event e = event(call.requireQuery("eventId"));
        Setup s = setup(e);
        JsonArray info = new JsonArray();
        for (Kind k : s.kinds) {
            int sold = sold(e, k);
            JsonObject o = new JsonObject();
            o.addProperty("ticketId", k.id);
            o.addProperty("ticketName", k.name);
            o.addProperty("quantity", k.quantity);
            o.addProperty("sold", sold);
            o.addProperty("available", k.quantity - sold);
            o.addProperty("price", k.price);
            o.addProperty("fee", fee(k.price));
            info.add(o);
        }
        JsonObject general = new JsonObject();
        general.add("ticketInfo", info);
        JsonObject ppv = new JsonObject();
        ppv.addProperty("isPpvAvailable", s.ppvEnabled);
        ppv.addProperty("ppvAmount", s.ppvPrice);
        ppv.addProperty("fee", fee(s.ppvPrice));
        JsonObject charity = new JsonObject();
        charity.addProperty("charityTarget", (int) s.charityTarget);
        charity.addProperty("remoteDonations", donations(e));
        Reply reply = Reply.ok().put("generalTicket", general).put("payPerView", ppv)
                .put("absorbedFee", e.absorbedFee).put("minCount", s.minCount).put("maxCount", s.maxCount);
        return s.charityTarget > 0 ? reply.put("charity", charity) : reply; // none without a charity target
    }

    /**
     * BuyTicketRequestModel. The request is checked (the kind exists and has enough left, a
     * donation is positive); then, unless payments are accepted, the answer is unverified with a
     * code check (apiMessageId) and nothing is stored. A charged purchase is stored.
     */
    private Reply buy(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = event(Json.require(body, "eventId"));
        String type = Json.require(body, "type");
        Setup s = setup(e);
        int count = 0;
        int ticketId = 0;
        double amount;
        switch (type) {
            case "general":
                ticketId = Json.number(body, "eventTicketId");
                count = Json.number(body, "totalTickets");
                Kind kind = null;
                for (Kind k : s.kinds) {
                    if (k.id == ticketId) {
                        kind = k;
                    }
                }
                if (kind == null) {
                    return Reply.refused("No such ticket");
                }
                if (count <= 0 || count > kind.quantity - sold(e, kind)) {
                    return Reply.refused("Not enough tickets left");
                }
                amount = number(body, "totalTransactionAmount");
                break;
            case "ppv":
                if (!s.ppvEnabled) {
                    return Reply.refused("Pay per view is not available");
                }
                amount = number(body, "totalTransactionAmount");
                break;
            case "charity":
                amount = Json.number(body, "donateAmount");
                if (amount <= 0) {
                    return Reply.refused("Please enter an amount to donate");
                }
                break;
            default:
                throw new ApiException(400, "Unknown type " + type);
        }
        if (Json.text(body, "cardId").isEmpty() && Json.text(body, "token").isEmpty()) {
            return Reply.refused("Please add a card");
        }
        if (!paymentsAccepted) {
            String apiMessageId = store.startPhoneCheck(user, user.phoneNo, user.countryCode, user.countryISO, 4);
            return Reply.ok().put("isVerified", false).put("apiMessageId", apiMessageId);
        }
        JsonObject p = new JsonObject();
        p.addProperty("id", store.nextId());
        p.addProperty("userId", user.id);
        p.addProperty("eventId", e.id);
        p.addProperty("type", type);
        p.addProperty("ticketId", ticketId);
        p.addProperty("count", count);
        p.addProperty("amount", amount);
        p.addProperty("scanned", 0);
        p.addProperty("time", Event.now());
        store.purchases.add(p);
        if (!"charity".equals(type)) {
            e.attending.add(user.id);
        }
        return Reply.ok().put("isVerified", true);
    }

    /** GetEditTicketResponse: the kinds with their sales, pay per view and the charity target. */
    private Reply editData(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        Event e = own(user, call.requireQuery("eventId"));
        Setup s = setup(e);
        JsonArray detail = new JsonArray();
        for (Kind k : s.kinds) {
            int sold = sold(e, k);
            JsonObject o = new JsonObject();
            o.addProperty("ticketId", k.id);
            o.addProperty("ticketName", k.name);
            o.addProperty("sold", sold);
            o.addProperty("price", (int) k.price);
            o.addProperty("quantity", k.quantity);
            o.addProperty("available", k.quantity - sold);
            detail.add(o);
        }
        JsonObject ppv = new JsonObject();
        ppv.addProperty("sold", purchases(e, "ppv").size());
        ppv.addProperty("price", (int) s.ppvPrice);
        ppv.addProperty("isEnable", s.ppvEnabled);
        Reply reply = Reply.ok().put("ticketDetail", detail).put("ppvTicket", ppv).put("absorbedFee", e.absorbedFee);
        return s.charityTarget > 0 ? reply.put("donationTarget", (int) s.charityTarget) : reply; // none without a charity target
    }

    /**
     * EditTicketRequest: kinds with a known ticketId change quantity and price (never below what
     * is sold), the others are added; ppvPrice sets the pass price.
     */
    private Reply edit(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = own(user, Json.require(body, "eventId"));
        Setup s = setup(e);
        JsonArray list = Json.array(body, "ticketList");
        if (list != null) {
            for (JsonElement item : list) {
                JsonObject o = item.getAsJsonObject();
                int id = Json.number(o, "ticketId");
                Kind kind = null;
                for (Kind k : s.kinds) {
                    if (k.id == id) {
                        kind = k;
                    }
                }
                if (kind == null) {
                    kind = new Kind();
                    kind.id = store.nextId();
                    kind.name = Json.require(o, "ticketName");
                    s.kinds.add(kind);
                } else if (!Json.text(o, "ticketName").isEmpty()) {
                    kind.name = Json.text(o, "ticketName");
                }
                int quantity = Json.number(o, "quantity");
                if (quantity < sold(e, kind)) {
                    return Reply.refused("Quantity can't be less than the tickets sold");
                }
                kind.quantity = quantity;
                kind.price = Json.number(o, "price");
            }
        }
        if (!Json.text(body, "ppvPrice").isEmpty()) {
            s.ppvPrice = number(body, "ppvPrice");
            e.ppvPrice = s.ppvPrice;
            e.fee = fee(s.ppvPrice);
        }
        e.ticketSetup = !s.kinds.isEmpty();
        return Reply.ok();
    }

    /** EnableDisablePPV: turns the pay-per-view pass on or off. */
    private Reply enablePpv(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = own(user, Json.require(body, "eventId"));
        Setup s = setup(e);
        s.ppvEnabled = Json.flag(body, "isEnable");
        e.ppvSetup = s.ppvEnabled;
        return Reply.ok();
    }

    /**
     * TicketStatsResponse: per kind the tickets sold, left and scanned with price, fee and revenue
     * (the fee is taken from the revenue unless the host absorbs it); pay per view; the charity.
     */
    private Reply sales(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        Event e = own(user, call.requireQuery("eventId"));
        Setup s = setup(e);
        JsonArray saleStats = new JsonArray();
        JsonArray scanStats = new JsonArray();
        for (Kind k : s.kinds) {
            int sold = sold(e, k);
            int scanned = 0;
            for (JsonObject p : purchases(e, "general")) {
                if (Json.number(p, "ticketId") == k.id) {
                    scanned += Json.number(p, "scanned");
                }
            }
            double revenue = k.price * sold;
            double fee = fee(k.price) * sold;
            JsonObject o = new JsonObject();
            o.addProperty("ticketCategory", k.name);
            o.addProperty("total", k.quantity);
            o.addProperty("sold", sold);
            o.addProperty("available", k.quantity - sold);
            o.addProperty("price", k.price);
            o.addProperty("fee", fee);
            o.addProperty("revenue", revenue);
            o.addProperty("totalRevenue", e.absorbedFee ? revenue - fee : revenue);
            saleStats.add(o);
            JsonObject scan = new JsonObject();
            scan.addProperty("ticketCategory", k.name);
            scan.addProperty("sold", sold);
            scan.addProperty("scan", scanned);
            scan.addProperty("left", sold - scanned);
            scanStats.add(scan);
        }
        JsonArray ppvSales = new JsonArray();
        if (s.ppvPrice > 0) {
            int sold = purchases(e, "ppv").size();
            double revenue = s.ppvPrice * sold;
            double fee = fee(s.ppvPrice) * sold;
            JsonObject o = new JsonObject();
            o.addProperty("price", s.ppvPrice);
            o.addProperty("sold", sold);
            o.addProperty("revenue", revenue);
            o.addProperty("fee", fee);
            o.addProperty("totalRevenue", e.absorbedFee ? revenue - fee : revenue);
            ppvSales.add(o);
        }
        double donated = donations(e);
        JsonObject charity = new JsonObject();
        charity.addProperty("charityTarget", s.charityTarget);
        charity.addProperty("remoteDonations", donated);
        charity.addProperty("fee", fee(donated));
        charity.addProperty("totalRevenue", donated - fee(donated));
        return Reply.ok().put("latestSaleStats", saleStats).put("latestScanStats", scanStats)
                .put("ppvSalesList", ppvSales).put("charity", charity);
    }

    private JsonObject form(Event e) {
        return store.eventForms.computeIfAbsent(e.id, k -> new JsonObject());
    }

    private JsonArray people(List<Integer> ids) {
        JsonArray array = new JsonArray();
        for (int id : ids) {
            Store.User u = store.users.get(id);
            if (u != null) {
                JsonObject p = CreateEventCalls.profile(u);
                p.addProperty("userId", u.id);
                array.add(p);
            }
        }
        return array;
    }

    private static List<Integer> ids(JsonArray array, boolean objects) {
        List<Integer> ids = new ArrayList<>();
        if (array != null) {
            for (JsonElement el : array) {
                ids.add(Store.parseId(objects ? Json.text(el.getAsJsonObject(), "id") : el.getAsString()));
            }
        }
        return ids;
    }

    /** GetManageEvent: searchable, hashtags, co-hosts, staff, sponsors, venue and guest groups. */
    private Reply manageData(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        Event e = own(user, call.requireQuery("eventId"));
        JsonObject form = form(e);
        JsonArray tags = new JsonArray();
        Json.texts(form, "eventHashTags").forEach(tags::add);
        Reply reply = Reply.ok().put("isSearchable", Json.flag(form, "isSearchable")).put("eventHashTags", tags)
                .put("eventCoHost", people(e.coHosts))
                .put("staffList", people(ids(Json.array(form, "staff"), false)))
                .put("sponsorsList", people(ids(Json.array(form, "sponsors"), true)))
                .put("customGroupsList", PreferencesCalls.groupRows(store, user, ids(Json.array(form, "groups"), false)));
        List<Integer> venue = ids(Json.array(form, "venue"), false);
        if (!venue.isEmpty()) {
            reply.put("venue", people(venue).get(0));
        }
        return reply;
    }

    /**
     * AddUpdateManageRequestModel: each list it carries replaces the one kept (staff, sponsors,
     * guest groups, co-hosts, hashtags); the lists it leaves out stay.
     */
    private Reply manage(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = own(user, Json.require(body, "eventId"));
        JsonObject form = form(e);
        for (String key : new String[]{"staff", "sponsors", "groups", "eventHashTags"}) {
            JsonArray list = Json.array(body, key);
            if (list != null) {
                form.add(key, list);
            }
        }
        JsonArray coHosts = Json.array(body, "coHostEvent");
        if (coHosts != null) {
            e.coHosts.clear();
            for (int id : ids(coHosts, false)) {
                if (store.users.containsKey(id) && id != e.hostId && !e.coHosts.contains(id)) {
                    e.coHosts.add(id);
                }
            }
        }
        return Reply.ok();
    }

    /** UpdateSearchableModel. */
    private Reply searchable(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = own(user, Json.require(body, "eventId"));
        form(e).addProperty("isSearchable", Json.flag(body, "isSearchable"));
        return Reply.ok();
    }

    /** GetEventPromotionModel: the budget range the host may choose. */
    private Reply promotionLimits(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        own(user, call.requireQuery("eventId"));
        return Reply.ok().put("minAmount", PROMOTION_MIN).put("maxAmount", PROMOTION_MAX);
    }

    /**
     * PromoteEventRequestModel: the budget within the range, at least one known state, start and
     * end times; the card is charged under the same rule as tickets. The promotion is kept in the
     * event's form under "promotion".
     */
    private Reply promote(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = own(user, Json.require(body, "eventId"));
        int amount = Json.number(body, "amount");
        if (amount < PROMOTION_MIN || amount > PROMOTION_MAX) {
            return Reply.refused("The budget must be between $" + PROMOTION_MIN + " and $" + PROMOTION_MAX);
        }
        JsonArray regions = Json.array(body, "promoteRegions");
        if (regions == null || regions.size() == 0) {
            return Reply.refused("Select State please");
        }
        for (JsonElement r : regions) {
            if (stateName(Json.text(r.getAsJsonObject(), "id")).isEmpty()) {
                return Reply.refused("Unknown state " + Json.text(r.getAsJsonObject(), "id"));
            }
        }
        if (Json.text(body, "startTime").isEmpty() || Json.text(body, "endTime").isEmpty()) {
            return Reply.refused("Please select the promotion dates");
        }
        if (!paymentsAccepted) {
            return Reply.refused("Your card was not charged");
        }
        form(e).add("promotion", body);
        return Reply.ok();
    }

    private String stateName(String id) {
        for (Reference.Place p : store.reference.places) {
            if (p.kind.equals("state") && p.id.equals(id)) {
                return p.name;
            }
        }
        return "";
    }

    /**
     * EventPromotionStatsModel: per promoted state, the users who live there (the audience the
     * promotion reaches), and their sum.
     */
    private Reply promotionStats(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        Event e = own(user, call.requireQuery("eventId"));
        JsonObject promotion = Json.object(form(e), "promotion");
        if (promotion == null) {
            return Reply.refused("This event is not promoted");
        }
        JsonArray states = new JsonArray();
        int total = 0;
        for (JsonElement r : Json.array(promotion, "promoteRegions")) {
            String id = Json.text(r.getAsJsonObject(), "id");
            int views = 0;
            for (Store.User u : store.users.values()) {
                if (id.equals(u.currentCity[1])) {
                    views++;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", stateName(id));
            o.addProperty("viewCount", views);
            states.add(o);
            total += views;
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("eventName", e.name);
        stats.addProperty("coverPhoto", e.covers.isEmpty() ? "" : e.covers.get(0));
        stats.addProperty("totalViewCount", total);
        stats.addProperty("startTime", Json.text(promotion, "startTime"));
        stats.addProperty("endTime", Json.text(promotion, "endTime"));
        stats.add("statesList", states);
        return Reply.ok().put("promotionStats", stats);
    }
}

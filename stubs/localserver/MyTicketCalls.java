// Stands in for the app's backend server: a user's own tickets (lists, details with QR codes), gifts, refunds and scanning at the door.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each paid general purchase (TicketCalls) becomes one ticket per seat, with a QR code in the form
 * the scanner reads ("key=value%" seven times, the event id sixth and the ticket id seventh).
 * Tickets are listed by event, given to a friend, refunded before their event starts, and scanned
 * once by the event's host or co-hosts.
 */
public final class MyTicketCalls {

    /** One seat. */
    static final class Ticket {
        int id;
        int eventId;
        int purchaseId;
        String category = "";
        double price;
        int buyerId;
        int ownerId;
        boolean scanned;
        boolean refunded;
        String qrCode = "";
    }

    private final Store store;

    MyTicketCalls(Store store) {
        this.store = store;
    }

    void register(Api api) {
        api.get("hooley/getMyTickets", this::myTickets);
        api.get("hooley/getMyTicketDetails", this::details);
        api.post("hooley/sendGiftTicket", this::gift);
        api.post("hooley/refundTicket", this::refund);
        api.post("hooley/scanTicket", this::scan);
    }

    /**
     * Records a paid purchase of general seats, as buyTicket stores one, for the start command and
     * tests to begin from; returns the purchase's id.
     */
    public static int purchase(Store store, int userId, int eventId, int count, double amount) {
        synchronized (store) {
            JsonObject p = new JsonObject();
            int id = store.nextId();
            p.addProperty("id", id);
            p.addProperty("userId", userId);
            p.addProperty("eventId", eventId);
            p.addProperty("type", "general");
            p.addProperty("ticketId", 0);
            p.addProperty("count", count);
            p.addProperty("amount", amount);
            p.addProperty("scanned", 0);
            p.addProperty("time", Event.now());
            store.purchases.add(p);
            return id;
        }
    }

    /** Turns the paid general purchases not yet seen into tickets. */
    private void issue() {
        for (JsonObject p : store.purchases) {
            int purchaseId = Json.number(p, "id");
            if (!"general".equals(Json.text(p, "type")) || store.issuedPurchases.contains(purchaseId)) {
                continue;
            }
            store.issuedPurchases.add(purchaseId);
            Event e = store.events.get(Json.number(p, "eventId"));
            if (e == null) {
                continue;
            }
            String category = "General";
            TicketCalls.Setup setup = store.ticketSetups.get(e.id);
            if (setup != null) {
                for (TicketCalls.Kind k : setup.kinds) {
                    if (k.id == Json.number(p, "ticketId")) {
                        category = k.name;
                    }
                }
            }
            int count = Json.number(p, "count");
            for (int i = 0; i < count; i++) {
                Ticket t = new Ticket();
                t.id = store.nextId();
                t.eventId = e.id;
                t.purchaseId = purchaseId;
                t.category = category;
                t.price = p.get("amount").getAsDouble() / Math.max(1, count);
                t.buyerId = Json.number(p, "userId");
                t.ownerId = t.buyerId;
                t.qrCode = "eventName=" + e.name + "%category=" + category + "%price=" + t.price
                        + "%startTime=" + e.startTime + "%endTime=" + e.endTime + "%eventId=" + e.id
                        + "%ticketId=" + t.id + "%";
                store.myTickets.put(t.id, t);
            }
        }
    }

    private Ticket ticket(String id) {
        issue();
        Ticket t = store.myTickets.get(Store.parseId(id));
        return t == null || t.refunded ? null : t;
    }

    /** The events the user holds tickets to, soonest first, each with the count held. */
    private Reply myTickets(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        issue();
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (Ticket t : store.myTickets.values()) {
            if (!t.refunded && t.ownerId == user.id) {
                counts.merge(t.eventId, 1, Integer::sum);
            }
        }
        List<Event> events = new ArrayList<>();
        for (int id : counts.keySet()) {
            events.add(store.events.get(id));
        }
        events.sort((a, b) -> a.startTime.compareTo(b.startTime));
        JsonArray items = new JsonArray();
        for (Event e : MessageCalls.page(events, call)) {
            JsonObject o = new JsonObject();
            o.addProperty("eventId", e.id);
            o.addProperty("eventName", e.name);
            o.addProperty("startTime", e.startTime);
            o.addProperty("endTime", e.endTime);
            o.addProperty("count", counts.get(e.id));
            o.addProperty("isLive", e.isLive());
            String alert = e.alerts.get(user.id);
            o.addProperty("alertOn", alert != null);
            o.addProperty("alertDate", alert == null ? "" : alert);
            o.addProperty("coverPhoto", e.covers.isEmpty() ? "" : e.covers.get(0));
            items.add(o);
        }
        Reply reply = Reply.ok().put("myTicketsList", items);
        if (events.isEmpty()) {
            reply.put("Exception", "You have no tickets yet");
        }
        return reply;
    }

    private JsonObject view(Ticket t, Event e) {
        Store.User owner = store.users.get(t.ownerId);
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("qrCode", t.qrCode);
        o.addProperty("friendId", t.ownerId == t.buyerId ? 0 : t.ownerId);
        o.addProperty("isValid", !t.scanned);
        o.addProperty("isGifted", t.ownerId != t.buyerId);
        o.addProperty("giftedName", t.ownerId != t.buyerId && owner != null ? owner.fullName() : "");
        o.addProperty("isRefundAllow", refundable(t, e));
        JsonObject user = new JsonObject();
        user.addProperty("userId", t.ownerId);
        user.addProperty("fullName", owner == null ? "" : owner.fullName());
        user.addProperty("url", owner == null ? "" : owner.profilePic);
        o.add("user", user);
        return o;
    }

    /** The event's rule: a ticket still held by its buyer, not scanned, before the event starts. */
    private static boolean refundable(Ticket t, Event e) {
        return !t.scanned && t.ownerId == t.buyerId && !e.isLive() && !e.isPast();
    }

    /** The user's tickets to one event by category: those held, and those given to friends. */
    private Reply details(Call call) {
        Store.User user = store.authorize(call, call.requireQuery("userId"));
        Event e = store.events.get(Store.parseId(call.requireQuery("eventId")));
        if (e == null) {
            throw new ApiException(404, "No such event");
        }
        issue();
        Map<String, JsonArray[]> byCategory = new LinkedHashMap<>();
        for (Ticket t : store.myTickets.values()) {
            if (t.refunded || t.eventId != e.id || (t.ownerId != user.id && t.buyerId != user.id)) {
                continue;
            }
            JsonArray[] lists = byCategory.computeIfAbsent(t.category, k -> new JsonArray[]{new JsonArray(), new JsonArray()});
            lists[t.ownerId == user.id ? 0 : 1].add(view(t, e));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray[]> entry : byCategory.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("categoryName", entry.getKey());
            o.add("ticktes", entry.getValue()[0]);
            o.add("giftedTicketList", entry.getValue()[1]);
            list.add(o);
        }
        JsonObject basic = new JsonObject();
        basic.addProperty("eventName", e.name);
        basic.addProperty("address", e.address);
        basic.addProperty("startTime", e.startTime);
        basic.addProperty("latitude", e.latitude);
        basic.addProperty("longitude", e.longitude);
        return Reply.ok().put("basicInfo", basic).put("myTicketList", list);
    }

    /** SendTicketGiftRequestModel: the user's unscanned tickets move to a friend. */
    private Reply gift(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        int friendId = Json.number(body, "friendId");
        if (!store.friendsOf(user.id).contains(friendId)) {
            return Reply.refused("Tickets can only be given to friends");
        }
        List<Ticket> given = new ArrayList<>();
        for (String id : Json.texts(body, "buyTicketId")) {
            Ticket t = ticket(id);
            if (t == null || t.ownerId != user.id || t.scanned) {
                return Reply.refused("This ticket can't be given");
            }
            given.add(t);
        }
        for (Ticket t : given) {
            t.ownerId = friendId;
        }
        return Reply.ok();
    }

    /** RefundTicketModel: refunded by the event's rule; the seat goes back on sale. */
    private Reply refund(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Ticket t = ticket(Json.require(body, "buyTicketId"));
        if (t == null || t.ownerId != user.id) {
            return Reply.refused("No such ticket");
        }
        if (!refundable(t, store.events.get(t.eventId))) {
            return Reply.refused("This ticket can't be refunded");
        }
        t.refunded = true;
        for (JsonObject p : store.purchases) {
            if (Json.number(p, "id") == t.purchaseId) {
                p.addProperty("count", Json.number(p, "count") - 1);
                p.addProperty("amount", p.get("amount").getAsDouble() - t.price);
            }
        }
        return Reply.ok();
    }

    /** ScanTicketRequestModel: the host or a co-host admits a ticket of the event once. */
    private Reply scan(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        Event e = store.events.get(Json.number(body, "eventId"));
        if (e == null) {
            return Reply.refused("Invalid ticket");
        }
        if (e.hostId != user.id && !e.coHosts.contains(user.id)) {
            return Reply.refused("Only the event's hosts can scan its tickets");
        }
        Ticket t = ticket(Json.text(Json.object(body, "qrScanInfo"), "ticketId"));
        if (t == null || t.eventId != e.id) {
            return Reply.refused("Invalid ticket");
        }
        if (t.scanned) {
            return Reply.refused("This ticket has already been scanned");
        }
        t.scanned = true;
        for (JsonObject p : store.purchases) {
            if (Json.number(p, "id") == t.purchaseId) {
                p.addProperty("scanned", Json.number(p, "scanned") + 1);
            }
        }
        Store.User owner = store.users.get(t.ownerId);
        return Reply.ok().put("status", "Valid ticket: " + t.category + (owner == null ? "" : ", " + owner.fullName()));
    }
}

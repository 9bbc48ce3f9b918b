// Stands in for the app's backend server: wallet cards and the Stripe connect code.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;

import java.util.ArrayList;
import java.util.List;

/**
 * getUserWalletCard, addUserWalletCard, deleteUserWalletCard, connectStripe, getBuyTicketsTermsConditions
 * (the Stripe status) and getbalance. A card is kept under the id of the payment token it was added
 * with; a token adds one card only. The user's wallet counts as set up while a card is kept.
 */
final class WalletCalls {

    private final Store store;

    WalletCalls(Store store) {
        this.store = store;
    }

    void register(Api api) {
        api.get("hooley/getUserWalletCard", this::cards);
        api.post("hooley/addUserWalletCard", this::addCard);
        api.post("hooley/deleteUserWalletCard", this::deleteCard);
        api.post("hooley/connectStripe", this::connectStripe);
        api.get("hooley/getbalance", this::balance);
        api.get("hooley/getBuyTicketsTermsConditions", this::stripeStatus);
    }

    /**
     * GetUserBalance: totalRevenue is what buyers paid for the user's events; availableBalance is
     * that less the service fee on each ticket or pay-per-view bought (donations carry none).
     */
    private Reply balance(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        double total = 0;
        double fees = 0;
        for (JsonObject p : store.purchases) {
            Event e = store.events.get(Json.number(p, "eventId"));
            if (e == null || e.hostId != user.id) {
                continue;
            }
            double amount = p.get("amount").getAsDouble();
            total += amount;
            if (!"charity".equals(Json.text(p, "type"))) {
                int count = Math.max(1, Json.number(p, "count"));
                fees += TicketCalls.fee(amount / count) * count;
            }
        }
        return Reply.ok().put("totalRevenue", total).put("availableBalance", total - fees);
    }

    private List<JsonObject> cardsOf(Store.User user) {
        return store.cards.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    /** CardDetailResponse: the user's cards in the order added. */
    private Reply cards(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        JsonArray cards = new JsonArray();
        for (JsonObject c : cardsOf(user)) {
            JsonObject item = c.deepCopy();
            item.remove("token");
            cards.add(item);
        }
        return Reply.ok().put("cards", cards);
    }

    /**
     * AddCardRequest: userId and the payment token; answers the new card's id. Brand, last four
     * digits and expiry are those of the card the payment service says the token stands for.
     */
    private Reply addCard(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        String token = Json.require(body, "token");
        for (List<JsonObject> list : store.cards.values()) {
            for (JsonObject c : list) {
                if (token.equals(c.get("token").getAsString())) {
                    return Reply.refused("This card was already added");
                }
            }
        }
        JsonObject card = new JsonObject();
        card.addProperty("cardId", "card_" + store.nextId());
        card.addProperty("token", token);
        card.addProperty("name", user.fullName());
        Card typed = Stripe.cardOf(token);
        card.addProperty("brand", typed == null ? "" : typed.getBrand());
        card.addProperty("last4", typed == null ? "" : typed.getLast4());
        card.addProperty("expMonth", typed == null ? "" : String.valueOf(typed.getExpMonth()));
        card.addProperty("expYear", typed == null ? "" : String.valueOf(typed.getExpYear() < 100 ? 2000 + typed.getExpYear() : typed.getExpYear()));
        cardsOf(user).add(card);
        user.walletSetup = true;
        return Reply.ok().put("cardId", card.get("cardId").getAsString());
    }

    /** DeleteCardModel: one of the user's own cards. */
    private Reply deleteCard(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        String cardId = Json.require(body, "cardId");
        List<JsonObject> cards = cardsOf(user);
        if (!cards.removeIf(c -> cardId.equals(c.get("cardId").getAsString()))) {
            return Reply.refused("No such card");
        }
        user.walletSetup = !cards.isEmpty();
        return Reply.ok();
    }

    /** ConnectStripeRequestModel: the code from the connect page's redirect. */
    private Reply connectStripe(Call call) {
        JsonObject body = call.json();
        Store.User user = store.authorizeMember(call, Json.require(body, "userId"));
        store.stripeCodes.put(user.id, Json.require(body, "code"));
        return Reply.ok();
    }

    /** GetTermsConditionModel: the user's email as the connected Stripe account's once connectStripe kept a code, else none. */
    private Reply stripeStatus(Call call) {
        Store.User user = store.authorizeMember(call, call.requireQuery("userId"));
        return Reply.ok().put("stripeEmail", store.stripeCodes.containsKey(user.id) ? user.email : "");
    }
}

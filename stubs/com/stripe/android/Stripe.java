// Stand-in for com.stripe.android.Stripe (the payment service can't be reached here).
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Card tokens. There is no payment service here: a card is declined unless a test's own call has
 * set {@link #setPaid}; then the token's id is derived from the card. The answer comes on the main
 * thread. The service keeps the card each token stands for, which a server that is handed the
 * token looks up ({@link #cardOf}).
 */
public class Stripe {
    private static volatile boolean paid;
    private static final Map<String, Card> tokenCards = new ConcurrentHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Both arguments are ignored, while the library sends the key with every token request.
     */
    public Stripe(Context context, String publishableKey) {
    }

    /** Whether cards are accepted from now on (false until a test says otherwise). */
    public static void setPaid(boolean accepted) {
        paid = accepted;
    }

    public void createToken(Card card, TokenCallback callback) {
        if (!paid) {
            handler.post(() -> callback.onError(new Exception("Your card was declined.")));
            return;
        }
        // The same card and expiry always give the same id, while the service makes a new id for
        // each request.
        Token token = new Token("tok_" + card.getLast4() + "_"
                + Integer.toHexString((card.getNumber() + "/" + card.getExpMonth() + "/" + card.getExpYear()).hashCode()));
        tokenCards.put(token.getId(), card);
        handler.post(() -> callback.onSuccess(token));
    }

    /** The card a token made here stands for, as the service tells a server that looks it up; null for another token. */
    public static Card cardOf(String tokenId) {
        return tokenCards.get(tokenId);
    }
}

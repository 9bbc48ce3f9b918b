// Stand-in for com.stripe.android.Stripe (the payment service can't be reached here).
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

/**
 * Card tokens. There is no payment service here: a card is declined unless a test's own call has
 * set {@link #setPaid}; then the token's id is derived from the card. The answer comes on the main
 * thread.
 */
public class Stripe {
    private static volatile boolean paid;

    private final Handler handler = new Handler(Looper.getMainLooper());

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
        Token token = new Token("tok_" + card.getLast4() + "_"
                + Integer.toHexString((card.getNumber() + "/" + card.getExpMonth() + "/" + card.getExpYear()).hashCode()));
        handler.post(() -> callback.onSuccess(token));
    }
}

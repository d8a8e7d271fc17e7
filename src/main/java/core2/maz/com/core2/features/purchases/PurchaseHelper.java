/*
 * Process-wide singleton, created eagerly, whose checkSubscriber exposes a subscriber flag that
 * starts false.
 */
package core2.maz.com.core2.features.purchases;

public class PurchaseHelper {
    private static final PurchaseHelper instance = new PurchaseHelper();
    private boolean subscriber; // set by the store alone

    public static PurchaseHelper getInstance() {
        return instance;
    }

    public boolean checkSubscriber() {
        return subscriber;
    }
}

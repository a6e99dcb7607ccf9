/*
 * Keeps an InAppPurchasesAPI passed in by its caller; because the constructor has no @Inject
 * annotation, the caller must supply it.
 */
package org.soltenex.mobile.repositorie;

import org.soltenex.mobile.inapppurchases.InAppPurchasesAPI;

public class InAppPurchasesRepository {
    private final InAppPurchasesAPI inAppPurchasesAPI;

    public InAppPurchasesRepository(InAppPurchasesAPI inAppPurchasesAPI) {
        this.inAppPurchasesAPI = inAppPurchasesAPI;
    }
}

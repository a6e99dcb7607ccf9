/*
 * Holds the InAppPurchasesService handed in by injection and exposes no methods.
 */
package org.soltenex.mobile.inapppurchases;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class InAppPurchasesAPI {
    private final InAppPurchasesService service;

    @Inject
    public InAppPurchasesAPI(InAppPurchasesService service) {
        this.service = service;
    }
}

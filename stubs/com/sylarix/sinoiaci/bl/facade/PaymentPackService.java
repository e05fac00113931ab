// Stand-in for the pack service of the receipts-and-payments (收付) system, whose jar is not in the checkout.
package com.sylarix.sinoiaci.bl.facade;

import com.sylarix.sinoiaci.dto.custom.sf.pack.PackMain;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Hands a pack (a summary of businesses, e.g. a car-ship tax account) to the receipts-and-payments
 * system: written through PaymentExchange (PayCertiType pack) in the caller's transaction.
 */
public class PaymentPackService {

    public void sendPack(PackMain packMain, DBManager dbManager) throws Exception {
        PaymentExchange.log(dbManager, packMain.getSummaryNo(), "pack", packMain);
    }
}

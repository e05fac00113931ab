// Stand-in for the policy interface of the receipts-and-payments (收付) system, whose jar is not in the checkout.
package com.sylarix.sinoiaci.bl.interFaceService;

import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PrpMainInfoDto;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Hands an issued policy or endorsement (plans, kinds, commissions, tax ...) to the
 * receipts-and-payments system in the caller's transaction.
 */
public interface InsurePaymentService {

    void sendInsureCommon(PrpMainInfoDto prpMainInfoDto, DBManager dbManager, String operatorCode) throws Exception;
}

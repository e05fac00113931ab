// Stand-in for the fee service of the receipts-and-payments (收付) system, whose jar is not in the checkout.
package com.sylarix.sinoiaci.bl.interFaceService;

import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.Pay;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PrpMainInfoDto;
import com.sylarix.sinoiaci.dto.domain.PrpJplanFeeDto;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Fee service of the receipts-and-payments system (见费出单): receivables, payment confirmations and
 * policy data, each written in the caller's transaction.
 */
public interface FeeService {

    void prePrpall(PrpJplanFeeDto prpJplanFeeDto, DBManager dbManager) throws Exception;

    void insureConfirm(Pay pay, DBManager dbManager) throws Exception;

    void payHandle(PrpMainInfoDto prpMainInfoDto, DBManager dbManager, String operatorCode) throws Exception;
}

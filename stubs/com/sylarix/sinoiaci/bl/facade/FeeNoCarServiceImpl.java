// Stand-in for the non-car fee service of the receipts-and-payments (收付) system, whose jar is not in the checkout.
package com.sylarix.sinoiaci.bl.facade;

import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PrpMainInfoDto;
import com.sylarix.sinoiaci.dto.custom.sf.noCarFee.FeeMainInfo;
import com.sylarix.sinoiaci.dto.domain.PrpJplanFeeDto;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Fee service for non-car business (见费出单): the receivable becomes a PrpJplanFee row, payments and
 * policy data are written through PaymentExchange, all in the caller's transaction.
 */
public class FeeNoCarServiceImpl {

    public void prePrpall(PrpJplanFeeDto prpJplanFeeDto, DBManager dbManager) throws Exception {
        PaymentExchange.insertPlanFee(prpJplanFeeDto, dbManager);
    }

    public void insureConfirm(DBManager dbManager, FeeMainInfo feeMainInfo) throws Exception {
        PaymentExchange.log(dbManager, feeMainInfo.getBusinessNo(), "fee", feeMainInfo);
    }

    public void payHandle(PrpMainInfoDto prpMainInfoDto, DBManager dbManager, String operatorCode) throws Exception {
        PaymentExchange.log(dbManager, PlatFormFactory.businessNo(prpMainInfoDto), "normal", prpMainInfoDto);
    }
}

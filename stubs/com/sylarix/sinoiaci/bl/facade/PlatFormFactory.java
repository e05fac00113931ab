// Stand-in for the service factory of the receipts-and-payments (收付) system, whose jar is not in the checkout.
package com.sylarix.sinoiaci.bl.facade;

import com.sylarix.sinoiaci.bl.interFaceService.FeeService;
import com.sylarix.sinoiaci.bl.interFaceService.FenetService;
import com.sylarix.sinoiaci.bl.interFaceService.InsurePaymentService;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.Pay;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCmainDto;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PrpMainInfoDto;
import com.sylarix.sinoiaci.dto.domain.PrpJplanFeeDto;
import com.sylarix.sysframework.reference.DBManager;

import fenet.boci.com.CoreDataInterfaceServiceClient;

/**
 * Hands out the services of the receipts-and-payments system. The fee and policy services write what
 * they are given through PaymentExchange; the finance-net service sends through the fenet client,
 * which the caller (BLSendXml) initialises with the address of the IP service entry "fenetUrl".
 */
public class PlatFormFactory {

    private static final Service SERVICE = new Service();

    public static FeeService getInsureConfirm() {
        return SERVICE;
    }

    public static InsurePaymentService getInsurePaymentInstance() {
        return SERVICE;
    }

    public static FenetService getFenetInstance() {
        return SERVICE;
    }

    public static Object getPackService() {
        return new PaymentPackService();
    }

    /**
     * The policy's business number: the endorsement number where there is one, else the policy number.
     */
    static String businessNo(PrpMainInfoDto prpMainInfoDto) {
        PaymentCmainDto cmain = prpMainInfoDto.getPaymentCmainDto();
        if (cmain == null) {
            return "";
        }
        return cmain.getEndorseNo() == null || cmain.getEndorseNo().length() == 0 ? cmain.getPolicyNo() : cmain.getEndorseNo();
    }

    private static class Service implements FeeService, InsurePaymentService, FenetService {

        public void prePrpall(PrpJplanFeeDto prpJplanFeeDto, DBManager dbManager) throws Exception {
            PaymentExchange.insertPlanFee(prpJplanFeeDto, dbManager);
        }

        public void insureConfirm(Pay pay, DBManager dbManager) throws Exception {
            PaymentExchange.log(dbManager, pay.getBusinessNo(), "fee", pay);
        }

        public void payHandle(PrpMainInfoDto prpMainInfoDto, DBManager dbManager, String operatorCode) throws Exception {
            PaymentExchange.log(dbManager, businessNo(prpMainInfoDto), "normal", prpMainInfoDto);
        }

        public void sendInsureCommon(PrpMainInfoDto prpMainInfoDto, DBManager dbManager, String operatorCode)
                throws Exception {
            PaymentExchange.log(dbManager, businessNo(prpMainInfoDto), "normal", prpMainInfoDto);
        }

        public String sendPolicy(String xml) throws Exception {
            return CoreDataInterfaceServiceClient.getInstance().getCoreDataInterfacePortType().sendPolicy(xml);
        }

        public String sendPayinfo(String xml) throws Exception {
            return CoreDataInterfaceServiceClient.getInstance().getCoreDataInterfacePortType().sendPayinfo(xml);
        }

        public String sendBatchInfo(String xml) throws Exception {
            return CoreDataInterfaceServiceClient.getInstance().getCoreDataInterfacePortType().sendBatchInfo(xml);
        }
    }
}

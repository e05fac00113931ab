package com.sylarix.thirdparty.undwrt.blsvr;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeTransfers;
import com.sylarix.prpall.blsvr.tb.BLPrpJplanFee;
import com.sylarix.prpall.blsvr.tb.BLPrpTcarshipTax;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.schema.PrpJFeeTransfersSchema;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.sinoiaci.bl.facade.PlatFormFactory;
import com.sylarix.sinoiaci.bl.interFaceService.FeeService;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.Pay;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.PayPolicy;
import com.sylarix.sinoiaci.dto.custom.sf.cb.pay.PayRecord;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.impl.PrpallAutoPaymentImpl;
import com.sylarix.thirdparty.undwrt.service.PrpallAutoPayment;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Builds the batch fee payment sent to the platform fee service and passes payment records on to
 * automatic payment. Type "T" rows are looked up by proposal number and all other types by
 * endorsement number.
 */
public class BLJFeePay {

    /**
     * Sends one Pay built from the transfer rows, with one PayPolicy per row. Header fields come
     * from the first row only, so the batch number, total and paper number are assumed to be the
     * same across rows. With no rows, an empty Pay is still sent.
     */
    public void paymentFeeTransfersX(DBManager dbManager, BLPrpJFeeTransfers BJFeeT
            , BLPrpJplanFee plan, int business_count, String comcode) throws Exception {
        Pay payMain = new Pay();
        DbPool comlpool = new DbPool();
        comlpool.setDBManager(dbManager);
        ChgDate datechg = new ChgDate();
        String systemdate = datechg.getCurrentTime("yyyy-MM-dd");

        PrpJFeeTransfersSchema jfeetsh = new PrpJFeeTransfersSchema();
        PrpJplanFeeSchema jplanfeesh = new PrpJplanFeeSchema();
        BLPrpTmain blfeeT = new BLPrpTmain();
        BLPrpPmain blfeeE = new BLPrpPmain();
        BLPrpTmain blmainT = new BLPrpTmain();
        BLPrpPhead blpheadE = new BLPrpPhead();
        BLPrpTcarshipTax carShipTax = new BLPrpTcarshipTax();

        //给payMain赋值
        if (BJFeeT.getSize() > 0) {
            jfeetsh = BJFeeT.getArr(0);
            payMain.setPayWay("3");//付费方式
            payMain.setBusinessNo(jfeetsh.getBusinessNo());
            // parseDouble throws on a null or non-numeric sum. That aborts the whole batch before
            // anything is sent.
            payMain.setTransFee(Double.parseDouble(jfeetsh.getSumPremiu()));
            payMain.setCertiNo(jfeetsh.getPaperNO());
            payMain.setOperateTime(new DateTime(systemdate));
            payMain.setBusinessCount(business_count);//批次业务批次件数
            payMain.setUnitCode(comcode);
        }
        //给payPolicy赋值
        if (BJFeeT.getSize() > 0) {
            List<PayPolicy> policys = new ArrayList<PayPolicy>();

            for (int i = 0; i < BJFeeT.getSize(); i++) {

                PayPolicy policy = new PayPolicy();
                jfeetsh = BJFeeT.getArr(i);

                if (plan.getSize() > 0) {
                    // The plan row is taken at the same index as the transfer row, so when plan
                    // has rows it needs at least as many as BJFeeT or getArr(i) fails past its
                    // end. When plan is empty, the plan values parsed below come from the schema
                    // left over from before the loop.
                    jplanfeesh = plan.getArr(i);
                }

                policy.setCertiType(jfeetsh.getCertitype());
                policy.setCertiNo(jfeetsh.getCertiNO());
                policy.setBusinessNo(jfeetsh.getBusinessNo());
                policy.setComCode(comcode);
                policy.setDisplanFee(Double.parseDouble(jplanfeesh.getMargin()));
                policy.setBPlanFee(Double.parseDouble(jplanfeesh.getPlanFee()));
                policy.setPlanFee(Double.parseDouble(jplanfeesh.getPlanFee()));
                policy.setReceivedPlanFee(Double.parseDouble(jplanfeesh.getRealPayRefFee()));
                policy.setTransferDate(new DateTime(jfeetsh.getTransfersDate()));

                if ("T".equals(jfeetsh.getCertitype())) {
                    // Certificate numbers are quoted through escapeSql because they are
                    // concatenated straight into the where clause.
                    String feetwhere = "proposalno ='" + escapeSql(jfeetsh.getCertiNO()) + "'";
                    // The same query objects are reused for every row, so each query is relied on
                    // to replace the previous row's results. Otherwise getArr(0) could return
                    // another certificate's data.
                    blfeeT.query(comlpool, feetwhere);
                    carShipTax.query(comlpool, feetwhere);

                    if (blfeeT.getSize() > 0) {
                        policy.setPremium(Double.parseDouble(blfeeT.getArr(0).getSumPremium()));
                        policy.setDepartMentCode(blfeeT.getArr(0).getComCode());
                        policy.setClassesCode(blfeeT.getArr(0).getRiskCode());
                        policy.setAgentCode(blfeeT.getArr(0).getAgentCode());
                        policy.setCustomername(blfeeT.getArr(0).getAppliName());
                    } else {
                        // With no proposal found, only premium is zeroed. Department, class, agent
                        // and customer stay unset on this policy.
                        policy.setPremium(0.0);
                    }

                    if (carShipTax.getSize() > 0) {
                        policy.setCarShipTax(Double.parseDouble(carShipTax.getArr(0).getSumPayTax()));
                    } else {
                        policy.setCarShipTax(0.0);

                    }
                } else {
                    String fetewhereE = "endorseno ='" + escapeSql(jfeetsh.getCertiNO()) + "'";
                    blfeeE.query(comlpool, fetewhereE);

                    if (blfeeE.getSize() > 0) {
                        policy.setPremium(Double.parseDouble(blfeeE.getArr(0).getChgPremium()));
                        policy.setCarShipTax(
                                Double.parseDouble(jfeetsh.getTransfersFee()) - Double.parseDouble(blfeeE.getArr(0).getChgPremium()));
                        policy.setDepartMentCode(blfeeE.getArr(0).getComCode());
                        policy.setClassesCode(blfeeE.getArr(0).getRiskCode());
                        policy.setAgentCode(blfeeE.getArr(0).getAgentCode());
                        policy.setCustomername(blfeeE.getArr(0).getAppliName());

                    } else {
                        policy.setPremium(0.0);
                        policy.setCarShipTax(0.0);
                    }
                }

                if ("T".equals(jfeetsh.getCertitype())) {

                    String feetwhere = "proposalno ='" + escapeSql(jfeetsh.getCertiNO()) + "'";
                    // This query takes no pool, unlike the ones above, so it may not run on the
                    // caller's dbManager connection.
                    blmainT.query(feetwhere);

                    if (blmainT.getSize() > 0) {

                        policy.setStartDate(new DateTime(blmainT.getArr(0).getStartDate()));
                    }

                } else {

                    String fetewhereE = "endorseno = '" + escapeSql(jfeetsh.getCertiNO()) + "'";
                    blpheadE.query(fetewhereE);

                    if (blpheadE.getSize() > 0) {
                        policy.setStartDate(new DateTime(blpheadE.getArr(0).getValidDate()));
                    }

                }
                policys.add(policy);
                // The same list object is set on every pass, so after the loop the Pay holds every
                // policy added.
                payMain.setPayPolicyList(policys);
            }


        }
        FeeService FeeServe = PlatFormFactory.getInsureConfirm();

        // This call runs even when BJFeeT is empty, sending a Pay with no header fields and no
        // policy list.
        FeeServe.insureConfirm(payMain, dbManager);

    }

    /**
     * Reversing counterpart of paymentFeeTransfersX: it builds the same structure but with negated
     * amounts and business numbers ending in "X".
     */
    public void paymentFeeTransfersXoff(DBManager dbManager, BLPrpJFeeTransfers BJFeeT,
                                        BLPrpJplanFee plan, int business_count, String comcode) throws Exception {
        Pay payMain = new Pay();
        DbPool comlpool = new DbPool();
        comlpool.setDBManager(dbManager);

        ChgDate datechg = new ChgDate();
        String systemdate = datechg.getCurrentTime("yyyy-MM-dd");
        PrpJFeeTransfersSchema jfeetsh = new PrpJFeeTransfersSchema();
        PrpJplanFeeSchema jplanfeesh = new PrpJplanFeeSchema();

        BLPrpTmain blfeeT = new BLPrpTmain();
        BLPrpPmain blfeeE = new BLPrpPmain();
        BLPrpTmain blmainT = new BLPrpTmain();
        BLPrpPhead blpheadE = new BLPrpPhead();
        BLPrpTcarshipTax carShipTax = new BLPrpTcarshipTax();

        //给payMain赋值
        if (BJFeeT.getSize() > 0) {
            jfeetsh = BJFeeT.getArr(0);

            payMain.setPayWay("3");//付费方式
            // The reversal is marked by appending "X" to the business number, so the platform sees
            // it as a separate business from the forward call with the same number.
            payMain.setBusinessNo(jfeetsh.getBusinessNo() + "X");
            // The reversal sends the batch total negated, e.g. a sum premium of 500.00 becomes
            // -500.00.
            payMain.setTransFee(-1.0 * Double.parseDouble(jfeetsh.getSumPremiu()));
            payMain.setCertiNo(jfeetsh.getPaperNO());
            payMain.setOperateTime(new DateTime(systemdate));
            payMain.setBusinessCount(business_count);//批次业务批次件数
            payMain.setUnitCode(comcode);
        }
        //给payPolicy赋值
        if (BJFeeT.getSize() > 0) {

            List<PayPolicy> policys = new ArrayList<PayPolicy>();

            for (int i = 0; i < BJFeeT.getSize(); i++) {
                PayPolicy policy = new PayPolicy();
                jfeetsh = BJFeeT.getArr(i);

                if (plan.getSize() > 0) {
                    // The plan row is paired by index with the transfer row exactly as in the
                    // forward method; an empty plan leaves the previous schema in use.
                    jplanfeesh = plan.getArr(i);
                }

                policy.setCertiType(jfeetsh.getCertitype());
                policy.setCertiNo(jfeetsh.getCertiNO());
                policy.setBusinessNo(jfeetsh.getBusinessNo() + "X");
                policy.setComCode(comcode);
                policy.setDisplanFee(Double.parseDouble(jplanfeesh.getMargin()));
                // Only the BPlanFee is negated here. PlanFee, DisplanFee and ReceivedPlanFee keep
                // the same sign as in the forward method.
                policy.setBPlanFee(-1.0 * Double.parseDouble(jplanfeesh.getPlanFee()));
                policy.setPlanFee(Double.parseDouble(jplanfeesh.getPlanFee()));
                policy.setReceivedPlanFee(Double.parseDouble(jplanfeesh.getRealPayRefFee()));
                policy.setTransferDate(new DateTime(jfeetsh.getTransfersDate()));
                if ("T".equals(jfeetsh.getCertitype())) {
                    String feetwhere = "proposalno ='" + escapeSql(jfeetsh.getCertiNO()) + "'";
                    blfeeT.query(comlpool, feetwhere);
                    carShipTax.query(comlpool, feetwhere);
                    if (blfeeT.getSize() > 0) {
                        policy.setPremium(-1.0 * Double.parseDouble(blfeeT.getArr(0).getSumPremium()));
                        policy.setDepartMentCode(blfeeT.getArr(0).getComCode());
                        policy.setClassesCode(blfeeT.getArr(0).getRiskCode());
                        policy.setAgentCode(blfeeT.getArr(0).getAgentCode());
                        policy.setCustomername(blfeeT.getArr(0).getAppliName());
                    } else {
                        policy.setPremium(0.0);
                    }

                    if (carShipTax.getSize() > 0) {
                        policy.setCarShipTax(-1.0 * Double.parseDouble(carShipTax.getArr(0).getSumPayTax()));
                    } else {
                        policy.setCarShipTax(0.0);

                    }
                } else {
                    String fetewhereE = "endorseno ='" + escapeSql(jfeetsh.getCertiNO()) + "'";
                    blfeeE.query(comlpool, fetewhereE);

                    if (blfeeE.getSize() > 0) {
                        policy.setPremium(-1.0 * Double.parseDouble(blfeeE.getArr(0).getChgPremium()));
                        // This mirrors the endorsement tax in the forward method with both terms
                        // negated, so the result is the negated difference, e.g. -1200 - (-950) =
                        // -250 against 250 in the forward call.
                        policy.setCarShipTax(-1.0 * Double.parseDouble(jfeetsh.getTransfersFee())
                                - -1.0 * Double.parseDouble(blfeeE.getArr(0).getChgPremium()));
                        policy.setDepartMentCode(blfeeE.getArr(0).getComCode());
                        policy.setClassesCode(blfeeE.getArr(0).getRiskCode());
                        policy.setAgentCode(blfeeE.getArr(0).getAgentCode());
                        policy.setCustomername(blfeeE.getArr(0).getAppliName());

                    } else {
                        policy.setPremium(0.0);
                        policy.setCarShipTax(0.0);
                    }

                }
                if ("T".equals(jfeetsh.getCertitype())) {

                    String feetwhere = "proposalno ='" + escapeSql(jfeetsh.getCertiNO()) + "'";
                    blmainT.query(feetwhere);

                    if (blmainT.getSize() > 0) {

                        policy.setStartDate(new DateTime(blmainT.getArr(0).getStartDate()));
                    }

                } else {

                    String fetewhereE = "endorseno = '" + escapeSql(jfeetsh.getCertiNO()) + "'";
                    blpheadE.query(fetewhereE);

                    if (blpheadE.getSize() > 0) {
                        policy.setStartDate(new DateTime(blpheadE.getArr(0).getValidDate()));
                    }

                }

                policys.add(policy);
                payMain.setPayPolicyList(policys);
            }

        }

        FeeService FeeServe = PlatFormFactory.getInsureConfirm();

        FeeServe.insureConfirm(payMain, dbManager);

    }

    /**
     * Passes each payment record to sendDataJF by its certificate number. The record's own
     * certiType is overwritten: a record is treated as "T" when its certificate number equals its
     * policy number and as "E" otherwise. Both branches make the same call.
     */
    public void updateBill(List<PayRecord> payRecords, DBManager dbManager) throws Exception {

        PrpallAutoPayment prpallAutoPayment = new PrpallAutoPaymentImpl();
        // This pool is set up but not used below; sendDataJF receives dbManager directly.
        DbPool mydbpool = new DbPool();
        mydbpool.setDBManager(dbManager);

        Iterator<PayRecord> iter = payRecords.iterator();
        while (iter.hasNext()) {
            PayRecord payRecord = iter.next();
            String certiNo = payRecord.getCertiNo();
            String policyNo = payRecord.getPolicyNo();

            String certiType = payRecord.getCertiType();
            System.out.println("~~~~~certiNo~~~~~~~~" + certiNo);
            System.out.println("~~~~~policyNo~~~~~~~~" + policyNo);

            // the type is derived from whether the certificate number equals the policy number
            if (certiNo.equals(policyNo)) {
                certiType = "T";
            } else {
                certiType = "E";
            }
            System.out.println("~~~~~certiType~~~~~~~~" + certiType);
            if ("T".equals(certiType)) {
                prpallAutoPayment.sendDataJF(dbManager, certiNo);
            }
            else {
                prpallAutoPayment.sendDataJF(dbManager, certiNo);
            }

        }

    }

    /**
     * 更新非车险
     */
    public void updateNonCarBill(List<PayRecord> payRecords, DBManager dbManager) throws Exception {
        PrpallAutoPayment prpallAutoPayment = new PrpallAutoPaymentImpl();
        DbPool mydbpool = new DbPool();
        mydbpool.setDBManager(dbManager);

        Iterator<PayRecord> iter = payRecords.iterator();
        while (iter.hasNext()) {
            PayRecord payRecord = iter.next();
            String certiNo = payRecord.getCertiNo();
            String policyNo = payRecord.getPolicyNo();

            String certiType = payRecord.getCertiType();
            System.out.println("~~~~~certiNo~~~~~~~~" + certiNo);
            System.out.println("~~~~~policyNo~~~~~~~~" + policyNo);

            // the type is derived from whether the certificate number equals the policy number
            if (certiNo.equals(policyNo)) {
                certiType = "T";
            } else {
                certiType = "E";
            }
            System.out.println("~~~~~certiType~~~~~~~~" + certiType);

            if ("T".equals(certiType)) {
                prpallAutoPayment.sendDataJF(dbManager, certiNo);
            }
            else {
                prpallAutoPayment.sendDataJF(dbManager, certiNo);
            }
        }
    }

    /**
     * Doubles single quotes so a value stays inside a quoted SQL literal, e.g. O'Neil becomes
     * O''Neil. A null value is returned as null, so the where clause then contains the text null
     * inside quotes.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}

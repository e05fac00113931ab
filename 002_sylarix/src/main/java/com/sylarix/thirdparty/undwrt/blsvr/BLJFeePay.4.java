package com.sylarix.thirdparty.undwrt.blsvr;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeTransfers;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeTransfersMain;
import com.sylarix.prpall.blsvr.tb.BLPrpJplanFee;
import com.sylarix.prpall.blsvr.tb.BLPrpTcarshipTax;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.schema.PrpJFeeTransfersMainSchema;
import com.sylarix.prpall.schema.PrpJFeeTransfersSchema;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.sinoiaci.bl.facade.PlatFormFactory;
import com.sylarix.sinoiaci.bl.interFaceService.FeeService;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.Pay;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.PayPolicy;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;
import java.util.ArrayList;
import java.util.List;

public class BLJFeePay {


    public void paymentFeeTransfers(BLPrpJFeeTransfers blPrpJFeeTransfers, BLPrpJplanFee blPrpJplanFee) throws Exception {
        Pay payMain = new Pay();
        BLPrpJFeeTransfersMain blPrpJFeeTransfersMain = new BLPrpJFeeTransfersMain();
        PrpJFeeTransfersSchema prpJFeeTransfersSchema = new PrpJFeeTransfersSchema();
        PrpJFeeTransfersMainSchema prpJFeeTransfersMainSchema = new PrpJFeeTransfersMainSchema();
        PrpJplanFeeSchema PrpJplanFeeSchema1 = new PrpJplanFeeSchema();
        DBManager dbManager = new DBManager();
        //投保单
        BLPrpTmain blPrpTmainFee = new BLPrpTmain();
        BLPrpTmain blPrpTmain = new BLPrpTmain();
        BLPrpPmain blPrpPmainFee = new BLPrpPmain();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        if (blPrpJFeeTransfers.getSize() > 0) {
            prpJFeeTransfersSchema = blPrpJFeeTransfers.getArr(0);
            // Only the first transfer row's PaperNo is used to find the batch header, so all rows
            // passed in are expected to share one PaperNo.
            String aWherepart = "PaperNo = '" + escapeSql(prpJFeeTransfersSchema.getPaperNO()) + "'";
            blPrpJFeeTransfersMain.query(aWherepart);
            // This takes the first header row without checking the result size, so a matching
            // PrpJFeeTransfersMain record must exist.
            prpJFeeTransfersMainSchema = blPrpJFeeTransfersMain.getArr(0);
            payMain.setPayWay("3");
            payMain.setBusinessNo(prpJFeeTransfersMainSchema.getBusinessNo());
            payMain.setTransFee(Double.parseDouble(prpJFeeTransfersMainSchema.getSumTransfersFee()));
            payMain.setCertiNo(prpJFeeTransfersMainSchema.getPaperNO());
            payMain.setOperateTime(new DateTime(prpJFeeTransfersMainSchema.getOperatoDate()));
            // BizCount is stored as text and must parse as an int. Otherwise NumberFormatException
            // aborts the call before anything is sent.
            payMain.setBusinessCount(Integer.parseInt(prpJFeeTransfersMainSchema.getBizCount()));
            payMain.setUnitCode(prpJFeeTransfersMainSchema.getComCode());
        }//complete Pay
        if (blPrpJFeeTransfers.getSize() > 0) {
            List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
            for (int i = 0; i < blPrpJFeeTransfers.getSize(); i++) {
                PayPolicy payPolicy = new PayPolicy();
                prpJFeeTransfersSchema = blPrpJFeeTransfers.getArr(i);
                if (blPrpJplanFee.getSize() > 0) {
                    // The plan-fee list is read by the same index as the transfer list, so when it
                    // is non-empty it must be aligned with the transfers and be at least as long.
                    // When it is empty, every policy reuses the blank schema created above.
                    PrpJplanFeeSchema1 = blPrpJplanFee.getArr(i);
                }
                payPolicy.setCertiType(prpJFeeTransfersSchema.getCertitype());
                payPolicy.setCertiNo(prpJFeeTransfersSchema.getCertiNO());
                payPolicy.setBusinessNo(prpJFeeTransfersSchema.getBusinessNo());
                payPolicy.setComCode(prpJFeeTransfersMainSchema.getComCode());
                payPolicy.setDisplanFee(Double.parseDouble(PrpJplanFeeSchema1.getMargin()));
                payPolicy.setBPlanFee(Double.parseDouble(prpJFeeTransfersSchema.getTransfersFee()));
                payPolicy.setPlanFee(Double.parseDouble(prpJFeeTransfersSchema.getTransfersFee()));
                payPolicy.setReceivedPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getRealPayRefFee()));
                payPolicy.setTransferDate(new DateTime(prpJFeeTransfersSchema.getTransfersDate()));
                if ("T".equals(prpJFeeTransfersSchema.getCertitype())) {
                    String aWhereFee = "proposalno ='" + escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
                    blPrpTmainFee.query(aWhereFee);
                    if (blPrpTmainFee.getSize() > 0) {
                        payPolicy.setPremium(Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));
                        // The car-ship tax is derived as the transferred amount minus the proposal
                        // premium. For example, a transfer of 1200.00 against a SumPremium of
                        // 950.00 gives a tax of 250.00.
                        payPolicy.setCarShipTax(Double.parseDouble(prpJFeeTransfersSchema.getTransfersFee())
                                - Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));
                        payPolicy.setDepartMentCode(blPrpTmainFee.getArr(0).getComCode());
                        payPolicy.setClassesCode(blPrpTmainFee.getArr(0).getRiskCode());
                        payPolicy.setAgentCode(blPrpTmainFee.getArr(0).getAgentCode());
                        payPolicy.setCustomername(blPrpTmainFee.getArr(0).getAppliName());
                    } else {
                        payPolicy.setCarShipTax(0);
                    }
                } else {
                    String aWhereFee = "endorseno ='" + escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
                    blPrpPmainFee.query(aWhereFee);
                    if (blPrpPmainFee.getSize() > 0) {
                        payPolicy.setPremium(Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));
                        // Endorsements use the same derivation with ChgPremium. For example, a
                        // transfer of 300.00 against a ChgPremium of 280.00 gives a tax of 20.00.
                        payPolicy.setCarShipTax(Double.parseDouble(prpJFeeTransfersSchema.getTransfersFee())
                                - Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));
                        payPolicy.setDepartMentCode(blPrpPmainFee.getArr(0).getComCode());
                        payPolicy.setClassesCode(blPrpPmainFee.getArr(0).getRiskCode());
                        payPolicy.setAgentCode(blPrpPmainFee.getArr(0).getAgentCode());
                        payPolicy.setCustomername(blPrpPmainFee.getArr(0).getAppliName());
                    } else {
                        payPolicy.setPremium(0);
                        payPolicy.setCarShipTax(0.0);
                    }
                }
                // The start date is looked up in a second query. For proposals it comes from
                // PrpTmain.StartDate, and for endorsements from PrpPhead.ValidDate. If no row is
                // found, the start date is left unset.
                if ("T".equals(prpJFeeTransfersSchema.getCertitype())) {
                    String aWhere = "proposalno ='" + escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
                    blPrpTmain.query(aWhere);
                    if (blPrpTmain.getSize() > 0) {
                        payPolicy.setStartDate(new DateTime(blPrpTmain.getArr(0).getStartDate()));
                    }
                } else {
                    String aWhere = "endorseno = '" + escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
                    blPrpPhead.query(aWhere);
                    if (blPrpPhead.getSize() > 0) {
                        payPolicy.setStartDate(new DateTime(blPrpPhead.getArr(0).getValidDate()));
                    }
                }
                payPolicyList.add(payPolicy);
                // The same list instance is set again on every pass, so after the loop payMain
                // holds every policy in transfer order.
                payMain.setPayPolicyList(payPolicyList);
            }
        }
        // If there are no transfer rows, an empty Pay with default fields is still sent to the
        // service.
        FeeService service = PlatFormFactory.getInsureConfirm();
        try {
            // This overload opens its own connection on undwrtDataSource and owns the whole
            // transaction. Commit, rollback and close all happen here.
            dbManager.open("undwrtDataSource");//连接到数据库
            dbManager.beginTransaction();//开始事务
            service.insureConfirm(payMain, dbManager);
            dbManager.commitTransaction();
        } catch (Exception e) {
            // Any failure from the service rolls back everything written through dbManager. Only
            // the original message is carried into the new exception.
            dbManager.rollbackTransaction();
            e.printStackTrace();
            throw new Exception("见费出单操作失败，原因为 " + e.getMessage());
        } finally {
            // The connection is closed whether the confirm succeeded or failed.
            dbManager.close();
        }
    }

    /**
     * This overload runs on the caller's DBManager and neither begins, commits, rolls back nor
     * closes it. The caller owns the transaction and the connection. The index argument replaces
     * BizCount as the business count.
     */
    public void paymentFeeTransfers(DBManager dbManager, BLPrpJFeeTransfers blPrpJFeeTransfers,
                                    BLPrpJplanFee blPrpJplanFee, int index) throws Exception {
        Pay payMain = new Pay();
        BLPrpJFeeTransfersMain blPrpJFeeTransfersMain = new BLPrpJFeeTransfersMain();
        DbPool dbPool = new DbPool();
        // Wrapping the caller's DBManager lets the queries below that take dbPool read inside the
        // caller's connection.
        dbPool.setDBManager(dbManager);
        PrpJFeeTransfersSchema prpJFeeTransfersSchema = new PrpJFeeTransfersSchema();
        PrpJFeeTransfersMainSchema prpJFeeTransfersMainSchema = new PrpJFeeTransfersMainSchema();
        PrpJplanFeeSchema PrpJplanFeeSchema1 = new PrpJplanFeeSchema();
        BLPrpTmain blPrpTmainFee = new BLPrpTmain();
        BLPrpPmain blPrpPmainFee = new BLPrpPmain();
        BLPrpTmain blPrpTmain = new BLPrpTmain();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        BLPrpTcarshipTax blPrpTcarshipTax = new BLPrpTcarshipTax();
        if (blPrpJFeeTransfers.getSize() > 0) {
            prpJFeeTransfersSchema = blPrpJFeeTransfers.getArr(0);
            String aWherepart = "PaperNo = '" + escapeSql(prpJFeeTransfersSchema.getPaperNO()) + "'";
            blPrpJFeeTransfersMain.query(dbPool, aWherepart);
            prpJFeeTransfersMainSchema = blPrpJFeeTransfersMain.getArr(0);
            payMain.setPayWay("3");
            payMain.setBusinessNo(prpJFeeTransfersMainSchema.getBusinessNo());
            payMain.setTransFee(Double.parseDouble(prpJFeeTransfersMainSchema.getSumTransfersFee()));
            payMain.setCertiNo(prpJFeeTransfersMainSchema.getPaperNO());
            payMain.setOperateTime(new DateTime(prpJFeeTransfersMainSchema.getOperatoDate()));
            // The business count comes from the caller's index, not from the header's BizCount.
            payMain.setBusinessCount(index);
            payMain.setUnitCode(prpJFeeTransfersMainSchema.getComCode());
        }//complete Pay
        if (blPrpJFeeTransfers.getSize() > 0) {
            List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
            for (int i = 0; i < blPrpJFeeTransfers.getSize(); i++) {
                PayPolicy payPolicy = new PayPolicy();
                prpJFeeTransfersSchema = blPrpJFeeTransfers.getArr(i);
                if (blPrpJplanFee.getSize() > 0) {
                    PrpJplanFeeSchema1 = blPrpJplanFee.getArr(i);
                }
                payPolicy.setCertiType(prpJFeeTransfersSchema.getCertitype());
                payPolicy.setCertiNo(prpJFeeTransfersSchema.getCertiNO());
                payPolicy.setBusinessNo(prpJFeeTransfersSchema.getBusinessNo());//流水号
                payPolicy.setComCode(prpJFeeTransfersMainSchema.getComCode());//核心机构
                payPolicy.setDisplanFee(Double.parseDouble(PrpJplanFeeSchema1.getMargin()));
                // Here the planned amounts come from the plan-fee row's PlanFee, not from the
                // transfer amount used by the other overload.
                payPolicy.setBPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getPlanFee()));
                payPolicy.setPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getPlanFee()));
                payPolicy.setReceivedPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getRealPayRefFee()));
                payPolicy.setTransferDate(new DateTime(prpJFeeTransfersSchema.getTransfersDate()));
                if ("T".equals(prpJFeeTransfersSchema.getCertitype())) {
                    String aWhereFee = "proposalno ='" + escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
                    blPrpTmainFee.query(dbPool, aWhereFee);
                    // The car-ship tax for proposals is read from PrpTcarshipTax.SumPayTax, keyed
                    // by the same proposalno condition, instead of being derived from the premium.
                    blPrpTcarshipTax.query(dbPool, aWhereFee);
                    if (blPrpTmainFee.getSize() > 0) {
                        payPolicy.setPremium(Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));
                        payPolicy.setDepartMentCode(blPrpTmainFee.getArr(0).getComCode());
                        payPolicy.setClassesCode(blPrpTmainFee.getArr(0).getRiskCode());
                        payPolicy.setAgentCode(blPrpTmainFee.getArr(0).getAgentCode());
                        payPolicy.setCustomername(blPrpTmainFee.getArr(0).getAppliName());
                    } else {
                        payPolicy.setPremium(0);
                    }
                    // If no tax row is found, the tax is 0.0 even when a premium was found.
                    if (blPrpTcarshipTax.getSize() > 0) {
                        payPolicy.setCarShipTax(Double.parseDouble(blPrpTcarshipTax.getArr(0).getSumPayTax()));
                    } else {
                        payPolicy.setCarShipTax(0.0);
                    }
                } else {
                    String aWhereFee = "endorseno ='" + escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
                    blPrpPmainFee.query(dbPool, aWhereFee);
                    if (blPrpPmainFee.getSize() > 0) {
                        payPolicy.setPremium(Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));
                        // Endorsements still derive the tax as transfer amount minus ChgPremium.
                        // For example, 500.00 - 460.00 gives 40.00.
                        payPolicy.setCarShipTax(Double.parseDouble(prpJFeeTransfersSchema.getTransfersFee())
                                - Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));
                        payPolicy.setDepartMentCode(blPrpPmainFee.getArr(0).getComCode());
                        payPolicy.setClassesCode(blPrpPmainFee.getArr(0).getRiskCode());
                        payPolicy.setAgentCode(blPrpPmainFee.getArr(0).getAgentCode());
                        payPolicy.setCustomername(blPrpPmainFee.getArr(0).getAppliName());
                    } else {
                        payPolicy.setPremium(0);
                        payPolicy.setCarShipTax(0);
                    }
                }
                if ("T".equals(prpJFeeTransfersSchema.getCertitype())) {
                    String aWhere = "proposalno ='" + escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
                    blPrpTmain.query(aWhere);
                    if (blPrpTmain.getSize() > 0) {
                        payPolicy.setStartDate(new DateTime(blPrpTmain.getArr(0).getStartDate()));
                    }
                } else {
                    String aWhere = "endorseno = '" + escapeSql(prpJFeeTransfersSchema.getCertiNO()) + "'";
                    blPrpPhead.query(aWhere);
                    if (blPrpPhead.getSize() > 0) {
                        payPolicy.setStartDate(new DateTime(blPrpPhead.getArr(0).getValidDate()));
                    }
                }
                payPolicyList.add(payPolicy);
                payMain.setPayPolicyList(payPolicyList);
            }
        }
        FeeService service = PlatFormFactory.getInsureConfirm();
        // No try/catch is used here, so any exception from the confirm goes straight to the
        // caller, which must decide whether to roll back.
        service.insureConfirm(payMain, dbManager);
    }

    /**
     * This doubles single quotes so that values can sit inside the quoted SQL literals built
     * above. For example, AB'C becomes AB''C.
     */
    private static String escapeSql(String value) {
        if (value == null) {
            // A null value stays null, and string concatenation then puts the text null inside the
            // quotes.
            return null;
        }
        return value.replace("'", "''");
    }


}

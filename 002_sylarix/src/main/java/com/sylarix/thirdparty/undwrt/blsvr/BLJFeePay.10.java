package com.sylarix.thirdparty.undwrt.blsvr;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeBillMain;
import com.sylarix.prpall.blsvr.tb.BLPrpJFeeBillSub;
import com.sylarix.prpall.blsvr.tb.BLPrpJPayInfo;
import com.sylarix.prpall.blsvr.tb.BLPrpJplanFee;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.schema.PrpJFeeBillMainSchema;
import com.sylarix.prpall.schema.PrpJPayInfoSchema;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.sinoiaci.bl.facade.FeeNoCarServiceImpl;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.PayBill;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCurrency;
import com.sylarix.sinoiaci.dto.custom.sf.noCarFee.FeeBusinessItemKind;
import com.sylarix.sinoiaci.dto.custom.sf.noCarFee.FeeBusinessMain;
import com.sylarix.sinoiaci.dto.custom.sf.noCarFee.FeeMainInfo;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.blsvr.BLPrpDexch;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a FeeMainInfo from fee bill, payment and plan-fee records and hands it to
 * FeeNoCarServiceImpl.insureConfirm inside one transaction on the undwrtDataSource connection.
 */
public class BLJFeePay {

    /**
     * 非车险自动出单
     */
    public void paymentNonCarFeeBILL(BLPrpJFeeBillMain blPrpJFeeBillMain, BLPrpJFeeBillSub blPrpJFeeBillSub,
                                     BLPrpJPayInfo blPrpJPayInfo, BLPrpJplanFee blPrpJplanFee) throws Exception {
        PrpJFeeBillMainSchema prpJFeeBillMainSchema = new PrpJFeeBillMainSchema();
        PrpJPayInfoSchema prpJPayInfoSchema = new PrpJPayInfoSchema();
        PrpJplanFeeSchema prpJplanFeeSchema = new PrpJplanFeeSchema();

        DBManager dbManager = new DBManager();

        BLPrpTmain blPrpTmainFee = new BLPrpTmain();
        BLPrpPmain blPrpPmainFee = new BLPrpPmain();
        FeeMainInfo feeMainInfo = new FeeMainInfo();
        PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
        BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
        PrpTitemKindSchema prpTitemkindSchema = new PrpTitemKindSchema();

        PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        PrpPitemKindSchema prpPitemkindSchema = new PrpPitemKindSchema();

        String iWhere = "";

        // When there is no fee bill main row, ComCode, BusinessNo, TransFee, counts and PayBill
        // are left unset on feeMainInfo, and the service is still called.
        if (blPrpJFeeBillMain.getSize() > 0) {
            prpJFeeBillMainSchema = blPrpJFeeBillMain.getArr(0);
            feeMainInfo.setComCode(prpJFeeBillMainSchema.getComCode());
            feeMainInfo.setPayWay("1");
            feeMainInfo.setBusinessNo(prpJFeeBillMainSchema.getBusinessNo());
            // Double.parseDouble and Integer.parseInt throw on null or non-numeric text, and that
            // exception leaves the method before any transaction is opened.
            feeMainInfo.setTransFee(Double.parseDouble(prpJFeeBillMainSchema.getSumBillFee()));
            feeMainInfo.setOperateTime(new DateTime(prpJFeeBillMainSchema.getEnrollDate().toString()));

            // Counts are parsed with Integer.parseInt, so a decimal form such as "3.0" throws
            // NumberFormatException.
            feeMainInfo.setBusinessCount(Integer.parseInt(prpJFeeBillMainSchema.getBizCount()));
            feeMainInfo.setBillCount(Integer.parseInt(prpJFeeBillMainSchema.getBillCount()));

            // The header currency comes from the first plan-fee row only; later plan-fee rows do
            // not affect it.
            if (blPrpJplanFee.getSize() > 0) {
                feeMainInfo.setCurrencyCode(blPrpJplanFee.getArr(0).getCurrency1());
            }

            PayBill payBill = new PayBill();
            // Only the first fee bill sub row goes into PayBill; with no sub row, an empty PayBill
            // is still attached.
            if (blPrpJFeeBillSub.getSize() > 0) {
                payBill.setBusinessNo(blPrpJFeeBillSub.getArr(0).getBusinessNo());
                payBill.setBillNo(blPrpJFeeBillSub.getArr(0).getBillNo());
                payBill.setBillFee(Double.parseDouble(blPrpJFeeBillSub.getArr(0).getBillFee()));
                payBill.setUsedFee(Double.parseDouble(blPrpJFeeBillSub.getArr(0).getUsedFee()));
                payBill.setAvailableFee(Double.parseDouble(blPrpJFeeBillSub.getArr(0).getAvailableFee()));
            }
            feeMainInfo.setPayBill(payBill);

        }

        if (blPrpJPayInfo.getSize() > 0) {
            List<FeeBusinessMain> feeBusinessMainList = new ArrayList<FeeBusinessMain>();

            for (int i = 0; i < blPrpJPayInfo.getSize(); i++) {
                FeeBusinessMain feeBusinessMain = new FeeBusinessMain();
                prpJPayInfoSchema = blPrpJPayInfo.getArr(i);
                // blPrpJplanFee is read by the same index as blPrpJPayInfo, so the two lists must
                // be in matching order and blPrpJplanFee must hold at least as many rows as
                // blPrpJPayInfo.
                prpJplanFeeSchema = blPrpJplanFee.getArr(i);

                feeBusinessMain.setCertiType(prpJPayInfoSchema.getCertiType());
                feeBusinessMain.setCertiNo(prpJPayInfoSchema.getCertiNo());
                feeBusinessMain.setRiskCode(prpJplanFeeSchema.getRiskCode());
                feeBusinessMain.setCurrencyCode(prpJPayInfoSchema.getCurrency());
                feeBusinessMain.setBPlanFee(Double.parseDouble(prpJPayInfoSchema.getPayRefFee()));
                feeBusinessMain.setPlanFee(Double.parseDouble(prpJplanFeeSchema.getPlanFee()));
                feeBusinessMain.setReceivedPlanFee(Double.parseDouble(prpJplanFeeSchema.getRealPayRefFee()));
                feeBusinessMain.setDisPlanFee(Double.parseDouble(prpJplanFeeSchema.getMargin()));
                // Premium is filled from the same planFee value as PlanFee; changing one field
                // does not change the other.
                feeBusinessMain.setPremium(Double.parseDouble(prpJplanFeeSchema.getPlanFee()));

                // Only certiType "T" is looked up in the proposal tables; every other certiType
                // goes to the endorsement tables.
                if ("T".equals(prpJPayInfoSchema.getCertiType())) {
                    // quoteLiteral doubles single quotes, so a certiNo holding ' still yields one
                    // quoted SQL string literal in the where clause.
                    String iWhereFee = new StringBuilder("proposalno ='").append(quoteLiteral(prpJPayInfoSchema.getCertiNo())).append("'").toString();
                    // blPrpTmainFee is reused on every pass; the query reloads it, and only the
                    // first matching row is used.
                    blPrpTmainFee.query(iWhereFee);
                    // With no proposal row, agent, applicant, start date and both item-kind lists
                    // stay unset for this entry, yet it is still added to the list.
                    if (blPrpTmainFee.getSize() > 0) {
                        prpTmainSchema = blPrpTmainFee.getArr(0);

                        feeBusinessMain.setAgentCode(prpTmainSchema.getAgentCode());
                        feeBusinessMain.setAppliName(prpTmainSchema.getAppliName());
                        feeBusinessMain.setStartDate(new DateTime(prpTmainSchema.getStartDate()));


                        iWhereFee = new StringBuilder("proposalno ='").append(quoteLiteral(prpJPayInfoSchema.getCertiNo())).append("'").toString();
                        blPrpTitemKind.query(iWhereFee);
                        List<FeeBusinessItemKind> feeBusinessItemKindList = new ArrayList<FeeBusinessItemKind>();
                        List<PaymentCurrency> paymentCurrencyList = new ArrayList<PaymentCurrency>();

                        for (int j = 0; j < blPrpTitemKind.getSize(); j++) {
                            prpTitemkindSchema = blPrpTitemKind.getArr(j);
                            FeeBusinessItemKind feeBusinessItemKind = new FeeBusinessItemKind();

                            feeBusinessItemKind.setAmount(Double.parseDouble(prpTitemkindSchema.getAmount()));
                            feeBusinessItemKind.setCurrency(prpTitemkindSchema.getCurrency());
                            feeBusinessItemKind.setKindCode(prpTitemkindSchema.getKindCode());
                            feeBusinessItemKind.setKindName(prpTitemkindSchema.getKindName());
                            feeBusinessItemKind.setRiskCode(prpTitemkindSchema.getRiskCode());

                            feeBusinessItemKindList.add(feeBusinessItemKind);

                            // One PaymentCurrency is added per item kind, so two kinds with the
                            // same currency produce two entries with the same currency pair.
                            String CurrencyKind = prpTitemkindSchema.getCurrency();
                            PaymentCurrency paymentCurrency = new PaymentCurrency();
                            paymentCurrency.setKindCurrency(CurrencyKind);
                            paymentCurrency.setPayCurrency(prpJPayInfoSchema.getCurrency());
                            // Rows are sorted by exchdate descending, so getArr(0) below is the
                            // most recent rate from the kind currency into the payment currency.
                            iWhere = new StringBuilder("basecurrency = '").append(quoteLiteral(CurrencyKind)).append("' And exchcurrency = '").append(quoteLiteral(prpJPayInfoSchema.getCurrency())).append("' Order  By exchdate desc").toString();
                            BLPrpDexch blPrpDexch = new BLPrpDexch();

                            blPrpDexch.query(iWhere);
                            // With no exchange row the rate is not set, and the PaymentCurrency is
                            // still added with its default rate.
                            if (blPrpDexch.getSize() > 0) {
                                paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
                            }
                            paymentCurrencyList.add(paymentCurrency);
                        }
                        feeBusinessMain.setFeeBusinessItemKindList(feeBusinessItemKindList);
                        feeBusinessMain.setPaymentCurrencyList(paymentCurrencyList);
                    }

                } else {
                    //endorseno
                    String iWhereFee = new StringBuilder("endorseno ='").append(quoteLiteral(prpJPayInfoSchema.getCertiNo())).append("'").toString();
                    // Main data here is looked up by endorseno, and the item kinds below by
                    // proposalno, both using the same certiNo.
                    blPrpPmainFee.query(iWhereFee);
                    // With no endorsement row, the entry keeps only the fields set from the
                    // payment and plan-fee rows.
                    if (blPrpPmainFee.getSize() > 0) {
                        prpPmainSchema = blPrpPmainFee.getArr(0);
                        feeBusinessMain.setAgentCode(prpPmainSchema.getAgentCode());
                        feeBusinessMain.setAppliName(prpPmainSchema.getAppliName());
                        feeBusinessMain.setStartDate(new DateTime(prpPmainSchema.getStartDate()));
                        iWhereFee = new StringBuilder("proposalno ='").append(quoteLiteral(prpJPayInfoSchema.getCertiNo())).append("'").toString();

                        blPrpPitemKind.query(iWhereFee);
                        List<FeeBusinessItemKind> feeBusinessItemKindList = new ArrayList<FeeBusinessItemKind>();
                        List<PaymentCurrency> paymentCurrencyList = new ArrayList<PaymentCurrency>();


                        for (int j = 0; j < blPrpPitemKind.getSize(); j++) {
                            prpPitemkindSchema = blPrpPitemKind.getArr(j);
                            FeeBusinessItemKind feeBusinessItemKind = new FeeBusinessItemKind();
                            feeBusinessItemKind.setAmount(Double.parseDouble(prpPitemkindSchema.getAmount()));
                            feeBusinessItemKind.setCurrency(prpPitemkindSchema.getCurrency());
                            feeBusinessItemKind.setKindCode(prpPitemkindSchema.getKindCode());
                            feeBusinessItemKind.setKindName(prpPitemkindSchema.getKindName());
                            feeBusinessItemKind.setRiskCode(prpPitemkindSchema.getRiskCode());

                            feeBusinessItemKindList.add(feeBusinessItemKind);

                            String CurrencyKind = prpPitemkindSchema.getCurrency();
                            PaymentCurrency paymentCurrency = new PaymentCurrency();
                            paymentCurrency.setKindCurrency(CurrencyKind);
                            paymentCurrency.setPayCurrency(prpJPayInfoSchema.getCurrency());
                            // Same rule as the proposal branch: the latest rate by exchdate, from
                            // the kind currency into the payment currency.
                            iWhere = new StringBuilder("basecurrency = '").append(quoteLiteral(CurrencyKind)).append("' And exchcurrency = '").append(quoteLiteral(prpJPayInfoSchema.getCurrency())).append("' Order  By exchdate desc").toString();
                            BLPrpDexch blPrpDexch = new BLPrpDexch();
                            blPrpDexch.query(iWhere);
                            if (blPrpDexch.getSize() > 0) {
                                paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
                            }
                            paymentCurrencyList.add(paymentCurrency);

                        }
                        feeBusinessMain.setFeeBusinessItemKindList(feeBusinessItemKindList);
                        feeBusinessMain.setPaymentCurrencyList(paymentCurrencyList);
                    }
                }
                feeBusinessMainList.add(feeBusinessMain);
            }
            feeMainInfo.setFeeBusinessMainList(feeBusinessMainList);
        }

        FeeNoCarServiceImpl feeNoCarServiceImpl = new FeeNoCarServiceImpl();

        // The service call and commit share one transaction; any failure rolls back and is thrown
        // again as an Exception carrying the original message.
        try {
            // The data source name must match the configuration entry named undwrtDataSource.
            dbManager.open("undwrtDataSource"); //配置文件中对应的DBSource
            dbManager.beginTransaction();
            feeNoCarServiceImpl.insureConfirm(dbManager, feeMainInfo);
            dbManager.commitTransaction();
        } catch (Exception e) {
            // Rollback also runs when open or beginTransaction fail, so it can be called on a
            // connection that never opened.
            dbManager.rollbackTransaction();
            e.printStackTrace();
            throw new Exception("见费出单操作失败，原因为 " + e.getMessage());
        } finally {
            // close runs on both success and failure.
            dbManager.close();
        }
    }

    /**
     * Doubles each single quote so the value can sit inside '...' in the where text, for example
     * O'Neil becomes O''Neil; null stays null.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

}

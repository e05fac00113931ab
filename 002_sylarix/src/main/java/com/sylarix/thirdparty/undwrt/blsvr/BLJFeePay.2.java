package com.sylarix.thirdparty.undwrt.blsvr;
import com.sylarix.prpall.blsvr.misc.BLPrpCard;
import com.sylarix.prpall.blsvr.misc.BLPrpCardSub;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.blsvr.tb.BLPrpJplanFee;
import com.sylarix.prpall.blsvr.tb.BLPrpTitemKind;
import com.sylarix.prpall.blsvr.tb.BLPrpTmain;
import com.sylarix.prpall.schema.PrpCardSchema;
import com.sylarix.prpall.schema.PrpCardSubSchema;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.sinoiaci.bl.facade.FeeNoCarServiceImpl;
import com.sylarix.sinoiaci.bl.facade.PlatFormFactory;
import com.sylarix.sinoiaci.bl.interFaceService.FeeService;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.Pay;
import com.sylarix.sinoiaci.dto.custom.sf.cb.feeBill.PayPolicy;
import com.sylarix.sinoiaci.dto.custom.sf.cb.prpall.PaymentCurrency;
import com.sylarix.sinoiaci.dto.custom.sf.noCarFee.FeeBusinessItemKind;
import com.sylarix.sinoiaci.dto.custom.sf.noCarFee.FeeBusinessMain;
import com.sylarix.sinoiaci.dto.custom.sf.noCarFee.FeeMainInfo;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.blsvr.BLPrpDexch;
import com.sylarix.utility.database.DbPool;
import java.util.ArrayList;
import java.util.List;

public class BLJFeePay {

    /**
     * Builds one Pay message from the first card row and one PayPolicy per card sub row, then
     * hands it to the platform confirm service. Any failure while parsing a number or running a
     * query aborts the call before anything is sent.
     */
    public void paymentFeePOSoffCard(BLPrpCard blPrpCard, BLPrpCardSub blPrpCardSub, BLPrpJplanFee blPrpJplanFee, DBManager dbManager) throws Exception {

        Pay payMain = new Pay();
        PrpCardSchema prpCardSchema = new PrpCardSchema();
        PrpCardSubSchema prpCardSubSchema = new PrpCardSubSchema();
        PrpJplanFeeSchema PrpJplanFeeSchema1 = new PrpJplanFeeSchema();
        DbPool dbpool = new DbPool();
        BLPrpTmain blPrpTmainFee = new BLPrpTmain();
        BLPrpPmain blPrpPmainFee = new BLPrpPmain();
        dbpool.setDBManager(dbManager);

        if (blPrpCard.getSize() > 0) {
            prpCardSchema = blPrpCard.getArr(0);
            payMain.setPayWay("2");// 支付方式
            // The "X" suffix goes on the card business number here and on every policy business
            // number below. The no-car path sends the number without it.
            payMain.setBusinessNo(prpCardSchema.getBusinessNo() + "X");// keyIn业务号
            payMain.setCardSerialNo(prpCardSchema.getCardSerialNo());// 汇缴卡单号
            payMain.setCertiNo(prpCardSchema.getCardNo());// 汇缴卡号
            payMain.setUnitCode(prpCardSchema.getComCode());// 机构代码
            System.err.println(prpCardSchema.getTcol1());
            // The total transfer fee is sent negated. Tcol1 must be a numeric string, because a
            // null or blank value makes parseDouble throw and nothing is sent.
            payMain.setTransFee(-1 * Double.parseDouble(prpCardSchema.getTcol1()));// 汇缴卡应缴总费用
            payMain.setOperateTime(new DateTime(prpCardSchema.getOperateTime()));// 操作时间
            payMain.setBusinessCount(Integer.parseInt(prpCardSchema.getBusinessCount()));// 汇缴卡项目下数量

        }

        // If the card header list is empty, prpCardSchema stays a fresh schema, so the ComCode
        // copied into each policy comes from that empty object.
        if (blPrpCardSub.getSize() > 0) {
            List<PayPolicy> payPolicyList = new ArrayList<PayPolicy>();
            for (int i = 0; i < blPrpCardSub.getSize(); i++) {
                PayPolicy payPolicy = new PayPolicy();
                prpCardSubSchema = blPrpCardSub.getArr(i);
                // Card sub rows and plan fee rows are paired by index, so both lists must share
                // order and length. If blPrpJplanFee is shorter, getArr(i) runs past its end.
                PrpJplanFeeSchema1 = blPrpJplanFee.getArr(i);
                payPolicy.setCertiType(prpCardSubSchema.getCertiType());// 单证代码
                payPolicy.setCertiNo(prpCardSubSchema.getCertiNo());// 单证号码
                payPolicy.setBusinessNo(prpCardSubSchema.getBusinessNo() + "X");// 业务号
                payPolicy.setComCode(prpCardSchema.getComCode());// 机构代码
                payPolicy.setDisplanFee(Double.parseDouble(PrpJplanFeeSchema1.getMargin()));//折扣金额
                // BPlanFee carries the negated plan fee and PlanFee the plain value, from the same
                // source field.
                payPolicy.setBPlanFee(-1 * Double.parseDouble(prpCardSubSchema.getPlanfee()));
                payPolicy.setPlanFee(Double.parseDouble(prpCardSubSchema.getPlanfee()));
                payPolicy.setReceivedPlanFee(Double.parseDouble(PrpJplanFeeSchema1.getRealPayRefFee()));//已收费用
                if ("T".equals(prpCardSubSchema.getCertiType())) {
                    String iWhereFee = "proposalno =" + "'" + quoteValue(prpCardSubSchema.getCertiNo()) + "'";
                    // blPrpTmainFee is reused on every pass, so each iteration relies on query
                    // replacing the rows of the previous one.
                    blPrpTmainFee.query(dbpool, iWhereFee);
                    if (blPrpTmainFee.getSize() > 0) {//判断查询是否成功，为成功时进行表数据取值传参
                        payPolicy.setPremium(-1 * Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));//交强险、商业险总保费
                        // Car and ship tax is whatever is left once the premium is taken out of
                        // the negated plan fee. With planfee 1000 and sumPremium 900, this gives
                        // -1000 - 900 = -1900, while the premium set above is -900.
                        payPolicy.setCarShipTax(-1 * Double.parseDouble(prpCardSubSchema.getPlanfee()) - Double.parseDouble(blPrpTmainFee.getArr(0).getSumPremium()));//车船费实缴项（交强险、商业险总保费与总费用差值）
                        payPolicy.setDepartMentCode(blPrpTmainFee.getArr(0).getComCode());//保单机构代码
                        payPolicy.setClassesCode(blPrpTmainFee.getArr(0).getRiskCode());//险类细代码
                        payPolicy.setAgentCode(blPrpTmainFee.getArr(0).getAgentCode());
                        payPolicy.setCustomername(blPrpTmainFee.getArr(0).getAppliName());
                    } else {//进行默认数值赋空
                        payPolicy.setCarShipTax(0);
                    }
                } else {
                    String iWhereFee = "endorseno ='" + quoteValue(prpCardSubSchema.getCertiNo()) + "'";
                    blPrpPmainFee.query(dbpool, iWhereFee);
                    if (blPrpPmainFee.getSize() > 0) {
                        payPolicy.setPremium(-1 * Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));//交强险、商业险总保费
                        payPolicy.setCarShipTax(-1 * Double.parseDouble(prpCardSubSchema.getPlanfee()) - Double.parseDouble(blPrpPmainFee.getArr(0).getChgPremium()));//车船费实缴项（交强险、商业险总保费与总费用差值）
                        payPolicy.setDepartMentCode(blPrpPmainFee.getArr(0).getComCode());//保单机构代码
                        payPolicy.setClassesCode(blPrpPmainFee.getArr(0).getRiskCode());//险类细代码
                        payPolicy.setAgentCode(blPrpPmainFee.getArr(0).getAgentCode());
                        payPolicy.setCustomername(blPrpPmainFee.getArr(0).getAppliName());
                    } else {//进行默认数值赋空
                        payPolicy.setPremium(0);
                        payPolicy.setCarShipTax(0);
                    }
                }
                payPolicy.setTransferDate(new DateTime());//汇交日期
                payPolicyList.add(payPolicy);
                // The same list object is set again on each pass, so payMain ends up with every
                // policy once the loop is done.
                payMain.setPayPolicyList(payPolicyList);
            }
        }
        FeeService service = PlatFormFactory.getInsureConfirm();
        service.insureConfirm(payMain, dbManager);
    }


    /**
     * Builds FeeMainInfo for payments not tied to a car and confirms it in its own transaction on
     * undwrtDataSource. dbManager is reopened and closed here, so the caller's connection does not
     * stay open after this call.
     */
    public void paymentFeePOSNoCar(BLPrpCard blPrpCard, BLPrpCardSub blPrpCardSub, BLPrpJplanFee blPrpJplanFee, DBManager dbManager) throws Exception {

        PrpCardSchema prpCardSchema = new PrpCardSchema();
        PrpCardSubSchema prpCardSubSchema = new PrpCardSubSchema();
        PrpJplanFeeSchema prpJplanFeeSchema = new PrpJplanFeeSchema();
        BLPrpPhead blPrpPhead = new BLPrpPhead();
        BLPrpTmain blPrpTmainFee = new BLPrpTmain();
        BLPrpPmain blPrpPmainFee = new BLPrpPmain();
        String iWhere = "";
        DbPool dbpool = new DbPool();
        dbpool.setDBManager(dbManager);
        FeeMainInfo feeMainInfo = new FeeMainInfo();
        PrpTmainSchema prpTmainSchema = new PrpTmainSchema();
        BLPrpTitemKind blPrpTitemKind = new BLPrpTitemKind();
        PrpTitemKindSchema prpTitemkindSchema = new PrpTitemKindSchema();
        PrpPmainSchema prpPmainSchema = new PrpPmainSchema();
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        PrpPitemKindSchema prpPitemkindSchema = new PrpPitemKindSchema();

        if (blPrpCard.getSize() > 0) {
            prpCardSchema = blPrpCard.getArr(0);
            feeMainInfo.setComCode(prpCardSchema.getComCode());// 机构代码
            feeMainInfo.setPayWay("2");// 支付方式
            feeMainInfo.setBusinessNo(prpCardSchema.getBusinessNo());// 业务号
            feeMainInfo.setCardSerialNo(prpCardSchema.getCardSerialNo());// 汇缴卡单号
            feeMainInfo.setCertiNo(prpCardSchema.getCardNo());// 汇缴卡号
            feeMainInfo.setCurrencyCode(prpCardSchema.getCurrency());// 货币代码
            // Unlike the car path, the transfer fee is sent unnegated and without the "X" suffix.
            feeMainInfo.setTransFee(Double.parseDouble(prpCardSchema.getTcol1()));// 汇缴卡应缴总费用
            feeMainInfo.setOperateTime(new DateTime(prpCardSchema.getOperateDate()));// 客户缴费时间
            feeMainInfo.setBusinessCount(Integer.parseInt(prpCardSchema.getBusinessCount()));// 汇缴卡项目下数量
        }

        if (blPrpCardSub.getSize() > 0) {
            List<FeeBusinessMain> feeBusinessMainList = new ArrayList<FeeBusinessMain>();
            for (int i = 0; i < blPrpCardSub.getSize(); i++) {
                FeeBusinessMain feeBusinessMain = new FeeBusinessMain();
                prpCardSubSchema = blPrpCardSub.getArr(i);
                prpJplanFeeSchema = blPrpJplanFee.getArr(i);
                feeBusinessMain.setCertiType(prpCardSubSchema.getCertiType());// 单证代码
                feeBusinessMain.setCertiNo(prpCardSubSchema.getCertiNo());// 单证号码
                feeBusinessMain.setRiskCode(prpCardSubSchema.getTcol2());// 险种代码
                feeBusinessMain.setAppliName(prpJplanFeeSchema.getAppliName());// 投保人名称
                feeBusinessMain.setCurrencyCode(prpCardSubSchema.getPlanCurrency());
                feeBusinessMain.setBPlanFee(Double.parseDouble(prpCardSubSchema.getPlanfee()));// 汇缴明细应缴费用
                feeBusinessMain.setPlanFee(Double.parseDouble(prpJplanFeeSchema.getPlanFee()));// 应缴费用
                feeBusinessMain.setReceivedPlanFee(Double.parseDouble(prpJplanFeeSchema.getRealPayRefFee()));// 已收费用
                feeBusinessMain.setDisPlanFee(Double.parseDouble(prpJplanFeeSchema.getMargin()));// 折扣金额
                // Premium is filled from the same PlanFee value as PlanFee above.
                feeBusinessMain.setPremium(Double.parseDouble(prpJplanFeeSchema.getPlanFee()));// 保费
                if ("T".equals(prpCardSubSchema.getCertiType())) {
                    String iWhereFee = "proposalno =" + "'" + quoteValue(prpCardSubSchema.getCertiNo()) + "'";
                    blPrpTmainFee.query(dbpool, iWhereFee);
                    if (blPrpTmainFee.getSize() > 0) {
                        prpTmainSchema = blPrpTmainFee.getArr(0);
                        feeBusinessMain.setAgentCode(prpTmainSchema.getAgentCode());// 业务员代码
                        feeBusinessMain.setStartDate(new DateTime(prpTmainSchema.getStartDate()));// 起保日期
                        // Item kinds are queried without dbpool, unlike the main table lookup
                        // above.
                        blPrpTitemKind.query("proposalno =" + "'" + quoteValue(prpCardSubSchema.getCertiNo()) + "'");
                        List<FeeBusinessItemKind> feeBusinessItemKindList = new ArrayList<FeeBusinessItemKind>();
                        List<PaymentCurrency> paymentCurrencyList = new ArrayList<PaymentCurrency>();
                        for (int j = 0; j < blPrpTitemKind.getSize(); j++) {
                            prpTitemkindSchema = blPrpTitemKind.getArr(j);
                            FeeBusinessItemKind feeBusinessItemKind = new FeeBusinessItemKind();
                            feeBusinessItemKind.setAmount(Double.parseDouble(prpTitemkindSchema.getAmount()));// 保额
                            feeBusinessItemKind.setCurrency(prpTitemkindSchema.getCurrency());// 币别
                            feeBusinessItemKind.setKindCode(prpTitemkindSchema.getKindCode());// 险别代码
                            feeBusinessItemKind.setKindName(prpTitemkindSchema.getKindName());// 险别名称
                            feeBusinessItemKind.setRiskCode(prpTitemkindSchema.getRiskCode());// 险种代码
                            feeBusinessItemKindList.add(feeBusinessItemKind);

                            String CurrencyKind = prpTitemkindSchema.getCurrency();
                            PaymentCurrency paymentCurrency = new PaymentCurrency();

                            paymentCurrency.setKindCurrency(CurrencyKind);// 险别币种
                            paymentCurrency.setPayCurrency(prpCardSubSchema.getPlanCurrency());// 标的币种
                            // Rate lookups ordered by exchdate descending, so row 0 is the latest
                            // rate for this base and payment currency pair.
                            iWhere = "basecurrency = '" + quoteValue(CurrencyKind) + "' And exchcurrency = '"
                                    + quoteValue(prpCardSubSchema.getPlanCurrency()) + "' Order  By exchdate desc";
                            // 查询汇率表，取最新汇率
                            BLPrpDexch blPrpDexch = new BLPrpDexch();
                            blPrpDexch.query(dbpool, iWhere);
                            // If there is no rate row, the rate is left unset but the currency
                            // pair is still added, so the list always keeps one entry per item
                            // kind.
                            if (blPrpDexch.getSize() > 0) {
                                paymentCurrency.setRate(Double.parseDouble(blPrpDexch.getArr(0).getExchRate()));
                            }
                            paymentCurrencyList.add(paymentCurrency);

                        }
                        feeBusinessMain.setFeeBusinessItemKindList(feeBusinessItemKindList);
                        feeBusinessMain.setPaymentCurrencyList(paymentCurrencyList);
                    }
                } else {
                    String iWhereFee = "endorseno ='" + quoteValue(prpCardSubSchema.getCertiNo()) + "'";
                    blPrpPmainFee.query(dbpool, iWhereFee);
                    // The same endorsement filter runs against the head table, because the start
                    // date comes from its ValidDate rather than from the main row.
                    blPrpPhead.query(dbpool, iWhereFee);
                    if (blPrpPmainFee.getSize() > 0) {
                        prpPmainSchema = blPrpPmainFee.getArr(0);
                        feeBusinessMain.setAgentCode(prpPmainSchema.getAgentCode());// 业务员代码
                        // This assumes a head row exists whenever a main row does. If the head
                        // query returns nothing, getArr(0) has no row to read.
                        feeBusinessMain.setStartDate(new DateTime(blPrpPhead.getArr(0).getValidDate()));// 起保日期
                        blPrpPitemKind.query("endorseno = " + "'" + quoteValue(prpCardSubSchema.getCertiNo()) + "'");
                        List<FeeBusinessItemKind> feeBusinessItemKindList = new ArrayList<FeeBusinessItemKind>();
                        List<PaymentCurrency> paymentCurrencyList = new ArrayList<PaymentCurrency>();
                        for (int j = 0; j < blPrpPitemKind.getSize(); j++) {
                            prpPitemkindSchema = blPrpPitemKind.getArr(j);
                            FeeBusinessItemKind feeBusinessItemKind = new FeeBusinessItemKind();
                            feeBusinessItemKind.setAmount(Double.parseDouble(prpPitemkindSchema.getAmount()));// 保额
                            feeBusinessItemKind.setCurrency(prpPitemkindSchema.getCurrency());// 币别
                            feeBusinessItemKind.setKindCode(prpPitemkindSchema.getKindCode());// 险别代码
                            feeBusinessItemKind.setKindName(prpPitemkindSchema.getKindName());// 险别名称
                            feeBusinessItemKind.setRiskCode(prpPitemkindSchema.getRiskCode());// 险种代码
                            feeBusinessItemKindList.add(feeBusinessItemKind);
                            String CurrencyKind = prpPitemkindSchema.getCurrency();
                            PaymentCurrency paymentCurrency = new PaymentCurrency();
                            paymentCurrency.setKindCurrency(CurrencyKind);// 险别币种
                            paymentCurrency.setPayCurrency(prpCardSubSchema.getPlanCurrency());// 标的币种
                            iWhere = "basecurrency = '" + quoteValue(CurrencyKind) + "' And exchcurrency = '"
                                    + quoteValue(prpCardSubSchema.getPlanCurrency()) + "' Order  By exchdate desc";
                            // 查询汇率表，取最新汇率
                            BLPrpDexch blPrpDexch = new BLPrpDexch();
                            blPrpDexch.query(dbpool, iWhere);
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
                feeMainInfo.setFeeBusinessMainList(feeBusinessMainList);
            }
        }

        FeeNoCarServiceImpl feeNoCarServiceImpl = new FeeNoCarServiceImpl();
        try {
            // The transaction covers only the confirm call. All the reads above have already run
            // on dbpool with the same manager before it was opened here.
            dbManager.open("undwrtDataSource");
            dbManager.beginTransaction();
            feeNoCarServiceImpl.insureConfirm(dbManager, feeMainInfo);
            dbManager.commitTransaction();
        } catch (Exception e) {
            // Rollback comes before rethrowing, and the new exception keeps only the message of
            // the cause, not its stack.
            dbManager.rollbackTransaction();
            e.printStackTrace();
            throw new Exception("见费出单操作失败，原因为 " + e.getMessage());
        } finally {
            dbManager.close();
        }
    }

    /**
     * Doubles every single quote so the value can sit inside a '...' SQL literal. String.valueOf
     * turns null into the four characters "null", so a null certificate number becomes a lookup
     * for that text, not an exception.
     */
    private static String quoteValue(String value) {
        return String.valueOf(value).replace("'", "''");
    }

}

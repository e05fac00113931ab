package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPheadSub;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofitDetail;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.interf.Claim;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.TMotorcadeSchema;
import com.sylarix.utiall.blsvr.BLPrpDrateCond;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title: PremiumCalCarB</p>
 * <p>Description: 保费计算算法入口</p>
 */

public class PremiumCalCarB {
    /**
     * Shared across instances. Each debug call below is wrapped in isDebugEnabled, so its message
     * string is built only when debug logging is on.
     */
    private static final Log logger = LogFactory.getLog(PremiumCalCarB.class);
    private double premiumB = 0;

    /**
	 * 保费计算（投保单）
	 */
    public BLProposal premiumCalShell(BLProposal iBLProposal) throws IndexOutOfBoundsException, NullPointerException, Exception {

        //定义变量区
        String strMakeCom = "";
        String factorType = "";
        String kindCode = "";
        String riskCode = "";
        String validDate = "";
        String DistountControlFlag = "";
        // disCount starts at 1 because a kind's discount is built as the product of one factor per
        // matching profit row. A kind with no matching rows therefore keeps 1, meaning no
        // discount.
        double dblBenchMarkPremium = 0,
                dblShortRate = 0,
                dblDisCount = 0,
                disCount = 1,
                dblAdjustRate = 0,
                dblPremium = 0;

        // 1 stands for no deductible. Only an A kind with a positive value replaces it with the Q
        // rate. In this path the value is stored on the row as the deductible rate but does not
        // enter the premium.
        double dblDeductibleRate = 1;
        double dblAmount = 0;
        // Running total of the M shares taken from flagged kinds. It is written as the M kind's
        // premium once the loop ends.
        double dblPremiumM = 0;


        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PrpTitemKindSchema prpTitemKindSchema = null;
        PrpTitemKindSchema prpTitemKindSchemaM = null;
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremRateSchema premRateSchema = null;
        // premRateSchemaPrior and premRateSchemaCurr are set only for B2 and B3. They are not
        // cleared between kinds, so every later kind also passes the last B2 or B3 records to
        // premiumCal.
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        PremRateSchema premRateSchemaQ = null;
        PremRateSchema premRateSchemaT = null;

        // The B-suffixed settle and rate helpers serve this path and the endorsement path, while
        // the policy path and the DbPool proposal path use the 07 helpers.
        PremCalCarSettleB premCalCarSettle_B = new PremCalCarSettleB();
        PremRateB premRate_B = new PremRateB();
        // Starts empty and is threaded through every getProfitRate call. It ends up holding profit
        // rows for all priced kinds and is written to the proposal after the loop.
        BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();

        // FlagM marks the current kind as contributing to M. indexOfM and prpTitemKindSchemaM
        // remember where the M row sits, so that row can be filled after the loop.
        boolean FlagM = false;
        String ItemKindFlag = "";
        int indexOfM = 0;
        // rateOfM is the share of the current kind's premium given to M. It is chosen per kind
        // below: 0.2 for G and 0.15 for any other kind.
        double rateOfM = 1;

        //保费保留两位小数
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        // Keeps the rate group of the most recently priced kind. BM does not update it, so a BM
        // kind's profit lookup receives the group of the kind before it.
        String discountGroup = "";


        //定义驾驶员个数
        int driverCount = 0;

        //定义基本险的费率
        double rateOfA=0;




        //定义连接
        DbPool dbpool = new DbPool();
        // The pool is opened before the try block, so a failure to open propagates without
        // reaching the rollback in the catch.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // All rate and profit lookups for every kind run in this one transaction, which is
            // committed only after the whole proposal has been priced.
            dbpool.beginTransaction();

            //获取必要公共信息
            strMakeCom = iBLProposal.getBLPrpTmain().getArr(0).getMakeCom();
            // The main row's operate date is the date passed to every rate and profit lookup in
            // this method. getArr(0) assumes the proposal has at least one main row.
            validDate = iBLProposal.getBLPrpTmain().getArr(0).getOperateDate();

            //获取Main信息
            premPrpMainSchema = premCalCarSettle_B.getPrpTMainSchema(iBLProposal);
            //获取Car信息
            premPrpItemCarSchema = premCalCarSettle_B.getPrpTitemCarSchema(iBLProposal);
            //获取Insured信息
            premPrpInsuredSchema = premCalCarSettle_B.getPrpTinsuredSchema(iBLProposal);
            //获取ItemCarExt信息
            premPrpItemCarExtSchema = premCalCarSettle_B.getPrpTitemCarExtSchema(iBLProposal);

            //获取驾驶员个数
            driverCount = premCalCarSettle_B.getTdriverCount(iBLProposal);
            // The 18th character of OthFlag is read here, so OthFlag must be at least 18
            // characters long or substring throws. The value is not read again in this method.
            DistountControlFlag = premPrpMainSchema.getOthFlag().substring(17, 18);

            // With no drivers, the profit lookup receives the empty driver schema created above.
            if (driverCount > 0) {
                //获取CarDriver信息
                premPrpcarDriverSchema = premCalCarSettle_B.getPrpTcarDriverSchema(iBLProposal);
                if (logger.isDebugEnabled())
                    logger.debug("premiumCalShell(BLProposal) - ---驾驶员－－" + premPrpcarDriverSchema.getDriverName());
            }
            //费率算法接口参数定义
            factorType = "1";
            // The risk code is taken before TransCodeB converts the use nature on the insured and
            // car schemas, which every later rate and profit lookup receives.
            riskCode = premPrpMainSchema.getRiskCode();

            //车辆使用性质转换
            TransCodeB.convertUseNature(riskCode, premPrpInsuredSchema, premPrpItemCarSchema);
            if (logger.isDebugEnabled())
                logger.debug("premiumCalShell(BLProposal) - ----------  计算保费开始  --------------------------------");

            // Kinds are priced in list order, and later kinds see state left by earlier ones: the
            // accumulated profit detail, rateOfA, discountGroup and the B2/B3 rate records.
            for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {
                // The discount, M flag and deductible rate are reset for each item kind. Without
                // the reset, one kind's values would leak into the next kind's premium.
                disCount = 1;
                FlagM = false;
                //每个险别重新初始化
                dblDeductibleRate = 1;
                //get ItemKind数据结果集
                premPrpItemKindSchema = premCalCarSettle_B.getPrpTitemKindSchema(iBLProposal, Integer.parseInt(iBLProposal.getBLPrpTitemKind().getArr(i).getItemKindNo()));
                // This is the proposal's own row object, so the setters below change it directly,
                // and setArr further down writes the same object back to index i.
                prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(i);

                // The flag must be non-null, because length() is called on it before its fifth
                // character is read.
                ItemKindFlag = iBLProposal.getBLPrpTitemKind().getArr(i).getFlag();
                //险别标志第5位为1时计入M险保费
                if (ItemKindFlag.length() > 4 && ItemKindFlag.substring(4, 5).trim().equals("1")) {
                    FlagM = true;
                }
                // kindCode is used untrimmed in every comparison except the M test below, so a
                // padded code such as 'A ' would miss the A-specific steps.
                kindCode = prpTitemKindSchema.getKindCode();

                // The M kind is not priced in this loop. Its row and index are remembered in the
                // else branch, and its premium is filled after the loop from the shares added up
                // below.
                if (!kindCode.trim().equals("M")) {
                    //给stru赋值
                    premPrpMainSchema.setPremiumA(premCalCarSettle_B.getTPremiumMA(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));
                    // Together with PremiumA just above, the main schema's B, G, D3 and D4 premium
                    // fields are refilled before each kind is priced. The settle helper computes
                    // each one from the proposal and this kind's code.
                    premPrpMainSchema.setPremiumB(premCalCarSettle_B.getTPremiumMB(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));
                    premPrpMainSchema.setPremiumG(premCalCarSettle_B.getTPremiumMG(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));
                    premPrpMainSchema.setPremiumD3(premCalCarSettle_B.getTPremiumMD3(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));
                    premPrpMainSchema.setPremiumD4(premCalCarSettle_B.getTPremiumMD4(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));

                    // For B2, two rates are fetched on the same item-kind schema. The first uses
                    // amount plus value (current) and the second uses value alone (prior). The
                    // amount is overwritten in between, so the order of the two calls matters. The
                    // schema keeps the value-only amount afterwards.
                    if (kindCode.equals("B2")) {
                        //按保额加实际价值取B的费率
                        dblAmount = premPrpItemKindSchema.getAmount() + premPrpItemKindSchema.getValue();
                        premPrpItemKindSchema.setAmount(dblAmount);
                        premRateSchemaCurr = premRate_B.getRate(dbpool, strMakeCom, riskCode, "B", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);

                        //按实际价值取B的费率
                        premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                        premRateSchemaPrior = premRate_B.getRate(dbpool, strMakeCom, riskCode, "B", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                    } else
                        if (kindCode.equals("B3")) {
                            //按保额加实际价值取B1的费率
                            dblAmount = premPrpItemKindSchema.getAmount() + premPrpItemKindSchema.getValue();
                            premPrpItemKindSchema.setAmount(dblAmount);
                            // B3 repeats the B2 pattern using B1 rates. The current rate is taken
                            // on amount plus value and then the prior rate on value alone, which
                            // leaves the schema's amount at the value for premiumCal.
                            premRateSchemaCurr = premRate_B.getRate(dbpool, strMakeCom, riskCode, "B1", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);

                            //按实际价值取B1的费率
                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRate_B.getRate(dbpool, strMakeCom, riskCode, "B1", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);

                        } else
                            if (!kindCode.equals("X") && !kindCode.equals("BM")) {
                                // W keeps the B rate record for its other fields but replaces the
                                // rate with the one looked up under W.
                                if (kindCode.equals("W")) {
                                    premRateSchemaQ = premRate_B.getRate(dbpool, strMakeCom, riskCode, "W", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                                    premRateSchema = premRate_B.getRate(dbpool, strMakeCom, riskCode, "B", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                                    premRateSchema.setRate(premRateSchemaQ.getRate());
                                } else
                                    if(kindCode.equals("NX")) {
                                        //按ModeCode取固定费率
                                        String strModeCode = prpTitemKindSchema.getModeCode();
                                        double dbrate = 0;
                                        // ModeCode 1, 2 and 3 give fixed rates of 0.16, 0.14 and
                                        // 0.12. Any other code, null included, leaves 0, because
                                        // equals is called on the literal rather than on the code.
                                        if("1".equals(strModeCode)) {
                                            dbrate = 0.16;
                                        }
                                        else if("2".equals(strModeCode)) {
                                            dbrate = 0.14;
                                        }
                                        else if("3".equals(strModeCode)) {
                                            dbrate = 0.12;
                                        }
                                        premRateSchema.setRate(dbrate);
                                    }
                                    else if(kindCode.equals("NY")) {
                                        //按ModeCode取固定费率
                                        String strModeCode = prpTitemKindSchema.getModeCode();
                                        double dbrate = 0;
                                        // NY uses the same ModeCode scheme with 0.22, 0.20 and
                                        // 0.18, and 0 for any other code.
                                        if("1".equals(strModeCode)) {
                                            dbrate = 0.22;
                                        }
                                        else if("2".equals(strModeCode)) {
                                            dbrate = 0.20;
                                        }
                                        else if("3".equals(strModeCode)) {
                                            dbrate = 0.18;
                                        }
                                        premRateSchema.setRate(dbrate);
                                    }
                                    else if(kindCode.equals("S")) {
                                        // S is given a zero rate without a table lookup.
                                        double dbrate = 0;
                                        premRateSchema.setRate(dbrate);
                                    }
                                    else {
                                        // Every remaining kind is looked up under its own code. X
                                        // and BM get no lookup in this chain, so they reuse the
                                        // rate record left from an earlier kind.
                                        premRateSchema = premRate_B.getRate(dbpool, strMakeCom, riskCode, kindCode, factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                                    }
                            }

                    // A with a positive value also fetches the Q rate. That rate becomes the
                    // deductible rate and is passed to premiumCal as Rate1.
                    if (kindCode.equals("A") && Double.parseDouble(prpTitemKindSchema.getValue()) > 0) {
                        if (logger.isDebugEnabled())
                            logger.debug("premiumCalShell(BLProposal) - ---------- Q 险保费计算开始 ---------------------------------------");
                        // The Q lookup receives the A kind's item-kind schema unchanged, so it
                        // sees A's amount and value.
                        premRateSchemaQ = premRate_B.getRate(dbpool, strMakeCom, riskCode, "Q", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                        dblDeductibleRate = premRateSchemaQ.getRate();
                        premRateSchema.setRate1(premRateSchemaQ.getRate());
                        if (logger.isDebugEnabled())
                            logger.debug("premiumCalShell(BLProposal) - ---------- Q 险保费计算  end -----------dblDeductibleRate----------" + dblDeductibleRate);
                    }
                    // A with a positive ModeCode has Rate3 set to the fixed 0.98 factor. ModeCode
                    // must parse as a number, or parseDouble throws.
                    if (kindCode.equals("A") && Double.parseDouble(prpTitemKindSchema.getModeCode()) > 0) {
                            premRateSchemaT = new PremRateSchema();
                            double dbrate = 0.98;
                            premRateSchemaT.setRate(dbrate);
                            premRateSchema.setRate3(premRateSchemaT.getRate());
                    }
                    
                    // X is priced at A's rate with a zero base premium.
                    if ( kindCode.equals("X")){
                    	premRateSchema.setRate(rateOfA);
                    	premRateSchema.setBasePremium(0);
                    }
                    if (logger.isDebugEnabled())
                        logger.debug("premiumCalShell(BLProposal) - -----" + kindCode + "----- 计算公式调整开始 ---------------------------------------");
                    // premiumCal picks the formula from premPrpItemKindSchema's kind code, which
                    // here is still the kind's own code. The policy path and the DbPool path
                    // switch A to Q before this call.
                    premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema, premPrpItemKindSchema, premRateSchema, premRateSchemaCurr, premRateSchemaPrior);
                    if (logger.isDebugEnabled())
                        logger.debug("premiumCalShell(BLProposal) - -----" + kindCode + "----- 计算公式调整end  ---------------------------------------");

                    //费率组用于关联条件计算
                    if (!kindCode.equals("BM")) {
                        // The rate group of the record just used is what getProfitRate receives as
                        // discountGroup.
                        discountGroup = premRateSchema.getRateGroup();
                    }

                    // A new profit calculator is created per kind. The state carried between kinds
                    // is blPrpTprofitDetail, which is passed in and replaced by the returned
                    // detail.
                    ProfitCalB profitCal_B = new ProfitCalB();
                    //M、J类车不计算关联条件
                    if ((premPrpItemCarSchema.getCarKindCode().charAt(0) != 'M') && (premPrpItemCarSchema.getCarKindCode().charAt(0) != 'J')) {
                        // charAt(0) requires a non-empty CarKindCode. M and J cars skip the profit
                        // lookup, and their premium below ignores the discount anyway.
                        blPrpTprofitDetail = profitCal_B.getProfitRate(dbpool, strMakeCom, riskCode, kindCode, "2", validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema, discountGroup, driverCount, blPrpTprofitDetail);
                    }
                    
                    // blPrpTprofitDetail accumulates across the whole item-kind loop, because each
                    // getProfitRate call receives the previous result. This is why the rows are
                    // filtered by kindCode rather than taken whole.
                    for (int j = 0; j < blPrpTprofitDetail.getSize(); j++) {

                        if (blPrpTprofitDetail.getArr(j).getKindCode().equals(kindCode)) {
                            // Each profit row that matches the current kind scales the discount by
                            // (1 - rate/100). For example, rates 10 and 20 give 0.9 * 0.8 = 0.72.
                            // Rows of other kinds in the accumulated detail are skipped.
                            disCount = disCount * (1 - Double.parseDouble(blPrpTprofitDetail.getArr(j).getProfitRate()) / 100);
                        }
                    }
                    // The combined discount never goes below 0.7. Rates 20 and 20 would give 0.64,
                    // which is raised to 0.7.
                    if (disCount < 0.7) {
                        disCount = 0.7;
                    }

                    // The floored discount is stored on the rate-calculation schema rather than on
                    // the proposal row. The premium calculation below reads it back from there.
                    premPrpItemKindSchema.setDiscount(disCount);

                    // For A with a deductible value, the deductible's own profit rows are added
                    // after the discount has been computed. They therefore do not affect this
                    // kind's discount.
                    if (kindCode.equals("A") && Double.parseDouble(prpTitemKindSchema.getValue()) > 0) {
                        blPrpTprofitDetail = profitCal_B.genProfitForDeductible(blPrpTprofitDetail, prpTitemKindSchema, premRateSchemaQ);
                    }

                    //费率
                    prpTitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                    //基准保费
                    prpTitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                    //基本保费
                    prpTitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                    prpTitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                    //免赔系数
                    prpTitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));

                    //保费=基准保费*短期费率*折扣*费率调整系数，费率调整系数为1
                    dblBenchMarkPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium());
                    // ShortRate is taken from the proposal row as a percentage, so 100 gives a
                    // full year's premium and 50 gives half of it. It must parse as a number.
                    dblShortRate = Double.parseDouble(prpTitemKindSchema.getShortRate());
                    dblDisCount = premPrpItemKindSchema.getDiscount();
                    // Only the premium formula uses the two-place rounding. For example, 0.7234
                    // becomes 0.72 here, while the schema keeps 0.7234.
                    dblDisCount = Str.round(dblDisCount,2);
                    // With the adjustment fixed at 1, the premium is benchmark × short rate / 100
                    // × discount. For example, 1200 × 100 / 100 × 0.72 = 864.00.
                    dblAdjustRate = 1;

                    // M and J car kinds take the benchmark premium directly, ignoring short rate,
                    // discount and adjustment.
                    if ((premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M') || (premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J')) {
                        //M、J类车直接取基准保费
                        dblPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium());
                    } else {
                        if (logger.isDebugEnabled())
                            logger.debug("premiumCalShell(BLProposal) - 普通计算保费");
                        if (logger.isDebugEnabled())
                            logger.debug("premiumCalShell(BLProposal) - premPrpItemKindSchema.getDiscount()===" + premPrpItemKindSchema.getDiscount());
                        // The discount is already floored at 0.7 above, so this branch applies the
                        // same 0.7 floor a second time.
                        if (premPrpItemKindSchema.getDiscount() < 0.7) {
                            dblPremium = Double.parseDouble(idecimalFormat.format(dblBenchMarkPremium * dblShortRate / 100 * 0.7 * dblAdjustRate));
                        } else {
                            // DecimalFormat rounds half-even to two places, and the formatted
                            // string is parsed back, so the premium carries at most two decimals.
                            dblPremium = Double.parseDouble(idecimalFormat.format(dblBenchMarkPremium * dblShortRate / 100 * dblDisCount * dblAdjustRate));
                        }
                        
                    }
                    //保费填充
                    prpTitemKindSchema.setPremium(dblPremium + "");
                    //回写险别
                    iBLProposal.getBLPrpTitemKind().setArr(i, prpTitemKindSchema);

                    // rateOfA is set only after the A kind is priced. X therefore picks up A's
                    // rate only when A comes before X in the item-kind list; otherwise X uses 0.
                    if (kindCode.equals("A")) {
                        rateOfA = premRateSchema.getRate();
                    }
                    //计入M险别保费
                    if (kindCode.equals("G")) {
                        // The M kind collects a share of each flagged kind's premium: 20% from G
                        // and 15% from every other kind. For example, A at 720.00 adds 108 and G
                        // at 500.00 adds 100.
                        rateOfM = 0.2;
                    } else {
                        rateOfM = 0.15;
                    }
                    // Only kinds whose flag has '1' in the fifth position count toward M. The M
                    // kind's own position in the list does not matter, because its premium is
                    // written after the loop ends.
                    if (FlagM) {
                        dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                        if (logger.isDebugEnabled())
                            logger.debug("premiumCalShell(BLProposal) - ************  M险别的保费  ***********" + dblPremiumM);
                    }
                } else {
                    // If the list holds more than one M row, only the last one's row and index are
                    // kept and filled.
                    prpTitemKindSchemaM = prpTitemKindSchema;
                    indexOfM = i;
                }

            }
            //回写关联条件明细
            iBLProposal.setBLPrpTprofitDetail(blPrpTprofitDetail);
            //填充M险别保费
            if (prpTitemKindSchemaM != null) {
                // Only the premium is set here. The policy path and the DbPool path also copy the
                // same total into the M kind's benchmark premium.
                prpTitemKindSchemaM.setPremium(dblPremiumM + "");
                iBLProposal.getBLPrpTitemKind().setArr(indexOfM, prpTitemKindSchemaM);
            }
            // The transaction is committed only after every item kind and the M premium have been
            // written back. Any exception rolls back the transaction and is rethrown.
            dbpool.commitTransaction();
            // Returns the same proposal object it was given, now carrying the priced rows and the
            // profit detail.
            return iBLProposal;
        } catch (Exception e) {
            // close is also called in finally, so on failure the pool is closed twice.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    /**
	 * 保费计算（保单）
	 */
    public BLPolicy premiumCalShell(BLPolicy iBLPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {

        //定义变量区
        String strMakeCom = "";
        String factorType = "";
        String kindCode = "";
        String riskCode = "";
        String validDate = "";
        double dblBenchMarkPremium = 0,
                dblShortRate = 0,
                dblDisCount = 0,
                dblAdjustRate = 0,
                dblPremium = 0;

        // Unlike in the proposal paths, this deductible rate is multiplied into the premium below.
        // A value of 1 leaves the premium unchanged, and the Q rate scales it.
        double dblDeductibleRate = 1;
        double dblAmount = 0;
        // Sum of the M shares, written to both the premium and the benchmark of the M row after
        // the loop.
        double dblPremiumM = 0;


        PremPrpMainSchema premPrpMainSchema = null;

        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PrpCitemKindSchema prpCitemKindSchema = null;
        PrpCitemKindSchema prpCitemKindSchemaM = null;
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremRateSchema premRateSchema = null;
        // The prior and current rate records are set only by B2 and B3. They are kept for later
        // kinds, which also pass them to premiumCal.
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        PremRateSchema premRateSchemaQ = null;

        boolean FlagM = false;
        String ItemKindFlag = "";
        int indexOfM = 0;
        double rateOfM = 1;

        // The 07 settle, rate and profit helpers serve this path. It has no NX, NY or S fixed-rate
        // branches and no discount built from profit rows.
        PremCalCarSettle07 premCalCarSettle = new PremCalCarSettle07();
        PremRate07 premRateNew = new PremRate07();
        // Threaded through getProfitRate and, for A and G, through getCarTypeRate, then written to
        // the policy after the loop.
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();

        //保费保留两位小数
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        String discountGroup = "";


        //定义驾驶员个数
        int driverCount = 0;

        //定义基本险的费率
        double rateOfA=0;

        //定义连接
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();

            //获取必要公共信息
            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();
            // The policy main row's operate date is the rating date for all lookups, and getArr(0)
            // needs at least one main row.
            validDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();


            //get Main信息
            premPrpMainSchema = premCalCarSettle.getPrpCMainSchema(iBLPolicy);
            //get Car信息
            premPrpItemCarSchema = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy);
            //get Insured信息
            premPrpInsuredSchema = premCalCarSettle.getPrpCinsuredSchema(iBLPolicy);
            //get ItemCarExt信息
            premPrpItemCarExtSchema = premCalCarSettle.getPrpCitemCarExtSchema(iBLPolicy);

            //get驾驶员个数
            driverCount = premCalCarSettle.getCdriverCount(iBLPolicy);

            // With no drivers, the profit lookup receives the empty driver schema created above.
            if (driverCount > 0) {
                //获取CarDriver信息
                premPrpcarDriverSchema = premCalCarSettle.getPrpCcarDriverSchema(iBLPolicy);
            }

            //费率算法接口参数定义
            factorType = "1";
            // No use-nature conversion through TransCodeB is made before pricing here, unlike in
            // the proposal and endorsement paths.
            riskCode = premPrpMainSchema.getRiskCode();

            // Kinds are priced in list order. rateOfA, discountGroup, the profit detail and the
            // B2/B3 rate records carry over from earlier kinds to later ones.
            for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                // FlagM and the deductible rate start fresh for each kind. There is no discount
                // accumulator, because this path uses the discount stored on the row.
                FlagM = false;
                //每个险别重新初始化
                dblDeductibleRate = 1;
                //get ItemKind数据结果集
                premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy, Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo()));
                // The policy's own row, so setters on it change the policy directly.
                prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                ItemKindFlag = iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag();

                //险别标志第5位为1时计入M险保费
                if (ItemKindFlag.length() > 4 && ItemKindFlag.substring(4, 5).trim().equals("1")) {
                    FlagM = true;
                }

                // Compared untrimmed in every branch except the M test below.
                kindCode = prpCitemKindSchema.getKindCode();

                // M rows are only remembered here. Any other row whose sixth flag character is '1'
                // is skipped entirely: it keeps its stored values, is not written back, and adds
                // nothing to M.
                if (kindCode.trim().equals("M")) {
                    prpCitemKindSchemaM = prpCitemKindSchema;
                    indexOfM = i;
                }


                else if (prpCitemKindSchema.getFlag().length() < 6 || !prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {

                    //给stru赋值
                    premPrpMainSchema.setPremiumA(premCalCarSettle.getCPremiumMA(iBLPolicy, premPrpItemKindSchema.getKindCode(), "B"));
                    // Together with PremiumA above, the main schema's B, G, D3 and D4 premiums are
                    // refilled for this kind by the settle helper before the rate lookup.
                    premPrpMainSchema.setPremiumB(premCalCarSettle.getCPremiumMB(iBLPolicy, premPrpItemKindSchema.getKindCode(), "B"));
                    premPrpMainSchema.setPremiumG(premCalCarSettle.getCPremiumMG(iBLPolicy, premPrpItemKindSchema.getKindCode(), "B"));
                    premPrpMainSchema.setPremiumD3(premCalCarSettle.getCPremiumMD3(iBLPolicy, premPrpItemKindSchema.getKindCode(), "B"));
                    premPrpMainSchema.setPremiumD4(premCalCarSettle.getCPremiumMD4(iBLPolicy, premPrpItemKindSchema.getKindCode(), "B"));

                    // Same two-step B lookup as in the proposal path. The current rate is taken on
                    // amount plus value and then the prior rate on value alone, which leaves the
                    // schema's amount at the value.
                    if (kindCode.equals("B2")) {
                        //按保额加实际价值取B的费率
                        dblAmount = premPrpItemKindSchema.getAmount() + premPrpItemKindSchema.getValue();
                        premPrpItemKindSchema.setAmount(dblAmount);
                        premRateSchemaCurr = premRateNew.getRate(dbpool, strMakeCom, riskCode, "B", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);

                        //按实际价值取B的费率
                        premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                        premRateSchemaPrior = premRateNew.getRate(dbpool, strMakeCom, riskCode, "B", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                    } else
                        if (kindCode.equals("B3")) {
                            //按保额加实际价值取B1的费率
                            dblAmount = premPrpItemKindSchema.getAmount() + premPrpItemKindSchema.getValue();
                            premPrpItemKindSchema.setAmount(dblAmount);
                            // B3 mirrors B2 using B1 rates.
                            premRateSchemaCurr = premRateNew.getRate(dbpool, strMakeCom, riskCode, "B1", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);

                            //按实际价值取B1的费率
                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRateNew.getRate(dbpool, strMakeCom, riskCode, "B1", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);

                        } else
                            if (kindCode.equals("X") || kindCode.equals("BM")) {
                                //不做处理
                            } else
                                if (kindCode.equals("W")) {
                                    // W takes the B rate as returned. Unlike in the proposal
                                    // paths, no separate W rate replaces it.
                                    premRateSchema = premRateNew.getRate(dbpool, strMakeCom, riskCode, "B", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                                } else {
                                    // Every remaining kind, including NX, NY and S, is looked up
                                    // under its own code. X and BM skip the lookup and reuse the
                                    // previous record.
                                    premRateSchema = premRateNew.getRate(dbpool, strMakeCom, riskCode, kindCode, factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                                }

                    if (kindCode.equals("A") && Double.parseDouble(prpCitemKindSchema.getValue()) > 0) {
                        // The item-kind schema's kind code is switched to Q before the Q rate
                        // lookup. It stays Q for the premiumCal call that follows, so the A branch
                        // of premiumCal is not taken for this item.
                        premPrpItemKindSchema.setKindCode("Q");
                        premRateSchemaQ = premRateNew.getRate(dbpool, strMakeCom, riskCode, "Q", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                        // The Q rate becomes both Rate1 on the kind's rate record and the
                        // deductible factor in this kind's premium.
                        dblDeductibleRate = premRateSchemaQ.getRate();
                        premRateSchema.setRate1(premRateSchemaQ.getRate());
                    }
                    if (kindCode.equals("A")) {
                        // A's rate is captured right after its lookup and Q handling, before
                        // premiumCal runs, so an X later in the list is priced at it.
                        rateOfA = premRateSchema.getRate();
                    }
                    if ( kindCode.equals("X")){
                    	// X is given A's rate and a zero base premium on the rate record left from
                    	// the previous kind.
                    	premRateSchema.setRate(rateOfA);
                    	premRateSchema.setBasePremium(0);
                    }
                    // Since an A kind with a deductible now carries code Q, which premiumCal does
                    // not list, that item is priced by the generic formula.
                    premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema, premPrpItemKindSchema, premRateSchema, premRateSchemaCurr, premRateSchemaPrior);

                    //费率组用于关联条件计算
                    if (!kindCode.equals("BM")) {
                        // BM keeps the rate group from the previous kind.
                        discountGroup = premRateSchema.getRateGroup();
                    }

                    ProfitCal07 profitCalNew = new ProfitCal07();
                    // Here profit conditions are computed for every car kind, including M and J.
                    // The result is not folded into the premium, which uses the stored discount.
                    blPrpCprofitDetail = profitCalNew.getProfitRate(dbpool, strMakeCom, riskCode, kindCode, "2", validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema, discountGroup, driverCount, blPrpCprofitDetail);

                    //特殊车辆对应算法
                    if (kindCode.equals("A") || kindCode.equals("G")) {
                        // A and G also pass the detail through getCarTypeRate with type 3, and the
                        // returned detail replaces it.
                        blPrpCprofitDetail = profitCalNew.getCarTypeRate(dbpool, strMakeCom, riskCode, kindCode, "3", validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema, blPrpCprofitDetail);
                    }

                    //费率
                    prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                    //基准保费
                    prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                    //基本保费
                    prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                    prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                    //免赔系数
                    prpCitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));

                    //保费=基准保费*短期费率*折扣*费率调整系数*免赔系数
                    dblBenchMarkPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium());
                    dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate());
                    // The stored discount is parsed as it is, so it must hold a number. It is then
                    // rounded to two places for the premium.
                    dblDisCount = Double.parseDouble(prpCitemKindSchema.getDiscount());
                    dblDisCount = Str.round(dblDisCount,2);
                    // The stored adjust rate is used as it is. For example, 1.1 raises the premium
                    // by 10%.
                    dblAdjustRate = Double.parseDouble(prpCitemKindSchema.getAdjustRate());

                    // A worked example: benchmark 1000, short rate 50, discount 0.9, adjust 1 and
                    // deductible 0.95 give 1000 * 0.5 * 0.9 * 0.95 = 427.50.
                    dblPremium = Double.parseDouble(idecimalFormat.format((dblBenchMarkPremium * dblShortRate / 100 * dblDisCount * dblAdjustRate * dblDeductibleRate)));

                    // Stored through string concatenation, so a premium of 427.50 is written as
                    // 427.5.
                    prpCitemKindSchema.setPremium(dblPremium + "");

                    //计入M险别保费
                    if (kindCode.equals("G")) {
                        // G contributes 20% of its premium to M, and every other flagged kind 15%.
                        rateOfM = 0.2;
                    } else {
                        rateOfM = 0.15;
                    }
                    if (logger.isDebugEnabled())
                        logger.debug("premiumCalShell(BLPolicy) - kindCode ==" + kindCode);
                    if (FlagM) {
                        // For example, a flagged A at 427.50 adds 64.125. The M total is not
                        // rounded anywhere in this method.
                        dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                        if (logger.isDebugEnabled())
                            logger.debug("premiumCalShell(BLPolicy) - ************  M险别的保费  ***********" + dblPremiumM);
                    }
                    //回写险别
                    iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                }
            }
            //回写关联条件明细
            iBLPolicy.setBLPrpCprofitDetail(blPrpCprofitDetail);
            //填充M险别保费
            if (prpCitemKindSchemaM != null) {
                prpCitemKindSchemaM.setPremium(dblPremiumM + "");
                // The M kind's benchmark is set to the same summed premium as its premium.
                prpCitemKindSchemaM.setBenchMarkPremium(dblPremiumM + "");
                // The M row goes back at the index remembered in the loop. With several M rows,
                // only the last one is filled.
                iBLPolicy.getBLPrpCitemKind().setArr(indexOfM, prpCitemKindSchemaM);
            }

            dbpool.commitTransaction();
            // Returns the same policy object it was given.
            return iBLPolicy;
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

    }


    /**
	 * 批改保费计算
	 */
    public BLPolicy premiumCalShell(BLPolicy iBLPolicy, BLEndorse iBLEndorse, BLPrpCitemKind iPrpCitemKindOld)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        //定义变量区
        PremCalValueSchema premCalValueSchema = null;
        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        PremRateSchema premRateSchema = null;

        PrpCitemKindSchema prpCitemKindOldSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        PubTools pubTools = new PubTools();
        BLPrpDrateCond brcondition = new BLPrpDrateCond();
        PremRateB premRate_B = new PremRateB();
        ProfitCalB profitCal_B = new ProfitCalB();

        PremCalCarSettleB premCalCarSettle_B = new PremCalCarSettleB();

        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
        BLPrpCprofitDetail blPrpCprofitDetailOld = new BLPrpCprofitDetail();
        // Used only for the A kind's paid-claim total when a kind is deleted.
        Claim claim = new Claim();

        // This index is shared by the old-detail conversion, the repricing loop and the end-date
        // loop below.
        int i = 0;
        // These old-row values are read from the row before the endorsement for each kind not
        // flagged I, and are kept between loop passes.
        double dblOldPremium = 0,
                dblNewPremium = 0,
                dblOldBenchMarkPremium = 0,
                dblOldDisCount = 0,
                dblOldShortRate = 0,
                dblOldAdjustRate = 0,
                dblShortRate = 0,
                dblBenchMarkPremium = 0,
                dblChgPremium = 0,
                dblPremium = 0;
        // Short-rate flag holders: the flag of the row being priced, and, for type 01, the flags
        // of the new and old rows.
        String strShortRateFlag = "",
                strNewShortRateFlag = "",
                strOldShortRateFlag = "";
        String strRiskCode = "";
        // ValidDate and ValidHour are the endorsement's effective moment. Every pro-rated charge
        // below starts there, and every pro-rated refund ends there.
        Date ValidDate = null;
        int ValidHour = 0;
        Date EndDate = null;
        Date StartDate = null;
        int StartHour = 0;
        int EndHour = 0;
        String strMakeCom = "";

        String strWherePart = "";
        // Day counts used to pro-rate premiums. No-duty days run from the valid date to the end
        // date, and insured days run from start to end.
        double dblNodutyDays = 0,
                dblInsuredDays = 0,
                dblNewInsuredDays = 0,
                dblOldInsuredDays = 0;

        // 1 means no deductible. An A kind with a positive value replaces it with the Q rate for
        // that kind only.
        double dblDeductibleRate = 1;
        // The endorsement type may hold several comma-separated codes, which is why it is mostly
        // tested with indexOf. Only the final 01 check uses equals.
        String strEndorType = "";
        // Working copy of the endorsement type. It gains ,05 when a kind's benchmark or discount
        // really changes.
        String OldEndorType = "";
        Date NewStartDate = null;
        Date NewEndDate = null;
        Date OldStartDate = null;
        int OldStartHour = 0;
        Date OldEndDate = null;
        int OldEndHour = 0;
        PubTools tools = new PubTools();
        premCalKindSchema = new PremCalKindSchema();
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PremRateSchema premRateSchemaQ = null;
        PremRateSchema premRateSchemaT = null;
        // The M row and its index are remembered in the loop and filled after it.
        PrpCitemKindSchema prpCitemKindSchemaM = null;

        int driverCount = 0;
        String kindCode = "";
        String factorType = "";
        String validDate = "";
        String discountGroup = "";
        String OperateDate = "";

        double dblAmount = 0;

        double rateOfA=0;

        // The claim total and dbRealPayRate belong to the A kind on deletion. dblOldPremiumTem is
        // the old annual premium that serves as the baseline of a change.
        double dbSumRealPayA = 0,
                dbAmount = 0,
                dbRealPayRate = 0,
                dblNewDisCount = 0,
                dblNewAdjustRate = 0,
                dblOldPremiumTem = 0,
                dblPremiumM = 0;

        //M险别的保费处理
        boolean FlagM = false, FlagMOld = false;
        // ItemKindFlagOld keeps the last value read from a row before the endorsement. It is
        // tested at the fifth character in the same way as the current flag.
        String ItemKindFlag = "", ItemKindFlagOld = "";
        int indexOfM = 0;
        double rateOfM = 1;

        //保费保留两位小数
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        //定义连接
        DbPool dbpool = new DbPool();
        // Opened before the try block, so a failure to open skips the rollback in the catch.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();

            // The phead valid date is parsed into a Date for day counts. The same string is kept
            // in validDate for the pause comparisons.
            ValidDate = new Date(iBLEndorse.getBLPrpPhead().getArr(0).getValidDate());
            // ValidHour must parse as an int.
            ValidHour = Integer.parseInt(iBLEndorse.getBLPrpPhead().getArr(0).getValidHour());
            // The make company comes from the policy, while the risk code below is taken from the
            // endorsement head.
            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();
            strEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
            validDate = iBLEndorse.getBLPrpPhead().getArr(0).getValidDate();
            strRiskCode = iBLEndorse.getBLPrpPhead().getArr(0).getRiskCode();
            // Rate and profit lookups in this method use the policy's operate date, not the
            // endorsement valid date.
            OperateDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();

            //旧折扣关联条件获取
            blPrpCprofitDetailOld = iBLPolicy.getBLPrpCprofitDetail();
            String backItemkind = "";
            // This lists item kinds from endorsement records that have been surrendered or
            // deleted. Their old premium is added to the M share further down.
            backItemkind = getBackItemKindNoM(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo());

            boolean isStopped = false; //停驶
            // The pause and comeback moments are filled only for type 21 when a valid pause record
            // exists, and they are read only when isStopped is true.
            String pauseDate = "";
            int pauseHour = 0;
            String comebackDate = "";
            int comebackHour = 0;
            int stopDays = 0; //停驶天数
            // For stop and resume endorsements (type 21), this reads the valid pause record. An
            // empty comeback date becomes null and means the vehicle has not resumed yet.
            if (strEndorType.indexOf("21") >= 0) {
                //停复驶数据准备
                BLPrpPheadSub blPrpPheadSub = new BLPrpPheadSub();
                // The policy number is escaped before it is concatenated into the query condition.
                // Only pause records with validstatus 1 are selected.
                String strSQL = " policyno='" + escapeSql(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo()) + "' and validstatus='1' ";
                blPrpPheadSub.query(strSQL);
                // Only the first matching record is read, and its pause hour must parse as an int.
                if (blPrpPheadSub.getSize() > 0) {
                    isStopped = true;
                    pauseDate = blPrpPheadSub.getArr(0).getPauseDate();
                    pauseHour =  Integer.parseInt(blPrpPheadSub.getArr(0).getPauseHour());
                    comebackDate = blPrpPheadSub.getArr(0).getComebackDate();
                    if ("".equals(comebackDate)){
                        //未复驶
                        comebackDate = null;
                    } else {
                        // The comeback hour is parsed only when a comeback date exists.
                        comebackHour = Integer.parseInt(blPrpPheadSub.getArr(0).getComebackHour());
                    }
                }
            }

            PremPrpItemCarSchema premPrpItemCarSchemaCD = null;
            // A separate car schema is built just for the OtherNature check below, apart from the
            // car schema used for pricing.
            premPrpItemCarSchemaCD = premCalCarSettle_B.getPrpCitemCarSchema(iBLPolicy);

            boolean bSingleflag = true;
            // A null OtherNature, or one shorter than 4 characters, leaves the flag false. The flag
            // computed from it is not read again in this method.
            if(premPrpItemCarSchemaCD.getOtherNature()!=null && premPrpItemCarSchemaCD.getOtherNature().length()>3 && premPrpItemCarSchemaCD.getOtherNature().substring(3,4).equals("1")){
                bSingleflag= true;
            }else{
                bSingleflag=false;
            }
            //原折扣率未转化为百分比，需乘以100进行转换
            if ((strEndorType.indexOf("05") < 0) && (strEndorType.indexOf("21") < 0) && (strEndorType.indexOf("40") < 0) && (strEndorType.indexOf("01") < 0) && (strEndorType.indexOf("41") < 0) ){
                // For example, a stored rate of 0.1 becomes 10.0 after rounding to two places.
                for( i=0; i<blPrpCprofitDetailOld.getSize();i++){
                    blPrpCprofitDetailOld.getArr(i).setProfitRate(Str.round(Double.parseDouble(ChgData.chgStrZero(blPrpCprofitDetailOld.getArr(i).getProfitRate()))*100,2)+"");
                }
            }
            // Read again from phead into the working copy. After repricing, it is compared with
            // strEndorType to decide whether phead needs updating.
            OldEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
            // Only types 05, 21, 40 and 41 reprice the item kinds. The policy's profit detail is
            // cleared first so that discountRelation rebuilds it. Other types go straight to the
            // type 01 step.
            if (
                (strEndorType.indexOf("05") >= 0) || (strEndorType.indexOf("21") >= 0) || (strEndorType.indexOf("40") >= 0) || (strEndorType.indexOf("41") >= 0)) {
                //若为批改费率重新处理profit数据
                iBLPolicy.setBLPrpCprofitDetail(new BLPrpCprofitDetail());

                //get Main信息
                premPrpMainSchema = premCalCarSettle_B.getPrpCMainSchema(iBLPolicy);
                //get Car信息
                premPrpItemCarSchema = premCalCarSettle_B.getPrpCitemCarSchema(iBLPolicy);
                //get Insured信息
                premPrpInsuredSchema = premCalCarSettle_B.getPrpCinsuredSchema(iBLPolicy);
                //get ItemCarExt信息
                premPrpItemCarExtSchema = premCalCarSettle_B.getPrpCitemCarExtSchema(iBLPolicy);
                // An empty or null immediate-valid flag is treated as "0", which keeps the
                // comparison at the deletion step from seeing null.
                if(premPrpItemCarExtSchema.getImmediateValidFlag() == null || "".equals(premPrpItemCarExtSchema.getImmediateValidFlag())){
                    premPrpItemCarExtSchema.setImmediateValidFlag("0");
                }
                //get驾驶员个数
                driverCount = premCalCarSettle_B.getCdriverCount(iBLPolicy);

                // With no drivers, the profit lookup receives the empty driver schema.
                if (driverCount > 0) {
                    //获取CarDriver信息
                    premPrpcarDriverSchema = premCalCarSettle_B.getPrpCcarDriverSchema(iBLPolicy);
                }

                //费率算法接口参数定义
                factorType = "1";

                //车辆使用性质转换
                TransCodeB.convertUseNature(strRiskCode, premPrpInsuredSchema, premPrpItemCarSchema);

                // Kinds are repriced in list order. rateOfA, discountGroup, the rate records and
                // the new profit detail carry over between kinds.
                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                    // Both M flags and the deductible rate start fresh for each kind.
                    FlagM = false;
                    FlagMOld = false;
                    //每个险别重新初始化
                    dblDeductibleRate = 1;
                    // The policy's own row, so setters on it change the policy directly.
                    prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                    kindCode = prpCitemKindSchema.getKindCode();
                    ItemKindFlag = iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag();
                    // M rows are only remembered here. A row whose sixth flag character is '1' is
                    // skipped entirely: it is not repriced, not refunded, and adds nothing to M.
                    if (kindCode.trim().equals("M")) {
                        prpCitemKindSchemaM = prpCitemKindSchema;
                        indexOfM = i;
                    }

                    else if (prpCitemKindSchema.getFlag().length() < 6 || !prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {
                        //给stru赋值
                        premPrpMainSchema.setPremiumA(premCalCarSettle_B.getCPremiumMA(iBLPolicy, prpCitemKindSchema.getKindCode(), "B"));
                        // Only the A and B premiums of the main schema are refilled here. The
                        // proposal and policy paths also refill G, D3 and D4.
                        premPrpMainSchema.setPremiumB(premCalCarSettle_B.getCPremiumMB(iBLPolicy, prpCitemKindSchema.getKindCode(), "B"));

                        dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));
                        // The adjust rate read just above is immediately replaced by 1. New and
                        // changed premiums are therefore computed with an adjustment of 1.
                        dblNewAdjustRate = 1;

                        // For kinds not newly added ('I'), the old row is located by ItemKindNo.
                        // Its premium, benchmark, discount and dates are the baseline for the
                        // change.
                        if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                            // The row from before the endorsement is found by ItemKindNo among the
                            // old rows passed in. Its premium and benchmark must parse as numbers.
                            prpCitemKindOldSchema = premCalCarSettle_B.getOldItemKind(iPrpCitemKindOld, prpCitemKindSchema.getItemKindNo());
                            dblOldPremium = Double.parseDouble(prpCitemKindOldSchema.getPremium());
                            dblOldBenchMarkPremium = Double.parseDouble(prpCitemKindOldSchema.getBenchMarkPremium());
                            // The old short rate is recomputed from the old row's dates, hours and
                            // flag rather than read from the row.
                            dblOldShortRate = PubTools.getShortRate(strRiskCode, new Date(prpCitemKindOldSchema.getStartDate()),
                                                                    Integer.parseInt(prpCitemKindOldSchema.getStartHour()),
                                                                    new Date(prpCitemKindOldSchema.getEndDate()),
                                                                    Integer.parseInt(prpCitemKindOldSchema.getEndHour()),
                                                                    prpCitemKindOldSchema.getShortRateFlag());

                            // The old discount and adjust rate are the factors stored on the old
                            // row.
                            dblOldDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getDiscount()));
                            dblOldAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getAdjustRate()));

                            // This is the old annual premium before the short rate: the rounded
                            // benchmark times the discount times the adjustment. For example, 1000
                            // * 0.9 * 1 = 900.00.
                            dblOldPremiumTem = Str.round(Str.round(dblOldBenchMarkPremium, 2)
                                                         * dblOldDisCount * dblOldAdjustRate, 2);

                            // The old dates and hours are kept, and the old flag is read so that
                            // FlagMOld can tell whether this kind counted toward M before.
                            OldStartDate = new Date(prpCitemKindOldSchema.getStartDate());
                            OldStartHour = Integer.parseInt(prpCitemKindOldSchema.getStartHour());
                            OldEndDate = new Date(prpCitemKindOldSchema.getEndDate());
                            OldEndHour = Integer.parseInt(prpCitemKindOldSchema.getEndHour());
                            ItemKindFlagOld = prpCitemKindOldSchema.getFlag();
                        }

                        //险别标志第5位为1时计入M险保费
                        if (ItemKindFlag.length() > 4 && ItemKindFlag.substring(4, 5).trim().equals("1")) {
                            // A current flag with '1' in the fifth position means the kind counts
                            // toward M after the endorsement.
                            FlagM = true;
                        }

                        //原险别标志第5位为1时计入M险保费
                        if (ItemKindFlagOld.length() > 4 && ItemKindFlagOld.substring(4, 5).trim().equals("1")) {
                            // An old flag with '1' in the fifth position means the kind counted
                            // toward M before the endorsement.
                            FlagMOld = true;
                        }

                        kindCode = prpCitemKindSchema.getKindCode();
                        // A kind is repriced if it is unchanged with a nonzero amount (or is M, F,
                        // P or U), or if it is flagged U (changed) or I (added). Deleted kinds
                        // ('B') skip repricing.
                        if ((prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("") && ((Double.parseDouble(prpCitemKindSchema.getAmount()) != 0)
                             || (prpCitemKindSchema.getKindCode().equals("M")) || (prpCitemKindSchema.getKindCode().equals("F"))
                             || (prpCitemKindSchema.getKindCode().equals("P")) || (prpCitemKindSchema.getKindCode().equals("U"))))
                             || (prpCitemKindSchema.getFlag().substring(0, 1).equals("U"))
                             || (prpCitemKindSchema.getFlag().substring(0, 1).equals("I"))) {
                            //险别数据取自新录入的单子
                            premPrpItemKindSchema = premCalCarSettle_B.getPrpCitemKindSchema(iBLPolicy, Integer.parseInt(prpCitemKindSchema.getItemKindNo()));

                            kindCode = prpCitemKindSchema.getKindCode();
                            // B2 and B3 follow the same two-step lookup as in the other paths,
                            // which leaves the amount at the value.
                            if (kindCode.equals("B2")) {
                                //按保额加实际价值取B的费率
                                dblAmount = premPrpItemKindSchema.getAmount() + premPrpItemKindSchema.getValue();
                                premPrpItemKindSchema.setAmount(dblAmount);

                                premRateSchemaCurr = premRate_B.getRate(dbpool, strMakeCom, strRiskCode, "B", factorType, OperateDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);

                                //按实际价值取B的费率
                                premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                                premRateSchemaPrior = premRate_B.getRate(dbpool, strMakeCom, strRiskCode, "B", factorType, OperateDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                            } else
                                if (kindCode.equals("B3")) {
                                    //按保额加实际价值取B1的费率
                                    dblAmount = premPrpItemKindSchema.getAmount() + premPrpItemKindSchema.getValue();
                                    premPrpItemKindSchema.setAmount(dblAmount);
                                    premRateSchemaCurr = premRate_B.getRate(dbpool, strMakeCom, strRiskCode, "B1", factorType, OperateDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);

                                    //按实际价值取B1的费率
                                    premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                                    premRateSchemaPrior = premRate_B.getRate(dbpool, strMakeCom, strRiskCode, "B1", factorType, OperateDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);

                                } else
                                    if (kindCode.equals("X") || kindCode.equals("BM")) {
                                        //不做处理
                                    } else
                                        if (kindCode.equals("W")) {
                                            // W takes the B rate as returned. No separate W rate
                                            // is applied in this path.
                                            premRateSchema = premRate_B.getRate(dbpool, strMakeCom, strRiskCode, "B", factorType, OperateDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                                        }

                                        else
                                        if(kindCode.equals("NX")) {
                                            //按ModeCode取固定费率
                                            String strModeCode = prpCitemKindSchema.getModeCode();
                                            double dbrate = 0;
                                            // Same fixed NX rates by ModeCode as in the proposal
                                            // path: 0.16, 0.14 or 0.12, and 0 for any other code.
                                            if("1".equals(strModeCode)) {
                                                dbrate = 0.16;
                                            }
                                            else if("2".equals(strModeCode)) {
                                                dbrate = 0.14;
                                            }
                                            else if("3".equals(strModeCode)) {
                                                dbrate = 0.12;
                                            }
                                            premRateSchema.setRate(dbrate);
                                        }
                                        else if(kindCode.equals("NY")) {
                                            //按ModeCode取固定费率
                                            String strModeCode = prpCitemKindSchema.getModeCode();
                                            double dbrate = 0;
                                            // Same fixed NY rates by ModeCode: 0.22, 0.20 or 0.18,
                                            // and 0 for any other code.
                                            if("1".equals(strModeCode)) {
                                                dbrate = 0.22;
                                            }
                                            else if("2".equals(strModeCode)) {
                                                dbrate = 0.20;
                                            }
                                            else if("3".equals(strModeCode)) {
                                                dbrate = 0.18;
                                            }
                                            premRateSchema.setRate(dbrate);
                                        }
                                        else if(kindCode.equals("S")) {
                                            // S gets a zero rate without a lookup.
                                            double dbrate = 0;
                                            premRateSchema.setRate(dbrate);
                                        }

                                        else {
                                            // Every remaining kind is looked up under its own
                                            // code. X and BM reuse the record left from an earlier
                                            // kind.
                                            premRateSchema = premRate_B.getRate(dbpool, strMakeCom, strRiskCode, kindCode, factorType, OperateDate
                                            				       , premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                                        }

                            if (kindCode.equals("A") && Double.parseDouble(prpCitemKindSchema.getValue()) > 0) {
                                premRateSchemaQ = premRate_B.getRate(dbpool, strMakeCom, strRiskCode, "Q", factorType, OperateDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                                // The Q rate becomes Rate1 and the kind's deductible rate. Unlike
                                // in the policy and DbPool paths, the kind code is not switched to
                                // Q here.
                                dblDeductibleRate = premRateSchemaQ.getRate();
                                premRateSchema.setRate1(premRateSchemaQ.getRate());
                            }
                            // ModeCode must parse as a number. A positive one sets the fixed 0.98
                            // factor as Rate3.
                            if (kindCode.equals("A") && Double.parseDouble(prpCitemKindSchema.getModeCode()) > 0) {
                            	premRateSchemaT = new PremRateSchema();
                            	double dbrate = 0.98;
                            	premRateSchemaT.setRate(dbrate);
                            	premRateSchema.setRate3(premRateSchemaT.getRate());
                            }
                            if (kindCode.equals("A")) {
                                // Captured before premiumCal runs, so an X later in the list is
                                // priced at A's rate.
                                rateOfA = premRateSchema.getRate();
                            }

                            if ( kindCode.equals("X")){
                            	premRateSchema.setRate(rateOfA);
                            	premRateSchema.setBasePremium(0);
                            }
                            // The result supplies the new rate, benchmark, base premium and rate
                            // period. Its benchmark is the value the change checks below compare.
                            premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema, premPrpItemKindSchema, premRateSchema, premRateSchemaCurr, premRateSchemaPrior);

                            //费率组用于关联条件计算
                            if (!kindCode.equals("BM")) {
                                // BM keeps the previous kind's rate group.
                                discountGroup = premRateSchema.getRateGroup();
                            }

                            profitCal_B = new ProfitCalB();
                            //M、J类车不计算关联条件
                            if ((premPrpItemCarSchema.getCarKindCode().charAt(0) != 'M') && (premPrpItemCarSchema.getCarKindCode().charAt(0) != 'J')) {
                                // The new profit detail is threaded through every kind and passed
                                // to discountRelation, which copies this kind's type 1 rows into
                                // the policy.
                                blPrpCprofitDetail = profitCal_B.getProfitRate(dbpool, strMakeCom, strRiskCode, kindCode, "2", OperateDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema, discountGroup, driverCount, blPrpCprofitDetail);
                            }
                            if (kindCode.equals("A") && Double.parseDouble(prpCitemKindSchema.getValue()) > 0) {
                                // Deductible rows are added before discountRelation runs, so they
                                // are among the rows it sees for this kind.
                                blPrpCprofitDetail = profitCal_B.genProfitForDeductible(blPrpCprofitDetail, prpCitemKindSchema, premRateSchemaQ);
                            }

                            //折扣连带处理
                            discountRelation(prpCitemKindSchema, blPrpCprofitDetail, blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);

                            // Outside the repricing types the stored discount is a reduction and
                            // is turned into a factor. Inside them, discountRelation has already
                            // stored a factor. In both cases the result is floored at 0.7.
                            if ((strEndorType.indexOf("05") < 0) && (strEndorType.indexOf("21") < 0) && (strEndorType.indexOf("40") < 0) && (strEndorType.indexOf("41") < 0) ) {
                                dblNewDisCount = 1 - Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));
                            } else {
                                dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));
                            }
                            if (dblNewDisCount < 0.7) {
                                dblNewDisCount = 0.7;
                            }

                            //新增险别
                            if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                                // An added kind is charged from the endorsement valid date to its
                                // own end date.
                                EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
                                EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour());
                                strShortRateFlag = iBLPolicy.getBLPrpCitemKind().getArr(i).getShortRateFlag();
                                dblShortRate = PubTools.getShortRate(strRiskCode, ValidDate, ValidHour, EndDate, EndHour, strShortRateFlag);
                                // The freshly computed benchmark is the base, since an added kind
                                // has no old premium.
                                dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();
                                // A zero discount is treated as no discount (factor 1).
                                if (dblNewDisCount == 0) {
                                    dblNewDisCount = 1;
                                }
                                dblNewDisCount=Str.round(dblNewDisCount,2);

                                // For example, benchmark 1000, short rate 40, discount 0.9 and
                                // adjustment 1 give 1000 × 0.4 × 0.9 = 360.00.
                                dblChgPremium = Double.parseDouble(idecimalFormat.format(
                                                   (Str.round(dblBenchMarkPremium,2) * dblShortRate / 100 *
                                                    dblNewDisCount *
                                                    dblNewAdjustRate)));

                                prpCitemKindSchema.setRate(String.valueOf(
                                        premCalKindSchema.getRate()));
                                prpCitemKindSchema.setBenchMarkPremium(String.valueOf(
                                        premCalKindSchema.getBenchmarkPremium()));
                                prpCitemKindSchema.setBasePremium(String.valueOf(
                                        premCalKindSchema.getBasePremium()));
                                prpCitemKindSchema.setRatePeriod(String.valueOf(
                                        premCalKindSchema.getRatePeriod()));
                                // The stored short rate is the one computed from the valid date,
                                // not from the kind's start.
                                prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                                // The whole premium of an added kind is the pro-rated amount just
                                // computed.
                                prpCitemKindSchema.setPremium(dblChgPremium + "");
                                iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);

                                if (kindCode.equals("G")) {
                                    rateOfM = 0.2;
                                } else {
                                    rateOfM = 0.15;
                                }

                                if (FlagM) {
                                    // An added kind's M share is its pro-rated premium times 20%
                                    // for G or 15% otherwise. FlagMOld plays no part here.
                                    dblPremiumM = dblPremiumM + dblChgPremium * rateOfM;
                                }

                            }
                            //调整或未变的险别
                            if (prpCitemKindSchema.getFlag().substring(0,1).equals("U") ||
                                 (prpCitemKindSchema.getFlag().substring(0,  1).trim().equals(""))) {
                                // Changed kinds and kinds with a blank first flag character keep
                                // their old premium unless their benchmark or discount has really
                                // moved. The new rate is written in either case.
                                prpCitemKindSchema.setRate(String.valueOf(
                                        premCalKindSchema.getRate()));
                                dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();
                                // The benchmark still stored on the row, read before it can be
                                // overwritten, is the third value in the comparison below.
                                double dblBenchMarkPremiumCheck = Double.parseDouble(ChgData.
                                        chgStrZero(prpCitemKindSchema.getBenchMarkPremium()));
                                String changeFlag = "";
                                // This compares the old benchmark, the freshly computed benchmark,
                                // the benchmark stored on the row (all at 2 decimals) and the
                                // discount (at 4 decimals). If all are equal, the kind counts as
                                // unchanged.
                                if ((Str.round(dblOldBenchMarkPremium, 2) ==
                                    Str.round(dblBenchMarkPremium, 2)) &&
                                        (Str.round(dblOldBenchMarkPremium, 2) ==
                                         Str.round(dblBenchMarkPremiumCheck, 2)) &&
                                    Str.round(Double.parseDouble((ChgData.chgStrZero(
                                        prpCitemKindOldSchema.getDiscount()))), 4)
                                    == Str.round(Double.parseDouble(ChgData.chgStrZero(
                                        prpCitemKindSchema.getDiscount())), 4)) {
                                    //基准保费和折扣均未变，视为无实际调整，清除标志位
                                    changeFlag = prpCitemKindSchema.getFlag();
                                    // The first flag character is cleared to a space and the rest
                                    // is kept. The flag must be non-empty here.
                                    changeFlag = " " +
                                          prpCitemKindSchema.getFlag().substring(1,
                                          changeFlag.length());
                                    // Clearing the first character marks the kind as unchanged for
                                    // the rest of processing.
                                    iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag);
                                    // Dates come from the current row, and the ratio below is
                                    // plain day arithmetic rather than a short-rate table.
                                    StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
                                    EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
                                    StartHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartHour());
                                    EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour());
                                    dblNodutyDays = PubTools.getDayMinus(ValidDate,ValidHour,EndDate,EndHour ) ;
                                    // For example, 146 days left out of 365 insured days give a
                                    // ratio of 40.
                                    dblInsuredDays = PubTools.getDayMinus(StartDate,StartHour,EndDate,EndHour) ;
                                    //短期比率
                                    dblShortRate = dblNodutyDays / dblInsuredDays * 100;

                                    if (kindCode.equals("G")) {
                                        rateOfM = 0.2;
                                    } else {
                                        rateOfM = 0.15;
                                    }

                                    // The row keeps its old premium, which here only feeds the M
                                    // share.
                                    dblPremium = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i).getPremium());

                                    // For an unchanged kind, the M share depends on whether it was
                                    // counted for M before and after. Both means the full premium.
                                    // Newly counted means only the remaining share. No longer
                                    // counted means only the elapsed share.
                                    if (FlagM && FlagMOld) {
                                        dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                    }

                                    if (FlagM && (!FlagMOld)) {
                                        // Newly counted: a premium of 1000 with a ratio of 40
                                        // counts as 400, so a non-G kind adds 60.
                                        dblPremium = dblPremium * dblShortRate / 100;
                                        dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                    }

                                    if ((!FlagM) && FlagMOld) {
                                        // No longer counted: a premium of 1000 with a ratio of 40
                                        // counts the elapsed 600, so a non-G kind adds 90.
                                        dblPremium = dblPremium * (1 - dblShortRate / 100);
                                        dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                    }

                                } else {
                                    // A real change forces 05 into the endorsement type, which is
                                    // written back to phead after the loop.
                                    if (OldEndorType.indexOf("05") < 0) {
                                        OldEndorType = OldEndorType + ",05";
                                    }
                                    // The first flag character becomes U and the rest is kept. An
                                    // empty or one-character flag becomes just U.
                                    changeFlag = prpCitemKindSchema.getFlag();
                                    if (changeFlag.length() > 1) {
                                        changeFlag = "U" + prpCitemKindSchema.getFlag().substring(1,
                                              changeFlag.length());
                                    } else {
                                        changeFlag = "U";
                                    }
                                    //险别标志重置
                                    iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag);

                                    //先求新保费
                                    dblNewDisCount = Str.round(dblNewDisCount, 2);
                                    // This is the new annual premium before the short rate: the
                                    // rounded benchmark times the two-place discount times the
                                    // adjustment. For example, 1100 × 0.9 × 1 = 990.00.
                                    dblNewPremium = Str.round(dblBenchMarkPremium, 2)
                                                           * dblNewDisCount * dblNewAdjustRate;

                                    // Rounded to two places, as the old annual premium was, before
                                    // the two are subtracted.
                                    dblNewPremium = Str.round(dblNewPremium, 2);

                                    // The end date, end hour and short-rate flag come from the
                                    // current row.
                                    EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
                                    EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour());
                                    strShortRateFlag = iBLPolicy.getBLPrpCitemKind().getArr(i).getShortRateFlag();
                                    // The change is pro-rated from the valid date to the kind's
                                    // end date, using the kind's short-rate flag.
                                    dblShortRate = PubTools.getShortRate(strRiskCode, ValidDate, ValidHour, EndDate, EndHour, strShortRateFlag);

                                    // The change premium is the difference in annual premium over
                                    // the remaining period. For example, new 1000, old 900 and
                                    // short rate 50 give +50, so the premium becomes old plus 50.
                                    dblChgPremium = (dblNewPremium - dblOldPremiumTem) * dblShortRate / 100;
                                    dblChgPremium = Str.round(dblChgPremium,2);
                                    // For example, an old premium of 900 plus a change of 45 gives
                                    // 945.00.
                                    dblPremium = Str.round(Double.parseDouble(idecimalFormat.format(dblOldPremium + dblChgPremium)),2);
                                    prpCitemKindSchema.setRate(String.valueOf(
                                            premCalKindSchema.getRate()));
                                    prpCitemKindSchema.setBenchMarkPremium(String.valueOf(
                                            premCalKindSchema.getBenchmarkPremium()));
                                    prpCitemKindSchema.setBasePremium(String.valueOf(
                                            premCalKindSchema.getBasePremium()));
                                    prpCitemKindSchema.setRatePeriod(String.valueOf(
                                            premCalKindSchema.getRatePeriod()));
                                    prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                                    // The row now holds the new benchmark together with the old
                                    // premium plus the change.
                                    prpCitemKindSchema.setPremium(dblPremium + "");
                                    iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);

                                    if (kindCode.equals("G")) {
                                        rateOfM = 0.2;
                                    } else {
                                        rateOfM = 0.15;
                                    }
                                    if (FlagM && FlagMOld) {
                                        // Counted both before and after: the whole updated premium
                                        // contributes.
                                        dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                    }
                                    if (FlagM && (!FlagMOld)) {
                                        // Newly counted: only the new annual premium over the
                                        // remaining period contributes. For example, 990 at a
                                        // short rate of 50 gives 495.
                                        dblPremium = dblNewPremium * dblShortRate / 100;
                                        dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                    }

                                    if ((!FlagM) && FlagMOld) {
                                        // No longer counted: only the old premium's elapsed share
                                        // contributes. For example, 900 at a short rate of 50
                                        // gives 450.
                                        dblPremium = dblOldPremium * (1 - dblShortRate / 100);
                                        dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                    }
                                }

                            }

                        }

                        //批改记录中退保的险别，原保费计入M险保费
                        String itemkindNoback = prpCitemKindSchema.getItemKindNo();
                        // This is a substring match of the item-kind number against the comma list
                        // built by getBackItemKindNoM.
                        if (!backItemkind.equals("") && backItemkind.indexOf(itemkindNoback) > -1)
                        {
                            // G contributes 20% and other kinds 15%.
                            if (kindCode.equals("G")) {
                                rateOfM = 0.2;
                            } else {
                                rateOfM = 0.15;
                            }
                            // The share is taken from dblOldPremium as it was set earlier in this
                            // pass. For kinds not flagged I, that is the premium of the row before
                            // the endorsement.
                            dblPremiumM = dblPremiumM + dblOldPremium * rateOfM;

                        }

                        //删除险别
                        if (prpCitemKindSchema.getFlag().substring(0,  1).equals("B")) {
                            // The short-rate flag is read here and again below from the same
                            // policy row.
                            strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                            // An empty list stands in for newly computed rows, so discountRelation
                            // copies this kind's profit rows from the endorsement's own type 1 and
                            // type 2 rows.
                            discountRelation(prpCitemKindSchema, new BLPrpCprofitDetail(), blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);

                            // For deletions with a flag of at most 5 characters, the unused part
                            // is refunded. For longer flags, only a sixth character of 'y' is
                            // handled, by refunding all but 3%.
                            if (prpCitemKindSchema.getFlag().length() <= 5) {
                                // Day counts and rates for this refund. dblShortRate is cleared so
                                // that a value from an earlier kind is not reused.
                                int imonth = 0;
                                int dutyDays = 0;
                                int nodutyDays = 0;
                                double nodutyRate = 0.0;
                                dblShortRate = 0;
                                // The start comes from the current row, while the end comes from
                                // the matching row before the endorsement, just below.
                                StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
                                StartHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartHour());
                                //从原险别取终止日期

                                for (int j = 0; j < iPrpCitemKindOld.getSize(); j++) {
                                    // Matched by ItemKindNo. The last matching old row supplies
                                    // the end date, end hour and amount.
                                    if (iPrpCitemKindOld.getArr(j).getItemKindNo().equals(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo())) {
                                        EndDate = new Date(iPrpCitemKindOld.getArr(j).getEndDate());
                                        EndHour = Integer.parseInt(iPrpCitemKindOld.getArr(j).getEndHour());
                                        dbAmount = Double.parseDouble(ChgData.chgStrZero(iPrpCitemKindOld.getArr(j).getAmount()));
                                    }
                                }

                                // Insured, duty and no-duty days split the period at the valid
                                // date.
                                dblInsuredDays = PubTools.getDayMinus(StartDate, StartHour, EndDate, EndHour);
                                dutyDays = PubTools.getDayMinus(StartDate, StartHour, ValidDate, ValidHour);
                                nodutyDays = PubTools.getDayMinus(ValidDate, ValidHour, EndDate, EndHour);

                                // The old premium here is the benchmark times the discount, with
                                // no short rate, and is the base for the no-duty refund.
                                dblOldPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()) * Double.parseDouble(prpCitemKindSchema.getDiscount());
                                strShortRateFlag = iBLPolicy.getBLPrpCitemKind().getArr(i).getShortRateFlag();
                                // This short rate covers the elapsed part, from start to valid
                                // date, and is the value the row stores.
                                dblShortRate = PubTools.getShortRate(strRiskCode, StartDate, StartHour, ValidDate, ValidHour, strShortRateFlag);
                                // The no-duty rate is a percentage of the period after the valid
                                // date and is the share refunded below.
                                nodutyRate = PubTools.getDAANoDutyRate(strRiskCode, StartDate, StartHour, ValidDate, ValidHour, EndDate, EndHour, strShortRateFlag);

                                // For an immediate-valid endorsement, the stored short rate is 100
                                // minus the no-duty rate. This keeps the two parts summing to 100.
                                if (premPrpItemCarExtSchema.getImmediateValidFlag().equals("1")) {
                                    //立即生效时用100-nodutyRate得出短期比率，避免四舍五入误差
                                    dblShortRate = Str.round(100-nodutyRate,4);
                                }

                                // For stop and resume, duty days are adjusted for the pause. With
                                // flag 2 or 3, the stored short rate is then recomputed from them.
                                if ((strEndorType.indexOf("21") >=0)  && isStopped){
                                    //停复驶短期处理
                                    if(comebackDate != null){
                                        // For a stop that has been resumed: if the valid date
                                        // falls inside the pause, duty days end at the pause. If
                                        // it falls after the comeback, the paused days are
                                        // subtracted.
                                        if ((PubTools.compareDate(pauseDate,pauseHour,validDate,ValidHour)  == -1)
                                        &&  (PubTools.compareDate(validDate,ValidHour,comebackDate,comebackHour) == -1)){
                                            dutyDays = PubTools.getDayMinus(StartDate,StartHour,PubTools.stringToDate(pauseDate),pauseHour ) ;
                                        }else{
                                            if (PubTools.compareDate(validDate,ValidHour,comebackDate,comebackHour) == 1){
                                                // For example, 200 days from start to valid date
                                                // with a 30-day pause give 170 duty days.
                                                dutyDays = dutyDays - PubTools.getDayMinus(PubTools.stringToDate(pauseDate),pauseHour,PubTools.stringToDate(comebackDate),comebackHour);
                                            }
                                        }


                                    }else{


                                        // With no comeback yet, duty days are counted only up to
                                        // the pause when the valid date lies after it.
                                        if (PubTools.compareDate(validDate,ValidHour,pauseDate,pauseHour) == 1){
                                            dutyDays = PubTools.getDayMinus(StartDate,StartHour,PubTools.stringToDate(pauseDate),pauseHour);
                                        }
                                    }

                                    //按日计算
                                    if (strShortRateFlag.equals("2")){
                                        // Daily basis: 146 duty days give 146 × 100 / 365 = 40.0.
                                        dblShortRate = dutyDays * 100/365.00 ;
                                        dblShortRate=Str.round(dblShortRate,4);
                                    }
                                    else if (strShortRateFlag.equals("3")){
                                        // Flag 3 stores a short rate of 100.
                                        dblShortRate = 100 ;
                                    }
                                }

                                // With short-rate flag 3, the whole current premium is refunded.
                                if (strShortRateFlag.equals("3")) {
                                    dblChgPremium = Str.round(Double.parseDouble(prpCitemKindSchema.
                                          getPremium()),2) * -1;
                                } else {

                                    // For A, the paid-claim ratio is computed, but the refund uses
                                    // the same formula as for other kinds. For example, 900 * 60 /
                                    // 100 gives -540.
                                    if (prpCitemKindSchema.getKindCode().equals("A")) {
                                        dbSumRealPayA = claim.getSumRealPayA(prpCitemKindSchema.getPolicyNo(), prpCitemKindSchema.getItemKindNo());

                                        if ((dbAmount == 0) || (dbSumRealPayA == 0)) {
                                            // If either the amount or the paid total is zero, the
                                            // ratio is 1.
                                            dbRealPayRate = 1;
                                        } else {
                                            // For example, 3000 paid on an amount of 100000 gives
                                            // 0.97.
                                            dbRealPayRate = 1 - dbSumRealPayA / dbAmount;
                                        }
                                        dblChgPremium = dblOldPremium * nodutyRate / 100 * -1;
                                    } else {
                                        dblChgPremium = dblOldPremium * nodutyRate / 100 * -1;
                                    }
                                }

                                // A deletion never adds premium. A positive change is clipped to
                                // 0.
                                if (dblChgPremium > 0) {
                                    dblChgPremium = 0;
                                }

                                // The row's premium plus the negative change. For example, 900
                                // with a change of -540 gives 360.00.
                                dblPremium = Str.round(Double.parseDouble(prpCitemKindSchema.getPremium()) + dblChgPremium,2);
                                prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                                // A deleted kind keeps its row, with a zero amount, the valid date
                                // as its end date, and the refund as its ChgPremium.
                                prpCitemKindSchema.setAmount("0");
                                prpCitemKindSchema.setPremium(dblPremium + "");
                                // The end date takes ValidDate's string form.
                                prpCitemKindSchema.setEndDate(ValidDate + "");

                                prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));
                                iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);

                            } else if (prpCitemKindSchema.getFlag().substring(5, 6).equals("y")) {
                                // dblOldPremium here is the premium from before the endorsement,
                                // read earlier in the pass, since benchmark times discount is
                                // computed only in the other branch. For example, 1000 gives a
                                // change of -970 and a premium of 30.
                                dblChgPremium = (dblOldPremium - dblOldPremium * 3 / 100) * -1;
                                dblPremium = dblOldPremium + dblChgPremium;

                                // The short rate is set to 100, and the end date is left as it
                                // was.
                                prpCitemKindSchema.setShortRate("100");
                                prpCitemKindSchema.setAmount("0");
                                prpCitemKindSchema.setPremium(dblPremium + "");
                                prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));
                                iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                            }
                            if (kindCode.equals("G")) {
                                rateOfM = 0.2;
                            } else {
                                rateOfM = 0.15;
                            }
                            if (FlagMOld) {
                                // If the kind counted for M before, it contributes its premium
                                // after the refund. For example, 360 × 0.15 = 54.
                                dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                            }
                        }
                    }
                }

                if (prpCitemKindSchemaM != null) { //填充M险别保费
                    // The M change premium is the new M total minus the M premium before this
                    // endorsement. The order matters: this must be computed before setPremium
                    // overwrites the old value.
                    prpCitemKindSchemaM.setChgPremium(dblPremiumM -
                              Double.parseDouble(prpCitemKindSchemaM.getPremium()) + "");

                    // Both the premium and the benchmark of M become the new total.
                    prpCitemKindSchemaM.setPremium(dblPremiumM + "");
                    prpCitemKindSchemaM.setBenchMarkPremium(dblPremiumM + "");
                    // The M row goes back at the index remembered in the loop.
                    iBLPolicy.getBLPrpCitemKind().setArr(indexOfM, prpCitemKindSchemaM);
                }
            }

            // The phead endorsement type may have gained ,05 here or inside discountRelation. It
            // is written back only if this method's copy differs.
            if (!OldEndorType.equals(strEndorType)) {
                // Writes the type, now including ,05, back to phead.
                iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(OldEndorType);
            }

            //批改终止日期
            if (strEndorType.equals("01")) {
                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                    prpCitemKindSchema = new PrpCitemKindSchema();
                    prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                    if (prpCitemKindSchema.getFlag().length() < 6 || !prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {
                        // An empty list stands in for newly computed rows. Under type 01,
                        // discountRelation only copies endorsement rows and leaves the kind's
                        // discount as it is.
                        discountRelation(prpCitemKindSchema, new BLPrpCprofitDetail(), blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);
                        NewStartDate = new Date(prpCitemKindSchema.getStartDate());
                        // The new end date comes from the policy main row and is written onto the
                        // kind.
                        NewEndDate = new Date(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
                        prpCitemKindSchema.setEndDate(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
                        // Old rows are matched by list position here rather than by ItemKindNo.
                        // This relies on the old and new lists having the same order and size.
                        OldStartDate = new Date(iPrpCitemKindOld.getArr(i).getStartDate());
                        OldEndDate = new Date(iPrpCitemKindOld.getArr(i).getEndDate());
                        // The old premium and benchmark are parsed from the old row at the same
                        // list index.
                        dblOldPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i).getPremium());
                        dblOldBenchMarkPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i).getBenchMarkPremium());
                        // Both periods run from hour 0 of the start date to hour 24 of the end
                        // date, so the stored hours are not used.
                        dblNewInsuredDays = PubTools.getDayMinus(NewStartDate, 0, NewEndDate, 24);
                        dblOldInsuredDays = PubTools.getDayMinus(OldStartDate, 0, OldEndDate, 24);
                        strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                        strNewShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                        strOldShortRateFlag = iPrpCitemKindOld.getArr(i).getShortRateFlag();
                        double dbldutyDays = 0;
                        // The new discount and adjust rate are read from the current row. They are
                        // used only when the period grows.
                        dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));
                        dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));
                        // A longer period charges the extra short rate on the benchmark times the
                        // discount times the adjustment. A shorter period refunds the old premium
                        // beyond the new short rate, never charging more.
                        if (dblNewInsuredDays > dblOldInsuredDays) {
                            //延长保险期间，补收延长部分保费
                            dblShortRate = PubTools.getShortRate(strRiskCode, NewStartDate, 0, NewEndDate, 24, strNewShortRateFlag)
                                    - PubTools.getShortRate(strRiskCode, OldStartDate, StartHour, OldEndDate, 24, strOldShortRateFlag);
                            // For example, premium 1000, benchmark 1200, discount 0.9, adjustment
                            // 1 and an extra short rate of 10 give 1000 + 108 = 1108.
                            dblPremium = Double.parseDouble(prpCitemKindSchema.getPremium())
                                    + Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()) * dblNewDisCount
                                    * dblNewAdjustRate * dblShortRate / 100;
                            // This premium is stored without two-place rounding.
                            prpCitemKindSchema.setPremium(String.valueOf(dblPremium));
                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                        } else {
                            // When the period does not grow, the short rate starts as the one
                            // stored on the row.
                            dblShortRate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i).getShortRate());
                            if (prpCitemKindSchema.getShortRateFlag().equals("2")) {
                                dbldutyDays = PubTools.getDayMinus(NewStartDate, 0, NewEndDate, 24);
                                // With the daily flag, the new short rate is the new days over the
                                // old days. For example, 300 / 365 gives about 82.2.
                                dblShortRate = dbldutyDays / dblOldInsuredDays * 100;
                                prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                            }
                            // For example, an old premium of 1000 with a short rate of 82.2 gives
                            // a change of -178 and a new premium of 822.
                            dblChgPremium = (dblOldPremium - dblOldPremium * dblShortRate / 100) * -1;
                            // A period that does not grow can only refund, so a positive change
                            // becomes 0.
                            if (dblChgPremium > 0) {
                                dblChgPremium = 0;
                            }
                            dblPremium = dblOldPremium + dblChgPremium;
                            prpCitemKindSchema.setPremium(String.valueOf(dblPremium));
                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                        }
                    }
                }
            }

            dbpool.commitTransaction();
            // Returns the same policy object it was given.
            return iBLPolicy;

        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }


    /**
     * This dispatches to the kind-specific formula of PremCalCarKind07 by trimmed kind code. K2
     * and A1 share one formula, and any unlisted code uses the generic one.
     */
    public PremCalKindSchema premiumCal(PremPrpMainSchema iPremPrpMainSchema,
    		                            PremPrpItemCarSchema iPremPrpItemCarSchema,
                                        PremPrpItemKindSchema iPremPrpItemKindSchema,
                                        PremRateSchema iPremRateSchema,
                                        PremRateSchema premRateSchemaCurr,
                                        PremRateSchema premRateSchemaPrior) throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumB = 0;
        PremCalKindSchema premCalKindSchema = null;
        // A new formula object is created per call, and whichever branch matches replaces the
        // empty schema created next.
        PremCalCarKind07 premCalCarKind = new PremCalCarKind07();
        premCalKindSchema = new PremCalKindSchema();

        //按险别调用对应的算法
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("A")) {
            // Each branch passes the same four schemas. The code is trimmed, so a padded code such
            // as 'A ' still picks the A formula.
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindA(iPremPrpMainSchema, iPremPrpItemCarSchema,
                                                                     iPremPrpItemKindSchema, iPremRateSchema);

        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("B")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindB(iPremPrpMainSchema, iPremPrpItemCarSchema,
                                                                      iPremPrpItemKindSchema, iPremRateSchema);

        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("G")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindG(iPremPrpMainSchema, iPremPrpItemCarSchema,
                                                                      iPremPrpItemKindSchema, iPremRateSchema);

        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("F")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindF(iPremPrpMainSchema, iPremPrpItemCarSchema,
                                                                      iPremPrpItemKindSchema, iPremRateSchema);

        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("L")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindL(iPremPrpMainSchema, iPremPrpItemCarSchema,
                                                                      iPremPrpItemKindSchema, iPremRateSchema);

        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("C7")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindC7(iPremPrpMainSchema, iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("U")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindU(iPremPrpMainSchema, iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("NX")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindNX(iPremPrpMainSchema, iPremPrpItemCarSchema,
                                                                       iPremPrpItemKindSchema, iPremRateSchema);

        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("NY")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindNY(iPremPrpMainSchema, iPremPrpItemCarSchema,
                                                                        iPremPrpItemKindSchema, iPremRateSchema);

        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("P")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindP(iPremPrpMainSchema, iPremPrpItemCarSchema,
                                                                      iPremPrpItemKindSchema, iPremRateSchema);

        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("X3")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindX3(iPremPrpMainSchema, iPremPrpItemCarSchema,
                                                                       iPremPrpItemKindSchema, iPremRateSchema);

        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("S")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindS(iPremPrpMainSchema, iPremPrpItemCarSchema,
                                                                      iPremPrpItemKindSchema, iPremRateSchema);

        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("M")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindM(iPremPrpMainSchema, iPremPrpItemCarSchema,
                                                                      iPremPrpItemKindSchema, iPremRateSchema);

        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("K16")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindK16(iPremPrpMainSchema, iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("K2")
                || iPremPrpItemKindSchema.getKindCode().trim().equals("A1")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindK2(iPremPrpMainSchema, iPremPrpItemCarSchema,
                                                                       iPremPrpItemKindSchema, iPremRateSchema);

        } else {
            //其它险别
            premCalKindSchema = premCalCarKind.
                                newPremCalCarItemKindOther(iPremPrpMainSchema, iPremPrpItemCarSchema,
                                                           iPremPrpItemKindSchema, iPremRateSchema);

        }
        // Codes with no branch are priced by newPremCalCarItemKindOther. This includes the Q that
        // the policy and DbPool paths set for an A kind with a deductible.
        return premCalKindSchema;
    }


    /**
     * This rebuilds the policy profit rows of one item kind from the endorsement rows. It
     * recomputes the kind's discount as a product of factors, and marks the kind U when its
     * discount changes by more than 0.0002.
     */
    private void discountRelation(PrpCitemKindSchema prpCitemKindSchema,
                                            BLPrpCprofitDetail blPrpCprofitDetail,
                                            BLPrpCprofitDetail blPrpCprofitDetailOld,
                                            BLPolicy iBLPolicy, BLEndorse iBLEndorse) throws Exception {
        //定义变量区
        int i = 0, j = 0, n = 0;
        // Starts at 1 and becomes the product of one factor per counted profit row.
        double dDiscount = 1;
        BLPrpCprofitDetail blPrpCprofitOld_Tem = new BLPrpCprofitDetail();
        BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();
        PrpCprofitDetailSchema prpCprofitDetailSchema = null;
        PrpPprofitDetailSchema prpPprofitDetailSchema = null;


        // The endorsement's profit rows, which are searched by ItemKindNo for this kind.
        blPrpPprofitDetail = iBLEndorse.getBLPrpPprofitDetail();
        dDiscount = 1;

        // Profit type 2 rows from the endorsement are always copied to the policy, whatever the
        // kind's flag.
        for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
            prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
            // ItemKindNo is compared trimmed on both sides.
            if (prpCitemKindSchema.getItemKindNo().trim().
                equals(prpPprofitDetailSchema.getItemKindNo().trim())
                &&  prpPprofitDetailSchema.getProfitType().trim().equals("2")) {
                //批改关联条件转为保单关联条件
                prpCprofitDetailSchema = getPrpCprofitDetailSchema(prpPprofitDetailSchema);
                // The converted row goes into the policy's own profit detail through the
                // one-argument setArr.
                iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
            }
        }
        // Added, unchanged and changed kinds take their factors from the newly computed rows,
        // except under type 01.
        if (((prpCitemKindSchema.getFlag().substring(0,  1).equals("I")) ||
            (prpCitemKindSchema.getFlag().substring(0, 1).equals(" ")) ||
             (prpCitemKindSchema.getFlag().substring(0, 1).equals("U")))
             && !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")) {
            for (j = 0; j < blPrpCprofitDetail.getSize(); j++) {
                prpCprofitDetailSchema = blPrpCprofitDetail.getArr(j);
                if (prpCitemKindSchema.getItemKindNo().trim().
                    equals(prpCprofitDetailSchema.getItemKindNo().trim()) &&
                    prpCprofitDetailSchema.getProfitType().trim().equals("1")) {
                    // Each matching type 1 row is marked as chosen before it goes into the policy.
                    prpCprofitDetailSchema.setChooseFlag("1");
                    iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                    //A险的C15关联条件不计入折扣
                    if (!(prpCprofitDetailSchema.getKindCode().equals("A")&& "C15".equals(prpCprofitDetailSchema.getProfitCode()))){
                        // Factors are rounded to 4 decimals at each step. For example, rates 10
                        // and 5 give 0.9 * 0.95 = 0.855.
                        dDiscount = dDiscount *
                            Str.round(
                                    1 - Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100, 4);
                        // The product is rounded to four places again after each multiplication.
                        dDiscount = Str.round(dDiscount, 4);
                    }
                }
            }

        }
        else if ((prpCitemKindSchema.getFlag().substring(0, 1).equals("B")) ||
             (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01"))
) {
            // Deleted kinds, and every kind under type 01, take their factors from the
            // endorsement's own type 1 rows instead.
            for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
                prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);

                if (prpCitemKindSchema.getItemKindNo().trim().
                    equals(prpPprofitDetailSchema.getItemKindNo().trim()) &&
                    prpPprofitDetailSchema.getProfitType().trim().equals("1")) {
                    //批改关联条件转为保单关联条件
                    prpCprofitDetailSchema = getPrpCprofitDetailSchema(prpPprofitDetailSchema);
                    prpCprofitDetailSchema.setChooseFlag("1");
                    // The P row's rate is a factor (0.9 becomes 0.1 after conversion). This turns
                    // it into a percent reduction (10) before the product is taken.
                    prpCprofitDetailSchema.setProfitRate(Str.round((1 -
                            Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate()))) * 100,4) + "");

                    iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);

                    // For example, a P rate of 0.1 becomes 0.9 on conversion, is stored as 10, and
                    // gives a factor of 0.9.
                    dDiscount = dDiscount * Str.round(1-Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate()))/100,4);
                    dDiscount = Str.round(dDiscount,4);
                    // For stop and resume (type 21), the stored rate is reset to the endorsement's
                    // value after the discount has been used.
                    if(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")) { //停复驶单独处理
                        prpCprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
                    }
                }
            }

        }

        // The discount is written back only for types other than 01 and 21. The 0.7 floor is
        // applied only when a change above 0.0002 is detected.
        if ((!iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")) && !(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21"))){
            // Rounded to four places before it is compared with the row's current discount.
            dDiscount = Str.round(dDiscount, 4);
            // Only a kind whose first flag character is blank is re-marked as U. Kinds already
            // flagged I, U or B keep their flag.
            if ((Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) -
                         dDiscount) > 0.0002) &&
                    ((prpCitemKindSchema.getFlag().substring(0,  1).equals("")) ||
                     (prpCitemKindSchema.getFlag().substring(0,  1).equals(" ")))) {
                //折扣有变化，险别标记为调整
                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                    if (prpCitemKindSchema.getItemKindNo().equals(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo())) {
                        // The new flag is U followed by the policy row's flag after its first
                        // character.
                        prpCitemKindSchema.setFlag("U" +
                        		iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(1));
                    }
                }
            }
            // Adds ,05 to the phead type directly unless 05 or 21 is already present.
            if ((iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("05")<0) && (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("21")<0)){
                iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType() + ",05");
            }
            if (Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) - dDiscount) > 0.0002) {
                // For example, 0.9 × 0.75 = 0.675 is raised to 0.7 before it is stored.
                if (dDiscount < 0.7) {
                    dDiscount = 0.7;
                }
                // Stored as a string factor only when it differs from the current value by more
                // than 0.0002.
                prpCitemKindSchema.setDiscount(dDiscount + "");
            }

            // The policy's type 1 profit summary rows for this kind are brought to the same
            // discount, with the same 0.0002 tolerance.
            for (j = 0; j < iBLPolicy.getBLPrpCprofit().getSize(); j++) {
                if (iBLPolicy.getBLPrpCprofit().getArr(j).getItemKindNo().trim().
                    equals(prpCitemKindSchema.getItemKindNo().trim()) &&
                    iBLPolicy.getBLPrpCprofit().getArr(j).getProfitType().trim().equals("1")) {
                    if (Math.abs(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCprofit().getArr(j).getDiscount())) -
                                 dDiscount) > 0.0002) {
                        iBLPolicy.getBLPrpCprofit().getArr(j).setDiscount(
                                dDiscount + "");
                    }
                }
            }
        }
    }

    /**
     * Builds a new policy profit row from one endorsement profit row, copying every field as it is
     * except the profit rate. Any exception during the copy is logged rather than thrown, so the
     * caller receives whatever fields were set before it occurred.
     */
    public PrpCprofitDetailSchema getPrpCprofitDetailSchema(PrpPprofitDetailSchema prpPprofitDetailSchema) throws IndexOutOfBoundsException, NullPointerException, Exception {
        //定义变量区
        PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
        try {

            prpCprofitDetailSchema.setPolicyNo(prpPprofitDetailSchema.getPolicyNo());
            prpCprofitDetailSchema.setRiskCode(prpPprofitDetailSchema.getRiskCode());
            prpCprofitDetailSchema.setProfitType(prpPprofitDetailSchema.getProfitType());
            prpCprofitDetailSchema.setProfitPeriod(prpPprofitDetailSchema.getProfitPeriod());
            prpCprofitDetailSchema.setItemKindNo(prpPprofitDetailSchema.getItemKindNo());
            prpCprofitDetailSchema.setKindCode(prpPprofitDetailSchema.getKindCode());
            prpCprofitDetailSchema.setKindName(prpPprofitDetailSchema.getKindName());
            prpCprofitDetailSchema.setProfitCode(prpPprofitDetailSchema.getProfitCode());
            prpCprofitDetailSchema.setProfitName(prpPprofitDetailSchema.getProfitName());
            prpCprofitDetailSchema.setSerialNo(prpPprofitDetailSchema.getSerialNo());
            prpCprofitDetailSchema.setCondition(prpPprofitDetailSchema.getCondition());
            prpCprofitDetailSchema.setFieldValue(prpPprofitDetailSchema.getFieldValue());
            // Endorsement profit rates are stored as factors and policy rates as reductions, so
            // the value is flipped: 0.9 becomes 0.1. A non-numeric rate is logged, and the row is
            // returned without a rate.
            prpCprofitDetailSchema.setProfitRate(1 - Double.parseDouble(prpPprofitDetailSchema.getProfitRate()) + "");
            prpCprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());
            prpCprofitDetailSchema.setFlag(prpPprofitDetailSchema.getFlag());

        } catch (IndexOutOfBoundsException iobe) {
            // IndexOutOfBoundsException and NullPointerException are caught separately only so
            // that each is logged under its own type. All three handlers behave the same.
            logger.error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)", npe);
        } catch (Exception e) {
            logger.error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)", e);
        }
        // The row is returned even after a logged exception.
        return prpCprofitDetailSchema;
    }


    /**
     * This proposal pricing uses the caller's pool and the 07 classes, and passes motorcade
     * information to the profit lookup. It still commits and closes the pool on the caller's
     * behalf.
     */
    public BLProposal premiumCalShell(DbPool dbpool, BLProposal iBLProposal) throws IndexOutOfBoundsException,
            NullPointerException, Exception {

        //定义变量区
        String strMakeCom = "";
        String factorType = "";
        String kindCode = "";
        String riskCode = "";
        String validDate = "";
        String DistountControlFlag = "";
        double dblBenchMarkPremium = 0,
                dblShortRate = 0,
                dblDisCount = 0,
                dblAdjustRate = 0,
                dblPremium = 0;

        // Recorded on each priced row as its deductible rate, but not multiplied into this path's
        // premium.
        double dblDeductibleRate = 1;
        double dblAmount = 0;
        // Sum of the M shares, written to the M row's premium and benchmark after the loop.
        double dblPremiumM = 0;


        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PrpTitemKindSchema prpTitemKindSchema = null;
        PrpTitemKindSchema prpTitemKindSchemaM = null;
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremRateSchema premRateSchema = null;
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        PremRateSchema premRateSchemaQ = null;

        // This path uses the 07 settle, rate and profit helpers, with no NX, NY or S fixed-rate
        // branches.
        PremCalCarSettle07 premCalCarSettle = new PremCalCarSettle07();
        PremRate07 premRateNew = new PremRate07();
        // Threaded through every profit call and written to the proposal after the loop.
        BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();

        boolean FlagM = false;
        String ItemKindFlag = "";
        int indexOfM = 0;
        double rateOfM = 1;

        //保费保留两位小数
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        //车队信息
        TMotorcadeSchema prpTMotorcadeSchema = null;
        // Only the first motorcade record is used. When there is none, null is passed.
        if (iBLProposal.getBLTMotorcade().getSize() > 0) {
            // This first record is what getProfitRate receives as motorcade data for each kind.
            prpTMotorcadeSchema = iBLProposal.getBLTMotorcade().getArr(0);
        }

        String discountGroup = "";


        //定义驾驶员个数
        int driverCount = 0;

        //定义基本险的费率
        double rateOfA=0;

        // No beginTransaction call is made here, so the transaction state is whatever the caller
        // left on the pool.
        try {

            //获取必要公共信息
            strMakeCom = iBLProposal.getBLPrpTmain().getArr(0).getMakeCom();
            // The main row's operate date is the rating date for every lookup.
            validDate = iBLProposal.getBLPrpTmain().getArr(0).getOperateDate();


            //get Main信息
            premPrpMainSchema = premCalCarSettle.getPrpTMainSchema(iBLProposal);
            //get Car信息
            premPrpItemCarSchema = premCalCarSettle.getPrpTitemCarSchema(iBLProposal);
            //get Insured信息
            premPrpInsuredSchema = premCalCarSettle.getPrpTinsuredSchema(iBLProposal);
            //get ItemCarExt信息
            premPrpItemCarExtSchema = premCalCarSettle.getPrpTitemCarExtSchema(iBLProposal);

            //get驾驶员个数
            driverCount = premCalCarSettle.getTdriverCount(iBLProposal);
            DistountControlFlag = premPrpMainSchema.getOthFlag().substring(17, 18);

            if (driverCount > 0) {
                //get CarDriver信息
                premPrpcarDriverSchema = premCalCarSettle.getPrpTcarDriverSchema(iBLProposal);
                if (logger.isDebugEnabled())
                    logger.debug("premiumCalShell(DbPool, BLProposal) - ---驾驶员－－" + premPrpcarDriverSchema.getDriverName());
            }

            //费率算法接口参数定义
            factorType = "1";
            // Unlike premiumCalShell(BLProposal), this path makes no use-nature conversion.
            riskCode = premPrpMainSchema.getRiskCode();
            if (logger.isDebugEnabled())
                logger.debug("premiumCalShell(DbPool, BLProposal) - ----------  计算保费开始  --------------------------------");

            // Kinds are priced in list order. rateOfA, discountGroup, the profit detail and the
            // B2/B3 rate records carry over between kinds.
            for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {
                FlagM = false;
                //每个险别重新初始化
                dblDeductibleRate = 1;
                //get ItemKind数据结果集
                premPrpItemKindSchema = premCalCarSettle.getPrpTitemKindSchema(iBLProposal, Integer.parseInt(iBLProposal.getBLPrpTitemKind().getArr(i).getItemKindNo()));
                // The proposal's own row, so setters on it change the proposal directly.
                prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(i);
                ItemKindFlag = iBLProposal.getBLPrpTitemKind().getArr(i).getFlag();
                if (logger.isDebugEnabled())
                    logger.debug("premiumCalShell(DbPool, BLProposal) - &&&&&" + ItemKindFlag.length() + "***");
                // This debug line reads the fifth flag character before the length check, so a
                // short flag throws when debug is enabled.
                if (logger.isDebugEnabled())
                    logger.debug("premiumCalShell(DbPool, BLProposal) - &&&&&" + ItemKindFlag.substring(4, 5) + "***");
                //险别标志第5位为1时计入M险保费
                if (ItemKindFlag.length() > 4 && ItemKindFlag.substring(4, 5).trim().equals("1")) {
                    FlagM = true;
                }

                kindCode = prpTitemKindSchema.getKindCode();

                // M rows are only remembered here. Other rows whose sixth flag character is '1'
                // are skipped: they keep their stored values and add nothing to M.
                if (kindCode.trim().equals("M")) {
                    prpTitemKindSchemaM = prpTitemKindSchema;
                    indexOfM = i;
                }


                else if (prpTitemKindSchema.getFlag().length() < 6 || !prpTitemKindSchema.getFlag().substring(5, 6).equals("1") ) {

                    //给stru赋值
                    premPrpMainSchema.setPremiumA(premCalCarSettle.getTPremiumMA(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));
                    // Together with PremiumA above, the B, G, D3 and D4 main premiums are refilled
                    // for this kind.
                    premPrpMainSchema.setPremiumB(premCalCarSettle.getTPremiumMB(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));
                    premPrpMainSchema.setPremiumG(premCalCarSettle.getTPremiumMG(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));
                    premPrpMainSchema.setPremiumD3(premCalCarSettle.getTPremiumMD3(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));
                    premPrpMainSchema.setPremiumD4(premCalCarSettle.getTPremiumMD4(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));

                    // Same two-step B2 lookup as in the other paths, which leaves the amount at
                    // the value.
                    if (kindCode.equals("B2")) {
                        //按保额加实际价值取B的费率
                        dblAmount = premPrpItemKindSchema.getAmount() + premPrpItemKindSchema.getValue();
                        premPrpItemKindSchema.setAmount(dblAmount);
                        premRateSchemaCurr = premRateNew.getRate(dbpool, strMakeCom, riskCode, "B", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);

                        //按实际价值取B的费率
                        premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                        premRateSchemaPrior = premRateNew.getRate(dbpool, strMakeCom, riskCode, "B", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                    } else
                        if (kindCode.equals("B3")) {
                            //按保额加实际价值取B1的费率
                            dblAmount = premPrpItemKindSchema.getAmount() + premPrpItemKindSchema.getValue();
                            premPrpItemKindSchema.setAmount(dblAmount);
                            // B3 mirrors B2 using B1 rates.
                            premRateSchemaCurr = premRateNew.getRate(dbpool, strMakeCom, riskCode, "B1", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);

                            //按实际价值取B1的费率
                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRateNew.getRate(dbpool, strMakeCom, riskCode, "B1", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);

                        } else
                            if (kindCode.equals("X") || kindCode.equals("BM")) {
                                //不做处理
                            } else
                                if (kindCode.equals("W")) {
                                    // W keeps the B rate record but takes its rate from the W
                                    // lookup, as in the other proposal path.
                                    premRateSchemaQ = premRateNew.getRate(dbpool, strMakeCom, riskCode, "W", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                                    premRateSchema = premRateNew.getRate(dbpool, strMakeCom, riskCode, "B", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                                    premRateSchema.setRate(premRateSchemaQ.getRate());
                                } else {
                                    // Every remaining kind, including NX, NY and S, is looked up
                                    // under its own code.
                                    premRateSchema = premRateNew.getRate(dbpool, strMakeCom, riskCode, kindCode, factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                                }
                    if (kindCode.equals("A") && Double.parseDouble(prpTitemKindSchema.getValue()) > 0) {
                        if (logger.isDebugEnabled())
                            logger.debug("premiumCalShell(DbPool, BLProposal) - ---------- Q 险保费计算开始 ---------------------------------------");
                        // The kind code is switched to Q, so premiumCal and the profit lookup for
                        // this item see Q rather than A.
                        premPrpItemKindSchema.setKindCode("Q");
                        premRateSchemaQ = premRateNew.getRate(dbpool, strMakeCom, riskCode, "Q", factorType, validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                        // The Q rate becomes Rate1 and the deductible rate recorded on the row.
                        dblDeductibleRate = premRateSchemaQ.getRate();
                        premRateSchema.setRate1(premRateSchemaQ.getRate());
                        if (logger.isDebugEnabled())
                            logger.debug("premiumCalShell(DbPool, BLProposal) - ---------- Q 险保费计算  end -----------dblDeductibleRate----------" + dblDeductibleRate);
                    }

                    if (kindCode.equals("X") ){
                        // X is given A's rate and a zero base premium.
                        premRateSchema.setRate(rateOfA);
                        premRateSchema.setBasePremium(0);
                    }

                    if (logger.isDebugEnabled())
                        logger.debug("premiumCalShell(DbPool, BLProposal) - -----" + kindCode + "----- 计算公式调整开始 ---------------------------------------");
                    // The returned schema supplies the rate, benchmark, base premium and rate
                    // period for the row.
                    premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema, premPrpItemKindSchema, premRateSchema, premRateSchemaCurr, premRateSchemaPrior);
                    if (logger.isDebugEnabled())
                        logger.debug("premiumCalShell(DbPool, BLProposal) - -----" + kindCode + "----- 计算公式调整end  ---------------------------------------");

                    //费率组用于关联条件计算
                    if (!kindCode.equals("BM")) {
                        // BM keeps the previous kind's rate group.
                        discountGroup = premRateSchema.getRateGroup();
                    }
                    ProfitCal07 profitCal07 = new ProfitCal07();
                    //M、J类车不计算关联条件
                    if ((premPrpItemCarSchema.getCarKindCode().charAt(0) != 'M') && (premPrpItemCarSchema.getCarKindCode().charAt(0) != 'J')) {
                        // charAt(0) requires a non-empty CarKindCode. M and J cars skip the profit
                        // lookup.
                        blPrpTprofitDetail = profitCal07.getProfitRate(dbpool, strMakeCom, riskCode, kindCode, "2", validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema, discountGroup, driverCount, blPrpTprofitDetail, prpTMotorcadeSchema);
                    }

                    if (!kindCode.equals("A")) {
                        kindCode.equals("G");
                    }
                    //A险免赔额对应的关联条件
                    if (kindCode.equals("A") && Double.parseDouble(prpTitemKindSchema.getValue()) > 0) {
                        // The deductible's profit rows are added after the main profit lookup for
                        // A.
                        blPrpTprofitDetail = profitCal07.genProfitForDeductible(blPrpTprofitDetail, prpTitemKindSchema, premRateSchemaQ);
                    }

                    //费率
                    prpTitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                    //基准保费
                    prpTitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                    //基本保费
                    prpTitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                    prpTitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                    //免赔系数
                    prpTitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));

                    //保费=基准保费*短期费率*折扣*费率调整系数
                    dblBenchMarkPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium());
                    dblShortRate = Double.parseDouble(prpTitemKindSchema.getShortRate());
                    // The discount comes from the rate-calculation schema as the settle helper
                    // filled it. No product of profit-row factors is computed in this path.
                    dblDisCount = premPrpItemKindSchema.getDiscount();
                    //折扣四舍五入，保留2位小数
                    dblDisCount = Str.round(dblDisCount,2);

                    // Unlike the other proposal path, this one uses the stored adjust rate instead
                    // of 1.
                    dblAdjustRate = Double.parseDouble(prpTitemKindSchema.getAdjustRate());

                    // M and J car kinds take the benchmark as the premium, ignoring short rate,
                    // discount and adjustment.
                    if ((premPrpItemCarSchema.getCarKindCode().charAt(0) == 'M') || (premPrpItemCarSchema.getCarKindCode().charAt(0) == 'J')) {
                        //M、J类车直接取基准保费
                        dblPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium());
                    } else {
                        if (logger.isDebugEnabled())
                            logger.debug("premiumCalShell(DbPool, BLProposal) - 普通计算保费");
                        if (logger.isDebugEnabled())
                            logger.debug("premiumCalShell(DbPool, BLProposal) - premPrpItemKindSchema.getDiscount()===" + premPrpItemKindSchema.getDiscount());
                        // The 0.7 floor is tested on the unrounded discount. For example, a
                        // discount of 0.65 with benchmark 1000, short rate 100 and adjustment 1
                        // gives 700.00.
                        if (premPrpItemKindSchema.getDiscount() < 0.7) {
                            dblPremium = Double.parseDouble(idecimalFormat.format(dblBenchMarkPremium * dblShortRate / 100 * 0.7 * dblAdjustRate));
                        } else {
                            // Otherwise the two-place discount is used. For example, 1000 × 100 /
                            // 100 × 0.85 × 1 = 850.00.
                            dblPremium = Double.parseDouble(idecimalFormat.format(dblBenchMarkPremium * dblShortRate / 100 * dblDisCount * dblAdjustRate));

                        }
                        if(logger.isDebugEnabled())
                            logger.debug("premiumCalShell(DbPool, BLProposal) - yzo  -- dblPremium =" + dblPremium);
                        if(logger.isDebugEnabled())
                            logger.debug("premiumCalShell(DbPool, BLProposal) - ********" + premPrpItemKindSchema.getDiscount());
                        if(logger.isDebugEnabled())
                            logger.debug("premiumCalShell(DbPool, BLProposal) - ***dblDisCount*****" + dblDisCount);
                        if(logger.isDebugEnabled())
                            logger.debug("premiumCalShell(DbPool, BLProposal) - ********" + dblBenchMarkPremium);
                        if(logger.isDebugEnabled())
                            logger.debug("premiumCalShell(DbPool, BLProposal) - ********" + dblShortRate);
                        if(logger.isDebugEnabled())
                            logger.debug("premiumCalShell(DbPool, BLProposal) - ********" + dblAdjustRate);
                        if(logger.isDebugEnabled())
                            logger.debug("premiumCalShell(DbPool, BLProposal) - ********" + dblDeductibleRate);
                    }

                    //保费填充
                    prpTitemKindSchema.setPremium(dblPremium + "");
                    //回写险别
                    iBLProposal.getBLPrpTitemKind().setArr(i, prpTitemKindSchema);

                    //记录A险费率，供X险使用
                    if (kindCode.equals("A")) {
                        rateOfA = premRateSchema.getRate();
                    }

                    //计入M险别保费
                    if (kindCode.equals("G")) {
                        // G contributes 20% of its premium to M, and other flagged kinds 15%.
                        rateOfM = 0.2;
                    } else {
                        rateOfM = 0.15;
                    }
                    if (FlagM) {
                        dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                        if (logger.isDebugEnabled())
                            logger.debug("premiumCalShell(DbPool, BLProposal) - ************  M险别的保费  ***********" + dblPremiumM);
                    }
                }

            }
            //回写关联条件明细
            iBLProposal.setBLPrpTprofitDetail(blPrpTprofitDetail);
            //填充M险别保费
            if (prpTitemKindSchemaM != null) {
                // The M row's premium and benchmark both become the summed total.
                prpTitemKindSchemaM.setPremium(dblPremiumM + "");
                prpTitemKindSchemaM.setBenchMarkPremium(dblPremiumM + "");
                iBLProposal.getBLPrpTitemKind().setArr(indexOfM, prpTitemKindSchemaM);
            }

            dbpool.commitTransaction();
            return iBLProposal;
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

    }

    /**
     * Returns, as a single string, the item-kind numbers of one policy's endorsement rows that
     * pass the flag filter below. premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) searches
     * this string to add those kinds' old premiums to the M share.
     */
    public String getBackItemKindNoM(String policyno) throws IndexOutOfBoundsException,
                NullPointerException, Exception {
        String backItemKindNo = "";
        BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
        // This selects endorsement item kinds flagged B or D in the first position. The policy
        // number is escaped before it is concatenated into the SQL.
        String strCondition = "PolicyNo ='" + escapeSql(policyno) + "'" +
                              " AND ( substr(Flag,1,1)='B' OR substr(Flag,1,1)='D' ) AND substr(Flag, 3, 4) = 1 ";
        // query runs the condition through the BLPrpPitemKind object, which then holds the
        // matching rows.
        blPrpPitemKind.query(strCondition);
        for (int index = 0; index < blPrpPitemKind.getSize(); index++) {
            // The result is a comma-terminated list, for example "1,3,". An empty string means
            // none.
            backItemKindNo = backItemKindNo +
                                 blPrpPitemKind.getArr(index).getItemKindNo() + ",";
        }
        // Returns an empty string when no row matches.
        return backItemKindNo;
    }

    /**
     * 转义SQL字符串常量中的单引号
     */
    private static String escapeSql(String value) {
        // Each single quote is doubled so that the value stays inside its SQL string literal. Null
        // passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }
}

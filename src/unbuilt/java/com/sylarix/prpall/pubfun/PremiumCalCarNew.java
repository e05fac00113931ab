/*
 * Computes commercial motor insurance premiums for a proposal, an issued policy, and a policy
 * being endorsed; each premiumCalShell overload runs inside its own DbPool transaction. For every
 * item kind, the shells build input schemas through PremCalCarSettle, look up rates through
 * PremRateNew, and turn them into benchmark and base premium through premiumCal. They gather
 * special-rate detail through ProfitCalNew and write rate, premium and related strings back onto
 * the item records in place. The endorsement overload also derives premium changes from flags,
 * dates and old values, rebuilds the M item's premium from shares of the other items, and
 * reconciles discounts through discountRelation.
 */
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
 * <p>
 * Title: 机动车商业险产品
 * </p>
 */
public class PremiumCalCarNew {
    /**
     * Benchmark premium of the most recent B or B1 item priced by premiumCal on this instance,
     * later handed to the W calculation. Nothing resets it between calls, so a W item uses the B
     * figure of whichever B or B1 was priced last on this object, or 0 if none has run yet. Item
     * order and reuse of the instance therefore affect W premiums.
     */
    private double premiumB = 0;
    /**
     * Shared class logger; it records the debug note in the proposal loop and the exceptions that
     * getPrpCprofitDetailSchema catches instead of rethrowing.
     */
    private static final Log logger = LogFactory
            .getLog(PremiumCalCarNew.class);

    /**
     * PremiumCalShell 投保单通用保费计算主程序
     *
     * @param iBLProposal
     *            BLProposal
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     * @return BLProposal
     */
    public BLProposal premiumCalShell(BLProposal iBLProposal) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        // 事务前数据
        String strMakeCom = ""; // 机构
        // Proposal pass: main, car, insured, car-extension and driver data are taken from the
        // proposal once. Every item kind is then walked in list order, and rate, benchmark, base
        // premium, rate period, deductible rate and premium are recomputed on the item record in
        // place. rateOfA, discountGroup, premRateSchema and the B2/B3 rate pair keep their values
        // from one item to the next, so the order of items in the list changes results.
        String factorType = ""; // 条款
        String kindCode = ""; // 险别
        String riskCode = "";
        String validDate = "";
        double dblBenchMarkPremium = 0;
        double dblShortRate = 0;
        double dblDisCount = 0;
        double dblAdjustRate = 0;
        double dblPremium = 0;
        // Last multiplier in the premium formula; reset to 1 at the top of each item and changed
        // only for an A item when a Q rate is fetched.
        double dblDeductibleRate = 1;
        double dblAmount = 0;

        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PrpTitemKindSchema prpTitemKindSchema = null;
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremRateSchema premRateSchema = null;
        // 车贷险批改使用变量重大调整变更
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;

        // Holds the extra rate looked up under W or Q; only its rate is copied onto the main rate
        // schema.
        PremRateSchema premRateSchemaQ = null;
        PremCalCarSettle premCalCarSettle = new PremCalCarSettle();
        PremRateNew premRateNew = new PremRateNew();
        BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();
        // 金额四舍五入
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");
        // Only the first motorcade row is passed on to the special-rate lookup; with no motorcade
        // rows null is passed instead.
        TMotorcadeSchema prpTMotorcadeSchema = null;
        if (iBLProposal.getBLTMotorcade().getSize() > 0) {
            prpTMotorcadeSchema = iBLProposal.getBLTMotorcade().getArr(0);
        }
        // Rate group of the last item that looked up its own rate; passed to every special-rate
        // lookup that follows.
        String discountGroup = "";
        int driverCount = 0;
        // Rate derived from the A item and reused as the rate of X items. It stays 0 until an A
        // item has been priced, so an X item listed before A is priced at rate 0.
        double rateOfA = 0;

        // All rate and profit lookups share this one connection and transaction. Any exception
        // rolls the whole pass back and is rethrown to the caller, and the finally block closes
        // the pool.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // Making organisation and operate date come from the first main row and serve as
            // organisation and effective date for every rate and profit lookup in the loop.
            strMakeCom = iBLProposal.getBLPrpTmain().getArr(0).getMakeCom();
            validDate = iBLProposal.getBLPrpTmain().getArr(0).getOperateDate();
            // 获取主投保单
            premPrpMainSchema = premCalCarSettle.getPrpTMainSchema(iBLProposal);
            // 获取车辆信息（投保单）
            premPrpItemCarSchema = premCalCarSettle.getPrpTitemCarSchema(iBLProposal);
            // 获取被保险人信息（投保单）
            premPrpInsuredSchema = premCalCarSettle.getPrpTinsuredSchema(iBLProposal);
            // 获取车辆扩展信息（投保单）
            premPrpItemCarExtSchema = premCalCarSettle.getPrpTitemCarExtSchema(iBLProposal);
            // 需要加的:驾驶员
            driverCount = premCalCarSettle.getTdriverCount(iBLProposal);
            // Driver data is built only when the proposal has drivers; otherwise the empty driver
            // schema created above is what the profit calculation receives.
            if (driverCount > 0) {
                premPrpcarDriverSchema = premCalCarSettle.getPrpTcarDriverSchema(iBLProposal);
            }
            factorType = "1";
            riskCode = premPrpMainSchema.getRiskCode();
            // 循环取算法险别、费率项
            for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {
                // Reset per item so that a Q-derived deductible rate from an A item does not carry
                // into the next kind.
                dblDeductibleRate = 1;
                // The item kind number string is parsed as an int to pick the matching calculation
                // schema; a non-numeric number raises NumberFormatException and sends the pass
                // into rollback.
                premPrpItemKindSchema = premCalCarSettle.getPrpTitemKindSchema(iBLProposal,
                        Integer.parseInt(iBLProposal.getBLPrpTitemKind().getArr(i).getItemKindNo()));
                prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(i);
                kindCode = prpTitemKindSchema.getKindCode();
                // Items whose flag has '1' at the sixth position are left exactly as they are. A
                // flag shorter than six characters is always priced, so "000001" is skipped while
                // "0000" and "000000" are priced.
                if (prpTitemKindSchema.getFlag().length() < 6
                        || !prpTitemKindSchema.getFlag().substring(5, 6).equals("1")) {
                    // PremiumA and PremiumB on the shared main schema are recomputed for every
                    // priced item, keyed by this item's kind code, before the rate lookups that
                    // receive the main schema.
                    premPrpMainSchema.setPremiumA(premCalCarSettle.getTPremiumMA(iBLProposal,
                            premPrpItemKindSchema.getKindCode(), "B"));
                    premPrpMainSchema.setPremiumB(premCalCarSettle.getTPremiumMB(iBLProposal,
                            premPrpItemKindSchema.getKindCode(), "B"));
                    if (kindCode.equals("B2")) { // 重大调整变更
                        // B2 needs two rates from the B table: one for the amount plus value, and
                        // one for the value alone. Example: amount 200000 and value 50000 give a
                        // current rate at 250000 and a prior rate at 50000. Afterwards the
                        // schema's amount stays at 50000, and premRateSchema is not looked up
                        // again for this item.
                        dblAmount = premPrpItemKindSchema.getAmount()
                                + premPrpItemKindSchema.getValue();
                        premPrpItemKindSchema.setAmount(dblAmount);
                        premRateSchemaCurr = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B", factorType, validDate, premPrpMainSchema,
                                premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                        // Amount is set to the value alone so that the second lookup yields the
                        // prior rate.
                        premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                        premRateSchemaPrior = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B", factorType, validDate, premPrpMainSchema,
                                premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                    } else if (kindCode.equals("B3")) { // 重大调整变更
                        // Same two-step lookup as B2, but against the B1 rate table; both results
                        // reach premiumCal as the current and prior rate.
                        dblAmount = premPrpItemKindSchema.getAmount()
                                + premPrpItemKindSchema.getValue();
                        premPrpItemKindSchema.setAmount(dblAmount);
                        premRateSchemaCurr = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B1", factorType, validDate, premPrpMainSchema,
                                premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                        premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                        premRateSchemaPrior = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B1", factorType, validDate, premPrpMainSchema,
                                premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                    } else if (!kindCode.equals("X") && !kindCode.equals("BM")) {
                        // For W in the proposal pass, the rate row comes from the B lookup and
                        // only its rate is replaced by the one looked up under W. W is therefore
                        // priced with B's other factors and W's own rate.
                        if (kindCode.equals("W")) { // 不计免赔率
                            premRateSchemaQ = premRateNew.getRate(dbpool, strMakeCom, riskCode, "W",
                                    factorType, validDate, premPrpMainSchema, premPrpItemCarSchema,
                                    premPrpInsuredSchema, premPrpItemKindSchema);
                            premRateSchema = premRateNew.getRate(dbpool, strMakeCom, riskCode, "B",
                                    factorType, validDate, premPrpMainSchema, premPrpItemCarSchema,
                                    premPrpInsuredSchema, premPrpItemKindSchema);
                            premRateSchema.setRate(premRateSchemaQ.getRate());
                        } else {
                            // Every other kind except X and BM looks up its rate under its own
                            // kind code; X and BM keep whatever premRateSchema holds from the
                            // previous item.
                            premRateSchema = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                    kindCode, factorType, validDate, premPrpMainSchema,
                                    premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                        }
                    }
                    // 取不计免赔率
                    if ((kindCode.equals("A"))
                            && Double.parseDouble(prpTitemKindSchema.getValue()) > 0) {
                        // An A item with a positive value gets the Q rate as both its deductible
                        // multiplier and rate1 on the A rate schema. The value is parsed with
                        // Double.parseDouble, so an empty value string throws.
                        premRateSchemaQ = premRateNew.getRate(dbpool, strMakeCom, riskCode, "Q",
                                factorType, validDate, premPrpMainSchema, premPrpItemCarSchema,
                                premPrpInsuredSchema, premPrpItemKindSchema);
                        dblDeductibleRate = premRateSchemaQ.getRate();
                        premRateSchema.setRate1(premRateSchemaQ.getRate());
                    }
                    // 算法不处理A,费率均为A险别费率，但纯风险保费为0
                    if (kindCode.equals("X")) {
                        // X takes A's rate with a base premium of 0; the change is written onto
                        // the rate schema object left over from the previous item.
                        premRateSchema.setRate(rateOfA);
                        premRateSchema.setBasePremium(0);
                    }
                    // The B2/B3 current and prior rates are passed for every kind, but premiumCal
                    // uses them only for B2 and B3. They keep their last values across items.
                    premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema,
                            premPrpItemKindSchema, premRateSchema, premRateSchemaCurr,
                            premRateSchemaPrior);
                    // 取险别费率群组
                    if (!kindCode.equals("BM")) {
                        // BM does not update the rate group, so the group from the previous item
                        // is the one handed to the profit-rate calculation.
                        discountGroup = premRateSchema.getRateGroup();
                    }
                    // 调用费用计算
                    ProfitCalNew profitCalNew = new ProfitCalNew();
                    // Car kinds M0, M1 and M2 skip the special-rate lookup and keep whatever
                    // detail earlier items produced; the same three kinds also skip the discount
                    // formula below.
                    if (!premPrpItemCarSchema.getCarKindCode().equals("M0")
                            && !premPrpItemCarSchema.getCarKindCode().equals("M1")
                            && !premPrpItemCarSchema.getCarKindCode().equals("M2")) {
                        // 特约费率处理
                        blPrpTprofitDetail = profitCalNew.getProfitRate(dbpool, strMakeCom, riskCode,
                                                            kindCode, "2", validDate,
                                                            premPrpMainSchema, premPrpItemCarSchema,
                                                            premPrpInsuredSchema,
                                                            premPrpItemKindSchema, premPrpcarDriverSchema,
                                                            premPrpItemCarExtSchema, discountGroup, driverCount,
                                                            blPrpTprofitDetail,
                                                            prpTMotorcadeSchema);
                    }
                    // 处理A,G
                    if (kindCode.equals("A") || kindCode.equals("G")) {
                        // A and G items also get car-type rates added to the same accumulated
                        // detail.
                        blPrpTprofitDetail = profitCalNew.getCarTypeRate(dbpool, strMakeCom,
                                riskCode, kindCode, "3", validDate, premPrpMainSchema,
                                premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema,
                                premPrpcarDriverSchema, premPrpItemCarExtSchema, blPrpTprofitDetail);
                    }
                    // Computed figures are stored on the item as strings, and the benchmark
                    // premium is parsed back from that string for the formula below.
                    prpTitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                    prpTitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                    prpTitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                    prpTitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                    prpTitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));
                    // Short rate, discount and adjust rate come from the item as entered and are
                    // parsed directly, so each must hold a numeric string.
                    dblBenchMarkPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium());
                    dblShortRate = Double.parseDouble(prpTitemKindSchema.getShortRate());
                    dblDisCount = Double.parseDouble(prpTitemKindSchema.getDiscount());
                    dblAdjustRate = Double.parseDouble(prpTitemKindSchema.getAdjustRate());
                    if (!premPrpItemCarSchema.getCarKindCode().equals("M0")
                            && !premPrpItemCarSchema.getCarKindCode().equals("M1")
                            && !premPrpItemCarSchema.getCarKindCode().equals("M2")) {
                        logger.debug("premiumCalShell(BLProposal) - 普通计算保费");
                        // Premium = benchmark × short rate/100 × (1 − discount/100) × (1 − adjust
                        // rate/100) × deductible multiplier, rounded to two decimals through
                        // DecimalFormat. Example: benchmark 1000, short rate 100, discount 10,
                        // adjust rate 5 and multiplier 1 give 1000 × 1 × 0.90 × 0.95 × 1 = 855.00.
                        dblPremium = Double.parseDouble(idecimalFormat.format((dblBenchMarkPremium
                                * dblShortRate / 100 * (1 - dblDisCount / 100)
                                * (1 - dblAdjustRate / 100) * dblDeductibleRate)));
                    } else { // 摩托车三者,保费不变
                        // For M0, M1 and M2 the premium equals the stored benchmark premium; short
                        // rate, discount and adjust rate play no part.
                        dblPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium());

                    }
                    // The premium is stored in Java's default double-to-string form, e.g. 855.0,
                    // and the updated record is put back at the same index.
                    prpTitemKindSchema.setPremium(dblPremium + "");
                    iBLProposal.getBLPrpTitemKind().setArr(i, prpTitemKindSchema);
                    if (kindCode.equals("A")) {
                        // After A is priced, rateOfA becomes the benchmark as a percentage of the
                        // amount, rounded to two places: a benchmark of 1500 on an amount of
                        // 100000 gives 1.5.
                        rateOfA = Str.round((100 * dblBenchMarkPremium / Double
                                .parseDouble(prpTitemKindSchema.getAmount())), 2);
                    }
                }
            } // 险别循环
            // 特约费率数据汇入保单
            iBLProposal.setBLPrpTprofitDetail(blPrpTprofitDetail);
            // The commit happens only after the whole item loop has run and the accumulated
            // special-rate detail has replaced the proposal's own, so a failure on any item leaves
            // nothing committed.
            dbpool.commitTransaction();
        } catch (Exception ex) {
            // On failure the transaction is rolled back and the original exception is rethrown
            // unchanged; the finally block still runs afterwards.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return iBLProposal;
    }

    /**
     * PremiumCal 批单通用保费计算主程序
     *
     * @param iBLPolicy
     *            BLPolicy
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     * @return BLPolicy
     */
    public BLPolicy premiumCalShell(BLPolicy iBLPolicy) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        // 事务前数据
        String strMakeCom = "";
        // Policy pass: same flow as the proposal pass, reading the main, car, insured, extension,
        // driver and item-kind data from the policy side. Differences: W uses the plain B rate,
        // rateOfA is the A rate schema's rate rather than a percentage of amount, and the
        // special-rate lookup runs for every car kind with no motorcade. The discount formula also
        // applies to every car kind.
        String factorType = "";
        String kindCode = "";
        String riskCode = "";
        String validDate = "";
        double dblBenchMarkPremium = 0;
        double dblShortRate = 0;
        double dblDisCount = 0;
        double dblAdjustRate = 0;
        double dblPremium = 0;
        double dblDeductibleRate = 1;
        double dblAmount = 0;

        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PrpCitemKindSchema prpCitemKindSchema = null;
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremRateSchema premRateSchema = null;
        // 车贷险批改使用变量
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;

        PremRateSchema premRateSchemaQ = null;
        PremCalCarSettle premCalCarSettle = new PremCalCarSettle();
        PremRateNew premRateNew = new PremRateNew();
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
        // 金额四舍五入
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");
        String discountGroup = "";
        int driverCount = 0;
        double rateOfA = 0;

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // Making organisation and operate date come from the policy's first main row and serve
            // as organisation and date for every lookup in this pass.
            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();
            validDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();
            // 获取主保单
            premPrpMainSchema = premCalCarSettle.getPrpCMainSchema(iBLPolicy);
            // 获取车辆信息（保单）
            premPrpItemCarSchema = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy);
            // 获取被保险人信息（保单）
            premPrpInsuredSchema = premCalCarSettle.getPrpCinsuredSchema(iBLPolicy);
            // 获取 车辆扩展信息（保单）
            premPrpItemCarExtSchema = premCalCarSettle.getPrpCitemCarExtSchema(iBLPolicy);
            // 驾驶员
            driverCount = premCalCarSettle.getCdriverCount(iBLPolicy);
            if (driverCount > 0) {
                premPrpcarDriverSchema = premCalCarSettle.getPrpCcarDriverSchema(iBLPolicy);
            }
            factorType = "1";
            riskCode = premPrpMainSchema.getRiskCode();
            // 循环取算法险别、费率项
            for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                dblDeductibleRate = 1;
                premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy,
                        Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo()));
                prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                kindCode = prpCitemKindSchema.getKindCode();
                // Items with '1' at the sixth flag position are skipped, as in the proposal pass;
                // flags shorter than six characters are priced.
                if (prpCitemKindSchema.getFlag().length() < 6
                        || !prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {
                    premPrpMainSchema.setPremiumA(premCalCarSettle.getCPremiumMA(iBLPolicy,
                            premPrpItemKindSchema.getKindCode(), "B"));
                    premPrpMainSchema.setPremiumB(premCalCarSettle.getCPremiumMB(iBLPolicy,
                            premPrpItemKindSchema.getKindCode(), "B"));
                    if (kindCode.equals("B2")) { // 重大调整变更
                        dblAmount = premPrpItemKindSchema.getAmount()
                                + premPrpItemKindSchema.getValue();
                        premPrpItemKindSchema.setAmount(dblAmount);
                        premRateSchemaCurr = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B", factorType, validDate, premPrpMainSchema,
                                premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                        premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                        premRateSchemaPrior = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B", factorType, validDate, premPrpMainSchema,
                                premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                    } else if (kindCode.equals("B3")) { // 重大调整变更
                        dblAmount = premPrpItemKindSchema.getAmount()
                                + premPrpItemKindSchema.getValue();
                        premPrpItemKindSchema.setAmount(dblAmount);
                        premRateSchemaCurr = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B1", factorType, validDate, premPrpMainSchema,
                                premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                        premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                        premRateSchemaPrior = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                "B1", factorType, validDate, premPrpMainSchema,
                                premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                    } else if (!kindCode.equals("X") && !kindCode.equals("BM")) {
                        // Unlike the proposal pass, W keeps the B rate as looked up; no separate W
                        // rate is fetched.
                        if (kindCode.equals("W")) { // 不计免赔率
                            premRateSchema = premRateNew.getRate(dbpool, strMakeCom, riskCode, "B",
                                    factorType, validDate, premPrpMainSchema, premPrpItemCarSchema,
                                    premPrpInsuredSchema, premPrpItemKindSchema);
                        } else {
                            premRateSchema = premRateNew.getRate(dbpool, strMakeCom, riskCode,
                                    kindCode, factorType, validDate, premPrpMainSchema,
                                    premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                        }
                    }
                    // 取不计免赔率
                    if (kindCode.equals("A")
                            && Double.parseDouble(prpCitemKindSchema.getValue()) > 0) {
                        premRateSchemaQ = premRateNew.getRate(dbpool, strMakeCom, riskCode, "Q",
                                factorType, validDate, premPrpMainSchema, premPrpItemCarSchema,
                                premPrpInsuredSchema, premPrpItemKindSchema);
                        dblDeductibleRate = premRateSchemaQ.getRate();
                        premRateSchema.setRate1(premRateSchemaQ.getRate());
                    }
                    if (kindCode.equals("A")) {
                        // rateOfA takes the A item's looked-up rate, after rate1 has been set from
                        // Q, so a later X item in the list reuses it; an X item before A receives
                        // 0.
                        rateOfA = premRateSchema.getRate();
                    }
                    // 算法不处理A,费率均为A险别费率，但纯风险保费为0
                    if (kindCode.equals("X")) {
                        premRateSchema.setRate(rateOfA);
                        premRateSchema.setBasePremium(0);
                    }
                    premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema,
                            premPrpItemKindSchema, premRateSchema, premRateSchemaCurr,
                            premRateSchemaPrior);
                    // 取险别费率群组
                    if (!kindCode.equals("BM")) {
                        discountGroup = premRateSchema.getRateGroup();
                    }
                    // 调用费用计算
                    ProfitCalNew profitCalNew = new ProfitCalNew();
                    // The special-rate lookup runs for every priced item here, including car kinds
                    // M0, M1 and M2, and accumulates into one detail object that replaces the
                    // policy's at the end.
                    blPrpCprofitDetail = profitCalNew.getProfitRate(dbpool, strMakeCom, riskCode,
                                                        kindCode, "2", validDate, premPrpMainSchema,
                                                        premPrpItemCarSchema, premPrpInsuredSchema,
                                                        premPrpItemKindSchema, premPrpcarDriverSchema,
                                                        premPrpItemCarExtSchema, discountGroup,
                                                        driverCount, blPrpCprofitDetail);
                    // 处理A,G
                    if (kindCode.equals("A") || kindCode.equals("G")) {
                        blPrpCprofitDetail = profitCalNew.getCarTypeRate(dbpool, strMakeCom,
                                riskCode, kindCode, "3", validDate, premPrpMainSchema,
                                premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema,
                                premPrpcarDriverSchema, premPrpItemCarExtSchema, blPrpCprofitDetail);
                    }
                    prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                    prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                    prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                    prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                    prpCitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));
                    dblBenchMarkPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium());
                    dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate());
                    dblDisCount = Double.parseDouble(prpCitemKindSchema.getDiscount());
                    dblAdjustRate = Double.parseDouble(prpCitemKindSchema.getAdjustRate());
                    // Same formula as the proposal pass: benchmark × short rate/100 × (1 −
                    // discount/100) × (1 − adjust rate/100) × deductible multiplier, two decimals.
                    // Example: benchmark 800, short rate 50, discount 0, adjust rate 0 and
                    // multiplier 1 give 400.00.
                    dblPremium = Double.parseDouble(idecimalFormat.format((dblBenchMarkPremium
                            * dblShortRate / 100 * (1 - dblDisCount / 100)
                            * (1 - dblAdjustRate / 100) * dblDeductibleRate)));

                    prpCitemKindSchema.setPremium(dblPremium + "");
                    iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                }
            } // 险别循环
            // The policy's special-rate detail is replaced by the accumulated one before the
            // commit.
            iBLPolicy.setBLPrpCprofitDetail(blPrpCprofitDetail);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return iBLPolicy;
    }

    /**
     * 批改通用保费计算主程序
     *
     * @param iBLPolicy
     *            BLPolicy
     * @param iBLEndorse
     *            BLEndorse
     * @param iPrpCitemKindOld
     *            BLPrpCitemKind 原始投保数据
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     * @return BLPolicy
     */
    public BLPolicy premiumCalShell(BLPolicy iBLPolicy, BLEndorse iBLEndorse,
                                    BLPrpCitemKind iPrpCitemKindOld) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        // 保单信息
        PremCalValueSchema premCalValueSchema = null;
        // Endorsement pass: works on the endorsed policy, the endorsement head and the item kinds
        // as they stood before the change. For endorse types containing 05, 21, 40 or 41 it
        // reprices changed or added items, works out reductions for items flagged B, and rebuilds
        // the M item's premium from shares of the other items. For endorse type exactly 01 it
        // reprices every item for the new end date. Items, special-rate detail and the head's
        // endorse type are updated in place.
        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        PremRateSchema premRateSchema = null;
        PrpCitemKindSchema prpCitemKindOldSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PrpCitemKindSchema prpCitemKindSchemaM = null;
        PremCalCarSettle premCalCarSettle = new PremCalCarSettle();
        // 车贷险批改使用变量
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;

        ProfitCalNew profitCalNew = new ProfitCalNew();
        PubTools tools = new PubTools();
        BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();

        PremRateNew premRateNew = new PremRateNew();
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
        BLPrpCprofitDetail blPrpCprofitDetailOld = new BLPrpCprofitDetail();
        Claim claim = new Claim();
        // 计算过程中相关变量
        int i = 0;
        double dblOldPremium = 0;
        double dblNewPremium = 0;
        double dblOldBenchMarkPremium = 0;
        double dblOldDisCount = 0;
        double dblOldShortRate = 0;
        double dblOldAdjustRate = 0;
        double dblShortRate = 0;
        double dblBenchMarkPremium = 0;
        double dblChgPremium = 0;
        double dblPremium = 0;
        String strShortRateFlag = "";
        String strNewShortRateFlag = "";
        String strOldShortRateFlag = "";
        String strRiskCode = "";
        Date ValidDate = null;
        int ValidHour = 0;
        Date EndDate = null;
        Date StartDate = null;
        int StartHour = 0;
        int EndHour = 0;
        String strMakeCom = "";
        String strWherePart = "";
        double dblNodutyDays = 0;
        double dblInsuredDays = 0;
        double dblNewInsuredDays = 0;
        double dblOldInsuredDays = 0;
        double dblDeductibleRate = 1;
        String strEndorType = "";
        Date NewStartDate = null;
        Date NewEndDate = null;
        Date OldStartDate = null;
        Date OldEndDate = null;
        String OldEndorType = "";
        PubTools pubtools = new PubTools();
        premCalKindSchema = new PremCalKindSchema();
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PremRateSchema premRateSchemaQ = null;
        int driverCount = 0;
        String riskCode = "";
        String kindCode = "";
        String factorType = "";
        String validDate = "";
        String discountGroup = "";
        // Policy operate date; every rate and profit lookup in this pass uses it rather than the
        // endorsement's valid date.
        String OperateDate = "";
        double dblAmount = 0;
        double rateOfA = 0;
        double dbSumRealPayA = 0; // A已赔金额
        double dbAmount = 0; // A赔款金额
        double dbRealPayRate = 0; // 实赔金额占保额比例
        double dblNewDisCount = 0;
        double dblNewAdjustRate = 0;
        double dblOldPremiumTem = 0;

        // 机动车损失保险无第三者责任保险的保费处理
        int indexOfM = 0;
        // Share of another item's premium that goes into the M total: 0.2 for G items and 0.15 for
        // all others, set just before each use.
        double rateOfM = 1;
        // Running total of the M item's new premium, summed over the loop and written onto the M
        // record after it.
        double dblPremiumM = 0.0;
        // FlagM and FlagMOld record whether the item's current flag, and its old flag, have '1' at
        // the fifth position; together they decide how the item contributes to the M total.
        boolean FlagM = false;
        boolean FlagMOld = false;
        String ItemKindFlag = "";
        String ItemKindFlagOld = "";

        // 金额四舍五入
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        // One connection and transaction cover the whole endorsement pass, including the
        // pause-record query and all rate lookups; failures roll back and rethrow.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // ValidDate and ValidHour are the endorsement's effective moment: the start point for
            // short rates of added items and the cut-off for reductions of B items.
            ValidDate = new Date(iBLEndorse.getBLPrpPhead().getArr(0).getValidDate());
            ValidHour = Integer.parseInt(iBLEndorse.getBLPrpPhead().getArr(0).getValidHour());
            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();
            strEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
            validDate = iBLEndorse.getBLPrpPhead().getArr(0).getValidDate();
            strRiskCode = iBLEndorse.getBLPrpPhead().getArr(0).getRiskCode();
            OperateDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();
            // Captured before the policy's detail list is replaced below; discountRelation reads
            // these old records later and rewrites some of them in place.
            blPrpCprofitDetailOld = iBLPolicy.getBLPrpCprofitDetail();//原保单特约费率记录

            String backItemkind = "";
            // Comma-terminated list of item kind numbers whose old premium is later added, times
            // the share, to the M total.
            backItemkind = getBackItemKindNoM(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo());

            // 对于签单前，如果没有做过21停驶批改，不用判断暂停时间大小，也就不用读取BLPrpPheadSub
            boolean isStopped = false;
            String pauseDate = "";
            int pauseHour = 0;
            String comebackDate = "";
            int comebackHour = 0;
            String operateDate = iBLEndorse.getBLPrpPhead().getArr(0).getValidDate();
            int stopDays = 0;
            // Pause data is read only for endorse types containing 21; otherwise isStopped stays
            // false, which turns off the pause adjustment of duty days further down.
            if (strEndorType.indexOf("21") >= 0) {
                BLPrpPheadSub blPrpPheadSub = new BLPrpPheadSub();
                // The policy number has its single quotes doubled before being embedded in the
                // condition string.
                String strSQL = new StringBuilder(" policyno='").append(String.valueOf(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo()).replace("'", "''")).append("' and validstatus='1' ").toString();
                blPrpPheadSub.query(strSQL);
                // Only the first returned row supplies the pause date and hour and the comeback
                // date.
                if (blPrpPheadSub.getSize() > 0) {
                    // 找到该保单发生的最后一个暂停批单
                    isStopped = true;
                    pauseDate = blPrpPheadSub.getArr(0).getPauseDate();
                    pauseHour = Integer.parseInt(blPrpPheadSub.getArr(0).getPauseHour());
                    comebackDate = blPrpPheadSub.getArr(0).getComebackDate();
                    // An empty comeback date is turned into null, which later selects the branch
                    // for a pause with no comeback yet.
                    if ("".equals(comebackDate)) {
                        comebackDate = null;
                        comebackHour = Integer.parseInt(blPrpPheadSub.getArr(0).getComebackHour());
                    }
                }
            }
            // 从车辆信息的其它性质标志中取是否全责
            PremPrpItemCarSchema premPrpItemCarSchemaCD = null;
            premPrpItemCarSchemaCD = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy);
            boolean bSingleflag = true;
            if (premPrpItemCarSchemaCD.getOtherNature().length() >= 4) {
                if (premPrpItemCarSchemaCD.getOtherNature().substring(3, 4).equals("1")) {
                    // 全责,按全责发生时规则算
                    bSingleflag = true;
                } else {
                    bSingleflag = false;
                }
            }
            // When the endorse type contains none of 05, 21, 40, 01 or 41, the old special rates
            // are turned into percentages rounded to two places; for example 0.95 becomes 95.0.
            if (strEndorType.indexOf("05") < 0 && strEndorType.indexOf("21") < 0
                    && strEndorType.indexOf("40") < 0 && strEndorType.indexOf("01") < 0
                    && strEndorType.indexOf("41") < 0) {
                // 为了处理全车误差，而无批改的情况，需要将旧的特约费率中的折扣转为没有变化
                for (i = 0; i < blPrpCprofitDetailOld.getSize(); i++) {
                    blPrpCprofitDetailOld.getArr(i).setProfitRate(
                            String.valueOf(Str.round((Double
                                    .parseDouble(ChgData.chgStrZero(blPrpCprofitDetailOld
                                            .getArr(i).getProfitRate())) * 100), 2)));
                }
            }
            // Working copy of the endorse type. ',05' may be appended to it during pricing, and
            // after the loop it is written back to the head if it then differs from the type read
            // at the start.
            OldEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
            // 车贷险,责任变更，增加保费和保额处理
            if (strEndorType.indexOf("05") >= 0 || strEndorType.indexOf("21") >= 0
                    || strEndorType.indexOf("40") >= 0 || strEndorType.indexOf("41") >= 0) {

                // 增加特约费率情况：原保单未录特约费率，批改中增加特约费率
                iBLPolicy.setBLPrpCprofitDetail(new BLPrpCprofitDetail());

                // Types containing 05, 21, 40 or 41 enter the repricing loop. The policy's
                // special-rate list has just been emptied, so it ends up holding only records
                // added during this pass. The schemas below are built from the already-endorsed
                // policy data.
                premPrpMainSchema = premCalCarSettle.getPrpCMainSchema(iBLPolicy);
                // 获取车辆信息（批改后）
                premPrpItemCarSchema = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy);
                // 获取被保险人信息（批改后）
                premPrpInsuredSchema = premCalCarSettle.getPrpCinsuredSchema(iBLPolicy);
                // 获取 车辆扩展信息（批改后）
                premPrpItemCarExtSchema = premCalCarSettle.getPrpCitemCarExtSchema(iBLPolicy);
                // 驾驶员
                driverCount = premCalCarSettle.getCdriverCount(iBLPolicy);
                if (driverCount > 0) {
                    premPrpcarDriverSchema = premCalCarSettle.getPrpCcarDriverSchema(iBLPolicy);
                }
                factorType = "1";

                // 循环取算法险别、费率项
                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                    // FlagM and FlagMOld are cleared per item and then set from the item's current
                    // flag and its old flag.
                    FlagM = false;
                    FlagMOld = false;
                    ItemKindFlag = iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag();
                    dblDeductibleRate = 1;
                    prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                    kindCode = prpCitemKindSchema.getKindCode();
                    // The M item is only remembered together with its index here; its premium is
                    // rebuilt from dblPremiumM after the loop.
                    if (kindCode.trim().equals("M")) {
                        prpCitemKindSchemaM = prpCitemKindSchema;
                        indexOfM = i;
                        continue;
                    }

                    // As in the other passes, '1' at the sixth flag position excludes the item
                    // from any repricing or reduction.
                    if (prpCitemKindSchema.getFlag().length() >= 6
                            && prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {
                        continue;
                    }
                    // PremiumA and PremiumB on the main schema are refreshed per item, keyed by
                    // its kind code, before the rate lookups read it.
                    premPrpMainSchema.setPremiumA(premCalCarSettle.getCPremiumMA(iBLPolicy,
                            prpCitemKindSchema.getKindCode().toString(), "B"));
                    premPrpMainSchema.setPremiumB(premCalCarSettle.getCPremiumMB(iBLPolicy,
                            prpCitemKindSchema.getKindCode().toString(), "B"));

                    // 计算M的保费增减（增减保费为0时无法走增减批改流程，保费为0和不计算M对于保险公司来无区别）
                    if (prpCitemKindSchema.getKindCode().equals("M")) {
                        // 获取标志位为空
                        if ((prpCitemKindSchema.getFlag().substring(0, 1).equals(" ") || prpCitemKindSchema
                                .getFlag().substring(0, 1).equals(""))
                                // 增减保费不为0
                                && (premCalCarSettle.getCPremiumMA(iBLPolicy, "M", "B") != premCalCarSettle
                                        .getPPremiumMA(iBLEndorse, "M", "B") || premCalCarSettle
                                        .getCPremiumMB(iBLPolicy, "M", "B") != premCalCarSettle
                                        .getPPremiumMB(iBLEndorse, "M", "B"))) {
                            prpCitemKindSchema.setFlag("U" + prpCitemKindSchema.getFlag().substring(1));
                        }
                    }

                    // 取新调整系数
                    dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
                            .getAdjustRate()));

                    // 非新增险别
                    if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                        // 取原险别明细
                        prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld,
                                prpCitemKindSchema.getItemKindNo().toString());
                        // For items not flagged I, the old item with the same kind number supplies
                        // old premium, benchmark, discount and adjust rate, plus a short rate
                        // recomputed from the old dates and short-rate flag. dblOldPremiumTem =
                        // round(round(benchmark,2) × discount × adjust × short rate/100, 2).
                        // Example: benchmark 2000, discount 0.9, adjust 1, short rate 100 give
                        // 1800.00. Discount and adjust rate act as multipliers here, not
                        // percentages.
                        dblOldPremium = Double.parseDouble(prpCitemKindOldSchema.getPremium());
                        dblOldBenchMarkPremium = Double.parseDouble(prpCitemKindOldSchema
                                .getBenchMarkPremium());
                        // 取原短期费率
                        dblOldShortRate = pubtools.getShortRate(strRiskCode, new Date(
                                prpCitemKindOldSchema.getStartDate()), Integer
                                .parseInt(prpCitemKindOldSchema.getStartHour()), new Date(
                                prpCitemKindOldSchema.getEndDate()), Integer
                                .parseInt(prpCitemKindOldSchema.getEndHour()), prpCitemKindOldSchema
                                .getShortRateFlag());
                        // 取原折扣
                        dblOldDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema
                                .getDiscount()));
                        // 取原调整系数
                        dblOldAdjustRate = Double.parseDouble(ChgData
                                .chgStrZero(prpCitemKindOldSchema.getAdjustRate()));
                        // 取原保费-动态运算，为冲销费率用
                        dblOldPremiumTem = Str.round(Str.round(dblOldBenchMarkPremium, 2)
                                * dblOldDisCount * dblOldAdjustRate * dblOldShortRate / 100, 2);
                        // The old flag is kept so that its fifth character can say whether the old
                        // premium counted toward M.
                        ItemKindFlagOld = prpCitemKindOldSchema.getFlag();
                    }
                    // 取险别代码
                    kindCode = prpCitemKindSchema.getKindCode().toString();
                    // 标志位第5位为1时计入M的保费
                    if (ItemKindFlag.length() > 4
                            && ItemKindFlag.substring(4, 5).trim().equals("1")) {
                        // '1' at the fifth flag position marks the item's premium as counting
                        // toward the M total; a blank there, or a flag of four characters or
                        // fewer, does not.
                        FlagM = true;
                    }
                    if (ItemKindFlagOld.length() > 4
                            && ItemKindFlagOld.substring(4, 5).trim().equals("1")) {
                        FlagMOld = true;
                    }
                    // 对新录或更改的或有保额的险别算保费
                    if ((prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("") &&
                    // 新录
                            (Double.parseDouble(prpCitemKindSchema.getAmount()) != 0.0
                                    || prpCitemKindSchema.getKindCode().equals("M")
                                    || prpCitemKindSchema.getKindCode().equals("F") || prpCitemKindSchema
                                    .getKindCode().equals("L"))) // 或保额不为0的或是'三者'
                            || prpCitemKindSchema.getFlag().substring(0, 1).equals("U") // 保额改变的险别
                            || prpCitemKindSchema.getFlag().substring(0, 1).equals("I") // 新增险别
                    ) {
                        // 从保单中获取险别明细
                        premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy,
                                Integer.parseInt(prpCitemKindSchema.getItemKindNo()));
                        // Repricing happens for items flagged U or I, and for items with a blank
                        // first flag character when their amount is non-zero or their kind is M, F
                        // or L. Rates are looked up with the main record's operate date, not the
                        // endorsement's valid date.
                        kindCode = prpCitemKindSchema.getKindCode().toString();
                        if (kindCode.equals("B2")) { // 重大调整变更
                            dblAmount = premPrpItemKindSchema.getAmount()
                                    + premPrpItemKindSchema.getValue();
                            premPrpItemKindSchema.setAmount(dblAmount);
                            premRateSchemaCurr = premRateNew.getRate(dbpool, strMakeCom, strRiskCode,
                                    "B", factorType, OperateDate, premPrpMainSchema,
                                    premPrpItemCarSchema, premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRateNew.getRate(dbpool, strMakeCom, strRiskCode,
                                    "B", factorType, OperateDate, premPrpMainSchema,
                                    premPrpItemCarSchema, premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                        } else if (kindCode.equals("B3")) { // 重大调整变更
                            dblAmount = premPrpItemKindSchema.getAmount()
                                    + premPrpItemKindSchema.getValue();
                            premPrpItemKindSchema.setAmount(dblAmount);
                            premRateSchemaCurr = premRateNew.getRate(dbpool, strMakeCom, strRiskCode,
                                    "B1", factorType, OperateDate, premPrpMainSchema,
                                    premPrpItemCarSchema, premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRateNew.getRate(dbpool, strMakeCom, strRiskCode,
                                    "B1", factorType, OperateDate, premPrpMainSchema,
                                    premPrpItemCarSchema, premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                        } else if (!kindCode.equals("X") && !kindCode.equals("BM")) {
                            // W uses the B rate as looked up, as in the policy pass.
                            if (kindCode.equals("W")) { // 不计免赔率
                                premRateSchema = premRateNew.getRate(dbpool, strMakeCom, strRiskCode,
                                        "B", factorType, OperateDate, premPrpMainSchema,
                                        premPrpItemCarSchema, premPrpInsuredSchema,
                                        premPrpItemKindSchema);
                            } else {
                                premRateSchema = premRateNew.getRate(dbpool, strMakeCom, strRiskCode,
                                        kindCode, factorType, OperateDate, premPrpMainSchema,
                                        premPrpItemCarSchema, premPrpInsuredSchema,
                                        premPrpItemKindSchema);
                            }
                        }
                        // 取不计免赔率
                        if (kindCode.equals("A")
                                && Double.parseDouble(prpCitemKindSchema.getValue()) > 0.0) {
                            // An A item with a positive value gets the Q rate set as rate1 on its
                            // rate schema before premiumCal runs.
                            premRateSchemaQ = premRateNew.getRate(dbpool, strMakeCom, strRiskCode, "Q",
                                    factorType, OperateDate, premPrpMainSchema,
                                    premPrpItemCarSchema, premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                            dblDeductibleRate = premRateSchemaQ.getRate();
                            premRateSchema.setRate1(premRateSchemaQ.getRate());
                        }

                        if (kindCode.equals("A")) {
                            // rateOfA comes from the A rate schema so that a later X item reuses
                            // it; an X item listed before A gets 0.
                            rateOfA = premRateSchema.getRate();
                        }
                        // 算法不处理A,费率均为A险别费率，但纯风险保费为0
                        if (kindCode.equals("X")) {
                            premRateSchema.setRate(rateOfA);
                            premRateSchema.setBasePremium(0.0);
                        }
                        premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema,
                                premPrpItemKindSchema, premRateSchema, premRateSchemaCurr,
                                premRateSchemaPrior);
                        // 取险别费率群组
                        if (!kindCode.equals("BM")) {
                            discountGroup = premRateSchema.getRateGroup();
                        }
                        // 调用费用计算
                        profitCalNew = new ProfitCalNew();
                        // Detail records accumulate across items through the returned object.
                        // discountRelation then reconciles them with the endorsement and old
                        // records and may rewrite the item's discount and flag before the discount
                        // is read.
                        blPrpCprofitDetail = profitCalNew.getProfitRate(dbpool, strMakeCom, strRiskCode,
                                kindCode, "2", OperateDate, premPrpMainSchema, premPrpItemCarSchema,
                                premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema,
                                premPrpItemCarExtSchema, discountGroup, driverCount,
                                blPrpCprofitDetail);
                        // 处理A,G
                        if (kindCode.equals("A") || kindCode.equals("G")) {
                            blPrpCprofitDetail = profitCalNew.getCarTypeRate(dbpool, strMakeCom, strRiskCode,
                                    kindCode, "3", OperateDate, premPrpMainSchema,
                                    premPrpItemCarSchema, premPrpInsuredSchema,
                                    premPrpItemKindSchema, premPrpcarDriverSchema,
                                    premPrpItemCarExtSchema, blPrpCprofitDetail);
                        }
                        // 处理特约费率及折扣
                        discountRelation(prpCitemKindSchema, blPrpCprofitDetail,
                                blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);
                        // 取折扣

                        if (strEndorType.indexOf("05") < 0 && strEndorType.indexOf("21") < 0
                                && strEndorType.indexOf("40") < 0 && strEndorType.indexOf("41") < 0) {
                            dblNewDisCount = 1 - Double.parseDouble(ChgData
                                    .chgStrZero(prpCitemKindSchema.getDiscount()));
                        } else {
                            // The item's discount, as left by discountRelation, is used directly
                            // as a multiplier.
                            dblNewDisCount = Double.parseDouble(ChgData
                                    .chgStrZero(prpCitemKindSchema.getDiscount()));
                        }

                        // 加保费 （new）
                        if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                            // Added item (flag I): charged from the endorsement's effective moment
                            // to the item end. The short rate is computed for risk 0501 from
                            // ValidDate/ValidHour to the item's end date and hour with the item's
                            // own short-rate flag.
                            EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                    .getEndDate());
                            EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                    .getEndHour());
                            strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                            dblShortRate = PubTools.getShortRate("0501", ValidDate, ValidHour,
                                    EndDate, EndHour, strShortRateFlag);
                            dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();
                            // A zero discount is treated as multiplier 1.0, so an added item
                            // without a discount is not priced at zero.
                            if (dblNewDisCount == 0) {
                                dblNewDisCount = 1.0;
                            }
                            // Charge = round(benchmark,2) × short rate/100 × discount × adjust,
                            // two decimals. Example: benchmark 1200, short rate 50, discount 0.9,
                            // adjust 1 give 540.00, which also becomes the item's stored premium.
                            dblChgPremium = Double
                                    .parseDouble(idecimalFormat.format(Str.round(dblBenchMarkPremium,
                                            2)
                                            * dblShortRate / 100
                                            * dblNewDisCount * dblNewAdjustRate));
                            // 录入保费供理算实赔比例用（每次先从BLPolicy中获取，最后再更新保费）
                            prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                            prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema
                                    .getBenchmarkPremium()));
                            prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema
                                    .getBasePremium()));
                            prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema
                                    .getRatePeriod()));
                            prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                            prpCitemKindSchema.setPremium(dblChgPremium + "");
                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                            // 摩托车
                            if (kindCode.equals("G")) {
                                rateOfM = 0.2;
                            } else {
                                rateOfM = 0.15;
                            }
                            // If the added item counts toward M, its charge times the share goes
                            // into the M total: 540 × 0.15 adds 81.
                            if (FlagM) {
                                dblPremiumM += dblChgPremium * rateOfM;
                            }
                        }
                        // 保费保额有变时
                        if (prpCitemKindSchema.getFlag().substring(0, 1).equals("U")
                                || prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("")) {
                            // Items flagged U or blank: the new pricing is compared with the old
                            // to decide whether the item really changed.
                            prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                            // 取新的基本保费
                            dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();
                            double dblBenchMarkPremiumCheck = Double.parseDouble(ChgData
                                    .chgStrZero(prpCitemKindSchema.getBenchMarkPremium()));
                            String changeFlag = "";
                            // The item counts as unchanged only when three benchmarks agree to two
                            // decimals: the old one, the newly computed one and the one stored on
                            // the record. The old and current discounts must also agree to four
                            // decimals. Only then is the first flag character reset to a blank and
                            // nothing else written.
                            if (Str.round(dblOldBenchMarkPremium, 2) == Str.round(dblBenchMarkPremium, 2)
                                    && Str.round(dblOldBenchMarkPremium, 2) == Str
                                    .round(dblBenchMarkPremiumCheck, 2)
                                    && Str.round(
                                            Double
                                                    .parseDouble(ChgData
                                                            .chgStrZero(prpCitemKindOldSchema
                                                                    .getDiscount())), 4) == Str
                                    .round(Double.parseDouble(ChgData
                                            .chgStrZero(prpCitemKindSchema.getDiscount())), 4)) {
                                // 保费及折扣均未变化，清除变更标志
                                changeFlag = prpCitemKindSchema.getFlag();
                                changeFlag = " "
                                        + prpCitemKindSchema.getFlag().substring(1, changeFlag.length());
                                iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag);
                            } else {
                                // Any real change marks the working endorse type with ',05', added
                                // at most once.
                                if (OldEndorType.indexOf("05") < 0) {
                                    OldEndorType += ",05";
                                }
                                changeFlag = prpCitemKindSchema.getFlag();
                                if (changeFlag.length() > 1) {
                                    // The first flag character becomes U; a one-character flag
                                    // becomes just 'U'.
                                    changeFlag = "U"
                                            + prpCitemKindSchema.getFlag().substring(1, changeFlag.length());
                                } else {
                                    changeFlag = "U";
                                }
                                iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag);
                                // 新保费有变
                                // (增减保费)
                                dblNewDisCount = Str.round(dblNewDisCount, 2);
                                // New premium = round(benchmark,2) × rounded discount × adjust ×
                                // old short rate/100, rounded to two places. Example: benchmark
                                // 3000, discount 0.9, adjust 1, old short rate 100 give 2700. This
                                // value, with the old short rate, is stored on the item.
                                dblNewPremium = Str.round(dblBenchMarkPremium, 2) * dblNewDisCount
                                        * dblNewAdjustRate * dblOldShortRate / 100;
                                dblNewPremium = Str.round(dblNewPremium, 2);
                                EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                        .getEndDate());
                                EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                        .getEndHour());

                                // 用短期费率判断，保额下降引起保费下降是按递增规则算还是按全年（日历）算
                                strShortRateFlag = "2";
                                if (strShortRateFlag.equals("1")) {
                                    int intMonth = PubTools.getMonthMinus(ValidDate, ValidHour,
                                            EndDate, EndHour);
                                    if (intMonth < 0) {
                                        if (prpCitemKindSchema.getFlag().length() > 1) {
                                            iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(
                                                    prpCitemKindSchema.getFlag().substring(1,
                                                            prpCitemKindSchema.getFlag().length()));
                                        } else {
                                            iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag("");
                                        }
                                        continue;
                                    }
                                    dblShortRate = PubTools.getShortRate("0501", ValidDate, ValidHour,
                                            EndDate, EndHour, strShortRateFlag);
                                }

                                // 按日算
                                if (strShortRateFlag.equals("2")) {
                                    StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                            .getStartDate());
                                    // 批改日至保单终止日天数
                                    dblNodutyDays = PubTools.getDayMinus(ValidDate, 0, EndDate, 24);
                                    // 保单期限天数
                                    dblInsuredDays = PubTools
                                            .getDayMinus(StartDate, 0, EndDate, 24);
                                    // Day-based short rate: days from the endorsement date to the
                                    // end date, divided by the days of the whole item term, times
                                    // 100. For example 146 of 365 days gives 40.0, which drives
                                    // the M contributions below.
                                    dblShortRate = (dblNodutyDays / dblInsuredDays) * 100;
                                }
                                if (strShortRateFlag.equals("3")) {
                                    dblShortRate = 100;
                                }
                                // 无冲销用旧的算法
                                dblChgPremium = (Str.round(dblNewPremium, 2) - dblOldPremiumTem)
                                        * dblOldShortRate / 100;
                                // Change = (new premium − recomputed old premium) × old short
                                // rate/100, rounded: 2700 − 1800 at short rate 100 gives 900.
                                dblChgPremium = Str.round(dblChgPremium, 2);
                                // 录入保费供理算实赔比例用（每次先从BLPolicy中获取，最后再更新保费）
                                prpCitemKindSchema
                                        .setRate(String.valueOf(premCalKindSchema.getRate()));
                                prpCitemKindSchema.setBenchMarkPremium(String
                                        .valueOf(premCalKindSchema.getBenchmarkPremium()));
                                prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema
                                        .getBasePremium()));
                                prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema
                                        .getRatePeriod()));
                                // The record keeps the old short rate, and its premium becomes the
                                // new full-term premium rather than the change.
                                prpCitemKindSchema.setShortRate(String.valueOf(dblOldShortRate));
                                prpCitemKindSchema.setPremium(dblNewPremium + "");
                                iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                                // 摩托车
                                if (kindCode.equals("G")) {
                                    rateOfM = 0.2;
                                } else {
                                    rateOfM = 0.15;
                                }
                                if (FlagM && FlagMOld) {
                                    dblPremiumM += dblPremium * rateOfM;
                                }
                                // An item that newly counts toward M contributes the new premium
                                // for the remaining days: 2700 × 40/100 = 1080, and 1080 × 0.15
                                // adds 162.
                                if (FlagM && !FlagMOld) {
                                    dblPremium = dblNewPremium * dblShortRate / 100; // 短期算
                                    dblPremiumM += dblPremium * rateOfM;
                                }
                                // An item that no longer counts toward M contributes the old
                                // premium for the elapsed part: an old premium of 1800 at short
                                // rate 40 gives 1800 × 0.6 = 1080, times the share.
                                if (!FlagM && FlagMOld) {
                                    dblPremium = dblOldPremium * (1 - dblShortRate / 100); // 日历日
                                    dblPremiumM += dblPremium * rateOfM;
                                }
                            }
                        }
                    } // if (prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("")
                    // Items whose kind number appears in the comma-terminated list add their old
                    // premium times the share to the M total; membership is tested with indexOf on
                    // that string.
                    String itemkindNoback = prpCitemKindSchema.getItemKindNo();
                    if (!backItemkind.equals("")) {
                        if ((backItemkind.indexOf(itemkindNoback)) > -1) {
                            // 摩托车
                            if (kindCode.equals("G")) {
                                rateOfM = 0.2;
                            } else {
                                rateOfM = 0.15;
                            }
                            dblPremiumM += dblOldPremium * rateOfM;
                        }

                    }
                    // 减保费，标志为B
                    if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B")) {
                        // Items flagged B are reduced. discountRelation is run with an empty
                        // new-detail list, then a reduction is derived from the item's dates.
                        strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                        discountRelation(prpCitemKindSchema, new BLPrpCprofitDetail(),
                                blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);
                        // Flags of up to five characters take the date-based reduction; longer
                        // flags are reduced only when their sixth character is 'y'.
                        if (prpCitemKindSchema.getFlag().length() <= 5) {
                            int imonth = 0;
                            int dutyDays = 0; // 含退保日当天发生出险
                            StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                    .getStartDate());
                            StartHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                    .getStartHour());

                            // The old item with the same kind number supplies the original end
                            // date and hour and the insured amount.
                            for (int j = 0; j < iPrpCitemKindOld.getSize(); j++) {
                                if (iPrpCitemKindOld.getArr(j).getItemKindNo().toString().equals(
                                        iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo()
                                                .toString())) {
                                    EndDate = new Date(iPrpCitemKindOld.getArr(j).getEndDate());
                                    EndHour = Integer.parseInt(iPrpCitemKindOld.getArr(j)
                                            .getEndHour());
                                    dbAmount = Double.parseDouble(ChgData
                                            .chgStrZero(iPrpCitemKindOld.getArr(j).getAmount()));
                                }
                            }
                            imonth = PubTools.getMonthMinus(StartDate, StartHour, ValidDate,
                                    ValidHour);
                            // The denominator for the stored short rate is a fixed 365 days,
                            // independent of the real term length.
                            dblInsuredDays = 365;
                            // The base for the reduction is benchmark × discount from the current
                            // record, replacing the old premium read earlier.
                            dblOldPremium = Double.parseDouble(prpCitemKindSchema
                                    .getBenchMarkPremium())
                                    * Double.parseDouble(prpCitemKindSchema.getDiscount());
                            // dutyDays counts from item start to the endorsement's effective
                            // moment and later sets the stored short rate.
                            dutyDays = PubTools
                                    .getDayMinus(StartDate, StartHour, ValidDate, ValidHour);
                            // nodutyRate, the percentage used for the reduction, is computed by
                            // PubTools.getDAANoDutyRate from the start, effective and old end
                            // moments with the item's short-rate flag.
                            double nodutyRate = PubTools.getDAANoDutyRate(strRiskCode, StartDate,
                                    StartHour, ValidDate, ValidHour, EndDate, EndHour,
                                    strShortRateFlag); // 按日算
                            // 21暂停险别
                            if (strEndorType.indexOf("21") >= 0 && isStopped) {
                                // For a stop endorsement with a pause on record, duty days leave
                                // out the stopped time. With a comeback date, an effective moment
                                // between pause and comeback counts only start to pause, and one
                                // after comeback subtracts the pause length. Without a comeback
                                // date, an effective moment after the pause counts only start to
                                // pause.
                                if (comebackDate != null) {
                                    if (PubTools.compareDate(pauseDate, pauseHour, validDate,
                                            ValidHour) == -1
                                            && PubTools.compareDate(validDate, ValidHour,
                                                    comebackDate, comebackHour) == -1) {
                                        dutyDays = PubTools.getDayMinus(StartDate, StartHour,
                                                PubTools.stringToDate(pauseDate), pauseHour);
                                    } else if (PubTools.compareDate(validDate, ValidHour,
                                            comebackDate, comebackHour) == 1) {
                                        // Example: 200 days from start to the effective moment
                                        // with a 30-day pause leaves 170 duty days.
                                        dutyDays -= PubTools.getDayMinus(PubTools
                                                .stringToDate(pauseDate), pauseHour, PubTools
                                                .stringToDate(comebackDate), comebackHour);
                                    }
                                } else {
                                    if (PubTools
                                            .compareDate(validDate, ValidHour, pauseDate, pauseHour) == 1) {
                                        dutyDays = PubTools.getDayMinus(StartDate, StartHour,
                                                PubTools.stringToDate(pauseDate), pauseHour);
                                    }
                                }
                            }
                            if (strShortRateFlag.equals("3")) // 全无条例
                            {
                                // Short-rate flag 3 takes back the whole current premium: the
                                // change is the stored premium negated, so the item ends at 0.
                                dblChgPremium = Str.round(Double.parseDouble(prpCitemKindSchema
                                        .getPremium()), 4)
                                        * (-1.0);
                            } else {
                                // 车损险取已赔金额及实赔比例
                                if (prpCitemKindSchema.getKindCode().equals("A")) {
                                    // 获取A险已赔金额
                                    dbSumRealPayA = claim.getSumRealPayA(prpCitemKindSchema
                                            .getPolicyNo().toString(), prpCitemKindSchema
                                            .getItemKindNo().toString());
                                    if (dbAmount != 0 && dbSumRealPayA != 0) {
                                        dbRealPayRate = 1 - (dbSumRealPayA / dbAmount);
                                    } else {
                                        dbRealPayRate = 1;
                                    }

                                    dblChgPremium = Str.round(dblOldPremium * nodutyRate / 100 * (-1.0), 4);

                                } else {
                                    // Otherwise the change is −(benchmark × discount ×
                                    // nodutyRate/100), four decimals: 2000 × 0.9 = 1800 with
                                    // nodutyRate 25 gives −450.
                                    dblChgPremium = Str.round(dblOldPremium * nodutyRate / 100 * (-1.0), 4);
                                }
                            }
                            // Stored short rate = duty days / 365 × 100, e.g. 73 days gives 20.0;
                            // it is set to 100 in the case tested next.
                            dblShortRate = (dutyDays / dblInsuredDays) * 100;
                            if (StartDate == ValidDate && StartHour == ValidHour) {
                                dblShortRate = 100;
                            }
                            // 暂不让保费增加
                            if (dblChgPremium > 0.0) {
                                // A positive change is clamped to 0, so this path only lowers a
                                // premium.
                                dblChgPremium = 0.0;
                            }
                            // New premium = current stored premium + change. The record then gets
                            // amount 0, its end date set to the endorsement's valid date, and the
                            // change as chgPremium, rounded to four decimals.
                            dblPremium = Double.parseDouble(prpCitemKindSchema.getPremium())
                                    + dblChgPremium;
                            // 录入保费供理算实赔比例用(有原单的险别)
                            prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                            prpCitemKindSchema.setAmount("0");
                            prpCitemKindSchema.setPremium(Str.round(dblPremium, 4) + "");
                            prpCitemKindSchema.setEndDate(ValidDate + "");
                            prpCitemKindSchema.setChgPremium(Str.round(dblChgPremium, 4) + "");
                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                        }
                        // 减保费
                        else if (prpCitemKindSchema.getFlag().substring(5, 6).equals("y")) {
                            // Sixth flag character 'y': the change is −97% of dblOldPremium, so
                            // 1000 gives −970 and a remaining premium of 30.
                            dblChgPremium = (dblOldPremium - dblOldPremium * 3.0 / 100) * (-1.0);
                            dblPremium = dblOldPremium + dblChgPremium;
                            // 录入保费供理算实赔比例用(有原单的险别)
                            prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                            prpCitemKindSchema.setAmount("0");
                            prpCitemKindSchema.setPremium(Str.round(dblPremium, 4) + "");
                            prpCitemKindSchema.setChgPremium(Str.round(dblChgPremium, 4) + "");
                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                        }

                        // 摩托车
                        if (kindCode.equals("G")) {
                            rateOfM = 0.2;
                        } else {
                            rateOfM = 0.15;
                        }
                        // A reduced item whose old flag counted toward M adds its reduced premium
                        // times the share to the M total.
                        if (FlagMOld) {
                            dblPremiumM += dblPremium * rateOfM;
                        }
                    }
                }

                // When an M item exists, its change is the M total minus its current premium, and
                // both premium (four decimals) and benchmark take the total. Example: a total of
                // 141 against a current premium of 200 gives a change of −59.
                if (prpCitemKindSchemaM != null) {
                    // 算出三者险增减保费
                    prpCitemKindSchemaM.setChgPremium((dblPremiumM - Double
                            .parseDouble(prpCitemKindSchemaM.getPremium()))
                            + "");
                    // 算出新三者险保费
                    prpCitemKindSchemaM.setPremium(Str.round(dblPremiumM, 4) + "");
                    // 算出新三者险基准保费
                    prpCitemKindSchemaM.setBenchMarkPremium(dblPremiumM + "");
                    iBLPolicy.getBLPrpCitemKind().setArr(indexOfM, prpCitemKindSchemaM);
                } // if (prpCitemKindSchemaM != null)
            } // if (strEndorType.indexOf("05")>= 0 || strEndorType.indexOf("40")
                // >= 0)
            // 为处理加险时,险别调整标志位前加险被覆盖
            if (!OldEndorType.equals(strEndorType)) {
                // Writes the working type, possibly with ',05' appended, back to the endorsement
                // head; this overwrites any type discountRelation set on the head during the loop.
                iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(OldEndorType);
            }
            // 单独处理长期责任批单(保期修改)
            if (strEndorType.equals("01")) {
                // 选择要计算的记录
                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                    // Endorse type exactly 01 reprices every item for the policy's new end date;
                    // '1' at the sixth flag position still skips the item.
                    prpCitemKindSchema = new PrpCitemKindSchema();
                    prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                    if (prpCitemKindSchema.getFlag().length() >= 6
                            && prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {
                        continue;
                    }
                    // discountRelation runs in its branch for type 01, rebuilding special rates
                    // from the endorsement records before the item is priced.
                    discountRelation(prpCitemKindSchema, new BLPrpCprofitDetail(),
                            blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);
                    NewStartDate = new Date(prpCitemKindSchema.getStartDate());
                    NewEndDate = new Date(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
                    // Each item's end date becomes the main record's end date, and the new term
                    // runs from the item start to that date.
                    prpCitemKindSchema.setEndDate(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
                    // Old dates, premium and benchmark are taken by list position i, so the old
                    // item list must be in the same order as the policy's items.
                    OldStartDate = new Date(iPrpCitemKindOld.getArr(i).getStartDate());
                    OldEndDate = new Date(iPrpCitemKindOld.getArr(i).getEndDate());
                    dblOldPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i).getPremium());
                    dblOldBenchMarkPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i)
                            .getBenchMarkPremium());
                    // The new and old term lengths in days decide between an extra charge and a
                    // reduction.
                    dblNewInsuredDays = PubTools.getDayMinus(NewStartDate, 0, NewEndDate, 24);
                    dblOldInsuredDays = PubTools.getDayMinus(OldStartDate, 0, OldEndDate, 24);
                    strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                    strNewShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                    strOldShortRateFlag = iPrpCitemKindOld.getArr(i).getShortRateFlag();

                    double dbldutyDays = 0.0;
                    dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
                            .getDiscount()));
                    dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
                            .getAdjustRate()));
                    if (dblNewInsuredDays > dblOldInsuredDays) {
                        // Longer term: the extra short rate is the new term's short rate minus the
                        // old term's, and the premium grows by benchmark × discount × adjust ×
                        // that rate/100. Example: short rates 100 and 80 give 20, and benchmark
                        // 1000, discount 0.9, adjust 1 add 180.
                        dblShortRate = PubTools.getShortRate("0501", NewStartDate, 0,
                                NewEndDate, 24, strNewShortRateFlag)
                                - PubTools.getShortRate("0501", OldStartDate,
                                        StartHour, OldEndDate, 24, strOldShortRateFlag);
                        dblPremium = Double.parseDouble(prpCitemKindSchema.getPremium())
                                + Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium())
                                * dblNewDisCount * dblNewAdjustRate * dblShortRate / 100;
                        // 录入保费供理算实赔比例用（每次先从BLPolicy中获取，最后再更新保费）
                        prpCitemKindSchema.setPremium(String.valueOf(dblPremium));
                        iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                    } else {
                        // Shorter or equal term: the item's stored short rate is used. Flag 2
                        // instead recomputes it as new days over old days × 100 (292 over 365
                        // gives 80.0) and stores it.
                        dblShortRate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                .getShortRate());
                        if (prpCitemKindSchema.getShortRateFlag().equals("2")) {
                            dbldutyDays = PubTools.getDayMinus(NewStartDate, 0, NewEndDate, 24);
                            dblShortRate = (double) (dbldutyDays / dblOldInsuredDays) * 100;
                            prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                        }
                        // 保期缩短引起保费下降按短期费率计算
                        dblChgPremium = (dblOldPremium - dblOldPremium * dblShortRate / 100)
                                * (-1.0);
                        // 暂不让保费增加
                        if (dblChgPremium > 0.0) {
                            dblChgPremium = 0.0;
                        }
                        // Change = −(old premium − old premium × short rate/100), clamped to 0 if
                        // positive: an old premium of 1000 at 80 gives −200 and a new premium of
                        // 800.
                        dblPremium = dblOldPremium + dblChgPremium;
                        // 录入保费供理算实赔比例用（每次先从BLPolicy中获取，最后再更新保费）
                        prpCitemKindSchema.setPremium(String.valueOf(dblPremium));
                        iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                    }
                }
            }
            // 提交
            dbpool.commitTransaction();
            // 回退
        } catch (Exception ex) {
            // Rollback and rethrow; the finally block closes the pool in both outcomes.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        // The same policy object is returned, with its items, special-rate detail and the
        // endorsement head updated in place.
        return iBLPolicy;
    }

    /**
     * 险别保费计算<初始化输入>
     *
     * @param iPremPrpMainSchema
     *            PremPrpMainSchema
     * @param iPremPrpItemCarSchema
     *            PremPrpItemCarSchema
     * @param iPremPrpItemKindSchema
     *            PremPrpItemKindSchema
     * @param iPremRateSchema
     *            PremRateSchema
     * @param premRateSchemaCurr
     *            PremRateSchema
     * @param premRateSchemaPrior
     *            PremRateSchema
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     * @return PremCalKindSchema
     */
    public PremCalKindSchema premiumCal(PremPrpMainSchema iPremPrpMainSchema,
                                        PremPrpItemCarSchema iPremPrpItemCarSchema,
                                        PremPrpItemKindSchema iPremPrpItemKindSchema,
                                        PremRateSchema iPremRateSchema,
                                        PremRateSchema premRateSchemaCurr,
                                        PremRateSchema premRateSchemaPrior)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumB = 0;
        // Dispatches on the trimmed kind code to a PremCalCarKind method that turns the rate
        // schema into rate, benchmark, base premium and rate period. Codes not listed, including X
        // and BM, go to the generic method.
        PremCalKindSchema premCalKindSchema = null;
        PremCalCarKind premCalCarKind = new PremCalCarKind();

        // 初始化输入
        premCalKindSchema = new PremCalKindSchema();

        if (iPremPrpItemKindSchema.getKindCode().trim().equals("A")) {
            // 车损
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindA(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("B")
                || iPremPrpItemKindSchema.getKindCode().trim().equals("B1")) {
            // 三者
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindB(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
            // B and B1 record their benchmark premium in the premiumB field, which the W branch
            // passes on. W therefore depends on a B or B1 item having been priced earlier on this
            // object.
            premiumB = premCalKindSchema.getBenchmarkPremium();
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("B2")
                          || iPremPrpItemKindSchema.getKindCode().trim().equals("B3")) {
            // B2 and B3 are priced from the current and prior rate schemas; iPremRateSchema is not
            // passed to them.
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindB23(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema,  premRateSchemaCurr,premRateSchemaPrior);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("G1")) {
            // 车上乘客
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindG1(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("G")) {
            // 车上乘客摩托
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindG(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("T")
                || iPremPrpItemKindSchema.getKindCode().trim().equals("C")) {
            // T and C share one calculation method.
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindT(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("W")) {
            // 不计免赔率
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindW(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema, premiumB);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("F")) {
            // 玻璃破碎
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindF(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("L")) {
            // 自燃
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindL(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("C7")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindC7(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("U")) {
            // 修理期间费用补偿险
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindU(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("S")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindS(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("M")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindM(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else {
            // Fallback for every kind code not matched above.
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindOther(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        }
        // Each branch replaces the empty schema created above, so the returned object always comes
        // from PremCalCarKind.
        return premCalKindSchema;
    }

    /**
     * 批改时处理险别特约费率及折扣
     *
     * @param prpCitemKindSchema
     *            PrpCitemKindSchema
     * @param blPrpCprofitDetail
     *            BLPrpCprofitDetail
     * @param blPrpCprofitDetailOld
     *            BLPrpCprofitDetail
     * @param iBLPolicy
     *            BLPolicy
     * @param iBLEndorse
     *            BLEndorse
     */
    private void discountRelation(PrpCitemKindSchema prpCitemKindSchema,
                                  BLPrpCprofitDetail blPrpCprofitDetail,
                                  BLPrpCprofitDetail blPrpCprofitDetailOld, BLPolicy iBLPolicy,
                                  BLEndorse iBLEndorse) throws Exception {

        // Rebuilds one item's special-rate records and discount during an endorsement. Matching
        // endorsement records are copied into the policy, and the rates of matching records are
        // multiplied into dDiscount. Except for types 01 and 21, dDiscount is written back to the
        // item and its profit rows when it differs by more than 0.0002.
        int j = 0;
        int n = 0;
        double dDiscount = (double) 1;
        BLPrpCprofitDetail blprpblPrpCprofitDetail = new BLPrpCprofitDetail();
        BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();
        PrpCprofitDetailSchema prpCprofitDetailSchema = null;
        PrpPprofitDetailSchema prpPprofitDetailSchema = null;
        //取批单特约费率
        blPrpPprofitDetail = iBLEndorse.getBLPrpPprofitDetail();
        dDiscount = 1;

        // Endorsement records of profit type 2 for this item are converted and handed to the
        // policy's detail list whatever the item's flag.
        for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
            prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
            //取当前险别下特约费率
            if (prpCitemKindSchema.getItemKindNo().trim().equals(
                    prpPprofitDetailSchema.getItemKindNo().trim())
                    && prpPprofitDetailSchema.getProfitType().trim().equals("2")) {
                prpCprofitDetailSchema = this.getPrpCprofitDetailSchema(prpPprofitDetailSchema);
                iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);

            }
        }

        // 新车损险及加保险别收回原特约费率
        if ((prpCitemKindSchema.getFlag().substring(0, 1).equals("I")
                || prpCitemKindSchema.getFlag().substring(0, 1).equals(" ") || prpCitemKindSchema
                .getFlag().substring(0, 1).equals("U"))
                && !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")) {
            // For items flagged I, blank or U outside type 01, each new type-1 record for the item
            // is marked chosen, handed to the policy, and folded into the discount as 1 − rate/100
            // to four places. Rates 10 and 5 give 0.9 × 0.95 = 0.855.
            for (j = 0; j < blPrpCprofitDetail.getSize(); j++) {
                prpCprofitDetailSchema = blPrpCprofitDetail.getArr(j);
                if (prpCitemKindSchema.getItemKindNo().trim().equals(
                        prpCprofitDetailSchema.getItemKindNo().trim())
                        && prpCprofitDetailSchema.getProfitType().trim().equals("1")) {
                    prpCprofitDetailSchema.setChooseFlag("1");
                    iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                    // 特约费率按百分比累乘求折扣
                    dDiscount = dDiscount * Str.round((1 - Double.parseDouble(ChgData
                            .chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100), 4);
                    // 处理实收与理算机算保费有差异
                    dDiscount = Str.round(dDiscount, 4);
                }

            }

            // Old records for the item are also folded in, but only for risk 0501, profit codes
            // C10, C11, C13, C14 or C99, and type 1. Each record's rate is rewritten in place from
            // r to (1 − r) × 100 before use, so 0.05 becomes 95 and multiplies the discount by
            // 0.95.
            for (j = 0; j < blPrpCprofitDetailOld.getSize(); j++) {
                prpCprofitDetailSchema = blPrpCprofitDetailOld.getArr(j);
                if (prpCitemKindSchema.getItemKindNo().trim().equals(
                        prpCprofitDetailSchema.getItemKindNo().trim())) {
                    if (prpCitemKindSchema.getRiskCode().equals("0501")
                            && (prpCprofitDetailSchema.getProfitCode().equals("C10")
                                    || prpCprofitDetailSchema.getProfitCode().equals("C11")
                                    || prpCprofitDetailSchema.getProfitCode().equals("C13")
                                    || prpCprofitDetailSchema.getProfitCode().equals("C14") || prpCprofitDetailSchema
                                    .getProfitCode().equals("C99"))
                            && prpCprofitDetailSchema.getProfitType().trim().equals("1")) {
                        prpCprofitDetailSchema.setChooseFlag("1");
                        prpCprofitDetailSchema.setProfitRate(Str.round((1 - Double.parseDouble(ChgData
                                .chgStrZero(prpCprofitDetailSchema.getProfitRate()))) * 100, 4)+"");
                        iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                        // 新车损险及加保险别收回原特约费率
                        dDiscount = dDiscount
                                * Str.round(Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100, 4);
                        // 处理实收与理算机算保费有差异
                        dDiscount = Str.round(dDiscount, 4);
                    }
                }
            }
        }
        // 批改车损险及保额下降
        else if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B")
                || iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")) {
            // Items flagged B, or any item when the type is 01, rebuild their type-1 records from
            // the endorsement records instead.
            for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
                prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
                // 获取当前险别特约条款
                if (prpCitemKindSchema.getItemKindNo().trim().equals(
                        prpPprofitDetailSchema.getItemKindNo().trim())
                        && prpPprofitDetailSchema.getProfitType().trim().equals("1")) {
                    prpCprofitDetailSchema = this.getPrpCprofitDetailSchema(prpPprofitDetailSchema);
                    prpCprofitDetailSchema.setChooseFlag("1");
                    // The conversion stored 1 − r, and this line turns it into r × 100. Example:
                    // an endorsement rate of 0.1 becomes 0.9, then 10, which multiplies the
                    // discount by 0.9.
                    prpCprofitDetailSchema.setProfitRate(Str.round((1 - Double.parseDouble(ChgData
                            .chgStrZero(prpCprofitDetailSchema.getProfitRate()))) * 100, 4) + "");
                    iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                    //取当前险别下特约费率,累乘求折扣
                    if (prpCprofitDetailSchema.getChooseFlag().trim().equals("1")) {
                        dDiscount = dDiscount
                                * Str.round((1 - Double.parseDouble(ChgData
                                        .chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100),
                                        4);
                        // 处理实收与理算机算保费有差异
                        dDiscount = Str.round(dDiscount, 4);
                    }
                    // 停驶批改时保留原特约费率
                    if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")) {
                        // For type 21 the record's rate is set back to the endorsement's raw value
                        // after the discount has been taken from it.
                        prpCprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
                    }

                }
            }
        }
        // 个性化折扣处理
        if (!iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")
                && !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")) {
            // 处理实收与理算机算保费有差异
            dDiscount = Str.round(dDiscount, 4);
            // 折扣有变化的未变更险别置为U标志
            if ((Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
                    .getDiscount()))
                    - dDiscount) > 0.0002)
                    && (prpCitemKindSchema.getFlag().substring(0, 1).equals("") || prpCitemKindSchema
                            .getFlag().substring(0, 1).equals(" "))) {
                // Skipped for types 01 and 21. A blank-flagged item whose discount differs from
                // the rebuilt one by more than 0.0002 is flagged U: 0.855 against 0.8551 is left
                // alone, 0.855 against 0.86 is marked.
                prpCitemKindSchema.setFlag("U" + prpCitemKindSchema.getFlag().substring(1));
            }
            // 机动车商业险如要录特约费率，则为调整接口:即类型为05
            if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("05") < 0
                    && iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("21") < 0) {
                // Types containing neither 05 nor 21 get ',05' appended on the head itself.
                iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(
                        iBLEndorse.getBLPrpPhead().getArr(0).getEndorType() + ",05");
            }
            if (Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
                    .getDiscount()))
                    - dDiscount) > 0.0002) {
                // The discount string is overwritten only outside the same 0.0002 tolerance, so a
                // difference of 0.0001 leaves it untouched.
                prpCitemKindSchema.setDiscount("" + dDiscount);
            }
            // 险别折扣处理(特约比例有变化时，跟着明细一齐修改)
            for (j = 0; j < iBLPolicy.getBLPrpCprofit().getSize(); j++) {
                // Type-1 profit rows with the same item kind number get the new discount under the
                // same tolerance.
                if (iBLPolicy.getBLPrpCprofit().getArr(j).getItemKindNo().trim().equals(
                        prpCitemKindSchema.getItemKindNo().trim())
                        && iBLPolicy.getBLPrpCprofit().getArr(j).getProfitType().trim()
                                .equals("1")
                        && Math.abs(Double.parseDouble(ChgData.chgStrZero(iBLPolicy
                                .getBLPrpCprofit().getArr(j).getDiscount()))
                                - dDiscount) > 0.0002) {
                    iBLPolicy.getBLPrpCprofit().getArr(j).setDiscount("" + dDiscount);
                }
            }

        } // if (!iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")  && !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21"))
        return;
    }

    /**
     * 获取险别特约明细
     *
     * @param prpPprofitDetailSchema
     *            PrpPprofitDetailSchema
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     * @return PrpCprofitDetailSchema
     */
    public PrpCprofitDetailSchema getPrpCprofitDetailSchema(PrpPprofitDetailSchema
                                                            prpPprofitDetailSchema)
            throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Copies an endorsement special-rate record into a policy record field by field, storing
        // the profit rate as 1 minus the endorsement rate, e.g. 0.15 becomes 0.85.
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
            // 特约费率以 1 减批单费率存储
            prpCprofitDetailSchema.setProfitRate((1 - Double.parseDouble(prpPprofitDetailSchema
                    .getProfitRate())) + "");
            prpCprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());
            prpCprofitDetailSchema.setFlag(prpPprofitDetailSchema.getFlag());
        } catch (IndexOutOfBoundsException iobe) {
            // Exceptions are logged, not rethrown, so the caller receives the record as far as it
            // was filled. A non-numeric rate stops the copy before the choose flag and flag are
            // set.
            logger
                    .error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)",
                            iobe);
        } catch (NullPointerException npe) {
            logger
                    .error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)",
                            npe);
        } catch (Exception e) {
            logger.error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)", e);
        }
        return prpCprofitDetailSchema;
    }

     /**
      * 通过保单号求得需求返盘的险别号（以逗号分隔）
      * @param policyno
      * @return
      * @throws IndexOutOfBoundsException
      * @throws NullPointerException
      * @throws Exception
      */
     public String getBackItemKindNoM(String policyno)
             throws IndexOutOfBoundsException, NullPointerException, Exception {
         // Builds the comma-terminated list of item kind numbers that the endorsement pass tests
         // against; returns an empty string when no rows match.
         String backItemKindNo = "";
         BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
         //标志位首位是B或D且第三位为1的险别号
         String strCondition = "PolicyNo ='" + String.valueOf(policyno).replace("'", "''") + "'" +
                               " AND ( substr(Flag,1,1)='B' OR substr(Flag,1,1)='D' ) AND substr(Flag, 3, 4) = 1 " ;
         // Queries item-kind rows for this policy whose first flag character is B or D, with the
         // policy number's single quotes doubled before it enters the condition.
         blPrpPitemKind.query(strCondition);
         for (int index = 0; index < blPrpPitemKind.getSize(); index++) {
             // Each number is followed by a comma, e.g. "1,3,"; the caller tests membership with
             // indexOf on this string.
             backItemKindNo += blPrpPitemKind.getArr(index).getItemKindNo() + ",";
         }
         return backItemKindNo;
     }

}

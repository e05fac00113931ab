/*
 * Prices the coverage kinds of a motor proposal or policy and writes each kind's rate, benchmark
 * premium, premium and profit-factor details back onto the object passed in. Each premiumCalShell
 * overload walks the item-kind list in order. For each kind it builds premium models from the
 * object, fetches rate schemas by kind code through one database pool, lets premiumCal pick the
 * per-kind formula, collects profit factors, and then applies short rate, discount and adjustment.
 * Kinds flagged for M add a fixed share of their premium to a running total, and the M row is
 * filled from that total after the loop. The endorsement overload compares each kind with the old
 * policy's item kinds and charges only the change, using discountRelation to rebuild profit
 * factors and discounts. Every lookup in one call runs inside one transaction, which is committed
 * on success and rolled back on failure.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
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
 * Instances keep no per-call state: helpers, running totals, rate schemas and the database pool
 * all live in the locals of each entry point, so one instance can serve one calculation after
 * another.
 */
public class PremiumCalCarA {

    /**
     * Every debug line in this class sits behind isDebugEnabled, so its string building, and any
     * substring inside it, runs only when debug logging is on for this logger.
     */
    private static final Log logger = LogFactory.getLog(PremiumCalCarA.class);

    public PremiumCalCarA() {
    }

    private double premiumB = 0.0D;

    /**
     * Prices a proposal with the A-series helpers (PremCalCarSettleA, PremRateA, ProfitCalA) on a
     * pool this method opens from the DDCCDATASOURCE property. It returns the same proposal object
     * after updating its item-kind rows, its profit details and its M row in place. Each item-kind
     * number must parse as an integer and the main OthFlag must have at least 18 characters.
     * Otherwise an exception rolls the transaction back and is rethrown to the caller.
     */
    public BLProposal premiumCalShell(BLProposal iBLProposal) throws IndexOutOfBoundsException,
            NullPointerException, Exception {

        String strMakeCom = "";
        String factorType = "";
        String kindCode = "";
        String riskCode = "";
        String validDate = "";
        String DistountControlFlag = "";
        double dblBenchMarkPremium = 0; // 标准保费
        double dblShortRate = 0; // 短期费率
        double dblDisCount = 0; // 折扣系数
        double dblAdjustRate = 0; // 调整系数
        double dblPremium = 0; // 当前保费
        double dblDeductibleRate = 1; // 免赔折扣系数

        double dblAmount = 0;
        double dblPremiumM = 0;
        PremPrpMainSchema premPrpMainSchema = null; // 主表Model
        PremPrpInsuredSchema premPrpInsuredSchema = null; // 被保人表Model
        PremPrpItemKindSchema premPrpItemKindSchema = null; // 险别表Model
        PremCalKindSchema premCalKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null; // 车辆明细表
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PrpTitemKindSchema prpTitemKindSchema = null; // 险别表Model
        PrpTitemKindSchema prpTitemKindSchemaM = null;
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremRateSchema premRateSchema = null;
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        PremRateSchema premRateSchemaQ = null;

        // The A-series settle, rate and profit helpers serve this overload only; the other
        // proposal overload and both policy overloads use the 07-series classes. The profit detail
        // list starts empty here and grows as each priced row adds its factors.
        PremCalCarSettleA premCalCarSettle_A = new PremCalCarSettleA();
        PremRateA premRateNew_A = new PremRateA();
        BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();

        // FlagM is reset at the top of every row and becomes true only when that row's fifth flag
        // character is "1". Only then does the row's premium feed the M total.
        boolean FlagM = false;
        String ItemKindFlag = "";
        // indexOfM remembers where the M row sits so it can be replaced after the loop. rateOfM is
        // reassigned for every priced row before it is used, so its starting value of 1.0 is
        // overwritten before any sum.
        int indexOfM = 0;
        double rateOfM = 1.0;
        // Premiums are rounded by formatting to two decimals and parsing back. DecimalFormat
        // rounds HALF_EVEN by default, so an exact 0.125 becomes "0.12" and 0.375 becomes "0.38".
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        TMotorcadeSchema prpTMotorcadeSchema = null;

        // Only the first fleet row, if there is one, is passed to the profit lookup. With no fleet
        // rows the lookup receives null for that argument.
        if (iBLProposal.getBLTMotorcade().getSize() > 0) {
            prpTMotorcadeSchema = iBLProposal.getBLTMotorcade().getArr(0);
        }

        // Carried across rows: each row that fetched a rate schema overwrites it with that
        // schema's rate group, and the same row's profit lookup reads it.
        String discountGroup = ""; // 车型评级
        int driverCount = 0; // 司机个数
        // Holds the rate of the most recent A row so that a later X row can reuse it. It starts at
        // 0, which is what X gets if no A row came first.
        double rateOfA = 0.00;
        // The pool is opened before the try block, so a failure to open propagates directly and
        // neither the rollback nor the close in the handlers runs.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 取得连接 dbpool
        try {
            // All rate and profit lookups below receive this one pool, so they run inside this
            // single transaction.
            dbpool.beginTransaction();
            // The first main row supplies the make company and the operate date. The operate date
            // is passed as the valid date to every rate and profit lookup in this method.
            strMakeCom = iBLProposal.getBLPrpTmain().getArr(0).getMakeCom();
            validDate = iBLProposal.getBLPrpTmain().getArr(0).getOperateDate();
            // 取得主表
            premPrpMainSchema = premCalCarSettle_A.getPrpTMainSchema(iBLProposal);
            // These models are built once, before the loop, and shared by every row. Changes made
            // to them inside the loop, such as the PremiumA to PremiumD4 totals on the main model,
            // remain visible to later rows.
            premPrpItemCarSchema = premCalCarSettle_A.getPrpTitemCarSchema(iBLProposal); // 取得车辆明细表
            premPrpInsuredSchema = premCalCarSettle_A.getPrpTinsuredSchema(iBLProposal); // 取得被保人
            premPrpItemCarExtSchema = premCalCarSettle_A.getPrpTitemCarExtSchema(iBLProposal);
            // A positive driver count decides whether a driver model is fetched. The count itself
            // is also passed to every profit lookup.
            driverCount = premCalCarSettle_A.getTdriverCount(iBLProposal);
            // Character 18 of the main model's OthFlag decides which discount floor applies to
            // every row. The substring throws StringIndexOutOfBoundsException when OthFlag is
            // shorter than 18 characters, which sends the whole calculation down the rollback
            // path.
            DistountControlFlag = premPrpMainSchema.getOthFlag().substring(17, 18);
            if (driverCount > 0) { // 是否存在司机
                // Only the one driver model returned by the settle helper is fetched. With no
                // drivers, the empty model created at declaration is what the profit lookups
                // receive.
                premPrpcarDriverSchema = premCalCarSettle_A.getPrpTcarDriverSchema(iBLProposal); // 取得司机1
                if (logger.isDebugEnabled()) {
                    logger.debug("premiumCalShell(BLProposal) - ---驾驶员－－" + premPrpcarDriverSchema.getDriverName());
                }
            }
            // Rate lookups always use factor type "1", while the profit lookups below pass "2" as
            // their type.
            factorType = "1";
            // The risk code from the main model keys every rate and profit lookup in this loop.
            riskCode = premPrpMainSchema.getRiskCode(); // 险种代码
            if (logger.isDebugEnabled()) {
                logger.debug("premiumCalShell(BLProposal) - ----------  计算保费开始  --------------------------------");
            }

            // Rows are handled strictly in list order. rateOfA, discountGroup, the last fetched
            // rate schema and the M total all carry from one row to the next, so reordering the
            // list can change results.
            for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {
                FlagM = false;
                dblDeductibleRate = 1;
                // The premium model for the row is fetched by its item-kind number, not by its
                // position, so a number that does not parse as an integer throws
                // NumberFormatException. Rate lookups and premiumCal read this model, not the
                // proposal row, and it is fetched again each iteration.
                premPrpItemKindSchema = premCalCarSettle_A.getPrpTitemKindSchema(iBLProposal, Integer
                        .parseInt(iBLProposal.getBLPrpTitemKind().getArr(i).getItemKindNo()));
                // This is the proposal's own row object. The setters used on it below change the
                // proposal directly, and setArr at the end of the row stores it back at the same
                // index.
                prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(i);
                // A null flag fails at the length call in the debug line below or at the M test
                // that follows, since neither checks for null.
                ItemKindFlag = iBLProposal.getBLPrpTitemKind().getArr(i).getFlag();
                if (logger.isDebugEnabled()) {
                    logger.debug("premiumCalShell(BLProposal) - &&&&&" + ItemKindFlag.length() + "***");
                }
                if (logger.isDebugEnabled()) {
                    // Under debug logging this substring throws if the flag has fewer than 5
                    // characters, before the length check below runs.
                    logger.debug("premiumCalShell(BLProposal) - &&&&&" + ItemKindFlag.substring(4, 5) + "***");
                }
                // 险别标志第5位为1时计入M险
                if (ItemKindFlag.length() > 4
                        && ItemKindFlag.substring(4, 5).trim().equals("1")) {
                    FlagM = true;
                }
                // Only the M test trims kindCode. Every other comparison is exact, so a padded
                // code such as "A " matches none of the named branches and is looked up under its
                // padded form in the generic branch.
                kindCode = prpTitemKindSchema.getKindCode();
                // The M row is not priced in the loop. Its position is remembered so that its
                // premium can be written after every other kind has added its share. If several M
                // rows exist, only the last one is filled.
                if (kindCode.trim().equals("M")) {
                    prpTitemKindSchemaM = prpTitemKindSchema;
                    indexOfM = i;
                } else {

                    // A 6th flag character of "1" skips this kind entirely: it gets no
                    // recalculation and no M share.
                    if (prpTitemKindSchema.getFlag().length() < 6
                            || !prpTitemKindSchema.getFlag().substring(5, 6).equals("1")) {
                        // Before each priced row the five premium totals are recomputed from the
                        // proposal, passing the current kind code and the literal "B". They are
                        // then stored on the shared main model that this row's rate lookups and
                        // formula receive.
                        premPrpMainSchema.setPremiumA(premCalCarSettle_A.getTPremiumMA(iBLProposal,
                                premPrpItemKindSchema.getKindCode(), "B"));
                        premPrpMainSchema.setPremiumB(premCalCarSettle_A.getTPremiumMB(iBLProposal,
                                premPrpItemKindSchema.getKindCode(), "B"));
                        premPrpMainSchema.setPremiumG(premCalCarSettle_A.getTPremiumMG(iBLProposal,
                                premPrpItemKindSchema.getKindCode(), "B"));
                        premPrpMainSchema.setPremiumD3(premCalCarSettle_A.getTPremiumMD3(iBLProposal,
                                premPrpItemKindSchema.getKindCode(), "B"));
                        premPrpMainSchema.setPremiumD4(premCalCarSettle_A.getTPremiumMD4(iBLProposal,
                                premPrpItemKindSchema.getKindCode(), "B"));
                        // B2 takes two rate lookups on the B rate table. The "current" rate uses a
                        // limit that includes the property-damage value (amount + value), and the
                        // "prior" rate uses the value alone. Afterwards the item-kind model's
                        // amount stays set to the value, and the later calls see that amount.
                        if (kindCode.equals("B2")) {
                            // For example, an amount of 50000 and a value of 20000 give a
                            // current-rate limit of 70000 and a prior-rate limit of 20000.
                            dblAmount = premPrpItemKindSchema.getAmount()
                                    + premPrpItemKindSchema.getValue(); // 包括物损的赔偿限额
                            premPrpItemKindSchema.setAmount(dblAmount); // 包括物损的赔偿限额
                            // The Curr and Prior schemas are not cleared per row. After a B2 or B3
                            // row, every later row passes that same pair to premiumCal.
                            premRateSchemaCurr = premRateNew_A.getRate(dbpool,
                                                            strMakeCom,
                                                            riskCode,
                                                           "B",
                                                            factorType,
                                                            validDate,
                                                            premPrpMainSchema,
                                                            premPrpItemCarSchema,
                                                            premPrpInsuredSchema,
                                                            premPrpItemKindSchema);

                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRateNew_A.getRate(dbpool,
                                                             strMakeCom,
                                                             riskCode,
                                                             "B",
                                                             factorType,
                                                             validDate,
                                                             premPrpMainSchema,
                                                             premPrpItemCarSchema,
                                                             premPrpInsuredSchema,
                                                             premPrpItemKindSchema);
                        } else if (kindCode.equals("B3")) {
                            // B3 follows the same two-lookup scheme as B2, but against the B1 rate
                            // table.
                            dblAmount = premPrpItemKindSchema.getAmount()
                                    + premPrpItemKindSchema.getValue(); // 包括物损的赔偿限额
                            premPrpItemKindSchema.setAmount(dblAmount);
                            premRateSchemaCurr = premRateNew_A.getRate(dbpool,
                                                            strMakeCom,
                                                            riskCode,
                                                           "B1",
                                                            factorType,
                                                            validDate,
                                                            premPrpMainSchema,
                                                            premPrpItemCarSchema,
                                                            premPrpInsuredSchema,
                                                            premPrpItemKindSchema);

                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRateNew_A.getRate(dbpool,
                                                             strMakeCom,
                                                             riskCode,
                                                             "B1",
                                                             factorType,
                                                             validDate,
                                                             premPrpMainSchema,
                                                             premPrpItemCarSchema,
                                                             premPrpInsuredSchema,
                                                             premPrpItemKindSchema);
                        }else if(kindCode.equals("X")||kindCode.equals("BM")){ // X、BM 不取费率

                        }else if (kindCode.equals("W")){
                        	 // W is priced on the B rate row, but with the rate taken from the W
                        	 // table. The other fields of the B row, such as the base premium and
                        	 // the rate group, are kept.
                        	 premRateSchemaQ = premRateNew_A.getRate(dbpool,
                                                      strMakeCom,
                                                      riskCode,
                                                      "W",
                                                      factorType,
                                                      validDate,
                                                      premPrpMainSchema,
                                                      premPrpItemCarSchema,
                                                      premPrpInsuredSchema,
                                                      premPrpItemKindSchema);
                               premRateSchema = premRateNew_A.getRate(dbpool,
                                                      strMakeCom,
                                                      riskCode,
                                                      "B",
                                                      factorType,
                                                      validDate,
                                                      premPrpMainSchema,
                                                      premPrpItemCarSchema,
                                                      premPrpInsuredSchema,
                                                      premPrpItemKindSchema);
                               premRateSchema.setRate(premRateSchemaQ.getRate());
                        }else {
                                // Every code without a special case, whether or not premiumCal has
                                // a dedicated formula for it, is looked up under its own kind
                                // code.
                                premRateSchema = premRateNew_A.getRate(dbpool,
                                                             strMakeCom,
                                                             riskCode,
                                                             kindCode,
                                                             factorType,
                                                             validDate,
                                                             premPrpMainSchema,
                                                             premPrpItemCarSchema,
                                                             premPrpInsuredSchema,
                                                             premPrpItemKindSchema);
                        }
                        // 免赔系数
                        if (kindCode.equals("A")
                                && Double.parseDouble(prpTitemKindSchema.getValue()) > 0.0) {
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(BLProposal) - ---------- Q 险保费计算开始 ---------------------------------------");
                            }
                            // The kind code on the shared item-kind model becomes "Q" from here
                            // on. The Q lookup, premiumCal and the profit calls below all see "Q",
                            // not "A". The Q rate is both the deductible factor written to the row
                            // and Rate1 of the A rate schema.
                            premPrpItemKindSchema.setKindCode("Q");
                            premRateSchemaQ = premRateNew_A.getRate(dbpool,
                                    strMakeCom,
                                    riskCode,
                                    "Q",
                                    factorType,
                                    validDate,
                                    premPrpMainSchema,
                                    premPrpItemCarSchema,
                                    premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                            // In this proposal path the deductible factor is written to the row's
                            // DeductibleRate and reaches the formula only through Rate1. It is not
                            // multiplied into the premium below, which differs from the policy
                            // overload.
                            dblDeductibleRate = premRateSchemaQ.getRate();
                            premRateSchema.setRate1(premRateSchemaQ.getRate());
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(BLProposal) - ---------- Q 险保费计算  end -----------dblDeductibleRate----------"
                                        + dblDeductibleRate);
                            }
                        }
                        // X is priced at A's rate with no base premium. rateOfA is set only after
                        // the A row has been processed, so an A row must come before X in the
                        // list, otherwise the rate is 0.
                        if (kindCode.equals("X")) {
                            premRateSchema.setRate(rateOfA);
                            // X fetches no schema of its own, so the object changed here is the
                            // one fetched by the most recent row that did fetch one. That earlier
                            // row has already been priced, so only X's formula sees the new rate
                            // and the zero base premium.
                            premRateSchema.setBasePremium(0.0);
                        }

                        if (logger.isDebugEnabled()) {
                            logger.debug("premiumCalShell(BLProposal) - -----" + kindCode
                                    + "----- 计算公式调整开始 --devone-------------------------------------");
                        }
                        // premiumCal returns a result schema whose rate, benchmark premium, base
                        // premium and rate period are copied onto the row further down. The
                        // model's kind code, which is "Q" for A rows with a deductible, decides
                        // which formula runs.
                        premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema,
                                premPrpItemKindSchema, premRateSchema, premRateSchemaCurr,
                                                                    premRateSchemaPrior); // 利用这个函数的公式调整
                        if (logger.isDebugEnabled()) {
                            logger.debug("premiumCalShell(BLProposal) - -----" + kindCode
                                    + "----- 计算公式调整end  ---------------------------------------");
                        }
                        // BM keeps the rate group from the previous kind, because it fetched no
                        // rate schema of its own. The group is passed on to the profit-factor
                        // lookup.
                        if (!kindCode.equals("BM")) {
                                discountGroup = premRateSchema.getRateGroup();
                        }
                        // A new profit calculator is created for every row, so no calculator state
                        // carries between rows. Only the detail list, passed in and returned each
                        // time, accumulates.
                        ProfitCalA profitCal_A = new ProfitCalA();
                        // 车辆种类为M、J时不计算利润率因子
                        if (premPrpItemCarSchema.getCarKindCode().charAt(0) != 'M'
                                && premPrpItemCarSchema.getCarKindCode().charAt(0) != 'J') {
                            // The profit detail list is threaded through every call, and each call
                            // receives and returns the accumulated list. The list is stored on the
                            // proposal only once, after the loop.
                            blPrpTprofitDetail = profitCal_A.getProfitRate(dbpool,
                                    strMakeCom,
                                    riskCode,
                                    kindCode,
                                    "2",
                                    validDate,
                                    premPrpMainSchema,
                                    premPrpItemCarSchema,
                                    premPrpInsuredSchema,
                                    premPrpItemKindSchema,
                                    premPrpcarDriverSchema,
                                    premPrpItemCarExtSchema,
                                    discountGroup,
                                    driverCount,
                                    blPrpTprofitDetail,
                                    prpTMotorcadeSchema);
                        }
                        if (kindCode.equals("A") || kindCode.equals("G")) {
                        }
                        // For A with a deductible value, the deductible-based profit factor is
                        // added using the Q rate looked up above.
                        if (kindCode.equals("A")
                                && Double.parseDouble(prpTitemKindSchema.getValue()) > 0.0) {
                            blPrpTprofitDetail = profitCal_A.genProfitForDeductible(blPrpTprofitDetail,
                                    prpTitemKindSchema,
                                    premRateSchemaQ);
                        }

                        // 将计算结果传回到险别表中
                        prpTitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                        // The results are written to the row before the premium is computed,
                        // because the benchmark premium is read back from this row as a string on
                        // the next lines.
                        prpTitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                        prpTitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                        prpTitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                        // DeductibleRate is reset to 1 at the top of every iteration, so it
                        // differs from 1 only on an A row with a positive value.
                        prpTitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));

                        // A null or non-numeric short rate or adjust rate string on the row makes
                        // parseDouble throw here, which rolls back the whole proposal calculation.
                        dblBenchMarkPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium()); // 标准保费
                        dblShortRate = Double.parseDouble(prpTitemKindSchema.getShortRate()); // 短期费率
                        // The discount comes from the premium model, not the row's string. The
                        // floor tests below compare the unrounded model value, while the
                        // multiplication uses the two-decimal rounded copy.
                        dblDisCount = premPrpItemKindSchema.getDiscount(); // 折扣系数
                        dblDisCount = Str.round(dblDisCount, 2);
                        dblAdjustRate = Double.parseDouble(prpTitemKindSchema.getAdjustRate()); // 调整系数
                        // The short rate is a percentage, so 50 means half the annual premium.
                        if (premPrpItemCarSchema.getCarKindCode().charAt(0) != 'M'
                                && premPrpItemCarSchema.getCarKindCode().charAt(0) != 'J') {
                            // 普通车辆保费计算
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(BLProposal) - 普通计算保费");
                            }
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(BLProposal) - premPrpItemKindSchema.getDiscount()==="
                                        + premPrpItemKindSchema.getDiscount());
                            }
                            if (DistountControlFlag.trim().equals("0")) { // 0为控制标识
                                // The discount never goes below the floor. For example, benchmark
                                // 1000, short rate 100, discount 0.60 and adjust 1.0 give 1000 *
                                // 100 / 100 * 0.70 * 1.0 = 700.00 instead of 600.00. The
                                // DecimalFormat round trip rounds the result to two decimals.
                                if (premPrpItemKindSchema.getDiscount() < 0.70) {
                                    dblPremium = Double.parseDouble(idecimalFormat.format((dblBenchMarkPremium
                                            * dblShortRate / 100)
                                            * 0.70 * dblAdjustRate));
                                } else {
                                    // At or above the floor, the rounded discount is used as is.
                                    // For example, benchmark 1000, short rate 50, discount 0.90
                                    // and adjust 1.1 give 1000 × 50 / 100 × 0.90 × 1.1 = 495.00.
                                    dblPremium = Double.parseDouble(idecimalFormat.format((dblBenchMarkPremium
                                            * dblShortRate / 100)
                                            * dblDisCount * dblAdjustRate));
                                }
                            } else {
                                // With no control flag the floor is 0.84. A discount of 0.80 on a
                                // benchmark of 1000 at a full short rate gives 840.00.
                                if (premPrpItemKindSchema.getDiscount() < 0.84) {
                                    dblPremium = Double.parseDouble(idecimalFormat.format((dblBenchMarkPremium
                                            * dblShortRate / 100)
                                            * 0.84 * dblAdjustRate));
                                } else {
                                    dblPremium = Double.parseDouble(idecimalFormat.format((dblBenchMarkPremium
                                            * dblShortRate / 100)
                                            * dblDisCount * dblAdjustRate));
                                }
                            } // end if
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(BLProposal) - devtwo  -- dblPremium =" + dblPremium);
                            }
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(BLProposal) - ********" + premPrpItemKindSchema.getDiscount());
                            }
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(BLProposal) - ***dblDisCount*****" + dblDisCount);
                            }
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(BLProposal) - ********" + dblBenchMarkPremium);
                            }
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(BLProposal) - ********" + dblShortRate);
                            }
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(BLProposal) - ********" + dblAdjustRate);
                            }
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(BLProposal) - ********" + dblDeductibleRate);
                            }
                        } else {
                            // 成本计算
                            dblPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium());
                        } // end if
                        // String concatenation stores Double.toString output, so 700.00 is written
                        // as "700.0", not "700.00".
                        prpTitemKindSchema.setPremium(dblPremium + ""); // 当前保费
                        // The same row object is put back at index i, so the proposal list keeps
                        // its order and length.
                        iBLProposal.getBLPrpTitemKind().setArr(i, prpTitemKindSchema);

                        if (kindCode.equals("A")) { // 需要知道A的费率
                            // rateOfA is read from the A rate schema after the Q lookup. The Q
                            // rate went into Rate1, not Rate, so X later gets A's own rate and not
                            // the deductible factor.
                            rateOfA = premRateSchema.getRate();
                        }

                        // Share of this kind's premium that goes into M: 20% for G and 15% for
                        // every other kind. For example, flagged A at 1000 and flagged G at 500
                        // give M = 150 + 100 = 250.
                        if (kindCode.equals("G")) {
                            rateOfM = 0.2;
                        } else {
                            rateOfM = 0.15;
                        }
                        // Only kinds whose flag marks them for M contribute. The total becomes
                        // both the premium and the benchmark premium of the M row.
                        if (FlagM) {
                            dblPremiumM = (dblPremiumM + dblPremium * rateOfM);
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(BLProposal) - ************  M险别的保费  ***********" + dblPremiumM);
                            }
                        }
                    }// end if
                }// end if
            } // end for
            // This replaces the proposal's profit details with the list built in this call, so
            // details from earlier calculations are dropped.
            iBLProposal.setBLPrpTprofitDetail(blPrpTprofitDetail);
            // Without an M row the accumulated shares are simply dropped. The M row is never sent
            // through premiumCal, so no short rate, discount or adjustment is applied to its
            // total, which is stored in Double.toString form, for example "250.0".
            if (prpTitemKindSchemaM != null) {
                prpTitemKindSchemaM.setPremium(dblPremiumM + "");
                prpTitemKindSchemaM.setBenchMarkPremium(dblPremiumM + "");

                iBLProposal.getBLPrpTitemKind().setArr(indexOfM, prpTitemKindSchemaM);
            }
            // Everything above runs inside one transaction on this method's own pool. Any failure
            // rolls back and rethrows, and the pool is closed on every path.
            dbpool.commitTransaction();
            // The value is returned only after the commit, and the finally block closes the pool
            // before control reaches the caller.
            return iBLProposal;
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

    }// end premiumCalShell

    /**
     * Prices an issued policy with the 07-series helpers on a pool this method opens itself. It
     * differs from the proposal overloads in four ways. The discount is parsed from the row's
     * Discount string with no floor, and the deductible factor is multiplied into the premium.
     * Profit factors are fetched for every car kind, and A and G rows also get car-type factors. W
     * rows are priced on the B rate schema without a W rate override.
     */
    public BLPolicy premiumCalShell(BLPolicy iBLPolicy) throws IndexOutOfBoundsException,
            NullPointerException, Exception {

        String strMakeCom = "";
        String factorType = "";
        String kindCode = "";
        String riskCode = "";
        String validDate = "";
        double dblBenchMarkPremium = 0.00; // 标准保费
        double dblShortRate = 0.00; // 短期费率
        double dblDisCount = 0.00; // 折扣系数
        double dblAdjustRate = 0.00; // 调整系数
        double dblPremium = 0.00; // 当前保费
        double dblDeductibleRate = 1.00; // 免赔折扣系数

        double dblAmount = 0.00;
        double dblPremiumM = 0.00;
        PremPrpMainSchema premPrpMainSchema = null; // 主表Model
        PremPrpInsuredSchema premPrpInsuredSchema = null; // 被保人表Model
        PremPrpItemKindSchema premPrpItemKindSchema = null; // 险别表Model
        PremCalKindSchema premCalKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null; // 车辆明细表
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PrpCitemKindSchema prpCitemKindSchema = null; // 险别表Model
        PrpCitemKindSchema prpCitemKindSchemaM = null;
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremRateSchema premRateSchema = null;
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        PremRateSchema premRateSchemaQ = null;
        // The 07-series settle, rate and profit classes serve this overload. The policy's profit
        // detail list is rebuilt from empty for every call.
        PremCalCarSettle07 premCalCarSettle = new PremCalCarSettle07();
        PremRate07 premRateNew = new PremRate07();
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();

        boolean FlagM = false;
        String ItemKindFlag = "";
        int indexOfM = 0;
        double rateOfM = 1.0;

        DecimalFormat idecimalFormat = new DecimalFormat("0.00");
        String discountGroup = ""; // 车型评级
        int driverCount = 0; // 司机个数
        double rateOfA = 0.00;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 取得连接 dbpool

        try {
            dbpool.beginTransaction();
            // The first policy main row supplies the make company and the operate date, which key
            // every rate and profit lookup in this method.
            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();
            validDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();
            // 取得主表
            premPrpMainSchema = premCalCarSettle.getPrpCMainSchema(iBLPolicy);
            premPrpItemCarSchema = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy); // 取得车辆明细表
            premPrpInsuredSchema = premCalCarSettle.getPrpCinsuredSchema(iBLPolicy); // 取得被保人
            premPrpItemCarExtSchema = premCalCarSettle.getPrpCitemCarExtSchema(iBLPolicy);
            // The driver count decides whether a driver model is fetched, and it is also passed to
            // every profit lookup.
            driverCount = premCalCarSettle.getCdriverCount(iBLPolicy);
            if (driverCount > 0) { // 是否存在司机
                premPrpcarDriverSchema = premCalCarSettle.getPrpCcarDriverSchema(iBLPolicy); // 取得司机1
            }
            factorType = "1";
            riskCode = premPrpMainSchema.getRiskCode(); // 险种代码

            // As in the proposal overloads, rateOfA, discountGroup, the last fetched rate schema
            // and the M total all carry between rows, so list order matters.
            for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                FlagM = false;
                dblDeductibleRate = 1.00;
                // The premium model is fetched by the row's item-kind number, so a non-numeric
                // number throws NumberFormatException and rolls the whole policy back.
                premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy, Integer
                        .parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo()));
                prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);

                ItemKindFlag = iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag();
                // The 5th character of the item-kind flag set to "1" means this kind's premium
                // also feeds the M kind's premium.
                if (ItemKindFlag.length() > 4
                        && ItemKindFlag.substring(4, 5).trim().equals("1")) {
                    FlagM = true;
                }
                kindCode = prpCitemKindSchema.getKindCode();
                // The M row is not priced here. Its index is remembered and its premium is filled
                // after the loop from the accumulated shares.
                if (kindCode.trim().equals("M")) {
                    prpCitemKindSchemaM = prpCitemKindSchema;
                    indexOfM = i;
                } else {
                    // The skip rule matches the proposal path: a sixth flag character of "1"
                    // leaves the row untouched and outside the M total.
                    if (prpCitemKindSchema.getFlag().length() < 6
                            || !prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {

                        // The five totals on the shared main model are recomputed before each
                        // priced row from the policy's item kinds, using the current kind code and
                        // the literal "B".
                        premPrpMainSchema.setPremiumA(premCalCarSettle.getCPremiumMA(iBLPolicy,
                                premPrpItemKindSchema.getKindCode(), "B"));
                        premPrpMainSchema.setPremiumB(premCalCarSettle.getCPremiumMB(iBLPolicy,
                                premPrpItemKindSchema.getKindCode(), "B"));
                        premPrpMainSchema.setPremiumG(premCalCarSettle.getCPremiumMG(iBLPolicy,
                                premPrpItemKindSchema.getKindCode(), "B"));
                        premPrpMainSchema.setPremiumD3(premCalCarSettle.getCPremiumMD3(iBLPolicy,
                                premPrpItemKindSchema.getKindCode(), "B"));
                        premPrpMainSchema.setPremiumD4(premCalCarSettle.getCPremiumMD4(iBLPolicy,
                                premPrpItemKindSchema.getKindCode(), "B"));

                        // B2 and B3 use the same two-limit scheme as the proposal path: the
                        // current limit is amount plus value, the prior limit is the value, and
                        // the model's amount is left at the value.
                        if (kindCode.equals("B2")) {
                            dblAmount = premPrpItemKindSchema.getAmount()
                                    + premPrpItemKindSchema.getValue(); // 包括物损的赔偿限额
                            premPrpItemKindSchema.setAmount(dblAmount); // 包括物损的赔偿限额

                            premRateSchemaCurr = premRateNew.getRate(dbpool,
                                                            strMakeCom,
                                                            riskCode,
                                                           "B",
                                                            factorType,
                                                            validDate,
                                                            premPrpMainSchema,
                                                            premPrpItemCarSchema,
                                                            premPrpInsuredSchema,
                                                            premPrpItemKindSchema);

                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRateNew.getRate(dbpool,
                                                             strMakeCom,
                                                             riskCode,
                                                             "B",
                                                             factorType,
                                                             validDate,
                                                             premPrpMainSchema,
                                                             premPrpItemCarSchema,
                                                             premPrpInsuredSchema,
                                                             premPrpItemKindSchema);

                        } else if (kindCode.equals("B3")) {
                            dblAmount = premPrpItemKindSchema.getAmount()
                                    + premPrpItemKindSchema.getValue(); // 包括物损的赔偿限额
                            premPrpItemKindSchema.setAmount(dblAmount);

                            premRateSchemaCurr = premRateNew.getRate(dbpool,
                                                            strMakeCom,
                                                            riskCode,
                                                            "B1",
                                                            factorType,
                                                            validDate,
                                                            premPrpMainSchema,
                                                            premPrpItemCarSchema,
                                                            premPrpInsuredSchema,
                                                            premPrpItemKindSchema);

                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRateNew.getRate(dbpool,
                                                             strMakeCom,
                                                             riskCode,
                                                             "B1",
                                                             factorType,
                                                             validDate,
                                                             premPrpMainSchema,
                                                             premPrpItemCarSchema,
                                                             premPrpInsuredSchema,
                                                             premPrpItemKindSchema);

                        } else {
                            // X and BM fetch nothing here, so premRateSchema still holds the
                            // schema of the most recent row that fetched one. BM passes that
                            // schema to premiumCal unchanged.
                            if(kindCode.equals("X")||kindCode.equals("BM")){ // X、BM 不取费率

                        	}else if (kindCode.equals("W")){

                        	// In this policy path W is rated only on the B table. No W rate is
                        	// fetched, so the B rate itself is used.
                        	premRateSchema = premRateNew.getRate(dbpool,
                                                      strMakeCom,
                                                      riskCode,
                                                      "B",
                                                      factorType,
                                                      validDate,
                                                      premPrpMainSchema,
                                                      premPrpItemCarSchema,
                                                      premPrpInsuredSchema,
                                                      premPrpItemKindSchema);
                      }else {

                                // Every remaining code is looked up under its own kind code, with
                                // the operate date as the valid date.
                                premRateSchema = premRateNew.getRate(dbpool,
                                                             strMakeCom,
                                                             riskCode,
                                                             kindCode,
                                                             factorType,
                                                             validDate,
                                                             premPrpMainSchema,
                                                             premPrpItemCarSchema,
                                                             premPrpInsuredSchema,
                                                             premPrpItemKindSchema);
                            }
                        }
                        // 免赔系数
                        if (kindCode.equals("A")
                                && Double.parseDouble(prpCitemKindSchema.getValue()) > 0.0) {
                            // From here on the item-kind model carries "Q", and premiumCal below
                            // dispatches on that code. The Q rate becomes the deductible factor
                            // and Rate1 of the A rate.
                            premPrpItemKindSchema.setKindCode("Q");
                            premRateSchemaQ = premRateNew.getRate(dbpool,
                                    strMakeCom,
                                    riskCode,
                                    "Q",
                                    factorType,
                                    validDate,
                                    premPrpMainSchema,
                                    premPrpItemCarSchema,
                                    premPrpInsuredSchema,
                                    premPrpItemKindSchema);

                            // Unlike the proposal paths, this factor is multiplied into the
                            // premium below. A Q rate of 0.95 therefore cuts an A premium of
                            // 900.00 to 855.00.
                            dblDeductibleRate = premRateSchemaQ.getRate();
                            premRateSchema.setRate1(premRateSchemaQ.getRate());
                        }
                        // In this overload rateOfA is taken before premiumCal runs. The Q rate
                        // went into Rate1, so this is still the A table's rate.
                        if (kindCode.equals("A")) { // 需要知道A的费率
                            rateOfA = premRateSchema.getRate();
                        }
                        // X uses A's rate, which is set a few lines above in the same pass. An A
                        // row must therefore precede X, otherwise the rate is 0.
                        if (kindCode.equals("X")) {
                            // The schema changed here is the one left from an earlier row. Its
                            // rate becomes A's rate and its base premium 0, only for X's formula.
                            premRateSchema.setRate(rateOfA);
                            premRateSchema.setBasePremium(0.0);
                        }

                        // The Curr and Prior schemas are not cleared between rows, so after a B2
                        // or B3 row every later row passes that pair to premiumCal.
                        premCalKindSchema = premiumCal(premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpItemKindSchema,
                                premRateSchema,
                                premRateSchemaCurr,
                                premRateSchemaPrior);

                        if (!kindCode.equals("BM")) {
                                discountGroup = premRateSchema.getRateGroup();
                        }

                        // Unlike the proposal paths, profit factors are fetched for every vehicle
                        // kind, including M and J. A and G also get the vehicle-type factor (type
                        // "3").
                        ProfitCal07 profitCalNew = new ProfitCal07();
                        // This policy version of the profit lookup takes no fleet argument. Each
                        // call receives the accumulated list and returns it with this row's
                        // factors added.
                        blPrpCprofitDetail = profitCalNew.getProfitRate(dbpool,
                                strMakeCom,
                                riskCode,
                                kindCode,
                                "2",
                                validDate,
                                premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpInsuredSchema,
                                premPrpItemKindSchema,
                                premPrpcarDriverSchema,
                                premPrpItemCarExtSchema,
                                discountGroup,
                                driverCount,
                                blPrpCprofitDetail);
                        if (kindCode.equals("A") || kindCode.equals("G")) {
                            // Car-type factors are fetched with profit type "3", only for A and G,
                            // and are added to the same accumulated list.
                            blPrpCprofitDetail = profitCalNew.getCarTypeRate(dbpool,
                                    strMakeCom,
                                    riskCode,
                                    kindCode,
                                    "3",
                                    validDate,
                                    premPrpMainSchema,
                                    premPrpItemCarSchema,
                                    premPrpInsuredSchema,
                                    premPrpItemKindSchema,
                                    premPrpcarDriverSchema,
                                    premPrpItemCarExtSchema,
                                    blPrpCprofitDetail);
                        }

                        // Results are written to the row first, because the benchmark premium is
                        // read back from it as a string two lines later.
                        prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                        prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                        prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                        prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                        prpCitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));

                        // parseDouble on the stored short rate or adjust rate throws for null or
                        // non-numeric text, which rolls back the whole policy calculation.
                        dblBenchMarkPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()); // 标准保费
                        dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate()); // 短期费率
                        // The discount comes from the row's string, not from the premium model. An
                        // empty discount string is not converted to zero here, so parseDouble
                        // throws.
                        dblDisCount = Double.parseDouble(prpCitemKindSchema.getDiscount()); // 折扣系数
                        dblDisCount = Str.round(dblDisCount, 2);
                        dblAdjustRate = Double.parseDouble(prpCitemKindSchema.getAdjustRate()); // 调整系数

                        // In the policy calculation no discount floor applies, and the deductible
                        // factor is multiplied in directly. For example, benchmark 1000, short
                        // rate 100, discount 0.9, adjust 1.0 and deductible 0.95 give 855.00.
                        dblPremium = Double.parseDouble(idecimalFormat.format((dblBenchMarkPremium
                                * dblShortRate / 100)
                                * dblDisCount * dblAdjustRate * dblDeductibleRate));

                        // The premium is stored in Double.toString form, so 855.00 becomes
                        // "855.0".
                        prpCitemKindSchema.setPremium(dblPremium + "");

                        if (kindCode.equals("G")) {
                            rateOfM = 0.2;
                        } else {
                            rateOfM = 0.15;
                        }

                        if (logger.isDebugEnabled()) {
                            logger.debug("premiumCalShell(BLPolicy) - kindCode ==" + kindCode); //$NON-NLS-1$
                        }
                        // Only rows with the fifth flag character "1" add to M: 20% of a G premium
                        // or 15% of any other.
                        if (FlagM) {
                            dblPremiumM = (dblPremiumM + dblPremium * rateOfM);
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(BLPolicy) - ************  M险别的保费  ***********" + dblPremiumM); //$NON-NLS-1$
                            }
                        }

                        // The row is put back at the same index, keeping the policy list's order.
                        iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                    }
                }
            } // end for
            // This replaces the policy's profit details with the list built here.
            iBLPolicy.setBLPrpCprofitDetail(blPrpCprofitDetail);
            // The M row's premium and benchmark are set to the plain sum of shares, with no short
            // rate, discount or adjustment. If there is no M row, the sum is dropped.
            if (prpCitemKindSchemaM != null) {
                prpCitemKindSchemaM.setPremium(dblPremiumM + "");
                prpCitemKindSchemaM.setBenchMarkPremium(dblPremiumM + "");
                iBLPolicy.getBLPrpCitemKind().setArr(indexOfM, prpCitemKindSchemaM);
            }
            // Committing here makes every lookup done for this policy final. The return follows
            // the commit, and the finally block closes the pool.
            dbpool.commitTransaction();
            return iBLPolicy;
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

    }// end premiumCalShell

    // 批改保费计算
    public BLPolicy premiumCalShell(BLPolicy iBLPolicy, BLEndorse iBLEndorse,
            BLPrpCitemKind iPrpCitemKindOld) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        PremCalValueSchema premCalValueSchema = null;
        PremPrpMainSchema premPrpMainSchema = null; // 主表Model
        PremPrpInsuredSchema premPrpInsuredSchema = null; // 被保人表Model
        PremPrpItemKindSchema premPrpItemKindSchema = null; // 险别表Model
        PremPrpItemCarSchema premPrpItemCarSchema = null; // 车辆明细表
        PremRateSchema premRateSchema = null;
        PrpCitemKindSchema prpCitemKindOldSchema = null; // 原险别表Model
        PrpCitemKindSchema prpCitemKindSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremCalCarSettle07 premCalCarSettle = new PremCalCarSettle07();
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        ProfitCal07 profitCal07 = new ProfitCal07();
        PubTools pubtools = new PubTools();
        BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
        PremRate07 premRate07 = new PremRate07();

        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
        BLPrpCprofitDetail blPrpCprofitDetailOld = new BLPrpCprofitDetail();
        Claim claim = new Claim();

        // i is a method-level counter shared by the profit-rate loop, the main item-kind loop and
        // the period-change loop. Each loop resets it to 0 at the start.
        int i = 0;
        double dblOldPremium = 0; // 原保费
        double dblNewPremium = 0; // 新保费
        double dblOldBenchMarkPremium = 0; // 老标准保费
        double dblOldDisCount = 0;
        double dblOldShortRate = 0;
        double dblOldAdjustRate = 0;
        double dblShortRate = 0; // 短期费率
        double dblBenchMarkPremium = 0; // 标准保费
        double dblChgPremium = 0; // 变化保费
        double dblPremium = 0; // 当前保费
        String strShortRateFlag = ""; // 现在的短期模式
        String strNewShortRateFlag = ""; // 新短期标志
        String strOldShortRateFlag = ""; // 老短期标志
        String strRiskCode = "";
        Date ValidDate = null;
        int ValidHour = 0;
        Date EndDate = null;
        Date StartDate = null;
        int StartHour = 0;
        int EndHour = 0;
        String strMakeCom = "";
        String strWherePart = "";
        double dblNodutyDays = 0; // 无责任日期
        double dblInsuredDays = 0; // 投保天数
        double dblNewInsuredDays = 0; // 新投保天数
        double dblOldInsuredDays = 0; // 老投保天数
        double dblDeductibleRate = 1; // 免赔折扣系数
        String strEndorType = "";
        Date NewStartDate = null;
        Date NewEndDate = null;
        Date OldStartDate = null;
        Date OldEndDate = null;
        String OldEndorType = "";
        pubtools = new PubTools();
        premCalKindSchema = new PremCalKindSchema();
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PremRateSchema premRateSchemaQ = null;
        PrpCitemKindSchema prpCitemKindSchemaM = null;
        int driverCount = 0; // 司机个数
        String riskCode = "";
        String kindCode = "";
        String factorType = "";
        String validDate = "";
        String discountGroup = ""; // 车型评级
        String OperateDate = "";
        double dblAmount = 0;
        double rateOfA = 0.00;

        double dbSumRealPayA = 0;
        double dbAmount = 0;
        double dbRealPayRate = 0;

        // dblNewDisCount and dblNewAdjustRate describe the repriced row. dblOldPremiumTem is the
        // old annual premium it is compared against, and it is only set for rows that have an old
        // counterpart.
        double dblNewDisCount = 0;
        double dblNewAdjustRate = 0;
        double dblOldPremiumTem = 0;

        // FlagM reads the fifth character of the new flag and FlagMOld that of the old flag. Both
        // are reset at the top of each row, and together they decide how much of a row's premium
        // feeds M.
        double dblPremiumM = 0;
        boolean FlagM = false;
        boolean FlagMOld = false;

        String ItemKindFlag = "";
        String ItemKindFlagOld = "";

        // indexOfM keeps the position of the M row so it can be replaced after the loop. Only the
        // last M row in the list is remembered.
        int indexOfM = 0;
        double rateOfM = 1.0;

        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        // The pool is opened outside the try block, so a failure to open reaches the caller
        // without a rollback or close.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); // 取得连接 dbpool

        try {
            // Every rate lookup, profit lookup and claim query made through this pool runs inside
            // this one transaction.
            dbpool.beginTransaction();

            // The effective date and hour come from the first endorsement header. They mark where
            // the remaining period starts for added, changed and surrendered kinds. A non-numeric
            // hour throws NumberFormatException and rolls everything back.
            ValidDate = new Date(iBLEndorse.getBLPrpPhead().getArr(0).getValidDate()); // 得到生效日期
            ValidHour = Integer.parseInt(iBLEndorse.getBLPrpPhead().getArr(0).getValidHour()); // 得到生效时间
            // The make company comes from the policy, not from the endorsement header.
            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();

            // The endorsement type may hold several codes joined by commas, as the ",05" additions
            // below show. That is why most tests use indexOf, while the period-change step needs
            // exactly "01".
            strEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();

            validDate = iBLEndorse.getBLPrpPhead().getArr(0).getValidDate();
            // The header's risk code keys every rate and profit lookup and the old short rate in
            // this method.
            strRiskCode = iBLEndorse.getBLPrpPhead().getArr(0).getRiskCode();
            // Every rate and profit lookup here is keyed by the policy's operate date, not the
            // endorsement's effective date. Repriced kinds therefore use the same rate date as the
            // policy itself.
            OperateDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();

            // These are the old profit details as held on the policy. discountRelation later
            // requeries this same object by policy number.
            blPrpCprofitDetailOld = iBLPolicy.getBLPrpCprofitDetail(); // 得到原险种费率因子信息
            PremPrpItemCarSchema premPrpItemCarSchemaCD = null;
            premPrpItemCarSchemaCD = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy);
            boolean bSingleflag = true;
            // The 4th character of OtherNature (index 3) set to "1" marks a single-time rate; a null
            // OtherNature, or one shorter than 4 characters, does not.
            if (premPrpItemCarSchemaCD.getOtherNature() != null && premPrpItemCarSchemaCD.getOtherNature().length() > 3 && premPrpItemCarSchemaCD.getOtherNature().substring(3, 4).equals("1")) // 该标志为"1"标示单次费率
            {
                bSingleflag = true;
            } else {
                bSingleflag = false;
            }
            if (logger.isDebugEnabled()) {
                logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ************批改计算开始--strEndorType--" + strEndorType);
            }
            // For endorsement types other than 05, 21, 40, 41 and 01, the stored profit rates are
            // turned into percentages with two decimals. For example, a stored 0.15 becomes
            // "15.0". An empty rate is treated as zero.
            if (strEndorType.indexOf("05") < 0 && strEndorType.indexOf("21") < 0
                    && strEndorType.indexOf("40") < 0 && strEndorType.indexOf("01") < 0
                    && strEndorType.indexOf("41") < 0)
                for (i = 0; i < blPrpCprofitDetailOld.getSize(); i++) { // 对费率因子表的费率数据进行数据初始化
                    blPrpCprofitDetailOld.getArr(i).setProfitRate(
                            Str.round(Double.parseDouble(ChgData.chgStrZero(
                                    blPrpCprofitDetailOld.getArr(i).getProfitRate())) * 100, 2)
                                    + "");
                }
            // This is the endorsement type that may be widened with ",05" below. It is written
            // back to the header only if it differs from the type read at the start.
            OldEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();

            // The tests match substrings, so a combined type such as "02,05" enters this block.
            // Types with none of these four codes skip repricing and reach only the type
            // write-back and the period-change step.
            if (strEndorType.indexOf("05") >= 0 || strEndorType.indexOf("21") >= 0
                    || strEndorType.indexOf("40") >= 0 || strEndorType.indexOf("41") >= 0) {
            // The policy's profit details are cleared, and discountRelation refills them kind by
            // kind.
            iBLPolicy.setBLPrpCprofitDetail(new BLPrpCprofitDetail());
            // 取得主表
            premPrpMainSchema = premCalCarSettle.getPrpCMainSchema(iBLPolicy);
            // The premium models are built after the policy's profit details have been cleared,
            // and they are shared by every row of the loop.
            premPrpItemCarSchema = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy); // 取得车辆明细表
            premPrpInsuredSchema = premCalCarSettle.getPrpCinsuredSchema(iBLPolicy);
            premPrpItemCarExtSchema = premCalCarSettle.getPrpCitemCarExtSchema(iBLPolicy);
            driverCount = premCalCarSettle.getCdriverCount(iBLPolicy);
            if (driverCount > 0) // 是否存在司机
            {
                premPrpcarDriverSchema = premCalCarSettle.getPrpCcarDriverSchema(iBLPolicy);
            }
            factorType = "1";

            // Each row keeps its index i throughout, because the results are written back with
            // setArr at that same position.
            for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                FlagM = false;
                FlagMOld = false;
                if (logger.isDebugEnabled()) {
                    logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - <<<< itemKind()= ................ >>>>"
                            + iBLPolicy.getBLPrpCitemKind().getArr(i).getKindCode());
                }
                // The deductible factor is reset for each row, so only an A row with a positive
                // value sees a Q rate.
                dblDeductibleRate = 1;
                // This is the policy's own row object. Setters on it change the policy directly,
                // even before setArr stores it back.
                prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                kindCode = prpCitemKindSchema.getKindCode();
                ItemKindFlag = iBLPolicy.getBLPrpCitemKind().getArr(i).getFlag();
                if (kindCode.trim().equals("M")) {
                    prpCitemKindSchemaM = prpCitemKindSchema;
                    indexOfM = i;
                } else {
                    // A sixth flag character of "1" leaves the row untouched: it is not repriced,
                    // not refunded and adds nothing to M.
                    if (prpCitemKindSchema.getFlag().length() < 6
                            || !prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {
                        // 求取常规信息
                        premPrpMainSchema.setPremiumA(premCalCarSettle.getCPremiumMA(iBLPolicy,
                                prpCitemKindSchema.getKindCode(), "B"));
                        // Only the A and B totals are refreshed in this path. PremiumG, D3 and D4
                        // on the main model keep whatever getPrpCMainSchema put there.
                        premPrpMainSchema.setPremiumB(premCalCarSettle.getCPremiumMB(iBLPolicy,
                                prpCitemKindSchema.getKindCode(), "B"));
                        // chgStrZero turns an empty adjust rate into "0". An added kind with an
                        // empty adjust rate therefore gets a premium of 0.00.
                        dblNewAdjustRate = Double
                                .parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));

                        // Added kinds (I) have no counterpart in the old policy. For all other
                        // kinds the old premium, benchmark, discount and adjustment are read so
                        // the change can be measured. ItemKindFlagOld and the old values keep the
                        // previous kind's data when this step is skipped.
                        if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                            // 得到原保单的险别信息
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - +=======================================");
                            }
                            // Old kinds are matched by item-kind number here. The period-change
                            // step below matches them by list position instead.
                            prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld,
                                            prpCitemKindSchema.getItemKindNo());
                            // The old premium and benchmark are parsed without chgStrZero, so an
                            // empty value on the old row throws and rolls back the endorsement.
                            dblOldPremium = Double
                                    .parseDouble(prpCitemKindOldSchema.getPremium()); // 老保费
                            dblOldBenchMarkPremium = Double
                                    .parseDouble(prpCitemKindOldSchema.getBenchMarkPremium());// 老的标准保费

                            dblOldShortRate = pubtools.getShortRate(strRiskCode,
                                    new Date(prpCitemKindOldSchema.getStartDate()),
                                    Integer.parseInt(prpCitemKindOldSchema.getStartHour()),
                                    new Date(prpCitemKindOldSchema.getEndDate()),
                                    Integer.parseInt(prpCitemKindOldSchema.getEndHour()),
                                    prpCitemKindOldSchema.getShortRateFlag()); // 老的短期费率
                            // An empty old discount or adjust rate becomes 0 through chgStrZero,
                            // which makes the old annual base 0. In that case the whole new
                            // premium counts as the change.
                            dblOldDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema
                                    .getDiscount()));
                            dblOldAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema
                                    .getAdjustRate()));
                            // The old annual premium without a short rate. For example, benchmark
                            // 1000, discount 0.9 and adjust 1.1 give 990.00. This is the base the
                            // change is measured against.
                            dblOldPremiumTem = Str.round(Str.round(dblOldBenchMarkPremium, 2)
                                    * dblOldDisCount * dblOldAdjustRate, 2);
                            ItemKindFlagOld = prpCitemKindOldSchema.getFlag();
                        }
                        if (ItemKindFlag.length() > 4
                                && ItemKindFlag.substring(4, 5).trim().equals("1")) {
                            FlagM = true;

                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ItemKindFlag------*******--------" + ItemKindFlag);
                            }

                        }

                        if (ItemKindFlagOld.length() > 4
                                && ItemKindFlagOld.substring(4, 5).trim().equals("1")) {
                            FlagMOld = true;

                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ItemKindFlagOld------*******--------" + ItemKindFlagOld);
                            }

                        }
                        kindCode = prpCitemKindSchema.getKindCode();
                        // 未变更且有保额(或M、F、L险)、变更(U)或追加(I)的险别重新计算保费
                        if ((prpCitemKindSchema.getFlag().substring(0, 1).trim().equals(""))
                                && (Double.parseDouble(prpCitemKindSchema.getAmount()) != 0
                                        || prpCitemKindSchema.getKindCode().equals("M")
                                        || prpCitemKindSchema.getKindCode().equals("F")
                                        || prpCitemKindSchema.getKindCode().equals("L"))
                                || prpCitemKindSchema.getFlag().substring(0, 1).equals("U")
                                || prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                        	premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy,
                                            Integer.parseInt(prpCitemKindSchema.getItemKindNo())); // 取得险别表
                        	kindCode = prpCitemKindSchema.getKindCode();
                                // B2 and B3 use the same two-limit scheme as the other overloads.
                                // Here the lookups are keyed by the header's risk code and the
                                // policy's operate date.
                                if (kindCode.equals("B2")) {
                                dblAmount = premPrpItemKindSchema.getAmount()
                                                + premPrpItemKindSchema.getValue(); // 包括物损的赔偿限额
                                        premPrpItemKindSchema.setAmount(dblAmount); // 包括物损的赔偿限额

                                    premRateSchemaCurr = premRate07.getRate(dbpool,
                                                                    strMakeCom,
                                                                    strRiskCode,
                                                                    "B",
                                                                    factorType,
                                                                    OperateDate,
                                                                    premPrpMainSchema,
                                                                    premPrpItemCarSchema,
                                                                    premPrpInsuredSchema,
                                                                    premPrpItemKindSchema);

                                    premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                                    premRateSchemaPrior = premRate07.getRate(dbpool,
                                                                     strMakeCom,
                                                                     strRiskCode,
                                                                     "B",
                                                                     factorType,
                                                                     OperateDate,
                                                                     premPrpMainSchema,
                                                                     premPrpItemCarSchema,
                                                                     premPrpInsuredSchema,
                                                                     premPrpItemKindSchema);

                                } else if (kindCode.equals("B3")) {
                                        dblAmount = premPrpItemKindSchema.getAmount()
                                                + premPrpItemKindSchema.getValue(); // 包括物损的赔偿限额
                                        premPrpItemKindSchema.setAmount(dblAmount); // 包括物损的赔偿限额

                                    premRateSchemaCurr = premRate07.getRate(dbpool,
                                                                   strMakeCom,
                                                                   strRiskCode,
                                                                   "B1",
                                                                   factorType,
                                                                   OperateDate,
                                                                   premPrpMainSchema,
                                                                   premPrpItemCarSchema,
                                                                   premPrpInsuredSchema,
                                                                   premPrpItemKindSchema);

                                    premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                                    premRateSchemaPrior =premRate07.getRate(dbpool,
                                                              strMakeCom,
                                                              strRiskCode,
                                                              "B1",
                                                              factorType,
                                                              OperateDate,
                                                              premPrpMainSchema,
                                                              premPrpItemCarSchema,
                                                              premPrpInsuredSchema,
                                                              premPrpItemKindSchema);

                                } else {
                                    // X and BM fetch nothing, so premRateSchema keeps the schema
                                    // of the most recent row that fetched one.
                                    if (kindCode.equals("X") || kindCode.equals("BM")) {
                                    } else if (kindCode.equals("W")) {
                                    // W is rated on the B table alone in this path, with no W rate
                                    // override.
                                    premRateSchema = premRate07.getRate(dbpool,
                                                                      strMakeCom,
                                                                      strRiskCode,
                                                                      "B",
                                                                      factorType,
                                                                      OperateDate,
                                                                      premPrpMainSchema,
                                                                      premPrpItemCarSchema,
                                                                      premPrpInsuredSchema,
                                                                      premPrpItemKindSchema);
                                    } else {
                                    	if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - %%%%%%% 批改保费重新计算 factorType = 1  begin %%%%%%%%");
                                    	}
                                    	// Every other code is looked up under its own code with
                                    	// factor type "1".
                                    	premRateSchema = premRate07.getRate(dbpool,
                                                                     strMakeCom,
                                                                     strRiskCode,
                                                                     kindCode,
                                                                     factorType,
                                                                     OperateDate,
                                                                     premPrpMainSchema,
                                                                     premPrpItemCarSchema,
                                                                     premPrpInsuredSchema,
                                                                     premPrpItemKindSchema);

                                            if (logger.isDebugEnabled()) {
                                                logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - %%%%%%% 批改保费重新计算 factorType = 1  end %%%%%%%%");
                                            }
                                        }
                                }

                                if (logger.isDebugEnabled()) {
                                    logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - %%%%%批改%% 车损险绝对免陪金额 系数优惠  begin %%%%%%%%");
                                }

                                if (kindCode.equals("A")
                                        && Double.parseDouble(prpCitemKindSchema.getValue()) > 0.0) {
                                    // From here on the item-kind model carries "Q", and premiumCal
                                    // below dispatches on that code. The Q rate becomes Rate1 of
                                    // the A rate schema.
                                    premPrpItemKindSchema.setKindCode("Q");
                                    premRateSchemaQ = premRate07.getRate(dbpool,
                                            strMakeCom,
                                            strRiskCode,
                                            "Q",
                                            factorType,
                                            OperateDate,
                                            premPrpMainSchema,
                                            premPrpItemCarSchema,
                                            premPrpInsuredSchema,
                                            premPrpItemKindSchema);
                                    dblDeductibleRate = premRateSchemaQ.getRate();
                                    premRateSchema.setRate1(premRateSchemaQ.getRate());
                                }
                                if (logger.isDebugEnabled()) {
                                    logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - %%%%%批改%% 车损险绝对免陪金额 end  begin %%%%%%%%");
                                }
                                // rateOfA is updated only when an A row is repriced. An X row
                                // repriced in the same endorsement uses it, and otherwise gets 0.
                                if (kindCode.equals("A")) { // 需要知道A的费率
                                    rateOfA = premRateSchema.getRate();
                                }
                                // X uses A's rate from an earlier recalculated A row. If there is
                                // none, the rate is 0.
                                if (kindCode.equals("X")) {
                                    // The rate and base premium are changed on the schema left
                                    // over from an earlier row, only for X's formula.
                                    premRateSchema.setRate(rateOfA);
                                    premRateSchema.setBasePremium(0.0);
                                }
                                // Only the benchmark premium, rate, base premium and rate period
                                // of this result are used. The discount and adjustment come from
                                // the row, and the period from the effective date.
                                premCalKindSchema = premiumCal(premPrpMainSchema,
                                        premPrpItemCarSchema,
                                        premPrpItemKindSchema,
                                        premRateSchema,
                                        premRateSchemaCurr,
                                        premRateSchemaPrior);
                                if (!kindCode.equals("BM")) {
                                        discountGroup = premRateSchema.getRateGroup();

                                } // end if
                                // A fresh calculator per row means only the detail list carries
                                // between rows. That list is passed to discountRelation, which
                                // swaps in the old C23 factor and multiplies the type-"1" factors
                                // into the discount.
                                profitCal07 = new ProfitCal07();
                                // 车辆种类为M、J时不计算利润率因子
                                if (premPrpItemCarSchema.getCarKindCode().charAt(0) != 'M'
                                        && premPrpItemCarSchema.getCarKindCode().charAt(0) != 'J') {
                                    // Each call receives the accumulated list and returns it with
                                    // this row's type-"2" factors added, keyed by the operate
                                    // date.
                                    blPrpCprofitDetail = profitCal07.getProfitRate(dbpool,
                                            strMakeCom,
                                            strRiskCode,
                                            kindCode,
                                            "2",
                                            OperateDate,
                                            premPrpMainSchema,
                                            premPrpItemCarSchema,
                                            premPrpInsuredSchema,
                                            premPrpItemKindSchema,
                                            premPrpcarDriverSchema,
                                            premPrpItemCarExtSchema,
                                            discountGroup,
                                            driverCount,
                                            blPrpCprofitDetail);
									}
                                if (kindCode.equals("A") || kindCode.equals("G")) {
                                }
                                if (kindCode.equals("A")
                                        && Double.parseDouble(prpCitemKindSchema.getValue()) > 0.0) {
                                    blPrpCprofitDetail = profitCal07.genProfitForDeductible(blPrpCprofitDetail,
                                            prpCitemKindSchema,
                                            premRateSchemaQ);
                                }

                                // 将某些费率因子重新求值
                                discountRelation(prpCitemKindSchema,
                                        blPrpCprofitDetail,
                                        blPrpCprofitDetailOld,
                                        iBLPolicy,
                                        iBLEndorse);

                                // 初始化数据
                                if (strEndorType.indexOf("05") < 0
                                        && strEndorType.indexOf("21") < 0
                                        && strEndorType.indexOf("40") < 0
                                        && strEndorType.indexOf("41") < 0) {
                                    dblNewDisCount = 1.0d - Double.parseDouble(ChgData
                                            .chgStrZero(prpCitemKindSchema.getDiscount()));
                                } else {
                                    // The discount is taken as stored on the row, which
                                    // discountRelation may just have replaced with the product of
                                    // its profit factors.
                                    dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
                                            .getDiscount()));
                                }
                                // The new discount never goes below 0.70.
                                if (dblNewDisCount < 0.70) {
                                    dblNewDisCount = 0.70;
                                } // end if
                                // An added kind has no old premium to compare with, so the whole
                                // charge is worked out from the effective time to the kind's end.
                                if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) { // 批改I（险别追加）
                                    if (logger.isDebugEnabled()) {
                                        logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ****批改***** I ************begin******************");
                                    }

                                    // The end date and hour come from the new policy row, because
                                    // the old policy has no row for this kind.
                                    EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                            .getEndDate());
                                    EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                            .getEndHour());

                                    strShortRateFlag = "2";
                                    // Added kinds are charged from the endorsement's effective
                                    // time to the kind's end date, using a day-based short rate
                                    // under risk code "0503".
                                    dblShortRate = pubtools.getShortRate("0503", ValidDate,
                                            ValidHour, EndDate, EndHour, strShortRateFlag);
                                    if (logger.isDebugEnabled()) {
                                        logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ****短期费率------" + dblShortRate); // 得到短期费率
                                    }
                                    // The benchmark comes straight from premiumCal's result, not
                                    // from the row's stored string.
                                    dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();

                                    // A discount of 0 means none was given, so it is treated as 1
                                    // rather than zeroing the premium.
                                    if (dblNewDisCount == 0) {
                                        dblNewDisCount = 1;
                                    }
                                    // Premium for an added kind. For example, benchmark 1000,
                                    // short rate 50, discount 0.9 and adjust 1.0 give 450.00.
                                    dblChgPremium = Double.parseDouble(idecimalFormat
                                            .format(((Str.round(dblBenchMarkPremium, 2)
                                                    * dblShortRate / 100)
                                                    * dblNewDisCount * dblNewAdjustRate))); // 变化保费

                                    // For an added kind the stored premium is the charge for the
                                    // remaining period alone. ChgPremium is not set on the row in
                                    // this branch.
                                    prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                                    prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                                    prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                                    prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                                    prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                                    prpCitemKindSchema.setPremium(dblChgPremium + "");
                                    iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);

                                    if (kindCode.equals("G")) {
                                        rateOfM = 0.2;
                                    } else {
                                        rateOfM = 0.15;
                                    }

                                    if (logger.isDebugEnabled()) {
                                        logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - kindCode ==" + kindCode);
                                    }
                                    // The M share of an added kind comes from its partial-period
                                    // charge. For example, a charge of 450.00 adds 67.50 at 15%.
                                    if (FlagM) {
                                        dblPremiumM = (dblPremiumM + dblChgPremium * rateOfM);
                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ************  M险别的保费  ***********" + dblPremiumM);
                                        }
                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ************  M险别的保费  **dblPremium**" + dblPremium);
                                        }
                                    }

                                    if (logger.isDebugEnabled()) {
                                        logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ****批改***** I ************end******************");
                                    }
                                }

                                if (prpCitemKindSchema.getFlag().substring(0, 1).equals("U")
                                        || prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("")) // 正常批改（未退保）
                                {
                                    if (logger.isDebugEnabled()) {
                                        logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ****批改***** U ***********begin*******************");
                                    }
                                    // The rate is written before the change test, so even an
                                    // unchanged kind gets the freshly looked-up rate.
                                    prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                                    dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();

                                    if (logger.isDebugEnabled()) {
                                        logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ****标准保费***************dblBenchMarkPremium****" + dblBenchMarkPremium);
                                    }

                                    // This is the benchmark already stored on the new row, read
                                    // before anything overwrites it. It must also match the old
                                    // benchmark for the kind to count as unchanged.
                                    double dblBenchMarkPremiumCheck = Double
                                            .parseDouble(ChgData.chgStrZero(prpCitemKindSchema
                                                    .getBenchMarkPremium()));
                                    // 和老的标准保费及折扣比较，如果没变化，险别flag首位置为空格，否则置为U并计算新的保费
                                    String changeFlag = "";
                                    // If the benchmark premium (both recalculated and stored) and
                                    // the discount (to 4 decimals) match the old policy, the kind
                                    // is marked unchanged and keeps its premium. Only its M share
                                    // is worked out.
                                    if ((Str.round(dblOldBenchMarkPremium, 2) == Str.round(dblBenchMarkPremium, 2))
                                            && (Str.round(dblOldBenchMarkPremium, 2) == Str.round(dblBenchMarkPremiumCheck, 2))
                                            && (Str.round(Double
                                                    .parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getDiscount())), 4) == Str
                                                    .round(Double.parseDouble(ChgData
                                                            .chgStrZero(prpCitemKindSchema.getDiscount())),
                                                            4))) {
                                        // The first flag character is replaced by a space and the
                                        // rest is kept. For example, "U0010" becomes " 0010".
                                        changeFlag = prpCitemKindSchema.getFlag();
                                        changeFlag = " "
                                                + prpCitemKindSchema.getFlag().substring(1,
                                                        changeFlag.length());
                                        iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag); // 给保单险别的flag赋值

                                        StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                                .getStartDate());
                                        EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                                .getEndDate());
                                        // Both day counts run from hour 0 to hour 24, so the
                                        // effective hour is ignored in this unchanged case.
                                        dblNodutyDays = pubtools.getDayMinus(ValidDate, 0, EndDate, 24); // 得到无责任天数
                                        dblInsuredDays = pubtools
                                                .getDayMinus(StartDate, 0, EndDate, 24); // 得到投保天数
                                        // The uncovered remainder as a percentage, from the
                                        // effective date to the end date over the whole term. For
                                        // example, 73 of 365 days gives 20.
                                        dblShortRate = (dblNodutyDays / dblInsuredDays) * 100;

                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - 进到这了==dblShortRate==" + dblShortRate);
                                        }

                                        if (kindCode.equals("G")) {
                                            rateOfM = 0.2;
                                        } else {
                                            rateOfM = 0.15;
                                        }

                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - kindCode ==" + kindCode);
                                        }

                                        // The row's own premium is used unchanged. Only the local
                                        // copy is scaled below to compute the M share.
                                        dblPremium = Double.parseDouble(iBLPolicy
                                                .getBLPrpCitemKind().getArr(i).getPremium());
                                        // M share when the kind enters M (only the remaining part
                                        // counts), leaves M (only the elapsed part counts), or
                                        // stays in M (the whole premium counts). Kinds in neither
                                        // set add nothing.
                                        if (FlagM && FlagMOld) {
                                            dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                        }
                                        // For example, a premium of 1000 with a remainder of 20
                                        // adds 1000 × 20 / 100 × 0.15 = 30 when the kind enters M.
                                        // When it leaves M it adds 800 × 0.15 = 120, and when it
                                        // stays it adds 150.
                                        if (FlagM && !FlagMOld) {
                                            dblPremium = dblPremium * dblShortRate / 100;
                                            dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                        }
                                        if (!FlagM && FlagMOld) {
                                            dblPremium = dblPremium * (1 - dblShortRate / 100);
                                            dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                        }
                                    } else { // 与老保单的责任不同，计算新的保费
                                        // Any change in a kind's liability widens the endorsement
                                        // type with ",05".
                                        if (OldEndorType.indexOf("05") < 0) {
                                            OldEndorType += ",05"; // 批单类型置成责任调整
                                        }
                                        // The first flag character becomes "U" and the rest is
                                        // kept. For example, " 0010" becomes "U0010", and a
                                        // one-character flag becomes "U".
                                        changeFlag = prpCitemKindSchema.getFlag();
                                        if (changeFlag.length() > 1) {
                                            changeFlag = "U"
                                                    + prpCitemKindSchema.getFlag().substring(1,
                                                            changeFlag.length());

                                        } else {
                                            changeFlag = "U";
                                        }
                                        iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag);

                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - dblNewDisCount ==" + dblNewDisCount);
                                        }

                                        // The new annual premium is the rounded benchmark times
                                        // the two-decimal discount and the adjust rate. For
                                        // example, 1200 × 0.85 × 1.0 = 1020.00, with no short rate
                                        // applied.
                                        dblNewDisCount = Str.round(dblNewDisCount, 2);
                                        dblNewPremium = Str.round(dblBenchMarkPremium, 2)
                                                * dblNewDisCount * dblNewAdjustRate; // 计算新的保费

                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - 老的短期费率 ==" + dblOldShortRate);
                                        }

                                        dblNewPremium = Str.round(dblNewPremium, 2);
                                        // The end date and hour come from the new policy row, so a
                                        // changed end date is counted in the remaining days.
                                        EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                                .getEndDate());
                                        EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                                .getEndHour());

                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - dblNewPremium ==" + dblNewPremium);
                                        }
                                        strShortRateFlag = "2";
                                        // Remaining liability days from the effective time to the
                                        // kind's end. The short-rate flag is fixed to "2", so only
                                        // the day-based short rate below is used.
                                        int noDutyDays = pubtools.getDayMinus(ValidDate, ValidHour,
                                                EndDate, EndHour);

                                        if (strShortRateFlag.equals("1")) {
                                            int intMonth = pubtools.getMonthMinus(ValidDate,
                                                    ValidHour,
                                                    EndDate,
                                                    EndHour);
                                            if (intMonth < 0) {
                                                if (prpCitemKindSchema.getFlag().length() > 1) {
                                                    iBLPolicy.getBLPrpCitemKind().getArr(i)
                                                            .setFlag(prpCitemKindSchema
                                                                    .getFlag()
                                                                    .substring(
                                                                            1,
                                                                            prpCitemKindSchema
                                                                                    .getFlag()
                                                                                    .length()));
                                                } else {
                                                    iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag("");
                                                }
                                                continue; // 继续下一个险别
                                            }
                                            dblShortRate = pubtools.getShortRate("0503",
                                                    ValidDate,
                                                    ValidHour,
                                                    EndDate,
                                                    EndHour,
                                                    strShortRateFlag);
                                        }
                                        // This day-based short rate is stored on the row and
                                        // scales the M shares. The premium change itself uses
                                        // noDutyDays / 365 instead.
                                        if (strShortRateFlag.equals("2")) { // 天
                                            dblShortRate = pubtools.getShortRate("0503",
                                                    ValidDate,
                                                    ValidHour,
                                                    EndDate,
                                                    EndHour,
                                                    strShortRateFlag);
                                            if (logger.isDebugEnabled()) {
                                                logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - devtwo --dblShortRate ==" + dblShortRate);
                                            }
                                        }
                                        if (strShortRateFlag.equals("3")) {
                                            dblShortRate = 100;
                                        } // 年
                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - devtwo -MMMM- dblShortRate ==" + dblShortRate);
                                        }

                                        // 变化保费按未了责任天数计算
                                        dblChgPremium = ((dblNewPremium - dblOldPremiumTem)
                                                * noDutyDays / 365.0);

                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - devtwo -MMMM- dblChgPremium ==" + dblChgPremium);
                                        }
                                        // For example, a new annual premium of 1020.00, an old
                                        // base of 990.00 and 146 remaining days give 30 × 146 /
                                        // 365 = 12.00. A lower new premium gives a negative
                                        // change.
                                        dblChgPremium = Str.round(dblChgPremium, 2);

                                        // The total is the old policy premium plus the change. For
                                        // example, 990.00 + 12.00 = 1002.00, rounded to two
                                        // decimals by the format and parse round trip and by
                                        // Str.round.
                                        dblPremium = Str.round(Double.parseDouble(idecimalFormat
                                                .format(dblOldPremium + dblChgPremium)), 2); // 总保费
                                        // All four results from premiumCal are written only when
                                        // the kind changed. An unchanged kind keeps its old
                                        // benchmark, base premium and period.
                                        prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                                        prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                                        prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                                        prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                                        prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                                        prpCitemKindSchema.setPremium(dblPremium + "");
                                        iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);

                                        if (kindCode.equals("G")) {
                                            rateOfM = 0.2;
                                        } else {
                                            rateOfM = 0.15;
                                        }

                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - kindCode ==" + kindCode);
                                        }

                                        // For example, with a new premium of 1020 and a short rate
                                        // of 40, entering M adds 1020 × 0.40 × 0.15 = 61.20.
                                        // Leaving M with an old premium of 990 adds 990 × 0.60 ×
                                        // 0.15 = 89.10. Staying adds 15% of the new total.
                                        if (FlagM && FlagMOld) {
                                            dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                        }
                                        if (FlagM && !FlagMOld) {
                                            dblPremium = dblNewPremium * dblShortRate / 100;
                                            dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                        }
                                        if (!FlagM && FlagMOld) {
                                            dblPremium = dblOldPremium * (1 - dblShortRate / 100);
                                            dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                        }
                                    }

                                    if (logger.isDebugEnabled()) {
                                        logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ****批改***** U *********** end *******************");
                                    }
                                }
                            }
                                // Surrender (B): the premium is cut back for the remaining days.
                                // Flags longer than 5 characters only take the fee path on a 6th
                                // character of "y".
                                if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B")){ // 退保
                                    if (logger.isDebugEnabled()) {
                                        logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ****批改***** B ***********begin*******************");
                                    }
                                    // Since the short-rate flag is set to "2" here, the year
                                    // branch below is not taken and the refund is pro rata by
                                    // days.
                                    strShortRateFlag = "2";
                                    // An empty list of newly computed factors is passed, so for a
                                    // B row only the factors entered on the endorsement (types "2"
                                    // and "1") reach the policy and decide the discount.
                                    discountRelation(prpCitemKindSchema,
                                            new BLPrpCprofitDetail(),
                                            blPrpCprofitDetailOld,
                                            iBLPolicy,
                                            iBLEndorse);
                                    // Flags of up to five characters take the day-based refund.
                                    // Longer flags take the fee path, which changes the row only
                                    // when the sixth character is "y".
                                    if (prpCitemKindSchema.getFlag().length() <= 5) {
                                        int imonth = 0;
                                        int dutyDays = 0;
                                        // 求出短期费率
                                        StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                                .getStartDate());
                                        // The start date and hour come from the new policy row,
                                        // but the end comes from the old row. A shortened end date
                                        // therefore does not reduce the refund.
                                        StartHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                                .getStartHour());
                                        // The end date and amount come from the matching old item
                                        // kind. If no old kind matches, EndDate keeps its earlier
                                        // value.
                                        for (int j = 0; j < iPrpCitemKindOld.getSize(); j++){ // 从原险别中得到终止日期和保额
                                            if (iPrpCitemKindOld.getArr(j).getItemKindNo()
                                                    .equals(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                                            .getItemKindNo())) {
                                                EndDate = new Date(iPrpCitemKindOld.getArr(j).getEndDate());
                                                EndHour = Integer.parseInt(iPrpCitemKindOld.getArr(j)
                                                        .getEndHour());
                                                dbAmount = Double.parseDouble(ChgData
                                                        .chgStrZero(iPrpCitemKindOld.getArr(j).getAmount()));
                                            }
                                        }

                                        // For example, a term of 365 days with 100 days left after
                                        // the effective time gives dblInsuredDays = 365 and
                                        // dutyDays = 100.
                                        dblInsuredDays = pubtools
                                                .getDayMinus(StartDate, StartHour, EndDate, EndHour);
                                        dutyDays = pubtools
                                                .getDayMinus(ValidDate, ValidHour, EndDate, EndHour);

                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ***********   未了责任天数  ********8" + dutyDays);
                                        }

                                        if (strShortRateFlag.equals("3")) { // 年
                                            dblChgPremium = dblOldPremium * (-1);
                                        } else {

                                            if (logger.isDebugEnabled()) {
                                                logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - *********   haha  这里了*****");
                                            }
                                            if (prpCitemKindSchema.getKindCode().equals("A")) {
                                                // The claim lookup is keyed by the row's policy
                                                // number and item-kind number. It runs inside this
                                                // method's transaction but on its own Claim object.
                                                dbSumRealPayA = claim.getSumRealPayA(
                                                        prpCitemKindSchema.getPolicyNo(),
                                                        prpCitemKindSchema.getItemKindNo());
                                                // Guards against division by zero. No amount or no
                                                // claim payment gives a payout ratio of 1.
                                                if (dbAmount ==0||dbSumRealPayA ==0) // 防止除数为零
                                                {
                                                    dbRealPayRate=1;
                                                }
                                                else{
                                                dbRealPayRate = (1 - (dbSumRealPayA / dbAmount));
                                                }
                                                // The refund is the old premium for the remaining
                                                // days over 365. For example, 730 with 100 days left
                                                // gives -200.00 and a new premium of 530.00. The
                                                // payout ratio computed for A does not enter this
                                                // amount.
                                                dblChgPremium = dblOldPremium * dutyDays / 365.0* (-1);

                                            } else {
                                                dblChgPremium = dblOldPremium * dutyDays / 365.0* (-1);
                                            }

                                        }
                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ***********  变化保费   ********  " + dblChgPremium);
                                        }

                                        // An int divided by a double gives a fractional result.
                                        // For example, 100 / 365 × 100 ≈ 27.40 is stored as the
                                        // row's short rate.
                                        dblShortRate = dutyDays / dblInsuredDays * 100;

                                        // Dates are compared by their string forms together with
                                        // the hour, so a surrender effective at the exact start
                                        // time is recorded as a full-term short rate of 100.
                                        if (StartDate.toString().equals(ValidDate.toString()) && StartHour == ValidHour) {
                                            dblShortRate = 100;
                                        } // 若退保时为全退，则设短期费率为100
                                        // A surrender never adds premium. A positive change, from
                                        // negative remaining days, is clamped to 0.
                                        if (dblChgPremium > 0) {
                                            dblChgPremium = 0;
                                        }

                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ****dblOldPremium***** 的保费  ***********"
                                                            + dblOldPremium);
                                        }

                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ****dblChgPremium******的保费  ***********"
                                                            + dblChgPremium);
                                        }

                                        // The remaining premium is the old premium plus the
                                        // negative change. For example, 730 − 200 = 530.
                                        dblPremium = dblOldPremium + dblChgPremium; // 总保费

                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ****dblPremium***B***的保费  ***********"
                                                            + dblPremium);
                                        }

                                        // Only this surrender path and the fee path set ChgPremium
                                        // on the row. The premium is stored in Double.toString
                                        // form.
                                        prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                                        prpCitemKindSchema.setAmount("0");
                                        prpCitemKindSchema.setPremium(dblPremium + "");
                                        // On surrender the kind ends on the effective date and its
                                        // amount becomes 0.
                                        prpCitemKindSchema.setEndDate(ValidDate + ""); // 退保时终止日期为生效日期
                                        prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));
                                        iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                                    } else {

                                        // With a sixth flag character other than "y", the row
                                        // keeps all its values, including its amount and end date.
                                        if (prpCitemKindSchema.getFlag().substring(5, 6).equals("y")) { // 有手续费
                                            if (logger.isDebugEnabled()) {
                                                logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - **********   有手续费哦  ********");
                                            }
                                            // When the fee applies, 3% of the old premium is kept.
                                            // For example, old 1000 gives a change of -970 and a
                                            // premium of 30.
                                            dblChgPremium =((dblOldPremium-dblOldPremium*3/100)*-1);// 手续费
                                            dblPremium = dblOldPremium + dblChgPremium; // 总保费

                                            prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                                            prpCitemKindSchema.setAmount("0");
                                            prpCitemKindSchema.setPremium(dblPremium + "");
                                            prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));
                                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                                        } // end if
                                    }// end if

                                    // G rows put 20% into M and all other kinds 15%, the same
                                    // split as in the repricing paths.
                                    if (kindCode.equals("G")) {
                                        rateOfM = 0.2;
                                    } else {
                                        rateOfM = 0.15;
                                    }

                                    if (logger.isDebugEnabled()) {
                                        logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - kindCode ==" + kindCode);
                                    }

                                    // A surrendered kind contributes to M only if it was in M on
                                    // the old policy, and only with what remains of its premium.
                                    if (FlagMOld) {
                                        dblPremiumM = dblPremiumM + dblPremium * rateOfM;
                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ************  M险别的保费  ***********" + dblPremiumM);
                                        }

                                        if (logger.isDebugEnabled()) {
                                            logger.debug("premiumCalShell(BLPolicy, BLEndorse, BLPrpCitemKind) - ************  M险别的保费  **dblPremium**" + dblPremium);
                                        }

                                    }
                                }
                        } // end if
                    }
                } // end for
                  // 更改M险的保费
            if (prpCitemKindSchemaM != null) {
                // After an endorsement the M row's premium and benchmark are replaced by the sum
                // of the shares gathered above. They are not adjusted by a change.
                prpCitemKindSchemaM.setPremium(dblPremiumM + "");
                prpCitemKindSchemaM.setBenchMarkPremium(dblPremiumM + "");

                     iBLPolicy.getBLPrpCitemKind().setArr(indexOfM, prpCitemKindSchemaM);
                     }
            }

        // OldEndorType only gains ",05" from a changed U or blank row. When it differs from the
        // original type, this write replaces whatever the header holds now, including any ",05"
        // that discountRelation appended. When it is equal, the header keeps those appends.
        if (!OldEndorType.equals(strEndorType)) // 填入批改后的endortype
            iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(OldEndorType);
        // Period change (01): each priced kind is moved to the policy's end date. Old kinds are
        // matched by position i, so both lists must have the same order and length.
        if (strEndorType.equals("01")) {
            // This step runs only when the type is exactly "01", after any repricing above, and it
            // walks every row again in list order.
            for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                prpCitemKindSchema = new PrpCitemKindSchema();
                prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                if (prpCitemKindSchema.getFlag().length() < 6
                        || !prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {
                    // For a type of 01, discountRelation copies the endorsement's type-"2" factors
                    // and its flipped type-"1" factors to the policy. It leaves the row's
                    // discount, flag and the endorsement type unchanged.
                    discountRelation(prpCitemKindSchema,
                                    new BLPrpCprofitDetail(),
                            blPrpCprofitDetailOld,
                            iBLPolicy,
                            iBLEndorse);

                    // The new term runs from the row's own start date to the policy main row's end
                    // date, and the row's end date is moved to match.
                    NewStartDate = new Date(prpCitemKindSchema.getStartDate());

                    NewEndDate = new Date(
                            iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
                    prpCitemKindSchema.setEndDate(iBLPolicy.getBLPrpCmain().getArr(0)
                        .getEndDate()); // 终止日期改为保单终止日期
                    // Old rows are read by position i, so an old list that is shorter than the new
                    // one throws here.
                    OldStartDate = new Date(iPrpCitemKindOld.getArr(i)
                            .getStartDate());
                    OldEndDate = new Date(iPrpCitemKindOld.getArr(i).getEndDate());
                    dblOldPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i)
                            .getPremium()); // 老的保费
                    dblOldBenchMarkPremium = Double
                            .parseDouble(iPrpCitemKindOld.getArr(i)
                                    .getBenchMarkPremium());// 老的标准保费

                    // Both terms are counted from hour 0 to hour 24, so only whole dates decide
                    // whether the period grew or shrank.
                    dblNewInsuredDays = pubtools.getDayMinus(NewStartDate,
                            0,
                            NewEndDate,
                            24);
                    dblOldInsuredDays = pubtools.getDayMinus(OldStartDate,
                            0,
                            OldEndDate,
                            24); // 得到老投保天数
                    strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                    strNewShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                    strOldShortRateFlag = iPrpCitemKindOld.getArr(i).getShortRateFlag();

                        double dbldutyDays = 0;
                        // Empty discount or adjust strings become 0 through chgStrZero, which
                        // makes any extension charge 0.
                        dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema
                                .getDiscount()));
                        dblNewAdjustRate = Double.parseDouble(ChgData
                                .chgStrZero(prpCitemKindSchema.getAdjustRate()));

                        // If the period is longer, the short-rate difference (new term minus old
                        // term, by days) is charged on top of the current premium. For example,
                        // benchmark 1000, discount 1 and adjust 1 with the short rate going from
                        // 80 to 100 add 200.
                        if (dblNewInsuredDays > dblOldInsuredDays) // 保险期间延长
                        {
                            dblShortRate = pubtools.getShortRate("0503",
                                    NewStartDate,
                                    0,
                                    NewEndDate,
                                    24,
                                    "2")
                                    - pubtools.getShortRate("0503",
                                            OldStartDate,
                                            StartHour,
                                            OldEndDate,
                                            24,
                                            "2");
                            dblPremium = Double.parseDouble(prpCitemKindSchema.getPremium())
                                    + (Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium())
                                            * dblNewDisCount * dblNewAdjustRate * dblShortRate / 100);

                            // The extension is added to the premium already on the row, and
                            // ChgPremium is left as it was.
                            prpCitemKindSchema.setPremium(String.valueOf(dblPremium));
                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                    } else { // 保险期间缩短
                        // When the short-rate flag is not "2", the row's stored short rate is used
                        // as is. A stored 100 then gives a change of 0, and the premium stays the
                        // old one.
                        dblShortRate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i)
                                .getShortRate());
                        if (prpCitemKindSchema.getShortRateFlag().equals("2")) { // 短期费率按天数计算时
                            dbldutyDays = pubtools.getDayMinus(NewStartDate,
                                    0,
                                    NewEndDate,
                                    24);
                            // If the period is shorter, with the day-based short rate, the rate is
                            // new days over old days. For example, 300 of 365 gives about 82.19,
                            // and the premium becomes the old premium times that rate, never more
                            // than the old one.
                            dblShortRate = dbldutyDays / dblOldInsuredDays * 100;
                            prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                        }

                        // For example, an old premium of 1000 with a short rate of 82.19 gives a
                        // change of −(1000 − 821.90) = −178.10 and a premium of 821.90.
                        dblChgPremium = ((dblOldPremium - dblOldPremium * dblShortRate / 100) * (-1));
                        if (dblChgPremium > 0) {
                            dblChgPremium = 0;
                        }
                        // Shortening only ever lowers the premium: the clamp above turns any
                        // positive change into 0.
                        dblPremium = dblOldPremium + dblChgPremium; // 总保费

                        prpCitemKindSchema.setPremium(String.valueOf(dblPremium));
                        iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                    }
                }
            }
        }
            // The transaction covers all the rate and profit lookups. Any failure rolls back and
            // rethrows, and the pool is closed on every path.
            dbpool.commitTransaction();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        // The policy is returned after the commit and the close in finally. On failure the
        // exception is rethrown instead, after the rollback.
        return iBLPolicy;
    } // end premiumCalShell

    /**
     * 标准保费的计算框架，按险别代码调用具体险别的计算公式
     *
     * @param iPremPrpMainSchema
     *            PremPrpMainSchema 保单主表
     * @param iPremPrpItemCarSchema
     *            PremPrpItemCarSchema 车辆情况表
     * @param iPremPrpItemKindSchema
     *            PremPrpItemKindSchema 当前要计算保费的险别的要素
     * @param iPremRateSchema
     *            PremRateSchema 当前险别的费率
     * @param premRateSchemaCurr
     *            PremRateSchema 当前限额的费率
     * @param premRateSchemaPrior
     *            PremRateSchema 原限额的费率
     * @return PremCalKindSchema 计算结果
     */
    public PremCalKindSchema premiumCal(PremPrpMainSchema iPremPrpMainSchema,
            PremPrpItemCarSchema iPremPrpItemCarSchema,
            PremPrpItemKindSchema iPremPrpItemKindSchema,
            PremRateSchema iPremRateSchema,
            PremRateSchema premRateSchemaCurr,
            PremRateSchema premRateSchemaPrior) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        double dblPremiumB = 0;
        PremCalKindSchema premCalKindSchema = null;
        // A new formula object is created on every call, so premiumCal keeps no state between
        // rows.
        PremCalCarKindA premCalCarKind = new PremCalCarKindA();
        premCalKindSchema = new PremCalKindSchema();
        if (logger.isDebugEnabled()) {
            logger.debug("premiumCal(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema, PremRateSchema) - 标准保费计算" + iPremPrpItemKindSchema.getKindCode());
        }
        // The dispatch uses the trimmed kind code of the item-kind model, which A rows with a
        // deductible have already switched to "Q". Codes not listed fall through to the generic
        // formula. The Curr/Prior rates for B2/B3 are accepted but not passed to any formula here.
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("A")){
            // 车损{A}
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindA(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("B")) {
            // 三者{B}
            if (logger.isDebugEnabled()) {
                logger.debug("premiumCal(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema, PremRateSchema) - --------------------------------测试Ａ款三者B-------");
            }
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindB(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
         } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("G")) {
            // 货物{G}
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindG(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("F")) {
            // 司机乘客{F}
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindF(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("L")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindL(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("C7")) {
            // 司机人数{C7}
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindC7(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("U")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindU(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("NX")) {
            // 消费含(车损){NX}
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindNX(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("NY")) {
            // 混合附加{NY}
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindNY(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("P")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindP(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("X3")) {
            // 附加精神损失{X3}
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindX3(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("S")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindS(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("M")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindM(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("K16")) {
            // 指定修理厂
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindK16(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("K2") || iPremPrpItemKindSchema.getKindCode().trim().equals("A1")) {
            // 绝对免赔
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindK2(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        } else {
            // Besides codes with no formula of their own, this branch also receives A rows that
            // carry a deductible, because their model code is "Q" by the time premiumCal runs.
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindOther(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        }
        // Callers read the rate, benchmark premium, base premium and rate period of this result
        // directly, without a null check.
        return premCalKindSchema;
    } // end premiumCal

    /**
     * 批改时根据具体情况对折扣等及其关联因子重新指定
     */
    private void discountRelation(PrpCitemKindSchema prpCitemKindSchema,
            BLPrpCprofitDetail blPrpCprofitDetail, BLPrpCprofitDetail blPrpCprofitDetailOld,
            BLPolicy iBLPolicy, BLEndorse iBLEndorse) throws Exception {
        // Rebuilds one kind's profit factors and discount during an endorsement. Endorsement
        // factors, freshly computed factors and old policy factors are merged into the policy's
        // profit detail list, and the discount is the product of the chosen factors. Afterwards
        // the row's discount and flag, the endorsement type and the policy's profit summary are
        // updated unless the type is 01 or 21.
        int i = 0;
        int j = 0;
        int n = 0;
        double dDiscount = 1.0;
        BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();
        BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();
        PrpCprofitDetailSchema prpCprofitDetailSchema = null;
        PrpPprofitDetailSchema prpPprofitDetailSchema = null;
        // The endorsement's own profit details are the source for type-"2" factors, and for
        // type-"1" factors on surrenders and period changes.
        blPrpPprofitDetail = iBLEndorse.getBLPrpPprofitDetail();
        dDiscount = 1;
        // Company-level (type "2") factors entered on the endorsement for this kind are copied to
        // the policy with their rate flipped to 1 minus the entered value.
        for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
            prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
            // Item-kind numbers are compared trimmed, so padding on either side does not prevent a
            // match.
            if (prpCitemKindSchema.getItemKindNo().trim().equals(prpPprofitDetailSchema.getItemKindNo()
                            .trim())
                    && prpPprofitDetailSchema.getProfitType().trim().equals("2")) { // 公司级别利润率
                prpCprofitDetailSchema = getPrpCprofitDetailSchema(prpPprofitDetailSchema);
                // The converted schema, which holds 1 minus the entered rate, is handed to the
                // policy's profit list for this kind.
                iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
            }
        }
        // 车型校正因子(C23)保留原保单中的值
        PrpCprofitDetailSchema prpCprofitDetailSchemaAdd = null;
        // These hold the old C23 entry found for this kind and the new entry that gets removed.
        // The flags record whether an old C23 exists.
        PrpCprofitDetailSchema prpCprofitDetailSchemaRemove = null;
        boolean hasModelcodeProfitOld = false;
        boolean hasMultiRiskRateProfitOld = false;
        boolean hasMultiRiskRateProfitNew = false;
        PrpCprofitDetailSchema prpCprofitDetailSchemaTemp = new PrpCprofitDetailSchema();
        // This requeries the old profit details from the database by policy number and discards
        // whatever the caller passed in. The policy number has its quotes doubled before going
        // into the condition.
        blPrpCprofitDetailOld.query(""
                + "  policyno='"
                + quoteSqlLiteral(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo())
                + "'");
        // 'U'只适合未退保的批改
        if ((prpCitemKindSchema.getFlag().substring(0, 1).equals(" ") || prpCitemKindSchema.getFlag()
                .substring(0, 1).equals("U")) && !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType()
                .equals("01")) {

            // The vehicle-type correction factor C23 is kept from the old policy. A freshly
            // computed C23 for this kind is removed, and the old one is added back with its rate
            // scaled ×100 to 4 decimals.
            for (n = 0; n < blPrpCprofitDetailOld.getSize(); n++) {
                // If no old C23 matches, this variable holds the last entry examined, but
                // hasModelcodeProfitOld stays false, so nothing is added back.
                prpCprofitDetailSchemaAdd = blPrpCprofitDetailOld.getArr(n);
                if (prpCitemKindSchema.getItemKindNo().trim().equals(prpCprofitDetailSchemaAdd.getItemKindNo().trim())
                        && prpCprofitDetailSchemaAdd.getProfitType().trim().equals("1")
                        && prpCprofitDetailSchemaAdd.getProfitCode().trim().equals("C23")) {
                    hasModelcodeProfitOld = true;
                    break;
                }
            }

            // Only the first new C23 entry for this kind is removed, because of the break.
            for (j = 0; j < blPrpCprofitDetail.getSize(); j++) {
                prpCprofitDetailSchemaRemove = blPrpCprofitDetail.getArr(j);
                if (prpCitemKindSchema.getItemKindNo().trim().equals(prpCprofitDetailSchemaRemove.getItemKindNo().trim())
                        && prpCprofitDetailSchemaRemove.getProfitType().trim().equals("1")
                        && prpCprofitDetailSchemaRemove.getProfitCode().trim().equals("C23")) {
                    blPrpCprofitDetail.remove(j);
                    break;
                }
            }
            if (hasModelcodeProfitOld) {
                // Temp is the old list's own entry, not a copy, so the ×100 scaling changes that
                // entry in place. For example, a stored 0.95 becomes "95.0" before it is added to
                // the new list.
                prpCprofitDetailSchemaTemp = prpCprofitDetailSchemaAdd;
                prpCprofitDetailSchemaTemp.setProfitRate(Str.round((Double.parseDouble(ChgData
                        .chgStrZero(prpCprofitDetailSchemaAdd.getProfitRate()))) * 100, 4)
                        + "");
                blPrpCprofitDetail.setArr(prpCprofitDetailSchemaTemp);

            }
        }

        // 追加、变更及未变更的险别：重新计算折扣
        if ((prpCitemKindSchema.getFlag().substring(0, 1).equals("I")
                || prpCitemKindSchema.getFlag().substring(0, 1).equals(" ") || prpCitemKindSchema.getFlag()
                .substring(0, 1).equals("U")) && !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType()
                .equals("01")) {
            // Every type-"1" factor of this kind is marked as chosen and multiplied in. For
            // example, rates of 10 and 5 give 0.90 × 0.95 = 0.855.
            for (j = 0; j < blPrpCprofitDetail.getSize(); j++) {
                // Only type-"1" factors for this item kind count. They are marked as chosen on the
                // policy and each one multiplies into dDiscount, rounded to four decimals.
                prpCprofitDetailSchema = blPrpCprofitDetail.getArr(j);
                if (prpCitemKindSchema.getItemKindNo().trim().equals(prpCprofitDetailSchema.getItemKindNo()
                            .trim())
                        && prpCprofitDetailSchema.getProfitType().trim().equals("1")) {
                    prpCprofitDetailSchema.setChooseFlag("1"); // 置chooseflag为1
                    iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                    dDiscount = dDiscount * Str.round(1 - Double.parseDouble(ChgData
                                    .chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100, 4);
                    dDiscount = Str.round(dDiscount, 4);
                }
            }
            // 原保单中的C10、C11、C13、C14、C99折扣因子
            for (j = 0; j < blPrpCprofitDetailOld.getSize(); j++) {
                // These old factors count only for risk code 0501 and type "1". They are taken
                // from the list that was just requeried.
                prpCprofitDetailSchema = blPrpCprofitDetailOld.getArr(j);
                if (prpCitemKindSchema.getItemKindNo().trim().equals(prpCprofitDetailSchema.getItemKindNo()
                            .trim())
                        && prpCitemKindSchema.getRiskCode().equals("0501")
                        &&
                        (prpCprofitDetailSchema.getProfitCode().equals("C10")
                                || prpCprofitDetailSchema.getProfitCode().equals("C11")
                                || prpCprofitDetailSchema.getProfitCode().equals("C13")
                                || prpCprofitDetailSchema.getProfitCode().equals("C14") || prpCprofitDetailSchema.getProfitCode()
                                .equals("C99"))
                        && (prpCprofitDetailSchema.getProfitType().trim().equals("1"))) {
                prpCprofitDetailSchema.setChooseFlag("1"); // 置chooseflag为1
                // The stored rate is flipped and scaled, so 0.10 becomes 90.0, and the discount
                // then multiplies by 90 / 100 = 0.90.
                prpCprofitDetailSchema.setProfitRate((Str.round((1 - Double.parseDouble(ChgData
                        .chgStrZero(prpCprofitDetailSchema.getProfitRate())))
                        * 100, 4))
                        + "");
                iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                dDiscount = dDiscount * Str.round(Double.parseDouble(ChgData
                                .chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100, 4);
                dDiscount = Str.round(dDiscount, 4);
                }
            }
        } else {
            // Surrenders and period changes take the factors straight from the endorsement,
            // flipped to (1 - rate) × 100, without the linked recalculation.
            if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B") || iBLEndorse.getBLPrpPhead().getArr(0)
                    .getEndorType().equals("01")) {
                // 对于退保，直接从批单的折扣因子中取，不进行关联处理
                for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
                    prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
                    if (prpCitemKindSchema.getItemKindNo().trim().equals(prpPprofitDetailSchema.getItemKindNo()
                                .trim())
                            && prpPprofitDetailSchema.getProfitType().trim().equals("1")) {
                        // The converted schema already holds 1 minus the entered rate, and the
                        // next step flips it again. An entered 0.15 becomes 0.85, then (1 − 0.85)
                        // × 100 = 15.0, which contributes 1 − 15 / 100 = 0.85 to the discount.
                        prpCprofitDetailSchema = getPrpCprofitDetailSchema(prpPprofitDetailSchema);
                        prpCprofitDetailSchema.setChooseFlag("1"); // 置chooseflag为1
                        // The rate is rounded to four decimals, so small binary errors such as
                        // 0.15000000000000002 × 100 end up as 15.0.
                        prpCprofitDetailSchema.setProfitRate(Str.round((1 - Double
                                .parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate())))
                                * 100, 4)
                                + "");

                        iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                        if (prpCprofitDetailSchema.getChooseFlag().trim().equals("1")) {
                            dDiscount = dDiscount * Str.round(1 - Double.parseDouble(ChgData
                                            .chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100, 4);
                            dDiscount = Str.round(dDiscount, 4);
                        }
                        // For type 21 the rate keeps the value as entered on the endorsement,
                        // after it has already been counted in the discount above.
                        if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")) {
                            // For type 21 the schema keeps the endorsement's entered rate, for
                            // example 0.15, after 15.0 has already been used in the discount
                            // product above.
                            prpCprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate()); // 保留批单录入的折扣率
                        }
                    } // end if
                } // end for
            } // end if 退保

        }

        // Types 01 and 21 leave the discount, the flag and the endorsement type untouched.
        if (!iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")
                && !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")) { // 退保的折扣率不再受计算关联影响
            // dDiscount stays 1.0 when no factor matched, so a kind with no chosen factors is
            // compared against a discount of 1.
            dDiscount = Str.round(dDiscount, 4);
            // Differences of 0.0002 or less count as no change, to absorb the rounding at 4
            // decimals. Only unchanged kinds (blank first flag character) are promoted to U. An
            // empty flag gives "" at substring(0,1) and passes the test.
            if (Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) -
            		dDiscount) > 0.0002 && (prpCitemKindSchema.getFlag().substring(0,1).equals("")||prpCitemKindSchema.getFlag().substring(0,1).equals(" "))) {
                // For example, a stored discount of 0.90 against a recomputed 0.855 differs by
                // 0.045, so a flag of " 0000" becomes "U0000". Flags that already start with I, U
                // or B are left alone.
                prpCitemKindSchema.setFlag("U" + prpCitemKindSchema.getFlag().substring(1));
            }
            // 批单类型置成责任调整
            if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("05") < 0
                    && iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("21") < 0) {
                // The type gains ",05" unless it already contains 05 or 21. For example, "02"
                // becomes "02,05". This runs on every call that reaches this section, whether or
                // not the discount changed.
                iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType()
                        + ",05");
            }

            if (Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) -
            		dDiscount) > 0.0002) {
                // The new discount is stored in Double.toString form, for example "0.855", only
                // when it differs by more than 0.0002.
                prpCitemKindSchema.setDiscount(dDiscount + "");
            }

            // The per-kind discount in the policy profit summary is kept in step with the
            // recomputed discount.
            for (j = 0; j < iBLPolicy.getBLPrpCprofit().getSize(); j++) {
                // Only summary rows of profit type "1" for the same trimmed item-kind number are
                // updated, and only when their discount differs by more than the same 0.0002
                // tolerance.
                if (iBLPolicy.getBLPrpCprofit().getArr(j).getItemKindNo().trim().equals(prpCitemKindSchema.getItemKindNo()
                        .trim())
                        && iBLPolicy.getBLPrpCprofit().getArr(j).getProfitType().trim().equals("1")) {
                    if (Math.abs(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCprofit()
                    		.getArr(j).getDiscount())) - dDiscount) > 0.0002) {
                        iBLPolicy.getBLPrpCprofit().getArr(j).setDiscount(dDiscount + "");
                    }
                }
            }
        } // end if
    }

    /**
     * Doubles every single quote so the value can sit inside a single-quoted SQL literal. null is
     * returned as null.
     */
    private static String quoteSqlLiteral(String value) {
        if (value == null) {
            return null;
        }
        // Each single quote becomes two. For example, AB'12 becomes AB''12, which stays one
        // literal inside the single-quoted policy number condition.
        return value.replace("'", "''");
    }

    /**
     * 由批单的费率因子明细生成保单的费率因子明细，利润率取1减去原值
     */
    public PrpCprofitDetailSchema getPrpCprofitDetailSchema(PrpPprofitDetailSchema prpPprofitDetailSchema) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
        // Any exception while copying is logged and swallowed, so the caller gets a schema holding
        // only the fields set before the failure. A null or empty endorsement profit rate, for
        // instance, stops at the ProfitRate line and leaves ChooseFlag and Flag unset.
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
            // This stores 1 minus the endorsement rate. For example, 0.15 becomes 0.85.
            prpCprofitDetailSchema.setProfitRate((1 - Double.parseDouble(prpPprofitDetailSchema.getProfitRate()))+ "");
            prpCprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());
            prpCprofitDetailSchema.setFlag(prpPprofitDetailSchema.getFlag());

        } catch (IndexOutOfBoundsException iobe) {
            logger.error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)", iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)", npe);
        } catch (Exception e) {
          logger.error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)", e);
        }
        // The schema is returned even after a caught exception, so callers cannot tell a partial
        // copy from a full one.
        return prpCprofitDetailSchema;
    }

    /**
     * 使用调用方传入的连接计算投保单保费
     *
     */
    public BLProposal premiumCalShell(DbPool dbpool, BLProposal iBLProposal)
            throws IndexOutOfBoundsException, NullPointerException, Exception {

        // Prices a proposal row by row like the first proposal overload, but with the 07-series
        // settle, rate and profit helpers and on a pool supplied by the caller. It does not begin
        // a transaction itself. At the end it commits the given pool, or rolls it back on failure,
        // and closes it on every path.
        String strMakeCom = "";
        String factorType = "";
        String kindCode = "";
        String riskCode = "";
        String validDate = "";
        String DistountControlFlag = "";

        double dblBenchMarkPremium = 0;
        double dblShortRate = 0;
        double dblDisCount = 0;
        double dblAdjustRate = 0;
        double dblPremium = 0;

        double dblDeductibleRate = 1;

        double dblAmount = 0;

        double dblPremiumM = 0;
        PremPrpMainSchema premPrpMainSchema = null; // 主表Model
        PremPrpInsuredSchema premPrpInsuredSchema = null; // 被保人表Model
        PremPrpItemKindSchema premPrpItemKindSchema = null; // 险别表Model
        PremCalKindSchema premCalKindSchema = null;
        PremPrpItemCarSchema premPrpItemCarSchema = null; // 车辆明细表
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PrpTitemKindSchema prpTitemKindSchema = null; // 险别表Model
        PrpTitemKindSchema prpTitemKindSchemaM = null;
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremRateSchema premRateSchema = null;
		PremRateSchema premRateSchemaQ = null;
        		 PremRateSchema premRateSchemaCurr = null;
	 PremRateSchema premRateSchemaPrior = null;

        PremCalCarSettle07 premCalCarSettle = new PremCalCarSettle07();
        PremRate07 premRateNew = new PremRate07();
        BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();

        boolean FlagM = false;
        String ItemKindFlag = "";
        int indexOfM = 0;
        double rateOfM = 1.0;
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        TMotorcadeSchema prpTMotorcadeSchema = null;

        // Only the first fleet row is passed to the profit lookup. Without fleet rows, null is
        // passed.
        if (iBLProposal.getBLTMotorcade().getSize() > 0) {
            prpTMotorcadeSchema = iBLProposal.getBLTMotorcade().getArr(0);
        }

        String discountGroup = ""; // 车型评级
        int driverCount = 0; // 司机个数
        double rateOfA = 0.00;

        // No transaction is begun here. The commit and rollback below act on whatever state the
        // caller's pool is in.
        try {

            // The first main row's make company and operate date key every lookup, with the
            // operate date used as the valid date.
            strMakeCom = iBLProposal.getBLPrpTmain().getArr(0).getMakeCom();
            validDate = iBLProposal.getBLPrpTmain().getArr(0).getOperateDate();
            // 取得主表
            premPrpMainSchema = premCalCarSettle.getPrpTMainSchema(iBLProposal);
            // The models are built once and shared by every row, so the totals set on the main
            // model inside the loop carry into later rows.
            premPrpItemCarSchema = premCalCarSettle.getPrpTitemCarSchema(iBLProposal); // 取得车辆明细表
            premPrpInsuredSchema = premCalCarSettle.getPrpTinsuredSchema(iBLProposal); // 取得被保人

            premPrpItemCarExtSchema = premCalCarSettle.getPrpTitemCarExtSchema(iBLProposal);
            // The driver count both gates the driver lookup and is passed to every profit lookup.
            driverCount = premCalCarSettle.getTdriverCount(iBLProposal);

            // The 18th character of OthFlag (index 17) picks the discount floor used below: "0"
            // gives a 0.70 floor and anything else gives 0.84. This throws if OthFlag is shorter
            // than 18 characters.
            DistountControlFlag = premPrpMainSchema.getOthFlag().substring(17, 18);

            if (driverCount > 0) { // 是否存在司机
                premPrpcarDriverSchema = premCalCarSettle.getPrpTcarDriverSchema(iBLProposal); // 取得司机1
                if (logger.isDebugEnabled()) {
                    logger.debug("premiumCalShell(DbPool, BLProposal) - ---驾驶员－－" + premPrpcarDriverSchema.getDriverName());
                }
            }

            factorType = "1";
            riskCode = premPrpMainSchema.getRiskCode(); // 险种代码

            if (logger.isDebugEnabled()) {
                logger.debug("premiumCalShell(DbPool, BLProposal) - ----------  计算保费开始  --------------------------------");
            }

            // As in the other overloads, rateOfA, discountGroup, the last fetched schema and the M
            // total carry between rows, so list order matters.
            for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {
                FlagM = false;
                dblDeductibleRate = 1;

                // The model is fetched by item-kind number, so a non-numeric number throws and the
                // caller's pool is rolled back and closed.
                premPrpItemKindSchema = premCalCarSettle.getPrpTitemKindSchema(iBLProposal,
                        Integer.parseInt(iBLProposal.getBLPrpTitemKind().getArr(i).getItemKindNo()));
                prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(i);

                ItemKindFlag = iBLProposal.getBLPrpTitemKind().getArr(i).getFlag();

                if (logger.isDebugEnabled()) {
                    logger.debug("premiumCalShell(DbPool, BLProposal) - &&&&&" + ItemKindFlag.length() + "***");
                }
                if (logger.isDebugEnabled()) {
                    // Under debug logging this substring throws if the flag has fewer than 5
                    // characters, before the length check below runs.
                    logger.debug("premiumCalShell(DbPool, BLProposal) - &&&&&" + ItemKindFlag.substring(4, 5) + "***");
                }

                // 险别标志第5位为1时计入M险
				if (ItemKindFlag.length() > 4
						&& ItemKindFlag.substring(4, 5).trim().equals("1")) {
                    FlagM = true;
                }

                kindCode = prpTitemKindSchema.getKindCode();
                // Only the last M row is remembered, and it is filled from the accumulated shares
                // after the loop.
                if (kindCode.trim().equals("M")) {
                    prpTitemKindSchemaM = prpTitemKindSchema;
                    indexOfM = i;
                } else {

					// A sixth flag character of "1" skips the row: it is not repriced and adds
					// nothing to M.
					if (prpTitemKindSchema.getFlag().length() < 6
							|| !prpTitemKindSchema.getFlag().substring(5, 6).equals("1")) {

                        // The five totals on the shared main model are recomputed from the
                        // proposal before each priced row, using this row's kind code and "B".
                        premPrpMainSchema.setPremiumA(premCalCarSettle.getTPremiumMA(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));
                        premPrpMainSchema.setPremiumB(premCalCarSettle.getTPremiumMB(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));
                        premPrpMainSchema.setPremiumG(premCalCarSettle.getTPremiumMG(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));
                        premPrpMainSchema.setPremiumD3(premCalCarSettle.getTPremiumMD3(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));
                        premPrpMainSchema.setPremiumD4(premCalCarSettle.getTPremiumMD4(iBLProposal, premPrpItemKindSchema.getKindCode(), "B"));

                        // B2 and B3 use the two-limit scheme: the current limit is amount plus
                        // value, and the prior limit is the value alone. For example, 50000 and
                        // 20000 give 70000 and 20000.
                        if (kindCode.equals("B2")) {
                            dblAmount = premPrpItemKindSchema.getAmount()
                                    + premPrpItemKindSchema.getValue(); // 包括物损的赔偿限额
                            premPrpItemKindSchema.setAmount(dblAmount); // 包括物损的赔偿限额

                            premRateSchemaCurr = premRateNew.getRate(dbpool,
                                                            strMakeCom,
                                                            riskCode,
                                                           "B",
                                                            factorType,
                                                            validDate,
                                                            premPrpMainSchema,
                                                            premPrpItemCarSchema,
                                                            premPrpInsuredSchema,
                                                            premPrpItemKindSchema);

                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRateNew.getRate(dbpool,
                                                             strMakeCom,
                                                             riskCode,
                                                             "B",
                                                             factorType,
                                                             validDate,
                                                             premPrpMainSchema,
                                                             premPrpItemCarSchema,
                                                             premPrpInsuredSchema,
                                                             premPrpItemKindSchema);

                        } else if (kindCode.equals("B3")) {
                            dblAmount = premPrpItemKindSchema.getAmount()
                                    + premPrpItemKindSchema.getValue(); // 包括物损的赔偿限额
                            premPrpItemKindSchema.setAmount(dblAmount);

                            premRateSchemaCurr = premRateNew.getRate(dbpool,
                                                            strMakeCom,
                                                            riskCode,
                                                            "B1",
                                                            factorType,
                                                            validDate,
                                                            premPrpMainSchema,
                                                            premPrpItemCarSchema,
                                                            premPrpInsuredSchema,
                                                            premPrpItemKindSchema);

                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.getValue());
                            premRateSchemaPrior = premRateNew.getRate(dbpool,
                                                             strMakeCom,
                                                             riskCode,
                                                             "B1",
                                                             factorType,
                                                             validDate,
                                                             premPrpMainSchema,
                                                             premPrpItemCarSchema,
                                                             premPrpInsuredSchema,
                                                             premPrpItemKindSchema);

                        }else if(kindCode.equals("X")||kindCode.equals("BM")){ // X、BM 不取费率

                    	}else if (kindCode.equals("W")){
                    		// W is priced on the B rate row, with the rate taken from the W table.
                    		premRateSchemaQ = premRateNew.getRate(dbpool,
                                  strMakeCom,
                                  riskCode,
                                  "W",
                                  factorType,
                                  validDate,
                                  premPrpMainSchema,
                                  premPrpItemCarSchema,
                                  premPrpInsuredSchema,
                                  premPrpItemKindSchema);
                           // The B schema supplies everything except the rate, which comes from
                           // the W lookup just above.
                           premRateSchema = premRateNew.getRate(dbpool,
                                  strMakeCom,
                                  riskCode,
                                  "B",
                                  factorType,
                                  validDate,
                                  premPrpMainSchema,
                                  premPrpItemCarSchema,
                                  premPrpInsuredSchema,
                                  premPrpItemKindSchema);
                           premRateSchema.setRate(premRateSchemaQ.getRate());
                    	}else {
                    		// Every other code, including those premiumCal has no dedicated
                    		// formula for, is looked up under its own kind code.
                    		premRateSchema = premRateNew.getRate(dbpool,
                          strMakeCom,
                          riskCode,
                          kindCode,
                          factorType,
                          validDate,
                          premPrpMainSchema,
                          premPrpItemCarSchema,
                          premPrpInsuredSchema,
                          premPrpItemKindSchema);
                        }
                        // 免赔系数
						if (kindCode.equals("A")
								&& Double.parseDouble(prpTitemKindSchema.getValue()) > 0.0) {
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(DbPool, BLProposal) - ---------- Q 险保费计算开始 ---------------------------------------");
                            }
                            // From here on the item-kind model carries "Q", and premiumCal and the
                            // profit lookup see that code. The Q rate is the deductible factor and
                            // Rate1 of the A rate.
                            premPrpItemKindSchema.setKindCode("Q");
                            premRateSchemaQ = premRateNew.getRate(dbpool,
                                    strMakeCom,
                                    riskCode,
                                    "Q",
                                    factorType,
                                    validDate,
                                    premPrpMainSchema,
                                    premPrpItemCarSchema,
                                    premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                            // As in the first proposal overload, this factor is stored on the row
                            // and reaches the formula only through Rate1. It is not multiplied
                            // into the premium below.
                            dblDeductibleRate = premRateSchemaQ.getRate();
                            premRateSchema.setRate1(premRateSchemaQ.getRate());
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(DbPool, BLProposal) - ---------- Q 险保费计算  end -----------dblDeductibleRate----------" + dblDeductibleRate);
                            }
                        }
                        // X is priced at A's rate with no base premium. The A row must come
                        // earlier in the list, otherwise the rate is 0.
                        if (kindCode.equals("X")) {
                            // X fetches no schema, so the object changed is the one left by the
                            // most recent row that did fetch one.
                            premRateSchema.setRate(rateOfA);
                            premRateSchema.setBasePremium(0.0);
                        }

                        if (logger.isDebugEnabled()) {
                            logger.debug("premiumCalShell(DbPool, BLProposal) - -----" + kindCode + "----- 计算公式调整开始 ---------------------------------------");
                        }
                        // The model's kind code, which is "Q" for an A row with a deductible,
                        // chooses the formula inside premiumCal.
                        premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema, premPrpItemKindSchema, premRateSchema, premRateSchemaCurr, premRateSchemaPrior); // 利用这个函数的公式调整
                        if (logger.isDebugEnabled()) {
                            logger.debug("premiumCalShell(DbPool, BLProposal) - -----" + kindCode + "----- 计算公式调整end  ---------------------------------------");
                        }
						if (!kindCode.equals("BM")) {
                                discountGroup = premRateSchema.getRateGroup();
                        }
                        // A new profit calculator per row means only the accumulated detail list
                        // carries between rows.
                        ProfitCal07 profitCal07 = new ProfitCal07();
                        // 车辆种类为M、J时不计算利润率因子
                        if (premPrpItemCarSchema.getCarKindCode().charAt(0) != 'M'
                                && premPrpItemCarSchema.getCarKindCode().charAt(0) != 'J') {
                            blPrpTprofitDetail = profitCal07.getProfitRate(dbpool,
                                    strMakeCom,
                                    riskCode,
                                    kindCode,
                                    "2",
                                    validDate,
                                    premPrpMainSchema,
                                    premPrpItemCarSchema,
                                    premPrpInsuredSchema,
                                    premPrpItemKindSchema,
                                    premPrpcarDriverSchema,
                                    premPrpItemCarExtSchema,
                                    discountGroup,
                                    driverCount,
                                    blPrpTprofitDetail,
                                    prpTMotorcadeSchema);
                        }
						if (kindCode.equals("A") || kindCode.equals("G")) {
						}
						if (kindCode.equals("A")
								&& Double.parseDouble(prpTitemKindSchema.getValue()) > 0.0) {
                            blPrpTprofitDetail = profitCal07.genProfitForDeductible(blPrpTprofitDetail,
                                    prpTitemKindSchema,
                                    premRateSchemaQ);
                        }

                        // 将计算结果传回到险别表中
                        prpTitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                        prpTitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                        prpTitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                        prpTitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                        prpTitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));

                        // A null or non-numeric short rate or adjust rate string throws here and
                        // rolls back the caller's pool.
                        dblBenchMarkPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium()); // 标准保费
                        dblShortRate = Double.parseDouble(prpTitemKindSchema.getShortRate()); // 短期费率
                        // The floor tests below use the unrounded model discount, while the
                        // multiplication uses this two-decimal copy.
                        dblDisCount = premPrpItemKindSchema.getDiscount(); // 折扣系数
                        dblDisCount = Str.round(dblDisCount, 2);
                        dblAdjustRate = Double.parseDouble(prpTitemKindSchema.getAdjustRate()); // 调整系数
						if (premPrpItemCarSchema.getCarKindCode().charAt(0) != 'M'
								&& premPrpItemCarSchema.getCarKindCode().charAt(0) != 'J') {
                            // 普通车辆保费计算
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(DbPool, BLProposal) - 普通计算保费");
                            }

                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(DbPool, BLProposal) - premPrpItemKindSchema.getDiscount()===" + premPrpItemKindSchema.getDiscount());
                            }
							if (DistountControlFlag.trim().equals("0")) { // 0为控制标识
								// The discount never goes below 0.70 here. For example, benchmark
								// 1000, short rate 100 and discount 0.60 give 700.00. The
								// DecimalFormat round trip rounds to two decimals.
								if (premPrpItemKindSchema.getDiscount() < 0.70) {
                                    dblPremium = Double.parseDouble(idecimalFormat.format((dblBenchMarkPremium * dblShortRate / 100) * 0.70 * dblAdjustRate));
								} else {
                                    dblPremium = Double.parseDouble(idecimalFormat.format((dblBenchMarkPremium * dblShortRate / 100) * dblDisCount * dblAdjustRate));
                                }
							} else {
								// With no control flag the floor is 0.84. A discount of 0.80 on a
								// benchmark of 1000 at a full short rate gives 840.00.
								if (premPrpItemKindSchema.getDiscount() < 0.84) {
                                    dblPremium = Double.parseDouble(idecimalFormat.format((dblBenchMarkPremium * dblShortRate / 100) * 0.84 * dblAdjustRate));
							} else {
                                    dblPremium = Double.parseDouble(idecimalFormat.format((dblBenchMarkPremium * dblShortRate / 100) * dblDisCount * dblAdjustRate));
                                }
                            } // end if
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(DbPool, BLProposal) - devtwo  -- dblPremium =" + dblPremium);
                            }
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(DbPool, BLProposal) - ********" + premPrpItemKindSchema.getDiscount());
                            }
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(DbPool, BLProposal) - ***dblDisCount*****" + dblDisCount);
                            }
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(DbPool, BLProposal) - ********" + dblBenchMarkPremium);
                            }
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(DbPool, BLProposal) - ********" + dblShortRate);
                            }
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(DbPool, BLProposal) - ********" + dblAdjustRate);
                            }
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(DbPool, BLProposal) - ********" + dblDeductibleRate);
                            }

                        } else {
                            // 成本计算
                            dblPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium());
                        } // end if
                        // The premium is stored in Double.toString form, so 700.00 becomes
                        // "700.0".
                        prpTitemKindSchema.setPremium(dblPremium + ""); // 当前保费
                        iBLProposal.getBLPrpTitemKind().setArr(i, prpTitemKindSchema);

                        if (kindCode.equals("A")) { // 需要知道A的费率
                            // A's rate is taken after the Q lookup. The Q rate went into Rate1, so
                            // X later gets A's own rate.
                            rateOfA = premRateSchema.getRate();
                        }

						// M share: 20% of a G premium and 15% of any other, counted only for
						// flagged kinds.
						if (kindCode.equals("G")) {
                            rateOfM = 0.2;
                        } else {
                            rateOfM = 0.15;
                        }
						if (FlagM) {
                            dblPremiumM = (dblPremiumM + dblPremium * rateOfM);
                            if (logger.isDebugEnabled()) {
                                logger.debug("premiumCalShell(DbPool, BLProposal) - ************  M险别的保费  ***********" + dblPremiumM);
                            }
                        }
                    }// end if
                }// end if
            } // end for
            // This replaces the proposal's profit details with the list built here.
            iBLProposal.setBLPrpTprofitDetail(blPrpTprofitDetail);
			// Without an M row the accumulated shares are dropped. Otherwise the M row gets their
			// plain sum as both premium and benchmark.
			if (prpTitemKindSchemaM != null) {
                prpTitemKindSchemaM.setPremium(dblPremiumM + "");
                prpTitemKindSchemaM.setBenchMarkPremium(dblPremiumM + "");

                iBLProposal.getBLPrpTitemKind().setArr(indexOfM, prpTitemKindSchemaM);

            }
            // This commits the caller's pool, including any work the caller did on it before this
            // call.
            dbpool.commitTransaction();
            return iBLProposal;
        } catch (Exception ex) {
            // On failure the caller's pool is rolled back, closed and the exception rethrown, so
            // the caller's own pending work on that pool is rolled back with it.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

	}

}

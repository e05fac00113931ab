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
import com.sylarix.utiall.blsvr.BLPrpDrateCond;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

/**
 * <p>
 * Title: 车险计算基础方法
 * </p>
 */
public class PremiumCalCar {
    /**
     * Premium calculation for motor proposals, policies and endorsements. Instances carry premiumB
     * between calls, so one instance should price a single policy's kinds in order.
     */
    public PremiumCalCar() {
    }

    // 定义变量
    // 此变量记录险别B或B1的基准保费
    private double premiumB = 0.0;

    /**
     * premiumCalShell
     * 计算保费,并将计算后的值传回BLProposal对象BLPrpTitemKind和BLPrpTprofitDetail
     *
     * @param iBLProposal BLProposal 计算保费前的BLProposal对象
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     * @return BLProposal 计算后的BLProposal对象
     */
    public BLProposal premiumCalShell(BLProposal iBLProposal) throws IndexOutOfBoundsException, NullPointerException,
            Exception {
        //模块变量
        //本机构号，计算费率和费用率时要
        String strMakeCom = "";
        //险种
        String riskCode;
        //折扣的查询条件规则
        String factorType = "";
        //险别
        String kindCode = "";

        //计算基准保费
        double dblBenchMarkPremium = 0.0;
        //计算短期保费
        double dblShortRate = 0.0;
        //折扣率
        double dblDisCount = 0.0;
        //费用系数
        double dblAdjustRate = 0.0;
        //签单保费
        double dblPremium = 0.0;
        //免赔率
        double dblDeductibleRate = 1.0;

        //临时
        //保额
        double dblAmount = 0.0;
        //操作日期
        String validDate = "";

        //定义费率接收变量
        PremPrpMainSchema premPrpMainSchema = null;
        // Built by PremCalCarSettle from the proposal's insured data. It is passed unchanged to
        // every rate lookup and every profit lookup in the loop.
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        //接受险别信息
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        //接收计算后的值
        PremCalKindSchema premCalKindSchema = null;

        // A single car schema is shared by every kind's rate lookup. When getRate prices kind F or
        // L it sets the car kind code to A0 or H0, and that change stays for every kind priced
        // after it in the same loop.
        PremPrpItemCarSchema premPrpItemCarSchema = null;

        // Starts as an empty driver schema, so the profit lookups always receive an object even
        // when the proposal has no driver. It is replaced only when the driver count is positive.
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();

        // Holds the proposal kind row at index i. The priced values are set on it, and it is then
        // stored back at the same index.
        PrpTitemKindSchema prpTitemKindSchema = null;

        // Car extension data is passed only to the two profit lookups, never to getRate.
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        //接收费率的值
        PremRateSchema premRateSchema = null;
        // Stays null on this path. Only the endorsement path fills the prior and current rates,
        // for kinds B2 and B3.
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        //免赔额费率
        PremRateSchema premRateSchemaQ = null;

        //对象定义
        PremCalCarSettle premCalCar = new PremCalCarSettle();
        // One lookup object serves every kind and the Q lookup. PremRateDAA has no fields, so
        // nothing carries over between calls.
        PremRateDAA premRateDAA = new PremRateDAA();
        //利润对象
        BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();

        //控制计算后值保留位数的对象
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        //费率组
        String discountGroup = "";
        //驾驶员数量
        int driverCount = 0;
        // Starts at 0 and is set each time an A item is priced. If the list holds two A items, X
        // takes the rate of the last A that came before it.
        double rateOfA = 0;

        // The pool is opened before the try block, so a failure in open propagates without
        // reaching the rollback or either close.
        DbPool dbpool = new DbPool();
        // All rate and profit lookups share this one connection and transaction. Any failure rolls
        // back and rethrows the exception unchanged.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // Every getRate, getProfitRate and getCarTypeRate call below receives this pool, so
            // all lookups for the proposal run in one transaction that is committed only after
            // every kind is priced.
            dbpool.beginTransaction();
            //赋初始值
            //-----基本信息-----//
            //机构号
            strMakeCom = iBLProposal.getBLPrpTmain().getArr(0).getMakeCom();
            //操作日期
            validDate = iBLProposal.getBLPrpTmain().getArr(0).getOperateDate();
            //设置Prem保单主信息
            premPrpMainSchema = premCalCar.getPrpTMainSchema(iBLProposal);
            //设置Prem车辆信息
            premPrpItemCarSchema = premCalCar.getPrpTitemCarSchema(iBLProposal);
            //设置PremPrpInsuredSchemaSchema
            premPrpInsuredSchema = premCalCar.getPrpTinsuredSchema(iBLProposal);
            //设置PremPrpItemCarExtSchema
            premPrpItemCarExtSchema = premCalCar.getPrpTitemCarExtSchema(iBLProposal);
            //设置PremPrpcarDriverSchema
            //获取驾驶员数量
            driverCount = premCalCar.getTdriverCount(iBLProposal);
            //有1名以上驾驶员时，进行取值
            if (driverCount > 0) {
                // The driver schema and driverCount are handed to getProfitRate as two separate
                // arguments, so the count is available even when no driver schema was built.
                premPrpcarDriverSchema = premCalCar.getPrpTcarDriverSchema(iBLProposal);
            }

            // Factor type "1" selects the rate query rules. The profit lookups below pass "2" and
            // "3" on their own.
            factorType = "1";

            //-----险种信息-----//
            //险种
            riskCode = premPrpMainSchema.getRiskCode();
            //循环处理
            for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {
                //给免赔率赋初始值
                dblDeductibleRate = 1.0;
                //找到险别赋值
                premPrpItemKindSchema = premCalCar.getPrpTitemKindSchema(iBLProposal,
                        Integer.parseInt(iBLProposal.getBLPrpTitemKind().getArr(i).getItemKindNo()));
                //从循环取得数据赋值给PrpTitemKindSchema
                prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(i);
                //险别
                kindCode = prpTitemKindSchema.getKindCode();
                //标志第6位为1时不计算
                if (!(prpTitemKindSchema.getFlag().length() < 6)) {
                    // Items whose flag has '1' in position 6 are not priced and keep their stored
                    // values. Flags shorter than 6 characters are always priced.
                    if (prpTitemKindSchema.getFlag().substring(5, 6).equals("1")) {
                        // A skipped item reaches neither the rate lookup nor the profit lookup.
                        // rateOfA, discountGroup and premiumB therefore keep the values from the
                        // last priced kind.
                        continue;
                    }
                }

                //----------------查询费率----------
                //取得基准保费
                premRateSchema = premRateDAA.getRate(dbpool,strMakeCom, riskCode, kindCode,
                        factorType, validDate, premPrpMainSchema,
                        premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);

                //车损险A有免赔额时取免赔额费率
                if (kindCode.equals("A")) {
                    // A deductible exists only when the item value parses above 0. A non-numeric
                    // value throws. dblDeductibleRate then multiplies the premium; otherwise it
                    // stays 1.0.
                    if (Double.parseDouble(prpTitemKindSchema.getValue()) > 0) {
                        //免赔额费率
                        premRateSchemaQ = premRateDAA.getRate(dbpool,strMakeCom, riskCode, "Q",
                                factorType, validDate, premPrpMainSchema,
                                premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);

                        // The Q lookup passes kind code "Q" but reuses A's item kind schema.
                        // getRate therefore loads the factors configured for Q, while its
                        // kind-specific filters still see kind code A. The Q rate becomes the
                        // multiplier applied to A's premium.
                        dblDeductibleRate = premRateSchemaQ.getRate();
                    }
                }

                if (kindCode.equals("A")) {
                    // X reuses A's rate and a zero base premium. A must therefore come before X in
                    // the kind list; otherwise rateOfA is still 0.
                    rateOfA = premRateSchema.getRate();
                }
                // For X, getRate still runs with kind code "X", so X's own usual-rate row supplies
                // the rate group and rate period.
                if (kindCode.equals("X")) {
                    // The rate returned for X is overwritten in place with A's rate. X's own rate
                    // from the table is discarded.
                    premRateSchema.setRate(rateOfA);
                    // The base premium from X's own row is discarded as well.
                    premRateSchema.setBasePremium(0.0);
                }

                //计算保费
                premCalKindSchema = premiumCal(premPrpMainSchema,
                        premPrpItemCarSchema,
                        premPrpItemKindSchema,
                        premRateSchema,
                        premRateSchemaCurr,
                        premRateSchemaPrior);

                //如果不是基准保费，需要取出费率组
                if (!kindCode.equals("BM")) {
                    // BM keeps the rate group of the previous kind, because it is passed on to the
                    // profit lookup unchanged.
                    discountGroup = premRateSchema.getRateGroup();
                }
                //利润对象
                ProfitCal profitCal = new ProfitCal();
                // The detail list from the previous kind is passed in, and the list returned here
                // replaces the running one. The list set on the proposal after the loop is
                // therefore whatever the last profit call returned.
                blPrpTprofitDetail = profitCal.getProfitRate(dbpool,strMakeCom, riskCode, kindCode, "2",
                        validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
                        premPrpItemKindSchema, premPrpcarDriverSchema,
                        premPrpItemCarExtSchema, discountGroup,
                        driverCount, blPrpTprofitDetail);
                //如果是车损险或营运车
                if (kindCode.equals("A") || kindCode.equals("G")) {
                    // Only kinds A and G get the car-type profit lookup, with profit type "3". Its
                    // returned list also replaces the running one.
                    blPrpTprofitDetail = profitCal.getCarTypeRate(dbpool,strMakeCom, riskCode, kindCode, "3",
                            validDate, premPrpMainSchema, premPrpItemCarSchema,
                            premPrpInsuredSchema,
                            premPrpItemKindSchema, premPrpcarDriverSchema,
                            premPrpItemCarExtSchema, blPrpTprofitDetail);
                }

                //免赔额上的利润
                if (kindCode.equals("A")) {
                    // This repeats the test used for the Q lookup on the same, unchanged value, so
                    // the deductible profit is added exactly when a Q rate was fetched.
                    if (Double.parseDouble(prpTitemKindSchema.getValue()) > 0) {
                        // Receives the same Q rate that scales A's premium below.
                        blPrpTprofitDetail = profitCal.genProfitForDeductible(blPrpTprofitDetail,
                                prpTitemKindSchema, dblDeductibleRate);
                    }
                }

                //赋值给PrpTitemKindSchema
                prpTitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                // The calculator's results are stored as strings. The benchmark premium is then
                // parsed back from its string form for the premium formula.
                prpTitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                prpTitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                prpTitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                // For every kind other than A with a positive value, the deductible rate stays 1.0
                // and is stored as such.
                prpTitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));

                //计算保费
                dblBenchMarkPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium());
                // Short rate, discount and adjust rate come straight from the proposal row and are
                // parsed directly, so an empty or non-numeric value throws NumberFormatException
                // and the whole calculation rolls back.
                dblShortRate = Double.parseDouble(prpTitemKindSchema.getShortRate());
                dblDisCount = Double.parseDouble(prpTitemKindSchema.getDiscount());
                dblAdjustRate = Double.parseDouble(prpTitemKindSchema.getAdjustRate());
                // In new-business and policy calculation the discount and adjust rate are
                // percentages to subtract, and the short rate is a percentage. For example,
                // benchmark 2000, short rate 100, discount 10, adjust 0 and deductible rate 0.9
                // give 2000 × 1 × 0.9 × 1 × 0.9 = 1620.00.
                dblPremium = Double.parseDouble(idecimalFormat.format((dblBenchMarkPremium *
                        dblShortRate / 100.0) * (1 - (dblDisCount / 100.0)) * (1.0 -
                        (dblAdjustRate / 100.0)) * dblDeductibleRate));

                // Concatenating the double gives Java's default text form. A rounded 1620.00 is
                // therefore stored as "1620.0".
                prpTitemKindSchema.setPremium(dblPremium + "");

                // Writes the priced schema back at the same index, so the list order is kept.
                iBLProposal.getBLPrpTitemKind().setArr(i, prpTitemKindSchema);
            }
            // Set once, after all kinds. If every kind is skipped, this is the empty list created
            // at the start of the method.
            iBLProposal.setBLPrpTprofitDetail(blPrpTprofitDetail);

            // Reached only when every kind was priced without an exception.
            dbpool.commitTransaction();


        } catch (Exception ex) {
            // Undoes anything done through the shared pool during this call before the exception
            // is rethrown unchanged.
            dbpool.rollbackTransaction();
            // close is also called in finally, so it runs twice on failure.
            dbpool.close();
            throw ex;
        } finally {
            // Runs on both paths. On success it runs after the commit.
            dbpool.close();
        }

        // Returns the same proposal object that was passed in, with its kind rows and profit
        // detail list updated.
        return iBLProposal;
    }

    /**
     * premiumCalShell
     * 计算保费,并将计算后的值传回BLPolicy对象BLPrpCitemKind和BLPrpCprofitDetail
     *
     * @param iBLPolicy BLPolicy 计算保费前的BLPolicy对象
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     * @return BLPolicy 计算后的BLPolicy对象
     */
    public BLPolicy premiumCalShell(BLPolicy iBLPolicy) throws IndexOutOfBoundsException, NullPointerException,
            Exception {
        //模块变量
        //本机构号，计算费率和费用率时要
        String strMakeCom = "";
        //险种
        String riskCode;
        //折扣的查询条件规则
        String factorType = "";
        //险别
        String kindCode = "";

        //计算基准保费
        double dblBenchMarkPremium = 0.0;
        //计算短期保费
        double dblShortRate = 0.0;
        //折扣率
        double dblDisCount = 0.0;
        //费用系数
        double dblAdjustRate = 0.0;
        //签单保费
        double dblPremium = 0.0;
        //免赔率
        double dblDeductibleRate = 1.0;

        //临时
        //保额
        double dblAmount = 0.0;
        //操作日期
        String validDate = "";

        //定义费率接收变量
        PremPrpMainSchema premPrpMainSchema = null;
        // Built from the policy's insured data. Apart from reading the policy's C rows instead of
        // the proposal's T rows, this path follows the proposal path step for step.
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        //接受险别信息
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        //接收计算后的值
        PremCalKindSchema premCalKindSchema = null;

        // Shared by all kinds, so a car kind code set to A0 or H0 while F or L is priced carries
        // into the later kinds of this policy.
        PremPrpItemCarSchema premPrpItemCarSchema = null;

        // An empty driver schema is the default, so profit lookups still get an object when the
        // policy lists no driver.
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();

        // The policy kind row at index i. It receives the priced values and is stored back at the
        // same index.
        PrpCitemKindSchema prpCitemKindSchema = null;

        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        //接收费率的值
        PremRateSchema premRateSchema = null;
        // Null throughout this path. Only the endorsement path fills this pair, for B2 and B3.
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        //免赔额费率
        PremRateSchema premRateSchemaQ = null;

        //对象定义
        PremCalCarSettle premCalCar = new PremCalCarSettle();
        // Reused for every kind and for the Q lookup. It keeps no state between calls.
        PremRateDAA premRateDAA = new PremRateDAA();
        //利润对象
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();

        //控制计算后值保留位数的对象
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        //费率组
        String discountGroup = "";
        //驾驶员数量
        int driverCount = 0;
        // Starts at 0. If an X item comes before any A item, X is priced with a rate of 0.
        double rateOfA = 0;

        DbPool dbpool = new DbPool();
        // Opened outside the try block, so a failure to open skips the rollback and close below.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // All rate and profit lookups for the policy share this transaction, and it is
            // committed only after the last kind.
            dbpool.beginTransaction();
            //赋初始值
            //-----基本信息-----//
            //机构号
            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();
            //操作日期
            validDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();
            //设置Prem保单主信息
            premPrpMainSchema = premCalCar.getPrpCMainSchema(iBLPolicy);
            //设置Prem车辆信息
            premPrpItemCarSchema = premCalCar.getPrpCitemCarSchema(iBLPolicy);
            //设置PremPrpInsuredSchemaSchema
            premPrpInsuredSchema = premCalCar.getPrpCinsuredSchema(iBLPolicy);
            //设置PremPrpItemCarExtSchema
            premPrpItemCarExtSchema = premCalCar.getPrpCitemCarExtSchema(iBLPolicy);
            //设置PremPrpcarDriverSchema
            //获取驾驶员数量
            driverCount = premCalCar.getCdriverCount(iBLPolicy);
            //有1名以上驾驶员时，进行取值
            if (driverCount > 0) {
                // Replaces the empty default only when at least one driver is counted.
                // getProfitRate also receives the count separately.
                premPrpcarDriverSchema = premCalCar.getPrpCcarDriverSchema(iBLPolicy);
            }

            // Set once before the loop, so every kind's rate lookup and the Q deductible lookup
            // use factor type 1.
            factorType = "1";

            //-----险种信息-----//
            //险种
            riskCode = premPrpMainSchema.getRiskCode();
            //循环处理
            for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                //给免赔率赋初始值
                dblDeductibleRate = 1.0;
                //找到险别赋值
                premPrpItemKindSchema = premCalCar.getPrpCitemKindSchema(iBLPolicy,
                        Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo()));
                //从循环取得数据赋值给prpCitemKindSchema
                prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                //险别
                kindCode = prpCitemKindSchema.getKindCode();
                //标志第6位为1时不计算
                if (!(prpCitemKindSchema.getFlag().length() < 6)) {
                    // Position 6 of the flag excludes an item from pricing. The length test just
                    // before it keeps substring(5, 6) from throwing on short flags.
                    if (prpCitemKindSchema.getFlag().substring(5, 6).equals("1")) {
                        // A skipped row keeps its stored premium, and no profit lookup is made for
                        // it.
                        continue;
                    }
                }

                //----------------查询费率----------
                //取得基准保费
                premRateSchema = premRateDAA.getRate(dbpool,strMakeCom, riskCode, kindCode,
                        factorType, validDate, premPrpMainSchema,
                        premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);

                //车损险A有免赔额时取免赔额费率
                if (kindCode.equals("A")) {
                    // A value that does not parse as a number throws NumberFormatException here
                    // and rolls back the whole policy calculation.
                    if (Double.parseDouble(prpCitemKindSchema.getValue()) > 0) {
                        //免赔额费率
                        premRateSchemaQ = premRateDAA.getRate(dbpool,strMakeCom, riskCode, "Q",
                                factorType, validDate, premPrpMainSchema,
                                premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                        // The Q rate is both stored as the deductible rate and used as a
                        // multiplier in the premium formula below.
                        dblDeductibleRate = premRateSchemaQ.getRate();
                    }
                }

                // Same A-before-X ordering rule as in the proposal path.
                if (kindCode.equals("A")) {
                    // Captured so that a later X in the same list can reuse it.
                    rateOfA = premRateSchema.getRate();
                }
                if (kindCode.equals("X")) {
                    // X's own looked-up rate is replaced by A's rate.
                    premRateSchema.setRate(rateOfA);
                    // X's own base premium is replaced by 0.0.
                    premRateSchema.setBasePremium(0.0);
                }

                //计算保费
                premCalKindSchema = premiumCal(premPrpMainSchema,
                        premPrpItemCarSchema,
                        premPrpItemKindSchema,
                        premRateSchema,
                        premRateSchemaCurr,
                        premRateSchemaPrior);


                //如果不是基准保费，需要取出费率组
                if (!kindCode.equals("BM")) {
                    // For BM this assignment is skipped, so BM's profit lookup gets the rate group
                    // of the kind priced before it.
                    discountGroup = premRateSchema.getRateGroup();
                }
                //利润对象
                ProfitCal profitCal = new ProfitCal();
                // The running detail list goes in, and the returned list replaces it for the next
                // kind.
                blPrpCprofitDetail = profitCal.getProfitRate(dbpool,strMakeCom, riskCode, kindCode, "2",
                        validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
                        premPrpItemKindSchema, premPrpcarDriverSchema,
                        premPrpItemCarExtSchema, discountGroup,
                        driverCount, blPrpCprofitDetail);
                //如果是车损险或营运车
                if (kindCode.equals("A") || kindCode.equals("G")) {
                    // Car-type profit rules with profit type "3" apply only to kinds A and G.
                    blPrpCprofitDetail = profitCal.getCarTypeRate(dbpool,strMakeCom, riskCode, kindCode, "3",
                            validDate, premPrpMainSchema, premPrpItemCarSchema,
                            premPrpInsuredSchema,
                            premPrpItemKindSchema, premPrpcarDriverSchema,
                            premPrpItemCarExtSchema, blPrpCprofitDetail);
                }

                //免赔额上的利润
                if (kindCode.equals("A")) {
                    // Same test as for the Q lookup, so the deductible profit is added exactly
                    // when a Q rate exists.
                    if (Double.parseDouble(prpCitemKindSchema.getValue()) > 0) {
                        // Builds the deductible profit from the Q rate that also scales A's
                        // premium.
                        blPrpCprofitDetail = profitCal.genProfitForDeductible(blPrpCprofitDetail,
                                prpCitemKindSchema, dblDeductibleRate);
                    }
                }

                //赋值给prpCitemKindSchema
                prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                // The benchmark premium is stored as text and parsed again below for the premium
                // formula.
                prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                // Every kind other than A with a positive value stores a deductible rate of 1.0.
                prpCitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));

                //计算保费
                dblBenchMarkPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium());
                // These values are parsed without conversion, so empty text throws
                // NumberFormatException.
                dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate());
                dblDisCount = Double.parseDouble(prpCitemKindSchema.getDiscount());
                dblAdjustRate = Double.parseDouble(prpCitemKindSchema.getAdjustRate());
                // Same formula as the proposal path. The result is rounded to 2 decimals through
                // the "0.00" format before it is parsed back.
                dblPremium = Double.parseDouble(idecimalFormat.format((dblBenchMarkPremium *
                        dblShortRate / 100.0) * (1 - (dblDisCount / 100.0)) * (1.0 -
                        (dblAdjustRate / 100.0)) * dblDeductibleRate));


                // Stored with Java's default double text, for example "1620.0".
                prpCitemKindSchema.setPremium(dblPremium + "");

                // Stored back at index i, so the list order of the policy kinds is kept.
                iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
            }
            // The policy receives the list returned by the last profit call. If every kind was
            // skipped, it is the empty list created above.
            iBLPolicy.setBLPrpCprofitDetail(blPrpCprofitDetail);

            // Committed only when every kind was priced without an exception.
            dbpool.commitTransaction();


        } catch (Exception ex) {
            // Rolls back the shared transaction before the exception is rethrown unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // Closes the pool on both paths.
            dbpool.close();
        }

        // Returns the same policy object that was passed in, now updated.
        return iBLPolicy;
    }

    /**
     * premiumCalShell
     *
     * @param iBLPolicy        BLPolicy         计算保费前的BLPolicy对象
     * @param iBLEndorse       BLEndorse        计算保费前的BLEndorse对象
     * @param iPrpCitemKindOld BLPrpCitemKind   批改前的险别信息
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     * @return BLPolicy
     */
    public BLPolicy premiumCalShell(BLPolicy iBLPolicy,
                                    BLEndorse iBLEndorse,
                                    BLPrpCitemKind iPrpCitemKindOld) throws
            IndexOutOfBoundsException, NullPointerException, Exception {

        //定义费率接收变量
        PremCalValueSchema premCalValueSchema = null;
        // Filled only when the endorsement type contains 05, 21, 40, 41 or 64. For other types the
        // recalculation loop never runs, so it stays null.
        PremPrpMainSchema premPrpMainSchema = null;
        PremPrpInsuredSchema premPrpInsuredSchema = null;
        //接受险别信息
        PremPrpItemKindSchema premPrpItemKindSchema = null;
        // Car data is built once per call, and every rate lookup in the recalculation loop
        // receives it.
        PremPrpItemCarSchema premPrpItemCarSchema = null;
        // Holds the most recent rate looked up. X and BM skip the lookup and are priced on this
        // same object, so the kind looked up before them decides their starting rate.
        PremRateSchema premRateSchema = null;
        // The pre-endorsement row matched by item kind number. The write-back branch also compares
        // its discount against the item's current discount.
        PrpCitemKindSchema prpCitemKindOldSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        //接收计算后的值
        PremCalKindSchema premCalKindSchema = null;

        PremCalCarSettle premCalCar = new PremCalCarSettle();
        // Filled only for B2 and B3, with the rates at the left and right edges of their amount
        // band.
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        // A new ProfitCal is created for each recalculated item.
        ProfitCal profitCal = new ProfitCal();
        new PubTools();
        BLPrpDrateCond drateCond = new BLPrpDrateCond();
        // Every lookup in this method goes through this one object with the shared pool.
        PremRateDAA premRateDAA = new PremRateDAA();

        // Running list of newly computed profit details. Each profit call takes it and returns the
        // list that replaces it, and discountRelation reads the current item's type-1 rows from
        // it.
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();

        // Reassigned to the policy's profit detail list before any item is processed.
        BLPrpCprofitDetail blPrpCprofitDetailOld = new BLPrpCprofitDetail();

        // Used only to read the accumulated real payments of an A item that is being stopped.
        Claim claim = new Claim();

        // Declared at method scope and reused by the recalculation loop, the old-row search and
        // the term-change loop.
        int i = 0;
        int j = 0;
    /**险别原保费，批改后保费，**/
        double dblOldPremium = 0;
        // Premium on the new terms. It is built from the new benchmark, the new discount and
        // adjust rate, and the old short rate.
        double dblNewPremium = 0;
        /**停驶对应的险别原标准保费*/
        double dblOldBenchMarkPremium = 0;
        /**停驶对应的险别原折扣设定*/
        double dblOldDisCount = 0;
        // The old short rate, recomputed from the old row's own start date, end date and hours.
        double dblOldShortRate = 0;
        // Old adjust rate. Together with the old discount it rebuilds the old premium for
        // comparison.
        double dblOldAdjustRate = 0;
        /**险别新短期费率因子**/
        double dblShortRate = 0;
        /**险别新标准保费**/
        double dblBenchMarkPremium = 0;
        /**险别补收或退回的保费**/
        double dblChgPremium = 0;
        /**险别签单保费**/
        double dblPremium = 0;
        /**短期费率标志 1：月单位 2.天单位  3.不计天数**/
        String strShortRateFlag = "";
        /**批改后保单短期费率标志**/
        String strNewShortRateFlag = "";
        /**批改前保单短期费率标志**/
        String strOldShortRateFlag = "";
        /**险种代码**/
        String strRiskCode = "";
        /**批改生效日期**/
        Date ValidDate = null;
        /**批改生效小时**/
        int ValidHour = 0;
        /**终保日期**/
        Date EndDate = null;
        /**起保日期**/
        Date StartDate = null;
        /**起保小时**/
        int StartHour = 0;
        /**终保小时**/
        int EndHour = 0;
        /**机构代码**/
        String strMakeCom = "";
        String strWherePart = "";
        /**停保天数**/
        double dblNodutyDays = 0;
        /**保险期间**/
        double dblInsuredDays = 0;
        /**批改后保险期间**/
        double dblNewInsuredDays = 0;
        /**批改前保险期间**/
        double dblOldInsuredDays = 0;

          /**免赔率**/
        double dblDeductibleRate = 1;

        /**批改类型**/
        String strEndorType = "";
        /**本次批改的起期**/
        Date NewStartDate = null;
        /**本次批改的止期**/
        Date NewEndDate = null;
        /**上次批改的起期**/
        Date OldStartDate = null;
        /**上次批改的止期**/
        Date OldEndDate = null;
        /**上次批改的批改类型**/
        String OldEndorType = "";
        PubTools pubtools = new PubTools();
        premCalKindSchema = new PremCalKindSchema();
        // Built only in the recalculation branch and passed to the profit lookups.
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;

        // The empty default keeps the profit lookups supplied when the policy has no driver.
        PremPrpcarDriverSchema premPrpcarDriverSchema = new
                PremPrpcarDriverSchema();
        //免赔额费率
        PremRateSchema premRateSchemaQ = null;
        //驾驶员数量
        int driverCount = 0;
        //模块变量
        //险种
        String riskCode = "";
        //险别
        String kindCode = "";
        //折扣的查询条件规则
        String factorType = "";
        //批改生效日期
        String validDate = "";
        //费率组
        String discountGroup = "";
        //操作日期
        String OperateDate = "";
        // Working amount for B2 and B3. Amount plus value is set on the item kind as the right
        // edge of the band.
        double dblAmount = 0.0;
        // Starts at 0 and keeps the rate of the most recent A across the items of this call.
        double rateOfA = 0;

        //累计已赔付
        double dbSumRealPayA = 0;
        //原保额
        double dbAmount = 0;
        //已赔付比率
        double dbRealPayRate = 0;
        //新折扣率
        double dblNewDisCount = 0;
        // Read from each item before recalculation. On the stop/resume and write-back paths it is
        // used as a multiplier.
        double dblNewAdjustRate = 0;

        /**按原条件推算的保费*/
        double dblOldPremiumTem=0;
        //控制计算后值保留位数的对象
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        DbPool dbpool = new DbPool();
        // Opened outside the try block, so a failure to open is not followed by a rollback.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // All lookups of the recalculation and term-change loops share this transaction. It is
            // committed only after both loops finish.
            dbpool.beginTransaction();
            //赋初值
            ValidDate = new Date(iBLEndorse.getBLPrpPhead().getArr(0).
                                 getValidDate());
            // The endorsement's valid date and hour mark where the change takes effect. They bound
            // the remaining and used periods in the short-rate calculations below.
            ValidHour = Integer.parseInt(iBLEndorse.getBLPrpPhead().getArr(0).
                                         getValidHour());

            //机构号
            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();
            //批改类型
            strEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
            //批改生效日期
            validDate = iBLEndorse.getBLPrpPhead().getArr(0).getValidDate();

            //险种
            strRiskCode = iBLEndorse.getBLPrpPhead().getArr(0).getRiskCode();
            //操作日期
            OperateDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();

            // Captured before the recalculation branch installs a new, empty list on the policy.
            // This variable still refers to the list that was returned on entry.
            blPrpCprofitDetailOld = iBLPolicy.
                                    getBLPrpCprofitDetail();

            /**以上批改类型都不包含时，将原利润率换算为百分比*/
            if ( (strEndorType.indexOf("05") < 0) &&
                (strEndorType.indexOf("21") < 0) &&
                (strEndorType.indexOf("40") < 0) &&
                (strEndorType.indexOf("01") < 0) &&
                (strEndorType.indexOf("41") < 0) &&
                (strEndorType.indexOf("64") < 0)
                ){
                // For a type containing none of these codes, this conversion is the only
                // processing: the recalculation branch needs 05, 21, 40, 41 or 64, and the
                // term-change loop needs exactly "01".
                for (i = 0; i < blPrpCprofitDetailOld.getSize(); i++) {

                    // Unless the endorsement type contains one of these codes, stored profit rates
                    // are factors and are turned into percentage discounts. For example, 0.9
                    // becomes 10.00. Missing values count as 0, giving 100.
                    blPrpCprofitDetailOld.getArr(i).setProfitRate(Str.round((1 -
                        Double.parseDouble(ChgData.chgStrZero(blPrpCprofitDetailOld.
                        getArr(i).getProfitRate()))) *
                        100, 2) + "");
                 }
            }

            // Working copy of the type. Appending ",05" to it later leaves strEndorType unchanged,
            // so every later type test still sees the value the method started with.
            OldEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();

            // indexOf also matches combined types. For example, "01,05" enters this branch, while
            // the term-change loop further down needs the type to be exactly "01".
            if ( (strEndorType.indexOf("05") >= 0) ||
                 (strEndorType.indexOf("21") >= 0) ||
                 (strEndorType.indexOf("40") >= 0) ||
                 (strEndorType.indexOf("41") >= 0) ||
                 (strEndorType.indexOf("64") >= 0)){
                //先将保单的利润置空
                iBLPolicy.setBLPrpCprofitDetail(new BLPrpCprofitDetail());
                // The inputs are built from the policy after its profit list has been replaced by
                // an empty one, in the same way as in the policy overload.
                premPrpMainSchema = premCalCar.getPrpCMainSchema(iBLPolicy);
                premPrpItemCarSchema = premCalCar.getPrpCitemCarSchema(iBLPolicy);
                premPrpInsuredSchema = premCalCar.getPrpCinsuredSchema(iBLPolicy);
                premPrpItemCarExtSchema = premCalCar.getPrpCitemCarExtSchema(iBLPolicy);

                //获取驾驶员数量
                driverCount = premCalCar.getCdriverCount(iBLPolicy);

                //有1名以上驾驶员时，进行取值
                if (driverCount > 0) {
                    // Replaces the empty default only when a driver is counted.
                    premPrpcarDriverSchema = premCalCar.getPrpCcarDriverSchema(iBLPolicy);
                }
                // Used by every rate lookup in the recalculation, including the B2 and B3 edges
                // and the Q deductible.
                factorType = "1";

                //循环处理
                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                    //给免赔率赋初始值
                    dblDeductibleRate=1.0;

                    // The current policy kind row. Recalculated values are set on it, and it is
                    // stored back at index i.
                    prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                    // Prints the skip test to standard output. The && stops before substring on
                    // flags shorter than six characters, so the print itself cannot throw.
                    System.out.println(
                            (prpCitemKindSchema.getFlag().length() >= 6) &&
                            (prpCitemKindSchema.getFlag().substring(5, 6).equals("1")));
                    //标志第6位为1时不计算
                    if ( (prpCitemKindSchema.getFlag().length() >= 6) &&
                        (prpCitemKindSchema.getFlag().substring(5, 6).equals("1"))) {
                        // A skipped item gets no recalculation, no discountRelation call and no
                        // stop handling, because the flag-B block sits later in this same loop.
                        continue;
                    }

                    //W、BM险别在B的保费或模式变化时需要重算
                    if ((prpCitemKindSchema.getKindCode().trim().equals("W") ||
                         prpCitemKindSchema.getKindCode().trim().equals("BM")) &&
                        ((prpCitemKindSchema.getFlag().substring(0, 1).equals("") ||
                          prpCitemKindSchema.getFlag().substring(0, 1).equals(" ")) &&
                         ( (premCalCar.getCPremiumB(iBLPolicy, "B") !=
                            premCalCar.getPPremiumB(iBLEndorse, "B")) ||
                          (premCalCar.getCModeCodeB(iBLPolicy) !=
                           premCalCar.getPModeCodeB(iBLEndorse))))) {
                        // W and BM depend on B's premium. When B's premium or mode differs between
                        // policy and endorsement, a blank first flag character becomes "U", which
                        // sends the item into the write-back branch below.
                        prpCitemKindSchema.setFlag("U" +
                                                   prpCitemKindSchema.getFlag().
                                                   substring(1));
                    }

                    // From here substring(0, 1) is taken on every item without a length test, so
                    // each item reaching this point needs a flag of at least one character.
                    dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                        getAdjustRate()));
                    // Items flagged "I" skip the old-item lookup. prpCitemKindOldSchema,
                    // dblOldPremium and the related values then keep whatever the previous loop
                    // pass left.
                    if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                        // 查原保单数值 包括保费 短期费率 折扣率 费用率
                        prpCitemKindOldSchema = premCalCar.getOldItemKind(
                            iPrpCitemKindOld,
                            prpCitemKindSchema.getItemKindNo());
                        // 以前的保费
                        dblOldPremium = Double.parseDouble(prpCitemKindOldSchema.
                            getPremium());
                        //原标准保费
                        dblOldBenchMarkPremium = Double.parseDouble(
                            prpCitemKindOldSchema.getBenchMarkPremium());

                        // 按原起止期计算原短期费率
                            dblOldShortRate= PubTools.getShortRate(strRiskCode,new Date(prpCitemKindOldSchema.getStartDate()), Integer.
                                                                               parseInt(prpCitemKindOldSchema.getStartHour()),
                                                                               new Date(prpCitemKindOldSchema.getEndDate()), Integer.
                                                                               parseInt(prpCitemKindOldSchema.getEndHour()),
                                                                               prpCitemKindOldSchema.getShortRateFlag());

                        //取原折扣率
                        dblOldDisCount = Double.parseDouble(ChgData.
                                                            chgStrZero(
                                                                    prpCitemKindOldSchema.
                                                                    getDiscount()));

                        // Next, the old premium is rebuilt from the old benchmark rounded to 2
                        // places × old discount × old adjust rate × old short rate / 100. For
                        // example, 1000 × 0.9 × 1 × 100 / 100 gives 900.00. The new premium is
                        // compared with this rebuilt value, not with the stored one.
                        dblOldAdjustRate = Double.parseDouble(
                                ChgData.chgStrZero(
                                        prpCitemKindOldSchema.getAdjustRate()));
                        //按原条件推算的保费
       dblOldPremiumTem= Str.round(Str.round(dblOldBenchMarkPremium, 2)
                                 * dblOldDisCount * dblOldAdjustRate *
                                 dblOldShortRate / 100, 2);
                    }
                    //重算
                    kindCode = prpCitemKindSchema.getKindCode();

                    // Recalculation runs for unchanged items with a non-zero amount (or kinds F
                    // and L, which may have none), and for items first-flagged "U" or "I".
                    if (
                        //非回写以及保额非0或F/L险别
                        ( (prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("")) &&
                         ( (Double.parseDouble(prpCitemKindSchema.getAmount()) != 0) ||
                          (prpCitemKindSchema.getKindCode().equals(
                                  "F")) || (prpCitemKindSchema.getKindCode().
                                            equals("L")))
                        ) ||

                        //回写储存
                        (prpCitemKindSchema.getFlag().substring(0, 1).equals("U")) ||
                        //停驶储存
                        (prpCitemKindSchema.getFlag().substring(0, 1).equals("I"))
                        ) {

                        // Fetched for each item by its item kind number, which must parse as an
                        // integer.
                        premPrpItemKindSchema = premCalCar.getPrpCitemKindSchema(
                                iBLPolicy,
                                Integer.parseInt(prpCitemKindSchema.
                                                 getItemKindNo()));

                        kindCode = prpCitemKindSchema.getKindCode();

                        //设置查询变量，寻找费率
                        if (kindCode.equals("B2")) {
                            //求得右边距
                            dblAmount = premPrpItemKindSchema.getAmount() +
                                        premPrpItemKindSchema.getValue();
                            //设置保额为右边距
                            premPrpItemKindSchema.setAmount(dblAmount);
                            // B2 is looked up twice in B's table: the current rate at amount plus
                            // value, and the prior rate at the value alone. For example, amount
                            // 50000 and value 100000 give lookups at 150000 and at 100000.
                            premRateSchemaCurr = premRateDAA.getRate(dbpool,strMakeCom,
                                    strRiskCode, "B", factorType,
                                    OperateDate, premPrpMainSchema,
                                    premPrpItemCarSchema, premPrpInsuredSchema,
                                    premPrpItemKindSchema);

                            //设置保额为左边距
                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.
                                    getValue());
                            // After this call the item kind schema keeps an amount equal to its
                            // value, and that is what premiumCal sees for B2.
                            premRateSchemaPrior = premRateDAA.getRate(dbpool,strMakeCom,
                                    strRiskCode, "B", factorType,
                                    OperateDate, premPrpMainSchema,
                                    premPrpItemCarSchema, premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                        } else if (kindCode.equals("B3")) {
                            //求得右边距
                            dblAmount = premPrpItemKindSchema.getAmount() +
                                        premPrpItemKindSchema.getValue();
                            //设置保额为右边距
                            premPrpItemKindSchema.setAmount(dblAmount);
                            // B3 follows the same two-edge scheme in B1's table, starting with the
                            // right edge at amount plus value.
                            premRateSchemaCurr = premRateDAA.getRate(dbpool,strMakeCom,
                                    strRiskCode, "B1", factorType,
                                    OperateDate, premPrpMainSchema,
                                    premPrpItemCarSchema, premPrpInsuredSchema,
                                    premPrpItemKindSchema);

                            //设置保额为左边距
                            premPrpItemKindSchema.setAmount(premPrpItemKindSchema.
                                    getValue());
                            // The left-edge lookup leaves the B3 item kind schema with its amount
                            // set to the value.
                            premRateSchemaPrior = premRateDAA.getRate(dbpool,strMakeCom,
                                    strRiskCode, "B1", factorType,
                                    OperateDate, premPrpMainSchema,
                                    premPrpItemCarSchema, premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                        } else if (!kindCode.equals("X") && !kindCode.equals("BM")) {
                            //根据因子找出费率，X和BM沿用前一次取得的费率对象
                            premRateSchema = premRateDAA.getRate(dbpool,strMakeCom,
                                    strRiskCode, kindCode, factorType,
                                    OperateDate, premPrpMainSchema,
                                    premPrpItemCarSchema, premPrpInsuredSchema,
                                    premPrpItemKindSchema);
                        }

                        //车损险A有免赔额时取免赔额费率
                        if (kindCode.equals("A")) {
                            // A value that does not parse as a number throws NumberFormatException
                            // and rolls back the endorsement calculation.
                            if (Double.parseDouble(prpCitemKindSchema.getValue()) > 0) {
                                //免赔额费率
                                premRateSchemaQ = premRateDAA.getRate(dbpool,strMakeCom, strRiskCode, "Q",
                                     factorType, OperateDate, premPrpMainSchema,
                                     premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);

                                // Used both as the multiplier for the deductible profit and as the
                                // deductible rate.
                                dblDeductibleRate = premRateSchemaQ.getRate();
                            }

                        }

                        // Same A-before-X rule. Here rateOfA is also carried across items within
                        // one endorsement loop.
                        if (kindCode.equals("A")) {
                            // Kept for a later X in this endorsement.
                            rateOfA = premRateSchema.getRate();
                        }
                        if (kindCode.equals("X")) {
                            // X's rate is taken from A. The object changed here is the one X
                            // reused from the previous lookup.
                            premRateSchema.setRate(rateOfA);
                            // X is priced with a zero base premium.
                            premRateSchema.setBasePremium(0.0);
                        }

                        //求险别的标准保费
                        premCalKindSchema = premiumCal(premPrpMainSchema,
                                premPrpItemCarSchema,
                                premPrpItemKindSchema, premRateSchema,
                                premRateSchemaCurr,
                                premRateSchemaPrior);

                        //如果不是基准保费，需要取出费率组
                        if (!kindCode.equals("BM")) {
                            // Skipped for BM, so BM's profit lookup uses the rate group of the
                            // last kind that was not BM.
                            discountGroup = premRateSchema.getRateGroup();
                        }
                        //利润对象
                       profitCal = new ProfitCal();
                       // Rate and profit lookups on this path use the policy's operate date, not
                       // the endorsement's valid date, so the tables are chosen as of the policy's
                       // operate date.
                       blPrpCprofitDetail =
                                profitCal.getProfitRate(dbpool,strMakeCom, strRiskCode, kindCode, "2",
                                 OperateDate, premPrpMainSchema,
                                 premPrpItemCarSchema,
                                 premPrpInsuredSchema,
                                 premPrpItemKindSchema, premPrpcarDriverSchema,
                                 premPrpItemCarExtSchema,
                                 discountGroup, driverCount,
                                 blPrpCprofitDetail);
                        //如果是车损险或营运车
                        if (kindCode.equals("A") || kindCode.equals("G")) {
                            // Only A and G get the car-type lookup, with profit type "3".
                            blPrpCprofitDetail = profitCal.getCarTypeRate(dbpool,strMakeCom,
                                    strRiskCode, kindCode, "3",
                                    OperateDate, premPrpMainSchema,
                                    premPrpItemCarSchema,
                                    premPrpInsuredSchema,
                                    premPrpItemKindSchema,
                                    premPrpcarDriverSchema,
                                    premPrpItemCarExtSchema,
                                    blPrpCprofitDetail);

                        }

                        //免赔额上的利润
                            if (kindCode.equals("A")) {
                                // Same test as the Q lookup, so the deductible profit is added
                                // exactly when a Q rate was fetched.
                                if(Double.parseDouble(prpCitemKindSchema.getValue())>0){
                                       // The deductible profit uses the Q rate fetched for this A
                                       // item.
                                       blPrpCprofitDetail = profitCal.genProfitForDeductible(blPrpCprofitDetail, prpCitemKindSchema,dblDeductibleRate);
                                }
                            }

                            // Rebuilds the item's discount from the new type-1 details. It may set
                            // the first flag character to "U" and overwrite the discount, and the
                            // branches below read both.
                            discountRelation(prpCitemKindSchema,
                                              blPrpCprofitDetail,
                                             blPrpCprofitDetailOld,
                                             iBLPolicy,
                                             iBLEndorse);

                        // Read after discountRelation, so any discount that call wrote is used
                        // here.
                        dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.
                            getDiscount()));
                        //停驶复驶
                        if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {

                            //按批改生效日至险别终期计算短期费率
                            EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
                            // The remaining period for the resumed item runs from the
                            // endorsement's valid date and hour to the item's end date and end
                            // hour.
                            EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour());
                            strShortRateFlag=prpCitemKindSchema.getShortRateFlag();
                            // Risk code "0599" is passed here instead of the endorsement's risk
                            // code.
                            dblShortRate= PubTools.getShortRate("0599",ValidDate, ValidHour, EndDate, EndHour,strShortRateFlag);
                            // Taken directly from the calculator result, without parsing it back
                            // from text.
                            dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();

                            if (dblNewDisCount == 0) {
                                dblNewDisCount = 1;
                            }
                            // On the stop/resume path the discount and adjust rate are
                            // multipliers, not percentages. A discount of 0 is read as 1 (no
                            // discount). For example, benchmark 2000, short rate 50, discount 0.9
                            // and adjust 1 give 900.00.
                            dblChgPremium = Double.parseDouble(idecimalFormat.format(Str.round(dblBenchMarkPremium,2)*dblShortRate/100*dblNewDisCount*dblNewAdjustRate));
                            // The resumed row receives the new rate fields and short rate. Its
                            // premium becomes the charge for the remaining period alone, not the
                            // old premium plus a change.
                            prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                            prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                            prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                            prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                            prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                            // Stored with Java's default double text.
                            prpCitemKindSchema.setPremium(dblChgPremium+"");
                            //把结果写回
                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);

                        }

                        //回写数据结果:包括保费 短期费率
                        if (prpCitemKindSchema.getFlag().substring(0, 1).equals("U") ||
                            (prpCitemKindSchema.getFlag().substring(0, 1).trim().
                             equals(""))) {
                            // Both "U" items and blank-flag items reach this branch, including
                            // blank items whose discount did not change.
                            prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                            //新的标准保费
                            dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();
                             // The benchmark still stored on the row is compared too. An item
                             // counts as unchanged only if the old, the new and the stored
                             // benchmark all round to the same 2-place value and the discount
                             // matches to 4 places.
                             double dblBenchMarkPremiumCheck= Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getBenchMarkPremium()));
                             String changeFlag="";
                            //标准保费和折扣都未变化时清除标志首位
                            if (  ( Str.round(dblOldBenchMarkPremium,2)==Str.round(dblBenchMarkPremium,2) )&&(Str.round(dblOldBenchMarkPremium,2)==Str.round(dblBenchMarkPremiumCheck,2))
                                   && (Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getDiscount())),4)==Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())),4) )) {
                                changeFlag = prpCitemKindSchema.getFlag();
                                   // The first flag character becomes a space, clearing a "U" set
                                   // earlier. The row at index i in the policy list receives the
                                   // new flag, and no premium is recomputed for it.
                                   changeFlag = " "+prpCitemKindSchema.getFlag().substring(1,changeFlag.length());
                                iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag);
                        } else {
                                // Any real change marks the endorsement type with ",05", added
                                // only once.
                                if(OldEndorType.indexOf("05")<0){
                                    // The ",05" goes onto the working copy, which is written back
                                    // to the endorsement only if it ends up different from the
                                    // type at entry.
                                    OldEndorType += ",05";
                                    }
                                changeFlag =prpCitemKindSchema.getFlag();
                                  // A one-character flag becomes just "U", so the rest of the flag
                                  // is not lost on longer flags.
                                  if (changeFlag.length()>1){
                                    changeFlag="U" + prpCitemKindSchema.getFlag().substring(1,changeFlag.length());
                                 }
                                else{
                                    changeFlag="U";
                                }

                                // From here the item is treated as changed, and its premium is
                                // recomputed.
                                iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag);

                                // Uses the old short rate, so an unchanged term cancels out
                                // against dblOldPremiumTem. For example, benchmark 2000, discount
                                // 0.9, adjust 1 and short rate 100 give 1800.
                                dblNewPremium = Str.round(dblBenchMarkPremium,2) * dblNewDisCount *
                                                 dblNewAdjustRate * dblOldShortRate/100;

                                // The remaining period ends at the item's own end date and hour in
                                // the policy list.
                                EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
                                EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour());
                                // The flag is forced to "2" just above, so the days-based branch
                                // below is the one that sets dblShortRate here; the item's own
                                // short-rate flag is not consulted.
                                strShortRateFlag="2";
                                if (strShortRateFlag.equals("1")){
                                    int intMonth = PubTools.getMonthMinus(ValidDate, ValidHour, EndDate, EndHour);
                                    if (intMonth<0) {
                                        if (prpCitemKindSchema.getFlag().length()>1){
                                            iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(prpCitemKindSchema.getFlag().substring(1,prpCitemKindSchema.getFlag().length()));
                                        } else{
                                            iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag("");
                                    }
                                        continue;
                                }
                                    dblShortRate= PubTools.getShortRate("0599", ValidDate, ValidHour, EndDate, EndHour,strShortRateFlag);
                                }
                                if (strShortRateFlag.equals("2")){
                                    // The item's start date is the base for the full term in days.
                                    StartDate =new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
                                    // Both day counts run from hour 0 to hour 24, so whole
                                    // calendar days are counted at each end.
                                    dblNodutyDays = PubTools.getDayMinus(ValidDate,0,EndDate,24);
                                    dblInsuredDays=PubTools.getDayMinus(StartDate,0,EndDate,24);
                                    // The remaining days from the validity date to the end date
                                    // are divided by the whole term, as a percentage. For example,
                                    // 73 days left of 365 gives 20.
                                    dblShortRate=dblNodutyDays/dblInsuredDays*100;
                                }
                                if (strShortRateFlag.equals("3")){
                                    dblShortRate=100;
                                }

                                // The change is the gap between the premium recomputed on the new
                                // terms and the old premium recomputed on the old terms, scaled by
                                // the share of the term still to run. For example, new 1200, old
                                // 1000 and short rate 50 give a change of 100. The policy premium
                                // then becomes the stored old premium plus that change.
                                dblChgPremium = (Str.round(dblNewPremium, 2) -
                                        dblOldPremiumTem) * dblShortRate / 100;
                                // The change is rounded to 2 places before it is added to the old
                                // premium.
                                dblChgPremium = Str.round(dblChgPremium, 2);
                                // The stored old premium plus the rounded change. For example, old
                                // premium 1000 and a change of 100 give 1100.00.
                                dblPremium = Str.round(Double.parseDouble(idecimalFormat.format(
                                        dblOldPremium +
                                          dblChgPremium)), 2);

                                 //赋值

                                prpCitemKindSchema.setRate(String.valueOf(
                                        premCalKindSchema.getRate()));
                                 prpCitemKindSchema.setBenchMarkPremium(String
                                        .valueOf(premCalKindSchema.getBenchmarkPremium()));
                                 prpCitemKindSchema.setBasePremium(String.valueOf(
                                        premCalKindSchema.getBasePremium()));
                                prpCitemKindSchema.setRatePeriod(String.valueOf(
                                        premCalKindSchema.getRatePeriod()));
                                 // The stored short rate becomes the remaining share of the term,
                                 // for example 20, not the item's full-term rate.
                                 prpCitemKindSchema.setShortRate(String.valueOf(
                                                dblShortRate));
                                 prpCitemKindSchema.setPremium(dblPremium+"");
                                        // The changed row is stored back at index i in the policy
                                        // list.
                                        iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                            }

                        }

                    }
                    //标志首位为B的险别
                    if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B")) {
                        //取短期费率标志
                        strShortRateFlag=prpCitemKindSchema.getShortRateFlag();
                        // Stopped items are passed an empty new-detail list, so their discount
                        // comes from the endorsement's type-1 profit details through the flag-B
                        // branch of discountRelation.
                        discountRelation(prpCitemKindSchema,
                                       new BLPrpCprofitDetail(),
                                       blPrpCprofitDetailOld,
                                       iBLPolicy,
                                       iBLEndorse);

                        // Flags of five characters or fewer take the stop refund below. Longer
                        // flags go to the test on position 6 for 'y'.
                        if (prpCitemKindSchema.getFlag().length() <=5){
                            int imonth=0;
                            int dutyDays = 0;
                            // The used period starts at the item's start date and hour in the
                            // policy.
                            StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
                            StartHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartHour());
                            // Searches the pre-endorsement rows by item kind number for the end
                            // date, end hour and amount. If several rows match, the last one wins;
                            // if none matches, the variables keep their earlier values.
                            for (j = 0; j < iPrpCitemKindOld.getSize(); j++) {

                                if (iPrpCitemKindOld.getArr(j).getItemKindNo().equals(
                                        iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo())) {
                                    EndDate = new Date(iPrpCitemKindOld.getArr(j).getEndDate());
                                    EndHour = Integer.parseInt(iPrpCitemKindOld.getArr(j).getEndHour());
                                    //取批改前的保额做为标准
                                    dbAmount = Double.parseDouble(ChgData.chgStrZero(iPrpCitemKindOld.
                                            getArr(j).getAmount()));
                                }
                            }

                            // Months already run from the start to the endorsement's valid date.
                            // This decides whether the 300-day base applies.
                            imonth = PubTools.getMonthMinus(StartDate, StartHour, ValidDate, ValidHour);
                                // Terms of 12 months or more use a fixed day base: 300 days when
                                // stopped within the first 8 months, unless character 16 of
                                // OthFlag is '2', and 365 days otherwise. Shorter terms use the
                                // actual day count.
                                if (PubTools.getMonthMinus(StartDate, StartHour, EndDate, EndHour)>=12) {

                                    if (imonth <= 8 && (iBLPolicy.getBLPrpCmain().getArr(0).getOthFlag().length() < 16 ||
                                                         (iBLPolicy.getBLPrpCmain().getArr(0).getOthFlag().length() >= 16 &&
                                                          iBLPolicy.getBLPrpCmain().getArr(0).getOthFlag().charAt(15) != '2'))) {
                                            dblInsuredDays =300;

                                } else {
                                    dblInsuredDays = 365;
                                }

                            } else {
                                // Terms shorter than 12 months use their actual length in days as
                                // the base.
                                dblInsuredDays = PubTools.getDayMinus(StartDate, StartHour, EndDate, EndHour);
                            }
                            // Days already run. This int is divided by the double dblInsuredDays,
                            // so the division keeps its fraction.
                            dutyDays = PubTools.getDayMinus(StartDate, StartHour, ValidDate, ValidHour);
                            if(strShortRateFlag.equals("3")){
                                // Short-rate flag "3" refunds the whole old premium.
                                dblChgPremium = dblOldPremium * -1;
                            } else if (prpCitemKindSchema.getKindCode().equals("A")) {
                                // The claim ratio scales the used share. For example, old premium
                                // 1200, 100 of 300 days used, amount 100000 and payments of 20000
                                // give a ratio of 0.8, a change of -880 and a premium of 320.
                                dbSumRealPayA = claim.getSumRealPayA(prpCitemKindSchema.getPolicyNo(),
                                                                      prpCitemKindSchema.getItemKindNo());
                                //有实赔时按已赔付比例计算
                                if (dbAmount != 0 && dbSumRealPayA != 0) {
                                    // dbAmount comes from the pre-endorsement item with the same
                                    // ItemKindNo. If no such item exists it keeps its earlier
                                    // value, and zero means the claim ratio is not applied.
                                    dbRealPayRate = 1 - ((dbSumRealPayA / dbAmount));
                                }
                                else { //未发生实赔案
                                    // With no payments, or with no old amount, the used share is
                                    // not scaled.
                                    dbRealPayRate = 1;
                                }
                                //求得需要退回的保费
                                dblChgPremium = (dblOldPremium -
                                    dblOldPremium * dutyDays / dblInsuredDays *
                                     dbRealPayRate) * -1;
                           }

                             else {//其他险别
                                 // Other kinds refund the unused share. For example, 1200 with 100
                                 // of 300 days used gives -800 and a premium of 400.
                                 dblChgPremium = (dblOldPremium - dblOldPremium *
                                    dutyDays / dblInsuredDays) * -1;
                        }
                            // The short rate records the used share of the term. For example, 100
                            // of 300 days gives 33.33.
                            dblShortRate=dutyDays/dblInsuredDays*100;
                            // A stop at the exact start date and hour records a short rate of 100,
                            // not 0.
                            if(StartDate.toString().equals(ValidDate.toString()) && StartHour==ValidHour){
                                dblShortRate=100;
                        }
                            // A stop may only refund. A positive change is clamped to 0, so the
                            // premium never rises here.
                            if(dblChgPremium > 0){
                                dblChgPremium = 0;
                        }
                            // The resulting premium is the old premium plus the non-positive
                            // change.
                            dblPremium = dblOldPremium + dblChgPremium;
                            // Records the used share of the term as the short rate.
                            prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                            // A stopped item keeps its premium net of the refund, but its amount
                            // is zeroed and its end date moved to the validity date.
                            prpCitemKindSchema.setAmount("0");
                            prpCitemKindSchema.setPremium(dblPremium+"");
                            // The end date is written as the text form of the endorsement's valid
                            // date.
                            prpCitemKindSchema.setEndDate(ValidDate+"");
                            //变化的保费
                           prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));
                           // The stopped row is stored back at index i.
                           iBLPolicy.getBLPrpCitemKind().setArr(i,prpCitemKindSchema);

                      } else if ((prpCitemKindSchema.getFlag().substring(5,6)).equals("y")){
                            // Flag position 6 equal to 'y' refunds 97% of the old premium. For
                            // example, 1000 gives a change of -970 and a premium of 30.
                            dblChgPremium=(dblOldPremium - dblOldPremium*3/100) * -1;
                            // The premium that remains is 3% of the old premium.
                            dblPremium=dblOldPremium + dblChgPremium;
                            prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                            prpCitemKindSchema.setAmount("0");
                            prpCitemKindSchema.setPremium(dblPremium+"");
                            prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));
                            iBLPolicy.getBLPrpCitemKind().setArr(i,prpCitemKindSchema);
                        }
                    }

                }
            }

            //批改类型有变化时回写
            if ((!OldEndorType.equals(strEndorType))) {
                // discountRelation and the recalculation may have appended ",05", and only then is
                // the new type written back to the endorsement.
                iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(OldEndorType);
            }
            // The term change runs only when the type at entry is exactly "01". Each row's end
            // date moves to the policy's end date, and its premium is raised or cut by comparing
            // the new term with the old one.
            if (strEndorType.equals("01")) {
                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                    prpCitemKindSchema = new PrpCitemKindSchema();
                    // Rows are read from the policy list, and the skip rule on flag position 6
                    // applies as above.
                    prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                    //标志第6位为1时不计算
                    if ((prpCitemKindSchema.getFlag().length() >= 6) &&
                        (prpCitemKindSchema.getFlag().substring(5, 6).equals("1"))) {
                        continue;
                    }
                    // For type 01, discountRelation copies the endorsement's profit details into
                    // the policy but never changes the item discount, so the discount read below
                    // is the item's own.
                    discountRelation(prpCitemKindSchema,
                                     new BLPrpCprofitDetail(),
                                     blPrpCprofitDetailOld,
                                     iBLPolicy,
                                     iBLEndorse);



                    // The new term runs from the item's start date to the policy's end date.
                    NewStartDate = new Date(prpCitemKindSchema.getStartDate());
                    NewEndDate = new Date(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
                    //终期的修改
                    prpCitemKindSchema.setEndDate(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());

                    // The old item is matched by position i, not by ItemKindNo. This assumes both
                    // lists have the same order and length.
                    OldStartDate = new Date(iPrpCitemKindOld.getArr(i).getStartDate());
                    // The old term ends at the old row's end date, taken from the same position.
                    OldEndDate=new Date(iPrpCitemKindOld.getArr(i).getEndDate());
                    dblOldPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i).getPremium());
                    dblOldBenchMarkPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i).getBenchMarkPremium());
                    // Both terms are counted in whole days, from hour 0 at the start to hour 24 at
                    // the end.
                    dblNewInsuredDays = PubTools.getDayMinus(NewStartDate, 0, NewEndDate, 24);
                    dblOldInsuredDays = PubTools.getDayMinus(OldStartDate, 0, OldEndDate, 24);
                    strShortRateFlag=prpCitemKindSchema.getShortRateFlag();
                    strNewShortRateFlag=prpCitemKindSchema.getShortRateFlag();
                    // The old and new short-rate flags may differ, so each term's short rate uses
                    // its own flag.
                    strOldShortRateFlag=iPrpCitemKindOld.getArr(i).getShortRateFlag();
                    double dbldutyDays=0;
                    // Discount and adjust rate are multipliers here, as on the stop/resume path.
                    dblNewDisCount = Double.parseDouble(ChgData.
                                                           chgStrZero(
                                                                   prpCitemKindSchema.
                                                                   getDiscount()));

                    dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(
                            prpCitemKindSchema.
                            getAdjustRate()));
                    //保险期间延长时补收保费
                    if (dblNewInsuredDays > dblOldInsuredDays) {

                        // The extra short rate is the full-term rate of the new period minus that
                        // of the old one. For example, 120 and 100 give 20, and a benchmark of
                        // 2000 with discount 0.9 and adjust 1 then adds 360 to the stored premium.
                        dblShortRate = PubTools.getShortRate("0599", NewStartDate, 0, NewEndDate, 24,strNewShortRateFlag) -
                                        PubTools.getShortRate("0599", OldStartDate, StartHour, OldEndDate, 24,strOldShortRateFlag);

                        dblPremium = Double.parseDouble(prpCitemKindSchema.getPremium()) +
                                     Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()) *
                                     dblNewDisCount *
                                     dblNewAdjustRate *
                                     dblShortRate /
                                     100;

                        // The extended premium is stored with Java's default double text.
                        prpCitemKindSchema.setPremium(dblPremium + "");
                        iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);

                    } else {

                        // Without the day-based flag, the row's stored short rate decides the
                        // refund.
                        dblShortRate=Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i).getShortRate());
                        //短期费率标志为2:日单位
                        if(prpCitemKindSchema.getShortRateFlag().equals("2")){
                            dbldutyDays = PubTools.getDayMinus(NewStartDate, 0, NewEndDate, 24);
                            // With the day-based flag, the new term in days is divided by the old
                            // term. For example, 180 of 360 gives 50, and the refund is half the
                            // old premium.
                            dblShortRate=dbldutyDays/ dblOldInsuredDays*100;
                            // Only the day-based flag rewrites the stored short rate.
                            prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));

                        }
                        //减少保费
                        dblChgPremium = (dblOldPremium -
                                         dblOldPremium * dblShortRate / 100) * -1;
                        // Shortening the term only refunds; a positive change is clamped to 0.
                        if(dblChgPremium > 0){
                            dblChgPremium = 0;
                        }
                        // The old premium plus a non-positive change.
                        dblPremium = dblOldPremium + dblChgPremium;

                        prpCitemKindSchema.setPremium(dblPremium+"");
                        iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                    }
                }
            }
            // Committed only after both the recalculation and the term-change loops finish.
            dbpool.commitTransaction();
        } catch (Exception ex) {
            // Rolls back everything done through the shared pool before the exception is rethrown
            // unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // Closes the pool on both paths.
            dbpool.close();
        }

        // Returns the same policy object, with changed kind rows, profit details and flags. The
        // endorsement passed in may carry an updated type.
        return iBLPolicy;
    }

    /**
     * premiumCal
     * 计算保费
     *
     * @throws IndexOutOfBoundsException
     * @throws NullPointerException
     * @throws Exception
     * @return PremCalKindSchema 计算结果
     */
    public PremCalKindSchema premiumCal(PremPrpMainSchema
                                        iPremPrpMainSchema,
                                        PremPrpItemCarSchema
                                        iPremPrpItemCarSchema,
                                        PremPrpItemKindSchema
                                        iPremPrpItemKindSchema,
                                        PremRateSchema iPremRateSchema,
                                        PremRateSchema premRateSchemaCurr,
                                        PremRateSchema premRateSchemaPrior) throws
            IndexOutOfBoundsException, NullPointerException,
            Exception {

        //定义变量
        double dblPremiumB = 0.0;

        // Each branch below replaces the empty result created next with the calculator's result.
        PremCalKindSchema premCalKindSchema = null;
        //定义对象

        PremCalCarKind premCalCarKind = new PremCalCarKind();

        premCalKindSchema = new PremCalKindSchema();

        // Dispatches on the trimmed kind code. Any code not listed falls to
        // premCalCarItemKindOther.
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("A")) {
            // Kind A gets its own calculator with the rate looked up for A. The deductible
            // multiplier is applied by the callers, not here.
            premCalKindSchema = premCalCarKind.premCalCarItemKindA(
                    iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);

            //取B的保费，供W和BM使用。
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("B") ||
                   iPremPrpItemKindSchema.getKindCode().trim().equals("B1")) {
            // B and B1 share one calculator, and both overwrite premiumB.
            premCalKindSchema = premCalCarKind.premCalCarItemKindB(
                    iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
            //记录B的基准保费
            this.premiumB = premCalKindSchema.getBenchmarkPremium();

        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("G")) {
            //计算险别G
            premCalKindSchema = premCalCarKind.premCalCarItemKindG(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,
                    iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("T") ||
                   iPremPrpItemKindSchema.getKindCode().trim().equals("C")) {
            // T and C share one calculator.
            premCalKindSchema = premCalCarKind.premCalCarItemKindT(
                    iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
            //计算险别W
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("W")) {
            // W receives the benchmark premium recorded by the last B or B1 priced on this
            // instance, or 0.0 if none was.
            premCalKindSchema = premCalCarKind.premCalCarItemKindW(
                    iPremPrpMainSchema, iPremPrpItemCarSchema, iPremPrpItemKindSchema,
                    iPremRateSchema, premiumB);
            //计算险别F
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("F")) {
            // Kind F's rate was looked up with the seat count adjusted inside getRate, but the car
            // schema passed here carries the seat count that getRate last set.
            premCalKindSchema = premCalCarKind.premCalCarItemKindF(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
            //计算险别L
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("L")) {
            premCalKindSchema = premCalCarKind.premCalCarItemKindL(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
            //计算险别BM
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("BM")) {
            // BM receives the same recorded B benchmark as W.
            premCalKindSchema = premCalCarKind.premCalCarItemKindBM(iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema,iPremRateSchema, premiumB);

        } else {

            // Every other code, including X, Q, B2, B3, D3 and D4, goes to the general calculator.
            premCalKindSchema =
                    premCalCarKind.premCalCarItemKindOther(
                    iPremPrpMainSchema,
                    iPremPrpItemCarSchema,
                    iPremPrpItemKindSchema, iPremRateSchema);
        }

        // premiumB is updated only in the B and B1 branch.
        return premCalKindSchema;
    }

    /**
     * discountRelation
     *
     * 描述:有关联的险种折扣设置
     *
     * @param iNewPrpKindSchema        新批改险别
     * @param iBLPrpCprofitDetail 新批改利润从表
     * @param iOldPprofitDetail   原利润从表
     * @param iBLPolicy            原批改保单信息
     * @param iBLEndorse               新批改信息
     * @throws Exception
     */
    private void discountRelation(PrpCitemKindSchema iNewPrpKindSchema,
                                  BLPrpCprofitDetail iBLPrpCprofitDetail,
                                  BLPrpCprofitDetail iOldPprofitDetail,
                                  BLPolicy iBLPolicy,
                                  BLEndorse iBLEndorse) throws Exception {

        // Writes a trace line to standard output on every call.
        System.out.println("-有对险种的判断-discountRelation");

        int i = 0;
        int j = 0;
        int n = 0;
        //模块变量
        double dDiscount = 1.0;
        BLPrpCprofitDetail prpCprofitDetail1 = new BLPrpCprofitDetail();
        BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();
        PrpCprofitDetailSchema prpCprofitDetailSchema = null;
        PrpPprofitDetailSchema prpPprofitDetailSchema = null;
        // The endorsement's profit details are read once and reused by both copying loops.
        blPrpPprofitDetail = iBLEndorse.getBLPrpPprofitDetail();

        // The discount starts at 1 and is multiplied by each chosen factor. With no matching rows
        // it stays 1.
        dDiscount = 1.0;

        //取得批单中类型为2的利润信息
        for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
            // Type-2 details for this item are copied straight from the endorsement into the
            // policy before the discount is rebuilt.
            prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
            if (iNewPrpKindSchema.getItemKindNo().trim().equals(prpPprofitDetailSchema
                    .getItemKindNo().trim()) && prpPprofitDetailSchema.
                    getProfitType().trim().equals("2")) {

                // Each matching type-2 row is converted field by field and handed to the policy's
                // profit list.
                prpCprofitDetailSchema = getPrpCprofitDetailSchema(
                        prpPprofitDetailSchema);
                iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
            }
        }

        //停驶/回写/未变动险别
        if (((iNewPrpKindSchema.getFlag().substring(0, 1).equals("I")) ||
            (iNewPrpKindSchema.getFlag().substring(0, 1).equals(" ")) ||
            (iNewPrpKindSchema.getFlag().substring(0, 1).equals("U"))) &&
            !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")) {

                //取新计算的利润明细
                for (j = 0; j < iBLPrpCprofitDetail.getSize(); j++) {
                    prpCprofitDetailSchema = iBLPrpCprofitDetail.getArr(j);
                    if (iNewPrpKindSchema.getItemKindNo().trim().equals(
                            prpCprofitDetailSchema.getItemKindNo().trim()) &&
                        prpCprofitDetailSchema.getProfitType().trim().equals("1")) {

                            // Each matched type-1 detail is marked chosen and handed to the policy
                            // list. Its rate, read as a percentage, then scales the discount: for
                            // example, rates of 10 and 5 give 0.9 × 0.95 = 0.855.
                            prpCprofitDetailSchema.setChooseFlag("1");
                            iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                        //累乘所有折扣率
                        dDiscount *= Str.round(1 -
                                Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.
                                getProfitRate())) / 100, 4);
                        // Rounded to 4 places after each factor, so the product is built from
                        // rounded steps.
                        dDiscount = Str.round(dDiscount, 4);
                    }
                }

                //从原利润明细中取C10、C14、C99折扣
                for (j = 0; j < iOldPprofitDetail.getSize(); j++) {
                    prpCprofitDetailSchema = iOldPprofitDetail.getArr(j);
                    // Only risk codes 0501 and 0508 carry over the old C10, C14 and C99 type-1
                    // rows.
                    if (iNewPrpKindSchema.getItemKindNo().trim().equals(
                            prpCprofitDetailSchema.getItemKindNo().trim()) &&
                        (iNewPrpKindSchema.getRiskCode().equals("0501") || iNewPrpKindSchema.getRiskCode().equals("0508")) &&
                        (prpCprofitDetailSchema.getProfitCode().equals("C10") ||
                         prpCprofitDetailSchema.getProfitCode().equals("C14") ||
                         prpCprofitDetailSchema.getProfitCode().equals("C99")) &&
                        prpCprofitDetailSchema.getProfitType().trim().equals("1")) {
                        prpCprofitDetailSchema.setChooseFlag("1");

                        // The old rate is converted from a factor to a percentage before it is
                        // multiplied in. For example, 0.95 becomes 5 and contributes a factor of
                        // 0.95.
                        prpCprofitDetailSchema.setProfitRate(Str.round( (1 -
                                Double.parseDouble(ChgData.chgStrZero(
                                prpCprofitDetailSchema.getProfitRate()))) * 100, 4) +
                                                             "");

                        // The converted old row is handed to the policy list and then multiplied
                        // into the discount.
                        iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                        //累乘所有折扣率
                        dDiscount *= Str.round(1 -
                                Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.
                                getProfitRate())) / 100, 4);
                        dDiscount = Str.round(dDiscount, 4);
                    }
                }
        }
        //停保险别或批改类型为01时带入批单利润
        else if ( (iNewPrpKindSchema.getFlag().substring(0, 1).equals("B")) ||
                  (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals(
                          "01"))) {
            // For stopped items or type 01, the endorsement's type-1 rows for this item are
            // copied, converted from factor to percentage, marked chosen and multiplied in.
            for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
                prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
                if (iNewPrpKindSchema.getItemKindNo().trim().equals(
                        prpPprofitDetailSchema.getItemKindNo().trim()) &&
                    prpPprofitDetailSchema.getProfitType().trim().equals("1")) {

                    prpCprofitDetailSchema = getPrpCprofitDetailSchema(
                            prpPprofitDetailSchema);
                    prpCprofitDetailSchema.setChooseFlag("1");

                    // Converted in the same way as the old rows, for example 0.9 becomes 10.
                    prpCprofitDetailSchema.setProfitRate(Str.round( (1 -
                            Double.parseDouble(ChgData.chgStrZero(
                            prpCprofitDetailSchema.getProfitRate()))) * 100, 4) +
                                                         "");

                    iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                    if (prpCprofitDetailSchema.getChooseFlag().trim().
                        equals("1")) {
                        // The percentage becomes a factor again, so a rate of 10 contributes 0.9.
                        dDiscount *= Str.round(1 -
                                Double.parseDouble(ChgData.chgStrZero(
                                prpCprofitDetailSchema.getProfitRate())) / 100, 4);
                        dDiscount = Str.round(dDiscount, 4);
                    }
                    // For type 21 the discount is computed from the converted rate, but the stored
                    // rate is then restored to the endorsement's raw value.
                    if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().
                        equals("21")) {
                        //批改类型为21时恢复批单中的原利润率
                        prpCprofitDetailSchema.setProfitRate(
                                prpPprofitDetailSchema.getProfitRate());
                    }
                }
            }
        }
        //判断与原折扣率是否相同
        dDiscount = Str.round(dDiscount, 4);

        // Types 01 and 21 never change the item discount, the flag, the endorsement type or the
        // policy profit table.
        if (!iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")&&!iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")) {
        // Discounts within 0.0002 are treated as equal, so rounding noise does not mark an item
        // "U".
        if ( ( (Math.abs(Double.parseDouble(ChgData.chgStrZero(
                iNewPrpKindSchema.getDiscount())) - dDiscount) > 0.0002)) &&
            ( (iNewPrpKindSchema.getFlag().substring(0, 1).equals("")) ||
             (iNewPrpKindSchema.getFlag().substring(0, 1).equals(" ")))) {

            // The first flag character becomes "U", so the item is treated as changed.
            iNewPrpKindSchema.setFlag("U" +
                                      iNewPrpKindSchema.
                                      getFlag().substring(1));

            }
            // ",05" is appended only if neither 05 nor 21 is already present, so repeated calls do
            // not stack it.
            if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf(
                    "05") < 0 &&
                iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf(
                        "21") < 0) {
                // Changes the endorsement header directly, not the caller's working copy of the
                // type.
                iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(
                        iBLEndorse.getBLPrpPhead().getArr(0).getEndorType() +
                        ",05");
            }
            if (Math.abs(Double.parseDouble(ChgData.chgStrZero(
                iNewPrpKindSchema.getDiscount())) - dDiscount) > 0.0002) {
            // Stored with Java's default double text, for example "0.855".
            iNewPrpKindSchema.setDiscount(dDiscount + "");
        }



            //同步保单利润表的折扣率
            for (j = 0; j < iBLPolicy.getBLPrpCprofit().getSize(); j++) {
                // Policy profit rows of type 1 for this item take the new discount whenever they
                // differ by more than 0.0002.
                if ( (iBLPolicy.getBLPrpCprofit().getArr(j).getItemKindNo().trim().
                      equals(iNewPrpKindSchema.getItemKindNo().trim())) &&
                    (iBLPolicy.getBLPrpCprofit().getArr(j).getProfitType().trim().
                     equals("1")) &&
                    ( (Math.abs(Double.parseDouble(ChgData.
                                                   chgStrZero(iBLPolicy.
                            getBLPrpCprofit().getArr(j).getDiscount())) -
                                dDiscount)) > 0.0002)) {
                    iBLPolicy.getBLPrpCprofit().getArr(j).setDiscount(dDiscount +
                            "");

                }

            }
        }
    }


    /**
     * getPrpCprofitDetailSchema
     *
     * 描述:将批单利润明细复制为保单利润明细
     *
     * @param iPrpPprofitDetailSchema 批单利润明细
     * @return PrpCprofitDetailSchema
     */
    public PrpCprofitDetailSchema getPrpCprofitDetailSchema(PrpPprofitDetailSchema
            iPrpPprofitDetailSchema) throws
            IndexOutOfBoundsException, NullPointerException,
            Exception {

        // Copies each field of the endorsement profit detail into a new policy profit detail.
        PrpCprofitDetailSchema prpCprofitSchema = new PrpCprofitDetailSchema();

        // Any exception while copying is caught below, so the caller always receives an object.
        try {

            // Policy number and risk code come from the endorsement detail as they are.
            prpCprofitSchema.setPolicyNo(iPrpPprofitDetailSchema.getPolicyNo());
            prpCprofitSchema.setRiskCode(iPrpPprofitDetailSchema.getRiskCode());

            prpCprofitSchema.setProfitType(iPrpPprofitDetailSchema.
                                           getProfitType());

            prpCprofitSchema.setProfitPeriod(iPrpPprofitDetailSchema.
                                             getProfitPeriod());
            prpCprofitSchema.setItemKindNo(iPrpPprofitDetailSchema.
                                           getItemKindNo());
            prpCprofitSchema.setKindCode(iPrpPprofitDetailSchema.
                                         getKindCode());
            prpCprofitSchema.setKindName(iPrpPprofitDetailSchema.
                                         getKindName());
            prpCprofitSchema.setProfitCode(iPrpPprofitDetailSchema.
                                           getProfitCode());
            prpCprofitSchema.setProfitName(iPrpPprofitDetailSchema.
                                           getProfitName());
            prpCprofitSchema.setSerialNo(iPrpPprofitDetailSchema.
                                         getSerialNo());
            prpCprofitSchema.setCondition(iPrpPprofitDetailSchema.
                                          getCondition());
            prpCprofitSchema.setFieldValue(iPrpPprofitDetailSchema.
                                           getFieldValue());

            // The profit rate is copied unconverted. discountRelation converts it afterwards for
            // type-1 rows.
            prpCprofitSchema.setProfitRate(iPrpPprofitDetailSchema.
                                           getProfitRate());

            // The endorsement's choose flag is copied as well, although discountRelation
            // overwrites it with "1" for type-1 rows.
            prpCprofitSchema.setChooseFlag(iPrpPprofitDetailSchema.
                                           getChooseFlag());
            prpCprofitSchema.setFlag(iPrpPprofitDetailSchema.
                                     getFlag());

        } catch (IndexOutOfBoundsException iobe) {
            // Errors are only printed, and the object is returned with whatever fields were set
            // before the failure.
            iobe.printStackTrace();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns a new policy profit detail, never the endorsement detail itself.
        return prpCprofitSchema;
    }
}

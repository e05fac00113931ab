/*
 * Prices the coverages of motor insurance proposals, policies and endorsements, and writes the
 * results back into the coverage rows of the object passed in, which is then returned. Each shell
 * opens a DbPool transaction and builds the calculation inputs through PremCalCarSettleCI. For
 * each coverage that passes a flag filter, it looks up rate factors with PremRateCI.getRate and
 * calls premiumCal, which delegates to PremCalCarKindCI. It then combines benchmark premium, short
 * rate, discount and adjust rate into a premium. The endorsement shell also rebuilds profit-factor
 * rows and discounts through discountRelation and getPrpCprofitDetailSchema, and may change
 * coverage flags and the endorsement head's type. A failure rolls the transaction back and
 * rethrows the exception, and the pool is closed in finally.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPheadSub;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofitDetail;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.schema.PremCalKindSchema;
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
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*===========================================================================
 *程序名称:PremiumCalCarCI.java
 *程序功能: 保费计算
 *===========================================================================
 */
public class PremiumCalCarCI {
    /**
     * Used only by getPrpCprofitDetailSchema, to log the exceptions it catches and does not
     * rethrow.
     */
    private static final Log logger = LogFactory.getLog(PremiumCalCarCI.class);

    /**
     * 保费计算壳程序
     *
     * @param iBLProposal 投保单信息
     * @return 投保单信息
     */
    public BLProposal premiumCalShell(BLProposal iBLProposal) throws Exception {
        String strMakeCom = "";                                    //管理机构
        String factorType = "";                                    //因子类型
        String kindCode = "";                                      //条款代码
        String riskCode = "";                                      //险种代码
        String validDate = "";                                     //操作日期
        String strRiskCode = "";                                   //计算短期费率用到的险种代码

        // Holds the benchmark premium read back from the coverage row after premiumCal's result
        // has been written into it.
        double dblBenchMarkPremium = 0.00;                         //标准保费
        double dblShortRate = 0.00;                                //短期系数
        double dblDisCount = 0.00;                                 //最终折扣
        double dblAdjustRate = 0.00;                               //最终手调系数
        double dblPremium = 0.00;                                  //保费
        // Reset to 1.00 at the top of each loop pass and written unchanged into the coverage's
        // deductible rate.
        double dblDeductibleRate = 1.00;                             //免赔系数1

        Date EndDate = null;                                       //终保日期
        Date StartDate = null;                                     //起保日期
        int StartHour = 0;                                         //起保小时
        int EndHour = 0;                                           //终保小时
        String ShortRateFlag = "";                                 //短期费率计算方式

        PremPrpMainSchema premPrpMainSchema = null;                //投保险种信息类
        PremPrpInsuredSchema premPrpInsuredSchema = null;          //被保险人信息类
        PremPrpItemKindSchema premPrpItemKindSchema = null;        //责任类
        PremCalKindSchema premCalKindSchema = null;                //保单条款计算信息类
        PremPrpItemCarSchema premPrpItemCarSchema = null;          //机动车辆信息信息类
        PrpTitemKindSchema prpTitemKindSchema = null;              //条款信息类
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;    //机动车辆信息扩展信息类

        PremRateSchema premRateSchema = null;                      //费率计算因子信息类
        PremRateSchema premRateSchemaPrior = null;                 //前一费率计算因子信息类
        PremRateSchema premRateSchemaCurr = null;                  //本年度计算因子信息类

        // Converts the proposal's containers into the Prem* schemas that getRate and premiumCal
        // take as input.
        PremCalCarSettleCI premCalCarSettleCI = new PremCalCarSettleCI();   //车险结算信息类
        PremRateCI premRateCI = new PremRateCI();                    //保费费率计算层
        // A fresh container that nothing in this method fills; after the loop it replaces the
        // profit detail the proposal held.
        BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();  //累计利益因子信息类
        // The "0.00" pattern rounds to two decimals, HALF_EVEN by default, so 0.125 formats as
        // "0.12"; the string is parsed back into a double.
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");          //保留小数所用
        int driverCount = 0;                                        //司机数目

        //去连接池连接
        DbPool dbpool = new DbPool();
        // The pool is opened on the data source named by the DDCCDATASOURCE property before the
        // try block, so a failure here propagates without rollback or close.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        // All rate lookups below run on this one connection and transaction, because dbpool is
        // passed into every getRate call.
        try {
            //事务开始
            dbpool.beginTransaction();

            // Management company and operate date come from the first main row, so an empty main
            // container throws and triggers the rollback.
            strMakeCom = iBLProposal.getBLPrpTmain().getArr(0).getMakeCom();        //管理机构
            validDate = iBLProposal.getBLPrpTmain().getArr(0).getOperateDate();       //操作日期

            // The main, car, insured and car-extension schemas are built once and shared by every
            // coverage in the loop.
            premPrpMainSchema = premCalCarSettleCI.getPrpTMainSchema(iBLProposal);
            premPrpItemCarSchema = premCalCarSettleCI.getPrpTitemCarSchema(iBLProposal);
            premPrpInsuredSchema = premCalCarSettleCI.getPrpTinsuredSchema(iBLProposal);
            premPrpItemCarExtSchema = premCalCarSettleCI.getPrpTitemCarExtSchema(iBLProposal);

            // The same factor type "1" is passed to every getRate call in this method.
            factorType = "1";                                        //因子类型
            riskCode = premPrpMainSchema.getRiskCode();               //险种代码

            for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {
                dblDeductibleRate = 1.00;
                // The coverage number is parsed as an int to locate its calculation schema, so a
                // non-numeric ItemKindNo throws NumberFormatException and rolls everything back.
                premPrpItemKindSchema = premCalCarSettleCI.getPrpTitemKindSchema(iBLProposal, Integer.parseInt(iBLProposal.getBLPrpTitemKind().getArr(i).getItemKindNo()));
                prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(i);
                kindCode = prpTitemKindSchema.getKindCode();            //当前责任的条款代码
                // A coverage is priced only when its flag has fewer than 6 characters or its sixth
                // character is "2"; for example "I" is priced and "     1" is skipped and left
                // unchanged.
                if (prpTitemKindSchema.getFlag().length() < 6
                        || (prpTitemKindSchema.getFlag().substring(5, 6).equals("2"))) {
                    // Rate factors depend on company, risk, kind, factor type and operate date
                    // plus the shared schemas; the lookup uses the open transaction.
                    premRateSchema = premRateCI.getRate(dbpool, strMakeCom, riskCode, kindCode, factorType, validDate, premPrpMainSchema,
                            premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);           //计算当年度费率
                    // premiumCal ignores its last two arguments, which are null here, so only the
                    // rate schema from getRate affects the result.
                    premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema, premPrpItemKindSchema, premRateSchema, premRateSchemaCurr, premRateSchemaPrior); //保费计算

                    // Results are stored as strings through String.valueOf; for example 1234.5
                    // becomes "1234.5".
                    prpTitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));         //费率
                    prpTitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));//标准保费
                    prpTitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));          //计算基础
                    prpTitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));           //费率基准时间
                    prpTitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));                       //免赔系数

                    // The benchmark is read back from the string just written, so it equals the
                    // calculated value; short rate, discount and adjust rate still hold the
                    // caller's input.
                    dblBenchMarkPremium = Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium());  //标准保费
                    // The parsed short rate is replaced below, but the parse still throws if the
                    // stored string is not numeric.
                    dblShortRate = Double.parseDouble(prpTitemKindSchema.getShortRate());        //短期系数
                    dblDisCount = Double.parseDouble(prpTitemKindSchema.getDiscount());          //最终折扣
                    dblAdjustRate = Double.parseDouble(prpTitemKindSchema.getAdjustRate());      //手调系数

                    //根据短期费率来计算保费
                    EndDate = new Date(prpTitemKindSchema.getEndDate());
                    // Start and end hours must be integer strings; together with the dates they
                    // feed PubTools.getShortRate.
                    EndHour = Integer.parseInt(prpTitemKindSchema.getEndHour());
                    StartDate = new Date(prpTitemKindSchema.getStartDate());
                    StartHour = Integer.parseInt(prpTitemKindSchema.getStartHour());

                    ShortRateFlag = prpTitemKindSchema.getShortRateFlag();       //费率标志
                    strRiskCode = prpTitemKindSchema.getRiskCode();
                    //标志为3时短期系数取100
                    if ("3".equals(ShortRateFlag)) {
                        dblShortRate = 100.00;
                    } else {
                        //其他情况按起止日期计算短期系数
                        dblShortRate = PubTools.getShortRate(strRiskCode, StartDate, StartHour, EndDate, EndHour, ShortRateFlag);
                    }
                    // The adjust rate is forced to 1.00 whatever the input held, and that value is
                    // written back.
                    dblAdjustRate = 1.00;
                    // In this path the discount is a multiplier: benchmark 1000, short rate 50 and
                    // discount 0.9 give 1000 × 50 / 100 × 0.9 = 450.00.
                    dblPremium = Double.parseDouble(idecimalFormat.format(dblBenchMarkPremium * dblShortRate / 100.00 * dblDisCount));

                    // The recomputed short rate and premium are stored; the discount is written
                    // back as read, and the adjust rate as 1.00.
                    prpTitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                    prpTitemKindSchema.setPremium(String.valueOf(dblPremium));
                    prpTitemKindSchema.setDiscount(String.valueOf(dblDisCount));
                    prpTitemKindSchema.setAdjustRate(String.valueOf(dblAdjustRate));
                    // The schema object is written back at the same index it was read from.
                    iBLProposal.getBLPrpTitemKind().setArr(i, prpTitemKindSchema);
                }
            }

            //更新累计利益信息类
            iBLProposal.setBLPrpTprofitDetail(blPrpTprofitDetail);

            //事务提交
            dbpool.commitTransaction();
        } catch (Exception ex) {
            //事务异常
            dbpool.rollbackTransaction();
            // The exception is rethrown after rollback, and the finally block still closes the
            // pool.
            throw ex;
        } finally {
            //关闭连接池连接
            dbpool.close();
        }
        // The same proposal object is returned, modified in place.
        return iBLProposal;
    }


    /**
     * 保费计算调用壳程序
     *
     * @param iBLPolicy 保单信息
     * @return 保单信息
     */
    public BLPolicy premiumCalShell(BLPolicy iBLPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        String strMakeCom = "";                                    //管理机构
        String factorType = "";                                    //因子类型
        String kindCode = "";                                      //条款代码
        String riskCode = "";                                      //险种代码
        String validDate = "";                                     //操作日期

        double dblBenchMarkPremium = 0.00;                         //标准保费
        double dblShortRate = 0.00;                                //短期系数
        double dblDisCount = 0.00;                                 //最终折扣
        double dblAdjustRate = 0.00;                               //最终手调系数
        double dblPremium = 0.00;                                  //保费
        // Stays 1.00 for every coverage and is both stored as the deductible rate and used as the
        // last factor of the premium.
        double dblDeductibleRate = 1.00;                           //免赔系数1

        PremPrpMainSchema premPrpMainSchema = null;                //投保险种信息类
        PremPrpInsuredSchema premPrpInsuredSchema = null;          //被保险人信息类
        PremPrpItemKindSchema premPrpItemKindSchema = null;        //责任类
        PremCalKindSchema premCalKindSchema = null;                //保单条款计算信息类
        PremPrpItemCarSchema premPrpItemCarSchema = null;          //机动车辆信息信息类
        PrpCitemKindSchema prpCitemKindSchema = null;              //保单条款信息类
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;    //机动车辆信息扩展信息类
        PremRateSchema premRateSchema = null;                      //费率计算因子信息类
        PremRateSchema premRateSchemaPrior = null;                 //前一费率计算因子信息类
        PremRateSchema premRateSchemaCurr = null;                  //本年度计算因子信息类

        PremCalCarSettleCI premCalCarSettleCI = new PremCalCarSettleCI();   //车险结算信息类
        PremRateCI premRateCI = new PremRateCI();                    //保费费率计算类
        // A fresh container that nothing in this method fills; after the loop it replaces the
        // policy's profit detail.
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();  //累计利益因子信息类
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");          //保留小数所用

        String discountGroup = "";                               //费率分组

        //去连接池连接
        DbPool dbpool = new DbPool();
        // The pool is opened before the try block, so a failure here is not followed by rollback
        // or close.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            //事务开始
            dbpool.beginTransaction();

            // Company and operate date come from the first main row of the policy, so an empty
            // main container throws.
            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();   //管理机构
            validDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate(); //操作日期

            // The C-side builders convert the policy into the same schema types the proposal path
            // uses, built once for all coverages.
            premPrpMainSchema = premCalCarSettleCI.getPrpCMainSchema(iBLPolicy);
            premPrpItemCarSchema = premCalCarSettleCI.getPrpCitemCarSchema(iBLPolicy);
            premPrpInsuredSchema = premCalCarSettleCI.getPrpCinsuredSchema(iBLPolicy);
            premPrpItemCarExtSchema = premCalCarSettleCI.getPrpCitemCarExtSchema(iBLPolicy);

            factorType = "1";                                        //因子类型
            riskCode = premPrpMainSchema.getRiskCode();               //险种代码

            for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                dblDeductibleRate = 1.00;
                // A non-numeric ItemKindNo throws NumberFormatException and rolls the transaction
                // back.
                premPrpItemKindSchema = premCalCarSettleCI.getPrpCitemKindSchema(iBLPolicy, Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo()));
                prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                kindCode = prpCitemKindSchema.getKindCode();            //当前责任的条款代码
                // The same filter as the proposal path: a flag shorter than 6 characters, or a
                // sixth character of "2", selects the coverage for pricing.
                if (prpCitemKindSchema.getFlag().length() < 6 || (prpCitemKindSchema.getFlag().substring(5, 6).equals("2"))) {
                    premRateSchema = premRateCI.getRate(dbpool, strMakeCom, riskCode, kindCode, factorType, validDate, premPrpMainSchema,
                            premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);           //计算当年度费率
                    // Only premRateSchema reaches the calculation; the two null schemas are not
                    // forwarded by premiumCal.
                    premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema, premPrpItemKindSchema, premRateSchema, premRateSchemaCurr, premRateSchemaPrior); //保费计算

                    // Reading the rate group needs getRate to have returned a schema, otherwise
                    // this line throws and the transaction rolls back.
                    discountGroup = premRateSchema.getRateGroup();                 //费率分组
                    prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));     //费率
                    prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));//标准保费
                    prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));      //计算基础
                    prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));       //费率基准时间
                    prpCitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));                   //免赔系数

                    // The benchmark comes from the value just written; short rate, discount and
                    // adjust rate are the caller's stored values and are not recomputed in this
                    // path.
                    dblBenchMarkPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium());  //标准保费
                    dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate());        //短期系数
                    dblDisCount = Double.parseDouble(prpCitemKindSchema.getDiscount());          //最终折扣
                    dblAdjustRate = Double.parseDouble(prpCitemKindSchema.getAdjustRate());      //手调系数

                    // Here discount and adjust rate are percentage reductions, unlike the proposal
                    // path: 1000 × 100 / 100 × (1 − 10 / 100) × (1 − 0 / 100) × 1.00 = 900.00.
                    dblPremium = Double.parseDouble(idecimalFormat.format(dblBenchMarkPremium * dblShortRate / 100.00 * (1 - dblDisCount / 100.00) * (1 - dblAdjustRate / 100.00) * dblDeductibleRate));

                    // Only the premium is updated; the stored short rate, discount and adjust rate
                    // keep the caller's values.
                    prpCitemKindSchema.setPremium(String.valueOf(dblPremium));
                    iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                }
            }

            //更新累计利益信息类
            iBLPolicy.setBLPrpCprofitDetail(blPrpCprofitDetail);

            //事务提交
            dbpool.commitTransaction();
        } catch (Exception ex) {
            //事务异常
            dbpool.rollbackTransaction();
            dbpool.close();
            // The exception is rethrown after rollback; the finally block runs after this.
            throw ex;
        } finally {
            //关闭连接池连接
            dbpool.close();
        }
        // The same policy object is returned, modified in place.
        return iBLPolicy;
    }

    /**
     * 批改的保费计算壳程序
     *
     * @param iBLPolicy 保单信息
     * @param iBLEndorse 批单信息
     * @param iPrpCitemKindOld 批改前条款信息
     * @return 保单信息
     */
    public BLPolicy premiumCalShell(BLPolicy iBLPolicy, BLEndorse iBLEndorse, BLPrpCitemKind iPrpCitemKindOld) throws IndexOutOfBoundsException, NullPointerException, Exception {
        PremPrpMainSchema premPrpMainSchema = null;                //投保险种信息类
        PremPrpInsuredSchema premPrpInsuredSchema = null;          //被保险人信息类
        PremPrpItemKindSchema premPrpItemKindSchema = null;        //责任类
        PremPrpItemCarSchema premPrpItemCarSchema = null;          //机动车辆信息信息类
        PremRateSchema premRateSchema = null;                      //费率计算因子信息类
        PrpCitemKindSchema prpCitemKindOldSchema = null;           //旧条款信息类
        PrpCitemKindSchema prpCitemKindSchema = null;              //新条款信息类
        PremCalKindSchema premCalKindSchema = null;                //保单条款计算信息类

        PremCalCarSettleCI premCalCarSettleCI = new PremCalCarSettleCI();   //车险结算信息类
        // Both stay null and are handed to premiumCal, which does not use them.
        PremRateSchema premRateSchemaPrior = null;                 //前一费率计算因子信息类
        PremRateSchema premRateSchemaCurr = null;                  //本年度计算因子信息类

        ProfitCalCI profitCalCI = new ProfitCalCI();
        PremRateCI premRateCI = new PremRateCI();                    //保费费率计算类
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();  //新保累计利益因子信息类
        // Replaced below by a reference to the policy's own profit detail, so this instance is not
        // used.
        BLPrpCprofitDetail blPrpCprofitDetailOld = new BLPrpCprofitDetail();  //旧单累计利益因子信息类
        // One loop index shared by the repricing loop and the date-extension loop.
        int i = 0;
        // The old-coverage values keep their contents between loop passes; only the branch for
        // coverages not flagged "I" assigns them.
        double dblOldPremium = 0.0;
        double dblNewPremium = 0.0;
        double dblOldBenchMarkPremium = 0.0;
        double dblOldDisCount = 0.0;
        double dblOldShortRate = 0.0;
        double dblOldAdjustRate = 0.0;

        double dblShortRate = 0.0;
        double dblBenchMarkPremium = 0.00;
        double dblChgPremium = 0.0;
        double dblPremium = 0.0;

        String strShortRateFlag = "";
        String strNewShortRateFlag = "";
        String strOldShortRateFlag = "";
        String strRiskCode = "";

        // The endorsement's effective date and hour, taken from the first head row; remaining-term
        // short rates and refunds are measured from here.
        Date ValidDate = null;
        int ValidHour = 0;
        Date EndDate = null;
        // StartDate and StartHour stay null and 0 until a repriced changed coverage or a "B"
        // coverage assigns them from its row.
        Date StartDate = null;
        int StartHour = 0;
        int EndHour = 0;
        String strMakeCom = "";

        double dblNodutyDays = 0.0;
        double dblInsuredDays = 0.0;
        double dblNewInsuredDays = 0.0;
        double dblOldInsuredDays = 0.0;

        String strEndorType = "";

        Date NewStartDate = null;
        Date NewEndDate = null;
        Date OldStartDate = null;
        Date OldEndDate = null;

        String OldEndorType = "";

        premCalKindSchema = new PremCalKindSchema();
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;    //机动车辆信息扩展信息类
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        int driverCount = 0;                                        //司机数目

        String kindCode = "";                                      //条款代码
        String factorType = "";                                    //因子类型
        String discountGroup = "";
        String OperateDate = "";                                   //操作日期
        // The new discount is read after discountRelation runs, so it reflects any profit-factor
        // adjustment made there.
        double dblNewDisCount = 0;                                 //新的最终折扣
        double dblNewAdjustRate = 0;                               //新的最终手调系数
        double dblOldPremiumTem = 0;                               //中间变量

        DecimalFormat idecimalFormat = new DecimalFormat("0.00");  //保留小数所用

        //去连接池连接
        DbPool dbpool = new DbPool();
        // Opened before the try block, so a failure to open is not followed by rollback or close.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            //事务开始
            dbpool.beginTransaction();
            //得到批改生效日期
            ValidDate = new Date(iBLEndorse.getBLPrpPhead().getArr(0).getValidDate());
            // The effective hour must be an integer string, or parsing throws and the transaction
            // rolls back.
            ValidHour = Integer.parseInt(iBLEndorse.getBLPrpPhead().getArr(0).getValidHour());
            //批前表main表中信息获取
            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();   //管理机构
            // The type can hold several comma-joined codes, since ",05" is appended elsewhere, so
            // the code tests codes with indexOf; "10,05" matches both "10" and "05".
            strEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();  //批单种类
            // The risk code comes from the endorsement head rather than the policy main, and feeds
            // both getRate and every short-rate calculation.
            strRiskCode = iBLEndorse.getBLPrpPhead().getArr(0).getRiskCode();  //险种代码   因子获取时用
            OperateDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate(); //操作日期

            // Keeps a reference to the policy's original profit rows; it still points at them
            // after the policy's detail is replaced by an empty container below.
            blPrpCprofitDetailOld = iBLPolicy.getBLPrpCprofitDetail();    //旧单累计利益因子
            // Pause and comeback state is filled only for endorsements containing "21" that have a
            // sub-head row with validstatus '1'.
            boolean isStopped = false;
            String pauseDate = "";
            int pauseHour = 0;
            String comebackDate = "";
            int comebackHour = 0;
            String strValidDate = iBLEndorse.getBLPrpPhead().getArr(0).getValidDate();
            int stopDays = 0;
            // For types containing "21", the stop record is queried by policy number, with single
            // quotes doubled so the value stays one SQL literal; "AB'C" becomes "AB''C".
            if (strEndorType.indexOf("21") >= 0) {
                BLPrpPheadSub blPrpPheadSub = new BLPrpPheadSub();
                String strPolicyNo = iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo();
                if (strPolicyNo != null) {
                    strPolicyNo = strPolicyNo.replace("'", "''");
                }
                String strSQL = new StringBuilder(" policyno='").append(strPolicyNo).append("' and validstatus='1' ").toString();
                blPrpPheadSub.query(strSQL);
                // Only the first matching sub-head row is used for the pause and comeback dates.
                if (blPrpPheadSub.getSize() > 0) {
                    isStopped = true;
                    pauseDate = blPrpPheadSub.getArr(0).getPauseDate();
                    pauseHour = Integer.parseInt(blPrpPheadSub.getArr(0).getPauseHour());
                    comebackDate = blPrpPheadSub.getArr(0).getComebackDate();
                    // An empty comeback date becomes null, which later selects the branch for a
                    // stop with no comeback.
                    if ("".equals(comebackDate)) {
                        comebackDate = null;
                        comebackHour = Integer.parseInt(blPrpPheadSub.getArr(0).getComebackHour());
                    }
                }
            }

            // When none of the codes 05, 21, 40, 01 or 41 is present, each old profit rate is
            // rewritten as (1 − rate) × 100 rounded to 2 places; "0.05" becomes 95.0.
            if (strEndorType.indexOf("05") < 0 && strEndorType.indexOf("21") < 0 && strEndorType.indexOf("40") < 0 && strEndorType.indexOf("01") < 0 && strEndorType.indexOf("41") < 0) {//换算旧单利益系数
                for (i = 0; i < blPrpCprofitDetailOld.getSize(); i++) {
                    blPrpCprofitDetailOld.getArr(i).setProfitRate(new StringBuilder().append(Str.round((1 - Double.parseDouble(ChgData.chgStrZero(blPrpCprofitDetailOld.getArr(i).getProfitRate()))) * 100, 2)).toString());
                }
            }
            // Starts as the head's type; the repricing loop may append ",05", and after the loop
            // it is written back to the head if it differs.
            OldEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();  //批单种类,无名单时使用
            // Repricing of coverages runs only for types containing 05, 21, 40 or 41; a plain "01"
            // is handled by the date-extension block further down, and other types change nothing
            // here.
            if (strEndorType.indexOf("05") >= 0 || strEndorType.indexOf("21") >= 0 || strEndorType.indexOf("40") >= 0 || strEndorType.indexOf("41") >= 0) {
                //1、清空累计因子信息
                iBLPolicy.setBLPrpCprofitDetail(new BLPrpCprofitDetail());
                //2、保费计算要素获取
                premPrpMainSchema = premCalCarSettleCI.getPrpCMainSchema(iBLPolicy);
                premPrpItemCarSchema = premCalCarSettleCI.getPrpCitemCarSchema(iBLPolicy);
                premPrpInsuredSchema = premCalCarSettleCI.getPrpCinsuredSchema(iBLPolicy);
                premPrpItemCarExtSchema = premCalCarSettleCI.getPrpCitemCarExtSchema(iBLPolicy);

                // A missing or empty immediate-valid flag is defaulted to "0", so the later
                // equals("1") tests can run on it.
                if (premPrpItemCarExtSchema.getImmediateValidFlag() == null || "".equals(premPrpItemCarExtSchema.getImmediateValidFlag())) {
                    premPrpItemCarExtSchema.setImmediateValidFlag("0");//非即时起保状态
                }

                factorType = "1";                                        //因子类型

                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                    prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                    // Same pricing filter as the other shells: a flag shorter than 6 characters,
                    // or a sixth character of "2".
                    if (prpCitemKindSchema.getFlag().length() < 6 || (prpCitemKindSchema.getFlag().substring(5, 6).equals("2"))) {
                        dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));  //新的最终手调系数
                        // The parsed value is replaced, so every new premium in this loop uses an
                        // adjust rate of 1.00.
                        dblNewAdjustRate = 1.00;

                        //保存旧值信息 ############### 仅当不是新增的责任时  ################
                        if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I") == false) {
                            prpCitemKindOldSchema = premCalCarSettleCI.getOldItemKind(iPrpCitemKindOld, prpCitemKindSchema.getItemKindNo());
                            dblOldPremium = Double.parseDouble(prpCitemKindOldSchema.getPremium());
                            dblOldBenchMarkPremium = Double.parseDouble(prpCitemKindOldSchema.getBenchMarkPremium());
                            // The old short rate is recomputed from the old row's dates, hours and
                            // flag rather than read from its stored ShortRate.
                            dblOldShortRate = PubTools.getShortRate(strRiskCode, new Date(prpCitemKindOldSchema.getStartDate()),
                                    Integer.parseInt(prpCitemKindOldSchema.getStartHour()), new Date(prpCitemKindOldSchema.getEndDate()),
                                    Integer.parseInt(prpCitemKindOldSchema.getEndHour()), prpCitemKindOldSchema.getShortRateFlag());
                            dblOldDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getDiscount()));
                            dblOldAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getAdjustRate()));

                            // The old adjust rate is forced to 1.00 to match the new-premium
                            // formula.
                            dblOldAdjustRate = 1.00;
                            // The old premium is restated with the new formula so both sides
                            // compare alike: bench 1000, discount 0.9, adjust 1.00 and short rate
                            // 100 give 900.00.
                            dblOldPremiumTem = Str.round(Str.round(dblOldBenchMarkPremium, 2) * dblOldDisCount * dblOldAdjustRate * dblOldShortRate / 100.0, 2);
                        }

                        //需要计算保费的险种 1.不是未改变了的无名单；2.有名单或修改过的无名单
                        kindCode = prpCitemKindSchema.getKindCode();            //当前责任的条款代码

                        // Repriced when the first flag character is blank and the amount is
                        // non-zero or the kind code is "F" or "L", or when it is "U" or "I"; a
                        // blank-flagged kind "A" with amount "0" is skipped.
                        if ((prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("") &&
                                (Double.parseDouble(prpCitemKindSchema.getAmount()) != 0 || prpCitemKindSchema.getKindCode().equals("F") || prpCitemKindSchema.getKindCode().equals("L")))
                                || prpCitemKindSchema.getFlag().substring(0, 1).equals("U")
                                || prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                            premPrpItemKindSchema = premCalCarSettleCI.getPrpCitemKindSchema(iBLPolicy, Integer.parseInt(prpCitemKindSchema.getItemKindNo()));
                            kindCode = prpCitemKindSchema.getKindCode();            //当前责任的条款代码

                            // getRate here takes the endorsement head's risk code with the policy
                            // main's operate date.
                            premRateSchema = premRateCI.getRate(dbpool, strMakeCom, strRiskCode, kindCode, factorType, OperateDate, premPrpMainSchema,
                                    premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);           //计算当年度费率

                            premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema, premPrpItemKindSchema, premRateSchema, premRateSchemaCurr, premRateSchemaPrior); //保费计算

                            //保费计算以及利益生成
                            discountGroup = premRateSchema.getRateGroup();                     // 费率分组

                            // discountRelation may add profit rows to the policy, change this
                            // coverage's discount and flag, and append ",05" to the head's type,
                            // so values it touches are read after it returns.
                            discountRelation(prpCitemKindSchema, blPrpCprofitDetail, blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);
                            //新保部分保费计算
                            dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));     //新的最终折扣

                            // A coverage added by this endorsement is charged only from the
                            // effective date to its end date.
                            if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                                //新增责任
                                int dutyDays = 0;
                                EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
                                EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour());
                                dblInsuredDays = PubTools.getDayMinus(StartDate, StartHour, EndDate, EndHour);    //总天数
                                dutyDays = PubTools.getDayMinus(StartDate, StartHour, ValidDate, ValidHour);      //已使用天数
                                //如果是立即起保则算多一天
                                if (premPrpItemCarExtSchema.getImmediateValidFlag().equals("1") && StartHour != 0 && strShortRateFlag.equals("2"))
                                    dutyDays += 1;
                                //短期费率计算要素
                                strShortRateFlag = prpCitemKindSchema.getShortRateFlag();     //短期费率标准
                                // The short rate covers effective date to end date; flag "3"
                                // overrides it with the full 100.
                                dblShortRate = PubTools.getShortRate(strRiskCode, ValidDate, ValidHour, EndDate, EndHour, strShortRateFlag);  //短期系数
                                if (strShortRateFlag.equals("3")) {
                                    dblShortRate = 100;
                                }
                                //标准保费
                                dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();
                                //标准保费、短期系数、折扣、手调系数计算保费
                                if (dblNewDisCount == 0.00) {
                                    // A zero discount means no discount, so it is treated as a
                                    // multiplier of 1.0.
                                    dblNewDisCount = 1.0;
                                }
                                // For an added coverage the premium equals this charge: bench
                                // 1000, short rate 50, discount 0.9 and adjust 1.00 give 450.00.
                                dblChgPremium = Double.parseDouble(idecimalFormat.format(Str.round(dblBenchMarkPremium, 2) * dblShortRate / 100.00
                                        * dblNewDisCount * dblNewAdjustRate));

                                prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));       // 费率
                                prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));   // 标准保费
                                prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));          //计算基础
                                prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));            //费率基准时间
                                prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));                      //短期系数
                                prpCitemKindSchema.setPremium(String.valueOf(dblChgPremium));                     //保费
                                // Rate, benchmark, base, rate period, short rate and premium are
                                // stored for the added coverage.
                                iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                            }

                            //无名单保费的计算
                            if (prpCitemKindSchema.getFlag().substring(0, 1).equals("U") || prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("")) {
                                // Holds the benchmark already stored on the row, which the
                                // unchanged test below compares with the old and newly calculated
                                // ones.
                                double dblBenchMarkPremiumCheck = 0.00;   //标准保费
                                prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));       // 费率
                                dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();            //基础保费
                                dblBenchMarkPremiumCheck = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getBenchMarkPremium()));

                                String changeFlag = "";
                                // The coverage counts as unchanged when the old, newly calculated
                                // and stored benchmarks match to 2 decimals and the old and new
                                // discounts match to 4 decimals.
                                if (Str.round(dblOldBenchMarkPremium, 2) == Str.round(dblBenchMarkPremium, 2) &&
                                        Str.round(dblOldBenchMarkPremium, 2) == Str.round(dblBenchMarkPremiumCheck, 2) &&
                                        Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getDiscount())), 4)
                                                == Str.round(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())), 4)) {
                                    //标准保费与批改前不变 则不需要进入保费计算
                                    changeFlag = prpCitemKindSchema.getFlag();
                                    // Replaces the first flag character with a space and keeps the
                                    // rest; "U12345" becomes " 12345".
                                    changeFlag = " " + prpCitemKindSchema.getFlag().substring(1, changeFlag.length());
                                    iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag);
                                } else {
                                    // A repriced coverage adds code 05 to the pending type once;
                                    // "10" becomes "10,05".
                                    if (OldEndorType.indexOf("05") < 0) {
                                        OldEndorType = OldEndorType + ",05";
                                    }
                                    changeFlag = prpCitemKindSchema.getFlag();
                                    // A one-character flag becomes just "U"; a longer one keeps
                                    // its tail after the "U".
                                    if (changeFlag.length() > 1) {
                                        changeFlag = "U" + prpCitemKindSchema.getFlag().substring(1, changeFlag.length());
                                    } else {
                                        changeFlag = "U";
                                    }
                                    iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag);

                                    // The new full-term premium is taken at the old short rate, so
                                    // it can be compared with the restated old premium.
                                    dblNewPremium = Str.round(dblBenchMarkPremium, 2) * dblNewDisCount * dblNewAdjustRate * dblOldShortRate / 100.00;  //按照旧单短期费率计算
                                    //保费计算(无名单改变) 公式应该为A1*short_rate*dis*adjustRate - A0*short_rate*dis*adjustRate
                                    //计算 增加保费
                                    EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
                                    EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour());
                                    StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
                                    StartHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartHour());
                                    strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                                    // The remaining-term short rate runs from the effective date
                                    // to the coverage's end; flag "3" sets it to 100.
                                    dblShortRate = PubTools.getShortRate(strRiskCode, ValidDate, ValidHour, EndDate, EndHour, strShortRateFlag);
                                    if (strShortRateFlag.equals("3")) {
                                        dblShortRate = 100;
                                    }

                                    // Only the difference is charged, scaled by the remaining
                                    // term: (1100 − 900) × 50 / 100 = 100.00, added to an old
                                    // premium of 900 for 1000.00.
                                    dblChgPremium = (Str.round(dblNewPremium, 2) - dblOldPremiumTem) * dblShortRate / 100.00;
                                    dblChgPremium = Str.round(dblChgPremium, 2);    //保留两位小数
                                    // The result is formatted to 0.00 and rounded again to 2
                                    // places by Str.round before it is stored.
                                    dblPremium = Str.round(Double.parseDouble(idecimalFormat.format(dblOldPremium + dblChgPremium)), 2);  //保留两位小数

                                    prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));                     // 费率
                                    prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));                          // 标准保费
                                    prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));       //计算基础
                                    prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));         //费率基准时间
                                    prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));                    //短期系数
                                    prpCitemKindSchema.setPremium(String.valueOf(dblPremium));                              //保费
                                    iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                                }
                            }
                        }

                        //退保的责任
                        if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B")) {
                            // A "B" coverage is cancelled by this endorsement; this branch runs
                            // whether or not the repricing condition above matched.
                            strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                            // An empty new container is passed, so discountRelation takes its "B"
                            // branch and recomputes the discount from the endorsement's type-1
                            // profit rows.
                            discountRelation(prpCitemKindSchema, new BLPrpCprofitDetail(), blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);  //获取旧单累计利益因子，并重新计算新的折扣
                            int dutyDays = 0;
                            //起保时间
                            StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
                            StartHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartHour());

                            //终保时间
                            for (int j = 0; j < iPrpCitemKindOld.getSize(); j++) {
                                if (iPrpCitemKindOld.getArr(j).getItemKindNo().equals(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo())) {
                                    EndDate = new Date(iPrpCitemKindOld.getArr(j).getEndDate());
                                    EndHour = Integer.parseInt(iPrpCitemKindOld.getArr(j).getEndHour());
                                }
                            }
                            // Insured days run from start to end, and used days from start to the
                            // effective date.
                            dblInsuredDays = PubTools.getDayMinus(StartDate, StartHour, EndDate, EndHour);         //保险天数
                            dutyDays = PubTools.getDayMinus(StartDate, StartHour, ValidDate, ValidHour);      //已使用天数

                            //如果是立即起保则算多一天
                            if (premPrpItemCarExtSchema.getImmediateValidFlag().equals("1") && StartHour != 0 && strShortRateFlag.equals("2") && PubTools.compareDate(StartDate.toString(), ValidDate.toString()) == -1)
                                dutyDays += 1;

                            //旧单保费
                            dblOldPremium = dblOldPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium())
                                    * Double.parseDouble(prpCitemKindSchema.getDiscount());

                            // The old premium above is the stored benchmark times the discount
                            // that discountRelation may have updated, with no short rate applied.
                            strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                            dblShortRate = PubTools.getShortRate(strRiskCode, StartDate, StartHour, ValidDate, ValidHour, strShortRateFlag);
                            // For a stop record, used days are cut at the pause when the effective
                            // date lies between pause and comeback, or after a pause with no
                            // comeback; past the comeback the paused days are subtracted, so day
                            // 200 with pause 100 to 160 leaves 140.
                            if (strEndorType.indexOf("21") >= 0 && isStopped) {
                                if (comebackDate != null) {
                                    if (PubTools.compareDate(pauseDate, pauseHour, strValidDate, ValidHour) == -1 &&
                                            PubTools.compareDate(strValidDate, ValidHour, comebackDate, comebackHour) == -1)
                                        dutyDays = PubTools.getDayMinus(StartDate, StartHour, PubTools.stringToDate(pauseDate), pauseHour);
                                    else if (PubTools.compareDate(strValidDate, ValidHour, comebackDate, comebackHour) == 1) {
                                        dutyDays -= PubTools.getDayMinus(PubTools.stringToDate(pauseDate), pauseHour, PubTools.stringToDate(comebackDate), comebackHour);
                                    }
                                } else {
                                    if (PubTools.compareDate(strValidDate, ValidHour, pauseDate, pauseHour) == 1)
                                        dutyDays = PubTools.getDayMinus(StartDate, StartHour, PubTools.stringToDate(pauseDate), pauseHour);
                                }
                                if (strShortRateFlag.equals("2")) {
                                    dblShortRate = dutyDays * 100 / 365.00;    //按天计算
                                    if ("0507".equals(strRiskCode) && dutyDays < 7)
                                        dblShortRate = 1.917808219178082;
                                    dblShortRate = Str.round(dblShortRate, 4);    //保留四位小数
                                } else if (strShortRateFlag.equals("3")) {
                                    dblShortRate = 100.00;
                                }
                            }
                            // The refund ratio is used days over insured days; for risk 0507 fewer
                            // than 7 used days count as 7, so 90 of 365 days gives about 24.66.
                            if ("0507".equals(strRiskCode) && dutyDays < 7)
                                dblShortRate = 7.00 / dblInsuredDays * 100.00;                //不足7天的按7天计算
                            else
                                dblShortRate = dutyDays / dblInsuredDays * 100.00;                //比例
                            // Flag "3" refunds the whole old premium; otherwise the unused part is
                            // refunded: 900 at 24.66 gives −(900 − 221.94) = −678.06.
                            if (strShortRateFlag.equals("3"))
                                dblChgPremium = dblOldPremium * -1.00;
                            else
                                dblChgPremium = (dblOldPremium - dblOldPremium * dblShortRate / 100.00) * -1.00;   //退保责任保费(负数)

                            // A positive change, for example when used days exceed insured days,
                            // is clamped to zero so cancellation never adds premium.
                            if (dblChgPremium > 0.00) {
                                dblChgPremium = 0.00;
                            }
                            // The stored premium is what remains after the refund: 900 − 678.06 =
                            // 221.94.
                            dblPremium = dblOldPremium + dblChgPremium;
                            prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                            // A cancelled coverage keeps no amount and ends at the effective date,
                            // stored through the Date's string form.
                            prpCitemKindSchema.setAmount("0");          //保额
                            prpCitemKindSchema.setPremium(String.valueOf(dblPremium));      //保费
                            prpCitemKindSchema.setEndDate(String.valueOf(ValidDate));       //终保日期
                            prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));    //变动保费
                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                        }

                    }
                }
            }

            // Compares against the type captured at the start, not the head's current value that
            // discountRelation may have extended; when they differ, the head gets OldEndorType,
            // replacing any such extension.
            if (!OldEndorType.equals(strEndorType)) {
                iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(OldEndorType);
            }

            //复效日期延长
            if (strEndorType.equals("01")) {
                // Only a type exactly equal to "01" extends each coverage to the policy main's end
                // date and adjusts its premium.
                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                    prpCitemKindSchema = new PrpCitemKindSchema();
                    prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                    // This block includes every coverage whose sixth flag character is not "1",
                    // which is wider than the "2"-only filter used for repricing; "     2" is
                    // included and "     1" is not.
                    if (prpCitemKindSchema.getFlag().length() < 6 || !(prpCitemKindSchema.getFlag().substring(5, 6).equals("1")))//不是增值服务
                    {
                        //增加利益关联
                        discountRelation(prpCitemKindSchema, new BLPrpCprofitDetail(), blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);
                        NewStartDate = new Date(prpCitemKindSchema.getStartDate());              //新单起保日
                        NewEndDate = new Date(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
                        // The coverage's end date becomes the policy main's end date.
                        prpCitemKindSchema.setEndDate(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());   //复效日期延长
                        //获取保费及标准保费
                        OldStartDate = new Date(iPrpCitemKindOld.getArr(i).getStartDate());      //旧单起保日
                        OldEndDate = new Date(iPrpCitemKindOld.getArr(i).getEndDate());          //旧单终保日
                        dblOldPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i).getPremium());
                        dblOldBenchMarkPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i).getBenchMarkPremium());

                        // Both terms are counted from hour 0 of the start to hour 24 of the end.
                        dblNewInsuredDays = PubTools.getDayMinus(NewStartDate, 0, NewEndDate, 24); //新保天数
                        dblOldInsuredDays = PubTools.getDayMinus(OldStartDate, 0, OldEndDate, 24); //原保天数

                        //短期费率计算要素
                        strShortRateFlag = prpCitemKindSchema.getShortRateFlag();     //短期费率标准
                        strNewShortRateFlag = prpCitemKindSchema.getShortRateFlag();  //短期费率标准
                        strOldShortRateFlag = iPrpCitemKindOld.getArr(i).getShortRateFlag();  //短期费率标准

                        double dbldutyDays = 0;
                        dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));
                        dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));
                        //如果新保天数大于原保天数
                        if (dblNewInsuredDays > dblOldInsuredDays) {
                            // A longer term charges the extra short rate: new 100 minus old 50
                            // gives 50, so bench 1000 × 0.9 × 1 × 50 / 100 adds 450 to the stored
                            // premium.
                            dblShortRate = PubTools.getShortRate(strRiskCode, NewStartDate, 0, NewEndDate, 24, strNewShortRateFlag)
                                    - PubTools.getShortRate(strRiskCode, OldStartDate, StartHour, OldEndDate, 24, strOldShortRateFlag);
                            dblPremium = Double.parseDouble(prpCitemKindSchema.getPremium()) + Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium())
                                    * dblNewDisCount * dblNewAdjustRate * dblShortRate / 100.00;
                            prpCitemKindSchema.setPremium(String.valueOf(dblPremium));
                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                        }
                        //如果新保天数小于或等于原保天数
                        else {
                            // A term that does not grow keeps the row's short rate, unless flag
                            // "2" recomputes it from the days.
                            dblShortRate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i).getShortRate());    //短期系数不变
                            if (prpCitemKindSchema.getShortRateFlag().equals("2")) {
                                // New days over old days give the kept share: 180 of 365 days
                                // gives about 49.32; risk 0507 under 7 days uses a fixed constant.
                                dbldutyDays = PubTools.getDayMinus(NewStartDate, 0, NewEndDate, 24); //已使用天数
                                dblShortRate = dbldutyDays / dblOldInsuredDays * 100.00;
                                if ("0507".equals(strRiskCode) && dbldutyDays < 7.00)
                                    dblShortRate = 1.917808219178082;
                                prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                            }

                            // The unused share is refunded: 900 at 49.32 gives a change of −456.12
                            // and a premium of 443.88.
                            dblChgPremium = (dblOldPremium - dblOldPremium * dblShortRate / 100.00) * -1.00;   //退保责任保费(负数)
                            // A positive change is clamped to zero, so shortening never raises the
                            // premium.
                            if (dblChgPremium > 0.00) {
                                dblChgPremium = 0.00;
                            }
                            dblPremium = dblOldPremium + dblChgPremium;
                            prpCitemKindSchema.setPremium(String.valueOf(dblPremium));
                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                        }
                    }
                }
            }
            //事务提交
            dbpool.commitTransaction();
        } catch (Exception ex) {
            //事务异常
            dbpool.rollbackTransaction();
            dbpool.close();
            // Rethrown after rollback; the finally block still closes the pool.
            throw ex;
        } finally {
            //关闭连接池连接
            dbpool.close();
        }
        // The same policy object is returned with coverages, profit rows and flags modified in
        // place.
        return iBLPolicy;
    }

    /**
     * 保费计算
     *
     * @param iPremPrpMainSchema     投保险种信息(总保单号,险种代码)
     * @param iPremPrpItemCarSchema  机动车辆信息
     * @param iPremPrpItemKindSchema 责任(保额）
     * @param iPremRateSchema        费率计算因子信息类
     * @param premRateSchemaCurr     本年度计算因子信息类
     * @param premRateSchemaPrior    前一费率计算因子信息类
     * @return PremCalKindSchema
     */
    public PremCalKindSchema premiumCal(PremPrpMainSchema iPremPrpMainSchema,//投保险种信息(总保单号,险种代码)
                                        PremPrpItemCarSchema iPremPrpItemCarSchema, //机动车辆信息
                                        PremPrpItemKindSchema iPremPrpItemKindSchema, //责任(保额）
                                        PremRateSchema iPremRateSchema,//费率信息类
                                        PremRateSchema premRateSchemaCurr,
                                        PremRateSchema premRateSchemaPrior) throws IndexOutOfBoundsException, NullPointerException, Exception {
        // Only the main, car, coverage and rate schemas reach the calculation; premRateSchemaCurr
        // and premRateSchemaPrior are accepted but not passed on.
        PremCalKindSchema premCalKindSchema = null;    //保费计算信息类
        //车险保费计算
        PremCalCarKindCI premCalCarKindCI = new PremCalCarKindCI();

        premCalKindSchema = new PremCalKindSchema();
        // PremCalCarKindCI.premCalCarItemKindBZ returns the rate, benchmark, base premium and rate
        // period that the shells copy into the coverage rows.
        premCalKindSchema = premCalCarKindCI.premCalCarItemKindBZ(iPremPrpMainSchema, iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);

        return premCalKindSchema;                                      //返回保费
    }

    /*
    * 处理条款的利益与折扣的关联
    * @para prpCitemKindSchema       新保条款信息类
    * @para blPrpCprofitDetail       新保累计利益因子信息类
    * @para blPrpCprofitDetailOld    旧单累计利益因子信息类
    * */
    private void discountRelation(PrpCitemKindSchema prpCitemKindSchema, BLPrpCprofitDetail blPrpCprofitDetail,
                                  BLPrpCprofitDetail blPrpCprofitDetailOld, BLPolicy iBLPolicy, BLEndorse iBLEndorse) throws Exception {
        // j walks the new profit rows and the policy's profit list, n walks the endorsement's
        // profit rows.
        int j = 0;
        int n = 0;
        // Parsed without chgStrZero, so an empty discount string throws NumberFormatException and
        // aborts the caller's transaction.
        double dDiscount = Double.parseDouble(prpCitemKindSchema.getDiscount());      //最终折扣
        // Replaced right away by the endorsement's own profit-detail container.
        BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();                  //批单利益因子信息类
        PrpCprofitDetailSchema prpCprofitDetailSchema = null;                              //保单累计利益因子信息类
        PrpPprofitDetailSchema prpPprofitDetailSchema = null;                              //批单累计利益因子信息类
        //处理类型为2的累计利益
        blPrpPprofitDetail = iBLEndorse.getBLPrpPprofitDetail();                       //批单因子累计信息

        // Every type-2 profit row of the endorsement for this coverage is converted to a policy
        // row and passed to the policy's setArr, whatever the coverage flag.
        for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
            prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
            if (prpCitemKindSchema.getItemKindNo().trim().equals(prpPprofitDetailSchema.getItemKindNo().trim()) &&
                    prpPprofitDetailSchema.getProfitType().trim().equals("2")) {
                prpCprofitDetailSchema = getPrpCprofitDetailSchema(prpPprofitDetailSchema);
                iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
            }
        }
        //利益因子重新计算
        if ((prpCitemKindSchema.getFlag().substring(0, 1).equals("I") ||
                prpCitemKindSchema.getFlag().substring(0, 1).equals(" ") ||
                prpCitemKindSchema.getFlag().substring(0, 1).equals("U"))
                && !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")) {
            // For "I", blank or "U" coverages outside type "01", each type-1 row of this coverage
            // in the new container is marked chosen, given to the policy, and shrinks the
            // discount: 1.0 with rate 10 becomes 0.9.
            for (j = 0; j < blPrpCprofitDetail.getSize(); j++) {
                prpCprofitDetailSchema = blPrpCprofitDetail.getArr(j);      //重新生成的保单利益因子信息
                if (prpCitemKindSchema.getItemKindNo().trim().equals(prpCprofitDetailSchema.getItemKindNo().trim()) &&
                        prpCprofitDetailSchema.getProfitType().trim().equals("1")) {
                    prpCprofitDetailSchema.setChooseFlag("1");     //勾选状态
                    iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                    dDiscount = dDiscount * Str.round((1 - Double.parseDouble(ChgData.
                            chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100.0), 4);
                    // The running discount is rounded to 4 places after each factor.
                    dDiscount = Str.round(dDiscount, 4);//自动关联,保留四位小数
                }
            }
        }
        //退保责任或复效日期延长，按批单利益因子重新获取
        else if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B") || iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01")) {
            // For "B" coverages or a type "01" endorsement, the factors come from the
            // endorsement's type-1 rows rather than the passed container.
            for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
                prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
                if (prpCitemKindSchema.getItemKindNo().trim().equals(prpPprofitDetailSchema.getItemKindNo().trim()) &&
                        prpPprofitDetailSchema.getProfitType().trim().equals("1")) {
                    //更新当前保单的累计利益因子信息类
                    prpCprofitDetailSchema = getPrpCprofitDetailSchema(prpPprofitDetailSchema);
                    prpCprofitDetailSchema.setChooseFlag("1");         //勾选状态
                    // The rate is rewritten as (1 − rate) × 100 rounded to 4 places; "0.1" becomes
                    // 90.0, which then multiplies the discount by 1 − 90 / 100 = 0.1.
                    prpCprofitDetailSchema.setProfitRate(String.valueOf(Str.round((1 - Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate()))) * 100, 4)));
                    iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                    if (prpCprofitDetailSchema.getChooseFlag().trim().equals("1")) {
                        dDiscount = dDiscount * Str.round((1 - Double.parseDouble(ChgData.
                                chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100.0), 4);
                        dDiscount = Str.round(dDiscount, 4);//自动关联,保留四位小数
                    }
                    //批改类型为21时恢复批单中的利益系数
                    if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")) {
                        prpCprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
                    }
                }
            }
        }
        // The closing block is skipped when the type is exactly "01" or "21"; combined types such
        // as "21,05" still run it.
        if (!iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01") && !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")) {
            dDiscount = Str.round(dDiscount, 4);
            // A blank-flagged coverage whose discount moved by more than 0.0002 is marked "U" in
            // its first flag character.
            if (Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) - dDiscount) > 0.0002
                    && (prpCitemKindSchema.getFlag().substring(0, 1).equals("") || prpCitemKindSchema.getFlag().substring(0, 1).equals(" "))) //折扣变动的无名单标记为修改
            {
                prpCitemKindSchema.setFlag("U" + prpCitemKindSchema.getFlag().substring(1));
            }
            //增加05批改类型
            if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("05") < 0 && iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("21") < 0) {
                // Appends code 05 unless 05 or 21 is already present, changing the head's type
                // that later calls and the caller see; "10" becomes "10,05".
                iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType() + ",05");
            }
            // The 0.0002 tolerance avoids rewriting the discount for rounding noise: 0.9 against
            // 0.9001 stays 0.9.
            if (Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) - dDiscount) > 0.0002) {
                prpCitemKindSchema.setDiscount(String.valueOf(dDiscount));
            }
            // The policy's type-1 profit records for this coverage receive the new discount with
            // the same tolerance.
            for (j = 0; j < iBLPolicy.getBLPrpCprofit().getSize(); j++) {
                if (iBLPolicy.getBLPrpCprofit().getArr(j).getItemKindNo().trim().equals(prpCitemKindSchema.getItemKindNo().trim()) &&
                        iBLPolicy.getBLPrpCprofit().getArr(j).getProfitType().trim().equals("1")) {
                    if (Math.abs(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCprofit().getArr(j).getDiscount())) - dDiscount) > 0.0002)
                        iBLPolicy.getBLPrpCprofit().getArr(j).setDiscount(String.valueOf(dDiscount));
                }
            }
        }
    }

    /**
     * 将利益因子从PrpPprofitDetail装入PrpCprofitDetail结构中
     *
     * @return PrpCprofitDetailSchema
     */
    public PrpCprofitDetailSchema getPrpCprofitDetailSchema(PrpPprofitDetailSchema prpPprofitDetailSchema)
            throws IndexOutOfBoundsException, NullPointerException, Exception {

        // Copies each field one to one; the rate is not converted here, so callers convert it
        // where needed.
        PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();
        try {
            prpCprofitDetailSchema.setPolicyNo(prpPprofitDetailSchema.getPolicyNo());    //保单号
            prpCprofitDetailSchema.setRiskCode(prpPprofitDetailSchema.getRiskCode());       //险种代码
            prpCprofitDetailSchema.setProfitType(prpPprofitDetailSchema.getProfitType());   //利益类型
            prpCprofitDetailSchema.setProfitPeriod(prpPprofitDetailSchema.getProfitPeriod()); //利益期间
            prpCprofitDetailSchema.setItemKindNo(prpPprofitDetailSchema.getItemKindNo());   //产品条款号
            prpCprofitDetailSchema.setKindCode(prpPprofitDetailSchema.getKindCode());       //条款代码
            prpCprofitDetailSchema.setKindName(prpPprofitDetailSchema.getKindName());       //条款名称
            prpCprofitDetailSchema.setProfitCode(prpPprofitDetailSchema.getProfitCode());   //利益代码
            prpCprofitDetailSchema.setProfitName(prpPprofitDetailSchema.getProfitName());   //利益代码名称
            prpCprofitDetailSchema.setSerialNo(prpPprofitDetailSchema.getSerialNo());        //序号
            prpCprofitDetailSchema.setCondition(prpPprofitDetailSchema.getCondition());     //条件
            prpCprofitDetailSchema.setFieldValue(prpPprofitDetailSchema.getFieldValue());   //属性值
            prpCprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());   //利益系数
            prpCprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());   //利益勾选标志
            prpCprofitDetailSchema.setFlag(prpPprofitDetailSchema.getFlag());               //标志
        } catch (IndexOutOfBoundsException iobe) {
            // Caught exceptions are logged and not rethrown, so the caller receives whatever
            // fields were copied before the failure.
            logger.error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)",iobe);
        } catch (NullPointerException npe) {
            logger.error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)",npe);
        } catch (Exception e) {
            logger.error("getPrpCprofitDetailSchema(PrpPprofitDetailSchema)",e);
        }
        // A new schema is returned each time, so changing it does not touch the endorsement row it
        // was copied from.
        return prpCprofitDetailSchema;
    }
}

/*
 * Builds rate-coefficient detail rows and discount or additional premium amounts for vehicle item
 * kinds. Most operations come in two forms: a T form that keys rows by ProposalNo and a C form
 * that keys them by PolicyNo. The lookup methods read the condition rows configured for a kind and
 * find the newest valid factor row for each. They read the vehicle's value for that factor by
 * reflection in getFieldValue, place it in a comma-separated 23-slot key, and fetch the matching
 * rate row from the profit table, appending what they find to the detail collection the caller
 * passes in. Overloads without a DbPool open a connection from the DDCCDATASOURCE property, run
 * the DbPool overload inside a transaction and close the connection afterwards.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPrpCprofit;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofit;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpCprofitSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTprofitSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpDcarModelGroup;
import com.sylarix.utiall.blsvr.BLPrpDprofit;
import com.sylarix.utiall.blsvr.BLPrpDrateCond;
import com.sylarix.utiall.blsvr.BLPrpDrateFactor;
import com.sylarix.utiall.blsvr.BLPrpDrateGroup;
import com.sylarix.utiall.schema.PrpDprofitSchema;
import com.sylarix.utiall.schema.PrpDrateCondSchema;
import com.sylarix.utiall.schema.PrpDrateFactorSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.lang.reflect.Method;
import java.text.DecimalFormat;

/**
 * The class has no fields, so calls share nothing through the instance. Every helper list and
 * schema is created inside the method that uses it. Results leave only through return values,
 * through the collections passed in, or through rows that getProfitRateForMuti tags in place.
 */
public class ProfitCalNew {
    public ProfitCalNew() {
    }

    //免赔额系数赔付率
    public BLPrpTprofitDetail genProfitForDeductible(BLPrpTprofitDetail
            blPrpTprofitDetail, PrpTitemKindSchema prpTitemKindSchema,
            double dblDeductibleRate) throws IndexOutOfBoundsException,
            NullPointerException, Exception {

        // The formatter is created for each call. Its "0.00" pattern prints two decimals, so a
        // rounded 5.0 is stored as the text "5.00" and a rounded 12.5 as "12.50".
        DecimalFormat idecimalFormat = new java.text.DecimalFormat("0.00");
        PrpTprofitDetailSchema prpTprofitDetailSchema = new
                PrpTprofitDetailSchema();

        // This builds one fixed deductible detail row with serial "1" and appends it. Nothing
        // checks for an existing row, so repeated calls add duplicates.
        prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
        prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
        // Period, code, type, name, serial and condition are fixed literals. Deductible rows from
        // this method therefore differ only in the item kind fields, the deductible amount and the
        // rate.
        prpTprofitDetailSchema.setProfitPeriod("1");
        prpTprofitDetailSchema.setProfitCode("C15");
        prpTprofitDetailSchema.setProfitType("1");
        prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
        prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
        prpTprofitDetailSchema.setProfitName("绝对免赔额");
        prpTprofitDetailSchema.setSerialNo("1");
        prpTprofitDetailSchema.setCondition("免赔额系数");
        // FieldValue records the item kind's deductible as it stands. The rate below is computed
        // only from the dblDeductibleRate argument, so the deductible amount itself never enters
        // the percentage.
        prpTprofitDetailSchema.setFieldValue(prpTitemKindSchema.
                                             getDeductible());
        // The incoming factor is turned into a percentage off. Example: 0.95 gives (1-0.95)*100 =
        // 5.00. It is stored with two decimals.
        dblDeductibleRate = (1 - dblDeductibleRate) * 100;
        // A factor of exactly 1 gives "0.00". A factor above 1 gives a negative percentage: 1.1
        // leads to (1-1.1)*100, which is rounded to -10.0 and stored as "-10.00". The factor's
        // range is not checked.
        prpTprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.
                round(dblDeductibleRate, 2)));
        prpTprofitDetailSchema.setChooseFlag("0");
        // The row is added to the caller's collection, and that same object is returned. The
        // return value and the argument therefore refer to one list.
        blPrpTprofitDetail.setArr(prpTprofitDetailSchema);

        return blPrpTprofitDetail;
    }

    //免赔额系数赔付率
    public BLPrpCprofitDetail genProfitForDeductible(BLPrpCprofitDetail
            blPrpCprofitDetail, PrpCitemKindSchema prpCitemKindSchema,
            double dblDeductibleRate) throws IndexOutOfBoundsException,
            NullPointerException, Exception {

        // This mirrors the proposal overload, with the same fixed codes, serial and flag values,
        // and PolicyNo as the key. dblDeductibleRate is reassigned below, but it is a Java
        // primitive and so a local copy; the caller's value is unchanged.
        DecimalFormat idecimalFormat = new java.text.DecimalFormat("0.00");
        PrpCprofitDetailSchema prpCprofitDetailSchema = new
                PrpCprofitDetailSchema();

        // This is the policy counterpart of the proposal deductible row, keyed by PolicyNo.
        prpCprofitDetailSchema.setPolicyNo(prpCitemKindSchema.getPolicyNo());
        prpCprofitDetailSchema.setRiskCode(prpCitemKindSchema.getRiskCode());
        prpCprofitDetailSchema.setProfitPeriod("1");
        prpCprofitDetailSchema.setProfitCode("C15");
        prpCprofitDetailSchema.setProfitType("1");
        prpCprofitDetailSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
        prpCprofitDetailSchema.setKindCode(prpCitemKindSchema.getKindCode());
        prpCprofitDetailSchema.setProfitName("绝对免赔额");
        prpCprofitDetailSchema.setSerialNo("1");
        prpCprofitDetailSchema.setCondition("免赔额系数");
        prpCprofitDetailSchema.setFieldValue(prpCitemKindSchema.
                                             getDeductible());
        // The result is rounded before formatting because doubles carry binary noise. A factor of
        // 0.8 gives 19.999999999999996, which Str.round with 2 places turns into 20.0 and the
        // format prints as "20.00".
        dblDeductibleRate = (1 - dblDeductibleRate) * 100;
        prpCprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.
                round(dblDeductibleRate, 2)));
        prpCprofitDetailSchema.setChooseFlag("0");
        blPrpCprofitDetail.setArr(prpCprofitDetailSchema);

        return blPrpCprofitDetail;
    }

    //根据取费因子保存赔付率
    public PrpTprofitDetailSchema TprofitDetailGenData(BLPrpTprofitDetail
            blPrpTprofitDetail, PrpDprofitSchema prpDprofitSchema,
            PrpTitemKindSchema prpTitemKindSchema, double dblValue,
            String strOption) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        // bFind matters only for option "2". It is set from the collection search and decides
        // whether the fixed code-13 row is filled in.
        boolean bFind = false;
        PrpTprofitDetailSchema prpTprofitDetailSchema = new
                PrpTprofitDetailSchema();
        // Option "1" copies a rate table row. Option "2" adds the fixed code-13 row once per item
        // kind. Any other option returns an empty schema.
        if (strOption.equals("1")) { //按费率因子生成赔付率
            // Option "1" maps one rate table row onto the item kind. Period, code, name, serial,
            // description and rate come from prpDprofitSchema, while the proposal, risk, item kind
            // and kind fields come from the item kind schema.
            prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
            prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
            prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema.
                    getRatePeriod());
            prpTprofitDetailSchema.setProfitCode(prpDprofitSchema.
                    getProfitCode());
            prpTprofitDetailSchema.setProfitType("1");
            prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
            prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
            prpTprofitDetailSchema.setProfitName(prpDprofitSchema.getFactorName());
            prpTprofitDetailSchema.setSerialNo(prpDprofitSchema.getSerialNo());
            prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
            // The numeric input is stored through String.valueOf, so 3 arrives as "3.0" and 0.5 as
            // "0.5". The rate table text below is copied without any conversion.
            prpTprofitDetailSchema.setFieldValue(String.valueOf(dblValue));
            prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
            prpTprofitDetailSchema.setChooseFlag("0");
        }

        if (strOption.equals("2")) { //无赔款优待赔付率﹐根据险别添加，不用规则取值
            //检查是否已存在特殊系数13 的赔付率
            bFind = blPrpTprofitDetail.search("2",
                                              prpTitemKindSchema.getItemKindNo(),
                                              "13", "1");
            if (!bFind) {
                prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.
                        getProposalNo());
                prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.
                        getRiskCode());
                prpTprofitDetailSchema.setProfitPeriod("1");
                prpTprofitDetailSchema.setProfitCode("13");
                prpTprofitDetailSchema.setProfitType("2");
                prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.
                        getItemKindNo());
                prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.
                        getKindCode());
                prpTprofitDetailSchema.setProfitName("无赔款优待");
                prpTprofitDetailSchema.setCondition("无赔款优待");
                prpTprofitDetailSchema.setSerialNo("1");
                // Unlike option "1", this row sets neither FieldValue nor ChooseFlag. Only its
                // rate comes from prpDprofitSchema; every other field is fixed or taken from the
                // item kind.
                prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
            }
        }

        // The built schema is returned, not added to blPrpTprofitDetail. The option "2" duplicate
        // check looks only at that collection, so a caller that calls again without first
        // appending the result gets another code-13 row built.
        return prpTprofitDetailSchema;
    }

    //生成保费折扣(D)或追加赔付率(A)
    public PrpTprofitSchema TprofitGenData(PrpTmainSchema prpTmainSchema,
                                           PrpTitemKindSchema
                                           prpTitemKindSchema,
                                           BLPrpTprofit blPrpTprofit,
                                           String strOption) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // idiscurr and iAddCurr receive positions from blPrpTprofit.search, where -1 means no
        // match. Any other value is used directly as an index for getArr.
        int idiscurr = 0;
        int iAddCurr = 0;
        double dblTotalProfit = 0.0;
        PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();
        // "D" builds a discount row only if none exists for the item kind. Otherwise an empty
        // schema is returned.
        if (strOption.equals("D")) {
            //查询是否已存在
            idiscurr = blPrpTprofit.search("1",
                                           prpTitemKindSchema.getItemKindNo());
            if (idiscurr == -1) {
                prpTprofitSchema.setProposalNo(prpTmainSchema.getProposalNo());
                prpTprofitSchema.setRiskCode(prpTmainSchema.getRiskCode());
                prpTprofitSchema.setMinusFlag("Y");
                // The discount row takes its handler from Handler1Code, while the additional-rate
                // branch below reads HandlerCode from the same main schema.
                prpTprofitSchema.setHandlerCode(prpTmainSchema.
                        getHandler1Code());
                prpTprofitSchema.setOperatorCode(prpTmainSchema.
                        getOperatorCode());
                prpTprofitSchema.setInputDate(prpTmainSchema.getInputDate());
                prpTprofitSchema.setItemKindNo(prpTitemKindSchema.
                        getItemKindNo());
                prpTprofitSchema.setKindCode(prpTitemKindSchema.getKindCode());
                prpTprofitSchema.setProfitType("1"); //费率折扣计算
                prpTprofitSchema.setCurrency(prpTitemKindSchema.getCurrency());
                // Discount is stored as text and is also parsed below. Discount, BenchMarkPremium
                // and ShortRate must therefore all be numeric strings; a blank value throws
                // NumberFormatException out of the method.
                prpTprofitSchema.setDiscount(prpTitemKindSchema.getDiscount());

                // Example: benchmark 1000, short rate 100 and discount 0.9 give
                // 1000*100/100*(1-0.9) = 100. Discount is a fraction here.
                dblTotalProfit = Double.parseDouble(prpTitemKindSchema.
                        getBenchMarkPremium()) *
                                 Double.parseDouble(prpTitemKindSchema.
                        getShortRate()) / 100 *
                                 (1 -
                                  Double.parseDouble(prpTitemKindSchema.
                        getDiscount()));
                // String.valueOf stores the raw double with no rounding. Because 1 - 0.9 is not
                // exactly 0.1 as a double, a result that is 100 on paper may be stored with a long
                // binary tail. Unlike the additional-rate formulas, this product leaves out
                // DeductibleRate.
                prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));

            }
        }
        // The additional amount depends on whether blPrpTprofit already holds a discount row for
        // this item kind. Calling "D", appending its result and then calling "A" gives a different
        // amount from calling "A" alone.
        if (strOption.equals("A")) { //生成追加赔付率
            //查询是否已存在追加数据﹐不存在则进行添加操作
            iAddCurr = blPrpTprofit.search("2",
                                           prpTitemKindSchema.getItemKindNo());
            if (iAddCurr == -1) {
                // These four fields are set before the branch below, so both the with-discount row
                // and the without-discount row carry them.
                prpTprofitSchema.setMinusFlag("Y");
                prpTprofitSchema.setHandlerCode(prpTmainSchema.getHandlerCode());
                prpTprofitSchema.setOperatorCode(prpTmainSchema.getOperatorCode());
                prpTprofitSchema.setInputDate(prpTmainSchema.getInputDate());
                //如果存在折扣，根据折扣添加追加赔付率
                idiscurr = blPrpTprofit.search("1",
                                               prpTitemKindSchema.getItemKindNo());
                // When a discount row exists, proposal number, risk, item kind, kind and currency
                // are copied from that row rather than from the main and item kind schemas. The
                // additional row therefore shares those fields with its discount row.
                if (idiscurr > -1) {
                    prpTprofitSchema.setProposalNo(blPrpTprofit.getArr(
                            idiscurr).getProposalNo());
                    prpTprofitSchema.setRiskCode(blPrpTprofit.getArr(idiscurr).
                                                 getRiskCode());
                    prpTprofitSchema.setItemKindNo(blPrpTprofit.getArr(
                            idiscurr).getItemKindNo());
                    prpTprofitSchema.setKindCode(blPrpTprofit.getArr(idiscurr).
                                                 getKindCode());
                    prpTprofitSchema.setCurrency(blPrpTprofit.getArr(idiscurr).
                                                 getCurrency());
                    // TotalProfit briefly holds the discount row's amount. The formula below reads
                    // it back as the amount to subtract, then overwrites it with the additional
                    // amount.
                    prpTprofitSchema.setTotalProfit(blPrpTprofit.getArr(
                            idiscurr).getTotalProfit());
                    prpTprofitSchema.setProfitType("2"); //追加赔付率
                    // In additional rows the Discount field holds AdjustRate, a percentage.
                    // Discount rows store the item kind's Discount there instead.
                    prpTprofitSchema.setDiscount(prpTitemKindSchema.
                                                 getAdjustRate());

                    // The additional amount applies the adjust percentage to the premium after the
                    // existing discount amount. Example: (1000*1*100/100 - 100)*10/100 = 90.
                    dblTotalProfit =
                            (Double.parseDouble(prpTitemKindSchema.
                                                getBenchMarkPremium()) *
                             Double.parseDouble(prpTitemKindSchema.
                                                getDeductibleRate()) *
                             Double.parseDouble(prpTitemKindSchema.
                                                getShortRate()) / 100 -
                             Double.parseDouble(prpTprofitSchema.
                                                getTotalProfit())) *
                            Double.parseDouble(prpTitemKindSchema.
                                               getAdjustRate()) / 100;
                    // AdjustRate is applied as a percentage, so 10 means ten percent. If the
                    // discount amount exceeds the premium base, the bracket is negative and the
                    // negative result is stored as computed.
                    prpTprofitSchema.setTotalProfit(String.valueOf(
                            dblTotalProfit));
                } else {
                    //如果不存在折扣，添加
                    prpTprofitSchema.setProposalNo(prpTmainSchema.
                            getProposalNo());
                    // ProposalNo and RiskCode come from the main schema here because there is no
                    // discount row to copy them from.
                    prpTprofitSchema.setRiskCode(prpTmainSchema.getRiskCode());
                    prpTprofitSchema.setProfitType("2"); //追加赔付率
                    prpTprofitSchema.setItemKindNo(prpTitemKindSchema.
                            getItemKindNo());
                    prpTprofitSchema.setKindCode(prpTitemKindSchema.getKindCode());
                    prpTprofitSchema.setDiscount(prpTitemKindSchema.
                            getAdjustRate());
                    prpTprofitSchema.setCurrency(prpTitemKindSchema.getCurrency());

                    // Without a discount row, the adjust percentage applies to the full premium.
                    // Example: 1000*1*100/100*10/100 = 100.
                    dblTotalProfit =
                            Double.parseDouble(prpTitemKindSchema.
                                               getBenchMarkPremium()) *
                            Double.parseDouble(prpTitemKindSchema.
                                               getDeductibleRate()) *
                            Double.parseDouble(prpTitemKindSchema.getShortRate()) /
                            100 *
                            Double.parseDouble(prpTitemKindSchema.
                                               getAdjustRate()) / 100;
                    prpTprofitSchema.setTotalProfit(String.valueOf(
                            dblTotalProfit));

                }
            }
        }
        // The result has no fields set when strOption is neither "D" nor "A", or when a row of the
        // requested type already exists for the item kind. Callers must check it before adding it
        // to blPrpTprofit.
        return prpTprofitSchema;
    }

    /**
     * This is the policy counterpart of TprofitGenData, with the same options, searches and
     * empty-result cases, and PolicyNo in place of ProposalNo. The discount amount uses a
     * different formula, shown below.
     */
    public PrpCprofitSchema CprofitGenData(PrpCmainSchema prpCmainSchema,
                                           PrpCitemKindSchema
                                           prpCitemKindSchema,
                                           BLPrpCprofit blPrpCprofit,
                                           String strOption) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        int idiscurr = 0;
        int iAddCurr = 0;
        double dblTotalProfit = 0.0;
        PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();
        if (strOption.equals("D")) {
            //查询是否已存在
            idiscurr = blPrpCprofit.search("1",
                                           prpCitemKindSchema.getItemKindNo());
            if (idiscurr == -1) {
                prpCprofitSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
                prpCprofitSchema.setRiskCode(prpCmainSchema.getRiskCode());
                prpCprofitSchema.setMinusFlag("Y");
                prpCprofitSchema.setHandlerCode(prpCmainSchema.
                                                getHandler1Code());
                prpCprofitSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
                prpCprofitSchema.setInputDate(prpCmainSchema.getInputDate());
                prpCprofitSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
                prpCprofitSchema.setKindCode(prpCitemKindSchema.getKindCode());
                prpCprofitSchema.setProfitType("1"); //费率折扣计算
                prpCprofitSchema.setCurrency(prpCitemKindSchema.getCurrency());
                prpCprofitSchema.setDiscount(prpCitemKindSchema.getDiscount());

                // On the policy side the discount is treated as a percentage and multiplied in,
                // not subtracted: 1000*1*100/100*90/100 = 900.
                dblTotalProfit =
                        Double.parseDouble(prpCitemKindSchema.
                                           getBenchMarkPremium()) *
                        Double.parseDouble(prpCitemKindSchema.
                                           getDeductibleRate()) *
                        Double.parseDouble(prpCitemKindSchema.getShortRate()) /
                        100 *
                        Double.parseDouble(prpCitemKindSchema.getDiscount()) /
                        100;

                // The policy product includes DeductibleRate and multiplies by Discount/100, so a
                // discount of 90 stores 900 on a 1000 base. The proposal formula takes the
                // fraction 0.9 and subtracts it from 1, so the two sides read Discount in
                // different units.
                prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));

            }
        }
        if (strOption.equals("A")) { //生成追加赔付率
            //查询是否已存在追加数据﹐不存在则进行添加操作
            iAddCurr = blPrpCprofit.search("2",
                                           prpCitemKindSchema.getItemKindNo());
            if (iAddCurr == -1) {
                prpCprofitSchema.setMinusFlag("Y");
                prpCprofitSchema.setHandlerCode(prpCmainSchema.getHandlerCode());
                prpCprofitSchema.setOperatorCode(prpCmainSchema.getOperatorCode());
                prpCprofitSchema.setInputDate(prpCmainSchema.getInputDate());
                //如果存在折扣，根据折扣添加追加赔付率
                idiscurr = blPrpCprofit.search("1",
                                               prpCitemKindSchema.getItemKindNo());
                // The policy additional row copies PolicyNo and the other key fields from the
                // existing discount row, as the proposal side does.
                if (idiscurr > -1) {
                    prpCprofitSchema.setPolicyNo(blPrpCprofit.getArr(idiscurr).
                                                 getPolicyNo());
                    prpCprofitSchema.setRiskCode(blPrpCprofit.getArr(
                            idiscurr).getRiskCode());
                    prpCprofitSchema.setItemKindNo(blPrpCprofit.getArr(idiscurr).
                                                   getItemKindNo());
                    prpCprofitSchema.setKindCode(blPrpCprofit.getArr(
                            idiscurr).getKindCode());
                    prpCprofitSchema.setCurrency(blPrpCprofit.getArr(idiscurr).
                                                 getCurrency());
                    prpCprofitSchema.setTotalProfit(blPrpCprofit.getArr(idiscurr).
                            getTotalProfit());
                    prpCprofitSchema.setProfitType("2"); //追加赔付率
                    prpCprofitSchema.setDiscount(prpCitemKindSchema.
                                                 getAdjustRate());

                    // On the policy side the subtracted amount is the stored discount amount. With
                    // premium 1000, deductible rate 1, short rate 100, discount amount 900 and
                    // AdjustRate 10, the result is (1000 - 900)*10/100 = 10.
                    dblTotalProfit =
                            (Double.parseDouble(prpCitemKindSchema.
                            getBenchMarkPremium())  *
                            Double.parseDouble(prpCitemKindSchema.
                                               getDeductibleRate()) *
                             Double.parseDouble(prpCitemKindSchema.
                                                getShortRate()) / 100 -
                             Double.parseDouble(prpCprofitSchema.
                                                getTotalProfit())) *
                            Double.parseDouble(prpCitemKindSchema.getAdjustRate()) / 100;
                    prpCprofitSchema.setTotalProfit(String.valueOf(
                            dblTotalProfit));
                } else {
                    //如果不存在折扣，添加
                    prpCprofitSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
                    prpCprofitSchema.setRiskCode(prpCmainSchema.getRiskCode());
                    prpCprofitSchema.setProfitType("2"); //追加赔付率
                    prpCprofitSchema.setItemKindNo(prpCitemKindSchema.
                                                   getItemKindNo());
                    prpCprofitSchema.setKindCode(prpCitemKindSchema.getKindCode());
                    prpCprofitSchema.setDiscount(prpCitemKindSchema.
                                                 getAdjustRate());
                    prpCprofitSchema.setCurrency(prpCitemKindSchema.getCurrency());

                    // Without a discount row the whole base is used: 1000*1*100/100*10/100 = 100,
                    // the same as the proposal formula.
                    dblTotalProfit =
                            Double.parseDouble(prpCitemKindSchema.
                                               getBenchMarkPremium()) *
                            Double.parseDouble(prpCitemKindSchema.
                                               getDeductibleRate()) *
                            Double.parseDouble(prpCitemKindSchema.getShortRate()) /
                            100 *
                            Double.parseDouble(prpCitemKindSchema.
                                               getAdjustRate()) / 100;

                    prpCprofitSchema.setTotalProfit(String.valueOf(
                            dblTotalProfit));

                }
            }
        }
        // As in the proposal version, an empty schema is returned when the option is unknown or a
        // matching row already exists in blPrpCprofit.
        return prpCprofitSchema;
    }

    //根据险别满足的费率条件生成赔付率系数
    public BLPrpTprofitDetail getProfitRate(String makeCom,
                                            String riskCode,
                                            String kindCode,
                                            String factorType,
                                            String validDate,
                                            PremPrpMainSchema premPrpMainSchema,
                                            PremPrpItemCarSchema
                                            premPrpItemCarSchema,
                                            PremPrpInsuredSchema
                                            premPrpInsuredSchema,
                                            PremPrpItemKindSchema
                                            premPrpItemKindSchema,
                                            PremPrpcarDriverSchema
                                            premPrpcarDriverSchema,
                                            PremPrpItemCarExtSchema
                                            premPrpItemCarExtSchema,
                                            String discountGroup,
                                            int driverCount,
                                            BLPrpTprofitDetail
                                            blPrpTprofitDetail) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // This empty collection is what the method returns. The rows it finds go into the
        // blPrpTprofitDetail argument, so callers must read that argument to get the results.
        BLPrpTprofitDetail blPrpTprofitDetailNew = new BLPrpTprofitDetail();
        // The connection comes from the DDCCDATASOURCE configuration property and is closed in
        // finally on every path.
        DbPool dbpool = new DbPool();
        // The data source name is read from configuration on each call, and a new connection is
        // opened for each call. No connection stays open between calls.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Results are appended to the blPrpTprofitDetail passed in, not to the returned
            // object. The returned blPrpTprofitDetailNew is always a newly created, empty
            // collection. Any exception is rethrown after rollback.
            dbpool.beginTransaction();

            //结果写入传入的blPrpTprofitDetail
            getProfitRate(dbpool, makeCom,
                          riskCode, kindCode, factorType,
                          validDate,
                          premPrpMainSchema,
                          premPrpItemCarSchema,
                          premPrpInsuredSchema,
                          premPrpItemKindSchema,
                          premPrpcarDriverSchema,
                          premPrpItemCarExtSchema,
                          discountGroup,
                          driverCount,
                          blPrpTprofitDetail);

            // Commit is reached only when the inner lookup finishes. If any query or parse fails,
            // the transaction is rolled back and the exception rethrown, but rows already appended
            // to the caller's collection before the failure remain there.
            dbpool.commitTransaction();

        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return blPrpTprofitDetailNew;

    }

    //根据险别满足的费率条件生成赔付率系数
    public BLPrpTprofitDetail getProfitRate(DbPool dbpool, String makeCom,
                                            String riskCode,
                                            String kindCode,
                                            String factorType,
                                            String validDate,
                                            PremPrpMainSchema premPrpMainSchema,
                                            PremPrpItemCarSchema
                                            premPrpItemCarSchema,
                                            PremPrpInsuredSchema
                                            premPrpInsuredSchema,
                                            PremPrpItemKindSchema
                                            premPrpItemKindSchema,
                                            PremPrpcarDriverSchema
                                            premPrpcarDriverSchema,
                                            PremPrpItemCarExtSchema
                                            premPrpItemCarExtSchema,
                                            String discountGroup,
                                            int driverCount,
                                            BLPrpTprofitDetail
                                            blPrpTprofitDetail) throws
            IndexOutOfBoundsException, NullPointerException, Exception {

        // Condition rows decide which factors apply to this kind. Each factor's newest row fixes
        // where its value goes in the 23-slot key, and the finished key selects a rate row. Found
        // rows, including the computed C99 row, are appended to blPrpTprofitDetail, which is also
        // the return value.
        BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
        //条件因子
        BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
        //联动影响因子
        BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
        BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
        PremRateNew premRateNew = new PremRateNew();
        //赔付费率
        PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
        PrpDrateCondSchema prpDrateCondSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema1 = null;
        PrpTprofitDetailSchema prpTprofitDetailSchema = null;
        String rateUsualSegment = "";
        String rateGroupSegment = "";
        String wherePart = "";
        String fieldValue = "";
        // The key template holds 23 comma-separated "0" slots. A factor's RateUsualSegment is a
        // 1-based slot number, so segment 3 writes into profitcode1[2].
        String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        String[] profitcode1 = null;
        String[] relationFactor = null;
        int specialFlag = 0;
        //获得该省的费率纬度
        blPrpDrateCond.getRateCondForKindProfit(dbpool, makeCom,
                                                kindCode, factorType, validDate,riskCode);
        // getRateCondForKindProfit fills blPrpDrateCond with conditions for makeCom, kindCode,
        // factorType, validDate and riskCode on the given connection. If it finds none, the loop
        // does nothing and the caller's collection is returned unchanged.
        for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
          // The segment array is rebuilt for every condition row. This keeps values chosen for one
          // factor from leaking into the next factor's profitCode key.
          profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
          // Splitting the template gives exactly 23 entries, all "0". These remain the values of
          // any slot that no factor writes.
          profitcode1 = StringUtils.split(profitCode, ",");
          //获得费率影响因子
          prpDrateCondSchema = blPrpDrateCond.getArr(i);
          // This special C99 branch runs only for makeCom prefixes "11" or "00", outside risk
          // 0505, when the first character of LastDamagedA is "1". The substring calls require
          // makeCom to have at least 2 characters and LastDamagedA at least 1, and both must be
          // non-null. Every other condition, and the failure of any of these, goes to the generic
          // lookup in the else branch.
          if ( ("11".equals(makeCom.substring(0, 2)) ||
                  "00".equals(makeCom.substring(0, 2))) &&
                  "C99".equals(prpDrateCondSchema.getFactorCode()) &&
                  !("0505".equals(riskCode)) &&
                  "1".equals(
                          premPrpItemCarExtSchema.
                          getLastDamagedA().substring(0, 1))) {
              //C99按被限制天数单独计算系数
              String lastDamagedA = premPrpItemCarExtSchema.getLastDamagedA();
              // licenseNo, otherNature, licenseKindCode, licenseColorCode, useNatureCode and
              // lastDamagedA are dereferenced in the filter below. A null in any of them that is
              // reached throws NullPointerException and aborts the whole lookup.
              String enrollDate = premPrpItemCarSchema.getEnrollDate();
              String licenseNo = premPrpItemCarSchema.getLicenseNo();
              String licenseKindCode = premPrpItemCarSchema.getLicenseKindCode();
              String useNatureCode = premPrpItemCarSchema.getUseNatureCode();
              String licenseColorCode = premPrpItemCarSchema.getLicenseColorCode();
              // Each date test in the filter rejects only one comparison result, so a compareDate
              // result of 0 passes every bound.
              String startDate = premPrpMainSchema.getStartDate();
              String otherNature = premPrpItemCarSchema.getOtherNature();
              String carKindCode = premPrpItemCarSchema.getCarKindCode();
              // LastDamagedB must be an integer string. A blank or non-numeric value throws
              // NumberFormatException before any date check runs.
              int sxday = Integer.parseInt(premPrpItemCarExtSchema.getLastDamagedB());

              // All of these filters must pass for a C99 row to be written. If any fails, nothing
              // is added for C99 and the generic factor lookup is not tried either. OtherNature
              // must be at least 8 characters long for substring(7, 8).
              if ( (PubTools.compareDate(startDate, "2006-10-1") != -1) &&
                  (PubTools.compareDate(startDate, "2009-10-31") != 1) &&
                  (PubTools.compareDate(enrollDate, "2008-9-20") != 1) &&
                  (!(lastDamagedA.length() > 1) || !lastDamagedA.substring(0, 1).equals("0")) &&
                  (!licenseNo.startsWith("京B")) &&
                  (!licenseNo.startsWith("使")) &&
                  (!otherNature.substring(7, 8).equals("1")) &&
                  (!(licenseKindCode.equals("01") && licenseColorCode.equals("04") &&
                     carKindCode.equals("A0")))
                  && (!useNatureCode.equals("9B") && !useNatureCode.equals("9C"))
                  && (!licenseColorCode.equals("03")))
              {
                // FieldValue and ChooseFlag are not set on the C99 row, unlike the rows built by
                // the deductible and option "1" methods.
                prpTprofitDetailSchema = new PrpTprofitDetailSchema();
                prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.
                    getProposalNo());
                prpTprofitDetailSchema.setRiskCode(riskCode);
                prpTprofitDetailSchema.setProfitType("1"); //保费折扣
                prpTprofitDetailSchema.setProfitPeriod("1");
                // ItemKindNo and KindName come from the item kind schema, while RiskCode and
                // KindCode come from the method arguments. The caller must therefore pass the
                // kindCode that belongs to premPrpItemKindSchema.
                prpTprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.
                    getItemKindNo()));
                prpTprofitDetailSchema.setKindCode(kindCode);
                prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.
                                                   getKindName());
                // The row's ProfitCode is the condition's factor code, which the branch test has
                // just required to be "C99".
                prpTprofitDetailSchema.setProfitCode(prpDrateCondSchema.getFactorCode());
                // The coefficient is the share of the year that is not restricted, as a percentage
                // rounded to 5 places. Example: 73 restricted days gives (365-73)*100/365 = 80.0.
                // Rate, upper and lower bounds are all set to the same value, so the coefficient
                // cannot float. More than 365 days gives a negative rate.
                prpTprofitDetailSchema.setProfitRate(new StringBuilder().append(Str.round( (365 - sxday)*100.0/365.0, 5)).toString());
                prpTprofitDetailSchema.setUpperProfitRate(new StringBuilder().append(Str.round( (365 - sxday)*100.0/365.0, 5)).toString()); //保费折扣上限
                prpTprofitDetailSchema.setLowerProfitRate(new StringBuilder().append(Str.round( (365 - sxday)*100.0/365.0, 5)).toString()); //保费折扣下限
                prpTprofitDetailSchema.setSerialNo("1");
                prpTprofitDetailSchema.setProfitName("被限制天数(" + sxday + ")÷365");
                prpTprofitDetailSchema.setCondition("被限制天数(" + sxday + ")÷365");
                prpTprofitDetailSchema.setConditionCode("被限制天数(" + sxday +")÷365");
                // The row goes straight into the caller's collection. No profit table query is
                // made for C99, so its rate depends only on LastDamagedB.
                blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
              }
          } else {
              // Every value placed in SQL text goes through escapeSql, which doubles single
              // quotes. Keep this for any new literal added to these where clauses.
              wherePart = " factorCode = '" + escapeSql(prpDrateCondSchema.getFactorCode()) +
                          "' and factorType='" + escapeSql(factorType) + "' and riskcode='" +
                          escapeSql(riskCode) +
                          "' AND validdate <= '" +
                          escapeSql(validDate) + " ' and ValidStatus = '1' order by  validDate desc";
              // The factor query here uses the factorType argument, unlike the policy overload,
              // which fixes it at '2'. blPrpDrateFactor is reused for every condition, and the
              // size test and getArr(0) below read it as this condition's result.
              blPrpDrateFactor.query(dbpool, wherePart);

              //查询因子表赔付率中可用的因子
              if (blPrpDrateFactor.getSize() != 0) {
                  // Rows are ordered by validDate descending, so index 0 is the latest version in
                  // effect on validDate.
                  prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
                  rateUsualSegment = prpDrateFactorSchema.
                      getRateUsualSegment();
                  rateGroupSegment = prpDrateFactorSchema.
                      getRateGroupSegment();
                  //顺位登记因子为0的字段，不做该因子判断
                  if (!rateUsualSegment.equals("0") &&
                      prpDrateFactorSchema.getFactorType().equals("4")) {
                      // The main factor's value goes in first. A related factor that shares its
                      // segment overwrites it in the loop below; otherwise it stays in the key.
                      fieldValue = getFieldValue(prpDrateFactorSchema,
                          premPrpMainSchema, premPrpItemCarSchema,
                          premPrpInsuredSchema,
                          premPrpItemKindSchema,
                          premPrpcarDriverSchema,
                          premPrpItemCarExtSchema);
                      // RateUsualSegment is a 1-based position within the 23-slot key. A value
                      // above 23 or a non-numeric value throws. Slots 1 and 2 are overwritten
                      // below, so factors mapped there have no effect.
                      profitcode1[Integer.parseInt(
                                 rateUsualSegment) - 1] =
                                 fieldValue;
                      //生成多因子影响因子的赔付率
                      if (prpDrateFactorSchema.getRelationFactor().length() >
                          0) {
                          // RelationFactor is a comma list of other factor codes. An empty string
                          // skips the loop, while a null value throws at the length call just
                          // above.
                          relationFactor = StringUtils.
                                           split(prpDrateFactorSchema.
                              getRelationFactor(), ",");
                          // Each related factor writes its own value into its own slot, so the
                          // final key combines several factors. The lookup takes row 0 without
                          // checking size, so a related factor code with no valid row fails here.
                          // rateUsualSegment is reassigned in this loop, so the type "2" test
                          // below sees the last related factor's segment.
                          for (int k = 0; k < relationFactor.length;
                               k++) {
                              wherePart =
                                  " factorCode = '" +
                                  escapeSql(relationFactor[k]) +
                                  "' and factorType='" +
                                  escapeSql(factorType) + "' and riskcode='" +
                                  escapeSql(riskCode) + "' AND validdate <= '" +
                                  escapeSql(validDate) +
                                  " 'and ValidStatus = '1' order by  validDate desc";
                              // blPrpDrateFactor1 is shared by all related factors and all
                              // conditions. Each query's result is read at once through getArr(0),
                              // before the next query runs.
                              blPrpDrateFactor1.query(dbpool,
                                  wherePart);
                              prpDrateFactorSchema1 =
                                  blPrpDrateFactor1.getArr(0);

                              rateUsualSegment =
                                  prpDrateFactorSchema1.
                                  getRateUsualSegment();
                              fieldValue =
                                  getFieldValue(prpDrateFactorSchema1,
                                                premPrpMainSchema,
                                                premPrpItemCarSchema,
                                                premPrpInsuredSchema,
                                                premPrpItemKindSchema,
                                                premPrpcarDriverSchema,
                                                premPrpItemCarExtSchema);
                              // Example: a main factor at segment 3 with value "2" and one related
                              // factor at segment 7 with value "1" set slots 3 and 7 to "2" and
                              // "1". The other slots keep "0" until slots 1 and 2 are set below.
                              profitcode1[Integer.parseInt(
                                  rateUsualSegment) - 1] =
                                  fieldValue;
                          }
                      }
                      // Slot 1 is always "1" and slot 2 always "0" for single-policy lookups.
                      // getProfitRateForMuti sets slot 2 to "1" instead, so the two kinds of rows
                      // never match each other's keys.
                      profitcode1[0] = "1";
                      profitcode1[1] = "0";
                      // profitCode is rebuilt from nothing here. The string held from the template
                      // or from the previous condition is discarded.
                      profitCode = "";
                      // This joins the slots back into a comma list with no trailing comma,
                      // matching the stored profitCode format. Example: slots 1,0,3 followed by
                      // zeros give "1,0,3,0,...,0" with 23 entries.
                      for (int j = 0; j < profitcode1.length; j++) {
                        if (j == profitcode1.length - 1) {
                          profitCode += profitcode1[j];
                        } else {
                          profitCode += profitcode1[j] + ",";
                        }
                      }
                      // Only the newest row with validDate on or before validDate is used, since
                      // rows are ordered descending and index 0 is taken. Note the space left
                      // inside the quoted date literal by the string concatenation.
                      wherePart = " profitCode= '" + escapeSql(profitCode)
                          + "' and riskcode='" +
                          escapeSql(riskCode) + "' and kindCode ='" +
                          escapeSql(kindCode) + "' AND validdate <= '" +
                          escapeSql(validDate) +
                          " ' and ValidStatus = '1' order by  validDate desc";
                      // blPrpDprofit is reused for every condition. Only index 0 is read, and only
                      // after the size test.
                      blPrpDprofit.query(dbpool, wherePart);
                      if (blPrpDprofit.getSize() > 0) {
                        // Rate, upper and lower limits and description are copied as text from the
                        // profit table. None of them is parsed here, so their format is whatever
                        // the table holds.
                        prpDprofitSchema = blPrpDprofit.getArr(0);
                        prpTprofitDetailSchema = new
                            PrpTprofitDetailSchema();
                        prpTprofitDetailSchema.setProposalNo(
                            premPrpMainSchema.getProposalNo());
                        prpTprofitDetailSchema.setRiskCode(riskCode);
                        // Looked-up rows take ProfitPeriod from the rate row's RatePeriod, while
                        // C99 rows use the fixed "1".
                        prpTprofitDetailSchema.setProfitType("1"); //折扣率
                        prpTprofitDetailSchema.setProfitPeriod(
                            prpDprofitSchema.getRatePeriod()
                            );
                        prpTprofitDetailSchema.setItemKindNo(String.
                            valueOf(
                                premPrpItemKindSchema.
                                getItemKindNo()));
                        prpTprofitDetailSchema.setKindCode(kindCode);
                        prpTprofitDetailSchema.setKindName(
                            premPrpItemKindSchema.
                            getKindName());
                        // ProfitCode and ProfitName come from the main factor even when related
                        // factors helped shape the key. A combined row is therefore recorded under
                        // the main factor only.
                        prpTprofitDetailSchema.setProfitCode(
                            prpDrateFactorSchema.
                            getFactorCode());
                        prpTprofitDetailSchema.setProfitName(
                            prpDrateFactorSchema.
                            getFactorName());
                        prpTprofitDetailSchema.setSerialNo("1");
                        prpTprofitDetailSchema.setCondition(
                            prpDprofitSchema.getRateDesc());
                        prpTprofitDetailSchema.setProfitRate(
                            prpDprofitSchema.getRate());
                        prpTprofitDetailSchema.setUpperProfitRate(
                            prpDprofitSchema.getUpperRate());
                        prpTprofitDetailSchema.setLowerProfitRate(
                            prpDprofitSchema.getLowerRate());
                        // ConditionCode keeps the matched 23-slot key from the profit table, which
                        // records the combination of factor values that produced this rate.
                        prpTprofitDetailSchema.setConditionCode(
                            prpDprofitSchema.getProfitCode());
                        // Rows are appended in condition order, so the collection's order follows
                        // the order in which getRateCondForKindProfit returned the conditions.
                        blPrpTprofitDetail.setArr(
                            prpTprofitDetailSchema);

                      }
                  } //赔付率
                  // For factor type "2" the same key building is repeated. Because
                  // rateUsualSegment may have been changed by related factors above, a type "4"
                  // factor whose related factors exist can re-enter here only if its own type is
                  // "2", which cannot happen for the same row.
                  if (!rateUsualSegment.equals("0") &&
                      prpDrateFactorSchema.getFactorType().equals("2")) {
                      fieldValue = getFieldValue(prpDrateFactorSchema,
                          premPrpMainSchema, premPrpItemCarSchema,
                          premPrpInsuredSchema,
                          premPrpItemKindSchema, premPrpcarDriverSchema,
                          premPrpItemCarExtSchema);
                      // If rateUsualSegment is not a number, Integer.parseInt throws
                      // NumberFormatException. A segment of "0" never reaches this line because of
                      // the test above.
                      profitcode1[Integer.parseInt(rateUsualSegment) - 1] =
                          fieldValue;
                      //生成多因子影响因子的赔付率
                      if (prpDrateFactorSchema.getRelationFactor().length() >
                          0) {
                        relationFactor = StringUtils.split(prpDrateFactorSchema.
                            getRelationFactor(), ",");
                        for (int k = 0; k < relationFactor.length; k++) {
                          // In this block related factors are looked up with factorType fixed at
                          // '2', whereas the type "4" block uses the factorType argument.
                          wherePart =
                              " factorCode = '" +
                              escapeSql(relationFactor[k]) +
                              "' and factorType='2' and riskcode='" +
                              escapeSql(riskCode) + "' AND validdate <= '" +
                              escapeSql(validDate) +
                              " 'and ValidStatus = '1' order by  validDate desc";
                          blPrpDrateFactor1.query(dbpool, wherePart);
                          prpDrateFactorSchema1 = blPrpDrateFactor1.
                              getArr(0);
                          // After this assignment, rateUsualSegment holds the related factor's
                          // segment, and that is the value the makeCom "31" test compares with 4.
                          rateUsualSegment = prpDrateFactorSchema1.
                              getRateUsualSegment();
                          fieldValue = getFieldValue(
                              prpDrateFactorSchema1, premPrpMainSchema,
                              premPrpItemCarSchema,
                              premPrpInsuredSchema,
                              premPrpItemKindSchema,
                              premPrpcarDriverSchema,
                              premPrpItemCarExtSchema);
                          // For makeCom prefix "31", slot 4 only records whether the related value
                          // is zero. Any nonzero value becomes "1", and zero leaves the slot's
                          // current content, usually "0".
                          if ("31".equals(makeCom.substring(0, 2)) &&
                              Integer.parseInt(rateUsualSegment) == 4) {
                            //第4位只区分0和非0
                            if (!"0".equals(fieldValue)) {
                                profitcode1[Integer.parseInt(rateUsualSegment) -
                                            1] = "1";
                            }

                          } else {
                            // For any other makeCom or segment, the related value is written
                            // unchanged, as in the type "4" block.
                            profitcode1[Integer.parseInt(rateUsualSegment) -
                                        1] = fieldValue;
                          }
                        }
                      }
                      // Slots 1 and 2 are set after all factor values, so in this block too they
                      // override any factor configured for segment 1 or 2.
                      profitcode1[0] = "1";
                      profitcode1[1] = "0";
                      profitCode = "";
                      for (int j = 0; j < profitcode1.length; j++) {
                        if (j == profitcode1.length - 1) {
                          profitCode += profitcode1[j];
                        } else {
                          profitCode += profitcode1[j] + ",";
                        }
                      }
                      // This is the same profit table query as in the type "4" block. The key
                      // passes through escapeSql because its slot values come from schema fields
                      // and may contain quotes.
                      wherePart = " profitCode= '" + escapeSql(profitCode)
                          + "' and riskcode='" + escapeSql(riskCode)
                          + "' and kindCode ='" + escapeSql(kindCode) + "' AND validdate <= '" +
                          escapeSql(validDate) +
                          " ' and ValidStatus = '1' order by  validDate desc";
                      blPrpDprofit.query(dbpool, wherePart);
                      if (blPrpDprofit.getSize() > 0) {
                        prpDprofitSchema = blPrpDprofit.getArr(0);
                        // For makeCom prefix "31" with OtherNature position 4 equal to "2", only
                        // factors C01, C02 and C04 produce rows. This is a substring test against
                        // "C01,C02,C04", so a code such as "C0" or "02" would also pass.
                        // OtherNature must be at least 4 characters long.
                        if ("31".equals(makeCom.substring(0, 2)) &&
                            "2".equals(premPrpItemCarSchema.
                                       getOtherNature().substring(3, 4)) &&
                            "C01,C02,C04".indexOf(prpDrateFactorSchema.getFactorCode())
                            < 0) {
                          // continue moves to the next condition of the outer loop, since the j
                          // loop has already finished. Nothing is appended for this factor.
                          continue; //只保留C01,C02,C04
                        }
                        prpTprofitDetailSchema = new
                            PrpTprofitDetailSchema();
                        prpTprofitDetailSchema.setProposalNo(
                            premPrpMainSchema.getProposalNo());
                        prpTprofitDetailSchema.setRiskCode(riskCode);
                        prpTprofitDetailSchema.setProfitType("1"); //赔付率
                        prpTprofitDetailSchema.
                            setProfitPeriod(prpDprofitSchema.
                                            getRatePeriod()
                            );
                        prpTprofitDetailSchema.setItemKindNo(String.
                            valueOf(
                                premPrpItemKindSchema.getItemKindNo()));
                        prpTprofitDetailSchema.setKindCode(kindCode);
                        prpTprofitDetailSchema.setKindName(
                            premPrpItemKindSchema.
                            getKindName());
                        prpTprofitDetailSchema.
                            setProfitCode(prpDrateFactorSchema.
                                          getFactorCode());
                        prpTprofitDetailSchema.
                            setProfitName(prpDrateFactorSchema.
                                          getFactorName());
                        prpTprofitDetailSchema.setSerialNo("1");
                        prpTprofitDetailSchema.setCondition(
                            prpDprofitSchema.getRateDesc());
                        prpTprofitDetailSchema.setProfitRate(
                            prpDprofitSchema.getRate());
                        prpTprofitDetailSchema.setUpperProfitRate(
                            prpDprofitSchema.getUpperRate());
                        prpTprofitDetailSchema.setLowerProfitRate(
                            prpDprofitSchema.getLowerRate());
                        prpTprofitDetailSchema.setConditionCode(
                            prpDprofitSchema.getProfitCode());
                        blPrpTprofitDetail.setArr(
                            prpTprofitDetailSchema);
                      }
                  } //赔付率
              }
          }
        } //主循环结束prpDrateCondSchema
        // The returned object is the blPrpTprofitDetail argument itself, now holding any rows
        // appended above.
        return blPrpTprofitDetail;
    }

    //单个因子取数
    public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema,
                                PremPrpMainSchema premPrpMainSchema,
                                PremPrpItemCarSchema premPrpItemCarSchema,
                                PremPrpInsuredSchema premPrpInsuredSchema,
                                PremPrpItemKindSchema premPrpItemKindSchema,
                                PremPrpcarDriverSchema premPrpcarDriverSchema,
                                PremPrpItemCarExtSchema premPrpItemCarExtSchema) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // fieldValue starts as "0". That value is returned when the text path matches no table and
        // no factor-code override applies.
        String fieldValue = "0";
        String factorTable = "";
        String factorColumn = "";
        Class cl = null;
        Method method = null;
        // fieldValue1 holds the numeric reading for the range path. It stays 0 when FactorTable
        // matches none of the numeric branches, and that 0 is still passed to getFieldValueForNum.
        double fieldValue1 = 0;
        int intTemp = 0;
        Date dtEndDate = null;
        PremRateNew premRateNew = new PremRateNew();
        // A FactorFlag other than "0" or "1" means the column is read as a number and then mapped
        // through FactorValue ranges by getFieldValueForNum. Flags "0" and "1" use the raw column
        // text.
        if (!prpDrateFactorSchema.getFactorFlag().equals("0") &&
            !prpDrateFactorSchema.getFactorFlag().equals("1")) {
            //反射取数值，再按因子值区间换算
            factorTable = prpDrateFactorSchema.getFactorTable();
            factorColumn = prpDrateFactorSchema.getFactorColumn();

            // Table names are compared case-sensitively against lower-case literals. Each pair of
            // T and C table names maps to the same schema argument, so proposal and policy factor
            // rows read identical inputs. The tests use distinct literals, so at most one branch
            // runs.
            if (factorTable.equals("prptitemcar") ||
                factorTable.equals("prpcitemcar")) {
                cl = premPrpItemCarSchema.getClass();
                // The getter is found by reflection as "get" plus FactorColumn, with exact case,
                // and must be declared on the schema class itself; inherited getters are not found
                // by getDeclaredMethod. A table name matching no branch leaves the numeric value
                // at 0.
                method = cl.getDeclaredMethod("get" + factorColumn);
                // The getter result is turned into text and parsed, so a null or blank value
                // throws here. Driver and motorcade reads pass through chgStrZero first. The
                // motorcade table reads from the main schema.
                fieldValue1 = Double.parseDouble("" +
                                                 method.invoke(
                        premPrpItemCarSchema));
            }
            if (factorTable.equals("prptmain") ||
                factorTable.equals("prpcmain")) {
                cl = premPrpMainSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                fieldValue1 = Double.parseDouble("" +
                                                 method.
                                                 invoke(premPrpMainSchema));
            }
            if (factorTable.equals("prptitemkind") ||
                factorTable.equals("prpcitemkind")) {
                cl = premPrpItemKindSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                fieldValue1 = Double.parseDouble("" +
                                                 method.
                                                 invoke(premPrpItemKindSchema));
            }
            if (factorTable.equals("prptcardriver") ||
                factorTable.equals("prpccardriver")) {
                cl = premPrpcarDriverSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                fieldValue1 =
                        Double.parseDouble(ChgData.chgStrZero("" +
                                method.invoke(premPrpcarDriverSchema)));
            }
            if (factorTable.equals("prpmotorcade")) {
                cl = premPrpMainSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                fieldValue1 =
                        Double.parseDouble(ChgData.chgStrZero("" +
                                method.invoke(premPrpMainSchema)));
            }
            // The text returned by getFieldValueForNum becomes the key slot value. The factor-code
            // overrides in the other branch do not apply on this path.
            fieldValue = premRateNew.getFieldValueForNum(fieldValue1,
                    prpDrateFactorSchema.getFactorValue());
        } else {
            //反射直接取字段值
            factorTable = prpDrateFactorSchema.getFactorTable();
            factorColumn = prpDrateFactorSchema.getFactorColumn();
            // On the text path the getter result is joined to "", so a null result becomes the
            // text "null". That text goes into the key unchanged unless an override below replaces
            // it.
            if (factorTable.equals("prptitemcar") ||
                factorTable.equals("prpcitemcar")) {
                cl = premPrpItemCarSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                fieldValue = "" +
                             method.invoke(premPrpItemCarSchema);
            }
            if (factorTable.equals("prptitemkind") ||
                factorTable.equals("prpcitemkind")) {
                cl = premPrpItemKindSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                fieldValue = "" +
                             method.
                             invoke(premPrpItemKindSchema);
            }
            if (factorTable.equals("prptmain") ||
                factorTable.equals("prpcmain")) {
                cl = premPrpMainSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                fieldValue = "" +
                             method.
                             invoke(premPrpMainSchema);
            }

            if (factorTable.equals("prptcardriver") ||
                factorTable.equals("prpccardriver")) {
                cl = premPrpcarDriverSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                fieldValue = "" +
                             method.invoke(premPrpcarDriverSchema);
            }
            // The extension table is read only on the text path. A numeric-flag factor that names
            // it falls through to the default 0.
            if (factorTable.equals("prptitemcarext") ||
                factorTable.equals("prpcitemcarext")) {
                cl = premPrpItemCarExtSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                fieldValue = "" +
                             method.invoke(premPrpItemCarExtSchema);
            }
            // Overrides run after the reflective read, so they win over the column value. ParkSite
            // "4" is priced as "2", and BusinessNature "0" is priced as "a".
            if (factorColumn.equals("ParkSite") &&
                premPrpItemCarSchema.getParkSite().equals("4")) {
                // This override is reached only when the factor column is ParkSite. The test calls
                // equals on getParkSite(), so a null ParkSite throws, and the BusinessNature test
                // below has the same requirement.
                fieldValue = "2";
            }
            if (factorColumn.equals("BusinessNature") &&
                premPrpMainSchema.getBusinessNature().equals("0")) {
                fieldValue = "a";
            }
            // C02 depends only on AddonCount: 1 gives "1", 2 gives "2", and any other count gives
            // an empty string, which makes an empty slot in the key.
            if (prpDrateFactorSchema.getFactorCode().equals("C02")) {
                // For C02 the value read by reflection above is discarded. AddonCount is compared
                // with == 1 and == 2, so its getter returns a numeric value.
                fieldValue = "";
                if (premPrpItemCarSchema.getAddonCount() == 1) {
                    fieldValue = "1";
                } else if (premPrpItemCarSchema.getAddonCount() == 2) {
                    fieldValue = "2";
                }
            }
            // C12 is "1" when CarLossTypeFlag is one of a to d, otherwise empty. The equals calls
            // are written constant-first, so a null flag is allowed.
            if (prpDrateFactorSchema.getFactorCode().equals("C12")) {
                fieldValue = "";
                if ("a".equals(premPrpItemCarSchema.getCarLossTypeFlag()) ||
                    "b".equals(premPrpItemCarSchema.getCarLossTypeFlag()) ||
                    "c".equals(premPrpItemCarSchema.getCarLossTypeFlag()) ||
                    "d".equals(premPrpItemCarSchema.getCarLossTypeFlag())) {
                    fieldValue = "1";
                }
            }
            // C13 and C14 keep the reflected value unless MinusFlag is "2" or "3" respectively.
            // Both tests put the constant first, so a null MinusFlag leaves the value unchanged.
            if ("C13".equals(prpDrateFactorSchema.getFactorCode()) &&
                "2".equals(premPrpItemCarSchema.getMinusFlag())) {
                fieldValue = "2";
            }
            if ("C14".equals(prpDrateFactorSchema.getFactorCode()) &&
                "3".equals(premPrpItemCarSchema.getMinusFlag())) {
                fieldValue = "3";
            }

            // C16 takes the fifth character of OtherNature and 005 takes the fourth. A null or
            // too-short OtherNature gives "0" for both instead of throwing.
            if (prpDrateFactorSchema.getFactorCode().equals("C16")) {
                fieldValue = "0";
                if (premPrpItemCarSchema.getOtherNature() != null &&
                    premPrpItemCarSchema.getOtherNature().length() > 4) {
                    // Example: OtherNature "01203456" gives "3" here for C16. For the same text,
                    // C04 below gives "1" and 005 gives "0".
                    fieldValue = premPrpItemCarSchema.getOtherNature().charAt(4) +
                            "";
                }
            }
            // C04 uses the second character of OtherNature, and a value of "0" or a missing
            // character is recoded as "2".
            if (prpDrateFactorSchema.getFactorCode().equals("C04")) {
                fieldValue = "0";
                if (premPrpItemCarSchema.getOtherNature() != null &&
                    premPrpItemCarSchema.getOtherNature().length() > 1) {
                    fieldValue = premPrpItemCarSchema.getOtherNature().charAt(1) +
                                 "";
                }
                if (fieldValue.equals("0")) {
                    fieldValue = "2";
                }
            }
            // Factor 003 is always "1". The end date arithmetic that follows does not affect the
            // returned value, but EndDate must still be parseable by Date.
            if (prpDrateFactorSchema.getFactorCode().equals("003")) {
                fieldValue = "1";
                dtEndDate = new Date(premPrpItemKindSchema.getEndDate());
                intTemp = dtEndDate.get(Date.DATE);
                dtEndDate.set(Date.DATE, intTemp + 1);
            }
            if (prpDrateFactorSchema.getFactorCode().equals("005")) {
                fieldValue = "0";
                if (premPrpItemCarSchema.getOtherNature() != null &&
                    premPrpItemCarSchema.getOtherNature().length() > 3) {
                    fieldValue = premPrpItemCarSchema.getOtherNature().charAt(3) +
                                 "";
                }
            }

            // For car kind codes TT, N0, G1, G2, G3 or any code starting with 'T', UseNatureCode
            // is forced to "0". This check is last, so it overrides the earlier factor-specific
            // values.
            if (premPrpItemCarSchema.getCarKindCode() != null &&
                !premPrpItemCarSchema.getCarKindCode().equals("") &&
                (premPrpItemCarSchema.getCarKindCode().equals("TT") ||
                 premPrpItemCarSchema.getCarKindCode().equals("N0") ||
                 premPrpItemCarSchema.getCarKindCode().equals("G1") ||
                 premPrpItemCarSchema.getCarKindCode().equals("G2") ||
                 premPrpItemCarSchema.getCarKindCode().equals("G3") ||
                 premPrpItemCarSchema.getCarKindCode().charAt(0) == 'T') &&
                prpDrateFactorSchema.getFactorColumn().equals("UseNatureCode")) {
                // Example: CarKindCode "T5" with factor column UseNatureCode yields "0" whatever
                // the column held, while CarKindCode "A0" leaves the value unchanged. The test
                // checks only the column name, so it applies whichever table the factor names.
                fieldValue = "0";
            }
        }

        return fieldValue;
    }

    //根据险别生成车型费率系数
    public BLPrpTprofitDetail getCarTypeRate(String makeCom, String riskCode,
                                             String kindCode,
                                             String factorType,
                                             String validDate,
                                             PremPrpMainSchema premPrpMainSchema,
                                             PremPrpItemCarSchema
                                             premPrpItemCarSchema,
                                             PremPrpInsuredSchema
                                             premPrpInsuredSchema,
                                             PremPrpItemKindSchema
                                             premPrpItemKindSchema,
                                             PremPrpcarDriverSchema
                                             premPrpcarDriverSchema,
                                             PremPrpItemCarExtSchema
                                             premPrpItemCarExtSchema,
                                             BLPrpTprofitDetail
                                             blPrpTprofitDetail) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // The returned list is new and empty. The car type row, if one is found, is appended to
        // the blPrpTprofitDetail argument.
        BLPrpTprofitDetail blPrpTprofitDetailNew = new BLPrpTprofitDetail();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            //结果写入传入的blPrpTprofitDetail
            getCarTypeRate(dbpool, makeCom, riskCode, kindCode,
                    factorType,
                    validDate,
                    premPrpMainSchema,
                    premPrpItemCarSchema,
                    premPrpInsuredSchema,
                    premPrpItemKindSchema,
                    premPrpcarDriverSchema,
                    premPrpItemCarExtSchema,
                    blPrpTprofitDetail);
            dbpool.commitTransaction();

        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return blPrpTprofitDetailNew;

    }

    //根据险别生成车型费率系数
    public BLPrpTprofitDetail getCarTypeRate(DbPool dbpool, String makeCom,
                                             String riskCode,
                                             String kindCode,
                                             String factorType,
                                             String validDate,
                                             PremPrpMainSchema premPrpMainSchema,
                                             PremPrpItemCarSchema
                                             premPrpItemCarSchema,
                                             PremPrpInsuredSchema
                                             premPrpInsuredSchema,
                                             PremPrpItemKindSchema
                                             premPrpItemKindSchema,
                                             PremPrpcarDriverSchema
                                             premPrpcarDriverSchema,
                                             PremPrpItemCarExtSchema
                                             premPrpItemCarExtSchema,
                                             BLPrpTprofitDetail
                                             blPrpTprofitDetail) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // Condition rows choose the car type factors, whose values fill both the 23-slot profit
        // key and a 5-slot group key. The group key picks a rate type, and the rate type with the
        // model code picks a model group. These two fill slots 5 and 6 before a single profit
        // table lookup, so at most one row is appended.
        BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
        //条件因子
        BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
        BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
        BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
        PremRateNew premRateNew = new PremRateNew();
        //车型费率规则查询对象
        BLPrpDcarModelGroup blPrpDcarModelGroup = new BLPrpDcarModelGroup();
        //赔付费率
        PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
        //车型费率组
        BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
        PrpDrateCondSchema prpDrateCondSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema1 = null;
        PrpTprofitDetailSchema prpTprofitDetailSchema = null;
        String rateUsualSegment = "";
        String rateGroupSegment = "";
        String rateTypeValue = "";
        String wherePart = "";
        String fieldValue = "";
        String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        String[] profitcode1 = null;
        // The group key has 5 slots, filled from RateGroupSegment in the same way the profit key
        // is filled from RateUsualSegment.
        String carGroupCode = "0,0,0,0,0";
        String[] carGroupCode1 = null;
        String carTypeGroupNo = ""; //车型系数组

        // Unlike getProfitRate, both arrays are filled once before the loop and never reset, so
        // every condition contributes to one shared key. The condition query below is called
        // without dbpool, while the policy overload passes it in.
        profitcode1 = StringUtils.split(profitCode, ",");
        carGroupCode1 = StringUtils.split(carGroupCode, ",");
        //获得该省的车型费率纬度
        blPrpDrateCond.getRateCondForKind(makeCom,
                                          kindCode, factorType, validDate,riskCode);
        for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
            //获得车型费率影响因子
            prpDrateCondSchema = blPrpDrateCond.getArr(i);

            // The factor type in this query is fixed at '3'. The factorType argument is used only
            // for the condition query.
            wherePart = " factorCode = '" + escapeSql(prpDrateCondSchema.getFactorCode()) +
                        "' and factorType='3' and riskcode='" + escapeSql(riskCode) + "' AND validdate <= '" +
                        escapeSql(validDate) + " ' and ValidStatus = '1' order by  validDate desc";
            blPrpDrateFactor.query(dbpool, wherePart);
            //查询因子表赔付率中可用的因子
            if (blPrpDrateFactor.getSize() != 0) {
                prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
                rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
                rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
                //顺位登记因子为0的字段，不做该因子判断
                if (!rateUsualSegment.equals("0") ) {
                    // Unlike the policy version, the found row's FactorType is not checked here.
                    // Any row with a nonzero segment writes its value.
                    fieldValue = getFieldValue(prpDrateFactorSchema,
                                               premPrpMainSchema,
                                               premPrpItemCarSchema,
                                               premPrpInsuredSchema,
                                               premPrpItemKindSchema,
                                               premPrpcarDriverSchema,
                                               premPrpItemCarExtSchema);
                    profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
                }
                if (!rateGroupSegment.equals("0") ) {
                    // getFieldValue is called again for the group key, so a factor with both
                    // segments set is read twice and places the same text in both keys.
                    fieldValue = getFieldValue(prpDrateFactorSchema,
                                               premPrpMainSchema,
                                               premPrpItemCarSchema,
                                               premPrpInsuredSchema,
                                               premPrpItemKindSchema,
                                               premPrpcarDriverSchema,
                                               premPrpItemCarExtSchema);
                    // RateGroupSegment is a 1-based position within the 5-slot group key. A value
                    // above 5 throws.
                    carGroupCode1[Integer.parseInt(rateGroupSegment) - 1] =
                        fieldValue;
                }
            }

        }
        //取得carGroupCode浮动费率类型﹑车型浮动费率组
        carGroupCode = "";

        // Example: a single factor with RateGroupSegment 2 and value "B" gives carGroupCode
        // "0,B,0,0,0".
        for (int j = 0; j < carGroupCode1.length; j++) {
            if (j == carGroupCode1.length - 1) {
                carGroupCode += carGroupCode1[j];
            } else {
                carGroupCode += carGroupCode1[j] + ",";
            }
        }


        // getRateGroupCode searches with group type "2" and the joined group key. Only the first
        // result's RateTypeValue is used.
        blPrpDrateGroup.getRateGroupCode(dbpool,makeCom,
                                         "2", //组类别
                                         riskCode, kindCode,
                                         carGroupCode, validDate);
        // When no group matches the combined carGroupCode, rate type "1" is used.
        if (blPrpDrateGroup.getSize() == 0) {
            //没有查询到相应的组费率类型则取默认值
            rateTypeValue = "1";
        } else {
            // With several matching groups, the one used depends on the order in which
            // getRateGroupCode returns them.
            rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
        }

        //取车型组
        wherePart = " kindCode = '" + escapeSql(kindCode) + "' AND RateTypeValue = '" +
                    escapeSql(rateTypeValue) + "' AND ModelCode = '" +
                    escapeSql(premPrpItemCarSchema.getModelCode()) + "' AND validdate <= '" +
                    escapeSql(validDate) + " 'and ValidStatus = '1' order by  validDate desc";
        // Only the newest model group row is read. The RateTypeValue condition leaves out groups
        // that belong to other rate types.
        blPrpDcarModelGroup.query(dbpool, wherePart);
        //查询不到车型组时车型组为空

        if (blPrpDcarModelGroup.getSize() > 0) {
            // Example: with rate type "1" and no model group, the key's fifth and sixth entries
            // are "1" and "", so the joined text shows two adjacent commas at that point.
            carTypeGroupNo = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
            // With rate type "11", a car model group other than "4" means no car type row is
            // added, and the list is returned unchanged. A missing model group leaves
            // carTypeGroupNo empty and continues.
            if ((rateTypeValue.equals("11")) && !(carTypeGroupNo.equals("4"))) {
              return blPrpTprofitDetail; //不生成车型系数
            }
        }
        // Slot 5 carries the rate type and slot 6 the model group. Any factor segment configured
        // at these positions is overwritten here.
        profitcode1[0] = "1";
        // Slot 2 is not forced to "0" here, unlike in getProfitRate, so a car type factor with
        // RateUsualSegment 2 keeps its value in the key.
        profitcode1[4] = rateTypeValue;
        profitcode1[5] = carTypeGroupNo;
        profitCode = "";
        for (int j = 0; j < profitcode1.length; j++) {
            if (j == profitcode1.length - 1) {
                profitCode += profitcode1[j];
            } else {
                profitCode += profitcode1[j] + ",";
            }
        }

        // Only the newest valid profit row for the joined key, kind and risk is used.
        wherePart = " profitCode= '" + escapeSql(profitCode) +
                    "' and kindCode ='" + escapeSql(kindCode) +
                    "'   and riskcode='" + escapeSql(riskCode) +
                    "' AND validdate <= '" +
                    escapeSql(validDate) + "' and ValidStatus = '1' order by validDate desc";
        blPrpDprofit.query(dbpool, wherePart);
        if (blPrpDprofit.getSize() > 0) {
            prpDprofitSchema = blPrpDprofit.getArr(0);
            prpTprofitDetailSchema = new PrpTprofitDetailSchema();
            prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.
                                                 getProposalNo());
            prpTprofitDetailSchema.setRiskCode(riskCode);
            prpTprofitDetailSchema.setProfitType("1"); //赔付率
            prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema.
                                                   getRatePeriod()
                    );
            prpTprofitDetailSchema.setItemKindNo(String.valueOf(
                    premPrpItemKindSchema.getItemKindNo()));
            prpTprofitDetailSchema.setKindCode(kindCode);
            prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.
                                               getKindName());
            // ProfitCode comes from the last factor row found in the loop. If no condition matched
            // any factor, this is null and throws.
            prpTprofitDetailSchema.setProfitCode(prpDrateFactorSchema.
                                                 getFactorCode());
            // ProfitName is a fixed label rather than the factor name, and ProfitCode records the
            // last factor found in the loop.
            prpTprofitDetailSchema.setProfitName("车损险车型系数");
            prpTprofitDetailSchema.setSerialNo("1");
            prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
            prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
            prpTprofitDetailSchema.setUpperProfitRate(prpDprofitSchema.
                    getUpperRate());
            prpTprofitDetailSchema.setLowerProfitRate(prpDprofitSchema.
                    getLowerRate());
            prpTprofitDetailSchema.setConditionCode(prpDprofitSchema.
                                                    getProfitCode());
            // A row is appended only when the key matches a profit row. Otherwise the collection
            // is returned unchanged.
            blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
        }
        return blPrpTprofitDetail;
    }

    //根据险别满足的费率条件生成赔付率系数
    public BLPrpCprofitDetail getProfitRate(String makeCom,
                                            String riskCode,
                                            String kindCode,
                                            String factorType,
                                            String validDate,
                                            PremPrpMainSchema premPrpMainSchema,
                                            PremPrpItemCarSchema
                                            premPrpItemCarSchema,
                                            PremPrpInsuredSchema
                                            premPrpInsuredSchema,
                                            PremPrpItemKindSchema
                                            premPrpItemKindSchema,
                                            PremPrpcarDriverSchema
                                            premPrpcarDriverSchema,
                                            PremPrpItemCarExtSchema
                                            premPrpItemCarExtSchema,
                                            String discountGroup,
                                            int driverCount,
                                            BLPrpCprofitDetail
                                            blPrpCprofitDetail) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // Connection and transaction handling are the same as in the proposal wrapper. The
        // returned collection is empty, and the rows go into the blPrpCprofitDetail argument.
        BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();

            //结果写入传入的blPrpCprofitDetail
            getProfitRate(dbpool, makeCom,
                          riskCode, kindCode, factorType,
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

            dbpool.commitTransaction();

        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return blPrpCprofitDetailNew;

    }

    //根据险别满足的费率条件生成赔付率系数
    public BLPrpCprofitDetail getProfitRate(DbPool dbpool, String makeCom,
                                            String riskCode,
                                            String kindCode,
                                            String factorType,
                                            String validDate,
                                            PremPrpMainSchema premPrpMainSchema,
                                            PremPrpItemCarSchema
                                            premPrpItemCarSchema,
                                            PremPrpInsuredSchema
                                            premPrpInsuredSchema,
                                            PremPrpItemKindSchema
                                            premPrpItemKindSchema,
                                            PremPrpcarDriverSchema
                                            premPrpcarDriverSchema,
                                            PremPrpItemCarExtSchema
                                            premPrpItemCarExtSchema,
                                            String discountGroup,
                                            int driverCount,
                                            BLPrpCprofitDetail
                                            blPrpCprofitDetail) throws
            IndexOutOfBoundsException, NullPointerException, Exception {

        // This is the policy form of the rate lookup. It builds keys the same way as the proposal
        // version's type "2" block, with the factor type fixed at "2", no type "4" block, and no
        // makeCom "31" slot rule or factor filter.
        BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
        //条件因子
        BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
        //联动影响因子
        BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
        BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
        PremRateNew premRateNew = new PremRateNew();
        //赔付费率
        PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
        PrpDrateCondSchema prpDrateCondSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema1 = null;
        PrpCprofitDetailSchema prpCprofitDetailSchema = null;
        String rateUsualSegment = "";
        String rateGroupSegment = "";
        String wherePart = "";
        String fieldValue = "";
        String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        String[] profitcode1 = null;
        String[] relationFactor = null;
        int specialFlag = 0;
        //获得该省的费率纬度
        blPrpDrateCond.getRateCondForKindProfit(dbpool, makeCom,
                                                kindCode, factorType, validDate,riskCode);
        for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
          profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
          profitcode1 = StringUtils.split(profitCode, ",");
          //获得费率影响因子
          prpDrateCondSchema = blPrpDrateCond.getArr(i);
          // This policy-side C99 branch also requires the main flag to differ from "hasO", and has
          // no 0505 exclusion. getFlag must not be null.
          if ( ("11".equals(makeCom.substring(0, 2)) ||
                  "00".equals(makeCom.substring(0, 2))) &&
                  "C99".equals(prpDrateCondSchema.getFactorCode()) &&
                  "1".equals(
                          premPrpItemCarExtSchema.getLastDamagedA().substring(0, 1)) &&
                  !(premPrpMainSchema.getFlag().equals("hasO"))) {
              //C99按被限制天数单独计算系数
              String lastDamagedA = premPrpItemCarExtSchema.getLastDamagedA();
              String enrollDate = premPrpItemCarSchema.getEnrollDate();
              String licenseNo = premPrpItemCarSchema.getLicenseNo();
              String licenseKindCode = premPrpItemCarSchema.getLicenseKindCode();
              String useNatureCode = premPrpItemCarSchema.getUseNatureCode();
              String licenseColorCode = premPrpItemCarSchema.getLicenseColorCode();
              String startDate = premPrpMainSchema.getStartDate();
              String otherNature = premPrpItemCarSchema.getOtherNature();
              String carKindCode = premPrpItemCarSchema.getCarKindCode();
              // LastDamagedB is parsed before the filter runs, so a non-numeric value aborts the
              // lookup even for vehicles the filter would reject.
              int sxday = Integer.parseInt(premPrpItemCarExtSchema.getLastDamagedB());
              // The filter matches the proposal C99 branch: the same three date bounds, license
              // and nature exclusions, and the same test on the eighth character of OtherNature.
              if ( (PubTools.compareDate(startDate, "2006-10-1") != -1) &&
                  (PubTools.compareDate(startDate, "2009-10-31") != 1) &&
                  (PubTools.compareDate(enrollDate, "2008-9-20") != 1) &&
                  (!(lastDamagedA.length() > 1) || !lastDamagedA.substring(0, 1).equals("0")) &&
                  (!licenseNo.startsWith("京B")) &&
                  (!licenseNo.startsWith("使")) &&
                  (!otherNature.substring(7, 8).equals("1")) &&
                  (!(licenseKindCode.equals("01") && licenseColorCode.equals("04") &&
                     carKindCode.equals("A0")))
                  && (!useNatureCode.equals("9B") && !useNatureCode.equals("9C"))
                  && (!licenseColorCode.equals("03"))) {
                prpCprofitDetailSchema = new PrpCprofitDetailSchema();
                prpCprofitDetailSchema.setPolicyNo(premPrpMainSchema.
                    getPolicyNo());
                prpCprofitDetailSchema.setRiskCode(riskCode);
                prpCprofitDetailSchema.setProfitType("1"); //保费折扣
                prpCprofitDetailSchema.setProfitPeriod("1");
                prpCprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.
                    getItemKindNo()));
                prpCprofitDetailSchema.setKindCode(kindCode);
                prpCprofitDetailSchema.setKindName(premPrpItemKindSchema.
                                                   getKindName());
                prpCprofitDetailSchema.setProfitCode(prpDrateCondSchema.getFactorCode());
                // Example: 0 restricted days gives 100.0 and 365 gives 0.0, the same for the rate,
                // upper and lower values.
                prpCprofitDetailSchema.setProfitRate(new StringBuilder().append(Str.round( (365 - sxday)*100.0/365.0, 5)).toString());
                prpCprofitDetailSchema.setUpperProfitRate(new StringBuilder().append(Str.round( (365 - sxday)*100.0/365.0, 5)).toString());
                prpCprofitDetailSchema.setLowerProfitRate(new StringBuilder().append(Str.round( (365 - sxday)*100.0/365.0, 5)).toString());
                prpCprofitDetailSchema.setSerialNo("1");
                prpCprofitDetailSchema.setProfitName("被限制天数(" + sxday + ")÷365");
                prpCprofitDetailSchema.setCondition("被限制天数(" + sxday + ")÷365");
                prpCprofitDetailSchema.setConditionCode("被限制天数(" + sxday +")÷365");
                // As on the proposal side, the C99 row is appended without any profit table query.
                blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
              }
            } else {
              // On the policy side the factor type is always "2", whatever factorType is passed.
              wherePart = " factorCode = '" + escapeSql(prpDrateCondSchema.getFactorCode()) +
                  "' and factorType='2' and riskcode='" + escapeSql(riskCode) +
                  "' AND validdate <= '" + escapeSql(validDate) +
                  " 'and ValidStatus = '1' order by  validDate desc";

              // Only the newest factor row is used, and only when its own FactorType is "2", which
              // the query already requires.
              blPrpDrateFactor.query(dbpool, wherePart);
                        if (blPrpDrateFactor.getSize() != 0) {
                          prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
                                    rateUsualSegment = prpDrateFactorSchema.
                                        getRateUsualSegment();
                                    rateGroupSegment = prpDrateFactorSchema.
                                        getRateGroupSegment();
                                    //顺位登记因子为0的字段，不做该因子判断
                                    if (!rateUsualSegment.equals("0") &&
                                   prpDrateFactorSchema.getFactorType().equals(
                                    "2")) {
                                      // Value reading and slot placement follow the proposal
                                      // rules. A segment above 23, or a non-numeric one, throws.
                                      fieldValue = getFieldValue(prpDrateFactorSchema,
                                          premPrpMainSchema, premPrpItemCarSchema,
                                          premPrpInsuredSchema,
                                          premPrpItemKindSchema,
                                          premPrpcarDriverSchema,
                                          premPrpItemCarExtSchema);
                                          profitcode1[Integer.parseInt(
                                        rateUsualSegment) - 1] = fieldValue;
                            //生成多因子影响因子的赔付率
                             if (prpDrateFactorSchema.getRelationFactor().length() >
                                 0) {
                               relationFactor = StringUtils.split(prpDrateFactorSchema.
                                   getRelationFactor(), ",");
                               for (int k = 0; k < relationFactor.length; k++) {
                                 wherePart = " factorCode = '" +
                                           escapeSql(relationFactor[k]) +
                                           "' and factorType='2' and riskcode='" +
                                     escapeSql(riskCode) + "'AND validdate <= '" +
                                     escapeSql(validDate) +
                                     " ' and ValidStatus = '1' order by  validDate desc";
                                 blPrpDrateFactor1.query(dbpool, wherePart);
                                 // getArr(0) is read without a size check, so a related factor
                                 // code with no valid type "2" row stops the lookup with an
                                 // exception.
                                 prpDrateFactorSchema1 = blPrpDrateFactor1.getArr(0);
                                 rateUsualSegment = prpDrateFactorSchema1.getRateUsualSegment();
                                 fieldValue = getFieldValue(prpDrateFactorSchema1,
                                                              premPrpMainSchema,
                                                              premPrpItemCarSchema,
                                                              premPrpInsuredSchema,
                                                              premPrpItemKindSchema,
                                                              premPrpcarDriverSchema,
                                                              premPrpItemCarExtSchema);
                                 // Related values overwrite slots in list order, so when two
                                 // related factors share a segment, the later one wins.
                                 profitcode1[Integer.parseInt(rateUsualSegment) - 1] =
                                             fieldValue;

                               }
                              }
                             // Slots 1 and 2 are forced after all factor values, as in the
                             // proposal lookup.
                             profitcode1[0] = "1";
                             profitcode1[1] = "0";
                             profitCode = "";
                             for (int j = 0; j < profitcode1.length; j++) {
                               if (j == profitcode1.length - 1) {
                                 profitCode += profitcode1[j];
                               } else {
                                 profitCode += profitcode1[j] + ",";
                               }
                             }
                             wherePart = " profitCode= '" + escapeSql(profitCode)
                                         + "' and kindCode ='" + escapeSql(kindCode) +
                                         "'  and riskcode='" + escapeSql(riskCode) + "' AND validdate <= '" +
                                         escapeSql(validDate) +
                                         " 'and ValidStatus = '1' order by validDate desc";
                             // The query filters on key, kind, risk and validDate, and only the
                             // newest match is used.
                             blPrpDprofit.query(dbpool, wherePart);
                             if (blPrpDprofit.getSize() > 0) {
                               prpDprofitSchema = blPrpDprofit.getArr(0);
                               prpCprofitDetailSchema = new PrpCprofitDetailSchema();
                               // Policy rows take PolicyNo from the main schema. The C99 rows
                               // above do the same.
                               prpCprofitDetailSchema.setPolicyNo(premPrpMainSchema.
                                   getPolicyNo());
                               prpCprofitDetailSchema.setRiskCode(riskCode);
                               prpCprofitDetailSchema.setProfitType("1"); //折扣
                               prpCprofitDetailSchema.setProfitPeriod(prpDprofitSchema.
                                   getRatePeriod());
                               prpCprofitDetailSchema.setItemKindNo(String.valueOf(
                                   premPrpItemKindSchema.getItemKindNo()));
                               prpCprofitDetailSchema.setKindCode(kindCode);
                               prpCprofitDetailSchema.setKindName(premPrpItemKindSchema.
                                   getKindName());
                               // ProfitCode and ProfitName come from the main factor row, not from
                               // any related factor.
                               prpCprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
                               prpCprofitDetailSchema.setProfitName(prpDrateFactorSchema.getFactorName());
                               prpCprofitDetailSchema.setSerialNo("1");
                               prpCprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
                               prpCprofitDetailSchema.setProfitRate( prpDprofitSchema.getRate());
                               prpCprofitDetailSchema.setUpperProfitRate(prpDprofitSchema.getUpperRate());
                               prpCprofitDetailSchema.setLowerProfitRate(prpDprofitSchema.getLowerRate());
                               // ConditionCode stores the matched profit key, recording which slot
                               // values produced this rate.
                               prpCprofitDetailSchema.setConditionCode(prpDprofitSchema.getProfitCode());
                               blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
                             }
                     } //赔付率
                  }
            }
        } //主循环结束prpDrateCondSchema
        // The caller's collection itself is returned, with C99 and profit table rows appended in
        // condition order.
        return blPrpCprofitDetail;
    }

    //根据险别生成车型费率系数
    public BLPrpCprofitDetail getCarTypeRate(String makeCom, String riskCode,
                                             String kindCode,
                                             String factorType,
                                             String validDate,
                                             PremPrpMainSchema premPrpMainSchema,
                                             PremPrpItemCarSchema
                                             premPrpItemCarSchema,
                                             PremPrpInsuredSchema
                                             premPrpInsuredSchema,
                                             PremPrpItemKindSchema
                                             premPrpItemKindSchema,
                                             PremPrpcarDriverSchema
                                             premPrpcarDriverSchema,
                                             PremPrpItemCarExtSchema
                                             premPrpItemCarExtSchema,
                                             BLPrpCprofitDetail
                                             blPrpCprofitDetail) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // The list returned is empty. The car type row, when one is found, is added to the
        // blPrpCprofitDetail argument.
        BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            //结果写入传入的blPrpCprofitDetail
            getCarTypeRate(dbpool, makeCom, riskCode, kindCode,
                    factorType,
                    validDate,
                    premPrpMainSchema,
                    premPrpItemCarSchema,
                    premPrpInsuredSchema,
                    premPrpItemKindSchema,
                    premPrpcarDriverSchema,
                    premPrpItemCarExtSchema,
                    blPrpCprofitDetail);
            dbpool.commitTransaction();

        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        return blPrpCprofitDetailNew;

    }

    //根据险别生成车型费率系数
    public BLPrpCprofitDetail getCarTypeRate(DbPool dbpool, String makeCom,
                                             String riskCode,
                                             String kindCode,
                                             String factorType,
                                             String validDate,
                                             PremPrpMainSchema premPrpMainSchema,
                                             PremPrpItemCarSchema
                                             premPrpItemCarSchema,
                                             PremPrpInsuredSchema
                                             premPrpInsuredSchema,
                                             PremPrpItemKindSchema
                                             premPrpItemKindSchema,
                                             PremPrpcarDriverSchema
                                             premPrpcarDriverSchema,
                                             PremPrpItemCarExtSchema
                                             premPrpItemCarExtSchema,
                                             BLPrpCprofitDetail
                                             blPrpCprofitDetail) throws
            IndexOutOfBoundsException, NullPointerException, Exception {

        // This is the policy form of the car type lookup, with the same group key, rate type and
        // model group steps. Here the conditions are read through the dbpool connection, and
        // factor rows must have FactorType "3" to count. Rate type "11" causes no early return.
        BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond();
        //条件因子
        BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
        BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
        BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
        PremRateNew premRateNew = new PremRateNew();
        //车型费率组规则
        BLPrpDcarModelGroup blPrpDcarModelGroup = new BLPrpDcarModelGroup();
        //赔付费率
        PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
        //车型费率组
        BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
        PrpDrateCondSchema prpDrateCondSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema1 = null;
        PrpCprofitDetailSchema prpCprofitDetailSchema = null;
        String rateUsualSegment = "";
        String rateGroupSegment = "";
        String rateTypeValue = "";
        String wherePart = "";
        String fieldValue = "";
        String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        String[] profitcode1 = null;
        String carGroupCode = "0,0,0,0,0"; //组合车型费率组别
        String[] carGroupCode1 = null;
        String carTypeGroupNo = ""; //车型系数组

        // Both arrays are filled once and never reset, so all conditions write into one shared
        // profit key and one shared group key.
        profitcode1 = StringUtils.split(profitCode, ",");
        carGroupCode1 = StringUtils.split(carGroupCode, ",");
        //获得该省的车型费率纬度，生成赔付率组代码
        blPrpDrateCond.getRateCondForKind(dbpool, makeCom,
                                          kindCode, factorType, validDate,riskCode);
        for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
            //获得车型费率影响因子
            prpDrateCondSchema = blPrpDrateCond.getArr(i);

            wherePart = " factorCode = '" +
                        escapeSql(prpDrateCondSchema.getFactorCode()) +
                        "' and factorType='3' and riskcode='" + escapeSql(riskCode) + "' AND validdate <= '" +
                        escapeSql(validDate) + " ' and ValidStatus = '1' order by  validDate desc";
            blPrpDrateFactor.query(dbpool, wherePart);
            //查询因子表赔付率中可用的因子
            if (blPrpDrateFactor.getSize() != 0) {
                prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
                rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
                rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
                //顺位登记因子为0的字段，不做该因子判断
                if (!rateUsualSegment.equals("0") &&
                    prpDrateFactorSchema.getFactorType().equals("3")) {

                    fieldValue = getFieldValue(prpDrateFactorSchema,
                                               premPrpMainSchema,
                                               premPrpItemCarSchema,
                                               premPrpInsuredSchema,
                                               premPrpItemKindSchema,
                                               premPrpcarDriverSchema,
                                               premPrpItemCarExtSchema);
                    // Example: a factor with RateUsualSegment 3 and value "2" sets profitcode1[2]
                    // to "2". A segment of "0" skips the slot entirely.
                    profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
                }
                //组别顺位为0的字段，不做该因子判断
                if (!rateGroupSegment.equals("0") &&
                    prpDrateFactorSchema.getFactorType().equals("3")) {
                    fieldValue = getFieldValue(prpDrateFactorSchema,
                                               premPrpMainSchema,
                                               premPrpItemCarSchema,
                                               premPrpInsuredSchema,
                                               premPrpItemKindSchema,
                                               premPrpcarDriverSchema,
                                               premPrpItemCarExtSchema);
                    // Only RateGroupSegment values 1 to 5 are usable. A value of 6 or more throws
                    // ArrayIndexOutOfBoundsException, and "0" is skipped by the test above.
                    carGroupCode1[Integer.parseInt(rateGroupSegment) - 1] = fieldValue;
                }
            }

        }
        //取得carGroupCode浮动费率类型﹑车型浮动费率组
        carGroupCode = "";

        for (int j = 0; j < carGroupCode1.length; j++) {
            if (j == carGroupCode1.length - 1) {
                carGroupCode += carGroupCode1[j];
            } else {
                carGroupCode += carGroupCode1[j] + ",";
            }
        }

        // If no group matches, rate type "1" is used below, the same default as in the proposal
        // version.
        blPrpDrateGroup.getRateGroupCode(dbpool,makeCom,
                                         "2", //组类别
                                         riskCode, kindCode,
                                         carGroupCode, validDate);
        if (blPrpDrateGroup.getSize() == 0) {
            //没有查询到相应的组费率类型则取默认值
            rateTypeValue = "1";
        } else {
            rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
        }

        //取车型组
        wherePart = " kindCode = '" + escapeSql(kindCode) + "' AND RateTypeValue = '" +
                    escapeSql(rateTypeValue) + "' AND ModelCode = '" +
                    escapeSql(premPrpItemCarSchema.getModelCode()) + "' AND validdate <= '" +
                    escapeSql(validDate) + " 'and ValidStatus = '1' order by  validDate desc";
        blPrpDcarModelGroup.query(dbpool, wherePart);
        //查询不到车型组时车型组为空
        if (blPrpDcarModelGroup.getSize() > 0) {
          // Any model group number is accepted here, even with rate type "11", and the profit row
          // is still looked up.
          carTypeGroupNo = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
        }

        // Slots 1, 5 and 6 are overwritten after the loop. Slot 2 keeps whatever a factor wrote
        // there, as on the proposal side.
        profitcode1[0] = "1";
        profitcode1[4] = rateTypeValue;
        profitcode1[5] = carTypeGroupNo;
        profitCode = "";
        for (int j = 0; j < profitcode1.length; j++) {
            if (j == profitcode1.length - 1) {
                profitCode += profitcode1[j];
            } else {
                profitCode += profitcode1[j] + ",";
            }
        }


        // Like the proposal version, this lookup filters by riskcode.
        wherePart = " profitCode= '" + escapeSql(profitCode) +
                    "' and kindCode ='" + escapeSql(kindCode) +
                    "'   and riskcode='" + escapeSql(riskCode) +
                    "' AND validdate <= '" + escapeSql(validDate) +
                    " ' and ValidStatus = '1' order by validDate desc";
        // Only the newest matching profit row is used, and at most one detail row is appended.
        blPrpDprofit.query(dbpool, wherePart);
        if (blPrpDprofit.getSize() > 0) {
            prpDprofitSchema = blPrpDprofit.getArr(0);
            prpCprofitDetailSchema = new PrpCprofitDetailSchema();
            prpCprofitDetailSchema.setPolicyNo(premPrpMainSchema.getPolicyNo());
            prpCprofitDetailSchema.setRiskCode(riskCode);
            prpCprofitDetailSchema.setProfitType("1"); //赔付率
            prpCprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
            prpCprofitDetailSchema.setItemKindNo(String.valueOf(
                    premPrpItemKindSchema.getItemKindNo()));
            prpCprofitDetailSchema.setKindCode(kindCode);
            prpCprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
            // ProfitCode is taken from the last factor row found in the loop. If no condition
            // found a factor row, prpDrateFactorSchema is still null and this call throws.
            prpCprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
            prpCprofitDetailSchema.setProfitName("车型系数");
            prpCprofitDetailSchema.setSerialNo("1");
            prpCprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
            prpCprofitDetailSchema.setProfitRate( prpDprofitSchema.getRate());
            prpCprofitDetailSchema.setUpperProfitRate(prpDprofitSchema.getUpperRate());
            prpCprofitDetailSchema.setLowerProfitRate(prpDprofitSchema.getLowerRate());
            prpCprofitDetailSchema.setConditionCode(prpDprofitSchema.getProfitCode());
            blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
        }

        // The caller's collection is returned, with the car type row added only when the key
        // matched.
        return blPrpCprofitDetail;
    }

    //多车投保的赔付率浮动，按投保车辆数和合同保费取值
    public BLPrpDprofit getProfitRateForMuti(int realCarCount, double dblContractPremium,
                                             String motorCadeNature,
                                             String minusFlag, String riskCode) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // Builds one key per type "4" factor row for the given risk, reading each value from
        // schemas that hold only car count and contract premium. Every profit row with profitFlag
        // "2" that matches a key is collected into a new BLPrpDprofit, and each row is tagged with
        // the factor that produced it.
        String wherePart = "";
        BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
        PrpDrateFactorSchema prpDrateFactorSchema = null;
        String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        String[] profitcode1 = null;
        BLPrpDprofit blPrpDprofittmp = new BLPrpDprofit();
        BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
        String rateUsualSegment = "";
        String relationFactor = "";
        String fieldValue = "";
        int j = 0;
        // These schemas are created empty here and passed to getFieldValue, which takes the same
        // arguments as in the single-vehicle lookups.
        PremPrpMainSchema premPrpMainSchema = new PremPrpMainSchema();
        PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
        PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
        PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();
        PremPrpcarDriverSchema premPrpcarDriverSchema = new
                PremPrpcarDriverSchema();
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = new
                PremPrpItemCarExtSchema();

        // Only car count and contract premium are filled in; every other field of these schemas is
        // empty. So only factors read from those two main columns get real values, and other
        // reflective reads may fail on blank numbers.
        premPrpMainSchema.setCarCount(realCarCount);
        premPrpMainSchema.setSumPremium(dblContractPremium);

        //循环取规则因子表
        wherePart = "riskCode = '" + escapeSql(riskCode) +
                    "' and factorType='4' And ValidStatus = '1'";
        // The factor query uses no DbPool and no validdate condition, so all valid type "4" rows
        // for the risk are returned, including any older rows of the same factor code.
        blPrpDrateFactor.query(wherePart);
        for (int i = 0; i < blPrpDrateFactor.getSize(); i++) {
            profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
            profitcode1 = StringUtils.split(profitCode, ",");
            prpDrateFactorSchema = blPrpDrateFactor.getArr(i);
            rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
            //minusFlag为2时跳过Invite因子
            if (minusFlag.equals("2") &&
                prpDrateFactorSchema.getFactorColumn().equals("Invite")) {
                // When minusFlag is "2", Invite factors are skipped completely: continue bypasses
                // both the key building and the profit query, so no rows are collected for them.
                // minusFlag must not be null.
                continue;
            } else {
                if (prpDrateFactorSchema.getFactorColumn().equals("Invite")) {
                    // Invite, AdjustRate and NONE columns are not read from any schema. Their slot
                    // is set to "1", so their keys select the rows stored for that value.
                    fieldValue = "1";
                } else if (prpDrateFactorSchema.getFactorColumn().equals(
                        "AdjustRate")) {
                    fieldValue = "1";
                } else if (prpDrateFactorSchema.getFactorColumn().equals(
                        "NONE")) {
                    fieldValue = "1";
                } else {
                    // Other columns go through getFieldValue with the mostly empty schemas. Only a
                    // column matching the car count or premium setters above can carry a real
                    // value into the key.
                    fieldValue = getFieldValue(prpDrateFactorSchema,
                                               premPrpMainSchema,
                                               premPrpItemCarSchema,
                                               premPrpInsuredSchema,
                                               premPrpItemKindSchema,
                                               premPrpcarDriverSchema,
                                               premPrpItemCarExtSchema);
                }
                // Each factor writes only its own slot. Its key holds that value, "1" in slots 1
                // and 2 set below, and "0" in every other slot.
                profitcode1[Integer.parseInt(rateUsualSegment) - 1] = fieldValue;
            }
            // Each factor is looked up with its own key, which has slots 1 and 2 both set to "1"
            // and profitFlag "2". All matches of every version are collected, not only the newest.
            profitcode1[0] = "1";
            profitcode1[1] = "1";
            profitCode = "";
            for (j = 0; j < profitcode1.length; j++) {
                if (j == profitcode1.length - 1) {
                    profitCode += profitcode1[j];
                } else {
                    profitCode += profitcode1[j] + ",";
                }
            }
            wherePart = " riskCode = '" + escapeSql(riskCode) +
                        "' and profitCode= '" + escapeSql(profitCode)
                        + "' and profitFlag = '2' And ValidStatus = '1' order by validDate desc";
            // The temporary list is not cleared between factors. Earlier rows are re-tagged and
            // appended again if query does not reset it.
            blPrpDprofittmp.query(wherePart);
            for (j = 0; j < blPrpDprofittmp.getSize(); j++) {
                // Each matched row is tagged with the factor that produced it before being added,
                // so callers can tell rows apart. The row objects are shared with the temporary
                // list.
                blPrpDprofittmp.getArr(j).setFactorCode(prpDrateFactorSchema.
                        getFactorCode());
                // Rows are appended in factor order and, within a factor, newest validDate first.
                blPrpDprofit.setArr(blPrpDprofittmp.getArr(j));
            }
        }
        // The returned list is new for this call. It is empty when no type "4" factor exists or
        // when no key matched.
        return blPrpDprofit;
    }

    /**
     * Computes a violation coefficient for one rate row. The code path is taken when the factor
     * code is null or trims to "C17"; any other code returns the row's Rate unchanged. Both time
     * fields are optional: null or empty counts as zero.
     */
    public double getViolatedRate(PrpDprofitSchema prpDprofitSchema,
                                  PrpDrateFactorSchema prpDrateFactorSchema,
                                  PremPrpItemCarSchema premPrpItemCarSchema) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // All five values start at 0, so a path that sets no rate returns 0. For code C17 with a
        // first count between 1 and 3 and a second count of 0, neither branch below applies and
        // the result is 0.
        double dblLViolatedTimes = 0;
        double dblSViolatedTimes = 0;
        double dblLViolatedRate = 0;
        double dblSViolatedRate = 0;
        double dblViolatedRate = 0;

        //C17违章系数按违章次数计算，其他因子直接取费率
        if (prpDrateFactorSchema.getFactorCode() == null ||
            prpDrateFactorSchema.getFactorCode().trim().equals("C17")) {

            // Null or empty counts stay 0. Any other value must parse as a number, so text such as
            // "abc" throws NumberFormatException.
            if (premPrpItemCarSchema.getLViolatedTimes() != null &&
                !premPrpItemCarSchema.getLViolatedTimes().equals("")) {
                // The count is parsed as a double, so a text such as "4.5" is accepted and used as
                // 4.5.
                dblLViolatedTimes = Double.parseDouble(String.valueOf(
                        premPrpItemCarSchema.getLViolatedTimes()));
            }
            if (premPrpItemCarSchema.getSViolatedTimes() != null &&
                !premPrpItemCarSchema.getSViolatedTimes().equals("")) {
                dblSViolatedTimes = Double.parseDouble(String.valueOf(
                        premPrpItemCarSchema.getSViolatedTimes()));
            }
            // Count-based pricing applies only when the code really is "C17" (a null code fails
            // here) and either the first count is at least 4 or the second is above zero. Example:
            // first count 5 with Rate -10 and second count 0 gives (5-3)*-10 = -20 plus
            // 0*UpperRate = -20.
            if ( (prpDrateFactorSchema.getFactorCode() != null &&
                  prpDrateFactorSchema.getFactorCode().trim().equals("C17") &&
                  (dblLViolatedTimes >= 4 || dblSViolatedTimes > 0))) {

                // The first three violations are free: only times beyond 3 are multiplied by Rate.
                // Each part is floored at -100, so a discount can never exceed the whole premium.
                // The floor applies to each part separately, so the sum can still go below -100.
                if (dblLViolatedTimes >= 4) {
                    // Example: a first count of 6 with Rate -20 gives (6-3)*-20 = -60. A count of
                    // 10 with Rate -20 gives -140, which is then floored to -100.
                    dblLViolatedRate = (dblLViolatedTimes - 3) *
                                       Double.parseDouble(String.valueOf(
                            prpDprofitSchema.getRate()));
                    if (dblLViolatedRate <= -100) {
                        dblLViolatedRate = -100;
                    }
                }
                // This part is always true inside this branch. A zero second count adds 0 times
                // UpperRate, which is zero.
                if (dblSViolatedTimes >= 0) {
                    // Example: a second count of 2 with UpperRate -30 gives -60. A count of 4
                    // gives -120, which is floored to -100.
                    dblSViolatedRate = dblSViolatedTimes *
                                       Double.parseDouble(String.valueOf(
                            prpDprofitSchema.getUpperRate()));
                    if (dblSViolatedRate <= -100) {
                        dblSViolatedRate = -100;
                    }
                }

                // Example: -60 from the first count and -60 from the second give -120.
                dblViolatedRate = dblLViolatedRate + dblSViolatedRate;

            } else if (dblLViolatedTimes == 0 && dblSViolatedTimes == 0) {
                // When both counts are zero, the row's LowerRate is returned, and it must be
                // numeric. For a null factor code, this is the only branch that can set a value.
                dblViolatedRate = Double.parseDouble(prpDprofitSchema.getLowerRate());
            }

        } else {
            // Non-C17 factors take Rate as is. Rate must parse as a number, or a
            // NumberFormatException propagates.
            dblViolatedRate = Double.parseDouble(prpDprofitSchema.getRate());
        }

        // Callers receive a plain double. No path here applies rounding.
        return dblViolatedRate;
    }

    //字符串常量中的单引号转义
    private static String escapeSql(String value) {
        // Null passes through unchanged. In the concatenations above it then appears as the text
        // "null".
        return value == null ? null : value.replace("'", "''");
    }
}

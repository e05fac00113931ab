package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPrpCprofit;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.misc.BLPrpMotorcade;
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
import com.sylarix.prpall.schema.PrpMotorcadeSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTmainSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTprofitSchema;
import com.sylarix.prpall.schema.TMotorcadeSchema;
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
 * <p>Title: 系列子险别计算</p>
 * <p>Description: 根据险别及车辆信息，取得相应的商业折扣率（收益率）明细</p>
 */

public class ProfitCalNew {
    /**
     * Takes no arguments and sets nothing. The class has no fields, so every method works only on
     * its arguments and on query objects it creates itself, and one instance can serve any number
     * of calls.
     */
    public ProfitCalNew() {
    }

    /**
     * genProfitForDeductible 根据险别系数生成免赔额商业折扣率
     *
     * @param blPrpTprofitDetail BLPrpTprofitDetail
     * @param prpTitemKindSchema PrpTitemKindSchema
     * @param dblDeductibleRate  double 查询客户的免赔率系数
     * @throws Exception IndexOutOfBoundsException,NullPointerException,Exception
     */
    public BLPrpTprofitDetail genProfitForDeductible(BLPrpTprofitDetail blPrpTprofitDetail,
                                                     PrpTitemKindSchema prpTitemKindSchema, double dblDeductibleRate) throws IndexOutOfBoundsException,
            NullPointerException, Exception {

        // The 0.00 pattern always prints two decimals, so a rounded value of 5.0 is stored as the
        // text 5.00 rather than 5.0.
        DecimalFormat idecimalFormat = new DecimalFormat("0.00"); //数据格式控制
        PrpTprofitDetailSchema prpTprofitDetailSchema = new PrpTprofitDetailSchema();
        //险别收益率生成
        prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.getProposalNo());
        prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
        // Period 1, code C15 and type 1 are constant for every deductible row. A caller that adds
        // this row twice for the same item kind therefore gets two rows with identical keys, since
        // nothing in this method looks for an existing C15 row.
        prpTprofitDetailSchema.setProfitPeriod("1");
        prpTprofitDetailSchema.setProfitCode("C15");
        prpTprofitDetailSchema.setProfitType("1");
        prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
        prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
        prpTprofitDetailSchema.setProfitName("绝对免赔额");
        prpTprofitDetailSchema.setSerialNo("1");
        prpTprofitDetailSchema.setCondition("免赔额系数");
        // FieldValue records the item kind's deductible text as is. The rate below comes only from
        // the dblDeductibleRate argument, so the two values are not cross-checked here.
        prpTprofitDetailSchema.setFieldValue(prpTitemKindSchema.getDeductible());

        // Turns a coefficient into a percentage reduction. A coefficient of 0.95 gives (1 - 0.95)
        // * 100, which is about 5.0 after floating-point error; Str.round to two places and the
        // formatter then turn it into 5.00. A coefficient of 1 gives 0.00, and one above 1 gives a
        // negative rate.
        dblDeductibleRate = (1 - dblDeductibleRate) * 100;
        prpTprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(
                dblDeductibleRate, 2)));
        // ChooseFlag 0 is written on every deductible row this method builds.
        prpTprofitDetailSchema.setChooseFlag("0");
        // The row goes to the collection passed in, and that same object is returned. The caller
        // therefore sees the change even if it ignores the return value.
        blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
        return blPrpTprofitDetail;
    }

    /**
     * genProfitForDeductible 根据险别系数生成免赔额商业折扣率
     *
     * @param blPrpCprofitDetail BLPrpCprofitDetail
     * @param prpCitemKindSchema PrpCitemKindSchema
     * @param dblDeductibleRate  double 查询客户的免赔率系数
     * @throws Exception IndexOutOfBoundsException,NullPointerException,Exception
     */
    public BLPrpCprofitDetail genProfitForDeductible(BLPrpCprofitDetail blPrpCprofitDetail,
                                                     PrpCitemKindSchema prpCitemKindSchema, double dblDeductibleRate) throws
            IndexOutOfBoundsException, NullPointerException, Exception {
        // Policy-side twin of the proposal method above. It uses the same constant code C15,
        // period, type, serial number and rate formula, but the row is keyed by the item kind's
        // PolicyNo instead of a proposal number.
        DecimalFormat idecimalFormat = new DecimalFormat("0.00"); //数据格式控制
        PrpCprofitDetailSchema prpCprofitDetailSchema = new PrpCprofitDetailSchema();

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
        prpCprofitDetailSchema.setFieldValue(prpCitemKindSchema.getDeductible());

        // Same conversion as the proposal version: a coefficient of 0.9 gives (1 - 0.9) * 100,
        // which rounds and formats to 10.00.
        dblDeductibleRate = (1 - dblDeductibleRate) * 100;
        prpCprofitDetailSchema.setProfitRate(idecimalFormat.format(Str.round(
                dblDeductibleRate, 2)));
        prpCprofitDetailSchema.setChooseFlag("0");
        blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
        return blPrpCprofitDetail;
    }


    /**
     * TprofitDetailGenData 查询生成收益率明细
     *
     * @param blPrpTprofitDetail BLPrpTprofitDetail
     * @param prpDprofitSchema   PrpDprofitSchema
     * @param prpTitemKindSchema PrpTitemKindSchema
     * @param dblValue           double
     * @param strOption          String
     * @throws Exception IndexOutOfBoundsException,NullPointerException,Exception
     */
    public PrpTprofitDetailSchema TprofitDetailGenData(BLPrpTprofitDetail
            blPrpTprofitDetail, PrpDprofitSchema prpDprofitSchema,
                                                       PrpTitemKindSchema prpTitemKindSchema,
                                                       double dblValue,
                                                       String
                                                               strOption) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        // bFind is only set on the option 2 path. Options other than 1 and 2 fall through both
        // tests and return a schema with no field set. A null strOption throws
        // NullPointerException at the first equals call.
        boolean bFind = false;
        PrpTprofitDetailSchema prpTprofitDetailSchema = new
                PrpTprofitDetailSchema();

        // Option 1 copies the period, code, name, serial number, description and rate from the
        // PrpDprofit row. dblValue is stored as text through String.valueOf, so 12 passed as a
        // double is stored as 12.0.
        if (strOption.equals("1")) {

            prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.
                    getProposalNo());
            prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.getRiskCode());
            prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
            prpTprofitDetailSchema.setProfitCode(prpDprofitSchema.getProfitCode());

            prpTprofitDetailSchema.setProfitType("1");
            prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.
                    getItemKindNo());
            prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
            prpTprofitDetailSchema.setProfitName(prpDprofitSchema.getFactorName());
            prpTprofitDetailSchema.setSerialNo(prpDprofitSchema.getSerialNo());
            prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
            prpTprofitDetailSchema.setFieldValue(String.valueOf(dblValue));
            // The rate is copied exactly as stored in the PrpDprofit row, with no rounding or
            // formatting, unlike the deductible rows above.
            prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
            prpTprofitDetailSchema.setChooseFlag("0");

        }

        //无赔款优待明细生成（尚不存在时）
        if (strOption.equals("2")) {

            // The collection is searched with 2, the item kind number, 13 and 1, values that match
            // the type, code and period this branch writes. On a match the schema stays empty, so
            // the caller receives an object with no fields set.
            bFind = blPrpTprofitDetail.search("2",
                    prpTitemKindSchema.getItemKindNo(), "13", "1");
            if (bFind == false) {
                prpTprofitDetailSchema.setProposalNo(prpTitemKindSchema.
                        getProposalNo());
                prpTprofitDetailSchema.setRiskCode(prpTitemKindSchema.
                        getRiskCode());
                prpTprofitDetailSchema.setProfitPeriod("1");
                prpTprofitDetailSchema.setProfitCode("13");

                prpTprofitDetailSchema.setProfitType("2");
                prpTprofitDetailSchema.setItemKindNo(prpTitemKindSchema.
                        getItemKindNo());
                prpTprofitDetailSchema.setKindCode(prpTitemKindSchema.getKindCode());
                prpTprofitDetailSchema.setProfitName("无赔款优待");
                prpTprofitDetailSchema.setCondition("无赔款优待");
                prpTprofitDetailSchema.setSerialNo("1");
                // Only the rate comes from the PrpDprofit row here. Period, code, name and
                // condition are constant, and FieldValue and ChooseFlag are left unset, unlike
                // option 1.
                prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());

            }
        }
        // The collection is only searched, never added to. The caller decides whether to store the
        // returned schema.
        return prpTprofitDetailSchema;
    }

    /**
     * TprofitGenData  查询生成收益率
     *
     * @param prpTmainSchema PrpTmainSchema
     * @param prpTitemKindSchema PrpTitemKindSchema
     * @param blPrpTprofit BLPrpTprofit
     * @param strOption String
     * @return PrpTprofitSchema
     * @throws Exception IndexOutOfBoundsException,NullPointerException,Exception
     */
    public PrpTprofitSchema TprofitGenData(PrpTmainSchema prpTmainSchema,
                                           PrpTitemKindSchema prpTitemKindSchema,
                                           BLPrpTprofit blPrpTprofit,
                                           String strOption) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        // idiscurr and iAddCurr hold indexes returned by blPrpTprofit.search, and the code treats
        // -1 as no match. Option D builds a type 1 row and option A a type 2 row. Any other
        // option, or a row of that type already present for the item kind, returns an empty
        // schema.
        int idiscurr = 0;
        int iAddCurr = 0;
        double dblTotalProfit = 0.0;
        PrpTprofitSchema prpTprofitSchema = new PrpTprofitSchema();

        //插入原来的Tprofit的表的数据
        if (strOption.equals("D")) {

            // A type 1 row is only built when none exists yet for this item kind. Once the caller
            // has stored the first row, a second D call returns an empty schema.
            idiscurr = blPrpTprofit.search("1", prpTitemKindSchema.getItemKindNo());
            if (idiscurr == -1) {
                prpTprofitSchema.setProposalNo(prpTmainSchema.getProposalNo());
                prpTprofitSchema.setRiskCode(prpTmainSchema.getRiskCode());
                prpTprofitSchema.setMinusFlag("Y");
                // The D path takes the handler from getHandler1Code, while the A path below takes
                // it from getHandlerCode.
                prpTprofitSchema.setHandlerCode(prpTmainSchema.
                        getHandler1Code());
                prpTprofitSchema.setOperatorCode(prpTmainSchema.getOperatorCode());
                prpTprofitSchema.setInputDate(prpTmainSchema.getInputDate());
                prpTprofitSchema.setItemKindNo(prpTitemKindSchema.getItemKindNo());
                prpTprofitSchema.setKindCode(prpTitemKindSchema.getKindCode());
                prpTprofitSchema.setProfitType("1");
                prpTprofitSchema.setCurrency(prpTitemKindSchema.getCurrency());
                prpTprofitSchema.setDiscount(prpTitemKindSchema.getDiscount());
                // The type 1 TotalProfit is benchmark premium times short rate over 100 times (1 -
                // discount). Example: premium 1000, short rate 100 and discount 0.1 give 1000 *
                // 100 / 100 * 0.9 = 900. CprofitGenData also multiplies by DeductibleRate and
                // treats the discount as a percentage. A null field throws NullPointerException,
                // and blank text throws NumberFormatException, from parseDouble.
                dblTotalProfit = Double.parseDouble(prpTitemKindSchema.
                        getBenchMarkPremium()) * Double.parseDouble(
                        prpTitemKindSchema.getShortRate()) / 100.0 * (1 -
                        Double.parseDouble(prpTitemKindSchema.getDiscount()));
                // String.valueOf writes the full double, so the example total is stored as 900.0,
                // and a fractional product keeps all its digits.
                prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
            }
        }

        if (strOption.equals("A")) {
            // A type 2 row is built only when the collection has none for this item kind. Handler,
            // operator and input date are set before the type 1 lookup, so both branches below
            // carry them.
            iAddCurr = blPrpTprofit.search("2", prpTitemKindSchema.getItemKindNo());
            if (iAddCurr == -1) {
                prpTprofitSchema.setMinusFlag("Y");
                prpTprofitSchema.setHandlerCode(prpTmainSchema.
                        getHandlerCode());
                prpTprofitSchema.setOperatorCode(prpTmainSchema.getOperatorCode());
                prpTprofitSchema.setInputDate(prpTmainSchema.getInputDate());

                // When a type 1 row exists, the type 2 row copies its proposal, risk, item kind,
                // kind code, currency and total. The total is then replaced by the adjusted
                // remainder computed from it.
                idiscurr = blPrpTprofit.search("1",
                        prpTitemKindSchema.getItemKindNo());
                if (idiscurr > -1) {
                    prpTprofitSchema.setProposalNo(blPrpTprofit.getArr(
                            idiscurr).getProposalNo());
                    prpTprofitSchema.setRiskCode(blPrpTprofit.getArr(
                            idiscurr).getRiskCode());
                    prpTprofitSchema.setItemKindNo(blPrpTprofit.getArr(
                            idiscurr).getItemKindNo());
                    prpTprofitSchema.setKindCode(blPrpTprofit.getArr(
                            idiscurr).getKindCode());
                    prpTprofitSchema.setCurrency(blPrpTprofit.getArr(
                            idiscurr).getCurrency());
                    prpTprofitSchema.setTotalProfit(blPrpTprofit.getArr(
                            idiscurr).getTotalProfit());
                    prpTprofitSchema.setProfitType("2");
                    // On the A path, Discount holds the item kind's adjust rate, not its discount.
                    prpTprofitSchema.setDiscount(prpTitemKindSchema.getAdjustRate());
                    // The type 2 total is (premium * deductible rate * short rate / 100 - type 1
                    // total) * adjust rate / 100. Example: premium 1000, deductible rate 1, short
                    // rate 100, type 1 total 900 and adjust rate 10 give (1000 - 900) * 10 / 100 =
                    // 10. The type 1 total is read back from the new schema, which has just
                    // received it.
                    dblTotalProfit = (Double.parseDouble(prpTitemKindSchema.
                            getBenchMarkPremium()) * Double.parseDouble(
                            prpTitemKindSchema.getDeductibleRate()) *
                            Double.parseDouble(prpTitemKindSchema.getShortRate()) /
                            100.0 - Double.parseDouble(prpTprofitSchema.
                            getTotalProfit())) *
                            Double.parseDouble(prpTitemKindSchema.getAdjustRate()) /
                            100.0;

                    prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
                } else {
                    // Without a type 1 row there is nothing to subtract. The same inputs give 1000
                    // * 1 * 100 / 100 * 10 / 100 = 100, and the identity fields come from the main
                    // and item kind schemas instead.
                    prpTprofitSchema.setProposalNo(prpTmainSchema.
                            getProposalNo());
                    prpTprofitSchema.setRiskCode(prpTmainSchema.
                            getRiskCode());
                    prpTprofitSchema.setProfitType("2");
                    prpTprofitSchema.setItemKindNo(prpTitemKindSchema.
                            getItemKindNo());
                    prpTprofitSchema.setKindCode(prpTitemKindSchema.getKindCode());
                    prpTprofitSchema.setDiscount(prpTitemKindSchema.getAdjustRate());
                    prpTprofitSchema.setCurrency(prpTitemKindSchema.getCurrency());
                    dblTotalProfit = Double.parseDouble(prpTitemKindSchema.
                            getBenchMarkPremium()) * Double.parseDouble(
                            prpTitemKindSchema.getDeductibleRate()) *
                            Double.parseDouble(prpTitemKindSchema.getShortRate()) /
                            100.0 *
                            Double.parseDouble(prpTitemKindSchema.getAdjustRate()) /
                            100.0;

                    prpTprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
                }

            }
        }
        // The schema is returned without being stored; blPrpTprofit is only searched and read.
        return prpTprofitSchema;
    }

    /**
     * CprofitGenData 查询生成收益率
     *
     * @param prpCmainSchema PrpCmainSchema
     * @param prpCitemKindSchema PrpCitemKindSchema
     * @param blPrpCprofit BLPrpCprofit
     * @param strOption String
     * @return PrpCprofitSchema
     * @throws Exception IndexOutOfBoundsException,NullPointerException,Exception
     */
    public PrpCprofitSchema CprofitGenData(PrpCmainSchema prpCmainSchema,
                                           PrpCitemKindSchema prpCitemKindSchema,
                                           BLPrpCprofit blPrpCprofit,
                                           String strOption) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        // Policy-side version of TprofitGenData. It has the same D and A options and the same -1
        // no-match convention, and works on PrpCprofit rows keyed by PolicyNo.
        int idiscurr = 0;
        int iAddCurr = 0;
        double dblTotalProfit = 0.0;
        PrpCprofitSchema prpCprofitSchema = new PrpCprofitSchema();

        if (strOption.equals("D")) {
            // As on the proposal side, D produces a row only when no type 1 row exists for the
            // item kind, and the handler comes from getHandler1Code.
            idiscurr = blPrpCprofit.search("1",
                    prpCitemKindSchema.getItemKindNo());
            if (idiscurr == -1) {
                prpCprofitSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
                prpCprofitSchema.setRiskCode(prpCmainSchema.getRiskCode());
                prpCprofitSchema.setMinusFlag("Y");
                prpCprofitSchema.setHandlerCode(prpCmainSchema.
                        getHandler1Code());
                prpCprofitSchema.setOperatorCode(prpCmainSchema.
                        getOperatorCode());
                prpCprofitSchema.setInputDate(prpCmainSchema.getInputDate());
                prpCprofitSchema.setItemKindNo(prpCitemKindSchema.
                        getItemKindNo());
                prpCprofitSchema.setKindCode(prpCitemKindSchema.getKindCode());
                prpCprofitSchema.setProfitType("1");
                prpCprofitSchema.setCurrency(prpCitemKindSchema.getCurrency());
                prpCprofitSchema.setDiscount(prpCitemKindSchema.getDiscount());
                // The type 1 total here is premium * deductible rate * short rate / 100 * discount
                // / 100. Example: premium 1000, deductible rate 1, short rate 100 and discount 90
                // give 1000 * 1 * 100 / 100 * 90 / 100 = 900. So on this side the discount acts as
                // a percentage multiplier, not a fraction subtracted from 1.
                dblTotalProfit = Double.parseDouble(prpCitemKindSchema.
                        getBenchMarkPremium()) *
                        Double.parseDouble(prpCitemKindSchema.getDeductibleRate()) *
                        Double.parseDouble(prpCitemKindSchema.getShortRate()) /
                        100.0 *
                        Double.parseDouble(prpCitemKindSchema.getDiscount()) /
                        100.0;

                prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
            }
        }

        if (strOption.equals("A")) {
            // Type 2 rows follow the same rules as on the proposal side. They are built only when
            // absent, with handler, operator and input date set first.
            iAddCurr = blPrpCprofit.search("2",
                    prpCitemKindSchema.getItemKindNo());
            if (iAddCurr == -1) {
                prpCprofitSchema.setMinusFlag("Y");
                prpCprofitSchema.setHandlerCode(prpCmainSchema.
                        getHandlerCode());
                prpCprofitSchema.setOperatorCode(prpCmainSchema.
                        getOperatorCode());
                prpCprofitSchema.setInputDate(prpCmainSchema.getInputDate());
                idiscurr = blPrpCprofit.search("1",
                        prpCitemKindSchema.getItemKindNo());
                if (idiscurr > -1) {
                    prpCprofitSchema.setPolicyNo(blPrpCprofit.getArr(idiscurr).
                            getPolicyNo());
                    prpCprofitSchema.setRiskCode(blPrpCprofit.getArr(idiscurr).
                            getRiskCode());
                    prpCprofitSchema.setItemKindNo(blPrpCprofit.getArr(idiscurr).
                            getItemKindNo());
                    prpCprofitSchema.setKindCode(blPrpCprofit.getArr(idiscurr).
                            getKindCode());
                    prpCprofitSchema.setCurrency(blPrpCprofit.getArr(idiscurr).
                            getCurrency());
                    prpCprofitSchema.setTotalProfit(blPrpCprofit.getArr(idiscurr).
                            getTotalProfit());
                    prpCprofitSchema.setProfitType("2");
                    prpCprofitSchema.setDiscount(prpCitemKindSchema.
                            getAdjustRate());
                    // Same remainder rule as on the proposal side. With premium 1000, deductible
                    // rate 1, short rate 100, an existing type 1 total of 900 and adjust rate 10,
                    // the result is (1000 - 900) * 10 / 100 = 10.
                    dblTotalProfit = (Double.parseDouble(prpCitemKindSchema.
                            getBenchMarkPremium()) *
                            Double.parseDouble(prpCitemKindSchema.getDeductibleRate()) *
                            Double.parseDouble(prpCitemKindSchema.getShortRate()) /
                            100.0 - Double.parseDouble(prpCprofitSchema.
                            getTotalProfit())) *
                            Double.parseDouble(prpCitemKindSchema.getAdjustRate()) /
                            100.0;

                    prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
                } else {
                    prpCprofitSchema.setPolicyNo(prpCmainSchema.getPolicyNo());
                    prpCprofitSchema.setRiskCode(prpCmainSchema.getRiskCode());
                    prpCprofitSchema.setProfitType("2");
                    prpCprofitSchema.setItemKindNo(prpCitemKindSchema.
                            getItemKindNo());
                    prpCprofitSchema.setKindCode(prpCitemKindSchema.
                            getKindCode());
                    prpCprofitSchema.setDiscount(prpCitemKindSchema.
                            getAdjustRate());
                    prpCprofitSchema.setCurrency(prpCitemKindSchema.
                            getCurrency());
                    // With no type 1 row, the total is the full product scaled by the adjust rate,
                    // and the example inputs give 100.
                    dblTotalProfit = Double.parseDouble(prpCitemKindSchema.
                            getBenchMarkPremium()) *
                            Double.parseDouble(prpCitemKindSchema.getDeductibleRate()) *
                            Double.parseDouble(prpCitemKindSchema.getShortRate()) /
                            100.0 *
                            Double.parseDouble(prpCitemKindSchema.getAdjustRate()) /
                            100.0;

                    prpCprofitSchema.setTotalProfit(String.valueOf(dblTotalProfit));
                }
            }
        }
        // Returned without being stored; blPrpCprofit is only searched and read.
        return prpCprofitSchema;
    }

    /**
     * getProfitRate 取得传递的主险车辆系数
     *
     * @param makeCom                 String
     * @param riskCode                String
     * @param kindCode                String
     * @param factorType              String
     * @param validDate               String
     * @param premPrpMainSchema       PremPrpMainSchema
     * @param premPrpItemCarSchema    PremPrpItemCarSchema
     * @param premPrpInsuredSchema    PremPrpInsuredSchema
     * @param premPrpItemKindSchema   PremPrpItemKindSchema
     * @param premPrpcarDriverSchema  PremPrpcarDriverSchema
     * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
     * @param discountGroup           String
     * @param driverCount             int
     * @param blPrpTprofitDetail      BLPrpTprofitDetail
     * @param prpTMotorcadeSchema     TMotorcadeSchema
     * @return BLPrpTprofitDetail
     * @throws Exception IndexOutOfBoundsException,NullPointerException,Exception
     */
    public BLPrpTprofitDetail getProfitRate(String makeCom, String riskCode,
                                            String kindCode, String factorType, String validDate,
                                            PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
                                            PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema
                                                    premPrpItemKindSchema, PremPrpcarDriverSchema premPrpcarDriverSchema,
                                            PremPrpItemCarExtSchema premPrpItemCarExtSchema,
                                            String discountGroup, int driverCount,
                                            BLPrpTprofitDetail blPrpTprofitDetail,
                                            TMotorcadeSchema prpTMotorcadeSchema)
            throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        //      对数据结果的处理
        BLPrpTprofitDetail blPrpTprofitDetailNew = new BLPrpTprofitDetail();
        // The pool is opened on the data source named by the DDCCDATASOURCE setting before the
        // transaction starts.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            //        事务处理
            dbpool.beginTransaction();
            // The inner overload passes this pool to every condition, factor and profit query it
            // makes, so they all run inside the transaction just begun.
            blPrpTprofitDetailNew = getProfitRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate,
                    premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema,
                    premPrpItemCarExtSchema, discountGroup, driverCount, blPrpTprofitDetail, prpTMotorcadeSchema);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            // On any exception the transaction is rolled back and the pool closed, and the
            // exception is rethrown unchanged. The finally block then calls close again. On
            // success, the finally block is the only close.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }

        // Returns what the inner overload returned, which is the blPrpTprofitDetail argument
        // itself, not the empty collection created at the start.
        return blPrpTprofitDetailNew;
    }


    /**
     * Single-car or fleet variant for proposals. A car whose OtherNature has 1 at its fourth
     * position is single: each condition's newest type 2 factor feeds the 23-slot key, and slot 2
     * comes from discountGroup. Any other car, including a null or short OtherNature, is a fleet.
     * Then each condition's newest type 4 factor is matched by its own factor code as profitCode
     * and by the fleet's car count against the profit bands. prpTMotorcadeSchema is only read on
     * the fleet path.
     */
    public BLPrpTprofitDetail getProfitRate(DbPool dbpool, String makeCom, String riskCode,
                                            String kindCode, String factorType, String validDate,
                                            PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
                                            PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema
                                                    premPrpItemKindSchema, PremPrpcarDriverSchema premPrpcarDriverSchema,
                                            PremPrpItemCarExtSchema premPrpItemCarExtSchema,
                                            String discountGroup, int driverCount,
                                            BLPrpTprofitDetail blPrpTprofitDetail,TMotorcadeSchema prpTMotorcadeSchema)
            throws IndexOutOfBoundsException,
            NullPointerException, Exception {

        BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond(); //车辆系数查询条件
        BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor(); //车辆系数分组
        BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
        BLPrpDprofit blPrpDprofit = new BLPrpDprofit();

        PremRateNew premRateNew = new PremRateNew();

        PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
        PrpDrateCondSchema prpDrateCondSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema1 = null;
        PrpTprofitDetailSchema prpTprofitDetailSchema = null;

        PrpMotorcadeSchema prpMotorcadeSchema = null;

        String rateUsualSegment = ""; //车辆普通段
        String rateGroupSegment = ""; //车辆分组段
        String wherePart = ""; //查询子句
        String fieldValue = ""; //系数传递的值
        // Starts as 23 zeros. In single mode it is reset for each condition, and in fleet mode it
        // is replaced by the factor code before use.
        String profitCode =
                "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0"; //综合系数代码
        String[] profitcode1 = (String[]) null; //综合系数代码组合
        new BLPrpMotorcade();
        // Only the fourth character decides. OtherNature 00010000 is single, because index 3 is 1.
        // Null, fewer than four characters, or any other character there selects fleet mode.
        boolean bSingleflag = true;
        //        根据其他性质第4位判断是否单车（1为单车，否则按车队）
        if (premPrpItemCarSchema.getOtherNature() != null && premPrpItemCarSchema.getOtherNature().length() > 3 && premPrpItemCarSchema.getOtherNature().substring(3, 4).equals("1")) {
            bSingleflag = true;
        } else {
            bSingleflag = false;
        }
        // intCarCount is a double, so when it is concatenated into the query text it appears as
        // 12.0 rather than 12.
        double intCarCount = 0;
        String motorCadeCoeff = "1";
        String[] relationFactor = (String[]) null;
        int specialFlag = 0;
        //     查询费率系数的条件
        blPrpDrateCond.getRateCondForKind(dbpool, makeCom, kindCode,
                factorType, validDate, riskCode);
        // Conditions are handled in the order getRateCondForKind returns them. Each one can add at
        // most one detail row, because the two branches below exclude each other through
        // bSingleflag.
        for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
            prpDrateCondSchema = blPrpDrateCond.getArr(i);
            if (bSingleflag) {

                // Resetting the key here keeps slots filled for one condition from carrying into
                // the next condition's key.
                profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
                profitcode1 = StringUtils.split(profitCode, ",");

                // Only type 2 factors for this risk, valid on or before validDate, are selected.
                // The query sorts newest first, and index 0 is used below.
                wherePart = " factorCode = '" +
                        prpDrateCondSchema.getFactorCode() +
                        "' and factorType='2' and riskcode='" +
                        riskCode + "' AND validdate <= '" + validDate +
                        " ' and ValidStatus = '1' order by  validDate desc";
            } else {
                wherePart = " factorCode = '" +
                        prpDrateCondSchema.getFactorCode() +
                        "' and factorType='4' and riskcode='" +
                        riskCode + "' AND validdate <= '" + validDate +
                        " ' and ValidStatus = '1' order by  validDate desc";
                // In fleet mode the key is just the condition's factor code, not a slot list.
                // profitcode1 is never split on this path, so only the single-mode branch below
                // indexes into it.
                profitCode =prpDrateCondSchema.getFactorCode();
            }

            blPrpDrateFactor.query(dbpool, wherePart);
            // A condition with no valid factor row is skipped entirely and adds nothing.
            if (blPrpDrateFactor.getSize() != 0) {
                prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
                rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
                rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();

                // Fleet rows are only produced for type 4 factors whose usual segment is not 0.
                // Apart from that test, the segment is not used on this path.
                if ((bSingleflag == false) &&
                        (rateUsualSegment.equals("0") == false)
                        && prpDrateFactorSchema.getFactorType().equals("4")) {
                    // A null prpTMotorcadeSchema throws NullPointerException at this point, and
                    // only on the fleet path.
                    intCarCount = prpTMotorcadeSchema.getCarCount();
                    // Selects the profit band with lowerrate below the count and upperrate at or
                    // above it. Example: 12 cars fall in a band from 10 to 20 but not in one from
                    // 12 to 20.
                    wherePart = " profitCode = '" + profitCode +
                            "' and riskcode='" + riskCode +
                            "' and lowerrate<'" + intCarCount +
                            "' and upperrate>='" + intCarCount +
                            "' and kindCode ='" + kindCode +
                            "' AND validdate <= '" + validDate +
                            " ' and ValidStatus = '1' order by  validDate desc";
                    blPrpDprofit.query(dbpool, wherePart);

                    if (blPrpDprofit.getSize() > 0) {

                        // The fleet row takes its code and name from the factor row, and its
                        // period, description and rate from the first profit row. Unlike the
                        // profit-only overload further down, no upper or lower rate is set.
                        prpDprofitSchema = blPrpDprofit.getArr(0);
                        prpTprofitDetailSchema = new PrpTprofitDetailSchema();
                        prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.
                                getProposalNo());
                        prpTprofitDetailSchema.setRiskCode(riskCode);
                        prpTprofitDetailSchema.setProfitType("1");
                        prpTprofitDetailSchema.setProfitPeriod(
                                prpDprofitSchema.getRatePeriod());
                        prpTprofitDetailSchema.setItemKindNo(String.valueOf(
                                premPrpItemKindSchema.getItemKindNo()));

                        prpTprofitDetailSchema.setKindCode(kindCode);
                        prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.
                                getKindName());

                        prpTprofitDetailSchema.setProfitCode(prpDrateFactorSchema.
                                getFactorCode());
                        prpTprofitDetailSchema.setProfitName(prpDrateFactorSchema.
                                getFactorName());
                        prpTprofitDetailSchema.setSerialNo("1");
                        prpTprofitDetailSchema.setCondition(prpDprofitSchema.
                                getRateDesc());
                        prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.
                                getRate());
                        blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
                    }
                }

                // Single rows need a type 2 factor with a nonzero usual segment. The segment is a
                // 1-based slot in the 23-slot key.
                if (bSingleflag == true &&
                        (rateUsualSegment.equals("0") == false)
                        && prpDrateFactorSchema.getFactorType().equals("2")) {
                    //     给车辆普通段赋值，根据车辆信息取得该车的系数
                    fieldValue = getFieldValue(prpDrateFactorSchema,
                            premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema,
                            premPrpcarDriverSchema, premPrpItemCarExtSchema);
                    // A segment above 23, or one that is not a number, makes this assignment
                    // throw.
                    profitcode1[Integer.parseInt(rateUsualSegment) - 1] =
                            fieldValue;


                    //    根据车辆相关系数，对原有的组合系数进行修改
                    if (prpDrateFactorSchema.getRelationFactor().length() > 0) {
                        relationFactor = StringUtils.
                                split(prpDrateFactorSchema.getRelationFactor(),
                                        ",");
                        for (int k = 0; k < relationFactor.length; k++) {
                            wherePart = " factorCode = '" + relationFactor[k] +
                                    "' and factorType='2' and riskcode='" +
                                    riskCode + "' AND validdate <= '" +
                                    validDate +
                                    " 'and ValidStatus = '1' order by  validDate desc";

                            blPrpDrateFactor1.query(dbpool, wherePart);
                            prpDrateFactorSchema1 = blPrpDrateFactor1.getArr(0);
                            rateUsualSegment = prpDrateFactorSchema1.
                                    getRateUsualSegment();
                            fieldValue = getFieldValue(prpDrateFactorSchema1,
                                    premPrpMainSchema, premPrpItemCarSchema,
                                    premPrpInsuredSchema, premPrpItemKindSchema,
                                    premPrpcarDriverSchema,
                                    premPrpItemCarExtSchema);
                            profitcode1[Integer.parseInt(rateUsualSegment) - 1] =
                                    fieldValue;
                        }
                    }

                    // Slot 1 is set to 1 and slot 2 to discountGroup after all factors, so any
                    // factor mapped to those positions is overwritten. With discountGroup 3 and a
                    // factor value 2 in slot 4, the key becomes 1,3,0,2 followed by nineteen
                    // zeros.
                    profitcode1[0] = "1";
                    //    给组合系数代码复制
                    profitcode1[1] = discountGroup;
                    //   将系数代码进行循环组合
                    profitCode = "";
                    // Rejoins the 23 slots with commas and no trailing comma, so the text has the
                    // same shape as the stored profitCode values.
                    for (int j = 0; j < profitcode1.length; j++) {
                        if (j == (profitcode1.length - 1)) {
                            profitCode = profitCode + profitcode1[j];
                        } else {
                            profitCode = profitCode + profitcode1[j] + ",";
                        }

                    }
                    //   对比系数1与组合系数2
                    wherePart = " profitCode= '" + profitCode +
                            "' and riskcode='" + riskCode + "' and kindCode ='" +
                            kindCode +
                            "' AND validdate <= '" + validDate +
                            " ' and ValidStatus = '1' order by  validDate desc";
                    // A profit row must match the full key, the risk and the kind, and the newest
                    // valid row wins.
                    blPrpDprofit.query(dbpool, wherePart);
                    // When no profit row matches, this condition adds nothing and the loop moves
                    // on to the next condition.
                    if (blPrpDprofit.getSize() > 0) {
                        prpDprofitSchema = blPrpDprofit.getArr(0);
                        prpTprofitDetailSchema = new PrpTprofitDetailSchema();
                        prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.
                                getProposalNo());
                        prpTprofitDetailSchema.setRiskCode(riskCode);
                        prpTprofitDetailSchema.setProfitType("1");
                        prpTprofitDetailSchema.setProfitPeriod(
                                prpDprofitSchema.getRatePeriod());
                        prpTprofitDetailSchema.setItemKindNo(String.valueOf(
                                premPrpItemKindSchema.getItemKindNo()));

                        prpTprofitDetailSchema.setKindCode(kindCode);
                        prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.
                                getKindName());

                        prpTprofitDetailSchema.setProfitCode(prpDrateFactorSchema.
                                getFactorCode());
                        prpTprofitDetailSchema.setProfitName(prpDrateFactorSchema.
                                getFactorName());
                        prpTprofitDetailSchema.setSerialNo("1");
                        prpTprofitDetailSchema.setCondition(prpDprofitSchema.
                                getRateDesc());

                        prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.
                                getRate());
                        blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
                    }
                }
            }
        }

        // Returns the same collection that was passed in, now holding any rows the loop added.
        return blPrpTprofitDetail;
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

        // Rate lookup without the single or fleet switch. Conditions come from
        // getRateCondForKindProfit, and the factorType argument, not a constant, selects the
        // factor rows. Type 4 and type 2 factors each build the 23-slot key with slot 2 set to 0.
        // Each adds a row carrying the rate, its upper and lower bounds, and the key itself as
        // ConditionCode. A qualifying C99 condition instead gets a row computed from restricted
        // days.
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
        String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        String[] profitcode1 = null;
        String[] relationFactor = null;
        int specialFlag = 0;
        //获得该省的费率纬度
        blPrpDrateCond.getRateCondForKindProfit(dbpool, makeCom,
                                                kindCode, factorType, validDate,riskCode);
        for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
          // The segment array is rebuilt for every condition row. This keeps values chosen for one
          // factor from leaking into the next factor's profitCode key.
          profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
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
              // Most of these values are tested with equals, startsWith or substring in the filter
              // below. A null one throws NullPointerException when its test is reached, and the
              // short-circuit order of the tests decides which ones run.
              String enrollDate = premPrpItemCarSchema.getEnrollDate();
              String licenseNo = premPrpItemCarSchema.getLicenseNo();
              String licenseKindCode = premPrpItemCarSchema.getLicenseKindCode();
              String useNatureCode = premPrpItemCarSchema.getUseNatureCode();
              String licenseColorCode = premPrpItemCarSchema.getLicenseColorCode();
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
                // The C99 row's period is the constant 1 rather than a value from a profit row,
                // since no PrpDprofit lookup runs on this path.
                prpTprofitDetailSchema = new PrpTprofitDetailSchema();
                prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.
                    getProposalNo());
                prpTprofitDetailSchema.setRiskCode(riskCode);
                prpTprofitDetailSchema.setProfitType("1"); //保费折扣
                prpTprofitDetailSchema.setProfitPeriod("1");
                prpTprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.
                    getItemKindNo()));
                prpTprofitDetailSchema.setKindCode(kindCode);
                prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.
                                                   getKindName());
                // ProfitCode comes from the condition row, because no factor row is read for C99.
                prpTprofitDetailSchema.setProfitCode(prpDrateCondSchema.getFactorCode());
                // The coefficient is the share of the year that is not restricted, as a percentage
                // rounded to 5 places. Example: 73 restricted days gives (365-73)*100/365 = 80.0.
                // Rate, upper and lower bounds are all set to the same value, so the coefficient
                // cannot float. More than 365 days gives a negative rate.
                prpTprofitDetailSchema.setProfitRate(new StringBuilder().append(Str.round( (365 - sxday)*100.0/365.0, 5)).toString());
                prpTprofitDetailSchema.setUpperProfitRate(new StringBuilder().append(Str.round( (365 - sxday)*100.0/365.0, 5)).toString()); //保费折扣上限
                prpTprofitDetailSchema.setLowerProfitRate(new StringBuilder().append(Str.round( (365 - sxday)*100.0/365.0, 5)).toString()); //保费折扣下限
                prpTprofitDetailSchema.setSerialNo("1");
                // Name, condition and condition code all carry the day count. For example, 73
                // restricted days gives the text 被限制天数(73)÷365 in all three.
                prpTprofitDetailSchema.setProfitName("被限制天数(" + sxday + ")÷365");
                prpTprofitDetailSchema.setCondition("被限制天数(" + sxday + ")÷365");
                prpTprofitDetailSchema.setConditionCode("被限制天数(" + sxday +")÷365");
                // This is the only row C99 can add when it takes this branch. The generic factor
                // lookup in the else branch is never tried for the same condition.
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
              // factorType here is the caller's argument, so the same method serves whichever
              // factor type the caller asks for. The branches below still act only on rows whose
              // type is 4 or 2.
              blPrpDrateFactor.query(dbpool, wherePart);

              //查询因子表赔付率中可用的因子
              if (blPrpDrateFactor.getSize() != 0) {
                  // Only the newest factor row is used. Its usual segment decides the key slot,
                  // and its type decides which of the two branches below runs.
                  prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
                  rateUsualSegment = prpDrateFactorSchema.
                      getRateUsualSegment();
                  rateGroupSegment = prpDrateFactorSchema.
                      getRateGroupSegment();
                  //顺位登记因子为0的字段，不做该因子判断
                  if (!rateUsualSegment.equals("0") &&
                      prpDrateFactorSchema.getFactorType().equals("4")) {
                      // getFieldValue takes the vehicle's value for this factor from the table and
                      // column named in the factor row.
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
                      blPrpDprofit.query(dbpool, wherePart);
                      if (blPrpDprofit.getSize() > 0) {
                        // The type 4 row keeps the rate with its upper and lower bounds, and
                        // stores the matched key as ConditionCode, so a stored detail shows which
                        // slot combination produced it.
                        prpDprofitSchema = blPrpDprofit.getArr(0);
                        prpTprofitDetailSchema = new
                            PrpTprofitDetailSchema();
                        prpTprofitDetailSchema.setProposalNo(
                            premPrpMainSchema.getProposalNo());
                        prpTprofitDetailSchema.setRiskCode(riskCode);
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
                        prpTprofitDetailSchema.setConditionCode(
                            prpDprofitSchema.getProfitCode());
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
                      // Type 2 factors repeat the key building. The one difference lies in the
                      // related factor loop below.
                      fieldValue = getFieldValue(prpDrateFactorSchema,
                          premPrpMainSchema, premPrpItemCarSchema,
                          premPrpInsuredSchema,
                          premPrpItemKindSchema, premPrpcarDriverSchema,
                          premPrpItemCarExtSchema);
                      profitcode1[Integer.parseInt(rateUsualSegment) - 1] =
                          fieldValue;
                      //生成多因子影响因子的赔付率
                      if (prpDrateFactorSchema.getRelationFactor().length() >
                          0) {
                        relationFactor = StringUtils.split(prpDrateFactorSchema.
                            getRelationFactor(), ",");
                        for (int k = 0; k < relationFactor.length; k++) {
                          wherePart =
                              " factorCode = '" +
                              escapeSql(relationFactor[k]) +
                              "' and factorType='2' and riskcode='" +
                              escapeSql(riskCode) + "' AND validdate <= '" +
                              escapeSql(validDate) +
                              " 'and ValidStatus = '1' order by  validDate desc";
                          // Related factors here are always looked up as type 2, whatever
                          // factorType the caller passed. The type 4 branch instead uses the
                          // argument.
                          blPrpDrateFactor1.query(dbpool, wherePart);
                          prpDrateFactorSchema1 = blPrpDrateFactor1.
                              getArr(0);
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
                            // Outside the makeCom 31 slot 4 case, the related value overwrites its
                            // slot as is.
                            profitcode1[Integer.parseInt(rateUsualSegment) -
                                        1] = fieldValue;
                          }
                        }
                      }
                      // Slots 1 and 2 are set last, as in the type 4 branch, so the key shape
                      // matches rows stored for single-policy lookups.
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
                          + "' and riskcode='" + escapeSql(riskCode)
                          + "' and kindCode ='" + escapeSql(kindCode) + "' AND validdate <= '" +
                          escapeSql(validDate) +
                          " ' and ValidStatus = '1' order by  validDate desc";
                      // Same newest-row rule as the type 4 lookup: rows are sorted by validDate
                      // descending and index 0 is taken.
                      blPrpDprofit.query(dbpool, wherePart);
                      // With no matching profit row, the factor adds no detail row and the makeCom
                      // 31 filter below is not reached.
                      if (blPrpDprofit.getSize() > 0) {
                        prpDprofitSchema = blPrpDprofit.getArr(0);
                        // For makeCom prefix "31" with OtherNature position 4 equal to "2", only
                        // factors C01, C02 and C04 produce rows. This is a substring test against
                        // "C01,C02,C04", so a code such as "C0" or "02" would also pass.
                        // A null OtherNature, or one shorter than 4 characters, keeps every factor.
                        if ("31".equals(makeCom.substring(0, 2)) &&
                            premPrpItemCarSchema.getOtherNature() != null && premPrpItemCarSchema.getOtherNature().length() > 3 &&
                            "2".equals(premPrpItemCarSchema.
                                       getOtherNature().substring(3, 4)) &&
                            "C01,C02,C04".indexOf(prpDrateFactorSchema.getFactorCode())
                            < 0) {
                          // continue moves on to the next condition, so the filtered factor adds
                          // no row even though a profit row matched.
                          continue; //只保留C01,C02,C04
                        }
                        // Rows built here carry the same fields as those of the type 4 branch,
                        // including the bounds and ConditionCode.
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
        // Returns the caller's collection with any rows added for the conditions.
        return blPrpTprofitDetail;
    }

    /**
     * getFieldValue 取得系数所取的值
     *
     * @param prpDrateFactorSchema    PrpDrateFactorSchema
     * @param premPrpMainSchema       PremPrpMainSchema
     * @param premPrpItemCarSchema    PremPrpItemCarSchema
     * @param premPrpInsuredSchema    PremPrpInsuredSchema
     * @param premPrpItemKindSchema   PremPrpItemKindSchema
     * @param premPrpcarDriverSchema  PremPrpcarDriverSchema
     * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
     * @return String
     * @throws Exception IndexOutOfBoundsException,NullPointerException,Exception
     */
    public String getFieldValue(PrpDrateFactorSchema prpDrateFactorSchema,
                                PremPrpMainSchema premPrpMainSchema,
                                PremPrpItemCarSchema premPrpItemCarSchema,
                                PremPrpInsuredSchema premPrpInsuredSchema,
                                PremPrpItemKindSchema premPrpItemKindSchema,
                                PremPrpcarDriverSchema premPrpcarDriverSchema,
                                PremPrpItemCarExtSchema premPrpItemCarExtSchema)
            throws IndexOutOfBoundsException,
            NullPointerException, Exception {

        // In the text branch the result stays 0 when the factor's table matches none of the names
        // tested below. In the numeric branch an unmatched table leaves the number at 0 before
        // conversion.
        String fieldValue = "0";
        String factorTable = "";
        String factorColumn = "";
        Class cl = null;
        Method method = null;
        double fieldValue1 = 0;
        int intTemp = 0;

        Date dtEndDate = null;
        PremRateNew premRateNew = new PremRateNew();

//        数值型系数：按取得的数值换算系数代码
        if (!prpDrateFactorSchema.getFactorFlag().equals("0") &&
                !prpDrateFactorSchema.getFactorFlag().equals("1")) {

            // Any FactorFlag other than 0 or 1 takes this numeric path. The getter's result is
            // parsed as a double and converted to a slot value by PremRateNew.getFieldValueForNum
            // using the factor's FactorValue. A null FactorFlag throws NullPointerException in the
            // test that chooses the path.
            factorTable = prpDrateFactorSchema.getFactorTable();
            factorColumn = prpDrateFactorSchema.getFactorColumn();

            //     先从车辆基本信息表中取的值
            if (factorTable.equals("prptitemcar") ||
                    factorTable.equals("prpcitemcar")) {
                // getDeclaredMethod finds only methods declared in the schema class itself, not
                // inherited ones, and the match is case-sensitive. FactorColumn must therefore
                // match the getter suffix exactly, for example ParkSite for getParkSite. An
                // unknown column throws NoSuchMethodException.
                cl = premPrpItemCarSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                // The result is turned into text and then parsed, so a null return becomes the
                // text null and fails with NumberFormatException.
                fieldValue1 = Double.parseDouble("" +
                        method.invoke(premPrpItemCarSchema));
            }
            //     从险别基本信息表中取值
            if (factorTable.equals("prptitemkind") ||
                    factorTable.equals("prpcitemkind")) {

                cl = premPrpItemKindSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                fieldValue1 = Double.parseDouble("" +
                        method.invoke(premPrpItemKindSchema));
            }

            //     从驾驶人基本信息表中取值
            if (factorTable.equals("prptcardriver") ||
                    factorTable.equals("prpccardriver")) {
                cl = premPrpcarDriverSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                // Driver values pass through ChgData.chgStrZero before parsing, unlike the car and
                // kind branches.
                fieldValue1 = Double.parseDouble(ChgData.chgStrZero("" +
                        method.invoke(premPrpcarDriverSchema)));
            }

            if (factorTable.equals("prpmotorcade")) {
                // The prpmotorcade table is read from the main schema. getProfitRateForMuti fills
                // CarCount and SumPremium there so that numeric factors on this table can find
                // them.
                cl = premPrpMainSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                fieldValue1 = Double.parseDouble(ChgData.chgStrZero("" +
                        method.invoke(premPrpMainSchema)));
            }
            // The tested tables have distinct names, so at most one getter runs. fieldValue1
            // carries its number, or 0, into the conversion.
            fieldValue = premRateNew.getFieldValueForNum(fieldValue1,
                    prpDrateFactorSchema.getFactorValue());

        } else {

            // FactorFlag 0 or 1 takes the text path. The getter's result is used as the slot value
            // directly, then adjusted by the factor-specific rules below, which run in order so
            // that later rules override earlier ones.
            factorTable = prpDrateFactorSchema.getFactorTable();
            factorColumn = prpDrateFactorSchema.getFactorColumn();

            //     先从车辆基本信息表中取的值
            if (factorTable.equals("prptitemcar") ||
                    factorTable.equals("prpcitemcar")) {
                cl = premPrpItemCarSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                // String concatenation turns a null result into the text null, which then goes
                // into the key as is.
                fieldValue = "" + method.invoke(premPrpItemCarSchema);

            }
            //     从险别基本信息表中取值
            if (factorTable.equals("prptitemkind") ||
                    factorTable.equals("prpcitemkind")) {

                cl = premPrpItemKindSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                fieldValue = "" + method.invoke(premPrpItemKindSchema);

            }

            //     从主信息表中取值
            if (factorTable.equals("prptmain") ||
                    factorTable.equals("prpcmain")) {
                // The main table can only be read on this text path; the numeric path has no
                // prptmain branch.
                cl = premPrpMainSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                fieldValue = "" + method.invoke(premPrpMainSchema);
            }

            //     从驾驶人基本信息表中取值
            if (factorTable.equals("prptcardriver") ||
                    factorTable.equals("prpccardriver")) {
                cl = premPrpcarDriverSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                fieldValue = "" + method.invoke(premPrpcarDriverSchema);
            }

            //     从车辆扩展信息表中取值
            if (factorTable.equals("prptitemcarext") ||
                    factorTable.equals("prpcitemcarext")) {
                cl = premPrpItemCarExtSchema.getClass();
                method = cl.getDeclaredMethod("get" + factorColumn);
                fieldValue = "" + method.invoke(premPrpItemCarExtSchema);
            }
            //       停放地点为4时按2取值
            if (factorColumn.equals("ParkSite")) {
                if (premPrpItemCarSchema.getParkSite().equals("4")) {
                    fieldValue = "2";
                }
            }
            //     业务性质为0时取a
            if (factorColumn.equals("BusinessNature")) {
                if (premPrpMainSchema.getBusinessNature().equals("0")) {
                    fieldValue = "a";
                }
            }
            //       C17：附加数为1时取n，否则为空
            if (prpDrateFactorSchema.getFactorCode().equals("C17")) {
                fieldValue = "";
                if (premPrpItemCarSchema.getAddonCount() == 1) {
                    fieldValue = "n";
                }
            }

            //       C03至C10：从其他性质的相应位取值
            if (prpDrateFactorSchema.getFactorCode().equals("C03")) {
                fieldValue = "0";
                if (premPrpItemCarSchema.getOtherNature() != null) {
                    if (premPrpItemCarSchema.getOtherNature().length() > 1) {
                        fieldValue = "" +
                                premPrpItemCarSchema.getOtherNature().charAt(1);
                    }
                }
                if ("0".equals(fieldValue)) {
                    fieldValue = "1";
                }
            }

            // The C04 to C10 rules each read one character of OtherNature and fall back to 0 when
            // it is null or too short: C04 index 4, C05 index 0, C07 index 2, C08 index 5, C09
            // index 7 and C10 index 6. Example: OtherNature 12345678 gives C05 1, C07 3, C04 5,
            // C08 6, C10 7 and C09 8.
            if (prpDrateFactorSchema.getFactorCode().equals("C04")) {
                fieldValue = "0";
                if (premPrpItemCarSchema.getOtherNature() != null) {
                    if (premPrpItemCarSchema.getOtherNature().length() > 4) {
                        fieldValue = "" +
                                premPrpItemCarSchema.getOtherNature().charAt(4);
                    }
                }
            }
            if (prpDrateFactorSchema.getFactorCode().equals("C05")) {
                fieldValue = "0";
                if (premPrpItemCarSchema.getOtherNature() != null) {
                    if (premPrpItemCarSchema.getOtherNature().length() > 0) {
                        fieldValue = "" +
                                premPrpItemCarSchema.getOtherNature().charAt(0);
                    }
                }
            }
            if (prpDrateFactorSchema.getFactorCode().equals("C07")) {
                fieldValue = "0";
                if (premPrpItemCarSchema.getOtherNature() != null) {
                    if (premPrpItemCarSchema.getOtherNature().length() > 2) {
                        fieldValue = "" +
                                premPrpItemCarSchema.getOtherNature().charAt(2);
                    }
                }
            }
            if (prpDrateFactorSchema.getFactorCode().equals("C08")) {
                fieldValue = "0";
                if (premPrpItemCarSchema.getOtherNature() != null) {
                    if (premPrpItemCarSchema.getOtherNature().length() > 5) {
                        fieldValue = "" +
                                premPrpItemCarSchema.getOtherNature().charAt(5);
                    }
                }
            }
            if (prpDrateFactorSchema.getFactorCode().equals("C09")) {
                fieldValue = "0";
                if (premPrpItemCarSchema.getOtherNature() != null) {
                    if (premPrpItemCarSchema.getOtherNature().length() > 7) {
                        fieldValue = "" +
                                premPrpItemCarSchema.getOtherNature().charAt(7);
                    }
                }
            }
            if (prpDrateFactorSchema.getFactorCode().equals("C10")) {
                fieldValue = "0";
                if (premPrpItemCarSchema.getOtherNature() != null) {
                    if (premPrpItemCarSchema.getOtherNature().length() > 6) {
                        fieldValue = "" +
                                premPrpItemCarSchema.getOtherNature().charAt(6);
                    }
                }
            }
            // C11 uses the add-on count capped at 20, so 25 gives 20 and 0 gives a. Counts from 1
            // to 20 appear as their digits.
            if (prpDrateFactorSchema.getFactorCode().equals("C11")) {
                fieldValue = premPrpItemCarSchema.getAddonCount() + "";
                if (premPrpItemCarSchema.getAddonCount() > 20) {
                    fieldValue = "20";
                }
                if (premPrpItemCarSchema.getAddonCount() == 0) {
                    fieldValue = "a";
                }
            }
            //          取得特种车辆使用性质对车辆使用性质系数进行填充，防止找不到系数
            if (premPrpItemCarSchema.getCarKindCode() != null &&
                    premPrpItemCarSchema.getCarKindCode() != "") {
                if ((premPrpItemCarSchema.getCarKindCode().equals("TT") ||
                        premPrpItemCarSchema.getCarKindCode().equals("N0") ||
                        premPrpItemCarSchema.getCarKindCode().equals("G0") || ((premPrpItemCarSchema.getCarKindCode().
                        charAt(0))) == 'T') &&
                        prpDrateFactorSchema.getFactorColumn().equals(
                                "UseNatureCode")) {
                    fieldValue = "0";
                }
            }

        }

        // Only the text path applies the special-case rules. The numeric path returns the
        // converted number without them.
        return fieldValue;
    }

    /**
     * getCarTypeRate 取得车型系数
     *
     * @param makeCom                 String
     * @param riskCode                String
     * @param kindCode                String
     * @param factorType              String
     * @param validDate               String
     * @param premPrpMainSchema       PremPrpMainSchema
     * @param premPrpItemCarSchema    PremPrpItemCarSchema
     * @param premPrpInsuredSchema    PremPrpInsuredSchema
     * @param premPrpItemKindSchema   PremPrpItemKindSchema
     * @param premPrpcarDriverSchema  PremPrpcarDriverSchema
     * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
     * @param blPrpTprofitDetail      BLPrpTprofitDetail
     * @return BLPrpTprofitDetail
     * @throws Exception IndexOutOfBoundsException,NullPointerException,Exception
     */
    public BLPrpTprofitDetail getCarTypeRate(String makeCom, String riskCode,
                                             String kindCode, String factorType, String validDate,
                                             PremPrpMainSchema premPrpMainSchema,
                                             PremPrpItemCarSchema premPrpItemCarSchema,
                                             PremPrpInsuredSchema premPrpInsuredSchema,
                                             PremPrpItemKindSchema premPrpItemKindSchema,
                                             PremPrpcarDriverSchema premPrpcarDriverSchema,
                                             PremPrpItemCarExtSchema premPrpItemCarExtSchema,
                                             BLPrpTprofitDetail
                                                     blPrpTprofitDetail) throws IndexOutOfBoundsException,
            NullPointerException, Exception {

        // Same pattern as the proposal getProfitRate wrapper: a pool on the DDCCDATASOURCE data
        // source, one transaction around the inner overload, rollback and rethrow on failure, and
        // the caller's collection returned.
        BLPrpTprofitDetail blPrpTprofitDetailNew = new BLPrpTprofitDetail();

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            blPrpTprofitDetailNew = getCarTypeRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate,
                    premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
                    premPrpItemKindSchema, premPrpcarDriverSchema,
                    premPrpItemCarExtSchema, blPrpTprofitDetail);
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

    /**
     * getCarTypeRate 取得车型系数
     *
     * @param dbpool                  DbPool
     * @param makeCom                 String
     * @param riskCode                String
     * @param kindCode                String
     * @param factorType              String
     * @param validDate               String
     * @param premPrpMainSchema       PremPrpMainSchema
     * @param premPrpItemCarSchema    PremPrpItemCarSchema
     * @param premPrpInsuredSchema    PremPrpInsuredSchema
     * @param premPrpItemKindSchema   PremPrpItemKindSchema
     * @param premPrpcarDriverSchema  PremPrpcarDriverSchema
     * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
     * @param blPrpTprofitDetail      BLPrpTprofitDetail
     * @return BLPrpTprofitDetail
     * @throws Exception IndexOutOfBoundsException,NullPointerException,Exception
     */
    public BLPrpTprofitDetail getCarTypeRate(DbPool dbpool, String makeCom,
                                             String riskCode,
                                             String kindCode, String factorType, String validDate,
                                             PremPrpMainSchema premPrpMainSchema,
                                             PremPrpItemCarSchema premPrpItemCarSchema,
                                             PremPrpInsuredSchema premPrpInsuredSchema,
                                             PremPrpItemKindSchema premPrpItemKindSchema,
                                             PremPrpcarDriverSchema premPrpcarDriverSchema,
                                             PremPrpItemCarExtSchema premPrpItemCarExtSchema,
                                             BLPrpTprofitDetail blPrpTprofitDetail) throws
            IndexOutOfBoundsException,
            NullPointerException, Exception {
        // Builds one car-model coefficient row for the proposal. Type 3 factors fill two keys at
        // once: the 23-slot profit key through RateUsualSegment and a 5-slot car group key through
        // RateGroupSegment. The group key selects a rate type value, and that value with the car's
        // model code selects a car type group. Both are written into the profit key before the
        // final PrpDprofit lookup.
        BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond(); //车辆系数查询条件
        BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
        BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
        BLPrpDprofit blPrpDprofit = new BLPrpDprofit();

        PremRateNew premRateNew = new PremRateNew();
        BLPrpDcarModelGroup blPrpDcarModelGroup = new BLPrpDcarModelGroup();

        PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
        BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
        PrpDrateCondSchema prpDrateCondSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema1 = null;
        PrpTprofitDetailSchema prpTprofitDetailSchema = null;

        String rateUsualSegment = ""; //车辆普通段
        String rateGroupSegment = ""; //车辆分组段
        String rateTypeValue = ""; //车辆分组
        String wherePart = ""; //查询子句
        String fieldValue = ""; //系数传递的值
        String profitCode =
                "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0"; //综合系数代码
        String[] profitcode1 = (String[]) null; //综合系数代码组合
        String carGroupCode = "0,0,0,0,0"; //车辆分组代码
        String[] carGroupCode1 = (String[]) null; //车辆分组代码组合
        String carTypeGroupNo = ""; //车辆类型分组

        // Both keys are split once, before the loop, so every factor's value accumulates in the
        // same arrays instead of being reset for each condition.
        profitcode1 = StringUtils.split(profitCode, ",");
        carGroupCode1 = StringUtils.split(carGroupCode, ",");
        //     查询车型系数的条件
        blPrpDrateCond.getRateCondForKind(makeCom, kindCode,
                factorType, validDate);
        //车型综合系数分组
        for (int i = 0; i < blPrpDrateCond.getSize(); i++) {

            prpDrateCondSchema = blPrpDrateCond.getArr(i);
            // Type 3 factor rows are selected by factor code and date only, with no risk code
            // filter, newest first. The condition lookup before the loop is called without the
            // pool argument, unlike the factor and profit queries.
            wherePart = " factorCode = '" + prpDrateCondSchema.getFactorCode() +
                    "' and factorType='3' AND validdate <= '" +
                    validDate + " 'and ValidStatus = '1' order by  validDate desc";

            blPrpDrateFactor.query(dbpool, wherePart);
            if (blPrpDrateFactor.getSize() != 0) {
                prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
                rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
                rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
                //            给车辆普通段赋值
                if (rateUsualSegment.equals("0") == false &&
                        prpDrateFactorSchema.getFactorType().equals("3")) {
                    // When both segments are nonzero, getFieldValue runs twice for the same factor
                    // and the same value lands in both keys.
                    fieldValue = getFieldValue(prpDrateFactorSchema,
                            premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema,
                            premPrpcarDriverSchema, premPrpItemCarExtSchema);
                    profitcode1[Integer.parseInt(rateUsualSegment) - 1] =
                            fieldValue;

                }
                //              给车辆组合分组段赋值
                if (rateGroupSegment.equals("0") == false &&
                        prpDrateFactorSchema.getFactorType().equals("3")) {
                    fieldValue = getFieldValue(prpDrateFactorSchema,
                            premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema,
                            premPrpcarDriverSchema, premPrpItemCarExtSchema);
                    // RateGroupSegment is a 1-based slot in the 5-slot group key, so a value above
                    // 5, or one that is not a number, throws.
                    carGroupCode1[Integer.parseInt(rateGroupSegment) - 1] =
                            fieldValue;

                }

            }
        }
        //拼接车辆分组代码
        carGroupCode = "";
        // Joins the group key without a trailing comma; slot values 2, 0, 1, 0 and 0 give
        // 2,0,1,0,0.
        for (int j = 0; j < carGroupCode1.length; j++) {
            if (j == (carGroupCode1.length - 1)) {
                carGroupCode = carGroupCode + carGroupCode1[j];
            } else {
                carGroupCode = carGroupCode + carGroupCode1[j] + ",";
            }
        }
        //             取得车辆分组，未找到时按1
        blPrpDrateGroup.getRateGroupCode(dbpool, makeCom, "2", riskCode, kindCode,
                carGroupCode, validDate);
        // When no group matches the joined key, rate type value 1 is used so the model lookup can
        // still run.
        if (blPrpDrateGroup.getSize() == 0) {
            rateTypeValue = "1";
        } else {
            rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
        }
        //取得车辆类型分组
        wherePart = " kindCode = '" + kindCode + "' AND RateTypeValue = '" +
                rateTypeValue + "' AND ModelCode = '" +
                premPrpItemCarSchema.getModelCode() +
                "' AND validdate <= '" + validDate +
                " 'and ValidStatus = '1' order by  validDate desc";
        // The newest model group for this kind, rate type value and the car's ModelCode supplies
        // the car type group. With no match, it stays an empty string.
        blPrpDcarModelGroup.query(dbpool, wherePart);
        if (blPrpDcarModelGroup.getSize() > 0) {
            carTypeGroupNo = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
        }

        // Slot 1 is set to 1, slot 5 gets the rate type value and slot 6 the car type group,
        // overwriting any factor written to those positions. With rate type value 2, group 7 and
        // no other factors, the key is 1,0,0,0,2,7 followed by seventeen zeros.
        profitcode1[0] = "1";
        profitcode1[4] = rateTypeValue;
        profitcode1[5] = carTypeGroupNo;
        //给组合系数代码复制
        profitCode = "";
        for (int j = 0; j < profitcode1.length; j++) {
            if (j == (profitcode1.length - 1)) {
                profitCode = profitCode + profitcode1[j];
            } else {
                profitCode = profitCode + profitcode1[j] + ",";
            }
        }
        //根据条件要素查询，生成车型系数明细
        wherePart = " profitCode= '" + profitCode + "' and kindCode ='" +
                kindCode + "' " +
                "  and riskcode='" + riskCode +
                "' AND validdate <= '" + validDate +
                "' and ValidStatus = '1' order by validDate desc";
        // Only the newest profit row matching the full key, kind and risk is used, and at most one
        // row is added per call.
        blPrpDprofit.query(dbpool, wherePart);
        if (blPrpDprofit.getSize() > 0) {
            prpDprofitSchema = blPrpDprofit.getArr(0);
            prpTprofitDetailSchema = new PrpTprofitDetailSchema();
            prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.getProposalNo());
            prpTprofitDetailSchema.setRiskCode(riskCode);
            prpTprofitDetailSchema.setProfitType("1");
            prpTprofitDetailSchema.setProfitPeriod(prpDprofitSchema.getRatePeriod());
            prpTprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
            prpTprofitDetailSchema.setKindCode(kindCode);
            prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
            // The recorded code belongs to the last factor row found in the loop. If no condition
            // found a factor row, prpDrateFactorSchema is still null and this call throws
            // NullPointerException.
            prpTprofitDetailSchema.setProfitCode(prpDrateFactorSchema.getFactorCode());
            prpTprofitDetailSchema.setProfitName("车型系数");
            prpTprofitDetailSchema.setSerialNo("1");
            prpTprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
            prpTprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
            blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
        }

        return blPrpTprofitDetail;
    }

    /**
     * getProfitRate 取得传递的主险车辆系数
     *
     * @param makeCom                 String
     * @param riskCode                String
     * @param kindCode                String
     * @param factorType              String
     * @param validDate               String
     * @param premPrpMainSchema       PremPrpMainSchema
     * @param premPrpItemCarSchema    PremPrpItemCarSchema
     * @param premPrpInsuredSchema    PremPrpInsuredSchema
     * @param premPrpItemKindSchema   PremPrpItemKindSchema
     * @param premPrpcarDriverSchema  PremPrpcarDriverSchema
     * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
     * @param discountGroup           String
     * @param driverCount             int
     * @param blPrpCprofitDetail      BLPrpCprofitDetail
     * @return BLPrpCprofitDetail
     * @throws Exception IndexOutOfBoundsException,NullPointerException,Exception
     */
    public BLPrpCprofitDetail getProfitRate(String makeCom, String riskCode,
                                            String kindCode, String factorType, String validDate,
                                            PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
                                            PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema
                                                    premPrpItemKindSchema, PremPrpcarDriverSchema premPrpcarDriverSchema,
                                            PremPrpItemCarExtSchema premPrpItemCarExtSchema,
                                            String discountGroup, int driverCount,
                                            BLPrpCprofitDetail blPrpCprofitDetail)
            throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        //      对数据结果的处理
        BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();
        // Policy-side wrapper with the same pool, transaction and rethrow handling. It calls the
        // policy overload, which takes no motorcade parameter.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            //        事务处理
            dbpool.beginTransaction();
            blPrpCprofitDetailNew = getProfitRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate,
                    premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema,
                    premPrpItemCarExtSchema, discountGroup, driverCount, blPrpCprofitDetail);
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

    /**
     * getProfitRate 取得传递的主险车辆系数
     *
     * @param dbpool                  DbPool
     * @param makeCom                 String
     * @param riskCode                String
     * @param kindCode                String
     * @param factorType              String
     * @param validDate               String
     * @param premPrpMainSchema       PremPrpMainSchema
     * @param premPrpItemCarSchema    PremPrpItemCarSchema
     * @param premPrpInsuredSchema    PremPrpInsuredSchema
     * @param premPrpItemKindSchema   PremPrpItemKindSchema
     * @param premPrpcarDriverSchema  PremPrpcarDriverSchema
     * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
     * @param discountGroup           String
     * @param driverCount             int
     * @param blPrpCprofitDetail      BLPrpCprofitDetail
     * @return BLPrpCprofitDetail
     * @throws Exception IndexOutOfBoundsException,NullPointerException,Exception
     */
    public BLPrpCprofitDetail getProfitRate(DbPool dbpool, String makeCom, String riskCode,
                                            String kindCode, String factorType, String validDate,
                                            PremPrpMainSchema premPrpMainSchema, PremPrpItemCarSchema premPrpItemCarSchema,
                                            PremPrpInsuredSchema premPrpInsuredSchema, PremPrpItemKindSchema
                                                    premPrpItemKindSchema, PremPrpcarDriverSchema premPrpcarDriverSchema,
                                            PremPrpItemCarExtSchema premPrpItemCarExtSchema,
                                            String discountGroup, int driverCount,
                                            BLPrpCprofitDetail blPrpCprofitDetail)
            throws IndexOutOfBoundsException,
            NullPointerException, Exception {

        // Policy version of the single-or-fleet lookup. It mirrors the proposal overload, but the
        // fleet car count comes from BLPrpMotorcade data loaded by the main schema's ContractNo,
        // and rows are keyed by PolicyNo.
        BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond(); //车辆系数查询条件
        BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor(); //车辆系数分组
        BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
        BLPrpDprofit blPrpDprofit = new BLPrpDprofit();

        PremRateNew premRateNew = new PremRateNew();

        PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
        PrpDrateCondSchema prpDrateCondSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema1 = null;
        PrpCprofitDetailSchema prpCprofitDetailSchema = null;

        String rateUsualSegment = ""; //车辆普通段
        String rateGroupSegment = ""; //车辆分组段
        String wherePart = ""; //查询子句
        String fieldValue = ""; //系数传递的值
        String profitCode =
                "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0"; //综合系数代码
        String[] profitcode1 = (String[]) null; //综合系数代码组合

        // Same rule as on the proposal side: only a 1 at the fourth position of OtherNature
        // selects single mode.
        boolean bSingleflag = true;
        //        根据其他性质第4位判断是否单车（1为单车，否则按车队）
        if (premPrpItemCarSchema.getOtherNature() != null && premPrpItemCarSchema.getOtherNature().length() > 3 && premPrpItemCarSchema.getOtherNature().substring(3, 4).equals("1")) {
            bSingleflag = true;
        } else {
            bSingleflag = false;
        }

        String[] relationFactor = (String[]) null;
        int specialFlag = 0;
        int intCarCount = 0;
        String ContractNo = "";
        // The contract number is read and the fleet data loaded on every call, in single mode as
        // well, before any condition is checked.
        ContractNo = premPrpMainSchema.getContractNo();
        BLPrpMotorcade blPrpMotorcade = new BLPrpMotorcade();
        // getData is called with only the contract number and no pool argument, unlike the factor
        // and profit queries in this method.
        blPrpMotorcade.getData(ContractNo);

        //     查询费率系数的条件
        blPrpDrateCond.getRateCondForKind(dbpool, makeCom, kindCode,
                factorType, validDate, riskCode);
        for (int i = 0; i < blPrpDrateCond.getSize(); i++) {
            prpDrateCondSchema = blPrpDrateCond.getArr(i);
            if (bSingleflag) {

                // As on the proposal side, the key is reset for each condition in single mode.
                profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
                profitcode1 = StringUtils.split(profitCode, ",");

                wherePart = " factorCode = '" +
                        prpDrateCondSchema.getFactorCode() +
                        "' and factorType='2' and riskcode='" +
                        riskCode + "' AND validdate <= '" + validDate +
                        " 'and ValidStatus = '1' order by  validDate desc";
            } else {
                wherePart = " factorCode = '" +
                        prpDrateCondSchema.getFactorCode() +
                        "' and factorType='4' and riskcode='" +
                        riskCode + "' AND validdate <= '" + validDate +
                        " ' and ValidStatus = '1' order by  validDate desc";
                // In fleet mode the factor code itself becomes the profit key for the band lookup.
                profitCode =  prpDrateCondSchema.getFactorCode();
            }

            blPrpDrateFactor.query(dbpool, wherePart);
            if (blPrpDrateFactor.getSize() != 0) {
                prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
                rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
                rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
                if ((bSingleflag == false) &&
                        (rateUsualSegment.equals("0") == false)
                        && prpDrateFactorSchema.getFactorType().equals("4")) {
                    // The car count is taken from the first motorcade row and parsed as an int, so
                    // it appears in the query as 12, not as 12.0 as on the proposal side. With no
                    // motorcade row getArr(0) fails, and a blank count throws
                    // NumberFormatException.
                    intCarCount = Integer.parseInt(blPrpMotorcade.getArr(0).
                            getCarCount());
                    // Same band rule as on the proposal side: lowerrate below the count and
                    // upperrate at or above it.
                    wherePart = " profitCode = '" + profitCode +
                            "' and riskcode='" + riskCode +
                            "' and lowerrate<'" + intCarCount +
                            "' and upperrate>='" + intCarCount +
                            "' and kindCode ='" + kindCode +
                            "' AND validdate <= '" + validDate +
                            " ' and ValidStatus = '1' order by  validDate desc";
                    blPrpDprofit.query(dbpool, wherePart);
                    if (blPrpDprofit.getSize() > 0) {
                        prpDprofitSchema = blPrpDprofit.getArr(0);
                        prpCprofitDetailSchema = new PrpCprofitDetailSchema();
                        // Fleet rows carry the PolicyNo of the main schema and, as on the proposal
                        // side, no upper or lower rate.
                        prpCprofitDetailSchema.setPolicyNo(premPrpMainSchema.getPolicyNo());
                        prpCprofitDetailSchema.setRiskCode(riskCode);
                        prpCprofitDetailSchema.setProfitType("1");
                        prpCprofitDetailSchema.setProfitPeriod(
                                prpDprofitSchema.getRatePeriod());
                        prpCprofitDetailSchema.setItemKindNo(String.valueOf(
                                premPrpItemKindSchema.getItemKindNo()));

                        prpCprofitDetailSchema.setKindCode(kindCode);
                        prpCprofitDetailSchema.setKindName(premPrpItemKindSchema.
                                getKindName());

                        prpCprofitDetailSchema.setProfitCode(prpDrateFactorSchema.
                                getFactorCode());
                        prpCprofitDetailSchema.setProfitName(prpDrateFactorSchema.
                                getFactorName());
                        prpCprofitDetailSchema.setSerialNo("1");
                        prpCprofitDetailSchema.setCondition(prpDprofitSchema.
                                getRateDesc());
                        prpCprofitDetailSchema.setProfitRate(prpDprofitSchema.
                                getRate());
                        blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
                    }
                }
                if (bSingleflag == true &&
                        (rateUsualSegment.equals("0") == false)
                        && prpDrateFactorSchema.getFactorType().equals("2")) {
                    //     给车辆普通段赋值，根据车辆信息取得该车的系数
                    fieldValue = getFieldValue(prpDrateFactorSchema,
                            premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema,
                            premPrpcarDriverSchema, premPrpItemCarExtSchema);
                    // The segment must be a number from 1 to 23, or the assignment throws.
                    profitcode1[Integer.parseInt(rateUsualSegment) - 1] =
                            fieldValue;

                    //    根据车辆相关系数，对原有的组合系数进行修改
                    if (prpDrateFactorSchema.getRelationFactor().length() > 0) {
                        relationFactor = StringUtils.
                                split(prpDrateFactorSchema.getRelationFactor(),
                                        ",");
                        for (int k = 0; k < relationFactor.length; k++) {
                            wherePart = " factorCode = '" + relationFactor[k] +
                                    "' and factorType='2' and riskcode='" +
                                    riskCode + "'AND validdate <= '" +
                                    validDate +
                                    " ' and ValidStatus = '1' order by  validDate desc";

                            blPrpDrateFactor1.query(dbpool, wherePart);
                            // Related factors are taken as type 2 rows and row 0 is used without a
                            // size check, so a related code with no valid row makes this call
                            // fail.
                            prpDrateFactorSchema1 = blPrpDrateFactor1.getArr(0);
                            rateUsualSegment = prpDrateFactorSchema1.
                                    getRateUsualSegment();
                            fieldValue = getFieldValue(prpDrateFactorSchema1,
                                    premPrpMainSchema, premPrpItemCarSchema,
                                    premPrpInsuredSchema, premPrpItemKindSchema,
                                    premPrpcarDriverSchema,
                                    premPrpItemCarExtSchema);
                            profitcode1[Integer.parseInt(rateUsualSegment) - 1] =
                                    fieldValue;
                        }
                    }

                    // Slot 2 takes discountGroup, as in the proposal overload that also receives
                    // it, not the constant 0 used by the profit-only overload.
                    profitcode1[0] = "1";
                    //    给组合系数代码复制
                    profitcode1[1] = discountGroup;
                    //   将系数代码进行循环组合
                    profitCode = "";
                    for (int j = 0; j < profitcode1.length; j++) {
                        if (j == (profitcode1.length - 1)) {
                            profitCode = profitCode + profitcode1[j];
                        } else {
                            profitCode = profitCode + profitcode1[j] + ",";
                        }

                    }
                    //   对比系数1与组合系数2
                    wherePart = " profitCode= '" + profitCode +
                            "' and kindCode ='" + kindCode + "'" +
                            "  and riskcode='" + riskCode +
                            "' AND validdate <= '" + validDate +
                            " 'and ValidStatus = '1' order by validDate desc";

                    // Key, kind and risk must all match. The newest valid row supplies the period,
                    // description and rate.
                    blPrpDprofit.query(dbpool, wherePart);
                    if (blPrpDprofit.getSize() > 0) {
                        prpDprofitSchema = blPrpDprofit.getArr(0);
                        prpCprofitDetailSchema = new PrpCprofitDetailSchema();
                        prpCprofitDetailSchema.setPolicyNo(premPrpMainSchema.getPolicyNo());
                        prpCprofitDetailSchema.setRiskCode(riskCode);
                        prpCprofitDetailSchema.setProfitType("1");
                        prpCprofitDetailSchema.setProfitPeriod(
                                prpDprofitSchema.getRatePeriod());
                        prpCprofitDetailSchema.setItemKindNo(String.valueOf(
                                premPrpItemKindSchema.getItemKindNo()));

                        prpCprofitDetailSchema.setKindCode(kindCode);
                        prpCprofitDetailSchema.setKindName(premPrpItemKindSchema.
                                getKindName());

                        prpCprofitDetailSchema.setProfitCode(prpDrateFactorSchema.
                                getFactorCode());
                        prpCprofitDetailSchema.setProfitName(prpDrateFactorSchema.
                                getFactorName());
                        prpCprofitDetailSchema.setSerialNo("1");
                        prpCprofitDetailSchema.setCondition(prpDprofitSchema.
                                getRateDesc());

                        prpCprofitDetailSchema.setProfitRate(prpDprofitSchema.
                                getRate());
                        blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
                    }
                }
            }
        }

        // Returns the caller's collection with any rows added by the loop.
        return blPrpCprofitDetail;
    }

    /**
     * getCarTypeRate 取得车型系数
     *
     * @param makeCom                 String
     * @param riskCode                String
     * @param kindCode                String
     * @param factorType              String
     * @param validDate               String
     * @param premPrpMainSchema       PremPrpMainSchema
     * @param premPrpItemCarSchema    PremPrpItemCarSchema
     * @param premPrpInsuredSchema    PremPrpInsuredSchema
     * @param premPrpItemKindSchema   PremPrpItemKindSchema
     * @param premPrpcarDriverSchema  PremPrpcarDriverSchema
     * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
     * @param blPrpCprofitDetail      BLPrpCprofitDetail
     * @return BLPrpCprofitDetail
     * @throws Exception IndexOutOfBoundsException,NullPointerException,Exception
     */
    public BLPrpCprofitDetail getCarTypeRate(String makeCom, String riskCode,
                                             String kindCode, String factorType, String validDate,
                                             PremPrpMainSchema premPrpMainSchema,
                                             PremPrpItemCarSchema premPrpItemCarSchema,
                                             PremPrpInsuredSchema premPrpInsuredSchema,
                                             PremPrpItemKindSchema premPrpItemKindSchema,
                                             PremPrpcarDriverSchema premPrpcarDriverSchema,
                                             PremPrpItemCarExtSchema premPrpItemCarExtSchema,
                                             BLPrpCprofitDetail
                                                     blPrpCprofitDetail) throws IndexOutOfBoundsException,
            NullPointerException, Exception {

        // Policy-side car model wrapper with the same pool and transaction handling as the
        // proposal one.
        BLPrpCprofitDetail blPrpCprofitDetailNew = new BLPrpCprofitDetail();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            dbpool.beginTransaction();
            blPrpCprofitDetailNew = getCarTypeRate(dbpool, makeCom, riskCode, kindCode, factorType, validDate,
                    premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
                    premPrpItemKindSchema, premPrpcarDriverSchema,
                    premPrpItemCarExtSchema, blPrpCprofitDetail);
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

    /**
     * getCarTypeRate 取得车型系数
     *
     * @param dbpool                  DbPool
     * @param makeCom                 String
     * @param riskCode                String
     * @param kindCode                String
     * @param factorType              String
     * @param validDate               String
     * @param premPrpMainSchema       PremPrpMainSchema
     * @param premPrpItemCarSchema    PremPrpItemCarSchema
     * @param premPrpInsuredSchema    PremPrpInsuredSchema
     * @param premPrpItemKindSchema   PremPrpItemKindSchema
     * @param premPrpcarDriverSchema  PremPrpcarDriverSchema
     * @param premPrpItemCarExtSchema PremPrpItemCarExtSchema
     * @param blPrpCprofitDetail      BLPrpCprofitDetail
     * @return BLPrpCprofitDetail
     * @throws Exception IndexOutOfBoundsException,NullPointerException,Exception
     */
    public BLPrpCprofitDetail getCarTypeRate(DbPool dbpool, String makeCom,
                                             String riskCode,
                                             String kindCode, String factorType, String validDate,
                                             PremPrpMainSchema premPrpMainSchema,
                                             PremPrpItemCarSchema premPrpItemCarSchema,
                                             PremPrpInsuredSchema premPrpInsuredSchema,
                                             PremPrpItemKindSchema premPrpItemKindSchema,
                                             PremPrpcarDriverSchema premPrpcarDriverSchema,
                                             PremPrpItemCarExtSchema premPrpItemCarExtSchema,
                                             BLPrpCprofitDetail
                                                     blPrpCprofitDetail) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        // Policy copy of the proposal car model lookup. Type 3 factors fill the 23-slot profit key
        // and the 5-slot group key, and the group and model lookups fill slots 5 and 6. One row
        // keyed by PolicyNo is added when a profit row matches. Here the condition lookup also
        // receives the pool.
        BLPrpDrateCond blPrpDrateCond = new BLPrpDrateCond(); //车辆系数查询条件
        BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
        BLPrpDrateFactor blPrpDrateFactor1 = new BLPrpDrateFactor();
        BLPrpDprofit blPrpDprofit = new BLPrpDprofit();

        PremRateNew premRateNew = new PremRateNew();
        BLPrpDcarModelGroup blPrpDcarModelGroup = new BLPrpDcarModelGroup();

        PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
        BLPrpDrateGroup blPrpDrateGroup = new BLPrpDrateGroup();
        PrpDrateCondSchema prpDrateCondSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema = null;
        PrpDrateFactorSchema prpDrateFactorSchema1 = null;
        PrpCprofitDetailSchema prpCprofitDetailSchema = null;

        String rateUsualSegment = ""; //车辆普通段
        String rateGroupSegment = ""; //车辆分组段
        String rateTypeValue = ""; //车辆分组
        String wherePart = ""; //查询子句
        String fieldValue = ""; //系数传递的值
        String profitCode =
                "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0"; //综合系数代码
        String[] profitcode1 = (String[]) null; //综合系数代码组合
        String carGroupCode = "0,0,0,0,0"; //车辆分组代码
        String[] carGroupCode1 = (String[]) null; //车辆分组代码组合
        String carTypeGroupNo = ""; //车辆类型分组

        // Split once, so all conditions share the same slot arrays.
        profitcode1 = StringUtils.split(profitCode, ",");
        carGroupCode1 = StringUtils.split(carGroupCode, ",");
        //     查询车型系数的条件
        blPrpDrateCond.getRateCondForKind(dbpool, makeCom, kindCode,
                factorType, validDate);
        //车型综合系数分组
        for (int i = 0; i < blPrpDrateCond.getSize(); i++) {

            prpDrateCondSchema = blPrpDrateCond.getArr(i);
            wherePart = " factorCode = '" + prpDrateCondSchema.getFactorCode() +
                    "' and factorType='3' AND validdate <= '" +
                    validDate + " 'and ValidStatus = '1' order by  validDate desc";

            blPrpDrateFactor.query(dbpool, wherePart);
            if (blPrpDrateFactor.getSize() != 0) {
                prpDrateFactorSchema = blPrpDrateFactor.getArr(0);
                rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
                rateGroupSegment = prpDrateFactorSchema.getRateGroupSegment();
                //            给车辆普通段赋值
                if (rateUsualSegment.equals("0") == false &&
                        prpDrateFactorSchema.getFactorType().equals("3")) {
                    // As in the proposal version, a factor with both segments nonzero writes the
                    // same value into both keys.
                    fieldValue = getFieldValue(prpDrateFactorSchema,
                            premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema,
                            premPrpcarDriverSchema, premPrpItemCarExtSchema);
                    profitcode1[Integer.parseInt(rateUsualSegment) - 1] =
                            fieldValue;

                }
                //              给车辆组合分组段赋值
                if (rateGroupSegment.equals("0") == false &&
                        prpDrateFactorSchema.getFactorType().equals("3")) {
                    fieldValue = getFieldValue(prpDrateFactorSchema,
                            premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema,
                            premPrpcarDriverSchema, premPrpItemCarExtSchema);
                    carGroupCode1[Integer.parseInt(rateGroupSegment) - 1] =
                            fieldValue;

                }

            }
        }
        //拼接车辆分组代码
        carGroupCode = "";
        for (int j = 0; j < carGroupCode1.length; j++) {
            if (j == (carGroupCode1.length - 1)) {
                carGroupCode = carGroupCode + carGroupCode1[j];
            } else {
                carGroupCode = carGroupCode + carGroupCode1[j] + ",";
            }
        }
        //             取得车辆分组，未找到时按1
        blPrpDrateGroup.getRateGroupCode(dbpool, makeCom, "2", riskCode, kindCode,
                carGroupCode, validDate);
        // Group 1 is used when the joined group key matches nothing.
        if (blPrpDrateGroup.getSize() == 0) {
            rateTypeValue = "1";
        } else {
            rateTypeValue = blPrpDrateGroup.getArr(0).getRateTypeValue();
        }
        //取得车辆类型分组
        wherePart = " kindCode = '" + kindCode + "' AND RateTypeValue = '" +
                rateTypeValue + "' AND ModelCode = '" +
                premPrpItemCarSchema.getModelCode() +
                "' AND validdate <= '" + validDate +
                " 'and ValidStatus = '1' order by  validDate desc";
        blPrpDcarModelGroup.query(dbpool, wherePart);
        if (blPrpDcarModelGroup.getSize() > 0) {
            carTypeGroupNo = blPrpDcarModelGroup.getArr(0).getCarTypeGroupNo();
        }

        // The slots set here are filled after the loop: 1 in slot 1, the rate type value in slot 5
        // and the car type group in slot 6.
        profitcode1[0] = "1";
        profitcode1[4] = rateTypeValue;
        profitcode1[5] = carTypeGroupNo;
        //给组合系数代码复制
        profitCode = "";
        for (int j = 0; j < profitcode1.length; j++) {
            if (j == (profitcode1.length - 1)) {
                profitCode = profitCode + profitcode1[j];
            } else {
                profitCode = profitCode + profitcode1[j] + ",";
            }
        }
        //根据条件要素查询，生成车型系数明细
        wherePart = " profitCode= '" + profitCode + "' and kindCode ='" +
                kindCode + "'" + " and riskcode='" + escapeSql(riskCode) + "'" +
                " AND validdate <= '" + validDate +
                " ' and ValidStatus = '1' order by validDate desc";
        blPrpDprofit.query(dbpool, wherePart);
        // At most one row is added. Its code is that of the last factor found, and the call throws
        // if no factor row was found.
        if (blPrpDprofit.getSize() > 0) {
            prpDprofitSchema = blPrpDprofit.getArr(0);
            prpCprofitDetailSchema = new PrpCprofitDetailSchema();
            prpCprofitDetailSchema.setPolicyNo(premPrpMainSchema.getPolicyNo());
            prpCprofitDetailSchema.setRiskCode(riskCode);
            prpCprofitDetailSchema.setProfitType("1");
            prpCprofitDetailSchema.setProfitPeriod(
                    prpDprofitSchema.getRatePeriod());
            prpCprofitDetailSchema.setItemKindNo(String.valueOf(
                    premPrpItemKindSchema.getItemKindNo()));
            prpCprofitDetailSchema.setKindCode(kindCode);
            prpCprofitDetailSchema.setKindName(premPrpItemKindSchema.
                                               getKindName());
            prpCprofitDetailSchema.setProfitCode(prpDrateFactorSchema.
                                                 getFactorCode());
            prpCprofitDetailSchema.setProfitName("车型系数");
            prpCprofitDetailSchema.setSerialNo("1");
            prpCprofitDetailSchema.setCondition(prpDprofitSchema.getRateDesc());
            prpCprofitDetailSchema.setProfitRate(prpDprofitSchema.getRate());
            blPrpCprofitDetail.setArr(prpCprofitDetailSchema);
        }

        return blPrpCprofitDetail;
    }

    /**
     * getProfitRateForMuti 求多车投保的车队系数
     *
     * @param realCarCount       车数
     * @param dblContractPremium 合同保费
     * @param motorCadeNature    车队性质
     * @param minusFlag          String
     * @param riskCode           String
     * @return BLPrpDprofit
     * @throws Exception IndexOutOfBoundsException,NullPointerException,Exception
     */
    public BLPrpDprofit getProfitRateForMuti(int realCarCount,
                                             double dblContractPremium, String motorCadeNature,
                                             String minusFlag, String riskCode) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        // Collects fleet coefficient rows rather than detail rows. For every valid type 4 factor
        // of the risk, it builds a 23-slot key with slots 1 and 2 set to 1 and gathers all
        // matching profitFlag 2 profit rows, tagging each with the factor code. The car count and
        // contract premium reach getFieldValue through an otherwise empty main schema.
        String wherePart = ""; //查询子句
        BLPrpDrateFactor blPrpDrateFactor = new BLPrpDrateFactor();
        PrpDrateFactorSchema prpDrateFactorSchema = null;
        String profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0"; //综合系数代码
        String[] profitcode1 = (String[]) null; //综合系数代码组合
        BLPrpDprofit blPrpDprofittmp = new BLPrpDprofit();
        BLPrpDprofit blPrpDprofit = new BLPrpDprofit();
        String rateUsualSegment = ""; //车辆普通段
        //车辆相关系数
        String relationFactor = "";
        String fieldValue = "";
        int j = 0;
        //定义为空是为了使参数的传入以防出现空指针异常


        PremPrpMainSchema premPrpMainSchema = new PremPrpMainSchema();
        // Fresh schemas are passed so getFieldValue has objects to reflect on. Only the main
        // schema receives values, so factors on other tables read whatever a fresh schema returns.
        PremPrpItemCarSchema premPrpItemCarSchema = new PremPrpItemCarSchema();
        PremPrpInsuredSchema premPrpInsuredSchema = new PremPrpInsuredSchema();
        PremPrpItemKindSchema premPrpItemKindSchema = new PremPrpItemKindSchema();
        PremPrpcarDriverSchema premPrpcarDriverSchema = new
                PremPrpcarDriverSchema();
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = new
                PremPrpItemCarExtSchema();
        //赋默认值
        premPrpMainSchema.setCarCount(realCarCount);
        // CarCount and SumPremium are the only values set. A numeric factor on table prpmotorcade
        // with column CarCount or SumPremium gets the fleet's numbers through getFieldValue.
        premPrpMainSchema.setSumPremium(dblContractPremium);
        //     查询系数的条件

        wherePart = "riskCode = '" + riskCode +
                "' and factorType='4' And ValidStatus = '1'";
        // This query takes no pool and has no date filter or ordering, so every valid type 4
        // factor of the risk is processed, in whatever order the query returns them.
        blPrpDrateFactor.query(wherePart);
        for (int i = 0; i < blPrpDrateFactor.getSize(); i++) {
            // The key is reset for each factor, so each profit lookup reflects that one factor
            // alone.
            profitCode = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
            profitcode1 = StringUtils.split(profitCode, ",");
            prpDrateFactorSchema = blPrpDrateFactor.getArr(i);
            rateUsualSegment = prpDrateFactorSchema.getRateUsualSegment();
            //            minusFlag为2时跳过Invite因子
            if (minusFlag.equals("2") &&
                    prpDrateFactorSchema.getFactorColumn().equals("Invite")) {
                // With minusFlag 2 the Invite factor is skipped entirely, including its profit
                // lookup, so it contributes no rows. A null minusFlag throws NullPointerException
                // at the test.
                continue;
            } else {
                //计算投保车辆数的系数取值
                if (prpDrateFactorSchema.getFactorColumn().equals("Invite")) {
                    // Invite, AdjustRate and NONE columns get the constant value 1 instead of a
                    // value read from the schemas.
                    fieldValue = "1";
                }
                //取得多车投保的折扣百分比，所以为1
                else if (prpDrateFactorSchema.getFactorColumn().equals("AdjustRate")
                        ) {
                    fieldValue = "1";
                }
                //          对该因子计算没有意义，所以如果是这个因子，那么就进行数值的填充
                else if (prpDrateFactorSchema.getFactorColumn().equals("NONE")) {
                    fieldValue = "1";
                } else {
                    fieldValue = getFieldValue(prpDrateFactorSchema,
                            premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema,
                            premPrpcarDriverSchema, premPrpItemCarExtSchema);
                }
                // The segment must be a number from 1 to 23. A factor in slot 1 or 2 is
                // overwritten just below.
                profitcode1[Integer.parseInt(rateUsualSegment) - 1] =
                        fieldValue;
            }
            //         车数将调整系数的计算值加入至profitCode中
            profitcode1[0] = "1";
            profitcode1[1] = "1";
            //给组合系数代码复制
            profitCode = "";
            // With a factor in slot 3 whose converted value is 2, the joined key is 1,1,2 followed
            // by twenty zeros.
            for (j = 0; j < profitcode1.length; j++) {
                if (j == (profitcode1.length - 1)) {
                    profitCode = profitCode + profitcode1[j];
                } else {
                    profitCode = profitCode + profitcode1[j] + ",";
                }
            }
            // Unlike the other lookups, every matching row is kept, not just the newest. The query
            // has no validDate bound, and all its rows are copied out below.
            wherePart = " riskCode = '" + riskCode + "' and profitCode= '" +
                    profitCode +
                    "' and profitFlag = '2' And ValidStatus = '1' order by validDate desc";
            blPrpDprofittmp.query(wherePart);
            //针对因子的取值进行入库
            for (j = 0; j < blPrpDprofittmp.getSize(); j++) {
                // Each returned row is tagged with the factor code before it is stored, so the
                // result shows which factor produced it. The row objects are changed in place.
                blPrpDprofittmp.getArr(j).setFactorCode(prpDrateFactorSchema.getFactorCode());
                blPrpDprofit.setArr(blPrpDprofittmp.getArr(j));
            }
        }
        // The caller receives a new collection built by this call, not one it passed in.
        return blPrpDprofit;
    }

    /**
     * getViolatedRate 计算违章记录对本车的影响
     *
     * @param prpDprofitSchema     PrpDprofitSchema
     * @param prpDrateFactorSchema PrpDrateFactorSchema
     * @param premPrpItemCarSchema PremPrpItemCarSchema
     * @return double
     * @throws Exception IndexOutOfBoundsException,NullPointerException,Exception
     */
    public double getViolatedRate(PrpDprofitSchema prpDprofitSchema,
                                  PrpDrateFactorSchema prpDrateFactorSchema,
                                  PremPrpItemCarSchema premPrpItemCarSchema) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        // Returns a violation-adjusted rate. A factor other than C17 returns the profit row's rate
        // as is, and C17 combines long-term and short-term violation counts as below. A null
        // factor code skips the first branch, fails the C17 checks, and can only end in the
        // zero-count case or at 0.
        double dblLViolatedTimes = 0;
        double dblSViolatedTimes = 0;
        double dblLViolatedRate = 0;
        double dblSViolatedRate = 0;
        double dblViolatedRate = 0;
        //    非C17因子直接取费率
        if (prpDrateFactorSchema.getFactorCode() != null &&
                prpDrateFactorSchema.getFactorCode().trim().equals("C17") ==
                false) {
            dblViolatedRate = Double.parseDouble(prpDprofitSchema.getRate());
        } else {
            if (premPrpItemCarSchema.getLViolatedTimes() != null &&
                    premPrpItemCarSchema.getLViolatedTimes().equals("") ==
                    false) {
                // Counts are parsed only when present and not blank. A missing count stays 0, and
                // non-numeric text throws NumberFormatException.
                dblLViolatedTimes = Double.parseDouble(String.valueOf(
                        premPrpItemCarSchema.getLViolatedTimes()));
            }
            if (premPrpItemCarSchema.getSViolatedTimes() != null &&
                    premPrpItemCarSchema.getSViolatedTimes().equals("") ==
                    false) {
                dblSViolatedTimes = Double.parseDouble(String.valueOf(
                        premPrpItemCarSchema.getSViolatedTimes()));
            }
            // The counted branch needs at least 4 long-term violations or at least one short-term
            // one. Otherwise the zero-count branch or the default 0 applies.
            if (prpDrateFactorSchema.getFactorCode() != null &&
                    prpDrateFactorSchema.getFactorCode().trim().equals("C17") &&
                    (dblLViolatedTimes >= 4 ||
                            (dblSViolatedTimes > 0))) {
                //                      下限为-100
                if (dblLViolatedTimes >= 4) {
                    // Each long-term violation beyond 3 adds one rate step, floored at -100.
                    // Example: 6 violations at rate -10 give (6 - 3) * -10 = -30. 20 violations at
                    // rate -10 would give -170, which is floored to -100.
                    dblLViolatedRate = (dblLViolatedTimes - 3) *
                            Double.parseDouble(String.valueOf(prpDprofitSchema.
                            getRate()));
                    if (dblLViolatedRate <= -100) {
                        dblLViolatedRate = -100;
                    }
                }
                //                  下限为-100
                if (dblSViolatedTimes >= 0) {
                    // Short-term violations use the profit row's upper rate per violation, also
                    // floored at -100; 2 violations at -15 give -30.
                    dblSViolatedRate = dblSViolatedTimes *
                            Double.parseDouble(String.valueOf(prpDprofitSchema.
                            getUpperRate()));
                    if (dblSViolatedRate <= -100) {
                        dblSViolatedRate = -100;
                    }
                }
                // The two parts are floored separately, so the sum can reach -200. Example: 5
                // long-term violations at -10 give -20, and 2 short-term ones at -15 give -30, for
                // -50.
                dblViolatedRate = dblLViolatedRate + dblSViolatedRate;
            } else if (dblLViolatedTimes == 0 && dblSViolatedTimes == 0) {
                // With no violations of either kind, the row's lower rate is returned. One to
                // three long-term violations and no short-term ones match neither branch, so the
                // result is 0.
                dblViolatedRate = Double.parseDouble(prpDprofitSchema.
                        getLowerRate());
            }
        }
        return dblViolatedRate;
    }

    //字符串常量中的单引号转义
    private static String escapeSql(String value) {
        // Null passes through unchanged. In the concatenations above it then appears as the text
        // "null".
        return value == null ? null : value.replace("'", "''");
    }

}

package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemCar;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCprofitDetail;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.pg.BLPrpPprofitDetail;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.blsvr.tb.BLPrpTprofitDetail;
import com.sylarix.prpall.dto.DiscountScaleRateDto;
import com.sylarix.prpall.interf.Claim;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarExtSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremPrpcarDriverSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCprofitDetailSchema;
import com.sylarix.prpall.schema.PrpPprofitDetailSchema;
import com.sylarix.prpall.schema.PrpTitemKindSchema;
import com.sylarix.prpall.schema.PrpTprofitDetailSchema;
import com.sylarix.utiall.blsvr.BLPrpDrateCond;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;

public class PremiumCalCarNew {
    /**
     * Benchmark premium of the most recent B or B1 item priced by premiumCal on this instance.
     * premiumCal hands it to the W calculation, so W sees B's value only when a B item was priced
     * earlier on this object, and 0.0 if none ever was. It is never reset, so a reused instance
     * keeps the previous run's value until another B is priced.
     */
    private double premiumB = 0.0;  //B险基准保费
    /**
     * Insured amount of the most recent A item seen by premiumCal. It is passed to the K16/K17 and
     * X calculations, so those kinds depend on an A item coming before them in the item list. It
     * carries over between calls in the same way as premiumB.
     */
    private double dblAmountA = 0.0;  //车损保险金额
    /**
     * Benchmark premium from the latest G item priced by premiumCal. It is passed to the G2
     * calculation and follows the same ordering and carry-over rules as the two fields above.
     */
    private double premiumG = 0.0;  //全车盗抢

    //舍入参数
    private int numberMode = 4;
    private int keepNumber = 0;

    /**
     * 用于投保单的费率、折扣率计算以及保费计算
     */
    public BLProposal premiumCalShell(BLProposal iBLProposal) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        //获取基本信息--------------------------------------
        String strMakeCom = ""; //机构
        // Works in two passes over the proposal's item kinds. The first pass prices every ordinary
        // kind and builds its profit-detail rows. The second pass fills the M3 and M4 rows from
        // shares of the others. A kind's premium is benchmark × shortRate/100 × discount ×
        // adjustRate × deductibleRate, where discount is the product of its profit rates each
        // divided by 100. Rate lookups use factor type "1" and profit lookups use type "2".
        String factorType = ""; //因子类型
        String kindCode = "";  //kindCode
        String riskCode = "";  //riskCode
        String validDate = "";     //起期时间
        //获取基本信息--------------------------------------
        BigDecimal bigDecimalBenchMarkPremium = new BigDecimal("0");          //基准保费
        BigDecimal bigDecimalShortRate = new BigDecimal("1");                 //短期费率
        BigDecimal bigDecimalDisCount = new BigDecimal("1");                  //折扣率
        BigDecimal bigDecimalAdjustRate = new BigDecimal("1");                //调整率
        BigDecimal bigDecimalPremium = new BigDecimal("0");                   //保费
        BigDecimal bigDecimalDeductibleRate = new BigDecimal("1");            //免赔率
        // Accumulators for the second pass: the benchmark and premium totals that become the M3
        // and M4 rows, flags that record whether such rows exist, and the list positions where
        // those rows were last seen.
        double dblMarkPremiumM3 = 0;
        double dblPremiumM3 = 0;
        double dblMarkPremiumM4 = 0;
        double dblPremiumM4 = 0;
        boolean hasM3 = false;
        boolean hasM4 = false;
        int iM3 = 0;
        int iM4 = 0;
        //kindCode险别信息.
        PremPrpMainSchema premPrpMainSchema = null;                   //总信息
        // Never assigned in this method, so the rate and profit lookups below receive null for the
        // insured party.
        PremPrpInsuredSchema premPrpInsuredSchema = null;             //被保险人信息
        PremPrpItemKindSchema premPrpItemKindSchema = null;           //条款信息
        PremCalKindSchema premCalKindSchema = null;                   //条款计算信息
        PremPrpItemCarSchema premPrpItemCarSchema = null;             //车辆信息
        // Starts as an empty schema so the profit lookup always gets a driver object. It is
        // replaced with real driver data only when the proposal lists at least one driver.
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PrpTitemKindSchema prpTitemKindSchema = null;
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremRateSchema premRateSchema = null;
        // Both stay null here. premiumCal passes them only to the B2/B3 calculation, which is the
        // one branch that reads them in place of the looked-up rate.
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        PremCalCarSettle premCalCarSettle = new PremCalCarSettle();
        PremRateNew premRateNew = new PremRateNew();
        // blPrpTprofitDetail first holds the rows fetched for the first priced kind, then grows
        // with copies made for each later kind; this is the list that ends up on the proposal.
        // blPrpTprofitDetailtemp is the template built from that first fetch, and its rows are
        // re-keyed onto every later kind.
        BLPrpTprofitDetail blPrpTprofitDetail = new BLPrpTprofitDetail();
        BLPrpTprofitDetail blPrpTprofitDetailtemp = new BLPrpTprofitDetail();
        PrpTprofitDetailSchema prpTprofitDetailSchema = null;
        PrpTprofitDetailSchema prpTprofitDetailSchematemp = null;
        // Two-decimal formatter for the stored premium text. DecimalFormat rounds half-even by
        // default, so 450.125 becomes "450.12".
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        // Rate group of the last rated kind, passed to ProfitCalNew as the renewal discount group.
        // BM items keep the previous kind's group.
        String discountGroup = "";
        int driverCount = 0;
        // Rate found for kind A. An X item reuses it as its own rate, so X gets 0.0 when no A item
        // comes before it in the list.
        double rateOfA = 0.0;
        DbPool dbpool = new DbPool();
        // Maps each kind code to its discount product, stored as a string and read back when the
        // premium is multiplied. Every profit branch must therefore put an entry for the current
        // kind first. A later item with the same kind code overwrites the earlier entry.
        HashMap PremiumMap = new HashMap();
        // The configured scale is a percentage turned into a fraction, e.g. "70" becomes 0.7. A
        // missing or non-numeric property makes the parse throw before any connection is opened.
        String strDiscountScale = SysConfig.getProperty("DISCOUNTSCALE");
        double DISCOUNTSCALE = Double.parseDouble(strDiscountScale) / 100;
        // The pool is opened before the try block, so a failure to open propagates without a
        // rollback. Once the pool is open, any exception in the body rolls back the transaction,
        // closes the pool and rethrows the original exception.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();

            // Company code and operate date come from the first main row. The operate date is the
            // effective date for every rate and profit lookup in this run.
            strMakeCom = iBLProposal.getBLPrpTmain().getArr(0).getComCode();
            validDate = iBLProposal.getBLPrpTmain().getArr(0).getOperateDate();
            // PremCalCarSettle turns the proposal tables into the Prem* schemas that the rate
            // engine reads. The main schema built here is reused and changed for each item kind.
            premPrpMainSchema = premCalCarSettle.getPrpTMainSchema(iBLProposal);
            premPrpItemCarSchema = premCalCarSettle.getPrpTitemCarSchema(iBLProposal);
            premPrpItemCarExtSchema = premCalCarSettle.getPrpTitemCarExtSchema(iBLProposal);
            driverCount = premCalCarSettle.getTdriverCount(iBLProposal);
            if (driverCount > 0) {
                premPrpcarDriverSchema = premCalCarSettle.getPrpTcarDriverSchema(iBLProposal);
            }
            factorType = "1";
            riskCode = premPrpMainSchema.getRiskCode();

            // Item kinds are priced in list order, and that order matters: rateOfA, the carried
            // A/B/G fields and the profit template all come from kinds handled earlier in this
            // loop.
            for (int i = 0; i < iBLProposal.getBLPrpTitemKind().getSize(); i++) {
                // Candidate discount products for the three profit branches below. They are reset
                // for each kind so that no kind's discount carries into the next; a value of 1
                // means no discount.
                double ProfitRate1 = 1;
                double ProfitRate2 = 1;
                double ProfitRate3 = 1;
                bigDecimalDeductibleRate = new BigDecimal("1");            //免赔率
                BigDecimal bigDecimalDiscount = new BigDecimal("1");
                BigDecimal bigDecimalDiscountTempt = new BigDecimal("1");
                prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(i);
                kindCode = prpTitemKindSchema.getKindCode();       //kindcode
                // The item kind number is parsed as an int, so a blank or non-numeric value throws
                // NumberFormatException and rolls back the whole calculation.
                premPrpItemKindSchema = premCalCarSettle.getPrpTitemKindSchema(iBLProposal,
                        Integer.parseInt(prpTitemKindSchema.getItemKindNo()));
                // PremiumA and PremiumB on the shared main schema are recomputed by the settle
                // helper for every kind, using the current kind code and "B", before that kind is
                // rated.
                premPrpMainSchema.setPremiumA(premCalCarSettle.getTPremiumMA(iBLProposal,
                        premPrpItemKindSchema.getKindCode(), "B"));
                premPrpMainSchema.setPremiumB(premCalCarSettle.getTPremiumMB(iBLProposal,
                        premPrpItemKindSchema.getKindCode(), "B"));
                // M3 and M4 are only noted here and are priced in the second pass. A kind whose
                // flag has "1" at the sixth character is left untouched: no rate, discount or
                // premium is written for it. Flags shorter than six characters go on to normal
                // pricing.
                if (kindCode.equals("M3")) {
                    hasM3 = true;
                } else if (kindCode.equals("M4")) {
                    hasM4 = true;
                } else if ((prpTitemKindSchema.getFlag().length() >= 6) && (prpTitemKindSchema.getFlag().substring(5, 6).equals("1"))) {
                } else {
                    // X and BM skip the rate lookup and reuse the schema left by the previous
                    // kind. For X, that shared object is overwritten with A's rate and a zero base
                    // premium before premiumCal runs.
                    if (kindCode.equals("X") || kindCode.equals("BM")) {
                        if (kindCode.equals("X")) {
                            premRateSchema.setRate(rateOfA);
                            premRateSchema.setBasePremium(0.0);
                        }
                    } else {
                        // Every other kind gets a new rate schema, looked up by company, risk,
                        // kind, factor type and effective date.
                        premRateSchema = premRateNew.getRate(dbpool, strMakeCom, riskCode, kindCode, factorType, validDate,
                                premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema);
                        // A company code on the returned rate replaces strMakeCom. The replacement
                        // is used by every later lookup in this run, including the profit lookup.
                        if (StringUtils.isNotEmpty(premRateSchema.getComCode())) {
                            strMakeCom = premRateSchema.getComCode();
                        }
                        if (kindCode.equals("A")) {
                            rateOfA = premRateSchema.getRate();
                        }
                    }
                    // premiumCal chooses the per-kind calculation by kind code and may update the
                    // carried A/B/G fields as a side effect.
                    premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema,
                            premPrpItemKindSchema, premRateSchema,
                            premRateSchemaCurr, premRateSchemaPrior);

                    if (!kindCode.equals("BM")) {
                        discountGroup = premRateSchema.getRateGroup();        //续保折扣组
                    }

                    // Only the first priced kind fetches profit details; later kinds copy them
                    // from the template. When the car kind code contains M or J, nothing is
                    // fetched and the list stays empty. Every later kind then also comes through
                    // this branch, and its discount product stays 1.
                    if (blPrpTprofitDetail.getSize() == 0) {
                        ProfitCalNew profitCalNew = new ProfitCalNew();
                        String profitFactorType = "2";
                        if ((premPrpItemCarSchema.getCarKindCode().indexOf("M") < 0) && (premPrpItemCarSchema.getCarKindCode().indexOf("J") < 0)) {
                            blPrpTprofitDetail = profitCalNew.getProfitRate(dbpool, strMakeCom, riskCode, kindCode, profitFactorType,
                                    validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
                                    premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema, discountGroup, driverCount, blPrpTprofitDetail);
                        }
                        // Each fetched row is copied into the template with this kind's number and
                        // name, and its rate, a percentage, is multiplied into the discount.
                        // Example: rates "95" and "90" give 1 × 0.95 × 0.90 = 0.855.
                        for (int m = 0; m < blPrpTprofitDetail.getSize(); m++) {
                            //使用性质8A且有车队信息时，过滤掉车队折扣C10
                            if ("8A".equals(premPrpItemCarSchema.getUseNatureCode()) && "C10".equals(blPrpTprofitDetail.getArr(m).getProfitCode())
                                    && iBLProposal.getBLTMotorcade().getSize() > 0) {
                                blPrpTprofitDetail.remove(m);

                            }
                            prpTprofitDetailSchematemp = new PrpTprofitDetailSchema();
                            prpTprofitDetailSchematemp.setProposalNo(premPrpMainSchema.getProposalNo());
                            prpTprofitDetailSchematemp.setRiskCode(riskCode);
                            prpTprofitDetailSchematemp.setProfitType("1");
                            prpTprofitDetailSchematemp.setProfitPeriod(blPrpTprofitDetail.getArr(m).getProfitPeriod());
                            prpTprofitDetailSchematemp.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
                            prpTprofitDetailSchematemp.setKindCode(kindCode);
                            prpTprofitDetailSchematemp.setKindName(premPrpItemKindSchema.getKindName());
                            prpTprofitDetailSchematemp.setProfitCode(blPrpTprofitDetail.getArr(m).getProfitCode());
                            prpTprofitDetailSchematemp.setProfitName(blPrpTprofitDetail.getArr(m).getProfitName());
                            prpTprofitDetailSchematemp.setSerialNo("1");
                            prpTprofitDetailSchematemp.setCondition(blPrpTprofitDetail.getArr(m).getCondition());
                            prpTprofitDetailSchematemp.setProfitRate(blPrpTprofitDetail.getArr(m).getProfitRate());
                            prpTprofitDetailSchematemp.setUpperProfitRate(blPrpTprofitDetail.getArr(m).getUpperProfitRate());
                            prpTprofitDetailSchematemp.setLowerProfitRate(blPrpTprofitDetail.getArr(m).getLowerProfitRate());
                            prpTprofitDetailSchematemp.setConditionCode(blPrpTprofitDetail.getArr(m).getConditionCode());

                            blPrpTprofitDetailtemp.setArr(prpTprofitDetailSchematemp);


                            // new BigDecimal(double) keeps the exact binary value of rate/100, so
                            // the product carries very small extra digits until it is turned back
                            // into a double.
                            bigDecimalDiscountTempt = new BigDecimal((Double.parseDouble(blPrpTprofitDetail.getArr(m).getProfitRate()) / 100));
                            bigDecimalDiscount = bigDecimalDiscount.multiply(bigDecimalDiscountTempt);
                            ProfitRate1 = bigDecimalDiscount.doubleValue();
                        }
                        // The kind's discount is stored as the string form of the double product,
                        // e.g. "0.855", and read back when the premium is computed.
                        PremiumMap.put(kindCode, String.valueOf(ProfitRate1));
                    }
                    else {
                        // Q3, M1 and Q4 copy every template row onto themselves with no filtering.
                        // Each copy is appended to the main list and its rate is multiplied into
                        // the discount.
                        if ("Q3".equals(kindCode) || "M1".equals(kindCode) || "Q4".equals(kindCode)) {
                            for (int n = 0; n < blPrpTprofitDetailtemp.getSize(); n++) {
                                prpTprofitDetailSchema = new PrpTprofitDetailSchema();
                                prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.getProposalNo());
                                prpTprofitDetailSchema.setRiskCode(riskCode);
                                prpTprofitDetailSchema.setProfitType("1");
                                prpTprofitDetailSchema.setProfitPeriod(blPrpTprofitDetailtemp.getArr(n).getProfitPeriod());
                                prpTprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
                                prpTprofitDetailSchema.setKindCode(kindCode);
                                prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
                                prpTprofitDetailSchema.setProfitCode(blPrpTprofitDetailtemp.getArr(n).getProfitCode());
                                prpTprofitDetailSchema.setProfitName(blPrpTprofitDetailtemp.getArr(n).getProfitName());
                                prpTprofitDetailSchema.setSerialNo("1");
                                prpTprofitDetailSchema.setCondition(blPrpTprofitDetailtemp.getArr(n).getCondition());
                                prpTprofitDetailSchema.setProfitRate(blPrpTprofitDetailtemp.getArr(n).getProfitRate());
                                prpTprofitDetailSchema.setUpperProfitRate(blPrpTprofitDetailtemp.getArr(n).getUpperProfitRate());
                                prpTprofitDetailSchema.setLowerProfitRate(blPrpTprofitDetailtemp.getArr(n).getLowerProfitRate());
                                prpTprofitDetailSchema.setConditionCode(blPrpTprofitDetailtemp.getArr(n).getConditionCode());
                                blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
                                bigDecimalDiscountTempt = new BigDecimal((Double.parseDouble(blPrpTprofitDetail.getArr(n).getProfitRate()) / 100));
                                bigDecimalDiscount = bigDecimalDiscount.multiply(bigDecimalDiscountTempt);
                                ProfitRate2 = bigDecimalDiscount.doubleValue();
                            }
                            PremiumMap.put(kindCode, String.valueOf(ProfitRate2));
                        }
                        else {
                            // Other kinds copy the template rows with filters. A C12 row is kept
                            // only for kind A, and a C20 row only for A or G. A C11 row whose
                            // trimmed condition reads "出入境" is dropped for every kind. Dropped
                            // rows neither reach the main list nor change the discount.
                            boolean fClaus = true;
                            boolean fSelect = false;
                            int a = blPrpTprofitDetailtemp.getSize();
                            for (int j = 0; j < a; j++) {
                                fClaus = false;
                                fSelect = false;
                                prpTprofitDetailSchema = new PrpTprofitDetailSchema();


                                if (!("A".equals(kindCode)) && ("C12".equals(blPrpTprofitDetailtemp.getArr(j).getProfitCode()))) {
                                    fClaus = true;
                                }
                                if (!("A".equals(kindCode)) && !("G".equals(kindCode)) && ("C20".equals(blPrpTprofitDetailtemp.getArr(j).getProfitCode()))) {
                                    fClaus = true;
                                }
                                if (!(fClaus) && ("C11".equals(blPrpTprofitDetailtemp.getArr(j).getProfitCode()))
                                        && ("出入境".equals(blPrpTprofitDetailtemp.getArr(j).getCondition().trim()))) {
                                    fClaus = true;
                                }
                                if (fClaus) {
                                    continue;
                                }
                                if (("A".equals(kindCode)) || ("B".equals(kindCode)) || ("G".equals(kindCode))
                                        || ("D11".equals(kindCode)) || ("D12".equals(kindCode)) || ("F".equals(kindCode))
                                        || ("L".equals(kindCode)) || ("M1".equals(kindCode))) {
                                    fSelect = true;
                                }
                                prpTprofitDetailSchema.setProposalNo(premPrpMainSchema.getProposalNo());
                                prpTprofitDetailSchema.setRiskCode(riskCode);
                                prpTprofitDetailSchema.setProfitType("1");
                                prpTprofitDetailSchema.setProfitPeriod(blPrpTprofitDetailtemp.getArr(j).getProfitPeriod());
                                prpTprofitDetailSchema.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
                                prpTprofitDetailSchema.setKindCode(kindCode);
                                prpTprofitDetailSchema.setKindName(premPrpItemKindSchema.getKindName());
                                prpTprofitDetailSchema.setProfitCode(blPrpTprofitDetailtemp.getArr(j).getProfitCode());
                                prpTprofitDetailSchema.setProfitName(blPrpTprofitDetailtemp.getArr(j).getProfitName());
                                prpTprofitDetailSchema.setSerialNo("1");
                                prpTprofitDetailSchema.setCondition(blPrpTprofitDetailtemp.getArr(j).getCondition());
                                prpTprofitDetailSchema.setProfitRate(blPrpTprofitDetailtemp.getArr(j).getProfitRate());
                                prpTprofitDetailSchema.setUpperProfitRate(blPrpTprofitDetailtemp.getArr(j).getUpperProfitRate());
                                prpTprofitDetailSchema.setLowerProfitRate(blPrpTprofitDetailtemp.getArr(j).getLowerProfitRate());
                                prpTprofitDetailSchema.setConditionCode(blPrpTprofitDetailtemp.getArr(j).getConditionCode());
                                blPrpTprofitDetail.setArr(prpTprofitDetailSchema);
                                bigDecimalDiscountTempt = new BigDecimal((Double.parseDouble(blPrpTprofitDetail.getArr(j).getProfitRate()) / 100));
                                bigDecimalDiscount = bigDecimalDiscount.multiply(bigDecimalDiscountTempt);
                                ProfitRate3 = bigDecimalDiscount.doubleValue();

                            }
                            PremiumMap.put(kindCode, String.valueOf(ProfitRate3));
                        }
                    }
                    // The computed fields are written back as strings. The deductible rate is
                    // always 1 in this method, because it is reset for each kind and nothing
                    // changes it.
                    prpTitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                    prpTitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                    prpTitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                    prpTitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                    prpTitemKindSchema.setDeductibleRate(String.valueOf(bigDecimalDeductibleRate.doubleValue()));
                    // The premium factors are read back from the item kind row, so short rate and
                    // adjust rate are taken from the proposal as given. BigDecimal(String) throws
                    // NumberFormatException on empty or non-numeric text. The short rate is stored
                    // as a percentage, so "80" becomes 0.8.
                    bigDecimalBenchMarkPremium = new BigDecimal(prpTitemKindSchema.getBenchMarkPremium());
                    bigDecimalShortRate = new BigDecimal(prpTitemKindSchema.getShortRate());
                    bigDecimalShortRate = bigDecimalShortRate.divide(new BigDecimal("100"));
                    // This kind always has a discount entry here, because each profit branch above
                    // puts one for kindCode.
                    bigDecimalDisCount = new BigDecimal((String) PremiumMap.get(kindCode));
                    bigDecimalAdjustRate = new BigDecimal(prpTitemKindSchema.getAdjustRate());
                    System.out.println("---------------------kindcode=" + prpTitemKindSchema.getKindCode());
                    System.out.println("---------------------dblBenchMarkPremium=" + bigDecimalBenchMarkPremium.doubleValue());
                    System.out.println("---------------------dblShortRate=" + bigDecimalShortRate.doubleValue());
                    System.out.println("---------------------dblDisCount=" + bigDecimalDisCount.doubleValue());
                    System.out.println("---------------------dblAdjustRate=" + bigDecimalAdjustRate.doubleValue());
                    System.out.println("---------------------dblDeductibleRate=" + bigDecimalDeductibleRate.doubleValue());
                    bigDecimalPremium = bigDecimalBenchMarkPremium.multiply(bigDecimalShortRate);
                    bigDecimalPremium = bigDecimalPremium.multiply(bigDecimalDisCount);
                    bigDecimalPremium = bigDecimalPremium.multiply(bigDecimalAdjustRate);
                    bigDecimalPremium = bigDecimalPremium.multiply(bigDecimalDeductibleRate);
                    // A items with mode code "1" get an extra factor of 0.98, e.g. 450 becomes
                    // 441.
                    if ("1".equals(prpTitemKindSchema.getModeCode()) && "A".equals(prpTitemKindSchema.getKindCode())) {
                        bigDecimalPremium = bigDecimalPremium.multiply(new BigDecimal("0.98"));
                    }
                    System.out.println("---------------------dblPremium=" + bigDecimalPremium.doubleValue());
                    // The stored premium is the two-decimal text; the unrounded BigDecimal is not
                    // kept.
                    prpTitemKindSchema.setPremium(String.valueOf(idecimalFormat.format(bigDecimalPremium.doubleValue())));
                    iBLProposal.getBLPrpTitemKind().setArr(i, prpTitemKindSchema);
                }
            }

            // Second pass for M3. Among items whose fifth flag character is "1", A, B, D11 and D12
            // contribute 15%, and G contributes 20%, of both their benchmark and their premium.
            // Example: a flagged A item with premium 2000 and a flagged G item with premium 500
            // give 300 + 100 = 400 for M3. Every item flag must be at least five characters long
            // at this point, or substring throws.
            if (hasM3) {
                for (int kindIdx = 0; kindIdx < iBLProposal.getBLPrpTitemKind().getSize(); kindIdx++) {
                    prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(kindIdx);
                    kindCode = prpTitemKindSchema.getKindCode();
                    if ("1".equals(prpTitemKindSchema.getFlag().substring(4, 5))) {
                        double mDisCount = 0;
                        if ("A,B,D11,D12".indexOf(prpTitemKindSchema.getKindCode()) > -1) {
                            mDisCount = 0.15;
                        } else if ("G".indexOf(prpTitemKindSchema.getKindCode()) > -1) {
                            mDisCount = 0.2;
                        }
                        dblMarkPremiumM3 += Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium()) * mDisCount;
                        dblPremiumM3 += Double.parseDouble(prpTitemKindSchema.getPremium()) * mDisCount;
                    }
                    // Records where the M3 row sits so that it can be overwritten once the shares
                    // are summed.
                    if (kindCode.equals("M3")) {
                        iM3 = kindIdx;
                    }
                }
                if (iM3 != 0) {
                    prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(iM3);
                    premPrpItemKindSchema = premCalCarSettle.getPrpTitemKindSchema(iBLProposal,
                            Integer.parseInt(prpTitemKindSchema.getItemKindNo()));
                    // M3 gets the summed shares and discount "0". Unlike other kinds, these values
                    // are written with String.valueOf and are not formatted to two decimals.
                    prpTitemKindSchema.setBenchMarkPremium(String.valueOf(dblMarkPremiumM3));
                    prpTitemKindSchema.setDiscount("0");
                    prpTitemKindSchema.setPremium(String.valueOf(dblPremiumM3));
                    //传递M3附加险种的基准保费，保费，折扣
                    iBLProposal.getBLPrpTitemKind().setArr(iM3, prpTitemKindSchema);

                }
            }
            // M4 follows the same pattern using a fixed list of kind codes, and each flagged
            // listed item contributes 15% of its benchmark and premium.
            if (hasM4) {
                String[] kindCodeSub = new String[20];
                boolean flag = false;
                for (int j = 0; j < iBLProposal.getBLPrpTitemKind().getSize(); j++) {
                    prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(j);
                    kindCode = prpTitemKindSchema.getKindCode();
                    // The list is rebuilt for each row. flag is cleared before each comparison and
                    // break stops at the first match, so flag ends true only when the kind code is
                    // in the list.
                    kindCodeSub = "L,X,Z,X1,V1,D2,R,G0,K1,K2,K16,K17,NA".split(",");
                    for (int kindIdx = 0; kindIdx < kindCodeSub.length; kindIdx++) {
                        flag = false;
                        if (kindCode.equals(kindCodeSub[kindIdx])) {
                            flag = true;
                            break;
                        }
                    }
                    if (prpTitemKindSchema.getFlag().substring(4, 5).equals("1") && flag) {
                        dblMarkPremiumM4 += Double.parseDouble(prpTitemKindSchema.getBenchMarkPremium()) * 0.15;
                        dblPremiumM4 += Double.parseDouble(prpTitemKindSchema.getPremium()) * 0.15;
                    }
                    if (kindCode.equals("M4")) {
                        iM4 = j;
                    }
                }
                if (iM4 != 0) {
                    prpTitemKindSchema = iBLProposal.getBLPrpTitemKind().getArr(iM4);
                    premPrpItemKindSchema = premCalCarSettle.getPrpTitemKindSchema(iBLProposal,
                            Integer.parseInt(prpTitemKindSchema.getItemKindNo()));
                    // As with M3, the M4 totals are stored unrounded and the M4 discount is set to
                    // "0".
                    prpTitemKindSchema.setBenchMarkPremium(String.valueOf(dblMarkPremiumM4));
                    prpTitemKindSchema.setDiscount("0");
                    prpTitemKindSchema.setPremium(dblPremiumM4 + "");
                    //传递M4附加险种的基准保费，保费，折扣
                    iBLProposal.getBLPrpTitemKind().setArr(iM4, prpTitemKindSchema);
                }
            }
            // The profit rows gathered for all kinds replace whatever profit detail the proposal
            // carried before.
            iBLProposal.setBLPrpTprofitDetail(blPrpTprofitDetail);
            // The commit runs only after every kind and both M passes have finished.
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return iBLProposal;
    }

    /**
     * 用于保单的费率、折扣率计算以及保费计算
     */
    public BLPolicy premiumCalShell(BLPolicy iBLPolicy) throws IndexOutOfBoundsException, NullPointerException, Exception {
        //获取基本信息--------------------------------------
        String strMakeCom = ""; //机构
        // Makes a single pass over the policy's item kinds. Each priceable kind gets a rate, a
        // benchmark premium and newly fetched profit details, then a premium in which discount and
        // adjust rate act as percentage reductions. Unlike the proposal path, the profit lookup
        // runs for every priced kind, and M3 and M4 are priced like any other kind.
        String factorType = ""; //因子类型
        String kindCode = "";  //kindCode
        String riskCode = "";  //riskCode
        String validDate = "";     //起期时间
        //获取基本信息--------------------------------------
        double dblBenchMarkPremium = 0;     //基准保费
        double dblShortRate = 0;            //短期费率
        double dblDisCount = 0;             //折扣率
        double dblAdjustRate = 0;           //调整率
        double dblPremium = 0;              //保费
        // Reset to 1 for each kind and never changed, so it does not alter any premium in this
        // method.
        double dblDeductibleRate = 1;       //免赔率
        //kindCode险别信息.
        PremPrpMainSchema premPrpMainSchema = null;                   //总信息
        PremPrpInsuredSchema premPrpInsuredSchema = null;             //被保险人信息
        PremPrpItemKindSchema premPrpItemKindSchema = null;           //条款信息
        PremCalKindSchema premCalKindSchema = null;                   //条款计算信息
        PremPrpItemCarSchema premPrpItemCarSchema = null;             //车辆信息
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        PrpCitemKindSchema prpCitemKindSchema = null;
        PremPrpItemCarExtSchema premPrpItemCarExtSchema = null;
        PremRateSchema premRateSchema = null;
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        PremCalCarSettle premCalCarSettle = new PremCalCarSettle();
        PremRateNew premRateNew = new PremRateNew();
        // Passed into each profit lookup and replaced by its result, so every lookup receives the
        // list returned by the one before it.
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        String discountGroup = "";
        int driverCount = 0;
        double rateOfA = 0.0;

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();

            // This path takes the making company where the proposal path takes the company code.
            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();
            validDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();
            premPrpMainSchema = premCalCarSettle.getPrpCMainSchema(iBLPolicy);
            premPrpItemCarSchema = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy);
            // The insured schema is loaded here, so the lookups in this path receive real insured
            // data.
            premPrpInsuredSchema = premCalCarSettle.getPrpCinsuredSchema(iBLPolicy);
            premPrpItemCarExtSchema = premCalCarSettle.getPrpCitemCarExtSchema(iBLPolicy);
            driverCount = premCalCarSettle.getCdriverCount(iBLPolicy);
            if (driverCount > 0) {
                premPrpcarDriverSchema = premCalCarSettle.getPrpCcarDriverSchema(iBLPolicy);
            }
            factorType = "1";
            riskCode = premPrpMainSchema.getRiskCode();
            // Items are priced in list order. The carried A/B/G fields depend on which kinds came
            // earlier in the list.
            for (int i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {

                dblDeductibleRate = 1;
                premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy,
                        Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo()));
                prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                kindCode = prpCitemKindSchema.getKindCode();
                premPrpMainSchema.setPremiumA(premCalCarSettle.getCPremiumMA(iBLPolicy,
                        premPrpItemKindSchema.getKindCode(), "B"));
                premPrpMainSchema.setPremiumB(premCalCarSettle.getCPremiumMB(iBLPolicy,
                        premPrpItemKindSchema.getKindCode(), "B"));
                // Items with "1" at the sixth flag character, and all X and BM items, are skipped
                // entirely and keep their stored values.
                if ((prpCitemKindSchema.getFlag().length() < 6 || !prpCitemKindSchema.getFlag().substring(5, 6).equals("1"))
                        && !kindCode.equals("X") && !kindCode.equals("BM")) {
                    // W is rated with kind B's factors. premiumCal still receives the W item and
                    // passes the carried B benchmark premium to the W calculation.
                    if (kindCode.equals("W")) {
                        premRateSchema = premRateNew.getRate(dbpool,
                                strMakeCom, riskCode, "B", factorType, validDate,
                                premPrpMainSchema, premPrpItemCarSchema,
                                premPrpInsuredSchema, premPrpItemKindSchema);
                    } else {
                        premRateSchema = premRateNew.getRate(dbpool,
                                strMakeCom, riskCode, kindCode, factorType, validDate,
                                premPrpMainSchema, premPrpItemCarSchema,
                                premPrpInsuredSchema, premPrpItemKindSchema);

                        if (kindCode.equals("A")) {
                            rateOfA = premRateSchema.getRate();
                        }
                    }
                    if (kindCode.equals("X")) {
                        premRateSchema.setRate(rateOfA);
                        premRateSchema.setBasePremium(0.0);
                    }
                    premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema,
                            premPrpItemKindSchema, premRateSchema, premRateSchemaCurr, premRateSchemaPrior);
                    discountGroup = premRateSchema.getRateGroup();        //续保折扣组

                    ProfitCalNew profitCalNew = new ProfitCalNew();
                    // Profit details are fetched for every priced kind, using profit factor type
                    // "2", unless the car kind code contains M or J.
                    if ((premPrpItemCarSchema.getCarKindCode().indexOf("M") < 0) && (premPrpItemCarSchema.getCarKindCode().indexOf("J") < 0)) {
                        blPrpCprofitDetail = profitCalNew.getProfitRate(dbpool, strMakeCom, riskCode, kindCode, "2",
                                validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
                                premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema, discountGroup, driverCount, blPrpCprofitDetail);
                    }
                    // A and G also pass the list through getCarTypeRate with factor type "3", and
                    // the result replaces the list.
                    if (kindCode.equals("A") || kindCode.equals("G")) {
                        blPrpCprofitDetail = profitCalNew.getCarTypeRate(dbpool, strMakeCom, riskCode, kindCode, "3", validDate, premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
                                premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema, blPrpCprofitDetail);
                    }

                    prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                    prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                    prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                    prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                    prpCitemKindSchema.setDeductibleRate(String.valueOf(dblDeductibleRate));
                    // The premium factors are read from the stored item row, so discount and
                    // adjust rate are whatever the policy already holds, not the profit details
                    // just fetched.
                    dblBenchMarkPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium());
                    dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate());
                    dblDisCount = Double.parseDouble(prpCitemKindSchema.getDiscount());
                    dblAdjustRate = Double.parseDouble(prpCitemKindSchema.getAdjustRate());

                    // Discount and adjust rate act here as percentage reductions. Example:
                    // benchmark 1000, short rate 100, discount 10, adjust rate 0 and deductible 1
                    // give 1000 × 1 × 0.9 × 1 × 1 = 900. Formatting to two decimals and parsing
                    // back rounds the value, so the stored text reads "900.0".
                    dblPremium = Double.parseDouble(idecimalFormat.format(dblBenchMarkPremium * dblShortRate / 100 * (1 - dblDisCount / 100) * (1 - dblAdjustRate / 100) * dblDeductibleRate));
                    prpCitemKindSchema.setPremium(dblPremium + "");
                    iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                }

            }

            // The profit rows gathered across all kinds replace the policy's profit detail.
            iBLPolicy.setBLPrpCprofitDetail(blPrpCprofitDetail);

            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }

        return iBLPolicy;
    }

    /**
     * 用于批改时的费率、折扣率计算以及保费计算
     * iBLEndorse批单信息
     * iPrpCitemKindOld原保单险别信息
     */
    public BLPolicy premiumCalShell(BLPolicy iBLPolicy, BLEndorse iBLEndorse, BLPrpCitemKind iPrpCitemKindOld) throws IndexOutOfBoundsException, NullPointerException, Exception {
        //kindCode险别信息

        PremPrpMainSchema premPrpMainSchema = null;          //总信息
        // First works out a discount floor, then reprices the endorsed policy within one
        // transaction according to the endorsement type. Types containing 05, 21, 40 or 41 reprice
        // each item by the first character of its flag (I, U or blank, B) and then rebuild M3 and
        // M4. The exact type "01" reprices every item against the new end date. Premium changes
        // are prorated by the share of days left between the endorsement's valid date and the
        // item's end date. Results go into iBLPolicy, and the endorsement type on iBLEndorse may
        // gain ",05".
        PremPrpInsuredSchema premPrpInsuredSchema = null;    //被保险人信息
        PremPrpItemKindSchema premPrpItemKindSchema = null;  //条款信息
        PremPrpItemCarSchema premPrpItemCarSchema = null;    //车辆信息
        PrpCitemKindSchema prpCitemKindOldSchema = null;
        PrpCitemKindSchema prpCitemKindSchema = null;
        BLPrpCitemCar blPrpCitemCarOld = new BLPrpCitemCar();
        PrpCitemCarSchema PrpCitemCarOldSchema = null;
        PremCalKindSchema premCalKindSchema = null;
        PremCalCarSettle premCalCarSettle = new PremCalCarSettle();
        PremRateSchema premRateSchemaPrior = null;
        PremRateSchema premRateSchemaCurr = null;
        //利润明细
        ProfitCalNew profitCalNew = new ProfitCalNew();
        new PubTools();
        new BLPrpDrateCond();

        PremRateNew premRateNew = new PremRateNew();
        BLPrpCprofitDetail blPrpCprofitDetail = new BLPrpCprofitDetail();
        BLPrpCprofitDetail blPrpCprofitDetailOld = new BLPrpCprofitDetail();
        BLPrpCprofitDetail blPrpCprofitDetailtemp = new BLPrpCprofitDetail();
        PrpCprofitDetailSchema prpCprofitDetailSchema = null;
        PrpCprofitDetailSchema prpCprofitDetailSchematemp = null;
        Claim claim = new Claim();

        // Shared loop index. Several loops below reuse it in sequence, and each loop resets it
        // before use.
        int i = 0;
        double dblOldPremium = 0.0;
        double dblNewPremium = 0.0;  //批改最新的保费合计
        double dblOldBenchMarkPremium = 0.0;
        double dblOldDisCount = 0.0;
        double dblOldShortRate = 0.0;
        double dblOldAdjustRate = 0.0;

        double dblShortRate = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblChgPremium = 0.0;
        double dblPremium = 0.0;

        String strShortRateFlag = "";
        String strShortRateFlagM3 = "";
        String strShortRateFlagM4 = "";
        String strNewShortRateFlag = "";
        String strOldShortRateFlag = "";
        String strRiskCode = "";

        // These use the project's own Date type, built from the stored date strings.
        Date ValidDate = null;
        int ValidHour = 0;
        Date EndDate = null;
        Date StartDate = null;
        int StartHour = 0;
        int EndHour = 0;
        String strMakeCom = "";
        // Days from the endorsement's valid date to the end date, and from the item's start date
        // to the end date. Their ratio is the share of the term that is left, and it prorates
        // premium changes.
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
        PremRateSchema premRateSchema = new PremRateSchema();
        PremPrpcarDriverSchema premPrpcarDriverSchema = new PremPrpcarDriverSchema();
        int driverCount = 0;
        String kindCode = "";
        String factorType = "";
        String discountGroup = "";
        String OperateDate = "";
        String otherNature = "";

        // Default discount floor from configuration, as a percentage. A rule lookup below may
        // replace it, and it is turned into a fraction before the transaction starts.
        String strDiscountScale = SysConfig.getProperty("DISCOUNTSCALE");
        double rateOfA = 0.0;
        // Used only when a kind A item is surrendered: the total of paid claims and the insured
        // amount give a factor of 1 − paid/amount that scales the refund.
        double dbSumRealPayA = 0.0;
        double dbAmount = 0.0;
        double dbRealPayRate = 0.0;
        double dblNewDisCount = 0.0;
        double dblNewAdjustRate = 0.0;
        // Old premium recomputed from the old item's benchmark, discount, adjust rate and short
        // rate. It is the base for the change on U items and for refunds on B items.
        double dblOldPremiumTem = 0.0;
        String strVaidDate = "";
        //批改M3变化设定
        double dblMarkPremiumM3 = 0;
        boolean hasM3 = false;
        int iM3 = 0;
        //批改M4变化设定
        double dblMarkPremiumM4 = 0;
        boolean hasM4 = false;
        int iM4 = 0;
        //批改险种标识设定
        String kindFlag = "";
        // Set from PremCalCarSettle.getHasO on the old item kinds. When it is true, the main
        // schema is flagged "hasO" before any rating.
        boolean hasO = false;

        DecimalFormat idecimalFormat = new DecimalFormat("0.00");
        DbPool dbpool = new DbPool();

        //调用商业险折扣标准接口
        String StrOperateDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();   //获取当前操作时间
        String StrDateJX = "2009-06-01";
        // The operate date string is compared lexicographically with a fixed cutoff string; for
        // date strings in the same year-month-day format this is the same as date order. On or
        // after the cutoff, the discount floor may come from a rule lookup.
        int res = StrOperateDate.compareTo(StrDateJX);
        if (res >= 0) {
            DiscountScaleRateDto discountScaleRateDto = new DiscountScaleRateDto();
            //定义折扣标准默认值
            String strDiscountScaleNumber = "";
            String strComCode = iBLPolicy.getBLPrpCmain().getArr(0).getComCode();
            String strContractNo = iBLPolicy.getBLPrpCmain().getArr(0).getContractNo();
            String strUseNatureCode = iBLPolicy.getBLPrpCitemCar().getArr(0).getUseNatureCode();

            discountScaleRateDto.setComCode(strComCode);
            discountScaleRateDto.setRiskCode(strRiskCode);
            discountScaleRateDto.setType("DISCOUNTSCALE");
            // The first rule key says whether the policy has a contract number ("1") or not ("0").
            // Both null and empty count as no contract number.
            if ("".equals(strContractNo) || strContractNo == null) {
                discountScaleRateDto.setCodeCode1("0");
            }
            else {
                discountScaleRateDto.setCodeCode1("1");
            }
            // The second rule key is the use-nature code itself for the eight listed codes, and
            // "0" for any other code.
            if ("8A".equals(strUseNatureCode) || "8B".equals(strUseNatureCode) || "9A".equals(strUseNatureCode)
                    || "9B".equals(strUseNatureCode) || "9C".equals(strUseNatureCode) || "9D".equals(strUseNatureCode)
                    || "8E".equals(strUseNatureCode) || "9F".equals(strUseNatureCode)) {
                discountScaleRateDto.setCodeCode2(strUseNatureCode);
            }
            else {
                discountScaleRateDto.setCodeCode2("0");
            }

            // A non-empty rule result replaces the configured floor; an empty result keeps it.
            strDiscountScaleNumber = PubTools.queryRiskConfigrule(discountScaleRateDto);
            if (!"".equals(strDiscountScaleNumber)) {
                strDiscountScale = strDiscountScaleNumber;
            }
        }
        // Turns the floor into a fraction for comparison with item discounts, e.g. "70" becomes
        // 0.7.
        double DiscountScale = Double.parseDouble(strDiscountScale);
        DiscountScale = DiscountScale / 100;

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();

            // The endorsement's valid date and hour are where proration starts for added, changed
            // and surrendered items.
            ValidDate = new Date(iBLEndorse.getBLPrpPhead().getArr(0).getValidDate());
            strVaidDate = iBLEndorse.getBLPrpPhead().getArr(0).getValidDate();
            ValidHour = Integer.parseInt(iBLEndorse.getBLPrpPhead().getArr(0).getValidHour());
            strMakeCom = iBLPolicy.getBLPrpCmain().getArr(0).getMakeCom();
            strEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
            strRiskCode = iBLPolicy.getBLPrpCmain().getArr(0).getRiskCode();
            OperateDate = iBLPolicy.getBLPrpCmain().getArr(0).getOperateDate();
            // Other-nature code. When its fourth character is '2', profit details are not
            // recalculated and the old policy's rows are used instead. The code must be at least
            // four characters long, or charAt throws.
            otherNature = iBLPolicy.getBLPrpCitemCar().getArr(0).getOtherNature();

            // Keeps the policy's current profit rows as the old baseline that discountRelation
            // compares against.
            blPrpCprofitDetailOld = iBLPolicy.getBLPrpCprofitDetail();
            blPrpCitemCarOld.getData(iBLPolicy.getBLPrpCmain().getArr(0).getPolicyNo());

            // For endorsement types containing none of 05, 21, 40, 01 or 41, the old profit rates
            // are converted to percentages, e.g. a stored 0.95 becomes 95.0. Blank rates count as
            // zero.
            if (strEndorType.indexOf("05") < 0 && strEndorType.indexOf("21") < 0 && strEndorType.indexOf("40") < 0 && strEndorType.indexOf("01") < 0
                    && strEndorType.indexOf("41") < 0) {
                for (i = 0; i < blPrpCprofitDetailOld.getSize(); i++) {
                    blPrpCprofitDetailOld.getArr(i).setProfitRate(Str.round(Double.parseDouble(ChgData.chgStrZero(blPrpCprofitDetailOld.getArr(i).getProfitRate())) * 100, 2) + "");

                }
            }

            // OldEndorType starts as the header's type and may gain ",05" below. It is written
            // back to the header at the end only if it changed.
            OldEndorType = iBLEndorse.getBLPrpPhead().getArr(0).getEndorType();
            //批改类型含05、21、40、41时重算折扣及保费
            if (strEndorType.indexOf("05") >= 0 || strEndorType.indexOf("21") >= 0 || strEndorType.indexOf("40") >= 0 || strEndorType.indexOf("41") >= 0) {
                // Repricing starts with an empty profit detail on the policy, and discountRelation
                // appends rows to it item by item.
                iBLPolicy.setBLPrpCprofitDetail(new BLPrpCprofitDetail());

                premPrpMainSchema = premCalCarSettle.getPrpCMainSchema(iBLPolicy);
                premPrpItemCarSchema = premCalCarSettle.getPrpCitemCarSchema(iBLPolicy);

                premPrpInsuredSchema = premCalCarSettle.getPrpCinsuredSchema(iBLPolicy);
                premPrpItemCarExtSchema = premCalCarSettle.getPrpCitemCarExtSchema(iBLPolicy);
                driverCount = premCalCarSettle.getCdriverCount(iBLPolicy);
                if (driverCount > 0) {
                    premPrpcarDriverSchema = premCalCarSettle.getPrpCcarDriverSchema(iBLPolicy);
                }
                // The "hasO" flag must be on the main schema before the loop below, because every
                // rate lookup reads that schema.
                hasO = premCalCarSettle.getHasO(iPrpCitemKindOld);
                if (hasO) {
                    premPrpMainSchema.setFlag("hasO");
                }
                factorType = "1";

                // Walks the current items. Kind O items and items whose flag starts with D are
                // left as they are.
                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                    prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                    premPrpMainSchema.setPremiumA(premCalCarSettle.getCPremiumMA(iBLPolicy,
                            prpCitemKindSchema.getKindCode(), "B"));
                    premPrpMainSchema.setPremiumB(premCalCarSettle.getCPremiumMB(iBLPolicy,
                            prpCitemKindSchema.getKindCode(), "B"));
                    // Current adjust rate, with blank read as zero. It is used as a multiplier, so
                    // a zero adjust rate gives a zero premium.
                    dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));

                    if (StringUtils.isNotEmpty(prpCitemKindSchema.getFlag())) {
                        kindFlag = prpCitemKindSchema.getFlag().substring(0, 1);
                    }
                    if (!"O".equals(prpCitemKindSchema.getKindCode()) && (!"D".equals(kindFlag)) && (!"BZ".equals(kindFlag)) && (!"BM".equals(kindFlag))) {

                        // M3 and M4 are only noted here and are rebuilt after the loop from the
                        // other items' shares.
                        if ("M3".equals(prpCitemKindSchema.getKindCode())) {
                            hasM3 = true;
                        } else if ("M4".equals(prpCitemKindSchema.getKindCode())) {
                            hasM4 = true;
                        }

                        else {

                            // Every item that existed before (its flag does not start with I) gets
                            // its old premium recomputed from the old row as round(round(bench, 2)
                            // × discount × adjust × oldShort / 100, 2). Example: bench 1000,
                            // discount 0.9, adjust 1 and old short rate 100 give 900.00. Here
                            // discount and adjust are plain multipliers, not percentage
                            // reductions.
                            if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                                prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld, prpCitemKindSchema.getItemKindNo());
                                dblOldPremium = Double.parseDouble(prpCitemKindOldSchema.getPremium());
                                dblOldBenchMarkPremium = Double.parseDouble(prpCitemKindOldSchema.getBenchMarkPremium());
                                dblOldShortRate = pubtools.getShortRate(strRiskCode, new Date(prpCitemKindOldSchema.getStartDate()), Integer.parseInt(prpCitemKindOldSchema.getStartHour()),
                                        new Date(prpCitemKindOldSchema.getEndDate()), Integer.parseInt(prpCitemKindOldSchema.getEndHour()), prpCitemKindOldSchema.getShortRateFlag());
                                System.out.println("--------批改的时候取得短期费率为" + dblOldShortRate);
                                // Capped at 100, so the recomputed old premium is at most the
                                // full-term amount at that discount.
                                if (dblOldShortRate > 100) {
                                    dblOldShortRate = 100;
                                }

                                dblOldDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getDiscount()));

                                dblOldAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getAdjustRate()));

                                dblOldPremiumTem = Str.round(Str.round(dblOldBenchMarkPremium, 2) * dblOldDisCount * dblOldAdjustRate * dblOldShortRate / 100, 2);
                                // The old A premium with mode code "1" gets the same 0.98 factor
                                // that the current premium does.
                                if ("1".equals(prpCitemKindOldSchema.getModeCode()) && "A".equals(prpCitemKindOldSchema.getKindCode())) {
                                    dblOldPremiumTem = Str.round(dblOldPremiumTem * 0.98, 2);

                                }

                            }
                            System.out.println("~~~~~~~~~~~~~~批改的时候计算最新的保费合计~~~~~~~~~~~~~~~~~~~~~" + dblOldPremiumTem);
                            kindCode = prpCitemKindSchema.getKindCode();
                            // Added (I), changed (U) and unchanged (blank) items are rated again
                            // with current factors. Items whose flag starts with B skip this and
                            // go to the refund branch below.
                            if (prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("") || prpCitemKindSchema.getFlag().substring(0, 1).equals("U") ||
                                    prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {

                                premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy,
                                        Integer.parseInt(prpCitemKindSchema.getItemKindNo()));
                                // W is rated with kind B's factors, as in the policy path.
                                if (kindCode.equals("W")) {
                                    premRateSchema = premRateNew.getRate(dbpool,
                                            strMakeCom, strRiskCode, "B", factorType, OperateDate,
                                            premPrpMainSchema, premPrpItemCarSchema,
                                            premPrpInsuredSchema, premPrpItemKindSchema);
                                } else if (!kindCode.equals("X")) {
                                    premRateSchema = premRateNew.getRate(dbpool,
                                            strMakeCom, strRiskCode, kindCode, factorType, OperateDate,
                                            premPrpMainSchema, premPrpItemCarSchema,
                                            premPrpInsuredSchema, premPrpItemKindSchema);

                                    if (kindCode.equals("A")) {
                                        rateOfA = premRateSchema.getRate();
                                    }
                                }
                                // X skips the lookup and reuses the previous kind's schema,
                                // overwritten with A's rate and a zero base premium.
                                if (kindCode.equals("X")) {
                                    premRateSchema.setRate(rateOfA);
                                    premRateSchema.setBasePremium(0.0);
                                }
                                premCalKindSchema = premiumCal(premPrpMainSchema, premPrpItemCarSchema,
                                        premPrpItemKindSchema, premRateSchema,
                                        premRateSchemaCurr, premRateSchemaPrior);
                                discountGroup = premRateSchema.getRateGroup();        //续保折扣组

                                profitCalNew = new ProfitCalNew();


                                // Profit rows are recalculated unless the other-nature code has
                                // '2' at its fourth character or the car kind code contains M or
                                // J. The first kind to reach this point fetches the rows and
                                // builds a template, and later kinds copy the template.
                                if ((otherNature.charAt(3) != '2') && (premPrpItemCarSchema.getCarKindCode().indexOf("M") < 0) && (premPrpItemCarSchema.getCarKindCode().indexOf("J") < 0)) {
                                    if (blPrpCprofitDetail.getSize() == 0) {
                                        // The fetched rows stay in blPrpCprofitDetail for the
                                        // first kind. Copies stamped with the policy and proposal
                                        // numbers go into the template.
                                        blPrpCprofitDetail = profitCalNew.getProfitRate(dbpool, strMakeCom, strRiskCode, kindCode, "2", OperateDate,
                                                premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema, premPrpItemKindSchema, premPrpcarDriverSchema,
                                                premPrpItemCarExtSchema, discountGroup, driverCount, blPrpCprofitDetail);
                                        for (int m = 0; m < blPrpCprofitDetail.getSize(); m++) {
                                            prpCprofitDetailSchematemp = new PrpCprofitDetailSchema();
                                            prpCprofitDetailSchematemp.setProposalNo(premPrpMainSchema.getProposalNo());
                                            prpCprofitDetailSchematemp.setPolicyNo(premPrpMainSchema.getPolicyNo());
                                            prpCprofitDetailSchematemp.setRiskCode(premPrpMainSchema.getRiskCode());
                                            prpCprofitDetailSchematemp.setProfitType("1");
                                            prpCprofitDetailSchematemp.setProfitPeriod(blPrpCprofitDetail.getArr(m).getProfitPeriod());
                                            prpCprofitDetailSchematemp.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
                                            prpCprofitDetailSchematemp.setKindCode(kindCode);
                                            prpCprofitDetailSchematemp.setKindName(premPrpItemKindSchema.getKindName());
                                            prpCprofitDetailSchematemp.setProfitCode(blPrpCprofitDetail.getArr(m).getProfitCode());
                                            prpCprofitDetailSchematemp.setProfitName(blPrpCprofitDetail.getArr(m).getProfitName());
                                            prpCprofitDetailSchematemp.setSerialNo("1");
                                            prpCprofitDetailSchematemp.setCondition(blPrpCprofitDetail.getArr(m).getCondition());
                                            prpCprofitDetailSchematemp.setProfitRate(blPrpCprofitDetail.getArr(m).getProfitRate());

                                            prpCprofitDetailSchematemp.setUpperProfitRate(blPrpCprofitDetail.getArr(m).getUpperProfitRate());
                                            prpCprofitDetailSchematemp.setLowerProfitRate(blPrpCprofitDetail.getArr(m).getLowerProfitRate());
                                            prpCprofitDetailSchematemp.setConditionCode(blPrpCprofitDetail.getArr(m).getConditionCode());

                                            blPrpCprofitDetailtemp.setArr(prpCprofitDetailSchematemp);
                                        }
                                    } else {
                                        // Q3 and M1 copy every template row without filtering. Q4
                                        // is not in this list here, so it gets the filtered copy
                                        // below.
                                        if ("Q3".equals(kindCode) || "M1".equals(kindCode)) {
                                            for (int n = 0; n < blPrpCprofitDetailtemp.getSize(); n++) {
                                                prpCprofitDetailSchematemp = new PrpCprofitDetailSchema();
                                                prpCprofitDetailSchematemp.setProposalNo(premPrpMainSchema.getProposalNo());
                                                prpCprofitDetailSchematemp.setPolicyNo(premPrpMainSchema.getPolicyNo());
                                                prpCprofitDetailSchematemp.setRiskCode(premPrpMainSchema.getRiskCode());
                                                prpCprofitDetailSchematemp.setProfitType("1");
                                                prpCprofitDetailSchematemp.setProfitPeriod(blPrpCprofitDetailtemp.getArr(n).getProfitPeriod());
                                                prpCprofitDetailSchematemp.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
                                                prpCprofitDetailSchematemp.setKindCode(kindCode);
                                                prpCprofitDetailSchematemp.setKindName(premPrpItemKindSchema.getKindName());
                                                prpCprofitDetailSchematemp.setProfitCode(blPrpCprofitDetailtemp.getArr(n).getProfitCode());
                                                prpCprofitDetailSchematemp.setProfitName(blPrpCprofitDetailtemp.getArr(n).getProfitName());
                                                prpCprofitDetailSchematemp.setSerialNo("1");
                                                prpCprofitDetailSchematemp.setCondition(blPrpCprofitDetailtemp.getArr(n).getCondition());
                                                prpCprofitDetailSchematemp.setProfitRate(blPrpCprofitDetailtemp.getArr(n).getProfitRate());

                                                prpCprofitDetailSchematemp.setUpperProfitRate(blPrpCprofitDetailtemp.getArr(n).getUpperProfitRate());
                                                prpCprofitDetailSchematemp.setLowerProfitRate(blPrpCprofitDetailtemp.getArr(n).getLowerProfitRate());
                                                prpCprofitDetailSchematemp.setConditionCode(blPrpCprofitDetailtemp.getArr(n).getConditionCode());

                                                blPrpCprofitDetail.setArr(prpCprofitDetailSchematemp);
                                            }
                                        } else {
                                            // Filtered copy: C12 rows only for A, C20 rows only
                                            // for A or G, and C11 rows with the trimmed condition
                                            // "出入境" only for A, B, G, D11, D12, F, L and M1.
                                            int a = blPrpCprofitDetailtemp.getSize();
                                            for (int j = 0; j < a; j++) {

                                                prpCprofitDetailSchematemp = new PrpCprofitDetailSchema();
                                                if (!("A".equals(kindCode)) && ("C12".equals(blPrpCprofitDetailtemp.getArr(j).getProfitCode()))) {
                                                    continue;
                                                }
                                                if (!("A".equals(kindCode)) && !("G".equals(kindCode)) && ("C20".equals(blPrpCprofitDetailtemp.getArr(j).getProfitCode()))) {
                                                    continue;

                                                }
                                                boolean b = false;
                                                if (("A".equals(kindCode)) || ("B".equals(kindCode)) || ("G".equals(kindCode))
                                                        || ("D11".equals(kindCode)) || ("D12".equals(kindCode)) || ("F".equals(kindCode))
                                                        || ("L".equals(kindCode)) || ("M1".equals(kindCode))) {
                                                    b = true;
                                                }
                                                if (!(b) && ("C11".equals(blPrpCprofitDetailtemp.getArr(j).getProfitCode()))
                                                        && ("出入境".equals(blPrpCprofitDetailtemp.getArr(j).getCondition().trim()))) {
                                                    continue;
                                                }
                                                prpCprofitDetailSchematemp = new PrpCprofitDetailSchema();
                                                prpCprofitDetailSchematemp.setProposalNo(premPrpMainSchema.getProposalNo());
                                                prpCprofitDetailSchematemp.setPolicyNo(premPrpMainSchema.getPolicyNo());
                                                prpCprofitDetailSchematemp.setRiskCode(premPrpMainSchema.getRiskCode());
                                                prpCprofitDetailSchematemp.setProfitType("1");
                                                prpCprofitDetailSchematemp.setProfitPeriod(blPrpCprofitDetailtemp.getArr(j).getProfitPeriod());
                                                prpCprofitDetailSchematemp.setItemKindNo(String.valueOf(premPrpItemKindSchema.getItemKindNo()));
                                                prpCprofitDetailSchematemp.setKindCode(kindCode);
                                                prpCprofitDetailSchematemp.setKindName(premPrpItemKindSchema.getKindName());
                                                prpCprofitDetailSchematemp.setProfitCode(blPrpCprofitDetailtemp.getArr(j).getProfitCode());
                                                prpCprofitDetailSchematemp.setProfitName(blPrpCprofitDetailtemp.getArr(j).getProfitName());
                                                prpCprofitDetailSchematemp.setSerialNo("1");
                                                prpCprofitDetailSchematemp.setCondition(blPrpCprofitDetailtemp.getArr(j).getCondition());
                                                prpCprofitDetailSchematemp.setProfitRate(blPrpCprofitDetailtemp.getArr(j).getProfitRate());

                                                prpCprofitDetailSchematemp.setUpperProfitRate(blPrpCprofitDetailtemp.getArr(j).getUpperProfitRate());
                                                prpCprofitDetailSchematemp.setLowerProfitRate(blPrpCprofitDetailtemp.getArr(j).getLowerProfitRate());
                                                prpCprofitDetailSchematemp.setConditionCode(blPrpCprofitDetailtemp.getArr(j).getConditionCode());

                                                blPrpCprofitDetail.setArr(prpCprofitDetailSchematemp);
                                            }
                                        }
                                    }
                                }
                                // When the other-nature code has '2' at its fourth position, the
                                // old policy's rows replace the profit list outright.
                                if (otherNature.charAt(3) == '2') {
                                    blPrpCprofitDetail = blPrpCprofitDetailOld;
                                }

                                //利润明细计算折扣对保费的影响
                                discountRelation(prpCitemKindSchema, blPrpCprofitDetail, blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);

                                // discountRelation may have rewritten the item's discount. A
                                // nonzero value below the floor is raised to it, so with floor 0.7
                                // a discount of 0.65 becomes 0.7, while 0 stays 0.
                                dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));
                                if ((dblNewDisCount != 0) && (dblNewDisCount < DiscountScale)) {
                                    dblNewDisCount = DiscountScale;
                                }

                                //C99折扣因子-----------------------------------
                                double ProfitCodeC99 = 1;      //默认折扣因子
                                // The first C99 row, if any, scales the discount by its rate / 100
                                // rounded to four places; e.g. "105" with discount 0.8 gives 0.84.
                                // Without a C99 row the factor stays 1.
                                for (int iProfit = 0; iProfit < blPrpCprofitDetail.getSize(); iProfit++) {
                                    if ("C99".equals(blPrpCprofitDetail.getArr(iProfit).getProfitCode())) {
                                        ProfitCodeC99 = Str.round(Double.parseDouble(blPrpCprofitDetail.getArr(iProfit).getProfitRate()) / 100, 4);
                                        break;
                                    }
                                }

                                dblNewDisCount = Str.round(dblNewDisCount * ProfitCodeC99, 4);

                                // Added items are prorated with getShortRate from the
                                // endorsement's valid date to their end date, and a zero discount
                                // is treated as 1. Premium = round(bench, 2) × short / 100 ×
                                // discount × adjust, formatted to two decimals, with the 0.98
                                // factor for A items with mode "1".
                                if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                                    EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
                                    EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour());
                                    strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                                    dblShortRate = pubtools.getShortRate("0501", ValidDate, ValidHour, EndDate, EndHour, strShortRateFlag);
                                    dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();
                                    //折扣为0时按1计算
                                    if (dblNewDisCount == 0) {
                                        dblNewDisCount = 1;
                                    }

                                    dblChgPremium = Double.parseDouble(idecimalFormat.format(Str.round(dblBenchMarkPremium, 2) * dblShortRate / 100 * dblNewDisCount * dblNewAdjustRate));
                                    if ("1".equals(prpCitemKindSchema.getModeCode()) && "A".equals(prpCitemKindSchema.getKindCode())) {
                                        dblChgPremium = Str.round(dblChgPremium * 0.98, 2);
                                    }
                                    prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                                    prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                                    prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                                    prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                                    prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                                    prpCitemKindSchema.setPremium(String.valueOf(dblChgPremium));
                                    prpCitemKindSchema.setDiscount(String.valueOf(dblNewDisCount));
                                    iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                                }
                                // For changed or unchanged items, a full-term premium is rebuilt
                                // with the current discount and adjust rate but the old short
                                // rate, and only the difference from the recomputed old premium is
                                // charged for the days left. Example: new 1100, old 900 and 146 of
                                // 365 days left give a short rate of 40 and a change of (1100 −
                                // 900) × 0.4 = 80, so a stored premium of 900 becomes 980.
                                if (prpCitemKindSchema.getFlag().substring(0, 1).equals("U") || prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("")) {
                                    prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));

                                    dblBenchMarkPremium = premCalKindSchema.getBenchmarkPremium();
                                    dblOldBenchMarkPremium = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getBenchMarkPremium()));
                                    String changeFlag = "";
                                    // The header type is made to include 05 whenever an item is
                                    // treated as changed.
                                    if (OldEndorType.indexOf("05") < 0) {
                                        OldEndorType = OldEndorType + ",05";
                                    }
                                    // The first flag character becomes U and the rest of the flag
                                    // is kept, e.g. " 1" becomes "U1"; a one-character flag
                                    // becomes "U".
                                    changeFlag = prpCitemKindSchema.getFlag();
                                    if (changeFlag.length() > 1) {
                                        changeFlag = "U" + prpCitemKindSchema.getFlag().substring(1, changeFlag.length());
                                    } else {
                                        changeFlag = "U";
                                    }

                                    iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(changeFlag);

                                    dblNewPremium = Str.round(dblBenchMarkPremium, 2) * dblNewDisCount * dblNewAdjustRate * dblOldShortRate / 100;
                                    if ("1".equals(prpCitemKindSchema.getModeCode()) && "A".equals(prpCitemKindSchema.getKindCode())) {
                                        dblNewPremium = dblNewPremium * 0.98;
                                    }

                                    System.out.println("-----Endorse----U-----  dblOldShortRate = " + dblOldShortRate);

                                    dblNewPremium = Str.round(dblNewPremium, 2);

                                    EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
                                    EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(i).getEndHour());
                                    // The proration flag is fixed to "2" here, so the day-based
                                    // formula below is the one that applies.
                                    strShortRateFlag = "2";
                                    if (strShortRateFlag.equals("1")) {  //月
                                        int intMonth = pubtools.getMonthMinus(ValidDate, ValidHour, EndDate, EndHour);
                                        if (intMonth < 0) {
                                            if (prpCitemKindSchema.getFlag().length() > 1) {
                                                iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag(prpCitemKindSchema.getFlag().substring(1, prpCitemKindSchema.getFlag().length()));
                                            } else {
                                                iBLPolicy.getBLPrpCitemKind().getArr(i).setFlag("");
                                            }
                                            continue;
                                        }
                                        dblShortRate = pubtools.getShortRate("0501", ValidDate, ValidHour, EndDate, EndHour, strShortRateFlag);
                                    }

                                    if (strShortRateFlag.equals("2")) {  //日  精确到日
                                        StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
                                        dblNodutyDays = pubtools.getDayMinus(ValidDate, 0, EndDate, 24);
                                        dblInsuredDays = pubtools.getDayMinus(StartDate, 0, EndDate, 24);
                                        dblShortRate = (dblNodutyDays / dblInsuredDays) * 100;
                                    }
                                    if (strShortRateFlag.equals("3")) {  //不折算
                                        dblShortRate = 100;
                                    }

                                    // The change is the difference between the rounded new premium
                                    // and the recomputed old premium, scaled by the share of days
                                    // left.
                                    dblChgPremium = (Str.round(dblNewPremium, 2) - dblOldPremiumTem) * dblShortRate / 100;

                                    System.out.println("-----Endorse----U-----  dblNodutyDays=" + dblNodutyDays);
                                    System.out.println("-----Endorse----U-----  dblInsuredDays=" + dblInsuredDays);
                                    System.out.println("-----Endorse----U-----  dblNewPremium=" + dblNewPremium);
                                    System.out.println("-----Endorse----U-----  dblOldPremiumTem=" + dblOldPremiumTem);

                                    System.out.println("-----Endorse----U-----  dblShortRate=" + dblShortRate);
                                    System.out.println("-----Endorse----U-----  dblOldPremium=" + dblOldPremium);

                                    dblChgPremium = Str.round(dblChgPremium, 2);//对dblChgPremium 去小数点2位

                                    // The new premium is the old stored premium plus the rounded
                                    // change, formatted and rounded to two places.
                                    dblPremium = Str.round(Double.parseDouble(idecimalFormat.format(dblOldPremium + dblChgPremium)), 2);

                                    prpCitemKindSchema.setRate(String.valueOf(premCalKindSchema.getRate()));
                                    prpCitemKindSchema.setBenchMarkPremium(String.valueOf(premCalKindSchema.getBenchmarkPremium()));
                                    prpCitemKindSchema.setBasePremium(String.valueOf(premCalKindSchema.getBasePremium()));
                                    prpCitemKindSchema.setRatePeriod(String.valueOf(premCalKindSchema.getRatePeriod()));
                                    prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                                    prpCitemKindSchema.setPremium(dblPremium + "");
                                    prpCitemKindSchema.setDiscount(String.valueOf(dblNewDisCount));
                                    iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                                }

                            }
                            // Surrendered item: profit details are fetched again, discountRelation
                            // takes this item's rows from the endorsement, and the refund is
                            // worked out from the recomputed old premium and the unused share of
                            // the old term.
                            if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B")) {
                                profitCalNew = new ProfitCalNew();
                                premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy,
                                        Integer.parseInt(prpCitemKindSchema.getItemKindNo()));
                                blPrpCprofitDetail = profitCalNew.getProfitRate(dbpool, strMakeCom, strRiskCode, kindCode, "2", OperateDate,
                                        premPrpMainSchema, premPrpItemCarSchema, premPrpInsuredSchema,
                                        premPrpItemKindSchema, premPrpcarDriverSchema, premPrpItemCarExtSchema, discountGroup, driverCount, blPrpCprofitDetail);
                                strShortRateFlag = prpCitemKindSchema.getShortRateFlag();

                                //利润明细计算折扣对保费的影响
                                discountRelation(prpCitemKindSchema, new BLPrpCprofitDetail(), blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);


                                // The old end date and insured amount come from the old item with
                                // the same item kind number. If several old items match, the last
                                // one is used.
                                double shortRate = 0;
                                for (int j = 0; j < iPrpCitemKindOld.getSize(); j++) {
                                    if (iPrpCitemKindOld.getArr(j).getItemKindNo().equals(iBLPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo())) {
                                        EndDate = new Date(iPrpCitemKindOld.getArr(j).getEndDate());
                                        EndHour = Integer.parseInt(iPrpCitemKindOld.getArr(j).getEndHour());
                                        dbAmount = Double.parseDouble(ChgData.chgStrZero(iPrpCitemKindOld.getArr(j).getAmount()));
                                    }
                                }

                                StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
                                System.out.println("---Endorse---B-----EndDate=" + EndDate);
                                System.out.println("---Endorse---B-----StartDate=" + StartDate);
                                System.out.println("---Endorse---B-----ValidDate=" + ValidDate);
                                // Flag "2" refunds the unused share of days and flag "3" refunds
                                // the whole old premium. With any other flag the share stays 0 and
                                // nothing is refunded.
                                if (strShortRateFlag.equals("2")) {  //日  精确到日
                                    dblNodutyDays = pubtools.getDayMinus(ValidDate, 0, EndDate, 24);
                                    dblInsuredDays = pubtools.getDayMinus(StartDate, 0, EndDate, 24);
                                    shortRate = dblNodutyDays / dblInsuredDays;
                                } else if (strShortRateFlag.equals("3")) {
                                    dblShortRate = 100;
                                }

                                System.out.println("---Endorse---B-----dblNodutyDays = " + dblNodutyDays);
                                System.out.println("---Endorse---B-----dblInsuredDays = " + dblInsuredDays);
                                System.out.println("---Endorse---B-----shortRate = " + shortRate);

                                if (strShortRateFlag.equals("3")) {
                                    dblChgPremium = dblOldPremium * -1;
                                    shortRate = 0;
                                } else {
                                    // For kind A, paid claims reduce the refund. Example:
                                    // recomputed old premium 900, unused share 0.4, amount 100000
                                    // and paid 20000 give a factor of 0.8 and a change of −900 ×
                                    // 0.4 × 0.8 = −288. With no claims or no amount, the factor is
                                    // 1.
                                    if (prpCitemKindSchema.getKindCode().equals("A")) {
                                        dbSumRealPayA = claim.getSumRealPayA(prpCitemKindSchema.getPolicyNo(), prpCitemKindSchema.getItemKindNo());

                                        if (dbAmount != 0 && dbSumRealPayA != 0) {
                                            dbRealPayRate = 1 - (dbSumRealPayA / dbAmount);
                                        } else {
                                            dbRealPayRate = 1;
                                        }

                                        dblChgPremium = dblOldPremiumTem * shortRate * dbRealPayRate * -1;
                                    } else {
                                        dblChgPremium = dblOldPremiumTem * shortRate * -1;
                                    }
                                }
                                dblShortRate = shortRate * 100;
                                System.out.println("---Endorse---B---退保使用的原保费合计--dblOldPremiumTem = " + dblOldPremiumTem);
                                System.out.println("---Endorse---B-----dblOldPremium = " + dblOldPremium);
                                System.out.println("---Endorse---B-----dblChgPremium = " + dblChgPremium);
                                // The item keeps its old premium plus the negative change, its
                                // amount is set to zero and its end date becomes the endorsement's
                                // valid date.
                                dblPremium = dblOldPremium + dblChgPremium;
                                prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                                prpCitemKindSchema.setAmount("0");
                                prpCitemKindSchema.setPremium(dblPremium + "");
                                prpCitemKindSchema.setEndDate(ValidDate + "");
                                prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));
                                iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);

                            }
                        }
                    }

                }


                //M3附加险种
                double dblPremiumNewM = 0;
                double dbPremiumNew = 0;
                double dblPremiumOldM = 0;
                double dbPremiumOld = 0;
                // Rebuilds M3 from shares of the other items. The new share applies PremiumNew to
                // current items that have "1" at the fifth flag character. The old share applies
                // PremiumNewOld to the matching old items. Both use 15% for A, B, D11 and D12 and
                // 20% for G. O items, D-flagged items, and B-flagged items without the
                // fifth-character flag are left out.
                if (hasM3) {

                    for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                        prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);

                        if (prpCitemKindSchema.getKindCode().equals("M3")) {
                            iM3 = i;
                        } else if (!"O".equals(prpCitemKindSchema.getKindCode())
                                && !(prpCitemKindSchema.getFlag().substring(0, 1).equals("D"))
                                && ((!prpCitemKindSchema.getFlag().substring(0, 1).equals("B"))
                                || prpCitemKindSchema.getFlag().substring(4, 5).equals("1")))
                         {
                            //A,B,D11,D12险别按15%计入
                            if (prpCitemKindSchema.getFlag().substring(4, 5).equals("1") && ("A,B,D11,D12".indexOf(prpCitemKindSchema.getKindCode()) > -1)) {
                                // Surrendered items still add to the premium shares, but not to
                                // M3's benchmark.
                                if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("B")) {
                                    dblMarkPremiumM3 += Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()) * 0.15;
                                }


                                dbPremiumNew = PremiumNew(prpCitemKindSchema, iPrpCitemKindOld, iBLPolicy, i);
                                dblPremiumNewM += dbPremiumNew * 0.15;

                            }
                            //G险别按20%计入
                            else if (prpCitemKindSchema.getFlag().substring(4, 5).equals("1") && (prpCitemKindSchema.getKindCode().equals("G"))) {
                                if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("B")) {
                                    dblMarkPremiumM3 += Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()) * 0.2;
                                }


                                dbPremiumNew = PremiumNew(prpCitemKindSchema, iPrpCitemKindOld, iBLPolicy, i);
                                dblPremiumNewM += dbPremiumNew * 0.2;
                            }

                            if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I"))

                            {
                                prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld, prpCitemKindSchema.getItemKindNo());

                                //A,B,D11,D12险别按15%计入
                                if (prpCitemKindOldSchema.getFlag().substring(4, 5).equals("1") && ("A,B,D11,D12".indexOf(prpCitemKindOldSchema.getKindCode()) > -1)) {

                                    dbPremiumOld = PremiumNewOld(prpCitemKindOldSchema, iPrpCitemKindOld, iBLPolicy, i);
                                    dblPremiumOldM += dbPremiumOld * 0.15;
                                }
                                //G险别按20%计入
                                else if (prpCitemKindOldSchema.getFlag().substring(4, 5).equals("1") && (prpCitemKindOldSchema.getKindCode().equals("G"))) {

                                    dbPremiumOld = PremiumNewOld(prpCitemKindOldSchema, iPrpCitemKindOld, iBLPolicy, i);
                                    dblPremiumOldM += dbPremiumOld * 0.2;

                                }
                            }

                        }
                    }

                    // M3 is then priced by the first character of its own flag. An added M3 gets
                    // the prorated new share. A changed or unchanged M3 gets its old premium plus
                    // the prorated difference between the shares. A surrendered M3 is handled
                    // further below.
                    if (iM3 != 0) {
                        EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(iM3).getEndDate());
                        EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(iM3).getEndHour());
                        StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(iM3).getStartDate());
                        strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                        prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(iM3);
                        premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy,
                                Integer.parseInt(prpCitemKindSchema.getItemKindNo()));

                        // Example for an added M3: a new share of 400 with 146 of 365 days left
                        // gives a short rate of 40 and a premium of 160.
                        if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                            dblNodutyDays = pubtools.getDayMinus(ValidDate, 0, EndDate, 24);
                            dblInsuredDays = pubtools.getDayMinus(StartDate, 0, EndDate, 24);
                            dblShortRate = (dblNodutyDays / dblInsuredDays) * 100;
                            dblChgPremium = dblPremiumNewM * dblShortRate / 100;//M3保费等于各险种分摊保费相加
                            prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));
                            prpCitemKindSchema.setBenchMarkPremium(String.valueOf(dblMarkPremiumM3));
                            prpCitemKindSchema.setPremium(dblChgPremium + "");
                            prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                            prpCitemKindSchema.setDiscount("0");
                            iBLPolicy.getBLPrpCitemKind().setArr(iM3, prpCitemKindSchema);
                        } else {
                            prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld, prpCitemKindSchema.getItemKindNo());
                            dblOldPremium = Double.parseDouble(prpCitemKindOldSchema.getPremium());
                            // For a changed M3 the change is (round(new share, 2) − old share) ×
                            // short / 100, rounded and added to the old M3 premium. The flag gets
                            // a leading U as for other changed items.
                            if (prpCitemKindSchema.getFlag().substring(0, 1).equals("U") || prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("")) {
                                String changeFlag = "";
                                changeFlag = prpCitemKindSchema.getFlag();
                                if (changeFlag.length() > 1) {
                                    changeFlag = "U" + prpCitemKindSchema.getFlag().substring(1, changeFlag.length());
                                } else {
                                    changeFlag = "U";
                                }

                                iBLPolicy.getBLPrpCitemKind().getArr(iM3).setFlag(changeFlag);

                                dblNodutyDays = pubtools.getDayMinus(ValidDate, 0, EndDate, 24);
                                dblInsuredDays = pubtools.getDayMinus(StartDate, 0, EndDate, 24);
                                dblShortRate = (dblNodutyDays / dblInsuredDays) * 100;

                                dblChgPremium = (Str.round(dblPremiumNewM, 2) - dblPremiumOldM) * dblShortRate / 100;
                                //对dblChgPremium 去小数点2位
                                dblChgPremium = Str.round(dblChgPremium, 2);
                                dblPremium = Str.round(Double.parseDouble(idecimalFormat.format(dblOldPremium + dblChgPremium)), 2);

                                prpCitemKindSchema.setBenchMarkPremium(String.valueOf(dblMarkPremiumM3));
                                prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                                prpCitemKindSchema.setDiscount("0");
                                prpCitemKindSchema.setPremium(dblPremium + "");
                                System.out.println("批改计算M3 修改Premium=" + dblPremium);

                                iBLPolicy.getBLPrpCitemKind().setArr(iM3, prpCitemKindSchema);
                            }
                            // For a surrendered M3 the old share is recomputed with PremiumFeeOld,
                            // which also counts A, B, D11 and D12 items that had the
                            // fifth-character "1" on the old policy but no longer do. With
                            // short-rate flag "3" the whole premium is refunded and M3 ends at 0.
                            // Otherwise the change is −(old premium − share), so old 400 and share
                            // 150 give −250 and a remaining premium of 150.
                            if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B")) { //退保M3
                                dblPremiumOldM = 0;
                                dbPremiumOld = 0;
                                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                                    PrpCitemKindSchema prpCitemKindSchemaM3 = iBLPolicy.getBLPrpCitemKind().getArr(i);

                                    if (!prpCitemKindSchemaM3.getFlag().substring(0, 1).equals("D") && !"O".equals(prpCitemKindSchemaM3.getKindCode()) && (!prpCitemKindSchemaM3.getFlag().substring(0, 1).equals("B") || prpCitemKindSchemaM3.getFlag().substring(4, 5).equals("1"))
                                            && !prpCitemKindSchemaM3.getFlag().substring(0, 1).equals("I")) {
                                        prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld, prpCitemKindSchemaM3.getItemKindNo());

                                        //A,B,D11,D12险别按15%计入
                                        if (prpCitemKindSchemaM3.getFlag().substring(4, 5).equals("1") && ("A,B,D11,D12".indexOf(prpCitemKindSchemaM3.getKindCode()) > -1)) {

                                            dbPremiumOld = PremiumFeeOld(prpCitemKindSchemaM3, iPrpCitemKindOld, iBLPolicy, i);
                                            dblPremiumOldM += dbPremiumOld * 0.15;
                                        }
                                        //G险别按20%计入
                                        else if (prpCitemKindSchemaM3.getFlag().substring(4, 5).equals("1") && (prpCitemKindSchemaM3.getKindCode().equals("G"))) {

                                            dbPremiumOld = PremiumFeeOld(prpCitemKindSchemaM3, iPrpCitemKindOld, iBLPolicy, i);
                                            dblPremiumOldM += dbPremiumOld * 0.2;

                                        }
                                        //原险别有不计免赔、现险别没有的，按15%计入
                                        else if (!("1".equals(prpCitemKindSchemaM3.getFlag().substring(4, 5))) && ("1".equals(prpCitemKindOldSchema.getFlag().substring(4, 5))) && ("A,B,D11,D12".indexOf(prpCitemKindSchemaM3.getKindCode()) > -1)) {

                                            dbPremiumOld = PremiumFeeOld(prpCitemKindSchemaM3, iPrpCitemKindOld, iBLPolicy, i);
                                            dblPremiumOldM += dbPremiumOld * 0.15;
                                        }
                                        else if (!("1".equals(prpCitemKindSchemaM3.getFlag().substring(4, 5))) && ("1".equals(prpCitemKindOldSchema.getFlag().substring(4, 5))) && ("A,B,D11,D12".indexOf(prpCitemKindSchemaM3.getKindCode()) > -1)) {

                                            dbPremiumOld = PremiumFeeOld(prpCitemKindSchemaM3, iPrpCitemKindOld, iBLPolicy, i);
                                            dblPremiumOldM += dbPremiumOld * 0.2;
                                        }

                                    }

                                }

                                strShortRateFlagM3 = prpCitemKindSchema.getShortRateFlag();//取短期费率标志
                                if ("3".equals(strShortRateFlagM3)) {
                                    dblOldPremium = Double.parseDouble(prpCitemKindSchema.getPremium());
                                    dblChgPremium = dblOldPremium * -1;
                                    dblPremiumOldM = dblOldPremium + dblChgPremium;
                                } else {
                                    dblChgPremium = Str.round(dblOldPremium, 2) - dblPremiumOldM;
                                    //退保保费乘-1
                                    dblChgPremium = Str.round(dblChgPremium, 2) * -1;

                                    dblPremiumOldM = Str.round(dblPremiumOldM, 2); //退保保费
                                }
                                if ("3".equals(strShortRateFlagM3)) {
                                    prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));
                                } else {
                                    prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));
                                }
                                prpCitemKindSchema.setDiscount("0");
                                prpCitemKindSchema.setBenchMarkPremium(String.valueOf("0"));
                                prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                                prpCitemKindSchema.setPremium(dblPremiumOldM + "");
                                iBLPolicy.getBLPrpCitemKind().setArr(iM3, prpCitemKindSchema);
                            }
                        }
                    }
                }
                // M4的批改
                String[] kindCodeSub = "L,X,Z,X1,V1,D2,R,G0,K1,K2,K16,K17,NA".split(",");
                boolean flag = false;
                // Rebuilds M4 the same way from the listed kind codes, at 15% for both the new and
                // the old share.
                if (hasM4) {
                    dblPremiumNewM = 0;
                    dblPremiumOldM = 0;
                    for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                        prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                        kindCode = prpCitemKindSchema.getKindCode();
                        if (kindCode.equals("M4")) {
                            iM4 = i;
                        } else if (!"O".equals(prpCitemKindSchema.getKindCode())) {
                            for (int ikindcode = 0; ikindcode < kindCodeSub.length; ikindcode++) {
                                flag = false;
                                if (kindCode.equals(kindCodeSub[ikindcode])) {
                                    flag = true;
                                    break;
                                }
                            }
                            if (!(prpCitemKindSchema.getFlag().substring(0, 1).equals("D")) && ((!prpCitemKindSchema.getFlag().substring(0, 1).equals("B")) || (prpCitemKindSchema.getFlag().substring(4, 5).equals("1") && flag)))
                            {
                                //指定险别按15%计入M4
                                if (prpCitemKindSchema.getFlag().substring(4, 5).equals("1") && flag) {
                                    dblMarkPremiumM4 += Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()) * 0.15;

                                    dbPremiumNew = PremiumNew(prpCitemKindSchema, iPrpCitemKindOld, iBLPolicy, i);

                                    dblPremiumNewM += dbPremiumNew * 0.15;
                                }

                                if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I"))

                                {
                                    prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld, prpCitemKindSchema.getItemKindNo());

                                    //原险别按15%计入M4
                                    if (prpCitemKindOldSchema.getFlag().substring(4, 5).equals("1") && flag) {

                                        dbPremiumOld = PremiumNewOld(prpCitemKindOldSchema, iPrpCitemKindOld, iBLPolicy, i);
                                        dblPremiumOldM += dbPremiumOld * 0.15;
                                    }
                                }

                            }
                        }
                    }


                    if (iM4 != 0) {
                        prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(iM4);
                        premPrpItemKindSchema = premCalCarSettle.getPrpCitemKindSchema(iBLPolicy,
                                Integer.parseInt(prpCitemKindSchema.getItemKindNo()));

                        dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));

                        if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                            prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld, prpCitemKindSchema.getItemKindNo());
                            dblOldPremium = Double.parseDouble(prpCitemKindOldSchema.getPremium());
                            dblOldBenchMarkPremium = Double.parseDouble(prpCitemKindOldSchema.getBenchMarkPremium());

                            strShortRateFlag = prpCitemKindOldSchema.getShortRateFlag();
                            // An old short-rate flag of "4" is read as "1" when computing the old
                            // M4 short rate.
                            if (strShortRateFlag.equals("4")) {
                                strShortRateFlag = "1";
                            }

                            dblOldShortRate = pubtools.getShortRate(strRiskCode, new Date(prpCitemKindOldSchema.getStartDate()), Integer.parseInt(prpCitemKindOldSchema.getStartHour()),
                                    new Date(prpCitemKindOldSchema.getEndDate()), Integer.parseInt(prpCitemKindOldSchema.getEndHour()), strShortRateFlag);

                        }

                        // An added M4 gets its new share prorated by the days left, formatted to
                        // two decimals, and stored as both its change and its premium.
                        if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                            EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(iM4).getEndDate());
                            EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(iM4).getEndHour());
                            strShortRateFlag = prpCitemKindSchema.getShortRateFlag();

                            dblNodutyDays = pubtools.getDayMinus(ValidDate, 0, EndDate, 24);
                            dblInsuredDays = pubtools.getDayMinus(StartDate, 0, EndDate, 24);
                            dblShortRate = (dblNodutyDays / dblInsuredDays) * 100;
                            dblChgPremium = Double.parseDouble(idecimalFormat.format(Str.round(dblPremiumNewM, 2) * dblShortRate / 100));

                            prpCitemKindSchema.setBenchMarkPremium(String.valueOf(dblMarkPremiumM4));
                            prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                            prpCitemKindSchema.setDiscount("0");
                            prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));
                            prpCitemKindSchema.setPremium(dblChgPremium + "");
                            iBLPolicy.getBLPrpCitemKind().setArr(iM4, prpCitemKindSchema);
                        } else if (prpCitemKindSchema.getFlag().substring(0, 1).equals("U") || prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("")) {

                            String changeFlag = "";
                            changeFlag = prpCitemKindSchema.getFlag();
                            if (changeFlag.length() > 1) {
                                changeFlag = "U" + prpCitemKindSchema.getFlag().substring(1, changeFlag.length());
                            } else {
                                changeFlag = "U";
                            }

                            iBLPolicy.getBLPrpCitemKind().getArr(iM4).setFlag(changeFlag);

                            // The new share is rounded to three places here and to two in the
                            // formula below.
                            dblNewPremium = Str.round(dblPremiumNewM, 3);

                            EndDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(iM4).getEndDate());
                            EndHour = Integer.parseInt(iBLPolicy.getBLPrpCitemKind().getArr(iM4).getEndHour());
                            StartDate = new Date(iBLPolicy.getBLPrpCitemKind().getArr(iM4).getStartDate());


                            dblNodutyDays = pubtools.getDayMinus(ValidDate, 0, EndDate, 24);
                            dblInsuredDays = pubtools.getDayMinus(StartDate, 0, EndDate, 24);
                            dblShortRate = (dblNodutyDays / dblInsuredDays) * 100;
                            dblChgPremium = (Str.round(dblNewPremium, 2) - dblPremiumOldM) * dblShortRate / 100;

                            dblChgPremium = Str.round(dblChgPremium, 2);//对dblChgPremium 去小数点2位
                            dblPremium = Str.round(Double.parseDouble(idecimalFormat.format(dblOldPremium + dblChgPremium)), 2);


                            prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));
                            prpCitemKindSchema.setDiscount("0");
                            prpCitemKindSchema.setBenchMarkPremium(String.valueOf(dblMarkPremiumM4));
                            prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                            prpCitemKindSchema.setPremium(dblPremium + "");
                            iBLPolicy.getBLPrpCitemKind().setArr(iM4, prpCitemKindSchema);

                        }
                        // A surrendered M4 mirrors the M3 case: the old share is recomputed with
                        // PremiumFeeOld, and the refund is the old premium minus that share, or
                        // the whole premium with short-rate flag "3".
                        if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B")) { //退保M4

                            dblPremiumOldM = 0;
                            dbPremiumOld = 0;

                            for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                                PrpCitemKindSchema prpCitemKindSchemaM4 = iBLPolicy.getBLPrpCitemKind().getArr(i);
                                kindCode = prpCitemKindSchemaM4.getKindCode();

                                if (!"O".equals(prpCitemKindSchemaM4.getKindCode())) {
                                    for (int ikindcode = 0; ikindcode < kindCodeSub.length; ikindcode++) {
                                        flag = false;
                                        if (kindCode.equals(kindCodeSub[ikindcode])) {
                                            flag = true;
                                            break;
                                        }
                                    }
                                    if (!prpCitemKindSchemaM4.getFlag().substring(0, 1).equals("D") && ((!prpCitemKindSchemaM4.getFlag().substring(0, 1).equals("B")) || (prpCitemKindSchemaM4.getFlag().substring(4, 5).equals("1") && flag))
                                            && !prpCitemKindSchemaM4.getFlag().substring(0, 1).equals("I")) {
                                        prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld, prpCitemKindSchemaM4.getItemKindNo());

                                        //指定险别按15%计入M4
                                        if (prpCitemKindSchemaM4.getFlag().substring(4, 5).equals("1") && (flag)) {

                                            dbPremiumOld = PremiumFeeOld(prpCitemKindSchemaM4, iPrpCitemKindOld, iBLPolicy, i);
                                            dblPremiumOldM += dbPremiumOld * 0.15;
                                        }

                                        else if (!("1".equals(prpCitemKindSchemaM4.getFlag().substring(4, 5))) && ("1".equals(prpCitemKindOldSchema.getFlag().substring(4, 5))) && (flag)) {

                                            dbPremiumOld = PremiumFeeOld(prpCitemKindSchemaM4, iPrpCitemKindOld, iBLPolicy, i);
                                            dblPremiumOldM += dbPremiumOld * 0.15;
                                        }

                                    }

                                }

                            }


                            // With flag "3" the remaining M4 premium is old + (−old) = 0;
                            // otherwise it is the old share rounded to two places.
                            strShortRateFlagM4 = prpCitemKindSchema.getShortRateFlag();//取短期费率标志

                            if ("3".equals(strShortRateFlagM4)) {
                                dblOldPremium = Double.parseDouble(prpCitemKindSchema.getPremium());
                                dblChgPremium = dblOldPremium * -1;
                                dblPremiumOldM = dblOldPremium + dblChgPremium;
                            } else {
                                dblChgPremium = Str.round(dblOldPremium, 2) - dblPremiumOldM;
                                //退保保费乘-1
                                dblChgPremium = Str.round(dblChgPremium, 2) * -1;
                                dblPremiumOldM = Str.round(dblPremiumOldM, 2); //退保保费
                            }

                            if ("3".equals(strShortRateFlagM4)) {
                                prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));
                            } else {
                                prpCitemKindSchema.setChgPremium(String.valueOf(dblChgPremium));
                            }
                            prpCitemKindSchema.setBenchMarkPremium(String.valueOf("0"));
                            prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                            prpCitemKindSchema.setDiscount("0");
                            prpCitemKindSchema.setPremium(dblPremiumOldM + "");
                            iBLPolicy.getBLPrpCitemKind().setArr(iM4, prpCitemKindSchema);

                        }
                    }


                }
            }


            // Copies the possibly extended type, e.g. "21" becoming "21,05", back to the
            // endorsement header.
            if (!OldEndorType.equals(strEndorType)) {
                iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(OldEndorType);
            }


            //批改类型为01时，按新终止日期重新计算各险别保费
            if (strEndorType.equals("01")) {
                // Each item without "1" at the sixth flag character gets its discount refreshed
                // from the endorsement's profit rows and its end date set to the policy's new end
                // date. It is then compared with the old item at the same list position, so both
                // lists must be in the same order.
                for (i = 0; i < iBLPolicy.getBLPrpCitemKind().getSize(); i++) {
                    prpCitemKindSchema = new PrpCitemKindSchema();
                    prpCitemKindSchema = iBLPolicy.getBLPrpCitemKind().getArr(i);
                    if ((prpCitemKindSchema.getFlag().length() >= 6) && (prpCitemKindSchema.getFlag().substring(5, 6).equals("1"))) {
                    } else {

                        discountRelation(prpCitemKindSchema, new BLPrpCprofitDetail(), blPrpCprofitDetailOld, iBLPolicy, iBLEndorse);

                        NewStartDate = new Date(prpCitemKindSchema.getStartDate());
                        NewEndDate = new Date(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
                        prpCitemKindSchema.setEndDate(iBLPolicy.getBLPrpCmain().getArr(0).getEndDate());
                        OldStartDate = new Date(iPrpCitemKindOld.getArr(i).getStartDate());
                        OldEndDate = new Date(iPrpCitemKindOld.getArr(i).getEndDate());
                        dblOldPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i).getPremium());
                        dblOldBenchMarkPremium = Double.parseDouble(iPrpCitemKindOld.getArr(i).getBenchMarkPremium());
                        dblNewInsuredDays = pubtools.getDayMinus(NewStartDate, 0, NewEndDate, 24);
                        dblOldInsuredDays = pubtools.getDayMinus(OldStartDate, 0, OldEndDate, 24);
                        strShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                        strNewShortRateFlag = prpCitemKindSchema.getShortRateFlag();
                        strOldShortRateFlag = iPrpCitemKindOld.getArr(i).getShortRateFlag();
                        double dbldutyDays = 0;
                        dblNewDisCount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));
                        dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));

                        // When the new term is longer, the premium grows by bench × discount ×
                        // adjust × (new short rate − old short rate) / 100.
                        if (dblNewInsuredDays > dblOldInsuredDays) {

                            dblShortRate = pubtools.getShortRate("0501", NewStartDate, 0, NewEndDate, 24, strNewShortRateFlag) - pubtools.getShortRate("0501", OldStartDate, StartHour, OldEndDate, 24, strOldShortRateFlag);
                            dblPremium = Double.parseDouble(prpCitemKindSchema.getPremium()) + Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium()) * dblNewDisCount * dblNewAdjustRate * dblShortRate / 100;


                            prpCitemKindSchema.setPremium(dblPremium + "");
                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);
                        }

                        else {

                            // Otherwise the premium shrinks. With flag "2" the short rate is new
                            // days / old days × 100. Example: old premium 1000 with 292 of 365
                            // days kept gives a short rate of 80, a change of −200 and a premium
                            // of 800.
                            dblShortRate = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(i).getShortRate());

                            if (prpCitemKindSchema.getShortRateFlag().equals("2")) {
                                dbldutyDays = pubtools.getDayMinus(NewStartDate, 0, NewEndDate, 24);
                                dblShortRate = (dbldutyDays / dblOldInsuredDays) * 100;
                                prpCitemKindSchema.setShortRate(String.valueOf(dblShortRate));
                            }
                            dblChgPremium = (dblOldPremium - (dblOldPremium * dblShortRate / 100)) * -1;

                            dblPremium = dblOldPremium + dblChgPremium;

                            prpCitemKindSchema.setPremium(dblPremium + "");

                            iBLPolicy.getBLPrpCitemKind().setArr(i, prpCitemKindSchema);

                        }
                    }
                }
            }

            // The commit runs only after every repricing branch has finished.
            dbpool.commitTransaction();
        }
        catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally {
            dbpool.close();
        }
        return iBLPolicy;
    }

    /**
     * 费率计算
     * RiskCode,KindCode,因子类型,PremPrpMainSchema保单基本信息,PremPrpItemCarSchema车险标的信息,iPremPrpItemKindSchema险别条款信息
     */
    public PremCalKindSchema premiumCal(PremPrpMainSchema iPremPrpMainSchema,
                                        PremPrpItemCarSchema iPremPrpItemCarSchema,
                                        PremPrpItemKindSchema iPremPrpItemKindSchema,
                                        PremRateSchema iPremRateSchema,
                                        PremRateSchema premRateSchemaCurr,
                                        PremRateSchema premRateSchemaPrior) throws IndexOutOfBoundsException,
            NullPointerException, Exception {
        double dblPremiumB = 0.0;
        PremCalKindSchema premCalKindSchema = null;
        // Chooses one PremCalCarKind method by the trimmed kind code; codes not listed go to the
        // generic calculation. Three branches also record values for later kinds: A stores its
        // amount, which X and K16/K17 read; B or B1 stores its benchmark premium, which W reads;
        // and G stores its benchmark premium, which G2 reads.
        PremCalCarKind premCalCarKind = new PremCalCarKind();
        premCalKindSchema = new PremCalKindSchema();
        if (iPremPrpItemKindSchema.getKindCode().trim().equals("A")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindA(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
            dblAmountA = iPremPrpItemKindSchema.getAmount();
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("B") || iPremPrpItemKindSchema.getKindCode().trim().equals("B1")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindB(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
            premiumB = premCalKindSchema.getBenchmarkPremium();  //B险基准保费
        }  else if (iPremPrpItemKindSchema.getKindCode().trim().equals("B2") || iPremPrpItemKindSchema.getKindCode().trim().equals("B3")) {
            // B2 and B3 use the current and prior rate schemas given by the caller instead of the
            // looked-up rate.
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindB23(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, premRateSchemaCurr, premRateSchemaPrior);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("G2")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindG2(
                    iPremPrpMainSchema, iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema,premiumG);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("K16")
                || iPremPrpItemKindSchema.getKindCode().trim().equals("K17")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindK16_K17(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema,dblAmountA);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("Q3")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindQ3(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("Q4")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindQ4(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("G1")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindG1(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("G")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindG(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
            premiumG = premCalKindSchema.getBenchmarkPremium();
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("T") || iPremPrpItemKindSchema.getKindCode().trim().equals("C")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindT(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("W")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindW(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema,premiumB);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("F")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindF(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("L")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindL(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("C7") || iPremPrpItemKindSchema.getKindCode().trim().equals("C6")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindC7(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("U")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindU(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("Y")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindY(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("X1")
            || iPremPrpItemKindSchema.getKindCode().trim().equals("K1")
            || iPremPrpItemKindSchema.getKindCode().trim().equals("K2")
            || iPremPrpItemKindSchema.getKindCode().trim().equals("M2")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindX1_K1_K2_M2(iPremPrpMainSchema,
                    iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("S")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindS(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("NX")
            || iPremPrpItemKindSchema.getKindCode().trim().equals("NY")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindNX(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("X")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindX(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema,dblAmountA);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("D12")) {
            // D12 also passes the item's quantity to its calculation.
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindD12(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremPrpItemKindSchema.getQuantity(), iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("Q")) {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindQ(iPremPrpMainSchema,
                iPremPrpItemCarSchema,
                iPremPrpItemKindSchema,
                iPremRateSchema);
        } else if (iPremPrpItemKindSchema.getKindCode().trim().equals("M1")) {
            // M1 is priced with the same method as Q.
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindQ(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        } else {
            premCalKindSchema = premCalCarKind.newPremCalCarItemKindOther(iPremPrpMainSchema,
                iPremPrpItemCarSchema, iPremPrpItemKindSchema, iPremRateSchema);
        }
        return premCalKindSchema;
    }

    /**
     * Works out the discount for one item during an endorsement and appends the matching profit
     * rows to the policy. Rows of profit type "2" from the endorsement are always copied. Added,
     * blank and changed items outside type "01" take their type "1" rows from the recalculated
     * list, and prefer the old policy's rate where a row matches. B items and all items under type
     * "01" take their rows from the endorsement. The discount is the product of the chosen rates /
     * 100. Except under "01" and "21", it is written to the item and its profit record when it
     * differs.
     */
    private void discountRelation(PrpCitemKindSchema prpCitemKindSchema, BLPrpCprofitDetail blPrpCprofitDetail,
                                  BLPrpCprofitDetail blPrpCprofitDetailOld, BLPolicy iBLPolicy, BLEndorse iBLEndorse) throws Exception {
        int i = 0;
        int j = 0;
        int n = 0;
        int m = 0;
        double dDiscount = 1d;

        String lowerProfitRate = "";
        String UpperProfitRate = "";
        String strKindCode = "";
        String otherNature = "";
        // With '2' at the fourth character of this code, the added item's discount and rows come
        // from elsewhere, as handled further down.
        otherNature = iBLPolicy.getBLPrpCitemCar().getArr(0).getOtherNature();
        BLPrpCprofitDetail blPrpCprofitDetailCars = new BLPrpCprofitDetail();
        BLPrpPprofitDetail blPrpPprofitDetail = new BLPrpPprofitDetail();

        PrpCprofitDetailSchema prpCprofitDetailSchema = null;
        PrpPprofitDetailSchema prpPprofitDetailSchema = null;
        PrpCprofitDetailSchema prpCprofitDetailOldSchema = null;
        blPrpPprofitDetail = iBLEndorse.getBLPrpPprofitDetail();

        dDiscount = 1d;
        //取出与第一条利润明细同一险别的利润明细
        if (otherNature.charAt(3) == '2') {
            // Collects the rows that share the kind code of the first row. They are re-keyed onto
            // added items further down.
            for (int idx = 0; idx < blPrpCprofitDetail.getSize(); idx++) {
                prpCprofitDetailSchema = new PrpCprofitDetailSchema();
                prpCprofitDetailSchema.setSchema(blPrpCprofitDetail.getArr(idx));
                if (idx == 0) {
                    strKindCode = prpCprofitDetailSchema.getKindCode();
                    blPrpCprofitDetailCars.setArr(prpCprofitDetailSchema);
                    continue;
                } else {
                    if (strKindCode.equals(prpCprofitDetailSchema.getKindCode())) {
                        blPrpCprofitDetailCars.setArr(prpCprofitDetailSchema);
                    }
                }
            }
        }

        // Endorsement rows of profit type "2" for this item are copied onto the policy in every
        // case.
        for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
            prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
            if (prpCitemKindSchema.getItemKindNo().trim().equals(prpPprofitDetailSchema.getItemKindNo().trim()) &&
                    prpPprofitDetailSchema.getProfitType().trim().equals("2")) {

                prpCprofitDetailSchema = getPrpCprofitDetailSchema(prpPprofitDetailSchema);
                iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
            }
        }


        // A blank flag is tested as a single space here. Type "01" endorsements always take the
        // endorsement branch below.
        if (((prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) ||
                (prpCitemKindSchema.getFlag().substring(0, 1).equals(" ")) ||
                (prpCitemKindSchema.getFlag().substring(0, 1).equals("U"))) &&
                (!iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01"))) {
            BigDecimal bigDecimaldDiscount = new BigDecimal("1");
            BigDecimal bigDecimalRate = new BigDecimal("1");
            for (j = 0; j < blPrpCprofitDetail.getSize(); j++) {
                prpCprofitDetailSchema = blPrpCprofitDetail.getArr(j);
                if (prpCitemKindSchema.getItemKindNo().trim().equals(prpCprofitDetailSchema.getItemKindNo().trim()) &&
                        prpCprofitDetailSchema.getProfitType().trim().equals("1")) {
                    prpCprofitDetailSchema.setChooseFlag("1");

                    bigDecimalRate = new BigDecimal("1");
                    BigDecimal bigDecimal100 = new BigDecimal("100");

                    //利润明细与原保单相同时取原保单的利润率
                    for (m = 0; m < blPrpCprofitDetailOld.getSize(); m++) {
                        prpCprofitDetailOldSchema = blPrpCprofitDetailOld.getArr(m);

                        // A matching old row (same condition code, profit code and item number,
                        // type "1") is taken over with its fractional rate scaled ×100. When the
                        // old row's condition code is empty, only its rate is copied and scaled.
                        // For example, 0.95 becomes 95.
                        if (prpCprofitDetailSchema.getConditionCode().equals(prpCprofitDetailOldSchema.getConditionCode())) {
                            if (prpCprofitDetailSchema.getProfitCode().equals(prpCprofitDetailOldSchema.getProfitCode()) &&
                                    prpCprofitDetailSchema.getItemKindNo().trim().equals(
                                            prpCprofitDetailOldSchema.getItemKindNo().trim()) &&
                                    prpCprofitDetailOldSchema.getProfitType().trim().equals("1")) {
                                // The old row object itself is reused and appended, so its rate
                                // text also changes inside the old list.
                                prpCprofitDetailSchema = prpCprofitDetailOldSchema;
                                bigDecimalRate = new BigDecimal(prpCprofitDetailSchema.getProfitRate());
                                lowerProfitRate = prpCprofitDetailSchema.getLowerProfitRate();
                                UpperProfitRate = prpCprofitDetailSchema.getUpperProfitRate();
                                prpCprofitDetailSchema.setProfitRate(bigDecimalRate.multiply(bigDecimal100).toString() + "");
                                prpCprofitDetailSchema.setLowerProfitRate(lowerProfitRate);
                                prpCprofitDetailSchema.setUpperProfitRate(UpperProfitRate);
                                break;
                            }
                        }
                        else if ("".equals(prpCprofitDetailOldSchema.getConditionCode())) {
                            if (prpCprofitDetailSchema.getProfitCode().equals(prpCprofitDetailOldSchema.getProfitCode()) &&
                                    prpCprofitDetailSchema.getItemKindNo().trim().equals(
                                            prpCprofitDetailOldSchema.getItemKindNo().trim()) &&
                                    prpCprofitDetailOldSchema.getProfitType().trim().equals("1")) {
                                prpCprofitDetailSchema.setProfitRate(prpCprofitDetailOldSchema.getProfitRate());
                                bigDecimalRate = new BigDecimal(prpCprofitDetailSchema.getProfitRate());
                                prpCprofitDetailSchema.setProfitRate(bigDecimalRate.multiply(bigDecimal100).toString() + "");
                                break;
                            }
                        }
                    }
                    iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                    bigDecimalRate = new BigDecimal(prpCprofitDetailSchema.getProfitRate());
                    // Each rate is divided by 100 to ten places with rounding mode 4 (half up) and
                    // multiplied in, so 95 and 90 give 0.855.
                    bigDecimaldDiscount = bigDecimaldDiscount.multiply(bigDecimalRate.divide(bigDecimal100, 10, 4));
                    dDiscount = bigDecimaldDiscount.doubleValue();
                }
            }
            // With '2' at the fourth other-nature position, the computed product is not used. An
            // added item takes the discount of the policy's first item kind and the collected
            // rows, re-keyed to its own kind. Any other item keeps its own discount.
            if (otherNature.charAt(3) == '2') {
                if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                    dDiscount = Double.parseDouble(iBLPolicy.getBLPrpCitemKind().getArr(0).getDiscount());
                    for (int idx = 0; idx < blPrpCprofitDetailCars.getSize(); idx++) {
                        prpCprofitDetailSchema = blPrpCprofitDetailCars.getArr(idx);
                        prpCprofitDetailSchema.setKindCode(prpCitemKindSchema.getKindCode());
                        prpCprofitDetailSchema.setKindName(prpCitemKindSchema.getKindName());
                        prpCprofitDetailSchema.setItemKindNo(prpCitemKindSchema.getItemKindNo());
                        iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                    }
                } else {
                    dDiscount = Double.parseDouble(prpCitemKindSchema.getDiscount());
                }

            } else {
                dDiscount = Str.round(dDiscount, 4);
            }
        }
        //批增险种从批单获取
        else if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B") ||
                (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01"))) {
            // Rates are scaled ×100 and rounded to four places, e.g. 0.9 becomes 90.0, then
            // multiplied in as rate / 100. For type "21", the appended row's rate text is then set
            // back to the endorsement's value.
            for (n = 0; n < blPrpPprofitDetail.getSize(); n++) {
                prpPprofitDetailSchema = blPrpPprofitDetail.getArr(n);
                if (prpCitemKindSchema.getItemKindNo().trim().equals(prpPprofitDetailSchema.getItemKindNo().trim()) &&
                        prpPprofitDetailSchema.getProfitType().trim().equals("1")) {
                    prpCprofitDetailSchema = getPrpCprofitDetailSchema(prpPprofitDetailSchema);
                    prpCprofitDetailSchema.setChooseFlag("1");

                    lowerProfitRate = prpCprofitDetailSchema.getLowerProfitRate();
                    UpperProfitRate = prpCprofitDetailSchema.getUpperProfitRate();

                    prpCprofitDetailSchema.setProfitRate((Str.round(Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate())) * 100, 4)) + "");
                    prpCprofitDetailSchema.setLowerProfitRate(lowerProfitRate);
                    prpCprofitDetailSchema.setUpperProfitRate(UpperProfitRate);

                    iBLPolicy.getBLPrpCprofitDetail().setArr(prpCprofitDetailSchema);
                    //连乘折扣
                    dDiscount = dDiscount * Str.round(Double.parseDouble(ChgData.chgStrZero(prpCprofitDetailSchema.getProfitRate())) / 100, 4);
                    if (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")) {
                        prpCprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
                    }
                }
            }
            dDiscount = Str.round(dDiscount, 4);
        }
        // Types other than "01" and "21" get ",05" added to the header type when it contains
        // neither 05 nor 21.
        if (!iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("01") && !iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().equals("21")) { //加入批改折扣
            dDiscount = Str.round(dDiscount, 4);
            if ((iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("05") < 0) && (iBLEndorse.getBLPrpPhead().getArr(0).getEndorType().indexOf("21") < 0)) {
                iBLEndorse.getBLPrpPhead().getArr(0).setEndorType(iBLEndorse.getBLPrpPhead().getArr(0).getEndorType() + ",05");
            }

            // The item's discount is rewritten only when it differs from the computed value by
            // more than 0.0002, so tiny rounding differences leave the stored text unchanged.
            if (Math.abs(Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount())) - dDiscount) > 0.0002) {
                prpCitemKindSchema.setDiscount(dDiscount + "");
            }

            // Profit records with the same item number and profit type "1" get the same discount
            // under the same tolerance.
            for (j = 0; j < iBLPolicy.getBLPrpCprofit().getSize(); j++) {
                if (iBLPolicy.getBLPrpCprofit().getArr(j).getItemKindNo().trim().equals(prpCitemKindSchema.getItemKindNo().trim()) &&
                        iBLPolicy.getBLPrpCprofit().getArr(j).getProfitType().trim().equals("1")) {

                    if (Math.abs(Double.parseDouble(ChgData.chgStrZero(iBLPolicy.getBLPrpCprofit().getArr(j).getDiscount())) - dDiscount) > 0.0002) {
                        iBLPolicy.getBLPrpCprofit().getArr(j).setDiscount(dDiscount + "");
                    }
                }
            }
        }
    }


    /**
     * 功能描述此方法获得PrpCprofitDetailSchema
     * 参数: 投保险别利润数据
     * 返回 保单险别利润明细数据
     */
    public PrpCprofitDetailSchema getPrpCprofitDetailSchema
            (PrpPprofitDetailSchema prpPprofitDetailSchema) throws IndexOutOfBoundsException,
            NullPointerException, Exception {

        // Copies the endorsement-side profit row onto a new policy-side row field by field; the
        // proposal number is not copied. Any exception, including one from a null argument, is
        // caught and printed, and the partly filled row is still returned.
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
            prpCprofitDetailSchema.setProfitRate(prpPprofitDetailSchema.getProfitRate());
            prpCprofitDetailSchema.setChooseFlag(prpPprofitDetailSchema.getChooseFlag());

            prpCprofitDetailSchema.setLowerProfitRate(prpPprofitDetailSchema.getLowerProfitRate());
            prpCprofitDetailSchema.setUpperProfitRate(prpPprofitDetailSchema.getUpperProfitRate());

            prpCprofitDetailSchema.setFlag(prpPprofitDetailSchema.getFlag());
            prpCprofitDetailSchema.setConditionCode(prpPprofitDetailSchema.getConditionCode());

        }
        catch (IndexOutOfBoundsException iobe) {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return prpCprofitDetailSchema;
    }


    //计算险别批改后的保费
    public double PremiumNew(PrpCitemKindSchema prpCitemKindSchema, BLPrpCitemKind iPrpCitemKindOld, BLPolicy iBLPolicy, int index) throws Exception {

        // Returns the new-side premium of one item for an M3 or M4 share. Surrendered items (flag
        // starting with B) give 0. Added items give round(bench, 2) × short / 100 × discount ×
        // adjust, formatted to two decimals. Changed or unchanged items give round(bench, 2) ×
        // discount × adjust × oldShort / 100, where oldShort comes from the matching old item's
        // dates and is capped at 100. Any other flag gives 0.
        double dblNewDisCount = 0.0;
        double dblNewAdjustRate = 0.0;
        double dblNewPremium = 0.0;

        double dblOldShortRate = 0.0;

        double dblShortRate = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblChgPremium = 0.0;
        Date EndDate = null;
        Date StartDate = null;
        int StartHour = 0;
        int EndHour = 0;
        Date ValidDate = null;
        int ValidHour = 0;
        String strShortRateFlag = "";
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        PubTools pubtools = new PubTools();
        PremCalCarSettle premCalCarSettle = new PremCalCarSettle();
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();

        // A blank adjust rate reads as zero, but discount and benchmark are parsed directly, so
        // blank text in those fields throws.
        dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));//新调整率
        dblBenchMarkPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium());//新基保


        dblNewDisCount = Double.parseDouble(prpCitemKindSchema.getDiscount());
        String strRiskCode = iBLPolicy.getBLPrpCmain().getArr(0).getRiskCode();

        // The old item and its short rate are looked up only for items that existed before, i.e.
        // whose flag does not start with I.
        if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("B")) {
            if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld, prpCitemKindSchema.getItemKindNo());

                dblOldShortRate = pubtools.getShortRate(strRiskCode, new Date(prpCitemKindOldSchema.getStartDate()), Integer.parseInt(prpCitemKindOldSchema.getStartHour()),
                        new Date(prpCitemKindOldSchema.getEndDate()), Integer.parseInt(prpCitemKindOldSchema.getEndHour()), prpCitemKindOldSchema.getShortRateFlag());

                if (dblOldShortRate > 100) {
                    dblOldShortRate = 100;
                }
            }

            // Added items use the stored short rate of the first old item kind, not their own.
            if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
                dblShortRate = Double.parseDouble(iPrpCitemKindOld.getArr(0).getShortRate());
                dblNewPremium = Double.parseDouble(idecimalFormat.format(Str.round(dblBenchMarkPremium, 2) * dblShortRate / 100 * dblNewDisCount * dblNewAdjustRate));
            }


            // Changed or unchanged items are priced for the full old term at the current discount
            // and adjust rate.
            if (prpCitemKindSchema.getFlag().substring(0, 1).equals("U") || prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("")) {
                dblBenchMarkPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium());

                dblNewPremium = Str.round(dblBenchMarkPremium, 2) * dblNewDisCount * dblNewAdjustRate * dblOldShortRate / 100;

            }
        }

        return dblNewPremium;
    }


    /**
     * Returns the old-side premium of one item for an M3 or M4 share. The callers pass the old
     * item row. It computes the same way as PremiumNew, and also covers B-flagged rows that have
     * "1" at the fifth flag character.
     */
    public double PremiumNewOld(PrpCitemKindSchema prpCitemKindSchema, BLPrpCitemKind iPrpCitemKindOld, BLPolicy iBLPolicy, int index) throws Exception {

        double dblNewDisCount = 0.0;
        double dblNewAdjustRate = 0.0;
        double dblNewPremium = 0.0;
        double dblOldPremium = 0.0;


        double dblOldShortRate = 0.0;

        double dblShortRate = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblChgPremium = 0.0;
        Date EndDate = null;
        Date StartDate = null;
        int StartHour = 0;
        int EndHour = 0;
        Date ValidDate = null;
        int ValidHour = 0;
        String strShortRateFlag = "";
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        PubTools pubtools = new PubTools();
        PremCalCarSettle premCalCarSettle = new PremCalCarSettle();
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();

        dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));//新调整率
        dblBenchMarkPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium());//新基保


        dblNewDisCount = Double.parseDouble(prpCitemKindSchema.getDiscount());
        String strRiskCode = iBLPolicy.getBLPrpCmain().getArr(0).getRiskCode();

        if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
            prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld, prpCitemKindSchema.getItemKindNo());

            dblOldShortRate = pubtools.getShortRate(strRiskCode, new Date(prpCitemKindOldSchema.getStartDate()), Integer.parseInt(prpCitemKindOldSchema.getStartHour()),
                    new Date(prpCitemKindOldSchema.getEndDate()), Integer.parseInt(prpCitemKindOldSchema.getEndHour()), prpCitemKindOldSchema.getShortRateFlag());

            if (dblOldShortRate > 100) {
                dblOldShortRate = 100;
            }
        }

        if (prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {

            dblShortRate = Double.parseDouble(iPrpCitemKindOld.getArr(0).getShortRate());

            dblNewPremium = Double.parseDouble(idecimalFormat.format(Str.round(dblBenchMarkPremium, 2) * dblShortRate / 100 * dblNewDisCount * dblNewAdjustRate));

        }

        if (prpCitemKindSchema.getFlag().substring(0, 1).equals("U") || prpCitemKindSchema.getFlag().substring(0, 1).trim().equals("")) {
            dblBenchMarkPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium());

            dblNewPremium = Str.round(dblBenchMarkPremium, 2) * dblNewDisCount * dblNewAdjustRate * dblOldShortRate / 100;
        }

        // For a surrendered row with the fifth-character flag, the share is what is left of the
        // old premium after subtracting a recomputed premium. Example: old 900, bench 1000,
        // discount 0.5, adjust 1 and old short rate 100 give 900 − 500 = 400.
        if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B") && ("1".equals(prpCitemKindSchema.getFlag().substring(4, 5)))) {


            dblBenchMarkPremium = Double.parseDouble(prpCitemKindOldSchema.getBenchMarkPremium());
            dblOldPremium = Double.parseDouble(prpCitemKindOldSchema.getPremium());

            dblNewPremium = dblOldPremium - Str.round(dblBenchMarkPremium, 2) * dblNewDisCount * dblNewAdjustRate * dblOldShortRate / 100;
        }


        return dblNewPremium;
    }

    /**
     * Returns the old-side share used when M3 or M4 is surrendered. It covers U items that have
     * lost the fifth-character "1" the old item had, and B items that still have it. In both cases
     * the result is old premium − round(bench, 2) × discount × adjust × oldShort × currentShort /
     * 10000, using the old row's stored values. Any other case returns 0.
     */
    public double PremiumFeeOld(PrpCitemKindSchema prpCitemKindSchema, BLPrpCitemKind iPrpCitemKindOld, BLPolicy iBLPolicy, int index) throws Exception {


        double dblNewDisCount = 0.0;
        double dblNewAdjustRate = 0.0;
        double dblNewPremium = 0.0;
        double dblOldPremium = 0.0;


        double dblOldShortRate = 0.0;
        double dblShortRate = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblChgPremium = 0.0;
        String strPolicyNo = "";
        String strItemKindNo = "";
        String strItemKindNoOld = "";
        Date EndDate = null;
        Date StartDate = null;
        int StartHour = 0;
        int EndHour = 0;
        Date ValidDate = null;
        int ValidHour = 0;
        String strShortRateFlag = "";
        DecimalFormat idecimalFormat = new DecimalFormat("0.00");

        PubTools pubtools = new PubTools();
        PremCalCarSettle premCalCarSettle = new PremCalCarSettle();
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        BLPrpCitemKind blPrpCitemKindOld = new BLPrpCitemKind();
        // Loads the stored policy again by policy number, to read the old item rows used for
        // surrendered items.
        BLPolicy blPolicy = new BLPolicy();
        strPolicyNo = prpCitemKindSchema.getPolicyNo();
        blPolicy.getData(strPolicyNo);
        blPrpCitemKindOld = blPolicy.getBLPrpCitemKind();


        dblNewAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));//新调整率
        dblBenchMarkPremium = Double.parseDouble(prpCitemKindSchema.getBenchMarkPremium());//新基保


        dblNewDisCount = Double.parseDouble(prpCitemKindSchema.getDiscount());
        dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate());

        String strRiskCode = iBLPolicy.getBLPrpCmain().getArr(0).getRiskCode();

        prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld, prpCitemKindSchema.getItemKindNo());
        if (!prpCitemKindSchema.getFlag().substring(0, 1).equals("I")) {
            prpCitemKindOldSchema = premCalCarSettle.getOldItemKind(iPrpCitemKindOld, prpCitemKindSchema.getItemKindNo());

            dblOldShortRate = pubtools.getShortRate(strRiskCode, new Date(prpCitemKindOldSchema.getStartDate()), Integer.parseInt(prpCitemKindOldSchema.getStartHour()),
                    new Date(prpCitemKindOldSchema.getEndDate()), Integer.parseInt(prpCitemKindOldSchema.getEndHour()), prpCitemKindOldSchema.getShortRateFlag());

            if (dblOldShortRate > 100) {
                dblOldShortRate = 100;
            }
        }

        // Example for a U item: old premium 900, bench 1000, discount 0.9, adjust 1, old short
        // rate 100 and current short rate 40 give 900 − 1000 × 0.9 × 1 × 100 × 40 / 10000 = 540.
        if ("U".equals(prpCitemKindSchema.getFlag().substring(0, 1)) && (!"1".equals(prpCitemKindSchema.getFlag().substring(4, 5))) && ("1".equals(prpCitemKindOldSchema.getFlag().substring(4, 5)))) {
            dblBenchMarkPremium = Double.parseDouble(prpCitemKindOldSchema.getBenchMarkPremium());
            dblNewDisCount = Double.parseDouble(prpCitemKindOldSchema.getDiscount());
            dblOldPremium = Double.parseDouble(prpCitemKindOldSchema.getPremium());
            dblNewAdjustRate = Double.parseDouble(prpCitemKindOldSchema.getAdjustRate());
            dblOldShortRate = Double.parseDouble(prpCitemKindOldSchema.getShortRate());

            dblNewPremium = dblOldPremium - Str.round(dblBenchMarkPremium, 2) * dblNewDisCount * dblNewAdjustRate * dblOldShortRate * dblShortRate / 10000;
        }

        // For a B item, the old row is taken from the reloaded policy by item kind number; if
        // several match, the last one is used, and if none matches, the row found through the
        // caller's old list is kept.
        if (prpCitemKindSchema.getFlag().substring(0, 1).equals("B") && ("1".equals(prpCitemKindSchema.getFlag().substring(4, 5)))) {

            strItemKindNo = prpCitemKindSchema.getItemKindNo();
            if (blPrpCitemKindOld.getSize() > 0) {
                for (int i = 0; i < blPrpCitemKindOld.getSize(); i++) {
                    strItemKindNoOld = blPrpCitemKindOld.getArr(i).getItemKindNo();
                    if (strItemKindNo.equals(strItemKindNoOld)) {
                        prpCitemKindOldSchema = blPrpCitemKindOld.getArr(i);
                    }
                }
            }

            dblBenchMarkPremium = Double.parseDouble(prpCitemKindOldSchema.getBenchMarkPremium());
            dblNewDisCount = Double.parseDouble(prpCitemKindOldSchema.getDiscount());
            dblOldPremium = Double.parseDouble(prpCitemKindOldSchema.getPremium());
            dblNewAdjustRate = Double.parseDouble(prpCitemKindOldSchema.getAdjustRate());
            dblOldShortRate = Double.parseDouble(prpCitemKindOldSchema.getShortRate());

            dblNewPremium = dblOldPremium - Str.round(dblBenchMarkPremium, 2) * dblNewDisCount * dblNewAdjustRate * dblOldShortRate * dblShortRate / 10000;

        }
        return dblNewPremium;
    }

}

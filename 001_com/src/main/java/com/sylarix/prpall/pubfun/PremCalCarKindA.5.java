package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.utility.error.UserException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each method fills a new PremCalKindSchema with premium, rate, benchmark, base premium, rate
 * period and a success flag for the calling vehicle premium code.
 */
public class PremCalCarKindA {
    private static final Log logger = LogFactory.getLog(PremCalCarKindA.class);

    /**
     * 按A险保费乘以费率计算保费
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param dblpremiumA
     * @param premRateSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindU(PremPrpMainSchema premPrpMainSchema,
                                                 PremPrpItemCarSchema premPrpItemCarSchema, PremPrpItemKindSchema premPrpItemKindSchema,
                                                 double dblpremiumA, PremRateSchema premRateSchema) throws UserException, Exception {

        boolean calResult = true;
        double dblBasePremium = 0;
        double dblRate = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0; // 基准费率的系数，当包含基准费率时需要使用此参数

        // 新建一个保费计算结果对象
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

        try {
            // 计算基准保费
            // 费率
            dblRate = premRateSchema.getRate();
            dblRatePeriod = premRateSchema.getRatePeriod();
            // Rate is a percentage. Example: an A premium of 2000 at rate 15 gives 300.
            dblBenchMarkPremium = dblpremiumA * dblRate / 100;
            dblPremium = dblBenchMarkPremium;
        } catch (IndexOutOfBoundsException iobe) {
            calResult = false;
            logger.error("premCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
                    iobe);
        } catch (NullPointerException npe) {
            calResult = false;
            logger.error("premCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
                    npe);
        } catch (Exception e) {
            calResult = false;
            logger.error("premCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
                    e);
        } finally {
            // 取到结果后返回到车险的类中
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);

            // Returning from finally means each of these methods always returns a result object
            // and never throws. calResult false, with fields left at whatever they held when the
            // failure occurred, is the only failure signal.
            return premCalKindSchema;
        }
    }

    /**
     * 以费率表中的基准保费作为保费
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindN1(
        PremPrpMainSchema premPrpMainSchema,
        PremPrpItemCarSchema premPrpItemCarSchema,
        PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema)
        throws UserException, Exception {

        boolean calResult = true;
        double dblBasePremium = 0;
        double dblRate = 0;
        double dblAmount = 0; // sum insured
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0; // 基准费率的系数，当包含基准费率时需要使用此参数

        // 新建一个保费计算结果对象
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            // 取保额
            dblAmount = premPrpItemKindSchema.getAmount();
            // 取费率
            dblRate = premRateSchema.getRate();
            dblRatePeriod = premRateSchema.getRatePeriod();
            // The table's base premium is used as the premium directly; amount and rate are read,
            // but rate does not enter the premium.
            dblBenchMarkPremium = premRateSchema.getBasePremium();
            dblPremium = dblBenchMarkPremium;

        } catch (IndexOutOfBoundsException iobe) {
            calResult = false;
            logger.error("premCalCarItemKindN1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    iobe);
        } catch (NullPointerException npe) {
            calResult = false;
            logger.error("premCalCarItemKindN1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    npe);
        } catch (Exception e) {
            calResult = false;
            logger.error("premCalCarItemKindN1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    e);
        } finally {
            // 取到结果后返回到车险的类中
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
            return premCalKindSchema;
        }
    }

    /**
     * 其他险别
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindOther(
        PremPrpMainSchema premPrpMainSchema,
        PremPrpItemCarSchema premPrpItemCarSchema,
        PremPrpItemKindSchema premPrpItemKindSchema, PremRateSchema premRateSchema)
        throws UserException, Exception {

        boolean calResult = true;
        double dblBasePremium = 0;
        double dblAmount = 0;
        double dblRate = 0; // 费率
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0; // 基准费率的系数，当包含基准费率时需要使用此参数
        double dblUnitAmount = 0;
        double dblQuantity = 0;

        // 新建一个保费计算结果对象
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {

            dblBasePremium = premRateSchema.getBasePremium();
            dblAmount = premPrpItemKindSchema.getAmount();
            dblRate = premRateSchema.getRate();
            dblRatePeriod = premRateSchema.getRatePeriod();
            // 计算基准保费
            dblBenchMarkPremium = dblBasePremium + dblAmount * dblRate / 100;
            dblPremium = dblBenchMarkPremium;
        } catch (IndexOutOfBoundsException iobe) {
            calResult = false;
            logger.error("premCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    iobe);
        } catch (NullPointerException npe) {
            calResult = false;
            logger.error("premCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    npe);
        } catch (Exception e) {
            calResult = false;
            logger.error("premCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    e);
        } finally {
            // 取到结果后返回到车险的类中
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
            return premCalKindSchema;
        }
    }

    /**
     * 不计免赔特约险
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchema
     * @param dblPremiumB
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindBM(
        PremPrpMainSchema premPrpMainSchema,
        PremPrpItemCarSchema premPrpItemCarSchema,
        PremPrpItemKindSchema premPrpItemKindSchema,
        PremRateSchema premRateSchema, double dblPremiumB) throws UserException,
        Exception {

        boolean calResult = true;
        double dblBasePremium = 0;
        double dblAmount = 0;
        double dblRate = 0; // 费率
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0; // 基准费率的系数，当包含基准费率时需要使用此参数
        double dblUnitAmount = 0;
        double dblQuantity = 0;
        String strRiskLevel = "";
        String strUseNatureCode = "";

        // 新建一个保费计算结果对象
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            // A passed premium of 0.0 means the item's own PremiumB is used instead.
            if (dblPremiumB == 0.0)
                dblPremiumB = premPrpItemKindSchema.getPremiumB();

            dblAmount = premPrpItemKindSchema.getAmount();
            // A null ModeCodeB or use nature code raises NullPointerException at the equals calls,
            // and the catch reports it as a failed result.
            strRiskLevel = premPrpItemKindSchema.getModeCodeB();
            strUseNatureCode = premPrpItemCarSchema.getUseNatureCode();

            // Risk level 1 gives rate 0, level 2 gives 12, and level 3 gives 20 or 25 depending on
            // use nature. Any other level or use nature leaves the rate at 0, so the premium is 0
            // while calResult stays true.
            if (strRiskLevel.equals("1"))
                dblRate = 0;

            if (strRiskLevel.equals("2"))
                dblRate = 12;

            if (strRiskLevel.equals("3")) {
                if (strUseNatureCode.equals("83") || strUseNatureCode.equals("84")
                    || strUseNatureCode.equals("85"))
                    dblRate = 20;

                if (strUseNatureCode.equals("86") || strUseNatureCode.equals("87")
                    || strUseNatureCode.equals("88") || strUseNatureCode.equals("89")
                    || strUseNatureCode.equals("90") || strUseNatureCode.equals("91")
                    || strUseNatureCode.equals("91") || strUseNatureCode.equals("92"))
                    dblRate = 25;
            }
            // 计算基准保费
            dblBenchMarkPremium = dblPremiumB * dblRate / 100;
            dblPremium = dblBenchMarkPremium;
        } catch (IndexOutOfBoundsException iobe) {
            calResult = false;
            logger.error("premCalCarItemKindBM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
                    iobe);
        } catch (NullPointerException npe) {
            calResult = false;
            logger.error("premCalCarItemKindBM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
                    npe);
        } catch (Exception e) {
            calResult = false;
            logger.error("premCalCarItemKindBM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",
                    e);
        } finally {
            // 取到结果后返回到车险的类中
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
            return premCalKindSchema;
        }
    }

    /**
     * 玻璃破碎 新标准
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema newPremCalCarItemKindA(
        PremPrpMainSchema premPrpMainSchema,
        PremPrpItemCarSchema premPrpItemCarSchema,
        PremPrpItemKindSchema premPrpItemKindSchema,
        PremRateSchema premRateSchema) throws UserException, Exception {

        // 计算结果
        double premium = 0; // 保费
        double rate = 0; // 费率
        double benchmarkPremium = 0; // 基准保费
        double basePremium = 0; // 基准保费的办法 （+启用的办法）
        double purchasePrice = 0; // 购买价
        int ratePeriod = 0; // 基准费率的系数，当包含基准费率时需要使用此参数
        boolean calResult = true; // 计算结果是否正确

        // 中间变量
        double discount = 0; // 折扣
        double amount = 0; // 玻璃险的保险金额
        double rate1 = 0; // 费率 （C)

        // 取车辆种类
        premPrpItemCarSchema.getCarKindCode();

        // 新建一个保费计算结果对象
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            // 基准保费
            basePremium = premRateSchema.getBasePremium();
            // 购买价
            purchasePrice = premPrpItemCarSchema.getPurchasePrice();
            // 玻璃险的保险金额
            amount = premPrpItemKindSchema.getAmount();
            rate = premRateSchema.getRate();
            rate1 = premRateSchema.getRate1();

            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - *1***begin************************************");
            }
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - *****rate1="
                        + rate1);
            }
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - *****rate=="
                        + rate);
            }
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - *****end***********************************");
            }

            // 计算 保险费=(基准保费+购买价*费率/100)*(0.05+0.95*保险金额/购买价)*费率(C)
            benchmarkPremium = basePremium + purchasePrice * rate / 100;
            // This reads amount and purchase price from the schemas a second time rather than
            // using the locals. A zero purchase price divides to Infinity or NaN without throwing,
            // so calResult stays true.
            benchmarkPremium = benchmarkPremium
                * (0.05 + 0.95 * premPrpItemKindSchema.getAmount()/ premPrpItemCarSchema.getPurchasePrice());
            // Example: basePremium 100, purchasePrice 200,000, rate 0.5, amount 100,000 and rate1
            // 1 give (100 + 1000) * (0.05 + 0.475) = 577.5.
            benchmarkPremium = benchmarkPremium * rate1;

        } catch (IndexOutOfBoundsException iobe) {
            calResult = false;
            logger.error("newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    iobe);
        } catch (NullPointerException npe) {
            calResult = false;
            logger.error("newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    npe);
        } catch (Exception e) {
            calResult = false;
            logger.error("newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                    e);
        } finally {
            // 取到结果后返回到车险的类中
            premium = benchmarkPremium;
            premCalKindSchema.setPremium(premium);
            premCalKindSchema.setRate(rate);
            premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
            premCalKindSchema.setBasePremium(basePremium);
            premCalKindSchema.setRatePeriod(ratePeriod);
            premCalKindSchema.setCalResult(calResult);
            return premCalKindSchema;
        }
    }

    public PremCalKindSchema newPremCalCarItemKindB(
        PremPrpMainSchema premPrpMainSchema,
        PremPrpItemCarSchema premPrpItemCarSchema,
        PremPrpItemKindSchema premPrpItemKindSchema,
        PremRateSchema premRateSchema) throws UserException, Exception {

        // 计算结果
        double premium = 0; // 保费
        double rate = 0; // 费率
        double benchmarkPremium = 0; // 基准保费
        double basePremium = 0; // 基准保费的办法 （+启用的办法）
        int ratePeriod = 0; // 基准费率的系数，当包含基准费率时需要使用此参数
        boolean calResult = true; // 计算结果是否正确

        // 中间变量
        double premiumA = 0; // 第一档的商业三者险保费
        double premiumB = 0; // 第二档的商业三者险保费
        double n = 0; // 保额（或超过100W的部分）除以50W的结果值
        double coefficient1 = 0; // 计算公式里的系数
        double coefficient2 = 0; // 计算公式里的系数
        double[] dblcoefficient = new double[2]; // coefficient1和coefficient2共同的数组

        // 新建一个保费计算结果对象
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        String riskcode = "";
        riskcode = premPrpMainSchema.getRiskCode();
        // A zero amount returns early with calResult false and every figure 0. Unlike the other
        // methods, this one has no try/catch, so a null schema or null risk code throws to the
        // caller rather than coming back as a failed result.
        if (premPrpItemKindSchema.getAmount() == 0) // 商业三者的保额
        {
            calResult = false;
            premCalKindSchema.setPremium(premium);
            premCalKindSchema.setRate(rate);
            premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
            premCalKindSchema.setRatePeriod(ratePeriod);
            premCalKindSchema.setCalResult(calResult);
            return premCalKindSchema;
        }
        // 保额不超过100W时
        double amountItemKind = premPrpItemKindSchema.getAmount();// 商业三者的保额
        // Amounts up to and including 1,000,000 take the rate table's base premium unchanged.
        if (amountItemKind <= 1000000) {
            benchmarkPremium = premRateSchema.getBasePremium();
        }
        // 当大于100W时 若riskcode为0562
        else if (riskcode.trim().equals("0562")) {
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - ^^^^^  100W \u4ee5\u4e0a\u7684\u4fdd\u989d\u7684\u4e09\u8005\u9669\u7684\u7279\u6b8a\u8ba1\u7b97 ^^^^^^^^^^^");
            }

            // 100W 的保费
            premiumA = premRateSchema.getBasePremium();
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - &&&&&&  premiumA  &&&&&&&&"
                        + premiumA);
            }
            // 100W 到150W 的保费
            premiumB = premRateSchema.getBasePremiumB();
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - &&&&&&&&  premiumB  &&&&&&"
                        + premiumB);
            }
            // 超过100W的数额除以50W
            n = (amountItemKind - 1000000) / 500000;

            benchmarkPremium = premiumA + 0.9 * n * (premiumA - premiumB);

        } else if (premPrpItemKindSchema.getRiskCode().equals("0504")) {
            premiumA = premRateSchema.getBasePremium();
            n = (amountItemKind - 1000000) / 500000;
            // The 0504 branch uses the fixed figure 180 where 0562 uses premiumB. Example:
            // premiumA = 1000 and 1,500,000 give n = 1, so 1000 + 0.9 * 820 = 1738.
            benchmarkPremium = premiumA + 0.9 * n * (premiumA - 180);
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - premiumA="
                        + premiumA
                        + "+0.9*"
                        + n
                        + "("
                        + premiumA
                        + "-180)");
            }

        }
        // 当大于100W时的其他情形
        else {
            if (logger.isDebugEnabled()) {
                logger
                    .debug("newPremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - ^^^^else^  100W \u4ee5\u4e0a\u7684\u4fdd\u989d\u7684\u4e09\u8005\u9669\u7684\u7279\u6b8a\u8ba1\u7b97 ^^^^^^^^^^^");
            }
            premiumA = premRateSchema.getBasePremium(); // 第一档的商业三者险保费
            n = amountItemKind / 500000;
            // 获取计算公式里的系数
            dblcoefficient = getPremCalCarCoefficientB(premPrpItemCarSchema);
            coefficient1 = dblcoefficient[0];
            coefficient2 = dblcoefficient[1];

            // 基准保费=商业三者第一档保费*n*(系数1-系数2*n)/2
            benchmarkPremium = premiumA * n * (coefficient1 - coefficient2 * n) / 2;

        }

        // 保费=基准保费
        premium = benchmarkPremium;
        premCalKindSchema.setPremium(premium);
        premCalKindSchema.setRate(rate);
        premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
        if (logger.isDebugEnabled()) {
            logger
                .debug("newPremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - =======premCalKindSchema====="
                    + ratePeriod);
        }
        premCalKindSchema.setRatePeriod(ratePeriod);
        premCalKindSchema.setBasePremium(basePremium);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * 商业三者险计算公式的固定系数
     *
     * @param premPrpItemCarSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    private double[] getPremCalCarCoefficientBNew(
        PremPrpItemCarSchema premPrpItemCarSchema) throws UserException,
        Exception {
        // Fixed coefficients for the tiered third-party formula; c1 - c2 * n falls to zero at n =
        // 40.
        double[] dblcoefficient = new double[2];
        /* 前面系数 */dblcoefficient[0] = 0.1;
        /* 后面系数 */dblcoefficient[1] = 0.0025;

        return dblcoefficient;

    }

    /**
     * 商业三者险 特殊计算：按当前与先前两档基准保费之差计算
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchemaCurr
     * @param premRateSchemaPrior
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema newPremCalCarItemKindB23(
        PremPrpMainSchema premPrpMainSchema,
        PremPrpItemCarSchema premPrpItemCarSchema,
        PremPrpItemKindSchema premPrpItemKindSchema,
        PremRateSchema premRateSchemaCurr, PremRateSchema premRateSchemaPrior)
        throws UserException, Exception {

        boolean calResult = true;
        double dblBasePremium = 0;
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0; // 基准费率的系数，当包含基准费率时需要使用此参数
        double x = 0; // 基准费用第一档
        double y = 0; // 基准费用第二档

        // 新建一个保费计算结果对象
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            // x comes from the prior rate row and y from the current one; the ratePeriod is taken
            // from the current row only.
            x = premRateSchemaPrior.getBasePremium();
            y = premRateSchemaCurr.getBasePremium();
            // Mode "1" gets only the difference; any other mode adds a fixed 132. A null mode code
            // is caught and reported as a failed result.
            if (premPrpItemKindSchema.getModeCode().equals("1")) {
                // Example: prior tier 800 and current tier 1000 give 240, or 372 with the 132
                // added.
                dblBenchMarkPremium = (y - x) * 1.2;
            } else {
                dblBenchMarkPremium = (((y - x) * 1.2) + 132);
            }
            dblRate = 0;
            dblRatePeriod = premRateSchemaCurr.getRatePeriod();
            dblPremium = dblBenchMarkPremium;
        } catch (IndexOutOfBoundsException iobe) {
            calResult = false;
            logger.error("newPremCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",
                    iobe);
        } catch (NullPointerException npe) {
            calResult = false;
            logger.error("newPremCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",
                    npe);
        } catch (Exception e) {
            calResult = false;
            logger.error("newPremCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",
                    e);
        } finally {
            // 取到结果后返回到车险的类中
            premCalKindSchema.setPremium(dblPremium);
            premCalKindSchema.setRate(dblRate);
            premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
            premCalKindSchema.setBasePremium(dblBasePremium);
            premCalKindSchema.setRatePeriod(dblRatePeriod);
            premCalKindSchema.setCalResult(calResult);
            return premCalKindSchema;
        }

    }

}

package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.utiall.blsvr.BLPrpDshortRate;
import com.sylarix.utiall.schema.PrpDshortRateSchema;
import com.sylarix.utility.error.UserException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Premium calculation methods for car item kinds. The methods compute rates and
 * premiums from the kind, main and rate records and return a result schema.
 */
public class PremCalCarKindA {

    /**
     * One logger for the whole class. Every calculation failure is logged with its method
     * signature and the exception.
     */
    private static final Log logger = LogFactory.getLog(PremCalCarKindA.class);

    /**
     * Return Nontransferable Special Agreement
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema SZpremCalCarItemKindPA( PremPrpMainSchema premPrpMainSchema,
                                                    PremPrpItemCarSchema premPrpItemCarSchema,
                                                    PremPrpItemKindSchema premPrpItemKindSchema,
                                                    PremRateSchema premRateSchema ) throws UserException, Exception
    {
        // Set to false by any exception in the calculation. Callers must check this flag, because
        // the method still returns a schema rather than throwing.
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblRate = 0.0;
        double dblAmount = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        // The result schema is always built and returned. On failure, it carries whichever values
        // were assigned before the exception, and zero for the rest.
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try
        {
            try
            {
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();

                dblRatePeriod = premRateSchema.getRatePeriod();

                // The rate is a percentage, so the premium is amount * rate / 100. Example: amount
                // 50000, rate 1.2 gives 50000 * 1.2 / 100 = 600.
                dblBenchMarkPremium = (double) (((double) (dblAmount*dblRate)) / 100);

                // No further coefficient is applied, so the final premium always equals the
                // benchmark premium.
                dblPremium = dblBenchMarkPremium ;
            }
            catch (IndexOutOfBoundsException iobe) { //超出边界
                calResult = false;
                logger.error("SZpremCalCarItemKindPA(" +
                                     "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) { //空指针
                calResult = false;
                logger.error("SZpremCalCarItemKindPA(" +
                                     "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindPA(" +
                                     "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e)
        {
        }
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        // Base premium stays 0.0 here, because this kind never reads it from the rate record.
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }


    /**
     * 系数信息从Rate表中取出，系数因子由算法计算 折佣险的保费
     *
     * @param premPrpMainSchema PrpMainSchema
     * @param premPrpItemCarSchema PrpItemCarSchema
     * @param premPrpItemKindSchema PrpItemKindSchema
     * @param premRateSchema PrpRateSchema
     * @return PremCalKindSchema
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema SZpremCalCarItemKindD2(PremPrpMainSchema
            premPrpMainSchema,
            PremPrpItemCarSchema
            premPrpItemCarSchema,
            PremPrpItemKindSchema
            premPrpItemKindSchema,
            PremRateSchema
            premRateSchema) throws
            UserException, Exception {
        // Same contract as kind PA: failure sets this flag instead of propagating, and the schema
        // is returned either way.
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblRate = 0.0;
        double dblAmount = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();

                dblRatePeriod = premRateSchema.getRatePeriod();
                // Percentage rate applied to the item amount. Example: amount 20000, rate 0.5
                // gives 20000 * 0.5 / 100 = 100.
                dblBenchMarkPremium = (double) (((double) (dblAmount * dblRate)) /
                        100);
                dblPremium = dblBenchMarkPremium;
            } catch (IndexOutOfBoundsException iobe) { //超出边界
                calResult = false;
                logger.error(
                        "SZpremCalCarItemKindD2(" +
                        "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                        iobe);
            } catch (NullPointerException npe) { //空指针
                calResult = false;
                logger.error(
                        "SZpremCalCarItemKindD2(" +
                        "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                        npe);
            } catch (Exception e) {
                calResult = false;
                logger.error(
                        "SZpremCalCarItemKindD2(" +
                        "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                        e);
            }
        } catch (Throwable e) {}
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * 系数信息从Rate表中取出，系数因子由算法计算 车身划痕损失险 M ：最大限额呀
     *
     * @param premPrpMainSchema PrpMainSchema
     * @param premPrpItemCarSchema PrpItemCarSchema
     * @param premPrpItemKindSchema PrpItemKindSchema
     * @param premRateSchema PrpRateSchema
     * @return PremCalKindSchema
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema SZpremCalCarItemKindM(PremPrpMainSchema
                                                  premPrpMainSchema,
                                                  PremPrpItemCarSchema
                                                  premPrpItemCarSchema,
                                                  PremPrpItemKindSchema
                                                  premPrpItemKindSchema,
                                                  PremRateSchema
                                                  premRateSchema) throws
            UserException,
            Exception {
        // Failure is reported only through this flag. A missing main record leaves every output
        // value at 0.0.
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblRate = 0.0;
        double dblAmount = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        double dblpremiumAB =0.0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                // Uses the main record's PremiumAB as the base instead of the item amount, so this
                // premium depends on that figure already being set on the main record before this
                // runs. Example: PremiumAB 3000, rate 8 gives 3000 * 8 / 100 = 240.
                dblpremiumAB=premPrpMainSchema.getPremiumAB();
                dblRate = premRateSchema.getRate();

                dblRatePeriod = premRateSchema.getRatePeriod();
                dblBenchMarkPremium = (double) (((double) (dblpremiumAB * dblRate)) /
                        100);
                dblPremium = dblBenchMarkPremium;
            } catch (IndexOutOfBoundsException iobe) { //超出边界
                calResult = false;
                logger.error(
                        "SZpremCalCarItemKindM(" +
                        "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                        iobe);
            } catch (NullPointerException npe) { //空指针
                calResult = false;
                logger.error(
                        "SZpremCalCarItemKindM(" +
                        "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                        npe);
            } catch (Exception e) {
                calResult = false;
                logger.error(
                        "SZpremCalCarItemKindM(" +
                        "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                        e);
            }
        } catch (Throwable e) {}
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * Return Normal Seat Loss
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema SZpremCalCarItemKindPC( PremPrpMainSchema premPrpMainSchema,
                                                    PremPrpItemCarSchema premPrpItemCarSchema,
                                                    PremPrpItemKindSchema premPrpItemKindSchema,
                                                    PremRateSchema premRateSchema ) throws UserException, Exception
    {
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblRate = 0.0;
        double dblShortRate = 0.0;
        double dblAmount = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        String strWhere = "";
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        PrpDshortRateSchema prpDshortRateSchema = null;
        BLPrpDshortRate   blPrpDshortRate  = new BLPrpDshortRate();
        // This line dereferences premPrpItemKindSchema outside any try block, so a null item kind
        // throws NullPointerException to the caller instead of setting calResult false.
        String strModeCode = premPrpItemKindSchema.getModeCode();

        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * Return Utility Vehicle
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema SZpremCalCarItemKindPZ( PremPrpMainSchema premPrpMainSchema,
                                                    PremPrpItemCarSchema premPrpItemCarSchema,
                                                    PremPrpItemKindSchema premPrpItemKindSchema,
                                                    PremRateSchema premRateSchema ) throws UserException, Exception
    {
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblRate = 0.0;
        double dblAmount = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * Return Sotv & Csotv
     *
     * @param premPrpMainSchema
     * @param premPrpItemCarSchema
     * @param premPrpItemKindSchema
     * @param premRateSchema
     * @return
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema SZpremCalCarItemKindPE( PremPrpMainSchema premPrpMainSchema,
                                                    PremPrpItemCarSchema premPrpItemCarSchema,
                                                    PremPrpItemKindSchema premPrpItemKindSchema,
                                                    PremRateSchema premRateSchema ) throws UserException, Exception
    {
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblRate = 0.0;
        double dblAmount = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * 系数信息从Rate表中取出，系数因子由算法计算 玻璃单独破碎 : R
     *
     * @param premPrpMainSchema PrpMainSchema
     * @param premPrpItemCarSchema PrpItemCarSchema
     * @param premPrpItemKindSchema PrpItemKindSchema
     * @param premRateSchema PrpRateSchema
     * @return PremCalKindSchema
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindR( PremPrpMainSchema
                                                 premPrpMainSchema,
                                                 PremPrpItemCarSchema
                                                 premPrpItemCarSchema,
                                                 PremPrpItemKindSchema
                                                 premPrpItemKindSchema,
                                                 PremRateSchema
                                                 premRateSchema ) throws UserException, Exception
    {
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblAmount = 0.0;
        double dblRate = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        double dblUnitAmount = 0.0;
        double dblQuantity = 0.0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try
        {
            try
            {
                // The base premium is copied from the rate record into the result, but it takes no
                // part in the premium, which is amount * rate / 100. Example: amount 4000, rate 2
                // gives 80.
                dblBasePremium = premRateSchema.getBasePremium();
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();

                dblRatePeriod = premRateSchema.getRatePeriod();

                dblBenchMarkPremium = (double) (((double) (dblAmount *dblRate)) / 100);

                dblPremium = dblBenchMarkPremium ;
            }
            catch (Exception e)
            {
                calResult = false;
                logger.error("premCalCarItemKindR(" +
                                     "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
            }
        }
        catch (Throwable e)
        {

        }
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * 系数信息从Rate表中取出，系数因子由算法计算 自燃损失险险 V
     *
     * @param premPrpMainSchema PrpMainSchema
     * @param premPrpItemCarSchema PrpItemCarSchema
     * @param premPrpItemKindSchema PrpItemKindSchema
     * @param premRateSchema PrpRateSchema
     * @return PremCalKindSchema
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindV( PremPrpMainSchema premPrpMainSchema,
                                                 PremPrpItemCarSchema premPrpItemCarSchema,
                                                 PremPrpItemKindSchema premPrpItemKindSchema,
                                                 PremRateSchema premRateSchema) throws UserException, Exception
    {
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblAmount = 0.0;
        double dblRate = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try
        {
            try
            {
                // The base premium is carried to the result only. The premium is the amount times
                // the percentage rate. Example: amount 80000, rate 0.3 gives 240.
                dblBasePremium = premRateSchema.getBasePremium();
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();

                dblRatePeriod = premRateSchema.getRatePeriod();
                dblBenchMarkPremium = (double) (((double) (dblAmount * dblRate)) / 100);
                dblPremium = dblBenchMarkPremium ;

            }
            catch (Exception e)
            {
                calResult = false;
                logger.error("premCalCarItemKindV(" +
                              "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
                              e);
            }
        }
        catch (Throwable e)
        {
        }
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * 系数信息从Rate表中取出，系数因子由算法计算 新增加设备损失险 Y
     *
     * @param premPrpMainSchema PrpMainSchema
     * @param premPrpItemCarSchema PrpItemCarSchema
     * @param premPrpItemKindSchema PrpItemKindSchema
     * @param dblpremiumM double
     * @param premRateSchema PrpRateSchema
     * @return PremCalKindSchema
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindY( PremPrpMainSchema premPrpMainSchema,
                                                 PremPrpItemCarSchema  premPrpItemCarSchema,
                                                 PremPrpItemKindSchema premPrpItemKindSchema,
                                                 double dblpremiumM,
                                                 PremRateSchema
                                                 premRateSchema) throws UserException, Exception
    {
        // There is no amount variable. The base for this kind comes only from the dblpremiumM
        // parameter.
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblRate = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try
        {
            try
            {
                // The rate period is taken from the rate record unchanged and passed through to
                // the result.
                dblRate = premRateSchema.getRate();

                dblRatePeriod = premRateSchema.getRatePeriod();

                // The base here is the dblpremiumM argument, not a field of the item kind. So the
                // caller must pass a value already worked out, and the result is a percentage of
                // it. Example: dblpremiumM 2000, rate 10 gives 2000 * 10 / 100 = 200.
                dblBenchMarkPremium = (double) (((double) (dblpremiumM * dblRate)) / 100);

                dblPremium = dblBenchMarkPremium ;
            }
            catch (Exception e)
            {
                calResult = false;
                logger.error("premCalCarItemKindY(" +
                                     "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",e);
            }
        }
        catch (Throwable e)
        {

        }
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * 系数信息从Rate表中取出，系数因子由算法计算 精神损害抚慰金责任险
     *
     * @param premPrpMainSchema PrpMainSchema
     * @param premPrpItemCarSchema PrpItemCarSchema
     * @param premPrpItemKindSchema PrpItemKindSchema
     * @param premRateSchema PrpRateSchema
     * @return PremCalKindSchema
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindM1( PremPrpMainSchema premPrpMainSchema,
                                                  PremPrpItemCarSchema
                                                  premPrpItemCarSchema,
                                                  PremPrpItemKindSchema
                                                  premPrpItemKindSchema,
                                                  PremRateSchema
                                                  premRateSchema) throws UserException, Exception
    {
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblAmount = 0.0;
        double dblRate = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        double dblUnitAmount = 0.0;
        double dblQuantity = 0.0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try
        {
            try
            {
                // This reads BasePremium a first time for the result field. The premium below
                // reads it again from the same record.
                dblBasePremium = premRateSchema.getBasePremium();
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                //都为保费
                dblBenchMarkPremium = premRateSchema.getBasePremium();
                dblPremium = dblBenchMarkPremium;
            }
            catch (Exception e)
            {
                calResult = false;
                logger.error("premCalCarItemKindM1(" +
                                     "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
            }
        }
        catch (Throwable e)
        {

        }
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
       return premCalKindSchema;
    }


    /**
     * 系数信息从Rate表中取出，系数因子由算法计算 修理期间费用补偿险 S
     *
     * @param premPrpMainSchema PrpMainSchema
     * @param premPrpItemCarSchema PrpItemCarSchema
     * @param premPrpItemKindSchema PrpItemKindSchema
     * @param dblpremiumM double
     * @param premRateSchema PrpRateSchema
     * @return PremCalKindSchema
     * @throws UserException
     * @throws Exception
     */
    public PremCalKindSchema premCalCarItemKindS( PremPrpMainSchema premPrpMainSchema,
                                                 PremPrpItemCarSchema
                                                 premPrpItemCarSchema,
                                                 PremPrpItemKindSchema
                                                 premPrpItemKindSchema,
                                                 double dblpremiumM,
                                                 PremRateSchema
                                                 premRateSchema) throws UserException, Exception
    {
        // Failure sets this flag false and the premium stays 0.0. Callers that add premiums
        // together should check the flag first.
        boolean calResult = true;
        double dblBasePremium = 0.0;
        double dblRate = 0.0;
        double dblBenchMarkPremium = 0.0;
        double dblPremium = 0.0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try
        {
            try
            {
                dblRate = premRateSchema.getRate();

                dblRatePeriod = premRateSchema.getRatePeriod();

                // Same formula as kind Y: a percentage of the caller-supplied dblpremiumM.
                // Example: dblpremiumM 1500, rate 4 gives 1500 * 4 / 100 = 60.
                dblBenchMarkPremium = (double) (((double) (dblpremiumM * dblRate)) / 100);

                dblPremium = dblBenchMarkPremium;
            }
            catch (Exception e)
            {
                calResult = false;
                logger.error("premCalCarItemKindS(" +
                                     "PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",e);
            }
        }
        catch (Throwable e)
        {
        }
        //准备输出信息
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }
}

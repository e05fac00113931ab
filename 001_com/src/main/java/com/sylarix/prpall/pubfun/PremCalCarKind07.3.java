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
 * Each public method here prices one kind and returns a new result schema. None of them throws out
 * of its body: failures are logged, and calResult is set to false.
 */
public class PremCalCarKind07 {

    private static final Log logger = LogFactory.getLog(PremCalCarKind07.class);

    /**
     * This prices kind A as the insured amount times a percentage rate.
     */
    public PremCalKindSchema SZpremCalCarItemKindA(PremPrpMainSchema premPrpMainSchema,
                                                   PremPrpItemCarSchema premPrpItemCarSchema,
                                                   PremPrpItemKindSchema premPrpItemKindSchema,
                                                   PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                // Reads happen in a fixed order: amount, rate, period, then the product. If a step
                // throws, the values read before it are kept and the later ones stay 0. For
                // example, a failure in getRatePeriod still returns the rate, with a premium of 0.
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                // The rate period is an int copied through to the result unchanged. It is not used
                // in the premium arithmetic.
                dblRatePeriod = premRateSchema.getRatePeriod();
                // Rate is a percentage of the amount. For example, an amount of 50000 at a rate of
                // 1.2 gives a benchmark premium of 50000 * 1.2 / 100 = 600.
                dblBenchMarkPremium = dblAmount * dblRate / 100.0;
                // Premium is taken unchanged from the benchmark, with no further factor in this
                // method. Callers that compare the two will see equal values on success.
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                // Any failure leaves calResult false. This flag, not a zero premium, is what tells
                // callers the figures are incomplete. A genuine zero rate also yields a premium of
                // 0 while calResult stays true.
                calResult = false;
                logger.error("SZpremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        // The fields are filled in after the try blocks, so the schema is returned on both success
        // and failure. It holds whatever values were reached before any error.
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        // dblBasePremium is never assigned in this method, so the result's base premium is always
        // 0. Only the benchmark premium and the premium carry the computed value.
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * This prices kind B from a fixed base premium on the rate record rather than from the insured
     * amount.
     */
    public PremCalKindSchema SZpremCalCarItemKindB(PremPrpMainSchema premPrpMainSchema,
                                                   PremPrpItemCarSchema premPrpItemCarSchema,
                                                   PremPrpItemKindSchema premPrpItemKindSchema,
                                                   PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                // The rate and rate period are still copied so that the returned schema carries
                // them. Only the base premium from the rate record drives the price.
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                // This kind does not use the insured amount. The benchmark comes straight from the
                // rate record's base premium, so a zero or absent amount does not change the
                // result.
                dblBenchMarkPremium = premRateSchema.getBasePremium();
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        // As in the other kinds, the result's base premium stays 0. The rate record's base premium
        // goes into the benchmark and premium fields instead.
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * This prices kind D3 as the insured amount times a percentage rate.
     */
    public PremCalKindSchema SZpremCalCarItemKindD3(PremPrpMainSchema premPrpMainSchema,
                                                    PremPrpItemCarSchema premPrpItemCarSchema,
                                                    PremPrpItemKindSchema premPrpItemKindSchema,
                                                    PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                // This uses the same percentage rule as kind A. An amount of 20000 at a rate of
                // 0.5 gives 100.
                dblBenchMarkPremium = dblAmount * dblRate / 100.0;
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindD3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindD3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindD3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * This prices kind D4 as the insured amount times a percentage rate.
     */
    public PremCalKindSchema SZpremCalCarItemKindD4(PremPrpMainSchema premPrpMainSchema,
                                                    PremPrpItemCarSchema premPrpItemCarSchema,
                                                    PremPrpItemKindSchema premPrpItemKindSchema,
                                                    PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                // This uses the same percentage rule. The premium scales linearly with both the
                // amount and the rate, so doubling either doubles the result.
                dblBenchMarkPremium = dblAmount * dblRate / 100.0;
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindD4(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindD4(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindD4(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * This prices kind G as the insured amount times a percentage rate.
     */
    public PremCalKindSchema SZpremCalCarItemKindG(PremPrpMainSchema premPrpMainSchema,
                                                   PremPrpItemCarSchema premPrpItemCarSchema,
                                                   PremPrpItemKindSchema premPrpItemKindSchema,
                                                   PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0, dblValue = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                // This uses the same percentage rule as the other amount-based kinds. A rate of 0
                // gives a premium of 0 with calResult true.
                dblBenchMarkPremium = dblAmount * dblRate / 100.0;
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * This prices kind F as the insured amount times a percentage rate.
     */
    public PremCalKindSchema SZpremCalCarItemKindF(PremPrpMainSchema premPrpMainSchema,
                                                   PremPrpItemCarSchema premPrpItemCarSchema,
                                                   PremPrpItemKindSchema premPrpItemKindSchema,
                                                   PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                // Benchmark and premium are amount times the percentage rate. For example, 8000 at
                // 2.5 gives 200.
                dblBenchMarkPremium = dblAmount * dblRate / 100.0;
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * This prices kind W from a fixed base premium on the rate record, in the same way as kind B.
     */
    public PremCalKindSchema SZpremCalCarItemKindW(PremPrpMainSchema premPrpMainSchema,
                                                   PremPrpItemCarSchema premPrpItemCarSchema,
                                                   PremPrpItemKindSchema premPrpItemKindSchema,
                                                   PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                // The rate is copied for the result only. It plays no part in the premium for this
                // kind.
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                // As with kind B, the price is the rate record's base premium, not amount times
                // rate. The item kind's amount is never read here.
                dblBenchMarkPremium = premRateSchema.getBasePremium();
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * This prices kind Z as the insured amount times a percentage rate.
     */
    public PremCalKindSchema SZpremCalCarItemKindZ(PremPrpMainSchema premPrpMainSchema,
                                                   PremPrpItemCarSchema premPrpItemCarSchema,
                                                   PremPrpItemKindSchema premPrpItemKindSchema,
                                                   PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                // The price is computed from the amount and the percentage rate. A negative amount
                // or rate gives a negative premium, because no range check is made here.
                dblBenchMarkPremium = dblAmount * dblRate / 100.0;
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }

    /**
     * This prices kind X as the insured amount times a percentage rate.
     */
    public PremCalKindSchema SZpremCalCarItemKindX(PremPrpMainSchema premPrpMainSchema,
                                                   PremPrpItemCarSchema premPrpItemCarSchema,
                                                   PremPrpItemKindSchema premPrpItemKindSchema,
                                                   PremRateSchema premRateSchema) throws UserException, Exception {
        boolean calResult = true;
        double dblBasePremium = 0, dblRate = 0, dblAmount = 0;
        double dblBenchMarkPremium = 0, dblPremium = 0;
        int dblRatePeriod = 0;
        PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
        try {
            try {
                dblAmount = premPrpItemKindSchema.getAmount();
                dblRate = premRateSchema.getRate();
                dblRatePeriod = premRateSchema.getRatePeriod();
                // The price is computed from the amount and the percentage rate, as in the other
                // amount-based kinds.
                dblBenchMarkPremium = dblAmount * dblRate / 100.0;
                dblPremium = dblBenchMarkPremium;
            }
            catch (IndexOutOfBoundsException iobe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
            }
            catch (NullPointerException npe) {
                calResult = false;
                logger.error("SZpremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
            }
            catch (Exception e) {
                calResult = false;
                logger.error("SZpremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
            }
        }
        catch (Throwable e) {
            // errors are swallowed; the schema is still filled in below
        }
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate);
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
        premCalKindSchema.setBasePremium(dblBasePremium);
        premCalKindSchema.setRatePeriod(dblRatePeriod);
        premCalKindSchema.setCalResult(calResult);
        return premCalKindSchema;
    }
}

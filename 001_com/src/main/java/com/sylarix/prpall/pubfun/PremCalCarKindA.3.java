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
 * Each method below fills one PremCalKindSchema for a single coverage kind. Two formulas are used:
 * amount times a percentage rate (A, D3, D4, G, F, Z, X), or a fixed base premium taken from the
 * rate record (B, W).
 */
public class PremCalCarKindA {
	private static final Log logger = LogFactory.getLog(PremCalCarKindA.class);

    /**
     * Benchmark premium is amount * rate / 100, so the rate is read as a percentage. For example,
     * an amount of 100000 at rate 1.5 gives 1500. The premium equals the benchmark, with no
     * further factor applied here.
     */
    public PremCalKindSchema SZpremCalCarItemKindA(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        // Any failure while reading inputs is caught and logged, not thrown. The caller must check
        // CalResult rather than rely on an exception.
        try {
            dblAmount = tPremPrpItemKindSchema.getAmount();
            dblRate = tPremRateSchema.getRate();
            dblRatePeriod = tPremRateSchema.getRatePeriod();
            // Division by 100 turns a percentage rate into a fraction. A zero amount or zero rate
            // gives a zero premium with CalResult still true.
            dblBenchMarkPremium = dblAmount * dblRate / 100;
            dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	rPremCalKindSchema.setPremium(dblPremium);
            rPremCalKindSchema.setRate(dblRate);
            rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
            // Base premium is never computed in this method and is always written as 0. The
            // computed figure goes into BenchmarkPremium instead.
            rPremCalKindSchema.setBasePremium(dblBasePremium);
            rPremCalKindSchema.setRatePeriod(dblRatePeriod);
            rPremCalKindSchema.setCalResult(blnCalResult);
        }
        return rPremCalKindSchema;
    }

    /**
     * This kind does not depend on the sum insured. The premium is the fixed base premium stored
     * on the rate record, and the item kind amount is not read.
     */
    public PremCalKindSchema SZpremCalCarItemKindB(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        // Only the rate record is read here, so a null rate schema is the only input that sends
        // this method to the NullPointerException branch.
        try{
        	dblRate = tPremRateSchema.getRate();
            dblRatePeriod = tPremRateSchema.getRatePeriod();
            // The rate's base premium is copied into BenchmarkPremium, while the result's own
            // BasePremium below stays 0.
            dblBenchMarkPremium = tPremRateSchema.getBasePremium();
            dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	// The rate is still returned although it does not enter the premium, so callers see
        	// the rate record's values next to the fixed premium.
        	rPremCalKindSchema.setPremium(dblPremium);
            rPremCalKindSchema.setRate(dblRate);
            rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
            rPremCalKindSchema.setBasePremium(dblBasePremium);
            rPremCalKindSchema.setRatePeriod(dblRatePeriod);
            rPremCalKindSchema.setCalResult(blnCalResult);
        }
        return rPremCalKindSchema;
    }

    /**
     * Same percentage formula as kind A: amount * rate / 100.
     */
    public PremCalKindSchema SZpremCalCarItemKindD3(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        try{
        	// A null item kind or rate schema is caught below, and the result comes back with
        	// CalResult false and zero values.
        	dblAmount = tPremPrpItemKindSchema.getAmount();
            dblRate = tPremRateSchema.getRate();
            dblRatePeriod = tPremRateSchema.getRatePeriod();
            dblBenchMarkPremium = dblAmount * dblRate / 100;
            dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindD3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindD3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindD3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	rPremCalKindSchema.setPremium(dblPremium);
            rPremCalKindSchema.setRate(dblRate);
            rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
            rPremCalKindSchema.setBasePremium(dblBasePremium);
            rPremCalKindSchema.setRatePeriod(dblRatePeriod);
            rPremCalKindSchema.setCalResult(blnCalResult);
        }
        return rPremCalKindSchema;
    }

    /**
     * Same percentage formula as kind A: amount * rate / 100.
     */
    public PremCalKindSchema SZpremCalCarItemKindD4(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        try{
        	// The amount is read before the rate. If the rate schema is null, the result has no
        	// premium and CalResult is false.
        	dblAmount = tPremPrpItemKindSchema.getAmount();
            dblRate = tPremRateSchema.getRate();
            dblRatePeriod = tPremRateSchema.getRatePeriod();
            dblBenchMarkPremium = dblAmount * dblRate / 100;
            dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindD4(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindD4(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindD4(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	  rPremCalKindSchema.setPremium(dblPremium);
              rPremCalKindSchema.setRate(dblRate);
              rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
              rPremCalKindSchema.setBasePremium(dblBasePremium);
              rPremCalKindSchema.setRatePeriod(dblRatePeriod);
              rPremCalKindSchema.setCalResult(blnCalResult);
        }
        return rPremCalKindSchema;
    }

    /**
     * Same percentage formula as kind A: amount * rate / 100.
     */
    public PremCalKindSchema SZpremCalCarItemKindG(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblValue = 0;

        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        try{
        	dblAmount = tPremPrpItemKindSchema.getAmount();
            dblRate = tPremRateSchema.getRate();
            dblRatePeriod = tPremRateSchema.getRatePeriod();
            // For example, an amount of 20000 at rate 0.8 gives a premium of 160.
            dblBenchMarkPremium = dblAmount * dblRate / 100;
            dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	rPremCalKindSchema.setPremium(dblPremium);
            rPremCalKindSchema.setRate(dblRate);
            rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
            rPremCalKindSchema.setBasePremium(dblBasePremium);
            rPremCalKindSchema.setRatePeriod(dblRatePeriod);
            rPremCalKindSchema.setCalResult(blnCalResult);
        }
        return rPremCalKindSchema;
    }

    /**
     * Same percentage formula as kind A: amount * rate / 100.
     */
    public PremCalKindSchema SZpremCalCarItemKindF(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        try{
        	dblAmount = tPremPrpItemKindSchema.getAmount();
	         dblRate = tPremRateSchema.getRate();
	         dblRatePeriod = tPremRateSchema.getRatePeriod();
	         // A negative amount or rate is not rejected and yields a negative premium.
	         dblBenchMarkPremium = dblAmount * dblRate / 100;
	         dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	  rPremCalKindSchema.setPremium(dblPremium);
              rPremCalKindSchema.setRate(dblRate);
              rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
              rPremCalKindSchema.setBasePremium(dblBasePremium);
              rPremCalKindSchema.setRatePeriod(dblRatePeriod);
              rPremCalKindSchema.setCalResult(blnCalResult);
        }

        return rPremCalKindSchema;
    }

    /**
     * Same fixed-premium rule as kind B: the premium comes from the rate record's base premium,
     * and the amount is ignored.
     */
    public PremCalKindSchema SZpremCalCarItemKindW(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        try{
        	dblRate = tPremRateSchema.getRate();
        	dblRatePeriod = tPremRateSchema.getRatePeriod();
        	// The rate read above plays no part in this premium. It is returned for reference
        	// only.
        	dblBenchMarkPremium = tPremRateSchema.getBasePremium();
        	dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	  rPremCalKindSchema.setPremium(dblPremium);
              rPremCalKindSchema.setRate(dblRate);
              rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
              rPremCalKindSchema.setBasePremium(dblBasePremium);
              rPremCalKindSchema.setRatePeriod(dblRatePeriod);
              rPremCalKindSchema.setCalResult(blnCalResult);
        }

        return rPremCalKindSchema;
    }

    /**
     * Same percentage formula as kind A: amount * rate / 100.
     */
    public PremCalKindSchema SZpremCalCarItemKindZ(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        try{
        	dblAmount = tPremPrpItemKindSchema.getAmount();
            dblRate = tPremRateSchema.getRate();
            dblRatePeriod = tPremRateSchema.getRatePeriod();
	         	// The result is not rounded, so fractional cents pass through to the caller.
	         	dblBenchMarkPremium = dblAmount * dblRate / 100;
	         	dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	  rPremCalKindSchema.setPremium(dblPremium);
              rPremCalKindSchema.setRate(dblRate);
              rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
              rPremCalKindSchema.setBasePremium(dblBasePremium);
              rPremCalKindSchema.setRatePeriod(dblRatePeriod);
              rPremCalKindSchema.setCalResult(blnCalResult);
        }

        return rPremCalKindSchema;
    }

    /**
     * Same percentage formula as kind A: amount * rate / 100.
     */
    public PremCalKindSchema SZpremCalCarItemKindX(
            PremPrpMainSchema tPremPrpMainSchema,
            PremPrpItemCarSchema tPremPrpItemCarSchema,
            PremPrpItemKindSchema tPremPrpItemKindSchema,
            PremRateSchema tPremRateSchema) throws UserException, Exception {
        PremCalKindSchema rPremCalKindSchema; //返回结构
        double dblBasePremium = 0; //各分项保费
        double dblRate = 0;
        double dblAmount = 0;
        double dblBenchMarkPremium = 0;
        double dblPremium = 0;
        int dblRatePeriod = 0;
        boolean blnCalResult = true;
        rPremCalKindSchema = new PremCalKindSchema();
        try{
        	dblAmount = tPremPrpItemKindSchema.getAmount();
	         dblRate = tPremRateSchema.getRate();
	         dblRatePeriod = tPremRateSchema.getRatePeriod();
	         // The result is unrounded double arithmetic. For example, an amount of 50000 at rate
	         // 0.35 gives about 175.
	         dblBenchMarkPremium = dblAmount * dblRate / 100;
	         dblPremium = dblBenchMarkPremium;
        }catch(IndexOutOfBoundsException iobe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
        }catch(NullPointerException npe){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
        }catch(Exception e){
        	blnCalResult=false;
        	logger.error("SZpremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
        }finally {
        	  rPremCalKindSchema.setPremium(dblPremium);
              rPremCalKindSchema.setRate(dblRate);
              rPremCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //基准保费
              rPremCalKindSchema.setBasePremium(dblBasePremium);
              rPremCalKindSchema.setRatePeriod(dblRatePeriod);
              rPremCalKindSchema.setCalResult(blnCalResult);
        }

        return rPremCalKindSchema;
    }

}

/*
 * Computes the premium for one coverage line of a vehicle policy, with one public method per
 * coverage kind. The caller picks the method and passes a main record, a car record, an item-kind
 * record and one or two rate records; some methods also take a premium already worked out
 * elsewhere. Each method reads a base premium, a percent rate, an amount, a purchase price or a
 * passed-in premium and applies its own fixed formula. It then fills a new PremCalKindSchema with
 * premium, rate, benchmark premium, base premium, rate period and a success flag. When the formula
 * completes, premium equals benchmark premium. The class keeps no state beyond a shared logger, so
 * methods can be called in any order, but a method whose formula takes another premium needs that
 * value computed or stored before the call.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.utiall.blsvr.BLPrpDshortRate;
import com.sylarix.utiall.schema.PrpDshortRateSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 以下为公共方法
 */
public class PremCalCarKind{
	/**
	 * Shared by every method for error and debug output. Each error message is the method's
	 * signature written as text, so a log entry shows which kind's formula failed without needing
	 * a stack frame.
	 */
	private final static Log logger = LogFactory.getLog(PremCalCarKind.class);
	/**
	 * 主险 不计免赔率特约条款
	 * @param premRateSchema 费率表
	 */
	public PremCalKindSchema premCalCarItemKindA(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		// Benchmark premium is the base premium plus the amount times the rate, and the rate is a
		// percent. Example: base 500, amount 100000 and rate 1.2 give 500 + 1200 = 1700. Premium
		// is copied from the benchmark inside the finally block, so it is written even after a
		// failed read. Rate period is never assigned here and is reported as 0.
		double premium = 0;		//保费
		double rate = 0;			//费率
		double benchmarkPremium = 0;	//基准保费
		double basePremium = 0;		//基础保费
		int ratePeriod = 0;		//计算期间
		boolean calResult = true; 	//计算结果	
		double discount = 0;
		double amount = 0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// A null record throws during these reads. The catches below only clear calResult and log,
		// so the caller must check calResult; no exception reaches it.
		try{
			basePremium = premRateSchema.getBasePremium();
			amount = premPrpItemKindSchema.getAmount();	//保额
			
			rate = premRateSchema.getRate();
			
			// Dividing by 100 turns the percent rate into a fraction. The base premium is added
			// unscaled.
			benchmarkPremium = basePremium + amount * rate / 100;
		}catch(IndexOutOfBoundsException iobe){
			calResult = false;
			logger.error( "premCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
		}catch(NullPointerException npe){
			calResult = false;
			logger.error( "premCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
		}catch(Exception e){
			calResult = false;
			logger.error( "premCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
		}finally{		
			premium = benchmarkPremium;
			premCalKindSchema.setPremium(premium);
			premCalKindSchema.setRate(rate);
			premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
			premCalKindSchema.setBasePremium(basePremium);
			premCalKindSchema.setRatePeriod(ratePeriod);		
			premCalKindSchema.setCalResult(calResult);
		}			
			return  premCalKindSchema;
	}
	/**
	 * Tiered formula on the item amount, with no try block, so a null record throws straight to
	 * the caller. An amount of 0 returns early with calResult false. Below 1000000 the benchmark
	 * is the rate record's base premium alone. From 1000000 up it is base * n * (1.05 - 0.025n) /
	 * 2 with n = amount / 500000. At exactly 1000000, n = 2 and the factor is 2 * 1.0 / 2 = 1, so
	 * the two tiers meet at the base premium. At 1500000, n = 3, and base 1000 gives 1000 * 3 *
	 * 0.975 / 2 = 1462.5.
	 */
	public PremCalKindSchema premCalCarItemKindB(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		double premium = 0;		//保费
		double rate = 0;			//费率
		double benchmarkPremium = 0;	//基准保费
		double basePremium = 0;		//基础保费
		int ratePeriod = 0;		//计算期间
		boolean calResult = true; 	//计算结果	
		double premiumA = 0;
		double n=0;
		double coefficient1 = 0;//参数A
		double coefficient2 = 0;//参数B
		double dblcoefficient[]=new double[2];
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// A zero amount counts as a failed calculation. This path never calls setBasePremium, so
		// that field keeps whatever a new PremCalKindSchema starts with.
		if(premPrpItemKindSchema.getAmount()==0){
			calResult = false;			
			premCalKindSchema.setPremium(premium);
			premCalKindSchema.setRate(rate);
			premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
			premCalKindSchema.setRatePeriod(ratePeriod);		
			premCalKindSchema.setCalResult(calResult);
			return premCalKindSchema;
		}else{
			double amountItemKind=premPrpItemKindSchema.getAmount();
			// Strictly below 1000000 takes the flat base premium. Exactly 1000000 goes to the
			// tiered branch, which gives the same figure there.
			if(amountItemKind<1000000){
				benchmarkPremium=premRateSchema.getBasePremium();
			}else{
				premiumA=premRateSchema.getBasePremium();	
				// n is a real number of 500000 steps and is not rounded, so 1250000 gives n = 2.5
				// and 2500000 gives n = 5.
				n=(amountItemKind/500000);
				// The car record is passed in, but the helper returns the same pair of
				// coefficients for every car.
				dblcoefficient = this.getPremCalCarCoefficientB(premPrpItemCarSchema);
				coefficient1 = dblcoefficient[0];
				coefficient2 = dblcoefficient[1];
				// With base 800 and amount 2000000: n = 4, the factor is 1.05 - 0.1 = 0.95, and
				// the benchmark is 800 * 4 * 0.95 / 2 = 1520.
				benchmarkPremium = premiumA * n * (coefficient1 - coefficient2 * n)/2.0;
			}					
		}
		// Rate and rate period stay 0, and the base premium field is reported as 0, because the
		// rate record's base premium went only into benchmarkPremium.
		premium = benchmarkPremium;
		premCalKindSchema.setPremium(premium);
		premCalKindSchema.setRate(rate);
		premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
		premCalKindSchema.setRatePeriod(ratePeriod);
		premCalKindSchema.setBasePremium(basePremium);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
	/**
	 * Builds a fresh two-element array {1.05, 0.025} on each call and does not look at the car
	 * record. Index 0 is the constant term and index 1 is the decrease per 500000 step in
	 * premCalCarItemKindB's formula.
	 */
	private double[] getPremCalCarCoefficientB(PremPrpItemCarSchema premPrpItemCarSchema) throws UserException,Exception{
		double dblcoefficient[]=new double[2];
		dblcoefficient[0]=1.05;
		dblcoefficient[1]=0.025;
		return dblcoefficient;
	}
	/**
	 * The benchmark comes from the difference between two base premiums, the current rate record's
	 * minus the prior one's, multiplied by 1.2. When the item's mode code is "1" that product is
	 * the whole benchmark; any other mode code adds a fixed 132 (6 * 22). Example: current 900 and
	 * prior 600 give 360 for mode "1" and 492 otherwise. Rate is fixed at 0 and rate period comes
	 * from the current record. A prior base above the current one makes the benchmark negative.
	 */
	public PremCalKindSchema premCalCarItemKindB23(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchemaCurr,PremRateSchema premRateSchemaPrior) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		double 		x 					= 0 ;//上年座位数的基础保费
		double 		y 					= 0 ;//当年座位数的基础保费
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		// The prior record is read first, so if either rate record is null the catch fires before
		// any benchmark is formed.
		x =premRateSchemaPrior.getBasePremium();
		y =premRateSchemaCurr.getBasePremium();
		// equals is called on the mode code itself, so a null code throws a NullPointerException.
		// The catch turns it into calResult false, with benchmark, premium and rate period left at
		// 0.
		if(premPrpItemKindSchema.getModeCode().equals("1")){
			dblBenchMarkPremium = (y-x)*1.2;
		}else{
			dblBenchMarkPremium = (y-x)*1.2+(6*22);
		}	
			
		// These run only after the formula, so an earlier failure also leaves the rate period at
		// 0.
		dblRate 		= 0.0;
		dblRatePeriod 	= premRateSchemaCurr.getRatePeriod();
		dblPremium 		= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",e);
	}finally{		
		// The base premium field is reported as 0 here, even though both records' base premiums
		// fed the formula.
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}	
	/**
	 * Base premium plus the amount times the percent rate, with the rate period taken from the
	 * rate record. Example: base 300, amount 50000 and rate 0.8 give 300 + 400 = 700. Unlike
	 * premCalCarItemKindA, both the base premium and the rate period are reported in the result.
	 */
	public PremCalKindSchema premCalCarItemKindC(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblBasePremium 			= premRateSchema.getBasePremium();
		dblRate 				= premRateSchema.getRate();
		dblAmount 				= premPrpItemKindSchema.getAmount(); 
		// If getAmount throws, the base premium and rate are already captured, and the finally
		// block still writes them out next to a zero benchmark.
		dblBenchMarkPremium 	= dblBasePremium + dblAmount * dblRate / 100.0;
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}		
	
	/**
	 * Same formula as premCalCarItemKindC: base premium plus amount * rate / 100, with the base
	 * premium and rate period copied into the result. Base 200, amount 30000 and rate 0.5 give 200
	 * + 150 = 350.
	 */
	public PremCalKindSchema premCalCarItemKindG(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblBasePremium 			= premRateSchema.getBasePremium();
		dblRate 				= premRateSchema.getRate();
		dblAmount 				= premPrpItemKindSchema.getAmount(); 
		// The benchmark is computed before the rate period is read, so a failure while reading the
		// period still leaves a nonzero benchmark in the result, though premium stays 0.
		dblBenchMarkPremium 	= dblBasePremium + dblAmount * dblRate / 100.0;
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Premium for a per-unit kind: unit amount times quantity times the percent rate. The
	 * dblSeatCount argument is compared with the car record's seat count; when it is smaller, both
	 * the benchmark and the reported rate are multiplied by 1.8. Example: unit 10000, quantity 4
	 * and rate 0.5 give 200; with dblSeatCount 2 against 5 seats this becomes 360 at rate 0.9. The
	 * base premium field is reported as 0.
	 */
	public PremCalKindSchema premCalCarItemKindD1(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,double dblSeatCount,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		double 		dblUnitAmount 		=0;
		double 		dblQuantity 		=0;
		int     	iSeatCount 			= 0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblUnitAmount 			= premPrpItemKindSchema.getUnitAmount();
		dblQuantity 			= premPrpItemKindSchema.getQuantity();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		// The product is formed before the seat count is read, so a null car record leaves this
		// unscaled benchmark in the result, with premium 0 and calResult false.
		dblBenchMarkPremium 	= dblUnitAmount * dblQuantity * dblRate / 100.0; 
		iSeatCount 				= premPrpItemCarSchema.getSeatCount();		
		// The comparison is strict, so equal counts keep the unscaled figures. The int seat count
		// is widened to double for the comparison.
		if(dblSeatCount < iSeatCount ){
			// The rate is scaled together with the benchmark, so unit amount times quantity times
			// the reported rate still reproduces the benchmark.
			dblBenchMarkPremium *= 1.8;	
			dblRate  *= 1.8;	
		}			
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",e);
	}finally{		
		// Rounds the rate to five decimals by formatting it and parsing it back; 0.1234567 becomes
		// 0.12346 under DecimalFormat's default half-even rounding. Double.parseDouble accepts
		// only a dot as the separator, so this step depends on the default locale printing one.
		// The benchmark itself is not rounded.
		DecimalFormat idecimalFormat=new DecimalFormat("##0.00000"); 
		dblRate=Double.parseDouble(idecimalFormat.format(dblRate));
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}		
			return premCalKindSchema;
	}
	/**
	 * Base premium plus the percent rate applied only to the part of the amount above 20000.
	 * Example: base 50, amount 50000 and rate 0.3 give 50 + 30000 * 0.003 = 140. An amount under
	 * 20000 makes the second term negative and pulls the benchmark below the base premium; an
	 * amount of exactly 20000 gives the base premium.
	 */
	public PremCalKindSchema premCalCarItemKindD2(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblBasePremium 			= premRateSchema.getBasePremium();
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		// The 20000 is subtracted before the rate is applied, so raising the amount by 10000 adds
		// 10000 * rate / 100 to the benchmark whatever the starting amount.
		dblBenchMarkPremium 	= dblBasePremium +  ( dblAmount - 20000.0 ) * dblRate / 100.0;		
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}		
			return premCalKindSchema;
	}		
	/**
	 * The benchmark is the car's purchase price times the percent rate, rounded to two decimals.
	 * The item amount and base premium play no part, and the base premium field is reported as 0.
	 * Example: price 123456.78 and rate 0.35 give 432.0987..., which becomes 432.10.
	 */
	public PremCalKindSchema premCalCarItemKindF(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		double 		dblPurchasePrice 	=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// Created before the try, outside the catches. Pattern "0.00" always prints two decimals
		// and at least one integer digit.
		DecimalFormat idecimalFormat=new DecimalFormat("0.00"); 
	try{
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblPurchasePrice 		= premPrpItemCarSchema.getPurchasePrice();
		// Rounding through text needs the default locale to print a dot as the separator, because
		// Double.parseDouble reads only that form. A failed parse throws NumberFormatException,
		// which the generic catch handles.
		dblBenchMarkPremium 	= Double.parseDouble(idecimalFormat.format(dblPurchasePrice*dblRate/100.0));
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Premium as a percentage of a premium the caller passes in as dblpremiumM, not of an amount
	 * from the records. Example: 5000 at rate 20 gives 1000. Only the rate record is read, so a
	 * null rate record is the way this method reaches its catches. The base premium field stays 0.
	 */
	public PremCalKindSchema premCalCarItemKindM(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,double dblpremiumM,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		// Any value the caller passes, zero or negative included, is used as it is; a zero premium
		// gives a zero benchmark with calResult true.
		dblBenchMarkPremium 	= dblpremiumM * dblRate / 100.0;		
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}	
	/**
	 * Plain percentage of the item amount. Example: amount 20000 and rate 2 give 400. No base
	 * premium is added, and the base premium field is reported as 0 even when the rate record
	 * carries one.
	 */
	public PremCalKindSchema premCalCarItemKindZ(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		// Rate period is read before this line, so it reaches the result even if the product
		// cannot be formed.
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0;	
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Same amount * rate / 100 formula as premCalCarItemKindZ, with the rate period from the rate
	 * record. Example: amount 10000 at rate 1.5 gives 150.
	 */
	public PremCalKindSchema premCalCarItemKindE(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0;		
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}		
	/**
	 * Picks the formula from the rate record's rate period. Period 1 takes the purchase price
	 * times the percent rate, rounded to two decimals and raised to at least 200. Period 2 takes
	 * the base premium as it is. Any other period leaves the benchmark at 0 while calResult stays
	 * true. Example: period 1, price 80000 and rate 0.2 give 160, which the floor raises to 200;
	 * price 150000 gives 300, which is kept.
	 */
	public PremCalKindSchema premCalCarItemKindL(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		double 		dblPurchasePrice 	=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		DecimalFormat idecimalFormat=new DecimalFormat("0.00");
		dblRate 				= premRateSchema.getRate();
		dblBasePremium 			= premRateSchema.getBasePremium();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblPurchasePrice 		= premPrpItemCarSchema.getPurchasePrice();		
		if(dblRatePeriod==1){
			// Rounding happens before the floor test, so a raw 199.996 rounds to 200.00 and passes
			// the floor unchanged.
			dblBenchMarkPremium = Double.parseDouble(idecimalFormat.format(dblPurchasePrice * dblRate / 100.0));
			// The floor applies only on the period 1 path; period 2 reports the base premium even
			// when it is below 200.
			if( dblBenchMarkPremium < 200){
				dblBenchMarkPremium	= 200;
			}
		}else if(dblRatePeriod==2){
			dblBenchMarkPremium	= dblBasePremium;
		}	
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	
	/**
	 * Per-unit formula like premCalCarItemKindD1 but without the seat-count scaling or the rate
	 * rounding. Example: unit 5000, quantity 3 and rate 1 give 150. The base premium field is
	 * reported as 0.
	 */
	public PremCalKindSchema premCalCarItemKindT(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		double 		dblUnitAmount 		=0;
		double 		dblQuantity 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblUnitAmount 			= premPrpItemKindSchema.getUnitAmount();
		dblQuantity 			= premPrpItemKindSchema.getQuantity();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblUnitAmount * dblQuantity * dblRate / 100.0; 			
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Premium as a percentage of a premium basis. The basis is the dblPremiumB argument, or the
	 * item record's premium B when the argument is 0. Example: basis 1500 and rate 20 give 300.
	 * The benchmark depends only on that basis and the rate; the base premium and rate period are
	 * copied from the rate record for reporting.
	 */
	public PremCalKindSchema premCalCarItemKindW(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema,double dblPremiumB) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblAmount 			= 0;
		double  	dblRate 			= 0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		
		double 		dblUnitAmount 		=0;
		double 		dblQuantity 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{		
			// The test is exact equality with 0, so any nonzero argument, even a negative one,
			// overrides the record's value. The record is consulted only when the caller passes 0.
			if(dblPremiumB == 0){
				dblPremiumB = premPrpItemKindSchema.getPremiumB();
			}
			dblBasePremium 			= premRateSchema.getBasePremium();
			dblAmount 				= premPrpItemKindSchema.getAmount();
			dblRate 				= premRateSchema.getRate();
			dblRatePeriod 			= premRateSchema.getRatePeriod();	
			// Percent of the chosen basis. If the basis is still 0 after the fallback, the
			// benchmark is 0 with calResult true.
			dblBenchMarkPremium 	= dblPremiumB * dblRate / 100.0;		
			dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",e);
	}finally{
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}		
	/**
	 * Percentage of the item amount with no base term. Example: amount 8000 at rate 2.5 gives 200.
	 * The rate period comes from the rate record and the base premium field is reported as 0.
	 */
	public PremCalKindSchema premCalCarItemKindH(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0; 		
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}		
	/**
	 * Derives its rate from two premiums passed in: rate = premiumA / premiumM * 100, and the
	 * benchmark is the amount times that rate / 100, which equals amount * premiumA / premiumM.
	 * Example: premiumA 3000 and premiumM 100000 give rate 3, and amount 50000 then gives 1500.
	 * The rate record is read only for its rate period.
	 */
	public PremCalKindSchema premCalCarItemKindX(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema,double dblpremiumA,double dblpremiumM) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		// Division of doubles does not throw, so a premiumM of 0 gives an infinite or NaN rate
		// instead of reaching a catch block.
		dblRate 				= ((dblpremiumA/dblpremiumM)*100);
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0;		
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",e);
	}finally{		
		// Only the reported rate is rounded to five decimals. The benchmark was computed with the
		// unrounded rate, so a rate of 2.1729599 is reported as 2.17296 while the premium still
		// uses the full value.
		DecimalFormat idecimalFormat=new DecimalFormat("##0.00000"); 
		dblRate=Double.parseDouble(idecimalFormat.format(dblRate));
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}		
	/**
	 * Flat premium: the benchmark is the rate record's base premium unchanged. Rate and rate
	 * period are copied for reporting only. The base premium field stays 0 because that value is
	 * placed in the benchmark instead.
	 */
	public PremCalKindSchema premCalCarItemKindJ(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		// Read after the rate and rate period, so if the item record is null the catch fires
		// before this line and the benchmark stays 0.
		dblBenchMarkPremium 	= premRateSchema.getBasePremium();
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}		
	/**
	 * Percentage of a premium passed in as dblpremiumA. Example: 4000 at rate 10 gives 400. Same
	 * shape as premCalCarItemKindM, with the premium argument in the same fifth-from-last position
	 * but a different name.
	 */
	public PremCalKindSchema premCalCarItemKindK(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,double dblpremiumA,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		// The passed-in premium is used as it is, so the caller decides which premium this kind is
		// a share of.
		dblBenchMarkPremium 	= dblpremiumA * dblRate / 100.0;		
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}		
	/**
	 * Amount times the percent rate, with the rate period from the rate record and no base premium
	 * term. Example: amount 300000 at rate 1.1 gives 3300.
	 */
	public PremCalKindSchema SZpremCalCarItemKindA(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0; 		
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "SZpremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Flat premium equal to the rate record's base premium, as in premCalCarItemKindJ. The item
	 * and car records are not read, so only a null rate record reaches the catches.
	 */
	public PremCalKindSchema SZpremCalCarItemKindB(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= premRateSchema.getBasePremium();
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "SZpremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Amount times the percent rate, with the rate period from the rate record. Example: amount
	 * 10000 at rate 0.4 gives 40. The base premium field is reported as 0.
	 */
	public PremCalKindSchema SZpremCalCarItemKindD3(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0; 		
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindD3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindD3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "SZpremCalCarItemKindD3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Same formula as SZpremCalCarItemKindD3. Example: amount 20000 at rate 0.25 gives 50. The
	 * item amount must be filled in, because a zero amount gives a zero premium with calResult
	 * true.
	 */
	public PremCalKindSchema SZpremCalCarItemKindD4(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0; 		
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindD4(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindD4(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "SZpremCalCarItemKindD4(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Amount times the percent rate. Example: amount 60000 at rate 0.9 gives 540. Only the item
	 * and rate records are read.
	 */
	public PremCalKindSchema SZpremCalCarItemKindG(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double      dblValue      =0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0;
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "SZpremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	
	/**
	 * Amount times the percent rate. Example: amount 100000 at rate 0.15 gives 150. This differs
	 * from premCalCarItemKindF, which takes the purchase price, not the item amount, and rounds to
	 * two decimals.
	 */
	public PremCalKindSchema SZpremCalCarItemKindF(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0; 		
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "SZpremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Flat premium taken from the rate record's base premium, as in SZpremCalCarItemKindB. This
	 * differs from premCalCarItemKindW, which takes a percentage of a premium basis.
	 */
	public PremCalKindSchema SZpremCalCarItemKindW(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= premRateSchema.getBasePremium();
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "SZpremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Amount times the percent rate with no rounding. Example: amount 12345 at rate 3 gives
	 * 370.35.
	 */
	public PremCalKindSchema SZpremCalCarItemKindZ(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0; 		
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "SZpremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Amount times the percent rate read from the rate record. This differs from
	 * premCalCarItemKindX, which derives its rate from two passed-in premiums. Example: amount
	 * 40000 at rate 2 gives 800.
	 */
	public PremCalKindSchema SZpremCalCarItemKindX(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0; 		
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "SZpremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	
	/**
	 * Amount times the percent rate, with the rate period from the rate record. Example: amount
	 * 50000 at rate 0.2 gives 100.
	 */
	public PremCalKindSchema SZpremCalCarItemKindPA(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0; 		
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindPA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindPA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "SZpremCalCarItemKindPA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Amount times the percent rate, with no 20000 deduction and no base premium term. Example:
	 * amount 50000 at rate 0.3 gives 150, where premCalCarItemKindD2 with base 50 would give 140.
	 */
	public PremCalKindSchema SZpremCalCarItemKindD2(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0; 		
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "SZpremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Percentage of the main record's premium AB, which must be stored before the call. Example:
	 * 6000 at rate 5 gives 300. A null main record throws inside the try and is reported through
	 * calResult.
	 */
	public PremCalKindSchema SZpremCalCarItemKindM(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		double      dblpremiumAB        =0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		// The main record is read first, so its failure leaves rate and rate period at 0 in the
		// result as well.
		dblpremiumAB            = premPrpMainSchema.getPremiumAB();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblpremiumAB * dblRate / 100.0; 		
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "SZpremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "SZpremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Returns a result whose amounts and rate period are all 0, with calResult true; the rate
	 * record is never read. Before building the result it reads the item record's mode code and
	 * creates a BLPrpDshortRate, both outside any try, so a null item record throws a
	 * NullPointerException to the caller.
	 */
	public PremCalKindSchema SZpremCalCarItemKindPC(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double      dblShortRate        = 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		String      strWhere            ="";
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		BLPrpDshortRate blprpdshortrate = new BLPrpDshortRate();
		PrpDshortRateSchema prpdshortrateschema = null;
		String strShortRateCode = premPrpItemKindSchema.getModeCode();
			// These setters only write the initial values declared above, so the result does not
			// depend on the records.
			premCalKindSchema.setPremium(dblPremium);
			premCalKindSchema.setRate(dblRate);
			premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
			premCalKindSchema.setBasePremium(dblBasePremium);
			premCalKindSchema.setRatePeriod(dblRatePeriod);		
			premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}	
	/**
	 * Returns zeros with calResult true without reading any argument, so it gives the same result
	 * even when every record is null.
	 */
	public PremCalKindSchema SZpremCalCarItemKindPZ(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
			premCalKindSchema.setPremium(dblPremium);
			premCalKindSchema.setRate(dblRate);
			premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
			premCalKindSchema.setBasePremium(dblBasePremium);
			premCalKindSchema.setRatePeriod(dblRatePeriod);		
			premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
	/**
	 * Same as SZpremCalCarItemKindPZ: zeros with calResult true, no argument read.
	 */
	public PremCalKindSchema SZpremCalCarItemKindPE(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
			premCalKindSchema.setPremium(dblPremium);
			premCalKindSchema.setRate(dblRate);
			premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
			premCalKindSchema.setBasePremium(dblBasePremium);
			premCalKindSchema.setRatePeriod(dblRatePeriod);		
			premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}		
	/**
	 * Amount times the percent rate. The base premium is read and reported but not added. Example:
	 * amount 30000 at rate 1.2 gives 360, with the base premium shown beside it in the result.
	 */
	public PremCalKindSchema premCalCarItemKindR(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblAmount 			= 0;
		double  	dblRate 			= 0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;		
		double 		dblUnitAmount 		=0;
		double 		dblQuantity 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{		
			// The base premium is read first, so a null rate record fails before any other value
			// is set.
			dblBasePremium 			= premRateSchema.getBasePremium();
			dblAmount 				= premPrpItemKindSchema.getAmount();
			dblRate 				= premRateSchema.getRate();
			dblRatePeriod 			= premRateSchema.getRatePeriod();	
			dblBenchMarkPremium 	= dblAmount * dblRate / 100.0;		
			dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindR(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindR(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindR(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Same formula and reporting as premCalCarItemKindR: amount * rate / 100 with the base premium
	 * reported but not added. Example: amount 25000 at rate 0.8 gives 200.
	 */
	public PremCalKindSchema premCalCarItemKindV(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblAmount 			= 0;
		double  	dblRate 			= 0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;		
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{		
			dblBasePremium 			= premRateSchema.getBasePremium();
			dblAmount 				= premPrpItemKindSchema.getAmount();
			dblRate 				= premRateSchema.getRate();
			dblRatePeriod 			= premRateSchema.getRatePeriod();	
			dblBenchMarkPremium 	= dblAmount * dblRate / 100.0;		
			dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindV(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindV(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindV(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}		
	/**
	 * Percentage of a premium passed in as dblpremiumM. Example: 3000 at rate 15 gives 450. The
	 * base premium field stays 0 and only the rate record is read.
	 */
	public PremCalKindSchema premCalCarItemKindY(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,double dblpremiumM,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblpremiumM * dblRate / 100.0;		
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Flat premium equal to the rate record's base premium. Unlike premCalCarItemKindJ, it also
	 * reports that value in the base premium field, so base premium and benchmark match.
	 */
	public PremCalKindSchema premCalCarItemKindM1(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblAmount 			= 0;
		double  	dblRate 			= 0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		double 		dblUnitAmount 		=0;
		double 		dblQuantity 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{		
			dblBasePremium 			= premRateSchema.getBasePremium();
			dblAmount 				= premPrpItemKindSchema.getAmount();
			dblRate 				= premRateSchema.getRate();
			dblRatePeriod 			= premRateSchema.getRatePeriod();	
			// The same getter is called again, so benchmark and base premium carry the same value.
			dblBenchMarkPremium 	= premRateSchema.getBasePremium();
			dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindM1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindM1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindM1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Percentage of a premium passed in as dblpremiumM, the same shape as premCalCarItemKindY.
	 * Example: 8000 at rate 5 gives 400.
	 */
	public PremCalKindSchema premCalCarItemKindS(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,double dblpremiumM,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblpremiumM * dblRate / 100.0;		
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Percentage of a premium passed in as dblpremiumA. Example: 2500 at rate 8 gives 200. Only
	 * the rate record is read.
	 */
	public PremCalKindSchema premCalCarItemKindU(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,double dblpremiumA,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblpremiumA * dblRate / 100.0;		
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Flat premium from the rate record's base premium. The item amount is read before it, so a
	 * null item record fails first and leaves rate and benchmark at 0.
	 */
	public PremCalKindSchema premCalCarItemKindN1(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= premRateSchema.getBasePremium();
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindN1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindN1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindN1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Default formula: base premium plus amount * rate / 100. Example: base 100, amount 40000 and
	 * rate 0.6 give 340. The setters run after the try, not in a finally block, which gives the
	 * same result here because every catch completes normally.
	 */
	public PremCalKindSchema premCalCarItemKindOther(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblAmount 			=0;
		double  	dblRate 			= 0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		
		double 		dblUnitAmount 		=0;
		double 		dblQuantity 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{			
			dblBasePremium 			= premRateSchema.getBasePremium();
			dblAmount 				= premPrpItemKindSchema.getAmount();
			dblRate 				= premRateSchema.getRate();
			dblRatePeriod 			= premRateSchema.getRatePeriod();
			dblBenchMarkPremium 	= dblBasePremium + dblAmount * dblRate / 100.0;	
			dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}
		// Reached on both the success and the failure path, because no catch rethrows.
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
	/**
	 * Premium as a percentage of a premium basis, where the rate is chosen from the item's risk
	 * level and the car's use nature code instead of being read from the rate record. The basis is
	 * the dblPremiumB argument, or the item record's premium B when the argument is 0. Example:
	 * basis 2000 at level "2" gives 240; at level "3" with use nature "85" it gives 400. Rate
	 * period and base premium stay 0.
	 */
	public PremCalKindSchema premCalCarItemKindBM(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema,double dblPremiumB) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblAmount 			=0;
		double  	dblRate 			= 0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		
		double 		dblUnitAmount 		=0;
		double 		dblQuantity 		=0;
		String      strRiskLevel        = "";
		String      strUseNatureCode    = "";
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		    // Exact comparison with 0, as in premCalCarItemKindW: any nonzero argument is used,
		    // and only 0 falls back to the record.
		    if(dblPremiumB == 0){
				dblPremiumB = premPrpItemKindSchema.getPremiumB();
			}
			dblAmount 				= premPrpItemKindSchema.getAmount();
			strRiskLevel 			= premPrpItemKindSchema.getModeCodeB();
			strUseNatureCode 		= premPrpItemCarSchema.getUseNatureCode();
			// The three ifs are separate but the levels "1", "2" and "3" cannot match together, so
			// at most one applies. Any other level leaves the rate at 0, and so the premium at 0,
			// with calResult still true. A null level throws on equals and clears calResult.
			if(strRiskLevel.equals("1"))
			{
				dblRate = 0;
			}
			if(strRiskLevel.equals("2"))
			{
				dblRate = 12;
			}
			if(strRiskLevel.equals("3"))
			{
				// Under level "3", use nature codes 83 to 85 set rate 20 and codes 86 to 92 set
				// rate 25. Any other code, such as "80", leaves the rate at 0.
				if(strUseNatureCode.equals("83") || strUseNatureCode.equals("84") || strUseNatureCode.equals("85"))
				{
					dblRate = 20;
				}
				if(strUseNatureCode.equals("86") || strUseNatureCode.equals("87") || strUseNatureCode.equals("88") || 
				   strUseNatureCode.equals("89") || strUseNatureCode.equals("90") || strUseNatureCode.equals("91") ||strUseNatureCode.equals("91")|| strUseNatureCode.equals("92"))
				{
					dblRate = 25;
				}
			}					 
			// The chosen rate is reported as it is. Example: level "3", code "90" and basis 1200
			// give 1200 * 25 / 100 = 300.
			dblBenchMarkPremium 	= dblPremiumB * dblRate / 100.0; 	
			dblPremium 				= dblBenchMarkPremium; 			
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "premCalCarItemKindBM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "premCalCarItemKindBM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "premCalCarItemKindBM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	
	/**
	 * 主险 不计免赔率特约条款
	 * @param premRateSchema 费率表
	 */
	public PremCalKindSchema newPremCalCarItemKindA(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		// The percent rate is applied to the purchase price on top of the base premium. The result
		// is then scaled by 0.05 + 0.95 * amount / price, multiplied by the rate record's rate1,
		// and cut to 98% when the item's mode code is "1". Example: base 600, price 200000 and
		// rate 1.0 give 2600; amount 100000 gives factor 0.525 and 1365; rate1 1.1 gives 1501.5;
		// mode "1" gives 1471.47. An amount equal to the price gives factor 1, and a price of 0
		// makes the double division infinite or NaN without throwing.
		double premium = 0;		//保费
		double rate = 0;			//费率
		double benchmarkPremium = 0;	//基准保费
		double basePremium = 0;		//基础保费
		double purchasePrice = 0;	//车辆购置价格
		int ratePeriod = 0;		//计算期间
		boolean calResult = true; 	//计算结果
		
		double discount = 0;
		double amount = 0;
		
		double rate1 = 0;//车价比例系数
		// Read before the try, so a null car record throws out of the method here instead of being
		// reported through calResult.
		String carKindCode = premPrpItemCarSchema.getCarKindCode();
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try{
			basePremium = premRateSchema.getBasePremium();
			purchasePrice = premPrpItemCarSchema.getPurchasePrice();
			amount = premPrpItemKindSchema.getAmount();//保额

			rate = premRateSchema.getRate();
			rate1= premRateSchema.getRate1();

			// The ratio factor applied next ranges from 0.05 at amount 0 to 1 at amount equal to
			// the price, so a smaller insured amount lowers the premium in proportion but never
			// below 5% of this figure.
			benchmarkPremium = basePremium + purchasePrice * rate / 100;


			//车价比例系数
			benchmarkPremium = benchmarkPremium*(0.05+0.95*premPrpItemKindSchema.getAmount()/premPrpItemCarSchema.getPurchasePrice());
			// rate1 is a plain multiplier, not a percent, so a rate1 of 1 leaves the benchmark
			// unchanged.
			benchmarkPremium = benchmarkPremium*rate1;
			// A null mode code throws here after the benchmark has been scaled. The finally block
			// copies that scaled figure into premium and reports it with calResult false.
			if ( premPrpItemKindSchema.getModeCode().equals("1") ){
				benchmarkPremium = benchmarkPremium * 0.98;
			}

		}catch(IndexOutOfBoundsException iobe){
			calResult = false;
			logger.error( "newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
		}catch(NullPointerException npe){
			calResult = false;
			logger.error( "newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
		}catch(Exception e){
			calResult = false;
			logger.error( "newPremCalCarItemKindA(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
		}finally{		
			premium = benchmarkPremium;
			premCalKindSchema.setPremium(premium);
			premCalKindSchema.setRate(rate);
			premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
			premCalKindSchema.setBasePremium(basePremium);
			premCalKindSchema.setRatePeriod(ratePeriod);		
			premCalKindSchema.setCalResult(calResult);
		}		
		return	premCalKindSchema;
	}
	
	/**
	 * 主险 不计免赔率特约条款
	 * @param premRateSchema 费率表
	 */
	public PremCalKindSchema newPremCalCarItemKindB(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		// Tiered formula on the item amount, with no try block, so a null record throws to the
		// caller. An amount of 0 returns early with calResult false. Up to and including 1000000
		// the benchmark is the base premium. Above that, n = (amount - 1000000) / 500000 and the
		// formula depends on the risk code: "0504" uses base + 0.9n(base - 180); any other code
		// uses base + base * n * (0.1 - 0.0025n). Rate, rate period and the base premium field are
		// reported as 0.
		double premium = 0;		//保费
		double rate = 0;			//费率
		double benchmarkPremium = 0;	//基准保费
		double basePremium = 0;		//基础保费
		int ratePeriod = 0;		//计算期间
		boolean calResult = true; 	//计算结果	
		double premiumA = 0;
		double n=0;
		double coefficient1 = 0;//参数A
		double coefficient2 = 0;//参数B
		double dblcoefficient[]=new double[2];
		// Read before any other step, so a null car record throws here even when the amount is 0.
		String carKindCode = premPrpItemCarSchema.getCarKindCode();
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// Same early exit as premCalCarItemKindB: a zero amount is a failed calculation, and the
		// base premium field is not set on this path.
		if(premPrpItemKindSchema.getAmount()==0){
			calResult = false;			
			premCalKindSchema.setPremium(premium);
			premCalKindSchema.setRate(rate);
			premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
			premCalKindSchema.setRatePeriod(ratePeriod);		
			premCalKindSchema.setCalResult(calResult);
			return premCalKindSchema;
		}else{
			double amountItemKind=premPrpItemKindSchema.getAmount();
			// The bound is inclusive, and n is measured from 1000000, so amounts just above it
			// start with n near 0 and the benchmark rises smoothly from the base premium.
			if(amountItemKind<=1000000){
				benchmarkPremium=premRateSchema.getBasePremium();
			}else if(premPrpItemKindSchema.getRiskCode().equals("0504")){
				premiumA=premRateSchema.getBasePremium();	
				n=(amountItemKind-1000000)/500000;
				// Example: base 1000 and amount 2000000 give n = 2 and 1000 + 0.9 * 2 * 820 =
				// 2476. A base below 180 makes the added term negative.
				benchmarkPremium=premiumA+0.9*n*(premiumA-180);
             			// The isDebugEnabled check avoids building the message string when debug
             			// output is off.
             			if (logger.isDebugEnabled()) {
             				logger.debug( "newPremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - premiumA="+premiumA+"+0.9*"+n+"("+premiumA+"-"+180+")");
             			}
			}else{
				premiumA=premRateSchema.getBasePremium();	
				n=(amountItemKind-1000000)/500000;
				dblcoefficient = this.getPremCalCarCoefficientBNew(premPrpItemCarSchema);
				coefficient1 = dblcoefficient[0];
				coefficient2 = dblcoefficient[1];
				// Example: base 1000 and amount 2000000 give n = 2 and 1000 + 1000 * 2 * 0.095 =
				// 1190; amount 1500000 gives n = 1 and 1097.5.
				benchmarkPremium = premiumA +premiumA * n *  (coefficient1 - coefficient2 * n) ;
				if (logger.isDebugEnabled()) {
				    logger.debug( "newPremCalCarItemKindB(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema) - benchmarkPremium="+premiumA+premiumA+"*"+n+"("+coefficient1+"-"+coefficient2+"*"+n+")");
                }
			}					
		}
		premium = benchmarkPremium;
		premCalKindSchema.setPremium(premium);
		premCalKindSchema.setRate(rate);
		premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
		premCalKindSchema.setRatePeriod(ratePeriod);
		premCalKindSchema.setBasePremium(basePremium);		
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
	
	/**
	 * Builds a fresh array {0.1, 0.0025} on each call and does not look at the car record.
	 * newPremCalCarItemKindB and newPremCalCarItemKindW use it as the growth rate per 500000 step
	 * and its decrease per step.
	 */
	private double[] getPremCalCarCoefficientBNew(PremPrpItemCarSchema premPrpItemCarSchema) throws UserException,Exception{
		double dblcoefficient[]=new double[2];
		dblcoefficient[0]=0.1;
		dblcoefficient[1]=0.0025;
		return dblcoefficient;
	}
	/**
	 * Same formula as premCalCarItemKindB23: the current base premium minus the prior one, times
	 * 1.2, plus a fixed 132 unless the mode code is "1". Example: current 1000 and prior 700 give
	 * 360 for mode "1" and 492 otherwise. Rate is fixed at 0 and rate period comes from the
	 * current record.
	 */
	public PremCalKindSchema newPremCalCarItemKindB23(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchemaCurr,PremRateSchema premRateSchemaPrior) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		double 		x 					= 0 ;//上年座位数的基础保费
		double 		y 					= 0 ;//当年座位数的基础保费
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		x =premRateSchemaPrior.getBasePremium();
		y =premRateSchemaCurr.getBasePremium();
		// A null mode code throws here and is caught, leaving benchmark, premium and rate period
		// at 0 with calResult false.
		if(premPrpItemKindSchema.getModeCode().equals("1")){
			dblBenchMarkPremium = (y-x)*1.2;
		}else{
			dblBenchMarkPremium = (y-x)*1.2+(6*22);
		}	
			
		dblRate 		= 0.0;
		dblRatePeriod 	= premRateSchemaCurr.getRatePeriod();
		dblPremium 		= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}	
	/**
	 * Base premium plus amount * rate / 100, with the base premium and rate period reported.
	 * Example: base 300, amount 50000 and rate 0.8 give 700, the same as premCalCarItemKindC.
	 */
	public PremCalKindSchema newPremCalCarItemKindC(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblBasePremium 			= premRateSchema.getBasePremium();
		dblRate 				= premRateSchema.getRate();
		dblAmount 				= premPrpItemKindSchema.getAmount(); 
		dblBenchMarkPremium 	= dblBasePremium + dblAmount * dblRate / 100.0;
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}		
	
	/**
	 * Same formula as newPremCalCarItemKindC. Example: base 150, amount 20000 and rate 1 give 350.
	 */
	public PremCalKindSchema newPremCalCarItemKindG(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblBasePremium 			= premRateSchema.getBasePremium();
		dblRate 				= premRateSchema.getRate();
		dblAmount 				= premPrpItemKindSchema.getAmount(); 
		// The base premium and rate are read before the amount, so a null item record leaves them
		// in the result next to a zero benchmark.
		dblBenchMarkPremium 	= dblBasePremium + dblAmount * dblRate / 100.0;
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Same as premCalCarItemKindD1: unit amount times quantity times the percent rate, with both
	 * benchmark and rate multiplied by 1.8 when dblSeatCount is below the car's seat count. The
	 * reported rate is rounded to five decimals in finally. Example: unit 20000, quantity 2 and
	 * rate 0.3 give 120, or 216 at rate 0.54 after scaling.
	 */
	public PremCalKindSchema newPremCalCarItemKindD1(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,double dblSeatCount,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		double 		dblUnitAmount 		=0;
		double 		dblQuantity 		=0;
		int     	iSeatCount 			= 0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblUnitAmount 			= premPrpItemKindSchema.getUnitAmount();
		dblQuantity 			= premPrpItemKindSchema.getQuantity();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblUnitAmount * dblQuantity * dblRate / 100.0; 
		iSeatCount 				= premPrpItemCarSchema.getSeatCount();		
		// A strict comparison: a dblSeatCount equal to the car's seat count keeps the unscaled
		// figures.
		if(dblSeatCount < iSeatCount ){
			dblBenchMarkPremium *= 1.8;	
			dblRate  *= 1.8;	
		}			
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",e);
	}finally{		
		// Formats and reparses the rate to five decimals, which relies on the default locale
		// printing a dot, since Double.parseDouble reads only that form.
		DecimalFormat idecimalFormat=new DecimalFormat("##0.00000"); 
		dblRate=Double.parseDouble(idecimalFormat.format(dblRate));
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}		
			return premCalKindSchema;
	}
	/**
	 * Same as premCalCarItemKindD2: base premium plus the percent rate on the amount above 20000.
	 * Example: base 80, amount 120000 and rate 0.1 give 80 + 100 = 180.
	 */
	public PremCalKindSchema newPremCalCarItemKindD2(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblBasePremium 			= premRateSchema.getBasePremium();
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblBasePremium +  ( dblAmount - 20000.0 ) * dblRate / 100.0;		
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}		
			return premCalKindSchema;
	}		
	/**
	 * Same as premCalCarItemKindF: purchase price times the percent rate, rounded to two decimals
	 * through DecimalFormat "0.00". Example: price 98765.43 and rate 0.5 give 493.82715, which
	 * becomes 493.83.
	 */
	public PremCalKindSchema newPremCalCarItemKindF(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		double 		dblPurchasePrice 	=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		DecimalFormat idecimalFormat=new DecimalFormat("0.00"); 
	try{
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblPurchasePrice 		= premPrpItemCarSchema.getPurchasePrice();
		// The text round trip needs the default locale to print a dot as the separator; a parse
		// failure is handled by the generic catch.
		dblBenchMarkPremium 	= Double.parseDouble(idecimalFormat.format(dblPurchasePrice*dblRate/100.0));
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Plain percentage of the item amount. Example: amount 15000 at rate 4 gives 600. The base
	 * premium field is reported as 0.
	 */
	public PremCalKindSchema newPremCalCarItemKindZ(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0;	
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Amount times the percent rate, with the rate period from the rate record. Example: amount
	 * 10000 at rate 1.5 gives 150.
	 */
	public PremCalKindSchema newPremCalCarItemKindE(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0;		
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}		
	/**
	 * Flat premium from the rate record's base premium, for every rate period. Unlike
	 * premCalCarItemKindL, there is no period branch and no floor of 200, and the purchase price
	 * does not enter the result.
	 */
	public PremCalKindSchema newPremCalCarItemKindL(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		double 		dblPurchasePrice 	=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		DecimalFormat idecimalFormat=new DecimalFormat("0.00");
		dblRate 				= premRateSchema.getRate();
		dblBasePremium 			= premRateSchema.getBasePremium();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		// A null car record throws here after the rate, base premium and period are set, so those
		// values reach the result while the benchmark and premium stay 0.
		dblPurchasePrice 		= premPrpItemCarSchema.getPurchasePrice();		
			dblBenchMarkPremium	= dblBasePremium;
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	
	/**
	 * Unit amount times quantity times the percent rate, with no seat scaling or rounding.
	 * Example: unit 2000, quantity 5 and rate 2 give 200.
	 */
	public PremCalKindSchema newPremCalCarItemKindT(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		double 		dblUnitAmount 		=0;
		double 		dblQuantity 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblUnitAmount 			= premPrpItemKindSchema.getUnitAmount();
		dblQuantity 			= premPrpItemKindSchema.getQuantity();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblUnitAmount * dblQuantity * dblRate / 100.0; 			
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Applies the percent rate to a tiered figure built from the rate record's base premium. Up to
	 * and including an amount of 1000000 the figure is the base premium. Above it, with n =
	 * (amount - 1000000) / 500000, it is base + base * n * (0.1 - 0.0025n). The result is halved
	 * when the car kind code starts with "G". Example: base 1000 and amount 1500000 give n = 1 and
	 * 1097.5; rate 30 gives 329.25; a "G" code gives 164.625.
	 */
	public PremCalKindSchema newPremCalCarItemKindW(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema,double dblPremiumB) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblAmount 			= 0;
		double  	dblRate 			= 0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		
		double 		dblUnitAmount 		=0;
		double 		dblQuantity 		=0;
		double premiumA = 0;
		double n=0;
		double coefficient1 = 0;//参数A
		double coefficient2 = 0;//参数B
		double dblcoefficient[]=new double[2];
		
		// Read before the try, so a null car record throws out of the method. A null code itself
		// fails later, inside the try.
		String carKindCode = premPrpItemCarSchema.getCarKindCode(); 
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{		
			dblBasePremium 			= premRateSchema.getBasePremium();
			dblAmount 				= premPrpItemKindSchema.getAmount();
			dblRate 				= premRateSchema.getRate();
			dblRatePeriod 			= premRateSchema.getRatePeriod();	
			double amountItemKind=premPrpItemKindSchema.getAmount();
			// Same inclusive bound and tier as newPremCalCarItemKindB's non-"0504" branch, with no
			// risk-code check.
			if(amountItemKind<=1000000){
				dblBenchMarkPremium=premRateSchema.getBasePremium();
			}else{
				premiumA=premRateSchema.getBasePremium();	
				n=(amountItemKind-1000000)/500000;
				dblcoefficient = this.getPremCalCarCoefficientBNew(premPrpItemCarSchema);
				coefficient1 = dblcoefficient[0];
				coefficient2 = dblcoefficient[1];
				dblBenchMarkPremium = premiumA +premiumA * n *  (coefficient1 - coefficient2 * n) ;
			}
			
			// The tiered figure becomes the basis for the percent rate, so this kind's premium is
			// a share of it and not a flat amount.
			dblBenchMarkPremium 	= dblBenchMarkPremium * dblRate / 100.0;
			// An empty car kind code makes substring throw an IndexOutOfBoundsException after the
			// benchmark is set but before premium is, so the result shows a nonzero benchmark,
			// premium 0 and calResult false.
			if (carKindCode.substring(0,1).equals("G")){
				dblBenchMarkPremium 	= dblBenchMarkPremium / 2;
			}
			dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindW(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",e);
	}finally{
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}		
	/**
	 * Plain percentage of the item amount, with the rate period from the rate record. Example:
	 * amount 8000 at rate 2.5 gives 200.
	 */
	public PremCalKindSchema newPremCalCarItemKindH(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0; 		
		dblPremium 				= dblBenchMarkPremium; 
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindH(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}		
	/**
	 * Same as premCalCarItemKindX: rate = premiumA / premiumM * 100 and benchmark = amount *
	 * premiumA / premiumM, with only the reported rate rounded to five decimals. Example: premiumA
	 * 2000, premiumM 80000 and amount 40000 give rate 2.5 and a benchmark of 1000.
	 */
	public PremCalKindSchema newPremCalCarItemKindX(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema,double dblpremiumA,double dblpremiumM) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		// A premiumM of 0 gives an infinite or NaN rate without an exception, so no catch block
		// runs.
		dblRate 				= ((dblpremiumA/dblpremiumM)*100);
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblAmount * dblRate / 100.0;		
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double, double)",e);
	}finally{		
		// Rounds only the reported rate. The benchmark was formed with the full-precision rate.
		DecimalFormat idecimalFormat=new DecimalFormat("##0.00000"); 
		dblRate=Double.parseDouble(idecimalFormat.format(dblRate));
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}		
	/**
	 * Flat premium from the rate record's base premium; the base premium field stays 0. Example:
	 * base 260 gives benchmark and premium 260.
	 */
	public PremCalKindSchema newPremCalCarItemKindJ(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblAmount 				= premPrpItemKindSchema.getAmount();
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= premRateSchema.getBasePremium();
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindJ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}		
	/**
	 * Percentage of a premium passed in as dblpremiumA. Example: 3500 at rate 20 gives 700. Only
	 * the rate record is read.
	 */
	public PremCalKindSchema newPremCalCarItemKindK(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,double dblpremiumA,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		dblRate 				= premRateSchema.getRate();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblBenchMarkPremium 	= dblpremiumA * dblRate / 100.0;		
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindK(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Default formula: base premium plus amount * rate / 100, with the setters after the try as in
	 * premCalCarItemKindOther. Example: base 120, amount 10000 and rate 1 give 220.
	 */
	public PremCalKindSchema newPremCalCarItemKindOther(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblAmount 			=0;
		double  	dblRate 			= 0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		
		double 		dblUnitAmount 		=0;
		double 		dblQuantity 		=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{			
			dblBasePremium 			= premRateSchema.getBasePremium();
			dblAmount 				= premPrpItemKindSchema.getAmount();
			dblRate 				= premRateSchema.getRate();
			dblRatePeriod 			= premRateSchema.getRatePeriod();
			dblBenchMarkPremium 	= dblBasePremium + dblAmount * dblRate / 100.0;	
			dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}
		// Reached after success and after any caught failure, since every catch falls through.
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
	/**
	 * Applies the percent rate separately to the main record's premium A and premium B and adds
	 * the two. The reported rate is then recomputed as that total over A + B, times 100, and
	 * passed to Str.round with 2. Example: A 3000, B 1000 and rate 15 give 450 + 150 = 600, and
	 * 600 / 4000 * 100 = 15. Both premiums must be stored on the main record before the call.
	 */
	public PremCalKindSchema newPremCalCarItemKindM(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		double      dblpremiumA         =0;
		double 		dblpremiumB         =0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		DecimalFormat idecimalFormat=new DecimalFormat("0.00"); 
	try{
		dblpremiumA 				= premPrpMainSchema.getPremiumA();
		dblpremiumB 				= premPrpMainSchema.getPremiumB();
		dblRate 					= premRateSchema.getRate();
		dblBasePremium 				= premRateSchema.getBasePremium();
		dblRatePeriod 				= premRateSchema.getRatePeriod();
		// Applying the rate to each premium separately gives the same total as applying it to the
		// sum, up to floating-point rounding.
		dblBenchMarkPremium 		= (( dblpremiumA * dblRate / 100.0 ) + (dblpremiumB * dblRate / 100.0 ));
		dblPremium 					= dblBenchMarkPremium;
        // When A + B is 0 the division gives NaN without throwing. This line runs after premium is
        // set, so a failure here still leaves the benchmark and premium in place.
        dblRate 					= Str.round(dblBenchMarkPremium/( dblpremiumA + dblpremiumB )*100,2);
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Flat premium equal to the rate record's base premium, reported in both the benchmark and the
	 * base premium field. The purchase price is read, so a null car record clears calResult after
	 * the rate, base premium and period are already set.
	 */
	public PremCalKindSchema newPremCalCarItemKindC7(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		double 		dblPurchasePrice 	=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
	try{
		DecimalFormat idecimalFormat=new DecimalFormat("0.00");
		dblRate 				= premRateSchema.getRate();
		dblBasePremium 			= premRateSchema.getBasePremium();
		dblRatePeriod 			= premRateSchema.getRatePeriod();
		dblPurchasePrice 		= premPrpItemCarSchema.getPurchasePrice();		
		dblBenchMarkPremium	= dblBasePremium;
		dblPremium 				= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindC7(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindC7(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindC7(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Base premium plus amount * rate / 100, as in premCalCarItemKindA, with premium copied from
	 * the benchmark in finally. Rate period is never assigned and is reported as 0. Example: base
	 * 400, amount 20000 and rate 1.5 give 700.
	 */
	public PremCalKindSchema newPremCalCarItemKindG1(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		double premium = 0;		//保费
		double rate = 0;			//费率
		double benchmarkPremium = 0;	//基准保费
		double basePremium = 0;		//基础保费
		int ratePeriod = 0;		//计算期间
		boolean calResult = true; 	//计算结果
		double discount = 0;
		double amount = 0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try{
			basePremium = premRateSchema.getBasePremium();
			amount = premPrpItemKindSchema.getAmount();
			rate = premRateSchema.getRate();
			// The rate applies to the insured amount, not to the purchase price as in
			// newPremCalCarItemKindA.
			benchmarkPremium = basePremium + amount * rate / 100;
		}catch(IndexOutOfBoundsException iobe){
			calResult = false;
			logger.error( "newPremCalCarItemKindG1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
		}catch(NullPointerException npe){
			calResult = false;
			logger.error( "newPremCalCarItemKindG1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
		}catch(Exception e){
			calResult = false;
			logger.error( "newPremCalCarItemKindG1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
		}finally{		
			premium = benchmarkPremium;
			premCalKindSchema.setPremium(premium);
			premCalKindSchema.setRate(rate);
			premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
			premCalKindSchema.setBasePremium(basePremium);
			premCalKindSchema.setRatePeriod(ratePeriod);		
			premCalKindSchema.setCalResult(calResult);
		}		
		return	premCalKindSchema;
	}
	
	/**
	 * Percentage of the main record's premium A, which must be stored before the call. Example:
	 * 5000 at rate 10 gives 500. The base premium and rate period are copied from the rate record.
	 */
	public PremCalKindSchema newPremCalCarItemKindU(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		double      dblpremiumA         =0;
		double 		dblpremiumB         =0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		DecimalFormat idecimalFormat=new DecimalFormat("0.00"); 
	try{
		dblpremiumA 				= premPrpMainSchema.getPremiumA();
		dblRate 					= premRateSchema.getRate();
		dblBasePremium 				= premRateSchema.getBasePremium();
		dblRatePeriod 				= premRateSchema.getRatePeriod();
		// A main record whose premium A is still 0 gives a zero premium with calResult true.
		dblBenchMarkPremium 		= dblpremiumA * dblRate / 100.0 ;
		dblPremium 					= dblBenchMarkPremium;
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
	/**
	 * Percentage of the sum of the main record's premiums A and B. Example: A 3000, B 1000 and
	 * rate 20 give 800. Unlike newPremCalCarItemKindM, the reported rate is the rate record's own
	 * value and is not recomputed.
	 */
	public PremCalKindSchema newPremCalCarItemKindS(PremPrpMainSchema premPrpMainSchema,PremPrpItemCarSchema premPrpItemCarSchema,PremPrpItemKindSchema premPrpItemKindSchema,PremRateSchema premRateSchema) throws UserException,Exception{
		boolean 	calResult 				=true;
		double  	dblBasePremium 		=0;
		double  	dblRate 			= 0;
		double  	dblAmount 			=0;
		double 		dblBenchMarkPremium 	=0;
		double  	dblPremium 			=0;
		int     	dblRatePeriod 		=0;
		double      dblpremiumA         =0;
		double 		dblpremiumB         =0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		DecimalFormat idecimalFormat=new DecimalFormat("0.00"); 
	try{
		dblpremiumA 				= premPrpMainSchema.getPremiumA();
		dblpremiumB 				= premPrpMainSchema.getPremiumB();
		dblRate 					= premRateSchema.getRate();
		dblBasePremium 				= premRateSchema.getBasePremium();
		dblRatePeriod 				= premRateSchema.getRatePeriod();
		// The rate is applied once to the sum; a null main record throws before this line, so the
		// benchmark stays 0 with calResult false.
		dblBenchMarkPremium 		= (( dblpremiumA + dblpremiumB) * dblRate / 100.0 );
		dblPremium 					= dblBenchMarkPremium;		
	}catch(IndexOutOfBoundsException iobe){
		calResult = false;
		logger.error( "newPremCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
	}catch(NullPointerException npe){
		calResult = false;
		logger.error( "newPremCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
	}catch(Exception e){
		calResult = false;
		logger.error( "newPremCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
	}finally{		
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);		
		premCalKindSchema.setCalResult(calResult);
	}
		return premCalKindSchema;
	}
}

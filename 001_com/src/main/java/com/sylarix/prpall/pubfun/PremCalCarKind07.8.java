package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.utility.error.UserException;

import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Premium calculators for single car insurance kinds. Each method reads its inputs from the
 * schemas, derives a benchmark premium and returns it in a PremCalKindSchema. Failures are logged
 * and reported through calResult, not thrown.
 */
public class PremCalCarKind07 {
    private static final Log logger = LogFactory.getLog(PremCalCarKind07.class);

    /**
     * Computes the premium for kind G1 from the base premium plus a percentage of the insured
     * amount.
     */
    public PremCalKindSchema newPremCalCarItemKindG1(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		int dblRatePeriod = 0; //-- 折扣系数
		boolean calResult = true;
		double dblPremium = 0.0; //计算保费//-- 实际保费
		
		/*-- 计费金额 --*/  
	   double dblMoney = 0.0;
		/*-- 保额、赔偿限额                              --*/  
	   double dblAmount = 0.0;
	   
	    PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		try {
			
			//-- 获取基础保费
			dblBasePremium = prpRateSchema.getBasePremium();
			//-- 获取保额/赔偿限额
			dblAmount = prpItemKindSchema.getAmount();
			//-- 获取费率
			dblRate = prpRateSchema.getRate();
			//-- 获取标准保费
			dblBenchMarkPremium = dblBasePremium + ((dblAmount * dblRate ) / 100);
			
			// The premium is set only after the benchmark is computed. If any read above throws,
			// the premium stays 0.0 and calResult marks the result as unusable.
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			// A missing or short rate record ends up here. The method returns normally with
			// calResult false, so the caller decides how to handle the failure.
			logger.error("newPremCalCarItemKindG1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindG1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindG1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        // Every output is written even when the calculation failed. Fields read before the
        // exception keep their values and the rest stay 0, so callers must check calResult before
        // using the premium.
        premCalKindSchema.setPremium(dblPremium); //计算保费
        premCalKindSchema.setRate(dblRate); //计算费率
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //标准保费
        premCalKindSchema.setBasePremium(dblBasePremium); //基础保费
        // No rate period is read from the rate schema in this method, so the returned rate period
        // is always 0.
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}

	/**
	 * Computes the premium for kind U as a percentage of the new-car purchase price.
	 */
	public PremCalKindSchema newPremCalCarItemKindU(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		double dblAmount = 0.0;
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblPremium = 0.0; //计算保费//-- 实际保费
		int  dblRatePeriod = 0;//-- 折扣系数
		double dblpremiumA = 0.0;
		double dblpremiumB = 0.0;
		double dblPurchasePrice = 0.0;
       DecimalFormat df2 = new DecimalFormat("0.00"); 
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblPurchasePrice = prpItemCarSchema.getPurchasePrice(); //新车购置价
			dblRate = prpRateSchema.getRate(); //-- 获取费率
			dblBasePremium = prpRateSchema.getBasePremium(); //-- 获取基础保费
			// The rate period is copied into the result as read. It is not applied to the premium
			// here.
			dblRatePeriod = prpRateSchema.getRatePeriod(); //获取折扣系数
			// The premium is a percentage of the new-car purchase price and ignores the base
			// premium and the insured amount. Example: price 200000, rate 1.5 gives 3000.
			dblBenchMarkPremium = dblPurchasePrice*dblRate/100; //-- 获取标准保费
			dblPremium = dblBenchMarkPremium;
			
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate); //计算费率
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //标准保费
        premCalKindSchema.setBasePremium(dblBasePremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}
	
	/**
	 * Computes the premium for kind NX as a percentage of the new-car purchase price.
	 */
	public PremCalKindSchema newPremCalCarItemKindNX(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		double dblAmount = 0.0;
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblPremium = 0.0; //计算保费//-- 实际保费
		int  dblRatePeriod = 0;//-- 折扣系数
		double dblpremiumA = 0.0;
		double dblpremiumB = 0.0;
		double dblPurchasePrice = 0.0;
       DecimalFormat df2 = new DecimalFormat("0.00"); 
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblPurchasePrice = prpItemCarSchema.getPurchasePrice(); //新车购置价
			dblRate = prpRateSchema.getRate(); //-- 获取费率
			dblBasePremium = prpRateSchema.getBasePremium(); //-- 获取基础保费
			dblRatePeriod = prpRateSchema.getRatePeriod(); //获取折扣系数
			// The premium is a percentage of the new-car purchase price and ignores the base
			// premium and the insured amount. Example: price 200000, rate 1.5 gives 3000.
			dblBenchMarkPremium = dblPurchasePrice*dblRate/100; //-- 获取标准保费
			dblPremium = dblBenchMarkPremium;
			
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindNX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindNX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindNX(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate); //计算费率
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //标准保费
        premCalKindSchema.setBasePremium(dblBasePremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}	
	/**
	 * Computes the premium for kind NY as a percentage of the new-car purchase price.
	 */
	public PremCalKindSchema newPremCalCarItemKindNY(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		double dblAmount = 0.0;
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblPremium = 0.0; //计算保费//-- 实际保费
		int  dblRatePeriod = 0;//-- 折扣系数
		double dblpremiumA = 0.0;
		double dblpremiumB = 0.0;
		double dblPurchasePrice = 0.0;
       DecimalFormat df2 = new DecimalFormat("0.00"); 
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblPurchasePrice = prpItemCarSchema.getPurchasePrice(); //新车购置价
			dblRate = prpRateSchema.getRate(); //-- 获取费率
			dblBasePremium = prpRateSchema.getBasePremium(); //-- 获取基础保费
			dblRatePeriod = prpRateSchema.getRatePeriod(); //获取折扣系数
			// The premium is a percentage of the new-car purchase price and ignores the base
			// premium and the insured amount. Example: price 200000, rate 1.5 gives 3000.
			dblBenchMarkPremium = dblPurchasePrice*dblRate/100; //-- 获取标准保费
			dblPremium = dblBenchMarkPremium;
			
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindNY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindNY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindNY(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate); //计算费率
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //标准保费
        premCalKindSchema.setBasePremium(dblBasePremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}	

	/**
	 * Computes the premium for kind P as a percentage of premium A.
	 */
	public PremCalKindSchema newPremCalCarItemKindP(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		double dblAmount = 0.0;
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblPremium = 0.0; //计算保费//-- 实际保费
		int  dblRatePeriod = 0;//-- 折扣系数
		double dblpremiumA = 0.0;
		double dblpremiumB = 0.0;
		
       DecimalFormat df2 = new DecimalFormat("0.00"); 
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblpremiumA = prpMainSchema.getPremiumA();
			dblRate = prpRateSchema.getRate(); //-- 获取费率
			dblBasePremium = prpRateSchema.getBasePremium(); //-- 获取基础保费
			dblRatePeriod = prpRateSchema.getRatePeriod(); //获取折扣系数
			// The premium is a percentage of premium A from the main schema, so premium A must
			// already be computed before this kind. Example: premium A 2000, rate 15 gives 300.
			dblBenchMarkPremium = dblpremiumA*dblRate/100; //-- 获取标准保费
			dblPremium = dblBenchMarkPremium;
			
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindP(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindP(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindP(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate); //计算费率
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //标准保费
        premCalKindSchema.setBasePremium(dblBasePremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}

	/**
	 * Returns the base premium from the rate table as the premium for kind X3.
	 */
	public PremCalKindSchema newPremCalCarItemKindX3(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		double dblAmount = 0.0;
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblPremium = 0.0; //计算保费//-- 实际保费
		int  dblRatePeriod = 0;//-- 折扣系数
		double dblpremiumA = 0.0;
		double dblpremiumB = 0.0;
		
       DecimalFormat df2 = new DecimalFormat("0.00"); 
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblpremiumA = prpMainSchema.getPremiumA();
			dblRate = prpRateSchema.getRate(); //-- 获取费率
			dblBasePremium = prpRateSchema.getBasePremium(); //-- 获取基础保费
			dblRatePeriod = prpRateSchema.getRatePeriod(); //获取折扣系数
			// The premium for this kind is the flat base premium from the rate table. The rate and
			// premium A are read but play no part in the amount.
			dblPremium = dblBasePremium;
			
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindX3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindX3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindX3(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate); //计算费率
        // Both benchmark and base premium are filled from dblPremium here, so all three outputs
        // equal the base premium from the rate table, or 0.0 if reading the rate failed.
        premCalKindSchema.setBenchmarkPremium(dblPremium); //标准保费
        premCalKindSchema.setBasePremium(dblPremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}

	/**
	 * Computes the premium for kind S as a percentage of premium A plus premium B.
	 */
	public PremCalKindSchema newPremCalCarItemKindS(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		double dblAmount = 0.0;
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblPremium = 0.0; //计算保费//-- 实际保费
		int  dblRatePeriod = 0;//-- 折扣系数
		double dblpremiumA = 0.0;
		double dblpremiumB = 0.0;
		
       DecimalFormat df2 = new DecimalFormat("0.00"); 
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblpremiumA = prpMainSchema.getPremiumA();
			dblpremiumB = prpMainSchema.getPremiumB();
			dblRate = prpRateSchema.getRate(); //-- 获取费率
			dblBasePremium = prpRateSchema.getBasePremium(); //-- 获取基础保费
			dblRatePeriod = prpRateSchema.getRatePeriod(); //获取折扣系数
			// The rate applies to the sum of premium A and premium B from the main schema.
			// Example: A 1000, B 500, rate 10 gives (1000 + 500) * 10 / 100 = 150. Both premiums
			// must already be set on the main schema before this runs.
			dblBenchMarkPremium = (dblpremiumA+dblpremiumB)*dblRate/100; //-- 获取标准保费
			dblPremium = dblBenchMarkPremium;
			
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindS(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate); //计算费率
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //标准保费
        premCalKindSchema.setBasePremium(dblBasePremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}

	/**
	 * Computes the premium for kind K16 as a percentage of the new-car purchase price.
	 */
	public PremCalKindSchema newPremCalCarItemKindK16(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblPremium = 0.0; //计算保费//-- 实际保费
		int  dblRatePeriod = 0;//-- 折扣系数
		double dblPurchasePrice = 0.0;
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			DecimalFormat df2 = new DecimalFormat("0.00");
			dblRate = prpRateSchema.getRate(); //-- 获取费率
			dblBasePremium = prpRateSchema.getBasePremium(); //-- 获取基础保费
			dblRatePeriod = prpRateSchema.getRatePeriod(); //获取折扣系数
			dblPurchasePrice = prpItemCarSchema.getPurchasePrice();//新车购置价
			// The premium is a percentage of the new-car purchase price and ignores the base
			// premium and the insured amount. Example: price 200000, rate 1.5 gives 3000.
			dblBenchMarkPremium = dblPurchasePrice*dblRate/100; //-- 获取标准保费
			dblPremium = dblBenchMarkPremium;
			
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindK16(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindK16(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindK16(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate); //计算费率
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //标准保费
        premCalKindSchema.setBasePremium(dblBasePremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}

	/**
	 * Computes the premium for kind K2 as a percentage of premium A.
	 */
	public PremCalKindSchema newPremCalCarItemKindK2(PremPrpMainSchema prpMainSchema, PremPrpItemCarSchema prpItemCarSchema, PremPrpItemKindSchema prpItemKindSchema, PremRateSchema prpRateSchema) throws UserException, Exception {
		boolean calResult = true;
		double dblBasePremium = 0.0; //-- 基础保费
		double dblRate = 0.0; //-- 费率
		double dblAmount = 0.0;
		double dblBenchMarkPremium = 0.0; //-- 标准保费
		double dblPremium = 0.0; //计算保费//-- 实际保费
		int  dblRatePeriod = 0;//-- 折扣系数
		double dblpremiumA = 0.0;
		double dblpremiumB = 0.0;
		
       DecimalFormat df2 = new DecimalFormat("0.00"); 
	   PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblpremiumA = prpMainSchema.getPremiumA();
			dblRate = prpRateSchema.getRate(); //-- 获取费率
			dblBasePremium = prpRateSchema.getBasePremium(); //-- 获取基础保费
			dblRatePeriod = prpRateSchema.getRatePeriod(); //获取折扣系数
			// The premium is a percentage of premium A from the main schema, so premium A must
			// already be computed before this kind. Example: premium A 2000, rate 15 gives 300.
			dblBenchMarkPremium = dblpremiumA*dblRate/100; //-- 获取标准保费
			dblPremium = dblBenchMarkPremium;
			
		} catch (IndexOutOfBoundsException iobe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindK2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", iobe);
		} catch (NullPointerException npe) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindK2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", npe);
		} catch (Exception e) {
		     //--不能将费率捞下来
			calResult = false;
			logger.error("newPremCalCarItemKindK2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)", e);
		} finally {
			
        }
		
        premCalKindSchema.setPremium(dblPremium);
        premCalKindSchema.setRate(dblRate); //计算费率
        premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium); //标准保费
        premCalKindSchema.setBasePremium(dblBasePremium); //基础保费
        premCalKindSchema.setRatePeriod(dblRatePeriod);  //折扣系数
        premCalKindSchema.setCalResult(calResult);
        
        return premCalKindSchema;
	}
}

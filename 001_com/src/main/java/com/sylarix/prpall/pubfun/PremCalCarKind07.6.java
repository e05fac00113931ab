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
 * Per-kind premium calculators for vehicle policy items. Each method takes the rate row and item
 * data and returns a new PremCalKindSchema. Errors are logged and reported through calResult; they
 * are not propagated, despite the throws clauses. Kinds whose formula has no base premium report
 * it as 0.
 */
public class PremCalCarKind07 {

	private static final Log logger = LogFactory.getLog(PremCalCarKind07.class);

	/**
	 * G
	 * 【公式】基准保费 = 基本保费 + 保险金额 * (费率/100，保留四位小数)
	 *        保费 = 基准保费
	 */
	public PremCalKindSchema newPremCalCarItemKindG(PremPrpMainSchema premPrpMainSchema,
											PremPrpItemCarSchema premPrpItemCarSchema,
											PremPrpItemKindSchema premPrpItemKindSchema,
											PremRateSchema PremRateSchema) throws UserException, Exception {
		boolean calResult = true; // 计算结果(true：成功；false：失败) 
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int   dblRatePeriod = 0; 
		// The pattern keeps four fraction digits. It is applied to rate/100 in the G calculation,
		// so the two integer digits only pad the text.
		DecimalFormat decFormat = new DecimalFormat("00.0000");
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		try {
			//get保額
			dblBasePremium = PremRateSchema.getBasePremium();
			dblRate= PremRateSchema.getRate();
			dblAmount=premPrpItemKindSchema.getAmount();
			// The rate is divided by 100 and rounded to four decimals before it is multiplied by
			// the amount, so rate digits below that precision never reach the premium. With rate
			// 0.12345 the factor is 0.0012345, formatted as "00.0012", so an amount of 100000 adds
			// 120 to the base premium. DecimalFormat rounds half-even by default. The format
			// output is parsed back with Double.parseDouble, so the default locale must use a dot
			// decimal separator; otherwise the parse throws and the result is marked failed.
			dblBenchMarkPremium  =dblBasePremium+dblAmount*Double.parseDouble(decFormat.format(dblRate/100)) ;
			// This is read after the premium calculation, so if an earlier read throws, the rate
			// period stays 0.
			dblRatePeriod = PremRateSchema.getRatePeriod();
			//保费=基准保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);

		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);

		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindG(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);

		} finally {
		}
		// This block is reached after any caught exception too. The schema then holds whatever
		// values were read before the failure, with zeros for the rest, and calResult is false.
		// Callers must check calResult rather than rely on an exception.
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
	   /*
	    * D1
	    * 基准保费=单位保额*数量*费率/100
	    * 投保座位数少于车辆座位数时，基准保费和费率乘以1.8
	    * 保费=基准保费
	 */
	public PremCalKindSchema newPremCalCarItemKindD1(PremPrpMainSchema premPrpMainSchema,
											PremPrpItemCarSchema premPrpItemCarSchema,
											PremPrpItemKindSchema premPrpItemKindSchema,
											double dblSeatCount,
											PremRateSchema PremRateSchema) throws UserException, Exception {
		boolean calResult = true; // 计算结果(true：成功；false：失败) 
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int   dblRatePeriod = 0; 
		double dblUnitAmount = 0; 
		double dblQuantity = 0; 
		int iSeatCount=0;
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		try {
			dblUnitAmount = premPrpItemKindSchema.getUnitAmount();
			dblQuantity = premPrpItemKindSchema.getQuantity();
			
			dblRate = PremRateSchema.getRate();
			dblRatePeriod = PremRateSchema.getRatePeriod();
			
			// The base premium here is unit amount times quantity, not the item's total amount.
			// For example, 10000 * 5 * 0.5 / 100 = 250.
			dblBenchMarkPremium = (dblUnitAmount*dblQuantity)*dblRate/100;
			// A failure reading the seat count leaves the unadjusted base premium in place, but
			// the premium stays 0 and calResult is false.
			iSeatCount = premPrpItemCarSchema.getSeatCount();
			
			//当实际载客人数不按审批载客人数缴纳保费,乘以调整率1.8
			if (dblSeatCount<iSeatCount){
				dblBenchMarkPremium = dblBenchMarkPremium*1.8;
				dblRate  = dblRate*1.8;
			}
			
			
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",iobe);

		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",npe);

		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindD1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",e);

		} finally {
		}
		// Only the reported rate is rounded, to five decimals, and the premium keeps full
		// precision. It runs even after a failure, in which case it rounds whatever rate was read.
		// For example, 0.123 * 1.8 = 0.2214 is reported as 0.2214.
		DecimalFormat decFormat = new DecimalFormat("##0.00000");		
		dblRate = Double.parseDouble(decFormat.format(dblRate));
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
	/*
	 * D2
	 * 公式基准保费=基本保费+((保险金额-20000)*费率/100)
	 */
	public PremCalKindSchema newPremCalCarItemKindD2(PremPrpMainSchema premPrpMainSchema,
											PremPrpItemCarSchema premPrpItemCarSchema,
											PremPrpItemKindSchema premPrpItemKindSchema,
											PremRateSchema PremRateSchema) throws UserException, Exception {
		boolean calResult = true; // 计算结果(true：成功；false：失败) 
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int   dblRatePeriod = 0; 
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		try {
			/*
			 * 基准保费=基本保费+((保险金额-20000)*费率/100)
			 */
			//get保額
			dblBasePremium = PremRateSchema.getBasePremium();
			dblAmount=premPrpItemKindSchema.getAmount();
			dblRate= PremRateSchema.getRate();
			dblRatePeriod = PremRateSchema.getRatePeriod();
			// A fixed 20000 is deducted from the amount before the rate applies, so an amount
			// under 20000 gives a premium below the base premium. For example, base 500, amount
			// 50000 and rate 1 give 500 + 30000 * 1 / 100 = 800.
			dblBenchMarkPremium  =dblBasePremium+(dblAmount-20000)*dblRate/100 ;
			//保费=基准保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);

		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);

		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindD2(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);

		} finally {
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/*
	 * F
	 * 公式基准保费=投保时车价*费率/100（保留两位小数）
	 *     保费=基准保费
	 */
	public PremCalKindSchema newPremCalCarItemKindF(PremPrpMainSchema premPrpMainSchema,
											PremPrpItemCarSchema premPrpItemCarSchema,
											PremPrpItemKindSchema premPrpItemKindSchema,
											PremRateSchema PremRateSchema) throws UserException, Exception {
		boolean calResult = true; // 计算结果(true：成功；false：失败) 
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int   dblRatePeriod = 0; 
		double dblPurchasePrice = 0; 
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		
		try {
			dblRate = PremRateSchema.getRate();
			dblRatePeriod = PremRateSchema.getRatePeriod();
			dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();
			// The purchase price, not the insured amount, is the basis here, and the product is
			// rounded to two decimals. For example, price 150000 and rate 0.85 give 1275.00. The
			// same locale rule for parseDouble as in the G calculation applies.
			dblBenchMarkPremium=Double.parseDouble(idecimalFormat.format(dblPurchasePrice*dblRate/100));
			dblPremium = dblBenchMarkPremium;
			
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);

		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);

		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindF(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);

		} finally {
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
	/*
	 * Z
	 * 公式		基准保费=保险金额*费率/100
	 */
	public PremCalKindSchema newPremCalCarItemKindZ(PremPrpMainSchema premPrpMainSchema,
											PremPrpItemCarSchema premPrpItemCarSchema,
											PremPrpItemKindSchema premPrpItemKindSchema,
											PremRateSchema PremRateSchema) throws UserException, Exception {
		boolean calResult = true; // 计算结果(true：成功；false：失败) 
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int   dblRatePeriod = 0; 
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		try {
			//get保額
			dblAmount=premPrpItemKindSchema.getAmount();
			dblRate= PremRateSchema.getRate();
			dblRatePeriod = PremRateSchema.getRatePeriod();
			// For example, amount 200000 and rate 0.3 give 600. The result is not rounded.
			dblBenchMarkPremium  =(dblAmount)*dblRate/100 ;
			//保费=基准保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);

		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);

		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindZ(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);

		} finally {
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
   /*******************************************************************************************************************
    * E
    * 公式 基准保费 = 保险金额 * 费率/100
    *      保费 = 基准保费
    ******************************************************************************************************************/
	public PremCalKindSchema newPremCalCarItemKindE(PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema PremRateSchema) throws UserException, Exception {
		boolean calResult = true; // 计算结果(true：成功；false：失败) 
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblAmount = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int   dblRatePeriod = 0; 
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		
		try {
			dblAmount=premPrpItemKindSchema.getAmount();
			dblRate = PremRateSchema.getRate();
			dblRatePeriod = PremRateSchema.getRatePeriod();
			// This is the same formula as the Z calculation, with no base premium and no rounding.
			// For example, amount 80000 and rate 1.2 give 960.
			dblBenchMarkPremium = dblAmount*dblRate/100;

			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);

		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);

		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindE(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);

		} finally {
		}

		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	 /*
     * L
	   基准保费=基本保费
	   保费=基准保费
	 */
	public PremCalKindSchema newPremCalCarItemKindL(PremPrpMainSchema premPrpMainSchema,
											PremPrpItemCarSchema premPrpItemCarSchema,
											PremPrpItemKindSchema premPrpItemKindSchema,
											PremRateSchema PremRateSchema) throws UserException, Exception {
		boolean calResult = true; // 计算结果(true：成功；false：失败) 
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int   dblRatePeriod = 0; 
		double dblPurchasePrice = 0; 
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		
		try {
			DecimalFormat iDecimalFormat = new DecimalFormat("0.00");
			dblRate = PremRateSchema.getRate();
			dblBasePremium = PremRateSchema.getBasePremium();
			dblRatePeriod = PremRateSchema.getRatePeriod();
			dblPurchasePrice = premPrpItemCarSchema.getPurchasePrice();
			// The premium is the base premium alone; the rate and purchase price are read but do
			// not enter the result. The rate is still reported in the output.
			dblBenchMarkPremium = dblBasePremium;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);

		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);

		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindL(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);

		} finally {
		}
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	/*
	 * T
	 * 公式基准保费=单位保额*数量*费率/100
	 */
	public PremCalKindSchema newPremCalCarItemKindT(PremPrpMainSchema premPrpMainSchema,
											PremPrpItemCarSchema premPrpItemCarSchema,
											PremPrpItemKindSchema premPrpItemKindSchema,
											PremRateSchema PremRateSchema) throws UserException, Exception {
		boolean calResult = true; // 计算结果(true：成功；false：失败) 
		double dblBasePremium = 0;
		double dblRate = 0;
		double dblBenchMarkPremium = 0;
		double dblPremium = 0;
		int   dblRatePeriod = 0; 
		double dblUnitAmount = 0;
		double dblQuantity = 0; 

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();

		try {
			dblUnitAmount = premPrpItemKindSchema.getUnitAmount();//是否应该是保险金额呢？
			dblQuantity = premPrpItemKindSchema.getQuantity();
			dblRate = PremRateSchema.getRate();
			dblRatePeriod = PremRateSchema.getRatePeriod();
			// For example, unit amount 2000, quantity 3 and rate 2 give 120. The result is not
			// rounded.
			dblBenchMarkPremium=dblUnitAmount*dblQuantity*dblRate/100;
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);

		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);

		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindT(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);

		} finally {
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

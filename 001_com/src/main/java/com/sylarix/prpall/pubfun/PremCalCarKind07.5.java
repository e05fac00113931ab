package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.utility.error.UserException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarKind07 {
	private static final Log logger = LogFactory.getLog(PremCalCarKind07.class);
	public PremCalKindSchema premCalCarItemKindU(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			double dblpremiumA, 
			PremRateSchema premRateSchema) throws UserException, Exception {

		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 比例
		double dblRate = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 实收保费
		double dblPremium = 0;
		// 费率期限
		int dblRatePeriod = 0;

		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		// On any exception, values already read are kept and the rest stay 0. The caller must
		// check calResult, because a failed result still carries those partial figures.
		try {
			dblRate = premRateSchema.getRate();
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 基准保费 = 商业A保费 * 费率
			dblBenchMarkPremium = dblpremiumA * dblRate / 100;
			// 实收保费 = 基准保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger
					.error(
							"premCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
							iobe);
		} catch (NullPointerException npe) {
			calResult = false;
			logger
					.error(
							"premCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
							npe);
		} catch (Exception e) {
			calResult = false;
			logger
					.error(
							"premCalCarItemKindU(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, double, PremRateSchema)",
							e);
		}
		// 设置传出值
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
	public PremCalKindSchema premCalCarItemKindN1(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {

		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 比例
		double dblRate = 0;
		// 保额
		double dblAmount = 0;
		// 基准保费
		double dblBenchMarkPremium = 0;
        // 实收保费
		double dblPremium = 0;
		// 费率期限
		int dblRatePeriod = 0;
		
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblAmount = premPrpItemKindSchema.getAmount();
			dblRate = premRateSchema.getRate();
			dblRatePeriod = premRateSchema.getRatePeriod();
			// The benchmark is the rate row's base premium as is; the sum insured and rate are
			// read but not used in the result.
			dblBenchMarkPremium = premRateSchema.getBasePremium();
			// 实收保费 = 基准保费
			dblPremium = dblBenchMarkPremium;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger
					.error(
							"premCalCarItemKindN1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
							iobe);
		} catch (NullPointerException npe) {
			calResult = false;
			logger
					.error(
							"premCalCarItemKindN1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
							npe);
		} catch (Exception e) {
			calResult = false;
			logger
					.error(
							"premCalCarItemKindN1(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
							e);
		}
		// 设置传出值
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
	public PremCalKindSchema premCalCarItemKindOther(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {
		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;
		// 保额
		double dblAmount = 0;
		double dblRate = 0;
		
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 实收保费
		double dblPremium = 0;
		// 费率期限
		int dblRatePeriod = 0;
		// 赔偿限额
		double dblUnitAmount = 0;
		// 份数
		double dblQuantity = 0;


		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblBasePremium = premRateSchema.getBasePremium();
			dblAmount = premPrpItemKindSchema.getAmount();
			dblRate = premRateSchema.getRate();
			// 费率期限
			dblRatePeriod = premRateSchema.getRatePeriod();
			// 取得基准保费
			dblBenchMarkPremium = dblBasePremium + (dblAmount * dblRate) / 100;
			// 取得实收保费
			dblPremium = dblBenchMarkPremium ;
			
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger
					.error(
							"premCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
							iobe);
		} catch (NullPointerException npe) {
			calResult = false;
			logger
					.error(
							"premCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
							npe);
		} catch (Exception e) {
			logger
			.error(
					"premCalCarItemKindOther(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",
					e);
			calResult = false;
		}
		// 设置传出值
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

	public PremCalKindSchema premCalCarItemKindBM(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema,double dblPremiumB)
			throws UserException, Exception {

		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;		
		// 保额
		double dblAmount = 0.0;	
		// 比例
		double dblRate = 0;	
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 实收保费
		double dblPremium = 0;
		// 费率期限
		int dblRatePeriod = 0;
		// 赔偿限额
		double dblUnitAmount = 0;
		// 份数
		double dblQuantity = 0;
		// 车辆风险等级
		String strRiskLevel = "";
		// 车辆使用性质
		String strUseNatureCode = "";

		
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			//传入的B保费为0时，取险别上的B保费
			if (dblPremiumB==0){
				dblPremiumB = premPrpItemKindSchema.getPremiumB();
			}
			dblAmount = premPrpItemKindSchema.getAmount();
			//车辆风险等级
			strRiskLevel = premPrpItemKindSchema.getModeCodeB();			
			//车辆使用性质
			strUseNatureCode = premPrpItemCarSchema.getUseNatureCode();
			// Rate is a percentage picked by risk level and use-nature code. Levels other than 1,
			// 2 and 3, and level 3 with a use-nature code outside 83 to 92, leave it at 0, so the
			// premium becomes 0 while calResult stays true. Example: B premium 1000, level 3, code
			// 84 gives 1000 * 20 / 100 = 200.
			if (strRiskLevel.equals("1")){
				dblRate = 0;	
			}
			if (strRiskLevel.equals("2")){
				dblRate = 12;	
			}
			if (strRiskLevel.equals("3")){
				if (strUseNatureCode.equals("83")||strUseNatureCode.equals("84")||strUseNatureCode.equals("85")){
					dblRate = 20;
				}
				if (strUseNatureCode.equals("86")||strUseNatureCode.equals("87")||strUseNatureCode.equals("88")||
					strUseNatureCode.equals("89")||strUseNatureCode.equals("90")||strUseNatureCode.equals("91")||
					strUseNatureCode.equals("91")||strUseNatureCode.equals("92")){
					dblRate = 25;
				}
			}
			 // 	用B保费乘以比例得到基准保费			
			dblBenchMarkPremium = dblPremiumB * dblRate / 100;
			dblPremium = dblBenchMarkPremium ;			
			
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("premCalCarItemKindBM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",iobe);
		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("premCalCarItemKindBM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",npe);
		} catch (Exception e) {
			calResult = false;
			logger.error("premCalCarItemKindBM(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, double)",e);
		}
		// 设置传出值
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
    public PremCalKindSchema newPremCalCarItemKindA(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {

		// 实收保费
		double premium = 0;
		// 比例
		double rate = 0;
		// 基准保费
		double benchmarkPremium = 0;
		// 基准保费
		double basePremium = 0;
		// 购置价
		double purchasePrice = 0;
		// 费率期限
		int ratePeriod = 0;
		//保额
		double amount = 0;
		// 是否有异常值 true：无异常 false：有异常
		boolean calResult = true;
		// 车龄折扣率
		double discount = 0;
		//厂牌浮动率
		double rate1 = 1;
		//无赔偿折扣
		double rate3 = 1;		
		//车种类型
		String strKindCode = premPrpItemCarSchema.getCarKindCode();	
		
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			basePremium = premRateSchema.getBasePremium();
			purchasePrice =  premPrpItemCarSchema.getPurchasePrice();
			amount = premPrpItemKindSchema.getAmount();
			rate =  premRateSchema.getRate();
			rate1 = premRateSchema.getRate1();
			rate3 =premRateSchema.getRate3();
			// Rate is a percentage of the sum insured added to the base premium. The brand factor
			// rate1 and no-claim factor rate3 then multiply the whole sum. Example: base 500,
			// amount 100,000, rate 1.2, factors 1.1 and 0.9 give (500 + 1200) * 0.99 = 1683.
			benchmarkPremium = basePremium  +  amount*rate /  100;	
			benchmarkPremium = benchmarkPremium * rate1* rate3;
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
		} catch (NullPointerException npe) {
			calResult = false;
		} catch (Exception e) {
			calResult = false;
		}
		// 取得实收保费
		premium = benchmarkPremium;
		// 设置传出值
		premCalKindSchema.setPremium(premium);
		premCalKindSchema.setRate(rate);
		premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
		premCalKindSchema.setBasePremium(basePremium);
		premCalKindSchema.setRatePeriod(ratePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
	public PremCalKindSchema newPremCalCarItemKindB(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {

		// 实收保费
		double premium = 0;
		// 比例
		double rate = 0;
		// 基准保费
		double benchmarkPremium = 0;
		// 基准保费
		double basePremium = 0;
		// 费率期限
		int ratePeriod = 0;
		// 是否有异常值 true：无异常 false：有异常
		boolean calResult = true;
		double premiumA = 0;
		double premiumB = 0;
		double n = 0;
		double coefficient1 = 0.0;
		double coefficient2 = 0.0;
		double[] dblcoefficient = new double[2];
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		//险种代码
		String riskcode = premPrpMainSchema.getRiskCode();
		// A zero sum insured returns at once with calResult false and every value 0. basePremium
		// is not set on this path. The code below throws no checked failure of its own, so any
		// exception from the rate table or helper reaches the caller instead of being turned into
		// calResult false.
		if (premPrpItemKindSchema.getAmount() == 0) {
			calResult = false;
			// 设置传出值
			premCalKindSchema.setPremium(premium);
			premCalKindSchema.setRate(rate);
			premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
			premCalKindSchema.setRatePeriod(ratePeriod);
			premCalKindSchema.setCalResult(calResult);
			return premCalKindSchema;
		}
		double amountItemKind = premPrpItemKindSchema.getAmount();
		//1.  计算B项基准保费
		//1.1 当保额<=100万时
		 if (amountItemKind <= 1000000) {
		    benchmarkPremium = premRateSchema.getBasePremium();
	     } else if (riskcode.trim().equals("0503")) {
	    	//1.2 当险种为0503时
	    	 premiumA = premRateSchema.getBasePremium();
			 premiumB = premRateSchema.getBasePremiumB();
			 // n counts 500,000 steps above 1,000,000 and is fractional, not rounded. Example:
			 // amount 2,000,000 gives n = 2, so the result is A + 1.8 * (A - B).
			 n = (amountItemKind - 1000000) / 500000;
			 benchmarkPremium = premiumA + 0.9 * n * (premiumA - premiumB);
		} else if (riskcode.trim().equals("0506")
				|| riskcode.trim().equals("0576")
				|| riskcode.trim().equals("0586")) {
			//1.3 当险种为0506、0576或0586时
			premiumA = premRateSchema.getBasePremium();
			premiumB = premRateSchema.getBasePremiumB();
			// Here n counts 500,000 steps from zero, so (n - 2) equals the steps above 1,000,000.
			// Each step's increment is cut by 0.5% of n. Example: amount 2,000,000 gives n = 4 and
			// 2 * (A - B) * 0.98 + A.
			n = amountItemKind / 500000;
			benchmarkPremium = (n - 2) * (premiumA - premiumB)
					* (1 - n * 0.005) + premiumA;
		} else if (premPrpItemKindSchema.getRiskCode().equals("0504")) {
			//1.4 当险别的险种为0504时
			premiumA = premRateSchema.getBasePremium();
			// This branch tests the item-level risk code, not the main risk code used by the
			// branches above, and subtracts a fixed 180 in place of a second rate-table premium.
			n = (amountItemKind - 1000000) / 500000;
			benchmarkPremium = premiumA + 0.9 * n
					* (premiumA - 180);
		} else {
			//其他险种按系数计算
			premiumA = premRateSchema.getBasePremium();
			n = amountItemKind / 500000;
			// The coefficients come from getPremCalCarCoefficientB, not
			// getPremCalCarCoefficientBNew. Index 0 scales n linearly and index 1 is subtracted
			// per step, so the curve flattens as the amount grows.
			dblcoefficient = getPremCalCarCoefficientB(premPrpItemCarSchema);
			coefficient1 = dblcoefficient[0];
			coefficient2 = dblcoefficient[1];
			benchmarkPremium = (premiumA * n * (coefficient1 - coefficient2 * n)) / 2;
		}
		premium = benchmarkPremium;
		// 设置传出值
		premCalKindSchema.setPremium(premium);
		premCalKindSchema.setRate(rate);
		premCalKindSchema.setBenchmarkPremium(benchmarkPremium);
		premCalKindSchema.setRatePeriod(ratePeriod);
		premCalKindSchema.setBasePremium(basePremium);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
	
	private double[] getPremCalCarCoefficientBNew(PremPrpItemCarSchema premPrpItemCarSchema)
	throws UserException, Exception {
        
		double[] dblcoefficient = new double[2];
		dblcoefficient[0] = 0.1;
		dblcoefficient[1] = 0.0025;
		return dblcoefficient;
	}
	public PremCalKindSchema newPremCalCarItemKindB23(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchemaCurr,
			PremRateSchema premRateSchemaPrior) throws UserException, Exception {

		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;		
		// 成数
		double dblRate = 0;	
		// 保额
		double dblAmount = 0;	
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 实收保费
		double dblPremium = 0;
		// 费率期限
		int dblRatePeriod = 0;
	
		double x = 0;
		double y = 0;
		
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			x = premRateSchemaPrior.getBasePremium();
			y = premRateSchemaCurr.getBasePremium();
			// The benchmark is 1.2 times the rise in base premium from the prior rate row to the
			// current one. Any mode other than "1", including a null mode, which throws and is
			// caught, differs by a fixed 132. Example: prior 500, current 800, mode "1" gives 360.
			if (premPrpItemKindSchema.getModeCode().equals("1")) {
			    dblBenchMarkPremium = (y-x) * 1.2;
			} else {
			    //其他模式
			    dblBenchMarkPremium = (y-x) * 1.2 + 132;
			}
		    dblRate =   0;	
		    //费率期限
		    dblRatePeriod = premRateSchemaCurr.getRatePeriod();
			dblPremium = dblBenchMarkPremium ;		
			
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",iobe);
		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",npe);
		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindB23(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema, PremRateSchema)",e);
		}
		// 设置传出值
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}
	public PremCalKindSchema newPremCalCarItemKindC(
			PremPrpMainSchema premPrpMainSchema,
			PremPrpItemCarSchema premPrpItemCarSchema,
			PremPrpItemKindSchema premPrpItemKindSchema,
			PremRateSchema premRateSchema) throws UserException, Exception {

		boolean calResult = true;
		// 基准保费
		double dblBasePremium = 0;		
		double dblRate = 0;	
		// 保额
		double dblAmount = 0;	
		// 基准保费
		double dblBenchMarkPremium = 0;
		// 实收保费
		double dblPremium = 0;
		// 费率期限
		int dblRatePeriod = 0;
		
		PremCalKindSchema premCalKindSchema = new PremCalKindSchema();
		try {
			dblBasePremium = premRateSchema.getBasePremium();
			 //成数
			dblRate = premRateSchema.getRate();
			
			dblAmount = premPrpItemKindSchema.getAmount();
			//基准保费	
			dblBenchMarkPremium = dblBasePremium +  dblAmount*dblRate /  100;	
			dblRatePeriod = premRateSchema.getRatePeriod();
			dblPremium = dblBenchMarkPremium ;		
			
		} catch (IndexOutOfBoundsException iobe) {
			calResult = false;
			logger.error("newPremCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",iobe);
		} catch (NullPointerException npe) {
			calResult = false;
			logger.error("newPremCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",npe);
		} catch (Exception e) {
			calResult = false;
			logger.error("newPremCalCarItemKindC(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremRateSchema)",e);
		}
		// 设置传出值
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		return premCalKindSchema;
	}

}

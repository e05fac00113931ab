/*
 * Computes the premium for the compulsory motor liability kind from a looked-up rate record. It
 * reads the base premium, rate and rate period, and cuts the base premium to 30% for car kind
 * codes G0 to G3. That figure becomes both the benchmark premium and the final premium, while the
 * rate only passes through to the result.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.prpall.schema.PremRateSchema;
import com.sylarix.utility.error.UserException;

public class PremCalCarKindCI {

	/** 交强险险别保费计算 **/
	public PremCalKindSchema premCalCarItemKindBZ(PremPrpMainSchema premPrpMainSchema,
			   PremPrpItemCarSchema premPrpItemCarSchema,
			   PremPrpItemKindSchema premPrpItemKindSchema,
			   PremRateSchema premRateSchema) throws UserException,Exception {

		// The returned schema carries this flag, so a failed read can be told apart from a genuine
		// zero premium.
		boolean calResult=true;					//初始化计算结果为正确
		double dblBasePremium =0;               //设置基准保费           
		double dblRate        =0;               //设置费率               
		double dblBenchMarkPremium=0;           //调整保费               
		double dblPremium     =0;               //设置保费   
		double dblRatePeriod =0;
		PremCalKindSchema premCalKindSchema=new PremCalKindSchema();
		
		try{
		
			dblBasePremium = premRateSchema.getBasePremium();
			dblRate        = premRateSchema.getRate();
			dblRatePeriod  = premRateSchema.getRatePeriod();
			//G0-G3车型基准保费按30%计算
			if ("G0".equals(premPrpItemCarSchema.getCarKindCode())
				|| "G1".equals(premPrpItemCarSchema.getCarKindCode())
				|| "G2".equals(premPrpItemCarSchema.getCarKindCode())
				|| "G3".equals(premPrpItemCarSchema.getCarKindCode())) {
				// For example, a base premium of 950 with car kind G1 becomes 285; any other code,
				// including null, keeps 950.
				dblBasePremium = dblBasePremium*0.3;
			}
			dblBenchMarkPremium = dblBasePremium;
			dblPremium     = dblBenchMarkPremium;
			
		}catch(IndexOutOfBoundsException iobe){
			calResult = false;
			iobe.printStackTrace();
		}catch (NullPointerException npe){
			calResult = false;
			npe.printStackTrace();
		}catch(Exception e){
			calResult = false;
			e.printStackTrace();
		}
		// The schema is filled the same way on success and on failure, so callers must check the
		// result flag.
		premCalKindSchema.setPremium(dblPremium);
		premCalKindSchema.setRate(dblRate);
		premCalKindSchema.setBenchmarkPremium(dblBenchMarkPremium);
		premCalKindSchema.setBasePremium(dblBasePremium);
		premCalKindSchema.setRatePeriod(dblRatePeriod);
		premCalKindSchema.setCalResult(calResult);
		
		return premCalKindSchema;

	}
	

}

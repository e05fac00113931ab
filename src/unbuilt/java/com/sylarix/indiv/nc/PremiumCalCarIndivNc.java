/*
 * Scales up the premium figures of one insurance kind for policies whose input date is on or after
 * a fixed cut-off, then hands back the same schema object it was given. premiumCalShellIndivNc
 * takes the kind code from the item-kind schema and the use-nature code, car-kind code and tonnage
 * from the car schema. It picks at most one multiplier and writes the scaled benchmark premium,
 * base premium and rate into the passed PremCalKindSchema. getCalValueForIndivNc applies its own
 * date gate and reads the same policy fields, but works on a PremCalValueSchema. Neither method
 * keeps state between calls, so each result depends only on its arguments.
 */
package com.sylarix.indiv.nc;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

public class PremiumCalCarIndivNc {
	/**
	 * 个人营业当前调整时间是 2004-08-31
	 * @param iPremPrpMainSchema
	 * @param iPremPrpItemCarSchema
	 * @param iPremPrpInsuredSchema
	 * @param dblSeatCount
	 * @param iPremCalKindSchema
	 * @param iPremPrpItemKindSchema
	 * @return
	 * @throws IndexOutOfBoundsException
	 * @throws NullPointerException
	 * @throws Exception
	 */
    public PremCalKindSchema premiumCalShellIndivNc(
            PremPrpMainSchema iPremPrpMainSchema,PremPrpItemCarSchema iPremPrpItemCarSchema,
            PremPrpInsuredSchema iPremPrpInsuredSchema,double dblSeatCount,
            PremCalKindSchema iPremCalKindSchema, PremPrpItemKindSchema iPremPrpItemKindSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{

    	// The cut-off is a fixed date literal that PubTools.compareDate weighs against the input
    	// date, so the stored input date must be in a form that method can compare.
    	String strAdjustDate="2004-08-31";
    	// A null main schema throws NullPointerException here, before any date check.
    	String strInputDate = iPremPrpMainSchema.getInputDate();
    	PubTools pubTool = new PubTools();
        int intIsAdjust = pubTool.compareDate(strInputDate,strAdjustDate); // 录入日期不早于调整日期时才进行调整
        if(intIsAdjust>=0) {

      		String strKindCode = "";
    		String strCarKindCode = "";
    		String  strUseNatureCode = "";
    		double  dblPurchasePrice = 0;
    		double  dblAmout = 0;
    		double dblBenchmarkPremiumNew = 0;
    		double dblBasePremiumNew = 0;
    		double dblRateNew = 0;	
    		
    		int iUseYears = 0;
    		int iSeatCount = 0;
    		double dblTonCount = 0;
    		
    		// The kind code picks the branch: "A" is trimmed before the comparison, but "B" is
    		// compared as read, so a padded "B " matches neither branch and gets no adjustment.
    		strKindCode = iPremPrpItemKindSchema.getKindCode();
    		dblAmout = iPremPrpItemKindSchema.getAmount();
    		strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
    		strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
    		dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
    		iUseYears = iPremPrpItemCarSchema.getUseYears();
    		iSeatCount = iPremPrpItemCarSchema.getSeatCount();
    		// Tonnage only affects the kind A tests for use natures 90 and 91 below.
    		dblTonCount = iPremPrpItemCarSchema.getTonCount();
    		  
          /*********************************************************
A. 机动车损失险：
 	(1) 出租/租赁车辆，保费上浮25%；
	(2) 按使用性质、车辆种类及吨位数，吨位数小于2吨的上浮10%，大于等于2吨的上浮20%
B. 第三者责任险：
 	按使用性质和车辆种类调整浮动比例
          **********************************************************
		  */  
    		
    		
    		if(strKindCode.trim().equals("A")){   	
    	        // substring(0,1) throws StringIndexOutOfBoundsException on an empty car-kind code
    	        // and NullPointerException on a null one, and either leaves the method. This test
    	        // runs first, so any car kind starting with T gets 25% whatever its use nature or
    	        // tonnage.
    	        if (strCarKindCode.substring(0,1).equals("T")){  // 出租车 租赁车
    	        	dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.25;
    	        	dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.25;
    	        	dblRateNew = iPremCalKindSchema.getRate() * 1.25;
    	        	// Only the rate goes through Str.round with 4, while the benchmark and base
    	        	// premiums are stored unrounded. For example, a rate of 0.012345 becomes
    	        	// 0.01543125 before that call.
    	        	dblRateNew = Str.round(dblRateNew, 4); 
    	       		// The setters write into the caller's own object, so the caller sees the new
    	       		// values even if it ignores the return value.
    	       		iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
    	       		iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
    	       		iPremCalKindSchema.setRate(dblRateNew);
    	        }else if((strUseNatureCode.trim().equals("85"))||((strUseNatureCode.trim().equals("87"))
    	        &&(strCarKindCode.equals("A0")))||(((strUseNatureCode.equals("90"))&&((strCarKindCode.equals("H0"))
						||(strCarKindCode.equals("H2"))||(strCarKindCode.equals("H3"))
						||(strCarKindCode.equals("H4"))||(strCarKindCode.equals("H5"))
						||(strCarKindCode.equals("H6"))))||(strUseNatureCode.equals("91")))&&(dblTonCount<2)){  
    	        	// Java gives && priority over ||, so the tonnage < 2 test binds only to the
    	        	// 90-with-H0–H6 and 91 alternatives. Use nature 85, or 87 with car kind A0,
    	        	// gets 10% at any tonnage, so a 3-ton vehicle with use nature 85 still lands
    	        	// here. Codes 85 and 87 are trimmed before the comparison, while 90 and 91 are
    	        	// compared as read.
    	        	dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.10;
    	        	dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.10;
    	        	dblRateNew = iPremCalKindSchema.getRate() * 1.10;
    	        	dblRateNew = Str.round(dblRateNew, 4);
    	       		iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
    	       		iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
    	       		iPremCalKindSchema.setRate(dblRateNew);
    	        }else if (((strUseNatureCode.trim().equals("86"))||(strUseNatureCode.trim().equals("89")))&&(strCarKindCode.equals("A0"))
    	  				||((strUseNatureCode.equals("90"))&&((strCarKindCode.equals("H0"))||(strCarKindCode.equals("H2"))
    	  				||(strCarKindCode.equals("H3"))||(strCarKindCode.equals("H4"))
    	  				||(strCarKindCode.equals("H5"))||(strCarKindCode.equals("H6"))))||(strUseNatureCode.equals("91"))&&(dblTonCount>=2)	){
	
    	        	// This branch is reached only after the two tests above fail, and by the same
    	        	// precedence the tonnage >= 2 test binds only to use nature 91. Use nature 86
    	        	// or 89 with A0 always gets 20%. For 90 with an H car kind, 1.5 t was already
    	        	// sent to 10% above and 3 t arrives here. A kind A policy matching none of the
    	        	// three branches keeps its figures.
    	        	dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.20;
    	        	dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.20;
    	        	dblRateNew = iPremCalKindSchema.getRate() * 1.20;
    	        	dblRateNew = Str.round(dblRateNew, 4);
    	       		iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
    	       		iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
    	       		iPremCalKindSchema.setRate(dblRateNew);
    		    }
    	        
            } else if(strKindCode.equals("B")){
  	        	//第三者责任险上浮％
		        if ( (strUseNatureCode.trim().equals("86"))&&(strCarKindCode.equals("A0")) ){
		        	// Dividing by 1.1 before multiplying gives a net factor of 1.2/1.1 ≈ 1.0909,
		        	// so a benchmark premium of 1100 becomes 1200. This branch and the next are
		        	// exclusive through the else-if.
		        	dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() / 1.1 * 1.20;
		        	dblBasePremiumNew = iPremCalKindSchema.getBasePremium() / 1.1 * 1.20;
		        	dblRateNew = iPremCalKindSchema.getRate() / 1.1 * 1.20;
		        	dblRateNew = Str.round(dblRateNew, 4);
		       		iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
		       		iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
		       		iPremCalKindSchema.setRate(dblRateNew);
	
		        }else  if ( ((strUseNatureCode.trim().equals("89"))&&(strCarKindCode.equals("A0"))) 
	 						||((strUseNatureCode.equals("90"))&&((strCarKindCode.equals("H0"))||(strCarKindCode.equals("H2"))||
	 						(strCarKindCode.equals("H3"))||(strCarKindCode.equals("H4"))||(strCarKindCode.equals("H5"))||
	 						(strCarKindCode.equals("H6"))))||
	 						(strUseNatureCode.equals("91")) ){
 		
		        	// The net factor is 1.15/1.1 ≈ 1.0455, so 1100 becomes 1150. Use nature 89 is
		        	// trimmed before the comparison, while 90 and 91 are compared as read. Any
		        	// other kind B pairing passes through unchanged.
		        	dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() / 1.1 * 1.15;
		        	dblBasePremiumNew = iPremCalKindSchema.getBasePremium() / 1.1 * 1.15;
		        	dblRateNew = iPremCalKindSchema.getRate() / 1.1 * 1.15;
		        	dblRateNew = Str.round(dblRateNew, 4);
		       		iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
		       		iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
		       		iPremCalKindSchema.setRate(dblRateNew);
		        } 		
            }
        } 
        // The same instance that came in is returned, whether scaled or left as passed when the
        // input date is before the cut-off.
        return iPremCalKindSchema;
	}
  
  /**
   * 读取 2005-08-02 及以后录入保单的险别和车辆信息，计算值原样返回
   * @param iPremPrpMainSchema
   * @param iPremPrpItemCarSchema
   * @param iPremPrpInsuredSchema  
   * @param dblSeatCount
   * @param iPremCalValueSchema
   * @param iPremPrpItemKindSchema
   * @return PremCalValueSchema
   * @throws IndexOutOfBoundsException
   * @throws NullPointerException
   * @throws Exception
   */	
    public PremCalValueSchema getCalValueForIndivNc(
            PremPrpMainSchema iPremPrpMainSchema,PremPrpItemCarSchema iPremPrpItemCarSchema,
            PremPrpInsuredSchema iPremPrpInsuredSchema,double dblSeatCount,
            PremCalValueSchema iPremCalValueSchema, PremPrpItemKindSchema iPremPrpItemKindSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
         
    	// This cut-off is separate from, and later than, the one in the kind-premium method.
    	// Before it, none of the policy fields below are read.
    	String strAdjustDate="2005-08-02";
    	String strInputDate = iPremPrpMainSchema.getInputDate();
    	PubTools pubTool = new PubTools();
        int intIsAdjust = pubTool.compareDate(strInputDate,strAdjustDate); // 录入日期不早于调整日期时才进行调整
        if(intIsAdjust>=0) {

      		String strKindCode = "";
    		String strCarKindCode = "";
    		String  strUseNatureCode = "";
    		double  dblPurchasePrice = 0;
    		double  dblAmout = 0;
    		
    		int iUseYears = 0;
    		int iSeatCount = 0;
    		
    		// Reading these fields throws NullPointerException if the item-kind or car schema is
    		// null, but only once the date gate has passed.
    		strKindCode = iPremPrpItemKindSchema.getKindCode();
    		dblAmout = iPremPrpItemKindSchema.getAmount();
    		strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
    		strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
    		dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
    		iUseYears = iPremPrpItemCarSchema.getUseYears();
    		iSeatCount = iPremPrpItemCarSchema.getSeatCount();  
    	    		
    			
    		
        }    
		return iPremCalValueSchema;

	}	
}

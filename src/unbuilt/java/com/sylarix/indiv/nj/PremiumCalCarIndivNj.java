/*
 * Applies loadings to one kind's premium figures for policies input on or after a fixed cut-off,
 * changing the given PremCalKindSchema in place and returning it. The method reads the kind code
 * and insured amount from the item-kind schema, and the use nature, car kind, purchase price, use
 * years and seat count from the car schema. For kind A, use nature 85 runs through its own
 * separate tests, and a set of other use natures shares a single 30% loading. For kind B, only the
 * benchmark premium changes, and only at two exact amounts.
 */
package com.sylarix.indiv.nj;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

public class PremiumCalCarIndivNj {
	/**
	 * 个人营业当前调整时间是 2004-08-03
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
    public PremCalKindSchema premiumCalShellIndivNj(
            PremPrpMainSchema iPremPrpMainSchema,PremPrpItemCarSchema iPremPrpItemCarSchema,
            PremPrpInsuredSchema iPremPrpInsuredSchema,double dblSeatCount,
            PremCalKindSchema iPremCalKindSchema, PremPrpItemKindSchema iPremPrpItemKindSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
        
     	// 条件：车辆使用性质/车辆种类/座位数/车龄/车辆购置价
    	// 机动车损失险(A)：使用性质85按车辆种类、座位数、车龄和购置价上浮20%、15%或25%；
    	//                  其他符合条件的使用性质上浮30%
    	// 第三者责任险(B)：限额为50万或100万且符合条件的，基准保费上浮20%
    	String strAdjustDate="2004-08-03";
    	String strInputDate = iPremPrpMainSchema.getInputDate();
    	PubTools pubTool = new PubTools();
        // A null main schema or input date reaches this comparison before any field of the other
        // schemas is touched.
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
    		
    		strKindCode = iPremPrpItemKindSchema.getKindCode();
    		dblAmout = iPremPrpItemKindSchema.getAmount();
    		strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
    		strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
    		dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
    		iUseYears = iPremPrpItemCarSchema.getUseYears();
    		iSeatCount = iPremPrpItemCarSchema.getSeatCount();  
    		    		
    		// "A" is trimmed before the comparison, but "B" is compared as read, so a padded "B "
    		// gets no adjustment.
    		if(strKindCode.trim().equals("A")){ 
    			// Use nature 85 (trimmed) goes only through the three tests below and never
    			// reaches the 30% branch, whatever its car kind.
    			if (strUseNatureCode.trim().equals("85")){ // 非营业用
    				// The three ifs below are not chained with else, and each reads the values the
    				// previous one just wrote, so matches compound. Car kind L0 passes the first
    				// and third tests: a base premium of 1000 becomes 1200, then 1500, a net
    				// factor of 1.5. The first and second tests exclude each other through use
    				// years (< 1 against >= 5).
    				if((strCarKindCode.equals("A0")&&iSeatCount < 6 && iUseYears < 1)
    					||((dblPurchasePrice >= 100000)&&(strCarKindCode.equals("A0"))&&(iSeatCount >= 6) && (iSeatCount < 10))
    					||(strCarKindCode.equals("L0"))) {
    				dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.2;
    	        	dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.2;
    	        	dblRateNew = iPremCalKindSchema.getRate() * 1.2;
    	        	// The rate is passed through Str.round after every step, so a compounded L0
    	        	// rate is rounded twice.
    	        	dblRateNew = Str.round(dblRateNew, 4);
    	       		iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
    	       		iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
    	       		iPremCalKindSchema.setRate(dblRateNew);
    		    	}
    			
    				// An A0 car under 6 seats with 1 to 4 use years matches none of the three
    				// tests and keeps its figures.
    				if((strCarKindCode.equals("A0"))&&(iSeatCount < 6) &&(iUseYears >= 5)){
   
    	        	dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.15;
    	        	dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.15;
    	        	dblRateNew = iPremCalKindSchema.getRate() * 1.15;
    	        	dblRateNew = Str.round(dblRateNew, 4);
    	       		iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
    	       		iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
    	       		iPremCalKindSchema.setRate(dblRateNew);
   					 
    		    }
    		
    				// A 6–9 seat A0 car falls into exactly one of the first and third tests,
    				// depending on price: 99999 gets 25% here, while 100000 got 20% above.
    				if(((dblPurchasePrice < 100000)&& ((strCarKindCode.equals("A0"))&& ((iSeatCount >= 6)&&(iSeatCount < 10))))
    						||(strCarKindCode.equals("L0"))){

    					dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.25;
    		        	dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.25;
    		        	dblRateNew = iPremCalKindSchema.getRate() * 1.25;
    		        	dblRateNew = Str.round(dblRateNew, 4);
    		       		iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
    		       		iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
    		       		iPremCalKindSchema.setRate(dblRateNew);	
    				}

    			} else if((strUseNatureCode.equals("86"))&&(strCarKindCode.equals("A0")) &&(iSeatCount< 6)
    					||(strUseNatureCode.equals("87"))&&(strCarKindCode.equals("A0")) &&(iSeatCount < 36)&&(dblPurchasePrice < 200000)
    							||(strUseNatureCode.trim().equals("90"))&&((strCarKindCode.equals("H0"))||(strCarKindCode.equals("H2"))||(strCarKindCode.equals("H3"))||(strCarKindCode.equals("H4"))||(strCarKindCode.equals("H5"))||(strCarKindCode.equals("H6")))
    							||(strUseNatureCode.trim().equals("91"))){
    				
    				// Use nature 91 gets 30% for any car kind. Use natures 86 and 87 need car kind
    				// A0 plus a seat limit, and 87 also a price below 200000. Here 90 and 91 are
    				// trimmed before the comparison, while 86 and 87 are compared as read.
    				dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.3;
    	        	dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.3;
    	        	dblRateNew = iPremCalKindSchema.getRate() * 1.3;
    	        	dblRateNew = Str.round(dblRateNew, 4);
    	       		iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
    	       		iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
    	       		iPremCalKindSchema.setRate(dblRateNew);
    		
    			} 
    		} else if(strKindCode.equals("B")){
    			// The amount is compared with == on a double, so only exactly 500000 or 1000000
    			// qualifies and 999999.99 does not. The vehicle test matches the one that gives
    			// kind A its 30%.
    			if(((dblAmout == 500000)||(dblAmout == 1000000))&&((strUseNatureCode.equals("86"))&&(strCarKindCode.equals("A0")) &&(iSeatCount< 6)
        											||(strUseNatureCode.equals("87"))&&(strCarKindCode.equals("A0")) &&(iSeatCount < 36)&&(dblPurchasePrice < 200000)
        														||(strUseNatureCode.trim().equals("90"))&&((strCarKindCode.equals("H0"))||(strCarKindCode.equals("H2"))
        														||(strCarKindCode.equals("H3"))||(strCarKindCode.equals("H4"))||(strCarKindCode.equals("H5"))
        														||(strCarKindCode.equals("H6")))
        														||(strUseNatureCode.trim().equals("91")))){
        													
        				// 只调整基准保费
        				dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.2;				
        				// The base premium and rate keep their values: a benchmark of 2000 becomes
        				// 2400 while the base premium stays as it was.
        				iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);	
        			}

    		} 
		} 		    	   
    	// The same instance is returned, loaded or not; an input date before the cut-off returns
    	// it exactly as passed.
    	return iPremCalKindSchema;   
   	     
   }
  
}

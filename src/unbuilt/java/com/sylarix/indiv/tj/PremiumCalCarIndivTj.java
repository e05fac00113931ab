/*
 * Applies two date-gated adjustments to figures from a motor premium calculation. Records whose
 * input date compares at or after a fixed adjustment date are changed; earlier records pass
 * through untouched. One method scales the benchmark premium, base premium and rate by 1.3 for
 * kind A on listed use-nature and vehicle-kind combinations. The other sets the area group to 4
 * for kind B on a narrower set. Both read the same item-kind and vehicle fields, change the
 * passed-in schema in place and return that same object.
 */
package com.sylarix.indiv.tj;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

	/*
	 * 车险保费计算类
	 */

	public class PremiumCalCarIndivTj 
	{	
		public PremiumCalCarIndivTj(){
		}
    		    			
		/**
		 * A null input date, kind code, use-nature code or car-kind code throws
		 * NullPointerException. An empty car-kind code throws StringIndexOutOfBoundsException at
		 * substring(0,1), but only when no earlier use-nature test has already matched.
		 */
		public PremCalKindSchema premiumCalShellIndivTj(
		PremPrpMainSchema iPremPrpMainSchema,  
		PremPrpItemCarSchema iPremPrpItemCarSchema,  
		PremPrpInsuredSchema iPremPrpInsuredSchema,
		double dblSeatCount,
		PremCalKindSchema iPremCalKindSchema,
		PremPrpItemKindSchema iPremPrpItemKindSchema
		)throws IndexOutOfBoundsException, NullPointerException, Exception {
			//20040717调整开始
			String strAdjustDate="2004-07-17";	//调整的日期
			String strInputDate=iPremPrpMainSchema.getInputDate();	//The date of input.录入日期
		   	PubTools  tPT = new  PubTools ();
		   	int IsAdjust=tPT.compareDate(strInputDate,strAdjustDate);
		   	//>=0,就表示在20040717之后录入的数据要进行调整
		   	if(IsAdjust >=0) {
				String strKindCode	= "";				//险别代码
				String strCarKindCode="";				//车辆种类代码
				String strUseNatureCode="";				//使用性质代码
				double dblPurchasePrice=0;				//购车价格
				double dblAmout=0;						//险别保额
				double dblBenchmarkPremiumNew = 0;		//调整后的纯保费
				double dblBasePremiumNew = 0;			//调整后的基准保费
				double dblRateNew = 0;       			//调整后的费率
				/*
				* 对基本险要参与计算的保费因子
				*/
				int iUseYears=0;				  //使用年限
				int iSeatCount=0;
				/*
				* 附加险要参与计算的保费因子
				*/
				strKindCode=iPremPrpItemKindSchema.getKindCode();
				dblAmout=iPremPrpItemKindSchema.getAmount();
				strUseNatureCode=iPremPrpItemCarSchema.getUseNatureCode();
				strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
				dblPurchasePrice= iPremPrpItemCarSchema.getPurchasePrice();
				iUseYears=iPremPrpItemCarSchema.getUseYears();
				iSeatCount=iPremPrpItemCarSchema.getSeatCount();
				/*
				**主险费率调整
				*/
				if(strKindCode.trim().equals("A")
					&&(strUseNatureCode.trim().equals("85")
				||(strUseNatureCode.trim().equals("86")||strUseNatureCode.trim().equals("87")||strUseNatureCode.trim().equals("88")||strUseNatureCode.trim().equals("89")||strUseNatureCode.trim().equals("90"))&& strCarKindCode.equals("A0")
				||(strUseNatureCode.equals("90")&& (strCarKindCode.equals("H0")||strCarKindCode.equals("H2")||strCarKindCode.equals("H3")||strCarKindCode.equals("H4")||strCarKindCode.equals("H5")||strCarKindCode.equals("H6")))
				||(strUseNatureCode.equals("91"))
				||(strCarKindCode.substring(0,1).equals("T"))||strCarKindCode.substring(0,1).equals("M")||strCarKindCode.substring(0,1).equals("J"))
				){
					// Example: a benchmark premium of 1000, a base premium of 800 and a rate of
					// 0.012 become 1300, 1040 and 0.0156.
					dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.3;	//纯保费
					dblBasePremiumNew= iPremCalKindSchema.getBasePremium() * 1.3;				//基准保费
					dblRateNew = iPremCalKindSchema.getRate() * 1.3;    						//费率
					// Only the rate goes through Str.round; the two premiums keep their full
					// product.
					dblRateNew = Str.round(dblRateNew,4);
					
					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
					iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
					iPremCalKindSchema.setRate(dblRateNew);
				}
		   	}
	//		20040717调整结束	   	 
			return iPremCalKindSchema;			    		
      	}
      	
		/**
		 * Uses the same date gate as the premium adjustment and changes only the area group of the
		 * value schema passed in.
		 */
		public PremCalValueSchema getCalValueForIndivTj(
		PremPrpMainSchema iPremPrpMainSchema,  
		PremPrpItemCarSchema iPremPrpItemCarSchema,  
		PremPrpInsuredSchema iPremPrpInsuredSchema,
		double dblSeatCount,
        PremCalValueSchema iPremCalValueSchema,
        PremPrpItemKindSchema iPremPrpItemKindSchema
        )throws IndexOutOfBoundsException, NullPointerException, Exception {
			//20040717调整开始
			String strAdjustDate="2004-07-17";	//调整的日期
			String strInputDate=iPremPrpMainSchema.getInputDate();	//The date of input.录入日期
		   	PubTools  tPT = new  PubTools ();
		   	int IsAdjust=tPT.compareDate(strInputDate,strAdjustDate);
		   	//>=0,就表示在20040717之后录入的数据要进行调整
		   	if(IsAdjust >=0) {
				String strKindCode	= "";				//险别代码
				String strCarKindCode="";				//车辆种类代码
				String strUseNatureCode="";				//使用性质代码
				double dblPurchasePrice=0;				//购车价格
				double dblAmout=0;						//险别保额
				/*
				* 对基本险要参与计算的保费因子
				*/
				int iUseYears=0;				  //使用年限
				int iSeatCount=0;
				/*
				* 附加险要参与计算的保费因子
				*/
				strKindCode=iPremPrpItemKindSchema.getKindCode();
				dblAmout=iPremPrpItemKindSchema.getAmount();
				strUseNatureCode=iPremPrpItemCarSchema.getUseNatureCode();
				strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
				dblPurchasePrice= iPremPrpItemCarSchema.getPurchasePrice();
				iUseYears=iPremPrpItemCarSchema.getUseYears();
				iSeatCount=iPremPrpItemCarSchema.getSeatCount();
		
				
                // Kind B qualifies with use nature 90 and car kind H0 or H2 to H6, or with use
                // nature 91 and any vehicle. Only the kind code is trimmed, so a use-nature code
                // with padding, such as "91 ", does not match.
                if(strKindCode.trim().equals("B")
					&&((strUseNatureCode.equals("90")&& (strCarKindCode.equals("H0")||strCarKindCode.equals("H2")||strCarKindCode.equals("H3")||strCarKindCode.equals("H4")||strCarKindCode.equals("H5")||strCarKindCode.equals("H6")))
					||(strUseNatureCode.equals("91"))
					)
				){
                	//区域系数改为4
                	iPremCalValueSchema.setAreaGroup(4);
                }
		   	}
	//		20040717调整结束	   	 	
			return iPremCalValueSchema;			    		
      	}
    }

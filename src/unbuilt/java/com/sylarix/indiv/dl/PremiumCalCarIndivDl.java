/*
 * Holds two date-gated hooks for individual car insurance rating. premiumCalShellIndivDl reads the
 * policy, car and item-kind fields into locals when the input date passes the cut-off, but changes
 * nothing and returns the passed schema as it was. Under the same cut-off, getCalValueForIndivDl
 * sets the area group on the passed factor schema for certain use-nature and car-kind combinations
 * and returns that same object.
 */
package com.sylarix.indiv.dl;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;

public class PremiumCalCarIndivDl {
	/**
	 * 大连个人车险内部计算对外接口
	 */
	public PremCalKindSchema premiumCalShellIndivDl(PremPrpMainSchema iPremPrpMainSchema,PremPrpItemCarSchema iPremPrpItemCarSchema,PremPrpInsuredSchema iPremPrpInsuredSchema,
			double dblSeatCount,PremCalKindSchema iPremCalKindSchema,PremPrpItemKindSchema iPremPrpItemKindSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
		/**
		 * 新条款调整日期
		 */
		String strAdjustDate="2004-08-02";
		/**
		 * 投保日期
		 */
		String strInputDate=iPremPrpMainSchema.getInputDate();
		/**
		 * 比较投保日期是否不早于新条款调整日期
		 */
		PubTools tPubTools=new PubTools();
		int intIsAdjust=tPubTools.compareDate(strInputDate,strAdjustDate);
		if(intIsAdjust>=0){
			//险别代码
			String strKindCode="";
			//车辆种类
			String strCarKindCode="";
			//使用性质
			String strUseNatureCode="";
			//新车购置价
			double dblPurchasePrice=0;
			//保险价值
			double dblAmout=0;
			//标准保费
			double dblBenchmarkPremiumNew=0;
			//基本保费
			double dblBasePremiumNew=0;
			//费率
			double dblRateNew=0;
			//车龄
			int iUseYears=0;
			//座位数
			int iSeatCount=0;
			strKindCode=iPremPrpItemKindSchema.getKindCode();
			dblAmout=iPremPrpItemKindSchema.getAmount();
			strUseNatureCode=iPremPrpItemCarSchema.getUseNatureCode();
			strCarKindCode=iPremPrpItemCarSchema.getCarKindCode();

			dblPurchasePrice=iPremPrpItemCarSchema.getPurchasePrice();
			iUseYears=iPremPrpItemCarSchema.getUseYears();
			iSeatCount=iPremPrpItemCarSchema.getSeatCount();			
		}
		return iPremCalKindSchema;
	}
	/**
	 * 个人车险内部费率因子计算（调整车损地区因子）
	 */
	public PremCalValueSchema getCalValueForIndivDl(PremPrpMainSchema iPremPrpMainSchema,PremPrpItemCarSchema iPremPrpItemCarSchema,PremPrpInsuredSchema iPremPrpInsuredSchema,
			double dblSeatCount,PremCalValueSchema iPremCalValueSchema,PremPrpItemKindSchema iPremPrpItemKindSchema) throws IndexOutOfBoundsException,NullPointerException,Exception{
		/**
		 * 新条款调整日期
		 */
		String strAdjustDate="2004-08-02";
		/**
		 * 投保日期
		 */
		String strInputDate=iPremPrpMainSchema.getInputDate();
		/**
		 * 比较投保日期是否不早于新条款调整日期
		 */
		PubTools tPubTools=new PubTools();
		// Both methods carry their own copy of the cut-off literal, so changing it in one leaves
		// the other as it was.
		int intIsAdjust=tPubTools.compareDate(strInputDate,strAdjustDate);
		if(intIsAdjust>=0){
			//险别代码
			String strKindCode="";
			//车辆种类
			String strCarKindCode="";
			//使用性质
			String strUseNatureCode="";
			//新车购置价
			double dblPurchasePrice=0;
			//保险价值
			double dblAmout=0;
			//车龄
			int iUseYears=0;
			//座位数
			int iSeatCount=0;
			strKindCode=iPremPrpItemKindSchema.getKindCode();
			dblAmout=iPremPrpItemKindSchema.getAmount();
			strUseNatureCode=iPremPrpItemCarSchema.getUseNatureCode();
			strCarKindCode=iPremPrpItemCarSchema.getCarKindCode();
			dblPurchasePrice=iPremPrpItemCarSchema.getPurchasePrice();
			iUseYears=iPremPrpItemCarSchema.getUseYears();
			iSeatCount=iPremPrpItemCarSchema.getSeatCount();
			/* 使用性质86-90的A0车型、使用性质90的H类车型或使用性质91：
			 * B险地区因子按3计算，A、B以外的险别按4计算
			 * */
			if(((strUseNatureCode.trim().equals("86")||strUseNatureCode.trim().equals("87")||
					strUseNatureCode.trim().equals("88")||
				    strUseNatureCode.trim().equals("89")||strUseNatureCode.trim().equals("90"))
					        &&strCarKindCode.equals("A0"))||
					(strUseNatureCode.trim().equals("90") &&
							(strCarKindCode.equals("H0")||strCarKindCode.equals("H2")||strCarKindCode.equals("H3")||
							 strCarKindCode.equals("H4")||strCarKindCode.equals("H5")||strCarKindCode.equals("H6"))
					||strUseNatureCode.trim().equals("91"))){
				
				
				
				// The outer test matches use nature 86 to 90 with car kind A0, use nature 90 with
				// H0 or H2 to H6, or use nature 91 with any car kind; use-nature codes are trimmed
				// here but car-kind codes are not. Within a match, kind B gets area group 3, kind
				// A is left unchanged, and every other kind gets 4.
				if(strKindCode.trim().equals("B")){
					
					iPremCalValueSchema.setAreaGroup(3);
				}else if(strKindCode.trim().equals("A")||strKindCode.trim().equals("B")){
					
				}else{
				// For example, kind code D with use nature 91 sets area group 4, while a use
				// nature outside the listed set leaves the area group as the caller set it.
				iPremCalValueSchema.setAreaGroup(4);
				}				
			}						
		}

		return iPremCalValueSchema;
	}
}

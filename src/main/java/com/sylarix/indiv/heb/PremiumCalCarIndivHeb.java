/*
 * Applies a date-gated uplift to one insurance kind's premium figures for a vehicle policy.
 * premiumCalShellIndivHeb compares the policy input date with a fixed cut-off through
 * PubTools.compareDate. When the result is zero or more, it multiplies the benchmark premium, base
 * premium and rate in the passed PremCalKindSchema by a factor. The factor is picked from the kind
 * code, use-nature code and car kind code, and the new values are written back in place.
 * getCalValueForIndivHeb runs the same date check and field reads over a PremCalValueSchema and
 * returns it as passed.
 */
package com.sylarix.indiv.heb;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

public class PremiumCalCarIndivHeb {


	  public PremCalKindSchema premiumCalShellIndivHeb(PremPrpMainSchema 
											iPremPrpMainSchema,
											PremPrpItemCarSchema iPremPrpItemCarSchema,
											PremPrpInsuredSchema iPremPrpInsuredSchema,
											double dblSeatCount,
											PremCalKindSchema iPremCalKindSchema,
											PremPrpItemKindSchema iPremPrpItemKindSchema
											)
		throws IndexOutOfBoundsException,
			NullPointerException,
			Exception{

			//定义常量
			String strAdjustDate = "2004-08-02";        //费率修改的时间节点
			
			//定义变量
			String strInputDate = iPremPrpMainSchema.getInputDate();                   //系统录单时间
			PubTools psTool0 = new PubTools();
			// Adjustments below run only when this comparison returns zero or more; a negative
			// result leaves the kind schema untouched.
			int intIsAdjust = psTool0.compareDate(strInputDate,strAdjustDate);         //0代表在日期strAdjustDate后

			if (intIsAdjust >= 0)
			{
				//费率需要重新调节，引入变量如下：
				String strKindCode = "";                         //险种代码
				String strCarKindCode = "";                      //车辆种类代码
				String strUseNatureCode = "";                    //车辆属性
				double dblPurchasePrice = 0;               //车辆基准购置价钱
				double dblAmout = 0;  			   //责任限额
				double dblBenchmarkPremiumNew = 0;
				double dblBasePremiumNew = 0;
				double dblRateNew = 0;
				int iUseYears = 0;                               //车辆已使用年限	
				int iSeatCount = 0;                              //车辆核定乘员数

				//费率调整方法
				//1.取出原始值
				strKindCode = iPremPrpItemKindSchema.getKindCode();
				dblAmout =iPremPrpItemKindSchema.getAmount();   
				strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
				strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
				dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
				iUseYears = iPremPrpItemCarSchema.getUseYears();
				iSeatCount = iPremPrpItemCarSchema.getSeatCount();

				//2.费率调节
				if (strKindCode.trim().equals("A"))  //主险 
				{
					//主险保费、基准保费及费率均在原基础上增加10%
					if (strUseNatureCode.trim().equals("84") && strCarKindCode.equals("A0") )             //家庭自用汽车
					{
						// Example: benchmark 1000, base 900 and rate 0.0512 become 1100, 990 and
						// 0.05632. Only the rate is then passed to Str.round with 4; the premiums
						// keep full double precision.
						dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.1;
						dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.1;
						dblRateNew = iPremCalKindSchema.getRate() *1.1;
						dblRateNew=Str.round(dblRateNew,4);
						iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
						iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
						iPremCalKindSchema.setRate(dblRateNew);

					} else if (strUseNatureCode.trim().equals("84") && strCarKindCode.equals("H0") || strCarKindCode.substring(0,1).equals("T"))     //非营业两轮摩托车
					{
						dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.2;
						dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.2;
						dblRateNew = iPremCalKindSchema.getRate() *1.2;
						dblRateNew=Str.round(dblRateNew,4);
						iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
						iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
						iPremCalKindSchema.setRate(dblRateNew);
					}
					else if (strUseNatureCode.trim().equals("85") ||
						  (strUseNatureCode.trim().equals("86") || strUseNatureCode.trim().equals("87") || strUseNatureCode.trim().equals("88") || strUseNatureCode.trim().equals("89")|| strUseNatureCode.trim().equals("90")) && strCarKindCode.equals("A0")||
						  strUseNatureCode.trim().equals("90") && strCarKindCode.equals("H0") ||
						  strUseNatureCode.trim().equals("91"))
					{         //非营业客车，营业非营业货车，营业摩托车
						// Reached for use nature 85 with any car kind, 86 to 90 with A0, 90 with
						// H0, or 91; since && binds tighter, the A0 test covers only the 86 to 90
						// group. Any other main-cover combination keeps its figures.
						dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.3;
						dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.3;
						dblRateNew = iPremCalKindSchema.getRate() *1.3;
						dblRateNew=Str.round(dblRateNew,4);
						iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
						iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
						iPremCalKindSchema.setRate(dblRateNew);
					}
				} else if (strKindCode.trim().equals("B")) //车损
				{
					//  商业费率 B= 商业费率 / 1.1 *1.15
					dblBenchmarkPremiumNew = ((iPremCalKindSchema.getBenchmarkPremium() /1.1) * 1.15);
					// Each value is divided by 1.1 and multiplied by 1.15, a net factor of about
					// 1.0455: a premium of 1100 becomes about 1000, then 1150.
					dblBasePremiumNew =((iPremCalKindSchema.getBasePremium()/1.1 ) * 1.15);
					dblRateNew =((iPremCalKindSchema.getRate() /1.1) *1.15);
					dblRateNew=Str.round(dblRateNew,4);
					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
					iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
					iPremCalKindSchema.setRate(dblRateNew);
				}

			}

			// The same object that came in is returned, so callers holding that reference see the
			// changes.
			return iPremCalKindSchema;
		}

	 public PremCalValueSchema getCalValueForIndivHeb(PremPrpMainSchema 
										iPremPrpMainSchema,
										PremPrpItemCarSchema iPremPrpItemCarSchema,
										PremPrpInsuredSchema iPremPrpInsuredSchema,
										double dblSeatCount,
										PremCalValueSchema iPremCalValueSchema,
										PremPrpItemKindSchema iPremPrpItemKindSchema)
		throws IndexOutOfBoundsException,
		NullPointerException,
		Exception{

			   //定义常量
		String strAdjustDate = "2004-08-02";             //费率需要修改的节点
			   
		//定义变量
		String strInputDate = iPremPrpMainSchema.getInputDate();                   //系统录单时间
		PubTools psTool0 = new PubTools();
		// Here the comparison only decides whether the fields below are read; nothing in this
		// method writes to iPremCalValueSchema, which is returned as passed.
		int intIsAdjust = psTool0.compareDate(strInputDate,strAdjustDate);         //0代表在日期strAdjustDate后

		if (intIsAdjust >= 0)
		{
			   //费率需要重新调节，引入变量如下：
			   String strKindCode = "";                         //险种代码
			   String strCarKindCode = "";                      //车辆种类代码
			   String strUseNatureCode = "";                    //车辆属性
			   double dblPurchasePrice = 0;               //车辆基准购置价钱
			   double dblAmout = 0;                       //责任限额
			   int iUseYears = 0;                               //车辆已使用年限
			   int iSeatCount = 0;                              //车辆核定乘员数

			   //费率调整方法
			   //1.取出原始值
			   strKindCode = iPremPrpItemKindSchema.getKindCode();
			   dblAmout =iPremPrpItemKindSchema.getAmount();   
			   strUseNatureCode = iPremPrpItemCarSchema.getUseNatureCode();
			   strCarKindCode = iPremPrpItemCarSchema.getCarKindCode();
			   dblPurchasePrice = iPremPrpItemCarSchema.getPurchasePrice();
			   iUseYears = iPremPrpItemCarSchema.getUseYears();
			   iSeatCount = iPremPrpItemCarSchema.getSeatCount();
		}

	return iPremCalValueSchema;
	}
}

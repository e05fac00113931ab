/*
 * Applies date-gated uplifts to one insurance kind's premium figures, using two cut-offs that
 * PubTools.compareDate checks against the policy input date. From the first cut-off, kind B has
 * its benchmark premium rescaled by a factor chosen from the cover amount. From the second, kind A
 * is raised by one of five factors picked through an ordered if-else chain over use-nature code,
 * car kind code, purchase price and the insured's business sort. Kinds M and F are raised by 1.3
 * from the second cut-off. All changes go into the passed PremCalKindSchema, which is returned.
 */
package com.sylarix.indiv.hz;

import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PremCalKindSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;
import com.sylarix.utility.string.Str;

public class PremiumCalCarIndivHz {

	public PremCalKindSchema premiumCalShellIndivHz(PremPrpMainSchema iPremPrpMainSchema,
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
		String strAdjustDate = "2004-06-11";             //费率需要修改的节点
		String strAdjustDate1 = "2004-08-18";            //第二个费率需要修改的节点
		
		//定义变量
		String strInputDate = iPremPrpMainSchema.getInputDate();                   //系统录单时间
		PubTools psTool0 = new PubTools();
		int intIsAdjust = psTool0.compareDate(strInputDate,strAdjustDate);         //0代表在日期strAdjustDate后
		// Both comparisons run up front, but the second is tested only inside the first block, so
		// second-cut-off uplifts need both results to be zero or more.
		int intIsAdjust1 = psTool0.compareDate(strInputDate,strAdjustDate1);  

		if (intIsAdjust >= 0)
		{
			//费率需要重新调节，引入变量如下：
			String strKindCode = "";                         //险种代码
			String strCarKindCode = "";                      //车辆种类代码
			String strUseNatureCode = "";                    //车辆属性代码
			String strBusinessSort = "";
			String strInsuredType = "";						 //客户种类代码
			String strInsuredNature = "";					 //客户性质选项

			double dblPurchasePrice = 0;               //车辆基准购置价钱
			double dblAmout = 0;                       //责任限额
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
			strBusinessSort = iPremPrpInsuredSchema.getBusinessSort();
			strInsuredType = iPremPrpInsuredSchema.getInsuredType();
			strInsuredNature = iPremPrpInsuredSchema.getInsuredNature();
			// Only the insured nature gets an empty-string default; in this method it is used
			// solely in the trace output below.
			if(strInsuredNature == null)
				strInsuredNature = "";

			//2.费率调节
			if (strKindCode.equals("B")) //车损
			{
				//费率调节
				if ( dblAmout >= 100000 )
				{
					// 商业费率 B=商业费率 /1.1 *1.3
					dblBenchmarkPremiumNew = ((iPremCalKindSchema.getBenchmarkPremium() /1.1) * 1.3);
				}
				else
				{   //〈10w =1.25   
					dblBenchmarkPremiumNew = ((iPremCalKindSchema.getBenchmarkPremium() /1.1) * 1.25);
				}
				// For kind B only the benchmark premium changes; base premium and rate keep their
				// incoming values.
				iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);  
				
			}

			if (intIsAdjust1 >= 0)
			{
				if (strKindCode.equals("A"))
				{
					// Prints the insured nature and type to standard output on each kind-A call
					// past the second cut-off.
					System.out.println("strInsuredNature="+strInsuredNature);
					System.out.println("strInsuredType="+strInsuredType);
					//2.1 主险保费、基准保费及费率均在原基础上增加5%(1.05)===============三资企业买家用客车>=10w
					if ((strUseNatureCode.trim().equals("84") && (dblPurchasePrice >= 100000) && 
							strCarKindCode.equals("A0") && (strBusinessSort.trim().equals("15")
									||strBusinessSort.trim().equals("16")||strBusinessSort.trim().equals("48")
									||strBusinessSort.trim().equals("61") ||strBusinessSort.trim().equals("62"))))             
					{         
						// First match wins. Use nature 84 with A0, a price of at least 100000 and
						// business sort 15, 16, 48, 61 or 62 gets 1.05: a benchmark of 2000
						// becomes 2100, and no later factor applies.
						dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.05;
						dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.05;
						dblRateNew = iPremCalKindSchema.getRate() *1.05;
						dblRateNew=Str.round(dblRateNew,4);
						iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
						iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
						iPremCalKindSchema.setRate(dblRateNew);
					}else

					//2.2 主险保费、基准保费及费率均在原基础上增加10%(1.1)===============私人买家用客车、三资企业买家用客车<10w、国家机关买家用客车、两轮摩托车<=5w、叉车、拖拉机、三轮车===============
						if ((strUseNatureCode.trim().equals("84") && (dblPurchasePrice < 100000) && strCarKindCode.equals("A0") && (strBusinessSort.trim().equals("15")
										||strBusinessSort.trim().equals("16")||strBusinessSort.trim().equals("48")
										||strBusinessSort.trim().equals("61") ||strBusinessSort.trim().equals("62"))) ||
								   (strUseNatureCode.trim().equals("84") && (dblPurchasePrice >= 100000) && strCarKindCode.equals("A0") && (strBusinessSort.trim().equals("56")
										   ||strBusinessSort.trim().equals("57") ||strBusinessSort.trim().equals(""))) ||
								   (strUseNatureCode.trim().equals("84") && (dblPurchasePrice >= 50000) && strCarKindCode.equals("H0")) ||
									strCarKindCode.substring(0,1).equals("T"))
								{         
									// Reached in four cases: 84 with A0 below 100000 and sort 15,
									// 16, 48, 61 or 62; 84 with A0 at 100000 or more and sort 56,
									// 57 or blank; 84 with H0 at 50000 or more; or any car kind
									// starting with T. An empty car kind code reaching the
									// substring test throws StringIndexOutOfBoundsException.
									dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.1;
									dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.1;
									dblRateNew = iPremCalKindSchema.getRate() *1.1;
									dblRateNew=Str.round(dblRateNew,4);
									iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
									iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
									iPremCalKindSchema.setRate(dblRateNew);
								} 
							else 
								//2.3  主险保费、基准保费及费率均在原基础上增加15%(1.15)===============私人买家用货车<5w
								if ((strUseNatureCode.trim().equals("84") && (dblPurchasePrice < 50000) && strCarKindCode.equals("H0")))
										{         
											// 84 with H0 below 50000 lands here, while at 50000 or
											// more the previous branch already took it, so the two
											// H0 cases split on that price.
											dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.15;
											dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.15;
											dblRateNew = iPremCalKindSchema.getRate() *1.15;
											dblRateNew=Str.round(dblRateNew,4);
											iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
											iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
											iPremCalKindSchema.setRate(dblRateNew);
										}
								else 
									//2.4 主险保费、基准保费及费率均在原基础上增加20%(1.2)===============三资企业买家用客车、国家待买家用客车<10w、国家机关买家用货车、两轮摩托车>5w、挂车、特种车===============
									if ((strUseNatureCode.trim().equals("84") && (dblPurchasePrice < 100000) && strCarKindCode.equals("A0") && (strBusinessSort.trim().equals("56")
											||strBusinessSort.trim().equals("57") ||strBusinessSort.trim().equals("")))||
										 (strUseNatureCode.trim().equals("90") && strCarKindCode.equals("H0")) ||
										 (strUseNatureCode.trim().equals("91"))||
										 (strUseNatureCode.trim().equals("85") && (dblPurchasePrice >= 100000)))
											{         
												// Gets 1.2: 84 with A0 below 100000 and sort 56, 57
												// or blank; 90 with H0; any 91; or 85 at 100000 or
												// more. 85 below 100000 falls to the next branch and
												// gets 1.3.
												dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.2;
												dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.2;
												dblRateNew = iPremCalKindSchema.getRate() *1.2;
												dblRateNew=Str.round(dblRateNew,4);
												iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
												iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
												iPremCalKindSchema.setRate(dblRateNew);
											} else if(
												//2.5 主险保费、基准保费及费率均在原基础上增加30%(1.3)===============客货两用车<10万、国家机关买家用货车>=5w、非营业客车===============
												//客货两用车<10w
										(strUseNatureCode.trim().equals("85") && (dblPurchasePrice < 100000)) ||
										//国家机关买家用货车>=5w
										((strUseNatureCode.trim().equals("86") || strUseNatureCode.trim().equals("87") || strUseNatureCode.trim().equals("88") || strUseNatureCode.trim().equals("89")|| strUseNatureCode.trim().equals("90")) && strCarKindCode.equals("A0")))
											
									{
											// Gets 1.3: 85 below 100000, or 86 to 90 with A0. A
											// kind-A item matching no branch, such as 84 with A0
											// and an unlisted business sort, keeps its figures.
											dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.3;
											dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.3;
											dblRateNew = iPremCalKindSchema.getRate() *1.3;
											dblRateNew=Str.round(dblRateNew,4);
											iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
											iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
											iPremCalKindSchema.setRate(dblRateNew);
									}
				}

				// This test stands apart from the kind-A chain, so M and F raise all three values
				// by 1.3: a rate of 0.02 becomes 0.026 before Str.round with 4.
				if (strKindCode.equals("M") || strKindCode.equals("F"))
				{
					dblBenchmarkPremiumNew = iPremCalKindSchema.getBenchmarkPremium() * 1.3;
					dblBasePremiumNew = iPremCalKindSchema.getBasePremium() * 1.3;
					dblRateNew = iPremCalKindSchema.getRate() *1.3;
					dblRateNew=Str.round(dblRateNew,4);
					iPremCalKindSchema.setBenchmarkPremium(dblBenchmarkPremiumNew);
					iPremCalKindSchema.setBasePremium(dblBasePremiumNew);
					iPremCalKindSchema.setRate(dblRateNew);
				}

			}

		}

	// Returns the object passed in; before the first cut-off nothing in it is changed.
	return iPremCalKindSchema;
	}

}

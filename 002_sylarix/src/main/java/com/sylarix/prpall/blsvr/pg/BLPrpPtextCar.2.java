package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.dbsvr.cb.DBPrpCfee;
import com.sylarix.prpall.interf.Claim;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

/**
 * Builds the endorsement text (premium calculation formulas) for car policy endorsements.
 */
public class BLPrpPtextCar {

	/**
	 * Doubles every single quote so the value can sit inside a '...' SQL literal built by string
	 * concatenation; null passes through unchanged.
	 */
	private static String quoteLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/** 
	 * 按险别生成退保计算公式批注。
	 * @param iPolicy 机动车辆保险单对象
	 * @param iEndorse 机动车辆保险批单对象
	 * @param iLineNo 行号
	 * @return 行号
	 */
	public int ptextFortb(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		String strWherePart = " PolicyNo = '"+quoteLiteral(iPolicy.getBLPrpCmain().getArr(0).getPolicyNo())+"'";
		blPrpLclaim.query(strWherePart);
		String strPtext = "";					//批注内容

		String KindCode = "";					//险别代码
		String ItemKindNo = "";					//险别标的序号

		String strShortRateFlag = "";  			//短期费率标志
		String strTBSXF = "N";        //是否计算退保手续费 y/n

		int ipcurr = 0;                  //险别当前数组下标位置

		Date StartDate = null;        //保险起期
		Date EndDate = null;          //保险止期
		Date ValidDate = null;        //批改生效日期

		PubTools blPubTools = new PubTools();
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		new Claim();
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();

		//-----循环特定的险别去进行描述
		strPtext = "    退保计算公式如下：";
		iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			// Throws if Flag is empty, because substring(0,1) needs at least one character.
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")) {					//险别标志B
				KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
				ItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo();
				// For kind D1 a row matches only on equal kind code, item kind number and non-zero
				// ChgPremium; any other row matches on item kind number alone, so the first row
				// with that number wins.
				for (int k = 0; k < iEndorse.getBLPrpPitemKind().getSize(); k++) {
					if (iEndorse.getBLPrpPitemKind().getArr(k).getKindCode().equals("D1")) {
						if (iEndorse.getBLPrpPitemKind().getArr(k).getKindCode().
									equals(KindCode)
								&&
							Double.parseDouble(iEndorse.getBLPrpPitemKind().getArr(k).
									getChgPremium()) != 0
								&&
							iEndorse.getBLPrpPitemKind().getArr(k).
								getItemKindNo().equals(iPolicy.getBLPrpCitemKind().getArr(i).
											getItemKindNo())
							 ) {
							ipcurr = k;
							break;
						}
					} else if (iEndorse.getBLPrpPitemKind().getArr(k).getItemKindNo().equals(ItemKindNo)) {
						ipcurr = k;
						break;
					}
				}
				// If no endorsement item kind matched, ipcurr keeps the index from the previous
				// policy item kind (or 0 on the first pass), so the text uses that row's amounts.
				prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);

				strPtext = "    "+iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+
						"保额/限额变化CNY"+
						idecimalFormat.format(Str.round(Math.abs(Double.
								parseDouble(prpPitemKindSchema.getChgAmount())),2))+"元,退还保费=";
				
				
				iLineNo = blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);

				//初始化基本变量
				int StartHour=0;
				int ValidHour=0;
				int EndHour=0;
				int imonth = 0;
				int dutyDays = 0 ;
				int insuredDays = 0;
				double dblInsuredDays=0.0;
				
				//获得信息
				StartDate = new Date(iPolicy.getBLPrpCitemKind().getArr(i).
									getStartDate());
				StartHour= Integer.parseInt(iPolicy.getBLPrpCitemKind().getArr(i).getStartHour());
				ValidDate = new Date(iEndorse.getBLPrpPhead().getArr(0).
									getValidDate());
				ValidHour= Integer.parseInt(iEndorse.getBLPrpPhead().getArr(0).getValidHour());
				EndDate = new Date(iEndorse.getBLPrpPmain().getArr(0).
										getEndDate());
				EndHour= Integer.parseInt(iEndorse.getBLPrpPmain().getArr(0).getEndHour());
				// Months elapsed from the item kind start to the endorsement valid date; only the
				// condition of the 12-month branch below reads it.
				imonth = blPubTools.getMonthMinus(StartDate,StartHour, ValidDate,ValidHour);
				strShortRateFlag = iPolicy.getBLPrpCitemKind().getArr(i).getShortRateFlag();

				//处理起保止期
				if (blPubTools.getMonthMinus(StartDate,StartHour, EndDate,EndHour)>= 12) {
					if (imonth <= 8 && (iPolicy.getBLPrpCmain().getArr(0).getOthFlag().length()<16||
							(iPolicy.getBLPrpCmain().getArr(0).getOthFlag().length() >= 16
							&& iPolicy.getBLPrpCmain().getArr(0).getOthFlag().charAt(15) != '2'))) {
						insuredDays = 365;
					}
					else{insuredDays = 365; }
				} else {
					insuredDays = blPubTools.getDayMinus(StartDate,StartHour, EndDate, EndHour);
				}
				dutyDays = blPubTools.getDayMinus(StartDate,StartHour, ValidDate,ValidHour);

				//短期费率标志为3或起期当日生效时，已了天数为0
				if (strShortRateFlag.equals("3")){dutyDays = 0;}
				// Compares the two dates by their string forms, so an endorsement effective on the
				// start date counts zero elapsed days whatever the hours are.
				if ((new StringBuilder().append(StartDate).toString()).equals(new StringBuilder().append(ValidDate).toString())) {
					dutyDays = 0;
				}


				//计算应退保费 
				if (prpPitemKindSchema.getFlag().length()>=6&&prpPitemKindSchema.getFlag().substring(5,6).equals("1")) {//险别标志第6位为1时只显示退还保费
					strPtext =idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getChgPremium())*-1, 2));

				} else if (strTBSXF !="" && strTBSXF == "y") {  //扣除3%手续费
					// Text form: premium*(1-dutyDays/insuredDays)*(1-3%)=refund, where refund is
					// ChgPremium negated to print as a positive amount.
					strPtext = idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getPremium()), 2))+
								"*(1-"+dutyDays+"/"+insuredDays+")*(1-3%)="+
								idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getChgPremium())*-1, 2));
				} else {
					strPtext = "";
					if (prpPitemKindSchema.getKindCode().equals("A")) {
						// Both branches build the same text: premium*(1-elapsed/insured days)=,
						// e.g. 1200.00*(1-73/365)= followed by the refund.
						strPtext = strPtext+idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getPremium()),2))+"*(1-"+dutyDays+"/"+insuredDays+")="; 
					} else {
						strPtext = strPtext+idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getPremium()),2))+"*(1-"+dutyDays+"/"+insuredDays+")=";
					}
					strPtext = strPtext+idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getChgPremium())*-1, 2));
				}

				strPtext = strPtext+"元";
				iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
				// Writes an empty string through cutString, which appears to leave a blank line
				// between kinds.
				strPtext = "";
				iLineNo = blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);
			}
		}
		return iLineNo;
	}

	/** 
	 * 退保批注生成。
	 * @param iPolicy 保单对象
	 * @param iEndorse 批单对象
	 * @param iLineNo 行号
	 * @return 行号
	 */
	public int nodamagetb(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		double dblChgPremium = 0.0;					//实退保费
		double dblOldPremium = 0.0;					//原实收保费

		double dblOldBenchMarkPremium = 0.0;			//原标准保费
		double dblOldShortRate =0.0;					//原短期费率
		double dblShortRate = 0.0;					//已了责任短期费率

		double dblOldDeductibleRate = 0.0;			//本次免赔率

		String strFlag = "";           				//免责退保标志位
		String strPtext = "";						//批注内容
		String strYear = "";
		String strMonth = "";
		String strDay = "";
		String strValidDate = ""; 					//批改生效日期
		String strRiskCode = "";  					//险种代码

		PubTools blPubTools = new PubTools();
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		DBPrpCfee dbPrpCfee = new DBPrpCfee();
		dbPrpCfee.getInfo(iPolicy.getBLPrpCmain().getArr(0).getPolicyNo(),"CNY");

		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		dblOldPremium = Double.parseDouble(dbPrpCfee.getPremium());

		//获得原标准保险费
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++)
		{
			// Indexes endorsement item kinds by the policy loop index, so the endorsement needs at
			// least as many item kinds as the policy; only the last value read is kept.
			dblOldDeductibleRate = Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPitemKind().getArr(i).getDeductibleRate()));
			dblOldBenchMarkPremium += Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
		}

		//原短期费率获得
		dblOldShortRate = blPubTools.getShortRate(strRiskCode,
				new Date(iEndorse.getBLPrpPitemKind().getArr(0).
									getStartDate()),
				Integer.parseInt(iEndorse.getBLPrpPitemKind().getArr(0).
							getStartHour()),
				new Date(iEndorse.getBLPrpPitemKind().getArr(0).
									getEndDate()),
				Integer.parseInt(iEndorse.getBLPrpPitemKind().getArr(0).
					getEndHour()),
				iEndorse.getBLPrpPitemKind().getArr(0).
				getShortRateFlag());
		//======================================================
		dblShortRate = Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(0).getShortRate());
		//=====================================================
		//通过给定的险别Flag来判断是否免责退保
		if (iPolicy.getBLPrpCitemKind().getArr(0).getFlag().length()>5) {
			// The sixth character of the first policy item kind's Flag selects the pre-liability
			// cancellation text; shorter Flags leave strFlag empty.
			strFlag = iPolicy.getBLPrpCitemKind().getArr(0).getFlag().substring(5, 6);
		}
		//======================================================
		dblChgPremium = Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getChgPremium())*-1;		//实退保费
		if (strFlag.equals("y")) {
			//免责退保的退费按照3%扣除
			strPtext ="由于保险责任开始前解除保险合同,根据保险条款规定,投保人应当向保险人支付应交保险费3%的退保手续费,应退还保险费人民币"+String.valueOf(Str.round(dblChgPremium,2))+"元整。";
			iLineNo = blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);
			strPtext = "计算公式如下:";
			iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
			strPtext = "退还保费=原实收保费-原应交保费*3%" ;
			iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
		} else {
			if (dblChgPremium != 0) {
				strValidDate = iEndorse.getBLPrpPhead().getArr(0).getValidDate();
				// Assumes ValidDate is "yyyy-MM-dd" or longer; a shorter string throws at
				// substring.
				strYear = strValidDate.substring(0, 4);
				strMonth = strValidDate.substring(5, 7);
				strDay = strValidDate.substring(8, 10);
				//保险责任Y年M月D日起终止，应退还保险费人民币R元
				strPtext = "保险责任自"+strYear+"年"+strMonth+"月"+strDay+"日起终止,"+"应退还保险费人民币"+idecimalFormat.format(Str.round(dblChgPremium,2))+"元整。\n";
				iLineNo = blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);
				// This formula line is built but never written to the endorsement text before the
				// method continues.
				strPtext = "       ="+idecimalFormat.format(Str.round(dblOldPremium,2))+"-"+idecimalFormat.format(Str.round(dblOldBenchMarkPremium,2))+"*"+idecimalFormat.format(Str.round(dblOldShortRate,2))+"%"+"*"+idecimalFormat.format(Str.round(dblShortRate,2))+"%="+idecimalFormat.format(Str.round(dblChgPremium,2));
			} else {
				strPtext = "(由于原实收保费-原标准保费*原收保费比例*已了责任短期费率)<0,故不退还保险费 ";
				iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
			}
		}
		//描述险别变化
		ptextForItemKind(iPolicy,iEndorse,iLineNo);
		return iLineNo;
	}
	
	/** 
	 * 优惠险别(险别标志U)的批改保费批注生成。
	 */
	public int ptextForProfit(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		BLPrpPtext blPrpPtext = new BLPrpPtext();

		int iCountu = 0;           	//优惠险别数目

		String strPtext = "";
		String strKindString = ""; 	//优惠险别字串
		double dblChgpremium = 0;    		//险别变化保费合计
		String strmethod ="";    			//方式字串定义

		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		double dblBenchMarkPremium = 0.0;			//新标准保费
		int ipcurr = 0;                  //险别当前数组下标位置

		String strWord = "";             			//加收或者退还
		double dblDiscount = 0.0;              	//新折扣
		double dblAdjustRate = 0.0;            	//新调整系数
		double dblOldBenchMarkPremium = 0.0;            	//老标准保费
		double dblOldDiscount = 0.0;           	//老折扣
		double dblOldAdjustRate = 0.0;         	//老調整系数
		double dblKindChgPremium = 0.0;        	//险别变化保费
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema(); //节点属性
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema(); //节点属性
		String KindCode = "";
		String strItemKindNo = "";
		//---------优惠险别处理
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++)
		{
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>= 1)
			{
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("U"))
				{
					// A policy item kind is a discount kind when its Flag starts with "U"; the
					// length check guards substring on an empty Flag.
					iCountu = iCountu + 1;
					KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
					strItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo();
					for (int k = 0; k < iEndorse.getBLPrpPitemKind().getSize(); k++)
					{
						if (iEndorse.getBLPrpPitemKind().getArr(k).getKindCode().
								equals(KindCode)&&
								iEndorse.getBLPrpPitemKind().getArr(k).
								getItemKindNo().equals(strItemKindNo))
						{
							ipcurr = k;
							break;
						}
					}
					// As in the other loops, an unmatched kind reuses the last matched ipcurr, so
					// its ChgPremium may be counted twice.
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
					strKindString = strKindString+iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+"、";
					dblChgpremium = dblChgpremium+ Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()));
				}
			}
		}
		if (iCountu > 0)
		{
			strPtext ="<<批改优惠险别清单>>";
			iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
			// A total of exactly zero leaves strmethod empty, so the text shows no add-or-refund
			// word.
			if (dblChgpremium >0)
			{
				strmethod ="加收";
			}
			if (dblChgpremium <0)
			{
				strmethod ="退还";
				// The total is made positive after choosing the word, so the printed amount never
				// shows a minus sign.
				dblChgpremium = dblChgpremium*-1;
			}
			if (strKindString.length() >0)
			{
				// Drops the trailing "、" separator added after each kind name.
				strKindString = strKindString.substring(0, strKindString.length() - 1);
			}
			strPtext ="批改"+strKindString+"，"+strmethod+"保费"+idecimalFormat.format(Str.round(dblChgpremium,2))+"元整";
			iLineNo = blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);
			strPtext =strmethod+"保费计算公式如下:";
			iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
			strPtext =strmethod+"保费 = 原标准保费*(1-新保费折扣)*保费比例－原标准保费*(1-原保费折扣)*保费比例" ;
			iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
		}
		//---------新的标准保费/新的折扣系数/保险费用比例(新)
		//---------老的标准保费/老的折扣系数/保险费用比例(老)
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++)
		{
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>= 1)
			{
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("U"))
				{
					prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
					// New values come from the policy item kind and old values from the matching
					// endorsement item kind; chgStrZero turns blank strings into zero before
					// parsing.
					dblBenchMarkPremium = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getBenchMarkPremium()));
					dblDiscount = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDiscount()));
					dblAdjustRate = Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getAdjustRate()));

					KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
					strItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo();
					for (int k = 0; k < iEndorse.getBLPrpPitemKind().getSize(); k++)
					{
						if (iEndorse.getBLPrpPitemKind().getArr(k).getKindCode().equals(KindCode) &&
								iEndorse.getBLPrpPitemKind().getArr(k).getItemKindNo().equals(strItemKindNo))
						{
							ipcurr = k;
							break;
						}
					}
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
					dblOldBenchMarkPremium = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getBenchMarkPremium()));
					dblOldDiscount = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getDiscount()));
					// The old ratio is stored as 100 minus the endorsement AdjustRate, e.g. an
					// AdjustRate of 30 prints as 70.00%.
					dblOldAdjustRate = (100 - Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAdjustRate()))) ;
					dblKindChgPremium = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()));
					// Zero change is labelled as a refund.
					if(dblKindChgPremium>0)
					{
						strWord = "加收";
					} else {
						strWord = "退还";
					}
					strPtext = iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+strWord+"保费="+idecimalFormat.format(Str.round(dblBenchMarkPremium,2))+"*(1-"+
							idecimalFormat.format(Str.round(dblDiscount,2))+"%)*"+idecimalFormat.format(Str.round(dblAdjustRate,2))+"%-"+idecimalFormat.format(Str.round(dblOldBenchMarkPremium,2))+"*(1-"+
							idecimalFormat.format(Str.round(dblOldDiscount,2))+"%)*"+idecimalFormat.format(Str.round(dblOldAdjustRate,2))+"%="+idecimalFormat.format(Str.round(dblKindChgPremium,2));
					//险别A的公式分两行输出
					if (iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A"))
					{
						// The parsed deductible rate is not used.
						Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDeductibleRate()));
						// Kind A is split at the old benchmark premium into two lines, each passed
						// through cutString at width 70; the second line begins with "*".
						strPtext = iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+strWord+
								"保费="+idecimalFormat.format(Str.round(dblBenchMarkPremium,2))+"*(1-"+String.valueOf(Str.round(dblDiscount,2))+
								"%)*"+idecimalFormat.format(Str.round(dblAdjustRate,2))+"%-"+idecimalFormat.format(Str.round(dblOldBenchMarkPremium,2))+"*";
						iLineNo = blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);
						strPtext ="*(1-"+idecimalFormat.format(Str.round(dblOldDiscount,2))+"%)*"+idecimalFormat.format(Str.round(dblOldAdjustRate,2))+"%="+idecimalFormat.format(Str.round(dblKindChgPremium,2));
					}
					iLineNo = blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);
				}
			}
		}
		return  iLineNo;
	}
	

}

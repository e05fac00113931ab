package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

// Totals the premium change of endorsed coverages and writes the period-change text of an endorsement.
public class BLPrpPtextCar {
  /**
   * Returns the absolute premium change: for one kind code, the first matching endorsed kind only;
   * for "ALL", the sum over every kind except PC, PE and PZ. No match returns 0.
   */
  public double getChgPremium(BLEndorse iEndorse,String strKindCode) throws UserException, Exception{
    double dblChgPremium = 0;
    int i = 0;
    if(!strKindCode.equals("ALL")){
      for(i=0;i<iEndorse.getBLPrpPitemKind().getSize();i++){
        if(iEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals(strKindCode)){
          // A blank change premium is normalised through chgStrZero before parsing, so an empty
          // field counts as zero.
          dblChgPremium = Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPitemKind().getArr(i).getChgPremium()));
          if (dblChgPremium < 0){
						dblChgPremium = dblChgPremium*(-1);
					}
          return dblChgPremium;
        }
      }
    }else{
      for(i=0;i<iEndorse.getBLPrpPitemKind().getSize();i++){
        if(!iEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("PC")
          && !iEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("PE")
          && !iEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("PZ")
        ){          
          // The sign is taken only after summing, so a refund on one kind offsets a charge on
          // another before the absolute value is returned.
          dblChgPremium += Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPitemKind().getArr(i).getChgPremium()));
        }
      }
      if (dblChgPremium < 0){
				dblChgPremium = dblChgPremium*(-1);
			}
      return dblChgPremium;
    }
    return dblChgPremium;
  }
  
  /**
   * Appends the period-change text line by line and returns the next free line number; each
   * setEndorseText call must receive the number returned by the previous one.
   */
  public int ptextForPeriod(BLPolicy iPolicy,BLEndorse iEndorse,int iLineNo)throws UserException,Exception{
		String strPtext         = "";
		String strPremiumLabel  = ""; //应收保费还是应退保费的标志
		String strRateUnit      = ""; //短期费率的单位，月或日费率
		String strSumLabel      = "";
		int i                   = 0;
		double dblChgPremium    = 0.0;//险别调整保费
		double dblSumChgPremium = 0.0;//批单调整保费
		double dblShortRate = 0.0;
		Date NewStartDate       = null;
		Date NewEndDate         = null;
		Date OldStartDate       = null;
		Date OldEndDate         = null;
		double dblOldInsuredDays= 0;
		double dbldutyDays      = 0;
		String strRiskCode      = "";
		
		BLPrpPtext blPrpPtext   = new BLPrpPtext();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		DecimalFormat idecimalFormat          = new DecimalFormat("0.00");
	  
		dblSumChgPremium = Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getChgPremium());
		strRiskCode      = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		
		strPtext = "    变更保险期间：";
		iLineNo  = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
		// Dates are cut by position, so both end dates must be in yyyy?MM?dd form with at least
		// ten characters.
		strPtext = "    原保单的起始日期不变，终止日期由:"
			+iEndorse.getBLPrpPmain().getArr(0).getEndDate().substring(0,4)+"年"
			+iEndorse.getBLPrpPmain().getArr(0).getEndDate().substring(5,7)+"月"
			+iEndorse.getBLPrpPmain().getArr(0).getEndDate().substring(8,10)+"日"
			+"变更为:"
			+iPolicy.getBLPrpCmain().getArr(0).getEndDate().substring(0,4)+"年"
			+iPolicy.getBLPrpCmain().getArr(0).getEndDate().substring(5,7)+"月"
			+iPolicy.getBLPrpCmain().getArr(0).getEndDate().substring(8,10)+"日，"
			+"保险费由CNY"+Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium())+"元"
		  +"变更为CNY"+Double.parseDouble(iPolicy.getBLPrpCmain().getArr(0).getSumPremium())+"元，"
			+"保险费变化CNY"+idecimalFormat.format(Str.round(Math.abs(dblSumChgPremium),2))+"元整。";
		iLineNo  = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
		for(i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
			prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
			// Policy kinds and endorsement kinds are paired by index, so both lists must hold the
			// same kinds in the same order.
			prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(i);
			dblChgPremium  = Double.parseDouble(prpPitemKindSchema.getChgPremium());
			//确定是应收还是应退标志
			if(dblChgPremium>0){
				strPremiumLabel = "应收";
			}else{
				strPremiumLabel = "应退";
				dblChgPremium   = dblChgPremium*(-1.0);
			}
			//确定短期费率的单位
			if( prpCitemKindSchema.getShortRateFlag().equals("1") ){
				strRateUnit = "月";
			}
			if( prpCitemKindSchema.getShortRateFlag().equals("2") ){
				strRateUnit = "日";
			}
		
			strPtext = "    险别名称:"+prpCitemKindSchema.getKindName();
			iLineNo  = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
			if( dblChgPremium==0 ){
				strPtext = "   (由于原实收保费-原标准保费*原收保费比例*应了责任短期费率)<0,故不退还保险费 ";
				iLineNo  = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
			}else{
				//判断费率的单位
				if(prpCitemKindSchema.getShortRateFlag().equals("2")){
					PubTools pubTools = new PubTools();
					OldStartDate = new Date(prpPitemKindSchema.getStartDate());
					OldEndDate   = new Date(prpPitemKindSchema.getEndDate());
					// Days are counted from hour 0 of the start date to hour 24 of the end date,
					// so a one-day period counts as 1 day.
					dblOldInsuredDays = pubTools.getDayMinus( OldStartDate,0,OldEndDate,24); 	
					NewStartDate   = new Date( prpCitemKindSchema.getStartDate() );
					NewEndDate     = new Date( prpCitemKindSchema.getEndDate() );
					dbldutyDays = pubTools.getDayMinus( NewStartDate,0,NewEndDate,24);    	    
					// Short rate as a percentage of days, e.g. 90 new days over 360 old days gives
					// 25.0.
					dblShortRate   = dbldutyDays / dblOldInsuredDays *100;
				}else{
					dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate());
				}
				strPtext = "    计算公式:";
				iLineNo  = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
				strPtext = "    "+strPremiumLabel+"保费= "; 
				strPtext = strPtext + "原实收保费-原实收保费*应了责任对应按"+strRateUnit+"短期费率%=";
				//标志第6位为1时只写出调整保费
				if(prpPitemKindSchema.getFlag().length() >= 6
						 && prpPitemKindSchema.getFlag().substring(5,6).equals("1")){
					strPtext = strPtext +idecimalFormat.format(Str.round(dblChgPremium,2));
				}else{
					strPtext = strPtext+idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getPremium()),2))+"-"
					+idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getPremium()),2))
					+"*"+dbldutyDays+"/"+dblOldInsuredDays+"%"+"="
					+idecimalFormat.format(Str.round(dblChgPremium,2))+"元";
				}
				iLineNo  = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
			}
		}
		if(dblSumChgPremium>0){
			strSumLabel = "应收";
		}else{
			strSumLabel      = "应退";
			dblSumChgPremium = dblSumChgPremium*(-1.0);
		}
		strPtext = "    合计"+strSumLabel+"保费="+idecimalFormat.format(Str.round(dblSumChgPremium,2))+"元";
		iLineNo  = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
		return iLineNo;
	}
  
}

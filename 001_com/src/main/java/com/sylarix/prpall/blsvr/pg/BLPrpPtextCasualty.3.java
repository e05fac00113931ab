package com.sylarix.prpall.blsvr.pg;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

public class BLPrpPtextCasualty {
  /**
   * 生成投保人申请保单挂失的批改内容
   * @param iPolicy
   * @param iEndorse
   * @param iLineNo
   * @throws UserException
   * @throws Exception
   * @return
   */
  public int  ptextForLoseCert(BLPolicy iPolicy,BLEndorse iEndorse,int iLineNo)throws UserException,Exception{
    String strPtext="";
    strPtext = "   兹经投保人申请,本公司同意对" + iPolicy.getBLPrpCmain().getArr(0).getPolicyNo() + "号保险单作如下批改:";
    // Each call writes one endorsement line and returns the next line number, which must be passed
    // on so the lines stay in order.
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    strPtext = "   原保单因遗失而作废, 以补发保凭证为准！";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    return iLineNo;
  }
  /**
  * 生成注销保险单的批改内容
  *
  */
  public int ptextForAnnul(BLPolicy iPolicy,BLEndorse iEndorse,int iLineNo) throws UserException,Exception {
    String strValidDate = "";
    String strValidYear = "";
    String strValidMonth = "";
    String strValidDay = "";
    String strPtext = "";
    strValidDate = iEndorse.getBLPrpPhead().getArr(0).getValidDate();
    // ValidDate is expected as yyyy-MM-dd (year at 0-4, month at 5-7, day at 8-10); a shorter
    // string throws StringIndexOutOfBoundsException.
    strValidYear = strValidDate.substring(0, 4);
    strValidMonth = strValidDate.substring(5, 7);
    strValidDay = strValidDate.substring(8, 10);
    strPtext = "    兹经投保人申请,保险人同意自" + strValidYear + "年" + strValidMonth + "月" + strValidDay + "日起，注销本保险单。";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    return iLineNo;
  }
  /**
   * 按险别生成保费收退的计算公式批改内容
   * @param blPolicy
   * @param blEndorse
   * @param intLineNo
   * @throws UserException
   * @throws Exception
   * @return
   */
  public int ptextForUsualBack(BLPolicy blPolicy,BLEndorse blEndorse,int intLineNo) throws UserException,Exception {
    BLPrpPtext blPrpPtext = new BLPrpPtext();
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
    DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
    String strType = "";//保费收退
    String strTypePremium = "";//保费或储金
    String strShortRateFlagName = "";//短期系数方式名称
    String strPtext = "";//输出的批文
    String strClassCode = "";//险类代码
    String SumChgPremiumLable = "";//本次总批文的收退
    int intStartHour = 0;
    int intEndHour = 0;
    double dblNewPremium = 0.0;//当前保单保费
    double dblOldPremium = 0.0;//原保单保费
    double dblOldAmount = 0.0;//原保单保额
    double dblChgPremium = 0.0;//变化保费
    double dblShortRate = 0.0;//短期系数
    double dblSumChgPremium = 0.0;//本次总批文的变化保费
    double dblSumChgAmount = 0.0;//本次总批文的变化保额
    double dblSumNewAmount = 0.0;//批改后保额合计
    int indexP = 0;//批改险别的下标
    boolean isReturned = true;//退费标志
    double commissionRate = 20.0;//手续费率
    
    if( "2714".equals(blPolicy.getBLPrpCmain().getArr(0).getRiskCode()) 
    		|| "2703".equals(blPolicy.getBLPrpCmain().getArr(0).getRiskCode()) 
    		|| "2742".equals(blPolicy.getBLPrpCmain().getArr(0).getRiskCode()) ){
    	// For these three risk codes the percentage printed in the refund formula comes from the
    	// policy; every other risk keeps the default 20, e.g. "*(1-20.0%)".
    	commissionRate = blPolicy.getComissionRate();
    }
    
    //保单险别循环
    for (int i = 0; i < blPolicy.getBLPrpCitemKind().getSize(); i++) {
      prpCitemKindSchema = blPolicy.getBLPrpCitemKind().getArr(i);
      // The endorsement item kind is matched by ItemKindNo; the index from search is used
      // directly, so every policy item kind needs a matching endorsement row.
      indexP = blEndorse.getBLPrpPitemKind().search(prpCitemKindSchema.getItemKindNo()
    		  );
      prpPitemKindSchema = blEndorse.getBLPrpPitemKind().getArr(indexP);
      dblNewPremium = Double.parseDouble(prpCitemKindSchema.getPremium());
      dblOldPremium = Double.parseDouble(prpPitemKindSchema.getPremium());
      dblOldAmount = Double.parseDouble(prpPitemKindSchema.getAmount());
      dblChgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());
      //只处理保费有变化的险别
      if (dblChgPremium != 0.0) {
        dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate());
        if (dblChgPremium < 0.0) {
          strType = "退";
          isReturned = true;//退费
          // The amount is made positive so that the printed result carries no minus sign; the
          // direction is already shown by strType.
          dblChgPremium *= -1.0;
        }
        else {
          strType = "收";
          isReturned = false;//收费
        }
        // Only the first character of RiskFlag is checked: "2" labels the amount as 储金, anything
        // else as 保费.
        dbPrpDrisk.getInfo(blPolicy.getBLPrpCmain().getArr(0).getRiskCode());
        if (dbPrpDrisk.getRiskFlag().substring(0, 1).equals("2"))
          strTypePremium = "储金";
        else
           strTypePremium = "保费";
        //     根据险别的ShortRateFlag来决定strShortRateFlagName
        if (prpCitemKindSchema.getShortRateFlag().equals("4"))
          strShortRateFlagName = "按月";
        else if (prpCitemKindSchema.getShortRateFlag().equals("2"))
          strShortRateFlagName = "按日";
        else if (prpCitemKindSchema.getShortRateFlag().equals("1"))
          strShortRateFlagName = "按短期费率表";
        else if (prpCitemKindSchema.getShortRateFlag().equals("3"))
          strShortRateFlagName = "全额退保";
        //输出险别名字
        strPtext = "    险别名称：" + prpCitemKindSchema.getKindName();
        // Each setEndorseText call returns the next line number; it must be reassigned every time
        // or later lines would reuse numbers.
        intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
                                              true);
        //有项目明细时输出项目
        if (prpCitemKindSchema.getItemDetailName().trim().length() > 0) {
          strPtext = "    项目：" +
              prpCitemKindSchema.getItemDetailName();
          intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
                                                true);
        }
        //输出计算公式
        strPtext = "计算公式如下：";
        intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
                                              true);
        //对险别分类，不同类用不同的退费公式
        strClassCode = prpCitemKindSchema.getClassCode();
        String strRiskCode = prpCitemKindSchema.getRiskCode();
        // Refunds for the listed risk codes, and for kind 2608003 of risk 2608, also show a
        // surrender-fee factor; all other refunds show the short-rate ratio only.
        if(isReturned){//退费
        	if("2703".equals(strRiskCode)
        			|| "2714".equals(strRiskCode)
        			|| "2706".equals(strRiskCode)
        			|| "2603".equals(strRiskCode)
        			|| "2701".equals(strRiskCode)
        			|| "2607".equals(strRiskCode)
        			|| "2742".equals(strRiskCode)){
        		
        		strPtext = "    应" + strType + strTypePremium + "=" + "原" + strTypePremium +"*(1-"+" 批改" + strShortRateFlagName + "短期系数%" + "/" +"原短期系数%)*(1-退保手续费比例)";
        	} else if("2604".equals(strRiskCode)
        		    || "2605".equals(strRiskCode)
        		    || "2606".equals(strRiskCode)
        		    || "2609".equals(strRiskCode)
        		    ){
        		strPtext = "    应" + strType + strTypePremium + "=" + "原" + strTypePremium +"*(1-"+" 批改" + strShortRateFlagName + "短期系数%" + "/" +"原短期系数%)*(1-退保手续费比例)";
        	}else  if("2608".equals(strRiskCode) 
        			&& prpCitemKindSchema.getKindCode().equals("2608003")
        		       ){
        		strPtext = "    应" + strType + strTypePremium + "=" + "原" + strTypePremium +"*(1-"+" 批改" + strShortRateFlagName + "短期系数%" + "/" +"原短期系数%)*(1-退保手续费比例)";
        	} else {
        		strPtext = "    应" + strType + strTypePremium + "=" + "原" + strTypePremium +"*"+"(1-批改" + strShortRateFlagName + "短期系数%" + "/" +"原短期系数%)";
        	}
        } else {
        	//保费收
        	strPtext = "    应" + strType + strTypePremium + "=" + "原" + strTypePremium +"*"+"(批改" + strShortRateFlagName + "短期系数%" + "/" +"原短期系数%-1)";
        }
        intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
                                              true);
        if(isReturned){//退费
        	if("2703".equals(strRiskCode)
        			|| "2714".equals(strRiskCode)
        			|| "2706".equals(strRiskCode)
        			|| "2603".equals(strRiskCode)
        			|| "2701".equals(strRiskCode)
        			|| "2607".equals(strRiskCode)
        			|| "2742".equals(strRiskCode)){
        		
        		// The number after the final "=" is the stored ChgPremium (sign already dropped),
        		// not the product of the factors shown, so the printed formula and result can
        		// disagree after rounding.
        		strPtext =  "           =" +decFormat2(Str.round(dblOldPremium,2)) + "*" + "(1-" + decFormat4(Str.round(dblShortRate,4)) + "%" + "/" + decFormat4(Str.round(Double.parseDouble(prpPitemKindSchema.getShortRate()), 4)) + "%)" + "*(1-" + commissionRate + "%)" + "=" + decFormat4(Str.round(dblChgPremium,4));
        	} else if("2604".equals(strRiskCode)
        		    || "2605".equals(strRiskCode)
        		    || "2606".equals(strRiskCode)
        		    || "2609".equals(strRiskCode)
        		    ){
    			// Only the displayed factor here is a fixed 25%; the other refund branches print
    			// commissionRate, so changing the fee for these risk codes means editing this
    			// literal.
    			strPtext =  "           =" +decFormat2(Str.round(dblOldPremium,2)) + "*" + "(1-" + decFormat4(Str.round(dblShortRate,4)) + "%" + "/" + decFormat4(Str.round(Double.parseDouble(prpPitemKindSchema.getShortRate()), 4)) + "%)" + "*(1-25%)" + "=" + decFormat4(Str.round(dblChgPremium,4));
    		} else if("2608".equals(strRiskCode) 
            && prpCitemKindSchema
            .getKindCode().equals("2608003") 
           ){
    			strPtext =  "           =" +decFormat2(Str.round(dblOldPremium,2)) + "*" + "(1-" + decFormat4(Str.round(dblShortRate,4)) + "%" + "/" + decFormat4(Str.round(Double.parseDouble(prpPitemKindSchema.getShortRate()), 4)) + "%)" + "*(1-" + commissionRate + "%)" + "=" + decFormat4(Str.round(dblChgPremium,4));
    		}else {
        		strPtext =  "           =" +decFormat2(Str.round(dblOldPremium,2)) + "*" + "(1-" + decFormat4(Str.round(dblShortRate,4)) + "%" + "/" + decFormat4(Str.round(Double.parseDouble(prpPitemKindSchema.getShortRate()), 4)) + "%)" + "=" + decFormat4(Str.round(dblChgPremium,4));
        	}
        } else {
        	// The collection line rounds the new short rate to 2 places while every refund line
        	// uses 4, so the same rate can print differently depending on the sign of the change.
        	strPtext =  "           =" +decFormat2(Str.round(dblOldPremium,2)) + "*" + "(" + decFormat2(Str.round(dblShortRate,2)) + "%" + "/" + decFormat4(Str.round(Double.parseDouble(prpPitemKindSchema.getShortRate()), 4)) + "%-1)" + "=" + decFormat4(Str.round(dblChgPremium,4));
        }
        intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
                                              true);
        // Totals are summed from the signed ChgPremium on the endorsement row, not from the
        // sign-flipped dblChgPremium, so refunds and collections offset each other; an empty value
        // counts as zero via chgStrZero.
        dblSumChgPremium +=
            Str.round(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
            getChgPremium())), 4);
        dblSumChgAmount +=
            Str.round(Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.
            getChgAmount())), 2);
      }
    }
    // A net total of 0 sets no label, and the summary line below is then skipped; the blank line
    // is still written.
    if (dblSumChgPremium > 0.0) {
      SumChgPremiumLable = "增收";
    }
    else if (dblSumChgPremium < 0.0) {
      SumChgPremiumLable = "退还";
      dblSumChgPremium *= -1.0;
    }
    //输出空行
    strPtext = "";
    intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
                                          true);
    //输出总批文，注意正负号
    if (dblSumChgPremium != 0.0) {
      // The total is printed with 2 decimals although each item's change was summed at 4.
      strPtext = "　共" + SumChgPremiumLable + "保费为" + decFormat2(Str.round(dblSumChgPremium,2));
      intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo,
                                            true);
    }
    return intLineNo;
  }
  

}

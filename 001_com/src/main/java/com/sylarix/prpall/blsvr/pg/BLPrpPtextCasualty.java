package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmainCasualty;
import com.sylarix.prpall.schema.PrpPtextSchema;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpPtextCasualty
{
private static final Log logger = LogFactory.getLog(BLPrpPtextUsual.class);

  // 保费格式
  private static final DecimalFormat _decFormat4 = new DecimalFormat("0.0000");
  private static final DecimalFormat _decFormat2 = new DecimalFormat("0.00");

  /**
   * Four-decimal format for rates and premiums, passed through chgStrZero; for example 1.5 becomes
   * "1.5000" before that call.
   */
  String decFormat4(double dblValue) {
    return Str.chgStrZero(_decFormat4.format(dblValue));
  }

  /**
   * Throws NumberFormatException on null, empty or non-numeric input.
   */
  String decFormat4(String strValue) {
    return decFormat4(Double.parseDouble(strValue));
  }

  String decFormat2(double dblValue) {
    return Str.chgStrZero(_decFormat2.format(dblValue));
  }

  String decFormat2(String strValue) {
    return decFormat2(Double.parseDouble(strValue));
  }

  /**
   * 生成批单文字
   * 
   */
  public void generatePtext(BLPolicy iPolicy, BLEndorse iEndorse)
      throws UserException, Exception {
    // Running line number; each text writer takes the last number used and returns the new last
    // one, so the call order fixes the text order.
    int iLineNo = 0; // 行循环变量
    String strEndorType = "";
    String strCurrency1 = "", strType = "", strPtext = "", strClassCode = ""; // 币别
    String strRiskCode = "";
    double dblSumChgPremium = 0.00;
    @SuppressWarnings("unused")
	BLPrpPtext bL_Ptext = new BLPrpPtext();
    PrpPtextSchema prpPtextschema = null;

    strEndorType = iEndorse.getBLPrpPhead().getArr(0).getEndorType();

    strClassCode = iPolicy.getBLPrpCmain().getArr(0).getClassCode();
    strRiskCode = iEndorse.getBLPrpPmain().getArr(0).getRiskCode();

    BLPrpPtextUsual bPtextUsual = new BLPrpPtextUsual();

    // With no endorsement fee rows the sum stays 0 and the currency stays empty, so no total line
    // is written.
    for (int i = 0; i < iEndorse.getBLPrpPfee().getSize(); i++) {
      if (strCurrency1.length() == 0)
        strCurrency1 = iPolicy.getBLPrpCfee().getArr(0).getCurrency1();
      // Blank premiums count as zero through chgStrZero; the currency is taken from the first
      // policy fee row, and only when at least one endorsement fee row exists.
      dblSumChgPremium += Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPfee().getArr(i).getChgPremium1()));
    }

    // Endorsement types 01, 19, 21 and 03 get no standard header; the check is a substring match
    // on the type string, so a code such as "101" also contains "01" and suppresses the header.
    if (strEndorType.indexOf("01") == -1 && strEndorType.indexOf("19") == -1 && strEndorType.indexOf("21") == -1 && strEndorType.indexOf("03") == -1) {
      // The return value is not kept, so iLineNo is still 0 after the header is written.
      generateHeadCasualty(iEndorse, iLineNo); // 插入头部标准条款
    }

    // 批单类型85
    if (strEndorType.indexOf("85") > -1) {
      iLineNo = ptextForHandler(iPolicy, iEndorse, iLineNo);
    }

    // 批单类型14
    if (strEndorType.indexOf("14") > -1) {
      iLineNo = ptextForReduce(iPolicy, iEndorse, iLineNo);
    }

    // 批单类型01：保险期限变化
    if (strEndorType.indexOf("01") > -1) {
      iLineNo = ptextForPeriod(iPolicy, iEndorse, iLineNo);
    }

    // 被保险人变化
    if (strEndorType.indexOf("04") > -1)
      iLineNo = ptextForInsured(iPolicy, iEndorse, iLineNo);

    //代理人批改
    if (strEndorType.indexOf("100") > -1)
      iLineNo = ptextForPolicyAgentInfo(iPolicy, iEndorse, iLineNo);
    // 标的物变更
    if (strEndorType.indexOf("05") > -1)
      iLineNo = ptextForUsualItemKind(iPolicy, iEndorse, iLineNo);

    // 08附加险
    if (strEndorType.indexOf("08") > -1)
      iLineNo = ptextForMainAddition(iPolicy, iEndorse, iLineNo, "08");

    // 批单类型15
    if (strEndorType.indexOf("15") > -1)
      iLineNo = ptextForMain(iPolicy, iEndorse, iLineNo);

    // 17 特别约定
    if (strEndorType.indexOf("17") > -1) {
      iLineNo = ptextForEngage(iPolicy, iEndorse, iLineNo);
    }

    // 03批单丢失保单
    if (strEndorType.indexOf("03") > -1) {
      iLineNo = ptextForLoseCert(iPolicy, iEndorse, iLineNo);
    }

    // 19保单注销
    if (strEndorType.indexOf("19") > -1) {
      iLineNo = ptextForAnnul(iPolicy, iEndorse, iLineNo);
    }

    // 21批单部分退保/退保
    if (strEndorType.indexOf("21") > -1) {
      iLineNo = ptextForUsualBack(iPolicy, iEndorse, iLineNo);
    }

    // 57 佣金批改

    if (strEndorType.indexOf("57") > -1) {
      iLineNo = bPtextUsual.ptextForCommission(iPolicy, iEndorse, iLineNo);
    }

    // 80 28条款结算
    if (strEndorType.indexOf("80") > -1) {
      iLineNo = bPtextUsual.ptextFor28Settle(iPolicy, iEndorse, iLineNo);
    }

    // 77绩效分配

    if (strEndorType.indexOf("77") > -1) {
      iLineNo = bPtextUsual.ptextForPerformance(iPolicy, iEndorse, iLineNo);
    }

    // 97 医疗补偿标准

    if (strEndorType.indexOf("97") > -1) {
      iLineNo = bPtextUsual.ptextForMedCompenStandard(iPolicy, iEndorse, iLineNo);
    }

    // 58媒介成本

    if (strEndorType.indexOf("58") > -1) {
      iLineNo = bPtextUsual.ptextForMiddleCost(iPolicy, iEndorse, iLineNo);
    }

    // 60 被保险人申请批单
    if (strEndorType.indexOf("60") > -1) {
      iLineNo = ptextForAppliInsured(iPolicy, iEndorse, iLineNo);
    }

    // 61被保险人变更批单
    if (strEndorType.indexOf("61") > -1) {
      iLineNo = ptextForReplaceInsured(iPolicy, iEndorse, iLineNo);
    }
    // 批单类型62
    if (strEndorType.indexOf("62") > -1) {
      iLineNo = ptextForHesitate(iPolicy, iEndorse, iLineNo); 
    }
    
    // 63 险种2728、2729、2731单独生成批文
    if (strEndorType.indexOf("63") > -1) {
       
    	// Risks 2728, 2729 and 2731 compare school and head-count fields instead of the general
    	// casualty text.
    	if(strRiskCode.equals("2728")||strRiskCode.equals("2729")||strRiskCode.equals("2731")){
    	iLineNo = ptextForMainCasualty2728(iPolicy, iEndorse, iLineNo);
    	
    	}
    	else{
    	iLineNo = ptextForMainCasualty(iPolicy, iEndorse, iLineNo); 
    	}
    	}

  	// 64、76 业务性质变更
    if (strEndorType.indexOf("64") > -1 ||strEndorType.indexOf("76") > -1 ) {
      iLineNo = ptextForBusinessNature(iPolicy, iEndorse, iLineNo); 
    }

    // The premium total line is written only for type 05 and a non-zero sum; its sign picks the
    // wording, and a negative sum is negated so the printed amount is always positive.
    if (dblSumChgPremium != 0.00 && strEndorType.indexOf("05") > -1) {
      if (dblSumChgPremium > 0) {
        strType = "加收";
      }
      else {
        strType = "退还";
        dblSumChgPremium = dblSumChgPremium * -1;
      }
      if (dblSumChgPremium != 0.00) {
        prpPtextschema = new PrpPtextSchema();
        prpPtextschema.setEndorseNo(iEndorse.getBLPrpPhead().getArr(0).getEndorseNo());
        prpPtextschema.setPolicyNo(iEndorse.getBLPrpPhead().getArr(0).getPolicyNo());

        // Example: fee rows with ChgPremium1 of -120.5 and 20 give a sum of -100.5, so the line
        // reads 退还 with 100.50.
        strPtext = "\r\n" + "本次批改合计" + strType + "保费" + strCurrency1 + decFormat2(Str.round(dblSumChgPremium, 2)) + "元整。" + "\r\n";

        iLineNo = iLineNo + 1;
        // 险种ZZY：赔偿限额变化
        if (strRiskCode.equals("ZZY")) {
          // For risk ZZY the premium line is replaced by the limit-change text when the two
          // SumAmount values differ at two decimals; the raw strings, not the formatted ones, are
          // printed.
          if (!(new DecimalFormat("0.00").format(Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumAmount()))
              .equals(new DecimalFormat("0.00").format(Double.parseDouble(iPolicy.getBLPrpCmain().getArr(0).getSumAmount()))))) {
            strPtext = "    赔偿限额由" + iEndorse.getBLPrpPmain().getArr(0).getSumAmount() + "变更为"
                + iPolicy.getBLPrpCmain().getArr(0).getSumAmount();
          }
        }

        prpPtextschema.setLineNo(String.valueOf(iLineNo));
        prpPtextschema.setEndorseText(strPtext);
        prpPtextschema.setFlag("");
        iEndorse.getBLPrpPtext().setArr(prpPtextschema);
      }
    }

    // 批单类型99
    if (strEndorType.indexOf("99") > -1) {
      iLineNo = ptextForPlan(iPolicy, iEndorse, iLineNo);
    }

    // 尾部信息
    if (!strEndorType.equals("19")) {
      generateTailCasualty(iEndorse, iLineNo);
    }
  }

 	// 险种2728、2729、2731：教师人数、学生人数、所在学校、学校类型变化的批文
  public int ptextForMainCasualty2728(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception 
	{
 		String strCdata="",strPdata="";
  	BLPrpCmainCasualty blPrpCmainCasualty=new BLPrpCmainCasualty();
  	blPrpCmainCasualty=iPolicy.getBLPrpCmainCasualty();
  	DBPrpDcode Prpdcode = new DBPrpDcode();
    BLPrpPmainCasualty blPrpPmainCasualty=new BLPrpPmainCasualty();
    blPrpPmainCasualty=iEndorse.getBLPrpPmainCasualty();
	 
	// 教师总人数
	String cmainCasualtyCount =blPrpCmainCasualty.getArr(0).getUnitCount();
	String pmainCasualtyCount =blPrpPmainCasualty.getArr(0).getUnitCount();
	// 所在学校
	String cmainRemark=blPrpCmainCasualty.getArr(0).getRemark();
	String pmainRemark=blPrpPmainCasualty.getArr(0).getRemark();
	// 学生总人数
	String cmainInsuredCount=blPrpCmainCasualty.getArr(0).getMainInsuredCount();
	String pmainInsuredCount=blPrpPmainCasualty.getArr(0).getMainInsuredCount();
	
	
	 // Missing values become empty strings so that equals never fails on null and the text shows a
	 // blank value.
	 if(cmainCasualtyCount==null){
		 cmainCasualtyCount="";}
	if(pmainCasualtyCount==null){
		pmainCasualtyCount="";}
	if(cmainRemark==null){
		 cmainRemark="";}
	if(pmainRemark==null){
		pmainRemark="";}
	if(cmainInsuredCount==null){
		cmainInsuredCount="";}
	if(pmainInsuredCount==null){
		pmainInsuredCount="";}
	 
	    String strPtext="";
	    // The policy record holds the new value and the endorsement record the old one, so the
	    // text reads from the endorsement value to the policy value.
	    if(!cmainCasualtyCount.equals(pmainCasualtyCount)){
	 
	      strPtext="  本公司同意对本保单项下教师总人数予以调整，由"+pmainCasualtyCount+"调整为"+cmainCasualtyCount+"";
	    }
	     
	    if(!cmainInsuredCount.equals(pmainInsuredCount)){
	    	// Every later change starts with a line break, so the text starts with a break when
	    	// the teacher count is unchanged.
	    	strPtext+="\r\n"; 
	    	strPtext+="学生总人数，由";
	    	strPtext+=pmainInsuredCount;
	    	strPtext+=" 调整为";
	    	strPtext+=cmainInsuredCount;
	    }
	   
	    
	    if(!cmainRemark.equals(pmainRemark)){
	    	strPtext+="\r\n"; 
	    	strPtext+="被保险人所在学校，由";
	    	strPtext+=pmainRemark;
	    	strPtext+=" 调整为";
	    	strPtext+=cmainRemark;
	    }
	    
	    // OfficeType is not null-guarded like the other fields; both codes are turned into Chinese
	    // names through the same DBPrpDcode object, so each name must be read right after its own
	    // getInfo call.
	    if(!blPrpCmainCasualty.getArr(0).getOfficeType().equals(blPrpPmainCasualty.getArr(0).getOfficeType())){
	    	Prpdcode.getInfo("OfficeType", blPrpCmainCasualty.getArr(0).getOfficeType());
			strCdata=Prpdcode.getCodeCName();
			Prpdcode.getInfo("OfficeType", blPrpPmainCasualty.getArr(0).getOfficeType());
			strPdata=Prpdcode.getCodeCName();
			
			strPtext+="\r\n"; 
			strPtext+="学校类型由 ";
			strPtext+=strPdata;
			strPtext+="变更为";
			strPtext+=strCdata;
			strPtext+=",";
	    }
	    
	    // 写入批文并更新行号
	    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	  return iLineNo;  
	}
}

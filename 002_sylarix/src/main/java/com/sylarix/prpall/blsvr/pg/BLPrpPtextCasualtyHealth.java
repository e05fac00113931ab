package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Money;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

/**
 * 意健险批单文字生成
 */
public class BLPrpPtextCasualtyHealth {
  /**
   * Builds the endorsement text for every endorsement type code found in the header's EndorType,
   * threading one line counter through each section so lines stay in sequence. Codes are matched
   * with indexOf, so one EndorType string can carry several codes and each matching section is
   * appended in the order below, not in the order of the codes in the string.
   */
  public void generatePtext(BLPolicy iPolicy, BLEndorse iEndorse)
      throws UserException, Exception {
    int iLineNo = 0 ;
    String strEndorType = "";
    strEndorType = iEndorse.getBLPrpPhead().getArr(0).getEndorType();
    BLPrpPtextUsual blPrpPtextUsual = new BLPrpPtextUsual();

    // Types 01, 19, 21 and 03 write their own opening sentence, so the common head is skipped
    // whenever any of them is present, even alongside other codes.
    if (strEndorType.indexOf("01") == -1 && strEndorType.indexOf("19") ==-1
        && strEndorType.indexOf("21") == -1&& strEndorType.indexOf("03") ==-1) {
      // The returned line number is discarded here, so the next section starts again from 0.
      generateHeadCasualty(iEndorse, iLineNo);  //生成公共head部分
    }
    if (strEndorType.indexOf("01") > -1) {  //变更保险期限
      iLineNo = ptextForPeriod(iPolicy, iEndorse, iLineNo);
    }
    if (strEndorType.indexOf("05") > -1) {  //变更险别
      iLineNo = ptextForUsualItemKind(iPolicy, iEndorse, iLineNo);
    }
    if (strEndorType.indexOf("08") > -1) {  //变更保额（主险）
      iLineNo = this.ptextForMainAddition(iPolicy,iEndorse,iLineNo,"08");
    }
    if(strEndorType.indexOf("17")>-1){      //变更特别约定
       iLineNo = this.ptextForEngage(iPolicy,iEndorse,iLineNo);
    }
    if(strEndorType.indexOf("03")>-1){      //遗失换单
       iLineNo = this.ptextForLoseCert(iPolicy,iEndorse,iLineNo);
    }
    if(strEndorType.indexOf("19")>-1){
       iLineNo = this.ptextForAnnul(iPolicy,iEndorse,iLineNo);
    }
    if(strEndorType.indexOf("21")>-1){
       iLineNo = this.ptextForUsualBack(iPolicy,iEndorse,iLineNo);
    }
    if (strEndorType.indexOf("57") > -1) {  //变更佣金
      iLineNo = blPrpPtextUsual.ptextForCommission(iPolicy,iEndorse,iLineNo);
    }
    if (strEndorType.indexOf("58") > -1) {  //中间费用
      iLineNo = blPrpPtextUsual.ptextForMiddleCost(iPolicy,iEndorse,iLineNo);
    }
    if (strEndorType.indexOf("60") > -1) {  //变更投保人以及内容
      iLineNo = this.ptextForAppliInsured(iPolicy, iEndorse, iLineNo);
    }
    if (strEndorType.indexOf("61") > -1) {  //被保人变更
      iLineNo = this.ptextForReplaceInsured(iPolicy,iEndorse,iLineNo);
    }
    if (strEndorType.indexOf("62") > -1) {  //犹豫期批单
      iLineNo = this.ptextForHesitate(iPolicy, iEndorse, iLineNo);
    }
    if(strEndorType.indexOf("73")>-1){      // 再保险批改
       iLineNo = this.ptextForReinsCeded(iPolicy, iEndorse, iLineNo);
    }
    if (strEndorType.indexOf("76") > -1) {  //助残金变更
      iLineNo = this.ptextForReplaceAssistance(iPolicy,iEndorse,iLineNo);
    }
    if (strEndorType.indexOf("77") > -1) {  //航班延误
      iLineNo = this.ptextForFlight(iPolicy,iEndorse,iLineNo);
    }
    if (strEndorType.indexOf("07") > -1) {  //地址变更
      iLineNo = this.ptextForAddress(iPolicy,iEndorse,iLineNo);
    }
    if (strEndorType.indexOf("83") > -1) {  //伤残等级
      iLineNo = this.ptextForInjuredLevel(iPolicy,iEndorse,iLineNo);
    }
    if (strEndorType.indexOf("78") > -1) {  //免赔率变更
      iLineNo = this.ptextForkindDeductible(iPolicy,iEndorse,iLineNo);
    }
    if (strEndorType.indexOf("79") > -1) {  //人员分项清单
      iLineNo = this.ptextForItemAcciDetail(iPolicy,iEndorse,iLineNo);
    }
    if (strEndorType.indexOf("80") > -1) {  //人员清单
      iLineNo = this.ptextForMessAcciList(iPolicy,iEndorse,iLineNo);
    }
    if (strEndorType.indexOf("04") > -1) {  //被保险人变更
      iLineNo = this.ptextForInsured(iPolicy,iEndorse,iLineNo);
    }
    if (strEndorType.indexOf("81") > -1) {  //保费保额
        iLineNo = this.ptextForAcciSumAmountAndPremium(iPolicy, iEndorse, iLineNo);
    }
    if (strEndorType.indexOf("82") > -1) {  //受益人变更
        iLineNo = this.ptextForAcciBenef(iPolicy, iEndorse, iLineNo);
    }
    // The tail is always appended, even when no known code matched.
    generateTailCasualty(iEndorse, iLineNo);
    return;
  }

  /**
   * 变更保险期限批验
   * @param iPolicy 保单
   * @param iEndorse 批单
   * @param iLineNo 当前行号
   * @return  当前行号
   */
  public int ptextForPeriod(BLPolicy iPolicy, BLEndorse iEndorse,int iLineNo)
      throws  UserException, Exception {
    String strPtext = "";           //批单文字
    String shortRateFlag = "";      //短期费率标志
    String riskCode = "";           //险种号
    String tmp = "";                //应收保费或者返还保费
    double dblChgPremium = 0;       //保费变化金额
    double dblShortRate = 0;        //短期系数
    double oldShortRate = 0;        //旧数据的短期系数
    Date startDate = null;          //保单起保日期
    Date endDate = null;            //变更后的终止日期
    Date oldEndDate = null;         //原保单的终止日期
    int startHour = 0;              //保单起保小时
    int endHour = 0;                //变更后的终保小时
    boolean isReturned = false;     //是否返还
    boolean isMigration = false;    //是否平台出单
   
    // Manual type "3" marks a policy issued through the platform; for these the calculation lines
    // below are left out of the text.
    if(iPolicy.getBLPrpCmain().getArr(0).getManualType().equals("3")){
    	
    	isMigration=true;
    	
    }
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(0);

    riskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
    PubTools pubTools = new PubTools();

    strPtext = "    兹经投保人申请,本公司同意对" + iPolicy.getBLPrpCmain().getArr(0).getPolicyNo()
        + "号保险单作如下批改：";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    strPtext = "<<变更保险期限>>";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    DecimalFormat idecimalFormat = new DecimalFormat("0.00");
    // Assumes both end dates are at least 10 characters in a yyyy?MM?dd layout; a shorter value
    // throws StringIndexOutOfBoundsException. The endorsement main holds the old end date and the
    // policy main holds the new one.
    strPtext = "    原保单的保险止期由："
            + (iEndorse.getBLPrpPmain().getArr(0).getEndDate()).substring(0,4)
            + "年"
            + (iEndorse.getBLPrpPmain().getArr(0).getEndDate()).substring(5,7)
            + "月"
            + (iEndorse.getBLPrpPmain().getArr(0).getEndDate()).substring(8,10)
            + "日"
            + iEndorse.getBLPrpPmain().getArr(0).getEndHour()
            + "时止变更为:"
            + (iPolicy.getBLPrpCmain().getArr(0).getEndDate()).substring(0,4)
            + "年"
            + (iPolicy.getBLPrpCmain().getArr(0).getEndDate()).substring(5,7)
            + "月"
            + (iPolicy.getBLPrpCmain().getArr(0).getEndDate()).substring(8,10)
            + "日"
            + iPolicy.getBLPrpCmain().getArr(0).getEndHour()
            + "时止。";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

    // For risk 2798 with a construct remark of 02 or 03, only the period change is stated and no
    // premium lines follow.
    if((riskCode.equals("2798") && (iPolicy.getBLPrpCmainConstruct().getSize()>0)&& (iPolicy.getBLPrpCmainConstruct().getArr(0).getRemark().equals("02") || iPolicy.getBLPrpCmainConstruct().getArr(0).getRemark().equals("03")))){
    	return iLineNo;
    }
    dblChgPremium = getChgPremiumTotal(iEndorse);      //本次变化保费
    System.out.println();
    // A zero change leaves tmp empty, so the sentence reads without "应收" or "返还".
    if (dblChgPremium > 0) {
      tmp = "应收";
    } else if (dblChgPremium < 0) {
      tmp = "返还";
      // The amount is made positive and the direction is kept in isReturned, so the formatted
      // figure never shows a minus sign; e.g. -12.345 prints as "返还" and "12.35".
      dblChgPremium = dblChgPremium * (-1);
      isReturned = true;
    }

    strPtext = "    故需" + tmp + "保费（小写）￥" +
        idecimalFormat.format(Str.round(dblChgPremium, 2)) + ",（大写）" +
        Money.toChineseMoney(dblChgPremium,
                             iPolicy.getBLPrpCmain().getArr(0).getCurrency());
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    /*以下为计算过程，平台出单的批单中不显示*/

    if (! isMigration) {
      strPtext="    计算公式如下：";
      iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }

    // Only the first policy item kind is looked up among the endorsement item kinds, and the old
    // short rate is read from that entry.
    int ipcurr = iEndorse.getBLPrpPitemKind().search(prpCitemKindSchema.getItemKindNo());
    PrpPitemKindSchema prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
    oldShortRate = Double.parseDouble(prpPitemKindSchema.getShortRate());      //旧数据的短期系数
    startDate = new Date(iPolicy.getBLPrpCmain().getArr(0).getStartDate());
    endDate = new Date(iPolicy.getBLPrpCmain().getArr(0).getEndDate());
    startHour = Integer.parseInt(iPolicy.getBLPrpCmain().getArr(0).getStartHour());
    endHour = Integer.parseInt(iPolicy.getBLPrpCmain().getArr(0).getEndHour());
    oldEndDate = new Date(iEndorse.getBLPrpPmain().getArr(0).getEndDate());
    shortRateFlag = prpCitemKindSchema.getShortRateFlag();
    try {
      Date newStartDate = new Date(iEndorse.getBLPrpPhead().getArr(0).getValidDate());
      int newStartHour = Integer.parseInt(iEndorse.getBLPrpPhead().getArr(0).getValidHour());
      // A failure here is only printed; dblShortRate stays 0 and the text is still produced.
      dblShortRate = pubTools.calPeriodShortRate(newStartDate, newStartHour,
          endDate, endHour, startDate, startHour, oldEndDate, endHour,
          shortRateFlag, oldShortRate, riskCode);
    } catch (Exception e) {
      System.out.println("批改保险期间出现错误！！！");
    }


    if (! isMigration) {
      if(isReturned){
        strPtext="    返还保费 = ∑保额×费率×折扣×短期系数变化量×人数";
      }else{
        strPtext="    应收保费 = ∑保额×费率×折扣×短期系数变化量×人数";
      }
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
   }
    if (! isMigration) {
        // The printed result is the total premium change, not a figure computed from the formula
        // line above it.
        strPtext="             = "+  idecimalFormat.format(Str.round(dblChgPremium, 2));
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    }

    return iLineNo;
  }

  /**
   * 遗失换单批验
   * @param iPolicy 保单
   * @param iEndorse 批单
   * @param iLineNo 当前行号
   * @return  当前行号
   */
  public int ptextForLoseCert(BLPolicy iPolicy, BLEndorse iEndorse,int iLineNo)
      throws  UserException, Exception {
    String strPtext = "";           //批单文字
    strPtext = "   兹经投保人申请,本公司同意对"+ iPolicy.getBLPrpCmain().getArr(0).getPolicyNo()+"号保险单作如下批改:";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    strPtext = "   原保单因遗失而作废, 以补发保凭证为准！";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    return iLineNo;
  }

  /**
   * 注销保单批验
   * @param iPolicy 保单
   * @param iEndorse 批单
   * @param iLineNo 当前行号
   * @return  当前行号
   */
  public int ptextForAnnul(BLPolicy iPolicy, BLEndorse iEndorse,int iLineNo)
      throws  UserException, Exception {
    String strPtext = "";           //批单文字
    strPtext = "    鉴于被保险人在保险期间内未按约定交纳保险费，根据保险法有关规定，"+ iPolicy.getBLPrpCmain().getArr(0).getPolicyNo()+"号保险单将予以注销，本公司自始不承担保险责任，特此批注。";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    return iLineNo;
  }

  /**
   * 退保批验
   * @param iPolicy 保单
   * @param iEndorse 批单
   * @param iLineNo 当前行号
   * @return  当前行号
   */
  public int ptextForUsualBack(BLPolicy iPolicy, BLEndorse iEndorse,int iLineNo)
      throws  UserException, Exception {
    String strPtext = "";           //批单文字
    DecimalFormat idecimalFormat = new DecimalFormat("0.00");
    strPtext = "    兹经投保人申请,本公司同意对" + iPolicy.getBLPrpCmain().getArr(0).getPolicyNo()
                     + "号保险单终止本保险合同，并返还未到期保费：";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

    // The refund is the old total premium from the endorsement main minus the sum of the current
    // item kind premiums; e.g. 500.00 old and 120.00 remaining gives 380.00.
    double OldPremium = Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium());
    double NewPremium = 0;
    for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize(); i++){
        NewPremium += Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getPremium());
    }
    double dbChgPremiumTotal = OldPremium - NewPremium;
    // Rounded to 2 places and formatted with two decimals before "元整"; a negative difference
    // prints with a minus sign.
    strPtext = "    应返还保费"+ idecimalFormat.format(Str.round(dbChgPremiumTotal, 2)) +"元整";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

    return iLineNo;
  }

}

/*
 * Turns the difference between a policy after an endorsement (the BLPolicy side, the Prp C
 * records) and its state before the change (the BLEndorse side, the Prp P records) into numbered
 * lines of endorsement wording for casualty and health business. generatePtext reads the
 * endorsement type string and calls one section writer for each change code it finds, between an
 * opening sentence and a closing notice. Each writer compares new records with old ones, usually
 * matched by serial number, item number or list position, and hands every line to a setEndorseText
 * method, which stores it in the endorsement's text list. One line counter is threaded through all
 * calls: each writer takes the last number used and returns the new last number.
 */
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
import com.sylarix.utiall.dbsvr.DBPrpDkind;
import com.sylarix.utiall.dbsvr.DBPrpDrisk;
import com.sylarix.utility.string.ChgData;
import java.util.Objects;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import java.util.Hashtable;
import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpPinsuredArtifSchema;
import com.sylarix.prpall.schema.PrpPinsuredNatureSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpPtextSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpClimitSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPaddressSchema;
import com.sylarix.prpall.schema.PrpPitemHouseSchema;
import com.sylarix.prpall.schema.PrpPlimitSchema;
import com.sylarix.prpall.schema.PrpPmainCargoSubSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utiall.blsvr.BLPrpDemergassistorcode;
import com.sylarix.utiall.blsvr.BLPrpDlimit;
import com.sylarix.prpall.schema.PrpCitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpCkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpPitemAcciDetailSchema;
import com.sylarix.prpall.schema.PrpPkindDeductibleSchema;
import com.sylarix.prpall.schema.PrpCitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpCitemAcciListSchema;
import com.sylarix.prpall.schema.PrpPitemAcciBenefitSchema;
import com.sylarix.prpall.schema.PrpPitemAcciListSchema;
import com.sylarix.utiall.blsvr.BLPrpDkind;

/**
 * 意健险批单文字生成
 */
public class BLPrpPtextCasualtyHealth {
  public void generatePtext(BLPolicy iPolicy, BLEndorse iEndorse)
      throws UserException, Exception {
    // Running text-line counter. Starting at zero makes the first stored line number 1, because
    // setEndorseText increments the counter before it assigns it.
    int iLineNo = 0 ;
    String strEndorType = "";
    // The type string comes from the first head row only. It can carry several codes, and each
    // code is found with indexOf anywhere in the string, so one endorsement can run more than one
    // of the sections below.
    strEndorType = iEndorse.getBLPrpPhead().getArr(0).getEndorType();
    // One BLPrpPtextUsual instance is created here and shared by the commission and
    // intermediary-cost sections.
    BLPrpPtextUsual blPrpPtextUsual = new BLPrpPtextUsual();

    // The period-change, annulment, surrender and lost-certificate sections each write their own
    // opening sentence with the policy number. The shared heading is therefore left out whenever
    // any of these four codes is present, so the opening does not appear twice.
    if (strEndorType.indexOf("01") == -1 && strEndorType.indexOf("19") ==-1
        && strEndorType.indexOf("21") == -1&& strEndorType.indexOf("03") ==-1) {
      iLineNo = generateHeadCasualty(iEndorse, iLineNo);  //生成公共head部分
    }
    // Sections run in the fixed order of these checks, not in the order of the codes in the type
    // string. Each section receives the counter returned by the one before it, so moving a block
    // changes the order of the printed endorsement.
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
      // Commission and intermediary-cost wording comes from the general BLPrpPtextUsual writer,
      // not from a method of this class.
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
    // Address change is checked late, after the flight and assistance sections, so its lines
    // follow theirs when several codes are present.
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
    // The closing notice and effective-date line are written for every type, including surrender
    // and annulment. The counter that generateTailCasualty reaches is not returned.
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
    // Writes its own opening, the old and new end dates, then the premium to collect or refund
    // and, unless the policy was issued on the platform, the formula. The amount printed is the
    // sum of ChgPremium over every endorsement item kind, taken from getChgPremiumTotal, and is
    // not derived from the short rate calculated further down.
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
   
    // A ManualType of "3" sets isMigration. Later checks on isMigration hide the formula heading,
    // the formula and the computed value, which leaves only the amount lines.
    if(iPolicy.getBLPrpCmain().getArr(0).getManualType().equals("3")){
    	
    	isMigration=true;
    	
    }
    PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
    // Only the first policy item kind is used. Its item kind number finds the matching pre-change
    // item kind for the old short rate, and its short-rate flag is passed to the calculation.
    prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(0);

    riskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
    PubTools pubTools = new PubTools();

    // This sentence takes the place of the shared heading, which generatePtext skips for this
    // type.
    strPtext = "    兹经投保人申请,本公司同意对" + iPolicy.getBLPrpCmain().getArr(0).getPolicyNo()
        + "号保险单作如下批改：";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    strPtext = "<<变更保险期限>>";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
    DecimalFormat idecimalFormat = new DecimalFormat("0.00");
    // Dates are cut by position: characters 0-4, 5-7 and 8-10 give year, month and day. Both
    // end-date strings must therefore be at least ten characters, year first, with one separator
    // before the month and one before the day, or substring throws
    // StringIndexOutOfBoundsException. The old date comes from the endorsement main record and the
    // new date from the policy main record.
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

    // For risk code 2798 with a construct record whose remark is 02 or 03, the text stops after
    // the period line, so no amount or formula is written. The size check protects the getArr(0)
    // call from an empty construct list.
    if((riskCode.equals("2798") && (iPolicy.getBLPrpCmainConstruct().getSize()>0)&& (iPolicy.getBLPrpCmainConstruct().getArr(0).getRemark().equals("02") || iPolicy.getBLPrpCmainConstruct().getArr(0).getRemark().equals("03")))){
    	return iLineNo;
    }
    // A positive total is worded as an amount to collect. A negative total is worded as a refund
    // with its sign flipped, so -35.5 prints as 返还 35.50. A total of exactly zero leaves tmp empty
    // and prints 0.00 with neither word.
    dblChgPremium = getChgPremiumTotal(iEndorse);      //本次变化保费
    System.out.println();
    if (dblChgPremium > 0) {
      tmp = "应收";
    } else if (dblChgPremium < 0) {
      tmp = "返还";
      dblChgPremium = dblChgPremium * (-1);
      isReturned = true;
    }

    // The lowercase figure is rounded to two places by Str.round and then padded by the 0.00
    // pattern, so 12.3 prints as 12.30. The uppercase form comes from Money.toChineseMoney, in the
    // policy currency, using the unrounded value.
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

    // The position returned by search goes straight into getArr, so the first policy item kind
    // must have a matching item kind number in the endorsement. The old short rate is parsed
    // without a zero default, so an empty value throws NumberFormatException.
    int ipcurr = iEndorse.getBLPrpPitemKind().search(prpCitemKindSchema.getItemKindNo());
    PrpPitemKindSchema prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
    oldShortRate = Double.parseDouble(prpPitemKindSchema.getShortRate());      //旧数据的短期系数
    // The start date and hour and the new end date and hour come from the policy main record. The
    // old end date comes from the endorsement main record, and the new end hour is passed for both
    // the new end and the old end.
    startDate = new Date(iPolicy.getBLPrpCmain().getArr(0).getStartDate());
    endDate = new Date(iPolicy.getBLPrpCmain().getArr(0).getEndDate());
    startHour = Integer.parseInt(iPolicy.getBLPrpCmain().getArr(0).getStartHour());
    endHour = Integer.parseInt(iPolicy.getBLPrpCmain().getArr(0).getEndHour());
    oldEndDate = new Date(iEndorse.getBLPrpPmain().getArr(0).getEndDate());
    shortRateFlag = prpCitemKindSchema.getShortRateFlag();
    // The new period starts at the endorsement's valid date and hour. Parsing or calculation
    // errors are caught and only printed, so the text is still produced and dblShortRate stays 0.
    try {
      Date newStartDate = new Date(iEndorse.getBLPrpPhead().getArr(0).getValidDate());
      int newStartHour = Integer.parseInt(iEndorse.getBLPrpPhead().getArr(0).getValidHour());
      dblShortRate = pubTools.calPeriodShortRate(newStartDate, newStartHour,
          endDate, endHour, startDate, startHour, oldEndDate, endHour,
          shortRateFlag, oldShortRate, riskCode);
    } catch (Exception e) {
      System.out.println("批改保险期间出现错误！！！");
    }


    // Only the opening word depends on the direction; the formula is the same for collection and
    // refund. The value line repeats the total that was already rounded and made positive.
    if (! isMigration) {
      if(isReturned){
        strPtext="    返还保费 = ∑保额×费率×折扣×短期系数变化量×人数";
      }else{
        strPtext="    应收保费 = ∑保额×费率×折扣×短期系数变化量×人数";
      }
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
   }
    if (! isMigration) {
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
    // Writes an opening sentence with the policy number and one line stating that the old policy
    // is void and the reissued certificate applies. It reads nothing from the endorsement records.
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
    // Produces exactly one line naming the policy. It does not depend on premiums or endorsement
    // records, and generatePtext adds no shared heading before it.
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
    // The refund is the premium total stored on the pre-change main record minus the sum of
    // premiums over all current policy item kinds. For example, a stored total of 1000 with
    // remaining item premiums of 250 and 50 gives 700.00. Premium strings are parsed without a
    // zero default, so an empty one throws NumberFormatException.
    String strPtext = "";           //批单文字
    DecimalFormat idecimalFormat = new DecimalFormat("0.00");
    strPtext = "    兹经投保人申请,本公司同意对" + iPolicy.getBLPrpCmain().getArr(0).getPolicyNo()
                     + "号保险单终止本保险合同，并返还未到期保费：";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

    double OldPremium = Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium());
    double NewPremium = 0;
    for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize(); i++){
        NewPremium += Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getPremium());
    }
    // The difference is printed as it is, so current item premiums larger than the stored total
    // print a negative figure.
    double dbChgPremiumTotal = OldPremium - NewPremium;
    strPtext = "    应返还保费"+ idecimalFormat.format(Str.round(dbChgPremiumTotal, 2)) +"元整";
    iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

    return iLineNo;
  }


	/**
	 * Function:险种通用批单处理
	 * param iPolicy 要生成批单的保单对象
	 * param iEndorse 要生成的批单对象
	 * param iLineNo  批单文本起始行
	 * return 批单文本最后的行号
	 */
	public int ptextForUsualItemKind(BLPolicy iPolicy,BLEndorse iEndorse, int iLineNo) throws UserException,Exception{
		String strRiskCode = "";
		String strCalculator = "";//费率单位
		String strKindString = "";//保存要加保、退保或变更的险别名称;
		String strKindName = "";//保存险别中文名称
		String strmethod = "";//保存补退保费的文字说明
		String strWord = "";//保存险种增加或减少保额的说明
		String strPtext = "";//保存批改描述
		Date StartDate = null;
		Date EndDate = null;
		Date ValidDate = null;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
		DBPrpDkind dbPrpDkind = new DBPrpDkind();
		double dblAmount = 0;//保存保险金额
		double dblChgAmount = 0;//保存每个险种变更金额
		double dblChgpremium = 0;//保存保费
		double dblSumChgPremium = 0;//保存总变保费
		double dblSumChgAmount = 0;//保单总保额变化量
		double dblSumNewAmount = 0;//保存变更后保单总保额
		double dblKindChgPremium = 0;//保存险种变保费
		double dblShortRate = 0;//保存短期费率
		double dblOldRate = 0;
		double dblChgRate = 0;//保存该险别费率的变化量
		double dblRate = 0;//保存该险别费率
		double dblDiscount = 0;//保存该险别折扣
		int iCounti = 0;//加保险别数
		int iCountu = 0;//变更险别数
		int iCountb = 0;//退保险别数
		int ipcurr = 0;//当前批改险别的位置
		int idutyDays = 0;
		int iInsuredDays = 0;
		//==1==获取批单险种码
		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		// The risk's calculator value picks the rate-unit symbol printed in the formulas: 100
		// becomes %, 1000 becomes ‰, and any other value is printed as stored.
		dbPrpDrisk.getInfo(strRiskCode);
		strCalculator = dbPrpDrisk.getCalculator();
		if (strCalculator.equals("100")){
			strCalculator = "%";
		}
		if (strCalculator.equals("1000")){
			strCalculator = "‰";
		}
		//==2==加保部分
		for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
			//判断该险别是否为要加保的险别
			if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=1){
				// The length check before substring keeps an empty flag from throwing, and only
				// the first character decides the action.
				if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("I")){
					iCounti ++;
					//==2.1==保存要加保的险别
					
					strKindString = strKindString + iPolicy.getBLPrpCitemKind().getArr(i).getItemDetailName() + "、";
					//==2.2==计算加收保费
					dblChgpremium = dblChgpremium + Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getPremium()));
				}
			}
		}
		// Each added kind name is followed by 、. The collected premium is the sum of the current
		// premiums of the added kinds, not of their ChgPremium.
		if(iCounti > 0){
			strPtext = "<<增加标的>>";
			iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
			strPtext = "加保" + strKindString + ","+"加收保费" + idecimalFormat.format(Str.round(dblChgpremium,2)) + "元整";
			iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
			// For risk code 2798 the summary sentence is written without the formula lines. The
			// same exclusion applies to each formula line and per-kind line below.
			if(!strRiskCode.equals("2798")){
				strPtext = "加收保费计算公式如下:";
				iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
				strPtext = "  加收保费 = 新保额" + "*费率" + strCalculator + "*批改短期费率%";
				iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
			}
		}
		// Second pass over the added kinds. It writes one formula line per kind in the form
		// amount*rate unit*short rate%=premium, with the rate at four decimals and the short rate
		// rounded to four places but shown with two. For example, amount 10000, rate 1.5 with unit
		// ‰, short rate 50 and premium 7.5 print as 10000.00*1.5000‰*50.00%=7.50.
		for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
			//判断该险别是否为要加保的险别
			if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=1){
				if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("I")){
					//==2.3==描述加保险别批改
					strPtext = "  " + iPolicy.getBLPrpCitemKind().getArr(i).getFamilyName() + "加保" + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + "，" +
									"加收保费=" + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getAmount()))) + "*" + new DecimalFormat("0.0000").format(Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getRate())) + strCalculator + "*" + idecimalFormat.format(Str.round(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getShortRate())),4)) + "%" + "=" + idecimalFormat.format(Str.round(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getPremium())),2));
					if(!strRiskCode.equals("2798")){
						iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
					}
					//==2.4==将加保险别的变保费额加到保单总变保费中
					ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo());
					// The totals take ChgPremium and ChgAmount from the endorsement row, so every
					// added kind needs a matching endorsement item kind. The position returned by
					// search is used without a check.
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
					dblSumChgPremium = dblSumChgPremium + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()));
					dblSumChgAmount = dblSumChgAmount + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()));
				}
			}
		}
		//==3==变更部分
		dblChgpremium = 0;//在此重新赋值为0，供以下变更使用
		// dblChgpremium and the name list are reset because the changed-kinds pass reuses them.
		// dblSumChgPremium and dblSumChgAmount keep adding up across all three passes.
		strKindString = "";
		for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
			//判断该险别是否为要变更的险别
			if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=1){
				// This pass only counts the changed kinds and sums their ChgPremium. That sum
				// later decides whether the formula block for changed kinds is written at all.
				if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("U")){
					iCountu ++;
					//==3.1==计算变保费
					ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
					dblChgpremium = dblChgpremium + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()));
				}
			}
		}
		// The heading is written once if any kind is flagged U, even when none of those kinds
		// produces an amount line below.
		if(iCountu > 0){
			strPtext = "<<变更保险金额>>";
			iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
		}
		//==3.2==变更描述
		for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
			//判断该险别是否为要变更的险别
			if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=1){
				if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("U")){
					//==4.2.1==生成所有显示文字
					ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
					//==险种0309的变更，同时描述地址变化
					if("0309".equals(strRiskCode)){
						//判断金额是否有变化
						if(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getAmount())) != Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()))){
							// Amounts are compared as parsed numbers, so 1000 and 1000.00 count as
							// equal. The old currency and amount come from the endorsement row and
							// the new ones from the policy.
							strPtext = "  原保单项下" + prpPitemKindSchema.getFamilyName() + "的" +
							prpPitemKindSchema.getKindName() + "保险金额由" +
							prpPitemKindSchema.getCurrency() + idecimalFormat.format(Double.parseDouble(prpPitemKindSchema.getAmount())) +"变更为" +
							iPolicy.getBLPrpCitemKind().getArr(i).getCurrency() + idecimalFormat.format(Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getAmount())) + ",";
						}
						//判断地址是否有变化
						if(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getAddressNo())) != Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAddressNo()))){
							// For this risk, an address-number change is appended to the same text
							// as the amount change, and the combined text is written once for each
							// changed kind.
							strPtext = strPtext + "  险种责任为" +
							prpPitemKindSchema.getItemDetailName() +"的财产地址序号由" +
							prpPitemKindSchema.getAddressNo() +" 变更为 " +
							iPolicy.getBLPrpCitemKind().getArr(i).getAddressNo() + ",";
						}
						iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
					}else{
						//判断金额是否有变化
						if(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getAmount())) != Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAmount()))){
							// For other risks a line is written only when the amount differs, so a
							// kind with an unchanged amount produces nothing here.
							strPtext = "  原保单项下" + prpPitemKindSchema.getFamilyName() + "的" +
							prpPitemKindSchema.getKindName() + "保险金额由" +
							prpPitemKindSchema.getCurrency() + idecimalFormat.format(Double.parseDouble(prpPitemKindSchema.getAmount())) +"变更为" +
							iPolicy.getBLPrpCitemKind().getArr(i).getCurrency() + idecimalFormat.format(Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getAmount())) + ",";
							iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
						}
					}
				}
			}
		}
		//==5==费率变更
		if(strRiskCode.equals("2703")){
			// Risk code 2703 also reports rate changes and coverage-detail changes for each
			// changed kind. Rates are compared as numbers but printed with only two decimals.
			for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
				//判断该险别是否为要变更的险别
				if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=1){
					if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("U")){
						ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo());
						prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
						//==4.2.1==生成所有显示文字
						//判断费率是否有变化
						if(Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getRate())) != Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getRate()))){
							strPtext = "  原保单项下" + prpPitemKindSchema.getFamilyName() + "的" +
							prpPitemKindSchema.getKindName() + "费率由" +
							idecimalFormat.format(Double.parseDouble(prpPitemKindSchema.getRate())) +"变更为" +
							idecimalFormat.format(Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getRate())) + ",";
							iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
						}
						
						
						//判断费责任是否有变化
						if(!Objects.equals(iPolicy.getBLPrpCitemKind().getArr(i).getItemDetailName(), prpPitemKindSchema.getItemDetailName())){
							System.out.println("保险责任");
							// Objects.equals accepts a null detail name on either side, unlike the
							// String.equals comparisons used elsewhere in this class.
							strPtext = "  原保单项下" + prpPitemKindSchema.getFamilyName() + "的" +
							prpPitemKindSchema.getKindName() + "保险责任由" +
							prpPitemKindSchema.getItemDetailName() +"变更为" +
							iPolicy.getBLPrpCitemKind().getArr(i).getItemDetailName() + ",";
							iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
						}
					}
				}
			}
		}
		// The formula block runs only when the ChgPremium sum of the changed kinds is non-zero.
		// Changes whose premiums cancel out get no formula lines and add nothing to the summary
		// totals, because that adding happens inside this block.
		if(dblChgpremium != 0){
			if(!strRiskCode.equals("2798")){
				strPtext = "计算公式如下:";
				iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
				strPtext = "  增收/返还保费 = 保额变化量 * 费率 * 折扣 * 短期费率";
				iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
			}
			for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
				//判断该险别是否为要变更的险别
				if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=1){
					if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("U")){
						//==4.2.1==生成所有显示文字
						ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo());
						prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
						//==4.2.2==计算保险金额变化量
						dblChgAmount = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()));
						if(dblChgAmount<0){
							dblChgAmount = dblChgAmount * (-1);
						}
						dblAmount = Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getAmount()));
						//==4.2.3==计算费率变化量
						dblChgRate = Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getRate())) - Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getRate()));
						if(dblChgRate <0){
							dblChgRate = dblChgRate * (-1);
						}
						//==4.2.4==取短期费率
						dblShortRate = Double.parseDouble((ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getShortRate())));
						//==4.2.5==计算保费变化量
						dblKindChgPremium = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()));
						if(dblKindChgPremium > 0){
							strWord = "  增收";
						}else if(dblKindChgPremium < 0){
							strWord = "  返还";
							dblKindChgPremium = dblKindChgPremium * -1;
						}
						dblRate = Double.parseDouble(prpPitemKindSchema.getRate());
						dblDiscount = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getDiscount()));
						strPtext = strWord + "保费 = " +	idecimalFormat.format(dblChgAmount) + " * " + new DecimalFormat("0.0000").format(dblRate)+"‰" + " * " + idecimalFormat.format(dblDiscount)+ "%" + " * " + idecimalFormat.format(dblShortRate) + "%" + " = " + idecimalFormat.format(Str.round(dblKindChgPremium,2));
						if(!strRiskCode.equals("2798") && dblChgAmount != 0){
							//保额无变化的险种不输出到批单中
							iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
						}
						// The summary totals use the signed ChgPremium and ChgAmount, not the
						// absolute values just printed.
						dblSumChgPremium = dblSumChgPremium + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()));
						dblSumChgAmount = dblSumChgAmount + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()));
					}
				}
			}
		}
		// Reset for the removed-kinds pass.
		strKindString = "";
		dblChgpremium = 0;
		prpPitemKindSchema = new PrpPitemKindSchema();
		for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
			//判断该险别是否为要退保的险别
			if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=1){
				if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")){
					iCountb ++;
					//==6.1==保存要退保的险别
					dbPrpDkind.getInfo(iPolicy.getBLPrpCitemKind().getArr(i).getRiskCode(),iPolicy.getBLPrpCitemKind().getArr(i).getKindCode());
					strKindName = dbPrpDkind.getKindCName();
					strKindString = strKindString + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + "、";
					//==6.2==计算退保保费
					ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
					dblChgpremium = dblChgpremium + Double.parseDouble(prpPitemKindSchema.getChgPremium());
				}
			}
		}
		if(iCountb > 0){
			strPtext = "<<退保险种清单>>";
			iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
			// Removed kinds normally carry negative changes. The sign is flipped so the line shows
			// a positive refund.
			if(dblChgpremium < 0){
				dblChgpremium = dblChgpremium * (-1);
			}
			// Cuts off the trailing 、. iCountb > 0 guarantees at least one name, so the substring
			// end cannot go negative.
			strKindString = strKindString.substring(0,strKindString.length()-1);
			strPtext = "退保" + strKindString + ","+"退还保费" + idecimalFormat.format(Str.round(dblChgpremium,2)) + "元整";
			iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
			if(!strRiskCode.equals("2798")){
				strPtext = "退还保费计算公式如下:";
				iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
				strPtext = "退还保费 = 原保费 * 短期费率比例";
				iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
			}
		}
		prpPitemKindSchema = new PrpPitemKindSchema();
		for(int i=0;i<iPolicy.getBLPrpCitemKind().getSize();i++){
			//判断该险别是否为要退保的险别
			if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=1){
				if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")){
					ipcurr = iEndorse.getBLPrpPitemKind().search(iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo());
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
						//==6.3==描述退保险别批改
					strPtext = " " + iPolicy.getBLPrpCitemKind().getArr(i).getFamilyName() + "退保" + iPolicy.getBLPrpCitemKind().getArr(i).getKindName() + "退还保费 = " + prpPitemKindSchema.getPremium() + " * " + iPolicy.getBLPrpCitemKind().getArr(i).getShortRate() + "% = " + (Double.parseDouble(prpPitemKindSchema.getChgPremium()) * (-1));
					if(!strRiskCode.equals("2798")){
						iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
					}
					//==6.4==将退保险别的变保费额加到保单总变保费中
					dblSumChgPremium = dblSumChgPremium + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()));
					dblSumChgAmount = dblSumChgAmount + Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgAmount()));
				}
			}
			// This sits outside the flag checks, so it totals the current amount of every policy
			// item kind, flagged or not. The result is the new total printed in the summary.
			dblSumNewAmount = dblSumNewAmount + Double.parseDouble(ChgData.chgStrZero(iPolicy.getBLPrpCitemKind().getArr(i).getAmount()));
		}
		// The direction word follows the sign of the accumulated amount change, but the number
		// printed after it is the new total, not the change. For example, changes that sum to
		// +5000 with a new total of 105000 print 保单总保险金额增加为105000.00.
		if(dblSumChgAmount > 0){
			strWord = "增加";
		}else if(dblSumChgAmount < 0){
			strWord = "减少";
		}
		if(dblSumChgPremium > 0){
			strmethod = "增收";
		}else if(dblSumChgPremium < 0){
			strmethod = "返还";
			dblSumChgPremium = dblSumChgPremium * (-1);
		}
		// A blank line separates the detail from the summary. When both totals are zero the
		// summary line is written empty as well.
		strPtext = "";
		iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
		if(dblSumChgAmount != 0){
			strPtext = "  保单总保险金额" + strWord + "为" + idecimalFormat.format(dblSumNewAmount);
		}
		if(dblSumChgPremium != 0){
			// When both totals are non-zero they share one line, joined by a comma.
			if(strPtext.length() > 0){
				strPtext = strPtext + "，";
			}
			strPtext = strPtext + "应" + strmethod + "保费为" + idecimalFormat.format(dblSumChgPremium);
		}
		iLineNo = setEndorseText(iEndorse,strPtext, iLineNo);
		return iLineNo;
	}

	/**
	 * ptextForInsured
	 * method: 被保险人变更批文
	 * 
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForInsured(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();

		int iSize = iEndorse.getBLPrpPinsured().getSize();
		// When two pre-change records share a serial number, the later one replaces the earlier
		// one in the table.
		Hashtable hEndorsePingsured = new Hashtable(iSize);
		for (int i = 0; i < iSize; i++) {
			prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
			if (((prpPinsuredSchema.getInsuredFlag()).equals("2"))) continue;
			//按序号登记批单中 InsuredFlag 不为 2 的被保险人
			hEndorsePingsured.put(prpPinsuredSchema.getSerialNo(), prpPinsuredSchema);
		}

		//对于保单里的每一个被保险人
		for (int i = 0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
			prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
			if (((prpCinsuredSchema.getInsuredFlag()).equals("2"))) continue;
			// The lookup returns null when no pre-change record has this serial number. Only the U
			// branch uses the result, so an updated insured needs a pre-change record with the
			// same serial number.
			prpPinsuredSchema = (PrpPinsuredSchema) hEndorsePingsured.get(prpCinsuredSchema.getSerialNo());

			if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0
					&& iPolicy.getBLPrpCinsured().getArr(i).getFlag().substring(0, 1).equals("I")) {
				iLineNo = ptextForInsuredInsertDelete(prpCinsuredSchema, "i", iEndorse, iLineNo, i);
			}
			if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0
					&& iPolicy.getBLPrpCinsured().getArr(i).getFlag().substring(0, 1).equals("D")) {
				iLineNo = ptextForInsuredInsertDelete(prpCinsuredSchema, "d", iEndorse, iLineNo, i);
			}
			if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0
					&& iPolicy.getBLPrpCinsured().getArr(i).getFlag().substring(0, 1).equals("U")) {
				iLineNo = ptextForInsuredUpdate(prpCinsuredSchema, prpPinsuredSchema, iEndorse, iPolicy, iLineNo);
			}
		}
		return iLineNo;
	}

	/**
	 * ptextForInsuredInsertDelete
	 * method: 被保险人 增加 /删除 显示处理
	 * 
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForInsuredInsertDelete(PrpCinsuredSchema iPrpCinsuredSchema, String strOption, BLEndorse iEndorse, int iLineNo, int i) throws UserException, Exception {
		// Beneficiary records (InsuredFlag 9) get a block that names the related insured and shows
		// the old and new death beneficiaries. Any other record gets one line with the add or
		// delete wording, the name, the document type name and the document number.
		String strPtext = "";
		String strCdata = "", strInsuredName = "";
		DBPrpDcode dbPrpDcode = new DBPrpDcode();

		if (iPrpCinsuredSchema.getInsuredFlag().equals("9"))//增加/删除 受益人
		{
			for (int j = 0; j < iEndorse.getBLPrpPinsured().getSize(); j++) {
				// Scans all pre-change insureds. The last one whose serial number equals this
				// beneficiary's RelateSerialNo supplies the name, and the name stays empty if none
				// matches.
				if (iEndorse.getBLPrpPinsured().getArr(j).getSerialNo().equals(iPrpCinsuredSchema.getRelateSerialNo()))
					strInsuredName = iEndorse.getBLPrpPinsured().getArr(j).getInsuredName();
			}
			strPtext = "被保险人" + strInsuredName + "的受益人变更如下：";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

			if (strOption.equals("i")) {
				strPtext = "<<变更受益人信息>>";
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

				// For an added beneficiary, the old-beneficiary line is printed bare when the
				// endorsement holds any insured records, and reads 法定 only when it holds none.
				if (iEndorse.getBLPrpPinsured().getSize() != 0) {
					dbPrpDcode.getInfo("InsuredIdentity", iEndorse.getBLPrpPinsured().getArr(0).getInsuredIdentity());
					strPtext = "原身故受益人：";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				} else {
					strPtext = "原身故受益人：法定";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}

				// The relationship wording comes from the InsuredIdentity code table for the added
				// record's own identity code. The benefit share is printed as stored.
				dbPrpDcode.getInfo("InsuredIdentity", iPrpCinsuredSchema.getInsuredIdentity());
				strPtext = "现身故受益人：姓名" + iPrpCinsuredSchema.getInsuredName() +
						"，证件号码：" + iPrpCinsuredSchema.getIdentifyNumber() +
						"，与被保险人关系：" + dbPrpDcode.getCodeCName() +
						"，受益份额：" + iPrpCinsuredSchema.getBenefitRate();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

			}

			if (strOption.equals("d")) {
				strPtext = "<<变更受益人信息>>";
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

				// For a deleted beneficiary, the deleted record is shown as the old beneficiary.
				// The relationship name is looked up from the identity code of the first
				// pre-change insured record, so at least one such record must exist.
				dbPrpDcode.getInfo("InsuredIdentity", iEndorse.getBLPrpPinsured().getArr(0).getInsuredIdentity());
				strPtext = "原身故受益人：姓名" + iPrpCinsuredSchema.getInsuredName() +
						"，证件号码：" + iPrpCinsuredSchema.getIdentifyNumber() +
						"，与被保险人关系：" + dbPrpDcode.getCodeCName() +
						"，受益份额：" + iPrpCinsuredSchema.getBenefitRate();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

				// The new-beneficiary line is bare when the deleted record has a name, and reads
				// 法定 when the name is null or empty.
				if (iPrpCinsuredSchema.getInsuredName() != null && !iPrpCinsuredSchema.getInsuredName().equals("")) {
					dbPrpDcode.getInfo("InsuredIdentity", iPrpCinsuredSchema.getInsuredIdentity());
					strPtext = "现身故受益人：";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

				} else {
					strPtext = "现身故受益人：法定";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}


			}

		} else {
			// Any option other than i or d leaves the prefix empty, so the line starts directly
			// with the name.
			if (strOption.equals("i"))
				strPtext = "  增加被保人";
			if (strOption.equals("d"))
				strPtext = "  删除被保人";

			strPtext = strPtext + iPrpCinsuredSchema.getInsuredName();
			// IdentifyType is translated through the code table, so the line shows the document
			// type name followed by 号码: and the number.
			dbPrpDcode.getInfo("IdentifyType", iPrpCinsuredSchema.getIdentifyType());
			strCdata = dbPrpDcode.getCodeCName();
			strPtext = strPtext + "，" + strCdata + "号码:" +
					iPrpCinsuredSchema.getIdentifyNumber();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}

		return iLineNo;

	}


  //被保险人信息
  public int ptextForInsuredUpdate(PrpCinsuredSchema iPrpCinsuredSchema,
                                    PrpPinsuredSchema iPrpPinsuredSchema,   //变更前的被保险人信息
                                    BLEndorse iEndorse,
                                    BLPolicy iPolicy, int iLineNo )
      throws UserException, Exception {
    // Writes a heading for insured records (flag starting with 1) or beneficiary records (flag
    // starting with 9), then one line for each field that differs between the current and
    // pre-change record. Most text fields have two wordings: if the old value is empty only the
    // new value is shown, otherwise both are shown. Natural-person (InsuredNature 3) and
    // legal-person (4) detail records are compared afterwards, but only when the detail record is
    // itself flagged U and has a pre-change counterpart. Comparisons call equals on the current
    // value, so a null there throws NullPointerException.
    String strPtext = "";
    String strPdata = "";//保单库代码
    String strCdata = "";//保全库代码
	String tempPtext = "";
	String strInsuredName = "";

    int iccurr = 0;
    int ipcurr = 0;
    int intcount = 0;

    DBPrpDcode dbPrpDcode = new DBPrpDcode();

    //被保险人信息
   	  if (iPrpCinsuredSchema.getRiskCode().trim().length() >0&&
   	      iPrpCinsuredSchema.getInsuredFlag().trim().length()>0&&
   	      iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0)=='1')
   	  {
   	    // Both headings also need a non-empty risk code. A record whose flag starts with neither 1
   	    // nor 9 gets no heading, but its field changes below are still written.
   	    strPtext="<<变更被保险人信息>>";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext ="被保险人"+iPrpPinsuredSchema.getInsuredName()+"的";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }else
      if (iPrpCinsuredSchema.getRiskCode().trim().length() >0&&
   	      iPrpCinsuredSchema.getInsuredFlag().trim().length()>0&&
   	      iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0)=='9')
   	  {
   	  	//用于与被保险人关系翻译码表
   	  	dbPrpDcode.getInfo("InsuredIdentity",iPrpPinsuredSchema.getInsuredIdentity());
		// The old relationship name was looked up just before this heading, so dbPrpDcode still
		// holds it when the old-beneficiary line is built. The later lookup replaces it with the
		// new relationship.
		strPtext="<<变更受益人信息>>";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        
        //查找受益人所关联的被保险人名称
        for(int j=0; j<iEndorse.getBLPrpPinsured().getSize() ;j++) {
        		// The last pre-change insured whose serial number equals RelateSerialNo gives the
        		// name, which stays empty if none matches.
        		if(iEndorse.getBLPrpPinsured().getArr(j).getSerialNo().equals(iPrpCinsuredSchema.getRelateSerialNo())){
        			strInsuredName = iEndorse.getBLPrpPinsured().getArr(j).getInsuredName();
        		}
        }
        
        strPtext ="被保险人"+strInsuredName+"的受益人变更如下：";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        
        strPtext ="原身故受益人：姓名"+iPrpPinsuredSchema.getInsuredName()+"，证件号码："+
        iPrpPinsuredSchema.getIdentifyNumber()+"，与被保险人关系："+
        dbPrpDcode.getCodeCName()+"，受益份额："+
        iPrpPinsuredSchema.getBenefitRate();
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
        
        dbPrpDcode.getInfo("InsuredIdentity",iPrpCinsuredSchema.getInsuredIdentity());
        strPtext ="现身故受益人：姓名"+iPrpCinsuredSchema.getInsuredName()+"，证件号码："+
        iPrpCinsuredSchema.getIdentifyNumber()+"，与被保险人关系："+
        dbPrpDcode.getCodeCName()+"，受益份额："+
        iPrpCinsuredSchema.getBenefitRate();
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
   	  }
   	  // A name change gets its own line only for insured records (flag 1). For a beneficiary, the
   	  // old and new names already appear in the beneficiary lines.
   	  if (!iPrpCinsuredSchema.getInsuredName().equals(iPrpPinsuredSchema.getInsuredName())&& iPrpCinsuredSchema.getRiskCode().trim().length() >0&&
   	      iPrpCinsuredSchema.getInsuredFlag().trim().length()>0&&
   	      iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0)=='1')
      {
        strPtext = "被保险人名称由 " + iPrpPinsuredSchema.getInsuredName() + "变更为" +
        iPrpCinsuredSchema.getInsuredName() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }

    // Both document-type codes are translated. The new name is saved in strCdata before dbPrpDcode
    // is reused for the old code.
    if (!iPrpCinsuredSchema.getIdentifyType().equals(iPrpPinsuredSchema.getIdentifyType()))
      {
        dbPrpDcode.getInfo("IdentifyType",iPrpCinsuredSchema.getIdentifyType());
        strCdata  = dbPrpDcode.getCodeCName();
        dbPrpDcode.getInfo("IdentifyType",iPrpPinsuredSchema.getIdentifyType());
        strPdata  = dbPrpDcode.getCodeCName();
        strPtext = "证件类型由 " + strPdata + "变更为" +
        strCdata + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }

    if (!iPrpCinsuredSchema.getIdentifyNumber().equals(iPrpPinsuredSchema.getIdentifyNumber()))
      {
         // An empty old number gives the shorter 变更为 wording with only the new value.
         if (iPrpPinsuredSchema.getIdentifyNumber().length()==0)
          strPtext = "证件号码变更为" + iPrpCinsuredSchema.getIdentifyNumber() + ",";
          else
          strPtext = "证件号码由 " + iPrpPinsuredSchema.getIdentifyNumber() + "变更为" +
        iPrpCinsuredSchema.getIdentifyNumber() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }

    if (!iPrpCinsuredSchema.getOccupationCode().equals(iPrpPinsuredSchema.getOccupationCode()))
      {
        dbPrpDcode.getInfo("OccupationCode",iPrpCinsuredSchema.getOccupationCode());
        strCdata  = dbPrpDcode.getCodeCName();
        // A fresh DBPrpDcode is used for the old occupation lookup. The new name was already
        // copied into strCdata, so the second lookup cannot change it.
        dbPrpDcode = new DBPrpDcode();
        dbPrpDcode.getInfo("OccupationCode",iPrpPinsuredSchema.getOccupationCode());
        strPdata  = dbPrpDcode.getCodeCName();
        strPtext = "职业由" + strPdata + "变更为" +
        strCdata + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }

     // The benefit share is compared as a number after both values pass through
     // ChgData.chgStrZero, so 50 and 50.00 count as equal and produce no line.
     if (Double.parseDouble(ChgData.chgStrZero(iPrpCinsuredSchema.getBenefitRate())) != Double.parseDouble(ChgData.chgStrZero(iPrpPinsuredSchema.getBenefitRate())))
      {
        if (iPrpPinsuredSchema.getBenefitRate().length()==0)
        strPtext = "受益份额变更为" +
        iPrpCinsuredSchema.getBenefitRate() + "%,";
        else
        strPtext = "受益份额由" + iPrpPinsuredSchema.getBenefitRate() + "%变更为" +
        iPrpCinsuredSchema.getBenefitRate() + "%,";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     // Address, bank, account and the contact fields after them all use the same two wordings
     // depending on whether the old value is empty. Each one becomes a separate line ending in a
     // comma.
     if (!iPrpCinsuredSchema.getInsuredAddress().equals(iPrpPinsuredSchema.getInsuredAddress()))
      {
        if (iPrpPinsuredSchema.getInsuredAddress().length()==0)
        strPtext = "客户地址变更为" +iPrpCinsuredSchema.getInsuredAddress() + ",";
        else
        strPtext = "客户地址由" + iPrpPinsuredSchema.getInsuredAddress() + "变更为" +
        iPrpCinsuredSchema.getInsuredAddress() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     if (!iPrpCinsuredSchema.getBank().equals(iPrpPinsuredSchema.getBank()))
      {
        if (iPrpPinsuredSchema.getBank().length()==0)
        strPtext = "开户银行变更为" +
        iPrpCinsuredSchema.getBank() + ",";
        else
        strPtext = "开户银行由"+ iPrpPinsuredSchema.getBank() + "变更为" +
        iPrpCinsuredSchema.getBank() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     if (!iPrpCinsuredSchema.getAccount().equals(iPrpPinsuredSchema.getAccount()))
      {
        if (iPrpPinsuredSchema.getAccount().length()==0)
        strPtext = " 帐号变更为"+iPrpCinsuredSchema.getAccount() + ",";
        else
        strPtext = " 帐号由" + iPrpPinsuredSchema.getAccount() + "变更为" +
        iPrpCinsuredSchema.getAccount() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
   	 if (!iPrpCinsuredSchema.getLinkerName().equals(iPrpPinsuredSchema.getLinkerName()))
      {
        if (iPrpPinsuredSchema.getLinkerName().length()==0)
        strPtext = " 联系人姓名变更为" +
        iPrpCinsuredSchema.getLinkerName() + ",";
        else
        strPtext =" 联系人姓名由"+iPrpPinsuredSchema.getLinkerName() + "变更为" +
        iPrpCinsuredSchema.getLinkerName() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     if (!iPrpCinsuredSchema.getPostAddress().equals(iPrpPinsuredSchema.getPostAddress()))
      {
        if (iPrpPinsuredSchema.getPostAddress().length()==0)
        strPtext = " 联系人地址变更为" +
        iPrpCinsuredSchema.getPostAddress() + ",";
        else
        strPtext =" 联系人地址由"+iPrpPinsuredSchema.getPostAddress() + "变更为" +
        iPrpCinsuredSchema.getPostAddress() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     if (!iPrpCinsuredSchema.getPostCode().equals(iPrpPinsuredSchema.getPostCode()))
      {
        if (iPrpPinsuredSchema.getPostCode().length()==0)
        strPtext = " 联系人邮编变更为" +
        iPrpCinsuredSchema.getPostCode() + ",";
        else
        strPtext = " 联系人邮编由" +iPrpPinsuredSchema.getPostCode() + "变更为" +
        iPrpCinsuredSchema.getPostCode() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     if (!iPrpCinsuredSchema.getPhoneNumber().equals(iPrpPinsuredSchema.getPhoneNumber()))
      {
        if (iPrpPinsuredSchema.getPhoneNumber().length()==0)
        strPtext = " 联系人电话变更为" +
        iPrpCinsuredSchema.getPhoneNumber() + ",";
        else
        strPtext = " 联系人电话由" +iPrpPinsuredSchema.getPhoneNumber() + "变更为" +
        iPrpCinsuredSchema.getPhoneNumber() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     if (!iPrpCinsuredSchema.getMobile().equals(iPrpPinsuredSchema.getMobile()))
      {
        if (iPrpPinsuredSchema.getMobile().length()==0)
        strPtext = " 联系人手机变更为" +
        iPrpCinsuredSchema.getMobile() + ",";
        else
        strPtext = " 联系人手机由" + iPrpPinsuredSchema.getMobile() + "变更为" +
        iPrpCinsuredSchema.getMobile() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     if (!iPrpCinsuredSchema.getEmail().equals(iPrpPinsuredSchema.getEmail()))
      {
        if (iPrpPinsuredSchema.getEmail().length()==0)
        strPtext = " 联系人电子邮箱变更为" +
        iPrpCinsuredSchema.getEmail() + ",";
        else
        strPtext = " 联系人电子邮箱由" + iPrpPinsuredSchema.getEmail() +
        "变更为" + iPrpCinsuredSchema.getEmail() + ",";
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
     // Old and new language codes are translated with separate DBPrpDcode objects, so the first
     // name is kept before the second lookup.
     if (!iPrpCinsuredSchema.getLanguage().equals(iPrpPinsuredSchema.getLanguage()))
      {
		String languagenew = "";
		String languageold = "";
        if (iPrpPinsuredSchema.getLanguage().length()==0){
          dbPrpDcode = new DBPrpDcode();
          dbPrpDcode.getInfo("Language",iPrpCinsuredSchema.getLanguage());
          
          strPtext = " 联系人语种更为" +
          dbPrpDcode.getCodeCName() + ","; 
        }
        else {
	        dbPrpDcode = new DBPrpDcode();
	        dbPrpDcode.getInfo("Language",iPrpPinsuredSchema.getLanguage());
	        languageold = dbPrpDcode.getCodeCName();
	        dbPrpDcode = new DBPrpDcode();
	        dbPrpDcode.getInfo("Language",iPrpCinsuredSchema.getLanguage());
	        languagenew = dbPrpDcode.getCodeCName();
          strPtext = " 联系人语种由" +
          languageold + "变更为" +
          languagenew + ","; 
        }
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }
      //旅程终点
     if (!iPrpCinsuredSchema.getJourneyEnd().equals(iPrpPinsuredSchema.getJourneyEnd()))
      {
      	// Destination codes are translated by BLPrpDcode.translateMultipleCode against both the
      	// InlandCode and the CountryCode tables.
      	BLPrpDcode blPrpDcode = new BLPrpDcode();
        if (iPrpPinsuredSchema.getJourneyEnd().length()==0)
        strPtext = "被保险人前往目的地变更为" + blPrpDcode.translateMultipleCode("InlandCode,CountryCode",iPrpCinsuredSchema.getJourneyEnd()) + ","; 
        else
        strPtext = "被保险人前往目的地由" + blPrpDcode.translateMultipleCode("InlandCode,CountryCode",iPrpPinsuredSchema.getJourneyEnd()) +
        "变更为" + blPrpDcode.translateMultipleCode("InlandCode,CountryCode",iPrpCinsuredSchema.getJourneyEnd()) + ","; 
        iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
      }

     //自然人
   	if (iPrpCinsuredSchema.getInsuredNature().equals("3"))
   	{

   	  //查找新被保险人自然人信息
      iccurr=iPolicy.getBLPrpCinsuredNature().search(iPrpCinsuredSchema.getSerialNo());
      
      // search returns -1 when no nature record has this serial number, and then no
      // personal-detail lines are written.
      if (iccurr>-1)
      {
      	PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
      	prpCinsuredNatureSchema=iPolicy.getBLPrpCinsuredNature().getArr(iccurr);
      	//该被保险人自然人信息是变更信息
      	if (prpCinsuredNatureSchema.getFlag().length()>0 && prpCinsuredNatureSchema.getFlag().substring(0,1).equals("U"))
      	{
      		  // The pre-change nature record is found by the same serial number. Without one, no
      		  // personal-detail lines are written even when the current record is flagged U.
      		  ipcurr=iEndorse.getBLPrpPinsuredNature().search(prpCinsuredNatureSchema.getSerialNo()); //查找变更前被保险人自然人信息

            if (ipcurr > -1) { //已存在变更前被保险人自然人信息

              PrpPinsuredNatureSchema prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();

              prpPinsuredNatureSchema = iEndorse.getBLPrpPinsuredNature().getArr(ipcurr);

              // Sex codes are translated with the SexCode table. The new name is saved in strCdata
              // before dbPrpDcode is reused for the old code.
              if (!prpCinsuredNatureSchema.getSex().equals(prpPinsuredNatureSchema.getSex())) {
                dbPrpDcode.getInfo("SexCode", prpCinsuredNatureSchema.getSex());
                strCdata = dbPrpDcode.getCodeCName();
                // An empty old sex code gives only the new name. Otherwise the old code is
                // translated into strPdata and both names are shown.
                if (prpPinsuredNatureSchema.getSex().length() == 0) {
                  strPtext = "性别变更为" +
                      strCdata + ",";
                }
                else {
                  dbPrpDcode.getInfo("SexCode", prpPinsuredNatureSchema.getSex());
                  strPdata = dbPrpDcode.getCodeCName();
                  strPtext = "性别由" + strPdata + "变更为" +
                      strCdata + ",";

                }

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }

              if (!prpCinsuredNatureSchema.getAge().equals(prpPinsuredNatureSchema.getAge())) {
                if (prpPinsuredNatureSchema.getAge().length() == 0) {
                  strPtext = "年龄变更为" +
                      prpCinsuredNatureSchema.getAge() + ",";

                }
                else {
                  strPtext = "年龄由" +
                      prpPinsuredNatureSchema.getAge() + "变更为" +
                      prpCinsuredNatureSchema.getAge() + ",";
                }
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

              }

              // Birthdays are compared and printed as stored strings, so a change in format alone
              // counts as a change.
              if (!prpCinsuredNatureSchema.getBirthday().equals(prpPinsuredNatureSchema.getBirthday())) {
                if (prpPinsuredNatureSchema.getBirthday().length() == 0) {
                  strPtext = "出生日期变更为" +
                      prpCinsuredNatureSchema.getBirthday() + ",";

                }
                else {
                  strPtext = "出生日期由" +
                      prpPinsuredNatureSchema.getBirthday() + "变更为" +
                      prpCinsuredNatureSchema.getBirthday() + ",";

                }

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }

              if (!prpCinsuredNatureSchema.getUnit().equals(prpPinsuredNatureSchema.getUnit())) {
                if (prpPinsuredNatureSchema.getUnit().length() == 0) {
                  strPtext = "单位名称变更为" +
                      prpCinsuredNatureSchema.getUnit() + ",";

                }
                else {
                  strPtext = "单位名称由" + prpPinsuredNatureSchema.getUnit() +
                      "变更为" + prpCinsuredNatureSchema.getUnit() + ",";

                }

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

              }

              if (!prpCinsuredNatureSchema.getUnitPostCode().equals(prpPinsuredNatureSchema.getUnitPostCode())) {
                if (prpPinsuredNatureSchema.getUnitPostCode().length() == 0) {
                  strPtext = "单位邮编变更为" +
                      prpCinsuredNatureSchema.getUnitPostCode() + ",";

                }
                else {
                  strPtext = "单位邮编由" + prpPinsuredNatureSchema.getUnitPostCode() +
                      "变更为" + prpCinsuredNatureSchema.getUnitPostCode() + ",";

                }

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

              }


              // Household registration, home address, home post code and home phone follow the
              // same empty-old rule, and each gives its own line.
              if (!prpCinsuredNatureSchema.getLocalPoliceStation().equals(prpPinsuredNatureSchema.getLocalPoliceStation())) {

                if (prpPinsuredNatureSchema.getLocalPoliceStation().length() == 0) {
                  strPtext = "户口所在地变更为" +
                      prpCinsuredNatureSchema.getLocalPoliceStation() + ",";

                }
                else {
                  strPtext = "户口所在地由" + prpPinsuredNatureSchema.getLocalPoliceStation() +
                      "变更为" + prpCinsuredNatureSchema.getLocalPoliceStation() + ",";

                }

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }




              if (!prpCinsuredNatureSchema.getRoomAddress().equals(prpPinsuredNatureSchema.getRoomAddress())) {


                if (prpPinsuredNatureSchema.getRoomAddress().length() == 0) {
                  strPtext = "家庭住址变更为" +
                      prpCinsuredNatureSchema.getRoomAddress() + ",";

                }
                else {
                  strPtext = "家庭住址由" + prpPinsuredNatureSchema.getRoomAddress() +
                      "变更为" + prpCinsuredNatureSchema.getRoomAddress() + ",";

                }

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }



              if (!prpCinsuredNatureSchema.getRoomPostCode().equals(prpPinsuredNatureSchema.getRoomPostCode())) {


                if (prpPinsuredNatureSchema.getRoomPostCode().length() == 0) {
                  strPtext = "邮编变更为" +
                      prpCinsuredNatureSchema.getRoomPostCode() + ",";

                }
                else {
                  strPtext = "邮编由" + prpPinsuredNatureSchema.getRoomPostCode() +
                      "变更为" + prpCinsuredNatureSchema.getRoomPostCode() + ",";

                }

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

              }


              if (!prpCinsuredNatureSchema.getRoomPhone().equals(prpPinsuredNatureSchema.getRoomPhone())) {


                if (prpPinsuredNatureSchema.getRoomPhone().length() == 0) {
                  strPtext = "住宅电话变更为" +
                      prpCinsuredNatureSchema.getRoomPhone() + ",";

                }
                else {
                  strPtext = "住宅电话由" + prpPinsuredNatureSchema.getRoomPhone() +
                      "变更为" + prpCinsuredNatureSchema.getRoomPhone() + ",";

                }

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }

            }

      	}
      }
   	}




   //法人
   	if (iPrpCinsuredSchema.getInsuredNature().equals("4"))
   	{
   	  //查找新被保险人法人信息
      iccurr=iPolicy.getBLPrpCinsuredArtif().search(iPrpCinsuredSchema.getSerialNo());
      // Legal-person details follow the same pattern: the record is found by serial number and
      // lines are written only when it is flagged U and a pre-change record exists.
      if (iccurr>-1)
      {
      	PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
      	prpCinsuredArtifSchema=iPolicy.getBLPrpCinsuredArtif().getArr(iccurr);
      	//该被保险人法人信息是变更信息
      	if (prpCinsuredArtifSchema.getFlag().length()>0 && prpCinsuredArtifSchema.getFlag().substring(0,1).equals("U"))
      	{
      		  ipcurr=iEndorse.getBLPrpPinsuredArtif().search(prpCinsuredArtifSchema.getSerialNo());
            if (ipcurr>-1)
            { //已存在变更前被保险人法人信息
            	PrpPinsuredArtifSchema prpPinsuredArtifSchema = new PrpPinsuredArtifSchema() ;
      				prpPinsuredArtifSchema=iEndorse.getBLPrpPinsuredArtif().getArr(ipcurr);
      				// Legal representative, ID number, phone, post code, business licence and tax
      				// registration number are each reported on their own line, compared as
      				// strings.
      				if (!prpCinsuredArtifSchema.getLeaderName().equals(prpPinsuredArtifSchema.getLeaderName()))
      				{
                if (prpPinsuredArtifSchema.getLeaderName().length()==0)
                 strPtext = "法定代表人变更为" +  prpCinsuredArtifSchema.getLeaderName() + ",";
                 else
                 strPtext = "法定代表人由" + prpPinsuredArtifSchema.getLeaderName() + "变更为" +
                 prpCinsuredArtifSchema.getLeaderName() + ",";
                 iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }

              if (!prpCinsuredArtifSchema.getLeaderID().equals(prpPinsuredArtifSchema.getLeaderID()))
      				{
                 if (prpPinsuredArtifSchema.getLeaderID().length()==0)
                 strPtext = "身份证号码变更为" + prpCinsuredArtifSchema.getLeaderID() + ",";
                 else
                 strPtext = "身份证号码由" + prpPinsuredArtifSchema.getLeaderID() + "变更为" +
                 prpCinsuredArtifSchema.getLeaderID() + ",";

                 iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }

              if (!prpCinsuredArtifSchema.getPhoneNumber().equals(prpPinsuredArtifSchema.getPhoneNumber()))
      				{

                if (prpPinsuredArtifSchema.getPhoneNumber().length()==0)
                strPtext = "电话号码变更为" + prpCinsuredArtifSchema.getPhoneNumber()+ ",";
                else
                strPtext = "电话号码由" + prpPinsuredArtifSchema.getPhoneNumber()+ "变更为" +
                prpCinsuredArtifSchema.getPhoneNumber()+ ",";

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

              }

              if (!prpCinsuredArtifSchema.getPostCode().equals(prpPinsuredArtifSchema.getPostCode()))
      				{
                if (prpPinsuredArtifSchema.getPostCode().length()==0)
                strPtext = "邮政编码变更为" + prpCinsuredArtifSchema.getPostCode() + ",";
                else
                strPtext = "邮政编码由" + prpPinsuredArtifSchema.getPostCode() + "变更为" +
                prpCinsuredArtifSchema.getPostCode() + ",";

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }

              if (!prpCinsuredArtifSchema.getBusinessCode().equals(prpPinsuredArtifSchema.getBusinessCode()))
      				{
                if (prpPinsuredArtifSchema.getBusinessCode().length()==0)
                strPtext = "营业执照变更为" + prpCinsuredArtifSchema.getBusinessCode() + ",";
                else
                strPtext = "营业执照由" + prpPinsuredArtifSchema.getBusinessCode() + "变更为" +
                prpCinsuredArtifSchema.getBusinessCode() + ",";

                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }


              if (!prpCinsuredArtifSchema.getRevenueRegistNo().equals(prpPinsuredArtifSchema.getRevenueRegistNo()))
      				{
                 if (prpPinsuredArtifSchema.getRevenueRegistNo().length()==0)
                 strPtext = "税务登记号变更为" + prpCinsuredArtifSchema.getRevenueRegistNo() + ",";
                else
                strPtext = "税务登记号由" + prpPinsuredArtifSchema.getRevenueRegistNo() + "变更为" +
                prpCinsuredArtifSchema.getRevenueRegistNo() + ",";
                iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
              }
            }
		  }
      }
   	}

    return iLineNo;
  }

  /*
   * Writes endorsement text lines for special agreement (clause) changes: inserted,
   * deleted and updated entries are walked and their titles and contents are passed
   * on for output.
   */

	public int ptextForEngage(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		// Walks the policy's clause rows and makes one call to ptextForEngageInsertDelete for each
		// run of rows sharing a serial number, chosen by the flag of the run's first row (I, D or
		// U). The serial number is compared only with the previous run's number, so rows with the
		// same number must be next to each other to count as one run. A non-numeric serial number
		// throws NumberFormatException.
		int i = 0;
		int iSerialNo = 0;
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		for (i = 0; i < iPolicy.getBLPrpCengage().getSize(); i++) {
			prpCengageSchema = iPolicy.getBLPrpCengage().getArr(i);
			if (i == 0) {
				// The first row sets the starting serial number, so it is always considered.
				iSerialNo = Integer.parseInt(prpCengageSchema.getSerialNo());
			} else {	
				// only the first entry of each serial number is handled
				if(iSerialNo == Integer.parseInt(prpCengageSchema.getSerialNo())) continue;
				iSerialNo = Integer.parseInt(prpCengageSchema.getSerialNo());
			}	
			// At most one of the three calls runs for a row, because the first character of the
			// flag is a single letter.
			if (prpCengageSchema.getFlag().length() > 0 && prpCengageSchema.getFlag().substring(0, 1).equals("I")){
				iLineNo = ptextForEngageInsertDelete(iPolicy, "i", iEndorse, iSerialNo, iLineNo);	
			} 
			if (prpCengageSchema.getFlag().length() > 0 && prpCengageSchema.getFlag().substring(0, 1).equals("D")){
				iLineNo = ptextForEngageInsertDelete(iPolicy, "d", iEndorse, iSerialNo, iLineNo);	
			} 
			if (prpCengageSchema.getFlag().length() > 0 && prpCengageSchema.getFlag().substring(0, 1).equals("U")){
				iLineNo = ptextForEngageInsertDelete(iPolicy, "u", iEndorse, iSerialNo, iLineNo);	
			}  
		}
		return iLineNo;
	}
	
	public int ptextForEngageInsertDelete(BLPolicy iPolicy, String strOption, BLEndorse iEndorse, int iSerialNo, int iLineNo) throws UserException, Exception {
		String strPtext = "";
		int i = 0;
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		for (i = 0; i < iPolicy.getBLPrpCengage().getSize(); i++) {
			prpCengageSchema = iPolicy.getBLPrpCengage().getArr(i);
			
			if(prpCengageSchema.getFlag().substring(0, 1).equals("U")){
				// TitleFlag is compared with "0".equals, so a null TitleFlag matches nothing
				// instead of throwing.
				if("0".equals(prpCengageSchema.getTitleFlag())){
					strPtext = "现特约名称："; 
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = prpCengageSchema.getClauses();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}
				if("1".equals(prpCengageSchema.getTitleFlag())){
					strPtext = "现特约内容：";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = prpCengageSchema.getClauses();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}
			}	
			if(prpCengageSchema.getFlag().substring(0, 1).equals("I")){
				if("0".equals(prpCengageSchema.getTitleFlag())){
					strPtext = "新增特约名称："; 
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = prpCengageSchema.getClauses();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}
				if("1".equals(prpCengageSchema.getTitleFlag())){
					strPtext = "新增特约内容：";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = prpCengageSchema.getClauses();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}
			}
			if( prpCengageSchema.getFlag().substring(0, 1).equals("D")){
				if("0".equals(prpCengageSchema.getTitleFlag())){
					strPtext = "删除特约名称："; 
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = prpCengageSchema.getClauses();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}
				if("1".equals(prpCengageSchema.getTitleFlag())){
					strPtext = "删除特约内容：";
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = prpCengageSchema.getClauses();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
				}
			}
		}
		return iLineNo;   
	}


	/**
	 * 投保人信息
	 */
	public int ptextForAppliInsured(BLPolicy iPolicy,BLEndorse iEndorse, int iLineNo) throws UserException, Exception {

		// Compares the applicant before and after the change, taking the first record with
		// InsuredFlag 2 on each side. If a side has no such record, the newly constructed schema
		// object from that side is compared instead, with whatever default values it holds.
		String strPtext = "";
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();
		for (int i=0; i < iPolicy.getBLPrpCinsured().getSize();i++){
			if(iPolicy.getBLPrpCinsured().getArr(i).getInsuredFlag().equals("2")){
				prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
				break;
			}
		}
		for (int i=0; i < iEndorse.getBLPrpPinsured().getSize();i++){
			if(iEndorse.getBLPrpPinsured().getArr(i).getInsuredFlag().equals("2")){
				prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
				break;
			}
		}
		strPtext ="<<变更投保险人信息>>";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		// The heading names the applicant by the pre-change name.
		strPtext = new StringBuilder("投保人").append(prpPinsuredSchema.getInsuredName()).append("的").toString();
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		//投保人变更内容
		DBPrpDcode dbPrpDcode = new DBPrpDcode();
		DBPrpDcode dbPrpDcodeNew = new DBPrpDcode();
		// Each differing field produces one line in the form 'label由 old变更为new'. Code fields are
		// translated through the table named in getInfo; other fields are printed as stored.
		if (!prpCinsuredSchema.getInsuredCode().equals(prpPinsuredSchema.getInsuredCode())) {
			strPtext = new StringBuilder("客户代码由 ").append(prpPinsuredSchema.getInsuredCode()).append("变更为").append(prpCinsuredSchema.getInsuredCode()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		}
		if (!prpCinsuredSchema.getInsuredName().equals(prpPinsuredSchema.getInsuredName())) {
			strPtext = new StringBuilder("客户名称由 ").append(prpPinsuredSchema.getInsuredName()).append("变更为").append(prpCinsuredSchema.getInsuredName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		}
		// Customer type, nature, relationship, document type, industry, ownership and occupation
		// are translated through their code tables. Names, numbers, addresses and contact fields
		// are printed raw.
		if (!prpCinsuredSchema.getInsuredType().equals(prpPinsuredSchema.getInsuredType())){
			dbPrpDcode.getInfo("InsuredType", prpPinsuredSchema.getInsuredType());
			dbPrpDcodeNew.getInfo("InsuredType", prpCinsuredSchema.getInsuredType());
			strPtext = new StringBuilder("客户类型由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		} 
		if (!prpCinsuredSchema.getInsuredNature().equals(prpPinsuredSchema.getInsuredNature())) {
			dbPrpDcode.getInfo("InsuredNature", prpPinsuredSchema.getInsuredNature());
			dbPrpDcodeNew.getInfo("InsuredNature",prpCinsuredSchema.getInsuredNature());
			strPtext = new StringBuilder(" 客户性质由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!prpCinsuredSchema.getInsuredIdentity().equals(prpPinsuredSchema.getInsuredIdentity())) {
			dbPrpDcode.getInfo("InsuredIdentity", prpPinsuredSchema.getInsuredIdentity());
			dbPrpDcodeNew.getInfo("InsuredIdentity", prpCinsuredSchema.getInsuredIdentity());
			strPtext =new StringBuilder("与被保险人关系由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 
		if (!prpCinsuredSchema.getIdentifyType().equals(prpPinsuredSchema.getIdentifyType())){
			dbPrpDcode.getInfo("IdentifyType", prpPinsuredSchema.getIdentifyType());
			dbPrpDcodeNew.getInfo("IdentifyType", prpCinsuredSchema.getIdentifyType());
			strPtext = strPtext = new StringBuilder("证件类型由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}
		if (!prpCinsuredSchema.getIdentifyNumber().equals(prpPinsuredSchema.getIdentifyNumber())) {
			strPtext = strPtext = new StringBuilder("证件号码由 ").append(prpPinsuredSchema.getIdentifyNumber()).append("变更为").append(prpCinsuredSchema.getIdentifyNumber()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		}
		if (!prpCinsuredSchema.getBusinessSource().equals(prpPinsuredSchema.getBusinessSource())) {
			dbPrpDcode.getInfo("BusinessType", prpPinsuredSchema.getBusinessSource());
			dbPrpDcodeNew.getInfo("BusinessType", prpCinsuredSchema.getBusinessSource());
			strPtext = new StringBuilder("行业类别由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 
		if (!prpCinsuredSchema.getBusinessSort().equals(prpPinsuredSchema.getBusinessSort())) {
			dbPrpDcode.getInfo("BusinessSort", prpPinsuredSchema.getBusinessSort());
			dbPrpDcodeNew.getInfo("BusinessSort", prpCinsuredSchema.getBusinessSort());
			strPtext = new StringBuilder("所有制性质由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 
		if (!prpCinsuredSchema.getOccupationCode().equals(prpPinsuredSchema.getOccupationCode())){
			dbPrpDcode.getInfo("OccupationCode", prpPinsuredSchema.getOccupationCode());
			dbPrpDcodeNew.getInfo("OccupationCode", prpCinsuredSchema.getOccupationCode());
			strPtext = new StringBuilder("职业（工种）由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		}
		if (!prpCinsuredSchema.getInsuredAddress().equals(prpPinsuredSchema.getInsuredAddress())){
			strPtext = new StringBuilder("住址由 ").append(prpPinsuredSchema.getInsuredAddress()).append("变更为").append(prpCinsuredSchema.getInsuredAddress()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 
		if (!prpCinsuredSchema.getMobile().equals(prpPinsuredSchema.getMobile())) {
			strPtext = new StringBuilder("移动电话由 ").append(prpPinsuredSchema.getMobile()).append("变更为").append(prpCinsuredSchema.getMobile()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 
		if (!prpCinsuredSchema.getEmail().equals(prpPinsuredSchema.getEmail())) {
			strPtext = new StringBuilder("E-Mail由 ").append(prpPinsuredSchema.getEmail()).append("变更为").append(prpCinsuredSchema.getEmail()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 										
		if (!prpCinsuredSchema.getLinkerName().equals(prpPinsuredSchema.getLinkerName())) {
			strPtext = new StringBuilder("联系人由 ").append(prpPinsuredSchema.getLinkerName()).append("变更为").append(prpCinsuredSchema.getLinkerName()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		}
		if (!prpCinsuredSchema.getPostAddress().equals(prpPinsuredSchema.getPostAddress())) {
			strPtext = new StringBuilder("联系人部门由 ").append(prpPinsuredSchema.getPostAddress()).append("变更为").append(prpCinsuredSchema.getPostAddress()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 
		if (!prpCinsuredSchema.getPostCode().equals(prpPinsuredSchema.getPostCode())) {
			strPtext = new StringBuilder("联系人邮编由 ").append(prpPinsuredSchema.getPostCode()).append("变更为").append(prpCinsuredSchema.getPostCode()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 
		if (!prpCinsuredSchema.getPhoneNumber().equals(prpPinsuredSchema.getPhoneNumber())) {
			strPtext = new StringBuilder("联系人电话由 ").append(prpPinsuredSchema.getPhoneNumber()).append("变更为").append(prpCinsuredSchema.getPhoneNumber()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 										
		if (!prpCinsuredSchema.getBank().equals(prpPinsuredSchema.getBank())) {
			strPtext = new StringBuilder("开户银行由 ").append(prpPinsuredSchema.getBank()).append("变更为").append(prpCinsuredSchema.getBank()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 									
		if (!prpCinsuredSchema.getAccount().equals(prpPinsuredSchema.getAccount())) {
			strPtext = new StringBuilder("帐号由 ").append(prpPinsuredSchema.getAccount()).append("变更为").append(prpCinsuredSchema.getAccount()).toString();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
		} 
		// The current applicant's InsuredNature picks the detail block: 3 compares the nature
		// records and 4 compares the Artif records, while any other value skips both. The detail
		// records are again the first ones with InsuredFlag 2 on each side.
		if (prpCinsuredSchema.getInsuredNature().equals("3")) {   //客户信息_个人客户
			PrpCinsuredNatureSchema prpCinsuredNatureSchema = new PrpCinsuredNatureSchema();
			PrpPinsuredNatureSchema prpPinsuredNatureSchema = new PrpPinsuredNatureSchema();
			for (int i = 0; i < iPolicy.getBLPrpCinsuredNature().getSize(); i++) {
				if (iPolicy.getBLPrpCinsuredNature().getArr(i).getInsuredFlag().equals("2")) {
					prpCinsuredNatureSchema = iPolicy.getBLPrpCinsuredNature().getArr(i);
					break;
				}
			}
			for (int i = 0; i < iEndorse.getBLPrpPinsuredNature().getSize(); i++) {
				if (iEndorse.getBLPrpPinsuredNature().getArr(i).getInsuredFlag().equals("2")) {
					prpPinsuredNatureSchema = iEndorse.getBLPrpPinsuredNature().getArr(i);
					break;
				}
			}
			if (!prpCinsuredNatureSchema.getSex().equals(prpPinsuredNatureSchema.getSex())) {
				dbPrpDcode.getInfo("SexCode", prpPinsuredNatureSchema.getSex());
				dbPrpDcodeNew.getInfo("SexCode", prpCinsuredNatureSchema.getSex());
				strPtext = new StringBuilder("性别由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getAge().equals(prpPinsuredNatureSchema.getAge())) {
				strPtext = new StringBuilder("年龄由 ").append(prpPinsuredNatureSchema.getAge()).append("变更为").append(prpCinsuredNatureSchema.getAge()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getBirthday().equals(prpPinsuredNatureSchema.getBirthday())) {
				strPtext = new StringBuilder("出生日期由 ").append(prpPinsuredNatureSchema.getBirthday()).append("变更为").append(prpCinsuredNatureSchema.getBirthday()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getUnit().equals(prpPinsuredNatureSchema.getUnit()) ) {
				strPtext = new StringBuilder("工作单位由 ").append(prpPinsuredNatureSchema.getUnit()).append("变更为").append(prpCinsuredNatureSchema.getUnit()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getUnitPostCode().equals(prpPinsuredNatureSchema.getUnitPostCode())) {
				strPtext = new StringBuilder("单位邮编由 ").append(prpPinsuredNatureSchema.getUnitPostCode()).append("变更为").append(prpCinsuredNatureSchema.getUnitPostCode()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getHealth().equals(prpPinsuredNatureSchema.getHealth())) {
				strPtext = new StringBuilder("健康状况由 ").append(prpPinsuredNatureSchema.getHealth()).append("变更为").append(prpCinsuredNatureSchema.getHealth()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getMarriage().equals(prpPinsuredNatureSchema.getMarriage())) {
				dbPrpDcode.getInfo("Marriage", prpPinsuredNatureSchema.getMarriage());
				dbPrpDcodeNew.getInfo("Marriage", prpCinsuredNatureSchema.getMarriage());
				strPtext = new StringBuilder("婚姻状况由 ").append(dbPrpDcode.getCodeCName()).append("变更为").append(dbPrpDcodeNew.getCodeCName()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getUnitType().equals(prpPinsuredNatureSchema.getUnitType()) ) {
				strPtext = new StringBuilder("单位类型由 ").append(prpPinsuredNatureSchema.getUnitType()).append("变更为").append(prpCinsuredNatureSchema.getUnitType()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getOccupationCode().equals(prpPinsuredNatureSchema.getOccupationCode())) {
				// The nature record's OccupationCode is printed raw as the part-time occupation,
				// without translation through a code table.
				strPtext = new StringBuilder("兼职职业由 ").append(prpPinsuredNatureSchema.getOccupationCode()).append("变更为").append(prpCinsuredNatureSchema.getOccupationCode()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getLocalPoliceStation().equals(prpPinsuredNatureSchema.getLocalPoliceStation())) {
				strPtext = new StringBuilder("国籍/户籍所在地由 ").append(prpPinsuredNatureSchema.getLocalPoliceStation()).append("变更为").append(prpCinsuredNatureSchema.getLocalPoliceStation()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getStature().equals(prpPinsuredNatureSchema.getStature())) {
				strPtext = new StringBuilder("身高由 ").append(prpPinsuredNatureSchema.getStature()).append("变更为").append(prpCinsuredNatureSchema.getStature()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getWeight().equals(prpPinsuredNatureSchema.getWeight())) {
				strPtext = new StringBuilder("体重由 ").append(prpPinsuredNatureSchema.getWeight()).append("变更为").append(prpCinsuredNatureSchema.getWeight()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getRoomPostCode().equals(prpPinsuredNatureSchema.getRoomPostCode())) {
				strPtext = new StringBuilder("邮编由 ").append(prpPinsuredNatureSchema.getRoomPostCode()).append("变更为").append(prpCinsuredNatureSchema.getRoomPostCode()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getRoomPhone().equals(prpPinsuredNatureSchema.getRoomPhone())) {
				strPtext = new StringBuilder("住宅电话由 ").append(prpPinsuredNatureSchema.getRoomPhone()).append("变更为").append(prpCinsuredNatureSchema.getRoomPhone()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getMobile().equals(prpPinsuredNatureSchema.getMobile())) {
				strPtext = new StringBuilder("移动电话由 ").append(prpPinsuredNatureSchema.getMobile()).append("变更为").append(prpCinsuredNatureSchema.getMobile()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
			if (!prpCinsuredNatureSchema.getRoomAddress().equals(prpPinsuredNatureSchema.getRoomAddress())) {
				strPtext =new StringBuilder("通讯地址由 ").append(prpPinsuredNatureSchema.getRoomAddress()).append("变更为").append(prpCinsuredNatureSchema.getRoomAddress()).toString();
				iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
			}
		} else {                                         //客户信息_团体客户
			// For nature 4 only the legal representative, phone, post code, business licence and
			// tax registration number are compared.
			if (prpCinsuredSchema.getInsuredNature().equals("4")) {
				PrpCinsuredArtifSchema prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
				PrpPinsuredArtifSchema prpPinsuredArtifSchema = new PrpPinsuredArtifSchema();
				for (int i = 0; i < iPolicy.getBLPrpCinsuredArtif().getSize(); i++) {
					if (iPolicy.getBLPrpCinsuredArtif().getArr(i).getInsuredFlag().equals("2")) {
						prpCinsuredArtifSchema = iPolicy.getBLPrpCinsuredArtif().getArr(i);
						break;
					}
				}
				for (int i = 0; i < iEndorse.getBLPrpPinsuredArtif().getSize(); i++) {
					if (iEndorse.getBLPrpPinsuredArtif().getArr(i).getInsuredFlag().equals("2")) {
						prpPinsuredArtifSchema = iEndorse.getBLPrpPinsuredArtif().getArr(i);
						break;
					}
				}
				if (!prpCinsuredArtifSchema.getLeaderName().equals(prpPinsuredArtifSchema.getLeaderName())) {
					strPtext = new StringBuilder("法定代表人由 ").append(prpPinsuredArtifSchema.getLeaderName()).append("变更为").append(prpCinsuredArtifSchema.getLeaderName()).toString();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
				}
				if (!prpCinsuredArtifSchema.getPhoneNumber().equals(prpPinsuredArtifSchema.getPhoneNumber())) {
					strPtext = new StringBuilder("联系人电话由 ").append(prpPinsuredArtifSchema.getPhoneNumber()).append("变更为").append(prpCinsuredArtifSchema.getPhoneNumber()).toString();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
				}
				if (!prpCinsuredArtifSchema.getPostCode().equals(prpPinsuredArtifSchema.getPostCode())) {
					strPtext = new StringBuilder("邮编由 ").append(prpPinsuredArtifSchema.getPostCode()).append("变更为").append(prpCinsuredArtifSchema.getPostCode()).toString();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
				}
				if (!prpCinsuredArtifSchema.getBusinessCode().equals(prpPinsuredArtifSchema.getBusinessCode())) {
					strPtext = new StringBuilder("营业执照由 ").append(prpPinsuredArtifSchema.getBusinessCode()).append("变更为").append(prpCinsuredArtifSchema.getBusinessCode()).toString();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
				}
				if (!prpCinsuredArtifSchema.getRevenueRegistNo().equals(prpPinsuredArtifSchema.getRevenueRegistNo())) {
					strPtext = new StringBuilder("税务登记号由 ").append(prpPinsuredArtifSchema.getRevenueRegistNo()).append("变更为").append(prpCinsuredArtifSchema.getRevenueRegistNo()).toString();
					iLineNo = setEndorseText(iEndorse, strPtext, iLineNo); 
				}
			}
		}
		return iLineNo;
	}

  /*
   * Builds endorsement text lines for casualty and health policies: premium,
   * insured changes, reinsurance ceded details, headers, footers and
   * main-construct text.
   */

	/** 获取批改保费合计 */
	public	double getChgPremiumTotal(BLEndorse iEndorse) throws UserException, Exception {
		// Sums ChgPremium over every endorsement item kind, without filtering by flag. Values are
		// parsed directly, so an empty or non-numeric entry throws NumberFormatException. For
		// example, entries 12.5, -40 and 0 total -27.5.
		double dblChgPremiumTotal = 0;

		for (int i=0; i<iEndorse.getBLPrpPitemKind().getSize(); i++) {
			PrpPitemKindSchema prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(i);
			dblChgPremiumTotal += Double.parseDouble(prpPitemKindSchema.getChgPremium());
		}
		return dblChgPremiumTotal;
	}

	/****************************************************************************************************************/
	/* 生成犹豫期退保的批注内容                        */
	/****************************************************************************************************************/
	public int ptextForHesitate(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		// Writes a fixed text for cancellation in the hesitation period: the pre-change total
		// premium minus a fixed cost charge of 10. The applicant name is taken from the last
		// policy insured with InsuredFlag 2 and stays empty if there is none.
		String strPtext = "";
		String insuredName = ""; // 被保险人
		PrpCinsuredSchema prpCinsuredSchema = null;
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		for (int i=0; i < iPolicy.getBLPrpCinsured().getSize(); i++) {
			prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
			if (prpCinsuredSchema.getInsuredFlag().equals("2")) {
				insuredName = prpCinsuredSchema.getInsuredName();
			}
		}

		strPtext = "  同意" + insuredName + "提出的退保的申请，该保险合同任终止。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		strPtext = "  对原所交保费除扣除10元人民币成本费外，全部退还投保人。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		strPtext = "  计算公式为：";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		// The first figure is formatted with two decimals, but the result is a raw double
		// concatenation, so a premium of 210.5 prints 210.50 - 10 = 200.5.
		strPtext = "  全额保费 - 10元(成本费) = " + idecimalFormat.format(Str.round(Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium()), 2)) + " - 10 = " + (Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium()) - 10.00);
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		// The uppercase amount is built from the same raw difference as the lowercase one and is
		// always converted with the fixed currency code CNY.
		strPtext = "  应退保费： ￥ " + (Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium()) - 10.00) + " 元"
			 		   + " 合人民币   " +  Money.toChineseMoney((Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium()) - 10.00), "CNY");
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);

		return iLineNo;
	}

	/****************************************************************************************************************/
	/* 生成被保人替换的批注内容                        */
	/****************************************************************************************************************/
	public int ptextForReplaceInsured(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		// Unlike ptextForInsured, this indexes all pre-change insureds, including those with
		// InsuredFlag 2. Only current records flagged U are reported, each through
		// getReplaceInsuredText, so each of them needs a pre-change record with the same serial
		// number.
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		PrpPinsuredSchema prpPinsuredSchema = new PrpPinsuredSchema();

		int endorseInsuredCount = iEndorse.getBLPrpPinsured().getSize();

		//　获取批单被保险人在Hash列表里.
		Hashtable endorseInsuredHash = new Hashtable(endorseInsuredCount);
		for (int i=0; i<endorseInsuredCount; i++) {
			prpPinsuredSchema = iEndorse.getBLPrpPinsured().getArr(i);
			endorseInsuredHash.put(prpPinsuredSchema.getSerialNo(), prpPinsuredSchema);
		}
		/* 按保单被保险人的SerialNo匹配批单被保险人，生成被保人批文内容 */
		for ( int i=0;i < iPolicy.getBLPrpCinsured().getSize();i++) {
			prpCinsuredSchema = iPolicy.getBLPrpCinsured().getArr(i);
			// A later pre-change record with the same serial number has already replaced any
			// earlier one in the table, so the lookup returns the last one.
			prpPinsuredSchema = (PrpPinsuredSchema)endorseInsuredHash.get(prpCinsuredSchema.getSerialNo());
			if (iPolicy.getBLPrpCinsured().getArr(i).getFlag().length() > 0 && iPolicy.getBLPrpCinsured().getArr(i).getFlag().substring(0, 1).equals("U")) {
				iLineNo = getReplaceInsuredText(prpCinsuredSchema, prpPinsuredSchema, iEndorse, iPolicy, iLineNo);
			}
		}

		return  iLineNo;
	}

	/****************************************************************************************************************/
	/* 获取批单需要替换的被保人批文内容                                               							*/
	/****************************************************************************************************************/
	public int getReplaceInsuredText(PrpCinsuredSchema iPrpCinsuredSchema,PrpPinsuredSchema iPrpPinsuredSchema,BLEndorse iEndorse,BLPolicy iPolicy,int iLineNo
																    ) throws UserException,Exception{
		// Writes a heading and a replacement line only for records whose InsuredFlag starts with 1
		// and whose risk code is non-empty. The replacement line appears only when the name
		// changed, and it shows the old and new name, each with its document number.
		String strPtext = "";			//批文内容
		String tempPtext = "";
		int intcount = 0;
		/* 是被保险人时生成标题 */
		if (iPrpCinsuredSchema.getRiskCode().trim().length() > 0 && iPrpCinsuredSchema.getInsuredFlag().trim().length()>0 && iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			strPtext = "<<变更被保险人信息>>";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}

		/* 被保险人姓名变化时生成替换批文 */
		if (!iPrpCinsuredSchema.getInsuredName().equals(iPrpPinsuredSchema.getInsuredName()) && iPrpCinsuredSchema.getRiskCode().trim().length() > 0 && iPrpCinsuredSchema.getInsuredFlag().trim().length() > 0 && iPrpCinsuredSchema.getInsuredFlag().trim().charAt(0) == '1') {
			strPtext = "被保险人 " + iPrpPinsuredSchema.getInsuredName() + "，身份证号： "+ iPrpPinsuredSchema.getIdentifyNumber() + " 替换为 "
						 		+ iPrpCinsuredSchema.getInsuredName() + "，身份证号： "+ iPrpCinsuredSchema.getIdentifyNumber();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}

		return iLineNo;
	}


	/* 生成分入业务变更的批文 */
	public int ptextForReinsCeded(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		// Compares each current ceded-reinsurance row flagged U with the pre-change row at the
		// same list position, so both lists must be in the same order and the pre-change list must
		// be at least as long. Lines are written through BLPrpPtext.setEndorseText, not through
		// this class's method.
		String strPtext = "    <<变更分入业务主信息>>";
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");

		int i = 0;
		PrpCreinsCededSchema prpCreinsCededSchema = new PrpCreinsCededSchema();
		for (i = 0; i < iPolicy.getBLPrpCreinsCeded().getSize(); i++) {
			prpCreinsCededSchema = iPolicy.getBLPrpCreinsCeded().getArr(i);
			if (prpCreinsCededSchema.getFlag().length() > 0 && prpCreinsCededSchema.getFlag().substring(0,1).equals("U")) {
				// Values are compared after formatting: amounts and premiums at two decimals,
				// shares and rate at four. Differences smaller than the last shown digit produce
				// no text, so 0.12344 and 0.12341 both format as 0.1234. Each reported change
				// takes four lines: the label, the old value, 变更为 and the new value.
				if(!idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getOriAmount()))).equals(idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getOriAmount()))))) {
					strPtext = "        原保单总保额由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getOriAmount()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getOriAmount()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
				}
				if(!idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getOriPremium()))).equals(idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getOriPremium()))))) {
					strPtext = "        原保单总保费由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getOriPremium()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getOriPremium()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
				}
				// Offered and signed shares are printed with four decimals and a % sign after the
				// stored value, without scaling.
				if(!new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getOfferedLine()))).equals(new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getOfferedLine()))))) {
					strPtext = "        我司比例(offer)由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getOfferedLine()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getOfferedLine()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
				}
				if(!new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getSignedLine()))).equals(new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getSignedLine()))))) {
					strPtext = "        我司比例(signed)由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getSignedLine()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getSignedLine()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
				}
				// Ceded-in amount and gross premium follow the same two-decimal rule as the totals
				// above.
				if(!idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getInAmount()))).equals(idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getInAmount()))))) {
					strPtext = "        分入保额由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getInAmount()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getInAmount()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
				}
				if(!idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getInPremium()))).equals(idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getInPremium()))))) {
					strPtext = "        分入毛保费由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getInPremium()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + idecimalFormat.format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getInPremium()))) + "元";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
				}
				if(!new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getRate()))).equals(new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getRate()))))) {
					strPtext = "        费率由:";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPreinsCeded().getArr(i).getRate()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        变更为：";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
					strPtext = "        " + new DecimalFormat("#0.0000").format(Double.parseDouble(ChgData.chgStrZero(prpCreinsCededSchema.getRate()))) + "%";
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
				}
			}
		}
		return iLineNo;
	}

	/* 设置批文内容 */
	public int setEndorseText(BLEndorse iEndorse, String strPtext, int iLineNo) throws UserException, Exception {
		// Each stored line ends with CRLF. A line break already inside the text is kept, so one
		// stored line can show as several.
		strPtext = strPtext + "\r\n";
		PrpPtextSchema prpPtextschema = new PrpPtextSchema();
		// Endorsement and policy numbers come from the first head row, so the head must be loaded
		// before any text is generated.
		prpPtextschema.setEndorseNo(iEndorse.getBLPrpPhead().getArr(0).getEndorseNo());
		prpPtextschema.setPolicyNo(iEndorse.getBLPrpPhead().getArr(0).getPolicyNo());
		iLineNo = iLineNo + 1;
		prpPtextschema.setLineNo(String.valueOf(iLineNo));
		prpPtextschema.setEndorseText(strPtext);
		prpPtextschema.setFlag("");
		// setArr receives the new row for the endorsement's text collection. Line numbers are not
		// checked for duplicates here.
		iEndorse.getBLPrpPtext().setArr(prpPtextschema);
		return iLineNo;
	}

	public int generateHeadCasualty (BLEndorse iEndorse,int iLineNo) throws UserException,Exception{
		// One opening line naming the policy number from the pre-change main record. The method
		// returns the counter after that line.
		String strPtext	= "";
		/* 生成批改标题 */
		strPtext = "  兹经投保人申请,本公司同意对"+ iEndorse.getBLPrpPmain().getArr(0).getPolicyNo() +"号保险单作如下批改:";
		iLineNo = setEndorseText(iEndorse,strPtext,iLineNo);

		return iLineNo;
	}

	/* 生成批改内容尾 */
	public void generateTailCasualty (BLEndorse iEndorse,int iLineNo) throws UserException ,Exception{

		// The valid date is cut by position (year 0-4, month 5-7, day 8-10), so it must be at
		// least ten characters long. The two closing lines are written, but the final counter is
		// not returned, so callers cannot continue numbering from this call.
		String strValidDate;//批改有效日期
		String strYear,strMonth,strDay;
		strValidDate = iEndorse.getBLPrpPhead().getArr(0).getValidDate();
		strYear = strValidDate.substring(0,4);
		strMonth = strValidDate.substring(5,7);
		strDay = strValidDate.substring(8,10);
		String strPtext = "";
		strPtext ="  本保险单所载其他的条件不变，特此批注。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		strPtext = "  以上批注内容自"+strYear+"年"+strMonth+"月"+strDay + "日起生效。";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}

	/** 主干增加批文 */
	public int ptextForMainAddition(BLPolicy blPolicy, BLEndorse blEndorse, int intLineNo, String strEndorType) throws UserException, Exception {
		// 主险条款
		if (blPolicy.getBLPrpCmainConstruct().getSize() > 0 && blPolicy.getBLPrpCmainConstruct().getArr(0).getFlag() != null && !blPolicy.getBLPrpCmainConstruct().getArr(0).getFlag().equals("")) {
			// Main-clause wording is delegated to BLPrpPtextUsual.ptextForMainConstruct only when
			// a construct record exists and its first row has a non-null, non-empty flag.
			// Otherwise the counter comes back unchanged.
			intLineNo = new BLPrpPtextUsual().ptextForMainConstruct(blPolicy, blEndorse, intLineNo);
		}
		return intLineNo;
	}

  /*
   * Builds endorsement text lines for changes to assistance, flight, injury level
   * and address details.
   */

/**
 * 变更24小时急难援助信息的批文
 * 
 * @param iPolicy
 *            BLPolicy 保单信息
 * @param iEndorse
 *            BLEndorse 批单信息
 * @param iLineNo
 *            int 批单行号
 * @exception Exception
 * @return int 批单行号
 */
public int ptextForReplaceAssistance(BLPolicy iPolicy, BLEndorse iEndorse,
		int iLineNo) throws UserException, Exception {
	// Compares four assistance-service fields on the main record before and after the change. The
	// loops keep the last row of each main list, and if a list is empty the newly built schema is
	// used.
	PrpCmainSchema iPrpCmainSchema = new PrpCmainSchema();
	PrpPmainSchema iPrpPmainSchema = new PrpPmainSchema();
	int i, endorseMaincount = iEndorse.getBLPrpPmain().getSize();
	for (i = 0; i < endorseMaincount; i++)
		iPrpPmainSchema = iEndorse.getBLPrpPmain().getArr(i);
	for (i = 0; i < iPolicy.getBLPrpCmain().getSize(); i++)
		iPrpCmainSchema = iPolicy.getBLPrpCmain().getArr(i);
	String strPtext = "";
	// The heading needs a non-empty risk code, a non-empty policy number and at least one
	// non-empty old service field. The four comparisons below run in any case, so changes from
	// all-empty old fields are listed without the heading.
	if (iPrpCmainSchema.getRiskCode().trim().length() > 0
			&& iPrpPmainSchema.getPolicyNo().trim().length() > 0) {
		if (iPrpPmainSchema.getServiceProviders().length() > 0
				|| iPrpPmainSchema.getServiceType().length() > 0
				|| iPrpPmainSchema.getServices().length() > 0
				|| iPrpPmainSchema.getBillingWay().length() > 0) {
			strPtext = "<<变更24小时急难援助信息>>";
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}
	}
	BLPrpDcode blPrpDcode = new BLPrpDcode();
	BLPrpDemergassistorcode blPrpDemergassistorcode = new BLPrpDemergassistorcode();
	// Provider codes are translated through BLPrpDemergassistorcode, and the other three fields
	// through the ServiceType, Services and BillingWay code tables, always with the boolean
	// argument true.
	if (!iPrpCmainSchema.getServiceProviders().equals(
			iPrpPmainSchema.getServiceProviders())) {
		strPtext = "  服务商 "
				+ blPrpDemergassistorcode.translateCode(iPrpPmainSchema
						.getServiceProviders(), true) + " 变更为 "
				+ blPrpDemergassistorcode.translateCode(iPrpCmainSchema
						.getServiceProviders(), true);
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}
	if (!iPrpCmainSchema.getServiceType().equals(
			iPrpPmainSchema.getServiceType())) {
		strPtext = "  服务类型 "
				+ blPrpDcode.translateCode("ServiceType", iPrpPmainSchema
						.getServiceType(), true) + " 变更为 "
				+ blPrpDcode.translateCode("ServiceType", iPrpCmainSchema
						.getServiceType(), true);
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}

	if (!iPrpCmainSchema.getServices().equals(iPrpPmainSchema.getServices())) {
		strPtext = "  服务内容 "
				+ blPrpDcode.translateCode("Services", iPrpPmainSchema
						.getServices(), true) + " 变更为 "
				+ blPrpDcode.translateCode("Services", iPrpCmainSchema
						.getServices(), true);
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}
	if (!iPrpCmainSchema.getBillingWay().equals(
			iPrpPmainSchema.getBillingWay())) {
		strPtext = "  结算方式 "
				+ blPrpDcode.translateCode("BillingWay", iPrpPmainSchema
						.getBillingWay(), true) + " 变更为 "
				+ blPrpDcode.translateCode("BillingWay", iPrpCmainSchema
						.getBillingWay(), true);
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}
	return iLineNo;
}

/**
 * 航班增加、变更、退保的批文
 * 
 * @param iPolicy
 *            保单信息
 * @param iEndorse
 *            批单信息
 * @param iLineNo
 *            批单行号
 * @exception Exception
 * @return int 批单行号
 */
public int ptextForFlight(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
		throws UserException, Exception {
	// Reports flights that were added (I), changed (U) and removed (D), by the first character of
	// each current cargo-sub flag. Added flight numbers come from the current rows. Changed and
	// removed flights take their old values from the pre-change row with the same serial number.
	PrpPmainCargoSubSchema prpPmainCargoSubSchema = new PrpPmainCargoSubSchema();
	DBPrpDrisk dbPrpDrisk = new DBPrpDrisk();
	String strRiskCode = "";
	String strFlightNoString = "";
	String strPtext = "";
	int iCounti = 0, iCountu = 0, iCountb = 0, ipcurr;
	strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
	dbPrpDrisk.getInfo(strRiskCode);
	// 增加的航班号
	for (int i = 0; i < iPolicy.getBLPrpCmainCargoSub().getSize(); i++) {
		// The length check keeps an empty flag from reaching substring.
		if (iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().length() >= 1
				&& iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag()
						.substring(0, 1).equals("I")) {
			iCounti++;
			strFlightNoString = strFlightNoString
					+ iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlightNo()
					+ "、";
		}
	}
	if (iCounti > 0) {
		// Drops the trailing 、 from the joined list; iCounti > 0 guarantees at least one entry.
		// For example, flights A1 and B2 print as 增加A1、B2航班.
		strFlightNoString = strFlightNoString.substring(0, strFlightNoString
				.length()
				- 1);

		strPtext = "<<增加航班>>";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		strPtext = "增加" + strFlightNoString + "航班";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}
	// 修改航程内保单项信息
	for (int i = 0; i < iPolicy.getBLPrpCmainCargoSub().getSize(); i++) {
		if (iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().length() >= 1
				&& iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag()
						.substring(0, 1).equals("U"))
			iCountu++;
	}
	// The heading is written once before the per-flight lines, which is why the changed rows are
	// counted in a separate pass first.
	if (iCountu > 0) {
		strPtext = "<<变更航班>>";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}
	// 变更航班信息
	for (int i = 0; i < iPolicy.getBLPrpCmainCargoSub().getSize(); i++) {
		if (iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().length() >= 1
				&& iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag()
						.substring(0, 1).equals("U")) {
			ipcurr = iEndorse.getBLPrpPmainCargoSub().search(
					iPolicy.getBLPrpCmainCargoSub().getArr(i).getSerialNo());
			prpPmainCargoSubSchema = iEndorse.getBLPrpPmainCargoSub()
					.getArr(ipcurr);
			strPtext = "  原保单项的航班号由"
					+ prpPmainCargoSubSchema.getFlightNo() + " "
					+ prpPmainCargoSubSchema.getPlaneModel() + "变更为"
					+ iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlightNo()
					+ " "
					+ iPolicy.getBLPrpCmainCargoSub().getArr(i).getPlaneModel();
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		}
	}
	// 退保航班清单
	strFlightNoString = "";
	prpPmainCargoSubSchema = new PrpPmainCargoSubSchema();
	for (int i = 0; i < iPolicy.getBLPrpCmainCargoSub().getSize(); i++) {
		if (iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag().length() >= 1
				&& iPolicy.getBLPrpCmainCargoSub().getArr(i).getFlag()
						.substring(0, 1).equals("D")) {
			// Removed flights are named from the pre-change row, trimmed. The position returned by
			// search is used without a check, so that row must exist.
			ipcurr = iEndorse.getBLPrpPmainCargoSub().search(
					iPolicy.getBLPrpCmainCargoSub().getArr(i).getSerialNo());
			prpPmainCargoSubSchema = iEndorse.getBLPrpPmainCargoSub()
					.getArr(ipcurr);
			iCountb++;
			strFlightNoString = strFlightNoString
					+ prpPmainCargoSubSchema.getFlightNo().trim() + "、";
		}
	}
	if (iCountb > 0) {
		strPtext = "<<退保航班清单>>";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		strFlightNoString = strFlightNoString.substring(0, strFlightNoString
				.length()
				- 1);

		strPtext = "退保" + strFlightNoString + "航班";
		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
	}

	return iLineNo;
}

/**
 * 书写伤残等级与对应给付标准
 * 
 * @param blPolicy
 *            BLPolicy 保单信息
 * @param blEndorse
 *            BLEndorse 批单信息
 * @param intLineNo
 *            int 批单行号
 * @exception Exception
 * @return int 批单行号
 */
public int ptextForInjuredLevel(BLPolicy blPolicy, BLEndorse blEndorse,
		int intLineNo) throws UserException, Exception {
	// Pairs current and pre-change limit rows by list position, not by key. Both lists must be in
	// the same order, and the pre-change list must be at least as long as the current one, because
	// getArr is called for each index before the flag is checked.
	PrpClimitSchema prpClimitSchema = new PrpClimitSchema();
	PrpPlimitSchema prpPlimitSchema = new PrpPlimitSchema();
	int i = 0;
	for (i = 0; i < blPolicy.getBLPrpClimit().getSize(); i++) {
		prpClimitSchema = blPolicy.getBLPrpClimit().getArr(i);
		prpPlimitSchema = blEndorse.getBLPrpPlimit().getArr(i);
		if (blPolicy.getBLPrpClimit().getArr(i).getFlag().length() > 0
				&& blPolicy.getBLPrpClimit().getArr(i).getFlag().substring(0, 1)
						.equals("I")) {
			intLineNo = ptextForInjuredLevelInsertDelete(prpClimitSchema, "i",
					blEndorse, intLineNo);
		}
		if (blPolicy.getBLPrpClimit().getArr(i).getFlag().length() > 0
				&& blPolicy.getBLPrpClimit().getArr(i).getFlag().substring(0, 1)
						.equals("D")) {
			intLineNo = ptextForInjuredLevelInsertDelete(prpClimitSchema, "d",
					blEndorse, intLineNo);
		}
		if ((blPolicy.getBLPrpClimit().getArr(i).getFlag().length() > 0 && blPolicy
				.getBLPrpClimit().getArr(i).getFlag().substring(0, 1).equals(
						"U"))
				|| (blPolicy.getBLPrpClimit().getArr(i).getFlag().length() > 0 && blPolicy
						.getBLPrpClimit().getArr(i).getFlag().substring(0, 1)
						.equals("U"))) {
			intLineNo = ptextForInjuredLevelUpdate(prpClimitSchema,
					prpPlimitSchema, blEndorse, intLineNo);
		}
	}
	return intLineNo;
}

/**
 * 书写地址信息的增加、删除与变更
 * 
 * @param blPolicy
 *            BLPolicy 保单信息
 * @param blEndorse
 *            BLEndorse 批单信息
 * @param intLineNo
 *            int 批单行号
 * @exception Exception
 * @return int 批单行号
 */
public int ptextForAddress(BLPolicy blPolicy, BLEndorse blEndorse,
		int intLineNo) throws UserException, Exception {
	// Pairs current and pre-change address rows by position, and also reads the current item-house
	// row at the same position when deciding on an update. An update is reported when the address
	// flag starts with U, or when the risk code does not occur within the literal code string and
	// the item-house row is flagged U.
	PrpCaddressSchema prpCaddressSchema = new PrpCaddressSchema();
	PrpPaddressSchema prpPaddressSchema = new PrpPaddressSchema();
	PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();
	PrpPitemHouseSchema prpPitemHouseSchema = new PrpPitemHouseSchema();
	int i = 0;
	for (i = 0; i < blPolicy.getBLPrpCaddress().getSize(); i++) {
		prpCaddressSchema = blPolicy.getBLPrpCaddress().getArr(i);
		prpPaddressSchema = blEndorse.getBLPrpPaddress().getArr(i);

		// The I, D and update checks are independent, so an added or deleted address row can also
		// get update text when the risk-code and item-house conditions hold.
		if (blPolicy.getBLPrpCaddress().getArr(i).getFlag().length() > 0
				&& blPolicy.getBLPrpCaddress().getArr(i).getFlag().substring(0,
						1).equals("I")) {
			intLineNo = ptextForAddressInsertDelete(prpCaddressSchema, "i",
					blEndorse, intLineNo);
		}
		if (blPolicy.getBLPrpCaddress().getArr(i).getFlag().length() > 0
				&& blPolicy.getBLPrpCaddress().getArr(i).getFlag().substring(0,
						1).equals("D")) {
			intLineNo = ptextForAddressInsertDelete(prpCaddressSchema, "d",
					blEndorse, intLineNo);
		}
		if ((blPolicy.getBLPrpCaddress().getArr(i).getFlag().length() > 0 && blPolicy
				.getBLPrpCaddress().getArr(i).getFlag().substring(0, 1)
				.equals("U"))
				|| ("0306,0307.0308".indexOf(blPolicy.getBLPrpCaddress()
						.getArr(i).getRiskCode()) == -1
						&& blPolicy.getBLPrpCitemHouse().getArr(i).getFlag().length() > 0 && blPolicy
						.getBLPrpCitemHouse().getArr(i).getFlag().substring(0,
								1).equals("U"))) {
			intLineNo = ptextForAddressUpdate(prpCaddressSchema,
					prpPaddressSchema, blEndorse, intLineNo);
		}
	}
	return intLineNo;
}

/**
 * 地址信息增加或删除
 * 
 * @param iPrpCaddressSchema
 *            PrpCaddressSchema
 * @param strOption
 *            String "i"为增加，"d"为删除
 * @param blEndorse
 *            BLEndorse
 * @param intLineNo
 *            int
 * @exception Exception
 * @return int
 */
public int ptextForAddressInsertDelete(PrpCaddressSchema iPrpCaddressSchema,
		String strOption, BLEndorse blEndorse, int intLineNo)
		throws UserException, Exception {
	// Writes the add or delete heading, then one line each for address number, house grade (only
	// for risk codes not found within the literal code string), address code and address name, all
	// through BLPrpPtext.setEndorseText. Any option other than i or d leaves the heading line
	// empty.
	String strPtext = "";
	BLPrpPtext blPrpPtext = new BLPrpPtext();
	if (strOption.equals("i"))
		strPtext = "<<增加地址信息>>";
	if (strOption.equals("d"))
		strPtext = "<<删除地址信息>>";
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	strPtext = "地址序号：" + iPrpCaddressSchema.getAddressNo();
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	if ("0306,0307.0308".indexOf(iPrpCaddressSchema.getRiskCode()) == -1) {
		strPtext = "房屋等级：" + iPrpCaddressSchema.getProjectName();
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	}
	strPtext = "地址编码：" + iPrpCaddressSchema.getAddressCode();
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	strPtext = "地址名称：" + iPrpCaddressSchema.getAddressName();
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	return intLineNo;
}

/**
 * 地址更新
 * 
 * @param iPrpCaddressSchema
 *            PrpCaddressSchema
 * @param iPrpPaddressSchema
 *            PrpPaddressSchema
 * @param blEndorse
 *            BLEndorse
 * @param intLineNo
 *            int
 * @exception Exception
 * @return int
 */
public int ptextForAddressUpdate(PrpCaddressSchema iPrpCaddressSchema,
		PrpPaddressSchema iPrpPaddressSchema, BLEndorse blEndorse,
		int intLineNo) throws UserException, Exception {
	// The heading is written even when no field differs. Each differing field then adds one 由…变更为
	// line, and the house grade is compared only for risk codes not found within the literal code
	// string.
	String strPtext = "";
	BLPrpPtext blPrpPtext = new BLPrpPtext();
	strPtext = "<<变更地址信息>>";
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	if (!iPrpCaddressSchema.getAddressCode().equals(
			iPrpPaddressSchema.getAddressCode())) {
		strPtext = "    地址编码由" + iPrpPaddressSchema.getAddressCode() + "变更为"
				+ iPrpCaddressSchema.getAddressCode();
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	}
	if (!iPrpCaddressSchema.getAddressName().equals(
			iPrpPaddressSchema.getAddressName())) {
		strPtext = "    地址名称由" + iPrpPaddressSchema.getAddressName() + "变更为"
				+ iPrpCaddressSchema.getAddressName();
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	}
	if (!iPrpCaddressSchema.getProjectName().equals(
			iPrpPaddressSchema.getProjectName())
			&& "0306,0307.0308".indexOf(iPrpCaddressSchema.getRiskCode()) == -1) {
		strPtext = "    房屋等级" + iPrpPaddressSchema.getProjectName() + "变更为"
				+ iPrpCaddressSchema.getProjectName();
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	}
	return intLineNo;
}

/**
 * 伤残等级与给付标准增加或删除
 * 
 * @param iPrpClimitSchema
 *            PrpClimitSchema
 * @param strOption
 *            String "i"为增加，"d"为删除
 * @param blEndorse
 *            BLEndorse
 * @param intLineNo
 *            int
 * @exception Exception
 * @return int
 */
public int ptextForInjuredLevelInsertDelete(PrpClimitSchema iPrpClimitSchema,
		String strOption, BLEndorse blEndorse, int intLineNo)
		throws UserException, Exception {
	// The limit type is translated into a disability-grade name through BLPrpDlimit for the row's
	// own risk code. The payout standard is printed as stored.
	String strPtext = "";
	BLPrpDlimit bLPrpDlimit = new BLPrpDlimit();
	BLPrpPtext blPrpPtext = new BLPrpPtext();
	if (strOption.equals("i"))
		strPtext = "<<增加伤残等级与给付标准信息>>";
	if (strOption.equals("d"))
		strPtext = "<<删除伤残等级与给付标准信息>>";
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	strPtext = "伤残等级为："
			+ bLPrpDlimit.translateCode(iPrpClimitSchema.getRiskCode(),
					iPrpClimitSchema.getLimitType(), true);
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	strPtext = "给付标准：" + iPrpClimitSchema.getLimitFee();
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	return intLineNo;
}

/**
 * 伤残等级与给付标准变更
 * 
 * @param iPrpClimitSchema
 *            PrpClimitSchema
 * @param iPrpPlimitSchema
 *            PrpPlimitSchema
 * @param blEndorse
 *            BLEndorse
 * @param intLineNo
 *            int
 * @exception Exception
 * @return int
 */
public int ptextForInjuredLevelUpdate(PrpClimitSchema iPrpClimitSchema,
		PrpPlimitSchema iPrpPlimitSchema, BLEndorse blEndorse, int intLineNo)
		throws UserException, Exception {
	// Both the old and new grade names are translated with the pre-change row's risk code. The
	// payout line is labelled with the old grade name and shows both fees followed by 个月工资.
	String strPtext = "";
	BLPrpDlimit bLPrpDlimit = new BLPrpDlimit();
	BLPrpPtext blPrpPtext = new BLPrpPtext();
	strPtext = "<<变更伤残等级和给付标准信息>>";
	intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	if (!iPrpClimitSchema.getLimitType()
			.equals(iPrpPlimitSchema.getLimitType())) {
		strPtext = "    伤残等级由"
				+ bLPrpDlimit.translateCode(iPrpPlimitSchema.getRiskCode(),
						iPrpPlimitSchema.getLimitType(), true) + "变更为"
				+ bLPrpDlimit.translateCode(iPrpPlimitSchema.getRiskCode(),
						iPrpClimitSchema.getLimitType(), true);
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	}

	if (!iPrpClimitSchema.getLimitFee()
			.equals(iPrpPlimitSchema.getLimitFee())) {
		strPtext = "    "
				+ bLPrpDlimit.translateCode(iPrpPlimitSchema.getRiskCode(),
						iPrpPlimitSchema.getLimitType(), true) + "的给付标准由"
				+ iPrpPlimitSchema.getLimitFee() + "个月工资" + "变更为"
				+ iPrpClimitSchema.getLimitFee() + "个月工资";
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
	}
	return intLineNo;
}

// 按新旧短期费率之比计算变化的保费
private double getChgPremium(double OldRremium, double NewShortRate,
		double OldShortRate) {
	// Returns the share of the old premium released when the short rate drops: old premium × (1 −
	// new rate / old rate). For example, 1000 with a new rate of 0.5 and an old rate of 1.0 gives
	// 500. An old rate of 0 does not throw; the double division gives an infinite result, or not a
	// number when the new rate is also 0.
	double Premium = 0;
	double PremiumRemain = OldRremium * (1 - NewShortRate / OldShortRate);
	Premium = PremiumRemain;
	return Premium;
}

    /**
     * 组成批文--标的 项目intent:“i”(增加标的)、“b”(删除标的)、“u”(修改标的)
     */
    public int ptextForItemkind(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
        // 新、批保险标的信息
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
        PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
        String ProjectCode = null;
        PrpPitemAcciDetailSchema prpPitemAcciDetailSchema = new PrpPitemAcciDetailSchema();
        PrpPitemAcciDetailSchema prpTempitemAcciDetailSchema = new PrpPitemAcciDetailSchema();
        // 核保时的方案
    
        int pgacciDetailCount = iEndorse.getBlPrpPitemAcciDetail().getSize();
        Hashtable acciDetailHash = new Hashtable<>(pgacciDetailCount);
        for (int i = 0; i < pgacciDetailCount; i++) {
            prpPitemAcciDetailSchema = iEndorse.getBlPrpPitemAcciDetail().getArr(i);
            // Hashtable does not accept null keys, and a later row with the same item number
            // replaces an earlier one.
            acciDetailHash.put(prpPitemAcciDetailSchema.getITEMNO(),
                    prpPitemAcciDetailSchema);
        }
        // 核保时的标的
        int pgitemkindCount = iEndorse.getBLPrpPitemKind().getSize();
        Hashtable itemkindHash = new Hashtable<>(pgitemkindCount);
        for (int i = 0; i < pgitemkindCount; i++) {
            prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(i);
            itemkindHash.put(prpPitemKindSchema.getItemKindNo(), prpPitemKindSchema);
        }
        for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
            prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
            prpPitemKindSchema = (PrpPitemKindSchema) itemkindHash.get(prpCitemKindSchema.getItemKindNo());
            prpTempitemAcciDetailSchema = (PrpPitemAcciDetailSchema) acciDetailHash.get(prpCitemKindSchema.getItemNo()); 
            // getPROJECTCODE is called directly on the lookup result, so every current item kind,
            // flagged or not, needs a pre-change plan row with its item number.
            ProjectCode = prpTempitemAcciDetailSchema.getPROJECTCODE();// 团体承保方案代码
            // 增加保险标的（ptextForItemKindInsertDelete）
            if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 0 && iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("I")) {
                iLineNo = ptextForItemKindInsertDelete(ProjectCode, prpCitemKindSchema, "I", iEndorse, iLineNo, i);

            }
            // 删除保险标的（ptextForItemKindInsertDelete）
            if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 0
                    && iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("B")) {
                iLineNo = ptextForItemKindInsertDelete(ProjectCode, prpCitemKindSchema, "B", iEndorse, iLineNo, i);

            }
            // 修改保险标的（ptextForItemKindUpdate）
            if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() > 0
                    && iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("U")) {
                iLineNo = ptextForItemKindUpdate(ProjectCode, prpCitemKindSchema, prpPitemKindSchema, iEndorse, iPolicy, iLineNo);

            }
        }
        return iLineNo;

    }

    /**
     * 组成批文--团单方案 项目intent:“i”(增加方案)、“d”(减少方案)、’u”(修改方案)
     */
    public int ptextForItemAcciDetail(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
        // 新方案
        PrpCitemAcciDetailSchema prpCitemAcciDetailSchema = new PrpCitemAcciDetailSchema();
        // 批方案
        PrpPitemAcciDetailSchema prpPitemAcciDetailSchema = new PrpPitemAcciDetailSchema();
        // 方案
        PrpCitemAcciDetailSchema prpTempitemAcciDetailSchema = new PrpCitemAcciDetailSchema();
        
        // 核保时的方案
        int pgAcciDetailCount = iEndorse.getBlPrpPitemAcciDetail().getSize();
        
        // Reports plan changes and, for each flagged plan row, the item kind changes that share
        // its item number. Current plan rows are keyed by item number, with the last row winning.
        // Pre-change rows keep the first row for each item number because of the containsKey
        // check.
        int acciDetailCount = iPolicy.getBlPrpCitemAcciDetail().getSize();
        Hashtable acciDetailHash = new Hashtable<>(acciDetailCount);
        for (int i = 0; i < acciDetailCount; i++) {
            prpCitemAcciDetailSchema = iPolicy.getBlPrpCitemAcciDetail().getArr(i);
            acciDetailHash.put(prpCitemAcciDetailSchema.getITEMNO(),
                    prpCitemAcciDetailSchema);
        }
        PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();

        PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();

        String ProjectCode = null;
        // 核保时的标的
        int pgitemkindCount = iEndorse.getBLPrpPitemKind().getSize();
        Hashtable itemkindHash = new Hashtable<>(pgitemkindCount);
        Hashtable acciPdetaiHash = new Hashtable<>(pgAcciDetailCount);
        for (int i = 0; i < pgAcciDetailCount; i++) {
        
            if (!acciPdetaiHash.containsKey(iEndorse.getBlPrpPitemAcciDetail().getArr(i).getITEMNO())) {
                acciPdetaiHash.put(iEndorse.getBlPrpPitemAcciDetail().getArr(i).getITEMNO(),
                        iEndorse.getBlPrpPitemAcciDetail().getArr(i) );
            }
        }
       String PgFlag=null;
       String PgFlag2 = null;
        for (int i = 0; i < acciDetailCount; i++) {
            prpCitemAcciDetailSchema = iPolicy.getBlPrpCitemAcciDetail().getArr(i);
            // 方案
            prpTempitemAcciDetailSchema = (PrpCitemAcciDetailSchema) acciDetailHash.get(prpCitemAcciDetailSchema.getITEMNO());
            PgFlag = prpCitemAcciDetailSchema.getFLAG();
             
            // Rows with an empty flag are skipped, including their item kinds. A U row without a
            // pre-change counterpart gets no plan text, but its item kinds are still described.
            if (prpCitemAcciDetailSchema.getFLAG().length() > 0) {
                if (PgFlag.substring(0, 1).equals("I")) {
                    iLineNo = ptextForItemAcciDetailInsertOrDelete(prpCitemAcciDetailSchema,
                            "I", iEndorse, iLineNo);
                }
                else if (PgFlag.substring(0, 1).equals("D")) {
                    iLineNo = ptextForItemAcciDetailInsertOrDelete(prpCitemAcciDetailSchema,
                            "D", iEndorse, iLineNo);
                }
                else if (PgFlag.substring(0, 1).equals("U")) {
                   if( acciPdetaiHash.containsKey(prpCitemAcciDetailSchema.getITEMNO())){
                   prpPitemAcciDetailSchema = (PrpPitemAcciDetailSchema) acciPdetaiHash.get(prpCitemAcciDetailSchema.getITEMNO());
                    iLineNo = ptextForItemAcciDetailUpdate(prpCitemAcciDetailSchema,
                            prpPitemAcciDetailSchema, iEndorse, iPolicy, iLineNo);
                   }
                }
                // This scan runs for every flagged plan row, whatever its own flag, so item kind
                // lines follow the plan line for added, deleted and updated plans alike.
                for (int j = 0; j < iPolicy.getBLPrpCitemKind().getSize(); j++) {
                    prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(j);

                    if (prpCitemKindSchema.getItemNo().equals(prpTempitemAcciDetailSchema.getITEMNO())) {

                        PgFlag2 = iPolicy.getBLPrpCitemKind().getArr(j).getFlag();
                        // 增加
                        if (iPolicy.getBLPrpCitemKind().getArr(j).getFlag().length() > 0) {
                        ProjectCode = prpTempitemAcciDetailSchema.getPROJECTCODE();
                            if (PgFlag2.substring(0, 1).equals("I")) {

                                iLineNo = ptextForItemKindInsertDelete(ProjectCode, prpCitemKindSchema, "I", iEndorse, iLineNo, j);

                            }
                            // 删除
                            else if (PgFlag2.substring(0, 1).equals("B")) {

                                iLineNo = ptextForItemKindInsertDelete(ProjectCode, prpCitemKindSchema, "B", iEndorse, iLineNo, j);

                            }
                            // 修改
                            else if (PgFlag2.substring(0, 1).equals("U")) {

                               // The pre-change item kind table is refilled from the full list on
                               // each U match, and putting the same entries again leaves it
                               // unchanged. When no counterpart is found, the update text is
                               // skipped.
                               ProjectCode = prpTempitemAcciDetailSchema.getPROJECTCODE();
                            // 核保时的标的
                              for (int k = 0; k < pgitemkindCount; k++) {
                                prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(k);
                                itemkindHash.put(prpPitemKindSchema.getItemKindNo(), prpPitemKindSchema);
                             }
                              prpPitemKindSchema = (PrpPitemKindSchema) itemkindHash.get(prpCitemKindSchema.getItemKindNo());
                              if (prpPitemKindSchema != null) {
                            	iLineNo = ptextForItemKindUpdate(ProjectCode,prpCitemKindSchema,prpPitemKindSchema,iEndorse,iPolicy,iLineNo);  
                        
                           }
                          }
                       }

                       }
                }
            }
        }
        return iLineNo;

    }

    /***************************************************************************
     * 增加或减少方案 项目intent:“i”(增加方案)、“d”(减少方案)
     **************************************************************************/
    public int ptextForItemAcciDetailInsertOrDelete(
            PrpCitemAcciDetailSchema iPrpCitemAcciDetailSchema, String strOption, BLEndorse iEndorse, int iLineNo)
            throws UserException, Exception {
        String strPtext = "";
        if (strOption.equals("I")) {
            strPtext = strPtext + "  增加方案," ;
            strPtext = strPtext + "  方案代码为" + iPrpCitemAcciDetailSchema.getPROJECTCODE() + "，";
        } else {
            strPtext = strPtext + "  删除";
            strPtext = strPtext + "  方案代码为" + iPrpCitemAcciDetailSchema.getPROJECTCODE() + "的方案。 ";
        }
        if(strOption.equals("I")){
          // An empty plan name is left out, and a null name throws NullPointerException on equals.
          if (!iPrpCitemAcciDetailSchema.getPROJECTNAME().equals("")) {
            strPtext = strPtext + "    方案名称为" + iPrpCitemAcciDetailSchema.getPROJECTNAME() + "，";
        }
        strPtext = strPtext + "    方案人数为" + iPrpCitemAcciDetailSchema.getQUANTITY() + "人，";
        strPtext = strPtext + "    折扣为" + iPrpCitemAcciDetailSchema.getGROUPDISCOUNT() + "%，";
        strPtext = strPtext + "    方案总保费为" + iPrpCitemAcciDetailSchema.getPROJECTPERMIUM() + "。";

       }
        return setEndorseText(iEndorse, strPtext, iLineNo);

    }

    /***************************************************************************
     * 修改方案 项目
     **************************************************************************/
    public int ptextForItemAcciDetailUpdate(
            PrpCitemAcciDetailSchema iPrpCitemAcciDetailSchema,
            PrpPitemAcciDetailSchema iPrpPitemAcciDetailSchema, BLEndorse iEndorse, BLPolicy iPolicy, int iLineNo)
            throws UserException, Exception {
        // Appends each differing field to one string and writes it as a single line, so an update
        // with no differences still writes an empty line. Values are compared as strings, the
        // discount comparison uses UWCOUNT, and every part names the plan by its old code.
        String strPtext = "";

        // 方案代码
        if (!iPrpCitemAcciDetailSchema.getPROJECTCODE().equals(iPrpPitemAcciDetailSchema.getPROJECTCODE())) {
            strPtext = strPtext + "  原方案代码" + iPrpPitemAcciDetailSchema.getPROJECTCODE() + " 变更为"
                    + iPrpCitemAcciDetailSchema.getPROJECTCODE();
        }
        // 方案名称
        if (!iPrpCitemAcciDetailSchema.getPROJECTNAME().equals(iPrpPitemAcciDetailSchema.getPROJECTNAME())) {
            strPtext = strPtext + "  原方案代码为" + iPrpPitemAcciDetailSchema.getPROJECTCODE() + "的方案名称由"
                    + iPrpPitemAcciDetailSchema.getPROJECTNAME() + "变更为" + iPrpCitemAcciDetailSchema.getPROJECTNAME();
        }
        // 方案人数
        if (!iPrpCitemAcciDetailSchema.getQUANTITY().equals(iPrpPitemAcciDetailSchema.getQUANTITY())) {
            strPtext = strPtext + "  原方案代码为" + iPrpPitemAcciDetailSchema.getPROJECTCODE() + " 的人数由"
                    + iPrpPitemAcciDetailSchema.getQUANTITY() + "变更为" + iPrpCitemAcciDetailSchema.getQUANTITY();

        }
        // 折扣
        if (!iPrpCitemAcciDetailSchema.getUWCOUNT().equals(iPrpPitemAcciDetailSchema.getUWCOUNT())) {
            strPtext = strPtext + "  原方案代码为" + iPrpPitemAcciDetailSchema.getPROJECTCODE() + " 的折扣由"
                    + iPrpPitemAcciDetailSchema.getUWCOUNT() + "变更为" + iPrpCitemAcciDetailSchema.getUWCOUNT();

        }
        // 保费
        if (!iPrpCitemAcciDetailSchema.getPROJECTPERMIUM().equals(iPrpPitemAcciDetailSchema.getPROJECTPERMIUM())) {
            strPtext = strPtext + "  原方案代码为" + iPrpPitemAcciDetailSchema.getPROJECTCODE() + " 的保费由"
                    + iPrpPitemAcciDetailSchema.getPROJECTPERMIUM() + "变更为" + iPrpCitemAcciDetailSchema.getPROJECTPERMIUM();
        }
        return setEndorseText(iEndorse, strPtext, iLineNo);

    }

    /***************************************************************************
     * 增加或删除标的 项目intent:“i”(增加标的)、“b”(删除标的)
     **************************************************************************/
    public int ptextForItemKindInsertDelete(String ProjectCode, PrpCitemKindSchema iPrpCitemKindSchema, 
                String strOption , BLEndorse iEndorse, int iLineNo , int i)
            throws  UserException, Exception {
        String strPtext = "";
        if (strOption.equals("I")) {
            strPtext = "  在新增的方案" + ProjectCode + "中增加标的信息：";
        }
        if (strOption.equals("B")) {
            strPtext = " 方案" + ProjectCode + "中";
            strPtext = strPtext + "  删除标的信息：";

        }
        strPtext = strPtext + "  险别 " + iPrpCitemKindSchema.getKindName();
        strPtext = strPtext + " ，总保额为" + iPrpCitemKindSchema.getAmount();
        strPtext = strPtext + " ，总保费为" + iPrpCitemKindSchema.getPremium();
        return setEndorseText(iEndorse, strPtext, iLineNo);

    }

    /***************************************************************************
     * 修改标的。
     **************************************************************************/
    public int ptextForItemKindUpdate(String ProjectCode, PrpCitemKindSchema iPrpCitemKindSchema,
                                      PrpPitemKindSchema iPrpPitemKindSchema,
                                      BLEndorse iEndorse, BLPolicy iPolicy, int iLineNo)
            throws  UserException, Exception {
      //在方案   中 
      String strP = "  在方案" + ProjectCode + "中，";
      // flag counts the differences. When the kind code is unchanged, the kind name becomes part
      // of the plan prefix instead of a change entry. Amount, rate and premium are compared as
      // strings, so 1000 and 1000.00 count as different, and with no differences the bare prefix
      // is still written as a line.
      String strPtext = "";
      int flag = 0;
      // 险别信息发生变化
      if (!iPrpCitemKindSchema.getKindCode().equals(iPrpPitemKindSchema.getKindCode())) {
          strPtext = strPtext + "  原险别" + iPrpPitemKindSchema.getKindName();
          strPtext = strPtext + " 变更为" + iPrpCitemKindSchema.getKindName() + "，";
          flag++;
      } else {
          strP = strP + "险别为“" + iPrpCitemKindSchema.getKindName() + "”的";
      }
      if (!iPrpCitemKindSchema.getItemDetailName().equals(iPrpPitemKindSchema.getItemDetailName())) {
          strPtext = strPtext + "保障项目“" + iPrpPitemKindSchema.getItemDetailName() + "”";
          strPtext = strPtext + "变更为“" + iPrpCitemKindSchema.getItemDetailName() + "”";
          strPtext = strPtext + "。";
          flag++;
      }
      if (!iPrpCitemKindSchema.getUnit().equals(iPrpPitemKindSchema.getUnit())) {
          strPtext = strPtext + "每日津贴由" + iPrpPitemKindSchema.getUnit() + "变更为"
                  + iPrpCitemKindSchema.getUnit() + "，";
          flag++;
      }
      if (!iPrpCitemKindSchema.getAmount().equals(iPrpPitemKindSchema.getAmount())) {
          strPtext = strPtext + "总保额由" + iPrpPitemKindSchema.getAmount() + "变更为"
                  + iPrpCitemKindSchema.getAmount() + "，";
          flag++;
      }
      if (!iPrpCitemKindSchema.getRate().equals(iPrpPitemKindSchema.getRate())) {
          strPtext = strPtext + "费率由" + iPrpPitemKindSchema.getRate() + "变更为"
                  + iPrpCitemKindSchema.getRate() + "，";
          flag++;
      }
      if (!iPrpCitemKindSchema.getPremium().equals(iPrpPitemKindSchema.getPremium())) {
          strPtext = strPtext + "总保费由" + iPrpPitemKindSchema.getPremium() + "变更为"
                  + iPrpCitemKindSchema.getPremium();
          flag++;
      }
      if (flag > 0) {
          // Example: kind X unchanged and amount 1000 changed to 2000 in plan P1 gives
          // 在方案P1中，险别为“X”的总保额由1000变更为2000，。
          strP = strP + strPtext + "。";
      }
      return setEndorseText(iEndorse, strP, iLineNo);

    }

    /**
     * 组成批文--医疗保险_被保险人医疗赔偿 项目intent:“i”(增加)、“d”(删除)、“u”(修改)
     */
    public int ptextForkindDeductible(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
    throws UserException, Exception {
//  批改数据开始--医疗保险_被保险人医疗赔偿
PrpCkindDeductibleSchema prpCkindDeductibleSchema = new PrpCkindDeductibleSchema();
// Indexes pre-change deductible rows by DEDUCTIBLENO and dispatches each current row on the first
// character of its FLAG. Only the U branch uses the looked-up pre-change row, so an updated row
// needs one with the same number.
PrpPkindDeductibleSchema prpPkindDeductibleSchema = new PrpPkindDeductibleSchema();

int DeductCount = iEndorse.getBlPrpPkindDeductible().getSize();
Hashtable DeductHash = new Hashtable<>(DeductCount);
for (int i = 0; i < DeductCount; i++) {
prpPkindDeductibleSchema = iEndorse.getBlPrpPkindDeductible().getArr(i);  
DeductHash.put(prpPkindDeductibleSchema.getDEDUCTIBLENO(),
   prpPkindDeductibleSchema);
}
for (int i = 0; i < iPolicy.getBlPrpCkindDeductible().getSize(); i++) {
String flag = null;
prpCkindDeductibleSchema = iPolicy.getBlPrpCkindDeductible().getArr(i);
prpPkindDeductibleSchema = (PrpPkindDeductibleSchema) DeductHash.get(prpCkindDeductibleSchema.getDEDUCTIBLENO());
if (prpCkindDeductibleSchema.getFLAG().length() > 0) {
flag = iPolicy.getBlPrpCkindDeductible().getArr(i).getFLAG().substring(
   0, 1);
if (flag.equals("I")) {
//增加医疗保险_被保险人医疗赔偿的数据批文
iLineNo = ptextForkindDeductibleInsertOrDelete(
   prpCkindDeductibleSchema, "I", iEndorse, iLineNo);

} else if (flag.equals("D")) {
//删除医疗保险_被保险人医疗赔偿的数据批文
iLineNo = ptextForkindDeductibleInsertOrDelete(
   prpCkindDeductibleSchema, "D", iEndorse, iLineNo);

} else if (flag.equals("U")) {
//修改医疗保险_被保险人医疗赔偿的数据批文
iLineNo = ptextForkindDeductibleUpdate(
   prpCkindDeductibleSchema, prpPkindDeductibleSchema,
   iEndorse, iPolicy, iLineNo);
}
}
}
//  批改数据结束--医疗保险_被保险人医疗赔偿
return iLineNo;
}

  /*
   * Builds endorsement text for deductible, accident-sum and premium, beneficiary
   * and insured-list changes, and passes each text to the shared endorsement writer.
   */

	public int ptextForkindDeductibleInsertOrDelete(
			PrpCkindDeductibleSchema iPrpCkindDeductibleSchema,
			String strOption, BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {

		// Gets the kind's display name by querying BLPrpDkind with a kindcode condition and taking
		// the first result row, so at least one row must match. Writes one line: an insertion with
		// code, name, type, limits and ratio, or a deletion that names the deductible number.
		String strPtext = "";
		BLPrpDkind blPrpDkind = new BLPrpDkind();

		// 单引号转义，防止拼接SQL注入
		String kindCode = iPrpCkindDeductibleSchema.getKINDCODE();
		// A null kind code becomes the text null inside the quotes, because string concatenation
		// renders a null reference as null. A code such as A'B is sent as A''B.
		String sql = "kindcode ='"
				+ (kindCode == null ? null : kindCode.replace("'", "''"))
				+ "'";
		blPrpDkind.query(sql);
		if (strOption.equals("I")) {
			strPtext += "  方案"
					+ iPrpCkindDeductibleSchema.getPROJECTCODE()
					+ "中,";

			// The embedded \n adds a line break inside this single stored line, before the CRLF
			// that setEndorseText appends.
			strPtext += "在险种责任为"
					+ blPrpDkind.getArr(0).getKindCName()

					+ "的赔偿信息中增加免赔信息。\n";

		} else {
			strPtext += "  方案"
					+ iPrpCkindDeductibleSchema.getPROJECTCODE()
					+ "中,";

			strPtext += "在险种责任为"
					+ blPrpDkind.getArr(0).getKindCName()
					+ "的赔偿信息中删除第"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLENO()

					+ "条免赔信息。\n";

		}

		if (strOption.equals("I")) {
			strPtext += "    其中免赔代码为“"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLECODE() + "--"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLENAME() + "”";

			// Type 1 is labelled as days and type 2 as amount. Any other type value adds no type
			// text.
			if (iPrpCkindDeductibleSchema.getDEDUCTIBLETYPE().equals("1")) {
				strPtext += "    免赔类型: “天”";
			} else if (iPrpCkindDeductibleSchema.getDEDUCTIBLETYPE().equals("2")) {
				strPtext += "    免赔类型： “金额”";
			}

			strPtext += "    免赔上限是"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLEUPEDGE() + "，";

			strPtext += "    免赔下限是"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLEDOWNEDGE() + "，";

			strPtext += "    免赔比例为"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLE() + "。";

		}

		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		return iLineNo;
	}

	public int ptextForkindDeductibleUpdate(
			PrpCkindDeductibleSchema iPrpCkindDeductibleSchema,
			PrpPkindDeductibleSchema iPrpPkindDeductibleSchema,
			BLEndorse iEndorse, BLPolicy iPolicy, int iLineNo)
			throws UserException, Exception {

		// Builds one line from every differing field, each prefixed with the plan code and the
		// kind name. The kind name again comes from the first BLPrpDkind row for the kind code. If
		// nothing differs, an empty line is still written, and the deductible type is printed as
		// its raw code.
		String strPtext = "";

		String projectCode = iPrpCkindDeductibleSchema.getPROJECTCODE();

		BLPrpDkind blPrpDkind = new BLPrpDkind();

		// 单引号转义，防止拼接SQL注入
		String kindCode = iPrpCkindDeductibleSchema.getKINDCODE();
		String sql = "kindcode ='"
				+ (kindCode == null ? null : kindCode.replace("'", "''"))
				+ "'";
		blPrpDkind.query(sql);
		String kindname = blPrpDkind.getArr(0).getKindCName();
		if (!iPrpCkindDeductibleSchema.getDEDUCTIBLECODE().equals(
				iPrpPkindDeductibleSchema.getDEDUCTIBLECODE())) {
			strPtext += "  方案"
					+ projectCode
					+ "中，险别为"
					+ kindname
					+ "的原免赔代码"
					+ iPrpPkindDeductibleSchema.getDEDUCTIBLECODE()
					+ " 变更为"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLECODE();
		}
		if (!iPrpCkindDeductibleSchema.getDEDUCTIBLETYPE().equals(
				iPrpPkindDeductibleSchema.getDEDUCTIBLETYPE())) {
			strPtext += "  方案"
					+ projectCode
					+ "中，险别为"
					+ kindname
					+ "的原免赔类型为"
					+ iPrpPkindDeductibleSchema.getDEDUCTIBLETYPE()
					+ "的方案名称由"
					+ iPrpPkindDeductibleSchema.getDEDUCTIBLETYPE() + "变更为"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLETYPE();
		}

		if (!iPrpCkindDeductibleSchema.getDEDUCTIBLEUPEDGE().equals(
				iPrpPkindDeductibleSchema.getDEDUCTIBLEUPEDGE())) {
			strPtext += "  方案"
					+ projectCode
					+ "中，险别为"
					+ kindname
					+ "的原免赔上限由"
					+ iPrpPkindDeductibleSchema.getDEDUCTIBLEUPEDGE()
					+ "变更为"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLEUPEDGE();
		}

		if (!iPrpCkindDeductibleSchema.getDEDUCTIBLEDOWNEDGE().equals(
				iPrpPkindDeductibleSchema.getDEDUCTIBLEDOWNEDGE())) {
			strPtext += "  方案"
					+ projectCode
					+ "中，险别为"
					+ kindname
					+ "的原免赔下限由"
					+ iPrpPkindDeductibleSchema.getDEDUCTIBLEDOWNEDGE()
					+ "变更为"
					+ iPrpCkindDeductibleSchema.getDEDUCTIBLEDOWNEDGE();
		}

		if (!iPrpCkindDeductibleSchema.getDEDUCTIBLE().equals(
				iPrpPkindDeductibleSchema.getDEDUCTIBLE())) {
			strPtext += "  方案"
					+ projectCode
					+ "中，险别为"
					+ kindname
					+ "的免赔比例由"
					+ iPrpPkindDeductibleSchema.getDEDUCTIBLE()
					+ "变更为"
					+ iPrpCkindDeductibleSchema
							.getDEDUCTIBLE();
		}

		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		return iLineNo;
	}

	/**
	 * 方案信息变更 各部分变更备注内容
	 * 
	 * @param iPolicy
	 * @param iEndorse
	 * @param iLineNo
	 * @return 行号
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForAcciSumAmountAndPremium(BLPolicy iPolicy,
			BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		PrpCitemAcciListSchema prpCitemAcciListSchema = new PrpCitemAcciListSchema();
		PrpPitemAcciListSchema prpPitemAcciListSchema = new PrpPitemAcciListSchema();
		String strPtext = "";
		int accilistCount = iEndorse.getBlPrpPitemAcciList().getSize();
		Hashtable itemAcciHash = new Hashtable(accilistCount);
		
		for (int i = 0; i < accilistCount; i++) {
			prpPitemAcciListSchema = iEndorse.getBlPrpPitemAcciList().getArr(i);
			itemAcciHash.put(prpPitemAcciListSchema.getCLIENTNO(), prpPitemAcciListSchema);
			System.out.println("prpPitemAcciListSchema.getCLIENTNO()>>"+prpPitemAcciListSchema.getCLIENTNO());
		}

		for (int i = 0; i < iPolicy.getBlPrpCitemAcciList().getSize(); i++) {
			String flag = null;
			
			prpCitemAcciListSchema = iPolicy.getBlPrpCitemAcciList().getArr(i);	
			prpPitemAcciListSchema = (PrpPitemAcciListSchema) itemAcciHash.get(prpCitemAcciListSchema.getCLIENTNO());
			//判断是否有flag值
			if (prpCitemAcciListSchema.getFLAG().length() > 0) {
				flag = (iPolicy.getBlPrpCitemAcciList().getArr(i).getFLAG())
						.substring(0, 1);
				// 通过不同的flag，判断是增加、删除、还是信息“U”
				if (flag.equals("I")) {

					iLineNo = ptextForAcciSumAmountAndPremiumInsertOrDelete(
							prpCitemAcciListSchema, "I", iEndorse, iLineNo);

				} else if (flag.equals("D")) {

					iLineNo = ptextForAcciSumAmountAndPremiumInsertOrDelete(
							prpCitemAcciListSchema, "D", iEndorse, iLineNo);

				} else if (flag.equals("U")) {

					iLineNo = ptextForAcciSumAmountAndPremiumUpdate(
							prpCitemAcciListSchema, prpPitemAcciListSchema,
							iEndorse, iPolicy, iLineNo);

				}
			}
		}
		return iLineNo;
	}

	/**
	 * 方案信息变更 中变更的备注生成
	 * 
	 * @param prpCitemAcciListSchema
	 * @param prpPitemAcciListSchema
	 * @param iEndorse
	 * @param iPolicy
	 * @param iLineNo
	 * @return 行号
	 * @throws UserException
	 * @throws Exception
	 */
	private int ptextForAcciSumAmountAndPremiumUpdate(
			PrpCitemAcciListSchema prpCitemAcciListSchema,
			PrpPitemAcciListSchema prpPitemAcciListSchema, BLEndorse iEndorse,
			BLPolicy iPolicy, int iLineNo) throws UserException, Exception {
		// The premium difference is the old base premium minus the new one. A negative difference
		// means more is owed: old 100 and new 150 give -50, printed as 应加收保费50.00. A zero or
		// positive difference is printed raw as a refund: old 150 and new 100 print 应退保费50.0.
		String strPtext = "";
		String projectCode = prpCitemAcciListSchema.getPROJECTCODE();
		String insuredName = prpCitemAcciListSchema.getCLIENTCNAME();
		String flag = null;
		double PREMIUM = 0.00;
		try {
			
			//保费的计算
			PREMIUM = Double.parseDouble(prpPitemAcciListSchema.getBASEPREMIUM())
					- Double.parseDouble(prpCitemAcciListSchema.getBASEPREMIUM());
			if (PREMIUM < 0) {
				flag = "应加收保费"

						+ new DecimalFormat("0.00").format((0 - PREMIUM));

			} else {
				flag = "应退保费" + PREMIUM;
			}
			
			
			// Premium and sum insured are compared as strings, and the two parts share one line.
			// If neither differs, an empty line is written.
			if(!(prpCitemAcciListSchema.getBASEPREMIUM()).equals(prpPitemAcciListSchema.getBASEPREMIUM())){
				
				strPtext += "  选择方案" + projectCode + "的被保险人"+ insuredName + "的保费由" + prpPitemAcciListSchema.getBASEPREMIUM()+"变更为"+prpCitemAcciListSchema.getBASEPREMIUM()+","+flag;
			}
			
			
			if(!(prpCitemAcciListSchema.getSUMINSURED()).equals(prpPitemAcciListSchema.getSUMINSURED())){		
		        strPtext += "  选择方案" + projectCode + "的被保险人"+insuredName+"的保额由"
						+ prpPitemAcciListSchema.getSUMINSURED()+"变更为"+prpCitemAcciListSchema.getSUMINSURED();
			}
			iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
			return iLineNo;

		} catch (Exception e) {
			e.printStackTrace();

		}
		return iLineNo;

	}

	/**
	 * 方案信息变更 中增加 或 删除 的备注生成
	 * 
	 * @param prpCitemAcciListSchema
	 * @param string
	 * @param endorse
	 * @param lineNo
	 * @return 行号
	 */
	private int ptextForAcciSumAmountAndPremiumInsertOrDelete(
			PrpCitemAcciListSchema prpCitemAcciListSchema, String string,
			BLEndorse endorse, int lineNo) {
		return 0;
	}

	/**
	 * 受益人信息变更
	 * 
	 * @param iPolicy
	 * @param iEndorse
	 * @param iLineNo
	 * @return 行号
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForAcciBenef(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {

		PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema = new PrpCitemAcciBenefitSchema();
		PrpPitemAcciBenefitSchema prpPitemAcciBenefitSchema = new PrpPitemAcciBenefitSchema();
		int BenefCount = iEndorse.getBlPrpPitemAcciBenefit().getSize();
		Hashtable BefHash = new Hashtable(BenefCount);
		for (int i = 0; i < BenefCount; i++) {
			prpPitemAcciBenefitSchema = iEndorse.getBlPrpPitemAcciBenefit()
					.getArr(i);
			BefHash.put(prpPitemAcciBenefitSchema.getSERIALNO(),
					prpPitemAcciBenefitSchema);

		}

		for (int i = 0; i < iPolicy.getBlPrpCitemAcciBenefit().getSize(); i++) {
			String flag = null;

			prpCitemAcciBenefitSchema = iPolicy.getBlPrpCitemAcciBenefit()
					.getArr(i);
			prpPitemAcciBenefitSchema = (PrpPitemAcciBenefitSchema) BefHash
					.get(prpCitemAcciBenefitSchema.getSERIALNO());
			if (prpCitemAcciBenefitSchema.getFLAG().length() > 0) {
				flag = (iPolicy.getBlPrpCitemAcciBenefit().getArr(i).getFLAG())
						.substring(0, 1);

				// 通过不同的flag，判断是增加、删除、还是信息“U”

				if (flag.equals("I")) {

					iLineNo = ptextForBefInsertOrDelete(
							prpCitemAcciBenefitSchema, "I", iEndorse, iLineNo);

				} else if (flag.equals("D")) {

					iLineNo = ptextForBefInsertOrDelete(
							prpCitemAcciBenefitSchema, "D", iEndorse, iLineNo);

				} else if (flag.equals("U")) {

					iLineNo = ptextForBefUpdate(prpCitemAcciBenefitSchema,
							prpPitemAcciBenefitSchema, iEndorse, iPolicy,
							iLineNo);

				}
			}

		}
		return iLineNo;
	}

	/**
	 * 受益人信息变更 增加或删除的备注信息生成
	 * 
	 * @param prpCitemAcciBenefitSchema
	 * @param strOption
	 * @param iEndorse
	 * @param iLineNo
	 * @return 行号
	 * @throws UserException
	 * @throws Exception
	 */
	private int ptextForBefInsertOrDelete(
			PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema,
			String strOption, BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {
		String strPtext = "";
		String userName = "";
		for (int i = 0; i < iEndorse.getBlPrpPitemAcciList().getSize(); i++) {
			if(prpCitemAcciBenefitSchema.getITEMNO().equals(iEndorse.getBlPrpPitemAcciList().getArr(i).getITEMNO())){
				userName=iEndorse.getBlPrpPitemAcciList().getArr(i).getCLIENTCNAME();
				break;
			}
		}

		if (strOption.equals("I")) {

			strPtext += "  增加被保险人" + userName
					+ "的受益人信息，新增受益人"
					+ prpCitemAcciBenefitSchema.getCLIENTCNAME();

		} else {

			strPtext += "  删除被保险人" + userName
					+ "的受益人" + prpCitemAcciBenefitSchema.getCLIENTCNAME()
					+ "的信息";

		}

		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		return iLineNo;

	}

	private int ptextForBefUpdate(
			PrpCitemAcciBenefitSchema prpCitemAcciBenefitSchema,
			PrpPitemAcciBenefitSchema prpPitemAcciBenefitSchema,
			BLEndorse iEndorse, BLPolicy policy, int iLineNo)
			throws UserException, Exception {

		// Only the benefit percentage is compared, as strings, and an empty line is still written
		// when it is unchanged. The pre-change row must exist, because its percentage is read
		// directly.
		String strPtext = "";
		String userName = "";
		for (int i = 0; i < iEndorse.getBlPrpPitemAcciList().getSize(); i++) {
			if(prpCitemAcciBenefitSchema.getITEMNO().equals(iEndorse.getBlPrpPitemAcciList().getArr(i).getITEMNO())){
				userName=iEndorse.getBlPrpPitemAcciList().getArr(i).getCLIENTCNAME();
				break;
			}
		}

		if (!(prpPitemAcciBenefitSchema.getBENIFITPERCENT())
				.equals(prpCitemAcciBenefitSchema.getBENIFITPERCENT())) {

			strPtext += "  被保险人" + userName
					+ "的受益人"
					+ prpCitemAcciBenefitSchema.getCLIENTCNAME() + "的受益份额由"
					+ prpPitemAcciBenefitSchema.getBENIFITPERCENT()+"调整到"+prpCitemAcciBenefitSchema.getBENIFITPERCENT();
		}

		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		return iLineNo;
	}

	/**
	 * 被保人名单变更
	 * 
	 * @param iPolicy
	 * @param iEndorse
	 * @param iLineNo
	 * @return 行号
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForMessAcciList(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		PrpCitemAcciListSchema prpCitemAcciListSchema = new PrpCitemAcciListSchema();
		PrpPitemAcciListSchema prpPitemAcciListSchema = new PrpPitemAcciListSchema();

		int listCount = iEndorse.getBlPrpPitemAcciList().getSize();
		Hashtable ListHash = new Hashtable(listCount);
		for (int i = 0; i < listCount; i++) {
			prpPitemAcciListSchema = iEndorse.getBlPrpPitemAcciList().getArr(i);
			ListHash.put(prpPitemAcciListSchema.getCREDITNO(),
					prpPitemAcciListSchema);

		}

		for (int i = 0; i < iPolicy.getBlPrpCitemAcciList().getSize(); i++) {

			String flag = null;
			prpCitemAcciListSchema = iPolicy.getBlPrpCitemAcciList().getArr(i);
			prpPitemAcciListSchema = (PrpPitemAcciListSchema) ListHash
					.get(prpCitemAcciListSchema.getCLIENTNO());
			if (prpCitemAcciListSchema.getFLAG().length() > 0) {
				flag = (iPolicy.getBlPrpCitemAcciList().getArr(i).getFLAG())
						.substring(0, 1);

				// 通过不同的flag，判断是增加、删除、还是信息“U”

				if (flag.equals("I")) {

					iLineNo = ptextForMessListInsertOrDelete(
							prpCitemAcciListSchema, "I", iEndorse, iLineNo);

				} else if (flag.equals("D")) {

					iLineNo = ptextForMessListInsertOrDelete(
							prpCitemAcciListSchema, "D", iEndorse, iLineNo);

				} else if (flag.equals("U")) {
					iLineNo = ptextForMessListUpdate(prpCitemAcciListSchema,
							prpPitemAcciListSchema, iEndorse, iPolicy, iLineNo);

				}
			}

		}
		return iLineNo;
	}

	private int ptextForMessListUpdate(
			PrpCitemAcciListSchema prpCitemAcciListSchema,
			PrpPitemAcciListSchema prpPitemAcciListSchema, BLEndorse iEndorse,
			BLPolicy policy, int iLineNo) throws UserException, Exception {
		return 0;
	}

	private int ptextForMessListInsertOrDelete(
			PrpCitemAcciListSchema prpCitemAcciListSchema, String strOption,
			BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		String strPtext = "";
		if (strOption.equals("I")) {
			strPtext += "  增加被保险人，姓名"
					+ prpCitemAcciListSchema.getCLIENTCNAME() + ",他选择的方案代码是“"
					+ prpCitemAcciListSchema.getPROJECTCODE() + "”";

		} else {

			strPtext += "  删除被保险人" + prpCitemAcciListSchema.getCLIENTCNAME()
					+ ",他的方案代码是“" + prpCitemAcciListSchema.getPROJECTCODE()
					+ "”";

		}

		iLineNo = setEndorseText(iEndorse, strPtext, iLineNo);
		return iLineNo;

	}
}

/*
 * Builds the Chinese endorsement wording for a motor policy by comparing the policy-side records
 * (getters starting with BLPrpC) with the endorsement-side records (BLPrpP). In the "由…变更为…"
 * wording, the P value comes before the C value. generatePtextCar is the entry point: it writes an
 * opening sentence, runs one section builder for each two-character code found in the endorsement
 * type, then writes a premium or tax summary and the closing tail. The section builders each take
 * the current line number, append rows through BLPrpPtext.setEndorseText (one row) or cutString
 * (wrapped at width 70), and return the advanced number. Callers must pass that returned number
 * into the next call, or later rows would reuse earlier line numbers.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.utiall.blsvr.BLPrpDconfigCode;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.UtiPower;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;

import org.apache.commons.lang.StringUtils;
import com.sylarix.prpall.blsvr.lp.BLPrpLclaim;
import com.sylarix.prpall.dbsvr.cb.DBPrpCfee;
import com.sylarix.prpall.interf.Claim;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Date;
import com.sylarix.prpall.pubfun.PremCalCarSettle;
import com.sylarix.prpall.schema.PrpCitemCarExtSchema;
import com.sylarix.prpall.schema.PrpCitemCarSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpPitemCarExtSchema;
import com.sylarix.prpall.schema.PrpPitemCarSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.dbsvr.DBPrpDcode;
import com.sylarix.prpall.blsvr.tb.BLPrpJplanFee;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.utiall.blsvr.BLPrpDcodeCom;
import com.sylarix.prpall.schema.PrpCcarDeviceSchema;
import com.sylarix.prpall.schema.PrpCcarDriverSchema;
import com.sylarix.prpall.schema.PrpPcarDeviceSchema;
import com.sylarix.prpall.schema.PrpPcarDriverSchema;
import com.sylarix.utiall.dbsvr.DBPrpDagent;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.prpall.schema.PrpCAgentSchema;
import com.sylarix.prpall.schema.PrpPAgentSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.misc.BLPrpMiddleCost;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.schema.PrpMiddleCostSchema;
import com.sylarix.prpall.schema.PrpPengageSchema;

public class BLPrpPtextCar  {

	String spaceI = "  ";
	String spaceII = "    ";
	String spaceIII = "        ";
	String spaceIIII = "          ";	

	/**
	 * 汽车业务个出具批改尾批的方法
	 * @param iPolicy : 保单信息
	 * @param iEndorse : 批单信息
	 * @throws UserException
	 * @throws Exception
	 */	
	public void generatePtextCar(BLPolicy iPolicy,BLEndorse iEndorse) throws UserException,Exception {
		//小数位数统一为两位
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
  	    // Entry point that writes the whole endorsement text in a fixed order: opening sentence,
  	    // type-specific sections, summary, then tail. dblSumChgPremium is the premium change plus,
  	    // when tax rows exist, the vehicle-and-vessel tax change. Its sign picks "加收" or "退还" in
  	    // the summary.
  	    double dblSumChgPremium = 0;    // 保费变化量加车船税变换量
		String strRiskCode = "";
		String strComCode = "";
		String strmethod = "";
  	    String strValidHour = "";
		String strYear = "";
		String strMonth = "";
		String strDay = "";
		String strValidDate = "";
		int iLineNo = 0;
		String strPtext = "";
		String strEndorType = "";
		// The valid date is cut by fixed positions, so it must have the form yyyy-MM-dd:
		// characters 0–4 give the year, 5–7 the month and 8–10 the day. A shorter string throws
		// StringIndexOutOfBoundsException.
		strValidDate = iEndorse.getBLPrpPhead().getArr(0).getValidDate();
		strYear = strValidDate.substring(0,4);
 		strMonth = strValidDate.substring(5,7);
 		strDay = strValidDate.substring(8,10);
		strValidHour = iEndorse.getBLPrpPhead().getArr(0).getValidHour();
		// The endorsement type may combine several two-character codes. Every later test uses
		// indexOf, so one type string can trigger several sections.
		strEndorType = iEndorse.getBLPrpPhead().getArr(0).getEndorType();		
		
		//保费变化量
		String changePremium="0";
		//车船税变化量
		String changeSumTax="0";
		// An empty ChgPremium keeps the default "0", so the parse below does not fail and the
		// "0".equals test further down still matches.
		if(StringUtils.isNotEmpty(iEndorse.getBLPrpPmain().getArr(0).getChgPremium())) {
			changePremium = iEndorse.getBLPrpPmain().getArr(0).getChgPremium();
		}
		// The tax change is added only when tax rows exist; otherwise the total is the premium
		// change alone. Example: ChgPremium "-300" and ChgSumPayTax "-80" give dblSumChgPremium =
		// -380.
		if(iEndorse.getBLPrpPcarshipTax().getSize()>0 ) {
			//车船税变化量存在
			if(StringUtils.isNotEmpty(iEndorse.getBLPrpPcarshipTax().getArr(0).getChgSumPayTax())) {
				// An empty ChgSumPayTax leaves changeSumTax at "0", so the sum reduces to the
				// premium change.
				changeSumTax = iEndorse.getBLPrpPcarshipTax().getArr(0).getChgSumPayTax();
			}
			//保费变化量  + 车船税变化量
			dblSumChgPremium = Double.parseDouble(changePremium) + Double.parseDouble(changeSumTax);
		}else {
			dblSumChgPremium = Double.parseDouble(changePremium) ;
		}		
		
		//批单的出单公司
		String strMakeCom = iEndorse.getBLPrpPhead().getArr(0).getMakeCom();
		// The car kind of the first policy car row is later searched in "M0,M2,J1,J2" for the 0507
		// surrender branch. The policy must have at least one car row.
		String strCarKindCode = iPolicy.getBLPrpCitemCar().getArr(0).getCarKindCode();
		strRiskCode = iEndorse.getBLPrpPmain().getArr(0).getRiskCode();
		strComCode = iEndorse.getBLPrpPmain().getArr(0).getComCode();
		String strCurrency=iEndorse.getBLPrpPmain().getArr(0).getCurrency();
		
		//获取共用尾批处理类
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpPtextUsual blPrpPtextUsual = new BLPrpPtextUsual();
		
  	    //时间为0，写为零
		if(strValidHour.equals("0")) {
			strValidHour="零";
		}
		
		 //根据批次生成要写在尾批上面的话
		 if (strEndorType.indexOf("21") > -1) {     // 退保
			 strPtext = "    兹经被保险人申请,本公司同意自"+strYear+"年"+strMonth+"月"+strDay+"日"+strValidHour+
			 "时起,保险单号码为"+iEndorse.getBLPrpPhead().getArr(0).getPolicyNo()+
			 "的保单退保。\n";
		 }else if (strEndorType.indexOf("19") > -1) {     //注销
			 strPtext = "    兹经被保险人申请,本公司同意自"+strYear+"年"+strMonth+"月"+strDay+"日"+strValidHour+
			 "时起,保险单号码为"+iEndorse.getBLPrpPhead().getArr(0).getPolicyNo()+
			 "的保单注销。\n";
		 }else if(!strEndorType.equals("74")){
			 // Every type other than exactly "74" gets this general opening. A type of exactly
			 // "74" gets no opening here, because ptextForCarshipTax writes its own "兹经纳税人申请"
			 // line. Its strPtext stays "" when passed to cutString.
			 strPtext = "    兹经被保险人申请,本公司同意自"+strYear+"年"+strMonth+"月"+strDay+"日"+strValidHour+
			 "时起,对保险单号码为"+ iEndorse.getBLPrpPhead().getArr(0).getPolicyNo()+
			 "的保单作如下批改:" + "\n";
		 }
		 // 把尾批信息写入文本中
		iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo); 
		
		//根据批次生成要写在尾批上面的话
		if (strEndorType.indexOf("01")>-1) { //保险期间变更
			// The sections run in the order written here, not in the order the codes appear in the
			// type string. For example, "0540" writes the period section (01) only if "01" occurs,
			// then car info (40), then the item-kind section (05), because 05 is tested near the
			// end.
			iLineNo = ptextForPeriod(iPolicy,iEndorse,iLineNo) ;
		}			
		if (strEndorType.indexOf("04")>-1) { //投保人、被保险人变更
			// Insured or applicant changes are handled by the shared BLPrpPtextUsual builder,
			// which follows the same line-number protocol.
			iLineNo = blPrpPtextUsual.ptextForInsured(iPolicy,iEndorse,iLineNo) ;
		}	
		if (strEndorType.indexOf("40")>-1) { //车辆信息
			iLineNo = ptextForItemCar(iPolicy,iEndorse,iLineNo) ;
		}
		if (strEndorType.indexOf("74")>-1) { //车船税
			//生成车船税
			iLineNo = ptextForCarshipTax(iPolicy,iEndorse,iLineNo);
		}
		if (strEndorType.indexOf("21")>-1) {//退保
			// Surrender formula choice: when the risk and company qualify for checkCIInsure and
			// the MJCaculateFlag setting does not contain the two-digit company prefix, companies
			// outside prefixes 11 and 31 get the single-formula version (ptexForWithdraw).
			// Prefixes 11 and 31 get it only for risk 0507. Every other case gets the per-coverage
			// formula from ptextFortb.
			UtiPower utiPower =  new UtiPower();
			String strMJCaculateFlag = SysConfig.getProperty("MJCaculateFlag");
			// indexOf(...) <= -1 means "not found": the configured string is searched for the
			// first two characters of the company code.
			if(utiPower.checkCIInsure(strRiskCode, strComCode) && strMJCaculateFlag.indexOf(strComCode.substring(0,2)) <= -1 ) { 
				if(!"11".equals(strComCode.substring(0,2)) && !"31".equals(strComCode.substring(0,2))) {
					iLineNo = ptexForWithdraw(iPolicy,iEndorse,iLineNo) ;
				}else if("0507".equals(strRiskCode)) {
					iLineNo = ptexForWithdraw(iPolicy,iEndorse,iLineNo) ;
				}else {
					// Companies with prefix 11 or 31 and a risk other than 0507 fall through to
					// the per-coverage day-ratio formula.
					iLineNo = ptextFortb(iPolicy,iEndorse,iLineNo) ;					
				}
			}else {
				iLineNo = ptextFortb(iPolicy,iEndorse,iLineNo) ;
			}
		}	
		if (strEndorType.indexOf("41")>-1) { //驾驶员信息
			iLineNo = ptextForCarDriver(iPolicy,iEndorse,iLineNo) ;
		}
		if (strEndorType.indexOf("60")>-1) { //设备信息
			iLineNo = ptextForCarDevice(iPolicy,iEndorse,iLineNo) ;
		}		
		if (strEndorType.indexOf("42") >-1 || strEndorType.indexOf("43")>-1 ) { //车牌号码变更
			// Codes 42 and 43 both lead to the same license-number section, which also lists
			// engine, VIN and frame number changes.
			iLineNo = ptextForLicenseNo(iPolicy,iEndorse,iLineNo) ;
		}
		if (strEndorType.indexOf("37")>-1) {
			// Code 37 writes a termination-without-refund statement dated at the valid date and
			// hour.
			iLineNo = ptextForBreakDown(iPolicy,iEndorse,iLineNo) ;
		}
		if (strEndorType.indexOf("17")>-1) {
			// Code 17 lists added, deleted or changed special clauses, grouped by their serial
			// number.
			iLineNo = ptextForEngage(iPolicy,iEndorse,iLineNo) ;
		}
		if (strEndorType.indexOf("14")>-1) {
			// Code 14 lists coverages whose sum insured is reduced (kinds T, L and C).
			iLineNo = ptextForLEndor(iPolicy,iEndorse,iLineNo) ;
		}
		if (strEndorType.indexOf("57")>-1) { //手续费变更
			iLineNo = ptextForCommission(iPolicy,iEndorse,iLineNo) ;
		}
		if (strEndorType.indexOf("05")>-1) { //险别变更
			iLineNo = ptextForItemKind(iPolicy,iEndorse,iLineNo) ;
		}
		if (strEndorType.indexOf("03")>-1) {
			// Code 03 declares the original printed policy void.
			iLineNo = ptextForPolicyLoss(iPolicy,iEndorse,iLineNo) ;
		}
		
		//初始化变量
		strPtext = "";
		// The general summary applies only when the type contains neither 19 (cancellation) nor 21
		// (surrender); those two build their own refund lines below.
		if(strEndorType.indexOf("19") == -1 && strEndorType.indexOf("21") == -1 ) {
			// 其它批改摘要
			if(dblSumChgPremium != 0) {     			
				//如果变化量保费+车船税保费大于0,则是加收保费
				if( dblSumChgPremium > 0) {
					// A positive total is an extra charge; the amount is printed as is.
					strmethod = "加收";
				}
				//如果变化量保费+车船税保费小于0,则是退还保费
				if( dblSumChgPremium < 0) {
					// A negative total is a refund; the sign is flipped so the printed amount is
					// positive, e.g. -380 becomes 380.00.
					strmethod = "退还";
					dblSumChgPremium = -1*dblSumChgPremium;
				}
				//保费变换量为0的时候才打印本次合计加收保费或者要退还的保费总和
				if ("0".equals(changePremium)){
					// This line is produced only when changePremium is the literal text "0" (the
					// default or a stored "0"), that is, when only the tax part moved the total.
					// Example with currency CNY: tax change -80 gives "本次批改合计退还保费CNY80.00元整。".
					strPtext = "    本次批改合计"+strmethod+"保费"+strCurrency
					+idecimalFormat.format(Str.round(dblSumChgPremium, 2))+"元整。";
				}
			}else {
				// Reached only when premium change plus tax change is exactly zero.
				strPtext = "    本次批改没有保费变化。";
			}
		}
		
	    //根据批次生成要写在尾批上面的话
		if (strEndorType.indexOf("21") > -1) {
			UtiPower utiPower =  new UtiPower();
			String strMJCaculateFlag = SysConfig.getProperty("MJCaculateFlag");
			// The special 0507 wording needs three things: risk 0507, checkCIInsure true for the
			// issuing company, and either MJCaculateFlag lacking the company prefix or the car
			// kind not found in the "M0,M2,J1,J2" list.
			if(strRiskCode.equals("0507") && utiPower.checkCIInsure(strRiskCode, strMakeCom) && (
							strMJCaculateFlag.indexOf(strMakeCom.substring(0,2)) <=-1 ||
							"M0,M2,J1,J2".indexOf(strCarKindCode) <=-1 )) { 
				// RestricFlag must hold at least four characters for substring(2,4). The relief
				// line is written only when that part and PreferentialPremium are both non-empty.
				String RestricType = iEndorse.getBLCIEndorValid().getArr(0).getRestricFlag();
				if(!"".equals(RestricType) && !"".equals(RestricType.substring(2, 4))
							&& !"".equals(iEndorse.getBLCIEndorValid().getArr(0).getPreferentialPremium())){
					strPtext = "    奥运限行减免保费"+Double.parseDouble(iEndorse.getBLCIEndorValid().getArr(0).getPreferentialPremium())+"元整。\n";						
				}
				//车船税保费
				if("31".equals(strMakeCom.substring(0,2)) && iEndorse.getBLPrpPcarshipTax().getSize()>0){
					// For issuing companies with prefix 31 and existing tax rows, a negative tax
					// change replaces the text with a tax-refund line. A zero or positive change
					// leaves the text as it was.
					double carTaxFee = Double.parseDouble(iEndorse.getBLPrpPcarshipTax().getArr(0).getChgSumPayTax());
					if (carTaxFee < 0) {
						strPtext = "    应退还被保险人车船税"+idecimalFormat.format(Str.round(Math.abs(carTaxFee*-1),2))+"元整。\n";
					}
				}
				// The refund amount is the CI validation row's ChgPremium negated, printed with
				// Java's default double formatting rather than two decimals. Example: "-350.5"
				// prints as 350.5.
				strPtext = strPtext + "    应退还被保险人保费"+(-1)*Double.parseDouble(iEndorse.getBLCIEndorValid().getArr(0).getChgPremium())+"元整。";					
			}else {
				//显示为退保金额总和  
				strPtext = strPtext + "    应退还被保险人保费"+idecimalFormat.format(Str.round(Math.abs(dblSumChgPremium), 2))+"元整。";
			}
		}
		if (strEndorType.indexOf("19") > -1) {
			// Cancellation replaces any earlier text with the absolute premium change. Example:
			// changePremium "-600" gives "应退还被保险人保费600.00".
			strPtext = "    应退还被保险人保费"+idecimalFormat.format(Str.round(Math.abs(Double.parseDouble(changePremium)), 2));
			//车船税变更保费变化量不为0时，才显示。
			if(Math.abs((Double.parseDouble(changeSumTax)))>0){
				strPtext = strPtext + "、车船税保费"+idecimalFormat.format(Str.round(Math.abs(Double.parseDouble(changeSumTax)), 2));
			}
			strPtext = strPtext + "元整。";
		}

		/**
		 * 保单注销且保单有车船税时才显示此文案
		 */
		ChgDate chgDate = new ChgDate();
		// Today's date in yyyy-MM-dd is passed to the configuration lookup, so the function-type
		// rule in force today applies.
		String NowDate = chgDate.getCurrentTime("yyyy-MM-dd");
		String strFunType = "";
		
		//获取功能类型配置
		BLPrpDconfigCode blPrpDconfigCode=new BLPrpDconfigCode();
		// The configuration is looked up with the policy's own company and risk code and the fixed
		// function key "00".
		blPrpDconfigCode.getFunNameOrFunType(iPolicy.getBLPrpCmain().getArr(0).getComCode(),
								iPolicy.getBLPrpCmain().getArr(0).getRiskCode(),
								"00", NowDate);
	    // Only the first returned row counts. With no rows, strFunType stays "", which differs
	    // from "02" and so allows the extra tax-cancellation sentence.
	    if(blPrpDconfigCode.getSize()>0){
	    	strFunType =  blPrpDconfigCode.getArr(0).getFunType();
		}
	    //功能类型不是02、注销且保单有车船税时，加注销车船税的文案
    	if( !strFunType.equals("02") &&   (strEndorType.indexOf("19") > -1 &&  iPolicy.getBLPrpCcarshipTax().getSize()>0 )){
			// The sentence is added for cancellations (code 19) of policies with tax rows, unless
			// the configured function type is "02".
			strPtext = strPtext+ "\n" + "    兹经纳税人申请，本公司同意注销交强险保单号码为"+iEndorse.getBLPrpPhead().getArr(0).getPolicyNo()+"项下车船税。"+"\n";
		}
		// The summary is written as a single row through setEndorseText, even when it contains
		// "\n" separators.
		iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
		// 生成尾批结尾部分
		if (!strEndorType.equals("74")){
			// The closing tail is added for every type except exactly "74"; that type ends with
			// ptextForCarshipTax's own closing remark instead.
			blPrpPtext.generateTail(iEndorse,iLineNo);			
		}
 	}
	
	/**
	 * 生成退保计算公式文本的方法
	 * @param iPolicy : 保单信息
	 * @param iEndorse : 批单信息
	 * @param iLineNo : 批单行数
	 * @return iLineNo: 写入后的批单行数
	 * @throws UserException
	 * @throws Exception
	 */	
	public int ptexForWithdraw(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		//小数位数统一为两位
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		// Writes a header row, one formula row, then an empty row. The formula row is built from
		// the first policy coverage and the first endorsement coverage, with the CI validation row
		// supplying the formula text and amount.
		String strPtext = "    退保计算公式如下：";
		
		BLPrpPtext blPrpPtext = new BLPrpPtext();		
		// 把尾批信息写入文本中
		iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
		
		// 取第一个险别的保额/限额变化量
		strPtext = "    "+iPolicy.getBLPrpCitemKind().getArr(0).getKindName().trim()+
		"保额/限额变化CNY"+(idecimalFormat.format(Str.round(Math.abs(Double.parseDouble(iEndorse.getBLPrpPitemKind().getArr(0).getChgAmount())), 2)))
		+"元,";

		// Starts as an empty schema and is replaced only when a CI validation row exists. With no
		// row, the formula line ends after "元,".
		CIEndorValidSchema CIEndorValidSchema = new CIEndorValidSchema();
		if (iEndorse.getBLCIEndorValid().getSize() > 0) {
			CIEndorValidSchema = iEndorse.getBLCIEndorValid().getArr(0);
			// The stored Ptext formula is followed by " = " and the absolute ChgPremium. Example:
			// ChgPremium "-512.3" gives "512.30 元整".
			strPtext = strPtext + (CIEndorValidSchema.getPtext())+" = "+(idecimalFormat.format(Str.round(Math.abs(Double.parseDouble(CIEndorValidSchema.getChgPremium())), 2)))+" 元整";			
		}
		iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
		
		//空行
		strPtext = "";
		// 把尾批信息写入文本中
		iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
		return iLineNo ;
	}	

	/*
	 * Builds the endorsement text (premium calculation formulas) for car policy endorsements.
	 */

	private static String quoteLiteral(String value) {
		// Doubles every single quote so the value can sit inside a single-quoted SQL literal in
		// the hand-built where clauses. A null input returns null.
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
		// Writes the per-coverage surrender formula for every policy coverage whose flag starts
		// with "B". Each line has the form premium*(1-dutyDays/insuredDays)=refund. The refund
		// shown is the stored ChgPremium, not a value computed from the printed factors.
		BLPrpLclaim blPrpLclaim = new BLPrpLclaim();
		// Builds the claim query condition from the policy number. The quote doubling keeps a
		// quote inside the number from ending the literal.
		String strWherePart = " PolicyNo = '"+quoteLiteral(iPolicy.getBLPrpCmain().getArr(0).getPolicyNo())+"'";
		blPrpLclaim.query(strWherePart);
		String strPtext = "";					//批注内容

		String KindCode = "";					//险别代码
		String ItemKindNo = "";					//险别标的序号

		String strShortRateFlag = "";  			//短期费率标志
		// Stays "N" in this method, so the branch that depends on it being "y" does not apply
		// here.
		String strTBSXF = "N";        //是否计算退保手续费 y/n

		// Index into the endorsement coverage list. It is not reset per coverage, so when no row
		// matches, the previous match (or 0 at first) is used.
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
		// Only coverages whose flag starts with "B" get a formula row. getFlag() must be
		// non-empty, because substring(0,1) is taken before any length check.
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")) {					//险别标志B
				KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
				ItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo();
				for (int k = 0; k < iEndorse.getBLPrpPitemKind().getSize(); k++) {
					// D1 rows need a stricter match: same kind code, nonzero premium change, and
					// same ItemKindNo. Any other row matches on ItemKindNo alone. The first match
					// wins.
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
				// The matched endorsement coverage supplies the pre-change premium, the premium
				// change and the sixth flag character used below.
				prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);

				// The first row carries the coverage name and the absolute amount change, and ends
				// with "退还保费=" so the formula row follows it.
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
				// Hours are parsed as integers, so empty or non-numeric hour fields throw
				// NumberFormatException.
				StartHour= Integer.parseInt(iPolicy.getBLPrpCitemKind().getArr(i).getStartHour());
				// The start comes from the policy coverage, the valid moment from the endorsement
				// head, and the end from the endorsement main record, which holds the period
				// before the change.
				ValidDate = new Date(iEndorse.getBLPrpPhead().getArr(0).
									getValidDate());
				ValidHour= Integer.parseInt(iEndorse.getBLPrpPhead().getArr(0).getValidHour());
				EndDate = new Date(iEndorse.getBLPrpPmain().getArr(0).
										getEndDate());
				EndHour= Integer.parseInt(iEndorse.getBLPrpPmain().getArr(0).getEndHour());
				// Months from start to valid date; it feeds the 8-month test below.
				imonth = blPubTools.getMonthMinus(StartDate,StartHour, ValidDate,ValidHour);
				strShortRateFlag = iPolicy.getBLPrpCitemKind().getArr(i).getShortRateFlag();

				//处理起保止期
				if (blPubTools.getMonthMinus(StartDate,StartHour, EndDate,EndHour)>= 12) {
					// A period of 12 months or more is counted as 365 insured days whatever the
					// OthFlag test yields. Shorter periods use the exact day count from
					// getDayMinus.
					if (imonth <= 8 && (iPolicy.getBLPrpCmain().getArr(0).getOthFlag().length()<16||
							(iPolicy.getBLPrpCmain().getArr(0).getOthFlag().length() >= 16
							&& iPolicy.getBLPrpCmain().getArr(0).getOthFlag().charAt(15) != '2'))) {
						insuredDays = 365;
					}
					else{insuredDays = 365; }
				} else {
					insuredDays = blPubTools.getDayMinus(StartDate,StartHour, EndDate, EndHour);
				}
				// Days already covered, from start to the valid moment. This is the numerator in
				// the printed ratio.
				dutyDays = blPubTools.getDayMinus(StartDate,StartHour, ValidDate,ValidHour);

				//短期费率标志为3或起期当日生效时，已了天数为0
				if (strShortRateFlag.equals("3")){dutyDays = 0;}
				if ((new StringBuilder().append(StartDate).toString()).equals(new StringBuilder().append(ValidDate).toString())) {
					// Dates are compared through their string form. When the endorsement takes
					// effect on the start day, no days count as used, so the formula shows
					// 0/insuredDays. Short-rate flag "3" has the same effect.
					dutyDays = 0;
				}


				//计算应退保费 
				if (prpPitemKindSchema.getFlag().length()>=6&&prpPitemKindSchema.getFlag().substring(5,6).equals("1")) {//险别标志第6位为1时只显示退还保费
					// When the sixth flag character is "1", only the refund is printed. Example:
					// ChgPremium "-960" gives "960.00".
					strPtext =idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getChgPremium())*-1, 2));

				} else if (strTBSXF !="" && strTBSXF == "y") {  //扣除3%手续费
					strPtext = idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getPremium()), 2))+
								"*(1-"+dutyDays+"/"+insuredDays+")*(1-3%)="+
								idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getChgPremium())*-1, 2));
				} else {
					strPtext = "";
					if (prpPitemKindSchema.getKindCode().equals("A")) {
						// Example: premium 1200, dutyDays 73, insuredDays 365 and ChgPremium -960
						// give "1200.00*(1-73/365)=960.00元". Kind A uses the same format as the
						// other kinds.
						strPtext = strPtext+idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getPremium()),2))+"*(1-"+dutyDays+"/"+insuredDays+")="; 
					} else {
						strPtext = strPtext+idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getPremium()),2))+"*(1-"+dutyDays+"/"+insuredDays+")=";
					}
					strPtext = strPtext+idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getChgPremium())*-1, 2));
				}

				strPtext = strPtext+"元";
				iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
				// After each coverage's formula, cutString is called with an empty text, which
				// ends that coverage's block.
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
		// Writes the refund wording for a surrender that uses the short-rate method, then appends
		// the full item-kind change section. The refund is the negated ChgPremium of the
		// endorsement main record. The formula inputs come from the fee record, the policy
		// coverages and the first endorsement coverage.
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
		// Loads the policy's fee record in CNY; its Premium is the original collected premium
		// shown in the formula.
		dbPrpCfee.getInfo(iPolicy.getBLPrpCmain().getArr(0).getPolicyNo(),"CNY");

		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		dblOldPremium = Double.parseDouble(dbPrpCfee.getPremium());

		//获得原标准保险费
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++)
		{
			// The endorsement coverage list is read at the same index as the policy coverage list,
			// so it must be at least as long. The deductible rate is overwritten on each pass and
			// keeps the last value.
			dblOldDeductibleRate = Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPitemKind().getArr(i).getDeductibleRate()));
			// Sums the benchmark premiums of all policy coverages; an empty value makes
			// parseDouble throw.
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
			// The sixth flag character of the first policy coverage decides the exempt-surrender
			// wording; flags of five or fewer characters leave strFlag empty.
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
				// The termination date comes from the valid date, cut by fixed positions in
				// yyyy-MM-dd form.
				strValidDate = iEndorse.getBLPrpPhead().getArr(0).getValidDate();
				strYear = strValidDate.substring(0, 4);
				strMonth = strValidDate.substring(5, 7);
				strDay = strValidDate.substring(8, 10);
				//保险责任Y年M月D日起终止，应退还保险费人民币R元
				strPtext = "保险责任自"+strYear+"年"+strMonth+"月"+strDay+"日起终止,"+"应退还保险费人民币"+idecimalFormat.format(Str.round(dblChgPremium,2))+"元整。\n";
				iLineNo = blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);
				strPtext = "       ="+idecimalFormat.format(Str.round(dblOldPremium,2))+"-"+idecimalFormat.format(Str.round(dblOldBenchMarkPremium,2))+"*"+idecimalFormat.format(Str.round(dblOldShortRate,2))+"%"+"*"+idecimalFormat.format(Str.round(dblShortRate,2))+"%="+idecimalFormat.format(Str.round(dblChgPremium,2));
			} else {
				// Used when the stored change is exactly zero; no refund is stated.
				strPtext = "(由于原实收保费-原标准保费*原收保费比例*已了责任短期费率)<0,故不退还保险费 ";
				iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
			}
		}
		//描述险别变化
		iLineNo = ptextForItemKind(iPolicy,iEndorse,iLineNo);
		// Returns after ptextForItemKind has appended its rows, so the line number covers both
		// parts.
		return iLineNo;
	}
	
	/** 
	 * 优惠险别(险别标志U)的批改保费批注生成。
	 */
	public int ptextForProfit(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
		// Writes the change list for discounted coverages (flag starting "U") in two passes. The
		// first pass counts them, joins their names and sums their premium changes for a header
		// and formula template. The second pass prints each coverage's formula from the new and
		// old benchmark premium, discount and adjustment values.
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
			// Empty flags are skipped here, unlike in ptextForItemKind, so substring(0,1) is safe.
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>= 1)
			{
				if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).equals("U"))
				{
					iCountu = iCountu + 1;
					KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
					strItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i).getItemKindNo();
					// Finds the endorsement coverage with the same kind code and ItemKindNo; the
					// first match wins.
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
					// If nothing matches, ipcurr keeps its previous value (0 at first), so an
					// unrelated coverage would be read.
					prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
					strKindString = strKindString+iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+"、";
					// chgStrZero is applied before parsing; the sum over all U coverages sets the
					// direction word below.
					dblChgpremium = dblChgpremium+ Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()));
				}
			}
		}
		if (iCountu > 0)
		{
			strPtext ="<<批改优惠险别清单>>";
			iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
			// A positive total means "加收". A negative total means "退还" and is printed as a
			// positive number. A zero total leaves strmethod empty.
			if (dblChgpremium >0)
			{
				strmethod ="加收";
			}
			if (dblChgpremium <0)
			{
				strmethod ="退还";
				dblChgpremium = dblChgpremium*-1;
			}
			if (strKindString.length() >0)
			{
				// Removes the trailing "、" separator; names "A、B、" become "A、B".
				strKindString = strKindString.substring(0, strKindString.length() - 1);
			}
			strPtext ="批改"+strKindString+"，"+strmethod+"保费"+idecimalFormat.format(Str.round(dblChgpremium,2))+"元整";
			iLineNo = blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);
			strPtext =strmethod+"保费计算公式如下:";
			iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
			// The template states the rule the per-coverage lines follow: new side minus old side,
			// each benchmark*(1-discount)*ratio.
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
					// The new values come from the policy coverage; empty fields become zero
					// through chgStrZero.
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
					// The old ratio is printed as 100 minus the stored adjustment rate. Example: a
					// stored 85 appears as 15.00%.
					dblOldAdjustRate = (100 - Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getAdjustRate()))) ;
					dblKindChgPremium = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema.getChgPremium()));
					// A change of exactly zero is labelled "退还".
					if(dblKindChgPremium>0)
					{
						strWord = "加收";
					} else {
						strWord = "退还";
					}
					// Example: new 1000, discount 10, rate 90; old 1000, discount 5, old ratio 15;
					// change 660 gives
					// "…=1000.00*(1-10.00%)*90.00%-1000.00*(1-5.00%)*15.00%=660.00".
					strPtext = iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+strWord+"保费="+idecimalFormat.format(Str.round(dblBenchMarkPremium,2))+"*(1-"+
							idecimalFormat.format(Str.round(dblDiscount,2))+"%)*"+idecimalFormat.format(Str.round(dblAdjustRate,2))+"%-"+idecimalFormat.format(Str.round(dblOldBenchMarkPremium,2))+"*(1-"+
							idecimalFormat.format(Str.round(dblOldDiscount,2))+"%)*"+idecimalFormat.format(Str.round(dblOldAdjustRate,2))+"%="+idecimalFormat.format(Str.round(dblKindChgPremium,2));
					//险别A的公式分两行输出
					if (iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A"))
					{
						Double.parseDouble(ChgData.chgStrZero(prpCitemKindSchema.getDeductibleRate()));
						// For kind A the formula is split: the first row ends with "*" after the
						// old benchmark premium, and the second row starts with "*(1-". This row
						// uses String.valueOf for the new discount, so it may show one decimal.
						strPtext = iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+strWord+
								"保费="+idecimalFormat.format(Str.round(dblBenchMarkPremium,2))+"*(1-"+String.valueOf(Str.round(dblDiscount,2))+
								"%)*"+idecimalFormat.format(Str.round(dblAdjustRate,2))+"%-"+idecimalFormat.format(Str.round(dblOldBenchMarkPremium,2))+"*";
						iLineNo = blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);
						strPtext ="*(1-"+idecimalFormat.format(Str.round(dblOldDiscount,2))+"%)*"+idecimalFormat.format(Str.round(dblOldAdjustRate,2))+"%="+idecimalFormat.format(Str.round(dblKindChgPremium,2));
					}
					// Writes the kind-A continuation row or the single-row formula of any other
					// kind.
					iLineNo = blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);
				}
			}
		}
		return  iLineNo;
	}


	/**
	 * 生成加保、退保及变更险别的批文
	 * 
	 * @param iPolicy
	 *            ：BLPolicy变量
	 * @param iEndorse
	 *            ：BLEndorse变量
	 * @param iLineNo
	 *            :当前行数
	 * @return 当前行数
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForItemKind(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {
		// Writes three sections in order: coverages added (flag "I"), removed (flag "B") and
		// changed (flag "U"). Each section has a list, a formula template, one formula per
		// coverage and a total. The added amounts come from policy coverages. Removed and changed
		// amounts come from the matched endorsement coverage, found by ItemKindNo, or by kind code
		// plus ItemKindNo for changed ones.
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		PubTools pubTools = new PubTools();
		int iNodutyDays = 0;
		int iInsuredDays = 0;
		int iCounti = 0, iCountb = 0, iCountu = 0;
		String strPtext = "", strKindString = "", strmethod = "", strWord = "";
		// Set to 1 when any added coverage has one of the listed kind codes (C6, C7, F, M3, M4,
		// M1, S, T, X1). The added-list line then omits the total amount.
		int ChgAmoutFlag = 0;// 主要是用于判断保险金额是否变化，因为现在有的有保险金额有的没有
		double dblChgAmount = 0.0, dblChgpremium = 0.0, dblOldPremiumTem = 0.0, dblOldDisCount = 0.0, dblOldAdjustRate = 0, dblOldBenchMarkPremium = 0.0;
		double dblDisCount = 0.0, dblAdjustRate = 0.0;
		String strRiskCode = "", strTBSXF = "N";
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		// Formats the product of discount and adjustment rate with four decimals in the
		// added-coverage formula.
		DecimalFormat idecimalFormat2 = new DecimalFormat("##0.0000");
		double dblBenchMarkPremium = 0.0, dblNewPremium = 0.0, dblShortRateFlag = 0;
		double dblChgPremiumA = 0, dblChgPremiumB = 0, dblChgPremiumAll = 0, dblABflag = 0;
		int ipcurr = 0;
		Date StartDate = null;
		Date EndDate = null;
		Date ValidDate = null;
		PremCalCarSettle premCalCarSettle = null;
		new PubTools();
		String strShortRateFlag = "";
		Claim claim = new Claim();
		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			// Every policy coverage's flag must be non-empty; substring(0,1) is taken without a
			// length check in all passes of this method.
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)
					.equals("I")) {
				iCounti++;
				strKindString += iPolicy.getBLPrpCitemKind().getArr(i)
						.getKindName().trim()
						+ "、";
				// For added coverages, the premium and amount after the change are taken directly
				// from the policy coverage.
				dblChgpremium += Double.parseDouble(iPolicy.getBLPrpCitemKind()
						.getArr(i).getPremium());// 批改后的保费
				dblChgAmount += Double.parseDouble(iPolicy.getBLPrpCitemKind()
						.getArr(i).getAmount());
				// 下面这种判断，主要是考虑某些险别在New中是没有保额的，所以这里的保额不应该全部相加
				if (iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
						"C6")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("C7")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("F")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("M3")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("M4")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("M1")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("S")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("T")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("X1"))
					ChgAmoutFlag = 1;
			}
		}
		if (iCounti > 0) {
			strPtext = "    加保险别清单：";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			// Drops the trailing "、" from the joined names.
			strKindString = strKindString.substring(0, strKindString.length() -1);
			// When a coverage without a meaningful amount is among those added, only the names are
			// listed. Otherwise the summed amount is stated, e.g. 50000 gives
			// "保额/限额增加CNY50000.00元整".
			if (ChgAmoutFlag == 1)
				strPtext = "    加保" + strKindString + "\n";
			else
				strPtext = "    加保" + strKindString + ",保额/限额增加CNY"
						+ idecimalFormat.format(Str.round(dblChgAmount, 2))
						+ "元整\n";
			iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
			strPtext = "    加收险别保费计算公式如下:";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			strPtext = "    加收险别保费 = 加保险别标准保费*未了责任短期费率*费率系数";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)
					.equals("I")) {
				if (iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
						.equals("C6")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("C7")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("F")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("M3")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("M4")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("M1")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("S")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("T")
						|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()
								.equals("X1"))
					strPtext = "    "
							+ iPolicy.getBLPrpCitemKind().getArr(i)
									.getKindName().trim() + ",加收保费=";
				else
					strPtext = "    "
							+ iPolicy.getBLPrpCitemKind().getArr(i)
									.getKindName().trim() + "保额/限额增加CNY"
							+ iPolicy.getBLPrpCitemKind().getArr(i).getAmount()
							+ "元整,加收保费=";
				// The name row is followed by the formula row:
				// benchmark*shortRate%*(discount×adjustRate)=premium, e.g. "
				// 1000*75.00%*0.8500=637.50" with benchmark and premium printed as stored. M3 and
				// M4 show the premium alone.
				iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
				// M3、M4不需要计算费率
                if (!"M3".equals(iPolicy.getBLPrpCitemKind().getArr(i).getKindCode())
                        &&!"M4".equals(iPolicy.getBLPrpCitemKind().getArr(i).getKindCode()))
				    strPtext = "  "
					   + iPolicy.getBLPrpCitemKind().getArr(i)
							   .getBenchMarkPremium()
					   + "*"
					   + idecimalFormat.format(Str.round(
							Double.parseDouble(iPolicy.getBLPrpCitemKind()
									.getArr(i).getShortRate()), 2))
					   + "%*"
					   + idecimalFormat2.format(Double.parseDouble(iPolicy
							.getBLPrpCitemKind().getArr(i).getDiscount())
							* Double.parseDouble(iPolicy.getBLPrpCitemKind()
									.getArr(i).getAdjustRate()))
					   + "="
					   + iPolicy.getBLPrpCitemKind().getArr(i).getPremium()
					   + "\n";
				else
                    strPtext = "  "
				       + iPolicy.getBLPrpCitemKind().getArr(i).getPremium()
				       + "\n";
				iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
			}
		}
		// The added total is the sum of the policy premiums of the added coverages.
		if (iCounti > 0) {
			strPtext = "    合计加收保费CNY"
					+ idecimalFormat.format(Str.round(dblChgpremium, 2))
					+ "元。\n";
			iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
		}

		// Resets the accumulators so the removed-coverage section starts from zero.
		strKindString = "";
		dblChgpremium = 0;
		dblChgAmount = 0;
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		String KindCode = "", ItemKindNo = "";
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)
					.equals("B")) {
				iCountb++;
				strKindString += iPolicy.getBLPrpCitemKind().getArr(i)
						.getKindName().trim()
						+ "、";
				KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
				ItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i)
						.getItemKindNo();
				// Removed coverages are matched on ItemKindNo only; the first match wins. ipcurr
				// carries over when nothing matches.
				for (int k = 0; k < iEndorse.getBLPrpPitemKind().getSize(); k++) {
					if (iEndorse.getBLPrpPitemKind().getArr(k).getItemKindNo()
							.equals(ItemKindNo)) {
						ipcurr = k;
						break;
					}
				}
				prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);

				// ChgPremium values are parsed without chgStrZero, so an empty value throws
				// NumberFormatException.
				dblChgpremium += Double.parseDouble(prpPitemKindSchema
						.getChgPremium());
				dblChgAmount += Double.parseDouble(prpPitemKindSchema
						.getChgAmount());
			}
		}
		if (iCountb > 0) {
			strPtext = "    退保险别清单：";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			// Refund amounts are negative in storage and are printed positive. Example: -800
			// becomes 800.00.
			if (dblChgpremium < 0) {
				dblChgpremium = dblChgpremium * -1;
			}
			strKindString = strKindString.substring(0, strKindString.length() -1);
			strPtext = "    退保" + strKindString + ",保额/限额变化CNY"
					+ idecimalFormat.format(Str.round(Math.abs(dblChgAmount), 2))
					+ "元整,退还保费CNY"
					+ idecimalFormat.format(Str.round(dblChgpremium, 2)) + "元整。\n";
			iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
			strPtext = "    退还保费计算公式如下:";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			strPtext = "    退还保费 = 原实收保费*(1-已了责任天数/保险天数)";
			// Every policy coverage is checked, not only removed ones. A sixth flag character "y"
			// on any of them adds the fee factor to the template and switches the per-coverage
			// lines to the 3% form.
			for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
				if((iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()>=6)&&(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(5, 6).equals("y"))) {
					strTBSXF = "y";
					strPtext = strPtext + "*(1-手续费比例%)";
					break;
				}
			}
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		prpPitemKindSchema = new PrpPitemKindSchema();
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)
					.equals("B")) {
				KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
				ItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i)
						.getItemKindNo();
				// Uses the same matching rule as ptextFortb: D1 rows need kind code, nonzero
				// change and ItemKindNo to match; other rows need ItemKindNo alone.
				for (int k = 0; k < iEndorse.getBLPrpPitemKind().getSize(); k++) {
					if (iEndorse.getBLPrpPitemKind().getArr(k).getKindCode()
							.equals("D1")) {
						if (iEndorse.getBLPrpPitemKind().getArr(k)
								.getKindCode().equals(KindCode)
								&& (Double.parseDouble(iEndorse
										.getBLPrpPitemKind().getArr(k)
										.getChgPremium()) != 0)
								&& iEndorse.getBLPrpPitemKind().getArr(k)
										.getItemKindNo().equals(
												iPolicy.getBLPrpCitemKind()
														.getArr(i)
														.getItemKindNo())) {
							ipcurr = k;
							break;
						}
					} else {
						if ((iEndorse.getBLPrpPitemKind().getArr(k)
								.getItemKindNo().equals(ItemKindNo))) {
							ipcurr = k;
							break;
						}
					}
				}
				prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
				// Starts each removed coverage's block with its name and absolute amount change,
				// ending with "退还保费=".
				strPtext = "    "
						+ iPolicy.getBLPrpCitemKind().getArr(i).getKindName()
								.trim()
						+ "保额/限额变化CNY"
						+ idecimalFormat.format(Str.round(Math.abs(Double
								.parseDouble(prpPitemKindSchema
										.getChgAmount())), 2))
						+ "元,退还保费=";
				iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);	
				// 计算天数
			    int EndHour=0,imonth=0,dutyDays=0,insuredDays=0,StartHour=0,ValidHour=0;
			    double dblInsuredDays=0;
		    	// Start from the policy coverage; valid moment from the endorsement head; end from
		    	// the endorsement main record, before the change.
		    	StartDate = new Date(iPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
		    	StartHour = Integer.parseInt(iPolicy.getBLPrpCitemKind().getArr(i).getStartHour());
		    	ValidDate = new Date(iEndorse.getBLPrpPhead().getArr(0).getValidDate());
		    	ValidHour = Integer.parseInt(iEndorse.getBLPrpPhead().getArr(0).getValidHour());
		    	EndDate = new Date(iEndorse.getBLPrpPmain().getArr(0).getEndDate());
				EndHour = Integer.parseInt(iEndorse.getBLPrpPmain().getArr(0).getEndHour());
			    imonth = pubTools.getMonthMinus(StartDate, StartHour, ValidDate, ValidHour);
			    strShortRateFlag = iPolicy.getBLPrpCitemKind().getArr(i).getShortRateFlag();
			    //计算保险天数，当保险天数超过一年时，代表险别是长期险，默认保险天数也为一年
			    if(pubTools.getMonthMinus(StartDate, StartHour, EndDate, EndHour) >= 12 )    
			    {
				    // Periods of 12 months or more count as 365 days whatever the 8-month and
				    // OthFlag test yields.
				    if (imonth <= 8 &&
				    		((iPolicy.getBLPrpCmain().getArr(0).getOthFlag().length()<16) 
				    				||  (iPolicy.getBLPrpCmain().getArr(0).getOthFlag().length()>=16) && 
				    				(iPolicy.getBLPrpCmain().getArr(0).getOthFlag().charAt(15)!='2')
				    	))
				    {
				    	insuredDays = 365;
				    }
				    else
				    {
				    	insuredDays = 365;
				    }
			    }
			    else
			    {
			    	insuredDays = pubTools.getDayMinus(StartDate, StartHour, EndDate, EndHour);
			    }
			    // Used days run from start to the valid moment. They are set to 0 for short-rate
			    // flag "3" or when the valid date equals the start date.
			    dutyDays = pubTools.getDayMinus(StartDate, StartHour, ValidDate, ValidHour);

			    if(strShortRateFlag.equals("3"))//代表短期费率表3
			    	dutyDays = 0; 
			    if((new StringBuilder().append(StartDate).toString()).equals(new StringBuilder().append(ValidDate)
						.toString()))
			    	dutyDays=0;
				// A sixth flag character "1" on the endorsement coverage prints only the refund
				// amount.
				if ((prpPitemKindSchema.getFlag().length() >= 6)&& (prpPitemKindSchema.getFlag().substring(5, 6).equals("1"))) {
					strPtext = idecimalFormat.format(Str.round(
							Double.parseDouble(prpPitemKindSchema.getChgPremium())*(-1), 2));
				}else if (strTBSXF != "" && strTBSXF == "y"){
					// Fee form example: premium 1000, 100 of 365 days used, stored change -703.56
					// gives "1000.00*(1-100/365)*(1-3%)=703.56".
					strPtext = idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getPremium()),2))
						+ "*(1-" + dutyDays
						+ "/" + insuredDays + ")" 
						+ "*(1-3%)="	
						+ idecimalFormat.format(Str.round(
								Double.parseDouble(prpPitemKindSchema.getChgPremium())*(-1), 2));
				}else{
					strPtext = "";
					// For kind A, the used-day ratio is scaled by one minus claims paid over the
					// amount, using Claim.getSumRealPayA for the policy and item. Other kinds use
					// the plain ratio.
					if(prpPitemKindSchema.getKindCode().equals("A")){
					strPtext += idecimalFormat.format(Str.round(Double
								.parseDouble(prpPitemKindSchema.getPremium()),2))
								+ "*(1-(" + dutyDays
								+ "/" + insuredDays + "*(1-("
								+ claim.getSumRealPayA(prpPitemKindSchema.getPolicyNo(),prpPitemKindSchema.getItemKindNo()) +  "/"
								+ Str.round(Double.parseDouble(prpPitemKindSchema.getAmount()),2) + "))))=";
					}else{
						strPtext += idecimalFormat.format(Str.round(Double
							.parseDouble(prpPitemKindSchema.getPremium()),2))
						+ "*(1-" + dutyDays
						+ "/" + insuredDays + ")=";
					}
					// The right-hand side is always the stored change negated, rounded to two
					// decimals.
					strPtext += idecimalFormat.format(Str.round(
						Double.parseDouble(prpPitemKindSchema.getChgPremium())*(-1),2));
				}
				strPtext += "元";
				iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
				strPtext = "";
				iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
			}
		}
		// Resets the accumulators for the changed-coverage section.
		dblChgpremium = 0.0;
		dblChgAmount = 0.0;
		strKindString = "";
		prpPitemKindSchema = new PrpPitemKindSchema();
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)
					.equals("U")) {
				// Overwritten for each U coverage, so after the loop it holds the short-rate flag
				// of the last U coverage. That value selects the formula template and the branch
				// in the next loop.
				dblShortRateFlag = Double.parseDouble(iPolicy
						.getBLPrpCitemKind().getArr(i).getShortRateFlag());
				dblBenchMarkPremium = Double.parseDouble((iPolicy
                    .getBLPrpCitemKind().getArr(i).getBenchMarkPremium()));
				dblDisCount = Double.parseDouble(iPolicy.getBLPrpCitemKind()
					.getArr(i).getDiscount());
				dblAdjustRate = Double.parseDouble(iPolicy.getBLPrpCitemKind()
					.getArr(i).getAdjustRate());
    
    			KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
				ItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i)
					.getItemKindNo();
				for (int k = 0; k < iEndorse.getBLPrpPitemKind().getSize(); k++) {
					if ((iEndorse.getBLPrpPitemKind().getArr(k).getKindCode()
						.equals(KindCode))
						&& (iEndorse.getBLPrpPitemKind().getArr(k)
							.getItemKindNo().equals(iPolicy.getBLPrpCitemKind()
							.getArr(i).getItemKindNo()))) {
						ipcurr = k;
						break;
					}
				}
 				prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
				// Only coverages with a nonzero stored change are counted and listed.
				if (Double.parseDouble(prpPitemKindSchema.getChgPremium()) != 0) {
					iCountu++;
					double dblOldShortRate = 0;
					// The old short rate is recomputed from the endorsement coverage's original
					// start and end dates.
					dblOldShortRate = pubTools.getShortRate(
							strRiskCode,
							new Date(prpPitemKindSchema.getStartDate()),// 原起期
							Integer.parseInt(prpPitemKindSchema.getStartHour()),
							new Date(prpPitemKindSchema.getEndDate()),// 原止期
							Integer.parseInt(prpPitemKindSchema.getEndHour()),
							prpPitemKindSchema.getShortRateFlag());// 原短期费率
							dblOldDisCount = Double.parseDouble(prpPitemKindSchema.getDiscount());
					dblOldAdjustRate = Double.parseDouble(prpPitemKindSchema.getAdjustRate());
					dblOldBenchMarkPremium = Double.parseDouble(prpPitemKindSchema.getBenchMarkPremium());
					// New and old premiums are benchmark × discount × adjustment × old short rate
					// / 100. PC, PE and PZ use the policy premium as the new value instead.
					dblNewPremium = dblBenchMarkPremium* dblDisCount * dblAdjustRate * dblOldShortRate/ 100;
					dblOldPremiumTem = dblOldBenchMarkPremium * dblOldDisCount *dblOldAdjustRate * dblOldShortRate/ 100;
					if (iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PC")
							|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PE")
							|| iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PZ"))
							dblNewPremium=Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getPremium());

					// Each changed coverage adds a full line of old-to-new amount and premium plus
					// absolute changes. The lines are written together after the header.
					strKindString += "    "
							+ iPolicy.getBLPrpCitemKind().getArr(i)
									.getKindName().trim()
							+ "保额/限额由CNY"
							+ idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getAmount()), 2))
							+ "元变更为CNY"
							+ idecimalFormat.format(Str.round(Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getAmount()), 2))
							+ "元、"
							+ "保险费由CNY"
							+ idecimalFormat.format(Str.round(Double.parseDouble(prpPitemKindSchema.getPremium()), 2))
							+ "元变更为CNY"
							+ idecimalFormat.format(Str.round(Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getPremium()), 2))
							+ "元,保额/限额变化CNY"
							+ idecimalFormat.format(Str.round(Math.abs(Double.parseDouble(prpPitemKindSchema.getChgAmount())), 2))
							+ "元,保险费变化CNY"
							+ idecimalFormat.format(Str.round(Math.abs(Double.parseDouble(prpPitemKindSchema.getChgPremium())), 2))
							+ "元。\n";
					dblChgpremium += Double.parseDouble(prpPitemKindSchema.getChgPremium());
					dblChgAmount += Double.parseDouble(prpPitemKindSchema.getChgAmount());
				}
			}
		}
		if (iCountu > 0) {
			strPtext = "    变更险别清单:";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			// The total's sign picks the word; zero gives "变化", a negative total is printed
			// positive.
			if (dblChgpremium > 0)
				strmethod = "加收";
			else if (dblChgpremium < 0) {
				strmethod = "退还";
				dblChgpremium = dblChgpremium * -1;
			} else {
				strmethod = "变化";
			}
			strPtext = strKindString;
			iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);

			strPtext = "    保费变化计算公式如下:";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			// Flags 1 and 4 print the monthly short-rate template, 2 the day-ratio template and 3
			// the short-rate template. Any other value prints no template.
			if (dblShortRateFlag == 1 || dblShortRateFlag == 4) {
				strPtext = "    " + strmethod + "保费 = (批改后实收保费-批改前实收保费)*未了责任短期日费率";
				iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			}
			if (dblShortRateFlag == 2) {
				strPtext = "    " + strmethod + "保费 = (批改后实收保费-批改前实收保费)*未了责任天数/保险天数";
				iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			}
			if (dblShortRateFlag == 3) {
				strPtext = "    " + strmethod + "保费 = (批改后实收保费-批改前实收保费)*未了责任短期费率";
				iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			}
		}
		prpPitemKindSchema = new PrpPitemKindSchema();
		double dblKindChgPremium = 0;
		// Second pass over U coverages, matched by kind code and ItemKindNo. It prints one formula
		// per coverage with a nonzero change.
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) {
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)
					.equals("U")) {
				KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
				ItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i)
						.getItemKindNo();
				for (int n = 0; n < iEndorse.getBLPrpPitemKind().getSize(); n++) {
					if ((iEndorse.getBLPrpPitemKind().getArr(n).getKindCode()
							.equals(KindCode))
							&& (iEndorse.getBLPrpPitemKind().getArr(n)
									.getItemKindNo().equals(iPolicy.getBLPrpCitemKind().getArr(i)
									.getItemKindNo()))) {
						ipcurr = n;
						break;
					}
				}
				prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
				
				dblDisCount = Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getDiscount());
				dblAdjustRate = Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getAdjustRate());
				double dblOldShortRate = 0;
				dblOldShortRate = pubTools.getShortRate(strRiskCode,
						new Date(prpPitemKindSchema.getStartDate()),// 原起期
						Integer.parseInt(prpPitemKindSchema.getStartHour()),
						new Date(prpPitemKindSchema.getEndDate()),// 原止期
						Integer.parseInt(prpPitemKindSchema.getEndHour()),
						prpPitemKindSchema.getShortRateFlag());// 原短期费率
				dblOldDisCount = Double.parseDouble(prpPitemKindSchema.getDiscount());
				dblOldAdjustRate = Double.parseDouble(prpPitemKindSchema.getAdjustRate());
				dblOldBenchMarkPremium = Double.parseDouble(prpPitemKindSchema.getBenchMarkPremium());
				dblBenchMarkPremium=Double.parseDouble(iPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
				dblNewPremium = dblBenchMarkPremium * dblDisCount * dblAdjustRate * dblOldShortRate / 100;
				// The old premium is rounded to two decimals here, while the new one is rounded
				// only when printed.
				dblOldPremiumTem = Str.round(dblOldBenchMarkPremium * dblOldDisCount * dblOldAdjustRate * dblOldShortRate/ 100, 2);
				dblKindChgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());
				if (dblKindChgPremium != 0) {
					// A positive change is "加收"; a negative one is "退还" and is made positive for
					// printing.
					if (dblKindChgPremium > 0)
						strWord = "加收";
					else {
						strWord = "退还";
						dblKindChgPremium = dblKindChgPremium * -1;
					}
					// M3、M4的计算公式不同，在下面单独处理
					if (!"M3".equals(iPolicy.getBLPrpCitemKind().getArr(i).getKindCode())&&
							!"M4".equals(iPolicy.getBLPrpCitemKind().getArr(i).getKindCode())) {
						// Branches on the flag left by the previous loop, not on this coverage's
						// own flag.
						if (dblShortRateFlag == 2) {
							ValidDate = new Date(iEndorse.getBLPrpPhead().getArr(0).getValidDate());
							StartDate = new Date(iPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
							EndDate = new Date(iPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
							// Remaining days run from the valid date at hour 0 to the coverage end
							// at hour 24; insured days run from the coverage start at hour 0 to
							// the same end.
							iNodutyDays = pubTools.getDayMinus(ValidDate, 0, EndDate, 24);
							iInsuredDays = pubTools.getDayMinus(StartDate, 0, EndDate,24);
							
							// 若追溯长期险针对变化情况作特殊处理
							if ((iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 6)&& (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(5, 6).equals("1"))) {
								strPtext = "    "+ iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+ strWord+ "保费="+ idecimalFormat.format(Str.round(dblKindChgPremium, 2));
							} else {
								// Example: new 900, old 1000, 200 remaining of 365, change -54.79
								// gives "(900.00-1000.00)*200/365=54.79元".
								strPtext = "    "+ iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+ "保额/限额变化CNY"+ idecimalFormat.format(Str.round(Math.abs(Double.parseDouble(prpPitemKindSchema.getChgAmount())),2))+ "元"+ ","+ strWord+ "保费="+ "("+ idecimalFormat.format(Str.round(dblNewPremium, 2))+ "-" + idecimalFormat.format(dblOldPremiumTem)+ ")"+ "*"+ iNodutyDays+ 
							"/"+ iInsuredDays+ "="+ idecimalFormat.format(Str.round(dblKindChgPremium, 2))+ "元"+ "\n";
							}
						} else {
							ValidDate = new Date(iEndorse.getBLPrpPhead().getArr(0).getValidDate());
							StartDate = new Date(iPolicy.getBLPrpCitemKind().getArr(i).getStartDate());
							EndDate = new Date(iPolicy.getBLPrpCitemKind().getArr(i).getEndDate());
							iNodutyDays = pubTools.getDayMinus(ValidDate, 0, EndDate, 24);
						    iInsuredDays = pubTools.getDayMinus(StartDate, 0, EndDate,24);
							if ((iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() >= 6)&& (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(5, 6).equals("1"))) {
								strPtext = "    "+ iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+ strWord+ "保费="+ idecimalFormat.format(Str.round(dblKindChgPremium, 2));
							} else {
								strPtext = "    "+ iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+ "保额/限额变化CNY"+ idecimalFormat.format(Str.round(Math.abs(Double.parseDouble(prpPitemKindSchema.getChgAmount())),2))+ "元"+ ","+ strWord+ "保费="+ "("+ idecimalFormat.format(Str.round(dblNewPremium, 2))+ "-" + idecimalFormat.format(dblOldPremiumTem)+ ")"+"*"+ iNodutyDays+ 
								"/"+ iInsuredDays+ "="+ idecimalFormat.format(Str.round(dblKindChgPremium, 2))+ "元"+ "\n";
							}
						}
					}

					// M险别 保费变化=(车损险加收/退还保费+三者险加收/退还保费)*10%
					if (strRiskCode.equals("DAS") && iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M")) {
						// For risk DAS, kind M shows (A change + B change)*10%. getChgPremium
						// returns the absolute change of the first A and B rows.
						dblChgPremiumA = getChgPremium(iEndorse, "A");
						dblChgPremiumB = getChgPremium(iEndorse, "B");
						strPtext = "    " + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + strWord+"保费=(车损险" + strWord
							+ "保费+三者险" + strWord+ "保费)*10%="; 
						// The first M line is written here; the numeric second line stays in
						// strPtext and is written by the cutString below.
						iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
						strPtext = "                      (" + idecimalFormat.format(Str.round(dblChgPremiumA, 2))+ "+" + idecimalFormat.format(Str.round(dblChgPremiumB, 2))
							+ ")*10%="+ idecimalFormat.format(Str.round(dblKindChgPremium, 2))+ "元" + "\n";
					} 
					if ("M3".equals(iPolicy.getBLPrpCitemKind().getArr(i).getKindCode())||
							"M4".equals(iPolicy.getBLPrpCitemKind().getArr(i).getKindCode())) {
					// M3 and M4 show only the amount change and the premium change, without a
					// formula.
					strPtext = "    "+ iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim()+ "保额/限额变化CNY"+ idecimalFormat.format(Str.round(Math.abs(Double.parseDouble(prpPitemKindSchema.getChgAmount())),2))+ "元"+ ","+ strWord+ "保费="+ idecimalFormat.format(Str.round(dblKindChgPremium, 2))+ "元"+ "\n";
					}

					// 车上座位险保费变化=险别加收/退还保费之和*30%
					if (strRiskCode.equals("DAS") && iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PZ")) {
						// For DAS kind PZ, the base is the absolute sum of all changes except PC,
						// PE and PZ, times 30%.
						dblChgPremiumAll = getChgPremium(iEndorse, "ALL");
						strPtext = "    " + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + strWord + "保费=险别"+ strWord+ "保费之和*30%="+ 
						String.valueOf(Str.round(dblChgPremiumAll, 2))+  "*30%=" + String.valueOf(Str.round(dblKindChgPremium, 2))+ "元"+ "\n";
					}

					// 车上人员险保费变化=险别加收/退还保费之和*10%(车上A,B标识为1)或*20%(车上A,B标识为2)
					if (strRiskCode.equals("DAS") && iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PC")) {
						dblChgPremiumAll = getChgPremium(iEndorse, "ALL");
						premCalCarSettle = new PremCalCarSettle();
						// The A/B indicator from PremCalCarSettle picks the percentage: 1 gives
						// 10% for PC, 2 gives 20%. Other values keep the text built earlier.
						dblABflag = premCalCarSettle.getCABFlag(iPolicy);
						if (dblABflag == 1) {
							strPtext = "    " + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + strWord+ "保费=险别"+ strWord 
							+ "保费之和*10%="+ String.valueOf(Str.round(dblChgPremiumAll, 2))+ "*10%="+ 
							String.valueOf(Str.round(dblKindChgPremium, 2))+ "元"+ "\n";
						}
						if (dblABflag == 2) {
							strPtext = "    " + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + strWord+ "保费=险别"+ strWord
							+ "保费之和*20%="+ String.valueOf(Str.round(dblChgPremiumAll, 2))+ "*20%="+ 
							String.valueOf(Str.round(dblKindChgPremium, 2))+ "元"+ "\n";
						}
					}
					// 乘客座位责任险保费变化=险别加收/退还保费之和*20%(车上A,B标识为1)或*30%(车上A,B标识为2)
					if (strRiskCode.equals("DAS") && iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PE")) {
						dblChgPremiumAll = getChgPremium(iEndorse, "ALL");
						premCalCarSettle = new PremCalCarSettle();
						// For PE, indicator 1 gives 20% and 2 gives 30%. Other values keep the
						// earlier text.
						dblABflag = premCalCarSettle.getCABFlag(iPolicy);
						if (dblABflag == 1) {
							strPtext = "    " + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + strWord+ "保费=险别"+ strWord+ "保费之和*20%="+ 
							String.valueOf(Str.round(dblChgPremiumAll, 2))+ "*20%="+ String.valueOf(Str.round(dblKindChgPremium, 2))+ "元"+ "\n";
						}
						if (dblABflag == 2) {
							strPtext = "    " + iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + strWord+ "保费=险别"+ strWord+ "保费之和*30%="+ 
							String.valueOf(Str.round(dblChgPremiumAll, 2))+ "*30%="+ String.valueOf(Str.round(dblKindChgPremium, 2))+ "元"+ "\n";
						}
					}
					if (iPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")) {
					}
	
					// Writes whichever text the branches above left for this coverage.
					iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
				}
			}
		}
		// The changed-coverage total repeats the word and the positive amount chosen before the
		// list.
		if (iCountu > 0) {
			strPtext = "    合计" + strmethod + "保费CNY"
					+ idecimalFormat.format(Str.round(dblChgpremium, 2))
					+ "元整。\n";
			iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
		}
		return iLineNo;
	}

	// Totals the premium change of endorsed coverages and writes the period-change text of an endorsement.
  public double getChgPremium(BLEndorse iEndorse,String strKindCode) throws UserException, Exception{
    // Returns an absolute premium change from the endorsement coverages. For a kind code, it uses
    // the first row with that code. For "ALL", it sums every row except PC, PE and PZ, then takes
    // the absolute value.
    double dblChgPremium = 0;
    int i = 0;
    if(!strKindCode.equals("ALL")){
      for(i=0;i<iEndorse.getBLPrpPitemKind().getSize();i++){
        if(iEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals(strKindCode)){
          // Empty ChgPremium values count as zero via chgStrZero.
          dblChgPremium = Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPitemKind().getArr(i).getChgPremium()));
          if (dblChgPremium < 0){
						dblChgPremium = dblChgPremium*(-1);
					}
          // Only the first row with the requested kind code counts; later duplicates are ignored.
          return dblChgPremium;
        }
      }
    }else{
      for(i=0;i<iEndorse.getBLPrpPitemKind().getSize();i++){
        // Example: A = -100, B = 50, PC = 20 gives -50, returned as 50.
        if(!iEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("PC")
          && !iEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("PE")
          && !iEndorse.getBLPrpPitemKind().getArr(i).getKindCode().equals("PZ")
        ){          
          dblChgPremium += Double.parseDouble(ChgData.chgStrZero(iEndorse.getBLPrpPitemKind().getArr(i).getChgPremium()));
        }
      }
      if (dblChgPremium < 0){
				dblChgPremium = dblChgPremium*(-1);
			}
      return dblChgPremium;
    }
    // Reached when no row has the requested code, giving 0.
    return dblChgPremium;
  }
  
  /**
   * Writes the period-change section: old and new end dates, old and new total premium, then one
   * formula per coverage and a signed total. Policy and endorsement coverages are paired by list
   * index, so both lists must be in the same order and the endorsement list at least as long.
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
	  
		// The total change keeps its sign until the end, where it picks "应收" or "应退".
		dblSumChgPremium = Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getChgPremium());
		strRiskCode      = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		
		strPtext = "    变更保险期间：";
		iLineNo  = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
		// The old end date comes from the endorsement main record and the new one from the policy.
		// Both are cut by fixed positions. Premiums print with default double formatting, e.g.
		// 1200.0.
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
			prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(i);
			// An empty ChgPremium makes parseDouble throw.
			dblChgPremium  = Double.parseDouble(prpPitemKindSchema.getChgPremium());
			//确定是应收还是应退标志
			if(dblChgPremium>0){
				// A positive change is collected ("应收"). Zero or negative is labelled "应退", and
				// the sign is flipped.
				strPremiumLabel = "应收";
			}else{
				strPremiumLabel = "应退";
				dblChgPremium   = dblChgPremium*(-1.0);
			}
			//确定短期费率的单位
			if( prpCitemKindSchema.getShortRateFlag().equals("1") ){
				// Flags 1 and 2 set the unit word. Other flags keep the unit from an earlier
				// coverage, or "" for the first.
				strRateUnit = "月";
			}
			if( prpCitemKindSchema.getShortRateFlag().equals("2") ){
				strRateUnit = "日";
			}
		
			strPtext = "    险别名称:"+prpCitemKindSchema.getKindName();
			iLineNo  = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
			if( dblChgPremium==0 ){
				// A zero change gets the no-refund sentence instead of a formula.
				strPtext = "   (由于原实收保费-原标准保费*原收保费比例*应了责任短期费率)<0,故不退还保险费 ";
				iLineNo  = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
			}else{
				//判断费率的单位
				if(prpCitemKindSchema.getShortRateFlag().equals("2")){
					// For flag "2", the rate is a day ratio: new period days over old period days
					// × 100. Example: 180 of 365 days gives 49.32.
					PubTools pubTools = new PubTools();
					OldStartDate = new Date(prpPitemKindSchema.getStartDate());
					OldEndDate   = new Date(prpPitemKindSchema.getEndDate());
					dblOldInsuredDays = pubTools.getDayMinus( OldStartDate,0,OldEndDate,24); 	
					NewStartDate   = new Date( prpCitemKindSchema.getStartDate() );
					NewEndDate     = new Date( prpCitemKindSchema.getEndDate() );
					dbldutyDays = pubTools.getDayMinus( NewStartDate,0,NewEndDate,24);    	    
					dblShortRate   = dbldutyDays / dblOldInsuredDays *100;
				}else{
					// Other flags use the stored short rate. The day counts keep their earlier
					// values, which the formula line below prints.
					dblShortRate = Double.parseDouble(prpCitemKindSchema.getShortRate());
				}
				strPtext = "    计算公式:";
				iLineNo  = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
				strPtext = "    "+strPremiumLabel+"保费= "; 
				strPtext = strPtext + "原实收保费-原实收保费*应了责任对应按"+strRateUnit+"短期费率%=";
				//标志第6位为1时只写出调整保费
				if(prpPitemKindSchema.getFlag().length() >= 6
						 && prpPitemKindSchema.getFlag().substring(5,6).equals("1")){
					// A sixth flag character "1" shows only the adjusted amount after "=".
					strPtext = strPtext +idecimalFormat.format(Str.round(dblChgPremium,2));
				}else{
					// Day counts are doubles, so they print as e.g. "180.0/365.0%". Example:
					// "1200.00-1200.00*180.0/365.0%=608.22元".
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
			// A zero total is also labelled "应退".
			dblSumChgPremium = dblSumChgPremium*(-1.0);
		}
		strPtext = "    合计"+strSumLabel+"保费="+idecimalFormat.format(Str.round(dblSumChgPremium,2))+"元";
		iLineNo  = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
		return iLineNo;
	}


  // 车辆信息
  public int ptextForItemCar(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {
    // Compares the first policy car row with the first endorsement car row, field by field. Each
    // difference adds "由 old 变更为 new", or "变更为 new" when the old value is empty, to one
    // accumulated sentence, which ends with the premium change. Coded fields are turned into names
    // through the code tables.
    String strPtext = "   ";
    String strCdata = "";
    String strPdata = "";
    double dblSumChgPremium = 0.0; // 保费变化量
 
    BLPrpDcode blPrpDcode = new BLPrpDcode();
    BLPrpPtext blPrpPtext = new BLPrpPtext();
    DBPrpDcode dbPrpDcode = new DBPrpDcode();
    PrpCitemCarSchema prpCitemCarSchema = new PrpCitemCarSchema();
    PrpPitemCarSchema prpPitemCarSchema = new PrpPitemCarSchema();
    PrpCitemCarExtSchema prpCitemCarExtSchema = new PrpCitemCarExtSchema();
    PrpPitemCarExtSchema prpPitemCarExtSchema = new PrpPitemCarExtSchema();
    PrpCmainSchema prpCmainSchema = new PrpCmainSchema();
    PrpPmainSchema prpPmainSchema = new PrpPmainSchema();

    // Index 0 of both car lists is used, so each side must have at least one row.
    prpCitemCarSchema = iPolicy.getBLPrpCitemCar().getArr(0);
    prpPitemCarSchema = iEndorse.getBLPrpPitemCar().getArr(0);
    prpCmainSchema = iPolicy.getBLPrpCmain().getArr(0);
    prpPmainSchema = iEndorse.getBLPrpPmain().getArr(0);

    java.text.DecimalFormat idecimalFormat = new java.text.DecimalFormat(
			"0.00");

    // An empty ChgPremium throws here; zero decides whether the premium clause is added at the
    // end.
    dblSumChgPremium = Double
				.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getChgPremium()); // 保费变化量

    if (iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("05")
				&& !iPolicy.getBLPrpCmain().getArr(0).getRiskCode().equals(
						"0530")) {
      // Extension rows are loaded only for class 05 outside risk 0530. Otherwise the freshly built
      // extension schemas stay in place, and the later no-claim and goods comparisons use them.
      prpCitemCarExtSchema = iPolicy.getBLPrpCitemCarExt().getArr(0);
      prpPitemCarExtSchema = iEndorse.getBLPrpPitemCarExt().getArr(0);
    }
    // 变更车辆信息
    strPtext = "    变更车辆信息：";
    iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
    strPtext = "    ";

    // 被保人与车辆关系
    if (!prpCitemCarSchema.getCarInsuredRelation().equals(prpPitemCarSchema.getCarInsuredRelation())) {
      // The new code's name comes from the CarInsuredRelation table. When the old value is empty,
      // the raw new code is printed instead of the name.
      dbPrpDcode.getInfo("CarInsuredRelation", prpCitemCarSchema
					.getCarInsuredRelation());
      strCdata = dbPrpDcode.getCodeCName();
      if (prpPitemCarSchema.getCarInsuredRelation().length() == 0)
        strPtext = strPtext + "被保人与车辆关系变更为" + prpCitemCarSchema.getCarInsuredRelation()
						+ ",";
      else {
        dbPrpDcode.getInfo("CarInsuredRelation", prpPitemCarSchema
						.getCarInsuredRelation());
        strPdata = dbPrpDcode.getCodeCName();
        strPtext = strPtext + "被保人与车辆关系由" + strPdata + "变更为"
						+ strCdata + ",";
      }
    }

    // 车牌号码
    if (!prpCitemCarSchema.getLicenseNo().equals(prpPitemCarSchema.getLicenseNo())) {
      // License numbers are compared as exact strings, with no trimming.
      if (prpPitemCarSchema.getLicenseNo().length() == 0)
        strPtext = strPtext + "车牌号码变更为" + prpCitemCarSchema.getLicenseNo()	+ ",";
      else
        strPtext = strPtext + "车牌号码由" + prpPitemCarSchema.getLicenseNo() + "变更为" + prpCitemCarSchema.getLicenseNo() + ",";
    }

    // 车主
    if (!prpCitemCarSchema.getCarOwner().equals(prpPitemCarSchema.getCarOwner())) {
      if (prpPitemCarSchema.getCarOwner().length() == 0)
        strPtext = strPtext + "车主变更为" + prpCitemCarSchema.getCarOwner()	+ ",";
      else
        strPtext = strPtext + "车主由" + prpPitemCarSchema.getCarOwner() + "变更为" + prpCitemCarSchema.getCarOwner()	+ ",";
    }

    // 车辆种类
    if (!prpCitemCarSchema.getCarKindCode().equals(prpPitemCarSchema.getCarKindCode())) {
      // Car kinds are printed by name from the CarKind table when an old value exists, otherwise
      // as the raw new code.
      dbPrpDcode.getInfo("CarKind", prpCitemCarSchema.getCarKindCode());
      strCdata = dbPrpDcode.getCodeCName();
      if (prpPitemCarSchema.getCarKindCode().length() == 0)
        strPtext = strPtext + "车辆种类变更为" + prpCitemCarSchema.getCarKindCode()	+ ",";
      else {
        dbPrpDcode.getInfo("CarKind", prpPitemCarSchema.getCarKindCode());
        strPdata = dbPrpDcode.getCodeCName();
        strPtext = strPtext + "车辆种类由" + strPdata + "变更为" + strCdata+ ",";
      }
    }

    // 发动机号
    if (!prpCitemCarSchema.getEngineNo().equals(prpPitemCarSchema.getEngineNo())) {
      if (prpPitemCarSchema.getEngineNo().length() == 0)
        strPtext = strPtext + "发动机号变更为" + prpCitemCarSchema.getEngineNo() + ",";
      else
        strPtext = strPtext + "发动机号由" + prpPitemCarSchema.getEngineNo()	+ "变更为" + prpCitemCarSchema.getEngineNo() + ",";
    }

    // VIN号
    if (!prpCitemCarSchema.getVINNo().equals(prpPitemCarSchema.getVINNo())) {
      // fillNullString prints the new VIN as two quote characters when it is empty, so the
      // sentence still shows a target value.
      if (prpPitemCarSchema.getVINNo().length() == 0)
        strPtext = strPtext + "VIN号变更为" + prpCitemCarSchema.getVINNo() + ",";
      else
        strPtext = strPtext + "VIN号由" + prpPitemCarSchema.getVINNo()
						+ "变更为" + fillNullString(prpCitemCarSchema.getVINNo())+ ",";
    }

    // 车架号
    if (!prpCitemCarSchema.getFrameNo().equals(prpPitemCarSchema.getFrameNo())) {
      if (prpPitemCarSchema.getFrameNo().length() == 0)
        strPtext = strPtext + "车架号变更为"	+ prpCitemCarSchema.getFrameNo() + ",";
      else
        strPtext = strPtext + "车架号由"
						+ prpPitemCarSchema.getFrameNo() + "变更为"
						+ fillNullString(prpCitemCarSchema.getFrameNo())+ ",";
    }

    // 交通违章记录
    if (!prpCitemCarSchema.getAddonCount().equals(prpPitemCarSchema.getAddonCount())) {
      // AddonCount "1" is worded as no violations last year; any other new value as violations.
      if ("1".equals(prpCitemCarSchema.getAddonCount())){
        strPtext = strPtext + "交通违章记录变更为上年无交通违章记录，";
      }else{
        strPtext = strPtext + "交通违章记录变更为上年有交通违章记录，";
      }
    }
    
    // 粤港两地车
    if (!prpCitemCarSchema.getHKFlag().equals(prpPitemCarSchema.getHKFlag())) {
      // A new HKFlag of "1" marks the car as a two-region vehicle; other values are worded as
      // leaving that status.
      if ("1".equals(prpCitemCarSchema.getHKFlag())){
        strPtext = strPtext + "标的车辆变更为粤港两地车，";
      }else{
        strPtext = strPtext + "标的车辆由粤港两地车变更为非粤港两地车，";
      }
    }
    
    // 车辆损失险类型
    if (!prpCitemCarSchema.getCarLossTypeFlag().equals(prpPitemCarSchema.getCarLossTypeFlag())) {
      String strCarLossTypeFlagOld = prpPitemCarSchema.getCarLossTypeFlag();
      String strCarLossTypeFlagNew = prpCitemCarSchema.getCarLossTypeFlag();
      String strCarLossTypeFlagOldName = "";
      String strCarLossTypeFlagNewName = "";
      
      // Only the first character of the loss-type flag is mapped (a to d); other characters give
      // an empty name.
      if (strCarLossTypeFlagNew.length()>0){
	        switch (strCarLossTypeFlagNew.charAt(0)) {
	          case 'a': strCarLossTypeFlagNewName="新车型";
	          	break;
	          case 'b': strCarLossTypeFlagNewName="老车型";
	          	break;
	          case 'c': strCarLossTypeFlagNewName="特车型";
	          	break;
	          case 'd': strCarLossTypeFlagNewName="旧车型";
	          	break;
	        default : strCarLossTypeFlagNewName="";
	        	break;
	        }
	      }  
      
      // An empty old flag gives the "变更为" form. The "由…变更为" form needs a non-null old flag and a
      // non-empty new one.
      if ( prpPitemCarSchema.getCarLossTypeFlag()!=null && prpPitemCarSchema.getCarLossTypeFlag().length() == 0)
        strPtext = strPtext + "车辆损失险类型变更为"+ strCarLossTypeFlagNewName+",";
      else if(strCarLossTypeFlagOld != null && !"".equals(strCarLossTypeFlagNew)){        
        switch (strCarLossTypeFlagOld.charAt(0)) {
        case 'a': strCarLossTypeFlagOldName="新车型";
        	break;
        case 'b': strCarLossTypeFlagOldName="老车型";
        	break;
        case 'c': strCarLossTypeFlagOldName="特车型";
        	break;
        case 'd': strCarLossTypeFlagOldName="旧车型";
        	break;
      default : strCarLossTypeFlagOldName="";
      	break;
      }

        strPtext = strPtext + "车辆损失险类型由"
          + strCarLossTypeFlagOldName + "变更为" + strCarLossTypeFlagNewName+",";
      }
    }
    

    // 核定载客数
    if ((Double.parseDouble(ChgData.chgStrZero(prpCitemCarSchema.getSeatCount().trim()))) != (Double
        .parseDouble(ChgData.chgStrZero(prpPitemCarSchema.getSeatCount().trim())))) {

      // Seat and tonnage counts are trimmed, run through chgStrZero and compared as numbers, so
      // "5" and "5.0" count as equal and produce no text.
      if (prpPitemCarSchema.getSeatCount().length() == 0)
        strPtext = strPtext + "核定载客数变更为"
            + prpCitemCarSchema.getSeatCount() + "人,";
      else
        strPtext = strPtext + "核定载客数由" + prpPitemCarSchema.getSeatCount()	+ "人变更为" + prpCitemCarSchema.getSeatCount() + "人,";
    }
    // 核定载质量
    if ((Double.parseDouble(ChgData.chgStrZero(prpCitemCarSchema.getTonCount().trim()))) != (Double
        .parseDouble(ChgData.chgStrZero(prpPitemCarSchema.getTonCount().trim())))) {
      if (prpPitemCarSchema.getTonCount().length() == 0)
        strPtext = strPtext + "核定载质量变更为"	+ prpCitemCarSchema.getTonCount() + "吨,";
      else
        strPtext = strPtext + "核定载质量由"
						+ prpPitemCarSchema.getTonCount() + "吨变更为"
						+ prpCitemCarSchema.getTonCount() + "吨,";
    }
    // 排量
    if ((Double.parseDouble(ChgData.chgStrZero(prpCitemCarSchema.getExhaustScale()))) != (Double
        .parseDouble(ChgData.chgStrZero(prpPitemCarSchema.getExhaustScale())))) {

      // Car kind J0 (judged by the old row) states the value as power in KW; every other kind
      // states displacement in litres.
      if (!prpPitemCarSchema.getCarKindCode().equals("J0")) {
        if (prpPitemCarSchema.getExhaustScale().length() == 0)
          strPtext = strPtext + "排量变更为"
              + prpCitemCarSchema.getExhaustScale() + "升,";
        else
          strPtext = strPtext + "排量由" + prpPitemCarSchema.getExhaustScale()
              + "升变更为" + prpCitemCarSchema.getExhaustScale() + "升,";
      } else {
        if (prpPitemCarSchema.getExhaustScale().length() == 0)
          strPtext = strPtext + "功率变更为"
              + prpCitemCarSchema.getExhaustScale() + "KW,";
        else
          strPtext = strPtext + "功率由" + prpPitemCarSchema.getExhaustScale()
              + "KW变更为" + prpCitemCarSchema.getExhaustScale() + "KW,";
      }
    }
    // 初登日期
    if (!prpCitemCarSchema.getEnrollDate().equals(prpPitemCarSchema.getEnrollDate())) {
      // Registration dates are compared as exact strings.
      if (prpPitemCarSchema.getEnrollDate().length() == 0)
        strPtext = strPtext + "初登日期变更为"
						+ prpCitemCarSchema.getEnrollDate() + ",";
      else
        strPtext = strPtext + "初登日期由"
						+ prpPitemCarSchema.getEnrollDate() + "变更为"
						+ prpCitemCarSchema.getEnrollDate() + ",";

    }
    // 使用性质
    if (!prpCitemCarSchema.getUseNatureCode().equals(prpPitemCarSchema.getUseNatureCode())) {
      String strUserNature = "";
      // Use-nature codes 8E and 9F are looked up in the UseNatureT table, all others in UseNature.
      // The old and new codes are each checked separately.
      if ("8E".equals(prpCitemCarSchema.getUseNatureCode()) || "9F".equals(prpCitemCarSchema.getUseNatureCode())
          )
        strUserNature = "UseNatureT";
      else
        strUserNature = "UseNature";
      dbPrpDcode.getInfo(strUserNature, prpCitemCarSchema
					.getUseNatureCode());
      strCdata = dbPrpDcode.getCodeCName();
      if (prpPitemCarSchema.getUseNatureCode().length() == 0)
        strPtext = strPtext + "使用性质变更为" + prpCitemCarSchema.getUseNatureCode()	+ ",";
      else {
        if ("8E".equals(prpPitemCarSchema.getUseNatureCode()) 
            || "9F".equals(prpPitemCarSchema.getUseNatureCode())){
          strUserNature = "UseNatureT";
        }else{
          strUserNature = "UseNature";
        }
        dbPrpDcode.getInfo(strUserNature, prpPitemCarSchema
						.getUseNatureCode());
        strPdata = dbPrpDcode.getCodeCName();
        strPtext = strPtext +  "使用性质由" +strPdata + "变更为" +strCdata+",";
      }
    }
    // 固定停放地点
    if (!prpCitemCarSchema.getParkSite().equals(prpPitemCarSchema.getParkSite())) {
      // Parking-site names come from the ParkSite table. Unlike most fields, the empty-old case
      // prints the new name, not the raw code.
      dbPrpDcode.getInfo("ParkSite", prpCitemCarSchema.getParkSite());
      strCdata = "";
      strCdata = dbPrpDcode.getCodeCName();
      if (prpPitemCarSchema.getParkSite().length() == 0)
        strPtext = strPtext + "固定停放地点变更为" + strCdata + ",";
      else {
        dbPrpDcode.getInfo("ParkSite", prpPitemCarSchema.getParkSite());
        strPdata = "";
        strPdata = dbPrpDcode.getCodeCName();
        strPtext = strPtext + "固定停放地点由" + strPdata + "变更为" + strCdata+",";
      }
    }
    // 安全配置
    if (!prpCitemCarSchema.getSafeDevice().equals(prpPitemCarSchema.getSafeDevice())) {
      strCdata = "";
      strPdata = "";
      // Loads every SafeDevice code. A code counts as present when it appears anywhere in the
      // stored string, and the names of all present codes are joined without a separator.
      blPrpDcode.query(" CodeType='SafeDevice'", 0);
      for (int k = 0; k < blPrpDcode.getSize(); k++) {
        if (prpCitemCarSchema.getSafeDevice().indexOf(
							blPrpDcode.getArr(k).getCodeCode()) > -1) {
          strCdata += blPrpDcode.getArr(k).getCodeCName();
        }
        if (prpPitemCarSchema.getSafeDevice().indexOf(
							blPrpDcode.getArr(k).getCodeCode()) > -1) {
          strPdata += blPrpDcode.getArr(k).getCodeCName();
        }
      }
      // An old value with no recognised codes gives the "变更为" form even if the raw old string was
      // non-empty.
      if (strPdata.length() == 0)
        strPtext = strPtext + "安全配置变更为" + strCdata+ ",";
      else
        strPtext = strPtext + "安全配置由" + strPdata + "变更为" + strCdata+ ",";
    }
    // 新车购置价
    if (!((Double.parseDouble(ChgData.chgStrZero(prpCitemCarSchema
        .getPurchasePrice()))) == (Double
					.parseDouble(ChgData.chgStrZero(prpPitemCarSchema
							.getPurchasePrice()))))) {
      // Purchase prices are compared as numbers but printed as the stored strings.
      if (prpPitemCarSchema.getPurchasePrice().length() == 0)
        strPtext = strPtext + "新车购置价变更为"
						+ prpCitemCarSchema.getPurchasePrice() + "元,";
      else
        strPtext = strPtext
						+ "新车购置价由"
						+ prpPitemCarSchema.getPurchasePrice() 
						+ "元变更为"
						+ prpCitemCarSchema.getPurchasePrice() + "元,";
    }
    
    // 二手车标识
		if (!prpCitemCarSchema.getSecondHandCarFlag().trim()
				.equals(prpPitemCarSchema.getSecondHandCarFlag().trim())) {
			// An old flag of "1" means the car was second-hand, so the text says it became new.
			// Otherwise it became second-hand, and the new second-hand price is appended.
			if (prpPitemCarSchema.getSecondHandCarFlag().equals("1"))
				strPtext = strPtext + "车辆由二手车变更为新车,";
			else
				strPtext = strPtext + "车辆由新车变更为二手车,二手车价格为" +
						prpCitemCarSchema.getSecondHandCarPrice().trim() + ",";
		}

    // 二手车价格
		if (prpCitemCarSchema.getSecondHandCarFlag().trim().equals("1")
				&& prpPitemCarSchema.getSecondHandCarFlag().trim().equals("1")
				&& !((Double.parseDouble(ChgData.chgStrZero(prpCitemCarSchema.getSecondHandCarPrice())))
						== (Double.parseDouble(ChgData.chgStrZero(prpPitemCarSchema.getSecondHandCarPrice()))))) {
			// A price change is stated only when both sides are flagged second-hand and the prices
			// differ numerically.
			strPtext = strPtext + "二手车价格由"
					+ prpPitemCarSchema.getSecondHandCarPrice().trim()
					+ "变更为"
					+ prpCitemCarSchema.getSecondHandCarPrice().trim() + ",";
		}

    // 行驶区域
    if (!prpCitemCarSchema.getRunAreaCode().trim().equals(prpPitemCarSchema.getRunAreaCode().trim())) {
      // Run-area names come from the RunArea table. When the old value is empty and the new code
      // is "12", the route description is added.
      dbPrpDcode.getInfo("RunArea", prpCitemCarSchema.getRunAreaCode());
      strCdata = dbPrpDcode.getCodeCName();
      if (prpPitemCarSchema.getRunAreaCode().length() == 0){
        strPtext = strPtext + "行驶区域变更为" + strCdata+ ",";
        if (prpCitemCarSchema.getRunAreaCode().trim().equals("12")){
          strPtext = strPtext + "路线描述为" + prpCitemCarSchema.getRunAreaDesc()+ ",";
        }
      } else {
        dbPrpDcode.getInfo("RunArea", prpPitemCarSchema.getRunAreaCode());
        strPdata = dbPrpDcode.getCodeCName();
        strPtext = strPtext + "行驶区域由" + strPdata + "变更为" + strCdata+ ",";
      }
    }
    // 品牌型号
    if (!prpCitemCarSchema.getBrandName().trim().equals(prpPitemCarSchema.getBrandName().trim())) {
      if (prpPitemCarSchema.getBrandName().length() == 0)
        strPtext = strPtext + "厂牌型号变更为" + prpCitemCarSchema.getBrandName()+ ",";
      else
        strPtext = strPtext + "厂牌型号由" + prpPitemCarSchema.getBrandName() +"变更为" + prpCitemCarSchema.getBrandName()+ ",";
    }
    // 无赔款优待类型
    if (!prpCitemCarExtSchema.getNoClaimFavorType().equals(prpPitemCarExtSchema.getNoClaimFavorType())) {
      // A fresh lookup object is used for each no-claim-discount lookup, and names come from the
      // NoClaimFavorType table.
      dbPrpDcode = new DBPrpDcode();
      dbPrpDcode.getInfo("NoClaimFavorType", prpCitemCarExtSchema
					.getNoClaimFavorType());
      strCdata = "";
      strCdata = dbPrpDcode.getCodeCName();
      if (prpPitemCarExtSchema.getNoClaimFavorType().length() == 0)
        strPtext = strPtext + "无赔折扣变更为" + strCdata + ",";
      else {
        dbPrpDcode = new DBPrpDcode();
        dbPrpDcode.getInfo("NoClaimFavorType", prpPitemCarExtSchema
						.getNoClaimFavorType());
        strPdata = "";
        strPdata = dbPrpDcode.getCodeCName();
        strPtext = strPtext + "无赔折扣由" + strPdata + "变更为" + strCdata+",";
      }
    }
    // 购车发票号
    if (!prpCitemCarSchema.getInvoiceNo().trim().equals(prpPitemCarSchema.getInvoiceNo().trim())) {
      // Invoice numbers are trimmed for the comparison but printed untrimmed.
      if (prpPitemCarSchema.getInvoiceNo().length() == 0)
        strPtext = strPtext + "购车发票号变更为" + prpCitemCarSchema.getInvoiceNo()	+ ",";
      else
        strPtext = strPtext + "购车发票号由" + prpPitemCarSchema.getInvoiceNo()	+ "变更为" + prpCitemCarSchema.getInvoiceNo() + ",";
    }
    // 装载货物种类
    if (!prpCitemCarExtSchema.getCarGoodsType().equals(prpPitemCarExtSchema.getCarGoodsType())) {
      dbPrpDcode = new DBPrpDcode();
      // Cargo-type names come from the CarGoodsType table, with the same empty-old rule as other
      // coded fields.
      dbPrpDcode.getInfo("CarGoodsType", prpCitemCarExtSchema.getCarGoodsType());
      strCdata = "";
      strCdata = dbPrpDcode.getCodeCName();
      if (prpPitemCarExtSchema.getCarGoodsType().length() == 0)
        strPtext = strPtext + "装载货物变更为" + strCdata+ ",";
      else {
        dbPrpDcode = new DBPrpDcode();
        dbPrpDcode.getInfo("CarGoodsType", prpPitemCarExtSchema.getCarGoodsType());
        strPdata = "";
        strPdata = dbPrpDcode.getCodeCName();
        strPtext = strPtext + "装载货物由" + strPdata + "变更为" + strCdata+ ",";
      }
    }
    
    // 是否忠诚客户
    if (!prpCitemCarSchema.getOtherNature().substring(1,2).trim().equals(prpPitemCarSchema.getOtherNature().substring(1,2).trim())) {
      // The second character of OtherNature is used as an index, 0 for "否" and 1 for "是". It must
      // be "0" or "1", and OtherNature needs at least two characters.
      String OtherNature2[] = new String[2];
      OtherNature2[0] = "否";
      OtherNature2[1] = "是";
      
      if (prpPitemCarSchema.getOtherNature().substring(1,2).trim().length() == 0)
          strPtext = strPtext + "是否忠诚客户变更为："+
          OtherNature2[Integer.parseInt(prpCitemCarSchema.getOtherNature().substring(1,2).trim())] + ",";
      else 
          strPtext = strPtext + "是否忠诚客户由" + OtherNature2[Integer.parseInt(prpPitemCarSchema.getOtherNature().substring(1,2).trim())]  
          + "变更为" + OtherNature2[Integer.parseInt(prpCitemCarSchema.getOtherNature().substring(1,2).trim())] + ",";
    }
    // 行驶证车型
    if (!prpCitemCarSchema.getRegistModelCode().equals(prpPitemCarSchema.getRegistModelCode())) {
      // Registration model codes are printed raw, without a table lookup.
      if (prpPitemCarSchema.getRegistModelCode().length() == 0)
          strPtext = strPtext + "行驶证车型变更为" + prpCitemCarSchema.getRegistModelCode() + ",";
      else
          strPtext = strPtext + "行驶证车型由" + prpPitemCarSchema.getRegistModelCode() + "变更为" + prpCitemCarSchema.getRegistModelCode() + ",";
    }
    
    // 无保费变化时去掉末尾的分隔符
    if (dblSumChgPremium == 0)
      strPtext = strPtext.substring(0, strPtext.length() - 1) + "\n";
    else
      strPtext = strPtext + "保险费由CNY"
					+ Double.parseDouble(iEndorse.getBLPrpPmain().getArr(0).getSumPremium())
					+ "元变更为CNY"
					+ Double.parseDouble(iPolicy.getBLPrpCmain().getArr(0).getSumPremium())
					+ "元，保险费变化CNY"
					+ idecimalFormat.format(Str.round(Math.abs(dblSumChgPremium), 2))
					+ "元整。\n";
    // With a nonzero premium change, the sentence ends with old and new total premium (default
    // double format) and the absolute change, e.g. -150 gives CNY150.00. With no change, the last
    // character is removed instead; when no field changed, that character is one of the indent
    // spaces.
    iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);

    return iLineNo;
  }


	/**
	 * <p>
	 * Description: 车船税信息
	 * <p>
	 * Detailed description: 车船税信息
	 * 
	 * @param iPolicy
	 *            保单
	 * @param iEndorse
	 *            批单
	 * @param iLineNo
	 *            起始行号
	 * @return int
	 * @throws UserException
	 */
	public int ptextForCarshipTax(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		// Writes the vehicle-and-vessel tax section by comparing the first policy tax row with the
		// first endorsement tax row. Three new relief codes ("2W", "3M", "6Q") write a complete
		// fixed statement and return at once. Otherwise field changes accumulate into one sentence
		// that ends either with "总税额不变" or with a total and an old/new breakdown.
		String strPtext = "    ";
		String strChgCname = "";
		String strEndorType = "";
		String strPrpJplanFee = "";
		double dblChgSumPayTax = 0.00;
		double dblPaidSumPayTax = 0.00;
		boolean isChinese = true;
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		BLPrpDcodeCom blPrpDcodeCom = new BLPrpDcodeCom();
		BLPrpJplanFee blPrpJplanFee = new BLPrpJplanFee();
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();// 保单车船税信息
		PrpPcarshipTaxSchema prpPcarshipTaxSchema = new PrpPcarshipTaxSchema();// 保全车船税信息
		PrpJplanFeeSchema prpJplanFeeSchema = new PrpJplanFeeSchema();// 计费
		// Index 0 of both tax lists is read before any size check, so both lists must be
		// non-empty.
		prpCcarshipTaxSchema = iPolicy.getBLPrpCcarshipTax().getArr(0);
		prpPcarshipTaxSchema = iEndorse.getBLPrpPcarshipTax().getArr(0);
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		strEndorType = iEndorse.getBLPrpPhead().getArr(0).getEndorType();
		// An empty ChgSumPayTax counts as no change.
		if (iEndorse.getBLPrpPcarshipTax().getSize() > 0) {
			if (!iEndorse.getBLPrpPcarshipTax().getArr(0).getChgSumPayTax()
					.equals("")) {
				dblChgSumPayTax = Double.parseDouble(iEndorse.getBLPrpPcarshipTax().getArr(0).getChgSumPayTax());
			} else {
				dblChgSumPayTax = 0.00;
			}
		}

		// Exactly "74" starts with the taxpayer-request opening, because generatePtextCar skipped
		// its general opening for that type. Any other type gets a section header.
		if (strEndorType.equals("74")) {
			strPtext = "    兹经纳税人申请，";
		} else {
			strPtext = "    变更车船税信息：";
		}
		iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,	iLineNo);

		strPtext = "    ";
		if (!prpCcarshipTaxSchema.getTaxRelifFlag().equals(
				prpPcarshipTaxSchema.getTaxRelifFlag())) {
			// An empty old relief code gives the "变更为" form with the translated new code, and
			// processing continues.
			if (prpPcarshipTaxSchema.getTaxRelifFlag().length() == 0) {
				strPtext += "车船税标志变更为" + blPrpDcodeCom.translateCode(
						prpCcarshipTaxSchema.getComCode(), "TaxRelifFlag",
						prpCcarshipTaxSchema.getTaxRelifFlag(), isChinese)
						+ ",";
			} else if(prpCcarshipTaxSchema.getTaxRelifFlag().equals("2W")) {//完税证直接退
				// New code "2W": full-refund statement with policy number, plate, certificate and
				// tax office. The amount refunded is the old SumPayTax.
				strPtext += "交强险保单号码为" + iEndorse.getBLPrpPhead().getArr(0).getPolicyNo()
						          +"，牌照号为"+iPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo()+
						          "车辆已交纳车船税，完税凭证号为"+prpCcarshipTaxSchema.getPaidFreeCertificate()+
						          ",开具税务机关为"+prpCcarshipTaxSchema.getTaxComName()+"，" +
						          		"本公司同意全额退还税款"+prpPcarshipTaxSchema.getSumPayTax()+"元。"+"\n";
	               strPtext += "    特此批注。" + "\n";
		           iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
		           return iLineNo;
			}else if(prpCcarshipTaxSchema.getTaxRelifFlag().equals("3M")){//减免税
				  // New code "3M": states the old and new translated codes and refunds the old
				  // SumPayTax, printed with default double formatting.
				  strPtext += "车船税标志由"+blPrpDcodeCom.translateCode(
							prpPcarshipTaxSchema.getComCode(), "TaxRelifFlag",
					    prpPcarshipTaxSchema.getTaxRelifFlag(), isChinese) + "变更为" + 
					    blPrpDcodeCom.translateCode(
					    prpCcarshipTaxSchema.getComCode(), "TaxRelifFlag",
					    prpCcarshipTaxSchema.getTaxRelifFlag(), isChinese) + "，合计退还税款金额CNY：" +
					    Double.parseDouble(prpPcarshipTaxSchema.getSumPayTax())+"元。"+"\n";
					    strPtext += "    特此批注。" + "\n";
					    iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
					    return iLineNo;
			}else if(prpCcarshipTaxSchema.getTaxRelifFlag().equals("6Q")){//拒收
				 // New code "6Q": states that the owner did not entrust tax payment, adding the
				 // refund only when the old SumPayTax is positive.
				 strPtext += "牌照号为" + iPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo()
	                       + "车辆在我公司投保交强险时，不委托我公司交纳车船税,";
				  if(Double.parseDouble(prpPcarshipTaxSchema.getSumPayTax())>0){
					  strPtext += "应退还车船税"+Double.parseDouble(prpPcarshipTaxSchema.getSumPayTax())+"元。";
				  }
				  // Replaces the last character, the trailing "," or the "。" of the refund clause,
				  // with a single "。", so the sentence ends once either way.
				  strPtext = strPtext.substring(0,strPtext.length()-1);
		          strPtext += "。" + "\n";
		          strPtext += "    特此批注。" + "\n";
		          iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
		          return iLineNo;
			}else{
				// Any other new code states the old and new translated codes and goes on to the
				// remaining field comparisons.
				strPtext += "车船税标志由"
						+ blPrpDcodeCom.translateCode(
								prpPcarshipTaxSchema.getComCode(),
								"TaxRelifFlag", prpPcarshipTaxSchema
										.getTaxRelifFlag(), isChinese) + "变更为"
						+ blPrpDcodeCom.translateCode(
								prpCcarshipTaxSchema.getComCode(),
								"TaxRelifFlag", prpCcarshipTaxSchema
										.getTaxRelifFlag(), isChinese) + ",";
			}
		}
		// The relief reason is compared only when the old relief code is "3M".
		if ("3M".equals(prpPcarshipTaxSchema.getTaxRelifFlag())
				&& !prpCcarshipTaxSchema.getRelifReason().equals(
						prpPcarshipTaxSchema.getRelifReason())) {
			if (prpPcarshipTaxSchema.getRelifReason().length() == 0) {
				strPtext += "免税原因变更为"
						+ blPrpDcodeCom.translateCode(
								prpCcarshipTaxSchema.getComCode(),
								"RelifReason", prpCcarshipTaxSchema
										.getRelifReason(), isChinese) + ",";
			} else {
				strPtext += "免税原因由"
						+ blPrpDcodeCom.translateCode(prpPcarshipTaxSchema
								.getComCode(), "RelifReason", prpPcarshipTaxSchema
								.getRelifReason(), isChinese) + "变更为"
						+ blPrpDcodeCom.translateCode(prpCcarshipTaxSchema
								.getComCode(), "RelifReason",
								prpCcarshipTaxSchema.getRelifReason(),
								isChinese) + ",";
			}
		}
		// String fields are compared exactly. fillNullString shows an emptied new value as two
		// quote characters.
		if (!prpCcarshipTaxSchema.getTaxPayerName().equals(
				prpPcarshipTaxSchema.getTaxPayerName())) {
			if (prpPcarshipTaxSchema.getTaxPayerName().length() == 0) {
				strPtext += "纳税人名称变更为"
						+ prpCcarshipTaxSchema.getTaxPayerName() + ",";
			} else {
				strPtext += "纳税人名称由"
						+ prpPcarshipTaxSchema.getTaxPayerName() + "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getTaxPayerName())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getTaxPayerCode().equals(
				prpPcarshipTaxSchema.getTaxPayerCode())) {
			if (prpPcarshipTaxSchema.getTaxPayerCode().length() == 0) {
				strPtext += "纳税人证件号码变更为"
						+ prpCcarshipTaxSchema.getTaxPayerCode() + ",";
			} else {
				strPtext += "纳税人证件号码由"
						+ prpPcarshipTaxSchema.getTaxPayerCode() + "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getTaxPayerCode())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getTaxRelief().equals(
				prpPcarshipTaxSchema.getTaxRelief())) {
			if (prpPcarshipTaxSchema.getTaxRelief().length() == 0) {
				strPtext += "减免税额变更为"
						+ prpCcarshipTaxSchema.getTaxRelief() + ",";
			} else {
				strPtext += "减免税额由" + prpPcarshipTaxSchema.getTaxRelief()
						+ "变更为" + prpCcarshipTaxSchema.getTaxRelief() + ",";
			}
		}
		if (!prpCcarshipTaxSchema.getFreeRateText().equals(
				prpPcarshipTaxSchema.getFreeRateText())) {
			if (prpPcarshipTaxSchema.getFreeRateText().length() == 0) {
				strPtext += "减免说明变更为"
						+ prpCcarshipTaxSchema.getFreeRateText() + ",";
			} else {
				strPtext += "减免说明由"
						+ prpPcarshipTaxSchema.getFreeRateText() + "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getFreeRateText())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getTaxPayerIdentifier().equals(
				prpPcarshipTaxSchema.getTaxPayerIdentifier())) {
			if (prpPcarshipTaxSchema.getTaxPayerIdentifier().length() == 0) {
				strPtext += "纳税人识别号变更为"
						+ prpCcarshipTaxSchema.getTaxPayerIdentifier() + ",";
			} else {
				strPtext += "纳税人识别号由"
						+ prpPcarshipTaxSchema.getTaxPayerIdentifier() + "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getTaxPayerIdentifier())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getPaidFreeCertificate().equals(
				prpPcarshipTaxSchema.getPaidFreeCertificate())) {
			if (prpPcarshipTaxSchema.getPaidFreeCertificate().length() == 0) {
				strPtext += "完税(减免税)凭证号变更为"
						+ prpCcarshipTaxSchema.getPaidFreeCertificate() + ",";
			} else {
				strPtext += "完税(减免税)凭证号由"
						+ prpPcarshipTaxSchema.getPaidFreeCertificate()
								+ "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getPaidFreeCertificate())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getTaxComCode().equals(
				prpPcarshipTaxSchema.getTaxComCode())) {
			if (prpPcarshipTaxSchema.getTaxComCode().length() == 0) {
				strPtext += "开具税务机关代码变更为"
						+ prpCcarshipTaxSchema.getTaxComCode() + ",";
			} else {
				strPtext += "开具税务机关代码由"
						+ prpPcarshipTaxSchema.getTaxComCode() + "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getTaxComCode())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getTaxComName().equals(
				prpPcarshipTaxSchema.getTaxComName())) {
			if (prpPcarshipTaxSchema.getTaxComName().length() == 0) {
				strPtext += "开具税务机关名称变更为"
						+ prpCcarshipTaxSchema.getTaxComName() + ",";
			} else {
				strPtext += "开具税务机关名称由"
						+ prpPcarshipTaxSchema.getTaxComName() + "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getTaxComName())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getAllMass().equals(
				prpPcarshipTaxSchema.getAllMass())) {
			if (prpPcarshipTaxSchema.getAllMass().length() == 0) {
				strPtext += "总质量变更为" + prpCcarshipTaxSchema.getAllMass()
						+ ",";
			} else {
				strPtext += "总质量由" + prpPcarshipTaxSchema.getAllMass()
						+ "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getAllMass())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getCompleteKerbMass().equals(
				prpPcarshipTaxSchema.getCompleteKerbMass())) {
			if (prpPcarshipTaxSchema.getCompleteKerbMass().length() == 0) {
				strPtext += "整备质量变更为"
						+ prpCcarshipTaxSchema.getCompleteKerbMass() + ",";
			} else {
				strPtext += "整备质量由"
						+ prpPcarshipTaxSchema.getCompleteKerbMass()
						+ "变更为" + prpCcarshipTaxSchema.getCompleteKerbMass()
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getRegisterArea().equals(
				prpPcarshipTaxSchema.getRegisterArea())) {
			if (prpPcarshipTaxSchema.getRegisterArea().length() == 0) {
				strPtext += "车辆注册地变更为"
						+ prpCcarshipTaxSchema.getRegisterArea() + ",";
			} else {
				strPtext += "车辆注册地由" + prpPcarshipTaxSchema.getRegisterArea()
						+ "变更为"
						+ fillNullString(prpCcarshipTaxSchema.getRegisterArea())
						+ ",";
			}
		}
		if (!prpCcarshipTaxSchema.getPayLastYear().equals(
				prpPcarshipTaxSchema.getPayLastYear())) {
			if (prpPcarshipTaxSchema.getPayLastYear().length() == 0) {
				strPtext += "前次缴费年度变更为"
						+ prpCcarshipTaxSchema.getPayLastYear() + ",";
			} else {
				strPtext += "前次缴费年度由"
						+ prpPcarshipTaxSchema.getPayLastYear() + "变更为"
						+ prpCcarshipTaxSchema.getPayLastYear() + ",";
			}
		}
		if (!prpCcarshipTaxSchema.getHisPolicyEndDate().equals(
				prpPcarshipTaxSchema.getHisPolicyEndDate())) {
			if (prpPcarshipTaxSchema.getHisPolicyEndDate().length() == 0) {
				strPtext += "前次保单止期变更为"
						+ prpCcarshipTaxSchema.getHisPolicyEndDate() + ",";
			} else {
				strPtext += "前次保单止期由"
						+ prpPcarshipTaxSchema.getHisPolicyEndDate() + "变更为"
						+ prpCcarshipTaxSchema.getHisPolicyEndDate() + ",";
			}
		}
		if (!prpCcarshipTaxSchema.getTaxActual().equals("")
				&& !prpPcarshipTaxSchema.getTaxActual().equals("")) {
			// Amount fields are compared only when both sides are non-empty, and then numerically,
			// so "100" and "100.00" count as equal.
			if (Double.parseDouble(prpCcarshipTaxSchema.getTaxActual()) != Double
					.parseDouble(prpPcarshipTaxSchema.getTaxActual())) {
				if (prpPcarshipTaxSchema.getTaxActual().length() == 0) {
					strPtext += "当年应缴变更为"
							+ prpCcarshipTaxSchema.getTaxActual() + ",";
				} else {
					strPtext += "当年应缴由" + prpPcarshipTaxSchema.getTaxActual()
							+ "变更为" + prpCcarshipTaxSchema.getTaxActual() + ",";
				}
			}
		}
		if (!prpCcarshipTaxSchema.getPreviousPay().equals("")
				&& !prpPcarshipTaxSchema.getPreviousPay().equals("")) {
			if (Double.parseDouble(prpCcarshipTaxSchema.getPreviousPay()) != Double
					.parseDouble(prpPcarshipTaxSchema.getPreviousPay())) {
				if (prpPcarshipTaxSchema.getPreviousPay().length() == 0) {
					strPtext += "往年补缴变更为"
							+ prpCcarshipTaxSchema.getPreviousPay() + ",";
				} else {
					strPtext += "往年补缴由"
							+ prpPcarshipTaxSchema.getPreviousPay() + "变更为"
							+ prpCcarshipTaxSchema.getPreviousPay() + ",";
				}
			}
		}
		if (!prpCcarshipTaxSchema.getLateFee().equals("")
				&& !prpPcarshipTaxSchema.getLateFee().equals("")) {
			if (Double.parseDouble(prpCcarshipTaxSchema.getLateFee()) != Double
					.parseDouble(prpPcarshipTaxSchema.getLateFee())) {
				if (prpPcarshipTaxSchema.getLateFee().length() == 0) {
					strPtext += "滞纳金变更为"
							+ prpCcarshipTaxSchema.getLateFee() + ",";
				} else {
					strPtext += "滞纳金由" + prpPcarshipTaxSchema.getLateFee()
							+ "变更为" + prpCcarshipTaxSchema.getLateFee() + ",";
				}
			}
		}
		if (!prpCcarshipTaxSchema.getCommissionTax().equals("")
				&& !prpPcarshipTaxSchema.getCommissionTax().equals("")) {
			if (Double.parseDouble(prpCcarshipTaxSchema.getCommissionTax()) != Double
					.parseDouble(prpPcarshipTaxSchema.getCommissionTax())) {
				if (prpPcarshipTaxSchema.getCommissionTax().length() == 0) {
					strPtext += "手续费金额变更为"
							+ prpCcarshipTaxSchema.getCommissionTax() + ",";
				} else {
					strPtext += "手续费金额由"
							+ prpPcarshipTaxSchema.getCommissionTax()
							+ "变更为"
							+ prpCcarshipTaxSchema.getCommissionTax() + ",";
				}
			}
		}
				
		// A zero change closes the sentence with "总税额不变。". It is written together with the field
		// list by the cutString below.
		if (dblChgSumPayTax == 0) {
			strPtext += "总税额不变。" + "\n";
		} else {
			if (dblChgSumPayTax < 0) {
				// A negative change is a refund ("退还"); a positive one is an additional payment
				// ("补缴"). The amount is printed as an absolute value with two decimals.
				strChgCname = "退还";
			} else {
				strChgCname = "补缴";
			}

			strPtext += "合计" + strChgCname + "税款金额CNY："
					+ idecimalFormat.format(Str.round(Math.abs(dblChgSumPayTax),2))
					+ "元。";
			// Writes out the accumulated field changes together with the total line. The formula
			// and breakdown are then built as a new text, which is written after this block.
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
					iLineNo);
			// After the field list and total are written, a new text is built: the formula, the
			// old breakdown, the new breakdown, then the total and formula again.
			strPtext = "    " + strChgCname + "税款计算公式：" + strChgCname
					+ "税款=本次批改后应缴总税额-本次批改前应缴总税额";
			// The old breakdown uses the endorsement tax row (before) and the new breakdown the
			// policy tax row (after). The stored strings are printed unformatted.
			strPtext += "\n    原计算税额：当年应缴" + prpPcarshipTaxSchema.getTaxActual()
					+ "元，往年补缴" + prpPcarshipTaxSchema.getPreviousPay()
					+ "元，滞纳金" + prpPcarshipTaxSchema.getLateFee()
					+ "元，合计" + prpPcarshipTaxSchema.getSumPayTax()
					+ "元，" + "\n";
			strPtext += "    本次批改后应缴税额：当年应缴" + prpCcarshipTaxSchema.getTaxActual()
					+ "元，往年补缴" + prpCcarshipTaxSchema.getPreviousPay()
					+ "元，滞纳金" + prpCcarshipTaxSchema.getLateFee()
					+ "元，合计" + prpCcarshipTaxSchema.getSumPayTax()
					+ "元。" + "\n";
			if (dblChgSumPayTax < 0) {
				strChgCname = "退还";
			} else {
				strChgCname = "补缴";
			}
			strPtext += "    合计" + strChgCname + "税款金额CNY："
					+ idecimalFormat.format(Str.round(Math.abs(dblChgSumPayTax),2))
					+ "元。"+"\n";
			strPtext += "    " + strChgCname + "税款计算公式：" + strChgCname
					+ "税款=本次批改后应缴总税额-本次批改前应缴总税额" + "\n";

		}
		
		// Writes the pending text: the field list with the "unchanged" line, or the formula and
		// breakdown.
		iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
		// For type "74" the text is then replaced by the closing remark.
		if (strEndorType.equals("74")) {
			// Only for exactly "74" does this closing remark stand in for the tail that
			// generatePtextCar skips.
			strPtext = "    特此批注。";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
					iLineNo);
		}
		return iLineNo;
	}

	/*
	 * Builds endorsement text for the car-related parts of a policy: main information,
	 * license number, breakdown, clause type, drivers and devices.
	 */

    // 描述：构造主保单信息变更批注
    // 输入：Policy信息类、Endorse信息类、批注行数
    // 输出：Endorse信息类、批注行数
    public int ptextForMain(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
    throws UserException,Exception {
        // Compares agent, handler, owning handler and department between the policy main record
        // and the endorsement main record. Names come from the agent, user and company tables, and
        // the result is one sentence wrapped at width 70.
        String strPtext="   ";
        String strCdata="";
        String strPdata="";
        BLPrpPtext blPrpPtext=new BLPrpPtext();
        DBPrpDagent dbPrpDagent=new DBPrpDagent();
        DBPrpDuser dbPrpDuser=new DBPrpDuser();
        DBPrpDcompany dbPrpDcompany=new DBPrpDcompany();
        PrpCmainSchema prpCmainSchema=new PrpCmainSchema();
        PrpPmainSchema prpPmainSchema=new PrpPmainSchema();
        prpCmainSchema = iPolicy.getBLPrpCmain().getArr(0);
        prpPmainSchema = iEndorse.getBLPrpPmain().getArr(0);
        // The header row is written first, so it appears even when nothing below differs.
        strPtext="<<变更主保单信息>>";
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        strPtext="   ";
        // 代理人
        if(!prpCmainSchema.getAgentCode().equals(prpPmainSchema.getAgentCode())) {
            // The new agent's name is looked up first. The same lookup object is then reused for
            // the old code, so strCdata must be read before the second getInfo.
            dbPrpDagent.getInfo(prpCmainSchema.getAgentCode());
            strCdata=dbPrpDagent.getAgentName();
            if(prpPmainSchema.getAgentCode().length()==0) {
                strPtext+="代理人变更为"+strCdata+",";
            }
            else {
                dbPrpDagent.getInfo(prpPmainSchema.getAgentCode());
                strPdata=dbPrpDagent.getAgentName();
                strPtext+="代理人由"+strPdata+"变更为"+strCdata+",";
            }
        }
        // 经办人
        if(!prpCmainSchema.getHandlerCode().equals(prpPmainSchema.getHandlerCode())) {
            // The handler and the owning handler both resolve names through the user table.
            dbPrpDuser.getInfo(prpCmainSchema.getHandlerCode());
            strCdata=dbPrpDuser.getUserName();
            if(prpPmainSchema.getHandlerCode().length()==0) {
                strPtext+="经办人变更为"+strCdata+",";
            }
            else {
                dbPrpDuser.getInfo(prpPmainSchema.getHandlerCode());
                strPdata=dbPrpDuser.getUserName();
                strPtext+="经办人由"+strPdata+"变更为"+strCdata+",";
            }
        }
        // 归属经办人
        if(!prpCmainSchema.getHandler1Code().equals(prpPmainSchema.getHandler1Code())) {
            dbPrpDuser.getInfo(prpCmainSchema.getHandler1Code());
            strCdata=dbPrpDuser.getUserName();
            if(prpPmainSchema.getHandler1Code().length()==0) {
                strPtext+="归属经办人变更为"+strCdata+",";
            }
            else {
                dbPrpDuser.getInfo(prpPmainSchema.getHandler1Code());
                strPdata=dbPrpDuser.getUserName();
                strPtext+="归属经办人由"+strPdata+"变更为"+strCdata+",";
            }
        }
        // 归属部门
        if(!prpCmainSchema.getComCode().equals(prpPmainSchema.getComCode())) {
            // Department names come from the company table.
            dbPrpDcompany.getInfo(prpCmainSchema.getComCode());
            strCdata=dbPrpDcompany.getComCName();
            if(prpPmainSchema.getComCode().length()==0) {
                strPtext+="归属部门变更为"+strCdata+",";
            }
            else {
                dbPrpDcompany.getInfo(prpPmainSchema.getComCode());
                strPdata=dbPrpDcompany.getComCName();
                strPtext+="归属部门由"+strPdata+"变更为"+strCdata+",";
            }
        }
        // Removes the trailing comma. When no field changed, this removes one of the three indent
        // spaces instead.
        strPtext=strPtext.substring(0,strPtext.length()-1);
        iLineNo=blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);
        return iLineNo;
    }

    // 描述：构造车牌号码批注
    // 输入：Policy信息类，Endorse信息类，批注行数
    // 输出：Endorse信息类,批注行数
    public int ptextForLicenseNo(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
    throws UserException,Exception {
        String strPtext="";
        BLPrpPtext blPrpPtext=new BLPrpPtext();
        // Opens with the old and new plate numbers, then appends engine, VIN and frame changes.
        // The frame clause has no trailing comma.
        strPtext="   原车牌号码由"+iEndorse.getBLPrpPitemCar().getArr(0).getLicenseNo()
        +"更改为"+iPolicy.getBLPrpCitemCar().getArr(0).getLicenseNo();
        PrpCitemCarSchema prpCitemCarSchema=new PrpCitemCarSchema();
        PrpPitemCarSchema prpPitemCarSchema=new PrpPitemCarSchema();
        prpCitemCarSchema=iPolicy.getBLPrpCitemCar().getArr(0);
        prpPitemCarSchema=iEndorse.getBLPrpPitemCar().getArr(0);
        // 发动机号
        if(!prpCitemCarSchema.getEngineNo().equals(prpPitemCarSchema.getEngineNo())) {
            if(prpPitemCarSchema.getEngineNo().length()==0){
                strPtext+="发动机号变更为"+prpCitemCarSchema.getEngineNo()+",";
            }
            else {
                strPtext+="发动机号由"+prpPitemCarSchema.getEngineNo()+"变更为"
                +prpCitemCarSchema.getEngineNo()+",";
            }
        }
        // VIN码
        if(!prpCitemCarSchema.getVINNo().equals(prpPitemCarSchema.getVINNo())) {
            if(prpPitemCarSchema.getVINNo().length()==0){
                strPtext+="VIN号变更为"+prpCitemCarSchema.getVINNo()+",";
            }
            else {
                // An emptied new VIN or frame number is shown as two quote characters by
                // fillNullString.
                strPtext+="VIN号由"+prpPitemCarSchema.getVINNo()+"变更为"
                +fillNullString(prpCitemCarSchema.getVINNo())+",";
            }
        }
        // 车架号
        if(!prpCitemCarSchema.getFrameNo().equals(prpPitemCarSchema.getFrameNo())) {
            if(prpPitemCarSchema.getFrameNo().length()==0){
                strPtext+="车架号变更为"+prpCitemCarSchema.getFrameNo()+",";
            }
            else {
                strPtext+="车架号由"+prpPitemCarSchema.getFrameNo()+"变更为"
                +fillNullString(prpCitemCarSchema.getFrameNo());
            }
        }
        iLineNo=blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);
        return iLineNo;
    }

    // 描述：构造保险责任终止批注
    // 输入：Policy信息类，Endorse信息类，批注行数
    // 输出：Endorse信息类，批注行数
    public int ptextForBreakDown(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
    throws UserException,Exception {
        String strPtext="";
        String strFlag="";
        String strValidHour="";
        String strYear="";
        String strMonth="";
        String strDay="";
        String strValidDate="";
        BLPrpPtext blPrpPtext=new BLPrpPtext();
        // 生效日期格式为 yyyy-MM-dd
        strValidDate=iEndorse.getBLPrpPhead().getArr(0).getValidDate();
        // The valid date is cut by fixed positions and must be in yyyy-MM-dd form.
        strYear=strValidDate.substring(0,4);
        strMonth=strValidDate.substring(5,7);
        strDay=strValidDate.substring(8,10);
        strValidHour=iEndorse.getBLPrpPhead().getArr(0).getValidHour();
        // Both setEndorseText calls before the statement pass an empty text.
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        strFlag=iEndorse.getBLPrpPhead().getArr(0).getFlag();
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        // States that cover ends at the valid date and hour with no premium refund; the hour is
        // printed as stored, "0" included.
        strPtext="保险人对该保险车辆的保险责任，自"+strYear+"年"+strMonth+"月"+strDay+
        "日"+strValidHour+"时终止。并不退还保险费。";
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        return iLineNo;
    }

    // 描述：构造车辆承保条款类型批注
    // 输入：Policy信息类，Endorse信息类，批注行数
    // 输出：Endorse信息类，批注行数
    public int ptextForClauseType(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
    throws UserException,Exception {
        String strPtext="";
        BLPrpDcode blPrpDcode=new BLPrpDcode();
        BLPrpPtext blPrpPtext=new BLPrpPtext();
        strPtext="<<变更条款信息>>";
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        // Both clause types are translated through the ClauseType table with the same true flag
        // that ptextForCarshipTax passes as isChinese.
        strPtext="   原车辆承保条款由"
        +blPrpDcode.translateCode("ClauseType",
                iEndorse.getBLPrpPitemCar().getArr(0).getClauseType(),true)
                +"更改为"
                +blPrpDcode.translateCode("ClauseType",
                        iPolicy.getBLPrpCitemCar().getArr(0).getClauseType(),true);
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        return iLineNo;
    }

    // 描述：构造车辆驾驶员的批注
    // 输入：Policy信息类，Endorse信息类，批注行数
    // 输出：Endorse信息类，批注行数
    public int ptextForCarDriver(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
    throws UserException,Exception {
        // Pairs policy driver i with endorsement driver i by index. The first flag character picks
        // the section: "I" added, "D" deleted, "U" changed; empty flags are skipped.
        int i=0;
        PrpCcarDriverSchema prpCcarDriverSchema=new PrpCcarDriverSchema();
        PrpPcarDriverSchema prpPcarDriverSchema=new PrpPcarDriverSchema();
        for(i=0;i<iPolicy.getBLPrpCcarDriver().getSize();i++) {
            prpCcarDriverSchema=iPolicy.getBLPrpCcarDriver().getArr(i);
            // The endorsement driver list must be at least as long as the policy list, because it
            // is read at every index.
            prpPcarDriverSchema=iEndorse.getBLPrpPcarDriver().getArr(i);
            // 增加车辆驾驶员信息
            if((iPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()>0)
                    &&(iPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0,1).equals("I"))) {
                // Added and deleted drivers are both printed from the policy-side row.
                iLineNo=ptextForCarDriverInsertDelete(prpCcarDriverSchema,"i",iEndorse,iLineNo);
            }
            // 删除车辆驾驶员信息
            if((iPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()>0)
                    &&(iPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0,1).equals("D"))) {
                iLineNo=ptextForCarDriverInsertDelete(prpCcarDriverSchema,"d",iEndorse,iLineNo);
            }
            // 变更车辆驾驶员信息
            if((iPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()>0)
                    &&(iPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0,1).equals("U"))) {
                iLineNo=ptextForCarDriverUpdate(prpCcarDriverSchema,prpPcarDriverSchema,iEndorse,iLineNo);
            }

        }
        return iLineNo;
    }

    // 描述：构造更改车辆驾驶员信息的批注
    // 输入：CcarDriver信息，PcarDriver信息，Endorse信息类，批注行数
    // 输出：Endorse信息类，批注行数
    public int ptextForCarDriverUpdate(PrpCcarDriverSchema iPrpCcarDriverSchema,
            PrpPcarDriverSchema iPrpPcarDriverSchema,
            BLEndorse iEndorse,
            int iLineNo)
    throws UserException,Exception {
        String strPtext="";
        String strPdata="";
        String strCdata="";
        BLPrpPtext blPrpPtext=new BLPrpPtext();
        strPtext="    变更驾驶员信息：";
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        // The changed driver is introduced by the old (endorsement) name, then each differing
        // field is listed.
        strPtext="    原驾驶员"+iPrpPcarDriverSchema.getDriverName()
        +"作如下变更:";
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        strPtext="   ";
        // 驾驶员姓名
        if(!iPrpCcarDriverSchema.getDriverName().equals(iPrpPcarDriverSchema.getDriverName())) {
            strPtext+="驾驶员名称由"+iPrpPcarDriverSchema.getDriverName()+"变更为"
            +iPrpCcarDriverSchema.getDriverName()+",";
        }
        // 驾驶员证号
        if(!iPrpCcarDriverSchema.getDrivingLicenseNo().equals(
                iPrpPcarDriverSchema.getDrivingLicenseNo())) {
            strPtext+="驾驶证号码由"+iPrpPcarDriverSchema.getDrivingLicenseNo()+"变更为"
            +iPrpCcarDriverSchema.getDrivingLicenseNo()+",";
        }
        // 性别
        if(!iPrpCcarDriverSchema.getSex().equals(iPrpPcarDriverSchema.getSex())) {
            // Sex "1" is worded as male; any other value, empty included, as female.
            if(iPrpPcarDriverSchema.getSex().equals("1")) {
                strPdata="男";
            }
            else {
                strPdata="女";
            }
            if(iPrpCcarDriverSchema.getSex().equals("1")) {
                strCdata="男";
            }
            else {
                strCdata="女";
            }
            strPtext+="性别由"+strPdata+"变更为"+strCdata+",";
        }
        // 初次领证日期
        if(!iPrpCcarDriverSchema.getAcceptLicenseDate().equals(
                iPrpPcarDriverSchema.getAcceptLicenseDate())) {
            // An empty old first-licence date gives the "变更为" form.
            if(iPrpPcarDriverSchema.getAcceptLicenseDate().length()==0) {
                strPtext+="初次领证日期变更为"+iPrpCcarDriverSchema.getAcceptLicenseDate()+",";
            }
            else {
                strPtext+="初次领证日期由"
                +iPrpPcarDriverSchema.getAcceptLicenseDate()
                +"变更为"+iPrpCcarDriverSchema.getAcceptLicenseDate()+",";
            }
        }
        // Removes the trailing comma. When nothing differed, it removes an indent space instead.
        strPtext=strPtext.substring(0,strPtext.length()-1);
        iLineNo=blPrpPtext.cutString(strPtext,iEndorse,70,iLineNo);
        return iLineNo;
    }

    // 描述：构造增加/删除车辆驾驶员信息批注
    // 输入：CcarDriver信息，option/i--增加下的批注；option/d--删除下的批注
    //       Endorse信息类，批注行数
    // 输出：Endorse信息类，批注行数
    public int ptextForCarDriverInsertDelete(PrpCcarDriverSchema iPrpCcarDriverSchema,
            String strOption,
            BLEndorse iEndorse,
            int iLineNo)
    throws UserException,Exception {
        String strPtext="";
        String strCdata="";
        BLPrpPtext blPrpPtext=new BLPrpPtext();
        DBPrpDcode dbPrpDcode=new DBPrpDcode();
        // An option other than "i" or "d" leaves the header text empty.
        if(strOption.equals("i")) {
            strPtext="    增加约定驾驶员信息：";
        }
        if(strOption.equals("d")) {
            strPtext="    删除约定驾驶员信息：";
        }
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        strPtext="    驾驶员姓名:"+iPrpCcarDriverSchema.getDriverName();
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        // Sex is printed by name from the SexCode table; the other fields are printed as stored.
        dbPrpDcode.getInfo("SexCode",iPrpCcarDriverSchema.getSex());
        strCdata=dbPrpDcode.getCodeCName();
        strPtext="    性别:"+strCdata;
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        strPtext="    驾驶证号码:"+iPrpCcarDriverSchema.getDrivingLicenseNo();
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        strPtext="    初次领证日期:"+iPrpCcarDriverSchema.getAcceptLicenseDate();
        iLineNo=blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
        return iLineNo;
    }

    // 描述：构造车辆约定设备的批注
    // 输入：Policy信息类，Endorse信息类，批注行数
    // 输出：Endorse信息类，批注行数
    public int ptextForCarDevice(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
    throws UserException,Exception {
        // Pairs policy device i with endorsement device i by index and picks the added, deleted or
        // changed text from the first flag character; empty flags are skipped.
        int i=0;
        PrpCcarDeviceSchema prpCcarDeviceSchema=new PrpCcarDeviceSchema();
        PrpPcarDeviceSchema prpPcarDeviceSchema=new PrpPcarDeviceSchema();
        for(i=0;i<iPolicy.getBLPrpCcarDevice().getSize();i++) {
            prpCcarDeviceSchema=iPolicy.getBLPrpCcarDevice().getArr(i);
            prpPcarDeviceSchema=iEndorse.getBLPrpPcarDevice().getArr(i);
            // 增加车辆约定设备
            if((iPolicy.getBLPrpCcarDevice().getArr(i).getFlag().length()>0)
                    &&(iPolicy.getBLPrpCcarDevice().getArr(i).getFlag().substring(0,1).equals("I"))) {
                iLineNo=ptextForCarDeviceInsertDelete(prpCcarDeviceSchema,"i",iEndorse,iLineNo);
            }
            // 删除车辆约定设备
            if((iPolicy.getBLPrpCcarDevice().getArr(i).getFlag().length()>0)
                    &&(iPolicy.getBLPrpCcarDevice().getArr(i).getFlag().substring(0,1).equals("D"))) {
                iLineNo=ptextForCarDeviceInsertDelete(prpCcarDeviceSchema,"d",iEndorse,iLineNo);
            }
            // 变更车辆约定设备
            if((iPolicy.getBLPrpCcarDevice().getArr(i).getFlag().length()>0)
                    &&(iPolicy.getBLPrpCcarDevice().getArr(i).getFlag().substring(0,1).equals("U"))) {
                iLineNo=ptextForCarDeviceUpdate(prpCcarDeviceSchema,prpPcarDeviceSchema,iEndorse,iLineNo);
            }

        }
        return iLineNo;
    }

    /**
     * Writes a header and five labelled rows (name, quantity, purchase date, replacement price,
     * actual value) from the policy-side device row, for both the "i" and "d" options.
     */
    public int ptextForCarDeviceInsertDelete(PrpCcarDeviceSchema iPrpCcarDeviceSchema, String strOption, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
        String strPtext = "";
        String strCdata = "";
        BLPrpPtext blPrpPtext = new BLPrpPtext();
        DBPrpDcode dbPrpDcode = new DBPrpDcode();
        if(strOption.equals("i"))
            strPtext = "<<增加设备信息>>";
        if(strOption.equals("d"))
            strPtext = "<<删除设备信息>>";
        iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
        // The name row uses the label "新增设备名称" for both added and deleted devices.
        strPtext = (new StringBuilder(" 新增设备名称:")).append(iPrpCcarDeviceSchema.getDeviceName()).toString();
        iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = (new StringBuilder(" 数量:")).append(iPrpCcarDeviceSchema.getQuantity()).toString();
        iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = (new StringBuilder(" 购置日期:")).append(iPrpCcarDeviceSchema.getBuyDate()).toString();
        iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = (new StringBuilder(" 新件重置价:")).append(iPrpCcarDeviceSchema.getPurchasePrice()).append("元").toString();
        iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = (new StringBuilder(" 设备实际价值:")).append(iPrpCcarDeviceSchema.getActualValue()).append("元").toString();
        iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
        return iLineNo;
    }

    /**
     * Introduces the changed device by its old name, then lists each differing field as a from-to
     * clause in one sentence wrapped at width 70.
     */
    public int ptextForCarDeviceUpdate(PrpCcarDeviceSchema iPrpCcarDeviceSchema, PrpPcarDeviceSchema iPrpPcarDeviceSchema, BLEndorse iEndorse, int iLineNo) throws UserException, Exception {
        String strPtext = "";
        String strPdata = "";
        String strCdata = "";
        BLPrpPtext blPrpPtext = new BLPrpPtext();
        strPtext = "<<变更新增设备信息>>";
        iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = (new StringBuilder("原新增设备")).append(iPrpPcarDeviceSchema.getDeviceName()).append("作如下变更:").toString();
        iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
        strPtext = "   ";
        if(!iPrpCcarDeviceSchema.getDeviceName().equals(iPrpPcarDeviceSchema.getDeviceName()))
            strPtext = (new StringBuilder(String.valueOf(strPtext))).append("设备名称由").append(iPrpPcarDeviceSchema.getDeviceName()).append("变更为").append(iPrpCcarDeviceSchema.getDeviceName()).append(",").toString();
        // Quantity, price and value are compared as strings, so "1" and "1.0" count as different.
        if(!iPrpCcarDeviceSchema.getQuantity().equals(iPrpPcarDeviceSchema.getQuantity()))
            strPtext = (new StringBuilder(String.valueOf(strPtext))).append("数量由").append(iPrpPcarDeviceSchema.getQuantity()).append("件变更为").append(iPrpCcarDeviceSchema.getQuantity()).append(",").toString();
        // When the new purchase date is empty, the "变更为" form is used, printing the empty value.
        if(!iPrpCcarDeviceSchema.getBuyDate().equals(iPrpPcarDeviceSchema.getBuyDate()))
            if(iPrpCcarDeviceSchema.getBuyDate().length() == 0)
                strPtext = (new StringBuilder(String.valueOf(strPtext))).append("购置日期变更为").append(iPrpCcarDeviceSchema.getBuyDate()).append(",").toString();
            else
                strPtext = (new StringBuilder(String.valueOf(strPtext))).append("购置日期由").append(iPrpPcarDeviceSchema.getBuyDate()).append("变更为").append(iPrpCcarDeviceSchema.getBuyDate()).append(",").toString();
        if(!iPrpCcarDeviceSchema.getPurchasePrice().equals(iPrpPcarDeviceSchema.getPurchasePrice()))
            strPtext = (new StringBuilder(String.valueOf(strPtext))).append("新件重置价由").append(iPrpPcarDeviceSchema.getPurchasePrice()).append("元变更为").append(iPrpCcarDeviceSchema.getPurchasePrice()).append(",").toString();
        if(!iPrpCcarDeviceSchema.getActualValue().equals(iPrpPcarDeviceSchema.getActualValue()))
            strPtext = (new StringBuilder(String.valueOf(strPtext))).append("设备实际价值由").append(iPrpPcarDeviceSchema.getActualValue()).append("元变更为").append(iPrpCcarDeviceSchema.getActualValue()).append(",").toString();
        // drop the trailing separator
        strPtext = strPtext.substring(0, strPtext.length() - 1);
        iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
        return iLineNo;
    }

    
    /**
     * Lists, under a header, each endorsement coverage of kind T, L or C whose non-empty amount
     * change is nonzero. The change is printed signed with two decimals, e.g. "-2000" gives "冲减
     * -2000.00".
     */
    public int ptextForLEndor(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		PubTools pubTools = new PubTools();
		int iNodutyDays = 0; // 不计免赔天数
		int iInsuredDays = 0; // 投保天数
		int iCounti = 0;
		String strPtext = "";
		String strKindString = "";
		double dblChgpremium = 0;
		String strmethod = "";
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		int iCountu = 0;
		double dblBenchMarkPremium = 0;// 当前批改的基准保费
		double dblNewPremium = 0; // 理算后的纯保费
		double dblShortRateFlag = 0;
		int ipcurr = 0;
		double dblChgPremiumA = 0;
		double dblChgPremiumB = 0;
		double dblChgPremiumAll = 0;
		double dblABflag = 0;
		String strWord = "";
		int iCountb = 0;
		Date StartDate = null;
		Date EndDate = null;
		Date ValidDate = null;
		double dblDisCount = 0;
		double dblAdjustRate = 0;
		String strRiskCode = "";
		PremCalCarSettle premCalCarSettle = null;
		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		strKindString = "";
		dblChgpremium = 0;
		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		strPtext = "冲减保额险别如下:";
		iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
		for (int i = 0; i < iEndorse.getBLPrpPitemKind().getSize(); i++) {
			prpPitemKindSchema = new PrpPitemKindSchema();
			prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(i);
			// Empty amount changes are skipped before parsing, so parseDouble sees only non-empty
			// values.
			if (!prpPitemKindSchema.getChgAmount().equals("")) {
				if ((prpPitemKindSchema.getKindCode().equals("T")
						|| prpPitemKindSchema.getKindCode().equals("L") || prpPitemKindSchema
						.getKindCode().equals("C"))
						&& Double
								.parseDouble(prpPitemKindSchema.getChgAmount()) != 0) {
					strPtext = prpPitemKindSchema.getKindName() + "冲减 "
							+ idecimalFormat.format(Str.round(Double
									.parseDouble(prpPitemKindSchema
											.getChgAmount()), 2));
					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}
			}
		}
		return iLineNo;
	}
    
    /**
     * Lists, under a header, each endorsement coverage of kind T or L with a nonzero amount
     * change, as "加保" followed by the signed change with two decimals.
     */
    public int ptextForRecover(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo)
			throws UserException, Exception {
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		PubTools pubTools = new PubTools();
		int iNodutyDays = 0; // 不计免赔天数
		int iInsuredDays = 0; // 投保天数
		int iCounti = 0;
		String strPtext = "";
		String strKindString = "";
		double dblChgpremium = 0;
		String strmethod = "";
		DecimalFormat idecimalFormat = new DecimalFormat("0.00");
		int iCountu = 0;
		double dblBenchMarkPremium = 0;// 当前批改的基准保费
		double dblNewPremium = 0; // 理算后的纯保费
		double dblShortRateFlag = 0;
		int ipcurr = 0;
		double dblChgPremiumA = 0;
		double dblChgPremiumB = 0;
		double dblChgPremiumAll = 0;
		double dblABflag = 0;
		String strWord = "";
		int iCountb = 0;
		Date StartDate = null;
		Date EndDate = null;
		Date ValidDate = null;
		double dblDisCount = 0;
		double dblAdjustRate = 0;
		String strRiskCode = "";
		PremCalCarSettle premCalCarSettle = null;
		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		strKindString = "";
		dblChgpremium = 0;
		strRiskCode = iPolicy.getBLPrpCmain().getArr(0).getRiskCode();
		strPtext = "恢复保额险别如下:";
		iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
		for (int i = 0; i < iEndorse.getBLPrpPitemKind().getSize(); i++) {
			prpPitemKindSchema = new PrpPitemKindSchema();
			prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(i);
			if (!prpPitemKindSchema.getChgAmount().equals("")) {
				if ((prpPitemKindSchema.getKindCode().equals("T") || prpPitemKindSchema
						.getKindCode().equals("L"))
						&& Double
								.parseDouble(prpPitemKindSchema.getChgAmount()) != 0) {
					strPtext = prpPitemKindSchema.getKindName() + "加保 "
							+ idecimalFormat.format(Str.round(Double
									.parseDouble(prpPitemKindSchema
											.getChgAmount()), 2));

					iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext,
							iLineNo);
				}
			}
		}
		return iLineNo;
	}
	/**
	 * Writes the price-adjustment section for coverages flagged "U". A header names the coverages
	 * and cites the policy number. Each coverage then gets one row: new premium minus old premium
	 * equals the stored change.
	 */
	public int ptextForPremRise(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		int iCountu = 0;
		String strPtext = "";
		String strKindString = "";
		double dblChgpremium = 0;
		String strmethod = "";
		double dblBenchMarkPremium = 0;// 当前批改的基准保费
		int ipcurr = 0;
		String strWord = "";
		double dblOldBenchMarkPremium = 0;// 批改前基准保费
		double dblKindChgPremium = 0; // 保费变化额
		double dblOldPremium = 0;// 原实收保费
		double dblPremium = 0; // 现实收保费
		String strPreLine = "   "; // 前空格
		DecimalFormat decimalFormat = new DecimalFormat("0.00"); // 保费格式
		// 统计标志为U的险别
		PrpPitemKindSchema prpPitemKindSchema = new PrpPitemKindSchema();
		PrpCitemKindSchema prpCitemKindSchema = new PrpCitemKindSchema();
		String KindCode = "";
		String strItemKindNo = "";
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) { // 比较

			// Coverages with empty flags are skipped, so substring(0,1) is safe.
			if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()<1){
				continue;
			}
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)
					.equals("U")) {
				iCountu++;
				KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
				strItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i)
						.getItemKindNo();
				// Matches on kind code and ItemKindNo; ipcurr keeps its previous value when
				// nothing matches.
				for (int k = 0; k < iEndorse.getBLPrpPitemKind().getSize(); k++) {
					if (iEndorse.getBLPrpPitemKind().getArr(k).getKindCode()
							.equals(KindCode)
							&& iEndorse.getBLPrpPitemKind().getArr(k)
									.getItemKindNo().equals(strItemKindNo)) {
						ipcurr = k;
						break;
					}
				}
				prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
				strKindString = strKindString
						+ iPolicy.getBLPrpCitemKind().getArr(i).getKindName()
								.trim() + "、";
				dblChgpremium += Double.parseDouble(ChgData
								.chgStrZero(prpPitemKindSchema.getChgPremium()));
			}
		}
		if (iCountu > 0) {
			strPtext = strPreLine + "根据 "
					+ iPolicy.getBLPrpCmain().getArr(0).getPolicyNo()
					+ " 号保险单的特别约定，对";
			// A positive total is "加收"; a negative one is "退还" and is flipped positive. A zero
			// total leaves the word empty.
			if (dblChgpremium > 0) {
				strmethod = "加收";
			}
			if (dblChgpremium < 0) {
				strmethod = "退还";
				dblChgpremium = dblChgpremium * (-1);
			}
			if (strKindString.length() > 0) {
				strKindString = strKindString.substring(0, strKindString
						.length() - 1);
			}
			// substring(0) returns the whole joined name list, which had its trailing "、" removed
			// just above.
			strPtext = strPtext + strKindString.substring(0) + "的保险费做如下调整：";
			iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
			strPtext = strPreLine + strmethod + "保费计算公式如下：";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
			strPtext = strPreLine
					+ strmethod
					+ "保费 = 批改后实收保费－批改前实收保费";
			iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
		}
		for (int i = 0; i < iPolicy.getBLPrpCitemKind().getSize(); i++) { // 比较
			if(iPolicy.getBLPrpCitemKind().getArr(i).getFlag().length()<1){
				continue;
			}
			if (iPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1)
					.equals("U")) {
				prpCitemKindSchema = iPolicy.getBLPrpCitemKind().getArr(i);
				dblBenchMarkPremium = Double.parseDouble(ChgData
						.chgStrZero(prpCitemKindSchema.getBenchMarkPremium()));
				dblPremium = Double.parseDouble(ChgData
						.chgStrZero(prpCitemKindSchema.getPremium()));
				KindCode = iPolicy.getBLPrpCitemKind().getArr(i).getKindCode();
				strItemKindNo = iPolicy.getBLPrpCitemKind().getArr(i)
						.getItemKindNo();
				for (int k = 0; k < iEndorse.getBLPrpPitemKind().getSize(); k++) {
					if (iEndorse.getBLPrpPitemKind().getArr(k).getKindCode()
							.equals(KindCode)
							&& iEndorse.getBLPrpPitemKind().getArr(k)
									.getItemKindNo().equals(strItemKindNo)) {
						ipcurr = k;
						break;
					}
				}
				prpPitemKindSchema = iEndorse.getBLPrpPitemKind().getArr(ipcurr);
				dblOldBenchMarkPremium = Double.parseDouble(ChgData
								.chgStrZero(prpPitemKindSchema
										.getBenchMarkPremium()));
				dblOldPremium = Double.parseDouble(ChgData.chgStrZero(prpPitemKindSchema
						.getPremium()));
				dblKindChgPremium = Double.parseDouble(ChgData
						.chgStrZero(prpPitemKindSchema.getChgPremium()));
				if (dblKindChgPremium > 0) {
					strWord = "加收";
				} else {
					strWord = "退还";
				}
				// Example: new premium 1100, old 1000, stored change 100 gives
				// "…加收保费=1100.00-1000.00=100.00". A zero change is labelled "退还".
				strPtext = strPreLine
						+ iPolicy.getBLPrpCitemKind().getArr(i).getKindName().trim() + strWord
						+ "保费="
						+ decimalFormat.format(dblPremium) + "-"
						+ decimalFormat.format(dblOldPremium) + "="
						+ decimalFormat.format(dblKindChgPremium);
				iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70,
						iLineNo);
			}
		}
		return iLineNo;
	}

	/**
	 * 产生批改信息-手续费变更
	 * 
	 * @param iPolicy
	 * @param iEndorse
	 * @param iLineNo
	 * @return
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForCommission(BLPolicy iPolicy, BLEndorse iEndorse,
			int iLineNo) throws UserException, Exception {

		PrpCAgentSchema prpCAgentSchema = new PrpCAgentSchema();
		PrpPAgentSchema prpPAgentSchema = new PrpPAgentSchema();
		int i = 0;
		// Pairs policy agent i with endorsement agent i by index; only agents whose flag starts
		// with "U" are described.
		for (i = 0; i < iPolicy.getBLPrpCAgent().getSize(); i++) {
			prpCAgentSchema = iPolicy.getBLPrpCAgent().getArr(i);
			prpPAgentSchema = iEndorse.getBLPrpPAgent().getArr(i);
			// An empty flag skips the agent before substring(0,1) is taken.
			if (!iPolicy.getBLPrpCAgent().getArr(i).getFlag().equals("")
					&& iPolicy.getBLPrpCAgent().getArr(i).getFlag() != null) {
				if (iPolicy.getBLPrpCAgent().getArr(i).getFlag().substring(0,
						1).equals("U")) {
					iLineNo = this.ptextForAgentUpdate(prpCAgentSchema,
							prpPAgentSchema, iEndorse, iLineNo);
				}
			}
		}

		return iLineNo;
	}

	/**
	 * 产生批改信息-代理人手续费变更
	 * 
	 * @param prpCAgentSchema
	 *            PrpCAgentSchema
	 * @param prpPAgentSchema
	 *            PrpPAgentSchema
	 * @param blEndorse
	 *            BLEndorse
	 * @param intLineNo
	 *            int
	 * @return int
	 * @throws UserException
	 * @throws Exception
	 */
	public int ptextForAgentUpdate(PrpCAgentSchema prpCAgentSchema,
			PrpPAgentSchema prpPAgentSchema, BLEndorse blEndorse, int intLineNo)
			throws UserException, Exception {
		String strPtext = "";
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		// The header row is written for every updated agent, even if neither value below differs.
		strPtext = "<<变更手续费信息>>";
		intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);

		// Percent and amount are compared as strings. Each difference is written as its own row,
		// named by the old agent name.
		if (!prpCAgentSchema.getCommissionPercent().equals(prpPAgentSchema.getCommissionPercent())) {
			strPtext = prpPAgentSchema.getAgentName() + "    的手续费率由"
			        +  prpPAgentSchema.getCommissionPercent() + "变更为"
					+  prpCAgentSchema.getCommissionPercent();
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);

		}
		if (!prpCAgentSchema.getCommissionAmount().equals(prpPAgentSchema.getCommissionAmount())) {
			strPtext = prpPAgentSchema.getAgentName() + "    的手续费由"
			        +  prpPAgentSchema.getCommissionAmount() + "变更为"
					+  prpCAgentSchema.getCommissionAmount();
			intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);

		}

		return intLineNo;
	}
	// 资金更正
	public int ptextForMiddleCost(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException,Exception
	{
		// Writes one sentence stating the premium before and after a funding correction. The
		// before value is total policy premium minus earlier corrections; the after value also
		// subtracts this correction. The correction is a refund when positive and a charge
		// otherwise.
		BLPrpCfee			blPrpCfee   = new BLPrpCfee();
		BLPrpMiddleCost blPrpMiddleCost = new BLPrpMiddleCost();
		
		PrpMiddleCostSchema prpMiddleCostSchema = new PrpMiddleCostSchema();
		
		prpMiddleCostSchema	= iEndorse.getBLPrpMiddleCost().getArr(0);
		blPrpCfee			= iPolicy.getBLPrpCfee();
		
		// Sums earlier corrections for the same policy by currency; only the first returned row is
		// used below.
		blPrpMiddleCost.sumByCurrency(" POLICYNO = '" + quoteLiteral(prpMiddleCostSchema.getPolicyNo()) + "'");

		// Example: fees 1000, earlier corrections 100, this DisFee 50 gives before 900.0, after
		// 850.0, and a refund of 50.0.
		double dbDisFee=Double.parseDouble(Str.chgStrZero(prpMiddleCostSchema.getDisFee()));
		double dbDisFeeP=0;
		double dbCfeeE=0;
		double dbCfeeP=0;
		if (blPrpMiddleCost.getSize() > 0) dbDisFeeP=Double.parseDouble(Str.chgStrZero(blPrpMiddleCost.getArr(0).getDisFee()));
		for (int i=0;i <blPrpCfee.getSize();i++){
			dbCfeeP+=Double.parseDouble(Str.chgStrZero(blPrpCfee.getArr(i).getPremium1()));//保费
		}
		// The after value subtracts both the earlier corrections and this correction; the before
		// value subtracts only the earlier ones.
		dbCfeeE=dbCfeeP-dbDisFeeP-dbDisFee;
		dbCfeeP= dbCfeeP -dbDisFeeP;
		// Each value is rounded to 8 decimals and then to 2; they are printed with default double
		// formatting, e.g. 900.0.
		dbCfeeP = Str.round(Str.round(dbCfeeP, 8), 2);
		dbCfeeE = Str.round(Str.round(dbCfeeE, 8), 2);
		
			
		BLPrpPtext blPrpPtext	= new BLPrpPtext();
		// initArr is called on the endorsement's text list before this sentence is written, while
		// iLineNo continues from the passed value.
		iEndorse.getBLPrpPtext().initArr();
		String strText	= "变化";
		// A positive DisFee means a refund; otherwise the text states a charge and DisFee is
		// negated so the printed amount is positive.
		if(dbDisFee>0)//减费，退保费
		{
			strText	= "，故退还一笔保费";
		}else{//增费，收保费
			strText	= "，故加收一笔保费";
			dbDisFee=dbDisFee*-1;
		}
    		
		String strPtext = "";
		strPtext = "    兹因被保险人申请，本公司同意对本保单项下保费予以调整，"
					+ "由" + prpMiddleCostSchema.getCurrency() 
					+ dbCfeeP + "调整为" 
					+ prpMiddleCostSchema.getCurrency() 
					+ dbCfeeE + strText
					+ prpMiddleCostSchema.getCurrency() + dbDisFee + "。";

		iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);
		
		return iLineNo;
	}

	// 保单遗失
	public int ptextForPolicyLoss(BLPolicy iPolicy, BLEndorse iEndorse, int iLineNo) throws UserException,Exception
	{
		BLPrpPtext blPrpPtext = new BLPrpPtext();
    		
		String strPtext = "";
		// States that the original printed policy with this number is void.
		strPtext = "    兹因被保险人申请,本公司同意保险单号码为"
					+ iPolicy.getBLPrpCmain().getArr(0).getPolicyNo()
					+ "的原始保单凭证作废";

		iLineNo = blPrpPtext.setEndorseText(iEndorse, strPtext, iLineNo);

		strPtext = "";

		// An empty text is passed to cutString after the statement, ending the section.
		iLineNo	= blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
		return iLineNo;
	}
	
	//ENGAGE变更
	public int ptextForEngage(
							   BLPolicy iPolicy,
							   BLEndorse iEndorse,
							   int iLineNo
	) throws UserException,Exception
	{
		// Walks the policy's special-clause rows. It describes only the first row of each run of
		// equal serial numbers, and lets the helper print every row with that serial. Rows must be
		// grouped by serial, otherwise a serial that appears again later is described twice.
		int iSerialNo = 0;
		int i = 0;
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		
		for (i=0;i<iPolicy.getBLPrpCengage().getSize();i++)
		{
			prpCengageSchema = iPolicy.getBLPrpCengage().getArr(i);
			// 同一序号的多行只处理第一行
			if (i == 0)
			{
				// SerialNo is parsed as an integer, so an empty or non-numeric value throws
				// NumberFormatException.
				iSerialNo = Integer.parseInt(prpCengageSchema.getSerialNo());
			}
			else
			{
				if (iSerialNo == Integer.parseInt(prpCengageSchema.getSerialNo()))
				{
					continue;
				}
				else
				{
					iSerialNo = Integer.parseInt(prpCengageSchema.getSerialNo());
				}
			}
			
			// The first flag character picks the option passed on: "I" added, "D" deleted, "U"
			// changed.
			if (prpCengageSchema.getFlag().length() > 0)
			{
				if (prpCengageSchema.getFlag().substring(0,1).equals("I"))
				{
					iLineNo = ptextForEngageInsertDelete(iPolicy,"i",iEndorse, iSerialNo, iLineNo);
				}
				if (prpCengageSchema.getFlag().substring(0,1).equals("D"))
				{
					iLineNo = ptextForEngageInsertDelete(iPolicy,"d",iEndorse, iSerialNo, iLineNo);
				}
				if (prpCengageSchema.getFlag().substring(0,1).equals("U"))
				{
					iLineNo = ptextForEngageInsertDelete(iPolicy,"u",iEndorse, iSerialNo, iLineNo);
				}
			}
		}
		return iLineNo;
	}
		
	/**
	 * Writes one row for each policy clause row with the requested serial number, reading the
	 * endorsement row at the same index for the old clause text. Added uses the new text, deleted
	 * the old text, and changed shows old and new.
	 */
	public int ptextForEngageInsertDelete(
											BLPolicy blPolicy,
											String strOption,
											BLEndorse blEndorse,
											int iSerialNo,
											int intLineNo
	) throws UserException,Exception
	{
		String strPtext = "";
		int i = 0;
		
		BLPrpPtext blPrpPtext = new BLPrpPtext();
		PrpCengageSchema prpCengageSchema = new PrpCengageSchema();
		PrpPengageSchema prpPengageSchema = new PrpPengageSchema();
		
		if (blPolicy.getBLPrpCengage().getSize() > 0)
		{
			for (i=0; i < blPolicy.getBLPrpCengage().getSize(); i++)
			{
				prpCengageSchema = blPolicy.getBLPrpCengage().getArr(i);
				// The endorsement clause list is read at every index, so it must be at least as
				// long as the policy list.
				prpPengageSchema = blEndorse.getBLPrpPengage().getArr(i);
				if (Integer.parseInt(prpCengageSchema.getSerialNo()) == iSerialNo)
				{
					// For an option other than "i", "u" or "d", strPtext keeps its previous value,
					// "" on the first matching row.
					if (strOption.equals("i"))
					{
						strPtext = "    <<增加特约及附加信息>>" + prpCengageSchema.getClauses();
					}

					if (strOption.equals("u"))
					{
						strPtext = "    <<变更特约及附加信息>>" + prpPengageSchema.getClauses()+"变更为"+prpCengageSchema.getClauses();
					}

					if (strOption.equals("d"))
					{
						strPtext = "    <<删除特约及附加信息>>" + prpPengageSchema.getClauses();
					}
						
					intLineNo = blPrpPtext.setEndorseText(blEndorse, strPtext, intLineNo);
				}
			}			
			return intLineNo;
		}
		else
		{
			return intLineNo;
		}
	}

	/**
	 * 将空字符串填充为""
	 * @param inputString
	 * @return String
	 */
	public String fillNullString(String inputString)
	{
		String filltmp = "";
		// A null or empty input becomes the two-character string of two double quotes, so the
		// from-to sentences still show an explicit empty target. Other inputs are returned
		// unchanged.
		if (inputString == null || "".equals(inputString))
		{
			filltmp = "\"\"";
		}
		else
		{
			filltmp = inputString;
		}
		return filltmp;
	}
}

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
		strValidDate = iEndorse.getBLPrpPhead().getArr(0).getValidDate();
		// The valid date is read as yyyy-MM-dd. Year, month and day are cut by fixed position, so
		// a shorter string throws StringIndexOutOfBoundsException.
		strYear = strValidDate.substring(0,4);
 		strMonth = strValidDate.substring(5,7);
 		strDay = strValidDate.substring(8,10);
		strValidHour = iEndorse.getBLPrpPhead().getArr(0).getValidHour();
		strEndorType = iEndorse.getBLPrpPhead().getArr(0).getEndorType();		
		
		//保费变化量
		String changePremium="0";
		//车船税变化量
		String changeSumTax="0";
		// An empty ChgPremium keeps the literal "0". The check at line 176 depends on that exact
		// string, so a stored "0.00" does not count as zero there.
		if(StringUtils.isNotEmpty(iEndorse.getBLPrpPmain().getArr(0).getChgPremium())) {
			changePremium = iEndorse.getBLPrpPmain().getArr(0).getChgPremium();
		}
		// The vessel tax change is added to the premium change only when a carship tax row exists.
		// Otherwise it stays "0". For example, premium -120.5 plus tax -30 gives a total of
		// -150.5.
		if(iEndorse.getBLPrpPcarshipTax().getSize()>0 ) {
			//车船税变化量存在
			if(StringUtils.isNotEmpty(iEndorse.getBLPrpPcarshipTax().getArr(0).getChgSumPayTax())) {
				changeSumTax = iEndorse.getBLPrpPcarshipTax().getArr(0).getChgSumPayTax();
			}
			//保费变化量  + 车船税变化量
			dblSumChgPremium = Double.parseDouble(changePremium) + Double.parseDouble(changeSumTax);
		}else {
			dblSumChgPremium = Double.parseDouble(changePremium) ;
		}		
		
		//批单的出单公司
		String strMakeCom = iEndorse.getBLPrpPhead().getArr(0).getMakeCom();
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
			 strPtext = "    兹经被保险人申请,本公司同意自"+strYear+"年"+strMonth+"月"+strDay+"日"+strValidHour+
			 "时起,对保险单号码为"+ iEndorse.getBLPrpPhead().getArr(0).getPolicyNo()+
			 "的保单作如下批改:" + "\n";
		 }
		 // 把尾批信息写入文本中
		iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo); 
		
		//根据批次生成要写在尾批上面的话
		if (strEndorType.indexOf("01")>-1) { //保险期间变更
			iLineNo = ptextForPeriod(iPolicy,iEndorse,iLineNo) ;
		}			
		if (strEndorType.indexOf("04")>-1) { //投保人、被保险人变更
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
			UtiPower utiPower =  new UtiPower();
			String strMJCaculateFlag = SysConfig.getProperty("MJCaculateFlag");
			// MJCaculateFlag is searched for the first two characters of the company code. The
			// withdrawal formula is used only for compulsory insurance whose prefix is not listed
			// there.
			if(utiPower.checkCIInsure(strRiskCode, strComCode) && strMJCaculateFlag.indexOf(strComCode.substring(0,2)) <= -1 ) { 
				if(!"11".equals(strComCode.substring(0,2)) && !"31".equals(strComCode.substring(0,2))) {
					iLineNo = ptexForWithdraw(iPolicy,iEndorse,iLineNo) ;
				}else if("0507".equals(strRiskCode)) {
					iLineNo = ptexForWithdraw(iPolicy,iEndorse,iLineNo) ;
				}else {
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
			iLineNo = ptextForLicenseNo(iPolicy,iEndorse,iLineNo) ;
		}
		if (strEndorType.indexOf("37")>-1) {
			iLineNo = ptextForBreakDown(iPolicy,iEndorse,iLineNo) ;
		}
		if (strEndorType.indexOf("17")>-1) {
			iLineNo = ptextForEngage(iPolicy,iEndorse,iLineNo) ;
		}
		if (strEndorType.indexOf("14")>-1) {
			iLineNo = ptextForLEndor(iPolicy,iEndorse,iLineNo) ;
		}
		if (strEndorType.indexOf("57")>-1) { //手续费变更
			iLineNo = ptextForCommission(iPolicy,iEndorse,iLineNo) ;
		}
		if (strEndorType.indexOf("05")>-1) { //险别变更
			iLineNo = ptextForItemKind(iPolicy,iEndorse,iLineNo) ;
		}
		if (strEndorType.indexOf("03")>-1) {
			iLineNo = ptextForPolicyLoss(iPolicy,iEndorse,iLineNo) ;
		}
		
		//初始化变量
		strPtext = "";
		// The summary sentence is built only for endorsements that are neither refund nor
		// cancellation. The blocks below write their own totals.
		if(strEndorType.indexOf("19") == -1 && strEndorType.indexOf("21") == -1 ) {
			// 其它批改摘要
			if(dblSumChgPremium != 0) {     			
				//如果变化量保费+车船税保费大于0,则是加收保费
				if( dblSumChgPremium > 0) {
					strmethod = "加收";
				}
				//如果变化量保费+车船税保费小于0,则是退还保费
				if( dblSumChgPremium < 0) {
					strmethod = "退还";
					// The sign is flipped so the amount prints as a positive figure, and the
					// direction is carried by the word "加收" or "退还". For example, -150.5 prints as
					// 退还 150.50.
					dblSumChgPremium = -1*dblSumChgPremium;
				}
				//保费变换量为0的时候才打印本次合计加收保费或者要退还的保费总和
				if ("0".equals(changePremium)){
					strPtext = "    本次批改合计"+strmethod+"保费"+strCurrency
					+idecimalFormat.format(Str.round(dblSumChgPremium, 2))+"元整。";
				}
			}else {
				strPtext = "    本次批改没有保费变化。";
			}
		}
		
	    //根据批次生成要写在尾批上面的话
		if (strEndorType.indexOf("21") > -1) {
			UtiPower utiPower =  new UtiPower();
			String strMJCaculateFlag = SysConfig.getProperty("MJCaculateFlag");
			// The car kind is tested by substring match against the comma list, so any code that
			// appears inside "M0,M2,J1,J2" counts as listed.
			if(strRiskCode.equals("0507") && utiPower.checkCIInsure(strRiskCode, strMakeCom) && (
							strMJCaculateFlag.indexOf(strMakeCom.substring(0,2)) <=-1 ||
							"M0,M2,J1,J2".indexOf(strCarKindCode) <=-1 )) { 
				String RestricType = iEndorse.getBLCIEndorValid().getArr(0).getRestricFlag();
				// RestricFlag must have at least four characters whenever it is non-empty, because
				// characters 2 to 3 are read.
				if(!"".equals(RestricType) && !"".equals(RestricType.substring(2, 4))
							&& !"".equals(iEndorse.getBLCIEndorValid().getArr(0).getPreferentialPremium())){
					strPtext = "    奥运限行减免保费"+Double.parseDouble(iEndorse.getBLCIEndorValid().getArr(0).getPreferentialPremium())+"元整。\n";						
				}
				//车船税保费
				if("31".equals(strMakeCom.substring(0,2)) && iEndorse.getBLPrpPcarshipTax().getSize()>0){
					// This branch applies only when the issuing company prefix is "31". A negative
					// tax change replaces any text set at line 195.
					double carTaxFee = Double.parseDouble(iEndorse.getBLPrpPcarshipTax().getArr(0).getChgSumPayTax());
					if (carTaxFee < 0) {
						// abs(x * -1) gives a positive amount. For example, -45.678 prints as
						// 45.68.
						strPtext = "    应退还被保险人车船税"+idecimalFormat.format(Str.round(Math.abs(carTaxFee*-1),2))+"元整。\n";
					}
				}
				// The refunded premium comes from CIEndorValid, with its sign flipped, and it is
				// not formatted to two decimals.
				strPtext = strPtext + "    应退还被保险人保费"+(-1)*Double.parseDouble(iEndorse.getBLCIEndorValid().getArr(0).getChgPremium())+"元整。";					
			}else {
				//显示为退保金额总和  
				strPtext = strPtext + "    应退还被保险人保费"+idecimalFormat.format(Str.round(Math.abs(dblSumChgPremium), 2))+"元整。";
			}
		}
		if (strEndorType.indexOf("19") > -1) {
			// Cancellation replaces any summary built above. The tax amount is added only when it
			// is nonzero.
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
		String NowDate = chgDate.getCurrentTime("yyyy-MM-dd");
		String strFunType = "";
		
		//获取功能类型配置
		BLPrpDconfigCode blPrpDconfigCode=new BLPrpDconfigCode();
		blPrpDconfigCode.getFunNameOrFunType(iPolicy.getBLPrpCmain().getArr(0).getComCode(),
								iPolicy.getBLPrpCmain().getArr(0).getRiskCode(),
								"00", NowDate);
	    if(blPrpDconfigCode.getSize()>0){
	    	strFunType =  blPrpDconfigCode.getArr(0).getFunType();
		}
	    //功能类型不是02、注销且保单有车船税时，加注销车船税的文案
    	if( !strFunType.equals("02") &&   (strEndorType.indexOf("19") > -1 &&  iPolicy.getBLPrpCcarshipTax().getSize()>0 )){
			strPtext = strPtext+ "\n" + "    兹经纳税人申请，本公司同意注销交强险保单号码为"+iEndorse.getBLPrpPhead().getArr(0).getPolicyNo()+"项下车船税。"+"\n";
		}
		blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
		// 生成尾批结尾部分
		if (!strEndorType.equals("74")){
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
		String strPtext = "    退保计算公式如下：";
		
		BLPrpPtext blPrpPtext = new BLPrpPtext();		
		// 把尾批信息写入文本中
		iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
		
		// 取第一个险别的保额/限额变化量
		strPtext = "    "+iPolicy.getBLPrpCitemKind().getArr(0).getKindName().trim()+
		"保额/限额变化CNY"+(idecimalFormat.format(Str.round(Math.abs(Double.parseDouble(iEndorse.getBLPrpPitemKind().getArr(0).getChgAmount())), 2)))
		+"元,";

		CIEndorValidSchema CIEndorValidSchema = new CIEndorValidSchema();
		// The formula text and its total are added only when a CIEndorValid row exists. Otherwise
		// only the amount-change part is written.
		if (iEndorse.getBLCIEndorValid().getSize() > 0) {
			CIEndorValidSchema = iEndorse.getBLCIEndorValid().getArr(0);
			strPtext = strPtext + (CIEndorValidSchema.getPtext())+" = "+(idecimalFormat.format(Str.round(Math.abs(Double.parseDouble(CIEndorValidSchema.getChgPremium())), 2)))+" 元整";			
		}
		iLineNo = blPrpPtext.setEndorseText(iEndorse,strPtext,iLineNo);
		
		//空行
		strPtext = "";
		// 把尾批信息写入文本中
		iLineNo = blPrpPtext.cutString(strPtext, iEndorse, 70, iLineNo);
		return iLineNo ;
	}	
}

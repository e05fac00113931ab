/*
 * Holds one insured person's row of an accident list as plain strings covering proposal, identity,
 * cover dates, payment, occupation, contact and premium data, each starting as "". Most setters
 * pass input through Str.rightTrim. The date setters instead reformat with ChgDate.toFormat and
 * keep only the first ten characters. Most getters right-trim again on the way out. setSchema
 * fills this instance from another through those getters, so a copy carries getter-normalized
 * values. CLIENTNO is the one field whose accessors neither trim nor reformat.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: PrpTitemAcciListSchema类文件 </p>
 */
public class PrpTitemAcciListSchema implements Serializable {
	/** 保单号 */
	private String PROPOSALNO = "";
	/** 被保人序号 */
	private String ITEMNO = "";
	/** 险种 */
	private String PROJECTCODE = "";
	/** 被保人号 */
	private String CLIENTNO = "";
	/** 被保人编号 */
	private String CLIENTCODE = "";
	/** 被保人会员号 */
	private String MEMBERNO = "";
	/** 被保人中文名 */
	private String CLIENTCNAME = "";
	/** 被保人英文名 */
	private String CLIENTENAME = "";
	/** 性别 */
	private String SEX = "";
	/** 出生日期 */
	private String BIRTHDAY = "";
	/** 年龄 */
	private String AGE = "";
	/** 证件类型 */
	private String IDENTIFYTYPEA = "";
	/** 证件号码 */
	private String IDENTIFYNOA = "";
	/** 证件类型B */
	private String IDENTIFYTYPEB = "";
	/**证件号码B*/
	private String IDENTIFYNOB = "";
	/** 入境日期 */
	private String ENROLLMENTDATE = "";
	/** 保障开始日期 */
	private String STARTDATE = "";
	/** 保障终止日期 */
	private String ENDDATE = "";
	/** 付款方式银行名称 */
	private String BANKNAME = "";
	/** 银行账号 */
	private String BANKACCOUNTNO = "";
	/** 付款方式信用卡号 */
	private String CREDITNO = "";
	/** 信用卡过期时间 */
	private String CREDITEXPIRY = "";
	/** 职业类别 */
	private String OCCUPATIONTYPE = "";
	/** 职业描述 */
	private String OCCUPATION = "";
	/** 职业代码 */
	private String OCCUPATIONCODE = "";
	/** 职位 */
	private String JOBTITLE = "";
	/** 家庭地址 */
	private String HOMEADDRESS = "";
	/** 家庭电话 */
	private String HOMETEL = "";
	/** 单位性质 */
	private String BUSINESSNATURE = "";
	/** 单位行业代码 */
	private String JOBUNITCODE = "";
	/** 单位行业名称 */
	private String JOBUNITNAME = "";
	/** 单位电话 */
	private String OFFICETEL = "";
	/** 雇主姓名 */
	private String EMPLOYERNAME = "";
	/** 雇员标志 */
	private String EMPLOYEEIND = "";
	/** 生产型标志 */
	private String MATERNITYIND = "";
	/** 自动抽单标志 */
	private String AUTOPAYIND = "";
	/** 与首要被保人关系代码 */
	private String RELATIONCODE = "";
	/** 与首要被保人关系 */
	private String RELATIONSHIP = "";
	/** 核保次数 */
	private String UWCOUNT = "";
	/** 保额 */
	private String SUMINSURED = "";
	/** 总保费 */
	private String BASEPREMIUM = "";
	/** 分摊保费 */
	private String PRORATAPREMIUM = "";
	/** 退保金额 */
	private String EXPRIREFUND = "";
	/** 既往症标志 */
	private String PREEXISTIND = "";
	/** 被保险人撤保状态标志 */
	private String ACTIVEIND = "";
	/** 起保时间 */
	private String COMMENCEDATE = "";
	/** E-mail */
	private String EMAIL = "";
	/** 地区 */
	private String DISTRICT = "";
	/** 运送类型 */
	private String IPASERVICE = "";
	/** 国籍 */
	private String COUNTRYCODE = "";
	/** 户籍地址 */
	private String REGISTADDRESS = "";
	/** 会员参考号 */
	private String MEMBERREFRENCE = "";
	/** 折扣 */
	private String DISCOUNT = "";
	/** 特殊条款 */
	private String SPECIALCLAUSE = "";
	/** 备注 */
	private String REMARK = "";
	/** 被保险人标志 */
	private String FLAG = "";
	
	/**
	 * Sets nothing, so every field keeps its empty-string initial value until a setter or
	 * setSchema replaces it.
	 */
	public PrpTitemAcciListSchema(){
	}

	/**
	 * Plain setters like this one store the right-trimmed argument, so trailing padding, such as
	 * from fixed-width columns, is gone before the value is kept. Leading spaces are kept, because
	 * only the right end is trimmed.
	 */
	public void setPROPOSALNO(String PROPOSALNO){
		this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
	}

	/**
	 * The getter trims again on read, so the returned value has no trailing spaces even if the
	 * field was assigned without going through the setter.
	 */
	public String getPROPOSALNO() {
		return Str.rightTrim(this.PROPOSALNO);
	}

	public void setITEMNO(String ITEMNO){
		this.ITEMNO = Str.rightTrim(ITEMNO);
	}

	public String getITEMNO() {
		return Str.rightTrim(this.ITEMNO);
	}

	public void setPROJECTCODE(String PROJECTCODE){
		this.PROJECTCODE = Str.rightTrim(PROJECTCODE);
	}

	public String getPROJECTCODE() {
		return Str.rightTrim(this.PROJECTCODE);
	}

	public void setCLIENTCODE(String CLIENTCODE){
		this.CLIENTCODE = Str.rightTrim(CLIENTCODE);
	}

	public String getCLIENTCODE() {
		return Str.rightTrim(this.CLIENTCODE);
	}

	public void setMEMBERNO(String MEMBERNO){
		this.MEMBERNO = Str.rightTrim(MEMBERNO);
	}

	public String getMEMBERNO() {
		return Str.rightTrim(this.MEMBERNO);
	}

	public void setCLIENTCNAME(String CLIENTCNAME){
		this.CLIENTCNAME = Str.rightTrim(CLIENTCNAME);
	}

	public String getCLIENTCNAME() {
		return Str.rightTrim(this.CLIENTCNAME);
	}

	public void setCLIENTENAME(String CLIENTENAME){
		this.CLIENTENAME = Str.rightTrim(CLIENTENAME);
	}

	public String getCLIENTENAME() {
		return Str.rightTrim(this.CLIENTENAME);
	}

	public void setSEX(String SEX){
		this.SEX = Str.rightTrim(SEX);
	}

	public String getSEX() {
		return Str.rightTrim(this.SEX);
	}

	/**
	 * Date setters share this shape: convert with ChgDate, then keep a ten-character prefix, or
	 * store "" when the conversion gives nothing. No Str.rightTrim is used here. Spacing is
	 * handled by trim() on both ends before the cut.
	 */
	public void setBIRTHDAY(String BIRTHDAY){
		ChgDate chgDate=new ChgDate();
		// The parameter is overwritten with toFormat's result, so the null and empty checks below
		// test the converted text, not the caller's input.
		BIRTHDAY=chgDate.toFormat(BIRTHDAY);
		if(BIRTHDAY!=null && BIRTHDAY.length()!=0){
			// The trimmed value must be at least ten characters long, or substring throws
			// StringIndexOutOfBoundsException. A 19-character formatted value, for example, keeps
			// characters 0 to 9 and drops the other nine.
			this.BIRTHDAY = BIRTHDAY.trim().substring(0,10);
		}else{
			// Null or empty converted text clears the field to "" rather than leaving the previous
			// value in place.
			this.BIRTHDAY =  "";
		}
	}

	/**
	 * The stored date is at most ten characters, so the right-trim here only removes spaces inside
	 * that prefix.
	 */
	public String getBIRTHDAY() {
		return Str.rightTrim(this.BIRTHDAY);
	}

	/**
	 * AGE is stored exactly as given after right-trimming. setBIRTHDAY never recomputes it, so the
	 * two can disagree unless callers keep them aligned.
	 */
	public void setAGE(String AGE){
		this.AGE = Str.rightTrim(AGE);
	}

	public String getAGE() {
		return Str.rightTrim(this.AGE);
	}

	public void setIDENTIFYTYPEA(String IDENTIFYTYPEA){
		this.IDENTIFYTYPEA = Str.rightTrim(IDENTIFYTYPEA);
	}

	public String getIDENTIFYTYPEA() {
		return Str.rightTrim(this.IDENTIFYTYPEA);
	}

	public void setIDENTIFYNOA(String IDENTIFYNOA){
		this.IDENTIFYNOA = Str.rightTrim(IDENTIFYNOA);
	}

	public String getIDENTIFYNOA() {
		return Str.rightTrim(this.IDENTIFYNOA);
	}

	/**
	 * The B identity pair is handled the same way as the A pair. Nothing here links a type to its
	 * number or checks that both are filled.
	 */
	public void setIDENTIFYTYPEB(String IDENTIFYTYPEB){
		this.IDENTIFYTYPEB = Str.rightTrim(IDENTIFYTYPEB);
	}

	public String getIDENTIFYTYPEB() {
		return Str.rightTrim(this.IDENTIFYTYPEB);
	}

	public void setIDENTIFYNOB(String IDENTIFYNOB){
		this.IDENTIFYNOB = Str.rightTrim(IDENTIFYNOB);
	}

	public String getIDENTIFYNOB() {
		return Str.rightTrim(this.IDENTIFYNOB);
	}

	/**
	 * Follows the date rule of setBIRTHDAY: reformat, then a ten-character prefix or "". The input
	 * must convert to at least ten characters after trimming.
	 */
	public void setENROLLMENTDATE(String ENROLLMENTDATE){
		ChgDate chgDate=new ChgDate();
		ENROLLMENTDATE=chgDate.toFormat(ENROLLMENTDATE);
		if(ENROLLMENTDATE!=null && ENROLLMENTDATE.length()!=0){
			this.ENROLLMENTDATE = ENROLLMENTDATE.trim().substring(0,10);
		}else{
			this.ENROLLMENTDATE =  "";
		}

	}

	public String getENROLLMENTDATE() {
		return Str.rightTrim(this.ENROLLMENTDATE);
	}

	/**
	 * Same date handling as setBIRTHDAY. This setter does not compare the value with ENDDATE, so
	 * start and end ordering is left to callers.
	 */
	public void setSTARTDATE(String STARTDATE){
		ChgDate chgDate=new ChgDate();
		STARTDATE=chgDate.toFormat(STARTDATE);
		if(STARTDATE!=null && STARTDATE.length()!=0){
			this.STARTDATE = STARTDATE.trim().substring(0,10);
		}else{
			this.STARTDATE =  "";
		}
	}

	public String getSTARTDATE() {
		return Str.rightTrim(this.STARTDATE);
	}

	/**
	 * Same date handling as setBIRTHDAY, and no check is made against STARTDATE or COMMENCEDATE.
	 */
	public void setENDDATE(String ENDDATE){
		ChgDate chgDate=new ChgDate();
		ENDDATE=chgDate.toFormat(ENDDATE);
		if(ENDDATE!=null && ENDDATE.length()!=0){
			this.ENDDATE = ENDDATE.trim().substring(0,10);
		}else{
			this.ENDDATE =  "";
		}
	}

	public String getENDDATE() {
		return Str.rightTrim(this.ENDDATE);
	}

	public void setBANKNAME(String BANKNAME){
		this.BANKNAME = Str.rightTrim(BANKNAME);
	}

	public String getBANKNAME() {
		return Str.rightTrim(this.BANKNAME);
	}

	public void setBANKACCOUNTNO(String BANKACCOUNTNO){
		this.BANKACCOUNTNO = Str.rightTrim(BANKACCOUNTNO);
	}

	public String getBANKACCOUNTNO() {
		return Str.rightTrim(this.BANKACCOUNTNO);
	}

	public void setCREDITNO(String CREDITNO){
		this.CREDITNO = Str.rightTrim(CREDITNO);
	}

	public String getCREDITNO() {
		return Str.rightTrim(this.CREDITNO);
	}

	/**
	 * The expiry is run through the same date conversion and ten-character cut as the other date
	 * fields, so it must format to at least ten characters.
	 */
	public void setCREDITEXPIRY(String CREDITEXPIRY){
		ChgDate chgDate=new ChgDate();
		CREDITEXPIRY=chgDate.toFormat(CREDITEXPIRY);
		if(CREDITEXPIRY!=null && CREDITEXPIRY.length()!=0){
			this.CREDITEXPIRY = CREDITEXPIRY.trim().substring(0,10);
		}else{
			this.CREDITEXPIRY =  "";
		}
	}

	public String getCREDITEXPIRY() {
		return Str.rightTrim(this.CREDITEXPIRY);
	}

	public void setOCCUPATIONTYPE(String OCCUPATIONTYPE){
		this.OCCUPATIONTYPE = Str.rightTrim(OCCUPATIONTYPE);
	}

	public String getOCCUPATIONTYPE() {
		return Str.rightTrim(this.OCCUPATIONTYPE);
	}

	public void setOCCUPATION(String OCCUPATION){
		this.OCCUPATION = Str.rightTrim(OCCUPATION);
	}

	public String getOCCUPATION() {
		return Str.rightTrim(this.OCCUPATION);
	}

	public void setOCCUPATIONCODE(String OCCUPATIONCODE){
		this.OCCUPATIONCODE = Str.rightTrim(OCCUPATIONCODE);
	}

	public String getOCCUPATIONCODE() {
		return Str.rightTrim(this.OCCUPATIONCODE);
	}

	public void setJOBTITLE(String JOBTITLE){
		this.JOBTITLE = Str.rightTrim(JOBTITLE);
	}

	public String getJOBTITLE() {
		return Str.rightTrim(this.JOBTITLE);
	}

	public void setHOMEADDRESS(String HOMEADDRESS){
		this.HOMEADDRESS = Str.rightTrim(HOMEADDRESS);
	}

	public String getHOMEADDRESS() {
		return Str.rightTrim(this.HOMEADDRESS);
	}

	public void setHOMETEL(String HOMETEL){
		this.HOMETEL = Str.rightTrim(HOMETEL);
	}

	public String getHOMETEL() {
		return Str.rightTrim(this.HOMETEL);
	}

	public void setBUSINESSNATURE(String BUSINESSNATURE){
		this.BUSINESSNATURE = Str.rightTrim(BUSINESSNATURE);
	}

	public String getBUSINESSNATURE() {
		return Str.rightTrim(this.BUSINESSNATURE);
	}

	public void setJOBUNITCODE(String JOBUNITCODE){
		this.JOBUNITCODE = Str.rightTrim(JOBUNITCODE);
	}

	public String getJOBUNITCODE() {
		return Str.rightTrim(this.JOBUNITCODE);
	}

	public void setJOBUNITNAME(String JOBUNITNAME){
		this.JOBUNITNAME = Str.rightTrim(JOBUNITNAME);
	}

	public String getJOBUNITNAME() {
		return Str.rightTrim(this.JOBUNITNAME);
	}

	public void setOFFICETEL(String OFFICETEL){
		this.OFFICETEL = Str.rightTrim(OFFICETEL);
	}

	public String getOFFICETEL() {
		return Str.rightTrim(this.OFFICETEL);
	}

	public void setEMPLOYERNAME(String EMPLOYERNAME){
		this.EMPLOYERNAME = Str.rightTrim(EMPLOYERNAME);
	}

	public String getEMPLOYERNAME() {
		return Str.rightTrim(this.EMPLOYERNAME);
	}

	public void setEMPLOYEEIND(String EMPLOYEEIND){
		this.EMPLOYEEIND = Str.rightTrim(EMPLOYEEIND);
	}

	public String getEMPLOYEEIND() {
		return Str.rightTrim(this.EMPLOYEEIND);
	}

	public void setMATERNITYIND(String MATERNITYIND){
		this.MATERNITYIND = Str.rightTrim(MATERNITYIND);
	}

	public String getMATERNITYIND() {
		return Str.rightTrim(this.MATERNITYIND);
	}

	public void setAUTOPAYIND(String AUTOPAYIND){
		this.AUTOPAYIND = Str.rightTrim(AUTOPAYIND);
	}

	public String getAUTOPAYIND() {
		return Str.rightTrim(this.AUTOPAYIND);
	}

	public void setRELATIONCODE(String RELATIONCODE){
		this.RELATIONCODE = Str.rightTrim(RELATIONCODE);
	}

	public String getRELATIONCODE() {
		return Str.rightTrim(this.RELATIONCODE);
	}

	public void setRELATIONSHIP(String RELATIONSHIP){
		this.RELATIONSHIP = Str.rightTrim(RELATIONSHIP);
	}

	public String getRELATIONSHIP() {
		return Str.rightTrim(this.RELATIONSHIP);
	}

	/**
	 * The count is kept as text. Incrementing it means parsing, adding and setting a string back.
	 */
	public void setUWCOUNT(String UWCOUNT){
		this.UWCOUNT = Str.rightTrim(UWCOUNT);
	}

	public String getUWCOUNT() {
		return Str.rightTrim(this.UWCOUNT);
	}

	/**
	 * Amounts such as this one, BASEPREMIUM, PRORATAPREMIUM, EXPRIREFUND and DISCOUNT are kept as
	 * text with no numeric parsing. Any arithmetic must parse them first and handle empty or
	 * non-numeric values.
	 */
	public void setSUMINSURED(String SUMINSURED){
		this.SUMINSURED = Str.rightTrim(SUMINSURED);
	}

	public String getSUMINSURED() {
		return Str.rightTrim(this.SUMINSURED);
	}

	public void setBASEPREMIUM(String BASEPREMIUM){
		this.BASEPREMIUM = Str.rightTrim(BASEPREMIUM);
	}

	public String getBASEPREMIUM() {
		return Str.rightTrim(this.BASEPREMIUM);
	}

	public void setPRORATAPREMIUM(String PRORATAPREMIUM){
		this.PRORATAPREMIUM = Str.rightTrim(PRORATAPREMIUM);
	}

	public String getPRORATAPREMIUM() {
		return Str.rightTrim(this.PRORATAPREMIUM);
	}

	public void setEXPRIREFUND(String EXPRIREFUND){
		this.EXPRIREFUND = Str.rightTrim(EXPRIREFUND);
	}

	public String getEXPRIREFUND() {
		return Str.rightTrim(this.EXPRIREFUND);
	}

	public void setPREEXISTIND(String PREEXISTIND){
		this.PREEXISTIND = Str.rightTrim(PREEXISTIND);
	}

	public String getPREEXISTIND() {
		return Str.rightTrim(this.PREEXISTIND);
	}

	public void setACTIVEIND(String ACTIVEIND){
		this.ACTIVEIND = Str.rightTrim(ACTIVEIND);
	}

	public String getACTIVEIND() {
		return Str.rightTrim(this.ACTIVEIND);
	}

	/**
	 * Same date handling as setBIRTHDAY: ChgDate conversion, then a ten-character prefix, or ""
	 * when the result is null or empty.
	 */
	public void setCOMMENCEDATE(String COMMENCEDATE){
		ChgDate chgDate=new ChgDate();
		COMMENCEDATE=chgDate.toFormat(COMMENCEDATE);
		if(COMMENCEDATE!=null && COMMENCEDATE.length()!=0){
			this.COMMENCEDATE = COMMENCEDATE.trim().substring(0,10);
		}else{
			this.COMMENCEDATE =  "";
		}
	}

	public String getCOMMENCEDATE() {
		return Str.rightTrim(this.COMMENCEDATE);
	}

	public void setEMAIL(String EMAIL){
		this.EMAIL = Str.rightTrim(EMAIL);
	}

	public String getEMAIL() {
		return Str.rightTrim(this.EMAIL);
	}

	public void setDISTRICT(String DISTRICT){
		this.DISTRICT = Str.rightTrim(DISTRICT);
	}

	public String getDISTRICT() {
		return Str.rightTrim(this.DISTRICT);
	}

	public void setIPASERVICE(String IPASERVICE){
		this.IPASERVICE = Str.rightTrim(IPASERVICE);
	}

	public String getIPASERVICE() {
		return Str.rightTrim(this.IPASERVICE);
	}

	public void setCOUNTRYCODE(String COUNTRYCODE){
		this.COUNTRYCODE = Str.rightTrim(COUNTRYCODE);
	}

	public String getCOUNTRYCODE() {
		return Str.rightTrim(this.COUNTRYCODE);
	}

	public void setREGISTADDRESS(String REGISTADDRESS){
		this.REGISTADDRESS = Str.rightTrim(REGISTADDRESS);
	}

	public String getREGISTADDRESS() {
		return Str.rightTrim(this.REGISTADDRESS);
	}

	public void setMEMBERREFRENCE(String MEMBERREFRENCE){
		this.MEMBERREFRENCE = Str.rightTrim(MEMBERREFRENCE);
	}

	public String getMEMBERREFRENCE() {
		return Str.rightTrim(this.MEMBERREFRENCE);
	}

	public void setDISCOUNT(String DISCOUNT){
		this.DISCOUNT = Str.rightTrim(DISCOUNT);
	}

	public String getDISCOUNT() {
		return Str.rightTrim(this.DISCOUNT);
	}

	public void setSPECIALCLAUSE(String SPECIALCLAUSE){
		this.SPECIALCLAUSE = Str.rightTrim(SPECIALCLAUSE);
	}

	public String getSPECIALCLAUSE() {
		return Str.rightTrim(this.SPECIALCLAUSE);
	}

	public void setREMARK(String REMARK){
		this.REMARK = Str.rightTrim(REMARK);
	}

	public String getREMARK() {
		return Str.rightTrim(this.REMARK);
	}

	public void setFLAG(String FLAG){
		this.FLAG = Str.rightTrim(FLAG);
	}

	public String getFLAG() {
		return Str.rightTrim(this.FLAG);
	}


	/**
	 * Reads each field from iSchema through its getter and assigns it directly to this instance's
	 * field, bypassing this class's setters. iSchema must not be null. Sharing the String
	 * references leaves the source unaffected because String is immutable.
	 */
	public void setSchema(PrpTitemAcciListSchema iSchema){
		// Values come from getters, so trimmed fields arrive right-trimmed and date fields arrive
		// as already-cut prefixes.
		this.PROPOSALNO= iSchema.getPROPOSALNO();
		this.ITEMNO= iSchema.getITEMNO();
		this.PROJECTCODE= iSchema.getPROJECTCODE();
		// getCLIENTNO returns the raw field, so the copy keeps any trailing spaces or a null
		// exactly as the source holds them.
		this.CLIENTNO= iSchema.getCLIENTNO();
		this.CLIENTCODE= iSchema.getCLIENTCODE();
		this.MEMBERNO= iSchema.getMEMBERNO();
		this.CLIENTCNAME= iSchema.getCLIENTCNAME();
		this.CLIENTENAME= iSchema.getCLIENTENAME();
		this.SEX= iSchema.getSEX();
		// Dates are copied without passing through ChgDate again, so the ten-character prefix
		// stored in the source is taken as is.
		this.BIRTHDAY= iSchema.getBIRTHDAY();
		this.AGE= iSchema.getAGE();
		this.IDENTIFYTYPEA= iSchema.getIDENTIFYTYPEA();
		this.IDENTIFYNOA= iSchema.getIDENTIFYNOA();
		this.IDENTIFYTYPEB = iSchema.getIDENTIFYTYPEB();
		this.IDENTIFYNOB = iSchema.getIDENTIFYNOB();
		this.ENROLLMENTDATE= iSchema.getENROLLMENTDATE();
		this.STARTDATE= iSchema.getSTARTDATE();
		this.ENDDATE= iSchema.getENDDATE();
		this.BANKNAME= iSchema.getBANKNAME();
		this.BANKACCOUNTNO= iSchema.getBANKACCOUNTNO();
		this.CREDITNO= iSchema.getCREDITNO();
		this.CREDITEXPIRY= iSchema.getCREDITEXPIRY();
		this.OCCUPATIONTYPE= iSchema.getOCCUPATIONTYPE();
		this.OCCUPATION= iSchema.getOCCUPATION();
		this.OCCUPATIONCODE= iSchema.getOCCUPATIONCODE();
		this.JOBTITLE= iSchema.getJOBTITLE();
		this.HOMEADDRESS= iSchema.getHOMEADDRESS();
		this.HOMETEL= iSchema.getHOMETEL();
		this.BUSINESSNATURE= iSchema.getBUSINESSNATURE();
		this.JOBUNITCODE= iSchema.getJOBUNITCODE();
		this.JOBUNITNAME= iSchema.getJOBUNITNAME();
		this.OFFICETEL= iSchema.getOFFICETEL();
		this.EMPLOYERNAME= iSchema.getEMPLOYERNAME();
		this.EMPLOYEEIND= iSchema.getEMPLOYEEIND();
		this.MATERNITYIND= iSchema.getMATERNITYIND();
		this.AUTOPAYIND= iSchema.getAUTOPAYIND();
		this.RELATIONCODE= iSchema.getRELATIONCODE();
		this.RELATIONSHIP= iSchema.getRELATIONSHIP();
		this.UWCOUNT= iSchema.getUWCOUNT();
		this.SUMINSURED= iSchema.getSUMINSURED();
		this.BASEPREMIUM= iSchema.getBASEPREMIUM();
		this.PRORATAPREMIUM= iSchema.getPRORATAPREMIUM();
		this.EXPRIREFUND= iSchema.getEXPRIREFUND();
		this.PREEXISTIND= iSchema.getPREEXISTIND();
		this.ACTIVEIND= iSchema.getACTIVEIND();
		this.COMMENCEDATE= iSchema.getCOMMENCEDATE();
		this.EMAIL= iSchema.getEMAIL();
		this.DISTRICT= iSchema.getDISTRICT();
		this.IPASERVICE= iSchema.getIPASERVICE();
		this.COUNTRYCODE= iSchema.getCOUNTRYCODE();
		this.REGISTADDRESS= iSchema.getREGISTADDRESS();
		this.MEMBERREFRENCE= iSchema.getMEMBERREFRENCE();
		this.DISCOUNT= iSchema.getDISCOUNT();
		this.SPECIALCLAUSE= iSchema.getSPECIALCLAUSE();
		this.REMARK= iSchema.getREMARK();
		// Adding a field to the class means adding a line here too, or the copy will silently keep
		// this instance's old value.
		this.FLAG= iSchema.getFLAG();
	}

	/**
	 * Unlike the other getters, this returns the field unchanged, so a null stored through
	 * setCLIENTNO comes back as null.
	 */
	public String getCLIENTNO() {
		return CLIENTNO;
	}

	/**
	 * Stores the argument without Str.rightTrim, so trailing spaces and null are kept as given.
	 */
	public void setCLIENTNO(String clientno) {
		CLIENTNO = clientno;
	}
}

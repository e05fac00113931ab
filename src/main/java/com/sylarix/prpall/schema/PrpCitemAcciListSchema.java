/*
 * Holds one row of insured-person or policy-holder details for a group policy as plain strings,
 * with a getter and setter for each column. Text setters strip trailing whitespace with
 * Str.rightTrim before storing, and every getter trims again on the way out. Date setters first
 * pass the value through ChgDate.toFormat and then keep only its first ten characters. setSchema
 * copies one instance into another through the source's getters, so the copy gets the same
 * right-trimmed values a caller would read.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 投保人,附表
 */

public class PrpCitemAcciListSchema extends PrpTitemAcciListSchema implements
		Serializable {

	// @Field
	private String  POLICYNO="";			// 保单号码
	/**
	 * Every field starts as an empty string rather than null, so a getter called on a fresh
	 * instance hands Str.rightTrim an empty string instead of null.
	 */
	private String  PROPOSALNO="";		// 投保单号
	private String  ITEMNO="";		// 序号
	private String  CLIENTNO="";		// 团单下投保人的唯一识别码
	private String  PROJECTCODE="";		// 团单投保单号
	private String  CLIENTCODE="";		// 被保险人的客户号
	private String  MEMBERNO="";		// 团单下被保人的唯一识别码
	private String  CLIENTCNAME="";		// 投保人中文姓名
	private String  CLIENTENAME="";		// 投保人英文姓名
	private String  SEX="";		// 性别
	/**
	 * BIRTHDAY and the other date columns (ENROLLMENTDATE, STARTDATE, ENDDATE, CREDITEXPIRY,
	 * COMMENCEDATE) are written only by the ChgDate path in their setters or by setSchema, so each
	 * holds either "" or a value of exactly ten characters.
	 */
	private String  BIRTHDAY="";		// 出生日期
	private String  AGE="";		// 年龄
	private String  IDENTIFYTYPEA="";		// 证件种类
	private String  IDENTIFYNOA="";		// 证件号码
	private String  IDENTIFYTYPEB="";		// 证件种类
	private String  IDENTIFYNOB="";		// 证件号码
	private String  ENROLLMENTDATE="";		// 生效日期--成为团单下的被保人
	private String  STARTDATE="";		// 被保险人的保险起期
	private String  ENDDATE="";		// 被保险人的保险终期
	private String  BANKNAME="";		// 开户银行名称
	private String  BANKACCOUNTNO="";		// 开户行卡号
	private String  CREDITNO="";		// 信用卡卡号
	private String  CREDITEXPIRY="";		// 信用卡有限期限
	private String  OCCUPATIONTYPE="";		// 职业类别
	private String  OCCUPATION="";		// 职业名称
	private String  OCCUPATIONCODE="";		// 职业代码
	private String  JOBTITLE="";		// 工种
	private String  HOMEADDRESS="";		// 家庭地址
	private String  HOMETEL="";			// 家庭电话
	private String  BUSINESSNATURE="";		// 行业性质
	private String  JOBUNITCODE="";		// 工号
	private String  JOBUNITNAME="";		// 单位名称
	private String  OFFICETEL="";		// 办公电话
	private String  EMPLOYERNAME="";		// 雇主名称
	private String  EMPLOYEEIND="";		// 是否员工
	private String  MATERNITYIND="";		// 是否产妇
	private String  AUTOPAYIND="";		// 自动缴费标志
	private String  RELATIONCODE="";		// 主被保险人与被保人关系代码
	private String  RELATIONSHIP="";		// 主被保险人与被保人关系
	private String  UWCOUNT="";		// 承保次数
	/**
	 * SUMINSURED and the premium fields below are kept as text; this class does no parsing or
	 * arithmetic on them, so any numeric format or range check has to happen before the setter or
	 * after the getter.
	 */
	private String  SUMINSURED="";		//保额
	private String  BASEPREMIUM="";		// 基本保费--结算原则下年保单保费*比例
	private String  PRORATAPREMIUM="";		// 退保比例保费--结算原则下退保保费类型对应的原保费*比例
	private String  EXPRIREFUND="";		// 到期时应退原保费--结算原则下到期应退原保费类型对应的原保费
	private String  PREEXISTIND="";		// 既有病情标志
	private String  ACTIVEIND="";		// 有效状态标志--INSERT 为1，投保人-被保人关系变更终止为0
	private String  COMMENCEDATE="";		// 可索偿起始日
	private String  EMAIL="";		// 被保险人的邮箱地址
	private String  DISTRICT="";		// 被保险人的所属地区
	private String  IPASERVICE="";		// 是否包含住院先付服务
	private String  COUNTRYCODE="";		// 被保险人的国籍
	private String  REGISTADDRESS="";		// 被保险人的户籍地址
	private String  MEMBERREFRENCE="";		// 被保险人的记录编码
	private String  DISCOUNT="";		// 保费折扣率
	private String  SPECIALCLAUSE="";		// 约定信息
	private String  REMARK="";		// 备注
	private String  FLAG="";		// 标记 团单下的投保人0；被保险人1；主被保险人2
	
	/**
	 * The no-argument constructor leaves every field at its empty-string default; values arrive
	 * only through the setters or setSchema.
	 */
	public PrpCitemAcciListSchema() {
	}

	/**
	 * Text setters store the value with trailing whitespace removed and leading whitespace kept;
	 * for example "  P001  " is stored as "  P001".
	 */
	public void setPOLICYNO(String POLICYNO) {
		this.POLICYNO = Str.rightTrim(POLICYNO);
	}

	/**
	 * The getter right-trims again, so even a value placed in the field without a setter, as
	 * setSchema does, comes back without trailing spaces.
	 */
	public String getPOLICYNO() {
		return Str.rightTrim(POLICYNO);
	}
	public void setPROPOSALNO(String PROPOSALNO) {
		this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
	}

	public String getPROPOSALNO() {
		return Str.rightTrim(PROPOSALNO);
	}
	public void setITEMNO(String ITEMNO) {
		this.ITEMNO = Str.rightTrim(ITEMNO);
	}

	public String getITEMNO() {
		return Str.rightTrim(ITEMNO);
	}
	/**
	 * CLIENTNO, like the other identifier columns, gets only a right trim; no length or uniqueness
	 * rule is enforced here.
	 */
	public void setCLIENTNO(String CLIENTNO) {
		this.CLIENTNO = Str.rightTrim(CLIENTNO);
	}

	public String getCLIENTNO() {
		return Str.rightTrim(CLIENTNO);
	}
	public void setPROJECTCODE(String PROJECTCODE) {
		this.PROJECTCODE = Str.rightTrim(PROJECTCODE);
	}

	public String getPROJECTCODE() {
		return Str.rightTrim(PROJECTCODE);
	}
	public void setCLIENTCODE(String CLIENTCODE) {
		this.CLIENTCODE = Str.rightTrim(CLIENTCODE);
	}

	public String getCLIENTCODE() {
		return Str.rightTrim(CLIENTCODE);
	}
	public void setMEMBERNO(String MEMBERNO) {
		this.MEMBERNO = Str.rightTrim(MEMBERNO);
	}

	public String getMEMBERNO() {
		return Str.rightTrim(MEMBERNO);
	}
	public void setCLIENTCNAME(String CLIENTCNAME) {
		this.CLIENTCNAME = Str.rightTrim(CLIENTCNAME);
	}

	public String getCLIENTCNAME() {
		return Str.rightTrim(CLIENTCNAME);
	}
	public void setCLIENTENAME(String CLIENTENAME) {
		this.CLIENTENAME = Str.rightTrim(CLIENTENAME);
	}

	public String getCLIENTENAME() {
		return Str.rightTrim(CLIENTENAME);
	}
	public void setSEX(String SEX) {
		this.SEX = Str.rightTrim(SEX);
	}

	public String getSEX() {
		return Str.rightTrim(SEX);
	}
	/**
	 * The parameter is replaced by the result of a new ChgDate's toFormat call. A null or empty
	 * result stores "". Otherwise the result is trimmed at both ends and cut to its first ten
	 * characters, so a nineteen-character result keeps characters 0 to 9. A trimmed result shorter
	 * than ten characters makes substring throw StringIndexOutOfBoundsException, so toFormat's
	 * output must be at least ten characters long.
	 */
	public void setBIRTHDAY(String BIRTHDAY) {
		ChgDate chgDate = new ChgDate();
		BIRTHDAY = chgDate.toFormat(BIRTHDAY);
		// The null test comes before length() so a null from toFormat falls through to the
		// empty-string branch instead of raising NullPointerException.
		if (BIRTHDAY != null && BIRTHDAY.length() != 0)
			this.BIRTHDAY = BIRTHDAY.trim().substring(0, 10);
		else
			this.BIRTHDAY = "";
	}

	/**
	 * The stored date is already trimmed and ten characters long, so the right trim here leaves it
	 * unchanged.
	 */
	public String getBIRTHDAY() {
		return Str.rightTrim(BIRTHDAY);
	}
	public void setAGE(String AGE) {
		this.AGE = Str.rightTrim(AGE);
	}

	public String getAGE() {
		return Str.rightTrim(AGE);
	}
	public void setIDENTIFYTYPEA(String IDENTIFYTYPEA) {
		this.IDENTIFYTYPEA = Str.rightTrim(IDENTIFYTYPEA);
	}

	public String getIDENTIFYTYPEA() {
		return Str.rightTrim(IDENTIFYTYPEA);
	}
	public void setIDENTIFYNOA(String IDENTIFYNOA) {
		this.IDENTIFYNOA = Str.rightTrim(IDENTIFYNOA);
	}

	public String getIDENTIFYNOA() {
		return Str.rightTrim(IDENTIFYNOA);
	}
	public void setIDENTIFYTYPEB(String IDENTIFYTYPEB) {
		this.IDENTIFYTYPEB = Str.rightTrim(IDENTIFYTYPEB);
	}

	public String getIDENTIFYTYPEB() {
		return Str.rightTrim(IDENTIFYTYPEB);
	}
	public void setIDENTIFYNOB(String IDENTIFYNOB) {
		this.IDENTIFYNOB = Str.rightTrim(IDENTIFYNOB);
	}

	public String getIDENTIFYNOB() {
		return Str.rightTrim(IDENTIFYNOB);
	}
	/**
	 * Follows the same ChgDate path as setBIRTHDAY, with the same ten-character precondition on
	 * the formatted value.
	 */
	public void setENROLLMENTDATE(String ENROLLMENTDATE) {
		ChgDate chgDate = new ChgDate();
		ENROLLMENTDATE = chgDate.toFormat(ENROLLMENTDATE);
		if (ENROLLMENTDATE != null && ENROLLMENTDATE.length() != 0)
			this.ENROLLMENTDATE = ENROLLMENTDATE.trim().substring(0, 10);
		else
			this.ENROLLMENTDATE = "";
	}

	public String getENROLLMENTDATE() {
		return Str.rightTrim(ENROLLMENTDATE);
	}
	/**
	 * The start date is normalised on its own; nothing here compares it with ENDDATE or
	 * ENROLLMENTDATE.
	 */
	public void setSTARTDATE(String STARTDATE) {
		ChgDate chgDate = new ChgDate();
		STARTDATE = chgDate.toFormat(STARTDATE);
		if (STARTDATE != null && STARTDATE.length() != 0)
			this.STARTDATE = STARTDATE.trim().substring(0, 10);
		else
			this.STARTDATE = "";
	}

	public String getSTARTDATE() {
		return Str.rightTrim(STARTDATE);
	}
	/**
	 * Same toFormat, trim and first-ten-characters handling as the other date setters; the order
	 * of start and end is not checked.
	 */
	public void setENDDATE(String ENDDATE) {
		ChgDate chgDate = new ChgDate();
		ENDDATE = chgDate.toFormat(ENDDATE);
		if (ENDDATE != null && ENDDATE.length() != 0)
			this.ENDDATE = ENDDATE.trim().substring(0, 10);
		else
			this.ENDDATE = "";
	}

	public String getENDDATE() {
		return Str.rightTrim(ENDDATE);
	}
	public void setBANKNAME(String BANKNAME) {
		this.BANKNAME = Str.rightTrim(BANKNAME);
	}

	public String getBANKNAME() {
		return Str.rightTrim(BANKNAME);
	}
	public void setBANKACCOUNTNO(String BANKACCOUNTNO) {
		this.BANKACCOUNTNO = Str.rightTrim(BANKACCOUNTNO);
	}

	public String getBANKACCOUNTNO() {
		return Str.rightTrim(BANKACCOUNTNO);
	}
	/**
	 * The card number is stored with only trailing whitespace removed, with no masking or digit
	 * check.
	 */
	public void setCREDITNO(String CREDITNO) {
		this.CREDITNO = Str.rightTrim(CREDITNO);
	}

	public String getCREDITNO() {
		return Str.rightTrim(CREDITNO);
	}
	/**
	 * The expiry goes through the same date path as the other date fields, so its formatted value
	 * must be at least ten characters long or substring throws.
	 */
	public void setCREDITEXPIRY(String CREDITEXPIRY) {
		ChgDate chgDate = new ChgDate();
		CREDITEXPIRY = chgDate.toFormat(CREDITEXPIRY);
		if (CREDITEXPIRY != null && CREDITEXPIRY.length() != 0)
			this.CREDITEXPIRY = CREDITEXPIRY.trim().substring(0, 10);
		else
			this.CREDITEXPIRY = "";
	}

	public String getCREDITEXPIRY() {
		return Str.rightTrim(CREDITEXPIRY);
	}
	public void setOCCUPATIONTYPE(String OCCUPATIONTYPE) {
		this.OCCUPATIONTYPE = Str.rightTrim(OCCUPATIONTYPE);
	}

	public String getOCCUPATIONTYPE() {
		return Str.rightTrim(OCCUPATIONTYPE);
	}
	public void setOCCUPATION(String OCCUPATION) {
		this.OCCUPATION = Str.rightTrim(OCCUPATION);
	}

	public String getOCCUPATION() {
		return Str.rightTrim(OCCUPATION);
	}
	public void setOCCUPATIONCODE(String OCCUPATIONCODE) {
		this.OCCUPATIONCODE = Str.rightTrim(OCCUPATIONCODE);
	}

	public String getOCCUPATIONCODE() {
		return Str.rightTrim(OCCUPATIONCODE);
	}
	public void setJOBTITLE(String JOBTITLE) {
		this.JOBTITLE = Str.rightTrim(JOBTITLE);
	}

	public String getJOBTITLE() {
		return Str.rightTrim(JOBTITLE);
	}
	public void setHOMEADDRESS(String HOMEADDRESS) {
		this.HOMEADDRESS = Str.rightTrim(HOMEADDRESS);
	}

	public String getHOMEADDRESS() {
		return Str.rightTrim(HOMEADDRESS);
	}
	public void setHOMETEL(String HOMETEL) {
		this.HOMETEL = Str.rightTrim(HOMETEL);
	}

	public String getHOMETEL() {
		return Str.rightTrim(HOMETEL);
	}
	public void setBUSINESSNATURE(String BUSINESSNATURE) {
		this.BUSINESSNATURE = Str.rightTrim(BUSINESSNATURE);
	}

	public String getBUSINESSNATURE() {
		return Str.rightTrim(BUSINESSNATURE);
	}
	public void setJOBUNITCODE(String JOBUNITCODE) {
		this.JOBUNITCODE = Str.rightTrim(JOBUNITCODE);
	}

	public String getJOBUNITCODE() {
		return Str.rightTrim(JOBUNITCODE);
	}
	public void setJOBUNITNAME(String JOBUNITNAME) {
		this.JOBUNITNAME = Str.rightTrim(JOBUNITNAME);
	}

	public String getJOBUNITNAME() {
		return Str.rightTrim(JOBUNITNAME);
	}
	public void setOFFICETEL(String OFFICETEL) {
		this.OFFICETEL = Str.rightTrim(OFFICETEL);
	}

	public String getOFFICETEL() {
		return Str.rightTrim(OFFICETEL);
	}
	public void setEMPLOYERNAME(String EMPLOYERNAME) {
		this.EMPLOYERNAME = Str.rightTrim(EMPLOYERNAME);
	}

	public String getEMPLOYERNAME() {
		return Str.rightTrim(EMPLOYERNAME);
	}
	public void setEMPLOYEEIND(String EMPLOYEEIND) {
		this.EMPLOYEEIND = Str.rightTrim(EMPLOYEEIND);
	}

	public String getEMPLOYEEIND() {
		return Str.rightTrim(EMPLOYEEIND);
	}
	public void setMATERNITYIND(String MATERNITYIND) {
		this.MATERNITYIND = Str.rightTrim(MATERNITYIND);
	}

	public String getMATERNITYIND() {
		return Str.rightTrim(MATERNITYIND);
	}
	public void setAUTOPAYIND(String AUTOPAYIND) {
		this.AUTOPAYIND = Str.rightTrim(AUTOPAYIND);
	}

	public String getAUTOPAYIND() {
		return Str.rightTrim(AUTOPAYIND);
	}
	/**
	 * RELATIONCODE and RELATIONSHIP are set independently, so nothing keeps the code and its text
	 * in agreement.
	 */
	public void setRELATIONCODE(String RELATIONCODE) {
		this.RELATIONCODE = Str.rightTrim(RELATIONCODE);
	}

	public String getRELATIONCODE() {
		return Str.rightTrim(RELATIONCODE);
	}
	public void setRELATIONSHIP(String RELATIONSHIP) {
		this.RELATIONSHIP = Str.rightTrim(RELATIONSHIP);
	}

	public String getRELATIONSHIP() {
		return Str.rightTrim(RELATIONSHIP);
	}
	public void setUWCOUNT(String UWCOUNT) {
		this.UWCOUNT = Str.rightTrim(UWCOUNT);
	}

	public String getUWCOUNT() {
		return Str.rightTrim(UWCOUNT);
	}
	public void setSUMINSURED(String SUMINSURED) {
		this.SUMINSURED = Str.rightTrim(SUMINSURED);
	}

	public String getSUMINSURED() {
		return Str.rightTrim(SUMINSURED);
	}
	/**
	 * BASEPREMIUM, PRORATAPREMIUM and EXPRIREFUND are stored as given; any proportion applied to
	 * them is worked out by the caller.
	 */
	public void setBASEPREMIUM(String BASEPREMIUM) {
		this.BASEPREMIUM = Str.rightTrim(BASEPREMIUM);
	}

	public String getBASEPREMIUM() {
		return Str.rightTrim(BASEPREMIUM);
	}
	public void setPRORATAPREMIUM(String PRORATAPREMIUM) {
		this.PRORATAPREMIUM = Str.rightTrim(PRORATAPREMIUM);
	}

	public String getPRORATAPREMIUM() {
		return Str.rightTrim(PRORATAPREMIUM);
	}
	public void setEXPRIREFUND(String EXPRIREFUND) {
		this.EXPRIREFUND = Str.rightTrim(EXPRIREFUND);
	}

	public String getEXPRIREFUND() {
		return Str.rightTrim(EXPRIREFUND);
	}
	public void setPREEXISTIND(String PREEXISTIND) {
		this.PREEXISTIND = Str.rightTrim(PREEXISTIND);
	}

	public String getPREEXISTIND() {
		return Str.rightTrim(PREEXISTIND);
	}
	/**
	 * The value is stored after a right trim only; this setter does not limit it to the 1 and 0
	 * states noted on the field.
	 */
	public void setACTIVEIND(String ACTIVEIND) {
		this.ACTIVEIND = Str.rightTrim(ACTIVEIND);
	}

	public String getACTIVEIND() {
		return Str.rightTrim(ACTIVEIND);
	}
	/**
	 * The claimable start date uses the same ChgDate path, storing "" when the formatted value is
	 * null or empty.
	 */
	public void setCOMMENCEDATE(String COMMENCEDATE) {
		ChgDate chgDate = new ChgDate();
		COMMENCEDATE = chgDate.toFormat(COMMENCEDATE);
		if (COMMENCEDATE != null && COMMENCEDATE.length() != 0)
			this.COMMENCEDATE = COMMENCEDATE.trim().substring(0, 10);
		else
			this.COMMENCEDATE = "";
	}

	public String getCOMMENCEDATE() {
		return Str.rightTrim(COMMENCEDATE);
	}
	public void setEMAIL(String EMAIL) {
		this.EMAIL = Str.rightTrim(EMAIL);
	}

	public String getEMAIL() {
		return Str.rightTrim(EMAIL);
	}
	public void setDISTRICT(String DISTRICT) {
		this.DISTRICT = Str.rightTrim(DISTRICT);
	}

	public String getDISTRICT() {
		return Str.rightTrim(DISTRICT);
	}
	public void setIPASERVICE(String IPASERVICE) {
		this.IPASERVICE = Str.rightTrim(IPASERVICE);
	}

	public String getIPASERVICE() {
		return Str.rightTrim(IPASERVICE);
	}
	public void setCOUNTRYCODE(String COUNTRYCODE) {
		this.COUNTRYCODE = Str.rightTrim(COUNTRYCODE);
	}

	public String getCOUNTRYCODE() {
		return Str.rightTrim(COUNTRYCODE);
	}
	public void setREGISTADDRESS(String REGISTADDRESS) {
		this.REGISTADDRESS = Str.rightTrim(REGISTADDRESS);
	}

	public String getREGISTADDRESS() {
		return Str.rightTrim(REGISTADDRESS);
	}
	public void setMEMBERREFRENCE(String MEMBERREFRENCE) {
		this.MEMBERREFRENCE = Str.rightTrim(MEMBERREFRENCE);
	}

	public String getMEMBERREFRENCE() {
		return Str.rightTrim(MEMBERREFRENCE);
	}
	/**
	 * The discount rate is kept as text, and no range check is made on it here.
	 */
	public void setDISCOUNT(String DISCOUNT) {
		this.DISCOUNT = Str.rightTrim(DISCOUNT);
	}

	public String getDISCOUNT() {
		return Str.rightTrim(DISCOUNT);
	}
	public void setSPECIALCLAUSE(String SPECIALCLAUSE) {
		this.SPECIALCLAUSE = Str.rightTrim(SPECIALCLAUSE);
	}

	public String getSPECIALCLAUSE() {
		return Str.rightTrim(SPECIALCLAUSE);
	}
	public void setREMARK(String REMARK) {
		this.REMARK = Str.rightTrim(REMARK);
	}

	public String getREMARK() {
		return Str.rightTrim(REMARK);
	}
	/**
	 * FLAG is right-trimmed and stored without being checked against the three codes listed on the
	 * field.
	 */
	public void setFLAG(String FLAG) {
		this.FLAG = Str.rightTrim(FLAG);
	}

	public String getFLAG() {
		return Str.rightTrim(FLAG);
	}
	

	/**
	 * Copies every field declared in this class from iSchema, one getter per field. Each value
	 * arrives already right-trimmed by the source's getter. The date fields are assigned directly,
	 * so ChgDate.toFormat and the ten-character cut are not run again; they hold whatever the
	 * source stored. A null iSchema throws NullPointerException at the first getter call, before
	 * any field has changed. Fields belonging to PrpTitemAcciListSchema are not assigned by this
	 * method.
	 */
	public void setSchema(PrpCitemAcciListSchema iSchema) {
		this.POLICYNO = iSchema.getPOLICYNO();
		this.PROPOSALNO = iSchema.getPROPOSALNO();
		this.ITEMNO = iSchema.getITEMNO();
		this.CLIENTNO = iSchema.getCLIENTNO();
		this.PROJECTCODE = iSchema.getPROJECTCODE();
		this.CLIENTCODE = iSchema.getCLIENTCODE();
		this.MEMBERNO = iSchema.getMEMBERNO();
		this.CLIENTCNAME = iSchema.getCLIENTCNAME();
		this.CLIENTENAME = iSchema.getCLIENTENAME();
		this.SEX = iSchema.getSEX();
		// Direct assignment skips setBIRTHDAY, so a source date that is already ten characters is
		// copied as is instead of being reformatted.
		this.BIRTHDAY = iSchema.getBIRTHDAY();
		this.AGE = iSchema.getAGE();
		this.IDENTIFYTYPEA = iSchema.getIDENTIFYTYPEA();
		this.IDENTIFYNOA = iSchema.getIDENTIFYNOA();
		this.IDENTIFYTYPEB = iSchema.getIDENTIFYTYPEB();
		this.IDENTIFYNOB = iSchema.getIDENTIFYNOB();
		this.ENROLLMENTDATE = iSchema.getENROLLMENTDATE();
		this.STARTDATE = iSchema.getSTARTDATE();
		this.ENDDATE = iSchema.getENDDATE();
		this.BANKNAME = iSchema.getBANKNAME();
		this.BANKACCOUNTNO = iSchema.getBANKACCOUNTNO();
		this.CREDITNO = iSchema.getCREDITNO();
		// CREDITEXPIRY is copied without going back through the date setter, so the substring
		// precondition does not apply to the copy.
		this.CREDITEXPIRY = iSchema.getCREDITEXPIRY();
		this.OCCUPATIONTYPE = iSchema.getOCCUPATIONTYPE();
		this.OCCUPATION = iSchema.getOCCUPATION();
		this.OCCUPATIONCODE = iSchema.getOCCUPATIONCODE();
		this.JOBTITLE = iSchema.getJOBTITLE();
		this.HOMEADDRESS = iSchema.getHOMEADDRESS();
		this.HOMETEL = iSchema.getHOMETEL();
		this.BUSINESSNATURE = iSchema.getBUSINESSNATURE();
		this.JOBUNITCODE = iSchema.getJOBUNITCODE();
		this.JOBUNITNAME = iSchema.getJOBUNITNAME();
		this.OFFICETEL = iSchema.getOFFICETEL();
		this.EMPLOYERNAME = iSchema.getEMPLOYERNAME();
		this.EMPLOYEEIND = iSchema.getEMPLOYEEIND();
		this.MATERNITYIND = iSchema.getMATERNITYIND();
		this.AUTOPAYIND = iSchema.getAUTOPAYIND();
		this.RELATIONCODE = iSchema.getRELATIONCODE();
		this.RELATIONSHIP = iSchema.getRELATIONSHIP();
		this.UWCOUNT = iSchema.getUWCOUNT();
		this.SUMINSURED = iSchema.getSUMINSURED();
		this.BASEPREMIUM = iSchema.getBASEPREMIUM();
		this.PRORATAPREMIUM = iSchema.getPRORATAPREMIUM();
		this.EXPRIREFUND = iSchema.getEXPRIREFUND();
		this.PREEXISTIND = iSchema.getPREEXISTIND();
		this.ACTIVEIND = iSchema.getACTIVEIND();
		this.COMMENCEDATE = iSchema.getCOMMENCEDATE();
		this.EMAIL = iSchema.getEMAIL();
		this.DISTRICT = iSchema.getDISTRICT();
		this.IPASERVICE = iSchema.getIPASERVICE();
		this.COUNTRYCODE = iSchema.getCOUNTRYCODE();
		this.REGISTADDRESS = iSchema.getREGISTADDRESS();
		this.MEMBERREFRENCE = iSchema.getMEMBERREFRENCE();
		this.DISCOUNT = iSchema.getDISCOUNT();
		this.SPECIALCLAUSE = iSchema.getSPECIALCLAUSE();
		this.REMARK = iSchema.getREMARK();
		// No assignment here reads a field written earlier in the method, so the order of these
		// copies does not change the result.
		this.FLAG = iSchema.getFLAG();
	}

	
}

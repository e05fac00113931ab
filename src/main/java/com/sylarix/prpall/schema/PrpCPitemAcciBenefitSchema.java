/*
 * Holds one record of person-related fields as strings: names, identity document, relation code
 * and name, benefit share, sex, birth date, addresses and phone. Each field has a setter and a
 * getter, and the class has no parent class. Every accessor passes its value through Str.rightTrim
 * except setBIRTHDAY, which first reformats the input with ChgDate and then keeps only its first
 * ten characters. setSchema copies another instance field by field through its getters. Each field
 * starts as an empty string.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpCPitemAcciBenefitSchema </p>
 * <p>Description: DB层数据定义处理类（产品定义） </p>
 **/

public class PrpCPitemAcciBenefitSchema implements Serializable {

	/**
	 * Creates an empty record. The field initialisers give every field an empty string, so getters
	 * have a non-null value to work on before any setter runs.
	 */
	public PrpCPitemAcciBenefitSchema() {
	}

	// 1
	public void setPOLICYNO(String POLICYNO) {
		// Stores the value after Str.rightTrim, as every setter in this class does apart from
		// setBIRTHDAY, which has its own date handling.
		this.POLICYNO = Str.rightTrim(POLICYNO);
	}

	/**
	 * 保单号
	 * 
	 * @return String
	 */
	public String getPOLICYNO() {
		return Str.rightTrim(this.POLICYNO);
	}

	// 2
	public void setPROPOSALNO(String PROPOSALNO) {
		this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
	}

	/**
	 * 电子投保单号
	 * 
	 * @return String
	 */
	public String getPROPOSALNO() {
		return Str.rightTrim(this.PROPOSALNO);
	}

	// 3
	public void setCLIENTNO(String CLIENTNO) {
		this.CLIENTNO = Str.rightTrim(CLIENTNO);
	}

	/**
	 * 客户号
	 * 
	 * @return String
	 */
	public String getCLIENTNO() {
		return Str.rightTrim(this.CLIENTNO);
	}

	// 4
	public void setSERIALNO(String SERIALNO) {
		this.SERIALNO = Str.rightTrim(SERIALNO);
	}

	/**
	 * 序号
	 * 
	 * @return String
	 */
	public String getSERIALNO() {
		return Str.rightTrim(this.SERIALNO);
	}

	// 5
	public void setITEMNO(String ITEMNO) {
		this.ITEMNO = Str.rightTrim(ITEMNO);
	}

	/**
	 * 安评项次号
	 * 
	 * @return String
	 */
	public String getITEMNO() {
		return Str.rightTrim(this.ITEMNO);
	}

	// 6
	public void setCLIENTCNAME(String CLIENTCNAME) {
		this.CLIENTCNAME = Str.rightTrim(CLIENTCNAME);
	}

	/**
	 * 姓名(中文)
	 * 
	 * @return String
	 */
	public String getCLIENTCNAME() {
		return Str.rightTrim(this.CLIENTCNAME);
	}

	// 7
	public void setCLIENTENAME(String CLIENTENAME) {
		this.CLIENTENAME = Str.rightTrim(CLIENTENAME);
	}

	/**
	 * 姓名(英文)
	 * 
	 * @return String
	 */
	public String getCLIENTENAME() {
		return Str.rightTrim(this.CLIENTENAME);
	}

	// 8
	public void setIDENTIFYTYPE(String IDENTIFYTYPE) {
		this.IDENTIFYTYPE = Str.rightTrim(IDENTIFYTYPE);
	}

	/**
	 * 证件类型
	 * 
	 * @return String
	 */
	public String getIDENTIFYTYPE() {
		return Str.rightTrim(this.IDENTIFYTYPE);
	}

	// 9
	public void setIDENTIFYNO(String IDENTIFYNO) {
		this.IDENTIFYNO = Str.rightTrim(IDENTIFYNO);
	}

	/**
	 * 证件号码
	 * 
	 * @return String
	 */
	public String getIDENTIFYNO() {
		return Str.rightTrim(this.IDENTIFYNO);
	}

	// 10
	public void setRELATIONCODE(String RELATIONCODE) {
		this.RELATIONCODE = Str.rightTrim(RELATIONCODE);
	}

	/**
	 * 关系代码(与被保险人关系)
	 * 
	 * @return String
	 */
	public String getRELATIONCODE() {
		return Str.rightTrim(this.RELATIONCODE);
	}

	// 11
	public void setRELATIONSHIP(String RELATIONSHIP) {
		this.RELATIONSHIP = Str.rightTrim(RELATIONSHIP);
	}

	/**
	 * 关系名(与被保险人关系)
	 * 
	 * @return String
	 */
	public String getRELATIONSHIP() {
		return Str.rightTrim(this.RELATIONSHIP);
	}

	// 12
	public void setREMARK(String REMARK) {
		this.REMARK = Str.rightTrim(REMARK);
	}

	/**
	 * 受益人备注
	 * 
	 * @return String
	 */
	public String getREMARK() {
		return Str.rightTrim(this.REMARK);
	}

	// 13
	public void setBENIFITPERCENT(String BENIFITPERCENT) {
		// The benefit share is kept as text. Nothing here parses it, checks its range, or checks
		// that the shares add up.
		this.BENIFITPERCENT = Str.rightTrim(BENIFITPERCENT);
	}

	/**
	 * 受益比例
	 * 
	 * @return String
	 */
	public String getBENIFITPERCENT() {
		return Str.rightTrim(this.BENIFITPERCENT);
	}

	// 14
	public void setFLAG(String FLAG) {
		this.FLAG = Str.rightTrim(FLAG);
	}

	/**
	 * 受益人类型标志
	 * 
	 * @return String
	 */
	public String getFLAG() {
		return Str.rightTrim(this.FLAG);
	}

	// 15
	public void setSEX(String SEX) {
		this.SEX = Str.rightTrim(SEX);
	}

	/**
	 * 性别
	 * 
	 * @return String
	 */
	public String getSEX() {
		return Str.rightTrim(this.SEX);
	}

	// 16
	public void setBIRTHDAY(String BIRTHDAY) {
		// A new ChgDate is built for every call; the instance is used once and then dropped.
		ChgDate chgDate = new ChgDate();

		// The reformatted result replaces the parameter, so the checks below look at ChgDate's
		// output, not the caller's original text.
		BIRTHDAY = chgDate.toFormat(BIRTHDAY);

		// A null or empty result from the reformat stores an empty string, so this setter never
		// leaves the field null.
		if (BIRTHDAY == null || BIRTHDAY.length() == 0) {
			this.BIRTHDAY = "";
		} else {
			// Trims both ends, then keeps characters 0 to 9, so a trimmed 19-character value is
			// cut to its first 10. If the value is shorter than ten characters after trimming,
			// including one that was only whitespace, substring throws
			// StringIndexOutOfBoundsException and the field keeps its previous value.
			this.BIRTHDAY = BIRTHDAY.trim().substring(0, 10);
		}
	}

	/**
	 * 出生日期
	 * 
	 * @return String
	 */
	public String getBIRTHDAY() {
		// Reads go through Str.rightTrim like the other getters, not through ChgDate, so no
		// reformatting happens on the way out.
		return Str.rightTrim(this.BIRTHDAY);
	}

	// 17
	public void setREGISTADDRESS(String REGISTADDRESS) {
		this.REGISTADDRESS = Str.rightTrim(REGISTADDRESS);
	}

	/**
	 * 地址
	 * 
	 * @return String
	 */
	public String getREGISTADDRESS() {
		return Str.rightTrim(this.REGISTADDRESS);
	}

	// 18
	public void setCLIENTCODE(String CLIENTCODE) {
		this.CLIENTCODE = Str.rightTrim(CLIENTCODE);
	}

	/**
	 * 邮编
	 * 
	 * @return String
	 */
	public String getCLIENTCODE() {
		return Str.rightTrim(this.CLIENTCODE);
	}

	// 19
	public void setADDRESS(String ADDRESS) {
		this.ADDRESS = Str.rightTrim(ADDRESS);
	}

	/**
	 * 地址
	 * 
	 * @return String
	 */
	public String getADDRESS() {
		return Str.rightTrim(this.ADDRESS);
	}

	// 20
	public void setPHONE(String PHONE) {
		this.PHONE = Str.rightTrim(PHONE);
	}

	/**
	 * 电话
	 * 
	 * @return String
	 */
	public String getPHONE() {
		return Str.rightTrim(this.PHONE);
	}

	/**
	 * Schema对象拷贝赋值 将传入schema所对应的具体化对象的每个字段的值赋给另一个schema
	 * 
	 * @param iSchema
	 */
	public void setSchema(com.sylarix.prpall.schema.PrpCPitemAcciBenefitSchema iSchema) {
		// Copies every field from iSchema through its getters. A null iSchema throws
		// NullPointerException before any field changes.
		this.POLICYNO = iSchema.getPOLICYNO();
		this.PROPOSALNO = iSchema.getPROPOSALNO();
		this.CLIENTNO = iSchema.getCLIENTNO();
		this.SERIALNO = iSchema.getSERIALNO();
		this.ITEMNO = iSchema.getITEMNO();
		this.CLIENTCNAME = iSchema.getCLIENTCNAME();
		this.CLIENTENAME = iSchema.getCLIENTENAME();
		this.IDENTIFYTYPE = iSchema.getIDENTIFYTYPE();
		this.IDENTIFYNO = iSchema.getIDENTIFYNO();
		this.RELATIONCODE = iSchema.getRELATIONCODE();
		this.RELATIONSHIP = iSchema.getRELATIONSHIP();
		this.REMARK = iSchema.getREMARK();
		this.BENIFITPERCENT = iSchema.getBENIFITPERCENT();
		this.FLAG = iSchema.getFLAG();
		this.SEX = iSchema.getSEX();
		// BIRTHDAY is copied through getBIRTHDAY and bypasses setBIRTHDAY, so the source's stored
		// date is taken as is, without ChgDate reformatting or the ten-character cut.
		this.BIRTHDAY = iSchema.getBIRTHDAY();
		this.REGISTADDRESS = iSchema.getREGISTADDRESS();
		this.CLIENTCODE = iSchema.getCLIENTCODE();
		this.ADDRESS = iSchema.getADDRESS();
		// A new field needs a line here too, or the copy leaves it at the target's old value.
		this.PHONE = iSchema.getPHONE();
	}

	// @Field
	/** 保单号 */
	private String POLICYNO = "";
	/** 电子投保单号 */
	private String PROPOSALNO = "";
	/** 客户号 */
	private String CLIENTNO = "";
	/** 序号 */
	private String SERIALNO = "";
	/** 安评项次号 */
	private String ITEMNO = "";
	/** 姓名(中文) */
	private String CLIENTCNAME = "";
	/** 姓名(英文) */
	private String CLIENTENAME = "";
	/** 证件类型 */
	private String IDENTIFYTYPE = "";
	/** 证件号码 */
	private String IDENTIFYNO = "";
	/** 关系代码(与被保险人关系) */
	private String RELATIONCODE = "";
	/** 关系名(与被保险人关系) */
	private String RELATIONSHIP = "";
	/** 受益人备注 */
	private String REMARK = "";
	/** 受益比例 */
	private String BENIFITPERCENT = "";
	/** 受益人类型标志 */
	private String FLAG = "";
	/** 性别 */
	private String SEX = "";
	/** 出生日期 */
	private String BIRTHDAY = "";
	/** 地址 */
	private String REGISTADDRESS = "";
	/** 邮编 */
	private String CLIENTCODE = "";
	/** 地址 */
	private String ADDRESS = "";
	/** 电话 */
	private String PHONE = "";
}

/*
 * Holds one limit-request record as 33 String fields, covering the request, the decision and the
 * underwriting, and each field starts as "". Plain fields pass through Str.rightTrim when set and
 * again when read. The five date fields (REQUESTDATE, RINPUTDATE, DECISIONDATE, DRINPUTDATE,
 * UNDERWRITEENDDATE) instead go through ChgDate.toFormat and are cut to their first ten
 * characters. setSchema copies a whole record from another instance through that instance's
 * getters. No call order is needed: any setter may be called at any time, and unset fields keep
 * their "" defaults.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable works without extra code because every field is a String. Java strings are
 * immutable, so a value shared after setSchema cannot be changed through either instance.
 */
public class PRPPLIMITREQUESTSchema implements Serializable {
	// @Field
	/** 批单号 */
	private String ENDORSENO = "";

	/** 限额申请编号 */
	private String REQUESTNO = "";

	/** 险种代码 */
	private String RISKCODE = "";

	/** 被保险人编码 */
	private String INSUREDCODE = "";

	/** 被保险人名称 */
	private String INSUREDNAME = "";

	/** 买家编码 */
	private String BUYERCODE = "";

	/** 买家名称 */
	private String BUYERNAME = "";

	/** 买家地址 */
	private String BUYERADDRESS = "";

	/** 买家所属行业 */
	private String BUSINESSCODE = "";

	/** 背后业务描述 */
	private String BACKDESC = "";

	/** 申请日期 */
	private String REQUESTDATE = "";

	/** 币种 */
	private String CURRENCY1 = "";

	/** 申请金额 */
	private String REQUESTAMOUNT = "";

	/** 机构代码 */
	private String COMCODE = "";

	/** 经办人 */
	private String HANDLER1CODE = "";

	/** 申请备注 */
	private String REMARK = "";

	/** 录入机构 */
	private String RMAKECOM = "";

	/** 录经办人 */
	private String ROPERATORCODE = "";

	/** 申请录入时间 */
	private String RINPUTDATE = "";

	/** 决策日期 */
	private String DECISIONDATE = "";

	/** 要求 */
	private String REQUIREMENTDESC = "";

	/** 客户资信 */
	private String CUSTOMERINFORMATION = "";

	/** 决策币种 */
	private String CURRENCY2 = "";

	/** 决策额度 */
	private String DECISIONAMOUNT = "";

	/** 决策结果 */
	private String DECISIONDESC = "";

	/** 决策录入机构 */
	private String DMAKECOM = "";

	/** 决策录入人员 */
	private String DOPERATORCODE = "";

	/** 决策录入时间 */
	private String DRINPUTDATE = "";

	/** 是否决策 */
	private String DECISIONFLAG = "";

	/** 申请是否已核保 */
	private String UNDERWRITEFLAG = "";

	/** 核保人代码 */
	private String UNDERWRITECODE = "";

	/** 核保人名字 */
	private String UNDERWRITENAME = "";

	/** 核保日期 */
	private String UNDERWRITEENDDATE = "";

	/**
	 * Plain setters store the right-trimmed input, and the matching getter trims again. A value
	 * that reaches a field without going through its setter, as in setSchema, is still returned
	 * right-trimmed.
	 */
	public void setENDORSENO(String ENDORSENO) {
		this.ENDORSENO = Str.rightTrim(ENDORSENO);
	}

	public String getENDORSENO() {
		return Str.rightTrim(ENDORSENO);
	}

	public void setREQUESTNO(String REQUESTNO) {
		this.REQUESTNO = Str.rightTrim(REQUESTNO);
	}

	public String getREQUESTNO() {
		return Str.rightTrim(REQUESTNO);
	}

	public void setRISKCODE(String RISKCODE) {
		this.RISKCODE = Str.rightTrim(RISKCODE);
	}

	public String getRISKCODE() {
		return Str.rightTrim(RISKCODE);
	}

	public void setINSUREDCODE(String INSUREDCODE) {
		this.INSUREDCODE = Str.rightTrim(INSUREDCODE);
	}

	public String getINSUREDCODE() {
		return Str.rightTrim(INSUREDCODE);
	}

	public void setINSUREDNAME(String INSUREDNAME) {
		this.INSUREDNAME = Str.rightTrim(INSUREDNAME);
	}

	public String getINSUREDNAME() {
		return Str.rightTrim(INSUREDNAME);
	}

	public void setBUYERCODE(String BUYERCODE) {
		this.BUYERCODE = Str.rightTrim(BUYERCODE);
	}

	public String getBUYERCODE() {
		return Str.rightTrim(BUYERCODE);
	}

	public void setBUYERNAME(String BUYERNAME) {
		this.BUYERNAME = Str.rightTrim(BUYERNAME);
	}

	public String getBUYERNAME() {
		return Str.rightTrim(BUYERNAME);
	}

	public void setBUYERADDRESS(String BUYERADDRESS) {
		this.BUYERADDRESS = Str.rightTrim(BUYERADDRESS);
	}

	public String getBUYERADDRESS() {
		return Str.rightTrim(BUYERADDRESS);
	}

	public void setBUSINESSCODE(String BUSINESSCODE) {
		this.BUSINESSCODE = Str.rightTrim(BUSINESSCODE);
	}

	public String getBUSINESSCODE() {
		return Str.rightTrim(BUSINESSCODE);
	}

	public void setBACKDESC(String BACKDESC) {
		this.BACKDESC = Str.rightTrim(BACKDESC);
	}

	public String getBACKDESC() {
		return Str.rightTrim(BACKDESC);
	}

	/**
	 * The parameter is reassigned to the ChgDate-formatted text before the test below, so the null
	 * and empty checks apply to the formatted result and not to the raw input.
	 */
	public void setREQUESTDATE(String REQUESTDATE) {
		ChgDate chgDate = new ChgDate();
		REQUESTDATE = chgDate.toFormat(REQUESTDATE);
		// A null or empty formatted result clears the field to "" instead of leaving the earlier
		// value in place.
		if (REQUESTDATE != null && REQUESTDATE.length() != 0) {
			// After trimming, only characters 0 to 9 are kept. A 19-character formatted value
			// keeps its first 10 and drops the other 9. If the trimmed value is shorter than 10
			// characters, String.substring throws StringIndexOutOfBoundsException and the field
			// keeps its previous value.
			this.REQUESTDATE = REQUESTDATE.trim().substring(0, 10);
		} else {
			this.REQUESTDATE = "";
		}
	}

	/**
	 * The stored date is already at most 10 characters long from the setter, so the getter's trim
	 * only removes trailing spaces.
	 */
	public String getREQUESTDATE() {
		return Str.rightTrim(REQUESTDATE);
	}

	public void setCURRENCY1(String CURRENCY1) {
		this.CURRENCY1 = Str.rightTrim(CURRENCY1);
	}

	public String getCURRENCY1() {
		return Str.rightTrim(CURRENCY1);
	}

	/**
	 * The amount stays as text. No numeric parsing or range check is made here, so any string the
	 * caller passes is kept, apart from trailing trimming.
	 */
	public void setREQUESTAMOUNT(String REQUESTAMOUNT) {
		this.REQUESTAMOUNT = Str.rightTrim(REQUESTAMOUNT);
	}

	public String getREQUESTAMOUNT() {
		return Str.rightTrim(REQUESTAMOUNT);
	}

	public void setCOMCODE(String COMCODE) {
		this.COMCODE = Str.rightTrim(COMCODE);
	}

	public String getCOMCODE() {
		return Str.rightTrim(COMCODE);
	}

	public void setHANDLER1CODE(String HANDLER1CODE) {
		this.HANDLER1CODE = Str.rightTrim(HANDLER1CODE);
	}

	public String getHANDLER1CODE() {
		return Str.rightTrim(HANDLER1CODE);
	}

	public void setREMARK(String REMARK) {
		this.REMARK = Str.rightTrim(REMARK);
	}

	public String getREMARK() {
		return Str.rightTrim(REMARK);
	}

	public void setRMAKECOM(String RMAKECOM) {
		this.RMAKECOM = Str.rightTrim(RMAKECOM);
	}

	public String getRMAKECOM() {
		return Str.rightTrim(RMAKECOM);
	}

	public void setROPERATORCODE(String ROPERATORCODE) {
		this.ROPERATORCODE = Str.rightTrim(ROPERATORCODE);
	}

	public String getROPERATORCODE() {
		return Str.rightTrim(ROPERATORCODE);
	}

	/**
	 * Uses the same format-then-cut rule as setREQUESTDATE: formatted via ChgDate, "" for a null
	 * or empty result, otherwise the first 10 characters of the trimmed value.
	 */
	public void setRINPUTDATE(String RINPUTDATE) {
		ChgDate chgDate = new ChgDate();
		RINPUTDATE = chgDate.toFormat(RINPUTDATE);
		if (RINPUTDATE != null && RINPUTDATE.length() != 0) {
			this.RINPUTDATE = RINPUTDATE.trim().substring(0, 10);
		} else {
			this.RINPUTDATE = "";
		}
	}

	public String getRINPUTDATE() {
		return Str.rightTrim(RINPUTDATE);
	}

	/**
	 * Uses the same ChgDate format-then-cut rule as the other date setters, so a decision date
	 * longer than 10 characters loses everything past the tenth.
	 */
	public void setDECISIONDATE(String DECISIONDATE) {
		ChgDate chgDate = new ChgDate();
		DECISIONDATE = chgDate.toFormat(DECISIONDATE);
		if (DECISIONDATE != null && DECISIONDATE.length() != 0) {
			this.DECISIONDATE = DECISIONDATE.trim().substring(0, 10);
		} else {
			this.DECISIONDATE = "";
		}
	}

	public String getDECISIONDATE() {
		return Str.rightTrim(DECISIONDATE);
	}

	public void setREQUIREMENTDESC(String REQUIREMENTDESC) {
		this.REQUIREMENTDESC = Str.rightTrim(REQUIREMENTDESC);
	}

	public String getREQUIREMENTDESC() {
		return Str.rightTrim(REQUIREMENTDESC);
	}

	public void setCUSTOMERINFORMATION(String CUSTOMERINFORMATION) {
		this.CUSTOMERINFORMATION = Str.rightTrim(CUSTOMERINFORMATION);
	}

	public String getCUSTOMERINFORMATION() {
		return Str.rightTrim(CUSTOMERINFORMATION);
	}

	public void setCURRENCY2(String CURRENCY2) {
		this.CURRENCY2 = Str.rightTrim(CURRENCY2);
	}

	public String getCURRENCY2() {
		return Str.rightTrim(CURRENCY2);
	}

	/**
	 * Like REQUESTAMOUNT, the decided amount is kept as text with no numeric check. CURRENCY2 is a
	 * separate field, and nothing here ties it to CURRENCY1.
	 */
	public void setDECISIONAMOUNT(String DECISIONAMOUNT) {
		this.DECISIONAMOUNT = Str.rightTrim(DECISIONAMOUNT);
	}

	public String getDECISIONAMOUNT() {
		return Str.rightTrim(DECISIONAMOUNT);
	}

	public void setDECISIONDESC(String DECISIONDESC) {
		this.DECISIONDESC = Str.rightTrim(DECISIONDESC);
	}

	public String getDECISIONDESC() {
		return Str.rightTrim(DECISIONDESC);
	}

	public void setDMAKECOM(String DMAKECOM) {
		this.DMAKECOM = Str.rightTrim(DMAKECOM);
	}

	public String getDMAKECOM() {
		return Str.rightTrim(DMAKECOM);
	}

	public void setDOPERATORCODE(String DOPERATORCODE) {
		this.DOPERATORCODE = Str.rightTrim(DOPERATORCODE);
	}

	public String getDOPERATORCODE() {
		return Str.rightTrim(DOPERATORCODE);
	}

	/**
	 * Uses the same ChgDate format-then-cut rule as the other date setters.
	 */
	public void setDRINPUTDATE(String DRINPUTDATE) {
		ChgDate chgDate = new ChgDate();
		DRINPUTDATE = chgDate.toFormat(DRINPUTDATE);
		if (DRINPUTDATE != null && DRINPUTDATE.length() != 0) {
			this.DRINPUTDATE = DRINPUTDATE.trim().substring(0, 10);
		} else {
			this.DRINPUTDATE = "";
		}
	}

	public String getDRINPUTDATE() {
		return Str.rightTrim(DRINPUTDATE);
	}

	public void setDECISIONFLAG(String DECISIONFLAG) {
		this.DECISIONFLAG = Str.rightTrim(DECISIONFLAG);
	}

	public String getDECISIONFLAG() {
		return Str.rightTrim(DECISIONFLAG);
	}

	public void setUNDERWRITEFLAG(String UNDERWRITEFLAG) {
		this.UNDERWRITEFLAG = Str.rightTrim(UNDERWRITEFLAG);
	}

	public String getUNDERWRITEFLAG() {
		return Str.rightTrim(UNDERWRITEFLAG);
	}

	public void setUNDERWRITECODE(String UNDERWRITECODE) {
		this.UNDERWRITECODE = Str.rightTrim(UNDERWRITECODE);
	}

	public String getUNDERWRITECODE() {
		return Str.rightTrim(UNDERWRITECODE);
	}

	public void setUNDERWRITENAME(String UNDERWRITENAME) {
		this.UNDERWRITENAME = Str.rightTrim(UNDERWRITENAME);
	}

	public String getUNDERWRITENAME() {
		return Str.rightTrim(UNDERWRITENAME);
	}

	/**
	 * Uses the same ChgDate format-then-cut rule as the other date setters. A trimmed formatted
	 * value under 10 characters makes substring throw.
	 */
	public void setUNDERWRITEENDDATE(String UNDERWRITEENDDATE) {
		ChgDate chgDate = new ChgDate();
		UNDERWRITEENDDATE = chgDate.toFormat(UNDERWRITEENDDATE);
		if (UNDERWRITEENDDATE != null && UNDERWRITEENDDATE.length() != 0) {
			this.UNDERWRITEENDDATE = UNDERWRITEENDDATE.trim().substring(0, 10);
		} else {
			this.UNDERWRITEENDDATE = "";
		}
	}

	public String getUNDERWRITEENDDATE() {
		return Str.rightTrim(UNDERWRITEENDDATE);
	}

	/**
	 * 复制Schema表记录
	 * 
	 * @param iSchema
	 *            PRPPLIMITREQUESTSchema
	 */
	public void setSchema(PRPPLIMITREQUESTSchema iSchema) {
		// Assigns fields directly instead of calling this object's setters, so the dates are not
		// run through ChgDate again. They arrive exactly as the source's getters return them. A
		// null iSchema throws NullPointerException here, before any field has changed.
		this.ENDORSENO = iSchema.getENDORSENO();
		this.REQUESTNO = iSchema.getREQUESTNO();
		this.RISKCODE = iSchema.getRISKCODE();
		this.INSUREDCODE = iSchema.getINSUREDCODE();
		this.INSUREDNAME = iSchema.getINSUREDNAME();
		this.BUYERCODE = iSchema.getBUYERCODE();
		this.BUYERNAME = iSchema.getBUYERNAME();
		this.BUYERADDRESS = iSchema.getBUYERADDRESS();
		this.BUSINESSCODE = iSchema.getBUSINESSCODE();
		this.BACKDESC = iSchema.getBACKDESC();
		// The source's REQUESTDATE was already cut to at most 10 characters by its own setter.
		// Copying it unformatted keeps that length.
		this.REQUESTDATE = iSchema.getREQUESTDATE();
		this.CURRENCY1 = iSchema.getCURRENCY1();
		this.REQUESTAMOUNT = iSchema.getREQUESTAMOUNT();
		this.COMCODE = iSchema.getCOMCODE();
		this.HANDLER1CODE = iSchema.getHANDLER1CODE();
		this.REMARK = iSchema.getREMARK();
		this.RMAKECOM = iSchema.getRMAKECOM();
		this.ROPERATORCODE = iSchema.getROPERATORCODE();
		this.RINPUTDATE = iSchema.getRINPUTDATE();
		this.DECISIONDATE = iSchema.getDECISIONDATE();
		this.REQUIREMENTDESC = iSchema.getREQUIREMENTDESC();
		this.CUSTOMERINFORMATION = iSchema.getCUSTOMERINFORMATION();
		this.CURRENCY2 = iSchema.getCURRENCY2();
		this.DECISIONAMOUNT = iSchema.getDECISIONAMOUNT();
		this.DECISIONDESC = iSchema.getDECISIONDESC();
		this.DMAKECOM = iSchema.getDMAKECOM();
		this.DOPERATORCODE = iSchema.getDOPERATORCODE();
		this.DRINPUTDATE = iSchema.getDRINPUTDATE();
		this.DECISIONFLAG = iSchema.getDECISIONFLAG();
		this.UNDERWRITEFLAG = iSchema.getUNDERWRITEFLAG();
		this.UNDERWRITECODE = iSchema.getUNDERWRITECODE();
		this.UNDERWRITENAME = iSchema.getUNDERWRITENAME();
		// All 33 fields are copied one by one. A field added to the class but not listed here
		// would keep its old value after setSchema.
		this.UNDERWRITEENDDATE = iSchema.getUNDERWRITEENDDATE();
	}

}

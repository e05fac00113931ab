/*
 * Holds one open-cover balance record as 28 String fields: policy and endorsement keys, premium
 * and amount totals, per-segment rates and premiums, and operator, organization and flag codes.
 * Every field starts empty. Each setter stores its argument after Str.rightTrim, except the
 * balance date, which goes through ChgDate.toFormat and is cut to ten characters. Each getter
 * applies Str.rightTrim again on the way out. setSchema copies a whole record from another
 * instance by reading through that instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>Description: PrpCopenCoverBalSchema表结构类定义文件</P>
 */
public class PrpCopenCoverBalSchema implements Serializable{

	/**
	 * 表中字段定义 中字段内容也为表中字段内容
	 */
	private String EndorseNo;			//批改次数
	private String PolicyNo;			//保险单号
	private String RiskCode;			//险别代码
	private String Serialno;			//流水号
	/**
	 * Premiums, amounts and rates are kept as text, so this class does no numeric parsing,
	 * rounding or range checking on them.
	 */
	private String SendPremium;			//起运通知保费
	private String SendAmount;			//起运通知金额
	private String OneByOnePremium;		//申报保费
	private String OneByOneAmount;		//申报金额
	private String PaidPremium;			//退保费
	private String PaidAmount;			//退保金额
	private String SffPremium;			//已缴保费
	private String UnSffPremium;			//未缴保费
	private String DuePremium;			//应补保费
	/**
	 * BalanceDate is the only field whose setter reformats its input rather than just trimming it.
	 */
	private String BalanceDate;			//结算日期
	private String Currency;			//币别
	private String BalancePremium;		//结算保费
	private String BalanceAmount;		//结算金额
	private String DomesticRate;		//国内分段比例
	private String DomesticPremium;		//国内分配保费
	private String ImportRate;			//进口分段比例
	private String ImportPremium;		//进口分段保费
	private String HkRate;				//大陆－香港分段比例
	private String HkPremium;			//大陆－香港分段保费
	private String OceanRate;			//过境分段比例
	private String OceanPremium;		//过境分段保费
	private String OperatorCode;		//经办人代码
	private String ComCode;				//机构代码
	private String Flag;				//处理标志

	/**
	 * Every field is set to an empty string, so a fresh instance holds no nulls, and a getter
	 * called before any setter hands an empty string, not null, to Str.rightTrim.
	 */
	public PrpCopenCoverBalSchema() {
		EndorseNo =     "";
		PolicyNo =     "";
		RiskCode =     "";
		Serialno =     "";
		SendPremium =     "";
		SendAmount =     "";
		OneByOnePremium =     "";
		OneByOneAmount =     "";
		PaidPremium =     "";
		PaidAmount =     "";
		SffPremium =     "";
		UnSffPremium =     "";
		DuePremium =     "";
		BalanceDate =     "";
		Currency =     "";
		BalancePremium =     "";
		BalanceAmount =     "";
		DomesticRate =     "";
		DomesticPremium =     "";
		ImportRate =     "";
		ImportPremium =     "";
		HkRate =     "";
		HkPremium =     "";
		OceanRate =     "";
		OceanPremium =     "";
		OperatorCode =     "";
		ComCode =     "";
		Flag =     "";
	}


	/**
	 * 设置批改次数EndorseNo
	 */
	public void setEndorseNo(String EndorseNo) {
		// The parameter has the same name as the field, so this. is needed to write the field;
		// without it the assignment would only change the parameter. Every setter below relies on
		// this.
		this.EndorseNo = Str.rightTrim(EndorseNo);
	}
	public String getEndorseNo() {
		// Trimming on read as well as on write also covers values that reached the field without a
		// setter, such as the constructor defaults.
		return Str.rightTrim(EndorseNo);
	}
	/**
	 * 设置保险单号PolicyNo
	 */
	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}
	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}
	/**
	 * 设置险别代码RiskCode
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}
	/**
	 * 设置流水号Serialno
	 */
	public void setSerialno(String Serialno) {
		this.Serialno = Str.rightTrim(Serialno);
	}
	public String getSerialno() {
		return Str.rightTrim(Serialno);
	}
	/**
	 * 设置起运通知保费SendPremium
	 */
	public void setSendPremium(String SendPremium) {
		this.SendPremium = Str.rightTrim(SendPremium);
	}
	public String getSendPremium() {
		return Str.rightTrim(SendPremium);
	}
	/**
	 * 设置起运通知金额SendAmount
	 */
	public void setSendAmount(String SendAmount) {
		this.SendAmount = Str.rightTrim(SendAmount);
	}
	public String getSendAmount() {
		return Str.rightTrim(SendAmount);
	}
	/**
	 * 设置申报保费OneByOnePremium
	 */
	public void setOneByOnePremium(String OneByOnePremium) {
		this.OneByOnePremium = Str.rightTrim(OneByOnePremium);
	}
	public String getOneByOnePremium() {
		return Str.rightTrim(OneByOnePremium);
	}
	/**
	 * 设置申报金额OneByOneAmount
	 */
	public void setOneByOneAmount(String OneByOneAmount) {
		this.OneByOneAmount = Str.rightTrim(OneByOneAmount);
	}
	public String getOneByOneAmount() {
		return Str.rightTrim(OneByOneAmount);
	}
	/**
	 * 设置退保费PaidPremium
	 */
	public void setPaidPremium(String PaidPremium) {
		this.PaidPremium = Str.rightTrim(PaidPremium);
	}
	public String getPaidPremium() {
		return Str.rightTrim(PaidPremium);
	}
	/**
	 * 设置退保金额PaidAmount
	 */
	public void setPaidAmount(String PaidAmount) {
		this.PaidAmount = Str.rightTrim(PaidAmount);
	}
	public String getPaidAmount() {
		return Str.rightTrim(PaidAmount);
	}
	/**
	 * 设置已缴保费SffPremium
	 */
	public void setSffPremium(String SffPremium) {
		this.SffPremium = Str.rightTrim(SffPremium);
	}
	public String getSffPremium() {
		return Str.rightTrim(SffPremium);
	}
	/**
	 * 设置未缴保费UnSffPremium
	 */
	public void setUnSffPremium(String UnSffPremium) {
		this.UnSffPremium = Str.rightTrim(UnSffPremium);
	}
	public String getUnSffPremium() {
		return Str.rightTrim(UnSffPremium);
	}
	/**
	 * 设置应补保费DuePremium
	 */
	public void setDuePremium(String DuePremium) {
		this.DuePremium = Str.rightTrim(DuePremium);
	}
	public String getDuePremium() {
		return Str.rightTrim(DuePremium);
	}
	/**
	 * 设置结算日期BalanceDate
	 */
	public void setBalanceDate(String BalanceDate) {
		// A new ChgDate is made on each call, and toFormat's result replaces the parameter, so the
		// checks below see the formatted value, not the raw input.
		ChgDate chgDate = new ChgDate();
		BalanceDate = chgDate.toFormat(BalanceDate);
		// A null or empty formatted result clears the field to an empty string instead of storing
		// null.
		if (BalanceDate != null && BalanceDate.length() != 0) {
			// Only the first ten characters of the trimmed value are kept; a 19-character
			// date-time value, for example, keeps its leading 10. A trimmed value shorter than ten
			// characters makes substring throw StringIndexOutOfBoundsException, and the field
			// keeps its previous value.
			this.BalanceDate = BalanceDate.trim().substring(0, 10);
		} else {
			this.BalanceDate = "";
		}
	}
	public String getBalanceDate() {
		// Reading does not go through ChgDate again, so the getter returns the stored
		// ten-character form.
		return Str.rightTrim(BalanceDate);
	}
	/**
	 * 设置币别Currency
	 */
	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}
	public String getCurrency() {
		return Str.rightTrim(Currency);
	}
	/**
	 * 设置结算保费BalancePremium
	 */
	public void setBalancePremium(String BalancePremium) {
		this.BalancePremium = Str.rightTrim(BalancePremium);
	}
	public String getBalancePremium() {
		return Str.rightTrim(BalancePremium);
	}
	/**
	 * 设置结算金额BalanceAmount
	 */
	public void setBalanceAmount(String BalanceAmount) {
		this.BalanceAmount = Str.rightTrim(BalanceAmount);
	}
	public String getBalanceAmount() {
		return Str.rightTrim(BalanceAmount);
	}
	/**
	 * 设置国内分段比例DomesticRate
	 */
	public void setDomesticRate(String DomesticRate) {
		this.DomesticRate = Str.rightTrim(DomesticRate);
	}
	public String getDomesticRate() {
		return Str.rightTrim(DomesticRate);
	}
	/**
	 * 设置国内分配保费DomesticPremium
	 */
	public void setDomesticPremium(String DomesticPremium) {
		this.DomesticPremium = Str.rightTrim(DomesticPremium);
	}
	public String getDomesticPremium() {
		return Str.rightTrim(DomesticPremium);
	}
	/**
	 * 设置进口分段比例ImportRate
	 */
	public void setImportRate(String ImportRate) {
		this.ImportRate = Str.rightTrim(ImportRate);
	}
	public String getImportRate() {
		return Str.rightTrim(ImportRate);
	}
	/**
	 * 设置进口分段保费ImportPremium
	 */
	public void setImportPremium(String ImportPremium) {
		this.ImportPremium = Str.rightTrim(ImportPremium);
	}
	public String getImportPremium() {
		return Str.rightTrim(ImportPremium);
	}
	/**
	 * 设置大陆－香港分段比例HkRate
	 */
	public void setHkRate(String HkRate) {
		this.HkRate = Str.rightTrim(HkRate);
	}
	public String getHkRate() {
		return Str.rightTrim(HkRate);
	}
	/**
	 * 设置大陆－香港分段保费HkPremium
	 */
	public void setHkPremium(String HkPremium) {
		this.HkPremium = Str.rightTrim(HkPremium);
	}
	public String getHkPremium() {
		return Str.rightTrim(HkPremium);
	}
	/**
	 * 设置过境分段比例OceanRate
	 */
	public void setOceanRate(String OceanRate) {
		this.OceanRate = Str.rightTrim(OceanRate);
	}
	public String getOceanRate() {
		return Str.rightTrim(OceanRate);
	}
	/**
	 * 设置过境分段保费OceanPremium
	 */
	public void setOceanPremium(String OceanPremium) {
		this.OceanPremium = Str.rightTrim(OceanPremium);
	}
	public String getOceanPremium() {
		return Str.rightTrim(OceanPremium);
	}
	/**
	 * 设置经办人代码OperatorCode
	 */
	public void setOperatorCode(String OperatorCode) {
		this.OperatorCode = Str.rightTrim(OperatorCode);
	}
	public String getOperatorCode() {
		return Str.rightTrim(OperatorCode);
	}
	/**
	 * 设置机构代码ComCode
	 */
	public void setComCode(String ComCode) {
		this.ComCode = Str.rightTrim(ComCode);
	}
	public String getComCode() {
		return Str.rightTrim(ComCode);
	}
	/**
	 * 设置处理标志Flag
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 表结构直接赋值
	 * @param iSchema
	 */
	public void setSchema(PrpCopenCoverBalSchema iSchema) {
		// Each value is read through the source's getter, so it is right-trimmed on the way
		// across. It is then assigned straight to the field, not through this object's setter. A
		// null iSchema throws NullPointerException here, before any field changes.
		this.EndorseNo=iSchema.getEndorseNo();
		this.PolicyNo=iSchema.getPolicyNo();
		this.RiskCode=iSchema.getRiskCode();
		this.Serialno=iSchema.getSerialno();
		this.SendPremium=iSchema.getSendPremium();
		this.SendAmount=iSchema.getSendAmount();
		this.OneByOnePremium=iSchema.getOneByOnePremium();
		this.OneByOneAmount=iSchema.getOneByOneAmount();
		this.PaidPremium=iSchema.getPaidPremium();
		this.PaidAmount=iSchema.getPaidAmount();
		this.SffPremium=iSchema.getSffPremium();
		this.UnSffPremium=iSchema.getUnSffPremium();
		this.DuePremium=iSchema.getDuePremium();
		// The date is copied as the source stores it, bypassing setBalanceDate, so it is not
		// reformatted or cut again.
		this.BalanceDate=iSchema.getBalanceDate();
		this.Currency=iSchema.getCurrency();
		this.BalancePremium=iSchema.getBalancePremium();
		this.BalanceAmount=iSchema.getBalanceAmount();
		this.DomesticRate=iSchema.getDomesticRate();
		this.DomesticPremium=iSchema.getDomesticPremium();
		this.ImportRate=iSchema.getImportRate();
		this.ImportPremium=iSchema.getImportPremium();
		this.HkRate=iSchema.getHkRate();
		this.HkPremium=iSchema.getHkPremium();
		this.OceanRate=iSchema.getOceanRate();
		this.OceanPremium=iSchema.getOceanPremium();
		this.OperatorCode=iSchema.getOperatorCode();
		this.ComCode=iSchema.getComCode();
		// A field added to the class needs a line here as well as in the constructor; otherwise
		// copies keep this object's old value for it.
		this.Flag=iSchema.getFlag();
	}
	
}

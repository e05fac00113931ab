/*
 * Holds one cost-detail row, with discount rate and amount, as a serializable value object whose
 * fields are all text. Each setter stores its argument passed through Str.rightTrim, and each
 * getter applies Str.rightTrim again. setSchema fills this object from another instance by reading
 * that instance's getters one after another.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PrpMiddleCostDetailSchema </p>
*/
public class PrpMiddleCostDetailSchema   implements Serializable{
	// @Fields
	private String CertiNo;//单证中间表序次号
	private String CertiType;//单证类型
	private String RiskCode;//险种代码
	private String PolicyNo;//内部保单号
	private String EndorseNo;//批单号码
	private String ItemKindNo;//归属险别条目号
	private String KindCode;//险别代码
	private String ItemCode;//条款代码
	private String DisRate;//折扣率
	private String Currency;//货币代码
	private String DisFee;//折扣金额

	/**
	 * Every field starts as "", so a new row holds no nulls and can be read safely before it is
	 * filled.
	 */
	public PrpMiddleCostDetailSchema() {
		CertiNo = "";
		CertiType = "";
		RiskCode = "";
		PolicyNo = "";
		EndorseNo = "";
		ItemKindNo = "";
		KindCode = "";
		ItemCode = "";
		DisRate = "";
		Currency = "";
		DisFee = "";
	}

	public void setCertiNo(String aCertiNo) {
		CertiNo = Str.rightTrim(aCertiNo);
	}

	public String getCertiNo() {
		return Str.rightTrim(CertiNo);
	}

	public void setCertiType(String aCertiType) {
		CertiType = Str.rightTrim(aCertiType);
	}

	public String getCertiType() {
		return Str.rightTrim(CertiType);
	}

	public void setRiskCode(String aRiskCode) {
		RiskCode = Str.rightTrim(aRiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setPolicyNo(String aPolicyNo) {
		PolicyNo = Str.rightTrim(aPolicyNo);
	}

	public String getPolicyNo() {
		return Str.rightTrim(PolicyNo);
	}

	public void setEndorseNo(String aEndorseNo) {
		EndorseNo = Str.rightTrim(aEndorseNo);
	}

	public String getEndorseNo() {
		return Str.rightTrim(EndorseNo);
	}

	public void setItemKindNo(String aItemKindNo) {
		ItemKindNo = Str.rightTrim(aItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(ItemKindNo);
	}

	public void setKindCode(String aKindCode) {
		KindCode = Str.rightTrim(aKindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setItemCode(String aItemCode) {
		ItemCode = Str.rightTrim(aItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(ItemCode);
	}

	/**
	 * DisRate is stored as text with no parsing or range check, so any string is accepted and
	 * returned after Str.rightTrim.
	 */
	public void setDisRate(String aDisRate) {
		DisRate = Str.rightTrim(aDisRate);
	}

	public String getDisRate() {
		return Str.rightTrim(DisRate);
	}

	public void setCurrency(String aCurrency) {
		Currency = Str.rightTrim(aCurrency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	/**
	 * DisFee is also kept as text; no arithmetic or currency check links it to DisRate or Currency
	 * in this class.
	 */
	public void setDisFee(String aDisFee) {
		DisFee = Str.rightTrim(aDisFee);
	}

	public String getDisFee() {
		return Str.rightTrim(DisFee);
	}

	/**
	 * Overwrites each field from iSchema's getter, so copied values are already right-trimmed.
	 * iSchema must be non-null, or the first assignment throws NullPointerException before any
	 * field changes.
	 */
	public void setSchema(PrpMiddleCostDetailSchema iSchema) {
		this.CertiNo = iSchema.getCertiNo();
		this.CertiType = iSchema.getCertiType();
		this.RiskCode = iSchema.getRiskCode();
		this.PolicyNo = iSchema.getPolicyNo();
		this.EndorseNo = iSchema.getEndorseNo();
		this.ItemKindNo = iSchema.getItemKindNo();
		this.KindCode = iSchema.getKindCode();
		this.ItemCode = iSchema.getItemCode();
		this.DisRate = iSchema.getDisRate();
		this.Currency = iSchema.getCurrency();
		this.DisFee = iSchema.getDisFee();
	}

}

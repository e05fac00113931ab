/*
 * Holds one policy-level record as mutable String and BigDecimal fields, each with a getter and
 * setter, starting from empty strings and BigDecimal.ZERO so a fresh object returns no nulls until
 * a setter is handed one. The four date setters send non-empty input through ChgDate.toFormat and
 * keep only its first ten characters, and the matching getters drop everything from the first
 * space onward. setSchema copies every field from another instance through those getters, so
 * copied dates arrive in getter form and are not reformatted a second time.
 */
package com.sylarix.temblor.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 保单层信息表 */
public class TemblorPolicyInfoSchema implements Serializable {

	/** 保单批次号 */
	private String InusreListCode = "";

	/** 保单号码 */
	private String PolicyNo = "";

	/** 保险公司 */
	private String CompanyCode = "";

	/** 机构代码 */
	private String ComCode = "";

	/** 核保日期 */
	private String PolicyDate = "";

	/** 核保完成日期 */
	private String UndwrtEndDate = "";

	/** 保险起期 */
	private String StartDate = "";

	/** 保险止期 */
	private String EndDate = "";

	/** 币别 */
	private String Currency = "";

	/** 保额 */
	private BigDecimal SumAmount = BigDecimal.ZERO;

	/** 保费 */
	private BigDecimal SumPremium = BigDecimal.ZERO;

	/** 保单性质 */
	private String PolicyType = "";

	/** 业务性质 */
	private String BusinessNature = "";

	/** 投保人名称 */
	private String AppliName = "";

	/** 投保人证件类型 */
	private String AppliType = "";

	/** 投保人证件号 */
	private String AppliCertNo = "";

	/** 投保人电话 */
	private String AppliPhone = "";

	/** 投保人地址 */
	private String AppliAddress = "";

	/** 邮政编码 */
	private String AppliZipCode = "";

	/** 备注1 */
	private String Temp1 = "";

	/** 备注2 */
	private String Temp2 = "";

	/** 备注3 */
	private String Temp3 = "";

	/** 备注4 */
	private String Temp4 = "";

	/** 备注5 */
	private String Temp5 = "";

	/** 备注6 */
	private String Temp6 = "";

	/** 备注7 */
	private BigDecimal Temp7 = BigDecimal.ZERO;

	/**
	 * Plain setters like this one store the argument exactly as given with no check, so passing
	 * null replaces the empty-string default and the getter then returns null.
	 */
	public void setInusreListCode(String InusreListCode) {
		this.InusreListCode = InusreListCode;
	}

	public String getInusreListCode() {
		return InusreListCode;
	}

	public void setPolicyNo(String PolicyNo) {
		this.PolicyNo = PolicyNo;
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setCompanyCode(String CompanyCode) {
		this.CompanyCode = CompanyCode;
	}

	public String getCompanyCode() {
		return CompanyCode;
	}

	public void setComCode(String ComCode) {
		this.ComCode = ComCode;
	}

	public String getComCode() {
		return ComCode;
	}

	/**
	 * Null or empty input stores an empty string without calling ChgDate. Any other value is
	 * reformatted by ChgDate.toFormat and cut to its first ten characters, so the formatted result
	 * must hold at least ten characters or substring throws StringIndexOutOfBoundsException.
	 */
	public void setPolicyDate(String PolicyDate) {
		if (PolicyDate != null && !PolicyDate.equals("")) {
			ChgDate chgDate = new ChgDate();
			PolicyDate = chgDate.toFormat(PolicyDate);
			this.PolicyDate = PolicyDate.substring(0, 10);
		} else {
			this.PolicyDate = "";
		}
	}

	/**
	 * Returns the text before the first space when the stored value holds one, e.g. a stored "A B"
	 * gives "A". A value that begins with a space gives an empty string, and a value with no space
	 * is returned unchanged.
	 */
	public String getPolicyDate() {
		if (PolicyDate.contains(" ")) {
			return PolicyDate.split(" ")[0];
		}
		return PolicyDate;
	}

	/**
	 * Same reformat-and-truncate steps as setPolicyDate: empty or null gives an empty string,
	 * otherwise ChgDate output cut to ten characters.
	 */
	public void setUndwrtEndDate(String UndwrtEndDate) {
		if (UndwrtEndDate != null && !UndwrtEndDate.equals("")) {
			ChgDate chgDate = new ChgDate();
			UndwrtEndDate = chgDate.toFormat(UndwrtEndDate);
			this.UndwrtEndDate = UndwrtEndDate.substring(0, 10);
		} else {
			this.UndwrtEndDate = "";
		}
	}

	/**
	 * Same first-space cut as getPolicyDate, so callers never see text after a space even if one
	 * was stored.
	 */
	public String getUndwrtEndDate() {
		if (UndwrtEndDate.contains(" ")) {
			return UndwrtEndDate.split(" ")[0];
		}
		return UndwrtEndDate;
	}

	/**
	 * Same rule as the other date setters; StartDate and EndDate are set independently and nothing
	 * here checks their order.
	 */
	public void setStartDate(String StartDate) {
		if (StartDate != null && !StartDate.equals("")) {
			ChgDate chgDate = new ChgDate();
			StartDate = chgDate.toFormat(StartDate);
			this.StartDate = StartDate.substring(0, 10);
		} else {
			this.StartDate = "";
		}
	}

	public String getStartDate() {
		if (StartDate.contains(" ")) {
			return StartDate.split(" ")[0];
		}
		return StartDate;
	}

	public void setEndDate(String EndDate) {
		if (EndDate != null && !EndDate.equals("")) {
			ChgDate chgDate = new ChgDate();
			EndDate = chgDate.toFormat(EndDate);
			this.EndDate = EndDate.substring(0, 10);
		} else {
			this.EndDate = "";
		}
	}

	public String getEndDate() {
		if (EndDate.contains(" ")) {
			return EndDate.split(" ")[0];
		}
		return EndDate;
	}

	public void setCurrency(String Currency) {
		this.Currency = Currency;
	}

	public String getCurrency() {
		return Currency;
	}

	/**
	 * Stores the BigDecimal reference as given, with no scale, rounding or sign check; null
	 * replaces the ZERO default.
	 */
	public void setSumAmount(BigDecimal SumAmount) {
		this.SumAmount = SumAmount;
	}

	public BigDecimal getSumAmount() {
		return SumAmount;
	}

	public void setSumPremium(BigDecimal SumPremium) {
		this.SumPremium = SumPremium;
	}

	public BigDecimal getSumPremium() {
		return SumPremium;
	}

	public void setPolicyType(String PolicyType) {
		this.PolicyType = PolicyType;
	}

	public String getPolicyType() {
		return PolicyType;
	}

	public void setBusinessNature(String BusinessNature) {
		this.BusinessNature = BusinessNature;
	}

	public String getBusinessNature() {
		return BusinessNature;
	}

	public void setAppliName(String AppliName) {
		this.AppliName = AppliName;
	}

	public String getAppliName() {
		return AppliName;
	}

	public void setAppliType(String AppliType) {
		this.AppliType = AppliType;
	}

	public String getAppliType() {
		return AppliType;
	}

	public void setAppliCertNo(String AppliCertNo) {
		this.AppliCertNo = AppliCertNo;
	}

	public String getAppliCertNo() {
		return AppliCertNo;
	}

	public void setAppliPhone(String AppliPhone) {
		this.AppliPhone = AppliPhone;
	}

	public String getAppliPhone() {
		return AppliPhone;
	}

	public void setAppliAddress(String AppliAddress) {
		this.AppliAddress = AppliAddress;
	}

	public String getAppliAddress() {
		return AppliAddress;
	}

	public void setAppliZipCode(String AppliZipCode) {
		this.AppliZipCode = AppliZipCode;
	}

	public String getAppliZipCode() {
		return AppliZipCode;
	}

	public void setTemp1(String Temp1) {
		this.Temp1 = Temp1;
	}

	public String getTemp1() {
		return Temp1;
	}

	public void setTemp2(String Temp2) {
		this.Temp2 = Temp2;
	}

	public String getTemp2() {
		return Temp2;
	}

	public void setTemp3(String Temp3) {
		this.Temp3 = Temp3;
	}

	public String getTemp3() {
		return Temp3;
	}

	public void setTemp4(String Temp4) {
		this.Temp4 = Temp4;
	}

	public String getTemp4() {
		return Temp4;
	}

	public void setTemp5(String Temp5) {
		this.Temp5 = Temp5;
	}

	public String getTemp5() {
		return Temp5;
	}

	/**
	 * Unlike the date setters, only null becomes an empty string. Any other value, including an
	 * empty one, goes straight to substring(0, 10) with no ChgDate step, so the input must be at
	 * least ten characters long or StringIndexOutOfBoundsException is thrown; a 16-character value
	 * keeps its first 10.
	 */
	public void setTemp6(String Temp6) {
		if (Temp6 == null) {
			this.Temp6 = "";
		} else {
			this.Temp6 = Temp6.substring(0, 10);
		}
	}

	public String getTemp6() {
		return Temp6;
	}

	public void setTemp7(BigDecimal Temp7) {
		this.Temp7 = Temp7;
	}

	public BigDecimal getTemp7() {
		return Temp7;
	}

	/**
	 * 使用另外一个 TemblorPolicyInfoSchema 对象给 Schema赋值
	 * 
	 * @param: iSchema
	 *             TemblorPolicyInfoSchema
	 **/
	public void setSchema(TemblorPolicyInfoSchema iSchema) {
		// iSchema must be non-null, since each line calls a getter on it. Fields are assigned
		// directly rather than through the setters, so the ChgDate step and the Temp6 cut are
		// skipped; dates take the getters' space-stripped values. String and BigDecimal references
		// are shared with the source, which is harmless because both types are immutable.
		this.InusreListCode = iSchema.getInusreListCode();
		this.PolicyNo = iSchema.getPolicyNo();
		this.CompanyCode = iSchema.getCompanyCode();
		this.ComCode = iSchema.getComCode();
		this.PolicyDate = iSchema.getPolicyDate();
		this.UndwrtEndDate = iSchema.getUndwrtEndDate();
		this.StartDate = iSchema.getStartDate();
		this.EndDate = iSchema.getEndDate();
		this.Currency = iSchema.getCurrency();
		this.SumAmount = iSchema.getSumAmount();
		this.SumPremium = iSchema.getSumPremium();
		this.PolicyType = iSchema.getPolicyType();
		this.BusinessNature = iSchema.getBusinessNature();
		this.AppliName = iSchema.getAppliName();
		this.AppliType = iSchema.getAppliType();
		this.AppliCertNo = iSchema.getAppliCertNo();
		this.AppliPhone = iSchema.getAppliPhone();
		this.AppliAddress = iSchema.getAppliAddress();
		this.AppliZipCode = iSchema.getAppliZipCode();
		this.Temp1 = iSchema.getTemp1();
		this.Temp2 = iSchema.getTemp2();
		this.Temp3 = iSchema.getTemp3();
		this.Temp4 = iSchema.getTemp4();
		this.Temp5 = iSchema.getTemp5();
		this.Temp6 = iSchema.getTemp6();
		this.Temp7 = iSchema.getTemp7();
	}
}

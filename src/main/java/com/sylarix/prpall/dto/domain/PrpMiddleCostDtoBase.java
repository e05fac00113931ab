/*
 * Holds one fee record as independent fields behind getter and setter pairs, with no logic linking
 * one field to another. The constructor fills every String with "" and both doubles with 0.0, so
 * the getters return no null before a setter is called. String setters right-trim their input
 * before storing it, while the double and DateTime setters store the value unchanged.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

//GEN-BEGIN:head
/**
 * 
 * 手续费
 * 
 */
public class PrpMiddleCostDtoBase implements Serializable {
	/**
	 * The version number is the hash of the fully qualified class name, so it stays the same
	 * across builds but changes if the class is renamed or moved, and instances serialized under
	 * the old name then no longer match.
	 */
	private static final long serialVersionUID = PrpMiddleCostDtoBase.class
			.getName().hashCode();
	//GEN-END:head

	//GEN-BEGIN:private
	private String classCode;
	private String riskCode;
	private String certiNo;
	private String certiType;
	private String policyNo;
	private String endorseNo;
	private double disRate;
	private String currency;
	/**
	 * disFee is stored on its own: nothing here computes it from disRate, so changing disRate
	 * leaves disFee as it was.
	 */
	private double disFee;
	private DateTime generateDate;
	private String generateTime;

	//GEN-END:private

	//GEN-BEGIN:protected
	//GEN-END:protected

	//GEN-BEGIN:default
	//GEN-END:default

	//GEN-BEGIN:protected1
	//GEN-END:protected1

	//GEN-BEGIN:public
	public PrpMiddleCostDtoBase() {
		classCode = "";
		riskCode = "";
		certiNo = "";
		certiType = "";
		policyNo = "";
		endorseNo = "";
		disRate = 0.0;
		currency = "";
		disFee = 0.0;
		// A new DateTime is made for each instance, so generateDate is non-null by default; which
		// moment the no-argument DateTime holds is decided by that class. setGenerateDate later
		// stores whatever reference it is given, without trimming or checks.
		generateDate = new DateTime();
		generateTime = "";

	}

	public void setClassCode(String classCode) {
		this.classCode = StringUtils.rightTrim(classCode);
	}

	public String getClassCode() {
		return this.classCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = StringUtils.rightTrim(riskCode);
	}

	public String getRiskCode() {
		return this.riskCode;
	}

	public void setCertiNo(String certiNo) {
		this.certiNo = StringUtils.rightTrim(certiNo);
	}

	public String getCertiNo() {
		return this.certiNo;
	}

	public void setCertiType(String certiType) {
		this.certiType = StringUtils.rightTrim(certiType);
	}

	public String getCertiType() {
		return this.certiType;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}

	public String getPolicyNo() {
		return this.policyNo;
	}

	public void setEndorseNo(String endorseNo) {
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}

	public String getEndorseNo() {
		return this.endorseNo;
	}

	public void setDisRate(double disRate) {
		this.disRate = disRate;
	}

	public double getDisRate() {
		return this.disRate;
	}

	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}

	public String getCurrency() {
		return this.currency;
	}

	public void setDisFee(double disFee) {
		this.disFee = disFee;
	}

	public double getDisFee() {
		return this.disFee;
	}

	public void setGenerateDate(DateTime generateDate) {
		this.generateDate = generateDate;
	}

	public DateTime getGenerateDate() {
		return this.generateDate;
	}

	public void setGenerateTime(String generateTime) {
		this.generateTime = StringUtils.rightTrim(generateTime);
	}

	public String getGenerateTime() {
		return this.generateTime;
	}

}

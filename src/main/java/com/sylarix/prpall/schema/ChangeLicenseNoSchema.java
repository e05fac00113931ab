/*
 * Serializable holder for one plate-number change that can touch two policies, PolicyNo and
 * PolicyCI. Each policy has its own flag, Ptext and endorsement number, and the CI-suffixed fields
 * sit beside PolicyCI. Every accessor stores or returns its value unchanged, so nothing is trimmed
 * or validated here and null can replace any default.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

public class ChangeLicenseNoSchema implements Serializable {
	private String PolicyNo = "";// 保单号
	private String PolicyCI = "";// 商业险单号	
	private String LicenseNo = "";// 新车牌号
	private String EndorDate = "";// 批改日期
	private String ValidDate = "";// 有效日期
	/**
	 * This is the only non-String field. It stays false until setValidFlag(true) is called and is
	 * read through isValidFlag rather than a get method.
	 */
	private boolean validFlag = false;// 校验标志
	/**
	 * Relate, PolicyFlag and PolicyCIFlag start at "0" rather than empty, so a new instance reads
	 * as unlinked and untouched on both policies until a setter changes them.
	 */
	private String Relate = "0";// 交商是否关联  0：未关联
	private String PolicyFlag = "0";// 交强险批改标志 0：未操作
	private String PolicyCIFlag = "0";// 商业险批改标志   0：未操作
    private String Ptext = "";
    private String PtextCI = "";
    private String EndorseNo = "";
    private String EndorseNoCI = "";
	private String Description = "";// 描述

	public ChangeLicenseNoSchema() {
	}

	public String getEndorseNoCI() {
		return EndorseNoCI;
	}

	public void setEndorseNoCI(String endorseNoCI) {
		EndorseNoCI = endorseNoCI;
	}

	public String getEndorseNo() {
		return EndorseNo;
	}

	public void setEndorseNo(String endorseNo) {
		EndorseNo = endorseNo;
	}

	public String getPtext() {
		return Ptext;
	}

	public void setPtext(String ptext) {
		Ptext = ptext;
	}

	public String getPtextCI() {
		return PtextCI;
	}

	public void setPtextCI(String ptextCI) {
		PtextCI = ptextCI;
	}

	public String getPolicyCIFlag() {
		return PolicyCIFlag;
	}

	public void setPolicyCIFlag(String policyCIFlag) {
		PolicyCIFlag = policyCIFlag;
	}

	public String getPolicyFlag() {
		return PolicyFlag;
	}

	public void setPolicyFlag(String policyFlag) {
		PolicyFlag = policyFlag;
	}

	public String getRelate() {
		return Relate;
	}

	public void setRelate(String relate) {
		Relate = relate;
	}

	public String getEndorDate() {
		return EndorDate;
	}

	public void setEndorDate(String endorDate) {
		EndorDate = endorDate;
	}

	public String getLicenseNo() {
		return LicenseNo;
	}

	public void setLicenseNo(String licenseNo) {
		LicenseNo = licenseNo;
	}

	public String getPolicyCI() {
		return PolicyCI;
	}

	public void setPolicyCI(String policyCI) {
		PolicyCI = policyCI;
	}

	public String getPolicyNo() {
		return PolicyNo;
	}

	public void setPolicyNo(String policyNo) {
		PolicyNo = policyNo;
	}

	public String getValidDate() {
		return ValidDate;
	}

	public void setValidDate(String validDate) {
		ValidDate = validDate;
	}


	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}


	public boolean isValidFlag() {
		return validFlag;
	}


	/**
	 * Plain assignment; nothing here recomputes the flag from the other fields.
	 */
	public void setValidFlag(boolean validFlag) {
		this.validFlag = validFlag;
	}

}

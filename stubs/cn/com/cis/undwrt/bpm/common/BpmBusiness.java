// Stand-in for the underwriting workflow server's business item (its client jar is not served by any registry).
package cn.com.cis.undwrt.bpm.common;

/**
 * One business submitted to the underwriting workflow: the certificate, its table and company,
 * and the step (curName) it enters.
 */
public class BpmBusiness {
	private String businessNo;
	private long businessId;
	private String businessTable;
	private String businessType;
	private String comCode;
	private String makeCom;
	private String riskCode;
	private String userCode;
	private String inkey;
	private String flag;
	private String valid;
	private String curName;

	public String getBusinessNo() {
		return businessNo;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}

	public void setBusinessId(long businessId) {
		this.businessId = businessId;
	}

	public void setBusinessTable(String businessTable) {
		this.businessTable = businessTable;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public void setComCode(String comCode) {
		this.comCode = comCode;
	}

	public void setMakeCom(String makeCom) {
		this.makeCom = makeCom;
	}

	public String getRiskCode() {
		return riskCode;
	}

	public void setRiskCode(String riskCode) {
		this.riskCode = riskCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public void setInkey(String inkey) {
		this.inkey = inkey;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setValid(String valid) {
		this.valid = valid;
	}

	public void setCurName(String curName) {
		this.curName = curName;
	}
}

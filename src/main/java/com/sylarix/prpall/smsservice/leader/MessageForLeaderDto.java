package com.sylarix.prpall.smsservice.leader;

/**
 * 商业险日报短信数据: the premium (in ten thousands) a branch signed in the day.
 */
public class MessageForLeaderDto implements java.io.Serializable {
	private String comCode;
	private String comCName;
	/**
	 * premium is in ten thousands, so a premium of 12345 is held as 1.2345.
	 */
	private double premium;

	public String getComCode() {
		return comCode;
	}

	public void setComCode(String comCode) {
		this.comCode = comCode;
	}

	public String getComCName() {
		return comCName;
	}

	public void setComCName(String comCName) {
		this.comCName = comCName;
	}

	public double getPremium() {
		return premium;
	}

	public void setPremium(double premium) {
		this.premium = premium;
	}
}

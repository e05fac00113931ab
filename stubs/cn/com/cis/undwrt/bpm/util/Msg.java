// Stand-in for the underwriting workflow server's reply item (its client jar is not served by any registry).
package cn.com.cis.undwrt.bpm.util;

/**
 * The workflow's answer on one submitted business: whether it was underwritten automatically, the
 * state it reached and a message.
 */
public class Msg {
	private boolean auto;
	private String state;
	private String businessNo;
	private String businessType;
	private String content;

	public Msg() {
	}

	public Msg(boolean auto, String state, String businessNo, String businessType, String content) {
		this.auto = auto;
		this.state = state;
		this.businessNo = businessNo;
		this.businessType = businessType;
		this.content = content;
	}

	public boolean isAuto() {
		return auto;
	}

	public String getState() {
		return state;
	}

	public String getBusinessNo() {
		return businessNo;
	}

	public String getBusinessType() {
		return businessType;
	}

	public String getContent() {
		return content;
	}
}

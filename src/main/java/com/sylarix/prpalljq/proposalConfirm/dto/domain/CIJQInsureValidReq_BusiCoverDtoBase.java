/*
 * Holds one commercial cover line as a uuid plus a long serial number, so several lines can share
 * one uuid. Dates, limit and premium are kept as strings rather than numbers. Only the uuid,
 * coverage code and policy number setters trim trailing whitespace. The date, limit and premium
 * setters store their input as given.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQInsureValidReq_BusiCoverDtoBase  implements Serializable{

    	 private static final long serialVersionUID = 1L;

    	 /** uuid*/
    	 private String  uuid = "";
    	 /** serialno*/
    	 private long  serialno = 0;
    	 /** 商业险要购买的险种代码*/
    	 private String  coverage_Code = "";
    	 /** 保单中对应险种的保单号码*/
    	 private String  policy_No = "";
    	 /** 保单中对应险种的起保日期*/
    	 private String  start_Date = "";
    	 /** 保单中对应险种的保险止期*/
    	 private String  end_Date = "";
    	 /** 限额*/
    	 private String  limit_Amount = "";
    	 /** 保险费*/
    	 private String  premium = "";


    	public void setUuid(String  s) {
    		this.uuid=StringUtils.rightTrim(s);
 	  	}

 	 	public String getUuid() {
 	 	 	return uuid;
	 	}
    	/**
    	 * Stored as passed. The default 0 means an unset serial reads as 0.
    	 */
    	public void setSerialno(long  l) {
    		this.serialno=l;
 	  	}

 	 	public long getSerialno() {
 	 	 	return serialno;
	 	}
    	/**
    	 * Trims trailing whitespace, so "A1 " is stored as "A1".
    	 */
    	public void setCoverage_Code(String  s) {
    		this.coverage_Code=StringUtils.rightTrim(s);
 	  	}

 	 	public String getCoverage_Code() {
 	 	 	return coverage_Code;
	 	}
    	public void setPolicy_No(String  s) {
    		this.policy_No=StringUtils.rightTrim(s);
 	  	}

 	 	public String getPolicy_No() {
 	 	 	return policy_No;
	 	}
		public String getStart_Date() {
			return start_Date;
		}
		/**
		 * Stores the text unchanged, with no trimming or date parsing. Any string, including null,
		 * is accepted.
		 */
		public void setStart_Date(String startDate) {
			start_Date = startDate;
		}
		public String getEnd_Date() {
			return end_Date;
		}
		public void setEnd_Date(String endDate) {
			end_Date = endDate;
		}
		public String getLimit_Amount() {
			return limit_Amount;
		}
		/**
		 * Kept as a string, so no numeric range or format is enforced here.
		 */
		public void setLimit_Amount(String limitAmount) {
			limit_Amount = limitAmount;
		}
		public String getPremium() {
			return premium;
		}
		/**
		 * Unlike CIJQInsureValidDtoBase, where premium is a double, here the premium is text and
		 * is stored untrimmed.
		 */
		public void setPremium(String premium) {
			this.premium = premium;
		}
}

/*
 * Carries the base part of an insure-valid request as plain fields, with actual_Premiun as the
 * only numeric value. Fields start at "" or 0, so unset values read as empty rather than null.
 * Every String setter except setBill_Date passes its argument through StringUtils.rightTrim before
 * storing it. setBill_Date keeps its input exactly, including trailing spaces or null.
 * Implementing Serializable lets the whole object be written out with every field included.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQInsureValidReq_BasepartDtoBase  implements Serializable{

    	 /**
    	  * A fixed id keeps serialized instances readable without relying on a runtime-computed
    	  * class hash.
    	  */
    	 private static final long serialVersionUID = 1L;

    	 /** uuid*/
    	 private String  uuid = "";
    	 /** 投保查询请求的序列ID私有域三*/
    	 private String  query_Sequence_No = "";
    	 /** 投保确认的序列ID私有域三*/
    	 private String  confirm_Sequence_No = "";
    	 /** 投保单号*/
    	 private String  proposal_NO = "";
    	 /** 保单号*/
    	 private String  policy_NO = "";
    	 /** 特殊业务标志*/
    	 private String  tp_Mark = "";
    	 /** 销售渠道码*/
    	 private String  sales_Channel = "";
    	 /** 代理协议号*/
    	 private String  assumption = "";
    	 /** 代理人代码*/
    	 private String  agent = "";
    	 /** 操作员代码*/
    	 private String  operator = "";
    	 /** 货币类型*/
    	 private String  currency = "";
    	 /**  实际保费*/
    	 private double  actual_Premiun = 0;
    	 /** 变更原因代码*/
    	 private String  change_Reason_Code = "";
    	 /** 变更原因描述*/
    	 private String  change_Reason_Desc = "";
    	 /** 投保再确认标志*/
    	 private String  insure_Conform_Flag = "";
    	 /** 开单日期*/
    	 private String  bill_Date = "";


    	/**
    	 * Trims trailing whitespace: "k1 " is stored as "k1". Every String setter through
    	 * setInsure_Conform_Flag does the same.
    	 */
    	public void setUuid(String  s) {
    		this.uuid=StringUtils.rightTrim(s);
 	  	}

 	 	/**
 	 	 * Yields "" until a value has been set.
 	 	 */
 	 	public String getUuid() {
 	 	 	return uuid;
	 	}
    	/**
    	 * Stored trimmed, so padded input such as "Q9   " comes back as "Q9".
    	 */
    	public void setQuery_Sequence_No(String  s) {
    		this.query_Sequence_No=StringUtils.rightTrim(s);
 	  	}

 	 	public String getQuery_Sequence_No() {
 	 	 	return query_Sequence_No;
	 	}
    	/**
    	 * Trimmed like the other identifier setters, so later comparisons see no trailing blanks.
    	 */
    	public void setConfirm_Sequence_No(String  s) {
    		this.confirm_Sequence_No=StringUtils.rightTrim(s);
 	  	}

 	 	public String getConfirm_Sequence_No() {
 	 	 	return confirm_Sequence_No;
	 	}
    	public void setProposal_NO(String  s) {
    		this.proposal_NO=StringUtils.rightTrim(s);
 	  	}

 	 	public String getProposal_NO() {
 	 	 	return proposal_NO;
	 	}
    	public void setPolicy_NO(String  s) {
    		this.policy_NO=StringUtils.rightTrim(s);
 	  	}

 	 	public String getPolicy_NO() {
 	 	 	return policy_NO;
	 	}
    	public void setTp_Mark(String  s) {
    		this.tp_Mark=StringUtils.rightTrim(s);
 	  	}

 	 	public String getTp_Mark() {
 	 	 	return tp_Mark;
	 	}
    	public void setSales_Channel(String  s) {
    		this.sales_Channel=StringUtils.rightTrim(s);
 	  	}

 	 	public String getSales_Channel() {
 	 	 	return sales_Channel;
	 	}
    	public void setAssumption(String  s) {
    		this.assumption=StringUtils.rightTrim(s);
 	  	}

 	 	public String getAssumption() {
 	 	 	return assumption;
	 	}
    	public void setAgent(String  s) {
    		this.agent=StringUtils.rightTrim(s);
 	  	}

 	 	public String getAgent() {
 	 	 	return agent;
	 	}
    	public void setOperator(String  s) {
    		this.operator=StringUtils.rightTrim(s);
 	  	}

 	 	public String getOperator() {
 	 	 	return operator;
	 	}
    	public void setCurrency(String  s) {
    		this.currency=StringUtils.rightTrim(s);
 	  	}

 	 	public String getCurrency() {
 	 	 	return currency;
	 	}
    	/**
    	 * The double is stored as passed, with no rounding. The default 0 makes an unset value
    	 * read as 0.0.
    	 */
    	public void setActual_Premiun(double  d) {
    		this.actual_Premiun=d;
 	  	}

 	 	public double getActual_Premiun() {
 	 	 	return actual_Premiun;
	 	}
    	public void setChange_Reason_Code(String  s) {
    		this.change_Reason_Code=StringUtils.rightTrim(s);
 	  	}

 	 	public String getChange_Reason_Code() {
 	 	 	return change_Reason_Code;
	 	}
    	public void setChange_Reason_Desc(String  s) {
    		this.change_Reason_Desc=StringUtils.rightTrim(s);
 	  	}

 	 	public String getChange_Reason_Desc() {
 	 	 	return change_Reason_Desc;
	 	}
    	/**
    	 * Trimmed like the other setters. The flag's allowed values are not checked here.
    	 */
    	public void setInsure_Conform_Flag(String  s) {
    		this.insure_Conform_Flag=StringUtils.rightTrim(s);
 	  	}

 	 	public String getInsure_Conform_Flag() {
 	 	 	return insure_Conform_Flag;
	 	}
		/**
		 * Returns "" until setBill_Date is called.
		 */
		public String getBill_Date() {
			return bill_Date;
		}
		/**
		 * The only setter in this class without rightTrim. "x " keeps its space, and null
		 * overwrites the "" default.
		 */
		public void setBill_Date(String bill_Date) {
			this.bill_Date = bill_Date;
		}
}

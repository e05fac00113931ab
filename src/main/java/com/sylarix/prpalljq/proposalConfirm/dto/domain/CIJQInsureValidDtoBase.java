/*
 * Holds one insure-valid record as plain strings, with premium as the only numeric field. Every
 * field starts at "" or 0, so a getter on an unset field returns an empty value rather than null.
 * Every String setter from setUuid through setCommissionFlag stores its argument after
 * StringUtils.rightTrim. setOperateDate, setValidTime, setValidStatus and setConfirmFlag store
 * exactly what they are given. So trailing spaces and nulls behave differently depending on which
 * setter is used. The class implements Serializable, so all fields travel when an instance is
 * serialized.
 */
package com.sylarix.prpalljq.proposalConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class CIJQInsureValidDtoBase  implements Serializable{

    	 /**
    	  * Pinning the id means deserialization does not depend on a class hash computed by the
    	  * runtime.
    	  */
    	 private static final long serialVersionUID = 1L;

    	 /** uuid*/
    	 private String  uuid = "";
    	 /** 中心编码*/
    	 private String  centerCode = "";
    	 /** 核保类型*/
    	 private String  citype = "";
    	 /** 核保序列ID私有域1*/
    	 private String  validNo = "";
    	 /** 投保请求的序列ID私有域1*/
    	 private String  demandNo = "";
    	 /** 投保单号域*/
    	 private String  proposalNo = "";
    	 /** 保单号*/
    	 private String  policyNo = "";
    	 /** 车辆标识码*/
    	 private String  insureMarkNo = "";
    	 /** 业务性质*/
    	 private String  bussinessNature = "";
    	 /** 业务时间*/
    	 private String  operateDate = "";
    	 /** 附加险条款*/
    	 private String  clauses = "";
    	 /** 业务员姓名*/
    	 private String  handlerName = "";
    	 /** 操作员姓名*/
    	 private String  operatorName = "";
    	 /** 货币类型*/
    	 private String  currency = "";
    	 /** 保险费*/
    	 private double  premium = 0;
    	 /** 变更原因代码*/
    	 private String  changeReason = "";
    	 /** 变更原因描述*/
    	 private String  changeDetail = "";
    	 /** 机构代码*/
    	 private String  comcode = "";
    	 /** 有效期*/
    	 private String  validTime = "";
    	 /** 备注*/
    	 private String  remark = "";
    	 /** 平台标识*/
    	 private String  flag = "";
    	 /** 佣金代理标识*/
    	 private String  commissionFlag = "";
    	 /** 有效状态*/
    	 private String  validStatus = "";
    	 /** 是否能确认*/
    	 private String  confirmFlag = "";


    	/**
    	 * Trailing whitespace is removed before storing. For example, setUuid("ab12  ") stores
    	 * "ab12". The same trim applies to each String setter up to setCommissionFlag.
    	 */
    	public void setUuid(String  s) {
    		this.uuid=StringUtils.rightTrim(s);
 	  	}

 	 	/**
 	 	 * Returns "" if setUuid was never called.
 	 	 */
 	 	public String getUuid() {
 	 	 	return uuid;
	 	}
    	public void setCenterCode(String  s) {
    		this.centerCode=StringUtils.rightTrim(s);
 	  	}

 	 	public String getCenterCode() {
 	 	 	return centerCode;
	 	}
    	public void setCitype(String  s) {
    		this.citype=StringUtils.rightTrim(s);
 	  	}

 	 	public String getCitype() {
 	 	 	return citype;
	 	}
    	public void setValidNo(String  s) {
    		this.validNo=StringUtils.rightTrim(s);
 	  	}

 	 	public String getValidNo() {
 	 	 	return validNo;
	 	}
    	public void setDemandNo(String  s) {
    		this.demandNo=StringUtils.rightTrim(s);
 	  	}

 	 	public String getDemandNo() {
 	 	 	return demandNo;
	 	}
    	public void setProposalNo(String  s) {
    		this.proposalNo=StringUtils.rightTrim(s);
 	  	}

 	 	public String getProposalNo() {
 	 	 	return proposalNo;
	 	}
    	public void setPolicyNo(String  s) {
    		this.policyNo=StringUtils.rightTrim(s);
 	  	}

 	 	public String getPolicyNo() {
 	 	 	return policyNo;
	 	}
    	public void setInsureMarkNo(String  s) {
    		this.insureMarkNo=StringUtils.rightTrim(s);
 	  	}

 	 	public String getInsureMarkNo() {
 	 	 	return insureMarkNo;
	 	}
    	public void setBussinessNature(String  s) {
    		this.bussinessNature=StringUtils.rightTrim(s);
 	  	}

 	 	public String getBussinessNature() {
 	 	 	return bussinessNature;
	 	}
    	public void setClauses(String  s) {
    		this.clauses=StringUtils.rightTrim(s);
 	  	}

 	 	public String getClauses() {
 	 	 	return clauses;
	 	}
    	public void setHandlerName(String  s) {
    		this.handlerName=StringUtils.rightTrim(s);
 	  	}

 	 	public String getHandlerName() {
 	 	 	return handlerName;
	 	}
    	public void setOperatorName(String  s) {
    		this.operatorName=StringUtils.rightTrim(s);
 	  	}

 	 	public String getOperatorName() {
 	 	 	return operatorName;
	 	}
    	public void setCurrency(String  s) {
    		this.currency=StringUtils.rightTrim(s);
 	  	}

 	 	public String getCurrency() {
 	 	 	return currency;
	 	}
    	/**
    	 * Stored as given, with no rounding. An unset premium reads as 0.0, which cannot be told
    	 * apart from a real zero premium.
    	 */
    	public void setPremium(double  d) {
    		this.premium=d;
 	  	}

 	 	public double getPremium() {
 	 	 	return premium;
	 	}
    	public void setChangeReason(String  s) {
    		this.changeReason=StringUtils.rightTrim(s);
 	  	}

 	 	public String getChangeReason() {
 	 	 	return changeReason;
	 	}
    	public void setChangeDetail(String  s) {
    		this.changeDetail=StringUtils.rightTrim(s);
 	  	}

 	 	public String getChangeDetail() {
 	 	 	return changeDetail;
	 	}
    	public void setComcode(String  s) {
    		this.comcode=StringUtils.rightTrim(s);
 	  	}

 	 	public String getComcode() {
 	 	 	return comcode;
	 	}
    	public void setRemark(String  s) {
    		this.remark=StringUtils.rightTrim(s);
 	  	}

 	 	public String getRemark() {
 	 	 	return remark;
	 	}
    	public void setFlag(String  s) {
    		this.flag=StringUtils.rightTrim(s);
 	  	}

 	 	public String getFlag() {
 	 	 	return flag;
	 	}
    	public void setCommissionFlag(String  s) {
    		this.commissionFlag=StringUtils.rightTrim(s);
 	  	}

 	 	public String getCommissionFlag() {
 	 	 	return commissionFlag;
	 	}
		/**
		 * Returns "" until setOperateDate is called.
		 */
		public String getOperateDate() {
			return operateDate;
		}
		/**
		 * Unlike the trimmed setters above, this stores the argument unchanged. "X " keeps its
		 * trailing space, and null replaces the "" default, so later getters return null.
		 */
		public void setOperateDate(String operateDate) {
			this.operateDate = operateDate;
		}
		public String getValidTime() {
			return validTime;
		}
		/**
		 * Stores the argument with no trimming, so values set here compare differently from
		 * trimmed fields when trailing blanks are present.
		 */
		public void setValidTime(String validTime) {
			this.validTime = validTime;
		}
		public String getValidStatus() {
			return validStatus;
		}
		/**
		 * No trimming is done. A value such as "1 " is kept with its space, so an equality test
		 * against "1" would fail.
		 */
		public void setValidStatus(String validStatus) {
			this.validStatus = validStatus;
		}
		public String getConfirmFlag() {
			return confirmFlag;
		}
		/**
		 * Stores the argument unchanged, including null, in the same way as the three setters
		 * above it.
		 */
		public void setConfirmFlag(String confirmFlag) {
			this.confirmFlag = confirmFlag;
		}
}

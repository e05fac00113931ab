/*
 * Serializable JavaBean of eleven fields with non-null defaults: strings start as "", numbers at 0
 * and dates at a new DateTime. String setters pass their argument through StringUtils.rightTrim,
 * while long, double and DateTime setters store the argument unchanged, with no range checks or
 * cross-field checks.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title:PrpCPplanDtoBase.java</p>
 * <p>Description:PrpCPplan表的数据传输对象基类</p>
 */
public class PrpCPplanDtoBase implements Serializable{

	/**
	 * Derived from the class name's hash; PrpCPplanDto declares its own from its own name, and
	 * moving or renaming either class changes that class's value.
	 */
	private static final long serialVersionUID = PrpCPplanDtoBase.class.getName()
			.hashCode();
	//保单号
	private  String policyNo = ""; 
	//批单号
	private  String endorseNo = ""; 
	//产品明细序号
	private  long serialNo = 0; 
	//缴费次数
	private  long payNo = 0; 
	//缴费理由
	private  String payReason = ""; 
	//缴费日期
	private  DateTime planDate = new DateTime();
	//计划起始日期
	private  DateTime planStartDate = new DateTime();
	//币别
	private  String currency = ""; 
	//应缴保费
	private  double planFee = 0; 
	//迟交金额
	private  double delinquentFee = 0; 
	//迟交标志
	private  String flag = ""; 
//设置保单号
	public void setPolicyNo(String policyNo) {
		this.policyNo = StringUtils.rightTrim(policyNo);
	}	
	//获取保单号  
	public String getPolicyNo() {
		return policyNo;
    }  
	//设置批单号
	public void setEndorseNo(String endorseNo) {
		this.endorseNo = StringUtils.rightTrim(endorseNo);
	}	
	//获取批单号  
	public String getEndorseNo() {
		return endorseNo;
    }  
	//设置产品明细序号
	public void setSerialNo(long serialNo) {
		// serialNo and payNo are longs stored as given; nothing here enforces uniqueness or a
		// positive value.
		this.serialNo = serialNo;
	}	
	//获取产品明细序号  
	public long getSerialNo() {
		return serialNo;
    }  
	//设置缴费次数
	public void setPayNo(long payNo) {
		this.payNo = payNo;
	}	
	//获取缴费次数  
	public long getPayNo() {
		return payNo;
    }  
	//设置缴费理由
	public void setPayReason(String payReason) {
		this.payReason = StringUtils.rightTrim(payReason);
	}	
	//获取缴费理由  
	public String getPayReason() {
		return payReason;
    }  
	//设置缴费日期
	public void setPlanDate(DateTime planDate) {
		// planDate and planStartDate are separate references; nothing orders one before the other,
		// and null replaces the default.
		this.planDate = planDate;
	}	
	//获取缴费日期  
	public DateTime getPlanDate() {
		return planDate;
    }  
	//设置计划起始日期
	public void setPlanStartDate(DateTime planStartDate) {
		this.planStartDate = planStartDate;
	}	
	//获取计划起始日期  
	public DateTime getPlanStartDate() {
		return planStartDate;
    }  
	//设置币别
	public void setCurrency(String currency) {
		this.currency = StringUtils.rightTrim(currency);
	}	
	//获取币别  
	public String getCurrency() {
		return currency;
    }  
	//设置应缴保费
	public void setPlanFee(double planFee) {
		this.planFee = planFee;
	}	
	//获取应缴保费  
	public double getPlanFee() {
		return planFee;
    }  
	//设置迟交金额
	public void setDelinquentFee(double delinquentFee) {
		// delinquentFee is independent of planFee and of flag: setting a fee does not set flag,
		// nor the reverse.
		this.delinquentFee = delinquentFee;
	}	
	//获取迟交金额  
	public double getDelinquentFee() {
		return delinquentFee;
    }  
	//设置迟交标志
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}	
	//获取迟交标志  
	public String getFlag() {
		return flag;
    } }

/*
 * Holds one coverage item of a validation request: coverage codes, sum limit, discount, three
 * premium amounts, an under-insurance flag and a serial number. String fields start as "" and are
 * right-trimmed on set. The amounts are doubles and serialno is a long; all of them start at 0 and
 * are stored as given.
 */
package com.sylarix.prpallsy.proposalyConfirm.dto.domain;

import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * 内容：实体类,对险种项目进行接口转换
 * @package com.sylarix.prpallsy.proposalyConfirm.dto.domain
 */
public class CISYInsureyValidReq_CovItemDtoBase implements Serializable{
	
	private static final long serialVersionUID = 1L;

	private String uuid = "";							//唯一标识
	private String coverageClassCode = "";				//险种代码
	private String coverageCode = "";					//子险种代码
	/**
	 * Amounts are plain doubles with no rounding or range check, so a negative value, or an unset
	 * 0, passes through unchanged.
	 */
	private double sumlimit = 0;						//保额
	private double discountValue = 0;					//折扣
	private double basicPremium = 0;					//基础保费
	/**
	 * The field and its accessors are spelled standardPremuim and premuim, so mapping code must
	 * use getStandardPremuim and getPremuim exactly as written.
	 */
	private double standardPremuim = 0;					//标准保费
	private double premuim = 0;							//保费
	private String underInsuranceFlag = "";				//不足额投保标志
	/**
	 * A long that defaults to 0; nothing here checks for duplicate serial numbers across items.
	 */
	private long serialno = 0;							//序号
	
	/** 设置uuid */
	public void setUuid(String parm){this.uuid = StringUtils.rightTrim(parm);}
	/** 获取uuid */
	public String getUuid(){return this.uuid;}
	/** 设置险种代码 */
	public void setCoverageClassCode(String parm){this.coverageClassCode = StringUtils.rightTrim(parm);}
	/** 获取险种代码 */
	public String getCoverageClassCode(){return this.coverageClassCode;}
	/** 设置子险种代码 */
	public void setCoverageCode(String parm){this.coverageCode = StringUtils.rightTrim(parm);}
	/** 获取子险种代码 */
	public String getCoverageCode(){return this.coverageCode;}
	/** 设置保额 */
	public void setSumlimit(double parm){this.sumlimit = parm;}
	/** 获取保额 */
	public double getSumlimit(){return this.sumlimit;}
	/** 设置折扣 */
	public void setDiscountValue(double parm){this.discountValue = parm;}
	/** 获取折扣 */
	public double getDiscountValue(){return this.discountValue;}
	/** 设置基础保费 */
	public void setBasicPremium(double parm){this.basicPremium = parm;}
	/** 获取基础保费 */
	public double getBasicPremium(){return this.basicPremium;}
	/** 设置标准保费 */
	public void setStandardPremuim(double parm){this.standardPremuim = parm;}
	/** 获取标准保费 */
	public double getStandardPremuim(){return this.standardPremuim;}
	/** 设置保费 */
	public void setPremuim(double parm){this.premuim = parm;}
	/** 获取保费 */
	public double getPremuim(){return this.premuim;}
	/** 设置不足额投保标志 */
	public void setUnderInsuranceFlag(String parm){this.underInsuranceFlag = StringUtils.rightTrim(parm);}
	/** 获取不足额投保标志 */
	public String getUnderInsuranceFlag(){return this.underInsuranceFlag;}
	/** 设置序号 */
	public void setSerialno(long parm){this.serialno = parm;}
	/** 获取序号 */
	public long getSerialno(){return this.serialno;}
	
}

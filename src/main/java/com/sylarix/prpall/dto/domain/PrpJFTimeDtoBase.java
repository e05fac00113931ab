/*
 * Holds one row of a payment-voucher print record: business and policy numbers, document and fee
 * types, four timestamps and the printing employee's code and name. String setters pass input
 * through StringUtils.rightTrim before storing it. DateTime setters keep the caller's reference
 * unchanged.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PrpJFTimeDtoBase implements Serializable{
  private static final long serialVersionUID = 1L;
  
  private String businessNo="";  //业务号码
  private String policyNo="";  //保单号码
  private String certiType="";  //单证类型
  private String payRefType="";  //费用类型
  /**
   * Unlike its neighbours, this field begins with a capital letter and matches the setter's
   * parameter name exactly. The setter must therefore write this.PrePayRefTime, since a bare name
   * would assign the parameter to itself.
   */
  private DateTime PrePayRefTime= new DateTime();  //核保费用时间
  /**
   * Each timestamp field starts with its own DateTime instance, so getters return non-null objects
   * until a setter is given null, and no two DTOs share a default instance.
   */
  private DateTime payRefTime= new DateTime();  //客户缴费时间
  private DateTime undwrtTime= new DateTime();  //核保出单时间
  private DateTime printTime= new DateTime();  //打印时间
  private String printCode="";  //打印员工代码
  private String printName="";  //打印员工姓名
  /**
   * Spelled falg, and the accessors follow it as getFalg and setFalg, so bean property mapping
   * uses falg.
   */
  private String falg="";  //标志
  private String remark="";  //备注

  /**
   * No-argument constructor that leaves all defaults in place; PrpJFTimeDto's implicit constructor
   * calls it.
   */
  public PrpJFTimeDtoBase() {
  }

  /**
   * 业务号码
   */ 
  public void setBusinessNo(String businessNo) {
      this.businessNo = StringUtils.rightTrim(businessNo);
  }
 /**
   * 业务号码
   */
  public String getBusinessNo() {
       return this.businessNo;
  }
  
  /**
   * 保单号码
   */ 
  public void setPolicyNo(String policyNo) {
      this.policyNo = StringUtils.rightTrim(policyNo);
  }
 /**
   * 保单号码
   */
  public String getPolicyNo() {
       return this.policyNo;
  }
  
  
  /**
   * 单证类型
   */ 
  public void setCertiType(String certiType) {
      this.certiType = StringUtils.rightTrim(certiType);
  }
 /**
   * 单证类型
   */
  public String getCertiType() {
       return this.certiType;
  }

  
  /**
   * 费用类型
   */ 
  public void setPayRefType(String payRefType) {
      this.payRefType = StringUtils.rightTrim(payRefType);
  }
 /**
   * 费用类型
   */
  public String getPayRefType() {
       return this.payRefType;
  }

  
  /**
   * 核保费用时间
   */ 
  public void setPrePayRefTime(DateTime PrePayRefTime) {
      // Stores the caller's reference, not a copy, and does not check its order against payRefTime
      // or the other timestamps.
      this.PrePayRefTime = PrePayRefTime;
  }
 /**
   * 核保费用时间
   */
  public DateTime getPrePayRefTime() {
       return this.PrePayRefTime;
  }
 
  
  /**
   * 客户缴费时间
   */ 
  public void setPayRefTime(DateTime payRefTime) {
      this.payRefTime = payRefTime;
  }
 /**
   * 客户缴费时间
   */
  public DateTime getPayRefTime() {
       return this.payRefTime;
  }
  
  
  /**
   * 核保出单时间
   */ 
  public void setUndwrtTime(DateTime undwrtTime) {
      this.undwrtTime = undwrtTime;
  }
 /**
   * 核保出单时间
   */
  public DateTime getUndwrtTime() {
       return this.undwrtTime;
  }
  
  
  /**
   * 打印时间
   */ 
  public void setPrintTime(DateTime printTime) {
      this.printTime = printTime;
  }
 /**
   * 打印时间
   */
  public DateTime getPrintTime() {
       return this.printTime;
  }
   
  
  
  /**
   * 打印员工代码
   */ 
  public void setPrintCode(String printCode) {
      this.printCode = StringUtils.rightTrim(printCode);
  }
 /**
   * 打印员工代码
   */
  public String getPrintCode() {
       return this.printCode;
  }
    
  
  /**
   * 打印员工姓名
   */ 
  public void setPrintName(String printName) {
      this.printName = StringUtils.rightTrim(printName);
  }
 /**
   * 打印员工姓名
   */
  public String getPrintName() {
       return this.printName;
  }
  
  /**
   * 标志
   */ 
  public void setFalg(String falg) {
      this.falg = StringUtils.rightTrim(falg);
  }
 /**
   * 标志
   */
  public String getFalg() {
       return this.falg;
  }
  
  /**
   * 备注
   */ 
  public void setRemark(String remark) {
      this.remark = StringUtils.rightTrim(remark);
  }
 /**
   * 备注
   */
  public String getRemark() {
       return this.remark;
  }

  
}

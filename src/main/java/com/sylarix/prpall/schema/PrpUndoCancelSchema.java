/*
 * Holds one undo-or-cancel operation record as a serializable bean of twelve text fields, each
 * defaulting to the empty string. Values enter through setters and leave through getters.
 * setSchema copies another instance field by field. Most setters and getters pass values through
 * Str.rightTrim. OperateTime is the exception: its setter reformats the value through ChgDate,
 * then trims it and cuts it to a fixed length.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpUndoCancelSchema implements Serializable {
  /** 操作类型代码 */
  private String OperateTypeCode = "";
  /** 操作类型名称 */
  private String OperateTypeName = "";
  /** 单证号码 */
  private String CertiNo = "";
  /** 序列号 */
  private String SerialNo = "";
  /** 投保人代码 */
  private String AppliCode = "";
  /** 投保人名称 */
  private String AppliName = "";
  /** 管理机构 */
  private String ComCode = "";
  /** 出单机构 */
  private String MakeCom = "";
  /** 备注 */
  private String Remark = "";
  /** 操作员代码 */
  private String OperatorCode = "";
  /** 操作日期 */
  private String OperateTime = "";
  /** 标志 */
  private String Flag = "";

  /**
   * The plain setters store the right-trimmed argument, and the matching getters right-trim again
   * on read. A value written straight into a field, as setSchema does, still comes back through
   * the same trimming.
   */
  public void setOperateTypeCode(String OperateTypeCode) {
    this.OperateTypeCode = Str.rightTrim(OperateTypeCode);
  }

  public String getOperateTypeCode() {
    return Str.rightTrim(this.OperateTypeCode);
  }

  public void setOperateTypeName(String OperateTypeName) {
    this.OperateTypeName = Str.rightTrim(OperateTypeName);
  }

  public String getOperateTypeName() {
    return Str.rightTrim(this.OperateTypeName);
  }

  public void setCertiNo(String CertiNo) {
    this.CertiNo = Str.rightTrim(CertiNo);
  }

  public String getCertiNo() {
    return Str.rightTrim(this.CertiNo);
  }

  public void setSerialNo(String SerialNo) {
    this.SerialNo = Str.rightTrim(SerialNo);
  }

  public String getSerialNo() {
    return Str.rightTrim(this.SerialNo);
  }

  public void setAppliCode(String AppliCode) {
    this.AppliCode = Str.rightTrim(AppliCode);
  }

  public String getAppliCode() {
    return Str.rightTrim(this.AppliCode);
  }

  public void setAppliName(String AppliName) {
    this.AppliName = Str.rightTrim(AppliName);
  }

  public String getAppliName() {
    return Str.rightTrim(this.AppliName);
  }

  public void setComCode(String ComCode) {
    this.ComCode = Str.rightTrim(ComCode);
  }

  public String getComCode() {
    return Str.rightTrim(this.ComCode);
  }

  public void setMakeCom(String MakeCom) {
    this.MakeCom = Str.rightTrim(MakeCom);
  }

  public String getMakeCom() {
    return Str.rightTrim(this.MakeCom);
  }

  public void setRemark(String Remark) {
    this.Remark = Str.rightTrim(Remark);
  }

  public String getRemark() {
    return Str.rightTrim(this.Remark);
  }

  public void setOperatorCode(String OperatorCode) {
    this.OperatorCode = Str.rightTrim(OperatorCode);
  }

  public String getOperatorCode() {
    return Str.rightTrim(this.OperatorCode);
  }

  /**
   * This setter normalises the input instead of only right-trimming it. A fresh ChgDate converts
   * the text with toFormat, and only the converted result is examined.
   */
  public void setOperateTime(String OperateTime) {
    ChgDate chgDate = new ChgDate();
    OperateTime = chgDate.toFormat(OperateTime);
    // A null or zero-length result from toFormat is stored as the empty string. The getter
    // therefore never sees null from this path.
    if(OperateTime == null||OperateTime.length() == 0){
		this.OperateTime = "";
    }else{
	// trim removes whitespace at both ends, unlike rightTrim elsewhere. substring(0,10) then keeps
	// exactly the first ten characters, so a 19-character result is stored as its first 10. A
	// result shorter than ten characters after trimming makes substring throw
	// StringIndexOutOfBoundsException.
	OperateTime=OperateTime.trim();
	OperateTime=OperateTime.substring(0,10);
    this.OperateTime = OperateTime;
    }
  }

  public String getOperateTime() {
    return Str.rightTrim(this.OperateTime);
  }

  public void setFlag(String Flag) {
    this.Flag = Str.rightTrim(Flag);
  }

  public String getFlag() {
    return Str.rightTrim(this.Flag);
  }

  /**
   * The source is read through its getters, so every copied value is right-trimmed. The fields are
   * assigned directly rather than through the setters. A null iSchema throws NullPointerException
   * on the first call.
   */
  public void setSchema(PrpUndoCancelSchema iSchema) {
    this.OperateTypeCode = iSchema.getOperateTypeCode();
    this.OperateTypeName = iSchema.getOperateTypeName();
    this.CertiNo = iSchema.getCertiNo();
    this.SerialNo = iSchema.getSerialNo();
    this.AppliCode = iSchema.getAppliCode();
    this.AppliName = iSchema.getAppliName();
    this.ComCode = iSchema.getComCode();
    this.MakeCom = iSchema.getMakeCom();
    this.Remark = iSchema.getRemark();
    this.OperatorCode = iSchema.getOperatorCode();
    // OperateTime is taken as already stored by the source, so ChgDate formatting and the
    // ten-character cut are not applied a second time.
    this.OperateTime = iSchema.getOperateTime();
    this.Flag = iSchema.getFlag();
  }

}

/*
 * Carries one version-tracking record as a serializable bean of thirteen text fields, all starting
 * as the empty string. Each setter pairs with a getter, and setSchema copies a whole record from
 * another instance. Text fields are right-trimmed both on write and on read. UpdateDate instead is
 * converted by ChgDate, checked for null or empty, trimmed at both ends and limited to its first
 * ten characters. Flag1 through Flag5 carry no logic beyond trimming.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpVersionSchema implements Serializable {
  /** 项目名称 */
  private String ProjectName = "";
  /** 目标版本 */
  private String ProjectVersion = "";
  /** 产品代码 */
  private String ProductID = "";
  /** 修次 */
  private String Times = "";
  /** 操作人 */
  private String UserName = "";
  /** 分公司 */
  private String Company = "";
  /** 操作时间 */
  private String UpdateDate = "";
  /** 项目版本 */
  private String PrimaryVersion = "";
  /** 备用1 */
  private String Flag1 = "";
  /** 备用2 */
  private String Flag2 = "";
  /** 备用3 */
  private String Flag3 = "";
  /** 备用4 */
  private String Flag4 = "";
  /** 备用5 */
  private String Flag5 = "";

  /**
   * Right-trimming happens on both sides of each accessor pair. Trailing blanks from the caller
   * are dropped before storage and cannot reappear on read.
   */
  public void setProjectName(String ProjectName) {
    this.ProjectName = Str.rightTrim(ProjectName);
  }

  public String getProjectName() {
    return Str.rightTrim(this.ProjectName);
  }

  public void setProjectVersion(String ProjectVersion) {
    this.ProjectVersion = Str.rightTrim(ProjectVersion);
  }

  public String getProjectVersion() {
    return Str.rightTrim(this.ProjectVersion);
  }

  public void setProductID(String ProductID) {
    this.ProductID = Str.rightTrim(ProductID);
  }

  public String getProductID() {
    return Str.rightTrim(this.ProductID);
  }

  public void setTimes(String Times) {
    this.Times = Str.rightTrim(Times);
  }

  public String getTimes() {
    return Str.rightTrim(this.Times);
  }

  public void setUserName(String UserName) {
    this.UserName = Str.rightTrim(UserName);
  }

  public String getUserName() {
    return Str.rightTrim(this.UserName);
  }

  public void setCompany(String Company) {
    this.Company = Str.rightTrim(Company);
  }

  public String getCompany() {
    return Str.rightTrim(this.Company);
  }

  /**
   * The incoming text is first replaced by whatever ChgDate.toFormat returns, and the original
   * argument is not kept.
   */
  public void setUpdateDate(String UpdateDate) {
    ChgDate chgDate = new ChgDate();
    UpdateDate = chgDate.toFormat(UpdateDate);
    // An empty or null formatted value becomes the empty string, matching the field's default.
    if(UpdateDate == null||UpdateDate.length() == 0){
		this.UpdateDate = "";
    }else{
	// The value is trimmed on both sides and then cut to ten characters. A 16-character formatted
	// value is stored as its first 10. Fewer than ten characters after trimming makes substring
	// throw StringIndexOutOfBoundsException.
	UpdateDate=UpdateDate.trim();
	UpdateDate=UpdateDate.substring(0,10);
    this.UpdateDate = UpdateDate;
    }
  }

  public String getUpdateDate() {
    return Str.rightTrim(this.UpdateDate);
  }

  public void setPrimaryVersion(String PrimaryVersion) {
    this.PrimaryVersion = Str.rightTrim(PrimaryVersion);
  }

  public String getPrimaryVersion() {
    return Str.rightTrim(this.PrimaryVersion);
  }

  public void setFlag1(String Flag1) {
    this.Flag1 = Str.rightTrim(Flag1);
  }

  public String getFlag1() {
    return Str.rightTrim(this.Flag1);
  }

  public void setFlag2(String Flag2) {
    this.Flag2 = Str.rightTrim(Flag2);
  }

  public String getFlag2() {
    return Str.rightTrim(this.Flag2);
  }

  public void setFlag3(String Flag3) {
    this.Flag3 = Str.rightTrim(Flag3);
  }

  public String getFlag3() {
    return Str.rightTrim(this.Flag3);
  }

  public void setFlag4(String Flag4) {
    this.Flag4 = Str.rightTrim(Flag4);
  }

  public String getFlag4() {
    return Str.rightTrim(this.Flag4);
  }

  public void setFlag5(String Flag5) {
    this.Flag5 = Str.rightTrim(Flag5);
  }

  public String getFlag5() {
    return Str.rightTrim(this.Flag5);
  }

  /**
   * This copy bypasses the setters and assigns each field from the source's getter. All thirteen
   * values arrive right-trimmed. A null argument throws NullPointerException on its first getter
   * call.
   */
  public void setSchema(PrpVersionSchema iSchema) {
    this.ProjectName = iSchema.getProjectName();
    this.ProjectVersion = iSchema.getProjectVersion();
    this.ProductID = iSchema.getProductID();
    this.Times = iSchema.getTimes();
    this.UserName = iSchema.getUserName();
    this.Company = iSchema.getCompany();
    // UpdateDate is copied as already stored, without running ChgDate or the ten-character cut
    // again.
    this.UpdateDate = iSchema.getUpdateDate();
    this.PrimaryVersion = iSchema.getPrimaryVersion();
    this.Flag1 = iSchema.getFlag1();
    this.Flag2 = iSchema.getFlag2();
    this.Flag3 = iSchema.getFlag3();
    this.Flag4 = iSchema.getFlag4();
    this.Flag5 = iSchema.getFlag5();
  }

}

/*
 * Holds one driver record, tied to an underwriting sequence number, as a serializable bean and
 * renders it for SQL. getColumnNameList returns the twelve column names in declaration order.
 * getColumnValueList returns this instance's values in the same order, so together they can form
 * the column and value parts of an insert. Adding or reordering a field means editing both
 * methods.
 */
package com.sylarix.indiv.sh.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpExtraBValidDriverSchema implements Serializable{
  /**
   * All fields start non-null: strings empty and SerialNo zero. C marks String fields and N the
   * numeric one.
   */
  private String ValidNo = "";//核保顺序号                 C
  private int SerialNo = 0;//序号                     N
  private String DriverName = "";//驾驶员姓名               C
  private String Sex = "";//性别                     C
  private String BirthDate = "";//驾驶员生日               C
  private String Nationality = "";//国籍                     C
  private String AcceptLicenseDate = "";//初次领证时间             C
  private String ReceiveLicenseDate = "";//领证时间                 C
  private String ValidDate = "";//有效期                    C
  private String DrivingCarType = "";//驾驶证准驾车型          C
  private String Remarks = "";//备注                     C
  private String Flag = "";//发票单上传标志             C

  public PrpExtraBValidDriverSchema() {

  }
  
  
  /**
   * Setters do no checks, so null can be stored; getColumnValueList then writes that field as
   * 'null'.
   */
  public void setValidNo(String iValidNo){
    ValidNo = iValidNo;
  }
  public void setSerialNo(int iSerialNo){
    SerialNo = iSerialNo;
  }
  public void setDriverName(String iDriverName){
    DriverName = iDriverName;
  }
  public void setSex(String iSex){
    Sex = iSex;
  }
  public void setBirthDate(String iBirthDate){
    BirthDate = iBirthDate;
  }
  public void setNationality(String iNationality){
    Nationality = iNationality;
  }
  public void setAcceptLicenseDate(String iAcceptLicenseDate){
    AcceptLicenseDate = iAcceptLicenseDate;
  }
  public void setReceiveLicenseDate(String iReceiveLicenseDate){
    ReceiveLicenseDate = iReceiveLicenseDate;
  }
  public void setValidDate(String iValidDate){
    ValidDate = iValidDate;
  }  
  public void setDrivingCarType(String iDrivingCarType){
    DrivingCarType = iDrivingCarType;
  }
  public void setRemarks(String iRemarks){
    Remarks = iRemarks;
  }
  public void setFlag(String iFlag){
    Flag = iFlag;
  }    
  
  public String getValidNo(){
    return ValidNo;
  }
  public int getSerialNo(){
    return SerialNo;
  }
  public String getDriverName(){
    return DriverName;
  }
  public String getSex(){
    return Sex;
  }
  public String getBirthDate(){
    return BirthDate;
  }
  public String getNationality(){
    return Nationality;
  }
  public String getAcceptLicenseDate(){
    return AcceptLicenseDate;
  }
  public String getReceiveLicenseDate(){
    return ReceiveLicenseDate;
  }
  public String getValidDate(){
    return ValidDate;
  }
  public String getDrivingCarType(){
    return DrivingCarType;
  }
  public String getRemarks(){
    return Remarks;
  }
  public String getFlag(){
    return Flag;
  }
  
  /**
   * Only the order of the names matters to the caller pairing them with values. The padding spaces
   * inside each literal are kept in the returned text.
   */
  public static String getColumnNameList(){
    return "ValidNo            ,"
                     + "SerialNo           ,"
                     + "DriverName         ,"
                     + "Sex                ,"
                     + "BirthDate          ,"
                     + "Nationality        ,"
                     + "AcceptLicenseDate  ,"
                     + "ReceiveLicenseDate ,"
                     + "ValidDate          ,"
                     + "DrivingCarType     ,"
                     + "Remarks            ,"
                     + "Flag                ";
  }
  
  /**
   * Each String is wrapped in single quotes after escapeQuote doubles any quote inside it, and
   * SerialNo is appended bare. For example, ValidNo V1, SerialNo 1, DriverName D'Ar and the rest
   * empty yield 'V1',1,'D''Ar','','',..., with no comma after the last value.
   */
  public String getColumnValueList() {
    String strQuote = "'";
    String strReturn = strQuote+escapeQuote(this.ValidNo)+strQuote+",";
    strReturn = strReturn+this.SerialNo+",";
    strReturn = strReturn+strQuote+escapeQuote(this.DriverName)+strQuote+",";
    strReturn = strReturn+strQuote+escapeQuote(this.Sex)+strQuote+",";
    strReturn = strReturn+strQuote+escapeQuote(this.BirthDate)+strQuote+",";
    strReturn = strReturn+strQuote+escapeQuote(this.Nationality)+strQuote+",";
    strReturn = strReturn+strQuote+escapeQuote(this.AcceptLicenseDate)+strQuote+",";
    strReturn = strReturn+strQuote+escapeQuote(this.ReceiveLicenseDate)+strQuote+",";
    strReturn = strReturn+strQuote+escapeQuote(this.ValidDate)+strQuote+",";
    strReturn = strReturn+strQuote+escapeQuote(this.DrivingCarType)+strQuote+",";
    strReturn = strReturn+strQuote+escapeQuote(this.Remarks)+strQuote+",";
    strReturn = strReturn+strQuote+escapeQuote(this.Flag)+strQuote;
    return strReturn;
    
  }

  /**
   * Null stays null; otherwise each ' becomes '', so a quote in the value cannot end its literal
   * early.
   */
  private static String escapeQuote(String value){
    return value == null ? null : Str.replace(value,"'","''");
  }
}

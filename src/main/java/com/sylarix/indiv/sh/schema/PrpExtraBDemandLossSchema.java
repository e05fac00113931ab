/*
 * Holds one loss entry of a demand as a serializable bean and renders it for SQL.
 * getColumnNameList gives the column names in a fixed order, and getColumnValueList gives this
 * instance's values in that same order, so the two can be joined into an insert's column and value
 * lists. Both must be changed together when a field is added or moved, or names and values will
 * pair up wrongly.
 */
package com.sylarix.indiv.sh.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpExtraBDemandLossSchema implements Serializable{
  /**
   * Each field starts non-null: strings empty and numbers zero. The trailing C or N matches the
   * field's type, C for String and N for numeric.
   */
  private String DemandNo = "";//发票单号                         C
  private int SerialNo = 0;//序号                              N
  private String LossTime = "";//出险时间                         C
  private String LossAddress ="";//出险地址                        C
  private String LossAction = "";//出险情形                        C
  private double Coeff = 0;//系数                                N
  private String Remarks = "";//描述                             C
  private String Flag = "";//发票单上传标志                        C

  public PrpExtraBDemandLossSchema() {

  }
  
  public void setDemandNo(String iDemandNo){
    DemandNo = iDemandNo;
  }
  public void setSerialNo(int iSerialNo){
    SerialNo = iSerialNo;
  }
  public void setLossTime(String iLossTime){
    LossTime = iLossTime;
  }
  public void setLossAddress(String iLossAddress){
    LossAddress = iLossAddress;
  }
  public void setLossAction(String iLossAction){
    LossAction = iLossAction;
  }
  public void setCoeff(double iCoeff){
    Coeff = iCoeff;
  }
  public void setRemarks(String iRemarks){
    Remarks = iRemarks;
  }
  public void setFlag(String iFlag){
    Flag = iFlag;
  }
  public String getDemandNo(){
    return DemandNo;
  }
  public int getSerialNo(){
    return SerialNo;
  }
  public String getLossTime(){
    return LossTime;
  }
  public String getLossAddress(){
    return LossAddress;
  }
  public String getLossAction(){
    return LossAction;
  }
  public double getCoeff(){
    return Coeff;
  }
  public String getRemarks(){
    return Remarks;
  }
  public String getFlag(){
    return Flag;
  }
  
  public static String getColumnNameList(){
    return "DemandNo           ,"
                      +"SerialNo           ,"            
                      +"LossTime           ,"            
                      +"LossAddress        ,"         
                      +"LossAction         ,"
                      +"Coeff              ,"
                      +"Remarks            ,"
                      +"Flag               ";
  }

  /**
   * Strings go in single quotes with embedded quotes doubled, and numbers go unquoted. For
   * example, SerialNo 2, Coeff 1.5 and Remarks O'Neil give ...,2,...,1.5,'O''Neil',... in the
   * result. A null string field passed through escapeQuote concatenates as 'null'. No comma
   * follows the last value.
   */
  public String getColumnValueList(){
   
    String strQuote = "'";
    String strReturn = strQuote+escapeQuote(this.DemandNo)+strQuote+",";
    strReturn = strReturn +SerialNo+",";
    strReturn = strReturn +strQuote+escapeQuote(this.LossTime)+strQuote+",";
    strReturn = strReturn +strQuote+Str.replace(this.LossAddress,"'","''")+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.LossAction)+strQuote+",";
    strReturn = strReturn +Coeff+",";
    strReturn = strReturn +strQuote+escapeQuote(this.Remarks)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.Flag)+strQuote;
    return strReturn;
      }

  /**
   * Returns null for null input; otherwise it doubles each single quote, so A'B becomes A''B.
   */
  private static String escapeQuote(String value){
    return value == null ? null : Str.replace(value,"'","''");
  }
}

/*
 * Holds one payment entry of a demand as a serializable bean and renders it for SQL. The entry
 * covers the paying body, policy, claim number, loss and close times, and amount.
 * getColumnNameList and getColumnValueList give names and values in the same order, which the
 * caller pairs by position. A change to either list must be mirrored in the other.
 */
package com.sylarix.indiv.sh.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpExtraBDemandPaySchema implements Serializable{
  /**
   * Every field starts non-null: strings empty and numbers zero. C marks String fields and N the
   * numeric ones.
   */
  private String DemandNo = "";//发票单号                        C
  private int SerialNo = 0;//序号                              N
  private String PayCompany = "";//支付机构                        C
  private String PolicyNo = "";//保单号                         C
  private String CompensateNo = "";//赔案号                         C
  private String LossTime = "";//出险时间                         C
  private double LossFee = 0;//赔款                             N
  private String EndCaseTime = "";//结案时间                         C
  private String Remarks = "";//描述                             C
  private String Flag = "";//发票单上传标志                        C

  public PrpExtraBDemandPaySchema() {

  } 
  
  public void setDemandNo(String iDemandNo){
    DemandNo = iDemandNo;
  }
  public void setSerialNo(int iSerialNo){
    SerialNo = iSerialNo;
  }
  public void setPayCompany(String iPayCompany){
    PayCompany = iPayCompany;
  }
  public void setPolicyNo(String iPolicyNo){
    PolicyNo = iPolicyNo;
  }
  public void setCompensateNo(String iCompensateNo){
    CompensateNo = iCompensateNo;
  }
  public void setLossTime(String iLossTime){
    LossTime = iLossTime;
  }    
  public void setLossFee(double iLossFee){
    LossFee = iLossFee;
  }
  public void setEndCaseTime(String iEndCaseTime){
    EndCaseTime = iEndCaseTime;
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
  public String getPayCompany(){
    return PayCompany;
  }
  public String getPolicyNo(){
    return PolicyNo;
  }
  public String getCompensateNo(){
    return CompensateNo;
  }
  public String getLossTime(){
    return LossTime;
  }
  public double getLossFee(){
    return LossFee;
  }
  public String getEndCaseTime(){
    return EndCaseTime;
  }
  public String getRemarks(){
    return Remarks;
  }
  public String getFlag(){
    return Flag;
  }
  
  /**
   * EndCaseTime is declared before Remarks but listed last here. getColumnValueList appends it
   * last too, so each name still lines up with its value.
   */
  public static String getColumnNameList(){
    return "DemandNo           ,"
                      +"SerialNo           ,"
                      +"PayCompany         ,"
                      +"PolicyNo           ,"
                      +"CompensateNo       ,"
                      +"LossTime           ,"
                      +"LossFee            ,"
                      +"Remarks            ,"
                      +"Flag               ," 
                      + "EndCaseTime        ";
  }

  /**
   * Quotes and escapes each String field and leaves SerialNo and LossFee bare. A LossFee of 1200
   * is written as 1200.0 by Java's double-to-string conversion. A null string field comes out as
   * 'null'.
   */
  public String getColumnValueList(){
   
    String strQuote = "'";
    String strReturn = strQuote+escapeQuote(this.DemandNo)+strQuote+",";
    strReturn = strReturn +SerialNo+",";
    strReturn = strReturn +strQuote+escapeQuote(this.PayCompany)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.PolicyNo)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.CompensateNo)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.LossTime)+strQuote+",";
    strReturn = strReturn +LossFee+",";
    strReturn = strReturn +strQuote+escapeQuote(this.Remarks)+strQuote+",";
    // This value keeps a trailing comma because EndCaseTime follows it; the final value has none.
    strReturn = strReturn +strQuote+escapeQuote(this.Flag)+strQuote+",";
    
    strReturn = strReturn +strQuote+escapeQuote(this.EndCaseTime) + strQuote;
    return strReturn;
      }

  /**
   * Doubles single quotes, so a value like A'B becomes A''B inside the literal; null passes
   * through unchanged.
   */
  private static String escapeQuote(String value){
    return value == null ? null : Str.replace(value,"'","''");
  }
  
}

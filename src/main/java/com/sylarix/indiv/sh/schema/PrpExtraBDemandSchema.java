/*
 * Holds one demand header record in mutable fields that are filled one at a time through setters.
 * It renders the record as two comma-separated strings: a static column-name list and a
 * per-instance value list, which must be paired by position. Text fields are wrapped in single
 * quotes after escapeQuote doubles any quotes inside them, while the premium, amount and
 * coefficient doubles are appended bare. Nothing is validated or required, and every field starts
 * as an empty string or zero, so an instance with no setters called still yields a complete
 * 27-value list.
 */
package com.sylarix.indiv.sh.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Header row of a demand; the column list and value list must have the same count and order.
 */
public class PrpExtraBDemandSchema implements Serializable{
  /**
   * Text fields default to an empty string, so any field never set is written as two adjacent
   * quotes ('') in the value list, not left out.
   */
  private String DemandNo = "";//发票单号                      C
  private String ProposalNo = "";//投保单号                     C
  private String PolicyNo = "";//保单号                       C
  private String PrecontractNo = "";//预约保险单号                  C
  private String OldPolicyNo = "";//原保单号                     C
  private String LicenseNo = "";//车牌                        C
  private String FrameNo = "";//车架号                       C
  private String EngineNo = "";//发动机号                     C
  private String CarKindCode = "";//车类型                      C
  /**
   * The trailing C marker here and on TonCount and ExhaustScale agrees with getColumnValueList,
   * which puts these three numbers in quotes even though they are an int and doubles.
   */
  private int SeatCount = 0;//座位数                        C
  private double TonCount = 0;//吨位数                        C
  private double ExhaustScale = 0;//排量                         C
  private String UseNatureCode = "";//使用性质代码                 C
  private String StartDate = "";//保险起期                      C
  private String EndDate = "";//保险止期                      C
  /**
   * The fields marked N, Amount through PayCoeff, are the ones written without quotes; with the
   * default of 0 each renders as 0.0.
   */
  private double Amount = 0;//保额                         N
  private double Premium = 0;//保费                   N
  private double BasePremium = 0;//基本保费               N
  private double LossPremium = 0;//过高赔付额外支出            N
  private double AdjustRate = 0;//浮动系数         N
  private double LossCoeff = 0;//系数1     N
  private double PayCoeff = 0;//系数2           N
  private String ComCode = "";//机构代码                      C
  private String OperatorCode = "";//操作人员                     C
  private String DemandTime = "";//发票单时间                    C
  private String Remarks = "";//备注                        C
  private String Flag = "";//发票单上传标志                   C
  /**
   * LicenseType has no entry in getColumnNameList or getColumnValueList, so it is never written
   * out by them.
   */
  private String LicenseType= "";//号牌种类                  C

  /**
   * The constructor does nothing: all state comes from the field initializers and the setters, so
   * a fresh instance already renders a full value list.
   */
  public PrpExtraBDemandSchema() {

  }
  
  /**
   * Setters store the argument exactly as given, including null. A null text field later renders
   * as 'null', because escapeQuote passes null through and string concatenation prints it as those
   * four letters.
   */
  public void setDemandNo(String iDemandNo){
    DemandNo = iDemandNo;
  }
  public void setProposalNo(String iProposalNo){
    ProposalNo = iProposalNo;
  }
  public void setPolicyNo(String iPolicyNo){
    PolicyNo = iPolicyNo;
  }
  public void setPrecontractNo(String iPrecontractNo){
    PrecontractNo = iPrecontractNo;
  }
  public void setOldPolicyNo(String iOldPolicyNo){
    OldPolicyNo = iOldPolicyNo;
  }
  public void setLicenseNo(String iLicenseNo){
    LicenseNo = iLicenseNo;
  }
  public void setFrameNo(String iFrameNo){
    FrameNo = iFrameNo;
  }
  public void setEngineNo(String iEngineNo){
    EngineNo = iEngineNo;
  }
  public void setCarKindCode(String iCarKindCode){
    CarKindCode = iCarKindCode;
  }
  /**
   * There is no range check, so a negative count is stored and written quoted, for example '-1'.
   */
  public void setSeatCount(int iSeatCount){
    SeatCount = iSeatCount;
  }
  public void setTonCount(double iTonCount){
    TonCount = iTonCount;
  }
  public void setExhaustScale(double iExhaustScale){
    ExhaustScale = iExhaustScale;
  }
  public void setUseNatureCode(String iUseNatureCode){
    UseNatureCode = iUseNatureCode;
  }
  public void setStartDate(String iStartDate){
    StartDate = iStartDate;
  }
  public void setEndDate(String iEndDate){
    EndDate = iEndDate;
  }
  /**
   * Doubles are stored without rounding, so a caller's 0.1 + 0.2 would be written out as
   * 0.30000000000000004.
   */
  public void setAmount(double iAmount){
    Amount = iAmount;
  }
  public void setPremium(double iPremium){
    Premium = iPremium;
  }
  public void setBasePremium(double iBasePremium){
    BasePremium = iBasePremium;
  }
  public void setLossPremium(double iLossPremium){
    LossPremium = iLossPremium;
  }
  public void setAdjustRate(double iAdjustRate){
    AdjustRate = iAdjustRate;
  }  
  public void setLossCoeff(double iLossCoeff){
    LossCoeff = iLossCoeff;
  }  
  public void setPayCoeff(double iPayCoeff){
    PayCoeff = iPayCoeff;
  }  
  public void setComCode(String iComCode){
    ComCode = iComCode;
  }  
  public void setOperatorCode(String iOperatorCode){
    OperatorCode = iOperatorCode;
  }  
  public void setDemandTime(String iDemandTime){
    DemandTime = iDemandTime;
  }    
  public void setRemarks(String iRemarks){
    Remarks = iRemarks;
  }
  public void setFlag(String iFlag){
    Flag = iFlag;
  }        
  /**
   * Setting this changes what getLicenseType returns but has no effect on either column list.
   */
  public void setLicenseType(String iLicenseType){
    LicenseType = iLicenseType;
  }
  
  /**
   * Getters return the stored value or reference directly, so a text getter returns null if its
   * setter was given null.
   */
  public String getDemandNo(){
    return DemandNo;
  }
  public String getProposalNo(){
    return ProposalNo;
  }
  public String getPolicyNo(){
    return PolicyNo;
  }
  public String getPrecontractNo(){
    return PrecontractNo;
  }
  public String getOldPolicyNo(){
    return OldPolicyNo;
  }
  public String getLicenseNo(){
    return LicenseNo;
  }
  public String getFrameNo(){
    return FrameNo;
  }
  public String getEngineNo(){
    return EngineNo;
  }
  public String getCarKindCode(){
    return CarKindCode;
  }
  public int getSeatCount(){
    return SeatCount;
  }
  public double getTonCount(){
    return TonCount;
  }
  public double getExhaustScale(){
    return ExhaustScale;
  }
  public String getUseNatureCode(){
    return UseNatureCode;
  }
  public String getStartDate(){
    return StartDate;
  }
  public String getEndDate(){
    return EndDate;
  }
  public double getAmount(){
    return Amount;
  }
  public double getPremium(){
    return Premium;
  }
  public double getBasePremium(){
    return BasePremium;
  }
  public double getLossPremium(){
    return LossPremium;
  }
  public double getAdjustRate(){
    return AdjustRate;
  }  
  public double getLossCoeff(){
    return LossCoeff;
  }  
  public double getPayCoeff(){
    return PayCoeff;
  }  
  public String getComCode(){
    return ComCode;
  }  
  public String getOperatorCode(){
    return OperatorCode;
  }  
  public String getDemandTime(){
    return DemandTime;
  }    
  public String getRemarks(){
    return Remarks;
  }
  public String getFlag(){
    return Flag;
  }       
  public String getLicenseType(){
    return LicenseType;
  }
  /**
   * Twenty-seven columns ending with Flag; every entry needs a matching value in
   * getColumnValueList at the same position.
   */
  public static String getColumnNameList(){
    // Each name is padded with spaces before its comma, and the padding is not trimmed here, so
    // the returned string contains it.
    return "DemandNo           ,"
                      +"ProposalNo         ,"
                      +"PolicyNo           ,"
                      +"PrecontractNo      ,"
                      +"OldPolicyNo        ,"
                      +"LicenseNo          ,"
                      +"FrameNo            ,"
                      +"EngineNo           ,"
                      +"CarKindCode        ,"
                      +"SeatCount          ,"
                      +"TonCount           ,"
                      +"ExhaustScale       ,"
                      +"UseNatureCode      ,"
                      +"StartDate          ,"
                      +"EndDate            ,"
                      +"Amount             ,"
                      +"Premium            ,"
                      +"BasePremium        ,"
                      +"LossPremium        ,"
                      +"AdjustRate         ,"
                      +"LossCoeff          ,"
                      +"PayCoeff           ,"
                      +"ComCode            ,"
                      +"OperatorCode       ,"
                      +"DemandTime         ,"                      
                      +"Remarks            ,"
                      +"Flag               ";
  }

  /**
   * Values are emitted in exactly the order of getColumnNameList; text fields are quoted with
   * quotes doubled, amount fields are bare.
   */
  public String getColumnValueList(){
   
    // The string is built by repeated concatenation in a fixed order. The position of each append,
    // not the field name, decides which column a value matches, so inserting a line here without a
    // matching name shifts every later value by one column.
    String strQuote = "'";
    // For example, a DemandNo of AB'1 is written as 'AB''1' followed by a comma.
    String strReturn = strQuote+escapeQuote(this.DemandNo)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.ProposalNo)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.PolicyNo)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.PrecontractNo)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.OldPolicyNo)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.LicenseNo)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.FrameNo)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.EngineNo)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.CarKindCode)+strQuote+",";
    // SeatCount, TonCount and ExhaustScale are numeric but written inside quotes, e.g. '5', '1.5',
    // '0.0', so the target column receives a quoted literal.
    strReturn = strReturn +strQuote+this.SeatCount+strQuote+",";
    // A quoted double prints in Java form, so a large ton count such as 10000000 comes out as
    // '1.0E7' inside the quotes.
    strReturn = strReturn +strQuote+this.TonCount+strQuote+",";
    strReturn = strReturn +strQuote+this.ExhaustScale+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.UseNatureCode)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.StartDate)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.EndDate)+strQuote+",";
    // Amount through PayCoeff are unquoted doubles, e.g. 1000 prints as "1000.0".
    strReturn = strReturn +Amount+",";
    strReturn = strReturn +Premium+",";
    strReturn = strReturn +BasePremium+",";
    strReturn = strReturn +LossPremium+",";
    strReturn = strReturn +AdjustRate+",";
    strReturn = strReturn +LossCoeff+",";
    // PayCoeff is the last bare number; ComCode starts a run of quoted text fields that continues
    // to the end.
    strReturn = strReturn +PayCoeff+",";
    strReturn = strReturn +strQuote+escapeQuote(this.ComCode)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.OperatorCode)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.DemandTime)+strQuote+",";
    strReturn = strReturn +strQuote+escapeQuote(this.Remarks)+strQuote+",";
    // No trailing comma after the final value.
    strReturn = strReturn +strQuote+escapeQuote(this.Flag)+strQuote;
    
    // The result holds 27 values, 20 of them in quotes and 7 bare. A fresh instance begins '','',
    // and has 0.0 in each of the seven bare positions.
    return strReturn;
      }

  /**
   * Doubles single quotes so embedded quotes do not end the literal; null stays null.
   */
  private static String escapeQuote(String value){
    // When value is null the method returns before calling Str.replace, so Str.replace never
    // receives null from here.
    return value == null ? null : Str.replace(value,"'","''");
  }
}

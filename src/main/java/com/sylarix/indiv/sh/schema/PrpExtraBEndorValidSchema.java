/*
 * Holds one endorsement validation record in nine string fields and renders it as a column-name
 * list plus a value list that must be paired by position. Eight of the values are single-quoted
 * after escapeQuote doubles any quotes inside them. ChgPremium alone is parsed through BigDecimal
 * and written as a bare number, so it must hold numeric text whenever getColumnValueList is
 * called.
 */
package com.sylarix.indiv.sh.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Endorsement validation row; ChgPremium is kept as text but emitted as a number.
 */
public class PrpExtraBEndorValidSchema implements Serializable{
  
    private String  ValidNo     = ""; //核保顺序号                     C
    private String  DemandNo    = ""; //发票单号                       C
    private String  EndorseNo   = ""; //批改单号                       C
    private String  PolicyNo    = ""; //保单号                         C
    /**
     * Defaults to "0" so the BigDecimal parse in getColumnValueList succeeds when never set.
     */
    private String  ChgPremium  = "0";//保费变化            N
    private String  Ptext      = ""; //核保意见    C
    private String  ValidTime  = ""; //核保时间                       C
    private String  ValidStatus = ""; //核保结果     C
    private String  Flag        = ""; //发票单上传标志                 C
    
    public PrpExtraBEndorValidSchema() {

    }
     public void setValidNo(String iValidNo ) {
         ValidNo  = iValidNo  ;
     }
     public void setDemandNo (String iDemandNo  ) {
         DemandNo   = iDemandNo  ;
     }
     public void setEndorseNo (String iEndorseNo ) {
         EndorseNo  = iEndorseNo ;
     }
     public void setPolicyNo (String iPolicyNo  ) {
         PolicyNo   = iPolicyNo  ;
     }
     /**
      * Any text is accepted; a null or non-numeric value is stored without complaint and fails
      * only later, when getColumnValueList parses it.
      */
     public void setChgPremium (String iChgPremium) {
         ChgPremium = iChgPremium;
     }
     public void setPtext (String iPtext      ) {
         Ptext      = iPtext      ;
     }
     public void setValidTime (String iValidTime  ) {
         ValidTime  = iValidTime  ;
     }
     public void setValidStatus (String iValidStatus) {
         ValidStatus = iValidStatus;
     }
     public void setFlag (String iFlag       ) {
         Flag       = iFlag       ;
     }
  
    public  String getValidNo(){
        return ValidNo  ;
    }
    public  String getDemandNo(){
        return DemandNo   ;
    }
    public  String  getEndorseNo(){
        return   EndorseNo ;
    }
    public  String getPolicyNo(){
        return  PolicyNo   ;
    }
    public  String getChgPremium(){
        return ChgPremium ;
    }
    public  String getPtext(){
        return  Ptext      ;
    }
    public  String getValidTime(){
        return   ValidTime  ;
    }
    public  String getValidStatus(){
        return  ValidStatus ;
    }
    public  String getFlag(){
        return Flag ;
    }
    /**
     * There are nine columns; ChgPremium sits fifth, matching the single unquoted value in
     * getColumnValueList.
     */
    public static String getColumnNameList(){
      return "ValidNo    ,"
                        +"DemandNo   ,"
                        +"EndorseNo  ,"
                        +"PolicyNo   ,"
                        +"ChgPremium ,"
                        +"Ptext      ,"
                        +"ValidTime  ,"
                        +"ValidStatus,"
                        +"Flag       ";                  
      
    }
    /**
     * Quoted text values in the same nine-column order as getColumnNameList.
     */
    public String getColumnValueList(){
      String strQuote = "'";
      // This is one expression, so an unparseable ChgPremium throws before any string is returned.
      // Null gives a NullPointerException at trim, and empty or non-numeric text gives a
      // NumberFormatException. Trimming lets " 12.50 " through, written as 12.50 with its scale
      // kept, while 1E3 is written as 1E+3.
      return strQuote+escapeQuote(this.ValidNo)   +strQuote+","
                        +strQuote+escapeQuote(this.DemandNo)  +strQuote+","
                        +strQuote+escapeQuote(this.EndorseNo) +strQuote+","
                        +strQuote+escapeQuote(this.PolicyNo)  +strQuote+","
                                 +new java.math.BigDecimal(this.ChgPremium.trim()).toString()        +","
                        +strQuote+escapeQuote(this.Ptext)     +strQuote+","
                        +strQuote+escapeQuote(this.ValidTime) +strQuote+","
                        +strQuote+escapeQuote(this.ValidStatus)+strQuote+","
                        +strQuote+escapeQuote(this.Flag)+strQuote;
    }

    /**
     * Doubles single quotes; null is returned as is.
     */
    private static String escapeQuote(String value){
      // For null, Str.replace is not called, and the concatenation in getColumnValueList then
      // prints null between the quotes.
      return value == null ? null : Str.replace(value,"'","''");
    }
    
    

}

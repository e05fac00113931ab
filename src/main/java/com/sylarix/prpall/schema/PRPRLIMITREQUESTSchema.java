/*
 * Holds one credit limit request record and its decision as String fields, each starting as the
 * empty string. Plain text setters pass their input through Str.rightTrim, and every getter
 * applies Str.rightTrim again on read. The five date setters (REQUESTDATE, RINPUTDATE,
 * DECISIONDATE, DRINPUTDATE, UNDERWRITEENDDATE) work differently. Each first normalises its input
 * through ChgDate.toFormat, then keeps only the first ten characters, or stores "" when that
 * result is null or empty. setSchema copies a whole record from another instance through that
 * instance's getters, so the copy holds the source's read form rather than its raw field values.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every piece of state is a String field, so Java serialization of an instance writes only
 * strings.
 */
public class PRPRLIMITREQUESTSchema implements Serializable{

    /**保单号*/
    private String RENEWALNO = "";
     /**信用限额申请书号*/
    private String REQUESTNO = "";
     /**险种代码*/
    private String RISKCODE = "";
     /**投保人代码*/
    private String INSUREDCODE = "";
     /**投保人名称*/
    private String INSUREDNAME = "";
     /**买方代码*/
    private String BUYERCODE = "";
     /**买方名称*/
    private String BUYERNAME = "";
     /**买方地址（国别）*/
    private String BUYERADDRESS = "";
     /**业务种类*/
    private String BUSINESSCODE = "";
     /**回溯期说明（适用于循环)*/
    private String BACKDESC = "";
     /**申请日期*/
    private String REQUESTDATE = "";
     /**币别*/
    private String CURRENCY1 = "";
     /**申请额度*/
    private String REQUESTAMOUNT = "";
     /**初审机构*/
    private String COMCODE = "";
     /**初审人员工号*/
    private String HANDLER1CODE = "";
     /**备注*/
    private String REMARK = "";
    /**
     * RMAKECOM and ROPERATORCODE are plain text fields. They go through Str.rightTrim on both set
     * and get, with no length or format check.
     */
    private String RMAKECOM = "";
    private String ROPERATORCODE = "";
    /**
     * RINPUTDATE is a date field. Its setter reformats through ChgDate and truncates, so once set
     * it holds at most ten characters or "".
     */
    private String RINPUTDATE = "";
     /**决定日期*/
    private String DECISIONDATE = "";
     /**需承保人采取措施的说明*/
    private String REQUIREMENTDESC = "";
     /**客户信息*/
    private String CUSTOMERINFORMATION = "";
     /**币别*/
    private String CURRENCY2 = "";
     /**决定额度*/
    private String DECISIONAMOUNT = "";
     /**决定说明*/
    private String DECISIONDESC = "";
    /**
     * DMAKECOM and DOPERATORCODE are plain text fields handled only by Str.rightTrim, with no
     * format check.
     */
    private String DMAKECOM = "";
    private String DOPERATORCODE = "";
    /**
     * DRINPUTDATE is set through the same ChgDate-and-truncate path as RINPUTDATE, not through
     * Str.rightTrim.
     */
    private String DRINPUTDATE = "";
     /**是否通过*/
    private String DECISIONFLAG = "";
     /**是否需要人核*/
    private String UNDERWRITEFLAG = "";
     /**人工核保工号*/
    private String UNDERWRITECODE = "";
     /**人工核保姓名*/
    private String UNDERWRITENAME = "";
     /**人核结束日期*/
    private String UNDERWRITEENDDATE = "";

    /**
     * Leaves every field at "", so getters on a fresh instance read from empty strings, never from
     * null fields.
     */
    public PRPRLIMITREQUESTSchema() {
    }

    /**
     * The stored value is whatever Str.rightTrim returns. A null argument is handed to
     * Str.rightTrim unchecked, so the outcome then depends on that method.
     */
    public void setRENEWALNO(String RENEWALNO){
            this.RENEWALNO = Str.rightTrim(RENEWALNO);
    }

    /**
     * Trimming again on read means a value placed by setSchema is normalised the same way as one
     * that came through the setter.
     */
    public String getRENEWALNO(){
        return Str.rightTrim(this.RENEWALNO);
    }

    public void setREQUESTNO(String REQUESTNO){
            this.REQUESTNO = Str.rightTrim(REQUESTNO);
    }

    public String getREQUESTNO(){
        return Str.rightTrim(this.REQUESTNO);
    }

    public void setRISKCODE(String RISKCODE){
            this.RISKCODE = Str.rightTrim(RISKCODE);
    }

    public String getRISKCODE(){
        return Str.rightTrim(this.RISKCODE);
    }

    public void setINSUREDCODE(String INSUREDCODE){
            this.INSUREDCODE = Str.rightTrim(INSUREDCODE);
    }

    public String getINSUREDCODE(){
        return Str.rightTrim(this.INSUREDCODE);
    }

    public void setINSUREDNAME(String INSUREDNAME){
            this.INSUREDNAME = Str.rightTrim(INSUREDNAME);
    }

    public String getINSUREDNAME(){
        return Str.rightTrim(this.INSUREDNAME);
    }

    public void setBUYERCODE(String BUYERCODE){
            this.BUYERCODE = Str.rightTrim(BUYERCODE);
    }

    public String getBUYERCODE(){
        return Str.rightTrim(this.BUYERCODE);
    }

    public void setBUYERNAME(String BUYERNAME){
            this.BUYERNAME = Str.rightTrim(BUYERNAME);
    }

    public String getBUYERNAME(){
        return Str.rightTrim(this.BUYERNAME);
    }

    public void setBUYERADDRESS(String BUYERADDRESS){
            this.BUYERADDRESS = Str.rightTrim(BUYERADDRESS);
    }

    public String getBUYERADDRESS(){
        return Str.rightTrim(this.BUYERADDRESS);
    }

    public void setBUSINESSCODE(String BUSINESSCODE){
            this.BUSINESSCODE = Str.rightTrim(BUSINESSCODE);
    }

    public String getBUSINESSCODE(){
        return Str.rightTrim(this.BUSINESSCODE);
    }

    public void setBACKDESC(String BACKDESC){
            this.BACKDESC = Str.rightTrim(BACKDESC);
    }

    public String getBACKDESC(){
        return Str.rightTrim(this.BACKDESC);
    }

    /**
     * Converts the input with ChgDate.toFormat. When the result is non-null and non-empty, it
     * trims both ends and keeps characters 0 to 9, so a 19-character formatted value keeps only
     * its first ten. A null or empty result stores "". The trimmed result must be at least ten
     * characters long; otherwise substring throws StringIndexOutOfBoundsException and the field
     * keeps its previous value.
     */
    public void setREQUESTDATE(String REQUESTDATE){
        // A new ChgDate is created on each call, so no formatter state carries over between calls
        // or between instances.
        ChgDate tChgDate = new ChgDate();
              REQUESTDATE = tChgDate.toFormat(REQUESTDATE);
              // The null and empty test runs on the reformatted value, not on the raw argument.
              // Input that ChgDate.toFormat turns into null or "" therefore clears the field
              // instead of reaching trim. The trim here strips both ends, while the text setters
              // use Str.rightTrim.
              if (REQUESTDATE != null && REQUESTDATE.length() != 0)
                  this.REQUESTDATE = REQUESTDATE.trim().substring(0, 10);
              else
                  this.REQUESTDATE = "";
    }

    /**
     * Returns the stored date, at most ten characters or "", through Str.rightTrim like the text
     * getters.
     */
    public String getREQUESTDATE(){
        return Str.rightTrim(this.REQUESTDATE);
    }

    public void setCURRENCY1(String CURRENCY1){
            this.CURRENCY1 = Str.rightTrim(CURRENCY1);
    }

    public String getCURRENCY1(){
        return Str.rightTrim(this.CURRENCY1);
    }

    /**
     * The amount is held as text. No numeric parsing or range check happens, so any string,
     * including one with a sign or thousands separators, is stored as given apart from trimming.
     */
    public void setREQUESTAMOUNT(String REQUESTAMOUNT){
            this.REQUESTAMOUNT = Str.rightTrim(REQUESTAMOUNT);
    }

    public String getREQUESTAMOUNT(){
        return Str.rightTrim(this.REQUESTAMOUNT);
    }

    public void setCOMCODE(String COMCODE){
            this.COMCODE = Str.rightTrim(COMCODE);
    }

    public String getCOMCODE(){
        return Str.rightTrim(this.COMCODE);
    }

    public void setHANDLER1CODE(String HANDLER1CODE){
            this.HANDLER1CODE = Str.rightTrim(HANDLER1CODE);
    }

    public String getHANDLER1CODE(){
        return Str.rightTrim(this.HANDLER1CODE);
    }

    public void setREMARK(String REMARK){
            this.REMARK = Str.rightTrim(REMARK);
    }

    public String getREMARK(){
        return Str.rightTrim(this.REMARK);
    }

    public void setRMAKECOM(String RMAKECOM){
            this.RMAKECOM = Str.rightTrim(RMAKECOM);
    }

    public String getRMAKECOM(){
        return Str.rightTrim(this.RMAKECOM);
    }

    public void setROPERATORCODE(String ROPERATORCODE){
            this.ROPERATORCODE = Str.rightTrim(ROPERATORCODE);
    }

    public String getROPERATORCODE(){
        return Str.rightTrim(this.ROPERATORCODE);
    }

    /**
     * Follows the same steps as setREQUESTDATE: reformat with ChgDate, then trim and keep the
     * first ten characters, or store "" for a null or empty result. A non-empty result shorter
     * than ten characters throws from substring.
     */
    public void setRINPUTDATE(String RINPUTDATE){
        ChgDate tChgDate = new ChgDate();
              RINPUTDATE = tChgDate.toFormat(RINPUTDATE);
              if (RINPUTDATE != null && RINPUTDATE.length() != 0)
                  this.RINPUTDATE = RINPUTDATE.trim().substring(0, 10);
              else
                  this.RINPUTDATE = "";
    }

    public String getRINPUTDATE(){
        return Str.rightTrim(this.RINPUTDATE);
    }

    /**
     * Follows the same reformat-and-truncate rule as the other date setters, so DECISIONDATE never
     * keeps a time part beyond the tenth character.
     */
    public void setDECISIONDATE(String DECISIONDATE){
        ChgDate tChgDate = new ChgDate();
              DECISIONDATE = tChgDate.toFormat(DECISIONDATE);
              if (DECISIONDATE != null && DECISIONDATE.length() != 0)
                  this.DECISIONDATE = DECISIONDATE.trim().substring(0, 10);
              else
                  this.DECISIONDATE = "";
    }

    public String getDECISIONDATE(){
        return Str.rightTrim(this.DECISIONDATE);
    }

    public void setREQUIREMENTDESC(String REQUIREMENTDESC){
            this.REQUIREMENTDESC = Str.rightTrim(REQUIREMENTDESC);
    }

    public String getREQUIREMENTDESC(){
        return Str.rightTrim(this.REQUIREMENTDESC);
    }

    public void setCUSTOMERINFORMATION(String CUSTOMERINFORMATION){
            this.CUSTOMERINFORMATION = Str.rightTrim(CUSTOMERINFORMATION);
    }

    public String getCUSTOMERINFORMATION(){
        return Str.rightTrim(this.CUSTOMERINFORMATION);
    }

    /**
     * CURRENCY2 is stored independently of CURRENCY1, and nothing here keeps the two currency
     * fields in step.
     */
    public void setCURRENCY2(String CURRENCY2){
            this.CURRENCY2 = Str.rightTrim(CURRENCY2);
    }

    public String getCURRENCY2(){
        return Str.rightTrim(this.CURRENCY2);
    }

    /**
     * Held as text like REQUESTAMOUNT, with no comparison against REQUESTAMOUNT and no numeric
     * check.
     */
    public void setDECISIONAMOUNT(String DECISIONAMOUNT){
            this.DECISIONAMOUNT = Str.rightTrim(DECISIONAMOUNT);
    }

    public String getDECISIONAMOUNT(){
        return Str.rightTrim(this.DECISIONAMOUNT);
    }

    public void setDECISIONDESC(String DECISIONDESC){
            this.DECISIONDESC = Str.rightTrim(DECISIONDESC);
    }

    public String getDECISIONDESC(){
        return Str.rightTrim(this.DECISIONDESC);
    }

    public void setDMAKECOM(String DMAKECOM){
            this.DMAKECOM = Str.rightTrim(DMAKECOM);
    }

    public String getDMAKECOM(){
        return Str.rightTrim(this.DMAKECOM);
    }

    public void setDOPERATORCODE(String DOPERATORCODE){
            this.DOPERATORCODE = Str.rightTrim(DOPERATORCODE);
    }

    public String getDOPERATORCODE(){
        return Str.rightTrim(this.DOPERATORCODE);
    }

    /**
     * Same ChgDate-then-ten-characters path as the other date setters, with "" stored for a null
     * or empty formatted result.
     */
    public void setDRINPUTDATE(String DRINPUTDATE){
        ChgDate tChgDate = new ChgDate();
              DRINPUTDATE = tChgDate.toFormat(DRINPUTDATE);
              if (DRINPUTDATE != null && DRINPUTDATE.length() != 0)
                  this.DRINPUTDATE = DRINPUTDATE.trim().substring(0, 10);
              else
                  this.DRINPUTDATE = "";
    }

    public String getDRINPUTDATE(){
        return Str.rightTrim(this.DRINPUTDATE);
    }

    /**
     * Any string is accepted as the flag; this class checks no set of allowed values.
     */
    public void setDECISIONFLAG(String DECISIONFLAG){
            this.DECISIONFLAG = Str.rightTrim(DECISIONFLAG);
    }

    public String getDECISIONFLAG(){
        return Str.rightTrim(this.DECISIONFLAG);
    }

    public void setUNDERWRITEFLAG(String UNDERWRITEFLAG){
            this.UNDERWRITEFLAG = Str.rightTrim(UNDERWRITEFLAG);
    }

    public String getUNDERWRITEFLAG(){
        return Str.rightTrim(this.UNDERWRITEFLAG);
    }

    public void setUNDERWRITECODE(String UNDERWRITECODE){
            this.UNDERWRITECODE = Str.rightTrim(UNDERWRITECODE);
    }

    public String getUNDERWRITECODE(){
        return Str.rightTrim(this.UNDERWRITECODE);
    }

    public void setUNDERWRITENAME(String UNDERWRITENAME){
            this.UNDERWRITENAME = Str.rightTrim(UNDERWRITENAME);
    }

    public String getUNDERWRITENAME(){
        return Str.rightTrim(this.UNDERWRITENAME);
    }

    /**
     * Same date handling as setREQUESTDATE, including the exception when the formatted value is
     * non-empty but shorter than ten characters.
     */
    public void setUNDERWRITEENDDATE(String UNDERWRITEENDDATE){
        ChgDate tChgDate = new ChgDate();
              UNDERWRITEENDDATE = tChgDate.toFormat(UNDERWRITEENDDATE);
              if (UNDERWRITEENDDATE != null && UNDERWRITEENDDATE.length() != 0)
                  this.UNDERWRITEENDDATE = UNDERWRITEENDDATE.trim().substring(0, 10);
              else
                  this.UNDERWRITEENDDATE = "";
    }

    public String getUNDERWRITEENDDATE(){
        return Str.rightTrim(this.UNDERWRITEENDDATE);
    }


    /**
     * Copies all 33 fields from iSchema by calling its getters, not this class's setters. Date
     * values are therefore not passed through ChgDate again, and every value arrives in the
     * getter's Str.rightTrim form. A null iSchema throws NullPointerException on the first getter
     * call, before any field changes. A field added to the class needs its own line here, or
     * copies keep that field's old value.
     */
    public void setSchema(PRPRLIMITREQUESTSchema iSchema){
        this.RENEWALNO = iSchema.getRENEWALNO();
        this.REQUESTNO = iSchema.getREQUESTNO();
        this.RISKCODE = iSchema.getRISKCODE();
        this.INSUREDCODE = iSchema.getINSUREDCODE();
        this.INSUREDNAME = iSchema.getINSUREDNAME();
        this.BUYERCODE = iSchema.getBUYERCODE();
        this.BUYERNAME = iSchema.getBUYERNAME();
        this.BUYERADDRESS = iSchema.getBUYERADDRESS();
        this.BUSINESSCODE = iSchema.getBUSINESSCODE();
        this.BACKDESC = iSchema.getBACKDESC();
        // REQUESTDATE is copied as read, without a new ChgDate pass, so it keeps whatever
        // ten-character form the source already holds.
        this.REQUESTDATE = iSchema.getREQUESTDATE();
        this.CURRENCY1 = iSchema.getCURRENCY1();
        this.REQUESTAMOUNT = iSchema.getREQUESTAMOUNT();
        this.COMCODE = iSchema.getCOMCODE();
        this.HANDLER1CODE = iSchema.getHANDLER1CODE();
        this.REMARK = iSchema.getREMARK();
        this.RMAKECOM = iSchema.getRMAKECOM();
        this.ROPERATORCODE = iSchema.getROPERATORCODE();
        this.RINPUTDATE = iSchema.getRINPUTDATE();
        this.DECISIONDATE = iSchema.getDECISIONDATE();
        this.REQUIREMENTDESC = iSchema.getREQUIREMENTDESC();
        this.CUSTOMERINFORMATION = iSchema.getCUSTOMERINFORMATION();
        this.CURRENCY2 = iSchema.getCURRENCY2();
        this.DECISIONAMOUNT = iSchema.getDECISIONAMOUNT();
        this.DECISIONDESC = iSchema.getDECISIONDESC();
        this.DMAKECOM = iSchema.getDMAKECOM();
        this.DOPERATORCODE = iSchema.getDOPERATORCODE();
        this.DRINPUTDATE = iSchema.getDRINPUTDATE();
        this.DECISIONFLAG = iSchema.getDECISIONFLAG();
        this.UNDERWRITEFLAG = iSchema.getUNDERWRITEFLAG();
        this.UNDERWRITECODE = iSchema.getUNDERWRITECODE();
        this.UNDERWRITENAME = iSchema.getUNDERWRITENAME();
        this.UNDERWRITEENDDATE = iSchema.getUNDERWRITEENDDATE();
    }

}

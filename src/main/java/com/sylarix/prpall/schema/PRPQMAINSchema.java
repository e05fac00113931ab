/*
 * Holds one row of the PRPQMAIN table as a flat set of String columns, each starting as the empty
 * string. Values go in through per-column setters and come out through matching getters, and both
 * pass the text through Str.rightTrim. Six date columns take a different path: their setters run
 * the input through ChgDate.toFormat and store at most the first ten characters of the trimmed
 * result. setSchema copies a whole row from another instance by reading its getters, so one object
 * can be filled from another without going column by column.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>ClassName: PRPQMAINSchema </p>
 * <p>Description: DB layer schema file of table PRPQMAIN </p>
 */
public class PRPQMAINSchema implements Serializable {
  // @Field
  private String QUOTATIONNO;

  /**
   * Like every non-date column, stored exactly as Str.rightTrim returns it, with no check of
   * content or length.
   */
  private String CLASSCODE;    //险类代码

  private String RISKCODE;    //主险代码

  private String CONTRACTNO;    //合同号

  private String POLICYSORT;    //单证归类

  private String BUSINESSNATURE;    //业务性质

  private String LANGUAGE;    //业务语言

  private String POLICYTYPE;    //投保类型

  private String APPLICODE;    //投保人代码

  private String APPLINAME;    //投保人名称

  private String APPLIADDRESS;    //投保人地址

  private String INSUREDCODE;    //客户代码

  private String INSUREDNAME;    //被保险人名称

  private String INSUREDADDRESS;    //被保险人地址

  /**
   * Date column filled by setINQUIREDATE, which stores the first ten characters of the formatted
   * value, or the empty string when formatting gives null or nothing.
   */
  private String INQUIREDATE;

  /**
   * Date part only: the time of day is kept separately in STARTHOUR, whose setter only right-trims
   * and does not reformat.
   */
  private String STARTDATE;    //保险起期

  private String STARTHOUR;    //起保时

  /**
   * Filled through the same ChgDate path as STARTDATE, while ENDHOUR below is only right-trimmed.
   */
  private String ENDDATE;    //保险止期

  private String ENDHOUR;    //终保时

  /**
   * This column and the ones down to SUMQUANTITY are held as text, not numbers. Any arithmetic
   * must parse them first, and an unset value is the empty string rather than zero.
   */
  private String PURERATE;    //基准费率

  private String DISRATE;    //商业险折扣

  private String DISCOUNT;    //商业险折扣率

  private String CURRENCY;    //保险币种

  private String SUMVALUE;    //总保险价值

  private String SUMAMOUNT;    //总保险金额

  private String SUMDISCOUNT;    //总折扣

  private String SUMPREMIUM;    //总保险费

  private String SUMSUBPREM;    //总其他保费

  private String SUMQUANTITY;    //总保险份数

  private String JUDICALCODE;    //保单管辖地

  private String JUDICALSCOPE;    //保单管辖地区

  private String ARGUESOLUTION;    //争讼处理方式

  private String ARBITBOARDNAME;    //仲裁委员会名称

  private String MAKECOM;    //签单机构

  private String OPERATESITE;    //出单网点

  private String COMCODE;    //归属机构

  /**
   * HANDLERCODE and HANDLER1CODE are separate columns, with separate name columns HANDLERNAME and
   * HANDLER1NAME further down. Setting one pair never fills the other.
   */
  private String HANDLERCODE;

  private String HANDLER1CODE;    //业务归属人

  private String APPROVERCODE;    //复核人

  private String UNDERWRITECODE;    //审核人

  private String UNDERWRITENAME;    //审核人名称

  private String OPERATORCODE;    //投保录单人

  /**
   * INPUTDATE goes through the date setter, while INPUTHOUR beside it is only right-trimmed, so
   * the two are normalised differently.
   */
  private String INPUTDATE;    //录单日期

  private String INPUTHOUR;    //录单时

  private String UNDERWRITEENDDATE;    //核保完成日期

  private String AGENTCODE;    //代理人代码

  private String COINSFLAG;    //共保方式

  private String REINSFLAG;    //再保标志

  private String ALLINSFLAG;    //全单互保标志

  private String UNDERWRITEFLAG;

  private String OTHFLAG;    //其他标志

  private String FLAG;

  /**
   * Independent of DISRATE: neither setter reads or writes the other column.
   */
  private String DISRATE1;

  private String BUSINESSFLAG;    //业务来源标志

  private String UPDATERCODE;    //更新人代码

  /**
   * Date column handled by setUPDATEDATE in the same way as the other five date columns.
   */
  private String UPDATEDATE;    //更新日期

  private String UPDATEHOUR;    //更新时间

  private String SHAREHOLDERFLAG;

  private String AGREEMENTNO;    //协议号

  private String PAYMODE;    //缴费方式

  private String REMARK;    //单证备注

  private String MANUALTYPE;    //人工处理标志

  private String NATIONFLAG;

  private String HANDLERNAME;

  private String HANDLER1NAME;

  private String AGRITYPE;

  private String SUBBUSINESSNATURE;    //子业务性质

  /**
   * Sets all columns to the empty string, so a fresh instance read through its getters or copied
   * by setSchema hands Str.rightTrim an empty string rather than null.
   */
  public PRPQMAINSchema() {
    QUOTATIONNO = "";
    CLASSCODE = "";
    RISKCODE = "";
    CONTRACTNO = "";
    POLICYSORT = "";
    BUSINESSNATURE = "";
    LANGUAGE = "";
    POLICYTYPE = "";
    APPLICODE = "";
    APPLINAME = "";
    APPLIADDRESS = "";
    INSUREDCODE = "";
    INSUREDNAME = "";
    INSUREDADDRESS = "";
    INQUIREDATE = "";
    STARTDATE = "";
    STARTHOUR = "";
    ENDDATE = "";
    ENDHOUR = "";
    PURERATE = "";
    DISRATE = "";
    DISCOUNT = "";
    CURRENCY = "";
    SUMVALUE = "";
    SUMAMOUNT = "";
    SUMDISCOUNT = "";
    SUMPREMIUM = "";
    SUMSUBPREM = "";
    SUMQUANTITY = "";
    JUDICALCODE = "";
    JUDICALSCOPE = "";
    ARGUESOLUTION = "";
    ARBITBOARDNAME = "";
    MAKECOM = "";
    OPERATESITE = "";
    COMCODE = "";
    HANDLERCODE = "";
    HANDLER1CODE = "";
    APPROVERCODE = "";
    UNDERWRITECODE = "";
    UNDERWRITENAME = "";
    OPERATORCODE = "";
    INPUTDATE = "";
    INPUTHOUR = "";
    UNDERWRITEENDDATE = "";
    AGENTCODE = "";
    COINSFLAG = "";
    REINSFLAG = "";
    ALLINSFLAG = "";
    UNDERWRITEFLAG = "";
    OTHFLAG = "";
    FLAG = "";
    DISRATE1 = "";
    BUSINESSFLAG = "";
    UPDATERCODE = "";
    UPDATEDATE = "";
    UPDATEHOUR = "";
    SHAREHOLDERFLAG = "";
    AGREEMENTNO = "";
    PAYMODE = "";
    REMARK = "";
    MANUALTYPE = "";
    NATIONFLAG = "";
    HANDLERNAME = "";
    HANDLER1NAME = "";
    AGRITYPE = "";
    SUBBUSINESSNATURE = "";
  }

  // @Method
  public void setQUOTATIONNO(String QUOTATIONNO) {
    // As in every plain setter, the value is right-trimmed on the way in and again on the way out
    // in the getter. A value assigned directly by setSchema therefore still passes through
    // Str.rightTrim when read.
    this.QUOTATIONNO = Str.rightTrim(QUOTATIONNO);
  }

  public String getQUOTATIONNO() {
    return Str.rightTrim(this.QUOTATIONNO);
  }

  public void setCLASSCODE(String CLASSCODE) {
    this.CLASSCODE = Str.rightTrim(CLASSCODE);
  }

  public String getCLASSCODE() {
    return Str.rightTrim(this.CLASSCODE);
  }

  public void setRISKCODE(String RISKCODE) {
    this.RISKCODE = Str.rightTrim(RISKCODE);
  }

  public String getRISKCODE() {
    return Str.rightTrim(this.RISKCODE);
  }

  public void setCONTRACTNO(String CONTRACTNO) {
    this.CONTRACTNO = Str.rightTrim(CONTRACTNO);
  }

  public String getCONTRACTNO() {
    return Str.rightTrim(this.CONTRACTNO);
  }

  public void setPOLICYSORT(String POLICYSORT) {
    this.POLICYSORT = Str.rightTrim(POLICYSORT);
  }

  public String getPOLICYSORT() {
    return Str.rightTrim(this.POLICYSORT);
  }

  public void setBUSINESSNATURE(String BUSINESSNATURE) {
    this.BUSINESSNATURE = Str.rightTrim(BUSINESSNATURE);
  }

  public String getBUSINESSNATURE() {
    return Str.rightTrim(this.BUSINESSNATURE);
  }

  public void setLANGUAGE(String LANGUAGE) {
    this.LANGUAGE = Str.rightTrim(LANGUAGE);
  }

  public String getLANGUAGE() {
    return Str.rightTrim(this.LANGUAGE);
  }

  public void setPOLICYTYPE(String POLICYTYPE) {
    this.POLICYTYPE = Str.rightTrim(POLICYTYPE);
  }

  public String getPOLICYTYPE() {
    return Str.rightTrim(this.POLICYTYPE);
  }

  public void setAPPLICODE(String APPLICODE) {
    this.APPLICODE = Str.rightTrim(APPLICODE);
  }

  public String getAPPLICODE() {
    return Str.rightTrim(this.APPLICODE);
  }

  public void setAPPLINAME(String APPLINAME) {
    this.APPLINAME = Str.rightTrim(APPLINAME);
  }

  public String getAPPLINAME() {
    return Str.rightTrim(this.APPLINAME);
  }

  public void setAPPLIADDRESS(String APPLIADDRESS) {
    this.APPLIADDRESS = Str.rightTrim(APPLIADDRESS);
  }

  public String getAPPLIADDRESS() {
    return Str.rightTrim(this.APPLIADDRESS);
  }

  public void setINSUREDCODE(String INSUREDCODE) {
    this.INSUREDCODE = Str.rightTrim(INSUREDCODE);
  }

  public String getINSUREDCODE() {
    return Str.rightTrim(this.INSUREDCODE);
  }

  public void setINSUREDNAME(String INSUREDNAME) {
    this.INSUREDNAME = Str.rightTrim(INSUREDNAME);
  }

  public String getINSUREDNAME() {
    return Str.rightTrim(this.INSUREDNAME);
  }

  public void setINSUREDADDRESS(String INSUREDADDRESS) {
    this.INSUREDADDRESS = Str.rightTrim(INSUREDADDRESS);
  }

  public String getINSUREDADDRESS() {
    return Str.rightTrim(this.INSUREDADDRESS);
  }

  public void setINQUIREDATE(String INQUIREDATE) {
          // A new ChgDate is built on each call, and nothing is kept from one call to the next.
          ChgDate chgDate = new ChgDate();

        // The parameter is replaced by the formatted text, so the checks below see only what
        // toFormat returned, not the caller's input.
        INQUIREDATE = chgDate.toFormat(INQUIREDATE);

        // A null or empty formatting result stores the empty string. Any other result must be at
        // least ten characters once trimmed, because substring(0, 10) throws
        // StringIndexOutOfBoundsException on shorter text. For example, a 19-character result
        // keeps characters 0 to 9. A result made only of spaces passes this length check, trims to
        // empty and then throws.
        if (INQUIREDATE != null && INQUIREDATE.length() != 0) {
            // trim runs before the cut, so leading spaces do not shift which ten characters are
            // kept.
            this.INQUIREDATE = INQUIREDATE.trim().substring(0, 10);
        } else {
            this.INQUIREDATE = "";
        }
  }

  /**
   * Returns the stored value through Str.rightTrim like the other getters; the setter has already
   * trimmed and cut it.
   */
  public String getINQUIREDATE() {
    return Str.rightTrim(this.INQUIREDATE);
  }

  public void setSTARTDATE(String STARTDATE) {
          // Same steps as setINQUIREDATE: format with a new ChgDate, then store the first ten
          // characters or the empty string.
          ChgDate chgDate = new ChgDate();

        STARTDATE = chgDate.toFormat(STARTDATE);

        // The same ten-character precondition applies: a formatted value of fewer than ten
        // characters after trim throws instead of being stored.
        if (STARTDATE != null && STARTDATE.length() != 0) {
            this.STARTDATE = STARTDATE.trim().substring(0, 10);
        } else {
            this.STARTDATE = "";
        }
  }

  public String getSTARTDATE() {
    return Str.rightTrim(this.STARTDATE);
  }

  public void setSTARTHOUR(String STARTHOUR) {
    // Hour text is neither validated nor reformatted, unlike the date setter just above it.
    this.STARTHOUR = Str.rightTrim(STARTHOUR);
  }

  public String getSTARTHOUR() {
    return Str.rightTrim(this.STARTHOUR);
  }

  public void setENDDATE(String ENDDATE) {
          // Same format-then-cut sequence as setSTARTDATE. Nothing here compares ENDDATE with
          // STARTDATE, so an end before the start is accepted.
          ChgDate chgDate = new ChgDate();

        ENDDATE = chgDate.toFormat(ENDDATE);

        // Empty or null output from toFormat leaves the column as the empty string, matching its
        // constructor default.
        if (ENDDATE != null && ENDDATE.length() != 0) {
            this.ENDDATE = ENDDATE.trim().substring(0, 10);
        } else {
            this.ENDDATE = "";
        }
  }

  public String getENDDATE() {
    return Str.rightTrim(this.ENDDATE);
  }

  public void setENDHOUR(String ENDHOUR) {
    this.ENDHOUR = Str.rightTrim(ENDHOUR);
  }

  public String getENDHOUR() {
    return Str.rightTrim(this.ENDHOUR);
  }

  public void setPURERATE(String PURERATE) {
    this.PURERATE = Str.rightTrim(PURERATE);
  }

  public String getPURERATE() {
    return Str.rightTrim(this.PURERATE);
  }

  public void setDISRATE(String DISRATE) {
    this.DISRATE = Str.rightTrim(DISRATE);
  }

  public String getDISRATE() {
    return Str.rightTrim(this.DISRATE);
  }

  public void setDISCOUNT(String DISCOUNT) {
    // Stored independently of DISRATE and PURERATE; no setter recomputes one rate from another.
    this.DISCOUNT = Str.rightTrim(DISCOUNT);
  }

  public String getDISCOUNT() {
    return Str.rightTrim(this.DISCOUNT);
  }

  public void setCURRENCY(String CURRENCY) {
    this.CURRENCY = Str.rightTrim(CURRENCY);
  }

  public String getCURRENCY() {
    return Str.rightTrim(this.CURRENCY);
  }

  public void setSUMVALUE(String SUMVALUE) {
    this.SUMVALUE = Str.rightTrim(SUMVALUE);
  }

  public String getSUMVALUE() {
    return Str.rightTrim(this.SUMVALUE);
  }

  public void setSUMAMOUNT(String SUMAMOUNT) {
    this.SUMAMOUNT = Str.rightTrim(SUMAMOUNT);
  }

  public String getSUMAMOUNT() {
    return Str.rightTrim(this.SUMAMOUNT);
  }

  public void setSUMDISCOUNT(String SUMDISCOUNT) {
    this.SUMDISCOUNT = Str.rightTrim(SUMDISCOUNT);
  }

  public String getSUMDISCOUNT() {
    return Str.rightTrim(this.SUMDISCOUNT);
  }

  public void setSUMPREMIUM(String SUMPREMIUM) {
    this.SUMPREMIUM = Str.rightTrim(SUMPREMIUM);
  }

  public String getSUMPREMIUM() {
    return Str.rightTrim(this.SUMPREMIUM);
  }

  public void setSUMSUBPREM(String SUMSUBPREM) {
    this.SUMSUBPREM = Str.rightTrim(SUMSUBPREM);
  }

  public String getSUMSUBPREM() {
    return Str.rightTrim(this.SUMSUBPREM);
  }

  public void setSUMQUANTITY(String SUMQUANTITY) {
    this.SUMQUANTITY = Str.rightTrim(SUMQUANTITY);
  }

  public String getSUMQUANTITY() {
    return Str.rightTrim(this.SUMQUANTITY);
  }

  public void setJUDICALCODE(String JUDICALCODE) {
    this.JUDICALCODE = Str.rightTrim(JUDICALCODE);
  }

  public String getJUDICALCODE() {
    return Str.rightTrim(this.JUDICALCODE);
  }

  public void setJUDICALSCOPE(String JUDICALSCOPE) {
    this.JUDICALSCOPE = Str.rightTrim(JUDICALSCOPE);
  }

  public String getJUDICALSCOPE() {
    return Str.rightTrim(this.JUDICALSCOPE);
  }

  public void setARGUESOLUTION(String ARGUESOLUTION) {
    this.ARGUESOLUTION = Str.rightTrim(ARGUESOLUTION);
  }

  public String getARGUESOLUTION() {
    return Str.rightTrim(this.ARGUESOLUTION);
  }

  public void setARBITBOARDNAME(String ARBITBOARDNAME) {
    this.ARBITBOARDNAME = Str.rightTrim(ARBITBOARDNAME);
  }

  public String getARBITBOARDNAME() {
    return Str.rightTrim(this.ARBITBOARDNAME);
  }

  public void setMAKECOM(String MAKECOM) {
    this.MAKECOM = Str.rightTrim(MAKECOM);
  }

  public String getMAKECOM() {
    return Str.rightTrim(this.MAKECOM);
  }

  public void setOPERATESITE(String OPERATESITE) {
    this.OPERATESITE = Str.rightTrim(OPERATESITE);
  }

  public String getOPERATESITE() {
    return Str.rightTrim(this.OPERATESITE);
  }

  public void setCOMCODE(String COMCODE) {
    this.COMCODE = Str.rightTrim(COMCODE);
  }

  public String getCOMCODE() {
    return Str.rightTrim(this.COMCODE);
  }

  public void setHANDLERCODE(String HANDLERCODE) {
    this.HANDLERCODE = Str.rightTrim(HANDLERCODE);
  }

  public String getHANDLERCODE() {
    return Str.rightTrim(this.HANDLERCODE);
  }

  public void setHANDLER1CODE(String HANDLER1CODE) {
    this.HANDLER1CODE = Str.rightTrim(HANDLER1CODE);
  }

  public String getHANDLER1CODE() {
    return Str.rightTrim(this.HANDLER1CODE);
  }

  public void setAPPROVERCODE(String APPROVERCODE) {
    this.APPROVERCODE = Str.rightTrim(APPROVERCODE);
  }

  public String getAPPROVERCODE() {
    return Str.rightTrim(this.APPROVERCODE);
  }

  public void setUNDERWRITECODE(String UNDERWRITECODE) {
    this.UNDERWRITECODE = Str.rightTrim(UNDERWRITECODE);
  }

  public String getUNDERWRITECODE() {
    return Str.rightTrim(this.UNDERWRITECODE);
  }

  public void setUNDERWRITENAME(String UNDERWRITENAME) {
    this.UNDERWRITENAME = Str.rightTrim(UNDERWRITENAME);
  }

  public String getUNDERWRITENAME() {
    return Str.rightTrim(this.UNDERWRITENAME);
  }

  public void setOPERATORCODE(String OPERATORCODE) {
    this.OPERATORCODE = Str.rightTrim(OPERATORCODE);
  }

  public String getOPERATORCODE() {
    return Str.rightTrim(this.OPERATORCODE);
  }

  public void setINPUTDATE(String INPUTDATE) {
          // Date setter with the same steps as setINQUIREDATE; a formatted result shorter than ten
          // characters throws StringIndexOutOfBoundsException.
          ChgDate chgDate = new ChgDate();

        INPUTDATE = chgDate.toFormat(INPUTDATE);

        if (INPUTDATE != null && INPUTDATE.length() != 0) {
            this.INPUTDATE = INPUTDATE.trim().substring(0, 10);
        } else {
            this.INPUTDATE = "";
        }
  }

  public String getINPUTDATE() {
    return Str.rightTrim(this.INPUTDATE);
  }

  public void setINPUTHOUR(String INPUTHOUR) {
    this.INPUTHOUR = Str.rightTrim(INPUTHOUR);
  }

  public String getINPUTHOUR() {
    return Str.rightTrim(this.INPUTHOUR);
  }

  public void setUNDERWRITEENDDATE(String UNDERWRITEENDDATE) {
          // Same ChgDate formatting and ten-character cut as the other date setters.
          ChgDate chgDate = new ChgDate();

        UNDERWRITEENDDATE = chgDate.toFormat(UNDERWRITEENDDATE);

        // Null or empty output from toFormat stores the empty string rather than null, so the
        // getter never reads a null here.
        if (UNDERWRITEENDDATE != null && UNDERWRITEENDDATE.length() != 0) {
            this.UNDERWRITEENDDATE = UNDERWRITEENDDATE.trim().substring(0, 10);
        } else {
            this.UNDERWRITEENDDATE = "";
        }
  }

  public String getUNDERWRITEENDDATE() {
    return Str.rightTrim(this.UNDERWRITEENDDATE);
  }

  public void setAGENTCODE(String AGENTCODE) {
    this.AGENTCODE = Str.rightTrim(AGENTCODE);
  }

  public String getAGENTCODE() {
    return Str.rightTrim(this.AGENTCODE);
  }

  public void setCOINSFLAG(String COINSFLAG) {
    this.COINSFLAG = Str.rightTrim(COINSFLAG);
  }

  public String getCOINSFLAG() {
    return Str.rightTrim(this.COINSFLAG);
  }

  public void setREINSFLAG(String REINSFLAG) {
    this.REINSFLAG = Str.rightTrim(REINSFLAG);
  }

  public String getREINSFLAG() {
    return Str.rightTrim(this.REINSFLAG);
  }

  public void setALLINSFLAG(String ALLINSFLAG) {
    this.ALLINSFLAG = Str.rightTrim(ALLINSFLAG);
  }

  public String getALLINSFLAG() {
    return Str.rightTrim(this.ALLINSFLAG);
  }

  public void setUNDERWRITEFLAG(String UNDERWRITEFLAG) {
    this.UNDERWRITEFLAG = Str.rightTrim(UNDERWRITEFLAG);
  }

  public String getUNDERWRITEFLAG() {
    return Str.rightTrim(this.UNDERWRITEFLAG);
  }

  public void setOTHFLAG(String OTHFLAG) {
    this.OTHFLAG = Str.rightTrim(OTHFLAG);
  }

  public String getOTHFLAG() {
    return Str.rightTrim(this.OTHFLAG);
  }

  public void setFLAG(String FLAG) {
    // Plain text column with only Str.rightTrim applied; no set of allowed flag values is
    // enforced.
    this.FLAG = Str.rightTrim(FLAG);
  }

  public String getFLAG() {
    return Str.rightTrim(this.FLAG);
  }

  public void setDISRATE1(String DISRATE1) {
    this.DISRATE1 = Str.rightTrim(DISRATE1);
  }

  public String getDISRATE1() {
    return Str.rightTrim(this.DISRATE1);
  }

  public void setBUSINESSFLAG(String BUSINESSFLAG) {
    this.BUSINESSFLAG = Str.rightTrim(BUSINESSFLAG);
  }

  public String getBUSINESSFLAG() {
    return Str.rightTrim(this.BUSINESSFLAG);
  }

  public void setUPDATERCODE(String UPDATERCODE) {
    this.UPDATERCODE = Str.rightTrim(UPDATERCODE);
  }

  public String getUPDATERCODE() {
    return Str.rightTrim(this.UPDATERCODE);
  }

  public void setUPDATEDATE(String UPDATEDATE) {
          // Date setter following the same steps; UPDATEHOUR is set separately and is not derived
          // from this value.
          ChgDate chgDate = new ChgDate();

        UPDATEDATE = chgDate.toFormat(UPDATEDATE);

        // An empty result clears the column to the empty string, so passing a value that formats
        // to nothing erases any earlier update date.
        if (UPDATEDATE != null && UPDATEDATE.length() != 0) {
            this.UPDATEDATE = UPDATEDATE.trim().substring(0, 10);
        } else {
            this.UPDATEDATE = "";
        }
  }

  public String getUPDATEDATE() {
    return Str.rightTrim(this.UPDATEDATE);
  }

  public void setUPDATEHOUR(String UPDATEHOUR) {
    this.UPDATEHOUR = Str.rightTrim(UPDATEHOUR);
  }

  public String getUPDATEHOUR() {
    return Str.rightTrim(this.UPDATEHOUR);
  }

  public void setSHAREHOLDERFLAG(String SHAREHOLDERFLAG) {
    this.SHAREHOLDERFLAG = Str.rightTrim(SHAREHOLDERFLAG);
  }

  public String getSHAREHOLDERFLAG() {
    return Str.rightTrim(this.SHAREHOLDERFLAG);
  }

  public void setAGREEMENTNO(String AGREEMENTNO) {
    this.AGREEMENTNO = Str.rightTrim(AGREEMENTNO);
  }

  public String getAGREEMENTNO() {
    return Str.rightTrim(this.AGREEMENTNO);
  }

  public void setPAYMODE(String PAYMODE) {
    this.PAYMODE = Str.rightTrim(PAYMODE);
  }

  public String getPAYMODE() {
    return Str.rightTrim(this.PAYMODE);
  }

  public void setREMARK(String REMARK) {
    // Free text that passes only through Str.rightTrim, with no length limit applied here.
    this.REMARK = Str.rightTrim(REMARK);
  }

  public String getREMARK() {
    return Str.rightTrim(this.REMARK);
  }

  public void setMANUALTYPE(String MANUALTYPE) {
    this.MANUALTYPE = Str.rightTrim(MANUALTYPE);
  }

  public String getMANUALTYPE() {
    return Str.rightTrim(this.MANUALTYPE);
  }

  public void setNATIONFLAG(String NATIONFLAG) {
    this.NATIONFLAG = Str.rightTrim(NATIONFLAG);
  }

  public String getNATIONFLAG() {
    return Str.rightTrim(this.NATIONFLAG);
  }

  public void setHANDLERNAME(String HANDLERNAME) {
    this.HANDLERNAME = Str.rightTrim(HANDLERNAME);
  }

  public String getHANDLERNAME() {
    return Str.rightTrim(this.HANDLERNAME);
  }

  public void setHANDLER1NAME(String HANDLER1NAME) {
    this.HANDLER1NAME = Str.rightTrim(HANDLER1NAME);
  }

  public String getHANDLER1NAME() {
    return Str.rightTrim(this.HANDLER1NAME);
  }

  public void setAGRITYPE(String AGRITYPE) {
    this.AGRITYPE = Str.rightTrim(AGRITYPE);
  }

  public String getAGRITYPE() {
    return Str.rightTrim(this.AGRITYPE);
  }

  public void setSUBBUSINESSNATURE(String SUBBUSINESSNATURE) {
    // Last accessor pair, following the same right-trim rule on both sides as every other non-date
    // column.
    this.SUBBUSINESSNATURE = Str.rightTrim(SUBBUSINESSNATURE);
  }

  public String getSUBBUSINESSNATURE() {
    return Str.rightTrim(this.SUBBUSINESSNATURE);
  }


  /**
   * Copies all columns from iSchema by calling its getters, so each value goes through
   * Str.rightTrim once more and is then assigned straight to the field, bypassing this class's
   * setters. Date columns are therefore not reformatted by ChgDate again and keep whatever the
   * source already stored. A null iSchema throws NullPointerException at the first getter, before
   * any field changes. Otherwise every field is overwritten, with nothing merged from this
   * object's old values.
   */
  public void setSchema(PRPQMAINSchema iSchema) {
    // Field order follows the declarations. A new column needs a line here as well as a field, a
    // constructor default and an accessor pair; otherwise a copy silently keeps this object's old
    // value for it.
    this.QUOTATIONNO = iSchema.getQUOTATIONNO();
    this.CLASSCODE = iSchema.getCLASSCODE();
    this.RISKCODE = iSchema.getRISKCODE();
    this.CONTRACTNO = iSchema.getCONTRACTNO();
    this.POLICYSORT = iSchema.getPOLICYSORT();
    this.BUSINESSNATURE = iSchema.getBUSINESSNATURE();
    this.LANGUAGE = iSchema.getLANGUAGE();
    this.POLICYTYPE = iSchema.getPOLICYTYPE();
    this.APPLICODE = iSchema.getAPPLICODE();
    this.APPLINAME = iSchema.getAPPLINAME();
    this.APPLIADDRESS = iSchema.getAPPLIADDRESS();
    this.INSUREDCODE = iSchema.getINSUREDCODE();
    this.INSUREDNAME = iSchema.getINSUREDNAME();
    this.INSUREDADDRESS = iSchema.getINSUREDADDRESS();
    // Copied as the source's getter returns it, without passing through ChgDate again, so a source
    // date already cut to ten characters arrives unchanged.
    this.INQUIREDATE = iSchema.getINQUIREDATE();
    this.STARTDATE = iSchema.getSTARTDATE();
    this.STARTHOUR = iSchema.getSTARTHOUR();
    this.ENDDATE = iSchema.getENDDATE();
    this.ENDHOUR = iSchema.getENDHOUR();
    this.PURERATE = iSchema.getPURERATE();
    this.DISRATE = iSchema.getDISRATE();
    this.DISCOUNT = iSchema.getDISCOUNT();
    this.CURRENCY = iSchema.getCURRENCY();
    this.SUMVALUE = iSchema.getSUMVALUE();
    this.SUMAMOUNT = iSchema.getSUMAMOUNT();
    this.SUMDISCOUNT = iSchema.getSUMDISCOUNT();
    this.SUMPREMIUM = iSchema.getSUMPREMIUM();
    this.SUMSUBPREM = iSchema.getSUMSUBPREM();
    this.SUMQUANTITY = iSchema.getSUMQUANTITY();
    this.JUDICALCODE = iSchema.getJUDICALCODE();
    this.JUDICALSCOPE = iSchema.getJUDICALSCOPE();
    this.ARGUESOLUTION = iSchema.getARGUESOLUTION();
    this.ARBITBOARDNAME = iSchema.getARBITBOARDNAME();
    this.MAKECOM = iSchema.getMAKECOM();
    this.OPERATESITE = iSchema.getOPERATESITE();
    this.COMCODE = iSchema.getCOMCODE();
    this.HANDLERCODE = iSchema.getHANDLERCODE();
    this.HANDLER1CODE = iSchema.getHANDLER1CODE();
    this.APPROVERCODE = iSchema.getAPPROVERCODE();
    this.UNDERWRITECODE = iSchema.getUNDERWRITECODE();
    this.UNDERWRITENAME = iSchema.getUNDERWRITENAME();
    this.OPERATORCODE = iSchema.getOPERATORCODE();
    // Input date and input hour are copied as separate columns, just as they are set separately.
    this.INPUTDATE = iSchema.getINPUTDATE();
    this.INPUTHOUR = iSchema.getINPUTHOUR();
    this.UNDERWRITEENDDATE = iSchema.getUNDERWRITEENDDATE();
    this.AGENTCODE = iSchema.getAGENTCODE();
    this.COINSFLAG = iSchema.getCOINSFLAG();
    this.REINSFLAG = iSchema.getREINSFLAG();
    this.ALLINSFLAG = iSchema.getALLINSFLAG();
    this.UNDERWRITEFLAG = iSchema.getUNDERWRITEFLAG();
    this.OTHFLAG = iSchema.getOTHFLAG();
    this.FLAG = iSchema.getFLAG();
    this.DISRATE1 = iSchema.getDISRATE1();
    this.BUSINESSFLAG = iSchema.getBUSINESSFLAG();
    this.UPDATERCODE = iSchema.getUPDATERCODE();
    this.UPDATEDATE = iSchema.getUPDATEDATE();
    this.UPDATEHOUR = iSchema.getUPDATEHOUR();
    this.SHAREHOLDERFLAG = iSchema.getSHAREHOLDERFLAG();
    this.AGREEMENTNO = iSchema.getAGREEMENTNO();
    this.PAYMODE = iSchema.getPAYMODE();
    this.REMARK = iSchema.getREMARK();
    this.MANUALTYPE = iSchema.getMANUALTYPE();
    this.NATIONFLAG = iSchema.getNATIONFLAG();
    this.HANDLERNAME = iSchema.getHANDLERNAME();
    this.HANDLER1NAME = iSchema.getHANDLER1NAME();
    this.AGRITYPE = iSchema.getAGRITYPE();
    // After this last assignment this object holds the source's values column for column.
    this.SUBBUSINESSNATURE = iSchema.getSUBBUSINESSNATURE();
  }

}

/*
 * Holds one record as thirty-three String fields that start empty, with a setter and getter for
 * each and a setSchema method that copies all of them from another instance. Five setters, for
 * REQUESTDATE, RINPUTDATE, DECISIONDATE, DRINPUTDATE and UNDERWRITEENDDATE, pass the input through
 * ChgDate.toFormat and keep the first ten characters of the trimmed result. All others store
 * whatever Str.rightTrim returns. Every getter applies Str.rightTrim again, and amounts, flags and
 * currencies are kept as free text, with no parsing or cross-field checks.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PRPCLIMITREQUESTSchema </p>
 * <p>Description: 额度申请信息 </p>
 * <p>Package:com.sylarix.prpall.schema </p>
 */
public class PRPCLIMITREQUESTSchema implements Serializable {

    // @Field
    private String POLICYNO = ""; // 保单号／投保单号

    private String REQUESTNO = ""; // 额度申请流水号

    private String RISKCODE = ""; // 险种代码

    private String INSUREDCODE = ""; // 被保险人编码

    private String INSUREDNAME = ""; // 被保险人名称

    private String BUYERCODE = ""; // 被担保人客户编码

    private String BUYERNAME = ""; // 被担保人客户名称

    private String BUYERADDRESS = ""; // 被担保人客户地址

    private String BUSINESSCODE = ""; // 所属行业

    private String BACKDESC = ""; // 对企业背景及经营描述

    /**
     * This is the first of the five date fields. Through its setter it holds either an empty
     * string or exactly ten characters taken from the formatted value.
     */
    private String REQUESTDATE = ""; // 提交日期

    /**
     * CURRENCY1 and CURRENCY2 are separate fields. No setter or copy step links either one to an
     * amount or to the other currency.
     */
    private String CURRENCY1 = ""; // 币种

    /**
     * Amounts are stored as strings. Nothing parses them, so non-numeric text is accepted and
     * kept.
     */
    private String REQUESTAMOUNT = ""; // 申请额度

    private String COMCODE = "";

    private String HANDLER1CODE = ""; // 分支机构经办人

    private String REMARK = "";

    private String RMAKECOM = ""; // 申请环节机构代码

    private String ROPERATORCODE = ""; // 申请环节录入人

    private String RINPUTDATE = ""; // 申请环节录入日期

    private String DECISIONDATE = ""; // 整单决定日期

    private String REQUIREMENTDESC = ""; // 特殊信息或要求描述

    private String CUSTOMERINFORMATION = ""; // 是否提供客户资料

    private String CURRENCY2 = ""; // 币种

    private String DECISIONAMOUNT = ""; // 整单决定额度

    private String DECISIONDESC = ""; // 整单决定描述

    private String DMAKECOM = ""; // 决定环节机构代码

    private String DOPERATORCODE = ""; // 决定环节录入人

    private String DRINPUTDATE = ""; // 决定环节录入日期

    private String DECISIONFLAG = ""; // 决定方向

    private String UNDERWRITEFLAG = ""; // 核保标志

    private String UNDERWRITECODE = ""; // 核保人代码

    private String UNDERWRITENAME = ""; // 核保人名称

    private String UNDERWRITEENDDATE = ""; // 核保完成日期

    /**
     * Non-date setters store the Str.rightTrim result directly. No length, format or content check
     * is made, and the earlier value is simply replaced.
     */
    public void setPOLICYNO(String POLICYNO) {
        this.POLICYNO = Str.rightTrim(POLICYNO);
    }

    public String getPOLICYNO() {
        return Str.rightTrim(POLICYNO);
    }

    public void setREQUESTNO(String REQUESTNO) {
        this.REQUESTNO = Str.rightTrim(REQUESTNO);
    }

    public String getREQUESTNO() {
        return Str.rightTrim(REQUESTNO);
    }

    public void setRISKCODE(String RISKCODE) {
        this.RISKCODE = Str.rightTrim(RISKCODE);
    }

    public String getRISKCODE() {
        return Str.rightTrim(RISKCODE);
    }

    public void setINSUREDCODE(String INSUREDCODE) {
        this.INSUREDCODE = Str.rightTrim(INSUREDCODE);
    }

    public String getINSUREDCODE() {
        return Str.rightTrim(INSUREDCODE);
    }

    public void setINSUREDNAME(String INSUREDNAME) {
        this.INSUREDNAME = Str.rightTrim(INSUREDNAME);
    }

    public String getINSUREDNAME() {
        return Str.rightTrim(INSUREDNAME);
    }

    public void setBUYERCODE(String BUYERCODE) {
        this.BUYERCODE = Str.rightTrim(BUYERCODE);
    }

    public String getBUYERCODE() {
        return Str.rightTrim(BUYERCODE);
    }

    public void setBUYERNAME(String BUYERNAME) {
        this.BUYERNAME = Str.rightTrim(BUYERNAME);
    }

    public String getBUYERNAME() {
        return Str.rightTrim(BUYERNAME);
    }

    public void setBUYERADDRESS(String BUYERADDRESS) {
        this.BUYERADDRESS = Str.rightTrim(BUYERADDRESS);
    }

    public String getBUYERADDRESS() {
        return Str.rightTrim(BUYERADDRESS);
    }

    public void setBUSINESSCODE(String BUSINESSCODE) {
        this.BUSINESSCODE = Str.rightTrim(BUSINESSCODE);
    }

    public String getBUSINESSCODE() {
        return Str.rightTrim(BUSINESSCODE);
    }

    public void setBACKDESC(String BACKDESC) {
        this.BACKDESC = Str.rightTrim(BACKDESC);
    }

    public String getBACKDESC() {
        return Str.rightTrim(BACKDESC);
    }

    /**
     * A new ChgDate is built on each call. Its toFormat result replaces the parameter, and only
     * that result is tested: null or zero-length stores an empty string, so the field never
     * becomes null through this path.
     */
    public void setREQUESTDATE(String REQUESTDATE) {
        ChgDate chgDate = new ChgDate();
        REQUESTDATE = chgDate.toFormat(REQUESTDATE);
        if (REQUESTDATE == null || REQUESTDATE.length() == 0)
            this.REQUESTDATE = "";
        else {
            // The emptiness test runs on the untrimmed value, but the cut runs after trim, so the
            // trimmed value must still have ten or more characters. Fifteen characters after trim
            // keeps the first ten. An all-blank or shorter result throws
            // StringIndexOutOfBoundsException, and the field keeps its previous value.
            this.REQUESTDATE = REQUESTDATE.trim().substring(0, 10);
        }
    }

    /**
     * No reformatting happens on read. The stored value is returned after one more pass through
     * Str.rightTrim, like every other getter here.
     */
    public String getREQUESTDATE() {
        return Str.rightTrim(REQUESTDATE);
    }

    public void setCURRENCY1(String CURRENCY1) {
        this.CURRENCY1 = Str.rightTrim(CURRENCY1);
    }

    public String getCURRENCY1() {
        return Str.rightTrim(CURRENCY1);
    }

    public void setREQUESTAMOUNT(String REQUESTAMOUNT) {
        this.REQUESTAMOUNT = Str.rightTrim(REQUESTAMOUNT);
    }

    public String getREQUESTAMOUNT() {
        return Str.rightTrim(REQUESTAMOUNT);
    }

    public void setCOMCODE(String COMCODE) {
        this.COMCODE = Str.rightTrim(COMCODE);
    }

    public String getCOMCODE() {
        return Str.rightTrim(COMCODE);
    }

    public void setHANDLER1CODE(String HANDLER1CODE) {
        this.HANDLER1CODE = Str.rightTrim(HANDLER1CODE);
    }

    public String getHANDLER1CODE() {
        return Str.rightTrim(HANDLER1CODE);
    }

    public void setREMARK(String REMARK) {
        this.REMARK = Str.rightTrim(REMARK);
    }

    public String getREMARK() {
        return Str.rightTrim(REMARK);
    }

    public void setRMAKECOM(String RMAKECOM) {
        this.RMAKECOM = Str.rightTrim(RMAKECOM);
    }

    public String getRMAKECOM() {
        return Str.rightTrim(RMAKECOM);
    }

    public void setROPERATORCODE(String ROPERATORCODE) {
        this.ROPERATORCODE = Str.rightTrim(ROPERATORCODE);
    }

    public String getROPERATORCODE() {
        return Str.rightTrim(ROPERATORCODE);
    }

    /**
     * The steps are the same as setREQUESTDATE, and the same ten-character rule applies to the
     * trimmed toFormat result.
     */
    public void setRINPUTDATE(String RINPUTDATE) {
        ChgDate chgDate = new ChgDate();
        RINPUTDATE = chgDate.toFormat(RINPUTDATE);
        if (RINPUTDATE == null || RINPUTDATE.length() == 0)
            this.RINPUTDATE = "";
        else {
            this.RINPUTDATE = RINPUTDATE.trim().substring(0, 10);
        }
    }

    public String getRINPUTDATE() {
        return Str.rightTrim(RINPUTDATE);
    }

    /**
     * This follows the same format, empty-check and ten-character cut as the other four date
     * setters. Nothing compares this date with the request or input dates.
     */
    public void setDECISIONDATE(String DECISIONDATE) {
        ChgDate chgDate = new ChgDate();
        DECISIONDATE = chgDate.toFormat(DECISIONDATE);
        if (DECISIONDATE == null || DECISIONDATE.length() == 0)
            this.DECISIONDATE = "";
        else {
            this.DECISIONDATE = DECISIONDATE.trim().substring(0, 10);
        }
    }

    public String getDECISIONDATE() {
        return Str.rightTrim(DECISIONDATE);
    }

    public void setREQUIREMENTDESC(String REQUIREMENTDESC) {
        this.REQUIREMENTDESC = Str.rightTrim(REQUIREMENTDESC);
    }

    public String getREQUIREMENTDESC() {
        return Str.rightTrim(REQUIREMENTDESC);
    }

    public void setCUSTOMERINFORMATION(String CUSTOMERINFORMATION) {
        this.CUSTOMERINFORMATION = Str.rightTrim(CUSTOMERINFORMATION);
    }

    public String getCUSTOMERINFORMATION() {
        return Str.rightTrim(CUSTOMERINFORMATION);
    }

    public void setCURRENCY2(String CURRENCY2) {
        this.CURRENCY2 = Str.rightTrim(CURRENCY2);
    }

    public String getCURRENCY2() {
        return Str.rightTrim(CURRENCY2);
    }

    /**
     * The stored amount is not compared with REQUESTAMOUNT or checked as a number. Any text
     * Str.rightTrim returns is kept.
     */
    public void setDECISIONAMOUNT(String DECISIONAMOUNT) {
        this.DECISIONAMOUNT = Str.rightTrim(DECISIONAMOUNT);
    }

    public String getDECISIONAMOUNT() {
        return Str.rightTrim(DECISIONAMOUNT);
    }

    public void setDECISIONDESC(String DECISIONDESC) {
        this.DECISIONDESC = Str.rightTrim(DECISIONDESC);
    }

    public String getDECISIONDESC() {
        return Str.rightTrim(DECISIONDESC);
    }

    public void setDMAKECOM(String DMAKECOM) {
        this.DMAKECOM = Str.rightTrim(DMAKECOM);
    }

    public String getDMAKECOM() {
        return Str.rightTrim(DMAKECOM);
    }

    public void setDOPERATORCODE(String DOPERATORCODE) {
        this.DOPERATORCODE = Str.rightTrim(DOPERATORCODE);
    }

    public String getDOPERATORCODE() {
        return Str.rightTrim(DOPERATORCODE);
    }

    /**
     * This is the same sequence as the other date setters. A trimmed toFormat result under ten
     * characters throws StringIndexOutOfBoundsException.
     */
    public void setDRINPUTDATE(String DRINPUTDATE) {
        ChgDate chgDate = new ChgDate();
        DRINPUTDATE = chgDate.toFormat(DRINPUTDATE);
        if (DRINPUTDATE == null || DRINPUTDATE.length() == 0)
            this.DRINPUTDATE = "";
        else {
            this.DRINPUTDATE = DRINPUTDATE.trim().substring(0, 10);
        }
    }

    public String getDRINPUTDATE() {
        return Str.rightTrim(DRINPUTDATE);
    }

    /**
     * Flag values are stored as given after Str.rightTrim. No set of allowed values is enforced
     * here.
     */
    public void setDECISIONFLAG(String DECISIONFLAG) {
        this.DECISIONFLAG = Str.rightTrim(DECISIONFLAG);
    }

    public String getDECISIONFLAG() {
        return Str.rightTrim(DECISIONFLAG);
    }

    public void setUNDERWRITEFLAG(String UNDERWRITEFLAG) {
        this.UNDERWRITEFLAG = Str.rightTrim(UNDERWRITEFLAG);
    }

    public String getUNDERWRITEFLAG() {
        return Str.rightTrim(UNDERWRITEFLAG);
    }

    public void setUNDERWRITECODE(String UNDERWRITECODE) {
        this.UNDERWRITECODE = Str.rightTrim(UNDERWRITECODE);
    }

    public String getUNDERWRITECODE() {
        return Str.rightTrim(UNDERWRITECODE);
    }

    public void setUNDERWRITENAME(String UNDERWRITENAME) {
        this.UNDERWRITENAME = Str.rightTrim(UNDERWRITENAME);
    }

    public String getUNDERWRITENAME() {
        return Str.rightTrim(UNDERWRITENAME);
    }

    /**
     * This is the last of the five date setters and uses the same ChgDate.toFormat, empty-check
     * and substring steps.
     */
    public void setUNDERWRITEENDDATE(String UNDERWRITEENDDATE) {
        ChgDate chgDate = new ChgDate();
        UNDERWRITEENDDATE = chgDate.toFormat(UNDERWRITEENDDATE);
        if (UNDERWRITEENDDATE == null || UNDERWRITEENDDATE.length() == 0)
            this.UNDERWRITEENDDATE = "";
        else {
            this.UNDERWRITEENDDATE = UNDERWRITEENDDATE.trim().substring(0, 10);
        }
    }

    /**
     * The value is whatever setUNDERWRITEENDDATE or setSchema last stored, or the initial empty
     * string, passed through Str.rightTrim.
     */
    public String getUNDERWRITEENDDATE() {
        return Str.rightTrim(UNDERWRITEENDDATE);
    }

    /**
     * 设置对象
     *
     * @param pPRPCLIMITREQUESTSchema PRPCLIMITREQUESTSchema
     */
    public void setSchema(PRPCLIMITREQUESTSchema pPRPCLIMITREQUESTSchema) {
        // Copies all thirty-three fields through the argument's getters and assigns them directly,
        // so the date fields keep the source's stored values with no second ChgDate.toFormat or
        // cut. A null argument throws NullPointerException here, before any field changes.
        this.POLICYNO = pPRPCLIMITREQUESTSchema.getPOLICYNO();
        this.REQUESTNO = pPRPCLIMITREQUESTSchema.getREQUESTNO();
        this.RISKCODE = pPRPCLIMITREQUESTSchema.getRISKCODE();
        this.INSUREDCODE = pPRPCLIMITREQUESTSchema.getINSUREDCODE();
        this.INSUREDNAME = pPRPCLIMITREQUESTSchema.getINSUREDNAME();
        this.BUYERCODE = pPRPCLIMITREQUESTSchema.getBUYERCODE();
        this.BUYERNAME = pPRPCLIMITREQUESTSchema.getBUYERNAME();
        this.BUYERADDRESS = pPRPCLIMITREQUESTSchema.getBUYERADDRESS();
        this.BUSINESSCODE = pPRPCLIMITREQUESTSchema.getBUSINESSCODE();
        this.BACKDESC = pPRPCLIMITREQUESTSchema.getBACKDESC();
        // Because the assignment bypasses setREQUESTDATE, a value the source holds is copied even
        // if it would not pass the ten-character cut.
        this.REQUESTDATE = pPRPCLIMITREQUESTSchema.getREQUESTDATE();
        this.CURRENCY1 = pPRPCLIMITREQUESTSchema.getCURRENCY1();
        this.REQUESTAMOUNT = pPRPCLIMITREQUESTSchema.getREQUESTAMOUNT();
        this.COMCODE = pPRPCLIMITREQUESTSchema.getCOMCODE();
        this.HANDLER1CODE = pPRPCLIMITREQUESTSchema.getHANDLER1CODE();
        this.REMARK = pPRPCLIMITREQUESTSchema.getREMARK();
        this.RMAKECOM = pPRPCLIMITREQUESTSchema.getRMAKECOM();
        this.ROPERATORCODE = pPRPCLIMITREQUESTSchema.getROPERATORCODE();
        this.RINPUTDATE = pPRPCLIMITREQUESTSchema.getRINPUTDATE();
        this.DECISIONDATE = pPRPCLIMITREQUESTSchema.getDECISIONDATE();
        this.REQUIREMENTDESC = pPRPCLIMITREQUESTSchema.getREQUIREMENTDESC();
        // This single statement spans two lines and copies CUSTOMERINFORMATION like the other
        // fields.
        this.CUSTOMERINFORMATION = pPRPCLIMITREQUESTSchema
                .getCUSTOMERINFORMATION();
        this.CURRENCY2 = pPRPCLIMITREQUESTSchema.getCURRENCY2();
        this.DECISIONAMOUNT = pPRPCLIMITREQUESTSchema.getDECISIONAMOUNT();
        this.DECISIONDESC = pPRPCLIMITREQUESTSchema.getDECISIONDESC();
        this.DMAKECOM = pPRPCLIMITREQUESTSchema.getDMAKECOM();
        this.DOPERATORCODE = pPRPCLIMITREQUESTSchema.getDOPERATORCODE();
        this.DRINPUTDATE = pPRPCLIMITREQUESTSchema.getDRINPUTDATE();
        this.DECISIONFLAG = pPRPCLIMITREQUESTSchema.getDECISIONFLAG();
        this.UNDERWRITEFLAG = pPRPCLIMITREQUESTSchema.getUNDERWRITEFLAG();
        this.UNDERWRITECODE = pPRPCLIMITREQUESTSchema.getUNDERWRITECODE();
        this.UNDERWRITENAME = pPRPCLIMITREQUESTSchema.getUNDERWRITENAME();
        // This is the final assignment. Since every field is a String, the two objects share no
        // mutable state once the copy finishes.
        this.UNDERWRITEENDDATE = pPRPCLIMITREQUESTSchema.getUNDERWRITEENDDATE();
    }

}

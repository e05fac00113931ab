/*
 * Holds one record as thirteen String fields that start empty, with one setter and getter per
 * field and setSchema to take all values from another instance. The setters for DECLARESTARTDATE,
 * DECLAREENDDATE and INPUTDATE normalise through ChgDate.toFormat and keep the first ten
 * characters. All other setters store the Str.rightTrim result. Every getter applies Str.rightTrim
 * again on read, and nothing here checks values against each other.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PRPCDECLARESchema </p>
 * <p>Description: 网络出口险保单对应申明信息 </p>
 * <p>Package:com.sylarix.prpall.schema </p>
 */
public class PRPCDECLARESchema implements Serializable {

    // @Field
    private String POLICYNO = ""; // 保单号

    private String DECLARENO = ""; // 申明编码

    private String RISKCODE = ""; // 险种代码

    private String INSUREDCODE = ""; // 被保险人代码

    private String INSUREDNAME = ""; // 被保险人名称

    private String DECLARESTARTDATE = ""; // 申明起期

    private String DECLAREENDDATE = ""; // 申明止期

    private String CURRENCY = ""; // 币种

    private String SUMTURNOVER = ""; // 总交易额

    private String MAKECOM = ""; // 分支机构

    private String OPERATORCODE = ""; // 操作员

    private String INPUTDATE = ""; // 录入日期

    private String REMARK = "";

    /**
     * Non-date setters only store the Str.rightTrim result, with no check on length, format or
     * content.
     */
    public void setPOLICYNO(String POLICYNO) {
        this.POLICYNO = Str.rightTrim(POLICYNO);
    }

    public String getPOLICYNO() {
        return Str.rightTrim(POLICYNO);
    }

    public void setDECLARENO(String DECLARENO) {
        this.DECLARENO = Str.rightTrim(DECLARENO);
    }

    public String getDECLARENO() {
        return Str.rightTrim(DECLARENO);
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

    /**
     * ChgDate.toFormat runs first, and its result decides the branch: a null or zero-length result
     * becomes an empty string, otherwise the trimmed result is cut to ten characters.
     */
    public void setDECLARESTARTDATE(String DECLARESTARTDATE) {
        ChgDate chgDate = new ChgDate();
        DECLARESTARTDATE = chgDate.toFormat(DECLARESTARTDATE);
        if (DECLARESTARTDATE == null || DECLARESTARTDATE.length() == 0)
            this.DECLARESTARTDATE = "";
        else {
            // The trimmed value needs at least ten characters. A result with two leading spaces
            // and twelve more characters trims to twelve and keeps the first ten. A result that
            // trims to fewer than ten throws StringIndexOutOfBoundsException and leaves the field
            // unchanged.
            this.DECLARESTARTDATE = DECLARESTARTDATE.trim().substring(0, 10);
        }
    }

    public String getDECLARESTARTDATE() {
        return Str.rightTrim(DECLARESTARTDATE);
    }

    /**
     * This date is formatted and stored on its own, with the same steps as the start date. Nothing
     * compares the two, so the setters accept them in any order and with any values.
     */
    public void setDECLAREENDDATE(String DECLAREENDDATE) {
        ChgDate chgDate = new ChgDate();
        DECLAREENDDATE = chgDate.toFormat(DECLAREENDDATE);
        if (DECLAREENDDATE == null || DECLAREENDDATE.length() == 0)
            this.DECLAREENDDATE = "";
        else {
            this.DECLAREENDDATE = DECLAREENDDATE.trim().substring(0, 10);
        }
    }

    public String getDECLAREENDDATE() {
        return Str.rightTrim(DECLAREENDDATE);
    }

    public void setCURRENCY(String CURRENCY) {
        this.CURRENCY = Str.rightTrim(CURRENCY);
    }

    public String getCURRENCY() {
        return Str.rightTrim(CURRENCY);
    }

    /**
     * The total is kept as text. No numeric parsing happens, so any string is accepted and stored.
     */
    public void setSUMTURNOVER(String SUMTURNOVER) {
        this.SUMTURNOVER = Str.rightTrim(SUMTURNOVER);
    }

    public String getSUMTURNOVER() {
        return Str.rightTrim(SUMTURNOVER);
    }

    public void setMAKECOM(String MAKECOM) {
        this.MAKECOM = Str.rightTrim(MAKECOM);
    }

    public String getMAKECOM() {
        return Str.rightTrim(MAKECOM);
    }

    public void setOPERATORCODE(String OPERATORCODE) {
        this.OPERATORCODE = Str.rightTrim(OPERATORCODE);
    }

    public String getOPERATORCODE() {
        return Str.rightTrim(OPERATORCODE);
    }

    /**
     * The steps are the same as the other date setters: ChgDate.toFormat, an empty string for a
     * null or empty result, otherwise the first ten trimmed characters.
     */
    public void setINPUTDATE(String INPUTDATE) {
        ChgDate chgDate = new ChgDate();
        INPUTDATE = chgDate.toFormat(INPUTDATE);
        if (INPUTDATE == null || INPUTDATE.length() == 0)
            this.INPUTDATE = "";
        else {
            this.INPUTDATE = INPUTDATE.trim().substring(0, 10);
        }
    }

    public String getINPUTDATE() {
        return Str.rightTrim(INPUTDATE);
    }

    public void setREMARK(String REMARK) {
        this.REMARK = Str.rightTrim(REMARK);
    }

    public String getREMARK() {
        return Str.rightTrim(REMARK);
    }

    /**
     * 设置对象
     *
     * @param pPRPCDECLARESchema PRPCDECLARESchema
     */
    public void setSchema(PRPCDECLARESchema pPRPCDECLARESchema) {
        // Takes each of the thirteen values through the argument's getters and writes the fields
        // directly, so the three date fields keep the source's stored form without being formatted
        // again. A null argument throws NullPointerException on this first line, before any field
        // is touched.
        this.POLICYNO = pPRPCDECLARESchema.getPOLICYNO();
        this.DECLARENO = pPRPCDECLARESchema.getDECLARENO();
        this.RISKCODE = pPRPCDECLARESchema.getRISKCODE();
        this.INSUREDCODE = pPRPCDECLARESchema.getINSUREDCODE();
        this.INSUREDNAME = pPRPCDECLARESchema.getINSUREDNAME();
        this.DECLARESTARTDATE = pPRPCDECLARESchema.getDECLARESTARTDATE();
        this.DECLAREENDDATE = pPRPCDECLARESchema.getDECLAREENDDATE();
        this.CURRENCY = pPRPCDECLARESchema.getCURRENCY();
        this.SUMTURNOVER = pPRPCDECLARESchema.getSUMTURNOVER();
        this.MAKECOM = pPRPCDECLARESchema.getMAKECOM();
        this.OPERATORCODE = pPRPCDECLARESchema.getOPERATORCODE();
        this.INPUTDATE = pPRPCDECLARESchema.getINPUTDATE();
        this.REMARK = pPRPCDECLARESchema.getREMARK();
    }

}

/*
 * Holds one record as fourteen String fields, each starting as an empty string, with a setter and
 * getter per field and setSchema to copy another instance. Plain setters store what Str.rightTrim
 * returns for the argument, and every getter applies Str.rightTrim again on the way out. The two
 * date setters, for SENDDATE and INVOICEDATE, instead run the value through ChgDate.toFormat and
 * keep only ten characters. No call order is needed, and the fields are per instance, not static.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/*
 * <p>ClassName: PRPCDECLAREDETAILSchema </p>
 * <p>Description: 网络出口险保单对应报申明明细信息 </p>
 * <p>Package:com.sylarix.prpall.schema </p>
 */
public class PRPCDECLAREDETAILSchema implements Serializable {

    // @Field
    private String POLICYNO = ""; // 保单号 单证号

    private String DECLARENO = ""; // 申明编码

    private String SERIALNO = ""; // 流水号

    private String BUYERCODE = ""; // 买家编码

    private String BUYERNAME = ""; // 买家名称

    private String CREDITTERM = ""; // 信用期限

    private String PRODUCTDESC = ""; // 商品说明

    private String SENDDATE = ""; // 发货日期

    private String CURRENCY = ""; // 币种

    private String TURNOVER = ""; // 本次交易额

    private String INVOICENO = ""; // 发票编号

    private String INVOICEDATE = ""; // 发票日期

    private String INVOICEAMOUNT = ""; // 发票金额

    private String REMARK = "";

    /**
     * Every non-date setter has this shape: the argument goes through Str.rightTrim and the result
     * replaces the field, with no format or length check.
     */
    public void setPOLICYNO(String POLICYNO) {
        this.POLICYNO = Str.rightTrim(POLICYNO);
    }

    /**
     * Getters do not return the field as is; they pass it through Str.rightTrim again, so what
     * callers see is the twice-processed value.
     */
    public String getPOLICYNO() {
        return Str.rightTrim(POLICYNO);
    }

    public void setDECLARENO(String DECLARENO) {
        this.DECLARENO = Str.rightTrim(DECLARENO);
    }

    public String getDECLARENO() {
        return Str.rightTrim(DECLARENO);
    }

    public void setSERIALNO(String SERIALNO) {
        this.SERIALNO = Str.rightTrim(SERIALNO);
    }

    public String getSERIALNO() {
        return Str.rightTrim(SERIALNO);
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

    public void setCREDITTERM(String CREDITTERM) {
        this.CREDITTERM = Str.rightTrim(CREDITTERM);
    }

    public String getCREDITTERM() {
        return Str.rightTrim(CREDITTERM);
    }

    public void setPRODUCTDESC(String PRODUCTDESC) {
        this.PRODUCTDESC = Str.rightTrim(PRODUCTDESC);
    }

    public String getPRODUCTDESC() {
        return Str.rightTrim(PRODUCTDESC);
    }

    /**
     * Date setters skip Str.rightTrim. ChgDate.toFormat reformats the argument first, and its
     * result, not the raw input, picks the branch. A null or zero-length result stores an empty
     * string, so these fields never become null.
     */
    public void setSENDDATE(String SENDDATE) {
        ChgDate chgDate = new ChgDate();
        SENDDATE = chgDate.toFormat(SENDDATE);
        if (SENDDATE == null || SENDDATE.length() == 0)
            this.SENDDATE = "";
        else {
            // The length test above runs before trim, so the trimmed value must still have at
            // least ten characters. A nineteen-character result keeps characters 0 to 9. A shorter
            // or all-blank result makes substring throw StringIndexOutOfBoundsException, and the
            // field keeps its old value.
            this.SENDDATE = SENDDATE.trim().substring(0, 10);
        }
    }

    public String getSENDDATE() {
        return Str.rightTrim(SENDDATE);
    }

    public void setCURRENCY(String CURRENCY) {
        this.CURRENCY = Str.rightTrim(CURRENCY);
    }

    public String getCURRENCY() {
        return Str.rightTrim(CURRENCY);
    }

    public void setTURNOVER(String TURNOVER) {
        this.TURNOVER = Str.rightTrim(TURNOVER);
    }

    public String getTURNOVER() {
        return Str.rightTrim(TURNOVER);
    }

    public void setINVOICENO(String INVOICENO) {
        this.INVOICENO = Str.rightTrim(INVOICENO);
    }

    public String getINVOICENO() {
        return Str.rightTrim(INVOICENO);
    }

    /**
     * The steps are the same as setSENDDATE: ChgDate.toFormat, an empty string for a null or empty
     * result, otherwise the first ten characters of the trimmed result.
     */
    public void setINVOICEDATE(String INVOICEDATE) {
        ChgDate chgDate = new ChgDate();
        INVOICEDATE = chgDate.toFormat(INVOICEDATE);
        if (INVOICEDATE == null || INVOICEDATE.length() == 0)
            this.INVOICEDATE = "";
        else {
            this.INVOICEDATE = INVOICEDATE.trim().substring(0, 10);
        }
    }

    public String getINVOICEDATE() {
        return Str.rightTrim(INVOICEDATE);
    }

    public void setINVOICEAMOUNT(String INVOICEAMOUNT) {
        this.INVOICEAMOUNT = Str.rightTrim(INVOICEAMOUNT);
    }

    public String getINVOICEAMOUNT() {
        return Str.rightTrim(INVOICEAMOUNT);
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
     * @param pPRPCDECLAREDETAILSchema PRPCDECLAREDETAILSchema
     */
    public void setSchema(PRPCDECLAREDETAILSchema pPRPCDECLAREDETAILSchema) {
        // Copies the fourteen fields through the argument's getters and assigns them straight to
        // the fields, so the date values skip ChgDate.toFormat and the ten-character cut. A null
        // argument throws NullPointerException here, before any field changes.
        this.POLICYNO = pPRPCDECLAREDETAILSchema.getPOLICYNO();
        this.DECLARENO = pPRPCDECLAREDETAILSchema.getDECLARENO();
        this.SERIALNO = pPRPCDECLAREDETAILSchema.getSERIALNO();
        this.BUYERCODE = pPRPCDECLAREDETAILSchema.getBUYERCODE();
        this.BUYERNAME = pPRPCDECLAREDETAILSchema.getBUYERNAME();
        this.CREDITTERM = pPRPCDECLAREDETAILSchema.getCREDITTERM();
        this.PRODUCTDESC = pPRPCDECLAREDETAILSchema.getPRODUCTDESC();
        this.SENDDATE = pPRPCDECLAREDETAILSchema.getSENDDATE();
        this.CURRENCY = pPRPCDECLAREDETAILSchema.getCURRENCY();
        this.TURNOVER = pPRPCDECLAREDETAILSchema.getTURNOVER();
        this.INVOICENO = pPRPCDECLAREDETAILSchema.getINVOICENO();
        this.INVOICEDATE = pPRPCDECLAREDETAILSchema.getINVOICEDATE();
        this.INVOICEAMOUNT = pPRPCDECLAREDETAILSchema.getINVOICEAMOUNT();
        this.REMARK = pPRPCDECLAREDETAILSchema.getREMARK();
    }

}

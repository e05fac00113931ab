/*
 * Holds one row of the PRPTMAINTRADECREDIT record as 13 private String fields. Outside code
 * reaches them only through paired getters and setters or through setSchema. The constructor
 * starts every field as an empty string, and every setter and getter passes values through
 * Str.rightTrim. setSchema overwrites all 13 fields from another instance through that instance's
 * getters. Period, limit and account values are held as text, with no parsing, date handling or
 * validation in this class.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Schema - PRPTMAINTRADECREDIT(PRPTMAINTRADECREDIT)
 *
 */

public class PRPTMAINTRADECREDITSchema implements Serializable
{
    // @Field
    /* 保单号 */
    private String PROPOSALNO;
    /* 险类代码 */
    private String RISKCODE;
    /* 信用证额度编号 */
    private String CREDITLIMITREFNO;
    /* 业务来源 */
    private String BUSINESSSOURCE;
    /* 银行类型 */
    private String BANK;
    /* 账号 */
    private String ACCOUNTNO;
    /* 单笔最长付款期 */
    private String MAXEXTPERIOD;
    /* 保理信用证欠款发生 */
    private String DEFAULTOCCURS;
    /* 保理信用证最迟付款期 */
    private String LATESTTIME;
    /* 全年财务期 */
    private String MAXPERIOD;
    /* 自由裁量限制 */
    private String DISCRETIONARYLIMIT;
    /* 陈述及保证 */
    private String REMARK;
    /* 标记 */
    private String FLAG;


    // @Constructor
    public PRPTMAINTRADECREDITSchema()
    {
        // @init nullvalue
        PROPOSALNO = "";
        // Like PROPOSALNO just above, every field starts as an empty string, so a fresh object
        // never passes null to Str.rightTrim from a getter.
        RISKCODE = "";
        CREDITLIMITREFNO = "";
        BUSINESSSOURCE = "";
        BANK = "";
        ACCOUNTNO = "";
        MAXEXTPERIOD = "";
        DEFAULTOCCURS = "";
        LATESTTIME = "";
        MAXPERIOD = "";
        DISCRETIONARYLIMIT = "";
        REMARK = "";
        FLAG = "";

    }

    /**
    * Schema克隆
    * @param aPRPTMAINTRADECREDITSchema PRPTMAINTRADECREDITSchema
    */
    public void setSchema(PRPTMAINTRADECREDITSchema aPRPTMAINTRADECREDITSchema)
    {
        // Copies all 13 fields through the source's getters, so each value has already passed
        // through Str.rightTrim. A null source throws NullPointerException here, before any field
        // is changed. A field added to the class must also be added to this list and to the
        // constructor.
        this.PROPOSALNO = aPRPTMAINTRADECREDITSchema.getPROPOSALNO();
        this.RISKCODE = aPRPTMAINTRADECREDITSchema.getRISKCODE();
        this.CREDITLIMITREFNO = aPRPTMAINTRADECREDITSchema.getCREDITLIMITREFNO();
        this.BUSINESSSOURCE = aPRPTMAINTRADECREDITSchema.getBUSINESSSOURCE();
        this.BANK = aPRPTMAINTRADECREDITSchema.getBANK();
        this.ACCOUNTNO = aPRPTMAINTRADECREDITSchema.getACCOUNTNO();
        this.MAXEXTPERIOD = aPRPTMAINTRADECREDITSchema.getMAXEXTPERIOD();
        this.DEFAULTOCCURS = aPRPTMAINTRADECREDITSchema.getDEFAULTOCCURS();
        this.LATESTTIME = aPRPTMAINTRADECREDITSchema.getLATESTTIME();
        this.MAXPERIOD = aPRPTMAINTRADECREDITSchema.getMAXPERIOD();
        this.DISCRETIONARYLIMIT = aPRPTMAINTRADECREDITSchema.getDISCRETIONARYLIMIT();
        this.REMARK = aPRPTMAINTRADECREDITSchema.getREMARK();
        this.FLAG = aPRPTMAINTRADECREDITSchema.getFLAG();

    }

    /**
    * 保单号
    * @param aPROPOSALNO String
    */
    public void setPROPOSALNO(String aPROPOSALNO)
    {
        // Each setter stores Str.rightTrim of its argument. The getter applies it again, so values
        // set through setSchema or the constructor are handled the same way on read.
        PROPOSALNO = Str.rightTrim(aPROPOSALNO);
    }

    /**
    * 保单号
    *
    * @return String
    */
    public String getPROPOSALNO()
    {
        // Every getter in this class returns Str.rightTrim of the field rather than the raw value.
        return Str.rightTrim(PROPOSALNO);
    }

    /**
    * 险类代码
    * @param aRISKCODE String
    */
    public void setRISKCODE(String aRISKCODE)
    {
        RISKCODE = Str.rightTrim(aRISKCODE);
    }

    /**
    * 险类代码
    *
    * @return String
    */
    public String getRISKCODE()
    {
        return Str.rightTrim(RISKCODE);
    }

    /**
    * 信用证额度编号
    * @param aCREDITLIMITREFNO String
    */
    public void setCREDITLIMITREFNO(String aCREDITLIMITREFNO)
    {
        CREDITLIMITREFNO = Str.rightTrim(aCREDITLIMITREFNO);
    }

    /**
    * 信用证额度编号
    *
    * @return String
    */
    public String getCREDITLIMITREFNO()
    {
        return Str.rightTrim(CREDITLIMITREFNO);
    }

    /**
    * 业务来源
    * @param aBUSINESSSOURCE String
    */
    public void setBUSINESSSOURCE(String aBUSINESSSOURCE)
    {
        BUSINESSSOURCE = Str.rightTrim(aBUSINESSSOURCE);
    }

    /**
    * 业务来源
    *
    * @return String
    */
    public String getBUSINESSSOURCE()
    {
        return Str.rightTrim(BUSINESSSOURCE);
    }

    /**
    * 银行类型
    * @param aBANK String
    */
    public void setBANK(String aBANK)
    {
        BANK = Str.rightTrim(aBANK);
    }

    /**
    * 银行类型
    *
    * @return String
    */
    public String getBANK()
    {
        return Str.rightTrim(BANK);
    }

    /**
    * 账号
    * @param aACCOUNTNO String
    */
    public void setACCOUNTNO(String aACCOUNTNO)
    {
        // The account number is stored as text, so any leading zeros in the text are kept.
        ACCOUNTNO = Str.rightTrim(aACCOUNTNO);
    }

    /**
    * 账号
    *
    * @return String
    */
    public String getACCOUNTNO()
    {
        return Str.rightTrim(ACCOUNTNO);
    }

    /**
    * 单笔最长付款期
    * @param aMAXEXTPERIOD String
    */
    public void setMAXEXTPERIOD(String aMAXEXTPERIOD)
    {
        // Payment periods are kept as text. No unit, numeric conversion or comparison with
        // MAXPERIOD happens in this class.
        MAXEXTPERIOD = Str.rightTrim(aMAXEXTPERIOD);
    }

    /**
    * 单笔最长付款期
    *
    * @return String
    */
    public String getMAXEXTPERIOD()
    {
        return Str.rightTrim(MAXEXTPERIOD);
    }

    /**
    * 保理信用证欠款发生
    * @param aDEFAULTOCCURS String
    */
    public void setDEFAULTOCCURS(String aDEFAULTOCCURS)
    {
        DEFAULTOCCURS = Str.rightTrim(aDEFAULTOCCURS);
    }

    /**
    * 保理信用证欠款发生
    *
    * @return String
    */
    public String getDEFAULTOCCURS()
    {
        return Str.rightTrim(DEFAULTOCCURS);
    }

    /**
    * 保理信用证最迟付款期
    * @param aLATESTTIME String
    */
    public void setLATESTTIME(String aLATESTTIME)
    {
        LATESTTIME = Str.rightTrim(aLATESTTIME);
    }

    /**
    * 保理信用证最迟付款期
    *
    * @return String
    */
    public String getLATESTTIME()
    {
        return Str.rightTrim(LATESTTIME);
    }

    /**
    * 全年财务期
    * @param aMAXPERIOD String
    */
    public void setMAXPERIOD(String aMAXPERIOD)
    {
        MAXPERIOD = Str.rightTrim(aMAXPERIOD);
    }

    /**
    * 全年财务期
    *
    * @return String
    */
    public String getMAXPERIOD()
    {
        return Str.rightTrim(MAXPERIOD);
    }

    /**
    * 自由裁量限制
    * @param aDISCRETIONARYLIMIT String
    */
    public void setDISCRETIONARYLIMIT(String aDISCRETIONARYLIMIT)
    {
        // The limit is stored as trimmed text, and no arithmetic or range check is applied here.
        DISCRETIONARYLIMIT = Str.rightTrim(aDISCRETIONARYLIMIT);
    }

    /**
    * 自由裁量限制
    *
    * @return String
    */
    public String getDISCRETIONARYLIMIT()
    {
        return Str.rightTrim(DISCRETIONARYLIMIT);
    }

    /**
    * 陈述及保证
    * @param aREMARK String
    */
    public void setREMARK(String aREMARK)
    {
        REMARK = Str.rightTrim(aREMARK);
    }

    /**
    * 陈述及保证
    *
    * @return String
    */
    public String getREMARK()
    {
        return Str.rightTrim(REMARK);
    }

    /**
    * 标记
    * @param aFLAG String
    */
    public void setFLAG(String aFLAG)
    {
        FLAG = Str.rightTrim(aFLAG);
    }

    /**
    * 标记
    *
    * @return String
    */
    public String getFLAG()
    {
        // This is the final getter, reading FLAG through Str.rightTrim like every other accessor.
        return Str.rightTrim(FLAG);
    }

}

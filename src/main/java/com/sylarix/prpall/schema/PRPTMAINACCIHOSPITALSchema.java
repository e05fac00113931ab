/*
 * Holds one row of the PRPTMAINACCIHOSPITAL record as 11 private String fields. Outside code
 * reaches them only through paired getters and setters or through setSchema. The constructor
 * starts every field as an empty string, and every setter and getter passes values through
 * Str.rightTrim. setSchema overwrites all 11 fields from another instance through that instance's
 * getters. No field is parsed or validated, and there is no date handling.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Schema - PRPTMAINACCIHOSPITAL(PRPTMAINACCIHOSPITAL)
 *
 */

public class PRPTMAINACCIHOSPITALSchema implements Serializable
{
    // @Field
    /* 保单号 */
    private String PROPOSALNO;
    /* 险种代码 */
    private String RISKCODE;
    /* 序号 */
    private String SERIALNO;
    /* 医院代码 */
    private String HOSPITALCODE;
    /* 中文医院名称 */
    private String HOSPITALCNAME;
    /* 英语医院名称 */
    private String HOSPITALENAME;
    /* 邮政编码 */
    private String HOSPITALPOST;
    /* 医院地址 */
    private String HOSPITALADDRESS;
    /* 电话&手机号码 */
    private String HOSPITALTEL;
    /* 备注 */
    private String REMARK;
    /* 标记 */
    private String FLAG;


    // @Constructor
    public PRPTMAINACCIHOSPITALSchema()
    {
        // @init nullvalue
        PROPOSALNO = "";
        // Like PROPOSALNO before it, each field starts as an empty string rather than null, so
        // getters never hand Str.rightTrim a null on a fresh object.
        RISKCODE = "";
        SERIALNO = "";
        HOSPITALCODE = "";
        HOSPITALCNAME = "";
        HOSPITALENAME = "";
        HOSPITALPOST = "";
        HOSPITALADDRESS = "";
        HOSPITALTEL = "";
        REMARK = "";
        FLAG = "";

    }

    /**
    * Schema克隆
    * @param aPRPTMAINACCIHOSPITALSchema PRPTMAINACCIHOSPITALSchema
    */
    public void setSchema(PRPTMAINACCIHOSPITALSchema aPRPTMAINACCIHOSPITALSchema)
    {
        // Overwrites all 11 fields using the source's getters, so each copied value has passed
        // through Str.rightTrim. A null source throws NullPointerException on this first call,
        // before any field changes.
        this.PROPOSALNO = aPRPTMAINACCIHOSPITALSchema.getPROPOSALNO();
        this.RISKCODE = aPRPTMAINACCIHOSPITALSchema.getRISKCODE();
        this.SERIALNO = aPRPTMAINACCIHOSPITALSchema.getSERIALNO();
        this.HOSPITALCODE = aPRPTMAINACCIHOSPITALSchema.getHOSPITALCODE();
        this.HOSPITALCNAME = aPRPTMAINACCIHOSPITALSchema.getHOSPITALCNAME();
        this.HOSPITALENAME = aPRPTMAINACCIHOSPITALSchema.getHOSPITALENAME();
        this.HOSPITALPOST = aPRPTMAINACCIHOSPITALSchema.getHOSPITALPOST();
        this.HOSPITALADDRESS = aPRPTMAINACCIHOSPITALSchema.getHOSPITALADDRESS();
        this.HOSPITALTEL = aPRPTMAINACCIHOSPITALSchema.getHOSPITALTEL();
        this.REMARK = aPRPTMAINACCIHOSPITALSchema.getREMARK();
        this.FLAG = aPRPTMAINACCIHOSPITALSchema.getFLAG();

    }

    /**
    * 保单号
    * @param aPROPOSALNO String
    */
    public void setPROPOSALNO(String aPROPOSALNO)
    {
        // Each setter stores Str.rightTrim of its argument. The getter applies it again on read,
        // covering values that arrived through the constructor or setSchema.
        PROPOSALNO = Str.rightTrim(aPROPOSALNO);
    }

    /**
    * 保单号
    *
    * @return String
    */
    public String getPROPOSALNO()
    {
        // Every getter returns Str.rightTrim of the field, never the raw stored string.
        return Str.rightTrim(PROPOSALNO);
    }

    /**
    * 险种代码
    * @param aRISKCODE String
    */
    public void setRISKCODE(String aRISKCODE)
    {
        RISKCODE = Str.rightTrim(aRISKCODE);
    }

    /**
    * 险种代码
    *
    * @return String
    */
    public String getRISKCODE()
    {
        return Str.rightTrim(RISKCODE);
    }

    /**
    * 序号
    * @param aSERIALNO String
    */
    public void setSERIALNO(String aSERIALNO)
    {
        // The serial number is kept as text. The class does not check it for uniqueness or numeric
        // form, so ordering or duplicate checks must happen elsewhere.
        SERIALNO = Str.rightTrim(aSERIALNO);
    }

    /**
    * 序号
    *
    * @return String
    */
    public String getSERIALNO()
    {
        return Str.rightTrim(SERIALNO);
    }

    /**
    * 医院代码
    * @param aHOSPITALCODE String
    */
    public void setHOSPITALCODE(String aHOSPITALCODE)
    {
        HOSPITALCODE = Str.rightTrim(aHOSPITALCODE);
    }

    /**
    * 医院代码
    *
    * @return String
    */
    public String getHOSPITALCODE()
    {
        return Str.rightTrim(HOSPITALCODE);
    }

    /**
    * 中文医院名称
    * @param aHOSPITALCNAME String
    */
    public void setHOSPITALCNAME(String aHOSPITALCNAME)
    {
        HOSPITALCNAME = Str.rightTrim(aHOSPITALCNAME);
    }

    /**
    * 中文医院名称
    *
    * @return String
    */
    public String getHOSPITALCNAME()
    {
        return Str.rightTrim(HOSPITALCNAME);
    }

    /**
    * 英语医院名称
    * @param aHOSPITALENAME String
    */
    public void setHOSPITALENAME(String aHOSPITALENAME)
    {
        HOSPITALENAME = Str.rightTrim(aHOSPITALENAME);
    }

    /**
    * 英语医院名称
    *
    * @return String
    */
    public String getHOSPITALENAME()
    {
        return Str.rightTrim(HOSPITALENAME);
    }

    /**
    * 邮政编码
    * @param aHOSPITALPOST String
    */
    public void setHOSPITALPOST(String aHOSPITALPOST)
    {
        HOSPITALPOST = Str.rightTrim(aHOSPITALPOST);
    }

    /**
    * 邮政编码
    *
    * @return String
    */
    public String getHOSPITALPOST()
    {
        return Str.rightTrim(HOSPITALPOST);
    }

    /**
    * 医院地址
    * @param aHOSPITALADDRESS String
    */
    public void setHOSPITALADDRESS(String aHOSPITALADDRESS)
    {
        HOSPITALADDRESS = Str.rightTrim(aHOSPITALADDRESS);
    }

    /**
    * 医院地址
    *
    * @return String
    */
    public String getHOSPITALADDRESS()
    {
        return Str.rightTrim(HOSPITALADDRESS);
    }

    /**
    * 电话&手机号码
    * @param aHOSPITALTEL String
    */
    public void setHOSPITALTEL(String aHOSPITALTEL)
    {
        // The phone field is free text; no format or length check is applied beyond Str.rightTrim.
        HOSPITALTEL = Str.rightTrim(aHOSPITALTEL);
    }

    /**
    * 电话&手机号码
    *
    * @return String
    */
    public String getHOSPITALTEL()
    {
        return Str.rightTrim(HOSPITALTEL);
    }

    /**
    * 备注
    * @param aREMARK String
    */
    public void setREMARK(String aREMARK)
    {
        REMARK = Str.rightTrim(aREMARK);
    }

    /**
    * 备注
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
        // This is the last getter, following the same Str.rightTrim-on-read pattern as all the
        // others.
        return Str.rightTrim(FLAG);
    }

}

/*
 * Holds one row of the PRPTLIMITREQUEST record as 33 private String fields, which outside code
 * reaches only through the paired getters and setters or through setSchema. The constructor starts
 * every field as an empty string. Every getter and the 28 non-date setters pass values through
 * Str.rightTrim. The five date setters (REQUESTDATE, RINPUTDATE, DECISIONDATE, DRINPUTDATE,
 * UNDERWRITEENDDATE) instead run input through ChgDate.toFormat, trim it and keep its first 10
 * characters. setSchema overwrites all fields from another instance by reading that instance's
 * getters, and amounts, currencies, flags and codes all stay as unparsed text.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Schema - PRPTLIMITREQUEST(PRPTLIMITREQUEST)
 *
 */

public class PRPTLIMITREQUESTSchema implements Serializable
{
    // @Field
    /* 保单号 */
    private String PROPOSALNO;
    /* 请求号 */
    private String REQUESTNO;
    /* 险类代码 */
    private String RISKCODE;
    /* 被保险人代码 */
    private String INSUREDCODE;
    /* 被保险人名称 */
    private String INSUREDNAME;
    /* 买方代码 */
    private String BUYERCODE;
    /* 买方名称 */
    private String BUYERNAME;
    /* 买方地址 */
    private String BUYERADDRESS;
    /* 业务性质 */
    private String BUSINESSCODE;
    /* 返回备注 */
    private String BACKDESC;
    /* 请求日期 */
    private String REQUESTDATE;
    /* 请求币种 */
    private String CURRENCY1;
    /* 请求额度 */
    private String REQUESTAMOUNT;
    /* 机构代码 */
    private String COMCODE;
    /* 经办人代码 */
    private String HANDLER1CODE;
    /* 备注 */
    private String REMARK;
    /* 复核部门 */
    private String RMAKECOM;
    /* 经办人代码 */
    private String ROPERATORCODE;
    /* 经办时间 */
    private String RINPUTDATE;
    /* 核定日期 */
    private String DECISIONDATE;
    /* 最终客户情况描述 */
    private String REQUIREMENTDESC;
    /* 客户资料备注 */
    private String CUSTOMERINFORMATION;
    /* 核定币种 */
    private String CURRENCY2;
    /* 核定额度 */
    private String DECISIONAMOUNT;
    /* 核定备注 */
    private String DECISIONDESC;
    /* 复核部门 */
    private String DMAKECOM;
    /* 经办人代码 */
    private String DOPERATORCODE;
    /* 操作时间 */
    private String DRINPUTDATE;
    /* 额度查询核定标志 */
    private String DECISIONFLAG;
    /* 内部评级 */
    private String UNDERWRITEFLAG;
    /* 客户代码 */
    private String UNDERWRITECODE;
    /* 客户名称 */
    private String UNDERWRITENAME;
    /* 评级有效期限 */
    private String UNDERWRITEENDDATE;


    // @Constructor
    public PRPTLIMITREQUESTSchema()
    {
        // @init nullvalue
        PROPOSALNO = "";
        // Like PROPOSALNO just above, each of the 33 fields starts as an empty string rather than
        // null, so a getter called before any setter hands Str.rightTrim an empty string instead
        // of null.
        REQUESTNO = "";
        RISKCODE = "";
        INSUREDCODE = "";
        INSUREDNAME = "";
        BUYERCODE = "";
        BUYERNAME = "";
        BUYERADDRESS = "";
        BUSINESSCODE = "";
        BACKDESC = "";
        REQUESTDATE = "";
        CURRENCY1 = "";
        REQUESTAMOUNT = "";
        COMCODE = "";
        HANDLER1CODE = "";
        REMARK = "";
        RMAKECOM = "";
        ROPERATORCODE = "";
        RINPUTDATE = "";
        DECISIONDATE = "";
        REQUIREMENTDESC = "";
        CUSTOMERINFORMATION = "";
        CURRENCY2 = "";
        DECISIONAMOUNT = "";
        DECISIONDESC = "";
        DMAKECOM = "";
        DOPERATORCODE = "";
        DRINPUTDATE = "";
        DECISIONFLAG = "";
        UNDERWRITEFLAG = "";
        UNDERWRITECODE = "";
        UNDERWRITENAME = "";
        UNDERWRITEENDDATE = "";

    }

    /**
    * Schema克隆
    * @param aPRPTLIMITREQUESTSchema PRPTLIMITREQUESTSchema
    */
    public void setSchema(PRPTLIMITREQUESTSchema aPRPTLIMITREQUESTSchema)
    {
        // Overwrites all 33 fields of this object with the source's values, read through its
        // getters rather than its private fields. Every value copied here has therefore already
        // passed through Str.rightTrim once. The source must not be null, or the first getter call
        // throws NullPointerException before any field changes. Because Java strings are
        // immutable, later setter calls on either object do not affect the other.
        this.PROPOSALNO = aPRPTLIMITREQUESTSchema.getPROPOSALNO();
        this.REQUESTNO = aPRPTLIMITREQUESTSchema.getREQUESTNO();
        this.RISKCODE = aPRPTLIMITREQUESTSchema.getRISKCODE();
        this.INSUREDCODE = aPRPTLIMITREQUESTSchema.getINSUREDCODE();
        this.INSUREDNAME = aPRPTLIMITREQUESTSchema.getINSUREDNAME();
        this.BUYERCODE = aPRPTLIMITREQUESTSchema.getBUYERCODE();
        this.BUYERNAME = aPRPTLIMITREQUESTSchema.getBUYERNAME();
        this.BUYERADDRESS = aPRPTLIMITREQUESTSchema.getBUYERADDRESS();
        this.BUSINESSCODE = aPRPTLIMITREQUESTSchema.getBUSINESSCODE();
        this.BACKDESC = aPRPTLIMITREQUESTSchema.getBACKDESC();
        // The date fields are copied from the source's getter, not routed through setREQUESTDATE,
        // so ChgDate.toFormat and the 10-character cut are not re-run here. The stored value is
        // whatever the source already held.
        this.REQUESTDATE = aPRPTLIMITREQUESTSchema.getREQUESTDATE();
        this.CURRENCY1 = aPRPTLIMITREQUESTSchema.getCURRENCY1();
        // The requested amount is copied as text. No numeric parsing, rounding or range check
        // happens anywhere in this class, so a malformed amount is carried along unchanged.
        this.REQUESTAMOUNT = aPRPTLIMITREQUESTSchema.getREQUESTAMOUNT();
        this.COMCODE = aPRPTLIMITREQUESTSchema.getCOMCODE();
        this.HANDLER1CODE = aPRPTLIMITREQUESTSchema.getHANDLER1CODE();
        this.REMARK = aPRPTLIMITREQUESTSchema.getREMARK();
        this.RMAKECOM = aPRPTLIMITREQUESTSchema.getRMAKECOM();
        this.ROPERATORCODE = aPRPTLIMITREQUESTSchema.getROPERATORCODE();
        this.RINPUTDATE = aPRPTLIMITREQUESTSchema.getRINPUTDATE();
        this.DECISIONDATE = aPRPTLIMITREQUESTSchema.getDECISIONDATE();
        this.REQUIREMENTDESC = aPRPTLIMITREQUESTSchema.getREQUIREMENTDESC();
        this.CUSTOMERINFORMATION = aPRPTLIMITREQUESTSchema.getCUSTOMERINFORMATION();
        this.CURRENCY2 = aPRPTLIMITREQUESTSchema.getCURRENCY2();
        this.DECISIONAMOUNT = aPRPTLIMITREQUESTSchema.getDECISIONAMOUNT();
        this.DECISIONDESC = aPRPTLIMITREQUESTSchema.getDECISIONDESC();
        this.DMAKECOM = aPRPTLIMITREQUESTSchema.getDMAKECOM();
        this.DOPERATORCODE = aPRPTLIMITREQUESTSchema.getDOPERATORCODE();
        this.DRINPUTDATE = aPRPTLIMITREQUESTSchema.getDRINPUTDATE();
        this.DECISIONFLAG = aPRPTLIMITREQUESTSchema.getDECISIONFLAG();
        this.UNDERWRITEFLAG = aPRPTLIMITREQUESTSchema.getUNDERWRITEFLAG();
        this.UNDERWRITECODE = aPRPTLIMITREQUESTSchema.getUNDERWRITECODE();
        this.UNDERWRITENAME = aPRPTLIMITREQUESTSchema.getUNDERWRITENAME();
        // This is the last of the 33 assignments. A field added to the class must also be added
        // here and in the constructor, or copies will silently leave it at its old value.
        this.UNDERWRITEENDDATE = aPRPTLIMITREQUESTSchema.getUNDERWRITEENDDATE();

    }

    /**
    * 保单号
    * @param aPROPOSALNO String
    */
    public void setPROPOSALNO(String aPROPOSALNO)
    {
        // Each plain setter stores Str.rightTrim of its argument. The matching getter applies
        // Str.rightTrim again on every read, so a value that reaches the field another way, such
        // as through the constructor or setSchema, still goes through it on the way out.
        PROPOSALNO = Str.rightTrim(aPROPOSALNO);
    }

    /**
    * 保单号
    *
    * @return String
    */
    public String getPROPOSALNO()
    {
        // Reads never return the raw field. They always return Str.rightTrim of it, the same
        // pattern every getter in this class follows.
        return Str.rightTrim(PROPOSALNO);
    }

    /**
    * 请求号
    * @param aREQUESTNO String
    */
    public void setREQUESTNO(String aREQUESTNO)
    {
        REQUESTNO = Str.rightTrim(aREQUESTNO);
    }

    /**
    * 请求号
    *
    * @return String
    */
    public String getREQUESTNO()
    {
        return Str.rightTrim(REQUESTNO);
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
    * 被保险人代码
    * @param aINSUREDCODE String
    */
    public void setINSUREDCODE(String aINSUREDCODE)
    {
        INSUREDCODE = Str.rightTrim(aINSUREDCODE);
    }

    /**
    * 被保险人代码
    *
    * @return String
    */
    public String getINSUREDCODE()
    {
        return Str.rightTrim(INSUREDCODE);
    }

    /**
    * 被保险人名称
    * @param aINSUREDNAME String
    */
    public void setINSUREDNAME(String aINSUREDNAME)
    {
        INSUREDNAME = Str.rightTrim(aINSUREDNAME);
    }

    /**
    * 被保险人名称
    *
    * @return String
    */
    public String getINSUREDNAME()
    {
        return Str.rightTrim(INSUREDNAME);
    }

    /**
    * 买方代码
    * @param aBUYERCODE String
    */
    public void setBUYERCODE(String aBUYERCODE)
    {
        BUYERCODE = Str.rightTrim(aBUYERCODE);
    }

    /**
    * 买方代码
    *
    * @return String
    */
    public String getBUYERCODE()
    {
        return Str.rightTrim(BUYERCODE);
    }

    /**
    * 买方名称
    * @param aBUYERNAME String
    */
    public void setBUYERNAME(String aBUYERNAME)
    {
        BUYERNAME = Str.rightTrim(aBUYERNAME);
    }

    /**
    * 买方名称
    *
    * @return String
    */
    public String getBUYERNAME()
    {
        return Str.rightTrim(BUYERNAME);
    }

    /**
    * 买方地址
    * @param aBUYERADDRESS String
    */
    public void setBUYERADDRESS(String aBUYERADDRESS)
    {
        BUYERADDRESS = Str.rightTrim(aBUYERADDRESS);
    }

    /**
    * 买方地址
    *
    * @return String
    */
    public String getBUYERADDRESS()
    {
        return Str.rightTrim(BUYERADDRESS);
    }

    /**
    * 业务性质
    * @param aBUSINESSCODE String
    */
    public void setBUSINESSCODE(String aBUSINESSCODE)
    {
        BUSINESSCODE = Str.rightTrim(aBUSINESSCODE);
    }

    /**
    * 业务性质
    *
    * @return String
    */
    public String getBUSINESSCODE()
    {
        return Str.rightTrim(BUSINESSCODE);
    }

    /**
    * 返回备注
    * @param aBACKDESC String
    */
    public void setBACKDESC(String aBACKDESC)
    {
        BACKDESC = Str.rightTrim(aBACKDESC);
    }

    /**
    * 返回备注
    *
    * @return String
    */
    public String getBACKDESC()
    {
        return Str.rightTrim(BACKDESC);
    }

    /**
    * 请求日期
    * @param aREQUESTDATE String
    */
    public void setREQUESTDATE(String aREQUESTDATE)
    {
        // A fresh ChgDate is created on every call. Its toFormat result replaces the parameter, so
        // the caller's original text is not kept, and everything below works only on the formatted
        // value.
        ChgDate chgDate = new ChgDate(); 
        aREQUESTDATE = chgDate.toFormat(aREQUESTDATE);
        // A null or zero-length formatted value stores an empty string. Otherwise the value is
        // trimmed and only characters 0 to 9 are kept; for example, a 19-character formatted value
        // keeps its first 10 characters and drops the other 9. The trimmed value must be at least
        // 10 characters long, because substring(0,10) throws StringIndexOutOfBoundsException
        // otherwise. A whitespace-only value passes the length check but trims to nothing, so it
        // throws as well.
        if (aREQUESTDATE!= null && aREQUESTDATE.length() != 0)
            REQUESTDATE = aREQUESTDATE.trim().substring(0,10);
        else
            REQUESTDATE = "";
    }

    /**
    * 请求日期
    *
    * @return String
    */
    public String getREQUESTDATE()
    {
        // A date field read back has already been cut to at most 10 characters by its setter, or
        // is empty. Str.rightTrim is applied on top of that.
        return Str.rightTrim(REQUESTDATE);
    }

    /**
    * 请求币种
    * @param aCURRENCY1 String
    */
    public void setCURRENCY1(String aCURRENCY1)
    {
        CURRENCY1 = Str.rightTrim(aCURRENCY1);
    }

    /**
    * 请求币种
    *
    * @return String
    */
    public String getCURRENCY1()
    {
        return Str.rightTrim(CURRENCY1);
    }

    /**
    * 请求额度
    * @param aREQUESTAMOUNT String
    */
    public void setREQUESTAMOUNT(String aREQUESTAMOUNT)
    {
        // The amount is stored as trimmed text only, so comparing or summing it requires parsing
        // elsewhere.
        REQUESTAMOUNT = Str.rightTrim(aREQUESTAMOUNT);
    }

    /**
    * 请求额度
    *
    * @return String
    */
    public String getREQUESTAMOUNT()
    {
        return Str.rightTrim(REQUESTAMOUNT);
    }

    /**
    * 机构代码
    * @param aCOMCODE String
    */
    public void setCOMCODE(String aCOMCODE)
    {
        COMCODE = Str.rightTrim(aCOMCODE);
    }

    /**
    * 机构代码
    *
    * @return String
    */
    public String getCOMCODE()
    {
        return Str.rightTrim(COMCODE);
    }

    /**
    * 经办人代码
    * @param aHANDLER1CODE String
    */
    public void setHANDLER1CODE(String aHANDLER1CODE)
    {
        // HANDLER1CODE follows the plain-text pattern; no lookup or validation of the handler code
        // is made.
        HANDLER1CODE = Str.rightTrim(aHANDLER1CODE);
    }

    /**
    * 经办人代码
    *
    * @return String
    */
    public String getHANDLER1CODE()
    {
        return Str.rightTrim(HANDLER1CODE);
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
    * 复核部门
    * @param aRMAKECOM String
    */
    public void setRMAKECOM(String aRMAKECOM)
    {
        RMAKECOM = Str.rightTrim(aRMAKECOM);
    }

    /**
    * 复核部门
    *
    * @return String
    */
    public String getRMAKECOM()
    {
        return Str.rightTrim(RMAKECOM);
    }

    /**
    * 经办人代码
    * @param aROPERATORCODE String
    */
    public void setROPERATORCODE(String aROPERATORCODE)
    {
        ROPERATORCODE = Str.rightTrim(aROPERATORCODE);
    }

    /**
    * 经办人代码
    *
    * @return String
    */
    public String getROPERATORCODE()
    {
        return Str.rightTrim(ROPERATORCODE);
    }

    /**
    * 经办时间
    * @param aRINPUTDATE String
    */
    public void setRINPUTDATE(String aRINPUTDATE)
    {
        // Same steps as setREQUESTDATE: the input is formatted by a new ChgDate, and its result
        // replaces the parameter.
        ChgDate chgDate = new ChgDate(); 
        aRINPUTDATE = chgDate.toFormat(aRINPUTDATE);
        // Null or empty after formatting gives an empty field. Otherwise the trimmed value must
        // have at least 10 characters, and only its first 10 are stored.
        if (aRINPUTDATE!= null && aRINPUTDATE.length() != 0)
            RINPUTDATE = aRINPUTDATE.trim().substring(0,10);
        else
            RINPUTDATE = "";
    }

    /**
    * 经办时间
    *
    * @return String
    */
    public String getRINPUTDATE()
    {
        return Str.rightTrim(RINPUTDATE);
    }

    /**
    * 核定日期
    * @param aDECISIONDATE String
    */
    public void setDECISIONDATE(String aDECISIONDATE)
    {
        // The decision date uses the same ChgDate format-then-cut sequence as the other four date
        // setters.
        ChgDate chgDate = new ChgDate(); 
        aDECISIONDATE = chgDate.toFormat(aDECISIONDATE);
        // The same 10-character rule applies: a trimmed formatted value shorter than 10 characters
        // makes substring throw StringIndexOutOfBoundsException.
        if (aDECISIONDATE!= null && aDECISIONDATE.length() != 0)
            DECISIONDATE = aDECISIONDATE.trim().substring(0,10);
        else
            DECISIONDATE = "";
    }

    /**
    * 核定日期
    *
    * @return String
    */
    public String getDECISIONDATE()
    {
        return Str.rightTrim(DECISIONDATE);
    }

    /**
    * 最终客户情况描述
    * @param aREQUIREMENTDESC String
    */
    public void setREQUIREMENTDESC(String aREQUIREMENTDESC)
    {
        REQUIREMENTDESC = Str.rightTrim(aREQUIREMENTDESC);
    }

    /**
    * 最终客户情况描述
    *
    * @return String
    */
    public String getREQUIREMENTDESC()
    {
        return Str.rightTrim(REQUIREMENTDESC);
    }

    /**
    * 客户资料备注
    * @param aCUSTOMERINFORMATION String
    */
    public void setCUSTOMERINFORMATION(String aCUSTOMERINFORMATION)
    {
        CUSTOMERINFORMATION = Str.rightTrim(aCUSTOMERINFORMATION);
    }

    /**
    * 客户资料备注
    *
    * @return String
    */
    public String getCUSTOMERINFORMATION()
    {
        return Str.rightTrim(CUSTOMERINFORMATION);
    }

    /**
    * 核定币种
    * @param aCURRENCY2 String
    */
    public void setCURRENCY2(String aCURRENCY2)
    {
        CURRENCY2 = Str.rightTrim(aCURRENCY2);
    }

    /**
    * 核定币种
    *
    * @return String
    */
    public String getCURRENCY2()
    {
        return Str.rightTrim(CURRENCY2);
    }

    /**
    * 核定额度
    * @param aDECISIONAMOUNT String
    */
    public void setDECISIONAMOUNT(String aDECISIONAMOUNT)
    {
        // The decided amount stays text, like REQUESTAMOUNT. The class does not relate it to
        // REQUESTAMOUNT or compare the two.
        DECISIONAMOUNT = Str.rightTrim(aDECISIONAMOUNT);
    }

    /**
    * 核定额度
    *
    * @return String
    */
    public String getDECISIONAMOUNT()
    {
        return Str.rightTrim(DECISIONAMOUNT);
    }

    /**
    * 核定备注
    * @param aDECISIONDESC String
    */
    public void setDECISIONDESC(String aDECISIONDESC)
    {
        DECISIONDESC = Str.rightTrim(aDECISIONDESC);
    }

    /**
    * 核定备注
    *
    * @return String
    */
    public String getDECISIONDESC()
    {
        return Str.rightTrim(DECISIONDESC);
    }

    /**
    * 复核部门
    * @param aDMAKECOM String
    */
    public void setDMAKECOM(String aDMAKECOM)
    {
        DMAKECOM = Str.rightTrim(aDMAKECOM);
    }

    /**
    * 复核部门
    *
    * @return String
    */
    public String getDMAKECOM()
    {
        return Str.rightTrim(DMAKECOM);
    }

    /**
    * 经办人代码
    * @param aDOPERATORCODE String
    */
    public void setDOPERATORCODE(String aDOPERATORCODE)
    {
        DOPERATORCODE = Str.rightTrim(aDOPERATORCODE);
    }

    /**
    * 经办人代码
    *
    * @return String
    */
    public String getDOPERATORCODE()
    {
        return Str.rightTrim(DOPERATORCODE);
    }

    /**
    * 操作时间
    * @param aDRINPUTDATE String
    */
    public void setDRINPUTDATE(String aDRINPUTDATE)
    {
        // DRINPUTDATE is also routed through ChgDate.toFormat before storage, unlike the
        // plain-text fields around it.
        ChgDate chgDate = new ChgDate(); 
        aDRINPUTDATE = chgDate.toFormat(aDRINPUTDATE);
        // Empty or null formatted input clears the field. Any other input keeps only the first 10
        // characters of its trimmed form.
        if (aDRINPUTDATE!= null && aDRINPUTDATE.length() != 0)
            DRINPUTDATE = aDRINPUTDATE.trim().substring(0,10);
        else
            DRINPUTDATE = "";
    }

    /**
    * 操作时间
    *
    * @return String
    */
    public String getDRINPUTDATE()
    {
        return Str.rightTrim(DRINPUTDATE);
    }

    /**
    * 额度查询核定标志
    * @param aDECISIONFLAG String
    */
    public void setDECISIONFLAG(String aDECISIONFLAG)
    {
        // The flag is stored as trimmed text, and no allowed set of values is enforced here.
        DECISIONFLAG = Str.rightTrim(aDECISIONFLAG);
    }

    /**
    * 额度查询核定标志
    *
    * @return String
    */
    public String getDECISIONFLAG()
    {
        return Str.rightTrim(DECISIONFLAG);
    }

    /**
    * 内部评级
    * @param aUNDERWRITEFLAG String
    */
    public void setUNDERWRITEFLAG(String aUNDERWRITEFLAG)
    {
        UNDERWRITEFLAG = Str.rightTrim(aUNDERWRITEFLAG);
    }

    /**
    * 内部评级
    *
    * @return String
    */
    public String getUNDERWRITEFLAG()
    {
        return Str.rightTrim(UNDERWRITEFLAG);
    }

    /**
    * 客户代码
    * @param aUNDERWRITECODE String
    */
    public void setUNDERWRITECODE(String aUNDERWRITECODE)
    {
        UNDERWRITECODE = Str.rightTrim(aUNDERWRITECODE);
    }

    /**
    * 客户代码
    *
    * @return String
    */
    public String getUNDERWRITECODE()
    {
        return Str.rightTrim(UNDERWRITECODE);
    }

    /**
    * 客户名称
    * @param aUNDERWRITENAME String
    */
    public void setUNDERWRITENAME(String aUNDERWRITENAME)
    {
        UNDERWRITENAME = Str.rightTrim(aUNDERWRITENAME);
    }

    /**
    * 客户名称
    *
    * @return String
    */
    public String getUNDERWRITENAME()
    {
        return Str.rightTrim(UNDERWRITENAME);
    }

    /**
    * 评级有效期限
    * @param aUNDERWRITEENDDATE String
    */
    public void setUNDERWRITEENDDATE(String aUNDERWRITEENDDATE)
    {
        // UNDERWRITEENDDATE is the fifth and last date field, formatted through a new ChgDate just
        // like the other four.
        ChgDate chgDate = new ChgDate(); 
        aUNDERWRITEENDDATE = chgDate.toFormat(aUNDERWRITEENDDATE);
        // Null or empty formatted input gives an empty string. Otherwise the trimmed value is cut
        // to 10 characters and must be at least that long.
        if (aUNDERWRITEENDDATE!= null && aUNDERWRITEENDDATE.length() != 0)
            UNDERWRITEENDDATE = aUNDERWRITEENDDATE.trim().substring(0,10);
        else
            UNDERWRITEENDDATE = "";
    }

    /**
    * 评级有效期限
    *
    * @return String
    */
    public String getUNDERWRITEENDDATE()
    {
        // This is the final getter, and like every other one it returns Str.rightTrim of the
        // stored value.
        return Str.rightTrim(UNDERWRITEENDDATE);
    }

}

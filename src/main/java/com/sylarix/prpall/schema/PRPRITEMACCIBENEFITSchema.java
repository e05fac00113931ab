/*
 * Holds a record of nineteen String values, each with its own setter and getter, and copies full
 * records between instances through setSchema. Every setter except setBIRTHDAY stores
 * Str.rightTrim of its argument, and every getter applies Str.rightTrim on return. setBIRTHDAY
 * instead converts its input with ChgDate.toFormat and keeps only the first ten characters of the
 * trimmed result. The constructor starts every field at "", and setSchema fills the receiver from
 * another instance's getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PRPRITEMACCIBENEFITSchema implements Serializable
{
    // @Field
    private String RENEWALNO;

    /** 客户号 */
    private String CLIENTNO;

    /** 序号 */
    private String SERIALNO;

    private String ITEMNO;

    /** 客户名称 */
    private String CLIENTCNAME;

    private String CLIENTENAME;

    /** 类型 */
    private String IDENTIFYTYPE;

    /** 证件号码 */
    private String IDENTIFYNO;

    private String RELATIONCODE;

    private String RELATIONSHIP;

    /** 备注 */
    private String REMARK;

    private String BENIFITPERCENT;

    /** 标志 */
    private String FLAG;

    /** 性别 */
    private String SEX;

    private String BIRTHDAY;

    private String REGISTADDRESS;

    private String CLIENTCODE;

    /** 地址 */
    private String ADDRESS;

    /** 联系电话 */
    private String PHONE;

    // @Method
    public PRPRITEMACCIBENEFITSchema()
    {
        // As in the other records, "" rather than null in each field lets getters hand
        // Str.rightTrim a non-null value before any setter runs.
        RENEWALNO = "";
        CLIENTNO = "";
        SERIALNO = "";
        ITEMNO = "";
        CLIENTCNAME = "";
        CLIENTENAME = "";
        IDENTIFYTYPE = "";
        IDENTIFYNO = "";
        RELATIONCODE = "";
        RELATIONSHIP = "";
        REMARK = "";
        BENIFITPERCENT = "";
        FLAG = "";
        SEX = "";
        BIRTHDAY = "";
        REGISTADDRESS = "";
        CLIENTCODE = "";
        ADDRESS = "";
        PHONE = "";
    }

    public void setRENEWALNO(String RENEWALNO)
    {
        this.RENEWALNO = Str.rightTrim(RENEWALNO);
    }

    public String getRENEWALNO()
    {
        return Str.rightTrim(RENEWALNO);
    }

    public void setCLIENTNO(String CLIENTNO)
    {
        this.CLIENTNO = Str.rightTrim(CLIENTNO);
    }

    public String getCLIENTNO()
    {
        return Str.rightTrim(CLIENTNO);
    }

    public void setSERIALNO(String SERIALNO)
    {
        this.SERIALNO = Str.rightTrim(SERIALNO);
    }

    public String getSERIALNO()
    {
        return Str.rightTrim(SERIALNO);
    }

    public void setITEMNO(String ITEMNO)
    {
        this.ITEMNO = Str.rightTrim(ITEMNO);
    }

    public String getITEMNO()
    {
        return Str.rightTrim(ITEMNO);
    }

    public void setCLIENTCNAME(String CLIENTCNAME)
    {
        this.CLIENTCNAME = Str.rightTrim(CLIENTCNAME);
    }

    public String getCLIENTCNAME()
    {
        return Str.rightTrim(CLIENTCNAME);
    }

    public void setCLIENTENAME(String CLIENTENAME)
    {
        this.CLIENTENAME = Str.rightTrim(CLIENTENAME);
    }

    public String getCLIENTENAME()
    {
        return Str.rightTrim(CLIENTENAME);
    }

    public void setIDENTIFYTYPE(String IDENTIFYTYPE)
    {
        this.IDENTIFYTYPE = Str.rightTrim(IDENTIFYTYPE);
    }

    public String getIDENTIFYTYPE()
    {
        return Str.rightTrim(IDENTIFYTYPE);
    }

    public void setIDENTIFYNO(String IDENTIFYNO)
    {
        this.IDENTIFYNO = Str.rightTrim(IDENTIFYNO);
    }

    public String getIDENTIFYNO()
    {
        return Str.rightTrim(IDENTIFYNO);
    }

    public void setRELATIONCODE(String RELATIONCODE)
    {
        this.RELATIONCODE = Str.rightTrim(RELATIONCODE);
    }

    public String getRELATIONCODE()
    {
        return Str.rightTrim(RELATIONCODE);
    }

    public void setRELATIONSHIP(String RELATIONSHIP)
    {
        this.RELATIONSHIP = Str.rightTrim(RELATIONSHIP);
    }

    public String getRELATIONSHIP()
    {
        return Str.rightTrim(RELATIONSHIP);
    }

    public void setREMARK(String REMARK)
    {
        this.REMARK = Str.rightTrim(REMARK);
    }

    public String getREMARK()
    {
        return Str.rightTrim(REMARK);
    }

    /**
     * The percentage is kept as text; nothing here parses it, bounds it or compares it with other
     * records, so that work belongs to callers.
     */
    public void setBENIFITPERCENT(String BENIFITPERCENT)
    {
        this.BENIFITPERCENT = Str.rightTrim(BENIFITPERCENT);
    }

    public String getBENIFITPERCENT()
    {
        return Str.rightTrim(BENIFITPERCENT);
    }

    public void setFLAG(String FLAG)
    {
        this.FLAG = Str.rightTrim(FLAG);
    }

    public String getFLAG()
    {
        return Str.rightTrim(FLAG);
    }

    public void setSEX(String SEX)
    {
        this.SEX = Str.rightTrim(SEX);
    }

    public String getSEX()
    {
        return Str.rightTrim(SEX);
    }

    public void setBIRTHDAY(String BIRTHDAY)
    {
        // A new ChgDate is built on each call, and its toFormat result replaces the parameter, so
        // the checks below see the converted text rather than the caller's.
        ChgDate chgDate = new ChgDate();
        BIRTHDAY = chgDate.toFormat(BIRTHDAY);
        // A null or empty conversion result is stored as "" instead of being cut. Any other result
        // is trimmed at both ends with String.trim and cut to its first ten characters, so it must
        // be at least ten characters long after trimming or substring throws
        // StringIndexOutOfBoundsException and the field keeps its old value; for example, a
        // 19-character result keeps characters 0 through 9 and drops the last nine.
        if (BIRTHDAY == null || BIRTHDAY.length() == 0)
        {
            this.BIRTHDAY = "";
        }
        else
        {
            // 只保留日期部分
            this.BIRTHDAY = BIRTHDAY.trim().substring(0, 10);
        }
    }

    /**
     * Unlike its setter, the getter uses Str.rightTrim like every other field, so the read path
     * does not run ChgDate.
     */
    public String getBIRTHDAY()
    {
        return Str.rightTrim(BIRTHDAY);
    }

    public void setREGISTADDRESS(String REGISTADDRESS)
    {
        this.REGISTADDRESS = Str.rightTrim(REGISTADDRESS);
    }

    public String getREGISTADDRESS()
    {
        return Str.rightTrim(REGISTADDRESS);
    }

    public void setCLIENTCODE(String CLIENTCODE)
    {
        this.CLIENTCODE = Str.rightTrim(CLIENTCODE);
    }

    public String getCLIENTCODE()
    {
        return Str.rightTrim(CLIENTCODE);
    }

    public void setADDRESS(String ADDRESS)
    {
        this.ADDRESS = Str.rightTrim(ADDRESS);
    }

    public String getADDRESS()
    {
        return Str.rightTrim(ADDRESS);
    }

    public void setPHONE(String PHONE)
    {
        this.PHONE = Str.rightTrim(PHONE);
    }

    public String getPHONE()
    {
        return Str.rightTrim(PHONE);
    }

    /**
     * Each field is taken from iSchema's getter and assigned directly, so none of this object's
     * setters run; a null iSchema throws NullPointerException at this first getter call, before
     * anything changes.
     */
    public void setSchema(PRPRITEMACCIBENEFITSchema iSchema)
    {
        this.RENEWALNO = iSchema.getRENEWALNO();
        this.CLIENTNO = iSchema.getCLIENTNO();
        this.SERIALNO = iSchema.getSERIALNO();
        this.ITEMNO = iSchema.getITEMNO();
        this.CLIENTCNAME = iSchema.getCLIENTCNAME();
        this.CLIENTENAME = iSchema.getCLIENTENAME();
        this.IDENTIFYTYPE = iSchema.getIDENTIFYTYPE();
        this.IDENTIFYNO = iSchema.getIDENTIFYNO();
        this.RELATIONCODE = iSchema.getRELATIONCODE();
        this.RELATIONSHIP = iSchema.getRELATIONSHIP();
        this.REMARK = iSchema.getREMARK();
        this.BENIFITPERCENT = iSchema.getBENIFITPERCENT();
        this.FLAG = iSchema.getFLAG();
        this.SEX = iSchema.getSEX();
        // BIRTHDAY is copied as the source's getter returns it, without ChgDate.toFormat or the
        // ten-character cut, so it holds whatever the source held after Str.rightTrim.
        this.BIRTHDAY = iSchema.getBIRTHDAY();
        this.REGISTADDRESS = iSchema.getREGISTADDRESS();
        this.CLIENTCODE = iSchema.getCLIENTCODE();
        this.ADDRESS = iSchema.getADDRESS();
        this.PHONE = iSchema.getPHONE();
    }
}

/*
 * Holds one flat record of String values, each with its own setter and getter, and copies whole
 * records between instances. Every setter stores the result of Str.rightTrim on its argument, and
 * every getter passes the stored value through Str.rightTrim again before returning it. The
 * constructor starts every field at "", and setSchema fills the receiver from another instance by
 * calling that instance's getters. The class implements Serializable without declaring
 * serialVersionUID, so Java derives one from the class shape, and adding, removing or retyping a
 * field changes it.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 被保险人信息
 */
public class PRPQINSUREDSchema implements Serializable
{
    // @Field
    /** 报价单号 */
    private String QUOTATIONNO;

    /** 险种代码 */
    private String RISKCODE;

    /** 序列号 */
    private String SERIALNO;

    /**
     * Like each field here without a note, this one starts as "" in the constructor and, within
     * the class's own code, changes only through its setter or setSchema; no method reads it
     * together with another field.
     */
    private String LANGUAGE;

    private String INSUREDTYPE;

    private String INSUREDCODE;

    private String INSUREDNAME;

    /** 被保险人地址 */
    private String INSUREDADDRESS;

    /** 单位性质 */
    private String INSUREDNATURE;

    private String INSUREDFLAG;

    private String INSUREDIDENTITY;

    private String RELATESERIALNO;

    private String IDENTIFYTYPE;

    private String IDENTIFYNUMBER;

    private String CREDITLEVEL;

    private String POSSESSNATURE;

    private String BUSINESSSOURCE;

    private String BUSINESSSORT;

    private String OCCUPATIONCODE;

    private String EDUCATIONCODE;

    private String BANK;

    private String ACCOUNTNAME;

    private String ACCOUNT;

    private String LINKERNAME;

    private String POSTADDRESS;

    private String POSTCODE;

    private String PHONENUMBER;

    private String MOBILE;

    private String EMAIL;

    private String BENEFITFLAG;

    private String BENEFITRATE;

    private String FLAG;

    /** 职业等级 */
    private String OCCUPATIONGRADE;

    /** 旅程终点 */
    private String JOURNEYEND;

    /** 职业名称 */
    private String OCCUPATIONNAME;

    // @Method
    public PRPQINSUREDSchema()
    {
        // Giving every field "" up front means a new instance's getters hand a non-null String to
        // Str.rightTrim even if no setter has been called. A field added to the class needs its
        // own line here, a setter and getter pair, and a copy line in setSchema, or it will stay
        // null in new objects and be skipped when records are copied.
        QUOTATIONNO = "";
        RISKCODE = "";
        SERIALNO = "";
        LANGUAGE = "";
        INSUREDTYPE = "";
        INSUREDCODE = "";
        INSUREDNAME = "";
        INSUREDADDRESS = "";
        INSUREDNATURE = "";
        INSUREDFLAG = "";
        INSUREDIDENTITY = "";
        RELATESERIALNO = "";
        IDENTIFYTYPE = "";
        IDENTIFYNUMBER = "";
        CREDITLEVEL = "";
        POSSESSNATURE = "";
        BUSINESSSOURCE = "";
        BUSINESSSORT = "";
        OCCUPATIONCODE = "";
        EDUCATIONCODE = "";
        BANK = "";
        ACCOUNTNAME = "";
        ACCOUNT = "";
        LINKERNAME = "";
        POSTADDRESS = "";
        POSTCODE = "";
        PHONENUMBER = "";
        MOBILE = "";
        EMAIL = "";
        BENEFITFLAG = "";
        BENEFITRATE = "";
        FLAG = "";
        OCCUPATIONGRADE = "";
        JOURNEYEND = "";
        OCCUPATIONNAME = "";
    }

    public void setQUOTATIONNO(String QUOTATIONNO)
    {
        // The setter keeps only what Str.rightTrim returns, not the caller's String, so the stored
        // value can differ from the argument; how a null argument ends up is decided inside Str,
        // not here. Each other setter in the class follows the same pattern.
        this.QUOTATIONNO = Str.rightTrim(QUOTATIONNO);
    }

    public String getQUOTATIONNO()
    {
        // Because the getter applies Str.rightTrim itself, the returned value goes through it even
        // when the field was written without a setter, as Java deserialization does by filling
        // fields directly.
        return Str.rightTrim(QUOTATIONNO);
    }

    public void setRISKCODE(String RISKCODE)
    {
        this.RISKCODE = Str.rightTrim(RISKCODE);
    }

    public String getRISKCODE()
    {
        return Str.rightTrim(RISKCODE);
    }

    public void setSERIALNO(String SERIALNO)
    {
        this.SERIALNO = Str.rightTrim(SERIALNO);
    }

    public String getSERIALNO()
    {
        return Str.rightTrim(SERIALNO);
    }

    public void setLANGUAGE(String LANGUAGE)
    {
        this.LANGUAGE = Str.rightTrim(LANGUAGE);
    }

    public String getLANGUAGE()
    {
        return Str.rightTrim(LANGUAGE);
    }

    public void setINSUREDTYPE(String INSUREDTYPE)
    {
        this.INSUREDTYPE = Str.rightTrim(INSUREDTYPE);
    }

    public String getINSUREDTYPE()
    {
        return Str.rightTrim(INSUREDTYPE);
    }

    public void setINSUREDCODE(String INSUREDCODE)
    {
        this.INSUREDCODE = Str.rightTrim(INSUREDCODE);
    }

    public String getINSUREDCODE()
    {
        return Str.rightTrim(INSUREDCODE);
    }

    public void setINSUREDNAME(String INSUREDNAME)
    {
        this.INSUREDNAME = Str.rightTrim(INSUREDNAME);
    }

    public String getINSUREDNAME()
    {
        return Str.rightTrim(INSUREDNAME);
    }

    public void setINSUREDADDRESS(String INSUREDADDRESS)
    {
        this.INSUREDADDRESS = Str.rightTrim(INSUREDADDRESS);
    }

    public String getINSUREDADDRESS()
    {
        return Str.rightTrim(INSUREDADDRESS);
    }

    public void setINSUREDNATURE(String INSUREDNATURE)
    {
        this.INSUREDNATURE = Str.rightTrim(INSUREDNATURE);
    }

    public String getINSUREDNATURE()
    {
        return Str.rightTrim(INSUREDNATURE);
    }

    public void setINSUREDFLAG(String INSUREDFLAG)
    {
        this.INSUREDFLAG = Str.rightTrim(INSUREDFLAG);
    }

    public String getINSUREDFLAG()
    {
        return Str.rightTrim(INSUREDFLAG);
    }

    public void setINSUREDIDENTITY(String INSUREDIDENTITY)
    {
        this.INSUREDIDENTITY = Str.rightTrim(INSUREDIDENTITY);
    }

    public String getINSUREDIDENTITY()
    {
        return Str.rightTrim(INSUREDIDENTITY);
    }

    public void setRELATESERIALNO(String RELATESERIALNO)
    {
        this.RELATESERIALNO = Str.rightTrim(RELATESERIALNO);
    }

    public String getRELATESERIALNO()
    {
        return Str.rightTrim(RELATESERIALNO);
    }

    /**
     * Type and number are stored through separate setters, and nothing in the class checks that
     * they fit together, so a caller that changes one must keep the other consistent.
     */
    public void setIDENTIFYTYPE(String IDENTIFYTYPE)
    {
        this.IDENTIFYTYPE = Str.rightTrim(IDENTIFYTYPE);
    }

    public String getIDENTIFYTYPE()
    {
        return Str.rightTrim(IDENTIFYTYPE);
    }

    public void setIDENTIFYNUMBER(String IDENTIFYNUMBER)
    {
        this.IDENTIFYNUMBER = Str.rightTrim(IDENTIFYNUMBER);
    }

    public String getIDENTIFYNUMBER()
    {
        return Str.rightTrim(IDENTIFYNUMBER);
    }

    public void setCREDITLEVEL(String CREDITLEVEL)
    {
        this.CREDITLEVEL = Str.rightTrim(CREDITLEVEL);
    }

    public String getCREDITLEVEL()
    {
        return Str.rightTrim(CREDITLEVEL);
    }

    public void setPOSSESSNATURE(String POSSESSNATURE)
    {
        this.POSSESSNATURE = Str.rightTrim(POSSESSNATURE);
    }

    public String getPOSSESSNATURE()
    {
        return Str.rightTrim(POSSESSNATURE);
    }

    public void setBUSINESSSOURCE(String BUSINESSSOURCE)
    {
        this.BUSINESSSOURCE = Str.rightTrim(BUSINESSSOURCE);
    }

    public String getBUSINESSSOURCE()
    {
        return Str.rightTrim(BUSINESSSOURCE);
    }

    public void setBUSINESSSORT(String BUSINESSSORT)
    {
        this.BUSINESSSORT = Str.rightTrim(BUSINESSSORT);
    }

    public String getBUSINESSSORT()
    {
        return Str.rightTrim(BUSINESSSORT);
    }

    /**
     * OCCUPATIONCODE, OCCUPATIONGRADE and OCCUPATIONNAME are three independent fields; setting one
     * leaves the other two untouched, and the class never derives one from another.
     */
    public void setOCCUPATIONCODE(String OCCUPATIONCODE)
    {
        this.OCCUPATIONCODE = Str.rightTrim(OCCUPATIONCODE);
    }

    public String getOCCUPATIONCODE()
    {
        return Str.rightTrim(OCCUPATIONCODE);
    }

    public void setEDUCATIONCODE(String EDUCATIONCODE)
    {
        this.EDUCATIONCODE = Str.rightTrim(EDUCATIONCODE);
    }

    public String getEDUCATIONCODE()
    {
        return Str.rightTrim(EDUCATIONCODE);
    }

    public void setBANK(String BANK)
    {
        this.BANK = Str.rightTrim(BANK);
    }

    public String getBANK()
    {
        return Str.rightTrim(BANK);
    }

    public void setACCOUNTNAME(String ACCOUNTNAME)
    {
        this.ACCOUNTNAME = Str.rightTrim(ACCOUNTNAME);
    }

    public String getACCOUNTNAME()
    {
        return Str.rightTrim(ACCOUNTNAME);
    }

    public void setACCOUNT(String ACCOUNT)
    {
        this.ACCOUNT = Str.rightTrim(ACCOUNT);
    }

    public String getACCOUNT()
    {
        return Str.rightTrim(ACCOUNT);
    }

    public void setLINKERNAME(String LINKERNAME)
    {
        this.LINKERNAME = Str.rightTrim(LINKERNAME);
    }

    public String getLINKERNAME()
    {
        return Str.rightTrim(LINKERNAME);
    }

    public void setPOSTADDRESS(String POSTADDRESS)
    {
        this.POSTADDRESS = Str.rightTrim(POSTADDRESS);
    }

    public String getPOSTADDRESS()
    {
        return Str.rightTrim(POSTADDRESS);
    }

    public void setPOSTCODE(String POSTCODE)
    {
        this.POSTCODE = Str.rightTrim(POSTCODE);
    }

    public String getPOSTCODE()
    {
        return Str.rightTrim(POSTCODE);
    }

    public void setPHONENUMBER(String PHONENUMBER)
    {
        this.PHONENUMBER = Str.rightTrim(PHONENUMBER);
    }

    public String getPHONENUMBER()
    {
        return Str.rightTrim(PHONENUMBER);
    }

    public void setMOBILE(String MOBILE)
    {
        this.MOBILE = Str.rightTrim(MOBILE);
    }

    public String getMOBILE()
    {
        return Str.rightTrim(MOBILE);
    }

    /**
     * No check of the address form is made; any text, including "", is accepted and stored as
     * Str.rightTrim returns it.
     */
    public void setEMAIL(String EMAIL)
    {
        this.EMAIL = Str.rightTrim(EMAIL);
    }

    public String getEMAIL()
    {
        return Str.rightTrim(EMAIL);
    }

    public void setBENEFITFLAG(String BENEFITFLAG)
    {
        this.BENEFITFLAG = Str.rightTrim(BENEFITFLAG);
    }

    public String getBENEFITFLAG()
    {
        return Str.rightTrim(BENEFITFLAG);
    }

    /**
     * This value is kept as a String like every other field; no numeric parsing or range check
     * happens here, so a caller that needs a number must convert it and handle bad text itself.
     */
    public void setBENEFITRATE(String BENEFITRATE)
    {
        this.BENEFITRATE = Str.rightTrim(BENEFITRATE);
    }

    public String getBENEFITRATE()
    {
        return Str.rightTrim(BENEFITRATE);
    }

    public void setFLAG(String FLAG)
    {
        this.FLAG = Str.rightTrim(FLAG);
    }

    public String getFLAG()
    {
        return Str.rightTrim(FLAG);
    }

    public void setOCCUPATIONGRADE(String OCCUPATIONGRADE)
    {
        this.OCCUPATIONGRADE = Str.rightTrim(OCCUPATIONGRADE);
    }

    public String getOCCUPATIONGRADE()
    {
        return Str.rightTrim(OCCUPATIONGRADE);
    }

    public void setJOURNEYEND(String JOURNEYEND)
    {
        this.JOURNEYEND = Str.rightTrim(JOURNEYEND);
    }

    public String getJOURNEYEND()
    {
        return Str.rightTrim(JOURNEYEND);
    }

    public void setOCCUPATIONNAME(String OCCUPATIONNAME)
    {
        this.OCCUPATIONNAME = Str.rightTrim(OCCUPATIONNAME);
    }

    public String getOCCUPATIONNAME()
    {
        return Str.rightTrim(OCCUPATIONNAME);
    }

    public void setSchema(PRPQINSUREDSchema iSchema)
    {
        // The copy reads through iSchema's getters rather than its fields, so each value passes
        // through Str.rightTrim on the way out and is stored as returned, without this object's
        // setters running. A null iSchema makes this first getter call throw NullPointerException
        // before any field changes. Strings are immutable, so the two instances sharing the same
        // String objects afterward cannot affect each other. Passing this object itself is allowed
        // and leaves each field as its own getter returns it.
        this.QUOTATIONNO = iSchema.getQUOTATIONNO();
        this.RISKCODE = iSchema.getRISKCODE();
        this.SERIALNO = iSchema.getSERIALNO();
        this.LANGUAGE = iSchema.getLANGUAGE();
        this.INSUREDTYPE = iSchema.getINSUREDTYPE();
        this.INSUREDCODE = iSchema.getINSUREDCODE();
        this.INSUREDNAME = iSchema.getINSUREDNAME();
        this.INSUREDADDRESS = iSchema.getINSUREDADDRESS();
        this.INSUREDNATURE = iSchema.getINSUREDNATURE();
        this.INSUREDFLAG = iSchema.getINSUREDFLAG();
        this.INSUREDIDENTITY = iSchema.getINSUREDIDENTITY();
        this.RELATESERIALNO = iSchema.getRELATESERIALNO();
        this.IDENTIFYTYPE = iSchema.getIDENTIFYTYPE();
        this.IDENTIFYNUMBER = iSchema.getIDENTIFYNUMBER();
        this.CREDITLEVEL = iSchema.getCREDITLEVEL();
        this.POSSESSNATURE = iSchema.getPOSSESSNATURE();
        this.BUSINESSSOURCE = iSchema.getBUSINESSSOURCE();
        this.BUSINESSSORT = iSchema.getBUSINESSSORT();
        this.OCCUPATIONCODE = iSchema.getOCCUPATIONCODE();
        this.EDUCATIONCODE = iSchema.getEDUCATIONCODE();
        this.BANK = iSchema.getBANK();
        this.ACCOUNTNAME = iSchema.getACCOUNTNAME();
        this.ACCOUNT = iSchema.getACCOUNT();
        this.LINKERNAME = iSchema.getLINKERNAME();
        this.POSTADDRESS = iSchema.getPOSTADDRESS();
        this.POSTCODE = iSchema.getPOSTCODE();
        this.PHONENUMBER = iSchema.getPHONENUMBER();
        this.MOBILE = iSchema.getMOBILE();
        this.EMAIL = iSchema.getEMAIL();
        this.BENEFITFLAG = iSchema.getBENEFITFLAG();
        this.BENEFITRATE = iSchema.getBENEFITRATE();
        this.FLAG = iSchema.getFLAG();
        this.OCCUPATIONGRADE = iSchema.getOCCUPATIONGRADE();
        this.JOURNEYEND = iSchema.getJOURNEYEND();
        this.OCCUPATIONNAME = iSchema.getOCCUPATIONNAME();
    }
}

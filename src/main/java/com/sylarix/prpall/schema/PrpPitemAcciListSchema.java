/*
 * Holds one record of 57 text values as a serialisable bean. The constructor starts every field at
 * the empty string. Most setters store their argument after passing it through Str.rightTrim. Six
 * date setters first reformat the value with a new ChgDate, store an empty string when the result
 * is null or empty, and otherwise keep its first ten characters after trim. Every getter applies
 * Str.rightTrim again on read. setSchema copies another instance field by field through that
 * instance's getters. No call order is required, because a fresh instance already returns a value
 * from every getter.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * A plain mutable bean with no locking, so concurrent setter or setSchema calls on the same
 * instance are not coordinated with each other.
 */
public class PrpPitemAcciListSchema implements Serializable
{
    // @Field
    private String ENDORSENO;                               //保单批改号码

    private String POLICYNO;                                //保单号码

    private String ITEMNO;                                  //险别编号

    private String CLIENTNO;                                //被保险人编号

    private String PROJECTCODE;                             //项目编码

    private String CLIENTCODE;                              //Client Code 用来唯一识别

    private String MEMBERNO;                                //Member NO

    private String CLIENTCNAME;                             //被保险人名称（中）

    private String CLIENTENAME;                             // 被保险人名称（英）

    private String SEX;                                     //性别

    /**
     * One of six date fields whose setter reformats through ChgDate and keeps ten characters,
     * instead of applying plain Str.rightTrim.
     */
    private String BIRTHDAY;                                //出生日期

    /**
     * Stored as text and not linked to BIRTHDAY: setting one never changes the other.
     */
    private String AGE;                                     //年龄

    private String IDENTIFYTYPEA;                           //益捷险证件类型

    private String IDENTIFYNOA;                             //益捷险证件号码

    private String IDENTIFYTYPEB;                           //航意险证件类型

    private String IDENTIFYNOB;                             //航意险证件号码

    /**
     * A date field, handled like BIRTHDAY; see setENROLLMENTDATE.
     */
    private String ENROLLMENTDATE;                          //允许投保日期

    /**
     * STARTDATE and ENDDATE are set separately, and nothing in this class checks how they relate
     * to each other.
     */
    private String STARTDATE;                               //Start Date

    private String ENDDATE;                                 //End Date

    private String BANKNAME;                                //银行名称

    private String BANKACCOUNTNO;                           //银行账号

    private String CREDITNO;                                //信用卡号

    /**
     * Treated as a date, so it is also reduced to ten characters of ChgDate output rather than
     * kept as typed.
     */
    private String CREDITEXPIRY;                            //信用卡有效期

    private String OCCUPATIONTYPE;                          //职业类别

    private String OCCUPATION;                              //职业

    private String OCCUPATIONCODE;                          //职业代码

    private String JOBTITLE;                                //职位

    private String HOMEADDRESS;                             //家庭地址

    private String HOMETEL;                                 //家庭电话

    private String BUSINESSNATURE;                          //业务性质

    private String JOBUNITCODE;                             //工作单位代码

    private String JOBUNITNAME;                             //工作单位名称

    private String OFFICETEL;                               //公司电话

    private String EMPLOYERNAME;                            //雇主名称

    private String EMPLOYEEIND;                             //雇员标记

    private String MATERNITYIND;                            //生育标记

    private String AUTOPAYIND;                              //是否自动缴费

    private String RELATIONCODE;                            //关系代码

    private String RELATIONSHIP;                            //关系

    private String UWCOUNT;                                 //U/W Count

    /**
     * Amounts here and in the fields after it are kept as text, with no numeric parsing, so
     * callers must convert them before doing arithmetic.
     */
    private String SUMINSURED;                              //保险金额(交通意外险)

    private String BASEPREMIUM;                             //基本保费

    private String PRORATAPREMIUM;                          //按比例保费

    private String EXPRIREFUND;                             //未过期退费

    private String PREEXISTIND;                             //已存在标记

    private String ACTIVEIND;                               //活动标志

    /**
     * The sixth date field, with the same ChgDate and ten-character handling.
     */
    private String COMMENCEDATE;                            // Previous Commence Date

    private String EMAIL;                                   //电子邮件

    private String DISTRICT;                                //区域

    private String IPASERVICE;                              //IPA Service (IPA/IPS)

    private String COUNTRYCODE;                             //居住国代码

    private String REGISTADDRESS;                           //注册地址

    private String MEMBERREFRENCE;                          //Member Refrence

    private String DISCOUNT;                                //Discount

    private String SPECIALCLAUSE;                           //Special Clause

    private String REMARK;                                  //备注

    private String FLAG;                                    //档案标签

    /**
     * Uses empty strings rather than null, so getters called before any setter pass Str.rightTrim
     * an empty string, and setSchema can copy a freshly built instance.
     */
    public PrpPitemAcciListSchema()
    {
        ENDORSENO = "";
        POLICYNO = "";
        ITEMNO = "";
        CLIENTNO = "";
        PROJECTCODE = "";
        CLIENTCODE = "";
        MEMBERNO = "";
        CLIENTCNAME = "";
        CLIENTENAME = "";
        SEX = "";
        BIRTHDAY = "";
        AGE = "";
        IDENTIFYTYPEA = "";
        IDENTIFYNOA = "";
        IDENTIFYTYPEB = "";
        IDENTIFYNOB = "";
        ENROLLMENTDATE = "";
        STARTDATE = "";
        ENDDATE = "";
        BANKNAME = "";
        BANKACCOUNTNO = "";
        CREDITNO = "";
        CREDITEXPIRY = "";
        OCCUPATIONTYPE = "";
        OCCUPATION = "";
        OCCUPATIONCODE = "";
        JOBTITLE = "";
        HOMEADDRESS = "";
        HOMETEL = "";
        BUSINESSNATURE = "";
        JOBUNITCODE = "";
        JOBUNITNAME = "";
        OFFICETEL = "";
        EMPLOYERNAME = "";
        EMPLOYEEIND = "";
        MATERNITYIND = "";
        AUTOPAYIND = "";
        RELATIONCODE = "";
        RELATIONSHIP = "";
        UWCOUNT = "";
        SUMINSURED = "";
        BASEPREMIUM = "";
        PRORATAPREMIUM = "";
        EXPRIREFUND = "";
        PREEXISTIND = "";
        ACTIVEIND = "";
        COMMENCEDATE = "";
        EMAIL = "";
        DISTRICT = "";
        IPASERVICE = "";
        COUNTRYCODE = "";
        REGISTADDRESS = "";
        MEMBERREFRENCE = "";
        DISCOUNT = "";
        SPECIALCLAUSE = "";
        REMARK = "";
        FLAG = "";
    }

    /**
     * Like every non-date setter, this stores the Str.rightTrim result without its own null check.
     * Whatever Str.rightTrim returns for its input is what gets kept.
     */
    public void setENDORSENO(String ENDORSENO)
    {
        this.ENDORSENO = Str.rightTrim(ENDORSENO);
    }

    /**
     * Applies Str.rightTrim again on each read instead of returning the stored value directly.
     * Because setSchema copies through getters, this step also runs during copying.
     */
    public String getENDORSENO()
    {
        return Str.rightTrim(ENDORSENO);
    }

    public void setPOLICYNO(String POLICYNO)
    {
        this.POLICYNO = Str.rightTrim(POLICYNO);
    }

    public String getPOLICYNO()
    {
        return Str.rightTrim(POLICYNO);
    }

    public void setITEMNO(String ITEMNO)
    {
        this.ITEMNO = Str.rightTrim(ITEMNO);
    }

    public String getITEMNO()
    {
        return Str.rightTrim(ITEMNO);
    }

    /**
     * Plain text setter: the code checks neither format nor length before storing.
     */
    public void setCLIENTNO(String CLIENTNO)
    {
        this.CLIENTNO = Str.rightTrim(CLIENTNO);
    }

    public String getCLIENTNO()
    {
        return Str.rightTrim(CLIENTNO);
    }

    public void setPROJECTCODE(String PROJECTCODE)
    {
        this.PROJECTCODE = Str.rightTrim(PROJECTCODE);
    }

    public String getPROJECTCODE()
    {
        return Str.rightTrim(PROJECTCODE);
    }

    public void setCLIENTCODE(String CLIENTCODE)
    {
        this.CLIENTCODE = Str.rightTrim(CLIENTCODE);
    }

    public String getCLIENTCODE()
    {
        return Str.rightTrim(CLIENTCODE);
    }

    public void setMEMBERNO(String MEMBERNO)
    {
        this.MEMBERNO = Str.rightTrim(MEMBERNO);
    }

    public String getMEMBERNO()
    {
        return Str.rightTrim(MEMBERNO);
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

    public void setSEX(String SEX)
    {
        this.SEX = Str.rightTrim(SEX);
    }

    public String getSEX()
    {
        return Str.rightTrim(SEX);
    }

    /**
     * Reformats the argument with a new ChgDate and treats a null or zero-length result as absent
     * by storing an empty string. Otherwise it trims the result and keeps the first ten
     * characters.
     */
    public void setBIRTHDAY(String BIRTHDAY)
    {
        ChgDate chgDate = new ChgDate();
        // Rebinds the parameter to the formatted text, so the branch below tests ChgDate's output,
        // not the caller's original string.
        BIRTHDAY = chgDate.toFormat(BIRTHDAY);
        // Null is tested before length, so a null from toFormat ends in the empty default rather
        // than a NullPointerException.
        if(BIRTHDAY == null || BIRTHDAY.length()==0)
        {
            this.BIRTHDAY = "";
        }
        else
        {
            // substring(0,10) needs at least ten characters after trim. For example, a
            // 19-character formatted value keeps characters 0 to 9, while a trimmed value shorter
            // than ten throws StringIndexOutOfBoundsException to the caller and leaves the field
            // unchanged.
            this.BIRTHDAY = BIRTHDAY.trim().substring(0,10);
        }
    }

    /**
     * Date getters only apply Str.rightTrim and do not run ChgDate again, so the stored
     * ten-character form comes back as is.
     */
    public String getBIRTHDAY()
    {
        return Str.rightTrim(BIRTHDAY);
    }

    public void setAGE(String AGE)
    {
        this.AGE = Str.rightTrim(AGE);
    }

    public String getAGE()
    {
        return Str.rightTrim(AGE);
    }

    public void setIDENTIFYTYPEA(String IDENTIFYTYPEA)
    {
        this.IDENTIFYTYPEA = Str.rightTrim(IDENTIFYTYPEA);
    }

    public String getIDENTIFYTYPEA()
    {
        return Str.rightTrim(IDENTIFYTYPEA);
    }

    public void setIDENTIFYNOA(String IDENTIFYNOA)
    {
        this.IDENTIFYNOA = Str.rightTrim(IDENTIFYNOA);
    }

    public String getIDENTIFYNOA()
    {
        return Str.rightTrim(IDENTIFYNOA);
    }

    public void setIDENTIFYTYPEB(String IDENTIFYTYPEB)
    {
        this.IDENTIFYTYPEB = Str.rightTrim(IDENTIFYTYPEB);
    }

    public String getIDENTIFYTYPEB()
    {
        return Str.rightTrim(IDENTIFYTYPEB);
    }

    public void setIDENTIFYNOB(String IDENTIFYNOB)
    {
        this.IDENTIFYNOB = Str.rightTrim(IDENTIFYNOB);
    }

    public String getIDENTIFYNOB()
    {
        return Str.rightTrim(IDENTIFYNOB);
    }

    /**
     * Same path as setBIRTHDAY. A new ChgDate is built on each call, so no formatter instance is
     * shared between setters or calls.
     */
    public void setENROLLMENTDATE(String ENROLLMENTDATE)
    {
        ChgDate chgDate = new ChgDate();
        ENROLLMENTDATE = chgDate.toFormat(ENROLLMENTDATE);
        if(ENROLLMENTDATE == null || ENROLLMENTDATE.length()==0)
        {
            this.ENROLLMENTDATE = "";
        }
        else
        {
            // Trim runs before the cut, so leading spaces do not use up any of the ten kept
            // characters.
            this.ENROLLMENTDATE = ENROLLMENTDATE.trim().substring(0,10);
        }
    }

    public String getENROLLMENTDATE()
    {
        return Str.rightTrim(ENROLLMENTDATE);
    }

    /**
     * An empty or null formatted result clears the field to an empty string instead of keeping the
     * previous value.
     */
    public void setSTARTDATE(String STARTDATE)
    {
        ChgDate chgDate = new ChgDate();
        STARTDATE = chgDate.toFormat(STARTDATE);
        if(STARTDATE == null || STARTDATE.length()==0)
        {
            this.STARTDATE = "";
        }
        else
        {
            this.STARTDATE = STARTDATE.trim().substring(0,10);
        }
    }

    public String getSTARTDATE()
    {
        return Str.rightTrim(STARTDATE);
    }

    /**
     * Cut to ten characters on its own, so any formatted text beyond the tenth character is
     * dropped here just as it is for STARTDATE.
     */
    public void setENDDATE(String ENDDATE)
    {
        ChgDate chgDate = new ChgDate();
        ENDDATE = chgDate.toFormat(ENDDATE);
        if(ENDDATE == null || ENDDATE.length()==0)
        {
            this.ENDDATE = "";
        }
        else
        {
            this.ENDDATE = ENDDATE.trim().substring(0,10);
        }
    }

    public String getENDDATE()
    {
        return Str.rightTrim(ENDDATE);
    }

    public void setBANKNAME(String BANKNAME)
    {
        this.BANKNAME = Str.rightTrim(BANKNAME);
    }

    public String getBANKNAME()
    {
        return Str.rightTrim(BANKNAME);
    }

    public void setBANKACCOUNTNO(String BANKACCOUNTNO)
    {
        this.BANKACCOUNTNO = Str.rightTrim(BANKACCOUNTNO);
    }

    public String getBANKACCOUNTNO()
    {
        return Str.rightTrim(BANKACCOUNTNO);
    }

    public void setCREDITNO(String CREDITNO)
    {
        this.CREDITNO = Str.rightTrim(CREDITNO);
    }

    public String getCREDITNO()
    {
        return Str.rightTrim(CREDITNO);
    }

    /**
     * Takes the same date path, so the input must either format to at least ten characters after
     * trim or format to null or empty.
     */
    public void setCREDITEXPIRY(String CREDITEXPIRY)
    {
        ChgDate chgDate = new ChgDate();
        CREDITEXPIRY = chgDate.toFormat(CREDITEXPIRY);
        if(CREDITEXPIRY == null || CREDITEXPIRY.length()==0)
        {
            this.CREDITEXPIRY = "";
        }
        else
        {
            // Keeps only the first ten characters, even though this field holds an expiry rather
            // than a birth or policy date.
            this.CREDITEXPIRY = CREDITEXPIRY.trim().substring(0,10);
        }
    }

    public String getCREDITEXPIRY()
    {
        return Str.rightTrim(CREDITEXPIRY);
    }

    /**
     * Plain text setter. Occupation type, occupation and occupation code are stored independently,
     * and nothing here keeps them consistent.
     */
    public void setOCCUPATIONTYPE(String OCCUPATIONTYPE)
    {
        this.OCCUPATIONTYPE = Str.rightTrim(OCCUPATIONTYPE);
    }

    public String getOCCUPATIONTYPE()
    {
        return Str.rightTrim(OCCUPATIONTYPE);
    }

    public void setOCCUPATION(String OCCUPATION)
    {
        this.OCCUPATION = Str.rightTrim(OCCUPATION);
    }

    public String getOCCUPATION()
    {
        return Str.rightTrim(OCCUPATION);
    }

    public void setOCCUPATIONCODE(String OCCUPATIONCODE)
    {
        this.OCCUPATIONCODE = Str.rightTrim(OCCUPATIONCODE);
    }

    public String getOCCUPATIONCODE()
    {
        return Str.rightTrim(OCCUPATIONCODE);
    }

    public void setJOBTITLE(String JOBTITLE)
    {
        this.JOBTITLE = Str.rightTrim(JOBTITLE);
    }

    public String getJOBTITLE()
    {
        return Str.rightTrim(JOBTITLE);
    }

    public void setHOMEADDRESS(String HOMEADDRESS)
    {
        this.HOMEADDRESS = Str.rightTrim(HOMEADDRESS);
    }

    public String getHOMEADDRESS()
    {
        return Str.rightTrim(HOMEADDRESS);
    }

    public void setHOMETEL(String HOMETEL)
    {
        this.HOMETEL = Str.rightTrim(HOMETEL);
    }

    public String getHOMETEL()
    {
        return Str.rightTrim(HOMETEL);
    }

    public void setBUSINESSNATURE(String BUSINESSNATURE)
    {
        this.BUSINESSNATURE = Str.rightTrim(BUSINESSNATURE);
    }

    public String getBUSINESSNATURE()
    {
        return Str.rightTrim(BUSINESSNATURE);
    }

    public void setJOBUNITCODE(String JOBUNITCODE)
    {
        this.JOBUNITCODE = Str.rightTrim(JOBUNITCODE);
    }

    public String getJOBUNITCODE()
    {
        return Str.rightTrim(JOBUNITCODE);
    }

    public void setJOBUNITNAME(String JOBUNITNAME)
    {
        this.JOBUNITNAME = Str.rightTrim(JOBUNITNAME);
    }

    public String getJOBUNITNAME()
    {
        return Str.rightTrim(JOBUNITNAME);
    }

    public void setOFFICETEL(String OFFICETEL)
    {
        this.OFFICETEL = Str.rightTrim(OFFICETEL);
    }

    public String getOFFICETEL()
    {
        return Str.rightTrim(OFFICETEL);
    }

    public void setEMPLOYERNAME(String EMPLOYERNAME)
    {
        this.EMPLOYERNAME = Str.rightTrim(EMPLOYERNAME);
    }

    public String getEMPLOYERNAME()
    {
        return Str.rightTrim(EMPLOYERNAME);
    }

    public void setEMPLOYEEIND(String EMPLOYEEIND)
    {
        this.EMPLOYEEIND = Str.rightTrim(EMPLOYEEIND);
    }

    public String getEMPLOYEEIND()
    {
        return Str.rightTrim(EMPLOYEEIND);
    }

    public void setMATERNITYIND(String MATERNITYIND)
    {
        this.MATERNITYIND = Str.rightTrim(MATERNITYIND);
    }

    public String getMATERNITYIND()
    {
        return Str.rightTrim(MATERNITYIND);
    }

    public void setAUTOPAYIND(String AUTOPAYIND)
    {
        this.AUTOPAYIND = Str.rightTrim(AUTOPAYIND);
    }

    public String getAUTOPAYIND()
    {
        return Str.rightTrim(AUTOPAYIND);
    }

    /**
     * RELATIONCODE and RELATIONSHIP are set separately, so changing one leaves the other as it
     * was.
     */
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

    public void setUWCOUNT(String UWCOUNT)
    {
        this.UWCOUNT = Str.rightTrim(UWCOUNT);
    }

    public String getUWCOUNT()
    {
        return Str.rightTrim(UWCOUNT);
    }

    /**
     * Nothing checks that this is numeric: any text is kept after Str.rightTrim, including text
     * that is not a number.
     */
    public void setSUMINSURED(String SUMINSURED)
    {
        this.SUMINSURED = Str.rightTrim(SUMINSURED);
    }

    public String getSUMINSURED()
    {
        return Str.rightTrim(SUMINSURED);
    }

    public void setBASEPREMIUM(String BASEPREMIUM)
    {
        this.BASEPREMIUM = Str.rightTrim(BASEPREMIUM);
    }

    public String getBASEPREMIUM()
    {
        return Str.rightTrim(BASEPREMIUM);
    }

    public void setPRORATAPREMIUM(String PRORATAPREMIUM)
    {
        this.PRORATAPREMIUM = Str.rightTrim(PRORATAPREMIUM);
    }

    public String getPRORATAPREMIUM()
    {
        return Str.rightTrim(PRORATAPREMIUM);
    }

    public void setEXPRIREFUND(String EXPRIREFUND)
    {
        this.EXPRIREFUND = Str.rightTrim(EXPRIREFUND);
    }

    public String getEXPRIREFUND()
    {
        return Str.rightTrim(EXPRIREFUND);
    }

    public void setPREEXISTIND(String PREEXISTIND)
    {
        this.PREEXISTIND = Str.rightTrim(PREEXISTIND);
    }

    public String getPREEXISTIND()
    {
        return Str.rightTrim(PREEXISTIND);
    }

    public void setACTIVEIND(String ACTIVEIND)
    {
        this.ACTIVEIND = Str.rightTrim(ACTIVEIND);
    }

    public String getACTIVEIND()
    {
        return Str.rightTrim(ACTIVEIND);
    }

    /**
     * The sixth date setter. Like the other five, it rebinds its parameter to the ChgDate output
     * before testing for null or empty.
     */
    public void setCOMMENCEDATE(String COMMENCEDATE)
    {
        ChgDate chgDate = new ChgDate();
        COMMENCEDATE = chgDate.toFormat(COMMENCEDATE);
        if(COMMENCEDATE == null || COMMENCEDATE.length()==0)
        {
            this.COMMENCEDATE = "";
        }
        else
        {
            this.COMMENCEDATE = COMMENCEDATE.trim().substring(0,10);
        }
    }

    public String getCOMMENCEDATE()
    {
        return Str.rightTrim(COMMENCEDATE);
    }

    /**
     * No address format check; only Str.rightTrim is applied.
     */
    public void setEMAIL(String EMAIL)
    {
        this.EMAIL = Str.rightTrim(EMAIL);
    }

    public String getEMAIL()
    {
        return Str.rightTrim(EMAIL);
    }

    public void setDISTRICT(String DISTRICT)
    {
        this.DISTRICT = Str.rightTrim(DISTRICT);
    }

    public String getDISTRICT()
    {
        return Str.rightTrim(DISTRICT);
    }

    public void setIPASERVICE(String IPASERVICE)
    {
        this.IPASERVICE = Str.rightTrim(IPASERVICE);
    }

    public String getIPASERVICE()
    {
        return Str.rightTrim(IPASERVICE);
    }

    public void setCOUNTRYCODE(String COUNTRYCODE)
    {
        this.COUNTRYCODE = Str.rightTrim(COUNTRYCODE);
    }

    public String getCOUNTRYCODE()
    {
        return Str.rightTrim(COUNTRYCODE);
    }

    public void setREGISTADDRESS(String REGISTADDRESS)
    {
        this.REGISTADDRESS = Str.rightTrim(REGISTADDRESS);
    }

    public String getREGISTADDRESS()
    {
        return Str.rightTrim(REGISTADDRESS);
    }

    public void setMEMBERREFRENCE(String MEMBERREFRENCE)
    {
        this.MEMBERREFRENCE = Str.rightTrim(MEMBERREFRENCE);
    }

    public String getMEMBERREFRENCE()
    {
        return Str.rightTrim(MEMBERREFRENCE);
    }

    /**
     * Kept as text like the premium fields, so whether it is a rate or an amount is not shown
     * here, and callers must parse it.
     */
    public void setDISCOUNT(String DISCOUNT)
    {
        this.DISCOUNT = Str.rightTrim(DISCOUNT);
    }

    public String getDISCOUNT()
    {
        return Str.rightTrim(DISCOUNT);
    }

    public void setSPECIALCLAUSE(String SPECIALCLAUSE)
    {
        this.SPECIALCLAUSE = Str.rightTrim(SPECIALCLAUSE);
    }

    public String getSPECIALCLAUSE()
    {
        return Str.rightTrim(SPECIALCLAUSE);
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
     * The last plain setter; it gets the same single Str.rightTrim treatment as the other non-date
     * fields.
     */
    public void setFLAG(String FLAG)
    {
        this.FLAG = Str.rightTrim(FLAG);
    }

    public String getFLAG()
    {
        return Str.rightTrim(FLAG);
    }

    /**
     * Copies all 57 fields from iSchema by reading its getters and assigning this object's fields
     * directly, bypassing this object's setters. Date values are therefore not passed to ChgDate
     * again and keep the ten-character form they already hold. A null iSchema throws
     * NullPointerException at the first getter call, before any field changes.
     */
    public void setSchema(PrpPitemAcciListSchema iSchema)
    {
        // Assignments follow declaration order. A field added to the class needs its own line
        // here, or copying will leave that field holding this object's earlier value.
        this.ENDORSENO = iSchema.getENDORSENO();
        this.POLICYNO = iSchema.getPOLICYNO();
        this.ITEMNO = iSchema.getITEMNO();
        this.CLIENTNO = iSchema.getCLIENTNO();
        this.PROJECTCODE = iSchema.getPROJECTCODE();
        this.CLIENTCODE = iSchema.getCLIENTCODE();
        this.MEMBERNO = iSchema.getMEMBERNO();
        this.CLIENTCNAME = iSchema.getCLIENTCNAME();
        this.CLIENTENAME = iSchema.getCLIENTENAME();
        this.SEX = iSchema.getSEX();
        // BIRTHDAY was already cut by iSchema's own setter; getBIRTHDAY adds only Str.rightTrim.
        this.BIRTHDAY = iSchema.getBIRTHDAY();
        this.AGE = iSchema.getAGE();
        this.IDENTIFYTYPEA = iSchema.getIDENTIFYTYPEA();
        this.IDENTIFYNOA = iSchema.getIDENTIFYNOA();
        this.IDENTIFYTYPEB = iSchema.getIDENTIFYTYPEB();
        this.IDENTIFYNOB = iSchema.getIDENTIFYNOB();
        // The four date fields in this run are copied as stored, with no ten-character cut applied
        // again.
        this.ENROLLMENTDATE = iSchema.getENROLLMENTDATE();
        this.STARTDATE = iSchema.getSTARTDATE();
        this.ENDDATE = iSchema.getENDDATE();
        this.BANKNAME = iSchema.getBANKNAME();
        this.BANKACCOUNTNO = iSchema.getBANKACCOUNTNO();
        this.CREDITNO = iSchema.getCREDITNO();
        this.CREDITEXPIRY = iSchema.getCREDITEXPIRY();
        this.OCCUPATIONTYPE = iSchema.getOCCUPATIONTYPE();
        this.OCCUPATION = iSchema.getOCCUPATION();
        this.OCCUPATIONCODE = iSchema.getOCCUPATIONCODE();
        this.JOBTITLE = iSchema.getJOBTITLE();
        this.HOMEADDRESS = iSchema.getHOMEADDRESS();
        this.HOMETEL = iSchema.getHOMETEL();
        this.BUSINESSNATURE = iSchema.getBUSINESSNATURE();
        this.JOBUNITCODE = iSchema.getJOBUNITCODE();
        this.JOBUNITNAME = iSchema.getJOBUNITNAME();
        this.OFFICETEL = iSchema.getOFFICETEL();
        this.EMPLOYERNAME = iSchema.getEMPLOYERNAME();
        this.EMPLOYEEIND = iSchema.getEMPLOYEEIND();
        this.MATERNITYIND = iSchema.getMATERNITYIND();
        this.AUTOPAYIND = iSchema.getAUTOPAYIND();
        this.RELATIONCODE = iSchema.getRELATIONCODE();
        this.RELATIONSHIP = iSchema.getRELATIONSHIP();
        this.UWCOUNT = iSchema.getUWCOUNT();
        this.SUMINSURED = iSchema.getSUMINSURED();
        this.BASEPREMIUM = iSchema.getBASEPREMIUM();
        this.PRORATAPREMIUM = iSchema.getPRORATAPREMIUM();
        this.EXPRIREFUND = iSchema.getEXPRIREFUND();
        this.PREEXISTIND = iSchema.getPREEXISTIND();
        this.ACTIVEIND = iSchema.getACTIVEIND();
        // COMMENCEDATE is copied like the other date fields, through its getter rather than its
        // setter.
        this.COMMENCEDATE = iSchema.getCOMMENCEDATE();
        this.EMAIL = iSchema.getEMAIL();
        this.DISTRICT = iSchema.getDISTRICT();
        this.IPASERVICE = iSchema.getIPASERVICE();
        this.COUNTRYCODE = iSchema.getCOUNTRYCODE();
        this.REGISTADDRESS = iSchema.getREGISTADDRESS();
        this.MEMBERREFRENCE = iSchema.getMEMBERREFRENCE();
        this.DISCOUNT = iSchema.getDISCOUNT();
        this.SPECIALCLAUSE = iSchema.getSPECIALCLAUSE();
        this.REMARK = iSchema.getREMARK();
        // Copied last. If any earlier getter throws, the fields above are already overwritten
        // while the remaining ones keep this object's previous values.
        this.FLAG = iSchema.getFLAG();
    }

}

/*
 * Holds one record of 56 text fields and normalises values as they are set and read. Six date
 * fields (BIRTHDAY, ENROLLMENTDATE, STARTDATE, ENDDATE, CREDITEXPIRY, COMMENCEDATE) are set
 * through ChgDate.toFormat and cut to their first ten characters. Every other setter, and every
 * getter, passes the value through Str.rightTrim. The constructor starts every field as an empty
 * string rather than null. setSchema copies a whole record from another instance through its
 * getters, so copied values are the getter results rather than the other object's raw fields.
 * Instances keep no shared or static state, so separate records are independent.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * The fields hold plain Strings with no setter checks. Implementing Serializable lets a record be
 * written and read back through standard Java serialization, since every field is a String.
 */
public class PRPRITEMACCILISTSchema implements Serializable {
    /**
     * Every field is declared without an initialiser, so the constructor below is what moves it
     * off null. A new field needs a line in the constructor, a setter and getter pair, and a line
     * in setSchema, or copies will silently leave it at its prior value.
     */
    private String RENEWALNO;

    private String ITEMNO;

    private String CLIENTNO;

    private String PROJECTCODE;

    private String CLIENTCODE;

    private String MEMBERNO;

    private String CLIENTCNAME;

    private String CLIENTENAME;

    private String SEX;

    private String BIRTHDAY;

    private String AGE;

    private String IDENTIFYTYPEA;

    private String IDENTIFYNOA;

    private String IDENTIFYTYPEB;

    private String IDENTIFYNOB;

    private String ENROLLMENTDATE;

    private String STARTDATE;

    private String ENDDATE;

    private String BANKNAME;

    private String BANKACCOUNTNO;

    private String CREDITNO;

    private String CREDITEXPIRY;

    private String OCCUPATIONTYPE;

    private String OCCUPATION;

    private String OCCUPATIONCODE;

    private String JOBTITLE;

    private String HOMEADDRESS;

    private String HOMETEL;

    private String BUSINESSNATURE;

    private String JOBUNITCODE;

    private String JOBUNITNAME;

    private String OFFICETEL;

    private String EMPLOYERNAME;

    private String EMPLOYEEIND;

    private String MATERNITYIND;

    private String AUTOPAYIND;

    private String RELATIONCODE;

    private String RELATIONSHIP;

    /**
     * UWCOUNT, like the amount fields after it, is stored as text. No setter parses or
     * range-checks numbers, so arithmetic callers must convert and handle bad text themselves.
     */
    private String UWCOUNT;

    /**
     * SUMINSURED is kept as a String exactly as passed, after Str.rightTrim. Nothing here ensures
     * it is numeric.
     */
    private String SUMINSURED;

    private String BASEPREMIUM;

    private String PRORATAPREMIUM;

    private String EXPRIREFUND;

    private String PREEXISTIND;

    private String ACTIVEIND;

    private String COMMENCEDATE;

    private String EMAIL;

    private String DISTRICT;

    private String IPASERVICE;

    private String COUNTRYCODE;

    private String REGISTADDRESS;

    private String MEMBERREFRENCE;

    private String DISCOUNT;

    private String SPECIALCLAUSE;

    private String REMARK;

    private String FLAG;

    /**
     * Each field starts as "", so reading any getter on a fresh record passes "" to Str.rightTrim
     * rather than null. setSchema on a fresh record then copies these empty values for any field
     * the source has not set.
     */
    public PRPRITEMACCILISTSchema() {
        RENEWALNO = "";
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
     * Shows the pattern for every non-date setter: the argument is passed through Str.rightTrim
     * before storing. Whatever that utility returns for null is what the field then holds.
     */
    public void setRENEWALNO(String RENEWALNO) {
        this.RENEWALNO = Str.rightTrim(RENEWALNO);
    }

    /**
     * Shows the pattern for every getter: Str.rightTrim is applied again on read. A value stored
     * by another path, such as setSchema, goes through the same step before leaving the object.
     */
    public String getRENEWALNO() {
        return Str.rightTrim(RENEWALNO);
    }

    public void setITEMNO(String ITEMNO) {
        this.ITEMNO = Str.rightTrim(ITEMNO);
    }

    public String getITEMNO() {
        return Str.rightTrim(ITEMNO);
    }

    public void setCLIENTNO(String CLIENTNO) {
        this.CLIENTNO = Str.rightTrim(CLIENTNO);
    }

    public String getCLIENTNO() {
        return Str.rightTrim(CLIENTNO);
    }

    public void setPROJECTCODE(String PROJECTCODE) {
        this.PROJECTCODE = Str.rightTrim(PROJECTCODE);
    }

    public String getPROJECTCODE() {
        return Str.rightTrim(PROJECTCODE);
    }

    public void setCLIENTCODE(String CLIENTCODE) {
        this.CLIENTCODE = Str.rightTrim(CLIENTCODE);
    }

    public String getCLIENTCODE() {
        return Str.rightTrim(CLIENTCODE);
    }

    public void setMEMBERNO(String MEMBERNO) {
        this.MEMBERNO = Str.rightTrim(MEMBERNO);
    }

    public String getMEMBERNO() {
        return Str.rightTrim(MEMBERNO);
    }

    public void setCLIENTCNAME(String CLIENTCNAME) {
        this.CLIENTCNAME = Str.rightTrim(CLIENTCNAME);
    }

    public String getCLIENTCNAME() {
        return Str.rightTrim(CLIENTCNAME);
    }

    public void setCLIENTENAME(String CLIENTENAME) {
        this.CLIENTENAME = Str.rightTrim(CLIENTENAME);
    }

    public String getCLIENTENAME() {
        return Str.rightTrim(CLIENTENAME);
    }

    public void setSEX(String SEX) {
        this.SEX = Str.rightTrim(SEX);
    }

    public String getSEX() {
        return Str.rightTrim(SEX);
    }

    /**
     * Date setter pattern, shared by the six date fields. ChgDate.toFormat converts the input, and
     * a null or empty result stores "". Otherwise the result is trimmed and only its first ten
     * characters are kept. For example, a 19-character formatted value stores characters 0 to 9
     * and drops the other nine.
     */
    public void setBIRTHDAY(String BIRTHDAY) {
        // A new ChgDate is made on every call, so no formatter state carries between setters or
        // records.
        ChgDate chgDate = new ChgDate();
        // The parameter shares the field's name, so this assignment only changes the local
        // argument. The field itself is written only through this.BIRTHDAY below.
        BIRTHDAY = chgDate.toFormat(BIRTHDAY);
        // The null and length checks guard the substring call in the else branch. A trimmed result
        // with fewer than ten characters makes substring(0, 10) throw
        // StringIndexOutOfBoundsException, so toFormat's output must reach at least ten
        // characters.
        if (BIRTHDAY == null || BIRTHDAY.length() == 0) {
            this.BIRTHDAY = "";
        } else
            this.BIRTHDAY = BIRTHDAY.trim().substring(0, 10);
    }

    /**
     * Unlike the setter, the getter does not call ChgDate. It only applies Str.rightTrim to the
     * stored ten-character or empty value.
     */
    public String getBIRTHDAY() {
        return Str.rightTrim(BIRTHDAY);
    }

    public void setAGE(String AGE) {
        this.AGE = Str.rightTrim(AGE);
    }

    public String getAGE() {
        return Str.rightTrim(AGE);
    }

    public void setIDENTIFYTYPEA(String IDENTIFYTYPEA) {
        this.IDENTIFYTYPEA = Str.rightTrim(IDENTIFYTYPEA);
    }

    public String getIDENTIFYTYPEA() {
        return Str.rightTrim(IDENTIFYTYPEA);
    }

    public void setIDENTIFYNOA(String IDENTIFYNOA) {
        this.IDENTIFYNOA = Str.rightTrim(IDENTIFYNOA);
    }

    public String getIDENTIFYNOA() {
        return Str.rightTrim(IDENTIFYNOA);
    }

    public void setIDENTIFYTYPEB(String IDENTIFYTYPEB) {
        this.IDENTIFYTYPEB = Str.rightTrim(IDENTIFYTYPEB);
    }

    public String getIDENTIFYTYPEB() {
        return Str.rightTrim(IDENTIFYTYPEB);
    }

    public void setIDENTIFYNOB(String IDENTIFYNOB) {
        this.IDENTIFYNOB = Str.rightTrim(IDENTIFYNOB);
    }

    public String getIDENTIFYNOB() {
        return Str.rightTrim(IDENTIFYNOB);
    }

    /**
     * Same steps as setBIRTHDAY: toFormat, "" on null or empty, otherwise the first ten characters
     * of the trimmed result.
     */
    public void setENROLLMENTDATE(String ENROLLMENTDATE) {
        ChgDate chgDate = new ChgDate();
        ENROLLMENTDATE = chgDate.toFormat(ENROLLMENTDATE);
        if (ENROLLMENTDATE == null || ENROLLMENTDATE.length() == 0) {
            this.ENROLLMENTDATE = "";
        } else
            this.ENROLLMENTDATE = ENROLLMENTDATE.trim().substring(0, 10);
    }

    /**
     * Returns the stored date through Str.rightTrim, with no re-formatting.
     */
    public String getENROLLMENTDATE() {
        return Str.rightTrim(ENROLLMENTDATE);
    }

    /**
     * STARTDATE follows the date setter pattern. The formatted and trimmed value must be at least
     * ten characters long, or the substring call throws.
     */
    public void setSTARTDATE(String STARTDATE) {
        ChgDate chgDate = new ChgDate();
        STARTDATE = chgDate.toFormat(STARTDATE);
        if (STARTDATE == null || STARTDATE.length() == 0) {
            this.STARTDATE = "";
        } else
            this.STARTDATE = STARTDATE.trim().substring(0, 10);
    }

    public String getSTARTDATE() {
        return Str.rightTrim(STARTDATE);
    }

    /**
     * ENDDATE uses the same toFormat-then-cut steps. No check compares it with STARTDATE, so the
     * two can be set in either order and hold any values.
     */
    public void setENDDATE(String ENDDATE) {
        ChgDate chgDate = new ChgDate();
        ENDDATE = chgDate.toFormat(ENDDATE);
        if (ENDDATE == null || ENDDATE.length() == 0) {
            this.ENDDATE = "";
        } else
            this.ENDDATE = ENDDATE.trim().substring(0, 10);
    }

    public String getENDDATE() {
        return Str.rightTrim(ENDDATE);
    }

    public void setBANKNAME(String BANKNAME) {
        this.BANKNAME = Str.rightTrim(BANKNAME);
    }

    public String getBANKNAME() {
        return Str.rightTrim(BANKNAME);
    }

    public void setBANKACCOUNTNO(String BANKACCOUNTNO) {
        this.BANKACCOUNTNO = Str.rightTrim(BANKACCOUNTNO);
    }

    public String getBANKACCOUNTNO() {
        return Str.rightTrim(BANKACCOUNTNO);
    }

    /**
     * CREDITNO is ordinary text, passed through Str.rightTrim with no format check.
     */
    public void setCREDITNO(String CREDITNO) {
        this.CREDITNO = Str.rightTrim(CREDITNO);
    }

    public String getCREDITNO() {
        return Str.rightTrim(CREDITNO);
    }

    /**
     * CREDITEXPIRY is handled as a date even though it sits among the bank and card fields. The
     * input goes through toFormat, and the result is cut to ten characters or stored as "".
     */
    public void setCREDITEXPIRY(String CREDITEXPIRY) {
        ChgDate chgDate = new ChgDate();
        CREDITEXPIRY = chgDate.toFormat(CREDITEXPIRY);
        if (CREDITEXPIRY == null || CREDITEXPIRY.length() == 0) {
            this.CREDITEXPIRY = "";
        } else
            this.CREDITEXPIRY = CREDITEXPIRY.trim().substring(0, 10);
    }

    /**
     * Returns CREDITEXPIRY through Str.rightTrim only.
     */
    public String getCREDITEXPIRY() {
        return Str.rightTrim(CREDITEXPIRY);
    }

    public void setOCCUPATIONTYPE(String OCCUPATIONTYPE) {
        this.OCCUPATIONTYPE = Str.rightTrim(OCCUPATIONTYPE);
    }

    public String getOCCUPATIONTYPE() {
        return Str.rightTrim(OCCUPATIONTYPE);
    }

    public void setOCCUPATION(String OCCUPATION) {
        this.OCCUPATION = Str.rightTrim(OCCUPATION);
    }

    public String getOCCUPATION() {
        return Str.rightTrim(OCCUPATION);
    }

    public void setOCCUPATIONCODE(String OCCUPATIONCODE) {
        this.OCCUPATIONCODE = Str.rightTrim(OCCUPATIONCODE);
    }

    public String getOCCUPATIONCODE() {
        return Str.rightTrim(OCCUPATIONCODE);
    }

    public void setJOBTITLE(String JOBTITLE) {
        this.JOBTITLE = Str.rightTrim(JOBTITLE);
    }

    public String getJOBTITLE() {
        return Str.rightTrim(JOBTITLE);
    }

    public void setHOMEADDRESS(String HOMEADDRESS) {
        this.HOMEADDRESS = Str.rightTrim(HOMEADDRESS);
    }

    public String getHOMEADDRESS() {
        return Str.rightTrim(HOMEADDRESS);
    }

    public void setHOMETEL(String HOMETEL) {
        this.HOMETEL = Str.rightTrim(HOMETEL);
    }

    public String getHOMETEL() {
        return Str.rightTrim(HOMETEL);
    }

    public void setBUSINESSNATURE(String BUSINESSNATURE) {
        this.BUSINESSNATURE = Str.rightTrim(BUSINESSNATURE);
    }

    public String getBUSINESSNATURE() {
        return Str.rightTrim(BUSINESSNATURE);
    }

    public void setJOBUNITCODE(String JOBUNITCODE) {
        this.JOBUNITCODE = Str.rightTrim(JOBUNITCODE);
    }

    public String getJOBUNITCODE() {
        return Str.rightTrim(JOBUNITCODE);
    }

    public void setJOBUNITNAME(String JOBUNITNAME) {
        this.JOBUNITNAME = Str.rightTrim(JOBUNITNAME);
    }

    public String getJOBUNITNAME() {
        return Str.rightTrim(JOBUNITNAME);
    }

    public void setOFFICETEL(String OFFICETEL) {
        this.OFFICETEL = Str.rightTrim(OFFICETEL);
    }

    public String getOFFICETEL() {
        return Str.rightTrim(OFFICETEL);
    }

    public void setEMPLOYERNAME(String EMPLOYERNAME) {
        this.EMPLOYERNAME = Str.rightTrim(EMPLOYERNAME);
    }

    public String getEMPLOYERNAME() {
        return Str.rightTrim(EMPLOYERNAME);
    }

    public void setEMPLOYEEIND(String EMPLOYEEIND) {
        this.EMPLOYEEIND = Str.rightTrim(EMPLOYEEIND);
    }

    public String getEMPLOYEEIND() {
        return Str.rightTrim(EMPLOYEEIND);
    }

    public void setMATERNITYIND(String MATERNITYIND) {
        this.MATERNITYIND = Str.rightTrim(MATERNITYIND);
    }

    public String getMATERNITYIND() {
        return Str.rightTrim(MATERNITYIND);
    }

    public void setAUTOPAYIND(String AUTOPAYIND) {
        this.AUTOPAYIND = Str.rightTrim(AUTOPAYIND);
    }

    public String getAUTOPAYIND() {
        return Str.rightTrim(AUTOPAYIND);
    }

    public void setRELATIONCODE(String RELATIONCODE) {
        this.RELATIONCODE = Str.rightTrim(RELATIONCODE);
    }

    public String getRELATIONCODE() {
        return Str.rightTrim(RELATIONCODE);
    }

    public void setRELATIONSHIP(String RELATIONSHIP) {
        this.RELATIONSHIP = Str.rightTrim(RELATIONSHIP);
    }

    public String getRELATIONSHIP() {
        return Str.rightTrim(RELATIONSHIP);
    }

    /**
     * UWCOUNT is stored as given after Str.rightTrim. A count of zero and an empty string are both
     * just text here.
     */
    public void setUWCOUNT(String UWCOUNT) {
        this.UWCOUNT = Str.rightTrim(UWCOUNT);
    }

    public String getUWCOUNT() {
        return Str.rightTrim(UWCOUNT);
    }

    /**
     * Amounts are not converted or validated. A caller can store any text, and later numeric use
     * must parse it.
     */
    public void setSUMINSURED(String SUMINSURED) {
        this.SUMINSURED = Str.rightTrim(SUMINSURED);
    }

    public String getSUMINSURED() {
        return Str.rightTrim(SUMINSURED);
    }

    public void setBASEPREMIUM(String BASEPREMIUM) {
        this.BASEPREMIUM = Str.rightTrim(BASEPREMIUM);
    }

    public String getBASEPREMIUM() {
        return Str.rightTrim(BASEPREMIUM);
    }

    public void setPRORATAPREMIUM(String PRORATAPREMIUM) {
        this.PRORATAPREMIUM = Str.rightTrim(PRORATAPREMIUM);
    }

    public String getPRORATAPREMIUM() {
        return Str.rightTrim(PRORATAPREMIUM);
    }

    public void setEXPRIREFUND(String EXPRIREFUND) {
        this.EXPRIREFUND = Str.rightTrim(EXPRIREFUND);
    }

    public String getEXPRIREFUND() {
        return Str.rightTrim(EXPRIREFUND);
    }

    public void setPREEXISTIND(String PREEXISTIND) {
        this.PREEXISTIND = Str.rightTrim(PREEXISTIND);
    }

    public String getPREEXISTIND() {
        return Str.rightTrim(PREEXISTIND);
    }

    public void setACTIVEIND(String ACTIVEIND) {
        this.ACTIVEIND = Str.rightTrim(ACTIVEIND);
    }

    public String getACTIVEIND() {
        return Str.rightTrim(ACTIVEIND);
    }

    /**
     * COMMENCEDATE is the last of the six date setters. It uses the same toFormat step, "" on null
     * or empty, and ten-character cut.
     */
    public void setCOMMENCEDATE(String COMMENCEDATE) {
        ChgDate chgDate = new ChgDate();
        COMMENCEDATE = chgDate.toFormat(COMMENCEDATE);
        if (COMMENCEDATE == null || COMMENCEDATE.length() == 0) {
            this.COMMENCEDATE = "";
        } else
            this.COMMENCEDATE = COMMENCEDATE.trim().substring(0, 10);
    }

    /**
     * Returns COMMENCEDATE through Str.rightTrim, with no date handling on read.
     */
    public String getCOMMENCEDATE() {
        return Str.rightTrim(COMMENCEDATE);
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = Str.rightTrim(EMAIL);
    }

    public String getEMAIL() {
        return Str.rightTrim(EMAIL);
    }

    public void setDISTRICT(String DISTRICT) {
        this.DISTRICT = Str.rightTrim(DISTRICT);
    }

    public String getDISTRICT() {
        return Str.rightTrim(DISTRICT);
    }

    public void setIPASERVICE(String IPASERVICE) {
        this.IPASERVICE = Str.rightTrim(IPASERVICE);
    }

    public String getIPASERVICE() {
        return Str.rightTrim(IPASERVICE);
    }

    public void setCOUNTRYCODE(String COUNTRYCODE) {
        this.COUNTRYCODE = Str.rightTrim(COUNTRYCODE);
    }

    public String getCOUNTRYCODE() {
        return Str.rightTrim(COUNTRYCODE);
    }

    public void setREGISTADDRESS(String REGISTADDRESS) {
        this.REGISTADDRESS = Str.rightTrim(REGISTADDRESS);
    }

    public String getREGISTADDRESS() {
        return Str.rightTrim(REGISTADDRESS);
    }

    /**
     * MEMBERREFRENCE follows the plain text pattern: Str.rightTrim on set and again on get.
     */
    public void setMEMBERREFRENCE(String MEMBERREFRENCE) {
        this.MEMBERREFRENCE = Str.rightTrim(MEMBERREFRENCE);
    }

    public String getMEMBERREFRENCE() {
        return Str.rightTrim(MEMBERREFRENCE);
    }

    public void setDISCOUNT(String DISCOUNT) {
        this.DISCOUNT = Str.rightTrim(DISCOUNT);
    }

    public String getDISCOUNT() {
        return Str.rightTrim(DISCOUNT);
    }

    public void setSPECIALCLAUSE(String SPECIALCLAUSE) {
        this.SPECIALCLAUSE = Str.rightTrim(SPECIALCLAUSE);
    }

    public String getSPECIALCLAUSE() {
        return Str.rightTrim(SPECIALCLAUSE);
    }

    public void setREMARK(String REMARK) {
        this.REMARK = Str.rightTrim(REMARK);
    }

    public String getREMARK() {
        return Str.rightTrim(REMARK);
    }

    /**
     * FLAG follows the plain setter pattern. No values are restricted, so any string is accepted.
     */
    public void setFLAG(String FLAG) {
        this.FLAG = Str.rightTrim(FLAG);
    }

    /**
     * FLAG is the last getter, and like the rest it applies Str.rightTrim on read.
     */
    public String getFLAG() {
        return Str.rightTrim(FLAG);
    }

    /**
     * Overwrites every field of this record with the matching getter result from aSchema, so
     * nothing of the previous state is kept. A null aSchema throws NullPointerException at the
     * first getter call, before any field has changed. Fields are assigned directly rather than
     * through this object's setters, so date values are not re-run through ChgDate.
     */
    public void setSchema(PRPRITEMACCILISTSchema aSchema) {
        this.RENEWALNO = aSchema.getRENEWALNO();
        this.ITEMNO = aSchema.getITEMNO();
        this.CLIENTNO = aSchema.getCLIENTNO();
        this.PROJECTCODE = aSchema.getPROJECTCODE();
        this.CLIENTCODE = aSchema.getCLIENTCODE();
        this.MEMBERNO = aSchema.getMEMBERNO();
        this.CLIENTCNAME = aSchema.getCLIENTCNAME();
        this.CLIENTENAME = aSchema.getCLIENTENAME();
        this.SEX = aSchema.getSEX();
        // BIRTHDAY is copied straight from the source getter, skipping setBIRTHDAY's toFormat and
        // substring step. The copy is therefore whatever the source held, already at most ten
        // characters if it was set through its setter.
        this.BIRTHDAY = aSchema.getBIRTHDAY();
        this.AGE = aSchema.getAGE();
        this.IDENTIFYTYPEA = aSchema.getIDENTIFYTYPEA();
        this.IDENTIFYNOA = aSchema.getIDENTIFYNOA();
        this.IDENTIFYTYPEB = aSchema.getIDENTIFYTYPEB();
        this.IDENTIFYNOB = aSchema.getIDENTIFYNOB();
        // ENROLLMENTDATE, STARTDATE and ENDDATE are copied the same direct way as BIRTHDAY, so
        // their formatting comes only from when the source record was set.
        this.ENROLLMENTDATE = aSchema.getENROLLMENTDATE();
        this.STARTDATE = aSchema.getSTARTDATE();
        this.ENDDATE = aSchema.getENDDATE();
        this.BANKNAME = aSchema.getBANKNAME();
        this.BANKACCOUNTNO = aSchema.getBANKACCOUNTNO();
        this.CREDITNO = aSchema.getCREDITNO();
        // CREDITEXPIRY is likewise copied without re-formatting.
        this.CREDITEXPIRY = aSchema.getCREDITEXPIRY();
        this.OCCUPATIONTYPE = aSchema.getOCCUPATIONTYPE();
        this.OCCUPATION = aSchema.getOCCUPATION();
        this.OCCUPATIONCODE = aSchema.getOCCUPATIONCODE();
        this.JOBTITLE = aSchema.getJOBTITLE();
        this.HOMEADDRESS = aSchema.getHOMEADDRESS();
        this.HOMETEL = aSchema.getHOMETEL();
        this.BUSINESSNATURE = aSchema.getBUSINESSNATURE();
        this.JOBUNITCODE = aSchema.getJOBUNITCODE();
        this.JOBUNITNAME = aSchema.getJOBUNITNAME();
        this.OFFICETEL = aSchema.getOFFICETEL();
        this.EMPLOYERNAME = aSchema.getEMPLOYERNAME();
        this.EMPLOYEEIND = aSchema.getEMPLOYEEIND();
        this.MATERNITYIND = aSchema.getMATERNITYIND();
        this.AUTOPAYIND = aSchema.getAUTOPAYIND();
        this.RELATIONCODE = aSchema.getRELATIONCODE();
        this.RELATIONSHIP = aSchema.getRELATIONSHIP();
        this.UWCOUNT = aSchema.getUWCOUNT();
        this.SUMINSURED = aSchema.getSUMINSURED();
        this.BASEPREMIUM = aSchema.getBASEPREMIUM();
        this.PRORATAPREMIUM = aSchema.getPRORATAPREMIUM();
        this.EXPRIREFUND = aSchema.getEXPRIREFUND();
        this.PREEXISTIND = aSchema.getPREEXISTIND();
        this.ACTIVEIND = aSchema.getACTIVEIND();
        // COMMENCEDATE is the last date field copied, again bypassing its setter.
        this.COMMENCEDATE = aSchema.getCOMMENCEDATE();
        this.EMAIL = aSchema.getEMAIL();
        this.DISTRICT = aSchema.getDISTRICT();
        this.IPASERVICE = aSchema.getIPASERVICE();
        this.COUNTRYCODE = aSchema.getCOUNTRYCODE();
        this.REGISTADDRESS = aSchema.getREGISTADDRESS();
        this.MEMBERREFRENCE = aSchema.getMEMBERREFRENCE();
        this.DISCOUNT = aSchema.getDISCOUNT();
        this.SPECIALCLAUSE = aSchema.getSPECIALCLAUSE();
        this.REMARK = aSchema.getREMARK();
        // FLAG is the final field copied. After this line every field mirrors aSchema's getter
        // output.
        this.FLAG = aSchema.getFLAG();
    }

}

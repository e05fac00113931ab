/*
 * Holds one insured person's record as thirty-nine String fields, each with a setter and a getter,
 * plus setSchema for copying a whole record from another instance. Most setters store the value
 * through Str.rightTrim, and every getter applies Str.rightTrim again on read. The two date
 * fields, BIRTHDAY and SPOUSEBORNDATE, are the exceptions on the way in: their setters run the
 * input through ChgDate.toFormat, then trim it and keep only the first ten characters. setSchema
 * copies through the source's getters, so it never repeats that date processing.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 
 * 被保险人信息表
 *
 */
public class PRPQINSUREDNATURESchema implements Serializable
{
    private String QUOTATIONNO; 
    private String SERIALNO; 
    private String INSUREDFLAG; 
    private String SEX; 
    /**
     * AGE, like the income, year-count, WEIGHT and STATURE fields, is kept as a plain string;
     * nothing in this class parses or range-checks it, so a non-numeric value is stored as given.
     */
    private String AGE; 
    /**
     * Unlike the other fields, this one and SPOUSEBORNDATE are written by setters that reformat
     * the value and cut it to ten characters.
     */
    private String BIRTHDAY; 
    private String HEALTH;
    private String JOBTITLE; 
    private String LOACALWORKYEARS; 
    private String EDUCATION; 
    private String TOTALWORKYEARS; 
    private String UNIT; 
    private String UNITPHONENUMBER; 
    private String UNITADDRESS; 
    private String UNITPOSTCODE; 
    private String UNITTYPE; 
    private String DUTYLEVEL; 
    private String DUTYTYPE; 
    private String OCCUPATIONCODE; 
    private String HOUSEPROPERTY; 
    private String LOCALPOLICESTATION; 
    private String ROOMADDRESS; 
    private String ROOMPOSTCODE; 
    private String SELFMONTHINCOME; 
    private String FAMILYMONTHINCOME; 
    private String INCOMESOURCE; 
    private String ROOMPHONE; 
    private String MOBILE; 
    private String FAMILYSUMQUANTITY; 
    private String MARRIAGE; 
    private String SPOUSENAME; 
    private String SPOUSEBORNDATE; 
    private String SPOUSEID; 
    private String SPOUSEUNIT; 
    private String SPOUSEJOBTITLE; 
    private String SPOUSEUNITPHONE; 
    private String FLAG; 
    private String WEIGHT; 
    private String STATURE; 

    /**
     * Starts every field as an empty string, so getters never pass null to Str.rightTrim on a
     * fresh record, and setSchema can copy an untouched record field by field.
     */
    public PRPQINSUREDNATURESchema(){
        QUOTATIONNO = "";
        SERIALNO = "";
        INSUREDFLAG = "";
        SEX = "";
        AGE = "";
        BIRTHDAY = "";
        HEALTH = "";
        JOBTITLE = "";
        LOACALWORKYEARS = "";
        EDUCATION = "";
        TOTALWORKYEARS = "";
        UNIT = "";
        UNITPHONENUMBER = "";
        UNITADDRESS = "";
        UNITPOSTCODE = "";
        UNITTYPE = "";
        DUTYLEVEL = "";
        DUTYTYPE = "";
        OCCUPATIONCODE = "";
        HOUSEPROPERTY = "";
        LOCALPOLICESTATION = "";
        ROOMADDRESS = "";
        ROOMPOSTCODE = "";
        SELFMONTHINCOME = "";
        FAMILYMONTHINCOME = "";
        INCOMESOURCE = "";
        ROOMPHONE = "";
        MOBILE = "";
        FAMILYSUMQUANTITY = "";
        MARRIAGE = "";
        SPOUSENAME = "";
        SPOUSEBORNDATE = "";
        SPOUSEID = "";
        SPOUSEUNIT = "";
        SPOUSEJOBTITLE = "";
        SPOUSEUNITPHONE = "";
        FLAG = "";
        WEIGHT = "";
        STATURE = "";
    }

    /**
     * Stores whatever Str.rightTrim returns, with no check on length or content; all setters
     * except setBIRTHDAY and setSPOUSEBORNDATE follow this pattern.
     */
    public void setQUOTATIONNO(String QUOTATIONNO){
        this.QUOTATIONNO = Str.rightTrim(QUOTATIONNO);
    }

    /**
     * Every getter trims on read as well, so a value reaches callers in the same form whichever
     * route put it in the field.
     */
    public String getQUOTATIONNO(){
        return Str.rightTrim(this.QUOTATIONNO);
    }

    public void setSERIALNO(String SERIALNO){
        this.SERIALNO = Str.rightTrim(SERIALNO);
    }

    public String getSERIALNO(){
        return Str.rightTrim(this.SERIALNO);
    }

    public void setINSUREDFLAG(String INSUREDFLAG){
        this.INSUREDFLAG = Str.rightTrim(INSUREDFLAG);
    }

    public String getINSUREDFLAG(){
        return Str.rightTrim(this.INSUREDFLAG);
    }

    public void setSEX(String SEX){
        this.SEX = Str.rightTrim(SEX);
    }

    public String getSEX(){
        return Str.rightTrim(this.SEX);
    }

    public void setAGE(String AGE){
        this.AGE = Str.rightTrim(AGE);
    }

    public String getAGE(){
        return Str.rightTrim(this.AGE);
    }

    /**
     * Order matters here: the input is formatted first, then tested for null or empty, and only
     * then trimmed and cut, because calling trim or substring on a null result would throw
     * NullPointerException.
     */
    public void setBIRTHDAY(String BIRTHDAY){
    	//自动补齐
    	ChgDate chgDate=new ChgDate();
    	// Reassigning the parameter makes the checks below test the output of toFormat rather than
    	// the raw input.
    	BIRTHDAY=chgDate.toFormat(BIRTHDAY);
        // A null or empty formatted value stores an empty string, so the field stays non-null as
        // the constructor left it.
        if(BIRTHDAY==null||BIRTHDAY.length()==0){
        	this.BIRTHDAY="";
        }else{
        // Trims both ends rather than calling Str.rightTrim, then keeps the first ten characters:
        // if toFormat returned "1990-01-01 00:00:00", the field becomes "1990-01-01". A trimmed
        // value shorter than ten characters, including an all-space value that passed the length
        // check, makes substring throw StringIndexOutOfBoundsException and leaves the old value in
        // place.
        this.BIRTHDAY = BIRTHDAY.trim().substring(0,10);
        }
    }

    /**
     * Returns the stored date through Str.rightTrim; after setBIRTHDAY succeeds, the stored value
     * is either empty or exactly ten characters long.
     */
    public String getBIRTHDAY(){
        return Str.rightTrim(this.BIRTHDAY);
    }

    public void setHEALTH(String HEALTH){
        this.HEALTH = Str.rightTrim(HEALTH);
    }

    public String getHEALTH(){
        return Str.rightTrim(this.HEALTH);
    }

    public void setJOBTITLE(String JOBTITLE){
        this.JOBTITLE = Str.rightTrim(JOBTITLE);
    }

    public String getJOBTITLE(){
        return Str.rightTrim(this.JOBTITLE);
    }

    public void setLOACALWORKYEARS(String LOACALWORKYEARS){
        this.LOACALWORKYEARS = Str.rightTrim(LOACALWORKYEARS);
    }

    public String getLOACALWORKYEARS(){
        return Str.rightTrim(this.LOACALWORKYEARS);
    }

    public void setEDUCATION(String EDUCATION){
        this.EDUCATION = Str.rightTrim(EDUCATION);
    }

    public String getEDUCATION(){
        return Str.rightTrim(this.EDUCATION);
    }

    public void setTOTALWORKYEARS(String TOTALWORKYEARS){
        this.TOTALWORKYEARS = Str.rightTrim(TOTALWORKYEARS);
    }

    public String getTOTALWORKYEARS(){
        return Str.rightTrim(this.TOTALWORKYEARS);
    }

    public void setUNIT(String UNIT){
        this.UNIT = Str.rightTrim(UNIT);
    }

    public String getUNIT(){
        return Str.rightTrim(this.UNIT);
    }

    public void setUNITPHONENUMBER(String UNITPHONENUMBER){
        this.UNITPHONENUMBER = Str.rightTrim(UNITPHONENUMBER);
    }

    public String getUNITPHONENUMBER(){
        return Str.rightTrim(this.UNITPHONENUMBER);
    }

    public void setUNITADDRESS(String UNITADDRESS){
        this.UNITADDRESS = Str.rightTrim(UNITADDRESS);
    }

    public String getUNITADDRESS(){
        return Str.rightTrim(this.UNITADDRESS);
    }

    public void setUNITPOSTCODE(String UNITPOSTCODE){
        this.UNITPOSTCODE = Str.rightTrim(UNITPOSTCODE);
    }

    public String getUNITPOSTCODE(){
        return Str.rightTrim(this.UNITPOSTCODE);
    }

    public void setUNITTYPE(String UNITTYPE){
        this.UNITTYPE = Str.rightTrim(UNITTYPE);
    }

    public String getUNITTYPE(){
        return Str.rightTrim(this.UNITTYPE);
    }

    public void setDUTYLEVEL(String DUTYLEVEL){
        this.DUTYLEVEL = Str.rightTrim(DUTYLEVEL);
    }

    public String getDUTYLEVEL(){
        return Str.rightTrim(this.DUTYLEVEL);
    }

    public void setDUTYTYPE(String DUTYTYPE){
        this.DUTYTYPE = Str.rightTrim(DUTYTYPE);
    }

    public String getDUTYTYPE(){
        return Str.rightTrim(this.DUTYTYPE);
    }

    public void setOCCUPATIONCODE(String OCCUPATIONCODE){
        this.OCCUPATIONCODE = Str.rightTrim(OCCUPATIONCODE);
    }

    public String getOCCUPATIONCODE(){
        return Str.rightTrim(this.OCCUPATIONCODE);
    }

    public void setHOUSEPROPERTY(String HOUSEPROPERTY){
        this.HOUSEPROPERTY = Str.rightTrim(HOUSEPROPERTY);
    }

    public String getHOUSEPROPERTY(){
        return Str.rightTrim(this.HOUSEPROPERTY);
    }

    public void setLOCALPOLICESTATION(String LOCALPOLICESTATION){
        this.LOCALPOLICESTATION = Str.rightTrim(LOCALPOLICESTATION);
    }

    public String getLOCALPOLICESTATION(){
        return Str.rightTrim(this.LOCALPOLICESTATION);
    }

    public void setROOMADDRESS(String ROOMADDRESS){
        this.ROOMADDRESS = Str.rightTrim(ROOMADDRESS);
    }

    public String getROOMADDRESS(){
        return Str.rightTrim(this.ROOMADDRESS);
    }

    public void setROOMPOSTCODE(String ROOMPOSTCODE){
        this.ROOMPOSTCODE = Str.rightTrim(ROOMPOSTCODE);
    }

    public String getROOMPOSTCODE(){
        return Str.rightTrim(this.ROOMPOSTCODE);
    }

    public void setSELFMONTHINCOME(String SELFMONTHINCOME){
        this.SELFMONTHINCOME = Str.rightTrim(SELFMONTHINCOME);
    }

    public String getSELFMONTHINCOME(){
        return Str.rightTrim(this.SELFMONTHINCOME);
    }

    public void setFAMILYMONTHINCOME(String FAMILYMONTHINCOME){
        this.FAMILYMONTHINCOME = Str.rightTrim(FAMILYMONTHINCOME);
    }

    public String getFAMILYMONTHINCOME(){
        return Str.rightTrim(this.FAMILYMONTHINCOME);
    }

    public void setINCOMESOURCE(String INCOMESOURCE){
        this.INCOMESOURCE = Str.rightTrim(INCOMESOURCE);
    }

    public String getINCOMESOURCE(){
        return Str.rightTrim(this.INCOMESOURCE);
    }

    public void setROOMPHONE(String ROOMPHONE){
        this.ROOMPHONE = Str.rightTrim(ROOMPHONE);
    }

    public String getROOMPHONE(){
        return Str.rightTrim(this.ROOMPHONE);
    }

    public void setMOBILE(String MOBILE){
        this.MOBILE = Str.rightTrim(MOBILE);
    }

    public String getMOBILE(){
        return Str.rightTrim(this.MOBILE);
    }

    public void setFAMILYSUMQUANTITY(String FAMILYSUMQUANTITY){
        this.FAMILYSUMQUANTITY = Str.rightTrim(FAMILYSUMQUANTITY);
    }

    public String getFAMILYSUMQUANTITY(){
        return Str.rightTrim(this.FAMILYSUMQUANTITY);
    }

    public void setMARRIAGE(String MARRIAGE){
        this.MARRIAGE = Str.rightTrim(MARRIAGE);
    }

    public String getMARRIAGE(){
        return Str.rightTrim(this.MARRIAGE);
    }

    public void setSPOUSENAME(String SPOUSENAME){
        this.SPOUSENAME = Str.rightTrim(SPOUSENAME);
    }

    public String getSPOUSENAME(){
        return Str.rightTrim(this.SPOUSENAME);
    }

    /**
     * Applies the same steps as setBIRTHDAY to the spouse's date, so both date fields keep one
     * format; a change to the date handling in one setter needs the same change in the other.
     */
    public void setSPOUSEBORNDATE(String SPOUSEBORNDATE){
    	//自动补齐
    	ChgDate chgDate=new ChgDate();
    	SPOUSEBORNDATE=chgDate.toFormat(SPOUSEBORNDATE);
        if(SPOUSEBORNDATE==null||SPOUSEBORNDATE.length()==0){
        	this.SPOUSEBORNDATE="";
		}else{
        // The same ten-character cut applies here: a trimmed value of nine characters or fewer
        // throws StringIndexOutOfBoundsException, and the field keeps its previous value.
        this.SPOUSEBORNDATE = SPOUSEBORNDATE.trim().substring(0,10);
		}
    }

    public String getSPOUSEBORNDATE(){
        return Str.rightTrim(this.SPOUSEBORNDATE);
    }

    public void setSPOUSEID(String SPOUSEID){
        this.SPOUSEID = Str.rightTrim(SPOUSEID);
    }

    public String getSPOUSEID(){
        return Str.rightTrim(this.SPOUSEID);
    }

    public void setSPOUSEUNIT(String SPOUSEUNIT){
        this.SPOUSEUNIT = Str.rightTrim(SPOUSEUNIT);
    }

    public String getSPOUSEUNIT(){
        return Str.rightTrim(this.SPOUSEUNIT);
    }

    public void setSPOUSEJOBTITLE(String SPOUSEJOBTITLE){
        this.SPOUSEJOBTITLE = Str.rightTrim(SPOUSEJOBTITLE);
    }

    public String getSPOUSEJOBTITLE(){
        return Str.rightTrim(this.SPOUSEJOBTITLE);
    }

    public void setSPOUSEUNITPHONE(String SPOUSEUNITPHONE){
        this.SPOUSEUNITPHONE = Str.rightTrim(SPOUSEUNITPHONE);
    }

    public String getSPOUSEUNITPHONE(){
        return Str.rightTrim(this.SPOUSEUNITPHONE);
    }

    public void setFLAG(String FLAG){
        this.FLAG = Str.rightTrim(FLAG);
    }

    public String getFLAG(){
        return Str.rightTrim(this.FLAG);
    }

    public void setWEIGHT(String WEIGHT){
        this.WEIGHT = Str.rightTrim(WEIGHT);
    }

    public String getWEIGHT(){
        return Str.rightTrim(this.WEIGHT);
    }

    public void setSTATURE(String STATURE){
        this.STATURE = Str.rightTrim(STATURE);
    }

    public String getSTATURE(){
        return Str.rightTrim(this.STATURE);
    }

    /**
     * Replaces all thirty-nine fields from the source's getters, and because Strings are
     * immutable, later changes to either object do not reach the other. A null iSchema throws
     * NullPointerException at the first getter call, before any field here changes.
     */
    public void setSchema(PRPQINSUREDNATURESchema iSchema){
        this.QUOTATIONNO = iSchema.getQUOTATIONNO();
        this.SERIALNO = iSchema.getSERIALNO();
        this.INSUREDFLAG = iSchema.getINSUREDFLAG();
        this.SEX = iSchema.getSEX();
        this.AGE = iSchema.getAGE();
        // The date is assigned directly rather than through setBIRTHDAY, so the copy takes the
        // source's stored value as read through its getter, with no second pass through ChgDate or
        // the ten-character cut.
        this.BIRTHDAY = iSchema.getBIRTHDAY();
        this.HEALTH = iSchema.getHEALTH();
        this.JOBTITLE = iSchema.getJOBTITLE();
        this.LOACALWORKYEARS = iSchema.getLOACALWORKYEARS();
        this.EDUCATION = iSchema.getEDUCATION();
        this.TOTALWORKYEARS = iSchema.getTOTALWORKYEARS();
        this.UNIT = iSchema.getUNIT();
        this.UNITPHONENUMBER = iSchema.getUNITPHONENUMBER();
        this.UNITADDRESS = iSchema.getUNITADDRESS();
        this.UNITPOSTCODE = iSchema.getUNITPOSTCODE();
        this.UNITTYPE = iSchema.getUNITTYPE();
        this.DUTYLEVEL = iSchema.getDUTYLEVEL();
        this.DUTYTYPE = iSchema.getDUTYTYPE();
        this.OCCUPATIONCODE = iSchema.getOCCUPATIONCODE();
        this.HOUSEPROPERTY = iSchema.getHOUSEPROPERTY();
        this.LOCALPOLICESTATION = iSchema.getLOCALPOLICESTATION();
        this.ROOMADDRESS = iSchema.getROOMADDRESS();
        this.ROOMPOSTCODE = iSchema.getROOMPOSTCODE();
        this.SELFMONTHINCOME = iSchema.getSELFMONTHINCOME();
        this.FAMILYMONTHINCOME = iSchema.getFAMILYMONTHINCOME();
        this.INCOMESOURCE = iSchema.getINCOMESOURCE();
        this.ROOMPHONE = iSchema.getROOMPHONE();
        this.MOBILE = iSchema.getMOBILE();
        this.FAMILYSUMQUANTITY = iSchema.getFAMILYSUMQUANTITY();
        this.MARRIAGE = iSchema.getMARRIAGE();
        this.SPOUSENAME = iSchema.getSPOUSENAME();
        // Copied the same way as BIRTHDAY, without passing through setSPOUSEBORNDATE.
        this.SPOUSEBORNDATE = iSchema.getSPOUSEBORNDATE();
        this.SPOUSEID = iSchema.getSPOUSEID();
        this.SPOUSEUNIT = iSchema.getSPOUSEUNIT();
        this.SPOUSEJOBTITLE = iSchema.getSPOUSEJOBTITLE();
        this.SPOUSEUNITPHONE = iSchema.getSPOUSEUNITPHONE();
        this.FLAG = iSchema.getFLAG();
        this.WEIGHT = iSchema.getWEIGHT();
        // This is the last field copied, so a field added to the class also needs a line here, or
        // setSchema will leave that field's old value in place.
        this.STATURE = iSchema.getSTATURE();
    }
}

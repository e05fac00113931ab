/*
 * Holds one flat record of string codes and flags, double amounts and rates, and two DateTime
 * values, exposed only through getter and setter pairs. No method computes anything or checks one
 * field against another, so callers may set fields in any order and read them back at once. String
 * setters hand the argument to StringUtils.rightTrim and keep its result, whereas double and
 * DateTime setters store the argument unchanged. Being Serializable, an instance can be written
 * and read back with Java serialization, carrying all its field values.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

public class PRPCCOMMISSIONORIGINDtoBase implements Serializable {
	/**
	 * Serialized forms are matched on this value when read, so altering it stops earlier streams
	 * of this class from deserializing, with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every String field is initialised to "", so until it is set its getter yields an empty
	 * string, never null.
	 */
	private String pOLICYNO="";
	private String aGREEMENTNO="";
	private String cUSTOMERGROUPCODE="";
	private String cOSTTYPE="";
	private String rISKCODE="";
	/**
	 * Double fields begin at 0, and setters store the argument without rounding or bounds, so
	 * setSUMPREMIUM(1200.5) then getSUMPREMIUM() returns 1200.5, and negative or NaN input is kept
	 * too.
	 */
	private double sUMPREMIUM=0;
	private double cOSTRATE=0;
	private double cOSTRATEUPPER=0;
	private String aDJUSTFLAG="";
	private String uPPERFLAG="";
	private double aUDITRATE=0;
	private String aUDITFLAG="";
	private double cOINSRATE=0;
	private String cOINSDEDUCT="";
	private String cURRENCY="";
	private double cOSTFEE=0;
	private String cONFIGCODE="";
	private String aMORTIZEFLAG="";
	private String cLAUSEKINDFLAG="";
	private String rEMARK="";
	private String fLAG="";
	/**
	 * The no-argument constructor runs once per field for each new object, so distinct objects
	 * start with distinct DateTime instances.
	 */
	private DateTime iNSERTTIMEFORHIS= new DateTime();
	private DateTime oPERATETIMEFORHIS= new DateTime();
	private String pLANCODE="";
	private double cOSTFEEORG=0;
	/**
	 * The argument goes through StringUtils.rightTrim and only its result is kept, so getPOLICYNO
	 * can return a value that differs from the one passed in.
	 */
	public void setPOLICYNO(String inValue){
        this.pOLICYNO=StringUtils.rightTrim(inValue);
    }

    public String getPOLICYNO(){
        return pOLICYNO;
    }

	public void setAGREEMENTNO(String inValue){
        this.aGREEMENTNO=StringUtils.rightTrim(inValue);
    }

    public String getAGREEMENTNO(){
        return aGREEMENTNO;
    }

	public void setCUSTOMERGROUPCODE(String inValue){
        this.cUSTOMERGROUPCODE=StringUtils.rightTrim(inValue);
    }

    public String getCUSTOMERGROUPCODE(){
        return cUSTOMERGROUPCODE;
    }

	public void setCOSTTYPE(String inValue){
        this.cOSTTYPE=StringUtils.rightTrim(inValue);
    }

    public String getCOSTTYPE(){
        return cOSTTYPE;
    }

	public void setRISKCODE(String inValue){
        this.rISKCODE=StringUtils.rightTrim(inValue);
    }

    public String getRISKCODE(){
        return rISKCODE;
    }

	public void setSUMPREMIUM(double inValue){
        this.sUMPREMIUM=inValue;
    }

    public double getSUMPREMIUM(){
        return sUMPREMIUM;
    }

	public void setCOSTRATE(double inValue){
        this.cOSTRATE=inValue;
    }

    public double getCOSTRATE(){
        return cOSTRATE;
    }

	public void setCOSTRATEUPPER(double inValue){
        this.cOSTRATEUPPER=inValue;
    }

    public double getCOSTRATEUPPER(){
        return cOSTRATEUPPER;
    }

	public void setADJUSTFLAG(String inValue){
        this.aDJUSTFLAG=StringUtils.rightTrim(inValue);
    }

    public String getADJUSTFLAG(){
        return aDJUSTFLAG;
    }

	public void setUPPERFLAG(String inValue){
        this.uPPERFLAG=StringUtils.rightTrim(inValue);
    }

    public String getUPPERFLAG(){
        return uPPERFLAG;
    }

	public void setAUDITRATE(double inValue){
        this.aUDITRATE=inValue;
    }

    public double getAUDITRATE(){
        return aUDITRATE;
    }

	public void setAUDITFLAG(String inValue){
        this.aUDITFLAG=StringUtils.rightTrim(inValue);
    }

    public String getAUDITFLAG(){
        return aUDITFLAG;
    }

	public void setCOINSRATE(double inValue){
        this.cOINSRATE=inValue;
    }

    public double getCOINSRATE(){
        return cOINSRATE;
    }

	public void setCOINSDEDUCT(String inValue){
        this.cOINSDEDUCT=StringUtils.rightTrim(inValue);
    }

    public String getCOINSDEDUCT(){
        return cOINSDEDUCT;
    }

	public void setCURRENCY(String inValue){
        this.cURRENCY=StringUtils.rightTrim(inValue);
    }

    public String getCURRENCY(){
        return cURRENCY;
    }

	public void setCOSTFEE(double inValue){
        this.cOSTFEE=inValue;
    }

    public double getCOSTFEE(){
        return cOSTFEE;
    }

	public void setCONFIGCODE(String inValue){
        this.cONFIGCODE=StringUtils.rightTrim(inValue);
    }

    public String getCONFIGCODE(){
        return cONFIGCODE;
    }

	public void setAMORTIZEFLAG(String inValue){
        this.aMORTIZEFLAG=StringUtils.rightTrim(inValue);
    }

    public String getAMORTIZEFLAG(){
        return aMORTIZEFLAG;
    }

	public void setCLAUSEKINDFLAG(String inValue){
        this.cLAUSEKINDFLAG=StringUtils.rightTrim(inValue);
    }

    public String getCLAUSEKINDFLAG(){
        return cLAUSEKINDFLAG;
    }

	public void setREMARK(String inValue){
        this.rEMARK=StringUtils.rightTrim(inValue);
    }

    public String getREMARK(){
        return rEMARK;
    }

	public void setFLAG(String inValue){
        this.fLAG=StringUtils.rightTrim(inValue);
    }

    public String getFLAG(){
        return fLAG;
    }

	/**
	 * Only the reference is stored, so the caller and this object then share one DateTime, and a
	 * change made through either is seen by both.
	 */
	public void setINSERTTIMEFORHIS(DateTime inValue){
        this.iNSERTTIMEFORHIS=inValue;
    }

    public DateTime getINSERTTIMEFORHIS(){
        return iNSERTTIMEFORHIS;
    }

	public void setOPERATETIMEFORHIS(DateTime inValue){
        this.oPERATETIMEFORHIS=inValue;
    }

    public DateTime getOPERATETIMEFORHIS(){
        return oPERATETIMEFORHIS;
    }

	public void setPLANCODE(String inValue){
        this.pLANCODE=StringUtils.rightTrim(inValue);
    }

    public String getPLANCODE(){
        return pLANCODE;
    }

	/**
	 * This value is stored on its own, independent of the COSTFEE field; updating one leaves the
	 * other as it was.
	 */
	public void setCOSTFEEORG(double inValue){
        this.cOSTFEEORG=inValue;
    }

    public double getCOSTFEEORG(){
        return cOSTFEEORG;
    }

}

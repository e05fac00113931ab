/*
 * Holds a deductible record of twenty string fields named in upper case. Eighteen of them pass
 * through Str.rightTrim on both set and get. DEDUCTIBLEUPEDGE and DEDUCTIBLEDOWNEDGE are stored
 * and returned exactly as given, so they may hold null or trailing spaces. setSchema copies all
 * twenty from another instance through its getters, overwriting every field here.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCkindDeductibleSchema extends PrpTkindDeductibleSchema implements Serializable
{
	private String POLICYNO="";
	private String PROPOSALNO="";
	private String RISKCODE="";
	private String PROJECTCODE="";
	private String ITEMNO="";
	private String ITEMDETAILNO="";
	private String ITEMKINDNO="";
	private String KINDCODE="";
	private String LIABCODE="";
	private String DEDUCTIBLENO="";
	private String DEDUCTIBLELEVEL="";
	private String DEDUCTIBLECODE="";
	private String DEDUCTIBLENAME="";
	private String DEDUCTIBLETYPE="";
	private String CURRENCY="";
	private String DEDUCTIBLE="";
	private String REMARK="";
	private String FLAG="";
	/**
	 * These two fields are the only ones whose accessors skip Str.rightTrim. Their accessors sit
	 * after setSchema rather than with the others.
	 */
	private String DEDUCTIBLEUPEDGE="";
	private String DEDUCTIBLEDOWNEDGE="";


	public void setPOLICYNO(String POLICYNO)
	{
		// Because Str.rightTrim runs on write and again on read, a value set here and one copied
		// in by setSchema are returned the same way.
		this.POLICYNO = Str.rightTrim(POLICYNO);
	}
	public String getPOLICYNO()
	{
		return Str.rightTrim(POLICYNO);
	}

	public void setPROPOSALNO(String PROPOSALNO)
	{
		this.PROPOSALNO = Str.rightTrim(PROPOSALNO);
	}
	public String getPROPOSALNO()
	{
		return Str.rightTrim(PROPOSALNO);
	}

	public void setRISKCODE(String RISKCODE)
	{
		this.RISKCODE = Str.rightTrim(RISKCODE);
	}
	public String getRISKCODE()
	{
		return Str.rightTrim(RISKCODE);
	}

	public void setPROJECTCODE(String PROJECTCODE)
	{
		this.PROJECTCODE = Str.rightTrim(PROJECTCODE);
	}
	public String getPROJECTCODE()
	{
		return Str.rightTrim(PROJECTCODE);
	}

	public void setITEMNO(String ITEMNO)
	{
		this.ITEMNO = Str.rightTrim(ITEMNO);
	}
	public String getITEMNO()
	{
		return Str.rightTrim(ITEMNO);
	}

	public void setITEMDETAILNO(String ITEMDETAILNO)
	{
		this.ITEMDETAILNO = Str.rightTrim(ITEMDETAILNO);
	}
	public String getITEMDETAILNO()
	{
		return Str.rightTrim(ITEMDETAILNO);
	}

	public void setITEMKINDNO(String ITEMKINDNO)
	{
		this.ITEMKINDNO = Str.rightTrim(ITEMKINDNO);
	}
	public String getITEMKINDNO()
	{
		return Str.rightTrim(ITEMKINDNO);
	}

	public void setKINDCODE(String KINDCODE)
	{
		this.KINDCODE = Str.rightTrim(KINDCODE);
	}
	public String getKINDCODE()
	{
		return Str.rightTrim(KINDCODE);
	}

	public void setLIABCODE(String LIABCODE)
	{
		this.LIABCODE = Str.rightTrim(LIABCODE);
	}
	public String getLIABCODE()
	{
		return Str.rightTrim(LIABCODE);
	}

	public void setDEDUCTIBLENO(String DEDUCTIBLENO)
	{
		this.DEDUCTIBLENO = Str.rightTrim(DEDUCTIBLENO);
	}
	public String getDEDUCTIBLENO()
	{
		return Str.rightTrim(DEDUCTIBLENO);
	}

	public void setDEDUCTIBLELEVEL(String DEDUCTIBLELEVEL)
	{
		this.DEDUCTIBLELEVEL = Str.rightTrim(DEDUCTIBLELEVEL);
	}
	public String getDEDUCTIBLELEVEL()
	{
		return Str.rightTrim(DEDUCTIBLELEVEL);
	}

	public void setDEDUCTIBLECODE(String DEDUCTIBLECODE)
	{
		this.DEDUCTIBLECODE = Str.rightTrim(DEDUCTIBLECODE);
	}
	public String getDEDUCTIBLECODE()
	{
		return Str.rightTrim(DEDUCTIBLECODE);
	}

	public void setDEDUCTIBLENAME(String DEDUCTIBLENAME)
	{
		this.DEDUCTIBLENAME = Str.rightTrim(DEDUCTIBLENAME);
	}
	public String getDEDUCTIBLENAME()
	{
		return Str.rightTrim(DEDUCTIBLENAME);
	}

	public void setDEDUCTIBLETYPE(String DEDUCTIBLETYPE)
	{
		this.DEDUCTIBLETYPE = Str.rightTrim(DEDUCTIBLETYPE);
	}
	public String getDEDUCTIBLETYPE()
	{
		return Str.rightTrim(DEDUCTIBLETYPE);
	}

	public void setCURRENCY(String CURRENCY)
	{
		this.CURRENCY = Str.rightTrim(CURRENCY);
	}
	public String getCURRENCY()
	{
		return Str.rightTrim(CURRENCY);
	}

	/**
	 * DEDUCTIBLE is held as a string. Nothing here parses it or checks it against DEDUCTIBLEUPEDGE
	 * or DEDUCTIBLEDOWNEDGE.
	 */
	public void setDEDUCTIBLE(String DEDUCTIBLE)
	{
		this.DEDUCTIBLE = Str.rightTrim(DEDUCTIBLE);
	}
	public String getDEDUCTIBLE()
	{
		return Str.rightTrim(DEDUCTIBLE);
	}

	public void setREMARK(String REMARK)
	{
		this.REMARK = Str.rightTrim(REMARK);
	}
	public String getREMARK()
	{
		return Str.rightTrim(REMARK);
	}

	public void setFLAG(String FLAG)
	{
		this.FLAG = Str.rightTrim(FLAG);
	}
	public String getFLAG()
	{
		return Str.rightTrim(FLAG);
	}

	
	/**
	 * Each of the eighteen trimmed fields is read through a source getter that applies
	 * Str.rightTrim and is then assigned without a setter. The getter on this object applies
	 * Str.rightTrim again when the value is read. A null iSchema throws NullPointerException at
	 * the first getter call.
	 */
	public void setSchema(PrpCkindDeductibleSchema iSchema)
	{
		this.POLICYNO=iSchema.getPOLICYNO();
		this.PROPOSALNO=iSchema.getPROPOSALNO();
		this.RISKCODE=iSchema.getRISKCODE();
		this.PROJECTCODE=iSchema.getPROJECTCODE();
		this.ITEMNO=iSchema.getITEMNO();
		this.ITEMDETAILNO=iSchema.getITEMDETAILNO();
		this.ITEMKINDNO=iSchema.getITEMKINDNO();
		this.KINDCODE=iSchema.getKINDCODE();
		this.LIABCODE=iSchema.getLIABCODE();
		this.DEDUCTIBLENO=iSchema.getDEDUCTIBLENO();
		this.DEDUCTIBLELEVEL=iSchema.getDEDUCTIBLELEVEL();
		this.DEDUCTIBLECODE=iSchema.getDEDUCTIBLECODE();
		this.DEDUCTIBLENAME=iSchema.getDEDUCTIBLENAME();
		this.DEDUCTIBLETYPE=iSchema.getDEDUCTIBLETYPE();
		this.CURRENCY=iSchema.getCURRENCY();
		this.DEDUCTIBLE=iSchema.getDEDUCTIBLE();
		this.REMARK=iSchema.getREMARK();
		this.FLAG=iSchema.getFLAG();
		// The edge values are copied untouched, so a null or space-padded edge in the source
		// carries over unchanged.
		this.DEDUCTIBLEUPEDGE=iSchema.getDEDUCTIBLEUPEDGE();
		this.DEDUCTIBLEDOWNEDGE=iSchema.getDEDUCTIBLEDOWNEDGE();
	}
	public String getDEDUCTIBLEDOWNEDGE() {
		return DEDUCTIBLEDOWNEDGE;
	}
	/**
	 * Unlike the trimmed setters, this one assigns the argument directly, so null is stored and
	 * later returned as null, and trailing spaces are kept.
	 */
	public void setDEDUCTIBLEDOWNEDGE(String deductibledownedge) {
		DEDUCTIBLEDOWNEDGE = deductibledownedge;
	}
	public String getDEDUCTIBLEUPEDGE() {
		return DEDUCTIBLEUPEDGE;
	}
	/**
	 * As with setDEDUCTIBLEDOWNEDGE, the raw argument is stored and later returned by
	 * getDEDUCTIBLEUPEDGE without trimming.
	 */
	public void setDEDUCTIBLEUPEDGE(String deductibleupedge) {
		DEDUCTIBLEUPEDGE = deductibleupedge;
	}
}

/*
 * A serializable record of nineteen text fields, each with a setter and a getter that both pass
 * the value through Str.rightTrim. setSchema copies every field from another instance by reading
 * that instance's getters and assigning the results straight to its own fields. There is no shared
 * state or required call order beyond this. Each field is independent, so setting one never
 * affects another.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Holds one detail row as plain strings. Numeric-looking values such as AGE, QUANTITY and
 * PROJECTAMOUNT are kept as text, so any arithmetic on them has to parse them first.
 */
public class PRPRITEMACCIDETAILSchema
  implements Serializable
{
  /**
   * Every field starts as an empty string rather than null. A getter called before its setter
   * therefore hands "" to Str.rightTrim.
   */
  private String RENEWALNO = "";

  private String ITEMNO = "";

  private String PROJECTCODE = "";

  private String PROJECTNAME = "";

  private String GROUPNO = "";

  private String ITINERARY = "";

  private String SEX = "";

  private String AGE = "";

  private String OCCUPATION = "";

  private String JOBTITLE = "";

  private String QUANTITY = "";

  private String PREMIUMTYPE = "";

  private String GROUPDISCOUNT = "";

  private String RATIONTYPE = "";

  private String UWCOUNT = "";

  private String REMARK = "";

  private String FLAG = "";

  private String PROJECTPERMIUM = "";

  private String PROJECTAMOUNT = "";

  /**
   * Each setter stores the result of Str.rightTrim, and the matching getter applies the same call
   * again on read. A value that reaches a field by direct assignment still leaves through that
   * call.
   */
  public void setRENEWALNO(String RENEWALNO)
  {
    this.RENEWALNO = Str.rightTrim(RENEWALNO);
  }

  /**
   * Reads go through Str.rightTrim even though the setter already applied it. This keeps the
   * result consistent whichever way the field was filled.
   */
  public String getRENEWALNO()
  {
    return Str.rightTrim(this.RENEWALNO);
  }

  public void setITEMNO(String ITEMNO)
  {
    this.ITEMNO = Str.rightTrim(ITEMNO);
  }

  public String getITEMNO()
  {
    return Str.rightTrim(this.ITEMNO);
  }

  public void setPROJECTCODE(String PROJECTCODE)
  {
    this.PROJECTCODE = Str.rightTrim(PROJECTCODE);
  }

  public String getPROJECTCODE()
  {
    return Str.rightTrim(this.PROJECTCODE);
  }

  public void setPROJECTNAME(String PROJECTNAME)
  {
    this.PROJECTNAME = Str.rightTrim(PROJECTNAME);
  }

  public String getPROJECTNAME()
  {
    return Str.rightTrim(this.PROJECTNAME);
  }

  public void setGROUPNO(String GROUPNO)
  {
    this.GROUPNO = Str.rightTrim(GROUPNO);
  }

  public String getGROUPNO()
  {
    return Str.rightTrim(this.GROUPNO);
  }

  public void setITINERARY(String ITINERARY)
  {
    this.ITINERARY = Str.rightTrim(ITINERARY);
  }

  public String getITINERARY()
  {
    return Str.rightTrim(this.ITINERARY);
  }

  public void setSEX(String SEX)
  {
    this.SEX = Str.rightTrim(SEX);
  }

  public String getSEX()
  {
    return Str.rightTrim(this.SEX);
  }

  public void setAGE(String AGE)
  {
    this.AGE = Str.rightTrim(AGE);
  }

  public String getAGE()
  {
    return Str.rightTrim(this.AGE);
  }

  public void setOCCUPATION(String OCCUPATION)
  {
    this.OCCUPATION = Str.rightTrim(OCCUPATION);
  }

  public String getOCCUPATION()
  {
    return Str.rightTrim(this.OCCUPATION);
  }

  public void setJOBTITLE(String JOBTITLE)
  {
    this.JOBTITLE = Str.rightTrim(JOBTITLE);
  }

  public String getJOBTITLE()
  {
    return Str.rightTrim(this.JOBTITLE);
  }

  public void setQUANTITY(String QUANTITY)
  {
    this.QUANTITY = Str.rightTrim(QUANTITY);
  }

  public String getQUANTITY()
  {
    return Str.rightTrim(this.QUANTITY);
  }

  public void setPREMIUMTYPE(String PREMIUMTYPE)
  {
    this.PREMIUMTYPE = Str.rightTrim(PREMIUMTYPE);
  }

  public String getPREMIUMTYPE()
  {
    return Str.rightTrim(this.PREMIUMTYPE);
  }

  public void setGROUPDISCOUNT(String GROUPDISCOUNT)
  {
    this.GROUPDISCOUNT = Str.rightTrim(GROUPDISCOUNT);
  }

  public String getGROUPDISCOUNT()
  {
    return Str.rightTrim(this.GROUPDISCOUNT);
  }

  public void setRATIONTYPE(String RATIONTYPE)
  {
    this.RATIONTYPE = Str.rightTrim(RATIONTYPE);
  }

  public String getRATIONTYPE()
  {
    return Str.rightTrim(this.RATIONTYPE);
  }

  public void setUWCOUNT(String UWCOUNT)
  {
    this.UWCOUNT = Str.rightTrim(UWCOUNT);
  }

  public String getUWCOUNT()
  {
    return Str.rightTrim(this.UWCOUNT);
  }

  public void setREMARK(String REMARK)
  {
    this.REMARK = Str.rightTrim(REMARK);
  }

  public String getREMARK()
  {
    return Str.rightTrim(this.REMARK);
  }

  public void setFLAG(String FLAG)
  {
    this.FLAG = Str.rightTrim(FLAG);
  }

  public String getFLAG()
  {
    return Str.rightTrim(this.FLAG);
  }

  /**
   * The accessor pair follows the field name exactly as spelled, so callers must use the same
   * spelling.
   */
  public void setPROJECTPERMIUM(String PROJECTPERMIUM)
  {
    this.PROJECTPERMIUM = Str.rightTrim(PROJECTPERMIUM);
  }

  public String getPROJECTPERMIUM()
  {
    return Str.rightTrim(this.PROJECTPERMIUM);
  }

  public void setPROJECTAMOUNT(String PROJECTAMOUNT)
  {
    this.PROJECTAMOUNT = Str.rightTrim(PROJECTAMOUNT);
  }

  public String getPROJECTAMOUNT()
  {
    return Str.rightTrim(this.PROJECTAMOUNT);
  }

  /**
   * Copies all nineteen fields from iSchema. If iSchema is null, the first getter call throws
   * NullPointerException and no field changes. Each line is independent, so the order of
   * assignment does not matter.
   */
  public void setSchema(PRPRITEMACCIDETAILSchema iSchema)
  {
    // Assigns the field directly instead of calling this object's setter. The value has already
    // passed through Str.rightTrim inside iSchema's getter.
    this.RENEWALNO = iSchema.getRENEWALNO();
    this.ITEMNO = iSchema.getITEMNO();
    this.PROJECTCODE = iSchema.getPROJECTCODE();
    this.PROJECTNAME = iSchema.getPROJECTNAME();
    this.GROUPNO = iSchema.getGROUPNO();
    this.ITINERARY = iSchema.getITINERARY();
    this.SEX = iSchema.getSEX();
    this.AGE = iSchema.getAGE();
    this.OCCUPATION = iSchema.getOCCUPATION();
    this.JOBTITLE = iSchema.getJOBTITLE();
    this.QUANTITY = iSchema.getQUANTITY();
    this.PREMIUMTYPE = iSchema.getPREMIUMTYPE();
    this.GROUPDISCOUNT = iSchema.getGROUPDISCOUNT();
    this.RATIONTYPE = iSchema.getRATIONTYPE();
    this.UWCOUNT = iSchema.getUWCOUNT();
    this.REMARK = iSchema.getREMARK();
    this.FLAG = iSchema.getFLAG();
    this.PROJECTPERMIUM = iSchema.getPROJECTPERMIUM();
    // This is the last field copied. A field added to the class must also be added to this list,
    // or setSchema leaves that field at its previous value.
    this.PROJECTAMOUNT = iSchema.getPROJECTAMOUNT();
  }
}

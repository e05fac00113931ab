/*
 * Holds a seven-field serializable record extending PrpTmainAgriSchema, where every getter and
 * every setter except setRaiseDate apply Str.rightTrim, and RaiseDate alone goes through ChgDate
 * on the way in. setSchema copies another instance's getter results into the fields declared here.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainAgriSchema extends PrpTmainAgriSchema
        implements Serializable
{
    private String PolicyNo ="";
    private String RiskCode ="";
    private String RaiseDate ="";
    private String RaiseSite ="";
    private String InsureArea ="";
    private String Remark ="";
    private String Flag ="";
    public PrpCPmainAgriSchema ()
        {
        }

    public void setPolicyNo(String PolicyNo)
        {
        this.PolicyNo = Str.rightTrim(PolicyNo); }
    public String getPolicyNo()
        {
        return Str.rightTrim(PolicyNo); }
    public void setRiskCode(String RiskCode)
        {
        this.RiskCode = Str.rightTrim(RiskCode); }
    public String getRiskCode()
        {
        return Str.rightTrim(RiskCode); }
    /**
     * Reformats the input with ChgDate.toFormat, then keeps the first ten characters of the
     * trimmed result; a null or empty result stores an empty string. A non-empty result shorter
     * than ten characters after trimming makes substring throw StringIndexOutOfBoundsException,
     * leaving the field unchanged; a 19-character formatted value keeps characters 0 to 9.
     */
    public void setRaiseDate(String RaiseDate)
        {
        ChgDate chgDate = new ChgDate();

        // This reassigns the parameter, which shadows the field; the field is only written in the
        // branches below.
        RaiseDate = chgDate.toFormat(RaiseDate);
        if ((RaiseDate == null)||(RaiseDate.length()==0))
            this.RaiseDate ="";
        else {
           this.RaiseDate = RaiseDate.trim().substring(0, 10);
        }
     }
    public String getRaiseDate()
        {
        return Str.rightTrim(RaiseDate); }
    public void setRaiseSite(String RaiseSite)
        {
        this.RaiseSite = Str.rightTrim(RaiseSite); }
    public String getRaiseSite()
        {
        return Str.rightTrim(RaiseSite); }
    public void setInsureArea(String InsureArea)
        {
        this.InsureArea = Str.rightTrim(InsureArea); }
    public String getInsureArea()
        {
        return Str.rightTrim(InsureArea); }
    public void setRemark(String Remark)
        {
        this.Remark = Str.rightTrim(Remark); }
    public String getRemark()
        {
        return Str.rightTrim(Remark); }
    public void setFlag(String Flag)
        {
        this.Flag = Str.rightTrim(Flag); }
    public String getFlag()
        {
        return Str.rightTrim(Flag); }

    public void setSchema (PrpCPmainAgriSchema iSchema)
        {
        this.PolicyNo =iSchema.getPolicyNo();
        this.RiskCode =iSchema.getRiskCode();
        // RaiseDate is copied directly from the source's getter, skipping setRaiseDate's ChgDate
        // reformatting and ten-character cut.
        this.RaiseDate =iSchema.getRaiseDate();
        this.RaiseSite =iSchema.getRaiseSite();
        this.InsureArea =iSchema.getInsureArea();
        this.Remark =iSchema.getRemark();
        this.Flag =iSchema.getFlag();
        }
}

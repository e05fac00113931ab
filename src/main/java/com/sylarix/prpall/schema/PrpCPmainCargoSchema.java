/*
 * Holds one record of thirty-six text fields as a serializable bean extending PrpTmainCargoSchema,
 * with every value run through Str.rightTrim on each set and each get. The fields are private to
 * this class and have their own getters and setters here, so they are kept apart from whatever
 * state the superclass holds. Fields start as empty strings and are filled either one at a time
 * through the setters or all at once by setSchema, which reads another instance's getters. No
 * setter parses or cross-checks its input, so codes, amounts and counts are all held as text.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCPmainCargoSchema extends PrpTmainCargoSchema
        implements Serializable
{
    /**
     * RiskKind is declared between Remark and Flag and copied in that same position by setSchema,
     * though its accessors sit next to RiskCode; when adding a field, keep the declaration, the
     * accessor pair and the setSchema line in step.
     */
    private String PolicyNo ="";
    private String RiskCode ="";
    private String ConveyDateDesc ="";
    private String PriceCondition ="";
    private String LadingNo ="";
    private String InvoiceNo ="";
    private String InvoiceCurrency ="";
    /**
     * InvoiceAmount, PlusRate, TonCount and OriginalCount are kept as strings, so arithmetic on
     * them needs parsing by the caller, and a non-numeric value is stored without any check.
     */
    private String InvoiceAmount ="";
    private String PlusRate ="";
    private String CreditNo ="";
    private String ShipNoteNo ="";
    private String BargainNo ="";
    private String Conveyance ="";
    private String BLName ="";
    private String CarryBillNo ="";
    private String TransferConveyance ="";
    private String BLNo ="";
    private String VoyageNo ="";
    private String PreserveInfo ="";
    private String TonCount ="";
    private String StartSiteCode ="";
    private String StartSiteName ="";
    private String ViaSiteCode ="";
    private String ViaSiteName ="";
    private String ReshipSiteName ="";
    private String EndSiteCode ="";
    private String EndSiteName ="";
    private String EndDetailName ="";
    private String CheckAgentCode ="";
    private String ClaimSite ="";
    private String TransferBank ="";
    private String OriginalCount ="";
    private String Remark ="";
    private String RiskKind ="";
    /**
     * Flag and Remark are plain strings like the rest; no set of allowed values is enforced here.
     */
    private String Flag ="";
    private String LargeBulkTransport ="";
    /**
     * Leaves all thirty-six fields at their empty-string defaults; the superclass's no-argument
     * constructor runs implicitly first.
     */
    public PrpCPmainCargoSchema ()
        {
        }

    /**
     * Setter and getter both call Str.rightTrim, so the stored form and the returned form go
     * through the same normalisation even when a field is assigned directly, as setSchema does.
     */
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
     * RiskKind's accessors differ from their neighbours only in layout; they trim on write and on
     * read in the same way.
     */
    public void setRiskKind(String RiskKind)
        {
            this.RiskKind =Str.rightTrim(RiskKind);
    }
    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }
    /**
     * ConveyDateDesc is not parsed as a date: unlike setRaiseDate in PrpCPmainAgriSchema, which
     * reformats and cuts its input, this setter only applies Str.rightTrim, so any layout is kept.
     */
    public void setConveyDateDesc(String ConveyDateDesc)
        {
        this.ConveyDateDesc = Str.rightTrim(ConveyDateDesc); }
    public String getConveyDateDesc()
        {
        return Str.rightTrim(ConveyDateDesc); }
    public void setPriceCondition(String PriceCondition)
        {
        this.PriceCondition = Str.rightTrim(PriceCondition); }
    public String getPriceCondition()
        {
        return Str.rightTrim(PriceCondition); }
    public void setLadingNo(String LadingNo)
        {
        this.LadingNo = Str.rightTrim(LadingNo); }
    public String getLadingNo()
        {
        return Str.rightTrim(LadingNo); }
    public void setInvoiceNo(String InvoiceNo)
        {
        this.InvoiceNo = Str.rightTrim(InvoiceNo); }
    public String getInvoiceNo()
        {
        return Str.rightTrim(InvoiceNo); }
    public void setInvoiceCurrency(String InvoiceCurrency)
        {
        this.InvoiceCurrency = Str.rightTrim(InvoiceCurrency); }
    public String getInvoiceCurrency()
        {
        return Str.rightTrim(InvoiceCurrency); }
    public void setInvoiceAmount(String InvoiceAmount)
        {
        this.InvoiceAmount = Str.rightTrim(InvoiceAmount); }
    public String getInvoiceAmount()
        {
        return Str.rightTrim(InvoiceAmount); }
    public void setPlusRate(String PlusRate)
        {
        this.PlusRate = Str.rightTrim(PlusRate); }
    public String getPlusRate()
        {
        return Str.rightTrim(PlusRate); }
    public void setCreditNo(String CreditNo)
        {
        this.CreditNo = Str.rightTrim(CreditNo); }
    public String getCreditNo()
        {
        return Str.rightTrim(CreditNo); }
    public void setShipNoteNo(String ShipNoteNo)
        {
        this.ShipNoteNo = Str.rightTrim(ShipNoteNo); }
    public String getShipNoteNo()
        {
        return Str.rightTrim(ShipNoteNo); }
    public void setBargainNo(String BargainNo)
        {
        this.BargainNo = Str.rightTrim(BargainNo); }
    public String getBargainNo()
        {
        return Str.rightTrim(BargainNo); }
    public void setConveyance(String Conveyance)
        {
        this.Conveyance = Str.rightTrim(Conveyance); }
    public String getConveyance()
        {
        return Str.rightTrim(Conveyance); }
    public void setBLName(String BLName)
        {
        this.BLName = Str.rightTrim(BLName); }
    public String getBLName()
        {
        return Str.rightTrim(BLName); }
    public void setCarryBillNo(String CarryBillNo)
        {
        this.CarryBillNo = Str.rightTrim(CarryBillNo); }
    public String getCarryBillNo()
        {
        return Str.rightTrim(CarryBillNo); }
    public void setTransferConveyance(String TransferConveyance)
        {
        this.TransferConveyance = Str.rightTrim(TransferConveyance); }
    public String getTransferConveyance()
        {
        return Str.rightTrim(TransferConveyance); }
    public void setBLNo(String BLNo)
        {
        this.BLNo = Str.rightTrim(BLNo); }
    public String getBLNo()
        {
        return Str.rightTrim(BLNo); }
    public void setVoyageNo(String VoyageNo)
        {
        this.VoyageNo = Str.rightTrim(VoyageNo); }
    public String getVoyageNo()
        {
        return Str.rightTrim(VoyageNo); }
    public void setPreserveInfo(String PreserveInfo)
        {
        this.PreserveInfo = Str.rightTrim(PreserveInfo); }
    public String getPreserveInfo()
        {
        return Str.rightTrim(PreserveInfo); }
    public void setTonCount(String TonCount)
        {
        this.TonCount = Str.rightTrim(TonCount); }
    public String getTonCount()
        {
        return Str.rightTrim(TonCount); }
    /**
     * Code and name for each site are independent fields; nothing here keeps a code and its name
     * consistent, so callers that change one must set the other themselves.
     */
    public void setStartSiteCode(String StartSiteCode)
        {
        this.StartSiteCode = Str.rightTrim(StartSiteCode); }
    public String getStartSiteCode()
        {
        return Str.rightTrim(StartSiteCode); }
    public void setStartSiteName(String StartSiteName)
        {
        this.StartSiteName = Str.rightTrim(StartSiteName); }
    public String getStartSiteName()
        {
        return Str.rightTrim(StartSiteName); }
    public void setViaSiteCode(String ViaSiteCode)
        {
        this.ViaSiteCode = Str.rightTrim(ViaSiteCode); }
    public String getViaSiteCode()
        {
        return Str.rightTrim(ViaSiteCode); }
    public void setViaSiteName(String ViaSiteName)
        {
        this.ViaSiteName = Str.rightTrim(ViaSiteName); }
    public String getViaSiteName()
        {
        return Str.rightTrim(ViaSiteName); }
    /**
     * ReshipSiteName has no matching code field, unlike the start, via and end sites.
     */
    public void setReshipSiteName(String ReshipSiteName)
        {
        this.ReshipSiteName = Str.rightTrim(ReshipSiteName); }
    public String getReshipSiteName()
        {
        return Str.rightTrim(ReshipSiteName); }
    public void setEndSiteCode(String EndSiteCode)
        {
        this.EndSiteCode = Str.rightTrim(EndSiteCode); }
    public String getEndSiteCode()
        {
        return Str.rightTrim(EndSiteCode); }
    public void setEndSiteName(String EndSiteName)
        {
        this.EndSiteName = Str.rightTrim(EndSiteName); }
    public String getEndSiteName()
        {
        return Str.rightTrim(EndSiteName); }
    public void setEndDetailName(String EndDetailName)
        {
        this.EndDetailName = Str.rightTrim(EndDetailName); }
    public String getEndDetailName()
        {
        return Str.rightTrim(EndDetailName); }
    public void setCheckAgentCode(String CheckAgentCode)
        {
        this.CheckAgentCode = Str.rightTrim(CheckAgentCode); }
    public String getCheckAgentCode()
        {
        return Str.rightTrim(CheckAgentCode); }
    public void setClaimSite(String ClaimSite)
        {
        this.ClaimSite = Str.rightTrim(ClaimSite); }
    public String getClaimSite()
        {
        return Str.rightTrim(ClaimSite); }
    public void setTransferBank(String TransferBank)
        {
        this.TransferBank = Str.rightTrim(TransferBank); }
    public String getTransferBank()
        {
        return Str.rightTrim(TransferBank); }
    public void setOriginalCount(String OriginalCount)
        {
        this.OriginalCount = Str.rightTrim(OriginalCount); }
    public String getOriginalCount()
        {
        return Str.rightTrim(OriginalCount); }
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
    /**
     * Accessors for the last field follow the same trim-on-write, trim-on-read pattern; a new
     * field needs a declaration, a pair like this and a line in setSchema.
     */
    public void setLargeBulkTransport(String LargeBulkTransport)
        {
        this.LargeBulkTransport = Str.rightTrim(LargeBulkTransport); }
    public String getLargeBulkTransport()
        {
        return Str.rightTrim(LargeBulkTransport); }

    /**
     * Replaces each of the thirty-six fields declared here with the source's getter result; it
     * assigns only this class's own fields and does not call into PrpTmainCargoSchema, so state
     * held by the superclass is left unchanged. A null iSchema throws NullPointerException on the
     * first getter call, before anything is overwritten.
     */
    public void setSchema (PrpCPmainCargoSchema iSchema)
        {
        // Values come through iSchema's getters, so they are already trimmed; if iSchema is a
        // subclass that overrides a getter, the overridden result is what gets copied.
        this.PolicyNo =iSchema.getPolicyNo();
        this.RiskCode =iSchema.getRiskCode();
        this.ConveyDateDesc =iSchema.getConveyDateDesc();
        this.PriceCondition =iSchema.getPriceCondition();
        this.LadingNo =iSchema.getLadingNo();
        this.InvoiceNo =iSchema.getInvoiceNo();
        this.InvoiceCurrency =iSchema.getInvoiceCurrency();
        this.InvoiceAmount =iSchema.getInvoiceAmount();
        this.PlusRate =iSchema.getPlusRate();
        this.CreditNo =iSchema.getCreditNo();
        this.ShipNoteNo =iSchema.getShipNoteNo();
        this.BargainNo =iSchema.getBargainNo();
        this.Conveyance =iSchema.getConveyance();
        this.BLName =iSchema.getBLName();
        this.CarryBillNo =iSchema.getCarryBillNo();
        this.TransferConveyance =iSchema.getTransferConveyance();
        this.BLNo =iSchema.getBLNo();
        this.VoyageNo =iSchema.getVoyageNo();
        this.PreserveInfo =iSchema.getPreserveInfo();
        this.TonCount =iSchema.getTonCount();
        this.StartSiteCode =iSchema.getStartSiteCode();
        this.StartSiteName =iSchema.getStartSiteName();
        this.ViaSiteCode =iSchema.getViaSiteCode();
        this.ViaSiteName =iSchema.getViaSiteName();
        this.ReshipSiteName =iSchema.getReshipSiteName();
        this.EndSiteCode =iSchema.getEndSiteCode();
        this.EndSiteName =iSchema.getEndSiteName();
        this.EndDetailName =iSchema.getEndDetailName();
        this.CheckAgentCode =iSchema.getCheckAgentCode();
        this.ClaimSite =iSchema.getClaimSite();
        this.TransferBank =iSchema.getTransferBank();
        this.OriginalCount =iSchema.getOriginalCount();
        this.Remark =iSchema.getRemark();
        // Assignments run in sequence, so a getter that throws partway leaves earlier fields
        // already replaced and later ones untouched.
        this.RiskKind =iSchema.getRiskKind();
        this.Flag =iSchema.getFlag();
        this.LargeBulkTransport =iSchema.getLargeBulkTransport();
        }
}

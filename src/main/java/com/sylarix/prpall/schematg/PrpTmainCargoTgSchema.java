/*
 * Holds one cargo proposal record as String fields and copies it between instances. Thirty-five
 * descriptive fields are written and read through Str.rightTrim. Ten rate fields and nine
 * rate-value fields are stored and returned exactly as passed. The constructor fills every field
 * with an empty string, callers populate it through setters, and setSchema overwrites all fields
 * from another instance by calling that instance's getters. No field is parsed, validated or
 * derived from another inside the class.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization writes the full state with no custom
 * hooks. The class declares no equals or hashCode, so two instances holding the same values are
 * not equal under equals.
 */
public class PrpTmainCargoTgSchema implements Serializable {
    //@Field
    /** Proposalno */
    private String ProposalNo;
    /** Conveydatedesc */
    private String ConveyDateDesc;
    /** Riskcode */
    private String RiskCode;
    /** Pricecondition */
    private String PriceCondition;
    /** Ladingno */
    private String LadingNo;
    /** Invoiceno */
    private String InvoiceNo;
    /** Invoicecurrency */
    private String InvoiceCurrency;
    /** Invoiceamount */
    private String InvoiceAmount;
    /** Plusrate */
    private String PlusRate;
    /** Creditno */
    private String CreditNo;
    /** Shipnoteno */
    private String ShipNoteNo;
    /** Bargainno */
    private String BargainNo;
    /** Conveyance */
    private String Conveyance;
    /** Blname */
    private String BLName;
    /** Carrybillno */
    private String CarryBillNo;
    /** Transferconveyance */
    private String TransferConveyance;
    /** Blno */
    private String BLNo;
    /** Voyageno */
    private String VoyageNo;
    /** Preserveinfo */
    private String PreserveInfo;
    /** Toncount */
    private String TonCount;
    /** Startsitecode */
    private String StartSiteCode;
    /** Startsitename */
    private String StartSiteName;
    /** Viasitecode */
    private String ViaSiteCode;
    /** Viasitename */
    private String ViaSiteName;
    /** Reshipsitename */
    private String ReshipSiteName;
    /** Endsitecode */
    private String EndSiteCode;
    /** Endsitename */
    private String EndSiteName;
    /** Enddetailname */
    private String EndDetailName;
    /** Checkagentcode */
    private String CheckAgentCode;
    /** Claimsite */
    private String ClaimSite;
    /** Transferbank */
    private String TransferBank;
    /** Originalcount */
    private String OriginalCount;
    /** Remark */
    private String Remark;
    /** Riskkind */
    private String RiskKind;
    /** Flag */
    private String Flag;

    /**费率*****************************************/
    private String CargoTypeRate;          
    /**
     * The rate group (CargoTypeRate through SpecialRiskRate) has accessors that skip
     * Str.rightTrim, so a rate string keeps whatever trailing characters the caller sends. Nothing
     * here checks that a rate is numeric.
     */
    private String PackTypeRate;           
    private String DeckGoodsRate;          
    private String ScaleTypeRate;          
    private String ShippingTypeRate;       
    private String InternalAreaRate;       
    private String TransportTypeRate;      
    private String FreightTypeRate;        
    /**
     * ExpectLossRate1 pairs with ExpectLossValue below; the numeral appears only in the rate's
     * name, and in its accessor names as well.
     */
    private String ExpectLossRate1;//损失程度的费率       
    /**
     * SpecialRiskRate has no matching value field, so the rate group has ten members and the value
     * group nine.
     */
    private String SpecialRiskRate;     
    /**同时还要算出个费率标识*/
    private String CargoTypeValue;          //货物类别
    private String PackTypeValue;           //包装方式
    private String DeckGoodsValue;          //舱面货物
    private String ScaleTypeValue;          //规模
    private String ShippingTypeValue;       //运输工具
    private String InternalAreaValue;       //内陆区域
    private String TransportTypeValue;      //运输方式
    private String FreightTypeValue;        //起运地国家
    private String ExpectLossValue;//损失程度的费率 西南期望区域
  
    /**********************************************/
    
    public PrpTmainCargoTgSchema() {
        // Starting every field at an empty string means a freshly built object holds no null. The
        // first read of a descriptive field therefore passes an empty string to Str.rightTrim.
        ProposalNo = "";
        ConveyDateDesc = "";
        RiskCode = "";
        PriceCondition = "";
        LadingNo = "";
        InvoiceNo = "";
        InvoiceCurrency = "";
        InvoiceAmount = "";
        PlusRate = "";
        CreditNo = "";
        ShipNoteNo = "";
        BargainNo = "";
        Conveyance = "";
        BLName = "";
        CarryBillNo = "";
        TransferConveyance = "";
        BLNo = "";
        VoyageNo = "";
        PreserveInfo = "";
        TonCount = "";
        StartSiteCode = "";
        StartSiteName = "";
        ViaSiteCode = "";
        ViaSiteName = "";
        ReshipSiteName = "";
        EndSiteCode = "";
        EndSiteName = "";
        EndDetailName = "";
        CheckAgentCode = "";
        ClaimSite = "";
        TransferBank = "";
        OriginalCount = "";
        Remark = "";
        RiskKind = "";
        Flag = "";
        
        // The rate and value fields need this explicit start because their getters return the
        // field directly. Without these lines, getCargoTypeRate and the other eighteen rate and
        // value getters would return null on a fresh object.
        CargoTypeRate = "";
        PackTypeRate = "";
        DeckGoodsRate = ""; 
        ScaleTypeRate = "";
        ShippingTypeRate = "";
        InternalAreaRate = ""; 
       TransportTypeRate = ""; 
       FreightTypeRate = ""; 
      ExpectLossRate1 = "";
      SpecialRiskRate = "";
      CargoTypeValue = "";
      PackTypeValue = "";
      DeckGoodsValue = "";
      ScaleTypeValue = "";
      ShippingTypeValue = "";
      InternalAreaValue = ""; 
      TransportTypeValue = ""; 
      FreightTypeValue = "";
      ExpectLossValue = "";
    }

    /**
     * Descriptive setters and getters both call Str.rightTrim, once on write and again on read.
     * setSchema copies through these getters, so a copied field holds the getter's Str.rightTrim
     * result rather than the source's raw field.
     */
    public void setProposalNo(String aProposalNo){
        ProposalNo = Str.rightTrim(aProposalNo);
    }
    /**
     * Reading through Str.rightTrim applies the same step to values that arrived through setSchema
     * or the constructor, not only to values set through setProposalNo.
     */
    public String getProposalNo(){
        return Str.rightTrim(ProposalNo);
    }

    public void setConveyDateDesc(String aConveyDateDesc){
        ConveyDateDesc = Str.rightTrim(aConveyDateDesc);
    }
    public String getConveyDateDesc() {
        return Str.rightTrim(ConveyDateDesc);
    }

    public void setRiskCode(String aRiskCode){
        RiskCode = Str.rightTrim(aRiskCode);
    }
    public String getRiskCode(){
        return Str.rightTrim(RiskCode);
    }

    /**
     * RiskKind's accessors sit next to RiskCode's although its field is declared near the end.
     * Declaration order has no effect, but setSchema must still copy RiskKind, which it does
     * beside Flag.
     */
    public void setRiskKind(String aRiskKind){
        RiskKind = Str.rightTrim(aRiskKind);
    }
    public String getRiskKind() {
        return Str.rightTrim(RiskKind);
    }

    public void setPriceCondition(String aPriceCondition){
        PriceCondition = Str.rightTrim(aPriceCondition);
    }
    public String getPriceCondition(){
        return Str.rightTrim(PriceCondition);
    }

    public void setLadingNo(String aLadingNo){
        LadingNo = Str.rightTrim(aLadingNo);
    }
    public String getLadingNo(){
        return Str.rightTrim(LadingNo);
    }

    public void setInvoiceNo(String aInvoiceNo){
        InvoiceNo = Str.rightTrim(aInvoiceNo);
    }
    public String getInvoiceNo(){
        return Str.rightTrim(InvoiceNo);
    }

    public void setInvoiceCurrency(String aInvoiceCurrency){
        InvoiceCurrency = Str.rightTrim(aInvoiceCurrency);
    }
    public String getInvoiceCurrency(){
        return Str.rightTrim(InvoiceCurrency);
    }

    /**
     * InvoiceAmount is held as text like every other field, so '1200.50' and 'abc' are stored
     * alike. Any arithmetic, and any pairing with InvoiceCurrency, belongs to callers.
     */
    public void setInvoiceAmount(String aInvoiceAmount){
        InvoiceAmount = Str.rightTrim(aInvoiceAmount);
    }
    public String getInvoiceAmount(){
        return Str.rightTrim(InvoiceAmount);
    }

    /**
     * PlusRate is stored independently of InvoiceAmount. No method here combines the two, so an
     * amount that includes the plus rate must be computed outside this class.
     */
    public void setPlusRate(String aPlusRate){
        PlusRate = Str.rightTrim(aPlusRate);
    }
    public String getPlusRate(){
        return Str.rightTrim(PlusRate);
    }

    public void setCreditNo(String aCreditNo){
        CreditNo = Str.rightTrim(aCreditNo);
    }
    public String getCreditNo(){
        return Str.rightTrim(CreditNo);
    }

    public void setShipNoteNo(String aShipNoteNo){
        ShipNoteNo = Str.rightTrim(aShipNoteNo);
    }
    public String getShipNoteNo(){
        return Str.rightTrim(ShipNoteNo);
    }

    public void setBargainNo(String aBargainNo){
        BargainNo = Str.rightTrim(aBargainNo);
    }
    public String getBargainNo(){
        return Str.rightTrim(BargainNo);
    }

    /**
     * Conveyance and TransferConveyance are separate fields, and setting one leaves the other
     * untouched.
     */
    public void setConveyance(String aConveyance){
        Conveyance = Str.rightTrim(aConveyance);
    }
    public String getConveyance(){
        return Str.rightTrim(Conveyance);
    }

    public void setBLName(String aBLName){
        BLName = Str.rightTrim(aBLName);
    }
    public String getBLName(){
        return Str.rightTrim(BLName);
    }

    public void setCarryBillNo(String aCarryBillNo){
        CarryBillNo = Str.rightTrim(aCarryBillNo);
    }
    public String getCarryBillNo(){
        return Str.rightTrim(CarryBillNo);
    }

    public void setTransferConveyance(String aTransferConveyance){
        TransferConveyance = Str.rightTrim(aTransferConveyance);
    }
    public String getTransferConveyance(){
        return Str.rightTrim(TransferConveyance);
    }

    public void setBLNo(String aBLNo){
        BLNo = Str.rightTrim(aBLNo);
    }
    public String getBLNo(){
        return Str.rightTrim(BLNo);
    }

    public void setVoyageNo(String aVoyageNo){
        VoyageNo = Str.rightTrim(aVoyageNo);
    }
    public String getVoyageNo(){
        return Str.rightTrim(VoyageNo);
    }

    public void setPreserveInfo(String aPreserveInfo){
        PreserveInfo = Str.rightTrim(aPreserveInfo);
    }
    public String getPreserveInfo(){
        return Str.rightTrim(PreserveInfo);
    }

    /**
     * TonCount is also text. A value such as '0' or an empty string is stored as Str.rightTrim
     * returns it, with no range check.
     */
    public void setTonCount(String aTonCount){
        TonCount = Str.rightTrim(aTonCount);
    }
    public String getTonCount(){
        return Str.rightTrim(TonCount);
    }

    /**
     * Code and name for the start, via and end sites are set separately, so nothing keeps
     * StartSiteCode and StartSiteName describing the same place. Callers must update both when one
     * changes.
     */
    public void setStartSiteCode(String aStartSiteCode){
        StartSiteCode = Str.rightTrim(aStartSiteCode);
    }
    public String getStartSiteCode(){
        return Str.rightTrim(StartSiteCode);
    }

    public void setStartSiteName(String aStartSiteName){
        StartSiteName = Str.rightTrim(aStartSiteName);
    }
    public String getStartSiteName(){
        return Str.rightTrim(StartSiteName);
    }

    public void setViaSiteCode(String aViaSiteCode){
        ViaSiteCode = Str.rightTrim(aViaSiteCode);
    }
    public String getViaSiteCode(){
        return Str.rightTrim(ViaSiteCode);
    }

    public void setViaSiteName(String aViaSiteName){
        ViaSiteName = Str.rightTrim(aViaSiteName);
    }
    public String getViaSiteName(){
        return Str.rightTrim(ViaSiteName);
    }

    /**
     * ReshipSiteName has no code counterpart, unlike the start, via and end sites, so only a name
     * is stored for it.
     */
    public void setReshipSiteName(String aReshipSiteName){
        ReshipSiteName = Str.rightTrim(aReshipSiteName);
    }
    public String getReshipSiteName(){
        return Str.rightTrim(ReshipSiteName);
    }

    public void setEndSiteCode(String aEndSiteCode){
        EndSiteCode = Str.rightTrim(aEndSiteCode);
    }
    public String getEndSiteCode(){
        return Str.rightTrim(EndSiteCode);
    }

    public void setEndSiteName(String aEndSiteName){
        EndSiteName = Str.rightTrim(aEndSiteName);
    }
    public String getEndSiteName(){
        return Str.rightTrim(EndSiteName);
    }

    /**
     * EndDetailName is a third end-site field beside EndSiteCode and EndSiteName, and it is
     * likewise set without reference to them.
     */
    public void setEndDetailName(String aEndDetailName){
        EndDetailName = Str.rightTrim(aEndDetailName);
    }
    public String getEndDetailName(){
        return Str.rightTrim(EndDetailName);
    }

    public void setCheckAgentCode(String aCheckAgentCode){
        CheckAgentCode = Str.rightTrim(aCheckAgentCode);
    }
    public String getCheckAgentCode(){
        return Str.rightTrim(CheckAgentCode);
    }

    public void setClaimSite(String aClaimSite){
        ClaimSite = Str.rightTrim(aClaimSite);
    }
    public String getClaimSite(){
        return Str.rightTrim(ClaimSite);
    }

    public void setTransferBank(String aTransferBank){
        TransferBank = Str.rightTrim(aTransferBank);
    }
    public String getTransferBank(){
        return Str.rightTrim(TransferBank);
    }

    public void setOriginalCount(String aOriginalCount){
        OriginalCount = Str.rightTrim(aOriginalCount);
    }
    public String getOriginalCount(){
        return Str.rightTrim(OriginalCount);
    }

    public void setRemark(String aRemark){
        Remark = Str.rightTrim(aRemark);
    }
    public String getRemark(){
        return Str.rightTrim(Remark);
    }

    /**
     * Flag closes the trimmed group. All thirty-five fields from ProposalNo to Flag share the
     * trim-on-write and trim-on-read pattern.
     */
    public void setFlag(String aFlag){
        Flag = Str.rightTrim(aFlag);
    }
    public String getFlag(){
        return Str.rightTrim(Flag);
    }

	/**
	 * From here every accessor assigns or returns the field directly. setCargoTypeRate(null)
	 * stores null and the getter returns null, and a string with trailing spaces comes back with
	 * them, unlike the descriptive fields above.
	 */
	public String getCargoTypeRate() {
		return CargoTypeRate;
	}

	public void setCargoTypeRate(String cargoTypeRate) {
		CargoTypeRate = cargoTypeRate;
	}

	public String getPackTypeRate() {
		return PackTypeRate;
	}

	public void setPackTypeRate(String packTypeRate) {
		PackTypeRate = packTypeRate;
	}

	public String getDeckGoodsRate() {
		return DeckGoodsRate;
	}

	public void setDeckGoodsRate(String deckGoodsRate) {
		DeckGoodsRate = deckGoodsRate;
	}

	public String getScaleTypeRate() {
		return ScaleTypeRate;
	}

	public void setScaleTypeRate(String scaleTypeRate) {
		ScaleTypeRate = scaleTypeRate;
	}

	public String getShippingTypeRate() {
		return ShippingTypeRate;
	}

	public void setShippingTypeRate(String shippingTypeRate) {
		ShippingTypeRate = shippingTypeRate;
	}

	public String getInternalAreaRate() {
		return InternalAreaRate;
	}

	public void setInternalAreaRate(String internalAreaRate) {
		InternalAreaRate = internalAreaRate;
	}

	public String getTransportTypeRate() {
		return TransportTypeRate;
	}

	public void setTransportTypeRate(String transportTypeRate) {
		TransportTypeRate = transportTypeRate;
	}

	public String getFreightTypeRate() {
		return FreightTypeRate;
	}

	public void setFreightTypeRate(String freightTypeRate) {
		FreightTypeRate = freightTypeRate;
	}

	/**
	 * The getter keeps the numeral from the field name, so code that reaches this rate by
	 * JavaBeans property name must use expectLossRate1.
	 */
	public String getExpectLossRate1() {
		return ExpectLossRate1;
	}

	public void setExpectLossRate1(String expectLossRate1) {
		ExpectLossRate1 = expectLossRate1;
	}

	public String getSpecialRiskRate() {
		return SpecialRiskRate;
	}

	public void setSpecialRiskRate(String specialRiskRate) {
		SpecialRiskRate = specialRiskRate;
	}

	/**
	 * The value fields match the first nine rate fields one to one by prefix, from CargoType to
	 * ExpectLoss. Each is stored as given, with no check that a value and its rate agree, so
	 * setting a rate does not set its value.
	 */
	public String getCargoTypeValue() {
		return CargoTypeValue;
	}

	public void setCargoTypeValue(String cargoTypeValue) {
		CargoTypeValue = cargoTypeValue;
	}

	public String getPackTypeValue() {
		return PackTypeValue;
	}

	public void setPackTypeValue(String packTypeValue) {
		PackTypeValue = packTypeValue;
	}

	public String getDeckGoodsValue() {
		return DeckGoodsValue;
	}

	public void setDeckGoodsValue(String deckGoodsValue) {
		DeckGoodsValue = deckGoodsValue;
	}

	public String getScaleTypeValue() {
		return ScaleTypeValue;
	}

	public void setScaleTypeValue(String scaleTypeValue) {
		ScaleTypeValue = scaleTypeValue;
	}

	public String getShippingTypeValue() {
		return ShippingTypeValue;
	}

	public void setShippingTypeValue(String shippingTypeValue) {
		ShippingTypeValue = shippingTypeValue;
	}

	public String getInternalAreaValue() {
		return InternalAreaValue;
	}

	public void setInternalAreaValue(String internalAreaValue) {
		InternalAreaValue = internalAreaValue;
	}

	public String getTransportTypeValue() {
		return TransportTypeValue;
	}

	public void setTransportTypeValue(String transportTypeValue) {
		TransportTypeValue = transportTypeValue;
	}

	public String getFreightTypeValue() {
		return FreightTypeValue;
	}

	public void setFreightTypeValue(String freightTypeValue) {
		FreightTypeValue = freightTypeValue;
	}

	public String getExpectLossValue() {
		return ExpectLossValue;
	}

	public void setExpectLossValue(String expectLossValue) {
		ExpectLossValue = expectLossValue;
	}

	/**
     * 使用另外一个 PrpTmainCargoTgSchema 对象给 Schema 赋值
     * @param iSchema PrpTmainCargoTgSchema
     **/
    public void setSchema(PrpTmainCargoTgSchema iSchema) {
        // Each source field is read through its getter, so a null iSchema throws
        // NullPointerException here before any field of this object changes.
        this.ProposalNo = iSchema.getProposalNo();
        this.ConveyDateDesc = iSchema.getConveyDateDesc();
        this.RiskCode = iSchema.getRiskCode();
        this.PriceCondition = iSchema.getPriceCondition();
        this.LadingNo = iSchema.getLadingNo();
        this.InvoiceNo = iSchema.getInvoiceNo();
        this.InvoiceCurrency = iSchema.getInvoiceCurrency();
        this.InvoiceAmount = iSchema.getInvoiceAmount();
        this.PlusRate = iSchema.getPlusRate();
        this.CreditNo = iSchema.getCreditNo();
        this.ShipNoteNo = iSchema.getShipNoteNo();
        this.BargainNo = iSchema.getBargainNo();
        this.Conveyance = iSchema.getConveyance();
        this.BLName = iSchema.getBLName();
        this.CarryBillNo = iSchema.getCarryBillNo();
        this.TransferConveyance = iSchema.getTransferConveyance();
        this.BLNo = iSchema.getBLNo();
        this.VoyageNo = iSchema.getVoyageNo();
        this.PreserveInfo = iSchema.getPreserveInfo();
        this.TonCount = iSchema.getTonCount();
        this.StartSiteCode = iSchema.getStartSiteCode();
        this.StartSiteName = iSchema.getStartSiteName();
        this.ViaSiteCode = iSchema.getViaSiteCode();
        this.ViaSiteName = iSchema.getViaSiteName();
        this.ReshipSiteName = iSchema.getReshipSiteName();
        this.EndSiteCode = iSchema.getEndSiteCode();
        this.EndSiteName = iSchema.getEndSiteName();
        this.EndDetailName = iSchema.getEndDetailName();
        this.CheckAgentCode = iSchema.getCheckAgentCode();
        this.ClaimSite = iSchema.getClaimSite();
        this.TransferBank = iSchema.getTransferBank();
        this.OriginalCount = iSchema.getOriginalCount();
        this.Remark = iSchema.getRemark();
        this.RiskKind = iSchema.getRiskKind();
        this.Flag = iSchema.getFlag();
        
        
        // The rate and value getters return the stored reference, so both objects then share the
        // same String instances. Because String is immutable, a later setter call on either object
        // replaces only that object's field.
        this.CargoTypeRate = iSchema.getCargoTypeRate();
        this.PackTypeRate = iSchema.getPackTypeRate();
        this.DeckGoodsRate = iSchema.getDeckGoodsRate(); 
       this.ScaleTypeRate = iSchema.getScaleTypeRate();
       this.ShippingTypeRate = iSchema.getShippingTypeRate();
       this.InternalAreaRate = iSchema.getInternalAreaRate(); 
       this.TransportTypeRate = iSchema.getTransportTypeRate(); 
       this.FreightTypeRate = iSchema.getFreightTypeRate(); 
       this.ExpectLossRate1 = iSchema.getExpectLossRate1();
       this.SpecialRiskRate = iSchema.getSpecialRiskRate();
       this.CargoTypeValue = iSchema.getCargoTypeValue();
       this.PackTypeValue = iSchema.getPackTypeValue();
       this.DeckGoodsValue = iSchema.getDeckGoodsValue();
       this.ScaleTypeValue = iSchema.getScaleTypeValue();
       this.ShippingTypeValue = iSchema.getShippingTypeValue();
       this.InternalAreaValue = iSchema.getInternalAreaValue(); 
       this.TransportTypeValue = iSchema.getTransportTypeValue(); 
       this.FreightTypeValue = iSchema.getFreightTypeValue();
       // This completes the copy of all fifty-four fields. A field added to the class keeps its
       // old value after setSchema unless a matching line is added here.
       this.ExpectLossValue = iSchema.getExpectLossValue();
       
    }


}

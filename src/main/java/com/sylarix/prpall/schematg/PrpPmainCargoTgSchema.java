/*
 * Holds one cargo record as 55 String fields, each starting as an empty string, with a getter and
 * setter per field and a setSchema method that copies another instance into this one. The fields
 * fall into two groups. The 36 declared from EndorseNo through Flag pass through Str.rightTrim
 * both when set and when read. The 19 Rate and Value fields after them are stored and returned
 * exactly as given. Nothing is parsed or validated here, so amounts, rates, counts and codes stay
 * text that callers must convert and check themselves.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable works here because every field is a String. The class has no static fields, so each
 * instance owns all of its state and copies are made only through setSchema.
 */
public class PrpPmainCargoTgSchema implements Serializable {
    
    /**
     * Trimmed group: every field from here down to Flag is written by a setter that applies
     * Str.rightTrim. Its getter applies Str.rightTrim again, so a value that reaches the field by
     * direct assignment still comes back through the same call.
     */
    private String EndorseNo = "";	//批改次数

    private String ConveyDateDesc = ""; //开航时间

    private String PolicyNo = "";   //保单号码
    
    private String RiskCode = "";   //险种代码

    private String PriceCondition = ""; //价格条件

    private String LadingNo = "";   //提单号

    private String InvoiceNo = ""; //发票号码

    private String InvoiceCurrency = "";    //发票币种

    /**
     * The amount is kept as a String, not a number. A value such as an unparseable amount is
     * stored without complaint, and any arithmetic or format check belongs to the code that reads
     * it.
     */
    private String InvoiceAmount = "";  //发票金额

    private String PlusRate = "";   //加成比例

    private String CreditNo = ""; //信用证号码

    private String ShipNoteNo = "";    //出运通知书号

    private String BargainNo = ""; //合同号码

    private String Conveyance = "";    //运输工具

    private String BLName = ""; //运提单名称

    private String CarryBillNo = ""; //联运提单号

    private String TransferConveyance = "";  //转运工具

    private String BLNo = ""; //分/大提单号

    private String VoyageNo = ""; //航次号

    private String PreserveInfo = "";   //保管温度说明

    /**
     * The tonnage is text as well, so comparing two values here compares strings. For example, "9"
     * sorts after "10" unless the caller parses them first.
     */
    private String TonCount = "";   //吨数

    private String StartSiteCode = "";   //起运站代码

    private String StartSiteName = "";   //起运站名称

    private String ViaSiteCode = "";   //途经站代码

    private String ViaSiteName = ""; //途经站名称

    private String ReshipSiteName = ""; //转运站名称

    private String EndSiteCode = "";    //目的站代码

    private String EndSiteName = "";    //目的站名称

    private String EndDetailName = "";    //目的详细地名称

    private String CheckAgentCode = ""; //查勘代理人代码

    private String ClaimSite = ""; //理赔地名称

    private String TransferBank = "";   //转账银行名称

    private String OriginalCount = ""; //正本数量

    private String Remark = "";   //备注

    private String RiskKind = "";   //险类代码

    private String Flag = "";   //理算标志
    
    /**
     * Raw group: this field and every field below it are read and written with no Str.rightTrim
     * call. Trailing spaces survive a round trip. A null passed to one of these setters is stored
     * as null and returned as null, instead of the empty-string default.
     */
    private String CargoTypeRate ="";  //货物种类费率

    private String PackTypeRate = ""; //包装方式

    private String DeckGoodsRate = "";    //甲板货

    private String ScaleTypeRate = "";    //规模种类

    private String ShippingTypeRate = ""; //船龄

    private String InternalAreaRate = ""; //舱内地

    private String TransportTypeRate = "";    //运输种类

    private String FreightTypeRate = "";   //运费种类

    /**
     * Its accessors carry the same trailing 1, getExpectLossRate1 and setExpectLossRate1, so
     * renaming the field means renaming both accessors and the line in setSchema that copies it.
     */
    private String ExpectLossRate1 = "";

    private String SpecialRiskRate = "";  //特殊险别费率

    /**
     * The nine Value fields from here to ExpectLossValue follow the same raw rule as the Rate
     * fields above. Most of them share a name stem with one of those Rate fields, but this class
     * never links the two groups.
     */
    private String CargoTypeValue ="";  //货物种类编码

    private String PackTypeValue = "";  //包装方式

    private String DeckGoodsValue = ""; //甲板货

    private String ScaleTypeValue = ""; //规模种类

    private String ShippingTypeValue = "";  //船龄

    private String InternalAreaValue = "";  //舱内地

    private String TransportTypeValue = "";

    private String FreightTypeValue = "";

    private String ExpectLossValue = "";    //免赔
    

    /**
     * By the time the constructor returns, the field initializers have run, so each of the 55
     * fields holds "". A raw getter called on a fresh instance therefore returns "" rather than
     * null.
     */
    public PrpPmainCargoTgSchema() {
        super();
    }

    /**
     * Setter pattern for the trimmed group: the argument is normalized before it is stored. The
     * paired getter normalizes again on the way out, so callers get the same treatment whether the
     * field was set here or copied in by setSchema.
     */
    public void setEndorseNo(String EndorseNo) {
        this.EndorseNo = Str.rightTrim(EndorseNo);
    }

    public String getEndorseNo() {
        return Str.rightTrim(EndorseNo);
    }

    public void setConveyDateDesc(String ConveyDateDesc) {
        this.ConveyDateDesc = Str.rightTrim(ConveyDateDesc);
    }

    public String getConveyDateDesc() {
        return Str.rightTrim(ConveyDateDesc);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }
    /**
     * RiskKind's accessors sit here, next to RiskCode, although the field is declared further
     * down. Java resolves members regardless of order, so moving them changes nothing.
     */
    public void setRiskKind(String RiskKind) {
    	this.RiskKind = Str.rightTrim(RiskKind);
    }
    
  public String getRiskKind() {
    	return Str.rightTrim(RiskKind);
    }
    public void setPriceCondition(String PriceCondition) {
        this.PriceCondition = Str.rightTrim(PriceCondition);
    }

    public String getPriceCondition() {
        return Str.rightTrim(PriceCondition);
    }

    public void setLadingNo(String LadingNo) {
        this.LadingNo = Str.rightTrim(LadingNo);
    }

    public String getLadingNo() {
        return Str.rightTrim(LadingNo);
    }

    public void setInvoiceNo(String InvoiceNo) {
        this.InvoiceNo = Str.rightTrim(InvoiceNo);
    }

    public String getInvoiceNo() {
        return Str.rightTrim(InvoiceNo);
    }

    public void setInvoiceCurrency(String InvoiceCurrency) {
        this.InvoiceCurrency = Str.rightTrim(InvoiceCurrency);
    }

    public String getInvoiceCurrency() {
        return Str.rightTrim(InvoiceCurrency);
    }

    /**
     * The amount arrives as a String and is only trimmed. A caller that needs a number must parse
     * the result of getInvoiceAmount and handle a blank or malformed value itself.
     */
    public void setInvoiceAmount(String InvoiceAmount) {
        this.InvoiceAmount = Str.rightTrim(InvoiceAmount);
    }

    public String getInvoiceAmount() {
        return Str.rightTrim(InvoiceAmount);
    }

    /**
     * PlusRate is stored as text, like the invoice amount. Any percentage arithmetic done on it
     * happens outside this class.
     */
    public void setPlusRate(String PlusRate) {
        this.PlusRate = Str.rightTrim(PlusRate);
    }

    public String getPlusRate() {
        return Str.rightTrim(PlusRate);
    }

    public void setCreditNo(String CreditNo) {
        this.CreditNo = Str.rightTrim(CreditNo);
    }

    public String getCreditNo() {
        return Str.rightTrim(CreditNo);
    }

    public void setShipNoteNo(String ShipNoteNo) {
        this.ShipNoteNo = Str.rightTrim(ShipNoteNo);
    }

    public String getShipNoteNo() {
        return Str.rightTrim(ShipNoteNo);
    }

    public void setBargainNo(String BargainNo) {
        this.BargainNo = Str.rightTrim(BargainNo);
    }

    public String getBargainNo() {
        return Str.rightTrim(BargainNo);
    }

    public void setConveyance(String Conveyance) {
        this.Conveyance = Str.rightTrim(Conveyance);
    }

    public String getConveyance() {
        return Str.rightTrim(Conveyance);
    }

    public void setBLName(String BLName) {
        this.BLName = Str.rightTrim(BLName);
    }

    public String getBLName() {
        return Str.rightTrim(BLName);
    }

    public void setCarryBillNo(String CarryBillNo) {
        this.CarryBillNo = Str.rightTrim(CarryBillNo);
    }

    public String getCarryBillNo() {
        return Str.rightTrim(CarryBillNo);
    }

    public void setTransferConveyance(String TransferConveyance) {
        this.TransferConveyance = Str.rightTrim(TransferConveyance);
    }

    public String getTransferConveyance() {
        return Str.rightTrim(TransferConveyance);
    }

    public void setBLNo(String BLNo) {
        this.BLNo = Str.rightTrim(BLNo);
    }

    public String getBLNo() {
        return Str.rightTrim(BLNo);
    }

    public void setVoyageNo(String VoyageNo) {
        this.VoyageNo = Str.rightTrim(VoyageNo);
    }

    public String getVoyageNo() {
        return Str.rightTrim(VoyageNo);
    }

    public void setPreserveInfo(String PreserveInfo) {
        this.PreserveInfo = Str.rightTrim(PreserveInfo);
    }

    public String getPreserveInfo() {
        return Str.rightTrim(PreserveInfo);
    }

    public void setTonCount(String TonCount) {
        this.TonCount = Str.rightTrim(TonCount);
    }

    public String getTonCount() {
        return Str.rightTrim(TonCount);
    }

    public void setStartSiteCode(String StartSiteCode) {
        this.StartSiteCode = Str.rightTrim(StartSiteCode);
    }

    public String getStartSiteCode() {
        return Str.rightTrim(StartSiteCode);
    }

    public void setStartSiteName(String StartSiteName) {
        this.StartSiteName = Str.rightTrim(StartSiteName);
    }

    public String getStartSiteName() {
        return Str.rightTrim(StartSiteName);
    }

    public void setViaSiteCode(String ViaSiteCode) {
        this.ViaSiteCode = Str.rightTrim(ViaSiteCode);
    }

    public String getViaSiteCode() {
        return Str.rightTrim(ViaSiteCode);
    }

    public void setViaSiteName(String ViaSiteName) {
        this.ViaSiteName = Str.rightTrim(ViaSiteName);
    }

    public String getViaSiteName() {
        return Str.rightTrim(ViaSiteName);
    }

    public void setReshipSiteName(String ReshipSiteName) {
        this.ReshipSiteName = Str.rightTrim(ReshipSiteName);
    }

    public String getReshipSiteName() {
        return Str.rightTrim(ReshipSiteName);
    }

    public void setEndSiteCode(String EndSiteCode) {
        this.EndSiteCode = Str.rightTrim(EndSiteCode);
    }

    public String getEndSiteCode() {
        return Str.rightTrim(EndSiteCode);
    }

    public void setEndSiteName(String EndSiteName) {
        this.EndSiteName = Str.rightTrim(EndSiteName);
    }

    public String getEndSiteName() {
        return Str.rightTrim(EndSiteName);
    }

    public void setEndDetailName(String EndDetailName) {
        this.EndDetailName = Str.rightTrim(EndDetailName);
    }

    public String getEndDetailName() {
        return Str.rightTrim(EndDetailName);
    }

    public void setCheckAgentCode(String CheckAgentCode) {
        this.CheckAgentCode = Str.rightTrim(CheckAgentCode);
    }

    public String getCheckAgentCode() {
        return Str.rightTrim(CheckAgentCode);
    }

    public void setClaimSite(String ClaimSite) {
        this.ClaimSite = Str.rightTrim(ClaimSite);
    }

    public String getClaimSite() {
        return Str.rightTrim(ClaimSite);
    }

    public void setTransferBank(String TransferBank) {
        this.TransferBank = Str.rightTrim(TransferBank);
    }

    public String getTransferBank() {
        return Str.rightTrim(TransferBank);
    }

    public void setOriginalCount(String OriginalCount) {
        this.OriginalCount = Str.rightTrim(OriginalCount);
    }

    public String getOriginalCount() {
        return Str.rightTrim(OriginalCount);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }
   

    /**
     * Flag is the last field in the trimmed group. Everything after it is set and returned
     * untouched.
     */
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

	/**
	 * Raw getter: returns the field reference as stored. The result can be null if the setter was
	 * given null, so callers should not assume the "" default still holds.
	 */
	public String getCargoTypeRate() {
		return CargoTypeRate;
	}

	/**
	 * The parameter name differs from the field only in case, so the plain assignment needs no
	 * this qualifier to reach the field.
	 */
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
	 * The value is returned as stored, with no trimming, like the other Rate fields.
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

	/**
	 * ExpectLossValue is the last field in the raw group and the last one copied in setSchema.
	 */
	public String getExpectLossValue() {
		return ExpectLossValue;
	}

	public void setExpectLossValue(String expectLossValue) {
		ExpectLossValue = expectLossValue;
	}

	

	/**
	 * Overwrites every one of the 55 fields of this instance with the values read from iSchema's
	 * getters. A null iSchema throws NullPointerException on the first read, before any field
	 * changes. Strings are immutable, so the two objects can share the copied references without
	 * affecting each other. A field added to the class must also get a line here, or copies will
	 * keep its previous value.
	 */
	public void setSchema(PrpPmainCargoTgSchema iSchema) {
        // These 36 copies go through the trimming getters, so each value passes through
        // Str.rightTrim on the way out of iSchema.
        this.EndorseNo = iSchema.getEndorseNo();
        this.ConveyDateDesc = iSchema.getConveyDateDesc();
        this.PolicyNo = iSchema.getPolicyNo();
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
        // RiskKind and Flag are copied at the end of the trimmed block. Their position has no
        // effect, because each assignment is independent of the others.
        this.RiskKind = iSchema.getRiskKind();
        this.Flag = iSchema.getFlag();
        
        // Rate fields are copied exactly as stored. For example, a source CargoTypeRate of "0.5 "
        // arrives here with its trailing space intact, while the trimmed fields above go through
        // Str.rightTrim first.
        this.CargoTypeRate =iSchema.getCargoTypeRate();
        this.PackTypeRate =iSchema.getPackTypeRate();
        this.DeckGoodsRate =iSchema.getDeckGoodsRate();
        this.ScaleTypeRate =iSchema.getScaleTypeRate();
        this.ShippingTypeRate =iSchema.getShippingTypeRate();
        this.InternalAreaRate =iSchema.getInternalAreaRate();
        this.TransportTypeRate =iSchema.getTransportTypeRate();
        this.FreightTypeRate =iSchema.getFreightTypeRate();
        this.ExpectLossRate1 =iSchema.getExpectLossRate1();
        this.SpecialRiskRate =iSchema.getSpecialRiskRate();
        
        // Value fields are copied raw in the same way, and a null in iSchema becomes a null here.
        this.CargoTypeValue = iSchema.getCargoTypeValue();
        this.PackTypeValue = iSchema.getPackTypeValue();
        this.DeckGoodsValue = iSchema.getDeckGoodsValue();
        this.ScaleTypeValue = iSchema.getScaleTypeValue();
        this.ShippingTypeValue = iSchema.getShippingTypeValue();
        this.InternalAreaValue = iSchema.getInternalAreaValue();
        this.TransportTypeValue = iSchema.getTransportTypeValue();
        this.FreightTypeValue = iSchema.getFreightTypeValue();
        this.ExpectLossValue = iSchema.getExpectLossValue();
        
    }

}

/*
 * Holds one record of about fifty text fields, all declared as String and initialised to "", with
 * a getter and setter for each, and does no parsing or arithmetic even on fields such as Rate,
 * Premium or Quantity. Most pairs pass the value through Str.rightTrim both when it is stored and
 * when it is read. ProposalNo, QuantityOld, housetype, risktype, kitcount, CustomerSequenceNo,
 * phonenumber, unitType and imeinumber are stored and returned unchanged. setSchema fills this
 * object from another one by reading the other object's getters and assigning the results straight
 * into its own fields. No method depends on another having been called first.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 车损虚拟标的表
 */
public class PrpCvirturlItemSchema implements Serializable {
    /*  投保单号  */
    private String ProposalNo = "";
    /*  保单号  */
    private String PolicyNo = "";
    /*  险种代码  */
    private String RiskCode = "";
    /*  车损险种代码  */
    private String ItemKindNo = "";
    /*  配货类型  */
    private String RationType = "";
    /*  家庭成员对应投保人或被保险人姓名  */
    private String AppliName = "";
    /*  家庭成员序号  */
    private String FamilyNo = "";
    /*  家庭成员姓名  */
    private String FamilyName = "";
    /*  家庭成员性别  */
    private String FamilySex = "";
    /*  家庭成员年龄  */
    private String FamilyAge = "";
    /*  家庭成员职业代码  */
    private String FamilyJobCode = "";
    /*  家庭成员职业名称  */
    private String FamilyJobName = "";
    /*  地址序号  */
    private String AddressNo = "";
    /*  具体地址　　　　    */
    private String Address = "";
    /*  房屋四至－东      */
    private String East = "";
    /*  房屋四至－西      */
    private String West = "";
    /*  房屋四至－南      */
    private String South = "";
    /*  房屋四至－北      */
    private String North = "";
    /*  证件类型          */
    private String IdentifyType = "";
    /*  证件号码          */
    private String IdentifyNumber = "";
    /*  社保标志          */
    private String SocietyFlag = "";
    /*  受益人姓名        */
    private String BenName = "";
    /*  受益人性别        */
    private String BenSex = "";
    /*  受益人证件号码    */
    private String BenIdentifyNumber = "";
    /*  险别代码          */
    private String KindCode = "";
    /*  险别名称          */
    private String KindName = "";
    /*  标的序号          */
    private String ItemNo = "";
    /*  标的代码          */
    private String ItemCode = "";
    /*  标的名称          */
    private String ItemDetailName = "";
    /*  币别              */
    private String Currency = "";
    /*  比例              */
    private String Proportion = "";
    /*  标的单价          */
    private String UnitAmount = "";
    /*  标的数量          */
    private String Quantity = "";
    /*  数量单位          */
    private String Unit = "";
    /*  标的价值          */
    private String Amount = "";
    /*  费率              */
    private String Rate = "";
    /*  折扣比例          */
    private String Discount = "";
    /*  折旧比例          */
    private String DepreciationRate = "";
    /*  标的保费          */
    private String Premium = "";
    /*  标的备注          */
    private String Remark = "";
    /*  是否分摊标的      */
    private String AmountFlag = "";
    /*  虚拟住室标的标识  */
    private String VirturlFlag = "";
    /*  房屋代码          */
    private String Flag = "";
    /*　原话单数量        */
    private String QuantityOld = "";
    //门牌号
    private String  HouseNumber = "";
    /**
     * MainInsuredFlag has no description, and its accessors right-trim it like the older fields.
     */
    private String   MainInsuredFlag = "";
    //标的品牌代码
    private String  BrandCode = "";
    //标的车牌号码
    private String    CarNumber = "";
    //房屋类型
    private String   housetype = "";
    //险种类别
    private String    risktype = "";
    //是否有套内建面积标的标识：0 表示无；1表示有
    private String   kitcount = "";
    /**
     * These four fields start as "", so a new object returns "" from their getters. After a setter
     * call the getter returns exactly the argument, so setPhonenumber(null) makes getPhonenumber()
     * return null rather than "".
     */
    private String CustomerSequenceNo = "";//云镜识别码
    private String phonenumber = "";//手机号码
    private String unitType = "";//房间结构
    private String imeinumber = "";//IMEI码

    /**
     * Each value is trimmed on write and trimmed again on read. The read-side trim keeps output
     * clean even for values assigned directly to the field, as setSchema does.
     */
    public void setPolicyNo(String PolicyNo) {
        // The argument goes through Str.rightTrim before it is stored, so the field holds whatever
        // that helper returns for the input. This setter and its getter are the pattern that every
        // trimmed field below follows.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }
    public String getPolicyNo() {
        // The trim runs again on every read and the result is not cached. Values that reach the
        // field without the setter, such as the "" default or a value assigned by setSchema, still
        // go through Str.rightTrim before a caller sees them.
        return Str.rightTrim(this.PolicyNo);
    }
    /**
     * RiskCode through Remark each use the same trim-on-write, trim-on-read pattern. Declaration
     * order has no effect on how they behave.
     */
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }
    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }
    public String getItemKindNo() {
        return Str.rightTrim(this.ItemKindNo);
    }
    public void setRationType(String RationType) {
        this.RationType = Str.rightTrim(RationType);
    }
    public String getRationType() {
        return Str.rightTrim(this.RationType);
    }
    public void setFamilyNo(String FamilyNo) {
        this.FamilyNo = Str.rightTrim(FamilyNo);
    }
    public String getFamilyNo() {
        return Str.rightTrim(this.FamilyNo);
    }
    public void setFamilyName(String FamilyName) {
        this.FamilyName = Str.rightTrim(FamilyName);
    }
    public String getFamilyName() {
        return Str.rightTrim(this.FamilyName);
    }
    /**
     * From FamilySex to FamilyJobName the getter comes before the setter. The order is only
     * textual and the behaviour matches the other trimmed pairs.
     */
    public String getFamilySex() {
        return Str.rightTrim(this.FamilySex);
    }
    public void setFamilySex(String FamilySex) {
        this.FamilySex = Str.rightTrim(FamilySex);
    }
    public String getFamilyAge() {
        return Str.rightTrim(this.FamilyAge);
    }
    public void setFamilyAge(String FamilyAge) {
        this.FamilyAge = Str.rightTrim(FamilyAge);
    }
    public String getFamilyJobCode() {
        return Str.rightTrim(this.FamilyJobCode);
    }
    public void setFamilyJobCode(String FamilyJobCode) {
        this.FamilyJobCode = Str.rightTrim(FamilyJobCode);
    }
    public String getFamilyJobName() {
        return Str.rightTrim(this.FamilyJobName);
    }
    public void setFamilyJobName(String FamilyJobName) {
        this.FamilyJobName = Str.rightTrim(FamilyJobName);
    }
    public void setAddressNo(String AddressNo) {
        this.AddressNo = Str.rightTrim(AddressNo);
    }
    public String getAddressNo() {
        return Str.rightTrim(this.AddressNo);
    }
    public void setAddress(String Address) {
        this.Address = Str.rightTrim(Address);
    }
    public String getAddress() {
        return Str.rightTrim(this.Address);
    }
    public void setEast(String East) {
        this.East = Str.rightTrim(East);
    }
    public String getEast() {
        return Str.rightTrim(this.East);
    }
    public void setWest(String West) {
        this.West = Str.rightTrim(West);
    }
    public String getWest() {
        return Str.rightTrim(this.West);
    }
    public void setSouth(String South) {
        this.South = Str.rightTrim(South);
    }
    public String getSouth() {
        return Str.rightTrim(this.South);
    }
    public void setNorth(String North) {
        this.North = Str.rightTrim(North);
    }
    public String getNorth() {
        return Str.rightTrim(this.North);
    }
    public void setIdentifyType(String IdentifyType) {
        this.IdentifyType = Str.rightTrim(IdentifyType);
    }
    public String getIdentifyType() {
        return Str.rightTrim(this.IdentifyType);
    }
    public void setIdentifyNumber(String IdentifyNumber) {
        this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
    }
    public String getIdentifyNumber() {
        return Str.rightTrim(this.IdentifyNumber);
    }
    /**
     * SocietyFlag and the three beneficiary fields (BenName, BenSex, BenIdentifyNumber) also list
     * the getter first. Both directions go through Str.rightTrim, and setSchema copies all four.
     */
    public String getSocietyFlag() {
        return Str.rightTrim(this.SocietyFlag);
    }
    public void setSocietyFlag(String SocietyFlag) {
        this.SocietyFlag = Str.rightTrim(SocietyFlag);
    }
    public String getBenName() {
        return Str.rightTrim(this.BenName);
    }
    public void setBenName(String BenName) {
        this.BenName = Str.rightTrim(BenName);
    }
    public String getBenSex() {
        return Str.rightTrim(this.BenSex);
    }
    public void setBenSex(String BenSex) {
        this.BenSex = Str.rightTrim(BenSex);
    }
    public String getBenIdentifyNumber() {
        return Str.rightTrim(this.BenIdentifyNumber);
    }
    public void setBenIdentifyNumber(String BenIdentifyNumber) {
        this.BenIdentifyNumber = Str.rightTrim(BenIdentifyNumber);
    }
    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }
    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }
    public void setKindName(String KindName) {
        this.KindName = Str.rightTrim(KindName);
    }
    public String getKindName() {
        return Str.rightTrim(this.KindName);
    }
    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }
    public String getItemNo() {
        return Str.rightTrim(this.ItemNo);
    }
    public void setItemCode(String ItemCode) {
        this.ItemCode = Str.rightTrim(ItemCode);
    }
    public String getItemCode() {
        return Str.rightTrim(this.ItemCode);
    }
    public void setItemDetailName(String ItemDetailName) {
        this.ItemDetailName = Str.rightTrim(ItemDetailName);
    }
    public String getItemDetailName() {
        return Str.rightTrim(this.ItemDetailName);
    }
    public void setCurrency(String Currency) {
        this.Currency = Str.rightTrim(Currency);
    }
    public String getCurrency() {
        return Str.rightTrim(this.Currency);
    }
    public void setProportion(String Proportion) {
        this.Proportion = Str.rightTrim(Proportion);
    }
    public String getProportion() {
        return Str.rightTrim(this.Proportion);
    }
    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }
    public String getUnitAmount() {
        return Str.rightTrim(this.UnitAmount);
    }
    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }
    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }
    public void setUnit(String Unit) {
        this.Unit = Str.rightTrim(Unit);
    }
    public String getUnit() {
        return Str.rightTrim(this.Unit);
    }
    public void setAmount(String Amount) {
        this.Amount = Str.rightTrim(Amount);
    }
    public String getAmount() {
        return Str.rightTrim(this.Amount);
    }
    public void setRate(String Rate) {
        this.Rate = Str.rightTrim(Rate);
    }
    public String getRate() {
        return Str.rightTrim(this.Rate);
    }
    public void setDiscount(String Discount) {
        this.Discount = Str.rightTrim(Discount);
    }
    public String getDiscount() {
        return Str.rightTrim(this.Discount);
    }
    public void setDepreciationRate(String DepreciationRate) {
        this.DepreciationRate = Str.rightTrim(DepreciationRate);
    }
    public String getDepreciationRate() {
        return Str.rightTrim(this.DepreciationRate);
    }
    public void setPremium(String Premium) {
        this.Premium = Str.rightTrim(Premium);
    }
    public String getPremium() {
        return Str.rightTrim(this.Premium);
    }
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }
    /**
     * The setter can use RoomQuantity although the field is declared further down, because Java
     * resolves field names inside method bodies regardless of their position. The "" initialiser
     * runs during construction, before any setter can be called, so it never overwrites a value a
     * caller has set.
     */
    public void setRoomQuantity(String RoomQuantity) {
        this.RoomQuantity = Str.rightTrim(RoomQuantity);
    }
    /**
     * This field is declared among the methods rather than with the others. It starts as "" like
     * every other field, and its accessors right-trim in the same way.
     */
    private String RoomQuantity = "";
    public String getRoomQuantity() {
        return Str.rightTrim(this.RoomQuantity);
    }
    public void setAmountFlag(String AmountFlag) {
        this.AmountFlag = Str.rightTrim(AmountFlag);
    }
    public String getAmountFlag() {
        return Str.rightTrim(this.AmountFlag);
    }
    public void setVirturlFlag(String VirturlFlag) {
        this.VirturlFlag = Str.rightTrim(VirturlFlag);
    }
    public String getVirturlFlag() {
        return Str.rightTrim(this.VirturlFlag);
    }
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }



    /**
     * Unlike most fields, ProposalNo is stored and returned exactly as given, with no trimming. A
     * null passed in is therefore returned as null.
     */
    public String getProposalNo() {
        // Returns the field reference itself. setSchema reads ProposalNo through this getter, so a
        // copy holds the identical string, including a null or trailing spaces.
        return ProposalNo;
    }

    public void setProposalNo(String proposalNo) {
        // No Str.rightTrim here, unlike PolicyNo. A value with trailing spaces stays that way, and
        // two records whose ProposalNo differs only in trailing blanks will not be equal under
        // String.equals.
        ProposalNo = proposalNo;
    }

    /**
     * Copies another record field by field through its getters, so every value that passes through
     * a trimming getter arrives here without trailing blanks. Fields not assigned below
     * (QuantityOld, phonenumber, unitType, imeinumber) keep whatever this object already held.
     * iSchema must not be null.
     */
    public void setSchema(PrpCvirturlItemSchema iSchema){
        // ProposalNo is copied exactly as stored, because its getter does not trim.
        this.ProposalNo=iSchema.getProposalNo();
        // Each line assigns straight into this object's field and does not call this object's
        // setter. The only processing a value gets during the copy is whatever the source getter
        // applies. If iSchema is this same object, each field is simply replaced by its own getter
        // result.
        this.PolicyNo=iSchema.getPolicyNo();
        this.RiskCode=iSchema.getRiskCode();
        this.ItemKindNo=iSchema.getItemKindNo();
        this.RationType=iSchema.getRationType();
        // AppliName is declared near the top but its accessors sit further down. It is still
        // copied here through its trimming getter, alongside the family-member fields.
        this.AppliName=iSchema.getAppliName();
        this.FamilyNo=iSchema.getFamilyNo();
        this.FamilyName=iSchema.getFamilyName();
        this.FamilySex=iSchema.getFamilySex();
        this.FamilyAge=iSchema.getFamilyAge();
        this.FamilyJobCode=iSchema.getFamilyJobCode();
        this.FamilyJobName=iSchema.getFamilyJobName();
        this.AddressNo=iSchema.getAddressNo();
        this.Address=iSchema.getAddress();
        this.East=iSchema.getEast();
        this.West=iSchema.getWest();
        this.South=iSchema.getSouth();
        this.North=iSchema.getNorth();
        this.IdentifyType=iSchema.getIdentifyType();
        this.IdentifyNumber=iSchema.getIdentifyNumber();
        this.SocietyFlag=iSchema.getSocietyFlag();
        this.BenName=iSchema.getBenName();
        this.BenSex=iSchema.getBenSex();
        this.BenIdentifyNumber=iSchema.getBenIdentifyNumber();
        this.KindCode=iSchema.getKindCode();
        this.KindName=iSchema.getKindName();
        this.ItemNo=iSchema.getItemNo();
        this.ItemCode=iSchema.getItemCode();
        this.ItemDetailName=iSchema.getItemDetailName();
        this.Currency=iSchema.getCurrency();
        this.Proportion=iSchema.getProportion();
        this.UnitAmount=iSchema.getUnitAmount();
        this.Quantity=iSchema.getQuantity();
        this.Unit=iSchema.getUnit();
        this.Amount=iSchema.getAmount();
        this.Rate=iSchema.getRate();
        this.Discount=iSchema.getDiscount();
        this.DepreciationRate=iSchema.getDepreciationRate();
        // The numeric-looking fields from Proportion to Premium are copied as plain strings. No
        // value is parsed, checked or recomputed, so a malformed number passes through unchanged.
        this.Premium=iSchema.getPremium();
        // RoomQuantity is copied between Premium and Remark here. The order has no effect, since
        // each assignment is independent.
        this.RoomQuantity=iSchema.getRoomQuantity();
        this.Remark=iSchema.getRemark();
        this.AmountFlag=iSchema.getAmountFlag();
        this.VirturlFlag=iSchema.getVirturlFlag();
        this.Flag=iSchema.getFlag();
        // HouseNumber, MainInsuredFlag, BrandCode and CarNumber come through trimming getters, so
        // the values stored here are already the trimmed form.
        this.HouseNumber=iSchema.getHouseNumber();
        this.MainInsuredFlag=iSchema.getMainInsuredFlag();
        this.BrandCode=iSchema.getBrandCode();
        this.CarNumber=iSchema.getCarNumber();
        // housetype, risktype and kitcount come through getters that do no trimming. The source's
        // exact reference, null included, is stored in this object.
        this.housetype=iSchema.getHousetype();
        this.risktype=iSchema.getRisktype();
        this.kitcount=iSchema.getKitcount();
        // CustomerSequenceNo is copied untrimmed, and it may be null if the source setter was
        // given null.
        this.CustomerSequenceNo=iSchema.getCustomerSequenceNo();
    }
    /**
     * QuantityOld is stored and returned untrimmed, and setSchema does not copy it.
     */
    public String getQuantityOld() {
        // Returns the field as it stands. After setQuantityOld(null) this returns null, although a
        // new object returns "".
        return QuantityOld;
    }

    public void setQuantityOld(String quantityOld) {
        // Stored without Str.rightTrim. Because setSchema skips this field, setQuantityOld is the
        // only way to change it after construction.
        QuantityOld = quantityOld;
    }
    public String getAppliName() {
        // Same trim-on-read as the fields declared near it. An AppliName assigned by setSchema
        // from the source's trimmed getter is passed through Str.rightTrim once more here.
        return Str.rightTrim(this.AppliName);
    }

    public void setAppliName(String appliName) {
        // Trims on write like the other family-related setters, even though it is placed after the
        // raw ProposalNo and QuantityOld accessors.
        AppliName = Str.rightTrim(appliName);
    }

    public String getHouseNumber() {
        // HouseNumber, MainInsuredFlag, BrandCode and CarNumber trim in both directions, unlike
        // the raw-stored fields that follow them.
        return Str.rightTrim(HouseNumber);
    }

    public void setHouseNumber(String houseNumber) {

        // The blank line inside this method has no effect. The assignment is the same
        // trim-on-write used by the other trimmed setters.
        HouseNumber = Str.rightTrim(houseNumber);
    }
    public String getMainInsuredFlag() {
        return Str.rightTrim(MainInsuredFlag);
    }
    public void setMainInsuredFlag(String mainInsuredFlag) {
        MainInsuredFlag = Str.rightTrim(mainInsuredFlag);
    }
    public String getBrandCode() {
        return Str.rightTrim(BrandCode);
    }
    public void setBrandCode(String brandCode) {
        BrandCode = Str.rightTrim(brandCode);
    }
    public String getCarNumber() {
        return Str.rightTrim(CarNumber);
    }
    public void setCarNumber(String carNumber) {

        CarNumber = Str.rightTrim(carNumber);
    }

    /**
     * From here down, the setters and getters for housetype, risktype, kitcount,
     * CustomerSequenceNo, phonenumber, unitType and imeinumber do no trimming. Callers get back
     * exactly what was set, including null.
     */
    public String getHousetype() {
        // Returns the stored reference unchanged. setSchema copies housetype through this getter,
        // so a null set on the source ends up in the copy.
        return housetype;
    }

    public void setHousetype(String housetype) {
        this.housetype = housetype;
    }

    public String getRisktype() {
        return risktype;
    }

    public void setRisktype(String risktype) {
        // risktype is stored exactly as passed. Callers that compare it must handle trailing
        // spaces or null themselves.
        this.risktype = risktype;
    }

    public String getKitcount() {
        return kitcount;
    }

    public void setKitcount(String kitcount) {
        // kitcount is kept as text and not checked against any set of allowed values. Any string,
        // including null, is accepted and later returned unchanged.
        this.kitcount = kitcount;
    }
    public String getCustomerSequenceNo() {
		// This getter is the only raw one among the last four fields that setSchema reads. A copy
		// made by setSchema therefore carries the source's CustomerSequenceNo reference.
		return CustomerSequenceNo;
	}

	public void setCustomerSequenceNo(String customerSequenceNo) {
		// Stores the argument with no trimming or null check. The "" default is replaced even when
		// the argument is null.
		CustomerSequenceNo = customerSequenceNo;
	}

    public String getPhonenumber() {
		// phonenumber changes only through its setter. A copy made by setSchema keeps its own
		// earlier value instead of taking the source's.
		return phonenumber;
	}

	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
	}

	public String getUnitType() {
		// unitType is returned exactly as set, so a caller that relies on the "" default only gets
		// it while the setter has not yet been called.
		return unitType;
	}

	public void setUnitType(String unitType) {
		this.unitType = unitType;
	}

	public String getImeinumber() {
		// imeinumber is not copied by setSchema. It is returned untouched: no trimming, and no
		// check of length or format.
		return imeinumber;
	}

	public void setImeinumber(String imeinumber) {
		// Assigning here replaces the value outright. A null argument makes the getter above
		// return null from then on.
		this.imeinumber = imeinumber;
	}
}

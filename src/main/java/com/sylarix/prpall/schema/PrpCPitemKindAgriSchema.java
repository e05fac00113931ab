/*
 * Holds one agricultural kind-level policy record, keyed by policy number, risk code and item kind
 * number, as a serializable bean of string fields that override the accessors of
 * PrpTitemKindAgriSchema. Most setters and getters pass values through Str.rightTrim, so trailing
 * blanks are dropped on the way in and again on the way out. The two date setters normalise input
 * through ChgDate and shorten it to at most ten characters. A few accessors store and return
 * values untouched. setSchema fills this instance from another one through that instance's
 * getters, and no call order is required.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpCPitemKindAgriSchema.java
 * </p>
 * <p>
 * Description:Schema class file
 * </p>
 * 
 */

/*系列的Schema，其所属类继承PrpTitemKindAgriSchema类*/
public class PrpCPitemKindAgriSchema extends PrpTitemKindAgriSchema implements
        Serializable {
    /**
     * @field 保单号码 PolicyNo
     * 【String】【非空】
     */
    private String PolicyNo = "";

    /**
     * @field 险种代码 RiskCode
     * 【String】【非空】
     */
    private String RiskCode = "";

    /**
     * @field 险别序号 ItemKindNo
     * 【String】【非空】
     */
    private String ItemKindNo = "";

    /**
     * @field 险别代码 KindCode
     * 【String】
     */
    private String KindCode = "";

    /**
     * @field 每单位产量 UnitOutput
     * 【String】
     */
    private String UnitOutput = "";

    /**
     * @field 每单位产值 UnitCost
     * 【String】
     */
    private String UnitCost = "";

    /**
     * @field 占生产成本比例 Proportion
     * 【String】
     */
    private String Proportion = "";

    /**
     * @field 折旧率 DepreciationRate
     * 【String】
     */
    private String DepreciationRate = "";

    /**
     * @field 每亩保额 UnitAmount
     * 【String】
     */
    private String UnitAmount = "";

    /**
     * @field 计算亩数 GrossQuantity
     * 【String】
     */
    private String GrossQuantity = "";

    /**
     * @field 折扣类型 DiscountType
     * 【String】
     */
    private String DiscountType = "";

    /**
     * @field 删除标志 Flag
     * 【String】
     */
    private String Flag = "";

    /**
     * @field 备注 Remark
     * 【String】
     */
    private String Remark = "";
    
    /**
     * Times starts at "0" rather than "", so a record that never had a count set still reports
     * "0"; its accessors neither trim nor replace null.
     */
    private String Times="0";
    
    /**
     * StartDate and EndDate hold either "" or a value already cut to ten or nine characters by
     * their setters.
     */
    private String  StartDate="";
    
    private String EndDate="";
    
    /**
     * DistributingRate and InsureArea are stored and returned exactly as given, so trailing blanks
     * and null pass through unchanged.
     */
    private String DistributingRate="";
    
    private String InsureArea="";
    
    /**
     * TimesAmount is right-trimmed in both its setter and its getter, unlike Times.
     */
    private String TimesAmount="";

    public PrpCPitemKindAgriSchema() {
        super();
    }

    /**
     * @field PolicyNo保单号码
     */
    public void setPolicyNo(String PolicyNo) {
        // Trimming happens on both write and read, so a value placed in the field by setSchema
        // still comes back trimmed.
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    /**
     * @return PolicyNo保单号码
     */
    public String getPolicyNo() {
        return Str.rightTrim(this.PolicyNo);
    }

    /**
     * @field RiskCode险种代码
     */
    @Override
    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    /**
     * @return RiskCode险种代码
     */
    @Override
    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    /**
     * @field ItemKindNo险别序号
     */
    @Override
    public void setItemKindNo(String ItemKindNo) {
        this.ItemKindNo = Str.rightTrim(ItemKindNo);
    }

    /**
     * @return ItemKindNo险别序号
     */
    @Override
    public String getItemKindNo() {
        return Str.rightTrim(this.ItemKindNo);
    }

    /**
     * @field KindCode险别代码
     */
    @Override
    public void setKindCode(String KindCode) {
        this.KindCode = Str.rightTrim(KindCode);
    }

    /**
     * @return KindCode险别代码
     */
    @Override
    public String getKindCode() {
        return Str.rightTrim(this.KindCode);
    }

    /**
     * @field UnitOutput每单位产量
     */
    @Override
    public void setUnitOutput(String UnitOutput) {
        this.UnitOutput = Str.rightTrim(UnitOutput);
    }

    /**
     * @return UnitOutput每单位产量
     */
    @Override
    public String getUnitOutput() {
        return Str.rightTrim(this.UnitOutput);
    }

    /**
     * @field UnitCost每单位产值
     */
    @Override
    public void setUnitCost(String UnitCost) {
        this.UnitCost = Str.rightTrim(UnitCost);
    }

    /**
     * @return UnitCost每单位产值
     */
    @Override
    public String getUnitCost() {
        return Str.rightTrim(this.UnitCost);
    }

    /**
     * @field Proportion占生产成本比例
     */
    @Override
    public void setProportion(String Proportion) {
        this.Proportion = Str.rightTrim(Proportion);
    }

    /**
     * @return Proportion占生产成本比例
     */
    @Override
    public String getProportion() {
        return Str.rightTrim(this.Proportion);
    }

    /**
     * @field DepreciationRate折旧率
     */
    @Override
    public void setDepreciationRate(String DepreciationRate) {
        this.DepreciationRate = Str.rightTrim(DepreciationRate);
    }

    /**
     * @return DepreciationRate折旧率
     */
    @Override
    public String getDepreciationRate() {
        return Str.rightTrim(this.DepreciationRate);
    }

    /**
     * @field UnitAmount每亩保额
     */
    @Override
    public void setUnitAmount(String UnitAmount) {
        this.UnitAmount = Str.rightTrim(UnitAmount);
    }

    /**
     * @return UnitAmount每亩保额
     */
    @Override
    public String getUnitAmount() {
        return Str.rightTrim(this.UnitAmount);
    }

    /**
     * @field GrossQuantity计算亩数
     */
    @Override
    public void setGrossQuantity(String GrossQuantity) {
        this.GrossQuantity = Str.rightTrim(GrossQuantity);
    }

    /**
     * @return GrossQuantity计算亩数
     */
    @Override
    public String getGrossQuantity() {
        return Str.rightTrim(this.GrossQuantity);
    }

    /**
     * @field DiscountType折扣类型
     */
    @Override
    public void setDiscountType(String DiscountType) {
        this.DiscountType = Str.rightTrim(DiscountType);
    }

    /**
     * @return DiscountType折扣类型
     */
    @Override
    public String getDiscountType() {
        return Str.rightTrim(this.DiscountType);
    }
    
    @Override
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    /**
     * @return Flag删除标志
     */
    @Override
    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    /**
     * @field Remark备注
     */
    @Override
    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    /**
     * @return Remark备注
     */
    @Override
    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    /**
     * The stored string is returned as is, with no trim, so whatever setTimes received comes back.
     */
    @Override
    public String getTimes() {
    
        return Times;
    }

    @Override
    public void setTimes(String times) {
        Times = times;
    }

    @Override
    public String getStartDate() {
        return StartDate;
    }

    @Override
    public void setStartDate(String StartDate) {
    	
    	// A new ChgDate is created on every call and is not kept.
    	ChgDate chgDate = new ChgDate();
		// The input is first rewritten by ChgDate.toFormat, and only that result, which may be
		// null, is checked and cut below.
		StartDate = chgDate.toFormat(StartDate);
		// A null or empty formatted value clears the field to "", so this path never stores null.
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		} else {
			// The first ten characters of the trimmed value are kept; a trimmed value shorter than
			// ten characters makes substring throw StringIndexOutOfBoundsException.
			this.StartDate = ((StartDate.trim()).substring(0, 10));
			// If the ten kept characters contain a space, the value is cut again to nine
			// characters. For example, nine characters followed by a space lose that trailing
			// space, but a space at an earlier position stays in the result.
			if(this.StartDate.indexOf(" ")>-1){
				this.StartDate = ((StartDate.trim()).substring(0, 9));
			}
		}
    }

    @Override
    public String getEndDate() {
        return EndDate;
    }

    @Override
    public void setEndDate(String EndDate) {
    	// Same steps as setStartDate: format through ChgDate, clear on null or empty, keep ten
    	// characters, then drop to nine when a space appears in them.
    	ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0) {
			this.EndDate = "";
		} else {
			// Throws StringIndexOutOfBoundsException when the trimmed formatted value is shorter
			// than ten characters.
			this.EndDate = ((EndDate.trim()).substring(0, 10));
			if(this.EndDate.indexOf(" ")>-1){
				this.EndDate = ((EndDate.trim()).substring(0, 9));
			}
		}
    }

    @Override
    public String getDistributingRate() {
        return DistributingRate;
    }

    @Override
    public void setDistributingRate(String distributingRate) {
        // Stored without trimming, so getDistributingRate returns exactly this argument.
        DistributingRate = distributingRate;
    }

    @Override
    public String getInsureArea() {
        return InsureArea;
    }

    @Override
    public void setInsureArea(String insureArea) {
        InsureArea = insureArea;
    }
    /**
     * @field TimesAmount每次赔偿限额
     */
    @Override
    public String getTimesAmount() {
        // The value is trimmed on read as well, so a TimesAmount copied in by setSchema is still
        // trimmed.
        return Str.rightTrim(TimesAmount);
    }

    @Override
    public void setTimesAmount(String timesAmount) {
        this.TimesAmount=Str.rightTrim(timesAmount);
    }
    
    /**
     * Each field is written directly rather than through this class's setters, so the date values
     * are not passed through ChgDate a second time. Trimmed fields arrive already trimmed from the
     * source getters, and the untrimmed fields are copied unchanged. A null iSchema throws
     * NullPointerException at the first getter call.
     */
    public void setSchema(PrpCPitemKindAgriSchema iSchema) {
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemKindNo = iSchema.getItemKindNo();
        this.KindCode = iSchema.getKindCode();
        this.UnitOutput = iSchema.getUnitOutput();
        this.UnitCost = iSchema.getUnitCost();
        this.Proportion = iSchema.getProportion();
        this.DepreciationRate = iSchema.getDepreciationRate();
        this.UnitAmount = iSchema.getUnitAmount();
        this.GrossQuantity = iSchema.getGrossQuantity();
        this.DiscountType = iSchema.getDiscountType();
        this.Flag = iSchema.getFlag();
        this.Remark = iSchema.getRemark();
        this.Remark = iSchema.getRemark();
        // Times is copied raw, so a null or padded value in the source is carried over unchanged.
        this.Times = iSchema.getTimes();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.DistributingRate = iSchema.getDistributingRate();
        this.InsureArea = iSchema.getInsureArea();
        this.TimesAmount = iSchema.getTimesAmount();
    }
    
}

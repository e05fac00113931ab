/*
 * Holds one ship-crew row of a proposal as nineteen string fields, each with a setter and a
 * getter, plus a setSchema that copies another instance field by field. Plain setters and all
 * getters pass values through Str.rightTrim, so a value is normalised both when it is stored and
 * when it is read. Birthday and ReceiveLicenseDate are handled differently: their setters first
 * reformat the input through ChgDate and then keep only ten characters. The constructor puts "" in
 * every field, so no field starts as null.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/* 驾驶人员表 */
public class PrpTshipDriverSchema implements Serializable {

    /* 投保单号 */
    private String ProposalNo;

    /* 险种代码 */
    private String RiskCode;

    /* 项目序号 */
    private String ItemNo;

    /* 序号 */
    private String SerialNo;

    /* 驾驶员姓名 */
    private String DriverName;

    /* 驾驶员性别 */
    private String DriverSex;

    /* 人员类别代码 */
    private String DriverTypeCode;

    /* 出生日期 */
    private String Birthday;

    /* 等级 */
    private String DriverGrade;

    /* 航区 */
    private String DriverSeaRoute;

    /* 船员证书号码 */
    private String DrivingLicenseNo;

    /* 发证日期 */
    private String ReceiveLicenseDate;

    /* 驾驶船舶类型 */
    private String DrivingShipType;

    /* 从业年限 */
    private String DrivingYear;

    /* 不变标志 */
    private String ChangelessFlag;

    /* 标志位 */
    private String Flag;

    /* 人员数量 */
    private String Quantity;

    /* 老年船员 */
    private String SeniorDriverOrigin;

    /* 未成年船员 */
    private String MinorDriverOrigin;

    /**
     * Starting every field at the empty string means code that reads a field before any setter
     * runs, or copies this object with setSchema, works on "" rather than null.
     */
    public PrpTshipDriverSchema() {
        ProposalNo = "";
        RiskCode = "";
        ItemNo = "";
        SerialNo = "";
        DriverName = "";
        DriverSex = "";
        DriverTypeCode = "";
        Birthday = "";
        DriverGrade = "";
        DriverSeaRoute = "";
        DrivingLicenseNo = "";
        ReceiveLicenseDate = "";
        DrivingShipType = "";
        DrivingYear = "";
        ChangelessFlag = "";
        Flag = "";
        Quantity = "";
        SeniorDriverOrigin = "";
        MinorDriverOrigin = "";
    }

    public void setProposalNo(String ProposalNo) {
        // Stored through Str.rightTrim, and the getter applies it again, so a value assigned to
        // the field directly (as setSchema does) is read through the same normalisation.
        this.ProposalNo = Str.rightTrim(ProposalNo);
    }

    public String getProposalNo() {
        return Str.rightTrim(this.ProposalNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setItemNo(String ItemNo) {
        this.ItemNo = Str.rightTrim(ItemNo);
    }

    public String getItemNo() {
        return Str.rightTrim(this.ItemNo);
    }

    public void setSerialNo(String SerialNo) {
        this.SerialNo = Str.rightTrim(SerialNo);
    }

    public String getSerialNo() {
        return Str.rightTrim(this.SerialNo);
    }

    public void setDriverName(String DriverName) {
        this.DriverName = Str.rightTrim(DriverName);
    }

    public String getDriverName() {
        return Str.rightTrim(this.DriverName);
    }

    public void setDriverSex(String DriverSex) {
        this.DriverSex = Str.rightTrim(DriverSex);
    }

    public String getDriverSex() {
        return Str.rightTrim(this.DriverSex);
    }

    public void setDriverTypeCode(String DriverTypeCode) {
        this.DriverTypeCode = Str.rightTrim(DriverTypeCode);
    }

    public String getDriverTypeCode() {
        return Str.rightTrim(this.DriverTypeCode);
    }

    public void setBirthday(String Birthday) {
    	// The parameter is reassigned to the ChgDate result, which is why the field must be
    	// written as this.Birthday; the checks below act on the reformatted text, not on the
    	// caller's input.
    	Birthday = new ChgDate().toFormat(Birthday);
		// A null or empty reformatted value stores "" instead of attempting the ten-character cut.
		if (Birthday == null || Birthday.length() == 0) {
			this.Birthday = "";
		} else {
			// Trims both ends and keeps characters 0 to 9, so if the reformatted text were
			// "1985-03-07 00:00:00" the field would hold "1985-03-07". Text shorter than ten
			// characters after trim makes substring throw StringIndexOutOfBoundsException, and the
			// field keeps its previous value.
			this.Birthday = Birthday.trim().substring(0, 10);
		}
    }

    public String getBirthday() {
        return Str.rightTrim(this.Birthday);
    }

    public void setDriverGrade(String DriverGrade) {
        this.DriverGrade = Str.rightTrim(DriverGrade);
    }

    public String getDriverGrade() {
        return Str.rightTrim(this.DriverGrade);
    }

    public void setDriverSeaRoute(String DriverSeaRoute) {
        this.DriverSeaRoute = Str.rightTrim(DriverSeaRoute);
    }

    public String getDriverSeaRoute() {
        return Str.rightTrim(this.DriverSeaRoute);
    }

    public void setDrivingLicenseNo(String DrivingLicenseNo) {
        this.DrivingLicenseNo = Str.rightTrim(DrivingLicenseNo);
    }

    public String getDrivingLicenseNo() {
        return Str.rightTrim(this.DrivingLicenseNo);
    }

    public void setReceiveLicenseDate(String ReceiveLicenseDate) {
    	// Follows the same reformat-then-cut rule as setBirthday: null or empty gives "",
    	// otherwise the first ten characters of the trimmed ChgDate result, and fewer than ten
    	// characters throws.
    	ReceiveLicenseDate = new ChgDate().toFormat(ReceiveLicenseDate);
		if (ReceiveLicenseDate == null || ReceiveLicenseDate.length() == 0) {
			this.ReceiveLicenseDate = "";
		} else {
			this.ReceiveLicenseDate = ReceiveLicenseDate.trim().substring(0, 10);
		}
    }

    public String getReceiveLicenseDate() {
        return Str.rightTrim(this.ReceiveLicenseDate);
    }

    public void setDrivingShipType(String DrivingShipType) {
        this.DrivingShipType = Str.rightTrim(DrivingShipType);
    }

    public String getDrivingShipType() {
        return Str.rightTrim(this.DrivingShipType);
    }

    public void setDrivingYear(String DrivingYear) {
        this.DrivingYear = Str.rightTrim(DrivingYear);
    }

    public String getDrivingYear() {
        return Str.rightTrim(this.DrivingYear);
    }

    public void setChangelessFlag(String ChangelessFlag) {
        this.ChangelessFlag = Str.rightTrim(ChangelessFlag);
    }

    public String getChangelessFlag() {
        return Str.rightTrim(this.ChangelessFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }

    public void setQuantity(String Quantity) {
        this.Quantity = Str.rightTrim(Quantity);
    }

    public String getQuantity() {
        return Str.rightTrim(this.Quantity);
    }

    public void setSeniorDriverOrigin(String SeniorDriverOrigin) {
        this.SeniorDriverOrigin = Str.rightTrim(SeniorDriverOrigin);
    }

    public String getSeniorDriverOrigin() {
        return Str.rightTrim(this.SeniorDriverOrigin);
    }

    public void setMinorDriverOrigin(String MinorDriverOrigin) {
        this.MinorDriverOrigin = Str.rightTrim(MinorDriverOrigin);
    }

    public String getMinorDriverOrigin() {
        return Str.rightTrim(this.MinorDriverOrigin);
    }

    /**
     * Takes each value from iSchema's getters, so the copied strings have already passed through
     * Str.rightTrim. The fields are assigned directly rather than through the setters, so the two
     * date fields are not reformatted or cut a second time. A null iSchema throws
     * NullPointerException on the first line, before any field changes.
     */
    public void setSchema(PrpTshipDriverSchema iSchema) {
        this.ProposalNo = iSchema.getProposalNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.SerialNo = iSchema.getSerialNo();
        this.DriverName = iSchema.getDriverName();
        this.DriverSex = iSchema.getDriverSex();
        this.DriverTypeCode = iSchema.getDriverTypeCode();
        this.Birthday = iSchema.getBirthday();
        this.DriverGrade = iSchema.getDriverGrade();
        this.DriverSeaRoute = iSchema.getDriverSeaRoute();
        this.DrivingLicenseNo = iSchema.getDrivingLicenseNo();
        this.ReceiveLicenseDate = iSchema.getReceiveLicenseDate();
        this.DrivingShipType = iSchema.getDrivingShipType();
        this.DrivingYear = iSchema.getDrivingYear();
        this.ChangelessFlag = iSchema.getChangelessFlag();
        this.Flag = iSchema.getFlag();
        this.Quantity = iSchema.getQuantity();
        this.SeniorDriverOrigin = iSchema.getSeniorDriverOrigin();
        this.MinorDriverOrigin = iSchema.getMinorDriverOrigin();
    }
}

/*
 * Holds one aircraft insurance item as a serializable bean of text fields, each filled through its
 * setter and read back through its getter. Every setter turns a null or empty argument into the
 * empty string, so no field is ever null, and each getter returns the stored value unchanged. The
 * four date setters also keep only the first ten characters of a non-empty argument. setSchema
 * copies every field from another instance through that instance's getters, which gives a
 * field-for-field copy with no further normalisation.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

/**
 * <p>Title: 飞机保险信息表</p>
 */

public class PrpTitemPlaneSchema implements Serializable {
    //字段定义开始
    private String ProposalNo = ""; //投保单号
    private String RiskCode = "";   //险种代码
    private String ItemNo = "";     //序号
    private String RiskKind = "";   //机身险险别
    private String LicenceNo = "";  //机身险牌照号
    private String ItemStatus = ""; //运行状态
    private String PlaneType = "";  // 飞机种类
    private String Model = "";      //飞机型别
    private String FactoryNo = "";  //出厂编号
    /**
     * Once set through setFactoryDate, this holds at most ten characters because that setter
     * truncates longer input, whereas MakeYear is stored whole.
     */
    private String FactoryDate = "";     // 出厂年月
    private String MakeYear = "";   //制造年份
    private String AirLineCName = "";    // 所属航空公司中文名
    private String AirLineEName = "";    // 所属航空公司英文名
    private String Range = "";      //航程
    /**
     * Numeric in meaning, but stored as whatever text the caller passes; no parsing or range check
     * happens here, so a non-numeric value is kept as it is.
     */
    private String SeatCount = "";  //座位数
    private String LoanStatus = ""; //抵押
    private String PlaneUsage = ""; // 飞机用途
    private String StopDays = "";   // 停机天数
    private String StartDate = "";  // 起保日期
    private String EndDate = "";    //终保日期
    private String ImportDate = ""; //引进日期
    /**
     * Both amounts are text fields that are independent of each other, and nothing here converts
     * between them or checks that either is a number.
     */
    private String USDAmount = "";  // 美元保额
    private String JPYAmount = "";  // 日元保额
    private String Remark = "";     //备注
    private String Flag = "";       //标志
    //字段定义结束

    public PrpTitemPlaneSchema() {

    }


    /**
     * Maps both null and the empty string to the empty-string default, so callers may pass a
     * missing value without checking it first; any other value, including one made only of spaces,
     * is stored untouched.
     */
    public void setProposalNo(String aProposalNo) {
        if (aProposalNo == null || aProposalNo.length() == 0) {
            ProposalNo = "";
        } else
            ProposalNo = aProposalNo;
    }

    /**
     * Returns the field directly, and the result is never null because every path into the field
     * goes through the null check or starts from the initial empty string.
     */
    public String getProposalNo() {
        return ProposalNo;
    }

    public void setRiskCode(String aRiskCode) {
        if (aRiskCode == null || aRiskCode.length() == 0) {
            RiskCode = "";
        } else
            RiskCode = aRiskCode;
    }

    public String getRiskCode() {
        return RiskCode;
    }

    public void setItemNo(String aItemNo) {
        if (aItemNo == null || aItemNo.length() == 0) {
            ItemNo = "";
        } else
            ItemNo = aItemNo;
    }

    public String getItemNo() {
        return ItemNo;
    }

    public void setRiskKind(String aRiskKind) {
        if (aRiskKind == null || aRiskKind.length() == 0) {
            RiskKind = "";
        } else
            RiskKind = aRiskKind;
    }

    public String getRiskKind() {
        return RiskKind;
    }

    public void setLicenceNo(String aLicenceNo) {
        if (aLicenceNo == null || aLicenceNo.length() == 0) {
            LicenceNo = "";
        } else
            LicenceNo = aLicenceNo;
    }

    public String getLicenceNo() {
        return LicenceNo;
    }

    public void setItemStatus(String aItemStatus) {
        if (aItemStatus == null || aItemStatus.length() == 0) {
            ItemStatus = "";
        } else
            ItemStatus = aItemStatus;
    }

    public String getItemStatus() {
        return ItemStatus;
    }

    public void setPlaneType(String aPlaneType) {
        if (aPlaneType == null || aPlaneType.length() == 0) {
            PlaneType = "";
        } else
            PlaneType = aPlaneType;
    }

    public String getPlaneType() {
        return PlaneType;
    }

    public void setModel(String aModel) {
        if (aModel == null || aModel.length() == 0) {
            Model = "";
        } else
            Model = aModel;
    }

    public String getModel() {
        return Model;
    }

    public void setFactoryNo(String aFactoryNo) {
        if (aFactoryNo == null || aFactoryNo.length() == 0) {
            FactoryNo = "";
        } else
            FactoryNo = aFactoryNo;
    }

    public String getFactoryNo() {
        return FactoryNo;
    }

    /**
     * A non-empty argument must have at least ten characters, or substring throws
     * StringIndexOutOfBoundsException before the field changes; a longer value, such as a date
     * followed by a time part, keeps only its first ten characters.
     */
    public void setFactoryDate(String aFactoryDate) {
        if (aFactoryDate == null || aFactoryDate.length() == 0) {
            FactoryDate = "";
        } else
            FactoryDate = aFactoryDate.substring(0, 10);
    }

    /**
     * Returns the stored ten-character value or the empty string, and any time part that was in
     * the original input cannot be recovered here.
     */
    public String getFactoryDate() {
        return FactoryDate;
    }

    public void setMakeYear(String aMakeYear) {
        if (aMakeYear == null || aMakeYear.length() == 0) {
            MakeYear = "";
        } else
            MakeYear = aMakeYear;
    }

    public String getMakeYear() {
        return MakeYear;
    }

    public void setAirLineCName(String aAirLineCName) {
        if (aAirLineCName == null || aAirLineCName.length() == 0) {
            AirLineCName = "";
        } else
            AirLineCName = aAirLineCName;
    }

    public String getAirLineCName() {
        return AirLineCName;
    }

    public void setAirLineEName(String aAirLineEName) {
        if (aAirLineEName == null || aAirLineEName.length() == 0) {
            AirLineEName = "";
        } else
            AirLineEName = aAirLineEName;
    }

    public String getAirLineEName() {
        return AirLineEName;
    }

    public void setRange(String aRange) {
        if (aRange == null || aRange.length() == 0) {
            Range = "";
        } else
            Range = aRange;
    }

    public String getRange() {
        return Range;
    }

    public void setSeatCount(String aSeatCount) {
        if (aSeatCount == null || aSeatCount.length() == 0) {
            SeatCount = "";
        } else
            SeatCount = aSeatCount;
    }

    public String getSeatCount() {
        return SeatCount;
    }

    public void setLoanStatus(String aLoanStatus) {
        if (aLoanStatus == null || aLoanStatus.length() == 0) {
            LoanStatus = "";
        } else
            LoanStatus = aLoanStatus;
    }

    public String getLoanStatus() {
        return LoanStatus;
    }

    public void setPlaneUsage(String aPlaneUsage) {
        if (aPlaneUsage == null || aPlaneUsage.length() == 0) {
            PlaneUsage = "";
        } else
            PlaneUsage = aPlaneUsage;
    }

    public String getPlaneUsage() {
        return PlaneUsage;
    }

    public void setStopDays(String aStopDays) {
        if (aStopDays == null || aStopDays.length() == 0) {
            StopDays = "";
        } else
            StopDays = aStopDays;
    }

    public String getStopDays() {
        return StopDays;
    }

    /**
     * Uses the same ten-character cut as setFactoryDate: a nine-character argument throws, while a
     * nineteen-character date-time keeps only characters 0 to 9.
     */
    public void setStartDate(String aStartDate) {
        if (aStartDate == null || aStartDate.length() == 0) {
            StartDate = "";
        } else
            StartDate = aStartDate.substring(0, 10);
    }

    public String getStartDate() {
        return StartDate;
    }

    /**
     * Truncates in the same way as setStartDate; the two dates are stored independently, and
     * nothing here checks that the end date falls after the start date.
     */
    public void setEndDate(String aEndDate) {
        if (aEndDate == null || aEndDate.length() == 0) {
            EndDate = "";
        } else
            EndDate = aEndDate.substring(0, 10);
    }

    public String getEndDate() {
        return EndDate;
    }

    /**
     * Also cut to ten characters, and non-empty input shorter than that raises the same exception.
     */
    public void setImportDate(String aImportDate) {
        if (aImportDate == null || aImportDate.length() == 0) {
            ImportDate = "";
        } else
            ImportDate = aImportDate.substring(0, 10);
    }

    public String getImportDate() {
        return ImportDate;
    }

    public void setUSDAmount(String aUSDAmount) {
        if (aUSDAmount == null || aUSDAmount.length() == 0) {
            USDAmount = "";
        } else
            USDAmount = aUSDAmount;
    }

    public String getUSDAmount() {
        return USDAmount;
    }

    public void setJPYAmount(String aJPYAmount) {
        if (aJPYAmount == null || aJPYAmount.length() == 0) {
            JPYAmount = "";
        } else
            JPYAmount = aJPYAmount;
    }

    public String getJPYAmount() {
        return JPYAmount;
    }

    public void setRemark(String aRemark) {
        if (aRemark == null || aRemark.length() == 0) {
            Remark = "";
        } else
            Remark = aRemark;
    }

    public String getRemark() {
        return Remark;
    }

    public void setFlag(String aFlag) {
        if (aFlag == null || aFlag.length() == 0) {
            Flag = "";
        } else
            Flag = aFlag;
    }

    public String getFlag() {
        return Flag;
    }


    /**
     * Copies all 25 fields from the argument by calling its getters, which return fields
     * unchanged, so the dates are not cut again and the copy equals the source. A null argument
     * throws NullPointerException on the first getter call. The setters replace references rather
     * than altering strings, so later changes to either object leave the other as it was.
     */
    public void setSchema(PrpTitemPlaneSchema aPrpTitemPlaneSchema) {
        this.ProposalNo = aPrpTitemPlaneSchema.getProposalNo();
        this.RiskCode = aPrpTitemPlaneSchema.getRiskCode();
        this.ItemNo = aPrpTitemPlaneSchema.getItemNo();
        this.RiskKind = aPrpTitemPlaneSchema.getRiskKind();
        this.LicenceNo = aPrpTitemPlaneSchema.getLicenceNo();
        this.ItemStatus = aPrpTitemPlaneSchema.getItemStatus();
        this.PlaneType = aPrpTitemPlaneSchema.getPlaneType();
        this.Model = aPrpTitemPlaneSchema.getModel();
        this.FactoryNo = aPrpTitemPlaneSchema.getFactoryNo();
        this.FactoryDate = aPrpTitemPlaneSchema.getFactoryDate();
        this.MakeYear = aPrpTitemPlaneSchema.getMakeYear();
        this.AirLineCName = aPrpTitemPlaneSchema.getAirLineCName();
        this.AirLineEName = aPrpTitemPlaneSchema.getAirLineEName();
        this.Range = aPrpTitemPlaneSchema.getRange();
        this.SeatCount = aPrpTitemPlaneSchema.getSeatCount();
        this.LoanStatus = aPrpTitemPlaneSchema.getLoanStatus();
        this.PlaneUsage = aPrpTitemPlaneSchema.getPlaneUsage();
        this.StopDays = aPrpTitemPlaneSchema.getStopDays();
        this.StartDate = aPrpTitemPlaneSchema.getStartDate();
        this.EndDate = aPrpTitemPlaneSchema.getEndDate();
        this.ImportDate = aPrpTitemPlaneSchema.getImportDate();
        this.USDAmount = aPrpTitemPlaneSchema.getUSDAmount();
        this.JPYAmount = aPrpTitemPlaneSchema.getJPYAmount();
        this.Remark = aPrpTitemPlaneSchema.getRemark();
        this.Flag = aPrpTitemPlaneSchema.getFlag();
    }
}

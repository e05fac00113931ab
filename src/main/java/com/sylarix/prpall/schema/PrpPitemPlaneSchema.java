package com.sylarix.prpall.schema;

import java.io.Serializable;

/**
 * Holds one row of aircraft item data as strings. Unlike PrpPitemKindSchema, nothing is trimmed.
 * Setters only map null or "" to "" and store everything else unchanged, so getters never return
 * null. The four date setters are the only ones that alter the input, keeping just its first ten
 * characters.
 */
public class PrpPitemPlaneSchema implements Serializable {
    /**
     * 批单号
     * <p/>
     * 通过该字段关联批单明细表中的批单号
     * <p/>
     * <p/>
     * 保单中的批单次数
     * <p/>
     * 通过该字段关联批单明细表中的批单号
     */
    private String EndorseNo = "";
    /**
     * 保单号
     * <p/>
     * 本字段配置为主键
     */
    private String PolicyNo = "";
    /**
     * 险类代码
     * <p/>
     * 本字段配置为主键
     */
    private String RiskCode = "";
    /**
     * 标的序号
     * <p/>
     * <p/>
     * <p/>
     * 本字段配置为主键
     */
    private String ItemNo = "";
    /** 飞机种类 */
    private String RiskKind = "";
    /** 牌照号 */
    private String LicenceNo = "";
    /** 飞机状态 */
    private String ItemStatus = "";
    /** 制造商 */
    private String PlaneType = "";
    /** 型号 */
    private String Model = "";
    /** 机器号 */
    private String FactoryNo = "";
    /** 出厂日期 */
    private String FactoryDate = "";
    /** 制造年份 */
    private String MakeYear = "";
    /** 所有人(中文) */
    private String AirLineCName = "";
    /** 所有人(英文) */
    private String AirLineEName = "";
    /** 航程 */
    private String Range = "";
    /** 座位数 */
    private String SeatCount = "";
    /** 受押 */
    private String LoanStatus = "";
    /** 用途 */
    private String PlaneUsage = "";
    /** 停航日数 */
    private String StopDays = "";
    /** 起航日期 */
    private String StartDate = "";
    /** 终航日期 */
    private String EndDate = "";
    /** 进口日期 */
    private String ImportDate = "";
    /** 美金总价 */
    private String USDAmount = "";
    /** 日元总价 */
    private String JPYAmount = "";
    /** 备注 */
    private String Remark = "";
    /** 标志 */
    private String Flag = "";

    /**
     * <b>EndorseNo</b><br>
     *
     * @param : String 批单号
     *          <p/>
     *          通过该字段关联批单明细表中的批单号
     *          <p/>
     *          <p/>
     *          保单中的批单次数
     *          <p/>
     *          通过该字段关联批单明细表中的批单号
     */
    public void setEndorseNo(String EndorseNo) {
        // A null argument is stored as "". A value made only of spaces is kept, because only
        // length zero counts as empty.
        if (EndorseNo != null && EndorseNo.length() != 0) {
            this.EndorseNo = EndorseNo;
        } else {
            this.EndorseNo = "";
        }
    }

    /**
     * 批单号
     * <p/>
     * 通过该字段关联批单明细表中的批单号
     * <p/>
     * <p/>
     * 保单中的批单次数
     * <p/>
     * 通过该字段关联批单明细表中的批单号
     *
     * @return String 批单号
     *         <p/>
     *         通过该字段关联批单明细表中的批单号
     *         <p/>
     *         <p/>
     *         保单中的批单次数
     *         <p/>
     *         通过该字段关联批单明细表中的批单号
     */
    public String getEndorseNo() {
        // Returns the stored value untouched. It is "" rather than null when the field was never
        // set or was set from null.
        return this.EndorseNo;
    }

    /**
     * 保单号
     * <p/>
     * 本字段配置为主键
     *
     * @param : String 保单号
     *          <p/>
     *          本字段配置为主键
     */
    public void setPolicyNo(String PolicyNo) {
        if (PolicyNo != null && PolicyNo.length() != 0) {
            this.PolicyNo = PolicyNo;
        } else {
            this.PolicyNo = "";
        }
    }

    /**
     * 保单号
     * <p/>
     * 本字段配置为主键
     *
     * @return String 保单号
     *         <p/>
     *         本字段配置为主键
     */
    public String getPolicyNo() {
        return this.PolicyNo;
    }

    /**
     * 险类代码
     * <p/>
     * 本字段配置为主键
     *
     * @param : String 险类代码
     *          <p/>
     *          本字段配置为主键
     */
    public void setRiskCode(String RiskCode) {
        if (RiskCode != null && RiskCode.length() != 0) {
            this.RiskCode = RiskCode;
        } else {
            this.RiskCode = "";
        }
    }

    /**
     * 险类代码
     * <p/>
     * 本字段配置为主键
     *
     * @return String 险类代码
     *         <p/>
     *         本字段配置为主键
     */
    public String getRiskCode() {
        return this.RiskCode;
    }

    /**
     * 标的序号
     * <p/>
     * <p/>
     * <p/>
     * 本字段配置为主键
     *
     * @param : String 标的序号
     *          <p/>
     *          <p/>
     *          <p/>
     *          本字段配置为主键
     */
    public void setItemNo(String ItemNo) {
        if (ItemNo != null && ItemNo.length() != 0) {
            this.ItemNo = ItemNo;
        } else {
            this.ItemNo = "";
        }
    }

    /**
     * 标的序号
     * <p/>
     * <p/>
     * <p/>
     * 本字段配置为主键
     *
     * @return String 标的序号
     *         <p/>
     *         <p/>
     *         <p/>
     *         本字段配置为主键
     */
    public String getItemNo() {
        return this.ItemNo;
    }

    /**
     * <b>RiskKind</b><br>
     *
     * @param : String 飞机种类
     */
    public void setRiskKind(String RiskKind) {
        if (RiskKind != null && RiskKind.length() != 0) {
            this.RiskKind = RiskKind;
        } else {
            this.RiskKind = "";
        }
    }

    /**
     * <b>RiskKind</b><br>
     *
     * @return String 飞机种类
     */
    public String getRiskKind() {
        return this.RiskKind;
    }

    /**
     * <b>LicenceNo</b><br>
     *
     * @param : String 牌照号
     */
    public void setLicenceNo(String LicenceNo) {
        if (LicenceNo != null && LicenceNo.length() != 0) {
            this.LicenceNo = LicenceNo;
        } else {
            this.LicenceNo = "";
        }
    }

    /**
     * <b>LicenceNo</b><br>
     *
     * @return String 牌照号
     */
    public String getLicenceNo() {
        return this.LicenceNo;
    }

    /**
     * <b>ItemStatus</b><br>
     *
     * @param : String 飞机状态
     */
    public void setItemStatus(String ItemStatus) {
        if (ItemStatus != null && ItemStatus.length() != 0) {
            this.ItemStatus = ItemStatus;
        } else {
            this.ItemStatus = "";
        }
    }

    /**
     * <b>ItemStatus</b><br>
     *
     * @return String 飞机状态
     */
    public String getItemStatus() {
        return this.ItemStatus;
    }

    /**
     * <b>PlaneType</b><br>
     *
     * @param : String 制造商
     */
    public void setPlaneType(String PlaneType) {
        if (PlaneType != null && PlaneType.length() != 0) {
            this.PlaneType = PlaneType;
        } else {
            this.PlaneType = "";
        }
    }

    /**
     * <b>PlaneType</b><br>
     *
     * @return String 制造商
     */
    public String getPlaneType() {
        return this.PlaneType;
    }

    /**
     * <b>Model</b><br>
     *
     * @param : String 型号
     */
    public void setModel(String Model) {
        if (Model != null && Model.length() != 0) {
            this.Model = Model;
        } else {
            this.Model = "";
        }
    }

    /**
     * <b>Model</b><br>
     *
     * @return String 型号
     */
    public String getModel() {
        return this.Model;
    }

    /**
     * <b>FactoryNo</b><br>
     *
     * @param : String 机器号
     */
    public void setFactoryNo(String FactoryNo) {
        if (FactoryNo != null && FactoryNo.length() != 0) {
            this.FactoryNo = FactoryNo;
        } else {
            this.FactoryNo = "";
        }
    }

    /**
     * <b>FactoryNo</b><br>
     *
     * @return String 机器号
     */
    public String getFactoryNo() {
        return this.FactoryNo;
    }

    /**
     * <b>FactoryDate</b><br>
     *
     * @param : String 出厂日期
     */
    public void setFactoryDate(String FactoryDate) {
        if (FactoryDate != null && FactoryDate.length() != 0) {
            // No formatting happens before the cut, unlike the date setters in PrpPitemKindSchema.
            // The input must already start with a ten-character date. Any non-empty value shorter
            // than ten characters throws StringIndexOutOfBoundsException, and a value with leading
            // spaces is cut in the wrong place.
            this.FactoryDate = FactoryDate.substring(0, 10);
        } else {
            this.FactoryDate = "";
        }
    }

    /**
     * <b>FactoryDate</b><br>
     *
     * @return String 出厂日期
     */
    public String getFactoryDate() {
        return this.FactoryDate;
    }

    /**
     * <b>MakeYear</b><br>
     *
     * @param : String 制造年份
     */
    public void setMakeYear(String MakeYear) {
        if (MakeYear != null && MakeYear.length() != 0) {
            this.MakeYear = MakeYear;
        } else {
            this.MakeYear = "";
        }
    }

    /**
     * <b>MakeYear</b><br>
     *
     * @return String 制造年份
     */
    public String getMakeYear() {
        return this.MakeYear;
    }

    /**
     * <b>AirLineCName</b><br>
     *
     * @param : String 所有人(中文)
     */
    public void setAirLineCName(String AirLineCName) {
        if (AirLineCName != null && AirLineCName.length() != 0) {
            this.AirLineCName = AirLineCName;
        } else {
            this.AirLineCName = "";
        }
    }

    /**
     * <b>AirLineCName</b><br>
     *
     * @return String 所有人(中文)
     */
    public String getAirLineCName() {
        return this.AirLineCName;
    }

    /**
     * <b>AirLineEName</b><br>
     *
     * @param : String 所有人(英文)
     */
    public void setAirLineEName(String AirLineEName) {
        if (AirLineEName != null && AirLineEName.length() != 0) {
            this.AirLineEName = AirLineEName;
        } else {
            this.AirLineEName = "";
        }
    }

    /**
     * <b>AirLineEName</b><br>
     *
     * @return String 所有人(英文)
     */
    public String getAirLineEName() {
        return this.AirLineEName;
    }

    /**
     * <b>Range</b><br>
     *
     * @param : String 航程
     */
    public void setRange(String Range) {
        if (Range != null && Range.length() != 0) {
            this.Range = Range;
        } else {
            this.Range = "";
        }
    }

    /**
     * <b>Range</b><br>
     *
     * @return String 航程
     */
    public String getRange() {
        return this.Range;
    }

    /**
     * <b>SeatCount</b><br>
     *
     * @param : String 座位数
     */
    public void setSeatCount(String SeatCount) {
        if (SeatCount != null && SeatCount.length() != 0) {
            this.SeatCount = SeatCount;
        } else {
            this.SeatCount = "";
        }
    }

    /**
     * <b>SeatCount</b><br>
     *
     * @return String 座位数
     */
    public String getSeatCount() {
        return this.SeatCount;
    }

    /**
     * <b>LoanStatus</b><br>
     *
     * @param : String 受押
     */
    public void setLoanStatus(String LoanStatus) {
        if (LoanStatus != null && LoanStatus.length() != 0) {
            this.LoanStatus = LoanStatus;
        } else {
            this.LoanStatus = "";
        }
    }

    /**
     * <b>LoanStatus</b><br>
     *
     * @return String 受押
     */
    public String getLoanStatus() {
        return this.LoanStatus;
    }

    /**
     * <b>PlaneUsage</b><br>
     *
     * @param : String 用途
     */
    public void setPlaneUsage(String PlaneUsage) {
        if (PlaneUsage != null && PlaneUsage.length() != 0) {
            this.PlaneUsage = PlaneUsage;
        } else {
            this.PlaneUsage = "";
        }
    }

    /**
     * <b>PlaneUsage</b><br>
     *
     * @return String 用途
     */
    public String getPlaneUsage() {
        return this.PlaneUsage;
    }

    /**
     * <b>StopDays</b><br>
     *
     * @param : String 停航日数
     */
    public void setStopDays(String StopDays) {
        if (StopDays != null && StopDays.length() != 0) {
            this.StopDays = StopDays;
        } else {
            this.StopDays = "";
        }
    }

    /**
     * <b>StopDays</b><br>
     *
     * @return String 停航日数
     */
    public String getStopDays() {
        return this.StopDays;
    }

    /**
     * <b>StartDate</b><br>
     *
     * @param : String 起航日期
     */
    public void setStartDate(String StartDate) {
        if (StartDate != null && StartDate.length() != 0) {
            // Only the first ten characters are kept, with no formatting first. Non-empty input
            // shorter than that throws.
            this.StartDate = StartDate.substring(0, 10);
        } else {
            this.StartDate = "";
        }
    }

    /**
     * <b>StartDate</b><br>
     *
     * @return String 起航日期
     */
    public String getStartDate() {
        return this.StartDate;
    }

    /**
     * <b>EndDate</b><br>
     *
     * @param : String 终航日期
     */
    public void setEndDate(String EndDate) {
        if (EndDate != null && EndDate.length() != 0) {
            // The same ten-character rule applies as for StartDate. Non-empty input shorter than
            // ten characters throws.
            this.EndDate = EndDate.substring(0, 10);
        } else {
            this.EndDate = "";
        }
    }

    /**
     * <b>EndDate</b><br>
     *
     * @return String 终航日期
     */
    public String getEndDate() {
        return this.EndDate;
    }

    /**
     * <b>ImportDate</b><br>
     *
     * @param : String 进口日期
     */
    public void setImportDate(String ImportDate) {
        if (ImportDate != null && ImportDate.length() != 0) {
            // The same ten-character rule applies. Non-empty input shorter than ten characters
            // throws.
            this.ImportDate = ImportDate.substring(0, 10);
        } else {
            this.ImportDate = "";
        }
    }

    /**
     * <b>ImportDate</b><br>
     *
     * @return String 进口日期
     */
    public String getImportDate() {
        return this.ImportDate;
    }

    /**
     * <b>USDAmount</b><br>
     *
     * @param : String 美金总价
     */
    public void setUSDAmount(String USDAmount) {
        if (USDAmount != null && USDAmount.length() != 0) {
            this.USDAmount = USDAmount;
        } else {
            this.USDAmount = "";
        }
    }

    /**
     * <b>USDAmount</b><br>
     *
     * @return String 美金总价
     */
    public String getUSDAmount() {
        return this.USDAmount;
    }

    /**
     * <b>JPYAmount</b><br>
     *
     * @param : String 日元总价
     */
    public void setJPYAmount(String JPYAmount) {
        if (JPYAmount != null && JPYAmount.length() != 0) {
            this.JPYAmount = JPYAmount;
        } else {
            this.JPYAmount = "";
        }
    }

    /**
     * <b>JPYAmount</b><br>
     *
     * @return String 日元总价
     */
    public String getJPYAmount() {
        return this.JPYAmount;
    }

    /**
     * <b>Remark</b><br>
     *
     * @param : String 备注
     */
    public void setRemark(String Remark) {
        if (Remark != null && Remark.length() != 0) {
            this.Remark = Remark;
        } else {
            this.Remark = "";
        }
    }

    /**
     * <b>Remark</b><br>
     *
     * @return String 备注
     */
    public String getRemark() {
        return this.Remark;
    }

    /**
     * <b>Flag</b><br>
     *
     * @param : String 标志
     */
    public void setFlag(String Flag) {
        if (Flag != null && Flag.length() != 0) {
            this.Flag = Flag;
        } else {
            this.Flag = "";
        }
    }

    /**
     * <b>Flag</b><br>
     *
     * @return String 标志
     */
    public String getFlag() {
        return this.Flag;
    }


    /**
     * Copies all 26 fields directly from iSchema's getters, bypassing this object's setters. The
     * date fields are therefore not cut a second time. A null iSchema throws NullPointerException.
     * Any field added to the class must also be added here, or it will not be copied.
     */
    public void setSchema(PrpPitemPlaneSchema iSchema) {
        this.EndorseNo = iSchema.getEndorseNo();
        this.PolicyNo = iSchema.getPolicyNo();
        this.RiskCode = iSchema.getRiskCode();
        this.ItemNo = iSchema.getItemNo();
        this.RiskKind = iSchema.getRiskKind();
        this.LicenceNo = iSchema.getLicenceNo();
        this.ItemStatus = iSchema.getItemStatus();
        this.PlaneType = iSchema.getPlaneType();
        this.Model = iSchema.getModel();
        this.FactoryNo = iSchema.getFactoryNo();
        this.FactoryDate = iSchema.getFactoryDate();
        this.MakeYear = iSchema.getMakeYear();
        this.AirLineCName = iSchema.getAirLineCName();
        this.AirLineEName = iSchema.getAirLineEName();
        this.Range = iSchema.getRange();
        this.SeatCount = iSchema.getSeatCount();
        this.LoanStatus = iSchema.getLoanStatus();
        this.PlaneUsage = iSchema.getPlaneUsage();
        this.StopDays = iSchema.getStopDays();
        this.StartDate = iSchema.getStartDate();
        this.EndDate = iSchema.getEndDate();
        this.ImportDate = iSchema.getImportDate();
        this.USDAmount = iSchema.getUSDAmount();
        this.JPYAmount = iSchema.getJPYAmount();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }
}

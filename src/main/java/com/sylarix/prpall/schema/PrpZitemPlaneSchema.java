/*
 * Holds one aircraft subject-matter record as String fields, and overrides the PrpTitemPlaneSchema
 * accessors so that values are kept in this class's own private fields. Each setter turns null or
 * an empty string into an empty string and otherwise stores the argument unchanged, with no
 * trimming. FactoryDate, StartDate, EndDate and ImportDate also keep only the first 10 characters
 * of a non-empty argument. Getters return the field exactly as stored, and setSchema copies a
 * record from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import java.io.Serializable;

/**
 * <p/>
 * <p>注释:航空器标的信息实体类 </p>
 */
public class PrpZitemPlaneSchema extends PrpTitemPlaneSchema implements Serializable {
    /**
     * Every field starts as an empty string, and no setter in this class stores null, so a getter
     * returns an empty string rather than null for any value that was never set.
     */
    private String ProvisonalNo = "";   //机构代码

    private String RiskCode = "";    //险种代码

    private String ItemNo = "";      //标的序号

    private String RiskKind = "";   //标的名称/ 货物内容/机动车种类代码/发动机号/船名/船长/船龄/入级级别/机动车厂牌型号/航空器类别

    private String LicenceNo = "";  //车架号/船舶总吨/人数/机动车号牌

    private String ItemStatus = "";  //被保险标的发票发证地/航空器状态

    private String PlaneType = "";  //机动车提货地点/飞机型号/航空器类型

    private String Model = "";     //机动车登陆日期/制造厂名称/制造商代码

    private String FactoryNo = "";  //货物的唛头/机动车制造商/飞机出厂日期

    private String FactoryDate = "";  //航空器出厂年月

    private String MakeYear = "";   //航空器型号

    private String AirLineCName = "";  //航空器名（中文）

    private String AirLineEName = "";  //航空器名(英文)

    private String Range = "";      //航空器航程

    private String SeatCount = "";   //航空器座位数

    private String LoanStatus = "";  //航空器贷款状态

    private String PlaneUsage = "";  //航空器用途

    private String StopDays = "";    //停航天数

    private String StartDate = "";    //保险责任开始时间

    private String EndDate = "";    //保险责任结束时间

    private String ImportDate = "";    //进口时间

    private String USDAmount = "";    //机身保险金额（美元）

    private String JPYAmount = "";    //机身保险金额（日元）

    private String Remark = "";    //附加信息

    private String Flag = "";    //机动车使用性质

    /**
     * Maps null and the empty string to an empty string and otherwise keeps the argument exactly,
     * including any surrounding whitespace; every plain setter below has this shape.
     */
    public void setProvisonalNo(String ProvisonalNo) {      // 设置项
        if (ProvisonalNo != null && !ProvisonalNo.equals("")) {
            this.ProvisonalNo = ProvisonalNo;
        } else
            this.ProvisonalNo = "";
    }

    /**
     * Returns the field directly with no trimming, unlike the kind schema's getters, which pass
     * the value through Str.rightTrim on read.
     */
    public String getProvisonalNo() {        // 获取项
        return this.ProvisonalNo;
    }

    /**
     * Overrides the superclass setter without calling super, so only this class's private RiskCode
     * is updated.
     */
    @Override
    public void setRiskCode(String RiskCode) {      // 设置项
        if (RiskCode != null && !RiskCode.equals("")) {
            this.RiskCode = RiskCode;
        } else
            this.RiskCode = "";
    }

    @Override
    public String getRiskCode() {        // 获取项
        return this.RiskCode;
    }

    @Override
    public void setItemNo(String ItemNo) {      // 设置项
        if (ItemNo != null && !ItemNo.equals("")) {
            this.ItemNo = ItemNo;
        } else
            this.ItemNo = "";
    }

    @Override
    public String getItemNo() {        // 获取项
        return this.ItemNo;
    }

    @Override
    public void setRiskKind(String RiskKind) {      // 设置项
        if (RiskKind != null && !RiskKind.equals("")) {
            this.RiskKind = RiskKind;
        } else
            this.RiskKind = "";
    }

    @Override
    public String getRiskKind() {        // 获取项
        return this.RiskKind;
    }

    @Override
    public void setLicenceNo(String LicenceNo) {      // 设置项
        if (LicenceNo != null && !LicenceNo.equals("")) {
            this.LicenceNo = LicenceNo;
        } else
            this.LicenceNo = "";
    }

    @Override
    public String getLicenceNo() {        // 获取项
        return this.LicenceNo;
    }

    @Override
    public void setItemStatus(String ItemStatus) {      // 设置项
        if (ItemStatus != null && !ItemStatus.equals("")) {
            this.ItemStatus = ItemStatus;
        } else
            this.ItemStatus = "";
    }

    @Override
    public String getItemStatus() {        // 获取项
        return this.ItemStatus;
    }

    @Override
    public void setPlaneType(String PlaneType) {      // 设置项
        if (PlaneType != null && !PlaneType.equals("")) {
            this.PlaneType = PlaneType;
        } else
            this.PlaneType = "";
    }

    @Override
    public String getPlaneType() {        // 获取项
        return this.PlaneType;
    }

    @Override
    public void setModel(String Model) {      // 设置项
        if (Model != null && !Model.equals("")) {
            this.Model = Model;
        } else
            this.Model = "";
    }

    @Override
    public String getModel() {        // 获取项
        return this.Model;
    }

    @Override
    public void setFactoryNo(String FactoryNo) {      // 设置项
        if (FactoryNo != null && !FactoryNo.equals("")) {
            this.FactoryNo = FactoryNo;
        } else
            this.FactoryNo = "";
    }

    @Override
    public String getFactoryNo() {        // 获取项
        return this.FactoryNo;
    }

    /**
     * Keeps characters 0 to 9 of the argument without trimming first, so leading spaces count
     * toward the 10. For example, a 19-character date-and-time string is cut to its leading 10
     * characters, and a non-empty argument shorter than 10 characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    @Override
    public void setFactoryDate(String FactoryDate) {      // 设置项
        if (FactoryDate != null && !FactoryDate.equals("")) {
            this.FactoryDate = FactoryDate.substring(0, 10);
        } else
            this.FactoryDate = "";
    }

    @Override
    public String getFactoryDate() {        // 获取项
        return this.FactoryDate;
    }

    /**
     * Stored without any length cut, unlike FactoryDate, even though both describe the aircraft's
     * manufacture.
     */
    @Override
    public void setMakeYear(String MakeYear) {      // 设置项
        if (MakeYear != null && !MakeYear.equals("")) {
            this.MakeYear = MakeYear;
        } else
            this.MakeYear = "";
    }

    @Override
    public String getMakeYear() {        // 获取项
        return this.MakeYear;
    }

    @Override
    public void setAirLineCName(String AirLineCName) {      // 设置项
        if (AirLineCName != null && !AirLineCName.equals("")) {
            this.AirLineCName = AirLineCName;
        } else
            this.AirLineCName = "";
    }

    @Override
    public String getAirLineCName() {        // 获取项
        return this.AirLineCName;
    }

    @Override
    public void setAirLineEName(String AirLineEName) {      // 设置项
        if (AirLineEName != null && !AirLineEName.equals("")) {
            this.AirLineEName = AirLineEName;
        } else
            this.AirLineEName = "";
    }

    @Override
    public String getAirLineEName() {        // 获取项
        return this.AirLineEName;
    }

    @Override
    public void setRange(String Range) {      // 设置项
        if (Range != null && !Range.equals("")) {
            this.Range = Range;
        } else
            this.Range = "";
    }

    @Override
    public String getRange() {        // 获取项
        return this.Range;
    }

    @Override
    public void setSeatCount(String SeatCount) {      // 设置项
        if (SeatCount != null && !SeatCount.equals("")) {
            this.SeatCount = SeatCount;
        } else
            this.SeatCount = "";
    }

    @Override
    public String getSeatCount() {        // 获取项
        return this.SeatCount;
    }

    @Override
    public void setLoanStatus(String LoanStatus) {      // 设置项
        if (LoanStatus != null && !LoanStatus.equals("")) {
            this.LoanStatus = LoanStatus;
        } else
            this.LoanStatus = "";
    }

    @Override
    public String getLoanStatus() {        // 获取项
        return this.LoanStatus;
    }

    @Override
    public void setPlaneUsage(String PlaneUsage) {      // 设置项
        if (PlaneUsage != null && !PlaneUsage.equals("")) {
            this.PlaneUsage = PlaneUsage;
        } else
            this.PlaneUsage = "";
    }

    @Override
    public String getPlaneUsage() {        // 获取项
        return this.PlaneUsage;
    }

    /**
     * StopDays is kept as text like every other field here; it is not converted to a number or
     * range-checked.
     */
    @Override
    public void setStopDays(String StopDays) {      // 设置项
        if (StopDays != null && !StopDays.equals("")) {
            this.StopDays = StopDays;
        } else
            this.StopDays = "";
    }

    @Override
    public String getStopDays() {        // 获取项
        return this.StopDays;
    }

    /**
     * Uses the same 10-character cut as setFactoryDate and applies no date formatting, so the
     * stored value is whatever occupies the first 10 characters of the argument.
     */
    @Override
    public void setStartDate(String StartDate) {      // 设置项
        if (StartDate != null && !StartDate.equals("")) {
            this.StartDate = StartDate.substring(0, 10);
        } else
            this.StartDate = "";
    }

    @Override
    public String getStartDate() {        // 获取项
        return this.StartDate;
    }

    /**
     * Same rule as setStartDate: null or empty becomes an empty string, any other argument is cut
     * to its first 10 characters and needs at least that many.
     */
    @Override
    public void setEndDate(String EndDate) {      // 设置项
        if (EndDate != null && !EndDate.equals("")) {
            this.EndDate = EndDate.substring(0, 10);
        } else
            this.EndDate = "";
    }

    @Override
    public String getEndDate() {        // 获取项
        return this.EndDate;
    }

    /**
     * Same 10-character cut with no trimming and no formatting, shared with the other three date
     * setters.
     */
    @Override
    public void setImportDate(String ImportDate) {      // 设置项
        if (ImportDate != null && !ImportDate.equals("")) {
            this.ImportDate = ImportDate.substring(0, 10);
        } else
            this.ImportDate = "";
    }

    @Override
    public String getImportDate() {        // 获取项
        return this.ImportDate;
    }

    /**
     * Each amount is stored as given; USDAmount and JPYAmount are independent fields, and neither
     * is calculated from the other in this class.
     */
    @Override
    public void setUSDAmount(String USDAmount) {      // 设置项
        if (USDAmount != null && !USDAmount.equals("")) {
            this.USDAmount = USDAmount;
        } else
            this.USDAmount = "";
    }

    @Override
    public String getUSDAmount() {        // 获取项
        return this.USDAmount;
    }

    @Override
    public void setJPYAmount(String JPYAmount) {      // 设置项
        if (JPYAmount != null && !JPYAmount.equals("")) {
            this.JPYAmount = JPYAmount;
        } else
            this.JPYAmount = "";
    }

    @Override
    public String getJPYAmount() {        // 获取项
        return this.JPYAmount;
    }

    @Override
    public void setRemark(String Remark) {      // 设置项
        if (Remark != null && !Remark.equals("")) {
            this.Remark = Remark;
        } else
            this.Remark = "";
    }

    @Override
    public String getRemark() {        // 获取项
        return this.Remark;
    }

    @Override
    public void setFlag(String Flag) {      // 设置项
        if (Flag != null && !Flag.equals("")) {
            this.Flag = Flag;
        } else
            this.Flag = "";
    }

    @Override
    public String getFlag() {        // 获取项
        return this.Flag;
    }

    /**
     * Assigns each of the 25 fields from the matching getter of iSchema, bypassing this object's
     * setters. Because those getters return the raw fields, this is a field-for-field copy, and
     * the date values are not cut again. A null iSchema throws NullPointerException on the first
     * getter call, before any field is changed.
     */
    public void setSchema(PrpZitemPlaneSchema iSchema) {      // 设置项
        this.ProvisonalNo = iSchema.getProvisonalNo();            //机构代码

        this.RiskCode = iSchema.getRiskCode();            // 险种代码

        this.ItemNo = iSchema.getItemNo();              //标的序号

        this.RiskKind = iSchema.getRiskKind();           //标的名称/ 货物内容/机动车种类代码/发动机号/船名/船长/船龄/入级级别/机动车厂牌型号/航空器类别

        this.LicenceNo = iSchema.getLicenceNo();          //车架号/船舶总吨/人数/机动车号牌

        this.ItemStatus = iSchema.getItemStatus();         //被保险标的发票发证地/航空器状态

        this.PlaneType = iSchema.getPlaneType();          //机动车提货地点/飞机型号/航空器类型

        this.Model = iSchema.getModel();              //机动车登陆日期/制造厂名称/制造商代码

        this.FactoryNo = iSchema.getFactoryNo();          //货物的唛头/机动车制造商/飞机出厂日期

        this.FactoryDate = iSchema.getFactoryDate();        //航空器出厂年月

        this.MakeYear = iSchema.getMakeYear();           //航空器型号

        this.AirLineCName = iSchema.getAirLineCName();        //航空器名（中文）

        this.AirLineEName = iSchema.getAirLineEName();        //航空器名(英文)

        this.Range = iSchema.getRange();               //航空器航程

        this.SeatCount = iSchema.getSeatCount();           //航空器座位数

        this.LoanStatus = iSchema.getLoanStatus();          //航空器贷款状态

        this.PlaneUsage = iSchema.getPlaneUsage();          //航空器用途

        this.StopDays = iSchema.getStopDays();            //停航天数

        this.StartDate = iSchema.getStartDate();           //保险责任开始时间

        this.EndDate = iSchema.getEndDate();             //保险责任结束时间

        this.ImportDate = iSchema.getImportDate();          //进口时间

        this.USDAmount = iSchema.getUSDAmount();          //机身保险金额（美元）

        this.JPYAmount = iSchema.getJPYAmount();          //机身保险金额（日元）

        this.Remark = iSchema.getRemark();              //附加信息

        this.Flag = iSchema.getFlag();                //机动车使用性质

    }
}

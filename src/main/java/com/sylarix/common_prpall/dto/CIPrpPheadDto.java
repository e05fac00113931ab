/*
 * Holds one endorsement header as fourteen String fields, each with a setter and a getter, plus a
 * no-argument constructor. Values are stored and returned unchanged, with no checks or
 * conversions, and callers fill the fields one by one in any order.
 */
package com.sylarix.common_prpall.dto;

/**
 * <p>Description: 批单信息 sent to the insurance platform for an endorsement: number, type, times,
 * policy, dates, premium change and the vehicle it changes. Every value is text, "" when not
 * supplied.</p>
 */
public class CIPrpPheadDto {

    /**
     * Fields default to the empty string; a getter returns null only after its setter was passed
     * null.
     */
    private String EndorseNo = "";
    private String EndorType = "";
    /**
     * EndorseTimes and ChgPremium are text as well, so a premium change such as "-35.20" is kept
     * with its sign and digits exactly as set. Any caller that computes with it must parse it
     * first.
     */
    private String EndorseTimes = "";
    private String PolicyNo = "";
    private String UnderWriteFlag = "";
    private String ValidDate = "";
    private String ChgPremium = "";
    private String ConfirmFlag = "";
    /**
     * EngineNO and RackNO end in a capital NO here, unlike EngineNo in CIPrpTitemCarDto, so code
     * that copies the engine number between the two must call getEngineNO and setEngineNO on this
     * class. Bean introspection names these properties engineNO and rackNO.
     */
    private String EngineNO = "";
    private String RackNO = "";
    private String UseType = "";
    private String VehicleCategory = "";
    private String VehicleStyle = "";
    /**
     * EndorDate, like ValidDate, holds unparsed date text, and nothing here compares it with any
     * other date.
     */
    private String EndorDate = "";

    public CIPrpPheadDto() {
    }

    public void setEndorseNo(String endorseNo) {
        this.EndorseNo = endorseNo;
    }

    public String getEndorseNo() {
        return EndorseNo;
    }

    public void setEndorType(String endorType) {
        this.EndorType = endorType;
    }

    public String getEndorType() {
        return EndorType;
    }

    public void setEndorseTimes(String endorseTimes) {
        this.EndorseTimes = endorseTimes;
    }

    public String getEndorseTimes() {
        return EndorseTimes;
    }

    public void setPolicyNo(String policyNo) {
        this.PolicyNo = policyNo;
    }

    public String getPolicyNo() {
        return PolicyNo;
    }

    public void setUnderWriteFlag(String underWriteFlag) {
        this.UnderWriteFlag = underWriteFlag;
    }

    public String getUnderWriteFlag() {
        return UnderWriteFlag;
    }

    public void setValidDate(String validDate) {
        this.ValidDate = validDate;
    }

    public String getValidDate() {
        return ValidDate;
    }

    public void setChgPremium(String chgPremium) {
        this.ChgPremium = chgPremium;
    }

    public String getChgPremium() {
        return ChgPremium;
    }

    public void setConfirmFlag(String confirmFlag) {
        this.ConfirmFlag = confirmFlag;
    }

    public String getConfirmFlag() {
        return ConfirmFlag;
    }

    public void setEngineNO(String engineNO) {
        this.EngineNO = engineNO;
    }

    public String getEngineNO() {
        return EngineNO;
    }

    public void setRackNO(String rackNO) {
        this.RackNO = rackNO;
    }

    public String getRackNO() {
        return RackNO;
    }

    public void setUseType(String useType) {
        this.UseType = useType;
    }

    public String getUseType() {
        return UseType;
    }

    public void setVehicleCategory(String vehicleCategory) {
        this.VehicleCategory = vehicleCategory;
    }

    public String getVehicleCategory() {
        return VehicleCategory;
    }

    public void setVehicleStyle(String vehicleStyle) {
        this.VehicleStyle = vehicleStyle;
    }

    public String getVehicleStyle() {
        return VehicleStyle;
    }

    public void setEndorDate(String endorDate) {
        this.EndorDate = endorDate;
    }

    public String getEndorDate() {
        return EndorDate;
    }
}

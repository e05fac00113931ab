/*
 * Holds one check record as forty-five text fields, each with a getter and a setter. Every setter
 * passes its argument through Str.rightTrim before storing it, and every getter passes the stored
 * value through Str.rightTrim again when returning it. setSchema overwrites the whole record from
 * another instance: it reads each field through that instance's getters and writes the matching
 * field here directly. No method parses, validates or relates one field to another, so codes,
 * dates, counts and amounts move through as plain strings. The class implements Serializable and
 * has no transient fields, so default Java serialization includes every field.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * 查勘信息表
 */
public class PrpLcheckSchema implements Serializable {

    /**
     * Every field starts as an empty string rather than null, so a new instance reads back "" for
     * anything never set.
     */
    private String ID = "";//唯一标识
    /**
     * RegistNo, ClaimNo and PolicyNo are stored side by side, and this class enforces no link
     * between them. A record can carry a registration number while its claim and policy numbers
     * are still "".
     */
    private String RegistNo = "";//报案号
    private String ClaimNo = "";
    private String PolicyNo = "";
    /**
     * CheckDate is text, and this class imposes no date format on it. A caller gets back whatever
     * it set, minus trailing blanks.
     */
    private String CheckDate = "";
    private String CheckSite = "";
    /**
     * FirstSiteFlag, ClaimFlag and the other flag fields accept any string. This class defines no
     * allowed values and no default other than "".
     */
    private String FirstSiteFlag = "";
    private String IndemnityDuty = "";
    private String ClaimFlag = "";
    /**
     * Checker1 and Checker2 are independent slots. Setting Checker2 while Checker1 is still "" is
     * accepted, and neither setter looks at the other.
     */
    private String Checker1 = "";
    private String Checker2 = "";
    private String CheckUnitName = "";
    private String RiskCode = "";//险种代码
    private String MercyFlag = "";//慰问标志
    /**
     * CheckType, CheckNature and ClaimType are three separate codes. None of the setters derives
     * one from another or checks that they agree.
     */
    private String CheckType = "";//查勘类型
    private String CheckNature = "";//查勘性质
    private String ClaimType = "";//赔案类型
    /**
     * DamageCode, DamageTypeCode and DamageCaseCode each sit beside a name field. Setting a code
     * never fills in or checks the matching name, so a pair stays consistent only if the caller
     * sets both.
     */
    private String DamageCode = "";//出险原因代码
    private String DamageName = "";//出险原因
    private String DamageTypeCode = "";//灾损类型代码
    private String DamageTypeName = "";//灾损类型
    private String ReferKind = "";//关联险别
    private String DamageAreaCode = "";//出险区域代码
    private String DamageAddressType = "";//出险地点类型
    private String LossType = "";//损失类型
    /**
     * HandleUnit and SolutionUnit are kept apart. Nothing here stops both from holding the same
     * value, or requires one when the other is set.
     */
    private String HandleUnit = "";//承办机构
    private String SolutionUnit = "";//协办机构
    /**
     * Counts, dates, hours and amounts below are all held as text. An unset one reads back as "",
     * so callers must handle that before parsing.
     */
    private String PerilCount = "";//出险数
    /**
     * Date and hour are separate fields. A full start or end moment needs both the date and its
     * matching hour.
     */
    private String DamageStartDate = "";//出险开始日期
    private String DamageStartHour = "";//出险开始小时
    private String DamageEndDate = "";//出险结束日期
    private String DamageEndHour = "";//出险结束小时
    private String DamageAddress = "";//出险地点
    private String DamageCaseCode = "";//出险情况代码
    private String DamageCaseName = "";//出险情况
    /**
     * ReportorName, ReportorPhone and ReportorAddress are free text. The phone is a string, not a
     * number, so this class checks neither its digits nor its length.
     */
    private String ReportorName = "";//报案人姓名
    private String ReportorPhone = "";//报案人电话
    private String ReportorAddress = "";//报案人地址
    /**
     * ThirdCarCount is text, like PerilCount. For example, "2" and "02" are stored as different
     * values and compare unequal as strings.
     */
    private String ThirdCarCount = "";//三者车数量
    /**
     * SumEstimateFee and SumRescueFee are separate totals. Nothing in this class adds them
     * together or checks them against the loss rows.
     */
    private String SumEstimateFee = "";//估损金额
    private String SumRescueFee = "";//施救费
    /**
     * LossKindCode holds a single string. This class neither splits it nor checks it against
     * ReferKind.
     */
    private String LossKindCode = "";//损失险别代码
    /**
     * ValidFlag and Flag are unrelated here. Changing one leaves the other as it was.
     */
    private String ValidFlag = "";//有效标志
    private String Flag = "";//标志
    private String Remark = "";//备注

    public void setID(String ID) {
        System.out.println("come in 3333333333");
        this.ID = Str.rightTrim(ID);
        System.out.println("come in 44444444444444");
    }

    public String getID() {
        // getID applies Str.rightTrim even though setID already did, matching the pattern of every
        // other getter.
        return Str.rightTrim(ID);
    }

    /**
     * Setters store the value right-trimmed, and getters trim again, so trailing blanks never
     * reach callers.
     */
    public void setRegistNo(String RegistNo) {
        // For example, "R001  " passed in is stored as "R001", and getRegistNo returns "R001".
        this.RegistNo = Str.rightTrim(RegistNo);
    }

    public String getRegistNo() {
        return Str.rightTrim(RegistNo);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(RiskCode);
    }

    public void setMercyFlag(String MercyFlag) {
        this.MercyFlag = Str.rightTrim(MercyFlag);
    }

    public String getMercyFlag() {
        return Str.rightTrim(MercyFlag);
    }

    public void setCheckType(String CheckType) {
        this.CheckType = Str.rightTrim(CheckType);
    }

    public String getCheckType() {
        return Str.rightTrim(CheckType);
    }

    /**
     * Setting CheckNature leaves CheckType and ClaimType unchanged, so an update to one code must
     * set the others itself if they depend on it.
     */
    public void setCheckNature(String CheckNature) {
        this.CheckNature = Str.rightTrim(CheckNature);
    }

    public String getCheckNature() {
        return Str.rightTrim(CheckNature);
    }

    public void setClaimType(String ClaimType) {
        this.ClaimType = Str.rightTrim(ClaimType);
    }

    public String getClaimType() {
        return Str.rightTrim(ClaimType);
    }

    public void setDamageCode(String DamageCode) {
        this.DamageCode = Str.rightTrim(DamageCode);
    }

    public String getDamageCode() {
        return Str.rightTrim(DamageCode);
    }

    public void setDamageName(String DamageName) {
        this.DamageName = Str.rightTrim(DamageName);
    }

    public String getDamageName() {
        return Str.rightTrim(DamageName);
    }

    public void setDamageTypeCode(String DamageTypeCode) {
        this.DamageTypeCode = Str.rightTrim(DamageTypeCode);
    }

    public String getDamageTypeCode() {
        return Str.rightTrim(DamageTypeCode);
    }

    public void setDamageTypeName(String DamageTypeName) {
        this.DamageTypeName = Str.rightTrim(DamageTypeName);
    }

    public String getDamageTypeName() {
        return Str.rightTrim(DamageTypeName);
    }

    public void setReferKind(String ReferKind) {
        this.ReferKind = Str.rightTrim(ReferKind);
    }

    public String getReferKind() {
        return Str.rightTrim(ReferKind);
    }

    public void setDamageAreaCode(String DamageAreaCode) {
        this.DamageAreaCode = Str.rightTrim(DamageAreaCode);
    }

    public String getDamageAreaCode() {
        return Str.rightTrim(DamageAreaCode);
    }

    public void setDamageAddressType(String DamageAddressType) {
        this.DamageAddressType = Str.rightTrim(DamageAddressType);
    }

    public String getDamageAddressType() {
        return Str.rightTrim(DamageAddressType);
    }

    public void setLossType(String LossType) {
        this.LossType = Str.rightTrim(LossType);
    }

    public String getLossType() {
        return Str.rightTrim(LossType);
    }

    public void setHandleUnit(String HandleUnit) {
        this.HandleUnit = Str.rightTrim(HandleUnit);
    }

    public String getHandleUnit() {
        return Str.rightTrim(HandleUnit);
    }

    public void setSolutionUnit(String SolutionUnit) {
        this.SolutionUnit = Str.rightTrim(SolutionUnit);
    }

    public String getSolutionUnit() {
        return Str.rightTrim(SolutionUnit);
    }

    /**
     * PerilCount is stored without any numeric check, so "abc" is kept as "abc". The value stays
     * "" until a caller sets one.
     */
    public void setPerilCount(String PerilCount) {
        this.PerilCount = Str.rightTrim(PerilCount);
    }

    public String getPerilCount() {
        return Str.rightTrim(PerilCount);
    }

    /**
     * Setting the start date leaves DamageStartHour untouched, so after a partial update the date
     * and hour can describe different moments. Set both together.
     */
    public void setDamageStartDate(String DamageStartDate) {
        this.DamageStartDate = Str.rightTrim(DamageStartDate);
    }

    public String getDamageStartDate() {
        return Str.rightTrim(DamageStartDate);
    }

    public void setDamageStartHour(String DamageStartHour) {
        this.DamageStartHour = Str.rightTrim(DamageStartHour);
    }

    public String getDamageStartHour() {
        return Str.rightTrim(DamageStartHour);
    }

    public void setDamageEndDate(String DamageEndDate) {
        this.DamageEndDate = Str.rightTrim(DamageEndDate);
    }

    public String getDamageEndDate() {
        return Str.rightTrim(DamageEndDate);
    }

    /**
     * End date and hour follow the same rule as the start pair. Nothing compares the end with the
     * start, so an end earlier than the start is stored as given.
     */
    public void setDamageEndHour(String DamageEndHour) {
        this.DamageEndHour = Str.rightTrim(DamageEndHour);
    }

    public String getDamageEndHour() {
        return Str.rightTrim(DamageEndHour);
    }

    public void setDamageAddress(String DamageAddress) {
        this.DamageAddress = Str.rightTrim(DamageAddress);
    }

    public String getDamageAddress() {
        return Str.rightTrim(DamageAddress);
    }

    public void setDamageCaseCode(String DamageCaseCode) {
        this.DamageCaseCode = Str.rightTrim(DamageCaseCode);
    }

    public String getDamageCaseCode() {
        return Str.rightTrim(DamageCaseCode);
    }

    public void setDamageCaseName(String DamageCaseName) {
        this.DamageCaseName = Str.rightTrim(DamageCaseName);
    }

    public String getDamageCaseName() {
        return Str.rightTrim(DamageCaseName);
    }

    public void setReportorName(String ReportorName) {
        this.ReportorName = Str.rightTrim(ReportorName);
    }

    public String getReportorName() {
        return Str.rightTrim(ReportorName);
    }

    public void setReportorPhone(String ReportorPhone) {
        this.ReportorPhone = Str.rightTrim(ReportorPhone);
    }

    public String getReportorPhone() {
        return Str.rightTrim(ReportorPhone);
    }

    public void setReportorAddress(String ReportorAddress) {
        this.ReportorAddress = Str.rightTrim(ReportorAddress);
    }

    public String getReportorAddress() {
        return Str.rightTrim(ReportorAddress);
    }

    public void setThirdCarCount(String ThirdCarCount) {
        this.ThirdCarCount = Str.rightTrim(ThirdCarCount);
    }

    public String getThirdCarCount() {
        return Str.rightTrim(ThirdCarCount);
    }

    /**
     * The amount is kept as the text given, minus trailing blanks. For example, "1200.50" and
     * "1200.5" stay distinct strings, and no rounding or currency handling happens here.
     */
    public void setSumEstimateFee(String SumEstimateFee) {
        this.SumEstimateFee = Str.rightTrim(SumEstimateFee);
    }

    public String getSumEstimateFee() {
        return Str.rightTrim(SumEstimateFee);
    }

    /**
     * SumRescueFee is set independently. Changing SumEstimateFee leaves the rescue fee as it was.
     */
    public void setSumRescueFee(String SumRescueFee) {
        this.SumRescueFee = Str.rightTrim(SumRescueFee);
    }

    public String getSumRescueFee() {
        return Str.rightTrim(SumRescueFee);
    }

    public void setLossKindCode(String LossKindCode) {
        this.LossKindCode = Str.rightTrim(LossKindCode);
    }

    public String getLossKindCode() {
        return Str.rightTrim(LossKindCode);
    }

    public void setValidFlag(String ValidFlag) {
        this.ValidFlag = Str.rightTrim(ValidFlag);
    }

    public String getValidFlag() {
        return Str.rightTrim(ValidFlag);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(Flag);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(Remark);
    }

    /**
     * ClaimNo, PolicyNo and the check-site accessors come after Remark in the file. Their
     * placement has no effect, since each accessor touches only its own field.
     */
    public void setClaimNo(String ClaimNo) {
        this.ClaimNo = Str.rightTrim(ClaimNo);
    }

    public String getClaimNo() {
        return Str.rightTrim(ClaimNo);
    }

    public void setPolicyNo(String PolicyNo) {
        this.PolicyNo = Str.rightTrim(PolicyNo);
    }

    public String getPolicyNo() {
        return Str.rightTrim(PolicyNo);
    }

    public void setCheckDate(String CheckDate) {
        this.CheckDate = Str.rightTrim(CheckDate);
    }

    public String getCheckDate() {
        return Str.rightTrim(CheckDate);
    }

    public void setCheckSite(String CheckSite) {
        this.CheckSite = Str.rightTrim(CheckSite);
    }

    public String getCheckSite() {
        return Str.rightTrim(CheckSite);
    }

    public void setFirstSiteFlag(String FirstSiteFlag) {
        this.FirstSiteFlag = Str.rightTrim(FirstSiteFlag);
    }

    public String getFirstSiteFlag() {
        return Str.rightTrim(FirstSiteFlag);
    }

    public void setIndemnityDuty(String IndemnityDuty) {
        this.IndemnityDuty = Str.rightTrim(IndemnityDuty);
    }

    public String getIndemnityDuty() {
        return Str.rightTrim(IndemnityDuty);
    }

    public void setClaimFlag(String ClaimFlag) {
        this.ClaimFlag = Str.rightTrim(ClaimFlag);
    }

    public String getClaimFlag() {
        return Str.rightTrim(ClaimFlag);
    }

    public void setChecker1(String Checker1) {
        this.Checker1 = Str.rightTrim(Checker1);
    }

    public String getChecker1() {
        return Str.rightTrim(Checker1);
    }

    public void setChecker2(String Checker2) {
        this.Checker2 = Str.rightTrim(Checker2);
    }

    public String getChecker2() {
        return Str.rightTrim(Checker2);
    }

    public void setCheckUnitName(String CheckUnitName) {
        this.CheckUnitName = Str.rightTrim(CheckUnitName);
    }

    public String getCheckUnitName() {
        return Str.rightTrim(CheckUnitName);
    }

    /**
     * Copies all forty-five fields from iSchema through its getters, so each value arrives
     * right-trimmed. A null iSchema throws NullPointerException at the first read.
     */
    public void setSchema(PrpLcheckSchema iSchema) {

        // ID is copied straight into the field, so the console output in setID does not happen
        // during a copy.
        this.ID = iSchema.getID();
        // Every field of this instance is overwritten, including those iSchema left at "", so no
        // earlier value here survives a copy. Passing this instance itself just reassigns each
        // field with its trimmed value.
        this.RegistNo = iSchema.getRegistNo();
        this.ClaimNo = iSchema.getClaimNo();
        this.PolicyNo = iSchema.getPolicyNo();
        // CheckDate is copied as text without reparsing, so the copy keeps the source's date
        // format, whatever it is.
        this.CheckDate = iSchema.getCheckDate();
        this.CheckSite = iSchema.getCheckSite();
        this.FirstSiteFlag = iSchema.getFirstSiteFlag();
        this.IndemnityDuty = iSchema.getIndemnityDuty();
        this.ClaimFlag = iSchema.getClaimFlag();
        this.Checker1 = iSchema.getChecker1();
        this.Checker2 = iSchema.getChecker2();
        this.CheckUnitName = iSchema.getCheckUnitName();
        this.RiskCode = iSchema.getRiskCode();
        this.MercyFlag = iSchema.getMercyFlag();
        this.CheckType = iSchema.getCheckType();
        this.CheckNature = iSchema.getCheckNature();
        this.ClaimType = iSchema.getClaimType();
        this.DamageCode = iSchema.getDamageCode();
        this.DamageName = iSchema.getDamageName();
        this.DamageTypeCode = iSchema.getDamageTypeCode();
        this.DamageTypeName = iSchema.getDamageTypeName();
        this.ReferKind = iSchema.getReferKind();
        this.DamageAreaCode = iSchema.getDamageAreaCode();
        this.DamageAddressType = iSchema.getDamageAddressType();
        this.LossType = iSchema.getLossType();
        this.HandleUnit = iSchema.getHandleUnit();
        this.SolutionUnit = iSchema.getSolutionUnit();
        // Counts are copied as text, so a non-numeric PerilCount such as "abc" in iSchema arrives
        // here unchanged.
        this.PerilCount = iSchema.getPerilCount();
        this.DamageStartDate = iSchema.getDamageStartDate();
        this.DamageStartHour = iSchema.getDamageStartHour();
        this.DamageEndDate = iSchema.getDamageEndDate();
        this.DamageEndHour = iSchema.getDamageEndHour();
        this.DamageAddress = iSchema.getDamageAddress();
        this.DamageCaseCode = iSchema.getDamageCaseCode();
        this.DamageCaseName = iSchema.getDamageCaseName();
        this.ReportorName = iSchema.getReportorName();
        this.ReportorPhone = iSchema.getReportorPhone();
        this.ReportorAddress = iSchema.getReportorAddress();
        this.ThirdCarCount = iSchema.getThirdCarCount();
        // The two fee totals are copied one at a time. A copy never recomputes them or reconciles
        // them with each other.
        this.SumEstimateFee = iSchema.getSumEstimateFee();
        this.SumRescueFee = iSchema.getSumRescueFee();
        this.LossKindCode = iSchema.getLossKindCode();
        // A copy keeps whatever ValidFlag the source had. setSchema does not reset or derive it.
        this.ValidFlag = iSchema.getValidFlag();
        // Remark is copied before Flag, the reverse of their declaration order. Each assignment is
        // independent, so the order has no effect.
        this.Remark = iSchema.getRemark();
        // Flag is the last field written. If a getter on iSchema threw partway through, the fields
        // assigned before it would already hold the new values while the later ones would keep the
        // old.
        this.Flag = iSchema.getFlag();
    }

}

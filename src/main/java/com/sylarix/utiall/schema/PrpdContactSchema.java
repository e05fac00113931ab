/*
 * Holds one contract record as serializable string fields with plain accessors. The setters store
 * each argument exactly as given, null included, and the getters return the field unchanged. Only
 * the contract-date setter transforms its input: it passes the value through ChgDate.toFormat and
 * keeps a 10-character prefix. setSchema copies all fields from another instance by calling its
 * getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;

import java.io.Serializable;

/**
 * Table:"PrpdContactSchema"
 */
public class PrpdContactSchema implements Serializable {
    /**
     * Fields start as "", but a setter called with null replaces that default, so after a set call
     * a getter can return null.
     */
    private String RiskCode = ""; // 险种代码
    private String ContractNo = ""; // 合约号码
    private String EngagedProtocolNo = ""; // 车队协议号
    private String BusinessNature = ""; // 险种标识
    private String MotorcadeCoeff = ""; // 车队佣金系数
    private String MinusFlag = ""; // 是否享受车队佣金
    private String ComCode = ""; // 管理机构
    private String UserCode = ""; // 事物归属人
    private String ContractDate = ""; // 协议生效日期
    private String OperratorCode = ""; // 经办人
    private String Status = ""; // 合约状态
    private String ValidFlag = ""; // 协议有效标志
    private String CarCount = ""; // 投保车辆数
    private String Remark = ""; // 备注栏
    private String Flag = ""; // 保留标志

    /**
     * set 险种代码
     */
    public void setRiskCode(String RiskCode) {
        // Stored as passed, with no trimming and no null check; the other plain setters in this
        // class follow the same pattern.
        this.RiskCode = RiskCode;
    }

    /**
     * get 险种代码
     */
    public String getRiskCode() {
        return this.RiskCode;
    }

    /**
     * set 合约号码
     */
    public void setContractNo(String ContractNo) {
        this.ContractNo = ContractNo;
    }

    /**
     * get 合约号码
     */
    public String getContractNo() {
        return this.ContractNo;
    }

    /**
     * set 车队协议号
     */
    public void setEngagedProtocolNo(String EngagedProtocolNo) {
        this.EngagedProtocolNo = EngagedProtocolNo;
    }

    /**
     * get 车队协议号
     */
    public String getEngagedProtocolNo() {
        return this.EngagedProtocolNo;
    }

    /**
     * set 险种标识
     */
    public void setBusinessNature(String BusinessNature) {
        this.BusinessNature = BusinessNature;
    }

    /**
     * get 险种标识
     */
    public String getBusinessNature() {
        return this.BusinessNature;
    }

    /**
     * set 车队佣金系数
     */
    public void setMotorcadeCoeff(String MotorcadeCoeff) {
        this.MotorcadeCoeff = MotorcadeCoeff;
    }

    /**
     * get 车队佣金系数
     */
    public String getMotorcadeCoeff() {
        return this.MotorcadeCoeff;
    }

    /**
     * set 是否享受车队佣金
     */
    public void setMinusFlag(String MinusFlag) {
        this.MinusFlag = MinusFlag;
    }

    /**
     * get 是否享受车队佣金
     */
    public String getMinusFlag() {
        return this.MinusFlag;
    }

    /**
     * set 管理机构
     */
    public void setComCode(String ComCode) {
        this.ComCode = ComCode;
    }

    /**
     * get 管理机构
     */
    public String getComCode() {
        return this.ComCode;
    }

    /**
     * set 事物归属人
     */
    public void setUserCode(String UserCode) {
        this.UserCode = UserCode;
    }

    /**
     * get 事物归属人
     */
    public String getUserCode() {
        return this.UserCode;
    }

    /**
     * set 协议生效日期
     */
    public void setContractDate(String ContractDate) {
        // A new ChgDate is made on each call. The field is cleared to "" when toFormat returns
        // null or an empty string, and otherwise takes the first 10 characters of that result.
        ChgDate chgDate = new ChgDate();
        ContractDate = chgDate.toFormat(ContractDate);
        if (ContractDate == null || ContractDate.length() == 0) {
            this.ContractDate = "";
        } else {
            // No trim runs before the cut, so leading spaces in toFormat's result count toward the
            // 10 characters. A result shorter than 10 characters makes substring throw
            // StringIndexOutOfBoundsException, and the previous ContractDate stays in place.
            this.ContractDate = ContractDate.substring(0, 10);
        }
    }

    /**
     * get 协议生效日期
     */
    public String getContractDate() {
        // Returns the stored value, which the setter has already reduced to "" or a 10-character
        // prefix, unless setSchema copied it in.
        return this.ContractDate;
    }

    /**
     * set 经办人
     */
    public void setOperratorCode(String OperratorCode) {
        this.OperratorCode = OperratorCode;
    }

    /**
     * get 经办人
     */
    public String getOperratorCode() {
        return this.OperratorCode;
    }

    /**
     * set 合约状态
     */
    public void setStatus(String Status) {
        this.Status = Status;
    }

    /**
     * get 合约状态
     */
    public String getStatus() {
        return this.Status;
    }

    /**
     * set 协议有效标志
     */
    public void setValidFlag(String ValidFlag) {
        this.ValidFlag = ValidFlag;
    }

    /**
     * get 协议有效标志
     */
    public String getValidFlag() {
        return this.ValidFlag;
    }

    /**
     * set 投保车辆数
     */
    public void setCarCount(String CarCount) {
        // The car count is kept as text; nothing here parses it or checks that it is numeric.
        this.CarCount = CarCount;
    }

    /**
     * get 投保车辆数
     */
    public String getCarCount() {
        return this.CarCount;
    }

    /**
     * set 备注栏
     */
    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    /**
     * get 备注栏
     */
    public String getRemark() {
        return this.Remark;
    }

    /**
     * set 保留标志
     */
    public void setFlag(String Flag) {
        this.Flag = Flag;
    }

    /**
     * get 保留标志
     */
    public String getFlag() {
        return this.Flag;
    }

    /**
     * set all fields,使用时要注意相应顺序
     */
    public void setSchema(PrpdContactSchema iSchema) {
        // Copies each field by getter call, so nulls in iSchema are copied as nulls. ContractDate
        // is taken as stored, without going through ChgDate again. A null iSchema throws
        // NullPointerException before anything is assigned.
        this.RiskCode = iSchema.getRiskCode();
        this.ContractNo = iSchema.getContractNo();
        this.EngagedProtocolNo = iSchema.getEngagedProtocolNo();
        this.BusinessNature = iSchema.getBusinessNature();
        this.MotorcadeCoeff = iSchema.getMotorcadeCoeff();
        this.MinusFlag = iSchema.getMinusFlag();
        this.ComCode = iSchema.getComCode();
        this.UserCode = iSchema.getUserCode();
        this.ContractDate = iSchema.getContractDate();
        this.OperratorCode = iSchema.getOperratorCode();
        this.Status = iSchema.getStatus();
        this.ValidFlag = iSchema.getValidFlag();
        this.CarCount = iSchema.getCarCount();
        this.Remark = iSchema.getRemark();
        this.Flag = iSchema.getFlag();
    }
}

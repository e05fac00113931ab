/*
 * Holds one fine record as eleven string fields. Text setters pass their input through
 * Str.rightTrim, and every getter does so again on the way out. The two date setters normalise
 * through ChgDate and then keep only the first ten characters. setSchema copies a whole record
 * from another instance through its getters.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java derives the version from the
 * class structure. Adding or removing a field changes it and breaks reading instances serialised
 * before the change.
 */
public class PrpDcustomerFineSchema implements Serializable {
    //private String        变量的定义
    private String ComCode;         //机构代码
    private String RiskCode;        //险种代码
    private String BatchNo;         //批次号
    private String LicenseNo;       //车牌号码
    private String BrandName;       //矫正后识别名称
    private String InsuredName;     //被保险人名称
    private String ValidStartDate;  //有效起期
    private String ValidEndDate;    //有效止期
    private String ValidStatus;     //有效状态
    private String Remark;          //备注
    private String Flag;            //批改标志

    //构造方法
    public PrpDcustomerFineSchema() {
        //private String        变量的初始化
        ComCode = "";
        // Every field begins as an empty string, so a field that is never set holds empty text
        // rather than null.
        RiskCode = "";
        BatchNo = "";
        LicenseNo = "";
        BrandName = "";
        InsuredName = "";
        ValidStartDate = "";
        ValidEndDate = "";
        ValidStatus = "";
        Remark = "";
        Flag = "";
    }

    //private String        变量的set()方法
    public void setComCode(String ComCode) {
        // Values are right-trimmed when stored and again when read. A value assigned directly by
        // setSchema, without the setter, therefore still reads back the same way.
        this.ComCode = Str.rightTrim(ComCode);
    }

    public String getComCode() {
        return Str.rightTrim(this.ComCode);
    }

    public void setRiskCode(String RiskCode) {
        this.RiskCode = Str.rightTrim(RiskCode);
    }

    public String getRiskCode() {
        return Str.rightTrim(this.RiskCode);
    }

    public void setBatchNo(String BatchNo) {
        this.BatchNo = Str.rightTrim(BatchNo);
    }

    public String getBatchNo() {
        return Str.rightTrim(this.BatchNo);
    }

    public void setLicenseNo(String LicenseNo) {
        this.LicenseNo = Str.rightTrim(LicenseNo);
    }

    public String getLicenseNo() {
        return Str.rightTrim(this.LicenseNo);
    }

    public void setBrandName(String BrandName) {
        this.BrandName = Str.rightTrim(BrandName);
    }

    public String getBrandName() {
        return Str.rightTrim(this.BrandName);
    }

    public void setInsuredName(String InsuredName) {
        this.InsuredName = Str.rightTrim(InsuredName);
    }

    public String getInsuredName() {
        return Str.rightTrim(this.InsuredName);
    }

    public void setValidStartDate(String ValidStartDate) {
        ChgDate chgDate = new ChgDate();
        // The parameter is overwritten with the formatted result, so the null and empty checks
        // below test ChgDate's output, not the caller's input.
        ValidStartDate = chgDate.toFormat(ValidStartDate);  //转换为yyyy-MM-dd指定的格式
        if (ValidStartDate == null || ValidStartDate.length() == 0) {
            this.ValidStartDate = "";
        }
        else {
            // Trimming and then keeping characters 0 to 9 leaves the ten-character yyyy-MM-dd part
            // and drops any time suffix such as HH:mm:ss. A non-empty result shorter than ten
            // characters makes substring throw StringIndexOutOfBoundsException, and the field is
            // left unchanged.
            this.ValidStartDate = ValidStartDate.trim().substring(0, 10);
        }

    }

    public String getValidStartDate() {
        return Str.rightTrim(this.ValidStartDate);
    }

    public void setValidEndDate(String ValidEndDate) {
        ChgDate chgDate = new ChgDate();
        // Follows the same steps as setValidStartDate, including the ten-character cut and the
        // exception when the output is shorter.
        ValidEndDate = chgDate.toFormat(ValidEndDate);  //转换为yyyy-MM-dd指定的格式
        if (ValidEndDate == null || ValidEndDate.length() == 0) {
            this.ValidEndDate = "";
        }
        else {
            this.ValidEndDate = ValidEndDate.trim().substring(0, 10);
        }

    }

    public String getValidEndDate() {
        return Str.rightTrim(this.ValidEndDate);
    }

    public void setValidStatus(String ValidStatus) {
        this.ValidStatus = Str.rightTrim(ValidStatus);
    }

    public String getValidStatus() {
        return Str.rightTrim(this.ValidStatus);
    }

    public void setRemark(String Remark) {
        this.Remark = Str.rightTrim(Remark);
    }

    public String getRemark() {
        return Str.rightTrim(this.Remark);
    }

    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }

    public String getFlag() {
        return Str.rightTrim(this.Flag);
    }


    /*
      将另一个Schema的各属性值复制到本Schema中
      iSchema 被复制的Schema
    */
    public void setSchema(PrpDcustomerFineSchema iSchema) {
        //private String        变量的赋值
        ComCode = iSchema.getComCode();            //机构代码
        // Each field is read from the source's getter, so copied values arrive right-trimmed.
        // Fields are assigned directly rather than through this object's setters, so the two dates
        // are not run through ChgDate again. A null iSchema throws NullPointerException at the
        // first getter call.
        RiskCode = iSchema.getRiskCode();           //险种代码
        BatchNo = iSchema.getBatchNo();            //批次号
        LicenseNo = iSchema.getLicenseNo();          //车牌号码
        BrandName = iSchema.getBrandName();          //矫正后识别名称        
        InsuredName = iSchema.getInsuredName();        //被保险人名称
        ValidStartDate = iSchema.getValidStartDate();     //有效起期
        ValidEndDate = iSchema.getValidEndDate();       //有效止期
        ValidStatus = iSchema.getValidStatus();        //有效状态
        Remark = iSchema.getRemark();             //备注
        Flag = iSchema.getFlag();               //批改标志
    }
}

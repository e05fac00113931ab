/*
 * Holds one proposal's business and cover details as String fields that start as "", so an
 * untouched field reads back empty rather than null. Each plain setter and getter passes the value
 * through Str.rightTrim. The four date setters run input through ChgDate.toFormat, clear the field
 * when that yields null or empty, and otherwise keep the first ten characters of the trimmed
 * result. setSchema overwrites every field from another instance, reading each value through that
 * instance's getter.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * All fields are Strings and no constructor is declared, so the default constructor leaves each
 * one at "" and the object can be passed through Java serialization.
 */
public class PrpTmainLiabSchema implements Serializable {
    /*投保单号*/
    private String ProposalNo = "";
    /*保险产品代码*/
    private String RiskCode = "";
    /*开业执照号码*/
    private String CertificateNo = "";
    /*开业执照发放日期*/
    private String CertificateDate = "";
    /*开业执照发放机关*/
    private String CertificateDepart = "";
    /*执业日期*/
    private String PracticeDate = "";
    /*经营性质代码*/
    private String BusinessCode = "";
    /*经营范围及内容*/
    private String BusinessDetail = "";
    /*经营场所*/
    private String BusinessSite = "";
    /*投保保险区域*/
    private String InsureArea = "";
    /*销售区域*/
    private String SaleArea = "";
    /*办公场所所处的地理环境种类*/
    private String OfficeType = "";
    /*办公场所等级*/
    private String OfficeGrade = "";
    /*开始年度*/
    private String BkWardStartDate = "";
    /*有无理赔记录*/
    private String ClaimFlag = "";
    /*截止年度*/
    private String BkWardEndDate = "";
    /*员工人数*/
    private String StaffCount = "";
    /*上年度总营收*/
    private String PreTurnOver = "";
    /*本年度预计总营收*/
    private String NowTurnOver = "";
    /*电力安装使用工作种类*/
    private String ElectricPower = "";
    /*备注*/
    private String Remark = "";
    /*大类险别*/
    private String RiskKind = "";
    /*备用字段*/
    private String Flag = "";
    /*业务来源*/
    private String BusinessSource = "";
    /*限制工人人数*/
    private String LimitedStaffCount = "";
    /*限制工人人数内的免赔率*/
    private String PersonLimitRate = "";
    /*医疗费用补偿最高限额*/
    private String MedicalLimitRate = "";
    /*营收减破保险金起赔点*/
    private String ReduceRate = "";
    /*免赔*/
    private String GoveRate = "";
    /*续保*/
    private String ReneRate = "";
    /*运输区域编码*/
    private String TransportAreaCode = "";
    /**
     * As with the other plain pairs here, rightTrim is applied both when storing and when
     * returning, so setSchema, which reads through getters, sees the same value any other caller
     * would.
     */
    public void setProposalNo(String ProposalNo) {
         this.ProposalNo = Str.rightTrim(ProposalNo);
    }
    public String getProposalNo() {
         return Str.rightTrim(ProposalNo);
    }
    public void setRiskCode(String RiskCode) {
         this.RiskCode = Str.rightTrim(RiskCode);
    }
    public String getRiskCode() {
         return Str.rightTrim(RiskCode);
    }
    public void setRiskKind(String RiskKind) {
         this.RiskKind = Str.rightTrim(RiskKind);
    }
    public String getRiskKind() {
         return Str.rightTrim(RiskKind);
    }
    public void setCertificateNo(String CertificateNo) {
         this.CertificateNo = Str.rightTrim(CertificateNo);
    }
    public String getCertificateNo() {
         return Str.rightTrim(CertificateNo);
    }
    /**
     * The input goes through ChgDate.toFormat; a null or empty result clears the field to "", and
     * anything else is trimmed and cut to its first 10 characters, so a 19-character formatted
     * value keeps characters 0 to 9 and drops the other 9.
     */
    public void setCertificateDate(String aCertificateDate) {
        ChgDate chgDate = new ChgDate();
        // The formatted value replaces the parameter, so the checks below test what toFormat
        // returned rather than the raw input.
        aCertificateDate = chgDate.toFormat(aCertificateDate);
        // Checking null before length() keeps a null result from throwing; the short-circuit ||
        // stops at the first true test.
        if (aCertificateDate == null || aCertificateDate.length() == 0)
          {
              this.CertificateDate = "";
          } else
          {
              // The trimmed result must have at least 10 characters: a result made only of spaces
              // passes the emptiness test above and then makes substring throw
              // StringIndexOutOfBoundsException.
              this.CertificateDate = aCertificateDate.trim().substring(0, 10);
          }
    }
    public String getCertificateDate() {
         return Str.rightTrim(CertificateDate);
    }
    public void setCertificateDepart(String CertificateDepart) {
         this.CertificateDepart = Str.rightTrim(CertificateDepart);
    }
    public String getCertificateDepart() {
         return Str.rightTrim(CertificateDepart);
    }
    /**
     * Same steps and the same 10-character precondition as setCertificateDate; nothing checks this
     * date against the certificate date.
     */
    public void setPracticeDate(String aPracticeDate) {
        ChgDate chgDate = new ChgDate();
        aPracticeDate = chgDate.toFormat(aPracticeDate);
        if (aPracticeDate == null || aPracticeDate.length() == 0)
          {
              this.PracticeDate = "";
          } else
          {
              this.PracticeDate = aPracticeDate.trim().substring(0, 10);
          }
    }
    public String getPracticeDate() {
         return Str.rightTrim(PracticeDate);
    }
    public void setBusinessCode(String BusinessCode) {
         this.BusinessCode = Str.rightTrim(BusinessCode);
    }
    public String getBusinessCode() {
         return Str.rightTrim(BusinessCode);
    }
    public void setBusinessDetail(String BusinessDetail) {
         this.BusinessDetail = Str.rightTrim(BusinessDetail);
    }
    public String getBusinessDetail() {
         return Str.rightTrim(BusinessDetail);
    }
    public void setBusinessSite(String BusinessSite) {
         this.BusinessSite = Str.rightTrim(BusinessSite);
    }
    public String getBusinessSite() {
         return Str.rightTrim(BusinessSite);
    }
    public void setInsureArea(String InsureArea) {
         this.InsureArea = Str.rightTrim(InsureArea);
    }
    public String getInsureArea() {
         return Str.rightTrim(InsureArea);
    }
    public void setSaleArea(String SaleArea) {
         this.SaleArea = Str.rightTrim(SaleArea);
    }
    public String getSaleArea() {
         return Str.rightTrim(SaleArea);
    }
    public void setOfficeType(String OfficeType) {
         this.OfficeType = Str.rightTrim(OfficeType);
    }
    public String getOfficeType() {
         return Str.rightTrim(OfficeType);
    }
    public void setOfficeGrade(String OfficeGrade) {
         this.OfficeGrade = Str.rightTrim(OfficeGrade);
    }
    public String getOfficeGrade() {
         return Str.rightTrim(OfficeGrade);
    }
    /**
     * The setter keeps whatever ChgDate.toFormat yields, cut to 10 characters, and throws if the
     * trimmed result is shorter, so the input must be something toFormat turns into at least 10
     * characters.
     */
    public void setBkWardStartDate(String aBkWardStartDate) {
        ChgDate chgDate = new ChgDate();
        aBkWardStartDate = chgDate.toFormat(aBkWardStartDate);
        if (aBkWardStartDate == null || aBkWardStartDate.length() == 0)
          {
              this.BkWardStartDate = "";
          } else
          {
              this.BkWardStartDate = aBkWardStartDate.trim().substring(0, 10);
          }
    }
    public String getBkWardStartDate() {
         return Str.rightTrim(BkWardStartDate);
    }
    public void setClaimFlag(String ClaimFlag) {
         this.ClaimFlag = Str.rightTrim(ClaimFlag);
    }
    public String getClaimFlag() {
         return Str.rightTrim(ClaimFlag);
    }
    /**
     * Same steps as setBkWardStartDate; nothing checks that this value falls after the start
     * value.
     */
    public void setBkWardEndDate(String aBkWardEndDate) {
        ChgDate chgDate = new ChgDate();
        aBkWardEndDate = chgDate.toFormat(aBkWardEndDate);
        if (aBkWardEndDate == null || aBkWardEndDate.length() == 0)
          {
              this.BkWardEndDate = "";
          } else
          {
              this.BkWardEndDate = aBkWardEndDate.trim().substring(0, 10);
          }
    }
    public String getBkWardEndDate() {
         return Str.rightTrim(BkWardEndDate);
    }
    /**
     * Counts, turnovers and rates in this class are kept as text; nothing here parses them or
     * checks range or sign, so "abc" or a negative figure is stored as given.
     */
    public void setStaffCount(String StaffCount) {
         this.StaffCount = Str.rightTrim(StaffCount);
    }
    public String getStaffCount() {
         return Str.rightTrim(StaffCount);
    }
    public void setPreTurnOver(String PreTurnOver) {
         this.PreTurnOver = Str.rightTrim(PreTurnOver);
    }
    public String getPreTurnOver() {
         return Str.rightTrim(PreTurnOver);
    }
    public void setNowTurnOver(String NowTurnOver) {
         this.NowTurnOver = Str.rightTrim(NowTurnOver);
    }
    public String getNowTurnOver() {
         return Str.rightTrim(NowTurnOver);
    }
    public void setElectricPower(String ElectricPower) {
         this.ElectricPower = Str.rightTrim(ElectricPower);
    }
    public String getElectricPower() {
         return Str.rightTrim(ElectricPower);
    }
    public void setRemark(String Remark) {
         this.Remark = Str.rightTrim(Remark);
    }
    public String getRemark() {
         return Str.rightTrim(Remark);
    }
    public void setFlag(String Flag) {
        this.Flag = Str.rightTrim(Flag);
    }
    public String getFlag() {
        return Str.rightTrim(Flag);
    }
    public void setBusinessSource(String BusinessSource) {
        this.BusinessSource = Str.rightTrim(BusinessSource);
    }
    public String getBusinessSource() {
        return Str.rightTrim(BusinessSource);
    }
    /**
     * LimitedStaffCount and PersonLimitRate are stored independently; nothing here checks one
     * against the other or against StaffCount.
     */
    public void setLimitedStaffCount(String LimitedStaffCount) {
        this.LimitedStaffCount = Str.rightTrim(LimitedStaffCount);
    }
    public String getLimitedStaffCount() {
        return Str.rightTrim(LimitedStaffCount);
    }
    /**
     * The getter is listed before the setter for these pairs, but both sides apply Str.rightTrim
     * just like the pairs above.
     */
    public String getPersonLimitRate() {
        return Str.rightTrim(PersonLimitRate);
    }
    public void setPersonLimitRate(String aPersonLimitRate) {
        this.PersonLimitRate = Str.rightTrim(aPersonLimitRate);
    }

    public String getMedicalLimitRate() {
        return Str.rightTrim(MedicalLimitRate);
    }
    public void setMedicalLimitRate(String aMedicalLimitRate) {
        this.MedicalLimitRate = Str.rightTrim(aMedicalLimitRate);
    }

    public String getReduceRate() {
        return Str.rightTrim(ReduceRate);
    }

    public void setReduceRate(String aReduceRate) {
        this.ReduceRate = Str.rightTrim(aReduceRate);
    }
    public String getGoveRate() {
        return Str.rightTrim(GoveRate);
    }
    public void setGoveRate(String aGoveRate) {
        this.GoveRate = Str.rightTrim(aGoveRate);
    }
    public String getReneRate() {
        return Str.rightTrim(ReneRate);
    }
    public void setReneRate(String aReneRate) {
        this.ReneRate = Str.rightTrim(aReneRate);
    }

    /**
     * Overwrites every field of this instance with the value from iSchema's getter, so iSchema
     * must not be null or the first line throws NullPointerException. Values go straight into the
     * fields, bypassing this instance's setters, so date fields are not reformatted by ChgDate
     * again and take the source's stored value after its getter applies rightTrim.
     */
    public void setSchema(PrpTmainLiabSchema iSchema){
        this.ProposalNo = iSchema.getProposalNo();//投保单号
        this.RiskCode = iSchema.getRiskCode();//保险产品代码
        this.CertificateNo = iSchema.getCertificateNo();//开业执照号码
        this.CertificateDate = iSchema.getCertificateDate();//开业执照发放日期
        this.CertificateDepart = iSchema.getCertificateDepart();//开业执照发放机关
        this.PracticeDate = iSchema.getPracticeDate();//执业日期
        this.BusinessCode = iSchema.getBusinessCode();//经营性质代码
        this.BusinessDetail = iSchema.getBusinessDetail();//经营范围及内容
        this.BusinessSite = iSchema.getBusinessSite();//经营场所
        this.InsureArea = iSchema.getInsureArea();//投保保险区域
        this.SaleArea = iSchema.getSaleArea();//销售区域
        this.OfficeType = iSchema.getOfficeType();//办公场所所处的地理环境种类
        this.OfficeGrade = iSchema.getOfficeGrade();//办公场所等级
        this.BkWardStartDate = iSchema.getBkWardStartDate();//开始年度
        this.ClaimFlag = iSchema.getClaimFlag();//有无理赔记录
        this.BkWardEndDate = iSchema.getBkWardEndDate();//截止年度
        this.StaffCount = iSchema.getStaffCount();//员工人数
        this.PreTurnOver = iSchema.getPreTurnOver();//上年度总营收
        this.NowTurnOver = iSchema.getNowTurnOver();//本年度预计总营收
        this.ElectricPower = iSchema.getElectricPower();//电力安装使用工作种类
        this.Remark = iSchema.getRemark();//备注
        this.RiskKind = iSchema.getRiskKind();//大类险别
        this.Flag = iSchema.getFlag();//备用字段
        this.BusinessSource = iSchema.getBusinessSource();//业务来源
        this.LimitedStaffCount = iSchema.getLimitedStaffCount();//限制工人人数
        this.PersonLimitRate = iSchema.getPersonLimitRate();//限制工人人数内的免赔率
        this.MedicalLimitRate = iSchema.getMedicalLimitRate();//医疗费用补偿最高限额
        this.ReduceRate = iSchema.getReduceRate();//营收减破保险金起赔点
        this.GoveRate = iSchema.getGoveRate();//免赔
        this.ReneRate = iSchema.getReneRate();//续保
        // TransportAreaCode's accessors are declared after this method; the call works regardless
        // of where they appear in the class.
        this.TransportAreaCode = iSchema.getTransportAreaCode();//运输区域编码
    }
    /**
     * Trimmed on both read and write like the other plain fields; setSchema reads through this
     * getter when copying.
     */
    public String getTransportAreaCode() {
        return Str.rightTrim(TransportAreaCode);
    }
    public void setTransportAreaCode(String aTransportAreaCode) {
        this.TransportAreaCode = Str.rightTrim(aTransportAreaCode);
    }
}

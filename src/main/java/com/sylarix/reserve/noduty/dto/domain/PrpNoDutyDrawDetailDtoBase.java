/*
 * Holds one detail row of a premium draw as plain properties: policy identity, classification
 * codes, cover period, currencies and rate, premium and retention amounts, accounting codes and
 * draw timing. Every String setter passes its value through StringUtils.rightTrim before storing
 * it, while the numeric and DateTime setters store exactly what they receive. Strings start as "",
 * numbers as 0 and dates as a new DateTime per instance. No setter checks ranges, formats or links
 * between fields.
 */
package com.sylarix.reserve.noduty.dto.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.common.util.StringUtils;

import java.io.Serializable;

/**
 * <p>Title:未到期月保费计提</p>
 *
 */
public class PrpNoDutyDrawDetailDtoBase implements Serializable {

    /**
     * Serial version UID, to keep compatibility with different versions.
    */
    private static final long serialVersionUID = PrpNoDutyDrawDetailDtoBase.class.getName().hashCode();

    /**
     * Field initializers run as part of this constructor, so each new object gets the declared
     * defaults and its own DateTime instances rather than shared ones.
     */
    public PrpNoDutyDrawDetailDtoBase() {
        super();
     }

    //保单号 PolicyNo  CHAR  22  是  是   关联PrpCMainACC 和 PrpVNsureOrReins表
    private String policyNo = "";

    //序列号  SerialNo  CHAR  2  是  是   每保单下从1开始
    private String serialNo = "";

    //批单号  EndorseNo CHAR  16   保单批改时，保单号+批单号

    private String endorseNo = "";

    //险种性质   RiskCatagory CHAR  1  是  是  1 直接业务 2 分入业务
    private String riskCatagory = "";

    //险类代码   ClassCode  CHAR  2  是  是
    private String classCode = "";

    //险别代码   RiskCode  CHAR  4  是  是
    private String riskCode = "";

    //险别归类代码    KindCode  CHAR  4  是  是
    private String kindCode = "";

    //使用性质代码    UseNatureCode  CHAR  2  是  是
    private String useNatureCode = "";

    //业务性质   BusinessNature  CHAR  1亦可WBCHAR 是  否  1、直接业务2、合拼业务
    private String businessNature = "";

    //单证类型   CertiType  CHAR  2  是  是 	由于接口传送是单证类型代码
    private String certiType = "";

    //计提方式   DrawWay CHAR  1  是  否   未到期、已成已决、未成已决
    private String drawWay = "";

    //起保日期   StartDate  DATETIME    是  否
    private DateTime startDate = new DateTime();

    //起保时间   StartHour  NUMBER      是  否
    private int startHour = 0;

    //终保日期   EndDate  DATETIME    是  否  只有是单到期责任准备金需要提供，已成已决提取是不用保证该字段是有值的
    private DateTime endDate = new DateTime();

    //终保时间   EndHour NUMBER  2  是  否  只有是单到期责任准备金需要提供，已成已决提取是不用保证该字段是有值的
    private int endHour = 0;

    //源币别   CurrencySource  CHAR  3  是  否
    private String currencySource = "";

    //汇率   ExchRate  NUMBER  11  5   是  否
    private double exchRate = 0;

    //目标币别  CurrencyDest CHAR  3  是  否
    private String currencyDest = "";

    //保费  Premium  NUMBER 13   是  否
    private double premium = 0;

    //自留比例
    private double retentionRate = 0;

    //自留保费
    private double retentionPremium = 0;

    //中心代码   CenterCode  CHAR  8  是  否   存放中心代码，第一级代码
    private String centerCode = "";

    //分公司代码  BranchCode  CHAR  8  是  否   存放分公司代码  ，上级分公司
    private String branchCode = "";

    //核算年月   YearMonth CHAR  6  是  否   计提时的核算年月
    private String yearMonth = "";

    //帐户类型   AccBookType     是  否   说明贷方记录还是借方记录
    private String accBookType = "";

    //帐号代码  AccBookCode  CHAR  6  是  否   记录当前的帐户号码
    private String accBookCode = "";

    //操作人代码  OperatorCode  CHAR  10  是  否   这个字段记录当前的营运人员的代码
    private String operatorCode = "";

    //计提日期
    private DateTime drawDate = new DateTime();

    //每期提取时间
    private int policyMonth = 0;

    //未到期月数
    private int noDutyMonth = 0;

    //营运日期   OperateDate  DATETIME    是  否   在营运的时候，记录当前数据的营运日期
    private DateTime operateDate = new DateTime();

    //制单公司   MakeCom  CHAR  8  是  否          制单机构

    private String makeCom = "";

    //经办人代码  Handler1Code CHAR  10  否  否


    private String handler1Code = "";

    //机构代码  ComCode  CHAR  8  是  是   必须为四级机构


    private String comCode = "";

    //标志
    private String flag = "";
  
    //提取月份 DrawMonth
    private String drawMonth = "";

    //提取金额 DrawPremium NUMBER 13
    private double drawPremium = 0;

    //回转金额 BackPremium NUMBER 13
    private double backPremium = 0;

    /**
     * The getter returns the value as rightTrim left it, not the raw argument, so comparisons
     * should use the trimmed form.
     */
    public void setPolicyNo(String policyNo) {
        this.policyNo = StringUtils.rightTrim(policyNo);
    }
    public String getPolicyNo() {
        return this.policyNo;
    }
    /**
     * Nothing here checks that serial numbers are unique or sequential within a policy; the caller
     * assigns them.
     */
    public void setSerialNo(String serialNo) {
        this.serialNo = StringUtils.rightTrim(serialNo);
    }
    public String getSerialNo() {
        return this.serialNo;
    }
    public void setEndorseNo(String endorseNo) {
        this.endorseNo = StringUtils.rightTrim(endorseNo);
    }
    public String getEndorseNo() {
        return this.endorseNo;
    }
    public void setRiskCatagory(String riskCatagory) {
        this.riskCatagory = StringUtils.rightTrim(riskCatagory);
    }
    public String getRiskCatagory() {
        return this.riskCatagory;
    }
    public void setClassCode(String classCode) {
        this.classCode = StringUtils.rightTrim(classCode);
    }
    public String getClassCode() {
        return this.classCode;
    }
    public void setRiskCode(String riskCode) {
        this.riskCode = StringUtils.rightTrim(riskCode);
    }
    public String getRiskCode() {
        return this.riskCode;
    }
    public void setKindCode(String kindCode) {
        this.kindCode = StringUtils.rightTrim(kindCode);
    }
    public String getKindCode() {
        return this.kindCode;
    }
    public void setUseNatureCode(String useNatureCode) {
        this.useNatureCode = StringUtils.rightTrim(useNatureCode);
    }
    public String getUseNatureCode() {
        return this.useNatureCode;
    }
    public void setBusinessNature(String businessNature) {
        this.businessNature = StringUtils.rightTrim(businessNature);
    }
    public String getBusinessNature() {
        return this.businessNature;
    }
    /**
     * The code is stored as received, and no lookup confirms it is a known certificate type.
     */
    public void setCertiType(String certiType) {
        this.certiType = StringUtils.rightTrim(certiType);
    }
    public String getCertiType() {
        return this.certiType;
    }
    public void setDrawWay(String drawWay) {
        this.drawWay = StringUtils.rightTrim(drawWay);
    }
    public String getDrawWay() {
        return this.drawWay;
    }
    /**
     * The given reference is stored without a copy, so later changes to that DateTime show through
     * getStartDate, and null is accepted in place of the default instance.
     */
    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }
    /**
     * Returns the stored object itself, so mutating it changes this record.
     */
    public DateTime getStartDate() {
        return this.startDate;
    }
    /**
     * Any int is accepted; nothing limits the hour to 0 to 23 or ties it to startDate.
     */
    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }
    public int getStartHour() {
        return this.startHour;
    }
    /**
     * Same sharing rule as startDate, and nothing checks that endDate falls after startDate.
     */
    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }
    public DateTime getEndDate() {
        return this.endDate;
    }
    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }
    public int getEndHour() {
        return this.endHour;
    }
    public void setCurrencySource(String currencySource) {
        this.currencySource = StringUtils.rightTrim(currencySource);
    }
    public String getCurrencySource() {
        return this.currencySource;
    }
    /**
     * Stored as given, and nothing in this class multiplies it into another amount, so any
     * converted figure must be computed and set by the caller.
     */
    public void setExchRate(double exchRate) {
        this.exchRate = exchRate;
    }
    public double getExchRate() {
        return this.exchRate;
    }
    public void setCurrencyDest(String currencyDest) {
        this.currencyDest = StringUtils.rightTrim(currencyDest);
    }
    public String getCurrencyDest() {
        return this.currencyDest;
    }
    /**
     * Setting premium does not update retentionPremium: with premium 1000 and retentionRate 0.6,
     * the retained 600 must be set separately through setRetentionPremium.
     */
    public void setPremium(double premium) {
        this.premium = premium;
    }
    public double getPremium() {
        return this.premium;
    }
    /**
     * Held as a plain double with no bound, so whether it is a fraction or a percentage is left to
     * the caller.
     */
    public void setRetentionRate(double retentionRate) {
        this.retentionRate = retentionRate;
    }
    public double getRetentionRate() {
        return this.retentionRate;
    }
    public void setRetentionPremium(double retentionPremium) {
        this.retentionPremium = retentionPremium;
    }
    public double getRetentionPremium() {
        return this.retentionPremium;
    }
    /**
     * PrpNoDutyDrawDetailDto overrides this pair with its own fields, so on such an object this
     * base field is never written.
     */
    public void setDrawPremium(double drawPremium) {
        this.drawPremium = drawPremium;
    }
    public double getDrawPremium() {
        return this.drawPremium;
    }
    public void setBackPremium(double backPremium) {
        this.backPremium = backPremium;
    }
    public double getBackPremium() {
        return this.backPremium;
    }
    /**
     * No check ties centerCode or branchCode to comCode; each is set independently.
     */
    public void setCenterCode(String centerCode) {
        this.centerCode = StringUtils.rightTrim(centerCode);
    }
    public String getCenterCode() {
        return this.centerCode;
    }
    public void setBranchCode(String branchCode) {
        this.branchCode = StringUtils.rightTrim(branchCode);
    }
    public String getBranchCode() {
        return this.branchCode;
    }
    /**
     * Stored without checking its length or that it holds a year followed by a month.
     */
    public void setYearMonth(String yearMonth) {
        this.yearMonth = StringUtils.rightTrim(yearMonth);
    }
    public String getYearMonth() {
        return this.yearMonth;
    }
    public void setAccBookType(String accBookType) {
        this.accBookType = StringUtils.rightTrim(accBookType);
    }
    public String getAccBookType() {
        return this.accBookType;
    }
    public void setAccBookCode(String accBookCode) {
        this.accBookCode = StringUtils.rightTrim(accBookCode);
    }
    public String getAccBookCode() {
        return this.accBookCode;
    }
    public void setOperatorCode(String operatorCode) {
        this.operatorCode = StringUtils.rightTrim(operatorCode);
    }
    public String getOperatorCode() {
        return this.operatorCode;
    }
    /**
     * Shares the caller's DateTime reference like the other date setters, and null replaces the
     * default instance.
     */
    public void setDrawDate(DateTime drawDate) {
        this.drawDate = drawDate;
    }
    public DateTime getDrawDate() {
        return this.drawDate;
    }

    /**
     * policyMonth and noDutyMonth are independent ints, and nothing recomputes noDutyMonth from
     * startDate, endDate or drawDate.
     */
    public void setPolicyMonth(int policyMonth) {
        this.policyMonth = policyMonth;
    }
    public int getPolicyMonth() {
        return this.policyMonth;
    }
    public void setNoDutyMonth(int noDutyMonth) {
        this.noDutyMonth = noDutyMonth;
    }
    public int getNoDutyMonth() {
        return this.noDutyMonth;
    }
    /**
     * drawMonth is a string, unlike policyMonth, so leading zeros survive exactly as passed in.
     */
    public void setDrawMonth(String drawMonth) {
        this.drawMonth = StringUtils.rightTrim(drawMonth);
    }
    public String getDrawMonth() {
        return this.drawMonth;
    }
    /**
     * operateDate is kept separate from drawDate; neither setter touches the other.
     */
    public void setOperateDate(DateTime operateDate) {
        this.operateDate = operateDate;
    }
    public DateTime getOperateDate() {
        return this.operateDate;
    }
    public void setMakeCom(String makeCom) {
        this.makeCom = StringUtils.rightTrim(makeCom);
    }
    public String getMakeCom() {
        return this.makeCom;
    }
    public void setHandler1Code(String handler1Code) {
        this.handler1Code = StringUtils.rightTrim(handler1Code);
    }
    public String getHandler1Code() {
        return this.handler1Code;
    }
    /**
     * comCode, makeCom and handler1Code are each set on their own, with no check that the codes
     * are related.
     */
    public void setComCode(String comCode) {
        this.comCode = StringUtils.rightTrim(comCode);
    }
    public String getComCode() {
        return this.comCode;
    }
	/**
	 * Any string is accepted, and this class gives no meaning to particular flag values.
	 */
	public void setFlag(String flag) {
		this.flag = StringUtils.rightTrim(flag);
	}
	public String getFlag() {
		return this.flag;
	}
}

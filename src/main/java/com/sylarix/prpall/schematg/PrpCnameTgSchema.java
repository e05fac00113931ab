/*
 * Holds one insured-person row of a policy, with every field kept as text. It covers identity and
 * job details, the coverage kind and clause item, wage and limit amounts with their currencies,
 * and a coverage period split into date and hour fields. Every string passes through Str.rightTrim
 * when stored and when read, except the two dates, which are first reformatted by ChgDate and then
 * cut to their first 10 characters. The accessors override PrpTnameTgSchema, so code working with
 * the parent type reads and writes these fields. setSchema copies a whole row from another
 * instance.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpCnameTgSchema extends PrpTnameTgSchema implements Serializable{

        /**
         * All fields start as empty strings rather than null.
         */
        private String PolicyNo = "";        // 保单号码
        private String RiskCode = "";        // 条款编号，这里为的附加险编码
        private String SerialNo = "";        // 序号
        private String EmployeeCode = "";        // 被保险人工号
        private String EmployeeName = "";        // 被保险人姓名
        private String Sex = "";        // 被保险人性别
        private String Age = "";        // 被保险人年龄
        private String Health = "";        // 身体状况
        private String KindCode = "";        // 险别代码
        private String KindName = "";        // 险别
        private String ItemCode = "";        // 条款项目编号
        private String ItemDetailName = "";        // 条款内容
        private String JobCode = "";        // 职业（工种）代码
        private String JobName = "";        // 职业（工种）
        private String IdentifyNumber = "";        // 身份证编号
        private String JobUnit = "";        // 工作单位
        /**
         * Currency and Currency1 are stored independently; nothing in this class ties either one
         * to MonthWage or SumLimit.
         */
        private String Currency = "";        // 币别
        private String MonthWage = "";        // 月工资
        private String Currency1 = "";        // 币别
        private String SumLimit = "";        // 最高赔偿限额
        /**
         * Unlike the other fields, StartDate and EndDate are normalised by their setters through
         * ChgDate. StartHour and EndHour hold the times separately and are never combined with the
         * dates.
         */
        private String StartDate = "";        // 被保险人起保日期
        private String StartHour = "";        // 起保时间
        private String EndDate = "";        // 被保险人终保日期
        private String EndHour = "";        // 终保时间
        private String Flag = "";        // 处理标志

	/**
	 * 设置保单号码
	 * @param PolicyNo
	 */
	public void setPolicyNo(String PolicyNo){
		this.PolicyNo = Str.rightTrim(PolicyNo);
	}

	/**
	 * 获取保单号码
	 * @return
	 */
	public String getPolicyNo(){
		return Str.rightTrim(this.PolicyNo);
	}

	/**
	 * 设置条款编号
	 * @param RiskCode
	 */
	@Override
	public void setRiskCode(String RiskCode){
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 获取条款编号
	 * @return
	 */
	@Override
	public String getRiskCode(){
		return Str.rightTrim(this.RiskCode);
	}

	/**
	 * 设置序号
	 * @param SerialNo
	 */
	@Override
	public void setSerialNo(String SerialNo){
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	/**
	 * 获取序号
	 * @return
	 */
	@Override
	public String getSerialNo(){
		return Str.rightTrim(this.SerialNo);
	}

	/**
	 * 设置被保险人工号
	 * @param EmployeeCode
	 */
	@Override
	public void setEmployeeCode(String EmployeeCode){
		this.EmployeeCode = Str.rightTrim(EmployeeCode);
	}

	/**
	 * 获取被保险人工号
	 * @return
	 */
	@Override
	public String getEmployeeCode(){
		return Str.rightTrim(this.EmployeeCode);
	}

	/**
	 * 设置被保险人姓名
	 * @param EmployeeName
	 */
	@Override
	public void setEmployeeName(String EmployeeName){
		this.EmployeeName = Str.rightTrim(EmployeeName);
	}

	/**
	 * 获取被保险人姓名
	 * @return
	 */
	@Override
	public String getEmployeeName(){
		return Str.rightTrim(this.EmployeeName);
	}

	/**
	 * 设置被保险人性别
	 * @param Sex
	 */
	@Override
	public void setSex(String Sex){
		this.Sex = Str.rightTrim(Sex);
	}

	/**
	 * 获取被保险人性别
	 * @return
	 */
	@Override
	public String getSex(){
		return Str.rightTrim(this.Sex);
	}

	/**
	 * 设置被保险人年龄
	 * @param Age
	 */
	@Override
	public void setAge(String Age){
		// Age is stored as text like every other field here, so no range or number check is made
		// on it.
		this.Age = Str.rightTrim(Age);
	}

	/**
	 * 获取被保险人年龄
	 * @return
	 */
	@Override
	public String getAge(){
		return Str.rightTrim(this.Age);
	}

	/**
	 * 设置身体状况
	 * @param Health
	 */
	@Override
	public void setHealth(String Health){
		this.Health = Str.rightTrim(Health);
	}

	/**
	 * 获取身体状况
	 * @return
	 */
	@Override
	public String getHealth(){
		return Str.rightTrim(this.Health);
	}

	/**
	 * 设置险别代码
	 * @param KindCode
	 */
	@Override
	public void setKindCode(String KindCode){
		this.KindCode = Str.rightTrim(KindCode);
	}

	/**
	 * 获取险别代码
	 * @return
	 */
	@Override
	public String getKindCode(){
		return Str.rightTrim(this.KindCode);
	}

	/**
	 * 设置险别
	 * @param KindName
	 */
	@Override
	public void setKindName(String KindName){
		this.KindName = Str.rightTrim(KindName);
	}

	/**
	 * 获取险别
	 * @return
	 */
	@Override
	public String getKindName(){
		return Str.rightTrim(this.KindName);
	}

	/**
	 * 设置条款项目编号
	 * @param ItemCode
	 */
	@Override
	public void setItemCode(String ItemCode){
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	/**
	 * 获取条款项目编号
	 * @return
	 */
	@Override
	public String getItemCode(){
		return Str.rightTrim(this.ItemCode);
	}

	/**
	 * 设置条款内容
	 * @param ItemDetailName
	 */
	@Override
	public void setItemDetailName(String ItemDetailName){
		this.ItemDetailName = Str.rightTrim(ItemDetailName);
	}

	/**
	 * 获取条款内容
	 * @return
	 */
	@Override
	public String getItemDetailName(){
		return Str.rightTrim(this.ItemDetailName);
	}

	/**
	 * 设置职业（工种）代码
	 * @param JobCode
	 */
	@Override
	public void setJobCode(String JobCode){
		this.JobCode = Str.rightTrim(JobCode);
	}

	/**
	 * 获取职业（工种）代码
	 * @return
	 */
	@Override
	public String getJobCode(){
		return Str.rightTrim(this.JobCode);
	}

	/**
	 * 设置职业（工种）
	 * @param JobName
	 */
	@Override
	public void setJobName(String JobName){
		this.JobName = Str.rightTrim(JobName);
	}

	/**
	 * 获取职业（工种）
	 * @return
	 */
	@Override
	public String getJobName(){
		return Str.rightTrim(this.JobName);
	}

	/**
	 * 设置身份证编号
	 * @param IdentifyNumber
	 */
	@Override
	public void setIdentifyNumber(String IdentifyNumber){
		// IdentifyNumber gets only Str.rightTrim; no format or checksum is checked.
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	/**
	 * 获取身份证编号
	 * @return
	 */
	@Override
	public String getIdentifyNumber(){
		return Str.rightTrim(this.IdentifyNumber);
	}

	/**
	 * 设置工作单位
	 * @param JobUnit
	 */
	@Override
	public void setJobUnit(String JobUnit){
		this.JobUnit = Str.rightTrim(JobUnit);
	}

	/**
	 * 获取工作单位
	 * @return
	 */
	@Override
	public String getJobUnit(){
		return Str.rightTrim(this.JobUnit);
	}

	/**
	 * 设置币别
	 * @param Currency
	 */
	@Override
	public void setCurrency(String Currency){
		this.Currency = Str.rightTrim(Currency);
	}

	/**
	 * 获取币别
	 * @return
	 */
	@Override
	public String getCurrency(){
		return Str.rightTrim(this.Currency);
	}

	/**
	 * 设置月工资
	 * @param MonthWage
	 */
	@Override
	public void setMonthWage(String MonthWage){
		// MonthWage and SumLimit are amounts kept as text and are not parsed in this class.
		this.MonthWage = Str.rightTrim(MonthWage);
	}

	/**
	 * 获取月工资
	 * @return
	 */
	@Override
	public String getMonthWage(){
		return Str.rightTrim(this.MonthWage);
	}

	/**
	 * 设置币别
	 * @param Currency1
	 */
	@Override
	public void setCurrency1(String Currency1){
		this.Currency1 = Str.rightTrim(Currency1);
	}

	/**
	 * 获取币别
	 * @return
	 */
	@Override
	public String getCurrency1(){
		return Str.rightTrim(this.Currency1);
	}

	/**
	 * 设置最高赔偿限额
	 * @param SumLimit
	 */
	@Override
	public void setSumLimit(String SumLimit){
		this.SumLimit = Str.rightTrim(SumLimit);
	}

	/**
	 * 获取最高赔偿限额
	 * @return
	 */
	@Override
	public String getSumLimit(){
		return Str.rightTrim(this.SumLimit);
	}

	/**
	 * 设置被保险人起保日期
	 * @param StartDate
	 */
	@Override
	public void setStartDate(String StartDate){
		// A new ChgDate is created on each call. Its toFormat result replaces the parameter, which
		// shadows the field, so the field is reached only through this.
		ChgDate chgDate = new ChgDate();
		StartDate=chgDate.toFormat(StartDate);
		// A null or empty formatted value stores an empty date. Otherwise the value is trimmed and
		// its first 10 characters are kept, so any time part after them is dropped: a 19-character
		// value keeps characters 0 to 9. A trimmed value shorter than 10 characters makes
		// substring throw StringIndexOutOfBoundsException.
		if (StartDate == null || StartDate.length() == 0)
			this.StartDate = "";
		else
			this.StartDate = StartDate.trim().substring(0, 10);
	}

	/**
	 * 获取被保险人起保日期
	 * @return
	 */
	@Override
	public String getStartDate(){
		// Returns the date already cut to 10 characters by setStartDate, or the empty initial
		// value. No ChgDate reformatting happens on read, only Str.rightTrim.
		return Str.rightTrim(this.StartDate);
	}


    /**
     * The hour fields get only Str.rightTrim with no format check, so any text is kept.
     */
    @Override
    public void setStartHour(String StartHour) {
        this.StartHour = Str.rightTrim(StartHour);
    }
    @Override
    public String getStartHour() {
        return Str.rightTrim(this.StartHour);
    }

	/**
	 * 设置被保险人终保日期
	 * @param EndDate
	 */
	@Override
	public void setEndDate(String EndDate){
		// Uses the same normalisation as setStartDate: ChgDate formatting, then an empty date on
		// null or empty, otherwise the first 10 trimmed characters. Input shorter than 10
		// characters throws the same StringIndexOutOfBoundsException.
		ChgDate chgDate = new ChgDate();
		EndDate=chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0)
			this.EndDate = "";
		else
			this.EndDate = EndDate.trim().substring(0, 10);
	}

	/**
	 * 获取被保险人终保日期
	 * @return
	 */
	@Override
	public String getEndDate(){
		return Str.rightTrim(this.EndDate);
	}

    @Override
    public void setEndHour(String EndHour) {
        this.EndHour = Str.rightTrim(EndHour);
    }
    @Override
    public String getEndHour() {
        return Str.rightTrim(this.EndHour);
    }

	/**
	 * 设置处理标志
	 * @param Flag
	 */
	@Override
	public void setFlag(String Flag){
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 获取处理标志
	 * @return
	 */
	@Override
	public String getFlag(){
		return Str.rightTrim(this.Flag);
	}

    /**
     * Copies all 25 fields from iSchema, which must not be null, through its getters. The dates
     * are assigned straight to the fields, so they keep the form they already have in iSchema and
     * do not go through ChgDate or the 10-character cut again. Nothing inherited from
     * PrpTnameTgSchema is assigned here.
     */
    public void setSchema(PrpCnameTgSchema iSchema){
        this.PolicyNo=iSchema.getPolicyNo();
        this.RiskCode=iSchema.getRiskCode();
        this.SerialNo=iSchema.getSerialNo();
        this.EmployeeCode=iSchema.getEmployeeCode();
        this.EmployeeName=iSchema.getEmployeeName();
        this.Sex=iSchema.getSex();
        this.Age=iSchema.getAge();
        this.Health=iSchema.getHealth();
        this.KindCode=iSchema.getKindCode();
        this.KindName=iSchema.getKindName();
        this.ItemCode=iSchema.getItemCode();
        this.ItemDetailName=iSchema.getItemDetailName();
        this.JobCode=iSchema.getJobCode();
        this.JobName=iSchema.getJobName();
        this.IdentifyNumber=iSchema.getIdentifyNumber();
        this.JobUnit=iSchema.getJobUnit();
        this.Currency=iSchema.getCurrency();
        this.MonthWage=iSchema.getMonthWage();
        this.Currency1=iSchema.getCurrency1();
        this.SumLimit=iSchema.getSumLimit();
        this.StartDate=iSchema.getStartDate();
        this.StartHour=iSchema.getStartHour();
        this.EndDate=iSchema.getEndDate();
        this.EndHour=iSchema.getEndHour();
        this.Flag=iSchema.getFlag();

    }
}

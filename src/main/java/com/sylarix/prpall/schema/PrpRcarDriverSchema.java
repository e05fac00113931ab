/*
 * Holds one driver record of a renewal as plain string fields, each reached through a setter and
 * getter pair that both pass the value through Str.rightTrim, so trailing blanks are removed when
 * a value is stored and again when it is read. AcceptLicenseDate is the one field whose setter
 * works differently: it runs the input through ChgDate.toFormat and keeps only the first ten
 * characters of the trimmed result. setSchema copies a whole record from another instance, using
 * that instance's getters, so copied values pass through the same trimming. The object keeps no
 * state beyond its own fields and needs no call order, since every field has a default from the
 * constructor.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * <p>
 * ClassName: PrpRcarDriverSchema
 * </p>
 * <p>
 * Description: DB层数据库映射类
 * </p>
 */
public class PrpRcarDriverSchema implements Serializable {
	/** 续保单号 */
	private String ReNewalNo;
	/** 商业险险种代码 */
	private String RiskCode;
	/** 拟保车辆序号 */
	private String ItemNo;
	/** 序号 */
	private String SerialNo;
	/** 驾驶证号码 */
	private String DrivingLicenseNo;
	/** 主驾不变更标志 */
	private String ChangelessFlag;
	/** 驾驶员姓名 */
	private String DriverName;
	/** 证件号码 */
	private String IdentifyNumber;
	/** 性别 */
	private String Sex;
	/** 驾驶员年龄 */
	private String Age;
	/** 驾驶员婚姻状况 */
	private String Marriage;
	/** 住址 */
	private String DriverAddress;
	/** 使用性质 */
	private String PossessNature;
	/** 业务来源 */
	private String BusinessSource;
	/** 违章记分 */
	private String Peccancy;
	/** 准驾车型引车时间 */
	private String AcceptLicenseDate;
	/** 准驾车型年限 */
	private String ReceiveLicenseYear;
	/** 驾龄 */
	private String DrivingYears;
	/** 出事故次数 */
	private String CauseTroubleTimes;
	/** 发证机关 */
	private String AwardLicenseOrgan;
	/** 驾驶车辆级别(准驾),(主,从) */
	private String DrivingCarType;
	/** 申请车辆类型的所需年限 */
	private String AppliYearType;
	/** 比率平调标志 */
	private String Flag;

	/**
	 * Every field starts as an empty string rather than null. A getter called before its setter
	 * therefore hands Str.rightTrim an empty string, and a record built without setters still
	 * copies cleanly through setSchema.
	 */
	public PrpRcarDriverSchema() {
		ReNewalNo = "";
		RiskCode = "";
		ItemNo = "";
		SerialNo = "";
		DrivingLicenseNo = "";
		ChangelessFlag = "";
		DriverName = "";
		IdentifyNumber = "";
		Sex = "";
		Age = "";
		Marriage = "";
		DriverAddress = "";
		PossessNature = "";
		BusinessSource = "";
		Peccancy = "";
		AcceptLicenseDate = "";
		ReceiveLicenseYear = "";
		DrivingYears = "";
		CauseTroubleTimes = "";
		AwardLicenseOrgan = "";
		DrivingCarType = "";
		AppliYearType = "";
		Flag = "";
	}

	/*
	 * Set/Get Function
	 */

	/**
	 * 续保单号
	 */
	public void setReNewalNo(String ReNewalNo) {
		// Trimming is done on write here and again on read in the getter. The second pass covers
		// values that reached the field without a setter, such as the constructor defaults or
		// assignments in setSchema.
		this.ReNewalNo = Str.rightTrim(ReNewalNo);
	}

	/**
	 * 续保单号
	 */
	public String getReNewalNo() {
		return Str.rightTrim(ReNewalNo);
	}

	/**
	 * 商业险险种代码
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	/**
	 * 商业险险种代码
	 */
	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	/**
	 * 拟保车辆序号
	 */
	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	/**
	 * 拟保车辆序号
	 */
	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	/**
	 * 序号
	 */
	public void setSerialNo(String SerialNo) {
		this.SerialNo = Str.rightTrim(SerialNo);
	}

	/**
	 * 序号
	 */
	public String getSerialNo() {
		return Str.rightTrim(SerialNo);
	}

	/**
	 * 驾驶证号码
	 */
	public void setDrivingLicenseNo(String DrivingLicenseNo) {
		this.DrivingLicenseNo = Str.rightTrim(DrivingLicenseNo);
	}

	/**
	 * 驾驶证号码
	 */
	public String getDrivingLicenseNo() {
		return Str.rightTrim(DrivingLicenseNo);
	}

	/**
	 * 主驾不变更标志
	 */
	public void setChangelessFlag(String ChangelessFlag) {
		this.ChangelessFlag = Str.rightTrim(ChangelessFlag);
	}

	/**
	 * 主驾不变更标志
	 */
	public String getChangelessFlag() {
		return Str.rightTrim(ChangelessFlag);
	}

	/**
	 * 驾驶员姓名
	 */
	public void setDriverName(String DriverName) {
		this.DriverName = Str.rightTrim(DriverName);
	}

	/**
	 * 驾驶员姓名
	 */
	public String getDriverName() {
		return Str.rightTrim(DriverName);
	}

	/**
	 * 证件号码
	 */
	public void setIdentifyNumber(String IdentifyNumber) {
		this.IdentifyNumber = Str.rightTrim(IdentifyNumber);
	}

	/**
	 * 证件号码
	 */
	public String getIdentifyNumber() {
		return Str.rightTrim(IdentifyNumber);
	}

	/**
	 * 性别
	 */
	public void setSex(String Sex) {
		this.Sex = Str.rightTrim(Sex);
	}

	/**
	 * 性别
	 */
	public String getSex() {
		return Str.rightTrim(Sex);
	}

	/**
	 * 驾驶员年龄
	 */
	public void setAge(String Age) {
		this.Age = Str.rightTrim(Age);
	}

	/**
	 * 驾驶员年龄
	 */
	public String getAge() {
		return Str.rightTrim(Age);
	}

	/**
	 * 驾驶员婚姻状况
	 */
	public void setMarriage(String Marriage) {
		this.Marriage = Str.rightTrim(Marriage);
	}

	/**
	 * 驾驶员婚姻状况
	 */
	public String getMarriage() {
		return Str.rightTrim(Marriage);
	}

	/**
	 * 住址
	 */
	public void setDriverAddress(String DriverAddress) {
		this.DriverAddress = Str.rightTrim(DriverAddress);
	}

	/**
	 * 住址
	 */
	public String getDriverAddress() {
		return Str.rightTrim(DriverAddress);
	}

	/**
	 * 使用性质
	 */
	public void setPossessNature(String PossessNature) {
		this.PossessNature = Str.rightTrim(PossessNature);
	}

	/**
	 * 使用性质
	 */
	public String getPossessNature() {
		return Str.rightTrim(PossessNature);
	}

	/**
	 * 业务来源
	 */
	public void setBusinessSource(String BusinessSource) {
		this.BusinessSource = Str.rightTrim(BusinessSource);
	}

	/**
	 * 业务来源
	 */
	public String getBusinessSource() {
		return Str.rightTrim(BusinessSource);
	}

	/**
	 * 违章记分
	 */
	public void setPeccancy(String Peccancy) {
		this.Peccancy = Str.rightTrim(Peccancy);
	}

	/**
	 * 违章记分
	 */
	public String getPeccancy() {
		return Str.rightTrim(Peccancy);
	}

	/**
	 * 准驾车型引车时间
	 */
	public void setAcceptLicenseDate(String AcceptLicenseDate) {
		// A fresh ChgDate is created on every call, and no formatter is kept on the instance.
		ChgDate chgDate = new ChgDate();
		// The argument is overwritten with the formatted result, so the checks below test the
		// ChgDate output, not what the caller passed.
		AcceptLicenseDate = chgDate.toFormat(AcceptLicenseDate);
		// A null or zero-length formatted result stores an empty string, the same value the
		// constructor sets.
		if (AcceptLicenseDate != null && AcceptLicenseDate.length() != 0) {
			// Both ends are trimmed, then the first ten characters are kept. For example, a
			// trimmed 19-character value with a time part after the date keeps only its leading
			// 10. If the trimmed result is shorter than ten characters, substring throws
			// StringIndexOutOfBoundsException and the field keeps its previous value.
			this.AcceptLicenseDate = AcceptLicenseDate.trim().substring(0, 10);
		} else
			this.AcceptLicenseDate = "";
	}

	/**
	 * 准驾车型引车时间
	 */
	public String getAcceptLicenseDate() {
		// The setter already trimmed this value, so rightTrim here only keeps this getter in line
		// with the others.
		return Str.rightTrim(AcceptLicenseDate);
	}

	/**
	 * 准驾车型年限
	 */
	public void setReceiveLicenseYear(String ReceiveLicenseYear) {
		this.ReceiveLicenseYear = Str.rightTrim(ReceiveLicenseYear);
	}

	/**
	 * 准驾车型年限
	 */
	public String getReceiveLicenseYear() {
		return Str.rightTrim(ReceiveLicenseYear);
	}

	/**
	 * 驾龄
	 */
	public void setDrivingYears(String DrivingYears) {
		this.DrivingYears = Str.rightTrim(DrivingYears);
	}

	/**
	 * 驾龄
	 */
	public String getDrivingYears() {
		return Str.rightTrim(DrivingYears);
	}

	/**
	 * 出事故次数
	 */
	public void setCauseTroubleTimes(String CauseTroubleTimes) {
		this.CauseTroubleTimes = Str.rightTrim(CauseTroubleTimes);
	}

	/**
	 * 出事故次数
	 */
	public String getCauseTroubleTimes() {
		return Str.rightTrim(CauseTroubleTimes);
	}

	/**
	 * 发证机关
	 */
	public void setAwardLicenseOrgan(String AwardLicenseOrgan) {
		this.AwardLicenseOrgan = Str.rightTrim(AwardLicenseOrgan);
	}

	/**
	 * 发证机关
	 */
	public String getAwardLicenseOrgan() {
		return Str.rightTrim(AwardLicenseOrgan);
	}

	/**
	 * 驾驶车辆级别(准驾),(主,从)
	 */
	public void setDrivingCarType(String DrivingCarType) {
		this.DrivingCarType = Str.rightTrim(DrivingCarType);
	}

	/**
	 * 驾驶车辆级别(准驾),(主,从)
	 */
	public String getDrivingCarType() {
		return Str.rightTrim(DrivingCarType);
	}

	/**
	 * 申请车辆类型的所需年限
	 */
	public void setAppliYearType(String AppliYearType) {
		this.AppliYearType = Str.rightTrim(AppliYearType);
	}

	/**
	 * 申请车辆类型的所需年限
	 */
	public String getAppliYearType() {
		return Str.rightTrim(AppliYearType);
	}

	/**
	 * 比率平调标志
	 */
	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	/**
	 * 比率平调标志
	 */
	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * 使用另外一个 PrpRcarDriverSchema 对象给 Schema 赋值
	 * 
	 * @param iSchema PrpRcarDriverSchema
	 **/
	public void setSchema(PrpRcarDriverSchema iSchema) {
		// iSchema must be non-null; otherwise this first getter call throws NullPointerException
		// before any field is copied. Each field is assigned directly from the source's getter
		// instead of through this object's setter, so each copied value is the source's
		// right-trimmed value. Sharing the String references is harmless because Java strings are
		// immutable.
		this.ReNewalNo = iSchema.getReNewalNo();
		this.RiskCode = iSchema.getRiskCode();
		this.ItemNo = iSchema.getItemNo();
		this.SerialNo = iSchema.getSerialNo();
		this.DrivingLicenseNo = iSchema.getDrivingLicenseNo();
		this.ChangelessFlag = iSchema.getChangelessFlag();
		this.DriverName = iSchema.getDriverName();
		this.IdentifyNumber = iSchema.getIdentifyNumber();
		this.Sex = iSchema.getSex();
		this.Age = iSchema.getAge();
		this.Marriage = iSchema.getMarriage();
		this.DriverAddress = iSchema.getDriverAddress();
		this.PossessNature = iSchema.getPossessNature();
		this.BusinessSource = iSchema.getBusinessSource();
		this.Peccancy = iSchema.getPeccancy();
		// Assigning the field directly skips setAcceptLicenseDate, so the source's already-cut
		// ten-character value is not formatted by ChgDate a second time and cannot hit the
		// substring length check.
		this.AcceptLicenseDate = iSchema.getAcceptLicenseDate();
		this.ReceiveLicenseYear = iSchema.getReceiveLicenseYear();
		this.DrivingYears = iSchema.getDrivingYears();
		this.CauseTroubleTimes = iSchema.getCauseTroubleTimes();
		this.AwardLicenseOrgan = iSchema.getAwardLicenseOrgan();
		this.DrivingCarType = iSchema.getDrivingCarType();
		this.AppliYearType = iSchema.getAppliYearType();
		// All 23 declared fields are copied here. A field added to the class must also be added to
		// this list and to the constructor; otherwise setSchema leaves that field with its old
		// value.
		this.Flag = iSchema.getFlag();
	}

}

/*
 * Holds one uploaded member row as a serializable bean with a list number, contact and identity
 * fields, two BigDecimal amounts, a remark and an age. Every string field passes through
 * Str.rightTrim on set and on get, and the amounts are stored as given. setSchema copies all eight
 * fields from another instance through its getters.
 */
package com.sylarix.jkx.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * jkx原始数据:会员同步上传后保存的数据
 * 
 */
public class MedicalUploadInsuranceListSchema implements Serializable {

	private String InusreListCode;// 投保清单号
	private String Phone; // 手机号
	private String Name; // 客户姓名
	private String IdCard; // 证件号码
	private BigDecimal BscAmount; // 基本责任保额
	private BigDecimal OptAmount; // 可选责任保额
	private String ReMark; // 备注信息
	/**
	 * Stored as text and trimmed like the other string fields, with no numeric check.
	 */
	private String Age;

	public String getInusreListCode() {
		return Str.rightTrim(InusreListCode);
	}

	public void setInusreListCode(String InusreListCode) {
		this.InusreListCode = Str.rightTrim(InusreListCode);
	}

	public String getPhone() {
		return Str.rightTrim(Phone);
	}

	public void setPhone(String Phone) {
		this.Phone = Str.rightTrim(Phone);
	}

	public String getName() {
		return Str.rightTrim(Name);
	}

	public void setName(String Name) {
		this.Name = Str.rightTrim(Name);
	}

	public String getIdCard() {
		return Str.rightTrim(IdCard);
	}

	public void setIdCard(String IdCard) {
		this.IdCard = Str.rightTrim(IdCard);
	}

	public BigDecimal getBscAmount() {
		return BscAmount;
	}

	public void setBscAmount(BigDecimal BscAmount) {
		this.BscAmount = BscAmount;
	}

	public BigDecimal getOptAmount() {
		return OptAmount;
	}

	public void setOptAmount(BigDecimal OptAmount) {
		this.OptAmount = OptAmount;
	}

	public String getReMark() {
		return Str.rightTrim(ReMark);
	}

	public void setReMark(String ReMark) {
		this.ReMark = Str.rightTrim(ReMark);
	}

	public String getAge() {
		return Str.rightTrim(Age);
	}

	public void setAge(String Age) {
		this.Age = Str.rightTrim(Age);
	}

	/**
	 * Assigns the other record's getter results field by field; a null argument throws
	 * NullPointerException. The BigDecimal amounts become shared references, which cannot be
	 * changed in place.
	 */
	public void setSchema(MedicalUploadInsuranceListSchema aMedicalUploadInsuranceListSchema) {
		InusreListCode = aMedicalUploadInsuranceListSchema.getInusreListCode();
		Phone = aMedicalUploadInsuranceListSchema.getPhone();
		Name = aMedicalUploadInsuranceListSchema.getName();
		IdCard = aMedicalUploadInsuranceListSchema.getIdCard();
		BscAmount = aMedicalUploadInsuranceListSchema.getBscAmount();
		OptAmount = aMedicalUploadInsuranceListSchema.getOptAmount();
		ReMark = aMedicalUploadInsuranceListSchema.getReMark();
		Age = aMedicalUploadInsuranceListSchema.getAge();

	}

}

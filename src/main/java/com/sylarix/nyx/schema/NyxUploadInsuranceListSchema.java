/*
 * Holds one row of an uploaded insurance list as a serializable bean. Its string fields start
 * empty, its three BigDecimal amounts start at zero and its double count starts at 0.0. Every
 * String setter and getter here routes the value through Str.rightTrim, except setOperateDate.
 * That setter first reformats its input with ChgDate.toFormat and keeps only the first ten
 * characters of the result. setSchema fills this object from another instance by reading each of
 * that instance's getters, so copied strings have already passed through Str.rightTrim. No method
 * needs another to have been called first.
 */
package com.sylarix.nyx.schema;

import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Instances hold nothing but field values; setSchema is the only method that changes more than one
 * field in a single call.
 */
public class NyxUploadInsuranceListSchema implements Serializable {
    
	private String InusreListCode=""; //清单编号
	
	private String BusinessNo=""; //业务号
	
	private String Fcode=""; //被保险人代码
	
	private String FIdCard=""; //被保险人身份编号
	
	private String Phone=""; //手机号
	
	private String ZhiBuKa=""; //直补卡
	
	private String BreedingAreaName=""; //养殖区名称
	
	/**
	 * Starts at zero rather than null, but setInsureNumber stores whatever it receives, null
	 * included, so callers cannot rely on this staying non-null.
	 */
	private BigDecimal InsureNumber=BigDecimal.ZERO; //保险套数
	
	private String Species=""; //品种
	
	private String Bank=""; //农行/农商行
	
	private String BankCard=""; //银行卡号
	
	private String BreedingKind=""; //第几茬
	
	private String Fname=""; //被保险人名称
	
	private String FLAG =""; //是否整舍区保险
	
	private BigDecimal TaxArea= BigDecimal.ZERO; //计税面积
	
	private BigDecimal InsureArea=BigDecimal.ZERO; //参保面积
	
	private String Remark=""; //备注
	
	private String TeamName=""; //联系人
	
	private String FieldSource=""; //数据来源
	
	private String IndexCode=""; //惠农代码
	
	private String BreedingAreaCode=""; //养殖地代码
	
	/**
	 * A primitive double, so it defaults to 0.0 and can never be null; it is the only numeric
	 * field here not held as a BigDecimal.
	 */
	private double AreaNumber; //注册套数

	private String FLAG1=""; //数据来源
	
	/**
	 * When set through setOperateDate, this holds either an empty string or the first ten
	 * characters of the reformatted input.
	 */
	private String OperateDate=""; //操作时间

	private String AtArea=""; //当前舍区面积
	
	private String LittleAreaName=""; //养殖区
	
	private String WARRANT=""; //被保险人身份证号码
	
	private String LitterArea=""; //垫料
	
	private String MulchDate=""; //下单日期
	
	private String MulchType=""; //垫料类型
	
	private String Temp1=""; //临时1备用
	
	private String Temp2=""; //临时2备用
	
	private String Temp3=""; //临时3备用
	
	private String Temp4=""; //临时4备用
	
	private String Temp5=""; //临时5备用

	public void setInusreListCode(String InusreListCode){
		// Each string setter stores the Str.rightTrim result, and the matching getter applies
		// Str.rightTrim again on read.
		this.InusreListCode = Str.rightTrim(InusreListCode);
	}
	public String getInusreListCode(){
		return Str.rightTrim(this.InusreListCode);
	}
	public void setBusinessNo(String BusinessNo){
		this.BusinessNo = Str.rightTrim(BusinessNo);
	}
	public String getBusinessNo(){
		return Str.rightTrim(this.BusinessNo);
	}
	public void setFcode(String Fcode){
		this.Fcode = Str.rightTrim(Fcode);
	}
	public String getFcode(){
		return Str.rightTrim(this.Fcode);
	}
	public void setPhone(String Phone){
		this.Phone = Str.rightTrim(Phone);
	}
	public void setFIdCard(String FIdCard){
		this.FIdCard = Str.rightTrim(FIdCard);
	}
	public String getFIdCard(){
		return Str.rightTrim(this.FIdCard);
	}
	public String getPhone(){
		return Str.rightTrim(this.Phone);
	}
	public void setZhiBuKa(String ZhiBuKa){
		this.ZhiBuKa = Str.rightTrim(ZhiBuKa);
	}
	public String getZhiBuKa(){
		return Str.rightTrim(this.ZhiBuKa);
	}
	public void setBreedingAreaName(String BreedingAreaName){
		this.BreedingAreaName = Str.rightTrim(BreedingAreaName);
	}
	public String getBreedingAreaName(){
		return Str.rightTrim(this.BreedingAreaName);
	}
	/**
	 * Numeric setters store the reference directly, with no rounding, scaling or null check;
	 * BigDecimal is immutable, so sharing the caller's instance cannot alter this field later.
	 */
	public void setInsureNumber(BigDecimal InsureNumber){
		this.InsureNumber = InsureNumber;
	}

	public BigDecimal getInsureNumber(){
		return this.InsureNumber;
	}
	public void setSpecies(String Species){
		this.Species = Str.rightTrim(Species);
	}
	public String getSpecies(){
		return Str.rightTrim(this.Species);
	}
	public void setBank(String Bank){
		this.Bank = Str.rightTrim(Bank);
	}
	public String getBank(){
		return Str.rightTrim(this.Bank);
	}
	public void setBankCard(String BankCard){
		this.BankCard = Str.rightTrim(BankCard);
	}
	public String getBankCard(){
		return Str.rightTrim(this.BankCard);
	}
	public void setBreedingKind(String BreedingKind){
		this.BreedingKind = Str.rightTrim(BreedingKind);
	}
	public String getBreedingKind(){
		return Str.rightTrim(this.BreedingKind);
	}
	public void setFname(String Fname){
		this.Fname = Str.rightTrim(Fname);
	}
	public String getFname(){
		return Str.rightTrim(this.Fname);
	}
	public void setFLAG(String FLAG){
		this.FLAG = Str.rightTrim(FLAG);
	}
	public String getFLAG(){
		return Str.rightTrim(this.FLAG);
	}
	public void setTaxArea(BigDecimal TaxArea){
		this.TaxArea = TaxArea;
	}

	public BigDecimal getTaxArea(){
		return this.TaxArea;
	}
	public void setInsureArea(BigDecimal InsureArea){
		this.InsureArea = InsureArea;
	}

	public BigDecimal getInsureArea(){
		return this.InsureArea;
	}
	public void setRemark(String Remark){
		this.Remark = Str.rightTrim(Remark);
	}
	public String getRemark(){
		return Str.rightTrim(this.Remark);
	}
	public void setTeamName(String TeamName){
		this.TeamName = Str.rightTrim(TeamName);
	}
	public String getTeamName(){
		return Str.rightTrim(this.TeamName);
	}
	public void setFieldSource(String FieldSource){
		this.FieldSource = Str.rightTrim(FieldSource);
	}
	public String getFieldSource(){
		return Str.rightTrim(this.FieldSource);
	}
	public void setIndexCode(String IndexCode){
		this.IndexCode = Str.rightTrim(IndexCode);
	}
	public String getIndexCode(){
		return Str.rightTrim(this.IndexCode);
	}
	public void setBreedingAreaCode(String BreedingAreaCode){
		this.BreedingAreaCode = Str.rightTrim(BreedingAreaCode);
	}
	public String getBreedingAreaCode(){
		return Str.rightTrim(this.BreedingAreaCode);
	}
	public void setAreaNumber(double AreaNumber){
		this.AreaNumber = AreaNumber;
	}

	public double getAreaNumber(){
		return this.AreaNumber;
	}

	public void setFLAG1(String FLAG1){
		this.FLAG1 = Str.rightTrim(FLAG1);
	}
	public String getFLAG1(){
		return Str.rightTrim(this.FLAG1);
	}
	public void setOperateDate(String OperateDate){
		// A new ChgDate is built on each call. The field is decided by the toFormat result, not by
		// the raw argument.
		ChgDate chgDate = new ChgDate();
		OperateDate = chgDate.toFormat(OperateDate);
		// A null or empty toFormat result falls back to an empty string, so the field stays
		// non-null.
		if (OperateDate != null && OperateDate.length() != 0){
			// Trims both ends, then keeps characters 0 to 9. A 19-character result keeps its first
			// 10 and a 10-character result is kept whole. A result shorter than 10 characters
			// after trimming makes substring throw StringIndexOutOfBoundsException.
			this.OperateDate = OperateDate.trim().substring(0, 10);
		}else{
			this.OperateDate = "";
		}
	}

	public String getOperateDate(){
		return Str.rightTrim(this.OperateDate);
	}
	public void setAtArea(String AtArea){
		this.AtArea = Str.rightTrim(AtArea);
	}
	public String getAtArea(){
		return Str.rightTrim(this.AtArea);
	}
	public void setLittleAreaName(String LittleAreaName){
		this.LittleAreaName = Str.rightTrim(LittleAreaName);
	}
	public String getLittleAreaName(){
		return Str.rightTrim(this.LittleAreaName);
	}
	public void setWARRANT(String WARRANT){
		this.WARRANT = Str.rightTrim(WARRANT);
	}
	public String getWARRANT(){
		return Str.rightTrim(this.WARRANT);
	}
	public void setLitterArea(String LitterArea){
		this.LitterArea = Str.rightTrim(LitterArea);
	}
	public String getLitterArea(){
		return Str.rightTrim(this.LitterArea);
	}
	public void setMulchDate(String MulchDate){
		this.MulchDate = Str.rightTrim(MulchDate);
	}
	public String getMulchDate(){
		return Str.rightTrim(this.MulchDate);
	}
	public void setMulchType(String MulchType){
		this.MulchType = Str.rightTrim(MulchType);
	}
	public String getMulchType(){
		return Str.rightTrim(this.MulchType);
	}
	public void setTemp1(String Temp1){
		this.Temp1 = Str.rightTrim(Temp1);
	}
	public String getTemp1(){
		return Str.rightTrim(this.Temp1);
	}
	public void setTemp2(String Temp2){
		this.Temp2 = Str.rightTrim(Temp2);
	}
	public String getTemp2(){
		return Str.rightTrim(this.Temp2);
	}
	public void setTemp3(String Temp3){
		this.Temp3 = Str.rightTrim(Temp3);
	}
	public String getTemp3(){
		return Str.rightTrim(this.Temp3);
	}
	public void setTemp4(String Temp4){
		this.Temp4 = Str.rightTrim(Temp4);
	}
	public String getTemp4(){
		return Str.rightTrim(this.Temp4);
	}
	public void setTemp5(String Temp5){
		this.Temp5 = Str.rightTrim(Temp5);
	}
	public String getTemp5(){
		return Str.rightTrim(this.Temp5);
	}

	/**
	* 使用另外一个 NyxUploadInsuranceListSchema 对象给 Schema 赋值
	* @param: iSchema NyxUploadInsuranceListSchema
	**/
	public void setSchema(NyxUploadInsuranceListSchema iSchema){
		// Every value is read through the source's getter, so a null iSchema throws
		// NullPointerException here. Strings come back through Str.rightTrim, while BigDecimal
		// references are shared with the source.
		this.InusreListCode = iSchema.getInusreListCode();
		this.BusinessNo = iSchema.getBusinessNo();
		this.Fcode = iSchema.getFcode();
		this.Phone = iSchema.getPhone();
		this.ZhiBuKa = iSchema.getZhiBuKa();
		this.BreedingAreaName = iSchema.getBreedingAreaName();
		this.InsureNumber = iSchema.getInsureNumber();
		this.Species = iSchema.getSpecies();
		this.Bank = iSchema.getBank();
		this.BankCard = iSchema.getBankCard();
		this.BreedingKind = iSchema.getBreedingKind();
		this.Fname = iSchema.getFname();
		this.FLAG = iSchema.getFLAG();
		this.TaxArea = iSchema.getTaxArea();
		this.InsureArea = iSchema.getInsureArea();
		this.Remark = iSchema.getRemark();
		this.TeamName = iSchema.getTeamName();
		this.FieldSource = iSchema.getFieldSource();
		this.IndexCode = iSchema.getIndexCode();
		this.BreedingAreaCode = iSchema.getBreedingAreaCode();
		// Copied as a primitive value, so later changes to the source's count do not affect this
		// object.
		this.AreaNumber = iSchema.getAreaNumber();
		this.FLAG1 = iSchema.getFLAG1();
		// Assigned directly rather than through setOperateDate, so the source's stored date is not
		// passed through ChgDate.toFormat or cut to ten characters a second time.
		this.OperateDate = iSchema.getOperateDate();
		this.AtArea = iSchema.getAtArea();
		this.LittleAreaName = iSchema.getLittleAreaName();
		this.WARRANT = iSchema.getWARRANT();
		// FIdCard is copied after WARRANT rather than in field order; each assignment is
		// independent, so the order has no effect.
		this.FIdCard = iSchema.getFIdCard();
		this.LitterArea = iSchema.getLitterArea();
		this.MulchDate = iSchema.getMulchDate();
		this.MulchType = iSchema.getMulchType();
		this.Temp1 = iSchema.getTemp1();
		this.Temp2 = iSchema.getTemp2();
		this.Temp3 = iSchema.getTemp3();
		this.Temp4 = iSchema.getTemp4();
		this.Temp5 = iSchema.getTemp5();
	}

   
}

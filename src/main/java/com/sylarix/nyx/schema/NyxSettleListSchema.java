/*
 * A serializable, mutable holder for one record of per-farmer values: codes, names, areas,
 * amounts, rates, operator data and a settle date. Callers fill it through setters or copy another
 * instance with setSchema, then read it back through the getters. Only setSettleDate changes its
 * input before storing it. Every other setter stores exactly what it is given, including null.
 */
package com.sylarix.nyx.schema;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Instances have no identity logic of their own: equals and hashCode are inherited from Object, so
 * two records with the same values still compare unequal.
 */
public class NyxSettleListSchema implements Serializable {

	/**
	 * String fields start as "", so their getters return non-null values until a setter is passed
	 * null. Only setSettleDate maps a null argument back to "".
	 */
	private String SettleListCode = ""; // 定损汇总清单表编码
	private String Fcode = ""; // 农户编码
	private String KindCode = ""; // 险别
	private String ItemCode = ""; // 保险项目
	private String ClassCode = ""; // 险种
	private String RiskCode = ""; // 险种大类代码
	/**
	 * BigDecimal and Date fields have no initializer and stay null until set, so callers reading
	 * them must expect null on a fresh instance.
	 */
	private BigDecimal InsureArea;
	
	private BigDecimal SumInsured; // 保险金额
	private String ZhiBuKa = "" ; // 纸补卡绿篇
	private String Fname = ""; // 农户姓名
	private String Fidcard = ""; // 身份证号
	private String FareaCode = ""; // 镇街代码
	private String InusreListCode = ""; // 保险清单编码
	
	
	/**
	 * Nothing in this class links LossRate, SettleArea, SettleSum or ClaimRate. Each one is stored
	 * independently, and no value is derived from another here.
	 */
	private BigDecimal GrowingSeason;
	private BigDecimal LossRate;
	private BigDecimal SettleArea;
	private BigDecimal SettleSum;
	
	
	private String OpCode = ""; // 操作员
	/**
	 * Date is mutable and getOpTime returns this same object. A caller that changes the returned
	 * Date therefore changes this record too, and changes any record that shares it through
	 * setSchema.
	 */
	private Date OpTime; // 操作时间
	private String Remark = ""; // 备注
	private String Validity = ""; // 有效性
	private String SettleDate = ""; // 定损日期
	private BigDecimal ClaimRate; //理赔比
	private String NodeType = ""; // 操作节点
	/**
	 * Although the getter and setter describe it as an order, it is held as a BigDecimal, not an
	 * int, so it can be null or fractional.
	 */
	private BigDecimal IndexofSettle;
	private String Phone = ""; // 电话号码
	private String Bank = ""; // 开户银行
	private String FieldSource = "" ; // 字段来源：默认为空；1：实时通字段来源
	/**
	 * FcodeModify and Warrant carry no description anywhere in this class. They default to "" like
	 * the other String fields.
	 */
	private String FcodeModify ="" ;
	private String Warrant = "";
	private BigDecimal TaxArea;
	/**
	 * AtArea is a String, unlike the BigDecimal area fields, so no numeric check or parsing
	 * happens when it is set.
	 */
	private String AtArea =""; 
	private String LittleAreaName = "";
	  
	 

    /**
     * Leaves every field at its declared default: "" for String fields and null for BigDecimal and
     * Date fields.
     */
    public NyxSettleListSchema() {
    }

    /**
     * set 定损汇总清单表编码
     */
	public void setSettleListCode(String SettleListCode) {
		this.SettleListCode = SettleListCode;
	}

   /**get 定损汇总清单表编码
     */
	public String getSettleListCode() {
		return SettleListCode;
	}

   /**set 农户编码
     */
	public void setFcode(String Fcode) {
		this.Fcode = Fcode;
	}

   /**get 农户编码
     */
	public String getFcode() {
		return Fcode;
	}

   /**set 险别
     */
	public void setKindCode(String KindCode) {
		this.KindCode = KindCode;
	}

   /**get 险别
     */
	public String getKindCode() {
		return KindCode;
	}

   /**set 保险项目
     */
	public void setItemCode(String ItemCode) {
		this.ItemCode = ItemCode;
	}

   /**get 保险项目
     */
	public String getItemCode() {
		return ItemCode;
	}

   /**set 险种
     */
	public void setClassCode(String ClassCode) {
		this.ClassCode = ClassCode;
	}

   /**get 险种
     */
	public String getClassCode() {
		return ClassCode;
	}

   /**set 险种大类代码
     */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = RiskCode;
	}

   /**get 险种大类代码
     */
	public String getRiskCode() {
		return RiskCode;
	}

   /**set 保险亩数
     */
	public void setInsureArea(BigDecimal InsureArea) {
		this.InsureArea = InsureArea;
	}

   /**get 保险亩数
     */
	public BigDecimal getInsureArea() {
		return InsureArea;
	}

   /**set 保险金额
     */
	public void setSumInsured(BigDecimal SumInsured) {
		this.SumInsured = SumInsured;
	}

   /**get 保险金额
     */
	public BigDecimal getSumInsured() {
		return SumInsured;
	}

   /**set 纸补卡绿篇
     */
	public void setZhiBuKa(String ZhiBuKa) {
		this.ZhiBuKa = ZhiBuKa;
	}

   /**get 纸补卡绿篇
     */
	public String getZhiBuKa() {
		return ZhiBuKa;
	}

   /**set 农户姓名
     */
	public void setFname(String Fname) {
		this.Fname = Fname;
	}

   /**get 农户姓名
     */
	public String getFname() {
		return Fname;
	}

   /**set 身份证号
     */
	public void setFidcard(String Fidcard) {
		this.Fidcard = Fidcard;
	}

   /**get 身份证号
     */
	public String getFidcard() {
		return Fidcard;
	}

   /**set 镇街代码
     */
	public void setFareaCode(String FareaCode) {
		this.FareaCode = FareaCode;
	}

   /**get 镇街代码
     */
	public String getFareaCode() {
		return FareaCode;
	}

   /**set 保险清单编码
     */
	public void setInusreListCode(String InusreListCode) {
		this.InusreListCode = InusreListCode;
	}

   /**get 保险清单编码
     */
	public String getInusreListCode() {
		return InusreListCode;
	}

   /**set 生长期
     */
	public void setGrowingSeason(BigDecimal GrowingSeason) {
		this.GrowingSeason = GrowingSeason;
	}

   /**get 生长期
     */
	public BigDecimal getGrowingSeason() {
		return GrowingSeason;
	}

   /**set 损失率
     */
	public void setLossRate(BigDecimal LossRate) {
		this.LossRate = LossRate;
	}

   /**get 损失率
     */
	public BigDecimal getLossRate() {
		return LossRate;
	}

   /**set 定损亩数
     */
	public void setSettleArea(BigDecimal SettleArea) {
		this.SettleArea = SettleArea;
	}

   /**get 定损亩数
     */
	public BigDecimal getSettleArea() {
		return SettleArea;
	}

   /**set 定损金额
     */
	public void setSettleSum(BigDecimal SettleSum) {
		this.SettleSum = SettleSum;
	}

   /**get 定损金额
     */
	public BigDecimal getSettleSum() {
		return SettleSum;
	}

   /**set 操作员
     */
	public void setOpCode(String OpCode) {
		this.OpCode = OpCode;
	}

   /**get 操作员
     */
	public String getOpCode() {
		return OpCode;
	}

   /**set 操作时间
     */
	public void setOpTime(Date OpTime) {
		this.OpTime = OpTime;
	}

   /**get 操作时间
     */
	public Date getOpTime() {
		return OpTime;
	}

   /**set 备注
     */
	public void setRemark(String Remark) {
		this.Remark = Remark;
	}

   /**get 备注
     */
	public String getRemark() {
		return Remark;
	}

   /**set 有效性
     */
	public void setValidity(String Validity) {
		this.Validity = Validity;
	}

   /**get 有效性
     */
	public String getValidity() {
		return Validity;
	}

   /**set 定损日期 (keeps only the yyyy-MM-dd part)
     */
	public void setSettleDate(String SettleDate) {
		// A null argument is stored as "" so that getSettleDate keeps the empty-string default
		// instead of returning null.
		if (SettleDate == null) {
			this.SettleDate = "";
		}else {
				// Anything longer than 10 characters is cut to its first 10. For example, a
				// 19-character value shaped like yyyy-MM-dd HH:mm:ss keeps 10 characters, and a
				// value of 10 characters or fewer is stored unchanged, including "".
				this.SettleDate = SettleDate.length() > 10 ? SettleDate.substring(0,10) : SettleDate;
		}
	}

   /**get 定损日期
     */
	public String getSettleDate() {
		return SettleDate;
	}

   /**set 理赔比
     */
	public void setClaimRate(BigDecimal ClaimRate) {
		this.ClaimRate = ClaimRate;
	}

   /**get 理赔比
     */
	public BigDecimal getClaimRate() {
		return ClaimRate;
	}

   /**set 操作节点
     */
	public void setNodeType(String NodeType) {
		this.NodeType = NodeType;
	}

   /**get 操作节点
     */
	public String getNodeType() {
		return NodeType;
	}

   /**set 定损顺序
     */
	public void setIndexofSettle(BigDecimal IndexofSettle) {
		this.IndexofSettle = IndexofSettle;
	}

   /**get 定损顺序
     */
	public BigDecimal getIndexofSettle() {
		return IndexofSettle;
	}

   /**set 电话号码
     */
	public void setPhone(String Phone) {
		this.Phone = Phone;
	}

   /**get 电话号码
     */
	public String getPhone() {
		return Phone;
	}

   /**set 开户银行
     */
	public void setBank(String Bank) {
		this.Bank = Bank;
	}

   /**get 开户银行
     */
	public String getBank() {
		return Bank;
	}

   /**set 字段来源：默认为空；1：实时通字段来源
     */
	public void setFieldSource(String FieldSource) {
		this.FieldSource = FieldSource;
	}

   /**get 字段来源：默认为空；1：实时通字段来源
     */
	public String getFieldSource() {
		return FieldSource;
	}

	/**
	 * A plain assignment with no null mapping, so a null argument makes getFcodeModify return
	 * null.
	 */
	public void setFcodeModify(String FcodeModify) {
		this.FcodeModify = FcodeModify;
	}

	public String getFcodeModify() {
		return FcodeModify;
	}

	public void setWarrant(String Warrant) {
		this.Warrant = Warrant;
	}

	public String getWarrant() {
		return Warrant;
	}

   /**set 计税面积
     */
	public void setTaxArea(BigDecimal TaxArea) {
		this.TaxArea = TaxArea;
	}

   /**get 计税面积
     */
	public BigDecimal getTaxArea() {
		return TaxArea;
	}

   /**set @实测亩数
     */
	public void setAtArea(String AtArea) {
		this.AtArea = AtArea;
	}

   /**get @实测亩数
     */
	public String getAtArea() {
		return AtArea;
	}

   /**set 小区名称
     */
	public void setLittleAreaName(String LittleAreaName) {
		this.LittleAreaName = LittleAreaName;
	}

   /**get 小区名称
     */
	public String getLittleAreaName() {
		return LittleAreaName;
	}

  /**
   * Overwrites all 33 fields of this instance with the values returned by iSchema's getters. The
   * copy is by reference, so both records end up holding the same BigDecimal and Date objects. A
   * null iSchema throws NullPointerException at the first getter call, after no field has been
   * changed.
   */
  public void setSchema(NyxSettleListSchema iSchema) {
		this.SettleListCode = iSchema.getSettleListCode();
		this.Fcode = iSchema.getFcode();
		this.KindCode = iSchema.getKindCode();
		this.ItemCode = iSchema.getItemCode();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.InsureArea = iSchema.getInsureArea();
		this.SumInsured = iSchema.getSumInsured();
		this.ZhiBuKa =iSchema.getZhiBuKa();
		this.Fname =iSchema.getFname();
		this.Fidcard =iSchema.getFidcard();
		this.FareaCode = iSchema.getFareaCode();
		this.InusreListCode = iSchema.getInusreListCode();
		this.GrowingSeason = iSchema.getGrowingSeason();
		this.LossRate = iSchema.getLossRate();
		this.SettleArea = iSchema.getSettleArea();
		this.SettleSum = iSchema.getSettleSum();
		this.OpCode = iSchema.getOpCode();
		// The Date object is shared rather than cloned, so a later change to it through either
		// record is seen by both.
		this.OpTime = iSchema.getOpTime();
		this.Remark = iSchema.getRemark();
		this.Validity = iSchema.getValidity();
		// Assigned directly instead of through setSettleDate. The source value can only have come
		// from setSettleDate, setSchema or the "" default, so it is already 10 characters or
		// fewer.
		this.SettleDate = iSchema.getSettleDate();
		this.ClaimRate = iSchema.getClaimRate();
		this.NodeType = iSchema.getNodeType();
		this.IndexofSettle = iSchema.getIndexofSettle();
		this.Phone = iSchema.getPhone();
		this.Bank = iSchema.getBank();
		this.FieldSource = iSchema.getFieldSource();
		this.FcodeModify = iSchema.getFcodeModify();
		this.Warrant = iSchema.getWarrant();
		this.TaxArea = iSchema.getTaxArea();
		this.AtArea = iSchema.getAtArea();
		// A field added to the class must also be copied here, or setSchema will silently leave it
		// at this instance's previous value.
		this.LittleAreaName = iSchema.getLittleAreaName();
	}

	
}

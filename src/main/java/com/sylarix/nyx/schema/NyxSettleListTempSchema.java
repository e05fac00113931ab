package com.sylarix.nyx.schema;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Temporary counterpart of NyxSettleListSchema. It adds RegistCode and StringTimestamp, drops
 * SettleListCode and FcodeModify, and otherwise holds the same fields with the same setter rules.
 */
public class NyxSettleListTempSchema implements Serializable {
// @Field
	private String RegistCode = ""; // 报案号
	/**
	 * Kept as a String, not a Date, so no time parsing or validation happens in this class.
	 */
	private String StringTimestamp = ""; // 时间戳
	/**
	 * BigDecimal sequence value, null until set. Compare it with compareTo rather than equals if
	 * scale may differ.
	 */
	private BigDecimal IndexofSettle; // 定损顺序
	private String Fcode = ""; // 农户编码
	private String KindCode = ""; // 险别
	private String ItemCode = ""; // 保险项目
	private String ClassCode = ""; // 险种
	private String RiskCode = ""; // 险种大类代码
	/**
	 * BigDecimal fields here are null until set, while String fields default to "".
	 */
	private BigDecimal InsureArea; // 保险亩数
	private BigDecimal SumInsured; // 保险金额
	private String ZhiBuKa = ""; // 纸补卡绿篇
	private String Fname = ""; // 农户姓名
	private String Fidcard = ""; // 身份证号
	private String FareaCode = ""; // 镇街代码
	private String InusreListCode = ""; // 保险清单编码
	private BigDecimal GrowingSeason; // 生长期
	private BigDecimal LossRate; // 损失率
	private BigDecimal SettleArea; // 定损亩数
	private BigDecimal SettleSum; // 定损金额
	private String OpCode = ""; // 操作员
	/**
	 * Held by reference, so the caller and this object share one mutable Date.
	 */
	private Date OpTime; // 操作时间
	private String Remark = ""; // 备注
	private String Validity = ""; // 有效性
	private String SettleDate = ""; // 定损日期
	private BigDecimal ClaimRate; // 理赔比
	private String NodeType = ""; // 操作节点
	private String Phone = ""; // 电话号码
	private String Bank = ""; // 开户银行
	private String Warrant = "";
	private BigDecimal TaxArea; // 计税面积
	private String AtArea = ""; // @实测亩数
	private String LittleAreaName = ""; // 小区名称
	/**
	 * Declared last here but copied in the same setSchema pass as every other field, so
	 * declaration order does not matter.
	 */
	private String FieldSource = ""; // 字段来源：默认为空；1：实时通字段来源

	/**
	 * All fields keep their declared defaults: "" for Strings, null for BigDecimal and Date.
	 */
	public NyxSettleListTempSchema() {
	}

	/**
	 * set 报案号
	 */
	public void setRegistCode(String RegistCode) {
		this.RegistCode = RegistCode;
	}

	/**
	 * get 报案号
	 */
	public String getRegistCode() {
		return RegistCode;
	}

	/**
	 * set 时间戳
	 */
	public void setStringTimestamp(String StringTimestamp) {
		this.StringTimestamp = StringTimestamp;
	}

	/**
	 * get 时间戳
	 */
	public String getStringTimestamp() {
		return StringTimestamp;
	}

	/**
	 * set 定损顺序
	 */
	public void setIndexofSettle(BigDecimal IndexofSettle) {
		this.IndexofSettle = IndexofSettle;
	}

	/**
	 * get 定损顺序
	 */
	public BigDecimal getIndexofSettle() {
		return IndexofSettle;
	}

	/**
	 * set 农户编码
	 */
	public void setFcode(String Fcode) {
		this.Fcode = Fcode;
	}

	/**
	 * get 农户编码
	 */
	public String getFcode() {
		return Fcode;
	}

	/**
	 * set 险别
	 */
	public void setKindCode(String KindCode) {
		this.KindCode = KindCode;
	}

	/**
	 * get 险别
	 */
	public String getKindCode() {
		return KindCode;
	}

	/**
	 * set 保险项目
	 */
	public void setItemCode(String ItemCode) {
		this.ItemCode = ItemCode;
	}

	/**
	 * get 保险项目
	 */
	public String getItemCode() {
		return ItemCode;
	}

	/**
	 * set 险种
	 */
	public void setClassCode(String ClassCode) {
		this.ClassCode = ClassCode;
	}

	/**
	 * get 险种
	 */
	public String getClassCode() {
		return ClassCode;
	}

	/**
	 * set 险种大类代码
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = RiskCode;
	}

	/**
	 * get 险种大类代码
	 */
	public String getRiskCode() {
		return RiskCode;
	}

	/**
	 * set 保险亩数
	 */
	public void setInsureArea(BigDecimal InsureArea) {
		this.InsureArea = InsureArea;
	}

	/**
	 * get 保险亩数
	 */
	public BigDecimal getInsureArea() {
		return InsureArea;
	}

	/**
	 * set 保险金额
	 */
	public void setSumInsured(BigDecimal SumInsured) {
		this.SumInsured = SumInsured;
	}

	/**
	 * get 保险金额
	 */
	public BigDecimal getSumInsured() {
		return SumInsured;
	}

	/**
	 * set 纸补卡绿篇
	 */
	public void setZhiBuKa(String ZhiBuKa) {
		this.ZhiBuKa = ZhiBuKa;
	}

	/**
	 * get 纸补卡绿篇
	 */
	public String getZhiBuKa() {
		return ZhiBuKa;
	}

	/**
	 * set 农户姓名
	 */
	public void setFname(String Fname) {
		this.Fname = Fname;
	}

	/**
	 * get 农户姓名
	 */
	public String getFname() {
		return Fname;
	}

	/**
	 * set 身份证号
	 */
	public void setFidcard(String Fidcard) {
		this.Fidcard = Fidcard;
	}

	/**
	 * get 身份证号
	 */
	public String getFidcard() {
		return Fidcard;
	}

	/**
	 * set 镇街代码
	 */
	public void setFareaCode(String FareaCode) {
		this.FareaCode = FareaCode;
	}

	/**
	 * get 镇街代码
	 */
	public String getFareaCode() {
		return FareaCode;
	}

	/**
	 * set 保险清单编码
	 */
	public void setInusreListCode(String InusreListCode) {
		this.InusreListCode = InusreListCode;
	}

	/**
	 * get 保险清单编码
	 */
	public String getInusreListCode() {
		return InusreListCode;
	}

	/**
	 * set 生长期
	 */
	public void setGrowingSeason(BigDecimal GrowingSeason) {
		this.GrowingSeason = GrowingSeason;
	}

	/**
	 * get 生长期
	 */
	public BigDecimal getGrowingSeason() {
		return GrowingSeason;
	}

	/**
	 * set 损失率
	 */
	public void setLossRate(BigDecimal LossRate) {
		this.LossRate = LossRate;
	}

	/**
	 * get 损失率
	 */
	public BigDecimal getLossRate() {
		return LossRate;
	}

	/**
	 * set 定损亩数
	 */
	public void setSettleArea(BigDecimal SettleArea) {
		this.SettleArea = SettleArea;
	}

	/**
	 * get 定损亩数
	 */
	public BigDecimal getSettleArea() {
		return SettleArea;
	}

	/**
	 * set 定损金额
	 */
	public void setSettleSum(BigDecimal SettleSum) {
		this.SettleSum = SettleSum;
	}

	/**
	 * get 定损金额
	 */
	public BigDecimal getSettleSum() {
		return SettleSum;
	}

	/**
	 * set 操作员
	 */
	public void setOpCode(String OpCode) {
		this.OpCode = OpCode;
	}

	/**
	 * get 操作员
	 */
	public String getOpCode() {
		return OpCode;
	}

	/**
	 * set 操作时间
	 */
	public void setOpTime(Date OpTime) {
		this.OpTime = OpTime;
	}

	/**
	 * get 操作时间
	 */
	public Date getOpTime() {
		return OpTime;
	}

	/**
	 * set 备注
	 */
	public void setRemark(String Remark) {
		this.Remark = Remark;
	}

	/**
	 * get 备注
	 */
	public String getRemark() {
		return Remark;
	}

	/**
	 * set 有效性
	 */
	public void setValidity(String Validity) {
		this.Validity = Validity;
	}

	/**
	 * get 有效性
	 */
	public String getValidity() {
		return Validity;
	}

	/**
	 * set 定损日期 (keeps only the yyyy-MM-dd part)
	 */
	public void setSettleDate(String SettleDate) {
		// A null date is stored as "", keeping getSettleDate non-null after any call to this
		// setter.
		if (SettleDate == null) {
			this.SettleDate = "";
		}else {
				// Truncates to 10 characters, e.g. a 19-char "yyyy-MM-dd HH:mm:ss" string becomes
				// its 10-char date part. Inputs of 10 chars or fewer are stored unchanged, and the
				// content is not checked.
				this.SettleDate = SettleDate.length() > 10 ? SettleDate.substring(0,10) : SettleDate;
		}
	}

   /**get 定损日期
     */
	public String getSettleDate() {
		return SettleDate;
	}

	/**
	 * set 理赔比
	 */
	public void setClaimRate(BigDecimal ClaimRate) {
		this.ClaimRate = ClaimRate;
	}

	/**
	 * get 理赔比
	 */
	public BigDecimal getClaimRate() {
		return ClaimRate;
	}

	/**
	 * set 操作节点
	 */
	public void setNodeType(String NodeType) {
		this.NodeType = NodeType;
	}

	/**
	 * get 操作节点
	 */
	public String getNodeType() {
		return NodeType;
	}

	/**
	 * set 电话号码
	 */
	public void setPhone(String Phone) {
		this.Phone = Phone;
	}

	/**
	 * get 电话号码
	 */
	public String getPhone() {
		return Phone;
	}

	/**
	 * set 开户银行
	 */
	public void setBank(String Bank) {
		this.Bank = Bank;
	}

	/**
	 * get 开户银行
	 */
	public String getBank() {
		return Bank;
	}

	public void setWarrant(String Warrant) {
		this.Warrant = Warrant;
	}

	public String getWarrant() {
		return Warrant;
	}

	/**
	 * set 计税面积
	 */
	public void setTaxArea(BigDecimal TaxArea) {
		this.TaxArea = TaxArea;
	}

	/**
	 * get 计税面积
	 */
	public BigDecimal getTaxArea() {
		return TaxArea;
	}

	/**
	 * set @实测亩数
	 */
	public void setAtArea(String AtArea) {
		this.AtArea = AtArea;
	}

	/**
	 * get @实测亩数
	 */
	public String getAtArea() {
		return AtArea;
	}

	/**
	 * set 小区名称
	 */
	public void setLittleAreaName(String LittleAreaName) {
		this.LittleAreaName = LittleAreaName;
	}

	/**
	 * get 小区名称
	 */
	public String getLittleAreaName() {
		return LittleAreaName;
	}

	/**
	 * set 字段来源：默认为空；1：实时通字段来源
	 */
	public void setFieldSource(String FieldSource) {
		this.FieldSource = FieldSource;
	}

	/**
	 * get 字段来源：默认为空；1：实时通字段来源
	 */
	public String getFieldSource() {
		return FieldSource;
	}

	/**
	 * Copies every field from iSchema into this object. A null argument throws
	 * NullPointerException on the first getter call, before any field is changed.
	 */
	public void setSchema(NyxSettleListTempSchema iSchema) {
		// The copy is shallow, so reference fields are shared with iSchema afterward.
		this.RegistCode = iSchema.getRegistCode();
		this.StringTimestamp = iSchema.getStringTimestamp();
		this.IndexofSettle = iSchema.getIndexofSettle();
		this.Fcode = iSchema.getFcode();
		this.KindCode = iSchema.getKindCode();
		this.ItemCode = iSchema.getItemCode();
		this.ClassCode = iSchema.getClassCode();
		this.RiskCode = iSchema.getRiskCode();
		this.InsureArea = iSchema.getInsureArea();
		this.SumInsured = iSchema.getSumInsured();
		this.ZhiBuKa = iSchema.getZhiBuKa();
		this.Fname = iSchema.getFname();
		this.Fidcard = iSchema.getFidcard();
		this.FareaCode = iSchema.getFareaCode();
		this.InusreListCode = iSchema.getInusreListCode();
		this.GrowingSeason = iSchema.getGrowingSeason();
		this.LossRate = iSchema.getLossRate();
		this.SettleArea = iSchema.getSettleArea();
		this.SettleSum = iSchema.getSettleSum();
		this.OpCode = iSchema.getOpCode();
		// OpTime ends up as the same Date instance as in iSchema, so later mutation through either
		// object is visible in both.
		this.OpTime = iSchema.getOpTime();
		this.Remark = iSchema.getRemark();
		this.Validity = iSchema.getValidity();
		// Assigned directly, bypassing setSettleDate. The source value has already been normalized
		// by that setter or is the "" default, so it is at most 10 chars and non-null.
		this.SettleDate = iSchema.getSettleDate();
		this.ClaimRate = iSchema.getClaimRate();
		this.NodeType = iSchema.getNodeType();
		this.Phone = iSchema.getPhone();
		this.Bank = iSchema.getBank();
		this.Warrant = iSchema.getWarrant();
		this.TaxArea = iSchema.getTaxArea();
		this.AtArea = iSchema.getAtArea();
		this.LittleAreaName = iSchema.getLittleAreaName();
		// A field added to this class that is left out of this method keeps its previous value
		// after setSchema.
		this.FieldSource = iSchema.getFieldSource();
	}

}

/*
 * Holds one item-kind line of a proposal (risk, kind, amounts, rates, premiums, tax and dates) as
 * a mutable bean, and converts it into a DBPrpCitemKindTg object. Most string accessors pass
 * values through Str.rightTrim on both set and get. The three date setters instead reformat
 * through ChgDate and keep only ten characters. Values come in through the setters, move between
 * instances through setSchema (which clone relies on), and go out through Evaluate, which reads
 * only its argument. Several fields, such as OperateDate and the combo fields, are carried by
 * neither setSchema nor Evaluate.
 */
package com.sylarix.prpall.schematg;

import com.sylarix.prpall.dbsvr.cbgtyw.DBPrpCitemKindTg;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 * Serializable, so instances can go through Java serialization. Cloneable is declared, but clone
 * builds a fresh object through setSchema rather than calling super.clone(), so a copy only gets
 * the fields that setSchema copies.
 */
public class PrpTitemKindTgSchema implements Serializable, Cloneable {
	/* 投保单号码 */
	private String ProposalNo = "";
	/* 险种代码 */
	private String RiskCode = "";
	/* 险别序号 */
	private String ItemKindNo = "";
	/* 团体编号 */
	private String FamilyNo = "";
	/* 团体名称 */
	private String FamilyName = "";
	/* 定额类型 */
	private String RationType = "";
	/* 险别代码 */
	private String KindCode = "";
	/* 险别名称 */
	private String KindName = "";
	/* 项目序号 */
	private String ItemNo = "";
	/*产品代码*/
	private String ItemCode="";
	/* 项目详细名称 */
	private String ItemDetailName = "";
	/* 免赔方式 */
	private String ModeCode = "";
	/* 免赔率或免赔额 */
	private String ModeName = "";
	/* 起保日期 */
	private String StartDate = "";
	/* 起保时间 */
	private String StartHour = "";
	/* 终保日期 */
	private String EndDate = "";
	/* 终保时间 */
	private String EndHour = "";
	/* 操作时间 */
	private String OperateDate = "";
	/* 车型编码 */
	private String Model = "";
	/* 购置日期 */
	private String BuyDate = "";
	/* 地址代码 */
	private String AddressNo = "";
	/* 计算保费标志 */
	private String CalculateFlag = "";
	/* 币别 */
	private String Currency = "";
	/* 算费单价 */
	private String UnitAmount = "";
	/* 数量 */
	private String Quantity = "";
	/* 单位 */
	private String Unit = "";
	/* 保险价值 */
	private String Value = "";
	/* 保险金额/赔偿限额 */
	private String Amount = "";
	/* 费率期限 */
	private String RatePeriod = "";
	/* 费率 */
	private String Rate = "";
	/* 短期费率使用公式 */
	private String ShortRateFlag = "";
	/* 短期费率 */
	private String ShortRate = "";
	/* 基本保费 */
	private String BasePremium = "";
	/* 基准费率保费 */
	private String BenchMarkPremium="";
	/* 折扣率 */
	private String Discount = "";
	/* 费率浮动比例 */
	private String AdjustRate = "";
	/* 保险费 */
	private String Premium = "";
	/* 免赔率 */
	private String DeductibleRate = "";
	/* 免赔额 */
	private String Deductible = "";
	/* 状态标志 */
	private String Flag = "";

	/**
	 * Unlike most of its neighbours, this field is stored and returned without right-trimming;
	 * setSchema and Evaluate both pass it along as it is.
	 */
	private String RegionRate = "";
	/*A1水难，饮酒系数*/
	private int DrinkRate=0;
	/*A2陆难，醉酒系数*/
	private int DrunkRate=0;
	/*A2学生意外，每天的保费*/
	private String UnitDayAmountSub="";
	/*A2学生意外，总天数*/
	private int DaySub=0;
	/*Z2牲畜险保险种类*/
	private String CattleType="";
	/*Z3团体人身意外每人意外身故伤残限额 */
	private String UnitPersonLimitAmount="";
	/*Z3团体人身意外每人意外医疗限额 */
	private String UnitPersonAmount="";
	//Z5的人身险
	private String personType="";
	/*Z3 S325关键词 */
	private String TriggerPoint ="";
	/*Z3 S328关键词 */
	private String TotalLossRatio ="";
	private String LawSuitAmount ="";	
	
	/*机动车商业保险S118前端关键要素组合险 */
	private String BedNum="";
	/**
	 * These head counts and premiums, together with BedNum above, are all held as text and
	 * right-trimmed on set and get; setSchema and Evaluate each copy all fifteen of them.
	 */
	private String BedPremium="";
	private String HospitalPremium="";
	private String KindWorkerNum="";
	private String KindWorkerPremium="";
	private String ClinicNum="";
	private String ClinicPremium="";
	private String NClinicNum="";
	private String RoomNum="";
	private String RoomPremium="";
	private String NurseNum="";
	private String NursePremium="";
	private String WorkerPremium="";
	private String NClinicPremium="";
	private String WorkerNum="";	
	
	// 新生儿保险保额
	private long QuantityNewBorn = 0;
	// 新发儿津贴
	private String ChargeNewBornFlag = "";
	// 手术日保险保额
	private String OperationNum = "";
	//手术日保险住院费用保险金日额
	private String Operationpremium = "";
	//医疗费用保险金日额 
	private String MedicalRate = "";
	//住院运送及伙食补助费保险金日额
	private String PostRate = "";
	
	/*单位保费*/
	private String UnitPremium="";	
	//币别2
	private String Currency2 = ""; 
	//选中标志
	private String CheckedFlag = "";
	//组合性质
	private String ComboNature = "";
	//组合代码
	private String CombosCode = "";
	// 行业建议折扣
	private String recommenDiscount = "";
	// 不含税保费
	private String noTaxPremium = "";
	// 是否计算税费
	private String taxFlag = "";
	// 税率
	private String taxRate = "";
	// 税费
	private String taxFee = "";
	
	/**
	 * Stored and returned untrimmed; setSchema copies it and Evaluate hands it to the database
	 * object through setReplyNo.
	 */
	private String replyNo = "";
	// 险种是否不区分营农标志
	private String toOrderFlag = "";
	
	/**
	 * Untrimmed like replyNo, and likewise copied by both setSchema and Evaluate.
	 */
	private String premiumCalMethod = "";//保费计算方法
	
	private String forestUse="";//森林用途 
	
	/**
	 * Builds a new DBPrpCitemKindTg from the schema passed in, not from this instance, so any
	 * instance, even a blank one, can do the conversion. Every value is read through a getter, so
	 * right-trimmed fields arrive trimmed and untrimmed ones arrive as stored. OperateDate,
	 * Currency2, CheckedFlag, ComboNature, CombosCode, recommenDiscount and toOrderFlag are not
	 * set by this method. A null schema throws NullPointerException at the getRiskCode call.
	 */
	public DBPrpCitemKindTg Evaluate(PrpTitemKindTgSchema prpTitemKindTgSchema,
			String proposalNo) throws Exception {
		DBPrpCitemKindTg prpCitemKindSchema = new DBPrpCitemKindTg();
		// The policy number comes from the proposalNo argument, not from getProposalNo(); the
		// argument is passed through unchanged, including when it is null.
		prpCitemKindSchema.setPolicyNo(proposalNo);
		prpCitemKindSchema.setRiskCode(prpTitemKindTgSchema.getRiskCode());
		prpCitemKindSchema.setItemKindNo(prpTitemKindTgSchema.getItemKindNo());
		prpCitemKindSchema.setFamilyNo(prpTitemKindTgSchema.getFamilyNo());
		prpCitemKindSchema.setFamilyName(prpTitemKindTgSchema.getFamilyName());
		prpCitemKindSchema.setRationType(prpTitemKindTgSchema.getRationType());
		prpCitemKindSchema.setKindCode(prpTitemKindTgSchema.getKindCode());
		prpCitemKindSchema.setKindName(prpTitemKindTgSchema.getKindName());
		prpCitemKindSchema.setItemNo(prpTitemKindTgSchema.getItemNo());
		prpCitemKindSchema.setItemCode(prpTitemKindTgSchema.getItemCode());
		prpCitemKindSchema.setItemDetailName(prpTitemKindTgSchema.getItemDetailName());
		prpCitemKindSchema.setModeCode(prpTitemKindTgSchema.getModeCode());
		prpCitemKindSchema.setModeName(prpTitemKindTgSchema.getModeName());
		prpCitemKindSchema.setStartDate(prpTitemKindTgSchema.getStartDate());
		prpCitemKindSchema.setStartHour(prpTitemKindTgSchema.getStartHour());
		prpCitemKindSchema.setEndDate(prpTitemKindTgSchema.getEndDate());
		prpCitemKindSchema.setEndHour(prpTitemKindTgSchema.getEndHour());
		prpCitemKindSchema.setModel(prpTitemKindTgSchema.getModel());
		prpCitemKindSchema.setBuyDate(prpTitemKindTgSchema.getBuyDate());
		prpCitemKindSchema.setAddressNo(prpTitemKindTgSchema.getAddressNo());
		prpCitemKindSchema.setCalculateFlag(prpTitemKindTgSchema.getCalculateFlag());
		prpCitemKindSchema.setCurrency(prpTitemKindTgSchema.getCurrency());
		prpCitemKindSchema.setUnitAmount(prpTitemKindTgSchema.getUnitAmount());
		prpCitemKindSchema.setQuantity(prpTitemKindTgSchema.getQuantity());
		prpCitemKindSchema.setUnit(prpTitemKindTgSchema.getUnit());
		prpCitemKindSchema.setValue(prpTitemKindTgSchema.getValue());
		prpCitemKindSchema.setAmount(prpTitemKindTgSchema.getAmount());
		prpCitemKindSchema.setRatePeriod(prpTitemKindTgSchema.getRatePeriod());
		prpCitemKindSchema.setRate(prpTitemKindTgSchema.getRate());
		prpCitemKindSchema.setShortRateFlag(prpTitemKindTgSchema.getShortRateFlag());
		prpCitemKindSchema.setShortRate(prpTitemKindTgSchema.getShortRate());
		prpCitemKindSchema.setBasePremium(prpTitemKindTgSchema.getBasePremium());
		prpCitemKindSchema.setBenchMarkPremium(prpTitemKindTgSchema.getBenchMarkPremium());
		prpCitemKindSchema.setDiscount(prpTitemKindTgSchema.getDiscount());
		prpCitemKindSchema.setAdjustRate(prpTitemKindTgSchema.getAdjustRate());
		prpCitemKindSchema.setPremium(prpTitemKindTgSchema.getPremium());
		prpCitemKindSchema.setDeductibleRate(prpTitemKindTgSchema.getDeductibleRate());
		prpCitemKindSchema.setDeductible(prpTitemKindTgSchema.getDeductible());
		prpCitemKindSchema.setFlag(prpTitemKindTgSchema.getFlag());
		// RegionRate goes across untrimmed because its getter does not trim.
		prpCitemKindSchema.setRegionRate(prpTitemKindTgSchema.getRegionRate());
		// DrinkRate, DrunkRate and DaySub are passed as int, and QuantityNewBorn below as long,
		// with no string conversion at this step.
		prpCitemKindSchema.setDrinkRate(prpTitemKindTgSchema.getDrinkRate());
		prpCitemKindSchema.setDrunkRate(prpTitemKindTgSchema.getDrunkRate());
		prpCitemKindSchema.setUnitDayAmountSub(prpTitemKindTgSchema.getUnitDayAmountSub());
		prpCitemKindSchema.setDaySub(prpTitemKindTgSchema.getDaySub());
		prpCitemKindSchema.setCattleType(prpTitemKindTgSchema.getCattleType());
		prpCitemKindSchema.setUnitPersonLimitAmount(prpTitemKindTgSchema.getUnitPersonLimitAmount());
		prpCitemKindSchema.setUnitPersonAmount(prpTitemKindTgSchema.getUnitPersonAmount());
		prpCitemKindSchema.setPersonType(prpTitemKindTgSchema.getPersonType());
		prpCitemKindSchema.setTotalLossRatio(prpTitemKindTgSchema.getTotalLossRatio());
		prpCitemKindSchema.setTriggerPoint(prpTitemKindTgSchema.getTriggerPoint());
		prpCitemKindSchema.setLawSuitAmount(prpTitemKindTgSchema.getLawSuitAmount());
		prpCitemKindSchema.setBedNum(prpTitemKindTgSchema.getBedNum());
		prpCitemKindSchema.setBedPremium(prpTitemKindTgSchema.getBedPremium());
		prpCitemKindSchema.setHospitalPremium(prpTitemKindTgSchema.getHospitalPremium());
		prpCitemKindSchema.setKindWorkerNum(prpTitemKindTgSchema.getKindWorkerNum());
		prpCitemKindSchema.setKindWorkerPremium(prpTitemKindTgSchema.getKindWorkerPremium());
		prpCitemKindSchema.setClinicNum(prpTitemKindTgSchema.getClinicNum());
		prpCitemKindSchema.setClinicPremium(prpTitemKindTgSchema.getClinicPremium());
		prpCitemKindSchema.setNClinicNum(prpTitemKindTgSchema.getNClinicNum());
		prpCitemKindSchema.setNClinicPremium(prpTitemKindTgSchema.getNClinicPremium());
		prpCitemKindSchema.setRoomNum(prpTitemKindTgSchema.getRoomNum());
		prpCitemKindSchema.setRoomPremium(prpTitemKindTgSchema.getRoomPremium());
		prpCitemKindSchema.setNurseNum(prpTitemKindTgSchema.getNurseNum());
		prpCitemKindSchema.setNursePremium(prpTitemKindTgSchema.getNursePremium());
		prpCitemKindSchema.setWorkerPremium(prpTitemKindTgSchema.getWorkerPremium());
		prpCitemKindSchema.setWorkerNum(prpTitemKindTgSchema.getWorkerNum());
		prpCitemKindSchema.setQuantityNewBorn(prpTitemKindTgSchema.getQuantityNewBorn());
		prpCitemKindSchema.setChargeNewBornFlag(prpTitemKindTgSchema.getChargeNewBornFlag());
		prpCitemKindSchema.setUnitPremium(prpTitemKindTgSchema.getUnitPremium());
		prpCitemKindSchema.setOperationNum(prpTitemKindTgSchema.getOperationNum());
		prpCitemKindSchema.setOperationpremium(prpTitemKindTgSchema.getOperationpremium());
		prpCitemKindSchema.setMedicalRate(prpTitemKindTgSchema.getMedicalRate());
		prpCitemKindSchema.setPostRate(prpTitemKindTgSchema.getPostRate());
		prpCitemKindSchema.setNoTaxPremium(prpTitemKindTgSchema.getNoTaxPremium());
		prpCitemKindSchema.setTaxFlag(prpTitemKindTgSchema.getTaxFlag());
		prpCitemKindSchema.setTaxRate(prpTitemKindTgSchema.getTaxRate());
		prpCitemKindSchema.setTaxFee(prpTitemKindTgSchema.getTaxFee());
		prpCitemKindSchema.setPremiumCalMethod(prpTitemKindTgSchema.getPremiumCalMethod());
		prpCitemKindSchema.setForestUse(prpTitemKindTgSchema.getForestUse());
		prpCitemKindSchema.setReplyNo(prpTitemKindTgSchema.getReplyNo());
		return prpCitemKindSchema;
	}
	
	/**
	 * The accessors for noTaxPremium, replyNo, taxFlag, taxRate and taxFee store and return values
	 * unchanged, unlike the right-trimming accessors further down. Any trailing spaces therefore
	 * survive into setSchema copies and into the object built by Evaluate.
	 */
	public String getNoTaxPremium() {

		return noTaxPremium;
	}

	public void setNoTaxPremium(String noTaxPremium) {

		this.noTaxPremium = noTaxPremium;
	}
	
	public String getReplyNo() {

		return replyNo;
	}

	public void setReplyNo(String replyNo) {

		this.replyNo = replyNo;
	}

	public String getTaxFlag() {

		return taxFlag;
	}

	public void setTaxFlag(String taxFlag) {

		this.taxFlag = taxFlag;
	}

	public String getTaxRate() {

		return taxRate;
	}

	public void setTaxRate(String taxRate) {

		this.taxRate = taxRate;
	}

	public String getTaxFee() {

		return taxFee;
	}

	public void setTaxFee(String taxFee) {

		this.taxFee = taxFee;
	}

	/**
	 * recommenDiscount is right-trimmed when stored and again when read. setSchema, clone and
	 * Evaluate all leave it out, so it exists only on the instance where it was set.
	 */
	public String getRecommenDiscount() {
		return Str.rightTrim(recommenDiscount);
	}

	public void setRecommenDiscount(String recommenDiscount) {
		this.recommenDiscount = Str.rightTrim(recommenDiscount);
	}

	

	/**
	 * These three counters are plain ints that default to 0, so, unlike the string fields, an
	 * unset value cannot be told apart from an explicit zero.
	 */
	public int getDrinkRate() {
		return DrinkRate;
	}
	public void setDrinkRate(int drinkRate) {
		DrinkRate = drinkRate;
	}
	public int getDrunkRate() {
		return DrunkRate;
	}
	public void setDrunkRate(int drunkRate) {
		DrunkRate = drunkRate;
	}
	/**
	 * Right-trimmed on the way in and on the way out; the amount stays text, while the matching
	 * day count DaySub is an int.
	 */
	public String getUnitDayAmountSub() {
		return Str.rightTrim(UnitDayAmountSub);
	}
	public void setUnitDayAmountSub(String unitDayAmountSub) {
		UnitDayAmountSub =Str.rightTrim( unitDayAmountSub);
	}
	public int getDaySub() {
		return DaySub;
	}
	public void setDaySub(int daySub) {
		DaySub = daySub;
	} 
	/**
	 * ProposalNo is right-trimmed and copied by setSchema, but Evaluate never reads it and takes
	 * the policy number from its own argument instead.
	 */
	public void setProposalNo(String ProposalNo) {
		this.ProposalNo = Str.rightTrim(ProposalNo);
	}

	public String getProposalNo() {
		return Str.rightTrim(ProposalNo);
	}

	/**
	 * Like most string accessors below, both setter and getter right-trim. Trailing blanks are
	 * dropped on read even for values that setSchema assigned straight to the field.
	 */
	public void setRiskCode(String RiskCode) {
		this.RiskCode = Str.rightTrim(RiskCode);
	}

	public String getRiskCode() {
		return Str.rightTrim(RiskCode);
	}

	public void setItemKindNo(String ItemKindNo) {
		this.ItemKindNo = Str.rightTrim(ItemKindNo);
	}

	public String getItemKindNo() {
		return Str.rightTrim(ItemKindNo);
	}

	public void setFamilyNo(String FamilyNo) {
		this.FamilyNo = Str.rightTrim(FamilyNo);
	}

	public String getFamilyNo() {
		return Str.rightTrim(FamilyNo);
	}

	public void setFamilyName(String FamilyName) {
		this.FamilyName = Str.rightTrim(FamilyName);
	}

	public String getFamilyName() {
		return Str.rightTrim(FamilyName);
	}

	public void setRationType(String RationType) {
		this.RationType = Str.rightTrim(RationType);
	}

	public String getRationType() {
		return Str.rightTrim(RationType);
	}

	public void setKindCode(String KindCode) {
		this.KindCode = Str.rightTrim(KindCode);
	}

	public String getKindCode() {
		return Str.rightTrim(KindCode);
	}

	public void setKindName(String KindName) {
		this.KindName = Str.rightTrim(KindName);
	}

	public String getKindName() {
		return Str.rightTrim(KindName);
	}

	public void setItemNo(String ItemNo) {
		this.ItemNo = Str.rightTrim(ItemNo);
	}

	public String getItemNo() {
		return Str.rightTrim(ItemNo);
	}

	public void setItemCode(String ItemCode) {
		this.ItemCode = Str.rightTrim(ItemCode);
	}

	public String getItemCode() {
		return Str.rightTrim(ItemCode);
	}

	public void setItemDetailName(String ItemDetailName) {
		this.ItemDetailName = Str.rightTrim(ItemDetailName);
	}

	public String getItemDetailName() {
		return Str.rightTrim(ItemDetailName);
	}

	public void setModeCode(String ModeCode) {
		this.ModeCode = Str.rightTrim(ModeCode);
	}

	public String getModeCode() {
		return Str.rightTrim(ModeCode);
	}

	public void setModeName(String ModeName) {
		this.ModeName = Str.rightTrim(ModeName);
	}

	public String getModeName() {
		return Str.rightTrim(ModeName);
	}

	/**
	 * Normalises the input through ChgDate.toFormat. A null or empty result is stored as an empty
	 * string; otherwise the first ten characters of the trimmed result are stored. For example, a
	 * 19-character result keeps characters 0 to 9. A result that trims to fewer than ten
	 * characters, such as one made only of spaces, makes substring throw
	 * StringIndexOutOfBoundsException.
	 */
	public void setStartDate(String StartDate) {
		ChgDate chgDate = new ChgDate();
		// This reassigns the parameter, which shadows the field; this.StartDate is written only in
		// the branches below.
		StartDate = chgDate.toFormat(StartDate);
		// The null check must come before length(), because a null formatted value would otherwise
		// throw here.
		if (StartDate == null || StartDate.length() == 0) {
			this.StartDate = "";
		} else {
			this.StartDate = StartDate.trim().substring(0, 10);
		}
	}

	/**
	 * A value stored by the setter is already at most ten characters long; the getter still
	 * right-trims it, which also covers the empty default.
	 */
	public String getStartDate() {
		return Str.rightTrim(StartDate);
	}

	public void setStartHour(String StartHour) {
		this.StartHour = Str.rightTrim(StartHour);
	}

	public String getStartHour() {
		return Str.rightTrim(StartHour);
	}

	/**
	 * Same rule as setStartDate: the value goes through ChgDate.toFormat, a null or empty result
	 * becomes an empty string, and otherwise the first ten trimmed characters are kept, with the
	 * same exception when fewer than ten remain.
	 */
	public void setEndDate(String EndDate) {
		ChgDate chgDate = new ChgDate();
		EndDate = chgDate.toFormat(EndDate);
		if (EndDate == null || EndDate.length() == 0) {
			this.EndDate = "";
		} else {
			this.EndDate = EndDate.trim().substring(0, 10);
		}
	}

	public String getEndDate() {
		return Str.rightTrim(EndDate);
	}

	public void setEndHour(String EndHour) {
		this.EndHour = Str.rightTrim(EndHour);
	}

	public String getEndHour() {
		return Str.rightTrim(EndHour);
	}

	public void setModel(String Model) {
		this.Model = Str.rightTrim(Model);
	}

	public String getModel() {
		return Str.rightTrim(Model);
	}

	/**
	 * Applies the same ChgDate and ten-character rule as the start and end date setters.
	 */
	public void setBuyDate(String BuyDate) {
		ChgDate chgDate = new ChgDate();
		BuyDate = chgDate.toFormat(BuyDate);
		if (BuyDate == null || BuyDate.length() == 0) {
			this.BuyDate = "";
		} else {
			this.BuyDate = BuyDate.trim().substring(0, 10);
		}
	}

	public String getBuyDate() {
		return Str.rightTrim(BuyDate);
	}

	public void setAddressNo(String AddressNo) {
		this.AddressNo = Str.rightTrim(AddressNo);
	}

	public String getAddressNo() {
		return Str.rightTrim(AddressNo);
	}

	public void setCalculateFlag(String CalculateFlag) {
		this.CalculateFlag = Str.rightTrim(CalculateFlag);
	}

	public String getCalculateFlag() {
		return Str.rightTrim(CalculateFlag);
	}

	public void setCurrency(String Currency) {
		this.Currency = Str.rightTrim(Currency);
	}

	public String getCurrency() {
		return Str.rightTrim(Currency);
	}

	public void setUnitAmount(String UnitAmount) {
		this.UnitAmount = Str.rightTrim(UnitAmount);
	}

	public String getUnitAmount() {
		return Str.rightTrim(UnitAmount);
	}

	public void setQuantity(String Quantity) {
		this.Quantity = Str.rightTrim(Quantity);
	}

	public String getQuantity() {
		return Str.rightTrim(Quantity);
	}

	public void setUnit(String Unit) {
		this.Unit = Str.rightTrim(Unit);
	}

	public String getUnit() {
		return Str.rightTrim(Unit);
	}

	public void setValue(String Value) {
		this.Value = Str.rightTrim(Value);
	}

	public String getValue() {
		return Str.rightTrim(Value);
	}

	public void setAmount(String Amount) {
		this.Amount = Str.rightTrim(Amount);
	}

	public String getAmount() {
		return Str.rightTrim(Amount);
	}

	public void setRatePeriod(String RatePeriod) {
		this.RatePeriod = Str.rightTrim(RatePeriod);
	}

	public String getRatePeriod() {
		return Str.rightTrim(RatePeriod);
	}

	public void setRate(String Rate) {
		this.Rate = Str.rightTrim(Rate);
	}

	public String getRate() {
		return Str.rightTrim(Rate);
	}

	public void setShortRateFlag(String ShortRateFlag) {
		this.ShortRateFlag = Str.rightTrim(ShortRateFlag);
	}

	public String getShortRateFlag() {
		return Str.rightTrim(ShortRateFlag);
	}

	public void setShortRate(String ShortRate) {
		this.ShortRate = Str.rightTrim(ShortRate);
	}

	public String getShortRate() {
		return Str.rightTrim(ShortRate);
	}

	public void setBasePremium(String BasePremium) {
		this.BasePremium = Str.rightTrim(BasePremium);
	}

	public String getBasePremium() {
		return Str.rightTrim(BasePremium);
	}

	public void setBenchMarkPremium(String BenchMarkPremium) {
		this.BenchMarkPremium = Str.rightTrim(BenchMarkPremium);
	}

	public String getBenchMarkPremium() {
		return Str.rightTrim(BenchMarkPremium);
	}

	public void setDiscount(String Discount) {
		this.Discount = Str.rightTrim(Discount);
	}

	public String getDiscount() {
		return Str.rightTrim(Discount);
	}

	public void setAdjustRate(String AdjustRate) {
		this.AdjustRate = Str.rightTrim(AdjustRate);
	}

	public String getAdjustRate() {
		return Str.rightTrim(AdjustRate);
	}

	public void setPremium(String Premium) {
		this.Premium = Str.rightTrim(Premium);
	}

	public String getPremium() {
		return Str.rightTrim(Premium);
	}

	public void setDeductibleRate(String DeductibleRate) {
		this.DeductibleRate = Str.rightTrim(DeductibleRate);
	}

	public String getDeductibleRate() {
		return Str.rightTrim(DeductibleRate);
	}

	public void setDeductible(String Deductible) {
		this.Deductible = Str.rightTrim(Deductible);
	}

	public String getDeductible() {
		return Str.rightTrim(Deductible);
	}

	public void setFlag(String Flag) {
		this.Flag = Str.rightTrim(Flag);
	}

	public String getFlag() {
		return Str.rightTrim(Flag);
	}

	/**
	 * QuantityNewBorn is the only long field; it defaults to 0 and is copied as a number by both
	 * setSchema and Evaluate.
	 */
	public void setQuantityNewBorn(long QuantityNewBorn) {
		this.QuantityNewBorn = QuantityNewBorn;
	}

	public long getQuantityNewBorn() {
		return QuantityNewBorn;
	}

	public void setChargeNewBornFlag(String ChargeNewBornFlag) {
		this.ChargeNewBornFlag = Str.rightTrim(ChargeNewBornFlag);
	}

	public String getChargeNewBornFlag() {
		return Str.rightTrim(ChargeNewBornFlag);
	}

	/**
	 * Copies another instance into this one field by field, reading through the getters and
	 * writing the fields directly. Trimmed fields therefore arrive trimmed, and the date setters'
	 * ChgDate step is not run again. OperateDate, Currency2, CheckedFlag, ComboNature, CombosCode,
	 * recommenDiscount and toOrderFlag are not copied and keep this instance's current values. A
	 * null argument throws NullPointerException at the first getter.
	 */
	public void setSchema(PrpTitemKindTgSchema aPrpCitemKindSchema) {
		this.ProposalNo = aPrpCitemKindSchema.getProposalNo();
		this.RiskCode = aPrpCitemKindSchema.getRiskCode();
		this.ItemKindNo = aPrpCitemKindSchema.getItemKindNo();
		this.FamilyNo = aPrpCitemKindSchema.getFamilyNo();
		this.FamilyName = aPrpCitemKindSchema.getFamilyName();
		this.RationType = aPrpCitemKindSchema.getRationType();
		this.KindCode = aPrpCitemKindSchema.getKindCode();
		this.KindName = aPrpCitemKindSchema.getKindName();
		this.ItemNo = aPrpCitemKindSchema.getItemNo();
		this.ItemCode = aPrpCitemKindSchema.getItemCode();
		this.ItemDetailName = aPrpCitemKindSchema.getItemDetailName();
		this.ModeCode = aPrpCitemKindSchema.getModeCode();
		this.ModeName = aPrpCitemKindSchema.getModeName();
		// Assigned straight to the field, bypassing setStartDate. The source's value has either
		// already been through that setter or is still the empty-string default, since no other
		// member writes these date fields.
		this.StartDate = aPrpCitemKindSchema.getStartDate();
		this.StartHour = aPrpCitemKindSchema.getStartHour();
		this.EndDate = aPrpCitemKindSchema.getEndDate();
		this.EndHour = aPrpCitemKindSchema.getEndHour();
		this.Model = aPrpCitemKindSchema.getModel();
		this.BuyDate = aPrpCitemKindSchema.getBuyDate();
		this.AddressNo = aPrpCitemKindSchema.getAddressNo();
		this.CalculateFlag = aPrpCitemKindSchema.getCalculateFlag();
		this.Currency = aPrpCitemKindSchema.getCurrency();
		this.UnitAmount = aPrpCitemKindSchema.getUnitAmount();
		this.Quantity = aPrpCitemKindSchema.getQuantity();
		this.Unit = aPrpCitemKindSchema.getUnit();
		this.Value = aPrpCitemKindSchema.getValue();
		this.Amount = aPrpCitemKindSchema.getAmount();
		this.RatePeriod = aPrpCitemKindSchema.getRatePeriod();
		this.Rate = aPrpCitemKindSchema.getRate();
		this.ShortRateFlag = aPrpCitemKindSchema.getShortRateFlag();
		this.ShortRate = aPrpCitemKindSchema.getShortRate();
		this.BasePremium = aPrpCitemKindSchema.getBasePremium();
		this.BenchMarkPremium = aPrpCitemKindSchema.getBenchMarkPremium();
		this.Discount = aPrpCitemKindSchema.getDiscount();
		this.AdjustRate = aPrpCitemKindSchema.getAdjustRate();
		this.Premium = aPrpCitemKindSchema.getPremium();
		this.DeductibleRate = aPrpCitemKindSchema.getDeductibleRate();
		this.Deductible = aPrpCitemKindSchema.getDeductible();
		this.Flag = aPrpCitemKindSchema.getFlag();
		this.RegionRate = aPrpCitemKindSchema.getRegionRate();
		this.DrinkRate = aPrpCitemKindSchema.getDrinkRate();
		this.DrunkRate = aPrpCitemKindSchema.getDrunkRate();
		this.UnitDayAmountSub = aPrpCitemKindSchema.getUnitDayAmountSub();
		this.DaySub = aPrpCitemKindSchema.getDaySub();
		this.CattleType = aPrpCitemKindSchema.getCattleType(); 
		this.UnitPersonLimitAmount = aPrpCitemKindSchema.getUnitPersonLimitAmount();
		this.UnitPersonAmount = aPrpCitemKindSchema.getUnitPersonAmount();
		this.personType = aPrpCitemKindSchema.getPersonType();
		this.TriggerPoint = aPrpCitemKindSchema.getTriggerPoint();
		this.TotalLossRatio = aPrpCitemKindSchema.getTotalLossRatio();
		this.LawSuitAmount = aPrpCitemKindSchema.getLawSuitAmount();
		
		this.BedNum = aPrpCitemKindSchema.getBedNum();
		this.BedPremium = aPrpCitemKindSchema.getBedPremium();
		this.HospitalPremium = aPrpCitemKindSchema.getHospitalPremium();
		this.KindWorkerNum = aPrpCitemKindSchema.getKindWorkerNum();
		this.KindWorkerPremium = aPrpCitemKindSchema.getKindWorkerPremium();
		this.ClinicNum = aPrpCitemKindSchema.getClinicNum();
		this.ClinicPremium = aPrpCitemKindSchema.getClinicPremium();
		this.NClinicNum = aPrpCitemKindSchema.getNClinicNum();
		this.RoomNum = aPrpCitemKindSchema.getRoomNum();
		this.RoomPremium = aPrpCitemKindSchema.getRoomPremium();
		this.NurseNum = aPrpCitemKindSchema.getNurseNum();
		this.NursePremium = aPrpCitemKindSchema.getNursePremium();
		this.WorkerPremium = aPrpCitemKindSchema.getWorkerPremium();
		this.NClinicPremium = aPrpCitemKindSchema.getNClinicPremium();
		this.WorkerNum = aPrpCitemKindSchema.getWorkerNum();
		this.ChargeNewBornFlag = aPrpCitemKindSchema.getChargeNewBornFlag();
		
		this.QuantityNewBorn = aPrpCitemKindSchema.getQuantityNewBorn();
		this.UnitPremium = aPrpCitemKindSchema.getUnitPremium();
		this.OperationNum = aPrpCitemKindSchema.getOperationNum();
		this.Operationpremium = aPrpCitemKindSchema.getOperationpremium();
		this.MedicalRate = aPrpCitemKindSchema.getMedicalRate();
		this.PostRate = aPrpCitemKindSchema.getPostRate();
		
		// The tax fields are copied as stored, without trimming, because their getters return the
		// raw field.
		this.noTaxPremium = aPrpCitemKindSchema.getNoTaxPremium();
		this.taxFlag = aPrpCitemKindSchema.getTaxFlag();
		this.taxRate = aPrpCitemKindSchema.getTaxRate();
		this.taxFee = aPrpCitemKindSchema.getTaxFee();
		this.premiumCalMethod=aPrpCitemKindSchema.getPremiumCalMethod();
		this.forestUse=aPrpCitemKindSchema.getForestUse();
		this.replyNo = aPrpCitemKindSchema.getReplyNo();
	}

	/**
	 * Creates a new instance and fills it through setSchema. The seven fields that setSchema skips
	 * therefore come out as empty-string defaults in the copy, and no CloneNotSupportedException
	 * can arise.
	 */
	public Object clone() {
		PrpTitemKindTgSchema aPrpCitemKindSchema = new PrpTitemKindTgSchema();
		aPrpCitemKindSchema.setSchema(this);
		return aPrpCitemKindSchema;
	}

	public String getRegionRate() {
		return RegionRate;
	}

	public void setRegionRate(String regionRate) {
		RegionRate = regionRate;
	}

	/**
	 * OperateDate has a getter and a setter, but no other member reads or copies it: setSchema,
	 * clone and Evaluate all leave it behind.
	 */
	public String getOperateDate() {
		return this.OperateDate;
	}

	public void setOperateDate(String operateDate) {
			this.OperateDate = operateDate;
	}
	
	/**
	 * The Z2 and Z3 fields from here on follow the right-trim-on-set-and-get pattern again.
	 */
	public String getCattleType() {
		return Str.rightTrim(CattleType);
	}

	public void setCattleType(String cattleType) {
		CattleType = Str.rightTrim(cattleType);
	}
	
	public String getUnitPersonLimitAmount() {
		return Str.rightTrim(UnitPersonLimitAmount);
	}

	public void setUnitPersonLimitAmount(String unitPersonLimitAmount) {
		UnitPersonLimitAmount = Str.rightTrim(unitPersonLimitAmount);
	}
	
	
	public String getUnitPersonAmount() {
		return Str.rightTrim(UnitPersonAmount);
	}

	public void setUnitPersonAmount(String unitPersonAmount) {
		UnitPersonAmount = Str.rightTrim(unitPersonAmount);
	}
	
	public String getPersonType() {
		return Str.rightTrim(personType);
	}

	public void setPersonType(String personType) {
		this.personType = Str.rightTrim(personType);
	}
	public String getTriggerPoint() {
		return Str.rightTrim(TriggerPoint);
	}

	public void setTriggerPoint(String triggerPoint) {
		TriggerPoint = Str.rightTrim(triggerPoint);
	}
	public String getTotalLossRatio() {
		return Str.rightTrim(TotalLossRatio);
	}

	public void setTotalLossRatio(String totalLossRatio) {
		TotalLossRatio = Str.rightTrim(totalLossRatio);
	}
	public String getLawSuitAmount() {
		return Str.rightTrim(LawSuitAmount);
	}

	public void setLawSuitAmount(String lawSuitAmount) {
		LawSuitAmount = Str.rightTrim(lawSuitAmount);
	}
	

	public String getBedNum() {
		return Str.rightTrim(BedNum);
	}

	public void setBedNum(String bedNum) {
		this.BedNum = Str.rightTrim(bedNum);
	}
	
	public String getBedPremium() {
		return Str.rightTrim(BedPremium);
	}

	public void setBedPremium(String bedPremium) {
		BedPremium = Str.rightTrim(bedPremium);
	}
	
	public String getHospitalPremium() {
		return Str.rightTrim(HospitalPremium);
	}

	public void setHospitalPremium(String hospitalPremium) {
		HospitalPremium = Str.rightTrim(hospitalPremium);
	}
	
	public String getKindWorkerNum() {
		return Str.rightTrim(KindWorkerNum);
	}

	public void setKindWorkerNum(String kindWorkerNum) {
		KindWorkerNum = Str.rightTrim(kindWorkerNum);
	}
	
	public String getKindWorkerPremium() {
		return Str.rightTrim(KindWorkerPremium);
	}

	public void setKindWorkerPremium(String kindWorkerPremium) {
		KindWorkerPremium = Str.rightTrim(kindWorkerPremium);
	}
	
	public String getClinicNum() {
		return Str.rightTrim(ClinicNum);
	}

	public void setClinicNum(String clinicNum) {
		ClinicNum = Str.rightTrim(clinicNum);
	}
	
	public String getClinicPremium() {
		return Str.rightTrim(ClinicPremium);
	}

	public void setClinicPremium(String clinicPremium) {
		ClinicPremium = Str.rightTrim(clinicPremium);
	}
	
	public String getNClinicNum() {
		return Str.rightTrim(NClinicNum);
	}

	/**
	 * The parameter is named clinicNum, but the value is stored in NClinicNum, not ClinicNum.
	 */
	public void setNClinicNum(String clinicNum) {
		this.NClinicNum = Str.rightTrim(clinicNum);
	}
	
	public String getRoomNum() {
		return Str.rightTrim(RoomNum);
	}

	public void setRoomNum(String roomNum) {
		RoomNum = Str.rightTrim(roomNum);
	}
	
	public String getRoomPremium() {
		return Str.rightTrim(RoomPremium);
	}

	public void setRoomPremium(String roomPremium) {
		RoomPremium = Str.rightTrim(roomPremium);
	}
	
	public String getNurseNum() {
		return Str.rightTrim(NurseNum);
	}

	public void setNurseNum(String nurseNum) {
		NurseNum = Str.rightTrim(nurseNum);
	}
	
	public String getNursePremium() {
		return Str.rightTrim(NursePremium);
	}

	public void setNursePremium(String nursePremium) {
		NursePremium = Str.rightTrim(nursePremium);
	}
	
	public String getWorkerPremium() {
		return Str.rightTrim(WorkerPremium);
	}

	public void setWorkerPremium(String workerPremium) {
		WorkerPremium = Str.rightTrim(workerPremium);
	}
	
	public String getNClinicPremium() {
		return Str.rightTrim(NClinicPremium);
	}

	/**
	 * Likewise writes NClinicPremium, not ClinicPremium, despite the parameter name.
	 */
	public void setNClinicPremium(String clinicPremium) {
		NClinicPremium = Str.rightTrim(clinicPremium);
	}
	
	public String getWorkerNum() {
		return Str.rightTrim(WorkerNum);
	}

	public void setWorkerNum(String workerNum) {
		WorkerNum = Str.rightTrim(workerNum);
	}
	
	public void setUnitPremium(String UnitPremium) {
		this.UnitPremium = Str.rightTrim(UnitPremium);
	}
	
	public String getUnitPremium() {
		return Str.rightTrim(UnitPremium);
	}
	
	public String getOperationNum() {
		return Str.rightTrim(OperationNum);
	}

	public void setOperationNum(String operationNum) {
		OperationNum = Str.rightTrim(operationNum);
	}
	
	public String getOperationpremium() {
		return Str.rightTrim(Operationpremium);
	}
	public void setOperationpremium(String operationpremium) {
		Operationpremium = Str.rightTrim(operationpremium);
	}
	public String getMedicalRate() {
		return Str.rightTrim(MedicalRate);
	}
	public void setMedicalRate(String medicalRate) {
		MedicalRate = Str.rightTrim(medicalRate);
	}
	public String getPostRate() {
		return Str.rightTrim(PostRate);
	}
	public void setPostRate(String postRate) {
		PostRate = Str.rightTrim(postRate);
	}
	
	/**
	 * Currency2, CheckedFlag, ComboNature and CombosCode are stored exactly as given and, like
	 * OperateDate, are left out of setSchema, clone and Evaluate.
	 */
	public String getCurrency2() {
		return this.Currency2;
	}
	public void setCurrency2(String currency2) {
			this.Currency2 = currency2;
	}	
	
	public String getCheckedFlag() {
		return this.CheckedFlag;
	}
	public void setCheckedFlag(String checkedFlag) {
			this.CheckedFlag = checkedFlag;
	}	

    public String getComboNature() {
		return this.ComboNature;
	}
	public void setComboNature(String comboNature) {
			this.ComboNature = comboNature;
	}
	  
    public String getCombosCode() {
		return this.CombosCode;
	}
	public void setCombosCode(String combosCode) {
			this.CombosCode = combosCode;
	}
	
	/**
	 * toOrderFlag is untrimmed and is also not copied by setSchema, clone or Evaluate.
	 */
	public String getToOrderFlag() {
		return toOrderFlag;
	}

	public void setToOrderFlag(String toOrderFlag) {
		this.toOrderFlag = toOrderFlag;
	}

	/**
	 * premiumCalMethod and forestUse are stored untrimmed, yet unlike the flags above they are
	 * copied by setSchema and passed on by Evaluate.
	 */
	public String getPremiumCalMethod() {
		return premiumCalMethod;
	}

	public void setPremiumCalMethod(String premiumCalMethod) {
		this.premiumCalMethod = premiumCalMethod;
	}

	public String getForestUse() {
		return forestUse;
	}

	public void setForestUse(String forestUse) {
		this.forestUse = forestUse;
	}

	
}

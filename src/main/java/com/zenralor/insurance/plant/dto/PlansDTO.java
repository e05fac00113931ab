package com.zenralor.insurance.plant.dto;

import java.io.Serializable;

/**
 * Serializable holder for one coverage line. String fields start as "" and their setters ignore
 * null; double and int fields start at 0 and their setters accept any value unchecked.
 */
public class PlansDTO implements Serializable {
	
	/**
	 * Fixed serial version; changing it breaks reading instances serialized with the current
	 * value.
	 */
	private static final long serialVersionUID = 7391462601110713696L;
	
	private String currencyType = "";//币别
	/**
	 * Discount rate and discounted amount are separate fields; nothing here computes the
	 * discounted amount from the rate and the sum insured.
	 */
	private double proposalDiscount = 0;//折扣率
	private double unitedrPoposalAmounts = 0;//折后保额
	/**
	 * Held as an int, so counts above Integer.MAX_VALUE cannot be stored.
	 */
	private int proposalCount = 0;//家庭户数量
    /**
     * Only a String is held here; filling it from the first insured's identifyNumber is left to
     * the caller.
     */
    private String householdID = "";//家庭识别号--取对应被保险人中的identifyNumber（默认取第一个）
    /**
     * Stored as plain text rather than a number, so it is not used in any arithmetic in this
     * class.
     */
    private String absolutelyAvoidPayPercent = "";//绝对免赔率纯文本 
    private double reclaimArea = 0;//开垦面积
    private double tobaccoEffectiveNumber = 0;//烤烟有效株
    private double tobaccoQuantity = 0;//烟煤数量
    private double density = 0;//平均比重(Kg/UM)
    private double payPoint = 0;//出险下限
    private String inventoryRemark = "";//牲畜存栏表记信息
    private String inventoryCode = "";//牲畜存栏场号（FARM_CODE）
    private double allLoseProportion = 0;//核赔时全损比例
    private double treeAge = 0;//树龄
    private double insureArea = 0;//投保面积
    private double landTransitionArea = 0;//林地转换面积
    private String landTransitionNumber = "";//林权证号
    /**
     * Stored as text; the class does not restrict it to "1" or "2".
     */
    private String valueInsureDesignation = "";//保险价值约定 1-赔偿经济价值不超过投保面积对应的保险价值 2-赔偿损失数量不超过实际损失的相应比例，但赔付价值不超过投保的经济价值
    private double conventionUnitPrice = 0;//约定单价（元/棵）
    /**
     * Although it names an area, this field is a String while the other areas here are doubles.
     */
    private String inventoryBelongtoArea = "";//林权证面积
    private double unitProductionCost = 0;//单位生产成本（元）
    private double unitConventionOutput = 0;//单位约定产量（公斤）
    private String kindName = "";//种类名称
    private String payList = "";//赔款明细
    private double perAccidentAvoidPayRate = 0;//理赔时每次事故免赔率
    private String proposalList = "";//溢短装清单
    private double proposalAmounts = 0;//溢短装后保额
    private String objectProject = "";//标的项目
    private String addressSerialNumber = "";//标的地址编号
    /**
     * Premium, rate and sum insured are stored independently; no setter recomputes premium from
     * rate and amount.
     */
    private double premiumRate = 0;//保费比例
    private double premium = 0;//保费 
    private String avoidPayDescribe = "";//免赔描述
    private String shortTermRateMode = "";//短期费率模式 代码
    private String shortTermRateModeCN = "";//短期费率模式 中文 
    /**
     * The mode code, its CN text and this rate are separate fields with no link enforced here.
     */
    private double shortTermRate = 0;//短期费率比例
    private double insured = 0;//保额
    private String attributeA = "";//备用字段A
    private String attributeB = "";//备用字段B
    private String kindCode = "";//险种代码
    private String objectType = "";//标的类型  代码
    private String objectTypeCN = "";//标的类型  中文
    
    /**
     * 币别
     * @return
     */
    public String getCurrencyType() {
        return currencyType;
    }
    /**
     * 币别
     * @param currencyType
     */
    public void setCurrencyType(String currencyType) {
    	if(currencyType != null){
    		this.currencyType = currencyType;
    	}
    }
	/**
	 * 折扣率
	 * @return
	 */
	public double getProposalDiscount() {
		return proposalDiscount;
	}
	/**
	 * 折扣率
	 * @param proposalDiscount
	 */
	public void setProposalDiscount(double proposalDiscount) {
		// No range check: a rate above 1 or below 0 is stored as given.
		this.proposalDiscount = proposalDiscount;
	}
	/**
	 * 折后保额
	 * @return
	 */
	public double getUnitedrPoposalAmounts() {
		return unitedrPoposalAmounts;
	}
	/**
	 * 折后保额
	 * @param unitedrPoposalAmounts
	 */
	public void setUnitedrPoposalAmounts(double unitedrPoposalAmounts) {
		this.unitedrPoposalAmounts = unitedrPoposalAmounts;
	}
    /**
     * 家庭户数量
     * @return
     */
    public int getProposalCount() {
    	return proposalCount;
    }
    /**
     * 家庭户数量
     * @param proposalCount
     */
    public void setProposalCount(int proposalCount) {
    	// Negative counts are accepted; nothing here checks them.
    	this.proposalCount = proposalCount;
    }
    /**
     * 家庭识别号--取对应被保险人中的identifyNumber（默认取第一个）
     * @return
     */
    public String getHouseholdID() {
    	return householdID;
    }
    /**
     * 家庭识别号--取对应被保险人中的identifyNumber（默认取第一个）
     * @param householdID
     */
    public void setHouseholdID(String householdID) {
    	// A null ID keeps the previous value; pass "" to clear it.
    	if(householdID != null){
    		this.householdID = householdID;
    	}
    }
	
	/**
	 * 绝对免赔率纯文本 
	 * @return
	 */
	public String getAbsolutelyAvoidPayPercent() {
		return absolutelyAvoidPayPercent;
	}
	
	/**
	 * 绝对免赔率纯文本 
	 * @param absolutelyAvoidPayPercent
	 */
	public void setAbsolutelyAvoidPayPercent(String absolutelyAvoidPayPercent) {
		if(absolutelyAvoidPayPercent != null){
			this.absolutelyAvoidPayPercent = absolutelyAvoidPayPercent;
		}
	}
	
	/**
	 * 开垦面积
	 * @return
	 */
	public double getReclaimArea() {
		return reclaimArea;
	}
	
	/**
	 * 开垦面积
	 * @param reclaimArea
	 */
	public void setReclaimArea(double reclaimArea) {
		this.reclaimArea = reclaimArea;
	}
	
	/**
	 * 烤烟有效株
	 * @return
	 */
	public double getTobaccoEffectiveNumber() {
		return tobaccoEffectiveNumber;
	}
	
	/**
	 * 烤烟有效株
	 * @param tobaccoEffectiveNumber
	 */
	public void setTobaccoEffectiveNumber(double tobaccoEffectiveNumber) {
		this.tobaccoEffectiveNumber = tobaccoEffectiveNumber;
	}
	
	/**
	 * 烟煤数量
	 * @return
	 */
	public double getTobaccoQuantity() {
		return tobaccoQuantity;
	}
	
	/**
	 * 烟煤数量
	 * @param tobaccoQuantity
	 */
	public void setTobaccoQuantity(double tobaccoQuantity) {
		this.tobaccoQuantity = tobaccoQuantity;
	}
	
	/**
	 * 平均比重(Kg/UM)
	 * @return
	 */
	public double getDensity() {
		return density;
	}
	
	/**
	 * 平均比重(Kg/UM)
	 * @param density
	 */
	public void setDensity(double density) {
		this.density = density;
	}
	
	/**
	 * 出险下限
	 * @return
	 */
	public double getPayPoint() {
		return payPoint;
	}
	
	/**
	 * 出险下限
	 * @param payPoint
	 */
	public void setPayPoint(double payPoint) {
		this.payPoint = payPoint;
	}
	
	/**
	 * 牲畜存栏表记信息
	 * @return
	 */
	public String getInventoryRemark() {
		return inventoryRemark;
	}
	
	/**
	 * 牲畜存栏表记信息
	 * @param inventoryRemark
	 */
	public void setInventoryRemark(String inventoryRemark) {
		if(inventoryRemark != null){
			this.inventoryRemark = inventoryRemark;
		}
	}
	
	/**
	 * 牲畜存栏场号（FARM_CODE）
	 * @return
	 */
	public String getInventoryCode() {
		return inventoryCode;
	}
	
	/**
	 * 牲畜存栏场号（FARM_CODE）
	 * @param inventoryCode
	 */
	public void setInventoryCode(String inventoryCode) {
		if(inventoryCode != null){
			this.inventoryCode = inventoryCode;
		}
	}
	
	/**
	 * 核赔时全损比例
	 * @return
	 */
	public double getAllLoseProportion() {
		return allLoseProportion;
	}
	
	/**
	 * 核赔时全损比例
	 * @param allLoseProportion
	 */
	public void setAllLoseProportion(double allLoseProportion) {
		this.allLoseProportion = allLoseProportion;
	}
	
	/**
	 * 树龄
	 * @return
	 */
	public double getTreeAge() {
		return treeAge;
	}
	
	/**
	 * 树龄
	 * @param treeAge
	 */
	public void setTreeAge(double treeAge) {
		this.treeAge = treeAge;
	}
	
	/**
	 * 投保面积
	 * @return
	 */
	public double getInsureArea() {
		return insureArea;
	}
	
	/**
	 * 投保面积
	 * @param insureArea
	 */
	public void setInsureArea(double insureArea) {
		this.insureArea = insureArea;
	}
	
	/**
	 * 林地转换面积
	 * @return
	 */
	public double getLandTransitionArea() {
		return landTransitionArea;
	}
	
	/**
	 * 林地转换面积
	 * @param landTransitionArea
	 */
	public void setLandTransitionArea(double landTransitionArea) {
		this.landTransitionArea = landTransitionArea;
	}
	
	/**
	 * 林权证号
	 * @return
	 */
	public String getLandTransitionNumber() {
		return landTransitionNumber;
	}
	
	/**
	 * 林权证号
	 * @param landTransitionNumber
	 */
	public void setLandTransitionNumber(String landTransitionNumber) {
		if(landTransitionNumber != null){
			this.landTransitionNumber = landTransitionNumber;
		}
	}
	
	/**
	 * 保险价值约定 1-赔偿经济价值不超过投保面积对应的保险价值 2-赔偿损失数量不超过实际损失的相应比例，但赔付价值不超过投保的经济价值
	 * @return
	 */
	public String getValueInsureDesignation() {
		return valueInsureDesignation;
	}
	
	/**
	 * 保险价值约定 1-赔偿经济价值不超过投保面积对应的保险价值 2-赔偿损失数量不超过实际损失的相应比例，但赔付价值不超过投保的经济价值
	 * @param valueInsureDesignation
	 */
	public void setValueInsureDesignation(String valueInsureDesignation) {
		if(valueInsureDesignation != null){
			this.valueInsureDesignation = valueInsureDesignation;
		}
	}
	
	/**
	 * 约定单价（元/棵）
	 * @return
	 */
	public double getConventionUnitPrice() {
		return conventionUnitPrice;
	}
	
	/**
	 * 约定单价（元/棵）
	 * @param conventionUnitPrice
	 */
	public void setConventionUnitPrice(double conventionUnitPrice) {
		this.conventionUnitPrice = conventionUnitPrice;
	}
	
	/**
	 * 林权证面积
	 * @return
	 */
	public String getInventoryBelongtoArea() {
		return inventoryBelongtoArea;
	}
	
	/**
	 * 林权证面积
	 * @param inventoryBelongtoArea
	 */
	public void setInventoryBelongtoArea(String inventoryBelongtoArea) {
		if(inventoryBelongtoArea != null){
			this.inventoryBelongtoArea = inventoryBelongtoArea;
		}
	}
	
	/**
	 * 单位生产成本（元）
	 * @return
	 */
	public double getUnitProductionCost() {
		return unitProductionCost;
	}
	
	/**
	 * 单位生产成本（元）
	 * @param unitProductionCost
	 */
	public void setUnitProductionCost(double unitProductionCost) {
		this.unitProductionCost = unitProductionCost;
	}
	
	/**
	 * 单位约定产量（公斤）
	 * @return
	 */
	public double getUnitConventionOutput() {
		return unitConventionOutput;
	}
	
	/**
	 * 单位约定产量（公斤）
	 * @param unitConventionOutput
	 */
	public void setUnitConventionOutput(double unitConventionOutput) {
		this.unitConventionOutput = unitConventionOutput;
	}
	
	/**
	 * 种类名称
	 * @return
	 */
	public String getKindName() {
		return kindName;
	}
	
	/**
	 * 种类名称
	 * @param kindName
	 */
	public void setKindName(String kindName) {
		if(kindName != null){
			this.kindName = kindName;
		}
	}
	
	/**
	 * 赔款明细
	 * @return
	 */
	public String getPayList() {
		return payList;
	}
	
	/**
	 * 赔款明细
	 * @param payList
	 */
	public void setPayList(String payList) {
		if(payList != null){
			this.payList = payList;
		}
	}
	
	/**
	 * 理赔时每次事故免赔率
	 * @return
	 */
	public double getPerAccidentAvoidPayRate() {
		return perAccidentAvoidPayRate;
	}
	
	/**
	 * 理赔时每次事故免赔率
	 * @param perAccidentAvoidPayRate
	 */
	public void setPerAccidentAvoidPayRate(double perAccidentAvoidPayRate) {
		this.perAccidentAvoidPayRate = perAccidentAvoidPayRate;
	}
	
	/**
	 * 溢短装清单
	 * @return
	 */
	public String getProposalList() {
		return proposalList;
	}
	
	/**
	 * 溢短装清单
	 * @param proposalList
	 */
	public void setProposalList(String proposalList) {
		if(proposalList != null){
			this.proposalList = proposalList;
		}
	}
	
	/**
	 * 溢短装后保额
	 * @return
	 */
	public double getProposalAmounts() {
		return proposalAmounts;
	}
	
	/**
	 * 溢短装后保额
	 * @param proposalAmounts
	 */
	public void setProposalAmounts(double proposalAmounts) {
		this.proposalAmounts = proposalAmounts;
	}
	
	/**
	 * 标的项目
	 * @return
	 */
	public String getObjectProject() {
		return objectProject;
	}
	
	/**
	 * 标的项目
	 * @param objectProject
	 */
	public void setObjectProject(String objectProject) {
		if(objectProject != null){
			this.objectProject = objectProject;
		}
	}
	
	/**
	 * 标的地址编号
	 * @return
	 */
	public String getAddressSerialNumber() {
		return addressSerialNumber;
	}
	
	/**
	 * 标的地址编号
	 * @param addressSerialNumber
	 */
	public void setAddressSerialNumber(String addressSerialNumber) {
		if(addressSerialNumber != null){
			this.addressSerialNumber = addressSerialNumber;
		}
	}
	
	/**
	 * 保费比例
	 * @return
	 */
	public double getPremiumRate() {
		return premiumRate;
	}
	
	/**
	 * 保费比例
	 * @param premiumRate
	 */
	public void setPremiumRate(double premiumRate) {
		this.premiumRate = premiumRate;
	}
	
	/**
	 * 保费
	 * @return
	 */
	public double getPremium() {
		return premium;
	}
	
	/**
	 * 保费
	 * @param premium
	 */
	public void setPremium(double premium) {
		this.premium = premium;
	}
	
	/**
	 * 免赔描述
	 * @return
	 */
	public String getAvoidPayDescribe() {
		return avoidPayDescribe;
	}
	
	/**
	 * 免赔描述
	 * @param avoidPayDescribe
	 */
	public void setAvoidPayDescribe(String avoidPayDescribe) {
		if(avoidPayDescribe != null){
			this.avoidPayDescribe = avoidPayDescribe;
		}
	}
	
	/**
	 * 短期费率模式 代码
	 * @return
	 */
	public String getShortTermRateMode() {
		return shortTermRateMode;
	}
	
	/**
	 * 短期费率模式 代码
	 * @param shortTermRateMode
	 */
	public void setShortTermRateMode(String shortTermRateMode) {
		if(shortTermRateMode != null){
			this.shortTermRateMode = shortTermRateMode;
		}
	}
	
	/**
	 * 短期费率模式 中文
	 * @return
	 */
	public String getShortTermRateModeCN() {
		return shortTermRateModeCN;
	}
	
	/**
	 * 短期费率模式 中文
	 * @param shortTermRateModeCN
	 */
	public void setShortTermRateModeCN(String shortTermRateModeCN) {
		if(shortTermRateModeCN != null){
			this.shortTermRateModeCN = shortTermRateModeCN;
		}
	}
	
	/**
	 * 短期费率比例
	 * @return
	 */
	public double getShortTermRate() {
		return shortTermRate;
	}
	
	/**
	 * 短期费率比例
	 * @param shortTermRate
	 */
	public void setShortTermRate(double shortTermRate) {
		this.shortTermRate = shortTermRate;
	}
	
	/**
	 * 保额
	 * @return
	 */
	public double getInsured() {
		return insured;
	}
	
	/**
	 * 保额
	 * @param insured
	 */
	public void setInsured(double insured) {
		this.insured = insured;
	}
	
	/**
	 * 备用字段A
	 * @return
	 */
	public String getAttributeA() {
		return attributeA;
	}
	
	/**
	 * 备用字段A
	 * @param attributeA
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA != null){
			this.attributeA = attributeA;
		}
	}
	
	/**
	 * 备用字段B
	 * @return
	 */
	public String getAttributeB() {
		return attributeB;
	}
	
	/**
	 * 备用字段B
	 * @param attributeB
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB != null){
			this.attributeB = attributeB;
		}
	}
	
	/**
	 * 险种代码
	 * @return
	 */
	public String getKindCode() {
		return kindCode;
	}
	
	/**
	 * 险种代码
	 * @param kindCode
	 */
	public void setKindCode(String kindCode) {
		if(kindCode != null){
			this.kindCode = kindCode;
		}
	}
	
	/**
	 * 标的类型  代码
	 * @return
	 */
	public String getObjectType() {
		return objectType;
	}
	
	/**
	 * 标的类型  代码
	 * @param objectType
	 */
	public void setObjectType(String objectType) {
		if(objectType != null){
			this.objectType = objectType;
		}
	}
	
	/**
	 * 标的类型  中文
	 * @return
	 */
	public String getObjectTypeCN() {
		return objectTypeCN;
	}
	
	/**
	 * 标的类型  中文
	 * @param objectTypeCN
	 */
	public void setObjectTypeCN(String objectTypeCN) {
		if(objectTypeCN != null){
			this.objectTypeCN = objectTypeCN;
		}
	}
}

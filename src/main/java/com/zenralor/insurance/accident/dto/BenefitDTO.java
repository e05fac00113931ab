package com.zenralor.insurance.accident.dto;

import java.io.Serializable;

/**
 * One beneficiary entry. String fields start as "" and their setters drop null, so getters never
 * return null.
 */
public class BenefitDTO  implements Serializable  {
	/**
	 * Changing this value stops earlier serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 5587548806901757635L;
	//受益人顺序：表示录入的受益人顺序，一般情况下，录入为一一录入，后续受意人，根据录入顺序为1，2，3.4.用于分析受益人顺序
	private String obeySite="";
	//受益人名称：采用的受益人中文或者英文名字；
	private String benefitName="";
	//受益份额：该字段只有在多受益人录入时候才录入。
	private String benefitShare="";
	//受益人与被保险人关系：当被保险人与受益人关系为配偶，子女、父母、养子女、养父母、其它时录入。
	private String withInsuredRelation="";
	//受益人性别：受益人为自然人时候录入；
	private String sex="";
	//受益人性别：受益人为自然人时候录入；中文
	private String sexCN="";
	//受益人证件类型：一般为自然人时候录入。
	private String identifyType="";
	//受益人证件号码：证件中具有唯一标识的号码。当存在重名无证件号码的受益人时，需要别标注（一般录入在备用字段上）
	private String identifyNumber="";
	//受益人国籍：当存在港澳台或者国内其他国家时，需要录入，目前国内一般录入中国(020),可激活，默认中国。
	private String nationality="";
	//受益人性质:针对自然人来说的关系类型，例如：直系亲属、未成年人假定受益人、继承人等；
	private String relationType="";
	//受益人风险等级：针对受益人的风险等级评估；
	private String benefitRiskLevel="";
	//受益人代码：关联与被保险人代码字段，与被保险人发生对应关系。
	private String benefitCode="";
	//备用字段A：房屋地址
	private String attributeA="";
	//备用字段B：地址
	private String attributeB="";
	
	
	//受益人与被保险人关系中文
	private String withInsuredRelationCN="";
	//受益人证件类型中文：
	private String identifyTypeCN="";
	//受益人风险等级中文
	private String benefitRiskLevelCN="";
	
	
	/**
	 * @return the obeySite
	 */
	public String getObeySite() {
		// The order is stored as text, so a plain string sort puts "10" before "2". Sorting
		// beneficiaries by order needs a numeric comparison.
		return obeySite;
	}
	/**
	 * @param obeySite the obeySite to set
	 */
	public void setObeySite(String obeySite) {
		if(obeySite!=null){
			this.obeySite = obeySite;
		}
	}
	/**
	 * @return the benefitName
	 */
	public String getBenefitName() {
		return benefitName;
	}
	/**
	 * @param benefitName the benefitName to set
	 */
	public void setBenefitName(String benefitName) {
		if(benefitName!=null){
			this.benefitName = benefitName;
		}
	}
	/**
	 * @return the benefitShare
	 */
	public String getBenefitShare() {
		return benefitShare;
	}
	/**
	 * @param benefitShare the benefitShare to set
	 */
	public void setBenefitShare(String benefitShare) {
		// The share is stored as text. Nothing here parses it or checks that the shares across
		// several beneficiaries add up.
		if(benefitShare!=null){
			this.benefitShare = benefitShare;
		}
	}
	/**
	 * @return the withInsuredRelation
	 */
	public String getWithInsuredRelation() {
		return withInsuredRelation;
	}
	/**
	 * @param withInsuredRelation the withInsuredRelation to set
	 */
	public void setWithInsuredRelation(String withInsuredRelation) {
		if(withInsuredRelation!=null){
			this.withInsuredRelation = withInsuredRelation;
		}
	}
	/**
	 * @return the sex
	 */
	public String getSex() {
		return sex;
	}
	/**
	 * @param sex the sex to set
	 */
	public void setSex(String sex) {
		// sex and sexCN are set separately, and neither setter updates the other.
		if(sex!=null){
			this.sex = sex;
		}
	}
	/**
	 * @return the sexCN
	 */
	public String getSexCN() {
		return sexCN;
	}
	/**
	 * @param sexCN the sexCN to set
	 */
	public void setSexCN(String sexCN) {
		if(sexCN!=null){
			this.sexCN = sexCN;
		}
	}
	/**
	 * @return the identifyType
	 */
	public String getIdentifyType() {
		return identifyType;
	}
	/**
	 * @param identifyType the identifyType to set
	 */
	public void setIdentifyType(String identifyType) {
		if(identifyType!=null){
			this.identifyType = identifyType;
		}
	}
	/**
	 * @return the identifyNumber
	 */
	public String getIdentifyNumber() {
		return identifyNumber;
	}
	/**
	 * @param identifyNumber the identifyNumber to set
	 */
	public void setIdentifyNumber(String identifyNumber) {
		if(identifyNumber!=null){
			this.identifyNumber = identifyNumber;
		}
	}
	/**
	 * @return the nationality
	 */
	public String getNationality() {
		// A new instance holds "" here. This class fills in no default country.
		return nationality;
	}
	/**
	 * @param nationality the nationality to set
	 */
	public void setNationality(String nationality) {
		if(nationality!=null){
			this.nationality = nationality;
		}
	}
	/**
	 * @return the relationType
	 */
	public String getRelationType() {
		return relationType;
	}
	/**
	 * @param relationType the relationType to set
	 */
	public void setRelationType(String relationType) {
		if(relationType!=null){
			this.relationType = relationType;
		}
	}
	/**
	 * @return the benefitRiskLevel
	 */
	public String getBenefitRiskLevel() {
		return benefitRiskLevel;
	}
	/**
	 * @param benefitRiskLevel the benefitRiskLevel to set
	 */
	public void setBenefitRiskLevel(String benefitRiskLevel) {
		if(benefitRiskLevel!=null){
			this.benefitRiskLevel = benefitRiskLevel;
		}
	}
	/**
	 * @return the benefitCode
	 */
	public String getBenefitCode() {
		// Stored as given. The link to the insured's code is not checked in this class.
		return benefitCode;
	}
	/**
	 * @param benefitCode the benefitCode to set
	 */
	public void setBenefitCode(String benefitCode) {
		if(benefitCode!=null){
			this.benefitCode = benefitCode;
		}
	}
	/**
	 * @return the attributeA
	 */
	public String getAttributeA() {
		return attributeA;
	}
	/**
	 * @param attributeA the attributeA to set
	 */
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){
			this.attributeA = attributeA;
		}
	}
	/**
	 * @return the attributeB
	 */
	public String getAttributeB() {
		return attributeB;
	}
	/**
	 * @param attributeB the attributeB to set
	 */
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){
			this.attributeB = attributeB;
		}
	}
	/**
	 * @return the withInsuredRelationCN
	 */
	public String getWithInsuredRelationCN() {
		return withInsuredRelationCN;
	}
	/**
	 * @param withInsuredRelationCN the withInsuredRelationCN to set
	 */
	public void setWithInsuredRelationCN(String withInsuredRelationCN) {
		if(withInsuredRelationCN!=null){
			this.withInsuredRelationCN = withInsuredRelationCN;
		}
	}
	/**
	 * @return the identifyTypeCN
	 */
	public String getIdentifyTypeCN() {
		return identifyTypeCN;
	}
	/**
	 * @param identifyTypeCN the identifyTypeCN to set
	 */
	public void setIdentifyTypeCN(String identifyTypeCN) {
		if(identifyTypeCN!=null){
			this.identifyTypeCN = identifyTypeCN;
		}
	}
	/**
	 * @return the benefitRiskLevelCN
	 */
	public String getBenefitRiskLevelCN() {
		return benefitRiskLevelCN;
	}
	/**
	 * @param benefitRiskLevelCN the benefitRiskLevelCN to set
	 */
	public void setBenefitRiskLevelCN(String benefitRiskLevelCN) {
		if(benefitRiskLevelCN!=null){
			this.benefitRiskLevelCN = benefitRiskLevelCN;
		}
	}
}

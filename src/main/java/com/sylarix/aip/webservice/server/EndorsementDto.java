/*
 * Bundles everything uploaded for one endorsement: the endorsement header, the policy's main info,
 * the party, object, premium and product lists a policy carries, and a farmer list. Each array is
 * stored and returned by reference. A caller that changes an array after setting it therefore
 * changes what this object holds.
 */
package com.sylarix.aip.webservice.server;

/**
 * One endorsement uploaded to the agricultural insurance platform (AIP): endorsement, policy and
 * their lists.
 */
public class EndorsementDto implements java.io.Serializable {
	private EndorsementInfo endorsementInfo;
	private PolicyMainInfo policyMainInfo;
	/**
	 * The list fields may be null or empty; this class neither checks them nor fills them in.
	 */
	private ApplicantInfo[] applicantInfoList;
	private InsurantInfo[] insurantInfoList;
	private OrganizerInfo[] organizerInfoList;
	private InsuredObject[] insuredObjectList;
	private PremiumInfo[] premiumInfoList;
	private ProductInfo[] productInfoList;
	/**
	 * The farmer list uses PolicyFarmerInfo, the same record type as policy farmer lists, so each
	 * entry can carry an endorsementNumber as well as a policyNumber.
	 */
	private PolicyFarmerInfo[] farmerInfoList;

	public EndorsementInfo getEndorsementInfo() {
		return endorsementInfo;
	}

	public void setEndorsementInfo(EndorsementInfo endorsementInfo) {
		this.endorsementInfo = endorsementInfo;
	}

	public PolicyMainInfo getPolicyMainInfo() {
		return policyMainInfo;
	}

	public void setPolicyMainInfo(PolicyMainInfo policyMainInfo) {
		this.policyMainInfo = policyMainInfo;
	}

	public ApplicantInfo[] getApplicantInfoList() {
		return applicantInfoList;
	}

	public void setApplicantInfoList(ApplicantInfo[] applicantInfoList) {
		this.applicantInfoList = applicantInfoList;
	}

	public InsurantInfo[] getInsurantInfoList() {
		return insurantInfoList;
	}

	public void setInsurantInfoList(InsurantInfo[] insurantInfoList) {
		this.insurantInfoList = insurantInfoList;
	}

	public OrganizerInfo[] getOrganizerInfoList() {
		return organizerInfoList;
	}

	public void setOrganizerInfoList(OrganizerInfo[] organizerInfoList) {
		this.organizerInfoList = organizerInfoList;
	}

	public InsuredObject[] getInsuredObjectList() {
		return insuredObjectList;
	}

	public void setInsuredObjectList(InsuredObject[] insuredObjectList) {
		this.insuredObjectList = insuredObjectList;
	}

	public PremiumInfo[] getPremiumInfoList() {
		return premiumInfoList;
	}

	public void setPremiumInfoList(PremiumInfo[] premiumInfoList) {
		this.premiumInfoList = premiumInfoList;
	}

	public ProductInfo[] getProductInfoList() {
		return productInfoList;
	}

	public void setProductInfoList(ProductInfo[] productInfoList) {
		this.productInfoList = productInfoList;
	}

	public PolicyFarmerInfo[] getFarmerInfoList() {
		return farmerInfoList;
	}

	public void setFarmerInfoList(PolicyFarmerInfo[] farmerInfoList) {
		this.farmerInfoList = farmerInfoList;
	}
}

/*
 * Bundles everything uploaded for one policy: the main policy info, lists of applicants,
 * insurants, organizers, insured objects, premiums and products, and a ZCNXPrpallDemandSchema
 * record. Every array is stored and returned by reference. Changes made to an array after it is
 * set therefore show up in this object.
 */
package com.sylarix.aip.webservice.server;

import com.sylarix.prpall.schema.ZCNXPrpallDemandSchema;

/**
 * One policy uploaded to the agricultural insurance platform (AIP): main info and its lists.
 */
public class PolicyDto implements java.io.Serializable {
	private PolicyMainInfo policyMainInfo;
	private ApplicantInfo[] applicantInfoList;
	private InsurantInfo[] insurantInfoList;
	private OrganizerInfo[] organizerInfoList;
	private InsuredObject[] insuredObjectList;
	private PremiumInfo[] premiumInfoList;
	private ProductInfo[] productInfoList;
	/**
	 * Unlike EndorsementDto, this type has no farmer list; a policy's farmer lists go through
	 * FarmerDto and uploadFarmerInfo instead. The accessors for this field are named
	 * getZCNXPrpallDemandSchema and setZCNXPrpallDemandSchema. JavaBeans introspection therefore
	 * reports the property as ZCNXPrpallDemandSchema, not as the field name
	 * zcnxPrpallDemandSchema.
	 */
	private ZCNXPrpallDemandSchema zcnxPrpallDemandSchema;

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

	public ZCNXPrpallDemandSchema getZCNXPrpallDemandSchema() {
		return zcnxPrpallDemandSchema;
	}

	public void setZCNXPrpallDemandSchema(ZCNXPrpallDemandSchema zcnxPrpallDemandSchema) {
		this.zcnxPrpallDemandSchema = zcnxPrpallDemandSchema;
	}
}

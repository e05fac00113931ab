package com.zenralor.insurance.businessProperty.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @ClassName: CorrectProposalDTO
 * @Description: 险种公共信息及各险种特色信息保单批改
 */
public class CorrectProposalDTO implements Serializable {

	/**
	 * Fixed serial id, so serialized copies stay compatible while fields are added; change it only
	 * when old serialized forms must be rejected.
	 */
	private static final long serialVersionUID = 8231972842583199684L;
	/**
	 * 险类信息
	 */
	private String insuranceClass="";
	/**
	 * @fieldName: insuranceClassCN
	 * @fieldType: String
	 * @Description: 险类描述
	 */
	private String insuranceClassCN="";

	/**
	 * @fieldName: insuranceType
	 * @fieldType: String
	 * @Description: 险种代码(11:卫星保险 20:货物运输保险 21:船舶建造保险 30:机器损坏保险 31:安装工程保险 
	 * 33:设备全损保证保险 40:国内航空责任保险 41:航天发射险 50:工程保险 51:建设工程险 52:安装工程险 60:货物买卖预期利润损失险)
	 */
	private String insuranceType="";
	/**
	 * @fieldName: insuranceTypeCN
	 * @fieldType: String
	 * @Description: 险种描述
	 */
	private String insuranceTypeCN="";
	/**
	 * @fieldName: editType
	 * @fieldType: String
	 * @Description: 批改类别(1：人工批改2：自动批改)
	 */
	private String editType="";
	/**
	 * @fieldName: proposalNo
	 * @fieldType: String
	 * @Description: 投保单号
	 */
	private String proposalNo="";
	/**
	 * @fieldName: policyNo
	 * @fieldType: String
	 * @Description: 保单号
	 */
	private String policyNo="";
	/**
	 * @fieldName: agreementCode
	 * @fieldType: String
	 * @Description: 协议号
	 */
	private String agreementCode="";
	/**
	 * @fieldName: businessType
	 * @fieldType: String
	 * @Description: 业务性质(0:正常1:增员2:减员3:保额变更4:部分退保) 变更代码
	 */
	private String businessType="";
	/**
	 * @fieldName: polType
	 * @fieldType: String
	 * @Description: 保单类别
	 * 1:保险期限1年以下
	 * 2:保险期1年及以上
	 * 3:团单
	 * 4:集合单
	 * 5:包单
	 * 6:交叉承保
	 * 7:批改
	 * 8:再保险
	 * 9:其他
	 * I:保险期限1年以上的不足年保单
	 * 
	 */
	private String polType="";
	/**
	 * @fieldName: renewalFlag
	 * @fieldType: String
	 * @Description: 续转保标志(1:续保2:转保3:新保)
	 */
	private String renewalFlag="";
	/**
	 * @fieldName: oldPolicyNoRenewal
	 * @fieldType: String
	 * @Description: 原保单号/转保保单号
	 */
	private String oldPolicyNoRenewal="";
	/**
	 * @fieldName: deptCode
	 * @fieldType: String
	 * @Description: 机构代码 
	 */
	private String deptCode="";
	/**
	 * @fieldName: deptCN
	 * @fieldType: String
	 * @Description: 机构代码描述
	 */
	private String deptCN="";
	/**
	 * @fieldName: operatorCode
	 * @fieldType: String
	 * @Description: 操作员代码 
	 */
	private String operatorCode="";
	/**
	 * @fieldName: businessNature
	 * @fieldType: String
	 * @Description: 业务来源
	 */
	private String businessNature="";
	/**
	 * @fieldName: brokerCode
	 * @fieldType: String
	 * @Description: 经纪人代码
	 */
	private String brokerCode="";
	/**
	 * @fieldName: agencyDealCode
	 * @fieldType: String
	 * @Description: 代理商代码 代办业务: 指保险机构将双方共同确认的业务委托给对方办理,承办人退保. 收费. 领取保费等保险业务.
	 */
	private String agencyDealCode="";
	/**
	 * @fieldName: realityOperatorCode
	 * @fieldType: String
	 * @Description: 实际经办人代码
	 */
	private String realityOperatorCode="";
	

	/**
	 * @fieldName: insuranceStartDate
	 * @fieldType: Date
	 * @Description: 保险起期
	 */
	private Date insuranceStartDate=new Date();
	/**
	 * @fieldName: insuranceEndDate
	 * @fieldType: Date
	 * @Description: 保险终期
	 */
	private Date insuranceEndDate=new Date();
	/**
	 * @fieldName: enterpriseType1
	 * @fieldType: String
	 * @Description: 一级企业所有制代码
	 */
	private String enterpriseType1="";
	/**
	 * @fieldName: enterpriseType2
	 * @fieldType: String
	 * @Description:二级企业所有制代码 
	 */
	private String enterpriseType2="";
	/**
	 * @fieldName: enterpriseType3
	 * @fieldType: String
	 * @Description: 三级企业所有制代码
	 */
	private String enterpriseType3="";
	/**
	 * @fieldName: businessProperties
	 * @fieldType: String
	 * @Description: 行业性质代码
	 */
	private String businessProperties="";
	/**
	 * @fieldName: estateOccupyProperties
	 * @fieldType: String
	 * @Description: 房地产用途代码
	 */
	private String estateOccupyProperties="";
	/**
	 * @fieldName: insuranceNumber
	 * @fieldType: double
	 * @Description: 保险份数
	 */
	private double insuranceNumber=0;
	/**
	 * @fieldName: proposalDate
	 * @fieldType: Date
	 * @Description: 保单建议日期
	 */
	private Date proposalDate=new Date();
	/**
	 * @fieldName: makeDate
	 * @fieldType: Date
	 * @Description: 制单日期
	 */
	private Date makeDate=new Date();
	/**
	 * @fieldName: isPassThirdParty
	 * @fieldType: String
	 * @Description: 是否通融赔偿第三者责任
	 */
	private String isPassThirdParty="";
	/**
	 * @fieldName: sumInsured
	 * @fieldType: double
	 * @Description: 保险金额
	 */
	private double sumInsured=0;
	/**
	 * @fieldName: totalPolicyPremium
	 * @fieldType: double
	 * @Description: 保单总保费
	 */
	private double totalPolicyPremium=0;
	/**
	 * @fieldName: judicialAdminister
	 * @fieldType: String
	 * @Description: 司法管辖
	 */
	private String judicialAdminister="";
	/**
	 * @fieldName: contractDisputeSolution
	 * @fieldType: String
	 * @Description: 合同争议解决方式
	 */
	private String contractDisputeSolution="";
	/**
	 * @fieldName: operator
	 * @fieldType: String
	 * @Description: 保单最新操作人
	 */
	private String operator="";
	/**
	 * @fieldName: operateDate
	 * @fieldType: Date
	 * @Description: 保单最新操作日期
	 */
	private Date operateDate=new Date();
	/**
	 * @fieldName: nearestModificater
	 * @fieldType: String
	 * @Description: 保单最新修改人
	 */
	private String nearestModificater="";
	/**
	 * @fieldName: nearestModificationDate
	 * @fieldType: Date
	 * @Description: 保单最新修改日期
	 */
	private Date nearestModificationDate=new Date();
	/**
	 * @fieldName: outPeopleSuggestion
	 * @fieldType: String
	 * @Description: 业务人员建议标志输入界面
	 */
	private String outPeopleSuggestion="";
	/**
	 * @fieldName: uniteCommonKeepSign
	 * @fieldType: String
	 * @Description: 是否联合共保标志
	 */
	private String uniteCommonKeepSign="";
	/**
	 * @fieldName: belongAreaProvince
	 * @fieldType: String
	 * @Description: 所属地区代码(省级)
	 */
	private String belongAreaProvince="";
	/**
	 * @fieldName: belongAreaCity
	 * @fieldType: String
	 * @Description: 所属地区代码(地市)
	 */
	private String belongAreaCity="";
	/**
	 * @fieldName: belongAreaCounty
	 * @fieldType: String
	 * @Description: 所属地区代码(区县)
	 */
	private String belongAreaCounty="";
	/**
	 * @fieldName: belongAreaOther
	 * @fieldType: String
	 * @Description: 所属地区代码(区乡镇)
	 */
	private String belongAreaOther="";

	/**
	 * @fieldName: insuredAssetsReposeAddressOBJLIST
	 * @fieldType: List<InsuredAssetsReposeAddressDTO>
	 * @Description: 被保险人资产放置地
	 */
	private List<InsuredAssetsReposeAddressDTO> insuredAssetsReposeAddressOBJLIST=new ArrayList<InsuredAssetsReposeAddressDTO>();
	/**
	 * @fieldName: applicantOBJ
	 * @fieldType: ApplicantDTO
	 * @Description: 投保人
	 */
	private ApplicantDTO applicantOBJ=new ApplicantDTO();
	/**
	 * @fieldName: insuredOBJ
	 * @fieldType: InsuredDTO
	 * @Description: 被保险人
	 */
	private InsuredDTO insuredOBJ=new InsuredDTO();
	/**
	 * @fieldName: mainInsureOBJLIST
	 * @fieldType: List<MainInsureDTO>
	 * @Description: 主险条款
	 */
	private List<MainInsureDTO> mainInsureOBJLIST=new ArrayList<MainInsureDTO>();
	/**
	 * @fieldName: coinTypeInfoOBJ
	 * @fieldType: CoinTypeInfoDTO
	 * @Description: 货币币种信息
	 */
	private CoinTypeInfoDTO coinTypeInfoOBJ=new CoinTypeInfoDTO();
	/**
	 * @fieldName: chargeScheduleEOForServiceOBJLIST
	 * @fieldType: List<ChargeScheduleEOForServiceDTO>
	 * @Description: 满期利息
	 */
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST=new ArrayList<ChargeScheduleEOForServiceDTO>();
	/**
	 * @fieldName: specialTermItemListOBJLIST
	 * @fieldType: List<SpecialTermItemListDTO>
	 * @Description: 特约项目条款列表
	 */
	private List<SpecialTermItemListDTO> specialTermItemListOBJLIST=new ArrayList<SpecialTermItemListDTO>();
	/**
	 * @fieldName: costInfoOBJ
	 * @fieldType: CostInfoDTO
	 * @Description: 保单费用信息
	 */
	private CostInfoDTO costInfoOBJ=new CostInfoDTO();
	/**
	 * @fieldName: underwriteResultOBJ
	 * @fieldType: UnderwriteResultDTO
	 * @Description: 核保信息
	 */
	private UnderwriteResultDTO underwriteResultOBJ=new UnderwriteResultDTO();
	/**
	 * @fieldName: orgCode
	 * @fieldType: String
	 * @Description: 操作区域代码(复核和核保查询时传送)
	 */
	private String orgCode="";
	/**
	 * @fieldName: orgLevel
	 * @fieldType: String
	 * @Description: 操作区域级别(复核和核保查询时传送)
	 */
	private String orgLevel="";

	/**
	 * @fieldName: bussRequestOBJ
	 * @fieldType: BussRequestDTO
	 * @Description: 接收接口平台的xml
	 */
	private BussRequestDTO bussRequestOBJ=new BussRequestDTO();
	/**
	 * @fieldName: groupSecurity
	 * @fieldType: List<String>
	 * @Description: 机构权限
	 */
	private List<String> groupSecurity=new ArrayList<String>();
	/**
	 * @fieldName: roleSecurity
	 * @fieldType: List<String>
	 * @Description: 角色权限
	 */
	private List<String> roleSecurity=new ArrayList<String>();
	/**
	 * @fieldName: palnSecurity
	 * @fieldType: List<String>
	 * @Description: 产品权限
	 */
	private List<String> palnSecurity=new ArrayList<String>();
	/**
	 * @fieldName: resPath
	 * @fieldType: List<String>
	 * @Description: 资源权限
	 */
	private List<String> resPath=new ArrayList<String>();

	/**
	 * @fieldName: expectResult
	 * @fieldType: String
	 * @Description: 测试的期望值
	 */
	private String expectResult="";
	/**
	 * @fieldName: realityResult
	 * @fieldType: String
	 * @Description: 测试用的实际结果
	 */
	private String realityResult="";
	/**
	 * @ fieldName: testCode
	 * @ fieldType: String
	 * @ Description: 测试用代码
	 */
	private String testCode="";
	/**
	 * @fieldName: specialCustomer
	 * @fieldType: String
	 * @Description: 特殊客户标志
	 */
	private String specialCustomer="";
	/**
	 * @fieldName: groupTreatyFlag
	 * @fieldType: String
	 * @Description: 团体协议客户标志
	 */
	private String groupTreatyFlag="";
	/**
	 * @fieldName: groupTreatyCode
	 * @fieldType: String
	 * @Description: 团体协议客户号
	 */
	private String groupTreatyCode="";
	/**
	 * @fieldName: editTypeCode
	 * @fieldType: String
	 * @Description: 保单变更业务类型
	 */
	private String editTypeCode="";
	/**
	 * @fieldName: businessTypeCN
	 * @fieldType: String
	 * @Description: 业务性质描述
	 */
	private String businessTypeCN="";
	/**
	 * @fieldName: polTypeCN
	 * @fieldType: String
	 * @Description: 保单类别描述
	 */
	private String polTypeCN="";
	/**
	 * @fieldName: businessNatureCN
	 * @fieldType: String
	 * @Description: 业务来源描述
	 */
	private String businessNatureCN="";
	/**
	 * @fieldName: enterpriseType1CN
	 * @fieldType: String
	 * @Description: 一级企业所有制描述
	 */
	private String enterpriseType1CN="";
	/**
	 * @fieldName: enterpriseType2CN
	 * @fieldType: String
	 * @Description:二级企业所有制描述 
	 */
	private String enterpriseType2CN="";
	/**
	 * @fieldName: enterpriseType3CN
	 * @fieldType: String
	 * @Description: 三级企业所有制描述
	 */
	private String enterpriseType3CN="";
	/**
	 * @fieldName: businessPropertiesCN
	 * @fieldType: String
	 * @Description:  行业性质描述
	 */
	private String businessPropertiesCN="";
	/**
	 * @fieldName: estateOccupyPropertiesCN
	 * @fieldType: String
	 * @Description: 房地产用途描述
	 */
	private String estateOccupyPropertiesCN="";
	/**
	 * @fieldName: judicialAdministerCN
	 * @fieldType: String
	 * @Description: 司法管辖描述
	 */
	private String judicialAdministerCN="";
	/**
	 * @fieldName: contractDisputeSolutionCN
	 * @fieldType: String
	 * @Description: 合同争议解决方式描述
	 */
	private String contractDisputeSolutionCN="";
	/**
	 * @fieldName: isPassThirdPartyCN
	 * @fieldType: String
	 * @Description: 是否通融赔偿第三者责任描述
	 */
	private String isPassThirdPartyCN="";
	/**
	 * @fieldName: uniteCommonKeepSignCN
	 * @fieldType: String
	 * @Description:  是否联合共保标志描述
	 */
	private String uniteCommonKeepSignCN="";
	/**
	 * @fieldName: attributeA
	 * @fieldType: String
	 * @Description: 属性A
	 */
	private String attributeA="";
	/**
	 * @fieldName: attributeB
	 * @fieldType: String
	 * @Description:  属性B
	 */
	private String attributeB="";
	/**
	 * @fieldName: attributeC
	 * @fieldType: String
	 * @Description: 属性C
	 */
	private String attributeC="";
	/**
	 * @fieldName: attributeD
	 * @fieldType: double
	 * @Description: 属性D
	 */
	private double attributeD=0;
	/**
	 * @fieldName: attributeE
	 * @fieldType: double
	 * @Description: 属性E
	 */
	private double attributeE=0;
	/**
	 * @fieldName: dateA
	 * @fieldType: Date
	 * @Description: 日期A
	 */
	private Date dateA=new Date();
	/**
	 * @fieldName: dateB
	 * @fieldType: Date
	 * @Description: 日期B
	 */
	private Date dateB=new Date();
	/**
	 * @fieldName: collectionA
	 * @fieldType: List
	 * @Description:  集合A
	 */
	private List collectionA=new ArrayList();
	/**
	 * @fieldName: collectionB
	 * @fieldType: List
	 * @Description: 集合B
	 */
	private List collectionB=new ArrayList();
	/**
	 * @fieldName: imageInformationOBJLIST
	 * @fieldType: List<ImageInformationDTO>
	 * @Description: 影像
	 */
	private List<ImageInformationDTO> imageInformationOBJLIST=new ArrayList<ImageInformationDTO>();
	/**
	 * @fieldName: agencyOrganStartTime
	 * @fieldType: Date
	 * @Description: 所属险类代理协议有效期（如有）
	 */
	private Date agencyOrganStartTime=new Date();
	/**
	 * @fieldName: agencyOrganEndTime
	 * @fieldType: Date
	 * @Description: 所属险类代理协议有效期（如有）
	 */
	private Date agencyOrganEndTime=new Date();
	/**
	 * @fieldName: agencyStartTime
	 * @fieldType: Date
	 * @Description: 所属险种代理协议有效期（如有）
	 */
	private Date agencyStartTime=new Date();
	/**
	 * @fieldName: agencyEndTime
	 * @fieldType: Date
	 * @Description: 所属险种代理协议有效期（如有）
	 */
	private Date agencyEndTime=new Date();
	/**
	 * @fieldName: correctDeptCode
	 * @fieldType: String
	 * @Description: 批改收费机构代码
	 */
	private String correctDeptCode="";
	/**
	 * @fieldName: correctDeptName
	 * @fieldType: String
	 * @Description: 批改收费机构机构名称
	 */
	private String correctDeptName="";
	/**
	 * @fieldName: correctDate
	 * @fieldType: Date
	 * @Description: 批单生效日期
	 */
	private Date correctDate=new Date();
	/**
	 * @fieldName: correctMan
	 * @fieldType: String
	 * @Description: 录单人员(如果过报表被修改，录单人为责任人)
	 */
	private String correctMan="";
	/**
	 * @fieldName: correctEffectiveDate
	 * @fieldType: Date
	 * @Description: 批单有效日期
	 */
	private Date correctEffectiveDate=new Date();
	 /** 批改方式        默认人工批改，工作流提交     手工编码 */
	private String correctWay="";
	/**
	 * @fieldName: correctReason
	 * @fieldType: String
	 * @Description: 批改申请原因
	 */
	private String correctReason="";
	 /** 批改说明          不超过60个字             手工编码 */
	private String correctText="";
	/**
	 * @fieldName: correctCode
	 * @fieldType: String
	 * @Description: 批改项目代码
	 */
	private String correctCode="";
	/**
	 * @fieldName: expirePremium
	 * @fieldType: double
	 * @Description: 满期保费
	 */
	private double expirePremium=0;
	/**
	 * @fieldName: unexpirePremium
	 * @fieldType: double
	 * @Description: 未满期保费
	 */
	private double unexpirePremium=0;
	/**
	 * @fieldName: outBillOrganization
	 * @fieldType: String
	 * @Description: 出单机构
	 */
	private String outBillOrganization="";
	/**
	 * @fieldName: correctManagerCode
	 * @fieldType: String
	 * @Description: 批改主管人员代码
	 */
	private String correctManagerCode="";
	/**
	 * @fieldName: correctOperatorCode
	 * @fieldType: String
	 * @Description: 批改经办人员代码(预打印实际操作人)
	 */
	private String correctOperatorCode="";
	/**
	 * @fieldName: inDate
	 * @fieldType: Date
	 * @Description: 入机日期
	 */
	private Date inDate=new Date();
	 /** 
	  * 特批标志(10为自动转人工待审批,05为人工待审批,1为人工审批通过,00为自动处理)
	  */
	private String examineFlag="";
	/**
	 * @fieldName: specialCorrectType
	 * @fieldType: String
	 * @Description: 特殊批改标志（是否追溯、退保批改、退费批改、增费批改）
	 */
	private String specialCorrectType="";
	/**
	 * @fieldName: correctType
	 * @fieldType: String
	 * @Description: 批改类别
	 */
	private String correctType="";
	/**
	 * @fieldName: correctEndDate
	 * @fieldType: Date
	 * @Description: 批单止期
	 */
	private Date correctEndDate=new Date();
	/**
	 * @fieldName: noCorrectEndDate
	 * @fieldType: Date
	 * @Description: 不影响止期
	 */
	private Date noCorrectEndDate=new Date();
	  /**
	   * @fieldName: policyPrintCode
	   * @fieldType: String
	   * @Description: 保单打印标志(保单)
	   */
	private String policyPrintCode="";
	  /**
	   * @fieldName: correctPrintCode
	   * @fieldType: String
	   * @Description: 保单打印标志(保批)
	   */
	  private String correctPrintCode="";
	  /**
	   * @fieldName: procedureRatio
	   * @fieldType: double
	   * @Description: 手续费比例
	   */
	  private double procedureRatio=0;
	  /**
	   * @fieldName: procedureAmount
	   * @fieldType: double
	   * @Description: 手续费金额
	   */
	  private double procedureAmount=0;
	  /**
	   * @fieldName: procedureType
	   * @fieldType: String
	   * @Description: 手续费标志
	   */
	  private String procedureType="";	    
	  /**
	   * @fieldName: procedureChange
	   * @fieldType: double
	   * @Description:  手续费变更
	   */
	  private double procedureChange=0;

	/**
	 * @fieldName: repealPlansOBJLIST
	 * @fieldType: List<RepealPlansDTO>
	 * @Description: 退保计划
	 */
	private List<RepealPlansDTO> repealPlansOBJLIST=new ArrayList<RepealPlansDTO>();

	 
	  /**
	   * @fieldName: underWritingAuthority
	   * @fieldType: String
	   * @Description: 核保权限         88核保公司不足,00核保权够
	   */
	 private String underWritingAuthority="";  
	  /**
	   * @fieldName: underWritingCode
	   * @fieldType: String
	   * @Description: 核保结论                     4可保 6条件承保
	   */
	 private String underWritingCode="";  		  
	/**
	 * May return null once the setter has been given null; every other String getter in this class
	 * returns at least an empty string.
	 */
	public String getUnderWritingAuthority() {
		return underWritingAuthority;
	}


	/**
	 * Unlike most setters here, this one has no null guard, so passing null leaves
	 * underWritingAuthority null even though it starts as an empty string.
	 */
	public void setUnderWritingAuthority(String underWritingAuthority) {
		this.underWritingAuthority = underWritingAuthority;
	}
	/**
	 * May return null after setUnderWritingCode(null); callers comparing codes should not assume a
	 * non-null value here.
	 */
	public String getUnderWritingCode() {
		return underWritingCode;
	}
	/**
	 * Also has no null guard, so underWritingCode can become null after this call.
	 */
	public void setUnderWritingCode(String underWritingCode) {
		this.underWritingCode = underWritingCode;
	}	
	
	
	/**
	 * Never null, because the field starts as "" and its setter drops null.
	 */
	public String getInsuranceClass() {
		return insuranceClass;
	}
	/**
	 * A null argument is ignored and the previous value is kept, so clearing a field takes ""
	 * rather than null. Most String, Date, object and list setters below follow the same rule,
	 * which keeps their getters from ever returning null.
	 */
	public void setInsuranceClass(String insuranceClass) {
		if(insuranceClass!=null){ this.insuranceClass = insuranceClass; }
	}
	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}
	public void setInsuranceClassCN(String insuranceClassCN) {
		if(insuranceClassCN!=null){ this.insuranceClassCN = insuranceClassCN; }
	}
	public String getInsuranceType() {
		return insuranceType;
	}
	public void setInsuranceType(String insuranceType) {
		if(insuranceType!=null){ this.insuranceType = insuranceType; }
	}
	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}
	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if(insuranceTypeCN!=null){ this.insuranceTypeCN = insuranceTypeCN; }
	}
	public String getEditType() {
		return editType;
	}
	public void setEditType(String editType) {
		if(editType!=null){ this.editType = editType; }
	}
	public String getProposalNo() {
		return proposalNo;
	}
	public void setProposalNo(String proposalNo) {
		if(proposalNo!=null){ this.proposalNo = proposalNo; }
	}
	public String getPolicyNo() {
		return policyNo;
	}
	public void setPolicyNo(String policyNo) {
		if(policyNo!=null){ this.policyNo = policyNo; }
	}
	public String getAgreementCode() {
		return agreementCode;
	}
	public void setAgreementCode(String agreementCode) {
		if(agreementCode!=null){ this.agreementCode = agreementCode; }
	}
	public String getBusinessType() {
		return businessType;
	}
	public void setBusinessType(String businessType) {
		if(businessType!=null){ this.businessType = businessType; }
	}
	public String getPolType() {
		return polType;
	}
	public void setPolType(String polType) {
		if(polType!=null){ this.polType = polType; }
	}
	public String getRenewalFlag() {
		return renewalFlag;
	}
	public void setRenewalFlag(String renewalFlag) {
		if(renewalFlag!=null){ this.renewalFlag = renewalFlag; }
	}

	public String getOldPolicyNoRenewal() {
		return oldPolicyNoRenewal;
	}
	public void setOldPolicyNoRenewal(String oldPolicyNoRenewal) {
		if(oldPolicyNoRenewal!=null){ this.oldPolicyNoRenewal = oldPolicyNoRenewal; }
	}
	public String getDeptCode() {
		return deptCode;
	}
	public void setDeptCode(String deptCode) {
		if(deptCode!=null){ this.deptCode = deptCode; }
	}
	public String getDeptCN() {
		return deptCN;
	}
	public void setDeptCN(String deptCN) {
		if(deptCN!=null){ this.deptCN = deptCN; }
	}
	public String getOperatorCode() {
		return operatorCode;
	}
	public void setOperatorCode(String operatorCode) {
		if(operatorCode!=null){ this.operatorCode = operatorCode; }
	}
	public String getBusinessNature() {
		return businessNature;
	}
	public void setBusinessNature(String businessNature) {
		if(businessNature!=null){ this.businessNature = businessNature; }
	}
	public String getBrokerCode() {
		return brokerCode;
	}
	public void setBrokerCode(String brokerCode) {
		if(brokerCode!=null){ this.brokerCode = brokerCode; }
	}
	public String getAgencyDealCode() {
		return agencyDealCode;
	}
	public void setAgencyDealCode(String agencyDealCode) {
		if(agencyDealCode!=null){ this.agencyDealCode = agencyDealCode; }
	}
	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}
	public void setRealityOperatorCode(String realityOperatorCode) {
		if(realityOperatorCode!=null){ this.realityOperatorCode = realityOperatorCode; }
	}
	/**
	 * Returns the stored Date itself, so changing it through setTime alters this object. Unless
	 * set, it holds the moment this DTO was built, not an empty value.
	 */
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}
	/**
	 * Keeps the caller's Date reference without copying it; null leaves the previous date, which
	 * defaults to construction time, in place.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if(insuranceStartDate!=null){ this.insuranceStartDate = insuranceStartDate; }
	}
	/**
	 * Defaults to the same construction moment as the start date, so an unset start and end pair
	 * describes a period of roughly zero length.
	 */
	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if(insuranceEndDate!=null){ this.insuranceEndDate = insuranceEndDate; }
	}
	public String getEnterpriseType1() {
		return enterpriseType1;
	}
	public void setEnterpriseType1(String enterpriseType1) {
		if(enterpriseType1!=null){ this.enterpriseType1 = enterpriseType1; }
	}
	public String getEnterpriseType2() {
		return enterpriseType2;
	}
	public void setEnterpriseType2(String enterpriseType2) {
		if(enterpriseType2!=null){ this.enterpriseType2 = enterpriseType2; }
	}
	public String getEnterpriseType3() {
		return enterpriseType3;
	}
	public void setEnterpriseType3(String enterpriseType3) {
		if(enterpriseType3!=null){ this.enterpriseType3 = enterpriseType3; }
	}
	public String getBusinessProperties() {
		return businessProperties;
	}
	public void setBusinessProperties(String businessProperties) {
		if(businessProperties!=null){ this.businessProperties = businessProperties; }
	}
	public String getEstateOccupyProperties() {
		return estateOccupyProperties;
	}
	public void setEstateOccupyProperties(String estateOccupyProperties) {
		if(estateOccupyProperties!=null){ this.estateOccupyProperties = estateOccupyProperties; }
	}
	/**
	 * Primitive double, so an unset share count reads as 0 and cannot be told apart from an
	 * explicit 0.
	 */
	public double getInsuranceNumber() {
		return insuranceNumber;
	}
	/**
	 * No range check: negative values, NaN and infinities are stored as given, and the same holds
	 * for every double setter in this class.
	 */
	public void setInsuranceNumber(double insuranceNumber) {
		 this.insuranceNumber = insuranceNumber; 
	}
	public Date getProposalDate() {
		return proposalDate;
	}
	public void setProposalDate(Date proposalDate) {
		if(proposalDate!=null){ this.proposalDate = proposalDate; }
	}
	public Date getMakeDate() {
		return makeDate;
	}
	public void setMakeDate(Date makeDate) {
		if(makeDate!=null){ this.makeDate = makeDate; }
	}
	public String getIsPassThirdParty() {
		return isPassThirdParty;
	}
	public void setIsPassThirdParty(String isPassThirdParty) {
		if(isPassThirdParty!=null){ this.isPassThirdParty = isPassThirdParty; }
	}
	public double getSumInsured() {
		return sumInsured;
	}
	/**
	 * Stored as a binary double, so sums of amounts can pick up rounding error; for example 0.1 +
	 * 0.2 gives 0.30000000000000004.
	 */
	public void setSumInsured(double sumInsured) {
		 this.sumInsured = sumInsured;
		 
	}
	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}
	public void setTotalPolicyPremium(double totalPolicyPremium) {
		 this.totalPolicyPremium = totalPolicyPremium; 
	}
	public String getJudicialAdminister() {
		return judicialAdminister;
	}
	public void setJudicialAdminister(String judicialAdminister) {
		if(judicialAdminister!=null){ this.judicialAdminister = judicialAdminister; }
	}
	public String getContractDisputeSolution() {
		return contractDisputeSolution;
	}
	public void setContractDisputeSolution(String contractDisputeSolution) {
		if(contractDisputeSolution!=null){ this.contractDisputeSolution = contractDisputeSolution; }
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		if(operator!=null){ this.operator = operator; }
	}
	public Date getOperateDate() {
		return operateDate;
	}
	public void setOperateDate(Date operateDate) {
		if(operateDate!=null){ this.operateDate = operateDate; }
	}
	public String getNearestModificater() {
		return nearestModificater;
	}
	public void setNearestModificater(String nearestModificater) {
		if(nearestModificater!=null){ this.nearestModificater = nearestModificater; }
	}
	public Date getNearestModificationDate() {
		return nearestModificationDate;
	}
	public void setNearestModificationDate(Date nearestModificationDate) {
		if(nearestModificationDate!=null){ this.nearestModificationDate = nearestModificationDate; }
	}
	public String getOutPeopleSuggestion() {
		return outPeopleSuggestion;
	}
	public void setOutPeopleSuggestion(String outPeopleSuggestion) {
		if(outPeopleSuggestion!=null){ this.outPeopleSuggestion = outPeopleSuggestion; }
	}
	public String getUniteCommonKeepSign() {
		return uniteCommonKeepSign;
	}
	public void setUniteCommonKeepSign(String uniteCommonKeepSign) {
		if(uniteCommonKeepSign!=null){ this.uniteCommonKeepSign = uniteCommonKeepSign; }
	}
	public String getBelongAreaProvince() {
		return belongAreaProvince;
	}
	public void setBelongAreaProvince(String belongAreaProvince) {
		if(belongAreaProvince!=null){ this.belongAreaProvince = belongAreaProvince; }
	}
	public String getBelongAreaCity() {
		return belongAreaCity;
	}
	
	public void setBelongAreaCity(String belongAreaCity) {
		if(belongAreaCity!=null){ this.belongAreaCity = belongAreaCity; }
	}
	public String getBelongAreaCounty() {
		return belongAreaCounty;
	}
	public void setBelongAreaCounty(String belongAreaCounty) {
		if(belongAreaCounty!=null){ this.belongAreaCounty = belongAreaCounty; }
	}
	public String getBelongAreaOther() {
		return belongAreaOther;
	}
	public void setBelongAreaOther(String belongAreaOther) {
		if(belongAreaOther!=null){ this.belongAreaOther = belongAreaOther; }
	}
	/**
	 * Returns the live list, so adding to it changes this DTO directly.
	 */
	public List<InsuredAssetsReposeAddressDTO> getInsuredAssetsReposeAddressOBJLIST() {
		return insuredAssetsReposeAddressOBJLIST;
	}
	/**
	 * Keeps the caller's list reference, so later edits by the caller show up here. Null is
	 * ignored, and an empty list replaces the current one.
	 */
	public void setInsuredAssetsReposeAddressOBJLIST(List<InsuredAssetsReposeAddressDTO> insuredAssetsReposeAddressOBJLIST) {
		if(insuredAssetsReposeAddressOBJLIST!=null){ this.insuredAssetsReposeAddressOBJLIST = insuredAssetsReposeAddressOBJLIST; }
	}
	/**
	 * Never null, since the field starts as a new ApplicantDTO and its setter drops null.
	 */
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}
	/**
	 * Null keeps the current applicant; replacing it swaps the whole object rather than merging
	 * fields.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if(applicantOBJ!=null){ this.applicantOBJ = applicantOBJ; }
	}
	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}
	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if(insuredOBJ!=null){ this.insuredOBJ = insuredOBJ; }
	}
	public List<MainInsureDTO> getMainInsureOBJLIST() {
		return mainInsureOBJLIST;
	}
	public void setMainInsureOBJLIST(List<MainInsureDTO> mainInsureOBJLIST) {
		if(mainInsureOBJLIST!=null){ this.mainInsureOBJLIST = mainInsureOBJLIST; }
	}
	public CoinTypeInfoDTO getCoinTypeInfoOBJ() {
		return coinTypeInfoOBJ;
	}
	public void setCoinTypeInfoOBJ(CoinTypeInfoDTO coinTypeInfoOBJ) {
		if(coinTypeInfoOBJ!=null){ this.coinTypeInfoOBJ = coinTypeInfoOBJ; }
	}
	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}
	public void setChargeScheduleEOForServiceOBJLIST(List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if(chargeScheduleEOForServiceOBJLIST!=null){ this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST; }
	}
	public List<SpecialTermItemListDTO> getSpecialTermItemListOBJLIST() {
		return specialTermItemListOBJLIST;
	}
	public void setSpecialTermItemListOBJLIST(List<SpecialTermItemListDTO> specialTermItemListOBJLIST) {
		if(specialTermItemListOBJLIST!=null){ this.specialTermItemListOBJLIST = specialTermItemListOBJLIST; }
	}
	public CostInfoDTO getCostInfoOBJ() {
		return costInfoOBJ;
	}
	public void setCostInfoOBJ(CostInfoDTO costInfoOBJ) {
		if(costInfoOBJ!=null){ this.costInfoOBJ = costInfoOBJ; }
	}
	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if(underwriteResultOBJ!=null){ this.underwriteResultOBJ = underwriteResultOBJ; }
	}
	public String getOrgCode() {
		return orgCode;
	}
	public void setOrgCode(String orgCode) {
		if(orgCode!=null){ this.orgCode = orgCode; }
	}
	public String getOrgLevel() {
		return orgLevel;
	}
	public void setOrgLevel(String orgLevel) {
		if(orgLevel!=null){ this.orgLevel = orgLevel; }
	}
	public BussRequestDTO getBussRequestOBJ() {
		return bussRequestOBJ;
	}
	public void setBussRequestOBJ(BussRequestDTO bussRequestOBJ) {
		if(bussRequestOBJ!=null){ this.bussRequestOBJ = bussRequestOBJ; }
	}
	/**
	 * The returned permission list is shared with this DTO, so changing it changes what later
	 * readers of this object see.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}
	/**
	 * Null is ignored, so passing null cannot clear the permissions; pass an empty list to remove
	 * them all.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if(groupSecurity!=null){ this.groupSecurity = groupSecurity; }
	}
	public List<String> getRoleSecurity() {
		return roleSecurity;
	}
	public void setRoleSecurity(List<String> roleSecurity) {
		if(roleSecurity!=null){ this.roleSecurity = roleSecurity; }
	}
	public List<String> getPalnSecurity() {
		return palnSecurity;
	}
	public void setPalnSecurity(List<String> palnSecurity) {
		if(palnSecurity!=null){ this.palnSecurity = palnSecurity; }
	}
	public List<String> getResPath() {
		return resPath;
	}
	public void setResPath(List<String> resPath) {
		if(resPath!=null){ this.resPath = resPath; }
	}
	public String getExpectResult() {
		return expectResult;
	}
	public void setExpectResult(String expectResult) {
		if(expectResult!=null){ this.expectResult = expectResult; }
	}
	public String getRealityResult() {
		return realityResult;
	}
	public void setRealityResult(String realityResult) {
		if(realityResult!=null){ this.realityResult = realityResult; }
	}
	public String getTestCode() {
		return testCode;
	}
	public void setTestCode(String testCode) {
		if(testCode!=null){ this.testCode = testCode; }
	}
	public String getSpecialCustomer() {
		return specialCustomer;
	}
	public void setSpecialCustomer(String specialCustomer) {
		if(specialCustomer!=null){ this.specialCustomer = specialCustomer; }
	}
	public String getGroupTreatyFlag() {
		return groupTreatyFlag;
	}
	public void setGroupTreatyFlag(String groupTreatyFlag) {
		if(groupTreatyFlag!=null){ this.groupTreatyFlag = groupTreatyFlag; }
	}
	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}
	public void setGroupTreatyCode(String groupTreatyCode) {
		if(groupTreatyCode!=null){ this.groupTreatyCode = groupTreatyCode; }
	}
	public String getEditTypeCode() {
		return editTypeCode;
	}
	public void setEditTypeCode(String editTypeCode) {
		if(editTypeCode!=null){ this.editTypeCode = editTypeCode; }
	}
	public String getBusinessTypeCN() {
		return businessTypeCN;
	}
	public void setBusinessTypeCN(String businessTypeCN) {
		if(businessTypeCN!=null){ this.businessTypeCN = businessTypeCN; }
	}
	public String getPolTypeCN() {
		return polTypeCN;
	}
	public void setPolTypeCN(String polTypeCN) {
		if(polTypeCN!=null){ this.polTypeCN = polTypeCN; }
	}
	public String getBusinessNatureCN() {
		return businessNatureCN;
	}
	public void setBusinessNatureCN(String businessNatureCN) {
		if(businessNatureCN!=null){ this.businessNatureCN = businessNatureCN; }
	}
	public String getEnterpriseType1CN() {
		return enterpriseType1CN;
	}
	public void setEnterpriseType1CN(String enterpriseType1CN) {
		if(enterpriseType1CN!=null){ this.enterpriseType1CN = enterpriseType1CN; }
	}
	public String getEnterpriseType2CN() {
		return enterpriseType2CN;
	}
	public void setEnterpriseType2CN(String enterpriseType2CN) {
		if(enterpriseType2CN!=null){ this.enterpriseType2CN = enterpriseType2CN; }
	}
	public String getEnterpriseType3CN() {
		return enterpriseType3CN;
	}
	public void setEnterpriseType3CN(String enterpriseType3CN) {
		if(enterpriseType3CN!=null){ this.enterpriseType3CN = enterpriseType3CN; }
	}
	public String getBusinessPropertiesCN() {
		return businessPropertiesCN;
	}
	public void setBusinessPropertiesCN(String businessPropertiesCN) {
		if(businessPropertiesCN!=null){ this.businessPropertiesCN = businessPropertiesCN; }
	}
	public String getEstateOccupyPropertiesCN() {
		return estateOccupyPropertiesCN;
	}
	public void setEstateOccupyPropertiesCN(String estateOccupyPropertiesCN) {
		if(estateOccupyPropertiesCN!=null){ this.estateOccupyPropertiesCN = estateOccupyPropertiesCN; }
	}
	public String getJudicialAdministerCN() {
		return judicialAdministerCN;
	}
	public void setJudicialAdministerCN(String judicialAdministerCN) {
		if(judicialAdministerCN!=null){ this.judicialAdministerCN = judicialAdministerCN; }
	}
	public String getContractDisputeSolutionCN() {
		return contractDisputeSolutionCN;
	}
	public void setContractDisputeSolutionCN(String contractDisputeSolutionCN) {
		if(contractDisputeSolutionCN!=null){ this.contractDisputeSolutionCN = contractDisputeSolutionCN; }
	}
	public String getIsPassThirdPartyCN() {
		return isPassThirdPartyCN;
	}
	public void setIsPassThirdPartyCN(String isPassThirdPartyCN) {
		if(isPassThirdPartyCN!=null){ this.isPassThirdPartyCN = isPassThirdPartyCN; }
	}
	public String getUniteCommonKeepSignCN() {
		return uniteCommonKeepSignCN;
	}
	public void setUniteCommonKeepSignCN(String uniteCommonKeepSignCN) {
		if(uniteCommonKeepSignCN!=null){ this.uniteCommonKeepSignCN = uniteCommonKeepSignCN; }
	}
	public String getAttributeA() {
		return attributeA;
	}
	public void setAttributeA(String attributeA) {
		if(attributeA!=null){ this.attributeA = attributeA; }
	}
	public String getAttributeB() {
		return attributeB;
	}
	public void setAttributeB(String attributeB) {
		if(attributeB!=null){ this.attributeB = attributeB; }
	}
	public String getAttributeC() {
		return attributeC;
	}
	public void setAttributeC(String attributeC) {
		if(attributeC!=null){ this.attributeC = attributeC; }
	}
	public double getAttributeD() {
		return attributeD;
	}
	public void setAttributeD(double attributeD) {
		this.attributeD = attributeD;
		 
	}
	public double getAttributeE() {
		return attributeE;
	}
	public void setAttributeE(double attributeE) {
		this.attributeE = attributeE;
		 
	}
	public Date getDateA() {
		return dateA;
	}
	public void setDateA(Date dateA) {
		if(dateA!=null){ this.dateA = dateA; }
	}
	public Date getDateB() {
		return dateB;
	}
	public void setDateB(Date dateB) {
		if(dateB!=null){ this.dateB = dateB; }
	}
	/**
	 * Raw List with no element type, so readers have to cast each element and a wrong type only
	 * fails at that cast.
	 */
	public List getCollectionA() {
		return collectionA;
	}
	/**
	 * Accepts a list holding any element types; only null is rejected, and it is dropped silently.
	 */
	public void setCollectionA(List collectionA) {
		if(collectionA!=null){ this.collectionA = collectionA; }
	}
	public List getCollectionB() {
		return collectionB;
	}
	public void setCollectionB(List collectionB) {
		if(collectionB!=null){ this.collectionB = collectionB; }
	}
	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}
	public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
		if(imageInformationOBJLIST!=null){ this.imageInformationOBJLIST = imageInformationOBJLIST; }
	}
	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}
	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if(agencyOrganStartTime!=null){ this.agencyOrganStartTime = agencyOrganStartTime; }
	}
	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}
	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if(agencyOrganEndTime!=null){ this.agencyOrganEndTime = agencyOrganEndTime; }
	}
	public Date getAgencyStartTime() {
		return agencyStartTime;
	}
	public void setAgencyStartTime(Date agencyStartTime) {
		if(agencyStartTime!=null){ this.agencyStartTime = agencyStartTime; }
	}
	public Date getAgencyEndTime() {
		return agencyEndTime;
	}
	public void setAgencyEndTime(Date agencyEndTime) {
		if(agencyEndTime!=null){ this.agencyEndTime = agencyEndTime; }
	}
	public String getCorrectDeptCode() {
		return correctDeptCode;
	}
	public void setCorrectDeptCode(String correctDeptCode) {
		if(correctDeptCode!=null){ this.correctDeptCode = correctDeptCode; }
	}
	public String getCorrectDeptName() {
		return correctDeptName;
	}
	public void setCorrectDeptName(String correctDeptName) {
		if(correctDeptName!=null){ this.correctDeptName = correctDeptName; }
	}
	/**
	 * Defaults to construction time, so an endorsement whose effective date is never set reads as
	 * effective from the moment the DTO was created.
	 */
	public Date getCorrectDate() {
		return correctDate;
	}
	public void setCorrectDate(Date correctDate) {
		if(correctDate!=null){ this.correctDate = correctDate; }
	}
	public String getCorrectMan() {
		return correctMan;
	}
	public void setCorrectMan(String correctMan) {
		if(correctMan!=null){ this.correctMan = correctMan; }
	}
	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}
	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if(correctEffectiveDate!=null){ this.correctEffectiveDate = correctEffectiveDate; }
	}
	public String getCorrectWay() {
		return correctWay;
	}
	public void setCorrectWay(String correctWay) {
		if(correctWay!=null){ this.correctWay = correctWay; }
	}
	public String getCorrectReason() {
		return correctReason;
	}
	public void setCorrectReason(String correctReason) {
		if(correctReason!=null){ this.correctReason = correctReason; }
	}
	public String getCorrectText() {
		return correctText;
	}
	/**
	 * No length limit is enforced here; the field comment's limit of 60 characters has to be
	 * checked elsewhere.
	 */
	public void setCorrectText(String correctText) {
		if(correctText!=null){ this.correctText = correctText; }
	}
	public String getCorrectCode() {
		return correctCode;
	}
	public void setCorrectCode(String correctCode) {
		if(correctCode!=null){ this.correctCode = correctCode; }
	}
	/**
	 * The expired and unexpired premiums are separate fields; nothing here keeps their sum equal
	 * to the policy's total premium.
	 */
	public double getExpirePremium() {
		return expirePremium;
	}
	public void setExpirePremium(double expirePremium) {
		 this.expirePremium = expirePremium; 
	}
	public double getUnexpirePremium() {
		return unexpirePremium;
	}
	public void setUnexpirePremium(double unexpirePremium) {
		 this.unexpirePremium = unexpirePremium; 
	}
	public String getOutBillOrganization() {
		return outBillOrganization;
	}
	public void setOutBillOrganization(String outBillOrganization) {
		if(outBillOrganization!=null){ this.outBillOrganization = outBillOrganization; }
	}
	public String getCorrectManagerCode() {
		return correctManagerCode;
	}
	public void setCorrectManagerCode(String correctManagerCode) {
		if(correctManagerCode!=null){ this.correctManagerCode = correctManagerCode; }
	}
	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}
	public void setCorrectOperatorCode(String correctOperatorCode) {
		if(correctOperatorCode!=null){ this.correctOperatorCode = correctOperatorCode; }
	}
	public Date getInDate() {
		return inDate;
	}
	public void setInDate(Date inDate) {
		if(inDate!=null){ this.inDate = inDate; }
	}
	public String getExamineFlag() {
		return examineFlag;
	}
	/**
	 * Stored as given, with no check against the codes listed on the field.
	 */
	public void setExamineFlag(String examineFlag) {
		if(examineFlag!=null){ this.examineFlag = examineFlag; }
	}
	public String getSpecialCorrectType() {
		return specialCorrectType;
	}
	public void setSpecialCorrectType(String specialCorrectType) {
		if(specialCorrectType!=null){ this.specialCorrectType = specialCorrectType; }
	}
	public String getCorrectType() {
		return correctType;
	}
	public void setCorrectType(String correctType) {
		if(correctType!=null){ this.correctType = correctType; }
	}
	public Date getCorrectEndDate() {
		return correctEndDate;
	}
	public void setCorrectEndDate(Date correctEndDate) {
		if(correctEndDate!=null){ this.correctEndDate = correctEndDate; }
	}
	public Date getNoCorrectEndDate() {
		return noCorrectEndDate;
	}
	public void setNoCorrectEndDate(Date noCorrectEndDate) {
		if(noCorrectEndDate!=null){ this.noCorrectEndDate = noCorrectEndDate; }
	}
	public String getPolicyPrintCode() {
		return policyPrintCode;
	}
	public void setPolicyPrintCode(String policyPrintCode) {
		if(policyPrintCode!=null){ this.policyPrintCode = policyPrintCode; }
	}
	public String getCorrectPrintCode() {
		return correctPrintCode;
	}
	public void setCorrectPrintCode(String correctPrintCode) {
		if(correctPrintCode!=null){ this.correctPrintCode = correctPrintCode; }
	}
	/**
	 * Not tied to procedureAmount; setting the ratio does not recompute the amount, and setting
	 * the amount does not recompute the ratio.
	 */
	public double getProcedureRatio() {
		return procedureRatio;
	}
	/**
	 * The ratio is stored as given, so whether it holds a fraction or a percentage depends on the
	 * caller.
	 */
	public void setProcedureRatio(double procedureRatio) {
		 this.procedureRatio = procedureRatio; 
	}
	public double getProcedureAmount() {
		return procedureAmount;
	}
	public void setProcedureAmount(double procedureAmount) {
		 this.procedureAmount = procedureAmount; 
	}
	public String getProcedureType() {
		return procedureType;
	}
	public void setProcedureType(String procedureType) {
		if(procedureType!=null){ this.procedureType = procedureType; }
	}
	public double getProcedureChange() {
		return procedureChange;
	}
	public void setProcedureChange(double procedureChange) {
		 this.procedureChange = procedureChange; 
	}


	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}
	/**
	 * Null keeps the current list, which starts out empty; a non-null list is stored by reference.
	 */
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if(repealPlansOBJLIST!=null){ this.repealPlansOBJLIST = repealPlansOBJLIST; }
	}
	

	
}

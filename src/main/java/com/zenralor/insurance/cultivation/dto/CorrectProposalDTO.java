/*
 * Holds one planting-insurance correction record as a serializable bean: coded values with
 * separate display-name twins, dates, money amounts, permission lists and nested DTOs for related
 * records. The constructor gives every reference field a non-null default, and nearly every setter
 * ignores null, so those fields normally stay dereferenceable for the object's lifetime. The two
 * underwriting setters are the exception and store whatever they receive. Getters and setters pass
 * references straight through without copying, so lists, dates and nested DTOs are shared with
 * callers. No member derives, validates or synchronises one field from another; keeping codes,
 * names and totals consistent is left to the caller.
 */
package com.zenralor.insurance.cultivation.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 种植险批改投保单（cultivation_correct_proposal）
 */
public class CorrectProposalDTO implements Serializable {

	/**
	 * 默认序列号
	 */
	private static final long serialVersionUID = 3308652871164154187L;

    /**
     * 险种大类代码（risk_class_code）险种大类表对应险种大类代码
     */
	private String insuranceClass;
    /**
     * 险种大类（risk_class_name）险种大类表对应险种大类名称
     */
	private String insuranceClassCN;
    /**
     * 险种代码（risk_code）险种表对应险种代码
     */
	private String insuranceType;
    /**
     * 险种（risk_name）险种表对应险种名称
     */
	private String insuranceTypeCN;
    /**
     * 批改类型（edit_type）1.保全批改2.沟通-3.再保 9审核
     */
	private String editType;
    /**
     * 批改类型(edit_type_cn)1.保全批改2.沟通-3.再保 9审核
     */
	private String editTypeCN;
    /**
     * 批改标的（edit_object） 参照界面施保标的
     */
	private String objectName;
    /**
     * 经办人所在省级机构代码（operator_org_code）关联省级机构表对应机构代码（0000 总公司）
     */
	private String orgCode;
    /**
     * 经办人所在省级机构级别（operator_org_level）
     */
	private String orgLevel;
    /**
     * 保单号（proposal_code）投保单号、保单号、协议号 与数据是一一对应
     */
	private String proposalCode;
    /**
     * policy_code 保单号
     */
	private String policyCode;
    /**
     * 协议号（agreement_code） 暂时保留
     */
	private String agreementCode;
    /**
     * 业务分类（business_type） 字典（1表示农信批改、2表示小贷批改、3表示农险批改不符合该批改的保单查询不到
     */
	private String businessType;
    /**
     * 业务分类（business_type_cn） 字典（1表示农信批改、2表示小贷批改、3表示农险批改不符合该批改的保单查询不到
     */
	private String businessTypeCN;
    /**
     * 保单性质（policy_type）保单性质表-原合同（productContrasts）：1=低保；2=惠农保；3=全额缴费（本县本）；5=增品。 定义大宗为：7 （和meta_validation表同步） 字典
     */
	private String policyType;
    /**
     * 是否续保（renewal_flag）0否/1是
     */
	private String renewalFlag;
    /**
     * 续保投保单号（renewal_proposal_code）续保使用(暂时登记投保单号，后期用Ls表id)
     */
	private String renewalProposalCode;
    /**
     * 部门代码（department_code） 经办人部门代码(经办机构表)
     */
	private String deptCode;
    /**
     * 部门（department_cn）经办人部门名称(经办机构表)
     */
	private String deptCN;
    /**
     * 经办人代码（operator_code）经办人员表
     */
	private String operatorCode;
    /**
     * 业务经营性质（business_nature）经营性质表
     */
	private String businessNature;
    /**
     * 业务经营性质（business_nature_cn）经营性质表
     */
	private String businessNatureCN;
    /**
     * 对内公司代码（broker_code） 对内公司代码，当业务类型为农信时必填，编码系统统一生成
     */
	private String brokerCode;
    /**
     * 对内公司业务员代码 （agency_deal_code） 对内公司业务员代码，当业务类型为农信时必填，在上述对内公司下添加
     */
	private String agencyDealCode;
    /**
     * 合作机构开通日期 （agency_organ_start_time） 合作机构开通日期，必须 是在微信后台能查询到的那个日期，业务类型为农信时此字段必填该字段暂时数据库设置为非空,因为该字段修改会影响到其他的数据的读取
     */
	private Date agencyOrganStartTime;
    /**
     * 合作机构撤销日期 （agency_organ_end_time） 合作机构撤销日期， 业务类型为农信时此字段必填
     */
	private Date agencyOrganEndTime;
    /**
     * 业务员上岗日期（agency_start_time） 业务员上岗日期，业务类型为农信时此字段必填
     */
	private Date agencyStartTime;
    /**
     * 业务员离岗日期（agency_end_time） 业务员离岗日期，业务类型为农信时此字段为非必填
     */
	private Date agencyEndTime;
    /**
     * 投保份数（insured_amount）按农户统计,移动端传递
     */
	private int insuredAmount;
    /**
     * 保单覆盖户数（household_num） 按自然户数统计
     */
	private String householdNum;
    /**
     * 经办人所在市级机构代码（operator_place）关联地区表对应机构代码(关联政商表city_code)（目前种植险只有市级机构与地区代码）
     */
	private String operatorPlace;
    /**
     * 业务员代码（reality_operator_code）如果业务员代码有，则经办人=业务员
     */
	private String realityOperatorCode;
    /**
     * 是否小同一代理 （third_party_distinguish_flag） 字典是、否（无用）
     */
	private String thirdPartyDistinguishFlag;
    /**
     * 保险起期（insurance_start_date） 暂时不考虑年月日比较，全部预留天数
     */
	private Date insuranceStartDate;
    /**
     * 保险止期（insurance_end_date） 暂时不考虑年月日比较，全部预留天数
     */
	private Date insuranceEndDate;
    /**
     * 投保日期（proposal_date）
     */
	private Date proposalDate;
    /**
     * 投保人类型（proposal_type） 字典认定类：1 政府机构 2 企业 3 农户
     */
	private String proposalType;
    /**
     * 种植类别（cultivation_type） 字典1：大田作物，2：经济林（目前这两类）
     */
	private String cultivationType;
    /**
     * 种植人类别（cultivation_person_type）字典1：农户 2 企业
     */
	private String cultivationPersonType;
    /**
     * 清单所在机构代码（inventory_operator_place） 关联地区表对应机构代码(关联政商表city_code)（目前种植险只有市级机构与地区代码）
     */
	private String inventoryOperatorPlace;
    /**
     * 清单投保标识（inventory_code）
     */
	private String inventoryCode;
    /**
     * 清单投保标识备注（inventory_remark）清单投保标识备注
     */
	private String inventoryRemark;
    /**
     * 保额（sum_insured）上传保额 如果为清单投保，这个保额通过手动传入的清单信息计算
     */
	private double sumInsured;
    /**
     * 合计保费（total_policy_premium）合计保费（修改的时候注意与项目保费相加关系）
     */
	private double totalPolicyPremium;
    /**
     * 司法管辖地（judicial_administer）暂时无用，字典
     */
	private String judicialAdminister;
    /**
     * 争议解决方式（dispute_resolve） 字典1表示司法机构、2表示仲裁机构
     */
	private String disputeResolve;
    /**
     * 司法管辖地/争议 （describe）保险生效日、责任免除、其他1、其他2（无用字段预留）
     */
	private String describe;
    /**
     * 是否联合承保（unite_insured_flag）0是/1否
     */
	private String uniteInsuredFlag;
    /**
     * 是否有集体协议（group_treaty_flag） 0是/1否
     */
	private String groupTreatyFlag;
    /**
     * 集体协议编号（group_treaty_code）有做关联，集体协议编号表对应集体协议编号
     */
	private String groupTreatyCode;
    /**
     * 批改机构代码（correct_dept_code）批改投保单/保单可以改的机构与开单机构一样
     */
	private String correctDeptCode;
    /**
     * 批改机构（correct_dept_name）批改投保单/保单可以改的机构与开单机构一样
     */
	private String correctDeptName;
    /**
     * 批改日期（correct_date）批改跟随申请时间
     */
	private Date correctDate;
    /**
     * 申请批改人（correct_man）参照经办人，保单业务员 批改投保单以经办人为准 批改保单以保单业务员为准
     */
	private String correctMan;
    /**
     * 批改生效日期（correct_effective_date） :批改生效日期针对续期缴费申请时，求得应交费，是为了保单从起保日期到缴费日期时间内利息的计算，还有保单退费利息计算。每次批改进行的修正 字典
     */
	private Date correctEffectiveDate;
    /**
     * 具体批改内容（correct_way）字典。包括：投保单信息批改、保单信息批改、投保单批单打印、保单批单打印、限额保单打印（该功能可能没启用）、保单补打、批改录入待复核（该批改不是本人，只给审核权限复核）、打印投保单终端（收回）
     */
	private String correctWay;
    /**
     * 批改原因（correct_reason） 具体原因-renewal_flag=1时候：银行自划-3 续保修改结果，6 其他原因，其他10 renewal_flag=3时候：重复投保1 survey_flag=1   renew_flag=0（新增保单）时候 1 重复投保 2 连接超时 3 重复记账  6 其他原因  其他 10 renew_flag=2（修改保单）时候 4 实际作业单位信息变更,其他10
     */
	private String correctReason;
    /**
     * 批改备注（correct_text）具体原因-其他10时，需要填写内容 上传投保单的需要退还理赔清单、终端号、转发流水、支付流水、银行卡号、存折号末四位、微信支付、续保使用（暂时登记投保单号，后期用ls表id）回传的商品类型(param_key),回传的商品编码（param_value）长度为200可完全放上
     */
	private String correctText;
    /**
     * 复核员代码（correct_code） 关联经办人员表（目前保单复核复核使用 涉及到程序需要重构（主题待审（手工单核正核复核状态appove_status>0），成功（手工单核正核通过，core_accept_status>0）））
     */
	private String correctCode;
    /**
     * 审核复核员代码（correct_manager_code） 关联经办人员表
     */
	private String correctManagerCode;
    /**
     * 经办人员表（外泄使用）
     */
	private String correctOperatorCode;
    /**
     * 审核批改或保单（examine_flag）0待审核 ,1 审核成功
     */
	private String examineFlag;
    /**
     * 特殊批改类型（special_correct_type）0无/1是
     */
	private String specialCorrectType;
    /**
     * 批改类型（correct_type）字典 自动：0，手工非图像：1，手工有图像：2
     */
	private String correctType;
    /**
     * 超龄总保费（expire_premium）
     */
	private double expirePremium;
    /**
     * 非超龄总保费（not_expire_premium）
     */
	private double notExpirePremium;
    /**
     * 打印批单id（correct_print_code）打印批单编号对应打印批单编号
     */
	private String correctPrintCode;
    /**
     * 手续费比例（procedure_ratio） 关联保险公司总表对应手续费比例
     */
	private double procedureRatio;
    /**
     * 手续费（procedure_amount） 关联保险公司总表对应手续费 手续费=标保*手续费比例
     */
	private double procedureAmount;
    /**
     * 手续费类型（procedure_type） 手续费类型，当handle_fee的类型是协议率，那么手续费类型是：协议，当手续费类型是，按年率收取，那么手续费类型也为’按年率收取’
     */
	private String procedureType;
    /**
     * 标保修改值（procedure_change）批改是修改标保的值
     */
	private double procedureChange;
    /**
     * 集团安全准入（group_security）集团安全准入 机构准入表，先机构表找到父级中的准入ID,然后在父级和子类中找到机构
     */
	private List<String> groupSecurity;
    /**
     * 用户对应准入列表(mgr_id)
     */
	private List<String> roleSecurity;
    /**
     * 关联的最新的准入code列表 错误 利用险种编码查询出来险种编码对应的准入
     */
	private List<String> palnSecurity;
    /**
     * 职级名称（res_path）选择多个职级名称 用前缀查询出系统职级 用后缀对应的职级（系统） 能分出系统的通过系统的params找出对应的功能 功能里写两个空属性一个表示现有的功能的路径，一个是正确的路径，功能需要有对应的路径list 先找出系统所有功能 按功能列表转换 转换后的功能列表根据职级id和功能code找到对应的职级权限列表 依次遍历职级权限列表，根据路径前缀，后缀去找 资源列表？/资源参数表:正确资源路径？ 把本次功能对应的资源路径取出来，是按Path正确的 最后把职级名称去掉 用户id用来获取用户名称和cas_key 理论和权限区间无关（权限和区间是绑定的准入） 用户管理中的机构与权限区间无关
     */
	private List<String> resPath;
    /**
     * 期望的结果（expect_result）
     */
	private String expectResult;
    /**
     * 实际结果（reality_result）
     */
	private String realityResult;
    /**
     * 测试代码（test_code）
     */
	private String testCode;
    /**
     * 的字符串属性A（attribute_a） 属性a用于保全注销类型
     */
	private String attributeA;
    /**
     * 的字符串属性B（attribute_b）
     */
	private String attributeB;
    /**
     * 的字符串属性C（tribute_c）
     */
	private String attributeC;
    /**
     * 的浮点属性D（attribute_d）
     */
	private double attributeD;
    /**
     * 的浮点属性E（attribute_e）
     */
	private double attributeE;
    /**
     * 能都日期属性A（date_a）
     */
	private Date dateA;
    /**
     * 能都日期属性B（date_b）
     */
	private Date dateB;
    /**
     * 集合属性A（collection_a）
     */
	private List<Object> collectionA;
    /**
     * 集合属性B（collection_b）
     */
	private List<Object> collectionB;
    /**
     * 特殊客户（special_client_type）特殊客户标识
     */
	private String specialCustomer;
    /**
     * 投保人实体（applicant）这里以实体代替
     */
	private ApplicantDTO applicantOBJ;
    /**
     * 被投保人实体（insured）这里以实体代替
     */
	private InsuredDTO insuredOBJ;
    /**
     * 方案实体（plans）这里以实体代替
     */
	private List<PlansDTO> plansOBJLIST;
    /**
     * 种植地点实体（cultivation_place）这里以实体代替
     */
	private CultivationPlaceDTO cultivationPlaceOBJ;
    /**
     * 出资金额种植地点实体（subsidy）这里以实体代替
     */
	private List<SubsidyDTO> subsidyOBJLIST;
    /**
     * 缴费币种实体（currency_type）这里以实体代替
     */
	private CurrencyTypeDTO currencyTypeOBJ;
    /**
     * 批改投保缴费计划实体（charge_schedule_order_for_correct）这里以实体代替（新增service）
     */
	private List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST;
    /**
     * 特别约定实体（special_convention）这里以实体代替
     */
	private List<SpecialConventionDTO> specialConventionOBJLIST;
    /**
     * 业务费用表实体（outlay）这里以实体代替
     */
	private OutlayDTO outlayOBJ;
    /**
     * 投保要约实体（cultivation_request）这里以实体代替
     */
	private CultivationRequestDTO cultivationRequestOBJ;
    /**
     * 核保结果实体（under_write_result）这里以实体代替
     */
	private UnderwriteResultDTO underwriteResultOBJ;
    /**
     * 批改底层方案实体（repeal_plans）这里以实体代替（新增Service）
     */
	private List<RepealPlansDTO> repealPlansOBJLIST;
    /**
     * 保单图像实体（image_information）这里以实体代替
     */
	private List<ImageInformationDTO> imageInformationOBJLIST;
    /**
     * 经办人所在省级机构（org_name）经办人所在省级机构
     */
	private String orgCN;
    /**
     * 经办人所在省级机构级别（orgLevelCN）经办人所在省级机构级别
     */
	private String orgLevelCN;
    /**
     * 保单性质（policy_type）保单性质表-原合同（productContrasts）：1=低保；2=惠农保；3=全额缴费（本县本）；5=增品。 定义大宗为：7 （和meta_validation表同步）
     */
	private String policyTypeCN;
    /**
     * 是否小同一代理 （third_party_distinguish_flag） 字典是、否（无用）
     */
	private String thirdPartyDistinguishFlagCN;
    /**
     * 投保人类型（proposal_type） 字典认定类：1 政府机构 2 企业 3 农户
     */
	private String proposalTypeCN;
    /**
     * 种植类别（cultivation_type） 字典1：大田作物，2：经济林（目前这两类）
     */
	private String cultivationTypeCN;
    /**
     * 种植人类别（cultivation_person_type）字典1：农户 2 企业
     */
	private String cultivationPersonTypeCN;
    /**
     * 争议解决方式（dispute_resolve） 字典1表示司法机构、2表示仲裁机构
     */
	private String disputeResolveCN;
    /**
     * 是否联合承保（unite_insured_flag）0是/1否
     */
	private String uniteInsuredFlagCN;
    /**
     * 具体批改内容（correct_way）字典。包括：投保单信息批改、保单信息批改、投保单批单打印、保单批单打印、限额保单打印（该功能可能没启用）、保单补打、批改录入待复核（该批改不是本人，只给审核权限复核）、打印投保单终端（收回）
     */
	private String correctWayCN;
    /**
     * 特殊批改类型（special_correct_type）0无/1是
     */
	private String specialCorrectTypeCN;
    /**
     * 批改类型（correct_type）字典 自动：0，手工非图像：1，手工有图像：2
     */
	private String correctTypeCN;
    /**
     * 核保权限
     */
    private String underWritingAuthority = "";
    /**
     * 预留核保机构字段
     */
    private String underWritingCode = "";

    /**
     * Returns whatever was last stored, which can be null: unlike most setters in this class,
     * setUnderWritingAuthority has no null guard. Callers comparing this value should not assume a
     * non-null string.
     */
    public String getUnderWritingAuthority() {
        return underWritingAuthority;
    }

    /**
     * Assigns unconditionally, null included. A fresh instance holds "" from both the field
     * initializer and the constructor, so a null here can only arrive through this call.
     */
    public void setUnderWritingAuthority(String underWritingAuthority) {
        this.underWritingAuthority = underWritingAuthority;
    }

    /**
     * Like the authority getter, this may return null once setUnderWritingCode(null) has been
     * called; otherwise it returns "" or the last value set.
     */
    public String getUnderWritingCode() {
        return underWritingCode;
    }

    /**
     * No null guard: setUnderWritingCode(null) replaces the "" default, so this field does not
     * share the null-safe behaviour of the other String fields.
     */
    public void setUnderWritingCode(String underWritingCode) {
        this.underWritingCode = underWritingCode;
    }
    
    /**
     * Seeds every reference field with a non-null value so getters on a fresh instance can be
     * dereferenced without checks. Codes and names become "", numbers 0, lists empty ArrayLists,
     * and nested records new default DTO instances. Together with the null-rejecting setters, this
     * keeps nearly all fields non-null after construction.
     */
    public CorrectProposalDTO() {
		super();
		// An empty string, not null, marks a code as unset. A fresh instance returns "" from
		// getInsuranceClass(), so code checking for absence must test isEmpty() rather than null.
		this.insuranceClass = "";
		this.insuranceClassCN = "";
		this.insuranceType = "";
		this.insuranceTypeCN = "";
		this.editType = "";
		this.editTypeCN = "";
		this.objectName = "";
		this.orgCode = "";
		this.orgLevel = "";
		this.proposalCode = "";
		this.policyCode = "";
		this.agreementCode = "";
		// A code and its display name are initialised separately here and never linked. Setting
		// one later does not fill or clear the other.
		this.businessType = "";
		this.businessTypeCN = "";
		this.policyType = "";
		this.renewalFlag = "";
		this.renewalProposalCode = "";
		this.deptCode = "";
		this.deptCN = "";
		this.operatorCode = "";
		this.businessNature = "";
		this.businessNatureCN = "";
		this.brokerCode = "";
		this.agencyDealCode = "";
		// Each date default is a separate new Date() taken during construction, so an untouched
		// date reads as "now", not as unset. The values may differ by a millisecond from field to
		// field. A check for a missing date cannot rely on null.
		this.agencyOrganStartTime = new Date();
		this.agencyOrganEndTime = new Date();
		this.agencyStartTime = new Date();
		this.agencyEndTime = new Date();
		// insuredAmount is a primitive int, so 0 is both the default and a legal value. A caller
		// cannot tell "never set" from "zero policies".
		this.insuredAmount = 0;
		// householdNum is a String, so "" is its unset value; this class never parses it or checks
		// that it is numeric.
		this.householdNum = "";
		this.operatorPlace = "";
		this.realityOperatorCode = "";
		this.thirdPartyDistinguishFlag = "";
		// Start and end dates both default to the construction moment, giving a zero-length period
		// until they are set. No ordering between them is enforced here or in their setters.
		this.insuranceStartDate = new Date();
		this.insuranceEndDate = new Date();
		this.proposalDate = new Date();
		this.proposalType = "";
		this.cultivationType = "";
		this.cultivationPersonType = "";
		this.inventoryOperatorPlace = "";
		this.inventoryCode = "";
		this.inventoryRemark = "";
		// Money and ratio fields are primitive doubles that start at 0.0. As with insuredAmount, a
		// zero cannot be told apart from a value never supplied.
		this.sumInsured = 0.0d;
		this.totalPolicyPremium = 0.0d;
		this.judicialAdminister = "";
		this.disputeResolve = "";
		this.describe = "";
		this.uniteInsuredFlag = "";
		this.groupTreatyFlag = "";
		this.groupTreatyCode = "";
		this.correctDeptCode = "";
		this.correctDeptName = "";
		// correctDate and correctEffectiveDate each get their own construction-time Date; neither
		// is copied from the other, now or later.
		this.correctDate = new Date();
		this.correctMan = "";
		this.correctEffectiveDate = new Date();
		this.correctWay = "";
		this.correctReason = "";
		this.correctText = "";
		this.correctCode = "";
		this.correctManagerCode = "";
		this.correctOperatorCode = "";
		this.examineFlag = "";
		this.specialCorrectType = "";
		this.correctType = "";
		this.expirePremium = 0.0d;
		this.notExpirePremium = 0.0d;
		this.correctPrintCode = "";
		this.procedureRatio = 0.0d;
		this.procedureAmount = 0.0d;
		this.procedureType = "";
		this.procedureChange = 0.0d;
		// Each list field gets its own new ArrayList, so two fresh instances never share a list.
		// Sharing can only begin once a setter installs a caller-owned list.
		this.groupSecurity  = new ArrayList<String>();
		this.roleSecurity  = new ArrayList<String>();
		this.palnSecurity  = new ArrayList<String>();
		this.resPath = new ArrayList<String>();
		this.expectResult = "";
		this.realityResult = "";
		this.testCode = "";
		this.attributeA = "";
		this.attributeB = "";
		this.attributeC = "";
		this.attributeD = 0.0d;
		this.attributeE = 0.0d;
		this.dateA = new Date();
		this.dateB = new Date();
		// These lists hold plain Object elements. When this DTO is serialized, each element must
		// itself be Serializable, or Java serialization fails with NotSerializableException.
		this.collectionA = new ArrayList<Object>();
		this.collectionB = new ArrayList<Object>();
		this.specialCustomer = "";
		// Nested records start as fresh default instances, so a caller can write
		// getApplicantOBJ().setX(...) without a null check. Serializing this class also serializes
		// these nested objects, which therefore must be Serializable types.
		this.applicantOBJ = new ApplicantDTO();
		this.insuredOBJ = new InsuredDTO();
		// Related-record lists start empty rather than null, so callers can iterate or add
		// straight away. For example, getPlansOBJLIST().add(plan) adds to this DTO's own list.
		this.plansOBJLIST = new ArrayList<PlansDTO>();
		this.cultivationPlaceOBJ = new CultivationPlaceDTO();
		this.subsidyOBJLIST = new ArrayList<SubsidyDTO>();
		this.currencyTypeOBJ = new CurrencyTypeDTO();
		this.chargeScheduleEOForServiceOBJLIST = new ArrayList<ChargeScheduleEOForServiceDTO>();
		this.specialConventionOBJLIST = new ArrayList<SpecialConventionDTO>();
		this.outlayOBJ = new OutlayDTO();
		this.cultivationRequestOBJ = new CultivationRequestDTO();
		this.underwriteResultOBJ = new UnderwriteResultDTO();
		this.repealPlansOBJLIST = new ArrayList<RepealPlansDTO>();
		this.imageInformationOBJLIST = new ArrayList<ImageInformationDTO>();
		// Display-name fields start as "" like their code counterparts; the constructor does not
		// look them up from the codes.
		this.orgCN = "";
		this.orgLevelCN = "";
		this.policyTypeCN = "";
		this.thirdPartyDistinguishFlagCN = "";
		this.proposalTypeCN = "";
		this.cultivationTypeCN = "";
		this.cultivationPersonTypeCN = "";
		this.disputeResolveCN = "";
		this.uniteInsuredFlagCN = "";
		this.correctWayCN = "";
		this.specialCorrectTypeCN = "";
		this.correctTypeCN = "";
        // Both fields already received "" from their initializers, which run before this
        // constructor body, so these assignments leave the same value in place.
        this.underWritingAuthority = "";
        this.underWritingCode = "";
	}
	
	/**
	 * Getters return the stored reference with no copy. For Strings this is harmless because they
	 * are immutable; for the Date, List and DTO getters further down it means shared state.
	 */
	public String getInsuranceClass() {
		return insuranceClass;
	}
	
	/**
	 * Null guard: a null argument is ignored and the previous value kept. For example,
	 * setInsuranceClass("A") then setInsuranceClass(null) still leaves "A". To blank the field,
	 * pass "". The String, Date, List and nested-DTO setters below follow this pattern; the two
	 * underwriting setters above do not.
	 */
	public void setInsuranceClass(String insuranceClass) {
		if (insuranceClass != null) {
			this.insuranceClass = insuranceClass;
		}
	}
	
	public String getInsuranceClassCN() {
		return insuranceClassCN;
	}
	
	/**
	 * Setting the display name leaves insuranceClass untouched, and vice versa. Nothing here
	 * checks that the name matches the code.
	 */
	public void setInsuranceClassCN(String insuranceClassCN) {
		if (insuranceClassCN != null) {
			this.insuranceClassCN = insuranceClassCN;
		}
	}
	
	public String getInsuranceType() {
		return insuranceType;
	}
	
	public void setInsuranceType(String insuranceType) {
		if (insuranceType != null) {
			this.insuranceType = insuranceType;
		}
	}
	
	public String getInsuranceTypeCN() {
		return insuranceTypeCN;
	}
	
	public void setInsuranceTypeCN(String insuranceTypeCN) {
		if (insuranceTypeCN != null) {
			this.insuranceTypeCN = insuranceTypeCN;
		}
	}
	
	public String getEditType() {
		return editType;
	}
	
	/**
	 * Any non-null string is stored; editType is not checked against a set of allowed codes, and
	 * editTypeCN is not updated to match.
	 */
	public void setEditType(String editType) {
		if (editType != null) {
			this.editType = editType;
		}
	}
	
	public String getEditTypeCN() {
		return editTypeCN;
	}
	
	public void setEditTypeCN(String editTypeCN) {
		if (editTypeCN != null) {
			this.editTypeCN = editTypeCN;
		}
	}
	
	public String getObjectName() {
		return objectName;
	}
	
	public void setObjectName(String objectName) {
		if (objectName != null) {
			this.objectName = objectName;
		}
	}
	
	public String getOrgCode() {
		return orgCode;
	}
	
	/**
	 * The value is stored exactly as given, with no trimming or case change. " 0000" and "0000"
	 * are therefore different codes to anything comparing this field.
	 */
	public void setOrgCode(String orgCode) {
		if (orgCode != null) {
			this.orgCode = orgCode;
		}
	}
	
	public String getOrgLevel() {
		return orgLevel;
	}
	
	public void setOrgLevel(String orgLevel) {
		if (orgLevel != null) {
			this.orgLevel = orgLevel;
		}
	}
	
	public String getProposalCode() {
		return proposalCode;
	}
	
	/**
	 * proposalCode, policyCode and agreementCode are kept separately. Setting one never fills,
	 * checks or clears the others.
	 */
	public void setProposalCode(String proposalCode) {
		if (proposalCode != null) {
			this.proposalCode = proposalCode;
		}
	}
	
	public String getPolicyCode() {
		return policyCode;
	}
	
	public void setPolicyCode(String policyCode) {
		if (policyCode != null) {
			this.policyCode = policyCode;
		}
	}
	
	public String getAgreementCode() {
		return agreementCode;
	}
	
	public void setAgreementCode(String agreementCode) {
		if (agreementCode != null) {
			this.agreementCode = agreementCode;
		}
	}
	
	public String getBusinessType() {
		return businessType;
	}
	
	/**
	 * businessType accepts any non-null string. Nothing in this class requires brokerCode,
	 * agencyDealCode or the agency dates to be filled for a particular business type.
	 */
	public void setBusinessType(String businessType) {
		if (businessType != null) {
			this.businessType = businessType;
		}
	}
	
	public String getBusinessTypeCN() {
		return businessTypeCN;
	}
	
	public void setBusinessTypeCN(String businessTypeCN) {
		if (businessTypeCN != null) {
			this.businessTypeCN = businessTypeCN;
		}
	}
	
	public String getPolicyType() {
		return policyType;
	}
	
	public void setPolicyType(String policyType) {
		if (policyType != null) {
			this.policyType = policyType;
		}
	}
	
	public String getRenewalFlag() {
		return renewalFlag;
	}
	
	/**
	 * The flag and renewalProposalCode are independent. Setting the flag neither requires nor
	 * clears a renewal proposal code.
	 */
	public void setRenewalFlag(String renewalFlag) {
		if (renewalFlag != null) {
			this.renewalFlag = renewalFlag;
		}
	}
	
	public String getRenewalProposalCode() {
		return renewalProposalCode;
	}
	
	public void setRenewalProposalCode(String renewalProposalCode) {
		if (renewalProposalCode != null) {
			this.renewalProposalCode = renewalProposalCode;
		}
	}
	
	public String getDeptCode() {
		return deptCode;
	}
	
	public void setDeptCode(String deptCode) {
		if (deptCode != null) {
			this.deptCode = deptCode;
		}
	}
	
	public String getDeptCN() {
		return deptCN;
	}
	
	public void setDeptCN(String deptCN) {
		if (deptCN != null) {
			this.deptCN = deptCN;
		}
	}
	
	public String getOperatorCode() {
		return operatorCode;
	}
	
	public void setOperatorCode(String operatorCode) {
		if (operatorCode != null) {
			this.operatorCode = operatorCode;
		}
	}
	
	public String getBusinessNature() {
		return businessNature;
	}
	
	public void setBusinessNature(String businessNature) {
		if (businessNature != null) {
			this.businessNature = businessNature;
		}
	}
	
	public String getBusinessNatureCN() {
		return businessNatureCN;
	}
	
	public void setBusinessNatureCN(String businessNatureCN) {
		if (businessNatureCN != null) {
			this.businessNatureCN = businessNatureCN;
		}
	}
	
	public String getBrokerCode() {
		return brokerCode;
	}
	
	public void setBrokerCode(String brokerCode) {
		if (brokerCode != null) {
			this.brokerCode = brokerCode;
		}
	}
	
	public String getAgencyDealCode() {
		return agencyDealCode;
	}
	
	/**
	 * Stored as given. There is no link to brokerCode, so either can be set without the other.
	 */
	public void setAgencyDealCode(String agencyDealCode) {
		if (agencyDealCode != null) {
			this.agencyDealCode = agencyDealCode;
		}
	}
	
	/**
	 * Date getters hand out the stored mutable Date itself. Calling
	 * getAgencyOrganStartTime().setTime(0) changes this DTO's value directly.
	 */
	public Date getAgencyOrganStartTime() {
		return agencyOrganStartTime;
	}
	
	/**
	 * Stores the caller's Date object itself, not a copy. Because Date is mutable, a later setTime
	 * on the caller's object also changes this field. A null argument is ignored, keeping the
	 * previous date, which is construction time if nothing was set.
	 */
	public void setAgencyOrganStartTime(Date agencyOrganStartTime) {
		if (agencyOrganStartTime != null) {
			this.agencyOrganStartTime = agencyOrganStartTime;
		}
	}
	
	public Date getAgencyOrganEndTime() {
		return agencyOrganEndTime;
	}
	
	public void setAgencyOrganEndTime(Date agencyOrganEndTime) {
		if (agencyOrganEndTime != null) {
			this.agencyOrganEndTime = agencyOrganEndTime;
		}
	}
	
	public Date getAgencyStartTime() {
		return agencyStartTime;
	}
	
	public void setAgencyStartTime(Date agencyStartTime) {
		if (agencyStartTime != null) {
			this.agencyStartTime = agencyStartTime;
		}
	}
	
	public Date getAgencyEndTime() {
		return agencyEndTime;
	}
	
	/**
	 * The end date is not compared with agencyStartTime; an end earlier than the start is stored
	 * as given.
	 */
	public void setAgencyEndTime(Date agencyEndTime) {
		if (agencyEndTime != null) {
			this.agencyEndTime = agencyEndTime;
		}
	}
	
	/**
	 * Returns 0 on a fresh instance, the same as a real count of zero.
	 */
	public int getInsuredAmount() {
		return insuredAmount;
	}
	
	/**
	 * Primitive setter, so there is no null case and no range check. A negative count such as -3
	 * is stored unchanged.
	 */
	public void setInsuredAmount(int insuredAmount) {
		this.insuredAmount = insuredAmount;
	}
	
	public String getHouseholdNum() {
		return householdNum;
	}
	
	/**
	 * Any non-null text is accepted, including values that are not numbers, since the field is a
	 * String.
	 */
	public void setHouseholdNum(String householdNum) {
		if (householdNum != null) {
			this.householdNum = householdNum;
		}
	}
	
	public String getOperatorPlace() {
		return operatorPlace;
	}
	
	public void setOperatorPlace(String operatorPlace) {
		if (operatorPlace != null) {
			this.operatorPlace = operatorPlace;
		}
	}
	
	public String getRealityOperatorCode() {
		return realityOperatorCode;
	}
	
	/**
	 * Setting the salesman code does not copy it into operatorCode; the two fields change only
	 * through their own setters.
	 */
	public void setRealityOperatorCode(String realityOperatorCode) {
		if (realityOperatorCode != null) {
			this.realityOperatorCode = realityOperatorCode;
		}
	}
	
	public String getThirdPartyDistinguishFlag() {
		return thirdPartyDistinguishFlag;
	}
	
	public void setThirdPartyDistinguishFlag(String thirdPartyDistinguishFlag) {
		if (thirdPartyDistinguishFlag != null) {
			this.thirdPartyDistinguishFlag = thirdPartyDistinguishFlag;
		}
	}
	
	public Date getInsuranceStartDate() {
		return insuranceStartDate;
	}
	
	/**
	 * Not compared with insuranceEndDate. A start after the end is accepted, and the caller's Date
	 * object is shared rather than copied.
	 */
	public void setInsuranceStartDate(Date insuranceStartDate) {
		if (insuranceStartDate != null) {
			this.insuranceStartDate = insuranceStartDate;
		}
	}
	
	public Date getInsuranceEndDate() {
		return insuranceEndDate;
	}
	
	public void setInsuranceEndDate(Date insuranceEndDate) {
		if (insuranceEndDate != null) {
			this.insuranceEndDate = insuranceEndDate;
		}
	}
	
	public Date getProposalDate() {
		return proposalDate;
	}
	
	/**
	 * proposalDate is independent of the insurance period dates; no check ties it to them.
	 */
	public void setProposalDate(Date proposalDate) {
		if (proposalDate != null) {
			this.proposalDate = proposalDate;
		}
	}
	
	public String getProposalType() {
		return proposalType;
	}
	
	public void setProposalType(String proposalType) {
		if (proposalType != null) {
			this.proposalType = proposalType;
		}
	}
	
	public String getCultivationType() {
		return cultivationType;
	}
	
	public void setCultivationType(String cultivationType) {
		if (cultivationType != null) {
			this.cultivationType = cultivationType;
		}
	}
	
	public String getCultivationPersonType() {
		return cultivationPersonType;
	}
	
	public void setCultivationPersonType(String cultivationPersonType) {
		if (cultivationPersonType != null) {
			this.cultivationPersonType = cultivationPersonType;
		}
	}
	
	public String getInventoryOperatorPlace() {
		return inventoryOperatorPlace;
	}
	
	public void setInventoryOperatorPlace(String inventoryOperatorPlace) {
		if (inventoryOperatorPlace != null) {
			this.inventoryOperatorPlace = inventoryOperatorPlace;
		}
	}
	
	public String getInventoryCode() {
		return inventoryCode;
	}
	
	/**
	 * The inventory code, its remark and inventoryOperatorPlace are stored independently; none is
	 * required when another is set.
	 */
	public void setInventoryCode(String inventoryCode) {
		if (inventoryCode != null) {
			this.inventoryCode = inventoryCode;
		}
	}
	
	public String getInventoryRemark() {
		return inventoryRemark;
	}
	
	public void setInventoryRemark(String inventoryRemark) {
		if (inventoryRemark != null) {
			this.inventoryRemark = inventoryRemark;
		}
	}
	
	public double getSumInsured() {
		return sumInsured;
	}
	
	/**
	 * Stored as given. sumInsured is not computed here from plans or inventory lists, and negative
	 * or NaN values pass through unchanged.
	 */
	public void setSumInsured(double sumInsured) {
		this.sumInsured = sumInsured;
	}
	
	public double getTotalPolicyPremium() {
		return totalPolicyPremium;
	}
	
	/**
	 * The total is independent of expirePremium and notExpirePremium. Setting those to 30.0 and
	 * 70.0 leaves this total at whatever was last set, not 100.0.
	 */
	public void setTotalPolicyPremium(double totalPolicyPremium) {
		this.totalPolicyPremium = totalPolicyPremium;
	}
	
	public String getJudicialAdminister() {
		return judicialAdminister;
	}
	
	public void setJudicialAdminister(String judicialAdminister) {
		if (judicialAdminister != null) {
			this.judicialAdminister = judicialAdminister;
		}
	}
	
	public String getDisputeResolve() {
		return disputeResolve;
	}
	
	public void setDisputeResolve(String disputeResolve) {
		if (disputeResolve != null) {
			this.disputeResolve = disputeResolve;
		}
	}
	
	public String getDescribe() {
		return describe;
	}
	
	public void setDescribe(String describe) {
		if (describe != null) {
			this.describe = describe;
		}
	}
	
	public String getUniteInsuredFlag() {
		return uniteInsuredFlag;
	}
	
	public void setUniteInsuredFlag(String uniteInsuredFlag) {
		if (uniteInsuredFlag != null) {
			this.uniteInsuredFlag = uniteInsuredFlag;
		}
	}
	
	public String getGroupTreatyFlag() {
		return groupTreatyFlag;
	}
	
	/**
	 * Flag and treaty code are independent; setting the flag does not require a code, and a code
	 * can be set with any flag value.
	 */
	public void setGroupTreatyFlag(String groupTreatyFlag) {
		if (groupTreatyFlag != null) {
			this.groupTreatyFlag = groupTreatyFlag;
		}
	}
	
	public String getGroupTreatyCode() {
		return groupTreatyCode;
	}
	
	public void setGroupTreatyCode(String groupTreatyCode) {
		if (groupTreatyCode != null) {
			this.groupTreatyCode = groupTreatyCode;
		}
	}
	
	public String getCorrectDeptCode() {
		return correctDeptCode;
	}
	
	public void setCorrectDeptCode(String correctDeptCode) {
		if (correctDeptCode != null) {
			this.correctDeptCode = correctDeptCode;
		}
	}
	
	public String getCorrectDeptName() {
		return correctDeptName;
	}
	
	public void setCorrectDeptName(String correctDeptName) {
		if (correctDeptName != null) {
			this.correctDeptName = correctDeptName;
		}
	}
	
	public Date getCorrectDate() {
		return correctDate;
	}
	
	/**
	 * correctDate is kept separately from correctEffectiveDate; changing one does not move the
	 * other.
	 */
	public void setCorrectDate(Date correctDate) {
		if (correctDate != null) {
			this.correctDate = correctDate;
		}
	}
	
	public String getCorrectMan() {
		return correctMan;
	}
	
	public void setCorrectMan(String correctMan) {
		if (correctMan != null) {
			this.correctMan = correctMan;
		}
	}
	
	public Date getCorrectEffectiveDate() {
		return correctEffectiveDate;
	}
	
	/**
	 * Shares the caller's Date like the other date setters; a null argument leaves the
	 * construction-time default or the prior value.
	 */
	public void setCorrectEffectiveDate(Date correctEffectiveDate) {
		if (correctEffectiveDate != null) {
			this.correctEffectiveDate = correctEffectiveDate;
		}
	}
	
	public String getCorrectWay() {
		return correctWay;
	}
	
	public void setCorrectWay(String correctWay) {
		if (correctWay != null) {
			this.correctWay = correctWay;
		}
	}
	
	public String getCorrectReason() {
		return correctReason;
	}
	
	public void setCorrectReason(String correctReason) {
		if (correctReason != null) {
			this.correctReason = correctReason;
		}
	}
	
	public String getCorrectText() {
		return correctText;
	}
	
	public void setCorrectText(String correctText) {
		if (correctText != null) {
			this.correctText = correctText;
		}
	}
	
	public String getCorrectCode() {
		return correctCode;
	}
	
	/**
	 * The reviewer codes correctCode, correctManagerCode and correctOperatorCode are independent
	 * strings; none is derived from or checked against another.
	 */
	public void setCorrectCode(String correctCode) {
		if (correctCode != null) {
			this.correctCode = correctCode;
		}
	}
	
	public String getCorrectManagerCode() {
		return correctManagerCode;
	}
	
	public void setCorrectManagerCode(String correctManagerCode) {
		if (correctManagerCode != null) {
			this.correctManagerCode = correctManagerCode;
		}
	}
	
	public String getCorrectOperatorCode() {
		return correctOperatorCode;
	}
	
	public void setCorrectOperatorCode(String correctOperatorCode) {
		if (correctOperatorCode != null) {
			this.correctOperatorCode = correctOperatorCode;
		}
	}
	
	public String getExamineFlag() {
		return examineFlag;
	}
	
	/**
	 * examineFlag accepts any non-null string; no transition rule between values is enforced here.
	 */
	public void setExamineFlag(String examineFlag) {
		if (examineFlag != null) {
			this.examineFlag = examineFlag;
		}
	}
	
	public String getSpecialCorrectType() {
		return specialCorrectType;
	}
	
	public void setSpecialCorrectType(String specialCorrectType) {
		if (specialCorrectType != null) {
			this.specialCorrectType = specialCorrectType;
		}
	}
	
	public String getCorrectType() {
		return correctType;
	}
	
	public void setCorrectType(String correctType) {
		if (correctType != null) {
			this.correctType = correctType;
		}
	}
	
	public double getExpirePremium() {
		return expirePremium;
	}
	
	/**
	 * Plain double with no check. It is not added into totalPolicyPremium automatically.
	 */
	public void setExpirePremium(double expirePremium) {
		this.expirePremium = expirePremium;
	}
	
	public double getNotExpirePremium() {
		return notExpirePremium;
	}
	
	public void setNotExpirePremium(double notExpirePremium) {
		this.notExpirePremium = notExpirePremium;
	}
	
	public String getCorrectPrintCode() {
		return correctPrintCode;
	}
	
	public void setCorrectPrintCode(String correctPrintCode) {
		if (correctPrintCode != null) {
			this.correctPrintCode = correctPrintCode;
		}
	}
	
	public double getProcedureRatio() {
		return procedureRatio;
	}
	
	/**
	 * The ratio and procedureAmount are stored separately. Setting a ratio of 0.05 does not
	 * recompute the amount, so a caller must set both, for example computing 1000.0 × 0.05 = 50.0
	 * itself.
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
		if (procedureType != null) {
			this.procedureType = procedureType;
		}
	}
	
	public double getProcedureChange() {
		return procedureChange;
	}
	
	/**
	 * procedureChange is stored as given and is not applied to procedureAmount or any premium
	 * field.
	 */
	public void setProcedureChange(double procedureChange) {
		this.procedureChange = procedureChange;
	}
	
	/**
	 * List getters return the live list. Adding to or removing from the returned list changes this
	 * DTO's state.
	 */
	public List<String> getGroupSecurity() {
		return groupSecurity;
	}
	
	/**
	 * Stores the caller's list reference, not a copy: after setGroupSecurity(list), calling
	 * list.clear() also empties this DTO's groupSecurity. A null argument leaves the existing list
	 * in place.
	 */
	public void setGroupSecurity(List<String> groupSecurity) {
		if (groupSecurity != null) {
			this.groupSecurity = groupSecurity;
		}
	}
	
	public List<String> getRoleSecurity() {
		return roleSecurity;
	}
	
	/**
	 * The same sharing rule applies: the caller's list becomes this field, so it should not be
	 * reused for other data afterwards.
	 */
	public void setRoleSecurity(List<String> roleSecurity) {
		if (roleSecurity != null) {
			this.roleSecurity = roleSecurity;
		}
	}
	
	public List<String> getPalnSecurity() {
		return palnSecurity;
	}
	
	public void setPalnSecurity(List<String> palnSecurity) {
		if (palnSecurity != null) {
			this.palnSecurity = palnSecurity;
		}
	}
	
	public List<String> getResPath() {
		return resPath;
	}
	
	/**
	 * No de-duplication or ordering happens here; the caller's list is installed as-is.
	 */
	public void setResPath(List<String> resPath) {
		if (resPath != null) {
			this.resPath = resPath;
		}
	}
	
	public String getExpectResult() {
		return expectResult;
	}
	
	/**
	 * expectResult and realityResult are independent strings; nothing in this class compares them.
	 */
	public void setExpectResult(String expectResult) {
		if (expectResult != null) {
			this.expectResult = expectResult;
		}
	}
	
	public String getRealityResult() {
		return realityResult;
	}
	
	public void setRealityResult(String realityResult) {
		if (realityResult != null) {
			this.realityResult = realityResult;
		}
	}
	
	public String getTestCode() {
		return testCode;
	}
	
	public void setTestCode(String testCode) {
		if (testCode != null) {
			this.testCode = testCode;
		}
	}
	
	public String getAttributeA() {
		return attributeA;
	}
	
	public void setAttributeA(String attributeA) {
		if (attributeA != null) {
			this.attributeA = attributeA;
		}
	}
	
	public String getAttributeB() {
		return attributeB;
	}
	
	public void setAttributeB(String attributeB) {
		if (attributeB != null) {
			this.attributeB = attributeB;
		}
	}
	
	public String getAttributeC() {
		return attributeC;
	}
	
	public void setAttributeC(String attributeC) {
		if (attributeC != null) {
			this.attributeC = attributeC;
		}
	}
	
	public double getAttributeD() {
		return attributeD;
	}
	
	/**
	 * Primitive double with no null case; 0.0 is both default and a legal value.
	 */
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
		if (dateA != null) {
			this.dateA = dateA;
		}
	}
	
	public Date getDateB() {
		return dateB;
	}
	
	public void setDateB(Date dateB) {
		if (dateB != null) {
			this.dateB = dateB;
		}
	}
	
	/**
	 * Elements are typed as Object, so callers must cast them to whatever type they stored.
	 */
	public List<Object> getCollectionA() {
		return collectionA;
	}
	
	/**
	 * Installs the caller's list; elements of any type are accepted, but serializing this DTO
	 * requires them to be Serializable.
	 */
	public void setCollectionA(List<Object> collectionA) {
		if (collectionA != null) {
			this.collectionA = collectionA;
		}
	}
	
	public List<Object> getCollectionB() {
		return collectionB;
	}
	
	public void setCollectionB(List<Object> collectionB) {
		if (collectionB != null) {
			this.collectionB = collectionB;
		}
	}
	
	public String getSpecialCustomer() {
		return specialCustomer;
	}
	
	public void setSpecialCustomer(String specialCustomer) {
		if (specialCustomer != null) {
			this.specialCustomer = specialCustomer;
		}
	}
	
	/**
	 * Returns the nested DTO held here; changes made through it are changes to this correction
	 * record.
	 */
	public ApplicantDTO getApplicantOBJ() {
		return applicantOBJ;
	}
	
	/**
	 * A null argument keeps the current applicant. After a replacement, references obtained
	 * earlier through the getter still point to the old object, so edits through them no longer
	 * reach this DTO.
	 */
	public void setApplicantOBJ(ApplicantDTO applicantOBJ) {
		if (applicantOBJ != null) {
			this.applicantOBJ = applicantOBJ;
		}
	}
	
	public InsuredDTO getInsuredOBJ() {
		return insuredOBJ;
	}
	
	public void setInsuredOBJ(InsuredDTO insuredOBJ) {
		if (insuredOBJ != null) {
			this.insuredOBJ = insuredOBJ;
		}
	}
	
	public List<PlansDTO> getPlansOBJLIST() {
		return plansOBJLIST;
	}
	
	/**
	 * Replacing the list detaches earlier references from getPlansOBJLIST: adds made through them
	 * no longer show up here. A null argument keeps the current list.
	 */
	public void setPlansOBJLIST(List<PlansDTO> plansOBJLIST) {
		if (plansOBJLIST != null) {
			this.plansOBJLIST = plansOBJLIST;
		}
	}
	
	public CultivationPlaceDTO getCultivationPlaceOBJ() {
		return cultivationPlaceOBJ;
	}
	
	/**
	 * Installs the caller's instance itself; later changes the caller makes to it are visible
	 * through this DTO.
	 */
	public void setCultivationPlaceOBJ(CultivationPlaceDTO cultivationPlaceOBJ) {
		if (cultivationPlaceOBJ != null) {
			this.cultivationPlaceOBJ = cultivationPlaceOBJ;
		}
	}
	
	public List<SubsidyDTO> getSubsidyOBJLIST() {
		return subsidyOBJLIST;
	}
	
	/**
	 * The caller's list becomes this field. An empty list replaces the current one, whereas null
	 * is ignored and leaves it unchanged.
	 */
	public void setSubsidyOBJLIST(List<SubsidyDTO> subsidyOBJLIST) {
		if (subsidyOBJLIST != null) {
			this.subsidyOBJLIST = subsidyOBJLIST;
		}
	}
	
	public CurrencyTypeDTO getCurrencyTypeOBJ() {
		return currencyTypeOBJ;
	}
	
	public void setCurrencyTypeOBJ(CurrencyTypeDTO currencyTypeOBJ) {
		if (currencyTypeOBJ != null) {
			this.currencyTypeOBJ = currencyTypeOBJ;
		}
	}
	
	public List<ChargeScheduleEOForServiceDTO> getChargeScheduleEOForServiceOBJLIST() {
		return chargeScheduleEOForServiceOBJLIST;
	}
	
	/**
	 * Same reference-sharing rule as the other list setters; entries are not copied, sorted or
	 * validated.
	 */
	public void setChargeScheduleEOForServiceOBJLIST(List<ChargeScheduleEOForServiceDTO> chargeScheduleEOForServiceOBJLIST) {
		if (chargeScheduleEOForServiceOBJLIST != null) {
			this.chargeScheduleEOForServiceOBJLIST = chargeScheduleEOForServiceOBJLIST;
		}
	}
	
	public List<SpecialConventionDTO> getSpecialConventionOBJLIST() {
		return specialConventionOBJLIST;
	}
	
	public void setSpecialConventionOBJLIST(List<SpecialConventionDTO> specialConventionOBJLIST) {
		if (specialConventionOBJLIST != null) {
			this.specialConventionOBJLIST = specialConventionOBJLIST;
		}
	}
	
	public OutlayDTO getOutlayOBJ() {
		return outlayOBJ;
	}
	
	/**
	 * A null argument leaves the default OutlayDTO created by the constructor, so getOutlayOBJ()
	 * keeps returning a usable object.
	 */
	public void setOutlayOBJ(OutlayDTO outlayOBJ) {
		if (outlayOBJ != null) {
			this.outlayOBJ = outlayOBJ;
		}
	}
	
	public CultivationRequestDTO getCultivationRequestOBJ() {
		return cultivationRequestOBJ;
	}
	
	public void setCultivationRequestOBJ(CultivationRequestDTO cultivationRequestOBJ) {
		if (cultivationRequestOBJ != null) {
			this.cultivationRequestOBJ = cultivationRequestOBJ;
		}
	}
	
	public UnderwriteResultDTO getUnderwriteResultOBJ() {
		return underwriteResultOBJ;
	}
	
	/**
	 * The underwriting result object is shared with the caller, not copied.
	 */
	public void setUnderwriteResultOBJ(UnderwriteResultDTO underwriteResultOBJ) {
		if (underwriteResultOBJ != null) {
			this.underwriteResultOBJ = underwriteResultOBJ;
		}
	}
	
	public List<RepealPlansDTO> getRepealPlansOBJLIST() {
		return repealPlansOBJLIST;
	}
	
	public void setRepealPlansOBJLIST(List<RepealPlansDTO> repealPlansOBJLIST) {
		if (repealPlansOBJLIST != null) {
			this.repealPlansOBJLIST = repealPlansOBJLIST;
		}
	}
	
	public List<ImageInformationDTO> getImageInformationOBJLIST() {
		return imageInformationOBJLIST;
	}
	
	/**
	 * Installs the caller's image list; nothing checks that it relates to imageInformation held
	 * elsewhere in this record.
	 */
	public void setImageInformationOBJLIST(List<ImageInformationDTO> imageInformationOBJLIST) {
		if (imageInformationOBJLIST != null) {
			this.imageInformationOBJLIST = imageInformationOBJLIST;
		}
	}
	
	public String getOrgCN() {
		return orgCN;
	}
	
	public void setOrgCN(String orgCN) {
		if (orgCN != null) {
			this.orgCN = orgCN;
		}
	}
	
	public String getOrgLevelCN() {
		return orgLevelCN;
	}
	
	public void setOrgLevelCN(String orgLevelCN) {
		if (orgLevelCN != null) {
			this.orgLevelCN = orgLevelCN;
		}
	}
	
	public String getPolicyTypeCN() {
		return policyTypeCN;
	}
	
	/**
	 * policyTypeCN is not derived from policyType; each is set only through its own setter.
	 */
	public void setPolicyTypeCN(String policyTypeCN) {
		if (policyTypeCN != null) {
			this.policyTypeCN = policyTypeCN;
		}
	}
	
	public String getThirdPartyDistinguishFlagCN() {
		return thirdPartyDistinguishFlagCN;
	}
	
	public void setThirdPartyDistinguishFlagCN(String thirdPartyDistinguishFlagCN) {
		if (thirdPartyDistinguishFlagCN != null) {
			this.thirdPartyDistinguishFlagCN = thirdPartyDistinguishFlagCN;
		}
	}
	
	public String getProposalTypeCN() {
		return proposalTypeCN;
	}
	
	/**
	 * The name is stored as given; proposalType is not read or changed.
	 */
	public void setProposalTypeCN(String proposalTypeCN) {
		if (proposalTypeCN != null) {
			this.proposalTypeCN = proposalTypeCN;
		}
	}
	
	public String getCultivationTypeCN() {
		return cultivationTypeCN;
	}
	
	public void setCultivationTypeCN(String cultivationTypeCN) {
		if (cultivationTypeCN != null) {
			this.cultivationTypeCN = cultivationTypeCN;
		}
	}
	
	public String getCultivationPersonTypeCN() {
		return cultivationPersonTypeCN;
	}
	
	public void setCultivationPersonTypeCN(String cultivationPersonTypeCN) {
		if (cultivationPersonTypeCN != null) {
			this.cultivationPersonTypeCN = cultivationPersonTypeCN;
		}
	}
	
	public String getDisputeResolveCN() {
		return disputeResolveCN;
	}
	
	/**
	 * Independent of disputeResolve; a mismatched code and name pair is accepted.
	 */
	public void setDisputeResolveCN(String disputeResolveCN) {
		if (disputeResolveCN != null) {
			this.disputeResolveCN = disputeResolveCN;
		}
	}
	
	public String getUniteInsuredFlagCN() {
		return uniteInsuredFlagCN;
	}
	
	public void setUniteInsuredFlagCN(String uniteInsuredFlagCN) {
		if (uniteInsuredFlagCN != null) {
			this.uniteInsuredFlagCN = uniteInsuredFlagCN;
		}
	}
	
	public String getCorrectWayCN() {
		return correctWayCN;
	}
	
	/**
	 * Stored without reference to correctWay; keeping them aligned is up to the caller.
	 */
	public void setCorrectWayCN(String correctWayCN) {
		if (correctWayCN != null) {
			this.correctWayCN = correctWayCN;
		}
	}
	
	public String getSpecialCorrectTypeCN() {
		return specialCorrectTypeCN;
	}
	
	public void setSpecialCorrectTypeCN(String specialCorrectTypeCN) {
		if (specialCorrectTypeCN != null) {
			this.specialCorrectTypeCN = specialCorrectTypeCN;
		}
	}
	
	public String getCorrectTypeCN() {
		return correctTypeCN;
	}
	
	/**
	 * Like the other display-name setters, this ignores null and does not check the value against
	 * correctType.
	 */
	public void setCorrectTypeCN(String correctTypeCN) {
		if (correctTypeCN != null) {
			this.correctTypeCN = correctTypeCN;
		}
	}
}

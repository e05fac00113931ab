/*
 * Builds one XML request string from a BLPolicy by filling a fresh XmlHelper document with a head
 * and a sequence of body sections, then serialising it. Both encode overloads run the same fixed
 * chain: addHead writes login data looked up by the policy's company code, and addBasePart,
 * addOwnerData, addPhData, addInsuredData and addBusiCoverData each append one block under the
 * body in that order. Policy and vehicle values come from the first record of the main, item-kind
 * and item-car collections, while holder and insured data come from scanning the insured
 * collection by flag. Many elements are written with empty text.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.bz.common.BZAppConfig;
import com.sylarix.bz.common.BZCommon;
import com.sylarix.bz.common.XmlHelper;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.pubfun.TransCodeCI;
import com.sylarix.utility.database.DbPool;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Element;

/**
 * Keeps no instance fields, so one encoder can serve many policies; each encode call works on its
 * own XmlHelper and shares nothing with other calls.
 */
public class PolicyDirectValidEncoder {

	private static final Log logger = LogFactory.getLog(PolicyValidEncoder.class);

	/**
	 * 编码转换（默认模式）
	 * 
	 * @param businessObj
	 * @return 报文
	 * @throws Exception 
	 */
	public String encode(BLPolicy businessObj) throws Exception {

		// A new helper is made per call, and createDocument runs before any addX method writes
		// into xmlHelper.head or xmlHelper.body.
		XmlHelper xmlHelper = new XmlHelper();
		xmlHelper.createDocument();

		// The call order fixes the order of the blocks in the body: BASE_PART, OWNER_LIST,
		// PH_LIST, INSURED_LIST, then BUSI_COVER_LIST. addDriverData and addTaxationData are not
		// in this sequence, so their elements only appear if some other caller runs them on the
		// helper.
		addHead(xmlHelper, businessObj);
		addBasePart(xmlHelper, businessObj);
		addOwnerData(xmlHelper, businessObj);
		addPhData(xmlHelper, businessObj);
		addInsuredData(xmlHelper, businessObj);
		addBusiCoverData(xmlHelper, businessObj);
		return xmlHelper.xmlToString();
	}

	/**
	 * 编码转换（默认模式）
	 * 
	 * @param dbpool
	 * @param businessObj
	 * @return 报文
	 * @throws Exception 
	 */
	public String encode(DbPool dbpool, BLPolicy businessObj) throws Exception {

		// Runs exactly the same steps as the single-argument encode and yields the same message
		// for the same policy; dbpool is not passed to any of the builder methods.
		XmlHelper xmlHelper = new XmlHelper();
		xmlHelper.createDocument();

		addHead(xmlHelper, businessObj);
		addBasePart(xmlHelper, businessObj);
		addOwnerData(xmlHelper, businessObj);
		addPhData(xmlHelper, businessObj);
		addInsuredData(xmlHelper, businessObj);
		addBusiCoverData(xmlHelper, businessObj);
		return xmlHelper.xmlToString();
	}

	/**
	 * 组装报文头
	 * 
	 * @param xmlHelper
	 * @param businessObj
	 */
	protected void addHead(XmlHelper xmlHelper, BLPolicy businessObj)
			throws Exception {

		// The company code of the first main record selects which configured USER and PASSWORD go
		// into the head, so policies from different companies send different credentials. An empty
		// main collection would fail at getArr(0) before anything is written.
		String comcode = businessObj.getBLPrpCmain().getArr(0).getComCode();
		String USER = BZAppConfig.getProperty(comcode, "USER");
		String PASSWORD = BZAppConfig.getProperty(comcode, "PASSWORD");
		// REQUEST_TYPE is the fixed literal "08" for every message this class produces.
		xmlHelper.addNode("REQUEST_TYPE", "08", xmlHelper.head);
		xmlHelper.addNode("USER", USER, xmlHelper.head);
		xmlHelper.addNode("PASSWORD", PASSWORD, xmlHelper.head);
	}

	/**
	 * 组装保单基本信息
	 * 
	 * @param xmlHelper
	 * @param businessObj
	 */
	protected void addBasePart(XmlHelper xmlHelper, BLPolicy businessObj)
			throws Exception {
		// 确认序号
		String CONFIRM_SEQUENCE_NO = "";
		// 保单号
		String POLICY_NO = "";
		// 中介标志
		String TP_MARK = "";
		// 销售渠道
		String SALES_CHANNEL = "";
		// 签单日期
		String BILL_DATE = "";
		// 代收机构
		String ASSUMPTION = "";
		// 代理人
		String AGENT = "";
		// 操作用户
		String OPERATOR = "";
		// 币种
		String CURRENCY = "";
		// 保险期始期
		String START_DATE = "";
		// 保险期止期
		String END_DATE = "";
		// 保额
		String LIMIT_AMOUNT = "";
		// 实际保费
		String ACTUAL_PREMIUM = "";
		// 原因
		String REASON = "";
		// 变更原因代码
		String CHANGE_REASON_CODE = "";
		// 变更原因说明
		String CHANGE_RENSON_DESC = "";
		// 违章浮动值
		String PECCANCY_ADJUST_VALUE = "";
		// 理赔浮动值
		String CLAIM_ADJUST_VALUE = "";
		// 司机费率档次
		String DRIVER_RATE = "";
		// 地区费率
		String DISTRICT_RATE = "";
		// 附加费率
		String ADDITION_RATE = "";
		// 违章浮动原因
		String PECCANCY_ADJUST_REASON = "";
		// 理赔浮动原因
		String CLAIM_ADJUST_REASON = "";
		// 司机费率档次原因
		String DRIVER_RATE_REASON = "";
		// 地区费率原因
		String DISTRICT_RATE_REASON = "";
		// 费率浮动标识
		String RATE_FLOAT_FLAG = "";
		// 地区代码
		String DISTRICT_CODE = "";
		// 车牌号
		String CAR_MARK = "";
		// 车辆类型
		String VEHICLE_TYPE = "";
		// 车辆种类
		String VEHICLE_CATEGORY = "";
		// 车辆使用性质
		String USE_TYPE = "";
		// 发动机号
		String ENGINE_NO = "";
		// 车架号
		String RACK_NO = "";
		// 使用年限
		String USE_AGES = "";
		// 行驶里程
		String MILEAGES = "";
		// 是否新车
		String NEW_VEHICLE_FLAG = "";
		// 外地车标志
		String ECDEMIC_VEHICLE_FLAG = "";
		// 产地
		String MADE_FACTORY = "";
		// 车辆品牌
		String VEHICLE_BRAND = "";
		// 车辆型号
		String VEHICLE_MODEL = "";
		// 司机人数
		String DRIVER_NUM = "";
		// 是否特种车
		String SPECIAL_CAR_FLAG = "";
		// 车辆登记日期
		String VEHICLE_REGISTER_DATE = "";
		// 无赔款年数
		String NO_DAMAGE_YEARS = "";
		// 车型
		String VEHICLE_STYLE = "";
		// 核定载客
		String LIMIT_LOAD_PERSON = "";
		// 核定载重
		String LIMIT_LOAD = "";
		// 整车重量
		String WHOLE_WEIGHT = "";
		// 排量
		String DISPLACEMENT = "";
		// 功率
		String POWER = "";
		// 车主姓名
		String OWNER_NAME = "";
		// 车主类型
		String OWNER_TYPE = "";

		// All policy-level values are read from index 0 of the main record list. The sales channel
		// is not copied raw; the business nature code is mapped through
		// TransCodeCI.convertSalesChannelPf first.
		POLICY_NO = businessObj.getBLPrpCmain().getArr(0).getPolicyNo();
		SALES_CHANNEL = TransCodeCI.convertSalesChannelPf(businessObj
				.getBLPrpCmain().getArr(0).getBusinessNature());
		// Operate, start and end dates are passed through BZCommon.removeDateSplit before being
		// stored, so these three elements carry the converted form rather than the stored date
		// string.
		BILL_DATE =BZCommon.removeDateSplit(businessObj.getBLPrpCmain().getArr(0)
				.getOperateDate());
		START_DATE = BZCommon.removeDateSplit(businessObj.getBLPrpCmain().getArr(0)
				.getStartDate());
		END_DATE = BZCommon.removeDateSplit(businessObj.getBLPrpCmain().getArr(0)
				.getEndDate());

		ACTUAL_PREMIUM = businessObj.getBLPrpCmain().getArr(0).getSumPremium();
		// REASON, CLAIM_ADJUST_VALUE, NEW_VEHICLE_FLAG and ECDEMIC_VEHICLE_FLAG are constants here
		// ("9", "1", "0", "0") and do not depend on the policy.
		REASON = "9";
		// The violation adjustment value is the discount of only the first item-kind record; any
		// further item kinds do not affect it.
		PECCANCY_ADJUST_VALUE = businessObj.getBLPrpCitemKind().getArr(0)
				.getDiscount();
		CLAIM_ADJUST_VALUE = "1";
		// VEHICLE_CATEGORY and, further down, VEHICLE_STYLE both take the car kind code of the
		// first item-car record, so the two elements always carry the same value.
		VEHICLE_CATEGORY = businessObj.getBLPrpCitemCar().getArr(0)
				.getCarKindCode();
		USE_TYPE = businessObj.getBLPrpCitemCar().getArr(0)
				.getUseNatureCode();
		ENGINE_NO = businessObj.getBLPrpCitemCar().getArr(0)
				.getEngineNo();
		RACK_NO = businessObj.getBLPrpCitemCar().getArr(0)
				.getFrameNo();
		USE_AGES = businessObj.getBLPrpCitemCar().getArr(0)
				.getUseYears();
		NEW_VEHICLE_FLAG = "0";
		ECDEMIC_VEHICLE_FLAG = "0";
		VEHICLE_BRAND = businessObj.getBLPrpCitemCar().getArr(0)
				.getBrandName();
		VEHICLE_MODEL = businessObj.getBLPrpCitemCar().getArr(0)
				.getModelCode();
		// Unlike the policy dates above, the enrol date is copied as stored, without
		// removeDateSplit.
		VEHICLE_REGISTER_DATE = businessObj.getBLPrpCitemCar().getArr(0)
				.getEnrollDate();
		VEHICLE_STYLE = businessObj.getBLPrpCitemCar().getArr(0)
				.getCarKindCode();
		LIMIT_LOAD_PERSON = businessObj.getBLPrpCitemCar().getArr(0)
				.getSeatCount();
		LIMIT_LOAD = businessObj.getBLPrpCitemCar().getArr(0)
				.getTonCount();
		// DISPLACEMENT and POWER are both read from getExhaustScale, so they always hold the same
		// text.
		DISPLACEMENT = businessObj.getBLPrpCitemCar().getArr(0)
				.getExhaustScale();
		POWER = businessObj.getBLPrpCitemCar().getArr(0).getExhaustScale();
		OWNER_NAME = businessObj.getBLPrpCitemCar().getArr(0).getCarOwner();

		// Every local declared above is emitted, including the ones never assigned, so fields such
		// as CONFIRM_SEQUENCE_NO, TP_MARK, AGENT and OWNER_TYPE appear as elements with empty
		// text. Element order follows the order of these addNode calls.
		Element BASE_PART = xmlHelper.addNode("BASE_PART", xmlHelper.body);

		xmlHelper.addNode("CONFIRM_SEQUENCE_NO", CONFIRM_SEQUENCE_NO, BASE_PART);
		xmlHelper.addNode("POLICY_NO", POLICY_NO, BASE_PART);
		xmlHelper.addNode("TP_MARK", TP_MARK, BASE_PART);
		xmlHelper.addNode("SALES_CHANNEL", SALES_CHANNEL, BASE_PART);
		xmlHelper.addNode("BILL_DATE", BILL_DATE, BASE_PART);
		xmlHelper.addNode("ASSUMPTION", ASSUMPTION, BASE_PART);
		xmlHelper.addNode("AGENT", AGENT, BASE_PART);
		xmlHelper.addNode("OPERATOR", OPERATOR, BASE_PART);
		xmlHelper.addNode("CURRENCY", CURRENCY, BASE_PART);
		xmlHelper.addNode("START_DATE", START_DATE, BASE_PART);
		xmlHelper.addNode("END_DATE", END_DATE, BASE_PART);
		xmlHelper.addNode("LIMIT_AMOUNT", LIMIT_AMOUNT, BASE_PART);
		xmlHelper.addNode("ACTUAL_PREMIUM", ACTUAL_PREMIUM, BASE_PART);
		xmlHelper.addNode("REASON", REASON, BASE_PART);
		xmlHelper.addNode("CHANGE_REASON_CODE", CHANGE_REASON_CODE, BASE_PART);
		xmlHelper.addNode("CHANGE_RENSON_DESC", CHANGE_RENSON_DESC, BASE_PART);
		xmlHelper.addNode("PECCANCY_ADJUST_VALUE", PECCANCY_ADJUST_VALUE,
				BASE_PART);
		xmlHelper.addNode("CLAIM_ADJUST_VALUE", CLAIM_ADJUST_VALUE, BASE_PART);
		xmlHelper.addNode("DRIVER_RATE", DRIVER_RATE, BASE_PART);
		xmlHelper.addNode("DISTRICT_RATE", DISTRICT_RATE, BASE_PART);
		xmlHelper.addNode("ADDITION_RATE", ADDITION_RATE, BASE_PART);
		xmlHelper.addNode("PECCANCY_ADJUST_REASON", PECCANCY_ADJUST_REASON,
				BASE_PART);
		xmlHelper.addNode("CLAIM_ADJUST_REASON", CLAIM_ADJUST_REASON, BASE_PART);
		xmlHelper.addNode("DRIVER_RATE_REASON", DRIVER_RATE_REASON, BASE_PART);
		xmlHelper.addNode("DISTRICT_RATE_REASON", DISTRICT_RATE_REASON,
				BASE_PART);
		xmlHelper.addNode("RATE_FLOAT_FLAG", RATE_FLOAT_FLAG, BASE_PART);
		xmlHelper.addNode("DISTRICT_CODE", DISTRICT_CODE, BASE_PART);
		xmlHelper.addNode("CAR_MARK", CAR_MARK, BASE_PART);
		xmlHelper.addNode("VEHICLE_TYPE", VEHICLE_TYPE, BASE_PART);
		xmlHelper.addNode("VEHICLE_CATEGORY", VEHICLE_CATEGORY, BASE_PART);
		xmlHelper.addNode("USE_TYPE", USE_TYPE, BASE_PART);
		xmlHelper.addNode("ENGINE_NO", ENGINE_NO, BASE_PART);
		xmlHelper.addNode("RACK_NO", RACK_NO, BASE_PART);
		xmlHelper.addNode("USE_AGES", USE_AGES, BASE_PART);
		xmlHelper.addNode("MILEAGES", MILEAGES, BASE_PART);
		xmlHelper.addNode("NEW_VEHICLE_FLAG", NEW_VEHICLE_FLAG, BASE_PART);
		xmlHelper.addNode("ECDEMIC_VEHICLE_FLAG", ECDEMIC_VEHICLE_FLAG,
				BASE_PART);
		xmlHelper.addNode("MADE_FACTORY", MADE_FACTORY, BASE_PART);
		xmlHelper.addNode("VEHICLE_BRAND", VEHICLE_BRAND, BASE_PART);
		xmlHelper.addNode("VEHICLE_MODEL", VEHICLE_MODEL, BASE_PART);
		xmlHelper.addNode("DRIVER_NUM", DRIVER_NUM, BASE_PART);
		xmlHelper.addNode("SPECIAL_CAR_FLAG", SPECIAL_CAR_FLAG, BASE_PART);
		xmlHelper.addNode("VEHICLE_REGISTER_DATE", VEHICLE_REGISTER_DATE,
				BASE_PART);
		xmlHelper.addNode("NO_DAMAGE_YEARS", NO_DAMAGE_YEARS, BASE_PART);
		xmlHelper.addNode("VEHICLE_STYLE", VEHICLE_STYLE, BASE_PART);
		xmlHelper.addNode("LIMIT_LOAD_PERSON", LIMIT_LOAD_PERSON, BASE_PART);
		xmlHelper.addNode("LIMIT_LOAD", LIMIT_LOAD, BASE_PART);
		xmlHelper.addNode("WHOLE_WEIGHT", WHOLE_WEIGHT, BASE_PART);
		xmlHelper.addNode("DISPLACEMENT", DISPLACEMENT, BASE_PART);
		xmlHelper.addNode("POWER", POWER, BASE_PART);
		xmlHelper.addNode("OWNER_NAME", OWNER_NAME, BASE_PART);
		xmlHelper.addNode("OWNER_TYPE", OWNER_TYPE, BASE_PART);

	}

	/**
	 * 组装司机信息
	 * 
	 * @param xmlHelper
	 * @param businessObj
	 */
	protected void addDriverData(XmlHelper xmlHelper, BLPolicy businessObj) {
		// Every driver value stays empty; businessObj is not read, so the block has a fixed shape
		// whatever the policy holds.
		String LICENSE_NO = "";
		String CERTI_TYPE = "";
		String IS_MASTER = "";
		String AREA = "";
		String GENDER = "";
		String DRIVER_PERIOD = "";
		String AGE = "";
		String DRIVER_TYPE = "";

		// Creates a DRIVER_LIST under the body and then a second element, also named DRIVER_LIST,
		// inside it, which receives the eight fields.
		Element DRIVER_LIST = xmlHelper.addNode("DRIVER_LIST", xmlHelper.body);
		Element DRIVER_DATA = xmlHelper.addNode("DRIVER_LIST", DRIVER_LIST);

		xmlHelper.addNode("LICENSE_NO", LICENSE_NO, DRIVER_DATA);
		xmlHelper.addNode("CERTI_TYPE", CERTI_TYPE, DRIVER_DATA);
		xmlHelper.addNode("IS_MASTER", IS_MASTER, DRIVER_DATA);
		xmlHelper.addNode("AREA", AREA, DRIVER_DATA);
		xmlHelper.addNode("GENDER", GENDER, DRIVER_DATA);
		xmlHelper.addNode("DRIVER_PERIOD", DRIVER_PERIOD, DRIVER_DATA);
		xmlHelper.addNode("AGE", AGE, DRIVER_DATA);
		xmlHelper.addNode("DRIVER_TYPE", DRIVER_TYPE, DRIVER_DATA);

	}

	/**
	 * 组装车主信息
	 * 
	 * @param xmlHelper
	 * @param businessObj
	 */
	protected void addOwnerData(XmlHelper xmlHelper, BLPolicy businessObj)
			throws Exception {
		String OWNER_NAME = "";
		String OWNER_TYPE = "";
		String CERTI_TYPE = "";
		String CERTI_CODE = "";
		String ADDRESS = "";
		String MAIL_ADDRESS = "";
		String ZIP = "";
		String TELEPHONE = "";
		String COMPANY_TYPE = "";

		// Only the owner name is filled, from the car owner of the first item-car record; the
		// other eight owner elements are written empty.
		OWNER_NAME = businessObj.getBLPrpCitemCar().getArr(0).getCarOwner();

		// OWNER_LIST holds exactly one OWNER_DATA entry.
		Element owner_list = xmlHelper.addNode("OWNER_LIST", xmlHelper.body);
		Element owner_data = xmlHelper.addNode("OWNER_DATA", owner_list);

		xmlHelper.addNode("OWNER_NAME", OWNER_NAME, owner_data);
		xmlHelper.addNode("OWNER_TYPE", OWNER_TYPE, owner_data);
		xmlHelper.addNode("CERTI_TYPE", CERTI_TYPE, owner_data);
		xmlHelper.addNode("CERTI_CODE", CERTI_CODE, owner_data);
		xmlHelper.addNode("ADDRESS", ADDRESS, owner_data);
		xmlHelper.addNode("MAIL_ADDRESS", MAIL_ADDRESS, owner_data);
		xmlHelper.addNode("ZIP", ZIP, owner_data);
		xmlHelper.addNode("TELEPHONE", TELEPHONE, owner_data);
		xmlHelper.addNode("COMPANY_TYPE", COMPANY_TYPE, owner_data);

	}

	/**
	 * 组装投保人信息（取最后一个投保人记录）
	 * 
	 * @param xmlHelper
	 * @param businessObj
	 */
	protected void addPhData(XmlHelper xmlHelper, BLPolicy businessObj)
			throws Exception {
		String POLICY_HOLDER = "";
		String PH_TYPE = "";
		String CERTI_TYPE = "";
		String CERTI_CODE = "";
		String ADDRESS = "";
		String MAIL_ADDRESS = "";
		String ZIP = "";
		String TELEPHONE = "";
		String COMPANY_TYPE = "";
		// The loop has no break, so every record with insured flag "2" overwrites the previous
		// values and the last such record wins. For example, flags ["1","2","2"] take the holder
		// from index 2. If no record has flag "2", every element is written empty. ADDRESS and
		// MAIL_ADDRESS both come from the post address, and COMPANY_TYPE is never set.
		for (int i = 0; i < businessObj.getBLPrpCinsured().getSize(); i++) {
			if (businessObj.getBLPrpCinsured().getArr(i).getInsuredFlag()
					.equals("2")) {
				POLICY_HOLDER = businessObj.getBLPrpCinsured().getArr(i)
						.getInsuredName();
				PH_TYPE = businessObj.getBLPrpCinsured().getArr(i)
						.getInsuredType();
				CERTI_TYPE = TransCodeCI.convertCertiTypePf(businessObj.getBLPrpCinsured()
						.getArr(i).getIdentifyType());
				CERTI_CODE = businessObj.getBLPrpCinsured().getArr(i)
						.getIdentifyNumber();
				ADDRESS = businessObj.getBLPrpCinsured().getArr(i)
						.getPostAddress();
				MAIL_ADDRESS = businessObj.getBLPrpCinsured().getArr(i)
						.getPostAddress();
				ZIP = businessObj.getBLPrpCinsured().getArr(i).getPostCode();
				TELEPHONE = businessObj.getBLPrpCinsured().getArr(i)
						.getPhoneNumber();
			}
		}
		// PH_LIST is added even when no holder was found, so the block is always present with one
		// PH_DATA child.
		Element PH_LIST = xmlHelper.addNode("PH_LIST", xmlHelper.body);
		Element PH_DATA = xmlHelper.addNode("PH_DATA", PH_LIST);

		xmlHelper.addNode("POLICY_HOLDER", POLICY_HOLDER, PH_DATA);
		xmlHelper.addNode("PH_TYPE", PH_TYPE, PH_DATA);
		xmlHelper.addNode("CERTI_TYPE", CERTI_TYPE, PH_DATA);
		xmlHelper.addNode("CERTI_CODE", CERTI_CODE, PH_DATA);
		xmlHelper.addNode("ADDRESS", ADDRESS, PH_DATA);
		xmlHelper.addNode("MAIL_ADDRESS", MAIL_ADDRESS, PH_DATA);
		xmlHelper.addNode("ZIP", ZIP, PH_DATA);
		xmlHelper.addNode("TELEPHONE", TELEPHONE, PH_DATA);
		xmlHelper.addNode("COMPANY_TYPE", COMPANY_TYPE, PH_DATA);

	}

	/**
	 * 组装被保人信息（取第一个被保人记录）
	 * 
	 * @param xmlHelper
	 * @param businessObj
	 */
	protected void addInsuredData(XmlHelper xmlHelper, BLPolicy businessObj)
			throws Exception {
		String INSURED_NAME = "";
		String INSURED_TYPE = "";
		String CERTI_TYPE = "";
		String CERTI_CODE = "";
		String ADDRESS = "";
		String MAIL_ADDRESS = "";
		String ZIP = "";
		String TELEPHONE = "";
		String COMPANY_TYPE = "";
		// Here the break stops at the first record with insured flag "1". With flags
		// ["2","1","1"], index 1 is used and index 2 is ignored. The certificate type is mapped
		// through TransCodeCI.convertCertiTypePf, the same way as for the holder.
		for (int i = 0; i < businessObj.getBLPrpCinsured().getSize(); i++) {
			if (businessObj.getBLPrpCinsured().getArr(i).getInsuredFlag()
					.equals("1")) {
				INSURED_NAME = businessObj.getBLPrpCinsured().getArr(i)
						.getInsuredName();
				INSURED_TYPE = businessObj.getBLPrpCinsured().getArr(i)
						.getInsuredType();
				CERTI_TYPE = TransCodeCI.convertCertiTypePf(businessObj.getBLPrpCinsured()
						.getArr(i).getIdentifyType());
				CERTI_CODE = businessObj.getBLPrpCinsured().getArr(i)
						.getIdentifyNumber();
				ADDRESS = businessObj.getBLPrpCinsured().getArr(i)
						.getPostAddress();
				MAIL_ADDRESS = businessObj.getBLPrpCinsured().getArr(i)
						.getPostAddress();
				ZIP = businessObj.getBLPrpCinsured().getArr(i).getPostCode();
				TELEPHONE = businessObj.getBLPrpCinsured().getArr(i)
						.getPhoneNumber();
				break;
			}
		}
		// Written whether or not a flag "1" record existed; with none, all INSURED_DATA children
		// have empty text.
		Element INSURED_LIST = xmlHelper.addNode("INSURED_LIST",
				xmlHelper.body);
		Element INSURED_DATA = xmlHelper
				.addNode("INSURED_DATA", INSURED_LIST);

		xmlHelper.addNode("INSURED_NAME", INSURED_NAME, INSURED_DATA);
		xmlHelper.addNode("INSURED_TYPE", INSURED_TYPE, INSURED_DATA);
		xmlHelper.addNode("CERTI_TYPE", CERTI_TYPE, INSURED_DATA);
		xmlHelper.addNode("CERTI_CODE", CERTI_CODE, INSURED_DATA);
		xmlHelper.addNode("ADDRESS", ADDRESS, INSURED_DATA);
		xmlHelper.addNode("MAIL_ADDRESS", MAIL_ADDRESS, INSURED_DATA);
		xmlHelper.addNode("ZIP", ZIP, INSURED_DATA);
		xmlHelper.addNode("TELEPHONE", TELEPHONE, INSURED_DATA);
		xmlHelper.addNode("COMPANY_TYPE", COMPANY_TYPE, INSURED_DATA);

	}

	/**
	 * 组装险别信息
	 * 
	 * @param xmlHelper
	 * @param businessObj
	 */
	protected void addBusiCoverData(XmlHelper xmlHelper, BLPolicy businessObj)
			throws Exception {
		// Produces one BUSI_COVER_DATA with six empty elements. Nothing is taken from businessObj,
		// so the number of item kinds on the policy does not change this block.
		Element BUSI_COVER_LIST = xmlHelper.addNode("BUSI_COVER_LIST",
				xmlHelper.body);
		Element BUSI_COVER_DATA = xmlHelper.addNode("BUSI_COVER_DATA",
				BUSI_COVER_LIST);

		String COVERAGE_CODE = "";
		String POLICY_NO = "";
		String START_DATE = "";
		String END_DATE = "";
		String LIMIT_AMOUNT = "";
		String PREMIUM = "";

		xmlHelper.addNode("COVERAGE_CODE", COVERAGE_CODE, BUSI_COVER_DATA);
		xmlHelper.addNode("POLICY_NO", POLICY_NO, BUSI_COVER_DATA);
		xmlHelper.addNode("START_DATE", START_DATE, BUSI_COVER_DATA);
		xmlHelper.addNode("END_DATE", END_DATE, BUSI_COVER_DATA);
		xmlHelper.addNode("LIMIT_AMOUNT", LIMIT_AMOUNT, BUSI_COVER_DATA);
		xmlHelper.addNode("PREMIUM", PREMIUM, BUSI_COVER_DATA);

	}

	/**
	 * 组装VehicleTaxation信息
	 * 
	 * @param xmlHelper
	 * @param businessObj
	 */
	protected void addTaxationData(XmlHelper xmlHelper, BLPolicy businessObj)
			throws Exception {
		// Writes a VehicleTaxation element straight under the body with two empty children; unlike
		// the other blocks there is no list and data wrapper.
		String TaxTermTypeCode = "";
		String TaxConditionCode = "";

		Element VehicleTaxation = xmlHelper.addNode("VehicleTaxation",
				xmlHelper.body);

		xmlHelper.addNode("TaxTermTypeCode", TaxTermTypeCode, VehicleTaxation);
		xmlHelper.addNode("TaxConditionCode", TaxConditionCode, VehicleTaxation);

	}
}
